/*
 * Build-time constants for the share library: a release build with debugging off, an empty flavor
 * and version name, and a version code of -1.
 */
package unnamed;

public final class ShareBuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.facebook.share";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.facebook.share";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";

}
