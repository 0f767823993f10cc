package unnamed;

import java.util.Optional;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.schedulers.Timed;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.databinding.Bindable;

import kotlin.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.calneria.videoplayer.views.PlayerProgressBar;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayerControls extends BaseViewModel
        implements PlayerProgressBar.PositionChangedListener, PlayerProgressBar.SeekCallback, PlayerProgressBar.TrackingChangedListener {

    public static final int DEFAULT_HIDE_DELAY_MS = 5000;
    public static final int MODE_NONE                 = 0;
    public static final int MODE_SINGLE               = 1;
    public static final String LOGIN_REQUESTED = "login_requested";
    public static final String PREMIUM_REQUESTED = "premium_requested";

    public static final int TAP_SLOP_PX = 25;

    public static final int GESTURE_NONE = 0;
    public static final int GESTURE_BRIGHTNESS = 1;
    public static final int GESTURE_VOLUME = 2;
    public static final int GESTURE_SEEK = 3;

    public enum SwipeDirection {
        UP, DOWN
    }




    public int hideDelayMs = DEFAULT_HIDE_DELAY_MS;

    public boolean locked = false;
    public boolean seekable = false;
    public Flowable<Long> ticker = Flowable.interval(500, TimeUnit.MILLISECONDS).onBackpressureLatest();
    public PublishSubject<SwipeDirection> swipes = PublishSubject.create();
    public BehaviorSubject<Boolean> playing = BehaviorSubject.create();
    public BehaviorSubject<VideoPlayer.PlaybackState> playerState = BehaviorSubject.create();
    public PublishSubject<Optional<Void>> playPauseRequests = PublishSubject.create();
    public PublishSubject<Optional<Void>> forwardRequests = PublishSubject.create();
    public PublishSubject<Optional<Void>> previousChapterRequests = PublishSubject.create();
    public PublishSubject<Optional<PlaybackState>> chapterSelections = PublishSubject.create();
    public PublishSubject<Float> scrubPositions = PublishSubject.create();
    public PublishSubject<Optional<Void>> nextChapterRequests = PublishSubject.create();
    public PublishSubject<Optional<Void>> replayRequests = PublishSubject.create();
    public BehaviorSubject<Boolean> touching = BehaviorSubject.createDefault(false);
    public BehaviorSubject<Boolean> scrubbing = BehaviorSubject.createDefault(false);
    public BehaviorSubject<Boolean> rightTouched = BehaviorSubject.createDefault(false);
    public BehaviorSubject<Boolean> leftTouched = BehaviorSubject.createDefault(false);
    public BehaviorSubject<Boolean> gesturesDisabled = BehaviorSubject.createDefault(false);
    public PublishSubject<Optional<String>> overlayTexts = PublishSubject.create();
    public BehaviorSubject<Boolean> controlsVisible = BehaviorSubject.createDefault(Boolean.TRUE);
    public PublishSubject<View> settingsMenuRequests = PublishSubject.create();
    public PublishSubject<View> centerSurface = PublishSubject.create();
    public PublishSubject<View> rightSurface = PublishSubject.create();
    public PublishSubject<View> overlaySurface = PublishSubject.create();

    public Flowable<Boolean> touchOrScrubbing = Flowable.combineLatest(
            scrubbing.toFlowable(BackpressureStrategy.LATEST),
            touching.toFlowable(BackpressureStrategy.LATEST),
            (scrub, touch) -> scrub || touch).filter(val -> val).delay(1, TimeUnit.SECONDS).withLatestFrom(touching.toFlowable(BackpressureStrategy.LATEST),
            (timer, touch) -> timer || touch).doOnNext(b -> {
        if (b)
            scrubbing.onNext(Boolean.FALSE);
    });

    public BehaviorSubject<VideoControls.PlaybackState> controlsState = BehaviorSubject.createDefault(VideoControls.PlaybackState.CLOSED);
    public Flowable<Boolean> playingStream = playing.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged().filter(playing -> !playing).doOnNext(b -> {
        controlsVisible.onNext(Boolean.TRUE);
    });
    public Flowable<Optional<Void>> rightTapActions = Flowable.combineLatest(rightTouched.distinctUntilChanged().toFlowable(BackpressureStrategy.LATEST), ticker, PlayerControls::firstOfPair).filter((a) -> a).map((t) -> Optional.empty());
    public Flowable<Optional<Void>> leftTapActions = Flowable.combineLatest(leftTouched.distinctUntilChanged().toFlowable(BackpressureStrategy.LATEST), ticker, PlayerControls::firstOfPairLatest).filter((a) -> a).map((t) -> Optional.empty());
    // emits whether the controls stay visible: the time since the last visibility change is reset while
    // something keeps them open, and they hide once it exceeds hideDelayMs
    public Flowable<Boolean> controlsTimeout = Flowable.combineLatest(
            controlsVisible.toFlowable(BackpressureStrategy.LATEST).map((visible) -> new Pair
                    <>(0, visible)).compose(RealmRxUtils.getStamper()),
            gesturesDisabled.toFlowable(BackpressureStrategy.LATEST),
            ticker,
            (visible, disabled, tick) -> visible.getTimestampMillis() > Calendar.getInstance().getTimeInMillis() - 250 ?
                    visible.getValue() : new Pair<>(1, visible.getValue().getSecond())
    ).timeInterval().scan(
            (previous, next) -> {
                // The first component is 0 while the visibility change is stamped within the last
                // 250ms, and 1 after that.
                Pair<Integer, Boolean> prevVis = previous.value();
                Pair<Integer, Boolean> nextVis = next.value();
                if (!nextVis.getSecond()) {
                    // -1 marks hidden. The range check below turns any negative value into false.
                    return new Timed<Pair<Integer, Boolean>>(nextVis, -1,
                            TimeUnit.MILLISECONDS);
                } else if (prevVis.getSecond() == nextVis.getSecond() && (controlsState
                        .getValue() != VideoControls.PlaybackState.CLOSED ||
                        leftTouched.getValue() ||
                        rightTouched.getValue() ||
                        touching.getValue() ||
                        scrubbing.getValue() ||
                        playerState.getValue() == VideoPlayer.PlaybackState.Buffering ||
                        playerState.getValue() == VideoPlayer.PlaybackState.Idle ||
                        playerState.getValue() == VideoPlayer.PlaybackState.Preparing ||
                        nextVis.getFirst() == 0)) {
                    // Elapsed time restarts at 0 while visibility is unchanged and the controls
                    // are open, a side is touched, touching or scrubbing is on, the player is
                    // buffering, idle or preparing, or the change is under 250ms old.
                    return new Timed<Pair<Integer, Boolean>>(nextVis, 0,
                            TimeUnit.MILLISECONDS);
                } else {
                    // Otherwise the elapsed time keeps adding up across emissions.
                    return new Timed<Pair<Integer, Boolean>>(nextVis,
                            previous.time() + next.time(), TimeUnit.MILLISECONDS);
                }
            }).map((elapsed) -> new Timed<>(elapsed.value().getSecond(),
            elapsed.time(), TimeUnit.MILLISECONDS)).withLatestFrom(
                playing.toFlowable(BackpressureStrategy.LATEST), (b, playing) -> b.value()
                        && !playing ? new Timed<>(Boolean.TRUE, 0,
                        TimeUnit.MILLISECONDS) : b
    ).map(a -> {
                // Visible means 0 <= elapsed <= hideDelayMs. With the default 5000, a total of
                // 5000 still shows and 5001 hides. Visible values arriving while not playing are
                // forced to 0 above, so paused controls never time out.
                long timeout = a.time();
                return timeout >= 0 && timeout <= hideDelayMs;
            }
    ).distinctUntilChanged().doOnNext(b -> {
        // Writing back into controlsVisible feeds this same chain. Hiding also leaves chapter
        // mode.
        controlsVisible.onNext(b);
        notifyPropertyChanged(CodeTable.controlsVisible);
        if (!b) {
            chapterMode = false;
            notifyPropertyChanged(CodeTable.chapterMode);
        }
    });
    /**
     * busy is true for every state except Ready and Buffering, so Idle and Preparing count as busy
     * while Buffering does not.
     */
    public Flowable<Boolean> busyStream = playerState.toFlowable(BackpressureStrategy.LATEST
    ).map((a) -> a != VideoPlayer.PlaybackState.Ready && a != VideoPlayer.PlaybackState.Buffering).distinctUntilChanged().doOnNext(
            (b) -> {
                busy = b;
                notifyPropertyChanged(CodeTable.busy);
            }
    );
    public float brightness;
    public float volume;
    public boolean busy;
    @Nullable
    public List<VideoLevel> tracks;
    public List<Subtitle> markers;

    public List<PlaybackState> chapters;
    public PlaybackState.ChapterType chapterType;
    public float progress;

    @NonNull
    public Flowable<Boolean> observeTouchOrScrubbing() {
        return Flowable.combineLatest(touching.toFlowable(BackpressureStrategy.LATEST),
                scrubbing.toFlowable(BackpressureStrategy.LATEST), (touch, scrub) ->
                        touch || scrub).onBackpressureLatest();
    }

    public void selectCurrentChapter(@NonNull View v) {
        v.clearFocus();
        chapterSelections.onNext(Optional.ofNullable(currentChapter));
    }

    @NonNull
    public Flowable<Optional<Void>> getNextChapterRequests() {
        return nextChapterRequests.toFlowable(BackpressureStrategy.LATEST);
    }

    /** Replay requests; PlayerView shows the controls on each. */
    @NonNull
    public Flowable<Optional<Void>> getReplayRequests() {
        return replayRequests.toFlowable(BackpressureStrategy.LATEST);
    }

    public void requestReplay() {
        replayRequests.onNext(Optional.empty());
    }

    /** The renderer's loading flag (PlayerView forwards it), shown by the busy indicator. */
    public void setLoading(boolean loading) {
        busy = loading;
        notifyPropertyChanged(CodeTable.busy);
    }

    @NonNull
    public Flowable<Optional<Void>> getPlayPauseRequests() {
        return playPauseRequests.toFlowable(BackpressureStrategy.LATEST);
    }

    @NonNull
    public Flowable<Optional<Void>> getForwardRequests() {
        return forwardRequests.toFlowable(BackpressureStrategy.LATEST);
    }

    public void enableChapterMode() {
        chapterMode = true;
        notifyPropertyChanged(CodeTable.chapterMode);
    }

    @NonNull
    public Flowable<Optional<Void>> getLeftTapActions() {
        return leftTapActions;
    }

    @NonNull
    public Flowable<Optional<Void>> getRightTapActions() {
        return rightTapActions;
    }

    @NonNull
    public Flowable<Float> getScrubPositions() {
        bindStream(CodeTable.interacting, touchOrScrubbing);
        return scrubPositions.toFlowable(BackpressureStrategy.LATEST);
    }

    public boolean autoHide = true;

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        // Re-applies the current shown state. With autoHide off, controlsShown becomes false at
        // once.
        scheduleHide(isControlsShown());
    }

    public boolean hideSuspended = false;

    public boolean controlsShown = false;


    public Handler uiHandler     = new Handler(Looper.getMainLooper());
    /**
     * Calls scheduleHide(false), which clears controlsShown and posts nothing, so it does not
     * repeat.
     */
    public final Runnable hideRunnable = () -> {
        scheduleHide(false);
    };



    /**
     * Removing the pending runnable first keeps at most one hide scheduled.
     */
    public void scheduleHide(boolean controlsShown) {
        uiHandler.removeCallbacks(hideRunnable);
        // controlsShown is true only when both the argument and autoHide are true.
        this.controlsShown = controlsShown && this.autoHide;
        notifyPropertyChanged(CodeTable.controlsShown);
        // Posts whenever the argument is true, even with autoHide off. The delay is always
        // DEFAULT_HIDE_DELAY_MS, independent of hideDelayMs.
        if (controlsShown)
            uiHandler.postDelayed(hideRunnable, DEFAULT_HIDE_DELAY_MS);
    }

    public void swipeDown() {
        swipes.onNext(SwipeDirection.DOWN);
    }

    public void setBrightness(@FloatRange(from = -1.0, to = 1.0) float brightness) {
        this.brightness = brightness;
        notifyPropertyChanged(CodeTable.brightness);
    }


    public void swipeUp() {
        swipes.onNext(SwipeDirection.UP);
    }
    public void setChapters(List<PlaybackState> chapters) {
        // Sorts the passed list in place by end time, which onPositionChanged relies on. A null
        // list throws NullPointerException.
        Collections.sort(chapters, (o1, o2) -> Float.compare(o1.getEnd(), o2.getEnd()));
        this.chapters = chapters;
        notifyPropertyChanged(CodeTable.chapters);
    }

    public void requestNextChapter() {
        nextChapterRequests.onNext(Optional.empty());
    }

    public void setVerticalLocked(boolean locked) {
        verticalLocked = locked;
    }

    @Bindable
    @FloatRange(from = -1.0, to = 1.0)
    public float getBrightness() {
        return brightness;
    }

    public void setHideDelayMs(@IntRange(from = 1000L) int hideDelayMs) {
        this.hideDelayMs = hideDelayMs;
    }

    public void setChapterType(PlaybackState.ChapterType chapterType) {
        this.chapterType = chapterType;
        notifyPropertyChanged(CodeTable.chapterType);
    }

    @Bindable
    public List<PlaybackState> getChapters() {
        return chapters;
    }

    public static final int EDGE_SIZE_DP = 30;

    public boolean horizontalSwipeEnabled = false;

    public void setHorizontalSwipeEnabled(boolean horizontalSwipeEnabled) {
        this.horizontalSwipeEnabled = horizontalSwipeEnabled;
        notifyPropertyChanged(CodeTable.horizontalSwipeEnabled);
    }

    @Bindable
    public PlaybackState.ChapterType getChapterType() {
        return chapterType;
    }

    public void setSeekable(boolean seekable) {
        this.seekable = seekable;
        notifyPropertyChanged(CodeTable.seekable);
    }

    @Bindable
    public int getGestureMode() {
        return gestureMode;
    }

    public void setPlaying(boolean playing) {
        bindStream(CodeTable.playing, playingStream);
        this.playing.onNext(playing);
        notifyPropertyChanged(CodeTable.playing);
    }

    @Bindable
    public float getSeekDelta() {
        return seekDelta;
    }

    public void setPlaybackState(VideoControls.PlaybackState state) {
        controlsState.onNext(state);
        // CLOSED hides the controls, and any other state shows them.
        controlsVisible.onNext(state != VideoControls.PlaybackState.CLOSED);
    }

    public boolean fullScreen;

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        notifyPropertyChanged(CodeTable.fullScreen);
    }

    @Bindable
    public String getOverlayText() {
        return overlayText;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        notifyPropertyChanged(CodeTable.locked);
    }

    public void setPlayerState(VideoPlayer.PlaybackState state) {
        playerState.onNext(state);
    }

    @Bindable
    public VideoControls.PlaybackState getPlaybackState() {
        return controlsState.getValue();
    }

    @Bindable
    public float getProgress2() {
        return progress;
    }

    @NonNull
    public Flowable<Optional<Void>> getPreviousChapterRequests() {
        return previousChapterRequests.toFlowable(BackpressureStrategy.LATEST);
    }

    @Bindable
    public List<Subtitle> getMarkers() {
        return markers;
    }

    @NonNull
    public Flowable<Optional<PlaybackState>> getChapterSelections() {
        return chapterSelections.toFlowable(BackpressureStrategy.LATEST);
    }

    public void setHideSuspended(boolean suspended) {
        // Notifies only on an actual change.
        if (hideSuspended != suspended) {
            hideSuspended = suspended;
            notifyPropertyChanged(CodeTable.hideSuspended);
        }
    }

    @Bindable
    @Nullable
    public List<VideoLevel> getTracks() {
        return tracks;
    }

    @NonNull
    public Flowable<View> getCenterSurfaceEvents() {
        return centerSurface.toFlowable(BackpressureStrategy.LATEST);
    }

    public void setMarkers(@Nullable List<Subtitle> tracks) {
        markers = tracks;
        notifyPropertyChanged(CodeTable.markers);
        notifyPropertyChanged(CodeTable.hasMarkers);
    }

    public void emitCenterSurface(View view) {
        centerSurface.onNext(view);
    }

    @Bindable
    public float getVolume() {
        return volume;
    }

    @NonNull
    public Flowable<Optional<String>> getOverlayTextEvents() {
        return overlayTexts.toFlowable(BackpressureStrategy.LATEST);
    }

    public void setTracks(@Nullable List<VideoLevel> tracks) {
        this.tracks = tracks;
        notifyPropertyChanged(CodeTable.tracks);
        notifyPropertyChanged(CodeTable.hasTracks);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        notifyPropertyChanged(CodeTable.volume);
    }

    public void hideControls() {
        controlsVisible.onNext(Boolean.FALSE);
    }

    public void clearOverlayText() {
        showOverlayText(null);
    }

    @Override
    public void onSeek(float progress) {
        controlsVisible.onNext(Boolean.TRUE);
        // Every seek also shows the controls and marks scrubbing.
        scrubbing.onNext(Boolean.TRUE);
        scrubPositions.onNext(progress);
    }

    public boolean isAutoHide() {
        return autoHide;
    }


    public void showOverlayText(@Nullable String overlayText) {
        overlayTexts.onNext(Optional.ofNullable(overlayText));
    }

    public void showControls() {
        controlsVisible.onNext(Boolean.TRUE);
    }

    @Bindable
    public boolean isControlsShown() {
        return controlsShown;
    }

    @NonNull
    public Flowable<View> getOverlaySurfaceEvents() {
        return overlaySurface.toFlowable(BackpressureStrategy.LATEST);
    }

    public void toggleControls() {
        controlsVisible.onNext(!controlsVisible.getValue());
    }

    public boolean isVerticalLocked() {
        return verticalLocked;
    }

    public void emitOverlaySurface(View view) {
        overlaySurface.onNext(view);
    }

    @NonNull
    public Flowable<VideoControls.PlaybackState> getPlaybackStateEvents() {
        return controlsState.toFlowable(BackpressureStrategy.LATEST);
    }

    /** The playlist's menu or end screen (the premium dialog) dismissed: the state the controls leave PREMIUM_DIALOG_OPEN for. */
    @NonNull
    public Flowable<VideoControls.PlaybackState> observeMenuState() {
        return getPlaybackStateEvents().buffer(2, 1).filter(s -> s.get(0) == VideoControls.PlaybackState.PREMIUM_DIALOG_OPEN && s.get(1) != s.get(0)).map(s -> s.get(1));
    }

    @Bindable
    public boolean isGesturesDisabled() {
        return gesturesDisabled.getValue();
    }

    public boolean onHoverMotion(View v, MotionEvent e, @Nullable AdViewModel
            model) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE:
                showControls();
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                hideControls();
                break;

            case MotionEvent.ACTION_SCROLL:
                if (model != null) {
                    if (gesturesDisabled.getValue()) {
                        break;
                    }
                    Log.d("CDM", e.getAxisValue(MotionEvent
                            .AXIS_VSCROLL) + "," + e.getAxisValue(MotionEvent
                            .AXIS_HSCROLL));
                    //use the vertical scroll, fall back to the horizontal one
                    float delta = e.getAxisValue(MotionEvent.AXIS_VSCROLL);
                    // Vertical scroll is used first, and horizontal only when vertical is 0.
                    if (delta == 0)
                        delta = e.getAxisValue(MotionEvent.AXIS_HSCROLL);
                    if (delta > 0) {
                        // The raw axis value is added to the position, and the result is clamped
                        // to [0, duration].
                        onSeek(Math.min(model.getPosition() + delta, model.getDuration()));
                    } else if (delta < 0) {
                        onSeek(Math.max(model.getPosition() + delta, 0));
                    }
                }
                break;
            default:
                break;
        }
        // Never consumes the event.
        return false;
    }

    public Flowable<SwipeDirection> getSwipeEvents() {
        return swipes.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override
    public void onPositionChanged(float newPosition) {
        progress = newPosition;
        notifyPropertyChanged(CodeTable.progress);
        if (chapters != null && chapters.size() != 0) {
            //the current chapter is the first one ending after the position
            PlaybackState previous = chapters.get(chapters
                    .size() - 1);
            currentChapter = null;

            // The current chapter is the first one ending after the position. With ends 10, 20 and
            // 30, position 15 gives the second chapter with the first as previous, and position 35
            // gives null with the third as previous.
            for (int i = 0; i < chapters.size(); i++) {
                PlaybackState chapter = chapters.get(i);
                if (newPosition < chapter.getEnd()) {
                    // The first chapter has no previous one.
                    previous = i > 0 ? chapters.get(i - 1) : null;
                    currentChapter = chapter;
                    break;
                }
            }

            PlaybackState.ChapterType current = getChapterType();
            // Types 2, 3, 5 and 6 are compared as raw numbers from PlaybackState.getType().
            if (
                    currentChapter != null && currentChapter.getType() == 2) {
                setChapterType(PlaybackState.ChapterType.OP);
                setHideSuspended(true);
                // Scheduled only when entering OP, so repeated position updates inside it do not
                // restart the timer.
                if (current != PlaybackState.ChapterType.OP)
                    scheduleHide(previous != null && previous.getType() == 5);
            } else if (previous != null && previous.getType() == 3 && (currentChapter == null || currentChapter.getType() == 6)) {
                setChapterType(PlaybackState.ChapterType.ED);
                setHideSuspended(true);
                if (current != PlaybackState.ChapterType.ED) {

                    scheduleHide(true);
                }
            } else {
                setChapterType(PlaybackState.ChapterType.CHAPTER);
                setHideSuspended(false);
                // Runs on every position update outside OP and ED, cancelling any pending hide
                // each time.
                scheduleHide(false);
            }
        } else {
            setHideSuspended(false);
            scheduleHide(false);
            setChapterType(PlaybackState.ChapterType.NONE);
        }
    }

    public boolean chapterMode = false;
    public boolean verticalLocked = false;
    @Bindable
    public boolean isChapterMode() {
        return chapterMode;
    }

    public PlaybackState currentChapter;

    public final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    public final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
    public long lastTapTime;
    public boolean onTouchGesture(View v, MotionEvent event, @Nullable
            AdViewModel model) {
        float deltaX = 0, deltaY = 0;
        Log.d("CDM", "MotionEventAction: " + event.getAction());
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                wasPlaying = isPlaying();
                pressed = true;
                lastX = event.getX();
                downX = lastX;
                lastY = event.getY();
                downY = lastY;
                // In full screen no edge is rejected. Otherwise the edge is 30dp, which is 60px at
                // density 2.
                float edgeSize = fullScreen ? 0 :
                        EDGE_SIZE_DP * v.getResources().getDisplayMetrics()
                                .density;
                //reject touches close to the top or left edge
                if (downX > edgeSize && downY > edgeSize) {
                    Rect surfaceFrame = new Rect();
                    v.getWindowVisibleDisplayFrame(surfaceFrame);

                    //and close to the right or bottom edge of the visible frame
                    if (
                            downX < (surfaceFrame.width() - edgeSize) &&
                                    downY < (surfaceFrame.height() - edgeSize)) {
                        // Touches at least edgeSize inside every side of the visible frame are
                        // accepted and consumed.
                        edgeRejected = false;
                        return true;
                    }
                }
                // edgeRejected makes every later move of this touch return false.
                edgeRejected = true;
                return false;

            case MotionEvent.ACTION_MOVE:
                //without a down position, start from this move event
                if (downX == -1 || downY == -1) {
                    lastX = event.getX();
                    downX = lastX;
                    lastY = event.getY();
                    downY = lastY;
                }
                deltaX = event.getX() - lastX;
                deltaY = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                if (gesturesDisabled.getValue()) {
                    return false;
                }
                // Only applies until the first move leaves the 25px square around the down point.
                // Every early return here leaves pressed true, and the first move that gets past
                // these checks clears it at the end of the case.
                if (pressed && Math.abs(lastX - downX) < TAP_SLOP_PX && Math.abs(lastY - downY) < TAP_SLOP_PX) {
                    return false;
                }
                if (!horizontalSwipeEnabled)
                    return false;
                if (edgeRejected) {
                    return false;
                }
                // Gestures only start more than 50px inside the view on every side.
                if (downX > 50 && downX < v.getWidth() - 50 && downY > 50
                        && downY < v.getHeight() - 50) {
                    if (gestureMode == GESTURE_NONE) {
                        // The view is split into a 3x3 grid. For a 1000px wide view, the columns
                        // break at 330 and 660.
                        double vertical = .33 * v.getMeasuredHeight();
                        double horizontal = .33 * v.getMeasuredWidth();

                        int col = (int) Math.floor(downX / horizontal);
                        int row = (int) Math.floor(downY / vertical);

                        // Since 0.33 is a bit under a third, a position near the far side can
                        // floor to 3. Such moves are ignored.
                        if (col > 2 || row > 2)
                            return false;
                        float verticalDelta = Math.abs(lastY - downY);
                        float horizontalDelta = Math.abs(lastX - downX);

                        //mirror the columns for right-to-left layouts
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES
                                .JELLY_BEAN_MR1 && v.getLayoutDirection() == View
                                .LAYOUT_DIRECTION_RTL) {
                            if (col == 0)
                                col = 2;
                            else if (col == 2) {
                                col = 0;
                            }
                        }
                        // Side columns pick seek for mostly horizontal moves, and otherwise
                        // brightness on the left or volume on the right. The middle column only
                        // starts a seek, and its vertical moves leave the mode at GESTURE_NONE.
                        if (col == 0) {
                            if (horizontalDelta > verticalDelta) {
                                gestureMode = GESTURE_SEEK;
                            } else {
                                gestureMode = GESTURE_BRIGHTNESS;
                            }
                        } else if (col == 2) {
                            if (horizontalDelta > verticalDelta) {
                                gestureMode = GESTURE_SEEK;
                            } else {
                                gestureMode = GESTURE_VOLUME;
                            }
                        } else if (horizontalDelta > verticalDelta) {
                            gestureMode = GESTURE_SEEK;
                        }

                        if (model != null) {
                            AdInfo2 ad = model.getAdInfo();
                            // && binds tighter than ||, so this notifies when a brightness or
                            // volume gesture starts without vertical lock, or when a seek starts
                            // with no active ad. Vertical lock does not block seek, and an active
                            // ad does not block brightness or volume here.
                            if (!verticalLocked && (gestureMode ==
                                    GESTURE_BRIGHTNESS || gestureMode ==
                                    GESTURE_VOLUME) || gestureMode ==
                                    GESTURE_SEEK && (ad == null || !ad
                                            .isActive())) {
                                notifyPropertyChanged(CodeTable.gestureActive);
                                notifyPropertyChanged(CodeTable.gestureMode);
                                deltaY = TAP_SLOP_PX;

                            }

                            if (gestureMode == GESTURE_NONE || gestureMode ==
                                    GESTURE_SEEK) {
                                showControls();
                                // The float division gives NaN or infinity instead of throwing
                                // when the duration is 0.
                                scrubFraction = (float) model.getPosition() / model.getDuration();
                                scrubOrigin = scrubFraction;
                            }
                        }

                        // Rebasing on the current point makes the first handled move of a gesture
                        // produce zero delta.
                        if (gestureMode != GESTURE_NONE) {
                            //the gesture starts from the current position
                            downX = lastX;
                            downY = lastY;
                            deltaX = 0;
                            deltaY = 0;
                        }
                    }

                    switch (gestureMode) {
                        case GESTURE_BRIGHTNESS: {
                            if (verticalLocked)
                                break;

                            float brightness = 1;
                            Context context = v.getContext();
                            // Moves of 12px or less only refresh the text. Moving down lowers the
                            // brightness by 0.05, and moving up raises it.
                            if (Math.abs(deltaY) > 12) {
                                if (context instanceof Activity) {
                                    WindowManager.LayoutParams lp = ((Activity) context)
                                            .getWindow().getAttributes();
                                    // A window brightness of 0.50 moved down becomes 0.45, shown
                                    // as 45%.
                                    float stepped = lp.screenBrightness + (deltaY > 0 ? -0.05f : 0.05f);
                                    //above 1 keeps full brightness, a negative value selects automatic brightness
                                    if (!(stepped > 1)) {
                                        if (stepped < 0) {
                                            brightness = -0.01f;
                                        } else if (stepped < 0.04f) {
                                            brightness = 0;
                                        } else {
                                            brightness = stepped;
                                        }
                                    }

                                    if (brightness < 0) {
                                        overlayText = v.getResources().getString(
                                                R.string.calneria_controls_gesture_brightness_auto);
                                    } else {
                                        overlayText = v.getResources().getString(R.string.calneria_controls_gesture_brightness_percent,
                                                (int) Math.floor
                                                        (brightness * 100));
                                    }
                                    notifyPropertyChanged(CodeTable.overlayText);

                                    lp.screenBrightness = brightness;
                                    ((Activity) context).getWindow()
                                            .setAttributes(lp);
                                } else {
                                    brightness = 0;
                                }
                            } else {
                                //update the display text
                                if (context instanceof Activity) {
                                    WindowManager.LayoutParams lp =
                                            ((Activity) context)
                                                    .getWindow().getAttributes();
                                    brightness = lp.screenBrightness;
                                    if (brightness < 0) {
                                        overlayText = v.getResources().getString(
                                                R.string.calneria_controls_gesture_brightness_auto);
                                    } else {
                                        overlayText = v.getResources().getString
                                                (R.string
                                                                .calneria_controls_gesture_brightness_percent,
                                                        (int) Math.floor
                                                                (brightness * 100));
                                    }
                                    notifyPropertyChanged(CodeTable.overlayText);
                                } else {
                                    brightness = 0;
                                }
                                // Undoes the advance of lastY so small moves add up. Three 5px
                                // moves give deltaY of 5, 10, then 15, and only the third passes
                                // the 12px threshold.
                                lastY -= deltaY;
                            }

                            // The stored field never goes to 0 or below, even for automatic
                            // brightness. The window still gets the real value.
                            if (brightness <= 0) {
                                brightness = .0001f;
                            }
                            this.brightness = brightness;
                            notifyPropertyChanged(CodeTable.brightness);
                        }
                        break;
                        case GESTURE_VOLUME: {
                            if (verticalLocked)
                                break;

                            // Only emits swipe events, with down as DOWN. The volume field is
                            // re-published unchanged.
                            if (Math.abs(deltaY) > TAP_SLOP_PX) {
                                if (deltaY > 0) {
                                    swipeDown();
                                } else if (deltaY < 0) {
                                    swipeUp();
                                }
                            } else {
                                // Same accumulation as for brightness, but the threshold is
                                // TAP_SLOP_PX (25px).
                                lastY -= deltaY;
                            }
                            float volume = getVolume();
                            overlayText = v.getResources().getString(R.string.calneria_controls_gesture_volume_percent, (int)
                                    (volume * 100));
                            notifyPropertyChanged(CodeTable.overlayText);
                            this.volume = volume;
                            notifyPropertyChanged(CodeTable.volume);
                        }
                        break;
                        case GESTURE_SEEK: {
                            if (model == null)
                                break;
                            AdInfo2 ad = model.getAdInfo();

                            if ((ad == null || !ad.isActive())
                                    && getPlaybackState() == VideoControls.PlaybackState.CLOSED) {
                                // A single jump of more than 50px moves scrubFraction directly. In
                                // a 1000px view, deltaX 80 adds 0.03.
                                if (Math.abs(deltaX) > 50) {
                                    float toAdd = (deltaX - 50) / v
                                            .getMeasuredWidth();
                                    scrubFraction += toAdd;
                                    if (scrubFraction < 0) {
                                        scrubFraction = 0;
                                    } else if (scrubFraction > 1) {
                                        scrubFraction = 1;
                                    }
                                }
                                //moving across five view widths spans the whole duration
                                int desiredPercent = 5;
                                // The distance is five view widths. In a 1000px view it is 5000px,
                                // so a 1000px drag moves 0.2 of the duration.
                                int distance = v.getMeasuredWidth() *
                                        desiredPercent;
                                float newFraction = scrubFraction + (lastX -
                                        downX) / distance;
                                // At either bound, the anchor moves to the finger, so reversing
                                // direction leaves the bound at once.
                                if (newFraction <= 0) {
                                    scrubFraction = 0;
                                    downX = lastX;
                                    newFraction = 0;
                                } else if (newFraction >= 1) {
                                    scrubFraction = 1;
                                    downX = lastX;
                                    newFraction = 1;
                                }
                                // seekDelta keeps its sign. The overlay text shows only its
                                // magnitude.
                                seekDelta = newFraction - scrubOrigin;
                                notifyPropertyChanged(CodeTable.seekDelta);
                                String current = PlaybackUtils.formatTime(Math.abs(model.getDuration() * seekDelta));
                                overlayText = current;
                                notifyPropertyChanged(CodeTable.overlayText);

                                touching.onNext(Boolean.TRUE);
                                // Passes a position in the units of model.getDuration(), not a
                                // fraction.
                                onSeek(model.getDuration() * newFraction);
                            }
                            break;
                        }
                    }
                }
                pressed = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
            // Other actions return before the reset below, so gesture state survives them.
            default:
                return true;
        }

        //a cancelled touch is never treated as a tap
        if (event.getAction() != MotionEvent.ACTION_CANCEL) {
            // pressed is still true here only on ACTION_UP after a down whose moves never left the
            // tap slop, so this branch handles taps. Moves and cancels arrive with pressed false.
            if (pressed) {
                long time = Calendar.getInstance().getTimeInMillis();
                if (lastTapTime + doubleTapTimeout > time) {
                    // Zeroing the stored tap time means a third quick tap counts as a new first
                    // tap, not another double tap. Clearing wasPlaying keeps the seek-end resume
                    // below from firing.
                    time = 0;
                    wasPlaying = false;
                    //prevent hide
                    showControls();
                } else {
                    // A single tap hides visible controls. A quick second tap reaches the branch
                    // above and shows them again.
                    if (isControlsVisible()) {
                        hideControls();
                    } else {
                        scheduleHide(false);
                        // The pending hide is cancelled first, and the show follows 50ms later.
                        v.postDelayed(this::showControls, 50);
                    }
                }

                lastTapTime = time;
            } else if (pressed && model != null && model.isPlaying()) {
                v.postDelayed(this::showControls, 50);
            }
        }
        // After a drag, seen here as an UP or CANCEL without pressed, playing with visible
        // controls re-shows them 50ms later.
        if (!pressed && event.getAction() != MotionEvent.ACTION_MOVE &&
                isPlaying() && isControlsVisible()) {
            v.postDelayed(this::showControls, 50);
        }

        // Read before the reset below clears gestureMode, because the seek-end handling needs the
        // mode the gesture had.
        int mode = gestureMode;
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            gestureMode = GESTURE_NONE;
            notifyPropertyChanged(CodeTable.gestureActive);
            notifyPropertyChanged(CodeTable.gestureMode);
            // -1 marks "no down position" for the next ACTION_MOVE, which then starts from its own
            // coordinates.
            downX = -1;
            downY = -1;
            lastY = -1;
            lastX = -1;
        }
        pressed = false;
        // Ending a seek drag with UP or CANCEL asks to play again when playback was running at
        // touch down but has stopped. touching and scrubbing are cleared only for seek gestures.
        if (wasPlaying && mode == GESTURE_SEEK && (event.getAction() ==
                        MotionEvent.ACTION_CANCEL || (event.getAction() ==
                        MotionEvent
                                .ACTION_UP))) {
            if (model != null && !model.isPlaying()) {
                requestPlayPause();
            }
            touching.onNext(Boolean.FALSE);
            scrubbing.onNext(Boolean.FALSE);
        }
        return true;
    }

    @Bindable
    public boolean isHorizontalSwipeEnabled() {
        return horizontalSwipeEnabled;
    }

    @Bindable
    public boolean isGestureActive() {
        return gestureMode != GESTURE_NONE;
    }

    @Bindable
    public boolean hasMarkers() {
        return markers != null && markers.size() > 0;
    }

    public void setGesturesDisabled(boolean disabled) {
        gesturesDisabled.onNext(disabled);
        notifyPropertyChanged(CodeTable.gesturesDisabled);
    }

    @Bindable
    public boolean isSeekable() {
        return seekable;
    }

    public boolean pressed = false;

    public int gestureMode = 0;
    public boolean wasPlaying;
    public boolean edgeRejected = false;
    public float lastX = 0;
    public float downX = 0;
    public float lastY = 0;
    public float downY = 0;
    //scrub origin is the start scrub position, relative to the duration
    public float scrubOrigin;
    //scrub fraction is the current scrub position, relative to the duration,
    // it moves independently of the actual player position
    public float scrubFraction;

    @NonNull
    public Flowable<View> getSettingsMenuRequests() {
        return settingsMenuRequests.toFlowable(BackpressureStrategy.LATEST);
    }

    public void onFocusChanged2(View view, boolean focused) {
        progressFocused = focused;
        notifyPropertyChanged(CodeTable.progressFocused);
        if (focused) {
            // Gaining focus hides the controls and then requests focus for the view.
            controlsVisible.onNext(Boolean.FALSE);
            view.requestFocus();
        }
    }

    @Override
    public void onTrackingChanged(boolean tracking) {
        controlsVisible.onNext(Boolean.TRUE);
        touching.onNext(tracking);
        // Scrubbing is set when tracking starts and left set when it stops.
        if (tracking)
            scrubbing.onNext(Boolean.TRUE);
    }

    public float seekDelta = 0;
    public String overlayText;

    @Bindable
    public boolean hasTracks() {
        return tracks != null && tracks.size() > 0;
    }

    public void requestSettingsMenu(View anchor) {
        settingsMenuRequests.onNext(anchor);
    }

    @Bindable
    public boolean isFullScreen() {
        return fullScreen;
    }

    public void requestPreviousChapter() {
        previousChapterRequests.onNext(Optional.empty());
    }

    public void requestPlayPause() {
        playPauseRequests.onNext(Optional.empty());
    }

    @Bindable
    public boolean isLocked() {
        return locked;
    }


    public void requestForward() {
        forwardRequests.onNext(Optional.empty());
    }

    @Bindable
    public boolean isPlaying() {
        // Treats a missing value as not playing.
        return playing.getValue() != null ? playing.getValue() : false;
    }

    @Bindable
    public boolean isInteracting() {
        return touching.getValue() || scrubbing.getValue();
    }

    @NonNull
    public Flowable<View> getRightSurfaceEvents() {
        return rightSurface.toFlowable(BackpressureStrategy.LATEST);
    }

    @Bindable
    public boolean isBusy() {
        bindStream(CodeTable.busy, busyStream);
        return busy;
    }

    public void emitRightSurface(View surface) {
        rightSurface.onNext(surface);
    }

    @Bindable
    public boolean isPlayerInitialized() {
        return AppGraph.getInstance().isLoggedIn();
    }

    public boolean onLeftTouch(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                controlsVisible.onNext(Boolean.TRUE);
                touching.onNext(Boolean.TRUE);
                leftTouched.onNext(Boolean.TRUE);
                // Touching a side also sets scrubbing. Releasing clears touching and the side flag
                // but leaves scrubbing set.
                scrubbing.onNext(Boolean.TRUE);
            }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE: {
                leftTouched.onNext(Boolean.FALSE);
                touching.onNext(Boolean.FALSE);
            }
        }
        return true;
    }

    @Bindable
    public boolean isHideSuspended() {
        return hideSuspended;
    }

    @Bindable
    public boolean isControlsVisible() {
        bindStream(CodeTable.controlsVisible, controlsTimeout);
        return controlsVisible.getValue();
    }

    public boolean onRightTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                controlsVisible.onNext(Boolean.TRUE);
                touching.onNext(Boolean.TRUE);
                scrubbing.onNext(Boolean.TRUE);

                rightTouched.onNext(Boolean.TRUE);
            }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE: {
                // Like the left side, release does not clear scrubbing.
                rightTouched.onNext(Boolean.FALSE);
                touching.onNext(Boolean.FALSE);
            }
        }
        return true;
    }
    public static Boolean firstOfPair(Boolean touching, Long t4) throws
            Exception {
        return touching;
    }

    public static Boolean firstOfPairLatest(Boolean touching, Long t4) throws
            Exception {
        return touching;
    }

    /**
     * Whether the toolbar offers its extra action button (shown only while the controls are
     * unlocked and the action is not hidden). Nothing in the player offers one yet, so it stays off.
     */
    public boolean extraActionAvailable = false;
    public boolean extraActionHidden = false;

    @Bindable
    public boolean isExtraActionAvailable() {
        return extraActionAvailable;
    }

    @Bindable
    public boolean isExtraActionHidden() {
        return extraActionHidden;
    }

    /** Whether the seek bar (the focused control on a TV) holds the focus. */
    public boolean progressFocused = false;

    @Bindable
    public boolean isProgressFocused() {
        return progressFocused;
    }

    /** The controls take input while they are not locked. */
    @Bindable
    public boolean isControlsEnabled() {
        return !locked;
    }

    /** The skip button is offered while the intro (OP) or the credits (ED) play. */
    @Bindable
    public boolean isSkipChapterAvailable() {
        return chapterType == PlaybackState.ChapterType.OP || chapterType == PlaybackState.ChapterType.ED;
    }

    /** While the intro or credits play the controls stay up (hide suspended): the skip button is shown forced. */
    @Bindable
    public boolean isSkipChapterForced() {
        return hideSuspended && isSkipChapterAvailable();
    }

    /** In chapter mode a chapter after the current one can be skipped to. */
    @Bindable
    public boolean isNextChapterAvailable() {
        return chapters != null && currentChapter != null && chapters.indexOf(currentChapter) < chapters.size() - 1;
    }

    @Bindable
    public boolean isNextChapterHidden() {
        return !chapterMode;
    }

    /** Whether the next video starts by itself at the end (the playing config's autoplay). */
    public boolean autoPlay = false;

    @Bindable
    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        notifyPropertyChanged(CodeTable.autoPlay);
    }

    /** Picture-in-picture and multi-window, as the player view reports them. */
    public boolean pictureInPicture = false;
    public boolean multiWindow = false;
    public boolean compactMode = false;

    public void setPictureInPicture(boolean pictureInPicture) {
        this.pictureInPicture = pictureInPicture;
    }

    public boolean isPictureInPicture() {
        return pictureInPicture;
    }

    public void setMultiWindow(boolean multiWindow) {
        this.multiWindow = multiWindow;
    }

    public boolean isMultiWindow() {
        return multiWindow;
    }

    /** In the small picture-in-picture window the controls are hidden and take no gestures. */
    public void enterCompactMode() {
        compactMode = true;
        setGesturesDisabled(true);
        if (isControlsVisible()) {
            toggleControls();
        }
    }

    public void exitCompactMode() {
        compactMode = false;
        setGesturesDisabled(false);
    }

    public boolean isCompactMode() {
        return compactMode;
    }
}
