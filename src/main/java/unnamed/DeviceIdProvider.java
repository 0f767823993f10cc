package unnamed;

import androidx.annotation.Nullable;

/**
 * Source of the device id that ApiClient sends in the x-calneria-device header.
 */
public interface DeviceIdProvider {
    @Nullable
    String getDeviceId();
}
