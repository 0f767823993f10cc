package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorlevan.android.HomeRackTest.find;
import static com.dorlevan.android.HomeRackTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An episode row of the show page follows the download that a touch on its download control starts;
 * its control and marks are on screen at a size a finger can hit.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPageDownloadTest extends OfflineTestSupport {
    /**
     * The row shows the download's progress in place of the control; a failure shows its error control,
     * whose touch shows the download's error; the download then completes and the row shows its
     * downloaded mark.
     */
    @Test
    public void anEpisodeRowFollowsItsDownload() throws Exception {
        signIn("ana@example.com", "harbour-light");
        final Bundle show = new Bundle();
        show.putString("slug", "harbour-lights");
        route("Shows_view", show);
        final View page = screen().getView();
        final RecyclerView list = ((BaseRackFragment) screen()).getRecyclerView().getRecyclerView();
        for (int i = 0; find(page, "Season 1: The Keeper") == null && i < 8; i++) {
            list.scrollToPosition(i);
            waitFor(() -> false, 300);
        }
        final VideoEntryBinding row = DataBindingUtil.findBinding(find(page, "Season 1: The Keeper"));
        assertOnScreen("the download control", row.thumbnail);
        tap(row.thumbnail, 0.5f);
        waitFor(() -> shadowOf(app).peekNextStartedService() != null, 10_000);
        row.executePendingBindings();
        assertEquals("the progress shows", View.VISIBLE, row.progressBar.getVisibility());
        assertEquals("the download control goes", View.GONE, row.thumbnail.getVisibility());
        // the service reports the download failed (state 4), as in OfflineRetryTest: the tracker marks it failed
        realm.executeTransaction(r -> stored(10111L).setFailed(true));
        assertOnScreen("the error control", row.downloadIcon);
        tap(row.downloadIcon, 0.5f);
        final OfflineVideoDialog error = shown(OfflineVideoDialog.class);
        assertTrue("the download's error shows", error != null
                && texts(error.getView()).startsWith(app.getString(R.string.calneria_offline_video_downloading_failed)));
        runDownloadService();
        waitFor(() -> stored(10111L) != null && stored(10111L).isCompleted(), 15_000);
        row.executePendingBindings();
        assertOnScreen("the downloaded mark", row.offlineIcon);
        assertEquals(View.GONE, row.progressBar.getVisibility());
        assertEquals("no control queues it again", View.GONE, row.thumbnail.getVisibility());
    }

    /** The view is laid out on screen with a size, once the row has been laid out again. */
    private static void assertOnScreen(String what, View view) throws InterruptedException {
        waitFor(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0, 2000);
        assertTrue(what + " is shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    }
}
