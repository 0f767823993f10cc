/*
 * Adds bitrate, frame-rate, stream-info and live-state getters to PlaybackStatsBase.
 */
package unnamed;

public interface PlaybackStats extends PlaybackStatsBase {
    float getAverageBitrate();

    float getDroppedFrameRate();

    float getFrameRate();

    StreamInfo getStreamInfo();

    boolean isLive();
}
