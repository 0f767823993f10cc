/*
 * Holds the subscribe and plans models for the subscribe-details layout without binding any view.
 * setVariable routes the two ids to their setters, which store the model and notify property
 * observers. No dirty state is kept, so hasPendingBindings is always false and executeBindings
 * does nothing.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_view_subscribe_details_view layout (layout folder). It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class CalneriaViewSubscribeDetailsViewBinding extends SubscribeDetailsBinding {
    public CalneriaViewSubscribeDetailsViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than these two return false.
        if (CodeTable.subscribeViewModel == variableId) {
            setSubscribeViewModel((SubscribeViewModel) variable);
            return true;
        }
        if (CodeTable.plansViewModel == variableId) {
            setPlansViewModel((PlansViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSubscribeViewModel(@Nullable SubscribeViewModel value) {
        this.subscribeViewModel = value;
        // Only property-change callbacks hear of the new value; no rebind is requested.
        notifyPropertyChanged(CodeTable.subscribeViewModel);
    }

    @Override
    public void setPlansViewModel(@Nullable PlansViewModel value) {
        this.plansViewModel = value;
        notifyPropertyChanged(CodeTable.plansViewModel);
    }

    @Override
    public void invalidateAll() {
        // The pass this schedules finds nothing to bind.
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
