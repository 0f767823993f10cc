package unnamed;

import android.app.Application;

public class AppContextHolder extends ViewModel {

    @SuppressLint({"StaticFieldLeak"})
    public Application application;

    public AppContextHolder(@NonNull Application application) {
        super();
        this.application = application;
    }

    @NonNull
    public <T extends Application> T getApplication() {
        // Unchecked cast: requesting the wrong Application subclass fails at the caller.
        return (T) this.application;
    }

}
