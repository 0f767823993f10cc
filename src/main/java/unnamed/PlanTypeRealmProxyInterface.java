package unnamed;

/**
 * The accessors of the Realm table "PlanType" that PlanTypeRealmProxy overrides on PlanType.
 */
public interface PlanTypeRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);
}
