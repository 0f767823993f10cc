/*
 * Maintains one list section whose content rows are the models in items, bound through itemAdapter
 * with per-model view models cached by id. While the list is empty it can also count an
 * empty-state row at content index 0. Every row change goes through the inherited insert, remove
 * and move helpers, which adjust the base row count and pass header-shifted positions to the
 * selection listener. A RealmResults source is copied and mirrored by listChangeListener until
 * invoke detaches it and unbinds the cached view models. Expanding and collapsing add or remove
 * the content rows from the count and notify the expansion listeners.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import io.realm.RealmObject;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.AccountBase;
import unnamed.BaseViewModel;
import io.realm.OrderedCollectionChangeSet;
import unnamed.CollectionSection;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageCallback;
import unnamed.RealmRxUtils;
import androidx.lifecycle.Lifecycle;
import unnamed.ShelfHeaderItemModel;
import android.util.LongSparseArray;

/**
 * A list section that binds models through itemAdapter. While items is empty it can show an
 * empty-state row at content index 0. When built from RealmResults, items is a private copy that
 * listChangeListener keeps in step; otherwise the caller's list is used as is.
 */
public abstract class BaseListSection<ViewModel extends ShelfHeaderItemModel, Model extends RealmObject & AccountBase> extends BaseSection<ViewModel> implements CollectionSection.ExpandableSection {

    /**
     * Keys are held weakly, so a listener that is no longer referenced elsewhere drops out; values
     * are always null. The map is created on first use by addListener, removeListener or
     * setExpanded.
     */
    public WeakHashMap<ExpansionListener, Void> listeners;

    @NonNull
    public List<Model> items;
    @NonNull
    public CollectionSection.SectionBase itemAdapter;
    @Nullable
    public BaseSection.EmptyListAdapter emptyAdapter;
    /**
     * True while the empty row is counted at content index 0; it is checked before each insert or
     * remove of that row so the row is never counted twice.
     */
    public boolean emptyShown = false;
    /**
     * Starts true because the constructor counts every item as a visible row.
     */
    public boolean expanded = true;

    /**
     * View models keyed by model id, filled on demand by onPerformActionAt and getItemId; invoke
     * unbinds each of them and clears the cache.
     */
    public LongSparseArray<BaseViewModel> holderCache = new LongSparseArray<BaseViewModel>();
    /**
     * Null for a plain list and after invoke.
     */
    @Nullable
    public RealmResults<Model> observableList;
    // Mirrors changes of the observed list into the local copy and notifies the adapter
    public OrderedRealmCollectionChangeListener<RealmResults<Model>> listChangeListener = (list, collectionChange) -> {

        // The empty row is removed first so that content index 0 is free before any new model is
        // counted there.
        OrderedCollectionChangeSet.Range[] added = collectionChange.getInsertionRanges();
        if (added.length > 0 && emptyShown) {
            emptyShown = false;
            removeItem(0);
        }

        // Removed ranges are applied from the last one so earlier indices stay valid
        OrderedCollectionChangeSet.Range[] removed = collectionChange.getDeletionRanges();
        for (int i = removed.length - 1; i >= 0; --i) {
            OrderedCollectionChangeSet.Range range = removed[i];
            int higher = range.startIndex + range.length;
            // A zero-length range leaves the copy untouched.
            if (higher > range.startIndex) {
                items.subList(range.startIndex, higher).clear();
            }
            removeItems(range.startIndex, range.length);
        }

        // Insertion ranges use indices in the new list, so applying them in ascending order after
        // all deletions puts each model at its final position.
        for (OrderedCollectionChangeSet.Range range : added) {
            items.addAll(range.startIndex, list.subList(range.startIndex, range.startIndex + range.length));
            insertItems(range.startIndex, range.length);
        }

        // The final pass fixes order: each model in the new list that passes
        // RealmRxUtils.isNotUnloaded is moved in the copy to its index there. For items [A, C, B]
        // and list [A, B, C], i = 1 finds B at j = 2, which gives [A, B, C] and reports
        // moveItem(2, 1); C is then already at 2. Models missing from the copy are skipped.
        int max = list.size();
        for (int i = 0; i < max; ++i) {
            Model model = list.get(i);
            if (!RealmRxUtils.isNotUnloaded(model)) continue;
            int j = items.indexOf(model);
            if (j == i || j < 0) continue;
            model = items.remove(j);
            items.add(i, model);
            moveItem(j, i);
        }

        // Shows the empty row again if the deletions left the copy empty.
        updateEmptyState();
    };

