package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Text helpers: fills the macros of an ad tag for one request (the app config's tag for the
 * player's IMA ads, the rack's ad panel url), and formats durations and dates for display.
 */
public final class AdTagBuilder {

    private static final Random RANDOM = new Random();

    private AdTagBuilder() {
    }

    /**
     * Fills the cache buster, the time, the content id, the content duration and position (ms)
     * and the app id. A macro with no value becomes empty.
     */
    @NonNull
    public static String build(@NonNull Context context, @NonNull String adTag, @Nullable String contentId,
            @Nullable Long durationMs, @Nullable Long positionMs) {
        return adTag
                .replace("[CACHEBUSTER]", String.valueOf(Math.abs(RANDOM.nextLong())))
                .replace("[TIMESTAMP]", String.valueOf(System.currentTimeMillis()))
                .replace("[CONTENT_ID]", contentId != null ? Uri.encode(contentId) : "")
                .replace("[DURATION]", durationMs != null ? String.valueOf(durationMs) : "")
                .replace("[POSITION]", positionMs != null ? String.valueOf(positionMs) : "")
                .replace("[APP_ID]", Uri.encode(context.getPackageName()));
    }

    /**
     * Seconds as clock text with at least minFields fields: 900 with 2 gives "15:00", 3900
     * gives "1:05:00".
     */
    @NonNull
    public static String formatDuration(int seconds, int minFields) {
        int total = Math.max(seconds, 0);
        int hours = total / 3600;
        int minutes = total / 60 % 60;
        int secs = total % 60;
        if (hours > 0 || minFields > 2) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        if (minFields > 1) {
            return String.format(Locale.US, "%d:%02d", minutes, secs);
        }
        return minutes > 0 ? String.format(Locale.US, "%d:%02d", minutes, secs) : String.valueOf(secs);
    }

    @NonNull
    public static String formatDuration(int seconds) {
        return formatDuration(seconds, 2);
    }

    /**
     * A date in the default medium format; no date gives an empty text.
     */
    @NonNull
    public static String format(@Nullable Date date) {
        return date != null ? DateFormat.getDateInstance(DateFormat.MEDIUM).format(date) : "";
    }
}
