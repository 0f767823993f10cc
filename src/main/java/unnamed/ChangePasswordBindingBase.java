/*
 * Holds the change-password modal's three views with ids and its three bindable variables: the
 * account, the hosting dialog and the form's view model. The views are fixed by the constructor.
 * The variables are written through the abstract setters a subclass implements and read back
 * through the getters.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_modal_user_change_password layout: its views with ids and its variables; ChangePasswordBinding fills them.
 */
public abstract class ChangePasswordBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText confirmPasswordEdit;

    @NonNull
    public final EditText newPasswordEdit;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected AccountViewModel accountViewModel;

    @Bindable
    protected FullScreenDialogFragment dialog;

    @Bindable
    protected ChangePasswordViewModel viewModel;

    /**
     * localFieldCount is passed on unchanged to ViewDataBinding; the three views are stored
     * exactly as the subclass found them.
     */
    protected ChangePasswordBindingBase(Object bindingComponent, View root, int localFieldCount, EditText confirmPasswordEdit, EditText newPasswordEdit, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.titleText = titleText;
    }

    public abstract void setDialog(@Nullable FullScreenDialogFragment value);

    public abstract void setAccountViewModel(@Nullable AccountViewModel value);

    public abstract void setViewModel(@Nullable ChangePasswordViewModel value);

    /**
     * Each getter returns the protected field as it stands, which is null until a value has been
     * stored.
     */
    @Nullable
    public AccountViewModel getAccountViewModel() {
        return accountViewModel;
    }

    @Nullable
    public FullScreenDialogFragment getDialog() {
        return dialog;
    }

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return viewModel;
    }

}
