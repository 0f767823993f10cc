package unnamed;

/**
 * The accessors of the Realm table "AspectRatio" that NamedEntityRealmProxy overrides on NamedEntity.
 */
public interface NamedEntityRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);
}
