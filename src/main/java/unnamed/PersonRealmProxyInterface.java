package unnamed;

/**
 * The accessors of the Realm table "Person" that PersonRealmProxy overrides on Person.
 */
public interface PersonRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);
}
