package com.dorlevan.android;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calneria.routing.Router;
import com.calneria.views.views.LoginSignupView;
import com.dorlevan.android.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AboutFragment;
import unnamed.AccountApi;
import unnamed.LoginViewModel;
import unnamed.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Navigation from the app's start against the stand-in server: the first-visit page's sign-in,
 * then deep links, search and logout as a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartNavigationTest {

    @Before
    public void startAsFreshInstall() {
        StartApp.freshInstall();
    }

    private static MainActivity launch(Intent intent) {
        intent.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.calneria_view_main_container);
    }

    private static String routePath(MainActivity activity) {
        return Uri.parse(screen(activity).getArguments().getString("com.calneria.routing.Router:uri")).getPath();
    }

    /** Starts the app and signs in on the first-visit page's login page, as a user does. */
    static MainActivity signIn() throws Exception {
        final MainActivity activity = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        StartApp.settle(3000);
        final LoginSignupView page = ((AboutFragment) screen(activity)).loginSignupView;
        page.welcomeBinding.loginButton.performClick();
        StartApp.settle(500);
        assertEquals("sign-in opens the login page", 1, page.getCurrentIndex());
        final LoginViewModel form = page.getLoginViewModel();
        form.setEmail("ana@example.com");
        form.setPassword("harbour-light");
        StartApp.settle(500);
        form.onSubmit(activity);
        StartApp.settle(3000);
        assertNotNull("signed in", AccountApi.getActiveSession());
        return activity;
    }

    /** After sign-in the app goes home; a deep link then opens its own route's screen. */
    @Test
    public void signedInDeepLinkOpensItsRoute() throws Exception {
        final MainActivity activity = signIn();
        assertEquals("/api/racks/home", routePath(activity));
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("streamco://www.streamco.example/shows/all")));
        StartApp.settle(2000);
        assertEquals("/api/shelves/shows/all", routePath(activity));
    }

    /** The SEARCH intent reaches the search route with its terms. */
    @Test
    public void searchIntentReachesSearchRoute() throws Exception {
        final MainActivity activity = signIn();
        activity.onNewIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "harbour"));
        StartApp.settle(2000);
        assertEquals("/api/shelves/shows/search", routePath(activity));
        assertEquals("harbour", screen(activity).getArguments().getString("searchTerms"));
    }

    /** Logout (Accounts_logout) ends the session and shows first visit again. */
    @Test
    public void logoutEndsAtFirstVisit() throws Exception {
        final MainActivity activity = signIn();
        new ViewModelProvider(activity).get(Router.class).launchRoute("Accounts_logout", null);
        StartApp.settle(3000);
        assertNull(AccountApi.getActiveSession());
        assertEquals("/firstvisit", routePath(activity));
    }

    /** Back from a deep-linked screen returns to the home screen below it. */
    @Test
    public void backFromDeepLinkReturnsHome() throws Exception {
        final MainActivity activity = signIn();
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("streamco://www.streamco.example/shows/all")));
        StartApp.settle(2000);
        activity.onBackPressed();
        StartApp.settle(2000);
        assertEquals("/api/racks/home", routePath(activity));
    }

    /** The player's result codes: 102 opens the subscribe flow, 101 the first-visit flow. */
    @Test
    public void resultCodesOpenSubscribeAndFirstVisit() throws Exception {
        final MainActivity activity = signIn();
        activity.onActivityResult(0, 102, null);
        StartApp.settle(2000);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Subscriptions_subscribe"));
        activity.onActivityResult(0, 101, null);
        StartApp.settle(2000);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Application_firstvisit"));
    }
}
