/*
 * Shows a checkbox holding the signed-in profile's mature flag and, when the user taps save, sends
 * the new value to the server through UserProfile.saveMature. The stored profile row changes only
 * in the success callback, which then closes the dialog. A failure re-enables cancelling and shows
 * a toast, leaving the dialog open. The dialog cannot be cancelled between the tap and either
 * callback.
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
import android.widget.CheckBox;
import android.widget.Toast;

import io.realm.Realm;

/**
 * Mature content setting (Accounts_changeMature): sent with UserProfile.saveMature, then kept on
 * the stored profile.
 */
public class TransactionFragment extends FullScreenDialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.calneria_modal_user_update_mature, container, false);
        UserProfile user = AccountApi.getActiveAccount();
        // With no active account the layout is returned as inflated, so the checkbox keeps its
        // default state and neither button gets a listener.
        if (user == null) {
            return root;
        }
        // Read once here so that the success callback can find the stored row by id in the Realm
        // instance it opens itself.
        final long userId = user.getId();
        CheckBox mature = root.findViewById(R.id.account_option_first);
        mature.setChecked(user.isMature());
        root.findViewById(R.id.account_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        root.findViewById(R.id.account_save).setOnClickListener(v -> {
            final boolean value = mature.isChecked();
            // Blocks back-press and outside-touch dismissal while the request runs; both callbacks
            // turn it back on.
            setCancelable(false);
            // The server call uses the object that RealmRxUtils.unmanage returns, and the stored
            // profile is written only after success.
            UserProfile detached = RealmRxUtils.unmanage(user);
            detached.saveMature(value, new PageCallback<Boolean>() {
                @Override
                public void onSuccess(@Nullable Boolean result, int statusCode) {
                    // try-with-resources closes this Realm after the transaction. The profile is
                    // looked up again by id because this callback works in its own Realm instance.
                    try (Realm realm = ApiClient.openRealm()) {
                        realm.executeTransaction(r -> {
                            UserProfile stored = r.where(UserProfile.class).equalTo("id", userId).findFirst();
                            // If the profile row was deleted in the meantime, the update is
                            // skipped without an error.
                            if (stored != null) {
                                stored.setMature(value);
                            }
                        });
                    }
                    setCancelable(true);
                    Dialog dialog = getDialog();
                    // getDialog can return null once the fragment no longer shows a dialog, so
                    // dismiss is only called on a live one.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onError(@Nullable Boolean result, int statusCode, @Nullable Throwable error) {
                    setCancelable(true);
                    // On failure the dialog is not dismissed, so the user can tap save again or
                    // cancel.
                    Toast.makeText(v.getContext().getApplicationContext(), R.string.calneria_toast_network_error,
                            Toast.LENGTH_LONG).show();
                }
            });
        });
        return root;
    }
}
