/*
 * Answers search-box queries for shows and videos by filling MatrixCursors from lookups. Both
 * query overloads reduce to routeSearch, which uses the first and second-to-last path segments to
 * choose a search or a suggestion cursor. Each cursor is registered for change notifications on
 * the request uri and is returned once the lookup call returns, and its rows are added by a
 * callback that then calls notifyChange. Search callbacks turn each show or video into a row
 * through buildShowRow or buildVideoRow, whose array positions follow SHOW_COLUMNS and
 * VIDEO_COLUMNS. Inserts, updates and deletes change nothing.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;
import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.NetworkOnMainThreadException;
import android.os.StrictMode;
import android.provider.BaseColumns;
import android.text.Html;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public abstract class SearchSuggestProvider extends ContentProvider {

    public static final int SHOW_TYPE_TV = 2;

    public static final int SHOWS_MATCH = 0;
    public static final int SHOWS_ID_MATCH = 1;
    public static final int SHOWS_SUGGEST_MATCH = 2;
    public static final int SHOW_SEARCH_MATCH = 3;

    public static final int VIDEOS_MATCH = 4;
    public static final int VIDEOS_ID_MATCH = 5;
    public static final int VIDEO_SEARCH_MATCH = VIDEOS_MATCH;

    public static final int EPISODES_MATCH = 5;
    public static final int EPISODES_SUGGEST_MATCH = 6;
    public static final int VIDEO_SUGGEST_MATCH = 6;
    public static final int SEARCH_MATCH = 7;
    public static final int SUGGEST_MATCH = 8;
    public static final int SEARCH_ALL_MATCH = 9;

    public static final int LOOKUP_MATCH = 10;
    public static final int HISTORY_MATCH = 11;
    /**
     * Short date and time format, used in video rows for the end date of the earliest airing
     * right.
     */
    public static final DateFormat DATE_FORMAT = SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    /**
     * Column order is positional: buildShowRow writes index 2 as the subtitle, 5 as the rating
     * score and 11 as the duration, so moving an entry here means moving its write there.
     */
    @SuppressLint("InlinedApi")
    public static final String[] SHOW_COLUMNS = {
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2,
            SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE,
            SearchManager.SUGGEST_COLUMN_RATING_STYLE,
            SearchManager.SUGGEST_COLUMN_RATING_SCORE,
            SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR,
            SearchManager.SUGGEST_COLUMN_INTENT_ACTION,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA,
            SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
            SearchManager.SUGGEST_COLUMN_CONTENT_TYPE,
            SearchManager.SUGGEST_COLUMN_DURATION
    };

    /**
     * Matched by index in buildVideoRow, where 4 and 5 hold the fixed width and height and 6 holds
     * the duration.
     */
    @SuppressLint("InlinedApi")
    public static final String[] VIDEO_COLUMNS = {
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2,
            SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE,
            SearchManager.SUGGEST_COLUMN_VIDEO_WIDTH,
            SearchManager.SUGGEST_COLUMN_VIDEO_HEIGHT,
            SearchManager.SUGGEST_COLUMN_DURATION,
            SearchManager.SUGGEST_COLUMN_INTENT_ACTION,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA,
            SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
            SearchManager.SUGGEST_COLUMN_CONTENT_TYPE
    };

    /**
     * TextSuggestionCallback fills these with the row index, the suggestion text and its query.
     */
    public static final String[] SUGGEST_COLUMNS = {
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_QUERY
    };

    public static Object[] showRow(Context context, TvShow showEntry) {
        return buildShowRow(context, showEntry);
    }

    public static Object[] videoRow(Context context, final VideoEntry videoEntry) {
        return buildVideoRow(context, videoEntry);
    }

    /**
     * Returns an array sized to SHOW_COLUMNS; with a null context every cell stays null.
     */
    @SuppressLint("NewApi")
    public static Object[] buildShowRow(Context context, @NonNull final TvShow tvShow) {
        Object[] row = new Object[SHOW_COLUMNS.length];
        if (context == null) return row;

        Resources resources = context.getResources();

        // Show type 1 takes the movie branches below, and any other value is handled as a series.
        boolean isMovie = 1 == tvShow.getShowTypeJson();
        String ratingStr = "";
        Long nextVideoId = tvShow.getNextVideoEntryIdJson();

        // When no next entry id is stored, one is chosen and written to the show inside a Realm
        // transaction, then read back at the end of this block; if nothing is found it stays null.
        if (nextVideoId == null) {
            if (!isMovie) {
                try {
                    // For a series the first unwatched episode is looked up synchronously; a
                    // NetworkOnMainThreadException is only logged, and the row is then built
                    // without a next entry.
                    PageLoader2.markFirstUnwatchedEpisodeSync(tvShow.getId(), new PageCallback<VideoEntry>() {
                        @Override
                        public void onError(@Nullable VideoEntry entry, int status, @Nullable Throwable error) {

                        }

                        @Override
                        public void onSuccess(@Nullable VideoEntry entry, int status) {
                            try (Realm realm = AppGraph.getInstance().getTracker()) {
                                realm.executeTransaction(realm1 -> tvShow.setNextVideoEntryIdJson(entry.getId()));
                            }
                        }
                    });
                } catch (NetworkOnMainThreadException e) {
                    ErrorLogger.log(e);
                }
            } else {
                // For a movie, the first non-null entry whose type id is 2 becomes the next entry;
                // the break ignores any later match.
                List<VideoEntry> videos = tvShow.getVideoEntriesJson();
                if (videos != null) {
                    for (VideoEntry entry : videos) {
                        if (entry != null && 2L == entry.getVideoEntryType().getId()) {
                            try (Realm realm = AppGraph.getInstance().getTracker()) {
                                realm.executeTransaction(realm1 -> tvShow.setNextVideoEntryIdJson(entry.getId()));
                            }
                            break;
                        }
                    }
                }
            }
            nextVideoId = tvShow.getNextVideoEntryIdJson();
        }
        VideoEntry next = null;

        // next is null when no stored entry has this id, and the duration cell is then left empty.
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            next = realm.where(VideoEntry.class).equalTo("id", nextVideoId).findFirst();
        }

        row[0] = tvShow.getId();
        row[1] = tvShow.getNameJson();

        Rating rating = tvShow.getRatingJson();
        if (rating != null) {
            ratingStr = rating.getRatingCode();
        }

        // A movie with a non-blank rating code gets a formatted year-and-rating string, and one
        // without gets the bare year value; a series uses a plural chosen by episode count, with
        // or without the rating. A code of only spaces counts as no rating, because it is trimmed
        // first.
        if (isMovie) {
            if (ratingStr != null && ratingStr.trim().length() > 0) {
                row[2] = resources.getString(R.string.calneria_search_shows_film_year_rating, tvShow.getYearOfProductionJson(), ratingStr);
            } else {
                row[2] = tvShow.getYearOfProductionJson();
            }
        } else {
            if (ratingStr != null && ratingStr.trim().length() > 0) {
                row[2] = resources.getQuantityString(R.plurals.calneria_search_shows_tv_year_rating_ep_count, tvShow.getEpisodeCountJson(), tvShow.getYearOfProductionJson(), ratingStr, tvShow.getEpisodeCountJson());
            } else {
                row[2] = resources.getQuantityString(R.plurals.calneria_search_shows_tv_year_ep_count, tvShow.getEpisodeCountJson(), tvShow.getYearOfProductionJson(), tvShow.getEpisodeCountJson());
            }
        }

        // Three filter sets are tried in order, each result sorted by index; the first that yields
        // any image supplies the card image, and the url is set only if that image has info.
        List<ImageInstance> posterImages = RealmRxUtils.sortByIndex(true, RealmRxUtils.collectMatchingItems(tvShow.getImagesJson(), 4, 15, 9));
        ImageInstance image = posterImages.size() > 0 ? posterImages.get(0) : null;
        if (image == null) {
            posterImages = RealmRxUtils.sortByIndex(true, RealmRxUtils.collectMatchingItems(tvShow.getImagesJson(), 2, 2, 7));
            image = posterImages.size() > 0 ? posterImages.get(0) : null;
            if (image == null) {
                posterImages = RealmRxUtils.sortByIndex(true, RealmRxUtils.collectMatchingItems(tvShow.getImagesJson(), 1, 6, 5));
                image = posterImages.size() > 0 ? posterImages.get(0) : null;
            }
        }

        if (image != null) {
            ImageInfo info = image.getImageInfo();
            if (info != null) {
                row[3] = info.getUrl();
            }
        }

        // A rating is shown only when the mean is positive and the platform is KitKat or newer;
        // the score is the mean divided by 20, so a mean of 80 gives 4.0.
        if (tvShow.getMeanRatingJson() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            row[4] = 5;
            row[5] = tvShow.getMeanRatingJson() * (1 / 20f);
        }

        row[6] = tvShow.getYearOfProductionJson();
        row[7] = resources.getString(R.string.calneria_search_intent_show);
        // For slug abc and id 7 the data is /shows/abc?id=7 followed by the source tag.
        row[8] = "/shows/" + tvShow.getSlugJson() + "?id=" + tvShow.getId() + "&utm_source=android_search";
        row[9] = "search_suggest_shortcut";
        row[10] = "vnd.android.cursor.dir/vnd.com.examplemedia.sspqs.shows";

        if (next != null) {
            // The duration is multiplied by 1000, so 1500 becomes 1500000.
            row[11] = next.getDuration() * 1000;
        }
        return row;
    }

    public static Object[] buildVideoRow(@Nullable Context context, @NonNull final VideoEntry videoEntry) {
        Object[] row = new Object[VIDEO_COLUMNS.length];
        if (context == null) return row;

        Resources resources = context.getResources();

        String premiumAttr = null;
        boolean premium;
        VideoProgress videoProgress = videoEntry.getPlaybackPosition();
        BaseAccount account = AccountApi.getActiveSession();
        Permission.AccessState accessState = videoEntry.checkAvailability(account);
        // With an active session and access other than OK, a holdback or subscription-only state
        // gets a date-limited or premium-only label, a coming-soon state its own label, and
        // anything else the expired label, with premium set to true. Without a session, or with OK
        // access, premium is false and the label follows playback progress.
        if (account != null && Permission.AccessState.OK != accessState) {
            if (Permission.AccessState.AVOD_HOLDBACK == accessState || Permission.AccessState.SVOD_ONLY == accessState) {
                VideoRight video = videoEntry.getEarliestAiringVideo();
                // The available-until text is used only when the earliest airing right exists and
                // has an end date.
                premiumAttr = null != video && null != video.getEndDate()
                        ? resources.getString(R.string.calneria_search_episode_card_available_time, DATE_FORMAT.format(video.getEndDate()))
                        : resources.getString(R.string.calneria_search_episode_card_premium_only);
            } else if (Permission.AccessState.SVOD_COMING_SOON == accessState || Permission.AccessState.AVOD_COMING_SOON == accessState) {
                premiumAttr = resources.getString(R.string.calneria_search_episode_card_coming_soon);
            } else {
                premiumAttr = resources.getString(R.string.calneria_search_episode_card_expired);
            }
            premium = true;
        } else {
            if (null == videoProgress) {
                premiumAttr = resources.getString(R.string.calneria_search_episode_card_play);
            } else if (videoProgress != null && !videoProgress.isComplete()) {
                // Remaining time is the duration minus the position cast to int, e.g. 3600 - 600
                // gives 3000, which goes to formatDuration.
                premiumAttr = resources.getString(R.string.calneria_search_episode_card_resume_left, AdTagBuilder.formatDuration(videoEntry.getDuration() - (int) videoProgress.getPosition()));
                // A null type, or type id 1 or 2, wraps the remaining time in the movie resume
                // text; any other type uses the trailer text, which also names the entry.
                if (videoEntry.getVideoEntryType() == null || 1 == videoEntry.getVideoEntryType().getId()) {
                    premiumAttr = resources.getString(R.string.calneria_search_movie_card_resume, premiumAttr);
                } else if (2 == videoEntry.getVideoEntryType().getId()) {
                    premiumAttr = resources.getString(R.string.calneria_search_movie_card_resume, premiumAttr);
                } else {
                    premiumAttr = resources.getString(R.string.calneria_search_trailer_card_resume, videoEntry.getName(), premiumAttr);
                }
            } else {
                premiumAttr = resources.getString(R.string.calneria_search_episode_card_play_completed);
            }
            premium = false;
        }

        // Html.fromHtml turns the resource text with markup into plain text for the cell.
        premiumAttr = Html.fromHtml(premiumAttr).toString();
        row[0] = videoEntry.getId();
        // The first text column always holds the show title and label; type 1 adds the short code
        // and name as the second, type 2 leaves the second empty, and other types show the type
        // name.
        if (1 == videoEntry.getVideoEntryType().getId()) {
            row[1] = resources.getString(R.string.calneria_search_video_entry_title_attribute, videoEntry.getShowTitle(), premiumAttr.toString());
            row[2] = resources.getString(R.string.calneria_search_video_entry_title_name, videoEntry.getShortCode(), videoEntry.getName());
        } else {
            row[1] = resources.getString(R.string.calneria_search_video_entry_title_attribute, videoEntry.getShowTitle(), premiumAttr.toString());
            if (2 != videoEntry.getVideoEntryType().getId()) {
                row[2] = videoEntry.getVideoEntryType().getName();
            }
        }
        List<ImageInstance> images = RealmRxUtils.sortByIndex(true, RealmRxUtils.collectMatchingItems(videoEntry.getImages(), 3, 4, 3));
        ImageInstance image = images.size() > 0 ? images.get(0) : null;

        if (image != null) {
            ImageInfo info = image.getImageInfo();
            if (info != null) {
                row[3] = info.getUrl();
            }
        }
        row[7] = resources.getString(R.string.calneria_search_intent_video_entry);
        // The ids and the premium flag go into the player path, e.g.
        // /player/slug?videoEntryId=5&showId=7&premium=false plus the source tag.
        row[8] = "/player/" + videoEntry.getSlug() + "?videoEntryId=" + videoEntry.getId() + "&showId=" + videoEntry.getShowId() + "&premium=" + premium + "&utm_source=android_search";
        // Tells the search framework not to keep this suggestion as a shortcut.
        row[9] = SearchManager.SUGGEST_NEVER_MAKE_SHORTCUT;
        row[10] = "vnd.android.cursor.item/vnd.com.examplemedia.sspqs.videos";

        // Width and height are fixed at 1920 by 1080 for every video, and the duration is scaled
        // by 1000 as in show rows.
        row[4] = 1920;
        row[5] = 1080;
        row[6] = videoEntry.getDuration() * 1000;
        return row;
    }

    @Override
    @Nullable
    @RequiresApi(api = 16)
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] args, @Nullable String order, @Nullable CancellationSignal androidSignal) {
        // Only the first selection argument is used as the search text, and without it the method
        // returns null; projection, selection and sort order are ignored.
        if (args == null || args[0] == null) {
            return null;
        }
        // A private signal goes to the callbacks and is cancelled whenever the caller's signal is,
        // which stops further paging.
        CancellationSignal cancelSignal = new CancellationSignal();
        if (androidSignal != null) {
            androidSignal.setOnCancelListener(cancelSignal::cancel);
        }

        return routeSearch(uri, args[0], cancelSignal);
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (args == null || args[0] == null) {
            return null;
        }
        // This overload has no caller signal, so nothing outside cancels this one.
        CancellationSignal cancelSignal = new CancellationSignal();
        return routeSearch(uri, args[0], cancelSignal);
    }

    @SuppressLint("NewApi")
    private Cursor routeSearch(@NonNull Uri uri, @NonNull String args, @NonNull CancellationSignal cancelSignal) {
        // Relaxes StrictMode for the calling thread before the lookups run; the lax policy remains
        // in place after the method returns.
        StrictMode.ThreadPolicy r = StrictMode.ThreadPolicy.LAX;
        StrictMode.setThreadPolicy(r);

        Cursor cursor = null;
        Context context = getContext();
        if (context == null) {
            return null;
        }

        try (Realm realm = AppGraph.getInstance().getTracker()) {
            // Needs at least two path segments: the first picks shows or videos, and the
            // second-to-last picks suggestions when it equals suggest. /videos/suggest/x gives a
            // video suggestion cursor; for /shows/search the second-to-last segment is shows, so a
            // show search cursor results. Any other first segment returns null.
            List<String> segments = uri.getPathSegments();
            String type = segments.get(0);
            String subType = segments.get(segments.size() - 2);
            if ("shows".equals(type)) {
                if (subType != null && "suggest".equals(subType)) {
                    cursor = showSuggestCursor(context, uri, args, cancelSignal);
                } else {
                    cursor = showSearchCursor(context, uri, args, cancelSignal);
                }
            } else if ("videos".equals(type)) {
                if (subType != null && "suggest".equals(subType)) {
                    cursor = videoSuggestCursor(context, uri, args, cancelSignal);
                } else {
                    cursor = videoSearchCursor(context, uri, args, cancelSignal);
                }
            }
        }
        return cursor;
    }

    public Cursor showSearchCursor(@NonNull Context context, @NonNull Uri uri, @NonNull String args, @NonNull CancellationSignal cancelSignal) {
        ErrorLogger.log("Performing Show Search: " + args);
        MatrixCursor cur = new MatrixCursor(SHOW_COLUMNS);
        // Registering the uri lets the callback's notifyChange reach whoever holds this cursor
        // once rows are added.
        cur.setNotificationUri(context.getContentResolver(), uri);
        PageLoader2.searchShowsQueued(args, new PagedSearchCallback<TvShow, PageModel>(context, uri, cur, cancelSignal) {
            @NonNull
            @Override
            public Object[] buildRow(@NonNull TvShow show) {
                return showRow(context, show);
            }
        });
        return cur;
    }

    public Cursor showSuggestCursor(@NonNull Context context, @NonNull Uri uri, @NonNull String args, @NonNull CancellationSignal cancelSignal) {
        MatrixCursor cur = new MatrixCursor(SUGGEST_COLUMNS);
        cur.setNotificationUri(context.getContentResolver(), uri);
        PageLoader2.searchShowsTitle(args, new TextSuggestionCallback(context, uri, cur, cancelSignal));
        return cur;
    }

    public Cursor videoSearchCursor(@NonNull Context context, @NonNull Uri uri, @NonNull String args, @NonNull CancellationSignal cancelSignal) {
        MatrixCursor cur = new MatrixCursor(VIDEO_COLUMNS);
        cur.setNotificationUri(context.getContentResolver(), uri);
        VideoApiClient.fetchSearchEntries(args, new PagedSearchCallback<VideoEntry, PagedResult>(context, uri, cur,cancelSignal) {
            @NonNull
            @Override
            public Object[] buildRow(@NonNull VideoEntry videoEntry) {
                return videoRow(context, videoEntry);
            }
        });
        return cur;
    }

    public Cursor videoSuggestCursor(@NonNull Context context, @NonNull Uri uri, @NonNull String args, @NonNull CancellationSignal cancelSignal) {
        MatrixCursor cur = new MatrixCursor(SUGGEST_COLUMNS);
        cur.setNotificationUri(context.getContentResolver(), uri);
        VideoApiClient.searchVideos(args, new TextSuggestionCallback(context, uri, cur, cancelSignal));
        return cur;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Fills a SUGGEST_COLUMNS cursor from one autocomplete response and notifies the uri; it does
     * not page.
     */
    public static class TextSuggestionCallback implements PageCallback<AutoComplete> {

        public Context context;
        public Uri uri;
        public MatrixCursor cursor;
        public CancellationSignal cancelSignal;

        public TextSuggestionCallback(@NonNull Context context, @NonNull Uri uri, @NonNull MatrixCursor cursor, @NonNull CancellationSignal cancelSignal) {
            this.context = context;
            this.uri = uri;
            this.cursor = cursor;
            this.cancelSignal = cancelSignal;
        }

        @Override
        public void onError(@Nullable AutoComplete item, int paramInt, @Nullable Throwable c) {
        }


        @SuppressLint("NewApi")
        @Override
        public void onSuccess(@Nullable AutoComplete item, int paramInt) {
            // A null response adds no rows but still notifies the uri.
            if (item == null) {
                context.getContentResolver().notifyChange(uri, null);
                return;
            }

            try (Realm realm = AppGraph.getInstance().getTracker()) {
                List<String> suggestions = item.getSuggestions();
                List<String> queries = item.getData();

                // Suggestions and queries are paired by position, and rows stop at the shorter
                // list, e.g. three suggestions and two queries give rows 0 and 1.
                for (int i = 0; i < suggestions.size() && i < queries.size(); i++) {
                    cursor.addRow(new Object[]{i, suggestions.get(i).toString(), queries.get(i).toString()});
                }
                context.getContentResolver().notifyChange(uri, null);
            }
        }
    }

    /**
     * Loads further pages with itself as the callback before publishing, then adds one row per
     * non-null model through buildRow and notifies the uri.
     */
    public abstract static class PagedSearchCallback<Model extends RealmObject & AccountBase, Collection extends Pageable<Collection, Model>> implements PageCallback<Collection> {

        public Context context;
        public Uri uri;
        public MatrixCursor cursor;
        public CancellationSignal cancelSignal;
        /**
         * Counts consecutive failed page loads; paging goes on only while it is below 2, and a 200
         * response resets it.
         */
        public int retryCount = 0;

        public PagedSearchCallback(@NonNull Context context, @NonNull Uri uri, @NonNull MatrixCursor cursor, @NonNull CancellationSignal cancelSignal) {
            this.context = context;
            this.uri = uri;
            this.cursor = cursor;
            this.cancelSignal = cancelSignal;
        }

        @NonNull
        public abstract Object[] buildRow(@NonNull Model entry);

        @Override
        public void onError(@Nullable Collection item, int status, @Nullable Throwable t) {
            // First error moves the count from 0 to 1 and loads the next page, and the second
            // moves it to 2. The third fails the check and calls onSuccess with 400, which cannot
            // page either, so what is loaded gets published. No more pages or a cancel publishes
            // at once, and a null collection publishes nothing.
            if (item != null && item.hasNext() && retryCount < 2 && !cancelSignal.isCanceled()) {
                retryCount++;
                try {
                    item.loadNextPage(this);
                } catch (StackOverflowError error) {
                    // After a stack overflow the loaded items are published, and the count is set
                    // to 5 so later calls cannot page again.
                    onSuccess(item, 400);
                    retryCount = 5;
                }
            } else {
                onSuccess(item, 400);
            }
        }

        @Override
        public void onSuccess(@Nullable Collection item, int paramInt) {
            if (item == null) return;
            List<Model> shows = item.getItems();
            if (shows == null) return;
            // While more pages exist, fewer than 100 items are held, the failure count is below 2
            // and no cancel is requested, the next page is loaded and nothing is published yet.
            if (item.hasNext() && item.size() < 100 && retryCount < 2 && !cancelSignal.isCanceled()) {
                if (paramInt == 200) {
                    retryCount = 0;
                }
                try {
                    item.loadNextPage(this);
                    return;
                } catch (StackOverflowError error) {
                    // fall through and publish what has been loaded so far
                }
            }

            // Rows are added only once paging stops, followed by a single notification.
            try {
                for (Model model : shows) {
                    if (model != null) {
                        cursor.addRow(buildRow(model));
                    }
                }
                context.getContentResolver().notifyChange(uri, null);
            } catch(StackOverflowError error) {

            }
        }
    }
}
