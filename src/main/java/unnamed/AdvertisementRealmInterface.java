package unnamed;

/**
 * The accessors of the Realm table "Advertisement" that AdvertisementRealmProxy overrides on its model.
 */
public interface AdvertisementRealmInterface {
    long realmGet$id();

    void realmSet$id(long value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$description();

    void realmSet$description(String value);

    String realmGet$scriptUrl();

    void realmSet$scriptUrl(String value);

    String realmGet$webHtml();

    void realmSet$webHtml(String value);

    String realmGet$zid();

    void realmSet$zid(String value);

    String realmGet$adType();

    void realmSet$adType(String value);

    void setId(long id);
}
