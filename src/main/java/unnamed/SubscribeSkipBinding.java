/*
 * Holds the subscribe and plans view models of a data-binding layout as nullable protected fields,
 * with plain getters and abstract setters that a concrete subclass implements. Both fields start
 * as null and nothing here assigns them.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_view_subscribe_skip_view layout: the variables that SubscribeSkipView sets;
 * CalneriaViewSubscribeSkipViewBinding fills them.
 */
public abstract class SubscribeSkipBinding extends ViewDataBinding {
    @Nullable
    protected SubscribeViewModel subscribe;

    @Nullable
    protected PlansViewModel plans;

    /**
     * The arguments go unchanged to ViewDataBinding.
     */
    protected SubscribeSkipBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public SubscribeViewModel getSubscribe() {
        return subscribe;
    }

    @Nullable
    public PlansViewModel getPlans() {
        return plans;
    }

    public abstract void setSubscribe(@Nullable SubscribeViewModel value);

    public abstract void setPlans(@Nullable PlansViewModel value);
}
