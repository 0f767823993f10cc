/*
 * Keeps one process-wide configuration object for the app, plus the media download stack built on
 * it. init records the application context and a Builder subclass. The first getInstance creates
 * that Builder through its Context constructor, and build sets up ApiClient, allowed hosts and
 * Glide's HTTP loader, creates a DefaultAppHost and runs onConfigure. getInstance then queues the
 * init callback on the main thread and stores the version name in preferences. The download
 * database, cache, manager and tracker are each built on first request, and they share one
 * database provider and one cache.
 */
package unnamed;

import io.realm.Realm;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * The fields are public and mutable, so a change made by any caller is seen by every later reader
 * of the shared instance. build creates a DefaultAppHost, which adds nothing to this class.
 */
public abstract class AppGraph extends ViewModel {

    /**
     * Bound to the main looper when the class loads, so anything posted through it runs on the UI
     * thread, whichever thread called getInstance.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Set by init. getInstance looks up its public one-argument Context constructor, so the class
     * must declare one and must not be abstract.
     */
    public static Class<? extends Builder> appClass;
    /**
     * Holds the application context from init, not an activity. getInstance and every download
     * method read it, so they all need init to have run first.
     */
    public static Context appContext;
    /**
     * The lazily built shared graph, assigned inside synchronized getInstance. It stays null if
     * build throws, so the next getInstance call tries again.
     */
    public static AppGraph instance;
    /**
     * Read only by getInstance, right after the first build, and posted to mainHandler from there.
     * Setting it later has no effect. build makes it run onPostInit and then onBootstrap.
     */
    public Runnable initCallback;
    @Nullable
    public Bootstrapper bootstrapper;
    /**
     * Final, so it keeps the value given to the constructor. Builder derives it from the device
     * kind unless withPlatformLabel replaces it.
     */
    public final String platformLabel;
    public final String releaseChannel;
    public final String versionName;
    @Nullable
    public String apiKey;
    @Nullable
    public String clientId;
    @Nullable
    public String appName;
    @Nullable
    public String appTag;
    @Nullable
    public String appFlavor;
    @Nullable
    public String appId;
    @Nullable
    public String clientSecret;
    @Nullable
    public String baseUrl;
    public String language;
    public boolean autoLogin;

    /**
     * The constructor overwrites these five layouts with its arguments. The Builder defaults those
     * arguments to the same resources, so the result only differs when a with method changes one.
     */
    @LayoutRes
    public int showItemLayout = R.layout.calneria_list_item_show;
    @LayoutRes
    public int videoEntryLayout = R.layout.calneria_list_item_video_entry;
    @LayoutRes
    public int detailedVideoEntryLayout = R.layout.calneria_list_item_video_entry_detailed;
    @LayoutRes
    public int genreLayout = R.layout.calneria_list_item_genre;
    @LayoutRes
    public int showHeaderLayout = R.layout.calneria_list_item_show_header;

    /**
     * This layout and the two offline layouts below are not constructor arguments. They keep these
     * resources unless a caller assigns the public field directly.
     */
    @LayoutRes
    public int advertisementLayout = R.layout.calneria_list_item_advertisement;

    @LayoutRes
    public int offlineVideoLayout = R.layout.calneria_list_item_offline_video;

    @LayoutRes
    public int offlineShowLayout = R.layout.calneria_list_item_offline_show;

    @Nullable
    public Class<? extends Activity> homeActivity;

    @NonNull
    public Class<? extends Activity> defaultActivity;
    @NonNull
    public AppNameModel dataStore;

    public boolean loggingEnabled;
    public boolean debugLogging;
    public boolean analyticsEnabled;

    /**
     * Stored only on API 21 and up. On older devices the constructor leaves it null, so callers of
     * getScreenClass must handle null.
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Class<? extends RecommendationJobService> screenClass;

    public String subtitle;
    public CharSequence emptyMessage;

    public String authToken;
    public String sessionToken;

    @NonNull
    public String deviceId;

    public int pageSize;
    public int retryCount;

    @NonNull
    public String userAgent;

    @Nullable
    public IntentFactory intentFactory;
    @NonNull
    public ScreenFactory2 uiFactory;

    public boolean loggedIn;
    /**
     * Starts true here, but the constructor always overwrites it with its argument, which the
     * Builder also defaults to true.
     */
    public boolean enabled = true;
    public boolean shuffleEnabled;
    public boolean repeatEnabled;
    public boolean searchEnabled;
    public boolean favoritesEnabled;
    public boolean historyEnabled;
    public boolean subscriptionEnabled;
    public boolean downloadEnabled;
    
    public boolean darkTheme;
    public GalleryLoader userSettings;

    public String platform;
    /**
     * The screen types that isAllowedType accepts. The default admits only type 1, and a null
     * constructor argument keeps this default instead of storing null.
     */
    public int[] allowedTypes = {1};
    public boolean offlineSupport;
    public String lastUpdated;
    @AnyRes
    public int layoutMode;
    public boolean offlineReady;

