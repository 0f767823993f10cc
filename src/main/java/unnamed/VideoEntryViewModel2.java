package unnamed;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.calneria.routing.Router;

import android.widget.PopupMenu;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Class representing a video entry and associated view model logic.
 */
public class VideoEntryViewModel2 extends BaseViewModel {

    /**
     * Video entry list item event listener.
     */
    public interface VideoEntryCallback {
        /**
         * Callback for when the download action of a video entry is used.
         */
        boolean onToggleDownload(@NonNull VideoEntryViewModel2 viewModel, boolean selected);

        /**
         * Callback for when a video entry is to be played.
         */
        boolean onPlayRequested(@NonNull VideoEntryViewModel2 viewModel, boolean selected);

        /**
         * Function returning a value indicating whether play requests go to this callback.
         */
        boolean isPlayable();
    }

    /**
     * Identifier of the video entry object.
     */
    public long videoEntryId;

    /**
     * Language of the video entry object.
     */
    public String language;
    /**
     * Each value below comes with a stream whose doOnNext updates the field and notifies its
     * binding id. A getter registers that stream when it is first read.
     */
    public final Flowable<Optional<String>> languageObservable;

    /**
     * Subtitles of the video entry object.
     */
    public String subtitles;
    public String subtitleText;
    public final Flowable<Optional<String>> subtitleObservable;

    /**
     * Playback position of the video entry object.
     */
    public float playbackPercent;
    public final Flowable<Float> playbackPercentObservable;

    /**
     * Identifier of the video object.
     */
    public long videoId;

    /**
     * Quality of the current video entry object.
     */
    public int videoQuality;

    /**
     * Slug of the current video entry object.
     */
    public String slug;

    public final Flowable<Optional<String>> titleObservable;

    @Nullable
    public String description;
    public final Flowable<Optional<String>> descriptionObservable;

    public String seriesName;
    public final Flowable<Optional<String>> seriesObservable;

    /**
     * Channel of the video entry object.
     */
    public String channelName;
    public final Flowable<Optional<String>> channelObservable;

    /**
     * Download state of the video entry object.
     */
    public long playbackState;
    public final Flowable<Long> playbackStateObservable;

    /**
     * Progress of the video entry object.
     */
    public float progressPercent;
    public final Flowable<Float> progressObservable;

    /**
     * Total number of seconds of the video entry object.
     */
    public int totalSeconds;
    public final Flowable<Integer> totalSecondsObservable;

    /**
     * Total number of minutes of the video entry object.
     */
    public int totalMinutes;
    public final Flowable<Integer> totalMinutesObservable;

    /**
     * Remaining number of seconds of the video entry object.
     */
    public int remainingSeconds;
    public final Flowable<Integer> remainingSecondsObservable;

    /**
     * Remaining number of minutes of the video entry object.
     */
    public int remainingMinutes;
    public final Flowable<Integer> remainingMinutesObservable;

    /**
     * Download progress percent of the video entry object.
     */
    public float downloadProgress;
    public final Flowable<Float> downloadProgressObservable;

    /**
     * Value passed as the "delete" argument when opening the download page.
     */
    public String formattedRemaining;

    /**
     * A value indicating whether this object is in a selected state.
     */
    public boolean isSelected = false;

    /**
     * A value indicating whether this object is locked.
     */
    public boolean isLocked = false;

    /**
     * A value indicating whether this object is offline.
     */
    public boolean isOffline;
    public final Flowable<Boolean> offlineObservable;

    /**
     * A value indicating whether this object is nearly completed.
     */
    public boolean isNearlyComplete;

    public boolean hasOfflineAccess;
    public final Flowable<Boolean> hasOfflineAccessObservable;

    public boolean isWatchlisted;
    public final Flowable<Boolean> watchlistObservable;

    /**
     * The preview image bounds.
     */
    public RectF previewBounds = new RectF();

    /**
     * The preview image scale value.
     */
    public float previewScale = 0.0f;

