package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calneria_list_item_show_header_genre layout (layout folder) for ListItemShowHeaderGenreBinding. It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class CalneriaListItemShowHeaderGenreBinding extends ListItemShowHeaderGenreBinding {
    public CalneriaListItemShowHeaderGenreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable GenreViewModel model) {
        this.model = model;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.model == variableId) {
            setModel((GenreViewModel) variable);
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
