/*
 * Callback for activity start and stop events, each receiving the affected activity.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ActivityListener {

    public void onActivityStarted(@NonNull Activity activity);

    public void onActivityStopped(@NonNull Activity activity);
}
