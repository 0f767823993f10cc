/*
 * Inflates the language-preferences modal and binds it to the active account. The fragment itself
 * is bound as the layout's item variable.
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
 * Language settings, subtitles or dubs (Accounts_changeLanguage): the
 * calneria_modal_user_update_language_preferences form on WatchSubscriptionViewModel.
 */
public class LoginFragment extends FullScreenDialogFragment {
    /**
     * This field stays null until onCreateView has run.
     */
    public ModalUserUpdateLanguagePreferencesBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the returned root is attached by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_modal_user_update_language_preferences, container, false);
        UserProfile user = AccountApi.getActiveAccount();
        // Without an active account, viewModel and section are never set, and the layout binds
        // them as null.
        if (user != null) {
            binding.setViewModel(new AccountViewModel(user));
            binding.setSection(new WatchSubscriptionViewModel(user));
        }
        binding.setItem(this);
        return binding.getRoot();
    }
}
