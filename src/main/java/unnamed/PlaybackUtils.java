/*
 * Static helpers shared by the video player screens. They resolve a video from launch extras, pick
 * a presenter for online, playlist, cast or downloaded playback, and save watch progress to local
 * storage and the server. Audio focus, the becoming-noisy receiver, the Wi-Fi and CPU locks and
 * the fullscreen flags are switched through paired request and release calls that keep their state
 * in static fields. The shared DeviceUtils.isLowMemoryOverride flag records whether focus is held:
 * requestAudioFocus sets it, the focus listener and releaseAudioFocus clear it, and NoisyReceiver
 * reads it. Registered PlaybackListener objects hear about focus gain, focus loss and noisy
 * events.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.realm.Realm;

/**
 * Provides helper methods for various, video player related events such as Audio Focus handling
 */
public class PlaybackUtils {

    /**
     * Fraction of the duration past which saveProgress counts a video as completed; 85 of 100
     * seconds gives 0.85 and is complete, while 80 of 100 is not.
     */
    public static final float SEEK_THRESHOLD = 0.8F;

    // actions
    public static final String ACTION_STOP = "CalneriaVideoPlayerActivity:ACTION_STOP";


    /**
     * Created lazily by acquireLocks and shared by all callers; releaseLocks clears the field only
     * when the lock was held, so a later acquireLocks may build a fresh lock.
     */
    public static WifiManager.WifiLock wifiLock;
    /**
     * Created only in the same step that creates wifiLock, so it is rebuilt only when wifiLock is
     * null; while it is null, acquireLocks skips it.
     */
    public static PowerManager.WakeLock wakeLock;
    /**
     * Evaluated once at class load; on devices without a hardware back key, setFullscreen also
     * hides the navigation bar.
     */
    public static boolean noBackKey = !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    /**
     * Serves as the launch extra key, as the field name loadVideo queries in local storage, and as
     * the analytics key in saveProgress.
     */
    public static final String EXTRA_SLUG = "slug";
    /**
     * A concurrent queue lets focus and noisy callbacks iterate while listeners are added or
     * removed, because its iterators never throw ConcurrentModificationException. Duplicates are
     * allowed, so a listener added twice gets each event twice until it is removed twice.
     */
    public static ConcurrentLinkedQueue<PlaybackListener> listeners = new ConcurrentLinkedQueue<>();

    /**
     * Receives failures from startPlayback: a response code with an optional cause and entry, or 0
     * with both nulls when the log tag is unknown or no downloaded videos exist.
     */
    public interface PlaybackErrorCallback {
        void onComplete(int response, @Nullable Throwable t, @Nullable VideoEntry videoEntry);
    }

    /**
     * startPlayback calls this with the configured presenter and the original launch extras once
     * playback can begin.
     */
    public interface LaunchCallback {
        void onLaunch(VideoPlayerPresenter presenter, Bundle launchOptions);
    }

    /**
     * onPlay fires on an audio focus gain, onFocusLoss on a loss more than a second after the last
     * gain, and onNoisy on a becoming-noisy broadcast while focus is held.
     */
    public interface PlaybackListener {
        void onPlay();
        void onNoisy();
        void onFocusLoss();
    }


    public static final String EXTRA_TIME = "t";
    public static final String EXTRA_VIDEO_ENTRY_ID = "videoEntryId";
    public static final String EXTRA_OFFLINE = "offline";
    public static final String EXTRA_SUBTITLES = "subtitles";
    public static final String EXTRA_FROM_TV_INTERFACE = "from_tv_interface";


    /**
     * Returns the live queue itself, so code iterating it sees additions and removals made at the
     * same time.
     */
    public static ConcurrentLinkedQueue<PlaybackListener> getListeners() {
        return listeners;
    }

    /**
     * Method helps to remove the listener from the listener set
     */
    public static void removeListener(@NonNull PlaybackListener listener) {
        // Removes one occurrence that matches by equals; removing a listener that is not present
        // does nothing.
        listeners.remove(listener);
    }

    /**
     * Method helps to add listener to the set
     */
    public static void addListener(@NonNull PlaybackListener listener) {
        listeners.add(listener);
    }

    @NonNull
    public static String formatVideoIds(long videoEntryId, long languageId, long videoInstanceId) {
        // Adds 1000 to each id, writes it in upper-case hex and joins the three with dots; ids 12,
        // 0 and 5 become 1012, 1000 and 1005, printed as 3F4.3E8.3ED.
        return  Long.toHexString(videoEntryId+1000).toUpperCase() + "." +
                Long.toHexString(languageId+1000).toUpperCase() + "." +
                Long.toHexString(videoInstanceId+1000).toUpperCase();
    }

