package unnamed;

/**
 * The accessors of the Realm table "AnalyticsEvent" that AnalyticsEventRealmProxy overrides on its model.
 */
public interface AnalyticsEventRealmProxyInterface {
    String getService();

    void setService(String value);

    String getKey();

    void setKey(String value);

    String getMapped();

    void setMapped(String value);

    String getServiceKey();

    void setServiceKey(String value);
}
