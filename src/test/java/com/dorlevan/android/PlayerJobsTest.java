package com.dorlevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calneria.videoplayer.views.PlayerView;
import com.dorlevan.android.activities.MainActivity;
import com.dorlevan.android.activities.VideoPlayerActivity;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountApi;
import unnamed.ExoPlayerVideoRenderer;
import unnamed.PageCallback;
import unnamed.PlaylistApi;
import unnamed.PlaylistVideoEntry;
import unnamed.ProgressApi;
import unnamed.SubscriptionResult;
import unnamed.UpgradeDialog;
import unnamed.VideoEntryBinding;
import unnamed.VideoProgress;

/**
 * The player's jobs, each from the app's start: a signed-in user opens a player deep link
 * in the launcher activity, which starts VideoPlayerActivity; the player loads the episode from the
 * stand-in server and hands the chosen variant's instance (a tiny file on the stand-in server) to
 * ExoPlayer. Robolectric has no video decoder and the file is no real video, so ExoPlayer reports a
 * source error: the error job runs for real, and the other jobs drive the player through the
 * renderer's own ExoPlayer listener where a playing video is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    /** Waits for one API callback, running the main looper meanwhile. */
    public static class Answer<T> implements PageCallback<T> {
        volatile boolean done;
        volatile T model;

        @Override
        public void onSuccess(T model, int statusCode) {
            this.model = model;
            done = true;
        }

        @Override
        public void onError(T model, int statusCode, Throwable error) {
            done = true;
        }

        public T await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertTrue("the server answers", done);
            return model;
        }
    }

    /** Runs the main looper, its clock moving with the wall clock, while the server answers. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    public static void signIn(String email, String password) throws InterruptedException {
        new Answer<SubscriptionResult>() {{ AccountApi.updateProfile(email, password, false, this); }}.await();
    }

    /**
     * Signs up a new account through the app's own call and records its plan purchase on the
     * stand-in server (the one the test run started), as the billing backend does once Google Play
     * confirms one; the app then reads the account again.
     */
    public static void signUpSubscriber(String email) throws Exception {
        new Answer<SubscriptionResult>() {{ AccountApi.createProfile(email, "plan-holder", "plan-holder", true, this); }}.await();
        Class<?> server = ClassLoader.getSystemClassLoader().loadClass("stubs.server.ApiStandInServer");
        server.getMethod("recordPurchase", String.class).invoke(server.getMethod("start").invoke(null), email);
        new Answer<SubscriptionResult>() {{ AccountApi.fetchUser(this); }}.await();
    }

    /** Opens the deep link in the launcher and starts the player activity it asks for. */
    public static ActivityController<VideoPlayerActivity> openPlayer(String path) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("streamco://www.streamco.example" + path));
        link.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class, link).setup();
        StartApp.settle(2000);
        Intent started = shadowOf(launcher.get()).getNextStartedActivity();
        assertNotNull("the launcher starts the player", started);
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        // the player covers the launcher, which stops
        launcher.pause().stop();
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup();
        settle(2500);
        return player;
    }

    /** The launcher opens the show's page through its deep link. */
    private static ActivityController<MainActivity> openShowPage(String show) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("streamco://www.streamco.example/shows/" + show));
        link.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class, link).setup();
        StartApp.settle(4000);
        return launcher;
    }

    private static unnamed.BaseRackFragment showPage(ActivityController<MainActivity> launcher) {
        return (unnamed.BaseRackFragment) launcher.get().getSupportFragmentManager().findFragmentById(unnamed.R.id.calneria_view_main_container);
    }

    /** The show page's queue button queues the show; the player opens the queue at that episode. */
    public static ActivityController<VideoPlayerActivity> queueAndPlay(String show, String episode) throws Exception {
        ActivityController<MainActivity> page = openShowPage(show);
        HomeRackTest.tap(showPage(page).getRecyclerView().getRecyclerView().getChildAt(0).findViewById(unnamed.R.id.show_header_queue), 0.5f);
        StartApp.settle(1500);
        page.pause().stop();
        return openPlayer("/player/playlist/" + episode);
    }

    /**
     * From the app's start, signed in: the launcher opens the show's page, and a tap on the row of
     * the season shelf's episode at that position starts the player, which loads it.
     */
    public static ActivityController<VideoPlayerActivity> playFromShowPage(String email, String password, String show, int episode) throws Exception {
        signIn(email, password);
        ActivityController<MainActivity> launcher = openShowPage(show);
        RecyclerView list = showPage(launcher).getRecyclerView().getRecyclerView();
        List<VideoEntryBinding> rows = new ArrayList<>();
        // scrolled down as the user does, until the episode's row is on screen
        for (int i = 0; i < list.getAdapter().getItemCount() && rows.size() <= episode; i++) {
            list.scrollToPosition(i);
            StartApp.settle(200);
            rows.clear();
            collectRows(list, rows);
        }
        assertTrue("the season shelf shows episode " + episode, rows.size() > episode);
        rows.get(episode).container.performClick();
        StartApp.settle(500);
        Intent started = shadowOf(launcher.get()).getNextStartedActivity();
        assertNotNull("the tap starts the player", started);
        launcher.pause().stop();
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup();
        settle(2500);
        return player;
    }

    public static void collectRows(View view, List<VideoEntryBinding> rows) {
        if (DataBindingUtil.getBinding(view) instanceof VideoEntryBinding) {
            rows.add(DataBindingUtil.getBinding(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    public static PlayerView view(ActivityController<VideoPlayerActivity> player) {
        return player.get().binding.playerView;
    }

    public static ExoPlayerVideoRenderer renderer(ActivityController<VideoPlayerActivity> player) {
        return (ExoPlayerVideoRenderer) view(player).getRenderer();
    }

    /** ExoPlayer tells the renderer's listener that the video plays (what a decoded video would do). */
    static void reportPlaying(ExoPlayerVideoRenderer renderer, int state) {
        ExoPlayerVideoRenderer.PlayerEventListener listener = renderer.playerEventListener;
        listener.onPlayerStateChanged(true, state);
    }

    public static boolean keyDown(ActivityController<VideoPlayerActivity> player, int keyCode, int metaState) {
        return player.get().onKeyDown(keyCode, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, metaState));
    }

    /** Job 1: an episode by slug plays its variant's instance from the stand-in server, from where the user left off. */
    @Test
    public void playsAnEpisodeFromWhereTheUserLeftOff() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        new Answer<VideoProgress>() {{ ProgressApi.createProgress(10112, 1L, 600, false, this); }}.await();

        ActivityController<VideoPlayerActivity> player = openPlayer("/player/harbour-lights-1-2");

        ExoPlayerVideoRenderer renderer = renderer(player);
        assertTrue(renderer.getCurrentUrl(), renderer.getCurrentUrl().contains("/media/10112-en.mp4"));
        assertEquals(Uri.parse(renderer.getCurrentUrl()), renderer.player.getCurrentMediaItem().playbackProperties.uri);
        assertEquals(600f, renderer.resumePosition, 0.5f);
    }

    /**
     * Job 1: a subscriber's link to a subscribers-only episode plays it; a member's closes the
     * player with the premium result (102), which asks for a plan.
     */
    @Test
    public void aSubscriberPlaysASubscribersOnlyEpisode() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        VideoPlayerActivity member = openPlayer("/player/wild-coasts-1-2").get();
        assertTrue(member.isFinishing());
        assertEquals(102, shadowOf(member).getResultCode());

        signUpSubscriber("svod@example.com");
        ExoPlayerVideoRenderer renderer = renderer(openPlayer("/player/wild-coasts-1-2"));
        assertTrue(renderer.getCurrentUrl(), renderer.getCurrentUrl().contains("/media/10312-en.mp4"));
    }

    /**
     * Job 1 on mobile data with "allow metered" off: the player asks before streaming, and the
     * prompt's Cancel closes the player, back to the show page.
     */
    @Test
    public void cancellingTheMeteredPromptClosesThePlayer() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        unnamed.PlayerPrefs.setMeteredAllowed(app, false);
        // the app learns the network from the system's sticky connectivity broadcast
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_MOBILE, 0, true, true));
        app.sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        try {
            ActivityController<VideoPlayerActivity> player = playFromShowPage("ana@example.com", "harbour-light", "harbour-lights", 0);
            UpgradeDialog prompt = (UpgradeDialog) player.get().getSupportFragmentManager().findFragmentByTag("confirm-modal");
            assertNotNull("the metered network prompt shows", prompt);
            HomeRackTest.tap(HomeRackTest.find(prompt.getDialog().getWindow().getDecorView(),
                    app.getString(unnamed.R.string.calneria_modal_metered_network_access_cancel)), 0.5f);
            settle(500);
            assertTrue("cancelling the prompt closes the player", player.get().isFinishing());
        } finally {
            // back on wifi, which the still registered receiver hears
            HomeRackTest.setNetwork(true);
        }
    }

    /**
     * Job 2: the show page's queue button queues the show, whose queue route plays it: an episode's
     * end plays the next one in the same player, next walks it, and the end of its last
     * video ends the player.
     */
    @Test
    public void theQueuePlaysNextAndEnds() throws Exception {
        signIn("ana@example.com", "harbour-light");
        ActivityController<VideoPlayerActivity> player = queueAndPlay("harbour-lights", "harbour-lights-1-1");
        assertTrue(renderer(player).getCurrentUrl().contains("/media/10111-en.mp4"));
        reportPlaying(renderer(player), Player.STATE_ENDED);
        settle(1500);
        assertFalse("an episode's end in the queue keeps the player", player.get().isFinishing());
        assertTrue(renderer(player).getCurrentUrl(), renderer(player).getCurrentUrl().contains("/media/10112-en.mp4"));
        unnamed.VideoControlsToolbarBinding toolbar = (unnamed.VideoControlsToolbarBinding)
                ((unnamed.CalneriaViewVideoControlsTouchBinding) ((unnamed.VideoControls2) view(player).getControls()).controlsView).toolbar;
        toolbar.executePendingBindings();
        String title = toolbar.adSubtitleView.getText().toString();
        assertTrue("the toolbar names the next episode: " + title, title.endsWith("Low Tide"));

        keyDown(player, KeyEvent.KEYCODE_N, 0);
        settle(1500);
        keyDown(player, KeyEvent.KEYCODE_N, 0);
        settle(1500);
        assertTrue(renderer(player).getCurrentUrl(), renderer(player).getCurrentUrl().contains("/media/10131-en.mp4"));

        reportPlaying(renderer(player), Player.STATE_ENDED);
        settle(500);
        assertTrue("the last video's end ends the player", player.get().isFinishing());
    }

    /** Job 2: next walks a queue longer than the server's page (2 entries) to its last entry. */
    @Test
    public void nextReachesEveryPageOfTheQueue() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        long[] queued = {10111, 10112, 10121, 10212, 10311};
        for (long id : queued) {
            new Answer<PlaylistVideoEntry>() {{ PlaylistApi.addToPlaylist(id, "SMART PLAYLIST", this); }}.await();
        }

        ActivityController<VideoPlayerActivity> player = openPlayer("/player/playlist/harbour-lights-1-2");
        assertTrue(renderer(player).getCurrentUrl().contains("/media/10112"));
        for (int i = 2; i < queued.length; i++) {
            keyDown(player, KeyEvent.KEYCODE_N, 0);
            settle(1500);
            ExoPlayerVideoRenderer renderer = renderer(player);
            assertTrue("next plays queue entry " + (i + 1), renderer != null && renderer.getCurrentUrl().contains("/media/" + queued[i]));
        }
    }

    /** Job 3: the key shortcuts: space pauses and plays, shift+N skips forward; the advanced-data setting turns the stats overlay on. */
    @Test
    public void keysControlPlayback() throws Exception {
        signIn("ana@example.com", "harbour-light");
        unnamed.PlayerPrefs.setAdvancedDataShown(RuntimeEnvironment.getApplication(), true);
        ActivityController<VideoPlayerActivity> player = openPlayer("/player/harbour-lights-1-1");
        ExoPlayerVideoRenderer renderer = renderer(player);
        assertTrue(renderer.getSampleBuffer().isEnabled());
        reportPlaying(renderer, Player.STATE_READY);
        boolean playing = renderer.player.getPlayWhenReady();

        keyDown(player, KeyEvent.KEYCODE_SPACE, 0);
        assertNotEquals(playing, renderer.player.getPlayWhenReady());

        float before = renderer.getPosition();
        keyDown(player, KeyEvent.KEYCODE_N, KeyEvent.META_SHIFT_ON);
        assertTrue(renderer.getPosition() > before);
    }

    /** Job 4: leaving the player reports the position to the server; past 80 % the episode counts as watched. */
    @Test
    public void progressGoesToTheServerOnPause() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        VideoProgress created = new Answer<VideoProgress>() {{ ProgressApi.createProgress(10111, 1L, 30, false, this); }}.await();
        ActivityController<VideoPlayerActivity> player = openPlayer("/player/harbour-lights-1-1");
        ExoPlayerVideoRenderer renderer = renderer(player);
        reportPlaying(renderer, Player.STATE_READY);
        view(player).seekTo(1200);
        settle(300);

        player.pause().stop();
        settle(1500);

        VideoProgress saved = new Answer<VideoProgress>() {{ ProgressApi.fetchProgress(created.getId(), this); }}.await();
        assertEquals(1200, saved.getPosition());
        assertTrue("1200 of 1380 s is past 80 %", saved.isComplete());
    }

    /** Job 5: an unplayable stream with no other instance to fall back to ends in the error dialog, with retry and support. */
    @Test
    public void aStreamThatKeepsFailingEndsInTheErrorDialog() throws Exception {
        signIn("ana@example.com", "harbour-light");
        ActivityController<VideoPlayerActivity> player = openPlayer("/player/harbour-lights-1-1");
        settle(1500);

        UpgradeDialog dialog = null;
        for (Fragment fragment : player.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpgradeDialog) {
                dialog = (UpgradeDialog) fragment;
            }
        }
        assertNotNull("the error dialog shows", dialog);
        assertEquals(player.get().getString(unnamed.R.string.calneria_modal_dialog_retry),
                dialog.getArguments().getString("AlertModal:KEY_ALERT_OK_TEXT"));
        assertEquals(player.get().getString(unnamed.R.string.calneria_modal_dialog_support),
                dialog.getArguments().getString("AlertModal:KEY_ALERT_NEUTRAL_TEXT"));
    }

    /** Job 5: a subscriber's episode whose first instance (HD) fails plays its next entitled instance (SD). */
    @Test
    public void aFailingInstanceFallsBackToTheNextOne() throws Exception {
        signUpSubscriber("hd@example.com");
        ActivityController<VideoPlayerActivity> player = openPlayer("/player/wild-coasts-1-1");
        settle(3000);
        assertTrue(renderer(player).getCurrentUrl(), renderer(player).getCurrentUrl().contains("/media/10311-en.mp4"));
    }

    /** Job 5: HD is the plan's: a member's player is handed the SD instance of an HD episode and has no other. */
    @Test
    public void aMemberPlaysTheSdInstanceOnly() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        ActivityController<VideoPlayerActivity> player = openPlayer("/player/wild-coasts-1-1");
        unnamed.VideoPlayerPresenter playing = view(player).getPlaylist();
        int[] entitled = playing.getEntry().getInstanceIds(playing.getPermissions());
        assertEquals(1, entitled.length);
        assertEquals("SD", playing.getVideoInstance().getVideoQuality().getVideoQualityType());
        assertTrue(renderer(player).getCurrentUrl(), renderer(player).getCurrentUrl().contains("/media/10311-en.mp4"));
    }

    /** Job 7: while the intro plays a subscriber's controls offer to skip it; the skip goes to the intro's end. */
    @Test
    public void aSubscriberSkipsTheIntro() throws Exception {
        signUpSubscriber("intro@example.com");
        ActivityController<VideoPlayerActivity> player = openPlayer("/player/harbour-lights-1-1");
        ExoPlayerVideoRenderer renderer = renderer(player);
        reportPlaying(renderer, Player.STATE_READY);
        renderer.getPlaybackCallbacks().setPosition(30);
        settle(500);
        unnamed.VideoControlsBinding bar = (unnamed.VideoControlsBinding) ((unnamed.CalneriaViewVideoControlsTouchBinding)
                ((unnamed.VideoControls2) view(player).getControls()).controlsView).controlBar;
        bar.executePendingBindings();
        assertEquals(android.view.View.VISIBLE, bar.skipButton.getVisibility());
        assertEquals(player.get().getString(unnamed.R.string.calneria_view_video_controls_skip_chapter_op), bar.skipButton.getText().toString());

        HomeRackTest.tap(bar.skipButton, 0.5f);
        settle(500);
        assertEquals(85f, renderer.getPosition(), 0.5f);
        // closed while this account is signed in, so that its last progress save is this account's
        player.pause().stop().destroy();
        settle(1000);
    }

    /** Job 6: the window key takes a playing video to picture-in-picture, where the controls turn compact. */
    @Test
    public void windowKeyEntersPictureInPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        signIn("ana@example.com", "harbour-light");
        ActivityController<VideoPlayerActivity> player = openPlayer("/player/harbour-lights-1-1");
        reportPlaying(renderer(player), Player.STATE_READY);

        assertTrue(keyDown(player, KeyEvent.KEYCODE_WINDOW, 0));
        assertTrue(player.get().isInPictureInPictureMode());
        player.get().onPictureInPictureModeChanged(true);
        assertTrue(view(player).getControls().getLayout().isCompactMode());
    }

    /** The player's stop action, when it starts a player of its own, closes it before any setup. */
    @Test
    public void theStopActionClosesANewPlayer() throws Exception {
        Intent stop = new Intent(unnamed.PlaybackUtils.ACTION_STOP);
        stop.setClassName(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class.getName());
        // finishing in onCreate, it goes straight to onDestroy, as on a device
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, stop).create();
        assertTrue(player.get().isFinishing());
        player.destroy();
    }
}
