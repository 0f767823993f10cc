/*
 * Stand-in for androidx.tvprovider's TvContractCompat (the library is not served to the build):
 * the URI builders and column constants that the app calls, over the platform's TvContract.
 */
package androidx.tvprovider.media.tv;

import android.content.ContentUris;
import android.net.Uri;

public final class TvContractCompat {
    public static final String AUTHORITY = "android.media.tv";

    private TvContractCompat() {
    }

    public static Uri buildChannelUri(long channelId) {
        return ContentUris.withAppendedId(Channels.CONTENT_URI, channelId);
    }

    public static Uri buildPreviewProgramUri(long previewProgramId) {
        return ContentUris.withAppendedId(PreviewPrograms.CONTENT_URI, previewProgramId);
    }

    public static Uri buildPreviewProgramsUriForChannel(long channelId) {
        return PreviewPrograms.CONTENT_URI.buildUpon()
                .appendQueryParameter("channel", String.valueOf(channelId)).build();
    }

    public static Uri buildWatchNextProgramUri(long watchNextProgramId) {
        return ContentUris.withAppendedId(WatchNextPrograms.CONTENT_URI, watchNextProgramId);
    }

    public static final class Channels {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/channel");
        public static final String TYPE_PREVIEW = "TYPE_PREVIEW";
        public static final String COLUMN_TYPE = "type";
        public static final String COLUMN_DISPLAY_NAME = "display_name";
        public static final String COLUMN_APP_LINK_INTENT_URI = "app_link_intent_uri";
        public static final String COLUMN_INTERNAL_PROVIDER_ID = "internal_provider_id";
        public static final String COLUMN_BROWSABLE = "browsable";

        private Channels() {
        }
    }

    public interface PreviewProgramColumns {
        int TYPE_MOVIE = 0;
        int TYPE_TV_SERIES = 1;
        int TYPE_TV_EPISODE = 3;
        /**
         * The platform's TvContract gives TYPE_EVENT the value 5 and uses 11 for TYPE_STATION, so
         * a row typed with this constant in this stub carries a different type from one built with
         * the library.
         */
        int TYPE_EVENT = 11;
        int ASPECT_RATIO_16_9 = 0;
        int ASPECT_RATIO_2_3 = 4;
        int AVAILABILITY_AVAILABLE = 0;
        int AVAILABILITY_FREE_WITH_SUBSCRIPTION = 1;
        int REVIEW_RATING_STYLE_STARS = 0;
    }

    public static final class PreviewPrograms implements PreviewProgramColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/preview_program");

        private PreviewPrograms() {
        }
    }

    public static final class WatchNextPrograms implements PreviewProgramColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/watch_next_program");
        public static final int WATCH_NEXT_TYPE_CONTINUE = 0;
        public static final int WATCH_NEXT_TYPE_NEXT = 1;
        public static final int WATCH_NEXT_TYPE_NEW = 2;

        private WatchNextPrograms() {
        }
    }
}
