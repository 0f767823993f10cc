package unnamed;

/**
 * Thrown for errors associated with message processing.
 */
public class MessageException extends ApiException {

    /**
     * Fixed serialization version; change it only to break compatibility with earlier serialized
     * forms.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Instantiates a new message exception.
     *
     * @param message
     *            Error message providing details of the error.
     */
    public MessageException(final String message) {
        super(message);
    }

}
