package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * The device picker that the controls' overlay opens: it shows that the app is looking for
 * devices to play on (the cast route chooser lists them once found).
 */
public class DeviceConnectDialog extends BaseDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.calneria_modal_device_connect_title)
                .setMessage(R.string.calneria_modal_device_connect_searching)
                .setNegativeButton(R.string.calneria_modal_dialog_cancel, null)
                .create();
    }
}
