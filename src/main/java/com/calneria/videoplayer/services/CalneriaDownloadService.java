/*
 * Runs the app's ExoPlayer download service: it supplies the app-wide DownloadManager, a job
 * scheduler and every notification the service shows. Each refresh of the foreground notification
 * first copies ExoPlayer's progress into the matching VideoDownload records in Realm. It then
 * reads those records back to count unfinished downloads and to title the notification after the
 * one furthest along. When a download completes or fails, onDownloadChanged posts a separate
 * notification that deep-links through the Router and updates the same record. Downloads and
 * records are matched by the request URI with its query removed (stripQuery) against the
 * offlineKey field.
 */
package com.calneria.videoplayer.services;

import io.realm.Realm;
import io.realm.Sort;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.calneria.routing.Router;

import java.util.Date;
import java.util.List;

import unnamed.AppComponentProvider;
import unnamed.AppGraph;
import unnamed.DownloadNotificationBuilder;
import unnamed.PageCallback;
import unnamed.R;
import unnamed.RouteData;
import unnamed.RoutePattern;
import unnamed.RouteRegistry;
import unnamed.VideoApiClient;
import unnamed.VideoDownload;
import unnamed.VideoEntry;
import unnamed.VideoProgress;

/**
 * The Router and the notification builder are created lazily on first use and then kept in public
 * fields for the life of the service instance.
 */
public class CalneriaDownloadService extends DownloadService {
    /**
     * Same value as JOB_ID, which is the id the default constructor actually hands to
     * DownloadService for the foreground notification.
     */
    public static final int FOREGROUND_NOTIFICATION_ID = 900;
    public static final int JOB_ID = 900;
    /**
     * Static counter shared across instances: each completion or failure notification takes the
     * current value and then increments it, so result notifications stack instead of replacing
     * each other, and none of them reuses the foreground id 900.
     */
    public static int nextNotificationId = 901;
    public DownloadNotificationBuilder notificationBuilder;
    @Nullable
    public Router router;
    /**
     * Used both for the channel DownloadService creates in the constructor and for the
     * DownloadNotificationBuilder, so every notification posted here lands in the same channel.
     */
    public static final String DOWNLOAD_CHANNEL_ID = "download_channel";

    /**
     * The 1000L is DownloadService's foreground notification update interval in milliseconds, so
     * getForegroundNotification runs about once a second while downloads are active.
     */
    public CalneriaDownloadService() {
        // JOB_ID is passed as the notification id and reused for the scheduler in getScheduler(), so the
        // foreground notification and the job share 900.
        super(JOB_ID, 1000L, DOWNLOAD_CHANNEL_ID, R.string.exo_download_notification_channel_name, R.string.calneria_offline_video_notification_channel_description);
    }

