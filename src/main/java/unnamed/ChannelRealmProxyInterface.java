package unnamed;

/**
 * The accessors of the Realm table "Channel" that ChannelRealmProxy overrides on its model.
 */
public interface ChannelRealmProxyInterface {
    long getId2();

    void setId2(long value);

    String getType3();

    void setType3(String value);

    String getApi2();

    void setApi2(String value);

    String getName2();

    void setName3(String value);

    String getRoute2();

    void setRoute2(String value);

    boolean getGuestAllowed();

    void setGuestAllowed2(boolean value);

    boolean getIsPrimary();

    void setIsPrimary(boolean value);

    String getIconUrl2();

    void setIconUrl2(String value);
}
