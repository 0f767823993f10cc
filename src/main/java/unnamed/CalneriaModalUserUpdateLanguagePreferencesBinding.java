package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;

/**
 * Binding of the calneria_modal_user_update_language_preferences layout (layout folder) for ModalUserUpdateLanguagePreferencesBinding. It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class CalneriaModalUserUpdateLanguagePreferencesBinding extends ModalUserUpdateLanguagePreferencesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label, 1);
    }

    public CalneriaModalUserUpdateLanguagePreferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CalneriaModalUserUpdateLanguagePreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    @Override
    public void setSection(@Nullable WatchSubscriptionViewModel section) {
        this.section = section;
        requestRebind();
    }

    @Override
    public void setItem(@Nullable FullScreenDialogFragment item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
            return true;
        }
        if (CodeTable.section == variableId) {
            setSection((WatchSubscriptionViewModel) variable);
            return true;
        }
        if (CodeTable.item == variableId) {
            setItem((FullScreenDialogFragment) variable);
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
