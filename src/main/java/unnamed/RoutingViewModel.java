package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped holder of the sign-in state that the main layout's guest bar binds.
 */
public class RoutingViewModel extends ViewModel {
    @NonNull
    public final AuthViewModel authViewModel = new AuthViewModel();

    @NonNull
    public AuthViewModel getAuthViewModel() {
        return authViewModel;
    }
}
