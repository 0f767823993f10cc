package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A payment platform (Google Play) as the payments facade ActivityResultHandler drives it: which
 * plans it can sell, starting a purchase, restoring purchases, and one listener for the outcome.
 */
public interface ListenerHub {
    boolean supports(@NonNull Plan plan);

    boolean subscribe(@NonNull Activity activity, @NonNull Plan plan, boolean isUpgrade);

    void refreshPurchases(@Nullable Activity activity);

    boolean hasPurchases(@Nullable Activity activity);

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void setListener(@Nullable ListenerHandle listener);

    /**
     * Outcome of a purchase or of a restore, as reported by a platform.
     */
    interface ListenerHandle {
        void onPurchaseCompleted(@Nullable UserProfile profile, boolean lapsedSubscriber, @Nullable Plan plan,
                                 @Nullable String orderId, @Nullable BillingSubscriptionEntity subscription,
                                 boolean interactive);

        void onPurchaseCanceled(@Nullable Plan plan, @Nullable String purchaseTokens);

        void onPurchaseFailed(@Nullable UserProfile profile, @Nullable Plan plan, @Nullable String orderId);

        void onPurchaseError(int responseCode, @Nullable Plan plan, @Nullable String orderId);
    }
}
