/*
 * Drives a TV show screen. It resolves a show from the arguments' id or slug, reading the local
 * Realm store when offline and the page loader otherwise, then places a header section at index 0.
 * For show type 0 it also places a season shelf at index 1, whose selected season feeds an episode
 * list, and it then requests the related rack. The two subscriptions are replaced on each loadShow
 * call. dispose releases them together with the season list and the preference listener. A change
 * to the episode sort preference reorders the current season list, and clearRack deletes the
 * stored page of the selected season before reporting completion.
 */
package com.calneria.views.viewmodels;

import androidx.lifecycle.Observer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calneria.routing.Router;
import com.calneria.views.sectionadapters.BaseCollectionSection;
import com.calneria.views.sectionadapters.BaseSection;
import com.calneria.views.sectionadapters.EmptySection;
import com.calneria.views.sectionadapters.ShelfSection;
import com.calneria.views.sectionadapters.ShowSection;
import com.calneria.views.sectionadapters.VideoEntriesSection;

import java.util.List;

import unnamed.CodeTable;
import unnamed.DeviceUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorLogger;
import unnamed.HeaderStyle;
import unnamed.ImageInfo;
import unnamed.ImageInstance;
import androidx.lifecycle.Lifecycle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Optional;
import unnamed.PageCallback;
import unnamed.PageLoader2;
import unnamed.PagedResult;
import io.realm.Realm;
import unnamed.RealmRxUtils;
import unnamed.R;
import androidx.databinding.DataBindingUtil;
import unnamed.BindingHolder;
import unnamed.RouteData;
import unnamed.Rack;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PageLoader;
import unnamed.SeasonList;
import unnamed.Season;
import unnamed.ShowViewModel;
import unnamed.TimedMediaItem;
import unnamed.TitledItemModel;
import unnamed.TvShow;
import unnamed.VideoEntriesModel;
import unnamed.VideoEntry;
import unnamed.AppGraph;
import unnamed.CollectionSection;

public class CalneriaShowViewModel extends CalneriaRackViewModel {
    /**
     * Assigned only in loadShow, and only for shows of type 0; it stays null for other show types.
     */
    @Nullable
    public SeasonList seasons;
    public SharedPreferences preferences;
    /**
     * Registered in loadShow when preferences is first fetched and unregistered in dispose. It
     * reacts only to the episode sort key and passes that boolean, defaulting to false, to the
     * current season list.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener sortPreferenceListener = (sharedPreferences, key) -> {
        if("episode_sort_newest_first".equals(key)) {
            seasons.setEpisodeSortNewestFirst(sharedPreferences.getBoolean(key, false));
        }

    };
    /**
     * Tracks season selection and rebuilds the episode list; disposed and replaced on every
     * loadShow call.
     */
    public Disposable entriesSubscription;
    /**
     * Moves the season selection to the season of the show's default video; disposed and replaced
     * on every loadShow call.
     */
    public Disposable episodeSubscription;

    /**
     * Binds the single season-picker row of the shelf: the season list, the section's view model
     * and the router go into the layout's binding variables.
     */
    public static class SeasonsAdapter extends CollectionSection.AbstractBinderSection<SeasonList, BindingHolder> {
        public SeasonList seasons;
        public Router router;

        public SeasonsAdapter(@NonNull Lifecycle lifecycle, @NonNull Router router) {
            super(lifecycle);
            this.router = router;
        }

        public SeasonsAdapter(@NonNull Lifecycle lifecycle, @NonNull Router router, SeasonList seasons) {
            super(lifecycle);
            this.seasons = seasons;
            this.router = router;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent) {
            return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.calneria_list_item_seasons, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection source, @NonNull BindingHolder viewHolder,
                                   @Nullable SeasonList model, int sectionPosition, int sectionId, @NonNull Bundle extras) {
            super.onBindViewHolder(source, viewHolder, model, sectionPosition, sectionId, extras);

            // A list given to the three-argument constructor takes precedence over the bound
            // model; loadShow uses the two-argument constructor, so the shelf's model is bound.
            viewHolder.getBinding().setVariable(CodeTable.seasons, this.seasons != null ? this.seasons : model);
            viewHolder.getBinding().setVariable(CodeTable.viewModel, source.getViewModel());
            viewHolder.getBinding().setVariable(CodeTable.router, this.router);
            // Applies the variables in this bind pass instead of waiting for the next frame, so a
            // recycled row never shows the previous values.
            viewHolder.getBinding().executePendingBindings();
        }

