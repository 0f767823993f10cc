/*
 * Stores the video player's user settings in a private shared-preferences file and builds the
 * PlayerConfig that is handed to the player. Each static getter or setter reads or writes one key,
 * and each getter has its own default. createPlayerConfigBinding merges the stored settings with
 * the current account, the app-wide config and AdManager's ad settings into one PlayerConfig. It
 * keeps that config in a PlayerConfigBinding, which is shared through the host activity's
 * view-model registry when an activity is found. The binding's load method then keeps the same
 * config object in step with account changes.
 */
package com.calneria.videoplayer.utils;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import unnamed.Account;
import unnamed.AccountStore;
import unnamed.ActivityViewModelFactory;
import unnamed.AdManager;
import unnamed.AdSettings;
import unnamed.AdsConfig;
import unnamed.AppConfig;
import unnamed.ContextUtils;
import unnamed.DeviceAccount;
import unnamed.ErrorReporter;
import unnamed.HostActivity;
import unnamed.NotNull;
import unnamed.Optionals;
import unnamed.PlayerConfig;
import unnamed.PlayerResources;
import unnamed.RegisteredAccount;
import unnamed.Role;
import unnamed.Session;
import unnamed.SubtitlesConfiguration;
import unnamed.Subscription;
import unnamed.TraceScope;
import unnamed.VideoPlayer;
import unnamed.ViewModelRegistry;

public class PlayerConfigUtil {

  /**
   * Every accessor opens this file in private mode through the application context, so any Context
   * may be passed.
   */
  public static final String PREFERENCES_NAME = "calneria_player_preferences";

  /**
   * Each lookup uses the exact key text, so changing a key string leaves values already saved
   * under the old text unread.
   */
  public static final String KEY_HEIGHT = "height";

  public static final String KEY_ALLOW_METERED_CONNECTIONS = "allow_metered_connections";

  public static final String KEY_VIDEO_SCALE = "video_scale";

  public static final String KEY_ALLOW_GESTURE = "allow_gesture";

  public static final String KEY_ALLOW_AUTOPLAY = "allow_autoplay";

  public static final String KEY_ALLOW_ADS = "allow_ads";

  public static final String KEY_SHOW_CREDITS_SKIP = "show_credtis_skip";

  public static final String KEY_SHOW_ADVANCED_DATA = "show_advanced_data";

  /**
   * Holds one PlayerConfig for the owner's lifetime, so later createPlayerConfigBinding calls for
   * the same activity update and return this instance.
   */
  public static final class PlayerConfigBinding extends AndroidViewModel {

    /**
     * Null until setConfig is called; getConfig returns this same object, so changes made in load
     * are seen by everyone holding it.
     */
    public PlayerConfig config;

    public Subscription disposable;

    public PlayerConfigBinding(Application application) {
      super(application);
    }

    /**
     * Ends the account subscription first, so no callback writes to the config after the view
     * model is cleared.
     */
    @Override
    protected void onCleared() {
      dispose();
      super.onCleared();
    }

    public PlayerConfig getConfig() {
      return config;
    }

    /**
     * Each account emission first sets the registered, ad-free and subscription flags, then maps
     * the account to its roles. Only role values that differ from the previous emission reach
     * subscribe, which stores them and recomputes the ad switch. Errors go to onLoadError.
     */
    @SneakyThrows
    public void load() {
      try (TraceScope ignore = TraceScope.open()) {
        // Disposing the earlier subscription keeps at most one alive when load is called again.
        dispose();
        disposable =
            AccountStore.observeAccount()
                .map(Optionals::normalize)
                .doOnNext(
                    um -> Optionals.ifPresent(um, account -> {
                      PlayerConfig playerConfig = getConfig();

                      // If there is no config yet, the account update is dropped rather than kept
                      // for later.
                      if (playerConfig != null) {
                        playerConfig.setRegistered(account instanceof RegisteredAccount);

                        playerConfig.setAdFree(account.isAdFree());

                        // Same rule as createPlayerConfigBinding: the subscriber role is needed
                        // and settings must be shown.
                        playerConfig.setSubscriptionEnabled(account.hasRole("subscriber") && playerConfig.isShowSettings());
                      }
                    }))
                .map(
                    um -> Optionals.unwrap(
                        Optionals.map(
                            um,
                            Account::getRoles,
                            Optionals.noValue())))
                .distinct()
                .subscribe(
                    x -> {
                      PlayerConfig playerConfig = getConfig();
                      if (playerConfig != null) {
                        if (x != null) {
                          playerConfig.setRoles(x);
                        }
                        AdsConfig adsConfig = playerConfig.getAdsConfig();
                        if (adsConfig != null && x != null) {
                          // Ads stay on if the user allowed them or the roles lack watchNoAds. For
                          // example, roles [watchNoAds] with allow_ads false turn ads off, and the
                          // same roles with allow_ads true keep them on.
                          adsConfig.setEnabled(isAllowAds(getApplication()) || !Role.contains(x, "watchNoAds"));
                        }
                        setConfig(playerConfig);
                      }
                    },
                    this::onLoadError);
      }
    }

