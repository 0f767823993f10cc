package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The TV web app: on a TV (auto-login) the launcher's splash routes to the TV site in
 * RouterWebFragment, whose page reaches the app through the "android_native" bridge; the bridge's
 * loadVideo starts the player for the entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvWebAppTest {

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void tvLauncherOpensTheTvSiteWhoseBridgeStartsThePlayer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.dorlevan.android.activities.MainActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>)
                Class.forName("com.dorlevan.android.activities.MainActivity");
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        settle(3000);

        Fragment screen = activity.getSupportFragmentManager().findFragmentById(
                activity.getResources().getIdentifier("calneria_view_main_container", "id", activity.getPackageName()));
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
    }
}
