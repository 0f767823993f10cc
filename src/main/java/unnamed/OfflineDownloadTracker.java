/*
 * Bridges the ExoPlayer download manager and a Realm table of VideoDownload rows, so that each
 * offline video has both media files and stored metadata. A start request picks a content entry
 * and a video instance, builds a DownloadHelper and wraps it in a DownloadJob. The job's
 * constructor reserves the row and prepares the helper, and the prepare callback chooses tracks
 * and hands the resulting request to DownloadService. Progress, failure and removal callbacks then
 * find rows by offlineKey, the request URI with its query stripped, which is also the key of the
 * in-memory downloads map. The download manager callbacks and saveDownloadRequest finish by
 * notifying the registered listeners, and deleting an individual row logs a cancel event when it
 * was below 100 percent.
 */
package unnamed;

import io.realm.Realm;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;

import org.joda.time.DateTime;
import org.joda.time.Days;

import com.calneria.videoplayer.services.CalneriaDownloadService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Plays two listener roles. The outer class has its own DownloadManager.Listener methods that
 * update Realm rows, while the TrackerListener instance registered in the constructor keeps the
 * downloads map current.
 */
public class OfflineDownloadTracker implements DownloadManager.Listener {

    public static final String TAG = "CalneriaDownloadTracker";

    /**
     * Carries no arguments, so it signals only that something changed, not which download.
     */
    public interface DownloadsChangedListener {
        void onDownloadsChanged();
    }

    /**
     * The application context, so the tracker holds no Activity. It is used for toasts, Glide
     * preloads and DownloadService calls.
     */
    public final Context appContext;
    public final DataSource.Factory dataSourceFactory;
    /**
     * A copy-on-write set, so callbacks can iterate it while listeners are added or removed
     * without a ConcurrentModificationException. Adding the same listener twice keeps one entry.
     */
    public final CopyOnWriteArraySet<DownloadsChangedListener> listeners;
    /**
     * Keyed by CalneriaDownloadService.stripQuery of the request URI. Every put, get and remove must
     * go through that same call, or the lookups miss.
     */
    public final HashMap<String, Download> downloads;
    /**
     * Read once, in loadDownloads, to fill the map at startup.
     */
    public final DownloadIndex downloadIndex;

    /**
     * A DefaultRenderersFactory, passed to DownloadHelper.forDash so the helper can map tracks to
     * renderers.
     */
    public final RenderersFactory databaseProvider;
    /**
     * Assigned null in the constructor and passed as the DRM session manager argument of forDash.
     */
    public final DrmSessionManager dataStore;

    /**
     * Expects exactly two inputs, the downloads map and a Context, and does nothing for any other
     * shape. Each tracked download with no VideoDownload row for its offlineKey gets sendRemoveDownload with
     * its request id.
     */
    public static class StaleDownloadCleaner extends AsyncTask<Object, Void, Void> {
        @Override
        public Void doInBackground(Object[] input) {
            // A wrong argument count or a null map returns quietly, so the caller sees no error.
            if(input == null || input.length != 2) {
                return null;
            }
            // The cast is unchecked. loadDownloads passes a HashMap copy, so the scan never sees
            // the tracker's live map change under it.
            Map<String, Download> downloads = (Map<String, Download>) input[0];
            Context context = (Context) input[1];
            if (downloads == null) {
                return null;
            }
            // Try-with-resources closes the Realm on exit. An IllegalStateException raised while
            // opening or querying ends the scan silently and leaves the remaining downloads
            // unchecked.
            try(Realm realm = AppGraph.getInstance().getTracker()) {
                for(Download info : downloads.values()) {
                    // The key is rebuilt with stripQuery so it matches the offlineKey that
                    // saveDownloadRequest stored.
                    String url = CalneriaDownloadService.stripQuery(info.request.uri).toString();
                    VideoDownload download = realm.where(VideoDownload.class)
                        .equalTo("offlineKey", url)
                        .findFirst();
                    // A download with no matching row is removed from the manager. The final false
                    // asks DownloadService not to run in the foreground for this request.
                    if(download == null)
                        DownloadService.sendRemoveDownload(context, CalneriaDownloadService.class, info.request.id, false);
                }
            } catch(IllegalStateException ignored) {
            }

            return null;
        }
    }

    /**
     * The TrackerListener is registered before loadDownloads reads the index, so later manager
     * events update the same map the load filled.
     */
    public OfflineDownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        this.appContext = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        databaseProvider = new DefaultRenderersFactory(context);

        downloadManager.addListener(new TrackerListener());
        // dataStore stays null for the tracker's lifetime, and forDash receives it as is.
        dataStore = null;

