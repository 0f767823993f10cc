package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_list_item_guest layout (layout folder): the side menu's identity card of
 * a guest. It shows the layout's log-in or sign-up prompt, and a tap on the card hands the guest
 * variable (FirstVisitTracker) the tap, which opens the first-visit route.
 */
public class CalneriaListItemGuestBinding extends ViewDataBinding {
    @Nullable
    public FirstVisitTracker guest;

    public CalneriaListItemGuestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        root.setOnClickListener(view -> {
            if (guest != null) {
                guest.trackFirstVisit(view.getContext());
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == CodeTable.guest) {
            guest = (FirstVisitTracker) variable;
            return true;
        }
        return false;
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
