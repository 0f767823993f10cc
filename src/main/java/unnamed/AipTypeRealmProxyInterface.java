package unnamed;

/**
 * The accessors of the Realm table "AipType" that AipTypeRealmProxy overrides on AipType.
 */
public interface AipTypeRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);
}
