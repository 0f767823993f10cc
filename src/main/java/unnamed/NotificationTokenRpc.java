package unnamed;

import androidx.annotation.Nullable;

/**
 * Sends this device's push token to the API.
 */
public class NotificationTokenRpc extends ApiClient {

    public static void sync(@Nullable String notificationChannel, @Nullable String token, @Nullable PageCallback<NotificationToken> callback) {
        fetchModel(null, RpcClient.serviceStub.saveNotificationToken(notificationChannel, token), callback);
    }
}
