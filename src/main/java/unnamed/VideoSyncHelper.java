/*
 * Keeps locally stored video downloads and their playback progress in step with the server.
 * syncAllVideos goes through every VideoDownload. For each one it fetches a missing show or video
 * entry, preloads the download's file-name and note values through Glide, and calls
 * refreshVideoState. refreshVideoState first checks whether the local record changed after it was
 * last synced. If so, it fetches the entry and re-enters with updateServer true, pushes local
 * progress to the server, or copies newer server progress into the record. Then, once the download
 * passes three quarters of its expiry period, it refetches the video instance and recomputes that
 * period. Each Realm is opened in try-with-resources, and server callbacks open their own.
 */
package unnamed;

import io.realm.Realm;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import org.joda.time.DateTime;
import org.joda.time.Days;

import java.util.Calendar;
import java.util.Date;

public class VideoSyncHelper {

    /**
     * Thin entry point that only forwards to refreshVideoState.
     */
    public static void refreshVideo(long videoEntryId, boolean updateServer) {
        refreshVideoState(videoEntryId, updateServer);

    }

    public static void updateVideoRecord(long videoEntryId, long timestamp, float rate, boolean paused, long createdTime, Realm realm) {
        // Looks the download up by its videoId field and does nothing when none matches. It writes
        // to a managed object, so it must run inside a Realm transaction, as its caller does
        // through executeTransaction.
        VideoDownload record = realm.where(VideoDownload.class).equalTo("videoId", videoEntryId).findFirst();
        if (record == null) return;
        record.writeTimestamp(timestamp);
        record.writeRate(rate);
        record.writePaused(paused);
        record.writeCreatedDate(new Date(createdTime));
        // updatedDate is set to the server's current date. As long as that date is not earlier
        // than createdTime, the next refreshVideoState finds no newer local change to push.
        record.writeUpdatedDate(ApiClient.getServerDate());
    }

