/*
 * Holds the string constants that name app routes, the keys the router keeps its own bookkeeping
 * under, and the parameter keys routes read. It also has two helpers that remove that bookkeeping.
 * stripRouterParams rebuilds a Uri with every router key and the redirect and intent parameters
 * dropped from its query. toParamMap copies a Bundle into a HashMap, dropping the router keys and
 * intent but keeping redirect. Route names follow a Group_action pattern, and many have a sibling
 * with _api_ inserted after the group, such as Shows_view and Shows_api_view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Internal app route names, router keys and route parameter keys.
 */
public final class AppRoutes {

    /**
     * Apart from Application_api_index, this group has no _api_ siblings; Application_tv and
     * Application_tv_route are two separate names that only share a prefix.
     */
    public static final String APPLICATION_ABOUT = "Application_about";
    public static final String APPLICATION_LICENSES = "Application_licenses";
    public static final String APPLICATION_SPLASH = "Application_splash";
    public static final String APPLICATION_PIN = "Application_pin";
    public static final String APPLICATION_SETTINGS_VIDEO = "Application_settings_video";
    public static final String APPLICATION_OFFLINE_SHOWS = "Application_offline_shows";
    public static final String APPLICATION_OFFLINE_VIDEOS = "Application_offline_videos";
    public static final String APPLICATION_TV = "Application_tv";
    public static final String APPLICATION_TV_ROUTE = "Application_tv_route";
    public static final String APPLICATION_FIRST_VISIT = "Application_firstvisit";
    public static final String APPLICATION_INDEX = "Application_index";
    public static final String APPLICATION_HOME = "Application_home";
    public static final String APPLICATION_API_INDEX = "Application_api_index";
    /**
     * Categories and Genres each pair a plain name with an _api_ name for view and recent, and
     * Genres adds a browse pair, while Shelves and Racks appear only as _api_ browse names.
     */
    public static final String CATEGORIES_VIEW = "Categories_view";
    public static final String CATEGORIES_API_VIEW = "Categories_api_view";
    public static final String CATEGORIES_RECENT = "Categories_recent";
    public static final String CATEGORIES_API_RECENT = "Categories_api_recent";
    public static final String SHELVES_API_BROWSE = "Shelves_api_browse";
    public static final String FEEDBACK_SEND_FEEDBACK = "Feedback_sendFeedback";
    public static final String GENRES_BROWSE = "Genres_browse";
    public static final String GENRES_API_BROWSE = "Genres_api_browse";
    public static final String GENRES_VIEW = "Genres_view";
    public static final String GENRES_API_VIEW = "Genres_api_view";
    public static final String GENRES_RECENT = "Genres_recent";
    public static final String GENRES_API_RECENT = "Genres_api_recent";
    public static final String RACKS_API_BROWSE = "Racks_api_browse";
    /**
     * Each Shows list name has an _api_ twin built by inserting api after the group, for example
     * Shows_popularShows and Shows_api_popularShows; Shows_first has no twin.
     */
    public static final String SHOWS_ALL_SHOWS = "Shows_allShows";
    public static final String SHOWS_API_ALL_SHOWS = "Shows_api_allShows";
    public static final String SHOWS_BROWSE = "Shows_browse";
    public static final String SHOWS_API_BROWSE = "Shows_api_browse";
    public static final String SHOWS_COMING_SOON = "Shows_comingsoon";
    public static final String SHOWS_API_COMING_SOON = "Shows_api_comingsoon";
    public static final String SHOWS_DUBBED_SHOWS = "Shows_dubbedShows";
    public static final String SHOWS_API_DUBBED_SHOWS = "Shows_api_dubbedShows";
    public static final String SHOWS_FREE = "Shows_free";
    public static final String SHOWS_API_FREE = "Shows_api_free";
    public static final String SHOWS_POPULAR_SHOWS = "Shows_popularShows";
    public static final String SHOWS_API_POPULAR_SHOWS = "Shows_api_popularShows";
    public static final String SHOWS_RECENT_SHOWS = "Shows_recentShows";
    public static final String SHOWS_API_RECENT_SHOWS = "Shows_api_recentShows";
    public static final String SHOWS_SUBBED_SHOWS = "Shows_subbedShows";
    public static final String SHOWS_API_SUBBED_SHOWS = "Shows_api_subbedShows";
    public static final String SHOWS_RECENTLY_VIEWED_SHOWS = "Shows_recentlyViewedShows";
    public static final String SHOWS_API_RECENTLY_VIEWED_SHOWS = "Shows_api_recentlyViewedShows";
    public static final String SHOWS_MY_SHOWS = "Shows_myShows";
    public static final String SHOWS_API_MY_SHOWS = "Shows_api_myShows";
    public static final String SHOWS_FIRST = "Shows_first";
    public static final String SHOWS_VIEW = "Shows_view";
    public static final String SHOWS_API_VIEW = "Shows_api_view";
    public static final String SHOWS_API_RELATED = "Shows_api_related";
    /**
     * Shows_view_rating and Shows_view_synopsis extend the Shows_view value with a suffix, and
     * Shows_shelves_api_related puts its extra segment before api, unlike Shows_api_related.
     */
    public static final String SHOWS_VIEW_RATING = "Shows_view_rating";
    public static final String SHOWS_VIEW_SYNOPSIS = "Shows_view_synopsis";
    public static final String SHOWS_SHELVES_API_RELATED = "Shows_shelves_api_related";
    public static final String SHOWS_SEARCH = "Shows_search";
    public static final String SHOWS_API_SEARCH = "Shows_api_search";

