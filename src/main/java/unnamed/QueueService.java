/*
 * Declares the queue endpoints as Retrofit calls; each method only builds a Call, which runs when
 * the caller executes or enqueues it, and the add and remove methods act on one video entry or one
 * show by id.
 */
package unnamed;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The user's watch queue ("myqueue"): its entries and the episodes and shows put in or taken out.
 */
public interface QueueService {
    @GET("myqueue")
    Call<PlaylistVideoEntries> getQueue();

    /**
     * The url argument replaces the path, so the caller chooses which list is paged; page and
     * limit are appended as query parameters.
     */
    @GET
    Call<PlaylistVideoEntries> getQueuePage(@Url String url, @Query("page") int page, @Query("limit") int limit);

    @DELETE("myqueue")
    Call<Void> clearQueue();

    @FormUrlEncoded
    @POST("myqueue")
    Call<PlaylistVideoEntry> addVideoEntry(@Field("videoEntryId") long videoEntryId, @Field("type") @NonNull String type);

    @DELETE("myqueue/{playlistVideoEntryId}")
    Call<PlaylistVideoEntry> removeVideoEntry(@Path("playlistVideoEntryId") long playlistVideoEntryId);

    @FormUrlEncoded
    @POST("myqueue/show/{showId}")
    Call<TvShow> addShow(@Path("showId") long showId, @Field("type") @NonNull String type);

    /**
     * Unlike addShow, type travels here as a query parameter, not a form field.
     */
    @DELETE("myqueue/show/{showId}")
    Call<TvShow> removeShow(@Path("showId") long showId, @Query("type") @NonNull String type);
}
