/*
 * Abstract view-model turning input subjects into chained RxJava Flowables that read Realm
 * records, request missing ones through API clients, and copy results into bindable fields with
 * notifyPropertyChanged. Everything roots at videoStream; instanceStream, entryStream and
 * videoInstanceStream build on earlier streams, so an id from setVideo cascades to show, content
 * entry, sections and playable instance. Because combineLatest waits for all sources,
 * videoInstanceStream stays silent until permissionsSubject, sessionIdSubject, retrySubject,
 * finishedSubject and languageSubject have each received a value. Bindable getters pass their
 * stream to bindStream before returning the cached field; the factories pick subclasses that add
 * playlist navigation.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import androidx.databinding.Bindable;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Base presenter exposing the streams and bindable state of a video player.
 */
public abstract class VideoPlayerPresenter extends BaseViewModel {

    /**
     * videoInstanceStream reports InvalidInstanceException once the miss count exceeds this:
     * counts 0 to 5 are each incremented, so the seventh consecutive emission without URL or
     * download reports the error and resets the count to 0.
     */
    public final static int MAX_RETRY_COUNT = 5;
    /**
     * Locale value used to select the content entry
     */
    public final BehaviorSubject<String> sessionIdSubject = BehaviorSubject.create();
    /**
     * Retry Subject
     */
    public final BehaviorSubject<Integer> retrySubject = BehaviorSubject.create();
    /**
     * Video ID of video entry we want to play
     */
    public final BehaviorSubject<Long> videoIdSubject = BehaviorSubject.create();
    /**
     * Language used to select the video instance
     */
    public final BehaviorSubject<String> languageSubject = BehaviorSubject.create();
    /**
     * Permissions of the subscriber
     */
    public final BehaviorSubject<List<Permission>> permissionsSubject = BehaviorSubject.create();
    /**
     * Whether the video is being prepared for playback
     */
    public final BehaviorSubject<Boolean> subscribedSubject = BehaviorSubject.createDefault(false);
    /**
     * Whether the video is buffering
     */
    public final BehaviorSubject<Boolean> bufferingSubject = BehaviorSubject.createDefault(false);
    /**
     * Counts consecutive videoInstanceStream emissions with neither an HTTP URL nor a valid
     * download; reset to 0 by any playable emission and after the error is reported. Separate from
     * retrySubject, which holds the retry index passed to findVideoInstance.
     */
    public final BehaviorSubject<Integer> retryCountSubject = BehaviorSubject.createDefault(0);
    /**
     * Errors reported by the presenter
     */
    public final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    /**
     * Flag for determining the end of a video
     */
    public final BehaviorSubject<Boolean> finishedSubject = BehaviorSubject.create();
    /**
     * Sections of the current content entry
     */
    public final BehaviorSubject<List<Aip>> sectionsSubject = BehaviorSubject.create();
    /**
     * Items added to the current history
     */
    public final BehaviorSubject<List<Aip>> watchedSubject = BehaviorSubject.create();
    /**
     * Whether the user may watch offline
     */
    public boolean canWatchOffline = false;
    /**
     * The no-argument Handler binds to the Looper of the thread constructing the presenter, so
     * construction needs a looper thread; videoInstanceStream posts its delayed retry re-emissions
     * here.
     */
    public Handler handler = new Handler();
    /**
     * Field initializers run in textual order and each derived stream reads its source directly,
     * so every stream must stay below the one it builds on. Repeated ids are dropped, each new id
     * switches to a Realm observation of that VideoEntry, and withLatestFrom pairs the result with
     * the current id so a missing record can be requested; the hash-code mapper then drops
     * repeated emissions.
     */
    public final Flowable<Optional<VideoEntry>> videoStream = videoIdSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .switchMap(videoId -> RealmRxUtils.observeById(VideoEntry.class, videoId))
            .withLatestFrom(videoIdSubject.toFlowable(BackpressureStrategy.LATEST), (videoEntrySignal, videoId) ->
                    RealmRxUtils.applyOptionalOrElse(videoEntrySignal, video -> video, () -> {
                        // Reached only when the local lookup yields nothing: a show request for
                        // the id starts with a ShowCallback holding this presenter, and the lambda
                        // returns null so the emission carries no entry.
                        VideoApiClient.getShow(
                                videoId,
                                new ShowCallback(this)
                        );
                        return null;
                    })).distinctUntilChanged(RealmRxUtils.getHashCodeMapper())
            .compose(RealmRxUtils.getFirstOnly());
    /**
     * Instance List of current video
     */
    public List<VideoInstance> entries;
    /**
     * Watch progress of the current video entry
     */
    public Flowable<Float> progressStream = videoStream
            .map(videoEntrySignal -> RealmRxUtils.applyOptionalOrElse(
                    videoEntrySignal,
                    VideoEntry::getPlaybackPosition,
                    RealmRxUtils.getNullSupplier()
            ))
            .map(progressSignal -> RealmRxUtils.applyOrElse(
                    progressSignal,
                    progress -> !progress.isComplete() ? (float) progress.getPercentageWatched() : 0.0F,
                    () -> 0.0F
            ));
    /**
     * Cached stream outputs for the bindable getters: title holds the show's rating code,
     * secondaryTitle its production-year JSON, language and label two show images, videoTitle an
     * image of the video, caption the entry name, streamUrl the short code and description the
     * show title. sessionId is written only by setSessionId and offlineSessionId by
     * trackVideoView.
     */
    public String title, secondaryTitle, description, language, caption, label,
            videoTitle, sessionId, offlineSessionId, streamUrl;
    /**
     * Subtitles built by relatedStream, one per content entry with a usable language.
     */
    public List<Subtitle> relatedItems;
    /**
     * premium holds offlineStream's premium-and-not-finished flag; subscribed holds
     * premiumStream's result or the last setSubscribed value; adsDisabled changes only through
     * setAdsDisabled and is read when entryStream picks a content entry.
     */
    public boolean premium, subscribed, adsDisabled;
    /**
     * Ids of the current show, video entry, content entry and video instance
     */
    public long instanceId, videoId, entryId, videoInstanceId;
    /**
     * Resolves the show of the current video and keeps instanceId in step: each distinct show id
     * is served from Realm when present, otherwise loaded, and the result is then observed for
     * changes.
     */
    public final Flowable<Optional<TvShow>> instanceStream = videoStream
            .map(videoSignal -> RealmRxUtils.applyOptionalOrElse(videoSignal, v -> {
                long id = v.getShowId();
                // A show id of zero or less falls back to the season's show id; e.g. showId 0 with
                // a season pointing at 42 gives 42, while no season leaves 0 to be looked up.
                if (id <= 0) {
                    final Season season = v.getSeason();
                    if (season != null) {
                        id = season.getShowId();
                    }
                }
                return id;
            }, RealmRxUtils.getNullSupplier()))
            .distinctUntilChanged()
            .switchMap(instanceIdSignal -> Flowable.<Optional<TvShow>>create(
                    emitter -> RealmRxUtils.consumeOrRun(instanceIdSignal, instanceId -> {
                        // The lambda parameter instanceId shadows the field here; the field is
                        // written only in the doOnNext below.
                        final TvShow show = RealmRxUtils.findById(TvShow.class, instanceId);
                        if (show == null) {
                            // Without a local show only ShowByIdCallback holds the emitter, so it
                            // alone decides what this inner Flowable emits.
                            PageLoader2.loadShowById(instanceId, new ShowByIdCallback(this, emitter));
                        } else {
                            emitter.onNext(Optional.of(show));
                            emitter.onComplete();
                            // With a local show the emitter is completed first and a load for the
                            // same id still runs, with a null callback, so nothing from it reaches
                            // this emitter.
                            PageLoader2.loadShowById(instanceId, null);
                        }
                    }, () -> {
                        // No show id: an empty signal lets downstream fields reset.
                        emitter.onNext(Optional.empty());
                        emitter.onComplete();
                    }), BackpressureStrategy.LATEST)
            ).switchMap(RealmRxUtils::observeValue)
            .doOnNext(entrySignal -> RealmRxUtils.consumeOrRun(entrySignal,
                    value -> {
                        // instanceId follows the observed show and drops to 0 on empty;
                        // getInstance reads the row by this id on demand.
                        instanceId = value.getId();
                        notifyPropertyChanged(CodeTable.instance);
                    }, () -> {
                        instanceId = 0L;
                        notifyPropertyChanged(CodeTable.instance);
                    })).compose(RealmRxUtils.getFirstOnly());
    /**
     * Rating code parsed from the show's rating JSON; the title field and CodeTable.title carry
     * it.
     */
    public final Flowable<Optional<String>> titleStream = instanceStream
            .map(instanceSignal -> RealmRxUtils.applyOptionalOrElse(instanceSignal, TvShow::getRatingJson, RealmRxUtils.getNullSupplier()))
            .map(json -> RealmRxUtils.applyOptionalOrElse(json, Rating::getRatingCode, RealmRxUtils.getNullSupplier()))
            .distinctUntilChanged()
            .doOnNext(ratingSignal -> {
                title = ratingSignal.orElse(null);
                notifyPropertyChanged(CodeTable.title);
            });
    /**
     * Production-year JSON of the show, carried by secondaryTitle.
     */
    public final Flowable<Optional<String>> secondaryTitleStream = instanceStream
            .map(instanceSignal -> RealmRxUtils.applyOptionalOrElse(instanceSignal, TvShow::getYearOfProductionJson, RealmRxUtils.getNullSupplier()))
            .distinctUntilChanged()
            .doOnNext(subtitleSignal -> {
                secondaryTitle = subtitleSignal.orElse(null);
                notifyPropertyChanged(CodeTable.secondaryTitle);
            });
    /**
     * True when the video's entry type id is not 3, the video is premium and playback has not
     * finished. finishedSubject starts with no value, so nothing is emitted until setFinished is
     * called; e.g. type 1, premium, finished false gives true, and setFinished(true) turns it
     * false.
     */
    public final Flowable<Boolean> offlineStream = Flowable.combineLatest(
            videoStream.map(videoEntrySignal -> RealmRxUtils.applyOrElse(
                    videoEntrySignal,
                    videoEntry -> 3L != videoEntry.getVideoEntryType().getId() && videoEntry.isPremium(),
                    RealmRxUtils.getFalseSupplier()
            )),
            finishedSubject.toFlowable(BackpressureStrategy.LATEST),
            (offline, finished) -> offline && !finished
    ).distinctUntilChanged().doOnNext(offline -> {
        // The field premium and CodeTable.premium carry this combined flag.
        premium = offline;
        notifyPropertyChanged(CodeTable.premium);
    });
    /**
     * Builds the subtitle list from the video's content entries, re-emitting when the Realm list
     * changes; withLatestFrom drops emissions until permissionsSubject has a value, since subtitle
     * URLs depend on permissions.
     */
    public final Flowable<List<Subtitle>> relatedStream = videoStream.distinctUntilChanged(RealmRxUtils.getHashCodeMapper())
            .map(videoSignal -> RealmRxUtils.emptyIfNull(RealmRxUtils.applyOrElse(
                    videoSignal,
                    VideoEntry::getVideoList,
                    Collections::emptyList
            )))
            .switchMap(RealmRxUtils::observeRealmValue)
            .withLatestFrom(permissionsSubject.toFlowable(BackpressureStrategy.LATEST), (signal, permissions) -> RealmRxUtils.applyOrElse(
                    signal,
                    input -> {
                        final List<Subtitle> subtitles = new ArrayList<>();
                        for (final ContentEntry entry : input) {
                            final Language language = entry.getLanguage();
                            // Entries without a language, or whose language unmanage turns into
                            // null, produce no subtitle.
                            if (language == null) {
                                continue;
                            }
                            final Language unmanaged = RealmRxUtils.unmanage(language);
                            if (unmanaged == null) {
                                continue;
                            }
                            subtitles.add(new Subtitle(
                                    unmanaged,
                                    entry.getSubtitleUrl(permissions)
                            ));
                        }
                        return subtitles;
                    },
                    RealmRxUtils.getEmptyListSupplier()
            )).doOnNext(list -> {
                relatedItems = list;
                notifyPropertyChanged(CodeTable.relatedItems);
            });
    /**
     * Chooses the ContentEntry to play. The permission string and the related list only trigger
     * re-evaluation: the combiner reads permissionsSubject directly and ignores the list, while
     * the value from setStreamUrl steers locale matching.
     */
    public final Flowable<Optional<ContentEntry>> entryStream = Flowable.combineLatest(
            videoStream.distinctUntilChanged(RealmRxUtils.getHashCodeMapper()),
            permissionsSubject.map(list -> {
                final StringBuilder builder = new StringBuilder();
                for (final Permission permission : list) {
                    builder.append(permission.getValue());
                }
                return builder.toString();
            }).toFlowable(BackpressureStrategy.LATEST),
            sessionIdSubject.toFlowable(BackpressureStrategy.LATEST),
            relatedStream,
            (video, permissions, sessionId1, entries) -> RealmRxUtils.applyOptionalOrElse(video, videoEntry -> {
                // While ads are allowed and the device is online, findBestMatchingVideo decides;
                // only ad-free or offline playback scans for downloads.
                if (!adsDisabled && DeviceUtils.isConnected()) {
                    return videoEntry.findBestMatchingVideo(permissionsSubject.getValue(), sessionId1);
                }

                // Prefer a downloaded entry, matching the locale when possible
                final String locale = sessionId1.toLowerCase().split("-")[0];
                // locale is the lowercased session id up to its first hyphen, e.g. "en-US" gives
                // "en"; a null video list skips the scan.
                final List<ContentEntry> videoList = videoEntry.getVideoList();
                boolean hasDownload = true;
                ContentEntry currentEntry = null;
                if (videoList == null) {
                    return videoEntry.findBestMatchingVideo(permissionsSubject.getValue(), sessionId1);
                }
                // The first downloaded entry is taken; later downloaded entries replace it only if
                // their language code starts with locale, so the last match wins, and any entry
                // without a download clears hasDownload. Example with locale "en": A (en, not
                // downloaded), B (de, downloaded), C (en, downloaded) ends with C and hasDownload
                // false.
                for (final ContentEntry entry : videoList) {
                    final Language language = entry.getLanguage();
                    boolean entryDownloaded = VideoDownload.findValidByVideo(entry) != null;
                    if (!entryDownloaded) {
                        hasDownload = false;
                        continue;
                    } else if ((currentEntry != null &&
                            (language == null || !language.getCode().startsWith(locale)))) {
                        continue;
                    }
                    currentEntry = entry;
                }
                // The scanned entry is used only when at least one entry lacks a download; if
                // every entry is downloaded, or none is, findBestMatchingVideo decides. In the
                // example above C is returned; with A downloaded too the best match is used.
                if (!hasDownload && currentEntry != null) {
                    return currentEntry;
                } else {
                    return videoEntry.findBestMatchingVideo(permissionsSubject.getValue(), sessionId1);
                }
            }, RealmRxUtils.getNullSupplier())
    ).distinctUntilChanged(signal -> RealmRxUtils.applyOrElse(
            signal,
            ContentEntry::getId,
            RealmRxUtils.getNullSupplier()
    )).withLatestFrom(permissionsSubject.toFlowable(BackpressureStrategy.LATEST), (contentSignal, permissions) -> {
        // For each distinct content entry, sections, entries and entryId are refreshed before the
        // signal passes on; an empty signal clears sections.
        RealmRxUtils.consumeOrRun(
                contentSignal,
                contentEntry -> {
                    List<Aip> sections = Collections.emptyList();
                    // With "watchNoAds" the loop adds nothing, leaving an empty list; otherwise it
                    // holds an unmanaged copy of every Aip. A null Aip list keeps the shared empty
                    // list.
                    final boolean areAdsDisabled = Permission.hasPermission(permissions, "watchNoAds");
                    final List<Aip> items = contentEntry.getAips();
                    if (items != null) {
                        sections = new ArrayList<>();
                        for (final Aip item : items) {
                            // Ad breaks are kept unless the "watchNoAds" permission is granted
                            // (an Aip carries only its timecode and type).
                            if (!areAdsDisabled) {
                                sections.add(RealmRxUtils.unmanage(item));
                            }
                        }
                    }
                    entries = contentEntry.getVideoInstances();
                    // entryId drops to 0 for an entry that is no longer valid; the change is
                    // announced under CodeTable.videoId.
                    entryId = RealmRxUtils.isValidValue(contentEntry) ? contentEntry.getId() : 0L;
                    notifyPropertyChanged(CodeTable.videoId);
                    // Sections are emitted last, so sectionsStream observers see them after
                    // entries and entryId are set.
                    sectionsSubject.onNext(sections);
                },
                () -> sectionsSubject.onNext(Collections.emptyList())
        );
        // The same signal continues; invalid entries are then filtered out and repeats by id
        // dropped again.
        return contentSignal;
    }).filter(RealmRxUtils::hasValidValue)
            .distinctUntilChanged(contentSignal -> RealmRxUtils.applyOrElse(
                    contentSignal,
                    ContentEntry::getId,
                    RealmRxUtils.getNullSupplier()
            )).compose(RealmRxUtils.getFirstOnly());
    /**
     * Resolves the playable VideoInstance. The combiner yields no instance while offlineStream is
     * true, otherwise calls findVideoInstance with the language from setLanguage, current
     * permissions and the retry index; the permission string only triggers re-evaluation. Bursts
     * within 100 ms are debounced onto the main thread.
     */
    public final Flowable<Optional<VideoInstance>> videoInstanceStream = Flowable.combineLatest(
            entryStream.distinctUntilChanged(),
            permissionsSubject.map(list -> {
                final StringBuilder builder = new StringBuilder();
                for (final Permission permission : list) {
                    builder.append(permission.getValue());
                }
                return builder.toString();
            }).toFlowable(BackpressureStrategy.LATEST),
            retrySubject.toFlowable(BackpressureStrategy.LATEST),
            offlineStream.distinctUntilChanged(),
            languageSubject.distinctUntilChanged().toFlowable(BackpressureStrategy.LATEST),
            (videoSignal, permissions, retryIndex, offline, video) -> RealmRxUtils.applyOptionalOrElse(
                    videoSignal,
                    input -> !offline ? input.findVideoInstance(video, permissionsSubject.getValue(), retryIndex) : null,
                    RealmRxUtils.getNullSupplier()
            ))
            .debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .switchMap(videoSignal -> Flowable.<Optional<VideoInstance>>create(
                    emitter -> RealmRxUtils.consumeOrRun(videoSignal, input -> {
                        // Check For Null Streams and Stale data
                        if (DeviceUtils.isConnected() && (input.isExpired() || (input.getHttpUrl() == null && (!canWatchOffline || VideoDownload.findByVideoInstanceId(input.getId()) == null)))) {
                            // A fresh copy is fetched only when online and the instance is
                            // expired, or has no URL and cannot be played from a download (offline
                            // viewing not permitted or no download for this instance id);
                            // otherwise the signal passes unchanged.
                            final long id = input.getId();
                            // Requested size is 480 for a quality named "SD" and 1080 for any
                            // other name, e.g. "HD".
                            final int size = "SD".equals(input.getVideoQuality().getName()) ? 480 : 1080;
                            // The callback holds the emitter, so the fetched result comes from it;
                            // switchMap disposes this inner Flowable when a newer selection
                            // arrives.
                            VideoInstanceApi.fetchVideoInstance(id, videoId, new VideoInstanceCallback(this, id, size, emitter));
                        } else {
                            emitter.onNext(videoSignal);
                            emitter.onComplete();
                        }
                    }, () -> {
                        emitter.onNext(Optional.empty());
                        emitter.onComplete();
                    }), BackpressureStrategy.LATEST))
            .doAfterNext(signal -> handler.postDelayed(
                    () -> retrySubject.onNext(retrySubject.getValue()),
                    150))
            .onErrorReturn(throwable -> {
                // Above, each emitted signal schedules a re-emission of the current retry index
                // 150 ms later on handler, which runs the combiner again. Here an upstream error
                // is logged and replaced by one empty signal, after which onErrorReturn completes
                // the stream.
                ErrorLogger.log("Error getting VideoInstance", throwable);
                return Optional.empty();
            }).withLatestFrom(retryCountSubject.toFlowable(BackpressureStrategy.LATEST), (videoSignal, count) -> RealmRxUtils.applyOptionalOrElse(
                    videoSignal,
                    input -> {
                        // A valid download of the current content entry is checked only when
                        // offline viewing is allowed; the tracker Realm from AppGraph is closed
                        // afterwards, also when the lookup throws, and a failing close is then
                        // attached as suppressed.
                        boolean hasDownloadedVideo = false;
                        final Realm realm = canWatchOffline ? AppGraph.getInstance().getTracker() : null;
                        if (canWatchOffline) {
                            try {
                                hasDownloadedVideo = VideoDownload.findValidByVideoId(entryId) != null;
                            } catch (final Throwable throwable) {
                                if (realm != null) {
                                    try {
                                        realm.close();
                                    } catch (final Throwable inner) {
                                        throwable.addSuppressed(inner);
                                    }
                                }
                                throw throwable;
                            }
                        }
                        if (realm != null) {
                            realm.close();
                        }
                        // With no URL and no download the miss count rises, e.g. 2 becomes 3, and
                        // setRetryCount(getRetryCount()) re-emits the same retry index so the
                        // combiner runs again; past MAX_RETRY_COUNT the count resets and the error
                        // is reported. Any instance with a URL or download resets the count.
                        if (input.getHttpUrl() == null &&
                                !hasDownloadedVideo) {
                            if (count > MAX_RETRY_COUNT) {
                                retryCountSubject.onNext(0);
                                reportError(new InvalidInstanceException("Invalid instance: " + input.getId()));
                            } else {
                                retryCountSubject.onNext(count + 1);
                                setRetryCount(getRetryCount());
                            }
                        } else {
                            retryCountSubject.onNext(0);
                        }
                        return input;
                    },
                    RealmRxUtils.getNullSupplier()
            )).distinctUntilChanged(videoSignal -> RealmRxUtils.applyOrElse(
                    videoSignal,
                    input -> {
                        // Repeats are judged by playback source: the download's category when
                        // offline viewing is allowed and a valid download of entryId exists,
                        // otherwise the HTTP URL.
                        if (canWatchOffline) {
                            final VideoDownload download = VideoDownload.findValidByVideoId(entryId);
                            if (download != null) {
                                return download.readCategory();
                            }
                        }
                        return input.getHttpUrl();
                    },
                    RealmRxUtils.getNullSupplier()
            )).filter(signal -> (canWatchOffline && VideoDownload.findValidByVideoId(entryId) != null) || RealmRxUtils.applyOrElse(signal, input -> input.getHttpUrl() != null, RealmRxUtils.getFalseSupplier()))
            .compose(RealmRxUtils.getFirstOnly())
            .doOnNext(signal -> RealmRxUtils.consumeIfPresent(signal, input -> {
                // The filter above passes only signals backed by a valid download (with offline
                // viewing allowed) or an instance with an HTTP URL; getVideoInstance reads the row
                // by this id.
                videoInstanceId = input.getId();
                notifyPropertyChanged(CodeTable.videoInstance);
            }));
    /**
     * Returns whether the user needs an active subscription to watch the video
     */
    public final Flowable<Boolean> premiumStream = Flowable.combineLatest(
            videoStream,
            entryStream,
            retrySubject.toFlowable(BackpressureStrategy.LATEST),
            permissionsSubject.toFlowable(BackpressureStrategy.LATEST),
            (videoSignal, contentSignal, currentInstance, permissions) -> RealmRxUtils.applyTwoOrElse(
                    videoSignal, contentSignal,
                    (videoEntry, contentEntry) -> {
                        // Combines with retrySubject, so it also waits for setRetryCount, though
                        // the retry value is unused. checkAccess with -1 returning SVOD_ONLY or
                        // AVOD_HOLDBACK means a subscription is needed and is logged with the
                        // permissions as JSON; any other state gives false.
                        final Permission.AccessState state = contentEntry.checkAccess(permissions, -1);
                        if (state == Permission.AccessState.SVOD_ONLY || state == Permission.AccessState.AVOD_HOLDBACK) {
                            ErrorLogger.logDebug("VideoEntry required premium: " + state + ", from permissions: " + JsonMapper.toJson(permissions));
                            ErrorLogger.logDebug("VideoEntry: " + videoEntry.getId() + ", Video: " + contentEntry.getId());
                            return true;
                        }
                        return false;
                    }, RealmRxUtils.getFalseSupplier()
            )).distinctUntilChanged()
            .doOnNext(premium -> {
                // The field subscribed and CodeTable.subscribed carry this requirement flag.
                subscribed = premium;
                notifyPropertyChanged(CodeTable.subscribed);
            });
    /**
     * Image of the current video entry
     */
    public final Flowable<Optional<String>> titleSubjectStream = videoStream
            .map(videoEntrySignal -> RealmRxUtils.emptyIfNull(
                    RealmRxUtils.applyOrElse(
                            videoEntrySignal,
                            VideoEntry::getImages,
                            RealmRxUtils.getNullSupplier()
                    )))
            .compose(RealmRxUtils.filterByViewType(3))
            .compose(RealmRxUtils.sortByIndexTransformer(true))
            .compose(RealmRxUtils.firstElementTransformer())
            .compose(RealmRxUtils.getNonBlankTextTransformer())
            .distinctUntilChanged()
            .doOnNext(titleSignal -> {
                // videoTitle receives the first non-blank image text picked by the view-type-3
                // filter and index sort.
                videoTitle = titleSignal.orElse(null);
                notifyPropertyChanged(CodeTable.videoTitle);
            });
    /**
     * Image of the current show
     */
    public final Flowable<Optional<String>> qualityStream = instanceStream.map(
            instanceSignal -> RealmRxUtils.emptyIfNull(
                    RealmRxUtils.applyOrElse(
                            instanceSignal,
                            TvShow::getImagesJson,
                            RealmRxUtils.getNullSupplier()
                    )))
            .compose(RealmRxUtils.filterByViewType(5))
            .compose(RealmRxUtils.sortByIndexTransformer(true))
            .compose(RealmRxUtils.firstElementTransformer())
            .compose(RealmRxUtils.getNonBlankTextTransformer())
            .distinctUntilChanged()
            .doOnNext(thumbnail -> {
                // The language field and CodeTable.language carry a show image of view type 5;
                // getLanguage binds this stream.
                language = thumbnail.orElse(null);
                notifyPropertyChanged(CodeTable.language);
            });
    /**
     * Another image of the current show
     */
    public final Flowable<Optional<String>> labelStream = instanceStream.map(
            instanceSignal -> RealmRxUtils.emptyIfNull(
                    RealmRxUtils.applyOrElse(
                            instanceSignal,
                            TvShow::getImagesJson,
                            RealmRxUtils.getNullSupplier()
                    )))
            .compose(RealmRxUtils.filterByViewType(1))
            .compose(RealmRxUtils.sortByIndexTransformer(true))
            .compose(RealmRxUtils.firstElementTransformer())
            .compose(RealmRxUtils.getNonBlankTextTransformer())
            .distinctUntilChanged()
            .doOnNext(label -> {
                // label carries the show image of view type 1 and is exposed through getQuality.
                VideoPlayerPresenter.this.label = label.orElse(null);
                notifyPropertyChanged(CodeTable.label);
            });
    /**
     * Caption is the entry name, except for entry type id 2, which yields none.
     */
    public final Flowable<Optional<String>> captionStream = videoStream
            .map(videoEntrySignal -> RealmRxUtils.applyOptionalOrElse(
                    videoEntrySignal,
                    videoEntry -> 2L != videoEntry.getVideoEntryType().getId() ? videoEntry.getName() : null,
                    RealmRxUtils.getNullSupplier()
            )).distinctUntilChanged()
            .doOnNext(captionSignal -> {
                VideoPlayerPresenter.this.caption = captionSignal.orElse(null);
                notifyPropertyChanged(CodeTable.caption);
            });
    /**
     * Stream of the short code of this video
     */
    public final Flowable<Optional<String>> streamUrlStream = videoStream
            .map(videoEntrySignal -> RealmRxUtils.applyOptionalOrElse(
                    videoEntrySignal,
                    VideoEntry::getShortCode,
                    RealmRxUtils.getNullSupplier()
            ))
            .map(codeSignal -> RealmRxUtils.applyOptionalOrElse(
                    codeSignal,
                    code -> code.trim().length() > 0 ? code : null,
                    RealmRxUtils.getNullSupplier()
            )).distinctUntilChanged()
            .doOnNext(streamUrlSignal -> {
                // A short code that is empty after trimming becomes none; a non-blank one is kept
                // untrimmed, e.g. " AB " stays " AB ".
                VideoPlayerPresenter.this.streamUrl = streamUrlSignal.orElse(null);
                notifyPropertyChanged(CodeTable.streamUrl);
            });
    /**
     * description holds the show title of the video entry.
     */
    public final Flowable<Optional<String>> descriptionStream = videoStream
            .map(videoEntrySignal -> RealmRxUtils.applyOptionalOrElse(
                    videoEntrySignal,
                    VideoEntry::getShowTitle,
                    RealmRxUtils.getNullSupplier()
            )).distinctUntilChanged()
            .doOnNext(descriptionSignal -> {
                VideoPlayerPresenter.this.description = descriptionSignal.orElse(null);
                notifyPropertyChanged(CodeTable.description);
            });
    /**
     * Section lists are compared by their concatenated timecodes, e.g. timecodes 10 and 20 give
     * "1020" and the empty list gives ""; lists with equal timecodes but other changes are
     * dropped.
     */
    public final Flowable<List<Aip>> sectionsStream = sectionsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged(sections -> {
                final StringBuilder builder = new StringBuilder();
                for (final Aip aip : sections) {
                    builder.append(aip.getTimecode());
                }
                return builder.toString();
            })
            .doOnNext(sortedSections -> notifyPropertyChanged(CodeTable.sections));

