/*
 * Holds a mutable integer counter and one of three encoding modes, starting at 0 in NUMERIC. The
 * is* methods test the mode and the set* methods replace it. Nothing in this class links the
 * counter to the mode.
 */
package unnamed;

/**
 * Mode state.
 */
public final class ModeTracker {

  public int value = 0;

  public Mode mode = Mode.NUMERIC;

  public int getValue() {
    return value;
  }

  public void increment(int increment) {
    // No bounds check: a negative increment lowers the value, and the sum wraps on int overflow.
    value += increment;
  }

  public boolean isAlpha() {
    return this.mode == Mode.ALPHA;
  }

  public boolean isIso646() {
    return this.mode == Mode.ISO_IEC_646;
  }

  public boolean isNumeric() {
    return this.mode == Mode.NUMERIC;
  }

  public void setAlpha() {
    this.mode = Mode.ALPHA;
  }

  public void setIso646() {
    this.mode = Mode.ISO_IEC_646;
  }

  public void setNumeric() {
    this.mode = Mode.NUMERIC;
  }

  public void setValue(int value) {
    this.value = value;
  }

  /**
   * Current encoding mode.
   */
  public enum Mode {
    NUMERIC,
    ALPHA,
    ISO_IEC_646
  }
}
