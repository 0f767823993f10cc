/*
 * Fills a sectioned list with the content items of one rack, loaded by the URL in the routing
 * arguments. The rack comes from PageLoader, or from the Realm cache when the device is offline.
 * setArguments, reload and onPrepare all lead to loadFromBundle, which hands a RackPageCallback to
 * the loader. The callback turns each ContentItem into a section through createSection and the
 * shelf, rotator and advertisement factories, and appends only the sections past those already
 * shown. requestCounter and each callback's generation discard stale responses, while the loading
 * flag and the loadingState LiveData gate paging and reloads. clearRack deletes the cached rack in
 * an async Realm transaction before reload loads again.
 */
package com.calneria.views.viewmodels;

import androidx.lifecycle.Observer;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.lifecycle.LiveData;

import com.calneria.routing.Router;
import com.calneria.views.sectionadapters.AdvertisementSection;
import com.calneria.views.sectionadapters.BaseCollectionSection;
import com.calneria.views.sectionadapters.EmptySection;
import com.calneria.views.sectionadapters.GenresSection;
import com.calneria.views.sectionadapters.RackSection;
import com.calneria.views.sectionadapters.RotatorSection;
import com.calneria.views.sectionadapters.ShelfSection;
import com.calneria.views.sectionadapters.ShowsSection;
import com.calneria.views.sectionadapters.VideoEntriesSection;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import unnamed.AdInfo;
import unnamed.AppGraph;
import unnamed.AppRoutes;
import io.realm.RealmObject;
import unnamed.CollectionSection;
import unnamed.ComponentResolver;
import unnamed.ContentItem;
import unnamed.DeviceUtils;
import androidx.annotation.DimenRes;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorLogger;
import androidx.annotation.IntegerRes;
import unnamed.LoadingItemModel;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageCallback;
import unnamed.PageLoader;
import unnamed.PageModel;
import unnamed.PagedListResponse;
import unnamed.PagedResult;
import unnamed.R;
import unnamed.Rack;
import io.realm.Realm;
import io.realm.RealmList;
import unnamed.RealmRxUtils;
import unnamed.Rotator;
import unnamed.RotatorItem;
import unnamed.Shelf;
import unnamed.ShelfHeaderItemModel;
import unnamed.ShelfHeaderViewModel;
import unnamed.ShowTitleViewModel;
import unnamed.ShowsViewModel;
import unnamed.SubscriptionResult;
import unnamed.TitledItemModel;
import unnamed.UserProfile;
import unnamed.VideoEntriesModel;

