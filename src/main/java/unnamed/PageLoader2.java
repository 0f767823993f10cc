/*
 * Exposes static calls that pair a Realm query for locally stored data with a ShowService request,
 * and pass both with the caller's callback to helpers inherited from ApiClient. List endpoints use
 * a PageModel whose url field equals the endpoint's full path. Single shows are keyed by id or
 * slug, searches by query text, and the count calls pass no query. The two first-unwatched calls
 * wrap the callback so that, on success, the returned episode id is written into the stored TvShow
 * before the caller is told. Every call shares the one showService.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import io.realm.Realm;

/**
 * Static entry points for loading show pages, show details and search results
 * through {@link ShowService}.
 *
 * @see PageModel
 * @see AutoComplete
 * @see VideoEntry
 * @see TvShow
 */
public class PageLoader2 extends ApiClient {
    /**
     * Built once during class initialization from the inherited REST client and shared by every
     * method here.
     */
    public static final ShowService showService = getRestClient().create(ShowService.class);

    /**
     * Title and description searches both key the local AutoComplete by the same query field, so
     * for one query they look up the same stored record while calling different endpoints.
     */
    public static void searchShowsTitle(@NonNull String query, @Nullable PageCallback<AutoComplete> callback) {
        fetchModelCached(
                queryByField(AutoComplete.class, "query", query),
                showService.autocomplete(query),
                callback, true);
    }

    public static void searchShowsDescription(@NonNull String query, @Nullable PageCallback<AutoComplete> callback) {
        fetchModelCached(
                queryByField(AutoComplete.class, "query", query),
                showService.fuzzySearch(query),
                callback, true);
    }

    /**
     * Each list loader follows this pattern: the stored PageModel is keyed by the endpoint's full
     * path, and it is handed to fetchCollection together with the matching request.
     */
    public static void loadAllShows(@Nullable PageCallback<PageModel> callback) {
        fetchCollection(
                queryByField(PageModel.class, "url", getFullPath("shows/all")),
                showService.getAllShows(), callback);
    }

    /**
     * No local query is supplied, so the helper gets only the request for this count.
     */
    public static void countAllShows(@NonNull PageCallback<Integer> callback) {
        fetchModel(null, showService.getCountAll(), callback);
    }

    public static void loadDubbedShows(@Nullable PageCallback<PageModel> callback) {
        fetchCollection(
                queryByField(PageModel.class, "url", getFullPath("shows/dubbed")),
                showService.getDubbedShows(), callback);
    }

    /**
     * The wrapper writes the returned episode's id into the TvShow with the given id before
     * forwarding. The write runs as an asynchronous Realm transaction, and the caller's callback
     * runs from its success or error handler. A null episode is forwarded at once without touching
     * Realm.
     */
    public static void markFirstUnwatchedEpisode(long id, @Nullable PageCallback<VideoEntry> callback) {
        PageCallback<VideoEntry> callback2 = new PageCallback<VideoEntry>() {
            @Override
            @SuppressLint("NewApi")
            public void onSuccess(@Nullable VideoEntry data, int code) {
                if (data != null) {
                    long nextId = data.getId();
                    try (Realm realm = openRealm()) {
                        realm.executeTransactionAsync(realm2 -> {
                            TvShow tvShow2 = realm2.where(TvShow.class).equalTo("id", id).findFirst();
                            if (tvShow2 != null) {
                                tvShow2.setNextVideoEntryIdJson(nextId);
                            }
                        }, () -> {
                            // A fresh instance is refreshed so the committed change is visible. If
                            // refresh throws IllegalStateException, the exception is logged and
                            // the callback still runs.
                            try (Realm realm2 = openRealm()) {
                                try {
                                    realm2.refresh();
                                } catch (
                                        IllegalStateException e) {
                                    ErrorLogger.log("Realm Refresh Failed: for First Unwatched Ep " + id, e);
                                }
                            }
                            if (callback != null) {
                                callback.onSuccess(data, code);
                            }
                        }, error -> {
                            // the episode is still delivered when the local update fails
                            if (callback != null) {
                                callback.onSuccess(data, code);
                            }
                        });
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(data, code);
                    }
                }
            }

            @Override
            public void onError(@Nullable VideoEntry data, int code, @Nullable Throwable throwable) {
                if (callback != null) {
                    callback.onError(data, code, throwable);
                }
            }
        };

        fetchModelCached(null, showService.getFirstUnwatched(id), callback2, true);
    }

