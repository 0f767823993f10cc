package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Base of the app's Application: provides the app component to the activities and services that
 * cast the Application to AppComponentProvider.
 */
public abstract class AppBase extends Application implements AppComponentProvider {

    @NonNull
    @Override
    public AppGraph getAppComponent() {
        return AppGraph.getInstance();
    }
}
