package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The payments facade. The Application registers the payment platforms (Google Play); screens
 * register listeners (ResourceAwareBridge) for the outcome of a purchase. Every platform event is
 * handed on to every registered listener.
 */
public final class ActivityResultHandler {
    public static final String SUBSCRIBE_ROUTE = "Subscriptions_subscribe";

    public static final List<ListenerHub> platforms = new CopyOnWriteArrayList<>();
    public static final List<ListenerHub.ListenerHandle> listeners = new CopyOnWriteArrayList<>();

    /**
     * Hands each platform event on to the listeners registered at that moment.
     */
    public static final ListenerHub.ListenerHandle dispatcher = new ListenerHub.ListenerHandle() {
        @Override
        public void onPurchaseCompleted(@Nullable UserProfile profile, boolean lapsedSubscriber, @Nullable Plan plan,
                                        @Nullable String orderId, @Nullable BillingSubscriptionEntity subscription,
                                        boolean interactive) {
            for (ListenerHub.ListenerHandle listener : listeners) {
                listener.onPurchaseCompleted(profile, lapsedSubscriber, plan, orderId, subscription, interactive);
            }
        }

        @Override
        public void onPurchaseCanceled(@Nullable Plan plan, @Nullable String purchaseTokens) {
            for (ListenerHub.ListenerHandle listener : listeners) {
                listener.onPurchaseCanceled(plan, purchaseTokens);
            }
        }

        @Override
        public void onPurchaseFailed(@Nullable UserProfile profile, @Nullable Plan plan, @Nullable String orderId) {
            for (ListenerHub.ListenerHandle listener : listeners) {
                listener.onPurchaseFailed(profile, plan, orderId);
            }
        }

        @Override
        public void onPurchaseError(int responseCode, @Nullable Plan plan, @Nullable String orderId) {
            for (ListenerHub.ListenerHandle listener : listeners) {
                listener.onPurchaseError(responseCode, plan, orderId);
            }
        }
    };

    private ActivityResultHandler() {
    }

    public static void register(@NonNull ListenerHub platform) {
        if (!platforms.contains(platform)) {
            platforms.add(platform);
        }
        platform.setListener(dispatcher);
    }

    public static void register(@Nullable ListenerHub.ListenerHandle listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(@Nullable ListenerHub.ListenerHandle listener) {
        listeners.remove(listener);
    }

    /**
     * Passes an activity result to the platforms; true when one of them consumed it.
     */
    public static boolean handleResult(int requestCode, int resultCode, Intent data) {
        for (ListenerHub platform : platforms) {
            if (platform.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Restores the signed-in account's purchases with each platform, which verifies them with the
     * server. Nothing happens without a signed-in account.
     */
    public static void syncAccount(@NonNull Activity activity) {
        if (AccountApi.getActiveAccount() == null) {
            return;
        }
        for (ListenerHub platform : platforms) {
            platform.refreshPurchases(activity);
        }
    }

    public static boolean canSubscribe(@NonNull Plan plan) {
        return findPlatform(plan) != null;
    }

    /**
     * Starts the purchase of the plan with the platform that sells it. False when no platform
     * sells it or the platform could not start the purchase.
     */
    public static boolean launchPurchase(@NonNull Activity activity, @NonNull Plan plan, boolean allowUpgrade) {
        ListenerHub platform = findPlatform(plan);
        if (platform == null) {
            return false;
        }
        Analytics2.trackOrderStarted(plan);
        return platform.subscribe(activity, plan, allowUpgrade);
    }

    /**
     * Whether a purchase can be tried again from this activity: a platform is registered.
     */
    public static boolean canCheckout(@Nullable Activity activity) {
        return activity != null && !platforms.isEmpty();
    }

    /**
     * Opens the subscribe flow (plans and purchase) over the activity.
     */
    public static void showPaywall(@NonNull Activity activity) {
        if (activity instanceof BaseRoutingActivity) {
            ((BaseRoutingActivity) activity).getRouter().launchRoute(SUBSCRIBE_ROUTE, null);
        }
    }

    /**
     * A purchase listener bound to the activity: its dialogs show over that activity.
     */
    @NonNull
    public static ResourceAwareBridge wrap(@NonNull FragmentActivity activity) {
        return new ResourceAwareBridge(activity.getResources()) {
            @Override
            public void showDialog(@NonNull DialogFragment dialog, @NonNull String tag) {
                if (!activity.getSupportFragmentManager().isStateSaved()) {
                    dialog.show(activity.getSupportFragmentManager(), tag);
                }
            }
        };
    }

    @Nullable
    private static ListenerHub findPlatform(@NonNull Plan plan) {
        for (ListenerHub platform : platforms) {
            if (platform.supports(plan)) {
                return platform;
            }
        }
        return null;
    }
}
