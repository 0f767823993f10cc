package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The dialog that FullScreenDialogFragment shows: a plain dialog whose back key goes to the
 * fragment first. The dialog is dismissed on back only when the listener does not consume it.
 */
public class FullScreenDialog extends Dialog {

    /**
     * Gets the back key before the dialog.
     */
    public interface Listener {
        boolean onBackPressed(@NonNull Dialog dialog);
    }

    @Nullable
    public final Listener listener;

    public FullScreenDialog(@NonNull Context context, int themeResId, @Nullable Listener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    public void onBackPressed() {
        if (listener == null || !listener.onBackPressed(this)) {
            super.onBackPressed();
        }
    }
}