    @NonNull
    public static VideoPlayerPresenter createDefault() {
        return new DefaultVideoPlayerPresenter();
    }

    /**
     * Create Presenter based on Videos from PlaylistVideoEntries
     *
     * @param configResult configResult to create presenter from
     * @return new video player presenter
     */
    @NonNull
    public static VideoPlayerPresenter fromConfig(@NonNull PlaylistVideoEntries configResult) {
        return new ConfigVideoPlayerPresenter(configResult);
    }

    /**
     * Create Presenter based on Videos from PagedResult
     *
     * @param pagedResult paged result to parse
     * @return new VideoPlayerPresenter
     */
    @NonNull
    public static VideoPlayerPresenter fromSource(@NonNull PagedResult pagedResult) {
        return new SourceVideoPlayerPresenter(pagedResult);
    }

    /**
     * Create a new Video Player Presenter from a {@link TvShow} instance
     *
     * @param instance {@link TvShow} to create instance from
     * @return new video player presenter
     */
    @NonNull
    public static VideoPlayerPresenter fromInstance(@Nullable TvShow instance) {
        // The show may be null; DefaultVideoPlayerPresenter receives it as given.
        return new DefaultVideoPlayerPresenter(instance);
    }

    /**
     * Create Presenter as a list of {@link VideoEntry}
     *
     * @param videoEntries list of {@link VideoEntry}
     * @return new VideoPlayerPresenter
     */
    @NonNull
    public static VideoPlayerPresenter fromVideos(@NonNull List<VideoEntry> videoEntries) {
        return new VideoListVideoPlayerPresenter(videoEntries);
    }

