/*
 * Shows a full-screen dialog whose form is bound to the active account. It inflates the layout,
 * sets the account and push preference view models only when someone is signed in, and passes
 * itself to the binding.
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
 * Push notification settings (Accounts_changePushNotificationSettings): the
 * calneria_modal_user_update_push_notification_preferences form on PushPreferencesViewModel.
 */
public class AuthFragment extends FullScreenDialogFragment {
    public BasePushPreferencesBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_modal_user_update_push_notification_preferences, container, false);
        UserProfile user = AccountApi.getActiveAccount();
        // Without an active account both view models stay unset, so the layout binds nulls for
        // them.
        if (user != null) {
            binding.setAccountViewModel(new AccountViewModel(user));
            binding.setViewModel(new PushPreferencesViewModel(user));
        }
        // Set in every case, so the layout can reach this dialog even when no account was found.
        binding.setDialogFragment(this);
        return binding.getRoot();
    }
}
