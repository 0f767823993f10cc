package unnamed;

import androidx.annotation.NonNull;

/**
 * A NullPointerException subclass with a no-argument constructor and a message constructor.
 */
public class NullValueException extends NullPointerException {
  public NullValueException() {
    super();
  }

  public NullValueException(@NonNull String detailMessage) {
    super(detailMessage);
  }
}