public class CalneriaRackViewModel
    extends CalneriaRecyclerViewModel
{
    /**
     * Holds null until the first showLoading or hideLoading call. onLoadNext and onPrepare treat
     * null like "busy" and do nothing, but the account subscription treats null as "not showing".
     */
    public MutableLiveData<Boolean> loadingState;

    /**
     * Only the RackPageCallback whose generation equals this value applies its result. For
     * example, a first load gets id 1, then a reload gets id 2, so callback 1's onSuccess sees 1
     * != 2 and returns.
     */
    public int requestCounter = 0;
    /**
     * Set by showLoading and cleared only by setNotLoading, so hideLoading leaves it true. Once it
     * is true, setArguments stops starting loads and account changes may reload.
     */
    public boolean loading = false;
    /**
     * The last rack handed to onSuccess. It may be a managed Realm object that later becomes
     * invalid, so readers check it with isValidValue first.
     */
    public Rack rack;
    public Disposable subscription;

    public CalneriaRackViewModel(Application application, Router router)
    {
        super(application, router);
        this.loadingState = new MutableLiveData<>();

        // Subscribing in the constructor makes account changes reload the rack for the whole life
        // of the view model, until dispose.
        subscribeToUserState();
    }

    // region Private Methods
    private void subscribeToUserState()
    {
        // The Realm stays open only while the subscription is built; try-with-resources closes it
        // once subscribe returns.
        try (Realm realm = AppGraph.getInstance().getTracker())
        {
            // The subscriber never reads the mapped value, so each account emission only triggers
            // the reload check below.
            this.subscription = SubscriptionResult.observeAccount()
                .map(user -> RealmRxUtils.applyOptionalOrElse(user,
                    account -> account instanceof UserProfile && ((UserProfile)account).isValid() ? "user" : null,
                    RealmRxUtils.getNullSupplier()))
                .toObservable()
                .subscribe(userType -> {
                    Boolean showOverlay = getLoadingState().getValue();
                    // Reloads only if a load has started at some point and no request is shown as
                    // in progress. An account change during an active request therefore does not
                    // restart it.
                    if (this.isLoading() && (showOverlay  == null || !showOverlay))
                    {
                        reload();
                    }
                }, error -> ErrorLogger.log(error, getClass().getCanonicalName()));
        }
    }

    /**
     * Pre-increment makes the first id 1. Each call makes every earlier callback stale.
     */
    public int nextRequestId()
    {
        return ++requestCounter;
    }

    // endregion

    // region Methods
    public void clearRack(@Nullable Runnable doneAction)
    {
        // The sections leave the list at once, before the asynchronous deletion below runs.
        super.clearSections();

        // With no usable rack there is nothing to delete, so doneAction runs synchronously and
        // reload's loadFromBundle follows immediately.
        if (!RealmRxUtils.isValidValue(this.rack))
        {
            this.rack = null;

            if (doneAction != null)
            {
                doneAction.run();
            }

            return;
        }

        // Only the URL is carried into the background transaction, because a managed Realm object
        // is bound to its thread. The transaction looks the rack up again by url.
        String rackUrl = this.rack.getUrl();
        this.rack = null;

        try (Realm realm = AppGraph.getInstance().getTracker())
        {
            // The first lambda runs inside the background transaction. The second runs after
            // success and the third after an error, and both call doneAction, so a pending load
            // follows either way.
            realm.executeTransactionAsync(r -> {
                Rack match = RealmRxUtils.findFirstBy(Rack.class, "url", rackUrl);
                if (!RealmRxUtils.isValidValue(match))
                {
                    return;
                }

                List<ContentItem> items = match.getItems();
                if (items == null)
                {
                    return;
                }

                try
                {
                    Iterator<ContentItem> itContent = items.iterator();
                    // Stop as soon as the managed list has been invalidated
                    while ((!(items instanceof RealmList) || ((RealmList)items).isValid()) && itContent.hasNext())
                    {
                        ContentItem contentItem = itContent.next();

                        String contentType = contentItem.getType();

                        if (ContentItem.Kind.SHELF.name().equals(contentType))
                        {
                            Shelf shelf = (Shelf)contentItem.getData();
                            if (shelf != null)
                            {
                                PagedListResponse content = (PagedListResponse)shelf.getContent();
                                // Managed content must still be valid before reset. Unmanaged
                                // content only needs to be non-null. Shelves keep their paged
                                // content object and only have it reset.
                                if (content instanceof RealmObject)
                                {
                                    if (((RealmObject)content).isValid())
                                    {
                                        content.reset();
                                    }
                                }
                                else if (content != null)
                                {
                                    content.reset();
                                }
                            }
                        }

                        else if (ContentItem.Kind.ROTATOR.name().equals(contentType))
                        {
                            Rotator rotator = (Rotator)contentItem.getData();
                            if (rotator != null)
                            {
                                List<RotatorItem> rotatorItems = rotator.getItems();
                                if (rotatorItems != null)
                                {
                                    // Each rotator item is taken out of the list before it is
                                    // deleted, so the list never holds a deleted object. clear
                                    // then empties any remainder before the rotator itself is
                                    // deleted.
                                    for (Iterator<RotatorItem> itItem = rotatorItems.iterator(); itItem.hasNext(); )
                                    {
                                        RotatorItem rotatorItem = itItem.next();
                                        itItem.remove();

                                        if (rotatorItem.isValid())
                                        {
                                            rotatorItem.deleteFromRealm();
                                        }
                                    }

                                    rotatorItems.clear();
                                }

                                if (rotator.isValid())
                                {
                                    rotator.deleteFromRealm();
                                }
                            }
                        }

                        // The content item leaves the rack's list before deletion, for the same
                        // reason as the rotator items. This is done for every kind, not only
                        // shelves and rotators.
                        itContent.remove();

                        if (contentItem.isValid())
                        {
                            contentItem.deleteFromRealm();
                        }
                    }

                    // The rack is deleted last, after all of its children.
                    if (match.isValid())
                    {
                        match.deleteFromRealm();
                    }
                }
                catch (Exception ignored)
                {
                }
            }, () -> {
                if (doneAction != null)
                {
                    doneAction.run();
                }
            }, error -> {
                ErrorLogger.log(error);

                if (doneAction != null)
                {
                    doneAction.run();
                }
            });
        }
    }

    /**
     * Sets both the persistent loading flag and the visible state. hideLoading and completeLoading
     * reset only the visible state.
     */
    public void showLoading()
    {
        this.loading = true;
        this.loadingState.setValue(true);
    }

    public void hideLoading()
    {
        this.loadingState.setValue(false);
    }

    public void completeLoading()
    {
        hideLoading();
    }

    public void setNotLoading()
    {
        this.loading = false;
    }

    /**
     * Without arguments there is no URL to reload. The new load starts only after clearRack has
     * finished or failed its deletion.
     */
    public void reload()
    {
        Bundle args = getArguments();
        if (args == null)
        {
            return;
        }

        clearRack(() -> loadFromBundle(args));
    }

    public @Nullable CollectionSection createAdvertisementSection(@NonNull AdInfo adInfo)
    {
        Application application = getApplication();
        return new AdvertisementSection(application, getLifecycle(), adInfo, getViewAction());
    }

    /**
     * Wraps the section in a shelf only for a null or "horizontal" layout. Other modes return
     * null, and callers then fall back to the bare section.
     */
    public @Nullable ShelfSection createShelfSection(@Nullable String layoutMode, Shelf<?> shelf, CollectionSection section)
    {
        if ((layoutMode == null) || "horizontal".equals(layoutMode))
        {
            Application application = getApplication();
            return new ShelfSection(application, getLifecycle(), shelf, section);
        }

        return null;
    }

    /**
     * Builds the model, item factory and loading factory from the shelf content and wraps them as
     * described in createShelfSection. The same span-count resource is passed for both the list
     * and the shelf layouts. Returns the shelf wrapper when one was made, otherwise the bare
     * section.
     */
    public @NonNull CollectionSection createShowsSection(@NonNull Shelf<PageModel> shelf, @Nullable String layoutMode)
    {
        Application application = getApplication();

        ShowsViewModel showsModel = new ShowsViewModel(shelf.getContent());

        ShowsSection.ShowsItemFactory itemHost = new ShowsSection.ShowsItemFactory(application, getLifecycle());
        ShowsSection.ShowsLoadingFactory loadingHost = new ShowsSection.ShowsLoadingFactory(application, getLifecycle());

        ShowsSection showsSection = new ShowsSection(application, getLifecycle(), showsModel, itemHost);
        CollectionSection section = showsSection;

        showsSection.setLoadingSection(loadingHost);

        ShelfSection shelfSection = createShelfSection(layoutMode, shelf, section);

        // When online and the shown details have expired, the section's observer is cleared.
        if (DeviceUtils.isConnected() && showsModel.getDetails().isExpired())
        {
            showsSection.setObserver(null);
        }

        bindShelfWidthObserver(layoutMode, R.integer.calneria_list_item_show_span_count, R.integer.calneria_list_item_show_span_count, R.dimen.calneria_shelf_show_ratio, section, shelfSection, itemHost, loadingHost);

        return (shelfSection != null ? shelfSection : section);
    }

    /**
     * Same assembly as createShowsSection. The genre layout uses separate span-count resources for
     * list and shelf.
     */
    public @NonNull CollectionSection createGenresSection(@NonNull Shelf<PagedListResponse> shelf, @Nullable String layoutMode)
    {
        Application application = getApplication();

        LoadingItemModel model = new LoadingItemModel(shelf.getContent());

        GenresSection.GenreItemFactory itemHost = new GenresSection.GenreItemFactory(application, getLifecycle());
        GenresSection.GenreLoadingFactory loadingHost = new GenresSection.GenreLoadingFactory(application, getLifecycle());

        GenresSection genresSection = new GenresSection(application, getLifecycle(), model, itemHost);
        CollectionSection section = genresSection;

        genresSection.setLoadingSection(loadingHost);

        ShelfSection shelfSection = createShelfSection(layoutMode, shelf, section);

        if (DeviceUtils.isConnected() && model.getDetails().isExpired())
        {
            genresSection.setObserver(null);
        }

        bindShelfWidthObserver(layoutMode, R.integer.calneria_list_item_genre_span_count, R.integer.calneria_list_item_genre_shelf_span_count, R.dimen.calneria_shelf_genre_ratio, section, shelfSection, itemHost, loadingHost);

        return (shelfSection != null ? shelfSection : section);
    }

    /**
     * Same assembly as createShowsSection. The video entry layout uses compact entry adapters and
     * separate list and shelf span counts.
     */
    public @NonNull CollectionSection createVideoEntriesSection(@NonNull Shelf<PagedResult> shelf, @Nullable String layoutMode)
    {
        Application application = getApplication();

        VideoEntriesModel model = new VideoEntriesModel(shelf.getContent());

        VideoEntriesSection.CompactShelfEntryAdapter itemHost = new VideoEntriesSection.CompactShelfEntryAdapter(application, getLifecycle());
        VideoEntriesSection.LoadingEntryAdapter loadingHost = new VideoEntriesSection.LoadingEntryAdapter(application, getLifecycle());

        VideoEntriesSection entriesSection = new VideoEntriesSection(application, getLifecycle(), model, itemHost);
        CollectionSection section = entriesSection;

        entriesSection.setLoadingSection(loadingHost);

        ShelfSection shelfSection = createShelfSection(layoutMode, shelf, section);

        if (DeviceUtils.isConnected() && model.getDetails().isExpired())
        {
            entriesSection.setObserver(null);
        }

        bindShelfWidthObserver(layoutMode, R.integer.calneria_list_item_video_entry_span_count, R.integer.calneria_list_item_video_entry_shelf_span_count, R.dimen.calneria_shelf_videoentry_ratio, section, shelfSection, itemHost, loadingHost);

        return (shelfSection != null ? shelfSection : section);
    }

    /**
     * Returns null when the shelf has no content, the application is missing, or contentType
     * matches none of Show, VideoEntry or Genre, in that order. A null layoutMode falls back to
     * the shelf's hint.
     */
    public @Nullable CollectionSection createCollectionSection(@NonNull String contentType, @Nullable String layoutMode, @NonNull Shelf shelf)
    {
        CollectionSection section = null;
        Application application = getApplication();

        Object shelfContent = shelf.getContent();
        if ((shelfContent == null) || (application == null))
        {
            return null;
        }

        if (layoutMode == null)
        {
            layoutMode = shelf.getHint();
        }

        if (Shelf.ShelfType.Show.matches(contentType))
        {
            //noinspection unchecked
            section = createShowsSection((Shelf<PageModel>)shelf, layoutMode);
        }
        else if (Shelf.ShelfType.VideoEntry.matches(contentType))
        {
            //noinspection unchecked
            section = createVideoEntriesSection((Shelf<PagedResult>)shelf, layoutMode);
        }
        else if (Shelf.ShelfType.Genre.matches(contentType))
        {
            //noinspection unchecked
            section = createGenresSection(shelf, layoutMode);
        }

        // For a null or "horizontal" layout the factory already wrapped the section in a
        // ShelfSection, so it is returned unchanged.
        if ((section != null) && ((layoutMode == null) || "horizontal".equals(layoutMode)))
        {
            return section;
        }

        if (section == null)
        {
            return section;
        }

        // Any other layout gets a static title header built from the shelf and a generic loading
        // section. The cast assumes every factory returns a BaseCollectionSection here.
        section.setSectionAdapter(new CollectionSection.StaticHeaderSection(getLifecycle(), new ShowTitleViewModel(shelf)));
        ((BaseCollectionSection)section).setLoadingSection(new BaseCollectionSection.LoadingSection(getLifecycle()));

        return section;
    }

    /**
     * A rotator with a null item list yields no section. An empty list still produces one.
     */
    public @Nullable CollectionSection createRotatorSection(@NonNull Rotator rotator)
    {
        Application application = getApplication();
        List<RotatorItem> entries = rotator.getItems();
        if (entries == null)
        {
            return null;
        }

        return new RotatorSection(application, getLifecycle(), rotator);
    }

    /**
     * Shelves pass their own type as contentType and a null layout, so the shelf hint picks the
     * layout. Unknown kinds and items with null data yield null, and RackPageCallback then skips
     * them.
     */
    public @Nullable CollectionSection createSection(@NonNull String contentType, @NonNull ContentItem contentItem)
    {
        if (ContentItem.Kind.SHELF.matches(contentType))
        {
            Shelf shelf = (Shelf)contentItem.getData();
            return (shelf == null) ? null : createCollectionSection(shelf.getType(), null, shelf);
        }
        else if (ContentItem.Kind.ROTATOR.matches(contentType))
        {
            Rotator rotator = (Rotator)contentItem.getData();
            return (rotator == null) ? null : createRotatorSection(rotator);
        }
        else if (ContentItem.Kind.ADVERTISEMENT.matches(contentType))
        {
            AdInfo adInfo = (AdInfo)contentItem.getData();
            return (adInfo == null) ? null : createAdvertisementSection(adInfo);
        }

        return null;
    }

    /**
     * The empty placeholder goes in only when no section exists yet, so an error after partial
     * content keeps what is already shown.
     */
    public void showEmptyState()
    {
        hideLoading();

        Application application = getApplication();
        if (nextFreeIndex() == 0)
        {
            setSectionAt(0, new EmptySection<>(application, getLifecycle(), new TitledItemModel(), null));
        }
    }
    // endregion

    // region Helpers

    public Observer<Float> bindShelfWidthObserver(@Nullable String layoutMode, @IntegerRes int smallSpanResId, @IntegerRes int shelfSpanResId, @DimenRes int shelfRatioResId, @NonNull CollectionSection section, @Nullable ShelfSection shelfSection, @NonNull CollectionSection.SectionBase listener, @Nullable BaseCollectionSection.LoadingSection collectionListener)
    {
        ShelfWidthObserver observer = new ShelfWidthObserver(layoutMode, smallSpanResId, shelfSpanResId, shelfRatioResId, section, shelfSection, listener, collectionListener, getResources2());
        section.setAnimationAlpha(observer);

        if (shelfSection != null)
        {
            shelfSection.setAnimationAlpha(observer);
        }

        return observer;
    }
    // endregion

    // region LiveData Implementation
    public LiveData<Boolean> getLoadingState()
    {
        return this.loadingState;
    }
    // endregion

    // region Overrides
    @Override
    public void setArguments(@Nullable Bundle args)
    {
        super.setArguments(args);

        // Once any load has started, new arguments are stored but trigger no load. Later loads
        // come from reload or onPrepare.
        if (isLoading())
        {
            return;
        }

        if (args != null)
        {
            loadFromBundle(args);
        }
    }

    @Override
    public void onLoadNext()
    {
        Boolean showOverlay = getLoadingState().getValue();
        // Pages only when online, the state is explicitly false (not null), and a valid rack
        // reports another page.
        if (!DeviceUtils.isConnected() || (showOverlay == null) || showOverlay || !RealmRxUtils.isValidValue(this.rack) || !this.rack.hasNext())
        {
            return;
        }

        // A fresh id makes any earlier callback stale, so only this page's result is applied.
        showLoading();
        this.rack.loadNextPage(new RackPageCallback(nextRequestId()));
    }

    @Override
    public void onPrepare()
    {
        Boolean showOverlay = getLoadingState().getValue();
        // Reloads when idle, online, and the rack is missing, invalid or expired. A null state
        // means the first load has not begun, so no reload happens then.
        if ((showOverlay != null) && !showOverlay && (!RealmRxUtils.isValidValue(this.rack) || this.rack.isExpired()) && DeviceUtils.isConnected())
        {
            reload();
        }
    }

    @Override
    public void onLoadPrevious()
    {
    }

    public boolean isLoading()
    {
        return this.loading;
    }

    public void loadFromBundle(@NonNull Bundle bundle)
    {
        // Offline, the state drops back to false at once while loading stays true, so onPrepare
        // and onLoadNext are no longer blocked by a request that will not run.
        showLoading();
        if (!DeviceUtils.isConnected())
        {
            hideLoading();
        }

        // With no URL under this key nothing is loaded. If online, the loading state then stays
        // true.
        String baseUrl = bundle.getString("com.calneria.routing.Router:normalised_uri");
        if (baseUrl != null)
        {
            // Router parameters are stripped so the URL matches the one stored on cached racks.
            Uri uri = AppRoutes.stripRouterParams(Uri.parse(baseUrl));
            String url = uri.toString();

            boolean handled = false;
            if (!DeviceUtils.isConnected())
            {
                try (Realm realm = AppGraph.getInstance().getTracker())
                {
                    Rack rack = realm.where(Rack.class).equalTo("url", url).findFirst();
                    if (rack != null)
                    {
                        // The cached rack is delivered synchronously. Its callback takes the
                        // newest id, so onSuccess applies it.
                        handled = true;
                        // Offline: show the cached rack
                        new RackPageCallback(nextRequestId()).onSuccess(rack, 200);
                    }
                }
            }

            // Online, or offline with no cached rack, a network load starts with yet another id.
            // That id supersedes any earlier callback.
            if (DeviceUtils.isConnected() || !handled)
            {
                PageCallback<Rack> listener = new RackPageCallback(nextRequestId());
                PageLoader.loadPage(url, listener);
            }
        }
    }

    @Override
    public void dispose()
    {
        // Disposing stops account changes from reloading after this view model is gone.
        if (this.subscription != null)
        {
            this.subscription.dispose();
            this.subscription = null;
        }

        super.dispose();
    }

    // endregion

    // region Helper Classes
    public static class ShelfWidthObserver
        implements Observer<Float>
    {
        /**
         * Selects the shelf span resource for a null or "horizontal" layout and the list span
         * resource otherwise.
         */
        public @Nullable String layoutMode;
        public @NonNull Resources resources;

        public @NonNull WeakReference<CollectionSection> sectionRef;
        public @NonNull WeakReference<ShelfSection> shelfRef;
        public @NonNull WeakReference<CollectionSection.SectionBase> listenerRef;
        public @NonNull WeakReference<BaseCollectionSection.LoadingSection> collectionListenerRef;

        /**
         * These three fields hold resource ids, not counts; onChanged resolves them on each call.
         */
        public @IntegerRes int spanCount;
        public @IntegerRes int shelfSpanCount;
        public @DimenRes int ratioResId;

        public ShelfWidthObserver(@Nullable String layoutMode, @IntegerRes int spanCount, @IntegerRes int shelfSpanCount, @DimenRes int ratioResId, @NonNull CollectionSection section, @Nullable ShelfSection shelfSection, @NonNull CollectionSection.SectionBase listener, @Nullable BaseCollectionSection.LoadingSection collectionListener, @NonNull Resources resources)
        {
            this.layoutMode = layoutMode;

            this.spanCount = spanCount;
            this.shelfSpanCount = shelfSpanCount;
            this.ratioResId = ratioResId;

            this.resources = resources;

            this.sectionRef = new WeakReference<>(section);
            this.shelfRef = new WeakReference<>(shelfSection);
            this.listenerRef = new WeakReference<>(listener);
            this.collectionListenerRef = new WeakReference<>(collectionListener);
        }

        @Override
        public void onChanged(Float aFloat)
        {
            // A null width is ignored, leaving every section as it was.
            if ((aFloat == null))
            {
                return;
            }

            float width;
            @IntegerRes int resId = ((layoutMode == null) || "horizontal".equals(layoutMode)) ? shelfSpanCount : spanCount;
            // This local count shadows the field holding the resource id.
            int spanCount = resources.getInteger(resId);

            CollectionSection.SectionBase listener = this.listenerRef.get();
            if (listener != null)
            {
                // The item factory gets the resolved span count.
                listener.setPosition(spanCount);
            }

            CollectionSection section = this.sectionRef.get();
            ShelfHeaderItemModel vm;
            if ((section != null) && ((vm = section.getViewModel()) != null))
            {
                float margin = resources.getDimension(R.dimen.calneria_list_item_shelf_margin);
                float itemMargin = resources.getDimension(R.dimen.calneria_list_item_shelf_item_margin);
                int rowCount = resources.getInteger(R.integer.calneria_list_item_row_count);

                // The incoming width, both margins, and the row-to-span ratio produce the item
                // width. For example, a rowCount of 2 with a span count of 4 passes a ratio of
                // 0.5.
                float itemWidth = ComponentResolver.calculateWidth(aFloat, margin, itemMargin, ((float)rowCount / (float)spanCount));
                vm.setTopMargin(itemWidth);
                width = itemWidth;
            }
            else
            {
                // With the section gone or lacking a view model, the width is 0. The shelf below
                // then keeps its old width, because only positive widths are applied.
                width = 0f;
            }

            ShelfSection shelfSection = this.shelfRef.get();
            if (shelfSection != null)
            {
                BaseCollectionSection.LoadingSection collectionListener = this.collectionListenerRef.get();
                if (collectionListener != null)
                {
                    collectionListener.setPosition(spanCount);
                }

                TypedValue outValue = new TypedValue();
                // The ratio is read through TypedValue with its float value, and it scales the
                // item width into the shelf width.
                resources.getValue(ratioResId, outValue, true);

                float shelfWidth = width * outValue.getFloat();
                if (shelfWidth > 0)
                {
                    ShelfHeaderViewModel shelfVM = (ShelfHeaderViewModel)shelfSection.getViewModel();
                    if (shelfVM != null)
                    {
                        shelfVM.setShelfWidth(shelfWidth);
                    }
                }
            }
            else
            {
                BaseCollectionSection.LoadingSection collectionListener = this.collectionListenerRef.get();
                if (collectionListener != null)
                {
                    // Without a shelf wrapper the loading factory gets position 0 instead of the
                    // span count.
                    collectionListener.setPosition(0);
                }
            }
        }
    }

    public class RackPageCallback
        implements PageCallback<Rack>
    {
        /**
         * The request id this callback was created with, compared against requestCounter before
         * any result is applied.
         */
        public final int generation;

        public RackPageCallback(int generation)
        {
            this.generation = generation;
        }

        /**
         * Counts the sections already in the list, including a rack header if one was added.
         */
        public int getItemCount()
        {
            return nextFreeIndex();
        }

        public void addSectionToRack(@Nullable CollectionSection section, @NonNull ContentItem contentItem, int index, int count)
        {
            // Null sections are dropped. The index and count arguments are not used here.
            if (section != null)
            {
                addSection(section);
            }
        }

        @Override
        public void onError(@Nullable Rack result, int statusCode, @Nullable Throwable e)
        {
            // An error from a superseded request is ignored. Only the current one can show the
            // empty state.
            if (this.generation != requestCounter)
            {
                return;
            }

            showEmptyState();
        }

        @Override
        public void onSuccess(@Nullable Rack result, int statusCode)
        {
            Application application = getApplication();
            if (this.generation != requestCounter)
            {
                return;
            }

            // The rack is stored even when null, so onLoadNext and onPrepare then see no valid
            // rack.
            rack = result;
            if (result != null)
            {
                int count = getItemCount();

                List<ContentItem> panels = result.getItems();

                int offset = 0;

                String title = result.getName();
                String description = result.getDescription();

                // A rack with a non-blank title and description gets a header section first. It is
                // added only to an empty list; otherwise count is lowered so the comparison below
                // covers panels only.
                if ((title != null) && (title.trim().length() > 0))
                {
                    if ((description != null) && (description.trim().length() > 0))
                    {
                        if (count <= 0)
                        {
                            addSection(new RackSection<>(application, getLifecycle(), result));
                        }
                        else
                            {
                            count--;
                        }
                    }
                }

                if (panels != null)
                {
                    int panelsCount = panels.size();
                    // Already added
                    if (count == panelsCount)
                    {
                        completeLoading();

                        onLoadNext();
                        return;
                    }
                }

                if (panels != null)
                {
                    offset = 0;
                    int totalCount = panels.size();

                    // For example, with two sections shown (count 2) and panels A, B, X
                    // (unsupported), D: A and B are skipped, moving offset to 2. X yields null and
                    // offset stays 2, then D is added. Sections are still built for the skipped
                    // panels.
                    for (ContentItem item : panels)
                    {
                        String contentTypeRef = item.getType();
                        CollectionSection section = createSection(contentTypeRef, item);
                        if (count <= offset)
                        {
                            addSectionToRack(section, item, offset, totalCount);
                        }

                        if (section != null)
                        {
                            // Only panels that produce a section take a slot in the list, so null
                            // sections do not advance offset.
                            offset++;
                        }
                    }
                }
            }

            // Finished loading
            completeLoading();
        }
    }
    // endregion
}
