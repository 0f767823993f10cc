package unnamed;

import androidx.annotation.NonNull;

/**
 * View model of a paged list of video entries (a season's episodes or an episodes shelf); it only
 * fixes DetailViewModel's item type to PagedResult.
 */
public class VideoEntriesModel extends DetailViewModel<PagedResult> {
    public VideoEntriesModel(@NonNull PagedResult item) {
        super(item);
    }
}
