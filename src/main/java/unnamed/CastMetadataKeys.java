/*
 * Returns the metadata string to show for a media item. The subtitle key wins whenever it is
 * present, and otherwise the media type picks the key.
 */
package unnamed;

public final class CastMetadataKeys {
    // Uses the subtitle if present, otherwise a key chosen by the media type.
    public static String selectMetadataKey(@NonNull MediaQueue media) {
        String str = "com.google.android.gms.cast.metadata.SUBTITLE";
        if (!media.hasMetadataKey("com.google.android.gms.cast.metadata.SUBTITLE")) {
            // Type 1 reads the studio, 2 the series title, and 4 the artist. Type 3 takes the
            // first present of artist, album artist and composer. Any other type, or type 3 with
            // none of the three, keeps the subtitle key.
            switch (media.getMetadataType()) {
                case 1:
                    str = "com.google.android.gms.cast.metadata.STUDIO";
                    break;
                case 2:
                    str = "com.google.android.gms.cast.metadata.SERIES_TITLE";
                    break;
                case 3:
                    if (media.hasMetadataKey("com.google.android.gms.cast.metadata.ARTIST")) {
                        str = "com.google.android.gms.cast.metadata.ARTIST";
                    } else if (media.hasMetadataKey("com.google.android.gms.cast.metadata.ALBUM_ARTIST")) {
                        str = "com.google.android.gms.cast.metadata.ALBUM_ARTIST";
                    } else if (media.hasMetadataKey("com.google.android.gms.cast.metadata.COMPOSER")) {
                        str = "com.google.android.gms.cast.metadata.COMPOSER";
                    }
                    break;
                case 4:
                    str = "com.google.android.gms.cast.metadata.ARTIST";
                    break;
            }
        }
        return media.getMetadataString(str);
    }
}
