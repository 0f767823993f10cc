/*
 * Holds fixed constants: a package name, the build type and debug flag, and the empty string and
 * -1 used as empty or invalid markers.
 */
package unnamed;

public final class AppLinksConstants {
    public static final String APPLINKS_PACKAGE = "com.facebook.applinks";
    public static final String BUILD_TYPE = "release";
    @Deprecated
    public static final String LEGACY_APPLINKS_PACKAGE = "com.facebook.applinks";
    public static final boolean IS_DEBUG = false;
    public static final String EMPTY_VALUE = "";
    public static final int INVALID_VALUE = -1;
    public static final String DEFAULT_STRING = "";
}
