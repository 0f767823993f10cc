package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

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
 * Mirrors download manager state into VideoDownload rows and a URL-keyed map, and notifies
 * listeners after each change.
 */
public class OfflineDownloadTracker implements l94.d {

    public static final String TAG = "CalneriaDownloadTracker";

    public interface DownloadsChangedListener {
        void onDownloadsChanged();
    }

    public final Context appContext;
    public final vi4.a dataSourceFactory;
    public final CopyOnWriteArraySet<DownloadsChangedListener> listeners;
    /**
     * Keyed by CalneriaDownloadService.stripQuery of the request URI. Every put, get and remove must
     * go through that same call, or the lookups miss.
     */
    public final HashMap<String, f94> downloads;
    public final k94 downloadIndex;

    public final gz3 databaseProvider;
    public final e24<i24> dataStore;

    /**
     * Expects exactly two inputs, the downloads map and a Context, and does nothing for any other
     * shape. Each tracked download with no VideoDownload row for its offlineKey gets p94.B with
     * its a.a value.
     */
    public static class StaleDownloadCleaner extends AsyncTask<Object, Void, Void> {
        @Override
        public Void doInBackground(Object[] input) {
            if(input == null || input.length != 2) {
                return null;
            }
            Map<String, f94> downloads = (Map<String, f94>) input[0];
            Context context = (Context) input[1];
            if (downloads == null) {
                return null;
            }
            try(dcf realm = AppHost.getInstance().getTracker()) {
                for(f94 info : downloads.values()) {
                    String url = CalneriaDownloadService.stripQuery(info.a.c).toString();
                    VideoDownload download = realm.F1(VideoDownload.class)
                        .I("offlineKey", url)
                        .X();
                    if(download == null)
                        p94.B(context, CalneriaDownloadService.class, info.a.a, false);
                }
            } catch(IllegalStateException ignored) {
            }

            return null;
        }
    }

    public OfflineDownloadTracker(Context context, vi4.a dataSourceFactory, l94 downloadManager) {
        // The application context is kept so the tracker holds no activity.
        this.appContext = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.e();
        databaseProvider = new gy3(context);

        // The listener is registered before loadDownloads, so the map is filled both from the
        // index and from callbacks.
        downloadManager.c(new TrackerListener());
        // Always null here. createDownloadHelper passes it on as is.
        dataStore = null;

        // Runs last because it needs downloadIndex and appContext already set.
        loadDownloads();
    }

    /**
     * Building a job reserves or refreshes the VideoDownload row for videoId. It then calls
     * helper.F(this), so a or b runs next.
     */
    public final class DownloadJob implements j94.b {
        public final j94 helper;
        public final String url;
        public final int resolution; // -1 keeps the default video selection, otherwise the maximum track resolution
        public long mediaId;
        public long videoId;
        public long videoEntryId;
        public long videoInstanceId;
        public String quality;

