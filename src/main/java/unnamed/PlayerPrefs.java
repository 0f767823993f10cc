/*
 * Reads and writes the player's settings in one private SharedPreferences file and turns them,
 * together with the active account and the remote app config, into a PlaybackConfig held by a
 * PlayerViewModel. buildPlayerViewModel reuses the activity-scoped view model and its config when
 * one exists, otherwise builds a fresh config, then applies the stored preferences and a listener
 * that writes height, metered and mature changes back. The static getters and setters all open the
 * same preferences file by name, so values written by one are seen by the others and by
 * buildPlayerViewModel. PlayerViewModel.subscribe keeps the held config in step with later account
 * and permission changes until unsubscribe disposes the stream.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.C;

import io.realm.Realm;
import io.reactivex.disposables.Disposable;

public class PlayerPrefs {
    /**
     * Every getter, setter and the builder open this same file by name; renaming it would leave
     * values already saved under the old name unread.
     */
    public static final String PREFERENCES_NAME = "calneria_player_preferences";
    public static final String HEIGHT_KEY = "height";
    public static final String VIDEO_SCALE_KEY = "video_scale";
    public static final String GESTURE_KEY = "allow_gesture";
    public static final String AUTOPLAY_KEY = "allow_autoplay";
    public static final String ADS_KEY = "allow_ads";
    public static final String CREDITS_SKIP_KEY = "show_credtis_skip";
    public static final String ADVANCED_DATA_KEY = "show_advanced_data";

    public static final String METERED_CONNECTIONS_KEY = "allow_metered_connections";

    /**
     * Defaults to false when never set; PlayerViewModel also reads it when permissions change, so
     * the ad rule there matches the one used at build time.
     */
    public static boolean areAdsAllowed(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(ADS_KEY, false);
    }

    /**
     * Reuses the activity's PlayerViewModel if one is found; an existing config there keeps its
     * constructor values and only gets fresh permissions and language, while a missing one is
     * built from preferences, account and app config. Either way the preference-backed flags,
     * listener and config-derived limits are applied afterwards, so each call refreshes them. The
     * caller-supplied isAdsAllowed only reaches a newly built config.
     */
    @NonNull
    public static PlayerViewModel buildPlayerViewModel(
            Context context,
            boolean isParentalLockCheckNeeded,
            boolean isAdsAllowed,
            String locale,
            boolean isAdsInfoPlayerOnly
    ) {
        // When no FragmentActivity is found, viewModel stays null and a standalone view model is
        // created at the end.
        FragmentActivity host = ComponentResolver.findActivity(context);
        final PlayerViewModel viewModel = host != null ?
                ViewModelProviders.of(host, new ActivityViewModelFactory(host)).get(PlayerViewModel.class) :
                null;
        final SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // -1 means no height has been saved yet; onHeightChanged below stores one.
        final int height = preferences.getInt(HEIGHT_KEY, -1);
        final boolean allowGesture = preferences.getBoolean(GESTURE_KEY, AppGraph.getInstance().isGestureAllowedByDefault());
        final boolean allowAutoplay = preferences.getBoolean(AUTOPLAY_KEY, true);
        // Needed alongside allowAutoplay because the getter returns true both when the user chose
        // true and when nothing was stored; contains() tells these apart.
        final boolean isAutoplaySet = preferences.contains(AUTOPLAY_KEY);
        final boolean showAdvancedData = preferences.getBoolean(ADVANCED_DATA_KEY, false);
        final boolean allowMeteredConnections = preferences.getBoolean(METERED_CONNECTIONS_KEY, false);
        final boolean allowAds = preferences.getBoolean(ADS_KEY, false);
        final String scaleName = preferences.getString(VIDEO_SCALE_KEY, VideoPlayer.ScaleMode.ORIGINAL.name());
        VideoPlayer.ScaleMode videoScale;
        // valueOf throws for a stored name matching no ScaleMode constant, so any such value falls
        // back to ORIGINAL, as getVideoScale also does.
        try {
            videoScale = VideoPlayer.ScaleMode.valueOf(scaleName);
        } catch (Exception e) {
            videoScale = VideoPlayer.ScaleMode.ORIGINAL;
        }
        List<Permission> permissions = new ArrayList<>();
        // With no active session, permissions stay empty and mature and paid stay false.
        final BaseAccount account = AccountApi.getActiveSession();
        boolean mature = false;
        boolean paid = false;
        if (account != null) {
            permissions = account.getPermissions();
            mature = account.isMature();
            // Example: a null locale with a UserProfile lacking a preferred language gives "en"; a
            // non-null locale is kept; any other null survives to the fallback below.
            final boolean isPublic = locale == null
                    && account instanceof UserProfile
                    && !((UserProfile) account).hasPreferredLanguage();
            locale = isPublic ? "en" : locale;
            paid = account.hasRole("subscriber");
        }
        // Any locale still null here, such as with no session or a non-UserProfile account, takes
        // the app language.
        locale = locale != null ? locale : AppGraph.getInstance().getLanguage();
        // Fallback position interval, used only when no app config is available.
        int interval = 120;
        AppConfig configuration = ConfigStore.getConfig();
        final AdConfig params = new AdConfig();
        if (configuration != null) {
            // Read before the try block, so it keeps the config's value even if the ad setters
            // below throw.
            interval = configuration.getPlaybackPositionInterval();
            try {
                params.setAdTag(configuration.getAdTag());
                params.setAdProvider(configuration.getAdProvider());
                // Ads are on unless the user has not allowed them and the account holds
                // watchNoAds; for example allowAds false with watchNoAds gives false, while
                // allowAds true gives true whatever the permissions.
                params.setEnabled(allowAds || !Permission.hasPermission(permissions, "watchNoAds"));
            } catch (Exception e) {
                // After a failure the cached config is dropped and configuration nulled, so the
                // video limit and playback options block further down is skipped for this call.
                ConfigStore.reset();
                configuration = null;
            }
        }
        final PlaybackConfig.DrmProvider provider = new PlaybackConfig.DrmProvider() {
            @Override
            @Nullable
            public UUID getUuid() {
                return C.WIDEVINE_UUID;
            }

            @Override
            public String getLicenseUrl() {
                return "https://widevine-dash.ezdrm.com/proxy?pX=YOUR_CUSTOMER_ID";
            }

            @Override
            public String[] getExtraKeys() {
                return new String[0];
            }
        };

        final PlaybackConfig config;
        // Reusing the held config keeps values such as height, mature flag and ad config from when
        // it was first built; only permissions and language are refreshed here.
        if (viewModel != null && viewModel.getPlayer() != null) {
            config = viewModel.getPlayer();
            config.setPermissions(permissions);
            config.setLanguage(locale);
        } else {
            final boolean isParentalLockNotAllowed;
            // The parental lock flag only comes from a UserProfile and only when the caller asks
            // for the check; every other case passes false.
            if (isParentalLockCheckNeeded && account instanceof UserProfile) {
                isParentalLockNotAllowed = ((UserProfile) account).isParentalLock();
            } else {
                isParentalLockNotAllowed = false;
            }
            final boolean isPublic = account instanceof UserProfile;

            config = new PlaybackConfig(
                    permissions,
                    height,
                    locale,
                    mature,
                    isParentalLockNotAllowed,
                    isPublic,
                    isAdsAllowed,
                    interval,
                    params,
                    provider
            );
        }
        // These run for reused and new configs alike, so preference changes made since the config
        // was built take effect on the next call.
        config.setGestureAllowed(allowGesture);
        config.setVideoScale(videoScale);
        config.setAdvancedDataShown(showAdvancedData);
        config.setMeteredAllowed(allowMeteredConnections);
        config.setAutoplayAllowed(allowAutoplay);
        config.setAutoplaySet(isAutoplaySet);
        config.setPlayerSetting(AppGraph.getInstance().getPlayerSetting());
        // Each call installs a new listener; its callbacks persist changes so the next build reads
        // them back.
        config.setListener(new PlaybackConfig.Listener() {
            @Override
            public void onMeteredChanged(boolean isNotAllowed) {
                context.getApplicationContext()
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(METERED_CONNECTIONS_KEY, isNotAllowed)
                        .apply();
            }

            @Override
            public void onMatureChanged(boolean isNotAllowed) {
                final BaseAccount account = AccountApi.getActiveSession();
                // Writes only when the value differs from the stored account, so an unchanged
                // value opens no Realm transaction.
                if (account != null && isNotAllowed != account.isMature()) {
                    final AppGraph host = AppGraph.getInstance();
                    // try-with-resources closes the Realm after the transaction; the session is
                    // looked up again inside the transaction and skipped if it is gone by then.
                    try (Realm realm = host.getTracker()) {
                        realm.executeTransaction(r -> {
                            final BaseAccount item = AccountApi.getActiveSession();
                            if (item != null) {
                                item.setMature(isNotAllowed);
                            }
                        });
                    }
                }
            }

            @Override
            public void onHeightChanged(int height) {
                // Persists the height that buildPlayerViewModel reads back under HEIGHT_KEY,
                // replacing the -1 default.
                context.getApplicationContext()
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putInt(HEIGHT_KEY, height)
                        .apply();
            }
        });
        config.setAdsInfoPlayerOnly(isAdsInfoPlayerOnly);
        // The subscriber flag needs both the subscriber role and ads-info-only mode; subscribe()
        // recomputes it the same way.
        config.setSubscriber(paid && isAdsInfoPlayerOnly);
        config.setOfflineAllowed(Permission.hasPermission(permissions, "canWatchOffline"));
        if (configuration != null) {
            try {
                // A missing still-watching count becomes 0.
                config.setVideoLimit(configuration.getStillWatchingCount() != null ? configuration.getStillWatchingCount() : 0);
                config.setPlaybackOptions(configuration.getPlaybackOptions());
                config.setPlaybackFeatures(configuration.getPlaybackFeatures());
            } catch (Exception e) {
                ConfigStore.reset();
            }
        }

        // UserRecord is tested first, so an account matching both types gets its guid; any other
        // account type leaves the id unset here.
        if (account instanceof UserRecord) {
            config.setAccountId(((UserRecord) account).getGuid());
        } else if (account instanceof UserProfile) {
            config.setAccountId(String.valueOf(account.getId()));
        }

        // An existing player in the view model is never replaced; the config edited above is
        // either the one it already holds or the one just built because it had none.
        if (viewModel != null) {
            if (viewModel.getPlayer() == null) {
                viewModel.setPlayer(config);
            }
            return viewModel;
        }
        // Without an activity the view model is constructed directly rather than through
        // ViewModelProviders, so it sits in no ViewModelStore and each such call returns a new
        // one.
        final PlayerViewModel model = new PlayerViewModel((Application) context.getApplicationContext());
        model.setPlayer(config);
        return model;
    }

    public static VideoPlayer.ScaleMode getVideoScale(Context context) {
        final SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        final String scaleName = preferences.getString(VIDEO_SCALE_KEY, VideoPlayer.ScaleMode.ORIGINAL.name());
        try {
            return VideoPlayer.ScaleMode.valueOf(scaleName);
        } catch (Exception e) {
            return VideoPlayer.ScaleMode.ORIGINAL;
        }
    }

    public static boolean isAutoplayAllowed(Context context) {
        final SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(AUTOPLAY_KEY, true);
    }

    public static boolean isGestureAllowed(Context context) {
        final SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(GESTURE_KEY, AppGraph.getInstance().isGestureAllowedByDefault());
    }

    public static boolean isMeteredAllowed(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(METERED_CONNECTIONS_KEY, false);
    }

    public static boolean isAdvancedDataShown(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(ADVANCED_DATA_KEY, false);
    }

    public static boolean isCreditsSkipShown(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(CREDITS_SKIP_KEY, true);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk asynchronously, as in each
     * setter below, so a following getter already sees the new value.
     */
    public static void setAutoplayAllowed(Context context, boolean isAllowed) {
        context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(AUTOPLAY_KEY, isAllowed)
                .apply();
    }

    public static void setGestureAllowed(Context context, boolean isAllowed) {
        context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(GESTURE_KEY, isAllowed)
                .apply();
    }

    public static void setMeteredAllowed(Context context, boolean isAllowed) {
        context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(METERED_CONNECTIONS_KEY, isAllowed)
                .apply();
    }

    public static void setAdsAllowed(Context context, boolean isAllowed) {
        context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(ADS_KEY, isAllowed)
                .apply();
    }

    public static void setAdvancedDataShown(Context context, boolean isAllowed) {
        context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(ADVANCED_DATA_KEY, isAllowed)
                .apply();
    }

    public static void setCreditsSkipShown(Context context, boolean isAllowed) {
        context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(CREDITS_SKIP_KEY, isAllowed)
                .apply();
    }

    /**
     * A null scale is stored as ORIGINAL, matching the fallback on read.
     */
    public static void setVideoScale(Context context, VideoPlayer.ScaleMode scale) {
        context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(VIDEO_SCALE_KEY, (scale != null ? scale : VideoPlayer.ScaleMode.ORIGINAL).name())
                .apply();
    }

    /**
     * Holds the built PlaybackConfig and the Rx subscription that keeps it updated; both fields
     * are public, so the accessors are not the only way in.
     */
    public static final class PlayerViewModel extends AndroidViewModel {

        public PlaybackConfig player;

        /**
         * Current account stream, or null when not subscribed.
         */
        public Disposable subscription;

        public PlayerViewModel(Application application) {
            super(application);
        }

        public PlaybackConfig getPlayer() {
            return player;
        }

        public void setPlayer(PlaybackConfig player) {
            this.player = player;
        }

        /**
         * The Realm is open only while the chain is set up and is closed at the end of the try
         * block; unsubscribe runs first so repeated calls leave one live stream.
         */
        public void subscribe() {
            final AppGraph host = AppGraph.getInstance();
            try (Realm realm = host.getTracker()) {
                unsubscribe();
                subscription = SubscriptionResult.observeAccount()
                        .map(RealmRxUtils::unmanageOptional)
                        .doOnNext(el -> RealmRxUtils.consumeIfPresent(el, account -> {
                            final PlaybackConfig config = getPlayer();
                            if (config != null) {
                                config.setUserProfile(account instanceof UserProfile);
                                config.setMatureContentAllowed(account.isMature());
                                config.setSubscriber(account.hasRole("subscriber") && config.isAdsInfoPlayerOnly());
                                config.setOfflineAllowed(Permission.hasPermission(account.getPermissions(), "canWatchOffline"));
                            }
                        }))
                        .map(el -> RealmRxUtils.emptyIfNull(RealmRxUtils.applyOrElse(
                                el,
                                BaseAccount::getPermissions,
                                RealmRxUtils.getNullSupplier()
                        )))
                        // Only react when the set of permissions actually changes
                        .distinctUntilChanged(list -> {
                            // The key is the permission entry ids joined in order, so the same ids
                            // in a different order count as a change and pass through.
                            final StringBuilder builder = new StringBuilder();
                            for (Permission permission : list) {
                                builder.append(permission.getEntryId());
                            }
                            return builder.toString();
                        })
                        .subscribe(list -> {
                            // Reached only when that key changed; reapplies the permission list
                            // and recomputes ad enablement with the same rule as
                            // buildPlayerViewModel.
                            final PlaybackConfig config = getPlayer();
                            if (config != null) {
                                if (list != null) {
                                    config.setPermissions(list);
                                }
                                final AdConfig adConfig = config.getAdConfig();
                                if (adConfig != null && list != null) {
                                    adConfig.setEnabled(areAdsAllowed(getApplication()) || !Permission.hasPermission(
                                            list,
                                            "watchNoAds"
                                    ));
                                }
                                // Stores the same config reference back; the object was already
                                // changed in place above.
                                setPlayer(config);
                            }
                        }, e1 -> {
                            // Errors are only logged; under RxJava the stream ends after onError,
                            // so updates stop until subscribe() is called again.
                            ErrorLogger.log(e1, PlayerViewModel.class.getCanonicalName());
                        });
            }
        }

        /**
         * Disposes and clears the stream; with no active stream it does nothing, so calling it
         * more than once has no further effect.
         */
        public void unsubscribe() {
            Disposable current = subscription;
            if (current != null) {
                current.dispose();
                subscription = null;
            }
        }
    }
}
