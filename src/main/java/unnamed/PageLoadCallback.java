package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;

/**
 * Completes a download row with its show once the show, missing when the download started, has
 * loaded: the show name, rating and year that the offline screens list.
 */
public class PageLoadCallback implements PageCallback<TvShow> {
    @NonNull
    public final OfflineDownloadTracker.DownloadJob job;
    @NonNull
    public final AppGraph appGraph;

    public PageLoadCallback(@NonNull OfflineDownloadTracker.DownloadJob job, @NonNull AppGraph appGraph) {
        this.job = job;
        this.appGraph = appGraph;
    }

    @Override
    public void onSuccess(@Nullable TvShow show, int statusCode) {
        if (show == null) {
            return;
        }
        String name = show.getName();
        Rating rating = show.getRating();
        String ratingCode = rating != null ? rating.getRatingCode() : null;
        String year = show.getYearOfProduction();
        try (Realm realm = appGraph.getTracker()) {
            realm.executeTransaction(transaction -> {
                VideoDownload download = transaction.where(VideoDownload.class)
                        .equalTo("videoId", job.videoId)
                        .findFirst();
                if (download != null) {
                    download.setShowName(name);
                    download.setRating(ratingCode);
                    download.setShowYear(year);
                }
            });
        }
    }
}
