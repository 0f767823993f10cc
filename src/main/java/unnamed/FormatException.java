/*
 * An ApiException for format problems that carries only a message.
 */
package unnamed;

public class FormatException extends ApiException {
    public static final long serialVersionUID = 1L;

    public FormatException(String message){
        super(message);
    }
}
