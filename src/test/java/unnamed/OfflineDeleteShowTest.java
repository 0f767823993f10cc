package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorlevan.android.HomeRackTest.find;
import static com.dorlevan.android.HomeRackTest.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3 on the offline screens (a show's row opens its videos): Edit, a tap on a row and Delete. On a show's videos screen the
 * episode's download goes (the download service removes it, then its row); on the shows screen all
 * of the show's downloads go (the route VideoPlayer_download with deleteAll and the showId), and
 * the download service removes their files. The deleted rows leave the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDeleteShowTest extends OfflineTestSupport {
    @Test
    public void deletingAnEpisodeAndThenItsShow() throws Exception {
        download();
        download(10111L);
        download(10211L);
        route("Application_offline_shows", new Bundle());
        // the show's row shows its title, image area, count and chevron, and a tap on it opens its downloads
        final VodListItemBinding row = (VodListItemBinding) DataBindingUtil.findBinding(find(screen().getView(), "Harbour Lights"));
        for (View shown : new View[] {row.textView, row.imageView, row.offlineCountText, row.thumbnail}) {
            assertTrue(shown + " " + shown.getWidth() + "x" + shown.getHeight(), shown.getGlobalVisibleRect(new Rect()));
        }
        // the show rows fill the list's width, two across, the second within 12 dp of its right edge
        final View other = ((VodListItemBinding) DataBindingUtil.findBinding(find(screen().getView(), "Kitchen Rivals"))).container;
        final int width = ((View) other.getParent()).getWidth();
        assertTrue(other.getTop() + "," + other.getRight() + " in " + width, other.getTop() == row.container.getTop()
                && other.getRight() <= width && other.getRight() > width - 12 * other.getResources().getDisplayMetrics().density);
        tap(row.container, 0.5f);
        waitFor(() -> false, 1500);
        assertTrue(screen() instanceof OfflineVideosFragment);
        delete("The Keeper");
        runDownloadService();
        waitFor(() -> stored(10111L) == null, 10_000);
        assertNull("the episode's row is gone", stored(10111L));
        String shown = texts(screen().getView());
        assertTrue(shown, !shown.contains("The Keeper") && shown.contains("|Low Tide|"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> false, 1000);
        assertTrue(texts(screen().getView()), texts(screen().getView()).contains("Harbour Lights|1 video|"));
        delete("Harbour Lights");
        assertNull("the show's rows are gone", stored(EPISODE));
        assertNotNull("the other show's stay", stored(10211L));
        runDownloadService();
        waitFor(() -> false, 1000);
        final String files = AppGraph.getInstance().getDownloadCache().getKeys().toString();
        assertTrue("the download service removes the show's files: " + files, !files.contains("/media/101") && files.contains("/media/102"));
        shown = texts(screen().getView());
        assertTrue(shown, !shown.contains("Harbour Lights") && shown.contains("Kitchen Rivals|1 video|"));
        // with every download deleted, the screen says there are none
        delete("Kitchen Rivals");
        shown = texts(screen().getView());
        assertTrue(shown, shown.contains("No downloads yet") && !shown.contains("Kitchen Rivals"));
    }

    /** Edit, a tap on the row that shows the text, and the action mode's Delete. */
    private void delete(String row) throws InterruptedException {
        shadowOf(activity).clickMenuItem(R.id.menu_edit);
        final ViewDataBinding binding = DataBindingUtil.findBinding(find(screen().getView(), row));
        (binding instanceof VodListItemBinding ? ((VodListItemBinding) binding).container
                : ((VideoEntryBinding2) binding).mThumbnailFrame).performClick();
        (screen() instanceof OfflineVideosFragment ? ((OfflineVideosFragment) screen()).actionMode
                : ((CalneriaOfflineShowFragment) screen()).actionMode).getMenu().performIdentifierAction(R.id.menu_delete, 0);
        waitFor(() -> false, 1000);
    }
}
