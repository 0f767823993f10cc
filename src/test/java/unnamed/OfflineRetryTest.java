package unnamed;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: a download that failed is retried from the download-error dialog (VideoPlayer_download_error,
 * OfflineVideoDialog): retry hands the download to the download service again, which completes it.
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
        final OfflineVideoDialog dialog = openErrorDialog();
        assertNotNull("the download-error dialog shows", dialog);

        dialog.onPositiveClick();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null, 10_000);
        runDownloadService();
        waitFor(() -> stored(EPISODE).isCompleted(), 15_000);
        assertTrue("the retried download completes", stored(EPISODE).isCompleted());
        assertFalse(stored(EPISODE).isFailed());
    }
}
