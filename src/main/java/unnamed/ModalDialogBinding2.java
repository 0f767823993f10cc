/*
 * Binds a confirmation dialog layout to a ConfirmDialogModel and a FullScreenDialogFragment. The
 * model's title, message, ok text, cancel text and submitting state go to the views, and button
 * clicks go back to the fragment. Setters and model change callbacks record what changed as bits
 * in mDirtyFlags and request a rebind: 0x1 for a new model or all properties, 0x2 the fragment,
 * 0x4 title, 0x8 message, 0x10 isSubmitting, 0x20 okText, 0x40 cancelText, and 0x80 a full
 * invalidation. executeBindings then takes and clears these bits and updates only the views whose
 * masks match.
 */
package unnamed;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The model, fragment and titleText fields are inherited from the base binding, since this class
 * uses them without declaring them.
 */
public class ModalDialogBinding2 extends CalneriaModalOfflineVideoLogoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 5);
    }
    @NonNull
    public final LinearLayout contentLayout;
    // views
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final Button okButton;
    @NonNull
    public final Button cancelButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener okListener;
    @Nullable
    public final android.view.View.OnClickListener cancelListener;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so changes that arrive during the rebind
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        java.lang.String modelOkText = null;
        boolean modelIsSubmittingOkButtonEnabledButtonEnabled = false;
        int modelOkTextOkButtonVisibilityVisibleGone = 0;
        java.lang.String modelTitle = null;
        int modelCancelTextCancelButtonVisibilityVisibleGone = 0;
        ConfirmDialogModel model = this.model;
        java.lang.String modelCancelText = null;
        boolean modelIsSubmitting = false;

        // 0xfd is every bit but 0x2, so a fragment-only change reads nothing from the model. The
        // fragment is read only when a click happens.
        if ((dirtyFlags & 0xfdL) != 0) {

            // Each mask pairs 0x1 and 0x80 with one property bit: 0xc1 = 0x80|0x40|0x1 for
            // cancelText, 0xa1 for okText, 0x91 for isSubmitting, 0x89 for message and 0x85 for
            // title.
            if ((dirtyFlags & 0xc1L) != 0) {

                // With a null model every value keeps its default: texts are null, both buttons
                // are GONE, and both are enabled because isSubmitting stays false.
                if (model != null) {
                    // read model.cancelText
                    modelCancelText = model.getCancelText();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if((modelCancelText) != (null)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read model.cancelText != null
                modelCancelTextCancelButtonVisibilityVisibleGone = ((modelCancelText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                if (model != null) {
                    // read model.okText
                    modelOkText = model.getOkText();
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if((modelOkText) != (null)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read model.okText != null
                modelOkTextOkButtonVisibilityVisibleGone = ((modelOkText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // While the model reports submitting, the ok and cancel buttons are disabled together.
            if ((dirtyFlags & 0x91L) != 0) {

                if (model != null) {
                    // read model.isSubmitting
                    modelIsSubmitting = model.isSubmitting();
                }


                // read !model.isSubmitting
                modelIsSubmittingOkButtonEnabledButtonEnabled = !modelIsSubmitting;
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
            }
        }

        // Fonts, click listeners and the cancel button's drawable are set only under 0x80, which
        // comes from invalidateAll, so a model change does not reapply them.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindings.setFontFamily(this.messageText, this.messageText.getResources().getString(R.string.calneria_modal_dialog_message_font));
            this.okButton.setOnClickListener(okListener);
            ViewBindings.setFontFamily(this.okButton, this.okButton.getResources().getString(R.string.calneria_modal_dialog_ok_font));
            ViewBindings.setFontFamily(this.cancelButton, this.cancelButton.getResources().getString(R.string.calneria_modal_dialog_cancel_font));
            this.cancelButton.setOnClickListener(cancelListener);
            ViewBindings.setDrawableEnd(this.cancelButton, this.cancelButton.getResources().getString(R.string.truetype_char_none), Float.intBitsToFloat((int)0), null, null);
            ViewBindings.setFontFamily(this.titleText, this.titleText.getResources().getString(R.string.calneria_modal_dialog_title_font));
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, modelMessage);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.okButton.setEnabled(modelIsSubmittingOkButtonEnabledButtonEnabled);
            this.cancelButton.setEnabled(modelIsSubmittingOkButtonEnabledButtonEnabled);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.okButton.setVisibility(modelOkTextOkButtonVisibilityVisibleGone);
            TextViewBindingAdapter.setText(this.okButton, modelOkText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cancelButton.setVisibility(modelCancelTextCancelButtonVisibilityVisibleGone);
            TextViewBindingAdapter.setText(this.cancelButton, modelCancelText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }

    /**
     * Local field 0 is the model registered by updateRegistration(0, ...) in setModel. Any other
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ConfirmDialogModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets one bit per changed property. A title change sets 0x4, which only the title mask 0x85
     * contains, so the next executeBindings rereads only the title. Unknown property ids return
     * false and set nothing.
     */
    private boolean onChangeModel(ConfirmDialogModel Model, int fieldId) {
        // CodeTable._all means any property may have changed, so it sets 0x1, which every model mask
        // includes.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == CodeTable.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == CodeTable.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == CodeTable.isSubmitting) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == CodeTable.okText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == CodeTable.cancelText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.fragment == variableId) {
            setFragment((FullScreenDialogFragment) variable);
        }
        else if (CodeTable.model == variableId) {
            setModel((ConfirmDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConfirmDialogModel Model) {
        // Registers the new model as local field 0 before storing it. The 0x1 bit then marks every
        // model-derived view as dirty.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.model);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable FullScreenDialogFragment Fragment) {
        // The fragment is not registered for change tracking. Clicks read this field when they
        // happen.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.fragment);
        super.requestRebind();
    }

    public ModalDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers six views into an array. Slot 5 is the content view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ModalDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the base one observed local field (the model), the content layout from slot 5 and
        // the title view from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.contentLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        this.okButton = (android.widget.Button) bindings[3];
        this.okButton.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[4];
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        okListener = new OnClickListener(this, 1);
        // Source ids 1 and 2 bring ok and cancel clicks back to _internalCallbackOnClick.
        cancelListener = new OnClickListener(this, 2);
        // Ends construction with a full invalidation, so the first executeBindings sets fonts and
        // listeners and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x80 is in every mask of executeBindings, so by itself
                // it refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clicks are ignored while no fragment is set. Source 1 calls the positive action and source 2
     * cancels and dismisses.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                FullScreenDialogFragment fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onPositiveClick();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                FullScreenDialogFragment fragment = this.fragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.cancelAndDismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
