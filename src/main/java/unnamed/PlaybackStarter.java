package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Starts the content source that ExoPlayerVideoRenderer.load prepared. On an unmetered network,
 * or when metered playback is allowed, the renderer calls onResult(0) at once; otherwise it shows
 * this as the metered-network prompt: "always allow" and "allow once" are kept in the playback
 * config and start playback, cancel closes the player.
 */
public class PlaybackStarter extends VideoPlayer.MeteredNetworkAlert {

    @NonNull
    private final ExoPlayerVideoRenderer renderer;
    @NonNull
    private final MediaSource mediaSource;
    private final boolean hasProgress;
    private final boolean sameInstance;

    public PlaybackStarter(@NonNull ExoPlayerVideoRenderer renderer, @NonNull Context context, boolean metered,
                           boolean roaming, @NonNull MediaSource mediaSource, boolean hasProgress, boolean sameInstance) {
        super(context, metered, roaming);
        this.renderer = renderer;
        this.mediaSource = mediaSource;
        this.hasProgress = hasProgress;
        this.sameInstance = sameInstance;
    }

    @Override
    public void onResult(int which) {
        renderer.awaitingAdLoad = false;
        renderer.playbackCallbacks.setNetworkPrompt(null);
        PlaybackConfig config = renderer.mediaSourceConfig;
        if (which == DialogInterface.BUTTON_POSITIVE && config != null) {
            config.setAlwaysAllowMetered(true);
        } else if (which == DialogInterface.BUTTON_NEUTRAL && config != null) {
            config.setAllowMeteredOnce(true);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            renderer.playbackCallbacks.close();
            return;
        }
        if (renderer.player != null) {
            // A resume position was seeked to before, so the position is kept; a new instance
            // resets the player's state.
            renderer.player.prepare(mediaSource, !hasProgress, !sameInstance);
        }
    }
}
