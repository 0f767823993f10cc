/*
 * Builds a data-binding view model for one video entry. The constructor derives RxJava Flowables
 * from the observed Realm entry, the entry's downloads, its playback-progress record and the
 * active account. Each Flowable, when it emits, writes a public field and calls
 * notifyPropertyChanged. The @Bindable getters pass the matching stream to bindStream and then
 * return that field, so a getter returns the default until its stream has emitted. Access state,
 * the holdback and coming-soon dates and the expiry countdown form a loop: the countdown pushes a
 * new tick period that re-runs the access check. The other methods fill Bundles for Router routes,
 * show popup menus, and send playlist and progress updates through the API classes.
 */
package unnamed;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import com.calneria.routing.Router;

import android.widget.PopupMenu;

import androidx.annotation.FloatRange;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

import java.util.ArrayList;
import java.util.Optional;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public class VideoEntryViewModel
        extends BaseViewModel {
    /**
     * Starts true, so openPlayer opens the player route before accessStateStream has produced a
     * state.
     */
    public boolean accessible = true;
    @Nullable
    public String title;
    /**
     * Starts as an empty string, but seriesTitleStream sets it to null when the entry has no show
     * title.
     */
    public String seriesTitle = "";
    public int episodeNumber;
    public String subtitle;
    public String contentRating;
    public long kind;
    public String thumbnailUrl;
    public String posterUrl;
    public String bannerUrl;
    public String description;
    /**
     * Id of the entry's smart-playlist record, or null without one; getFavoriteId returns it and
     * deleteOfflineCopy uses it.
     */
    public Long queueId;
    public String genreLabel;
    public String synopsis;
    public boolean isFavorite;
    public boolean unavailable;
    /**
     * The entry's progress record, written by the progress source in the constructor;
     * refreshDownloadState, refreshDownload and markUnwatched read it through getVideoSource.
     */
    public VideoProgress videoSource;
    /**
     * Starts true and becomes true only when both the entry's offline flag and the app-wide
     * download switch are on.
     */
    public boolean canDownload = true;
    public long videoEntryId;
    public Date holdbackDate;
    public Date comingSoonDate;
    /**
     * refreshInterval is the count left in refreshUnit, and both are written together by
     * expiryStream.
     */
    public int refreshInterval;
    public TimeUnit refreshUnit;
    /**
     * Passed to checkAvailabilityAt for accounts without the "subscriber" role; the one-argument
     * constructor uses 14.
     */
    public int maxItems;
    public final Flowable<Optional<String>> seriesTitleStream;
    public final Flowable<Boolean> accessStream;
    public final Flowable<Optional<VideoDownload>> episodeStream;
    public final Flowable<Boolean> subtitleStream;
    public final Flowable<Boolean> hdStream;
    public final Flowable<Boolean> completedStream;
    public final Flowable<Optional<Integer>> episodeNumberStream;
    public final Flowable<Optional<String>> titleStream;
    public final Flowable<Float> progressStream;
    public final Flowable<String> ratingStream;
    public final Flowable<Optional<String>> descriptionStream;
    public final Flowable<Optional<String>> subtitleTextStream;
    public final Flowable<Optional<Date>> releaseDateStream;
    public final Flowable<Optional<Integer>> seasonStream;
    public final Flowable<Optional<Integer>> episodeCountStream;
    public final Flowable<Optional<String>> ageRatingStream;
    public final Flowable<Boolean> canWatchOfflineStream;
    public final Flowable<Float> progressPercentStream;
    public final Flowable<Integer> remainingSecondsStream;
    public final Flowable<Integer> remainingMinutesStream;
    public final Flowable<Boolean> downloadCompleteStream;
    public final Flowable<Boolean> offlineStream;
    public final Flowable<Long> tickStream;
    public final Flowable<Permission.AccessState> accessStateStream;
    public final Flowable<Optional<Date>> holdbackStream;
    public final Flowable<Optional<Date>> comingSoonStream;
    public final Flowable<Integer> expiryStream;
    public final Flowable<Float> downloadPercentStream;
    public final Flowable<Boolean> unavailableStream;
    public final Flowable<Boolean> favoriteStream;
    public final Flowable<List<Image>> genresRawStream;
    public final Flowable<List<ImageInstance>> genresStream;
    public final Flowable<Optional<String>> posterStream;
    public final Flowable<Optional<String>> backdropStream;
    public final Flowable<Optional<String>> synopsisStream;
    public final Flowable<Boolean> hasFileStream;
    public final Flowable<List<String>> genreListStream;
    public final Flowable<Optional<VideoDownload>> downloadStateStream;
    public boolean downloadError;
    public boolean downloading;
    @Nullable
    public PopupMenu popupMenu;
    /**
     * The next three fields are copied from the active download by episodeStream; getVideoId
     * returns durationMs, which holds the download's getVideoId value.
     */
    public String videoUrl;
    public long durationMs;
    public int quality;
    public boolean canWatchOffline = false;
    public boolean showOptions;
    /**
     * Holds the download's percentage from 0 to 100; drawBadge divides it by 100 before drawing.
     */
    @FloatRange(from = 0.0, to = 100.0)
    public float watchProgress = 0.0f;
    public List<String> genres;
    public long showId;
    public String slug;
    /**
     * Reused and overwritten on each drawBadge call, so the method allocates no rectangle while
     * drawing.
     */
    public RectF drawBounds = new RectF();
    public int remainingSeconds;
    public int remainingMinutes;
    public float progress;
    public int totalEpisodes;
    public boolean downloadComplete;
    public boolean offlineAllowed;
    public boolean completed;
    public boolean hasSubtitles;
    public boolean hasAudio;
    public int seasonNumber;
    public float downloadPercent;
    public boolean hasVideoFile;

    /**
     * Uses 14 as maxItems for the availability check of accounts that are not subscribers.
     */
    public VideoEntryViewModel(@NonNull VideoEntry video) {
        this(video, 14);
    }

    /**
     * Only assembles the streams; a field changes only after a stream has been handed to
     * bindStream by a getter and has emitted.
     */
    public VideoEntryViewModel(@NonNull VideoEntry video, int maxItems) {
        this.maxItems = maxItems;

        // Passes the entry on only while it holds a valid value. Before the derived streams see
        // the entry, it captures showId, the entry id and the slug, which the routing methods and
        // callbacks read directly.
        Flowable<VideoEntry> videoStream = RealmRxUtils.observeRealmValue(video).filter(RealmRxUtils::hasValidValue).map(Optional::get).doOnNext
                (v -> {
                    showId = v.getShowId();
                    videoEntryId = v.getId();
                    slug = v.getSlug();

                    notifyPropertyChanged(CodeTable.videoEntryId);
                    notifyPropertyChanged(CodeTable.slug);
                }).compose(RealmRxUtils.getFirstOnly()).filter(RealmRxUtils::isValidValue);

        // A missing show title gives an empty Optional, so seriesTitle becomes null rather than
        // keeping its initial empty string.
        seriesTitleStream = videoStream.map((v -> Optional.ofNullable(v.getShowTitle()))).distinctUntilChanged().doOnNext(el -> {
            seriesTitle = el.orElse(null);

            notifyPropertyChanged(CodeTable.seriesTitle);
        });

        // Example: the entry allows offline viewing but downloads are switched off app-wide, so
        // canDownload is false. This stream has no distinctUntilChanged, so every entry emission
        // sends a notification.
        accessStream = videoStream.map(VideoEntry::isCanWatchOffline).doOnNext(b -> {
            canDownload = b && AppGraph.getInstance().isDownloadEnabled();

            notifyPropertyChanged(CodeTable.canDownloadNow);
        });

        // Queries the entry's downloads and observes the result list, and switchMap drops the
        // previous list when the entry changes. The first non-null active download is picked, or
        // an empty Optional when there is none. That download object is then observed itself, so
        // its progress changes keep flowing.
        episodeStream = videoStream.map(VideoEntry::queryDownloads).switchMap(RealmRxUtils
                ::observeRealmValue).map(el -> RealmRxUtils.applyOptionalOrElse(el, (list) -> {
            List<VideoDownload> listCopy = list;

            for (VideoDownload d : listCopy) {
                if ((null != d) && d.isActive()) return d;
            }

            return null;
        }, RealmRxUtils.getNullSupplier())).switchMap(RealmRxUtils::observeValue).compose(RealmRxUtils.getFirstOnly()).doOnNext
                (el -> RealmRxUtils.consumeIfPresent(el, (VideoDownload d) -> {
                    // Runs only when a download is present; with an empty Optional the three
                    // fields keep their earlier values.
                    videoUrl = d.getLocalPath();
                    durationMs = d.getVideoId();
                    quality = d.getResolution();
                }));

        // The active download's state: failed, or still running while not finished.
        downloadStateStream = episodeStream.doOnNext(el -> {
            // Example: failed=true and finished=false give downloadError true and downloading
            // false. Without a download both flags are false.
            downloadError = el.map(VideoDownload::isFailed).orElse(false);
            downloading = el.map(d -> !d.isFinished() && !d.isFailed()).orElse(false);

            notifyPropertyChanged(CodeTable.downloadError);
            notifyPropertyChanged(CodeTable.downloading);
        });

        // True whenever an active download is present and false when the Optional is empty.
        hdStream = episodeStream.map(Optional::isPresent).distinctUntilChanged().doOnNext(hasAudio -> {
            this.hasAudio = hasAudio;

            notifyPropertyChanged(CodeTable.downloaded);
        });

        // Takes the download's failed flag and is false when there is no download.
        subtitleStream = episodeStream.map(el -> RealmRxUtils.applyOrElse(el, VideoDownload::isFailed, RealmRxUtils.getFalseSupplier())).distinctUntilChanged().doOnNext(hasSubtitles -> {
            this.hasSubtitles = hasSubtitles;

            notifyPropertyChanged(CodeTable.hasSubtitles);
        });

        // Strictly greater than 99: 99.5 counts as completed, 99.0 does not, and no download
        // counts as false.
        completedStream = episodeStream.map(el -> RealmRxUtils.applyOrElse(el, (d) -> d.getPercentDownloaded() > 99.f, RealmRxUtils.getFalseSupplier())).distinctUntilChanged().doOnNext(b -> {
            completed = b;

            notifyPropertyChanged(CodeTable.completed);
        });

        // The download's percentage is used, or 0 when there is no download; distinctUntilChanged
        // suppresses repeated values.
        progressStream = episodeStream.map(el -> RealmRxUtils.applyOrElse(el, VideoDownload::getPercentDownloaded, () -> 0.f)).distinctUntilChanged().doOnNext
                (progress -> {
                    watchProgress = progress;

                    notifyPropertyChanged(CodeTable.watchProgress);
                });

        titleStream = videoStream.map((v -> Optional.ofNullable(v.getName()))).distinctUntilChanged().doOnNext(el -> {
            title = el.orElse(null);

            notifyPropertyChanged(CodeTable.title);
        });

        // Only all-digit text is parsed. "12" gives 12, while "12a", "-3", an empty string or null
        // give 0 through orElse.
        episodeNumberStream = videoStream.map((v -> Optional.ofNullable(v.getEpisodeNumber()).filter(text -> text.matches("\\d+")).map(Integer::valueOf))).distinctUntilChanged().doOnNext(el -> {
            episodeNumber = el.orElse(0);

            notifyPropertyChanged(CodeTable.episodeNumber);
        });

        // kind is stored from the type id before mapping to the name. Only a change of name passes
        // distinctUntilChanged, so kind can change without a notification; the isKind getters read
        // it through getKind.
        ratingStream = videoStream.map(VideoEntry::getVideoEntryType).doOnNext(type -> kind = type.getId()).map(VideoEntryType::getName).distinctUntilChanged().doOnNext(contentRatingName -> {
            contentRating = contentRatingName;

            notifyPropertyChanged(CodeTable.contentRating);
        });

        subtitleTextStream = videoStream.map((v -> Optional.ofNullable(v.getShortCode()))).distinctUntilChanged().doOnNext(el -> {
            // The code is trimmed and whitespace-only text becomes null. Example: " S1 " gives
            // "S1", "   " gives null.
            subtitle = RealmRxUtils.applyOrElse(el, (s) -> (s.trim().length() > 0) ? s.trim() : null, RealmRxUtils.getNullSupplier());

            notifyPropertyChanged(CodeTable.subtitle);
        });

        descriptionStream = videoStream.map((v -> Optional.ofNullable(v.getSynopsis()))).distinctUntilChanged().doOnNext(el -> {
            description = el.orElse(null);

            notifyPropertyChanged(CodeTable.description);
        });

        // Carries the release date with no side effect on any field.
        releaseDateStream = videoStream.map((v -> Optional.ofNullable(v.getReleaseDate()))).distinctUntilChanged();

        // seasonNumber holds the entry's getDuration value, or 0 when it is null, and
        // remainingSecondsStream subtracts the playback position from it.
        seasonStream = videoStream.map((v -> Optional.ofNullable(v.getDuration()))).distinctUntilChanged().doOnNext(el -> {
            seasonNumber = el.orElse(0);

            notifyPropertyChanged(CodeTable.seasonNumber);
        });

        // The episode count of the entry's season, or 0 when the entry has no season.
        episodeCountStream = videoStream.map((v -> Optional.ofNullable(v.getSeason()).map(Season::getEpisodeCount))).distinctUntilChanged().doOnNext(el -> {
            totalEpisodes = el.orElse(0);

            notifyPropertyChanged(CodeTable.totalEpisodes);
        });

        // genreLabel receives the season's name, or null when the entry has no season.
        ageRatingStream = videoStream.map((v -> Optional.ofNullable(v.getSeason()).map(Season::getName))).distinctUntilChanged().doOnNext(el -> {
            genreLabel = el.orElse(null);

            notifyPropertyChanged(CodeTable.genreLabel);
        });

        // True only when the current account has the "canWatchOffline" permission; with no account
        // the result is false. This is the flag that selects the route in onDownloadClick and
        // showDownloadOptions.
        canWatchOfflineStream = SubscriptionResult.observeAccount().map(el -> RealmRxUtils.applyOrElse(el, (u) -> Permission
                .hasPermission(u.getPermissions(), "canWatchOffline"), RealmRxUtils.getFalseSupplier())).doOnNext(b -> {
            canWatchOffline = b;

            notifyPropertyChanged(CodeTable.canWatchOfflineNow);
        });

        // Takes the id of the entry's playback-position reference and observes that record by id,
        // so changes to the record flow on. switchMap drops the old record's observer when the
        // reference changes.
        Flowable<Optional<VideoProgress>> progressSource = videoStream.map((v -> Optional.ofNullable(v
                .getPlaybackPosition()))).switchMap(el -> RealmRxUtils.observeById(VideoProgress.class, RealmRxUtils.applyOrElse(el, (p) -> p
                .getId(), RealmRxUtils.getNullSupplier()))).doOnNext(el -> {
            // This side effect is the only place that writes videoSource, so the field updates
            // only while something subscribes downstream of this source.
            videoSource = el.orElse(null);

            notifyPropertyChanged(CodeTable.videoSource);
        }).compose(RealmRxUtils.getFirstOnly());

        // The record's position as a float, or an empty Optional without a record; both progress
        // streams and the remaining-time stream read it.
        Flowable<Optional<Float>> progressPercentSource = progressSource.map(el -> RealmRxUtils
                .applyOptionalOrElse(el, (p) -> (float) p.getPosition(), RealmRxUtils.getNullSupplier()))
                .compose(RealmRxUtils.getFirstOnly());

        // progress holds the raw position value, or 0 without a record, and getProgressPercent
        // returns it.
        progressPercentStream = progressPercentSource.map(el -> RealmRxUtils.applyOrElse(el, VideoEntryViewModel::unboxFloat, () -> 0.f)).doOnNext(percentage -> {
            progress = percentage;

            notifyPropertyChanged(CodeTable.progressPercent);
        });

        // The seasonNumber source value minus the position, truncated to int. Example: 1500 and
        // 600.7 give (int) 899.3 = 899. If either side is missing the result is 0, and it goes
        // negative when the position passes the total.
        remainingSecondsStream = Flowable.combineLatest(progressPercentSource, seasonStream, (i1, i2) -> RealmRxUtils.applyOrElse(i1, (p) -> RealmRxUtils.applyOrElse(i2, (t) -> (int) (t.intValue() - p), () -> 0), () -> 0)).distinctUntilChanged().doOnNext(remaining -> {
            remainingSeconds = remaining;

            notifyPropertyChanged(CodeTable.remainingSeconds);
        });

        // Integer division truncates toward zero: 899 gives 14, and -30 gives 0.
        remainingMinutesStream = remainingSecondsStream.map(remaining -> remaining.intValue() / 60).distinctUntilChanged().doOnNext(remaining -> {
            remainingMinutes = remaining;

            notifyPropertyChanged(CodeTable.remainingMinutes);
        });

        // Takes the record's complete flag, or false without a record; isInProgress uses it to
        // exclude finished entries.
        downloadCompleteStream = progressSource.map((el) -> RealmRxUtils.applyOrElse(el, VideoProgress::isComplete, RealmRxUtils.getFalseSupplier())).distinctUntilChanged().doOnNext(isDownloadComplete -> {
            downloadComplete = isDownloadComplete;

            notifyPropertyChanged(CodeTable.downloadComplete);
        });

        // Same source flag as accessStream but without the download switch, and repeated values
        // are suppressed.
        offlineStream = videoStream.map(VideoEntry::isCanWatchOffline).distinctUntilChanged().doOnNext(b -> {
            offlineAllowed = b;

            notifyPropertyChanged(CodeTable.offlineAllowed);
        });

        // The tick period in seconds starts at 86400, one day; expiryStream pushes shorter periods
        // as a date draws near.
        BehaviorSubject<Long> tickPeriod = BehaviorSubject.createDefault(86400L);

        // distinctUntilChanged keeps an unchanged period from restarting the timer. switchMap
        // replaces the interval when the period changes, and the initial delay of 0 makes the new
        // timer tick at once. Ticks arrive on the Android main thread.
        tickStream = tickPeriod.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged().switchMap(period -> Flowable.interval(0L, period, TimeUnit.SECONDS).onBackpressureLatest()).observeOn(AndroidSchedulers.mainThread()).compose(RealmRxUtils.getFirstOnly());

        // Recomputed whenever the entry, the account or the tick emits, so the state can change as
        // time passes a rights window. The checks run in order: no account or an invalid entry
        // gives OK; a UserRecord while the dark theme is on gives OK; "subscriber" uses
        // checkAvailability; any other account uses checkAvailabilityAt with maxItems. An empty
        // account Optional also gives OK.
        accessStateStream = Flowable.combineLatest(videoStream, SubscriptionResult.observeAccount(), tickStream,
                (entry, el, tick) -> RealmRxUtils.applyOrElse(el, (p) -> {
                    if ((null == p) || !RealmRxUtils.isValidValue(video)) {
                        return Permission.AccessState.OK;
                    }

                    if (p instanceof UserRecord) {
                        if (AppGraph.getInstance().isDarkTheme()) {
                            return Permission.AccessState.OK;
                        }
                    }

                    if (p.hasRole("subscriber")) {
                        return video.checkAvailability(p);
                    } else {
                        return video.checkAvailabilityAt(p, maxItems);
                    }
                }, () -> Permission.AccessState.OK)).distinctUntilChanged().doOnNext(state -> {
            // Any state other than OK makes accessible false, and openPlayer and the language menu
            // then send the user to the subscribe route.
            accessible = state == Permission.AccessState.OK;

            notifyPropertyChanged(CodeTable.accessible);
        }).compose(RealmRxUtils.getFirstOnly());

        // Combining with tickStream re-emits on every tick even when the state has not changed;
        // requireAccessState discards the tick. withLatestFrom emits only after videoStream has
        // emitted. The date is the AVOD right's start date in the AVOD_HOLDBACK state, and empty
        // otherwise or when that right is missing.
        holdbackStream = Flowable.combineLatest(accessStateStream, tickStream, VideoEntryViewModel::requireAccessState).withLatestFrom(videoStream, (el, v1) -> {
            if (el == Permission.AccessState.AVOD_HOLDBACK) {
                VideoRight right = v1.getAvodRight();
                if (null != right) {
                    return Optional.ofNullable(right.getStartDate());
                }
            }

            return Optional.<Date>empty();
        }).doOnNext(el -> {
            holdbackDate = el.orElse(null);

            notifyPropertyChanged(CodeTable.holdbackDate);
        }).compose(RealmRxUtils.getFirstOnly());

        // In SVOD_COMING_SOON the SVOD right's start date is used, in AVOD_COMING_SOON the AVOD
        // right's. Any other state, or a missing right, gives an empty Optional.
        comingSoonStream = Flowable.combineLatest(accessStateStream, tickStream, VideoEntryViewModel::requireAccessStateOrNull).withLatestFrom(videoStream, (el, v1) -> {
            if (el == Permission.AccessState.SVOD_COMING_SOON) {
                VideoRight right = v1.getSvodRight();
                if (null != right) {
                    return Optional.ofNullable(right.getStartDate());
                }
            } else if (el == Permission.AccessState.AVOD_COMING_SOON) {
                VideoRight right = v1.getAvodRight();
                if (null != right) {
                    return Optional.ofNullable(right.getStartDate());
                }
            }

            return Optional.<Date>empty();
        }).doOnNext(el -> {
            comingSoonDate = el.orElse(null);

            notifyPropertyChanged(CodeTable.comingSoonDate);
        }).compose(RealmRxUtils.getFirstOnly());

        // Counts down in the largest unit that still has at least one left and retunes the tick period to that unit
        expiryStream = Flowable.merge(this.holdbackStream, this.comingSoonStream).filter(RealmRxUtils::hasValidValue).map(el -> RealmRxUtils.applyOptionalOrElse(el, DateTime::new, RealmRxUtils.getNullSupplier())).map(el -> RealmRxUtils.applyOrElse(el, (expireDate) -> {
            // The server date serves as the current time. Examples: 2 days and 5 hours ahead gives
            // 2 DAYS and a tick of 86400. 3 hours ahead gives 0 days, so 3 HOURS and a tick of
            // 3600. 40 seconds ahead gives 40 SECONDS and a tick of 1. A past date gives a
            // negative seconds count and a tick of 1.
            DateTime today = new DateTime(ApiClient.getServerDate());

            refreshUnit = TimeUnit.DAYS;
            int remaining = Days.daysBetween(today.toLocalDateTime(), expireDate.toLocalDateTime()).getDays();
            long tickSeconds;
            if (remaining < 1) {
                tickSeconds = 3600L;
                refreshUnit = TimeUnit.HOURS;
                remaining = Hours.hoursBetween(today.toLocalDateTime(), expireDate.toLocalDateTime()).getHours();
                if (remaining < 1) {
                    tickSeconds = 60L;
                    refreshUnit = TimeUnit.MINUTES;
                    remaining = Minutes.minutesBetween(today.toLocalDateTime(), expireDate.toLocalDateTime()).getMinutes();
                    if (remaining < 1) {
                        tickSeconds = 1L;
                        refreshUnit = TimeUnit.SECONDS;
                        remaining = Seconds.secondsBetween(today.toLocalDateTime(), expireDate.toLocalDateTime()).getSeconds();
                    }
                }
            } else {
                tickSeconds = 86400L;
            }

            // The new period restarts tickStream, which re-runs the access check and re-emits
            // holdback and coming-soon dates back into this stream; an unchanged period is ignored
            // by tickStream's distinctUntilChanged.
            tickPeriod.onNext(tickSeconds);

            return remaining;
        }, () -> 0)).doOnNext(v -> {
            // Both properties are notified here because refreshUnit was already set inside the map
            // above.
            refreshInterval = v;

            notifyPropertyChanged(CodeTable.refreshInterval);
            notifyPropertyChanged(CodeTable.refreshUnit);
        });

        // A complete record gives 100; otherwise position divided by the entry's duration, times
        // 100. Example: 300 of 1200 gives 25. The division is in float, so a zero duration gives
        // Infinity or NaN rather than an exception. Entry changes alone do not emit, because
        // withLatestFrom only samples videoStream.
        downloadPercentStream = progressSource.withLatestFrom(videoStream, ((el, v) -> RealmRxUtils.applyOrElse(el, (progress) -> {
            if (RealmRxUtils.isValidValue(v)) {
                if (progress.isComplete()) {
                    return 100.f;
                } else {
                    return ((float) progress.getPosition() / v.getDuration()) * 100.f;
                }
            } else {
                return 0.f;
            }
        }, () -> 0.f))).doOnNext(percent -> {
            downloadPercent = percent;

            notifyPropertyChanged(CodeTable.downloadPercent);
        });

        // True for every state except OK and NOT_AVAILABLE, so NOT_AVAILABLE leaves unavailable
        // false.
        unavailableStream = accessStateStream.map(el -> (el != Permission.AccessState.OK) && (el != Permission.AccessState.NOT_AVAILABLE)).distinctUntilChanged().doOnNext(isUnavailable -> {
            unavailable = isUnavailable;

            notifyPropertyChanged(CodeTable.unavailable);
        });

        // queueId is updated and notified on every entry emission. isFavorite is derived after
        // that and notifies only when it flips.
        favoriteStream = videoStream.map((v -> Optional.ofNullable(v.getSmartPlaylistVideoEntry()))).doOnNext(el -> {
            queueId = RealmRxUtils.applyOrElse(el, (p) -> p.getId(), RealmRxUtils.getNullSupplier());

            notifyPropertyChanged(CodeTable.favoriteId);
        }).map(RealmRxUtils::hasValidValue).distinctUntilChanged().doOnNext(v -> {
            isFavorite = v;

            notifyPropertyChanged(CodeTable.favorite);
        });

        // A null image list becomes an empty list, so the sorting and picking below never receive
        // null.
        genresRawStream = videoStream.map(v -> RealmRxUtils.emptyIfNull(v.getImages())).distinctUntilChanged().compose(RealmRxUtils.getFirstOnly());

        // Keeps the images of view type 3 sorted by index; the poster takes the first and the
        // thumbnail the last, so a single image feeds both.
        genresStream = genresRawStream.compose(RealmRxUtils.filterByViewType(3)).compose(RealmRxUtils.sortByIndexTransformer(true)).compose(RealmRxUtils.getFirstOnly());

        // Blank URLs become an empty Optional, which leaves posterUrl null.
        posterStream = genresStream.compose(RealmRxUtils.<ImageInstance>firstElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(el -> {
            posterUrl = el.orElse(null);

            notifyPropertyChanged(CodeTable.posterUrl);
        });

        backdropStream = genresStream.compose(RealmRxUtils.<ImageInstance>lastElementTransformer()).compose(RealmRxUtils.getNonBlankTextTransformer()).distinctUntilChanged().doOnNext(el -> {
            thumbnailUrl = el.orElse(null);

            notifyPropertyChanged(CodeTable.thumbnailUrl);
        });

        // Reads the same getSynopsis text as descriptionStream, so synopsis and description hold
        // equal values.
        synopsisStream = videoStream.map((v -> Optional.ofNullable(v.getSynopsis()))).distinctUntilChanged().doOnNext(el -> {
            synopsis = el.orElse(null);

            notifyPropertyChanged(CodeTable.synopsis);
        });

        // True whenever the entry has a playback-position reference, whether or not that record
        // has any progress.
        hasFileStream = videoStream.map((v -> null != v.getPlaybackPosition())).doOnNext(v -> {
            hasVideoFile = v;

            notifyPropertyChanged(CodeTable.hasVideoFile);
        });

        // Collects the language names of the entry's video list, skipping null tracks, languages
        // and names. The TreeSet removes duplicates and sorts: "French", "English", "French" give
        // ["English", "French"]. distinctUntilChanged compares the lists with equals.
        genreListStream = videoStream.map((v -> RealmRxUtils.emptyIfNull(v.getVideoList()))).<List<String>>map(list -> {
            TreeSet<String> labels = new TreeSet<>();

            for (ContentEntry trackInfo : list) {
                if (null == trackInfo) continue;

                Language language = trackInfo.getLanguage();
                if (null == language) continue;

                String label = language.getName();
                if (null == label) continue;

                labels.add(label);
            }

            return new ArrayList<>(labels);
        }).distinctUntilChanged().doOnNext(el -> {
            genres = el;

            notifyPropertyChanged(CodeTable.genres);
        });
    }

    /**
     * Static form of the showId read, called from the anonymous callbacks with
     * VideoEntryViewModel.this.
     */
    public static long getShowId(VideoEntryViewModel model) {
        return model.showId;
    }

    /**
     * Identity mapper passed to applyOrElse to unwrap the Optional's Float.
     */
    public static Float unboxFloat(Float value) throws Exception {
        return value;
    }

    /**
     * Discards the tick value, so the tick only triggers a fresh emission of the unchanged state.
     */
    public static Permission.AccessState requireAccessState(Permission.AccessState state, Long fullTimestamp) throws Exception {
        return state;
    }

    public static Permission.AccessState requireAccessStateOrNull(Permission.AccessState state, Long fullTimestamp) throws Exception {
        return state;
    }

    /**
     * Like every stream-backed getter below, it hands its stream to bindStream and returns the
     * field; before the first emission this returns the default true.
     */
    @Bindable
    public boolean canDownloadNow() {
        bindStream(CodeTable.canDownloadNow, accessStream);

        return canDownload;
    }

    @Bindable
    public boolean isAccessible() {
        bindStream(CodeTable.accessible, accessStateStream);

        return accessible;
    }

    @Bindable
    public boolean canWatchOfflineNow() {
        bindStream(CodeTable.canWatchOfflineNow, canWatchOfflineStream);

        return canWatchOffline;
    }

    /**
     * Compares the type id that ratingStream stores; before that stream emits, kind is 0 and all
     * isKind getters return false.
     */
    @Bindable
    public boolean isKindOne() {
        return (1L == getKind());
    }

    @Bindable
    public boolean isKindFour() {
        return (4L == getKind());
    }

    @Bindable
    public boolean hasAudio() {
        bindStream(CodeTable.hasAudio, hdStream);

        return hasAudio;
    }

    @Bindable
    public boolean isFavorite() {
        bindStream(CodeTable.favorite, favoriteStream);

        return isFavorite;
    }

    @Bindable
    public boolean isOptionsShown() {
        return showOptions;
    }

    @Bindable
    public boolean isOfflineAllowed() {
        bindStream(CodeTable.offlineAllowed, offlineStream);

        return offlineAllowed;
    }

    @Bindable
    public boolean isKindTwo() {
        return (2L == getKind());
    }

    @Bindable
    public boolean hasSubtitles() {
        bindStream(CodeTable.hasSubtitles, subtitleStream);

        return hasSubtitles;
    }

    @Bindable
    public boolean isCompleted() {
        bindStream(CodeTable.completed, completedStream);

        return completed;
    }

    /**
     * Adds this entry to the playlist named "SMART PLAYLIST". Both callbacks are empty, so the
     * result is not handled here; isFavorite follows the entry's smart-playlist reference through
     * favoriteStream.
     */
    public void openSmartPlaylist() {
        PlaylistApi.addToPlaylist(getVideoEntryId(), "SMART PLAYLIST", new PageCallback<PlaylistVideoEntry>() {
            @Override
            public void onSuccess(@Nullable PlaylistVideoEntry playlistEntry, int requestId) {

            }

            @Override
            public void onError(@Nullable PlaylistVideoEntry playlistEntry, int requestId, @Nullable Throwable e) {

            }
        });
    }

    @Bindable
    public boolean isUnavailable() {
        bindStream(CodeTable.unavailable, unavailableStream);

        return unavailable;
    }

    /**
     * Returns false when no Router resolves from the view's context, and true once the route is
     * launched. videoId comes from getVideoId and is 0 before any download was seen; the local
     * file path goes under "delete".
     */
    public boolean openDownload(@NonNull View v) {
        Router router = getRouter(v.getContext());
        if (null == router) return false;

        Bundle data = new Bundle();
        data.putString("slug", getSlug());
        data.putLong("videoEntryId", getVideoEntryId());
        data.putLong("videoId", this.getVideoId());
        data.putString("delete", videoUrl);

        router.launchRoute("VideoPlayer_download", data);

        return true;
    }

    @Bindable
    public boolean hasVideoFile() {
        bindStream(CodeTable.hasVideoFile, hasFileStream);

        return hasVideoFile;
    }

    /**
     * The route depends on the account's offline permission through canWatchOfflineNow, not on
     * canDownload.
     */
    public void onDownloadClick(@NonNull View view) {
        Router router = getRouter(view.getContext());
        if (null == router) return;

        Bundle data = new Bundle();
        data.putString("slug", getSlug());
        data.putLong("videoEntryId", getVideoEntryId());
        data.putLong("showId", this.showId);

        if (canWatchOfflineNow()) {
            router.launchRoute("VideoPlayer_download", data);
        } else {
            router.launchRoute("VideoPlayer_download_unavailable", data);
        }
    }

    @Bindable
    public boolean isKindThree() {
        return (3L == getKind());
    }

    @Bindable
    public Date getComingSoonDate() {
        bindStream(CodeTable.comingSoonDate, comingSoonStream);

        return comingSoonDate;
    }

    @Bindable
    public boolean isDownloadComplete() {
        bindStream(CodeTable.downloadComplete, downloadCompleteStream);

        return downloadComplete;
    }

    @Bindable
    public int getSeasonNumber() {
        bindStream(CodeTable.seasonNumber, seasonStream);

        return seasonNumber;
    }

    @Bindable
    public int getTotalEpisodes() {
        bindStream(CodeTable.totalEpisodes, episodeCountStream);

        return totalEpisodes;
    }

    @Bindable
    public float getRemainingSeconds() {
        bindStream(CodeTable.remainingSeconds, remainingSecondsStream);

        return remainingSeconds;
    }

    @Bindable
    public int getRemainingMinutes() {
        bindStream(CodeTable.remainingMinutes, remainingMinutesStream);

        return remainingMinutes;
    }

    /**
     * Does nothing without a progress record. Otherwise it sets the local complete flag, fetches
     * the record, and on success clears the show's next-entry JSON inside a Realm transaction.
     * try-with-resources closes the Realm instance afterwards.
     */
    public void refreshDownloadState() {
        VideoProgress source = getVideoSource();
        if (null != source) {
            source.setComplete(true);

            ProgressApi.fetchProgress(source.getId(), new PageCallback<VideoProgress>() {
                @Override
                public void onSuccess(@Nullable VideoProgress videoProgress, int requestId) {
                    try (Realm db = AppGraph.getInstance().getTracker()) {
                        db.executeTransaction(tx -> {
                            TvShow show = RealmRxUtils.findFirstBy(TvShow.class, "id", getShowId(VideoEntryViewModel.this));
                            if (null != show) {
                                show.setNextVideoEntryIdJson(null);
                            }
                        });
                    }
                }

                @Override
                public void onError(@Nullable VideoProgress videoProgress, int requestId, @Nullable Throwable e) {

                }
            });
        }
    }

    /**
     * setComplete runs before isComplete is read, so the update always sends true. Without a
     * record it instead creates one at position 0 with no language, marked complete. Each success
     * path clears the show's next-entry JSON in a transaction, and errors are ignored.
     */
    public void refreshDownload() {
        VideoProgress source = getVideoSource();
        if (null != source) {
            source.setComplete(true);

            ProgressApi.updateProgress(source.getId(), source.getLanguageId(), source.getPosition(), source.isComplete(), new PageCallback<VideoProgress>() {
                @Override
                public void onSuccess(@Nullable VideoProgress videoProgress, int requestId) {
                    try (Realm db = AppGraph.getInstance().getTracker()) {
                        db.executeTransaction(tx -> {
                            TvShow show = RealmRxUtils.findFirstBy(TvShow.class, "id", getShowId(VideoEntryViewModel.this));
                            if (null != show) {
                                show.setNextVideoEntryIdJson(null);
                            }
                        });
                    }
                }

                @Override
                public void onError(@Nullable VideoProgress videoProgress, int requestId, @Nullable Throwable e) {

                }
            });
        } else {
            ProgressApi.createProgress(getVideoEntryId(), null, 0L, true, new PageCallback<VideoProgress>() {
                @Override
                public void onSuccess(@Nullable VideoProgress videoProgress, int requestId) {
                    try (Realm db = AppGraph.getInstance().getTracker()) {
                        db.executeTransaction(tx -> {
                            TvShow show = RealmRxUtils.findFirstBy(TvShow.class, "id", getShowId(VideoEntryViewModel.this));
                            if (null != show) {
                                show.setNextVideoEntryIdJson(null);
                            }
                        });
                    }
                }

                @Override
                public void onError(@Nullable VideoProgress videoProgress, int requestId, @Nullable Throwable e) {

                }
            });
        }
    }

    /**
     * Gives a formatted label only for a positive remaining time; 0 or negative values give null.
     */
    @Bindable
    public String getRemainingTimeLabel() {
        bindStream(CodeTable.remainingTimeLabel, remainingSecondsStream);

        if (remainingSeconds > 0) {
            return AdTagBuilder.formatDuration(remainingSeconds);
        }

        return null;
    }

    /**
     * Without a Router nothing happens. An inaccessible entry goes to the subscribe route with no
     * Bundle.
     */
    public void openPlayer(Context context) {
        Router router = getRouter(context);
        if (null == router) return;

        if (accessible) {
            Bundle data = new Bundle();
            data.putString("slug", getSlug());
            data.putLong("videoEntryId", getVideoEntryId());

            router.launchRoute("VideoPlayer_view", data);
        } else {
            router.launchRoute("Subscriptions_subscribe", null);
        }
    }

    @Bindable
    public String getGenreLabel() {
        bindStream(CodeTable.genreLabel, ageRatingStream);

        return genreLabel;
    }

    /**
     * Same route choice as onDownloadClick, plus "showOptions" set to true; returns false only
     * when no Router resolves.
     */
    public boolean showDownloadOptions(@NonNull View v) {
        Router router = getRouter(v.getContext());
        if (null == router) return false;

        Bundle data = new Bundle();
        data.putString("slug", getSlug());
        data.putLong("videoEntryId", getVideoEntryId());
        data.putLong("showId", showId);
        data.putBoolean("showOptions", true);

        if (canWatchOfflineNow()) {
            router.launchRoute("VideoPlayer_download", data);
        } else {
            router.launchRoute("VideoPlayer_download_unavailable", data);
        }

        return true;
    }

    @Bindable
    public Date getHoldbackDate() {
        bindStream(CodeTable.holdbackDate, holdbackStream);

        return holdbackDate;
    }

    /**
     * Progress is read before the attached check, so the getter runs its bindStream call even for
     * detached overlays. The bar is drawn inside the view's padding, scaled from 0–100 to 0–1 (45
     * gives 0.45), and only when the overlay is a View.
     */
    public void drawBadge(@NonNull OverlayLayer overlay, @NonNull Canvas canvas, boolean attached) {
        float progress = getWatchProgress();

        if (!attached) return;

        if (overlay instanceof View) {
            View view = (View) overlay;

            drawBounds.set(view.getPaddingLeft(), view.getPaddingTop(), view.getMeasuredWidth() - view.getPaddingRight(), view.getMeasuredHeight() - view.getPaddingBottom());

            DrawableUtils.drawProgress(canvas, drawBounds, DrawableUtils.ScaleMode.AspectFit, progress / 100.f);
        }
    }

    /**
     * Joins the sorted language names, e.g. "English & French"; a null or empty list gives null.
     */
    @Bindable
    public String getGenresText() {
        bindStream(CodeTable.genresText, genreListStream);

        if ((null != genres) && (genres.size() > 0)) {
            return TextUtils.join(" & ", genres);
        }

        return null;
    }

    /**
     * Passes view scope 1 while showOptions is set, and 0 otherwise.
     */
    public boolean openEntryView(Context context) {
        Router router = getRouter(context);

        if (null == router) {
            return false;
        }

        Bundle data = new Bundle();
        data.putString("slug", getSlug());
        data.putLong("id", getVideoEntryId());
        data.putInt("VideoEntrySynopsisModal:KEY_VIEW_SCOPE", (showOptions ? 1 : 0));

        router.launchRoute("VideoEntries_view", data);

        return true;
    }

    /**
     * Dismisses any open popup first, so at most one menu from this method is showing. Returns
     * false when the entry cannot be found or has no tracks, and true once the menu is shown.
     */
    public boolean showLanguageMenu(View v) {
        if (null != popupMenu) {
            popupMenu.dismiss();
            popupMenu = null;
        }

        PopupMenu m = new PopupMenu(v.getContext(), v);

        popupMenu = m;

        Menu menu = m.getMenu();

        VideoEntry entry = RealmRxUtils.findById(VideoEntry.class, getVideoEntryId());
        if (null == entry) {
            return false;
        }

        String slug = entry.getSlug();
        long videoEntryId = entry.getId();

        List<ContentEntry> tracks = entry.getVideoList();
        int ordering = 0;

        if ((null != tracks) && (tracks.size() > 0)) {
            // Without a session the permission check receives null.
            BaseAccount user = AccountApi.getActiveSession();

            for (ContentEntry track : tracks) {
                boolean available = track.hasPermission((null != user) ? user.getPermissions() : null);

                Language language = track.getLanguage();
                if (null == language) {
                    continue;
                }

                // A permitted track uses its language id as the item id, while any other track
                // uses 0. The click handler treats 0 as the signal to send the user to subscribe.
                int trackCode = (available) ? (int) language.getId() : 0;

                // ordering advances only for added items, so skipped tracks leave no gaps.
                menu.add(0, trackCode, ordering++, v.getContext().getString((available) ? R.string.calneria_video_entry_watch_in_language : R.string.calneria_video_entry_watch_in_language_premium, language.getName()));
            }

            // slug and videoEntryId were captured when the menu was built. An item id that matches
            // no Language still opens the player, just without a "subtitles" entry.
            this.popupMenu.setOnMenuItemClickListener(item -> {
                Router router = getRouter(v.getContext());
                if (null == router) {
                    return false;
                }

                if (!accessible || (item.getItemId() == 0)) {
                    router.launchRoute("Subscriptions_subscribe", null);

                    return false;
                }

                Bundle data = new Bundle();
                data.putString("slug", slug);
                data.putLong("videoEntryId", videoEntryId);

                Language subtitleTrack = RealmRxUtils.findById(Language.class, (long) item.getItemId());
                if (null != subtitleTrack) {
                    data.putString("subtitles", subtitleTrack.getCode());
                }

                router.launchRoute("VideoPlayer_view", data);

                return true;
            });

            // Clears the field only if the dismissed menu is still the current one, so dismissing
            // an older menu does not drop a newer one.
            this.popupMenu.setOnDismissListener(state -> {
                if (popupMenu == state) {
                    popupMenu = null;
                }
            });

            this.popupMenu.show();

            return true;
        }

        return false;
    }

    @Bindable
    public List<String> getGenres() {
        bindStream(CodeTable.genres, genreListStream);

        return genres;
    }

    /**
     * Removes the smart-playlist record whose id queueId holds; with no id nothing is sent, and
     * the result is ignored.
     */
    public void deleteOfflineCopy() {
        Long favoriteId = getFavoriteId();
        if (null != favoriteId) {
            PlaylistApi.removeFromPlaylist(favoriteId, new PageCallback<PlaylistVideoEntry>() {
                @Override
                public void onSuccess(@Nullable PlaylistVideoEntry videoProgress, int requestId) {

                }

                @Override
                public void onError(@Nullable PlaylistVideoEntry videoProgress, int requestId, @Nullable Throwable e) {

                }
            });
        }
    }

    /**
     * Adds the resolution of the last active download under "videoQuality"; returns false only
     * when no Router resolves.
     */
    public boolean showDownloadError(@NonNull View v) {
        Router router = getRouter(v.getContext());
        if (null == router) return false;

        Bundle data = new Bundle();
        data.putString("slug", getSlug());
        data.putLong("videoId", this.getVideoId());
        data.putLong("videoEntryId", this.getVideoEntryId());
        data.putInt("videoQuality", this.quality);

        router.launchRoute("VideoPlayer_download_error", data);

        return true;
    }

    @Bindable
    public String getPosterUrl() {
        bindStream(CodeTable.posterUrl, posterStream);

        return posterUrl;
    }

    /**
     * Dismisses the dialog before the show opens.
     */
    public void dismissAndOpen(Context context, BaseDialogFragment dialog, ShowViewModel tv) {
        dialog.dismiss();

        tv.openShow(context);
    }

    @Bindable
    public String getTitle() {
        bindStream(CodeTable.title, titleStream);

        return title;
    }

    /**
     * The only setter that notifies showOptions; openEntryView and isOptionsShown read the flag.
     */
    public void setShowOptions(boolean show) {
        this.showOptions = show;

        notifyPropertyChanged(CodeTable.showOptions);
    }

    @Bindable
    @FloatRange(from = 0.0, to = 100.0)
    public float getWatchProgress() {
        bindStream(CodeTable.watchProgress, progressStream);

        return watchProgress;
    }

    /**
     * Replaces popupMenu with a new list-item menu, without dismissing an earlier one.
     */
    public void showListItemMenu(View v) {
        this.popupMenu = new ListItemMenu(v.getContext(), v);
        this.popupMenu.inflate(R.menu.calneria_list_item_video_entry);
        this.popupMenu.show();
    }

    @Bindable
    public long getVideoId() {
        return durationMs;
    }

    @Bindable
    public float getDownloadPercent() {
        bindStream(CodeTable.downloadPercent, downloadPercentStream);

        return downloadPercent;
    }

    @Bindable
    public float getProgressPercent() {
        bindStream(CodeTable.progressPercent, progressPercentStream);

        return progress;
    }

    /**
     * Binds progressPercentStream because the progress source is a local of the constructor;
     * subscribing downstream of it runs the side effect that writes videoSource.
     */
    @Bindable
    public VideoProgress getVideoSource() {
        bindStream(CodeTable.progressPercent, progressPercentStream);

        return videoSource;
    }

    @Bindable
    public String getSynopsis() {
        bindStream(CodeTable.synopsis, synopsisStream);

        return synopsis;
    }

    @Bindable
    public int getEpisodeNumber() {
        bindStream(CodeTable.episodeNumber, episodeNumberStream);

        return episodeNumber;
    }

    @Bindable
    public String getSubtitle() {
        bindStream(CodeTable.subtitle, subtitleTextStream);

        return subtitle;
    }

    @Bindable
    public String getSeriesTitle() {
        bindStream(CodeTable.seriesTitle, seriesTitleStream);

        return seriesTitle;
    }

    @Bindable
    public String getSlug() {
        return slug;
    }

    /**
     * queueId is written in favoriteStream's first side effect, so binding that stream keeps it
     * current.
     */
    @Bindable
    public Long getFavoriteId() {
        bindStream(CodeTable.favorite, favoriteStream);

        return queueId;
    }

    @Bindable
    public String getDescription() {
        bindStream(CodeTable.description, descriptionStream);

        return description;
    }

    /**
     * Both countdown getters bind expiryStream under the same key, since one emission sets
     * refreshInterval and refreshUnit together.
     */
    @Bindable
    public TimeUnit getRefreshUnit() {
        bindStream(CodeTable.refreshInterval, expiryStream);

        return refreshUnit;
    }

    @Bindable
    public int getRefreshInterval() {
        bindStream(CodeTable.refreshInterval, expiryStream);

        return refreshInterval;
    }

    @Bindable
    public long getVideoEntryId() {
        return this.videoEntryId;
    }

    @Bindable
    public String getContentRating() {
        bindStream(CodeTable.contentRating, ratingStream);

        return contentRating;
    }

    @Bindable
    public long getKind() {
        // ratingStream stores kind as a side effect before mapping to the name, so binding it
        // keeps kind current.
        bindStream(CodeTable.contentRating, ratingStream);

        return kind;
    }

    @Bindable
    public String getThumbnailUrl() {
        bindStream(CodeTable.thumbnailUrl, backdropStream);

        return thumbnailUrl;
    }
    @Bindable
    public boolean hasDownloadError() {
        bindStream(CodeTable.downloadError, downloadStateStream);

        return downloadError;
    }

    @Bindable
    public boolean isDownloading() {
        // Bound under the downloadError key because one emission of downloadStateStream sets both
        // flags.
        bindStream(CodeTable.downloadError, downloadStateStream);

        return downloading;
    }

    /**
     * Started and not yet watched to the end.
     */
    @Bindable
    public boolean isInProgress() {
        // getProgressPercent returns the raw position, so any position above 0 counts; a record
        // marked complete gives false whatever its position.
        return (getProgressPercent() > 0.f) && !isDownloadComplete();
    }

    /**
     * The episode number as text, or null without one.
     */
    @Bindable
    public String getEpisodeLabel() {
        int number = getEpisodeNumber();

        // 0 stands for a missing or non-numeric number and gives null.
        return (number > 0) ? String.valueOf(number) : null;
    }

    /**
     * Clears the watched mark of the progress record and sends it; without a record there is
     * nothing to clear.
     */
    public void markUnwatched() {
        VideoProgress source = getVideoSource();
        if (null != source) {
            source.setComplete(false);

            // Sends false directly and passes no callback, so the result of the update is not
            // observed.
            ProgressApi.updateProgress(source.getId(), source.getLanguageId(), source.getPosition(), false, null);
        }
    }
}
