/*
 * Holds the renderer's playback state twice over: as plain fields that data-bound controls read
 * after notifyChange, and as RxJava subjects exposed as Flowables for observers. Behavior subjects
 * replay their latest value to each new subscriber, so late observers start from the current
 * state, list or prompt; the error and completion subjects are publish subjects, so only
 * subscribers present at that moment receive those events. A separate tracking state stream
 * mirrors the playback state except while the ad info marks history as disabled.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The renderer's state as the player view and the controls see it: playback state, loading,
 * position, duration, buffer, errors, the network prompt, the video levels and the ad state
 * (AdInfo2). The renderer writes it; PlayerView observes it and the control bindings read it.
 */
public class AdViewModel extends BaseObservable {

    /**
     * Starts at Idle, so getState never returns null before the first setState.
     */
    private final BehaviorSubject<VideoPlayer.PlaybackState> stateSubject =
            BehaviorSubject.createDefault(VideoPlayer.PlaybackState.Idle);
    /**
     * Mirrors stateSubject only while history is enabled; while disabled it keeps replaying the
     * last state from before, so its observers see no change.
     */
    private final BehaviorSubject<VideoPlayer.PlaybackState> trackingStateSubject =
            BehaviorSubject.createDefault(VideoPlayer.PlaybackState.Idle);
    private final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Float> progressSubject = BehaviorSubject.createDefault(0f);
    private final PublishSubject<VideoPlayer.PlayerException> errorSubject = PublishSubject.create();
    private final PublishSubject<Boolean> completionSubject = PublishSubject.create();
    /**
     * RxJava 2 subjects reject null values, so an absent prompt is carried as Optional.empty().
     */
    private final BehaviorSubject<Optional<VideoPlayer.ModalBase>> notificationSubject =
            BehaviorSubject.createDefault(Optional.empty());
    /**
     * Start with empty lists so every subscriber receives a list right away.
     */
    private final BehaviorSubject<List<VideoLevel>> videoListSubject = BehaviorSubject.createDefault(new ArrayList<>());
    private final BehaviorSubject<List<Subtitle>> subtitleSubject = BehaviorSubject.createDefault(new ArrayList<>());

    @Nullable
    private AdInfo2 adInfo;
    /**
     * The last error set; it is kept through later state changes and nothing in this class clears
     * it.
     */
    @Nullable
    private VideoPlayer.PlayerException failure;
    @NonNull
    private List<VideoLevel> videoLevels = new ArrayList<>();
    @NonNull
    private List<VideoInstance> tracks = new ArrayList<>();
    private boolean playWhenReady = true;
    private boolean loading;
    private boolean offline;
    private boolean inPictureInPicture;
    private float position;
    private float duration;
    private float bufferedPercent;
    private float progressPercent;

    @Nullable
    public AdInfo2 getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(@Nullable AdInfo2 adInfo) {
        this.adInfo = adInfo;
        notifyChange();
    }

    public boolean isAdPlaying() {
        return adInfo != null && adInfo.isAdPlaying();
    }

    @NonNull
    public VideoPlayer.PlaybackState getState() {
        return stateSubject.getValue();
    }

    public void setState(@NonNull VideoPlayer.PlaybackState state) {
        stateSubject.onNext(state);
        // With no ad info the history counts as enabled, so every state reaches the tracking
        // stream.
        if (!isHistoryDisabled()) {
            trackingStateSubject.onNext(state);
        }
        notifyChange();
    }

    private boolean isHistoryDisabled() {
        return adInfo != null && adInfo.isHistoryDisabled();
    }

    public boolean isPlaying() {
        // Example: state Ready with playWhenReady false (paused) is not playing; Buffering is not
        // playing either way.
        return playWhenReady && getState() == VideoPlayer.PlaybackState.Ready;
    }

    public boolean isBuffering() {
        // The loading flag alone suffices, so this can be true while the state is still Ready.
        return loading || getState() == VideoPlayer.PlaybackState.Buffering;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        notifyChange();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        loadingSubject.onNext(loading);
        notifyChange();
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = position;
        progressSubject.onNext(position);
        notifyChange();
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
        notifyChange();
    }

    public float getBufferPercent() {
        return bufferedPercent;
    }

    public void setBufferedPercent(float bufferedPercent) {
        this.bufferedPercent = bufferedPercent;
        notifyChange();
    }

