package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dorlevan.android.activities.MainActivity;
import com.dorlevan.android.activities.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.server.ApiStandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ads in the player: the player's settings carry the ad config (from the app config) to the
 * renderer's IMA ad controller; an account whose plan grants watchNoAds gets no ads, so starting
 * the content asks for no ad and the content plays.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void signIn(String email, String password) throws InterruptedException {
        final boolean[] done = {false};
        AccountApi.updateProfile(email, password, false, new PageCallback<SubscriptionResult>() {
            @Override public void onSuccess(SubscriptionResult result, int status) { done[0] = true; }
            @Override public void onError(SubscriptionResult result, int status, Throwable error) { done[0] = true; }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < end) settle(50);
        assertTrue("signed in", done[0] && AccountApi.getActiveAccount() != null);
    }

    /** The plan purchase as the billing backend records it, on the server the test run started. */
    private static void recordPurchase(String email) throws Exception {
        Class<?> server = ClassLoader.getSystemClassLoader().loadClass(ApiStandInServer.class.getName());
        Object running = server.getMethod("start").invoke(null);
        server.getMethod("recordPurchase", String.class).invoke(running, email);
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

    @Test
    public void withoutWatchNoAdsTheAdsStayOn() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        ExoPlayerVideoRenderer renderer = openPlayer("/player/harbour-lights-1-1");
        assertTrue(renderer.mediaSourceConfig.getAdConfig().isEnabled());
    }
}
