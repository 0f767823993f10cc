package unnamed;

import androidx.annotation.Nullable;

/**
 * Fetches the app configuration (home rack, first-visit rotator, analytics, ad networks...) for
 * this app and device; it is stored as the one AppConfig row.
 */
public class AppConfigRpc extends ApiClient {

    public static void fetch(@Nullable String appName, @Nullable String packageName, @Nullable String advertisingId,
                             boolean limitAdTracking, @Nullable PageCallback<AppConfig> callback) {
        fetchModel(null, RpcClient.serviceStub.getAppConfig(appName, packageName, advertisingId, limitAdTracking), callback);
    }
}
