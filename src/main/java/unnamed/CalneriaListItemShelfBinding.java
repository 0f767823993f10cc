package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneria.views.sectionadapters.ShelfSection;
import android.util.SparseIntArray;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the calneria_list_item_shelf layout (layout folder) for ShelfItemBinding. It maps the views the base names by id and keeps
 * the variables that callers set; its one expression hands the shelf section to the nested list
 * (ShelfSection's "shelfSection" adapter).
 */
public class CalneriaListItemShelfBinding extends ShelfItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public CalneriaListItemShelfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CalneriaListItemShelfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        setRootTag(root);
    }

    @Override
    public void setHolder(@Nullable RecyclerView.ViewHolder holder) {
        this.holder = holder;
        requestRebind();
    }

    @Override
    public void setItem(@Nullable ShelfHeaderViewModel item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public void setSection(@Nullable ShelfSection section) {
        this.section = section;
        synchronized (this) {
            sectionDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.holder == variableId) {
            setHolder((RecyclerView.ViewHolder) variable);
            return true;
        }
        if (CodeTable.item == variableId) {
            setItem((ShelfHeaderViewModel) variable);
            return true;
        }
        if (CodeTable.section == variableId) {
            setSection((ShelfSection) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /** Set when the section is set, the same one too, cleared once the nested list has it. */
    private boolean sectionDirty;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return sectionDirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The section the nested list was last bound to, passed back to the adapter as its old value. */
    @Nullable
    private ShelfSection boundSection;

    @Override
    protected void executeBindings() {
        final boolean dirty;
        synchronized (this) {
            dirty = sectionDirty;
            sectionDirty = false;
        }
        ShelfSection current = section;
        // the same section set again (a row rebound after its child sections changed) is handed
        // on too, so that the adapter's in-place branch brings the nested list up to date
        if (current != null && dirty) {
            ShelfSection.bindShelfSection(recyclerView, boundSection, current);
            boundSection = current;
        }
    }
}
