/*
 * Provides a single tracker shared across the process, created under a lock, through which service
 * bindings go. Binding is refused when the intent's explicit target component belongs to a package
 * that PackageStateChecker reports as stopped. Otherwise it delegates to Context.bindService.
 * Unbinding passes straight to Context.unbindService, and a second variant logs
 * IllegalArgumentException instead of propagating it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Exposes a constant {@link #getInstance()}.
 */
@ApiMarker
public class ConnectionTracker {
    @CrashReporter
    public static boolean enabled;

    /**
     * volatile lets a thread that skips the lock see a fully constructed tracker once another
     * thread has published it.
     */
    public static volatile ConnectionTracker instance;
    public static final Object LOCK = new Object();

    public final List<String> unboundServices = Collections.emptyList();
    public final List<String> boundServices = Collections.emptyList();
    public final List<String> pendingServices = Collections.emptyList();
    public final List<String> connectedServices = Collections.emptyList();

    @ApiMarker
    public static ConnectionTracker getInstance() {
        // The outer check avoids taking LOCK once the tracker exists. The inner check stops two
        // threads that both passed the outer check from creating two trackers.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        return instance;
    }

    @ApiMarker
    public boolean bindService(
            Context sourceContext, Intent bindIntent, ServiceConnection connection, int flags) {
        // The class name of the caller's context is passed along as the source id.
        return bindServiceInternal(
                sourceContext, sourceContext.getClass().getName(), bindIntent, connection, flags);
    }

    @SuppressLint("UntrackedBindService")
    @ApiMarker
    public void unbindService(Context sourceContext, ServiceConnection connection) {
        sourceContext.unbindService(connection);
    }

    @SuppressLint("UntrackedBindService")
    @ApiMarker
    public void unbindServiceSafely(Context sourceContext, ServiceConnection connection) {
        try {
            unbindService(sourceContext, connection);
        } catch (IllegalArgumentException exception) {
            Log.w("ConnectionTracker", "Exception thrown while unbinding", exception);
        }
    }

    /**
     * Binds the service unless the package of the intent's target component is stopped.
     */
    public final boolean bindServiceInternal(
            Context sourceContext,
            String sourceId,
            Intent bindIntent,
            ServiceConnection connection,
            int flags) {
        ComponentName componentName = bindIntent.getComponent();
        // An intent with no explicit component skips the stopped-package check and goes straight
        // to bindService.
        boolean isAppStopped = componentName != null && PackageStateChecker.isPackageStopped(sourceContext, componentName.getPackageName());
        if (isAppStopped) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            // Returning false matches what bindService reports for a failed bind, so callers
            // handle both cases the same way.
            return false;
        } else {
            return sourceContext.bindService(bindIntent, connection, flags);
        }
    }
}
