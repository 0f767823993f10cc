package unnamed;

import android.app.Activity;

/**
 * Both callbacks receive a non-null activity.
 */
public interface ActivityListener {

    public void onActivityStarted(@NonNull2 Activity activity);

    public void onActivityStopped(@NonNull2 Activity activity);
}
