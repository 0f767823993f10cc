/*
 * Turns one pageable Realm collection into a block of list rows: item rows, optional loading rows
 * at the top and bottom, and one not-connected or empty-list placeholder at position 0. Rx
 * subjects hold the shared state. loadingState, the two placeholder flags and changeSubject feed
 * subscriptions that insert or remove the placeholder row, while a Realm observer diffs item ids
 * into insert, remove and move calls. Attach events drive debounced next-page loads through
 * LoadMoreListener, and setObserver reloads the stored collection before asking for the next page.
 * Row lookups dispatch on view type to the placeholder, loading, base or item section, and
 * per-item view models are cached by id until invoke tears the section down.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import io.realm.RealmObject;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.AccountBase;
import unnamed.AppGraph;
import unnamed.BaseViewModel;
import io.reactivex.subjects.BehaviorSubject;
import androidx.databinding.DataBindingUtil;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import unnamed.DetailViewModel;
import unnamed.DeviceUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorLogger;
import unnamed.MovableCollection;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.Observable;
import java.util.Optional;
import unnamed.PageCallback;
import unnamed.Pageable;
import io.reactivex.subjects.PublishSubject;
import unnamed.R;
import androidx.annotation.IntRange;
import io.realm.Realm;
import io.realm.RealmList;
import unnamed.RealmRxUtils;
import androidx.lifecycle.Lifecycle;
import android.util.LongSparseArray;
import unnamed.SectionHost;

import static unnamed.RealmRxUtils.isValidValue;

/**
 * Collection must be both a Realm object and pageable over Model; Model's getId supplies the long
 * ids used as diff keys, bundle keys and view-model cache keys.
 */
