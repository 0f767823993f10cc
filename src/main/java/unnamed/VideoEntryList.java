package unnamed;

import java.util.List;

/**
 * Passes the entries straight to BaseList and adds no behaviour of its own.
 */
public class VideoEntryList extends BaseList<VideoDownload> {

    public VideoEntryList(@NonNull2 List<VideoDownload> entries) {
        super(entries);
    }
}
