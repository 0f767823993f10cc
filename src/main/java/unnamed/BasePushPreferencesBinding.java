/*
 * Gives typed access to the push preference form's title text and declares three bindable values:
 * the account view model, the dialog fragment and the push preferences view model. AuthFragment
 * sets them through the abstract setters right after inflating the layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_modal_user_update_push_notification_preferences layout: its views with ids and its variables; PushPreferencesBinding fills them.
 */
public abstract class BasePushPreferencesBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * AuthFragment calls setAccountViewModel and setViewModel only when an active account exists,
     * but calls setDialogFragment in every case.
     */
    @Bindable
    protected AccountViewModel accountViewModel;

    @Bindable
    protected FullScreenDialogFragment dialogFragment;

    @Bindable
    protected PushPreferencesViewModel viewModel;

    /**
     * The title text is fixed at construction and is non-null.
     */
    protected BasePushPreferencesBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setDialogFragment(@Nullable FullScreenDialogFragment value);

    public abstract void setAccountViewModel(@Nullable AccountViewModel value);

    public abstract void setViewModel(@Nullable PushPreferencesViewModel value);

    @Nullable
    public AccountViewModel getAccountViewModel() {
        return accountViewModel;
    }

    @Nullable
    public FullScreenDialogFragment getDialogFragment() {
        return dialogFragment;
    }

    @Nullable
    public PushPreferencesViewModel getViewModel() {
        return viewModel;
    }

}
