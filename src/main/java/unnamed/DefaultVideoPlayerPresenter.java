package unnamed;

import androidx.annotation.Nullable;

/**
 * Presenter of a single video (a show's episode started on its own): there is no next or
 * previous entry, so the end of the video ends playback.
 */
public class DefaultVideoPlayerPresenter extends VideoPlayerPresenter {

    public DefaultVideoPlayerPresenter() {
    }

    /**
     * The show's next entry, when the show names one, is where playback starts.
     */
    public DefaultVideoPlayerPresenter(@Nullable TvShow instance) {
        if (instance != null && instance.getNextVideoEntryId() != null) {
            VideoEntry next = RealmRxUtils.findById(VideoEntry.class, instance.getNextVideoEntryId());
            if (next != null) {
                setVideo(next);
            }
        }
    }

    @Override
    public void onPlaybackReady() {
    }

    @Override
    public void onPlaybackFailed() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public boolean playNext() {
        return false;
    }

    @Override
    public boolean playPrevious() {
        return false;
    }
}
