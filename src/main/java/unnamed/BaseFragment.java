package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calneria.routing.Router;

/**
 * Base of the app's full-screen fragments: gives them their view model factory and router.
 */
public class BaseFragment extends Fragment {
    @Nullable
    private Router router;

    @NonNull
    public ViewModelProvider.Factory createViewModelFactory(@NonNull FragmentActivity host) {
        return new ActivityViewModelFactory(host);
    }

    /**
     * The router, looked up once the fragment has an activity; null before that.
     */
    @Nullable
    public Router getRouter() {
        if (router == null && getActivity() != null) {
            router = ViewModelProviders.of(this, createViewModelFactory(getActivity())).get(Router.class);
        }
        return router;
    }
}
