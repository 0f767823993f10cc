/*
 * Retrofit declarations for following or unfollowing a show and for creating, updating or deleting
 * a rating; each method returns a Call that has not run yet, whose response body is read as the
 * named model.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * What the user keeps about shows: the shows followed and the ratings given (1 to 5).
 */
public interface UserShowService {
    /**
     * FormUrlEncoded makes each Field a form parameter of the POST body rather than a query
     * parameter.
     */
    @FormUrlEncoded
    @POST("usershows")
    Call<UserShow> follow(@Field("showId") long showId);

    @DELETE("usershows/{id}")
    Call<UserShow> unfollow(@Path("id") long id);

    @FormUrlEncoded
    @POST("usershowratings")
    Call<UserShowRating> createRating(@Field("showId") long showId, @Field("rating") int rating);

    /**
     * An update is a POST with the rating's id in the path, and the show id and new rating in the
     * form body.
     */
    @FormUrlEncoded
    @POST("usershowratings/{id}")
    Call<UserShowRating> updateRating(@Path("id") long id, @Field("showId") long showId, @Field("rating") int rating);

    @DELETE("usershowratings/{id}")
    Call<UserShowRating> deleteRating(@Path("id") long id);
}
