/*
 * Unchecked exception with no message that keeps the Timeline, window index and position in
 * milliseconds it was built with, as public fields.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

public final class InvalidSeekException extends IllegalStateException {

  public final Timeline timeline;
  public final int windowIndex;
  public final long positionMs;

  public InvalidSeekException(Timeline timeline, int windowIndex, long positionMs) {
    this.timeline = timeline;
    this.windowIndex = windowIndex;
    this.positionMs = positionMs;
  }
}
