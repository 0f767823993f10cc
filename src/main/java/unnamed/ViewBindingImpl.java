/*
 * Data binding for a loading item: a FrameLayout container and a ProgressBar, bound to a genre
 * model and a loading view model. Setters and observed field changes set bits in dirtyFlags under
 * the object lock and request a rebind. executeBindings then takes and clears those flags and
 * applies only the steps they select. The container's size follows the genre model's top margin,
 * and a click on the container is forwarded to the loading model.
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

public class ViewBindingImpl extends LoadingGenreItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true before the first pass. Bits:
     * 0x1 new genre model, 0x2 new loading model, 0x4 top margin changed, 0x8 full rebind.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback;

    static {
        sIncludes = null;
        // Puts the progress bar's view id at index 1 of the bindings array; index 0 holds the
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calneria_view_loading_progressBar, 1);
    }

    public ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
              , (FrameLayout) bindings[0]
              , (ProgressBar) bindings[1]
                );
        this.container.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // rebind
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone still runs both steps in executeBindings, because
            // mask 0xd includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Handles notifications from the genre model in slot 0: a whole-object change sets 0x1 and a
     * top margin change sets 0x4. Any other field is ignored and returns false.
     */
    private boolean updateRegistrationModel(ShelfHeaderItemModel model, int fieldId) {
        switch (fieldId) {
            case CodeTable._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case CodeTable.topMargin: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only a whole-object change counts here. executeBindings tests no 0x2 bit, because the click
     * handler reads the loading model only when the click happens.
     */
    private boolean updateRegistrationViewModel(DetailViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case CodeTable._all: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case CodeTable.genreModel :
                setGenreModel((ShelfHeaderItemModel) variable);
                return true;
            case CodeTable.loadingModel :
                setLoadingModel((DetailViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration: 0 for the genre model, 1 for the
        // loading model.
        switch (localFieldId) {
            case 0 :
                return updateRegistrationModel((ShelfHeaderItemModel) object, fieldId);
            case 1 :
                return updateRegistrationViewModel((DetailViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change made while
        // binding then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float modelTopMargin = 0f;
        ShelfHeaderItemModel model = this.genreModel;

        // 0xd is 0x1, 0x4 and 0x8 together: a new genre model, a changed top margin, or a full
        // rebind. With a null model the margin stays 0.
        if ((dirtyFlags & 0xdL) != 0) {

            if (model != null) {
                // read model.topMargin
                modelTopMargin = model.getTopMargin();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind because it never changes after
            // construction.
            this.container.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, flags of 0x4 after a top margin change rerun only this sizing step,
            // with the new margin.
            ViewBindings.setSizeRatio(this.container, 0.5625f, modelTopMargin, 0.0f);
        }
    }

    @Override
    public void setGenreModel(@Nullable ShelfHeaderItemModel GenreModel) {
        // Registers the new model in slot 0 before replacing the field, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, GenreModel);
        this.genreModel = GenreModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.genreModel);
        super.requestRebind();
    }

    @Override
    public void setLoadingModel(@Nullable DetailViewModel LoadingModel) {
        // Registers the loading model in slot 1, so its whole-object changes reach
        // updateRegistrationViewModel.
        updateRegistration(1, LoadingModel);
        this.loadingModel = LoadingModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.loadingModel);
        super.requestRebind();
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copies the field to a local so the null check and the call see the same object; with no
        // loading model the click is ignored.
        DetailViewModel loadingModel = this.loadingModel;
        boolean javaLangObjectNull = false;

        javaLangObjectNull = (loadingModel != null);
        if (javaLangObjectNull) {

            loadingModel.onLoadingClick();
        }
    }
}
