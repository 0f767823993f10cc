/*
 * Sets up the handset app's dependency graph. The constructor passes the API and site base
 * addresses, a new AppNameModel datastore, and the player and home activity classes to the
 * AppGraph.Builder superclass. It then fills in the datastore and chains builder options, ending
 * with a UI factory and an intent factory for videos opened from outside the app. The overridden
 * hooks do the rest: onBootstrap configures the support SDK and sets up analytics from the stored
 * config inside a Realm session, onPostInit registers Google Play payments for activity results,
 * and onConfigure adds two named routes.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import com.dorlevan.android.activities.MainActivity;
import com.dorlevan.android.activities.VideoPlayerActivity;
import com.dorlevan.android.handset.R;
import com.dorlevan.android.services.RecommendationsService;
import com.calneria.paymentplatforms.googleplay.GooglePlayPaymentsV4;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.realm.Realm;
import com.uservoice.uservoicesdk.SupportSdk;

public class HandsetApplication extends AppGraph.Builder {
    /**
     * Route name that onConfigure maps to the /closed path.
     */
    public static final String APP_CLOSED_EVENT = "app_closed";

    public HandsetApplication(@NonNull Context context) {
        // The API base URL comes from the streamco.api.url system property when it is set, and
        // from the built-in default otherwise.
        super(context, System.getProperty("streamco.api.url", "https://api.streamco.example/api/"), "https://www.streamco.example",
                // datastore
                new AppNameModel(),

                // player activity class
                VideoPlayerActivity.class,

                // home activity class
                MainActivity.class);

        // configure application
        AppNameModel datastore = getDataStore();
        // Device settings are derived from the constructor's context and stored on the datastore
        // returned by getDataStore, which is then enabled.
        datastore.setDeviceSettings(DeviceSettings.fromContext(context));
        datastore.setEnabled(true);

        // built-in configuration
        withBaseUrl("google_play")
                .withClientSecret(ApiKeys.CLIENT_SECRET)
                .withAppId("https://www.streamco.example/login/forgot-password")
                .withPrefetchEnabled(true)
                .withAnalyticsEnabled(false)
                .withAutoPlay(false)
                .withAutoLogin(true)
                .withOfflineSupport(true)
                .withApiKey("https://androidtv.streamco.example")
                .withSubtitle("YOUR_CAST_APP_ID")
                .withSessionToken("com.streamco.android.handset;2.7.4(203)")
                .withBuildNumber("streamco")
                .withClientId("https://www.streamco.example/subscribe")
                .withAppName("https://www.streamco.example/profile")
                .withAppTag("https://www.streamco.example/profile")
                .withAppFlavor("https://www.streamco.example/profile")
                .withFavoritesEnabled(true)
                .withHistoryEnabled(true)
                .withSearchEnabled(true)
                .withRetryCount(R.mipmap.ic_notification)
                .withLayoutMode(R.mipmap.ic_launcher_round)
                .withShowItemLayout(R.layout.dorlevan_list_item_show)
                .withEmptyMessageRes(2131165318)
                .withLanguage("ja")
                .withDeviceType("com.streamco.android.handset")
                .withTimeoutSeconds(203)
                .withPlatform("2.7.4")
                .withCacheEnabled(true)
                .withShuffleEnabled(false)
                .withLoggingEnabled(true)
                .withDownloadEnabled(false)
                .withOfflineReady(true)
                .applyDefaults()
                .withUiFactory(new AppUiFactory())
                // builds the player intent for an entry opened from outside the app
                .withIntentFactory((appHost, playerContext, source, videoId, subtitles) -> {
                    // The intent targets the host's home activity rather than the player class,
                    // and carries the route name and video details as extras.
                    final Intent intent = new Intent(playerContext, appHost.getHomeActivity());
                    // Subtitles is a boxed value, so it is null-checked first; null and anything
                    // below 0 add no extra, while 0 is still passed on.
                    if (subtitles != null && subtitles > -1) {
                        intent.putExtra("subtitles", subtitles);
                    }
                    // set route
                    String route = "VideoPlayer_view";
                    if (source != null) {
                        // Only "my-queue" changes the route, to VideoPlayer_playlist; "recent",
                        // "preview", any other source and a null source all keep VideoPlayer_view.
                        switch (source) {
                            case "my-queue": {
                                route = "VideoPlayer_playlist";
                                break;
                            }
                            case "recent":
                            case "preview": {
                                break;
                            }
                            default: {
                                // no-op
                            }
                        }
                    }
                    intent.putExtra("com.calneria.routing.Router:name", route);
                    // The id is sent as a string, so with source "my-queue" and videoId 42 the
                    // intent carries route VideoPlayer_playlist and videoEntryId "42".
                    intent.putExtra("videoEntryId", String.valueOf(videoId));
                    intent.putExtra("from_tv_interface", true);
                    // setFlags replaces any earlier flags, and REORDER_TO_FRONT brings an existing
                    // instance of the activity to the front instead of starting a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    return intent;
                });

        // The recommendations service is registered only on API level 21 (Lollipop) and above;
        // older devices run without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            withScreenClass(RecommendationsService.class);
        }
    }

    public static void scheduleUpdateCheck() {
        // 43200 seconds is a 12-hour cache expiration, so cached values younger than that are
        // reused instead of being fetched again.
        FirebaseRemoteConfig.getInstance().fetch(43200L)
                .addOnCompleteListener(task -> {
                    // Values are activated only when the fetch succeeds; after a failure the
                    // previously active values stay in effect.
                    if (task.isSuccessful()) {
                        FirebaseRemoteConfig.getInstance()
                                .activate();
                    }
                });
    }

    /**
     * Builds an Analytics2 instance from the device preferences, the shared Analytics2 instance
     * and the providers named in the config, connects it to error logging, initializes analytics
     * and then starts the remote config check; the application context must be an Application for
     * the cast to succeed.
     */
    public static void initSupportSdk(@NonNull Context context, @NonNull AppGraph app,
                                      @NonNull AppConfig config) {
        // Set up analytics trackers
        final Analytics2 analytics = new Analytics2.Builder(context, DeviceUtils.getPrefs(context))
                .withAnalytics(Analytics2.getInstance())
                .withProviders(AnalyticsProviders.create((Application) context.getApplicationContext(),
                        config.getAnalytics()))
                .build();

        // The error logger gets the analytics instance before Analytics2.initialize runs.
        ErrorLogger.attach(analytics);

        // do initialization
        Analytics2.initialize(context, analytics);

        // This runs last, so any exception thrown earlier in the method skips the remote config
        // check.
        scheduleUpdateCheck();
    }

    @NonNull
    @Override
    public AppGraph build() {
        // Only delegates. The override adds nothing but the @NonNull annotation.
        return super.build();
    }

    @Override
    public void onBootstrap(@NonNull Context context, @NonNull AppGraph app) {
        // configure support SDK
        SupportSdk.configure("streamco.uservoice.example", "2.7.4");

        // The Realm from app.getTracker() is opened with try-with-resources, so it is closed when
        // the block ends whether or not analytics setup succeeds.
        try (Realm session = app.getTracker()) {
            final AppConfig config = ConfigStore.getConfig();
            // When no config is stored, analytics setup is skipped entirely.
            if (config != null) {
                try {
                    initSupportSdk(context, app, config);
                } catch (Exception e) {
                    // A failed setup is logged and ConfigStore.reset is called, and the exception
                    // does not propagate out of onBootstrap.
                    ErrorLogger.log(e);
                    ConfigStore.reset();
                }
            }
        }
    }

    /**
     * Registers a Google Play payments instance, created from the context, with the activity
     * result handler.
     */
    @Override
    public void onPostInit(@NonNull Context context, @NonNull AppGraph app) {
        // use purchase provider for iab
        ActivityResultHandler.register(GooglePlayPaymentsV4.createInstance(context));
    }

    @Override
    public void onConfigure(@NonNull AppGraph app, @NonNull RouteRegistry routeRegistry) {
        routeRegistry.addRoute("Genres_api_browse", "/api/shelves/slug/genres");
        routeRegistry.addRoute(APP_CLOSED_EVENT, "/closed");
    }
}
