/*
 * Binds a modal dialog layout to two variables: a ConfirmDialogModel presenter, whose observed
 * properties fill the title, message and three buttons, and a FullScreenDialogFragment view model
 * that receives button clicks. Setters and property-change notifications only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. Bit 0x100, set through invalidateAll from
 * the constructor, forces the one-time font, drawable and listener setup as well as every
 * presenter-driven view. Each button's listener carries a source id that _internalCallbackOnClick
 * routes to a view-model method.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ModalDialogBinding extends CalneriaModalAlertBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The content layout has no binding expression, so it is found by id and placed in slot 6
        // of the seven-slot array built by mapBindings; slots 0 to 5 hold the other views.
        sViewsWithIds.put(R.id.content, 6);
    }

    /**
     * Dirty bits: 0x1 presenter replaced or all its properties changed, 0x2 view model replaced,
     * 0x4 title, 0x8 message, 0x10 submitting, 0x20 cancelText, 0x40 neutralText, 0x80 okText,
     * 0x100 full invalidation. The starting value of -1 is replaced when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView messageText2;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button okButton;

    /**
     * All three are built in the constructor, and the number passed to each is the source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback6;

    public ModalDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ModalDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (content layout) and slot 1 (title text) go to the superclass, from which
        // messageText is inherited; the other slots are stored in this class's fields.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (TextView) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.messageText2 = (TextView) bindings[2];
        this.messageText2.setTag(null);
        this.cancelButton = (Button) bindings[3];
        this.cancelButton.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        this.okButton = (Button) bindings[4];
        this.okButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, but 0x100 is contained in every mask tested in
     * executeBindings, so no pending change is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 from a new view model, even though
        // executeBindings updates no view for it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.viewModel == variableId) {
            setViewModel((FullScreenDialogFragment) variable);
        }
        else if (CodeTable.presenter == variableId) {
            setPresenter((ConfirmDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ConfirmDialogModel Presenter) {
        // Moves observation slot 0 onto the new presenter, so its property notifications reach
        // onFieldChange with localFieldId 0; bit 0x1 then refreshes every presenter-driven view.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FullScreenDialogFragment ViewModel) {
        // The view model is not observed and is only read when a button is clicked, so its bit 0x2
        // leads to no view updates.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the presenter registered in setPresenter, is observed. A true result tells
        // the data binding framework that a rebind is needed, and false means the field id is not
        // used by this layout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((ConfirmDialogModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(ConfirmDialogModel ViewModel, int fieldId) {
        // CodeTable._all sets the same bit as a new presenter, so every presenter-derived view refreshes.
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
        else if (fieldId == CodeTable.submitting) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == CodeTable.cancelText) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == CodeTable.neutralText) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == CodeTable.okText) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means that a change arriving while
            // views are being updated sets a fresh bit. The next pass handles it instead of it
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterMessage = null;
        int presenterNeutralVisibility = 0;
        boolean viewModelIsSubmittingIsActive = false;
        java.lang.String presenterTitle = null;
        boolean presenterOkTextNeutralTypeString = false;
        boolean presenterCancelTextNeutralTypeString = false;
        java.lang.String presenterCancelText = null;
        boolean presenterNeutralTextNeutralTypeString = false;
        ConfirmDialogModel presenter = this.presenter;
        int presenterCancelVisibility = 0;
        java.lang.String presenterOkText = null;
        java.lang.String presenterNeutralText = null;
        int presenterOkVisibility = 0;

        // 0x1fd is every bit except 0x2, so a view-model change alone reads nothing from the
        // presenter. With a null presenter every string stays null and isSubmitting stays false.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x121 combines the presenter bit, the cancelText bit and full invalidation; each
            // mask below follows the same pattern of 0x1, 0x100 and the property's own bit.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (presenter != null) {
                        // read presenter.cancelText
                        presenterCancelText = presenter.getCancelText();
                    }


                    // read (presenter.cancelText) != null
                    presenterCancelTextNeutralTypeString = (presenterCancelText) != (null);
                // These higher bits only record, in the local copy, whether cancelText was
                // present; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x121L) != 0) {
                    if(presenterCancelTextNeutralTypeString) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read presenter.cancelText == null ? View.GONE : View.VISIBLE
                    presenterCancelVisibility = ((presenterCancelTextNeutralTypeString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (presenter != null) {
                        // read presenter.okText
                        presenterOkText = presenter.getOkText();
                    }


                    // read (presenter.okText) != null
                    presenterOkTextNeutralTypeString = (presenterOkText) != (null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(presenterOkTextNeutralTypeString) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read presenter.okText == null ? View.GONE : View.VISIBLE
                    presenterOkVisibility = ((presenterOkTextNeutralTypeString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null presenter counts as not submitting, so the negation leaves all three buttons
            // enabled; while the presenter reports submitting, all three are disabled together.
            if ((dirtyFlags & 0x111L) != 0) {


                if (presenter != null) {
                    // read presenter.isSubmitting()
                    viewModelIsSubmittingIsActive = presenter.isSubmitting();
                }


                    // read !presenter.isSubmitting()
                    viewModelIsSubmittingIsActive = !viewModelIsSubmittingIsActive;
            }
            if ((dirtyFlags & 0x109L) != 0) {



                    if (presenter != null) {
                        // read presenter.message
                        presenterMessage = presenter.getMessage();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {



                    if (presenter != null) {
                        // read presenter.title
                        presenterTitle = presenter.getTitle();
                    }
            }
            // neutralText drives okButton, while okText drives confirmButton. A null neutralText
            // hides okButton and leaves confirmButton unaffected.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (presenter != null) {
                        // read presenter.neutralText
                        presenterNeutralText = presenter.getNeutralText();
                    }


                    // read (presenter.neutralText) != null
                    presenterNeutralTextNeutralTypeString = (presenterNeutralText) != (null);
                if((dirtyFlags & 0x141L) != 0) {
                    if(presenterNeutralTextNeutralTypeString) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read presenter.neutralText == null ? View.GONE : View.VISIBLE
                    presenterNeutralVisibility = ((presenterNeutralTextNeutralTypeString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on full invalidation. Fonts, end drawables and click listeners do not depend
        // on presenter data, so later property changes skip this work.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBindings.setFontFamily(this.cancelButton, this.cancelButton.getResources().getString(R.string.calneria_modal_dialog_cancel_font));
            this.cancelButton.setOnClickListener(mCallback7);
            ViewBindings.setDrawableEnd(this.cancelButton, this.cancelButton.getResources().getString(R.string.truetype_char_none), 0f, null, null);
            ViewBindings.setFontFamily(this.confirmButton, this.confirmButton.getResources().getString(R.string.calneria_modal_dialog_ok_font));
            this.confirmButton.setOnClickListener(mCallback5);
            ViewBindings.setDrawableEnd(this.confirmButton, this.confirmButton.getResources().getString(R.string.truetype_char_tick_extra_thin), 0f, null, null);
            ViewBindings.setFontFamily(this.messageText, this.messageText.getResources().getString(R.string.calneria_modal_dialog_title_font));
            ViewBindings.setFontFamily(this.messageText2, this.messageText2.getResources().getString(R.string.calneria_modal_dialog_message_font));
            this.okButton.setOnClickListener(mCallback6);
            ViewBindings.setFontFamily(this.okButton, this.okButton.getResources().getString(R.string.calneria_modal_dialog_ok_font));
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.cancelButton.setEnabled(viewModelIsSubmittingIsActive);
            this.confirmButton.setEnabled(viewModelIsSubmittingIsActive);
            this.okButton.setEnabled(viewModelIsSubmittingIsActive);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.messageText2, presenterMessage);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, presenterTitle);
        }
        // Visibility and label change in the same pass, so a cancelText going from null to a value
        // both shows the button and sets its text.
        if ((dirtyFlags & 0x121L) != 0) {

            this.cancelButton.setVisibility(presenterCancelVisibility);
            TextViewBindingAdapter.setText(this.cancelButton, presenterCancelText);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.okButton.setVisibility(presenterNeutralVisibility);
            TextViewBindingAdapter.setText(this.okButton, presenterNeutralText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.confirmButton.setVisibility(presenterOkVisibility);
            TextViewBindingAdapter.setText(this.confirmButton, presenterOkText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener in the constructor. An unknown id, or a null
        // view model such as before setViewModel is called, makes the click do nothing.
        switch(sourceId) {
            // okButton, the neutral action.
            case 2: {
                // localize variables for thread safety
                // viewModel
                FullScreenDialogFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNeutralClick();
                }
                break;
            }
            // confirmButton, the positive action.
            case 3: {
                // localize variables for thread safety
                // viewModel
                FullScreenDialogFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPositiveClick();
                }
                break;
            }
            // cancelButton.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FullScreenDialogFragment viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelAndDismiss();
                }
                break;
            }
        }
    }

    }
