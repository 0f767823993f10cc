/*
 * Retrofit interface that declares GET calls for show lists and searches, each returning a Call of
 * PageModel or AutoComplete; the relative paths come from string constants joined at compile time.
 */
package unnamed;

import androidx.annotation.NonNull;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TvShowsApi {

  String PATH_TVSHOWS = "tvshows";
  String PATH_MINE = PATH_TVSHOWS + "/mine";
  String PATH_ALL = PATH_TVSHOWS + "/all";
  String PATH_POPULAR = PATH_TVSHOWS + "/popular";
  String PATH_SUBBED = PATH_TVSHOWS + "/subbed";
  String PATH_DUBBED = PATH_TVSHOWS + "/dubbed";
  String PATH_RECENT = PATH_TVSHOWS + "/recent";
  String PATH_VIEWED = PATH_TVSHOWS + "/viewed";
  String PATH_SIMILAR = PATH_TVSHOWS + "/similar/{showId}";
  String PATH_SEARCH = PATH_TVSHOWS + "/search";
  String PATH_FUZZY_SEARCH = PATH_TVSHOWS + "/fuzzysearch";
  String PATH_AUTOCOMPLETE = PATH_TVSHOWS + "/autocomplete";

  @GET Call<PageModel> getShowsPage (@Url String path, @Query("page") int page, @Query("limit") int limit);

  @GET(PATH_MINE) Call<PageModel> getMyShows ();
  @GET(PATH_TVSHOWS) Call<PageModel> getShows ();
  @GET(PATH_POPULAR) Call<PageModel> getPopularShows ();
  @GET(PATH_ALL) Call<PageModel> getAllShows ();
  @GET(PATH_SUBBED) Call<PageModel> getSubbedShows ();
  @GET(PATH_DUBBED) Call<PageModel> getDubbedShows ();
  @GET(PATH_VIEWED) Call<PageModel> getViewedShows ();
  @GET(PATH_RECENT) Call<PageModel> getRecentShows ();
  @GET(PATH_SIMILAR) Call<PageModel> getSimilarShows (@Path("showId") long showId);
  /**
   * searchTerms is sent in the query string, not the path, and is marked non-null.
   */
  @GET(PATH_SEARCH) Call<PageModel> searchShows (@Query("searchTerms") @NonNull String searchTerms);

  @GET(PATH_FUZZY_SEARCH)
  Call<AutoComplete> fuzzySearchShows (@Query("searchTerms") @NonNull String searchTerms);

  @GET(PATH_AUTOCOMPLETE)
  Call<AutoComplete> autocompleteShows (@Query("searchTerms") @NonNull String searchTerms);
}
