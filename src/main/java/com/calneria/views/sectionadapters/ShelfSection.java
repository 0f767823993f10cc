/*
 * Groups several collection sections into one horizontal shelf row with a header. The shelf keeps
 * its child sections in a key-ordered sparse array, and the binding adapter bindShelfSection
 * copies them into a SectionAdapter on a horizontal RecyclerView and attaches the shelf's item
 * decoration. Positions in that inner list are split among the children by their item counts, both
 * for item offsets and for adapter slots. Loading fans out through setObserver to every child and
 * reports back once, when the last child answers. Two nested factories build the header view and
 * the shelf row view, and the row factory carries the nested list's layout-manager state in the
 * args bundle.
 */
package com.calneria.views.sectionadapters;

import androidx.databinding.BindingAdapter;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calneria.views.layoutmanagers.FocusLinearLayoutManager;

import java.util.Iterator;

import androidx.databinding.DataBindingUtil;
import unnamed.BindingHolder;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageCallback;
import unnamed.R;
import unnamed.SectionAdapter;
import androidx.lifecycle.Lifecycle;
import unnamed.Shelf;
import unnamed.ShelfHeaderViewModel;
import unnamed.ShelfItemBinding;
import unnamed.SparseArrayIterator;

public class ShelfSection
        extends BaseSection<ShelfHeaderViewModel> {
    /**
     * Child sections keyed by int. SparseArray keeps keys in ascending order, so array index order
     * is display order and the last key is the largest.
     */
    @NonNull
    public SparseArray<CollectionSection> sections = new SparseArray<>();
    /**
     * Builds and binds the shelf row view; the action, focus and view-holder hooks fall back to it
     * when the base class does not handle a case.
     */
    public ShelfItemFactory itemFactory;
    /**
     * Number of children that have not yet answered the current loadSections call. It is shared by
     * every child callback and reset on each load.
     */
    public int pendingCount = 0;
    /**
     * Decoration for the horizontal list this shelf is bound to; bindShelfSection adds it and
     * removes the previous shelf's decoration.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        // lets the section that owns the position set the offsets
        private boolean offsetsForPosition(int position, @NonNull Rect outRect, int pl, int pt, int pr, int pb) {
            // Walks the children in key order, turning the adapter-wide position into a position
            // inside one child. Example: child counts 3 and 5 with position 4: the first child's 3
            // is not more than 4, so position becomes 1, and the second child (5 > 1) gets
            // position 1.
            for (int i = 0, count = sections.size(); i < count; i++) {
                CollectionSection section = sections.valueAt(i);
                if (section != null) {
                    int sectionCount = section.getCount();
                    if (sectionCount > position)
                        return section.getPadding(position, outRect, pl, pt, pr, pb);
                    position -= sectionCount;
                }
            }
            // Reached when the position is at or past the sum of all child counts, or when there
            // are no children; the caller then applies uniform padding.
            return false;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            // NO_POSITION (-1) goes to the first non-null child, since any count exceeds -1.
            int p = parent.getChildAdapterPosition(view);
            // One margin is used for all four sides and passed as the default padding that each
            // child may change.
            int padding = view.getContext().getResources().getDimensionPixelSize(R.dimen.calneria_list_item_shelf_item_margin);

            // A child returning false declines, and the margin is applied evenly on every side.
            if (!offsetsForPosition(p, outRect, padding, padding, padding, padding))
                outRect.set(padding, padding, padding, padding);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }
    };

    /**
     * Installs the header helper, then adds the non-null children in array order, each under the
     * next key above the largest one in use.
     */
    public ShelfSection(@NonNull Context context, @NonNull Lifecycle sectionManager, @NonNull ShelfHeaderViewModel viewModel, @NonNull CollectionSection... sectionArray) {
        super(context, sectionManager, viewModel);
        itemFactory = new ShelfItemFactory(sectionManager);
        setSectionAdapter(createAdapterHelper());
        for (CollectionSection section : sectionArray) {
            if (section != null)
                addSection(section);
        }

    }

    /**
     * Builds an empty header view model and adds every given child, with keys 0, 1, 2 and so on in
     * array order.
     */
    public ShelfSection(@NonNull Context context, @NonNull Lifecycle sectionManager, @NonNull CollectionSection... sectionArray) {
        super(context, sectionManager, new ShelfHeaderViewModel());
        itemFactory = new ShelfItemFactory(sectionManager);
        setSectionAdapter(createAdapterHelper());
        ShelfHeaderViewModel viewModel = getViewModel();
        for (CollectionSection section : sectionArray) {
            addSection(section);
        }


    }

    /**
     * Same as the previous constructor, except that the header view model wraps the given shelf.
     */
    public ShelfSection(@NonNull Context context, @NonNull Lifecycle sectionManager, @NonNull Shelf shelf, @NonNull CollectionSection... sectionArray) {
        super(context, sectionManager, new ShelfHeaderViewModel(shelf));
        itemFactory = new ShelfItemFactory(sectionManager);
        setSectionAdapter(createAdapterHelper());
        ShelfHeaderViewModel viewModel = getViewModel();
        for (CollectionSection section : sectionArray) {
            addSection(section);
        }
    }

    /**
     * Binding adapter for the recycledViewPool attribute. It swaps the pool only when the new pool
     * is non-null and differs from the old one, so rebinding the same pool leaves the list's pool
     * as it is.
     */
    @BindingAdapter("recycledViewPool")
    public static void bindRecycledViewPool(@NonNull final RecyclerView recyclerView, @Nullable RecyclerView.RecycledViewPool oldPool,
                                            @Nullable RecyclerView.RecycledViewPool newPool) {
        if (newPool != null && oldPool != newPool) {
            recyclerView.setRecycledViewPool(newPool);
        }
    }

    /**
     * Binding adapter for the shelfSection attribute. A list with no layout manager gets a
     * horizontal, non-reversed FocusLinearLayoutManager and a default item animator once; later
     * rebinds keep whatever is already set.
     */
    @BindingAdapter("shelfSection")
    public static void bindShelfSection(@NonNull final RecyclerView recyclerView,
                                        @Nullable ShelfSection oldSection, @NonNull ShelfSection newSection) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new FocusLinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        // Rebinding the same shelf onto its existing SectionAdapter updates it in place: children
        // no longer in the shelf are dropped, then each remaining child is set at its array index.
        if (oldSection == newSection && adapter instanceof SectionAdapter) {
            // Walks adapter positions from last to first; a position with no section returns null
            // and is skipped.
            for (int i = adapter.getItemCount() - 1; i >= 0; --i) {
                @Nullable CollectionSection section = ((SectionAdapter) adapter).getSection(i);
                if (section != null && newSection.indexOfSection(section) == -1)
                    ((SectionAdapter) adapter).removeSection(section);
            }
            Iterator<CollectionSection> iterator = newSection.iterateSections();
            while (iterator.hasNext()) {
                CollectionSection section = iterator.next();
                ((SectionAdapter) adapter).setSection(newSection.indexOfSection(section), section);
            }

        } else {
            // A different shelf, or a list without a SectionAdapter, gets a new adapter filled
            // from the shelf's children.
            adapter = new SectionAdapter();
            Iterator<CollectionSection> iterator = newSection.iterateSections();
            while (iterator.hasNext()) {
                CollectionSection section = iterator.next();
                ((SectionAdapter) adapter).setSection(newSection.indexOfSection(section), section);
            }
            recyclerView.setAdapter(adapter);
            // The old shelf's decoration is removed before the new one is added, so the offsets of
            // two decorations do not add up. On the first bind oldSection is null and nothing is
            // removed.
            if (oldSection != null)
                recyclerView.removeItemDecoration(oldSection.getItemDecoration());

            recyclerView.addItemDecoration(newSection.getItemDecoration());

        }

    }

    /**
     * When the base class does not handle the action, a BindingViewHolder goes to the row
     * factory's attach step. All three action hooks return true whether or not anything ran.
     */
    @Override
    public boolean onPerformAction(@NonNull CollectionSection.SectionViewHolder viewHolder, int position, @NonNull Bundle args) {
        if (!super.onPerformAction(viewHolder, position, args)) {
            if(viewHolder instanceof BindingViewHolder)
                itemFactory.onViewAttached(this, (BindingViewHolder) viewHolder, getViewModel(), getSpanSize(position), args);
        }
        return true;
    }

    /**
     * Sends an unhandled numbered action to the row factory's bind step, passing the action in the
     * payloads slot.
     */
    @Override
    public boolean onPerformActionAt(@NonNull CollectionSection.SectionViewHolder viewHolder, int position, int action, @NonNull Bundle args) {
        if (!super.onPerformActionAt(viewHolder, position, action, args)) {
            if(viewHolder instanceof BindingViewHolder)
                itemFactory.onBindViewHolder(this, (BindingViewHolder) viewHolder, getViewModel(), getSpanSize(position), action, args);

        }
        return true;
    }

    /**
     * Sends an unhandled secondary action to the row factory's detach step, which stores the
     * nested list's layout-manager state in args.
     */
    @Override
    public boolean onPerformSecondaryAction(@NonNull CollectionSection.SectionViewHolder viewHolder, int position, @NonNull Bundle args) {
        if (!super.onPerformSecondaryAction(viewHolder, position, args)) {
            if(viewHolder instanceof BindingViewHolder)
                itemFactory.onViewDetached(this, (BindingViewHolder) viewHolder, getViewModel(), getSpanSize(position), args);

        }
        return true;
    }

    /**
     * Two shelves are equal when this shelf's header view model equals the other's; otherwise the
     * base equality decides. With a null view model here, only the base test applies.
     */
    @Override
    public boolean equals(Object object) {
        boolean sameSame = false;

        if (object instanceof ShelfSection) {
            ShelfHeaderViewModel viewModel = ((ShelfSection) object).getViewModel();
            ShelfHeaderViewModel myViewModel = getViewModel();
            if (myViewModel != null && myViewModel.equals(viewModel))
                sameSame = true;
        }

        return sameSame || super.equals(object);
    }

    /**
     * The view type goes in the upper 32 bits and the id is added below it. Example: type 7 and id
     * 5 give 7 << 32 + 5 = 30064771077.
     */
    @Override
    public long getItemId(int position) {
        int type = getItemViewType(position);
        long itemId = super.getItemId(position);
        // -1 from the base means it has no id for this position, so the row factory's id for the
        // header view model is used.
        if (itemId == -1L)
            itemId = itemFactory.getItemId2(getViewModel());
        return ((long) type << 32) + (itemId);
    }

    @Override
    public int getItemViewType(int position) {
        int superType = super.getItemViewType(position);
        // -1 from the base marks a position it does not own, and that position then gets the shelf
        // row type.
        if (superType == -1)
            return itemFactory.getViewType().getTypeId();
        else
            return superType;
    }

    /**
     * Stores a child under key. A child already stored under any key is ignored;
     * SparseArray.indexOfValue matches by == identity. A different child already at key is removed
     * first, which runs its removal steps.
     */
    public void putSection(int key, @NonNull CollectionSection value) {
        if (sections.indexOfValue(value) == -1) {
            @Nullable CollectionSection oldSection = sections.get(key);
            if (oldSection != null) {
                removeSection(oldSection);
            }
            sections.put(key, value);
            // insertItem receives the array index of the key, not the key itself.
            insertItem(sections.indexOfKey(key));
        }
    }

    public void addSection(@NonNull CollectionSection value) {
        int nextKey = 0;
        // Keys are ascending, so the last key is the largest: keys 0, 1 and 4 give next key 5, and
        // an empty array gives 0.
        if (sections.size() > 0)
            nextKey = sections.keyAt(sections.size() - 1) + 1;
        putSection(nextKey, value);
    }

    /**
     * Creates the header helper that every constructor installs as this section's adapter helper.
     */
    public AbstractBinderSection<ShelfHeaderViewModel, SectionViewHolder> createAdapterHelper() {
        return new ShelfHeaderFactory(getSectionManager());
    }

    @NonNull
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    @NonNull
    @Override
    public String getTitle() {
        return "ShelfSection:" + getViewModel().getId();
    }

    @NonNull
    public CollectionSection getDefaultSection() {
        return getViewModel().getDefaultSection();
    }

    /**
     * Looks up by key, not by array index. The two differ once keys have gaps: with keys 0 and 4,
     * index 1 holds key 4. An unused key returns null.
     */
    public CollectionSection getSectionAt(int position) {
        return sections.get(position);
    }

    /**
     * Same rule as addSection: one past the largest key, or 0 when the array is empty.
     */
    public int getNextSectionKey() {
        int nextKey = 0;
        if (sections.size() > 0) {
            nextKey = sections.keyAt(sections.size() - 1) + 1;
        }
        return nextKey;
    }

    /**
     * Returns the field itself, so changes made through it skip the item insert and remove calls
     * of putSection and removeSection.
     */
    @NonNull
    public SparseArray<CollectionSection> getSectionArray() {
        return sections;
    }

    /**
     * Array index of a child by identity, or -1. bindShelfSection uses this index as the adapter
     * slot.
     */
    public int indexOfSection(CollectionSection section) {
        return sections.indexOfValue(section);
    }

    /**
     * Iterates the children in array order, which is ascending key order.
     */
    public Iterator<CollectionSection> iterateSections() {
        return new SparseArrayIterator<>(sections);
    }

    /**
     * An unhandled focus change goes to the row factory; true is returned in every case.
     */
    @Override
    public boolean onItemFocus(boolean hasFocus, @NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull View focusedView) {
        if (!super.onItemFocus(hasFocus, viewHolder, position, focusedView)) {
            itemFactory.canHandleTouch(hasFocus, viewHolder, focusedView);
        }
        return true;
    }

    /**
     * Removes a stored child: it is taken out of the array, its invoke hook runs, and the item at
     * its former index is removed. A child that is not stored is ignored.
     */
    public void removeSection(@NonNull CollectionSection value) {
        if (sections.indexOfValue(value) >= 0) {
            int index = sections.indexOfValue(value);
            sections.removeAt(index);
            value.invoke();
            removeItem(index);
        }
    }

    /**
     * Loading this shelf means loading all of its children; see loadSections.
     */
    @Override
    public void setObserver(@Nullable PageCallback<Object> sectionCallback) {
        loadSections(sectionCallback);
    }

    /**
     * The base builds view holders for the types it knows. A null result for the row factory's
     * type is built by the row factory, and any other type stays null.
     */
    @Nullable
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        SectionViewHolder viewHolder = super.onCreateViewHolder(viewGroup, viewType);

        CollectionSection.ViewTypeId itemViewType = itemFactory.getViewType();
        if (viewHolder == null && itemViewType.getTypeId() == viewType) {
            viewHolder = itemFactory.onCreateViewHolder(viewGroup);
        }
        return viewHolder;
    }

    /**
     * Starts a load on every child with one shared callback and reports to callback once, after
     * the last answer. pendingCount is a field, so a new load restarts the count.
     */
    private void loadSections(@Nullable final PageCallback<Object> callback) {
        Iterator<CollectionSection> ds = iterateSections();
        // The number of answers to wait for is the number of stored sections.
        pendingCount = sections.size();
        // With no children there is nothing to wait for, so the caller gets onError with a null
        // result, id 0 and no throwable.
        if (pendingCount == 0 && callback != null)
            callback.onError(null, 0, null);
        final PageCallback<Object> sectionCallback = new PageCallback<Object>() {

            // reports to the caller once the last pending section has answered
            private void handleResult(@Nullable Object result, final int fragLoadingId,
                                             @Nullable Throwable throwable) {
                // Only the answer that brings the count to zero is reported, and its result alone
                // decides the outcome: non-null reports success, null reports an error with that
                // answer's throwable. Example: three children answering success, error, success
                // take the count from 3 to 2, 1, 0, and the last success is passed on.
                --pendingCount;
                if (pendingCount == 0) {
                    if (result != null) {
                        if (callback != null)
                            callback.onSuccess(result, fragLoadingId);
                    } else if (callback != null) {
                        callback.onError(null, fragLoadingId, throwable);
                    }

                }
            }

            @Override
            public void onError(@Nullable Object result, final int fragLoadingId, @Nullable Throwable throwable) {
                handleResult(result, fragLoadingId, throwable);
            }


            @Override
            public void onSuccess(@Nullable Object result, final int fragLoadingId) {
                handleResult(result, fragLoadingId, null);
            }
        };
        // A null child never answers, so it is taken off the count directly.
        while (ds.hasNext()) {
            CollectionSection section = ds.next();

            if (section != null)
                section.setObserver(sectionCallback);
            else
                --pendingCount;
        }

    }

    /**
     * Header helper: inflates the shelf header layout and binds both the header view model and the
     * section's view model.
     */
    public static class ShelfHeaderFactory extends AbstractBinderSection<ShelfHeaderViewModel, SectionViewHolder> {
        public static final ViewTypeId typeId = new ViewTypeId();

        public ShelfHeaderFactory(@NonNull Lifecycle sectionManager) {
            super(sectionManager);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return typeId;
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.calneria_list_item_shelf_header, parent, false);
            return new BindingHolder(dataBinding);
        }

        /**
         * Ignores the view model, so every header gets the same id: the header type id shifted
         * left by 40 bits.
         */
        @Override
        public long getItemId2(@Nullable ShelfHeaderViewModel viewModel) {
            return (long) typeId.getTypeId() << 40;
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section,
                                     @NonNull SectionViewHolder viewHolder, @Nullable ShelfHeaderViewModel item, int position, int payloads, @NonNull Bundle args) {
            super.onBindViewHolder(section, viewHolder, item, position, payloads, args);
            // Bindings run at once, so the header shows its data in this layout pass and not on a
            // later frame.
            viewHolder.getBinding().setVariable(CodeTable.viewModel, item);
            viewHolder.getBinding().setVariable(CodeTable.sectionModel, section.getViewModel());
            viewHolder.getBinding().executePendingBindings();
        }
    }


    /**
     * Row factory: inflates the shelf row that holds a nested RecyclerView and carries that list's
     * layout-manager state through the args bundle. The state is saved on attach and detach and
     * restored on bind.
     */
    public static class ShelfItemFactory extends SectionBase<ShelfHeaderViewModel, BindingViewHolder> {
        public static final ViewTypeId typeId = new ViewTypeId();
        /**
         * Bundle key under which the nested list's layout-manager state is stored.
         */
        public static final String layoutStateKey = "SLID:KEY_LAYOUT_MANAGER_SAVED_STATE";

        public ShelfItemFactory(@NonNull Lifecycle sectionManager) {
            super(sectionManager);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return typeId;
        }

        @Override
        public long getItemId2(@Nullable ShelfHeaderViewModel viewModel) {
            // The type id goes in bits 40 and up, plus the view model's id, or 0 for a null view
            // model. Example: type 3 and id 12 give 3 << 40 + 12 = 3298534883340.
            return ((long) typeId.getTypeId() << 40) + (viewModel != null ? viewModel.getId() : 0);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            ShelfItemBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.calneria_list_item_shelf, parent, false);
            return new BindingViewHolder(dataBinding);
        }

        /**
         * Binds the item and the section model, and binds the section itself only when it is a
         * ShelfSection.
         */
        @Override
        public void onBindViewHolder(@NonNull CollectionSection section,
                                     @NonNull BindingViewHolder viewHolder, @Nullable ShelfHeaderViewModel item, int position, int payloads, @NonNull Bundle args) {
            super.onBindViewHolder(section, viewHolder, item, position, payloads, args);
            viewHolder.getBinding().setVariable(CodeTable.item, item);
            viewHolder.getBinding().setVariable(CodeTable.sectionModel, section.getViewModel());
            if (section instanceof ShelfSection)
                viewHolder.getBinding().setVariable(CodeTable.section, section);
            viewHolder.getBinding().executePendingBindings();
            if (viewHolder.getBinding() instanceof ShelfItemBinding) {
                ShelfItemBinding shelfItemBinding = (ShelfItemBinding) viewHolder.getBinding();
                RecyclerView.LayoutManager layoutManager = shelfItemBinding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Restores whatever state args holds under layoutStateKey; when nothing was
                    // saved, the layout manager receives null.
                    Parcelable layoutState = args.getParcelable(layoutStateKey);
                    layoutManager.onRestoreInstanceState(layoutState);
                }

            }

        }

        /**
         * Saves the nested list's layout-manager state into args, so that a later bind with the
         * same bundle restores it.
         */
        @Override
        public void onViewDetached(@NonNull CollectionSection section, @NonNull BindingViewHolder viewHolder, @Nullable ShelfHeaderViewModel item, int position, @NonNull Bundle args) {
            super.onViewDetached(section, viewHolder, item, position, args);

            if (viewHolder.getBinding() instanceof ShelfItemBinding) {
                ShelfItemBinding shelfItemBinding = (ShelfItemBinding) viewHolder.getBinding();
                RecyclerView.LayoutManager layoutManager = shelfItemBinding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    Parcelable layoutState = layoutManager.onSaveInstanceState();
                    args.putParcelable(layoutStateKey, layoutState);
                }
            }
        }

        /**
         * Also records the nested list's current layout-manager state into args when the view is
         * attached.
         */
        @Override
        public void onViewAttached(@NonNull CollectionSection section, @NonNull BindingViewHolder viewHolder, @Nullable ShelfHeaderViewModel item, int position, @NonNull Bundle args) {
            super.onViewAttached(section, viewHolder, item, position, args);

            if (viewHolder.getBinding() instanceof ShelfItemBinding) {
                ShelfItemBinding shelfItemBinding = (ShelfItemBinding) viewHolder.getBinding();
                RecyclerView.LayoutManager layoutManager = shelfItemBinding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    Parcelable layoutState = layoutManager.onSaveInstanceState();
                    args.putParcelable(layoutStateKey, layoutState);
                }
            }

        }
    }
}
