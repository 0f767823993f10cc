/*
 * Builds an alert dialog whose message and positive button depend on the controller's sign-in
 * flag, and takes the video title from the presenter. The presenter and cancel listener are
 * supplied through their setters, and the sign-in state must be set on the controller before the
 * dialog is created. The flag is read only while onCreateDialog builds the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * Asks before a mature video plays: a signed-in viewer confirms and playback goes on; a guest is
 * offered sign-in (the controller's login request). Cancel stops and tells the cancel listener.
 */
public class MatureDialog extends BaseDialogFragment {
    /**
     * Final and created with the fragment, so code that holds it through getController keeps the
     * same instance whose login requests the guest button emits.
     */
    public final MatureController controller = new MatureController();
    @Nullable
    public VideoPlayerPresenter presenter;
    @Nullable
    public DialogInterface.OnCancelListener onCancelListener;

    public MatureController getController() {
        return controller;
    }

    public void setPresenter(@Nullable VideoPlayerPresenter presenter) {
        this.presenter = presenter;
    }

    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // A missing presenter or title becomes an empty string in the message below, so the format
        // never receives null.
        String title = presenter != null ? presenter.getTitle() : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.calneria_modal_video_mature_title_simple)
                .setNegativeButton(R.string.calneria_modal_dialog_cancel, (dialog, which) -> cancel(dialog));
        // For a signed-in viewer the positive button has no listener. Pressing it only closes the
        // dialog, and the cancel listener is not called.
        if (controller.isLoggedIn()) {
            builder.setMessage(context.getString(R.string.calneria_modal_video_mature_text, title != null ? title : ""))
                    .setPositiveButton(R.string.calneria_modal_video_mature_continue, null);
        } else {
            builder.setMessage(context.getString(R.string.calneria_modal_guest_video_mature_text, title != null ? title : ""))
                    .setPositiveButton(R.string.calneria_modal_guest_video_mature_ok_button_text, (dialog, which) -> controller.requestLogin());
        }
        return builder.create();
    }

    /**
     * A button click closes the dialog by dismissing it, which by itself does not reach onCancel.
     * onCancel is therefore called directly first so the listener hears about it, then the
     * fragment is dismissed.
     */
    public void cancel(@NonNull DialogInterface dialog) {
        onCancel(dialog);
        dismiss();
    }

    /**
     * Also runs when the dialog is cancelled another way, such as the back key. The base class
     * handles the cancel first, then the optional listener is told.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }
}
