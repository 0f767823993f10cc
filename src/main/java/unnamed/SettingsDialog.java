package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * The player's settings dialog: autoplay, swipe gestures, skip offers, playback statistics, metered
 * networks and fill-the-screen, kept in calneria_player_preferences through PlayerPrefs. Done writes
 * the choices and tells the result listener, which hands them to the playing config; Cancel, Back or
 * a touch outside tells it too (not saved), so the controls leave their dialog state either way.
 */
public class SettingsDialog extends BaseDialogFragment {

    public interface ResultListener {
        void onResult(@NonNull SettingsDialog dialog, boolean saved);
    }

    @Nullable
    public ResultListener resultListener;

    public void setResultListener(@Nullable ResultListener listener) {
        this.resultListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Context context = requireContext();
        final boolean[] checked = {
                PlayerPrefs.isAutoplayAllowed(context),
                PlayerPrefs.isGestureAllowed(context),
                PlayerPrefs.isCreditsSkipShown(context),
                PlayerPrefs.isAdvancedDataShown(context),
                PlayerPrefs.isMeteredAllowed(context),
                PlayerPrefs.getVideoScale(context) == VideoPlayer.ScaleMode.FILL,
        };
        String[] items = {
                context.getString(R.string.calneria_modal_video_player_settings_autoplay),
                context.getString(R.string.calneria_modal_video_player_settings_gestures),
                context.getString(R.string.calneria_modal_video_player_settings_credits_skip),
                context.getString(R.string.calneria_modal_video_player_settings_advanced_data),
                context.getString(R.string.calneria_modal_video_player_settings_metered),
                context.getString(R.string.calneria_modal_video_player_settings_fill),
        };
        return new AlertDialog.Builder(context)
                .setTitle(R.string.calneria_modal_video_player_settings_title)
                .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.calneria_modal_dialog_done, (dialog, which) -> save(context, checked))
                .setNegativeButton(R.string.calneria_modal_dialog_cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (resultListener != null) {
            resultListener.onResult(this, false);
        }
    }

    /** Writes the choices (in the order of the dialog's rows) and tells the listener. */
    public void save(@NonNull Context context, @NonNull boolean[] checked) {
        PlayerPrefs.setAutoplayAllowed(context, checked[0]);
        PlayerPrefs.setGestureAllowed(context, checked[1]);
        PlayerPrefs.setCreditsSkipShown(context, checked[2]);
        PlayerPrefs.setAdvancedDataShown(context, checked[3]);
        PlayerPrefs.setMeteredAllowed(context, checked[4]);
        PlayerPrefs.setVideoScale(context, checked[5] ? VideoPlayer.ScaleMode.FILL : VideoPlayer.ScaleMode.SCALE);
        if (resultListener != null) {
            resultListener.onResult(this, true);
        }
    }
}
