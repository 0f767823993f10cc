/*
 * Declares the contract of a media player that callers query and drive through state getters,
 * seeking, repeat, shuffle and playback-parameter setters, and that reports changes to registered
 * EventListener objects. Audio, video, text and device features are reached through nested
 * interfaces returned by nullable getters, so a player may expose any or none of them. Integer
 * constants name playback states, repeat modes, discontinuity reasons and timeline-change reasons.
 * ListenerAdapter lets a listener override only the callbacks it needs, routing the rest to
 * EventListenerDefaults or to a deprecated two-argument timeline hook.
 */
package unnamed;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Player {
    /**
     * Playback states run from 1 to 4, so 0 is not one of them.
     */
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    /**
     * Repeat modes start at 0, unlike the states, so the groups overlap in value: REPEAT_MODE_ONE
     * and STATE_IDLE are both 1, and a bare int alone does not say which group it belongs to.
     */
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;
    /**
     * Discontinuity reasons run 0 to 4 and timeline-change reasons 0 to 2, sharing values with the
     * repeat modes as well.
     */
    int DISCONTINUITY_REASON_PERIOD_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;
    int DISCONTINUITY_REASON_SEEK_ADJUSTMENT = 2;
    int DISCONTINUITY_REASON_AD_INSERTION = 3;
    int DISCONTINUITY_REASON_INTERNAL = 4;
    int TIMELINE_CHANGE_REASON_PREPARED = 0;
    int TIMELINE_CHANGE_REASON_RESET = 1;
    int TIMELINE_CHANGE_REASON_DYNAMIC = 2;

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimelineTag {
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface MetadataKey {
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlagKey {
    }

    /**
     * Methods pair up: getters with setters for volume and audio attributes, and add with remove
     * for audio listeners.
     */
    public interface AudioListener {
        int getAudioSessionId();

        void clearAuxEffectInfo();

        void setAudioAttributes(AudioSettings attributes, boolean handleAudioFocus);

        void setVolume(float volume);

        AudioSettings getAudioAttributes();

        /**
         * Deprecated one-argument form; the other overload also takes the focus-handling flag.
         */
        @Deprecated
        void setAudioAttributes(AudioSettings attributes);

        void setAuxEffectInfo(AuxEffectSettings effectSettings);

        float getVolume();

        void addAudioListener(AudioEventListener listener);

        void removeAudioListener(AudioEventListener listener);
    }

    /**
     * Deprecated base class that implements every EventListener callback, so a subclass overrides
     * only the ones it cares about.
     */
    @Deprecated
    public static abstract class ListenerAdapter implements EventListener {
        /**
         * Drops the reason and calls the two-argument overload, so a subclass that overrides only
         * the deprecated form still receives timeline changes.
         */
        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
            onTimelineChanged(timeline, manifest);
        }

        /**
         * This and each later callback pass the adapter itself and their arguments to the matching
         * EventListenerDefaults method.
         */
        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            EventListenerDefaults.onTracksChanged(this, trackGroups, trackSelections);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            EventListenerDefaults.onRepeatModeChanged(this, repeatMode);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            EventListenerDefaults.onPositionDiscontinuity(this, reason);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            EventListenerDefaults.onPlayerError(this, error);
        }

        @Override
        public void onSeekProcessed() {
            EventListenerDefaults.onSeekProcessed(this);
        }

        /**
         * Empty, so unless a subclass overrides one of the two forms, timeline changes are
         * ignored.
         */
        @Deprecated
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            EventListenerDefaults.onPlayerStateChanged(this, playWhenReady, playbackState);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters parameters) {
            EventListenerDefaults.onPlaybackParametersChanged(this, parameters);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            EventListenerDefaults.onLoadingChanged(this, isLoading);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean enabled) {
            EventListenerDefaults.onShuffleModeEnabledChanged(this, enabled);
        }
    }

    /**
     * Implementing this directly requires all ten callbacks; ListenerAdapter supplies them.
     */
    public interface EventListener {
        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onRepeatModeChanged(int repeatMode);

        void onPositionDiscontinuity(int reason);

        void onPlayerError(PlaybackException error);

        void onSeekProcessed();

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlaybackParametersChanged(PlaybackParameters parameters);

        void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason);

        void onLoadingChanged(boolean isLoading);

        void onShuffleModeEnabledChanged(boolean enabled);
    }

    /**
     * DeviceListener and TextListener only register and unregister outputs and offer no way to
     * read back what is registered.
     */
    public interface DeviceListener {
        void addDeviceOutput(DeviceOutput output);

        void removeDeviceOutput(DeviceOutput output);
    }

    public interface TextListener {
        void addTextOutput(TextOutput output);

        void removeTextOutput(TextOutput output);
    }

    /**
     * Each output target (Surface, SurfaceHolder, SurfaceView, TextureView) and the frame-metadata
     * and camera-motion listeners has a set method and a clear method taking the same type; video
     * event listeners use add and remove.
     */
    public interface VideoListener {
        void setVideoScalingMode(int scalingMode);

        void addVideoEventListener(VideoEventListener listener);

        int getVideoScalingMode();

        void setVideoTextureView(TextureView textureView);

        void setFrameMetadataListener(FrameMetadataListener listener);

        void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

        void setCameraMotionListener(CameraMotionListener listener);

        void removeVideoEventListener(VideoEventListener listener);

        void setVideoSurface(@Nullable Surface surface);

        void clearVideoSurface(Surface surface);

        void clearCameraMotionListener(CameraMotionListener listener);

        void clearVideoTextureView(TextureView textureView);

        /**
         * Unlike clearVideoSurface(Surface), this form takes no surface to match against.
         */
        void clearVideoSurface();

        void clearFrameMetadataListener(FrameMetadataListener listener);

        void setVideoSurfaceView(SurfaceView surfaceView);

        void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder);

        void clearVideoSurfaceView(SurfaceView surfaceView);
    }

    int getPlaybackState();

    /**
     * This and the device, audio and video getters are nullable, so callers must check for null
     * before using that feature.
     */
    @Nullable
    TextListener getTextListener();

    boolean getPlayWhenReady();

    TrackGroupArray getCurrentTrackGroups();

    long getCurrentPosition();

    Timeline getCurrentTimeline();

    Looper getApplicationLooper();

    int getRepeatMode();

    TrackSelectionArray getCurrentTrackSelections();

    int getRendererType(int index);

    @Nullable
    DeviceListener getDeviceListener();

    void setRepeatMode(int repeatMode);

    /**
     * Seek overloads: this one takes a window index and a position in milliseconds, seekTo(long)
     * only a position, and seekToDefaultPosition either a window index or nothing.
     */
    void seekTo(int windowIndex, long positionMs);

    boolean getShuffleModeEnabled();

    int getCurrentWindowIndex();

    void setPlayWhenReady(boolean playWhenReady);

    void setShuffleModeEnabled(boolean enabled);

    int getCurrentPeriodIndex();

    PlaybackParameters getPlaybackParameters();

    long getBufferedPosition();

    int getNextWindowIndex();

    void setPlaybackParameters(@Nullable PlaybackParameters parameters);

    long getDuration();

    long getTotalBufferedDuration();

    boolean hasNext();

    boolean hasPrevious();

    int getPreviousWindowIndex();

    /**
     * A listener added here is taken off again by passing the same instance to removeListener.
     */
    void addListener(EventListener listener);

    boolean isLoading();

    int getRendererCount();

    boolean isPlayingAd();

    long getContentPosition();

    @Nullable
    PlaybackException getPlaybackError();

    @Nullable
    AudioListener getAudioListener();

    boolean isCurrentWindowDynamic();

    void next();

    void seekToDefaultPosition();

    void seekToDefaultPosition(int windowIndex);

    long getContentBufferedPosition();

    void previous();

    boolean isCurrentWindowSeekable();

    int getBufferedPercentage();

    void release();

    @Nullable
    Object getCurrentManifest();

    void stop();

    void removeListener(EventListener listener);

    long getContentDuration();

    int getCurrentAdGroupIndex();

    /**
     * stop exists with and without a reset flag, and release is declared separately from both.
     */
    void stop(boolean reset);

    int getCurrentAdIndexInAdGroup();

    @Nullable
    VideoListener getVideoListener();

    void seekTo(long positionMs);

    @Nullable
    Object getCurrentTag();
}
