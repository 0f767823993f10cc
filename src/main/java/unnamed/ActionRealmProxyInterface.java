package unnamed;

/**
 * The accessors of the Realm table "Action" that ActionRealmProxy overrides on Action.
 */
public interface ActionRealmProxyInterface {
    String getType();

    void setType(String value);

    String getUrl();

    void setUrl(String value);

    String getRoute();

    void setRoute(String value);
}
