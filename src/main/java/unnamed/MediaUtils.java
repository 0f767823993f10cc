/*
 * Static helpers that read image URLs and language locales from Cast media objects.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

public class MediaUtils {
    /**
     * Returns the URL of the image at index idx in the media metadata, not a track's address. It
     * returns null for null info, missing metadata or images, or idx at or past the end; with two
     * images, idx 2 gives null. idx must not be negative.
     */
    public static Uri getTrackUri(MediaInfo mediaInfo, int idx) {
        if (mediaInfo == null) {
            return null;
        }
        final MediaMetadata queue = mediaInfo.getMetadata();
        if (queue == null || queue.getImages() == null || queue.getImages().size() <= idx) {
            return null;
        }
        final WebImage track = queue.getImages().get(idx);
        return track.getUrl();
    }

    public static String getTrackUriString(MediaInfo mediaInfo, int idx) {
        final Uri uri = getTrackUri(mediaInfo, idx);
        if (uri == null) {
            return null;
        }
        return uri.toString();
    }

    @RequiresApi(21)
    public static Locale getTrackLocale(@NonNull MediaTrack track) {
        if (track.getLanguage() != null) {
            // API 21 and newer parse the full language tag.
            if (PlatformVersion.isAtLeastLollipop()) {
                return Locale.forLanguageTag(track.getLanguage());
            } else {
                // Only the first two parts are used: "en" gives Locale("en"), "en-US" gives
                // Locale("en", "US"), and any further parts are dropped.
                String[] languageParts = track.getLanguage().split("-");
                if (languageParts.length == 1) {
                    return new Locale(languageParts[0]);
                } else {
                    return new Locale(languageParts[0], languageParts[1]);
                }
            }
        }
        return null;
    }
}
