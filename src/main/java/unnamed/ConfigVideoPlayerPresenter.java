package unnamed;

import androidx.annotation.NonNull;

/**
 * Presenter of the user's queue ("myqueue" playlist): its entries in playlist order.
 */
public class ConfigVideoPlayerPresenter extends VideoListVideoPlayerPresenter {

    public ConfigVideoPlayerPresenter(@NonNull PlaylistVideoEntries configResult) {
        for (PlaylistVideoEntry item : configResult.getItems()) {
            videoEntryIds.add(item.getVideoEntryId());
        }
    }
}