        public DownloadJob(j94 downloadHelper, String url, long mediaId, long videoEntryId, long videoId, long videoInstanceId, String quality, int resolution) {
            this.helper = downloadHelper;
            this.url = url;
            this.videoId = videoId;
            this.videoEntryId = videoEntryId;
            this.videoInstanceId = videoInstanceId;
            this.quality = quality;
            this.resolution = resolution;
            this.mediaId = mediaId;

            // Reserve the download entry with a percentage of 0.001
            try (dcf realm = AppHost.getInstance().getTracker()) {
                // Both the success and the error callback prepare the helper, so a failed write
                // still reaches a or b. saveDownloadRequest then returns early when no row exists
                // for videoId.
                realm.T0(transaction -> {
                    VideoEntry videoEntry = transaction.F1(VideoEntry.class)
                            .G("id", videoEntryId)
                            .X();

                    ContentEntry videoToDownload = transaction.F1(ContentEntry.class)
                            .G("id", videoId)
                            .X();

                    TvShow show = transaction.F1(TvShow.class).G("id", mediaId).X();

                    VideoDownload download = transaction.F1(VideoDownload.class)
                            .G("videoId", videoId)
                            .X();

                    // Only a new row starts at 0.001 and downloading. An existing row keeps its
                    // progress, but its failed flag is always cleared.
                    if (download == null) {
                        download = new VideoDownload();

                        download.setVideo(videoToDownload);
                        download.setPercentDownloaded(0.001f);
                        download.setDownloading(true);
                    }

                    download.setFailed(false);
                    download.setResolution(resolution);

                    ImageInfo thumbnail;
                    List<ImageInstance> thumbnailElements = RealmRxUtils.collectMatchingItems(videoEntry.getImages(), 3, 3L, 4L);
                    String thumbSrc = null;

                    // Only the first matching image is used. An empty list leaves thumbSrc null.
                    if (thumbnailElements.size() > 0) {
                        thumbnail = thumbnailElements.get(0).getImage();
                        if (thumbnail != null) {
                            thumbSrc = thumbnail.getUrl();
                            la2.D(appContext)
                                    .s(thumbSrc)
                                    .K1();
                        }
                    }

                    ImageInstance portrait = videoEntry.getPortraitImage();
                    String coverSrc = null;

                    if (portrait != null && (thumbnail = portrait.getImage()) != null) {
                        coverSrc = thumbnail.getUrl();
                        la2.D(appContext)
                                .s(coverSrc)
                                .K1();
                    }

                    UserProfile activeUser = AccountApi.getActiveAccount();

                    // Without an active user the row gets 2 days and a renewal limit of 10. With
                    // one it gets up to 30 days and a limit of 5.
                    if (activeUser == null) {
                        download.setExpirationDays(2);
                        download.setRenewalLimit(10);
                    } else {
                        int duration = 30;

                        if (videoToDownload != null) {
                            // The right is looked up under "SVOD" when the user has that plan,
                            // otherwise under "AVOD".
                            String profile = activeUser.hasPlan("SVOD") ? "SVOD" : "AVOD";
                            VideoRight right = videoToDownload.getRight(profile);
                            if (right != null) {
                                Date expirationDate = right.getEndDate();
                                if (expirationDate != null) {
                                    yhg now = new yhg(CalneriaClient.getServerDate());
                                    yhg expiration = new yhg(expirationDate);
                                    // The count from fig.N(now, expiration).W() is clamped to
                                    // 1..30. For example, 45 gives 30, 12 gives 12, and 0 or a
                                    // negative count gives 1, so a right that has already ended
                                    // still gets one day.
                                    fig numDays = fig.N(now, expiration);
                                    duration = Math.min(30, numDays.W());
                                    duration = Math.max(1, duration);
                                }
                            }
                        }

                        download.setExpirationDays(duration);
                        download.setRenewalLimit(5);
                    }

                    download.setDescription(videoEntry.getDescription());
                    download.setSeasonNumber(videoEntry.getSeasonNumber());
                    download.setVideoInstanceId(videoInstanceId);
                    download.setWatched(false);
                    download.setDuration(videoEntry.getDuration());
                    download.setDownloadDate(CalneriaClient.getServerDate());
                    download.setThumbnailUrl(thumbSrc);
                    download.setCoverUrl(coverSrc);
                    download.setEpisodeNumber(videoEntry.getEpisodeNumber());
                    download.setTitle(videoEntry.getTitle());
                    download.setExtraTitle(videoEntry.getExtraTitle());
                    download.setVideoEntryId(videoEntryId);
                    download.setMediaType(videoEntry.getMediaType().getId());
                    download.setFileExtension(quality);
                    download.setReleaseDate(videoEntry.getReleaseDate());

                    Language primaryMetadataLanguage = videoToDownload != null ? videoToDownload.getPrimaryLanguage() : null;
                    
                    if (primaryMetadataLanguage != null) {
                        download.setLanguageCode(primaryMetadataLanguage.getCode());
                        download.setLanguageName(primaryMetadataLanguage.getName());
                    }

                    download.setShowId(mediaId);

                    if (show != null) {
                        download.setShowName(show.getName());
                        Rating classification = show.getRating();
                        if (classification != null) {
                            download.setRating(classification.getLabel());
                        }
                        download.setShowYear(show.getYear());
                        download.setShowPosterUrl(show.getPosterUrl());
                    }

                    VideoProgress progress = videoEntry.getProgress();
                    if (progress != null) {
                        download.setProgressPosition(progress.getPosition());
                        download.setProgressDuration(progress.getDuration());
                        download.setWatched(progress.isWatched());
                        long downloadedAt = progress.getUpdatedAt();
                        // An updatedAt of 0 falls back to createdAt.
                        downloadedAt = downloadedAt == 0 ? progress.getCreatedAt() : downloadedAt;
                        download.setProgressDate(new Date(downloadedAt));
                    }

                    transaction.p1(download);
                }, () -> helper.F(this), (error) -> helper.F(this));
            }
        }

