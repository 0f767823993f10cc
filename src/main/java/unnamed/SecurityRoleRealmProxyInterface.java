package unnamed;

/**
 * The accessors of the Realm table "SecurityRole" that SecurityRoleRealmProxy overrides on Role.
 */
public interface SecurityRoleRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);

    String getIdentifier();

    void setIdentifier(String value);
}
