package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Puts episodes and whole shows in the watch queue and takes them out again.
 */
public class PlaylistApi extends ApiClient {

    public static void addToPlaylist(long videoEntryId, @NonNull String type, @Nullable PageCallback<PlaylistVideoEntry> callback) {
        fetchModel(null, QueueHelper.queueApi.addVideoEntry(videoEntryId, type), callback);
    }

    /** The stored entry with this id is deleted once the server has removed it. */
    public static void removeFromPlaylist(long playlistVideoEntryId, @Nullable PageCallback<PlaylistVideoEntry> callback) {
        fetchModel(queryById(PlaylistVideoEntry.class, playlistVideoEntryId), QueueHelper.queueApi.removeVideoEntry(playlistVideoEntryId), callback);
    }

    public static void addShow(long showId, @NonNull String type, @Nullable PageCallback<TvShow> callback) {
        fetchModel(queryById(TvShow.class, showId), QueueHelper.queueApi.addShow(showId, type), callback);
    }

    public static void removeShow(long showId, @NonNull String type, @Nullable PageCallback<TvShow> callback) {
        fetchModel(queryById(TvShow.class, showId), QueueHelper.queueApi.removeShow(showId, type), callback);
    }
}
