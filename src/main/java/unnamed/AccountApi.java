/*
 * Wraps the UserApi endpoints in static calls that take a PageCallback, and reads and clears the
 * signed-in state kept in Realm. Most calls build a request on the shared api proxy and hand it to
 * ApiClient.fetchModel; the profile and sign-up calls also pass
 * queryById(SubscriptionResult.class, 1L). The three getActive* readers each open a Realm and look
 * at the first stored SubscriptionResult, whose user and guest fields decide what is returned.
 * Signing out runs in a fixed order: logoutIfSignedIn sends the server logout for a signed-in
 * user, then clearSession deletes the account tables, clearRealm deletes the content tables, and
 * finally the HTTP cache and cookies are cleared before the callback gets success.
 */
package unnamed;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import java.io.IOException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;
import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends ApiClient so its static helpers (getRestClient, fetchModel, openRealm, queryById,
 * getHttpClient) can be called unqualified.
 */
public class AccountApi extends ApiClient {

    /**
     * Used by clearRealm as a single completion hook: it receives null when the transaction
     * succeeds and the Throwable when it fails, so an implementation runs in both cases and must
     * treat null as success.
     */
    public interface ErrorHandler {
        void handle(Throwable err);
    }

    /**
     * Created once when the class is initialised and shared by every method here, so each request
     * goes through the same REST client.
     */
    public static final UserApi api = getRestClient().create(UserApi.class);

    /**
     * Clears only the local session through clearSession and sends no request; logoutIfSignedIn is
     * the path that first tells the server.
     */
    public static void logout(PageCallback<Void> callback) {
        clearSession(callback);
    }

    /**
     * The address is checked locally first, and only a match reaches the server, so malformed
     * input costs no network call.
     */
    public static void validateEmail(@NonNull final String email, @NonNull final PageCallback<Boolean> callback) {

        // validate email locally
        Pattern p = Pattern.compile("[\\w\\-\\+\\.]+@([\\w\\-]+\\.)+[\\w-]{2,}$");
        Matcher m = p.matcher(email);
        if (m.matches()) {
            // check the address with the server
            fetchModel(null, api.checkAccountEmail(email), callback);
        } else {
            // Reports the failure directly through onError(false, 0, null) with no server call, so
            // callers get the same callback type in both outcomes.
            callback.onError(false, 0, null);
        }
    }

    /**
     * Sends name, firstName, lastName and lang through api.connectFacebook with no stored query;
     * firstName and the callback may be null.
     */
    public static void signUp(@NonNull final String name,
                              @Nullable final String firstName,
                              @NonNull final String lastName,
                              @NonNull final String lang,
                              @Nullable final PageCallback<SubscriptionResult> callback) {
        ApiClient.fetchModel(null, api.connectFacebook(name, firstName, lastName, lang), callback);
    }

    /**
     * Deletes every object of the listed Realm classes in one asynchronous transaction, so they
     * are removed together or not at all. If opening the Realm or scheduling the transaction
     * throws IllegalStateException, the exception is only logged and errorHandler is never called,
     * so code waiting on it (as clearSession does) never continues.
     */
    public static void clearRealm(@NonNull AccountApi.ErrorHandler errorHandler) {
        // try-with-resources closes this instance as soon as the transaction has been scheduled.
        try (Realm realm = openRealm()) {
            realm.executeTransactionAsync(r -> {
                r.delete(Rack.class);
                r.delete(Shelf.class);
                r.delete(ContentItem.class);
                r.delete(UserShows.class);
                r.delete(UserShowRatings.class);
                r.delete(PageListModel.class);
                r.delete(PlaylistVideoEntries.class);
                r.delete(PageModel.class);
                r.delete(PagedResult.class);
                r.delete(UserShow.class);
                r.delete(UserShowRating.class);
                r.delete(VideoProgress.class);
                r.delete(PlaylistVideoEntry.class);
                r.delete(VideoEntryView.class);
                r.delete(BillingSubscriptionEntity.class);
                r.delete(VideoEntry.class);
                r.delete(TvShow.class);
                r.delete(TrackInfo.class);
                r.delete(ContentEntry.class);
                r.delete(VideoInstance.class);
                r.delete(VideoQuality.class);
            }, () -> errorHandler.handle(null), errorHandler::handle);
        } catch (IllegalStateException ise) {
            ErrorLogger.log(ise);
        }
    }

    /**
     * Returns the stored guest only when the first SubscriptionResult has no user; it returns null
     * both when a user is signed in and when nothing is stored.
     */
    @Nullable
    public static UserRecord getActiveProfile() {
        try (final Realm realm = openRealm()) {

            final SubscriptionResult subscription = realm.where(SubscriptionResult.class).findFirst();
            if (subscription != null && subscription.getUser() == null) {
                return subscription.getGuest();
            }
            return null;

        }
    }

