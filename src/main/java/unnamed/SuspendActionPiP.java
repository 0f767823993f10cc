package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calneria.videoplayer.views.PlayerView;

/**
 * The picture-in-picture request that PlayerView hands to its controls through the renderer's
 * notification stream, after pausing playback. A non-zero answer suspends the player into
 * picture-in-picture through the hosting VideoPlayerActivity2; a zero answer (declined, or no
 * controls to ask) resumes playback.
 */
public class SuspendActionPiP extends VideoPlayer.ModalBase {

    public static final String KEY_WIDTH = "SuspendActionPiP:KEY_WIDTH";
    public static final String KEY_HEIGHT = "SuspendActionPiP:KEY_HEIGHT";

    private final PlayerView player;
    private final Context context;
    private final AdViewModel viewModel;
    private final PlaybackConfig config;

    public SuspendActionPiP(@NonNull PlayerView player, @NonNull Context context, int screenWidth, int screenHeight,
                            @NonNull AdViewModel viewModel, @NonNull PlaybackConfig config) {
        this.player = player;
        this.context = context;
        this.viewModel = viewModel;
        this.config = config;
        arguments.putInt(KEY_WIDTH, screenWidth);
        arguments.putInt(KEY_HEIGHT, screenHeight);
    }

    @Override
    public void onResult(int requestCode) {
        boolean entered = requestCode != 0 && !config.isPipBlocked() && context instanceof VideoPlayerActivity2
                && ((VideoPlayerActivity2) context).enterPictureInPicture(player, viewModel.isPlaying(), false);
        if (!entered) {
            player.play();
        }
    }
}
