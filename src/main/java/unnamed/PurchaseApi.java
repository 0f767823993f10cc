package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has the API check a Google Play purchase; the reply is the user's profile with its
 * subscription.
 */
public class PurchaseApi extends ApiClient {
    public static final SubscriptionVerifyApi service = getRestClient().create(SubscriptionVerifyApi.class);

    public static void verifyPurchase(@Nullable String planReference, @Nullable String orderId, @NonNull String token,
                                      @Nullable PageCallback<UserProfile> callback) {
        fetchModel(null, service.verifySubscription(planReference, orderId, token), callback);
    }
}
