/*
 * Data-binding class for a layout whose root is a scrim-insets frame holding a swipe-refresh
 * recycler view. The three-argument constructor receives the mapped view array, keeps slot 0,
 * hands slot 1 to the superclass, then marks everything dirty. Dirty state is a bit mask guarded
 * by this object's monitor: invalidateAll sets bit 2, a whole view-model change sets bit 1, and
 * executeBindings clears the mask without pushing any values to views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import com.calneria.views.viewmodels.CalneriaRecyclerViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.ui.widget.ScrimInsetsFrameLayout;
import com.calneria.views.views.SwipeRefreshRecyclerView;

public class CalneriaListBinding2 extends CalneriaListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ScrimInsetsFrameLayout scrimInsets;

    static {
        // Places the recycler view at index 1 of the array that mapBindings fills, which the
        // three-argument constructor reads back.
        sViewsWithIds.put(R.id.calneria_list, 1);
    }

    public CalneriaListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the number of view slots mapBindings collects into the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CalneriaListBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (SwipeRefreshRecyclerView) objects[1]);
        this.scrimInsets = (ScrimInsetsFrameLayout) objects[0];
        // Clears the tag that mapBindings used to locate this view.
        this.scrimInsets.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean viewModel;
        // Returns true only for the viewModel variable id, so the caller can tell whether the id
        // was handled here.
        if (CodeTable.viewModel == variableId) {
            setViewModel((CalneriaRecyclerViewModel) value);
            viewModel = true;
        } else {
            viewModel = false;
        }
        return viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void setViewModel(@Nullable CalneriaRecyclerViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; requestRebind then schedules executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((CalneriaRecyclerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(CalneriaRecyclerViewModel viewModel, int fieldId) {
        // Only the whole-object id sets bit 1 and counts as handled; specific field ids return
        // false.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }
}