    public void dispose() {
      if (disposable != null) {
        disposable.dispose();
        disposable = null;
      }
    }

    public void onLoadError(Throwable result) throws Exception {
      ErrorReporter.report(result,
          PlayerConfigBinding.class.getCanonicalName());
    }

    public void setConfig(PlayerConfig config) {
      this.config = config;
    }
  }

  /**
   * apply writes asynchronously: later reads in this process see the value at once, and the disk
   * write happens afterwards.
   */
  public static void setShowAdvancedData(Context context, boolean value) {
    context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(KEY_SHOW_ADVANCED_DATA, value)
        .apply();
  }

  public static void setShowCreditsSkip(Context context, boolean value) {
    context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(KEY_SHOW_CREDITS_SKIP, value)
        .apply();
  }

  public static boolean isShowAdvancedData(Context context) {
    return context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .getBoolean(KEY_SHOW_ADVANCED_DATA, false);
  }

  /**
   * Defaults to true when unset, unlike advanced data, which defaults to false.
   */
  public static boolean isShowCreditsSkip(Context context) {
    return context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .getBoolean(KEY_SHOW_CREDITS_SKIP, true);
  }

  public static boolean isAllowAutoplay(Context context) {
    return context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .getBoolean(KEY_ALLOW_AUTOPLAY, true);
  }

  public static void setAllowAutoplay(Context context, boolean value) {
    context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(KEY_ALLOW_AUTOPLAY, value)
        .apply();
  }

  /**
   * Stored as the enum name; null is saved as ORIGINAL.
   */
  public static void setVideoScale(Context context, VideoPlayer.ScaleMode value) {
    context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putString(KEY_VIDEO_SCALE,
            (value != null ? value : VideoPlayer.ScaleMode.ORIGINAL)
                .name())
        .apply();
  }

  /**
   * Returns ORIGINAL when the key is missing or the stored text names no ScaleMode constant,
   * because valueOf throws in that case.
   */
  public static VideoPlayer.ScaleMode getVideoScale(Context context) {
    String name = context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .getString(KEY_VIDEO_SCALE, VideoPlayer.ScaleMode.ORIGINAL.name());

    try {
      return VideoPlayer.ScaleMode.valueOf(name);
    } catch (Exception exception) {
      return VideoPlayer.ScaleMode.ORIGINAL;
    }
  }

  public static boolean isAllowAds(Context context) {
    return context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .getBoolean(KEY_ALLOW_ADS, false);
  }

  public static void setAllowMeteredConnections(Context context, boolean value) {
    context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(KEY_ALLOW_METERED_CONNECTIONS, value)
        .apply();
  }

  public static boolean isAllowMeteredConnections(Context context) {
    return context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .getBoolean(KEY_ALLOW_METERED_CONNECTIONS, false);
  }

  public static void setAllowAds(Context context, boolean value) {
    context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(KEY_ALLOW_ADS, value)
        .apply();
  }

  public static void setAllowGesture(Context context, boolean value) {
    context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(KEY_ALLOW_GESTURE, value)
        .apply();
  }

  /**
   * While unset, the result follows AppConfig's gesture default.
   */
  public static boolean isAllowGesture(Context context) {
    return context.getApplicationContext()
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        .getBoolean(KEY_ALLOW_GESTURE, AppConfig.getInstance().isGestureEnabledByDefault());
  }

