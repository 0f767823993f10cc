/*
 * Builds an alert with a title, a message and one negative button, and sends both that button and
 * an ordinary cancel of the dialog through onCancel to a listener set beforehand.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * Tells that the account's parental lock holds the video back; closing it cancels playback and
 * tells the cancel listener.
 */
public class ParentalLockDialog extends BaseDialogFragment {
    @Nullable
    public VideoPlayerPresenter presenter;
    @Nullable
    public DialogInterface.OnCancelListener onCancelListener;

    public void setPresenter(@Nullable VideoPlayerPresenter presenter) {
        this.presenter = presenter;
    }

    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.calneria_modal_video_parental_lock_title)
                .setMessage(R.string.calneria_modal_video_parental_lock_text)
                .setNegativeButton(R.string.calneria_modal_dialog_cancel, (dialog, which) -> {
                    // A button press dismisses the dialog without cancelling it, so onCancel is
                    // called here by hand to reach the same listener; dismiss then removes the
                    // fragment.
                    onCancel(dialog);
                    dismiss();
                })
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // The listener is optional; without one only the base handling runs.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }
}
