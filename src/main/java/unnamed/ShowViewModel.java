/*
 * Presents one TvShow to data-bound layouts. The constructor builds RxJava Flowables from the
 * Realm-observed show, its videos, downloads and progress, and from the signed-in account. Each
 * stream's doOnNext copies its latest value into a public field and calls notifyPropertyChanged
 * with a CodeTable id. Each @Bindable getter passes its stream to bindStream and then returns the
 * field, so a field keeps its initial value until that stream is subscribed. Action methods pick a
 * video (selectedVideoId, else defaultVideoId), launch a Router route with a Bundle, or call a
 * remote API and report the outcome in a Toast. A countdown to coming-soon and holdback dates runs
 * on refreshTicker, whose period timeRemainingStream narrows as the date nears.
 */
package unnamed;

import io.realm.Realm;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Optional;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Seconds;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calneria.routing.Router;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * bindStream, notifyPropertyChanged and getRouter are not declared here and come from the
 * superclass chain. Most public fields are written only inside the constructor's stream callbacks,
 * so they change on whichever thread those streams deliver on.
 */
public class ShowViewModel extends ShelfHeaderItemModel {
    /**
     * Season number of the default video as text, set by displayNameStream only for entry type 1;
     * it keeps its last value for other types.
     */
    @Nullable
    public String showSlug;
    /**
     * Episode number of the default video, set together with showSlug and under the same entry
     * type 1 condition.
     */
    @Nullable
    public String videoSlug;
    /**
     * Seasons list from seasonsStream; emptyIfNull means it is not null once the stream has
     * emitted.
     */
    @Nullable
    public List<Season> seasons;
    /**
     * Spoken-language names of the show's tracks, deduplicated and sorted by the TreeSet in
     * trackLanguagesStream.
     */
    @Nullable
    public List<String> categories;
    /**
     * Formatted text of the video's duration minus the unfinished progress position; null when
     * there is no unfinished progress.
     */
    @Nullable
    public String remainingTime;
    /**
     * Percentage from progressStream: 0.01 with no progress entry, 100 when complete, otherwise
     * position over duration times 100.
     */
    public float progress;
    /**
     * Three states. TRUE means a non-subscriber can see the video but not play it, FALSE means
     * access is OK, and null means the question does not apply.
     */
    @Nullable
    public Boolean subscriptionRequired;
    /**
     * Parsed key colour, or -1 (the int value of opaque white) when the theme is light, the colour
     * is missing or parsing throws.
     */
    @ColorInt
    public int accentColor;
    /**
     * Latest non-null state from accessStateStream; null until the first emission, so the
     * comparisons in the coming-soon and holdback getters are all false before then.
     */
    public Permission.AccessState availability;
    /**
     * Start date of the free right while the state is AVOD_HOLDBACK, otherwise null.
     */
    public Date holdbackDate;
    /**
     * Start date of the subscription or free right while the state is SVOD_COMING_SOON or
     * AVOD_COMING_SOON, otherwise null.
     */
    public Date comingSoonDate;
    /**
     * Unit that matches timeRemaining. It is written inside the timeRemainingStream map before the
     * matching notify.
     */
    public TimeUnit timeUnit;
    public int timeRemaining;
    /**
     * Show type from contentCategory. isExternalContent treats 1 and isStandardContent treats 0;
     * other values satisfy neither.
     */
    public int contentType;
    public boolean watched;
    /**
     * Progress entry of the merged current video after unmanageOptional. markWatched,
     * markUnwatched and syncWatched mutate this object before sending it.
     */
    public VideoProgress videoProgress;
    /**
     * Id of the observed show, written as a side effect each time showStream emits; markWatched
     * and the default-video fetch read it.
     */
    public long showId;
    @Nullable
    public String showName;
    @Nullable
    public String originalName;
    public boolean hasDownloadRecord;
    /**
     * Rating code of the show's content rating, from slugStream.
     */
    @Nullable
    public String ratingLabel;
    /**
     * True while now is after the simulcast start and before the simulcast end plus the holdback
     * duration.
     */
    public boolean hasUnlimited;
    /**
     * True when the active download reports more than 99 percent.
     */
    public boolean nearlyComplete;
    /**
     * True when the show carries a UserShow record; unfollowShow needs that record's id.
     */
    public boolean followed;
    /**
     * Long synopsis, trimmed; a blank text does not produce a value.
     */
    @Nullable
    public String overview;
    /**
     * Mirrors VideoDownload.isFailed of the active download; false without a download.
     */
    public boolean hasExtras;
    /**
     * Filled by rentalCountStream with the external video's getDuration value, 0 without a video.
     */
    @IntRange(from = 0L)
    public int rentalCount;
    /**
     * Resolution of the active download; openDownloadError sends it as "videoQuality".
     */
    public int videoQuality;
    /**
     * Mean rating of the show; watchProgress and ratingScore use it when the user has no rating of
     * their own.
     */
    @FloatRange(from = 0.0, to = 100.0)
    public float rating;
    /**
     * Key of the active download, sent as "delete" by openDownload. Like videoId and videoQuality,
     * it keeps its last value when the download disappears.
     */
    public String downloadId;
    /**
     * The user's own show rating, or 0 when there is none. The stream keeps an empty Optional in
     * that case, so consumers can tell 0 from no rating.
     */
    @IntRange(from = 0L, to = 100L)
    public int episodeCount;
    /**
     * Video id of the active download, not of the VideoEntry.
     */
    public long videoId;
    /**
     * The user's rating as a float, else the mean rating. No user rating and a mean of 72.5 gives
     * 72.5; a user rating of 80 gives 80.0.
     */
    @FloatRange(from = 0.0, to = 100.0)
    public float watchProgress;
    /**
     * Resource id chosen by RatingIcons.forRating from the same user-or-mean rating as
     * watchProgress.
     */
    @ColorRes
    public int ratingScore;
    public List<RatingDistribution> ratings;
    /**
     * Show name when it is not blank, otherwise the original name.
     */
    @Nullable
    public String title4;
    /**
     * Original name when it is not blank, otherwise the show name: the reverse preference of
     * title4.
     */
    @Nullable
    public String alternateTitle;
    /**
     * True only when the show has a holdback, the simulcast has started, and now is before the end
     * plus the holdback duration.
     */
    public boolean isAvailable;
    /**
     * Value of TvShow.getUserProgress.
     */
    @IntRange(from = 0L)
    public int queuePosition;
    /**
     * Short synopsis of the show as stored on the TvShow, unlike shortSynopsis, which comes from
     * images.
     */
    @Nullable
    public String shortDescription;
    /**
     * Text of the first image in the synopsis image group; longSynopsis takes the last. When the
     * group has a single image, both hold its text.
     */
    @Nullable
    public String shortSynopsis;
    @Nullable
    public String longSynopsis;
    /**
     * First and last texts of the summary image group; mediumSynopsis is the last.
     */
    @Nullable
    public String summary;
    @Nullable
    public String mediumSynopsis;
    @Nullable
    public String tagline;
    @Nullable
    public String creditsLine;
    @Nullable
    public String teaser;
    /**
     * The popup currently open from showMenu or showLanguageMenu. It is dismissed before a new one
     * replaces it, so at most one is open through this field.
     */
    @Nullable
    public PopupMenu menuHelper;
    @Nullable
    public String subtitle4;
    @Nullable
    public String heading;
    @Nullable
    public String footnote;
    /**
     * Names of the show's tags, built by tagsStream; getLanguagesText joins them.
     */
    @Nullable
    public List<String> languages;
    /**
     * Id of the first entry of type 3 that the account may watch; 0 when there is none.
     * playCurrentVideo reads it.
     */
    public long currentVideoId;
    /**
     * Id of the show's type 2 video from externalVideoStream; 0 means none. Every video action
     * tries it before defaultVideoId.
     */
    public long selectedVideoId;
    /**
     * Id of the show's next video entry as loaded from Realm; 0 when unknown.
     */
    public long defaultVideoId;
    /**
     * Id of the latest present video from either the external or the default stream; markWatched
     * creates progress for it when no entry exists.
     */
    public long nextVideoId;
    /**
     * Name of the default video for entry types 1 and 4; null for other types.
     */
    @Nullable
    public String displayName;
    /**
     * Forces a server fetch of the show on the first default-video emission, even when a next
     * video id is already known.
     */
    public boolean firstLoad = true;
    public boolean hasWatchableVideo = false;
    /**
     * Starts true so that play and the language menu are allowed until accessStateStream says
     * otherwise.
     */
    public boolean canAccess = true;
    /**
     * Copied from AppGraph's offline support flag whenever the show type changes.
     */
    public boolean offlineEnabled = false;
    /**
     * Set true by nextVideoStream on its first present video and never set back to false here.
     */
    public boolean hasCurrentVideo = false;
    /**
     * True when the active account is a UserRecord.
     */
    public boolean isSubscriberAccount = false;
    /**
     * The external video can be watched offline and the app has downloads turned on.
     */
    public boolean downloadEnabled = true;
    /**
     * The account holds the "canWatchOffline" permission.
     */
    public boolean watchableOffline = false;
    /**
     * Download percentage of the active download, 0 without one; drawDownloadProgress divides it
     * by 100.
     */
    @FloatRange(from = 0.0, to = 100.0)
    public float percentWatchProgress = 0.0F;
    /**
     * Share of ratings in each score bucket. The "Over" fields take scores strictly above a
     * threshold, the plain fields take scores exactly at it; see ratingsStream.
     */
    public float ratingOver90 = 0.0F;
    public float rating90 = 0.0F;
    public float ratingOver70 = 0.0F;
    public float rating70 = 0.0F;
    public float ratingOver50 = 0.0F;
    public float rating50 = 0.0F;
    public float ratingOver30 = 0.0F;
    public float rating30 = 0.0F;
    public float ratingOver10 = 0.0F;
    public float rating10 = 0.0F;
    /**
     * Reused rectangle that each drawDownloadProgress call overwrites before drawing.
     */
    public RectF progressRect = new RectF();
    /**
     * Emits 0, 1, 2… at the interval in seconds given by tickInterval, on the main thread, with
     * one shared upstream. accessStateStream, holdbackDateStream and comingSoonDateStream
     * re-evaluate on each tick.
     */
    public final Flowable<Long> refreshTicker;
    /**
     * The managed show that showStream observes; getShow returns it as is.
     */
    @NonNull
    public TvShow show;
    /**
     * Passed to VideoEntry.checkAvailabilityAt when the account is not a subscriber.
     */
    public int sourceIndex;
    /**
     * Show type stream; it sets contentType and offlineEnabled and notifies both ids.
     */
    public final Flowable<Integer> contentCategory;
    public final Flowable<Optional<String>> nameStream;
    public final Flowable<Optional<String>> shortNameStream;
    public final Flowable<Optional<String>> slugStream;
    public final Flowable<Boolean> premiumStream;
    public final Flowable<Boolean> subscriberStream;
    public final Flowable<Float> ratingStream;
    public final Flowable<Optional<Integer>> episodeCountStream;
    public final Flowable<Optional<String>> titleStream;
    public final Flowable<Optional<String>> alternateTitleStream;
    public final Flowable<Optional<Date>> simulcastStartStream;
    public final Flowable<Optional<Date>> simulcastEndStream;
    public final Flowable<Boolean> availableStream;
    public final Flowable<Integer> queueStream;
    public final Flowable<Optional<String>> overviewStream;
    /**
     * Most streams below are fields so that getters can hand them to bindStream. Their side
     * effects only run while a subscriber exists.
     */
    public final Flowable<List<Season>> seasonsStream;
    /**
     * Default video of a non-type-1 show, followed live in Realm; it also sets defaultVideoId.
     */
    public final Flowable<Optional<VideoEntry>> defaultVideoStream;
    public final Flowable<Optional<String>> themeStream;
    public final Flowable<Integer> accentStream;
    public final Flowable<Optional<String>> displayNameStream;
    public final Flowable<Float> watchProgressStream;
    public final Flowable<Integer> ratingScoreStream;
    public final Flowable<Boolean> downloadEnabledStream;
    /**
     * The first active download of the external video, unmanaged; it is shared by four derived
     * streams.
     */
    public final Flowable<Optional<VideoDownload>> downloadStream;
    public final Flowable<Boolean> hasDownloadStream;
    public final Flowable<Boolean> nearlyCompleteStream;
    public final Flowable<Float> downloadProgressStream;
    public final Flowable<Boolean> hasExtrasStream;
    public final Flowable<Integer> rentalCountStream;
    public final Flowable<Boolean> watchableOfflineStream;
    public final Flowable<Optional<Boolean>> subscriptionRequiredStream;
    public final Flowable<Optional<VideoEntry>> nextVideoStream;
    public final Flowable<Boolean> watchedStream;
    public final Flowable<Optional<Long>> remainingTimeStream;
    public final Flowable<Float> progressStream;
    public final Flowable<Permission.AccessState> accessStateStream;
    public final Flowable<Optional<Date>> holdbackDateStream;
    public final Flowable<Optional<Date>> comingSoonDateStream;
    public final Flowable<Integer> timeRemainingStream;
    public final Flowable<Boolean> subscriberAccountStream;
    public final Flowable<List<Person>> peopleStream;
    public final Flowable<List<Tag>> tagsStream;
    public final Flowable<List<Genre>> genresStream;
    public final Flowable<Optional<String>> keywordsStream;
    public final Flowable<List<Country>> countriesStream;
    public final Flowable<List<Person>> creditsStream;
    public final Flowable<Optional<String>> descriptionStream;
    public final Flowable<List<String>> trackLanguagesStream;
    public final Flowable<List<Image>> imagesStream;
    public final Flowable<List<ImageInstance>> synopsisImagesStream;
    public final Flowable<Optional<String>> shortSynopsisStream;
    public final Flowable<Optional<String>> longSynopsisStream;
    public final Flowable<List<ImageInstance>> summaryImagesStream;
    public final Flowable<Optional<String>> summaryStream;
    public final Flowable<Optional<String>> mediumSynopsisStream;
    public final Flowable<List<ImageInstance>> headingImagesStream;
    public final Flowable<Optional<String>> headingStream;
    public final Flowable<Optional<String>> footnoteStream;
    public final Flowable<List<ImageInstance>> taglineImagesStream;
    public final Flowable<Optional<String>> taglineStream;
    public final Flowable<Optional<String>> creditsLineStream;
    public final Flowable<List<ImageInstance>> teaserImagesStream;
    public final Flowable<Optional<String>> teaserStream;
    public final Flowable<Optional<String>> subtitleStream;
    public final Flowable<List<RatingDistribution>> ratingsStream;
    /**
     * Whether the show has a type 3 entry available to the account; it also sets currentVideoId.
     */
    public final Flowable<Boolean> watchableVideoStream;

