package unnamed;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Job 6: the offline download settings of a signed-in account (Accounts_offlineDownloadSettings) open the preferences
 * dialog (PaymentFragment, bound to DownloadDialogModel) with the saved quality, and saving stores
 * the quality that the user checked.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineSettingsTest extends OfflineTestSupport {
    @Test
    public void theSettingsDialogSavesTheCheckedQuality() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        route("Accounts_offlineDownloadSettings", new Bundle());
        final PaymentFragment dialog = shown(PaymentFragment.class);
        assertNotNull("the offline download settings show", dialog);
        assertEquals("the default quality", "SD", dialog.model.getQuality());

        dialog.model.onQualityChecked(null, true, "HD");
        dialog.model.saveSettings(dialog.binding.getRoot(), dialog);
        waitFor(() -> false, 200);
        assertEquals("HD", DeviceUtils.getPrefs(app).getString("downloads.quality", null));
    }
}
