/*
 * Data binding for a list dialog: a LinearLayout root holding a ListView, a Button and an included
 * title-bar binding. Setting the presenter or the fragment, or a property change on the presenter,
 * ORs a bit into mDirtyFlags. executeBindings takes and clears those flags under the lock, reads
 * only the presenter values whose bits are set, pushes them into the views, and finally runs the
 * title-bar binding. The Button forwards its click to the presenter when there is a title, and
 * otherwise dismisses the fragment.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public class DialogBindingImpl extends BaseDialogBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button mboundView2;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final DialogTitlebarBinding mboundView3;
    public DialogBindingImpl.ItemClickListenerImpl mItemClickListener;
    /**
     * Bits: 0x1 presenter set or changed, 0x2 fragment set, 0x4/0x8/0x10/0x20 individual presenter
     * properties, 0x40 full invalidation. Every read and write happens under the instance lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The title-bar layout is included at binding slot 3, which mapBindings fills with its own
        // binding object.
        includedLayouts.setIncludes(0, new String[]{"calneria_view_dialog_titlebar"},
                new int[]{3}, new int[]{R.layout.calneria_view_dialog_titlebar});
        sIncludes = includedLayouts;
        sViewsWithIds = null;
    }

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ListView) bindings[1]
        );
mDirtyFlags = -1L;
this.listView.setTag(null);
        this.mboundView3 = (DialogTitlebarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (LinearLayout) bindings[0];
this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
this.mboundView2.setTag(null);
        setRootTag(root);
        this.mCallback8 = new OnClickListener(this,1);
        // invalidateAll replaces the flags with 0x40 alone. Every mask in executeBindings includes
        // that bit, so the first pass sets up every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside the lock, so pending work there also counts.
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the presenter, registered by updateRegistration in
                // setViewModel.
                return onChangeViewModel((ListDialogPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ListDialogPresenter ViewModel, int fieldId) {
        // Each recognised property id sets its own bit: _all 0x1, title 0x4, close 0x8, click
        // 0x10, label 0x20. Unknown ids return false and request nothing.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == CodeTable.title) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == CodeTable.close) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == CodeTable.click) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == CodeTable.label) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CodeTable.fragment == variableId) {
            setFragment((BaseDialogFragment) variable);
        } else if (CodeTable.viewModel == variableId) {
            setViewModel((ListDialogPresenter) variable);
        } else {
            // An unknown id is reported back as not handled, and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable BaseDialogFragment Fragment) {
        // The fragment bit 0x2 is in none of the executeBindings masks. The fragment is only read
        // when the Button is clicked.
        this.currentFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ListDialogPresenter ViewModel) {
        // Registering at slot 0 makes the presenter's property changes arrive in onFieldChange,
        // and it replaces any earlier registration there.
        updateRegistration(0, ViewModel);
        this.currentViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelGetTitleViewModel1 = null;
        ListDialogPresenter viewModel = this.currentViewModel;
        boolean stateVisibilityViewModelGetStateVisibil = false;
        boolean titleViewIsNullBooleanViewModelGetTitle = false;
        int viewModelGetSelectedIndexViewModel1 = 0;
        DialogBindingImpl.ItemClickListenerImpl itemClickListener = null;
        ListAdapter viewModelGetListAdapterViewModel1 = null;
        String titleViewVisibilityStateVisiblevoidLv = null;
        int stateVisibilityViewModelGetStateVisi1 = 0;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared while the lock is held, so changes made during the pass set
            // fresh bits for the next rebind.
            this.mDirtyFlags = 0;
        }
        // 0x7d is every bit except the fragment bit. A fragment-only change skips reading the
        // presenter entirely.
        if ((dirtyFlags & 0x7dL) != 0) {



            // 0x45 covers invalidation, bit 0x4 and a whole presenter change, and reloads the list
            // adapter. With a null presenter the adapter is set to null.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    viewModelGetListAdapterViewModel1 = viewModel.getListAdapter();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        stateVisibilityViewModelGetStateVisibil = viewModel.isButtonVisible();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (stateVisibilityViewModelGetStateVisibil) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }


                    // The Button is shown only when the presenter says so. A null presenter leaves
                    // the flag false, so the Button is GONE.
                    stateVisibilityViewModelGetStateVisi1 = stateVisibilityViewModelGetStateVisibil ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        viewModelGetTitleViewModel1 = viewModel.getTitle();
                    }

                    // A null title, including one from a null presenter, makes the Button show the
                    // close string instead of a title.
                    titleViewIsNullBooleanViewModelGetTitle = viewModelGetTitleViewModel1 == null;
                    if ((dirtyFlags & 0x51L) != 0) {
                        if (titleViewIsNullBooleanViewModelGetTitle) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }

            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    viewModelGetSelectedIndexViewModel1 = viewModel.getSelectedIndex();
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (viewModel != null) {



                        // One listener object is created lazily and reused. Only its presenter
                        // reference is rebound on each pass.
                        DialogBindingImpl.ItemClickListenerImpl itemClickListenerImpl = this.mItemClickListener;
                        if (itemClickListenerImpl == null) {
                            itemClickListenerImpl = new DialogBindingImpl.ItemClickListenerImpl();
                            this.mItemClickListener = itemClickListenerImpl;
                        }
                        // If the presenter is null, itemClickListener stays null and the
                        // ListView's listener is cleared below.
                        itemClickListener = itemClickListenerImpl.bindViewModel(viewModel);
                    }

            }
            if ((dirtyFlags & 0x51L) != 0) {

                    // Example: title "Save" makes the Button text "Save"; title null makes it the
                    // close string from resources.
                    titleViewVisibilityStateVisiblevoidLv = titleViewIsNullBooleanViewModelGetTitle ? this.mboundView2.getResources().getString(R.string.calneria_view_dialog_list_close)
                            : viewModelGetTitleViewModel1;

            }
        }
        // These set-once steps (single-choice mode, font, click callback) run only on full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
this.listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            Button button = this.mboundView2;
            ViewBindings.setFontFamily(
                button,
                button.getResources().getString(R.string.calneria_view_dialog_title_font));
            this.mboundView2.setOnClickListener(this.mCallback8);
        }
        if ((dirtyFlags & 0x45L) != 0) {
this.listView.setAdapter(viewModelGetListAdapterViewModel1);
        }
        if ((dirtyFlags & 0x41L) != 0) {
this.listView.setOnItemClickListener(itemClickListener);
            this.mboundView3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x49L) != 0) {
// The selected index defaults to 0 when the presenter is null, so the first row is checked.
ViewBindings.setItemChecked(this.listView, viewModelGetSelectedIndexViewModel1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
TextViewBindingAdapter.setText(this.mboundView2, titleViewVisibilityStateVisiblevoidLv);
        }
        if ((dirtyFlags & 0x61L) != 0) {
this.mboundView2.setVisibility(stateVisibilityViewModelGetStateVisi1);
        }
        // The title-bar binding runs on every pass, even when no local bit was set.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
    }
        // Listener Stub Implementations

    public static class ItemClickListenerImpl implements AdapterView.OnItemClickListener {
        public ListDialogPresenter viewModel;
        public DialogBindingImpl.ItemClickListenerImpl bindViewModel(ListDialogPresenter value) {
            this.viewModel = value;
            // Returning null for a null presenter lets the caller clear the ListView listener
            // instead of installing one that would fail on click.
            return value == null ? null : this;
        }

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            // The presenter is non-null here, because the listener is only installed after being
            // bound to a non-null presenter.
            this.viewModel.onItemClick(parent, view, position, id);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View v) {
        // The callback id is not checked, because this binding creates only one click callback.
        ListDialogPresenter viewModel = this.currentViewModel;
        BaseDialogFragment fragment = this.currentFragment;

        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

        boolean titleViewIsNotNull = viewModel.getTitle() != null;
        // This mirrors the text shown: a titled Button acts through the presenter, while the close
        // Button dismisses the fragment if one is set. With a null presenter the click does
        // nothing.
        if (titleViewIsNotNull) {

                viewModel.onButtonClick(v);
        } else {

            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                fragment.dismissAllowingStateLoss();
            }
        }
    }

    }
}
