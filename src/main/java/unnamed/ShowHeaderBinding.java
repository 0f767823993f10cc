package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import com.calneria.views.views.FixedRatioImageView;
import com.calneria.views.views.MaximumLinearLayout;
import com.google.ui.widget.ScrimInsetsFrameLayout;

/**
 * Binding of the calneria_list_item_show_header layout (layout folder) for ListItemShowHeaderBinding. It maps the views the base names by id and keeps
 * the variables that callers set, and shows the show's name from the presenter in the title.
 */
public class ShowHeaderBinding extends ListItemShowHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.insetsFrame, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
        sViewsWithIds.put(R.id.actionsLayout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.detailsLayout, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
    }

    /** Bit 1: the presenter or its name changed; bit 2: everything. */
    private long dirtyFlags = -1;

    public ShowHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShowHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FixedRatioImageView) bindings[1], (FrameLayout) bindings[2], (View) bindings[3], (ScrimInsetsFrameLayout) bindings[4], (FrameLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (MaximumLinearLayout) bindings[9]);
        setRootTag(root);
    }

    @Override
    public void setShowHeader(@Nullable HeaderModel showHeader) {
        this.showHeader = showHeader;
        requestRebind();
    }

    @Override
    public void setShowItem(@Nullable ShelfHeaderItemModel showItem) {
        this.showItem = showItem;
        requestRebind();
    }

    @Override
    public void setShowPresenter(@Nullable ShowViewModel showPresenter) {
        updateRegistration(0, showPresenter);
        this.showPresenter = showPresenter;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.showHeader == variableId) {
            setShowHeader((HeaderModel) variable);
            return true;
        }
        if (CodeTable.showItem == variableId) {
            setShowItem((ShelfHeaderItemModel) variable);
            return true;
        }
        if (CodeTable.showPresenter == variableId) {
            setShowPresenter((ShowViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && (fieldId == CodeTable._all || fieldId == CodeTable.showName)) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        TextViewBindingAdapter.setText(title, showPresenter != null ? showPresenter.getShowName() : null);
    }
}
