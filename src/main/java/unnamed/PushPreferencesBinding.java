/*
 * Data binding for a dialog layout with a header, a title, two check boxes and cancel and save
 * buttons. The setters for the view model, account view model and dialog fragment, and change
 * events from the two observed models, set bits in dirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them and pushes only the affected
 * state into the views. Check box edits flow back into the view model through two inverse
 * listeners, and button clicks arrive at _internalCallbackOnClick, which calls into the fragment
 * or the view model.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PushPreferencesBinding extends BasePushPreferencesBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final CheckBox secondOptionCheckBox;
    @NonNull
    public final Button saveButton;
    @Nullable
    public final View.OnClickListener saveClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    // Writes the first check box's state back to the view model.
    public InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener is installed on optionCheckBox only in the 0x40 block of
            // executeBindings, so nothing is written back before the first full bind.
            boolean checked = getOptionCheckBox(PushPreferencesBinding.this).isChecked();
            final PushPreferencesViewModel viewModel = PushPreferencesBinding.this.viewModel;
            // If the view model hasn't been assigned yet, return immediately.
            if (viewModel == null) return;
            viewModel.setFirstOptionChecked(checked);
        }
    };
    // Writes the second check box's state back to the view model.
    public InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = getSecondOptionCheckBox(PushPreferencesBinding.this).isChecked();
            final PushPreferencesViewModel viewModel = PushPreferencesBinding.this.viewModel;
            // If the view model hasn't been assigned yet, return immediately.
            if (viewModel == null) return;
            viewModel.setSecondOptionChecked(checked);
        }
    };
    // Bits: 0x1 account view model, 0x2 view model, 0x4 dialog fragment,
    // 0x8 first option, 0x10 saving, 0x20 second option, 0x40 everything.
    public long dirtyFlags = -1;

    public PushPreferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 matches the seven views read from objects[0] to objects[6] in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PushPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // objects[1] becomes titleText in the superclass. The 2 matches the two observed slots, 0
        // for the account view model and 1 for the view model, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 2, (TextView) objects[1]);
        this.layoutRoot = (LinearLayout) objects[0];
        this.layoutRoot.setTag(null);
        this.headerText = (TextView) objects[2];
        this.headerText.setTag(null);
        this.optionCheckBox = (CheckBox) objects[3];
        this.optionCheckBox.setTag(null);
        this.secondOptionCheckBox = (CheckBox) objects[4];
        this.secondOptionCheckBox.setTag(null);
        this.cancelButton = (Button) objects[5];
        this.cancelButton.setTag(null);
        this.saveButton = (Button) objects[6];
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        // Tag the root view with this binding.
        setRootTag(root);
        // Click listeners for the save (2) and cancel (1) buttons.
        saveClickListener = new OnClickListener(this, 2);
        cancelClickListener = new OnClickListener(this, 1);
        // Mark everything dirty and request a rebind.
        invalidateAll();
    }

    /**
     * These static accessors let the anonymous inverse listeners reach the check boxes through
     * PushPreferencesBinding.this.
     */
    public static CheckBox getOptionCheckBox(PushPreferencesBinding object) {
        return object.optionCheckBox;
    }

    public static CheckBox getSecondOptionCheckBox(PushPreferencesBinding object) {
        return object.secondOptionCheckBox;
    }

    /**
     * Only a whole-object change (_all) marks bit 0x1, and any other field id reports no change.
     * No mask in executeBindings includes 0x1, so the account is read only when save is clicked.
     */
    private boolean onChangeAccountViewModel(AccountViewModel accountViewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each observed field maps to its own bit. For example, a saving change sets 0x10, which falls
     * under the 0x52 mask and re-evaluates only the enabled state of the four controls. Unknown
     * field ids return false.
     */
    private boolean onChangeViewModel(PushPreferencesViewModel viewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == CodeTable.firstOptionChecked) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == CodeTable.saving) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == CodeTable.secondOptionChecked) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the three variable ids this layout declares. A value of the wrong type
     * for a known id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.accountViewModel == variableId) {
            setAccountViewModel((AccountViewModel) variable);
        } else if (CodeTable.dialogFragment == variableId) {
            setDialogFragment((FullScreenDialogFragment) variable);
        } else {
            if (CodeTable.viewModel != variableId) {
                return false;
            }
            setViewModel((PushPreferencesViewModel) variable);
        }
        return true;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the account view model and 1 for
     * the view model. Any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((PushPreferencesViewModel) object, fieldId);
        }
        return onChangeAccountViewModel((AccountViewModel) object, fieldId);
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PushPreferencesViewModel model = viewModel;
        boolean firstChecked = false;
        boolean controlsEnabled;
        boolean secondChecked;
        // 0x7a is the union of the three value masks below. When none of them match, the derived
        // values stay false and no block that uses them runs.
        if ((0x7aL & flags) != 0L) {
            if ((flags & 0x52L) != 0L) {
                // With no view model, isSaving counts as false, so the controls are enabled. For
                // example, flags 0x10 with isSaving() true gives controlsEnabled false, which
                // disables both boxes and both buttons.
                controlsEnabled = !(model != null ? model.isSaving() : false);
            } else {
                controlsEnabled = false;
            }
            // && binds tighter than ?:, so the model is read only when a 0x62 bit is set and the
            // model is non-null.
            secondChecked = (flags & 0x62L) != 0L && model != null ? model.isSecondOptionChecked() : false;
            if ((flags & 0x4aL) != 0L && model != null) {
                firstChecked = model.isFirstOptionChecked();
            }
        } else {
            controlsEnabled = false;
            secondChecked = false;
        }
        // Fonts, listeners and button glyphs are set only on a full invalidation. The
        // constructor's invalidateAll makes sure the first bind installs them.
        if ((0x40L & flags) != 0L) {
            TextView header = headerText;
            ViewBindings.setFontFamily(header,
                    header.getResources()
                    .getString(R.string.calneria_modal_user_update_push_notification_preferences_text_font));
            CheckBox firstBox = optionCheckBox;
            ViewBindings.setFontFamily(firstBox,
                    firstBox.getResources()
                    .getString(R.string.calneria_modal_user_update_push_notification_preferences_option_font));
            CompoundButtonBindingAdapter.setListeners(optionCheckBox, null, firstCheckListener);
            CheckBox secondBox = secondOptionCheckBox;
            ViewBindings.setFontFamily(secondBox,
                    secondBox.getResources()
                    .getString(R.string.calneria_modal_user_update_push_notification_preferences_option_font));
            CompoundButtonBindingAdapter.setListeners(secondOptionCheckBox, null, secondCheckListener);
            Button cancel = cancelButton;
            ViewBindings.setFontFamily(cancel, cancel.getResources().getString(R.string.calneria_modal_dialog_cancel_font));
            cancelButton.setOnClickListener(cancelClickListener);
            Button cancelGlyph = cancelButton;
            ViewBindings.setDrawableEnd(cancelGlyph, cancelGlyph.getResources().getString(R.string.truetype_char_none), 0.0F, null, null);
            saveButton.setOnClickListener(saveClickListener);
            Button save = saveButton;
            ViewBindings.setFontFamily(save, save.getResources().getString(R.string.calneria_modal_dialog_save_changes_font));
            Button saveGlyph = saveButton;
            ViewBindings.setDrawableEnd(saveGlyph, saveGlyph.getResources().getString(R.string.truetype_char_tick_extra_thin), 0.0F, null, null);
            TextView title = titleText;
            ViewBindings.setFontFamily(title,
                    title.getResources()
                    .getString(R.string.calneria_modal_user_update_push_notification_preferences_title_font));
        }
        if ((flags & 0x4aL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(optionCheckBox, firstChecked);
        }
        if ((0x52L & flags) != 0L) {
            optionCheckBox.setEnabled(controlsEnabled);
            secondOptionCheckBox.setEnabled(controlsEnabled);
            cancelButton.setEnabled(controlsEnabled);
            saveButton.setEnabled(controlsEnabled);
        }
        if ((flags & 0x62L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondOptionCheckBox, secondChecked);
        }
    }

    /**
     * The fragment is not observed, so there is no updateRegistration. Bit 0x4 is in no mask of
     * executeBindings, and the fragment is read only when a button is clicked.
     */
    @Override
    public void setDialogFragment(@Nullable FullScreenDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(CodeTable.dialogFragment);
        super.requestRebind();
    }

    @Override
    public void setAccountViewModel(@Nullable AccountViewModel accountViewModel) {
        // Registering slot 0 before the field is replaced routes the new object's change events to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, accountViewModel);
        this.accountViewModel = accountViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(CodeTable.accountViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PushPreferencesViewModel viewModel) {
        // Slot 1 carries view-model field changes into onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    // 1: cancel button, 2: save button.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Cancel does nothing without a dialog fragment. Save does nothing without a view model,
        // but it passes a null fragment or account through. Other ids are ignored.
        if (sourceId == 1) {
            FullScreenDialogFragment dialog = dialogFragment;
            if (dialog != null) {
                dialog.cancelAndDismiss();
            }
        } else if (sourceId == 2) {
            AccountViewModel account = accountViewModel;
            FullScreenDialogFragment dialog = dialogFragment;
            PushPreferencesViewModel model = viewModel;
            if (model != null) {
                model.saveChanges(getRoot().getContext(), dialog, account);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 or 0x4, which change no view.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are dropped because 0x40 is inside
            // every mask and refreshes every view.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Declared last but assigned in the constructor from objects[3]; the first inverse listener
     * reads it through getOptionCheckBox.
     */
    @NonNull
    public final CheckBox optionCheckBox;

}
