/*
 * Routes every screen change of the app through one activity. Intents, deep links, search actions
 * and router callbacks become RouteData. handleRoute maps each route, by name, TV auto-login mode
 * and a content type parameter, either to a fragment placed by showFragment or to a
 * self-presenting flow whose route is pushed onto the dialog view model. The Router and
 * DialogViewModel come from one ViewModelProvider, and the view model's navigator, title tag and
 * message tag are the shared state that tells which fragment is current and which route is on top.
 * onCreate must run initRouter and set viewModel before onPostCreate calls restoreState, which
 * picks the first route to show, while back stack changes, dialog clicks, logout and popBackStack
 * feed back into the same navigator and router.
 */
package unnamed;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calneria.routing.Router;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.util.Date;
import java.util.Map;

/**
 * Application activity base. Services any custom router-based methods.
 */
public abstract class BaseRoutingActivity extends AppCompatActivity
        implements DialogViewModel.DialogClickListener, FragmentManager.OnBackStackChangedListener {

    /**
     * Fragment argument key holding the intent that opened the fragment.
     */
    public static final String INTENT_KEY = "intent";

    /**
     * Route parameter key marking that the user has logged out.
     */
    public static final String LOGGED_OUT_KEY = "loggedOut";

    /**
     * Flag to remove all screens between requested route.
     */
    public static final int FLAG_INCLUSIVE = 0x1;

    /**
     * Determines if the back stack should be popped immediately.
     */
    public static final int FLAG_IMMEDIATE = 0x2;

    /**
     * Combination of the inclusive and immediate flags.
     */
    public static final int FLAG_CLEAR_ALL = FLAG_INCLUSIVE | FLAG_IMMEDIATE;

    /**
     * Fragment disposable.
     */
    public Disposable disposable;

    /**
     * Fragment factory screen.
     */
    public ScreenFactory2 fragmentFactory;

    /**
     * Router.
     */
    public Router router;

    /**
     * Activity view model.
     */
    public DialogViewModel viewModel;

    /**
     * Event session tracker.
     */
    public Realm eventSession;

    /**
     * Handler created in onCreate on the main thread; used to post route launches and navigator
     * recording so they run after the current transaction work has finished.
     */
    public Handler handler;

    /**
     * View model factory compat wrapper.
     */
    public ActivityViewModelFactory viewModelFactory;

    /**
     * View model provider.
     */
    public ViewModelProvider viewModelProvider;

    /**
     * Pending disposable.
     */
    public Disposable pendingDisposable;

    /**
     * Indicates if the application is offline.
     */
    public boolean offline = false;

    /**
     * New intent listener for capturing route events.
     */
    public final Router.RouteListener newIntentListener = this::onNewIntent;

    /**
     * Connection state observer.
     */
    private final Observer<Boolean> connectedObserver = this::setOffline;

    /**
     * Obtains the id of the container that hosts the screen fragments.
     *
     * @return Container identifier.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Reads the field directly without the lazy set-up of getRouter, so it returns null if
     * initRouter has not run; the logout callback uses it after onCreate has set the field.
     */
    public static Router routerOf(BaseRoutingActivity activity) {
        return activity.router;
    }

    /**
     * Removes the given route from the pending dialog routes.
     *
     * @param route Route to remove.
     *
     * @return Result of the removal.
     */
    private boolean canNavigateTo(@NonNull RouteData route) {
        // onClick treats a true result as the clicked dialog route having been found and dropped
        // from the pending routes, and only then tracks the current route.
        return viewModel.removeItem(route);
    }

    /**
     * Pops the top pending dialog route.
     *
     * @return Result of the pop.
     */
    private boolean checkOnboarding() {
        // Used by onClick when a dialog reports no route, so the topmost pending dialog route is
        // dropped instead of a named one.
        return viewModel.popItem();
    }

    /**
     * Launches the route and the redirects if any exists.
     *
     * @param route Route redirects to launch.
     */
    private boolean navigateWithRedirects(@Nullable RouteData route) {
        // A null route ends the recursion; popBackStack passes null when the navigator has no top
        // route.
        if (route == null) {
            return false;
        }

        final Router router = getRouter();
        // executeRoute yields the route this one redirects to, or null when it does not redirect.
        final RouteData redirect = router.executeRoute(route);
        if (redirect != null) {
            // The redirect is resolved recursively before it is launched, so in a chain A to B to
            // C the call for B launches C first and then the call for A launches B; each level
            // that finds a redirect returns true.
            navigateWithRedirects(redirect);
            router.launchRoute(redirect.routeName, redirect.params);
            return true;
        }

        return false;
    }

    /**
     * Obtains the event realm session.
     *
     * @return Event session.
     */
    public @Nullable Realm getEventSession() {
        return eventSession;
    }

    /**
     * Obtains the current route of the activity.
     *
     * @return Route.
     */
    public @NonNull Router getRouter() {
        // Lazily creates and attaches the router, so methods such as resolveRoute work even if
        // they run before onCreate's initRouter.
        if (router == null) {
            initRouter();
        }

        return router;
    }

    /**
     * Obtains the current location route based on fragment.
     *
     * @return Current route.
     */
    public RouteData getCurrentRoute() {
        // Priority order: the top pending dialog route wins, then the route rebuilt from the
        // current fragment's arguments (which also resets the activity intent inside
        // getRouteFromFragment), then the navigator's top route.
        final RouteData dialog = viewModel.peekItem();
        if (dialog != null) {
            return dialog;
        }

        final Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            return getRouteFromFragment(fragment);
        }

        return viewModel.getHolder().getTopRoute();
    }

    /**
     * View model for dialogs.
     */
    public @NonNull DialogViewModel getViewModel() {
        // Goes through the shared provider, so it returns the same instance that onCreate stores
        // in the viewModel field.
        return getViewModelProvider().get(DialogViewModel.class);
    }

    public @NonNull ViewModelProvider getViewModelProvider() {
        if (viewModelProvider == null) {
            // Built once with this activity as owner, so the Router and DialogViewModel it hands
            // out are kept by the activity's view model store across configuration changes.
            viewModelProvider = new ViewModelProvider(this, getViewModelFactory());
        }

        return viewModelProvider;
    }

    public @NonNull AppGraph getConfig2() {
        // App-wide configuration singleton; it supplies the auto-login flag, the screen factory
        // and the tracker session used throughout this class.
        return AppGraph.getInstance();
    }

    public @NonNull ViewModelProvider.Factory getViewModelFactory() {
        if (viewModelFactory == null) {
            // Built lazily once and reused by getViewModelProvider.
            viewModelFactory = new ActivityViewModelFactory(this);
        }

        return viewModelFactory;
    }

    /**
     * Handles the run route for the intent route. This will perform processes
     * like setting up a URL load or showing the ScreenFactory specific for the
     * route.
     *
     * @param fragment Current fragment at the route.
     * @param intent   Intent to handle the route.
     * @param nextRoute     Route to handle.
     */
    public void handleRoute(@Nullable Fragment fragment, @Nullable Intent intent, @Nullable RouteData nextRoute) {
        // Stages in order: preferences redirect and offline flag, deep-link tracking,
        // route-specific parameter rewrites, TV auto-login web handling, per-route screens or
        // flows, the content-type fallback, and finally showFragment. Any stage may return early
        // when a flow presents itself.
        final Router router = getRouter();

        // check the referrer route for a redirect
        if ((intent != null) &&
                Intent.ACTION_APPLICATION_PREFERENCES.equals(intent.getAction())) {

            // The preferences action sends the user on to the profile page after this route: the
            // profile route's uri is stored as the redirect parameter, but only when both routes
            // exist.
            final RouteData accountRoute = router.matchRoute("Accounts_profile", null);
            if (nextRoute != null && accountRoute != null) {
                nextRoute.params.putString("redirect", accountRoute.uri);
            }
        }

        // Nothing below runs without a route; only the preferences check above tolerates a null
        // route.
        if (nextRoute == null) {
            return;
        }

        // check for offline argument change
        if (nextRoute.params.containsKey("com.calneria.routing.Router:offline")) {
            // The new flag is the negation of the parameter: a parameter of true gives newOffline
            // false, and false gives true. The default only applies if the stored value is not a
            // boolean. setOffline runs only on a real change, so its video sync fires once per
            // switch.
            final boolean oldOffline = this.offline;
            final boolean newOffline = !nextRoute.params.getBoolean("com.calneria.routing.Router:offline", !this.offline);

            if (oldOffline != newOffline) {
                setOffline(newOffline);
            }
            this.offline = newOffline;
        }

        // track deep link opening screen event
        if (intent != null &&
                !"Application_firstvisit".equals(nextRoute.routeName) &&
                !"Application_splash".equals(nextRoute.routeName) &&
                (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == Intent.FLAG_ACTIVITY_NEW_TASK &&
                !Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // track the deep link open event
            trackDeepLink(nextRoute);
        }

        // Rewrites the params of a few routes so the target screen knows its API path through the
        // :route key; the index and genre browse routes also get a fixed content type that the
        // type step near the end reads.
        switch (nextRoute.routeName) {
            case "Application_api_index":
                nextRoute.params.putString("com.calneria.routing.Router:route", "/home");
                nextRoute.params.putString("type", Action.ContentType.RACK.name());
                break;
            case "Genres_browse":
                nextRoute.params.putString("com.calneria.routing.Router:route", "/genres");
                nextRoute.params.putString("type", Action.ContentType.SHELF.name());
                break;
            case "Genres_api_browse":
                nextRoute.params.putString("com.calneria.routing.Router:route", "/genres");
                nextRoute.params.putString("type", Action.ContentType.SHELF.name());
                break;
            case "Genres_api_view":
                final String slug = nextRoute.params.getString("slug");
                nextRoute.params.putString("com.calneria.routing.Router:route", "/genres/" + slug);
                break;
            case "Shows_api_search":
                String searchTerms = nextRoute.params.getString("searchTerms");
                if (searchTerms == null) {
                    // A missing term becomes a single percent sign, which the encoding step below
                    // turns into %25.
                    searchTerms = "%";
                }

                // encode the terms and replace all spaces with "+"
                searchTerms = Uri.encode(searchTerms, " ").replaceAll(" ", "+");

                // Example: "tom & jerry" is encoded with spaces kept as "tom %26 jerry", then
                // spaces become plus signs, giving "tom+%26+jerry"; this encoded form replaces the
                // raw param and is appended to the search path.
                nextRoute.params.putString("searchTerms", searchTerms);
                nextRoute.params.putString("com.calneria.routing.Router:route",
                        "/shows/search?searchTerms=" + searchTerms);
                break;
        }

        // In TV auto-login mode some routes are loaded into a web screen instead of native
        // screens, reusing the web fragment already shown for the TV route where possible.
        final boolean isAutoLogin = getConfig2().isAutoLogin();
        if (isAutoLogin && DeviceUtils.isTelevision(this)) {
            if (fragment == null) {
                // grab home route for tv parsing
                final RouteData tvRoute = router.executeNamed("Application_tv", null);
                fragment = getSupportFragmentManager().findFragmentByTag(tvRoute.normalisedUri);
            }

            switch (nextRoute.routeName) {
                case "Application_api_index":
                case "Application_tv_route":
                case "Application_tv":
                case "Shows_api_view":
                case "VideoPlayer_view":
                case "VideoPlayer_api_id":
                case "VideoPlayer_playlist":

                    // A redirect param that resolves to a route takes precedence over the route
                    // itself; the break after it skips the plain route handling below.
                    final String redirect = nextRoute.params.getString("redirect");
                    if (redirect != null) {
                        final RouteData redirectedRoute = router.routeForUri(Uri.parse(redirect));
                        if (redirectedRoute != null) {
                            if (fragment == null) {
                                final RouteData routeToUse;
                                // When a screen is created, the API index route is swapped for the
                                // TV route. An existing RouterWebFragment is sent the root path
                                // "/" for the API index, and other routes send their own uri.
                                if ("Application_api_index".equals(redirectedRoute.routeName)) {
                                    routeToUse = router.matchRoute("Application_tv", null);
                                } else {
                                    routeToUse = redirectedRoute;
                                }

                                fragment = fragmentFactory.createWebUrlScreen(this, routeToUse);
                            } else if (fragment instanceof RouterWebFragment) {
                                // set the route on the page
                                ((RouterWebFragment) fragment).routeUri(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("Application_api_index".equals(redirectedRoute.routeName) ?
                                                "/" : redirectedRoute.uri)
                                );
                            }
                            break;
                        }
                    }

                    // Without a usable redirect, the same create-or-reuse step is applied to the
                    // route itself.
                    if (fragment == null) {
                        final RouteData routeToUse;
                        if ("Application_api_index".equals(nextRoute.routeName)) {
                            routeToUse = router.matchRoute("Application_tv", null);
                        } else {
                            routeToUse = nextRoute;
                        }

                        fragment = fragmentFactory.createWebUrlScreen(this, routeToUse);
                    } else if (fragment instanceof RouterWebFragment) {
                        ((RouterWebFragment) fragment).routeUri(
                                Intent.ACTION_VIEW,
                                Uri.parse("Application_api_index".equals(nextRoute.routeName) ?
                                        "/" : nextRoute.uri)
                        );
                    }
                    break;
                default: {
                    // Other routes join the web handling only by name prefix; anything else leaves
                    // fragment unchanged and continues to the regular handling below.
                    if (nextRoute.routeName.startsWith("Shows_") ||
                            nextRoute.routeName.startsWith("Simulcasts_") ||
                            nextRoute.routeName.startsWith("VideoPlayer_") ||
                            nextRoute.routeName.startsWith("Genres_")) {

                        if (fragment == null) {
                            final RouteData routeToUse;
                            if ("Application_api_index".equals(nextRoute.routeName)) {
                                routeToUse = router.matchRoute("Application_tv", null);
                            } else {
                                routeToUse = nextRoute;
                            }
                            fragment = fragmentFactory.createWebUrlScreen(this, routeToUse);
                        } else if (fragment instanceof RouterWebFragment) {
                            ((RouterWebFragment) fragment).routeUri(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("Application_api_index".equals(nextRoute.routeName) ?
                                            "/" : nextRoute.uri)
                            );
                        }
                    }
                }
                break;
            }
        }

        // Regular routing, only when no fragment was chosen yet. Cases that call create methods
        // set a fragment that showFragment places at the end. Cases that call open or show methods
        // let the factory present its own flow; when the factory returns non-null, the route is
        // pushed onto the view model's pending routes, and most such cases then return so no
        // fragment is shown.
        if (fragment == null) {
            PaymentMethod paymentMethod;
            switch (nextRoute.routeName) {
                case "Accounts_logout":
                    // logout runs its own navigation to the first visit route, so nothing else is
                    // shown here.
                    logout();
                    return;

                case "Application_splash":
                    // routing to splash
                    fragment = fragmentFactory.createDetailScreen(this, nextRoute);

                    // obtain search route from intent
                    final RouteData searchRoute;
                    if ((searchRoute = resolveSearchRoute(intent, null)) != null) {
                        nextRoute.params.putString("redirect", searchRoute.uri);
                    } else if (intent != null &&
                            intent.getData() != null) {
                        nextRoute.params.putString("redirect", intent.getData().toString());
                    }
                    break;

                case "Application_about":
                    fragment = fragmentFactory.createContactScreen(this, nextRoute);
                    break;

                case "Application_pin":
                    if (fragmentFactory.openRegistrationScreen(this, nextRoute, intent, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Application_settings_video":
                    if (fragmentFactory.openAuthenticatedScreen(this, nextRoute, intent, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "VideoPlayer_download_unavailable":
                    if (fragmentFactory.openHelpScreen(this, nextRoute, intent, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "VideoPlayer_download_error":
                    if (fragmentFactory.openMilestoneFlow(this, nextRoute, intent, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_profile":
                    fragment = fragmentFactory.createVideoScreen(this, nextRoute);
                    break;

                case "Application_firstvisit":

                    // valid intent routing
                    if ((intent != null) &&
                            (intent.getData() != null) &&
                            !intent.hasExtra("redirect")) {
                        // Unless the intent already carries a redirect extra, its data uri becomes
                        // the redirect of the first visit route; uris that resolve to first visit
                        // or splash are not used as redirects.
                        final RouteData firstVisitRoute = router.routeForUri(intent.getData());
                        if (firstVisitRoute != null &&
                                !"Application_firstvisit".equals(firstVisitRoute.routeName) &&
                                !"Application_splash".equals(firstVisitRoute.routeName)) {

                            nextRoute.params.putString("redirect", firstVisitRoute.uri);
                        }
                    }

                    // Without a session, or when the loggedOut param parses as true from its
                    // string value, the whole back stack is cleared at once and the first visit
                    // screen is created. With a session, the factory's first visit flow is
                    // presented instead and the method returns.
                    if (AccountApi.getActiveSession() == null ||
                            (nextRoute.params.containsKey(LOGGED_OUT_KEY) &&
                                    Boolean.parseBoolean(nextRoute.params.getString(LOGGED_OUT_KEY)))) {

                        // remove backstack
                        popBackStack(FLAG_CLEAR_ALL);

                        fragment = fragmentFactory.createAboutScreen(this, nextRoute);
                    } else {
                        // active session
                        if (fragmentFactory.openFirstVisitFlow(this, nextRoute, intent, this::openRoute) != null) {
                            pushRoute(nextRoute);
                        }
                        return;
                    }
                    break;

                case "Application_offline_shows":
                    fragment = fragmentFactory.createRewardsScreen(this, nextRoute);
                    break;

                case "Application_offline_videos":
                    fragment = fragmentFactory.createProfileScreen(this, nextRoute);
                    break;

                case "Shows_api_view":
                case "Shows_view":
                    fragment = fragmentFactory.createTermsScreen(this, nextRoute);
                    break;

                case "Shows_view_rating":
                    if (fragmentFactory.openCancelFlow(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Shows_view_synopsis":
                    if (fragmentFactory.openSubscribeScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "VideoEntries_view":
                    if (fragmentFactory.openSubscriptionChangeScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_login":
                    if (fragmentFactory.openActivateScreen(this, nextRoute, intent, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_signup":
                    if (fragmentFactory.openSignupFlow(this, nextRoute, intent, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Feedback_sendFeedback":
                    if (fragmentFactory.openAlternateScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_changeName":
                    if (fragmentFactory.openLegalScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_changeEmail":
                    if (fragmentFactory.openSettingsScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_changePassword":
                    if (fragmentFactory.openPreferencesScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_changeMature":
                    if (fragmentFactory.openStatusScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_changeCommunicationSettings":
                    if (fragmentFactory.openGiftScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_changePushNotificationSettings":
                    if (fragmentFactory.openAccountScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_offlineDownloadSettings":
                    if (fragmentFactory.openUpgradeScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_sort_episodes":
                    if (fragmentFactory.openSignInScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Accounts_changeLanguage":
                    if (fragmentFactory.openPlanScreen(this, nextRoute, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Subscriptions_billingHistory":
                    if (fragmentFactory.openUnlockDialog(this, nextRoute, intent, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    return;

                case "Subscriptions_updatePaymentMethod": {
                    // grab current user payment information
                    final UserProfile activeAccount = AccountApi.getActiveAccount();
                    // A missing account, subscription or payment method each ends routing silently
                    // with nothing shown.
                    if (activeAccount == null) {
                        return;
                    }

                    // grab subscription
                    final BillingSubscriptionEntity subscription = activeAccount.getActiveSubscription();
                    if (subscription == null) {
                        return;
                    }

                    // grab payment information
                    paymentMethod = subscription.getPaymentMethod();
                    if (paymentMethod == null) {
                        return;
                    }

                    if (fragmentFactory.showUpgradeDialog(this, nextRoute, intent,
                            paymentMethod.getPaymentInstrumentType(), this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                }
                // This case breaks instead of returning, so the content type step below still runs
                // for this route with fragment null.
                break;

                case "Subscriptions_cancel": {
                    // grab current user payment information
                    final UserProfile c2CurrentUser = AccountApi.getActiveAccount();
                    if (c2CurrentUser == null) {
                        return;
                    }

                    // grab subscription
                    final BillingSubscriptionEntity subscription = c2CurrentUser.getActiveSubscription();
                    if (subscription == null) {
                        return;
                    }
                    // grab payment method
                    paymentMethod = subscription.getPaymentMethod();
                    if (paymentMethod == null) {
                        return;
                    }

                    // grab date
                    Date date = subscription.getNextBillingDate();
                    // Date fallback order: next billing date, then paid-through date, then billing
                    // period end; the last may still be null and is passed to the dialog as is.
                    if (date == null) {
                        date = subscription.getPaidThroughDate();
                        if (date == null) {
                            date = subscription.getBillingPeriodEndDate();
                        }
                    }

                    if (fragmentFactory.showCancelDialog(this, nextRoute, intent, paymentMethod.getPaymentInstrumentType(), date, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                }
                break;

                case "Subscriptions_subscribe":
                    if (fragmentFactory.openSubscribeFlow(this, nextRoute, intent, this::openRoute) != null) {
                        pushRoute(nextRoute);
                    }
                    // Like the payment cases, this one breaks, so the type step below still runs.
                    break;

                case "Application_licenses":
                    // The licenses screen is opened by the factory directly, without a fragment or
                    // pushed route.
                    fragmentFactory.openOpenSourceLicenses(this);
                    break;

                default:
                    break;
            }
        }

        // grab type parameter
        Action.ContentType contentType = null;
        // Derives a missing type from the API uri param by its prefix; for example
        // /api/shelves/new gives SHELF. An explicit type param is never overwritten here, and an
        // unmatched prefix leaves the type unset.
        if (!nextRoute.params.containsKey("type")) {
            final String apiRoute = nextRoute.params.getString("com.calneria.routing.Router:uri");
            if (apiRoute != null) {
                if (apiRoute.startsWith("/api/racks/")) {
                    contentType = Action.ContentType.RACK;
                    nextRoute.params.putString("type", contentType.name());
                } else if (apiRoute.startsWith("/api/shelves/")) {
                    contentType = Action.ContentType.SHELF;
                    nextRoute.params.putString("type", contentType.name());
                } else if (apiRoute.startsWith("/api/shows/")) {
                    contentType = Action.ContentType.SHOW;
                    nextRoute.params.putString("type", contentType.name());
                }
            }
        }

        // check content type route parameter
        if ((fragment == null) && (nextRoute.params.containsKey("type"))) {
            final String type = nextRoute.params.getString("type");
            if (type != null) {
                try {
                    // grab the content type
                    contentType = Action.ContentType.valueOf(type);
                    switch (contentType) {
                        case SHELF:
                            // routing for shelves
                            fragment = fragmentFactory.createSupportScreen(this, nextRoute);
                            break;
                        case SHOW:
                            // routing for shows
                            fragment = fragmentFactory.createTermsScreen(this, nextRoute);
                            break;
                        case RACK:
                            // routing for racks
                            fragment = fragmentFactory.createInfoScreen(this, nextRoute);
                            break;
                        case WEB:
                            fragment = fragmentFactory.createModalScreen(this, nextRoute);
                            break;
                        case WEB_EXTERNAL:
                            // Opens the :route param outside the app and sets no fragment, so the
                            // method ends at the null check below. A route without a scheme gets
                            // http. A route without a host is rebuilt on the configured web URL,
                            // keeping that URL's host but the route's scheme, path and query;
                            // /help?x=1 becomes the web host with http, path /help and query x=1.
                            try {
                                // show in external web browser
                                Uri externalWebResult = Uri.parse(nextRoute.params.getString("com.calneria.routing.Router:route"));
                                if (externalWebResult.getScheme() == null) {
                                    // update scheme
                                    externalWebResult = externalWebResult.buildUpon()
                                            .scheme("http").build();
                                }

                                String host = externalWebResult.getHost();
                                if ((host == null) || (host.trim().length() == 0)) {
                                    final String scheme = externalWebResult.getScheme();
                                    final String path = externalWebResult.getPath();
                                    final String query = externalWebResult.getQuery();

                                    // add base url to external web link
                                    externalWebResult = Uri.parse(ServerConfig.getInstance().getWebUrl())
                                            .buildUpon()
                                            .scheme(scheme)
                                            .path(path)
                                            .query(query)
                                            .build();
                                }

                                startActivity(new Intent(Intent.ACTION_VIEW, externalWebResult));
                            } catch (ActivityNotFoundException ignored) {
                                // no activity can open the link
                            }
                        // WEB_EXTERNAL continues into this default after its try block, and the
                        // default just leaves the switch.
                        default:
                            break;
                    }
                } catch (Exception ignored) {
                    // ignore type argument
                }
            }
        }

        // Flows, external links and routes that no step mapped all end here without a fragment.
        if (fragment == null) {
            return;
        }

        // The normalised uri becomes the fragment tag, which findFragment and getCurrentFragment
        // later use to find this screen.
        showFragment(intent, nextRoute, fragment, nextRoute.normalisedUri);
    }

    /**
     * Handles the intent input. This does not allow
     * launch intents to be set on the given activity.
     *
     * @param intent Intent to interpret.
     */
    public void handleIntent(Intent intent) {
        final Router router = getRouter();

        // create route from intent
        RouteData appRoute = resolveRoute(intent);
        if (appRoute == null) {
            if (intent != null) {
                appRoute = router.parseIntent(intent);
            }
        }

        final AppGraph config2 = getConfig2();
        // True on TV devices in auto-login mode, where routes are handled without the session
        // check below.
        final boolean loginRequired = (config2.isAutoLogin() &&
                DeviceUtils.isTelevision(this)) &&
                (DeviceUtils.isTelevision(this));

        // Routes are handled directly in TV auto-login mode, with a session, with no route, or for
        // first visit or splash. Otherwise, for example for a deep link opened while signed out,
        // the splash route is launched with the wanted uri as its redirect.
        if (loginRequired ||
                (AccountApi.getActiveSession() != null) ||
                (appRoute == null) ||
                "Application_firstvisit".equals(appRoute.routeName) ||
                "Application_splash".equals(appRoute.routeName)) {

            Fragment fragment = null;
            if (appRoute != null) {
                // An existing fragment with the same tag is passed along, so handleRoute reuses it
                // and showFragment does not add it again.
                fragment = findFragment(appRoute.normalisedUri);
            }

            // run processing
            handleRoute(fragment, intent, appRoute);

            // following route is valid
            if ((appRoute != null) && !"Application_firstvisit".equals(appRoute.routeName) &&
                    !"Application_splash".equals(appRoute.routeName)) {

                // check redirect processing
                final String redirect = appRoute.params.getString("redirect");
                // A redirect param, from the intent or set by handleRoute, is launched on the next
                // main-loop pass, after the first screen's transaction is committed. On auto-login
                // TVs only player routes are launched this way, because handleRoute already loaded
                // other redirects into the web screen.
                if (redirect != null) {
                    final RouteData dmRedirectRoute = router.routeForUri(Uri.parse(redirect));
                    if (dmRedirectRoute != null) {
                        // track deep link open event
                        if (!Intent.ACTION_SEARCH.equals(intent.getAction())) {
                            trackDeepLink(dmRedirectRoute);
                        }

                        if (!config2.isAutoLogin() ||
                                !DeviceUtils.isTelevision(this) ||
                                isVideoPlayerRoute(dmRedirectRoute.routeName)) {

                            handler.post(() -> router.launchRoute(dmRedirectRoute.routeName,
                                    dmRedirectRoute.params));
                        }
                    }
                }
            }
        } else {
            final Bundle splashBundle = new Bundle();
            // appRoute cannot be null here, because a null route takes the first branch.
            splashBundle.putString("redirect", appRoute.uri);

            router.launchRoute("Application_splash", splashBundle);
        }
    }

    /**
     * Initializes the fragment factory.
     */
    public void initFragmentFactory() {
        // Keeps a factory that is already set, for example through setFragmentFactory, instead of
        // replacing it.
        if (fragmentFactory == null) {
            fragmentFactory = getConfig2().getUiFactory();
        }
    }

    /**
     * Initialize the router for use.
     */
    public void initRouter() {
        // Taken from the view model provider, so a recreated activity gets the same Router. It is
        // re-attached with the listener that forwards new intents to onNewIntent and is added as
        // an observer of this activity's lifecycle.
        router = getViewModelProvider().get(Router.class);
        router.attach(this, newIntentListener);

        getLifecycle().addObserver(router);
    }

    /**
     * Restores the state of the activity.
     *
     * @param savedInstanceState State to restore
     *                           activity from.
     */
    public void restoreState(@Nullable Bundle savedInstanceState) {
        final Router r = getRouter();

        // check if current fragment exists or ensure current splash
        // fragment is set
        final RoutePattern splashRoute = r.findRoute("Application_splash");
        // The splash fragment is searched for using the splash pattern's uri template as tag; with
        // no splash pattern, or no fragment with that tag, contains is false.
        final String splashUri = splashRoute != null ? splashRoute.getUriTemplate() : null;
        final Fragment splashFragment = splashUri != null ? findFragment(splashUri) : null;

        final boolean contains = splashFragment != null;
        // With no current fragment, or while a splash fragment still exists, the splash route is
        // handled again, reusing that splash fragment when present.
        if ((getCurrentFragment() == null) || contains) {
            final RouteData splashRoute2 = r.matchRoute("Application_splash", null);
            handleRoute(splashFragment, getIntent(), splashRoute2);
        } else {
            // Otherwise the route comes from the launching intent, then from the current
            // fragment's arguments, then from the session-based default.
            RouteData intentRoute = resolveRoute(getIntent());
            if (intentRoute == null) {
                Fragment fragment = getCurrentFragment();
                if (fragment != null) {
                    final Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        intentRoute = r.routeFromBundle(arguments);
                    }
                }
            }

            if (intentRoute == null) {
                intentRoute = getDefaultRoute();
            }

            // A fresh start re-handles the intent route through any fragment with its tag. After
            // recreation only the navigator is refilled, and only when it has lost its current
            // name; no transaction is made, since the fragment manager restores the screens
            // itself.
            if (savedInstanceState == null) {
                if (getCurrentFragment() != null) {
                    handleRoute(findFragment(intentRoute.normalisedUri), getIntent(), intentRoute);
                } else {
                    // With no current fragment, the default route is shown synchronously first; if
                    // the intent asks for something else, that route is handled on the next
                    // main-loop pass, on top of the default screen.
                    final RouteData appRoute = getDefaultRoute();

                    // synchronous handling of route
                    handleRoute(null, getIntent(), appRoute);

                    // Compares the default route's uri with the intent route's normalised uri; a
                    // match means the intent only asked for the default screen.
                    if (appRoute.uri.equals(intentRoute.normalisedUri)) {
                        return;
                    }

                    // post execution of the intent route
                    handler.post(() -> {
                        // The intent is resolved again when the post runs, so an intent set in the
                        // meantime is the one used.
                        RouteData screenRoute = resolveRoute(getIntent());

                        if (screenRoute != null) {
                            final Fragment fragment = findFragment(screenRoute.normalisedUri);

                            // track deep link open event
                            trackDeepLink(screenRoute);

                            handleRoute(fragment, getIntent(), screenRoute);
                        }
                    });
                }
            } else if (getNavigator().getCurrentName() == null) {
                final Navigator navigator = getNavigator();
                // Records the route without handling it, then updates navigation visibility to
                // match.
                navigator.recordRoute(intentRoute);

                updateNavigationState(intentRoute);
            }
        }
    }

    /**
     * Indicates if application is considered offline.
     *
     * @return Returns 'true' if offline.
     */
    public boolean isOffline() {
        return offline;
    }

    /**
     * Indicates if we are routing to player.
     *
     * @param routeId Name of route to check.
     *
     * @return 'True' if route is to player fragment.
     */
    public boolean isVideoPlayerRoute(@NonNull String routeId) {
        // handleIntent uses this to let player redirects launch even on auto-login TVs.
        return "VideoPlayer_view".equals(routeId) ||
                "VideoPlayer_api_id".equals(routeId) ||
                "VideoPlayer_api_slug".equals(routeId) ||
                "VideoPlayer_playlist".equals(routeId);
    }

    /**
     * Forces the setup of the navigation view to show if any routes are setup.
     * This may be needed if any particular activities should allow for empty
     * routes.
     */
    public void setNavigationVisible(boolean visible) {

    }

    /**
     * Updates the navigation visibility for the given {@link RouteData}.
     *
     * @param nextRoute     Route.
     *
     * @return 'True' if the route is, or a showing screen belongs to, the splash,
     * first visit or tv route.
     */
    public boolean updateNavigationState(RouteData nextRoute) {
        final Router router = getRouter();
        final RoutePattern splashRoute = router.findRoute("Application_splash");

        // Returns false only for a regular screen: the route is none of splash, first visit and
        // TV, and no fragment for any of those patterns exists; a missing pattern counts as no
        // fragment. showFragment then uses back stack transitions. Example: routing to Shows_view
        // while a splash fragment is still attached takes the outer else, shows the navigation and
        // returns true.
        if (!"Application_splash".equals(nextRoute.routeName) &&
                ((splashRoute == null) || (findFragment(splashRoute.getUriTemplate()) == null))) {

            final RoutePattern firstVisitRoute = router.findRoute("Application_firstvisit");
            if (!"Application_firstvisit".equals(nextRoute.routeName) &&
                    ((firstVisitRoute == null) || (findFragment(firstVisitRoute.getUriTemplate()) == null))) {

                final RoutePattern tvRoute = router.findRoute("Application_tv");
                if (!"Application_tv".equals(nextRoute.routeName) &&
                        ((tvRoute == null) || (findFragment(tvRoute.getUriTemplate()) == null))) {

                    // visible navigation
                    setNavigationVisible(true);
                    return false;
                } else {
                    // only show the navigation if we are not in tv mode
                    setNavigationVisible(!"Application_tv".equals(nextRoute.routeName));
                }

            } else {
                // only show the navigation if the route being loaded is not
                // the first visit route
                setNavigationVisible(!"Application_firstvisit".equals(nextRoute.routeName));
            }
        } else {
            // remove navigator
            setNavigationVisible(
                    !"Application_splash".equals(nextRoute.routeName) && !"Application_firstvisit".equals(nextRoute.routeName));
        }

        return true;
    }

    /**
     * Refreshes the current user and logs out if there is no active
     * subscription plan.
     */
    public void refreshUser() {
        AccountApi.fetchUser(new PageCallback<SubscriptionResult>() {
            @Override
            public void onSuccess(@Nullable SubscriptionResult result, int resId) {
                // Errors and null results are ignored. A result whose logged-in flag is false logs
                // the user out, and any other result syncs the account with this activity.
                if (result == null) {
                    return;
                }

                final boolean hasActivePlan = result.getLoggedIn();
                if (!hasActivePlan) {
                    // logout active account
                    logout();
                } else {
                    ActivityResultHandler.syncAccount(BaseRoutingActivity.this);
                }
            }

            @Override
            public void onError(@Nullable SubscriptionResult result, int resId, @Nullable Throwable throwable) {
                // ignored
            }
        });

    }

    /**
     * Logs out the current user.
     */
    public void logout() {
        // clear out any pending overlays to initiate logout state
        getViewModel().clearItems();

        // clear all back stack entries
        popBackStack(BaseRoutingActivity.FLAG_CLEAR_ALL);

        // remove current fragment to prevent reroute
        try {
            final Fragment fragment = getCurrentFragment();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .remove(fragment)
                        .commit();
            }
        } catch (Exception ex) {
            // A failure while removing the screen is only logged, and logout still goes on to the
            // account call.
            ErrorLogger.log(ex);
        }

        // route to first visit once logout has completed
        AccountApi.logoutIfSignedIn(new ModelCallback<Void>() {
            @Override
            public void onResult(@Nullable Void result, int resId) {
                // identify unknown user
                Analytics2.identify(null);

                // Runs when the account call reports back: the user is reset in analytics, and the
                // first visit route is launched carrying the loggedOut flag in its params.
                final Router router = routerOf(BaseRoutingActivity.this);

                // bundles with logged out status
                final Bundle logoutBundle = new Bundle();
                logoutBundle.putBoolean(LOGGED_OUT_KEY, true);

                router.launchRoute("Application_firstvisit", logoutBundle);
            }
        });
    }

    /**
     * Removes the modal fragment from view allowing for a new
     * fragment to amend its place.
     *
     * @param animate The fragment is only removed when 'false'.
     */
    public void removeCurrentFragment(boolean animate) {
        // Driven by the view model's visible LiveData. A false value removes the fragment tagged
        // with the view model message, which showFragment sets for a DetailFragment added to an
        // empty container; a true value does nothing. commitAllowingStateLoss lets the removal
        // happen even after state is saved.
        final FragmentManager fm = getSupportFragmentManager();

        if (!animate) {
            final String tag = getViewModel().getMessage();
            if (tag == null) {
                return;
            }

            // grab fragment being removed
            final Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment != null) {
                // remove fragment
                fm.beginTransaction().setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Indicates if the activity is considered offline.
     *
     * @param offline 'True' if offline.
     */
    public void setOffline(boolean offline) {
        // The video sync runs only on a switch from online to offline; going online, or repeating
        // the same value, just stores the flag.
        if (offline) {
            if (this.offline != offline) {
                // synchronize all progress in the videos when
                // changes to offline mode take place
                VideoSyncHelper.syncAllVideos(this);
            }
        }

        this.offline = offline;
    }

    /**
     * Tracks the screen view of the given route.
     *
     * @param route       Route to track.
     */
    public void openRoute(@Nullable RouteData route) {
        // The screen name is the :route param set by handleRoute's rewrites when present, else the
        // normalised uri, with all params as properties. A null route is ignored.
        if (route != null) {
            final Bundle params = route.params;

            final String actualRoute = params.getString("com.calneria.routing.Router:route");
            Analytics2.trackScreenWithProperties(this, actualRoute != null ? actualRoute : route.normalisedUri,
                    AppRoutes.toParamMap(params));
        }
    }

    /**
     * Overloaded method for popping the back stack of fragments.
     *
     * @param flags Flags to adjust the pop.
     */
    public void popBackStack(int flags) {
        final Router r = getRouter();

        try {
            final FragmentManager fm = getSupportFragmentManager();

            // clean any previous screens
            if (fm.getBackStackEntryCount() > 0) {
                // With back stack entries, FLAG_IMMEDIATE selects the synchronous pop.
                // FLAG_INCLUSIVE has the same value as FragmentManager.POP_BACK_STACK_INCLUSIVE
                // and is passed through, so with a null name every entry is popped instead of only
                // the top. Example: FLAG_CLEAR_ALL (3) pops all entries at once, and 0 schedules a
                // pop of the top entry.
                if ((flags & FLAG_IMMEDIATE) == FLAG_IMMEDIATE) {
                    fm.popBackStackImmediate(null, flags & FLAG_INCLUSIVE);
                } else {
                    fm.popBackStack(null, flags & FLAG_INCLUSIVE);
                }
            } else {
                // only clear all if home not required
                if (((flags & FLAG_CLEAR_ALL) == 0) &&
                        !"Application_home".equals(getNavigator().getCurrentName())) {
                    // An empty back stack with no flag bits set means there is nothing to go back
                    // to, so home is launched unless it is already current; any flag bit skips
                    // this and continues below.
                    r.launchRoute("Application_home", null);
                    return;
                }
            }

            // check the top route for a redirect
            final RouteData top = getNavigator().getTopRoute();
            // If the navigator's top route redirects, the redirect chain is launched instead of
            // the fallback below.
            if (navigateWithRedirects(top)) {
                return;
            }

            // grab current top route name
            final String topName = top != null ? top.routeName : null;
            // Fallback after the pop: unless the top route is splash, first visit or API index,
            // the API index is launched for a signed-in account and first visit otherwise. A null
            // top route also takes this path.
            if (!"Application_splash".equals(topName) &&
                    !"Application_firstvisit".equals(topName) &&
                    !"Application_api_index".equals(topName)) {
                if (AccountApi.getActiveAccount() != null) {
                    r.launchRoute("Application_api_index", null);
                } else {
                    r.launchRoute("Application_firstvisit", null);
                }
            }
        } catch (IllegalStateException ex) {
            // The fragment manager throws IllegalStateException for pops after state is saved; the
            // exception is logged rather than crashing the activity.
            ErrorLogger.log(ex);
        }
    }

    /**
     * Obtains the intent required to perform route processing on.
     *
     * @param intent Intent to route.
     *
     * @return Route.
     */
    public @Nullable RouteData resolveRoute(@Nullable Intent intent) {
        final Router r = getRouter();

        // grab the application route and data
        RouteData appRoute = null;
        if (intent != null) {
            // check loading uri, else parse via bundle
            final Uri dataUri = intent.getData();
            // A data uri is matched first; a search action then replaces that match with the
            // search route.
            if (dataUri != null) {
                appRoute = r.routeForUri(dataUri);
            }

            // check for search like
            appRoute = resolveSearchRoute(intent, appRoute);

            // check for bundle arguments
            if ((appRoute != null) && (intent.getExtras() != null)) {
                // copy result extras
                appRoute.params.putAll(intent.getExtras());
            } else if (appRoute == null) {
                // Extras are copied over the params, replacing keys with the same name. Only when
                // neither the data uri nor a search gives a route does the router parse the whole
                // intent.
                appRoute = r.parseIntent(intent);
            }
        }
        return appRoute;
    }

    /**
     * Sets the factory for the application to use.
     *
     * @param uiFactory Factory to set.
     */
    public void setFragmentFactory(@Nullable ScreenFactory2 uiFactory) {
        // Null restores the app configuration's factory, so this setter never leaves the field
        // null.
        if (uiFactory == null) {
            uiFactory = getConfig2().getUiFactory();
        }

        fragmentFactory = uiFactory;
    }

    @Override
    @UiThread
    public void onClick(@Nullable DialogInterface inface, @Nullable RouteData route) {
        // When the navigator's top route is the profile route, the user is refreshed first. A null
        // route drops the top pending dialog route. A given route counts only if it was found
        // among the pending routes. In both cases the route that is now current is then tracked.
        final Navigator navigator = viewModel.getHolder();
        final String topRouteName = navigator.getTopRouteName();

        if ("Accounts_profile".equals(topRouteName)) {
            refreshUser();
        }

        if ((route == null) || canNavigateTo(route)) {
            if (route == null) {
                checkOnboarding();
            }

            // track the current route
            openRoute(getCurrentRoute());
        }
    }

    /**
     * Tracks the deep link analytics event in the application.
     *
     * @param route Route to use as tracking event.
     */
    public void trackDeepLink(RouteData route) {
        // Routes marked internal are not counted as deep links. Other routes send both events with
        // the same properties: the route params plus the normalised uri under url.
        if (!route.params.containsKey("com.calneria.routing.Router:internal")) {
            final Map<String, Object> properties = Analytics2
                    .toMap(route.params);
            properties.put("url", route.normalisedUri);

            Analytics2.trackEvent("Application Opened", properties);
            Analytics2.trackEvent("Deeplink Opened", properties);
        }
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // The current fragment gets each key event first through its OnKeyListener, with a null
        // view; only an unconsumed event reaches the default dispatch.
        final Fragment fragment = getCurrentFragment();

        boolean result = false;

        // grab current view and invoke key listener
        if (fragment instanceof View.OnKeyListener) {
            result = ((View.OnKeyListener) fragment).onKey(null, event.getKeyCode(), event);
        }

        // fall back to the default handling if the fragment didn't
        // consume the key event
        if (!result) {
            result = super.dispatchKeyEvent(event);
        }

        return result;
    }

    @Override
    public void onBackStackChanged() {
        // grab the current tag and finds the fragment
        // belonging to that tag
        final Fragment currentFragment = getCurrentFragment();
        // After a push or pop, the navigator records the route rebuilt from the now current
        // fragment's arguments. If no fragment carries the current title tag, the default route is
        // handled, so an emptied container gets the default screen.
        if (currentFragment != null) {
            final RouteData fragmentRoute = getRouteFromFragment(currentFragment);
            if (fragmentRoute != null) {
                // recording the route for the fragment
                getNavigator().recordRoute(fragmentRoute);
            }
        } else {
            // no current fragment - routing to default page
            final RouteData appRoute = getDefaultRoute();
            handleRoute(null, getIntent(), appRoute);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final Router router = getRouter();
        // Analytics sees every result first. A result consumed by ActivityResultHandler ends here
        // and skips the super call; an exception from the handler is swallowed and normal
        // processing continues.
        Analytics2.onActivityResult(this, requestCode, resultCode, data);

        try {
            if (ActivityResultHandler.handleResult(requestCode, resultCode, data)) {
                return;
            }
        } catch (Exception ex) {
            // ignore activity result handling exceptions
        }

        super.onActivityResult(requestCode, resultCode, data);

        final AppGraph config2 = getConfig2();
        // Result codes 101 and 102 launch first visit and subscribe, except on auto-login TVs; in
        // every case not consumed above, the login view model is then offered the result.
        if (resultCode == 101 && (!config2.isAutoLogin() || !DeviceUtils.isTelevision(this))) {
            router.launchRoute("Application_firstvisit", null);
        } else if (resultCode == 102 && (!config2.isAutoLogin() || !DeviceUtils.isTelevision(this))) {
            router.launchRoute("Subscriptions_subscribe", null);
        }

        // check for login helper handling
        LoginViewModel.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        final Fragment fragment = getCurrentFragment();

        boolean handled = false;
        // A BackPressHandler fragment may consume the back press; otherwise the default handling
        // pops the back stack or finishes the activity.
        if (fragment instanceof BackPressHandler) {
            handled = ((BackPressHandler) fragment).handleBackPress();
        }

        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // grab main theme and setup screen theme
        final TypedArray themeArray = obtainStyledAttributes(new int[]{R.attr.calneria_main_theme});
        // Reads the theme attribute from the current theme, where 0 means unset and keeps the
        // manifest theme. setTheme runs before super.onCreate so the views created later use it.
        final int theme = themeArray.getResourceId(0, 0);

        // set theme and recycle array
        if (theme != 0) {
            setTheme(theme);
        }

        themeArray.recycle();

        // The flag is saved under the key online by onSaveInstanceState and read back here, with
        // the current value as default.
        if (savedInstanceState != null) {
            // restore offline state
            offline = savedInstanceState.getBoolean("online", offline);
        }

        // create new handler for posting runnable
        handler = new Handler();

        // init fragment factory and router
        initFragmentFactory();
        // The factory and router exist before super.onCreate, so they are ready when saved
        // fragments are restored.
        initRouter();

        super.onCreate(savedInstanceState);

        // listen for back stack changes
        final FragmentManager mgr = getSupportFragmentManager();
        // The listener added here is removed in onDestroy.
        mgr.addOnBackStackChangedListener(this);

        // model view for instance
        if (viewModel == null) {
            // The null check keeps the observers and the listener from being added twice for one
            // activity instance. Selected dialog routes are tracked through openRoute, and
            // visibility changes drive removeCurrentFragment.
            viewModel = getViewModel();

            // set resources and listener
            viewModel.setResources(getResources());

            // add the dialog observer
            viewModel.getSelectedItems().observe(this, this::openRoute);
            viewModel.setListener(this);

            // add removal listener
            viewModel.getVisible().observe(this, this::removeCurrentFragment);
        }
    }

    @Override
    public void onDestroy() {
        final FragmentManager mgr = getSupportFragmentManager();
        mgr.removeOnBackStackChangedListener(this);

        // close any pending disposable connections
        if (disposable != null) {
            // The fragment disposable and the event session are released and nulled, and
            // CacheStore is cleared for this activity, before the default teardown.
            disposable.dispose();
            disposable = null;
        }

        CacheStore.clear(this);

        // close any left over event session instances
        if (eventSession != null) {
            eventSession.close();
            eventSession = null;
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Also reached through newIntentListener from the router. The same Intent object as the
        // current one is skipped; any other intent goes through handleIntent.
        super.onNewIntent(intent);

        // ignore the intent already set on the activity
        if (getIntent() == intent) {
            return;
        }

        // pass intent to routing behavior
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and that is ignored here; one call removes both filters registered in
            // onResume.
            unregisterReceiver(DeviceUtils.networkReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        super.onPause();

        // The connection observer and the event session are released here and acquired again in
        // onResume.
        DeviceUtils.getConnectedState().removeObserver(connectedObserver);

        if (eventSession != null) {
            eventSession.close();
            eventSession = null;
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Runs after onCreate and onStart, so fragments restored by the fragment manager are in
        // place when restoreState looks for them.
        super.onPostCreate(savedInstanceState);

        // restore any interaction state between bundles
        restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {

        // A missing or closed session is replaced with the app's tracker session; onPause closes
        // it, so each resume opens a new one.
        if ((eventSession == null) || (eventSession.isClosed())) {
            eventSession = AppGraph.getInstance().getTracker();
        }

        // register new intent listener
        getRouter().attach(this, newIntentListener);

        super.onResume();

        // refresh the user session if one exists inside the client
        if (AccountApi.getActiveAccount() != null) {
            // Only a signed-in account is synced on resume.
            ActivityResultHandler.syncAccount(this);
        }

        // register the network receiver
        final IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The same receiver is registered for connectivity changes and for Wi-Fi state changes;
        // onPause unregisters it.
        final IntentFilter wifiFilter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(DeviceUtils.networkReceiver, intentFilter);
        registerReceiver(DeviceUtils.networkReceiver, wifiFilter);

        // observe the connection state
        DeviceUtils.getConnectedState().observe(this, connectedObserver);
    }

    /**
     * Saves the offline flag under the key online before the default state, and onCreate reads it
     * back with the same key.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // save current offline state
        outState.putBoolean("online", offline);

        super.onSaveInstanceState(outState);
    }

    /**
     * Makes the intent current and stores it in the fragment's arguments under INTENT_KEY, so
     * getRouteFromFragment can rebuild the route later; then adds or replaces the fragment in the
     * container, keyed by the tag.
     */
    public void showFragment(@Nullable Intent intent, @NonNull RouteData nextRoute, @NonNull Fragment fragment, @NonNull String tag) {

        // set current activity with intent
        setIntent(intent);

        final Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            arguments.putParcelable(INTENT_KEY, intent);
        }

        final FragmentManager mgr = getSupportFragmentManager();
        final Fragment currentFragment = getCurrentFragment();

        final FragmentTransaction transaction = mgr.beginTransaction();
        // animateInto is true for splash, first visit or TV screens. In that case, or when no
        // screen is shown yet, the navigator records the route on the next main-loop pass.
        final boolean animateInto = updateNavigationState(nextRoute);
        if ((currentFragment == null) || animateInto) {
            handler.post(() -> {
                // record the now current navigator that is at the top of the route
                getNavigator().recordRoute(nextRoute);
            });
        }

        // A fragment that is already added, or is the current one, needs no transaction; only the
        // route state below is updated.
        if (!fragment.isAdded() && (fragment != currentFragment)) {
            // Empty container: a DetailFragment is tagged through the message, which
            // removeCurrentFragment uses to remove it later; any other fragment becomes current
            // through the title.
            if (currentFragment == null) {
                if (fragment instanceof DetailFragment) {
                    getViewModel().setMessage(tag);
                } else {
                    getViewModel().setTitle(tag);
                }

                transaction.add(getLayoutId(), fragment, tag);
            } else if (currentFragment instanceof DetailFragment &&
                    (getConfig2().isAutoLogin() && DeviceUtils.isTelevision(this))) {
                // On auto-login TVs a current DetailFragment stays, and the new screen is added
                // over it and becomes current.
                getViewModel().setTitle(tag);
                transaction.add(getLayoutId(), fragment, tag);
            } else {
                if (currentFragment instanceof DetailFragment) {
                    // A current DetailFragment is hidden through the view model before it is
                    // replaced.
                    getViewModel().hide();
                }

                getViewModel().setTitle(tag);
                // Regular screens replace the current one with a back stack entry, so back returns
                // to it. Special screens and the API index replace it without an entry. The API
                // index first pops the whole back stack (1 is the inclusive flag) when state is
                // not saved, and is recorded in the navigator right away.
                if (!animateInto && !"Application_api_index".equals(nextRoute.routeName)) {
                    transaction.addToBackStack(null)
                            .setCustomAnimations(android.R.animator.fade_in, 0, 0, android.R.animator.fade_out)
                            .replace(getLayoutId(), fragment, tag);
                } else {
                    if (!mgr.isStateSaved() && "Application_api_index".equals(nextRoute.routeName)) {
                        mgr.popBackStackImmediate(null, 1);
                    }

                    transaction.setCustomAnimations(android.R.animator.fade_in, 0, 0, android.R.animator.fade_out)
                            .replace(getLayoutId(), fragment, tag);
                    if ("Application_api_index".equals(nextRoute.routeName)) {
                        getNavigator().recordRoute(nextRoute);
                    }
                }
            }

            // State loss is allowed, so a route handled after state saving still commits.
            transaction.commitAllowingStateLoss();
        }

        final Navigator navigator = getNavigator();

        final RouteData topRoute = navigator.getTopRoute();
        final String activeRoute = topRoute != null ? topRoute.routeName : navigator.getTopRouteName();
        // The route state is true for the API index, or when the route matches the navigator's top
        // route name, taken from the top RouteData or else from the stored top name.
        navigator.setRouteState(nextRoute.routeName, "Application_api_index".equals(nextRoute.routeName) || nextRoute.routeName.equals(activeRoute));
    }

    /**
     * Pushes the route into the view model.
     *
     * @param nextRoute     Route to push.
     */
    public void pushRoute(@NonNull RouteData nextRoute) {
        // getCurrentRoute reports the top pushed route before any fragment route, and onClick
        // removes routes again as dialogs are clicked.
        viewModel.push(nextRoute);
    }

    /**
     * Determines if search route exists and if so takes the results
     * and binds them to an intermediate searchable fragment.
     */
    public RouteData resolveSearchRoute(@Nullable Intent intent, @Nullable RouteData appRoute) {
        // Handles both the platform search action and the assistant search action. The term comes
        // from SearchManager.QUERY, else from a user_query extra; an empty or missing term returns
        // appRoute unchanged.
        if ((intent != null) && (Intent.ACTION_SEARCH.equals(intent.getAction()) ||
                "com.google.android.gms.actions.SEARCH_ACTION".equals(intent.getAction()))) {
            String searchTerm = intent.getStringExtra(SearchManager.QUERY);

            final Bundle extras = intent.getExtras();
            if ((searchTerm == null) && (extras != null) && extras.containsKey("user_query")) {
                final CharSequence sequence = extras.getCharSequence("user_query");
                searchTerm = sequence != null ? sequence.toString() : "";
            }

            if ((searchTerm != null) && (searchTerm.length() > 0)) {
                // grab search terms for search
                final Bundle searchTermsData = new Bundle();
                searchTermsData.putString("searchTerms", searchTerm);

                // search route page and put search marker
                appRoute = router.executeNamed("Shows_search", searchTermsData);
                // Reads the router field directly, so initRouter must have run. A found search
                // route gets the SHELF type and an empty-result message parsed from HTML, using
                // compact mode on API 24 and newer.
                if (appRoute != null) {
                    appRoute.params.putString("type", Action.ContentType.SHELF.toString());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        appRoute.params.putCharSequence("com.calneria.routing.Router:empty_message", Html.fromHtml(getString(R.string.calneria_list_item_empty_search_empty_text),
                                Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        appRoute.params.putCharSequence("com.calneria.routing.Router:empty_message", Html.fromHtml(getString(R.string.calneria_list_item_empty_search_empty_text)));
                    }
                }
            }
        }

        return appRoute;
    }

    /**
     * Obtains the route for the current fragment.
     *
     * @return Route.
     */
    public @Nullable RouteData getRouteFromFragment(@NonNull Fragment currentFragment) {
        // Prefers the intent that showFragment saved in the arguments: it becomes the activity
        // intent and is parsed by the router. Otherwise the route is rebuilt from the arguments.
        // All arguments, including the saved intent, are then copied into the route params.
        final Router r = getRouter();

        RouteData nextRoute = null;

        final Bundle args = currentFragment.getArguments();
        if ((args != null) && (args.containsKey(INTENT_KEY))) {
            final Intent intent = args.getParcelable(INTENT_KEY);

            // set current activity intent
            setIntent(intent);

            // grab the application route and data
            if (intent != null) {
                nextRoute = r.parseIntent(intent);
            }
        }

        // grab route
        if ((args != null) && (nextRoute == null)) {
            nextRoute = r.routeFromBundle(args);
        }

        if (nextRoute != null) {
            nextRoute.params.putAll(args);
        }

        return nextRoute;
    }

    /**
     * Obtains the fragment factory for use.
     *
     * @return Factory.
     */
    public @NonNull ScreenFactory2 getFragmentFactory() {
        return fragmentFactory;
    }

    /**
     * Obtains the navigator.
     *
     * @return Navigator.
     */
    public @NonNull Navigator getNavigator() {
        // Reads the viewModel field directly, so onCreate must have set it first.
        return viewModel.getHolder();
    }

    /**
     * Obtains the current fragment.
     *
     * @return Current fragment.
     */
    public @Nullable Fragment getCurrentFragment() {
        // The current screen is the one whose tag matches the view model title set by
        // showFragment; a DetailFragment tagged through the message is not found here.
        return getSupportFragmentManager().findFragmentByTag(getViewModel().getTitle());
    }

    /**
     * Obtains the default route based on whether session is
     * valid or not.
     *
     * @return Default route.
     */
    public @NonNull RouteData getDefaultRoute() {

        final Router router = getRouter();

        RouteData defaultRoute;
        // No session gives first visit. With a session the index route gets RACK as its type, so
        // handleRoute's type step shows the rack screen for it.
        if (AccountApi.getActiveSession() == null) {
            defaultRoute = router.matchRoute("Application_firstvisit", null);
        } else {
            defaultRoute = router.matchRoute("Application_index", null);
            if (defaultRoute != null) {
                defaultRoute.params.putString("type", Action.ContentType.RACK.name());
            }
        }

        return defaultRoute;
    }

    /**
     * Obtains the fragment by the tag specified.
     *
     * @param tag Tag to locate.
     *
     * @return Fragment if found.
     */
    public @Nullable Fragment findFragment(String tag) {
        // Callers pass either a route's normalised uri or a pattern's uri template as the tag.
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