        @Override
        public long getItemId2(@Nullable SeasonList model) {
            // Returns the same id for every model, so the row keeps one identity across rebinds.
            return 0L;
        }
    }

    public CalneriaShowViewModel(Application application, Router router) {
        super(application, router);
    }

    /**
     * Set to true once the episode list replaces an earlier shelf width observer in the selection
     * stream.
     */
    public boolean hasHeaderStyle = false;
    public HeaderStyle headerStyle;

    /**
     * Only hides the spinner; the empty message itself is inserted by the load callback's onError.
     */
    @Override
    public void showEmptyState() {
        hideLoading();
    }

    @Override
    @Nullable
    public HeaderStyle getEmptyViewHelper() {
        // Created on first use and then reused, so the colour is read from resources once.
        if(this.headerStyle == null) {
            this.headerStyle = new HeaderStyle(getApplication().getResources().getColor(R.color.calneria_list_item_show_header_top_section_color));
        }

        return this.headerStyle;
    }

    @Override
    public void onPrepare() {
        // A reload happens only when a season list exists, the loading state is known and false,
        // the device is online, and the selected page is valid and expired.
        Boolean loading = getLoadingState().getValue();
        if(seasons != null && loading != null && !loading && DeviceUtils.isConnected()) {
            PagedResult selectedPage = seasons.getSelectedPage();
            if(RealmRxUtils.isValidValue(selectedPage) && selectedPage.isExpired()) {
                reload();
            }
        }
    }

    @Override
    public void clearRack(@Nullable Runnable onComplete) {
        // The parent clears first. The url is read here because the managed page is not used
        // inside the async transaction, which finds it again by url. onComplete runs once on each
        // path: transaction success, failure after logging, or no valid selected page.
        super.clearRack(() -> {
            if(seasons != null) {
                PagedResult pagedResult = seasons.getSelectedPage();
                if(RealmRxUtils.isValidValue(pagedResult)) {
                    String url = pagedResult.getUrl();
                    try(Realm realm = AppGraph.getInstance().getTracker()) {
                        realm.executeTransactionAsync(r -> {
                            PagedResult result = RealmRxUtils.findFirstBy(PagedResult.class, "url", url);
                            if (result != null && result.isManaged()) {
                                result.reset();
                                result.deleteFromRealm();
                            }
                        }, () -> {
                            if(onComplete != null) {
                                onComplete.run();
                            }
                        }, error -> {
                            ErrorLogger.log(error);

                            if(onComplete != null) {
                                onComplete.run();
                            }
                        });
                    }

                    // Returning skips the call below, because the transaction callbacks already
                    // run onComplete.
                    return;
                }
            }

            if(onComplete != null) {
                onComplete.run();
            }
        });
    }

