package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_list_item_empty layout (layout folder): the placeholder row of an empty list, which shows
 * the title of its item (the list's header model, such as the empty message of a shelf).
 */
public class CalneriaListItemEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @Nullable
    public ShelfHeaderItemModel item;
    private boolean dirty = true;

    public CalneriaListItemEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.empty_title);
        setRootTag(root);
    }

    /** The item and the title item are one model (the title item is set for titled models only). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != CodeTable.item && variableId != CodeTable.titleItem) {
            return false;
        }
        item = (ShelfHeaderItemModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        titleView.setText(item != null ? item.getTitle() : null);
    }
}
