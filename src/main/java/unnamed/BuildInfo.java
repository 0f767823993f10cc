/*
 * Fixed build constants: debug off, release build type, a library package name, schema version 1
 * and a version name.
 */
package unnamed;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "androidx.databinding.library";
    public static final String BUILD_TYPE = "release";
    public static final int SCHEMA_VERSION = 1;
    public static final String VERSION_NAME = "1.0";

}
