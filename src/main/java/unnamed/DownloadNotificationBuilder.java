/*
 * Builds the download service's notifications on one channel. A shared private builder sets the
 * icon, color, tap intent, title and text. The progress notification reduces the list of downloads
 * to one mean percentage and is ongoing. A result notification only adds auto-cancel.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;

import java.util.List;

/**
 * Builds the download service's notifications: the ongoing progress notification and the
 * completed or failed result notifications, on one channel.
 */
public class DownloadNotificationBuilder {
    @NonNull
    public final Context context;
    @NonNull
    public final String channelId;

    public DownloadNotificationBuilder(@NonNull Context context, @NonNull String channelId) {
        // The application context is kept, so the builder holds no reference to a shorter-lived
        // context it was given.
        this.context = context.getApplicationContext();
        this.channelId = channelId;
    }

    /**
     * The progress bar shows the mean percentage of the downloads in progress; it is
     * indeterminate while none of them knows its size yet.
     */
    @NonNull
    public Notification buildProgressNotification(@DrawableRes int smallIcon, @Nullable Bitmap largeIcon,
                                                  @Nullable PendingIntent contentIntent, @Nullable String contentText,
                                                  @Nullable String contentTitle, int color, @NonNull List<Download> downloads) {
        float totalPercentage = 0;
        int downloadTaskCount = 0;
        boolean allDownloadPercentagesUnknown = true;
        boolean haveDownloadTasks = false;
        for (Download download : downloads) {
            // Only downloads in the downloading state count; queued, completed or failed ones are
            // ignored.
            if (download.state != Download.STATE_DOWNLOADING) {
                continue;
            }
            haveDownloadTasks = true;
            float downloadPercentage = download.getPercentDownloaded();
            // A download of unknown size adds nothing to the sum but still counts in
            // downloadTaskCount below. For example, 40%, 80% and one unknown give 120 / 3 = 40,
            // not 60.
            if (downloadPercentage != C.PERCENTAGE_UNSET) {
                allDownloadPercentagesUnknown = false;
                totalPercentage += downloadPercentage;
            }
            downloadTaskCount++;
        }
        // The zero check avoids a division by zero when nothing is downloading. The cast
        // truncates, so 66.7 becomes 66.
        int progress = downloadTaskCount == 0 ? 0 : (int) (totalPercentage / downloadTaskCount);
        // The bar is indeterminate only when at least one download is running and none of them
        // reports a percentage. With no running downloads it is determinate.
        boolean indeterminate = haveDownloadTasks && allDownloadPercentagesUnknown;
        NotificationCompat.Builder builder = newBuilder(smallIcon, largeIcon, contentIntent, contentTitle, contentText, color);
        // With no running downloads this is setProgress(0, 0, false), which NotificationCompat
        // treats as no progress bar.
        builder.setProgress(haveDownloadTasks ? 100 : 0, progress, indeterminate);
        // Ongoing, so the user cannot swipe it away while downloads run. The timestamp is hidden
        // because it would only show when the notification was posted.
        builder.setOngoing(true);
        builder.setShowWhen(false);
        return builder.build();
    }

    @NonNull
    public Notification buildResultNotification(@DrawableRes int smallIcon, @Nullable Bitmap largeIcon,
                                                @Nullable PendingIntent contentIntent, @Nullable String contentTitle,
                                                @Nullable String contentText, int color) {
        NotificationCompat.Builder builder = newBuilder(smallIcon, largeIcon, contentIntent, contentTitle, contentText, color);
        // Tapping a result notification fires its content intent and dismisses it.
        builder.setAutoCancel(true);
        return builder.build();
    }

    @NonNull
    private NotificationCompat.Builder newBuilder(@DrawableRes int smallIcon, @Nullable Bitmap largeIcon,
                                                  @Nullable PendingIntent contentIntent, @Nullable String contentTitle,
                                                  @Nullable String contentText, int color) {
        // The intent, title and text may each be null, in which case the notification simply has
        // none of them.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setColor(color)
                .setContentIntent(contentIntent)
                .setContentTitle(contentTitle)
                .setContentText(contentText);
        // A large icon is set only when one is given, so a null bitmap leaves the default layout.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        return builder;
    }
}