        private o94 getRequest() {
            return this.helper.s(pm4.j0(this.url));
        }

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
         * A renderer counts only if it has at least one track group and its type is 1, 2 or 3.
         */
        private boolean hasSupportedTrack(ig4.a mappedTrackInfo, int rendererIndex) {
            cc4 trackGroups = mappedTrackInfo.g(rendererIndex);
            if (trackGroups.a == 0) {
                return false;
            }
            int trackType = mappedTrackInfo.e(rendererIndex);
            return isSupportedTrackType(trackType);
        }

        private void downloadWholeStream() {
            o94 request = getRequest();
            saveDownloadRequest(request);
        }

        /**
         * Runs in two steps. A count comes first, and when no row exists for videoId nothing is
         * written and p94.y is never called. After the transaction commits, listeners are
         * notified, p94.y is called with the request, and the show is loaded if it isn't stored
         * yet.
         */
        private void saveDownloadRequest(@z0 o94 request) {
            String url = CalneriaDownloadService.stripQuery(request.c).toString();
            AppHost appHost = AppHost.getInstance();
            try (dcf realm = appHost.getTracker()) {
                long numResults = realm.F1(VideoDownload.class)
                    .G("videoId", videoId)
                    .p();

                if(numResults == 0L) {
                    return;
                }
            }

            try (dcf realm = appHost.getTracker()) {
                realm.S0(transaction -> {
                    VideoDownload download = transaction.F1(VideoDownload.class)
                            .G("videoId", videoId)
                            .X();
                    if (download == null) {
                        return;
                    }

                    // The offlineKey is stored after stripQuery so it matches the keys used by the
                    // downloads map and by the a, b and StaleDownloadCleaner lookups on
                    // offlineKey.
                    download.setOfflineKey(url);
                    download.setVideoInstanceUrl(request.c.toString());

                    List<String> keySet = new ArrayList<>();
                    // Each key is stored through toString and read back by getStreamKeys, which
                    // splits on "." into exactly three integers. The string form must stay
                    // "a.b.c", for example "0.1.2" becomes x94(0, 1, 2), or reading it back
                    // throws.
                    for (x94 key : request.d) {
                        keySet.add(key.toString());
                    }

                    download.setDownloading(true);
                    download.setStreamKeys(keySet);

                    transaction.p1(download);
                }, () -> {
                    notifyListeners();

                    p94.y(appContext, CalneriaDownloadService.class, request, false);

                    try (dcf loadRealm = appHost.getTracker()) {
                        if (loadRealm.F1(TvShow.class).G("id", mediaId).p() == 0) {
                            PageLoader2.loadShowById(mediaId, new PageLoadCallback(this, appHost));
                        }
                    }
                });
            }
        }

