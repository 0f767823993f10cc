package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.ui.widget.ScrimInsetsFrameLayout;

/**
 * Abstract binding of the calneria_view_welcome layout: its views with ids and its variables; CalneriaWelcomeBinding fills them.
 */
public abstract class CalneriaViewWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout maximumLinearLayout;

    @NonNull
    public final LinearLayout welcomeLayout;

    @NonNull
    public final ScrimInsetsFrameLayout welcomeFrame;

    @NonNull
    public final ConstraintLayout calneriaViewWelcomeContent;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button signupButton;

    @Bindable
    protected ImageSwitcherViewModel guestModel;

    @Bindable
    protected AppNameModel viewModel;

    @Bindable
    protected WelcomeModel welcomeModel;

    protected CalneriaViewWelcomeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout maximumLinearLayout, LinearLayout welcomeLayout, ScrimInsetsFrameLayout welcomeFrame, ConstraintLayout calneriaViewWelcomeContent, Button loginButton, Button signupButton) {
        super(bindingComponent, root, localFieldCount);
        this.maximumLinearLayout = maximumLinearLayout;
        this.welcomeLayout = welcomeLayout;
        this.welcomeFrame = welcomeFrame;
        this.calneriaViewWelcomeContent = calneriaViewWelcomeContent;
        this.loginButton = loginButton;
        this.signupButton = signupButton;
    }

    public abstract void setLifecycleOwner(@Nullable LifecycleOwner value);

    public abstract void setViewModel(@Nullable AppNameModel value);

    public abstract void setGuestModel(@Nullable ImageSwitcherViewModel value);

    public abstract void setWelcomeModel(@Nullable WelcomeModel value);

    @Nullable
    public ImageSwitcherViewModel getGuestModel() {
        return guestModel;
    }

    @Nullable
    public AppNameModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public WelcomeModel getWelcomeModel() {
        return welcomeModel;
    }

}
