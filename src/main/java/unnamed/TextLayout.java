package unnamed;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Batch of text ranges and index arrays with its state and error.
 */

public interface TextLayout {

  /**
   * Indicates the current state of this batch.
   */
  enum State {
    /**
     * The states a batch can report; ERROR pairs with the throwable from getError.
     */
    INITIAL,
    UPDATE,
    ERROR
  }

  /**
   * Represents a range in the text.
   */
  class Range {
    public final int startIndex;
    public final int length;

    /**
     * No checks are made; negative values are stored as given.
     */
    public Range(int startIndex, int length) {
      this.startIndex = startIndex;
      this.length = length;
    }

    @Override
    public String toString() {
      // Locale.ENGLISH keeps the digits ASCII whatever the default locale is.
      return String.format(Locale.ENGLISH, "startIndex: %d, length: %d", this.startIndex, this.length);
    }
  }

  int[] getIndices();

  int[] getLengths();

  int[] getOffsets();

  Range[] getRanges();

  Range[] getSpans();

  Range[] getErrors();

  State getState();

  boolean isComplete();

  /**
   * May return null, for example when there is no error.
   */
  @Nullable
  Throwable getError();
}
