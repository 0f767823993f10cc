package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static error log of the app: writes to logcat and, once a provider is attached (Analytics2 at
 * start-up), hands each entry on to it.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    @Nullable
    public static volatile LogProvider provider;

    private ErrorLogger() {
    }

    public static void attach(@Nullable LogProvider logProvider) {
        provider = logProvider;
    }

    public static void log(@NonNull Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
        LogProvider current = provider;
        if (current != null) {
            current.logException(throwable);
        }
    }

    public static void log(@NonNull Throwable throwable, @Nullable String tag) {
        log(tag != null ? tag : TAG, throwable);
    }

    public static void log(@NonNull String message, @Nullable Throwable throwable) {
        Log.e(TAG, message, throwable);
        LogProvider current = provider;
        if (current != null) {
            current.logError(message, throwable != null ? throwable : new RuntimeException(message));
        }
    }

    /** Logs an error message without a throwable. */
    public static void log(@NonNull String message) {
        log(message, null);
    }

    /** Logs a throwable from a stream subscription: where is the class, code names the subscription. */
    public static void log(@NonNull Throwable throwable, @Nullable String where, @NonNull String code) {
        log((where != null ? where : TAG) + " [" + code + "]", throwable);
    }

    public static void logDebug(@NonNull String message) {
        Log.d(TAG, message);
        LogProvider current = provider;
        if (current != null) {
            current.log(message);
        }
    }

    public static void warn(@NonNull String message) {
        Log.w(TAG, message);
        LogProvider current = provider;
        if (current != null) {
            current.log(message);
        }
    }
}
