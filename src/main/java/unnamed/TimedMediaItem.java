/*
 * Media item that adds a duration in milliseconds, set by either constructor: one passes explicit
 * content and artwork URIs, the other passes an app context and an artwork URI to the base class.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import android.net.Uri;

public class TimedMediaItem extends MediaItem {
    public long durationMs;

    public long getDurationMs() {
        return durationMs;
    }

    public TimedMediaItem(long durationMs, String id, String title, String subtitle, Uri uri,
                          Uri artworkUri) {
        super(id, title, subtitle, uri, artworkUri);
        this.durationMs = durationMs;
    }


    public TimedMediaItem(@NonNull Context appContext, long durationMs, String id, String title,
                          String subtitle, Uri artworkResId) {
        super(appContext, id, title, subtitle, artworkResId);
        this.durationMs = durationMs;
    }
}