    /**
     * The listener is added before the copy is taken. The empty state is evaluated here only for a
     * RealmResults. Since updateEmptyState is private and called only here and from the change
     * listener, a plain list never gets an empty row.
     */
    public BaseListSection(@NonNull Context appContext, @NonNull Lifecycle sectionManager, @NonNull ViewModel viewModel,
                           @NonNull List<Model> items, @NonNull CollectionSection.SectionBase itemAdapter) {
        super(appContext, sectionManager, viewModel);
        // A default empty adapter exists from the start; setEmptyAdapter can replace or drop it.
        emptyAdapter = new BaseSection.EmptyListAdapter(sectionManager);
        this.itemAdapter = itemAdapter;
        if (items instanceof RealmResults) {
            this.observableList = (RealmResults<Model>) items;
            observableList.addChangeListener(listChangeListener);
            this.items = new ArrayList<Model>(observableList);
            updateEmptyState();
        } else {
            this.items = items;
        }
        // Counts the items after any empty row was counted. For an empty list insertItems ignores
        // a count of 0, so only the empty row is counted.
        super.insertItems(0, items.size());
    }

    /**
     * Without an empty adapter nothing changes, so an empty list then has no content rows at all.
     */
    private void updateEmptyState() {
        if (items.size() == 0) {
            if (!emptyShown && emptyAdapter != null) {
                emptyShown = true;
                insertItem(0);
            }
        } else if (emptyShown && emptyAdapter != null) {
            emptyShown = false;
            removeItem(0);
        }
    }

    /**
     * Called only when holderCache has no entry for the model's id; the result is cached under
     * that id.
     */
    public abstract BaseViewModel createItemViewModel(@NonNull Model model);

    @Override
    public boolean onPerformAction(@NonNull SectionViewHolder holder, int index, @NonNull Bundle savedState) {
        // Records the expansion flag before the base handles header or footer rows, as the other
        // two action methods also do.
        savedState.putBoolean("BaseCollectionSection:KEY_SAVED_STATE_IS_EXPANDED", expanded);
        return super.onPerformAction(holder, index, savedState);
    }

    @Override
    public void addListener(@NonNull ExpandableSection.ExpansionListener listener) {
        // The map is created outside the lock; only the put is synchronized on this, as is the
        // iteration in setExpanded.
        if (this.listeners == null) {
            this.listeners = new WeakHashMap<ExpandableSection.ExpansionListener, Void>();
        }
        synchronized (this) {
            this.listeners.put(listener, null);
        }
    }

