/*
 * Joins an ordered set of CollectionSection objects into one RecyclerView adapter. The sections
 * are kept in a SparseArray and visited in ascending key order. Each position-based callback walks
 * the sections, subtracting every non-null section's count until the position falls inside one,
 * and then hands that section the section-local position. Per-section Bundles live inside
 * savedState under "sectionAdapter:" plus the section title; saveState writes the whole bundle out
 * and the constructors read it back. Scrolling drives preloadSections, which asks the
 * PagingListener for more items near either end and forwards the scroll to every section.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneria.views.sectionadapters.ShelfSection;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class SectionAdapter extends RecyclerView.Adapter<CollectionSection.SectionViewHolder>
        implements CollectionSection.SectionSelectionListener, Callback2
{
    /**
     * Key under which saveState puts savedState into the caller's bundle, and from which the
     * constructors restore it.
     */
    public static final String KEY_ADAPTER_STATE = "SA:KEY_ADAPTER_STATE";
    /**
     * Items left beyond the last visible one that trigger a load: this value for a plain linear
     * list, GRID_PRELOAD_COUNT for a grid, and spanCount * 6 whenever spanCount is above 1.
     */
    public static final int LINEAR_PRELOAD_COUNT = 3;
    public static final int GRID_PRELOAD_COUNT = 5;

    /**
     * Keys set the display order and may have gaps; every walk skips null values.
     */
    public @NonNull SparseArray<CollectionSection> sections;
    /**
     * Holds one child Bundle per section title, so two sections with the same title share one
     * Bundle.
     */
    public Bundle savedState;
    public int spanCount;
    public PagingListener pagingListener;

    /**
     * Held weakly so the adapter does not keep the pool or the view alive. The getters return null
     * once the referent is collected or release() has run.
     */
    public @Nullable WeakReference<RecyclerView.RecycledViewPool> recycledViewPool;
    public @Nullable WeakReference<RecyclerView> recyclerView;
    public @Nullable View placeholderView;
    public Disposable pendingTask;
    public @Nullable RecyclerView.OnItemTouchListener itemTouchListener;
    /**
     * Number of section results loadAll is still waiting for before it calls its callback.
     */
    public int pendingCount = 0;

    /**
     * Does nothing if the section is already stored under any key. A section already under this
     * key is removed first, which notifies its removal and drops its saved state. The new
     * section's whole range is then announced at its computed offset.
     */
    public void setSection(int key, @NonNull CollectionSection section)
    {
        if (sections.indexOfValue(section) == -1)
        {
            CollectionSection i = sections.get(key);
            if (i != null)
                removeSection(i);
            sections.put(key, section);
            // Routes the section's change callbacks back to this adapter.
            section.setSelectionListener(this);
            notifyItemRangeInserted(getSectionOffset(section), section.getCount());
        }
    }

    public void addSection(@NonNull CollectionSection section)
    {
        // Uses one more than the largest key, so the section lands after all others. For example,
        // keys 0 and 4 give key 5, and an empty array gives key 0.
        int lastIndex = 0;
        if (sections.size() > 0)
            lastIndex = sections.keyAt(sections.size() - 1) + 1;
        setSection(lastIndex, section);
    }

    /**
     * Moves the section at newIndex up one key before placing secn there, so a run of consecutive
     * keys shifts up by one and the first gap stops it. For example, inserting at 3 with keys 3, 4
     * and 6 moves 4 to 5, then 3 to 4, and leaves 6 alone. No change is notified here.
     */
    private void shiftInsertSection(CollectionSection secn, int oldIndex, int newIndex)
    {
        CollectionSection n = sections.get(newIndex);
        if (n != null)
        {
            oldIndex = getSectionOffset(n);
            shiftInsertSection(n, newIndex, newIndex + 1);
        }
        sections.put(newIndex, secn);
    }

    public int indexOfSection(@NonNull CollectionSection section)
    {
        // SparseArray.indexOfValue compares by identity and returns an array index, not a key, or
        // -1 when the section is absent.
        return sections.indexOfValue(section);
    }

    public boolean focusSearchAt(int position, Rect padding, int left, int top, int right, int bottom)
    {
        // Finds the section holding the position and returns that section's getPadding result; a
        // position past the end gives false.
        for (int i = 0, l = sections.size(); i < l; i++)
        {
            CollectionSection section = sections.valueAt(i);
            if (section != null)
            {
                int offset = section.getCount();
                if (offset > position)
                    return section.getPadding(position, padding,
                            left, top, right, bottom);
                position -= offset;
            }
        }
        return false;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView)
    {
        recyclerView.addOnScrollListener(scrollListener);
        if (itemTouchListener != null)
            recyclerView.addOnItemTouchListener(itemTouchListener);
        recyclerView.setPreserveFocusAfterLayout(true);
        recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
        // Stored before setRecycledViewPool runs, because that method looks up the recycler view
        // through this reference to install the pool.
        this.recyclerView = new WeakReference<>(recyclerView);
        setRecycledViewPool(recyclerView.getRecycledViewPool());
        // Calls onDetach on each non-null section.
        refreshSections();
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
    {
        recyclerView.removeOnScrollListener(scrollListener);
        if (itemTouchListener != null)
            recyclerView.removeOnItemTouchListener(itemTouchListener);
        super.onDetachedFromRecyclerView(recyclerView);
        // Disposes any pending task. The weak reference to the recycler view is left in place.
        invoke();
    }

    /**
     * Sums the counts of the non-null sections before the given one. For example, with counts 3, 5
     * and 2, the third section starts at 8. A section that is not stored gets the total item
     * count.
     */
    public int getSectionOffset(@NonNull CollectionSection section)
    {
        CollectionSection iSection;
        int offset = 0;
        for (int i = 0, l = sections.size(); i < l; i++)
        {
            iSection = sections.valueAt(i);
            if (iSection != null)
            {
                if (section == iSection)
                    break;
                offset += iSection.getCount();
            }
        }
        return offset;
    }

    @Nullable
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool != null ? recycledViewPool.get() : null;
    }

    public int nextSectionKey()
    {
        return sections.size() > 0 ?
                sections.keyAt(sections.size() - 1) + 1 : 0;
    }

    /**
     * Each scroll step runs preloadSections with the scroll deltas.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
        {
            preloadSections(recyclerView, dx, dy);
        }
    };

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView !=null ? recyclerView.get() : null;
    }

    public PagingListener getPagingListener()
    {
        return pagingListener;
    }

    @Nullable
    public CollectionSection getSection(int index) {
        return sections.get(index);
    }

    @Override
    public void invoke() {
        if (pendingTask !=null) {
            pendingTask.dispose();
            pendingTask = null;
        }
    }

    /**
     * Maps the adapter position to a section-local one and asks the section for its span via
     * getPositionFor. A result of 0 or less, or a position past the last section, gives the full
     * spanCount, so the item fills its row. For example, with counts 4 and 6, position 5 becomes
     * local position 1 in the second section.
     */
    @IntRange(from = 1)
    public int getSpanSize(int opposition, @IntRange(from = 1) int spanCount)
    {
        CollectionSection iSection;
        int offset;
        for (int i = 0, l = sections.size(); i < l; i++)
        {
            iSection = sections.valueAt(i);
            if (iSection != null)
            {
                offset = iSection.getCount();
                if (offset > opposition)
                {
                    opposition = iSection.getPositionFor(opposition, spanCount);
                    return opposition > 0 ? opposition : spanCount;
                }
                opposition -= offset;
            }
        }
        return spanCount;
    }

    @Override
    public void onItemMoved(@NonNull CollectionSection section, int from, int to) {
        notifyItemRangeInserted(from + getSectionOffset(section), to);
    }

    /**
     * Unlike setSection, keeps the section already at this key by shifting it and any following
     * consecutive keys up by one. Display order is otherwise unchanged, so announcing only the new
     * range is enough to move the later items.
     */
    public void insertSection(int key, @NonNull CollectionSection section)
    {
        if (sections.indexOfValue(section) == -1)
        {
            CollectionSection i = sections.get(key);
            if (i != null)
                shiftInsertSection(i, key, key + 1);
            sections.put(key, section);
            section.setSelectionListener(this);
            notifyItemRangeInserted(getSectionOffset(section), section.getCount());
        }
    }

    @Override
    public void onItemInserted(@NonNull CollectionSection section, int index, int count) {
        notifyItemRangeRemoved(getSectionOffset(section) + index, count);
    }

    /**
     * Iterates in key order and can return null values; its remove deletes directly from this
     * adapter's array without notifying.
     */
    public Iterator<CollectionSection> sectionIterator() {
        return new SectionIterator(sections);
    }

    @Override
    public void onItemRemoved(@NonNull CollectionSection section, int index, int count) {
        notifyItemRangeChanged(getSectionOffset(section) + index, count);
    }

    public int lastPosition = -1;

    public int refreshCount = 0;
    public boolean refreshScheduled = false;

    /**
     * Coalesces bursts of changes: while one refresh is waiting, further calls are ignored. After
     * 500 ms, preloadSections runs once with zero deltas. Nothing is scheduled when no recycler
     * view is attached.
     */
    @Override
    public void onChanged()
    {
        RecyclerView rView = recyclerView !=null ?
                recyclerView.get() : null;
        if (rView != null && !refreshScheduled)
        {
            refreshScheduled = true;
            rView.postDelayed(() -> {
                refreshScheduled = false;
                preloadSections(rView, 0, 0);
            }, 500);
        }
    }

    @Override
    public void onItemChanged(@NonNull CollectionSection section, int index, int count) {
        int i = getSectionOffset(section);
        notifyItemMoved(index + i, i + count);
    }

    /**
     * Finds the owning section and binds with the section-local position, the current span count
     * and that section's state Bundle; a position past the end binds nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull CollectionSection.SectionViewHolder holder, int position)
    {
        CollectionSection section;
        int offset;
        for (int i = 0, len = sections.size(); i < len; i++)
        {
            section = sections.valueAt(i);
            if (section != null)
            {
                offset = section.getCount();
                if (offset > position)
                {
                    // Gives the bound layout the adapter's shared pool through the binding
                    // variable CodeTable.recycledViewPool.
                    holder.getBinding().setVariable(CodeTable.recycledViewPool, getRecycledViewPool());
                    String title = "sectionAdapter:" + section.getTitle();
                    Bundle state = savedState.getBundle(title);
                    // The Bundle is created on first use and stored, so later binds, detaches and
                    // saves for the same title reach the same object.
                    if (state == null)
                    {
                        state = new Bundle();
                        savedState.putBundle(title, state);
                    }
                    section.onPerformActionAt(holder, position, getSpanCount(), state);
                    return;
                }
                position -= offset;
            }
        }
    }

    public void notifyLoadNext() {
        if (pagingListener != null)
            pagingListener.onLoadNext();
    }

    /**
     * The first section, in key order, that returns a holder for viewType creates it. If none
     * does, this throws.
     */
    @NonNull
    @Override
    public CollectionSection.SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        CollectionSection section;
        CollectionSection.SectionViewHolder holder;
        for (int i = 0, l = sections.size(); i < l; i++)
        {
            section = sections.valueAt(i);
            if (section != null)
            {
                if ((holder = section.onCreateViewHolder(parent, viewType)) != null)
                    return holder;
            }
        }
        throw new RuntimeException("There are no Sections that support the given ViewType: "
                + viewType);
    }

    /**
     * When rView is given, lets each section write state for each of its items that currently has
     * a view holder, passing the section-local index. Positions without a laid-out holder are
     * skipped. With a null rView, the existing state is stored unchanged.
     */
    public void saveState(@NonNull Bundle bundle, @Nullable final RecyclerView rView)
    {
        CollectionSection section;
        int l, count, offset = 0;
        if (rView != null)
        for (int section_i = 0, section_l = sections.size(); section_i < section_l; section_i++)
        {
            section = sections.valueAt(section_i);
            if (section != null)
            {
                count = section.getCount();
                String title = "sectionAdapter:" + section.getTitle();
                Bundle state = savedState.getBundle(title);
                if (state == null)
                {
                    state = new Bundle();
                    savedState.putBundle(title, state);
                }
                RecyclerView.ViewHolder holder;
                for (l = 0; l < count; l++)
                {
                    holder = rView.findViewHolderForAdapterPosition(offset + l);
                    if (holder instanceof CollectionSection.SectionViewHolder)
                        section.onPerformAction(((CollectionSection.SectionViewHolder)holder), l, state);
                }
                offset += count;
            }
        }
        bundle.putBundle(KEY_ADAPTER_STATE, savedState);
    }

    /**
     * Requires a LinearLayoutManager or a subclass such as GridLayoutManager, because of the cast.
     * Both the next and previous branches can fire in one call when the list is short.
     */
    public void preloadSections(@NonNull final RecyclerView recyclerView, int dx, int dy)
    {
        final LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null)
            return;
        int first = layoutManager.findFirstVisibleItemPosition(),
            lastPosition = layoutManager.findLastVisibleItemPosition();
        int itemCount = getItemCount();
        // Items after the last visible one. For example, 40 items with position 38 visible last
        // leaves 2, which is at most the linear count of 3, so the next page is requested.
        itemCount -= lastPosition;
        int loadCount = (spanCount > 1) ? spanCount * 6 :
                (recyclerView.getLayoutManager() instanceof GridLayoutManager) ?
                        GRID_PRELOAD_COUNT : LINEAR_PRELOAD_COUNT;
        if (itemCount <= loadCount)
        {
            // With no sections the total is 0 and the last visible position is -1, so the
            // remainder is 1. The branch is then taken and returns here, and later steps never
            // meet an empty array.
            int count = sections.size() - 1;
            if (count < 0)
                return;
            CollectionSection section = sections.valueAt(count);
            int i = count;
            // walk back past empty sections and shelves
            while ((section.getCount() <= 0 || section instanceof ShelfSection) && i != 0)
                section = sections.valueAt(--i);
            // Asks the listener for the next page, then calls onAttach on the last section that
            // has items and is not a ShelfSection. If none qualifies, the walk stops at the first
            // section.
            notifyLoadNext();
            section.onAttach();
        }
        // Near the top, the first section with items, or the last section if every count is zero,
        // gets refresh after the listener is asked for the previous page.
        if (first < loadCount)
        {
            int count = sections.size() - 1;
            CollectionSection section = sections.valueAt(0);
            int i = 0;
            while (section.getCount() <= 0)
            {
                if (i == count)
                    break;
                section = sections.valueAt(++i);
            }
            notifyLoadPrevious();
            section.refresh();
        }
        // Hands every non-null section its starting adapter offset along with the scroll deltas.
        for (int i = 0, l = sections.size(), offset = 0; i < l;)
        {
            CollectionSection section = sections.valueAt(i++);
            if (section != null)
            {
                itemCount = section.getCount();
                section.onScrolled(offset, recyclerView, dx, dy);
                offset += itemCount;
            }
        }
    }

    /**
     * Recomputed on each call by summing the non-null sections, so its cost grows with the number
     * of sections.
     */
    @Override
    public int getItemCount()
    {
        int count = 0;
        for (int i = 0, l = sections.size(); i < l; i++)
        {
            CollectionSection section = sections.valueAt(i);
            if (section != null)
            {
                count += section.getCount();
            }
        }
        return count;
    }

    public void notifyLoadPrevious() {
        if (pagingListener != null)
            pagingListener.onLoadPrevious();
    }

    /**
     * Puts the section key above bit 55 and ORs in the section's own id. For example, key 2 and id
     * 7 give (2 << 55) | 7. Ids from different sections stay distinct while the section ids are
     * non-negative and below 2^55.
     */
    @Override
    public long getItemId(int position)
    {
        CollectionSection section;
        int offset;
        for (int i = 0, len = sections.size(); i < len; i++)
        {
            section = sections.valueAt(i);
            if (section != null)
            {
                offset = section.getCount();
                if (offset > position)
                    return (long) sections.keyAt(i)
                            << 55 | section.getItemId(position);
                position -= offset;
            }
        }
        return super.getItemId(position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CollectionSection.SectionViewHolder holder)
    {
        int offset;
        // A negative position means the holder no longer maps to an item; the method then returns
        // without calling super.
        int position = holder.getAdapterPosition();
        if (position < 0)
            return;
        CollectionSection section;
        for (int i = 0, len = sections.size(); i < len; i++)
        {
            section = sections.valueAt(i);
            if (section != null)
            {
                offset = section.getCount();
                if (offset > position)
                {
                    String title = "sectionAdapter:" + section.getTitle();
                    Bundle state = savedState.getBundle(title);
                    if (state == null)
                    {
                        state = new Bundle();
                        savedState.putBundle(title, state);
                    }
                    // Lets the owning section record state for the leaving view with the
                    // section-local position. super runs only when no section owns the position.
                    section.onPerformAction(holder, position, state);
                    return;
                }
                position -= offset;
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Returns the owning section's view type, or super's default for a position past the end.
     */
    @Override
    public int getItemViewType(int position)
    {
        CollectionSection section;
        int offset;
        for (int i = 0, l = sections.size(); i<l; i++)
        {
            section = sections.valueAt(i);
            if (section != null)
            {
                offset = section.getCount();
                if (offset > position)
                    return section.getItemViewType(position);
                position -= offset;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(@NonNull CollectionSection.SectionViewHolder holder)
    {
        int offset;
        int position = holder.getAdapterPosition();
        if (position < 0)
            return;
        CollectionSection section;
        for (int i = 0, len = sections.size(); i < len; i++)
        {
            section = sections.valueAt(i);
            if (section != null)
            {
                offset = section.getCount();
                if (offset > position)
                {
                    String title = "sectionAdapter:" + section.getTitle();
                    Bundle state = savedState.getBundle(title);
                    if (state == null)
                    {
                        state = new Bundle();
                        savedState.putBundle(title, state);
                    }
                    // Gives the owning section its secondary action with the section-local
                    // position and its state Bundle.
                    section.onPerformSecondaryAction(holder, position, state);
                    return;
                }
                position -= offset;
            }
        }
    }

    /**
     * Sets one shared observer on every non-null section and calls callback once, when the last
     * expected result arrives. With no sections, callback.onError runs at once.
     */
    public void loadAll(@Nullable final PageCallback<Object> callback)
    {
        Iterator<CollectionSection> i = sectionIterator();
        CollectionSection section;
        // The counter starts at the number of sections; for example, three sections give 3. Null
        // sections are subtracted as the iterator meets them.
        pendingCount = sections.size();
        if (pendingCount == 0 && callback!=null)
            callback.onError(null, 0, null);
        PageCallback<Object> observer =
                new PageCallback<Object>()
        {
            private void onResult(@Nullable Object data, int count, @Nullable Throwable error)
            {
                // Each result counts down, and only the one that reaches zero is forwarded;
                // earlier results, including errors, are dropped.
                pendingCount--;
                if (pendingCount == 0)
                    if (data != null) {
                        if (callback != null)
                            callback.onSuccess(data, count);
                    }
                    else if (callback != null)
                        callback.onError(null, count, error);
            }

            @Override
            public void onSuccess(@Nullable Object data, int count) {
                onResult(data, count, null);
            }

            @Override
            public void onError(@Nullable Object data, int count, @Nullable Throwable error) {
                onResult(data, count, error);
            }
        };
        while (i.hasNext())
        {
            section = i.next();
            if (section != null)
                section.setObserver(observer);
            else pendingCount--;
        }
    }

    /**
     * Drops what the adapter still holds once its screen goes away: the pending load and the
     * references to the recycler view and its pool.
     */
    public void release()
    {
        if (pendingTask != null)
        {
            pendingTask.dispose();
            pendingTask = null;
        }
        // Afterwards getRecyclerView and getRecycledViewPool return null, and onChanged stops
        // scheduling refreshes.
        recyclerView = null;
        recycledViewPool = null;
        placeholderView = null;
    }

    /**
     * Removes sections from the highest index down, so each removeAt leaves the indexes still to
     * visit unchanged. The total is taken first because getItemCount would be 0 afterwards, and a
     * single range removal covers everything. Saved state is kept, unlike in removeSection.
     */
    public void clearSections()
    {
        int size = sections.size() - 1;
        int itemCount = getItemCount();
        CollectionSection section;
        for(int i = size; i >= 0; i--)
        {
            section = sections.valueAt(i);
            sections.removeAt(i);
            if (section != null)
            {
                section.setSelectionListener(null);
                section.invoke();
            }
        }
        notifyItemRangeRemoved(0, itemCount);
    }

    public void removeSection(@NonNull CollectionSection section)
    {
        if (sections.indexOfValue(section) >= 0)
        {
            // The offset must be read before removal; afterwards getSectionOffset would return the
            // total count.
            int offset = getSectionOffset(section);
            String title = "sectionAdapter:" + section.getTitle();
            // Drops the saved state, so a later section with the same title starts with an empty
            // Bundle.
            savedState.remove(title);
            sections.removeAt(sections.indexOfValue(section));
            section.setSelectionListener(null);
            notifyItemRangeRemoved(offset, section.getCount());
            section.invoke();
        }
    }

    public void refreshSections() {
        for (int i = 0, l = sections.size(); i < l; i++) {
            CollectionSection section = sections.valueAt(i);
            if (section !=null)
                section.onDetach();
        }
    }

    public void onGlobalFocusChanged(@Nullable View oldFocus, @Nullable View newFocus)
    {

    }

    public ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener = this::onGlobalFocusChanged;

    /**
     * Returns false, so the touch is never consumed here.
     */
    @Override
    public boolean onTouch(@NonNull final View rvView,
                           @NonNull MotionEvent event,
                           @NonNull CollectionSection.SectionViewHolder holder,
                           @NonNull Bundle bundle)
    {
        return false;
    }

    public void setRecycledViewPool(@Nullable RecyclerView.RecycledViewPool recycledViewPool)
    {
        // Stores a weak reference even for null, so getRecycledViewPool then returns null. A
        // non-null pool is also installed on the attached recycler view, if there is one.
        this.recycledViewPool = new WeakReference<>(recycledViewPool);
        if (recycledViewPool != null)
        {
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView != null)
                recyclerView.setRecycledViewPool(recycledViewPool);
        }
    }

    public void setPagingListener(PagingListener pagingListener) {
        this.pagingListener = pagingListener;
    }

    public SectionAdapter()
    {
        savedState = new Bundle();
        sections = new SparseArray<>();
    }

    /**
     * Restores the state stored under KEY_ADAPTER_STATE; a missing bundle or key gives a fresh
     * Bundle.
     */
    public SectionAdapter(@Nullable Bundle savedState)
    {
        if (savedState != null)
            this.savedState = savedState.getBundle(KEY_ADAPTER_STATE);
        if (this.savedState == null)
            this.savedState = new Bundle();
        sections = new SparseArray<>();
    }

    public SectionAdapter(@Nullable Bundle savedState,
                          @NonNull CollectionSection... sections)
    {
        if (savedState != null)
            this.savedState = savedState.getBundle(KEY_ADAPTER_STATE);
        if (this.savedState == null)
            this.savedState = new Bundle();
        this.sections = new SparseArray<>(sections.length);
        // Gives keys 0 to n-1 in array order with no notification, since no recycler view can be
        // attached yet. Unlike setSection, this does not check for the same section appearing
        // twice.
        for (int i = 0, len = sections.length; i < len;)
        {
            final CollectionSection section = sections[i];
            this.sections.put(i, section);
            section.setSelectionListener(this);
            i++;
        }
    }

    public interface PagingListener
    {
        void onLoadNext();
        void onLoadPrevious();
    }

    public static int getPendingCount(SectionAdapter adapter) {
        return adapter.pendingCount;
    }

    public static int decrementPendingCount(SectionAdapter adapter) {
        // Post-decrement: returns the count before lowering it. For example, 3 is returned and 2
        // is left.
        return adapter.pendingCount--;
    }

    /**
     * Reads the live array, so hasNext reflects removals. remove deletes the element that next
     * last returned.
     */
    public static class SectionIterator implements Iterator<CollectionSection> {
        public @NonNull SparseArray<CollectionSection> sections;
        public int position = 0;

        public SectionIterator(@NonNull SparseArray<CollectionSection> sections) {
            this.sections = sections;
        }

        @Override
        public CollectionSection next() {
            return sections.valueAt(position++);
        }

        @Override
        public boolean hasNext() {
            return position < sections.size();
        }

        @Override
        public void remove() {
            sections.removeAt(--position);
        }
    }

    /**
     * Holds the adapter and the manager weakly. Once either is collected, every position spans 1;
     * otherwise the adapter is asked using the manager's current span count.
     */
    public static class SpanLookup extends GridLayoutManager.SpanSizeLookup {
        public WeakReference<SectionAdapter> adapterRef;
        public WeakReference<GridLayoutManager> managerRef;
        public SpanLookup(@NonNull GridLayoutManager manager, @NonNull SectionAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public int getSpanSize(int position) {
            SectionAdapter adapter = adapterRef.get();
            GridLayoutManager manager = managerRef.get();
            return (adapter !=null && manager !=null) ? adapter.getSpanSize(position, manager.getSpanCount()) : 1;
        }
    }
}
