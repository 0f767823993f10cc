package unnamed;

/**
 * The accessors of the Realm table "ImageType" that ImageTypeRealmProxy overrides on ImageType.
 */
public interface ImageTypeRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);
}
