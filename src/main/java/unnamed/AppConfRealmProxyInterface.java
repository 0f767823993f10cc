package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "AppConf" that AppConfRealmProxy overrides on its model.
 */
public interface AppConfRealmProxyInterface {
    long getId();

    void setId(long value);

    String getSegmentApiKey2();

    void setSegmentApiKey2(String value);

    RealmList<Analytics> getAnalytics2();

    void setAnalytics2(RealmList<Analytics> value);

    boolean getEnableFirstTimePremiumMessage();

    void setEnableFirstTimePremiumMessage2(boolean value);

    int getAvodComingSoonMaxDays2();

    void setAvodComingSoonMaxDays2(int value);

    int getAdCountPerAIP2();

    void setAdCountPerAIP2(int value);

    int getPlaybackPositionInterval2();

    void setPlaybackPositionInterval2(int value);

    RealmList<MediaFileEntry> getAdNetworks2();

    void setAdNetworks2(RealmList<MediaFileEntry> value);

    RealmList<App> getApps2();

    void setApps2(RealmList<App> value);

    Integer getStillWatchingCount2();

    void setStillWatchingCount2(Integer value);

    String getFirstVisitRotatorUrl2();

    void setFirstVisitRotatorUrl2(String value);

    String getHomeRackUrl2();

    void setHomeRackUrl2(String value);

    RealmList<NavItem> getChannels2();

    void setChannels2(RealmList<NavItem> value);

    boolean getMuxEnabled();

    void setMuxEnabled2(boolean value);

    String getMuxKey2();

    void setMuxKey2(String value);

    boolean getPrivacyShowEmailOptIn();

    void setPrivacyShowEmailOptIn2(boolean value);

    boolean getShowRequireAcceptPrivacyPolicy();

    void setShowRequireAcceptPrivacyPolicy2(boolean value);

    java.util.Date getLastUpdatedPrivacyPolicyDate2();

    void setLastUpdatedPrivacyPolicyDate2(java.util.Date value);
}
