/*
 * Shows a dialog of two email-notification checkboxes backed by a settings model built from the
 * active account. Each box starts at the model's value and writes changes back to it; Save passes
 * the context, this fragment and an account view model to the model, and Cancel dismisses without
 * saving.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.widget.Button;
import android.widget.CheckBox;

/**
 * Email notification settings (Accounts_changeCommunicationSettings): "My Shows" and
 * announcements, saved through NotificationSettingsViewModel.
 */
public class ReviewFragment extends FullScreenDialogFragment {
    public NotificationSettingsViewModel model;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.calneria_modal_user_update_email_preferences, container, false);
        UserProfile user = AccountApi.getActiveAccount();
        // Without an active account the bare layout is returned: no listeners are set and model
        // stays null.
        if (user == null) {
            return root;
        }
        AccountViewModel account = new AccountViewModel(user);
        model = new NotificationSettingsViewModel(user);
        CheckBox myShows = root.findViewById(R.id.account_option_first);
        CheckBox announcements = root.findViewById(R.id.account_option_second);
        myShows.setChecked(model.isMyShowsEnabled());
        announcements.setChecked(model.isAnnouncementsEnabled());
        // Listeners are added after the setChecked calls, so seeding the boxes does not write back
        // into the model.
        myShows.setOnCheckedChangeListener((button, checked) -> model.setMyShowsEnabled(checked));
        announcements.setOnCheckedChangeListener((button, checked) -> model.setAnnouncementsEnabled(checked));
        Button save = root.findViewById(R.id.account_save);
        save.setOnClickListener(v -> model.saveSettings(v.getContext(), this, account));
        root.findViewById(R.id.account_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        return root;
    }
}
