package com.dorlevan.android;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.calneria.routing.Router;
import com.dorlevan.android.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.R;
import unnamed.RouteData;
import unnamed.RouteRegistry;
import unnamed.RoutePattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every route of the app's route table, launched through the router as the app does while a user
 * is signed in (through the first-visit login page), opens its screen: a fragment in the main
 * container (or, for an alias of the route before it, keeps the one it shows), a dialog or a
 * started activity. The routes that open nothing on a handset are listed with the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Before
    public void startAsFreshInstall() {
        StartApp.freshInstall();
    }

    /** The arguments a route's pattern needs, taken from the stand-in server's api-data.json. */
    private static Bundle argumentsFor(String route) {
        final Bundle args = new Bundle();
        final boolean episode = route.startsWith("VideoEntries_") || route.startsWith("VideoPlayer_");
        args.putString("slug", episode ? "harbour-lights-1-1"
                : route.startsWith("Genres_") || route.startsWith("Categories_") ? "drama" : "harbour-lights");
        args.putString("id", route.startsWith("Racks_") ? "home" : route.startsWith("Shelves_") ? "popular"
                : route.startsWith("Genres_") ? "1" : route.equals("VideoEntries_view") ? "10111" : "101");
        args.putString("showId", "101");
        args.putString("videoEntryId", "10111");
        args.putString("route", "home");
        if (route.startsWith("Shows_") && route.endsWith("search")) {
            args.putString("searchTerms", "harbour");
        }
        if (route.equals("VideoPlayer_download")) {
            // the download button's options: the route opens its options dialog
            args.putString("showOptions", "true");
        }
        return args;
    }

    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        final MainActivity activity = StartNavigationTest.signIn();
        final Router router = new ViewModelProvider(activity).get(Router.class);
        final List<String> routes = new ArrayList<>(RouteRegistry.getInstance().routesByName.keySet());
        // first visit and splash re-run the start, so they come last; logout (which ends the
        // session) is StartNavigationTest's logoutEndsAtFirstVisit
        for (String last : new String[] {"Application_firstvisit", "Application_splash"}) {
            routes.remove(last);
            routes.add(last);
        }
        routes.removeAll(Arrays.asList("Accounts_logout",
                // These two act on the account's active subscription and its payment method
                // (BaseRoutingActivity returns when there is none); only a Play Store purchase
                // makes one, and billing answers unpaid here.
                "Subscriptions_updatePaymentMethod", "Subscriptions_cancel",
                // The TV web app's routes: BaseRoutingActivity opens them only on a TV with auto
                // login (TvWebAppTest).
                "Application_tv", "Application_tv_route",
                // Patterns that match web links, which neither BaseRoutingActivity nor a content
                // type (/api/racks, /api/shelves, /api/shows) maps to a screen; Genres_recent's
                // RouteHandler redirects only when it is the top route on the way back.
                "Shows_first", "VideoEntries_showEpisodes", "Playlists_myqueue", "Playlists_api_myqueue",
                "Genres_recent",
                // HandsetApplication's app-closed event name, registered as a route with no screen.
                "app_closed"));
        // every screen the routes create: fragments (dialogs too) in the activity's manager
        final List<Fragment> created = new ArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                        created.add(f);
                    }
                }, false);
        final List<String> failures = new ArrayList<>();
        for (String route : routes) {
            created.clear();
            shadowOf(activity).clearNextStartedActivities();
            final Dialog dialogBefore = ShadowDialog.getLatestDialog();
            String opened = null;
            try {
                final Bundle args = argumentsFor(route);
                final RouteData target = router.routeForUri(router.buildRouteIntent(route, args).getData());
                router.launchRoute(route, args);
                StartApp.settle(500);
                final Intent started = shadowOf(activity).getNextStartedActivity();
                final Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.calneria_view_main_container);
                final Dialog dialog = ShadowDialog.getLatestDialog();
                if (started != null && started.getComponent() != null
                        && !MainActivity.class.getName().equals(started.getComponent().getClassName())) {
                    opened = started.getComponent().getShortClassName();
                } else if (started != null && started.getComponent() == null) {
                    opened = started.toString();
                } else if (!created.isEmpty()) {
                    opened = created.get(0).getClass().getSimpleName();
                } else if (dialog != null && dialog != dialogBefore && dialog.isShowing()) {
                    opened = dialog.getClass().getSimpleName();
                    dialog.dismiss();
                } else if (shown != null && target != null && target.normalisedUri.equals(shown.getTag())) {
                    // an alias of the route before it: its screen is already the one shown
                    opened = "(shown) " + shown.getClass().getSimpleName();
                }
                for (Fragment fragment : created) {
                    if (fragment instanceof DialogFragment) {
                        ((DialogFragment) fragment).dismissAllowingStateLoss();
                    }
                }
            } catch (Exception | LinkageError e) {
                failures.add(route + " threw " + e);
                continue;
            }
            System.out.println("route " + route + " -> " + opened);
            if (opened == null) {
                failures.add(route + " opened nothing");
            }
        }
        assertEquals("routes that open no screen", "", String.join("\n", failures));
    }

    /** A pattern with text after its optional group matches a path with and without that group. */
    @Test
    public void textAfterAnOptionalGroupMatches() {
        final RoutePattern pattern = RoutePattern.create("Shows_episodes", "/shows(/:id)/episodes", new String[0]);
        final RouteData withId = pattern.match(Uri.parse("https://www.streamco.example/shows/101/episodes"));
        assertEquals("101", withId == null ? null : withId.params.getString("id"));
        assertNotNull(pattern.match(Uri.parse("https://www.streamco.example/shows/episodes")));
    }

    /** A player deep link's optional subtitles segment reaches the route's params beside its slug. */
    @Test
    public void optionalGroupValueReachesTheParams() {
        final RoutePattern pattern = RoutePattern.create("VideoPlayer_view", "/player/:slug(/:subtitles)", new String[0]);
        final RouteData data = pattern.match(Uri.parse("https://www.streamco.example/player/harbour-light-1/en"));
        assertEquals("harbour-light-1", data == null ? null : data.params.getString("slug"));
        assertEquals("en", data.params.getString("subtitles"));
    }
}
