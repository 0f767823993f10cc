/*
 * An ApiException that carries only a message.
 */
package unnamed;

public class RequestException extends ApiException{
    public static final long serialVersionUID = 1L;
    public RequestException(String message) {
        super(message);
    }
}
