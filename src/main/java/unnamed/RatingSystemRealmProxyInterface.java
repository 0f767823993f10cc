package unnamed;

/**
 * The accessors of the Realm table "RatingSystem" that RatingSystemRealmProxy overrides on its model.
 */
public interface RatingSystemRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);
}