    /**
     * Builds the tap action for the foreground notification: an ACTION_VIEW intent to the default
     * activity for the Application_offline_shows route. When the router has no such route, null is
     * returned and passed to the builder as is.
     */
    private PendingIntent createOfflineShowsIntent() {
        AppGraph app = AppGraph.getInstance();
        RoutePattern pattern = getRouter().findRoute("Application_offline_shows");
        PendingIntent pendingIntent = null;
        if (pattern != null) {
            // toUriWithAllQuery(null) renders the pattern with no parameters; the scheme is then
            // replaced with the value AppGraph.getLastUpdated returns.
            Uri routeUri = pattern.toUriWithAllQuery(null);
            Uri dataUri = routeUri.buildUpon()
                    .scheme(app.getLastUpdated())
                    .build();
            Intent resultIntent = new Intent(Intent.ACTION_VIEW, dataUri, this, app.getDefaultActivity());
            resultIntent.addCategory(Intent.CATEGORY_DEFAULT);
            resultIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            // A fixed request code of 0 with FLAG_UPDATE_CURRENT makes repeated calls update one
            // matching PendingIntent rather than create a new one on every notification refresh.
            pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return pendingIntent;
    }

    @NonNull
    private Router getRouter() {
        if (router == null) {
            router = new Router(getApplication());
        }
        return router;
    }

    @NonNull
    public DownloadNotificationBuilder getNotificationBuilder() {
        if (notificationBuilder == null) {
            notificationBuilder = new DownloadNotificationBuilder(this, DOWNLOAD_CHANNEL_ID);
        }
        return notificationBuilder;
    }

    @NonNull
    public RouteRegistry getRequirements() {
        return RouteRegistry.getInstance();
    }

    @Override
    protected DownloadManager getDownloadManager() {
        // The application object must implement AppComponentProvider, or this cast throws
        // ClassCastException. A null manager is turned into a RuntimeException so the service
        // fails as soon as DownloadService asks for it.
        DownloadManager downloadManager = ((AppComponentProvider) getApplication()).getAppComponent().getDownloadManager();
        if (downloadManager == null) {
            throw new RuntimeException("Failed to start DownloadService with null DownloadManager");
        }
        return downloadManager;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        try {
            AppGraph app = AppGraph.getInstance();
            long downloadsWithErrors;
            // Try-with-resources closes this Realm before the notification is built; the later
            // query opens a second instance.
            try (Realm realm = AppGraph.getInstance().getTracker()) {
                realm.executeTransaction(trans -> {
                    for (Download download : downloads) {
                        VideoDownload videoDownload = trans.where(VideoDownload.class)
                                .equalTo("offlineKey", stripQuery(download.request.uri).toString())
                                .findFirst();
                        if (videoDownload != null) {
                            // getPercentDownloaded is negative (C.PERCENTAGE_UNSET, -1) while the
                            // total size is unknown. The max lifts both that and a true 0 to
                            // 0.001, so -1 is stored as 0.001 and 42.5 stays 42.5.
                            videoDownload.writePercentDownloaded(Math.max(download.getPercentDownloaded(), 0.001f));
                        }
                    }
                });
                // Counts records below 100% whose downloadError is not true, that is, unfinished
                // downloads without an error. This count, not ExoPlayer's list, drives the title
                // and the icon below.
                downloadsWithErrors = realm.where(VideoDownload.class)
                        .lessThan("percentDownloaded", 100f)
                        .notEqualTo("downloadError", true)
                        .count();
            }
            int downloadCount = (int) downloadsWithErrors;
            int downloadCountStarting = 0;
            int downloadCountRemoving = 0;
            Download currentDownload = null;
            for (Download download : downloads) {
                // State 2 is ExoPlayer's Download.STATE_DOWNLOADING and state 5 is STATE_REMOVING;
                // these two tallies only choose the fallback text and title.
                if (download.state == 2) {
                    ++downloadCountStarting;
                    if (currentDownload == null) {
                        currentDownload = download;
                    }
                } else if (download.state == 5) {
                    ++downloadCountRemoving;
                }
            }
            String videoName = null;
            try (Realm tracker = AppGraph.getInstance().getTracker()) {
                // Among the unfinished, error-free records, the one with the highest
                // percentDownloaded names the notification.
                VideoDownload currentVideoDownload = tracker.where(VideoDownload.class)
                        .lessThan("percentDownloaded", 100f)
                        .notEqualTo("downloadError", true)
                        .sort("percentDownloaded", Sort.DESCENDING)
                        .findFirst();

                if (currentVideoDownload != null) {
                    // readDownloadedBytes selects the title format: 1 is episode, 2 is feature, 4
                    // is extra and 3 is trailer. Any other value leaves videoName null.
                    if (currentVideoDownload.readDownloadedBytes() == 1L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_episode_title, currentVideoDownload.readThumbnailUrl(), currentVideoDownload.readLastError());
                    } else if (currentVideoDownload.readDownloadedBytes() == 2L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_feature_title, currentVideoDownload.readThumbnailUrl());
                    } else if (currentVideoDownload.readDownloadedBytes() == 4L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_extra_title, currentVideoDownload.readThumbnailUrl(), currentVideoDownload.readLocalPath());
                    } else if (currentVideoDownload.readDownloadedBytes() == 3L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_trailer_title, currentVideoDownload.readThumbnailUrl(), currentVideoDownload.readLocalPath());
                    }
                }
            }
            String contentText = videoName;
            // Without a named record, the text falls back to the library's downloading string,
            // then to its removing string; with neither it stays null.
            if (contentText == null) {
                if (downloadCountStarting > 0) {
                    contentText = getString(R.string.exo_download_downloading);
                } else if (downloadCountRemoving > 0) {
                    contentText = getString(R.string.exo_download_removing);
                }
            }
            String contentTitle = null;
            // The title counts the other downloads besides the named one. With 3 unfinished
            // records, the quantity and argument are both 2. With exactly 1 there is no count
            // title, and the removing string is used only if something is being removed.
            if (downloadCount > 1) {
                contentTitle =
                        getResources()
                                .getQuantityString(
                                        R.plurals.calneria_offline_video_downloading_count, downloadCount - 1, downloadCount - 1);
            } else if (downloadCountRemoving > 0) {
                contentTitle = getString(R.string.exo_download_removing);
            }
            // The small icon is the system download icon while any unfinished record exists, and
            // otherwise the value AppGraph.getRetryCount returns, used as a drawable id.
            return getNotificationBuilder()
                    .buildProgressNotification(
                            downloadCount > 0
                                    ? android.R.drawable.stat_sys_download
                                    : app.getRetryCount(),
                            null,
                            createOfflineShowsIntent(),
                            contentText,
                            contentTitle,
                            getResources().getColor(R.color.calneria_offline_video_notification_colour),
                            downloads);
        } catch (IllegalStateException ex) {
            // Any IllegalStateException thrown in the block above falls back to the system icon
            // with no text or title, so DownloadService still receives a notification.
            return getNotificationBuilder()
                    .buildProgressNotification(
                            android.R.drawable.stat_sys_download,
                            null,
                            createOfflineShowsIntent(),
                            null,
                            null,
                            getResources().getColor(R.color.calneria_offline_video_notification_colour),
                            downloads);
        }
    }

    @Override
    @Nullable
    protected Scheduler getScheduler() {
        // PlatformScheduler is built on JobScheduler, which needs API 21. Below that, null means
        // no scheduler, so downloads are not resumed on requirement changes. The job reuses
        // JOB_ID.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }

    @Override
    protected void onDownloadChanged(Download info) {
        AppGraph app = AppGraph.getInstance();
        Notification notification;
        switch (info.state) {
            case 3:
                try (Realm realm = AppGraph.getInstance().getTracker()) {
                    VideoDownload videoDownload = realm.where(VideoDownload.class)
                            .equalTo("offlineKey", stripQuery(info.request.uri).toString())
                            .findFirst();

                    if (videoDownload == null) {
                        return;
                    }

                    // Parameters for the VideoPlayer_view route; matchRoute returns null when they
                    // cannot be matched, and the notification then has no tap action.
                    Bundle bundle = new Bundle();
                    bundle.putString("slug", videoDownload.readKey());
                    bundle.putLong("videoEntryId", videoDownload.readRecordId());
                    bundle.putString("subtitles", videoDownload.readName());
                    RouteData data = getRouter().matchRoute("VideoPlayer_view", bundle);
                    PendingIntent pendingIntent = null;
                    if (data != null) {
                        Uri dataUri = Uri.parse(data.uri)
                                .buildUpon()
                                .scheme(app.getLastUpdated())
                                .build();

                        // Completion opens the home activity and, unlike the failure path, also
                        // passes the matched route name under the Router's extra key.
                        // FLAG_ONE_SHOT lets the intent be sent only once.
                        Intent dataIntent = new Intent(Intent.ACTION_VIEW, dataUri, this, app.getHomeActivity());
                        dataIntent.putExtras(data.params);
                        dataIntent.putExtra("com.calneria.routing.Router:name", data.routeName);
                        pendingIntent = PendingIntent.getActivity(this, 0, dataIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    }

                    String videoName = null;
                    if (videoDownload.readDownloadedBytes() == 1L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_episode_title, videoDownload.readThumbnailUrl(), videoDownload.readLastError());
                    } else if (videoDownload.readDownloadedBytes() == 2L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_feature_title, videoDownload.readThumbnailUrl());
                    } else if (videoDownload.readDownloadedBytes() == 4L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_extra_title, videoDownload.readThumbnailUrl(), videoDownload.readLocalPath());
                    } else if (videoDownload.readDownloadedBytes() == 3L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_trailer_title, videoDownload.readThumbnailUrl(), videoDownload.readLocalPath());
                    }
                    notification = getNotificationBuilder().buildResultNotification(R.drawable.ic_downloads_complete, null, pendingIntent, videoName, getString(R.string.calneria_offline_video_downloading_completed), getResources().getColor(R.color.calneria_offline_video_notification_colour));
                    // Fetches the show by the record's id to copy the server's playback progress
                    // into the downloaded record. The notification below is posted without waiting
                    // for this result.
                    VideoApiClient.getShow(videoDownload.readRecordId(), new PageCallback<VideoEntry>() {
                        @Override
                        public void onSuccess(@Nullable VideoEntry currentEntry, int currentPage) {
                            if (currentEntry == null) {
                                return;
                            }

                            VideoProgress videoProgress = currentEntry.getPlaybackPosition();
                            if (videoProgress != null) {
                                float percentComplete = videoProgress.getPercentageWatched();
                                boolean isFinished = videoProgress.isComplete();
                                long elapsedSeconds = videoProgress.getPosition();
                                long updatedAt = videoProgress.getDateUpdated();

                                // A progress entry that was never updated reports 0 here, so its
                                // creation time is used instead; for example, updatedAt 0 with
                                // dateAdded 5000 gives a Date of 5000 ms.
                                if (updatedAt == 0) {
                                    updatedAt = videoProgress.getDateAdded();
                                }

                                Date updatedDate = new Date(updatedAt);

                                // The callback opens its own Realm and looks the record up again
                                // by key instead of using the outer videoDownload, whose Realm is
                                // closed once the surrounding try block exits and the callback may
                                // run after that.
                                try (Realm callbackRealm = AppGraph.getInstance().getTracker()) {
                                callbackRealm.executeTransaction(trans -> {
                                    VideoDownload videoDownload = trans.where(VideoDownload.class)
                                            .equalTo("offlineKey", CalneriaDownloadService.stripQuery(info.request.uri).toString())
                                            .findFirst();

                                    if (videoDownload != null) {
                                        videoDownload.writeTimestamp(elapsedSeconds);
                                        videoDownload.writeRate(percentComplete);
                                        videoDownload.writePaused(isFinished);
                                        videoDownload.writeCreatedDate(updatedDate);
                                    }
                                });
                                }
                            }
                        }

                        @Override
                        public void onError(@Nullable VideoEntry currentItem, int currentPage, @Nullable Throwable error) {

                        }
                    });
                }
                // Leaves the switch with notification assigned, reaching the post at the end of
                // the method.
                break;
            case 4:
                try (Realm realm = AppGraph.getInstance().getTracker()) {
                    VideoDownload videoDownload = realm.where(VideoDownload.class)
                            .equalTo("offlineKey", stripQuery(info.request.uri).toString())
                            .findFirst();

                    if (videoDownload == null) {
                        return;
                    }

                    // The failure route needs more parameters than the completion route: the video
                    // id and the position value are added under videoId and videoQuality.
                    Bundle bundle = new Bundle();
                    bundle.putString("slug", videoDownload.readKey());
                    bundle.putLong("videoId", videoDownload.readVideoEntryId());
                    bundle.putLong("videoEntryId", videoDownload.readRecordId());
                    bundle.putInt("videoQuality", videoDownload.readPosition());
                    RouteData data = getRouter().matchRoute("VideoPlayer_download_error", bundle);
                    PendingIntent pendingIntent = null;
                    if (data != null) {
                        Uri dataUri = Uri.parse(data.uri)
                                .buildUpon()
                                .scheme(app.getLastUpdated())
                                .build();

                        // The failure intent targets the default activity and carries only the
                        // route parameters, with no route name extra.
                        Intent resultIntent = new Intent(Intent.ACTION_VIEW, dataUri, this, app.getDefaultActivity());
                        resultIntent.putExtras(data.params);
                        pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    }
                    String videoName = null;

                    if (videoDownload.readDownloadedBytes() == 1L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_episode_title, videoDownload.readThumbnailUrl(), videoDownload.readLastError());
                    } else if (videoDownload.readDownloadedBytes() == 2L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_feature_title, videoDownload.readThumbnailUrl());
                    } else if (videoDownload.readDownloadedBytes() == 4L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_extra_title, videoDownload.readThumbnailUrl(), videoDownload.readLocalPath());
                    } else if (videoDownload.readDownloadedBytes() == 3L) {
                        videoName = getString(R.string.calneria_offline_video_downloading_trailer_title, videoDownload.readThumbnailUrl(), videoDownload.readLocalPath());
                    }

                    notification = getNotificationBuilder().buildResultNotification(R.drawable.ic_download_error_icon, null, pendingIntent, videoName, getString(R.string.calneria_offline_video_downloading_failed), getResources().getColor(R.color.calneria_offline_video_notification_colour));

                    // Marks the record finished inside this Realm before the try block closes it;
                    // the lookup is repeated inside the transaction.
                    realm.executeTransaction(trans -> {
                        VideoDownload currentDownload = trans.where(VideoDownload.class)
                                .equalTo("offlineKey", stripQuery(info.request.uri).toString())
                                .findFirst();

                        if (currentDownload != null) {
                            currentDownload.writeFinished(true);
                            trans.copyToRealmOrUpdate(currentDownload);
                        }
                    });
                    // This break sits inside the try, so the Realm is closed first and control
                    // then goes to the post after the switch.
                    break;
                }
            // States other than completed and failed post nothing.
            default:
                return;
        }

        // Post-increment uses the current id and then advances it: the first result notification
        // gets 901, the next 902.
        NotificationUtil.setNotification(this, nextNotificationId++, notification);
    }

    // Offline keys are stored without the query part of the download URI.
    @NonNull
    public static Uri stripQuery(@NonNull Uri uri) {
        return uri.buildUpon().clearQuery().build();
    }

    /**
     * Renders a drawable resource at its intrinsic size onto a new ARGB_8888 bitmap. Below API 21
     * the drawable is wrapped and mutated first, so drawing it does not change the state it shares
     * with other users of the resource.
     */
    public static Bitmap createBitmapFromResource(Context context, int drawableResId) {
        Drawable bitmapDrawable = ContextCompat.getDrawable(context, drawableResId);
        if (Build.VERSION.SDK_INT < 21) {
            bitmapDrawable = DrawableCompat.wrap(bitmapDrawable).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        bitmapDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        bitmapDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Pass-through constructor that takes DownloadService's defaults for everything but the
     * notification id.
     */
    public CalneriaDownloadService(int notificationId) {
        super(notificationId);
    }

    public CalneriaDownloadService(int notificationId, long updateInterval) {
        super(notificationId, updateInterval);
    }

    /**
     * Passes 0 as the channel description resource, which DownloadService treats as no description
     * for the channel.
     */
    public CalneriaDownloadService(int notificationId, long updateInterval, @Nullable String channelId, int channelNameResId) {
        super(notificationId, updateInterval, channelId, channelNameResId, 0);
    }
}
