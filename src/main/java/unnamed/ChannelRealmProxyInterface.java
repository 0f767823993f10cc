package unnamed;

/**
 * The accessors of the Realm table "Channel" that ChannelRealmProxy overrides on its model.
 */
public interface ChannelRealmProxyInterface {
    long getIdValue();

    void setIdValue(long value);

    String getTypeValue();

    void setTypeValue(String value);

    String getApiValue();

    void setApiValue(String value);

    String getNameValue();

    void setNameValue(String value);

    String getRouteValue();

    void setRouteValue(String value);

    boolean isGuestAllowedValue();

    void setGuestAllowedValue(boolean value);

    boolean isPrimaryValue();

    void setPrimaryValue(boolean value);

    String getIconUrlValue();

    void setIconUrlValue(String value);
}
