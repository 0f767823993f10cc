package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorlevan.android.PlayerJobsTest;
import com.dorlevan.android.activities.MainActivity;
import com.calneria.videoplayer.views.PlayerView;
import com.dorlevan.android.activities.VideoPlayerActivity;
import com.google.android.exoplayer2.Player;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

import stubs.server.ApiStandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CastTest.settle;
import static unnamed.CastTest.signIn;

/**
 * Ads in the player: the player's settings carry the ad config (from the app config) to the
 * renderer's IMA ad controller; an account whose plan grants watchNoAds gets no ads, so starting
 * the content asks for no ad and the content plays. Without it the pre-roll is asked for; IMA
 * never answers under Robolectric (its SDK runs in a WebView), so the request times out and content
 * goes on. The home rack's ad panel loads its ad unit in a web view.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The plan purchase as the billing backend records it, on the server the test run started. */
    private static void recordPurchase(String email) throws Exception {
        Class<?> server = ClassLoader.getSystemClassLoader().loadClass(ApiStandInServer.class.getName());
        Object running = server.getMethod("start").invoke(null);
        server.getMethod("recordPurchase", String.class).invoke(running, email);
    }

    /** Ben, who has no watchNoAds, opens kitchen-rivals-1-1, whose ad breaks are asked for. */
    private static ExoPlayerVideoRenderer openBensEpisodeWithAds() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        return openPlayer("/player/kitchen-rivals-1-1");
    }

    private static ExoPlayerVideoRenderer openPlayer(String path) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("streamco://www.streamco.example" + path));
        link.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class, link).setup();
        settle(1500);
        Intent started = shadowOf(launcher.get()).getNextStartedActivity();
        assertNotNull("the launcher starts the player", started);
        launcher.pause().stop();
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup();
        settle(2500);
        return (ExoPlayerVideoRenderer) player.get().binding.playerView.getRenderer();
    }

    /** Runs the app until the player has taken the ad break (the section) at that position. */
    private static void untilBreakTaken(PlayerView view, float position) throws InterruptedException {
        for (int i = 0; i < 50 && view.targetPosition != position; i++) {
            settle(200);
        }
        assertEquals(position, view.targetPosition, 0f);
    }

    @Test
    public void watchNoAdsPlanSkipsTheAdsAndContentGoesOn() throws Exception {
        recordPurchase("ana@example.com");
        signIn("ana@example.com", "harbour-light");
        ExoPlayerVideoRenderer renderer = openPlayer("/player/harbour-lights-1-1");

        AdConfig ads = renderer.mediaSourceConfig.getAdConfig();
        assertNotNull(ads);
        assertFalse("watchNoAds turns the ads off", ads.isEnabled());
        assertTrue("the renderer has its IMA ad controller", renderer.adPlayer instanceof ImaAdController);
        assertFalse("no ad is asked for", renderer.adPlayer.startContent("10111", 0L));
        assertFalse(renderer.adPlayer.isAdPlaying());
        assertTrue(renderer.getCurrentUrl(), renderer.getCurrentUrl().contains("/media/10111"));
    }

    // kitchen-rivals-1-1 has ad breaks (aips) at 0:00, 11:30 and 18:00; the ad tag points at a closed port.
    @Test
    public void withoutWatchNoAdsThePreRollIsAskedForAndContentGoesOnWhenItFails() throws Exception {
        ExoPlayerVideoRenderer renderer = openBensEpisodeWithAds();

        AdConfig ads = renderer.mediaSourceConfig.getAdConfig();
        assertTrue(ads.isEnabled());
        assertTrue(ads.getAdTag(), ads.getAdTag().startsWith("http://127.0.0.1:9/ads/vast"));
        assertTrue("the pre-roll is asked for", renderer.adPlayer.isRequesting());
        // the ad server does not answer: the request times out and is retried, then content goes on
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImaAdController.REQUEST_TIMEOUT_MS + 1000));
            settle(300);
        }
        assertFalse(renderer.adPlayer.isRequesting());
        assertTrue(renderer.getCurrentUrl(), renderer.getCurrentUrl().contains("/media/10211-ja.mp4"));
    }

    /** Runs the app's clock past the pre-roll's four unanswered requests, which end the break. */
    static void untilThePreRollTimesOut() throws InterruptedException {
        for (int timeout = 1; timeout <= 4; timeout++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImaAdController.REQUEST_TIMEOUT_MS + 200));
        }
        settle(1000);
    }

    /**
     * From the show page's episode row: while the pre-roll is asked for, the controls say "A quick
     * ad during your video" and "Loading ad" and the episode waits; when the break ends the
     * episode plays and the ad label is gone.
     */
    @Test
    public void thePreRollsLabelGoesWhenTheEpisodePlays() throws Exception {
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.playFromShowPage("ben@example.com", "kitchen-rival", "kitchen-rivals", 0);
        ExoPlayerVideoRenderer renderer = PlayerJobsTest.renderer(player);
        CalneriaViewVideoControlsTouchBinding touch = (CalneriaViewVideoControlsTouchBinding) ((VideoControls2) PlayerJobsTest.view(player).getControls()).controlsView;
        TextView quickAd = ((VideoControlsToolbarBinding) touch.toolbar).quickAdText;
        TextView adTime = ((VideoControlsBinding) touch.controlBar).adTimeText;
        assertEquals(View.VISIBLE, quickAd.getVisibility());
        assertEquals("A quick ad during your video", quickAd.getText().toString());
        assertEquals(View.VISIBLE, adTime.getVisibility());
        assertEquals("Loading ad", adTime.getText().toString());
        assertFalse("the episode waits for the ad", renderer.player.getPlayWhenReady());

        untilThePreRollTimesOut();
        assertTrue("the episode plays", renderer.player.getPlayWhenReady());
        assertEquals(View.GONE, quickAd.getVisibility());
        assertEquals(View.GONE, adTime.getVisibility());
    }

    /**
     * The home rack's ad panel (an ADVERTISEMENT panel of the rack): its web view gets the ad
     * unit's page, the unit's script url with its macros filled and the unit's zone.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void homeRackAdPanelLoadsItsAdUnitInAWebView() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        settle(5000);
        ViewGroup panel = home.findViewById(R.id.ad_container);
        assertNotNull("the home rack shows the ad panel", panel);
        String page = shadowOf((WebView) panel.getChildAt(0)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("src=\"http://127.0.0.1:9/ads/adspeed.js?app=" + home.getPackageName() + "&cb="));
        assertTrue(page, page.contains("AdSpeed_display(1201)"));
    }

    /**
     * The ad request rules: a request the ad server leaves unanswered times out after
     * REQUEST_TIMEOUT_MS and is asked again once for each of the config's two ad tries (four
     * requests) before content goes on; content passing an ad break (a section of the video: 11:30
     * and 18:00 here) asks for an ad only when the last break ended at least a minute before.
     */
    @Test
    public void timedOutRequestsAreRetriedAndBreaksKeepAMinuteApart() throws Exception {
        ExoPlayerVideoRenderer renderer = openBensEpisodeWithAds();
        for (int timeout = 1; timeout <= 4; timeout++) {
            assertTrue("still asking before timeout " + timeout, renderer.adPlayer.isRequesting());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImaAdController.REQUEST_TIMEOUT_MS + 200));
        }
        assertFalse("content goes on after the fourth timeout", renderer.adPlayer.isRequesting());
        settle(1500);
        PlayerView view = ((VideoPlayerActivity) renderer.getContext()).binding.playerView;
        renderer.playerEventListener.onPlayerStateChanged(true, Player.STATE_READY);

        view.seekTo(700);
        untilBreakTaken(view, 690);
        assertFalse("the 11:30 break comes too soon after the pre-roll", renderer.adPlayer.isRequesting());
        // a minute on (the controller reads the wall clock): the last break ended 61 s ago
        renderer.adPlayer.getPlaybackState().setLastRequestTime(ServerConfig.getCurrentDate().getTime() - 61_000);
        view.seekTo(1090);
        untilBreakTaken(view, 1080);
        assertTrue("the 18:00 break is asked for", renderer.adPlayer.isRequesting());
    }

    /**
     * An ad that IMA loads (the controller's loadAd hands its media to the renderer's playAd) plays
     * in the shared player: IMA's STARTED leaves it playing, the player's end is the ad's end, not
     * the content's, and the break's reset gives the player back to content.
     */
    @Test
    public void aLoadedAdKeepsPlayingWhenStartedAndItsEndIsNotTheContents() throws Exception {
        ExoPlayerVideoRenderer renderer = openBensEpisodeWithAds();
        ImaAdController ads = (ImaAdController) renderer.adPlayer;
        renderer.playAd("http://127.0.0.1:9/ads/ad-1.mp4");
        ads.onAdEvent(event(AdEvent.AdEventType.STARTED));
        assertTrue("the started ad is not paused", ads.isAdPlaying());
        renderer.playerEventListener.onPlayerStateChanged(true, Player.STATE_ENDED);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(VideoPlayer.PlaybackState.Ended, renderer.playbackCallbacks.getState());
        ads.finishPlayback();
        assertFalse(ads.getPlaybackState().isAdPlaying());
    }

    /** IMA pauses a loaded ad and resumes it: the ad's state is paused, then not paused. */
    @Test
    public void aPausedAdIsPausedUntilResumed() throws Exception {
        ExoPlayerVideoRenderer renderer = openBensEpisodeWithAds();
        ImaAdController ads = (ImaAdController) renderer.adPlayer;
        renderer.playAd("http://127.0.0.1:9/ads/ad-1.mp4");
        ads.onAdEvent(event(AdEvent.AdEventType.PAUSED));
        assertTrue("the paused ad is paused", ads.getPlaybackState().isPaused());
        ads.onAdEvent(event(AdEvent.AdEventType.RESUMED));
        assertFalse("the resumed ad is not paused", ads.getPlaybackState().isPaused());
    }

    /** Asked for an ad after the break was reset (which lets its IMA loader go), the controller makes a new loader and asks. */
    @Test
    public void anAdAskedForAfterAResetIsRequested() throws Exception {
        ExoPlayerVideoRenderer renderer = openBensEpisodeWithAds();
        ImaAdController ads = (ImaAdController) renderer.adPlayer;
        renderer.cancelAd();
        ads.requestAds();
        assertTrue("the ad is asked for", ads.isRequesting());
    }

    /** The player is released while IMA's ad waits to start: the request's timeout no longer asks again. */
    @Test
    public void aReleasedControllerAsksForNoMoreAds() throws Exception {
        ExoPlayerVideoRenderer renderer = openBensEpisodeWithAds();
        ImaAdController ads = (ImaAdController) renderer.adPlayer;
        renderer.playAd("http://127.0.0.1:9/ads/ad-1.mp4");
        renderer.release();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImaAdController.REQUEST_TIMEOUT_MS + 200));
        assertFalse("the released controller asks for no ad", ads.isRequesting());
    }

    /**
     * IMA loads an ad manager with no ad 7 s into the pre-roll's request: that try is asked again at
     * once and has its own timeout, so the break's four requests end 30 s after it, not after the first.
     */
    @Test
    public void aLoadedEventWithNoAdAsksAgainAtOnce() throws Exception {
        ExoPlayerVideoRenderer renderer = openBensEpisodeWithAds();
        ImaAdController ads = (ImaAdController) renderer.adPlayer;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImaAdController.REQUEST_TIMEOUT_MS - 3000));
        ads.onAdEvent(event(AdEvent.AdEventType.LOADED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * ImaAdController.REQUEST_TIMEOUT_MS - 3000));
        assertTrue("the fourth request is still out", ads.isRequesting());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertFalse("content goes on after it", ads.isRequesting());
    }

    private static AdEvent event(AdEvent.AdEventType type) {
        return new AdEvent() {
            @Override public AdEventType getType() { return type; }
            @Override public Ad getAd() { return null; }
            @Override public Map<String, String> getAdData() { return null; }
        };
    }
}
