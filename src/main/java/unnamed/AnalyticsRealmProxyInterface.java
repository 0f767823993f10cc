/*
 * Declares the get/set pairs for one analytics service's configuration row: its service name, id,
 * on/off flag and four lists. Realm's proxy implements each pair against the stored row.
 */
package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "Analytics" that AnalyticsRealmProxy overrides on its model.
 */
public interface AnalyticsRealmProxyInterface {
    String realmGet$service();

    void realmSet$service(String value);

    String realmGet$id();

    void realmSet$id(String value);

    boolean realmGet$enabled();

    void realmSet$enabled(boolean value);

    /**
     * The three object lists link AnalyticsEvent, AnalyticsParamater and AnalyticsConversion rows
     * to this row, while the whitelist below holds plain strings.
     */
    RealmList<unnamed.AnalyticsEvent> realmGet$eventMap();

    void realmSet$eventMap(RealmList<unnamed.AnalyticsEvent> value);

    RealmList<unnamed.AnalyticsParamater> realmGet$eventParameterMap();

    void realmSet$eventParameterMap(RealmList<unnamed.AnalyticsParamater> value);

    RealmList<unnamed.AnalyticsConversion> realmGet$conversion();

    void realmSet$conversion(RealmList<unnamed.AnalyticsConversion> value);

    RealmList<String> realmGet$whitelist();

    void realmSet$whitelist(RealmList<String> value);
}
