/*
 * Declares a getter and a setter for each persisted property of a user record, named realmGet$ and
 * realmSet$ plus the property name, so each column can be read and written through this interface
 * type. The values are booleans, strings, one long id, dates, three lists and three single linked
 * objects.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "User" that UserRealmProxy overrides on UserProfile.
 */
public interface UserRealmProxyInterface {
    boolean realmGet$active();

    void realmSet$active(boolean value);

    /**
     * The list properties use the raw RealmList type, so this interface does not fix their element
     * types and callers must cast the elements they read.
     */
    RealmList realmGet$roles();

    void realmSet$roles(RealmList value);

    String realmGet$displayName();

    void realmSet$displayName(String value);

    String realmGet$reference();

    void realmSet$reference(String value);

    boolean realmGet$emailValidated();

    void realmSet$emailValidated(boolean value);

    boolean realmGet$subbed();

    void realmSet$subbed(boolean value);

    boolean realmGet$mature();

    void realmSet$mature(boolean value);

    boolean realmGet$notifyMyShows();

    void realmSet$notifyMyShows(boolean value);

    boolean realmGet$notifyPushAnnouncements();

    void realmSet$notifyPushAnnouncements(boolean value);

    boolean realmGet$premiumModalShown();

    void realmSet$premiumModalShown(boolean value);

    /**
     * The id is a primitive long and so has no null state; setId at the end takes the same type.
     */
    long realmGet$id();

    void realmSet$id(long value);

    String realmGet$languageCode();

    void realmSet$languageCode(String value);

    boolean realmGet$parentalLock();

    void realmSet$parentalLock(boolean value);

    boolean realmGet$setupComplete();

    void realmSet$setupComplete(boolean value);

    String realmGet$identifier();

    void realmSet$identifier(String value);

    String realmGet$planType();

    void realmSet$planType(String value);

    RealmList realmGet$permissions();

    void realmSet$permissions(RealmList value);

    String realmGet$activePlanTypeName();

    void realmSet$activePlanTypeName(String value);

    /**
     * activeSubscription, activePlanType and activePlan hold single objects of their own model
     * types, not scalar values.
     */
    BillingSubscriptionEntity realmGet$activeSubscription();

    void realmSet$activeSubscription(BillingSubscriptionEntity value);

    RealmList realmGet$providers();

    void realmSet$providers(RealmList value);

    String realmGet$firstName();

    void realmSet$firstName(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$lastName();

    void realmSet$lastName(String value);

    /**
     * Date properties are object references and can carry null, unlike the boolean ones.
     */
    Date realmGet$lastLogin();

    void realmSet$lastLogin(Date value);

    boolean realmGet$lapsedSubscriber();

    void realmSet$lapsedSubscriber(boolean value);

    Date realmGet$creationDate();

    void realmSet$creationDate(Date value);

    boolean realmGet$notifyAnnouncements();

    void realmSet$notifyAnnouncements(boolean value);

    boolean realmGet$notifyPushMyShows();

    void realmSet$notifyPushMyShows(boolean value);

    PlanType realmGet$activePlanType();

    void realmSet$activePlanType(PlanType value);

    String realmGet$email();

    void realmSet$email(String value);

    String realmGet$avatarUrl();

    void realmSet$avatarUrl(String value);

    Date realmGet$cancelledSubscriptionEndDate();

    void realmSet$cancelledSubscriptionEndDate(Date value);

    Plan realmGet$activePlan();

    void realmSet$activePlan(Plan value);

    /**
     * setId is the only member outside the realmGet$/realmSet$ naming, and it takes the same long
     * as realmSet$id.
     */
    void setId(long id);
}