    @Override
    public void loadFromBundle(@NonNull Bundle incomingArgs) {
        // When offline, the spinner is hidden at once, since a show found locally is loaded
        // synchronously below.
        showLoading();

        if(!DeviceUtils.isConnected()) {
            hideLoading();
        }

        Bundle bundle = getArguments();
        if (bundle != null) {

            // Shared by the id and slug lookups. A null result is treated as an error with code
            // 400.
            PageCallback<TvShow> callback = new PageCallback<TvShow>() {
                @Override
                public void onSuccess(@Nullable TvShow result, int statusCode) {
                    if (result != null) {
                        loadShow(result);
                    } else {
                        onError(null, 400, null);
                    }
                }

                @Override
                public void onError(@Nullable TvShow na, int responseCode, @Nullable Throwable error) {
                    final Application application = getApplication();

                    if (application == null)
                        return;

                    // A non-zero code empties the list by removing index 0 once per section; for
                    // example, 3 sections lead to 3 removals. Code 0 keeps the existing sections.
                    if (responseCode != 0) {
                        int itemCount = nextFreeIndex();
                        if (itemCount > 0) {
                            int index = itemCount - 1;

                            while (index >= 0) {
                                CollectionSection item = getSectionForIndex(0);
                                removeSection(item);
                                --index;
                            }
                        }
                    }

                    // Inserts the message only if no EmptySection is already first, so repeated
                    // errors don't stack. The "unable to find" text is used only when online with
                    // a non-zero code; otherwise the not-connected text is shown.
                    if (nextFreeIndex() == 0 || !(getSectionAt(0) instanceof EmptySection<?, ?>)) {
                        Resources resources = getResources2();
                        TitledItemModel model = new TitledItemModel();
                        int messageId;
                        if (DeviceUtils.isConnected() && responseCode != 0) {
                            messageId = R.string.calneria_show_unable_to_find_show;
                        } else {
                            messageId = R.string.calneria_list_item_not_connected_message;
                        }

                        model.setTitle(resources.getString(messageId));
                        insertSectionAt(0, new EmptySection<>(application, getLifecycle(), model, null));
                    }
                }
            };

            // The id may be stored as any type. For example, Long 42 becomes "42", while a missing
            // id becomes "null", which fails to parse and falls through to the slug.
            Object id = bundle.get("id");
            String stringId = id instanceof String ?
                    (String) id : String.valueOf(id);

            boolean found = false;
            boolean loadedById = false;
            AppGraph host = AppGraph.getInstance();

            try {
                // Only a positive long counts as an id; "0" or "-5" leave loadedById false, so the
                // slug is used.
                long longId = Long.parseLong(stringId);
                if (longId > 0) {
                    try {
                        // When offline, the local store is tried first. The network request is
                        // made whenever the device is online or no local copy was found.
                        if (!DeviceUtils.isConnected()) {
                            try (Realm realm = host.getTracker()) {
                                TvShow managedShow = realm
                                        .where(TvShow.class)
                                        .equalTo("id", longId)
                                        .findFirst();

                                if (managedShow != null) {
                                    loadShow(managedShow);
                                    found = true;
                                }
                            }
                        }

                        if (DeviceUtils.isConnected() || !found) {
                            PageLoader2.loadShowById(longId, callback);
                        }
                    } catch (NumberFormatException ignored) {
                    }

                    // Set even when nothing was found locally, so the slug is never tried once a
                    // positive id exists.
                    loadedById = true;
                }
            } catch (NumberFormatException ignored) {
            }

            // The slug is only used when the id is missing or not a positive number.
            if (!loadedById) {
                // Same offline-first pattern keyed by slug. With neither a positive id nor a slug,
                // nothing is requested.
                String slug = bundle.getString("slug");
                if (slug != null) {
                    if(!DeviceUtils.isConnected()) {
                        try (Realm realm = host.getTracker()) {
                            TvShow show = realm
                                    .where(TvShow.class)
                                    .equalTo("slug", slug)
                                    .findFirst();

                            if (show != null) {
                                loadShow(show);
                                found = true;
                            }
                        }
                    }

                    if (DeviceUtils.isConnected() || !found) {
                        PageLoader2.loadShowBySlug(slug, callback);
                    }
                }
            }
        }
    }

