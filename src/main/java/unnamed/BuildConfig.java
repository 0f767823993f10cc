package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FACEBOOK_PACKAGE = "com.calneria.analytics.facebook";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR = "";
}
