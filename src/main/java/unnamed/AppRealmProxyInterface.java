package unnamed;

/**
 * The accessors of the Realm table "App" that AppRealmProxy overrides on its model.
 */
public interface AppRealmProxyInterface {
    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$appPackage();

    void realmSet$appPackage(String value);

    int realmGet$versionCode();

    void realmSet$versionCode(int value);

    String realmGet$version();

    void realmSet$version(String value);

    int realmGet$minApi();

    void realmSet$minApi(int value);

    String realmGet$changeList();

    void realmSet$changeList(String value);
}
