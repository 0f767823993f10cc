/*
 * Checks which stored downloads count as playable offline. Each test empties the local Realm,
 * stores rows through store, and then queries the VideoDownload finders.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;

/**
 * The rules of the stored downloads that offline playback rests on: a download plays offline only
 * once complete and while its expiry window (download date plus its days) is open.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadsTest {

    private Realm realm;

    @Before
    public void setUp() {
        ApiClient.init("https://api.streamco.example/api/", null, () -> "device-1", 1, RuntimeEnvironment.getApplication());
        realm = ApiClient.openRealm();
        // Emptying the Realm first keeps rows from earlier tests from matching the lookups below.
        realm.executeTransaction(Realm::deleteAll);
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private void store(long videoId, float percent, long daysAgo, int expirationDays) {
        realm.executeTransaction(transaction -> {
            VideoDownload download = new VideoDownload();
            download.setVideoId(videoId);
            // The entry id is ten times the video id, so video 10 maps to entry 100 and video 11
            // to entry 110.
            download.setVideoEntryId(videoId * 10);
            download.setShowId(1L);
            download.setPercentDownloaded(percent);
            // The download is dated daysAgo days before now, and its window stays open until that
            // date plus expirationDays.
            download.setDownloadDate(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)));
            download.setExpirationDays(expirationDays);
            transaction.copyToRealmOrUpdate(download);
        });
    }

    @Test
    public void onlyCompleteDownloadsInsideTheirWindowPlayOffline() {
        store(10L, 100f, 0, 2);
        store(11L, 50f, 0, 2);
        // Video 12 was downloaded 3 days ago with a 2-day window, so its window closed a day ago.
        store(12L, 100f, 3, 2);

        VideoDownload valid = VideoDownload.findValidByVideoId(10L);
        assertNotNull(valid);
        assertEquals(100L, valid.getVideoEntryId());
        assertNull("an unfinished download is not played", VideoDownload.findValidByVideoId(11L));
        assertNull("a download past its days is not played", VideoDownload.findValidByVideoId(12L));
        // Entry 110 belongs to video 11, which is stored at 50 percent, so the expected count is
        // zero.
        assertEquals("an unfinished download is not counted", 0L, VideoDownload.countByVideoEntryId(110L));
    }
}