    /**
     * Ticker restarted for the expiry period.
     */
    public final Flowable<Long> expiryObservable;

    /**
     * Title of the video entry object.
     */
    public String videoTitle = "";

    public String subtitleLabel;
    public final Flowable<Optional<String>> subtitleLabelObservable;

    /**
     * A value indicating whether the current object contains a trailer.
     */
    public boolean hasTrailer;
    public final Flowable<Boolean> trailerObservable;

    /**
     * Menu displayed for language/subs selections.
     */
    @Nullable
    public PopupMenu popupMenu;

    /**
     * Callback invoked by the view model.
     */
    @NonNull
    public VideoEntryCallback listener;

    /**
     * Initializes a new instance of VideoEntryViewModel2.
     *
     * @param download The current download.
     * @param callback Callback invoked by the view model.
     */
    public VideoEntryViewModel2(@NonNull VideoDownload download, @NonNull VideoEntryCallback callback) {
        // Initializes a VideoEntryViewModel2 from one download record.
        listener = callback;

        // These values are read once from the record passed in and never refreshed by the streams.
        videoId = download.readVideoEntryId();
        formattedRemaining = download.readCategory();
        subtitles = download.readName();
        videoQuality = download.readPosition();
        slug = download.readKey();

        // Shared source: only valid records, unwrapped. isLocked and videoEntryId are updated for
        // every such record before the getFirstOnly step. No share() is applied, so each derived
        // stream subscribes to this source on its own.
        Flowable<VideoDownload> observable = RealmRxUtils.observeRealmValue(download)
            .filter(RealmRxUtils::hasValidValue)
            .map(Optional::get)
            .doOnNext(current -> {
                // Locked while the record is not expired.
                isLocked = !current.isExpired();
                videoEntryId = current.readRecordId();
                notifyPropertyChanged(CodeTable.locked);
                notifyPropertyChanged(CodeTable.videoEntryId);
            })
            .compose(RealmRxUtils.getFirstOnly())
            .filter(RealmRxUtils::isValidValue);

        titleObservable = observable
            .map(c -> Optional.ofNullable(c.readThumbnailUrl()))
            .distinctUntilChanged()
            .doOnNext(v -> {
                // videoTitle comes from readThumbnailUrl. Optional.empty becomes null.
                videoTitle = v.orElse(null);
                notifyPropertyChanged(CodeTable.videoTitle);
            });

        seriesObservable = observable
            .map(c -> Optional.ofNullable(c.readLocalPath()))
            .distinctUntilChanged()
            .doOnNext(v -> {
                description = v.orElse(null);
                // getTitle returns description, so the title id is notified.
                notifyPropertyChanged(CodeTable.title);
            });

        // No distinctUntilChanged here, so every source emission notifies the status id, even when
        // the value repeats.
        playbackStateObservable = observable
            .map(VideoDownload::readDownloadedBytes)
            .doOnNext(v -> {
                playbackState = v;
                notifyPropertyChanged(CodeTable.status);
            });

        // Blank or whitespace-only text becomes empty, so getDescription returns null for "   ".
        descriptionObservable = observable
            .map(c -> Optional.ofNullable(c.readLastError()))
            .map(v -> RealmRxUtils.applyOptionalOrElse(
                v,
                c -> c.trim().length() <= 0 ? null : c,
                RealmRxUtils.getNullSupplier()))
            .distinctUntilChanged()
            .doOnNext(v -> {
                seriesName = v.orElse(null);
                notifyPropertyChanged(CodeTable.description);
            });

        channelObservable = observable
            .map(c -> Optional.ofNullable(c.readStatus()))
            .distinctUntilChanged()
            .doOnNext(v -> {
                channelName = v.orElse(null);
                notifyPropertyChanged(CodeTable.channelName);
            });

        totalSecondsObservable = observable
            .map(VideoDownload::readDuration)
            .distinctUntilChanged()
            .doOnNext(t -> {
                totalSeconds = t;
                notifyPropertyChanged(CodeTable.totalSeconds);
            });

        // Integer division: 125 seconds gives 2 minutes.
        totalMinutesObservable = observable
            .map(VideoDownload::readDuration)
            .map(s -> s / 60)
            .distinctUntilChanged()
            .doOnNext(t -> {
                totalMinutes = t;
                notifyPropertyChanged(CodeTable.totalMinutes);
            });

        offlineObservable = observable
            .map(VideoDownload::readFinished)
            .distinctUntilChanged()
            .doOnNext(t -> {
                isOffline = t;
                notifyPropertyChanged(CodeTable.offline);
            });

        // Kept separate so both the playback value and the remaining-time streams start from the
        // same float value.
        Flowable<Float> _playbackPercentObservable = observable
            .map(c -> (float)c.readTimestamp())
            .compose(RealmRxUtils.getFirstOnly());

        playbackPercentObservable = _playbackPercentObservable
            .map(c -> c == null ? 0.0f : c)
            .doOnNext(t -> {
                playbackPercent = t;
                notifyPropertyChanged(CodeTable.playbackPercent);
            });

        downloadProgressObservable = observable
            .map(VideoDownload::readPercentDownloaded)
            .doOnNext(t -> {
                downloadProgress = t;
                notifyPropertyChanged(CodeTable.downloadProgress);

                // Strictly above 99.9: 99.95 counts as nearly complete, 99.9 does not.
                isNearlyComplete = t > 99.9f;
                notifyPropertyChanged(CodeTable.nearlyCompleteState);
            });

        // Emits only once both inputs have emitted. The result is truncated: total 600 and
        // playback 150.7 give 449.
        Flowable<Integer> _remainingSecondsObservable =
            Flowable.combineLatest(
                _playbackPercentObservable,
                totalSecondsObservable,
                (c, t) -> c != null ? (int)(t - c) : null);

        remainingSecondsObservable = _remainingSecondsObservable
            .distinctUntilChanged()
            .doOnNext(t -> {
                remainingSeconds = t != null ? t : 0;
                notifyPropertyChanged(CodeTable.remainingSeconds);
                notifyPropertyChanged(CodeTable.remainingText);
            });

        // Derived from remaining seconds, so 449 seconds gives 7 minutes.
        remainingMinutesObservable = remainingSecondsObservable
            .map(t -> (t != null ? t : 0) / 60)
            .distinctUntilChanged()
            .doOnNext(t -> {
                remainingMinutes = t;
                notifyPropertyChanged(CodeTable.remainingMinutes);
            });

        hasOfflineAccessObservable = observable
            .map(VideoDownload::readPaused)
            .distinctUntilChanged()
            .doOnNext(c -> {
                hasOfflineAccess = c;
                notifyPropertyChanged(CodeTable.onlineAccess);
            });

        watchlistObservable = observable
            .map(VideoDownload::isAutoDeleteEnabled)
            .distinctUntilChanged()
            .doOnNext(c -> {
                isWatchlisted = c;
                notifyPropertyChanged(CodeTable.watchlist);
            });

        // switchMap drops the previous ticker whenever the upstream period changes. The new
        // interval emits its first tick at once.
        expiryObservable = BehaviorSubject
            .createDefault(86400L)
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .switchMap(n -> Flowable
                .interval(0L, n, TimeUnit.SECONDS)
                .onBackpressureLatest())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RealmRxUtils.getFirstOnly());

