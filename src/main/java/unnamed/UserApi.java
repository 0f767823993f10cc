package unnamed;

import java.util.List;

public interface UserApi {
    /**
     * Only SIGNUP_PATH is used by the annotations below; other methods repeat their path as a
     * literal, so a path change must edit both places.
     */
    public static final String ACCOUNT_CHECK_PATH = "account/check";
    public static final String ANNOUNCEMENTS_LABEL = "Announcements";
    public static final String CHANGE_PASSWORD_PATH = "account/change-password";
    public static final String EMAIL_PATH = "account/email";
    public static final String FB_CONNECT_PATH = "fbconnect";
    public static final String GUEST_REQUEST_PATH = "guest/request";
    public static final String IS_LOGGED_IN_PATH = "isloggedin";
    public static final String LANGUAGE_PATH = "account/language";
    public static final String LOGIN_PATH = "login";
    public static final String LOGOUT_PATH = "logout";
    public static final String MATURE_PATH = "account/mature";
    public static final String MY_SHOWS_LABEL = "My Shows";
    public static final String NOTIFICATIONS_PATH = "account/notifications";
    public static final String PARENTAL_LOCK_PATH = "account/parental-lock";
    public static final String PARENTAL_LOCK_SEND_PIN_PATH = "account/parental-lock/send-pin";
    public static final String PARENTAL_LOCK_VALIDATE_PATH = "account/parental-lock/validate";
    public static final String PREMIUM_MODAL_SHOWN_PATH = "account/premium-modal-shown";
    public static final String PROFILE_PATH = "profile";
    public static final String PUSH_NOTIFICATIONS_PATH = "account/pushnotifications";
    public static final String SIGNUP_PATH = "signup";

    @FormEncoded
    @PostRequest("account/change-password")
    ApiCall<Void> changePassword(@FormField("password") @NonNull String password, @FormField("repeatPassword") @NonNull String repeatPassword);

    @GetRequest("account/check")
    ApiCall<Boolean> checkAccountEmail(@QueryParam("email") @NonNull String email);

    @FormEncoded
    @PostRequest("fbconnect")
    ApiCall<SubscriptionResult> connectFacebook(@FormField("userId") @NonNull String userId, @Nullable @FormField("name") String name, @FormField("email") @NonNull String email, @FormField("accessToken") @NonNull String accessToken);

    /**
     * Sends the subbed flag as a query parameter and returns a Boolean.
     */
    @GetRequest("account/language")
    ApiCall<Boolean> getLanguage(@QueryParam("subbed") boolean subbed);

    @GetRequest("account/mature")
    ApiCall<Boolean> getMature(@QueryParam("mature") boolean mature);

    @GetRequest("isloggedin")
    ApiCall<SubscriptionResult> isLoggedIn();

    @FormEncoded
    @PostRequest("login")
    ApiCall<SubscriptionResult> logIn(@FormField("email") @NonNull String email, @FormField("password") @NonNull String password, @FormField("rememberMe") boolean rememberMe);

    /**
     * No form body: logout and sendParentalLockPin post with no fields.
     */
    @PostRequest("logout")
    ApiCall<Void> logout();

    @GetRequest("guest/request")
    ApiCall<UserRecord> requestGuestAccess();

    @PostRequest("account/parental-lock/send-pin")
    ApiCall<Void> sendParentalLockPin();

    /**
     * The field name keeps its [] suffix, and the whole list is bound to that one name.
     */
    @FormEncoded
    @PostRequest("profile")
    ApiCall<Void> setProfileNotifications(@FormField("email") @NonNull String email, @FormField("name") @NonNull String name, @FormField("mature") boolean mature, @FormField("subbed") boolean subbed, @FormField("mailingLists[]") @NonNull List<String> mailingLists);

    @FormEncoded
    @PostRequest("account/premium-modal-shown")
    ApiCall<Void> setPremiumModalShown(@FormField("premiumModalShown") boolean premiumModalShown);

    @FormEncoded
    @PostRequest(SIGNUP_PATH)
    ApiCall<SubscriptionResult> signUp(@FormField("email") @NonNull String email, @FormField("password") @NonNull String password, @FormField("repeatPassword") @NonNull String repeatPassword, @FormField("rememberMe") boolean rememberMe);

    /**
     * Posts to the same path as signUp and differs only by the extra announcements field.
     */
    @FormEncoded
    @PostRequest(SIGNUP_PATH)
    ApiCall<SubscriptionResult> signUpWithAnnouncements(@FormField("email") @NonNull String email, @FormField("password") @NonNull String password, @FormField("repeatPassword") @NonNull String repeatPassword, @FormField("rememberMe") boolean rememberMe, @FormField("announcements") boolean announcements);

    @FormEncoded
    @PostRequest("account/email")
    ApiCall<Void> updateEmail(@FormField("email") @NonNull String email, @FormField("name") @NonNull String name);

    @FormEncoded
    @PostRequest("account/notifications")
    ApiCall<Void> updateNotifications(@FormField("myShows") boolean myShows, @FormField("announcements") boolean announcements);

    /**
     * The password field may be null, unlike the lock validation call where it is required.
     */
    @FormEncoded
    @PostRequest("account/parental-lock")
    ApiCall<Boolean> updateParentalLock(@FormField("parentalLock") boolean parentalLock, @Nullable @FormField("parentalLockPassword") String parentalLockPassword);

    /**
     * Same field names as updateNotifications but a separate path, so each is sent to its own
     * endpoint.
     */
    @FormEncoded
    @PostRequest("account/pushnotifications")
    ApiCall<Void> updatePushNotifications(@FormField("myShows") boolean myShows, @FormField("announcements") boolean announcements);

    /**
     * Unlike the other password calls, the lock password is sent as a query parameter rather than
     * a form field.
     */
    @PostRequest("account/parental-lock/validate")
    ApiCall<Void> validateParentalLock(@QueryParam("parentalLockPassword") @NonNull String parentalLockPassword);
}