    /**
     * Copies every argument into a field, with three exceptions: screenClass is dropped below API
     * 21, a null allowedTypes keeps the default, and a null uiFactory is replaced with a fallback.
     * Many neighbouring parameters share a type, so the DefaultAppHost super calls must keep
     * exactly this order; a swap still compiles.
     */
    public AppGraph(Context appContext,
                    @Nullable String apiKey,
                    @Nullable String clientId,
                    @Nullable String appName,
                    @Nullable String appTag,
                    @Nullable String appFlavor,
                    @Nullable String appId,
                    @Nullable String clientSecret,
                    boolean analyticsEnabled,
                    boolean autoLogin,
                    boolean offlineSupport,
                    @NonNull AppNameModel dataStore,
                    @Nullable String baseUrl,
                    @Nullable Class<? extends RecommendationJobService> screenClass,
                    @Nullable Class<? extends Activity> homeActivity,
                    @NonNull Class<? extends Activity> defaultActivity,
                    @Nullable IntentFactory intentFactory,
                    int showItemLayout,
                    int videoEntryLayout,
                    int detailedVideoEntryLayout,
                    int genreLayout,
                    int showHeaderLayout,
                    boolean loggingEnabled,
                    boolean debugLogging,
                    @NonNull ScreenFactory2 uiFactory,
                    String subtitle,
                    int pageSize,
                    CharSequence emptyMessage, int retryCount,
                    @NonNull String userAgent,
                    @NonNull String deviceId,
                    String sessionToken,
                    int[] allowedTypes,
                    boolean darkTheme,
                    boolean searchEnabled,
                    boolean favoritesEnabled,
                    boolean historyEnabled,
                    boolean subscriptionEnabled,
                    GalleryLoader userSettings,
                    String language,
                    String authToken,
                    String platform,
                    boolean loggedIn,
                    @Nullable Bootstrapper bootstrapper,
                    String releaseChannel,
                    String versionName,
                    String platformLabel,
                    String lastUpdated,
                    int layoutMode,
                    boolean offlineReady,
                    boolean enabled,
                    boolean shuffleEnabled,
                    boolean repeatEnabled,
                    boolean downloadEnabled) {
        this.apiKey = apiKey;
        this.clientId = clientId;
        this.appName = appName;
        this.appTag = appTag;
        this.appFlavor = appFlavor;
        this.appId = appId;
        this.clientSecret = clientSecret;
        this.analyticsEnabled = analyticsEnabled;
        this.autoLogin = autoLogin;
        this.offlineSupport = offlineSupport;
        this.dataStore = dataStore;
        this.baseUrl = baseUrl;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.screenClass = screenClass;
        }

        this.homeActivity = homeActivity;
        this.defaultActivity = defaultActivity;
        this.intentFactory = intentFactory;
        this.showItemLayout = showItemLayout;
        this.videoEntryLayout = videoEntryLayout;
        this.detailedVideoEntryLayout = detailedVideoEntryLayout;
        this.genreLayout = genreLayout;
        this.showHeaderLayout = showHeaderLayout;
        this.loggingEnabled = loggingEnabled;
        this.debugLogging = debugLogging;
        this.subtitle = subtitle;

        this.pageSize = pageSize;
        this.emptyMessage = emptyMessage;
        this.retryCount = retryCount;
        this.userAgent = userAgent;
        this.deviceId = deviceId;
        this.sessionToken = sessionToken;
        this.darkTheme = darkTheme;
        this.shuffleEnabled = shuffleEnabled;
        this.repeatEnabled = repeatEnabled;
        this.downloadEnabled = downloadEnabled;
        this.searchEnabled = searchEnabled;
        this.favoritesEnabled = favoritesEnabled;
        this.historyEnabled = historyEnabled;
        this.subscriptionEnabled = subscriptionEnabled;

        this.userSettings = userSettings;
        this.language = language;
        this.platform = platform;
        this.loggedIn = loggedIn;

        this.bootstrapper = bootstrapper;

        this.releaseChannel = releaseChannel;
        this.versionName = versionName;
        this.platformLabel = platformLabel;
        this.lastUpdated = lastUpdated;
        this.layoutMode = layoutMode;
        this.offlineReady = offlineReady;
        this.enabled = enabled;

        if (allowedTypes != null) {
            this.allowedTypes = allowedTypes;
        }