    public ShowViewModel(@NonNull TvShow show) {
        // Uses source index 14, which only reaches checkAvailabilityAt.
        this(show, 14);
    }

    /**
     * Static accessor used from callbacks through ShowViewModel.this.
     */
    public static TvShow showOf(ShowViewModel viewModel) {
        return viewModel.show;
    }

    /**
     * Static accessor so Realm transactions in callbacks read the showId current when they run.
     */
    public static long showIdOf(ShowViewModel viewModel) {
        return viewModel.showId;
    }

    @Bindable
    public String getShortDescription() {
        // Binds the stream that fills shortDescription, not the one named overview.
        bindStream(CodeTable.shortDescription, overviewStream);
        return shortDescription;
    }

    @Bindable
    public boolean isDownloadEnabled() {
        bindStream(CodeTable.downloadEnabled, downloadEnabledStream);
        return downloadEnabled;
    }

    /**
     * Returns false when no video id resolves to a Realm entry or no Router is found; otherwise it
     * opens the download error route and returns true. The bundle mixes the entry's own ids with
     * the download's videoId and videoQuality.
     */
    public boolean openDownloadError(@NonNull View view) {
        long selectedVideoId = this.selectedVideoId;
        // Zero means no selected video. Selected 0 and default 42 looks up 42; selected 7 looks up
        // 7.
        long entryId = selectedVideoId == 0L ? defaultVideoId : selectedVideoId;
        VideoEntry video = RealmRxUtils.findById(VideoEntry.class, entryId);
        if (video == null) {
            return false;
        }
        Router router = getRouter(view.getContext());
        if (router == null) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("slug", video.getSlug());
        bundle.putLong("videoEntryId", video.getId());
        // Download video id captured by downloadStream; 0 if no download was ever seen.
        bundle.putLong("videoId", videoId);
        bundle.putLong("showId", video.getShowId());
        bundle.putInt("videoQuality", videoQuality);
        router.launchRoute("VideoPlayer_download_error", bundle);
        return true;
    }

    @Bindable
    public String getLanguagesText() {
        // Binds tagsStream because that stream fills languages.
        bindStream(CodeTable.languagesText, tagsStream);
        List<String> languages = this.languages;
        // Empty or null gives null, not an empty string. ["Drama", "Anime"] gives "Drama, Anime".
        return languages != null && languages.size() > 0 ? TextUtils.join(", ", this.languages) : null;
    }

    @Bindable
    public boolean canAccess() {
        // canAccess is true only when the latest access state is OK, and it is true before any
        // state arrives.
        bindStream(CodeTable.availability, accessStateStream);
        return canAccess;
    }

    public Flowable<List<Person>> getPeopleStream() {
        return peopleStream;
    }

    @Bindable
    public List<String> getLanguages() {
        bindStream(CodeTable.languages, tagsStream);
        return languages;
    }

    @Bindable
    public boolean isWatchableOffline() {
        bindStream(CodeTable.watchableOffline, watchableOfflineStream);
        return watchableOffline;
    }

    /**
     * Opens the show's item menu anchored on the view. Any earlier popup is dismissed first so
     * only one shows.
     */
    public void showMenu(View view) {
        PopupMenu menuHelper = this.menuHelper;
        if (menuHelper != null) {
            menuHelper.dismiss();
            this.menuHelper = null;
        }
        (this.menuHelper = new PopupMenu(view.getContext(), view)).inflate(R.menu.calneria_list_item_show);
        this.menuHelper.show();
    }

    @Bindable
    public int getRentalCount() {
        bindStream(CodeTable.rentalCount, rentalCountStream);
        return rentalCount;
    }

    @Bindable
    public boolean isSubscriptionRequired() {
        // A null value means the question does not apply and reads as false;
        // hasSubscriptionRequirement separates null from false.
        bindStream(CodeTable.subscriptionRequired, subscriptionRequiredStream);
        Boolean required = subscriptionRequired;
        return required != null ? required.booleanValue() : false;
    }

    @Bindable
    public String getRemainingTime() {
        bindStream(CodeTable.remainingTime, remainingTimeStream);
        return remainingTime;
    }

    @Bindable
    public boolean isExternalContent() {
        bindStream(CodeTable.contentType, contentCategory);
        // Only type 1 counts as external; the same value drives showVideosStream.
        return contentType == 1;
    }

    @Bindable
    public boolean hasDownloadRecord() {
        bindStream(CodeTable.hasDownloadRecord, hasDownloadStream);
        return hasDownloadRecord;
    }

    @Bindable
    public int getQueuePosition() {
        bindStream(CodeTable.queuePosition, queueStream);
        return queuePosition;
    }

    @Bindable
    public boolean hasWatchableVideo() {
        bindStream(CodeTable.hasWatchableVideo, watchableVideoStream);
        return hasWatchableVideo;
    }

    @Bindable
    public VideoEntry getDefaultVideo() {
        bindStream(CodeTable.defaultVideo, defaultVideoStream);
        // Looks up defaultVideoId on every call; with 0, the lookup is made with id 0.
        return RealmRxUtils.unmanage(RealmRxUtils.findById(VideoEntry.class, defaultVideoId));
    }

    @Bindable
    public String getVideoSlug() {
        // Binds displayNameStream because it writes videoSlug and showSlug along with displayName.
        bindStream(CodeTable.displayName, displayNameStream);
        return videoSlug;
    }

    @Bindable
    public boolean hasCurrentVideo() {
        // No stream is bound; the value changes only while nextVideoStream is subscribed
        // elsewhere.
        return hasCurrentVideo;
    }

    @Bindable
    public String getShowSlug() {
        bindStream(CodeTable.displayName, displayNameStream);
        return showSlug;
    }

    @Bindable
    public boolean isFollowed() {
        // followed comes from subscriberStream, which checks for a UserShow record.
        bindStream(CodeTable.followed, subscriberStream);
        return followed;
    }

    @Bindable
    public String getDisplayName() {
        bindStream(CodeTable.displayName, displayNameStream);
        return displayName;
    }

    @Bindable
    public boolean hasExtras() {
        bindStream(CodeTable.hasExtras, hasExtrasStream);
        return hasExtras;
    }

    @Bindable
    @Nullable
    public List<Season> getSeasons() {
        bindStream(CodeTable.seasons, seasonsStream);
        return seasons;
    }

    @Bindable
    public boolean isNearlyComplete() {
        bindStream(CodeTable.nearlyComplete, nearlyCompleteStream);
        return nearlyComplete;
    }

    @Bindable
    public Date getHoldbackDate() {
        bindStream(CodeTable.holdbackDate, holdbackDateStream);
        return holdbackDate;
    }

    @Bindable
    public boolean hasSubscriptionRequirement() {
        bindStream(CodeTable.subscriptionRequired, subscriptionRequiredStream);
        // True whenever subscriptionRequiredStream produced TRUE or FALSE.
        return subscriptionRequired != null;
    }

    @Bindable
    public int getAccentColor() {
        bindStream(CodeTable.accentColor, accentStream);
        return accentColor;
    }

    @Bindable
    public boolean isOfflineEnabled() {
        // contentCategory writes offlineEnabled, so binding it keeps this value current.
        bindStream(CodeTable.contentType, contentCategory);
        return offlineEnabled;
    }

    @Bindable
    public String getCategoriesText() {
        // Binds trackLanguagesStream because it fills categories.
        bindStream(CodeTable.categoriesText, trackLanguagesStream);
        List<String> list = categories;
        // Joins with " & ": ["English", "French"] gives "English & French"; an empty list gives
        // null.
        return list != null && list.size() > 0 ? TextUtils.join(" & ", categories) : null;
    }

    @Bindable
    public boolean isAvailable() {
        bindStream(CodeTable.available, availableStream);
        return isAvailable;
    }

    @Bindable
    public List<String> getCategories() {
        bindStream(CodeTable.categories, trackLanguagesStream);
        return categories;
    }

    @Bindable
    public boolean hasUnlimited() {
        // premiumStream fills hasUnlimited.
        bindStream(CodeTable.hasUnlimited, premiumStream);
        return hasUnlimited;
    }

    @Bindable
    public boolean isSvodComingSoon() {
        bindStream(CodeTable.availability, accessStateStream);
        // Compares the raw state; before any emission availability is null and the result is
        // false.
        return availability == Permission.AccessState.SVOD_COMING_SOON;
    }

