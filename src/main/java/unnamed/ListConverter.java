package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

/**
 * Converts a list of {@link StreamKey} objects to a specialized object.
 *
 * @param <T> A type to use for the specialized object.
 */
public interface ListConverter<T> {
  /**
   * Converts a list of {@link StreamKey} objects to a specialized object.
   *
   * @param keys The keys to convert.
   * @return The specialized object.
   */
  T convert(List<StreamKey> keys);
}
