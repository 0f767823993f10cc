package unnamed;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: deleting all of a show's downloads (the route VideoPlayer_download with deleteAll and the
 * showId) removes the show's rows and asks the download service to remove the downloaded files.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDeleteShowTest extends OfflineTestSupport {
    @Test
    public void deleteAllOfAShowRemovesItsDownloads() throws Exception {
        download();
        assertNotNull(stored(EPISODE));
        final Bundle params = new Bundle();
        params.putString("slug", "harbour-lights-1-2");
        params.putBoolean("deleteAll", true);
        params.putLong("showId", 101L);
        route("VideoPlayer_download", params);

        assertNull("the show's rows are gone", stored(EPISODE));
        assertNotNull("the download service is asked to remove the file",
                shadowOf(app).getNextStartedService());
    }
}
