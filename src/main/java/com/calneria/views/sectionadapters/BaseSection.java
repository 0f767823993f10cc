/*
 * Keeps the row count of one list section whose optional header sits at row 0 and optional footer
 * at row itemCount - 1, with content rows between them. Each count change goes through the insert,
 * remove, move and change helpers or the header and footer setters. These pass row positions,
 * shifted by one when a header exists, to a weakly held selection listener. Per-row calls resolve
 * header and footer here and return -1, false or null for content rows so subclasses can handle
 * them. The section registers on its lifecycle at construction and in onDetach and unregisters in
 * invoke. Nested adapters bind the empty-list and not-connected rows.
 */
package com.calneria.views.sectionadapters;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import unnamed.ActivityViewModelFactory;
import androidx.databinding.DataBindingUtil;
import unnamed.Callback2;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.R;
import unnamed.RangeAware;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import unnamed.ShelfHeaderItemModel;
import unnamed.TitledItemModel;

/**
 * Subclasses add content rows through insertItems and the other helpers and map row indices to
 * content indices through getSpanSize.
 */
public abstract class BaseSection<ViewModel extends ShelfHeaderItemModel> implements CollectionSection<ViewModel>, Callback2, LifecycleObserver {

    /**
     * Keys for per-row Bundles kept inside the caller's saved-state Bundle; each Bundle is created
     * the first time its row needs it.
     */
    public static final String HEADER_STATE_KEY = "BaseSection:KEY_HEADER_VIEW_HOLDER_SAVED_DATA";
    public static final String FOOTER_STATE_KEY = "BaseSection:KEY_FOOTER_VIEW_HOLDER_SAVED_DATA";
    public static final String NOT_CONNECTED_STATE_KEY = "BaseSection:KEY_NOT_CONNECTED_VIEW_HOLDER_SAVED_DATA";
    public static final String EMPTY_STATE_KEY = "BaseSection:KEY_EMPTY_LIST_VIEW_HOLDER_SAVED_DATA";

    /**
     * Total rows including header and footer; the remove helpers keep it from going negative.
     */
    public int itemCount = 0;
    public @NonNull final Context appContext;
    public @Nullable CollectionSection.AbstractBinderSection headerAdapter;
    public @Nullable CollectionSection.AbstractItemSection footerAdapter;
    public @NonNull final ViewModel viewModel;
    /**
     * Listener and alpha observer are held weakly; their getters return null once a reference is
     * cleared or before one is set.
     */
    public @Nullable WeakReference<CollectionSection.SectionSelectionListener> selectionListener;
    public @Nullable WeakReference<Observer<Float>> alphaRef;
    @NonNull
    public final Lifecycle sectionManager;

