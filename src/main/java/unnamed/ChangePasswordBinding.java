/*
 * Binds a change-password layout to a ChangePasswordViewModel, an AccountViewModel and a
 * FullScreenDialogFragment. Setters and observed-field callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then pushes only the affected values into the views. Text edits flow back to the view model
 * through two InverseBindingListener watchers and focus changes through two reusable focus
 * listener objects. The save and cancel buttons are routed through _internalCallbackOnClick by
 * source id, and bit 256 marks the one-time setup of fonts, glyphs, tints, watchers and click
 * listeners.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ChangePasswordBinding extends ChangePasswordBindingBase implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Both focus listeners are created lazily in executeBindings and kept for reuse, so a rebind
     * only swaps the view model they forward to.
     */
    public ChangePasswordBinding.NewPasswordFocusListener newPasswordFocusListener;
    public ChangePasswordBinding.OldPasswordFocusListener oldPasswordFocusListener;
    /**
     * Attached to confirmPasswordEdit in executeBindings. It copies that field's text into the
     * view model's confirm password and does nothing while viewModel is null.
     */
    public InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.confirmPasswordEdit);
            ChangePasswordViewModel viewModel = ChangePasswordBinding.this.viewModel;
            boolean hasViewModel = false;
            if(viewModel != null) {
                hasViewModel = true;
            }

            if(hasViewModel) {
                viewModel.setConfirmPassword(text);
            }
        }
    };
    /**
     * Attached to newPasswordEdit in executeBindings. It copies that field's text into the view
     * model's password and skips the write while viewModel is null.
     */
    public InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.newPasswordEdit);
            ChangePasswordViewModel viewModel = ChangePasswordBinding.this.viewModel;
            boolean hasViewModel = false;
            if(viewModel != null) {
                hasViewModel = true;
            }

            if(hasViewModel) {
                viewModel.setPassword(text);
            }
        }
    };
    /**
     * Pending-change bits: 1 accountViewModel, 2 viewModel, 4 dialog, 8 password, 16 loading, 32
     * passwordValid, 64 confirmPassword, 128 passwordMatchValid and 256 full setup. Every read and
     * write of the field happens under synchronized(this).
     */
    public long dirtyFlags;
    @NonNull
    public final Button cancelButton;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @NonNull
    public ImageView confirmPasswordIcon;
    @NonNull
    public final TextView confirmPasswordTitle;
    @NonNull
    public final ImageView newPasswordIcon;
    @NonNull
    public final TextView newPasswordTitle;
    @NonNull
    public final ImageView oldPasswordIcon;
    @NonNull
    public final TextView oldPasswordTitle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button saveButton;
    @Nullable
    public final View.OnClickListener saveClickListener;

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 11 views into an array, and the next constructor
        // depends on those index positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three views held by the base class come from indices 7, 4 and 1. The 2 matches the
        // two registration slots, 0 and 1, that the setters pass to updateRegistration.
        super(bindingComponent, root, 2, (EditText) bindings[7], (EditText) bindings[4], (TextView) bindings[1]);
        // This marks everything dirty, but invalidateAll at the end narrows it to 256. Every mask
        // in executeBindings includes 256, so the first pass still sets every view.
        this.dirtyFlags = -1L;
        // Each view's tag is cleared once mapBindings has located it.
        this.confirmPasswordEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (Button) bindings[10];
        this.saveButton.setTag(null);
        this.oldPasswordTitle = (TextView) bindings[2];
        this.oldPasswordTitle.setTag(null);
        this.newPasswordTitle = (TextView) bindings[3];
        this.newPasswordTitle.setTag(null);
        this.oldPasswordIcon = (ImageView) bindings[5];
        this.oldPasswordIcon.setTag(null);
        this.confirmPasswordTitle = (TextView) bindings[6];
        this.confirmPasswordTitle.setTag(null);
        this.newPasswordIcon = (ImageView) bindings[8];
        this.newPasswordIcon.setTag(null);
        this.cancelButton = (Button) bindings[9];
        this.cancelButton.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are what _internalCallbackOnClick switches on: 2 saves and 1 cancels.
        this.saveClickListener = new OnClickListener(this, 2);
        this.cancelClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Called for registration slot 0. Any change to the account view model sets bit 1, which no
     * mask in executeBindings tests, so the bit only affects hasPendingBindings until the next
     * pass.
     */
    private boolean onChangeViewModelFlag(AccountViewModel accountViewModel, int fieldId) {
        if(fieldId == CodeTable._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps each observed property of the view model to its own bit, so executeBindings refreshes
     * only the views that depend on it; CodeTable._all stands for the whole object. Example: a
     * passwordValid change sets 32, and of the per-view masks only 290 contains 32, so only the
     * old-password icon visibility is refreshed.
     */
    private boolean onChangeViewStateFlag(ChangePasswordViewModel viewModel, int fieldId) {
        if(fieldId == CodeTable._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if(fieldId == CodeTable.password) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else if(fieldId == CodeTable.loading) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else if(fieldId == CodeTable.passwordValid) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else if(fieldId == CodeTable.confirmPassword) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else if(fieldId == CodeTable.passwordMatchValid) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches the generic CodeTable id to the typed setter. Any other id returns false,
        // telling the caller that this layout does not own the variable.
        if(CodeTable.accountViewModel == variableId) {
            this.setAccountViewModel((AccountViewModel) variable);
        } else if(CodeTable.dialog == variableId) {
            this.setDialog((FullScreenDialogFragment) variable);
        } else {
            if(CodeTable.viewModel != variableId) {
                return false;
            }

            this.setViewModel((ChangePasswordViewModel) variable);
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the account view model and
        // 1 for the change-password view model.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelFlag((AccountViewModel) object, fieldId);
            case 1:
                return this.onChangeViewStateFlag((ChangePasswordViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChangePasswordViewModel viewModel = this.viewModel;
        boolean loading = false;
        ChangePasswordBinding.NewPasswordFocusListener newPasswordFocus;
        ChangePasswordBinding.OldPasswordFocusListener oldPasswordFocus;
        int oldPasswordIconVisibility;
        boolean enabled;
        int newPasswordIconVisibility;
        String confirmPassword;
        String password;
        // 506 is every view-model bit (2, 8, 16, 32, 64, 128) plus 256. Each later per-view mask
        // is a subset of 506, so the defaults in the else branch are never applied to a view.
        if((506L & dirtyFlags) != 0L) {
            // The focus listeners are rebound on setup or when a new view model is set. With no
            // view model both stay null, which detaches them further down.
            if((dirtyFlags & 258L) != 0L && viewModel != null) {
                ChangePasswordBinding.NewPasswordFocusListener newListener = this.newPasswordFocusListener;
                if(newListener == null) {
                    newListener = new ChangePasswordBinding.NewPasswordFocusListener();
                    this.newPasswordFocusListener = newListener;
                }

                newPasswordFocus = newListener.bindViewModel(viewModel);
                ChangePasswordBinding.OldPasswordFocusListener oldListener = this.oldPasswordFocusListener;
                if(oldListener == null) {
                    oldListener = new ChangePasswordBinding.OldPasswordFocusListener();
                    this.oldPasswordFocusListener = oldListener;
                }

                oldPasswordFocus = oldListener.bindViewModel(viewModel);
            } else {
                newPasswordFocus = null;
                oldPasswordFocus = null;
            }

            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a hidden icon still keeps its space
            // in the layout.
            oldPasswordIconVisibility = 4;
            // 386 is setup, view model or passwordMatchValid.
            long confirmValidFlags = dirtyFlags & 386L;
            if(confirmValidFlags != 0L) {
                boolean confirmValid;
                if(viewModel != null) {
                    confirmValid = viewModel.getPasswordMatchValid();
                } else {
                    confirmValid = false;
                }

                // Bits 4096 and 2048 are set on the local copy only, recording which branch ran;
                // they never reach the dirtyFlags field.
                if(confirmValidFlags != 0L) {
                    if(confirmValid) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                // newPasswordIcon follows passwordMatchValid.
                if(confirmValid) {
                    // Example: when the passwords match, confirmValid is true and the cross is
                    // hidden (4). With no view model, confirmValid is false and the cross shows
                    // (0).
                    newPasswordIconVisibility = 4;
                } else {
                    newPasswordIconVisibility = 0;
                }
            } else {
                newPasswordIconVisibility = 0;
            }

            // 322 is setup, view model or confirmPassword. Mask 266 below plays the same role for
            // password.
            if((dirtyFlags & 322L) != 0L && viewModel != null) {
                confirmPassword = viewModel.getConfirmPassword();
            } else {
                confirmPassword = null;
            }

            if((dirtyFlags & 266L) != 0L && viewModel != null) {
                password = viewModel.getPassword();
            } else {
                password = null;
            }

            // 290 is setup, view model or passwordValid. The old-password icon shows its cross
            // only while the password is not valid.
            long passwordValidFlags = dirtyFlags & 290L;
            if(passwordValidFlags != 0L) {
                boolean passwordValid;
                if(viewModel != null) {
                    passwordValid = viewModel.getPasswordValid();
                } else {
                    passwordValid = false;
                }

                if(passwordValidFlags != 0L) {
                    if(passwordValid) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                if(!passwordValid) {
                    oldPasswordIconVisibility = 0;
                }
            } else {
                oldPasswordIconVisibility = 0;
            }

            // 274 is setup, view model or loading. Example: isLoading() true gives enabled false,
            // which disables both fields and both buttons. With no view model, loading stays false
            // and enabled is true.
            if((dirtyFlags & 274L) != 0L) {
                enabled = !(viewModel != null ? viewModel.isLoading() : loading);
            } else {
                enabled = false;
            }
        } else {
            newPasswordFocus = null;
            oldPasswordFocus = null;
            confirmPassword = null;
            password = null;
            enabled = false;
            newPasswordIconVisibility = 0;
            oldPasswordIconVisibility = 0;
        }

        // Setup-only work: fonts, glyph strings and tint colors come from resources, and the
        // watchers and click listeners are attached here. Later passes skip this block until
        // invalidateAll sets bit 256 again.
        if((dirtyFlags & 256L) != 0L) {
            EditText editText = this.confirmPasswordEdit;
            ViewBindings.setFontFamily(editText, editText.getResources().getString(R.string.calneria_modal_user_change_password_confirm_new_password_value_font));
            // The three plain watcher slots are null. The inverse listener fires on text changes
            // and writes the text back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, this.oldPasswordWatcher);
            this.saveButton.setOnClickListener(this.saveClickListener);
            Button button = this.saveButton;
            ViewBindings.setFontFamily(button, button.getResources().getString(R.string.calneria_modal_dialog_save_changes_font));
            button = this.saveButton;
            ViewBindings.setDrawableEnd(button, button.getResources().getString(R.string.truetype_char_tick_extra_thin), 0.0F, null, null);
            TextView textView = this.oldPasswordTitle;
            ViewBindings.setFontFamily(textView, textView.getResources().getString(R.string.calneria_modal_user_change_password_text_font));
            textView = this.newPasswordTitle;
            ViewBindings.setFontFamily(textView, textView.getResources().getString(R.string.calneria_modal_user_change_password_new_password_title_font));
            ImageView imageView = this.oldPasswordIcon;
            ViewBindings.setTrueTypeTint(imageView, imageView.getResources().getString(R.string.truetype_char_cross), getColorFromResource(this.oldPasswordIcon, R.color.calneria_validation_invalid));
            textView = this.confirmPasswordTitle;
            ViewBindings.setFontFamily(textView, textView.getResources().getString(R.string.calneria_modal_user_change_password_confirm_password_title_font));
            imageView = this.newPasswordIcon;
            ViewBindings.setTrueTypeTint(imageView, imageView.getResources().getString(R.string.truetype_char_cross), getColorFromResource(this.newPasswordIcon, R.color.calneria_validation_invalid));
            button = this.cancelButton;
            ViewBindings.setFontFamily(button, button.getResources().getString(R.string.calneria_modal_dialog_cancel_font));
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            button = this.cancelButton;
            ViewBindings.setDrawableEnd(button, button.getResources().getString(R.string.truetype_char_none), 0.0F, null, null);
            editText = this.newPasswordEdit;
            ViewBindings.setFontFamily(editText, editText.getResources().getString(R.string.calneria_modal_user_change_password_new_password_value_font));
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, null, null, null, this.newPasswordWatcher);
            textView = this.titleText;
            ViewBindings.setFontFamily(textView, textView.getResources().getString(R.string.calneria_modal_user_change_password_title_font));
        }

        // TextViewBindingAdapter.setText skips the update when the text already matches. This
        // stops the watcher's own write from resetting the field when it comes back from the view
        // model.
        if((dirtyFlags & 322L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, confirmPassword);
        }

        if((dirtyFlags & 274L) != 0L) {
            this.confirmPasswordEdit.setEnabled(enabled);
            this.saveButton.setEnabled(enabled);
            this.cancelButton.setEnabled(enabled);
            this.newPasswordEdit.setEnabled(enabled);
        }

        // confirmPasswordEdit gets the listener that calls onConfirmFocusChange, and
        // newPasswordEdit gets the one that calls onPasswordFocusChange. A null value removes the
        // listener.
        if((dirtyFlags & 258L) != 0L) {
            this.confirmPasswordEdit.setOnFocusChangeListener(oldPasswordFocus);
            this.newPasswordEdit.setOnFocusChangeListener(newPasswordFocus);
        }

        if((dirtyFlags & 290L) != 0L) {
            this.oldPasswordIcon.setVisibility(oldPasswordIconVisibility);
        }

        if((dirtyFlags & 386L) != 0L) {
            this.newPasswordIcon.setVisibility(newPasswordIconVisibility);
        }

        if((dirtyFlags & 266L) != 0L) {
            TextViewBindingAdapter.setText(this.newPasswordEdit, password);
        }

    }

    /**
     * The dialog is not observed and no mask tests bit 4. The click handler reads the dialog when
     * a button is pressed.
     */
    @Override
    public void setDialog(@Nullable FullScreenDialogFragment dialog) {
        this.dialog = dialog;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(CodeTable.dialog);
        super.requestRebind();
    }

    @Override
    public void setAccountViewModel(@Nullable AccountViewModel accountViewModel) {
        // Registering slot 0 first routes later property changes of the account view model to
        // onFieldChange. Passing null drops the previous registration.
        this.updateRegistration(0, accountViewModel);
        this.accountViewModel = accountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(CodeTable.accountViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        // Slot 1 registration routes the view model's property changes to onChangeViewStateFlag.
        // Bit 2 is part of every view-model mask, so a new view model refreshes all dependent
        // views.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 is cancel and source 2 is save. Either does nothing when the object it needs is
        // null, and save passes the dialog and account view model as they are, which may be null.
        int hasDialog = 0;
        boolean hasViewModel = false;
        ChangePasswordViewModel viewModel;
        AccountViewModel accountViewModel;
        FullScreenDialogFragment dialog;
        if(sourceId != 1) {
            if(sourceId == 2) {
                accountViewModel = this.accountViewModel;
                viewModel = this.viewModel;
                dialog = this.dialog;
                if(viewModel != null) {
                    hasViewModel = true;
                }

                if(hasViewModel) {
                    viewModel.changePassword(this.getRoot().getContext(), dialog, accountViewModel);
                    return;
                }
            }
        } else {
            FullScreenDialogFragment currentDialog = this.dialog;
            if(currentDialog != null) {
                hasDialog = 1;
            }

            if(hasDialog != 0) {
                currentDialog.cancelAndDismiss();
                return;
            }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits that no view depends on.
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }

    /**
     * Holds the current view model so one instance can be reused across rebinds. bindViewModel
     * returns null for a null model, so the caller detaches the listener instead of installing
     * one.
     */
    public static class NewPasswordFocusListener implements View.OnFocusChangeListener {
        public ChangePasswordViewModel viewModel;

        public ChangePasswordBinding.NewPasswordFocusListener bindViewModel(ChangePasswordViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Only attached while viewModel is non-null, because bindViewModel returns null
            // otherwise.
            this.viewModel.onPasswordFocusChange(view, hasFocus);
        }
    }

    /**
     * Uses the same scheme as NewPasswordFocusListener, but forwards to onConfirmFocusChange and
     * is attached to confirmPasswordEdit.
     */
    public static class OldPasswordFocusListener implements View.OnFocusChangeListener {
        public ChangePasswordViewModel viewModel;

        public ChangePasswordBinding.OldPasswordFocusListener bindViewModel(ChangePasswordViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            this.viewModel.onConfirmFocusChange(view, hasFocus);
        }
    }
}