    @Nullable
    public static AudioManager getAudioManager(@NonNull Context context) {
        // Looks the service up through the application context so the manager is not bound to an
        // activity; callers must handle a null result.
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * @return formatted time
     * @param time time in seconds
     */
    @NonNull
    public static String formatTime(float time) {
        // Passing time as its own total means hours appear only when time itself reaches an hour.
        return formatTime(time, time);
    }

    /**
     * @return formatted time
     * @param time time in seconds
     * @param totalTime total time in seconds
     */
    @NonNull
    public static String formatTime(float time, float totalTime) {
        // Values between -0.01 and 0 count as non-negative, so -0.005 prints without a sign.
        boolean isNegative = time <= -0.01;
        String negativeString = isNegative ? "-" : "";

        time = Math.abs(time);
        // Each unit is floored after the modulo, so fractions of a second are dropped and hours
        // wrap at 24; 90000 seconds, or 25 hours, prints as 01:00:00.
        int secondsInt = (int)Math.floor(time%60);
        int minutesInt = (int)Math.floor((time/60)%60);
        int hoursInt = (int)Math.floor((time/3600)%24);

        // The total only decides the layout: if it holds at least an hour, the time is padded to
        // hours too, so 75 seconds against a 4000-second total prints 00:01:15 rather than 01:15.
        int totalHours = (int)Math.floor((totalTime/3600)%24);
        boolean totalContainsHours = totalHours > 0;

        // Positional arguments let the short template skip the hours value even though all three
        // values are always passed.
        String template = (hoursInt > 0 || totalContainsHours) ? "%1$02d:%2$02d:%3$02d" : "%2$02d:%3$02d";
            template = negativeString + template;

        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, template, hoursInt, minutesInt, secondsInt);
    }

    /**
     * Request audio focus
     */
    public static boolean requestAudioFocus(Context context) {
        AudioManager audioManager = getAudioManager(context);

        // register to handle noisy events
        if (!DeviceUtils.isLowMemoryOverride()) {
            // Registration and the focus request happen only while the flag is clear, so a call
            // made after focus was already granted neither registers the receiver again nor asks
            // again, and simply returns true.
            context.getApplicationContext().registerReceiver(noisyReceiver, noisyFilter);
            // A missing audio manager counts as a failed request, so the flag ends up cleared.
            int hasFocus = audioManager != null ? audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) : AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            if (hasFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                DeviceUtils.setLowMemoryOverride(true);
            } else {
                DeviceUtils.setLowMemoryOverride(false);
            }
        }

        // Only an activity can route the hardware volume keys, so other contexts skip this step.
        if (context instanceof Activity) {
            // enable volume key handling
            ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }

