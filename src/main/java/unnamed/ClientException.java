package unnamed;

/**
 * Unchecked, so callers need not declare it.
 */
public class ClientException extends RuntimeException {

  /**
   * Fixed serialization id; changing it stops instances serialized under this value from
   * deserializing.
   */
  public static final long serialVersionUID = -4086729973971783390L;

  /**
   * Creates a new exception.
   * @param message the exception message.
   */
  public ClientException(String message) {
    super(message);
  }

  /**
   * Creates a new exception.
   * @param message the exception message.
   * @param cause the cause of this exception.
   */
  public ClientException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Creates a new exception.
   * @param cause the cause of this exception.
   */
  public ClientException(Throwable cause) {
    super(cause);
  }

}
