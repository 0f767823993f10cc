package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Random;

/**
 * Fills the macros of the app config's ad tag for one request: the cache buster, the time, the
 * content id, the content position (seconds) and the page url. A macro with no value becomes empty.
 */
public final class AdTagBuilder {

    private static final Random RANDOM = new Random();

    private AdTagBuilder() {
    }

    @NonNull
    public static String build(@NonNull Context context, @NonNull String adTag, @Nullable String contentId,
            @Nullable String descriptionUrl, long position) {
        return adTag
                .replace("[CACHEBUSTER]", String.valueOf(Math.abs(RANDOM.nextLong())))
                .replace("[TIMESTAMP]", String.valueOf(System.currentTimeMillis()))
                .replace("[CONTENT_ID]", contentId != null ? Uri.encode(contentId) : "")
                .replace("[POSITION]", String.valueOf(position))
                .replace("[DESCRIPTION_URL]", descriptionUrl != null ? Uri.encode(descriptionUrl) : "")
                .replace("[APP_ID]", Uri.encode(context.getPackageName()));
    }
}
