/*
 * Polls an AudioTrack for timestamps at a rate chosen by a small state machine. Callers pass the
 * current system time in microseconds to updateTimestamp. It polls only once the current state's
 * interval has passed, then moves between the initializing, timestamp, advancing, no-timestamp and
 * paused states. TimestampReader does the polling and widens the track's frame position to 64
 * bits. When pm4.a is below 19 there is no reader: the getters return sentinels and
 * updateTimestamp always returns false.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {

    /**
     * setState writes these intervals as literals: 5 ms for states 0 and 1, 10 s for states 2 and
     * 3, and 500 ms for state 4.
     */
    public static final int MAX_POLL_INTERVAL_US = 500000;
    public static final int ERROR_POLL_INTERVAL_US = 500000;
    public static final int FAST_POLL_INTERVAL_US = 5000;
    public static final int SLOW_POLL_INTERVAL_US = 10000000;
    /**
     * These are the codes stored in state; updateTimestamp and setState switch on the raw numbers.
     */
    public static final int STATE_INITIALIZING = 0;
    public static final int STATE_TIMESTAMP = 1;
    public static final int STATE_TIMESTAMP_ADVANCING = 2;
    public static final int STATE_NO_TIMESTAMP = 3;
    public static final int STATE_PAUSED = 4;
    @a1
    public final AudioTimestampTracker.TimestampReader timestampReader;
    public int state;
    /**
     * Microseconds from System.nanoTime when state 0 was last entered. Older timestamps are
     * rejected, and the 500 ms no-timestamp timeout counts from here.
     */
    public long initializeSystemTimeUs;
    public long sampleIntervalUs;
    public long lastSampleUs;
    /**
     * Frame position of the first accepted timestamp, used to detect advancing; -1 after reset.
     */
    public long lastPositionFrames;

    /**
     * reset does nothing without a reader, so the no-timestamp state is set directly.
     */
    public AudioTimestampTracker(AudioTrack audioTrack) {
        if (pm4.a >= 19) {
            this.timestampReader = new AudioTimestampTracker.TimestampReader(audioTrack);
            this.reset();
        } else {
            this.timestampReader = null;
            this.setState(3);
        }
    }

    public void onResume() {
        if (this.state == 4) {
            this.reset();
        }

    }

    public long getFramePosition() {
        return this.timestampReader != null ? this.timestampReader.getExtendedFramePosition() : -1L;
    }

    public long getTimestampSystemTimeUs() {
        return this.timestampReader != null ? this.timestampReader.getTimestampSystemTimeUs() : -9223372036854775807L;
    }

    public boolean hasTimestamp() {
        return this.state == 1 || this.state == 2;
    }

    public boolean isTimestampAdvancing() {
        return this.state == 2;
    }

    /**
     * Polls at most once per interval and returns whether this call got a usable timestamp. For
     * example, in state 1 with lastSampleUs at 1,000,000, a call at 1,003,000 returns false
     * without polling, and one at 1,005,000 polls.
     */
    public boolean updateTimestamp(long systemTimeUs) {
        if (this.timestampReader != null && systemTimeUs - this.lastSampleUs >= this.sampleIntervalUs) {
            this.lastSampleUs = systemTimeUs;
            boolean updatedTimestamp = this.timestampReader.pollTimestamp();
            switch (this.state) {
                case 0:
                    if (updatedTimestamp) {
                        // A timestamp older than the initialization time is not accepted yet.
                        if (this.timestampReader.getTimestampSystemTimeUs() < this.initializeSystemTimeUs) {
                            return false;
                        }
                        this.lastPositionFrames = this.timestampReader.getExtendedFramePosition();
                        this.setState(1);
                    } else if (systemTimeUs - this.initializeSystemTimeUs > 500000L) {
                        this.setState(3);
                    }

                    return updatedTimestamp;
                case 1:
                    if (updatedTimestamp) {
                        long framePositionFrames = this.timestampReader.getExtendedFramePosition();
                        // Only a strictly larger position counts as advancing; an equal one stays
                        // in state 1 and keeps polling every 5 ms.
                        if (framePositionFrames > this.lastPositionFrames) {
                            this.setState(2);
                        }
                    } else {
                        // Losing the timestamp restarts initialization, the same as from the
                        // advancing state.
                        this.reset();
                    }

                    return updatedTimestamp;
                case 2:
                    if (!updatedTimestamp) {
                        this.reset();
                    }

                    return updatedTimestamp;
                case 3:
                    // A timestamp that appears after giving up restarts initialization, so it is
                    // checked again against a fresh start time.
                    if (updatedTimestamp) {
                        this.reset();
                    }

                    return updatedTimestamp;
                case 4:
                    // In the paused state polls still run every 500 ms but never change state;
                    // onResume resets.
                    return updatedTimestamp;
                default:
                    throw new IllegalStateException();
            }
        } else {
            return false;
        }
    }

    public void pause() {
        this.setState(4);
    }

    public void reset() {
        if (this.timestampReader != null) {
            this.setState(0);
        }

    }

    /**
     * Entering state 0 zeroes lastSampleUs, so the next update polls at once, and restarts the
     * initialization clock.
     */
    private void setState(int state) {
        this.state = state;
        switch (state) {
            case 0:
                this.sampleIntervalUs = 5000L;
                this.lastSampleUs = 0L;
                this.lastPositionFrames = -1L;
                this.initializeSystemTimeUs = System.nanoTime() / 1000L;
                break;
            case 1:
                this.sampleIntervalUs = 5000L;
                break;
            case 2:
            case 3:
                this.sampleIntervalUs = 10000000L;
                break;
            case 4:
                this.sampleIntervalUs = 500000L;
                break;
            default:
                throw new IllegalStateException();
        }

    }

    @e(19)
    public static final class TimestampReader {
        public final AudioTimestamp audioTimestamp = new AudioTimestamp();
        public final AudioTrack audioTrack;
        public long lastRawFramePosition;
        public long wrapCount;
        public long extendedFramePosition;

        public TimestampReader(AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
        }

        public long getExtendedFramePosition() {
            return this.extendedFramePosition;
        }

        public long getTimestampSystemTimeUs() {
            return this.audioTimestamp.nanoTime / 1000L;
        }

        /**
         * Each drop of the raw position counts as one 2^32 wrap. For example, last raw
         * 4,294,967,000 then raw 200 gives wrapCount 1 and an extended position of 4,294,967,496.
         */
        public boolean pollTimestamp() {
            boolean updated = this.audioTrack.getTimestamp(this.audioTimestamp);
            if (updated) {
                long rawFramePosition = this.audioTimestamp.framePosition;
                // Count wraparounds of the raw frame position.
                if (this.lastRawFramePosition > rawFramePosition) {
                    ++this.wrapCount;
                }

                this.lastRawFramePosition = rawFramePosition;
                this.extendedFramePosition = rawFramePosition + (this.wrapCount << 32);
            }

            return updated;
        }
    }
}
