package unnamed;

/**
 * The accessors of the Realm table "Right" that RightRealmProxy overrides on Right.
 */
public interface RightRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);
}
