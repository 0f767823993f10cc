package unnamed;

import androidx.annotation.NonNull;

/**
 * Presenter of a page of video entries (a PagedResult): its loaded entries in page order.
 */
public class SourceVideoPlayerPresenter extends VideoListVideoPlayerPresenter {

    public SourceVideoPlayerPresenter(@NonNull PagedResult pagedResult) {
        for (int position = 0; ; position++) {
            VideoEntry entry = pagedResult.getItem(position);
            if (entry == null) {
                break;
            }
            videoEntryIds.add(entry.getId());
        }
    }
}
