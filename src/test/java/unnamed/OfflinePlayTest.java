package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorlevan.android.activities.VideoPlayerActivity;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: a downloaded episode plays offline. The network goes (the app's network receiver hears
 * it), the user opens the show's offline videos and taps the episode: the player plays the
 * download's copy through the download cache, from the position saved with the download.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlayTest extends OfflineTestSupport {
    @Test
    public void aDownloadPlaysOfflineFromItsSavedPosition() throws Exception {
        download();
        realm.executeTransaction(r -> stored(EPISODE).writeTimestamp(321));
        network(false);
        final Bundle show = new Bundle();
        show.putLong("showId", 101L);
        route("Application_offline_videos", show);
        // the episode row's thumbnail plays it
        find(screen().getView(), v -> v instanceof FrameLayout && v.hasOnClickListeners()).performClick();
        waitFor(() -> false, 1500);
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the player starts", started);
        final VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup().get();
        for (int i = 0; i < 50; i++) { // the player's streams debounce on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        final ExoPlayerVideoRenderer renderer = (ExoPlayerVideoRenderer) player.binding.playerView.getRenderer();
        assertEquals(stored(EPISODE).getLocalUrl(), renderer.getCurrentUrl());
        assertSame("the player reads the download cache", AppGraph.getInstance().getDownloadCache(),
                ((CacheDataSource.Factory) renderer.dataSourceFactory).getCache());
        assertEquals(321f, renderer.resumePosition, 0.5f);
    }

    static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
