package unnamed;

import android.app.NotificationManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import static com.dorlevan.android.HomeRackTest.find;
import static com.dorlevan.android.HomeRackTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The download and offline jobs, each from the app's start (the launcher activity and the routes the
 * app's rows and menus launch), against the stand-in server, whose small media files are what is
 * downloaded. Downloads need a plan: the test records Ana's purchase on the stand-in server (the
 * billing side's own state) and signs her in through the app's sign-in code.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineJobsTest extends OfflineTestSupport {
    /**
     * Jobs 1 and 2: an entitled account downloads an episode from its download route: the row is reserved with
     * its expiry window, the download service fetches the server's file into the download cache,
     * and the row and a notification report it. With a second episode of the show downloaded, the
     * offline shows screen lists the show with both, and the show's offline videos screen lists
     * each episode with its running time.
     */
    @Test
    public void downloadAnEpisodeAndListItOffline() throws Exception {
        download();

        final VideoDownload download = stored(EPISODE);
        assertNotNull("the download is stored", download);
        assertTrue("the download completes", download.isCompleted());
        assertEquals(101L, download.getShowId());
        assertEquals("no right end date: the longest window", 30, download.getExpiryAmount());
        assertTrue("the file is in the download cache",
                AppGraph.getInstance().getDownloadCache().getCacheSpace() > 0);
        final NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue("a notification reports the download",
                shadowOf(notifications).getAllNotifications().size() > 0);
        download(10111L);

        // the device's download folder has 4 MB (1024 blocks of 4 KB) free
        ShadowStatFs.registerStats(DeviceUtils.getDownloadDir(app, "downloads"), 2048, 1024, 1024);
        route("Application_offline_shows", new Bundle());
        assertTrue(screen() instanceof CalneriaOfflineShowFragment);
        assertTrue(texts(screen().getView()).contains("Offline videos|Harbour Lights|2 videos|"));
        // the storage footer fills in once its 5 s debounce of download changes has passed
        waitFor(() -> texts(screen().getView()).contains("Device storage: 4MB free"), 8_000);
        assertTrue(texts(screen().getView()).contains("Device storage: 4MB free, 0 MB used by downloads"));
        final Bundle show = new Bundle();
        show.putLong("showId", 101L);
        route("Application_offline_videos", show);
        assertTrue(screen() instanceof OfflineVideosFragment);
        final String listed = texts(screen().getView());
        assertTrue(listed, listed.contains("|The Keeper|23 min|") && listed.contains("|Low Tide|23 min|"));
        // the list's heading and its Show button, whose touch opens the show's page
        assertTrue(listed, listed.startsWith("Harbour Lights|Show|"));
        tap(find(screen().getView(), "Show"), 0.5f);
        waitFor(() -> screen() instanceof TermsFragment && texts(screen().getView()).contains("Harbour Lights|"), 5_000);
        assertTrue(texts(screen().getView()), screen() instanceof TermsFragment && texts(screen().getView()).contains("Harbour Lights|"));
    }
}
