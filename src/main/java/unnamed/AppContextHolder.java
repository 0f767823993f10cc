/*
 * A ViewModel that keeps the Application it was built with and returns it, cast to whatever
 * Application subtype the caller asks for.
 */
package unnamed;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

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
        // The cast is unchecked, so asking for a subtype the stored Application is not fails with
        // ClassCastException at the caller.
        return (T) this.application;
    }

}
