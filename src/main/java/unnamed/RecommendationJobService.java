/*
 * Keeps the TV launcher's recommendation rows in step with the app's configured channels. On O and
 * later, each configured channel's NavItem decides whether a shelf, a rack or every rack is
 * loaded. The loaded items become preview programs keyed by a provider id, and the video shelves
 * of the active session become watch next programs. Before O the same items become notifications
 * whose ids equal their rank. Jobs and alarms start a RecommendationTask, whose doInBackground
 * dispatches to syncChannel and syncWatchNextPrograms, and the loader callbacks then call the
 * publish and notify helpers. A static list of running ids, with -1 for watch next, allows one
 * sync per channel at a time, and syncChannel reschedules a positive channel's job when it ends.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.tv.TvContentRating;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.service.notification.StatusBarNotification;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.JobIntentService;
import androidx.recommendation.app.ContentRecommendation;
import androidx.core.content.res.ResourcesCompat;
import androidx.tvprovider.media.tv.Channel;
import androidx.tvprovider.media.tv.PreviewProgram;
import androidx.tvprovider.media.tv.TvContractCompat;
import androidx.tvprovider.media.tv.WatchNextProgram;

import com.bumptech.glide.Glide;

import com.calneria.routing.Router;

import io.realm.Realm;
import io.realm.exceptions.RealmError;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Abstract job service that publishes recommendations: launcher channels and watch next on O and
 * later, notifications before O. Jobs target the subclass named by
 * AppGraph.getScreenClass.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public abstract class RecommendationJobService extends JobService {

    /**
     * Added to a channel id to form its job id: channel 1 gets 1001, channel 0 gets 1000 and -1,
     * as used by refreshRecommendations, gets 999.
     */
    public static final long JOB_ID_OFFSET = 1000L;
    /**
     * Short date and short time format in the default locale, created once when the class loads;
     * buildVideoNotification uses it for the end date of the earliest airing right.
     */
    public static final java.text.DateFormat dateFormat = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT);
    /**
     * Set in onCreate and handed to each RecommendationTask, which posts the pre-O notifications
     * through it.
     */
    public NotificationManager notificationManager;
    /**
     * Holds the task started by the latest onStartCommand or onStartJob; onStopJob cancels only
     * this one, so a task started earlier and still running is not cancelled by it.
     */
    public RecommendationTask currentTask;
    /**
     * Channel ids whose sync is in progress, shared by every task and thread; every access here
     * synchronizes on the list itself, and -1 marks a running watch next sync.
     */
    public static final ArrayList<Long> runningChannelIds = new ArrayList<>();

    /**
     * Returns the shared list itself as a raw ArrayList, not a copy, so callers lock on this same
     * object as syncChannel does.
     */
    public static ArrayList getRunningChannelIds() {
        return runningChannelIds;
    }

    @Nullable public Router router;

    /**
     * Creates the Router from the application the first time it is needed and reuses it for every
     * task this service starts.
     */
    @NonNull
    private Router getRouter() {
        if (router == null) {
            router = new Router(getApplication());
        }

        return router;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Only the first onCreate fetches the system service; each task started later receives
        // this instance.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Before O this service is started through onStartCommand, for example by the
        // PendingIntent from scheduleAlarm. In that case a full sync runs with a null channel id,
        // and stopSelf(startId) ends the service once the task reports back. On O and later the
        // command is passed on without starting a task.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            currentTask = new RecommendationTask(getApplicationContext(), getRouter(), notificationManager, success -> stopSelf(startId));
            currentTask.execute((Long) null);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Reads the channel id that scheduleJob stored for content-triggered jobs; periodic jobs
        // carry no such key, so their task runs with null and syncs every channel plus watch next.
        PersistableBundle extras = params.getExtras();
        // jobFinished gets needsReschedule equal to !success, so a task that returns false, which
        // doInBackground does on IllegalStateException, asks the scheduler to retry the job.
        currentTask = new RecommendationTask(getApplicationContext(), getRouter(), notificationManager, success -> jobFinished(params, !success));
        Long channelId = null;
        if (extras != null && extras.containsKey(TvContract.EXTRA_CHANNEL_ID)) {
            // The 0 default is never used because containsKey was checked just before.
            channelId = extras.getLong(TvContract.EXTRA_CHANNEL_ID, 0);
        }
        currentTask.execute(channelId);
        // True tells the scheduler that the work goes on in the task; the job stays held until the
        // listener calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (currentTask != null) {
            // cancel(true) interrupts the background thread. AsyncTask then calls onCancelled
            // instead of onPostExecute, so the listener, and with it jobFinished, is not called
            // for that run.
            currentTask.cancel(true);
        }
        // True asks the scheduler to run the stopped job again later.
        return true;
    }

    /**
     * Maps a channel id to a job id by adding 1000 and casting to int: channel 5 gives 1005, 0
     * gives 1000 and -1 gives 999. The cast keeps only the low 32 bits of the long sum.
     */
    public static int jobIdFor(long channelId) {
        return (int) (channelId + RecommendationJobService.JOB_ID_OFFSET);
    }

    @NonNull
    public static void scheduleJob(@NonNull final Context context, final @NonNull JobScheduler jobScheduler, final long channelId) {
        // The JobInfo is built and scheduled on AsyncTask's serial executor, so this method
        // returns before the job exists.
        AsyncTask.execute(() -> {
            int jobId = jobIdFor(channelId);
            // The job targets the component returned by AppGraph.getScreenClass; JobScheduler only
            // accepts a JobService of this app as the target.
            JobInfo.Builder jobInfoBuilder = new JobInfo.Builder(jobId, new ComponentName(context, AppGraph.getInstance().getScreenClass()));
            // A positive id gets a content-triggered job carrying that channel id on O and later.
            // Zero and negative ids get the periodic job, which carries no channel extra.
            if (channelId > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // FLAG_NOTIFY_FOR_DESCENDANTS makes a change to the channel URI or to any URI
                    // beneath it trigger the job.
                    JobInfo.TriggerContentUri contentUri = new JobInfo.TriggerContentUri(TvContractCompat.buildChannelUri(channelId), JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
                    PersistableBundle extras = new PersistableBundle();
                    extras.putLong(TvContract.EXTRA_CHANNEL_ID, channelId);
                    // Runs no sooner than 5 s after scheduling. After a content change it waits
                    // for 5 s without further changes, and runs at most 30 s after the first
                    // detected change. Any network connection is required.
                    jobInfoBuilder.addTriggerContentUri(contentUri).setMinimumLatency(5000).setTriggerContentMaxDelay(30000).setTriggerContentUpdateDelay(5000).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setExtras(extras);
                }
            } else {
                // 15 * 60 * 1000 is 900,000 ms, a period of 15 minutes.
                jobInfoBuilder.setPeriodic(15 * 60 * 1000).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            }

            JobInfo jobInfo = jobInfoBuilder.build();
            // Cancelling the id first drops any pending job under the same id, so each channel id
            // has at most one job scheduled.
            jobScheduler.cancel(jobId);
            jobScheduler.schedule(jobInfo);
        });
    }

    /**
     * Sets the alarm only when a Context is given and DeviceUtils.isTelevision reports a
     * television device.
     */
    public static void scheduleAlarm(@Nullable Context context) {
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && DeviceUtils.isTelevision(context)) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // With request code 0 and flags 0, every call resolves to the same PendingIntent for
            // this service intent, so each new alarm replaces the one set before.
            PendingIntent alarmIntent = PendingIntent.getService(context, 0, new Intent(context.getApplicationContext(), AppGraph.getInstance().getScreenClass()), 0);

            if (alarmManager != null) {
                // ELAPSED_REALTIME does not wake the device, and 5000 is read as an absolute time
                // in milliseconds since boot, not as a delay from now.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, 5000, alarmIntent);
            }
        }
    }

    /**
     * Creates, updates and removes the launcher channels to match the current config, then
     * enqueues a full refresh under job id 999 from jobIdFor(-1).
     */
    public static void refreshRecommendations(final @Nullable Context context) {
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && DeviceUtils.isTelevision(context)) {
            try {
                final AppGraph appHost = AppGraph.getInstance();

                // Channel creation uses the O TV provider APIs; on older versions only the enqueue
                // below runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AsyncTask.execute(() -> {
                        // The Realm from getTracker stays open for the whole channel update and is
                        // closed when the block ends, including on the early return.
                        try (Realm realm = appHost.getTracker()) {
                            AppConfig config = ConfigStore.getConfig();
                            // NOT READY YET!
                            if (config == null) {
                                // With no config yet, DeviceUtils.initAndScheduleJobs is called
                                // and this run ends without touching any channel.
                                DeviceUtils.initAndScheduleJobs(context);
                            }
                            if (config == null) {
                                return;
                            }
                            List<NavItem> channels = config.getChannels();

                            // clean up channels that have been deleted/changed
                            if (channels != null) {
                                for (NavItem channel : channels) {
                                    // Channels flagged primary are removed from the launcher.
                                    // Every other non-null channel is created, with a launcher
                                    // icon when its NavItem gives an icon URL and without one
                                    // otherwise, and is passed the stored channel id found by its
                                    // route.
                                    if (channel != null && channel.isPrimary()) {
                                        RecommendationStore.removeChannel(context, channel);
                                    } else if (channel != null) {
                                        String iconUrl = channel.getIconUrl();
                                        if (iconUrl != null) {
                                            final Uri imageUri = Uri.parse(iconUrl);
                                            RecommendationStore.createChannelWithIcon(context, imageUri, channel.getName(), RecommendationStore.findChannelIdByRoute(context, channel.getRoute()));
                                        } else {
                                            RecommendationStore.createChannel(context, channel.getName(), RecommendationStore.findChannelIdByRoute(context, channel.getRoute()));
                                        }
                                    }
                                }

                                // Second pass: any stored channel whose name no longer matches a
                                // configured NavItem name is deleted, so renaming a channel in the
                                // config deletes the channel stored under its former name.
                                Map<String, Long> existingChannels = RecommendationStore.getChannelIds(context);
                                for (String channelName : existingChannels.keySet()) {
                                    boolean found = false;
                                    for (NavItem channel : channels) {
                                        if (channelName.equals(channel.getName())) {
                                            found = true;
                                            break;
                                        }
                                    }

                                    if (!found) {
                                        RecommendationStore.deleteChannel(context, existingChannels.get(channelName));
                                    }
                                }
                            }
                        }
                    });
                }

                // An empty intent, so the enqueued work carries no channel id.
                Intent intent = new Intent();
                JobIntentService.enqueueWork(context, appHost.getScreenClass(), jobIdFor(-1L), intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs one sync on AsyncTask's background thread, with an optional channel id as its single
     * parameter, and reports success through CompletionListener on the main thread. The static
     * helpers inside it do the publishing and are shared with the loader callbacks.
     */
    public static class RecommendationTask extends AsyncTask<Long, Void, Boolean> {
        // PendingIntent mutability flag values
        public static final int FLAG_MUTABLE_COMPAT = 33554432;
        public static final int FLAG_IMMUTABLE_COMPAT = 67108864;

        @SuppressLint("StaticFieldLeak")
        @NonNull public final Context context;
        /**
         * May be null; the result is then dropped after onPostExecute.
         */
        @Nullable public final CompletionListener listener;
        @NonNull public final NotificationManager notificationManager;
        @NonNull public final Router router;

        public RecommendationTask(@NonNull Context context, @NonNull final Router router, final @NonNull NotificationManager notificationManager, @Nullable CompletionListener listener) {
            this.context = context;
            this.router = router;
            this.notificationManager = notificationManager;
            this.listener = listener;
        }

        @SuppressLint("RestrictedApi")
        public static void syncChannel(@NonNull final Context context, @NonNull final Router router, final @NonNull NotificationManager notificationManager, final long channelId, @Nullable final NavItem navItem) {
            synchronized (RecommendationJobService.getRunningChannelIds()) {
                if (getRunningChannelIds().contains(channelId)) {
                    return;
                }

                getRunningChannelIds().add(channelId);
            }

            try {
                // clean up the existing channel data if needed
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && navItem != null) {
                    if (!navItem.isGuestAllowed()) {
                        if (AccountApi.getActiveAccount() == null) {
                            // Reads the channel's row from the TV provider; try-with-resources
                            // closes this cursor, and the program cursor inside it, even when the
                            // return below runs.
                            try (Cursor cursor = context.getContentResolver().query(TvContractCompat.buildChannelUri(channelId), null, null, null, null)) {
                                if (cursor != null && cursor.moveToNext()) {
                                    Channel channelRecord = Channel.fromCursor(cursor);
                                    if (channelRecord.isBrowsable()) {
                                        try (Cursor programCursor = context.getContentResolver().query(TvContractCompat.buildPreviewProgramsUriForChannel(channelId), null, null, null, null)) {
                                            if (programCursor != null && programCursor.moveToNext()) {
                                                do {
                                                    PreviewProgram programRecord = PreviewProgram.fromCursor(programCursor);
                                                    context.getContentResolver().delete(TvContractCompat.buildPreviewProgramUri(programRecord.getId()), null, null);
                                                } while (programCursor.moveToNext());
                                            }
                                        }
                                        // without an account the channel is only emptied
                                        return;
                                    }
                                }
                            } catch (SQLiteException e) {
                                // Provider query failures are logged and the method carries on to
                                // the loading step below.
                                ErrorLogger.log(e);
                            }
                        }
                    }
                }

                try {
                    // With no NavItem, as in the pre-O path that passes 0 and null, or when the
                    // store has no channel for this id, every rack is loaded into this channel id
                    // through RackLoadCallback.
                    if (navItem == null || RecommendationStore.getChannel(context, channelId) == null) {
                        // fallback to get the default rack if channel or navItem is null
                        RackLoader.loadAllRacks(new RackLoadCallback(context, router, notificationManager, channelId));
                        return;
                    }

                    // A channel that needs an account publishes nothing without one; this also
                    // covers a channel that the cleanup above found not browsable.
                    if (!navItem.isGuestAllowed() && AccountApi.getActiveAccount() == null) {
                        return;
                    }

                    // Only the types SHELF and RACK load anything; any other type leaves the
                    // channel as it is, apart from the rescheduling in the finally block.
                    switch (navItem.getType()) {
                        case "SHELF":
                            ShelfLoader.loadShelfByApi(navItem.getApi(), new ShelfItemCallback(context, router, notificationManager, channelId));
                            break;
                        case "RACK":
                            RackLoader.loadRackByApi(navItem.getApi(), new RackLoadCallback(context, router, notificationManager, channelId));
                            break;
                    }
                } catch (Exception e) {
                    // Loader exceptions are logged and not rethrown, so the task itself still
                    // completes normally.
                    ErrorLogger.log(e);
                }
            } finally {
                // Each positive channel id gets a fresh content-triggered job after every sync,
                // whatever its outcome; id 0 from the pre-O path is not rescheduled here.
                if (channelId > 0) {
                    scheduleChannelUpdate(context, channelId);
                }
                // Removing the id lets the next request for this channel run;
                // ArrayList.remove(Object) compares with equals, so the boxed long matches the one
                // added.
                synchronized (RecommendationJobService.getRunningChannelIds()) {
                    getRunningChannelIds().remove(channelId);
                }
            }
        }

        /**
         * Looks up the JobScheduler and calls scheduleJob, which schedules on a background
         * executor.
         */
        public static void scheduleChannelUpdate(final @NonNull Context context, final long channelId) {
            scheduleJob(context, ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)), channelId);
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        public static void syncWatchNextPrograms(@NonNull final Context context, @NonNull final Router router, final @NonNull NotificationManager notificationManager) {
            synchronized (RecommendationJobService.getRunningChannelIds()) {
                if (getRunningChannelIds().contains(-1L)) {
                    return;
                }

                getRunningChannelIds().add(-1L);
            }

            try {
                BaseAccount v = AccountApi.getActiveSession();
                // With a session, every shelf is loaded and the anonymous callback below handles
                // each one; the channel id 0 passed in is not read by this override.
                if (v != null) {
                    ShelfLoader.loadAllShelves(new ShelfItemCallback(context, router, notificationManager, 0) {
                        @Override
                        @SuppressLint("RestrictedApi")
                        public void onSuccess(@Nullable Shelf item, int page) {
                            if (item == null) {
                                return;
                            } else if (!Shelf.ShelfType.VideoEntry.matches(item.getType())) {
                                return;
                            }

                            // The stored map is read again for each shelf, so each shelf's pruning
                            // below runs against every stored watch next key, not only the keys of
                            // that shelf.
                            Map<String, Long> existingIds = RecommendationStore.getWatchNextIds(context);
                            HashMap<String, Long> newIds = new HashMap<>();

                            PagedResult videoEntries = (PagedResult) item.getContent();
                            if (videoEntries != null) {
                                List<VideoEntry> videoEntryList = videoEntries.getItems();
                                if (videoEntryList != null) {
                                    int position = 0;
                                    for (VideoEntry videoEntry : videoEntryList) {
                                        // Each entry is detached from Realm before use; entries
                                        // that come back null are skipped and do not use up a
                                        // position.
                                        videoEntry = RealmRxUtils.unmanage(videoEntry);
                                        if (videoEntry == null) {
                                            continue;
                                        }
                                        // The stored row id under the entry's video key, if any,
                                        // makes publishWatchNext update that row instead of
                                        // inserting a new one.
                                        IdPair<Long> idPair = publishWatchNext(context, router, existingIds.get(RecommendationStore.getVideoKey(videoEntry)), videoEntry, position);
                                        newIds.put(idPair.key, idPair.value);
                                        position++;
                                    }
                                }
                            }

                            // A stored watch next row not republished here is kept only if its
                            // provider row still exists, is active, and RecommendationStore still
                            // reports its key as active. In every other case a delete is issued,
                            // and for a row that no longer exists the delete has nothing to
                            // remove.
                            for (String key : existingIds.keySet()) {
                                if (!newIds.containsKey(key)) {
                                    Long id = existingIds.get(key);

                                    if (id != null) {
                                        boolean remove = true;

                                        try (Cursor cursor = context.getContentResolver().query(TvContractCompat.buildWatchNextProgramUri(id), null, null, null, null)) {
                                            if (cursor != null && cursor.moveToNext()) {
                                                remove = !WatchNextProgram.fromCursor(cursor).isActive() || !RecommendationStore.isKeyActive(context, key);
                                            }
                                        }

                                        if (remove) {
                                            context.getContentResolver().delete(TvContractCompat.buildWatchNextProgramUri(id), null, null);
                                        }
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // With no session nothing is published, and the same keep-or-delete rule is
                    // applied to each stored watch next row.
                    Map<String, Long> existingIds = RecommendationStore.getWatchNextIds(context);

                    for (String key : existingIds.keySet()) {
                        Long id = existingIds.get(key);

                        if (id != null) {
                            boolean remove = true;

                            try (Cursor cursor = context.getContentResolver().query(TvContractCompat.buildWatchNextProgramUri(id), null, null, null, null)) {
                                if (cursor != null && cursor.moveToNext()) {
                                    remove = !WatchNextProgram.fromCursor(cursor).isActive() || !RecommendationStore.isKeyActive(context, key);
                                }
                            }

                            if (remove) {
                                context.getContentResolver().delete(TvContractCompat.buildWatchNextProgramUri(id), null, null);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure is logged; the finally block still frees the -1 slot for the next
                // watch next sync.
                ErrorLogger.log(e);
            } finally {
                synchronized (RecommendationJobService.getRunningChannelIds()) {
                    getRunningChannelIds().remove(-1L);
                }
            }
        }

        /**
         * Publishes one shelf from position onward and returns the next free position: a video
         * shelf at position 3 with four entries, one of them null, returns 6. When newIds is null
         * the method uses its own map and deletes this channel's stored programs that it did not
         * republish. When a caller passes a map, the caller does that pruning after all its
         * shelves.
         */
        public static int publishShelf(@NonNull final Context context, final @NonNull Router router, final @NonNull NotificationManager notificationManager, @Nullable Shelf shelf, final long channelId, int position, @Nullable HashMap<String, Long> newIds) {
            if (shelf == null || shelf.getContent() == null) {
                return position;
            }
            Map<String, Long> existingIds = RecommendationStore.getProgramIds(context, channelId);
            boolean remove = false;

            if (newIds == null) {
                newIds = new HashMap<>();
                remove = true;
            }
            try {
                // Show shelves are published only on O and later. Before O each non-null show
                // still advances the position, but no notification is posted for it.
                if (Shelf.ShelfType.Show.matches(shelf.getType())) {
                    PageModel shows = (PageModel) shelf.getContent();
                    if (shows != null) {
                        List<TvShow> showList = shows.getList();
                        if (showList != null) {
                            for (TvShow show : showList) {
                                show = RealmRxUtils.unmanage(show);
                                if (show == null) {
                                    continue;
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    IdPair<Long> idPair = publishShow(context, router, channelId, existingIds.get(RecommendationStore.getShowKey(show)), show, position);
                                    newIds.put(idPair.key, idPair.value);
                                }
                                position++;
                            }
                        }
                    }
                } else if (Shelf.ShelfType.VideoEntry.matches(shelf.getType())) {
                    PagedResult videoEntries = (PagedResult) shelf.getContent();
                    if (videoEntries != null) {
                        List<VideoEntry> videoEntryList = videoEntries.getItems();
                        if (videoEntryList != null) {
                            for (VideoEntry videoEntry : videoEntryList) {
                                videoEntry = RealmRxUtils.unmanage(videoEntry);
                                if (videoEntry == null) {
                                    continue;
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    IdPair<Long> idPair = publishVideoEntry(context, router, channelId, existingIds.get(RecommendationStore.getVideoKey(videoEntry)), videoEntry, position);
                                    newIds.put(idPair.key, idPair.value);
                                } else {
                                    // Before O the entry becomes a notification whose id is its
                                    // position. notificationManager::notify fits NotificationSink
                                    // because notify takes a tag, an id and the notification.
                                    notifyVideoItem(context, router, position, videoEntry, notificationManager::notify);
                                }
                                position++;
                            }
                        }
                    }
                } else {
                    // A shelf of any other type publishes nothing and returns position unchanged.
                    Shelf.ShelfType.Genre.matches(shelf.getType());
                }

                // Pruning is skipped when the caller supplied newIds. Otherwise every stored
                // program key of this channel that this call did not write is deleted from the
                // provider.
                if (remove) {
                    for (String key : existingIds.keySet()) {
                        if (!newIds.containsKey(key)) {
                            Long id = existingIds.get(key);
                            if (id != null) {
                                context.getContentResolver().delete(TvContractCompat.buildPreviewProgramUri(id), null, null);
                            }
                        }
                    }
                }
            } catch (IllegalStateException e) {
                ErrorLogger.log(e);
            }

            return position;
        }

        /**
         * Behaves exactly like publishShelf but takes a raw HashMap; RackLoadCallback uses it to
         * carry its rank through successive shelves.
         */
        public static int publishShelfItem(Context context, Router router, NotificationManager receiver, Shelf shelf, long id, int rank, HashMap newIds) {
            return publishShelf(context, router, receiver, shelf, id, rank, newIds);
        }

        /**
         * Page callback for a shelf load. It publishes the shelf into the channel id it was built
         * with, starting at position 0.
         */
        public static class ShelfItemCallback implements PageCallback<Shelf> {
            public Context context;
            public long id;
            public Router router;
            public NotificationManager notificationManager;

            public ShelfItemCallback(@NonNull Context context, final @NonNull Router router, final @NonNull NotificationManager notificationManager, long id) {
                this.context = context;
                this.router = router;
                this.id = id;
                this.notificationManager = notificationManager;
            }

            @Override
            public void onSuccess(@Nullable Shelf item, int page) {
                // Passing null newIds makes publishShelf prune this channel's stored programs
                // after each shelf page it receives.
                publishShelfItem(context, router, notificationManager, item, id, 0, null);
            }

            @Override
            public void onError(@Nullable Shelf item, int page, @Nullable Throwable error) {
            }
        }

        /**
         * Pairs the provider id a program was published under with its provider row id, so callers
         * can record it in their newIds map.
         */
        public static final class IdPair<V> {
            @NonNull public final String key;
            @Nullable public final V value;

            public IdPair(@NonNull String key, @Nullable V value) {
                this.key = key;
                this.value = value;
            }
        }

        /**
         * Destination for a built notification, tagged by key and numbered by notificationId; the
         * pre-O code passes NotificationManager::notify.
         */
        public interface NotificationSink {
            void post(String key, int notificationId, @NonNull Notification notification);
        }

        @NonNull
        public static Intent buildPlayerIntent(@NonNull final Context context, final Action action) {
            String url = action.getUrl();
            Uri uri = Uri.parse(url);
            uri = uri.buildUpon()
                    .scheme(AppGraph.getInstance().getLastUpdated())
                    .appendQueryParameter("utm_source", "android-tv-channel")
                    .build();
            // Giving the class makes the intent explicit, so the categories and package added
            // below only describe it and do not choose the target.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri, context, getActivityClass(context));

            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setPackage(context.getPackageName());

            return intent;
        }

        /**
         * Publishes a rotator entry as an event preview program under provider id "rotatoritem-"
         * plus its position. The id follows the slot, not the content: whatever item lands at rank
         * 2 replaces the row stored under "rotatoritem-2".
         */
        public static IdPair<Long> publishRotatorItem(@NonNull Context context, long channelId, @Nullable Long id, @NonNull RotatorItem rotatorItem, int position) {
            List<Image> images = rotatorItem.getImages();
            ImageInstance imageInstance = pickBestTvImage(context, images);

            String providerId = "rotatoritem-" + position;
            // Weight -position gives earlier positions the larger weight: position 0 weighs 0 and
            // position 4 weighs -4.
            PreviewProgram.Builder builder = new PreviewProgram.Builder()
                    .setChannelId(channelId)
                    .setType(TvContractCompat.PreviewProgramColumns.TYPE_EVENT)
                    .setTitle(rotatorItem.getTitle())
                    .setInternalProviderId(providerId)
                    .setWeight(-position)
                    .setIntent(buildPlayerIntent(context, rotatorItem.getAction()));

            // Poster art is set only when the picked image has info and a URL, and then always at
            // 16:9.
            if (imageInstance != null) {
                ImageInfo imageInfo = imageInstance.getImageInfo();
                if (imageInfo != null) {
                    String imageUrl = imageInfo.getUrl();
                    if (imageUrl != null) {
                        builder.setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_16_9);
                        builder.setPosterArtUri(Uri.parse(imageUrl));
                    }
                }
            }

            // A known row id is updated and returned as is; without one, a row is inserted and its
            // id is parsed from the returned URI.
            if (id != null) {
                context.getContentResolver().update(TvContractCompat.buildPreviewProgramUri(id), builder.build().toContentValues(), null, null);
                return new IdPair<>(providerId, id);
            } else {
                Uri insert = context.getContentResolver().insert(TvContractCompat.PreviewPrograms.CONTENT_URI, builder.build().toContentValues());
                return new IdPair<>(providerId, ContentUris.parseId(insert));
            }
        }

        /**
         * Pre-O path for a rotator entry: it needs an image with info, downloads that image
         * through Glide into a bitmap, then builds the notification. With no usable image nothing
         * is posted.
         */
        public static void notifyRotatorItem(@NonNull final Context context, final @NonNull Router router, int position, @NonNull RotatorItem rotatorItem, final @NonNull NotificationSink receiver) {
            List<Image> images = rotatorItem.getImages();
            final ImageInstance imageInstance = pickBestTvImage(context, images);
            if (imageInstance == null) {
                return;
            }
            final ImageInfo imageInfo = imageInstance.getImageInfo();
            if (imageInfo == null) {
                return;
            }
            final String imageUrl = imageInfo.getUrl();

            try {
                // submit().get() blocks the calling thread until the download finishes or fails;
                // Glide only allows this blocking get off the main thread.
                final Bitmap imageBitmap = Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .submit()
                        .get();
                buildRotatorNotification(context, router, position, rotatorItem, imageBitmap, receiver);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds a content recommendation for a rotator entry. id serves as the notification id,
         * as the group suffix and as part of the tag, so the notification slot follows the rank in
         * the same way the program id does on O and later.
         */
        public static void buildRotatorNotification(final @NonNull Context context, final @NonNull Router router, int id, @NonNull RotatorItem rotatorItem, final @Nullable Bitmap icon, final @NonNull NotificationSink sink) {
            ContentRecommendation.Builder builder = new ContentRecommendation.Builder()
                    .setColor(ResourcesCompat.getColor(context.getResources(), R.color.calneria_color_primary, context.getTheme()))
                    .setTitle(rotatorItem.getTitle())
                    .setText(rotatorItem.getDescription())
                    .setSourceName(context.getString(R.string.recommendations))
                    .setBadgeIcon(getSmallIconResId(context))
                    .setContentTypes(new String[]{"android.contentType.app"})
                    .setGroup("rotatoritem-" + id)
                    .setContentIntentData(1, buildPlayerIntent(context, rotatorItem.getAction()), 0, null);

            if (icon != null) {
                builder.setContentImage(icon);
            }

            ImageInstance imageInstance = null;
            ImageInfo imageInfo = null;

            // isLandscape is true unless DeviceUtils.isFireTv reports true; it picks the sort
            // order that the pick helpers apply.
            boolean isLandscape = !DeviceUtils.isFireTv(context);
            List<Image> images = rotatorItem.getImages();
            // Background image chain: thumbnail, then banner, then square; the first helper to
            // return an image wins.
            imageInstance = pickThumbnailImage(images, isLandscape);

            if (imageInstance == null) {
                imageInstance = pickBannerImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickBannerImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickSquareImage(images, isLandscape);
            }

            String previewUrl = null;

            if (imageInstance != null) {
                imageInfo = imageInstance.getImageInfo();
                if (imageInfo != null) {
                    previewUrl = imageInfo.getUrl();
                    builder.setBackgroundImageUri(previewUrl);
                }
            }

            // getNotificationObject turns the recommendation into a platform Notification; the
            // extra string keys below are added to its extras bundle afterwards.
            final Notification notification = builder.build().getNotificationObject(context);
            notification.extras.putString("com.amazon.extra.DISPLAY_NAME", context.getResources().getString(R.string.app_name));
            notification.extras.putString("com.amazon.extra.LONG_DESCRIPTION", rotatorItem.getDescription());

            if (previewUrl != null) {
                notification.extras.putString("com.amazon.extra.PREVIEW_URL", previewUrl);
            }

            // The tag "rotatoritem-" plus id matches the group set above.
            sink.post("rotatoritem-" + id, id, notification);
        }

        /**
         * Builds the pre-O notification for a show. It first resolves which video entry supplies
         * running time and progress, then fills in colour, title, subtitle, intent and artwork.
         */
        public static void buildShowNotification(final @NonNull Context context, final @NonNull Router router, int id, @NonNull TvShow show, final @Nullable Bitmap icon, final @NonNull NotificationSink sink) {
            Resources resources = context.getResources();
            Long videoEntryId = show.getNextVideoEntryIdJson();
            // With no next entry id on a show of type 1, the first non-null entry of type 2 in its
            // list becomes the next entry; other shows keep a null id.
            if (videoEntryId == null) {
                if (1 == show.getShowTypeJson()) {
                    List<VideoEntry> videoEntryList = show.getVideoEntriesJson();
                    if (videoEntryList != null) {
                        for (VideoEntry videoEntry : videoEntryList) {
                            if (videoEntry == null) {
                                continue;
                            }

                            if (2L == videoEntry.getVideoEntryType().getId()) {
                                show.setNextVideoEntryIdJson(videoEntry.getId());
                                break;
                            }
                        }
                    }
                }
                videoEntryId = show.getNextVideoEntryIdJson();
            }

            VideoEntry videoEntry = null;
            try (Realm realm = AppGraph.getInstance().getTracker()) {
                // Looks up the chosen entry by id in Realm; a null result leaves duration at 0 and
                // progress unset.
                videoEntry = realm.where(VideoEntry.class).equalTo("id", videoEntryId).findFirst();
            }

            // Starts from the primary colour and uses the show's key colour only when its trimmed
            // length is over 3 and Color.parseColor accepts it. "#FF0000" is used; "red" is too
            // short to be tried; "#F00" throws and the default stays.
            int color = ResourcesCompat.getColor(context.getResources(), R.color.calneria_color_primary, context.getTheme());
            String colour = show.getKeyColourJson();
            if (colour != null && colour.trim().length() > 3) {
                try {
                    color = Color.parseColor(colour);
                } catch (IllegalArgumentException ignored) {
                }
            }

            long showId = show.getId();
            String showTitle = show.getNameJson();
            boolean isMovie = show.getShowTypeJson() == 1;
            Rating rating = show.getRatingJson();
            // An empty rating code makes the subtitle skip the rating, just like a null one.
            String ratingValue = rating != null ? rating.getRatingCode() : "";

            String subtitle;
            // Movies show the year with or without the rating. Series use plural strings whose
            // form is chosen by the episode count, which is also passed as an argument.
            if (isMovie) {
                subtitle = ratingValue != null && ratingValue.trim().length() > 0
                        ? resources.getString(R.string.calneria_search_shows_film_year_rating, show.getYearOfProductionJson(), ratingValue)
                        : show.getYearOfProductionJson();
            } else if (ratingValue != null && ratingValue.trim().length() > 0) {
                subtitle = resources.getQuantityString(R.plurals.calneria_search_shows_tv_year_rating_ep_count, show.getEpisodeCountJson(), show.getYearOfProductionJson(), ratingValue, show.getEpisodeCountJson());
            } else {
                subtitle = resources.getQuantityString(R.plurals.calneria_search_shows_tv_year_ep_count, show.getEpisodeCountJson(), show.getYearOfProductionJson(), show.getEpisodeCountJson());
            }

            int duration = 0;
            int position = -1;
            if (videoEntry != null) {
                // Duration in seconds becomes milliseconds: 1500 s gives 1,500,000. Progress is -1
                // with no record, the full duration when complete, and otherwise position seconds
                // times 1000, so 600.5 s gives 600,500.
                duration = videoEntry.getDuration() * 1000;
                VideoProgress videoProgress = videoEntry.getPlaybackPosition();
                if (videoProgress != null) {
                    position = videoProgress.isComplete() ? duration : (int) (videoProgress.getPosition() * 1000); // in millis
                }
            }

            boolean isLandscape = !DeviceUtils.isFireTv(context);
            List<Image> images = show.getImagesJson();
            // Background chain for shows: thumbnail, then square.
            ImageInstance imageInstance = pickThumbnailImage(images, isLandscape);

            if (imageInstance == null) {
                imageInstance = pickSquareImage(images, isLandscape);
            }

            ContentRecommendation.Builder builder = new ContentRecommendation.Builder()
                    .setColor(color)
                    .setTitle(showTitle)
                    .setText(subtitle)
                    .setRunningTime(duration / 1000)
                    .setSourceName(context.getString(R.string.recommendations))
                    .setBadgeIcon(getSmallIconResId(context))
                    .setContentTypes(new String[]{1 == show.getShowTypeJson() ? "android.contentType.movie" : "android.contentType.serial"})
                    .setGroup(RecommendationStore.getShowKey(show));

            // The content intent opens the show's route rather than a particular video entry.
            Intent intent = buildShowIntent(context, router, show);
            builder.setContentIntentData(1, intent, 0, null);

            Rating r = show.getRatingJson();
            String mediaRating = r != null ? r.getRatingCode() : null;
            if (mediaRating != null) {
                builder.setMaturityRating(mediaRating);
            }

            // Progress is set only with a known duration and a recorded position; with no playback
            // record position stays -1 and no progress is set.
            if (duration > 0 && position >= 0) {
                builder.setProgress(duration, position);
            }

            if (icon != null) {
                builder.setContentImage(icon);
            }

            String previewUrl = null;

            if (imageInstance != null) {
                ImageInfo imageInfo = imageInstance.getImageInfo();
                if (imageInfo != null) {
                    previewUrl = imageInfo.getUrl();
                    builder.setBackgroundImageUri(previewUrl);
                }
            }

            final Notification notification = builder.build().getNotificationObject(context);

            notification.extras.putString("com.amazon.extra.DISPLAY_NAME", context.getResources().getString(R.string.app_name));
            notification.extras.putString("com.amazon.extra.LONG_DESCRIPTION", show.getLongSynopsisJson());
            notification.extras.putString("com.amazon.extra.CONTENT_RELEASE_DATE", show.getYearOfProductionJson());

            if (mediaRating != null) {
                notification.extras.putString("com.amazon.extra.MATURITY_RATING", mediaRating);
            }

            if (previewUrl != null) {
                notification.extras.putString("com.amazon.extra.PREVIEW_URL", previewUrl);
            }

            // The median rating is multiplied by 10 and truncated to int, so 3.5 is stored as 35;
            // ratings of 0 or below add nothing.
            if (show.getMedianRatingJson() > 0) {
                notification.extras.putInt("com.amazon.extra.CONTENT_CUSTOMER_RATING", (int) (show.getMedianRatingJson() * 10));
            }

            // Tagged with the show key and numbered by id, which notifyShowItem fills with the
            // item's rank.
            sink.post(RecommendationStore.getShowKey(show), id, notification);
        }

        /**
         * Devices where DeviceUtils.isFireTv is true use the TV order of pick helpers, and others
         * use pickBestImage. With no image or no image info nothing is posted.
         */
        public static void notifyShowItem(@NonNull final Context context, final @NonNull Router router, int position, @NonNull TvShow show, @NonNull final NotificationSink receiver) {
            final ImageInstance imageInstance;
            if (DeviceUtils.isFireTv(context)) {
                imageInstance = pickBestTvImage(context, show.getImagesJson());
            } else {
                imageInstance = pickBestImage(context, show.getImagesJson());
            }
            if (imageInstance == null) {
                return;
            }
            final ImageInfo imageInfo = imageInstance.getImageInfo();
            if (imageInfo == null) {
                return;
            }
            final String imageUrl = imageInfo.getUrl();

            try {
                final Bitmap imageBitmap = Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .submit()
                        .get();
                buildShowNotification(context, router, position, show, imageBitmap, receiver);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }

        /**
         * Tries the pick helpers in this order: poster, thumbnail, banner, square, cover, hero,
         * then fallback; returns null when none matches.
         */
        @Nullable
        public static ImageInstance pickBestSearchImage(@NonNull Context context, @Nullable List<Image> images) {
            ImageInstance imageInstance = null;
            boolean isLandscape = !DeviceUtils.isFireTv(context);

            imageInstance = pickPosterImage(images, isLandscape);

            if (imageInstance == null) {
                imageInstance = pickThumbnailImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickBannerImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickSquareImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickCoverImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickHeroImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickFallbackImage(images, isLandscape);
            }

            return imageInstance;
        }

        /**
         * Pre-O path for a video entry: it picks the image by the search order, downloads it as a
         * bitmap and builds the notification. position becomes the notification id.
         */
        public static void notifyVideoItem(@NonNull final Context context, @NonNull final Router router, final int position, @NonNull final VideoEntry videoEntry, @NonNull final NotificationSink receiver) {
            List<Image> images = videoEntry.getImages();
            ImageInstance imageInstance = pickBestSearchImage(context, images);
            if (imageInstance == null) {
                return;
            }
            ImageInfo imageInfo = imageInstance.getImageInfo();
            if (imageInfo == null) {
                return;
            }
            String imageUrl = imageInfo.getUrl();

            try {
                final Bitmap imageBitmap = Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .submit()
                        .get();
                buildVideoNotification(context, router, position, videoEntry, imageBitmap, receiver);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds a video notification whose title joins the show title with an access label. The
         * label is derived from the entry's availability for the active session and from its
         * playback progress.
         */
        public static void buildVideoNotification(@NonNull final Context context, @NonNull final Router router, int position, @NonNull final VideoEntry videoEntry, @Nullable final Bitmap icon, @NonNull NotificationSink sink) {
            Resources resources = context.getResources();

            int color = ResourcesCompat.getColor(context.getResources(), R.color.calneria_color_primary, context.getTheme());

            String title = "";
            String subtitle = "";
            // Duration and progress are in milliseconds here, converted from the seconds on the
            // entry.
            int duration = videoEntry.getDuration() * 1000;
            int position2 = 0;
            boolean isForPremiumOnly = false;

            // The Realm stays open while the entry's progress and availability are read.
            try (Realm realm = AppGraph.getInstance().getTracker()) {
                VideoProgress videoProgress = videoEntry.getPlaybackPosition();
                Permission.AccessState accessState = videoEntry.checkAvailability(AccountApi.getActiveSession());

                String accessLabel;

                // Playable entries show play, resume with time left, or completed. For resume, the
                // time left is duration minus whole seconds watched, for example 1500 - 600 = 900
                // seconds, formatted by AdTagBuilder.formatDuration. Entry types 1 and 2 share the
                // movie resume string, and other types use the trailer string with the entry name.
                if (accessState == Permission.AccessState.OK) {
                    if (videoProgress == null) {
                        accessLabel = resources.getString(R.string.calneria_search_episode_card_play);
                    } else if (!videoProgress.isComplete()) {
                        String durationLeft = resources.getString(R.string.calneria_search_episode_card_resume_left, AdTagBuilder.formatDuration(videoEntry.getDuration() - (int) videoProgress.getPosition()));
                        if (1L == videoEntry.getVideoEntryType().getId()) {
                            accessLabel = resources.getString(R.string.calneria_search_movie_card_resume, durationLeft);
                        } else if (2L == videoEntry.getVideoEntryType().getId()) {
                            accessLabel = resources.getString(R.string.calneria_search_movie_card_resume, durationLeft);
                        } else {
                            accessLabel = resources.getString(R.string.calneria_search_trailer_card_resume, videoEntry.getName(), durationLeft);
                        }
                    } else {
                        accessLabel = resources.getString(R.string.calneria_search_episode_card_play_completed);
                    }
                } else {
                    // Any state other than OK marks the intent premium-only. The label then shows
                    // the end date of the earliest airing right, a premium-only text, coming soon
                    // or expired.
                    isForPremiumOnly = true;
                    if (accessState == Permission.AccessState.AVOD_HOLDBACK || accessState == Permission.AccessState.SVOD_ONLY) {
                        VideoRight videoRight = videoEntry.getEarliestAiringVideo();
                        if (videoRight != null && videoRight.getEndDate() != null) {
                            accessLabel = resources.getString(R.string.calneria_search_episode_card_available_time, dateFormat.format(videoRight.getEndDate()));
                        } else {
                            accessLabel = resources.getString(R.string.calneria_search_episode_card_premium_only);
                        }
                    } else if (accessState == Permission.AccessState.SVOD_COMING_SOON || accessState == Permission.AccessState.AVOD_COMING_SOON) {
                        accessLabel = resources.getString(R.string.calneria_search_episode_card_coming_soon);
                    } else {
                        accessLabel = resources.getString(R.string.calneria_search_episode_card_expired);
                    }
                }

                // Html.fromHtml followed by toString drops any markup in the string resource,
                // leaving plain text for the title.
                Spanned spannedAccessLabel = Html.fromHtml(accessLabel);
                String spannedAccessLabelString = spannedAccessLabel.toString();

                // Both branches build the same title and differ only in the subtitle: type 1 joins
                // short code and name, type 2 has none, and other types use the entry type's own
                // subtitle.
                if (1L == videoEntry.getVideoEntryType().getId()) {
                    title = resources.getString(R.string.calneria_search_video_entry_title_attribute, videoEntry.getShowTitle(), spannedAccessLabelString);
                    subtitle = resources.getString(R.string.calneria_search_video_entry_title_name, videoEntry.getShortCode(), videoEntry.getName());
                } else {
                    title = resources.getString(R.string.calneria_search_video_entry_title_attribute, videoEntry.getShowTitle(), spannedAccessLabelString);
                    subtitle = 2L != videoEntry.getVideoEntryType().getId() ? videoEntry.getVideoEntryType().getSubtitle() : null;
                }

                // Reset to -1 so that an entry with no playback record sets no progress below.
                position2 = -1;
                if (videoProgress != null) {
                    position2 = videoProgress.isComplete() ? duration : (int) (videoProgress.getPosition() * 1000); // in millis
                }
            }

            boolean isLandscape = !DeviceUtils.isFireTv(context);
            List<Image> images = videoEntry.getImages();
            // Background chain for videos: thumbnail, then banner.
            ImageInstance imageInstance = pickThumbnailImage(images, isLandscape);

            if (imageInstance == null) {
                imageInstance = pickBannerImage(images, isLandscape);
            }

            ContentRecommendation.Builder builder = new ContentRecommendation.Builder()
                    .setColor(color)
                    .setTitle(title)
                    .setText(subtitle)
                    .setRunningTime(duration / 1000)
                    .setSourceName(context.getString(R.string.recommendations))
                    .setBadgeIcon(getSmallIconResId(context))
                    .setContentTypes(new String[]{"android.contentType.video"})
                    .setGroup(RecommendationStore.getVideoKey(videoEntry));

            // isForPremiumOnly becomes the premium value in the intent's extras.
            Intent intent = buildVideoIntent(context, router, videoEntry, isForPremiumOnly);
            builder.setContentIntentData(1, intent, 0, null);

            if (duration > 0 && position2 >= 0) {
                builder.setProgress(duration, position2);
            }

            if (icon != null) {
                builder.setContentImage(icon);
            }

            String previewUrl = null;

            if (imageInstance != null) {
                ImageInfo imageInfo = imageInstance.getImageInfo();
                if (imageInfo != null) {
                    previewUrl = imageInfo.getUrl();
                    builder.setBackgroundImageUri(previewUrl);
                }
            }

            final Notification notification = builder.build().getNotificationObject(context);
            notification.extras.putString("com.amazon.extra.DISPLAY_NAME", context.getResources().getString(R.string.app_name));
            notification.extras.putString("com.amazon.extra.LONG_DESCRIPTION", videoEntry.getSynopsis());

            if (previewUrl != null) {
                notification.extras.putString("com.amazon.extra.PREVIEW_URL", previewUrl);
            }

            // Tag is the video key and the id is position, so RackLoadCallback can later cancel
            // leftover ids above the last rank.
            sink.post(RecommendationStore.getVideoKey(videoEntry), position, notification);
        }

        /**
         * Publishes one video entry as a preview program in channelId, reusing the stored row id
         * when one is given and that row still exists. Availability, trailer, languages, rating,
         * progress and episode details come from the entry and the active session.
         */
        public static IdPair<Long> publishVideoEntry(@NonNull final Context context, @NonNull final Router router, final long channelId, @Nullable Long id, @NonNull VideoEntry videoEntry1, int position) {
            BaseAccount account = AccountApi.getActiveSession();
            Permission.AccessState accessState = videoEntry1.checkAvailability(account);
            ImageInstance imageInstance = pickBestTvImage(context, videoEntry1.getImages());
            int duration = videoEntry1.getDuration();

            String providerId = RecommendationStore.getVideoKey(videoEntry1);
            PreviewProgram.Builder builder = new PreviewProgram.Builder()
                    .setChannelId(channelId)
                    .setTitle(videoEntry1.getShowTitle())
                    .setDescription(videoEntry1.getSynopsis())
                    .setIntent(buildVideoIntent(context, router, videoEntry1, accessState != Permission.AccessState.OK))
                    .setInternalProviderId(providerId)
                    .setDurationMillis(duration * 1000)
                    .setWeight(-position);

            // NOT_AVAILABLE and both coming-soon states leave availability unset; OK maps to
            // available and every other state to free with subscription.
            if (accessState != Permission.AccessState.NOT_AVAILABLE && accessState != Permission.AccessState.SVOD_COMING_SOON && accessState != Permission.AccessState.AVOD_COMING_SOON) {
                builder.setAvailability(accessState == Permission.AccessState.OK ? TvContractCompat.PreviewProgramColumns.AVAILABILITY_AVAILABLE : TvContractCompat.PreviewProgramColumns.AVAILABILITY_FREE_WITH_SUBSCRIPTION);
            }

            // One-element array shared with the trailer callback. It holds -1 until the row is
            // written and the row id after that, and locking on it orders the callback's rewrite
            // against the final write.
            final long[] rowId = {-1L};
            // Only entries of type 3 look for a trailer, using the first video instance that
            // getVideoInstances returns for the account and 480, matched against the account's
            // language code.
            if (3L == videoEntry1.getVideoEntryType().getId()) {
                ContentEntry contentEntry = videoEntry1.findMatchingVideo(account, getLanguageCode(account));
                if (contentEntry != null) {
                    List<VideoInstance> videoList = contentEntry.getVideoInstances(account, 480L);
                    if (videoList.size() > 0) {
                        VideoInstance video = videoList.get(0);
                        // An expired instance is fetched again. If the new URL arrives before the
                        // row is written, it is only stored on the builder and saved by the final
                        // write. If it arrives after, the callback sets it and rewrites the row
                        // through rowId.
                        if (video.isExpired()) {
                            VideoInstanceApi.fetchVideoInstance(video.getId(), video.getVideoId(), new PageCallback<VideoInstance>() {
                                @Override
                                public void onSuccess(@Nullable VideoInstance item, int page) {
                                    if (item == null) {
                                        return;
                                    }
                                    if (item.getHttpUrl() == null) {
                                        return;
                                    }
                                    synchronized (rowId) {
                                        builder.setTrailerUri(Uri.parse(item.getHttpUrl()));
                                        if (rowId[0] != -1L) {
                                            context.getContentResolver().update(TvContractCompat.buildPreviewProgramUri(rowId[0]), builder.build().toContentValues(), null, null);
                                        }
                                    }
                                }

                                @Override
                                public void onError(@Nullable VideoInstance item, int page, @Nullable Throwable error) {

                                }
                            });
                        } else {
                            if (video.getHttpUrl() != null) {
                                builder.setTrailerUri(Uri.parse(video.getHttpUrl()));
                            }
                        }
                    }
                }
            }

            Date releaseDate = videoEntry1.getReleaseDate();
            if (releaseDate != null) {
                builder.setReleaseDate(releaseDate);
            }

            // Adds a language code for each content entry that has a language; if none has one, an
            // empty array is still set.
            List<ContentEntry> videoList = videoEntry1.getVideoList();

            if (videoList != null && videoList.size() > 0) {
                List<String> languages = new ArrayList<>();
                for (ContentEntry contentEntry : videoList) {
                    Language language = contentEntry.getLanguage();
                    if (language != null) {
                        languages.add(language.getCode());
                    }
                }
                String[] languagesArr = languages.toArray(new String[]{});
                builder.setLanguages(languagesArr);
            }

            // Mature entries get one fixed rating in the AU_TV system under the com.android.tv
            // domain; other entries get no content rating here.
            if (videoEntry1.isMature()) {
                builder.setContentRatings(new TvContentRating[]{TvContentRating.createRating("com.android.tv", "AU_TV", "AU_TV_MA")});
            }

            // Progress is in milliseconds: the full duration when complete, otherwise the position
            // in seconds times 1000.
            VideoProgress videoProgress = videoEntry1.getPlaybackPosition();
            if (videoProgress != null) {
                builder.setPlaybackPositionMillis((int) (videoProgress.isComplete() ? duration * 1000 : videoProgress.getPosition() * 1000));
            }

            if (imageInstance != null) {
                ImageInfo imageInfo = imageInstance.getImageInfo();
                if (imageInfo != null) {
                    String imageUrl = imageInfo.getUrl();
                    if (imageUrl != null) {
                        builder.setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_16_9);
                        builder.setPosterArtUri(Uri.parse(imageUrl));
                    }
                }
            }

            // Type 2 is published as a movie. Every other type is published as an episode with
            // episode number and sequence, marked not browsable, and with season title and number
            // when a season is present.
            if (2L == videoEntry1.getVideoEntryType().getId()) {
                builder.setType(TvContractCompat.PreviewProgramColumns.TYPE_MOVIE);
            } else {
                builder.setType(TvContractCompat.PreviewProgramColumns.TYPE_TV_EPISODE)
                        .setEpisodeNumbers(videoEntry1.getEpisodeNumber(), videoEntry1.getSequence())
                        .setEpisodeTitle(videoEntry1.getName())
                        .setBrowsable(0);
                Season season = videoEntry1.getSeason();
                if (season != null) {
                    builder.setSeasonTitle(season.getName()).setSeasonDisplayNumber(season.getSeasonNumber());
                }
            }

            // The id comes from the stored map under the same provider id, so republishing an
            // entry updates its row while that row still exists, rather than adding a new one.
            synchronized (rowId) {
                // An update that matches no row, such as when the stored row was removed from the
                // provider, falls through to an insert. rowId is set inside the lock so a late
                // trailer callback rewrites the right row.
                if (id != null && context.getContentResolver().update(TvContractCompat.buildPreviewProgramUri(id), builder.build().toContentValues(), null, null) > 0) {
                    rowId[0] = id;
                    return new IdPair<>(providerId, id);
                } else {
                    Uri insert = context.getContentResolver().insert(TvContractCompat.PreviewPrograms.CONTENT_URI, builder.build().toContentValues());
                    rowId[0] = ContentUris.parseId(insert);
                    return new IdPair<>(providerId, rowId[0]);
                }
            }
        }

        @NonNull
        public static Class<? extends Activity> getActivityClass(@NonNull Context context) {
            return AppGraph.getInstance().getDefaultActivity();
        }

        /**
         * Same as buildVideoIntentWithSource with no source, so utm_source becomes
         * android-tv-channel.
         */
        public static Intent buildVideoIntent(@NonNull final Context context, final @NonNull Router router, @NonNull final VideoEntry videoEntry, final boolean isForPremiumOnly) {
            return buildVideoIntentWithSource(context, router, videoEntry, isForPremiumOnly, null);
        }

        public static Intent buildVideoIntentWithSource(@NonNull final Context context, final @NonNull Router router, @NonNull final VideoEntry videoEntry, final boolean isForPremiumOnly, final @Nullable String source) {
            // The bundle both feeds the router's VideoPlayer_view route and becomes the intent's
            // extras; the entry id is stored under both id and videoEntryId.
            Bundle parameterBundle = new Bundle();
            parameterBundle.putString("slug", videoEntry.getSlug());
            parameterBundle.putLong("id", videoEntry.getId());
            parameterBundle.putLong("videoEntryId", videoEntry.getId());
            parameterBundle.putLong("showId", videoEntry.getShowId());
            parameterBundle.putBoolean("premium", isForPremiumOnly);
            parameterBundle.putString("utm_source", source != null ? source : "android-tv-channel");
            RouteData routeData = router.matchRoute("VideoPlayer_view", parameterBundle);
            // The matched route URI gets its scheme replaced by the value of
            // AppGraph.getLastUpdated; host, path and query stay as the router built them.
            Uri uri = Uri.parse(routeData.uri);
            uri = uri.buildUpon()
                    .scheme(AppGraph.getInstance().getLastUpdated())
                    .build();
            // An explicit VIEW intent for the default activity; unlike buildPlayerIntent, no
            // package is set on it.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri, context, getActivityClass(context));

            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.putExtras(parameterBundle);

            return intent;
        }

        public static Intent buildShowIntent(@NonNull final Context context, final @NonNull Router router, @NonNull final TvShow show) {
            return buildShowIntentWithSource(context, router, show, null);
        }

        /**
         * Builds a show intent through the Shows_api_view route. The parameter bundle is used only
         * for route matching and, unlike in the video intent, is not added as extras.
         */
        public static Intent buildShowIntentWithSource(@NonNull final Context context, final @NonNull Router router, @NonNull final TvShow show, final @Nullable String source) {
            Bundle parameterBundle = new Bundle();
            parameterBundle.putLong("id", show.getId());
            parameterBundle.putLong("showId", show.getId());
            parameterBundle.putString("slug", show.getSlugJson());
            parameterBundle.putString("utm_source", source != null ? source : "android-tv-channel");
            RouteData routeData = router.matchRoute("Shows_api_view", parameterBundle);
            Uri uri = Uri.parse(routeData.uri);
            uri = uri.buildUpon()
                    .scheme(AppGraph.getInstance().getLastUpdated())
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri, context, getActivityClass(context));

            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            return intent;
        }

        @DrawableRes
        public static int getSmallIconResId(@NonNull Context context) {
            // The drawable resource id comes from AppGraph.getRetryCount; the context is not read.
            return AppGraph.getInstance().getRetryCount();
        }

        /**
         * Only a UserProfile that is not subbed gets "en". A null account, other account types and
         * subbed profiles all get AppGraph's value.
         */
        public static String getLanguageCode(@Nullable BaseAccount account) {
            String languageCode = null;

            if (account != null) {
                if (account instanceof UserProfile) {
                    UserProfile userProfile = (UserProfile) account;
                    if (!userProfile.isSubbed()) {
                        languageCode = "en";
                    }
                }
            }

            // When no "en" was chosen above, the value of AppGraph.getAuthToken is returned
            // instead.
            languageCode = languageCode == null ? AppGraph.getInstance().getAuthToken() : languageCode;
            return languageCode;
        }

        /**
         * Publishes a show as a preview program. Movies of type 1 take duration, progress,
         * availability and intent from their next type-2 entry when Realm has it. Series link to
         * the show page and carry a season count.
         */
        public static IdPair<Long> publishShow(@NonNull final Context context, @NonNull final Router router, final long channelId, @Nullable Long id, @NonNull TvShow show, final int position) {
            // Shows use pickBestImage and 2:3 poster art, while video entries use pickBestTvImage
            // and 16:9.
            ImageInstance imageInstance = pickBestImage(context, show.getImagesJson());

            String providerId = RecommendationStore.getShowKey(show);
            PreviewProgram.Builder builder = new PreviewProgram.Builder()
                    .setChannelId(channelId)
                    .setTitle(show.getNameJson())
                    .setDescription(show.getShortSynopsisJson())
                    .setInternalProviderId(providerId)
                    .setWeight(-position);

            // A user rating of 70 becomes "3.5".
            if (show.getUserRatingJson() > 0) {
                // the user rating is scaled to a five star review
                builder.setReviewRating(String.valueOf(show.getUserRatingJson() * 0.05F)).setReviewRatingStyle(TvContractCompat.PreviewProgramColumns.REVIEW_RATING_STYLE_STARS);
            }

            Rating rating = show.getRatingJson();
            if (rating != null) {
                // The rating is mapped to a rating system and value by
                // RecommendationStore.mapRating; if the mapped value is null, no content rating is
                // set.
                RecommendationStore.RatingMapping ratingMapping = RecommendationStore.mapRating(rating);
                String ratingValue = ratingMapping.rating;
                if (ratingValue != null) {
                    builder.setContentRatings(new TvContentRating[]{TvContentRating.createRating("com.android.tv", ratingMapping.ratingSystem, ratingValue)});
                }
            }

            List<Genre> genres = show.getGenresJson();
            if (genres != null && genres.size() > 0) {
                List<String> genreNames = new ArrayList<>();
                for (Genre genre : genres) {
                    // Null genres are skipped, but a null name from a non-null genre is still
                    // added.
                    if (genre != null) {
                        genreNames.add(genre.getName());
                    }
                }
                builder.setGenres(genreNames.toArray(new String[]{}));
            }

            List<TrackInfo> showLanguages = show.getLanguagesJson();
            if (showLanguages != null && showLanguages.size() > 0) {
                List<String> languages = new ArrayList<>();
                for (TrackInfo showLanguage : showLanguages) {
                    Language language = showLanguage.getSpokenLanguage();
                    if (language != null) {
                        languages.add(language.getCode());
                    }
                }
                builder.setLanguages(languages.toArray(new String[]{}));
            }

            if (imageInstance != null) {
                ImageInfo imageInfo = imageInstance.getImageInfo();
                if (imageInfo != null) {
                    String imageUrl = imageInfo.getUrl();
                    if (imageUrl != null) {
                        builder.setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_2_3);
                        builder.setPosterArtUri(Uri.parse(imageUrl));
                    }
                }
            }

            // For movies, the first type-2 entry always overwrites the show's next entry id here,
            // even when one was already set. buildShowNotification only picks one when the id is
            // missing.
            if (1 == show.getShowTypeJson()) {
                builder.setType(TvContractCompat.PreviewProgramColumns.TYPE_MOVIE);
                List<VideoEntry> videoEntryList = show.getVideoEntriesJson();
                if (videoEntryList != null) {
                    for (VideoEntry videoEntry : videoEntryList) {
                        if (videoEntry == null) {
                            continue;
                        }
                        if (2L == videoEntry.getVideoEntryType().getId()) {
                            show.setNextVideoEntryIdJson(videoEntry.getId());
                            break;
                        }
                    }
                }
                Long videoEntryId = show.getNextVideoEntryIdJson();
                VideoEntry videoEntry = null;
                try (Realm realm = AppGraph.getInstance().getTracker()) {
                    // The entry is read from Realm by id; if none is found, the movie links to the
                    // show page instead of the player.
                    videoEntry = realm.where(VideoEntry.class).equalTo("id", videoEntryId).findFirst();
                }
                if (videoEntry != null) {
                    int duration = videoEntry.getDuration() * 1000;
                    builder.setDurationMillis(duration);
                    VideoProgress videoProgress = videoEntry.getPlaybackPosition();
                    if (videoProgress != null) {
                        // Complete playback sets the position to the full duration, otherwise to
                        // position seconds times 1000.
                        builder.setPlaybackPositionMillis((int) (videoProgress.isComplete() ? duration : videoProgress.getPosition() * 1000));
                    }

                    Permission.AccessState accessState = videoEntry.checkAvailability(AccountApi.getActiveSession());
                    builder.setIntent(buildVideoIntent(context, router, videoEntry, accessState != Permission.AccessState.OK));
                    // Same availability rule as publishVideoEntry, applied to the movie's entry.
                    if (accessState != Permission.AccessState.NOT_AVAILABLE && accessState != Permission.AccessState.SVOD_COMING_SOON && accessState != Permission.AccessState.AVOD_COMING_SOON) {
                        builder.setAvailability(accessState == Permission.AccessState.OK ? TvContractCompat.PreviewProgramColumns.AVAILABILITY_AVAILABLE : TvContractCompat.PreviewProgramColumns.AVAILABILITY_FREE_WITH_SUBSCRIPTION);
                    }
                    Date releaseDate = videoEntry.getReleaseDate();
                    if (releaseDate != null) {
                        builder.setReleaseDate(releaseDate);
                    }
                } else {
                    builder.setIntent(buildShowIntent(context, router, show));
                }
            } else {
                builder.setIntent(buildShowIntent(context, router, show))
                        .setType(TvContractCompat.PreviewProgramColumns.TYPE_TV_SERIES);
                List<Season> seasonList = show.getSeasonsJson();
                if (seasonList != null && seasonList.size() > 0) {
                    builder.setSeasonCount(seasonList.size());
                }
            }

            // Every type-3 entry of the show is checked for a trailer in list order, so a later
            // entry's URL replaces an earlier one on the builder. Expired instances are fetched
            // again and rewrite the row once it exists, as in publishVideoEntry.
            List<VideoEntry> videoEntryList = show.getVideoEntriesJson();
            final long[] rowId = {-1L};
            if (videoEntryList != null && videoEntryList.size() > 0) {
                BaseAccount account = AccountApi.getActiveSession();
                String languageCode = getLanguageCode(account);
                for (VideoEntry videoEntry : videoEntryList) {
                    if (3L == videoEntry.getVideoEntryType().getId()) {
                        ContentEntry contentEntry = videoEntry.findMatchingVideo(account, languageCode);
                        if (contentEntry != null) {
                            List<VideoInstance> videoList = contentEntry.getVideoInstances(account, 480L);
                            if (videoList.size() > 0) {
                                VideoInstance video = videoList.get(0);
                                if (video.isExpired()) {
                                    VideoInstanceApi.fetchVideoInstance(video.getId(), video.getVideoId(), new PageCallback<VideoInstance>() {
                                        @Override
                                        public void onSuccess(@Nullable VideoInstance item, int page) {
                                            if (item == null) {
                                                return;
                                            }
                                            if (item.getHttpUrl() == null) {
                                                return;
                                            }
                                            synchronized (rowId) {
                                                builder.setTrailerUri(Uri.parse(item.getHttpUrl()));
                                                if (rowId[0] != -1L) {
                                                    context.getContentResolver().update(TvContractCompat.buildPreviewProgramUri(rowId[0]), builder.build().toContentValues(), null, null);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(@Nullable VideoInstance item, int page, @Nullable Throwable error) {

                                        }
                                    });
                                } else {
                                    if (video.getHttpUrl() != null) {
                                        builder.setTrailerUri(Uri.parse(video.getHttpUrl()));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Same write as publishVideoEntry: update the stored row if the update changes at
            // least one row, otherwise insert, and record the id in rowId for late trailer
            // callbacks.
            synchronized (rowId) {
                if (id != null && context.getContentResolver().update(TvContractCompat.buildPreviewProgramUri(id), builder.build().toContentValues(), null, null) > 0) {
                    rowId[0] = id;
                    return new IdPair<>(providerId, id);
                } else {
                    Uri insert = context.getContentResolver().insert(TvContractCompat.PreviewPrograms.CONTENT_URI, builder.build().toContentValues());
                    rowId[0] = ContentUris.parseId(insert);
                    return new IdPair<>(providerId, rowId[0]);
                }
            }
        }

        @Nullable
        public static ImageInstance pickBestImage(@NonNull Context context, @Nullable List<Image> images) {
            ImageInstance imageInstance = null;
            boolean isLandscape = !DeviceUtils.isFireTv(context);

            imageInstance = pickCoverImage(images, isLandscape);

            if (imageInstance == null) {
                imageInstance = pickHeroImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickSquareImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickPosterImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickThumbnailImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickBannerImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickFallbackImage(images, isLandscape);
            }

            return imageInstance;
        }

        @Nullable
        public static ImageInstance pickCoverImage(@Nullable List<Image> images, boolean isLandscape) {
            // image type id followed by the accepted size ids
            List<ImageInstance> imageInstances = RealmRxUtils.collectMatchingItems(images, 4, 9L);
            imageInstances = RealmRxUtils.sortByIndex(isLandscape, imageInstances);

            ImageInstance imageInstance = null;
            if (imageInstances.size() > 0) {
                imageInstance = imageInstances.get(0);
            }

            return imageInstance;
        }

        @Nullable
        public static ImageInstance pickBannerImage(@Nullable List<Image> images, boolean isLandscape) {
            // Same pattern as pickCoverImage, with this helper's own arguments.
            List<ImageInstance> imageInstances = RealmRxUtils.collectMatchingItems(images, 3, 4L, 3L);
            imageInstances = RealmRxUtils.sortByIndex(isLandscape, imageInstances);

            ImageInstance imageInstance = null;
            if (imageInstances.size() > 0) {
                imageInstance = imageInstances.get(0);
            }

            return imageInstance;
        }

        @Nullable
        public static ImageInstance pickHeroImage(@Nullable List<Image> images, boolean isLandscape) {
            // Same pattern as pickCoverImage, with this helper's own arguments.
            List<ImageInstance> imageInstances = RealmRxUtils.collectMatchingItems(images, 2, 2L, 7L);
            imageInstances = RealmRxUtils.sortByIndex(isLandscape, imageInstances);

            ImageInstance imageInstance = null;
            if (imageInstances.size() > 0) {
                imageInstance = imageInstances.get(0);
            }

            return imageInstance;
        }

        @Nullable
        public static ImageInstance pickPosterImage(@Nullable List<Image> images, boolean isLandscape) {
            List<ImageInstance> imageInstances = RealmRxUtils.collectMatchingItems(images, 5, 11L, 14L);
            imageInstances = RealmRxUtils.sortByIndex(isLandscape, imageInstances);

            ImageInstance imageInstance = null;
            if (imageInstances.size() > 0) {
                imageInstance = imageInstances.get(0);
            }

            return imageInstance;
        }

        @Nullable
        public static ImageInstance pickThumbnailImage(@Nullable List<Image> images, boolean isLandscape) {
            List<ImageInstance> imageInstances = RealmRxUtils.collectMatchingItems(images, 6, 13L, 12L);
            imageInstances = RealmRxUtils.sortByIndex(isLandscape, imageInstances);

            ImageInstance imageInstance = null;
            if (imageInstances.size() > 0) {
                imageInstance = imageInstances.get(0);
            }

            return imageInstance;
        }

        @Nullable
        public static ImageInstance pickSquareImage(@Nullable List<Image> images, boolean isLandscape) {
            List<ImageInstance> imageInstances = RealmRxUtils.collectMatchingItems(images, 1, 5L, 6L);
            imageInstances = RealmRxUtils.sortByIndex(isLandscape, imageInstances);

            ImageInstance imageInstance = null;
            if (imageInstances.size() > 0) {
                imageInstance = imageInstances.get(0);
            }

            return imageInstance;
        }

        @Nullable
        public static ImageInstance pickFallbackImage(@Nullable List<Image> images, boolean isLandscape) {
            List<ImageInstance> imageInstances = RealmRxUtils.collectMatchingItems(images, 7, 16L);
            imageInstances = RealmRxUtils.sortByIndex(isLandscape, imageInstances);

            ImageInstance imageInstance = null;
            if (imageInstances.size() > 0) {
                imageInstance = imageInstances.get(0);
            }

            return imageInstance;
        }

        @Nullable
        public static ImageInstance pickBestTvImage(@NonNull Context context, @Nullable List<Image> images) {
            ImageInstance imageInstance = null;
            boolean isLandscape = !DeviceUtils.isFireTv(context);

            imageInstance = pickPosterImage(images, isLandscape);

            if (imageInstance == null) {
                imageInstance = pickThumbnailImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickBannerImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickCoverImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickHeroImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickSquareImage(images, isLandscape);
            }

            if (imageInstance == null) {
                imageInstance = pickFallbackImage(images, isLandscape);
            }

            return imageInstance;
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        public static IdPair<Long> publishWatchNext(@NonNull final Context context, @NonNull final Router router, @Nullable Long id, @NonNull VideoEntry videoEntry, int position) {
            Permission.AccessState accessState = videoEntry.checkAvailability(AccountApi.getActiveSession());
            boolean isForPremiumOnly = accessState != Permission.AccessState.OK;
            ImageInstance imageInstance = pickBestTvImage(context, videoEntry.getImages());
            int duration = videoEntry.getDuration();

            String providerId = RecommendationStore.getVideoKey(videoEntry);
            WatchNextProgram.Builder builder = new WatchNextProgram.Builder()
                    .setTitle(videoEntry.getShowTitle())
                    .setDescription(videoEntry.getSynopsis())
                    .setIntent(buildVideoIntentWithSource(context, router, videoEntry, isForPremiumOnly, "watchNext"))
                    .setInternalProviderId(providerId)
                    .setDurationMillis(duration * 1000);

            // Same availability rule as publishVideoEntry.
            if (accessState != Permission.AccessState.NOT_AVAILABLE && accessState != Permission.AccessState.SVOD_COMING_SOON && accessState != Permission.AccessState.AVOD_COMING_SOON) {
                builder.setAvailability(accessState == Permission.AccessState.OK ? TvContractCompat.PreviewProgramColumns.AVAILABILITY_AVAILABLE : TvContractCompat.PreviewProgramColumns.AVAILABILITY_FREE_WITH_SUBSCRIPTION);
            }

            // entries released within the last week count as new
            Calendar yesterday = Calendar.getInstance();
            // Holds the time seven days before now. An entry with no progress released after it is
            // marked new: released 3 days ago gives NEW, while 10 days ago gives NEXT.
            yesterday.add(Calendar.DATE, -7);
            Date releaseDate = videoEntry.getReleaseDate();
            if (releaseDate != null) {
                builder.setReleaseDate(releaseDate);
            }

            List<ContentEntry> videoList = videoEntry.getVideoList();
            if (videoList != null && videoList.size() > 0) {
                List<String> languages = new ArrayList<>();
                for (ContentEntry contentEntry : videoList) {
                    Language language = contentEntry.getLanguage();
                    if (language != null) {
                        languages.add(language.getCode());
                    }
                }
                String[] languagesArr = languages.toArray(new String[]{});
                builder.setLanguages(languagesArr);
            }

            if (videoEntry.isMature()) {
                builder.setContentRatings(new TvContentRating[]{TvContentRating.createRating("com.android.tv", "AU_TV", "AU_TV_MA")});
            }

            VideoProgress videoProgress = videoEntry.getPlaybackPosition();
            // With progress, a complete entry becomes next and an incomplete one continue. The
            // engagement date comes from the progress record, and the key's watch next flag is
            // cleared in RecommendationStore.
            if (videoProgress != null) {
                builder.setPlaybackPositionMillis((int) (videoProgress.isComplete() ? duration * 1000 : videoProgress.getPosition() * 1000));
                builder.setWatchNextType(videoProgress.isComplete() ? TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_NEXT : TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE);
                builder.setLastEngagementDate(videoProgress.getDateUpdated());

                RecommendationStore.setWatchNextFlag(context, providerId, false);
            } else if (releaseDate != null && releaseDate.after(yesterday.getTime())) {
                builder.setWatchNextType(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_NEW);
            } else {
                builder.setWatchNextType(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_NEXT);
            }

            if (imageInstance != null) {
                ImageInfo imageInfo = imageInstance.getImageInfo();
                if (imageInfo != null) {
                    String imageUrl = imageInfo.getUrl();
                    if (imageUrl != null) {
                        builder.setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_16_9);
                        builder.setPosterArtUri(Uri.parse(imageUrl));
                    }
                }
            }

            // Episodes replace the title set above with a string joining show title and short
            // code.
            if (2L == videoEntry.getVideoEntryType().getId()) {
                builder.setType(TvContractCompat.PreviewProgramColumns.TYPE_MOVIE);
            } else {
                builder.setType(TvContractCompat.PreviewProgramColumns.TYPE_TV_EPISODE)
                        .setEpisodeNumbers(videoEntry.getEpisodeNumber(), videoEntry.getSequence())
                        .setEpisodeTitle(videoEntry.getName())
                        .setBrowsable(0)
                        .setTitle(context.getString(R.string.calneria_recommendations_watch_next_video_entry_title, videoEntry.getShowTitle(), videoEntry.getShortCode()));
                Season season = videoEntry.getSeason();
                if (season != null) {
                    builder.setSeasonTitle(season.getName()).setSeasonDisplayNumber(season.getSeasonNumber());
                }
            }

            // Updates the known watch next row or inserts a new one, and returns the provider id
            // together with the row id.
            if (id != null) {
                context.getContentResolver().update(TvContractCompat.buildWatchNextProgramUri(id), builder.build().toContentValues(), null, null);
                return new IdPair<>(providerId, id);
            } else {
                Uri insert = context.getContentResolver().insert(TvContractCompat.WatchNextPrograms.CONTENT_URI, builder.build().toContentValues());
                return new IdPair<>(providerId, ContentUris.parseId(insert));
            }
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            if (listener != null) {
                listener.onFinished(aBoolean);
            }
        }

        @Override
        public Boolean doInBackground(Long... params) {
            DeviceUtils.getPrefs(context);

            // One Realm instance stays open on this thread for the whole sync and is closed when
            // the method returns.
            try (Realm realm = AppGraph.getInstance().getTracker()) {
                Long id = params[0];

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // Before O there are no channels: id 0 and a null NavItem make syncChannel
                    // load every rack as notifications.
                    syncChannel(context, router, notificationManager, 0, null);
                } else {
                    AppConfig config = ConfigStore.getConfig();
                    // NOT READY YET!
                    if (config == null) {
                        // With no config yet, the jobs are set up and the run still counts as a
                        // success, so the job does not ask to be retried.
                        DeviceUtils.initAndScheduleJobs(context);
                    }
                    if (config == null) {
                        return true;
                    }
                    List<NavItem> channels = config.getChannels();

                    // sync each configured channel that has been created
                    if (channels != null) {
                        for (NavItem channel : channels) {
                            // Channels are matched to stored ids by name, and a configured channel
                            // not yet created is skipped. When an id was passed, only the channel
                            // with that id is synced.
                            Long channelId = RecommendationStore.findChannelIdByName(context, channel.getName());
                            if (channelId == null) {
                                continue;
                            } else if (id != null && !id.equals(channelId)) {
                                continue;
                            }

                            syncChannel(context, router, notificationManager, channelId, channel);
                        }
                    }

                    // watch next programs:
                    if (id == null || id == -1) {
                        // Watch next is synced only in a full run or when -1 is passed; id == -1
                        // unboxes only after the null test has failed.
                        syncWatchNextPrograms(context, router, notificationManager);
                    }
                }
            } catch (IllegalStateException e) {
                return false;
            }

            return true;
        }

        @Override
        public void onCancelled() {
            // Only defers to AsyncTask; the listener is not called on cancellation.
            super.onCancelled();
        }

        /**
         * Page callback for a rack: walks its panels in order and gives each published item a
         * rank. It then prunes stale programs on O and later, or cancels surplus notifications
         * before O.
         */
        public static class RackLoadCallback implements PageCallback<Rack> {
            public Context context;
            public long id;
            public NotificationManager notificationManager;
            public Router router;

            public RackLoadCallback(@NonNull Context context, final @NonNull Router router, final @NonNull NotificationManager notificationManager, long id) {
                this.context = context;
                this.id = id;
                this.notificationManager = notificationManager;
                this.router = router;
            }

            @Override
            public void onSuccess(@Nullable Rack item, int page) {
                if (item == null || item.getItems() == null) {
                    return;
                }

                // rank runs across all panels, so shelf items and rotator items share one
                // sequence. existingIds and newIds are shared with the video and show callbacks
                // created below.
                int rank = 0;
                Map<String, Long> existingIds = RecommendationStore.getProgramIds(context, id);
                HashMap<String, Long> newIds = new HashMap<>();

                try {
                    for (ContentItem panel : item.getItems()) {
                        if (ContentItem.Kind.SHELF.matches(panel.getType())) {
                            Shelf shelf = (Shelf) panel.getData();
                            // publishShelfItem returns the next free rank, and passing newIds
                            // stops it from pruning on its own.
                            int nextRank = publishShelfItem(context, router, notificationManager, shelf, id, rank, newIds);
                            rank = nextRank;
                        } else if (ContentItem.Kind.ROTATOR.matches(panel.getType())) {
                            Rotator rotator = (Rotator) panel.getData();
                            if (rotator == null) {
                                continue;
                            }

                            for (RotatorItem rotatorItem : rotator.getItems()) {
                                rotatorItem = RealmRxUtils.unmanage(rotatorItem);
                                if (rotatorItem == null) {
                                    continue;
                                }

                                Action action = rotatorItem.getAction();
                                if (action != null) {
                                    Action.ContentType contentType = null;
                                    try {
                                        // valueOf throws both for a type not in Action.ContentType
                                        // and for null, leaving contentType null in either case.
                                        contentType = Action.ContentType.valueOf(action.getType());
                                    } catch (Exception e) {
                                        // unknown types are shown as a plain rotator item
                                    }

                                    if (contentType != null) {
                                        switch (contentType) {
                                            case PLAYER: {
                                                String videoSlug;
                                                String videoEntryId;
                                                try {
                                                    RouteData routeData = router.routeForUri(Uri.parse(action.getUrl()));
                                                    if (routeData == null) {
                                                        // A break here leaves only the switch, and the item
                                                        // then falls through to be published as a plain
                                                        // rotator entry. A continue skips that step because
                                                        // a load callback now handles the item.
                                                        break;
                                                    }

                                                    videoSlug = routeData.params.getString("slug");
                                                    videoEntryId = routeData.params.getString("id");
                                                } catch (Exception e) {
                                                    break;
                                                }

                                                // A route id is used when present and not the text
                                                // "null"; it is parsed as a long and the entry is
                                                // fetched by id, otherwise by slug. Either way, the
                                                // current rank is reserved for the callback and the
                                                // plain rotator publish below is skipped.
                                                if (videoEntryId != null && !"null".equals(videoEntryId)) {
                                                    try {
                                                        long videoId = Long.parseLong(videoEntryId);
                                                        VideoApiClient.fetchShow(videoId, new VideoEntryCallback(context, router, notificationManager, rank, id, existingIds, newIds));
                                                        rank++;
                                                        continue;
                                                    } catch (Exception e) {
                                                        // A non-numeric id leaves the switch, and the item
                                                        // is then published as a plain rotator entry.
                                                        break;
                                                    }
                                                }

                                                if (videoSlug != null) {
                                                    try {
                                                        VideoApiClient.fetchShowBySlug(videoSlug, new VideoEntryCallback(context, router, notificationManager, rank, id, existingIds, newIds));
                                                        rank++;
                                                        continue;
                                                    } catch (Exception e) {
                                                        // falls back to a plain rotator item
                                                    }
                                                }
                                                break;
                                            }
                                            // Same resolution for shows: id first, then slug,
                                            // through PageLoader2 and ShowCallback.
                                            case SHOW: {
                                                String showSlug;
                                                String showId;
                                                try {
                                                    RouteData routeData = router.routeForUri(Uri.parse(action.getUrl()));
                                                    if (routeData == null) {
                                                        break;
                                                    }
                                                    showSlug = routeData.params.getString("slug");
                                                    showId = routeData.params.getString("id");
                                                } catch (Exception e) {
                                                    break;
                                                }

                                                if (showId != null && !"null".equals(showId)) {
                                                    try {
                                                        long showIdValue = Long.parseLong(showId);
                                                        PageLoader2.loadShowByIdAsync(showIdValue, new ShowCallback(context, router, notificationManager, rank, id, existingIds, newIds));
                                                        rank++;
                                                        continue;
                                                    } catch (Exception e) {
                                                        break;
                                                    }
                                                }

                                                if (showSlug != null) {
                                                    try {
                                                        PageLoader2.loadShowBySlugAsync(showSlug, new ShowCallback(context, router, notificationManager, rank, id, existingIds, newIds));
                                                        rank++;
                                                        continue;
                                                    } catch (Exception e) {
                                                        // falls back to a plain rotator item
                                                    }
                                                }
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                    }
                                }

                                // A rotator item not handed to a callback is published at this
                                // rank: on O and later as a preview program under "rotatoritem-"
                                // plus rank, before O as a notification with that id.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    IdPair<Long> idPair = publishRotatorItem(context, id, existingIds.get("rotatoritem-" + rank), rotatorItem, rank);
                                    newIds.put(idPair.key, idPair.value);
                                } else {
                                    notifyRotatorItem(context, router, rank, rotatorItem, notificationManager::notify);
                                }
                                rank++;
                            }
                        }
                    }

                    // Stored program keys of this channel that were not written during this pass
                    // are deleted. Keys added by the video and show callbacks count only once they
                    // are in newIds.
                    for (String key : existingIds.keySet()) {
                        if (!newIds.containsKey(key)) {
                            Long existingId = existingIds.get(key);
                            if (existingId != null) {
                                context.getContentResolver().delete(TvContractCompat.buildPreviewProgramUri(existingId), null, null);
                            }
                        }
                    }
                } catch (IllegalStateException e) {
                    ErrorLogger.log(e);
                }

                // Only the pre-O path goes on to tidy notifications.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return;
                }

                SharedPreferences prefs = context.getSharedPreferences("recommendationsService", Context.MODE_PRIVATE);
                // Stores this pass's count and cancels ids from rank up to the previous count:
                // with 12 notifications last time and 8 now, ids 8 to 11 are cancelled.
                int prevNotifications = prefs.getInt("recommendationCount", 0);
                prefs.edit().putInt("recommendationCount", rank).apply();
                if (prevNotifications > rank) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On M and later, active notifications in that id range are cancelled with
                        // their own tag, since they were posted with tags; the loop below cancels
                        // the same ids with a null tag.
                        for (StatusBarNotification active : notificationManager.getActiveNotifications()) {
                            if (active.getId() >= rank && active.getId() < prevNotifications) {
                                notificationManager.cancel(active.getTag(), active.getId());
                            }
                        }
                    }
                    for (; rank < prevNotifications; rank++) {
                        notificationManager.cancel(rank);
                    }
                }
            }

            @Override
            public void onError(@Nullable Rack item, int page, @Nullable Throwable error) {
            }
        }

        /**
         * Callback for a fetched video entry. It publishes the entry at the rank RackLoadCallback
         * reserved, into the shared newIds map.
         */
        public static class VideoEntryCallback implements PageCallback<VideoEntry> {
            public Context context;
            public int rank;
            public long id;
            @NonNull public final Map<String, Long> existingIds;
            @NonNull public final HashMap<String, Long> newIds;
            public Router router;
            public NotificationManager notificationManager;

            public VideoEntryCallback(@NonNull Context context, final @NonNull Router router, final @NonNull NotificationManager notificationManager, int rank, long id, @NonNull Map<String, Long> existingIds, @NonNull HashMap<String, Long> newIds) {
                this.context = context;
                this.router = router;
                this.rank = rank;
                this.id = id;
                this.existingIds = existingIds;
                this.newIds = newIds;
                this.notificationManager = notificationManager;
            }

            @Override
            public void onSuccess(@Nullable VideoEntry item, int page) {
                // Detaches the entry from Realm before use; a null result publishes nothing and
                // leaves the reserved rank empty.
                item = RealmRxUtils.unmanage(item);

                if (item == null) {
                    return;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    IdPair<Long> idPair = RecommendationTask.publishVideoEntry(context, router, id, existingIds.get(RecommendationStore.getVideoKey(item)), item, rank);
                    newIds.put(idPair.key, idPair.value);
                } else {
                    RecommendationTask.notifyVideoItem(context, router, rank, item, notificationManager::notify);
                }
            }

            @Override
            public void onError(@Nullable VideoEntry item, int page, @Nullable Throwable error) {

            }
        }

        /**
         * Callback for a fetched show. It publishes the show at index, the rank RackLoadCallback
         * reserved: on O and later as a preview program, before O as a notification.
         */
        public static class ShowCallback implements PageCallback<TvShow> {
            public Context context;
            public int index;
            public long id;
            @NonNull public final Map<String, Long> existingIds;
            @NonNull public final HashMap<String, Long> newIds;
            public Router router;
            public NotificationManager notificationManager;

            public ShowCallback(@NonNull Context context, final @NonNull Router router, final @NonNull NotificationManager notificationManager, int index, long id, @NonNull Map<String, Long> existingIds, @NonNull HashMap<String, Long> newIds) {
                this.context = context;
                this.router = router;
                this.index = index;
                this.id = id;
                this.existingIds = existingIds;
                this.newIds = newIds;
                this.notificationManager = notificationManager;
            }

            @Override
            public void onSuccess(@Nullable TvShow item, int page) {
                if (item == null) {
                    return;
                }

                TvShow show = null;
                try {
                    // A RealmError while detaching is logged with the show id, and nothing is
                    // published.
                    show = RealmRxUtils.unmanage(item);
                } catch (RealmError e) {
                    ErrorLogger.log("Error getting from Realm: " + item.getId(), e);
                    return;
                }
                if (show == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    IdPair<Long> idPair = RecommendationTask.publishShow(context, router, id, existingIds.get(RecommendationStore.getShowKey(show)), show, index);
                    newIds.put(idPair.key, idPair.value);
                } else {
                    RecommendationTask.notifyShowItem(context, router, index, show, notificationManager::notify);
                }
            }

            @Override
            public void onError(@Nullable TvShow item, int page, @Nullable Throwable error) {

            }
        }

        /**
         * Receives the task's success flag on the main thread.
         */
        public interface CompletionListener {
            void onFinished(boolean success);
        }
    }
}
