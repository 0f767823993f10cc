/*
 * Declares the account, login, signup and profile HTTP endpoints as a Retrofit interface, whose
 * implementation Retrofit generates, resolving each relative path against the client's base URL.
 * Each method returns an unexecuted Call that the caller runs with execute or enqueue, and a Call
 * runs only once unless cloned. Form-annotated methods send their arguments as a URL-encoded body,
 * while Query parameters go into the URL. The string constants repeat the endpoint paths, plus two
 * labels.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface UserApi {
    /**
     * Only the two signup methods reference a constant in their annotation; the rest repeat the
     * literal, so changing a path means editing both places.
     */
    public static final String ACCOUNT_CHECK_PATH = "account/check";
    /**
     * This and MY_SHOWS_LABEL are labels, not endpoint paths.
     */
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

    /**
     * With Call<Void> the response body is discarded, so the caller learns only success or failure
     * from the status.
     */
    @FormUrlEncoded
    @POST("account/change-password")
    Call<Void> changePassword(@Field("password") @NonNull String password, @Field("repeatPassword") @NonNull String repeatPassword);

    @GET("account/check")
    Call<Boolean> checkAccountEmail(@Query("email") @NonNull String email);

    /**
     * Retrofit omits a null name from the form body, while the other three fields are always sent.
     */
    @FormUrlEncoded
    @POST("fbconnect")
    Call<SubscriptionResult> connectFacebook(@Field("userId") @NonNull String userId, @Nullable @Field("name") String name, @Field("email") @NonNull String email, @Field("accessToken") @NonNull String accessToken);

    /**
     * Boolean arguments are written as the strings true or false, here in the query string of a
     * GET.
     */
    @GET("account/language")
    Call<Boolean> getLanguage(@Query("subbed") boolean subbed);

    @GET("account/mature")
    Call<Boolean> getMature(@Query("mature") boolean mature);

    @GET("isloggedin")
    Call<SubscriptionResult> isLoggedIn();

    /**
     * The result type matches signup and Facebook connect, so all three login routes yield a
     * SubscriptionResult.
     */
    @FormUrlEncoded
    @POST("login")
    Call<SubscriptionResult> logIn(@Field("email") @NonNull String email, @Field("password") @NonNull String password, @Field("rememberMe") boolean rememberMe);

    @POST("logout")
    Call<Void> logout();

    @GET("guest/request")
    Call<UserRecord> requestGuestAccess();

    @POST("account/parental-lock/send-pin")
    Call<Void> sendParentalLockPin();

    /**
     * Each element of mailingLists becomes its own mailingLists[] pair in the body, so a two-item
     * list sends two pairs and an empty list sends none.
     */
    @FormUrlEncoded
    @POST("profile")
    Call<Void> setProfileNotifications(@Field("email") @NonNull String email, @Field("name") @NonNull String name, @Field("mature") boolean mature, @Field("subbed") boolean subbed, @Field("mailingLists[]") @NonNull List<String> mailingLists);

    @FormUrlEncoded
    @POST("account/premium-modal-shown")
    Call<Void> setPremiumModalShown(@Field("premiumModalShown") boolean premiumModalShown);

    /**
     * This and signUpWithAnnouncements post to the same path and differ only by the extra
     * announcements field, which this one never sends.
     */
    @FormUrlEncoded
    @POST(SIGNUP_PATH)
    Call<SubscriptionResult> signUp(@Field("email") @NonNull String email, @Field("password") @NonNull String password, @Field("repeatPassword") @NonNull String repeatPassword, @Field("rememberMe") boolean rememberMe);

    @FormUrlEncoded
    @POST(SIGNUP_PATH)
    Call<SubscriptionResult> signUpWithAnnouncements(@Field("email") @NonNull String email, @Field("password") @NonNull String password, @Field("repeatPassword") @NonNull String repeatPassword, @Field("rememberMe") boolean rememberMe, @Field("announcements") boolean announcements);

    @FormUrlEncoded
    @POST("account/email")
    Call<Void> updateEmail(@Field("email") @NonNull String email, @Field("name") @NonNull String name);

    /**
     * Takes the same two flags as updatePushNotifications but posts them to a different path.
     */
    @FormUrlEncoded
    @POST("account/notifications")
    Call<Void> updateNotifications(@Field("myShows") boolean myShows, @Field("announcements") boolean announcements);

    /**
     * A null password leaves the parentalLockPassword field out of the body entirely, and the
     * server answers with a Boolean.
     */
    @FormUrlEncoded
    @POST("account/parental-lock")
    Call<Boolean> updateParentalLock(@Field("parentalLock") boolean parentalLock, @Nullable @Field("parentalLockPassword") String parentalLockPassword);

    @FormUrlEncoded
    @POST("account/pushnotifications")
    Call<Void> updatePushNotifications(@Field("myShows") boolean myShows, @Field("announcements") boolean announcements);

    /**
     * There is no form body here, so the password travels in the URL query string of the POST.
     */
    @POST("account/parental-lock/validate")
    Call<Void> validateParentalLock(@Query("parentalLockPassword") @NonNull String parentalLockPassword);
}
