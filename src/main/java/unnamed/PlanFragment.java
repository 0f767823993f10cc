/*
 * Shows a dialog with one field filled with the active account's email. Save trims the text and
 * checks it, sends it with the current name through saveNameAndEmail, then writes it to the stored
 * UserProfile with the same id and closes the dialog. Cancel just dismisses the dialog; on an
 * error it stays open and shows a toast.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Toast;

import io.realm.Realm;

/**
 * Change email (Accounts_changeEmail): the new address goes with the current name through
 * UserProfile.saveNameAndEmail, then is kept on the stored profile.
 */
public class PlanFragment extends FullScreenDialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.calneria_modal_user_change_email, container, false);
        UserProfile user = AccountApi.getActiveAccount();
        // With no active account the layout is returned with no listeners, so neither button does
        // anything.
        if (user == null) {
            return root;
        }
        // Captured now: the success path finds the stored profile by this id in a fresh realm.
        final long userId = user.getId();
        // A missing name is sent as an empty string, never null.
        final String name = user.getName() != null ? user.getName() : "";
        EditText email = root.findViewById(R.id.account_field_first);
        email.setText(user.getEmail());
        root.findViewById(R.id.account_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        root.findViewById(R.id.account_save).setOnClickListener(v -> {
            final String value = email.getText().toString().trim();
            if (!ValidationUtils.isValidEmail(value)) {
                Toast.makeText(v.getContext().getApplicationContext(), R.string.calneria_signup_invalid_email,
                        Toast.LENGTH_LONG).show();
                return;
            }
            // Blocks dismissal while the request runs; both callbacks turn it back on.
            setCancelable(false);
            RealmRxUtils.unmanage(user).saveNameAndEmail(name, value, new PageCallback<Void>() {
                @Override
                public void onSuccess(@Nullable Void result, int statusCode) {
                    // try-with-resources closes the realm after the transaction; if no profile
                    // with this id is stored, nothing is written.
                    try (Realm realm = ApiClient.openRealm()) {
                        realm.executeTransaction(r -> {
                            UserProfile stored = r.where(UserProfile.class).equalTo("id", userId).findFirst();
                            if (stored != null) {
                                stored.setEmail(value);
                            }
                        });
                    }
                    setCancelable(true);
                    // getDialog can return null by the time the response arrives, so this is
                    // checked before dismissing.
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onError(@Nullable Void result, int statusCode, @Nullable Throwable error) {
                    setCancelable(true);
                    Toast.makeText(v.getContext().getApplicationContext(), R.string.calneria_toast_network_error,
                            Toast.LENGTH_LONG).show();
                }
            });
        });
        return root;
    }
}
