/*
 * Holds the settings of one playback in a single mutable object. Entitlements, the finished flag
 * and autoplay are LiveData values that observers watch; every other setting is a plain field that
 * callers read directly. The constructor fills the stored preferences, and setDefaults can then
 * overlay the progress interval and analytics key. Only setHeight and setAlwaysAllowMetered tell
 * the Listener, so only those choices reach storage. The other setters change this object alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The player configuration that PlayerPrefs builds from the stored player preferences, the
 * account and the app config: entitlements, language, quality height, ads, DRM, metered-network
 * choice, autoplay, picture-in-picture and the progress and ad intervals.
 */
public class PlaybackConfig {

    /**
     * Only the field initializer uses this value. The constructor always replaces progressInterval
     * with its own argument, so callers decide whether 120 applies.
     */
    public static final int DEFAULT_PROGRESS_INTERVAL = 120;

    /**
     * The DRM scheme and licence server of the protected streams.
     */
    public interface DrmProvider {
        @Nullable
        UUID getUuid();

        String getLicenseUrl();

        /**
         * Request properties for the licence request, as key/value pairs.
         */
        String[] getExtraKeys();
    }

    /**
     * Told when a choice made in the player is to be stored.
     */
    public interface Listener {
        void onMeteredChanged(boolean isNotAllowed);

        void onMatureChanged(boolean isNotAllowed);

        void onHeightChanged(int height);
    }

    /**
     * Starts with an empty list, so getValue is non-null before the constructor or any post runs.
     */
    private final MutableLiveData<List<Permission>> entitlements = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts false. Later changes arrive through setFinished.
     */
    private final MutableLiveData<Boolean> finished = new MutableLiveData<>(false);
    /**
     * Starts true until setAutoplayAllowed posts another value.
     */
    private final MutableLiveData<Boolean> autoPlay = new MutableLiveData<>(true);

    private int height;
    @Nullable
    private String language;
    private boolean matureContentAllowed;
    private boolean parentalLockEnabled;
    private boolean userProfile;
    private boolean adsAllowed;
    /** Every adInterval-th video end shows an interstitial; 0 (no source in the app config) shows none. */
    private int adInterval;
    @Nullable
    private final AdConfig adConfig;
    @Nullable
    private final DrmProvider drmProvider;

    @Nullable
    private Listener listener;
    private boolean gestureAllowed;
    @NonNull
    private VideoPlayer.ScaleMode videoScale = VideoPlayer.ScaleMode.ORIGINAL;
    private boolean advancedDataShown;
    private boolean meteredAllowed;
    /**
     * Not passed to the Listener and never cleared here, so it lasts as long as this object.
     */
    private boolean meteredAllowedOnce;
    private boolean autoplaySet;
    @Nullable
    private String playerSetting;
    private boolean adsInfoPlayerOnly;
    private boolean subscriber;
    private boolean offlineAllowed;
    private int videoLimit;
    @Nullable
    private String playbackOptions;
    @Nullable
    private String playbackFeatures;
    @Nullable
    private String accountId;
    @Nullable
    private String analyticsKey;
    @Nullable
    private String analyticsPlayerName;
    private int instanceId;
    /**
     * The constructor's argument replaces this value. setDefaults may replace it again with a
     * positive server value.
     */
    private int progressInterval = DEFAULT_PROGRESS_INTERVAL;
    private boolean pipBlocked;
    private float offset;

    /**
     * Runs entitlements.setValue, which LiveData only accepts on the main thread, so the object
     * has to be built there. The setters that use postValue can be called from any thread.
     */
    public PlaybackConfig(List<Permission> permissions, int height, @Nullable String language, boolean matureContentAllowed,
            boolean parentalLockEnabled, boolean userProfile, boolean adsAllowed, int progressInterval,
            @Nullable AdConfig adConfig, @Nullable DrmProvider drmProvider) {
        entitlements.setValue(permissions);
        this.height = height;
        this.language = language;
        this.matureContentAllowed = matureContentAllowed;
        this.parentalLockEnabled = parentalLockEnabled;
        this.userProfile = userProfile;
        this.adsAllowed = adsAllowed;
        // Overwrites the field default. A later setDefaults call wins whenever its interval is
        // positive.
        this.progressInterval = progressInterval;
        this.adConfig = adConfig;
        this.drmProvider = drmProvider;
    }

    /**
     * Returns the LiveData itself, so observers see each posted list.
     */
    @NonNull
    public LiveData<List<Permission>> getEntitlements() {
        return entitlements;
    }

