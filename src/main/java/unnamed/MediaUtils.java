package unnamed;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.Locale;

public class MediaUtils {
    public static Uri getTrackUri(MediaInfo mediaInfo, int idx) {
        if (mediaInfo == null) {
            return null;
        }
        final qv4 queue = mediaInfo.O5();
        // Returns null when the list is missing or has no entry at idx. idx must be >= 0, because
        // a negative value passes this check.
        if (queue == null || queue.O5() == null || queue.O5().size() <= idx) {
            return null;
        }
        final MediaTrackItem track = queue.O5().get(idx);
        return track.getUri();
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
        if (track.K5() != null) {
            // The split branch keeps only the first two "-" parts, e.g. "en-US" gives language
            // "en" and country "US".
            if (ReduceMotion.isEnabled()) {
                return Locale.forLanguageTag(track.K5());
            } else {
                String[] languageParts = track.K5().split("-");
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
