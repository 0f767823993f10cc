package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tells whether the Application runs in a secondary process (a service declared with its own
 * android:process), where the app setup is skipped.
 */
public class ProcessGuard {
    @NonNull
    public final Application application;

    public ProcessGuard(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    public static ProcessGuard of(@NonNull Application application) {
        return new ProcessGuard(application);
    }

    /**
     * True in one of the app's own secondary processes ("package:name").
     */
    public boolean shouldSkip() {
        final String processName = getProcessName();
        return processName != null && processName.startsWith(application.getPackageName() + ":");
    }

    @Nullable
    public String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        final ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
