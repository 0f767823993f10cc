package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Runs the app setup once the Application is created: builds the app graph from the Builder that
 * AppGraph.init recorded, which configures the API client and posts onPostInit and onBootstrap.
 */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void initialize(@NonNull Application application) {
        AppGraph.getInstance();
    }
}
