/*
 * Keeps the settings section's two views, one with the id view and one title text, and two
 * bindable variables, a router and an account model. The constructor fixes the views. The
 * subclass's setters store the variables, and the getters return what was last set, null before
 * any set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calneria.routing.Router;

/**
 * Abstract binding of the calneria_view_settings_my_settings layout: its views with ids and its variables; ViewSettingsMySettingsBinding fills them.
 */
public abstract class ViewSettingsMySettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final View view;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected Router mRouter;

    @Bindable
    protected AccountViewModel mViewModel;

    protected ViewSettingsMySettingsBindingBase(Object bindingComponent, View root, int localFieldCount, View view, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.titleText = titleText;
    }

    /**
     * Both setters are abstract, so the subclass alone decides how a new model or router is stored
     * and rebound.
     */
    public abstract void setViewModel(@Nullable AccountViewModel value);

    public abstract void setRouter(@Nullable Router value);

    @Nullable
    public Router getRouter() {
        return mRouter;
    }

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

}
