package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;

/**
 * The state and continue action of the mature-content dialog (layout calneria_modal_video_mature,
 * DialogBinding): whether the viewer is signed in and whether the dialog is busy.
 */
public interface DialogModel extends Observable {
    @Bindable
    boolean isBusy();

    @Bindable
    boolean isLoggedIn();

    void onContinue(Context context, @Nullable FullScreenDialogFragment dialog, @Nullable AlertModel alert);
}
