/*
 * A user account record that Realm stores and Jackson maps to and from JSON. Every stored field is
 * read and written through the realmGet$/realmSet$ methods near the end, and the named Jackson
 * getters and setters wrap those. The save* methods send changes to AccountApi and pass the
 * caller's PageCallback along. saveProfile collects the current name, email, flags and
 * notification topics for saveProfileDetails, which writes them back to the record only when the
 * request succeeds. Notification topics are the strings "My Shows" and "Announcements";
 * buildTopicList produces them, and saveNotifications and the success path of saveProfileDetails
 * read them.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.annotations.Required;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * JSON keys that match no setter are skipped, so a response with extra fields still deserializes
 * instead of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserProfile extends RealmObject implements BaseAccount, Identifiable, Persistable, UserRealmProxyInterface {
    /**
     * The constructor sets this to true, so a new profile is active until JSON or a setter says
     * otherwise.
     */
    public boolean active;
    public RealmList<Role> roles;
    @Nullable
    public String displayName;
    @Nullable
    public String reference;
    public boolean emailValidated;
    public boolean subbed;
    public boolean mature;
    public boolean notifyMyShows;
    public boolean notifyPushAnnouncements;
    public boolean premiumModalShown;
    /**
     * The primary key. getId and setId read and write it under the JSON key "id".
     */
    @PrimaryKey
    public long id;
    @Nullable
    public String languageCode;
    public boolean parentalLock;
    public boolean setupComplete;
    @Nullable
    public String identifier;
    /**
     * The constructor sets this to "Free", so the value is non-null from creation unless
     * setPlanType is later given null.
     */
    @NonNull
    public String planType;
    public RealmList<Permission> permissions;
    @Nullable
    public String activePlanTypeName;
    @Nullable
    public BillingSubscriptionEntity activeSubscription;
    @Required
    @Nullable
    public RealmList<String> providers;
    @Nullable
    public String firstName;
    @Nullable
    public String name;
    @Nullable
    public String lastName;
    @Nullable
    public Date lastLogin;
    public boolean lapsedSubscriber;
    @Nullable
    public Date creationDate;
    public boolean notifyAnnouncements;
    public boolean notifyPushMyShows;
    @Nullable
    public PlanType activePlanType;
    @Nullable
    public String email;
    @Nullable
    public String avatarUrl;
    @Nullable
    public Date cancelledSubscriptionEndDate;
    @Nullable
    public Plan activePlan;

    /**
     * For a Realm proxy subclass, the object context is injected before the defaults below are
     * set, so the realmSet$ calls run with that context in place.
     */
    public UserProfile() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new profile starts active on the free plan.
        this.realmSet$active(true);
        this.realmSet$planType("Free");
    }

    /**
     * A static form of isNotifyMyShows. The success path of saveProfileDetails reads the flag back
     * through it.
     */
    public static boolean isMyShowsNotified(UserProfile profile) {
        return profile.realmGet$notifyMyShows();
    }

    /**
     * Returns the value it was given, so a caller can store the flag and use the result in one
     * expression.
     */
    public static boolean setMyShowsNotified(UserProfile profile, boolean isNotified) {
        profile.realmSet$notifyMyShows(isNotified);
        return isNotified;
    }

    public static boolean isAnnouncementsNotified(UserProfile profile) {
        return profile.realmGet$notifyAnnouncements();
    }

    public static boolean setAnnouncementsNotified(UserProfile profile, boolean isNotified) {
        profile.realmSet$notifyAnnouncements(isNotified);
        return isNotified;
    }

    /**
     * Builds the topics from the current flags. For example, notifyMyShows true and
     * notifyAnnouncements false give ["My Shows"].
     */
    public static List<String> buildNotificationTopics(UserProfile profile) {
        return UserProfile.buildTopicList(profile.isNotifyMyShows(), profile.isNotifyAnnouncements());
    }

    /**
     * A topic appears only when its flag is true, and "My Shows" always comes before
     * "Announcements". Capacity 2 covers the most the list can hold; with both flags false it
     * returns an empty list.
     */
    public static List<String> buildTopicList(boolean isMyShowsNotified, boolean isAnnouncementsNotified) {
        ArrayList<String> arrayList = new ArrayList<>(2);
        if(isMyShowsNotified) {
            arrayList.add("My Shows");
        }
        if(isAnnouncementsNotified) {
            arrayList.add("Announcements");
        }
        return arrayList;
    }

    @JsonGetter("subbed")
    public boolean isSubbed() {
        return this.realmGet$subbed();
    }

    /**
     * The local flag is set before the request and stays set whatever the callback later reports.
     * The same boolean goes to AccountApi.setNotificationsEnabled.
     */
    public void savePremiumModalShown(boolean isShown, @Nullable PageCallback<Void> pageCallback) {
        this.setPremiumModalShown(isShown);
        AccountApi.setNotificationsEnabled(isShown, pageCallback);
    }

    /**
     * Same pattern as savePremiumModalShown: the local subbed flag changes first, then
     * AccountApi.setAdsEnabled is called with the same value, and a failed request does not undo
     * the local change.
     */
    public void saveSubbed(boolean isSubbed, @Nullable PageCallback<Boolean> pageCallback) {
        this.setSubbed(isSubbed);
        AccountApi.setAdsEnabled(isSubbed, pageCallback);
    }

    /**
     * Every Jackson setter and getter here names its JSON key explicitly, so renaming a Java
     * method leaves the mapped key unchanged.
     */
    @JsonSetter("active")
    public void setActive(boolean isActive) {
        this.realmSet$active(isActive);
    }

    @JsonSetter("activePlan")
    public void setActivePlan(@Nullable Plan plan) {
        this.realmSet$activePlan(plan);
    }

    @JsonSetter("activePlanType")
    public void setActivePlanType(@Nullable PlanType planType) {
        this.realmSet$activePlanType(planType);
    }

    @Override
    @JsonGetter("planType")
    @NonNull
    public String getPlanType() {
        return this.realmGet$planType();
    }

    @JsonSetter("activePlanTypeName")
    public void setActivePlanTypeName(@Nullable String planTypeName) {
        this.realmSet$activePlanTypeName(planTypeName);
    }

    @JsonSetter("activeSubscription")
    public void setActiveSubscription(@Nullable BillingSubscriptionEntity billingSubscriptionEntity) {
        this.realmSet$activeSubscription(billingSubscriptionEntity);
    }

    @Override
    public boolean hasRole(@NonNull String roleName) {
        // A profile that is not loaded, or has no roles list, has no roles at all. Such a profile
        // answers false without reading the list.
        if(!this.isLoaded() || this.realmGet$roles() == null) {
            return false;
        }
        // A linear scan with exact, case-sensitive name matching. The first match returns true.
        for(Role role : (RealmList<Role>) this.realmGet$roles()) {
            if(role.getName().equals(roleName)) {
                return true;
            }
        }
        return false;
    }

    @JsonSetter("avatarUrl")
    public void setAvatarUrl(@Nullable String avatarUrl) {
        // Protocol-relative URLs are given an https scheme.
        if(avatarUrl != null && avatarUrl.startsWith("//")) {
            // A value that does not start with "//" is stored unchanged, and so is null.
            avatarUrl = "https:" + avatarUrl;
        }
        this.realmSet$avatarUrl(avatarUrl);
    }

    @JsonSetter("cancelledSubscriptionEndDate")
    public void setCancelledSubscriptionEndDate(@Nullable Date cancelledSubscriptionEndDate) {
        this.realmSet$cancelledSubscriptionEndDate(cancelledSubscriptionEndDate);
    }

    @JsonSetter("creationDate")
    public void setCreationDate(@Nullable Date creationDate) {
        this.realmSet$creationDate(creationDate);
    }

    @JsonSetter("displayName")
    public void setDisplayName(@Nullable String displayName) {
        this.realmSet$displayName(displayName);
    }

    @JsonSetter("email")
    public void setEmail(@NonNull String email) {
        this.realmSet$email(email);
    }

    @JsonSetter("emailValidated")
    public void setEmailValidated(boolean emailValidated) {
        this.realmSet$emailValidated(emailValidated);
    }

    @JsonSetter("firstName")
    public void setFirstName(@Nullable String firstName) {
        this.realmSet$firstName(firstName);
    }

    @JsonSetter("identifier")
    public void setIdentifier(@Nullable String identifier) {
        this.realmSet$identifier(identifier);
    }

    @JsonSetter("languageCode")
    public void setLanguageCode(@Nullable String languageCode) {
        this.realmSet$languageCode(languageCode);
    }

    @JsonSetter("lapsedSubscriber")
    public void setLapsedSubscriber(boolean isLapsedSubscriber) {
        this.realmSet$lapsedSubscriber(isLapsedSubscriber);
    }

    @JsonSetter("lastLogin")
    public void setLastLogin(@Nullable Date lastLogin) {
        this.realmSet$lastLogin(lastLogin);
    }

    @JsonSetter("lastName")
    public void setLastName(@Nullable String lastName) {
        this.realmSet$lastName(lastName);
    }

    @Override
    @JsonSetter("mature")
    public void setMature(boolean isMature) {
        this.realmSet$mature(isMature);
    }

    @JsonSetter("name")
    public void setName(@NonNull String name) {
        this.realmSet$name(name);
    }

    @JsonSetter("notifyAnnouncements")
    public void setNotifyAnnouncements(boolean notifyAnnouncements) {
        this.realmSet$notifyAnnouncements(notifyAnnouncements);
    }

    @JsonSetter("notifyMyShows")
    public void setNotifyMyShows(boolean notifyMyShows) {
        this.realmSet$notifyMyShows(notifyMyShows);
    }

    @JsonSetter("notifyPushAnnouncements")
    public void setNotifyPushAnnouncements(boolean notifyPushAnnouncements) {
        this.realmSet$notifyPushAnnouncements(notifyPushAnnouncements);
    }

    @JsonSetter("permissions")
    public void setPermissions(@NonNull RealmList<Permission> permissions) {
        this.realmSet$permissions(permissions);
    }

    @JsonSetter("notifyPushMyShows")
    public void setNotifyPushMyShows(boolean notifyPushShows) {
        this.realmSet$notifyPushMyShows(notifyPushShows);
    }

    @JsonSetter("parentalLock")
    public void setParentalLock(boolean isParentalLockEnabled) {
        this.realmSet$parentalLock(isParentalLockEnabled);
    }

    @JsonGetter("activePlan")
    @Nullable
    public Plan getActivePlan() {
        return this.realmGet$activePlan();
    }

    @JsonGetter("activePlanType")
    @Nullable
    public PlanType getActivePlanType() {
        return this.realmGet$activePlanType();
    }

    @JsonGetter("activePlanTypeName")
    @Nullable
    public String getActivePlanTypeName() {
        return this.realmGet$activePlanTypeName();
    }

    @JsonGetter("activeSubscription")
    @Nullable
    public BillingSubscriptionEntity getActiveSubscription() {
        return this.realmGet$activeSubscription();
    }

    @JsonGetter("avatarUrl")
    @Nullable
    public String getAvatarUrl() {
        return this.realmGet$avatarUrl();
    }

    @JsonSetter("planType")
    public void setPlanType(@NonNull String planType) {
        this.realmSet$planType(planType);
    }

    @JsonGetter("cancelledSubscriptionEndDate")
    @Nullable
    public Date getCancelledSubscriptionEndDate() {
        return this.realmGet$cancelledSubscriptionEndDate();
    }

    @JsonSetter("premiumModalShown")
    public void setPremiumModalShown(boolean status) {
        this.realmSet$premiumModalShown(status);
    }

    @JsonGetter("creationDate")
    @Nullable
    public Date getCreationDate() {
        return this.realmGet$creationDate();
    }

    @JsonSetter("providers")
    public void setProviders(@Nullable RealmList<String> providers) {
        this.realmSet$providers(providers);
    }

    @JsonGetter("displayName")
    @Nullable
    public String getDisplayName() {
        return this.realmGet$displayName();
    }

    @JsonSetter("reference")
    public void setReference(@Nullable String reference) {
        this.realmSet$reference(reference);
    }

    @JsonGetter("email")
    @Nullable
    public String getEmail() {
        return this.realmGet$email();
    }

    @JsonSetter("roles")
    public void setRoles(@NonNull RealmList<Role> roles) {
        this.realmSet$roles(roles);
    }

    @JsonGetter("firstName")
    @Nullable
    public String getFirstName() {
        return this.realmGet$firstName();
    }

    @JsonSetter("setupComplete")
    public void setSetupComplete(boolean setupComplete) {
        this.realmSet$setupComplete(setupComplete);
    }

    @JsonGetter("identifier")
    @Nullable
    public String getIdentifier() {
        return this.realmGet$identifier();
    }

    @JsonSetter("subbed")
    public void setSubbed(boolean isEnabled) {
        this.realmSet$subbed(isEnabled);
    }

    @JsonGetter("languageCode")
    @Nullable
    public String getLanguageCode() {
        return this.realmGet$languageCode();
    }

    /**
     * Like saveSubbed: the local mature flag is written first, then the value is sent with
     * AccountApi.setCommentsEnabled.
     */
    public void saveMature(boolean mature, @Nullable PageCallback<Boolean> pageCallback) {
        this.setMature(mature);
        AccountApi.setCommentsEnabled(mature, pageCallback);
    }

    @JsonGetter("lastLogin")
    @Nullable
    public Date getLastLogin() {
        return this.realmGet$lastLogin();
    }

    /**
     * Leaves the local name and email fields untouched and only makes the AccountApi.changeEmail
     * request, passing email before name.
     */
    public void saveNameAndEmail(@NonNull String name, @NonNull String email, @Nullable PageCallback<Void> pageCallback) {
        AccountApi.changeEmail(email, name, pageCallback);
    }

    @JsonGetter("lastName")
    @Nullable
    public String getLastName() {
        return this.realmGet$lastName();
    }

    /**
     * Only the keys "My Shows" and "Announcements" change local flags, and a null or false value
     * in the map sets the flag false. For example, {"My Shows": true, "Other": true} sets
     * notifyMyShows and leaves notifyAnnouncements as it was. The whole map, unrecognized keys
     * included, is still sent to AccountApi.setNotificationPreferencesFromMap.
     */
    public void saveNotifications(Map<String, Boolean> map, @Nullable PageCallback<Void> pageCallback) {
        for(String key : map.keySet()) {
            Boolean enabled = map.get(key);
            if("My Shows".equals(key)) {
                this.realmSet$notifyMyShows(Boolean.TRUE.equals(enabled));
                continue;
            }
            if(!"Announcements".equals(key)) {
                continue;
            }
            this.realmSet$notifyAnnouncements(Boolean.TRUE.equals(enabled));
        }
        AccountApi.setNotificationPreferencesFromMap(map, pageCallback);
    }

    @Override
    @JsonGetter("id")
    public long getId() {
        return this.realmGet$id();
    }

    @Override
    @JsonGetter("mature")
    public boolean isMature() {
        return this.realmGet$mature();
    }

    @JsonGetter("name")
    @Nullable
    public String getName() {
        return this.realmGet$name();
    }

    public void saveProfile(@Nullable final PageCallback<Void> pageCallback) {
        // The topics come from the flags as they are now, so a flag changed before this call is
        // included.
        List<String> topics = UserProfile.buildNotificationTopics(this);
        String currentName = this.getName();
        // A missing name is sent as an empty string, while a missing email stops the save below.
        String name = currentName == null ? "" : currentName;
        String email = this.getEmail();
        if(email == null) {
            if(pageCallback != null) {
                // With no email, no request is made. The caller gets onError with a null result,
                // code 0 and no throwable, and nothing happens if the callback is null.
                pageCallback.onError(null, 0, null);
            }
            return;
        }
        this.saveProfileDetails(email, name, this.isSubbed(), this.isMature(), topics, pageCallback);
    }

    /**
     * Sends the details through AccountApi.reportVideo. Note that mature is passed before subbed
     * there, the reverse of this method's parameter order. Nothing is written locally until the
     * request succeeds.
     */
    public void saveProfileDetails(@NonNull final String email, @NonNull final String name, final boolean subbed, final boolean mature, @NonNull final List<String> topics, @Nullable final PageCallback<Void> pageCallback) {
        AccountApi.reportVideo(email, name, mature, subbed, topics, new PageCallback<Void>() {
            @Override
            public void onSuccess(@NonNull Void result, int responseCode) {
                // The local record is updated only here, after the request succeeds, so on failure
                // the profile keeps its previous values.
                UserProfile.this.setEmail(email);
                UserProfile.this.setName(name);
                UserProfile.this.setMature(mature);
                UserProfile.this.setSubbed(subbed);
                // Both topic flags are cleared first and then set from the list. For example,
                // topics ["Announcements"] leave notifyMyShows false and notifyAnnouncements true;
                // unrecognized topics are ignored.
                UserProfile.setMyShowsNotified(UserProfile.this, false);
                UserProfile.setAnnouncementsNotified(UserProfile.this, false);
                for(String s : topics) {
                    if("My Shows".equals(s)) {
                        UserProfile.setMyShowsNotified(UserProfile.this, true);
                        continue;
                    }
                    if(!"Announcements".equals(s)) {
                        continue;
                    }
                    UserProfile.setAnnouncementsNotified(UserProfile.this, true);
                }
                // These writes store the same values the static helpers just set, this time
                // through the Jackson-mapped setters.
                UserProfile.this.setNotifyMyShows(UserProfile.isMyShowsNotified(UserProfile.this));
                UserProfile.this.setNotifyAnnouncements(UserProfile.isAnnouncementsNotified(UserProfile.this));
                // The caller is notified only after all local fields are updated, so its onSuccess
                // sees the saved values.
                if(pageCallback != null) {
                    pageCallback.onSuccess(result, responseCode);
                }
            }

            @Override
            public void onError(@Nullable Void result, int responseCode, @Nullable Throwable throwable) {
                // A failure changes no local state. The error is forwarded to the caller
                // unchanged.
                if(pageCallback != null) {
                    pageCallback.onError(result, responseCode, throwable);
                }
            }
        });
    }

    @JsonGetter("providers")
    @Nullable
    public List<String> getProviders() {
        return this.realmGet$providers();
    }

    @JsonGetter("reference")
    @Nullable
    public String getReference() {
        return this.realmGet$reference();
    }

    @JsonGetter("roles")
    @NonNull
    public List<Role> getRoles() {
        return this.realmGet$roles();
    }

    @JsonGetter("active")
    public boolean isActive() {
        return this.realmGet$active();
    }

    @JsonGetter("emailValidated")
    public boolean isEmailValidated() {
        return this.realmGet$emailValidated();
    }

    /**
     * Whether the account's permissions grant the named right ("SVOD", "AVOD"): the right its
     * downloads and offline renewals are taken under.
     */
    public boolean hasSubscription(@NonNull String rightName) {
        // getPermissions never returns null, so hasPermission always receives a list, empty when
        // the account has no permissions.
        return Permission.hasPermission(getPermissions(), rightName);
    }

    /**
     * Whether the account holds the "subscriber" role.
     */
    public boolean isSubscribed() {
        // Inherits hasRole's rules, so this is false for a profile that is not loaded or has no
        // roles list.
        return hasRole("subscriber");
    }

    /**
     * The payment method of the active subscription, or null without one.
     */
    @Nullable
    public PaymentMethod getPaymentMethod() {
        BillingSubscriptionEntity subscription = getActiveSubscription();
        return subscription != null ? subscription.getPaymentMethod() : null;
    }

    @JsonGetter("lapsedSubscriber")
    public boolean isLapsedSubscriber() {
        return this.realmGet$lapsedSubscriber();
    }

    @Override
    @JsonGetter("permissions")
    @NonNull
    public List<Permission> getPermissions() {
        // Returns a new ArrayList copy, so callers can change the result without touching the
        // stored RealmList. A null stored list gives an empty list rather than null.
        if(this.realmGet$permissions() != null) {
            return new ArrayList<>(this.realmGet$permissions());
        }
        return new ArrayList<>();
    }

    @JsonGetter("notifyAnnouncements")
    public boolean isNotifyAnnouncements() {
        return this.realmGet$notifyAnnouncements();
    }

    @JsonGetter("notifyMyShows")
    public boolean isNotifyMyShows() {
        return this.realmGet$notifyMyShows();
    }

    @JsonGetter("notifyPushAnnouncements")
    public boolean isNotifyPushAnnouncements() {
        return this.realmGet$notifyPushAnnouncements();
    }

    @JsonGetter("notifyPushMyShows")
    public boolean isNotifyPushMyShows() {
        return this.realmGet$notifyPushMyShows();
    }

    @JsonGetter("parentalLock")
    public boolean isParentalLock() {
        return this.realmGet$parentalLock();
    }

    @JsonGetter("premiumModalShown")
    public boolean isPremiumModalShown() {
        return this.realmGet$premiumModalShown();
    }

    @Override
    @JsonSetter("id")
    public void setId(long id) {
        this.realmSet$id(id);
    }

    @JsonGetter("setupComplete")
    public boolean isSetupComplete() {
        return this.realmGet$setupComplete();
    }

    /**
     * The realmGet$/realmSet$ pairs from here down read and write the fields directly. All the
     * getters, setters and save methods above reach the stored state only through them.
     */
    @Override
    public boolean realmGet$active() {
        return this.active;
    }

    @Override
    public RealmList realmGet$roles() {
        return this.roles;
    }

    @Override
    public String realmGet$displayName() {
        return this.displayName;
    }

    @Override
    public String realmGet$reference() {
        return this.reference;
    }

    @Override
    public boolean realmGet$emailValidated() {
        return this.emailValidated;
    }

    @Override
    public boolean realmGet$subbed() {
        return this.subbed;
    }

    @Override
    public boolean realmGet$mature() {
        return this.mature;
    }

    @Override
    public boolean realmGet$notifyMyShows() {
        return this.notifyMyShows;
    }

    @Override
    public boolean realmGet$notifyPushAnnouncements() {
        return this.notifyPushAnnouncements;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$languageCode() {
        return this.languageCode;
    }

    @Override
    public boolean realmGet$parentalLock() {
        return this.parentalLock;
    }

    @Override
    public boolean realmGet$setupComplete() {
        return this.setupComplete;
    }

    @Override
    public String realmGet$identifier() {
        return this.identifier;
    }

    @Override
    public String realmGet$planType() {
        return this.planType;
    }

    @Override
    public RealmList realmGet$permissions() {
        return this.permissions;
    }

    @Override
    public String realmGet$activePlanTypeName() {
        return this.activePlanTypeName;
    }

    @Override
    public BillingSubscriptionEntity realmGet$activeSubscription() {
        return this.activeSubscription;
    }

    @Override
    public RealmList realmGet$providers() {
        return this.providers;
    }

    @Override
    public String realmGet$firstName() {
        return this.firstName;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$lastName() {
        return this.lastName;
    }

    @Override
    public Date realmGet$lastLogin() {
        return this.lastLogin;
    }

    @Override
    public boolean realmGet$lapsedSubscriber() {
        return this.lapsedSubscriber;
    }

    @Override
    public Date realmGet$creationDate() {
        return this.creationDate;
    }

    @Override
    public boolean realmGet$notifyAnnouncements() {
        return this.notifyAnnouncements;
    }

    @Override
    public boolean realmGet$notifyPushMyShows() {
        return this.notifyPushMyShows;
    }

    @Override
    public PlanType realmGet$activePlanType() {
        return this.activePlanType;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public String realmGet$avatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public Date realmGet$cancelledSubscriptionEndDate() {
        return this.cancelledSubscriptionEndDate;
    }

    @Override
    public Plan realmGet$activePlan() {
        return this.activePlan;
    }

    /**
     * The setters do no checking and no normalization, so the avatarUrl rewrite in setAvatarUrl is
     * skipped when realmSet$avatarUrl is called directly.
     */
    @Override
    public void realmSet$subbed(boolean subbed) {
        this.subbed = subbed;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$activePlan(Plan activePlan) {
        this.activePlan = activePlan;
    }

    @Override
    public void realmSet$activePlanType(PlanType activePlanType) {
        this.activePlanType = activePlanType;
    }

    @Override
    public void realmSet$activePlanTypeName(String activePlanTypeName) {
        this.activePlanTypeName = activePlanTypeName;
    }

    @Override
    public void realmSet$activeSubscription(BillingSubscriptionEntity activeSubscription) {
        this.activeSubscription = activeSubscription;
    }

    @Override
    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void realmSet$cancelledSubscriptionEndDate(Date cancelledSubscriptionEndDate) {
        this.cancelledSubscriptionEndDate = cancelledSubscriptionEndDate;
    }

    @Override
    public void realmSet$creationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$emailValidated(boolean emailValidated) {
        this.emailValidated = emailValidated;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$languageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public void realmSet$lapsedSubscriber(boolean lapsedSubscriber) {
        this.lapsedSubscriber = lapsedSubscriber;
    }

    @Override
    public void realmSet$lastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$mature(boolean mature) {
        this.mature = mature;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$notifyAnnouncements(boolean notifyAnnouncements) {
        this.notifyAnnouncements = notifyAnnouncements;
    }

    @Override
    public void realmSet$notifyMyShows(boolean notifyMyShows) {
        this.notifyMyShows = notifyMyShows;
    }

    @Override
    public void realmSet$notifyPushAnnouncements(boolean notifyPushAnnouncements) {
        this.notifyPushAnnouncements = notifyPushAnnouncements;
    }

    @Override
    public void realmSet$permissions(RealmList permissions) {
        this.permissions = permissions;
    }

    @Override
    public void realmSet$notifyPushMyShows(boolean notifyPushMyShows) {
        this.notifyPushMyShows = notifyPushMyShows;
    }

    @Override
    public void realmSet$parentalLock(boolean parentalLock) {
        this.parentalLock = parentalLock;
    }

    @Override
    public void realmSet$providers(RealmList providers) {
        this.providers = providers;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public void realmSet$roles(RealmList roles) {
        this.roles = roles;
    }

    @Override
    public void realmSet$setupComplete(boolean setupComplete) {
        this.setupComplete = setupComplete;
    }

    /**
     * Sets the value behind getPlanType and setPlanType; the constructor uses it to store the
     * "Free" default.
     */
    @Override
    public void realmSet$planType(String coreValue) {
        this.planType = coreValue;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$premiumModalShown(boolean premiumModalShown) {
        this.premiumModalShown = premiumModalShown;
    }

    @Override
    public boolean realmGet$premiumModalShown() {
        return this.premiumModalShown;
    }

    /** Whether the profile names a language of its own. */
    public boolean hasPreferredLanguage() {
        // Only null counts as having no language, so an empty string language code still returns
        // true.
        return getLanguageCode() != null;
    }
}
