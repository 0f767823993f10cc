package unnamed;

/**
 * The accessors of the Realm table "Language" that LanguageRealmProxy overrides on Language.
 */
public interface LanguageRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);

    String getCode();

    void setCode(String value);

    String getLanguageCode();

    void setLanguageCode(String value);
}
