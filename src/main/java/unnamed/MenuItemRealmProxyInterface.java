package unnamed;

/**
 * The accessors of the Realm table "MenuItem" that MenuItemRealmProxy overrides on MenuItem.
 */
public interface MenuItemRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);

    String getRoute();

    void setRoute(String value);

    String getIconUrl();

    void setIconUrl(String value);
}