    /**
     * Prefers the signed-in user and falls back to the guest, so it returns null only when no
     * SubscriptionResult is stored or both fields are empty.
     */
    @Nullable
    public static BaseAccount getActiveSession() {
        try (Realm realm = openRealm()) {
            final SubscriptionResult subscription = realm.where(SubscriptionResult.class).findFirst();
            if (subscription != null) {
                final BaseAccount session = subscription.getUser();
                return session != null ? session : subscription.getGuest();
            } else {
                return null;
            }
        }
    }

    /**
     * Returns only the signed-in user and never the guest; logoutIfSignedIn uses this to decide
     * whether a server logout is needed.
     */
    @Nullable
    public static UserProfile getActiveAccount() {
        try (Realm realm = openRealm()) {
            final SubscriptionResult subscription = realm.where(SubscriptionResult.class).findFirst();
            if (subscription != null) {
                return subscription.getUser();
            } else {
                return null;
            }

        }
    }

    /**
     * Deletes the session records first and then everything else. The finish step runs whether the
     * first transaction succeeds or fails, so content is wiped and the callback is reached even if
     * the account records could not be deleted.
     */
    public static void clearSession(@Nullable PageCallback<Void> callback) {

        Runnable finish = () -> {

            // Clear realm
            try (Realm realm = openRealm()) {

                // The handler ignores err, so the cache and cookie clearing and the success
                // callback happen even when clearRealm's transaction fails.
                clearRealm(err -> {
                    OkHttpClient client = ApiClient.getHttpClient();
                    try {
                        // client.cache() is null when the client was built without a cache; in
                        // that case only the cookies are cleared.
                        Cache cache = client.cache();
                        if (cache != null) {
                            cache.evictAll();
                        }
                        CookieJar cookieJar = client.cookieJar();
                        // Only a ClearableCookieJar can be emptied; any other jar keeps its
                        // cookies.
                        if (cookieJar instanceof ClearableCookieJar) {
                            ((ClearableCookieJar) cookieJar).clear();
                        }
                    } catch (IOException e) {
                        // An IOException from evictAll is logged and the steps that follow still
                        // run.
                        ErrorLogger.log(e);
                    }

                    // Run callback if available
                    if (callback != null) {
                        // Always reports success with code 200 when it is reached, whatever
                        // happened in the steps before it.
                        callback.onSuccess(null, 200);
                    }
                });
            }
        };

        // Session objects are deleted in their own transaction before finish runs, so readers such
        // as getActiveAccount return null before the content tables are cleared.
        try (Realm realm = openRealm()) {
            realm.executeTransactionAsync(r -> {
                r.delete(SubscriptionResult.class);
                r.delete(UserProfile.class);
                r.delete(UserRecord.class);
            }, finish::run, err -> finish.run());
        } catch (IllegalStateException ise) {
            ErrorLogger.log(ise);
        }
    }

    /**
     * Calls api.isLoggedIn and passes the stored SubscriptionResult with id 1 as the query, the
     * same id used by updateProfile, createProfile and updateProfilePrivacy.
     */
    public static void fetchUser(final @Nullable PageCallback<SubscriptionResult> callback) {
        ApiClient.fetchModel(
                ApiClient.queryById(SubscriptionResult.class, 1L),
                api.isLoggedIn(),
                callback);
    }

    public static void updateProfile(@NonNull final String name,
                                     @NonNull final String email,
                                     final boolean receiveAnnouncements,
                                     @Nullable final PageCallback<SubscriptionResult> callback) {
        ApiClient.fetchModel(
                ApiClient.queryById(SubscriptionResult.class, 1L),
                api.logIn(name, email, receiveAnnouncements), callback);
    }

    /**
     * A guest or signed-out state skips the server and goes straight to clearSession. For a
     * signed-in user, the local clear happens only after the server logout call reaches onResult.
     */
    public static void logoutIfSignedIn(@Nullable PageCallback<Void> callback) {
        if (getActiveAccount() != null) {
            ApiClient.fetchModel(null, api.logout(), new ModelCallback<Void>() {
                @Override
                public void onResult(@Nullable Void model, int requestId) {
                    AccountApi.logout(callback);
                }
            });
        } else {
            clearSession(callback);
        }
    }

    public static void setNotificationsEnabled(final boolean enable,
                                               @Nullable PageCallback<Void> callback) {
        // Sends the flag through api.setPremiumModalShown; no stored record is queried.
        ApiClient.fetchModel(null, api.setPremiumModalShown(enable), callback);
    }