    /**
     * The constant names drop the repeated group word but the values keep it, so SIMULCASTS_ACTIVE
     * holds Simulcasts_activeSimulcasts.
     */
    public static final String SIMULCASTS_HOME = "Simulcasts_home";
    public static final String SIMULCASTS_API_HOME = "Simulcasts_api_home";
    public static final String SIMULCASTS_ACTIVE = "Simulcasts_activeSimulcasts";
    public static final String SIMULCASTS_API_ACTIVE = "Simulcasts_api_activeSimulcasts";
    public static final String SIMULCASTS_RECENT = "Simulcasts_recentSimulcasts";
    public static final String SIMULCASTS_API_RECENT = "Simulcasts_api_recentSimulcasts";
    public static final String SIMULCASTS_LATEST_EPISODES = "Simulcasts_latestEpisodes";
    public static final String SIMULCASTS_API_LATEST_EPISODES = "Simulcasts_api_latestEpisodes";

    /**
     * Every VideoEntries list name has an _api_ twin except VideoEntries_view and
     * VideoEntries_showEpisodes, which stand alone.
     */
    public static final String VIDEO_ENTRIES_BROWSE = "VideoEntries_browse";
    public static final String VIDEO_ENTRIES_API_BROWSE = "VideoEntries_api_browse";
    public static final String VIDEO_ENTRIES_ALL_EPISODES = "VideoEntries_allEpisodes";
    public static final String VIDEO_ENTRIES_API_ALL_EPISODES = "VideoEntries_api_allEpisodes";
    public static final String VIDEO_ENTRIES_MY_EPISODES = "VideoEntries_myEpisodes";
    public static final String VIDEO_ENTRIES_API_MY_EPISODES = "VideoEntries_api_myEpisodes";
    public static final String VIDEO_ENTRIES_RECENT_EPISODES = "VideoEntries_recentEpisodes";
    public static final String VIDEO_ENTRIES_API_RECENT_EPISODES = "VideoEntries_api_recentEpisodes";
    public static final String VIDEO_ENTRIES_RECENTLY_VIEWED_EPISODES = "VideoEntries_recentlyViewedEpisodes";
    public static final String VIDEO_ENTRIES_API_RECENTLY_VIEWED_EPISODES = "VideoEntries_api_recentlyViewedEpisodes";
    public static final String VIDEO_ENTRIES_ON_DECK_EPISODES = "VideoEntries_onDeckEpisodes";
    public static final String VIDEO_ENTRIES_API_ON_DECK_EPISODES = "VideoEntries_api_onDeckEpisodes";
    public static final String VIDEO_ENTRIES_VIEW = "VideoEntries_view";
    public static final String VIDEO_ENTRIES_SHOW_EPISODES = "VideoEntries_showEpisodes";