    /**
     * Id of the video entry of the given presenter
     *
     * @return video id
     */
    public static long currentVideoId(VideoPlayerPresenter value) {
        // Reads the field directly, so it is 0 until setVideo has run.
        return value.videoId;
    }

    @Nullable
    private String trackVideoView(VideoEntry entry) {
        // Builds a route from the video's id and slug under getViewName() and stores its URI in
        // offlineSessionId, or null when RouteRegistry returns no route.
        final Bundle bundle = new Bundle();
        bundle.putString("id", Long.toString(entry.getId()));
        bundle.putString("slug", entry.getSlug());
        bundle.remove("intent");
        final String viewName = getViewName();
        final RouteData data = RouteRegistry.getInstance().buildAbsoluteRoute(
                viewName,
                bundle
        );
        if (data != null) {
            offlineSessionId = data.uri;
        } else {
            offlineSessionId = null;
        }
        return offlineSessionId;
    }

    /**
     * Observe the current TvShow instance
     *
     * @return instance of the show playing in the current presenter
     */
    @NonNull
    public Flowable<Optional<TvShow>> observeInstances() {
        return instanceStream;
    }

    /**
     * Observe the current VideoEntry
     *
     * @return current VideoEntry playing
     */
    @NonNull
    public Flowable<Optional<VideoEntry>> observeVideos() {
        return videoStream;
    }

