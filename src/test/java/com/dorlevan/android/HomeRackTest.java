package com.dorlevan.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calneria.routing.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The browse screens (home rack, single shelves, search), reached as the app reaches them: the
 * launcher, a guest session taken through the app's own account call (what "continue as guest"
 * runs), then the route the UI launches, against the stand-in server's api-data.json. The app
 * config is loaded first, as an earlier start leaves it. The screen is tall enough for the whole
 * home rack.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
public class HomeRackTest {
    private static final String LAUNCHER = "com.dorlevan.android.activities.MainActivity";

    private FragmentActivity activity;
    private Router router;

    private org.robolectric.android.controller.ActivityController<? extends Activity> controller;

    /** Opens the app from the launcher; an activity opened before is closed first. */
    @SuppressWarnings("unchecked")
    private void launch() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        final Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
        controller = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(LAUNCHER), intent).setup();
        activity = (FragmentActivity) controller.get();
        StartApp.settle(2000);
        router = new ViewModelProvider(activity).get(Router.class);
    }

    @Before
    public void startAsGuest() throws Exception {
        // the app config of an earlier start (the side menu's categories), loaded as the splash loads it
        unnamed.DeviceUtils.fetchAdvertisingId(RuntimeEnvironment.getApplication(), new unnamed.PageCallback<unnamed.AppConfig>() {
            @Override
            public void onSuccess(unnamed.AppConfig config, int status) {
            }

            @Override
            public void onError(unnamed.AppConfig config, int status, Throwable error) {
            }
        });
        StartApp.settle(1500);
        launch();
        AccountApi.fetchUser(null);
        StartApp.settle(1000);
    }

    /** The activity closes, so that its screens stop following the store in the next test. */
    @org.junit.After
    public void close() {
        controller.pause().stop().destroy();
    }

    private Fragment open(String route, Bundle args) throws InterruptedException {
        assertTrue(router.launchRoute(route, args));
        return screen();
    }

    private Fragment screen() throws InterruptedException {
        StartApp.settle(3000);
        return activity.getSupportFragmentManager().findFragmentById(
                activity.getResources().getIdentifier("calneria_view_main_container", "id", activity.getPackageName()));
    }

    /** The texts of the screen's shown text views, in layout order. */
    public static List<String> texts(View view) {
        final List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Job 1: the home rack shows its name and description, then its rotator and its shelves in the rack's order, each with its
     * header (its title, the shelf's name, over its description) and the first tiles of its list
     * (shows by popularity and by date, the newest episodes, the genres).
     */
    @Test
    public void homeRackShowsRotatorAndShelves() throws Exception {
        final Fragment screen = open("Application_api_index", null);
        assertEquals("RackFragment", screen.getClass().getSimpleName());
        final List<String> shown = texts(screen.getView());
        final int popular = shown.indexOf("Popular");
        final int recent = shown.indexOf("Recently added");
        final int episodes = shown.indexOf("New episodes");
        final int genres = shown.indexOf("Genres");
        // the rack's name over its description heads the rack, in a row with height
        assertEquals(shown.toString(), java.util.Arrays.asList("home", "Home"), shown.subList(0, 2));
        assertTrue(find(screen.getView(), "Home").getHeight() > 0);
        assertTrue(shown.toString(), shown.indexOf("Harbour Lights") >= 0 && shown.indexOf("Harbour Lights") < popular);
        assertTrue(shown.toString(), popular < shown.indexOf("Popular shows") && shown.indexOf("Popular shows") < recent);
        assertTrue(shown.toString(), popular < recent && recent < episodes && episodes < genres);
        assertTrue(shown.toString(), firstShow(shown.subList(popular, recent)) != null);
        assertTrue(shown.toString(), firstShow(shown.subList(recent, episodes)) != null);
        assertTrue(shown.toString(), GENRES.contains(shown.get(shown.indexOf("Browse by genre") + 1)));
    }

    private static final List<String> SHOWS = java.util.Arrays.asList("Harbour Lights", "Kitchen Rivals", "Wild Coasts");
    private static final List<String> GENRES = java.util.Arrays.asList("Drama", "Comedy", "Nature");

    /** The first show title in these texts. */
    private static String firstShow(List<String> texts) {
        for (String text : texts) {
            if (SHOWS.contains(text)) {
                return text;
            }
        }
        return null;
    }

    /** The first shown view (depth first) whose text is this one. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Job 2: a shelf's header opens that one shelf (its API route) as a grid of its shows, and the
     * genres route opens the genres shelf.
     */
    @Test
    public void shelfMoreOpensTheWholeShelfAndGenresList() throws Exception {
        final Fragment home = open("Application_api_index", null);
        final List<String> shown = texts(home.getView());
        // the shelf's header row is what takes the tap
        View header = find(home.getView(), "Popular shows");
        while (header != null && !header.hasOnClickListeners()) {
            header = (View) header.getParent();
        }
        assertTrue(shown.toString(), header != null && header.performClick());
        final Fragment shelf = screen();
        assertEquals("SupportFragment", shelf.getClass().getSimpleName());
        assertEquals("/api/shelves/popular", shelf.getArguments().getString("com.calneria.routing.Router:uri"));
        final List<String> grid = texts(shelf.getView());
        assertTrue(grid.toString(), firstShow(grid) != null);

        final Fragment genres = open("Genres_browse", null);
        assertEquals("SupportFragment", genres.getClass().getSimpleName());
        final List<String> genreTiles = new ArrayList<>(texts(genres.getView()));
        genreTiles.retainAll(GENRES);
        assertTrue(texts(genres.getView()) + " " + genres.getArguments(), !genreTiles.isEmpty());
    }

    /** Taps the screen on this view at this share of its width, as a finger does: the touch goes to what lies there. */
    public static void tap(View view, float across) throws InterruptedException {
        final int[] at = new int[2];
        view.getLocationInWindow(at);
        final float x = at[0] + view.getWidth() * across;
        final float y = at[1] + view.getHeight() / 2f;
        final long now = android.os.SystemClock.uptimeMillis();
        final View window = view.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, x, y, 0));
        StartApp.settle(100);
    }

    /** Tapping a shelf header's More button opens that shelf, as a tap on its header row does. */
    @Test
    public void moreButtonOpensTheShelf() throws Exception {
        final Fragment home = open("Application_api_index", null);
        final View title = find(home.getView(), "Popular shows");
        assertTrue(texts(home.getView()).toString(), title != null);
        final View more = ((unnamed.ShelfHeaderBindingBase) androidx.databinding.DataBindingUtil.findBinding(title)).moreButton;
        assertTrue("More is shown", more.isShown() && more.getWidth() > 0);
        tap(more, 0.5f);
        final Fragment shelf = screen();
        assertEquals("SupportFragment", shelf.getClass().getSimpleName());
        assertTrue(shelf.getArguments().toString(), shelf.getArguments().getString("com.calneria.routing.Router:uri").startsWith("/api/shelves/"));
        assertTrue(texts(shelf.getView()).toString(), firstShow(texts(shelf.getView())) != null);
        // the shelf's name and description head its page
        assertEquals(java.util.Arrays.asList("Popular", "Popular shows"), texts(shelf.getView()).subList(0, 2));
    }

    /** The home rack's new-episodes shelf shows each episode tile's title and its show's name. */
    @Test
    public void newEpisodesShelfTilesShowTitleAndShow() throws Exception {
        final List<View> tiles = new ArrayList<>();
        for (androidx.databinding.ViewDataBinding tile : bindings(open("Application_api_index", null).getView())) {
            if (tile instanceof unnamed.VideoEntryItemBinding) {
                tiles.add(tile.getRoot());
            }
        }
        assertTrue("episode tiles are shown", !tiles.isEmpty());
        for (View tile : tiles) {
            final List<String> shown = texts(tile);
            assertTrue(shown.toString(), shown.size() == 2 && SHOWS.contains(shown.get(1)) && !SHOWS.contains(shown.get(0)));
        }
    }

    /** The bindings of the views in this tree, breadth first. */
    private static List<androidx.databinding.ViewDataBinding> bindings(View root) {
        final List<androidx.databinding.ViewDataBinding> out = new ArrayList<>();
        final List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            if (androidx.databinding.DataBindingUtil.getBinding(all.get(i)) != null) {
                out.add(androidx.databinding.DataBindingUtil.getBinding(all.get(i)));
            }
            if (all.get(i) instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) all.get(i)).getChildCount(); j++) {
                    all.add(((ViewGroup) all.get(i)).getChildAt(j));
                }
            }
        }
        return out;
    }

    /**
     * The home rack's show, episode and genre tiles show their image area at the width
     * that their shelf's span count (3, 2 and 3 to a list's width, less its margins) gives and the
     * height that their ratio gives, each tile as wide as its image area so that a shelf shows its span
     * count of tiles across, on a phone and on a tall phone; the list is scrolled to each shelf.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void homeRackTilesShowTheirImageAreaOnAPhone() throws Exception {
        homeRackTilesShowTheirImageArea();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void homeRackTilesShowTheirImageAreaOnATallPhone() throws Exception {
        homeRackTilesShowTheirImageArea();
    }

    private void homeRackTilesShowTheirImageArea() throws Exception {
        final View list = ((unnamed.BaseRackFragment) open("Application_api_index", null)).getRefreshView().getRecyclerView();
        final float dp = activity.getResources().getDisplayMetrics().density;
        final java.util.Set<Class<?>> seen = new java.util.HashSet<>();
        for (int i = 0; i < 8; i++, list.scrollBy(0, list.getHeight() / 2), StartApp.settle(300)) {
            for (androidx.databinding.ViewDataBinding tile : bindings(list)) {
                final View image = tile instanceof unnamed.PlaybackItemBinding ? ((unnamed.PlaybackItemBinding) tile).imageContainer
                        : tile instanceof unnamed.VideoEntryItemBinding ? ((unnamed.VideoEntryItemBinding) tile).frameLayout
                        : tile instanceof unnamed.GenreItemBinding ? ((unnamed.GenreItemBinding) tile).imageView : null;
                if (image != null && seen.add(tile.getClass())) {
                    final int span = tile instanceof unnamed.VideoEntryItemBinding ? 2 : 3;
                    final float width = (list.getWidth() - 8 * dp) / span - 8 * dp;
                    final String size = tile.getClass().getSimpleName() + " " + image.getWidth() + "x" + image.getHeight();
                    assertEquals(size, width, image.getWidth(), 1);
                    assertEquals(size, width * (tile instanceof unnamed.PlaybackItemBinding ? 1.5f : 0.5625f), image.getHeight(), 1);
                    // the tile is as wide as its image area, and its shelf shows span tiles side by side
                    final ViewGroup shelf = (ViewGroup) tile.getRoot().getParent();
                    assertEquals(size, image.getWidth(), tile.getRoot().getWidth(), 1);
                    assertTrue(size, shelf.getChildCount() >= span && shelf.getChildAt(span - 1).getLeft() < shelf.getWidth());
                    // the last tile across is whole inside its shelf
                    assertTrue(size + " in " + shelf.getWidth(), shelf.getChildAt(span - 1).getRight() <= shelf.getWidth());
                }
            }
        }
        assertEquals(seen.toString(), 3, seen.size());
        listTilesFillTheirRows("Shows_browse", unnamed.PlaybackItemBinding.class, 3);
        listTilesFillTheirRows("Genres_browse", unnamed.GenreItemBinding.class, 2);
    }

    /**
     * A shelf's page (all shows) and the genres list, scrolled to their ends, show their
     * tiles in rows of 3 shows and 2 genres, each row filled: its last tile whole inside the list
     * and no more than three item margins (4 dp) from the list's right edge.
     */
    private void listTilesFillTheirRows(String route, Class<?> type, int across) throws Exception {
        final androidx.recyclerview.widget.RecyclerView list = ((unnamed.BaseRackFragment) open(route, null)).getRefreshView().getRecyclerView();
        for (int i = 0; i < 3; i++, StartApp.settle(1000)) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        final List<View> row = new ArrayList<>();
        int right = 0;
        for (androidx.databinding.ViewDataBinding tile : bindings(list)) {
            final View root = tile.getRoot();
            if (type.isInstance(tile) && root.getParent() == list && (row.isEmpty() || root.getTop() == row.get(0).getTop())) {
                row.add(root);
                right = Math.max(right, root.getRight());
            }
        }
        final String shown = route + ": " + row.size() + " across, to " + right + " of " + list.getWidth();
        assertEquals(shown, across, row.size());
        assertTrue(shown, right <= list.getWidth() && right > list.getWidth() - 12 * activity.getResources().getDisplayMetrics().density);
    }

    /** Job 2: a genre's tile on the genres shelf opens the genre's rack: a shelf of that genre's shows. */
    @Test
    public void genreTileOpensTheGenresShows() throws Exception {
        final Fragment genres = open("Genres_browse", null);
        View tile = find(genres.getView(), "Comedy");
        while (tile != null && !tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        assertTrue(texts(genres.getView()).toString(), tile != null && tile.performClick());
        final Fragment rack = screen();
        assertEquals("/api/racks/genres/comedy", rack.getArguments().getString("com.calneria.routing.Router:uri"));
        final List<String> shown = texts(rack.getView());
        assertTrue(shown.toString(), shown.contains("Comedy") && shown.contains("Kitchen Rivals"));
        assertTrue(shown.toString(), !shown.contains("Harbour Lights") && !shown.contains("Wild Coasts"));
    }

    /**
     * Job 3: a search (the Shows_search route, which goes on to Shows_api_search) shows the shows
     * that match as one shelf, and no others.
     */
    @Test
    public void searchShowsMatchingShows() throws Exception {
        final Bundle terms = new Bundle();
        terms.putString("searchTerms", "harbour");
        final Fragment results = open("Shows_search", terms);
        assertEquals("SupportFragment", results.getClass().getSimpleName());
        final List<String> shown = texts(results.getView());
        assertTrue(shown + " " + results.getArguments(), shown.contains("Harbour Lights"));
        assertTrue(shown.toString(), !shown.contains("Kitchen Rivals") && !shown.contains("Wild Coasts"));
    }

    /** Job 3: the search box's SEARCH intent shows the matching shows from the API's search shelf. */
    @Test
    public void searchIntentShowsMatchingShows() throws Exception {
        ((unnamed.AbstractMainActivity) activity).onNewIntent(new Intent(Intent.ACTION_SEARCH).putExtra(android.app.SearchManager.QUERY, "kitchen"));
        final Fragment results = screen();
        assertEquals("/api/shelves/shows/search", android.net.Uri.parse(
                results.getArguments().getString("com.calneria.routing.Router:uri")).getPath());
        final List<String> shown = texts(results.getView());
        assertTrue(shown.toString(), shown.contains("Kitchen Rivals") && !shown.contains("Harbour Lights"));
    }

    /** Switches the device's network, as the app's network receiver hears it and its requests find it. */
    private void network(boolean connected) throws Exception {
        setNetwork(connected);
        assertEquals(connected, unnamed.DeviceUtils.isConnected());
    }

    /**
     * The device's connection goes or comes back: the stand-in server stops or starts answering, and
     * the system's broadcast is sticky, so that a network receiver registered later hears it too.
     */
    public static void setNetwork(boolean connected) throws Exception {
        // the server runs in the test run's class loader, outside the app's sandbox
        ClassLoader.getSystemClassLoader().loadClass("stubs.server.ApiStandInServer").getField("unreachable").setBoolean(null, !connected);
        final android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(!connected ? null
                : org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, true));
        app.sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        StartApp.settle(500);
    }

    /** Job 1: online, the main screen shows no "No internet connection" notice; once the network goes, it does. */
    private void offlineNotice() throws Exception {
        final View window = activity.getWindow().getDecorView();
        final String notConnected = activity.getString(unnamed.R.string.calneria_list_item_not_connected_message);
        assertTrue(texts(window).toString(), !texts(window).contains(notConnected));
        network(false);
        assertTrue(texts(window).toString(), texts(window).contains(notConnected));
    }

    /** The same on a phone turned sideways, whose main screen is the wide layout. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w732dp-h412dp-land")
    public void offlineNoticeOnAWideScreen() throws Exception {
        open("Genres_browse", null);
        offlineNotice();
        network(true);
    }

    /**
     * Job 1: offline (the main screen's notice shows), with no rack stored, home shows the
     * not-connected row; back online, a swipe down on the list (the refresh layout's pull) loads the rack.
     */
    @Test
    public void notConnectedRowThenSwipeToRefreshLoadsTheRack() throws Exception {
        open("Genres_browse", null);
        try (io.realm.Realm realm = unnamed.AppGraph.getInstance().getTracker()) {
            realm.executeTransaction(r -> r.delete(unnamed.Rack.class)); // none stored yet, as on a fresh install
        }
        offlineNotice();
        final Fragment home = open("Application_api_index", null);
        final String notConnected = activity.getString(unnamed.R.string.calneria_list_item_not_connected_message);
        assertTrue(texts(home.getView()).toString(), texts(home.getView()).contains(notConnected));
        network(true);
        final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull =
                ((unnamed.BaseRackFragment) home).getRefreshView().binding.refreshLayout;
        final java.lang.reflect.Field listener = pull.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        StartApp.settle(3000);
        final List<String> shown = texts(home.getView());
        assertTrue(shown.toString(), shown.contains("Popular shows") && !shown.contains(notConnected));
    }

    /** Job 1: offline, home opened again shows the rack stored when it was last loaded. */
    @Test
    public void offlineHomeShowsTheStoredRack() throws Exception {
        open("Application_api_index", null);
        network(false);
        open("Genres_browse", null);
        final List<String> shown = texts(open("Application_api_index", null).getView());
        network(true);
        assertTrue(shown.toString(), shown.contains("Popular shows") && firstShow(shown) != null);
    }

    /** Job 1: a list with nothing in it shows the empty row with its message (a search that finds nothing). */
    @Test
    public void emptyListShowsTheEmptyRow() throws Exception {
        final Bundle terms = new Bundle();
        terms.putString("searchTerms", "zzz");
        final List<String> shown = texts(open("Shows_search", terms).getView());
        assertTrue(shown.toString(), shown.contains(activity.getString(unnamed.R.string.calneria_list_item_empty_search_empty_text)));
    }

    /** The list laid out again at its size, as the open drawer shows it. */
    private static View laidOut(View list) throws InterruptedException {
        final int width = Math.max(list.getWidth(), 600);
        final int height = Math.max(list.getHeight(), 2000);
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
        StartApp.settle(100);
        return list;
    }

    /** The side menu's list: the drawer's RecyclerView over the activity's menu adapter. */
    private androidx.recyclerview.widget.RecyclerView menu() {
        final Object adapter = ((unnamed.AbstractMainActivity) activity).router;
        final List<View> all = new ArrayList<>();
        all.add(activity.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            final View view = all.get(i);
            if (view instanceof androidx.recyclerview.widget.RecyclerView
                    && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() == adapter) {
                return (androidx.recyclerview.widget.RecyclerView) view;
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
     * Job 6: a guest's side menu holds the app config's categories, subscribe, feedback, about and
     * sign-in entries; a category opens its shelf.
     */
    @Test
    public void sideMenuListsCategoriesAndOpensOne() throws Exception {
        // the menu is rebuilt half a second after the account changes, categories from the config
        List<String> items = texts(laidOut(menu()));
        for (int i = 0; i < 5 && !items.contains("Genres"); i++) {
            StartApp.settle(1000);
            items = texts(laidOut(menu()));
        }
        final android.content.res.Resources res = activity.getResources();
        assertTrue(items.toString(), items.containsAll(java.util.Arrays.asList("Genres", "Popular", "Help",
                res.getString(unnamed.R.string.calneria_list_menu_item_subscription),
                res.getString(unnamed.R.string.calneria_list_menu_item_feedback),
                res.getString(unnamed.R.string.calneria_list_menu_item_about),
                res.getString(unnamed.R.string.calneria_list_menu_item_login_signup))));
        assertTrue(items.toString(), !items.contains(res.getString(unnamed.R.string.calneria_list_menu_item_logout)));

        assertTrue(find(menu(), "Genres").performClick());
        final List<String> genres = new ArrayList<>(texts(screen().getView()));
        genres.retainAll(GENRES);
        assertTrue(genres.toString(), !genres.isEmpty());
    }

    /**
     * Job 7: a web category of the menu opens the web screen on that page of the web site.
     */
    @Test
    public void webCategoryOpensItsPage() throws Exception {
        View help = find(laidOut(menu()), "Help");
        for (int i = 0; i < 5 && help == null; i++) {
            StartApp.settle(1000);
            help = find(laidOut(menu()), "Help");
        }
        assertTrue(help != null && help.performClick());
        final Fragment web = screen();
        assertEquals("ModalFragment", web.getClass().getSimpleName());
        final android.webkit.WebView page = ((unnamed.ModalFragment) web).getWebView();
        assertEquals("https://www.streamco.example/help", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }
}
