package unnamed;

/**
 * The accessors of the Realm table "ChartType" that ChartTypeRealmProxy overrides on ChartType.
 */
public interface ChartTypeRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);
}
