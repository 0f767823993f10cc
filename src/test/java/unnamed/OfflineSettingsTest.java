package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;

import static com.dorlevan.android.HomeRackTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: the offline download settings of a signed-in account (the account screen's "Offline
 * downloads", route Accounts_offlineDownloadSettings) show the download preferences with their
 * storage and quality controls (PaymentFragment, bound to DownloadDialogModel); the storage and
 * quality the user checks and saves are stored and show again when the settings are reopened.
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
    public void theSettingsSaveTheCheckedStorageAndQualityAndShowThemAgain() throws Exception {
        // the device has an SD card (Robolectric offers one external files folder only): its
        // download folder as the app finds it
        DeviceUtils.externalDirsCache.put("!ext_downloads", new File(app.getExternalFilesDir(null), "sdcard/downloads"));
        signIn("ben@example.com", "kitchen-rival");
        route("Accounts_profile", new Bundle());
        View settings = openSettings();
        final RadioButton device = (RadioButton) find(settings, "This device");
        final RadioButton card = (RadioButton) find(settings, "SD card");
        final RadioButton hd = (RadioButton) find(settings, "HD");
        final RadioButton sd = (RadioButton) find(settings, "SD");
        assertTrue("the settings have storage and quality controls: " + texts(settings),
                device != null && card != null && hd != null && sd != null);
        assertTrue("the defaults are checked", device.isChecked() && sd.isChecked());

        card.performClick();
        hd.performClick();
        waitFor(() -> !device.isChecked() && !sd.isChecked(), 1000);
        find(settings, "Save").performClick();
        waitFor(() -> shown(PaymentFragment.class) == null, 2000);
        assertNull("saving closes the settings", shown(PaymentFragment.class));
        assertEquals("HD", DeviceUtils.getPrefs(app).getString("downloads.quality", null));
        assertTrue(DeviceUtils.getPrefs(app).getBoolean("downloads.use_external", false));

        settings = openSettings();
        assertTrue("the saved storage and quality show again: " + texts(settings),
                ((RadioButton) find(settings, "SD card")).isChecked() && ((RadioButton) find(settings, "HD")).isChecked());
        assertFalse(((RadioButton) find(settings, "This device")).isChecked() || ((RadioButton) find(settings, "SD")).isChecked());
    }

    /** A device with an SD card: Android lists its app folder after the built-in one. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class SdCard extends ShadowContextImpl {
        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            return new File[] {getExternalFilesDir(type), ShadowEnvironment.addExternalDir("sdcard")};
        }
    }

    /** Job 7: after the SD card is picked, the app's next start downloads to it. */
    @Test
    @Config(shadows = SdCard.class)
    public void downloadsGoToThePickedStorageFromTheNextStart() throws Exception {
        signIn("ana@example.com", "harbour-light");
        route("Accounts_profile", new Bundle());
        final View settings = openSettings();
        find(settings, "SD card").performClick();
        find(settings, "Save").performClick();
        waitFor(() -> shown(PaymentFragment.class) == null, 2000);
        close();
        launch();
        runDownloadService(); // a signed-in start starts the download service
        download(EPISODE);
        assertTrue("the episode is on the SD card",
                DeviceUtils.getFolderSize(DeviceUtils.getExternalDownloadDir(app, "downloads")) > 0);
    }
}
