package unnamed;

import java.util.Date;

/**
 * The accessors of the Realm table "LoginPin" that LoginPinRealmProxy overrides on its model.
 */
public interface LoginPinRealmProxyInterface {
    long getId();

    void setId(long value);

    String getPin();

    void setPin(String value);

    String getPinKey();

    void setPinKey(String value);

    Date getExpiry();

    void setExpiry(Date value);

    boolean getExpired();

    void setExpired(boolean value);
}
