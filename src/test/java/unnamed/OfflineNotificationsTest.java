package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calneria.videoplayer.services.CalneriaDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1's notifications: the download service names the episode it downloads in its progress
 * notification, then posts a completed notification, or a failed one when the server cannot be reached,
 * whose tap opens the download-error dialog; the episodes' rows show the same states.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineNotificationsTest extends OfflineTestSupport {
    @Test
    @SuppressWarnings("unchecked")
    public void downloadsReportProgressCompletionAndFailure() throws Exception {
        download();
        assertTrue(stored(EPISODE).isCompleted());
        assertEquals("Harbour Lights: 2|Download complete", result());

        // a second episode is downloaded while the server cannot be reached
        load(10111L);
        final Bundle data = new Bundle();
        data.putString("slug", "harbour-lights-1-1");
        data.putLong("videoEntryId", 10111L);
        data.putLong("showId", 101L);
        route("VideoPlayer_download", data);
        waitFor(() -> shadowOf(app).peekNextStartedService() != null, 10_000);
        final Field unreachable = ClassLoader.getSystemClassLoader()
                .loadClass("stubs.server.ApiStandInServer").getField("unreachable");
        unreachable.setBoolean(null, true);
        try {
            service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
            waitFor(() -> text(shadowOf(service.get()).getLastForegroundNotification()).equals("Harbour Lights: 1"), 5_000);
            assertEquals("Harbour Lights: 1", text(shadowOf(service.get()).getLastForegroundNotification()));
            // the download manager retries five times, a second longer each time, before it fails
            waitFor(() -> stored(10111L) != null && stored(10111L).isFailed(), 20_000);
        } finally {
            unreachable.setBoolean(null, false);
        }
        assertTrue(stored(10111L).isFailed());
        assertEquals("Harbour Lights: 1|Download failed", result());
        // so do the episodes' rows on the show page: the downloaded mark, the failed one's error control
        final VideoEntryBinding done = row(EPISODE), failed = row(10111L);
        assertEquals(View.VISIBLE, done.offlineIcon.getVisibility());
        assertEquals(View.GONE, done.downloadIcon.getVisibility());
        assertEquals(View.VISIBLE, failed.downloadIcon.getVisibility());
        assertEquals(View.GONE, failed.offlineIcon.getVisibility());

        // a tap on the failed notification opens the download-error dialog
        final Intent tap = shadowOf(notification().contentIntent).getSavedIntent();
        activity = (FragmentActivity) Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(tap.getComponent().getClassName()), tap).setup().get();
        waitFor(() -> shown(OfflineVideoDialog.class) != null, 5_000);
        assertNotNull(shown(OfflineVideoDialog.class));
    }

    private static String text(Notification notification) {
        return notification == null ? "" : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** The last result notification (posted above the service's own id), its title and text. */
    private String result() {
        return notification().extras.getCharSequence(Notification.EXTRA_TITLE) + "|" + text(notification());
    }

    private Notification notification() {
        return shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(CalneriaDownloadService.nextNotificationId - 1);
    }
}