    /**
     * Add an item to the current history.
     */
    public void addItem(@NonNull Aip item) {
        // watchedSubject has no value until setVideo emits a fresh list, so calling this first
        // throws; the list is changed in place, so the subject does not re-emit and only the
        // property notification reaches observers.
        watchedSubject.getValue().add(item);
        notifyPropertyChanged(CodeTable.items);
    }

    @NonNull
    public Flowable<Optional<VideoInstance>> observeVideoInstances() {
        return videoInstanceStream;
    }

    /**
     * Stream of the sections of the current content entry
     *
     * @return sections list
     */
    @NonNull
    public Flowable<List<Aip>> observeSections() {
        return sectionsStream;
    }

    /**
     * Set whether the video is buffering.
     *
     * @param buffering {@code true} to show buffering UI, {@code false} otherwise
     */
    public void setBuffering(boolean buffering) {
        bufferingSubject.onNext(buffering);
        notifyPropertyChanged(CodeTable.buffering);
    }

    /**
     * Largest video height picked in the quality menu; 0 or below is automatic.
     */
    public final BehaviorSubject<Integer> selectedVideoLevelSubject = BehaviorSubject.createDefault(-1);

    public int getSelectedVideoLevel() {
        // Unboxing cannot meet null: the subject starts at -1 and the setter takes a primitive.
        return selectedVideoLevelSubject.getValue();
    }

