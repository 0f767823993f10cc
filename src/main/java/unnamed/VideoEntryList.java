/*
 * Passes the given VideoDownload list straight to the BaseList constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public class VideoEntryList extends BaseList<VideoDownload> {

    public VideoEntryList(@NonNull List<VideoDownload> entries) {
        super(entries);
    }
}
