package unnamed;

import androidx.annotation.Nullable;

/**
 * Follows and unfollows shows ("my shows").
 */
public class FollowApi extends ApiClient {
    public static final UserShowService service = getRestClient().create(UserShowService.class);

    public static void follow(long showId, @Nullable PageCallback<UserShow> callback) {
        fetchModel(null, service.follow(showId), callback);
    }

    /** The stored follow with this id is deleted once the server has removed it. */
    public static void unfollow(long id, @Nullable PageCallback<UserShow> callback) {
        fetchModel(queryById(UserShow.class, id), service.unfollow(id), callback);
    }
}
