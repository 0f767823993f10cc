/*
 * Exception type with four constructors, each passing its message and cause straight to
 * BaseException.
 */
package unnamed;

public class ServiceException extends BaseException {
    public static final long serialVersionUID = 1L;

    public ServiceException() {
        super();
    }

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServiceException(Throwable cause) {
        super(cause);
    }

}