    @Bindable
    @Nullable
    public String getSummary() {
        bindStream(CodeTable.summary, summaryStream);
        return summary;
    }

    @Bindable
    public boolean isStandardContent() {
        bindStream(CodeTable.contentType, contentCategory);
        // Type 0 only; any type other than 0 and 1 is neither standard nor external.
        return contentType == 0;
    }

    @Bindable
    @Nullable
    public String getShortSynopsis() {
        bindStream(CodeTable.shortSynopsis, shortSynopsisStream);
        return shortSynopsis;
    }

    @Bindable
    public boolean isSubscriberAccount() {
        bindStream(CodeTable.subscriberAccount, subscriberAccountStream);
        return isSubscriberAccount;
    }

    @Bindable
    @Nullable
    public String getHeading() {
        bindStream(CodeTable.heading, headingStream);
        return heading;
    }

    @Bindable
    public boolean isWatched() {
        bindStream(CodeTable.watched, watchedStream);
        return watched;
    }

    @Bindable
    @Nullable
    public String getTagline() {
        bindStream(CodeTable.tagline, taglineStream);
        return tagline;
    }

    @Bindable
    public String getShowName() {
        bindStream(CodeTable.showName, nameStream);
        return showName;
    }

    @Bindable
    @FloatRange(from = 0.0, to = 100.0)
    public float getPercentWatchProgress() {
        // Bound to the download stream: the value is download percentage, not viewing progress.
        bindStream(CodeTable.percentWatchProgress, downloadProgressStream);
        return percentWatchProgress;
    }

    @Bindable
    public float getProgress() {
        bindStream(CodeTable.progress, progressStream);
        // Also binds nextVideoStream, which must run for mergedVideoStream to carry the current
        // video.
        bindStream(CodeTable.nextVideo, nextVideoStream);
        return progress;
    }

    @Bindable
    public VideoProgress getVideoProgress() {
        // Same stream as getProgress; progressStream is downstream of updateVideoStream, which
        // sets videoProgress.
        bindStream(CodeTable.progress, progressStream);
        return videoProgress;
    }

    @Bindable
    public float getWatchProgress() {
        bindStream(CodeTable.watchProgress, watchProgressStream);
        return watchProgress;
    }

    @Bindable
    @ColorRes
    public int getRatingScore() {
        // Resource id from RatingIcons.forRating, using the user's rating when present.
        bindStream(CodeTable.ratingScore, ratingScoreStream);
        return ratingScore;
    }

    @Bindable
    public List<RatingDistribution> getRatings() {
        bindStream(CodeTable.ratings, ratingsStream);
        return ratings;
    }

    @Bindable
    public String getTitle() {
        // title4 holds the show name, or the original name when the name is blank.
        bindStream(CodeTable.title, titleStream);
        return title4;
    }

    @Bindable
    @NonNull
    public TvShow getShow() {
        // Returns the managed object itself, with no stream binding.
        return show;
    }

    @Bindable
    public int getContentType() {
        bindStream(CodeTable.contentType, contentCategory);
        return contentType;
    }

    @Bindable
    public String getAlternateTitle() {
        bindStream(CodeTable.alternateTitle, alternateTitleStream);
        return alternateTitle;
    }

    public void addToQueue(@NonNull Context context) {
        // Name is read now because the callback runs later and only needs text. Errors toast with
        // duration 1 (Toast.LENGTH_LONG), success with 0 (Toast.LENGTH_SHORT).
        String name = show.getName();
        // Adds the show to the named playlist "SMART PLAYLIST"; removeFromQueue uses the same
        // name.
        PlaylistApi.addShow(show.getId(), "SMART PLAYLIST", new PageCallback<TvShow>() {
            @Override
            public void onError(@Nullable TvShow result, int code, @Nullable Throwable error) {
                Toast.makeText(context.getApplicationContext(),
                        context.getString(R.string.calneria_show_view_model_added_to_my_queue_error, name), 1).show();
            }

            @Override
            public void onSuccess(@Nullable TvShow result, int code) {
                Toast.makeText(context.getApplicationContext(),
                        context.getString(R.string.calneria_show_view_model_added_to_my_queue_success, name), 0).show();
            }
        });
    }

    @Bindable
    public String getOverview() {
        // Binds descriptionStream, which holds the trimmed long synopsis.
        bindStream(CodeTable.overview, descriptionStream);
        return overview;
    }

    public void followShow(@NonNull Context context) {
        // Read before the account check because both branches toast with it.
        String name = show.getName();
        // Without an active account, no request is made and a toast asks the user to log in.
        if (AccountApi.getActiveAccount() == null) {
            Toast.makeText(context.getApplicationContext(),
                    context.getString(R.string.calneria_show_login_to_add_to_my_shows, name), 1).show();
        } else {
            // Slug is captured now for the analytics event sent on success.
            String slug = show.getSlug();
            FollowApi.follow(show.getId(), new PageCallback<UserShow>() {
                @Override
                public void onSuccess(@Nullable UserShow result, int code) {
                    // Event properties: category "Shows" and the show slug, under the event name
                    // "Show Followed".
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("category", "Shows");
                    map.put("slug", slug);
                    Analytics2.trackEvent("Show Followed", map);
                    Toast.makeText(context.getApplicationContext(),
                            context.getString(R.string.calneria_show_view_model_add_to_my_shows_success,
                                    showOf(ShowViewModel.this).getName()), 0)
                            .show();
                }

                @Override
                public void onError(@Nullable UserShow result, int code, @Nullable Throwable error) {
                    Toast.makeText(context.getApplicationContext(),
                            context.getString(R.string.calneria_show_view_model_add_to_my_shows_error,
                                    showOf(ShowViewModel.this).getName()), 1)
                            .show();
                }
            });
        }
    }

    @Bindable
    @Nullable
    public String getMediumSynopsis() {
        bindStream(CodeTable.mediumSynopsis, mediumSynopsisStream);
        return mediumSynopsis;
    }

    /**
     * Same lookup and return rules as openDownloadError. It sends downloadId under "delete" and
     * opens the download route.
     */
    public boolean openDownload(@NonNull View view) {
        long selectedVideoId = this.selectedVideoId;
        long entryId = selectedVideoId == 0L ? defaultVideoId : selectedVideoId;
        VideoEntry video = RealmRxUtils.findById(VideoEntry.class, entryId);
        if (video == null) {
            return false;
        }
        Router router = getRouter(view.getContext());
        if (router == null) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("slug", video.getSlug());
        bundle.putLong("videoEntryId", video.getId());
        bundle.putLong("showId", video.getShowId());
        // May be null when no active download was seen.
        bundle.putString("delete", downloadId);
        router.launchRoute("VideoPlayer_download", bundle);
        return true;
    }

    @Bindable
    @Nullable
    public String getLongSynopsis() {
        bindStream(CodeTable.longSynopsis, longSynopsisStream);
        return longSynopsis;
    }

