/*
 * Applies the server's answer to a name change for one profile. Success writes the new name to the
 * stored UserProfile with the matching id and dismisses the dialog. Error shows a long network
 * toast when the fragment still has a context. Both paths push false to the view model's
 * loadingSubject and make the dialog cancelable again, so the form leaves its loading state either
 * way.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;

/**
 * Answer of the server to a name change: on success the stored profile takes the new name and
 * the dialog closes; on failure the dialog is unlocked again and a network toast shows.
 */
public class SubmitCallback implements PageCallback<Void> {
    @NonNull
    public final NameFormViewModel viewModel;
    public final long profileId;
    @NonNull
    public final String name;
    @NonNull
    public final BaseDialogFragment dialog;

    public SubmitCallback(@NonNull NameFormViewModel viewModel, long profileId, @NonNull String name,
                          @NonNull BaseDialogFragment dialog) {
        this.viewModel = viewModel;
        this.profileId = profileId;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(@Nullable Void result, int statusCode) {
        try (Realm realm = ApiClient.openRealm()) {
            realm.executeTransaction(r -> {
                UserProfile profile = r.where(UserProfile.class).equalTo("id", profileId).findFirst();
                // With no row for this id the name is not stored, and the dialog still closes.
                if (profile != null) {
                    profile.setName(name);
                }
            });
        }
        viewModel.loadingSubject.onNext(false);
        dialog.setCancelable(true);
        // getDialog is null when the fragment shows no dialog, so dismiss is guarded.
        Dialog shown = dialog.getDialog();
        if (shown != null) {
            shown.dismiss();
        }
    }

    @Override
    public void onError(@Nullable Void result, int statusCode, @Nullable Throwable error) {
        viewModel.loadingSubject.onNext(false);
        dialog.setCancelable(true);
        if (dialog.getContext() != null) {
            Toast.makeText(dialog.getContext().getApplicationContext(),
                    R.string.calneria_toast_network_error, Toast.LENGTH_LONG).show();
        }
    }
}
