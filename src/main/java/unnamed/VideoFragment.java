/*
 * Builds the account screen in onCreateView. It inflates the settings layout and, when an account
 * is signed in, wraps that account in one AccountViewModel. It then fills the sections container
 * with three panels in order: account details, subscription and settings. The details panel is
 * wired by hand with click listeners and a property callback, while the other two panels get the
 * view model and router through data binding.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.calneria.routing.Router;

/**
 * The account screen (Accounts_profile): the account's name and email with the account routes,
 * the subscription section and the settings section, all on one AccountViewModel of the
 * signed-in profile.
 */
public class VideoFragment extends Fragment {
    public static final String LOGOUT_ROUTE = "Accounts_logout";

    /**
     * Stays null when no account is signed in, because onCreateView then returns before creating
     * one.
     */
    @Nullable
    public AccountViewModel accountViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.calneria_view_settings, container, false);
        UserProfile user = AccountApi.getActiveAccount();
        if (user == null) {
            // With no account, the bare layout is returned and no panel is added.
            return root;
        }
        AccountViewModel account = new AccountViewModel(user);
        accountViewModel = account;
        Router router = account.getRouter(inflater.getContext());
        LinearLayout sections = root.findViewById(R.id.account_settings_sections);

        // Inflated with attachToRoot false so it takes the container's layout params but is
        // attached only once, by the addView below.
        View myAccount = inflater.inflate(R.layout.calneria_view_settings_my_account, sections, false);
        final TextView name = myAccount.findViewById(R.id.account_name);
        name.setText(user.getDisplayName());
        // the shown name follows the stored profile, so a changed name shows at once
        account.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the first-name property refreshes the label; other property changes leave
                // it as it is.
                if (propertyId == CodeTable.firstName) {
                    name.setText(account.firstName);
                }
            }
        });
        // Called after the callback is registered, so any first-name change it triggers reaches
        // the label.
        account.getFirstName();
        ((TextView) myAccount.findViewById(R.id.account_email)).setText(user.getEmail());
        myAccount.findViewById(R.id.account_change_name).setOnClickListener(v -> account.changeName(v.getContext()));
        myAccount.findViewById(R.id.account_change_email).setOnClickListener(v -> account.changeEmail(v.getContext()));
        myAccount.findViewById(R.id.account_change_password).setOnClickListener(v -> account.changePassword(v.getContext()));
        myAccount.findViewById(R.id.account_sign_out).setOnClickListener(v -> {
            // The router is looked up again from the clicked view's context; when that gives null,
            // the tap does nothing.
            Router current = account.getRouter(v.getContext());
            if (current != null) {
                current.launchRoute(LOGOUT_ROUTE, null);
            }
        });
        sections.addView(myAccount);

        SubscriptionBindingBase subscription = DataBindingUtil.inflate(inflater,
                R.layout.calneria_view_settings_my_subscription, sections, false);
        subscription.setViewModel(account);
        subscription.setRouter(router);
        sections.addView(subscription.getRoot());

        ViewSettingsMySettingsBindingBase settings = DataBindingUtil.inflate(inflater,
                R.layout.calneria_view_settings_my_settings, sections, false);
        settings.setViewModel(account);
        settings.setRouter(router);
        sections.addView(settings.getRoot());
        return root;
    }
}
