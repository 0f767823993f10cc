/*
 * Backs a two-checkbox settings dialog that starts from the profile's current push settings and
 * lets bound views toggle them. On save it sends both values and blocks dismissal while the
 * request runs. It then either writes them to the stored profile and closes the dialog, or shows a
 * network error toast.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import io.realm.Realm;

/**
 * The push notification settings (Accounts_changePushNotificationSettings): "My Shows" as the
 * first option, announcements as the second, sent to account/pushnotifications and then kept on
 * the stored profile.
 */
public class PushPreferencesViewModel extends BaseViewModel {
    /**
     * Starts from the profile's My Shows setting; the view binds to it through
     * isFirstOptionChecked.
     */
    public boolean firstOptionChecked;
    public boolean secondOptionChecked;
    public boolean saving;

    public PushPreferencesViewModel(@NonNull UserProfile userProfile) {
        this.firstOptionChecked = userProfile.isNotifyPushMyShows();
        this.secondOptionChecked = userProfile.isNotifyPushAnnouncements();
    }

    @Bindable
    public boolean isFirstOptionChecked() {
        return firstOptionChecked;
    }

    public void setFirstOptionChecked(boolean checked) {
        firstOptionChecked = checked;
        // Notifying the generated id makes bound views re-read isFirstOptionChecked.
        notifyPropertyChanged(CodeTable.firstOptionChecked);
    }

    @Bindable
    public boolean isSecondOptionChecked() {
        return secondOptionChecked;
    }

    public void setSecondOptionChecked(boolean checked) {
        secondOptionChecked = checked;
        notifyPropertyChanged(CodeTable.secondOptionChecked);
    }

    @Bindable
    public boolean isSaving() {
        return saving;
    }

    public void setSaving(boolean saving) {
        this.saving = saving;
        notifyPropertyChanged(CodeTable.saving);
    }

    public void saveChanges(@NonNull Context context, @Nullable FullScreenDialogFragment dialog,
                            @Nullable AccountViewModel account) {
        // Snapshot of both choices at save time, so toggles made while the request runs do not
        // change what is stored.
        final boolean myShows = firstOptionChecked;
        final boolean announcements = secondOptionChecked;
        // Falls back to -1 when there is no account or no loaded profile; the later lookup uses
        // this id.
        final long userId = account != null && account.getUserProfile() != null ? account.getUserProfile().getId() : -1;
        setSaving(true);
        if (dialog != null) {
            // Keeps the dialog from being dismissed mid-request; both callbacks make it cancelable
            // again.
            dialog.setCancelable(false);
        }
        AccountApi.setPublic(myShows, announcements, new PageCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void result, int statusCode) {
                setSaving(false);
                try (Realm realm = ApiClient.openRealm()) {
                    // Updates the stored profile inside a transaction; if no profile has userId,
                    // nothing is written but the dialog still closes.
                    realm.executeTransaction(r -> {
                        UserProfile stored = r.where(UserProfile.class).equalTo("id", userId).findFirst();
                        if (stored != null) {
                            stored.setNotifyPushMyShows(myShows);
                            stored.setNotifyPushAnnouncements(announcements);
                        }
                    });
                }
                if (dialog != null) {
                    dialog.setCancelable(true);
                    Dialog shown = dialog.getDialog();
                    if (shown != null) {
                        shown.dismiss();
                    }
                }
            }

            @Override
            public void onError(@Nullable Void result, int statusCode, @Nullable Throwable error) {
                // On failure the dialog stays open with the user's choices, the stored profile is
                // untouched, and only a toast reports the error.
                setSaving(false);
                if (dialog != null) {
                    dialog.setCancelable(true);
                }
                Toast.makeText(context.getApplicationContext(), R.string.calneria_toast_network_error,
                        Toast.LENGTH_LONG).show();
            }
        });
    }
}
