package unnamed;

/**
 * The accessors of the Realm table "AnalyticsParamater" that AnalyticsParamaterProxy overrides on its model.
 */
public interface AnalyticsParamaterModel {
    String realmGet$service();

    void realmSet$service(String value);

    String realmGet$key();

    void realmSet$key(String value);

    String realmGet$mapped();

    void realmSet$mapped(String value);

    String realmGet$serviceKey();

    void realmSet$serviceKey(String value);
}
