package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.tvprovider.media.tv.Channel;
import androidx.tvprovider.media.tv.ChannelLogoUtils;
import androidx.tvprovider.media.tv.PreviewProgram;
import androidx.tvprovider.media.tv.TvContractCompat;
import androidx.tvprovider.media.tv.WatchNextProgram;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's launcher channels and programs as the TV provider holds them. Channels are known by
 * their display name (the nav item's name); programs and Watch Next rows by a provider key per
 * show or video entry.
 */
public final class RecommendationStore {
    public static final String PREFS_NAME = "recommendations";
    /**
     * The content ratings of the "AU_TV" system that a rating code can map to.
     */
    public static final String[] AU_TV_RATINGS = {"P", "C", "G", "PG", "M", "MA", "AV"};

    private RecommendationStore() {
    }

    public static final class RatingMapping {
        @NonNull
        public final String ratingSystem;
        @Nullable
        public final String rating;

        public RatingMapping(@NonNull String ratingSystem, @Nullable String rating) {
            this.ratingSystem = ratingSystem;
            this.rating = rating;
        }
    }

    @NonNull
    public static String getShowKey(@NonNull TvShow show) {
        return "show-" + show.getId();
    }

    @NonNull
    public static String getVideoKey(@NonNull VideoEntry videoEntry) {
        return "videoentry-" + videoEntry.getId();
    }

    /**
     * Channel display name to channel id, for the channels of this app.
     */
    @NonNull
    public static Map<String, Long> getChannelIds(@NonNull Context context) {
        Map<String, Long> ids = new HashMap<>();
        try (Cursor cursor = context.getContentResolver().query(TvContractCompat.Channels.CONTENT_URI, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                Channel channel = Channel.fromCursor(cursor);
                if (channel.getDisplayName() != null) {
                    ids.put(channel.getDisplayName(), channel.getId());
                }
            }
        }
        return ids;
    }

    @Nullable
    public static Long findChannelIdByName(@NonNull Context context, @Nullable String name) {
        return name == null ? null : getChannelIds(context).get(name);
    }

    /**
     * The channel of the configured nav item with this route, found by the item's current name.
     */
    @Nullable
    public static Long findChannelIdByRoute(@NonNull Context context, @Nullable String route) {
        AppConfig config = ConfigStore.getConfig();
        List<NavItem> channels = config != null ? config.getChannels() : null;
        if (route == null || channels == null) {
            return null;
        }
        for (NavItem channel : channels) {
            if (channel != null && route.equals(channel.getRoute())) {
                return findChannelIdByName(context, channel.getName());
            }
        }
        return null;
    }

    @Nullable
    public static Channel getChannel(@NonNull Context context, long channelId) {
        try (Cursor cursor = context.getContentResolver().query(TvContractCompat.buildChannelUri(channelId), null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                return Channel.fromCursor(cursor);
            }
        }
        return null;
    }

    /**
     * Updates the channel with existingId, or adds a preview channel when there is none.
     */
    public static long createChannel(@NonNull Context context, @NonNull String name, @Nullable Long existingId) {
        Channel channel = new Channel.Builder()
                .setType(TvContractCompat.Channels.TYPE_PREVIEW)
                .setDisplayName(name)
                .setInternalProviderId(name)
                .setAppLinkIntentUri(Uri.parse(AppGraph.getInstance().getLastUpdated() + "://home"))
                .build();
        if (existingId != null) {
            context.getContentResolver().update(TvContractCompat.buildChannelUri(existingId), channel.toContentValues(), null, null);
            return existingId;
        }
        Uri channelUri = context.getContentResolver().insert(TvContractCompat.Channels.CONTENT_URI, channel.toContentValues());
        if (channelUri == null) {
            return -1L;
        }
        return ContentUris.parseId(channelUri);
    }

    /**
     * As createChannel, then stores the icon as the channel's logo. Runs off the main thread: the
     * icon is fetched here.
     */
    public static long createChannelWithIcon(@NonNull Context context, @NonNull Uri iconUri, @NonNull String name, @Nullable Long existingId) {
        long channelId = createChannel(context, name, existingId);
        if (channelId > 0) {
            try {
                Bitmap logo = Glide.with(context).asBitmap().load(iconUri).submit().get();
                ChannelLogoUtils.storeChannelLogo(context, channelId, logo);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
        return channelId;
    }

    public static void deleteChannel(@NonNull Context context, @Nullable Long channelId) {
        if (channelId != null) {
            context.getContentResolver().delete(TvContractCompat.buildChannelUri(channelId), null, null);
        }
    }

    public static void removeChannel(@NonNull Context context, @NonNull NavItem navItem) {
        deleteChannel(context, findChannelIdByName(context, navItem.getName()));
    }

    /**
     * Provider key to program id, for the preview programs of one channel.
     */
    @NonNull
    public static Map<String, Long> getProgramIds(@NonNull Context context, long channelId) {
        Map<String, Long> ids = new HashMap<>();
        try (Cursor cursor = context.getContentResolver().query(TvContractCompat.buildPreviewProgramsUriForChannel(channelId), null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                PreviewProgram program = PreviewProgram.fromCursor(cursor);
                if (program.getInternalProviderId() != null) {
                    ids.put(program.getInternalProviderId(), program.getId());
                }
            }
        }
        return ids;
    }

    /**
     * Provider key to program id, for this app's Watch Next rows.
     */
    @NonNull
    public static Map<String, Long> getWatchNextIds(@NonNull Context context) {
        Map<String, Long> ids = new HashMap<>();
        try (Cursor cursor = context.getContentResolver().query(TvContractCompat.WatchNextPrograms.CONTENT_URI, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                WatchNextProgram program = WatchNextProgram.fromCursor(cursor);
                if (program.getInternalProviderId() != null) {
                    ids.put(program.getInternalProviderId(), program.getId());
                }
            }
        }
        return ids;
    }

    /**
     * A Watch Next key stays active until its flag is cleared.
     */
    public static boolean isKeyActive(@NonNull Context context, @NonNull String key) {
        return getPrefs(context).getBoolean("watch_next:" + key, true);
    }

    public static void setWatchNextFlag(@NonNull Context context, @NonNull String key, boolean active) {
        getPrefs(context).edit().putBoolean("watch_next:" + key, active).apply();
    }

    /**
     * Maps a rating code onto the "AU_TV" system: "MA15+" gives AU_TV_MA. A code with no such
     * rating maps to a null rating.
     */
    @NonNull
    public static RatingMapping mapRating(@NonNull Rating rating) {
        String code = rating.getRatingCode();
        String letters = code == null ? "" : code.toUpperCase(Locale.US).replaceAll("[^A-Z]", "");
        for (String value : AU_TV_RATINGS) {
            if (value.equals(letters)) {
                return new RatingMapping("AU_TV", "AU_TV_" + value);
            }
        }
        return new RatingMapping("AU_TV", null);
    }

    @NonNull
    private static SharedPreferences getPrefs(@NonNull Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
