/*
 * Stand-in for androidx.tvprovider's WatchNextProgram (the library is not served to the build): a Watch Next row
 * as ContentValues, with the members that the app calls.
 */
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.tv.TvContentRating;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WatchNextProgram {
    private final ContentValues values;

    private WatchNextProgram(ContentValues values) {
        this.values = values;
    }

    public static WatchNextProgram fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    values.put(cursor.getColumnName(i), cursor.getLong(i));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    values.put(cursor.getColumnName(i), cursor.getString(i));
                    break;
                // Blob and null columns fall through here, while the library's fromCursor also
                // reads the blob internal provider data column, so that value does not survive a
                // cursor round trip in this stub.
                default:
                    break;
            }
        }
        return new WatchNextProgram(values);
    }

    public long getId() {
        Long id = values.getAsLong(BaseColumns._ID);
        return id == null ? -1L : id;
    }

    public String getInternalProviderId() {
        return values.getAsString("internal_provider_id");
    }

    /**
     * A row stays active while the launcher keeps it browsable.
     */
    public boolean isActive() {
        Long browsable = values.getAsLong("browsable");
        return browsable == null || browsable == 1L;
    }

    public ContentValues toContentValues() {
        return new ContentValues(values);
    }

    public static final class Builder {
        private final ContentValues values = new ContentValues();

        public Builder setChannelId(long value) {
            values.put("channel_id", value);
            return this;
        }
        public Builder setType(int value) {
            values.put("type", value);
            return this;
        }
        public Builder setTitle(String value) {
            values.put("title", value);
            return this;
        }
        public Builder setInternalProviderId(String value) {
            values.put("internal_provider_id", value);
            return this;
        }
        public Builder setWeight(int value) {
            values.put("weight", value);
            return this;
        }
        public Builder setPosterArtAspectRatio(int value) {
            values.put("poster_art_aspect_ratio", value);
            return this;
        }
        public Builder setDescription(String value) {
            values.put("short_description", value);
            return this;
        }
        public Builder setDurationMillis(int value) {
            values.put("duration_millis", value);
            return this;
        }
        public Builder setAvailability(int value) {
            values.put("availability", value);
            return this;
        }
        public Builder setPlaybackPositionMillis(int value) {
            values.put("last_playback_position_millis", value);
            return this;
        }
        public Builder setEpisodeTitle(String value) {
            values.put("episode_title", value);
            return this;
        }
        public Builder setBrowsable(int value) {
            values.put("browsable", value);
            return this;
        }
        public Builder setSeasonTitle(String value) {
            values.put("season_title", value);
            return this;
        }
        public Builder setSeasonDisplayNumber(int value) {
            values.put("season_display_number", value);
            return this;
        }
        public Builder setReviewRating(String value) {
            values.put("review_rating", value);
            return this;
        }
        public Builder setReviewRatingStyle(int value) {
            values.put("review_rating_style", value);
            return this;
        }
        public Builder setSeasonCount(int value) {
            values.put("item_count", value);
            return this;
        }
        public Builder setWatchNextType(int value) {
            values.put("watch_next_type", value);
            return this;
        }
        public Builder setLastEngagementDate(long value) {
            values.put("last_engagement_time_utc_millis", value);
            return this;
        }
        public Builder setIntent(Intent intent) {
            values.put("intent_uri", intent == null ? null : intent.toUri(Intent.URI_INTENT_SCHEME));
            return this;
        }

        public Builder setPosterArtUri(Uri uri) {
            values.put("poster_art_uri", uri == null ? null : uri.toString());
            return this;
        }

        public Builder setTrailerUri(Uri uri) {
            values.put("preview_video_uri", uri == null ? null : uri.toString());
            return this;
        }

        public Builder setReleaseDate(Date releaseDate) {
            values.put("release_date", releaseDate == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(releaseDate));
            return this;
        }

        public Builder setLanguages(String[] languages) {
            values.put("audio_language", languages == null ? null : TextUtils.join(",", languages));
            return this;
        }

        public Builder setGenres(String[] genres) {
            values.put("canonical_genre", genres == null ? null : TextUtils.join(",", genres));
            return this;
        }

        public Builder setContentRatings(TvContentRating[] ratings) {
            StringBuilder flattened = new StringBuilder();
            if (ratings != null) {
                for (TvContentRating rating : ratings) {
                    if (flattened.length() > 0) {
                        flattened.append(',');
                    }
                    flattened.append(rating.flattenToString());
                }
            }
            // An empty ratings array is stored as an empty string here, while the library writes
            // null for both a null and an empty array.
            values.put("content_rating", ratings == null ? null : flattened.toString());
            return this;
        }

        public Builder setEpisodeNumbers(String episodeNumber, int sequence) {
            values.put("episode_display_number", episodeNumber);
            values.put("episode_number", sequence);
            return this;
        }

        public WatchNextProgram build() {
            return new WatchNextProgram(new ContentValues(values));
        }
    }
}
