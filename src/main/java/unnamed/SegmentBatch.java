package unnamed;

import java.util.List;

/**
 * Source of segments that can be read one at a time or in batches.
 */
public interface SegmentBatch {

  /**
   * Returns {@code true} if there are no more segments to return.
   */
  boolean isDone();

  /**
   * Returns the next segment.
   *
   * @throws SegmentException if the segment could not be retrieved.
   */
  Segment getSegment() throws SegmentException;

  /**
   * Returns the next batch of segments.
   *
   * @return the next batch of segments.
   * @throws SegmentException if the segments could not be retrieved.
   */
  List<Segment> getSegments() throws SegmentException;

  /**
   * Closes this source.
   *
   * @throws SegmentException if closing failed.
   */
  void close() throws SegmentException;
}
