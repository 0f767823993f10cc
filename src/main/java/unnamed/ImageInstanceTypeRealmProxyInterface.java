package unnamed;

/**
 * The accessors of the Realm table "ImageInstanceType" that ImageInstanceTypeRealmProxy overrides on ImageInstanceType.
 */
public interface ImageInstanceTypeRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);
}