  /**
   * When context leads to an activity, the activity-scoped binding is reused and its existing
   * config is refreshed in place. Otherwise each call creates a new binding that no registry
   * holds.
   */
  @NotNull
  public static PlayerConfigBinding createPlayerConfigBinding(
      Context context,
      boolean allowFull,
      boolean allowOffline,
      String locale,
      boolean showSettings) {
    // Null for contexts that have no host activity, such as the application context.
    HostActivity activity = ContextUtils.findActivity(context);
    PlayerConfigBinding playerConfigBinding = null;
    if (activity != null) {
      playerConfigBinding = ViewModelRegistry.of(activity, new ActivityViewModelFactory(activity))
          .get(PlayerConfigBinding.class);
    }

    // These literals equal PREFERENCES_NAME, KEY_HEIGHT, KEY_ALLOW_GESTURE and KEY_ALLOW_AUTOPLAY,
    // so renaming a constant needs the same change here.
    SharedPreferences preferences = context.getApplicationContext()
        .getSharedPreferences("calneria_player_preferences", Context.MODE_PRIVATE);
    int height = preferences.getInt("height", -1);
    boolean allowGesture = preferences.getBoolean("allow_gesture", AppConfig.getInstance().isGestureEnabledByDefault());
    boolean allowAutoplay = preferences.getBoolean("allow_autoplay", true);
    // Tells an explicit user choice apart from the true default that getBoolean returns for a
    // missing key.
    boolean hasAutoplaySetting = preferences.contains("allow_autoplay");
    boolean showAdvancedData =
        preferences.getBoolean(KEY_SHOW_ADVANCED_DATA, false);
    boolean allowMeteredConnections =
        preferences.getBoolean(KEY_ALLOW_METERED_CONNECTIONS, false);
    boolean allowAdsSettings =
        preferences.getBoolean(KEY_ALLOW_ADS, false);

    String videoScaleName = preferences.getString(KEY_VIDEO_SCALE, VideoPlayer.ScaleMode.ORIGINAL.name());

    VideoPlayer.ScaleMode videoScale;
    try {
      videoScale = VideoPlayer.ScaleMode.valueOf(videoScaleName);
    } catch (Exception exception) {
      videoScale = VideoPlayer.ScaleMode.ORIGINAL;
    }

    List<Role> roles = new ArrayList<>();
    boolean isAdFree = false;
    boolean isSubscription = false;

    Account user = Session.getCurrentAccount();
    if (user != null) {
      roles = user.getRoles();
      isAdFree = user.isAdFree();
      // Example: with a null locale, a registered user with no language gets en, while a device
      // account falls to the AppConfig default below.
      if (locale == null && user instanceof RegisteredAccount && !((RegisteredAccount) user).hasLanguage()) {
        locale = "en";
      }
      isSubscription = user.hasRole("subscriber");
    }

    if (locale == null) {
      locale = AppConfig.getInstance().getDefaultLocale();
    }

    AdsConfig adsConfig = new AdsConfig();
    AdSettings adServing = AdManager.getSettings();
    // If reading these settings throws, AdManager is reset and adServing is set to null, so the ad
    // timing step below is skipped too.
    if (adServing != null) {
      try {
        adsConfig.setAdUnit(adServing.getAdUnit());
        adsConfig.setAdProvider(adServing.getAdProvider());
        adsConfig.setEnabled(allowAdsSettings || !Role.contains(roles, "watchNoAds"));
      } catch (Exception exception) {
        // Ad settings could not be read: reset them and continue without ad serving.
        AdManager.reset();
        adServing = null;
      }
    }

    SubtitlesConfiguration subtitlesConfiguration =
        new SubtitlesConfiguration();

    PlayerConfig playerConfig;
    // An existing config keeps its constructor values (height, ad-free, full access, registered,
    // offline, ads and subtitles), and only roles and locale are refreshed.
    if (playerConfigBinding == null
        || playerConfigBinding.getConfig() == null) {
      // Full access needs three things together: allowFull, a registered account and that
      // account's full-access flag.
      playerConfig = new PlayerConfig(
          roles,
          height,
          locale,
          isAdFree,
          allowFull && user instanceof RegisteredAccount && ((RegisteredAccount) user).isFullAccessEnabled(),
          (user instanceof RegisteredAccount),
          allowOffline,
          adsConfig,
          subtitlesConfiguration);
    } else {
      playerConfig = playerConfigBinding.getConfig();
      playerConfig.setRoles(roles);
      playerConfig.setLocale(locale);
    }

    // Preference-backed values are set on both paths, so every call picks up the current stored
    // settings.
    playerConfig.setAllowGesture(allowGesture);
    playerConfig.setVideoScale(videoScale);
    playerConfig.setShowAdvancedData(showAdvancedData);
    playerConfig.setAllowMeteredConnections(allowMeteredConnections);
    playerConfig.setAllowAutoplay(allowAutoplay);
    playerConfig.setHasAutoplaySetting(hasAutoplaySetting);
    playerConfig.setPlayerDefaults(AppConfig.getInstance().getPlayerDefaults());

    playerConfig.setResources(new PlayerResources(context));
    playerConfig.setShowSettings(showSettings);
    playerConfig.setSubscriptionEnabled(isSubscription && showSettings);

    if (adServing != null) {
      try {
        // A null interval becomes 0. A failure here resets AdManager but keeps any values already
        // set.
        playerConfig.setAdInterval(adServing.getAdInterval() != null ? adServing.getAdInterval() : 0);
        playerConfig.setAdTimeout(adServing.getAdTimeout());
        playerConfig.setAdBreaks(adServing.getAdBreaks());
      } catch (Exception exception) {
        AdManager.reset();
      }
    }

    // Device accounts are identified by their account key and registered ones by their id as text;
    // a missing account leaves the user id unset.
    if (user instanceof DeviceAccount) {
      playerConfig.setUserId(((DeviceAccount) user).getAccountKey());
    } else if (user instanceof RegisteredAccount) {
      playerConfig.setUserId(String.valueOf(user.getId()));
    }

    // A shared binding only takes the new config when it had none; otherwise its config was
    // already updated in place above.
    if (playerConfigBinding != null) {
      if (playerConfigBinding.getConfig() == null) {
        playerConfigBinding.setConfig(playerConfig);
      }
    } else {
      playerConfigBinding = new PlayerConfigBinding((Application) context.getApplicationContext());
      playerConfigBinding.setConfig(playerConfig);
    }

    return playerConfigBinding;
  }
}
