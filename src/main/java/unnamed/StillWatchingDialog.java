/*
 * Shows an alert whose message is the presenter's title, read when the dialog is built, so
 * setPresenter and setOnCancelListener need to be called before the dialog is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * Asks whether the viewer is still watching: Continue closes it and playback goes on, Exit cancels
 * and tells the cancel listener.
 */
public class StillWatchingDialog extends BaseDialogFragment {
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
        // With no presenter the message is null and only the title and buttons appear; Continue
        // passes no listener, so the dialog just closes.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.calneria_modal_video_still_watching_title)
                .setMessage(presenter != null ? presenter.getTitle() : null)
                .setPositiveButton(R.string.calneria_modal_video_still_watching_continue, null)
                .setNegativeButton(R.string.calneria_modal_video_still_watching_exit, (dialog, which) -> {
                    // A button click does not cancel the dialog, so onCancel is called by hand to
                    // reach the listener before dismiss closes it.
                    onCancel(dialog);
                    dismiss();
                })
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The listener is told only after the base class has handled the cancel.
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }
}
