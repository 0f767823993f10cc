/*
 * Final unchecked exception whose four constructors pass an optional message and cause straight to
 * RuntimeException, with both parameters annotated non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
        super();
    }

    public AppRuntimeException(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
    }

    public AppRuntimeException(@NonNull String message) {
        super(message);
    }

    public AppRuntimeException(@NonNull Throwable cause) {
        super(cause);
    }
}
