package unnamed;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorlevan.android.HomeRackTest.find;
import static com.dorlevan.android.HomeRackTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: a download that failed is retried from the download-error dialog (VideoPlayer_download_error,
 * OfflineVideoDialog, opened by a touch on the failed row's error control): retry hands the download to the
 * download service again, which completes it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineRetryTest extends OfflineTestSupport {
    @Test
    public void theErrorDialogRetriesAFailedDownload() throws Exception {
        signIn("ana@example.com", "harbour-light");
        launchDownloadRoute(EPISODE);
        assertNotNull(shadowOf(app).getNextStartedService());
        // the service reports the download failed (state 4): the tracker marks the row failed
        realm.executeTransaction(r -> stored(EPISODE).setFailed(true));
        // the failed row of the show's offline videos shows its error control, and a touch on it opens the error
        final Bundle show = new Bundle();
        show.putLong("showId", 101L);
        route("Application_offline_videos", show);
        tap(((VideoEntryBinding2) DataBindingUtil.findBinding(find(screen().getView(), "Low Tide"))).mDownloadIcon, 0.5f);
        final OfflineVideoDialog dialog = shown(OfflineVideoDialog.class);
        assertNotNull("the download-error dialog shows", dialog);

        dialog.onPositiveClick();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null, 10_000);
        runDownloadService();
        waitFor(() -> stored(EPISODE).isCompleted(), 15_000);
        assertTrue("the retried download completes", stored(EPISODE).isCompleted());
        assertFalse(stored(EPISODE).isFailed());
    }
}
