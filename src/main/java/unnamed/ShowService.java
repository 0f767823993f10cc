package unnamed;

public interface ShowService {
    /**
     * These constants repeat the literals in the annotations below, so a route change must be made
     * in both places.
     */
    String showsPath = "shows";
    String showPath = "shows/{showId}";
    String firstUnwatchedPath = "shows/firstunwatched/{showId}";
    String minePath = "shows/mine";
    String allPath = "shows/all";
    String popularPath = "shows/popular";
    String subbedPath = "shows/subbed";
    String dubbedPath = "shows/dubbed";
    String recentPath = "shows/recent";
    String viewedPath = "shows/viewed";
    String similarPath = "shows/similar/{showId}";
    String searchPath = "shows/search";
    String fuzzySearchPath = "shows/fuzzysearch";
    String autocompletePath = "shows/autocomplete";
    String slugPath = "shows/slug/{showSlug}";
    String videoEntriesWatchedPath = "videoentries/show/{showId}/watched";
    String countAllPath = "shows/count/all";
    String countSubbedPath = "shows/count/subbed";
    String countDubbedPath = "shows/count/dubbed";

    /**
     * No fixed route here: url supplies the path at call time, and page and limit go in the query.
     */
    @GetRequest
    ApiCall<PageModel> getShowsPaged(@Url String url, @Query("page") int page, @Query("limit") int limit);

    /**
     * searchTerms goes in the query string, not the path.
     */
    @GetRequest("shows/autocomplete")
    ApiCall<AutoComplete> autocomplete(@Query("searchTerms") @NonNull String searchTerms);

    @GetRequest("shows/search")
    ApiCall<PageModel> searchShows(@Query("searchTerms") @NonNull String searchTerms);

    @GetRequest("shows/fuzzysearch")
    ApiCall<AutoComplete> fuzzySearch(@Query("searchTerms") @NonNull String searchTerms);

    @GetRequest("shows/similar/{showId}")
    ApiCall<PageModel> getSimilarShows(@Path("showId") long showId);

    @GetRequest("shows")
    ApiCall<PageModel> getShows();

    @GetRequest("shows/slug/{showSlug}")
    ApiCall<TvShow> getShowBySlug(@Path("showSlug") @NonNull String showSlug);

    @GetRequest("shows/all")
    ApiCall<PageModel> getAllShows();

    @GetRequest("shows/subbed")
    ApiCall<PageModel> getSubbedShows();

    /**
     * A GET request that marks the show watched, with completed sent as a query parameter.
     */
    @GetRequest("videoentries/show/{showId}/watched")
    ApiCall<TvShow> markWatched(@Path("showId") long showId, @Query("completed") boolean completed);

    @GetRequest("shows/{showId}")
    ApiCall<TvShow> getShow(@Path("showId") long showId);

    @GetRequest("shows/count/all")
    ApiCall<Integer> getCountAll();

    @GetRequest("shows/count/dubbed")
    ApiCall<Integer> getCountDubbed();

    @GetRequest("shows/count/subbed")
    ApiCall<Integer> getCountSubbed();

    @GetRequest("shows/recent")
    ApiCall<PageModel> getRecentShows();

    @GetRequest("shows/mine")
    ApiCall<PageModel> getMineShows();

    @GetRequest("shows/dubbed")
    ApiCall<PageModel> getDubbedShows();

    @GetRequest("shows/popular")
    ApiCall<PageModel> getPopularShows();

    /**
     * Returns a single VideoEntry rather than a page.
     */
    @GetRequest("shows/firstunwatched/{showId}")
    ApiCall<VideoEntry> getFirstUnwatched(@Path("showId") long showId);

    @GetRequest("shows/viewed")
    ApiCall<PageModel> getViewedShows();
}
