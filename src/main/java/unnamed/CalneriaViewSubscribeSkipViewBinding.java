package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_view_subscribe_skip_view layout (layout folder). It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class CalneriaViewSubscribeSkipViewBinding extends SubscribeSkipBinding {
    public CalneriaViewSubscribeSkipViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.subscribe == variableId) {
            setSubscribe((SubscribeViewModel) variable);
            return true;
        }
        if (CodeTable.plans == variableId) {
            setPlans((PlansViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSubscribe(@Nullable SubscribeViewModel value) {
        this.subscribe = value;
        notifyPropertyChanged(CodeTable.subscribe);
    }

    @Override
    public void setPlans(@Nullable PlansViewModel value) {
        this.plans = value;
        notifyPropertyChanged(CodeTable.plans);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
