/*
 * An ApiException subtype carrying only a message and a fixed serialVersionUID.
 */
package unnamed;

public class ChainedException extends ApiException {

    public static final long serialVersionUID = 1L;

    public ChainedException(String message) {
        super(message);
    }

}
