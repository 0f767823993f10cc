package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.dorlevan.android.HomeRackTest;
import com.dorlevan.android.PlayerJobsTest;
import com.dorlevan.android.StartApp;
import com.dorlevan.android.activities.VideoPlayerActivity;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The player's touch controls: the controls the player view builds on a handset,
 * the skip offer for intros and credits, the controls lock and the settings kept in
 * calneria_player_preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CalneriaTheme);
    }

    /** createView inflates the touch layout through the binding mappers, with its toolbar and control bar. */
    @Test
    public void handsetControlsBindTheirBars() {
        Context context = themed();
        VideoControls2 controls = new VideoControls2();
        controls.createView(context, new FrameLayout(context));

        CalneriaViewVideoControlsTouchBinding touch = (CalneriaViewVideoControlsTouchBinding) controls.controlsView;
        touch.executePendingBindings();
        assertTrue(touch.toolbar instanceof VideoControlsToolbarBinding);
        assertTrue(touch.controlBar instanceof VideoControlsBinding);
        assertEquals(controls.getLayout(), touch.getViewModel());
        assertEquals(controls.getLayout(), touch.toolbar.getPlayer());
        assertEquals(controls.getLayout(), touch.controlBar.getPlayerModel());
    }

    /** The toolbar's lock button locks the controls; a locked control bar takes no input. */
    @Test
    public void lockButtonDisablesControls() {
        Context context = themed();
        VideoControls2 controls = new VideoControls2();
        controls.createView(context, new FrameLayout(context));
        controls.controlsView.executePendingBindings();
        VideoControlsToolbarBinding toolbar = (VideoControlsToolbarBinding) ((CalneriaViewVideoControlsTouchBinding) controls.controlsView).toolbar;

        toolbar._internalCallbackOnClick(3, toolbar.lockButton);
        assertTrue(controls.getLayout().isLocked());
        assertFalse(controls.getLayout().isControlsEnabled());

        toolbar._internalCallbackOnClick(3, toolbar.lockButton);
        assertTrue(controls.getLayout().isControlsEnabled());
    }

    /** Inside the intro (type 2) the skip button is offered; after the credits start (type 3 then 6) too; elsewhere not. */
    @Test
    public void skipOfferFollowsIntroAndCredits() {
        PlayerControls controls = new PlayerControls();
        List<PlaybackState> segments = new ArrayList<>(Arrays.asList(
                new PlaybackState(90f, 2), new PlaybackState(1200f, 3), new PlaybackState(1300f, 6)));
        controls.setChapters(segments);

        controls.onPositionChanged(30f);
        assertEquals(PlaybackState.ChapterType.OP, controls.getChapterType());
        assertTrue(controls.isSkipChapterAvailable());

        controls.onPositionChanged(1250f);
        assertEquals(PlaybackState.ChapterType.ED, controls.getChapterType());
        assertTrue(controls.isSkipChapterAvailable());

        controls.onPositionChanged(600f);
        assertEquals(PlaybackState.ChapterType.CHAPTER, controls.getChapterType());
        assertFalse(controls.isSkipChapterAvailable());

        // Without the canSkipCredits permission the player view hands over no segments.
        controls.setChapters(new ArrayList<>());
        controls.onPositionChanged(30f);
        assertEquals(PlaybackState.ChapterType.NONE, controls.getChapterType());
    }

    /** Done in the settings dialog writes each choice to calneria_player_preferences and tells the controls. */
    @Test
    public void settingsAreKept() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsDialog dialog = new SettingsDialog();
        boolean[] told = {false};
        dialog.setResultListener((d, saved) -> told[0] = saved);

        dialog.save(context, new boolean[]{false, true, false, true, true, true});

        assertTrue(told[0]);
        SharedPreferences prefs = context.getSharedPreferences("calneria_player_preferences", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean(PlayerPrefs.GESTURE_KEY, false));
        assertFalse(PlayerPrefs.isAutoplayAllowed(context));
        assertFalse(PlayerPrefs.isCreditsSkipShown(context));
        assertTrue(PlayerPrefs.isAdvancedDataShown(context));
        assertTrue(PlayerPrefs.isMeteredAllowed(context));
        assertEquals(VideoPlayer.ScaleMode.FILL, PlayerPrefs.getVideoScale(context));
    }

    /** The seek bar marks the ad breaks of the episode playing: kitchen-rivals-1-1's three, none after next on 1-2. */
    @Test
    public void seekBarMarksTheAdBreaks() throws Exception {
        PlayerJobsTest.signIn("ben@example.com", "kitchen-rival");
        new PlayerJobsTest.Answer<PlaylistVideoEntry>() {{ PlaylistApi.addToPlaylist(10211, "SMART PLAYLIST", this); }}.await();
        new PlayerJobsTest.Answer<PlaylistVideoEntry>() {{ PlaylistApi.addToPlaylist(10212, "SMART PLAYLIST", this); }}.await();
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.openPlayer("/player/playlist/kitchen-rivals-1-1");
        VideoControls2 controls = (VideoControls2) PlayerJobsTest.view(player).getControls();
        VideoControlsBinding bar = (VideoControlsBinding) ((CalneriaViewVideoControlsTouchBinding) controls.controlsView).controlBar;
        bar.executePendingBindings();
        List<Float> marks = new ArrayList<>();
        for (Aip aip : bar.progressBar.aips) {
            marks.add(aip.getPosition());
        }
        assertEquals(Arrays.asList(0f, 690f, 1080f), marks);

        PlayerJobsTest.keyDown(player, android.view.KeyEvent.KEYCODE_N, 0);
        PlayerJobsTest.settle(2500);
        bar.executePendingBindings();
        assertTrue(PlayerJobsTest.renderer(player).getCurrentUrl().contains("/media/10212-ja.mp4"));
        assertTrue(bar.progressBar.aips.isEmpty());
    }

    /** ⋮ -> Audio marks English, which plays; a touch on Japanese plays the episode's Japanese variant, marked next time. */
    @Test
    public void languageMenuPlaysTheChosenVariant() throws Exception {
        PlayerJobsTest.signIn("ana@example.com", "harbour-light");
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.openPlayer("/player/harbour-lights-1-1");
        ExoPlayerVideoRenderer renderer = PlayerJobsTest.renderer(player);
        assertTrue(renderer.getCurrentUrl(), renderer.getCurrentUrl().contains("/media/10111-en.mp4"));

        ChoiceListDialog menu = (ChoiceListDialog) fromMenu(player, R.id.calneria_view_video_controls_menu_audio, "audioModal");
        List<String> rows = Arrays.asList(menu.getArguments().getStringArray("string_array"));
        assertMarked(menu, rows.indexOf("English"));
        com.dorlevan.android.HomeRackTest.tap(menu.getListView().getChildAt(rows.indexOf("Japanese")), 0.5f);
        PlayerJobsTest.settle(2000);
        assertTrue(renderer.getCurrentUrl(), renderer.getCurrentUrl().contains("/media/10111-ja.mp4"));
        // the list went with the controls; a tap on the video brings them back
        fingerOnTheVideo(touchControls(player), 0);
        assertMarked((ChoiceListDialog) fromMenu(player, R.id.calneria_view_video_controls_menu_audio, "audioModal"), rows.indexOf("Japanese"));
    }

    /** The touch layout's play/pause pauses the playing episode where it is, and a second tap plays it again. */
    @Test
    public void playPauseButtonPausesAndPlays() throws Exception {
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.playFromShowPage("ana@example.com", "harbour-light", "harbour-lights", 0);
        // the episode plays once the pre-roll's break is over
        AdsTest.untilThePreRollTimesOut();
        ExoPlayerVideoRenderer renderer = PlayerJobsTest.renderer(player);
        renderer.playerEventListener.onPlayerStateChanged(true, Player.STATE_READY);
        PlayerJobsTest.view(player).seekTo(500);
        PlayerJobsTest.settle(300);
        CalneriaViewVideoControlsTouchBinding touch = touchControls(player);

        HomeRackTest.tap(touch.playPauseButton, 0.5f);
        PlayerJobsTest.settle(300);
        assertFalse("paused", renderer.player.getPlayWhenReady());
        assertEquals(500f, renderer.getPosition(), 0.5f);

        HomeRackTest.tap(touch.playPauseButton, 0.5f);
        PlayerJobsTest.settle(300);
        assertTrue("playing again", renderer.player.getPlayWhenReady());
        assertEquals(500f, renderer.getPosition(), 0.5f);
    }

    /** While the episode plays its control shows Pause and the controls hide after a while; paused, it shows Play. */
    @Test
    public void playPauseShowsThePlayStateAndPlayingControlsHide() throws Exception {
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.playFromShowPage("ana@example.com", "harbour-light", "harbour-lights", 0);
        AdsTest.untilThePreRollTimesOut();
        ExoPlayerVideoRenderer renderer = PlayerJobsTest.renderer(player);
        renderer.playerEventListener.onPlayerStateChanged(true, Player.STATE_READY);
        PlayerJobsTest.settle(300);
        CalneriaViewVideoControlsTouchBinding touch = touchControls(player);
        touch.executePendingBindings();
        assertEquals(player.get().getString(R.string.action_pause), touch.playPauseButton.getContentDescription());
        assertEquals(android.view.View.VISIBLE, touch.toolbar.getRoot().getVisibility());
        PlayerJobsTest.settle(6000);
        touch.executePendingBindings();
        assertEquals("playing, the controls hide", android.view.View.INVISIBLE, touch.toolbar.getRoot().getVisibility());

        HomeRackTest.tap(touch.playPauseButton, 0.5f);
        PlayerJobsTest.settle(300);
        touch.executePendingBindings();
        assertEquals(player.get().getString(R.string.action_play), touch.playPauseButton.getContentDescription());
    }

    /** Locked, the panels go; two taps on the screen bring back the toolbar, whose lock button unlocks the player. */
    @Test
    public void aLockedPlayerIsUnlockedFromTheToolbar() throws Exception {
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.playFromShowPage("ana@example.com", "harbour-light", "harbour-lights", 0);
        CalneriaViewVideoControlsTouchBinding touch = touchControls(player);
        VideoControlsToolbarBinding toolbar = (VideoControlsToolbarBinding) touch.toolbar;
        HomeRackTest.tap(toolbar.lockButton, 0.5f);
        PlayerJobsTest.settle(300);
        assertEquals(android.view.View.GONE, touch.lockPanel.getVisibility());

        fingerOnTheVideo(touch, 0);
        fingerOnTheVideo(touch, 0);
        PlayerJobsTest.settle(300);
        assertTrue("the way to unlock is on the screen", toolbar.lockButton.isShown());
        assertEquals(player.get().getString(R.string.action_unlock_controls), toolbar.lockButton.getContentDescription());
        HomeRackTest.tap(toolbar.lockButton, 0.5f);
        PlayerJobsTest.settle(300);
        assertFalse(touch.getViewModel().isLocked());
        assertEquals(android.view.View.VISIBLE, touch.lockPanel.getVisibility());
    }

    /** The touch layout's forward and rewind step 15 s on and back from where the episode is. */
    @Test
    public void forwardAndRewindStepFromThePosition() throws Exception {
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.playFromShowPage("ana@example.com", "harbour-light", "harbour-lights", 0);
        ExoPlayerVideoRenderer renderer = PlayerJobsTest.renderer(player);
        renderer.playerEventListener.onPlayerStateChanged(true, Player.STATE_READY);
        PlayerJobsTest.view(player).seekTo(500);
        PlayerJobsTest.settle(300);
        CalneriaViewVideoControlsTouchBinding touch = touchControls(player);

        HomeRackTest.tap(touch.forwardButton, 0.5f);
        PlayerJobsTest.settle(300);
        assertEquals(515f, renderer.getPosition(), 0.5f);

        HomeRackTest.tap(touch.rewindButton, 0.5f);
        PlayerJobsTest.settle(300);
        assertEquals(500f, renderer.getPosition(), 0.5f);

        // 5 s in, rewind stops at the start
        PlayerJobsTest.view(player).seekTo(5);
        PlayerJobsTest.settle(300);
        HomeRackTest.tap(touch.rewindButton, 0.5f);
        PlayerJobsTest.settle(300);
        assertEquals(0f, renderer.getPosition(), 0.5f);
    }

    /** A subscriber's HD + SD episode: the quality menu lists both, marking the one that plays (SD, once HD fails here). */
    @Test
    public void qualityMenuListsEachQualityAndMarksThePlayingOne() throws Exception {
        PlayerJobsTest.signUpSubscriber("quality@example.com");
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.openPlayer("/player/wild-coasts-1-1");
        PlayerJobsTest.settle(3000);
        assertTrue(PlayerJobsTest.renderer(player).getCurrentUrl().contains("/media/10311-en.mp4"));

        ChoiceListDialog menu = (ChoiceListDialog) fromMenu(player, R.id.calneria_view_video_controls_menu_quality, "qualityModal");
        assertEquals(Arrays.asList("1080p", "480p"), Arrays.asList(menu.getArguments().getStringArray("string_array")));
        assertEquals(1, menu.getArguments().getInt("selected_item"));
        assertMarked(menu, 1);
    }

    /**
     * ⋮ closed by Back or by a touch outside it, More settings -> Cancel or Back and Audio
     * -> Back leave the same ExoPlayer playing (a dialog pauses it while open); the playing
     * episode's controls hide on their timer again, a swipe seeks and play/pause pauses and plays it.
     */
    @Test
    public void menuAndDialogsGiveThePlayingEpisodeBack() throws Exception {
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.playFromShowPage("ana@example.com", "harbour-light", "harbour-lights", 0);
        AdsTest.untilThePreRollTimesOut();
        ExoPlayerVideoRenderer renderer = PlayerJobsTest.renderer(player);
        renderer.playerEventListener.onPlayerStateChanged(true, Player.STATE_READY);
        PlayerJobsTest.view(player).seekTo(500);
        CalneriaViewVideoControlsTouchBinding touch = touchControls(player);
        com.google.android.exoplayer2.SimpleExoPlayer exo = renderer.player;

        View popup = openMenu(player).getContentView().getRootView();
        assertPlays(renderer, exo, "with ⋮ open");
        long now = android.os.SystemClock.uptimeMillis();
        popup.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
        popup.dispatchKeyEvent(new android.view.KeyEvent(now, now + 80, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
        PlayerJobsTest.settle(300);
        assertFalse("Back closes ⋮", popup.isAttachedToWindow());
        assertPlays(renderer, exo, "after ⋮ and Back");

        popup = openMenu(player).getContentView().getRootView();
        // a finger on the video below the menu: the open menu takes the touch, outside its bounds
        int[] finger = new int[2], at = new int[2];
        touch.overlaySurface.getLocationOnScreen(finger);
        popup.getLocationOnScreen(at);
        float x = finger[0] - at[0] + touch.overlaySurface.getWidth() / 2f, y = finger[1] - at[1] + touch.overlaySurface.getHeight() * 0.8f;
        assertTrue("the finger lands outside ⋮", y > popup.getHeight() || x < 0 || x > popup.getWidth());
        popup.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        popup.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, x, y, 0));
        PlayerJobsTest.settle(300);
        assertFalse("a touch outside closes ⋮", popup.isAttachedToWindow());
        assertPlays(renderer, exo, "after ⋮ and a touch outside");

        AlertDialog settings = (AlertDialog) fromMenu(player, R.id.calneria_view_video_controls_menu_more_settings, "settings-modal").getDialog();
        assertFalse("More settings pauses it", exo.getPlayWhenReady());
        com.dorlevan.android.HomeRackTest.tap(settings.getButton(AlertDialog.BUTTON_NEGATIVE), 0.5f);
        PlayerJobsTest.settle(6000);
        assertPlays(renderer, exo, "after More settings and Cancel");
        touch.executePendingBindings();
        assertEquals("the controls hide", android.view.View.INVISIBLE, touch.toolbar.getRoot().getVisibility());
        swipeSeeks(player, touch, 10);

        fromMenu(player, R.id.calneria_view_video_controls_menu_more_settings, "settings-modal").getDialog().onBackPressed();
        PlayerJobsTest.settle(300);
        assertPlays(renderer, exo, "after More settings and Back");
        swipeSeeks(player, touch, -10);

        // the resumed video plays on, as a decoded video tells the renderer
        renderer.playerEventListener.onPlayerStateChanged(true, Player.STATE_READY);
        androidx.fragment.app.DialogFragment audio = fromMenu(player, R.id.calneria_view_video_controls_menu_audio, "audioModal");
        assertFalse("Audio pauses it", exo.getPlayWhenReady());
        audio.getDialog().onBackPressed();
        PlayerJobsTest.settle(300);
        assertPlays(renderer, exo, "after Audio and Back");

        // a tap on the video brings the controls back; play/pause pauses and plays the same player
        fingerOnTheVideo(touch, 0);
        HomeRackTest.tap(touch.playPauseButton, 0.5f);
        PlayerJobsTest.settle(300);
        assertFalse("paused", exo.getPlayWhenReady());
        HomeRackTest.tap(touch.playPauseButton, 0.5f);
        PlayerJobsTest.settle(300);
        assertPlays(renderer, exo, "after play/pause twice");
    }

    private static void assertPlays(ExoPlayerVideoRenderer renderer, com.google.android.exoplayer2.SimpleExoPlayer exo, String when) {
        assertTrue("the same ExoPlayer is there " + when, renderer.player == exo);
        assertTrue("and plays " + when, exo.getPlayWhenReady());
    }

    /** Taps ⋮ on the toolbar (the hidden controls shown first by a tap on the video) and returns the menu it opens. */
    private static android.widget.PopupWindow openMenu(ActivityController<VideoPlayerActivity> player) throws Exception {
        View dots = ((VideoControlsToolbarBinding) touchControls(player).toolbar).settingsButton;
        if (!dots.isShown()) {
            fingerOnTheVideo(touchControls(player), 0);
        }
        HomeRackTest.tap(dots, 0.5f);
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("⋮ opens the player's menu", menu != null && menu.isShowing());
        return menu;
    }

    /** Taps ⋮ on the toolbar, then the item's row in the menu it opens, and returns the dialog the row opens. */
    private static androidx.fragment.app.DialogFragment fromMenu(ActivityController<VideoPlayerActivity> player, int item, String tag) throws Exception {
        android.widget.PopupWindow menu = openMenu(player);
        String title = ((VideoControls2) PlayerJobsTest.view(player).getControls()).popupMenu.getMenu().findItem(item).getTitle().toString();
        HomeRackTest.tap(HomeRackTest.find(menu.getContentView(), title), 0.5f);
        PlayerJobsTest.settle(300);
        return (androidx.fragment.app.DialogFragment) player.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The list's row at that position is checked and shows its check mark. */
    private static void assertMarked(ChoiceListDialog menu, int position) {
        android.widget.CheckedTextView row = (android.widget.CheckedTextView) menu.getListView().getChildAt(position);
        assertTrue(row.getText() + " is checked", row.isChecked());
        assertTrue("with a mark to see", row.getCheckMarkDrawable() != null && row.getCheckMarkDrawable().getIntrinsicWidth() > 0 && row.getHeight() > 0);
    }

    /** A finger dragged sideways (step px a move) across the video seeks. */
    private static void swipeSeeks(ActivityController<VideoPlayerActivity> player, CalneriaViewVideoControlsTouchBinding touch, int step) throws InterruptedException {
        float before = PlayerJobsTest.renderer(player).getPosition();
        fingerOnTheVideo(touch, step);
        PlayerJobsTest.settle(300);
        assertTrue("a swipe seeks", Math.abs(PlayerJobsTest.renderer(player).getPosition() - before) > 10);
    }

    /**
     * A finger on the video, sent to the window where it lands: across the middle, 0.4 of the way
     * down (clear of the centre buttons), moved sideways step px ten times (none for a tap), lifted.
     */
    private static void fingerOnTheVideo(CalneriaViewVideoControlsTouchBinding touch, int step) throws InterruptedException {
        int[] at = new int[2];
        touch.overlaySurface.getLocationInWindow(at);
        fingerAt(touch.overlaySurface.getRootView(), at[0] + touch.overlaySurface.getWidth() / 2f, at[1] + touch.overlaySurface.getHeight() * 0.4f, step);
    }

    /** A finger down at x, y in the window, moved sideways step px ten times (none for a tap), lifted. */
    private static void fingerAt(View window, float x, float y, float step) throws InterruptedException {
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; step != 0 && i <= 10; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 16, android.view.MotionEvent.ACTION_MOVE, x + i * step, y, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 200, android.view.MotionEvent.ACTION_UP, x + 10 * step, y, 0));
        PlayerJobsTest.settle(100);
    }

    /**
     * Upright and in landscape, from the app's start on a playing episode, every touch
     * at the window: shown, the controls lie over the video (⋮ at the top, the control bar at the
     * bottom, the centre buttons in the window); a tap on the video hides them and the next shows
     * them; a sideways swipe seeks, shown and hidden; ⋮ then Audio opens the audio list.
     */
    @Test
    @Config(qualifiers = "w412dp-h915dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void touchControlsLieOverTheVideoUpright() throws Exception {
        touchControlsLieOverTheVideo("target/player-controls-upright.png");
    }

    @Test
    @Config(qualifiers = "w732dp-h412dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void touchControlsLieOverTheVideoInLandscape() throws Exception {
        touchControlsLieOverTheVideo("target/player-controls-landscape.png");
    }

    /**
     * Upright, from the app's start on a subscriber's queued episode in its opening,
     * every touch at the window: "Skip opening" shows whole, the times stand apart with the
     * progress bar between them, a drag along the bar seeks to where the finger stops, and the
     * skip goes to the opening's end.
     */
    @Test
    @Config(qualifiers = "w412dp-h915dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uprightBarKeepsItsWidthWhileSkipOpeningShows() throws Exception {
        PlayerJobsTest.signUpSubscriber("upright@example.com");
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.queueAndPlay("harbour-lights", "harbour-lights-1-1");
        ExoPlayerVideoRenderer renderer = PlayerJobsTest.renderer(player);
        renderer.playerEventListener.onPlayerStateChanged(true, Player.STATE_READY);
        renderer.getPlaybackCallbacks().setPosition(30);
        PlayerJobsTest.settle(500);
        VideoControlsBinding bar = (VideoControlsBinding) touchControls(player).controlBar;
        View window = player.get().getWindow().getDecorView();
        int[] skip = new int[2], position = new int[2], progress = new int[2], duration = new int[2];
        bar.skipButton.getLocationInWindow(skip);
        bar.positionView.getLocationInWindow(position);
        bar.progressBar.getLocationInWindow(progress);
        bar.durationView.getLocationInWindow(duration);
        String where = "skip " + skip[0] + "+" + bar.skipButton.getWidth() + ", times at " + position[0] + "+" + bar.positionView.getWidth()
                + " and " + duration[0] + ", bar " + progress[0] + "+" + bar.progressBar.getWidth() + " in " + window.getWidth();
        assertTrue(where, bar.skipButton.isShown() && skip[0] >= 0 && skip[0] + bar.skipButton.getWidth() <= window.getWidth());
        assertTrue(where, bar.skipButton.getLayout().getLineCount() == 1 && bar.skipButton.getLayout().getEllipsisCount(0) == 0
                && bar.skipButton.getLayout().getLineWidth(0) <= bar.skipButton.getWidth() - bar.skipButton.getTotalPaddingLeft() - bar.skipButton.getTotalPaddingRight());
        assertTrue(where, bar.skipBackButton.isShown() && bar.skipForwardButton.isShown()
                && position[0] + bar.positionView.getWidth() <= progress[0] && progress[0] + bar.progressBar.getWidth() <= duration[0]
                && bar.progressBar.getWidth() > 0);

        int track = bar.progressBar.getWidth() - bar.progressBar.getPaddingLeft() - bar.progressBar.getPaddingRight();
        float from = progress[0] + bar.progressBar.getPaddingLeft() + track * 0.4f, to = progress[0] + bar.progressBar.getPaddingLeft() + track * 0.75f;
        float y = progress[1] + bar.progressBar.getHeight() / 2f;
        fingerAt(window, from, y, (to - from) / 10);
        PlayerJobsTest.settle(200);
        assertEquals("a drag along the bar seeks to where the finger stops", 0.75f * bar.progressBar.getDuration(), renderer.getPosition(), bar.progressBar.getDuration() / track + 1f);

        // dragged back to the start, into the opening, whose offer shows again
        fingerAt(window, progress[0] + bar.progressBar.getPaddingLeft() + track * 0.2f, y, -track * 0.02f);
        PlayerJobsTest.settle(500);
        assertTrue(where, bar.skipButton.isShown());
        HomeRackTest.tap(bar.skipButton, 0.5f);
        PlayerJobsTest.settle(500);
        assertEquals(85f, renderer.getPosition(), 0.5f);
    }

    private static void touchControlsLieOverTheVideo(String screenshot) throws Exception {
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.playFromShowPage("ana@example.com", "harbour-light", "harbour-lights", 0);
        AdsTest.untilThePreRollTimesOut();
        PlayerJobsTest.renderer(player).playerEventListener.onPlayerStateChanged(true, Player.STATE_READY);
        PlayerJobsTest.view(player).seekTo(500);
        PlayerJobsTest.settle(300);
        CalneriaViewVideoControlsTouchBinding touch = touchControls(player);
        View window = player.get().getWindow().getDecorView();
        // black under the controls, as a video frame would be
        PlayerJobsTest.view(player).setBackgroundColor(android.graphics.Color.BLACK);
        StartApp.screenshot(window, new java.io.File(screenshot));
        assertReadableOverADarkFrame(touch);
        titleRowReads((VideoControlsToolbarBinding) touch.toolbar, "Harbour Lights \u00b7 S1E1 \u00b7 2019 The Keeper");
        assertIn(window, ((VideoControlsToolbarBinding) touch.toolbar).settingsButton, 0f, 0.25f);
        assertIn(window, touch.controlBar.getRoot(), 0.75f, 1f);
        for (View button : new View[]{touch.rewindButton, touch.playPauseButton, touch.forwardButton}) {
            assertIn(window, button, 0.25f, 0.75f);
        }

        // taps apart by more than the double-tap timeout
        fingerOnTheVideo(touch, 0);
        PlayerJobsTest.settle(400);
        assertFalse("a tap on the video hides the controls", touch.getViewModel().isControlsVisible());
        fingerOnTheVideo(touch, 0);
        PlayerJobsTest.settle(400);
        assertTrue("the next shows them", touch.getViewModel().isControlsVisible());
        swipeSeeks(player, touch, 10);
        fingerOnTheVideo(touch, 0);
        PlayerJobsTest.settle(400);
        assertFalse(touch.getViewModel().isControlsVisible());
        swipeSeeks(player, touch, -10);

        androidx.fragment.app.DialogFragment audio = fromMenu(player, R.id.calneria_view_video_controls_menu_audio, "audioModal");
        assertTrue("Audio opens the audio list", audio != null && audio.getDialog().isShowing());
    }

    /**
     * Rewind, play/pause and forward show distinct glyphs drawn over at least half their
     * buttons' height, and the control bar's times stand out against black.
     */
    private static void assertReadableOverADarkFrame(CalneriaViewVideoControlsTouchBinding touch) {
        List<android.graphics.Bitmap> shown = new ArrayList<>();
        String[] names = {"rewind", "play/pause", "forward"};
        android.widget.ImageButton[] buttons = {touch.rewindButton, touch.playPauseButton, touch.forwardButton};
        for (int i = 0; i < buttons.length; i++) {
            android.widget.ImageButton button = buttons[i];
            android.graphics.RectF drawn = new android.graphics.RectF(button.getDrawable().getBounds());
            button.getImageMatrix().mapRect(drawn);
            assertTrue(names[i] + "'s glyph is drawn " + drawn + " in " + button.getWidth() + "x" + button.getHeight(), drawn.height() >= button.getHeight() / 2f);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(button.getWidth(), button.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            button.draw(new android.graphics.Canvas(bitmap));
            for (android.graphics.Bitmap other : shown) {
                assertFalse(names[i] + " shows a glyph of its own", bitmap.sameAs(other));
            }
            shown.add(bitmap);
        }
        VideoControlsBinding bar = (VideoControlsBinding) touch.controlBar;
        for (android.widget.TextView time : new android.widget.TextView[]{bar.positionView, bar.durationView}) {
            double contrast = androidx.core.graphics.ColorUtils.calculateContrast(time.getCurrentTextColor(), android.graphics.Color.BLACK);
            assertTrue(time.getText() + " against black: contrast " + contrast, contrast >= 4.5);
        }
    }

    /**
     * A button's glyph stands out from what lies under it, as the window draws them: the
     * glyph's colour (its pixel that differs most from the one drawn without it) against each pixel
     * it covers, drawn without it, by 4.5 : 1 or more.
     */
    static void assertGlyphReads(String name, android.widget.ImageView button) {
        android.graphics.drawable.Drawable glyph = button.getDrawable();
        int[] with = drawn(button);
        button.setImageDrawable(null);
        int[] under = drawn(button);
        button.setImageDrawable(glyph);
        int most = 0;
        for (int i = 0; i < with.length; i++) {
            if (androidx.core.graphics.ColorUtils.calculateContrast(with[i], under[i]) > androidx.core.graphics.ColorUtils.calculateContrast(with[most], under[most])) most = i;
        }
        int colour = with[most];
        double least = androidx.core.graphics.ColorUtils.calculateContrast(colour, under[most]);
        for (int i = 0; i < with.length; i++) {
            if (with[i] != under[i]) least = Math.min(least, androidx.core.graphics.ColorUtils.calculateContrast(colour, under[i]));
        }
        assertTrue(String.format("%s's glyph #%06X against what lies under it: contrast %.2f", name, colour & 0xFFFFFF, least), least >= 4.5);
    }

    /** The pixels the window draws over the view's place (opaque). */
    private static int[] drawn(View view) {
        View window = view.getRootView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(bitmap));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        bitmap.getPixels(pixels, 0, view.getWidth(), at[0], at[1], view.getWidth(), view.getHeight());
        for (int i = 0; i < pixels.length; i++) pixels[i] |= 0xFF000000;
        return pixels;
    }

    /** The toolbar's shown texts read as one line, light over a dark frame, with the episode's name drawn whole. */
    private static void titleRowReads(VideoControlsToolbarBinding toolbar, String line) {
        List<android.widget.TextView> texts = new ArrayList<>();
        List<View> views = new ArrayList<>(Arrays.asList(toolbar.getRoot()));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof android.view.ViewGroup) {
                for (int c = ((android.view.ViewGroup) view).getChildCount() - 1; c >= 0; c--) {
                    views.add(i + 1, ((android.view.ViewGroup) view).getChildAt(c));
                }
            } else if (view instanceof android.widget.TextView && view.isShown()) {
                texts.add((android.widget.TextView) view);
            }
        }
        StringBuilder shown = new StringBuilder();
        for (android.widget.TextView text : texts) {
            shown.append(text.getText());
            assertTrue("\"" + text.getText() + "\" reads over a dark frame", androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), android.graphics.Color.BLACK) >= 4.5);
        }
        assertEquals(line, shown.toString());
        android.widget.TextView episode = toolbar.adSubtitleView; // binding_18, the caption: the episode's name
        String name = episode.getText().toString();
        assertTrue(name + " drawn whole in " + episode.getWidth() + " px", episode.getLayout().getEllipsisCount(0) == 0
                && episode.getWidth() - episode.getTotalPaddingLeft() - episode.getTotalPaddingRight() >= episode.getPaint().measureText(name)
                && episode.getRight() <= ((View) episode.getParent()).getWidth());
    }

    /** The view is shown and has a size, inside the window and between those fractions of its height. */
    private static void assertIn(View window, View view, float top, float bottom) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String where = view + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + " in " + window.getWidth() + "x" + window.getHeight();
        assertTrue(where, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(where, at[0] >= 0 && at[0] + view.getWidth() <= window.getWidth());
        assertTrue(where, at[1] >= top * window.getHeight() && at[1] + view.getHeight() <= bottom * window.getHeight());
    }

    /** The control bar's skip-forward, on while the queue has a next episode, fast-forwards 7 s, and its mark is fast-forward's. */
    @Test
    public void barSkipForwardFastForwardsUnderItsMark() throws Exception {
        PlayerJobsTest.signIn("ana@example.com", "harbour-light");
        new PlayerJobsTest.Answer<PlaylistVideoEntry>() {{ PlaylistApi.addToPlaylist(10121, "SMART PLAYLIST", this); }}.await();
        new PlayerJobsTest.Answer<PlaylistVideoEntry>() {{ PlaylistApi.addToPlaylist(10112, "SMART PLAYLIST", this); }}.await();
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.openPlayer("/player/playlist/harbour-lights-2-1");
        ExoPlayerVideoRenderer renderer = PlayerJobsTest.renderer(player);
        renderer.playerEventListener.onPlayerStateChanged(true, Player.STATE_READY);
        PlayerJobsTest.view(player).seekTo(500);
        PlayerJobsTest.settle(300);
        VideoControlsBinding bar = (VideoControlsBinding) touchControls(player).controlBar;
        bar.executePendingBindings();

        assertTrue(bar.skipForwardButton.isEnabled());
        HomeRackTest.tap(bar.skipForwardButton, 0.5f);
        PlayerJobsTest.settle(300);
        assertEquals(507f, renderer.getPosition(), 0.5f);
        assertEquals("\u23e9", player.get().getString(R.string.truetype_char_skip_forward));
    }

    private static CalneriaViewVideoControlsTouchBinding touchControls(ActivityController<VideoPlayerActivity> player) {
        return (CalneriaViewVideoControlsTouchBinding) ((VideoControls2) PlayerJobsTest.view(player).getControls()).controlsView;
    }
}
