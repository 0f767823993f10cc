/*
 * Declares the Retrofit calls for episode views and playback positions: views are posted and then
 * updated by id, and positions are read, created or updated by id, or listed page by page.
 */
package unnamed;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Playback positions (how far each episode was watched) and episode views.
 */
public interface ProgressService {
    /** Counts one view of the episode in the given language. */
    @FormUrlEncoded
    @POST("videoentryviews")
    Call<VideoEntryView> fetchProgress(@Field("videoEntryId") long videoEntryId, @Field("languageId") @Nullable Long languageId);

    /**
     * Updates the view with this id; Retrofit leaves a null position out of the form body.
     */
    @FormUrlEncoded
    @POST("videoentryviews/{id}")
    Call<VideoEntryView> updateProgress(@Path("id") long id, @Field("languageId") long languageId, @Field("position") @Nullable Long position);

    @GET("playbackpositions/{id}")
    Call<VideoProgress> getPosition(@Path("id") long id);

    /**
     * Creates a position for an episode; complete marks it finished, and a null languageId is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("playbackpositions")
    Call<VideoProgress> createPosition(@Field("videoEntryId") long videoEntryId, @Field("languageId") @Nullable Long languageId,
                                       @Field("position") long position, @Field("complete") boolean complete);

    /**
     * Sends the same fields as createPosition, but to the existing position's id.
     */
    @FormUrlEncoded
    @POST("playbackpositions/{id}")
    Call<VideoProgress> updatePosition(@Path("id") long id, @Field("languageId") @Nullable Long languageId,
                                       @Field("position") long position, @Field("complete") boolean complete);

    /** A page of the user's playback positions. */
    @GET
    Call<PageListModel> getPositionsPage(@Url String url, @Query("page") int page, @Query("limit") int limit);
}
