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
import androidx.recyclerview.widget.RecyclerView;

import com.calneria.routing.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AccountApi;
import unnamed.BaseRackFragment;
import unnamed.DeviceUtils;
import unnamed.EpisodeSortFragment;
import unnamed.ListItemShowHeaderBinding;
import unnamed.ModalSynopsisFragment;
import unnamed.PageCallback;
import unnamed.PlaylistVideoEntries;
import unnamed.QueueHelper;
import unnamed.SeasonHeaderBinding;
import unnamed.ShowViewModel;
import unnamed.SubscriptionResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The show page (Shows_view) as the app opens it: the launcher, then the router's
 * route by slug, against the stand-in server's api-data.json ("Harbour Lights": season 1 holds
 * "The Keeper" and "Low Tide", seasons 2 and 3 one more episode each).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPageTest {
    private FragmentActivity activity;
    private Router router;

    @SuppressWarnings("unchecked")
    private void launch(String email, String password) throws Exception {
        // the app keeps its preferences in a static field, which outlives a test's application
        DeviceUtils.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .remove(DeviceUtils.EPISODE_SORT_NEWEST_FIRST_KEY).commit();
        final Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.dorlevan.android.activities.MainActivity");
        activity = (FragmentActivity) Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName("com.dorlevan.android.activities.MainActivity"), intent)
                .setup().get();
        StartApp.settle(3000);
        if (email != null) {
            // the sign-in form's own call (LoginViewModel.loginWithEmail)
            AccountApi.updateProfile(email, password, true, null);
            StartApp.settle(1500);
        }
        // the user (or the guest) as the app reads it after the first visit
        AccountApi.fetchUser(null);
        StartApp.settle(1500);
        router = new ViewModelProvider(activity).get(Router.class);
        final Bundle args = new Bundle();
        args.putString("slug", "harbour-lights");
        assertTrue(router.launchRoute("Shows_view", args));
        StartApp.settle(4000);
    }

    private BaseRackFragment page() {
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(
                activity.getResources().getIdentifier("calneria_view_main_container", "id", activity.getPackageName()));
        assertTrue("the show page is on screen: " + fragment, fragment instanceof BaseRackFragment);
        return (BaseRackFragment) fragment;
    }

    /** The visible texts of the page, laid out on a tall screen so that every row is bound. */
    private List<String> texts() throws InterruptedException {
        final View root = page().getView();
        assertNotNull(root);
        for (int i = 0; i < 3; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            StartApp.settle(300);
        }
        final List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The episode rows of the season shelf, scrolled through one by one as a user does. */
    private List<String> episodeRows() throws InterruptedException {
        final List<String> rows = new ArrayList<>();
        for (List<String> texts : episodeRowTexts()) {
            for (String text : texts) {
                if (text.startsWith("Season ")) {
                    rows.add(text);
                }
            }
        }
        return rows;
    }

    /** All visible texts of each episode row of the season shelf. */
    private List<List<String>> episodeRowTexts() throws InterruptedException {
        final RecyclerView outer = page().getRecyclerView().getRecyclerView();
        RecyclerView shelf = null;
        for (int i = 0; i < outer.getAdapter().getItemCount() && shelf == null; i++) {
            // scrolled to as the user does: the header may fill the screen
            outer.scrollToPosition(i);
            StartApp.settle(200);
            final View row = outer.getLayoutManager().findViewByPosition(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 0
                    && ((ViewGroup) row).getChildAt(0) instanceof RecyclerView) {
                shelf = (RecyclerView) ((ViewGroup) row).getChildAt(0);
            }
        }
        assertNotNull("the season's episode shelf is shown", shelf);
        final List<List<String>> rows = new ArrayList<>();
        for (int position = 0; position < shelf.getAdapter().getItemCount(); position++) {
            shelf.scrollToPosition(position);
            StartApp.settle(200);
            final View row = shelf.getLayoutManager().findViewByPosition(position);
            assertNotNull("row " + position + " is shown", row);
            androidx.databinding.DataBindingUtil.getBinding(row).executePendingBindings();
            // its image area: the row's width, at 16:9
            final View image = ((unnamed.VideoEntryBinding) androidx.databinding.DataBindingUtil.getBinding(row)).container;
            assertEquals(image.getWidth() + "x" + image.getHeight(), row.getWidth() * 0.5625f, image.getHeight(), 1);
            final List<String> texts = new ArrayList<>();
            collect(row, texts);
            rows.add(texts);
        }
        return rows;
    }

    /** The header's presenter, whose actions the header's buttons call. */
    private ShowViewModel presenter() throws InterruptedException {
        texts();
        final ViewGroup list = page().getRecyclerView().getRecyclerView();
        final ListItemShowHeaderBinding header = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        assertNotNull("the first row is the show header", header);
        return header.showPresenter;
    }

    /**
     * The route by slug shows the show's header and the episodes of its first season in their
     * order (oldest first, the default of the episode-sort setting).
     */
    @Test
    public void showPageShowsTheShowAndItsEpisodes() throws Exception {
        launch(null, null);
        final List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Harbour Lights"));
        assertEquals(List.of("Season 1: The Keeper", "Season 1: Low Tide"), episodeRows());
    }

    /** The related rack (racks/shows/related/{id}) below the seasons lists the shows of a shared genre. */
    @Test
    public void relatedRackListsShowsOfASharedGenre() throws Exception {
        launch(null, null);
        final RecyclerView list = page().getRecyclerView().getRecyclerView();
        final List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StartApp.settle(200);
            collect(list.getLayoutManager().findViewByPosition(i), texts);
        }
        assertTrue(texts.toString(), texts.contains("Related shows") && texts.contains("Wild Coasts")
                && !texts.contains("Kitchen Rivals"));
    }

    /**
     * The episode sort modal (Accounts_sort_episodes): choosing newest first reorders the open page.
     */
    @Test
    public void episodeSortModalReordersTheEpisodes() throws Exception {
        launch(null, null);
        assertEquals(List.of("Season 1: The Keeper", "Season 1: Low Tide"), episodeRows());
        assertTrue(router.launchRoute("Accounts_sort_episodes", null));
        StartApp.settle(500);
        EpisodeSortFragment sort = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EpisodeSortFragment) {
                sort = (EpisodeSortFragment) fragment;
            }
        }
        assertNotNull("the sort modal is shown", sort);
        sort.binding.executePendingBindings();
        assertEquals(activity.getString(unnamed.R.string.calneria_modal_sort_episode_preferences_title),
                sort.binding.title.getText().toString());
        sort.binding.getRoot().findViewById(activity.getResources().getIdentifier(
                "calneria_list_item_video_entry_season_sort_newest_episode_first", "id", activity.getPackageName()))
                .performClick();
        StartApp.settle(1000);
        assertEquals(List.of("Season 1: Low Tide", "Season 1: The Keeper"), episodeRows());
    }

    /**
     * The header shows the show's synopsis; a tap on it opens the synopsis modal
     * (Shows_view_synopsis), which shows it too.
     */
    @Test
    public void synopsisModalShowsTheSynopsis() throws Exception {
        launch(null, null);
        final TextView synopsis = (TextView) headerButton("show_header_synopsis");
        assertEquals("A keeper guards a light and a secret.", synopsis.getText().toString());
        HomeRackTest.tap(synopsis, 0.5f);
        StartApp.settle(1500);
        ModalSynopsisFragment modal = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ModalSynopsisFragment) {
                modal = (ModalSynopsisFragment) fragment;
            }
        }
        assertNotNull("the synopsis modal is shown", modal);
        modal.binding.executePendingBindings();
        final List<String> texts = new ArrayList<>();
        collect(modal.binding.getRoot(), texts);
        assertTrue(texts.toString(), texts.contains("A keeper guards a light and a secret."));
    }

    /**
     * Adding the show to the queue, signed in, reaches the server: the queue that the app then
     * loads holds the show's four episodes.
     */
    @Test
    public void addToQueueReachesTheServer() throws Exception {
        launch("ana@example.com", "harbour-light");
        presenter().addToQueue(activity);
        StartApp.settle(1500);
        assertEquals("Added Harbour Lights to My Queue", ShadowToast.getTextOfLatestToast());

        final AtomicReference<Integer> count = new AtomicReference<>();
        QueueHelper.refreshQueue(new PageCallback<PlaylistVideoEntries>() {
            @Override
            public void onSuccess(PlaylistVideoEntries queue, int code) {
                count.set(queue.getTotalRowCount());
            }

            @Override
            public void onError(PlaylistVideoEntries queue, int code, Throwable error) {
                count.set(-code);
            }
        });
        StartApp.settle(1500);
        assertEquals(Integer.valueOf(4), count.get());
    }

    /** A button of the show header, as the user sees it on the page. */
    private View headerButton(String id) throws InterruptedException {
        presenter();
        final View header = page().getRecyclerView().getRecyclerView().getChildAt(0);
        final View button = header.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertNotNull(id + " is in the header", button);
        return button;
    }

    /** Back from the show page, then the show page again, which fetches the show again. */
    private TextView reopenedFollowButton() throws Exception {
        activity.onBackPressed();
        StartApp.settle(1000);
        final Bundle args = new Bundle();
        args.putString("slug", "harbour-lights");
        assertTrue(router.launchRoute("Shows_view", args));
        StartApp.settle(4000);
        return (TextView) headerButton("show_header_follow");
    }

    /**
     * The header's follow button, signed in, follows the show on the server; the page opened again
     * shows it followed, and the button then unfollows it on the server.
     */
    @Test
    public void followButtonFollowsTheShow() throws Exception {
        // signed in before the start, as the class's earlier tests leave the app: it starts at home,
        // to which Back from the show page returns
        AccountApi.updateProfile("ana@example.com", "harbour-light", true, null);
        StartApp.settle(1500);
        launch("ana@example.com", "harbour-light");
        headerButton("show_header_follow").performClick();
        StartApp.settle(1500);
        assertEquals("Added Harbour Lights to My Shows", ShadowToast.getTextOfLatestToast());
        final TextView follow = reopenedFollowButton();
        assertEquals("Unfollow", follow.getText().toString());
        follow.performClick();
        StartApp.settle(1500);
        assertEquals("Removed Harbour Lights from My Shows", ShadowToast.getTextOfLatestToast());
        assertEquals("Follow", reopenedFollowButton().getText().toString());
    }

    /** The header's mark-watched button, signed in, marks the show's episodes watched on the server. */
    @Test
    public void markWatchedButtonMarksTheShowWatched() throws Exception {
        launch("ben@example.com", "kitchen-rival");
        headerButton("show_header_watched").performClick();
        StartApp.settle(1500);
        assertEquals("Marked Harbour Lights as watched", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The header's rate button opens the ratings modal (Shows_view_rating): signed in, it shows the
     * stars and no log-in prompt; four stars saved reach the server, whose rating
     * (80 of 100) the store then links to the show, and the page's header shows it.
     */
    @Test
    public void rateButtonSendsTheRatingToTheServer() throws Exception {
        launch("ana@example.com", "harbour-light");
        headerButton("show_header_rate").performClick();
        StartApp.settle(1000);
        unnamed.CancelFragment modal = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof unnamed.CancelFragment) {
                modal = (unnamed.CancelFragment) fragment;
            }
        }
        assertNotNull("the ratings modal is shown", modal);
        final unnamed.ShowRatingsBinding ratings = (unnamed.ShowRatingsBinding) modal.binding;
        ratings.executePendingBindings();
        assertEquals("the stars are shown", View.VISIBLE, ratings.myRatingBar.getVisibility());
        assertEquals("no log-in prompt", View.GONE, ratings.loginText.getVisibility());
        // the fourth of five stars
        HomeRackTest.tap(ratings.myRatingBar, 0.78f);
        assertEquals(4f, ratings.myRatingBar.getRating(), 0f);
        ratings.saveButton.performClick();
        StartApp.settle(1500);
        try (io.realm.Realm realm = unnamed.AppGraph.getInstance().getTracker()) {
            final unnamed.TvShow show = realm.where(unnamed.TvShow.class).equalTo("id", 101L).findFirst();
            assertEquals(80, show.getUserShowRatingJson().getRating());
        }
        assertEquals(80, ((android.widget.ProgressBar) headerButton("show_header_progress")).getProgress());
    }

    /**
     * An available episode row shows its length in minutes (1380 s: "23 min") and no coming-soon
     * label, which only entries with a coming-soon or holdback date show.
     */
    @Test
    public void episodeRowShowsItsLengthAndNoComingSoonLabel() throws Exception {
        launch(null, null);
        texts();
        final List<String> first = episodeRowTexts().get(0);
        assertTrue(first.toString(), first.contains("23 min"));
        assertFalse(first.toString(), first.contains("Coming soon"));
    }

    private static View findSeasonHeader(View view) {
        if (androidx.databinding.DataBindingUtil.getBinding(view) instanceof SeasonHeaderBinding) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = findSeasonHeader(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Season picks one after another (3, 2, then 1) each show the picked season's episodes. */
    @Test
    public void everySeasonPickShowsThatSeasonsEpisodes() throws Exception {
        launch(null, null);
        episodeRows();
        final List<List<String>> seasons = List.of(List.of("Season 1: The Keeper", "Season 1: Low Tide"),
                List.of("Season 2: Fog Bank"), List.of("Season 3: Night Watch"));
        for (int season = 2; season >= 0; season--) {
            findSeasonHeader(page().getView()).performClick();
            StartApp.settle(300);
            org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(season);
            StartApp.settle(1500);
            assertEquals(seasons.get(season), episodeRows());
        }
    }

    /** The season picker: clicking the seasons header and choosing season 2 shows that season's episode. */
    @Test
    public void seasonPickerShowsTheChosenSeason() throws Exception {
        launch(null, null);
        episodeRows();
        final View header = findSeasonHeader(page().getView());
        assertNotNull("the seasons header is shown", header);
        header.performClick();
        StartApp.settle(300);
        final android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the season picker is shown", picker);
        org.robolectric.Shadows.shadowOf(picker).clickOnItem(1);
        StartApp.settle(1500);
        // the header on screen names the picked season at once
        final SeasonHeaderBinding picked = androidx.databinding.DataBindingUtil.getBinding(header);
        assertEquals("Season 2: Season 2", picked.titleView.getText().toString());
        texts();
        final List<String> all = new ArrayList<>();
        for (List<String> row : episodeRowTexts()) {
            all.addAll(row);
        }
        assertTrue(all.toString(), all.contains("Season 2: Fog Bank"));
    }
}
