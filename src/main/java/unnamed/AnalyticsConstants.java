/*
 * Shared constants: the analytics package name, build type, a -1 no-id sentinel, an empty string
 * and a disabled debug flag.
 */
package unnamed;

public final class AnalyticsConstants {
    public final static String
            ANALYTICS_PACKAGE = "com.calneria.analytics.pinpoint",
            BUILD_TYPE = "release";

    public static final int NO_ID = -1;
    public static final String EMPTY_STRING = "";

    public static final boolean DEBUG_ENABLED = false;
}