    /**
     * Writes the show's id and slug back into the arguments, so a later loadFromBundle resolves
     * the same show. It then sets the view action, places the header and season sections, and
     * requests the related rack.
     */
    public void loadShow(@NonNull TvShow show) {
        final Context context = getApplication();

        Bundle extras;
        Bundle args = getArguments();
        if (args != null) {
            args.putString("id", Long.toString(show.getId()));
            args.putString("slug", show.getSlugJson());
            extras = args;
        } else {
            extras = new Bundle();
        }

        Router router = getRouter();
        Bundle customExtras = new Bundle();
        // Works on a copy, so removing "intent" leaves the arguments untouched.
        customExtras.putAll(extras);
        customExtras.remove("intent");

        final TimedMediaItem item;
        RouteData data;
        Uri uri;
        String name = customExtras.getString("com.calneria.routing.Router:name");

        String imageUrl = null;

        // A media item is built only when the arguments carry a router name that resolves to route
        // data; otherwise updateViewAction receives null.
        if (name != null && (data = router.executeNamed(name, customExtras)) != null) {
            uri = Uri.parse(data.uri);
            // Tries one set of image criteria, then a second set if nothing matches; the url of
            // the first match's image info becomes the item's image, if present.
            List<ImageInstance> images = RealmRxUtils.collectMatchingItems(show.getImagesJson(),
                    4, 15L, 9L);

            if (images.size() == 0) {
                images = RealmRxUtils.collectMatchingItems(show.getImagesJson(),
                        2, 2L, 7L);

            }

            ImageInfo info;
            if (images.size() > 0 && (info = images.get(0).getImageInfo()) != null) {
                imageUrl = info.getUrl();
            }

            item = new TimedMediaItem(context, show.getId(), show.getNameJson(),
                    show.getShortSynopsisJson(), imageUrl, uri);
        } else {
            item = null;
        }

        updateViewAction(item);
        BaseSection<ShowViewModel> showSection = new ShowSection(context, getLifecycle(), show);

        // Replacing index 0 on a reload keeps a single header instead of stacking a new one.
        if (nextFreeIndex() > 0 && getSectionAt(0) instanceof ShowSection) {
            replaceSection(0, showSection);
        } else {

            insertSectionAt(0, showSection);
        }

        // Only show type 0 gets the season shelf and the episode list.
        if (show.getShowTypeJson() == 0) {
            int lastSelectedIndex = -1;

            // The previous selection is kept, so a reload stays on the user's season. The old list
            // is disposed before it is replaced.
            if (seasons != null) {
                lastSelectedIndex = seasons.getSelectedIndex();
                seasons.dispose();
            }

            // The null check fetches preferences and registers the listener once, so repeated
            // loadShow calls never register twice. dispose sets the field back to null.
            if(preferences == null) {
                preferences = DeviceUtils.getPrefs(getApplication().getApplicationContext());
                preferences.registerOnSharedPreferenceChangeListener(sortPreferenceListener);
            }

            boolean sortNewestFirst = preferences.getBoolean("episode_sort_newest_first", false);

            if (lastSelectedIndex >= 0) {
                seasons = new SeasonList(show, lastSelectedIndex, sortNewestFirst);
            } else {
                seasons = new SeasonList(show, sortNewestFirst);
            }

            ShelfSection seasonsSection = new ShelfSection(context, getLifecycle(), seasons);
            ShowViewModel showModel = showSection.getViewModel();

            seasonsSection.setSectionAdapter(new SeasonsAdapter(getLifecycle(), getRouter()));
            // A shelf already at index 1 is replaced in place, mirroring the header handling at
            // index 0.
            if (nextFreeIndex() > 1 && getSectionAt(1) instanceof ShelfSection) {
                replaceSection(1, seasonsSection);
            } else {

                insertSectionAt(1, seasonsSection);
            }

            if (showModel != null) {
                if(episodeSubscription != null) {
                    episodeSubscription.dispose();
                }

                // Each valid default video is combined with the latest seasons list. If the
                // video's season is in that list, its index becomes the selection; the emitted
                // value itself is unused, and errors are logged.
                episodeSubscription = showModel
                        .getDefaultVideoStream()
                        .filter(RealmRxUtils::hasValidValue)
                        .withLatestFrom(showModel.seasonsStream, (video, seasonList) -> RealmRxUtils.applyOptionalOrElse(video, videoEntry -> {
                            Season season = videoEntry.getSeason();
                            if (season != null) {
                                int index = seasonList.indexOf(season);
                                if (index >= 0) {
                                    seasons.setSelectedIndex(index);
                                    return index;
                                }
                            }

                            return null;
                        }, RealmRxUtils.getNullSupplier()))
                        .subscribe(
                                s -> {
                                },
                                e -> ErrorLogger.log(e, CalneriaShowViewModel.class.getCanonicalName())
                        );
            }

            // Disposed first, so an earlier show's selection stream no longer rebuilds sections.
            if(entriesSubscription != null) {
                entriesSubscription.dispose();
            }

            // scan carries the shelf width observer between selections. Each non-empty page builds
            // a fresh episode section at slot 0 of the shelf, detaches the previous observer and
            // binds a new one, while an empty page keeps the previous observer. Updates are
            // observed on the main thread because they change sections.
            entriesSubscription = seasons
                    .getSelectionStream()
                    .observeOn(AndroidSchedulers.mainThread())
                    .scan(Optional.<Observer>empty(), (previous, page) ->
                            RealmRxUtils.applyOptionalOrElse(page, r -> {
                                VideoEntriesModel entriesModel = new VideoEntriesModel(r);
                                VideoEntriesSection.DetailedEntryAdapter adapter = new VideoEntriesSection.DetailedEntryAdapter(context, getLifecycle());
                                VideoEntriesSection.LoadingEntryAdapter loadingAdapter = new VideoEntriesSection.LoadingEntryAdapter(context, getLifecycle());
                                BaseCollectionSection<PagedResult, VideoEntry, VideoEntriesModel> videoEntriesSection = new VideoEntriesSection(context, getLifecycle(), entriesModel, adapter);
                                videoEntriesSection.setLoadingSection(loadingAdapter);
                                seasonsSection.putSection(0, videoEntriesSection);

                                Observer observer = previous.orElse(null);
                                if(observer != null) {
                                    detachProgress(observer);
                                    hasHeaderStyle = true;
                                }

                                return bindShelfWidthObserver(null,
                                        R.integer.calneria_list_item_video_entry_detailed_shelf_span_count,
                                        R.integer.calneria_list_item_video_entry_detailed_shelf_span_count,
                                        R.fraction.calneria_shelf_detailed_videoentry_ratio,
                                        videoEntriesSection,
                                        seasonsSection,
                                        adapter,
                                        loadingAdapter
                                );
                            }, () -> previous.orElse(null))
                    )
                    .subscribe(
                            o -> RealmRxUtils.consumeIfPresent(o, value -> attachProgress(seasonsSection, value)),
                            e -> ErrorLogger.log(e, CalneriaShowViewModel.class.getCanonicalName())
                    );
        }

        boolean resultFound = false;

        // Use the locally stored related rack when available.
        if(!DeviceUtils.isConnected()) {
            try(Realm realm = AppGraph.getInstance().getTracker()) {
                Rack rack = realm
                        .where(Rack.class)
                        .equalTo("url", "racks/shows/related/{id}".replace("{id}", String.valueOf(show.getId())))
                        .findFirst();

                if(rack != null) {
                    // A locally stored rack is passed through the normal page callback with code
                    // 200, as if it had come from the network.
                    new RackPageCallback(nextRequestId()).onSuccess(rack, 200);
                    resultFound = true;
                }
            }
        }

        // When online, the network request is always made, even though no local lookup ran, and
        // the result goes to ShowLoadCallback.
        if(DeviceUtils.isConnected() || !resultFound) {
            PageLoader.loadPage("racks/shows/related/{id}".replace("{id}", String.valueOf(show.getId())), new ShowLoadCallback(this, nextRequestId(), show));
        }
    }

    @Override
    public void dispose() {
        if(entriesSubscription != null) {
            entriesSubscription.dispose();
        }

        if(episodeSubscription != null) {
            episodeSubscription.dispose();
        }

        if(seasons != null) {
            seasons.dispose();
        }

        if(preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(sortPreferenceListener);
            preferences = null;
        }

        super.dispose();
    }
}