    /**
     * Same lookup as openDownload, but it returns nothing and picks the route from the account's
     * offline permission.
     */
    public void onDownloadClick(@NonNull View view) {
        long selectedVideoId = this.selectedVideoId;
        long entryId = selectedVideoId == 0L ? defaultVideoId : selectedVideoId;
        VideoEntry video = RealmRxUtils.findById(VideoEntry.class, entryId);
        if (video == null) {
            return;
        }
        Router router = getRouter(view.getContext());
        if (router == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("slug", video.getSlug());
        bundle.putLong("videoEntryId", video.getId());
        bundle.putLong("showId", video.getShowId());
        // isWatchableOffline also binds watchableOfflineStream, so the value reflects the account
        // once that stream has run.
        if (isWatchableOffline()) {
            router.launchRoute("VideoPlayer_download", bundle);
        } else {
            router.launchRoute("VideoPlayer_download_unavailable", bundle);
        }
    }

    @Bindable
    @Nullable
    public String getFootnote() {
        bindStream(CodeTable.footnote, footnoteStream);
        return footnote;
    }

    /**
     * Marks the current progress entry watched and sends it, ignoring the result. Does nothing
     * without an entry.
     */
    public void syncWatched() {
        VideoProgress progressEntry = getVideoProgress();
        if (progressEntry != null) {
            // Marked complete before the call so the isComplete argument sent is true.
            progressEntry.setComplete(true);
            // Both callbacks are empty, so the cached show's next video is left as is, unlike
            // markWatched.
            ProgressApi.updateProgress(progressEntry.getId(), progressEntry.getLanguageId(), progressEntry.getPosition(),
                    progressEntry.isComplete(), new PageCallback<VideoProgress>() {
                @Override
                public void onSuccess(@Nullable VideoProgress result, int code) {}

                @Override
                public void onError(@Nullable VideoProgress result, int code, @Nullable Throwable error) {}
            });
        }
    }

    public Flowable<Optional<VideoEntry>> getDefaultVideoStream() {
        return defaultVideoStream;
    }

    @Bindable
    @Nullable
    public String getCreditsLine() {
        bindStream(CodeTable.creditsLine, creditsLineStream);
        return creditsLine;
    }

    public void markWatched() {
        // getVideoProgress also binds progressStream.
        VideoProgress progressEntry = getVideoProgress();
        if (progressEntry != null) {
            // Mutates the object held in videoProgress before sending it.
            progressEntry.setComplete(true);
            ProgressApi.updateProgress(progressEntry.getId(), progressEntry.getLanguageId(), progressEntry.getPosition(),
                    progressEntry.isComplete(), new PageCallback<VideoProgress>() {
                @Override
                public void onSuccess(@Nullable VideoProgress result, int code) {
                    // Realm instance from AppGraph, closed by try-with-resources after the
                    // transaction.
                    try (Realm realm = AppGraph.getInstance().getTracker()) {
                        realm.executeTransaction(transactionRealm -> {
                            // showIdOf reads the field when the callback runs, not when the
                            // request started.
                            TvShow cachedShow = RealmRxUtils.findById(TvShow.class, showIdOf(ShowViewModel.this));
                            if (cachedShow != null) {
                                cachedShow.setNextVideoEntryId(null);
                            }
                        });
                    }
                }

                @Override
                public void onError(@Nullable VideoProgress result, int code, @Nullable Throwable error) {}
            });
        } else {
            // With no progress entry, creates one for nextVideoId with no language, position 0 and
            // complete true; success clears the next video the same way.
            ProgressApi.createProgress(getNextVideoId(), null, 0L, true, new PageCallback<VideoProgress>() {
                @Override
                public void onSuccess(@Nullable VideoProgress result, int code) {
                    try (Realm realm = AppGraph.getInstance().getTracker()) {
                        realm.executeTransaction(transactionRealm -> {
                            TvShow cachedShow = RealmRxUtils.findById(TvShow.class, showIdOf(ShowViewModel.this));
                            if (cachedShow != null) {
                                cachedShow.setNextVideoEntryId(null);
                            }
                        });
                    }
                }

                @Override
                public void onError(@Nullable VideoProgress result, int code, @Nullable Throwable error) {}
            });
        }
    }

    @Bindable
    public String getRatingLabel() {
        // ratingLabel comes from slugStream, which maps the content rating to its code.
        bindStream(CodeTable.ratingLabel, slugStream);
        return ratingLabel;
    }

    public void markShowUnwatched(@NonNull Context context) {
        // Name is captured for the toasts. The false flag requests the unwatched state;
        // markShowWatched sends true.
        String name = show.getName();
        PageLoader2.loadShowWithFlag(show.getId(), false, new PageCallback<TvShow>() {
            @Override
            public void onError(@Nullable TvShow result, int code, @Nullable Throwable error) {
                Toast.makeText(context.getApplicationContext(),
                        context.getString(R.string.calneria_show_view_model_marked_as_unwatched_error, name), 1).show();
            }

            @Override
            public void onSuccess(@Nullable TvShow result, int code) {
                Toast.makeText(context.getApplicationContext(),
                        context.getString(R.string.calneria_show_view_model_marked_as_unwatched_success, name), 0).show();
            }
        });
    }

    @Bindable
    public Date getComingSoonDate() {
        bindStream(CodeTable.comingSoonDate, comingSoonDateStream);
        return comingSoonDate;
    }

    @Bindable
    public TimeUnit getTimeUnit() {
        // Bound to timeRemainingStream, whose map sets timeUnit before the notify.
        bindStream(CodeTable.timeRemaining, timeRemainingStream);
        return timeUnit;
    }

    public void markShowWatched(@NonNull Context context) {
        String name = show.getName();
        // Same as markShowUnwatched with the flag true and the watched toast strings.
        PageLoader2.loadShowWithFlag(show.getId(), true, new PageCallback<TvShow>() {
            @Override
            public void onError(@Nullable TvShow result, int code, @Nullable Throwable error) {
                Toast.makeText(context.getApplicationContext(),
                        context.getString(R.string.calneria_show_view_model_marked_as_watched_error, name), 1).show();
            }

            @Override
            public void onSuccess(@Nullable TvShow result, int code) {
                Toast.makeText(context.getApplicationContext(),
                        context.getString(R.string.calneria_show_view_model_marked_as_watched_success, name), 0).show();
            }
        });
    }

    @Bindable
    public float getRating10() {
        // Bucket fields are filled by ratingsStream, so each bucket getter binds it.
        bindStream(CodeTable.ratings, ratingsStream);
        return rating10;
    }

    @Bindable
    public int getTimeRemaining() {
        // Count in timeUnit; the two change together.
        bindStream(CodeTable.timeRemaining, timeRemainingStream);
        return timeRemaining;
    }

    /**
     * Opens the show screen with the show's slug and id; nothing happens when no Router is found.
     */
    public void openShow(Context context) {
        Router router = getRouter(context);
        if (router == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("slug", show.getSlug());
        bundle.putLong("id", show.getId());
        router.launchRoute("Shows_view", bundle);
    }

    @Bindable
    public float getRatingOver90() {
        bindStream(CodeTable.ratings, ratingsStream);
        return ratingOver90;
    }

    @Bindable
    public int getEpisodeCount() {
        bindStream(CodeTable.episodeCount, episodeCountStream);
        // episodeCount holds the user's own rating or 0, see episodeCountStream.
        return episodeCount;
    }

    /**
     * Like onDownloadClick, with "showOptions" true in the bundle, and returns true once a route
     * is launched.
     */
    public boolean openDownloadOptions(@NonNull View view) {
        long selectedVideoId = this.selectedVideoId;
        long entryId = selectedVideoId == 0L ? defaultVideoId : selectedVideoId;
        VideoEntry video = RealmRxUtils.findById(VideoEntry.class, entryId);
        if (video == null) {
            return false;
        }
        Router router = getRouter(view.getContext());
        if (router == null) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("slug", video.getSlug());
        bundle.putLong("videoEntryId", video.getId());
        bundle.putLong("showId", video.getShowId());
        bundle.putBoolean("showOptions", true);
        if (isWatchableOffline()) {
            router.launchRoute("VideoPlayer_download", bundle);
        } else {
            router.launchRoute("VideoPlayer_download_unavailable", bundle);
        }
        return true;
    }

    @Bindable
    public float getRatingOver10() {
        bindStream(CodeTable.ratings, ratingsStream);
        return ratingOver10;
    }

    @Bindable
    public long getNextVideoId() {
        bindStream(CodeTable.nextVideo, nextVideoStream);
        // nextVideoId is also the target of markWatched when no progress exists.
        return nextVideoId;
    }

    /**
     * Draws download progress onto the host's canvas. Disabled hosts draw nothing, and hosts that
     * are neither TextView nor View draw nothing.
     */
    public void drawDownloadProgress(@NonNull OverlayLayer host, @NonNull Canvas canvas, boolean enabled) {
        // Read before the enabled check, so bindStream is called even when drawing is skipped.
        float percent = getPercentWatchProgress();
        if (!enabled) {
            return;
        }
        if (host instanceof TextView) {
            TextView view = (TextView) host;
            // Centers the progress over the top compound drawable
            Rect bounds = view.getCompoundDrawables()[1].getBounds();
            // Width 200, paddings 10 and 10, drawable width 48, drawable padding 8: offset = (200
            // − 10 − 10 − 48 − 16) / 2 = 58.
            float offset = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() - bounds.width()
                    - view.getCompoundDrawablePadding() * 2) / 2.0F;
            // With the numbers above: left 68, right 68 + 8 + 48 = 124, top at the top padding,
            // height the drawable height plus the drawable padding.
            progressRect.set(view.getPaddingLeft() + offset, view.getPaddingTop(),
                    view.getPaddingLeft() + offset + view.getCompoundDrawablePadding() + bounds.width(),
                    view.getPaddingTop() + bounds.height() + view.getCompoundDrawablePadding());
            // Fraction from 0 to 1: 45 percent becomes 0.45.
            DrawableUtils.drawProgress(canvas, progressRect, DrawableUtils.ScaleMode.AspectFit, percent / 100.0F);
        } else if (host instanceof View) {
            View view = (View) host;
            // Other views use their whole padded measured area.
            progressRect.set(view.getPaddingLeft(), view.getPaddingTop(), view.getMeasuredWidth() - view.getPaddingRight(),
                    view.getMeasuredHeight() - view.getPaddingBottom());
            DrawableUtils.drawProgress(canvas, progressRect, DrawableUtils.ScaleMode.AspectFit, percent / 100.0F);
        }
    }

    @Bindable
    public float getRating30() {
        bindStream(CodeTable.ratings, ratingsStream);
        return rating30;
    }

    @Bindable
    public String getTeaser() {
        bindStream(CodeTable.teaser, teaserStream);
        return teaser;
    }

    public boolean onSynopsisLongClick(Context context) {
        openSynopsis(context);
        // Returns true so the long click is consumed after the synopsis opens.
        return true;
    }

    @Bindable
    public float getRatingOver30() {
        bindStream(CodeTable.ratings, ratingsStream);
        return ratingOver30;
    }

    @Bindable
    public String getSubtitle() {
        bindStream(CodeTable.subtitle, subtitleStream);
        // subtitle4 is the last text in the teaser image group.
        return subtitle4;
    }

    public void playCurrentVideo(Context context) {
        // Uses the watchable type 3 entry from watchableVideoStream, not the selected or default
        // video.
        long currentVideoId = this.currentVideoId;
        if (currentVideoId == 0L) {
            return;
        }
        VideoEntry video = RealmRxUtils.findById(VideoEntry.class, currentVideoId);
        if (video == null) {
            return;
        }
        Router router = getRouter(context);
        if (router == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("slug", video.getSlug());
        bundle.putLong("videoEntryId", video.getId());
        // No access check is made here, unlike play.
        router.launchRoute("VideoPlayer_view", bundle);
    }

    @Bindable
    public float getRating50() {
        bindStream(CodeTable.ratings, ratingsStream);
        return rating50;
    }

    @Bindable
    public String getOriginalName() {
        // originalName comes from shortNameStream.
        bindStream(CodeTable.originalName, shortNameStream);
        return originalName;
    }

    /**
     * Opens the rating screen for the show with slug and id.
     */
    public void openRating(Context context) {
        Router router = getRouter(context);
        if (router == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("slug", show.getSlug());
        bundle.putLong("id", show.getId());
        router.launchRoute("Shows_view_rating", bundle);
    }

    @Bindable
    public float getRatingOver50() {
        bindStream(CodeTable.ratings, ratingsStream);
        return ratingOver50;
    }

    @Bindable
    public boolean isAccessible() {
        bindStream(CodeTable.availability, accessStateStream);
        // True before any state too only if availability is set; while it is null, null !=
        // NOT_AVAILABLE gives true.
        return availability != Permission.AccessState.NOT_AVAILABLE;
    }

    /**
     * Opens the synopsis screen with slug and id; onSynopsisLongClick routes here.
     */
    public void openSynopsis(Context context) {
        Router router = getRouter(context);
        if (router == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("slug", show.getSlug());
        bundle.putLong("id", show.getId());
        router.launchRoute("Shows_view_synopsis", bundle);
    }

    @Bindable
    public float getRating70() {
        bindStream(CodeTable.ratings, ratingsStream);
        return rating70;
    }

    @Bindable
    public boolean isAvodComingSoon() {
        bindStream(CodeTable.availability, accessStateStream);
        // AVOD_COMING_SOON only; isComingSoon combines it with the subscription variant.
        return availability == Permission.AccessState.AVOD_COMING_SOON;
    }

    /**
     * Opens the player for the selected video, else the default one.
     */
    public void play(Context context) {
        // With no video id at all, nothing happens, not even the subscription route.
        if (this.selectedVideoId == 0L && defaultVideoId == 0L) {
            return;
        }
        Router router = getRouter(context);
        if (router == null) {
            return;
        }
        // When access is not OK, the subscription screen opens instead, before any Realm lookup.
        if (!canAccess) {
            router.launchRoute("Subscriptions_subscribe", null);
            return;
        }
        long selectedVideoId = this.selectedVideoId;
        long entryId = selectedVideoId == 0L ? defaultVideoId : selectedVideoId;
        VideoEntry video = RealmRxUtils.findById(VideoEntry.class, entryId);
        if (video == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("slug", video.getSlug());
        bundle.putLong("videoEntryId", video.getId());
        // The player bundle carries slug and entry id only; showLanguageMenu also adds subtitles.
        router.launchRoute("VideoPlayer_view", bundle);
    }

    @Bindable
    public float getRatingOver70() {
        bindStream(CodeTable.ratings, ratingsStream);
        return ratingOver70;
    }

    /**
     * Builds and shows a popup listing each language version of the video. It returns false when
     * no video or version list is found, and true once shown.
     */
    public boolean showLanguageMenu(View view) {
        PopupMenu menuHelper = this.menuHelper;
        if (menuHelper != null) {
            menuHelper.dismiss();
            this.menuHelper = null;
        }
        // A new popup replaces the old one before the checks, so an early false return leaves an
        // unshown popup in menuHelper.
        Menu menu = (this.menuHelper = new PopupMenu(view.getContext(), view)).getMenu();
        if (this.selectedVideoId == 0L && defaultVideoId == 0L) {
            return false;
        }
        long selectedVideoId = this.selectedVideoId;
        long entryId = selectedVideoId == 0L ? defaultVideoId : selectedVideoId;
        VideoEntry video = RealmRxUtils.findById(VideoEntry.class, entryId);
        if (video == null) {
            return false;
        }
        List<ContentEntry> versions = video.getVideoList();
        if (versions != null && versions.size() > 0) {
            String slug = video.getSlug();
            long videoEntryId = video.getId();
            // Without an active session, every version is listed as locked.
            BaseAccount account = AccountApi.getActiveSession();
            // Only added items advance order, so versions without a language leave no gap.
            int order = 0;
            for (ContentEntry version : versions) {
                boolean available = account != null && version.hasPermission(account.getPermissions());
                Language language = version.getLanguage();
                if (language == null) {
                    continue;
                }
                // Locked versions get item id 0 and lead to the subscription screen
                menu.add(0, available ? (int) language.getId() : 0, order,
                        view.getContext()
                        .getString(available ? R.string.calneria_video_entry_watch_in_language
                        : R.string.calneria_video_entry_watch_in_language_premium, language.getName()));
                order++;
            }
            // Items are re-read at click time against canAccess, which may have changed since the
            // menu was built.
            this.menuHelper.setOnMenuItemClickListener(item -> {
                Router router = getRouter(view.getContext());
                if (router == null) {
                    return false;
                }
                // Item id 3 looks up Language 3 and sends its code as "subtitles"; id 0 or no
                // access opens the subscription screen.
                if (canAccess && item.getItemId() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("slug", slug);
                    bundle.putLong("videoEntryId", videoEntryId);
                    Language selected = RealmRxUtils.findById(Language.class, (long) item.getItemId());
                    // When the language is gone from Realm, the player opens without a subtitle
                    // code.
                    if (selected != null) {
                        bundle.putString("subtitles", selected.getCode());
                    }
                    router.launchRoute("VideoPlayer_view", bundle);
                    return true;
                }
                router.launchRoute("Subscriptions_subscribe", null);
                return true;
            });
            // Clears the field only if the dismissed popup is still the current one, so a newer
            // popup is not forgotten.
            this.menuHelper.setOnDismissListener(dismissed -> {
                if (this.menuHelper == dismissed) {
                    this.menuHelper = null;
                }
            });
            this.menuHelper.show();
            return true;
        }
        return false;
    }

    @Bindable
    public float getRating90() {
        bindStream(CodeTable.ratings, ratingsStream);
        return rating90;
    }

    @Bindable
    public boolean isAvodHoldback() {
        bindStream(CodeTable.availability, accessStateStream);
        // AVOD_HOLDBACK is also the state that makes holdbackDateStream emit a date.
        return availability == Permission.AccessState.AVOD_HOLDBACK;
    }

    public void removeFromQueue(@NonNull Context context) {
        String name = show.getName();
        // Removes the show from the same "SMART PLAYLIST" that addToQueue adds to.
        PlaylistApi.removeShow(show.getId(), "SMART PLAYLIST", new PageCallback<TvShow>() {
            @Override
            public void onError(@Nullable TvShow result, int code, @Nullable Throwable error) {
                Toast.makeText(context.getApplicationContext(),
                        context.getString(R.string.calneria_show_view_model_removed_from_my_queue_error, name), 1).show();
            }

            @Override
            public void onSuccess(@Nullable TvShow result, int code) {
                Toast.makeText(context.getApplicationContext(),
                        context.getString(R.string.calneria_show_view_model_removed_from_my_queue_success, name), 0).show();
            }
        });
    }

    @Bindable
    public float getRating() {
        bindStream(CodeTable.rating, ratingStream);
        // Mean rating of the show from ratingStream.
        return rating;
    }

    public void unfollowShow(@NonNull Context context) {
        // Unfollowing needs the id of the existing UserShow; without it the method returns with no
        // toast.
        UserShow follow = show.getUserShow();
        if (follow == null) {
            return;
        }
        String slug = show.getSlug();
        String name = show.getName();
        FollowApi.unfollow(follow.getId(), new PageCallback<UserShow>() {
            @Override
            public void onSuccess(@Nullable UserShow result, int code) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("category", "Shows");
                map.put("slug", slug);
                // Sends the same properties as followShow under "Show Unfollowed".
                Analytics2.trackEvent("Show Unfollowed", map);
                Toast.makeText(context.getApplicationContext(),
                        context.getString(R.string.calneria_show_view_model_removed_from_my_shows_success, name), 0).show();
            }

            @Override
            public void onError(@Nullable UserShow result, int code, @Nullable Throwable error) {
                Toast.makeText(context.getApplicationContext(),
                        context.getString(R.string.calneria_show_view_model_removed_from_my_shows_error, name), 1).show();
            }
        });
    }

    /**
     * Builds every stream from the shared showStream. Streams that others derive from are shared,
     * and their order matters because later streams read earlier ones as fields.
     */
    public ShowViewModel(@NonNull TvShow show, int sourceIndex) {
        // Interval in seconds at which the countdown is refreshed; narrowed as the target date approaches
        BehaviorSubject<Long> tickInterval = BehaviorSubject.createDefault(86400L);
        // distinctUntilChanged keeps a repeated interval from restarting the timer. switchMap
        // restarts Flowable.interval with delay 0, so a tick fires at once whenever the interval
        // changes.
        refreshTicker = tickInterval.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged().switchMap(interval -> Flowable.interval(0L, interval, TimeUnit.SECONDS).onBackpressureLatest())
                .observeOn(AndroidSchedulers.mainThread()).compose(RealmRxUtils.shareLatest());
        this.show = show;
        this.sourceIndex = sourceIndex;
        // Emits only present shows and records showId each time. shareLatest keeps one Realm
        // observation for all derived streams.
        Flowable<TvShow> showStream = RealmRxUtils.observeRealmValue(show)
                .doOnNext(value -> RealmRxUtils.consumeIfPresent(value, tvShow -> showId = tvShow.getId()))
                .compose(RealmRxUtils.shareLatest()).filter(RealmRxUtils::isPresent).map(Optional::get);
        // Re-reads AppGraph's offline support whenever the show type changes, then notifies both
        // fields.
        contentCategory = showStream.map(TvShow::getShowType).distinctUntilChanged().doOnNext(type -> {
            contentType = type;
            offlineEnabled = AppGraph.getInstance().isOfflineSupport();
            notifyPropertyChanged(CodeTable.contentType);
            notifyPropertyChanged(CodeTable.offlineEnabled);
        });
        nameStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getName())).distinctUntilChanged().doOnNext(value -> {
            showName = value.orElse(null);
            notifyPropertyChanged(CodeTable.showName);
        });
        shortNameStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getOriginalName())).distinctUntilChanged().doOnNext(value -> {
            originalName = value.orElse(null);
            notifyPropertyChanged(CodeTable.originalName);
        });
        // An absent rating maps through the null supplier to an empty value.
        slugStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getRating()))
                .map(value -> RealmRxUtils.applyOptionalOrElse(value, Rating::getRatingCode, RealmRxUtils.getNullSupplier())).distinctUntilChanged()
                .doOnNext(value -> {
            ratingLabel = value.orElse(null);
            notifyPropertyChanged(CodeTable.ratingLabel);
        });
        premiumStream = showStream.map(tvShow -> {
            Holdback holdback = tvShow.getSimulcastHoldback();
            // Both dates are needed; a missing start or end makes the flag false.
            boolean started = tvShow.getSimulcastStartDate() != null && ServerConfig.getCurrentDate().after(tvShow.getSimulcastStartDate());
            // End 1,000 ms with holdback 500 ms: now must be before 1,500 ms. Without a holdback,
            // the end itself is used.
            boolean notEnded = tvShow.getSimulcastEndDate() != null
                    && ServerConfig.getCurrentDate().before(new Date(tvShow.getSimulcastEndDate().getTime()
                    + (holdback != null ? holdback.getDuration() : 0L)));
            return started && notEnded;
        }).distinctUntilChanged().doOnNext(unlimited -> {
            hasUnlimited = unlimited;
            notifyPropertyChanged(CodeTable.hasUnlimited);
        });
        // followed flips when the show gains or loses its UserShow record.
        subscriberStream = showStream.map(tvShow -> tvShow.getUserShow() != null).distinctUntilChanged().doOnNext(isFollowed -> {
            followed = isFollowed;
            notifyPropertyChanged(CodeTable.followed);
        });
        ratingStream = showStream.map(TvShow::getMeanRating).distinctUntilChanged().doOnNext(value -> {
            rating = value;
            notifyPropertyChanged(CodeTable.rating);
        });
        // switchMap onto observeValue re-emits when the rating object itself changes, not only
        // when the show does.
        episodeCountStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getUserShowRating())).switchMap(RealmRxUtils::observeValue)
                .map(value -> RealmRxUtils.applyOptionalOrElse(value, UserShowRating::getRating, RealmRxUtils.getNullSupplier())).distinctUntilChanged()
                .doOnNext(value -> {
            // Empty becomes 0 in the field, while the stream keeps the empty Optional for
            // watchProgressStream and ratingScoreStream.
            episodeCount = value.orElse(0);
            notifyPropertyChanged(CodeTable.episodeCount);
        });
        // Name "  " with original name "X" gives "X"; both null gives an empty Optional and a null
        // title4.
        titleStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getName() != null && tvShow.getName().trim().length() > 0
                ? tvShow.getName()
                : tvShow.getOriginalName())).distinctUntilChanged().doOnNext(value -> {
            title4 = value.orElse(null);
            notifyPropertyChanged(CodeTable.title);
        });
        alternateTitleStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getOriginalName() != null
                && tvShow.getOriginalName().trim().length() > 0
                ? tvShow.getOriginalName()
                : tvShow.getName())).distinctUntilChanged().doOnNext(value -> {
            alternateTitle = value.orElse(null);
            notifyPropertyChanged(CodeTable.alternateTitle);
        });
        // These two are not bound by any getter; they feed availableStream.
        simulcastStartStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getSimulcastStartDate())).distinctUntilChanged();
        simulcastEndStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getSimulcastEndDate())).distinctUntilChanged();
        // The current time is read only when a date value emits; no ticker feeds this stream.
        availableStream = Flowable.combineLatest(showStream.map(tvShow -> tvShow.getSimulcastHoldback() != null).distinctUntilChanged(),
                simulcastStartStream.map(value -> RealmRxUtils.applyOrElse(value, date -> ServerConfig.getCurrentDate().after(date),
                        RealmRxUtils.getFalseSupplier())).distinctUntilChanged(),
                simulcastEndStream.map(value -> RealmRxUtils.applyOrElse(value, date -> {
                    // Reads the holdback from the current show at evaluation time rather than from
                    // the emitted value.
                    Holdback holdback = getShow().getSimulcastHoldback();
                    return ServerConfig.getCurrentDate().getTime() < date.getTime() + (holdback != null ? holdback.getDuration() : 0L);
                }, RealmRxUtils.getFalseSupplier())).distinctUntilChanged(),
                (hasHoldback, started, notEnded) -> hasHoldback && started && notEnded).distinctUntilChanged().doOnNext(available -> {
            isAvailable = available;
            notifyPropertyChanged(CodeTable.available);
        });
        queueStream = showStream.map(TvShow::getUserProgress).distinctUntilChanged().doOnNext(position -> {
            queuePosition = position;
            notifyPropertyChanged(CodeTable.queuePosition);
        });
        overviewStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getShortSynopsis())).distinctUntilChanged().doOnNext(value -> {
            shortDescription = value.orElse(null);
            notifyPropertyChanged(CodeTable.shortDescription);
        });
        // Re-emits only when the list is not equal to the previous one.
        seasonsStream = showStream.map(tvShow -> RealmRxUtils.emptyIfNull(tvShow.getSeasonsJson())).distinctUntilChanged().doOnNext(list -> {
            seasons = list;
            notifyPropertyChanged(CodeTable.seasons);
        });
        // Type 1 shows never reach this stream; their video comes from externalVideoStream.
        // Distinct by the id value, so repeated show emissions with the same next id do nothing.
        defaultVideoStream = showStream.filter(tvShow -> 1 != tvShow.getShowType())
                .map(tvShow -> Optional.ofNullable(tvShow.getNextVideoEntryId()))
                .distinctUntilChanged(value -> RealmRxUtils.applyOrElse(value, ShowViewModel::passId, RealmRxUtils.getNullSupplier()))
                .observeOn(AndroidSchedulers.mainThread()).switchMap(value -> Flowable.<Optional<VideoEntry>>create(emitter -> {
            // Fetches the show from the server once, and whenever no default video is known yet
            if (!value.isPresent() || firstLoad) {
                firstLoad = false;
                // SingleItemObserver receives the emitter, so when the id is absent any emission
                // comes from that observer.
                VideoApiClient.fetchShow(showId, new SingleItemObserver(this, emitter));
            }
            RealmRxUtils.consumeIfPresent(value, entryId -> {
                try (Realm realm = AppGraph.getInstance().getTracker()) {
                    // Realm is queried on the main thread after observeOn; the entry is emitted
                    // and the inner Flowable completes before the Realm closes.
                    emitter.onNext(Optional.ofNullable((VideoEntry) realm.where(VideoEntry.class).equalTo("id", entryId).findFirst()));
                    emitter.onComplete();
                }
            });
        }, BackpressureStrategy.LATEST)).switchMap(RealmRxUtils::observeValue).doOnNext(value -> {
            // An absent video resets defaultVideoId to 0, so actions fall back to no video.
            RealmRxUtils.consumeOrRun(value, video -> defaultVideoId = video.getId(), () -> defaultVideoId = 0L);
            notifyPropertyChanged(CodeTable.defaultVideo);
        }).compose(RealmRxUtils.shareLatest());
        // An absent theme becomes the lower-cased Dark name; a present one is trimmed and
        // lower-cased.
        themeStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getColourTheme()))
                .map(value -> RealmRxUtils.applyOptionalOrElse(value, text -> text.trim().length() > 0 ? text.trim().toLowerCase() : null,
                () -> TvShow.Theme.Dark.name().toLowerCase()));
        // The key colour is trimmed and lower-cased. withLatestFrom makes the accent wait until
        // themeStream has emitted once.
        accentStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getKeyColour()))
                .map(value -> RealmRxUtils.applyOptionalOrElse(value, text -> text.trim().length() > 0 ? text.trim().toLowerCase() : null,
                        RealmRxUtils.getNullSupplier()))
                .withLatestFrom(themeStream,
                (color, theme) -> RealmRxUtils.applyOptionalOrElse(theme, text -> TvShow.Theme.Light.name().toLowerCase().equals(text),
                        RealmRxUtils.getFalseSupplier())
                .flatMap(isLight -> isLight.booleanValue() ? Optional.empty() : color)).map(value -> {
            try {
                // "#ff8800" parses to a colour int; a text parseColor rejects throws and yields
                // -1.
                return RealmRxUtils.applyOrElse(value, Color::parseColor, () -> -1);
            } catch (IllegalArgumentException e) {
                return -1;
            }
        }).doOnNext(color -> {
            accentColor = color;
            notifyPropertyChanged(CodeTable.accentColor);
        });
        // Only present default videos pass. Type 1 sets both slugs and names the episode, type 4
        // gives the name only, other types give null.
        displayNameStream = defaultVideoStream.filter(RealmRxUtils::isPresent).map(value -> RealmRxUtils.applyOptionalOrElse(value, video -> {
            if (1L == video.getVideoEntryType().getId()) {
                showSlug = String.valueOf(video.getSeason().getSeasonNumber());
                videoSlug = video.getEpisodeNumber();
                return video.getName();
            }
            if (4L == video.getVideoEntryType().getId()) {
                return video.getName();
            }
            return null;
        }, RealmRxUtils.getNullSupplier())).doOnNext(value -> {
            displayName = value.orElse(null);
            notifyPropertyChanged(CodeTable.displayName);
            notifyPropertyChanged(CodeTable.showSlug);
            notifyPropertyChanged(CodeTable.videoSlug);
        });
        // combineLatest needs both streams to have emitted. A present user rating wins, else the
        // mean rating is used.
        watchProgressStream = Flowable.combineLatest(episodeCountStream, ratingStream,
                (value, fallback) -> RealmRxUtils.applyOrElse(value, Integer::floatValue, () -> passFloat(fallback))).doOnNext(value -> {
            watchProgress = value;
            notifyPropertyChanged(CodeTable.watchProgress);
        });
        ratingScoreStream = Flowable.combineLatest(episodeCountStream, ratingStream,
                (value, fallback) -> RealmRxUtils.applyOrElse(value, score -> RatingIcons.forRating(score),
                        () -> RatingIcons.forRating(fallback))).doOnNext(score -> {
            ratingScore = score;
            notifyPropertyChanged(CodeTable.ratingScore);
        });
        // Only type 1 shows emit here, and null lists become empty.
        Flowable<List<VideoEntry>> showVideosStream = showStream.filter(tvShow -> 1 == tvShow.getShowType())
                .map(tvShow -> RealmRxUtils.emptyIfNull(tvShow.getVideoEntriesJson()));
        // Keeps only entries of type 2 and follows each in Realm, loaded or by id. It sets
        // selectedVideoId, or 0 when absent, and is shared by several streams.
        Flowable<Optional<VideoEntry>> externalVideoStream = showVideosStream.switchMap(RealmRxUtils::observeIterable)
                .filter(value -> RealmRxUtils.applyOrElse(value, video -> 2L == video.getVideoEntryType().getId(), RealmRxUtils.getFalseSupplier()))
                .switchMap(value -> RealmRxUtils.applyOrElse(value, video -> RealmRxUtils.isLoadedRealmObject(video)
                ? RealmRxUtils.observeRealmValue(video)
                : RealmRxUtils.observeById(VideoEntry.class, Long.valueOf(video.getId())),
                Flowable::empty)).doOnNext(value -> RealmRxUtils.consumeOrRun(value, video -> selectedVideoId = video.getId(),
                () -> selectedVideoId = 0L)).compose(RealmRxUtils.shareLatest());
        downloadEnabledStream = externalVideoStream.map(value -> RealmRxUtils.applyOrElse(value, VideoEntry::isCanWatchOffline,
                RealmRxUtils.getFalseSupplier())).doOnNext(enabled -> {
            // The app-wide download setting must also be on.
            downloadEnabled = enabled && AppGraph.getInstance().isDownloadEnabled();
            notifyPropertyChanged(CodeTable.downloadEnabled);
        });
        // Queries the video's downloads, follows the result, picks the first active one and
        // follows that download. An empty list or none active gives an empty value.
        downloadStream = externalVideoStream.map(value -> RealmRxUtils.emptyIfNull(RealmRxUtils.applyOrElse(value, VideoEntry::queryDownloads,
                RealmRxUtils.getEmptyListSupplier()))).switchMap(RealmRxUtils::observeRealmValue)
                .map(value -> RealmRxUtils.applyOptionalOrElse(value, list -> {
            for (VideoDownload download : list) {
                if (download != null && download.isActive()) {
                    return download;
                }
            }
            return null;
        }, RealmRxUtils.getNullSupplier())).switchMap(RealmRxUtils::observeValue).map(RealmRxUtils::unmanageOptional)
                .doOnNext(value -> RealmRxUtils.consumeIfPresent(value, download -> {
            downloadId = download.getKey();
            videoId = download.getVideoId();
            videoQuality = download.getResolution();
        })).compose(RealmRxUtils.shareLatest());
        hasDownloadStream = downloadStream.map(Optional::isPresent).distinctUntilChanged().doOnNext(present -> {
            hasDownloadRecord = present;
            // Notifies downloadRecord, while hasDownloadRecord binds the hasDownloadRecord id.
            notifyPropertyChanged(CodeTable.downloadRecord);
        });
        // 99.5 gives true, 99.0 gives false: the test is strictly greater.
        nearlyCompleteStream = downloadStream.map(value -> RealmRxUtils.applyOrElse(value, download -> download.getPercentDownloaded() > 99.0F,
                RealmRxUtils.getFalseSupplier())).distinctUntilChanged().doOnNext(complete -> {
            nearlyComplete = complete;
            notifyPropertyChanged(CodeTable.nearlyComplete);
        });
        downloadProgressStream = downloadStream.map(value -> RealmRxUtils.applyOrElse(value, VideoDownload::getPercentDownloaded, () -> 0.0F))
                .distinctUntilChanged().doOnNext(value -> {
            percentWatchProgress = value;
            notifyPropertyChanged(CodeTable.percentWatchProgress);
        });
        // isFailed of the active download, exposed through hasExtras.
        hasExtrasStream = downloadStream.map(value -> RealmRxUtils.applyOrElse(value, VideoDownload::isFailed, RealmRxUtils.getFalseSupplier()))
                .distinctUntilChanged().doOnNext(extras -> {
            hasExtras = extras;
            notifyPropertyChanged(CodeTable.hasExtras);
        });
        // The count is the video's getDuration value, 0 without a video.
        rentalCountStream = externalVideoStream.map(value -> RealmRxUtils.applyOrElse(value, VideoEntry::getDuration, () -> 0))
                .doOnNext(count -> {
            rentalCount = count;
            notifyPropertyChanged(CodeTable.rentalCount);
        });
        // Recomputed on every account emission from the "canWatchOffline" permission.
        watchableOfflineStream = SubscriptionResult.observeAccount().map(value -> RealmRxUtils.applyOrElse(value,
                account -> Permission.hasPermission(account.getPermissions(), "canWatchOffline"), RealmRxUtils.getFalseSupplier()))
                .doOnNext(offline -> {
            watchableOffline = offline;
            notifyPropertyChanged(CodeTable.watchableOffline);
        });
        // No account, a subscriber role, or no valid video gives empty. NOT_AVAILABLE or a
        // UserRecord account gives empty too. OK gives FALSE, and any other state gives TRUE.
        subscriptionRequiredStream = Flowable.combineLatest(externalVideoStream, SubscriptionResult.observeAccount(), (videoValue, accountValue) -> {
            BaseAccount account = accountValue.orElse(null);
            VideoEntry video = videoValue.orElse(null);
            if (account != null && !account.hasRole("subscriber") && video != null && video.isValid()) {
                // Non-subscribers are checked at sourceIndex, the same way as accessStateStream.
                Permission.AccessState state = video.checkAvailabilityAt(account, sourceIndex);
                if (state != Permission.AccessState.NOT_AVAILABLE && !(account instanceof UserRecord)) {
                    if (state == Permission.AccessState.OK) {
                        return Optional.of(Boolean.FALSE);
                    }
                    return Optional.of(Boolean.TRUE);
                }
                return Optional.<Boolean>empty();
            }
            return Optional.<Boolean>empty();
        }).doOnNext(value -> {
            subscriptionRequired = value.orElse(null);
            notifyPropertyChanged(CodeTable.subscriptionRequired);
        });
        // Carries whichever of the external or default video emitted last; for a given show only
        // one source emits, because they filter on opposite show types.
        Flowable<Optional<VideoEntry>> mergedVideoStream = Flowable.merge(externalVideoStream, defaultVideoStream).compose(RealmRxUtils.shareLatest());
        // Passes only present videos; the first one also sets hasCurrentVideo, which nothing here
        // resets.
        nextVideoStream = mergedVideoStream.filter(RealmRxUtils::isPresent).doOnNext(value -> RealmRxUtils.consumeIfPresent(value, video -> {
            nextVideoId = video.getId();
            notifyPropertyChanged(CodeTable.nextVideoId);
            hasCurrentVideo = true;
            notifyPropertyChanged(CodeTable.hasCurrentVideo);
        }));
        // Follows the video's playback position entry in Realm, loaded or by id. A video without
        // one emits a single empty value.
        Flowable<Optional<VideoProgress>> updateVideoStream = mergedVideoStream.filter(RealmRxUtils::isPresent)
                .map(value -> RealmRxUtils.applyOptionalOrElse(value, VideoEntry::getPlaybackPosition, RealmRxUtils.getNullSupplier()))
                .switchMap(value -> RealmRxUtils.applyOrElse(value, progressEntry -> {
            if (RealmRxUtils.isLoadedRealmObject(progressEntry)) {
                return RealmRxUtils.observeRealmValue(progressEntry);
            }
            return RealmRxUtils.observeById(VideoProgress.class, progressEntry.getId());
        }, () -> Flowable.just(Optional.<VideoProgress>empty()))).map(RealmRxUtils::unmanageOptional).doOnNext(value -> {
            videoProgress = value.orElse(null);
            notifyPropertyChanged(CodeTable.videoProgress);
        }).compose(RealmRxUtils.shareLatest());
        watchedStream = updateVideoStream.map(value -> RealmRxUtils.applyOrElse(value, VideoProgress::isComplete, RealmRxUtils.getFalseSupplier()))
                .distinctUntilChanged().doOnNext(isWatched -> {
            watched = isWatched;
            notifyPropertyChanged(CodeTable.watched);
        });
        // withLatestFrom pairs each progress change with the latest video; a video change alone
        // does not recompute this stream.
        remainingTimeStream = updateVideoStream.withLatestFrom(mergedVideoStream, (progressValue, videoValue) -> {
            VideoProgress progressEntry = progressValue.orElse(null);
            VideoEntry video = videoValue.orElse(null);
            Long position;
            if (progressEntry != null && !progressEntry.isComplete()) {
                position = progressEntry.getPosition();
            } else {
                position = null;
            }
            // Duration 1,500 with position 300 gives 1,200. A complete or missing progress entry
            // gives empty, and remainingTime becomes null.
            return Optional.ofNullable(position != null && video != null ? Long.valueOf(video.getDuration() - position.longValue()) : null);
        }).distinctUntilChanged().doOnNext(value -> {
            // The seconds value is narrowed to int before formatDuration.
            remainingTime = RealmRxUtils.applyOrElse(value, seconds -> AdTagBuilder.formatDuration(seconds.intValue(), 2),
                    RealmRxUtils.getNullSupplier());
            notifyPropertyChanged(CodeTable.remainingTime);
        });
        progressStream = updateVideoStream.withLatestFrom(mergedVideoStream, (progressValue, videoValue) -> {
            VideoProgress progressEntry = progressValue.orElse(null);
            VideoEntry video = videoValue.orElse(null);
            if (progressEntry == null) {
                // No progress gives 0.01 rather than 0.
                return 0.01F;
            }
            if (progressEntry.isComplete()) {
                return 100.0F;
            }
            // Position 300 of a 1,200 duration gives 300 / 1200 × 100 = 25.
            return (float) progressEntry.getPosition() / video.getDuration() * 100.0F;
        }).doOnNext(value -> {
            progress = value;
            notifyPropertyChanged(CodeTable.progress);
        });
        // refreshTicker makes the state re-evaluate on each tick, so rights that start later are
        // picked up without a data change.
        accessStateStream = Flowable.combineLatest(mergedVideoStream, SubscriptionResult.observeAccount(), refreshTicker,
                (videoValue, accountValue, tick) -> {
            BaseAccount account = accountValue.orElse(null);
            VideoEntry video = videoValue.orElse(null);
            // No account or no valid video counts as OK.
            if (account != null && RealmRxUtils.isValidValue(video)) {
                // A UserRecord account with the dark theme always counts as OK.
                if (account instanceof UserRecord && AppGraph.getInstance().isDarkTheme()) {
                    return Permission.AccessState.OK;
                }
                // Subscribers are checked with checkAvailability; others with checkAvailabilityAt
                // at sourceIndex.
                return account.hasRole("subscriber")
                        ? video.checkAvailability(account)
                        : video.checkAvailabilityAt(account, sourceIndex);
            }
            return Permission.AccessState.OK;
        }).filter(RealmRxUtils::isValidValue).distinctUntilChanged().doOnNext(state -> {
            availability = state;
            // canAccess is true only for OK, so play, the language menu and the subscription
            // routes follow this value.
            canAccess = state == Permission.AccessState.OK;
            notifyPropertyChanged(CodeTable.availability);
            notifyPropertyChanged(CodeTable.canAccess);
            notifyPropertyChanged(CodeTable.comingSoon);
            notifyPropertyChanged(CodeTable.holdback);
        });
        // Joining the ticker re-emits the current state on each tick; passAccessStateWithId drops
        // the tick value.
        holdbackDateStream = Flowable.combineLatest(accessStateStream, refreshTicker, ShowViewModel::passAccessStateWithId)
                .withLatestFrom(externalVideoStream, (state, videoValue) -> RealmRxUtils.applyOptionalOrElse(videoValue, video -> {
            // Only AVOD_HOLDBACK gives a date, the start of the free right; any other state or a
            // missing right gives empty.
            if (state == Permission.AccessState.AVOD_HOLDBACK) {
                VideoRight right = video.getAvodRight();
                if (right != null) {
                    return right.getStartDate();
                }
            }
            return null;
        }, RealmRxUtils.getNullSupplier())).doOnNext(value -> {
            holdbackDate = value.orElse(null);
            notifyPropertyChanged(CodeTable.holdbackDate);
        }).compose(RealmRxUtils.shareLatest());
        // Same shape as holdbackDateStream, choosing the subscription right for SVOD_COMING_SOON
        // and the free right for AVOD_COMING_SOON.
        comingSoonDateStream = Flowable.combineLatest(accessStateStream, refreshTicker, ShowViewModel::passAccessState)
                .withLatestFrom(externalVideoStream, (state, videoValue) -> RealmRxUtils.applyOptionalOrElse(videoValue, video -> {
            if (state == Permission.AccessState.SVOD_COMING_SOON) {
                VideoRight right = video.getSvodRight();
                if (right != null) {
                    return right.getStartDate();
                }
            } else if (state == Permission.AccessState.AVOD_COMING_SOON) {
                VideoRight right = video.getAvodRight();
                if (right != null) {
                    return right.getStartDate();
                }
            }
            return null;
        }, RealmRxUtils.getNullSupplier())).doOnNext(value -> {
            comingSoonDate = value.orElse(null);
            notifyPropertyChanged(CodeTable.comingSoonDate);
        }).compose(RealmRxUtils.shareLatest());
        // Only present dates count, so an empty holdback date does not reset timeRemaining.
        timeRemainingStream = Flowable.merge(holdbackDateStream, comingSoonDateStream).filter(RealmRxUtils::isPresent)
                .map(value -> RealmRxUtils.applyOptionalOrElse(value, DateTime::new, RealmRxUtils.getNullSupplier()))
                .map(value -> RealmRxUtils.applyOrElse(value, targetDate -> {
            // Server time from ApiClient, while other checks in this class use
            // ServerConfig.getCurrentDate.
            DateTime now = new DateTime(ApiClient.getServerDate());
            timeUnit = TimeUnit.DAYS;
            // Target 5 h 30 min away: days 0, hours 5, unit HOURS, interval 3,600. Target 40 s
            // away: minutes 0, seconds 40, interval 1. Target 3 days away: days 3 and interval
            // 86,400.
            int remaining = Days.daysBetween(now.toInstant(), targetDate.toInstant()).getDays();
            long interval;
            // Switches to the next smaller unit when less than one of the current unit remains
            if (remaining < 1) {
                interval = 3600L;
                timeUnit = TimeUnit.HOURS;
                remaining = Hours.hoursBetween(now.toInstant(), targetDate.toInstant()).getHours();
                if (remaining < 1) {
                    interval = 60L;
                    timeUnit = TimeUnit.MINUTES;
                    remaining = Minutes.minutesBetween(now.toInstant(), targetDate.toInstant()).getMinutes();
                    if (remaining < 1) {
                        interval = 1L;
                        timeUnit = TimeUnit.SECONDS;
                        remaining = Seconds.secondsBetween(now.toInstant(), targetDate.toInstant()).getSeconds();
                    }
                }
            } else {
                interval = 86400L;
            }
            // Feeding the interval back into refreshTicker speeds up the ticks as the target
            // nears; the same interval twice is ignored there.
            tickInterval.onNext(interval);
            return remaining;
        }, () -> 0)).doOnNext(value -> {
            timeRemaining = value;
            notifyPropertyChanged(CodeTable.timeRemaining);
            notifyPropertyChanged(CodeTable.timeUnit);
        });
        subscriberAccountStream = SubscriptionResult.observeAccount().map(value -> RealmRxUtils.applyOrElse(value,
                account -> account instanceof UserRecord, RealmRxUtils.getFalseSupplier())).doOnNext(subscriber -> {
            isSubscriberAccount = subscriber;
            notifyPropertyChanged(CodeTable.subscriberAccount);
        });
        // Distinct by toString, so a list re-emits only when its text form changes. No field or
        // getter is tied to it; getPeopleStream exposes it.
        peopleStream = showStream.map(tvShow -> RealmRxUtils.emptyIfNull(tvShow.getCastJson())).distinctUntilChanged(Object::toString);
        // Builds languages from the tag names, in list order and keeping duplicates, and notifies
        // both the list and its joined text.
        tagsStream = showStream.map(tvShow -> RealmRxUtils.emptyIfNull(tvShow.getTagsJson())).distinctUntilChanged(Object::toString).doOnNext(list -> {
            List<String> names = new ArrayList<>();
            if (list != null) {
                for (Tag tag : list) {
                    names.add(tag.getName());
                }
            }
            languages = names;
            notifyPropertyChanged(CodeTable.languages);
            notifyPropertyChanged(CodeTable.languagesText);
        });
        genresStream = showStream.map(tvShow -> RealmRxUtils.emptyIfNull(tvShow.getGenresJson())).distinctUntilChanged(Object::toString);
        // Keywords, genres, countries and crew streams have no field; they are public for direct
        // subscription.
        keywordsStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getKeywords())).distinctUntilChanged(Object::toString);
        countriesStream = showStream.map(tvShow -> RealmRxUtils.emptyIfNull(tvShow.getCountriesOfOriginJson())).distinctUntilChanged(Object::toString);
        creditsStream = showStream.map(tvShow -> RealmRxUtils.emptyIfNull(tvShow.getCrewJson())).distinctUntilChanged(Object::toString);
        // Trims the long synopsis; blank text does not become a value.
        descriptionStream = showStream.map(tvShow -> Optional.ofNullable(tvShow.getLongSynopsis()))
                .map(value -> RealmRxUtils.applyOptionalOrElse(value, text -> !text.trim().isEmpty() ? text.trim() : null,
                        RealmRxUtils.getNullSupplier())).distinctUntilChanged().doOnNext(value -> {
            overview = value.orElse(null);
            notifyPropertyChanged(CodeTable.overview);
        });
        // TreeSet sorts and removes duplicates: French, English, French gives [English, French].
        // Null tracks and languages without a name are skipped.
        trackLanguagesStream = showStream.map(tvShow -> RealmRxUtils.emptyIfNull(tvShow.getLanguagesJson())).map(list -> {
            TreeSet<String> set = new TreeSet<>();
            for (TrackInfo track : list) {
                if (track != null) {
                    Language language = track.getSpokenLanguage();
                    if (language != null && language.getName() != null) {
                        set.add(language.getName());
                    }
                }
            }
            List<String> names = new ArrayList<>(set);
            return names;
        }).distinctUntilChanged(Object::toString).doOnNext(list -> {
            categories = list;
            notifyPropertyChanged(CodeTable.categories);
        });
        // Shared before distinctUntilChanged, so each image-group stream below gets its own
        // distinct check.
        imagesStream = showStream.map(tvShow -> RealmRxUtils.emptyIfNull(tvShow.getImagesJson())).compose(RealmRxUtils.shareLatest()).distinctUntilChanged();
        // Each group is filtered, sorted by index and shared. Its first element feeds one text
        // field and its last feeds the paired field.
        synopsisImagesStream = imagesStream.compose(RealmRxUtils.filterByViewTypeAndIds(4, 15L, 9L)).compose(RealmRxUtils.sortByIndexTransformer(true))
                .compose(RealmRxUtils.shareLatest());
        shortSynopsisStream = synopsisImagesStream.compose(RealmRxUtils.firstElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(value -> {
            shortSynopsis = value.orElse(null);
            notifyPropertyChanged(CodeTable.shortSynopsis);
        });
        longSynopsisStream = synopsisImagesStream.compose(RealmRxUtils.lastElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(value -> {
            longSynopsis = value.orElse(null);
            notifyPropertyChanged(CodeTable.longSynopsis);
        });
        summaryImagesStream = imagesStream.compose(RealmRxUtils.filterByViewTypeAndIds(2, 2L, 7L)).compose(RealmRxUtils.sortByIndexTransformer(true))
                .compose(RealmRxUtils.shareLatest());
        summaryStream = summaryImagesStream.compose(RealmRxUtils.firstElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(value -> {
            summary = value.orElse(null);
            notifyPropertyChanged(CodeTable.summary);
        });
        mediumSynopsisStream = summaryImagesStream.compose(RealmRxUtils.lastElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(value -> {
            mediumSynopsis = value.orElse(null);
            notifyPropertyChanged(CodeTable.mediumSynopsis);
        });
        headingImagesStream = imagesStream.compose(RealmRxUtils.filterByViewTypeAndIds(1, 6L, 5L)).compose(RealmRxUtils.sortByIndexTransformer(true))
                .compose(RealmRxUtils.shareLatest());
        headingStream = headingImagesStream.compose(RealmRxUtils.firstElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(value -> {
            heading = value.orElse(null);
            notifyPropertyChanged(CodeTable.heading);
        });
        footnoteStream = headingImagesStream.compose(RealmRxUtils.lastElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(value -> {
            footnote = value.orElse(null);
            notifyPropertyChanged(CodeTable.footnote);
        });
        taglineImagesStream = imagesStream.compose(RealmRxUtils.filterByViewTypeAndIds(5, 11L, 14L)).compose(RealmRxUtils.sortByIndexTransformer(true))
                .compose(RealmRxUtils.shareLatest());
        taglineStream = taglineImagesStream.compose(RealmRxUtils.firstElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(value -> {
            tagline = value.orElse(null);
            notifyPropertyChanged(CodeTable.tagline);
        });
        creditsLineStream = taglineImagesStream.compose(RealmRxUtils.lastElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(value -> {
            creditsLine = value.orElse(null);
            notifyPropertyChanged(CodeTable.creditsLine);
        });
        teaserImagesStream = imagesStream.compose(RealmRxUtils.filterByViewTypeAndIds(6, 13L)).compose(RealmRxUtils.sortByIndexTransformer(true))
                .compose(RealmRxUtils.shareLatest());
        teaserStream = teaserImagesStream.compose(RealmRxUtils.firstElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(value -> {
            teaser = value.orElse(null);
            notifyPropertyChanged(CodeTable.teaser);
        });
        subtitleStream = teaserImagesStream.compose(RealmRxUtils.lastElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(value -> {
            subtitle4 = value.orElse(null);
            notifyPropertyChanged(CodeTable.subtitle);
        });
        // Entries sort into buckets by score. A later entry in the same bucket overwrites an
        // earlier one, and a bucket absent from a new list keeps its previous share.
        ratingsStream = showStream.map(tvShow -> RealmRxUtils.emptyIfNull(tvShow.getRatingDistributionsJson())).distinctUntilChanged(Object::toString)
                .doOnNext(list -> {
            if (list != null) {
                // Sorts each share into its score bucket: exactly at or above each threshold
                for (RatingDistribution entry : list) {
                    // Score 95 goes to ratingOver90, 90 to rating90, 85 to ratingOver70, 10 to
                    // rating10; scores below 10 fill no bucket.
                    if (entry.getScore() >= 90) {
                        if (entry.getScore() > 90) {
                            ratingOver90 = entry.getShare();
                            notifyPropertyChanged(CodeTable.ratingOver90);
                            continue;
                        }
                        rating90 = entry.getShare();
                        notifyPropertyChanged(CodeTable.rating90);
                        continue;
                    }
                    if (entry.getScore() >= 70) {
                        if (entry.getScore() > 70) {
                            ratingOver70 = entry.getShare();
                            notifyPropertyChanged(CodeTable.ratingOver70);
                            continue;
                        }
                        rating70 = entry.getShare();
                        notifyPropertyChanged(CodeTable.rating70);
                        continue;
                    }
                    if (entry.getScore() >= 50) {
                        if (entry.getScore() > 50) {
                            ratingOver50 = entry.getShare();
                            notifyPropertyChanged(CodeTable.ratingOver50);
                            continue;
                        }
                        rating50 = entry.getShare();
                        notifyPropertyChanged(CodeTable.rating50);
                        continue;
                    }
                    if (entry.getScore() >= 30) {
                        if (entry.getScore() > 30) {
                            ratingOver30 = entry.getShare();
                            notifyPropertyChanged(CodeTable.ratingOver30);
                            continue;
                        }
                        rating30 = entry.getShare();
                        notifyPropertyChanged(CodeTable.rating30);
                        continue;
                    }
                    if (entry.getScore() >= 10) {
                        if (entry.getScore() > 10) {
                            ratingOver10 = entry.getShare();
                            notifyPropertyChanged(CodeTable.ratingOver10);
                            continue;
                        }
                        rating10 = entry.getShare();
                        notifyPropertyChanged(CodeTable.rating10);
                    }
                }
            }
            // The whole list is stored after the buckets, so one ratings notify follows the bucket
            // notifies.
            this.ratings = list;
            notifyPropertyChanged(CodeTable.ratings);
        });
        // Takes the first entry of type 3 in the list, or empty when there is none.
        watchableVideoStream = showVideosStream.map(list -> {
            for (VideoEntry video : list) {
                if (3L == video.getVideoEntryType().getId()) {
                    return Optional.of(video);
                }
            }
            return Optional.<VideoEntry>empty();
        }).withLatestFrom(SubscriptionResult.observeAccount(), (videoValue, accountValue) -> RealmRxUtils.applyOrElse(videoValue, video -> {
            // A valid entry that the account may watch gives true and records its id; otherwise
            // currentVideoId resets to 0.
            if (RealmRxUtils.isValidValue(video) && video.isAvailable(accountValue.orElse(null))) {
                currentVideoId = video.getId();
                return Boolean.TRUE;
            }
            currentVideoId = 0L;
            return Boolean.FALSE;
        }, RealmRxUtils.getFalseSupplier())).distinctUntilChanged().doOnNext(watchable -> {
            hasWatchableVideo = watchable;
            notifyPropertyChanged(CodeTable.hasWatchableVideo);
        });
    }

    /**
     * Combiner for holdbackDateStream that drops the tick argument so only the state flows on.
     */
    public static Permission.AccessState passAccessStateWithId(Permission.AccessState value, Long id) throws Exception {
        return value;
    }

    /**
     * Identity key selector: defaultVideoStream compares emissions by the next video id.
     */
    public static Long passId(Long value) throws Exception {
        return value;
    }

    /**
     * Same role as passAccessStateWithId, used by comingSoonDateStream.
     */
    public static Permission.AccessState passAccessState(Permission.AccessState value, Long id) throws Exception {
        return value;
    }

    /**
     * Fallback for watchProgressStream when the user has no rating.
     */
    public static Float passFloat(Float value) {
        return value;
    }

    // ---- Synopsis modal (ModalShowSynopsisBinding): the values it shows that no stream above holds.

    /**
     * Undoes markWatched for the current progress entry and sends it; the up-next video is cleared
     * the same way so that it is fetched again. Does nothing without an entry.
     */
    public void markUnwatched() {
        VideoProgress progressEntry = getVideoProgress();
        if (progressEntry == null) {
            return;
        }
        // Cleared before sending so the isComplete argument is false.
        progressEntry.setComplete(false);
        ProgressApi.updateProgress(progressEntry.getId(), progressEntry.getLanguageId(), progressEntry.getPosition(),
                progressEntry.isComplete(), new PageCallback<VideoProgress>() {
            @Override
            public void onSuccess(@Nullable VideoProgress result, int code) {
                // Clearing the cached show's next video triggers the same refetch as markWatched.
                try (Realm realm = AppGraph.getInstance().getTracker()) {
                    realm.executeTransaction(transactionRealm -> {
                        TvShow cachedShow = RealmRxUtils.findById(TvShow.class, showIdOf(ShowViewModel.this));
                        if (cachedShow != null) {
                            cachedShow.setNextVideoEntryId(null);
                        }
                    });
                }
            }

            @Override
            public void onError(@Nullable VideoProgress result, int code, @Nullable Throwable error) {}
        });
    }

    /** Running time in seconds of the selected video, else of the default one; 0 without either. */
    @Bindable
    public int getDuration() {
        // Bound to defaultVideoStream only, so a change to selectedVideoId alone does not notify
        // this value.
        bindStream(CodeTable.defaultVideo, defaultVideoStream);
        // Selected 0 and default 0 skips the lookup and returns 0.
        long entryId = selectedVideoId == 0L ? defaultVideoId : selectedVideoId;
        VideoEntry video = entryId == 0L ? null : RealmRxUtils.findById(VideoEntry.class, entryId);
        return video != null ? video.getDuration() : 0;
    }

    @Bindable
    @Nullable
    public String getCopyright() {
        // Reads the show directly with no stream; isValidValue guards a show that is no longer
        // valid.
        return RealmRxUtils.isValidValue(show) ? show.getCopyright() : null;
    }

    /** First subtitle of the synopsis: the year of production. */
    @Bindable
    @Nullable
    public String getPrimarySubtitle() {
        return RealmRxUtils.isValidValue(show) ? show.getYearOfProduction() : null;
    }

    /** Third subtitle: the show's genre names joined with ", "; null without genres. */
    @Bindable
    @Nullable
    public String getTertiarySubtitle() {
        // Genres "Drama" and "Comedy" give "Drama, Comedy"; null genres and names are skipped.
        if (!RealmRxUtils.isValidValue(show)) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (Genre genre : RealmRxUtils.emptyIfNull(show.getGenresJson())) {
            if (genre != null && genre.getName() != null) {
                names.add(genre.getName());
            }
        }
        return names.isEmpty() ? null : TextUtils.join(", ", names);
    }

    /** The poster frame shows when the show has images. */
    @Bindable
    public boolean isPosterVisible() {
        // An invalid show or an empty image list hides the poster.
        return RealmRxUtils.isValidValue(show) && !RealmRxUtils.emptyIfNull(show.getImagesJson()).isEmpty();
    }

    /** Coming soon on either right: the subscription one or the free one. */
    @Bindable
    public boolean isComingSoon() {
        // Each side binds accessStateStream, so both variants track the same state.
        return isSvodComingSoon() || isAvodComingSoon();
    }

    /** A tap on the show's tile opens the show. */
    public void onItemClick(Context context) {
        openShow(context);
    }
}
