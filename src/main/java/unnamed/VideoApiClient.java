/*
 * Static entry points for loading video entries, shows, pages and search results. Each method
 * pairs a local lookup query, keyed by a URL, slug, id or search text, with the matching call on
 * the shared VideoService, and passes both plus the callback to an ApiClient helper. The helper
 * chosen (fetchModelCached, fetchModel, fetchModelAsync, fetchCollection or fetchCollectionAsync)
 * decides how the result is delivered. URL keys come from getFullPath for fixed paths and from
 * buildUrl where query parameters are involved.
 */
package unnamed;

import java.util.HashMap;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoApiClient extends ApiClient {
    /**
     * Created once when the class loads, from getRestClient().
     */
    public static final VideoService service = getRestClient().create(VideoService.class);

    /**
     * Autocomplete results are looked up by the raw query text, with the final flag set to true.
     */
    public static void searchVideos(@NonNull String query, @Nullable PageCallback<AutoComplete> callback) {
        fetchModelCached(
                queryByField(AutoComplete.class, "query", query),
                service.autocomplete(query), callback, true);
    }

    /**
     * Collection lists use the full path of their endpoint as the lookup URL, e.g.
     * videoentries/all.
     */
    public static void getAllVideoEntries(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/all")),
                service.getAllEntries(), callback);
    }

    public static void getAllVideos(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/all/videos")),
                service.getAllVideos(), callback);
    }

    public static void getMyVideoEntries(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/mine")), service.getMyEntries(), callback);
    }

    public static void getMyVideos(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/mine/videos")),
                service.getMyVideos(), callback);
    }

    /**
     * Shares its lookup URL with getMyVideos while calling getMyVideoList on the service.
     */
    public static void getMyVideoList(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/mine/videos")),
                service.getMyVideoList(), callback);
    }

    /**
     * On-deck, preview, recent and viewed lists follow the same pattern, and each /videos variant
     * pairs its own path with a separate service call.
     */
    public static void getOnDeckEntries(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/ondeck")),
                service.getOnDeckEntries(), callback);
    }

    public static void getOnDeckVideos(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/ondeck/videos")),
                service.getOnDeckVideos(), callback);
    }


    /**
     * The paged URL is used as the lookup key as given, without getFullPath, while page number and
     * size go only to the service call.
     */
    public static void getVideoEntriesPage(@NonNull String pagedUrl, @IntRange(from = 0L) int pageNumber, int pageSize, @Nullable PageCallback<PagedResult> callback) {
        fetchModel(
                queryByField(PagedResult.class, "url", pagedUrl),
                service.getPage(pagedUrl,pageNumber,pageSize), callback);
    }

    /**
     * Same query and call as getVideoEntriesPage, but delivered through fetchModelAsync with the
     * flag false.
     */
    public static void fetchVideoEntriesPage(@NonNull String pagedUrl, @IntRange(from = 0L) int pageNumber, int pageSize, @Nullable PageCallback<PagedResult> callback) {
        fetchModelAsync(
                queryByField(PagedResult.class, "url", pagedUrl),
                service.getPage(pagedUrl,pageNumber,pageSize), callback,false);
    }

    public static void getPreviewEntries(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/preview")),
                service.getPreviewEntries(), callback);
    }


    public static void getRecentEntries(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/recent")),
                service.getRecentEntries(), callback);
    }

    public static void getRecentVideos(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/recent/videos")),
                service.getRecentVideos(), callback);
    }

    public static void getViewedEntries(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/viewed")),
                service.getViewedEntries(), callback);
    }

    public static void getViewedVideos(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries/viewed/videos")),
                service.getViewedVideos(), callback);
    }

    /**
     * The lookup URL carries seasonId as a query parameter built by buildUrl. For show 42 the
     * endpoint is videoentries/show/42.
     */
    public static void getShowSeason(long showId, long seasonId, @Nullable PageCallback<PagedResult> callback) {
        HashMap params = new HashMap<>();
        params.put("seasonId", seasonId);
        String endpoint = "videoentries/show/" + showId;
        String urlForShow = buildUrl(endpoint, params);
        fetchCollection(
                queryByField(PagedResult.class, "url", urlForShow),
                service.getShowSeason(showId, seasonId), callback);
    }

    /**
     * Both seasonId and sortOrder go into the lookup URL, and sortOrder is put in the map even
     * when null.
     */
    public static void getShowVideosOrdered(long showId, long seasonId, @Nullable String sortOrder, @Nullable PageCallback<PagedResult> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("seasonId", seasonId);
        params.put("orderBy", sortOrder);
        // The placeholder is replaced textually, e.g. show 42 gives videoentries/show/videos/42.
        String endpoint = "videoentries/show/videos/{showId}".replace("{showId}", String.valueOf(showId));
        String urlForShow = buildUrl(endpoint, params);
        fetchCollection(
                queryByField(PagedResult.class, "url", urlForShow),
                service.getShowVideosOrdered(showId, seasonId, sortOrder), callback);
    }

    /**
     * Unlike getShowSeason, this key has no query parameters and is built with getFullPath.
     */
    public static void getShowEntries(long showId, @Nullable PageCallback<PagedResult> callback) {
        String urlForShow = getFullPath("videoentries/show/" + showId);
        fetchCollection(
                queryByField(PagedResult.class, "url", urlForShow),
                service.getShowEntries(showId), callback);
    }

    public static void getShowVideos(long showId, @Nullable PageCallback<PagedResult> callback) {
        String urlForShow = getFullPath("videoentries/show/videos/" + showId);
        fetchCollection(
                queryByField(PagedResult.class, "url", urlForShow),
                service.getShowVideos(showId), callback);
    }


    /**
     * The base videoentries path is the lookup URL for the unfiltered list.
     */
    public static void getVideoEntries(@Nullable PageCallback<PagedResult> callback) {
        fetchCollection(
                queryByField(PagedResult.class, "url", getFullPath("videoentries")),
                service.getEntries(), callback);
    }

    /**
     * Looked up locally by id rather than by a URL field.
     */
    public static void getShow(long showId, @Nullable PageCallback<VideoEntry> callback) {
        fetchModelCached(
                queryById(VideoEntry.class, showId),
                service.getVideoEntry(showId), callback, true);
    }

    /**
     * The slug field identifies the entry locally, and the same service call also backs
     * fetchShowBySlug.
     */
    public static void getShowBySlug(@NonNull String slug, @Nullable PageCallback<VideoEntry> callback) {
        fetchModelCached(
                queryByField(VideoEntry.class, "slug", slug)
                , service.getVideoEntryBySlug(slug), callback, true);
    }

    /**
     * Async counterpart of getShowBySlug with the same query, call and flag.
     */
    public static void fetchShowBySlug(@NonNull String slug, @Nullable PageCallback<VideoEntry> callback) {
        fetchModelAsync(
                queryByField(VideoEntry.class, "slug", slug)
                , service.getVideoEntryBySlug(slug), callback, true);
    }

    public static void fetchShow(long showId, @Nullable PageCallback<VideoEntry> callback) {
        fetchModelAsync(
                queryById(VideoEntry.class, showId), service.getVideoEntry(showId), callback, true);
    }

    /**
     * The search terms become a query parameter of the lookup URL and are also passed to the
     * service.
     */
    public static void searchEntries(@NonNull String searchTerms, @Nullable PageCallback<PagedResult> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("searchTerms", searchTerms);
        String endPoint = "videoentries/search";
        String urlForShow = buildUrl(endPoint, params);
        fetchCollection(
                queryByField(PagedResult.class, "url", urlForShow),
                service.search(searchTerms), callback);
    }

    /**
     * Builds the same key and call as searchEntries but delivers through fetchCollectionAsync.
     */
    public static void fetchSearchEntries(@NonNull String searchTerms, @Nullable PageCallback<PagedResult> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("searchTerms", searchTerms);
        String endPoint = "videoentries/search";
        String urlForShow = buildUrl(endPoint, params);
        fetchCollectionAsync(
                queryByField(PagedResult.class, "url", urlForShow),
                service.search(searchTerms), callback);
    }


}
