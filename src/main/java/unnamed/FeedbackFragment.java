/*
 * Full-screen dialog that inflates the change-password layout and binds it to three things: a
 * ChangePasswordViewModel kept for the fragment's life, the dialog itself, and the active account
 * when there is one.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Change password (Accounts_changePassword): the calneria_modal_user_change_password form on
 * ChangePasswordViewModel.
 */
public class FeedbackFragment extends FullScreenDialogFragment {
    public ChangePasswordBindingBase binding;
    public final ChangePasswordViewModel model = new ChangePasswordViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_modal_user_change_password, container, false);
        UserProfile user = AccountApi.getActiveAccount();
        // With no active account the account variable stays unset, so the layout must cope with a
        // null account view model.
        if (user != null) {
            binding.setAccountViewModel(new AccountViewModel(user));
        }
        binding.setViewModel(model);
        binding.setDialog(this);
        return binding.getRoot();
    }
}