    public BaseSection(@NonNull Context appContext, @NonNull Lifecycle sectionManager, @NonNull ViewModel viewModel) {
        // Storing the application context means the section holds no reference to a shorter-lived
        // context such as an Activity.
        this.appContext = appContext.getApplicationContext();
        this.sectionManager = sectionManager;
        // The view model gets a reference back to this section, and the section then stays
        // observed on the lifecycle until invoke removes it.
        viewModel.setItem(this);
        this.viewModel = viewModel;
        sectionManager.addObserver(this);
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public boolean onPerformAction(@NonNull SectionViewHolder holder, int index, @NonNull Bundle savedState) {
        // The header at row 0 and the footer at the last row are detached through their adapters
        // with their own Bundles. True means the row was handled; false leaves content rows to
        // subclasses.
        if (headerAdapter != null && index == 0) {
            Bundle data = savedState.getBundle(HEADER_STATE_KEY);
            if (data == null) {
                data = new Bundle();
                savedState.putBundle(HEADER_STATE_KEY, data);
            }
            headerAdapter.onViewDetached(this, holder, getViewModel(), index, data);
            return true;
        } else if (footerAdapter != null && index == itemCount - 1) {
            Bundle data = savedState.getBundle(FOOTER_STATE_KEY);
            if (data == null) {
                data = new Bundle();
                savedState.putBundle(FOOTER_STATE_KEY, data);
            }
            footerAdapter.onViewDetached(this, holder, getViewModel(), index, data);
            return true;
        }
        return false;
    }

    @Override
    public int getSpanSize(int spanSize) {
        // Turns a row index into a content index: with a header, row 3 becomes 2 and row 0 becomes
        // -1.
        return headerAdapter != null? spanSize - 1 : spanSize;
    }

    @Nullable
    @Override
    public Observer<Float> getAnimationAlpha() {
        return alphaRef != null? alphaRef.get() : null;
    }

    @Override
    public void onScrolled(int dx, @NonNull RecyclerView recyclerView, int scrolledX, int scrolledY) {
        // The first argument is used as the adapter position, and only RangeAware holders receive
        // the scroll values.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(dx);
        if (holder instanceof RangeAware) {
            ((RangeAware)holder).onRangeChanged(scrolledX, scrolledY);
        }
    }

    @Override
    public boolean isVisible() {
        // True exactly when a header is set.
        return headerAdapter != null;
    }

    @Override
    public boolean onPerformActionAt(@NonNull SectionViewHolder holder, int index, int contentPosition, @NonNull Bundle savedState) {
        // The same header and footer split as onPerformAction, but the rows are bound and also
        // receive contentPosition.
        if (headerAdapter != null && index == 0) {
            Bundle data = savedState.getBundle(HEADER_STATE_KEY);
            if (data == null) {
                data = new Bundle();
                savedState.putBundle(HEADER_STATE_KEY, data);
            }
            headerAdapter.onBindViewHolder(this, holder, getViewModel(), index, contentPosition, data);
            return true;
        } else if (footerAdapter != null && index == itemCount - 1) {
            Bundle data = savedState.getBundle(FOOTER_STATE_KEY);
            if (data == null) {
                data = new Bundle();
                savedState.putBundle(FOOTER_STATE_KEY, data);
            }
            footerAdapter.onBindViewHolder(this, holder, getViewModel(), index, contentPosition, data);
            return true;
        }
        return false;
    }

    @Override
    public boolean getPadding(int column, Rect outRect, int currSpanIndex, int orientation, int adapterPosition, int spanCount) {
        // Header and footer decide their own offsets through canMove; content rows get false.
        if (headerAdapter != null && column == 0) {
            return headerAdapter.canMove(this, outRect, currSpanIndex, orientation, adapterPosition, spanCount);
        } else if (footerAdapter != null && column == itemCount - 1) {
            return footerAdapter.canMove(this, outRect, currSpanIndex, orientation, adapterPosition, spanCount);
        }
        return false;
    }

    @Override
    public int getPositionFor(int column, int columnCount) {
        // -1 marks a content row so that subclasses resolve it through their own adapters.
        if (headerAdapter != null && column == 0) {
            return headerAdapter.resolveCount(columnCount);
        } else if (footerAdapter != null && column == itemCount - 1) {
            return footerAdapter.resolveCount(columnCount);
        }
        return -1;
    }

    @Override
    public void setSelectionListener(@Nullable CollectionSection.SectionSelectionListener selectionListener) {
        // A null listener is wrapped as well, so getSelectionListener then returns null.
        this.selectionListener = new WeakReference<CollectionSection.SectionSelectionListener>(selectionListener);
    }

    @Nullable
    @Override
    public CollectionSection.SectionSelectionListener getSelectionListener() {
        return selectionListener != null? selectionListener.get() : null;
    }

    @Override
    public boolean onPerformSecondaryAction(@NonNull SectionViewHolder holder, int index, @NonNull Bundle savedState) {
        if (headerAdapter != null && index == 0) {
            String key = HEADER_STATE_KEY;
            Bundle data = savedState.getBundle(key);
            if (data == null) {
                data = new Bundle();
                savedState.putBundle(key, data);
            }
            headerAdapter.onViewAttached(this, holder, getViewModel(), index, data);
            return true;
        } else if (footerAdapter != null && index == itemCount - 1) {
            Bundle data = savedState.getBundle(FOOTER_STATE_KEY);
            if (data == null) {
                data = new Bundle();
                savedState.putBundle(FOOTER_STATE_KEY, data);
            }
            footerAdapter.onViewAttached(this, holder, getViewModel(), index, data);
            return true;
        }
        return false;
    }

    public @NonNull
    Lifecycle getSectionManager() {
        return sectionManager;
    }

    @NonNull
    public ViewModelProvider.Factory createHelper(@NonNull FragmentActivity activityHost) {
        // A new factory is made on every call.
        return new ActivityViewModelFactory(activityHost);
    }

    /**
     * Counts one row and passes its position, plus one when a header exists, with a count of 1 to
     * onItemMoved.
     */
    public void insertItem(int itemIndex) {
        ++itemCount;
        CollectionSection.SectionSelectionListener listener = getSelectionListener();
        if (listener != null) {
            listener.onItemMoved(this, headerAdapter != null? itemIndex + 1 : itemIndex, 1);
        }
    }

    /**
     * The count is unchanged; only the shifted position goes to onItemRemoved.
     */
    public void changeItem(int itemIndex) {
        CollectionSection.SectionSelectionListener listener = getSelectionListener();
        if (listener != null) {
            listener.onItemRemoved(this, headerAdapter != null? itemIndex + 1 : itemIndex, 1);
        }
    }

    /**
     * Both positions are shifted by the header before onItemChanged is called.
     */
    public void moveItem(int itemPosition, int itemPosition2) {
        CollectionSection.SectionSelectionListener listener = getSelectionListener();
        if (listener != null) {
            listener.onItemChanged(this, headerAdapter != null? itemPosition + 1 : itemPosition, headerAdapter != null? itemPosition2 + 1 : itemPosition2);
        }
    }

    /**
     * Removes one row from the count and passes the shifted position to onItemInserted.
     */
    public void removeItem(int itemIndex) {
        --itemCount;
        // On underflow, fall back to counting only the header and footer rows
        if (itemCount < 0) {
            // With a header, a footer and itemCount 0, one more removal sets the count to 2.
            itemCount = 0;
            if (headerAdapter != null) {
                ++itemCount;
            }
            if (footerAdapter != null) {
                ++itemCount;
            }
        }
        CollectionSection.SectionSelectionListener listener = getSelectionListener();
        if (listener != null) {
            listener.onItemInserted(this, headerAdapter != null? itemIndex + 1 : itemIndex, 1);
        }
    }

    @Override
    public void invoke() {
        // Unbinds the view model, resets the header and footer adapters and stops lifecycle
        // observation; onDetach registers again.
        viewModel.unbind();
        if (headerAdapter != null) {
            headerAdapter.reset();
        }
        if (footerAdapter != null) {
            footerAdapter.reset();
        }
        sectionManager.removeObserver(this);
    }

    public void insertItems(int itemIndex, int itemCount) {
        // Counts of zero or below change nothing and send no notification.
        if (itemCount > 0) {
            this.itemCount += itemCount;
            CollectionSection.SectionSelectionListener listener = getSelectionListener();
            // One onItemMoved call covers the whole block: with a header, inserting 3 rows at 0
            // reports position 1 with count 3.
            if (listener != null)
                listener.onItemMoved(this, headerAdapter != null ? itemIndex + 1 : itemIndex, itemCount);
        }
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event, @NonNull SectionViewHolder holder, @NonNull Bundle savedInstanceState) {
        CollectionSection.SectionSelectionListener listener = getSelectionListener();
        // A touch is consumed only when a listener exists and reports true.
        return listener != null && listener.onTouch(v, event, holder, savedInstanceState);
    }

    public void removeItems(int itemIndex, int itemCount) {
        if (itemCount > 0) {
            this.itemCount -= itemCount;
            // Same underflow fallback as removeItem; the listener still receives the requested
            // count.
            if (this.itemCount < 0) {
                this.itemCount = 0;
                if (headerAdapter != null) {
                    ++this.itemCount;
                }
                if (footerAdapter != null) {
                    ++this.itemCount;
                }
            }

            CollectionSection.SectionSelectionListener listener = getSelectionListener();
            if (listener != null) {
                listener.onItemInserted(this, headerAdapter != null ? itemIndex + 1 : itemIndex, itemCount);
            }
        }
    }

    public void setHeaderAlpha(float alpha) {
        // Header alpha is passed to the view model's bottom margin setter, and footer alpha to its
        // top margin setter.
        getViewModel().setBottomMargin(alpha);
    }

    public void setFooterAlpha(float alpha) {
        getViewModel().setTopMargin(alpha);
    }

    @Override
    public void onDetach() {
        // Reverses the unbind and observer removal done in invoke by binding this section to the
        // view model again and re-adding the observer.
        viewModel.unbind();
        viewModel.setItem(this);
        sectionManager.addObserver(this);
    }

    @Override
    public long getItemId(int index) {
        // -1 marks a content row whose id a subclass supplies.
        if (headerAdapter != null && index == 0) {
            return headerAdapter.getItemId2(getViewModel());
        }
        if (footerAdapter != null && index == itemCount - 1) {
            return footerAdapter.getItemId2(getViewModel());
        }
        return -1;
    }

    @Override
    public @NonNull
    Context getContext() {
        return appContext;
    }

    @Override
    public int getSectionType() {
        // Counts content rows only: with a header, a footer and itemCount 5 this returns 3.
        int itemCount = this.itemCount;
        if (headerAdapter != null) {
            --itemCount;
        }
        if (footerAdapter != null) {
            --itemCount;
        }
        return itemCount;
    }

    /**
     * Sets the header. Removing one drops row 0 from the count when any rows exist and reports
     * onItemInserted at 0. Adding one counts it and reports onItemMoved at 0. Any other case,
     * including replacing a header or passing null when none is set, reports onItemRemoved at 0
     * without changing the count.
     */
    @Override
    public void setSectionAdapter(@Nullable CollectionSection.AbstractBinderSection footerAdapter) {
        if (headerAdapter != null && footerAdapter == null) {
            if (itemCount > 0) {
                --itemCount;
                CollectionSection.SectionSelectionListener listener = getSelectionListener();
                if (listener != null) {
                    listener.onItemInserted(this, 0, 1);
                }
            }
        } else if (headerAdapter == null && footerAdapter != null) {
            ++itemCount;
            CollectionSection.SectionSelectionListener listener = getSelectionListener();
            if (listener != null) {
                listener.onItemMoved(this, 0, 1);
            }
        } else {
            CollectionSection.SectionSelectionListener listener = getSelectionListener();
            if (listener != null) {
                listener.onItemRemoved(this, 0, 1);
            }
        }
        this.headerAdapter = footerAdapter;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public @Nullable
    ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean isEnabled() {
        return footerAdapter != null;
    }

    @Override
    public void setViewTypeSection(@Nullable AbstractItemSection viewTypeSection) {
        // Same pattern for the footer at the last row. On removal the decremented count is the old
        // footer position, so itemCount 4 reports position 3. On adding, the new count minus one
        // is the new footer's position.
        if (footerAdapter != null && viewTypeSection == null) {
            if (itemCount > 0) {
                --itemCount;
                CollectionSection.SectionSelectionListener listener = getSelectionListener();
                if (listener != null) {
                    listener.onItemInserted(this, itemCount, 1);
                }
            }
        } else if (footerAdapter == null && viewTypeSection != null) {
            ++itemCount;
            CollectionSection.SectionSelectionListener listener = getSelectionListener();
            if (listener != null) {
                listener.onItemMoved(this, itemCount - 1, 1);
            }
        } else {
            CollectionSection.SectionSelectionListener listener = getSelectionListener();
            if (listener != null) {
                listener.onItemRemoved(this, itemCount - 1, 1);
            }
        }
        this.footerAdapter = viewTypeSection;
    }

    @Override
    public int getItemViewType(int index) {
        // Header and footer types come from their adapters; -1 leaves content rows to subclasses.
        if (headerAdapter != null && index == 0) {
            return headerAdapter.getViewType().getTypeId();
        }
        if (footerAdapter != null && index == itemCount - 1) {
            return footerAdapter.getViewType().getTypeId();
        }
        return -1;
    }

    @Override
    public @Nullable
    CollectionSection.SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Matches by view type id; null means neither header nor footer claimed the type.
        if (headerAdapter != null && viewType == headerAdapter.getViewType().getTypeId()) {
            return headerAdapter.onCreateViewHolder(parent);
        }
        if (footerAdapter != null && viewType == footerAdapter.getViewType().getTypeId()) {
            return footerAdapter.onCreateViewHolder(parent);
        }
        return null;
    }

    @Override
    public void setAnimationAlpha(@Nullable Observer<Float> alphaRef) {
        // The observer is wrapped even when null, in which case getAnimationAlpha returns null.
        this.alphaRef = new WeakReference<Observer<Float>>(alphaRef);
    }

    @Override
    public boolean onItemFocus(boolean hasFocus, RecyclerView.ViewHolder viewHolder, int position, View focused) {
        // Returns false; BaseListSection overrides this to return true.
        return false;
    }

    @Override
    public void refresh() {

    }

    /**
     * Binds the empty-list layout. VIEW_TYPE is static, so every instance shares one view type id.
     */
    public static class EmptyListAdapter extends CollectionSection.SectionBase<ShelfHeaderItemModel, BindingViewHolder> {

        public static final CollectionSection.ViewTypeId VIEW_TYPE = new CollectionSection.ViewTypeId();
        
        public EmptyListAdapter(@NonNull Lifecycle sectionManager) {
            super(sectionManager);
        }

        @Override
        public @NonNull CollectionSection.ViewTypeId getViewType() {
            return VIEW_TYPE;
        }

        /**
         * A null model contributes 0, so the id is then the shifted view type alone.
         */
        @Override
        public long getItemId2(@Nullable ShelfHeaderItemModel shelfHeaderItemModel) {
            // The view type occupies the bits above 40
            return (((long)VIEW_TYPE.getTypeId()) << 40) +
                    (shelfHeaderItemModel != null? shelfHeaderItemModel.getItemId() : 0);
        }

        @Override
        public @NonNull BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            // The view is inflated without being attached to parent; the RecyclerView attaches the
            // holder's view itself.
            return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calneria_list_item_empty, parent, false));
        }

        @Override
        public int resolveCount(int originalCount) {
            // Passes the given count through unchanged.
            return originalCount;
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section, @NonNull BindingViewHolder holder, @Nullable ShelfHeaderItemModel item,
                int index, int contentPosition, @NonNull Bundle savedState) {
            super.onBindViewHolder(section, holder, item, index, contentPosition, savedState);
            // The item is always bound, and a TitledItemModel is also bound as titleItem.
            // executePendingBindings then applies the values at once instead of on the next frame.
            holder.getBinding().setVariable(CodeTable.item, item);
            if (item instanceof TitledItemModel) {
                holder.getBinding().setVariable(CodeTable.titleItem, item);
            }
            holder.getBinding().executePendingBindings();
        }

    }

    /**
     * Like EmptyListAdapter, but with the not-connected layout, its own view type id and no
     * titleItem binding.
     */
    public static class NotConnectedAdapter extends CollectionSection.SectionBase<ShelfHeaderItemModel, BindingViewHolder> {

        public static final ViewTypeId VIEW_TYPE = new CollectionSection.ViewTypeId();

        public NotConnectedAdapter(@NonNull Lifecycle sectionManager) {
            super(sectionManager);
        }

        @Override
        public @NonNull CollectionSection.ViewTypeId getViewType() {
            return VIEW_TYPE;
        }

        @Override
        public long getItemId2(@Nullable ShelfHeaderItemModel shelfHeaderItemModel) {
            // Same id scheme as EmptyListAdapter, using this class's view type.
            return (((long)VIEW_TYPE.getTypeId()) << 40) + (shelfHeaderItemModel != null? shelfHeaderItemModel.getItemId() : 0);
        }

        @Override
        public @NonNull BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            return new BindingViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calneria_list_item_not_connected, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section, @NonNull BindingViewHolder holder,
                @Nullable ShelfHeaderItemModel item, int index, int contentPosition, @NonNull Bundle savedState) {
            super.onBindViewHolder(section, holder, item, index, contentPosition, savedState);
            holder.getBinding().setVariable(CodeTable.item, item);
            holder.getBinding().executePendingBindings();
        }

    }

    /**
     * An empty-list adapter that binds its stored model, which may be null.
     */
    public static class EmptyListModelAdapter extends EmptyListAdapter {

        @Nullable
        public TitledItemModel model;

        public EmptyListModelAdapter(@NonNull Lifecycle sectionManager, @Nullable TitledItemModel model) {
            super(sectionManager);
            this.model = model;
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section, @NonNull BindingViewHolder holder, @Nullable ShelfHeaderItemModel item,
                int index, int contentPosition, @NonNull Bundle savedState) {
            // The item passed in is ignored and the stored model is bound instead.
            super.onBindViewHolder(section, holder, model, index, contentPosition, savedState);
        }
    }



}
