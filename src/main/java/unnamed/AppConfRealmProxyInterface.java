/*
 * Declares the get/set pairs of the app configuration row: a version number, keys, feature flags,
 * counts and intervals, several linked lists, URLs and privacy settings. Realm's proxy implements
 * each pair on the stored row.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "AppConf" that AppConfRealmProxy overrides on its model.
 */
public interface AppConfRealmProxyInterface {
    long realmGet$version();

    void realmSet$version(long value);

    String realmGet$segmentApiKey();

    void realmSet$segmentApiKey(String value);

    /**
     * These are the per-service configurations that AnalyticsProviders.create turns into
     * providers; a service it does not recognize yields no provider and is skipped.
     */
    RealmList<Analytics> realmGet$analytics();

    void realmSet$analytics(RealmList<Analytics> value);

    boolean realmGet$enableFirstTimePremiumMessage();

    void realmSet$enableFirstTimePremiumMessage(boolean value);

    int realmGet$avodComingSoonMaxDays();

    void realmSet$avodComingSoonMaxDays(int value);

    int realmGet$adCountPerAIP();

    void realmSet$adCountPerAIP(int value);

    int realmGet$playbackPositionInterval();

    void realmSet$playbackPositionInterval(int value);

    /**
     * Lists linked to other Realm models; the App list holds rows of the App model, which are
     * keyed by package name.
     */
    RealmList<MediaFileEntry> realmGet$adNetworks();

    void realmSet$adNetworks(RealmList<MediaFileEntry> value);

    RealmList<App> realmGet$apps();

    void realmSet$apps(RealmList<App> value);

    /**
     * Boxed, unlike the other numeric values here, so it can be null.
     */
    Integer realmGet$stillWatchingCount();

    void realmSet$stillWatchingCount(Integer value);

    String realmGet$firstVisitRotatorUrl();

    void realmSet$firstVisitRotatorUrl(String value);

    String realmGet$homeRackUrl();

    void realmSet$homeRackUrl(String value);

    RealmList<NavItem> realmGet$channels();

    void realmSet$channels(RealmList<NavItem> value);

    boolean realmGet$muxEnabled();

    void realmSet$muxEnabled(boolean value);

    String realmGet$muxKey();

    void realmSet$muxKey(String value);

    boolean realmGet$privacyShowEmailOptIn();

    void realmSet$privacyShowEmailOptIn(boolean value);

    boolean realmGet$showRequireAcceptPrivacyPolicy();

    void realmSet$showRequireAcceptPrivacyPolicy(boolean value);

    java.util.Date realmGet$lastUpdatedPrivacyPolicyDate();

    void realmSet$lastUpdatedPrivacyPolicyDate(java.util.Date value);
}