    /**
     * Player names include two _api_ entries, one ending in slug and one in id, and three download
     * names that share the VideoPlayer_download prefix.
     */
    public static final String VIDEO_PLAYER_PLAYLIST = "VideoPlayer_playlist";
    public static final String VIDEO_PLAYER_VIEW = "VideoPlayer_view";
    public static final String VIDEO_PLAYER_VIEW_SHARE = "VideoPlayer_view_share";
    public static final String VIDEO_PLAYER_API_SLUG = "VideoPlayer_api_slug";
    public static final String VIDEO_PLAYER_API_ID = "VideoPlayer_api_id";
    public static final String VIDEO_PLAYER_DOWNLOAD = "VideoPlayer_download";
    public static final String VIDEO_PLAYER_DOWNLOAD_ERROR = "VideoPlayer_download_error";
    public static final String VIDEO_PLAYER_DOWNLOAD_UNAVAILABLE = "VideoPlayer_download_unavailable";

    /**
     * The values spell the queue as lower-case myqueue, while the constant names use MY_QUEUE.
     */
    public static final String PLAYLISTS_API_MY_QUEUE = "Playlists_api_myqueue";
    public static final String PLAYLISTS_MY_QUEUE = "Playlists_myqueue";

    /**
     * Account names have no _api_ twins; Accounts_sort_episodes alone uses underscores inside its
     * action, where the rest use camel case.
     */
    public static final String ACCOUNTS_PROFILE = "Accounts_profile";
    public static final String ACCOUNTS_LOGOUT = "Accounts_logout";
    public static final String ACCOUNTS_LOGIN = "Accounts_login";
    public static final String ACCOUNTS_SIGNUP = "Accounts_signup";
    public static final String ACCOUNTS_CHANGE_NAME = "Accounts_changeName";
    public static final String ACCOUNTS_CHANGE_EMAIL = "Accounts_changeEmail";
    public static final String ACCOUNTS_CHANGE_PASSWORD = "Accounts_changePassword";
    public static final String ACCOUNTS_CHANGE_MATURE = "Accounts_changeMature";
    public static final String ACCOUNTS_CHANGE_COMMUNICATION_SETTINGS = "Accounts_changeCommunicationSettings";
    public static final String ACCOUNTS_CHANGE_PUSH_NOTIFICATION_SETTINGS = "Accounts_changePushNotificationSettings";
    public static final String ACCOUNTS_OFFLINE_DOWNLOAD_SETTINGS = "Accounts_offlineDownloadSettings";
    public static final String ACCOUNTS_CHANGE_LANGUAGE = "Accounts_changeLanguage";
    public static final String ACCOUNTS_SORT_EPISODES = "Accounts_sort_episodes";

    /**
     * Subscriptions_subscribe_web extends the Subscriptions_subscribe value with a suffix.
     */
    public static final String SUBSCRIPTIONS_BILLING_HISTORY = "Subscriptions_billingHistory";
    public static final String SUBSCRIPTIONS_UPDATE_PAYMENT_METHOD = "Subscriptions_updatePaymentMethod";
    public static final String SUBSCRIPTIONS_CANCEL = "Subscriptions_cancel";
    public static final String SUBSCRIPTIONS_SUBSCRIBE = "Subscriptions_subscribe";
    public static final String SUBSCRIPTIONS_SUBSCRIBE_WEB = "Subscriptions_subscribe_web";

    /**
     * Unlike every other route value here, this one starts with a lower-case group word.
     */
    public static final String CUSTOM_UNKNOWN = "custom_unknown";

    /**
     * All eight router keys share one namespaced prefix followed by a colon, which keeps them
     * apart from plain parameter names such as id or slug. Being compile-time constants, they
     * serve as case labels in stripRouterParams and toParamMap, which both drop all eight.
     */
    public static final String KEY_URI = "com.calneria.routing.Router:uri";
    public static final String KEY_NORMALISED_URI = "com.calneria.routing.Router:normalised_uri";
    public static final String KEY_ROUTE = "com.calneria.routing.Router:route";
    public static final String KEY_ROUTE_NAME = "com.calneria.routing.Router:name";
    public static final String KEY_EMPTY_MESSAGE = "com.calneria.routing.Router:empty_message";
    public static final String KEY_ROUTE_TO = "com.calneria.routing.Router:routeTo";
    public static final String KEY_INTERNAL = "com.calneria.routing.Router:internal";
    public static final String KEY_OFFLINE = "com.calneria.routing.Router:offline";

