package unnamed;

/**
 * The accessors of the Realm table "Tag" that TagRealmProxy overrides on Tag.
 */
public interface TagRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);
}
