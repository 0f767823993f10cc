/*
 * Compile-time constants that describe the build: the application id, a release build with
 * debugging off, and the device and platform identifiers for an Android TV target.
 */
package unnamed;

public final class BuildConfig2 {
    public static final String APPLICATION_ID = "com.streamco.models";
    /**
     * The part after the semicolon is the literal text null, not a null reference.
     */
    public static final String APP_IDENTIFIER = "streamco_android;null";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DEVICE_MODEL = "sony-android-tv";
    public static final String DEVICE_NAME = "android-tv";
    public static final String FLAVOR_DEVICE = "android-tv";
    public static final String FLAVOR_PLATFORM = "android";
    public static final String PLATFORM_NAME = "android";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
