package unnamed;

/**
 * The accessors of the Realm table "UserLogin" that UserLoginRealmProxy overrides on its model.
 */
public interface UserLoginRealmProxyInterface {
    long getId();

    void setId(long value);

    boolean getLoggedIn();

    void setLoggedIn(boolean value);

    boolean getSignedUp();

    void setSignedUp(boolean value);

    String getPlanType();

    void setPlanType(String value);

    UserProfile getUser();

    void setUser(UserProfile value);

    UserRecord getGuest();

    void setGuest(UserRecord value);
}
