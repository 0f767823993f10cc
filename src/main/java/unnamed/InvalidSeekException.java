package unnamed;

/**
 * Carries the timeline, window index and position of the rejected seek so a handler can read all
 * three.
 */
public final class InvalidSeekException extends IllegalStateException {

  public final MediaTimeline timeline;
  public final int windowIndex;
  public final long positionMs;

  public InvalidSeekException(MediaTimeline timeline, int windowIndex, long positionMs) {
    this.timeline = timeline;
    this.windowIndex = windowIndex;
    this.positionMs = positionMs;
  }
}
