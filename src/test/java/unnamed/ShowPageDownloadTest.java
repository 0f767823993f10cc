package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorlevan.android.HomeRackTest.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An episode row of the show page follows the download that its download control starts (issue 33 item 2). */
@RunWith(RobolectricTestRunner.class)
public class ShowPageDownloadTest extends OfflineTestSupport {
    /** The row shows the download's progress in place of the control, then its downloaded mark. */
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
        row.thumbnail.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null, 10_000);
        row.executePendingBindings();
        assertEquals("the progress shows", View.VISIBLE, row.progressBar.getVisibility());
        assertEquals("the download control goes", View.GONE, row.thumbnail.getVisibility());
        runDownloadService();
        waitFor(() -> stored(10111L) != null && stored(10111L).isCompleted(), 15_000);
        row.executePendingBindings();
        assertEquals("the downloaded mark", View.VISIBLE, row.offlineIcon.getVisibility());
        assertEquals(View.GONE, row.progressBar.getVisibility());
        assertEquals("no control queues it again", View.GONE, row.thumbnail.getVisibility());
    }
}
