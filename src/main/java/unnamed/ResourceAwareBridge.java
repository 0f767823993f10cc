/*
 * Maps each purchase outcome onto a fixed order of hooks: analytics first, then the payload, a
 * message where one applies, the success or failure callback, and last finishing or dismissing.
 * All hooks are empty here, so a subclass shows only what it overrides and can rely on that order.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Turns a platform's purchase outcome into what a screen shows: a message, the end of the flow, a
 * success or failure callback (the web bridge), and the order analytics. Screens override the
 * steps they show.
 */
public abstract class ResourceAwareBridge implements ListenerHub.ListenerHandle {
    /**
     * Google Play's response codes that the messages tell apart.
     */
    public static final int RESPONSE_USER_CANCELED = 1;
    /**
     * Compared with the response code passed to onPurchaseError.
     */
    public static final int RESPONSE_ITEM_ALREADY_OWNED = 7;

    @NonNull
    public final Resources resources;

    public ResourceAwareBridge(@NonNull Resources resources) {
        this.resources = resources;
    }

    public void onMessage(String message) {
    }

    public void onDismissed() {
    }

    public void onFinished() {
    }

    public void showDialog(@NonNull DialogFragment dialog, @NonNull String tag) {
    }

    public void invokeSuccessCallback() {
    }

    public void invokeFailureCallback() {
    }

    public void setPayload(String payload) {
    }

    @Override
    public void onPurchaseCompleted(@Nullable UserProfile profile, boolean lapsedSubscriber, @Nullable Plan plan,
                                    @Nullable String orderId, @Nullable BillingSubscriptionEntity subscription,
                                    boolean interactive) {
        // A lapsed subscriber's completion counts as a resubscription; any other as a new order.
        if (lapsedSubscriber) {
            Analytics2.trackOrderResubscribed(plan, subscription);
        } else {
            Analytics2.trackOrderCompleted(plan, subscription);
        }
        // The payload is set before the callback runs, so a subclass's success callback can read
        // this order id.
        setPayload(orderId);
        invokeSuccessCallback();
        onFinished();
    }

    @Override
    public void onPurchaseCanceled(@Nullable Plan plan, @Nullable String purchaseTokens) {
        // A cancel passes the purchase tokens as payload and ends by dismissing, not finishing.
        Analytics2.trackOrderCancelled(plan);
        setPayload(purchaseTokens);
        invokeFailureCallback();
        onDismissed();
    }

    @Override
    public void onPurchaseFailed(@Nullable UserProfile profile, @Nullable Plan plan, @Nullable String orderId) {
        setPayload(orderId);
        onMessage(resources.getString(R.string.calneria_subscription_purchase_failed));
        invokeFailureCallback();
    }

    @Override
    public void onPurchaseError(int responseCode, @Nullable Plan plan, @Nullable String orderId) {
        setPayload(orderId);
        // Example: code 7 gives the already-active message with the order id, or empty text when
        // it is null; code 1 gives no message; another code, say 3, gives the generic error naming
        // 3.
        if (responseCode == RESPONSE_ITEM_ALREADY_OWNED) {
            onMessage(resources.getString(R.string.calneria_view_subscribe_plan_error_already_active,
                    orderId != null ? orderId : ""));
        } else if (responseCode != RESPONSE_USER_CANCELED) {
            onMessage(resources.getString(R.string.calneria_subscription_purchase_error, responseCode));
        }
        invokeFailureCallback();
        // Only a user cancel dismisses; every other code ends after the failure callback.
        if (responseCode == RESPONSE_USER_CANCELED) {
            onDismissed();
        }
    }
}
