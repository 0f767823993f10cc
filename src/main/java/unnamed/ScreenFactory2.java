/*
 * Builds and shows screens for router routes. ScreenFactory2 declares create methods, which build
 * a fragment for a route, and open and show methods, which also display one. DefaultScreenFactory
 * implements all of them except openMessagesScreen and openAlternateScreen. Each create method
 * makes one fragment class and hands it the route's params bundle as arguments, and most open
 * methods pass the result of one create method to showScreen, which shows it through the host
 * FragmentActivity's fragment manager and then reports to the ScreenCallback. Subscription flows
 * and external links read their settings and URIs from the AppGraph singleton, and an
 * activity-scoped Router supplies default routes and launches routes from the logout and download
 * dialogs.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calneria.activities.CalneriaOpenSourceActivity;
import com.calneria.routing.Router;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface ScreenFactory2 {
  /**
   * Create methods only build and configure a fragment; nothing appears until an open method or
   * showScreen displays it. A Nullable create method lets an implementation decline a route, and
   * each open method in DefaultScreenFactory that builds through a Nullable create method checks
   * for null before showing.
   */
  @Nullable
  BaseDialogFragment createAuthScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createErrorScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  /**
   * Screens typed as plain Fragment are never passed to showScreen in this file, since showScreen
   * takes only BaseDialogFragment; placing them in a layout is left to the caller.
   */
  @NonNull
  Fragment createAboutScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  BaseDialogFragment createWelcomeScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  Fragment createContactScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createAddressScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  Fragment createDetailScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  Fragment createInfoScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  Fragment createProfileScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  Fragment createModalScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createLoginScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createTransactionScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createReviewScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createPlanScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  BaseDialogFragment createCancelScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  Fragment createVideoScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  Fragment createSupportScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createSecurityScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createPaymentScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createPurchaseScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  RouterWebFragment createWebUrlScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createFeedbackScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  BaseDialogFragment createConfirmScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  Fragment createRewardsScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  BaseDialogFragment createWalletScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createHelpScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createHistoryScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment createBillingScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  Fragment createTermsScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @NonNull
  BaseDialogFragment createSubscriptionScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  void openOpenSourceLicenses(@NonNull Activity activity);

  /**
   * DefaultScreenFactory shows no dialog for this one: it forwards to openExternalLink and returns
   * null, so a caller gets null even when a browser or chooser was opened.
   */
  @Nullable
  BaseDialogFragment openUnlockDialog(Activity activity, @Nullable RouteData routeData,
                                              @Nullable Intent fallbackIntent, @Nullable ScreenCallback callback);
 
  @Nullable
  BaseDialogFragment openRouteScreen(@NonNull Activity activity, @Nullable RouteData routeData, @Nullable Intent intent, @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openSubscribeFlow(@NonNull Activity activity, @Nullable RouteData routeData,
                                       @Nullable Intent fallbackIntent,
                                       @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openActivateScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                        @Nullable Intent fallbackIntent,
                                        @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openRegistrationScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                            @Nullable Intent fallbackIntent,
                                            @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openMilestoneFlow(@NonNull Activity activity, @Nullable RouteData routeData,
                                       @Nullable Intent fallbackIntent,
                                       @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openMessagesScreen(@NonNull Activity activity, @Nullable RouteData routeData);

  @Nullable
  BaseDialogFragment openUpgradeScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                       @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openSubscriptionChangeScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                                  @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openCancelFlow(Activity activity, @Nullable RouteData routeData,
                                    @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openPlanScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                    @Nullable ScreenCallback callback);

  /**
   * franchise is matched exactly against fixed upper-case names: DefaultScreenFactory shows an
   * alert for ITUNES and GIFT_CARD, runs the subscribe flow for GOOGLE_PLAY and sends every other
   * value to openExternalLink.
   */
  @Nullable
  BaseDialogFragment showUpgradeDialog(@NonNull Activity activity, @Nullable RouteData routeData,
                                       @Nullable Intent fallbackIntent, @NonNull String franchise,
                                       @Nullable ScreenCallback callback);

  /**
   * expires is only read for the GIFT_CARD franchise, where it is formatted into the alert
   * message.
   */
  @Nullable
  BaseDialogFragment showCancelDialog(@NonNull Activity activity, @Nullable RouteData routeData,
                                      @Nullable Intent fallbackIntent, @NonNull String franchise, @Nullable Date expires,
                                      @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openSignInScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                      @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openSettingsScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                        @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openPaymentScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                       @Nullable Intent fallbackIntent,
                                       @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openLegalScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                     @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openAlternateScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                         @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openSubscribeScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                         @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openGiftScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                    @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openHelpScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                    @Nullable Intent fallbackIntent,
                                    @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openStatusScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                      @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openAccountScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                       @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openPreferencesScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                           @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openSignupFlow(@NonNull Activity activity, @Nullable RouteData routeData,
                                    @Nullable Intent fallbackIntent,
                                    @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openFirstVisitFlow(@NonNull Activity activity, @Nullable RouteData routeData,
                                        @Nullable Intent fallbackIntent,
                                        @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openProfileFlow(@NonNull Activity activity, @Nullable RouteData routeData,
                                     @Nullable Intent fallbackIntent,
                                     @Nullable ScreenCallback callback);

  @Nullable
  BaseDialogFragment openAuthenticatedScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                             @Nullable Intent fallbackIntent,
                                             @Nullable ScreenCallback callback);

  /**
   * Returns nothing, so a caller learns of a failed launch only through the toast
   * DefaultScreenFactory shows, and the choice of URI rests entirely on routeData.routeName.
   */
  void openExternalLink(@NonNull Activity activity, @Nullable Fragment fragment, @Nullable Intent fallbackIntent, @Nullable RouteData routeData);

  /**
   * Asks before a logout that would remove the downloads; confirming launches Accounts_logout with
   * deleteAll. Returns the dialog shown, or null when there is no router.
   */
  @Nullable
  Object showLogoutConfirmation(@NonNull Activity activity, @Nullable RouteData routeData,
                                @Nullable Intent fallbackIntent, @Nullable ScreenCallback callback);

  /**
   * The options of a download route (VideoPlayer_download with showOptions): choosing to download
   * launches the same route without showOptions.
   */
  @Nullable
  Object showDownloadOptions(@NonNull Activity activity, @Nullable RouteData routeData,
                             @Nullable Intent fallbackIntent, @Nullable ScreenCallback callback);

  /**
   * Called by showScreen after show() returns and by the click handlers of the logout and download
   * dialogs, always with non-null route data.
   */
  interface ScreenCallback {
    void onScreenShown(@NonNull RouteData routeData);
  }

  /**
   * Abstract because openMessagesScreen and openAlternateScreen have no body here; every other
   * interface method has a default that a subclass may override, and the protected-looking helpers
   * (showScreen, getRouter, launchIntent, theme getters) are public hooks used by those defaults.
   */
  abstract class DefaultScreenFactory implements ScreenFactory2 {
    @Override
    @NonNull
    public BaseDialogFragment createSubscriptionScreen(@NonNull Activity activity,
                                                       @Nullable RouteData routeData) {
      // Same pattern as every create method below: the fragment gets routeData.params itself as
      // its arguments, not a copy, so keys later added to the arguments, such as the router uri
      // from showScreen, also appear in the route's bundle. With null route data the fragment
      // starts without arguments and showScreen gives it an empty bundle.
      SubscriptionFragment fragment = new SubscriptionFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    public BaseDialogFragment createBillingScreen(@NonNull Activity activity,
                                                  @Nullable RouteData routeData) {
      // When reached through openBillingScreen these arguments are replaced straight away by that
      // method's own bundle; only a direct caller keeps the route's params here.
      BaseDialogFragment fragment = new SubscriptionActivateModal();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openRouteScreen(@NonNull Activity activity,
                                              @Nullable RouteData routeData,
                                              @Nullable Intent fallbackIntent,
                                              @Nullable ScreenCallback callback) {
      // Builds through createErrorScreen, so in DefaultScreenFactory a route screen is an
      // ErrorFragment unless a subclass overrides that create method.
      BaseDialogFragment fragment = createErrorScreen(activity, routeData);
      if (fragment != null) {
        // Style 0 with getDialogThemeId() is what every open method in DefaultScreenFactory passes
        // except openBillingScreen, which uses getModalThemeId().
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @NonNull
    public RouterWebFragment createWebUrlScreen(@NonNull Activity activity,
                                                @Nullable RouteData routeData) {
      RouterWebFragment fragment = new RouterWebFragment();
      // The deep link is resolved against the web base URL from AppGraph. With null route data the
      // fragment gets neither arguments nor a deep link.
      final AppGraph appHost = AppGraph.getInstance();
      final String baseUrl = appHost.getApiKey();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
        fragment.handleDeepLink(Uri.parse(baseUrl),
                                Intent.ACTION_VIEW,
                                Uri.parse(routeData.uri));
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openActivateScreen(@NonNull Activity activity,
                                                 @Nullable RouteData routeData,
                                                 @Nullable Intent fallbackIntent,
                                                 @Nullable ScreenCallback callback) {
      // Missing route data is replaced by the router's match for Accounts_login with no params.
      // Without a host FragmentActivity there is no router, so nothing is built or shown and null
      // is returned.
      if (routeData == null) {
        Router router = getRouter(activity);
        if (router == null) {
          return null;
        }

        routeData = router.matchRoute("Accounts_login", null);
      }

      // This is a fresh bundle. openBillingScreen puts it in place of the route's params, so only
      // these keys and the AppGraph values reach the modal. View state is 1 here, 0 for first visit
      // and 2 for signup.
      Bundle params = new Bundle();
      params.putBoolean("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_SHOW_SUBSCRIBE_ON_LOGIN", false);
      params.putInt("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_VIEW_STATE", 1);

      return openBillingScreen(activity, params, routeData, fallbackIntent, callback);
    }

    @Override
    @NonNull
    public BaseDialogFragment createCancelScreen(@NonNull Activity activity,
                                                 @Nullable RouteData routeData) {
      CancelFragment fragment = new CancelFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openSubscribeScreen(@NonNull Activity activity,
                                                  @Nullable RouteData routeData,
                                                  @Nullable ScreenCallback callback) {
      // Null route data returns null before anything is built, because the next lines read
      // routeData.params without a check.
      if (routeData == null) { return null; }

      // Builds through createWelcomeScreen, so a subscribe screen here is a ModalSynopsisFragment;
      // that method is NonNull, which is why no null check follows.
      BaseDialogFragment fragment = createWelcomeScreen(activity, routeData);
      fragment.setArguments(routeData.params);
      showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openGiftScreen(@NonNull Activity activity,
                                             @Nullable RouteData routeData,
                                             @Nullable ScreenCallback callback) {
      // Builds through createReviewScreen, so overriding that create method changes what a gift
      // route shows.
      BaseDialogFragment fragment = createReviewScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openAccountScreen(@NonNull Activity activity,
                                                @Nullable RouteData routeData,
                                                @Nullable ScreenCallback callback) {
      // Builds through createAuthScreen, so an account route shows an AuthFragment by default.
      BaseDialogFragment fragment = createAuthScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openSubscriptionChangeScreen(@NonNull Activity activity,
                                                           @Nullable RouteData routeData,
                                                           @Nullable ScreenCallback callback) {
      // Null route data returns null without showing anything; otherwise createSubscriptionScreen
      // always returns a fragment, so it is shown without a null check.
      if (routeData == null) { return null; }

      BaseDialogFragment fragment = createSubscriptionScreen(activity, routeData);
      showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment createPurchaseScreen(@NonNull Activity activity,
                                                   @Nullable RouteData routeData) {
      PurchaseFragment fragment = new PurchaseFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment createHistoryScreen(@NonNull Activity activity,
                                                  @Nullable RouteData routeData) {
      OfflineVideoDialog fragment = new OfflineVideoDialog();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment createPaymentScreen(@NonNull Activity activity,
                                                  @Nullable RouteData routeData) {
      PaymentFragment fragment = new PaymentFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @NonNull
    public Fragment createModalScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      ModalFragment fragment = new ModalFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openAuthenticatedScreen(@NonNull Activity activity,
                                                      @Nullable RouteData routeData,
                                                      @Nullable Intent fallbackIntent,
                                                      @Nullable ScreenCallback callback) {
      // openMessagesScreen is one of the two methods a subclass must supply; whatever it returns
      // is passed to showScreen here, so it is expected to come back built but not yet shown, and
      // a null return shows nothing.
      BaseDialogFragment fragment = openMessagesScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openSignInScreen(@NonNull Activity activity,
                                               @Nullable RouteData routeData,
                                               @Nullable ScreenCallback callback) {
      // Builds through createAddressScreen, so a sign-in route shows an EpisodeSortFragment unless
      // that create method is overridden.
      BaseDialogFragment fragment = createAddressScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @NonNull
    public Fragment createAboutScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      AboutFragment fragment = new AboutFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment createPlanScreen(@NonNull Activity activity,
                                               @Nullable RouteData routeData) {
      PlanFragment fragment = new PlanFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openPlanScreen(@NonNull Activity activity,
                                             @Nullable RouteData routeData,
                                             @Nullable ScreenCallback callback) {
      // Builds through createLoginScreen, so a plan route shows a LoginFragment by default.
      BaseDialogFragment fragment = createLoginScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @NonNull
    public Fragment createTermsScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      TermsFragment fragment = new TermsFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openUpgradeScreen(@NonNull Activity activity,
                                                @Nullable RouteData routeData,
                                                @Nullable ScreenCallback callback) {
      // Builds through createPaymentScreen, so an upgrade route shows a PaymentFragment by
      // default.
      BaseDialogFragment fragment = createPaymentScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openSubscribeFlow(@NonNull Activity activity,
                                                @Nullable RouteData routeData,
                                                @Nullable Intent fallbackIntent,
                                                @Nullable ScreenCallback callback) {
      // Missing route data falls back to the router's match for Subscriptions_subscribe; with no
      // router the flow returns null.
      if (routeData == null) {
        Router router = getRouter(activity);
        if (router == null) {
          return null;
        }

        routeData = router.matchRoute("Subscriptions_subscribe", null);
      }

      Bundle params = new Bundle();
      // SHOW_SUBSCRIBE_ON_LOGIN is true only in this flow. CHECK_FOR_SUBSCRIPTION is copied from
      // the route and defaults to true when the route lacks it: after showUpgradeDialog writes
      // false into the route's params for GOOGLE_PLAY the modal gets false, while a route without
      // the key gives true.
      params.putBoolean("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_SHOW_SUBSCRIBE_ON_LOGIN", true);
      params.putBoolean("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_CHECK_FOR_SUBSCRIPTION",
                        routeData.params.getBoolean(
                            "SubscriptionActivateSubscriptionModal:SUBSCRIPTION_CHECK_FOR_SUBSCRIPTION", true));

      return openBillingScreen(activity, params, routeData, fallbackIntent, callback);
    }

    @Override
    @Nullable
    public BaseDialogFragment openRegistrationScreen(@NonNull Activity activity,
                                                     @Nullable RouteData routeData,
                                                     @Nullable Intent fallbackIntent,
                                                     @Nullable ScreenCallback callback) {
      // createConfirmScreen is NonNull, so the fragment is shown without a check; it carries the
      // route's params and the dialog theme, not the billing settings.
      final BaseDialogFragment fragment = createConfirmScreen(activity, routeData);
      showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment showUpgradeDialog(@NonNull Activity activity,
                                                @Nullable RouteData routeData,
                                                @Nullable Intent fallbackIntent,
                                                @NonNull String franchise,
                                                @Nullable ScreenCallback callback) {
      String message = null;
      // The close label is looked up up front but only used when an alert is built for ITUNES or
      // GIFT_CARD.
      String secondaryMessage = getLocalizedString(activity, R.string.calneria_modal_dialog_close);

      // Only GOOGLE_PLAY, ITUNES and GIFT_CARD stay in this method. Every other franchise, listed
      // or not, goes to openExternalLink and returns null, so what opens then depends on
      // routeData.routeName, not on the franchise.
      switch (franchise) {
        case "GOOGLE_PLAY":
          // A null message selects the subscribe-flow branch below instead of an alert.
          message = null;
          break;
        case "ITUNES":
          message = getLocalizedString(activity, R.string.calneria_subscriptions_upgrade_subscription_itunes);
          break;
        case "GIFT_CARD":
          message = getLocalizedString(activity, R.string.calneria_subscriptions_upgrade_subscription_giftcard);
          break;
        case "CREDIT_CARD": case "PAYPAL_ACCOUNT": case "ONE_PLACE":
        default:
          openExternalLink(activity, null, fallbackIntent, routeData);
          return null;
      }

      BaseDialogFragment dialog;
      if (message != null) {
        dialog = new UpgradeDialog();
        // With route data the alert keys are written into routeData.params itself, so afterwards
        // the route's bundle also carries the alert title, message and cancel text; without route
        // data a fresh bundle is used. No OK text key is put here.
        Bundle params = routeData != null ? routeData.params : new Bundle();
        params.putString("AlertModal:KEY_ALERT_TITLE",
            getLocalizedString(activity, R.string.calneria_subscriptions_cancel_subscription_title));
        params.putString("AlertModal:KEY_ALERT_MESSAGE", message);
        params.putString("AlertModal:KEY_ALERT_CANCEL_TEXT", secondaryMessage);
        dialog.setArguments(params);
        showScreen(activity, dialog, routeData, 0, getDialogThemeId(), callback);
      } else {
        // Forces CHECK_FOR_SUBSCRIPTION to false in the route's own params so openSubscribeFlow
        // copies false into the modal's bundle. With null route data openSubscribeFlow matches
        // Subscriptions_subscribe and the flag falls back to true.
        if (routeData != null) {
          routeData.params.putBoolean("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_CHECK_FOR_SUBSCRIPTION", false);
        }

        dialog = openSubscribeFlow(activity, routeData, fallbackIntent, callback);
      }

      return dialog;
    }

    @Override
    @NonNull
    public BaseDialogFragment createWelcomeScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      ModalSynopsisFragment fragment = new ModalSynopsisFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openSettingsScreen(@NonNull Activity activity,
                                                 @Nullable RouteData routeData,
                                                 @Nullable ScreenCallback callback) {
      // Builds through createPlanScreen, so a settings route shows a PlanFragment by default.
      BaseDialogFragment fragment = createPlanScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openStatusScreen(@NonNull Activity activity,
                                               @Nullable RouteData routeData,
                                               @Nullable ScreenCallback callback) {
      // Builds through createTransactionScreen, so a status route shows a TransactionFragment by
      // default.
      BaseDialogFragment fragment = createTransactionScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openPaymentScreen(@NonNull Activity activity,
                                                @Nullable RouteData routeData,
                                                @Nullable Intent fallbackIntent,
                                                @Nullable ScreenCallback callback) {
      // Builds through createPurchaseScreen, so a payment route shows a PurchaseFragment by
      // default.
      BaseDialogFragment fragment = createPurchaseScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment createAddressScreen(@NonNull Activity activity,
                                                  @Nullable RouteData routeData) {
      EpisodeSortFragment fragment = new EpisodeSortFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @NonNull
    public Fragment createContactScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      ContactFragment fragment = new ContactFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @NonNull
    public Fragment createRewardsScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      CalneriaOfflineShowFragment fragment = new CalneriaOfflineShowFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    public void openExternalLink(@NonNull Activity activity, @Nullable Fragment fragment,
                                 @Nullable Intent intent, @Nullable RouteData routeData) {
      // Only four route names have a target, each a URI read from AppGraph. Any other name, or null
      // route data, does nothing.
      if (routeData != null) {
        Intent newIntent = null;
        final AppGraph appHost = AppGraph.getInstance();
        switch (routeData.routeName) {
          case "Subscriptions_billingHistory":
            newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appHost.getAppName()));
            break;
          case "Subscriptions_updatePaymentMethod":
            newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appHost.getAppTag()));
            break;
          case "Subscriptions_cancel":
            newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appHost.getAppFlavor()));
            break;
          case "Subscriptions_subscribe":
            newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appHost.getClientId()));
            break;
          default:
            break;
        }

        // Only a matched route name reaches the launch. createChooserIntent keeps this app out of
        // the choice; if no activity of another package matched, the plain intent is launched as
        // it is.
        if (newIntent != null) {
          try {
            launchIntent(activity, createChooserIntent(activity, newIntent));
          } catch (Exception e) {
            String errMessage = activity.getResources().getString(
                R.string.calneria_error_browser_not_found, newIntent.getData().toString());
            Toast.makeText(activity, errMessage, Toast.LENGTH_LONG).show();
          }
        }
      }
    }

    @Override
    @NonNull
    public Fragment createDetailScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      DetailFragment fragment = new DetailFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @NonNull
    public Fragment createInfoScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      RackFragment fragment = new RackFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    public BaseDialogFragment showCancelDialog(@NonNull Activity activity,
                                               @Nullable RouteData routeData, @Nullable Intent fallbackIntent,
                                               @NonNull String franchise, @Nullable Date expires, @Nullable ScreenCallback callback) {
      BaseDialogFragment dialog = null;
      String message = null;
      String secondaryMessage = getLocalizedString(activity, R.string.calneria_modal_dialog_close);
      // Medium date with short time in the default locale, used only by the GIFT_CARD message;
      // that case formats expires directly, so it needs a date.
      DateFormat formatter = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.SHORT);
      switch (franchise) {
        // GOOGLE_PLAY opens the Play Store subscriptions page with a plain VIEW intent and leaves
        // message null, so no dialog is built and the method returns null after starting the
        // activity.
        case "GOOGLE_PLAY":
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("http://play.google.com/store/account/subscriptions"));
          activity.startActivity(intent);
          break;
        case "ITUNES":
          message = getLocalizedString(activity, R.string.calneria_subscriptions_cancel_subscription_itunes);
          break;
        case "GIFT_CARD":
          message = getLocalizedString(activity, R.string.calneria_subscriptions_cancel_subscription_giftcard, formatter.format(expires));
          break;
        case "CREDIT_CARD": case "PAYPAL_ACCOUNT": case "ONE_PLACE":
        default:
          // As in showUpgradeDialog, every franchise other than the three above goes to
          // openExternalLink and returns null.
          openExternalLink(activity, null, fallbackIntent, routeData);
          return null;
      }

      if (message != null) {
        dialog = new UpgradeDialog();
        // Unlike showUpgradeDialog, the alert gets a fresh bundle, so routeData.params is left
        // untouched, and KEY_ALERT_OK_TEXT is present with a null value. showScreen then adds the
        // router uri to this bundle when route data is given.
        Bundle params = new Bundle();
        params.putString("AlertModal:KEY_ALERT_TITLE",
            getLocalizedString(activity, R.string.calneria_subscriptions_cancel_subscription_title));
        params.putString("AlertModal:KEY_ALERT_MESSAGE", message);
        params.putString("AlertModal:KEY_ALERT_OK_TEXT", null);
        params.putString("AlertModal:KEY_ALERT_CANCEL_TEXT", secondaryMessage);
        dialog.setArguments(params);
        showScreen(activity, dialog, routeData, 0, getDialogThemeId(), callback);
      }

      return dialog;
    }

    @Override
    @Nullable
    public BaseDialogFragment openHelpScreen(@NonNull Activity activity,
                                             @Nullable RouteData routeData,
                                             @Nullable Intent fallbackIntent,
                                             @Nullable ScreenCallback callback) {
      // Builds through createHelpScreen, so a help route shows a PremiumOfflineDialog by default.
      BaseDialogFragment fragment = createHelpScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment createTransactionScreen(@NonNull Activity activity,
                                                      @Nullable RouteData routeData) {
      TransactionFragment fragment = new TransactionFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment createReviewScreen(@NonNull Activity activity,
                                                 @Nullable RouteData routeData) {
      ReviewFragment fragment = new ReviewFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openLegalScreen(@NonNull Activity activity,
                                              @Nullable RouteData routeData,
                                              @Nullable ScreenCallback callback) {
      // Builds through createSecurityScreen, so a legal route shows a UserChangeNameDialog by
      // default.
      BaseDialogFragment fragment = createSecurityScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openUnlockDialog(Activity activity,
                                                @Nullable RouteData routeData,
                                                @Nullable Intent fallbackIntent,
                                                @Nullable ScreenCallback callback) {
      openExternalLink(activity, null, fallbackIntent, routeData);
      return null;
    }

    @Override
    @NonNull
    public Fragment createSupportScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      SupportFragment fragment = new SupportFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @NonNull
    public Fragment createProfileScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      OfflineVideosFragment fragment = new OfflineVideosFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openPreferencesScreen(@NonNull Activity activity,
                                                    @Nullable RouteData routeData,
                                                    @Nullable ScreenCallback callback) {
      // Builds through createFeedbackScreen, so a preferences route shows a FeedbackFragment by
      // default.
      BaseDialogFragment fragment = createFeedbackScreen(activity, routeData);
      if (fragment != null) {
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment createLoginScreen(@NonNull Activity activity,
                                                @Nullable RouteData routeData) {
      LoginFragment fragment = new LoginFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    public void openOpenSourceLicenses(@NonNull Activity activity) {
      // An explicit intent for this app's own licence activity; it needs no route data and returns
      // nothing.
      Intent intent = new Intent(activity, CalneriaOpenSourceActivity.class);
      activity.startActivity(intent);
    }

    public String getLocalizedString(@NonNull Activity activity, @StringRes int stringId, String... args) {
      // args become the format arguments of getString; with none it is a plain lookup. Example:
      // the GIFT_CARD case passes one formatted date, which fills a format placeholder in the
      // resource if it has one, and unused arguments are ignored by the formatter.
      return activity.getString(stringId, args);
    }

    @Override
    @Nullable
    public BaseDialogFragment openCancelFlow(@NonNull Activity activity, @Nullable RouteData routeData, @Nullable ScreenCallback callback) {
      // Null route data returns null; createCancelScreen is NonNull, so the fragment is shown
      // without a check.
      if (routeData == null) { return null; }

      BaseDialogFragment fragment = createCancelScreen(activity, routeData);
      fragment.setArguments(routeData.params);
      showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);

      return fragment;
    }

    @StyleRes
    public int getModalThemeId() {
      // openBillingScreen is its only caller in this file, so overriding this method restyles only
      // the activate, subscribe, first-visit and signup modals while every other screen keeps
      // getDialogThemeId().
      return getDialogThemeId();
    }

    public boolean showScreen(@NonNull Activity activity, @NonNull BaseDialogFragment fragment,
                              @Nullable RouteData routeData, @StyleRes int style, @StyleRes int theme,
                              @Nullable ScreenCallback callback) {
      // Returns false only when no FragmentActivity is found for the activity; then nothing is
      // shown and the callback is not called. Otherwise it returns true even when show() threw
      // IllegalStateException, for example after the fragment manager has saved its state, so true
      // does not prove the screen is visible.
      FragmentActivity host = ComponentResolver.findActivity(activity);
      if (host == null) {
        return false;
      }

      try {
        // Ensures an arguments bundle exists so the router uri can be stored. When the arguments
        // are the route's own params, the uri entry is added to that bundle too.
        Bundle params = fragment.getArguments();
        if (params == null) {
          params = new Bundle();
          fragment.setArguments(params);
        }

        // An existing uri entry is kept, so a caller that stored its own value first is not
        // overwritten; without route data no uri is added.
        if (!params.containsKey("com.calneria.routing.Router:uri") && routeData != null) {
          params.putString("com.calneria.routing.Router:uri", routeData.uri);
        }

        // Style 0 is DialogFragment.STYLE_NORMAL; the theme is a style resource such as
        // getDialogThemeId().
        fragment.setStyle(style, theme);
        // The route name becomes the fragment tag, null without a route, so findFragmentByTag with
        // the route name can locate the shown screen later.
        fragment.show(host.getSupportFragmentManager(),
            routeData != null ? routeData.routeName : null);

        // Runs only after show() returned normally and only with route data; an
        // IllegalStateException from show() jumps past it to the catch.
        if (callback != null && routeData != null) {
          callback.onScreenShown(routeData);
        }
      } catch (IllegalStateException e) {
        // no op
      }

      return true;
    }

    @Override
    @Nullable
    public Object showLogoutConfirmation(@NonNull Activity activity, @Nullable RouteData routeData,
                                         @Nullable Intent fallbackIntent, @Nullable ScreenCallback callback) {
      // The router is fetched before the dialog so the click handler can capture it; without a
      // host FragmentActivity no dialog is built and null is returned.
      Router router = getRouter(activity);
      if (router == null) {
        return null;
      }
      // Returns the AlertDialog from show(), typed as Object by the interface. The negative button
      // has no listener, so cancelling only dismisses and neither launches nor reports anything.
      return new AlertDialog.Builder(activity)
          .setMessage(R.string.calneria_logout_downloads_message)
          .setPositiveButton(R.string.calneria_list_menu_item_logout, (dialog, which) -> {
            Bundle params = new Bundle();
            params.putBoolean("deleteAll", true);
            // launchRoute runs the logout with deleteAll set to true; matchRoute with the same
            // params then yields RouteData used only to report to the callback, and a null match
            // skips the callback.
            router.launchRoute("Accounts_logout", params);
            RouteData logout = router.matchRoute("Accounts_logout", params);
            if (callback != null && logout != null) {
              callback.onScreenShown(logout);
            }
          })
          .setNegativeButton(android.R.string.cancel, null)
          .show();
    }

    @Override
    @Nullable
    public Object showDownloadOptions(@NonNull Activity activity, @Nullable RouteData routeData,
                                      @Nullable Intent fallbackIntent, @Nullable ScreenCallback callback) {
      Router router = getRouter(activity);
      // The click handler needs both the router and the route's name and params, so either being
      // null returns null with no dialog.
      if (router == null || routeData == null) {
        return null;
      }
      return new AlertDialog.Builder(activity)
          .setItems(new CharSequence[]{activity.getString(R.string.calneria_download_options_download)}, (dialog, which) -> {
            // The params are copied before showOptions is removed, so routeData keeps its flag and
            // the callback gets the unchanged route data. Example: params with a video key and
            // showOptions launch the same route name with only the video key.
            Bundle params = new Bundle(routeData.params);
            params.remove("showOptions");
            router.launchRoute(routeData.routeName, params);
            if (callback != null) {
              callback.onScreenShown(routeData);
            }
          })
          .show();
    }

    @Nullable
    public Router getRouter(@NonNull Context context) {
      // ViewModelProvider keys the Router by class in the host activity's ViewModelStore, so every
      // call for the same activity returns the same instance, and that instance survives
      // configuration changes. No host FragmentActivity gives null.
      FragmentActivity host = ComponentResolver.findActivity(context);
      if (host == null) { return null; }

      return new ViewModelProvider(host).get(Router.class);
    }

    @Override
    @NonNull
    public BaseDialogFragment createWalletScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      WalletFragment fragment = new WalletFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    /**
     * Shared end of the activate, subscribe, first-visit and signup flows. Four AppGraph values
     * are written into the caller's bundle, overwriting keys of the same name, and that bundle
     * then replaces the arguments createBillingScreen set from routeData.params. Route params
     * therefore reach the modal only through values the caller copied in, while routeData still
     * supplies the router uri and fragment tag in showScreen.
     */
    @Nullable
    public BaseDialogFragment openBillingScreen(@NonNull Activity activity,
                                                @NonNull Bundle params,
                                                @NonNull RouteData routeData,
                                                @Nullable Intent fallbackIntent,
                                                @Nullable ScreenCallback callback) {
      BaseDialogFragment dialog;
      final AppGraph appHost = AppGraph.getInstance();
      params.putString("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_WEB_URL", appHost.getClientId());
      params.putString("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_PAYMENT_PROCESSOR", appHost.getBaseUrl());
      params.putString("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_FACEBOOK_ID", appHost.getClientSecret());
      params.putString("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_FORGOT_PASSWORD_URL", appHost.getAppId());

      dialog = createBillingScreen(activity, routeData);
      if (dialog != null) {
        // Replaces the route's params that createBillingScreen set, so the modal sees only the
        // flow settings and AppGraph values.
        dialog.setArguments(params);
        showScreen(activity, dialog, routeData, 0, getModalThemeId(), callback);
      }

      return dialog;
    }

    @Override
    @NonNull
    public BaseDialogFragment createConfirmScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      ConfirmFragment fragment = new ConfirmFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    public void showToast(@NonNull Activity activity, @StringRes int stringId) {
      // Uses the application context, so the toast holds no reference to the activity; the message
      // shows for the long duration.
      Toast.makeText(activity.getApplicationContext(), stringId, Toast.LENGTH_LONG).show();
    }

    @Override
    @Nullable
    public BaseDialogFragment createErrorScreen(@NonNull Activity activity,
                                                @Nullable RouteData routeData) {
      // createErrorScreen is the screen openRouteScreen shows, so overriding it changes every
      // route screen.
      ErrorFragment fragment = new ErrorFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    public void launchIntent(@NonNull Activity activity, @NonNull Intent intent) {
      // The single launch point of openExternalLink; an exception thrown here is caught there and
      // turned into the browser-not-found toast.
      activity.startActivity(intent);
    }

    @Override
    @Nullable
    public BaseDialogFragment createFeedbackScreen(@NonNull Activity activity,
                                                   @Nullable RouteData routeData) {
      FeedbackFragment fragment = new FeedbackFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openFirstVisitFlow(@NonNull Activity activity,
                                                 @Nullable RouteData routeData,
                                                 @Nullable Intent fallbackIntent,
                                                 @Nullable ScreenCallback callback) {
      // Missing route data falls back to the router's match for Application_firstvisit; with no
      // router the flow returns null.
      if (routeData == null) {
        Router router = getRouter(activity);
        if (router == null) {
          return null;
        }

        routeData = router.matchRoute("Application_firstvisit", null);
      }

      Bundle params = new Bundle();
      params.putBoolean("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_SHOW_SUBSCRIBE_ON_LOGIN", false);
      params.putInt("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_VIEW_STATE", 0);

      return openBillingScreen(activity, params, routeData, fallbackIntent, callback);
    }

    @Override
    @Nullable
    public BaseDialogFragment openSignupFlow(@NonNull Activity activity,
                                             @Nullable RouteData routeData,
                                             @Nullable Intent fallbackIntent,
                                             @Nullable ScreenCallback callback) {
      // Missing route data falls back to the router's match for Accounts_signup; with no router
      // the flow returns null.
      if (routeData == null) {
        Router router = getRouter(activity);
        if (router == null) {
          return null;
        }

        routeData = router.matchRoute("Accounts_signup", null);
      }

      Bundle params = new Bundle();
      params.putBoolean("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_SHOW_SUBSCRIBE_ON_LOGIN", false);
      params.putInt("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_VIEW_STATE", 2);

      return openBillingScreen(activity, params, routeData, fallbackIntent, callback);
    }

    @Override
    @Nullable
    public BaseDialogFragment openProfileFlow(@NonNull Activity activity,
                                              @Nullable RouteData routeData,
                                              @Nullable Intent fallbackIntent,
                                              @Nullable ScreenCallback callback) {
      // Missing route data falls back to the router's match for Accounts_profile. Unlike the
      // billing flows, the wallet screen keeps the route's own params as arguments and uses the
      // dialog theme.
      if (routeData == null) {
        Router router = getRouter(activity);
        if (router == null) {
          return null;
        }

        routeData = router.matchRoute("Accounts_profile", null);
      }

      BaseDialogFragment dialog = createWalletScreen(activity, routeData);
      showScreen(activity, dialog, routeData, 0, getDialogThemeId(), callback);

      return dialog;
    }

    @Override
    @Nullable
    public BaseDialogFragment createHelpScreen(@NonNull Activity activity,
                                               @Nullable RouteData routeData) {
      PremiumOfflineDialog fragment = new PremiumOfflineDialog();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment createSecurityScreen(@NonNull Activity activity,
                                                   @Nullable RouteData routeData) {
      UserChangeNameDialog fragment = new UserChangeNameDialog();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment openMilestoneFlow(@NonNull Activity activity,
                                                @Nullable RouteData routeData,
                                                @Nullable Intent fallbackIntent,
                                                @Nullable ScreenCallback callback) {
      // Builds through createHistoryScreen, so a milestone route shows an OfflineVideoDialog by
      // default.
      BaseDialogFragment dialog = createHistoryScreen(activity, routeData);
      if (dialog != null) {
        showScreen(activity, dialog, routeData, 0, getDialogThemeId(), callback);
      }

      return dialog;
    }

    @Override
    @NonNull
    public Fragment createVideoScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
      VideoFragment fragment = new VideoFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    @Override
    @Nullable
    public BaseDialogFragment createAuthScreen(@NonNull Activity activity,
                                               @Nullable RouteData routeData) {
      AuthFragment fragment = new AuthFragment();
      if (routeData != null) {
        fragment.setArguments(routeData.params);
      }

      return fragment;
    }

    /**
     * Wraps the intent in a chooser limited to activities of other packages; returns it unchanged if there are none.
     */
    @NonNull
    public Intent createChooserIntent(@NonNull Activity activity, @NonNull Intent intent) {
      // Flags 0 omits MATCH_DEFAULT_ONLY, so matching activities are listed whether or not they
      // declare CATEGORY_DEFAULT.
      List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, 0);
      String packageName = activity.getPackageName();
      List<Intent> targetIntents = new ArrayList<>();

      for (ResolveInfo info : resolveInfos) {
        String targetPackage = info.activityInfo.packageName;
        // Activities of this app's own package are skipped; each other match gets a copy of the
        // intent pinned to its package and component, so the chooser can open only that exact
        // activity.
        if (!packageName.equals(targetPackage)) {
          Intent targetIntent = new Intent(intent);
          targetIntent.setPackage(targetPackage);
          targetIntent.setComponent(new ComponentName(targetPackage, info.activityInfo.name));
          targetIntents.add(targetIntent);
        }
      }

      Intent chooserIntent = intent;
      // With no other package matched the original intent comes back unchanged and is launched as
      // it is.
      if (targetIntents.size() > 0) {
        // The first target becomes the chooser's main intent and the rest go in
        // EXTRA_INITIAL_INTENTS. Example: matches in package A, this app and package B give
        // targets [A, B]; the chooser wraps A and offers B as an initial intent, with no title.
        chooserIntent = Intent.createChooser(targetIntents.remove(0), null);
        chooserIntent.addCategory(Intent.CATEGORY_DEFAULT);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new Parcelable[] {}));
      }

      return chooserIntent;
    }

    @StyleRes
    public int getDialogThemeId() {
      // Theme for every screen shown in this class and the default of getModalThemeId(), so
      // overriding this one method restyles both the plain dialogs and the billing modal.
      return R.style.CalneriaTheme_DialogTheme;
    }
  }
}
