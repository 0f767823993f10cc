/*
 * Data binding class for the calneria_list_item_plan layout, holding a PlanModel and a
 * PlansViewModel as bindable variables. The bind and inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding.bind or inflateInternal with that layout id. The getters
 * return the fields directly, and subclasses implement the setters.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class PlanListItemBinding extends ViewDataBinding {
    @Bindable
    public PlanModel planInfo;
    @Bindable
    public PlansViewModel planItem;

    public PlanListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static PlanListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PlanListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.calneria_list_item_plan);
    }

    @NonNull
    public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PlanListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_plan, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with no parent and attachToRoot false.
        return (PlanListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_plan, null, false, bindingComponent);
    }

    @Nullable
    public PlanModel getPlanInfo() {
        return planInfo;
    }

    @Nullable
    public PlansViewModel getPlanItem() {
        return planItem;
    }

    /**
     * Left to subclasses; the getters above only read the fields.
     */
    public abstract void setPlanInfo(@Nullable PlanModel planInfo);

    public abstract void setPlanItem(@Nullable PlansViewModel planItem);
}