        if (authToken != null) {
            this.authToken = authToken;
        }
        // Goes through the setter instead of assigning directly, so a null factory gets the
        // fallback and getUiFactory never returns null.
        setUiFactory(uiFactory);
    }

    /**
     * Must run before the first getInstance and before any download method. Calling it again later
     * changes appClass and appContext, but a graph already built keeps its values.
     */
    public static void init(@NonNull Application application, @NonNull Class<? extends Builder> appClass) {
        AppGraph.appClass = appClass;
        appContext = application.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first callers trigger only one build; every later call
     * returns the cached graph. The lock is reentrant and instance is still null while build runs.
     * So onConfigure or anything else run synchronously by build must not call getInstance, or a
     * second build would start.
     */
    @NonNull
    public static synchronized AppGraph getInstance() {
        if (instance == null) {
            // Called before the Builder is created, and its return value is ignored, so only its
            // effect on ServerConfig matters here.
            ServerConfig.getInstance(appContext);

            try {
                // Reflection needs a public Context constructor on appClass. If that constructor
                // delegates to Builder(Context), the exception it throws comes back wrapped in
                // InvocationTargetException.
                Builder stringBuilder = appClass.getConstructor(Context.class).newInstance(appContext);
                instance = stringBuilder.build();

                // The callback is posted, not run, so onPostInit and onBootstrap run on the main
                // thread after this method returns. When the caller is on the main thread, they
                // also wait until the current message has finished.
                if (instance.initCallback != null) {
                    mainHandler.post(instance.initCallback);
                }

                SharedPreferences prefs = DeviceUtils.getPrefs(appContext);

                // With an empty default, a first launch never matches, so the key is written. A
                // null versionName also never matches, because equals(null) is false.
                String lastVersion = prefs.getString("app_version", "");
                if (!lastVersion.equals(instance.getVersionName())) {
                    // apply writes to disk asynchronously, so getInstance does not wait for the
                    // preference file while holding the lock.
                    prefs.edit()
                            .putString("app_version", instance.getVersionName())
                            .apply();
                }
            } catch (NoSuchMethodException e) {
                // Each reflective failure is rethrown unchecked, with appClass in the message, so
                // callers need no checked handling. For example, a Builder subclass with no public
                // Context constructor ends up here as NoSuchMethodException.
                throw new RuntimeException("Cannot create an instance of " + appClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + appClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + appClass, e);
            } catch (InvocationTargetException e) {
                // The cause carries whatever the Builder constructor threw, such as the
                // RuntimeException raised by Builder(Context).
                throw new RuntimeException("Cannot create an instance of " + appClass, e);
            }
        }
        return instance;
    }

    /**
     * True only after a getInstance whose build succeeded. It reads the field without the lock, so
     * a thread racing the first build may still see false.
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    @AnyRes
    public int getRetryCount() {
        return retryCount;
    }

    public void setSubscriptionEnabled(boolean subscriptionEnabled) {
        this.subscriptionEnabled = subscriptionEnabled;
    }

    @Nullable
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setDeviceId(@NonNull String deviceId) {
        this.deviceId = deviceId;
    }

    @AnyRes
    public int getLayoutMode() {
        return layoutMode;
    }

    public CharSequence getEmptyMessage() {
        return emptyMessage;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPlatformLabel() {
        return platformLabel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Nullable
    public String getClientSecret() {
        return clientSecret;
    }

    public void setIntentFactory(@Nullable IntentFactory intentFactory) {
        this.intentFactory = intentFactory;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @LayoutRes
    public int getGenreLayout() {
        return genreLayout;
    }

    /**
     * Swaps null for an anonymous DefaultScreenFactory whose two overridden screens return null.
     * Callers never get a null factory, but they must handle a null dialog from
     * openAlternateScreen and openMessagesScreen.
     */
    public void setUiFactory(@Nullable ScreenFactory2 uiFactory) {
        this.uiFactory = uiFactory == null ?
                new ScreenFactory2.DefaultScreenFactory() {
                    @Nullable
                    @Override
                    public BaseDialogFragment openAlternateScreen(@NonNull Activity activity,
                                                                  @Nullable RouteData route,
                                                                  @Nullable ScreenFactory2.ScreenCallback callback) {
                        return null;
                    }

                    @Nullable
                    @Override
                    public BaseDialogFragment openMessagesScreen(@NonNull Activity activity,
                                                                 @Nullable RouteData route) {
                        return null;
                    }
                } :
                uiFactory;
    }

    public String getLanguage() {
        return language;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setRetryCount(@AnyRes int retryCount) {
        this.retryCount = retryCount;
    }

    @Nullable
    public String getApiKey() {
        return apiKey;
    }

    public void setBaseUrl(@Nullable String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @NonNull
    public Class<? extends Activity> getDefaultActivity() {
        return defaultActivity;
    }

    public void setLayoutMode(@AnyRes int layoutMode) {
        this.layoutMode = layoutMode;
    }

    /**
     * This delegates on every call. build installs a Glide loader from the same ApiClient
     * client.
     */
    @NonNull
    public OkHttpClient getHttpClient() {
        return ApiClient.getHttpClient();
    }

    public void setEmptyMessage(CharSequence emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    @LayoutRes
    public int getOfflineShowLayout() {
        return offlineShowLayout;
    }

    public void setOfflineSupport(boolean offlineSupport) {
        this.offlineSupport = offlineSupport;
    }

    @LayoutRes
    public int getOfflineVideoLayout() {
        return offlineVideoLayout;
    }

    public void setClientSecret(@Nullable String clientSecret) {
        this.clientSecret = clientSecret;
    }

    @Nullable
    public Bootstrapper getBootstrapper() {
        return bootstrapper;
    }

    public void setAppId(@Nullable String appId) {
        this.appId = appId;
    }

    @NonNull
    public Realm getTracker() {
        return ApiClient.openRealm();
    }

    /**
     * The four download fields are public and read as null until first use. Each getter below
     * builds its object once under this object's lock and then returns the same one.
     */
    @Nullable
    public DatabaseProvider databaseProvider;
    /**
     * Also used by createOfflineDataSourceFactory, so playback reads the same cached data that the
     * download manager writes.
     */
    @Nullable
    public Cache downloadCache;
    @Nullable
    public DownloadManager downloadManager;
    @Nullable
    public OfflineDownloadTracker downloadTracker;

    /**
     * The database that holds the download index and the cache index, built on first use.
     */
    @NonNull
    public synchronized DatabaseProvider getDatabaseProvider() {
        // Needs appContext from init. The cache and the download manager both call this, so they
        // share one database instead of each opening their own.
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(appContext);
        }
        return databaseProvider;
    }

    /**
     * The downloaded media, kept in the download folder of the storage the download settings
     * chose (read when the cache is built, so a change holds from the app's next start) until
     * each download is removed.
     */
    @NonNull
    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            // The external folder is used only when the preference is true and DeviceUtils returns
            // a non-null directory. For example, preference true with no usable external storage
            // gives null here, so the internal folder is used.
            File downloadDirectory = DeviceUtils.getPrefs(appContext).getBoolean("downloads.use_external", false)
                    ? DeviceUtils.getExternalDownloadDir(appContext, "downloads") : null;
            if (downloadDirectory == null) {
                downloadDirectory = DeviceUtils.getDownloadDir(appContext, "downloads");
            }
            // NoOpCacheEvictor never removes data to save space, so the cache only shrinks when
            // downloads are removed. ExoPlayer's SimpleCache refuses a second instance on the same
            // folder in one process, so this must be created only once.
            downloadCache = new SimpleCache(downloadDirectory, new NoOpCacheEvictor(), getDatabaseProvider());
        }
        return downloadCache;
    }

    @NonNull
    public synchronized DownloadManager getDownloadManager() {
        // Calls getDatabaseProvider and getDownloadCache so the manager shares their instances,
        // building them first if needed. The fixed pool of two threads lets at most two download
        // tasks run at the same time.
        if (downloadManager == null) {
            downloadManager = new DownloadManager(appContext, getDatabaseProvider(), getDownloadCache(),
                    createHttpDataSourceFactory(), Executors.newFixedThreadPool(2));
        }
        return downloadManager;
    }

    /**
     * The tracker mirrors the download manager into the VideoDownload rows, so it listens to the
     * manager for as long as the app runs.
     */
    @NonNull
    public synchronized OfflineDownloadTracker getDownloadTracker() {
        // The null check ensures the listener is registered only once. A second tracker on the
        // same manager would receive every download event twice.
        if (downloadTracker == null) {
            DownloadManager manager = getDownloadManager();
            // The tracker gets its own HTTP factory, separate from the manager's. Both carry the
            // user agent current when they are created.
            downloadTracker = new OfflineDownloadTracker(appContext, createHttpDataSourceFactory(), manager);
            manager.addListener(downloadTracker);
        }
        return downloadTracker;
    }

    /**
     * Plays from the download cache and never writes to it: what is not downloaded comes from
     * the network.
     */
    @NonNull
    public DataSource.Factory createOfflineDataSourceFactory(@NonNull HttpDataSource.Factory upstreamFactory) {
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the rest of the request bypass
        // the cache and read from upstream instead of failing playback.
        return new CacheDataSource.Factory()
                .setCache(getDownloadCache())
                .setUpstreamDataSourceFactory(createOnlineDataSourceFactory(upstreamFactory))
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    @NonNull
    public DataSource.Factory createOnlineDataSourceFactory(@NonNull HttpDataSource.Factory upstreamFactory) {
        // DefaultDataSourceFactory wraps the HTTP factory, so file, asset and content URIs are
        // read locally and only network URIs go through upstreamFactory.
        return new DefaultDataSourceFactory(appContext, upstreamFactory);
    }

    @NonNull
    private HttpDataSource.Factory createHttpDataSourceFactory() {
        // A new factory is made on every call, with the user agent of that moment. A later
        // setUserAgent therefore only reaches a manager or tracker that has not been built yet.
        return new DefaultHttpDataSource.Factory().setUserAgent(getUserAgent());
    }

    public void setGenreLayout(@LayoutRes int genreLayout) {
        this.genreLayout = genreLayout;
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Class<? extends RecommendationJobService> getScreenClass() {
        return screenClass;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @LayoutRes
    public int getShowItemLayout() {
        return showItemLayout;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    @LayoutRes
    public int getShowHeaderLayout() {
        return showHeaderLayout;
    }

    public void setApiKey(@Nullable String apiKey) {
        this.apiKey = apiKey;
    }

    @Nullable
    public String getAppFlavor() {
        return appFlavor;
    }

    public void setDefaultActivity(@NonNull Class<? extends Activity> defaultActivity) {
        this.defaultActivity = defaultActivity;
    }

    @Nullable
    public String getAppName() {
        return appName;
    }

    public void setBootstrapper(@Nullable Bootstrapper bootstrapper) {
        this.bootstrapper = bootstrapper;
    }

    @Nullable
    public String getAppTag() {
        return appTag;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setScreenClass(@NonNull Class<? extends RecommendationJobService> screenClass) {
        this.screenClass = screenClass;
    }

    @Nullable
    public String getClientId() {
        return clientId;
    }

    public void setFavoritesEnabled(boolean favoritesEnabled) {
        this.favoritesEnabled = favoritesEnabled;
    }

    @Nullable
    public String getSessionToken() {
        return sessionToken;
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    @LayoutRes
    public int getVideoEntryLayout() {
        return videoEntryLayout;
    }

    public void setHistoryEnabled(boolean historyEnabled) {
        this.historyEnabled = historyEnabled;
    }

    @LayoutRes
    public int getDetailedVideoEntryLayout() {
        return detailedVideoEntryLayout;
    }

    public void setShowItemLayout(@LayoutRes int showItemLayout) {
        this.showItemLayout = showItemLayout;
    }

    @Nullable
    public Class<? extends Activity> getHomeActivity() {
        return homeActivity;
    }

    public void setShowHeaderLayout(@LayoutRes int showHeaderLayout) {
        this.showHeaderLayout = showHeaderLayout;
    }

    /**
     * Returns null when no IntentFactory is set. Otherwise it passes this graph as the first
     * argument, so the factory can read the app's settings while building the Intent.
     */
    @Nullable
    public Intent createIntent(@NonNull Context context,
                               @Nullable String screenId,
                               long id,
                               @Nullable Long tag) {
        if (intentFactory == null) {
            return null;
        }
        return intentFactory.createIntent(this, context, screenId, id, tag);
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    @NonNull
    public String getUserAgent() {
        return userAgent;
    }

    public void setDebugLogging(boolean debugLogging) {
        this.debugLogging = debugLogging;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    /**
     * Returns the value just stored, so a call can also serve as a condition.
     */
    public boolean setOfflineReady(boolean ready) {
        return offlineReady = ready;
    }

    public boolean isShuffleEnabled() {
        return shuffleEnabled;
    }

    public void setAppFlavor(@Nullable String appFlavor) {
        this.appFlavor = appFlavor;
    }

    public boolean isSubscriptionEnabled() {
        return subscriptionEnabled;
    }

    public void setAppName(@Nullable String appName) {
        this.appName = appName;
    }

    public boolean isRepeatEnabled() {
        return repeatEnabled;
    }

    public void setAppTag(@Nullable String appTag) {
        this.appTag = appTag;
    }

    public boolean isDownloadEnabled() {
        return downloadEnabled;
    }

    public void setClientId(@Nullable String clientId) {
        this.clientId = clientId;
    }

    public boolean isOfflineSupport() {
        return offlineSupport;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @AnyRes
    public int getPageSize() {
        return pageSize;
    }

    public void setVideoEntryLayout(@LayoutRes int videoEntryLayout) {
        this.videoEntryLayout = videoEntryLayout;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setDetailedVideoEntryLayout(@LayoutRes int detailedVideoEntryLayout) {
        this.detailedVideoEntryLayout = detailedVideoEntryLayout;
    }

    public boolean isFavoritesEnabled() {
        return favoritesEnabled;
    }

    public void setHomeActivity(@NonNull Class<? extends Activity> homeActivity) {
        this.homeActivity = homeActivity;
    }

    @LayoutRes
    public int getAdvertisementLayout() {
        return advertisementLayout;
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    /**
     * Replaces the array as given and accepts an empty list, after which isAllowedType is false
     * for every value.
     */
    public void setAllowedTypes(@NonNull int... allowedTypes) {
        this.allowedTypes = allowedTypes;
    }

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    public boolean isHistoryEnabled() {
        return historyEnabled;
    }

    public void setUserAgent(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isOfflineReady() {
        return offlineReady;
    }

    public String getReleaseChannel() {
        return releaseChannel;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isDebugLogging() {
        return debugLogging;
    }

    @NonNull
    public AppNameModel getDataStore() {
        return dataStore;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Player gestures (swipes for volume and seeking) are on until the user turns them off.
     */
    public boolean isGestureAllowedByDefault() {
        return true;
    }

    /**
     * No app-wide player setting is configured.
     */
    @Nullable
    public String getPlayerSetting() {
        return null;
    }

    /**
     * A linear scan over allowedTypes. Example: with {1, 3}, the value 3 matches the second
     * element and returns true, while 2 checks both elements and returns false. If setAllowedTypes
     * was given a null array, the loop throws NullPointerException.
     */
    public boolean isAllowedType(int screenTypeValue) {
        for (int allowedType : allowedTypes) {
            if (allowedType == screenTypeValue) {
                return true;
            }
        }
        return false;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Does nothing when bootstrapper is null. The Builder's default bootstrapper ignores appConfig
     * and forwards to onBootstrap.
     */
    public void runInitializer(@NonNull Context appContext, @NonNull AppConfig appConfig) {
        if (bootstrapper != null) {
            bootstrapper.applyBootstrap(appContext, this, appConfig);
        }
    }

    @Nullable
    public IntentFactory getIntentFactory() {
        return intentFactory;
    }

    /**
     * Only getInstance reads this, once, right after the first build, so a callback set later
     * never runs.
     */
    public void setInitCallback(@NonNull Runnable initCallback) {
        this.initCallback = initCallback;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setPageSize(@AnyRes int pageSize) {
        this.pageSize = pageSize;
    }

    @NonNull
    public ScreenFactory2 getUiFactory() {
        return uiFactory;
    }

    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    /**
     * Builds the {@link AppGraph} instance.
     */
    public static abstract class Builder {

        public boolean analyticsEnabled;
        public boolean autoLogin;
        public boolean offlineSupport;
        /**
         * Handed to ApiClient.init in build. It stays 0 unless withTimeoutSeconds is called.
         */
        public int timeoutSeconds;
        public boolean loggingEnabled;
        public boolean debugLogging;
        public boolean enabled;
        public boolean loggedIn;

        public String platform;
        @Nullable
        public String sessionToken;
        public String authToken;

        @Nullable
        public String apiKey;
        @Nullable
        public String clientId;
        @Nullable
        public String appName;
        @Nullable
        public String appTag;
        @Nullable
        public String appFlavor;
        @Nullable
        public String appId;
        @Nullable
        public String clientSecret;
        @Nullable
        public String baseUrl;
        @Nullable
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public Class<? extends RecommendationJobService> screenClass;

        @NonNull
        public Class<? extends Activity> homeActivity;
        @NonNull
        public Class<? extends Activity> defaultActivity;
        @Nullable
        public IntentFactory intentFactory;

        /**
         * Set to true by the constructor, so withAutoPlay(false) is needed to turn it off.
         */
        public boolean autoPlay;

        public GalleryLoader userSettings;
        public boolean shuffleEnabled;
        public boolean repeatEnabled;
        public boolean searchEnabled;
        public boolean favoritesEnabled;
        public boolean historyEnabled;
        public boolean subscriptionEnabled;
        public boolean downloadEnabled;

        public boolean offlineReady;

        @LayoutRes
        public int showItemLayout;

        @LayoutRes
        public int videoEntryLayout;

        @LayoutRes
        public int detailedVideoEntryLayout;

        @LayoutRes
        public int genreLayout;

        @LayoutRes
        public int showHeaderLayout;

        public String releaseChannel;
        public String versionName;
        public String buildNumber;
        public String platformLabel;

        public String language;

        public Context appContext;

        /**
         * Given to ApiClient.init and registered with deviceLabel as an allowed host when build
         * runs.
         */
        public String apiKeyName;

        public String deviceLabel;

        public int retryCount;

        @AnyRes
        public int emptyMessageRes;

        @AnyRes
        public int layoutMode;

        @NonNull
        public AppNameModel dataStore;
        @Nullable
        public Bootstrapper bootstrapper;
        @Nullable
        public ScreenFactory2 uiFactory;
        @Nullable
        public String subtitle;
        /**
         * Stays null unless withAllowedTypes or applyDefaults fills it. A null that reaches the
         * graph constructor leaves the graph's default in place.
         */
        public int[] allowedTypes;
        /**
         * Passed to onConfigure. When it is null, build uses RouteRegistry.getInstance() instead.
         */
        public RouteRegistry setup;

        /**
         * Always throws. getInstance calls a subclass's Context constructor, so that constructor
         * must delegate to the six-argument one below.
         */
        public Builder(@NonNull Context appContext) {
            throw new RuntimeException("Additional params are required");
        }

        /**
         * Sets the defaults build relies on: autoPlay, shuffle, downloads, debug logging, enabled
         * and loggedIn start true. The other boolean flags start false, and the five layouts use
         * the same resources as AppGraph.
         */
        public Builder(@NonNull Context appContext,
                       @NonNull String apiKeyName,
                       @NonNull String deviceLabel,
                       @NonNull AppNameModel dataStore,
                       @NonNull Class<? extends Activity> homeActivity,
                       @NonNull Class<? extends Activity> defaultActivity) {
            // Kept for build, which hands it to ApiClient, DeviceUtils, Glide, the preferences
            // lookup and the init callback.
            this.appContext = appContext;
            this.autoPlay = true;
            this.shuffleEnabled = true;
            this.downloadEnabled = true;
            this.debugLogging = true;
            this.enabled = true;
            this.loggedIn = true;
            // detectPlatform can be overridden and is called from this constructor. An override
            // therefore runs before the subclass's own field initializers and must not depend on
            // them.
            this.platform = detectPlatform(appContext);
            // Example: a device that reports as both a television and a Fire TV gets "Fire TV". An
            // Amazon device that is not a television gets "Fire OS", and every other
            // non-television gets "Android".
            this.platformLabel = DeviceUtils.isTelevision(appContext) ? (DeviceUtils.isFireTv(appContext) ? "Fire TV" : "Android TV") : DeviceUtils.isAmazon(appContext) ? "Fire OS" : "Android";
            this.offlineReady = false;

            this.showItemLayout = R.layout.calneria_list_item_show;
            this.videoEntryLayout = R.layout.calneria_list_item_video_entry;
            this.detailedVideoEntryLayout = R.layout.calneria_list_item_video_entry_detailed;
            this.genreLayout = R.layout.calneria_list_item_genre;
            this.showHeaderLayout = R.layout.calneria_list_item_show_header;

            // The default ignores the AppConfig and forwards to onBootstrap. withBootstrapper can
            // replace it, including with null, after which runInitializer does nothing.
            this.bootstrapper = (context, graph, config) -> onBootstrap(context, graph);

            this.apiKeyName = apiKeyName;
            this.deviceLabel = deviceLabel;

            // A null store is replaced with a new AppNameModel, so build can call
            // dataStore.getEmptyMessage() without a null check.
            if (dataStore != null) {
                this.dataStore = dataStore;
            } else {
                this.dataStore = new AppNameModel();
            }

            this.homeActivity = homeActivity;
            this.defaultActivity = defaultActivity;
        }

        /**
         * Called by the init callback after onPostInit, and again whenever runInitializer runs
         * with the default bootstrapper.
         */
        public abstract void onBootstrap(@NonNull Context context,
                                         @NonNull AppGraph graph);

        /**
         * Called synchronously inside build, before the Glide loader is replaced. It receives the
         * new graph before getInstance has stored it as the shared instance.
         */
        public abstract void onConfigure(@NonNull AppGraph graph, @NonNull RouteRegistry setup);

        /**
         * Runs on the main thread from the callback that getInstance posts, before onBootstrap.
         */
        public abstract void onPostInit(@NonNull Context context, @NonNull AppGraph graph);

        @NonNull
        public Builder withBaseUrl(@Nullable String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        @NonNull
        public Builder withLayoutMode(@AnyRes int layoutMode) {
            this.layoutMode = layoutMode;
            return this;
        }

        @NonNull
        public Builder withPlatformLabel(String platformLabel) {
            this.platformLabel = platformLabel;
            return this;
        }

        @NonNull
        public Builder withLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        @NonNull
        public Builder withClientSecret(@Nullable String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        @NonNull
        public Builder withUserSettings(GalleryLoader userSettings) {
            this.userSettings = userSettings;
            return this;
        }

        @NonNull
        public Builder withAppId(@Nullable String appId) {
            this.appId = appId;
            return this;
        }

        @NonNull
        public Builder withGenreLayout(int genreLayout) {
            this.genreLayout = genreLayout;
            return this;
        }

        @NonNull
        public Builder withLanguage(String language) {
            this.language = language;
            return this;
        }

        @NonNull
        public Builder withOfflineSupport(boolean offlineSupport) {
            this.offlineSupport = offlineSupport;
            return this;
        }

        @NonNull
        public Builder withApiKey(@Nullable String apiKey) {
            this.apiKey = apiKey;
            // The host is registered now, not in build. A value later replaced by another
            // withApiKey call has therefore already been added.
            DeviceUtils.addAllowedHosts(apiKey);
            return this;
        }

        @NonNull
        public Builder withBootstrapper(@Nullable Bootstrapper bootstrapper) {
            this.bootstrapper = bootstrapper;
            return this;
        }

        @NonNull
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public Builder withScreenClass(@NonNull Class<? extends RecommendationJobService> screenClass) {
            this.screenClass = screenClass;
            return this;
        }

        public Builder withSetup(RouteRegistry setup) {
            this.setup = setup;
            return this;
        }

        @NonNull
        public Builder withFavoritesEnabled(boolean favoritesEnabled) {
            this.favoritesEnabled = favoritesEnabled;
            return this;
        }

        @NonNull
        public Builder withSearchEnabled(boolean searchEnabled) {
            this.searchEnabled = searchEnabled;
            return this;
        }

        @NonNull
        public Builder withHistoryEnabled(boolean historyEnabled) {
            this.historyEnabled = historyEnabled;
            return this;
        }

        @NonNull
        public Builder withShowItemLayout(int showItemLayout) {
            this.showItemLayout = showItemLayout;
            return this;
        }

        @NonNull
        public Builder withShowHeaderLayout(int showHeaderLayout) {
            this.showHeaderLayout = showHeaderLayout;
            return this;
        }

        @NonNull
        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @NonNull
        public Builder withDebugLogging(boolean debugLogging) {
            this.debugLogging = debugLogging;
            return this;
        }

        @NonNull
        public Builder withLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
            return this;
        }

        public Builder withOfflineReady(boolean offlineReady) {
            this.offlineReady = offlineReady;
            return this;
        }

        @NonNull
        public Builder withAppFlavor(@Nullable String appFlavor) {
            this.appFlavor = appFlavor;
            return this;
        }

        @NonNull
        public AppGraph build() {
            // Runs first, so ApiClient is set up before the graph, onConfigure or the Glide loader
            // use it. The lambda reads the "device_guid" preference each time ApiClient calls it,
            // not once here, so it sees a value written after build.
            ApiClient.init(apiKeyName, platform,
                    () -> DeviceUtils.getPrefs(appContext).getString("device_guid", null), timeoutSeconds, appContext);
            ApiClient.setUserAgent(sessionToken);

            // Also add these domains as allowed hosts
            DeviceUtils.addAllowedHosts(apiKeyName, deviceLabel);

            // Build the instance
            AppGraph appHost;
            // Picks the constructor by API level. Below 21, the overload without screenClass is
            // used and the graph stores null for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                appHost = new DefaultAppHost(appContext, apiKey, clientId, appName, appTag, appFlavor, appId, clientSecret, analyticsEnabled, autoLogin, offlineSupport, dataStore, baseUrl, screenClass, homeActivity, defaultActivity, intentFactory, showItemLayout, videoEntryLayout, detailedVideoEntryLayout, genreLayout, showHeaderLayout, loggingEnabled, debugLogging, uiFactory, subtitle, emptyMessageRes, dataStore.getEmptyMessage(), retryCount, deviceLabel, apiKeyName, sessionToken, allowedTypes, autoPlay, searchEnabled, favoritesEnabled, historyEnabled, subscriptionEnabled, userSettings, language, authToken, platform, loggedIn, bootstrapper, releaseChannel, versionName, platformLabel, buildNumber, layoutMode, offlineReady, enabled, shuffleEnabled, repeatEnabled, downloadEnabled);
            } else {
                appHost = new DefaultAppHost(appContext, apiKey, clientId, appName, appTag, appFlavor, appId, clientSecret, analyticsEnabled, autoLogin, offlineSupport, dataStore, baseUrl, homeActivity, defaultActivity, intentFactory, showItemLayout, videoEntryLayout, detailedVideoEntryLayout, genreLayout, showHeaderLayout, loggingEnabled, debugLogging, uiFactory, subtitle, emptyMessageRes, dataStore.getEmptyMessage(), retryCount, deviceLabel, apiKeyName, sessionToken, allowedTypes, autoPlay, searchEnabled, favoritesEnabled, historyEnabled, subscriptionEnabled, userSettings, language, authToken, platform, loggedIn, bootstrapper, releaseChannel, versionName, platformLabel, buildNumber, layoutMode, offlineReady, enabled, shuffleEnabled, repeatEnabled, downloadEnabled);
            }
            // Captures appContext and the new graph. getInstance posts this once after assigning
            // instance, so onPostInit and then onBootstrap see the shared graph.
            appHost.setInitCallback(() -> {
                onPostInit(appContext, appHost);
                onBootstrap(appContext, appHost);
            });
            // The setup from withSetup is used when present; otherwise the shared RouteRegistry is
            // used.
            onConfigure(appHost, setup != null ? setup :
                    RouteRegistry.getInstance());

            // GlideUrl loads now go through the OkHttp client from ApiClient, the same
            // provider getHttpClient delegates to. This changes Glide's shared registry, so it
            // stays in effect after build returns and is replaced again on every build call.
            Glide.get(appContext)
                    .getRegistry()
                    .replace(GlideUrl.class, InputStream.class,
                            new OkHttpUrlLoader.Factory(ApiClient.getHttpClient()));

            // build does not store the graph itself; getInstance does. A direct call to build
            // gives a separate graph whose init callback is never posted.
            return appHost;
        }

        /**
         * Detects the platform (Android phones and tablets) including
         * Amazon and television variants.
         *
         * @param context The context
         * @return The best guess of the current platform
         */
        @Nullable
        public String detectPlatform(@NonNull Context context) {
            // If any DeviceUtils check throws, the result is "android". Sony televisions give
            // "sony-android-tv", other televisions give "android-tv", and Amazon and all other
            // non-television devices give "android".
            try {
                if (DeviceUtils.isTelevision(context)) {
                    return DeviceUtils.isSonyTv(context) ?
                            "sony-android-tv" :
                            DeviceUtils.isFireTv(context) ?
                                    "android-tv" :
                                    "android-tv";
                } else if (DeviceUtils.isAmazon(context)) {
                    return "android";
                } else {
                    return "android";
                }
            } catch (Exception e) {
                return "android";
            }
        }

        @NonNull
        public Builder withClientId(@Nullable String clientId) {
            this.clientId = clientId;
            return this;
        }

        @NonNull
        public Builder withSessionToken(@Nullable String sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        @NonNull
        public Builder withVideoEntryLayout(int videoEntryLayout) {
            this.videoEntryLayout = videoEntryLayout;
            return this;
        }

        @NonNull
        public Builder withDetailedVideoEntryLayout(int detailedVideoEntryLayout) {
            this.detailedVideoEntryLayout = detailedVideoEntryLayout;
            return this;
        }

        @NonNull
        public Builder withAllowedTypes(@NonNull int... allowedTypes) {
            this.allowedTypes = allowedTypes;
            return this;
        }

        @NonNull
        public Builder withEmptyMessageRes(@AnyRes int emptyMessageRes) {
            this.emptyMessageRes = emptyMessageRes;
            return this;
        }

        @NonNull
        public Builder withAnalyticsEnabled(boolean analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            return this;
        }

        @NonNull
        public Builder withAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        @NonNull
        public Builder withShuffleEnabled(boolean shuffleEnabled) {
            this.shuffleEnabled = shuffleEnabled;
            return this;
        }

        public Builder withSubscriptionEnabled(boolean subscriptionEnabled) {
            this.subscriptionEnabled = subscriptionEnabled;
            return this;
        }

        public Builder withRepeatEnabled(boolean repeatEnabled) {
            this.repeatEnabled = repeatEnabled;
            return this;
        }

        @NonNull
        public Builder withDownloadEnabled(boolean downloadEnabled) {
            this.downloadEnabled = downloadEnabled;
            return this;
        }

        @NonNull
        public Builder withAutoLogin(boolean autoLogin) {
            this.autoLogin = autoLogin;
            return this;
        }

        @NonNull
        public Builder withReleaseChannel(String releaseChannel) {
            this.releaseChannel = releaseChannel;
            return this;
        }

        @NonNull
        public Builder withVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        @NonNull
        public Builder withTimeoutSeconds(int timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        @NonNull
        public Builder withSubtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @NonNull
        public Builder withPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        @NonNull
        public Builder withIntentFactory(@Nullable IntentFactory intentFactory) {
            this.intentFactory = intentFactory;
            return this;
        }

        @NonNull
        public Builder withBuildNumber(String buildNumber) {
            this.buildNumber = buildNumber;
            return this;
        }

        @NonNull
        public Builder withUiFactory(@Nullable ScreenFactory2 uiFactory) {
            this.uiFactory = uiFactory;
            return this;
        }

        @NonNull
        public Builder withAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        @NonNull
        public Builder withRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public AppNameModel getDataStore() {
            return dataStore;
        }

        /**
         * The app's package id; the graph keeps it as its release channel.
         */
        @NonNull
        public Builder withDeviceType(String applicationId) {
            this.releaseChannel = applicationId;
            return this;
        }

        /**
         * Guests may sign in: the graph starts with loggedIn set to this value.
         */
        @NonNull
        public Builder withPrefetchEnabled(boolean guestLoginEnabled) {
            this.loggedIn = guestLoginEnabled;
            return this;
        }

        /**
         * Writes the same field as withSubscriptionEnabled, so whichever of the two is called last
         * decides the value.
         */
        @NonNull
        public Builder withCacheEnabled(boolean subscriptionEnabled) {
            this.subscriptionEnabled = subscriptionEnabled;
            return this;
        }

        /**
         * Fills what the chain left unset: the version name from the platform value given by
         * withPlatform, and the allowed screen types.
         */
        @NonNull
        public Builder applyDefaults() {
            // Fills only null fields, so it belongs after the with calls it depends on. Example:
            // withPlatform("android") followed by applyDefaults with no version set gives
            // versionName "android". A later withVersionName still overrides it.
            if (versionName == null) {
                versionName = platform;
            }
            if (allowedTypes == null) {
                allowedTypes = new int[]{1};
            }
            return this;
        }

        @NonNull
        public Builder withAppTag(@Nullable String appTag) {
            this.appTag = appTag;
            return this;
        }

        @NonNull
        public Builder withAppName(@Nullable String appName) {
            this.appName = appName;
            return this;
        }
    }

    /**
     * The concrete graph that build creates. It adds no behaviour of its own, only two
     * constructors that forward every argument to AppGraph in order.
     */
    public static class DefaultAppHost extends AppGraph {

        public DefaultAppHost(Context context, String apiKey, String clientId, String appName, String appTag, String appFlavor, String appId, String clientSecret, boolean analyticsEnabled, boolean autoLogin, boolean offlineSupport, @NonNull AppNameModel dataStore, String baseUrl, @NonNull Class<? extends RecommendationJobService> screenClass, Class<? extends Activity> homeActivity, @NonNull Class<? extends Activity> defaultActivity, IntentFactory intentFactory, int showItemLayout, int videoEntryLayout, int detailedVideoEntryLayout, int genreLayout, int showHeaderLayout, boolean loggingEnabled, boolean debugLogging, @NonNull ScreenFactory2 uiFactory, String subtitle, int pageSize, CharSequence emptyMessage, int retryCount, @NonNull String userAgent, @NonNull String deviceId, String sessionToken, int[] allowedTypes, boolean darkTheme, boolean searchEnabled, boolean favoritesEnabled, boolean historyEnabled, boolean subscriptionEnabled, GalleryLoader userSettings, String language, String authToken, String platform, boolean loggedIn, Bootstrapper bootstrapper, String releaseChannel, String versionName, String platformLabel, String lastUpdated, int layoutMode, boolean offlineReady, boolean enabled, boolean shuffleEnabled, boolean repeatEnabled, boolean downloadEnabled) {

            super(context, apiKey, clientId, appName, appTag, appFlavor, appId, clientSecret, analyticsEnabled, autoLogin, offlineSupport, dataStore, baseUrl, screenClass, homeActivity, defaultActivity, intentFactory, showItemLayout, videoEntryLayout, detailedVideoEntryLayout, genreLayout, showHeaderLayout, loggingEnabled, debugLogging, uiFactory, subtitle, pageSize, emptyMessage, retryCount, userAgent, deviceId, sessionToken, allowedTypes, darkTheme, searchEnabled, favoritesEnabled, historyEnabled, subscriptionEnabled, userSettings, language, authToken, platform, loggedIn, bootstrapper, releaseChannel, versionName, platformLabel, lastUpdated, layoutMode, offlineReady, enabled, shuffleEnabled, repeatEnabled, downloadEnabled);
        }

        /**
         * The overload for devices below API 21. It takes no screenClass and passes null in that
         * position.
         */
        public DefaultAppHost(Context context, String apiKey, String clientId, String appName, String appTag, String appFlavor, String appId, String clientSecret, boolean analyticsEnabled, boolean autoLogin, boolean offlineSupport, @NonNull AppNameModel dataStore, String baseUrl, Class<? extends Activity> homeActivity, @NonNull Class<? extends Activity> defaultActivity, IntentFactory intentFactory, int showItemLayout, int videoEntryLayout, int detailedVideoEntryLayout, int genreLayout, int showHeaderLayout, boolean loggingEnabled, boolean debugLogging, @NonNull ScreenFactory2 uiFactory, String subtitle, int pageSize, CharSequence emptyMessage, int retryCount, @NonNull String userAgent, @NonNull String deviceId, String sessionToken, int[] allowedTypes, boolean darkTheme, boolean searchEnabled, boolean favoritesEnabled, boolean historyEnabled, boolean subscriptionEnabled, GalleryLoader userSettings, String language, String authToken, String platform, boolean loggedIn, Bootstrapper bootstrapper, String releaseChannel, String versionName, String platformLabel, String lastUpdated, int layoutMode, boolean offlineReady, boolean enabled, boolean shuffleEnabled, boolean repeatEnabled, boolean downloadEnabled) {

            super(context, apiKey, clientId, appName, appTag, appFlavor, appId, clientSecret, analyticsEnabled, autoLogin, offlineSupport, dataStore, baseUrl, null, homeActivity, defaultActivity, intentFactory, showItemLayout, videoEntryLayout, detailedVideoEntryLayout, genreLayout, showHeaderLayout, loggingEnabled, debugLogging, uiFactory, subtitle, pageSize, emptyMessage, retryCount, userAgent, deviceId, sessionToken, allowedTypes, darkTheme, searchEnabled, favoritesEnabled, historyEnabled, subscriptionEnabled, userSettings, language, authToken, platform, loggedIn, bootstrapper, releaseChannel, versionName, platformLabel, lastUpdated, layoutMode, offlineReady, enabled, shuffleEnabled, repeatEnabled, downloadEnabled);
        }
    }

    /**
     * Optional. AppGraph.createIntent returns null when none is set, instead of calling this.
     */
    public interface IntentFactory {

        @NonNull
        Intent createIntent(@NonNull AppGraph appHost,
                            @NonNull Context context,
                            @Nullable String screenId,
                            long id,
                            @Nullable Long tag);
    }

    /**
     * Hook that runInitializer calls with the caller's AppConfig. The Builder installs one by
     * default that forwards to onBootstrap.
     */
    public interface Bootstrapper {

        void applyBootstrap(@NonNull Context context,
                            @NonNull AppGraph appHost,
                            @NonNull AppConfig appConfig);
    }
}
