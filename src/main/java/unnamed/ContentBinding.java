/*
 * Binds a loading list item, a frame layout wrapping a progress bar whose click goes to the view
 * model's loading-click handler. Change notifications from the presenter and view model set bits
 * in dirtyFlags under the object lock, and executeBindings consumes them. Only the bit set by
 * invalidateAll leads to view work, which reattaches the click listener.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public class ContentBinding extends LoadingListItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 marks a presenter change, bit 2 a view model change and bit 4 a full rebind; reads and
     * writes synchronize on this.
     */
    public long dirtyFlags;
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    public final View.OnClickListener clickListener;

    private boolean onChangeViewModelDirty(DetailViewModel viewModel, int fieldId) {
        // Only a whole-object change notification marks the binding dirty; specific property ids
        // return false.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelDirty(ShelfHeaderItemModel model, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if (CodeTable.presenter == variableId) {
            this.setPresenter((ShelfHeaderItemModel) variable);
            variableSet = true;
        } else if (CodeTable.viewModel == variableId) {
            this.setViewModel((DetailViewModel) variable);
            variableSet = true;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the presenter and 1 the view model; 1 matches the slot passed to
        // updateRegistration in setViewModel.
        switch (localFieldId) {
            case 0:
                return this.onChangeModelDirty((ShelfHeaderItemModel) object, fieldId);
            case 1:
                return this.onChangeViewModelDirty((DetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long value;
        // Flags are read and cleared together under the lock, so a change arriving during binding
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            value = flags;
        }

        // Only bit 4 is acted on, so bits 1 and 2 alone leave the views untouched.
        if ((value & 4L) != 0L) {
            this.progressBar.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        // Registering slot 1 makes later whole-object changes on the view model arrive through
        // onFieldChange as local id 1.
        this.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ShelfHeaderItemModel presenter) {
        // Stores the presenter without registering it or marking anything dirty.
        this.mPresenter = presenter;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read once so the null check and the call see the same instance; with
        // no view model the click is dropped.
        DetailViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onLoadingClick();
        }

    }

    public ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the layout's two views: index 0 is the frame layout and index 1 the
        // progress bar, as the next constructor reads them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    public ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ProgressBar) bindings[1]);
        // All bits are set first, then invalidateAll below replaces them with 4, so the first
        // executeBindings attaches the click listener.
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }
}
