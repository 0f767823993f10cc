package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.tvprovider.media.tv.TvContractCompat;
import androidx.tvprovider.media.tv.WatchNextProgram;

import java.util.Map;

/**
 * Keeps the TV home screen's "watch next" row in step with playback (Android TV only; PlaybackUtils calls it
 * after a video's progress is stored).
 */
public final class TvChannelHelper {

    private TvChannelHelper() {
    }

    /** The watch-next row entry for an episode, keyed like the recommendations job's entries. */
    @NonNull
    public static WatchNextProgram createProgram(@NonNull VideoEntry videoEntry) {
        return new WatchNextProgram.Builder()
                .setType(TvContractCompat.PreviewPrograms.TYPE_TV_EPISODE)
                .setTitle(videoEntry.getShowTitle())
                .setInternalProviderId(RecommendationStore.getVideoKey(videoEntry))
                .build();
    }

    /**
     * Updates the row's entry for the program's video; when the row has none, inserts it only if
     * {@code insertIfMissing}.
     */
    public static void updateProgram(@NonNull Context context, @NonNull WatchNextProgram program, boolean insertIfMissing) {
        Map<String, Long> ids = RecommendationStore.getWatchNextIds(context);
        Long id = ids.get(program.getInternalProviderId());
        if (id != null) {
            context.getContentResolver().update(TvContractCompat.buildWatchNextProgramUri(id), program.toContentValues(), null, null);
        } else if (insertIfMissing) {
            context.getContentResolver().insert(TvContractCompat.WatchNextPrograms.CONTENT_URI, program.toContentValues());
        }
    }
}
