package unnamed;

import androidx.annotation.Nullable;

/**
 * The user's ratings of shows.
 */
public class RatingApi extends ApiClient {

    public static void createRating(long showId, int rating, @Nullable PageCallback<UserShowRating> callback) {
        fetchModel(null, FollowApi.service.createRating(showId, rating), callback);
    }

    public static void updateRating(long id, long showId, int rating, @Nullable PageCallback<UserShowRating> callback) {
        fetchModel(queryById(UserShowRating.class, id), FollowApi.service.updateRating(id, showId, rating), callback);
    }

    /** The stored rating with this id is deleted once the server has removed it. */
    public static void deleteRating(long id, @Nullable PageCallback<UserShowRating> callback) {
        fetchModel(queryById(UserShowRating.class, id), FollowApi.service.deleteRating(id), callback);
    }
}
