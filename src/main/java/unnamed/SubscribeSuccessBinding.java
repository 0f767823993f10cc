/*
 * Holds a subscribe view model and an AppNameModel as nullable variables of a data-binding layout.
 * The getters read the protected fields, which start as null, and a concrete subclass implements
 * the abstract setters that assign them.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_view_subscribe_success_view layout: the variables that SubscribeSuccessView sets;
 * CalneriaViewSubscribeSuccessViewBinding fills them.
 */
public abstract class SubscribeSuccessBinding extends ViewDataBinding {
    @Nullable
    protected SubscribeViewModel subscribe;

    @Nullable
    protected AppNameModel application;

    /**
     * Stores nothing itself; it passes its arguments unchanged to ViewDataBinding.
     */
    protected SubscribeSuccessBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public SubscribeViewModel getSubscribe() {
        return subscribe;
    }

    @Nullable
    public AppNameModel getApplication() {
        return application;
    }

    public abstract void setSubscribe(@Nullable SubscribeViewModel value);

    public abstract void setApplication(@Nullable AppNameModel value);
}
