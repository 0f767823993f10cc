/*
 * Wraps the ProgressService endpoints in static calls that pass a request and a callback to
 * fetchModel. Methods that work on one known record also pass a query for it: queryById on
 * VideoEntryView or VideoProgress, or queryByField on the url field of PageListModel. getProgress
 * and createProgress pass null because no stored id is known in advance. The service proxy is
 * created once, when the class is initialised.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressApi extends ApiClient {

    public static final ProgressService api = getRestClient().create(ProgressService.class);

    public static void getProgress(long user, @Nullable Long playlist,
                                   @Nullable PageCallback<VideoEntryView> callback) {
        // playlist may be null, and it is handed to fetchProgress unchanged.
        fetchModel(null, api.fetchProgress(user, playlist), callback);
    }

    public static void saveProgress(long id, long playlistId, @Nullable Long position,
                                    @Nullable PageCallback<VideoEntryView> callback) {
        // Queries the stored VideoEntryView with the same id that is sent to the server.
        fetchModel(ApiClient.queryById(VideoEntryView.class, id), api.updateProgress(id, playlistId, position), callback);
    }

    /** Reads the playback position with this id from the server into storage. */
    public static void fetchProgress(long id, @Nullable PageCallback<VideoProgress> callback) {
        fetchModel(queryById(VideoProgress.class, id), api.getPosition(id), callback);
    }

    public static void createProgress(long videoEntryId, @Nullable Long languageId, long position, boolean complete,
                                      @Nullable PageCallback<VideoProgress> callback) {
        // languageId may be null; position and complete go to the server as given.
        fetchModel(null, api.createPosition(videoEntryId, languageId, position, complete), callback);
    }

    public static void updateProgress(long id, @Nullable Long languageId, long position, boolean complete,
                                      @Nullable PageCallback<VideoProgress> callback) {
        // Unlike createProgress, it queries the existing VideoProgress with this id.
        fetchModel(queryById(VideoProgress.class, id), api.updatePosition(id, languageId, position, complete), callback);
    }

    /** A page of the playback positions list at url, merged into the stored list. */
    public static void v3_playback_progress_all(@NonNull String url, int page, int limit,
                                                @Nullable PageCallback<PageListModel> callback) {
        // The url is both the lookup key for the stored PageListModel and the request target, so
        // the stored list has to keep the same url.
        fetchModel(queryByField(PageListModel.class, "url", url), api.getPositionsPage(url, page, limit), callback);
    }

    /** Same as v3_playback_progress_all, run on the calling thread. */
    public static void v3_playback_progress_all_async(@NonNull String url, int page, int limit,
                                                      @Nullable PageCallback<PageListModel> callback) {
        // Passes false as fetchModelAsync's last argument, with the same query and request as the
        // synchronous version.
        fetchModelAsync(queryByField(PageListModel.class, "url", url), api.getPositionsPage(url, page, limit), callback, false);
    }
}
