/*
 * Binds a loading row's item and view model to a container view. Setters and property-change
 * callbacks set bits in a dirty mask; executeBindings takes and clears that mask, attaches the
 * click listener on the initial pass, and resizes the container from the item's top margin when
 * the item or that margin changed. Clicks on the container are forwarded to the view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public class ProgressViewBinding extends LoadingShowItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps this view's id to slot 1 of the bindings array, which the second constructor casts
        // to the progress bar; slot 0 is the container.
        sViewsWithIds.put(R.id.calneria_view_loading_progressBar, 1);
    }
    // callbacks
    @Nullable
    public final View.OnClickListener mCallback4;
    // dirty flags: 0x1 item, 0x2 viewModel, 0x4 item.topMargin, 0x8 initial binding
    public long mDirtyFlags = -1L;

    public ProgressViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProgressViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Sets only the initial bit 0x8 and requests a rebind, so the first executeBindings
        // attaches the click listener and, since 0x8 is inside the 0xd mask, also applies the size
        // ratio.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x8, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 for the item and 1 for the view
        // model; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangePrimaryModel((ShelfHeaderItemModel) object, fieldId);
        case 1 :
            return onChangeSecondaryModel((DetailViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        float inutPx;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the rest of
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShelfHeaderItemModel item = this.item;
        long dirtyFlagsItem = 0;
        // 0xd combines item 0x1, topMargin 0x4 and initial 0x8. Example: setItem alone gives 0x1 &
        // 0xd = 0x1, so the margin is read and the ratio reapplied; a view-model change alone
        // gives 0x2 & 0xd = 0, so neither step runs.
        dirtyFlagsItem = dirtyFlags & 0xdL;

        if ((dirtyFlagsItem != 0) && (item != null)) {
            inutPx = item.getTopMargin();
        } else {
            // With no item the margin falls back to 0f, and the ratio is still applied when item
            // bits are set.
            inutPx = 0f;
        }
        // Only the initial pass attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback4);
        }
        if ((dirtyFlagsItem != 0)) {
            ViewBindings.setSizeRatio(this.container, 1.5f, inutPx, 0f);
        }
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        // Registering under local id 1 routes the view model's property changes to
        // onChangeSecondaryModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ShelfHeaderItemModel item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.item);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Read once into a local so the null check and the call see the same object; a click with
        // no view model does nothing.
        DetailViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onLoadingClick();
        }
    }
    private boolean onChangePrimaryModel(ShelfHeaderItemModel item, int di) {
        // CodeTable._all means every property of the item may have changed, so the whole item is marked
        // dirty.
        if (di == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (di == CodeTable.topMargin) {
            // A topMargin change sets only 0x4, which still falls inside the 0xd mask
            // executeBindings checks.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications mark the view model, and its bit 0x2 lies outside the 0xd
     * mask, so executeBindings changes no view for it; clicks read the field at click time.
     */
    private boolean onChangeSecondaryModel(DetailViewModel viewModel, int di) {
        if (di == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.item == variableId) {
            setItem((ShelfHeaderItemModel) variable);
        }
        else if (CodeTable.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            // Ids this layout does not declare return false and leave every field unchanged.
            variableSet = false;
        }
            return variableSet;
    }

}
