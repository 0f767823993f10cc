/*
 * Retrofit interface declaring GET calls to a shows API. Each method returns a Call that the
 * caller executes or enqueues, with paths resolved against the Retrofit base URL. The path
 * constants repeat the literals used in the annotations rather than being referenced by them.
 */
package unnamed;

import androidx.annotation.NonNull;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ShowService {
    /**
     * Interface fields are implicitly public static final. Editing a constant does not change the
     * matching annotation literal below.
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

    @GET
    Call<PageModel> getShowsPaged(@Url String url, @Query("page") int page, @Query("limit") int limit);

    /**
     * Retrofit URL-encodes searchTerms into the query string.
     */
    @GET("shows/autocomplete")
    Call<AutoComplete> autocomplete(@Query("searchTerms") @NonNull String searchTerms);

    @GET("shows/search")
    Call<PageModel> searchShows(@Query("searchTerms") @NonNull String searchTerms);

    @GET("shows/fuzzysearch")
    Call<AutoComplete> fuzzySearch(@Query("searchTerms") @NonNull String searchTerms);

    /**
     * showId is substituted into the path; for example, 42 requests shows/similar/42.
     */
    @GET("shows/similar/{showId}")
    Call<PageModel> getSimilarShows(@Path("showId") long showId);

    @GET("shows")
    Call<PageModel> getShows();

    @GET("shows/slug/{showSlug}")
    Call<TvShow> getShowBySlug(@Path("showSlug") @NonNull String showSlug);

    @GET("shows/all")
    Call<PageModel> getAllShows();

    @GET("shows/subbed")
    Call<PageModel> getSubbedShows();

    /**
     * completed is sent as the query parameter completed=true or completed=false.
     */
    @GET("videoentries/show/{showId}/watched")
    Call<TvShow> markWatched(@Path("showId") long showId, @Query("completed") boolean completed);

    @GET("shows/{showId}")
    Call<TvShow> getShow(@Path("showId") long showId);

    /**
     * The response body is converted to an Integer by the configured converter.
     */
    @GET("shows/count/all")
    Call<Integer> getCountAll();

    @GET("shows/count/dubbed")
    Call<Integer> getCountDubbed();

    @GET("shows/count/subbed")
    Call<Integer> getCountSubbed();

    @GET("shows/recent")
    Call<PageModel> getRecentShows();

    @GET("shows/mine")
    Call<PageModel> getMineShows();

    @GET("shows/dubbed")
    Call<PageModel> getDubbedShows();

    @GET("shows/popular")
    Call<PageModel> getPopularShows();

    @GET("shows/firstunwatched/{showId}")
    Call<VideoEntry> getFirstUnwatched(@Path("showId") long showId);

    @GET("shows/viewed")
    Call<PageModel> getViewedShows();
}
