package unnamed;

import androidx.annotation.Nullable;

/**
 * Fetches a video instance again, for URLs that have not expired.
 */
public class VideoInstanceApi extends ApiClient {

    public static void fetchVideoInstance(long id, long videoId, @Nullable PageCallback<VideoInstance> callback) {
        fetchModel(queryById(VideoInstance.class, id), VideoApiClient.service.getVideoInstance(id, videoId), callback);
    }
}
