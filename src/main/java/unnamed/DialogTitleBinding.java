/*
 * Binds one title TextView to a ListDialogPresenter. The view shows the presenter's title and is
 * visible only while the title is non-null. Its font is set from a string resource only on a full
 * rebind. Pending work is kept as bits in mDirtyFlags: 0x1 means the presenter was replaced, 0x2
 * means its title changed, and 0x4 means a full rebind. setViewModel, onChangeViewModel and
 * invalidateAll set bits under the object's lock, and executeBindings reads and clears them under
 * the same lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DialogTitleBinding extends DialogTitlebarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    public static final SparseIntArray sViewsWithIds =

            null;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public DialogTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public DialogTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x4, so the first executeBindings applies the font and, because
        // the 0x7 mask includes 0x4, also the title text and visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows the value was not set here.
        if (CodeTable.viewModel == variableId) {
            setViewModel((ListDialogPresenter) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListDialogPresenter viewModel) {
        // Registers the presenter as observed field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ListDialogPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ListDialogPresenter viewModel, int fieldId) {
        // A change to _all is treated like a new presenter (0x1), and a title change sets only
        // 0x2. Any other property is ignored and returns false, so no rebind is needed.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == CodeTable.title) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change made during this pass marks a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListDialogPresenter viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelTitleInt = false;
        int viewModelTitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read viewModel.title != null
                viewModelTitleInt = viewModelTitle != null;
            if((dirtyFlags& 0x7L) != 0) {
                if(viewModelTitleInt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.title != null ? View.VISIBLE : View.GONE
                viewModelTitleViewVISIBLEViewGONE = viewModelTitleInt ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.titleView.setVisibility(viewModelTitleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        // The font is set only on a full rebind. Example: a title change sets 0x2, which passes
        // the 0x7 check but fails this one, so the text updates and the font is left alone.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.setFontFamily(this.titleView, this.titleView.getResources().getString(R.string.calneria_view_dialog_title_font));
        }
    }
}