    @Override
    public boolean onPerformActionAt(@NonNull SectionViewHolder holder, int index, int contentPosition, @NonNull Bundle savedState) {
        int viewType = getItemViewType(index);
        savedState.putBoolean("BaseCollectionSection:KEY_SAVED_STATE_IS_EXPANDED", expanded);
        // The empty row is found by its view type before the base sees the index, and it binds the
        // section view model with its own Bundle under EMPTY_STATE_KEY.
        if (emptyAdapter != null && viewType == emptyAdapter.getViewType().getTypeId()) {
            String key = EMPTY_STATE_KEY;
            Bundle data = savedState.getBundle(key);
            if (data == null) {
                data = new Bundle();
                savedState.putBundle(key, data);
            }

            emptyAdapter.onBindViewHolder(this, (BindingViewHolder)holder, getViewModel(), index, contentPosition, data);
            return true;
        }
        
        if (!super.onPerformActionAt(holder, index, contentPosition, savedState)) {
            // Neither header nor footer: the row index becomes a content index, and false is
            // returned when no model is there, as happens while only the empty row is shown.
            int spanSize = getSpanSize(index);
            if (items.size() <= spanSize) {
                return false;
            }

            Model model = items.get(spanSize);
            if (model == null) {
                return false;
            }

            // Keying state by model id lets it follow the model when its row moves.
            String key = "BaseListSection:model:" + model.getId();
            Bundle data = savedState.getBundle(key);
            if (data == null) {
                data = new Bundle();
                savedState.putBundle(key, data);
            }
            BaseViewModel holderModel = holderCache.get(model.getId());
            if (holderModel == null) {
                holderModel = createItemViewModel(model);
                holderCache.put(model.getId(), holderModel);
            }

            itemAdapter.onBindViewHolder(this, holder, holderModel, spanSize, contentPosition, data);
        }
        return true;
    }

