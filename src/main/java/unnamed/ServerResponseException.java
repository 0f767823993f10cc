package unnamed;

/**
 * The server answered a request with an error status (the counterpart of ClientException, which
 * stands for a request that got no answer). Unchecked, so callers need not declare it.
 */
public class ServerResponseException extends RuntimeException {

    public ServerResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
