package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

/**
 * The app's data store for the builder and the welcome screens: device settings, whether the app
 * is enabled, and the message shown for empty lists.
 */
public class AppNameModel extends BaseObservable {
    @Nullable
    public DeviceSettings deviceSettings;
    public boolean enabled;
    @Nullable
    public CharSequence emptyMessage;

    public void setDeviceSettings(@Nullable DeviceSettings deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * True once the application has filled the store (HandsetApplication's builder); the welcome
     * screen's app name shows only then.
     */
    public boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public CharSequence getEmptyMessage() {
        return emptyMessage;
    }
}
