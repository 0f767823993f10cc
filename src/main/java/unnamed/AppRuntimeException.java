package unnamed;

/**
 * Unchecked exception for app errors. All constructors pass straight to RuntimeException.
 */
public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
        super();
    }

    public AppRuntimeException(@NonNullParameter String message, @NonNullParameter Throwable cause) {
        super(message, cause);
    }

    public AppRuntimeException(@NonNullParameter String message) {
        super(message);
    }

    public AppRuntimeException(@NonNullParameter Throwable cause) {
        super(cause);
    }
}