        @Override
        public void a(j94 downloadHelper) {
            // With no periods the whole request is saved and the helper is released right away
            // with G.
            if (downloadHelper.w() == 0) {
                ul4.b(TAG, "No periods found. Downloading entire stream.");
                downloadWholeStream();
                helper.G();
                return;
            }
            // The track info of period 0 drives the selection for every period in the loop below.
            ig4.a mappedTrackInfo = helper.u(0);
            if (!hasDownloadableContent(mappedTrackInfo)) {
                ul4.b(TAG, "No dialog content. Downloading entire stream.");
                downloadWholeStream();
                helper.G();
                return;
            }
            for (int periodIndex = 0; periodIndex < helper.w(); periodIndex++) {
                helper.h(periodIndex);
                // Update the selected tracks for all renderers in the period.
                for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.c(); rendererIndex++) {
                    int trackType = mappedTrackInfo.e(rendererIndex);
                    cc4 trackGroups = mappedTrackInfo.g(rendererIndex);
                    if (trackGroups.a != 0) {
                        // Types 1 and 3 take j94.p with no overrides. Type 2 depends on
                        // resolution, and any other type is left as the helper set it.
                        switch (trackType) {
                            case 1:
                            case 3:
                                helper.f(periodIndex, rendererIndex, j94.p, Collections.emptyList());
                                break;
                            case 2:
                                if (resolution == -1) {
                                    helper.f(periodIndex, rendererIndex, j94.p, Collections.emptyList());
                                } else {
                                    // Per group, the best value is the highest o not above
                                    // resolution, and every track with that value is selected.
                                    // With o values 360, 720 and 1080 and a resolution of 720, all
                                    // tracks at 720 are picked. If no track is at or below the
                                    // limit, bestResolution stays 0 and only tracks whose o is 0
                                    // are selected, which can leave the array empty.
                                    for(int groupIndex = 0; groupIndex < trackGroups.a; groupIndex++) {
                                        gg4.f override;
                                        bc4 trackGroup = trackGroups.a(groupIndex);
                                        List<Integer> selected = new ArrayList<>();
                                        int bestResolution = 0;
                                        int bestBitrate = 0;

                                        for(int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                                            ny3 track = trackGroup.a(trackIndex);
                                            if(track.o <= resolution && bestResolution < track.o) {
                                                bestResolution = track.o;
                                                bestBitrate = track.e;
                                            } else if(bestResolution == track.o && bestBitrate < track.e) {
                                                bestBitrate = track.e;
                                            }
                                        }

                                        // Select every track with the best resolution found
                                        for(int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                                            if(trackGroup.a(trackIndex).o == bestResolution) {
                                                selected.add(trackIndex);
                                            }
                                        }

                                        int[] selectedArray = new int[selected.size()];
                                        for(int i = 0; i < selected.size(); i++) {
                                            selectedArray[i] = selected.get(i);
                                        }

                                        override = new gg4.f(groupIndex, selectedArray);
                                        helper.f(periodIndex, rendererIndex, j94.p, Collections.singletonList(override));
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            o94 downloadRequest = getRequest();
            // With no stream keys nothing is downloaded. The reserved row is deleted, and a cancel
            // event is logged if it was below 100.
            if (downloadRequest.d.isEmpty()) {
                try (dcf realm = AppHost.getInstance().getTracker()) {
                    realm.O0(transaction -> {
                        VideoDownload download = transaction.F1(VideoDownload.class)
                                .G("videoId", videoId)
                                .X();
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

                            download.Eb();
                        }
                    });
                }
                return;
            }

            saveDownloadRequest(downloadRequest);
        }

        @Override
        public void b(j94 downloadHelper, IOException e) {
            try (dcf realm = AppHost.getInstance().getTracker()) {
                realm.O0(transaction -> {
                    VideoDownload download = transaction.F1(VideoDownload.class)
                            .G("videoId", videoId)
                            .X();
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

                        download.Eb();
                    }
                });
            }
            Toast.makeText(
                    appContext.getApplicationContext(),
                    R.string.download_start_error,
                    Toast.LENGTH_LONG).show();
        }

        public boolean hasDownloadableContent(ig4.a mappedTrackInfo) {
            for (int i = 0; i < mappedTrackInfo.c(); i++) {
                if (hasSupportedTrack(mappedTrackInfo, i)) {
                    return true;
                }
            }
            return false;
        }

        public void prepareHelper() {
            helper.F(this);
        }

        public void releaseHelper() {
            helper.G();
        }
    }

    public void removeListener(DownloadsChangedListener listener) {
        listeners.remove(listener);
    }

    /**
     * c, d and e just forward to the m94 helpers with this listener.
     */
    public class TrackerListener implements l94.d {
        @Override
        public void c(l94 downloadManager, aa4 requirements, int notMetReasons) {
            m94.e(this, downloadManager, requirements, notMetReasons);
        }

        @Override
        public void a(l94 downloadManager, f94 download) {
            // Keeps the map and listeners in step with the download manager. The key uses the same
            // stripQuery form as everywhere else.
            downloads.put(CalneriaDownloadService.stripQuery(download.a.c).toString(), download);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void b(l94 downloadManager, f94 download) {
            downloads.remove(CalneriaDownloadService.stripQuery(download.a.c).toString());
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void d(l94 downloadManager) {
            m94.c(this, downloadManager);
        }

        @Override
        public void e(l94 downloadManager) {
            m94.d(this, downloadManager);
        }
    }

    private void loadDownloads() {
        // The cursor is closed by try-with-resources. The cleaner starts only after every entry is
        // in the map, and an IOException skips the cleaner.
        try (h94 loadedDownloads = downloadIndex.d()) {
            while (loadedDownloads.moveToNext()) {
                f94 download = loadedDownloads.R2();
                String url = CalneriaDownloadService.stripQuery(download.a.c).toString();
                downloads.put(url, download);
            }
            // The live map is passed to the background task, not a snapshot.
            new StaleDownloadCleaner().execute(downloads, appContext);
        } catch (IOException exception) {
            ul4.m(TAG, "Failed to query downloads", exception);
        }
    }

    /**
     * Type 0 builds the helper with the data source, provider and dataStore, and type 3 uses the
     * stripped URI. Any other type throws IllegalStateException, which startDownloadTask does not
     * catch.
     */
    private j94 createDownloadHelper(Uri uri, String extension) {
        int type = pm4.l0(uri, extension);
        switch (type) {
            case 0:
                return j94.k(uri, dataSourceFactory, databaseProvider, dataStore, j94.p);
            case 3:
                return j94.o(uri, CalneriaDownloadService.stripQuery(uri).toString());
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Updates the row whose offlineKey matches the stripped URI, based on download.b. State 4 sets
     * the failed flag, state 3 sets 100 and clears failed, and any other state copies download.b()
     * as the progress.
     */
    @Override
    public void a(l94 downloadManager, f94 download) {
        String url = CalneriaDownloadService.stripQuery(download.a.c).toString();
        AppHost appHost = AppHost.getInstance();

        if(download.b == 4) {
            try(dcf realm = appHost.getTracker()) {
                realm.S0(transaction -> {
                    VideoDownload result = transaction.F1(VideoDownload.class)
                            .I("offlineKey", url)
                            .X();

                    if (result != null) {
                        result.setFailed(true);
                    }

                }, () -> {
                    notifyListeners();
                });
            }
        } else if(download.b == 3) {
            try(dcf realm = appHost.getTracker()) {
                realm.S0(transaction -> {
                    VideoDownload result = transaction.F1(VideoDownload.class)
                            .I("offlineKey", url)
                            .X();

                    if (result != null) {
                        result.setPercentDownloaded(100f);
                        result.setFailed(false);
                        transaction.p1(result);
                    }

                }, () -> {
                    notifyListeners();
                });
            }
        } else {
            try(dcf realm = appHost.getTracker()) {
                realm.S0(transaction -> {
                    VideoDownload result = transaction.F1(VideoDownload.class)
                            .I("offlineKey", url)
                            .X();

                    if (result != null) {
                        // Never report less than 0.001
                        result.setPercentDownloaded(Math.max(download.b(), 0.001F));
                        transaction.p1(result);
                    }
                }, () -> {
                    notifyListeners();
                });
            }
        }
    }

    /**
     * The count of rows at 100 is taken before the transaction, because the row is deleted inside
     * it. The "deleted" toast shows only when that count was above zero.
     */
    @Override
    public void b(l94 downloadManager, f94 download) {
        Uri uri = CalneriaDownloadService.stripQuery(download.a.c);

        try(dcf realm = AppHost.getInstance().getTracker()) {
            long numResults = realm.F1(VideoDownload.class)
                .I("offlineKey", uri.toString())
                .H0("percentDownloaded", 100.0f)
                .p();

            boolean shouldNotify = numResults > 0;

            realm.S0(transaction -> {
                VideoDownload result = transaction.F1(VideoDownload.class)
                        .I("offlineKey", uri.toString())
                        .X();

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

                    result.Eb();
                }
            }, () -> {
                if (shouldNotify) {
                    Toast.makeText(
                        appContext.getApplicationContext(),
                        R.string.calneria_offline_video_download_deleted,
                        Toast.LENGTH_SHORT).show();
                }

                notifyListeners();
            });
        }
    }

    private void notifyListeners() {
        for (DownloadsChangedListener listener : listeners) {
            listener.onDownloadsChanged();
        }
    }

    public void addListener(DownloadsChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * Works in three modes. When url and videoId are both null, p94.B is called for every tracked
     * download, all VideoDownload rows are cleared, and callback runs on success or error. When
     * url is given, it is looked up in the map after stripQuery. Otherwise the row is found by
     * videoId. The callback is used only in the all-null mode.
     */
    public void removeDownload(@a1 String url, Long videoId, @a1 Runnable callback) {
        Uri uri = null;

        if(url == null && videoId == null) {
            try(dcf realm = AppHost.getInstance().getTracker()) {
                for (f94 info : downloads.values()) {
                    p94.B(appContext, CalneriaDownloadService.class, info.a.a, false);
                }
                realm.T0(transaction -> {
                    transaction.M0(VideoDownload.class);
                }, () -> {
                    if(callback != null) callback.run();
                }, (error) -> {
                    if(callback != null) callback.run();
                });

            }
            return;
        } else if(url != null) {
            uri = CalneriaDownloadService.stripQuery(Uri.parse(url));
        }

        try(dcf realm = AppHost.getInstance().getTracker()) {
            f94 download = null;

            if(uri != null) {
                download = downloads.get(uri.toString());
            }

            if (download == null) {
                Uri finalUri = uri;
                realm.O0(transaction -> {
                    VideoDownload video;

                    if(finalUri != null) {
                        video = transaction.F1(VideoDownload.class)
                                .I("offlineKey", url)
                                .X();
                    } else {
                        video = transaction.F1(VideoDownload.class)
                                .G("videoId", videoId)
                                .X();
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

                        video.Eb();
                    }
                });
            } else {
                // Only p94.B is called here. The row is left in place, and b deletes rows by
                // offlineKey when it runs.
                p94.B(appContext, CalneriaDownloadService.class, download.a.a, false);
            }
        }
    }

    public void removeAllDownloads(@a1 Runnable callback) {
        this.removeDownload(null, null, callback);
    }

    /**
     * First hands every row with a non-null readCategory to removeDownload. A second pass then
     * deletes the show's rows matched through D0 on offlineKey, logging a cancel for those below
     * 100.
     */
    public void removeShowDownloads(long showId) {
        try(dcf realm = AppHost.getInstance().getTracker()) {
            List<VideoDownload> results = realm.F1(VideoDownload.class)
                    .G("showId", showId)
                    .V();

            for(VideoDownload download : results) {
                if(download.readCategory() != null) {
                    removeDownload(download.readCategory(), download.getVideoId(), null);
                }
            }

            realm.O0(transaction -> {
                List<VideoDownload> videos = transaction.F1(VideoDownload.class)
                        .G("showId", showId)
                        .D0("offlineKey")
                        .V();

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
                    video.Eb();
                }
            });
        }
    }

    /**
     * Always passes -1, which keeps the default video selection.
     */
    public void startDownloadWithLanguage(@z0 VideoEntry video, @a1 String language, boolean isSubbed) {
        this.startDownloadInternal(video, null, -1, isSubbed);
    }

    public void startDownload(@z0 VideoEntry video, boolean isSubbed) {
        this.startDownloadWithLanguage(video, null, isSubbed);
    }

    /**
     * Returns without a message when there is no active user or no video list. A single entry is
     * used even when preferredVideo is given.
     */
    public void startDownloadInternal(@z0 VideoEntry originalVideo, @a1 ContentEntry preferredVideo, int resolution, boolean isSubbed) {
        List<ContentEntry> contentEntries = originalVideo.getVideos();
        UserProfile activeUser = AccountApi.getActiveAccount();

        if (activeUser == null || contentEntries == null) return;

        boolean isSubscribed = activeUser.isSubscribed();
        Context application = appContext.getApplicationContext();

        ContentEntry video;

        if (contentEntries.size() == 1) {
            video = contentEntries.get(0);
        } else {
            // Without a preferred video, pick one by language
            if (preferredVideo == null) {
                // Subscribed users get the app language, and everyone else gets "en".
                String language = isSubscribed ? AppHost.getInstance().getLanguage() : "en";
                video = originalVideo.findVideo(activeUser, language);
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
            List<VideoInstance> compatibleVideoInstances = video.getCompatibleInstances(activeUser, resolution);

            if (compatibleVideoInstances.size() == 0) {
                Toast.makeText(
                        application,
                        R.string.download_no_compatible_videos,
                        Toast.LENGTH_LONG).show();
                return;
            }

            // The first compatible instance is always the one used.
            VideoInstance videoInstance = compatibleVideoInstances.get(0);

            if(videoInstance == null) {
                Toast.makeText(
                        application,
                        R.string.download_no_compatible_videos,
                        Toast.LENGTH_LONG).show();
                return;
            } else {
                String videoType = videoInstance.getQuality().getFormat().getName();
                String extension;
                // "MPEG-DASH" maps to mpd. Anything else, including "MP4", maps to mp4, and the
                // result feeds pm4.l0.
                switch(videoType) {
                    case "MPEG-DASH":
                        extension = "mpd";
                        break;
                    case "MP4":
                    default:
                        extension = "mp4";
                        break;
                }

                long mediaType = originalVideo.getMediaType().getId();
                String title;

                // The title depends on the media type: 1 uses the episode format, 4 the extra
                // format, 3 the trailer format, and 2 or any other value the plain title.
                if (mediaType == 2L) {
                    title = originalVideo.getTitle();
                } else if (mediaType == 1L) {
                    title = appContext.getString(R.string.calneria_list_item_video_entry_episode_detailed_title, originalVideo.getTitle(), originalVideo.getEpisodeNumber());
                } else if (mediaType == 4L) {
                    title = appContext.getString(R.string.calneria_list_item_video_entry_extra, originalVideo.getTitle(), originalVideo.getExtraTitle());
                } else if (mediaType == 3L) {
                    title = appContext.getString(R.string.calneria_list_item_video_entry_trailer, originalVideo.getTitle());
                } else {
                    title = originalVideo.getTitle();
                }

                // Only the ids are captured. The callback re-reads ContentEntry and VideoEntry
                // from the store by id instead of reusing these objects.
                final long videoEntryId = originalVideo.getId();
                final long contentId = video.getId();

                // An expired instance or one with no URL is fetched again. The result must have
                // status 200, be non-null and not be expired, or only a toast is shown.
                if (videoInstance.isExpired() || videoInstance.getUrl() == null) {
                    AppHost appHost = AppHost.getInstance();

                    VideoInstanceApi.fetchVideoInstance(videoInstance.getId(), videoInstance.getVideoId(), new ModelCallback<VideoInstance>() {
                        @Override
                        public void onResult(@a1 VideoInstance entry, int status) {
                            if (status != 200 || entry == null || entry.isExpired()) {
                                Toast.makeText(
                                        appContext.getApplicationContext(),
                                        R.string.download_unable_to_prepare,
                                        Toast.LENGTH_LONG).show();
                                return;
                            }

                            try (dcf realm = appHost.getTracker()) {
                                ContentEntry resultVideo = realm.F1(ContentEntry.class)
                                        .G("id", contentId)
                                        .X();
                                VideoEntry resultVideoEntry = realm.F1(VideoEntry.class)
                                        .G("id", videoEntryId)
                                        .X();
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
     * The job is not stored anywhere, because its constructor writes the row and prepares the
     * helper. Arguments map by position: title becomes the job's url, the show id its mediaId,
     * video's id its videoEntryId, and content's id its videoId.
     */
    public void startDownloadTask(@z0 VideoInstance videoInstance, ContentEntry content, VideoEntry video, @z0 String extension, @z0 String title, int resolution) {
        Uri instanceUri = Uri.parse(videoInstance.getUrl());
        Map<String, Object> params = new HashMap<>();
        params.put("category", "Offline Download");
        params.put("show_id", video.getShowId());
        params.put("video_entry_id", video.getId());
        params.put("video_id", content.getId());
        params.put("video_instance_id", videoInstance.getId());
        params.put("video_quality_id", videoInstance.getQuality().getId());
        Analytics2.trackEvent("Offline Download Started", params);

        Toast.makeText(
                appContext.getApplicationContext(),
                R.string.calneria_offline_video_download_started,
                Toast.LENGTH_SHORT).show();

        DownloadJob downloadJob = new DownloadJob(createDownloadHelper(instanceUri, extension), title, video.getShowId(), video.getId(), content.getId(), videoInstance.getId(), extension, resolution);
    }

    /**
     * Returns null for an unknown URI or a download in state 4.
     */
    public o94 getDownloadRequest(Uri uri) {
        f94 download = downloads.get(CalneriaDownloadService.stripQuery(uri).toString());
        return download != null && download.b != 4 ? download.a : null;
    }

    /**
     * Looks up the row by the stripped URI in videoInstanceUrl, and returns an empty list when
     * there is none.
     */
    public @z0
    List<x94> getStreamKeys(Uri uri) {
        uri = CalneriaDownloadService.stripQuery(uri);
        String videoInstanceUrl = uri.toString();

        try(dcf realm = AppHost.getInstance().getTracker()) {
            VideoDownload download = realm.F1(VideoDownload.class)
                    .I("videoInstanceUrl", videoInstanceUrl)
                    .X();

            if(download == null) {
                return Collections.emptyList();
            }

            List<x94> keys = new ArrayList<>();

            for(String keyString : download.getStreamKeys()) {
                String[] components = keyString.split("\\.");
                keys.add(new x94(Integer.parseInt(components[0]), Integer.parseInt(components[1]), Integer.parseInt(components[2])));
            }

            return keys;
        }
    }

    public @z0
    List<VideoDownload> getOfflineVideos(long mediaId) {
        try(dcf realm = AppHost.getInstance().getTracker()) {
            return realm.F1(VideoDownload.class)
                    .G("videoEntryId", mediaId)
                    .V();
        }
    }

    public @z0
    List<VideoDownload> getOfflineVideosForEntry(long videoEntryId, long showId) {
        try(dcf realm = AppHost.getInstance().getTracker()) {
            return realm.F1(VideoDownload.class)
                    .G("videoEntryId", videoEntryId)
                    .G("videoId", showId)
                    .V();
        }
    }

    /**
     * Returns true only when a row exists and reports isCompleted.
     */
    public boolean isDownloaded(long videoEntryId, long showId) {
        try(dcf realm = AppHost.getInstance().getTracker()) {
            VideoDownload download = realm.F1(VideoDownload.class)
                .G("videoEntryId", videoEntryId)
                .G("videoId", showId)
                .X();

            if(download == null || !download.isCompleted()) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void c(l94 downloadManager, aa4 requirements, int notMetReasons) {
        m94.e(this, downloadManager, requirements, notMetReasons);
    }

    @Override
    public void d(l94 downloadManager) {}

    @Override
    public void e(l94 downloadManager) {}

}
