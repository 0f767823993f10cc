package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Presenter of the user's queue ("myqueue" playlist): its entries in playlist order. The server
 * sends the queue a page at a time; the further pages are loaded at once, and their entries follow.
 */
public class ConfigVideoPlayerPresenter extends VideoListVideoPlayerPresenter {

    public ConfigVideoPlayerPresenter(@NonNull PlaylistVideoEntries configResult) {
        addPage(configResult);
    }

    /** Adds the entries not yet listed (a loaded page is merged into the stored queue), then loads the next page. */
    private void addPage(@NonNull PlaylistVideoEntries queue) {
        for (PlaylistVideoEntry item : queue.getItems()) {
            if (!videoEntryIds.contains(item.getVideoEntryId())) {
                videoEntryIds.add(item.getVideoEntryId());
            }
        }
        if (queue.hasNext()) {
            queue.loadNextPage(new PageCallback<PlaylistVideoEntries>() {
                @Override
                public void onSuccess(@Nullable PlaylistVideoEntries page, int statusCode) {
                    if (page != null) {
                        addPage(page);
                    }
                }

                @Override
                public void onError(@Nullable PlaylistVideoEntries page, int statusCode, @Nullable Throwable error) {
                    // a page that does not come leaves the queue as far as it got
                }
            });
        }
    }
}