    public static void fetchProfileSettings(@NonNull final PageCallback<UserRecord> callback) {
        ApiClient.fetchModel(null, api.requestGuestAccess(), callback);
    }

    /**
     * Sends only api.sendParentalLockPin() and leaves the locally stored session as it is.
     */
    public static void deleteAccount(@Nullable final PageCallback<Void> callback) {
        ApiClient.fetchModel(null, api.sendParentalLockPin(), callback);
    }

    public static void createProfile(@NonNull String firstName, @NonNull String lastName,
                                     @NonNull String password,
                                     boolean optIn,
                                     @Nullable PageCallback<SubscriptionResult> callback) {
        ApiClient.fetchModel(
                ApiClient.queryById(SubscriptionResult.class, 1L),
                api.signUp(firstName, lastName, password, optIn), callback);
    }

    public static void updateProfilePrivacy(@NonNull String firstName, @NonNull String lastName,
                                            @NonNull String password,
                                            boolean optInMature,
                                            boolean optInEmails,
                                            @Nullable PageCallback<SubscriptionResult> callback) {
        ApiClient.fetchModel(
                ApiClient.queryById(SubscriptionResult.class, 1L),
                api.signUpWithAnnouncements(firstName, lastName, password,
                        optInMature, optInEmails), callback);
    }

    /**
     * Both passwords go to the server as given, with no local check on either value.
     */
    public static void changePassword(@NonNull String oldPassword,
                                      @NonNull String newPassword,
                                      @NonNull PageCallback<Void> callback) {
        ApiClient.fetchModel(null, api.changePassword(oldPassword, newPassword), callback);
    }

    public static void setAdsEnabled(boolean enabled, @Nullable PageCallback<Boolean> callback) {
        ApiClient.fetchModel(null, api.getLanguage(enabled), callback);
    }

    public static void setCommentsEnabled(boolean enabled, @Nullable PageCallback<Boolean> callback) {
        ApiClient.fetchModel(null, api.getMature(enabled), callback);
    }

    /**
     * Only the keys "My Shows" and "Announcements" are read, and other keys are ignored. A missing
     * key or a null value counts as false; for example {"My Shows": true, "Other": true} sends
     * updateNotifications(true, false).
     */
    public static void setNotificationPreferencesFromMap(@NonNull Map<String, Boolean> preferences,
                                                         @Nullable PageCallback<Void> callback) {
        boolean subscriptions = false;
        boolean comments = false;
        for (String key : preferences.keySet()) {
            Boolean value = preferences.get(key);
            if ("My Shows".equals(key)) {
                subscriptions = Boolean.TRUE.equals(value);
            } else if ("Announcements".equals(key)) {
                comments = Boolean.TRUE.equals(value);
            }
        }
        ApiClient.fetchModel(null, api.updateNotifications(subscriptions, comments), callback);
    }

    public static void setNotificationPreferences(boolean subscriptions, boolean comments,
                                                  @Nullable PageCallback<Void> callback) {
        ApiClient.fetchModel(null, api.updateNotifications(subscriptions, comments), callback);
    }

    /**
     * Passes enabled and a possibly null locale to api.updateParentalLock.
     */
    public static void setRegion(boolean enabled, @Nullable String locale,
                                 @Nullable PageCallback<Boolean> callback) {
        ApiClient.fetchModel(null, api.updateParentalLock(enabled, locale), callback);
    }

    public static void changeEmail(@NonNull String email, @NonNull String name,
                                   @Nullable PageCallback<Void> callback) {
        ApiClient.fetchModel(null, api.updateEmail(email, name), callback);
    }

    /**
     * Sends both names, the two opt-in flags and the favoriteShows list in one
     * api.setProfileNotifications request.
     */
    public static void reportVideo(@NonNull String first, @NonNull String last,
                                   boolean optInEmail, boolean optInAnnouncements,
                                   @NonNull List<String> favoriteShows,
                                   @NonNull PageCallback<Void> callback) {
        ApiClient.fetchModel(null, api.setProfileNotifications(first, last,
                optInEmail, optInAnnouncements, favoriteShows), callback);
    }

    public static void setPublic(boolean optInEmail, boolean optInAnnouncements, @Nullable PageCallback<Void> callback) {
        ApiClient.fetchModel(null, api.updatePushNotifications(optInEmail, optInAnnouncements), callback);
    }

    /**
     * The device id is passed unchanged to api.validateParentalLock.
     */
    public static void removeDevice(@NonNull String gcmDeviceId, @NonNull PageCallback<Void> callback) {
        ApiClient.fetchModel(null, api.validateParentalLock(gcmDeviceId), callback);
    }
}
