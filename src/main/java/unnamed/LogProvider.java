package unnamed;

import androidx.annotation.NonNull;

/**
 * Receiver of the app's log lines and errors: analytics providers that also collect logs, and
 * Analytics2 itself, which hands them on to such providers. ErrorLogger forwards to the one that
 * is attached.
 */
public interface LogProvider {
    void log(@NonNull String event);

    void logError(@NonNull String tag, @NonNull Throwable throwable);

    void logException(@NonNull Throwable throwable);
}
