package unnamed;

/**
 * Extends NullPointerException, so SafeMessageHandler rethrows it instead of reporting it.
 */
public class NullValueException extends NullPointerException {
  public NullValueException() {
    super();
  }

  public NullValueException(@NonNullParameter String detailMessage) {
    super(detailMessage);
  }
}