    /**
     * Reads the current value synchronously. A list given to setPermissions shows up only after
     * the main thread delivers the post, so an immediate read may still return the earlier list.
     * The empty fallback is a new list on each call, so adding to it stores nothing.
     */
    @NonNull
    public List<Permission> getPermissions() {
        List<Permission> list = entitlements.getValue();
        return list != null ? list : new ArrayList<>();
    }

    /**
     * postValue hands the list to the main thread. If several lists are posted before delivery,
     * observers get only the last one.
     */
    public void setPermissions(@NonNull List<Permission> permissions) {
        entitlements.postValue(permissions);
    }

    @NonNull
    public LiveData<Boolean> getFinished() {
        return finished;
    }

    /**
     * Posted like the permissions, so getFinished updates later on the main thread.
     */
    public void setFinished(boolean isFinished) {
        finished.postValue(isFinished);
    }

    /**
     * Fixed at false whatever the finished flag holds.
     */
    public boolean ignoresFinished() {
        return false;
    }

    @NonNull
    public LiveData<Boolean> getAutoPlay() {
        return autoPlay;
    }

    /**
     * A null LiveData value counts as false. Because setAutoplayAllowed posts, a value just set
     * may not show yet.
     */
    public boolean isAutoPlay() {
        Boolean value = autoPlay.getValue();
        return value != null && value;
    }

    /**
     * Asynchronous post, so isAutoPlay and isContinuousPlay still see the old value until
     * delivery.
     */
    public void setAutoplayAllowed(boolean allowed) {
        autoPlay.postValue(allowed);
    }

    /**
     * Always the same answer as isAutoPlay.
     */
    public boolean isContinuousPlay() {
        return isAutoPlay();
    }

    public void setAutoplaySet(boolean autoplaySet) {
        this.autoplaySet = autoplaySet;
    }

    public boolean isAutoplaySet() {
        return autoplaySet;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Stores the height first, so a listener that reads getHeight sees the new value. With no
     * listener set, the height is only kept here.
     */
    public void setHeight(int height) {
        this.height = height;
        if (listener != null) {
            listener.onHeightChanged(height);
        }
    }

    @Nullable
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@Nullable String language) {
        this.language = language;
    }

    public boolean isMatureContentAllowed() {
        return matureContentAllowed;
    }

    /**
     * Unlike setHeight, this does not notify the listener.
     */
    public void setMatureContentAllowed(boolean allowed) {
        matureContentAllowed = allowed;
    }

    public boolean isParentalLockEnabled() {
        return parentalLockEnabled;
    }

    public boolean isUserProfile() {
        return userProfile;
    }

    public void setUserProfile(boolean userProfile) {
        this.userProfile = userProfile;
    }

    public boolean isAdsAllowed() {
        return adsAllowed;
    }

    public int getAdInterval() {
        return adInterval;
    }

    @Nullable
    public AdConfig getAdConfig() {
        return adConfig;
    }

