package com.dorlevan.android;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calneria.activities.CalneriaOpenSourceActivity;
import com.dorlevan.android.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The side menu from a fresh install against the stand-in server: a guest's menu lists the app
 * config's categories, a signed-in user's menu starts with the identity card, and the licences
 * route opens the licences screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    private ActivityController<MainActivity> controller;

    /** Starts the app from the launcher on a fresh install (nobody signed in) and lets it load. */
    @Before
    public void startAsFreshInstall() throws Exception {
        StartApp.freshInstall();
        launch();
    }

    private void launch() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())).setup();
        StartApp.settle(3000);
    }

    /** The activity is closed, so that its screens don't run on in the next test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private MainActivity signedIn() throws Exception {
        StartApp.signInOnFirstVisit(controller.get(), "ana@example.com", "harbour-light");
        return controller.get();
    }

    /** The drawer's list (the RecyclerView over the activity's menu adapter), laid out at a drawer's size. */
    public static RecyclerView menu(MainActivity activity) throws InterruptedException {
        final Object adapter = ((unnamed.AbstractMainActivity) activity).router;
        final List<View> all = new ArrayList<>();
        all.add(activity.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            final View view = all.get(i);
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
                view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 600, 2000);
                StartApp.settle(100);
                return (RecyclerView) view;
            }
            if (view instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) {
                    all.add(((ViewGroup) view).getChildAt(j));
                }
            }
        }
        throw new AssertionError("no side menu list");
    }


    /**
     * Job 6: on a first start the menu is built before the app config is loaded; a guest who
     * starts watching from the first-visit page then finds the config's categories in the menu.
     */
    @Test
    public void firstStartGuestMenuListsConfigCategories() throws Exception {
        final MainActivity activity = controller.get();
        View guest = HomeRackTest.find(activity.getWindow().getDecorView(), activity.getString(R.string.calneria_view_welcome_guest_watch_free));
        if (guest == null) {
            guest = HomeRackTest.find(activity.getWindow().getDecorView(), activity.getString(R.string.calneria_view_welcome_guest_login));
        }
        assertTrue(guest != null && guest.performClick());
        StartApp.settle(3000);
        final List<String> items = HomeRackTest.texts(menu(activity));
        assertTrue(items.toString(), items.containsAll(Arrays.asList("Genres", "Popular", "Help")));
    }

    /** Job 6: the signed-in user's identity card heads the menu with the user's name and email. */
    @Test
    public void identityCardShowsSignedInUser() throws Exception {
        final List<String> items = HomeRackTest.texts(menu(signedIn()));
        assertEquals(items.toString(), Arrays.asList("Ana Keeper", "ana@example.com"), items.subList(0, 2));
    }

    /** Job 6: the menu's separator rows show as lines (the drawer's list laid out, as open). */
    @Test
    public void menuShowsSeparators() throws Exception {
        final RecyclerView menu = menu(controller.get());
        int lines = 0;
        for (int i = 0; i < menu.getChildCount(); i++) {
            final View row = menu.getChildAt(i);
            if (androidx.databinding.DataBindingUtil.getBinding(row) instanceof unnamed.CalneriaListMenuSeparatorItemBinding
                    && row.getVisibility() == View.VISIBLE && row.getHeight() > 0) {
                lines++;
            }
        }
        assertTrue(lines > 0);
    }

    /** Job 6: a guest's identity card shows its log-in or sign-up prompt, and a tap opens the first-visit route. */
    @Test
    public void guestCardPromptOpensFirstVisit() throws Exception {
        final MainActivity activity = controller.get();
        assertTrue(HomeRackTest.find(activity.getWindow().getDecorView(), activity.getString(R.string.calneria_view_welcome_guest_watch_free)).performClick());
        StartApp.settle(3000);
        final View card = HomeRackTest.find(menu(activity), activity.getString(R.string.calneria_list_item_guest_text));
        assertTrue(card != null && ((View) card.getParent()).performClick());
        StartApp.settle(1000);
        assertEquals("Application_firstvisit", activity.getCurrentRoute().routeName);
    }

    /** The subscribe item is offered to a member without a plan, and not to one whose purchase the server recorded. */
    @Test
    public void subscribeItemOnlyForNonSubscribers() throws Exception {
        final String subscribe = controller.get().getString(R.string.calneria_list_menu_item_subscription);
        StartApp.signInOnFirstVisit(controller.get(), "ben@example.com", "kitchen-rival");
        assertTrue(HomeRackTest.texts(menu(controller.get())).contains(subscribe));
        close();
        final Class<?> server = ClassLoader.getSystemClassLoader().loadClass("stubs.server.ApiStandInServer");
        server.getMethod("recordPurchase", String.class).invoke(server.getMethod("start").invoke(null), "ana@example.com");
        StartApp.freshInstall();
        launch();
        final List<String> items = HomeRackTest.texts(menu(signedIn()));
        assertTrue(items.toString(), items.contains("Ana Keeper") && !items.contains(subscribe));
    }

    /**
     * The menu's About opens the about screen with the app's name and version,
     * and its licences entry opens the licences screen.
     */
    @Test
    public void aboutShowsNameAndVersionAndOpensLicences() throws Exception {
        final MainActivity activity = signedIn();
        assertTrue(HomeRackTest.find(menu(activity), activity.getString(R.string.calneria_list_menu_item_about)).performClick());
        StartApp.settle(1500);
        final View about = activity.getSupportFragmentManager().findFragmentById(R.id.calneria_view_main_container).requireView();
        final List<String> shown = HomeRackTest.texts(about);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.app_name)) && shown.contains("Version 2.7.4"));
        assertTrue(HomeRackTest.find(about, activity.getString(R.string.calneria_view_about_licenses)).performClick());
        StartApp.settle(500);
        final Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CalneriaOpenSourceActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Job 6: the licences route opens the licences screen, which lists the libraries the app ships. */
    @Test
    public void licencesRouteShowsLicences() throws Exception {
        final MainActivity activity = signedIn();
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("streamco://www.streamco.example/about/licenses")));
        StartApp.settle(1000);
        final Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        final android.app.Activity licences = Robolectric.buildActivity(CalneriaOpenSourceActivity.class, next).setup().get();
        final View list = licences.findViewById(R.id.calneria_open_source_license_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        final List<String> shown = HomeRackTest.texts(list);
        assertEquals(Arrays.asList(licences.getResources().getStringArray(R.array.calneria_open_source_licenses)), shown);
    }
}
