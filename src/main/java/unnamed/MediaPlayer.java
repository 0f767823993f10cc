/*
 * Mirrors a Google Cast session as data-binding properties and RxJava streams, and sends JSON
 * commands to the receiver on a custom message namespace. The constructor registers a
 * CastSessionListener with the shared CastContext. Session callbacks go through
 * updateSessionState, which attaches or detaches the RemoteMediaClient listeners and pushes the
 * connecting and active flags into subjects. Receiver status updates (callbackListener) and custom
 * messages (CastChannel) fill one shared PlaybackState and push its video entry id into
 * positionSubject, which drives observeCurrentVideo. Outgoing commands are buffered in
 * commandQueue and sent only while a connected session exists, so commands issued earlier go out
 * when setUpChannel runs after a session starts or resumes.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import io.realm.Realm;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import androidx.mediarouter.media.MediaRouter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MediaPlayer extends BaseViewModel {
    /**
     * Refresh period in milliseconds passed to addProgressListener when mediaListener is attached
     * in updateSessionState.
     */
    public static final long TIMEOUT_MILLIS = 10000L;

    /**
     * Released and cleared by endSession; held until then or until setCallback replaces it.
     */
    @Nullable
    public VideoPlayerPresenter callback;

    /**
     * Carries the current video entry id, not a time position; 0 means no video. The default of 0
     * gives new subscribers an immediate "no video" value.
     */
    public BehaviorSubject<Long> positionSubject = BehaviorSubject.createDefault(0L);

    @Bindable
    public float getPlaybackPosition() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient == null) {
            return 0;
        } else {
            return (float)remoteMediaClient.getApproximateStreamPosition() / 1000.0f;
        }
    }
    @Bindable
    public float getStreamDuration() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient == null) {
            return 0;
        } else {
            return (float)remoteMediaClient.getStreamDuration() / 1000.0f;
        }
    }
    @Bindable
    public float getDefaultPlaybackRate() {
        return 0;
    }
    /**
     * Returns the connected session's volume as a float. Returns 1 when there is no connected
     * session or when the session throws IllegalStateException, which is logged.
     */
    public float getPlaybackRate() {
        try {
            if (castSession != null && castSession.isConnected()) {
                return (float)castSession.getVolume();
            } else {
                return 1;
            }
        } catch (IllegalStateException e) {
            ErrorLogger.log(e);
            return 1;
        }
    }

    /**
     * Set by updateSessionState when a session becomes active and cleared when it goes inactive or
     * ends. Callers copy it to a local or null-check it before use.
     */
    @Nullable
    public RemoteMediaClient remoteMediaClient;
    public CastChannel castChannel = new CastChannel();

    /**
     * JSON command strings waiting for a connected session, sent in FIFO order by
     * sendQueuedCommands.
     */
    public Queue<String> commandQueue = new ConcurrentLinkedQueue<>();

    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();
    /**
     * Holds the MediaRouter. Route lookups in endSession, getCurrentRoute and getDefaultRoute read
     * it without a null check, so it must be set before they run, as the constructor does.
     */
    public MediaRouter castContext;
    @Nullable
    public CastContext sessionManager;
    @Nullable
    public CastSession castSession;
    @Nullable
    public PlaybackState playbackState;
    @Nullable
    public MediaMetadata mediaMetadata;

    /**
     * Progress listener attached once per client; refreshes the bound position and duration on
     * every progress tick.
     */
    public final RemoteMediaClient.ProgressListener mediaListener = (progress, duration) -> {
        notifyPropertyChanged(CodeTable.playbackPosition);
        notifyPropertyChanged(CodeTable.streamDuration);
    };

    /**
     * Receiver status callbacks. Each handler checks remoteMediaClient for null first, because
     * applyItem dereferences it without a check.
     */
    public RemoteMediaClient.Callback callbackListener = new RemoteMediaClient.Callback() {
        @Override
        public void onAdBreakStatusUpdated() {
            // applyItem reads the ad and playing flags from the client itself, so the queue item
            // only matters in being looked up here.
            if (remoteMediaClient != null) {
                MediaStatus status = remoteMediaClient.getMediaStatus();
                if (status != null) {
                    applyItem(status.getQueueItemById(status.getCurrentItemId()));
                }
            }
        }

        @Override
        public void onMetadataUpdated() {
            if (remoteMediaClient != null) {
                MediaInfo currentMediaInfo = remoteMediaClient.getMediaInfo();
                MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
                // Ensured before the customData merge so the JSON always has a target object, even
                // before the receiver has sent any message.
                PlaybackState state = ensurePlaybackState();
                applyItem(mediaStatus != null ? mediaStatus.getQueueItemById(mediaStatus.getCurrentItemId()) : null);

                if (currentMediaInfo != null) {
                    MediaMetadata metadata = currentMediaInfo.getMetadata();
                    mediaMetadata = metadata;
                    notifyPropertyChanged(CodeTable.title);
                    notifyPropertyChanged(CodeTable.subtitle);

                    JSONObject customData = currentMediaInfo.getCustomData();
                    if (customData != null) {
                        // Merges the receiver's custom data into the shared state, then
                        // republishes its video entry id so observeCurrentVideo can load the
                        // matching video.
                        JsonMapper.updateFromJson(state, customData);
                        positionSubject.onNext(playbackState != null ? playbackState.getVideoEntryId() : 0);
                        notifyPropertyChanged(CodeTable.adLoaded);
                        notifyPropertyChanged(CodeTable.mediaPlaying);
                        notifyPropertyChanged(CodeTable.heroImageUrl);
                        notifyPropertyChanged(CodeTable.matureRestriction);
                        notifyPropertyChanged(CodeTable.premiumVideo);
                        notifyPropertyChanged(CodeTable.aips);
                        notifyPropertyChanged(CodeTable.videos);
                    }
                }
            }
        }

        @Override
        public void onStatusUpdated() {
            if (remoteMediaClient != null) {
                MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
                boolean playing = false;

                int playerState;
                if (mediaStatus != null) {
                    // Each case emits to playingSubject. Case 1 emits true only when no ad is
                    // loaded and the idle reason is 0 or 1. A true value makes the constructor's
                    // castPlaying stream reset positionSubject to 0 and drop playbackState. Player
                    // states other than 1 to 4 emit nothing.
                    switch (playerState = mediaStatus.getPlayerState()) {
                        case 3:
                            playingSubject.onNext(false);
                            adPlaying = false;
                            wasPaused = false;
                            break;
                        case 1:
                            int idleReason = mediaStatus.getIdleReason();
                            BehaviorSubject<Boolean> subject = playingSubject;
                            //check for ad.
                            if (playbackState != null && playbackState.isAdLoaded()) {
                                playing = false;
                            } else {
                                if (idleReason == 0 || idleReason == 1) {
                                    playing = true;
                                }
                            }
                            subject.onNext(playing);
                            break;
                        case 4:
                            playingSubject.onNext(false);
                            wasPaused = true;
                            break;
                        case 2:
                            playingSubject.onNext(false);
                            adPlaying = true;
                            break;
                    }

                    // Fires for every status update, including player states matched by no case.
                    notifyPropertyChanged(CodeTable.adPlaying);

                    MediaQueueItem currentItem = mediaStatus.getQueueItemById(mediaStatus.getCurrentItemId());
                    if (currentItem != null) {
                        applyItem(currentItem);
                    }
                }
            }
        }

        // Copies the client's ad and playing flags into the state. The caller must ensure
        // remoteMediaClient is non-null.
        private void applyItem(@Nullable MediaQueueItem item) {
            PlaybackState state = ensurePlaybackState();
            state.setAdLoaded(remoteMediaClient.isPlayingAd());
            state.setPlaying(remoteMediaClient.isPlaying());
            notifyPropertyChanged(CodeTable.adLoaded);
            notifyPropertyChanged(CodeTable.mediaPlaying);
        }

        @NonNull
        private PlaybackState ensurePlaybackState() {
            if (playbackState == null) {
                playbackState = new PlaybackState();
            }

            return playbackState;
        }
    };

    public BehaviorSubject<Boolean> connectingSubject = BehaviorSubject.createDefault(false);
    /**
     * Every emission notifies the connecting property. isConnecting hands this stream to
     * bindStream under the same key.
     */
    public Flowable<Boolean> connectingObservable = connectingSubject.toFlowable(BackpressureStrategy.LATEST)
            .doOnNext(v -> notifyPropertyChanged(CodeTable.connecting));
    @Bindable
    public boolean isConnecting() {
        // Returns the subject's current value, or false if it holds none. The subject is created
        // with a default of false.
        bindStream(CodeTable.connecting, connectingObservable);
        Boolean connecting = connectingSubject.getValue();
        return connecting != null ? connecting : false;
    }
    /**
     * Raw stream of the flag; unlike connectingObservable, it triggers no property notification.
     */
    public Flowable<Boolean> observeConnecting() {
        return connectingSubject.toFlowable(BackpressureStrategy.LATEST);
    }
    public BehaviorSubject<Boolean> sessionActiveSubject = BehaviorSubject.createDefault(false);
    /**
     * Also used in the constructor as the withLatestFrom source for the position ticker, so that
     * subscription fires sessionActive notifications too.
     */
    public Flowable<Boolean> sessionActiveObservable = sessionActiveSubject.toFlowable(BackpressureStrategy.LATEST)
            .doOnNext(v -> notifyPropertyChanged(CodeTable.sessionActive));
    @Bindable
    public boolean isSessionActive() {
        bindStream(CodeTable.sessionActive, sessionActiveObservable);
        Boolean active = sessionActiveSubject.getValue();
        return active != null ? active : false;
    }
    public Flowable<Boolean> observeSessionActive() {
        return sessionActiveSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Defaults to true. A true value clears the current video through the castPlaying stream in
     * the constructor.
     */
    public BehaviorSubject<Boolean> playingSubject = BehaviorSubject.createDefault(true);
    @Bindable
    public boolean isCastPlaying() {
        // Unboxes the subject's value without a null check. The default of true keeps it non-null.
        return playingSubject.getValue();
    }

    public boolean adPlaying = false;
    public boolean wasPaused = false;

    public MediaPlayer(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // Each playingSubject value goes through withTimer with selectBoolean. True resets the
        // video id to 0 and drops playbackState. False republishes the state's video id when a
        // state exists. distinctUntilChanged sits after those side effects, so repeated values
        // still run them, but the binding is notified only when the value changes.
        bindStream(CodeTable.castPlaying, playingSubject.toFlowable(BackpressureStrategy.LATEST)
                .compose(RealmRxUtils.withTimer(5, TimeUnit.SECONDS, MediaPlayer::selectBoolean))
                .doOnNext(value -> {
                    if (value) {
                        positionSubject.onNext(0L);
                        this.playbackState = null;
                    } else {
                        PlaybackState state = this.playbackState;
                        if (state != null) {
                            positionSubject.onNext(state.getVideoEntryId());
                        }
                    }
                })
                .distinctUntilChanged()
                .doOnNext(value -> notifyPropertyChanged(CodeTable.castPlaying)));
        // Ticks once per second while a session is active to refresh the position.
        Flowable<Long> ticker = Flowable.interval(1L, TimeUnit.SECONDS).onBackpressureLatest();
        // Each one-second tick is paired with the latest session-active flag through
        // selectBoolean, which returns the flag and ignores the tick. Ticks pass only while a
        // session is active and a client exists, then notify playbackPosition on the main thread.
        bindStream(CodeTable.playbackPosition, ticker.onBackpressureLatest()
                .withLatestFrom(sessionActiveObservable, MediaPlayer::selectBoolean)
                .filter(active -> active && remoteMediaClient != null)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureLatest()
                .doOnNext(active -> notifyPropertyChanged(CodeTable.playbackPosition)));
        // Obtained before the CastContext, so route lookups still work if Cast initialisation
        // throws below.
        castContext = MediaRouter.getInstance(applicationContext);
        try {
            (sessionManager = CastContext.getSharedInstance(applicationContext)).getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
            // Picks up a session that already exists. remoteMediaClient stays null until a session
            // callback runs updateSessionState with active set.
            castSession = sessionManager.getSessionManager().getCurrentCastSession();
        } catch (Exception e) {
            // Cast is optional; initialization failures are ignored.
        }
    }

    @Bindable
    public boolean isAdPlaying() {
        return adPlaying;
    }

    @Bindable
    public boolean hasMatureRestriction() {
        return playbackState != null && playbackState.isUserRequiresMature();
    }
    /**
     * Sends {"userRequiresMature":false} only when the state reports the restriction and value is
     * false. Passing true never sends anything.
     */
    public void updateMatureRestriction(boolean value) {
        PlaybackState state = playbackState;
        if (state != null && state.isUserRequiresMature() && !value) {
            sendCommand("userRequiresMature", false);
        }
    }
    @Bindable
    public boolean isPremiumVideo() {
        return playbackState != null && playbackState.isVideoPremium();
    }
    /**
     * Same rule as updateMatureRestriction for the premium flag: only a false value clears a flag
     * the state currently reports.
     */
    public void updatePremiumRestriction(boolean value) {
        PlaybackState state = playbackState;
        if (state != null && state.isVideoPremium() && !value) {
            sendCommand("isVideoPremium", false);
        }
    }
    public void playVideo(long videoEntryId) {
        queuePlayVideo(videoEntryId, 0, null);
    }
    public void playVideoInPlaylist(long videoEntryId, @NonNull String type) {
        queuePlayVideo(videoEntryId, 0, type);
    }
    /**
     * Builds the play request by string concatenation. Each optional field carries its own
     * trailing comma, and videoEntryId always comes last. Example: session "PLAY_SESSION=a",
     * languageId 0, type "show", id 7 gives
     * {"session":"PLAY_SESSION=a","playlistType":"show","videoEntryId":7}. The request is added
     * without sendCommand's replacement step, so several play requests can be queued at once.
     */
    public void queuePlayVideo(long videoEntryId, long languageId, @Nullable String playlistType) {
        String session = getSessionId();
        String command = "{"
                + (session != null ? "\"session\":\"" + session + "\"," : "")
                + (languageId > 0 ? "\"language\":" + languageId + "," : "")
                + (playlistType != null ? "\"playlistType\":\"" + playlistType + "\"," : "")
                + "\"videoEntryId\":" + videoEntryId
                + "}";
        commandQueue.add(command);
        sendQueuedCommands();
    }
    public void sendNext() {
        sendCommand("remote", "next");
    }
    public void sendPrevious() {
        sendCommand("remote", "prev");
    }
    public void play() {
        if (remoteMediaClient != null) {
            remoteMediaClient.play();
        }
    }

    /**
     * First notifies the premium property, or else the mature property, so bound views can react;
     * premium wins when both are set. Toggling still goes ahead afterwards. While an ad is loaded,
     * play and pause go to the receiver as a "remote" command; otherwise the client toggles.
     */
    public void togglePlayback() {
        PlaybackState state = playbackState;
        if (state != null) {
            if (state.isUserRequiresMature() || playbackState.isVideoPremium()) {
                if (playbackState.isVideoPremium()) {
                    notifyPropertyChanged(CodeTable.premiumVideo);
                } else if (playbackState.isUserRequiresMature()) {
                    notifyPropertyChanged(CodeTable.matureRestriction);
                }
            }
        }

        if (isAdLoaded()) {
            sendCommand("remote", isMediaPlaying() ? "pause" : "play");
        } else if (remoteMediaClient != null) {
            remoteMediaClient.togglePlayback();
        }
    }

    public void pause() {
        if (remoteMediaClient != null) {
            remoteMediaClient.pause();
        }
    }
    public void stop() {
        if (remoteMediaClient != null) {
            remoteMediaClient.stop();
        }
    }
    public void disconnect() {
        // Ends the session with reason code 2, the same code restartPlayback uses.
        endSession(2);
    }
    /**
     * Position and video fields are read before endSession, because ending the session leads the
     * listener to clear playbackState and remoteMediaClient.
     */
    public void restartPlayback(@Nullable MediaRouter.RouteInfo route) {
        float position = getPlaybackPosition();
        PlaybackState state = playbackState;
        long videoEntryId = -1;
        long languageId = 0;
        String playlistType = null;

        if (state != null) {
            videoEntryId = state.getVideoEntryId();
            languageId = playbackState.getLanguageId();
            playlistType = playbackState.getPlaylist();
        }

        pause();
        endSession(2);

        // With no route, the call only pauses and ends the current session.
        if (route == null) {
            return;
        }

        route.select();

        // Replays only a video that was known (id > 0). The saved position in seconds is restored
        // through setPlaybackRate, which seeks; positions of 1 s or less are not restored.
        if (videoEntryId > 0) {
            queuePlayVideo(videoEntryId, languageId, playlistType);

            if (position > 1.0f) {
                setPlaybackRate(position);
            }
        }
    }
    /**
     * Acts on the router only when the selected route is not the default one.
     * endCurrentSession(true) is asked to stop casting before the route is unselected with the
     * given reason. The callback is released even when no cast route was selected.
     */
    public void endSession(int reason) {
        if (castContext != null && !castContext.getSelectedRoute().equals(castContext.getDefaultRoute())) {
            if (sessionManager != null) {
                sessionManager.getSessionManager().endCurrentSession(true);
            }
            castContext.unselect(reason);
        }

        if (callback != null) {
            callback.release();
            callback = null;
        }
    }

    /**
     * Treats value as seconds and seeks there: 12.5f gives 12500 ms. Does nothing while no client
     * is attached.
     */
    public void setPlaybackRate(float value) {
        if (remoteMediaClient != null) {
            long millis = (long)(1000.0f * value);

            remoteMediaClient.seek(new MediaSeekOptions.Builder().setPosition(millis).build());
        }
    }

    /**
     * Changes only a connected session; an IOException is logged and not rethrown.
     */
    public void setVolume(float volume) {
        CastSession session = castSession;
        if (session != null && session.isConnected()) {
            try {
                castSession.setVolume(volume);
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Flips the session's current mute flag; same connection check and IOException handling as
     * setVolume.
     */
    public void toggleMute() {
        CastSession session = castSession;
        if (session != null && session.isConnected()) {
            try {
                castSession.setMute(!castSession.isMute());
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Builds {"type":value}. String values are quoted; other values are written with their
     * toString form. For example ("remote","next") gives {"remote":"next"}, ("language",-1L) gives
     * {"language":-1}, and a null value gives {"type":null}.
     */
    public void sendCommand(@NonNull String type, Object value) {
        Iterator<String> iterator = commandQueue.iterator();
        String command = "{\"" + type + "\":" + (value instanceof String ? "\"" + value + "\"" : value) + "}";

        // A newer command of the same type replaces any pending one.
        while (iterator.hasNext()) {
            String item = iterator.next();
            // The key is matched anywhere inside a queued item, but a pending play request such
            // as {"session":"s","videoEntryId":7} is kept.
            String pattern = "\\{.*\"" + type + "\":.+\\}";
            // matches needs the whole item to fit the pattern, so the key must sit inside a braced
            // object. Example: with {"remote":"next"} queued, sendCommand("remote","prev") removes
            // it and queues {"remote":"prev"}.
            if (item.matches(pattern) && !item.contains("\"videoEntryId\":")) {
                iterator.remove();
            }
        }

        // Queued and flushed at once. Without a connected session it stays queued until
        // setUpChannel or a later send flushes it.
        commandQueue.add(command);
        sendQueuedCommands();
    }

    /**
     * Video entry ids delivered on the main thread, with consecutive duplicates dropped.
     */
    public Flowable<Long> observePosition() {
        return positionSubject.observeOn(AndroidSchedulers.mainThread())
                .toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged();
    }
    /**
     * switchMap discards the lookup for the previous id when a new id arrives. An id above 0 is
     * fetched through VideoApiClient and delivered by VideoEntryCallback into the emitter. 0 or
     * null emits an empty Optional and completes.
     */
    public Flowable<Optional<VideoEntry>> observeCurrentVideo() {
        return positionSubject
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged()
                .switchMap(v -> Flowable.<Optional<VideoEntry>>create(emitter -> {
                    if (v != null && v > 0) {
                        VideoApiClient.getShow(v, new VideoEntryCallback(this, emitter));
                    } else {
                        emitter.onNext(Optional.ofNullable(null));
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.LATEST))
                .compose(RealmRxUtils.applySchedulers());
    }
    /**
     * Distinct playingSubject values with no property notification attached.
     */
    public Flowable<Boolean> observePlaying() {
        return playingSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged();
    }

    @Bindable
    public String getDeviceName() {
        // Name of the currently selected MediaRouter route.
        return getCurrentRoute().getName();
    }
    public MediaRouter.RouteInfo getCurrentRoute() {
        return castContext.getSelectedRoute();
    }
    public MediaRouter.RouteInfo getDefaultRoute() {
        return castContext.getDefaultRoute();
    }

    @Bindable
    public boolean isAdLoaded() {
        return playbackState != null && playbackState.isAdLoaded();
    }
    @Bindable
    public boolean isMediaPlaying() {
        // True only when an ad is loaded and the state is playing at once. togglePlayback uses it
        // solely in the ad-loaded branch.
        return playbackState != null && playbackState.isAdLoaded() && playbackState.isPlaying();
    }
    @Bindable
    public String getTitle() {
        // Reads the Cast metadata title key; empty string until metadata has arrived.
        return mediaMetadata != null ? mediaMetadata.getString("com.google.android.gms.cast.metadata.TITLE") : "";
    }
    @Bindable
    public String getSubtitle() {
        // Same as getTitle for the subtitle key.
        return mediaMetadata != null ? mediaMetadata.getString("com.google.android.gms.cast.metadata.SUBTITLE") : "";
    }
    @Bindable
    public int getDefaultIndex() {
        return -1;
    }
    @Bindable
    public List<PlaybackState.AdBreak> getAips() {
        return playbackState != null ? playbackState.getAips() : Collections.emptyList();
    }
    @Bindable
    public List<Float> getPlayedAips() {
        return playbackState != null ? playbackState.getPlayedAips() : Collections.emptyList();
    }
    @Bindable
    public String getHeroImageUrl() {
        return playbackState != null ? playbackState.getHeroImageUrl() : "";
    }
    @Bindable
    @NonNull
    public List<Subtitle> getVideoList() {
        // Returns a copy, so callers can change the list without touching the shared state.
        // getVideos below returns the state's own list.
        PlaybackState state = playbackState;
        if (state == null) {
            return Collections.emptyList();
        }

        List<Subtitle> videos = state.getVideos();
        if (videos == null) {
            return Collections.emptyList();
        }

        return new ArrayList<>(videos);
    }
    @Bindable
    @NonNull
    public List<Subtitle> getVideos() {
        if (playbackState == null) {
            return Collections.emptyList();
        }

        List<Subtitle> videos = playbackState.getVideos();
        return videos != null ? videos : Collections.emptyList();
    }
    @Bindable
    @NonNull
    public List<VideoInstance> getVideoInstances() {
        if (playbackState == null) {
            return Collections.emptyList();
        }

        List<VideoInstance> instances = playbackState.getVideoInstances();
        return instances != null ? instances : Collections.emptyList();
    }

    public void setCallback(@Nullable VideoPlayerPresenter callback) {
        this.callback = callback;
    }
    @Nullable
    public VideoPlayerPresenter getCallback() {
        return callback;
    }
    public void setLanguage(String code) {
        // try-with-resources closes the Realm on every path. The language id is read while the
        // Realm is still open.
        try(Realm tracker = AppGraph.getInstance().getTracker()) {
            if (code != null) {
                Language language = tracker.where(Language.class)
                        .equalTo("languageCode", code)
                        .findFirst();

                if (language != null) {
                    sendCommand("language", language.getId());
                    return;
                }
            }
            // Reached for a null code or a code with no stored Language; sends -1.
            sendCommand("language", -1L);
        }
    }
    /**
     * Sends nothing until receiver state exists. A null quality is sent as -1.
     */
    public void setQuality(Integer quality) {
        if (playbackState != null) {
            sendCommand("quality", quality != null ? quality : -1);
        }
    }
    public void launchVideoPlayer(@Nullable FragmentActivity host) {
        // Returns when host is null, or when a CastContext exists and its cast state is not 4.
        // With no CastContext the launch goes ahead.
        if (host == null || sessionManager != null && sessionManager.getCastState() != 4) {
            return;
        }

        Long position = positionSubject.getValue();
        // Launches only for a known video id. The first selected subtitle's language id is passed
        // on, and -1 means none was selected.
        if (position != null && position > 0) {
            long subtitleId = -1;
            List<Subtitle> videos = getVideos();
            Iterator<Subtitle> iterator = videos.iterator();
            while (iterator.hasNext()) {
                Subtitle item = iterator.next();
                if (item.isSelected()) {
                    subtitleId = item.getLanguage().getId();
                    break;
                }
            }

            // Truncates seconds to whole numbers, e.g. 90.9f gives 90. Id and timestamp are put in
            // the intent as strings.
            int timestamp = (int)getPlaybackPosition();
            Intent intent = new Intent(host, AppGraph.getInstance().getHomeActivity());
            if (subtitleId > -1) {
                intent.putExtra("subtitles", subtitleId);
            }

            intent.putExtra("com.calneria.routing.Router:name", "VideoPlayer_view");
            intent.putExtra("videoEntryId", String.valueOf(position));
            intent.putExtra("t", String.valueOf(timestamp));
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            host.startActivity(intent);
        }
    }
    private void sendQueuedCommands() {
        // Drains the whole queue only while a session is connected; otherwise nothing is removed.
        if (castSession != null && castSession.isConnected() && !commandQueue.isEmpty()) {
            while (!commandQueue.isEmpty()) {
                String command = commandQueue.remove();
                castSession.sendMessage("urn:x-cast:com.connectsdk", command);
            }
        }
    }
    /**
     * Looks for a session cookie among the cookies the HTTP client's cookie jar holds for the API
     * URL, then for the web URL. A UserProfile account matches PLAY_SESSION and a UserRecord
     * account matches guest_session. A match returns "name=value", e.g. "PLAY_SESSION=v". Any
     * other account type, an unparseable URL, no match or an exception gives null.
     */
    public String getSessionId() {
        BaseAccount account = AccountApi.getActiveSession();
        CookieJar cookieJar = AppGraph.getInstance().getHttpClient().cookieJar();

        try {
            HttpUrl url = HttpUrl.parse(ServerConfig.getInstance().getApiUrl());
            if (url == null) {
                return null;
            }

            List<Cookie> cookies = cookieJar.loadForRequest(url);
            for (Cookie cookie : cookies) {
                String name = cookie.name();

                if ((account instanceof UserProfile && "PLAY_SESSION".equals(name))
                        || (account instanceof UserRecord && "guest_session".equals(name))) {
                    return name + "=" + cookie.value();
                }
            }

            url = HttpUrl.parse(ServerConfig.getInstance().getWebUrl());
            if (url == null) {
                return null;
            }

            cookies = cookieJar.loadForRequest(url);
            for (Cookie cookie : cookies) {
                String name = cookie.name();
                if ((account instanceof UserProfile && "PLAY_SESSION".equals(name))
                        || (account instanceof UserRecord && "guest_session".equals(name))) {
                    return name + "=" + cookie.value();
                }
            }
        } catch (Exception ignore) { }

        return null;
    }

    /**
     * Combiner for withTimer and withLatestFrom: keeps the boolean and drops the tick.
     */
    public static Boolean selectBoolean(Long tick, Boolean value) throws Exception {
        return value;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PlaybackState {
        public boolean isAdLoaded;
        public boolean isPlaying;
        public boolean userRequiresMature;
        public boolean isVideoPremium;
        public List<AdBreak> aips;
        public List<Float> playedAips;
        public long showId;
        public long videoEntryId;
        public long videoEntryType;
        public String playlist;
        public float durationInSeconds;
        public boolean hasNext;
        public boolean hasPrev;
        public String heroImageUrl;
        public List<Subtitle> videos;
        public long languageId;
        public List<VideoInstance> videoInstances;

        @JsonGetter("isAdLoaded")
        public boolean isAdLoaded() { return this.isAdLoaded; }
        @JsonSetter("isAdLoaded")
        public void setAdLoaded(boolean adLoaded) { this.isAdLoaded = adLoaded; }
        @JsonGetter("isPlaying")
        public boolean isPlaying() { return this.isPlaying; }
        @JsonSetter("isPlaying")
        public void setPlaying(boolean playing) { this.isPlaying = playing; }
        @JsonGetter("userRequiresMature")
        public boolean isUserRequiresMature() { return this.userRequiresMature; }
        @JsonSetter("userRequiresMature")
        public void setUserRequiresMature(boolean userRequiresMature) { this.userRequiresMature = userRequiresMature; }
        @JsonGetter("isVideoPremium")
        public boolean isVideoPremium() { return this.isVideoPremium; }
        @JsonSetter("isVideoPremium")
        public void setVideoPremium(boolean videoPremium) { this.isVideoPremium = videoPremium; }
        @JsonGetter("aips")
        public List<AdBreak> getAips() { return this.aips; }
        @JsonSetter("aips")
        public void setAips(List<AdBreak> aips) { this.aips = aips; }
        @JsonGetter("playedAips")
        public List<Float> getPlayedAips() { return this.playedAips; }
        @JsonSetter("playedAips")
        public void setPlayedAips(List<Float> playedAips) { this.playedAips = playedAips; }
        @JsonGetter("showId")
        public long getShowId() { return this.showId; }
        @JsonSetter("showId")
        public void setShowId(long showId) { this.showId = showId; }
        @JsonGetter("videoEntryId")
        public long getVideoEntryId() { return this.videoEntryId; }
        @JsonSetter("videoEntryId")
        public void setVideoEntryId(long videoEntryId) { this.videoEntryId = videoEntryId; }
        @JsonGetter("videoEntryType")
        public long getVideoEntryType() { return this.videoEntryType; }
        @JsonSetter("videoEntryType")
        public void setVideoEntryType(long videoEntryType) { this.videoEntryType = videoEntryType; }
        @JsonGetter("playlist")
        public String getPlaylist() { return this.playlist; }
        @JsonSetter("playlist")
        public void setPlaylist(String playlist) { this.playlist = playlist; }
        @JsonGetter("durationInSeconds")
        public float getDurationInSeconds() { return this.durationInSeconds; }
        @JsonSetter("durationInSeconds")
        public void setDurationInSeconds(float durationInSeconds) { this.durationInSeconds = durationInSeconds; }
        @JsonGetter("hasNext")
        public boolean hasNext() { return this.hasNext; }
        @JsonSetter("hasNext")
        public void setHasNext(boolean hasNext) { this.hasNext = hasNext; }
        @JsonGetter("hasPrev")
        public boolean hasPrev() { return this.hasPrev; }
        @JsonSetter("hasPrev")
        public void setHasPrev(boolean hasPrev) { this.hasPrev = hasPrev; }
        @JsonGetter("heroImageUrl")
        public String getHeroImageUrl() { return this.heroImageUrl; }
        @JsonSetter("heroImageUrl")
        public void setHeroImageUrl(String heroImageUrl) { this.heroImageUrl = heroImageUrl; }
        @JsonGetter("videos")
        @Nullable
        public List<Subtitle> getVideos() { return this.videos; }
        @JsonSetter("videos")
        public void setVideos(List<Subtitle> videos) { this.videos = videos; }
        @JsonGetter("languageId")
        public long getLanguageId() { return this.languageId; }
        @JsonSetter("languageId")
        public void setLanguageId(long languageId) { this.languageId = languageId; }
        @JsonGetter("videoInstances")
        @Nullable
        public List<VideoInstance> getVideoInstances() { return this.videoInstances; }
        @JsonSetter("videoInstances")
        public void setVideoInstances(List<VideoInstance> videoInstances) { this.videoInstances = videoInstances; }

        /**
         * Immutable ad-break entry; Jackson builds it through the JsonCreator constructor from the
         * percent, isAip and watched keys.
         */
        public static final class AdBreak {
            public final float percent;
            public final boolean isAip;
            public final boolean watched;

            @JsonCreator
            public AdBreak(@JsonProperty("percent") float percent, @JsonProperty("isAip") boolean isAip, @JsonProperty("watched") boolean watched) {
                this.percent = percent;
                this.isAip = isAip;
                this.watched = watched;
            }
        }
    }

    /**
     * Inner class, so it reads and writes the enclosing player's playbackState, subjects and
     * flags.
     */
    public class CastChannel implements Cast.MessageReceivedCallback {
        public static final String NAMESPACE = "urn:x-cast:com.connectsdk";

        public String getNamespace() {
            return NAMESPACE;
        }
        @Override
        public void onMessageReceived(CastDevice device, String namespace, String message) {
            // Creates the state on first message so the JSON merge always has a target.
            PlaybackState state = playbackState;
            if (state == null) {
                state = new PlaybackState();
                playbackState = state;
            }

            JsonMapper.updateFromJson(state, message);

            // Pushes the merged video id before the notifications, so observers of positionSubject
            // and the bound properties see the same message.
            positionSubject.onNext(state.getVideoEntryId());
            notifyPropertyChanged(CodeTable.adLoaded);
            notifyPropertyChanged(CodeTable.mediaPlaying);
            notifyPropertyChanged(CodeTable.heroImageUrl);
            notifyPropertyChanged(CodeTable.matureRestriction);
            notifyPropertyChanged(CodeTable.premiumVideo);
            notifyPropertyChanged(CodeTable.aips);
            notifyPropertyChanged(CodeTable.videos);
            notifyPropertyChanged(CodeTable.playedAips);

            // Premium is checked before mature, and mature before ad. Premium or mature stops
            // playback and clears adPlaying. A loaded ad only marks playback stopped. The false
            // value on playingSubject makes the castPlaying stream republish the video id.
            if (state.isVideoPremium()) {
                adPlaying = false;
                playingSubject.onNext(false);
                notifyPropertyChanged(CodeTable.adPlaying);
            } else if (state.isUserRequiresMature()) {
                adPlaying = false;
                playingSubject.onNext(false);
                notifyPropertyChanged(CodeTable.adPlaying);
            }  else if (state.isAdLoaded()) {
                playingSubject.onNext(false);
            }
        }
    }

    /**
     * Translates each session event into updateSessionState(connecting, active). Only start and
     * resume set castSession and open the channel.
     */
    public class CastSessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionResuming(CastSession session, String id) {
            // A resuming session without a device counts as neither connecting nor active.
            if (session == null || session.getCastDevice() == null) {
                updateSessionState(false, false);
            } else {
                updateSessionState(true, false);
            }
        }

        @Override
        public void onSessionStarting(CastSession session) {
            updateSessionState(true, false);
        }

        @Override
        public void onSessionStarted(CastSession session, String id) {
            // Stored first because updateSessionState reads castSession to obtain the client.
            castSession = session;
            updateSessionState(false, true);
            setUpChannel();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castSession = session;
            updateSessionState(false, true);
            // Sends the current session id as a "session" command; a null id is sent as
            // {"session":null}.
            sendCommand("session", getSessionId());
            setUpChannel();
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            updateSessionState(false, false);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            updateSessionState(false, false);
        }

        @Override
        public void onSessionSuspended(CastSession session, int error) {
            updateSessionState(false, false);
        }

        @Override
        public void onSessionEnded(CastSession session, int reason) {
            // Ignores the end of a session other than the one held, so a stale callback does not
            // clear the current one.
            if (session == castSession) {
                castSession = null;
                remoteMediaClient = null;
                updateSessionState(false, false);
            }
        }

        @Override
        public void onSessionEnding(CastSession session) {
            updateSessionState(false, false);
        }

        /**
         * Registers castChannel for its namespace, then flushes queued commands. An IOException
         * from registration is logged and skips that flush.
         */
        private void setUpChannel() {
            try {
                if (castSession != null) {
                    castSession.setMessageReceivedCallbacks(castChannel.getNamespace(), castChannel);
                }
                sendQueuedCommands();
            } catch (IOException e) {
                Log.e("CastDataModel", "Exception while creating channel", e);
            }
        }

        /**
         * On the active path the progress listener and callbacks are attached only while
         * remoteMediaClient is null, so repeated active calls do not register them twice. The
         * one-shot listener is added each time with a 1 ms period and removes itself after its
         * first update. onMetadataUpdated then pulls the current state at once. The inactive path
         * detaches both listeners before dropping the client.
         */
        private void updateSessionState(boolean connecting, boolean active) {
            if (active && castSession != null) {
                if (remoteMediaClient == null) {
                    remoteMediaClient = castSession.getRemoteMediaClient();
                    if (remoteMediaClient == null) {
                        // Returning here skips the subject updates, so the connecting and active
                        // flags keep their previous values.
                        return;
                    }

                    remoteMediaClient.addProgressListener(mediaListener, TIMEOUT_MILLIS);
                    remoteMediaClient.registerCallback(callbackListener);
                }

                // One-shot listener to refresh position and duration once.
                RemoteMediaClient client = remoteMediaClient;
                client.addProgressListener(new RemoteMediaClient.ProgressListener() {
                    @Override
                    public void onProgressUpdated(long progress, long duration) {
                        client.removeProgressListener(this);
                        notifyPropertyChanged(CodeTable.playbackPosition);
                        notifyPropertyChanged(CodeTable.streamDuration);
                    }
                }, 1);

                callbackListener.onMetadataUpdated();
            } else {
                if (remoteMediaClient != null) {
                    remoteMediaClient.removeProgressListener(mediaListener);
                    remoteMediaClient.unregisterCallback(callbackListener);
                }
                remoteMediaClient = null;
            }

            // The connecting flag is published before the active flag.
            connectingSubject.onNext(connecting);
            sessionActiveSubject.onNext(active);
            notifyPropertyChanged(CodeTable.deviceName);

            // Any inactive state resets the video id to 0 and drops metadata and receiver state,
            // so bound views fall back to empty values.
            if (!active) {
                positionSubject.onNext(0L);
                mediaMetadata = null;
                playbackState = null;
            }
        }
    }

}
