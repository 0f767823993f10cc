/*
 * An ApiException subclass that only passes a message to its parent.
 */
package unnamed;

public class ErrorResponseException extends ApiException {
    public static final long serialVersionUID = 1L;

    public ErrorResponseException(final String message) {
        super(message);
    }
}
