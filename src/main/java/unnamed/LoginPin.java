/*
 * Plain Realm model of a login PIN. The accessors read and write the public fields directly, and
 * Realm's proxy subclass overrides them for managed rows.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * Model of the Realm table "LoginPin" (managed through LoginPinRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginPin extends RealmObject implements LoginPinRealmProxyInterface {
    /**
     * This is the Realm primary key, so each stored row needs a distinct id.
     */
    @PrimaryKey
    public long id;
    public String pin;
    public String pinKey;
    /**
     * The expiry date and the expired flag are stored independently. Nothing here derives one from
     * the other.
     */
    public Date expiry;
    public boolean expired;

    public LoginPin() {
        // Only a Realm proxy subclass passes this check, and it injects its object context here. A
        // plain instance skips it and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long value) {
        this.id = value;
    }

    @Override
    public String getPin() {
        return pin;
    }

    @Override
    public void setPin(String value) {
        this.pin = value;
    }

    @Override
    public String getPinKey() {
        return pinKey;
    }

    @Override
    public void setPinKey(String value) {
        this.pinKey = value;
    }

    @Override
    public Date getExpiry() {
        return expiry;
    }

    @Override
    public void setExpiry(Date value) {
        this.expiry = value;
    }

    /**
     * The getter is named getExpired rather than isExpired to match LoginPinRealmProxyInterface.
     */
    @Override
    public boolean getExpired() {
        return expired;
    }

    @Override
    public void setExpired(boolean value) {
        this.expired = value;
    }
}
