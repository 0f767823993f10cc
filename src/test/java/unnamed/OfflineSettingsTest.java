package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorlevan.android.HomeRackTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: the offline download settings of a signed-in account (the account screen's "Offline
 * downloads", route Accounts_offlineDownloadSettings) show the download preferences with their
 * quality controls (PaymentFragment, bound to DownloadDialogModel); the quality the user checks and
 * saves is stored and shows again when the settings are reopened.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineSettingsTest extends OfflineTestSupport {
    /** Taps the account screen's "Offline downloads" and returns the settings it opens. */
    private View openSettings() throws InterruptedException {
        final View offline = find(screen().getView(), "Offline downloads");
        assertNotNull("the account screen offers the offline download settings", offline);
        offline.performClick();
        waitFor(() -> shown(PaymentFragment.class) != null, 3000);
        final PaymentFragment dialog = shown(PaymentFragment.class);
        assertNotNull("the offline download settings show", dialog);
        return dialog.requireView();
    }

    @Test
    public void theSettingsSaveTheCheckedQualityAndShowItAgain() throws Exception {
        signIn("ben@example.com", "kitchen-rival");
        route("Accounts_profile", new Bundle());
        View settings = openSettings();
        final RadioButton hd = (RadioButton) find(settings, "HD");
        final RadioButton sd = (RadioButton) find(settings, "SD");
        assertTrue("the settings have quality controls: " + texts(settings), hd != null && sd != null);
        assertTrue("the default quality is checked", sd.isChecked());

        hd.performClick();
        waitFor(() -> !sd.isChecked(), 1000);
        find(settings, "Save").performClick();
        waitFor(() -> shown(PaymentFragment.class) == null, 2000);
        assertNull("saving closes the settings", shown(PaymentFragment.class));
        assertEquals("HD", DeviceUtils.getPrefs(app).getString("downloads.quality", null));

        settings = openSettings();
        assertTrue("the saved quality shows again", ((RadioButton) find(settings, "HD")).isChecked());
        assertFalse(((RadioButton) find(settings, "SD")).isChecked());
    }
}
