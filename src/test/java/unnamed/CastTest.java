package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.calneria.videoplayer.views.CalneriaMediaRouteButton;
import com.calneria.videoplayer.views.PlayerView;
import com.dorlevan.android.activities.MainActivity;
import com.dorlevan.android.activities.VideoPlayerActivity;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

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

    /** Signs in through the app's own account client, waiting for the server's answer. */
    static void signIn(String email, String password) throws InterruptedException {
        final boolean[] done = {false};
        AccountApi.updateProfile(email, password, false, new PageCallback<SubscriptionResult>() {
            @Override public void onSuccess(SubscriptionResult result, int status) { done[0] = true; }
            @Override public void onError(SubscriptionResult result, int status, Throwable error) { done[0] = true; }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < end) settle(50);
        assertTrue("signed in", done[0] && AccountApi.getActiveAccount() != null);
    }

    @Test
    public void playerHasTheCastButtonAndPlaysOnThePhoneWithoutASession() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("streamco://www.streamco.example/player/harbour-lights-1-1"));
        link.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class, link).setup();
        settle(1500);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA);
        String providerClass = info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        CastOptions options = ((OptionsProvider) Class.forName(providerClass).getDeclaredConstructor().newInstance())
                .getCastOptions(launcher.get());
        assertEquals("YOUR_CAST_APP_ID", options.getReceiverApplicationId());
        assertEquals(MainActivity.class.getName(), options.getCastMediaOptions().getExpandedControllerActivityClassName());

        Intent started = shadowOf(launcher.get()).getNextStartedActivity();
        assertNotNull("the launcher starts the player", started);
        launcher.pause().stop();
        ActivityController<VideoPlayerActivity> player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup();
        settle(2500);

        assertNotNull("the cast button is in the player's toolbar",
                find(player.get().getWindow().getDecorView(), CalneriaMediaRouteButton.class));
        assertFalse(ViewFactory.getCastDataModel(player.get()).isSessionActive());
        PlayerView view = player.get().binding.playerView;
        assertTrue(view.getRenderer() instanceof ExoPlayerVideoRenderer);
    }
}
