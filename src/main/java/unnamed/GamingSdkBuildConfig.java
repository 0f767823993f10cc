/*
 * Build-time constants for a release build with debugging off: empty flavor and version name, a
 * version code of -1, and a deprecated duplicate application id.
 */
package unnamed;

public final class GamingSdkBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.facebook.gamingservices";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    @Deprecated
    public static final String APPLICATION_ID_DEPRECATED = "com.facebook.gamingservices";
}