        // Rate values are dropped until the offline-access stream has emitted. While that flag is
        // true, progress is reported as 100.
        progressObservable = observable
            .map(VideoDownload::readRate)
            .withLatestFrom(hasOfflineAccessObservable, (c, a) -> a ? 100f : c)
            .doOnNext(t -> {
                progressPercent = t;
                notifyPropertyChanged(CodeTable.progress);
            });

        languageObservable = observable
            .map(c -> Optional.ofNullable(c.readNote()))
            .distinctUntilChanged()
            .doOnNext(v -> {
                language = v.orElse(null);
                notifyPropertyChanged(CodeTable.language);
            });

        subtitleObservable = observable
            .map(c -> Optional.ofNullable(c.readFileName()))
            .distinctUntilChanged()
            .doOnNext(v -> {
                subtitleText = v.orElse(null);
                notifyPropertyChanged(CodeTable.seriesName);
            });

        // Reads the download captured by the constructor rather than the emitted record c.
        trailerObservable = observable
            .map(t -> download.readRate() > 0)
            .doOnNext(t -> {
                hasTrailer = t;
                notifyPropertyChanged(CodeTable.trailer);
            });

        subtitleLabelObservable = observable
            .map(c -> Optional.ofNullable(c.readSourceUrl()))
            .distinctUntilChanged()
            .doOnNext(t -> {
                subtitleLabel = t.orElse(null);
                notifyPropertyChanged(CodeTable.subtitleLabel);
            });
    }

    /**
     * Opens the download page for this view model, passing the delete argument.
     *
     * @param context The context invoking the operation.
     * @return true, if the view was opened, otherwise false.
     */
    public boolean openDownloadWithDelete(@NonNull Context context) {
        // No router means nothing opens and false is returned. The "delete" argument is the only
        // difference from openDownload.
        final Router router = getRouter(context);
        if (router == null) {
            return false;
        }

        Bundle args = new Bundle();
        args.putString("slug", getSlug());
        args.putLong("videoEntryId", getVideoEntryId());
        args.putLong("videoId", getVideoId());
        args.putString("delete", formattedRemaining);
        router.launchRoute("VideoPlayer_download", args);

        return true;
    }

    /**
     * Opens the download page for this view model.
     *
     * @param context The context invoking the operation.
     * @return true, if the view was opened, otherwise false.
     */
    public boolean openDownload(@NonNull Context context) {
        final Router router = getRouter(context);
        if (router == null) {
            return false;
        }

        Bundle args = new Bundle();
        args.putString("slug", getSlug());
        args.putLong("videoEntryId", getVideoEntryId());
        args.putLong("videoId", getVideoId());
        router.launchRoute("VideoPlayer_download", args);

        return true;
    }

    /**
     * Gets the download progress.
     *
     * @return The download progress percent.
     */
    @Bindable
    public float getDownloadProgress() {
        bindStream(CodeTable.downloadProgress, downloadProgressObservable);
        return downloadProgress;
    }

    /**
     * Gets the total number of seconds.
     *
     * @return The total number of seconds.
     */
    @Bindable
    public int getTotalSeconds() {
        bindStream(CodeTable.totalSeconds, totalSecondsObservable);
        return totalSeconds;
    }

    /**
     * Gets the total number of minutes.
     *
     * @return The total number of minutes.
     */
    @Bindable
    public int getTotalMinutes() {
        bindStream(CodeTable.totalMinutes, totalMinutesObservable);
        return totalMinutes;
    }

    /**
     * Gets the remaining number of seconds.
     *
     * @return The remaining number of seconds.
     */
    @Bindable
    public float getRemainingSeconds() {
        bindStream(CodeTable.remainingSeconds, remainingSecondsObservable);
        return remainingSeconds;
    }

    /**
     * Gets the remaining number of minutes.
     *
     * @return The remaining number of minutes.
     */
    @Bindable
    public int getRemainingMinutes() {
        bindStream(CodeTable.remainingMinutes, remainingMinutesObservable);
        return remainingMinutes;
    }

    /**
     * Gets the text representation of the remaining time.
     *
     * @return The remaining time text, or null when nothing remains.
     */
    @Bindable
    public String getRemainingText() {
        bindStream(CodeTable.remainingText, remainingSecondsObservable);
        // Zero or negative remaining time gives null rather than a formatted duration.
        return remainingSeconds > 0 ? AdTagBuilder.formatDuration(remainingSeconds) : null;
    }

    /**
     * Gets the subtitle label.
     *
     * @return The subtitle label.
     */
    @Bindable
    public String getSubtitleLabel() {
        bindStream(CodeTable.subtitleLabel, subtitleLabelObservable);
        return subtitleLabel;
    }

    /**
     * Gets the title.
     *
     * @return The title.
     */
    @Bindable
    public String getTitle() {
        bindStream(CodeTable.title, seriesObservable);
        return description;
    }

    /**
     * Progress percent.
     */
    @Bindable
    public float getProgressPercent() {
        bindStream(CodeTable.progress, progressObservable);
        return progressPercent;
    }

    /**
     * Playback position.
     */
    @Bindable
    public float getPlaybackPercent() {
        bindStream(CodeTable.playbackPercent, playbackPercentObservable);
        return playbackPercent;
    }

    @Bindable
    public int getVideoQuality() {
        return videoQuality;
    }

    /**
     * Gets the description.
     *
     * @return The description, or null when it is blank.
     */
    @Bindable
    public String getDescription() {
        bindStream(CodeTable.description, descriptionObservable);
        return seriesName;
    }

    /**
     * Gets the video entry object series name.
     *
     * @return The video entry object series name.
     */
    @Bindable
    public String getSeriesName() {
        bindStream(CodeTable.seriesName, subtitleObservable);
        return subtitleText;
    }

    /**
     * Gets the video entry object title.
     *
     * @return The video entry object title.
     */
    @Bindable
    public String getVideoTitle() {
        bindStream(CodeTable.videoTitle, titleObservable);
        return videoTitle;
    }

    /**
     * Gets the current slug.
     *
     * @return The current slug.
     */
    @Bindable
    public String getSlug() {
        return slug;
    }

    /**
     * Gets the video entry object channel name.
     *
     * @return The video entry object channel name.
     */
    @Bindable
    public String getChannelName() {
        bindStream(CodeTable.channelName, channelObservable);
        return channelName;
    }

    /**
     * Gets the current video entry object identifier.
     *
     * @return The current video entry object identifier.
     */
    @Bindable
    public long getVideoEntryId() {
        return videoEntryId;
    }

    /**
     * Gets the value indicating the current state of the video entry.
     *
     * @return The value indicating the current state of the video entry.
     */
    @Bindable
    public long getPlaybackState() {
        bindStream(CodeTable.playbackState, playbackStateObservable);
        return playbackState;
    }

    /**
     * Gets the current video object identifier.
     *
     * @return The current video object identifier.
     */
    @Bindable
    public long getVideoId() {
        return videoId;
    }

    /**
     * Gets the value indicating the current language of the video entry.
     *
     * @return The value indicating the current language of the video entry.
     */
    @Bindable
    public String getLanguage() {
        bindStream(CodeTable.language, languageObservable);
        return language;
    }

    /**
     * A value indicating the offline state of this object.
     */
    @Bindable
    public boolean isOffline() {
        bindStream(CodeTable.offline, offlineObservable);
        return isOffline;
    }

    /**
     * A value indicating the pending state of this object.
     */
    @Bindable
    public boolean isPending() {
        // Goes through getPlaybackState so the playback-state stream is registered before the code
        // is compared.
        return 1L == getPlaybackState();
    }

    /**
     * A value indicating the locked state of this object.
     */
    @Bindable
    public boolean isLockedState() {
        return this.isLocked;
    }

    /**
     * A value indicating the expired state of this object.
     */
    @Bindable
    public boolean isExpired() {
        return 4L == getPlaybackState();
    }

    /**
     * Plays the video entry object hosted by this view model.
     *
     * @param context The context invoking the operation.
     */
    public void play(Context context) {
        // The listener can take over playing. Only when it declines does this method choose
        // between the error page, the toast and the player.
        if (listener.isPlayable() && listener.onPlayRequested(this, !isSelected)) {
            return;
        }

        if (isOffline) {
            openDownloadError(context);
        }
        else if (downloadProgress < 100f) {
            // Any progress below 100 blocks playback with a toast, even 99.95, which already
            // counts as nearly complete.
            Toast.makeText(context, R.string.calneria_offline_video_downloading, Toast.LENGTH_SHORT)
                .show();
        }
        else {
            final Router router = getRouter(context);
            if (router == null) {
                return;
            }

            final BaseAccount account = AccountApi.getActiveSession();
            if (account == null || !Permission.hasPermission(account.getPermissions(), "canWatchOffline")) {
                // With no session, or a UserRecord session, the login route opens; other sessions
                // without "canWatchOffline" get the subscribe route.
                if (account == null || account instanceof UserRecord) {
                    router.launchRoute("Accounts_login", null);
                }
                else {
                    router.launchRoute("Subscriptions_subscribe", null);
                }

                return;
            }

            Bundle args = new Bundle();
            args.putString("slug", getSlug());
            args.putLong("videoEntryId", getVideoEntryId());
            args.putString("subtitles", subtitles);
            args.putBoolean("offline", true);
            if (!canWatchOffline()) {
                // The start position "t" is the playback value truncated to int, and it is sent
                // only when canWatchOffline is false.
                args.putInt("t", (int)getPlaybackPercent());
            }
            router.launchRoute("VideoPlayer_view", args);
        }
    }

    /**
     * A value indicating the watchlisted state of this object.
     */
    @Bindable
    public boolean isWatchlistedState() {
        bindStream(CodeTable.watchlist, watchlistObservable);
        return isWatchlisted;
    }

    /**
     * A value indicating the started state of this object.
     */
    @Bindable
    public boolean isStarted() {
        return 2L == getPlaybackState();
    }

    /**
     * Passes a download click on to the listener.
     *
     * @param context The context invoking the operation.
     */
    public boolean handleDownloadClick(Context context) {
        // Sends the opposite of the current selection; isSelected itself is not changed here.
        return listener.onToggleDownload(this, !isSelected);
    }

    /**
     * A value indicating the selected state of this object.
     */
    @Bindable
    public boolean isSelectedState() {
        return isSelected;
    }

    /**
     * Displays the language menu.
     *
     * @return True, if the menu is displayed; otherwise, False.
     */
    public boolean showLanguageMenu(View view) {
        // Dismisses any open menu first, so only one is shown at a time.
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }

        popupMenu = new PopupMenu(view.getContext(), view);

        Menu menu = popupMenu.getMenu();
        // On the false returns below, the new menu has been created but is never shown.
        VideoEntry videoEntry = RealmRxUtils.findById(VideoEntry.class, getVideoEntryId());
        if (videoEntry == null) {
            return false;
        }

        final List<ContentEntry> contentEntries = videoEntry.getVideoList();
        if (contentEntries == null || contentEntries.size() <= 0) {
            return false;
        }

        final String slug = videoEntry.getSlug();
        final long videoEntryId = videoEntry.getId();
        final BaseAccount account = AccountApi.getActiveSession();

        int order = 0;
        for (ContentEntry contentEntry : contentEntries) {
            boolean availableTo = contentEntry.hasPermission((account != null) ? account.getPermissions() : null);
            Language language = contentEntry.getLanguage();
            // Entries without a language are skipped, and order counts only the items added.
            if (language == null) {
                continue;
            }

            menu.add(
                Menu.NONE,
                availableTo ? (int)language.getId() : 0,
                order++,
                view.getContext().getString(
                    availableTo ? R.string.calneria_video_entry_watch_in_language : R.string.calneria_video_entry_watch_in_language_premium,
                    language.getName()));
        }

        popupMenu.setOnMenuItemClickListener(menuItem -> {

            Router router = getRouter(view.getContext());
            if (router == null) {
                return false;
            }

            Bundle args = new Bundle();
            args.putString("slug", slug);
            args.putLong("videoEntryId", videoEntryId);
            args.putBoolean("offline", true);

            // The item id is looked up as a Language id. "subtitles" is set only when one is
            // found.
            Language lang = RealmRxUtils.findById(Language.class, (long) menuItem.getItemId());
            if (lang != null) {
                args.putString("subtitles", lang.getCode());
            }

            router.launchRoute("VideoPlayer_view", args);

            return true;
        });

        popupMenu.setOnDismissListener(menu1 -> {
            // Clears the field only if it still holds this menu, so a newer menu stays referenced.
            if (popupMenu == menu1) {
                popupMenu = null;
            }
        });

        popupMenu.show();
        return true;
    }

    /**
     * Gets a value indicating whether the current object has a trailer.
     *
     * @return True, if the current object has a trailer; otherwise, False.
     */
    @Bindable
    public boolean hasTrailerState() {
        bindStream(CodeTable.trailer, trailerObservable);
        return hasTrailer;
    }

    /**
     * Opens the download error view for this view model.
     *
     * @param context The context invoking the operation.
     * @return true, if the view was opened, otherwise false.
     */
    public boolean openDownloadError(@NonNull Context context) {
        final Router router = getRouter(context);
        if (router == null) {
            return false;
        }

        Bundle args = new Bundle();
        args.putString("slug", getSlug());
        args.putLong("videoEntryId", getVideoEntryId());
        args.putLong("videoId", getVideoId());
        args.putInt("videoQuality", getVideoQuality());
        router.launchRoute("VideoPlayer_download_error", args);

        return true;
    }

    /**
     * A value indicating the completed state of this object.
     */
    @Bindable
    public boolean isCompleted() {
        return 3L == getPlaybackState();
    }

    /**
     * Sets a value indicating the selected state of this object.
     *
     * @param selected True to set this object as selected; otherwise, False.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(CodeTable.selected);
    }

    /**
     * A value indicating the nearly completed state of this object.
     */
    @Bindable
    public boolean isNearlyCompletedState() {
        // Registers the download-progress stream, which also updates isNearlyComplete.
        bindStream(CodeTable.downloadProgress, downloadProgressObservable);
        return isNearlyComplete;
    }

    /**
     * A value indicating the offline access state of this object.
     */
    @Bindable
    public boolean canWatchOffline() {
        bindStream(CodeTable.onlineAccess, hasOfflineAccessObservable);
        return hasOfflineAccess;
    }

    /**
     * Shows an action menu.
     */
    public void showActionMenu(View view) {
        // Replaces any tracked menu without dismissing it.
        popupMenu = new ListItemMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.calneria_list_item_video_entry);
        popupMenu.show();
    }

    /**
     * Draws the download progress for the given layer.
     *
     * @param layer The current overlay layer.
     * @param canvas The current canvas.
     * @param vertical Whether anything is drawn.
     */
    public void drawThumbnail(@NonNull OverlayLayer layer, @NonNull Canvas canvas, boolean vertical) {
        // Read before the vertical check, so the progress stream is registered even when nothing
        // is drawn.
        float progress = getDownloadProgress();
        if (!vertical) {
            return;
        }

        if (layer instanceof View) {
            View view = (View)layer;

            // Bounds are the view's content box inside its padding. 50 percent progress passes 0.5
            // to drawAspect.
            previewBounds.set(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getMeasuredWidth() - view.getPaddingRight(),
                view.getMeasuredHeight() - view.getPaddingBottom());

            DrawableUtils.drawProgress(canvas, previewBounds, DrawableUtils.ScaleMode.AspectFit, progress / 100f);
        }
    }
    /**
     * The title line shows only when there is a title.
     */
    @Bindable
    public boolean isTitleVisible() {
        return getTitle() != null;
    }

    /**
     * The detailed title line shows only when there is a description to put in it.
     */
    @Bindable
    public boolean isDetailedTitleVisible() {
        return getDescription() != null;
    }

    /**
     * The duration label shows once the length is known.
     */
    @Bindable
    public boolean isDurationLabelVisible() {
        return getTotalMinutes() > 0;
    }
}