public abstract class BaseCollectionSection<Collection extends RealmObject & Pageable<Collection, Model>, Model extends RealmObject & AccountBase, ViewModel extends DetailViewModel<Collection>>
        extends BaseSection<ViewModel>
        implements CollectionSection.ExpandableSection, SectionHost {
    public static final String KEY_LOADING_TOP_VIEW_HOLDER_SAVED_DATA = "BaseSection:KEY_LOADING_TOP_VIEW_HOLDER_SAVED_DATA";
    public static final String KEY_LOADING_BOTTOM_VIEW_HOLDER_SAVED_DATA = "BaseSection:KEY_LOADING_BOTTOM_VIEW_HOLDER_SAVED_DATA";

    /**
     * Has no initial value; the load-more filter and refreshPlaceholders treat null as not
     * loading. It is true while setObserver's reload runs.
     */
    public BehaviorSubject<Boolean> loadingState = BehaviorSubject.create();
    public BehaviorSubject<Boolean> showNotConnected = BehaviorSubject.createDefault(false);
    public BehaviorSubject<Boolean> showEmptyList = BehaviorSubject.createDefault(false);
    /**
     * Has no initial value, so the combineLatest in setupSubscriptions emits nothing until
     * something calls onNext here. initVisibility, the section setters and notifyExpansionChanged
     * do so, and the emitted value itself is ignored.
     */
    public BehaviorSubject<Optional<Void>> changeSubject = BehaviorSubject.create();
    public @NonNull
    String url;
    public Observable<Void> pendingRefresh;
    public Disposable loadMoreSubscription;
    public Disposable stateSubscription;
    /**
     * Each loading flag adds one row while expanded: the top row sits at position 0 and the bottom
     * row after the last item.
     */
    public boolean hasTopLoading = false;
    public boolean hasBottomLoading = false;
    /**
     * Ids in collection order as last applied; applyItemIds diffs each new list against this one.
     */
    public List<Long> itemIds = new ArrayList<>();
    public boolean expanded = true;
    /**
     * View models keyed by item id, created lazily in getItemId and onPerformActionAt, and unbound
     * when their id leaves the list or in invoke.
     */
    public LongSparseArray<BaseViewModel> viewModelCache = new LongSparseArray<>();
    public @NonNull
    BaseCollectionSection.LoadingSection loadingSection;
    public @Nullable
    BaseSection.EmptyListAdapter emptyListSection;
    public @Nullable
    BaseSection.NotConnectedAdapter notConnectedSection;
    public @NonNull
    final Collection collection;
    public @NonNull
    CollectionSection.SectionBase itemSection;
    /**
     * Created lazily. Weak keys let a listener that nothing else references drop out without
     * removeListener.
     */
    public WeakHashMap<CollectionSection.ExpandableSection.ExpansionListener, Void> observers;
    public @Nullable
    Disposable idSubscription;
    public Disposable emptyStateSubscription;
    public PublishSubject<Optional> attachSubject = PublishSubject.create();
    public boolean movePending = false;
    public boolean cancelPending = false;
    /**
     * -1 means no move is in progress; toCollectionIndex only remaps positions while fromPosition
     * is above -1.
     */
    public int fromPosition = -1;
    public int toPosition = -1;
    /**
     * Whether row 0 is currently a placeholder inserted by stateSubscription; comparing against
     * the new value makes each change cause exactly one insert or remove.
     */
    public boolean placeholderShown;

    public BaseCollectionSection(@NonNull Context context, @NonNull Lifecycle sectionManager, @NonNull ViewModel viewModel, @NonNull Collection collection, @NonNull CollectionSection.SectionBase itemSection) {
        super(context, sectionManager, viewModel);
        this.loadingSection = new BaseCollectionSection.LoadingSection(sectionManager);
        this.emptyListSection = new BaseSection.EmptyListAdapter(sectionManager);
        this.notConnectedSection = new BaseSection.NotConnectedAdapter(sectionManager);
        this.itemSection = itemSection;
        this.collection = collection;
        this.url = collection.getUrl();
        // Subscriptions are wired before the id list and visibility are seeded, so
        // initVisibility's first emissions reach them.
        setupSubscriptions();
        this.itemIds = extractIds(collection.getItems());
        initVisibility();
    }

    private void setupSubscriptions() {
        // Each subscription is created only when missing or disposed, so calling this again from
        // onDetach only recreates the ones invoke tore down.
        if (loadMoreSubscription == null || loadMoreSubscription.isDisposed()) {
            // Attach events pass only while the collection is valid, has a next page and no reload
            // is running; the 50 ms debounce folds a burst of attaches into one request.
            loadMoreSubscription = attachSubject
                    .filter(o -> isValidValue(collection)
                            && collection.hasNext()
                            && (loadingState.getValue() == null || !loadingState.getValue()))
                    .debounce(50, TimeUnit.MILLISECONDS)
                    // debounce emits on the computation scheduler; the listener reads the stored
                    // collection, which only the main thread may touch.
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoadMoreListener(this),
                            throwable -> ErrorLogger.log(throwable, getClass().getCanonicalName())
                    );
        }

        if (emptyStateSubscription == null || emptyStateSubscription.isDisposed()) {
            // Acts only on a false loading state, that is after a load finishes, and recomputes
            // both placeholder flags from connectivity and collection size.
            emptyStateSubscription = loadingState.hide()
                    .subscribe(aBoolean -> {
                        if (!aBoolean) {
                            // Offline and empty sets both flags true; getItemViewType then prefers
                            // the not-connected row.
                            if (!DeviceUtils.isConnected() && isValidValue(collection) && collection.size() <= 0) {
                                showNotConnected.onNext(true);
                            } else {
                                showNotConnected.onNext(false);
                            }

                            if (isValidValue(collection) && collection.size() <= 0) {
                                showEmptyList.onNext(true);
                            } else {
                                showEmptyList.onNext(false);
                            }
                        }
                    }, throwable -> ErrorLogger.log(throwable, getClass().getCanonicalName()));
        }

        if (idSubscription == null || idSubscription.isDisposed()) {
            // Each change to the stored Realm object is mapped to its item list, falling back to
            // the empty-list supplier, and applyItemIds turns the ids into row operations.
            idSubscription = RealmRxUtils
                    .observeRealmValue(collection)
                    .map(value -> RealmRxUtils.applyOrElse(value, Pageable::getItems, RealmRxUtils.getEmptyListSupplier()))
                    .subscribe(list -> applyItemIds(extractIds(list)), throwable -> ErrorLogger.log(throwable));
        }

        if (stateSubscription == null || stateSubscription.isDisposed()) {
            // The combined value is true when a raised flag has a matching placeholder section;
            // changeSubject only forces this to be recomputed.
            stateSubscription = Observable.combineLatest(
                            showNotConnected,
                            showEmptyList,
                            changeSubject,
                            (aboolean, aboolean2, aoptional) -> (aboolean && notConnectedSection != null)
                                    || (aboolean2 && emptyListSection != null)
                    )
                    .subscribe(aBoolean -> {
                        // The placeholder counts only while expanded. For example, an empty list
                        // with an empty-list section while expanded gives true and inserts row 0;
                        // a later collapse or new items flip it to false and remove row 0.
                        if (placeholderShown != (aBoolean && isExpanded())) {
                            placeholderShown = aBoolean && isExpanded();
                            if (placeholderShown) {
                                insertItem(0);
                            } else {
                                removeItem(0);
                            }
                        }
                    }, throwable -> ErrorLogger.log(throwable, getClass().getCanonicalName()));
        }
    }

    /**
     * Static accessor LoadMoreListener uses to reach the collection without the generic types.
     */
    public static RealmObject collectionOf(BaseCollectionSection target) {
        return target.collection;
    }

    public static BehaviorSubject loadingStateOf(BaseCollectionSection target) {
        return target.loadingState;
    }

    /**
     * Seeds both flags from the current collection. A raised flag also emits changeSubject, so the
     * placeholder logic runs once at construction.
     */
    private void initVisibility() {
        if (collection.size() <= 0) {
            showEmptyList.onNext(true);
            changeSubject.onNext(Optional.empty());
        } else {
            showEmptyList.onNext(false);
        }

        if (!DeviceUtils.isConnected() && isValidValue(collection) && collection.size() <= 0) {
            showNotConnected.onNext(true);
            changeSubject.onNext(Optional.empty());
        } else {
            showNotConnected.onNext(false);
        }
    }

    @Override
    public boolean onPerformAction(@NonNull CollectionSection.SectionViewHolder bindingViewHolder, int i, @NonNull Bundle outBundle) {
        // Records the expanded flag under the same key that onSaveState and onPerformActionAt use,
        // then defers to the base handler.
        outBundle.putBoolean("BaseCollectionSection:KEY_SAVED_STATE_IS_EXPANDED", expanded);
        return super.onPerformAction(bindingViewHolder, i, outBundle);
    }

    /**
     * Runs after setObserver's reload: it refreshes placeholders, then requests the next page.
     * Both callbacks set loadingState false before forwarding to the caller's listener, which lets
     * emptyStateSubscription recompute the flags and reopens the load-more filter.
     */
    private void notifyLoadComplete(@Nullable PageCallback<Object> listener) {
        Collection model = this.getCollection();
        this.refreshPlaceholders();
        if (isValidValue(model)) {
            model.loadNextPage(new PageCallback<Collection>() {
                @Override
                public void onError(@Nullable Collection collection, int i, @Nullable Throwable throwable) {
                    loadingState.onNext(false);
                    if (listener != null) {
                        listener.onError(collection, i, throwable);
                    }
                }

                @Override
                public void onSuccess(@Nullable Collection collection, int i) {
                    loadingState.onNext(false);
                    if (listener != null) {
                        listener.onSuccess(collection, i);
                    }
                }
            });
        } else if (listener != null) {
            listener.onError(model, 0, null);
        }
    }

    /**
     * Diffs in three passes against the previous list, which is mutated into the new order while
     * row calls follow each step. Example: old [1,2,3] and new [3,4,1]. Removal drops 2 at row 1,
     * leaving [1,3]. Insertion adds 4 at row 1, giving [1,4,3]. Moves go from 2 to 0, giving
     * [3,1,4], then from 2 to 1, giving [3,4,1].
     */
    public void applyItemIds(List<Long> newItems) {
        List<Long> oldItems = this.itemIds;
        this.itemIds = newItems;

        // While collapsed no item rows exist, so only the ids are recorded; notifyExpansionChanged
        // creates the rows later.
        if (!isExpanded()) return;

        // Pass one removes rows whose id is gone and unbinds their cached view model.
        for (int i = 0; i < oldItems.size(); i++) {
            Long id = oldItems.get(i);
            if (id != null && newItems.indexOf(id) == -1) {
                removeItem(i);
                // remove(i) is the index overload and returns the removed id, which keys the
                // cache; i-- revisits the slot that the next id shifted into.
                BaseViewModel viewModel = viewModelCache.get(oldItems.remove(i));
                if (viewModel != null) viewModel.unbind();
                i--;
            }
        }

        // Pass two inserts rows for ids that are new, at their target index.
        for (int i = 0; i < newItems.size(); i++) {
            Long id = newItems.get(i);
            int index = oldItems.indexOf(id);
            if (id != null && index == -1) {
                insertItem(i);
                oldItems.add(i, id);
            }
        }

        // Pass three moves each id into its target slot; after the first two passes both lists
        // hold the same ids.
        for (int i = 0; i < newItems.size(); i++) {
            int index = oldItems.indexOf(newItems.get(i));
            if (index != i) {
                moveItem(index, i);
                oldItems.add(i, oldItems.remove(index));
            }
        }

        if (newItems.size() > 0)
            refreshPlaceholders();
    }

    @Override
    public boolean isMovePending() {
        return movePending;
    }

    @Override
    public int getFromPosition() {
        return fromPosition;
    }

    @Override
    public int getToPosition() {
        return toPosition;
    }

    @Override
    public boolean getPadding(int itemPosition, @NonNull Rect padding, int maxWidth, int maxHeight, int density, int scale) {
        int type = getItemViewType(itemPosition);
        if (this.notConnectedSection != null && type == this.notConnectedSection.getViewType().getTypeId()) {
            return notConnectedSection.canMove(this, padding, maxWidth, maxHeight, density, scale);
        } else if (this.emptyListSection != null && type == this.emptyListSection.getViewType().getTypeId()) {
            return emptyListSection.canMove(this, padding, maxWidth, maxHeight, density, scale);
        } else if (super.getPadding(itemPosition, padding, maxWidth, maxHeight, density, scale)) {
            return true;
        }

        return itemSection.canMove(this, padding, maxWidth, maxHeight, density, scale);
    }

    @Override
    public int getPositionFor(int spanSize, int position) {
        int type = getItemViewType(spanSize);

        if (this.notConnectedSection != null && type == this.notConnectedSection.getViewType().getTypeId()) {
            return notConnectedSection.resolveCount(position);
        } else if (this.emptyListSection != null && type == this.emptyListSection.getViewType().getTypeId()) {
            return emptyListSection.resolveCount(position);
        } else if (type == this.loadingSection.getViewType().getTypeId()) {
            return loadingSection.resolveCount(position);
        } else {
            if (super.getPositionFor(spanSize, position) > 0) {
                return -1;
            }

            return itemSection.resolveCount(position);
        }
    }

    /**
     * Called by setExpanded after the flag changes. Expanding inserts the item rows first, then a
     * top loading row at 0 and a bottom one at super.getCount(), which is past the last row.
     * Collapsing removes them in the same order. changeSubject then lets stateSubscription add or
     * drop the placeholder, which depends on isExpanded.
     */
    public void notifyExpansionChanged(boolean expanded) {
        if (expanded) {
            super.insertItems(0, collection.size());
            if (hasTopLoading) super.insertItem(0);
            if (hasBottomLoading) super.insertItem(super.getCount());

            changeSubject.onNext(Optional.empty());
        } else {
            super.removeItems(0, collection.size());
            if (hasTopLoading) super.removeItem(0);
            if (hasBottomLoading) super.removeItem(super.getCount() - 1);

            changeSubject.onNext(Optional.empty());
        }

        refreshPlaceholders();
    }

    @Override
    public int getItemViewType(int position) {
        // Types the base class assigns are kept. For the rest (-1), the position is converted with
        // this class's getSpanSize and matched to a loading, placeholder or item type.
        int type = super.getItemViewType(position);

        if (type == -1) {
            int requestedSpanSize = super.getSpanSize(position);
            int topLoadingCount = super.getSpanSize(0);
            int bottomLoadingCount = super.getCount() - 1;

            // Loading rows exist only while expanded, in the top or bottom slot.
            if (isExpanded() && ((hasTopLoading && requestedSpanSize == topLoadingCount)
                    || (hasBottomLoading && requestedSpanSize == bottomLoadingCount))) {
                type = this.loadingSection.getViewType().getTypeId();

            } else if (requestedSpanSize == 0) {
                if (this.showNotConnected.getValue() && this.notConnectedSection != null) {
                    type = this.notConnectedSection.getViewType().getTypeId();

                } else if (this.showEmptyList.getValue() && this.emptyListSection != null) {
                    type = this.emptyListSection.getViewType().getTypeId();

                }
            }

            // Anything still untyped inside the base count is an item row; positions out of range
            // return -1.
            if (type == -1 && requestedSpanSize >= 0 && requestedSpanSize < super.getCount()) {
                type = itemSection.getViewType().getTypeId();
            }
        }

        return type;
    }

    @Override
    public long getItemId(int position) {
        // Placeholder and loading rows take their ids from their sections, built from this
        // section's view model. Item rows use the id of their cached view model, created on first
        // use, so an item keeps its id when it moves.
        int type = getItemViewType(position);

        if (this.notConnectedSection != null && type == this.notConnectedSection.getViewType().getTypeId()) {
            return this.notConnectedSection.getItemId2(this.getViewModel());
        } else if (this.emptyListSection != null && type == this.emptyListSection.getViewType().getTypeId()) {
            return this.emptyListSection.getItemId2(this.getViewModel());
        } else if (type == this.loadingSection.getViewType().getTypeId()) {
            super.getSpanSize(position);
            return this.loadingSection.getItemId2(this.getViewModel());
        }

        long id = super.getItemId(position);

        if (id == -1) {
            int itemPosition = getSpanSize(position);
            Model model = this.collection.getItem(toCollectionIndex(itemPosition));
            if (model != null) {
                BaseViewModel viewModel = viewModelCache.get(model.getId());
                if (viewModel == null) {
                    viewModel = this.createViewModel(model);
                    viewModelCache.put(model.getId(), viewModel);
                }

                return itemSection.getItemId2(viewModel);
            }
        }

        // Other rows pack the view type into the upper 32 bits above the base id; for example,
        // type 3 with id 7 gives 3·2^32 + 7.
        return (((long) type) << 32) + id;
    }

    // Maps an adapter index to a collection index while an item move is in progress.
    public int toCollectionIndex(int requestedIndex) {
        // Both positions are first shifted by super.getSpanSize(0). With a shift of 0 and a move
        // from 2 to 5, index 5 maps to 2, indexes 2 to 4 map to 3 to 5, and others stay the same.
        // With a move from 5 to 2, index 2 maps to 5 and indexes 3 to 5 map to 2 to 4.
        if (fromPosition > -1) {
            int placeholderCount = super.getSpanSize(0);
            int fromPosition1 = this.fromPosition + placeholderCount;
            int toPosition1 = this.toPosition + placeholderCount;

            if (fromPosition1 < toPosition1) {
                if (requestedIndex == toPosition1) {
                    requestedIndex = fromPosition1;
                } else if (requestedIndex >= fromPosition1 && requestedIndex < toPosition1) {
                    requestedIndex++;
                }
            } else if (fromPosition1 > toPosition1) {
                if (requestedIndex == toPosition1) {
                    requestedIndex = fromPosition1;
                } else if (requestedIndex <= fromPosition1 && requestedIndex > toPosition1) {
                    requestedIndex--;
                }
            }
        }
        return requestedIndex;
    }

    public void setEmptyListSection(@Nullable BaseSection.EmptyListAdapter emptyListSection, @Nullable Bundle cacheData) {
        // Null removes the empty-list placeholder; changeSubject makes stateSubscription
        // re-evaluate row 0 at once. cacheData is not read.
        this.emptyListSection = emptyListSection;
        this.changeSubject.onNext(Optional.empty());
    }

    @Override
    public boolean isValidCount(int position, int count) {
        // True for counts from 1 up to the collection size; 0 or negative counts give false.
        return count > 0 && count <= collection.size();
    }

    public void setLoadingSection(@Nullable LoadingSection loadingSection) {
        // Null falls back to a fresh default, so this setter keeps loadingSection non-null and the
        // view-type checks elsewhere need no null test.
        this.loadingSection = loadingSection != null ? loadingSection : new BaseCollectionSection.LoadingSection(this.getSectionManager());
    }

    public void setNotConnectedSection(@Nullable BaseSection.NotConnectedAdapter notConnectedSection, @Nullable Bundle cacheData) {
        this.notConnectedSection = notConnectedSection;
        this.changeSubject.onNext(Optional.empty());
    }

    /**
     * Builds the view model for one item; it is called once per id while that id stays in
     * viewModelCache.
     */
    public abstract @NonNull
    BaseViewModel createViewModel(@NonNull Model model);

    @Override
    public void setObserver(@Nullable PageCallback<Object> listener) {
        // Setting loadingState true blocks load-more requests and placeholder recomputation until
        // notifyLoadComplete clears it.
        this.loadingState.onNext(true);
        String url = this.getCollection().getUrl();
        // The Realm instance is closed when the block ends; the async transaction uses its own
        // Realm instance and looks the collection up by url.
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            realm.executeTransactionAsync(locRealm -> {
                Collection dbCollection = locRealm.where(getCollectionClass())
                        .equalTo("url", url)
                        .findFirst();
                if (dbCollection != null) {
                    dbCollection.load();
                }
            }, () -> notifyLoadComplete(listener),
                    throwable -> {
                        ErrorLogger.log("Exception with Realm collection with url: " + url, throwable);
                        notifyLoadComplete(listener);
                    });
        }
    }

    @Override
    public void finishMove() {
        // Acts only while a move is pending. For a movable collection with distinct positions,
        // fromPosition drops by one, and so does toPosition when fromPosition is larger. A pending
        // cancel then clears the section adapter and resets both positions to -1.
        if (movePending) {
            movePending = false;
            if (fromPosition != toPosition && collection instanceof MovableCollection) {
                if (fromPosition > toPosition) toPosition--;
                fromPosition--;
            }
            if (cancelPending && fromPosition != -1) {
                cancelPending = false;
                setSectionAdapter(null);
                fromPosition = toPosition = -1;
            }
        }
    }

    @Override
    public boolean canMove(int fromPosition, int toPosition) {
        // Rows of this section never report a move.
        return false;
    }

    @NonNull
    public abstract Class<Collection> getCollectionClass();

    @Override
    public @Nullable
    CollectionSection.SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Dispatches on view type in the same order as getItemViewType; returns null when no
        // section owns the type.
        CollectionSection.SectionViewHolder viewHolder = null;

        if (this.notConnectedSection != null && viewType == this.notConnectedSection.getViewType().getTypeId()) {
            viewHolder = this.notConnectedSection.onCreateViewHolder(parent);

        } else if (this.emptyListSection != null && viewType == this.emptyListSection.getViewType().getTypeId()) {
            viewHolder = this.emptyListSection.onCreateViewHolder(parent);

        } else if (viewType == this.loadingSection.getViewType().getTypeId()) {
            viewHolder = this.loadingSection.onCreateViewHolder(parent);

        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
            if (viewHolder == null) {
                if (this.itemSection.getViewType().getTypeId() == viewType) {
                    viewHolder = this.itemSection.onCreateViewHolder(parent);
                }
            }
        }

        return viewHolder;
    }

    @Override
    public boolean onItemFocus(boolean hasFocus, @NonNull RecyclerView.ViewHolder viewHolder, int itemPosition, @NonNull View view) {
        return true;
    }

    /**
     * A default {@link CollectionSection.SectionBase} which shows the loading list item.
     */
    public static class LoadingSection extends CollectionSection.SectionBase<DetailViewModel, BindingViewHolder> {
        /**
         * Shared by all instances, so every loading row has the same view type.
         */
        public static final CollectionSection.ViewTypeId VIEW_TYPE = new CollectionSection.ViewTypeId();

        public LoadingSection(@NonNull Lifecycle sectionManager) {
            super(sectionManager);
        }

        @Override
        public long getItemId2(@Nullable DetailViewModel viewModel) {
            // Shifts the type id 40 bits left and adds the view model id, or 0 when there is none.
            return (((long) VIEW_TYPE.getTypeId()) << 40) + (viewModel != null ? viewModel.getId() : 0);
        }

        @Override
        public @NonNull
        CollectionSection.ViewTypeId getViewType() {
            return VIEW_TYPE;
        }

        @Override
        public @NonNull
        BindingViewHolder onCreateViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calneria_list_item_loading, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection sectionAdapter, @NonNull BindingViewHolder viewHolder, @Nullable DetailViewModel model, int itemPosition, int type, @NonNull Bundle cacheData) {
            super.onBindViewHolder(sectionAdapter, viewHolder, model, itemPosition, type, cacheData);
            viewHolder.getBinding().setVariable(CodeTable.model, model);
            viewHolder.getBinding().setVariable(CodeTable.viewModel, sectionAdapter.getViewModel());
            // Binds immediately rather than on the next frame, so a recycled row shows current
            // values as soon as it is bound.
            viewHolder.getBinding().executePendingBindings();
        }

        public LoadingSection(@NonNull Lifecycle sectionManager, @IntRange(from = 1L) int spanCount) {
            // The span count must be at least 1.
            super(sectionManager, spanCount);
        }
    }

    @Override
    public boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // Does nothing when the value is unchanged. Rows are updated through
        // notifyExpansionChanged before listeners are told, so listeners see the new row count.
        if (this.isExpanded() != expanded) {
            this.expanded = expanded;
            this.notifyExpansionChanged(expanded);
            if (this.observers == null) {
                this.observers = new WeakHashMap<>();
            }

            // Reads the listener keys under the same lock that addListener and removeListener
            // take.
            synchronized (this) {
                Set<CollectionSection.ExpandableSection.ExpansionListener> listenerSet = this.observers.keySet();
                for (CollectionSection.ExpandableSection.ExpansionListener listener : listenerSet) {
                    listener.onExpansionChanged(this, expanded);
                }
            }
        }
    }

    @Override
    public void addListener(@NonNull CollectionSection.ExpandableSection.ExpansionListener listener) {
        if (this.observers == null) {
            this.observers = new WeakHashMap<>();
        }

        synchronized (this) {
            // The value is unused; the map acts as a weak set of listeners.
            this.observers.put(listener, null);
        }
    }

    @Override
    public void removeListener(@NonNull CollectionSection.ExpandableSection.ExpansionListener listener) {
        if (this.observers == null) {
            this.observers = new WeakHashMap<>();
        }

        synchronized (this) {
            this.observers.remove(listener);
        }
    }

    @Override
    public synchronized void invoke() {
        super.invoke();
        this.itemSection.reset();
        if (this.stateSubscription != null) {
            this.stateSubscription.dispose();
        }
        if (this.emptyListSection != null) {
            this.emptyListSection.reset();
        }
        this.loadingSection.reset();
        if (this.notConnectedSection != null) {
            this.notConnectedSection.reset();
        }
        if (this.loadMoreSubscription != null) {
            this.loadMoreSubscription.dispose();
        }
        for (int i = viewModelCache.size() - 1; i >= 0; i--) {
            BaseViewModel viewModel = viewModelCache.valueAt(i);
            viewModel.unbind();
        }
        viewModelCache.clear();

        // These two are also nulled; setupSubscriptions treats null and disposed alike.
        if (this.idSubscription != null) {
            this.idSubscription.dispose();
            this.idSubscription = null;
        }

        if (this.emptyStateSubscription != null) {
            this.emptyStateSubscription.dispose();
            this.emptyStateSubscription = null;
        }
    }

    @Override
    public void onAttach() {
        // Feeds the load-more pipeline, whose filter and debounce decide whether a page is
        // requested.
        attachSubject.onNext(Optional.empty());
    }

    @Override
    public void onDetach() {
        // Recreates any subscription that invoke disposed before the base detach runs.
        setupSubscriptions();
        super.onDetach();
    }

    public @NonNull
    Collection getCollection() {
        return this.collection;
    }

    public @NonNull
    List<Long> extractIds(@Nullable List<Model> items) {
        List<Long> idList = new ArrayList<>();
        // Returns an empty list for null or for a RealmList that has not loaded yet. Null items
        // are skipped and a duplicate id keeps only its first position, so ids 4, 7, 4 give [4,
        // 7]; the indexOf check makes this quadratic in list size.
        if (items != null && (!(items instanceof RealmList) || ((RealmList) items).isLoaded())) {
            for (Model item : items) {
                if (item != null && idList.indexOf(item.getId()) == -1) {
                    idList.add(item.getId());
                }
            }
        }

        return idList;
    }

    @Override
    public int getCount() {
        // Starts from the base count and subtracts one per loading row, and one more when the base
        // count is 0 while a placeholder is shown.
        int count = super.getCount();

        if (count == 0 && ((this.showNotConnected.getValue() && this.notConnectedSection != null)
                || (this.showEmptyList.getValue() && emptyListSection != null))) {
            count--;
        }

        if (hasTopLoading) --count;
        if (hasBottomLoading) --count;
        return count;
    }

    @Override
    public int getSpanSize(int position) {
        // Converts a row position the same way getCount adjusts the count: one less when a top
        // loading row comes first, and one less again when the base result is 0 while a
        // placeholder shows.
        int count = super.getSpanSize(position);
        if (count == 0 && ((this.showNotConnected.getValue() && this.notConnectedSection != null)
                || (this.showEmptyList.getValue() && emptyListSection != null))) {
            count--;
        }

        if (hasTopLoading) --count;
        return count;
    }

    @Override
    public @NonNull String getUrl() {
        return url;
    }

    /**
     * Key of the section's saved state in the adapter: one per collection url.
     */
    @NonNull
    @Override
    public String getTitle() {
        return "BaseCollectionSection:" + url;
    }

    @Override
    public boolean onSaveState(@NonNull CollectionSection.SectionViewHolder viewHolder, int position, @NonNull Bundle cacheData) {
        // Stores the expanded flag under the shared key, then runs the base onPerformAction with
        // the same bundle.
        cacheData.putBoolean("BaseCollectionSection:KEY_SAVED_STATE_IS_EXPANDED", expanded);
        return super.onPerformAction(viewHolder, position, cacheData);
    }

    public void refreshPlaceholders() {
        boolean previousHasBottomHeaders = hasBottomLoading;
        Collection model = this.getCollection();
        // The flags are recomputed only when no load is running; during a load they keep their
        // last values.
        if (this.loadingState.getValue() == null || !this.loadingState.getValue()) {
            if (!DeviceUtils.isConnected() && isValidValue(collection) && collection.size() <= 0) {
                showNotConnected.onNext(true);
            } else {
                showNotConnected.onNext(false);
            }

            if (isValidValue(collection) && collection.size() <= 0) {
                showEmptyList.onNext(true);
            } else {
                showEmptyList.onNext(false);
            }
        }

        boolean showNotConnectedSection = isShowingNotConnected();
        // A bottom loading row is wanted when a next page exists and items are present, or when
        // the list is empty but the section is visible, and never while the not-connected
        // placeholder shows. For example, 20 items with a next page give true; 0 items with a next
        // page while not visible give false.
        this.hasBottomLoading = isValidValue(model) && !showNotConnectedSection
                && (model.hasNext() && model.size() > 0 || model.hasNext() && model.size() == 0 && isVisible());
        // Only a change in the flag touches rows, and only while expanded; the row is added or
        // removed at the end of the base count.
        if (previousHasBottomHeaders != hasBottomLoading
                && isExpanded()) {
            int count = super.getCount();
            if (hasBottomLoading) {
                super.insertItem(count);
            } else {
                super.removeItem(count - 1);
            }
        }

        // The selection listener is notified on every call, whether or not a row changed.
        CollectionSection.SectionSelectionListener listener = this.getSelectionListener();
        if (listener != null) {
            listener.onChanged();
        }
    }

    public boolean isShowingNotConnected() {
        return this.showNotConnected.getValue()
                && this.notConnectedSection != null;
    }

    @Override
    public boolean onPerformActionAt(@NonNull CollectionSection.SectionViewHolder viewHolder, int itemPosition, int type, @NonNull Bundle cacheData) {
        // Binds the row by its view type, giving each child section its own nested Bundle, created
        // on first use.
        int viewType = this.getItemViewType(itemPosition);
        cacheData.putBoolean("BaseCollectionSection:KEY_SAVED_STATE_IS_EXPANDED", expanded);

        if (this.notConnectedSection != null && viewType == this.notConnectedSection.getViewType().getTypeId()) {
            Bundle childBundle = cacheData.getBundle("BaseSection:KEY_NOT_CONNECTED_VIEW_HOLDER_SAVED_DATA");
            if (childBundle == null) {
                childBundle = new Bundle();
                cacheData.putBundle("BaseSection:KEY_NOT_CONNECTED_VIEW_HOLDER_SAVED_DATA", childBundle);
            }
            this.notConnectedSection.onBindViewHolder(this, (BindingViewHolder) viewHolder, this.getViewModel(), itemPosition, type, childBundle);
            return true;

        } else if (this.emptyListSection != null && viewType == this.emptyListSection.getViewType().getTypeId()) {
            Bundle childBundle = cacheData.getBundle("BaseSection:KEY_EMPTY_LIST_VIEW_HOLDER_SAVED_DATA");
            if (childBundle == null) {
                childBundle = new Bundle();
                cacheData.putBundle("BaseSection:KEY_EMPTY_LIST_VIEW_HOLDER_SAVED_DATA", childBundle);
            }
            this.emptyListSection.onBindViewHolder(this, (BindingViewHolder) viewHolder, this.getViewModel(), itemPosition, type, childBundle);
            return true;

        } else if (viewType == this.loadingSection.getViewType().getTypeId()) {
            String bundleId;
            // The top loading row is at position 0; any other loading row uses the bottom key.
            if (itemPosition == 0) {
                bundleId = KEY_LOADING_TOP_VIEW_HOLDER_SAVED_DATA;

            } else {
                bundleId = KEY_LOADING_BOTTOM_VIEW_HOLDER_SAVED_DATA;
            }
            Bundle childBundle = cacheData.getBundle(bundleId);
            if (childBundle == null) {
                childBundle = new Bundle();
                cacheData.putBundle(bundleId, childBundle);
            }

            this.loadingSection.onBindViewHolder(this, (BindingViewHolder) viewHolder, this.getViewModel(), itemPosition, type, childBundle);
            return true;

        } else if (super.onPerformActionAt(viewHolder, itemPosition, type, cacheData)) {
            return true;

        } else {
            // Item rows convert the position, remap it during a move, and key their nested bundle
            // by model id, so saved state follows the item rather than the row.
            int itemPosition1 = this.getSpanSize(itemPosition);
            if (!isValidValue(collection)) return false;
            Model model = this.collection.getItem(toCollectionIndex(itemPosition1));
            if (model == null) return false;
            Bundle childBundle = cacheData.getBundle("BaseCollectionSection:model:" + model.getId());
            if (childBundle == null) {
                childBundle = new Bundle();
                cacheData.putBundle("BaseCollectionSection:model:" + model.getId(), childBundle);
            }

            BaseViewModel model1 = viewModelCache.get(model.getId());
            if (model1 == null) {
                model1 = this.createViewModel(model);
                viewModelCache.put(model.getId(), model1);
            }

            itemSection.onBindViewHolder(this, viewHolder, model1, itemPosition1, type, childBundle);
            return true;
        }
    }

}