        return DeviceUtils.isLowMemoryOverride();
    }

    /**
     * Release audio focus unless a cast session is active or connecting
     */
    public static void releaseAudioFocus(Context context) {
        // While a cast session is active or connecting nothing is released, so the receiver, the
        // flag, the volume stream and audio focus all stay as they were.
        if (!ViewFactory.getCastDataModel(context).isSessionActive() && !ViewFactory.getCastDataModel(context).isConnecting()) {
            try {
                // unregister to handle noisy events
                context.getApplicationContext().unregisterReceiver(noisyReceiver);
                // Runs only if unregistering succeeded; when the receiver was not registered, the
                // IllegalArgumentException skips this line and the flag keeps its value.
                DeviceUtils.setLowMemoryOverride(false);
            } catch (IllegalArgumentException ignored) {
            }


            AudioManager audioManager = getAudioManager(context);

            if (context instanceof Activity) {
                // disable volume key handling
                ((Activity) context).setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
            }

            // give up audio focus
            if (audioManager != null) {
                // Abandons focus with the same listener instance that requestAudioFocus passed in,
                // which is how the audio manager matches the earlier request.
                audioManager.abandonAudioFocus(focusListener);
            }
        }
    }

    /**
     * Acquire WiFi and CPU locks
     */
    public static void acquireLocks(@NonNull Context context) {
        // lazily initialize locks
        if (wifiLock == null) {
            // The locks are built only on the first call, or after releaseLocks cleared wifiLock,
            // and only when the Wi-Fi service exists; without the service nothing is created and
            // null locks are skipped below.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                // High-performance Wi-Fi mode is chosen from API level 12 on, with full mode on
                // older versions.
                int priority = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 ? WifiManager.WIFI_MODE_FULL_HIGH_PERF : WifiManager.WIFI_MODE_FULL;
                wifiLock = wm.createWifiLock(priority, "StreamPlayer:wifiWakeLock");
                wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "StreamPlayer:partialWakeLock");
                // Without reference counting, repeated acquireLocks calls need only one
                // releaseLocks to free each lock.
                wifiLock.setReferenceCounted(false);
                wakeLock.setReferenceCounted(false);
            }
        }

        if (wifiLock != null)
            wifiLock.acquire();
        if (wakeLock != null)
            wakeLock.acquire();

    }

    /**
     * Release WiFi and CPU locks
     */
    public static void releaseLocks() {
        // A lock is released and its field cleared only while it is held; a lock that is not held
        // keeps its object for the next acquireLocks to reuse.
        if (wifiLock != null) {
            if (wifiLock.isHeld()) {
                wifiLock.release();
                wifiLock = null;
            }
        }

        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
        }
    }

    /**
     * Enable and disable fullscreen
     */
    @SuppressLint("InlinedApi")
    public static void setFullscreen(boolean fullscreen, @NonNull Context context) {
        // Resolves the context to its activity; when findActivity returns null the call does
        // nothing.
        Activity activity = ComponentResolver.findActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            try {
                // Entering fullscreen sets the fullscreen window flag, clears the
                // forced-not-fullscreen flag and asks for sticky immersive mode with the status
                // bar hidden; the navigation bar is hidden only on devices without a back key.
                if (fullscreen) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    decorView.setSystemUiVisibility(
                            ((noBackKey ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : 0)) |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                } else {
                    // Leaving fullscreen swaps both window flags back and resets every system UI
                    // visibility flag to 0.
                    window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    decorView.setSystemUiVisibility(0);
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /**
     * Returns true when a lookup by id or slug was started, and false when the extras carry
     * neither a positive id nor a slug key.
     */
    public static boolean loadVideo(Bundle launchOptions, PageCallback<VideoEntry> callback) {
        // The id extra may be a String or any other type, and non-strings go through
        // String.valueOf; a Long 42 and a String "42" both parse to 42, while a missing key gives
        // "null" and an unparsable value such as "abc" falls back to 0.
        Object videoEntryIdObject = launchOptions.get(EXTRA_VIDEO_ENTRY_ID);
        String videoEntryIdString = (videoEntryIdObject instanceof String)
                ? (String)videoEntryIdObject
                : String.valueOf(videoEntryIdObject);
        long videoEntryId;
        if (!"null".equals(videoEntryIdString)) {
            try {
                videoEntryId = Long.parseLong(videoEntryIdString);
            } catch (Exception e) {
                videoEntryId = 0;
            }
        } else {
            videoEntryId = 0;
        }
        // Zero and negative ids count as absent, so a slug key is then required.
        if (videoEntryId > 0 || launchOptions.containsKey(EXTRA_SLUG)) {
            if (videoEntryId > 0) {
                // A valid local copy is handed to the callback at once with code 200, and the
                // network refresh then runs without a callback; otherwise the callback is left to
                // the network request.
                VideoEntry v = RealmRxUtils.findById(VideoEntry.class, videoEntryId);
                if (RealmRxUtils.isValidValue(v)) {
                    callback.onSuccess(v, 200);
                    VideoApiClient.getShow(videoEntryId, null);
                } else {
                    VideoApiClient.getShow(videoEntryId, callback);
                }
            } else {
                // An id takes precedence over a slug; a slug key whose value is null becomes the
                // empty string here.
                String slug = launchOptions.getString(EXTRA_SLUG, "");
                VideoEntry v = RealmRxUtils.findFirstBy(VideoEntry.class, EXTRA_SLUG, slug);
                if (RealmRxUtils.isValidValue(v)) {
                    callback.onSuccess(v, 200);
                    VideoApiClient.getShowBySlug(slug, null);
                } else {
                    VideoApiClient.getShowBySlug(slug, callback);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Picks where the presenter's videos come from. With a connection and no offline request, the
     * log tag selects a single-video or playlist presenter; otherwise the presenter is built from
     * the show's downloaded videos. Each branch ends in one call to launchCallback or
     * errorCallback, and the playlist branch makes it from inside the queue refresh callback.
     */
    public static void startPlayback(@NonNull Context context, @NonNull String logTag, @NonNull final Bundle launchOptions, @NonNull final VideoEntry videoEntry, @NonNull final LaunchCallback launchCallback, @NonNull final PlaybackErrorCallback errorCallback) {
        MediaPlayer castDataModel = ViewFactory.getCastDataModel(context);
        long tempLanguageId = 0L;
        // A subtitle language code is turned into its stored id; an unknown code or a failed
        // lookup leaves 0, and failures are logged instead of stopping playback.
        if (launchOptions.containsKey(EXTRA_SUBTITLES)) {
            try {
                Language l = RealmRxUtils.findFirstBy(Language.class, "languageCode", launchOptions.getString(EXTRA_SUBTITLES));
                if (l != null) {
                    tempLanguageId = l.getId();
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
        final long languageId = tempLanguageId;
        boolean playOffline = false;
        // The offline extra may be a Boolean or a String such as "true"; any other type or a
        // missing key leaves playback online.
        if (launchOptions.containsKey(EXTRA_OFFLINE)) {
            Object o = launchOptions.get(EXTRA_OFFLINE);
            if (o instanceof Boolean) {
                playOffline = (boolean)o;
            } else if (o instanceof String) {
                playOffline = Boolean.parseBoolean((String)o);
            }
        }
        final boolean finalPlayOffline = playOffline;
        if (DeviceUtils.isConnected() && !playOffline) {
            switch (logTag) {
                case "VideoPlayer_view": {
                    // When a cast session is active or connecting, the video is also queued on the
                    // cast device, and the local presenter is launched afterwards anyway.
                    if (castDataModel.isSessionActive() || castDataModel.isConnecting()) {
                        castDataModel.queuePlayVideo(videoEntry.getId(), languageId, null);
                    }
                        VideoPlayerPresenter videoPlayerPresenter = VideoPlayerPresenter.createDefault();
                        videoPlayerPresenter.setVideo(videoEntry);
                        launchCallback.onLaunch(videoPlayerPresenter, launchOptions);
                } break;
                case "VideoPlayer_playlist": {

                    // The playlist case queues under the "my_queue" name and builds its presenter
                    // only after the queue refresh answers, so the launch happens later, on that
                    // callback.
                    if (castDataModel.isSessionActive() || castDataModel.isConnecting()) {
                        castDataModel.queuePlayVideo(videoEntry.getId(), languageId, "my_queue");
                    }

                    QueueHelper.refreshQueue(new PageCallback<PlaylistVideoEntries>() {
                        @Override
                        public void onSuccess(@Nullable PlaylistVideoEntries videoEntries, int responseCode) {
                            // A successful response without entries is reported through
                            // errorCallback with its response code.
                            if (videoEntries != null) {
                                final VideoPlayerPresenter videoPlayerPresenter = VideoPlayerPresenter.fromConfig(videoEntries);
                                videoPlayerPresenter.setVideo(videoEntry);
                                launchCallback.onLaunch(videoPlayerPresenter, launchOptions);
                            } else {
                                errorCallback.onComplete(responseCode, null, videoEntry);
                            }
                        }

                        @Override
                        public void onError(@Nullable PlaylistVideoEntries videoEntries, int responseCode, @Nullable Throwable t) {
                            errorCallback.onComplete(responseCode, t, videoEntry);
                        }
                    });
                } break;
                default: {
                    // An unrecognized log tag is reported as a failure with code 0 and no entry.
                    errorCallback.onComplete(0, null, null);
                } break;
            }
        } else {// play the downloaded videos of the show
                // The presenter holds every downloaded video of the entry's show, with the
                // requested one selected; an empty list means there is nothing to play.
                List<VideoEntry> videos = VideoDownload.findMediaForShow(videoEntry.getShowId());
                if (videos.size() > 0) {
                    VideoPlayerPresenter videoPlayerPresenter = VideoPlayerPresenter.fromVideos(videos);
                    // Ads are disabled only when offline play was asked for explicitly, not when
                    // this branch was reached only because the device is disconnected.
                    videoPlayerPresenter.setAdsDisabled(finalPlayOffline);
                    videoPlayerPresenter.setVideo(videoEntry);
                    launchCallback.onLaunch(videoPlayerPresenter, launchOptions);
                } else {
                    errorCallback.onComplete(0, null, null);
                }
        }
    }

    /**
     * Builds a diagnostics report from the presenter's entry, the ad model's position and failure,
     * and the sample buffer's network statistics, logs it and returns the text. It returns null
     * when the presenter or any of its video, entry or instance is missing, and each missing
     * optional source leaves its fields as " - " or zero.
     */
    @Nullable
    public static String buildIssueMessage(@NonNull FragmentActivity activity, @Nullable VideoPlayerPresenter presenter, @Nullable AdViewModel adModel, @Nullable SampleBuffer sampleBuffer, boolean offline) {
        if (presenter != null) {
            VideoEntry videoEntry = presenter.getVideo();
            ContentEntry containerEntry = presenter.getEntry();
            VideoInstance videoInstance = presenter.getVideoInstance();
            if (videoEntry != null && containerEntry != null && videoInstance != null) {
                String title = videoEntry.getShowTitle();
                String audioLanguage = containerEntry.getLanguage().getLanguageCode();
                String subtitleLanguage = " - "; // the instance model holds no subtitle stream

                // Without an ad model the times format as 00:00, preroll reads No and the error
                // code stays 0.
                float currentTime = 0;
                float totalTime = 0;
                String hasPreroll = "No";
                int errorCode = 0;
                if (adModel != null) {
                    currentTime = adModel.getPosition();
                    totalTime = adModel.getDuration();
                    AdInfo2 preroll = adModel.getAdInfo();
                    if (preroll != null && preroll.isPreRoll()) {
                        hasPreroll = "Yes";
                    }
                    VideoPlayer.PlayerException pe = adModel.getFailure();
                    if (pe != null) {
                        errorCode = pe.errorCode;
                    }
                }

                String videoSourceIds = formatVideoIds(videoEntry.getId(), containerEntry.getId(), videoInstance.getId());
                String videoProfile = videoInstance.getVideoQuality() != null ? videoInstance.getVideoQuality().getName() : " - ";

                String videoUrl = " - ";
                String subtitleUrl = " - ";
                String estimatedDownload = " - ";
                String downloadTime = " - ";
                String contentLength = " - ";
                String estimatedDuration = " - ";
                String estimatedResolution = " - ";
                String averageDownload = " - ";
                String viewPort;
                String speedAdjust = " - ";
                if (sampleBuffer != null) {
                    // When the buffer's title differs from the presenter's ids, it is appended
                    // after a slash so both identities appear.
                    if (!videoSourceIds.equals(sampleBuffer.getTitle())) {
                        videoSourceIds += "/" + sampleBuffer.getTitle();
                    }

                    videoUrl = sampleBuffer.getVideoUrl();
                    subtitleUrl = sampleBuffer.getSubtitleUrl();
                    String s = sampleBuffer.getProfile();
                    // A blank profile from the buffer keeps the instance's quality name.
                    if (!"".equals(s.trim())) {
                        videoProfile = s;
                    }
                    estimatedDownload = String.valueOf(sampleBuffer.getEstimatedDownload());
                    downloadTime = String.valueOf(sampleBuffer.getDownloadTime());
                    contentLength = String.valueOf(sampleBuffer.getContentLength());
                    estimatedDuration = sampleBuffer.getEstimatedDuration();
                    estimatedResolution = sampleBuffer.getLabel();

                    float[] averageValues = sampleBuffer.getValues();
                    int averageStartIndex = sampleBuffer.getIndex();
                    // ring buffer: start right after the current sample, or at the stored start index
                    int i = (averageStartIndex + 1) % averageValues.length;
                    // A marker other than -1 replaces the starting slot. The walk then runs
                    // forward, wrapping at the end of the array, until it comes back to the
                    // current index, which is itself left out. With length 5, index 2 and no
                    // marker it visits 3, 4, 0 and 1; a marker equal to the index visits nothing,
                    // and averageDownload stays " - ".
                    int averageStopIndex = sampleBuffer.getMarker();
                    if (averageStopIndex != -1) {
                        i = averageStopIndex;
                    }

                    float[] speedValues = sampleBuffer.getWeights();
                    int[] speedFlagValues = sampleBuffer.getFlags();
                    int speedRateSum = 0;
                    float averageRateSum = 0;
                    int downloadCount = 0;
                    int speedAdjustmentSum = 0;
                    // Every visited slot counts toward the plain average; slots flagged 1 also add
                    // their weight, and the walk stops early once 30 flagged slots have been
                    // found.
                    while (i != averageStartIndex) {
                        downloadCount++;
                        averageRateSum += averageValues[i];
                        if (speedFlagValues[i] == 1) {
                            // The compound assignment truncates the running sum to an int after
                            // each float weight is added.
                            speedRateSum += speedValues[i];
                            speedAdjustmentSum++;
                            if (speedAdjustmentSum == 30) {

                                break;
                            }
                        }
                        i++;
                        i %= averageValues.length;
                    }

                    // The ternary mixes a float and a String, so it boxes to Object and
                    // String.valueOf prints either the average or " - ".
                    averageDownload = String.valueOf(downloadCount > 0 ? averageRateSum / downloadCount : " - ");
                    String audioLanguageCode = sampleBuffer.getRegion();
                    // An undetermined "und" code from the buffer is replaced by the container's
                    // language code; any other code replaces the container's.
                    if ("und".equals(audioLanguageCode.toLowerCase())) {
                        audioLanguageCode = audioLanguage;
                    }
                    subtitleLanguage = sampleBuffer.getSubtitleLanguageCode();
                    // Needs at least two flagged samples because the divisor is half their count
                    // in integer division; 4 flagged samples whose weights total 20 give 20 / 2 =
                    // 10, and with 5 samples the divisor is still 2.
                    if (speedAdjustmentSum > 1) {
                        speedAdjust = String.valueOf(speedRateSum / (speedAdjustmentSum / 2));
                    }
                    audioLanguage = audioLanguageCode;
                }

                Window window = activity.getWindow();
                View view = window.getDecorView();
                // Uses the decor view's last measured size, which reads 0×0 before the first
                // layout pass.
                viewPort = view.getMeasuredWidth() + "×" + view.getMeasuredHeight();

                // The argument order must match the placeholders of the metadata string resource;
                // the error text comes from PlayerErrorUtils for the same code.
                String msg = activity.getString(
                        R.string.calneria_video_playback_issue_message_metadata,
                        title,
                        audioLanguage,
                        subtitleLanguage,
                        formatTime(currentTime),
                        formatTime(totalTime),
                        hasPreroll,
                        (offline ? "Yes" : "No"),
                        videoSourceIds,
                        videoUrl,
                        subtitleUrl,
                        videoProfile,
                        estimatedDownload,
                        downloadTime,
                        contentLength,
                        estimatedDuration,
                        estimatedResolution,
                        averageDownload,
                        speedAdjust,
                        errorCode,
                        viewPort,
                        PlayerErrorUtils.describeError(errorCode)
                );

                // The report is logged wrapped in a RuntimeException that is never thrown, so the
                // caller still gets the text back.
                ErrorLogger.log(new RuntimeException(msg));

                return msg;
            }
        }
        return null;
    }

    /**
     * Listener to couple with audio focus manager to pause audio on focus events
     */
    public static AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        // Lives on the single anonymous listener held by the static field, so this state is shared
        // by every caller that requests or abandons focus with it.
        public boolean resumable = true;
        public long lastGainMillis = 0;
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Ducking and any other focus change match no case and leave the state untouched.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    // Gains reach listeners only while resumable is set; each delivered gain
                    // stamps the time and sets the shared flag.
                    if (resumable) {
                        lastGainMillis = Calendar.getInstance().getTimeInMillis();
                        DeviceUtils.setLowMemoryOverride(true);
                        for (PlaybackUtils.PlaybackListener listener : PlaybackUtils.getListeners()) {
                            listener.onPlay();
                        }
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Losses within 1000 ms of the last delivered gain are not passed to
                    // listeners: with a gain at 5000 ms, a loss at 5600 ms is dropped and a loss
                    // at 6100 ms is delivered. The flag is cleared either way.
                    if (lastGainMillis + 1000 < Calendar.getInstance().getTimeInMillis()) {
                        for (PlaybackUtils.PlaybackListener listener : PlaybackUtils.getListeners()) {
                            listener.onFocusLoss();
                        }
                    }
                    DeviceUtils.setLowMemoryOverride(false);
                    break;
            }
        }
    };

    /**
     * Static initialization runs before any static method, so the extra actions are already added
     * when requestAudioFocus registers with this filter; media button and volume broadcasts also
     * reach NoisyReceiver, which acts only on becoming-noisy.
     */
    @NonNull
    public static IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    static {
        noisyFilter.addAction(Intent.ACTION_MEDIA_BUTTON);
        noisyFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
    }

    /**
     * One shared instance lets releaseAudioFocus unregister the same object that requestAudioFocus
     * registered.
     */
    public static NoisyReceiver noisyReceiver = new NoisyReceiver();

    /**
     * Listener 'noisy' events, such as headphone unplug events.
     */
    public static class NoisyReceiver extends BroadcastReceiver {

        public NoisyReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Noisy events reach listeners only while the focus flag is set, so a headphone unplug
            // after focus was released is ignored.
            if (DeviceUtils.isLowMemoryOverride() && AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                for (PlaybackUtils.PlaybackListener listener : PlaybackUtils.getListeners()) {
                    listener.onNoisy();
                }
            } else if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {

            }
        }
    }

    /**
     * Records the watch position for downloaded copies locally and, when connected, on the server,
     * then keeps the show's next-entry pointer in local storage in step. A zero or negative id or
     * duration turns the call into a no-op, which also guards the time / duration ratio.
     */
    public static void saveProgress(@NonNull final Context context, String slug, final long videoEntryId, @Nullable final Long languageId, final float time, final float duration, final boolean offline) {
        try {
            if (videoEntryId > 0 && duration > 0) {
                boolean wasComplete = false;
                final boolean completed = time / duration > SEEK_THRESHOLD;
                final AppGraph appHost = AppGraph.getInstance();
                // Try-with-resources closes this storage instance when the block ends, and each
                // transaction scheduled from a network callback opens its own instance.
                try (Realm realm = appHost.getTracker()) {
                    // Downloads are touched only if any exist for the entry; each completed
                    // download gets the percent watched, the time truncated to whole seconds and
                    // the completed flag, so 30 of 120 seconds writes 25, 30 and false.
                    if (VideoDownload.countByVideoEntryId(videoEntryId) > 0) {
                        realm.executeTransaction(new Realm.Transaction() {

                            @Override
                            public void execute(Realm realm) {
                                List<VideoDownload> media = VideoDownload.findCompletedByVideoEntryId(videoEntryId);
                                if (media != null && media.size() > 0) {
                                    for (VideoDownload m : media) {
                                        m.writeRate((time / duration) * 100);
                                        m.writeTimestamp((long) time);
                                        m.writePaused(completed);
                                    }
                                }
                            }
                        });
                    }


                    if (DeviceUtils.isConnected()) {

                        final VideoEntry videoEntryResponse = RealmRxUtils.findById(VideoEntry.class, videoEntryId);

                        // The server copy is fetched again when playback was online or no local
                        // entry exists; the callback ignores the result and recomputes the show
                        // pointer from whatever entry is stored at that point.
                        if (!offline || videoEntryResponse == null) {
                            VideoApiClient.getShow(videoEntryId, new ModelCallback<VideoEntry>() {
                                @Override
                                public void onResult(@Nullable VideoEntry result, int responseCode) {
                                        try (Realm realm = appHost.getTracker()) {
                                            realm.executeTransaction(new Realm.Transaction() {
                                                @Override
                                                public void execute(Realm realm) {
                                                    VideoEntry videoEntry = realm.where(VideoEntry.class)
                                                            .equalTo("id", videoEntryId)
                                                            .findFirst();
                                                    // A missing entry or show leaves the pointer
                                                    // unchanged.
                                                    if (videoEntry == null) {
                                                        return;
                                                    }
                                                    long tvShowId =  videoEntry.getShowId();

                                                    TvShow tvShow = realm.where(TvShow.class)
                                                            .equalTo("id", tvShowId)
                                                            .findFirst();
                                                    if (tvShow != null) {
                                                        VideoProgress videoProgress = videoEntry.getPlaybackPosition();
                                                        // The show points at this entry while its progress
                                                        // exists and is incomplete; otherwise the pointer is
                                                        // cleared.
                                                        if (videoProgress != null && !videoProgress.isComplete()) {
                                                            tvShow.setNextVideoEntryIdJson(videoEntryId);
                                                        } else {
                                                            tvShow.setNextVideoEntryIdJson(null);
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                }
                            });
                        } else {
                            // On televisions running Android 8.0 or later, the channel program
                            // built from the entry is updated first.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                                    DeviceUtils.isTelevision(context)) {
                                TvChannelHelper.updateProgram(context, TvChannelHelper.createProgram(videoEntryResponse), false);
                            }
                            VideoProgress vp = videoEntryResponse.getPlaybackPosition();

                            if (vp != null) {
                                // Captured before the server call so its callback can compare the
                                // old completion state with the new one.
                                wasComplete = vp.isComplete();
                                final boolean previouslyComplete = wasComplete;

                                ProgressApi.updateProgress(
                                        vp.getId(),
                                        languageId,
                                        (long)time,
                                        completed,
                                        new ModelCallback<VideoProgress>() {
                                            @Override
                                            public void onResult(@Nullable VideoProgress result, int responseCode) {

                                                // Download dates and the show pointer are refreshed
                                                // only when completion changed, for example from
                                                // incomplete to completed at 85 of 100 seconds.
                                                if (previouslyComplete != completed) {
                                                    try (Realm realm = appHost.getTracker()) {
                                                    realm.executeTransaction(new Realm.Transaction() {
                                                        @Override
                                                        public void execute(Realm realm) {
                                                            List<VideoDownload> media = VideoDownload.findCompletedByVideoEntryId(videoEntryId);
                                                            if (media != null && media.size() > 0) {
                                                                for (VideoDownload m : media) {
                                                                    m.writeUpdatedDate(ApiClient.getServerDate());
                                                                }
                                                            }
                                                            VideoEntry videoEntry = realm.where(VideoEntry.class)
                                                                    .equalTo("id", videoEntryId)
                                                                    .findFirst();
                                                            if (videoEntry == null) {
                                                                return;
                                                            }
                                                            long tvShowId = videoEntry.getShowId();

                                                            TvShow tvShow = realm.where(TvShow.class)
                                                                    .equalTo("id", tvShowId)
                                                                    .findFirst();
                                                            if (tvShow != null) {
                                                                VideoProgress videoProgress = videoEntry.getPlaybackPosition();
                                                                if (videoProgress != null && !videoProgress.isComplete()) {
                                                                    tvShow.setNextVideoEntryIdJson(videoEntryId);
                                                                } else {
                                                                    tvShow.setNextVideoEntryIdJson(null);
                                                                }
                                                            }
                                                        }
                                                    });
                                                    }
                                                }
                                            }
                                        });
                                } else {
                                    // Without a progress record a new one is created, and the
                                    // local refresh runs in the callback whatever the result.
                                    ProgressApi.createProgress(videoEntryResponse.getId(), languageId, (long)time, completed, new ModelCallback<VideoProgress>() {
                                        @Override
                                        public void onResult(@Nullable VideoProgress result, int responseCode) {
                                            try (Realm realm = appHost.getTracker()) {
                                            realm.executeTransaction(new Realm.Transaction() {
                                                @Override
                                                public void execute(Realm realm) {
                                                    List<VideoDownload> media = VideoDownload.findCompletedByVideoEntryId(videoEntryId);
                                                        if (media != null && media.size() > 0) {
                                                            for (VideoDownload m : media) {
                                                                m.writeUpdatedDate(ApiClient.getServerDate());
                                                            }
                                                        }
                                                        VideoEntry videoEntry = realm.where(VideoEntry.class)
                                                                .equalTo("id", videoEntryId)
                                                                .findFirst();
                                                        if (videoEntry == null) {
                                                            return;
                                                        }
                                                        long tvShowId = videoEntry.getShowId();

                                                        TvShow tvShow = realm.where(TvShow.class)
                                                                .equalTo("id", tvShowId)
                                                                .findFirst();
                                                        if (tvShow != null) {
                                                            VideoProgress videoProgress = videoEntry.getPlaybackPosition();
                                                            if (videoProgress != null && !videoProgress.isComplete()) {
                                                                tvShow.setNextVideoEntryIdJson(videoEntryId);
                                                            } else {
                                                                tvShow.setNextVideoEntryIdJson(null);
                                                            }
                                                        }
                                                }
                                            });
                                            }

                                        }
                                    });
                                }

                                // The completion event fires only on a change to completed; with
                                // no earlier progress record wasComplete stays false, so any
                                // completing save counts.
                                if (!wasComplete && completed) {
                                    HashMap<String, Object> dataMap = new HashMap<>();
                                    dataMap.put(EXTRA_SLUG, slug);
                                    Analytics2.trackEvent("Video Completed", dataMap);

                                    // The follow-up progress fetch ignores both of its outcomes.
                                    ProgressApi.getProgress(videoEntryId, languageId, new PageCallback<VideoEntryView>() {
                                        @Override
                                        public void onSuccess(@Nullable VideoEntryView videoEntries, int responseCode) {
                                        }

                                        @Override
                                        public void onError(@Nullable VideoEntryView videoEntries, int responseCode, @Nullable Throwable t) {

                                        }
                                    });
                                }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, propagates unchanged instead of being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to the type parameter is erased at run time, so the original throwable is thrown as
     * it is while the signature declares nothing checked; the RuntimeException return type lets
     * callers write throw, so flow analysis sees the method end there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
