package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * What the app knows of the device it runs on: whether it is a television and its platform name.
 */
public class DeviceSettings {
    public final boolean television;
    @NonNull
    public final String platform;

    public DeviceSettings(boolean television, @NonNull String platform) {
        this.television = television;
        this.platform = platform;
    }

    @NonNull
    public static DeviceSettings fromContext(@NonNull Context context) {
        final boolean television = DeviceUtils.isTelevision(context);
        return new DeviceSettings(television, television ? "android-tv" : "android");
    }
}