    public void setSelectedVideoLevel(int height) {
        selectedVideoLevelSubject.onNext(height);
    }

    /** The quality menu's choices, which the renderer applies to its track selector. */
    public Flowable<Integer> getVideoLevelChanges() {
        // A new subscriber first gets the current level, initially -1; repeated values are
        // dropped.
        return selectedVideoLevelSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged();
    }

    /**
     * Called by PlayerView when this presenter is replaced: drops the pending retries and
     * disposes the bound property streams.
     */
    public void release() {
        // A null token removes every pending callback and message of this handler, not only the
        // retry posts.
        handler.removeCallbacksAndMessages(null);
        unbind();
    }

    public abstract void onPlaybackReady();

    public abstract void onPlaybackFailed();

    /**
     * Whether the playlist holds an entry after the current one.
     */
    public abstract boolean hasNext();

    public abstract boolean hasPrevious();

    /**
     * Moves to the next entry; false when there is none.
     */
    public abstract boolean playNext();

    public abstract boolean playPrevious();

    @NonNull
    public Flowable<Integer> observeRetryCount() {
        // Emits retrySubject, the retry index, not retryCountSubject's miss count.
        return retrySubject.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Set whether the video is being prepared for playback.
     *
     * @param subscribed {@code true} while preparing, {@code false} otherwise
     */
    public void setPreparing(boolean subscribed) {
        // subscribedSubject holds the preparing flag; setSubscribed writes a separate field.
        this.subscribedSubject.onNext(subscribed);
        notifyPropertyChanged(CodeTable.preparing);
    }

    @Bindable
    public boolean isBuffering() {
        // bufferingSubject starts at false, so this unboxes safely before any setBuffering call.
        return bufferingSubject.getValue();
    }

    public void setRetryCount(int retryCount) {
        retrySubject.onNext(retryCount);
    }

    @Bindable
    public boolean isPreparing() {
        return subscribedSubject.getValue();
    }

    /**
     * Whether video has completed playback
     *
     * @param finished {@code true} if video has finished playing, {@code false} otherwise
     */
    public void setFinished(boolean finished) {
        // The first call also unblocks offlineStream and, through it, videoInstanceStream; true
        // makes the offline flag false. No property is notified here.
        this.finishedSubject.onNext(finished);
    }

    @Bindable
    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    /**
     * Set the permissions of the user
     */
    public void setEntitlements(@NonNull List<Permission> permissions) {
        // canWatchOffline is updated before the emission so stream steps triggered by it read the
        // new value.
        canWatchOffline = Permission.hasPermission(permissions, "canWatchOffline");
        this.permissionsSubject.onNext(permissions);
    }

    public void setSessionId(String sessionId) {
        // Only stores the field; unlike setStreamUrl it feeds no stream.
        this.sessionId = sessionId;
    }

    /**
     * Premium flag of the current video.
     *
     * @return {@code true} if video is premium, {@code false} otherwise
     */
    @Bindable
    public boolean isPremium() {
        // The binding is registered before the field is read, so later emissions of offlineStream
        // notify CodeTable.premium.
        bindStream(CodeTable.premium, offlineStream);
        return premium;
    }

    public void setLanguage(@NonNull String language) {
        // videoInstanceStream drops a repeated language, so the same value again does not
        // re-select.
        languageSubject.onNext(language);
    }

    /**
     * Whether the current content entry requires a subscription
     *
     * @return {@code true} if a subscription is required, {@code false} otherwise
     */
    @Bindable
    public boolean isSubscribed() {
        bindStream(CodeTable.subscribed, premiumStream);
        return subscribed;
    }

    /**
     * @param subscribed {@code true} if a subscription is required, {@code false} otherwise
     */
    public void setSubscribed(boolean subscribed) {
        // The next premiumStream emission overwrites this value.
        this.subscribed = subscribed;
        notifyPropertyChanged(CodeTable.subscribed);
    }

    /**
     * @param adsDisabled adsDisabled to set
     */
    public void setAdsDisabled(boolean adsDisabled) {
        // entryStream reads adsDisabled only when one of its sources emits, so a change takes
        // effect on the next emission.
        this.adsDisabled = adsDisabled;
        notifyPropertyChanged(CodeTable.adsDisabled);
    }

    /**
     * Change the Video being played by the player
     *
     * @param entry the entry to play
     */
    public void setVideo(@NonNull VideoEntry entry) {
        // The old id decides whether per-video state is reset: sections and watched items are
        // cleared before the id is emitted, so the previous video's lists are replaced before the
        // new id propagates. The id is emitted even when unchanged; videoStream drops the repeat.
        final long id = videoId;
        videoId = entry.getId();
        trackVideoView(entry);
        if (id != videoId) {
            sectionsSubject.onNext(Collections.emptyList());
            watchedSubject.onNext(new ArrayList<>());
            notifyPropertyChanged(CodeTable.sections);
            notifyPropertyChanged(CodeTable.items);
        }
        videoIdSubject.onNext(videoId);
    }

    /**
     * Observe whether the current video is premium and not finished
     *
     * @return stream of premium states
     */
    public Flowable<Boolean> observeCanWatchOffline() {
        // Returns offlineStream (premium and not finished), not the canWatchOffline permission
        // field.
        return offlineStream;
    }

    /**
     * Observe the value set with {@link #setStreamUrl(String)}
     *
     * @return stream of the value
     */
    public Flowable<String> observeStreamUrl() {
        // Emits the values from setStreamUrl held in sessionIdSubject.
        return sessionIdSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Subscribe to premium stream
     */
    public Flowable<Boolean> observePremium() {
        return premiumStream;
    }

    @NonNull
    public Flowable<Optional<String>> observeSecondaryTitle() {
        return secondaryTitleStream;
    }

    @NonNull
    public Flowable<Optional<String>> observeTitle() {
        return titleStream;
    }

    /**
     * All sections that can be played by this stream. If null, section retrieval is still in progress.
     */
    @Bindable
    public List<Aip> getSections() {
        bindStream(CodeTable.sections, sectionsStream);
        return sectionsSubject.getValue();
    }

    @Bindable
    public String getTitle() {
        bindStream(CodeTable.title, titleStream);
        return title;
    }

    @Bindable
    public String getSecondaryTitle() {
        bindStream(CodeTable.secondaryTitle, secondaryTitleStream);
        return secondaryTitle;
    }

    /**
     * Get the current retry index of the video stream, or -1 if none is set.
     */
    public int getRetryCount() {
        final Integer retryIndex = retrySubject.getValue();
        return retryIndex != null ? retryIndex : -1;
    }

    /**
     * Subtitles of the current video entry
     */
    @Bindable
    @Nullable
    public List<Subtitle> getRelatedItems() {
        bindStream(CodeTable.relatedItems, relatedStream);
        return relatedItems;
    }

    @Nullable
    public List<Permission> getPermissions() {
        return permissionsSubject.getValue();
    }

    /**
     * Items added with {@link #addItem(Aip)}
     */
    @Bindable
    public List<Aip> getItems() {
        bindStream(CodeTable.items, watchedSubject.toFlowable(BackpressureStrategy.LATEST));
        return watchedSubject.getValue();
    }

    /**
     * Route of the current video view
     */
    @Nullable
    public String getOfflineSessionId() {
        return offlineSessionId;
    }

    /**
     * Session id set with {@link #setSessionId(String)}
     */
    public String getSessionId() {
        return sessionId;
    }

    @Bindable
    public String getLanguage() {
        bindStream(CodeTable.language, qualityStream);
        return language;
    }

    @Bindable
    public String getVideoTitle() {
        bindStream(CodeTable.videoTitle, titleSubjectStream);
        return videoTitle;
    }

    /**
     * {@link TvShow} instance playing in the given presenter
     */
    @Bindable
    @Nullable
    @MainThread
    public TvShow getInstance() {
        return RealmRxUtils.unmanage(RealmRxUtils.findById(TvShow.class, instanceId));
    }

    @Bindable
    public String getQuality() {
        bindStream(CodeTable.label, labelStream);
        return label;
    }

    /**
     * Content entry defining the video we want to playback
     */
    @Nullable
    @MainThread
    public ContentEntry getEntry() {
        return RealmRxUtils.unmanage(RealmRxUtils.findById(ContentEntry.class, entryId));
    }

    /**
     * Current description of the staged video
     */
    @Bindable
    public String getDescription() {
        bindStream(CodeTable.description, descriptionStream);
        return description;
    }

    /**
     * Video entry currently being played back
     *
     * @return a {@link VideoEntry} or {@code null} if one hasn't been parsed
     */
    @Bindable
    @Nullable
    @MainThread
    public VideoEntry getVideo() {
        return RealmRxUtils.unmanage(RealmRxUtils.findById(VideoEntry.class, videoId));
    }

    /**
     * Id of the current video entry
     */
    public long getVideoId() {
        return videoId;
    }

    /**
     * Id of the current content entry
     */
    public long getEntryId() {
        return entryId;
    }

    /**
     * Get the current video instance that the presenter is watching
     */
    @Bindable
    @Nullable
    @MainThread
    public VideoInstance getVideoInstance() {
        bindStream(CodeTable.videoInstance, videoInstanceStream);
        // Binding registers videoInstanceStream, while the returned value is read from Realm by
        // videoInstanceId on each call.
        return RealmRxUtils.unmanage(RealmRxUtils.findById(VideoInstance.class, videoInstanceId));
    }

    /**
     * Id of the current video instance
     */
    public long getVideoInstanceId() {
        return videoInstanceId;
    }

    @NonNull
    public Flowable<Float> observeProgress() {
        return progressStream;
    }

    /**
     * All {@link VideoInstance} items of the current content entry
     *
     * @return list of {@link VideoInstance} rows
     */
    @Bindable
    @Nullable
    public List<VideoInstance> getEntries() {
        // entries is set by entryStream and announced under CodeTable.videoId; this getter binds
        // no stream, so it stays null until entryStream has emitted.
        return entries;
    }

    @NonNull
    public Flowable<List<Aip>> observeWatchedItems() {
        return watchedSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    @Bindable
    public String getCaption() {
        bindStream(CodeTable.caption, captionStream);
        return caption;
    }

    @Bindable
    public String getStreamUrl() {
        bindStream(CodeTable.streamUrl, streamUrlStream);
        return streamUrl;
    }

    public void reportError(@NonNull Throwable throwable) {
        ErrorLogger.log(throwable);
        // errorSubject is a PublishSubject, so only subscribers present at this moment receive the
        // error.
        errorSubject.onNext(throwable);
    }

    /**
     * Observe internal errors generated by the player
     *
     * @return stream of Throwables
     */
    public Flowable<Throwable> observeErrors() {
        // LATEST keeps only the newest undelivered error for a slow subscriber.
        return errorSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Whether video playback has completed
     */
    public Flowable<Boolean> observeLoaded() {
        // Emits the finished flag from setFinished; no value until the first call.
        return finishedSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    public void retryVideo() {
        // Requests the show for the current videoId again; success needs no handling here.
        VideoApiClient.getShow(
                videoId,
                new PageCallback<VideoEntry>() {
                    @Override
                    public void onError(@Nullable VideoEntry value, int responseCode, @Nullable Throwable throwable) {
                        ErrorLogger.logDebug("Failed to retry video: " + currentVideoId(VideoPlayerPresenter.this) + " - response: " + responseCode);
                        // A response code of zero or below, e.g. 0, is reported as
                        // ClientException; any positive code such as 404 as
                        // ServerResponseException.
                        if (responseCode <= 0) {
                            reportError(new ClientException("Client Exception: " + responseCode, throwable));
                        } else {
                            reportError(new ServerResponseException("Got Response back from server: " + responseCode, throwable));
                        }
                    }

                    @Override
                    public void onSuccess(@Nullable VideoEntry value, int responseCode) {
                    }
                }
        );
    }

    /**
     * Set the value used to select the content entry of the current video
     *
     * @param streamUrl value to select the video with
     */
    public void setStreamUrl(@NonNull String streamUrl) {
        // entryStream uses this value as the session id whose text before the first hyphen selects
        // the locale.
        sessionIdSubject.onNext(streamUrl);
    }

    @NonNull
    public String getViewName() {
        // Route name used by trackVideoView; a subclass overriding it changes the route built for
        // each video.
        return "VideoPlayer_view";
    }
}
