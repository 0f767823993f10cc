package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calneria.routing.Router;

import io.realm.Realm;

/**
 * Row model of one show on the offline shows screen (layout calneria_list_item_offline_show): the
 * download it is built from stands for the show, and the counts and states cover every download
 * of that show.
 */
public class VideoViewModel extends VideoEntryViewModel2 {
    public final long showId;
    public final long mediaType;
    @Nullable
    public final String imageUrl;

    public VideoViewModel(@NonNull VideoDownload download, @NonNull VideoEntryCallback callback) {
        super(download, callback);
        this.showId = download.getShowId();
        this.mediaType = download.getMediaType();
        this.imageUrl = download.getShowPosterUrl() != null ? download.getShowPosterUrl() : download.getCoverUrl();
    }

    /** The row's id: the show's. */
    public long getId() {
        return showId;
    }

    /**
     * A tap on the show's row opens the show's downloads (Application_offline_videos); a single
     * video's row, or a tap while picking rows, goes on as a video row's tap does.
     */
    @Override
    public void play(Context context) {
        final Router router = getRouter(context);
        if (isVideoEntry() || listener.isPlayable() || router == null) {
            super.play(context);
            return;
        }

        Bundle args = new Bundle();
        args.putLong("showId", showId);
        router.launchRoute("Application_offline_videos", args);
    }

    /** Deletes the show: every download of it, through the download route's deleteAll. */
    @Override
    public boolean openDownloadWithDelete(@NonNull Context context) {
        final Router router = getRouter(context);
        if (router == null) {
            return false;
        }

        Bundle args = new Bundle();
        args.putString("slug", getSlug());
        args.putBoolean("deleteAll", true);
        args.putLong("showId", showId);
        router.launchRoute("VideoPlayer_download", args);

        return true;
    }

    /** How many downloads the show has. */
    @Bindable
    public int getOfflineCount() {
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            return (int) realm.where(VideoDownload.class).equalTo("showId", showId).count();
        }
    }

    /** How many downloads of the show are still downloading. */
    @Bindable
    public int getDownloadCount() {
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            return (int) realm.where(VideoDownload.class).equalTo("showId", showId)
                    .equalTo("active", true).count();
        }
    }

    /** Whether any download of the show failed. */
    @Bindable
    public boolean isDownloadFailed() {
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            return realm.where(VideoDownload.class).equalTo("showId", showId)
                    .equalTo("downloadError", true).count() > 0;
        }
    }

    /**
     * Whether the row stands for a single video rather than a series: media type 2 is a feature
     * (the tracker titles it with the show title alone).
     */
    @Bindable
    public boolean isVideoEntry() {
        return mediaType == 2L;
    }

    /** Whether the row is checked while the user picks shows to delete. */
    @Bindable
    public boolean isChecked() {
        return isSelected;
    }

    /** Whether every download of the show is complete. */
    @Bindable
    public boolean isDownloaded() {
        int count = getOfflineCount();
        return count > 0 && VideoDownload.findCompletedByShowId(showId).size() == count;
    }

    /** The running time of the show's downloads together, in minutes (durations are seconds). */
    @Bindable
    public int getDurationMinutes() {
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            int seconds = 0;
            for (VideoDownload download : realm.where(VideoDownload.class).equalTo("showId", showId).findAll()) {
                seconds += download.getDuration();
            }
            return seconds / 60;
        }
    }

    @Bindable
    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }
}
