package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_view_subscribe_success_view layout (layout folder). It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class CalneriaViewSubscribeSuccessViewBinding extends SubscribeSuccessBinding {
    public CalneriaViewSubscribeSuccessViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.subscribe == variableId) {
            setSubscribe((SubscribeViewModel) variable);
            return true;
        }
        if (CodeTable.application == variableId) {
            setApplication((AppNameModel) variable);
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
    public void setApplication(@Nullable AppNameModel value) {
        this.application = value;
        notifyPropertyChanged(CodeTable.application);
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
