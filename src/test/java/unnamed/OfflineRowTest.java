/*
 * Checks that an open list of a show's offline videos updates its row when the download finishes.
 * The test reserves the episode's download, opens the list and finds the row before the download
 * service runs. It then runs the service, waits for the stored download to complete, and checks
 * that the row shows its downloaded mark and overlay.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorlevan.android.HomeRackTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A row of a show's offline videos follows its download while the list is open. */
@RunWith(RobolectricTestRunner.class)
public class OfflineRowTest extends OfflineTestSupport {
    @Test
    public void aRowTurnsFinishedWhenItsDownloadFinishes() throws Exception {
        signIn("ana@example.com", "harbour-light");
        launchDownloadRoute(EPISODE);
        final Bundle show = new Bundle();
        show.putLong("showId", 101L);
        route("Application_offline_videos", show);
        // findBinding on the title's view returns the data binding of the row that holds the text.
        final VideoEntryBinding2 row = DataBindingUtil.findBinding(find(screen().getView(), "Low Tide"));
        // The download service has not run yet, so no mark shows.
        assertEquals(View.GONE, row.mStatusIcon.getVisibility());
        runDownloadService();
        waitFor(() -> stored(EPISODE).isCompleted(), 15_000);
        // Bindings apply their changes on a later frame, so this flushes them before the
        // visibility checks.
        row.executePendingBindings();
        assertEquals(View.VISIBLE, row.mStatusIcon.getVisibility());
        assertEquals(View.VISIBLE, row.mOverlay.getVisibility());
        // A condition that is never true just idles the main looper for 200 ms, so layout can give
        // the icon a size before its visible area is checked.
        waitFor(() -> false, 200);
        assertTrue("the downloaded mark shows: " + row.mStatusIcon.getWidth() + "x" + row.mStatusIcon.getHeight(),
                row.mStatusIcon.getGlobalVisibleRect(new Rect()));
    }
}
