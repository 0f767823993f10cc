package unnamed;

import androidx.annotation.NonNull;

/**
 * Implemented by the Application: hands out the app component, the graph that holds the download
 * manager and the download tracker.
 */
public interface AppComponentProvider {
    @NonNull
    AppGraph getAppComponent();
}
