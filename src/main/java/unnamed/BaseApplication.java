/*
 * Does nothing more when ProcessGuard says to skip this process. Otherwise it initializes AppGraph
 * with the main activity class before super.onCreate, then runs StartupInitializer, logging its
 * exceptions instead of rethrowing them.
 */
package unnamed;

public abstract class BaseApplication extends AppBase {
    public abstract Class<? extends AppGraph.Builder> getMainActivityClass();

    @Override
    public void onCreate() {
        if (ProcessGuard.of(this).shouldSkip()) {
            return;
        }
        AppGraph.init(
                this,
                getMainActivityClass()
        );
        super.onCreate();
        try {
            StartupInitializer.initialize(this);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }
}