    /**
     * Several constants here share a value, so in any one Bundle or query they name the same entry
     * and writing one overwrites the other.
     */
    public static class ParamKeys {

        /**
         * redirect survives toParamMap but is removed by stripRouterParams, which matches the
         * literal rather than this constant.
         */
        public static final String ROUTE = "route";
        public static final String REDIRECT = "redirect";

        public static final String ID = "id";

        public static final String SLUG = "slug";

        public static final String SHOW_ID = "showId";

        public static final String VIDEO_ENTRY_ID = "videoEntryId";

        public static final String SEARCH_TERMS = "searchTerms";

        public static final String SUBTITLES = "subtitles";

        public static final String MESSAGE = "message";

        public static final String METADATA = "metadata";

        public static final String SUGGESTION = "suggestion";

        public static final String TYPE = "type";

        /**
         * Same value as SLUG.
         */
        public static final String SHOW_SLUG = "slug";
        /**
         * Same value as SHOW_ID, so a Bundle cannot hold both as separate entries.
         */
        public static final String SHOW_OPTIONS_SHOW_ID = "showId";
        public static final String SHOW_OPTIONS = "showOptions";
        /**
         * Same value as VIDEO_ENTRY_ID.
         */
        public static final String VIDEO_ENTRY_ID_ALT = "videoEntryId";
        public static final String VIDEO_ID = "videoId";
        public static final String LANGUAGE = "language";
        /**
         * The only snake_case parameter name; the other multi-word names here are camelCase.
         */
        public static final String SAVE_TO_SD_CARD = "save_to_sd_card";
        public static final String VIDEO_QUALITY = "videoQuality";
        public static final String DELETE = "delete";
        public static final String DELETE_ALL = "deleteAll";
    }

    /**
     * Copies a uri without the router's own query parameters, "redirect" and "intent".
     *
     * @param uri : Any uri, this is purely a utility function
     * @return A new uri with the router parameters discarded (Uri objects are immutable)
     */
    @NonNull
    public static Uri stripRouterParams(@NonNull final Uri uri) {
        // buildUpon copies scheme, authority, path and fragment, and clearQuery then empties the
        // query so only the parameters re-added below remain.
        final Uri.Builder b = uri.buildUpon();
        b.clearQuery();

        // getQueryParameterNames yields each name once and getQueryParameter returns only the
        // first value, so a repeated parameter such as tag=a&tag=b comes back as tag=a alone.
        for (final String key : uri.getQueryParameterNames()) {
            switch (key) {
                case KEY_URI:
                case KEY_NORMALISED_URI:
                case KEY_ROUTE:
                case KEY_ROUTE_NAME:
                case KEY_EMPTY_MESSAGE:
                case KEY_ROUTE_TO:
                case KEY_OFFLINE:
                case KEY_INTERNAL:
                // redirect and intent are matched as literals and dropped with the router keys;
                // for a query id=5&redirect=x&intent=y the result keeps only id=5.
                case "redirect":
                case "intent":
                    continue;
            }

            // getQueryParameter decodes the value and appendQueryParameter encodes it again, so
            // escaped characters survive the round trip.
            b.appendQueryParameter(key, uri.getQueryParameter(key));
        }

        return b.build();
    }

    /**
     * Copies every Bundle entry into a new HashMap except the eight router keys and intent. Unlike
     * stripRouterParams it keeps redirect, so a redirect target stays visible as a parameter. The
     * bundle must be non-null because keySet is called on it directly, and an empty bundle gives
     * an empty map.
     */
    @NonNull
    public static Map<String, Object> toParamMap(Bundle bundle) {
        Map<String, Object> params = new HashMap<>();

        // Values are read with the untyped get, so each keeps the type it was stored with, and a
        // null value is copied as a null entry.
        for (String key : bundle.keySet()) {
            switch (key) {
                case KEY_URI:
                case KEY_NORMALISED_URI:
                case KEY_ROUTE:
                case KEY_ROUTE_NAME:
                case KEY_EMPTY_MESSAGE:
                case KEY_ROUTE_TO:
                case KEY_OFFLINE:
                case KEY_INTERNAL:
                // Only intent is dropped here besides the router keys; redirect falls through to
                // the put below.
                case "intent":
                    continue;
            }
            params.put(key, bundle.get(key));
        }

        return params;
    }

}
