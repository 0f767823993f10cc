/*
 * ApiException subclass built from just a message string, which it passes to the superclass.
 */
package unnamed;

public class WrappedException
extends ApiException {
    public static final long serialVersionUID = 1;

    public WrappedException(String message) {
        super(message);
    }
}