    public float getProgressPercent() {
        return progressPercent;
    }

    /**
     * This setter and the offline and picture-in-picture ones don't call notifyChange, so bound
     * views pick up the value only on the next notifying change.
     */
    public void setProgressPercent(float progressPercent) {
        this.progressPercent = progressPercent;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isInPictureInPicture() {
        return inPictureInPicture;
    }

    public void setInPictureInPicture(boolean inPictureInPicture) {
        this.inPictureInPicture = inPictureInPicture;
    }

    @Nullable
    public VideoPlayer.PlayerException getFailure() {
        return failure;
    }

    public void setError(@NonNull VideoPlayer.PlayerException error) {
        failure = error;
        errorSubject.onNext(error);
    }

    /**
     * Shows a prompt through the controls (the metered network question, the picture-in-picture
     * request); null clears it.
     */
    public void setNetworkPrompt(@Nullable VideoPlayer.ModalBase prompt) {
        notificationSubject.onNext(Optional.ofNullable(prompt));
    }

    @NonNull
    public List<VideoLevel> getVideoLevels() {
        return videoLevels;
    }

    public void setVideoLevels(@NonNull List<VideoLevel> videoLevels) {
        // The list is stored and emitted as given, not copied, so later changes to it show through
        // getVideoLevels.
        this.videoLevels = videoLevels;
        videoListSubject.onNext(videoLevels);
    }

    @NonNull
    public List<?> getTracks() {
        return tracks;
    }

    /**
     * The cast receiver's video instances, which the quality list offers as its levels: each is
     * labelled with its quality's name and sized by that name's digits ("720p" gives 720, a name
     * without digits -1).
     */
    public void setTracks(@NonNull List<VideoInstance> tracks) {
        this.tracks = tracks;
        List<VideoLevel> levels = new ArrayList<>();
        for (VideoInstance instance : tracks) {
            String name = instance.getVideoQuality() != null ? instance.getVideoQuality().getName() : "";
            // Every non-digit is stripped and the remaining digits are joined, so "1080p60" gives
            // 108060; a null quality yields the label "" and no digits.
            String digits = name.replaceAll("\\D", "");
            // Each level reuses the instance's id and is marked allowed and supported, with no
            // filtering.
            levels.add(new VideoLevel.Builder().setId(instance.getId())
                    .setHeight(digits.isEmpty() ? -1 : Integer.parseInt(digits))
                    .setLabel(name)
                    .setAllowed(true)
                    .setSupported(true)
                    .build());
        }
        // Goes through setVideoLevels, so the quality list's observers get the new levels at once.
        setVideoLevels(levels);
    }

    public void setSubtitles(@NonNull List<Subtitle> subtitles) {
        subtitleSubject.onNext(subtitles);
    }

    /**
     * The player can't go on (no context any more, or the prompt was declined): signalled as the
     * completion, on which PlayerView closes the player. An episode's end is not: PlayerView's
     * playNextOrEnd plays the next one or ends.
     */
    public void close() {
        completionSubject.onNext(Boolean.TRUE);
    }

    public void release() {
        // Only the prompt is cleared; state, errors and lists keep their last values.
        notificationSubject.onNext(Optional.empty());
    }

    public Flowable<VideoPlayer.PlaybackState> observeState() {
        return stateSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    public Flowable<VideoPlayer.PlaybackState> observeTrackingState() {
        return trackingStateSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    public Flowable<Boolean> observeLoading() {
        return loadingSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    public Flowable<Float> observeProgress() {
        return progressSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    public Flowable<VideoPlayer.PlayerException> observeErrors() {
        // Errors use a buffering strategy so a slow consumer receives every error in order; the
        // other streams keep only the latest value.
        return errorSubject.toFlowable(BackpressureStrategy.BUFFER);
    }

    public Flowable<Boolean> observeCompletion() {
        // Publish-based: a subscriber that arrives after close misses the signal.
        return completionSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    public Flowable<Optional<VideoPlayer.ModalBase>> observeNotifications() {
        return notificationSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    public Flowable<List<VideoLevel>> observeVideoList() {
        return videoListSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    public Flowable<List<Subtitle>> observeSubtitles() {
        return subtitleSubject.toFlowable(BackpressureStrategy.LATEST);
    }
}
