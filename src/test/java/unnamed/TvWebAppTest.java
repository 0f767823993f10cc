package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorlevan.android.PlayerJobsTest;
import com.dorlevan.android.activities.VideoPlayerActivity;
import com.google.android.exoplayer2.Player;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The TV web app: on a TV (auto-login) the launcher's splash routes to the TV site in
 * RouterWebFragment, whose page reaches the app through the "android_native" bridge; the bridge's
 * loadVideo starts the player for the entry, and a link opened on the TV goes into that running page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvWebAppTest {
    private static final String MAIN = "com.dorlevan.android.activities.MainActivity";

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private ActivityController<? extends Activity> controller;

    /** Opens the app from the launcher on a TV; its screen. */
    private Fragment startOnTv() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MAIN);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(MAIN);
        controller = Robolectric.buildActivity(launcher, intent).setup();
        settle(3000);
        return screen();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private Fragment screen() {
        FragmentActivity activity = (FragmentActivity) controller.get();
        return activity.getSupportFragmentManager().findFragmentById(
                activity.getResources().getIdentifier("calneria_view_main_container", "id", activity.getPackageName()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tvLauncherOpensTheTvSiteWhoseBridgeStartsThePlayer() throws Exception {
        Fragment screen = startOnTv();
        PlayerJobsTest.signIn("ben@example.com", "kitchen-rival");
        VideoProgress created = new PlayerJobsTest.Answer<VideoProgress>() {{ ProgressApi.createProgress(10111, 1L, 30, false, this); }}.await();
        FragmentActivity activity = (FragmentActivity) controller.get();
        assertTrue("the TV web app is the screen: " + screen, screen instanceof RouterWebFragment);
        WebView web = ((RouterWebFragment) screen).getWebView();
        assertNotNull(web);
        assertEquals("androidtv.streamco.example", Uri.parse(shadowOf(web).getLastLoadedUrl()).getHost());
        Object bridge = shadowOf(web).getJavascriptInterface("android_native");
        assertTrue(bridge instanceof RouterWebFragment.JsBridge);

        ((RouterWebFragment.JsBridge) bridge).loadVideo("episode", 10111L, false);
        settle(2000);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the bridge started the player", started);
        assertEquals("com.dorlevan.android.activities.VideoPlayerActivity", started.getComponent().getClassName());
        assertEquals("10111", String.valueOf(started.getExtras().get("videoEntryId")));

        // the player plays it with the leanback controls, whose ▶ and ⚙ read on what lies under them, and reports where it was left
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup();
        PlayerJobsTest.settle(2500);
        assertTrue(PlayerJobsTest.view(player).getControls() instanceof VideoControlsPresenter2);
        VideoControlsBinding leanback = ((VideoControlsPresenter2) PlayerJobsTest.view(player).getControls()).binding;
        PlayerControlsTest.assertGlyphReads("\u25b6", leanback.playPauseButton);
        PlayerControlsTest.assertGlyphReads("\u2699", leanback.adSettingsButton);
        ExoPlayerVideoRenderer renderer = PlayerJobsTest.renderer(player);
        assertTrue(renderer.getCurrentUrl(), renderer.getCurrentUrl().contains("/media/10111-en.mp4"));
        renderer.playerEventListener.onPlayerStateChanged(true, Player.STATE_READY);
        PlayerJobsTest.view(player).seekTo(1200);
        PlayerJobsTest.settle(300);
        player.pause().stop();
        PlayerJobsTest.settle(1500);
        assertEquals(1200, new PlayerJobsTest.Answer<VideoProgress>() {{ ProgressApi.fetchProgress(created.getId(), this); }}.await().getPosition());
    }

    /**
     * A link opened on the TV once its page is ready (the page's bridge calls ready()) goes into
     * the running web app without a reload: a TV route link's redirect and a show link reach the
     * page as its initialRoute.setRoute call.
     */
    @Test
    public void aLinkOnTheTvGoesIntoTheRunningPage() throws Exception {
        Fragment app = startOnTv();
        assertTrue("the TV web app is the screen: " + app, app instanceof RouterWebFragment);
        WebView web = ((RouterWebFragment) app).getWebView();
        ((RouterWebFragment.JsBridge) shadowOf(web).getJavascriptInterface("android_native")).ready();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // a TV route link carries the page's route as its redirect
        String[][] links = {{"/tv/popular?redirect=/shows/harbour-lights", "harbour-lights"},
                {"/tv/popular", "harbour-lights"}, {"/shows/kitchen-rivals", "kitchen-rivals"}};
        for (String[] link : links) {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("streamco://www.streamco.example" + link[0]))
                    .setClassName(RuntimeEnvironment.getApplication(), MAIN));
            settle(1500);
            assertSame(link[0] + " goes into the running web app", app, screen());
            assertEquals(link[0], "require(['chaplin', 'lodash', 'config'], function(chaplin, _, config) {"
                            + "initialRoute.setRoute(\"shows#show\", {slug:\"" + link[1] + "\"})})",
                    shadowOf(web).getLastEvaluatedJavascript());
        }
    }
}
