package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Something that a screen shows and the user may watch (a show, an episode): its id, title and
 * subtitle, where it opens and its artwork. Screens keep the item they show as their view action;
 * an ad placed in a screen knows the item it belongs to.
 */
public class MediaItem {
    @Nullable
    public final String id;
    @Nullable
    public final String title;
    @Nullable
    public final String subtitle;
    @Nullable
    public final Uri uri;
    @Nullable
    public final Uri artworkUri;
    /** When the item was shown, in milliseconds since the epoch. */
    public final long timestamp;
    /** Package of the app that shows the item. */
    @Nullable
    public final String sourceId;

    public MediaItem(@Nullable String id, @Nullable String title, @Nullable String subtitle, @Nullable Uri uri,
                     @Nullable Uri artworkUri) {
        this(null, id, title, subtitle, uri, artworkUri);
    }

    /**
     * An item shown by the app that the context belongs to; it opens through its artwork uri.
     */
    public MediaItem(@NonNull Context appContext, @Nullable String id, @Nullable String title, @Nullable String subtitle,
                     @Nullable Uri artworkUri) {
        this(appContext.getPackageName(), id, title, subtitle, artworkUri, artworkUri);
    }

    private MediaItem(@Nullable String sourceId, @Nullable String id, @Nullable String title, @Nullable String subtitle,
                      @Nullable Uri uri, @Nullable Uri artworkUri) {
        this.sourceId = sourceId;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.uri = uri;
        this.artworkUri = artworkUri;
        this.timestamp = System.currentTimeMillis();
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public CharSequence getName() {
        return title;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public Uri getUri() {
        return uri;
    }

    @Nullable
    public Uri getArtworkUri() {
        return artworkUri;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The kind of item: the class that describes it (an item with a running time, or a plain one).
     */
    @NonNull
    public String getType() {
        return getClass().getSimpleName();
    }

    @Nullable
    public String getSourceId() {
        return sourceId;
    }
}
