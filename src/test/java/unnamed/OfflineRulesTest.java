package unnamed;

import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import static com.dorlevan.android.HomeRackTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules that downloads rest on: the expiry window a download gets (2 days without an account,
 * else the days until the right to watch ends, kept within 1 to 30), and the gates: an account
 * without the canWatchOffline permission gets the premium upsell (which tells why and leads to the
 * plans), and its download route reserves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineRulesTest extends OfflineTestSupport {
    /** Reserves the episode's download with its rights ending in the given days (null: no end). */
    private int expiryDays(VideoEntry entry, Long rightsEndInDays) throws InterruptedException {
        final ContentEntry video = entry.getVideoList().get(0);
        realm.executeTransaction(r -> {
            for (VideoRight right : video.getVideoRights()) {
                right.setEndDate(rightsEndInDays == null ? null
                        : new Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(24 * rightsEndInDays + 1)));
            }
        });
        realm.executeTransaction(r -> r.delete(VideoDownload.class));
        AppGraph.getInstance().getDownloadTracker().startDownloadTask(video.getVideoInstances().get(0), video, entry, "mp4", "Low Tide", -1);
        waitFor(() -> stored(EPISODE) != null, 5_000);
        return stored(EPISODE).getExpiryAmount();
    }

    @Test
    public void theExpiryWindowFollowsTheAccountAndTheRightsEnd() throws Exception {
        assertEquals("no account: 2 days", 2, expiryDays(load(EPISODE), null));
        signIn("ana@example.com", "harbour-light");
        final VideoEntry entry = load(EPISODE);
        assertEquals("the days until the right ends", 5, expiryDays(entry, 5L));
        assertEquals("at most 30 days", 30, expiryDays(entry, 45L));
        assertEquals("at least 1 day, even once the right has ended", 1, expiryDays(entry, -3L));
    }

    @Test
    public void anAccountWithoutOfflineRightsGetsThePremiumUpsell() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        final VideoEntryViewModel row = new VideoEntryViewModel(load(EPISODE));
        row.getSeriesTitle(); // as the row's binding reads them
        row.canWatchOfflineNow();
        waitFor(() -> false, 500);
        row.onDownloadClick(new View(activity)); // the row's download button
        waitFor(() -> false, 1000);
        final PremiumOfflineDialog upsell = shown(PremiumOfflineDialog.class);
        assertNotNull("the premium upsell shows", upsell);
        // it tells why the download is unavailable; its Go Premium button leads to the plans
        final String shownTexts = texts(upsell.requireView());
        assertTrue(shownTexts, shownTexts.startsWith("Premium only|Downloading videos to watch offline comes with a Premium plan.|"));
        assertNotNull(shownTexts, find(upsell.requireView(), "Cancel"));
        find(upsell.requireView(), "Go Premium").performClick();
        waitFor(() -> shown(SubscriptionActivateModal.class) != null, 3000);
        assertNull("the upsell closes", shown(PremiumOfflineDialog.class));
        assertNotNull("the plans show", shown(SubscriptionActivateModal.class));

        final Bundle data = new Bundle();
        data.putString("slug", "harbour-lights-1-2");
        data.putLong("videoEntryId", EPISODE);
        route("VideoPlayer_download", data);
        assertNull("no download is reserved", stored(EPISODE));
    }
}