        // Fills the map from the stored index, then starts the stale-row cleanup on a background
        // task.
        loadDownloads();
    }

    /**
     * Building a job reserves or refreshes the VideoDownload row for videoId. It then calls
     * helper.prepare(this), so onPrepared or onPrepareError runs next.
     */
    public final class DownloadJob implements DownloadHelper.Callback {
        /**
         * Owned by this job. Each completion path (whole stream, selected tracks, prepare error)
         * calls release on it.
         */
        public final DownloadHelper helper;
        /**
         * Encoded as UTF-8 into the request's custom data by getRequest. startDownloadTask passes
         * the display title here.
         */
        public final String url;
        public final int resolution; // -1 keeps the default video selection, otherwise the maximum track resolution
        public long mediaId;
        /**
         * videoId is the key for every VideoDownload query the job runs, both in the reservation
         * and in the prepare callbacks. The other ids are copied onto the row.
         */
        public long videoId;
        public long videoEntryId;
        public long videoInstanceId;
        /**
         * Stored as the row's file extension. startDownloadTask passes the mpd or mp4 extension it
         * chose.
         */
        public String quality;

        public DownloadJob(DownloadHelper downloadHelper, String url, long mediaId, long videoEntryId, long videoId, long videoInstanceId, String quality, int resolution) {
            this.helper = downloadHelper;
            this.url = url;
            this.videoId = videoId;
            this.videoEntryId = videoEntryId;
            this.videoInstanceId = videoInstanceId;
            this.quality = quality;
            this.resolution = resolution;
            this.mediaId = mediaId;

            // Reserve the download entry with a percentage of 0.001
            try (Realm realm = AppGraph.getInstance().getTracker()) {
                // Both the success and the error callback prepare the helper, so a failed write
                // still reaches onPrepared or onPrepareError. saveDownloadRequest then returns early when no row exists
                // for videoId.
                realm.executeTransactionAsync(transaction -> {
                    // All lookups run inside the async transaction on its background Realm.
                    // videoEntry is used below without a null check, so a missing entry throws
                    // there, and the error callback still prepares the helper.
                    VideoEntry videoEntry = transaction.where(VideoEntry.class)
                            .equalTo("id", videoEntryId)
                            .findFirst();

                    ContentEntry videoToDownload = transaction.where(ContentEntry.class)
                            .equalTo("id", videoId)
                            .findFirst();

                    TvShow show = transaction.where(TvShow.class).equalTo("id", mediaId).findFirst();

                    // Reuses the row for videoId, so a restarted download keeps the same row. Only
                    // a new row gets the 0.001 placeholder progress and the active flag, and an
                    // existing row keeps its progress.
                    VideoDownload download = transaction.where(VideoDownload.class)
                            .equalTo("videoId", videoId)
                            .findFirst();

                    if (download == null) {
                        download = new VideoDownload();

                        download.setVideo(videoToDownload);
                        download.setPercentDownloaded(0.001f);
                        download.setActive(true);
                    }

                    // New and reused rows alike clear the failed flag and take the new resolution.
                    download.setFailed(false);
                    download.setResolution(resolution);

                    ImageInfo thumbnail;
                    // The first matching image supplies the thumbnail URL. Glide's preload fetches
                    // it into Glide's cache ahead of display.
                    List<ImageInstance> thumbnailElements = RealmRxUtils.collectMatchingItems(videoEntry.getImages(), 3, 3L, 4L);
                    String thumbSrc = null;

                    if (thumbnailElements.size() > 0) {
                        thumbnail = thumbnailElements.get(0).getImageInfo();
                        if (thumbnail != null) {
                            thumbSrc = thumbnail.getUrl();
                            Glide.with(appContext).load(thumbSrc).preload();
                        }
                    }

                    // The thumbnail variable is reused for the portrait's ImageInfo. A missing
                    // portrait or ImageInfo leaves coverSrc null.
                    ImageInstance portrait = videoEntry.getShowPortraitInstance();
                    String coverSrc = null;

                    if (portrait != null && (thumbnail = portrait.getImageInfo()) != null) {
                        coverSrc = thumbnail.getUrl();
                        Glide.with(appContext).load(coverSrc).preload();
                    }

                    UserProfile activeUser = AccountApi.getActiveAccount();

                    // Without an active account the row gets 2 expiration days and a renewal limit
                    // of 10. With an account it gets 30 days and a limit of 5, unless a right with
                    // an end date narrows the days.
                    if (activeUser == null) {
                        download.setExpirationDays(2);
                        download.setRenewalLimit(10);
                    } else {
                        int duration = 30;

                        if (videoToDownload != null) {
                            // The right is chosen by whether the user holds the SVOD subscription.
                            String profile = activeUser.hasSubscription("SVOD") ? "SVOD" : "AVOD";
                            VideoRight right = videoToDownload.getRight(profile);
                            if (right != null) {
                                Date expirationDate = right.getEndDate();
                                if (expirationDate != null) {
                                    DateTime now = new DateTime(ApiClient.getServerDate());
                                    DateTime expiration = new DateTime(expirationDate);
                                    // daysBetween counts whole days from server time to the
                                    // right's end date, and the result is clamped to 1..30. For
                                    // example, an end 45 days away gives 30, one 10 days away
                                    // gives 10, and a date already past gives a negative count
                                    // that becomes 1.
                                    Days numDays = Days.daysBetween(now, expiration);
                                    duration = Math.min(30, numDays.getDays());
                                    duration = Math.max(1, duration);
                                }
                            }
                        }

                        download.setExpirationDays(duration);
                        download.setRenewalLimit(5);
                    }

                    download.setDescription(videoEntry.getSynopsis());
                    // A missing season stores season number 0.
                    download.setSeasonNumber(videoEntry.getSeason() != null ? videoEntry.getSeason().getSeasonNumber() : 0);
                    download.setVideoInstanceId(videoInstanceId);
                    download.setWatched(false);
                    download.setDuration(videoEntry.getDuration());
                    download.setDownloadDate(ApiClient.getServerDate());
                    download.setThumbnailUrl(thumbSrc);
                    download.setCoverUrl(coverSrc);
                    download.setEpisodeNumber(videoEntry.getEpisodeNumber());
                    download.setTitle(videoEntry.getShowTitle());
                    download.setSlug(videoEntry.getSlug());
                    download.setSequence(videoEntry.getSequence());
                    download.setExtraTitle(videoEntry.getName());
                    download.setVideoEntryId(videoEntryId);
                    download.setMediaType(videoEntry.getVideoEntryType().getId());
                    // The quality argument, an extension chosen in startDownloadInternal, lands in
                    // the file extension field.
                    download.setFileExtension(quality);
                    download.setReleaseDate(videoEntry.getReleaseDate());

                    // Language code and name are left untouched when the content entry or its
                    // language is missing.
                    Language primaryMetadataLanguage = videoToDownload != null ? videoToDownload.getLanguage() : null;
                    
                    if (primaryMetadataLanguage != null) {
                        download.setLanguageCode(primaryMetadataLanguage.getCode());
                        download.setLanguageName(primaryMetadataLanguage.getName());
                    }

                    download.setShowId(mediaId);

                    // Show name, rating, year and poster come from the TvShow row when it exists.
                    // When it does not, saveDownloadRequest loads the show afterwards.
                    if (show != null) {
                        download.setShowName(show.getName());
                        Rating classification = show.getRating();
                        if (classification != null) {
                            download.setRating(classification.getRatingCode());
                        }
                        download.setShowYear(show.getYearOfProduction());
                        download.setShowPosterUrl(coverSrc);
                    }

                    // Copies the entry's playback position, percentage and completion onto the
                    // row. The progress date falls back to the added date when the updated date is
                    // 0, so a position that was never updated still gets a timestamp.
                    VideoProgress progress = videoEntry.getPlaybackPosition();
                    if (progress != null) {
                        download.setProgressPosition(progress.getPosition());
                        download.writeRate(progress.getPercentageWatched());
                        download.setWatched(progress.isComplete());
                        long downloadedAt = progress.getDateUpdated();
                        downloadedAt = downloadedAt == 0 ? progress.getDateAdded() : downloadedAt;
                        download.setProgressDate(new Date(downloadedAt));
                    }

                    // copyToRealmOrUpdate inserts a new unmanaged row or updates the existing one
                    // by primary key.
                    transaction.copyToRealmOrUpdate(download);
                }, () -> helper.prepare(this), (error) -> helper.prepare(this));
            }
        }

        /**
         * Builds the request from the helper's current track selections, with the url field's
         * UTF-8 bytes as custom data. Callers read it before helper.release.
         */
        private DownloadRequest getRequest() {
            return this.helper.getDownloadRequest(Util.getUtf8Bytes(this.url));
        }

        /**
         * Only renderer types 1, 2 and 3 count as downloadable. Every other type returns false.
         */
        private boolean isSupportedTrackType(int trackType) {
            switch (trackType) {
                case 1:
                case 2:
                case 3:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * A renderer counts only when it has at least one track group and a supported type. A
         * supported type with no groups is rejected.
         */
        private boolean hasSupportedTrack(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
            if (trackGroups.length == 0) {
                return false;
            }
            int trackType = mappedTrackInfo.getRendererType(rendererIndex);
            return isSupportedTrackType(trackType);
        }

        /**
         * Fallback that takes the helper's request without touching its selections and saves it
         * the same way as a selected request.
         */
        private void downloadWholeStream() {
            DownloadRequest request = getRequest();
            saveDownloadRequest(request);
        }

        /**
         * Runs in two steps. A count comes first, and when no row exists for videoId nothing is
         * written and sendAddDownload is never called. After the transaction commits, listeners are
         * notified, sendAddDownload is called with the request, and the show is loaded if it isn't stored
         * yet.
         */
        private void saveDownloadRequest(@NonNull DownloadRequest request) {
            // Computed before the transaction so the lambda stores the same stripped key that the
            // progress and removal callbacks look up.
            String url = CalneriaDownloadService.stripQuery(request.uri).toString();
            AppGraph appHost = AppGraph.getInstance();
            try (Realm realm = appHost.getTracker()) {
                long numResults = realm.where(VideoDownload.class)
                    .equalTo("videoId", videoId)
                    .count();

                if(numResults == 0L) {
                    return;
                }
            }

            try (Realm realm = appHost.getTracker()) {
                // The row is read again inside the transaction because it may have been deleted
                // after the count. A null row writes nothing, but the success callback below still
                // runs.
                realm.executeTransactionAsync(transaction -> {
                    VideoDownload download = transaction.where(VideoDownload.class)
                            .equalTo("videoId", videoId)
                            .findFirst();
                    if (download == null) {
                        return;
                    }

                    // offlineKey is the stripped URI that onDownloadChanged, onDownloadRemoved and
                    // StaleDownloadCleaner search by. videoInstanceUrl keeps request.uri as given,
                    // query included.
                    download.setOfflineKey(url);
                    download.setVideoInstanceUrl(request.uri.toString());

                    // Each StreamKey is stored in its toString form, which getStreamKeys later
                    // splits on dots into three integers.
                    List<String> keySet = new ArrayList<>();
                    for (StreamKey key : request.streamKeys) {
                        keySet.add(key.toString());
                    }

                    download.setActive(true);
                    download.setStreamKeys(keySet);

                    transaction.copyToRealmOrUpdate(download);
                }, () -> {
                    // Listeners hear of the updated row before the service is asked to add the
                    // download.
                    notifyListeners();

                    DownloadService.sendAddDownload(appContext, CalneriaDownloadService.class, request, false);

                    // A fresh Realm is opened because the outer one was closed when its try block
                    // ended, before this success callback runs.
                    try (Realm loadRealm = appHost.getTracker()) {
                        if (loadRealm.where(TvShow.class).equalTo("id", mediaId).count() == 0) {
                            PageLoader2.loadShowById(mediaId, new PageLoadCallback(this, appHost));
                        }
                    }
                });
            }
        }

        @Override
        public void onPrepared(DownloadHelper downloadHelper) {
            // With no periods the helper exposes no tracks to choose, so the request is taken as
            // it stands.
            if (downloadHelper.getPeriodCount() == 0) {
                Log.d(TAG, "No periods found. Downloading entire stream.");
                downloadWholeStream();
                helper.release();
                return;
            }
            // Track info comes from period 0 and is reused for every period in the loop below.
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = helper.getMappedTrackInfo(0);
            if (!hasDownloadableContent(mappedTrackInfo)) {
                Log.d(TAG, "No dialog content. Downloading entire stream.");
                downloadWholeStream();
                helper.release();
                return;
            }
            // Each period starts from cleared selections, so only the selections added here end up
            // in the request.
            for (int periodIndex = 0; periodIndex < helper.getPeriodCount(); periodIndex++) {
                helper.clearTrackSelections(periodIndex);
                // Update the selected tracks for all renderers in the period.
                for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
                    int trackType = mappedTrackInfo.getRendererType(rendererIndex);
                    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                    if (trackGroups.length != 0) {
                        // Types 1 and 3 take DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS with no overrides. Type 2 depends on
                        // resolution, and any other type is left as the helper set it.
                        switch (trackType) {
                            case 1:
                            case 3:
                                helper.addTrackSelectionForSingleRenderer(periodIndex, rendererIndex, DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS, Collections.emptyList());
                                break;
                            case 2:
                                // A resolution of -1 keeps the default parameters. Any other value
                                // builds one override per track group that picks the tallest
                                // tracks not above the cap.
                                if (resolution == -1) {
                                    helper.addTrackSelectionForSingleRenderer(periodIndex, rendererIndex, DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS, Collections.emptyList());
                                } else {
                                    for(int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                                        DefaultTrackSelector.SelectionOverride override;
                                        TrackGroup trackGroup = trackGroups.get(groupIndex);
                                        List<Integer> selected = new ArrayList<>();
                                        int bestResolution = 0;
                                        int bestBitrate = 0;

                                        // This first pass finds the greatest height at or below
                                        // resolution. For example, with resolution 720 and tracks
                                        // 480p/1 Mbps, 720p/2 Mbps, 720p/3 Mbps and 1080p/5 Mbps,
                                        // bestResolution ends at 720 and bestBitrate at 3 Mbps,
                                        // and 1080 is skipped because it exceeds the cap.
                                        for(int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                                            Format track = trackGroup.getFormat(trackIndex);
                                            if(track.height <= resolution && bestResolution < track.height) {
                                                bestResolution = track.height;
                                                bestBitrate = track.bitrate;
                                            } else if(bestResolution == track.height && bestBitrate < track.bitrate) {
                                                bestBitrate = track.bitrate;
                                            }
                                        }

                                        // Select every track with the best resolution found
                                        for(int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                                            // bestBitrate does not affect the choice, so both 720p
                                            // tracks in the example are selected. When no track is
                                            // at or below resolution, bestResolution stays 0 and
                                            // only tracks of height 0 match.
                                            if(trackGroup.getFormat(trackIndex).height == bestResolution) {
                                                selected.add(trackIndex);
                                            }
                                        }

                                        int[] selectedArray = new int[selected.size()];
                                        for(int i = 0; i < selected.size(); i++) {
                                            selectedArray[i] = selected.get(i);
                                        }

                                        // Each group gets its own override and its own
                                        // addTrackSelectionForSingleRenderer call.
                                        override = new DefaultTrackSelector.SelectionOverride(groupIndex, selectedArray);
                                        helper.addTrackSelectionForSingleRenderer(periodIndex, rendererIndex, DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS, Collections.singletonList(override));
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // The request is read before release because it is built from the selections the
            // helper still holds.
            DownloadRequest downloadRequest = getRequest();
            helper.release();
            // When the selections produced no stream keys, no download starts. The reserved row is
            // deleted instead, with a cancel event if it was below 100 percent.
            if (downloadRequest.streamKeys.isEmpty()) {
                try (Realm realm = AppGraph.getInstance().getTracker()) {
                    // A synchronous transaction, so the row is gone before onPrepared returns. No
                    // listeners are notified on this path.
                    realm.executeTransaction(transaction -> {
                        VideoDownload download = transaction.where(VideoDownload.class)
                                .equalTo("videoId", videoId)
                                .findFirst();
                        if (download != null) {
                            float progress = download.getPercentDownloaded();

                            if(progress < 100f) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("category", "Offline Download");
                                params.put("show_id", download.getShowId());
                                params.put("video_entry_id", download.getVideoEntryId());
                                params.put("video_id", download.getVideoId());
                                params.put("video_instance_id", download.getVideoInstanceId());
                                Analytics2.trackEvent("Offline Download Canceled", params);
                            }

                            download.deleteFromRealm();
                        }
                    });
                }
                return;
            }

            saveDownloadRequest(downloadRequest);
        }

        @Override
        public void onPrepareError(DownloadHelper downloadHelper, IOException e) {
            // Undoes the reservation made in the constructor, so a failed preparation leaves no
            // placeholder row. The user then sees the start-error toast.
            helper.release();
            try (Realm realm = AppGraph.getInstance().getTracker()) {
                realm.executeTransaction(transaction -> {
                    VideoDownload download = transaction.where(VideoDownload.class)
                            .equalTo("videoId", videoId)
                            .findFirst();
                    if (download != null) {
                        float progress = download.getPercentDownloaded();

                        if(progress < 100f) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("category", "Offline Download");
                            params.put("show_id", download.getShowId());
                            params.put("video_entry_id", download.getVideoEntryId());
                            params.put("video_id", download.getVideoId());
                            params.put("video_instance_id", download.getVideoInstanceId());
                            Analytics2.trackEvent("Offline Download Canceled", params);
                        }

                        download.deleteFromRealm();
                    }
                });
            }
            Toast.makeText(
                    appContext.getApplicationContext(),
                    R.string.download_start_error,
                    Toast.LENGTH_LONG).show();
        }

        /**
         * Stops at the first renderer with a supported, non-empty track list. A renderer count of
         * 0 returns false.
         */
        public boolean hasDownloadableContent(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                if (hasSupportedTrack(mappedTrackInfo, i)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Prepares again with this job as the callback, so onPrepared or onPrepareError runs once
         * more. The constructor already makes the first call.
         */
        public void prepareHelper() {
            helper.prepare(this);
        }

        public void releaseHelper() {
            helper.release();
        }
    }

    /**
     * Removing a listener that is not in the set does nothing.
     */
    public void removeListener(DownloadsChangedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Keeps the map in step with the download manager.
     */
    public class TrackerListener implements DownloadManager.Listener {
        /**
         * Each change replaces the map entry under the stripped URI, so the map holds the latest
         * Download per key. Listeners are notified after the put.
         */
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
            downloads.put(CalneriaDownloadService.stripQuery(download.request.uri).toString(), download);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            // Removing an absent key does nothing, but listeners are still notified.
            downloads.remove(CalneriaDownloadService.stripQuery(download.request.uri).toString());
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }
    }

    /**
     * Copies every Download in the index into the map, keyed by stripped URI. Two downloads whose
     * URIs differ only in their query share a key, and the later one read wins.
     */
    private void loadDownloads() {
        // Try-with-resources closes the cursor. An IOException from the index logs a warning, and
        // the cleanup task is then not started.
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                String url = CalneriaDownloadService.stripQuery(download.request.uri).toString();
                downloads.put(url, download);
            }
            // A snapshot of the map is passed to the background task, not the live map.
            new StaleDownloadCleaner().execute(new HashMap<>(downloads), appContext);
        } catch (IOException exception) {
            Log.w(TAG, "Failed to query downloads", exception);
        }
    }

    /**
     * Type 0 builds the helper with the data source, provider and dataStore, and progressive media (C.TYPE_OTHER) uses the
     * stripped URI. Any other type throws IllegalStateException, which startDownloadTask does not
     * catch.
     */
    private DownloadHelper createDownloadHelper(Uri uri, String extension) {
        // inferContentType uses the extension when one is given, so the mpd or mp4 chosen in
        // startDownloadInternal decides the branch.
        int type = Util.inferContentType(uri, extension);
        switch (type) {
            case 0:
                return DownloadHelper.forDash(uri, dataSourceFactory, databaseProvider, dataStore, DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS);
            case C.TYPE_OTHER:
                return DownloadHelper.forProgressive(appContext, uri, CalneriaDownloadService.stripQuery(uri).toString());
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Updates the row whose offlineKey matches the stripped URI, based on download.b. State 4 sets
     * the failed flag, state 3 sets 100 and clears failed, and any other state copies download.getPercentDownloaded()
     * as the progress.
     */
    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
        // Each call runs one async transaction keyed by offlineKey. A download with no row changes
        // nothing, yet listeners are notified either way.
        String url = CalneriaDownloadService.stripQuery(download.request.uri).toString();
        AppGraph appHost = AppGraph.getInstance();

        if(download.state == 4) {
            try(Realm realm = appHost.getTracker()) {
                realm.executeTransactionAsync(transaction -> {
                    VideoDownload result = transaction.where(VideoDownload.class)
                            .equalTo("offlineKey", url)
                            .findFirst();

                    // The managed row is changed in place and saved when the transaction commits,
                    // without copyToRealmOrUpdate.
                    if (result != null) {
                        result.setFailed(true);
                    }

                }, () -> {
                    notifyListeners();
                });
            }
        } else if(download.state == 3) {
            try(Realm realm = appHost.getTracker()) {
                realm.executeTransactionAsync(transaction -> {
                    VideoDownload result = transaction.where(VideoDownload.class)
                            .equalTo("offlineKey", url)
                            .findFirst();

                    if (result != null) {
                        result.setPercentDownloaded(100f);
                        result.setFailed(false);
                        transaction.copyToRealmOrUpdate(result);
                    }

                }, () -> {
                    notifyListeners();
                });
            }
        } else {
            // Any other state copies the manager's percentage. C.PERCENTAGE_UNSET (-1), reported
            // when the length is unknown, becomes 0.001 through the floor below, while 42.5 stays
            // 42.5.
            try(Realm realm = appHost.getTracker()) {
                realm.executeTransactionAsync(transaction -> {
                    VideoDownload result = transaction.where(VideoDownload.class)
                            .equalTo("offlineKey", url)
                            .findFirst();

                    if (result != null) {
                        // Never report less than 0.001
                        result.setPercentDownloaded(Math.max(download.getPercentDownloaded(), 0.001F));
                        transaction.copyToRealmOrUpdate(result);
                    }
                }, () -> {
                    notifyListeners();
                });
            }
        }
    }

    /**
     * The count of rows below 100 is taken before the transaction, because the row is deleted inside
     * it. The "deleted" toast shows only when that count was above zero.
     */
    @Override
    public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        Uri uri = CalneriaDownloadService.stripQuery(download.request.uri);

        try(Realm realm = AppGraph.getInstance().getTracker()) {
            long numResults = realm.where(VideoDownload.class)
                .equalTo("offlineKey", uri.toString())
                .lessThan("percentDownloaded", 100.0f)
                .count();

            boolean shouldNotify = numResults > 0;

            // The row is deleted by offlineKey. A row at 100 percent logs a delete event, and
            // anything lower logs a cancel event.
            realm.executeTransactionAsync(transaction -> {
                VideoDownload result = transaction.where(VideoDownload.class)
                        .equalTo("offlineKey", uri.toString())
                        .findFirst();

                if (result != null) {
                    float progress = result.getPercentDownloaded();

                    if(progress < 100f) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("category", "Offline Download");
                        params.put("show_id", result.getShowId());
                        params.put("video_entry_id", result.getVideoEntryId());
                        params.put("video_id", result.getVideoId());
                        params.put("video_instance_id", result.getVideoInstanceId());
                        Analytics2.trackEvent("Offline Download Canceled", params);
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("category", "Offline Download");
                        params.put("show_id", result.getShowId());
                        params.put("video_entry_id", result.getVideoEntryId());
                        params.put("video_id", result.getVideoId());
                        params.put("video_instance_id", result.getVideoInstanceId());
                        Analytics2.trackEvent("Offline Download Deleted", params);
                    }

                    result.deleteFromRealm();
                }
            }, () -> {
                if (shouldNotify) {
                    Toast.makeText(
                        appContext.getApplicationContext(),
                        R.string.calneria_offline_video_download_deleted,
                        Toast.LENGTH_SHORT).show();
                }

                // Listeners are notified even when no row matched.
                notifyListeners();
            });
        }
    }

    /**
     * Called from the Realm commit callbacks and from saveDownloadRequest. Iteration runs over a
     * snapshot of the copy-on-write set.
     */
    private void notifyListeners() {
        for (DownloadsChangedListener listener : listeners) {
            listener.onDownloadsChanged();
        }
    }

    /**
     * The set ignores a listener that is already registered.
     */
    public void addListener(DownloadsChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * Works in three modes. When url and videoId are both null, sendRemoveDownload is called for every tracked
     * download, all VideoDownload rows are cleared, and callback runs on success or error. When
     * url is given, it is looked up in the map after stripQuery. Otherwise the row is found by
     * videoId. The callback is used only in the all-null mode.
     */
    public void removeDownload(@Nullable String url, Long videoId, @Nullable Runnable callback) {
        // uri stays null in videoId-only mode, which skips the map lookup and makes the row lookup
        // fall back to videoId.
        Uri uri = null;

        if(url == null && videoId == null) {
            try(Realm realm = AppGraph.getInstance().getTracker()) {
                // Removal is requested for each download in the map. The map entries themselves
                // are dropped later by TrackerListener.onDownloadRemoved.
                for (Download info : downloads.values()) {
                    DownloadService.sendRemoveDownload(appContext, CalneriaDownloadService.class, info.request.id, false);
                }
                realm.executeTransactionAsync(transaction -> {
                    // Deletes every VideoDownload row in one step, with no per-row analytics.
                    transaction.delete(VideoDownload.class);
                }, () -> {
                    if(callback != null) callback.run();
                }, (error) -> {
                    if(callback != null) callback.run();
                });

            }
            return;
        } else if(url != null) {
            // When both url and videoId are given, only the url is used in the lookups below.
            uri = CalneriaDownloadService.stripQuery(Uri.parse(url));
        }

        try(Realm realm = AppGraph.getInstance().getTracker()) {
            Download download = null;

            if(uri != null) {
                download = downloads.get(uri.toString());
            }

            if (download == null) {
                Uri finalUri = uri;
                // A synchronous transaction, so the row is gone when removeDownload returns.
                // Listeners are not notified on this path.
                realm.executeTransaction(transaction -> {
                    VideoDownload video;

                    if(finalUri != null) {
                        video = transaction.where(VideoDownload.class)
                                .equalTo("offlineKey", finalUri.toString())
                                .findFirst();
                    } else {
                        video = transaction.where(VideoDownload.class)
                                .equalTo("videoId", videoId)
                                .findFirst();
                    }

                    if (video != null) {
                        float progress = video.getPercentDownloaded();

                        if(progress < 100f) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("category", "Offline Download");
                            params.put("show_id", video.getShowId());
                            params.put("video_entry_id", video.getVideoEntryId());
                            params.put("video_id", video.getVideoId());
                            params.put("video_instance_id", video.getVideoInstanceId());
                            Analytics2.trackEvent("Offline Download Canceled", params);
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("category", "Offline Download");
                            params.put("show_id", video.getShowId());
                            params.put("video_entry_id", video.getVideoEntryId());
                            params.put("video_id", video.getVideoId());
                            params.put("video_instance_id", video.getVideoInstanceId());
                            Analytics2.trackEvent("Offline Download Deleted", params);
                        }

                        video.deleteFromRealm();
                    }
                });
            } else {
                // Only sendRemoveDownload is called here. The row is left in place, and onDownloadRemoved deletes rows by
                // offlineKey when it runs.
                DownloadService.sendRemoveDownload(appContext, CalneriaDownloadService.class, download.request.id, false);
            }
        }
    }

    /**
     * Delegates to the all-null mode of removeDownload.
     */
    public void removeAllDownloads(@Nullable Runnable callback) {
        this.removeDownload(null, null, callback);
    }

    /**
     * Works in two passes. Rows with a readCategory value go through removeDownload with that
     * value as the url. Then any row for the show that still has an offlineKey is deleted here,
     * with a cancel event when below 100 percent.
     */
    public void removeShowDownloads(long showId) {
        try(Realm realm = AppGraph.getInstance().getTracker()) {
            // The first query reads from the outer Realm, while each removeDownload call opens its
            // own.
            List<VideoDownload> results = realm.where(VideoDownload.class)
                    .equalTo("showId", showId)
                    .findAll();

            for(VideoDownload download : results) {
                if(download.readCategory() != null) {
                    removeDownload(download.readCategory(), download.getVideoId(), null);
                }
            }

            // Rows with a null offlineKey survive this second pass.
            realm.executeTransaction(transaction -> {
                List<VideoDownload> videos = transaction.where(VideoDownload.class)
                        .equalTo("showId", showId)
                        .isNotNull("offlineKey")
                        .findAll();

                for (VideoDownload video : videos) {
                    if(video.getPercentDownloaded() < 100f) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("category", "Offline Download");
                        params.put("show_id", video.getShowId());
                        params.put("video_entry_id", video.getVideoEntryId());
                        params.put("video_id", video.getVideoId());
                        params.put("video_instance_id", video.getVideoInstanceId());
                        Analytics2.trackEvent("Offline Download Canceled", params);
                    }
                    video.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Starts with no preferred video and resolution -1, so the default video selection is kept and
     * the video is picked by the language rule in startDownloadInternal.
     */
    public void startDownloadWithLanguage(@NonNull VideoEntry video, @Nullable String language, boolean isSubbed) {
        this.startDownloadInternal(video, null, -1, isSubbed);
    }

    /**
     * Same as startDownloadWithLanguage with a null language.
     */
    public void startDownload(@NonNull VideoEntry video, boolean isSubbed) {
        this.startDownloadWithLanguage(video, null, isSubbed);
    }

    /**
     * With no active user or no video list it returns without a toast.
     */
    public void startDownloadInternal(@NonNull VideoEntry originalVideo, @Nullable ContentEntry preferredVideo, int resolution, boolean isSubbed) {
        List<ContentEntry> contentEntries = originalVideo.getVideoList();
        UserProfile activeUser = AccountApi.getActiveAccount();

        if (activeUser == null || contentEntries == null) return;

        boolean isSubscribed = activeUser.isSubscribed();
        Context application = appContext.getApplicationContext();

        ContentEntry video;

        // A single entry is used even if preferredVideo names another.
        if (contentEntries.size() == 1) {
            video = contentEntries.get(0);
        } else {
            // Without a preferred video, pick one by language
            if (preferredVideo == null) {
                // Subscribed users match on the app language and others on English.
                // findMatchingVideo may return null, which leads to the toast below.
                String language = isSubscribed ? AppGraph.getInstance().getLanguage() : "en";
                video = originalVideo.findMatchingVideo(activeUser, language);
            } else {
                video = preferredVideo;
            }
        }

        if (video == null) {
            Toast.makeText(
                    application,
                    R.string.download_no_compatible_videos,
                    Toast.LENGTH_LONG).show();
            return;
        } else {
            // Only the first compatible instance is used. An empty list or a null first element
            // shows the same no-compatible toast.
            List<VideoInstance> compatibleVideoInstances = video.getVideoInstances(activeUser, resolution);

            if (compatibleVideoInstances.size() == 0) {
                Toast.makeText(
                        application,
                        R.string.download_no_compatible_videos,
                        Toast.LENGTH_LONG).show();
                return;
            }

            VideoInstance videoInstance = compatibleVideoInstances.get(0);

            if(videoInstance == null) {
                Toast.makeText(
                        application,
                        R.string.download_no_compatible_videos,
                        Toast.LENGTH_LONG).show();
                return;
            } else {
                String videoType = videoInstance.getVideoQuality().getVideoFormat().getName();
                String extension;
                // The format name maps to an extension: MPEG-DASH gives mpd, and MP4 or any other
                // name gives mp4.
                switch(videoType) {
                    case "MPEG-DASH":
                        extension = "mpd";
                        break;
                    case "MP4":
                    default:
                        extension = "mp4";
                        break;
                }

                long mediaType = originalVideo.getVideoEntryType().getId();
                String title;

                // The title depends on the entry type id. Id 2 uses the plain show title, 1 the
                // episode string with its number, 4 the extra string with its name, 3 the trailer
                // string, and any other id the show title.
                if (mediaType == 2L) {
                    title = originalVideo.getShowTitle();
                } else if (mediaType == 1L) {
                    title = appContext.getString(R.string.calneria_list_item_video_entry_episode_detailed_title, originalVideo.getShowTitle(), originalVideo.getEpisodeNumber());
                } else if (mediaType == 4L) {
                    title = appContext.getString(R.string.calneria_list_item_video_entry_extra, originalVideo.getShowTitle(), originalVideo.getName());
                } else if (mediaType == 3L) {
                    title = appContext.getString(R.string.calneria_list_item_video_entry_trailer, originalVideo.getShowTitle());
                } else {
                    title = originalVideo.getShowTitle();
                }

                // Only ids are captured for the async path. The callback re-reads ContentEntry and
                // VideoEntry by these ids from a new Realm.
                final long videoEntryId = originalVideo.getId();
                final long contentId = video.getId();

                // An expired instance, or one with no HTTP URL, is fetched again before the job
                // starts.
                if (videoInstance.isExpired() || videoInstance.getHttpUrl() == null) {
                    AppGraph appHost = AppGraph.getInstance();

                    VideoInstanceApi.fetchVideoInstance(videoInstance.getId(), videoInstance.getVideoId(), new ModelCallback<VideoInstance>() {
                        @Override
                        public void onResult(@Nullable VideoInstance entry, int status) {
                            // A non-200 status, a null result or a still-expired instance shows
                            // the prepare error and starts nothing.
                            if (status != 200 || entry == null || entry.isExpired()) {
                                Toast.makeText(
                                        appContext.getApplicationContext(),
                                        R.string.download_unable_to_prepare,
                                        Toast.LENGTH_LONG).show();
                                return;
                            }

                            try (Realm realm = appHost.getTracker()) {
                                ContentEntry resultVideo = realm.where(ContentEntry.class)
                                        .equalTo("id", contentId)
                                        .findFirst();
                                VideoEntry resultVideoEntry = realm.where(VideoEntry.class)
                                        .equalTo("id", videoEntryId)
                                        .findFirst();
                                startDownloadTask(entry, resultVideo, resultVideoEntry, extension, title, resolution);
                            }
                        }
                    });
                } else {
                    startDownloadTask(videoInstance, video, originalVideo, extension, title, resolution);
                }
            }
        }
    }

    /**
     * Logs the start event and shows the started toast, then builds the helper. Constructing the
     * DownloadJob reserves the row and prepares the helper, so nothing else needs calling.
     */
    public void startDownloadTask(@NonNull VideoInstance videoInstance, ContentEntry content, VideoEntry video, @NonNull String extension, @NonNull String title, int resolution) {
        Uri instanceUri = Uri.parse(videoInstance.getHttpUrl());
        Map<String, Object> params = new HashMap<>();
        params.put("category", "Offline Download");
        params.put("show_id", video.getShowId());
        params.put("video_entry_id", video.getId());
        params.put("video_id", content.getId());
        params.put("video_instance_id", videoInstance.getId());
        params.put("video_quality_id", videoInstance.getVideoQuality().getId());
        Analytics2.trackEvent("Offline Download Started", params);

        Toast.makeText(
                appContext.getApplicationContext(),
                R.string.calneria_offline_video_download_started,
                Toast.LENGTH_SHORT).show();

        // Arguments follow DownloadJob's constructor order: the title fills url, showId fills
        // mediaId, the entry id fills videoEntryId, the content id fills videoId, and the
        // extension fills quality.
        DownloadJob downloadJob = new DownloadJob(createDownloadHelper(instanceUri, extension), title, video.getShowId(), video.getId(), content.getId(), videoInstance.getId(), extension, resolution);
    }

    /**
     * Returns null for an unknown URI and for a download in state 4. The lookup uses the stripped
     * key, so URIs that differ only in their query give the same answer.
     */
    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(CalneriaDownloadService.stripQuery(uri).toString());
        return download != null && download.state != 4 ? download.request : null;
    }

    /**
     * Parses the strings stored by saveDownloadRequest, so "0.1.2" becomes StreamKey(0, 1, 2). No
     * matching row gives an empty list. A string with fewer than three dot-separated parts throws
     * ArrayIndexOutOfBoundsException, and a non-number part throws NumberFormatException.
     */
    public @NonNull
    List<StreamKey> getStreamKeys(Uri uri) {
        uri = CalneriaDownloadService.stripQuery(uri);
        String videoInstanceUrl = uri.toString();

        try(Realm realm = AppGraph.getInstance().getTracker()) {
            VideoDownload download = realm.where(VideoDownload.class)
                    .equalTo("videoInstanceUrl", videoInstanceUrl)
                    .findFirst();

            if(download == null) {
                return Collections.emptyList();
            }

            List<StreamKey> keys = new ArrayList<>();

            for(String keyString : download.getStreamKeys()) {
                String[] components = keyString.split("\\.");
                keys.add(new StreamKey(Integer.parseInt(components[0]), Integer.parseInt(components[1]), Integer.parseInt(components[2])));
            }

            return keys;
        }
    }

    /**
     * Matches rows on videoEntryId using the mediaId argument. findAll returns an empty result
     * rather than null when nothing matches.
     */
    public @NonNull
    List<VideoDownload> getOfflineVideos(long mediaId) {
        try(Realm realm = AppGraph.getInstance().getTracker()) {
            return realm.where(VideoDownload.class)
                    .equalTo("videoEntryId", mediaId)
                    .findAll();
        }
    }

    /**
     * Filters videoEntryId by the first argument and the row's videoId column by showId.
     */
    public @NonNull
    List<VideoDownload> getOfflineVideosForEntry(long videoEntryId, long showId) {
        try(Realm realm = AppGraph.getInstance().getTracker()) {
            return realm.where(VideoDownload.class)
                    .equalTo("videoEntryId", videoEntryId)
                    .equalTo("videoId", showId)
                    .findAll();
        }
    }

    /**
     * True only when a row matches both ids and reports isCompleted. A missing row returns false.
     */
    public boolean isDownloaded(long videoEntryId, long showId) {
        try(Realm realm = AppGraph.getInstance().getTracker()) {
            VideoDownload download = realm.where(VideoDownload.class)
                .equalTo("videoEntryId", videoEntryId)
                .equalTo("videoId", showId)
                .findFirst();

            if(download == null || !download.isCompleted()) {
                return false;
            }
            return true;
        }
    }

}
