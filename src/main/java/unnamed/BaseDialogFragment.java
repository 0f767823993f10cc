package unnamed;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: a DialogFragment that also tells a listener when it is dismissed.
 */
public class BaseDialogFragment extends DialogFragment {
    @Nullable
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /** Sets the dialog's title from a string resource. */
    public void setDialogTitle(int titleRes) {
        setDialogTitle(getString(titleRes));
    }

    /** Sets the title of the dialog's window; dialogs with a title bar of their own show it there. */
    public void setDialogTitle(@Nullable String title) {
        if (getDialog() != null) {
            getDialog().setTitle(title);
        }
    }
}
