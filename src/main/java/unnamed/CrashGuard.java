/*
 * Records the objects passed to reportException in a set that holds them weakly, but only after
 * enable() has been called. isTracked tests membership, and reset or clearTracked empties the set.
 * In debuggable builds a report also logs the exception through Log2.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class CrashGuard {

    /**
     * Backed by a WeakHashMap, so an entry vanishes once its object is otherwise unreachable, and
     * isTracked can turn false without a clear.
     */
    public static final Set<Object> trackedObjects = Collections.newSetFromMap(new WeakHashMap<>());
    public static boolean enabled = false;

    public static void enable() {
        enabled = true;
    }


    public static void reportException(Throwable exception, Object target) {
        // Until enable() is called, nothing is recorded or logged.
        if (!enabled) {
            return;
        }
        trackedObjects.add(target);
        if (AppContextProvider.isDebuggable()) {
            Log2.logError(exception);
            ((ErrorReporting.ErrorReportBuilder) null).create(exception, ErrorReporting.ErrorType.CrashShield).send();
        }
        logException(exception);
    }

    public static boolean isTracked(Object object) {
        return trackedObjects.contains(object);
    }

    public static void reset() {
        clearTracked();
    }

    public static void clearTracked() {
        trackedObjects.clear();
    }

    public static void logException(Throwable exception) {
    }


    public static void track(Object object) {
    }
}
