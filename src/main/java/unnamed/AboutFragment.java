package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.calneria.routing.Router;
import com.calneria.views.views.LoginSignupView;

/**
 * The first-visit screen (Application_firstvisit without an active account): LoginSignupView,
 * whose welcome page shows the app's name over the first-visit rotator with the sign-in, sign-up
 * and guest buttons; sign-in and sign-up open its login page in place (a guest's routes lead back
 * here through the splash). Once signed in, or in as a guest, the app goes on to the home route
 * with the deep link that brought the user here as its redirect.
 */
public class AboutFragment extends BaseFragment implements LoginViewModel.AuthListener, BackPressHandler {
    @Nullable
    public LoginSignupView loginSignupView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        loginSignupView = new LoginSignupView(inflater.getContext());
        loginSignupView.setApplicationViewModel(AppGraph.getInstance().getDataStore());
        final AppConfig config = ConfigStore.getConfig();
        if (config != null) {
            loginSignupView.setFirstVisitImageSwitcherProvider(new GalleryLoader(config.getFirstVisitRotatorUrl(), this));
        }
        loginSignupView.setOnLoginSuccessfulCallback(this);
        // the login page's forgotten-password link and Facebook button, as the login modal has them
        final AppGraph appHost = AppGraph.getInstance();
        loginSignupView.getLoginViewModel().setForgottenPasswordUrl(appHost.getAppId());
        loginSignupView.getLoginViewModel().setFacebookAppId(appHost.getClientSecret());
        return loginSignupView;
    }

    /**
     * Back on the login or sign-up page returns to the welcome page.
     */
    @Override
    public boolean handleBackPress() {
        return loginSignupView != null && loginSignupView.showFirstVisitPage();
    }

    @Override
    public void onAuthSuccess(@Nullable SubscriptionResult user) {
        if (getActivity() == null) {
            return;
        }
        final Bundle redirect = new Bundle();
        if (getArguments() != null && getArguments().containsKey("redirect")) {
            redirect.putString("redirect", getArguments().getString("redirect"));
        }
        // the activity's router, which delivers routes to the main screen
        ViewModelProviders.of(requireActivity()).get(Router.class).launchRoute("Application_api_index", redirect);
    }
}
