/*
 * Gives the welcome screen's binding its flipper view and two variables, a LoginViewModel and an
 * ImageSwitcherViewModel. The setters are left to the subclass.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calneria.views.views.CalneriaViewFlipper;

/**
 * Abstract binding of the calneria_view_welcome_login_signup layout: its flipper and its variables
 * (the login form and the guest page's image switcher); BindingBase fills them.
 */
public abstract class DataBindingBase2 extends ViewDataBinding {
    @NonNull
    public final CalneriaViewFlipper viewFlipper;

    @Bindable
    protected LoginViewModel loginViewModel;

    @Bindable
    protected ImageSwitcherViewModel guestModel;

    protected DataBindingBase2(Object bindingComponent, View root, int localFieldCount, CalneriaViewFlipper viewFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.viewFlipper = viewFlipper;
    }

    public abstract void setGuestModel(@Nullable ImageSwitcherViewModel value);

    public abstract void setLoginViewModel(@Nullable LoginViewModel value);

    /**
     * Returns the field as a setter last stored it; null before any setter call.
     */
    @Nullable
    public LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }

    /**
     * Like getLoginViewModel, gives null until setGuestModel has stored a value.
     */
    @Nullable
    public ImageSwitcherViewModel getGuestModel() {
        return guestModel;
    }

}
