/*
 * Drives sign-out while a download is stored. The logout route raises a confirmation dialog, and
 * confirming it signs out and starts a removal intent for the download service. The test delivers
 * that intent itself, then checks that the cache, the row and the account are gone.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: signing out with downloads stored asks first; confirming (Accounts_logout?deleteAll)
 * removes every download, its row and its files, and then signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineLogoutTest extends OfflineTestSupport {
    @Test
    public void logoutDeletesAllDownloads() throws Exception {
        download();
        route("Accounts_logout", new Bundle());
        final AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the app asks before removing the downloads", confirm);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The test waits for sign-out before reading the started service, by which point the
        // removal request is expected to be queued.
        waitFor(() -> AccountApi.getActiveAccount() == null, 10_000);

        final Intent remove = shadowOf(app).getNextStartedService();
        assertNotNull("the app asks its download service to remove the files", remove);
        // Robolectric does not run started services by itself, so the intent is handed to the
        // service controller with flags 0 and start id 2.
        service.withIntent(remove).startCommand(0, 2);
        waitFor(() -> AppGraph.getInstance().getDownloadCache().getCacheSpace() == 0, 10_000);
        assertEquals(0L, AppGraph.getInstance().getDownloadCache().getCacheSpace());
        assertNull(stored(EPISODE));
        assertNull("signed out", AccountApi.getActiveAccount());
    }
}