    public static void syncAllVideos(@NonNull final Context context) {
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            UserProfile activeAccount = AccountApi.getActiveAccount();
            // With no active account, a config fetch (only when none is stored) and a user fetch
            // are started. Both callbacks ignore their results, and the loop below runs without
            // waiting for either.
            if(activeAccount == null) {
                if(ConfigStore.getConfig() == null) {
                    DeviceUtils.fetchAdvertisingId((Application) context.getApplicationContext(), new ModelCallback<AppConfig>() {
                        @Override
                        public void onResult(@Nullable AppConfig model, int statusCode) {

                        }
                    });
                }
                AccountApi.fetchUser(new ModelCallback<SubscriptionResult>() {
                    @Override
                    public void onResult(@Nullable SubscriptionResult model, int statusCode) {

                    }
                });

            }

            // Covers every stored download, and each one needs its show and its video entry
            // present locally.
            for (final VideoDownload download : realm.where(VideoDownload.class).findAll()) {
                final long videoId = download.readVideoEntryId();
                long showId = download.readDownloadId();
                // readDownloadId is used as the show id; a missing show is loaded with no
                // callback.
                if (realm.where(TvShow.class).equalTo("id", showId).count() == 0L)
                    PageLoader2.loadShowById(showId, null);

                // A missing video entry is fetched, and refreshVideo runs with updateServer true
                // on success. An entry that is already present goes straight to refreshVideoState
                // with updateServer false.
                if (realm.where(VideoEntry.class).equalTo("id", download.readRecordId()).count() == 0L)
                    VideoApiClient.getShow(download.readRecordId(), new PageCallback<VideoEntry>() {
                        @Override
                        public void onSuccess(@Nullable VideoEntry model, int statusCode) {
                            refreshVideo(videoId, true);
                        }

                        @Override
                        public void onError(@Nullable VideoEntry errorModel, int statusCode, @Nullable Throwable error) {

                        }
                    });

                else
                    refreshVideoState(videoId, false);
                // These preloads run for every download, whether or not anything was fetched
                // above.
                Glide.with(context).load(download.readFileName()).preload();
                Glide.with(context).load(download.readNote()).preload();
            }
        }
    }

    public static void refreshVideoState(final long id, final boolean updateServer) {
        final AppGraph appGraph = AppGraph.getInstance();
        try (final Realm tracker = appGraph.getTracker()) {
            final VideoDownload download = tracker.where(VideoDownload.class).equalTo("videoId", id).findFirst();
            if (download == null) return;
            Date createdDate = download.readCreatedDate();
            Date updatedDate = download.readUpdatedDate();
            // A change is pending when createdDate is set and updatedDate is missing or earlier.
            // Example: created 10:00 and updated 09:00 means the change still has to sync; updated
            // 10:05 means nothing to sync, so only the expiry check below runs.
            if (createdDate != null && (updatedDate == null || updatedDate.before(createdDate))) {
                final long videoId = download.readRecordId();
                // With updateServer false, the entry is refetched first and this method runs again
                // through refreshVideo with true. The early return skips the expiry check on this
                // pass.
                if (!updateServer) {
                    // Load the video entry first, then refresh again with the server update
                    VideoApiClient.getShow(download.readRecordId(), new PageCallback<VideoEntry>() {
                        @Override
                        public void onSuccess(@Nullable VideoEntry model, int statusCode) {
                            refreshVideo(id, true);
                        }

                        @Override
                        public void onError(@Nullable VideoEntry errorModel, int statusCode, @Nullable Throwable error) {

                        }
                    });
                    return;
                }
                VideoEntry videoEntry = tracker.where(VideoEntry.class).equalTo("id", videoId).findFirst();
                if (videoEntry != null) {
                    // The language is matched by readName against languageCode; with no match, the
                    // server calls below send a null language id.
                    Language language = tracker.where(Language.class).equalTo("languageCode", download.readName()).findFirst();
                    VideoProgress progress = videoEntry.getPlaybackPosition();
                    // The entry has no progress yet, so it is created on the server from the local
                    // timestamp and paused flag.
                    if (progress == null)
                        ProgressApi.createProgress(videoId,
                                        language != null ? language.getId() : null,
                                        download.readTimestamp(),
                                        download.readPaused(),
                                        new ModelCallback<VideoProgress>() {
                                            @Override
                                            public void onResult(@Nullable VideoProgress model, int statusCode) {
                                                // The callback opens its own tracker rather than
                                                // using the outer one, which the outer try closes.
                                                // It does nothing unless the statusCode is 2xx.
                                                if (statusCode < 200 || statusCode >= 300) return;
                                                try (final Realm tracker = appGraph.getTracker()) {
                                                    // In one transaction this stamps the download's
                                                    // updatedDate, then sets the show's next video entry
                                                    // to this entry. The next entry is cleared instead
                                                    // when the entry's progress is missing or complete.
                                                    tracker.executeTransaction(realm -> {
                                                        VideoDownload download = realm.where(VideoDownload.class).equalTo("videoId", id).findFirst();
                                                        if (download == null) return;
                                                        download.writeUpdatedDate(ApiClient.getServerDate());
                                                        VideoEntry videoEntry = realm.where(VideoEntry.class).equalTo("id", videoId).findFirst();
                                                        if (videoEntry == null) return;
                                                        long showId = videoEntry.getShowId();
                                                        TvShow show = realm.where(TvShow.class).equalTo("id", showId).findFirst();
                                                        if (show != null) {
                                                            VideoProgress progress = videoEntry.getPlaybackPosition();
                                                            if (progress == null || progress.isComplete())
                                                                show.setNextVideoEntryIdJson(null);
                                                            else
                                                                show.setNextVideoEntryIdJson(videoEntry.getId());
                                                        }
                                                    });
                                                }
                                            }
                                        });
                    else {
                        long lastUpdated = progress.getDateUpdated();
                        // A zero dateUpdated falls back to dateAdded, so progress that was never
                        // updated still has a time to compare.
                        if (lastUpdated == 0) lastUpdated = progress.getDateAdded();
                        long updatedServer = lastUpdated;
                        // When the server progress is at least as recent as the local creation
                        // date, the server copy wins and is written locally; otherwise the local
                        // timestamp and paused flag are sent. Example: server 12:00 and local
                        // created 11:00 means the record takes the server's position and
                        // percentage.
                        if (updatedServer >= createdDate.getTime()) {
                            long position = progress.getPosition();
                            float rate = progress.getPercentageWatched();
                            boolean paused = progress.isComplete();
                            tracker.executeTransaction(realm -> updateVideoRecord(id, position, rate, paused, updatedServer, realm));
                        } else
                            ProgressApi.updateProgress(progress.getId(),
                                    language != null ? language.getId() : null,
                                    download.readTimestamp(),
                                    download.readPaused(),
                                    new ModelCallback<VideoProgress>() {
                                        @Override
                                        public void onResult(@Nullable VideoProgress model, int statusCode) {
                                            // Same success-only guard and the same follow-up
                                            // transaction as the create callback above.
                                            if (statusCode < 200 || statusCode >= 300) return;
                                            try (final Realm tracker = appGraph.getTracker()) {
                                                tracker.executeTransaction(realm -> {
                                                    VideoDownload download = realm.where(VideoDownload.class).equalTo("videoId", id).findFirst();
                                                    if (download == null) return;
                                                    download.writeUpdatedDate(ApiClient.getServerDate());
                                                    VideoEntry videoEntry = realm.where(VideoEntry.class).equalTo("id", videoId).findFirst();
                                                    if (videoEntry == null) return;
                                                    long showId = videoEntry.getShowId();
                                                    TvShow show = realm.where(TvShow.class).equalTo("id", showId).findFirst();
                                                    if (show != null) {
                                                        VideoProgress progress = videoEntry.getPlaybackPosition();
                                                        if (progress == null || progress.isComplete())
                                                            show.setNextVideoEntryIdJson(null);
                                                        else
                                                            show.setNextVideoEntryIdJson(videoEntry.getId());
                                                    }
                                                });
                                            }
                                        }
                                    });
                    }
                }
            }
            // The renewal point is start plus the expiry amount, minus a quarter of it with
            // integer division, in the stored unit. Example: 14 days gives 14 − 3, so renewal
            // comes from day 11 on. With 2 hours, 2/4 is 0, so renewal waits the full 2 hours.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(download.readStartDate());
            calendar.add(download.readExpiryUnit(), download.readExpiryAmount());
            calendar.add(download.readExpiryUnit(), -download.readExpiryAmount() / 4);
            if (ApiClient.getServerDate().after(calendar.getTime())) {
                // The video instance is looked up by readShowId; if there is no local instance,
                // nothing is refetched.
                final VideoInstance instance = tracker.where(VideoInstance.class).equalTo("id", download.readShowId()).findFirst();
                if (instance != null) {
                    VideoInstanceApi.fetchVideoInstance(instance.getId(),
                            instance.getVideoId(),
                            new PageCallback<VideoInstance>() {
                                @Override
                                public void onSuccess(@Nullable VideoInstance model, int statusCode) {
                                    // The fetched instance itself is not read; success only
                                    // triggers recomputing the download's expiry in a new
                                    // transaction.
                                    try (final Realm tracker = appGraph.getTracker()) {
                                        tracker.executeTransaction(realm -> {
                                            VideoDownload download = realm.where(VideoDownload.class).equalTo("videoId", id).findFirst();
                                            if (download != null) {
                                                ContentEntry content = realm.where(ContentEntry.class).equalTo("id", download.readVideoEntryId()).findFirst();
                                                UserProfile user = AccountApi.getActiveAccount();
                                                // Without an account, the period is 2 hours. With an
                                                // account it is 14 days, capped by the days left on
                                                // the content's right and never below 1. Example: a
                                                // right ending in 5 days gives 5, one ending in 30
                                                // days gives 14, and one already ended gives 1.
                                                if (user == null) {
                                                    download.writeExpiryAmount(2);
                                                    download.writeExpiryUnit(Calendar.HOUR);
                                                } else {
                                                    int amount = 14;
                                                    if (content != null) {
                                                        // The right is chosen by whether the user holds the
                                                        // "SVOD" subscription, otherwise "AVOD"; with no
                                                        // matching right, the 14-day default stays.
                                                        VideoRight videoRight = content.getRight(user.hasSubscription("SVOD") ? "SVOD" : "AVOD");
                                                        if (videoRight != null) {
                                                            final Date endDate = videoRight.getEndDate();
                                                            if (endDate != null)
                                                                amount = Math.max(1, Math.min(amount, Days.daysBetween(new DateTime(ApiClient.getServerDate()), new DateTime(endDate)).getDays()));
                                                        }
                                                    }

                                                    download.writeExpiryAmount(amount);
                                                    download.writeExpiryUnit(Calendar.DAY_OF_MONTH);
                                                }
                                                // The start date is reset to the server's current
                                                // date, so the new period counts from this renewal.
                                                download.writeStartDate(ApiClient.getServerDate());
                                            }
                                        });
                                    }
                                }

                                // On error nothing is written, so the start date stays as it was
                                // and the next refresh past the renewal point tries again.
                                @Override
                                public void onError(@Nullable VideoInstance errorModel, int statusCode, @Nullable Throwable error) {

                                }
                            });
                }
            }
        }
    }
}
