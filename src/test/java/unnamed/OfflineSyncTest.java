package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 5: when the network comes back, the app syncs its downloads with the server
 * (VideoSyncHelper): the position saved offline goes up to the server, and a download three
 * quarters into its window is renewed from the server's video instance (14 days from now).
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineSyncTest extends OfflineTestSupport {
    @Test
    public void comingBackOnlineSyncsAndRenewsTheDownload() throws Exception {
        download();
        network(false);
        realm.executeTransaction(r -> {
            stored(EPISODE).writeTimestamp(321); // watched offline
            stored(EPISODE).writeStartDate(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(29)));
        });

        network(true);
        waitFor(() -> stored(EPISODE).getExpiryAmount() == 14, 10_000);
        assertEquals("renewed", 14, stored(EPISODE).getExpiryAmount());
        assertTrue(System.currentTimeMillis() - stored(EPISODE).getStartDate().getTime() < 60_000);
        final AtomicLong position = new AtomicLong(-1);
        VideoApiClient.getShow(EPISODE, new PageCallback<VideoEntry>() {
            @Override
            public void onSuccess(VideoEntry entry, int statusCode) {
                position.set(entry.getPlaybackPosition() != null ? entry.getPlaybackPosition().getPosition() : 0);
            }
        });
        waitFor(() -> position.get() >= 0, 10_000);
        assertEquals("the server has the position watched offline", 321L, position.get());
    }
}
