/*
 * Declares Retrofit calls for video entries, each returning a Call that runs when executed or
 * enqueued, with paths relative to the base URL of the Retrofit instance that creates it. Most
 * list endpoints give a PagedResult, entry lookups give one VideoEntry, and getPage fetches a
 * further page of any list by its full URL.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Episode (video entry) endpoints, relative to the API base URL. Lists come back as pages.
 */
public interface VideoService {
    /**
     * The typed text goes out as the searchTerms query parameter; the answer is an AutoComplete,
     * not a page.
     */
    @GET("videoentries/autocomplete")
    Call<AutoComplete> autocomplete(@Query("searchTerms") @NonNull String searchTerms);

    @GET("videoentries")
    Call<PagedResult> getEntries();

    @GET("videoentries/all")
    Call<PagedResult> getAllEntries();

    @GET("videoentries/all/videos")
    Call<PagedResult> getAllVideos();

    @GET("videoentries/mine")
    Call<PagedResult> getMyEntries();

    @GET("videoentries/mine/videos")
    Call<PagedResult> getMyVideos();

    @GET("videoentries/mine/videos")
    Call<PagedResult> getMyVideoList();

    @GET("videoentries/ondeck")
    Call<PagedResult> getOnDeckEntries();

    @GET("videoentries/ondeck/videos")
    Call<PagedResult> getOnDeckVideos();

    @GET("videoentries/preview")
    Call<PagedResult> getPreviewEntries();

    @GET("videoentries/recent")
    Call<PagedResult> getRecentEntries();

    @GET("videoentries/recent/videos")
    Call<PagedResult> getRecentVideos();

    @GET("videoentries/viewed")
    Call<PagedResult> getViewedEntries();

    @GET("videoentries/viewed/videos")
    Call<PagedResult> getViewedVideos();

    /** Any page of a list, the url being the list's own. */
    @GET
    Call<PagedResult> getPage(@Url String url, @Query("page") int page, @Query("limit") int limit);

    @GET("videoentries/show/{showId}")
    Call<PagedResult> getShowEntries(@Path("showId") long showId);

    /**
     * Same path as getShowEntries, with seasonId added as a query parameter to narrow the list.
     */
    @GET("videoentries/show/{showId}")
    Call<PagedResult> getShowSeason(@Path("showId") long showId, @Query("seasonId") long seasonId);

    @GET("videoentries/show/videos/{showId}")
    Call<PagedResult> getShowVideos(@Path("showId") long showId);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null orderBy sends no
     * orderBy at all.
     */
    @GET("videoentries/show/videos/{showId}")
    Call<PagedResult> getShowVideosOrdered(@Path("showId") long showId, @Query("seasonId") long seasonId, @Query("orderBy") @Nullable String orderBy);

    @GET("videoentries/search")
    Call<PagedResult> search(@Query("searchTerms") @NonNull String searchTerms);

    @GET("videoentries/{videoEntryId}")
    Call<VideoEntry> getVideoEntry(@Path("videoEntryId") long videoEntryId);

    /**
     * Retrofit encodes the slug before putting it into the path.
     */
    @GET("videoentries/slug/{slug}")
    Call<VideoEntry> getVideoEntryBySlug(@Path("slug") @NonNull String slug);

    /** The instance (one file or stream of a video) with fresh URLs. */
    @GET("videoinstances/{id}")
    Call<VideoInstance> getVideoInstance(@Path("id") long id, @Query("videoId") long videoId);
}
