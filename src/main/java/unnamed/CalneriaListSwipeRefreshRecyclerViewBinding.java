/*
 * Finds the three views by id once, at construction, and exposes them as final fields. The rest of
 * the binding lifecycle is inert because the layout has no variables or expressions: setVariable
 * rejects every id and executeBindings does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the calneria_list_swipe_refresh_recycler_view layout: the background container, the
 * pull-to-refresh layout and its list, found by id. The layout binds no variables.
 */
public class CalneriaListSwipeRefreshRecyclerViewBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, slots 1 to 3. The size of 4 passed to
     * mapBindings must exceed the highest slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backgroundContainer, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final FrameLayout backgroundContainer;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public CalneriaListSwipeRefreshRecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CalneriaListSwipeRefreshRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding registers no observables, so nothing can trigger
        // onFieldChange.
        super(bindingComponent, root, 0);
        // These casts rely on the ids naming views of these types in the layout; a mismatch fails
        // with ClassCastException at inflation.
        this.backgroundContainer = (FrameLayout) bindings[1];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because there is never anything to bind, so executePendingBindings has no
        // work.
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
