package unnamed;

import io.realm.Realm;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Tracks a cast session for the video player. Receiver status and custom-channel messages are
 * mirrored into bindable properties, and JSON commands are queued until a session can send them.
 */
public class MediaPlayer extends BaseViewModel {
    public static final long TIMEOUT_MILLIS = 10000L;

    @Nullable
    public VideoPlayerPresenter callback;

    /**
     * Holds the current video entry id, not a time; 0 means no video, and observeCurrentVideo then
     * emits an empty entry.
     */
    public maf<Long> positionSubject = maf.q8(0L);

    @Bindable
    public float getPlaybackPosition() {
        lx4 remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient == null) {
            return 0;
        } else {
            // Divides by 1000: 90500 becomes 90.5. Returns 0 when there is no client.
            return (float)remoteMediaClient.g() / 1000.0f;
        }
    }
    @Bindable
    public float getStreamDuration() {
        lx4 remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient == null) {
            return 0;
        } else {
            return (float)remoteMediaClient.q() / 1000.0f;
        }
    }
    @Bindable
    public float getDefaultPlaybackRate() {
        return 0;
    }
    /**
     * Falls back to 1 without a session, when e() is false, or when D() throws
     * IllegalStateException.
     */
    public float getPlaybackRate() {
        try {
            if (castSession != null && castSession.e()) {
                return (float)castSession.D();
            } else {
                return 1;
            }
        } catch (IllegalStateException e) {
            ErrorLogger.log(e);
            return 1;
        }
    }

    @Nullable
    public lx4 remoteMediaClient;
    public CastChannel castChannel = new CastChannel();

    public Queue<String> commandQueue = new ConcurrentLinkedQueue<>();

    public final pw4<fw4> sessionListener = new CastSessionListener();
    public zw castContext;
    @Nullable
    public dw4 sessionManager;
    @Nullable
    public fw4 castSession;
    @Nullable
    public PlaybackState playbackState;
    @Nullable
    public qv4 mediaMetadata;

    /**
     * Refreshes the position and duration bindings on each progress update.
     */
    public final lx4.e mediaListener = (progress, duration) -> {
        notifyPropertyChanged(CodeTable.playbackPosition);
        notifyPropertyChanged(CodeTable.streamDuration);
    };

    public lx4.a callbackListener = new lx4.a() {
        @Override
        public void a() {
            if (remoteMediaClient != null) {
                vv4 status = remoteMediaClient.m();
                if (status != null) {
                    applyItem(status.I5());
                }
            }
        }

        @Override
        public void b() {
            if (remoteMediaClient != null) {
                MediaInfo currentMediaInfo = remoteMediaClient.k();
                vv4 mediaStatus = remoteMediaClient.m();
                PlaybackState state = ensurePlaybackState();
                applyItem(mediaStatus != null ? mediaStatus.I5() : null);

                if (currentMediaInfo != null) {
                    qv4 metadata = currentMediaInfo.O5();
                    mediaMetadata = metadata;
                    notifyPropertyChanged(CodeTable.title);
                    notifyPropertyChanged(CodeTable.subtitle);

                    // Merged into the state created above, and the entry id is republished so the
                    // current video is refreshed.
                    JSONObject customData = currentMediaInfo.F();
                    if (customData != null) {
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
        public void f() {
            if (remoteMediaClient != null) {
                vv4 mediaStatus = remoteMediaClient.m();
                boolean playing = false;

                int playerState;
                if (mediaStatus != null) {
                    // Each player state code sets the playing and ad flags as below. Codes not
                    // listed leave them unchanged.
                    switch (playerState = mediaStatus.U5()) {
                        case 3:
                            playingSubject.onNext(false);
                            adPlaying = false;
                            wasPaused = false;
                            break;
                        // Reported as playing only for idle reason 0 or 1, and only while no ad is
                        // loaded.
                        case 1:
                            int idleReason = mediaStatus.M5();
                            maf<Boolean> subject = playingSubject;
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
                        // wasPaused is cleared only by state 3.
                        case 4:
                            playingSubject.onNext(false);
                            wasPaused = true;
                            break;
                        // adPlaying is cleared only by state 3 or by a premium or mature channel
                        // message.
                        case 2:
                            playingSubject.onNext(false);
                            adPlaying = true;
                            break;
                    }

                    // Notified even when the state code matched no case.
                    notifyPropertyChanged(CodeTable.adPlaying);

                    bv4 currentItem = mediaStatus.I5();
                    if (currentItem != null) {
                        applyItem(currentItem);
                    }
                }
            }
        }

        // The flags come from the client's x() and w(), so they overwrite the values merged from
        // channel messages.
        private void applyItem(@Nullable bv4 item) {
            PlaybackState state = ensurePlaybackState();
            state.setAdLoaded(remoteMediaClient.x());
            state.setPlaying(remoteMediaClient.w());
            notifyPropertyChanged(CodeTable.adLoaded);
            notifyPropertyChanged(CodeTable.mediaPlaying);
        }

        // Creates playbackState on first use, so callers never get null.
        @NonNull
        private PlaybackState ensurePlaybackState() {
            if (playbackState == null) {
                playbackState = new PlaybackState();
            }

            return playbackState;
        }
    };

    public maf<Boolean> connectingSubject = maf.q8(false);
    public lhe<Boolean> connectingObservable = connectingSubject.X6(bhe.LATEST)
            .h2(v -> notifyPropertyChanged(CodeTable.connecting));
    @Bindable
    public boolean isConnecting() {
        bindStream(CodeTable.connecting, connectingObservable);
        // Read as false before any value exists.
        Boolean connecting = connectingSubject.r8();
        return connecting != null ? connecting : false;
    }
    public lhe<Boolean> observeConnecting() {
        return connectingSubject.X6(bhe.LATEST);
    }
    public maf<Boolean> sessionActiveSubject = maf.q8(false);
    public lhe<Boolean> sessionActiveObservable = sessionActiveSubject.X6(bhe.LATEST)
            .h2(v -> notifyPropertyChanged(CodeTable.sessionActive));
    @Bindable
    public boolean isSessionActive() {
        bindStream(CodeTable.sessionActive, sessionActiveObservable);
        Boolean active = sessionActiveSubject.r8();
        return active != null ? active : false;
    }
    public lhe<Boolean> observeSessionActive() {
        return sessionActiveSubject.X6(bhe.LATEST);
    }

    public maf<Boolean> playingSubject = maf.q8(true);
    @Bindable
    public boolean isCastPlaying() {
        return playingSubject.r8();
    }

    public boolean adPlaying = false;
    public boolean wasPaused = false;

    public MediaPlayer(@NonNull Context context) {
        // Only the application context is used, so this long-lived object does not hold on to an
        // activity.
        Context applicationContext = context.getApplicationContext();
        // A true playing flag drops the current entry and state. A false flag republishes the
        // entry id from playbackState so the video is looked up again.
        bindStream(CodeTable.castPlaying, playingSubject.X6(bhe.LATEST)
                .B0(RealmRxUtils.withTimer(5, TimeUnit.SECONDS, RealmRxUtils::selectLatest))
                .h2(value -> {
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
                .U1()
                .h2(value -> notifyPropertyChanged(CodeTable.castPlaying)));
        // Ticks once per second while a session is active to refresh the position.
        lhe<Long> ticker = lhe.t3(1L, TimeUnit.SECONDS).D4();
        // Ticks pass only while the session is active and a client exists.
        bindStream(CodeTable.playbackPosition, ticker.D4()
                .t8(sessionActiveObservable, MediaPlayer::selectBoolean)
                .r2(active -> active && remoteMediaClient != null)
                .p4(vie.c())
                .D4()
                .h2(active -> notifyPropertyChanged(CodeTable.playbackPosition)));
        castContext = zw.j(applicationContext);
        // A failure here leaves sessionManager or castSession null, and their users check for
        // null.
        try {
            (sessionManager = dw4.j(applicationContext)).h().c(sessionListener, fw4.class);
            castSession = sessionManager.h().f();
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
     * Sends only a change from true to false, and only when state exists.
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
     * Sends only a change from true to false, and only when state exists.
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
    public void queuePlayVideo(long videoEntryId, long languageId, @Nullable String playlistType) {
        String session = getSessionId();
        // videoEntryId 42 with languageId 3, no session and no playlist gives
        // {"language":3,"videoEntryId":42}. A language of 0 or less is left out, and videoEntryId
        // comes last so no trailing comma is left.
        String command = "{"
                + (session != null ? "\"session\":\"" + session + "\"," : "")
                + (languageId > 0 ? "\"language\":" + languageId + "," : "")
                + (playlistType != null ? "\"playlistType\":\"" + playlistType + "\"," : "")
                + "\"videoEntryId\":" + videoEntryId
                + "}";
        // Queued first so the request is kept when no session can send it yet; setUpChannel sends
        // it later.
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
            remoteMediaClient.r0();
        }
    }

    /**
     * Premium wins over mature when both are set. Either one only triggers a notification, and the
     * toggle still runs.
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

        // While an ad is loaded, playback is toggled by a command on the custom channel instead of
        // through the client.
        if (isAdLoaded()) {
            sendCommand("remote", isMediaPlaying() ? "pause" : "play");
        } else if (remoteMediaClient != null) {
            remoteMediaClient.t0();
        }
    }

    public void pause() {
        if (remoteMediaClient != null) {
            remoteMediaClient.F();
        }
    }
    public void stop() {
        if (remoteMediaClient != null) {
            remoteMediaClient.H();
        }
    }
    public void disconnect() {
        endSession(2);
    }
    public void restartPlayback(@Nullable zw.f route) {
        // Position, entry, language and playlist are read before the session ends, because session
        // teardown clears playbackState and the client.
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

        // With no route, the session is only ended and nothing is replayed.
        if (route == null) {
            return;
        }

        route.O();

        // Replays only a known entry. The -1 left by a missing state skips it.
        if (videoEntryId > 0) {
            queuePlayVideo(videoEntryId, languageId, playlistType);

            // Positions of 1 second or less are not restored.
            if (position > 1.0f) {
                setPlaybackRate(position);
            }
        }
    }
    public void endSession(int reason) {
        // Nothing is ended while the current route is the default one. The callback is cleared in
        // every case.
        if (castContext != null && !castContext.o().equals(castContext.i())) {
            if (sessionManager != null) {
                sessionManager.h().d(true);
            }
            castContext.x(reason);
        }

        if (callback != null) {
            callback.clear();
            callback = null;
        }
    }

    public void setPlaybackRate(float value) {
        if (remoteMediaClient != null) {
            // Seconds become whole thousandths, truncated: 12.5 gives 12500 and 0.0004 gives 0.
            long millis = (long)(1000.0f * value);

            remoteMediaClient.g0(new uv4.a().d(millis).a());
        }
    }

    public void setVolume(float volume) {
        fw4 session = castSession;
        if (session != null && session.e()) {
            try {
                castSession.L(volume);
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
    }

    public void toggleMute() {
        fw4 session = castSession;
        if (session != null && session.e()) {
            try {
                castSession.K(!castSession.E());
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
    }

    public void sendCommand(@NonNull String type, Object value) {
        Iterator<String> iterator = commandQueue.iterator();
        // Strings are quoted and anything else is written through its toString: ("remote", "next")
        // gives {"remote":"next"} and ("quality", -1) gives {"quality":-1}.
        String command = "{\"" + type + "\":" + (value instanceof String ? "\"" + value + "\"" : value) + "}";

        // A newer command of the same type replaces any pending one.
        while (iterator.hasNext()) {
            String item = iterator.next();
            // The key is matched anywhere inside a queued item, so sendCommand("session", ...)
            // also drops a pending play request such as {"session":"s","videoEntryId":7}, and
            // "language" drops one that carries a language.
            String pattern = "\\{.*\"" + type + "\":.+\\}";
            if (item.matches(pattern)) {
                iterator.remove();
            }
        }

        commandQueue.add(command);
        sendQueuedCommands();
    }

    public lhe<Long> observePosition() {
        return positionSubject.c4(vie.c())
                .X6(bhe.LATEST)
                .U1();
    }
    public lhe<el3<VideoEntry>> observeCurrentVideo() {
        return positionSubject
                .c4(vie.c())
                .X6(bhe.LATEST)
                .U1()
                .t6(v -> lhe.A1(emitter -> {
                    // Ids of 0 or less emit an empty entry instead of a lookup.
                    if (v != null && v > 0) {
                        VideoApiClient.getVideoEntry(v, new VideoEntryCallback(this, emitter));
                    } else {
                        emitter.onNext(el3.j(null));
                        emitter.onComplete();
                    }
                }, bhe.LATEST))
                .B0(RealmRxUtils.applySchedulers());
    }
    public lhe<Boolean> observePlaying() {
        return playingSubject.X6(bhe.LATEST).U1();
    }

    @Bindable
    public String getDeviceName() {
        return getCurrentRoute().n();
    }
    public zw.f getCurrentRoute() {
        return castContext.o();
    }
    public zw.f getDefaultRoute() {
        return castContext.i();
    }

    @Bindable
    public boolean isAdLoaded() {
        return playbackState != null && playbackState.isAdLoaded();
    }
    @Bindable
    public boolean isMediaPlaying() {
        // Counts as playing only while an ad is loaded, matching the ad branch of togglePlayback.
        return playbackState != null && playbackState.isAdLoaded() && playbackState.isPlaying();
    }
    @Bindable
    public String getTitle() {
        return mediaMetadata != null ? mediaMetadata.S5("com.google.android.gms.cast.metadata.TITLE") : "";
    }
    @Bindable
    public String getSubtitle() {
        return mediaMetadata != null ? mediaMetadata.S5("com.google.android.gms.cast.metadata.SUBTITLE") : "";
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
        PlaybackState state = playbackState;
        if (state == null) {
            return Collections.emptyList();
        }

        List<VideoItem> videos = state.getVideos();
        if (videos == null) {
            return Collections.emptyList();
        }

        // Copied, so callers get a separate list.
        return new ArrayList<>(videos);
    }
    /**
     * Never null. Empty when there is no state or no list.
     */
    @Bindable
    @NonNull
    public List<VideoItem> getVideos() {
        if (playbackState == null) {
            return Collections.emptyList();
        }

        List<VideoItem> videos = playbackState.getVideos();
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
        // The tracker is closed when the block ends, including on the early return.
        try(Realm tracker = AppHost.getInstance().getTracker()) {
            if (code != null) {
                Language language = tracker.F1(Language.class)
                        .I("languageCode", code)
                        .X();

                if (language != null) {
                    sendCommand("language", language.getId());
                    return;
                }
            }
            // A null code, or one with no matching Language, sends -1.
            sendCommand("language", -1L);
        }
    }
    public void setQuality(Integer quality) {
        // Ignored until some playback state exists. A null quality is sent as -1.
        if (playbackState != null) {
            sendCommand("quality", quality != null ? quality : -1);
        }
    }
    public void launchVideoPlayer(@Nullable ActivityHost host) {
        // Returns when there is no host, or when a session manager exists and d() is not 4. With
        // no manager at all it goes on.
        if (host == null || sessionManager != null && sessionManager.d() != 4) {
            return;
        }

        Long position = positionSubject.r8();
        // Nothing is opened without an entry id.
        if (position != null && position > 0) {
            long subtitleId = -1;
            List<VideoItem> videos = getVideos();
            Iterator<VideoItem> iterator = videos.iterator();
            while (iterator.hasNext()) {
                VideoItem item = iterator.next();
                // The first selected item decides the subtitle language. If none is selected, -1
                // is kept and the extra is left out.
                if (item.isSelected()) {
                    subtitleId = item.getLanguage().getId();
                    break;
                }
            }

            // Truncated to whole seconds: 83.9 is sent as "83".
            int timestamp = (int)getPlaybackPosition();
            Intent intent = new Intent(host, AppHost.getInstance().getHomeActivity());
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
        // Commands stay queued while there is no session or e() is false. setUpChannel drains them
        // once a session starts or resumes.
        if (castSession != null && castSession.e() && !commandQueue.isEmpty()) {
            while (!commandQueue.isEmpty()) {
                String command = commandQueue.remove();
                // The namespace must match CastChannel.NAMESPACE, the one the incoming listener is
                // registered on.
                castSession.I("urn:x-cast:com.connectsdk", command);
            }
        }
    }
    /**
     * Returns the session cookie as "name=value" for the active account kind: PLAY_SESSION for
     * UserProfile, guest_session for UserRecord. The API host is searched before the web host. No
     * match, a null URL or any exception gives null, and queuePlayVideo then leaves out the
     * session key.
     */
    public String getSessionId() {
        BaseAccount account = AccountApi.getActiveSession();
        lag cookieJar = AppHost.getInstance().getHttpClient().R();

        try {
            tag url = tag.J(ServerConfig.getInstance().getApiUrl());
            if (url == null) {
                return null;
            }

            List<kag> cookies = cookieJar.a(url);
            for (kag cookie : cookies) {
                String name = cookie.s();

                if ((account instanceof UserProfile && "PLAY_SESSION".equals(name))
                        || (account instanceof UserRecord && "guest_session".equals(name))) {
                    return name + "=" + cookie.z();
                }
            }

            url = tag.J(ServerConfig.getInstance().getWebUrl());
            if (url == null) {
                return null;
            }

            cookies = cookieJar.a(url);
            for (kag cookie : cookies) {
                String name = cookie.s();
                if ((account instanceof UserProfile && "PLAY_SESSION".equals(name))
                        || (account instanceof UserRecord && "guest_session".equals(name))) {
                    return name + "=" + cookie.z();
                }
            }
        } catch (Exception ignore) { }

        return null;
    }

    /**
     * Combiner for the ticker: the tick count is discarded and the latest active flag is kept.
     */
    public static Boolean selectBoolean(Long tick, Boolean value) throws Exception {
        return value;
    }

    @kz2(ignoreUnknown = true)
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
        public List<VideoItem> videos;
        public long languageId;
        public List<VideoInstance> videoInstances;

        @gz2("isAdLoaded")
        public boolean isAdLoaded() { return this.isAdLoaded; }
        @uz2("isAdLoaded")
        public void setAdLoaded(boolean adLoaded) { this.isAdLoaded = adLoaded; }
        @gz2("isPlaying")
        public boolean isPlaying() { return this.isPlaying; }
        @uz2("isPlaying")
        public void setPlaying(boolean playing) { this.isPlaying = playing; }
        @gz2("userRequiresMature")
        public boolean isUserRequiresMature() { return this.userRequiresMature; }
        @uz2("userRequiresMature")
        public void setUserRequiresMature(boolean userRequiresMature) { this.userRequiresMature = userRequiresMature; }
        @gz2("isVideoPremium")
        public boolean isVideoPremium() { return this.isVideoPremium; }
        @uz2("isVideoPremium")
        public void setVideoPremium(boolean videoPremium) { this.isVideoPremium = videoPremium; }
        @gz2("aips")
        public List<AdBreak> getAips() { return this.aips; }
        @uz2("aips")
        public void setAips(List<AdBreak> aips) { this.aips = aips; }
        @gz2("playedAips")
        public List<Float> getPlayedAips() { return this.playedAips; }
        @uz2("playedAips")
        public void setPlayedAips(List<Float> playedAips) { this.playedAips = playedAips; }
        @gz2("showId")
        public long getShowId() { return this.showId; }
        @uz2("showId")
        public void setShowId(long showId) { this.showId = showId; }
        @gz2("videoEntryId")
        public long getVideoEntryId() { return this.videoEntryId; }
        @uz2("videoEntryId")
        public void setVideoEntryId(long videoEntryId) { this.videoEntryId = videoEntryId; }
        @gz2("videoEntryType")
        public long getVideoEntryType() { return this.videoEntryType; }
        @uz2("videoEntryType")
        public void setVideoEntryType(long videoEntryType) { this.videoEntryType = videoEntryType; }
        @gz2("playlist")
        public String getPlaylist() { return this.playlist; }
        @uz2("playlist")
        public void setPlaylist(String playlist) { this.playlist = playlist; }
        @gz2("durationInSeconds")
        public float getDurationInSeconds() { return this.durationInSeconds; }
        @uz2("durationInSeconds")
        public void setDurationInSeconds(float durationInSeconds) { this.durationInSeconds = durationInSeconds; }
        @gz2("hasNext")
        public boolean hasNext() { return this.hasNext; }
        @uz2("hasNext")
        public void setHasNext(boolean hasNext) { this.hasNext = hasNext; }
        @gz2("hasPrev")
        public boolean hasPrev() { return this.hasPrev; }
        @uz2("hasPrev")
        public void setHasPrev(boolean hasPrev) { this.hasPrev = hasPrev; }
        @gz2("heroImageUrl")
        public String getHeroImageUrl() { return this.heroImageUrl; }
        @uz2("heroImageUrl")
        public void setHeroImageUrl(String heroImageUrl) { this.heroImageUrl = heroImageUrl; }
        @gz2("videos")
        @Nullable
        public List<VideoItem> getVideos() { return this.videos; }
        @uz2("videos")
        public void setVideos(List<VideoItem> videos) { this.videos = videos; }
        @gz2("languageId")
        public long getLanguageId() { return this.languageId; }
        @uz2("languageId")
        public void setLanguageId(long languageId) { this.languageId = languageId; }
        @gz2("videoInstances")
        @Nullable
        public List<VideoInstance> getVideoInstances() { return this.videoInstances; }
        @uz2("videoInstances")
        public void setVideoInstances(List<VideoInstance> videoInstances) { this.videoInstances = videoInstances; }

        /**
         * Immutable. Built from the percent, isAip and watched properties.
         */
        public static final class AdBreak {
            public final float percent;
            public final boolean isAip;
            public final boolean watched;

            @cz2
            public AdBreak(@pz2("percent") float percent, @pz2("isAip") boolean isAip, @pz2("watched") boolean watched) {
                this.percent = percent;
                this.isAip = isAip;
                this.watched = watched;
            }
        }
    }

    public class CastChannel implements dv4.e {
        public static final String NAMESPACE = "urn:x-cast:com.connectsdk";

        public String getNamespace() {
            return NAMESPACE;
        }
        @Override
        public void a(CastDevice device, String namespace, String message) {
            // Created on demand so the first message has a state to merge into.
            PlaybackState state = playbackState;
            if (state == null) {
                state = new PlaybackState();
                playbackState = state;
            }

            JsonMapper.updateFromString(state, message);

            positionSubject.onNext(state.getVideoEntryId());
            notifyPropertyChanged(CodeTable.adLoaded);
            notifyPropertyChanged(CodeTable.mediaPlaying);
            notifyPropertyChanged(CodeTable.heroImageUrl);
            notifyPropertyChanged(CodeTable.matureRestriction);
            notifyPropertyChanged(CodeTable.premiumVideo);
            notifyPropertyChanged(CodeTable.aips);
            notifyPropertyChanged(CodeTable.videos);
            notifyPropertyChanged(CodeTable.playedAips);

            // Premium is checked before mature. Either one stops playback and clears the ad flag,
            // while a loaded ad only clears the playing flag.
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

    public class CastSessionListener implements pw4<fw4> {
        @Override
        public void g(fw4 session, String id) {
            // A missing session or a null A() counts as not connecting.
            if (session == null || session.A() == null) {
                updateSessionState(false, false);
            } else {
                updateSessionState(true, false);
            }
        }

        @Override
        public void j(fw4 session) {
            updateSessionState(true, false);
        }

        @Override
        public void l(fw4 session, String id) {
            castSession = session;
            updateSessionState(false, true);
            setUpChannel();
        }

        @Override
        public void m(fw4 session, boolean wasSuspended) {
            castSession = session;
            updateSessionState(false, true);
            // Queued before the channel is registered; setUpChannel flushes it afterwards.
            sendCommand("session", getSessionId());
            setUpChannel();
        }

        @Override
        public void f(fw4 session, int error) {
            updateSessionState(false, false);
        }

        @Override
        public void i(fw4 session, int error) {
            updateSessionState(false, false);
        }

        @Override
        public void n(fw4 session, int error) {
            updateSessionState(false, false);
        }

        @Override
        public void h(fw4 session, int reason) {
            // An ending stale session must not clear the session that replaced it.
            if (session == castSession) {
                castSession = null;
                remoteMediaClient = null;
                updateSessionState(false, false);
            }
        }

        @Override
        public void o(fw4 session) {
            updateSessionState(false, false);
        }

        private void setUpChannel() {
            try {
                if (castSession != null) {
                    castSession.J(castChannel.getNamespace(), castChannel);
                }
                sendQueuedCommands();
            } catch (IOException e) {
                Log.e("CastDataModel", "Exception while creating channel", e);
            }
        }

        private void updateSessionState(boolean connecting, boolean active) {
            // Listeners are attached only when a new client is fetched, so repeated activations do
            // not register them twice.
            if (active && castSession != null) {
                if (remoteMediaClient == null) {
                    remoteMediaClient = castSession.B();
                    if (remoteMediaClient == null) {
                        // Returning here skips publishing the connecting and active flags, so
                        // subscribers keep their previous values.
                        return;
                    }

                    remoteMediaClient.c(mediaListener, TIMEOUT_MILLIS);
                    remoteMediaClient.Z(callbackListener);
                }

                // One-shot listener to refresh position and duration once.
                lx4 client = remoteMediaClient;
                client.c(new lx4.e() {
                    @Override
                    public void a(long progress, long duration) {
                        client.b0(this);
                        notifyPropertyChanged(CodeTable.playbackPosition);
                        notifyPropertyChanged(CodeTable.streamDuration);
                    }
                }, 1);

                // Pulls the metadata and custom data already on the receiver into playbackState.
                callbackListener.b();
            } else {
                remoteMediaClient = null;
            }

            connectingSubject.onNext(connecting);
            sessionActiveSubject.onNext(active);
            notifyPropertyChanged(CodeTable.deviceName);

            // All state tied to the old session is dropped. Position 0 makes observeCurrentVideo
            // emit an empty entry.
            if (!active) {
                positionSubject.onNext(0L);
                mediaMetadata = null;
                playbackState = null;
            }
        }
    }

}
