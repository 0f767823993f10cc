/*
 * Declares four z85 feature descriptors, each built from a name and the value 1L, and collects
 * them in FEATURES in declaration order.
 */
package unnamed;

public final class InstantAppsFeatures {
  /**
   * Each constant is a single shared object, and FEATURES refers to these same objects.
   */
  public static final z85 DEVICE_ENABLED_API =
      new z85("device_enabled_api", 1L);
  public static final z85 INSTANT_APP_REMOVED_API =
      new z85("instant_app_removed_api", 1L);
  public static final z85 INSTANT_APP_INSTALLED_API =
      new z85("instant_app_installed_api", 1L);
  public static final z85 INSTANT_APP_UNINSTALLED_API =
      new z85("instant_app_uninstalled_api", 1L);

  /** All features defined by InstantApps. */
  public static final z85[] FEATURES =
      new z85[] {
        DEVICE_ENABLED_API,
        INSTANT_APP_REMOVED_API,
        INSTANT_APP_INSTALLED_API,
        INSTANT_APP_UNINSTALLED_API
      };
}
