/*
 * Holds two nullable view-model variables for a data-binding layout. The getters return the
 * protected fields, which start as null, and the abstract setters leave storing and rebinding to a
 * concrete subclass.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_view_subscribe_details_view layout: the variables that SubscribeDetailsView sets;
 * CalneriaViewSubscribeDetailsViewBinding fills them.
 */
public abstract class SubscribeDetailsBinding extends ViewDataBinding {
    @Nullable
    protected SubscribeViewModel subscribeViewModel;

    @Nullable
    protected PlansViewModel plansViewModel;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, along with the binding component and root
     * view.
     */
    protected SubscribeDetailsBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public SubscribeViewModel getSubscribeViewModel() {
        return subscribeViewModel;
    }

    @Nullable
    public PlansViewModel getPlansViewModel() {
        return plansViewModel;
    }

    public abstract void setSubscribeViewModel(@Nullable SubscribeViewModel value);

    public abstract void setPlansViewModel(@Nullable PlansViewModel value);
}
