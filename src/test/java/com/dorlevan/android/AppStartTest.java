package com.dorlevan.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app as Android does (the manifest's Application and launcher activity, against the
 * stand-in API server) and follows the routes the code takes. The launcher is named, not linked,
 * so that this class compiles whatever part of the app is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void startAsFreshInstall() {
        StartApp.freshInstall();
    }
    private static final String LAUNCHER = "com.dorlevan.android.activities.MainActivity";
    private static final String ROUTE_URI = "com.calneria.routing.Router:uri";

    @SuppressWarnings("unchecked")
    private static FragmentActivity launch(Intent intent) throws Exception {
        intent.setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
        return (FragmentActivity) Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(LAUNCHER), intent).setup().get();
    }

    private static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(
                activity.getResources().getIdentifier("calneria_view_main_container", "id",
                        activity.getPackageName()));
    }

    private static String routePath(Fragment fragment) {
        final Bundle args = fragment.getArguments();
        assertNotNull("the screen has its route's parameters", args);
        return args.getString(ROUTE_URI);
    }

    /**
     * The launcher intent shows the splash, which loads the config and the user from the server
     * and, with nobody signed in, goes on to the first-visit route.
     */
    @Test
    public void launcherIntentShowsSplashThenFirstVisit() throws Exception {
        final FragmentActivity activity = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // the stand-in server answers while the activity is set up, so the splash has moved on already
        StartApp.settle(5000);
        final Fragment firstVisit = screen(activity);
        assertEquals("/firstvisit", routePath(firstVisit));
        // the main content of the sliding panel is shown, and with it the welcome page
        assertTrue(firstVisit.requireView().isShown());
    }

    /**
     * On a phone 540 dp or taller (the layout-h540dp welcome page) the first-visit
     * page shows Sign up, Log in and the guest button, and the guest button enters the app.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    public void tallPhoneFirstVisitShowsItsButtonsAndGuestEntersTheApp() throws Exception {
        final FragmentActivity activity = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        StartApp.settle(5000);
        final android.view.View page = screen(activity).requireView();
        final java.util.List<String> shown = HomeRackTest.texts(page);
        assertTrue(shown.toString(), shown.contains(text(activity, "calneria_view_login_signup_button"))
                && shown.contains(text(activity, "calneria_view_login_login_button")));
        // online, the guest button offers to watch for free
        android.view.View guest = HomeRackTest.find(page, text(activity, "calneria_view_welcome_guest_watch_free"));
        assertTrue(shown.toString(), guest != null && guest.performClick());
        StartApp.settle(3000);
        assertEquals("the home rack", "RackFragment", screen(activity).getClass().getSimpleName());
    }

    /**
     * A guest who starts the app with no connection stays on the splash's error page,
     * which says the app could not load and offers Try again; once the connection is back, a tap
     * on Try again loads and goes on to the first-visit route.
     */
    @Test
    public void offlineStartShowsTheErrorPageWhoseTryAgainLoads() throws Exception {
        HomeRackTest.setNetwork(false);
        final FragmentActivity activity = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        StartApp.settle(3000);
        assertFalse("the app knows it is offline", unnamed.DeviceUtils.isConnected());
        final android.view.View page = screen(activity).requireView();
        final java.util.List<String> shown = HomeRackTest.texts(page);
        assertTrue(shown.toString(), shown.contains(text(activity, "calneria_view_loading_error")));
        final android.view.View tryAgain = HomeRackTest.find(page, text(activity, "calneria_view_loading_retry_button"));
        assertTrue(shown.toString(), tryAgain != null && tryAgain.isShown());
        HomeRackTest.setNetwork(true);
        HomeRackTest.tap(tryAgain, 0.5f);
        StartApp.settle(3000);
        assertEquals("/firstvisit", routePath(screen(activity)));
    }

    /**
     * When the server answers 400 to the user load (a blocked region), the splash's error
     * page, already drawn while loading, says at once that the service is not available in the
     * region and offers Try again.
     */
    @Test
    public void regionRefusedStartShowsTheRegionWordsAndTryAgain() throws Exception {
        final java.lang.reflect.Field refused = ClassLoader.getSystemClassLoader()
                .loadClass("stubs.server.ApiStandInServer").getField("refused");
        refused.set(null, "isloggedin");
        try {
            final FragmentActivity activity = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            StartApp.settle(3000);
            final android.view.View page = screen(activity).requireView();
            final java.util.List<String> shown = HomeRackTest.texts(page);
            assertTrue(shown.toString(), shown.contains(text(activity, "calneria_view_loading_geoblocked"))
                    && !shown.contains(text(activity, "calneria_view_loading_error")));
            final android.view.View tryAgain = HomeRackTest.find(page, text(activity, "calneria_view_loading_retry_button"));
            assertTrue(shown.toString(), tryAgain != null && tryAgain.isShown());
        } finally {
            refused.set(null, null);
        }
    }

    private static String text(FragmentActivity activity, String name) {
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }

    /**
     * The start registers the device: a new device is given its guid by the server, which the app
     * stores; the next start (a known device) posts it and keeps that same guid.
     */
    @Test
    public void startRegistersTheDeviceWhichKeepsItsGuid() throws Exception {
        final android.content.SharedPreferences prefs = unnamed.DeviceUtils.getPrefs(RuntimeEnvironment.getApplication());
        prefs.edit().remove("device_guid").commit();
        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        StartApp.settle(3000);
        final String guid = prefs.getString("device_guid", null);
        assertTrue(String.valueOf(guid), guid != null && !guid.isEmpty());

        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        StartApp.settle(3000);
        assertEquals(guid, prefs.getString("device_guid", null));
    }

    /**
     * A guest's deep link is not opened at once: the splash comes first and hands the link on to
     * the first-visit screen as its redirect; the router's own keys stay out of the routed uri.
     */
    @Test
    public void guestDeepLinkGoesThroughSplashToFirstVisitWithRedirect() throws Exception {
        final String link = "streamco://www.streamco.example/shows/all";
        final FragmentActivity activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        StartApp.settle(3000);
        final Fragment firstVisit = screen(activity);
        assertEquals("/firstvisit", routePath(firstVisit));
        assertEquals(link, firstVisit.getArguments().getString("redirect"));
    }

    /**
     * A route name that the registry does not hold builds no intent: the router reports false and
     * the screen stays.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void unknownRouteIsNotLaunched() throws Exception {
        final FragmentActivity activity = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        StartApp.settle(3000);
        final Fragment before = screen(activity);
        final Class<? extends ViewModel> routerClass =
                (Class<? extends ViewModel>) Class.forName("com.calneria.routing.Router");
        final Object router = new ViewModelProvider(activity).get(routerClass);
        final Object launched = routerClass.getMethod("launchRoute", String.class, Bundle.class)
                .invoke(router, "No_such_route", null);
        assertFalse((Boolean) launched);
        StartApp.settle(200);
        assertEquals(before, screen(activity));
    }
}
