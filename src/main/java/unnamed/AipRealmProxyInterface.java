package unnamed;

/**
 * The accessors of the Realm table "Aip" that AipRealmProxy overrides on its model.
 */
public interface AipRealmProxyInterface {
    long getId();

    void setId(long value);

    java.lang.String getTimecode();

    void setTimecode(java.lang.String value);

    AipType getType();

    void setType(AipType value);
}
