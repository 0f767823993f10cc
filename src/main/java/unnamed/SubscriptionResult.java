package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;
import java.util.Optional;
import io.realm.annotations.Ignore;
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
    /**
     * The errors the API sent back with a failed sign-in or user load; not stored.
     */
    @Ignore
    public List<ErrorDetails> errors;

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

    /**
     * The account the app runs under, now and after every change of the stored login: the
     * signed-in profile, else the guest record, else empty.
     */
    public static Flowable<Optional<BaseAccount>> observeAccount() {
        return Flowable.using(ApiClient::openRealm,
                realm -> realm.where(SubscriptionResult.class).findAll().asFlowable()
                        .map(results -> {
                            SubscriptionResult result = results.isEmpty() ? null : results.get(0);
                            BaseAccount account = result == null ? null
                                    : result.getUser() != null ? result.getUser() : result.getGuest();
                            return Optional.ofNullable(account);
                        }),
                Realm::close);
    }

    public List<ErrorDetails> getErrors() {
        return errors;
    }
}
