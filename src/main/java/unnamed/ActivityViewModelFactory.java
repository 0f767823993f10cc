/*
 * Builds view models by reflection over their public constructors, trying the three shapes in
 * falling preference, and shares one Router per activity by fetching it from the activity's own
 * view model store through this same factory.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calneria.routing.Router;

import java.lang.reflect.Constructor;

/**
 * Creates the app's view models for an activity. A view model that takes the application and the
 * router gets the activity's router; one that takes the application gets that; others are built
 * with no arguments.
 */
public class ActivityViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    public final FragmentActivity activity;

    public ActivityViewModelFactory(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Application application = activity.getApplication();
        try {
            // First pass: a two-argument constructor whose first parameter accepts the
            // application's runtime class (Application or any supertype of the app's own class)
            // and whose second is exactly Router.
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[0].isAssignableFrom(application.getClass())
                        && types[1] == Router.class) {
                    // get returns the Router already held in the activity's store, or creates it
                    // through this factory, so every view model of the activity receives the same
                    // router.
                    Router router = ViewModelProviders.of(activity, this).get(Router.class);
                    return modelClass.cast(constructor.newInstance(application, router));
                }
            }
            // Second pass runs only when no router constructor matched, so a class offering both
            // shapes always gets the router.
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isAssignableFrom(application.getClass())) {
                    return modelClass.cast(constructor.newInstance(application));
                }
            }
            // Last resort: a public no-argument constructor; when there is none, the
            // NoSuchMethodException is wrapped below.
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
