/*
 * Looks up the install referrer and records a flag in shared preferences so that later calls to
 * fetchReferrerIfNeeded skip the lookup. fetchReferrer connects a referrer client, and its
 * listener reads the referrer URL once setup finishes. The callback receives only URLs that
 * contain one of two substrings. Response codes 0 and 2 set the flag. Any other code leaves the
 * flag unset, so a later call tries again.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerHelper {
    public interface ReferrerCallback {
        void onReferrer(String referrer);
    }

    public static final String REFERRER_UPDATED_KEY = "is_referrer_updated";

    /**
     * mark referrer as updated
     */
    public static void finishReferrerUpdate() {
        saveReferrerUpdated();
    }

    /**
     * mark referrer as updated in the app event shared preferences
     */
    public static void saveReferrerUpdated() {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        AppContextProvider.getAppContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean(REFERRER_UPDATED_KEY, true).apply();
    }

    public static boolean isReferrerUpdated() {
        // Defaults to false when the key has never been written, so the first call on a device
        // triggers a fetch.
        return AppContextProvider.getAppContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getBoolean(REFERRER_UPDATED_KEY, false);
    }

    /**
     * fetch referrer info from click source if we don't call it yet
     *
     * @param callback ReferrerCallback
     */
    public static void fetchReferrerIfNeeded(final ReferrerCallback callback) {
        if (!isReferrerUpdated()) {
            fetchReferrer(callback);
        }
    }

    /**
     * fetch referrer info with callback
     *
     * @param callback ReferrerCallback
     */
    public static void fetchReferrer(final ReferrerCallback callback) {
        final ReferrerClient referrerClient =
                ReferrerClient.of(AppContextProvider.getAppContext()).build();

        InstallReferrerStateListener referrerStateListener =
                new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerSetupFinished(int responseCode) {
                        // Code 0 reads the referrer and then sets the flag. Code 2 sets the flag
                        // without reading. Any other code changes nothing, so the fetch can run
                        // again later.
                        switch (responseCode) {
                            case 0:
                                ReferrerDetails response = null;
                                try {
                                    response = referrerClient.getInstallReferrer();
                                } catch (RemoteException e) {
                                    // Returns before the flag is set, so the next
                                    // fetchReferrerIfNeeded call retries.
                                    return;
                                }
                                String referrerURL = response.getReferrerUrl();
                                // A null URL, or one without either substring, skips the callback
                                // but still marks the update as done.
                                if (referrerURL != null
                                        && (referrerURL.contains("fb") || referrerURL.contains("facebook"))) {
                                    callback.onReferrer(referrerURL);
                                }
                                finishReferrerUpdate();
                                break;
                            case 2:
                                finishReferrerUpdate();
                                break;
                            default:
                        }
                    }

                    @Override
                    public void onInstallReferrerServiceDisconnected() {
                    }
                };
        // Any exception from startConnection is swallowed, which leaves the flag unset and the
        // callback uncalled.
        try {
            referrerClient.startConnection(referrerStateListener);
        } catch (Exception ignored) {
        }
    }
}
