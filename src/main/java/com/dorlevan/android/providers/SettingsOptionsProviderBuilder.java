/*
 * Configures the application's options builder. The constructor fills in endpoints, feature
 * switches and icons, plus a factory that builds the intent opening the video player. The
 * overridden hooks then set up libraries and restore a stored session, register a schedule
 * provider, and add a route; after the parent build, the API base URL is set. initializeComponent
 * builds the app component and publishes it, and both the restore path and the component
 * initializer set in the constructor use it.
 */
package com.dorlevan.android.providers;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorlevan.android.activities.MainActivity;
import com.dorlevan.android.activities.VideoPlayerActivity;
import com.dorlevan.android.services.RecommendationsService;

import lombok.SneakyThrows;
import unnamed.ApiClients;
import unnamed.ApiEndpoints;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.AppOptions;
import unnamed.ClientOptions;
import unnamed.ComponentHolder;
import unnamed.DefaultAppExtension;
import unnamed.FeedbackSettings;
import unnamed.Kwa;
import unnamed.Ole;
import unnamed.Owa;
import unnamed.RouteRegistry;
import unnamed.ScheduleRegistry;
import unnamed.ServicesProvider;
import unnamed.ServicesProviderStore;
import unnamed.SimulcastScheduleProvider;
import unnamed.StreamableVideoProviders;
import unnamed.Yc;
import unnamed.aAa;
import unnamed.dUd;

public class SettingsOptionsProviderBuilder extends AppOptions.Builder {

    /**
     * Passes the API and site base addresses, a new ClientOptions and the two activity classes to
     * the parent, then adjusts the client options before running the option chain.
     */
    public SettingsOptionsProviderBuilder(@Yc Context context) {
        super(
                context,
                "https://api.videoapp.example/api/",
                "https://www.videoapp.example",
                new ClientOptions(),
                VideoPlayerActivity.class,
                MainActivity.class);

        ClientOptions options = getClientOptions();
        options.setConfig(AppConfig.forContext(context));
        options.setEnabled(true);

        // Each setter returns the builder, so the whole configuration is one chain.
        // initializeComponent is passed as a method reference, and the last call installs the
        // player intent factory.
        storeName("google_play").facebookAppId("YOUR_FACEBOOK_APP_ID").forgottenPasswordUrl("https://www.videoapp.example/login/forgot-password").guestLoginEnabled(true).guestPlaybackEnabled(false).signupEnabled(true).ratingsEnabled(true).tvSiteUrl("https://androidtv.videoapp.example").castReceiverAppId("YOUR_CAST_APP_ID").clientIdentifier("com.dorlevan.android.handset;2.4.5(170)").brandName("videoapp").subscribeUrl("https://www.videoapp.example/subscribe").profileUrl("https://www.videoapp.example/profile").editProfileUrl("https://www.videoapp.example/profile").accountSettingsUrl("https://www.videoapp.example/profile").offlineEnabled(true).mailingListEnabled(true).featureTagsEnabled(true).notificationIcon(com.dorlevan.android.handset.R.mipmap.ic_notification).launcherIcon(com.dorlevan.android.handset.R.mipmap.ic_launcher_round).showListItemLayout(com.dorlevan.android.handset.R.layout.dorlevan_list_item_show).actionBarLogo(com.dorlevan.android.handset.R.drawable.dorlevan_white_logo_actionbar).originalLanguage("ja").componentInitializer((AppOptions.ComponentInitializer) SettingsOptionsProviderBuilder::initializeComponent).applicationId("com.dorlevan.android.handset").versionName("2.4.5").imageSwitcherEnabled(true).welcomeSliceEnabled(true).ratingBreakdownEnabled(false).showSuggestionsEnabled(true).hiddenMenuItemIds(new int[0]).extension(new DefaultAppExtension()).videoPlayerIntentFactory(
            (activity, name, routeId, videoEntryId) -> {
                // The target class is read from the AppOptions singleton when the intent is built.
                Intent intent = new Intent(activity, AppOptions.getInstance().getVideoPlayerActivityClass());
                // Only a non-null id of 0 or more is added: 0 is included, while null, -1 and
                // anything lower are left out.
                if (videoEntryId != null && videoEntryId > -1) {
                    intent.putExtra("subtitles", videoEntryId);
                }

                // only the queue opens the player as a playlist
                String router_name = "VideoPlayer_view";
                // The null check is needed because a switch on a null String throws
                // NullPointerException. Names other than "my-queue" keep the view route.
                if (name != null) {
                    switch (name) {
                        case "recent":
                            break;
                        case "my-queue":
                            router_name = "VideoPlayer_playlist";
                            break;
                        case "preview":
                            break;
                    }
                }
                intent.putExtra("com.calneria.routing.Router:name", router_name);
                intent.putExtra("videoEntryId", String.valueOf(routeId));
                intent.putExtra("from_tv_interface", true);
                // setFlags replaces any earlier flags. Reorder-to-front brings a running player
                // activity forward instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                return intent;
            });

        // The recommendations service is registered only on Lollipop (API 21) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recommendationsService(RecommendationsService.class);
        }
    }

    @Override
    @SneakyThrows
    public void initializeLibraries(@Yc Context context) {
        dUd baseConfig = new dUd.a(context)
                .a(new Kwa(), new aAa(), new Owa())
                .a(false)
                .a();

        // The base configuration is installed first, ahead of the feedback setup and the session
        // restore.
        dUd.d(baseConfig);

        FeedbackSettings.init("videoapp.uservoice.example", "2.4.5");

        // Ole is opened as a resource and closed when the block ends, whether or not a stored
        // provider exists.
        try (Ole ole = Ole.y()) {
            ServicesProvider servicesProvider = ServicesProviderStore.load();
            if (servicesProvider != null) {
                try {
                    initializeComponent(context, ole.a(servicesProvider));
                }
                catch (Exception ex) {
                    // a stored session that cannot be restored is discarded
                    ServicesProviderStore.clear();
                }
            }
        }
    }

    /**
     * Creates a simulcast schedule provider with an API client made from the configured client id
     * and secret, then registers it.
     */
    @Override
    public void initializeServices(@Yc Context context) {
        SimulcastScheduleProvider simulcastScheduleProvider = SimulcastScheduleProvider.create(context, ApiClients.create(AppConfig.getClientId(), AppConfig.getClientSecret()));
        ScheduleRegistry.register(simulcastScheduleProvider);
    }

    @Override
    public void registerRoutes(@Yc RouteRegistry servicesProvider) {
        servicesProvider.register("Genres_api_browse", "/api/shelves/slug/genres");
    }

    /**
     * Static, so it can serve both as the ComponentInitializer in the constructor and as the
     * restore step in initializeLibraries. The video provider gets the application context and the
     * provider's event bus, and the component is stored in ComponentHolder before it is installed.
     */
    public static void initializeComponent(@Yc Context context, @Yc ServicesProvider servicesProvider) {
        AppComponent applicationComponent = new AppComponent.Builder(context, ApiClients.forContext(context))
                .module(AppComponent.defaultModule())
                .videoProvider(StreamableVideoProviders.create((Application)context.getApplicationContext(), servicesProvider.getEventBus()))
                .build();

        ComponentHolder.set(applicationComponent);
        AppComponent.install(context, applicationComponent);
    }

    @Override
    @Yc
    public AppOptions build() {
        // The parent build runs first. The API base is then set to the same address given to the
        // constructor, so this happens every time options are built.
        AppOptions options = super.build();

        ApiEndpoints.setBaseUrl(context, "https://api.videoapp.example/api/");

        return options;
    }
}
