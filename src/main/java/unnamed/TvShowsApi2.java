/*
 * Static entry points for the TV show endpoints. Each method pairs a service call with a cache
 * query on the model's url or query field, then passes both to ApiClient along with the caller's
 * callback. List endpoints use fetchCollection keyed by the full path. Autocomplete lookups use
 * fetchModelCached keyed by the query text. The callback may be null.
 */
package unnamed;

import java.util.HashMap;

public class TvShowsApi2 extends ApiClient {

    /**
     * Service proxy created once from ApiClient's service factory and shared by every method here.
     */
    public static final TvShowsApi service = ApiClient.getServiceFactory()
                                                          .create(TvShowsApi.class);

    public static void queryShows(@NonNull String query, @Nullable PageCallback<AutoComplete> callback) {
        // Caches by query text, so a repeated query can be answered from stored AutoComplete data.
        // The trailing true is forwarded to fetchModelCached.
        ApiClient.fetchModelCached(ApiClient.queryByField(AutoComplete.class, "query", query),
                service.autocompleteShows(query), callback, true);
    }

    public static void querySuggestions(@NonNull String query, @Nullable PageCallback<AutoComplete> callback) {
        // Uses the same cache key as queryShows, so both lookups share entries for an identical
        // query.
        ApiClient.fetchModelCached(ApiClient.queryByField(AutoComplete.class, "query", query),
                service.fuzzySearchShows(query), callback, true);
    }

    final static String ALL_PATH = "tvshows/all";

    public static void getAllShows(@Nullable PageCallback<PageModel> callback) {
        // The cache entry is keyed by the full "tvshows/all" URL.
        ApiClient.fetchCollection(ApiClient.queryByField(PageModel.class, "url",
                ApiClient.getFullPath(ALL_PATH)), service.getAllShows(), callback);
    }

    final static String DUBBED_PATH = "tvshows/dubbed";

    public static void getDubbedShows(@Nullable PageCallback<PageModel> callback) {
        // Keyed by the full dubbed path. The request goes to service.getDubbedShows.
        ApiClient.fetchCollection(ApiClient.queryByField(PageModel.class, "url",
                ApiClient.getFullPath(DUBBED_PATH)), service.getDubbedShows(), callback);
    }

    final static String MY_SHOWS_PATH = "tvshows/mine";

    public static void getMyShows(@Nullable PageCallback<PageModel> callback) {
        // Lists the current user's shows, cached under the full "tvshows/mine" URL.
        ApiClient.fetchCollection(ApiClient.queryByField(PageModel.class, "url",
                ApiClient.getFullPath(MY_SHOWS_PATH)), service.getMyShows(), callback);
    }

    final static String POPULAR_PATH = "tvshows/popular";

    public static void getPopularShows(@Nullable PageCallback<PageModel> callback) {
        // Keyed by the full popular path.
        ApiClient.fetchCollection(ApiClient.queryByField(PageModel.class, "url",
                ApiClient.getFullPath(POPULAR_PATH)), service.getPopularShows(), callback);
    }

    final static String RECENT_PATH = "tvshows/recent";

    public static void getRecentShows(@Nullable PageCallback<PageModel> callback) {
        // Keyed by the full recent path.
        ApiClient.fetchCollection(ApiClient.queryByField(PageModel.class, "url",
                ApiClient.getFullPath(RECENT_PATH)), service.getRecentShows(), callback);
    }

    final static String VIEWED_PATH = "tvshows/viewed";

    public static void getViewedShows(@Nullable PageCallback<PageModel> callback) {
        // Keyed by the full viewed path.
        ApiClient.fetchCollection(ApiClient.queryByField(PageModel.class, "url",
                ApiClient.getFullPath(VIEWED_PATH)), service.getViewedShows(), callback);
    }

    final static String SIMILAR_PATH = "tvshows/similar/{showId}";

    public static void getSimilarShows(long showId, @Nullable PageCallback<PageModel> callback) {
        // The placeholder is filled in before building the cache key, so showId 42 becomes
        // "tvshows/similar/42" and each show gets its own cache entry.
        ApiClient.fetchCollection(ApiClient.queryByField(PageModel.class, "url",
                ApiClient.getFullPath(SIMILAR_PATH).replace("{showId}", String.valueOf(showId))),
                service.getSimilarShows(showId), callback);
    }

    final static String SUBBED_PATH = "tvshows/subbed";

    public static void getSubbedShows(@Nullable PageCallback<PageModel> callback) {
        // Keyed by the full subbed path.
        ApiClient.fetchCollection(ApiClient.queryByField(PageModel.class, "url",
                ApiClient.getFullPath(SUBBED_PATH)), service.getSubbedShows(), callback);
    }

    final static String TV_SHOWS_PATH = "tvshows";

    public static void getShows(@Nullable PageCallback<PageModel> callback) {
        // Keyed by the base "tvshows" URL, separate from the filtered lists above.
        ApiClient.fetchCollection(ApiClient.queryByField(PageModel.class, "url",
                ApiClient.getFullPath(TV_SHOWS_PATH)), service.getShows(), callback);
    }

    final static String SEARCH_PATH = "tvshows/search";

    public static void searchShows(@NonNull String query, @Nullable PageCallback<PageModel> callback) {
        // The search term goes into the URL parameters so that each query produces its own cache
        // key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("searchTerms", query);
        // buildUrl combines the search path and params into the key, while the service receives
        // the raw query.
        ApiClient.fetchCollection(ApiClient.queryByField(PageModel.class, "url",
                ApiClient.buildUrl(SEARCH_PATH, params)), service.searchShows(query), callback);
    }

}
