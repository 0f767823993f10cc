package unnamed;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: a finished download is deleted from the download-error dialog (VideoPlayer_download_error,
 * OfflineVideoDialog). The dialog's delete routes VideoPlayer_download with the download's key; the
 * tracker hands a tracked download to the download service, and its row goes only when the service
 * has removed the download (onDownloadRemoved), so the test delivers the app's intent to the service.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDeleteTest extends OfflineTestSupport {
    @Test
    public void theErrorDialogDeletesTheDownload() throws Exception {
        download();
        final OfflineVideoDialog dialog = openErrorDialog();
        assertNotNull("the download-error dialog shows", dialog);

        dialog.onNeutralClick();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null, 5_000);
        final Intent remove = shadowOf(app).getNextStartedService();
        assertNotNull("the app asks its download service to remove the download", remove);
        service.withIntent(remove).startCommand(0, 2);
        waitFor(() -> stored(EPISODE) == null, 10_000);
        assertNull("the download's row is gone", stored(EPISODE));
    }
}
