package unnamed;

/**
 * The accessors of the Realm table "Advertisement" that AdvertisementRealmProxy overrides on its model.
 */
public interface AdvertisementRealmInterface {
    long readId();

    void writeId(long value);

    String readName();

    void writeName(String value);

    String readDescription();

    void writeDescription(String value);

    String readScriptUrl();

    void writeScriptUrl(String value);

    String readWebHtml();

    void writeWebHtml(String value);

    String readZid();

    void writeZid(String value);

    String readAdType();

    void writeAdType(String value);
}
