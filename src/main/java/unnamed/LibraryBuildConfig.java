/*
 * Fixed build constants for the library: release build type, debug off, version code 1 named
 * "1.0".
 */
package unnamed;

public final class LibraryBuildConfig {
	public static final boolean DEBUG = false;
	public static final String LIBRARY_PACKAGE = "androidx.databinding.library.baseAdapters";
	public static final String BUILD_TYPE = "release";
	public static final int VERSION_CODE = 1;
	public static final String VERSION_NAME = "1.0";
}
