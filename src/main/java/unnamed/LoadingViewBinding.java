/*
 * Binds a frame container and its progress bar to a header model and a detail view model. Setters
 * and field-change callbacks set bits in dirtyFlags and request a rebind. executeBindings takes
 * and clears the flags under a lock, then applies only the affected view changes. A click on the
 * container reaches the view model's onLoadingClick through the OnClickListener created in the
 * constructor.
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

public class LoadingViewBinding extends AbstractLoadingViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Bit 1 means the header was set or all its fields changed. Bit 2 means the view model was set
     * or changed, bit 4 that the header's topMargin changed, and bit 8 a full rebind from
     * invalidateAll. The field starts at -1, and the constructor's invalidateAll replaces it with
     * 8.
     */
    public long dirtyFlags = -1L;

    public LoadingViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views. sViewsWithIds maps the progress bar id to slot 1, and
        // the second constructor casts slot 0 to the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LoadingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[0]
                , (ProgressBar) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        // The id 1 passed here comes back as sourceId in _internalCallbackOnClick. That method
        // ignores it because the container is the only click source.
        this.clickListener = new OnClickListener(this, 1);
                // Called last, after the views and listener are assigned, so the first binding
                // pass sees them.
                invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ShelfHeaderItemModel shelfHeaderItemModel;
        float shelfHeaderItemModelTopMargin = 0.0f;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        shelfHeaderItemModel = this.header;
        // 13 is bits 1, 4 and 8. If only the view model changed (flags 2), 2 & 13 is 0 and the
        // margin is not recomputed. A null header leaves the margin at 0.0f.
        if ((dirtyFlags & 13) != 0 && shelfHeaderItemModel != null) {
            shelfHeaderItemModelTopMargin = shelfHeaderItemModel.getTopMargin();
        }

        // The listener is attached only on a full rebind because clickListener is final and never
        // changes afterwards.
        if ((dirtyFlags & 8) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 13) != 0) {
            ViewBindings.setSizeRatio(this.container, 0.5625f, shelfHeaderItemModelTopMargin, 0.0f);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, since bit 8 alone makes executeBindings apply both the
            // listener and the size ratio.
            this.dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        
        // Unknown variable ids return false so the caller can tell that this binding does not use
        // them.
        if (CodeTable.header == variableId) {
            setHeader((ShelfHeaderItemModel) variable);
        }
        else if (CodeTable.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            return false;
        }
        
        return true;
    }

    @Override
    public void setHeader(@Nullable ShelfHeaderItemModel header) {
        // Slot 0 ties the header's change notifications to case 0 of onFieldChange. Slot 1 does
        // the same for the view model.
        this.updateRegistration(0, header);
        this.header = header;
        synchronized(this) {

            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(CodeTable.header);

        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel vm) {
        this.updateRegistration(1, vm);
        this.viewModel = vm;
        synchronized(this) {
            
            this.dirtyFlags |= 2L;
        }
        
        this.notifyPropertyChanged(CodeTable.viewModel);
        
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :{
                return this.onChangeHeader((ShelfHeaderItemModel)object, fieldId);
            }
            case 1 :{
                return this.onChangeViewModel((DetailViewModel)object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeader(ShelfHeaderItemModel item, int fieldId) {
        // Both _all (bit 1) and topMargin (bit 4) fall inside mask 13, so either one recomputes
        // the margin. Any other header field is ignored.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
        else if (fieldId == CodeTable.topMargin) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
        else {
            return false;
        }
    }

    private boolean onChangeViewModel(DetailViewModel vm, int fieldId) {
        // Only a change to all fields marks the view model dirty. Bit 2 is outside every mask
        // executeBindings tests.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read once into a local. When it is null, the click does nothing.
        DetailViewModel currentViewModel = this.viewModel;
        boolean viewModelNotNull = currentViewModel != null;
        if (viewModelNotNull) {
            currentViewModel.onLoadingClick();
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calneria_view_loading_progressBar, 1);
        sIncludes = null;
    }
}
