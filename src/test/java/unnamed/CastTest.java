/*
 * Robolectric tests of casting. Each test signs in through the account client, launches the main
 * activity from a deep link, and follows the intent the launcher starts into the player activity.
 * The first test builds the cast options from the provider class named in the manifest meta-data,
 * and checks that without a session the player keeps its ExoPlayer renderer. The second publishes
 * a media route, selects it, and starts a session carrying a stubbed receiver. It then drives the
 * main screen's cast panel by taps and by pushing values and channel messages into the cast model.
 * The @After hook ends the session on the cast model got from the application.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.calneria.videoplayer.views.CalneriaMediaRouteButton;
import com.calneria.videoplayer.views.CastPlayerView;
import com.calneria.videoplayer.views.PlayerView;
import com.dorlevan.android.activities.MainActivity;
import com.dorlevan.android.activities.VideoPlayerActivity;
import com.dorlevan.android.HomeRackTest;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.OptionsProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cast: the player's toolbar holds the cast button; the Cast framework reads the manifest's options
 * provider (the code's receiver app id, the launcher as the cast controls' activity). With no cast
 * device here (no Google Play services) the cast model has no session, and the video plays on
 * the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /**
     * Runs the main looper against wall-clock time. Each 50 ms pass moves the looper's clock
     * forward 50 ms and then sleeps 50 ms, so delayed posts and work handed back from other
     * threads both get to run. For example, settle(1500) makes about 30 passes. A millis of 0 or
     * less returns without idling.
     */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first search that checks the root itself first, then each child in index order, and
     * returns the first view of the type or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A frame of the display: each view computes its scroll, which ends the slides and scrolls under way. */
    static void frame(View view) {
        // A view computes its own scroll before its children do. The loop's condition rechecks
        // instanceof on each pass, so a leaf view only gets its own computeScroll.
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            frame(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Signs in through the app's own account client, waiting for the server's answer. */
    static void signIn(String email, String password) throws InterruptedException {
        // A one-element array lets the anonymous callback set the flag. Success and error both set
        // it, so the wait ends on either answer, and the assertion below tells them apart by
        // whether an active account exists.
        final boolean[] done = {false};
        AccountApi.updateProfile(email, password, false, new PageCallback<SubscriptionResult>() {
            @Override public void onSuccess(SubscriptionResult result, int status) { done[0] = true; }
            @Override public void onError(SubscriptionResult result, int status, Throwable error) { done[0] = true; }
        });
        // Waits at most 10 seconds in 50 ms settles. If neither callback runs, done stays false
        // and the assertion fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < end) settle(50);
        assertTrue("signed in", done[0] && AccountApi.getActiveAccount() != null);
    }

    @Test
    public void playerHasTheCastButtonAndPlaysOnThePhoneWithoutASession() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        // A deep link to the player path. The launcher is expected to route it on by starting the
        // player activity, which is read back below.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("streamco://www.streamco.example/player/harbour-lights-1-1"));
        link.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class, link).setup();
        // Gives the launcher 1.5 s to handle the link before its options and its started intent
        // are read.
        settle(1500);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // GET_META_DATA is needed for metaData to be filled in. The Cast framework reads its
        // options provider's class name from this meta-data key.
        ApplicationInfo info = pm.getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA);
        String providerClass = info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        // Builds the provider the way the framework does, by reflection through its no-argument
        // constructor, and asks it for options with the launcher as the context.
        CastOptions options = ((OptionsProvider) Class.forName(providerClass).getDeclaredConstructor().newInstance())
                .getCastOptions(launcher.get());
        assertEquals("YOUR_CAST_APP_ID", options.getReceiverApplicationId());
        // The expanded cast controls open in the main activity, not in the player.
        assertEquals(MainActivity.class.getName(), options.getCastMediaOptions().getExpandedControllerActivityClassName());

        Intent started = shadowOf(launcher.get()).getNextStartedActivity();
        assertNotNull("the launcher starts the player", started);
        // The launcher is paused and stopped as if the player had come to the front. The player is
        // then built from the very intent the launcher started.
        launcher.pause().stop();
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup();
        settle(2500);

        assertNotNull("the cast button is in the player's toolbar",
                find(player.get().getWindow().getDecorView(), CalneriaMediaRouteButton.class));
        // With no session the cast model reports itself inactive, and the player view keeps the
        // local ExoPlayer renderer.
        assertFalse(ViewFactory.getCastDataModel(player.get()).isSessionActive());
        PlayerView view = player.get().binding.playerView;
        assertTrue(view.getRenderer() instanceof ExoPlayerVideoRenderer);
    }

    /**
     * The Cast framework's media client for a receiver playing one episode: it reports the
     * episode's title and subtitle and counts the play/pause toggles it is sent.
     */
    static class Receiver extends RemoteMediaClient {
        final MediaInfo media;
        /**
         * Number of togglePlayback calls received. The second test expects exactly one after a
         * single tap on play/pause.
         */
        int toggles;

        Receiver(String title, String subtitle) {
            // the framework's media channel, which the client sends its requests on
            super(new com.google.android.gms.cast.internal.zzas(null));
            // TV-show metadata carries the title and subtitle that the panel shows. The content id
            // is the episode's slug.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, title);
            metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
            media = new MediaInfo.Builder("harbour-lights-1-1").setMetadata(metadata).build();
        }

        @Override public MediaInfo getMediaInfo() { return media; }
        /**
         * No status is reported. The second test sets the play state through the cast model's
         * playing subject instead.
         */
        @Override public MediaStatus getMediaStatus() { return null; }
        @Override public void togglePlayback() { toggles++; }
    }

    /** The framework's route provider publishes a cast device, and the user picks it in the route chooser. */
    static void pickDevice(Context context, String name) throws InterruptedException {
        // The controller does nothing. The provider only has to give the router a route it can
        // select.
        MediaRouteProvider provider = new MediaRouteProvider(context) {
            @Override
            public RouteController onCreateRouteController(String routeId) {
                return new RouteController() { };
            }
        };
        // One route with id "tv", the remote-playback control category and the remote playback
        // type, so the router lists it as a remote-playback device.
        provider.setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(new MediaRouteDescriptor.Builder("tv", name)
                .addControlFilter(new IntentFilter(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK))
                .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE).build()).build());
        MediaRouter router = MediaRouter.getInstance(context);
        router.addProvider(provider);
        // Lets the router take in the new descriptor before its routes are listed.
        settle(200);
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            // Every route with the given name is selected. With a single published route, that is
            // the one added here.
            if (name.equals(route.getName())) route.select();
        }
        settle(200);
    }

    @After
    public void endSession() {
        // Ends any session a test started, passing a null session to the listener, so that a later
        // test starts with the model inactive.
        ViewFactory.getCastDataModel(RuntimeEnvironment.getApplication()).sessionListener.onSessionEnding(null);
    }

    /** The framework's session with the picked device, whose media client is the receiver's. */
    static class Session extends CastSession {
        final RemoteMediaClient client;

        Session(Context context, RemoteMediaClient client) {
            // The session is built with no further arguments. The overrides below supply the
            // receiver's client and accept message callbacks without acting on them.
            super(context, "cast", "session-1", null, null, null);
            this.client = client;
        }

        @Override public RemoteMediaClient getRemoteMediaClient() { return client; }
        @Override public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callbacks) { }
    }

    /** The user's touch on the show page's first episode row, scrolled to as the user does. */
    static void tapFirstEpisode(MainActivity main) throws InterruptedException {
        // The main container's fragment is cast to a rack fragment, whose recycler view holds the
        // episode rows.
        androidx.fragment.app.Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.calneria_view_main_container);
        androidx.recyclerview.widget.RecyclerView list = ((BaseRackFragment) page).getRecyclerView().getRecyclerView();
        List<VideoEntryBinding> rows = new ArrayList<>();
        // Scrolls one position at a time so rows further down get bound. The loop stops at the
        // first position after which any row has been collected.
        for (int i = 0; i < list.getAdapter().getItemCount() && rows.isEmpty(); i++) {
            list.scrollToPosition(i);
            settle(200);
            com.dorlevan.android.PlayerJobsTest.collectRows(list, rows);
        }
        // If no row was collected over the whole list, get(0) throws and the test fails here.
        rows.get(0).container.performClick();
        settle(1000);
    }

    /**
     * From the app's start: playing an episode from its show's page, the user picks the living-room
     * TV and its session starts; the player closes, and the main screen's panel shows what the
     * receiver plays, on which device, and its play state. Play/pause toggles the receiver. Playing
     * the episode again now sends it to the TV, and the panel's buttons open the controls menu, the
     * receiver's audio and quality lists and the device modal.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void castingControlsShowTheReceiverAndTakeTouches() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("streamco://www.streamco.example/shows/harbour-lights"));
        link.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class, link).setup();
        // The show page loads over the network, so the launcher gets 4 s before its list is
        // searched.
        settle(4000);
        tapFirstEpisode(launcher.get());
        launcher.pause().stop();
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(launcher.get()).getNextStartedActivity()).setup();
        settle(2500);
        // The route is picked while the player is in front. The session start is then delivered
        // straight to the cast model's session listener.
        pickDevice(player.get(), "Living room TV");
        Receiver receiver = new Receiver("Harbour Lights", "Episode 1");
        MediaPlayer cast = ViewFactory.getCastDataModel(player.get());
        cast.sessionListener.onSessionStarted(new Session(player.get(), receiver), "session-1");
        settle(300);
        assertTrue("the session's start closes the player", player.get().isFinishing());
        assertEquals(103, shadowOf(player.get()).getResultCode());
        // The player is torn down and the launcher restarted and resumed, as happens when
        // returning from the player.
        player.pause().stop().destroy();
        launcher.restart().resume();
        settle(500);

        CastPlayerView panel = find(launcher.get().getWindow().getDecorView(), CastPlayerView.class);
        assertNotNull("the main screen's panel holds the cast player", panel);
        // The panel's controls are a presenter whose cast binding holds every view checked below.
        ViewVideoControlsCastBinding controls = ((VideoControlsPresenter) panel.getControls()).castView;
        assertTrue(controls.titleView.isShown());
        assertEquals("Harbour Lights", controls.titleView.getText().toString());
        assertEquals("Living room TV", controls.deviceNameView.getText().toString());
        // While the receiver plays, the button's description offers pause.
        assertEquals(launcher.get().getString(R.string.action_pause), controls.playPauseButton.getContentDescription());
        // the display's frames move the panel's slide to its new height on
        for (int i = 0; i < 10; i++) {
            frame(launcher.get().getWindow().getDecorView());
            settle(50);
        }
        HomeRackTest.tap(controls.playPauseButton, 0.5f);
        // The tap reached the receiver's togglePlayback exactly once.
        assertEquals(1, receiver.toggles);
        // Pushing false marks the receiver paused. After a 300 ms settle, the button's description
        // switches to play.
        cast.playingSubject.onNext(false);
        settle(300);
        assertEquals(launcher.get().getString(R.string.action_play), controls.playPauseButton.getContentDescription());
        // ▶ and ⚙ read on what lies under them, over the light main screen
        PlayerControlsTest.assertGlyphReads("\u25b6", controls.playPauseButton);
        PlayerControlsTest.assertGlyphReads("\u2699", controls.menuButton);

        // the receiver reports the episode's audio languages and video instances
        cast.castChannel.onMessageReceived(null, MediaPlayer.CastChannel.NAMESPACE, "{\"videoEntryId\":10111,"
                + "\"videos\":[{\"language\":{\"id\":1,\"languageCode\":\"en\",\"name\":\"English\"},\"url\":\"en.vtt\",\"selected\":true},"
                + "{\"language\":{\"id\":2,\"languageCode\":\"ja\",\"name\":\"Japanese\"},\"url\":\"ja.vtt\"}],"
                + "\"videoInstances\":[{\"id\":7,\"videoQuality\":{\"id\":1,\"name\":\"480p\"}},{\"id\":8,\"videoQuality\":{\"id\":2,\"name\":\"1080p\"}}]}");
        // Forgets the starts recorded so far, so the null check below only sees what this second
        // tap starts.
        shadowOf(launcher.get()).clearNextStartedActivities();
        tapFirstEpisode(launcher.get());
        assertNull("while casting the phone's player stays closed", shadowOf(launcher.get()).getNextStartedActivity());
        assertNotNull("the panel plays what the main screen sent", panel.getPlaylist());

        // The menu opens as a popup window, looked up as the application's latest popup.
        HomeRackTest.tap(controls.menuButton, 0.5f);
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the controls menu", menu != null && menu.isShowing());
        assertNotNull(HomeRackTest.find(menu.getContentView(), launcher.get().getString(R.string.calneria_view_video_controls_menu_audio)));
        menu.dismiss();
        // Each row pairs a dialog fragment tag with texts its dialog must show. The audio and
        // quality texts are the names from the channel message above; the device modal is only
        // checked for being shown.
        String[][] opened = {{"audioModal", "English", "Japanese"}, {"qualityModal", "480p", "1080p"}, {"deviceConnectModal"}};
        View[] buttons = {controls.audioButton, controls.qualityButton, controls.deviceButton};
        // Buttons and tag rows share an index. Each dialog is dismissed and settled before the
        // next tap, so only one is shown at a time.
        for (int i = 0; i < buttons.length; i++) {
            HomeRackTest.tap(buttons[i], 0.5f);
            settle(300);
            androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                    launcher.get().getSupportFragmentManager().findFragmentByTag(opened[i][0]);
            assertNotNull(opened[i][0], dialog);
            assertTrue(dialog.getDialog().isShowing());
            for (int j = 1; j < opened[i].length; j++) {
                assertNotNull(opened[i][j], HomeRackTest.find(dialog.getDialog().getWindow().getDecorView(), opened[i][j]));
            }
            dialog.dismiss();
            settle(300);
        }
    }
}
