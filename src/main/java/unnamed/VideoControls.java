package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * The player's controls, as PlayerView drives them. VideoControls2 (handset touch controls),
 * VideoControlsPresenter2 (TV) and VideoControlsPresenter (cast) implement it.
 */
public interface VideoControls {

    /** Which surface of the controls is open: none, a dialog, the popup menu or the premium dialog. */
    enum PlaybackState {
        CLOSED, DIALOG_OPEN, POPUP_MENU_OPEN, PREMIUM_DIALOG_OPEN
    }

    /** The host of the controls (PlayerView): asked before the controls enter picture-in-picture. */
    interface Listener {
        boolean onRequestPiP(boolean disableCasting);
    }

    View createView(@NonNull Context context, @NonNull ViewGroup parent);

    void release();

    void setConfig(@NonNull PlaybackConfig config);

    void setPlaylist(@NonNull VideoPlayerPresenter playlist);

    void setViewModel(@NonNull AdViewModel viewModel);

    void setCaptions(SampleBuffer samples);

    void setListener(Listener listener);

    PlayerControls getLayout();

    boolean isVisible();

    /** Shows the controls if they are hidden. */
    void show(@NonNull Context context);

    /** Toggles the controls. */
    void hide();

    /** Hides the controls if they are shown. */
    void dismiss();

    void cancelHide();

    boolean showAudioDialog(@NonNull Context context);

    boolean showQualityDialog(@NonNull Context context);

    boolean showSettingsDialog(@NonNull Context context);

    boolean showMatureDialog(@NonNull Context context);

    boolean showParentalLockDialog(@NonNull Context context);

    boolean showStillWatchingDialog(Context context);

    boolean showPremiumDialog(@NonNull Context context, boolean voidResyncModal);

    boolean showConfirmDialog(@NonNull Context context, @NonNull VideoPlayer.ModalBase modal);

    boolean sendFeedback(@NonNull Context context);

    boolean shareVideo(@NonNull Context context);

    boolean enterPictureInPicture(@NonNull Context context);
}
