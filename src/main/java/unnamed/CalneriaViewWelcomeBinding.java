/*
 * Declares the shared shape of the welcome screen's binding: six view references fixed at
 * construction, and six bindable model slots in two trios of the same three types, one trio per
 * screen-height variant. Callers set the models through the abstract setters, which a concrete
 * binding implements. Only the first trio has getters here, and they read the protected fields
 * directly.
 */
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
 * Abstract binding of the calneria_view_welcome layout: its views with ids and the variables of both
 * variants; CalneriaWelcomeBinding (layout) and ViewWelcomeBinding (layout-h540dp) fill them, each
 * keeping the variables that only the other variant binds.
 */
public abstract class CalneriaViewWelcomeBinding extends ViewDataBinding {
    /**
     * The views are final and are set once by the constructor, so a binding keeps the same view
     * objects for its whole life.
     */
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
    protected LoginViewModel welcomeModel;

    // The variables as the layout-h540dp variant names them (ViewWelcomeBinding).
    @Bindable
    protected AppNameModel appNameModel;

    @Bindable
    protected ImageSwitcherViewModel carouselItem;

    @Bindable
    protected LoginViewModel welcomeViewModel;

    /**
     * localFieldCount goes unchanged to ViewDataBinding; the six views are stored exactly as the
     * subclass passes them.
     */
    protected CalneriaViewWelcomeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout maximumLinearLayout, LinearLayout welcomeLayout, ScrimInsetsFrameLayout welcomeFrame, ConstraintLayout calneriaViewWelcomeContent, Button loginButton, Button signupButton) {
        super(bindingComponent, root, localFieldCount);
        this.maximumLinearLayout = maximumLinearLayout;
        this.welcomeLayout = welcomeLayout;
        this.welcomeFrame = welcomeFrame;
        this.calneriaViewWelcomeContent = calneriaViewWelcomeContent;
        this.loginButton = loginButton;
        this.signupButton = signupButton;
    }

    /**
     * Each model type has two setters, one under each variant's name; for example, setViewModel
     * and setAppNameModel both take an AppNameModel.
     */
    public abstract void setViewModel(@Nullable AppNameModel value);

    public abstract void setGuestModel(@Nullable ImageSwitcherViewModel value);

    public abstract void setWelcomeModel(@Nullable LoginViewModel value);

    public abstract void setAppNameModel(@Nullable AppNameModel value);

    public abstract void setCarouselItem(@Nullable ImageSwitcherViewModel value);

    public abstract void setWelcomeViewModel(@Nullable LoginViewModel value);

    /**
     * Getters exist only for the first trio. The fields with the h540dp names have none here, so
     * only subclasses or code in this package can reach them.
     */
    @Nullable
    public ImageSwitcherViewModel getGuestModel() {
        return guestModel;
    }

    @Nullable
    public AppNameModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public LoginViewModel getWelcomeModel() {
        return welcomeModel;
    }

}
