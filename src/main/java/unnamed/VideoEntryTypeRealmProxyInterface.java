package unnamed;

/**
 * The accessors of the Realm table "VideoEntryType" that VideoEntryTypeRealmProxy overrides on VideoEntryType.
 */
public interface VideoEntryTypeRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);

    String getCode();

    void setCode(String value);

    String getSubtitle();

    void setSubtitle(String value);
}