    @Nullable
    public DrmProvider getDrmConfig() {
        return drmProvider;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public boolean isGestureAllowed() {
        return gestureAllowed;
    }

    public void setGestureAllowed(boolean gestureAllowed) {
        this.gestureAllowed = gestureAllowed;
    }

    @NonNull
    public VideoPlayer.ScaleMode getScaleMode() {
        return videoScale;
    }

    /**
     * Null falls back to ORIGINAL, which keeps getScaleMode non-null.
     */
    public void setVideoScale(@Nullable VideoPlayer.ScaleMode videoScale) {
        this.videoScale = videoScale != null ? videoScale : VideoPlayer.ScaleMode.ORIGINAL;
    }

    public boolean isAdvancedDataShown() {
        return advancedDataShown;
    }

    public void setAdvancedDataShown(boolean shown) {
        advancedDataShown = shown;
    }

    /**
     * Sets the same flag as setAlwaysAllowMetered but skips the listener, so nothing is written
     * back.
     */
    public void setMeteredAllowed(boolean allowed) {
        meteredAllowed = allowed;
    }

    /**
     * True when either flag is set. For example, with the stored flag false and "allow once"
     * chosen, the answer is true for the rest of this object's life.
     */
    public boolean isMeteredPlaybackAllowed() {
        return meteredAllowed || meteredAllowedOnce;
    }

    /**
     * "Always allow" on the metered-network prompt: kept in the preferences.
     */
    public void setAlwaysAllowMetered(boolean allowed) {
        meteredAllowed = allowed;
        // The listener receives the value just stored: true means metered playback is now allowed.
        if (listener != null) {
            listener.onMeteredChanged(allowed);
        }
    }

    /**
     * "Allow once" on the metered-network prompt: kept for this playback only.
     */
    public void setAllowMeteredOnce(boolean allowed) {
        meteredAllowedOnce = allowed;
    }

    @Nullable
    public String getPlayerSetting() {
        return playerSetting;
    }

    public void setPlayerSetting(@Nullable String playerSetting) {
        this.playerSetting = playerSetting;
    }

    public boolean isAdsInfoPlayerOnly() {
        return adsInfoPlayerOnly;
    }

    public void setAdsInfoPlayerOnly(boolean adsInfoPlayerOnly) {
        this.adsInfoPlayerOnly = adsInfoPlayerOnly;
    }

    public boolean isSubscriber() {
        return subscriber;
    }

    public void setSubscriber(boolean subscriber) {
        this.subscriber = subscriber;
    }

    public boolean isOfflineEnabled() {
        return offlineAllowed;
    }

    public void setOfflineAllowed(boolean offlineAllowed) {
        this.offlineAllowed = offlineAllowed;
    }

    public int getVideoLimit() {
        return videoLimit;
    }

    public void setVideoLimit(int videoLimit) {
        this.videoLimit = videoLimit;
    }

    @Nullable
    public String getPlaybackOptions() {
        return playbackOptions;
    }

    public void setPlaybackOptions(@Nullable String playbackOptions) {
        this.playbackOptions = playbackOptions;
    }

    @Nullable
    public String getPlaybackFeatures() {
        return playbackFeatures;
    }

    public void setPlaybackFeatures(@Nullable String playbackFeatures) {
        this.playbackFeatures = playbackFeatures;
    }

    @Nullable
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(@Nullable String accountId) {
        this.accountId = accountId;
    }

    /**
     * Analytics run only with a key, which no configuration here sets.
     */
    public boolean isAnalyticsEnabled() {
        // Reflects whatever setDefaults last stored. A call with the server flag off sets the key
        // to null and turns this off.
        return analyticsKey != null;
    }

    @Nullable
    public String getAnalyticsKey() {
        return analyticsKey;
    }

    @Nullable
    public String getAnalyticsPlayerName() {
        return analyticsPlayerName;
    }

    /**
     * The language code that picks the content entry (PlayerView hands it to the presenter's
     * setStreamUrl, as the language menus do with the code they set here).
     */
    @Nullable
    public String getStreamUrl() {
        // Returns the language field, the same value getLanguage gives.
        return language;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Applies the server's player defaults (AppConfig): the progress reporting interval and, when
     * analytics is enabled there, its key.
     */
    public void setDefaults(@Nullable AppConfig defaults) {
        // Null defaults leave both the interval and the analytics key unchanged.
        if (defaults == null) {
            return;
        }
        // Only a positive interval replaces the current one. For example, 120 from the constructor
        // becomes 30 if AppConfig gives 30, but stays 120 if it gives 0.
        if (defaults.getPlaybackPositionInterval() > 0) {
            progressInterval = defaults.getPlaybackPositionInterval();
        }
        // The key is reassigned on every non-null call. With the flag off, a key set earlier is
        // cleared. With it on, the key is whatever getMuxKey returns, and analytics counts as
        // enabled only if that is non-null.
        analyticsKey = defaults.isMuxEnabled() ? defaults.getMuxKey() : null;
    }

    public int getProgressInterval() {
        return progressInterval;
    }

    public boolean isPipBlocked() {
        return pipBlocked;
    }

    public void setPipBlocked(boolean pipBlocked) {
        this.pipBlocked = pipBlocked;
    }

    /**
     * Always the opposite of isPipBlocked.
     */
    public boolean canEnterPip() {
        return !pipBlocked;
    }

    public float getOffset() {
        return offset;
    }

    public void setParentalLockEnabled(boolean parentalLockEnabled) {
        this.parentalLockEnabled = parentalLockEnabled;
    }

    /** Set once the viewer has passed the parental check for the playing video. */
    private boolean pinVerified;

    public void setPinVerified(boolean pinVerified) {
        this.pinVerified = pinVerified;
    }

    public boolean isPinVerified() {
        return pinVerified;
    }

    /** The app's screens, for the subscribe flow the premium prompt opens; null leaves the plain prompt. */
    @Nullable
    private ScreenFactory2 screenFactory;

    @Nullable
    public ScreenFactory2 getScreenFactory() {
        return screenFactory;
    }

    public void setScreenFactory(@Nullable ScreenFactory2 screenFactory) {
        this.screenFactory = screenFactory;
    }

    /** Web page where a plan can be bought, shown by the plain premium prompt. */
    @Nullable
    private String subscriptionWebUrl;

    @Nullable
    public String getSubscriptionWebUrl() {
        return subscriptionWebUrl;
    }

    public void setSubscriptionWebUrl(@Nullable String subscriptionWebUrl) {
        this.subscriptionWebUrl = subscriptionWebUrl;
    }
}