    /**
     * Makes the same update as markFirstUnwatchedEpisode, but the transaction blocks inside
     * onSuccess. The caller's callback therefore runs only after the commit and before the outer
     * Realm closes. If the transaction throws, the exception leaves onSuccess and the callback is
     * not invoked.
     */
    public static void markFirstUnwatchedEpisodeSync(long id, @Nullable PageCallback<VideoEntry> callback) {
        PageCallback<VideoEntry> callback2 = new PageCallback<VideoEntry>() {
            @Override
            @SuppressLint("NewApi")
            public void onSuccess(@Nullable VideoEntry data, int code) {
                if (data != null) {
                    long nextId = data.getId();
                    try (Realm realm = openRealm()) {
                        realm.executeTransaction(realm2 -> {
                            TvShow tvShow2 = RealmRxUtils.findById(TvShow.class, id);
                            if (tvShow2 != null) {
                                tvShow2.setNextVideoEntryIdJson(nextId);
                            }
                        });
                        try (Realm realm2 = openRealm()) {
                            try {
                                realm2.refresh();
                            } catch (
                                    IllegalStateException e) {
                                ErrorLogger.log("Realm Refresh Failed: for First Unwatched Ep Sync " + id, e);
                            }
                        }
                        if (callback != null) {
                            callback.onSuccess(data, code);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(data, code);
                    }
                }
            }

            @Override
            public void onError(@Nullable VideoEntry data, int code, @Nullable Throwable throwable) {
                if (callback != null) {
                    callback.onError(data, code, throwable);
                }
            }
        };
        // The fetch goes through fetchModelAsync; only the local write is blocking.
        fetchModelAsync(null, showService.getFirstUnwatched(id), callback2, true);
    }

    public static void loadRecentShows(@Nullable PageCallback<PageModel> callback) {
        fetchCollection(
                queryByField(PageModel.class, "url", getFullPath("shows/mine")),
                showService.getMineShows(), callback);
    }

    /**
     * The local PageModel is looked up by pageUrl alone, while skip and take go only to the
     * request, so every page of one url shares one stored key.
     */
    public static void loadShowsPage(@NonNull String pageUrl, @IntRange(from = 0) int skip, int take, @Nullable PageCallback<PageModel> callback) {
        fetchModel(
                queryByField(PageModel.class, "url", pageUrl),
                showService.getShowsPaged(pageUrl, skip, take),
                callback);
    }

    /**
     * Uses the same keys as loadShowsPage but goes through fetchModelAsync with false as the last
     * flag, where the show lookups pass true.
     */
    public static void loadShowsPageAsync(@NonNull String pageUrl, @IntRange(from = 0) int skip, int take, @Nullable PageCallback<PageModel> callback) {
        fetchModelAsync(
                queryByField(PageModel.class, "url", pageUrl),
                showService.getShowsPaged(pageUrl, skip, take),
                callback, false);
    }

    public static void loadPopularShows(@Nullable PageCallback<PageModel> callback) {
        fetchCollection(
                queryByField(PageModel.class, "url", getFullPath("shows/popular")),
                showService.getPopularShows(), callback);
    }

    public static void loadRecentShowsList(@Nullable PageCallback<PageModel> callback) {
        fetchCollection(
                queryByField(PageModel.class, "url", getFullPath("shows/recent")),
                showService.getRecentShows(), callback);
    }

    public static void loadViewedShows(@Nullable PageCallback<PageModel> callback) {
        fetchCollection(
                queryByField(PageModel.class, "url", getFullPath("shows/viewed")),
                showService.getViewedShows(), callback);
    }

    /**
     * Keyed by primary id; loadShowBySlug keys the same TvShow type by its slug field instead.
     */
    public static void loadShowById(long id, @Nullable PageCallback<TvShow> callback) {
        fetchModelCached(
                queryById(TvShow.class, id),
                showService.getShow(id),
                callback, true);
    }

    public static void loadShowBySlug(@NonNull String slug, @NonNull PageCallback<TvShow> callback) {
        fetchModelCached(
                queryByField(TvShow.class, "slug", slug),
                showService.getShowBySlug(slug),
                callback, true);
    }

    public static void loadShowBySlugAsync(@NonNull String slug, @NonNull PageCallback<TvShow> callback) {
        fetchModelAsync(
                queryByField(TvShow.class, "slug", slug),
                showService.getShowBySlug(slug),
                callback, true);
    }

    public static void countSubbedShows(@NonNull PageCallback<Integer> callback) {
        fetchModel(null, showService.getCountSubbed(), callback);
    }

    public static void loadShowByIdAsync(long id, @Nullable PageCallback<TvShow> callback) {
        fetchModelAsync(
                queryById(TvShow.class, id),
                showService.getShow(id),
                callback, true);
    }

    public static void loadAllShowsList(@Nullable PageCallback<PageModel> callback) {
        fetchCollection(
                queryByField(PageModel.class, "url", getFullPath("shows")),
                showService.getShows(), callback);
    }

    /**
     * The path template is expanded after getFullPath. For example, id 42 makes the stored url key
     * the full path ending in shows/similar/42.
     */
    public static void loadSimilarShows(long id, @Nullable PageCallback<PageModel> callback) {
        fetchCollection(
                queryByField(PageModel.class, "url", getFullPath("shows/similar/{showId}").replace("{showId}", String.valueOf(id))),
                showService.getSimilarShows(id), callback);
    }

    public static void countRecentShows(@NonNull PageCallback<Integer> callback) {
        fetchModel(null, showService.getCountDubbed(), callback);
    }

    public static void loadSubbedShows(@Nullable PageCallback<PageModel> callback) {
        fetchCollection(
                queryByField(PageModel.class, "url", getFullPath("shows/subbed")),
                showService.getSubbedShows(), callback);
    }

    /**
     * Sends markWatched with the subbed flag and resolves the result against the stored TvShow
     * with the same id.
     */
    public static void loadShowWithFlag(long id, boolean subbed, @Nullable PageCallback<TvShow> callback) {
        fetchModel(
                queryById(TvShow.class, id),
                showService.markWatched(id, subbed),
                callback);
    }

    /**
     * Searches shows using the provided query term.
     *
     * @param query    the search term to match against show titles
     * @param callback callback for receiving search results
     */
    public static void searchShows(@NonNull String query, @Nullable PageCallback<PageModel> callback) {
        // The term goes into a params map so that buildUrl produces the same url key for the same
        // query, while the raw query is passed separately to the request.
        var params = new HashMap<String, Object>();
        params.put("searchTerms", query);

        fetchCollection(
                queryByField(PageModel.class, "url", buildUrl("shows/search", params)),
                showService.searchShows(query),
                callback);
    }

    /**
     * Searches shows using the provided query term, loading the collection asynchronously.
     *
     * @param query    the search term to match against show titles
     * @param callback callback for receiving search results
     */
    public static void searchShowsQueued(@NonNull String query, @Nullable PageCallback<PageModel> callback) {
        var params = new HashMap<String, Object>();
        params.put("searchTerms", query);

        // Uses the same key and request as searchShows; only the helper differs.
        fetchCollectionAsync(
                queryByField(PageModel.class, "url", buildUrl("shows/search", params)),
                showService.searchShows(query),
                callback);
    }
}
