package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import io.realm.Realm;

/**
 * Runs the app setup once the Application is created: opens the local store and builds the app
 * graph, whose posted init callback then runs onPostInit and onBootstrap.
 */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void initialize(@NonNull Application application) {
        Realm.init(application);
        AppGraph.getInstance();
    }
}
