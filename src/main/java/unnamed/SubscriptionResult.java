package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "UserLogin" (managed through UserLoginRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscriptionResult extends RealmObject implements UserLoginRealmProxyInterface {
    @PrimaryKey
    public long id;
    public boolean loggedIn;
    public boolean signedUp;
    public String planType;
    public UserProfile user;
    public UserRecord guest;

    public SubscriptionResult() {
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
    public boolean getLoggedIn() {
        return loggedIn;
    }

    @Override
    public void setLoggedIn(boolean value) {
        this.loggedIn = value;
    }

    @Override
    public boolean getSignedUp() {
        return signedUp;
    }

    @Override
    public void setSignedUp(boolean value) {
        this.signedUp = value;
    }

    @Override
    public String getPlanType() {
        return planType;
    }

    @Override
    public void setPlanType(String value) {
        this.planType = value;
    }

    @Override
    public UserProfile getUser() {
        return user;
    }

    @Override
    public void setUser(UserProfile value) {
        this.user = value;
    }

    @Override
    public UserRecord getGuest() {
        return guest;
    }

    @Override
    public void setGuest(UserRecord value) {
        this.guest = value;
    }
}