    @Override
    public void removeListener(@NonNull ExpandableSection.ExpansionListener listener) {
        if (this.listeners == null) {
            this.listeners = new WeakHashMap<ExpandableSection.ExpansionListener, Void>();
        }
        synchronized (this) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public int getPositionFor(int index, int parentPosition) {
        int position = super.getPositionFor(index, parentPosition);
        // The base gives -1 for rows other than header and footer; those resolve through the empty
        // or item adapter.
        if (position < 0) {
            int viewType = getItemViewType(index);
            if (emptyAdapter != null && viewType == emptyAdapter.getViewType().getTypeId()) {
                return emptyAdapter.resolveCount(parentPosition);
            }
            return itemAdapter.resolveCount(parentPosition);
        }
        return position;
    }

    @Override
    public boolean onPerformSecondaryAction(@NonNull SectionViewHolder holder, int index, @NonNull Bundle savedState) {
        savedState.putBoolean("BaseCollectionSection:KEY_SAVED_STATE_IS_EXPANDED", expanded);
        return super.onPerformSecondaryAction(holder, index, savedState);
    }

    @Override
    public boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public void invoke() {
        super.invoke();
        // Detaching stops later result changes from being mirrored into items.
        if (observableList != null) {
            observableList.removeChangeListener(listChangeListener);
            observableList = null;
        }
        itemAdapter.reset();
        if (holderCache != null) {
            int max = holderCache.size();
            // Each cached view model is unbound before the cache is emptied.
            for (int i = max - 1; i >= 0; --i) {
                BaseViewModel mdl = holderCache.valueAt(i);
                if (mdl != null) {
                    mdl.unbind();
                }
            }
            holderCache.clear();
        }
        if (emptyAdapter != null) {
            emptyAdapter.reset();
        }
    }

    @NonNull
    public List<Model> getItems() {
        return items;
    }

    @Override
    public long getItemId(int index) {
        int viewType = getItemViewType(index);
        if (emptyAdapter != null && viewType == emptyAdapter.getViewType().getTypeId()) {
            return emptyAdapter.getItemId2(getViewModel());
        }
        // Header and footer ids come from the base and then get the view type in the upper bits: a
        // view type of 2 with id 5 gives 2·2^32 + 5 = 8589934597.
        long id = super.getItemId(index);
        // Content rows take the item adapter's id for their cached or newly built view model.
        if (id == -1) {
            int spanSize = super.getSpanSize(index);
            Model model = items.get(spanSize);
            if (model != null) {
                BaseViewModel holderModel = holderCache.get(model.getId());
                if (holderModel == null) {
                    holderModel = createItemViewModel(model);
                    holderCache.put(model.getId(), holderModel);
                }
                return itemAdapter.getItemId2(holderModel);
            }
        }
        // The view type occupies the upper 32 bits of the id
        return (((long)viewType) << 32) + id;
    }

    @Override
    public int getItemViewType(int index) {
        int viewType = super.getItemViewType(index);
        if (viewType == -1) {
            int spanSize = super.getSpanSize(index);
            // Content index 0 is the empty row while it is shown. Otherwise any content index
            // below getSectionType, which still counts the empty row, is an item row, and anything
            // else stays -1. With a header, a shown empty row and itemCount 2, index 1 maps to
            // content index 0 and gets the empty type.
            if (spanSize == 0 && emptyShown && emptyAdapter != null) {
                viewType = emptyAdapter.getViewType().getTypeId();
            }
            if (viewType == -1 && spanSize >= 0 && spanSize < super.getSectionType()) {
                viewType = itemAdapter.getViewType().getTypeId();
            }
        }
        return viewType;
    }

    /**
     * Changes only the base count and its notifications; setExpanded sets expanded and informs
     * listeners around this call.
     */
    public void setExpandedInternal(boolean expand) {
        if (expand) {
            super.insertItems(0, items.size());
            if (emptyShown && emptyAdapter != null) {
                super.insertItem(0);
            }
        } else {
            super.removeItems(0, items.size());
            if (emptyShown && emptyAdapter != null) {
                super.removeItem(0);
            }
        }
    }

    /**
     * The old adapter is compared with the new one and assigned last, so the count changes only
     * when the row's visibility does.
     */
    public void setEmptyAdapter(@Nullable BaseSection.EmptyListAdapter adapter, @Nullable Bundle savedInstanceState) {
        SectionSelectionListener listener = getSelectionListener();
        if (emptyAdapter != null && adapter == null) {
            if (emptyShown && expanded) {
                super.removeItem(0);
            }
            emptyShown = false;
        } else if (emptyAdapter == null && adapter != null){
            if (emptyShown && expanded) {
                super.insertItem(0);
            }
        } else {
            // Replacing an adapter while the row shows reports it at its position:
            // Math.abs(getSpanSize(0)) is 1 with a header and 0 without.
            if (listener != null && emptyShown) {
                listener.onItemRemoved(this, Math.abs(super.getSpanSize(0)), 1);
            }
        }
        emptyAdapter = adapter;
    }

    /**
     * Ids keep list order and duplicates; a null list gives an empty result.
     */
    public @NonNull List<Long> toIdList(@Nullable List<Model> list) {
        ArrayList<Long> ret = new ArrayList<Long>();
        if (list != null) {
            for (Model model : list) {
                ret.add(model.getId());
            }
        }
        return (ret);
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // An unchanged state returns early so rows are never added or removed twice.
        if (isExpanded() != expanded) {
            this.expanded = expanded;
            setExpandedInternal(expanded);
            if (this.listeners == null) {
                this.listeners = new WeakHashMap<ExpandableSection.ExpansionListener, Void>();
            }
            synchronized (this) {
                for (ExpandableSection.ExpansionListener listener : this.listeners.keySet()) {
                    listener.onExpansionChanged(this, expanded);
                }
            }
        }
    }

    @Override
    public void setObserver(@Nullable PageCallback<Object> observer) {
        if (observer != null) {
            // Any non-null observer is answered at once through onError with null and 0 arguments.
            observer.onError(null, 0, null);
        }
    }

    @Nullable
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty type is checked first, then header and footer through the base, then the item
        // type; null if none match.
        if (emptyAdapter != null && viewType == emptyAdapter.getViewType().getTypeId()) {
            return emptyAdapter.onCreateViewHolder(parent);
        }
        SectionViewHolder ret = super.onCreateViewHolder(parent, viewType);
        if (ret == null && itemAdapter.getViewType().getTypeId() == viewType) {
            ret = itemAdapter.onCreateViewHolder(parent);
        }
        return ret;
    }

    @Override
    public boolean onItemFocus(boolean hasFocus, RecyclerView.ViewHolder viewHolder, int position, View focused) {
        // Reports true, where the base reports false.
        return true;
    }
}
