package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Helper class for computing the difference between two lists via {@link DiffUtil} on a background thread.
 * <p>
 * ListDiffer can be connected to a
 * {@link RecyclerView}, with
 * the changes computed by ListDiffer signalled to the Adapter.
 * <p>
 * Use {@link #submitList(List)} when new lists are passed to ListDiffer, such that ListDiffer can
 * compute their difference, and dispatch an update to the RecyclerView.
 * <p>
 * ListDiffer operates after the current list is set via {@link #submitList(List)}, so calls to
 * {@link #getCurrentList()} will reflect the oldList, and in the DiffCallback methods, the
 * oldList is the current list, while newList is the next list.
 * <p>
 * The implementation of {@link DiffUtil.ItemCallback ItemCallback}
 * is required, and should determine what constitutes an item's identity, and if either the
 * data or representation of an item has changed.
 */
public class ListDiffer<T> {
    /**
     * Shared executor that posts to the main looper. It is used when the config supplies no
     * main-thread executor.
     */
    public static final Executor mainThreadExecutor = new MainThreadExecutor();

    //监听数据集设置结果的监听器  在submitListWithCallback 异步计算结果之后 回调 列表数据改变监听器 list有可能为空 大小有可能为0 谨慎
    public final List<ListChangeListener<T>> listeners = new CopyOnWriteArrayList<>();

    //保存一份最终的数据集
    public @Nullable
    List<T> currentList;

    //只读数据集
    public @NonNull
    List<T> readOnlyList = Collections.emptyList();

    public Executor backgroundExecutor;

    public final ListUpdateCallback updateCallback;
    public final AsyncDifferConfig<T> listConfig;
    public int maxScheduledGeneration;

    public ListDiffer(@NonNull RecyclerView.Adapter adapter, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        this(new AdapterListUpdateCallback(adapter), new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    public ListDiffer(@NonNull ListUpdateCallback updateCallback, @NonNull AsyncDifferConfig<T> listConfig) {
        this.updateCallback = updateCallback;
        this.listConfig = listConfig;
        // ResultDispatch runs on backgroundExecutor, so diff results are committed on this
        // executor, not on the diffing thread.
        if (listConfig.getMainThreadExecutor() != null) {
            backgroundExecutor = listConfig.getMainThreadExecutor();
        } else {
            backgroundExecutor = mainThreadExecutor;
        }
    }

    /**
     * Add a ListChangeListener to observe changes to the current List.
     * <p>
     * Any listener added here will be notified whenever the current List changes.
     * <p>
     * If a {@link RecyclerView} is bound to this
     * ListDiffer, it's not necessary to add a listener, since the connected Adapter will
     * already respond to updates to the current List via DiffUtil.
     *
     * @param listener 观察列表数据改变
     * @see #removeListener(ListChangeListener)
     */
    public void addListener(@NonNull ListChangeListener<T> listener) {
        // listeners is copy-on-write, so adding or removing during dispatch does not disturb a
        // loop already running.
        listeners.add(listener);
    }

    /**
     * Remove a previously registered ListChangeListener.
     *
     * @param listener Previously registered ListChangeListener.
     * @see #addListener(ListChangeListener)
     */
    public void removeListener(@NonNull ListChangeListener<T> listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners run first, each receiving the previous and new read-only lists, and the commit
     * callback runs last.
     */
    private void dispatchUpdates(@NonNull List<T> previousList, @Nullable final Runnable runnable) {
        for (ListChangeListener<T> listener : listeners) {
            listener.onCurrentListChanged(previousList, readOnlyList);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Get the current List - any diffing to present this list has already been computed and
     * dispatched via the ListUpdateCallback.
     * <p>
     * If a <code>null</code> List, or no List has been submitted, an empty list will be returned.
     * <p>
     * The returned list may not be mutated - mutations to content must be done through
     * {@link #submitList(List)}.
     *
     * @return current List.
     */
    @NonNull
    public List<T> getCurrentList() {
        // readOnlyList is an unmodifiable view of currentList, or the empty list when currentList
        // is null, so this never returns null.
        return readOnlyList;
    }

    /**
     * Swaps in the new list and dispatches the computed diff result.
     */
    public void commitList(@NonNull List<T> newList, @NonNull DiffUtil.DiffResult diffResult, @Nullable Runnable commitCallback) {
        // Captured before the swap so that listeners receive both lists.
        List<T> previousList = readOnlyList;
        currentList = newList;
        // State is swapped before the diff is dispatched, so the adapter sees the new list from
        // inside the update callbacks.
        readOnlyList = Collections.unmodifiableList(newList);
        diffResult.dispatchUpdatesTo(updateCallback);
        dispatchUpdates(previousList, commitCallback);
    }

    /**
     * Pass a new List without a commit callback.
     *
     * @param newList The new List.
     */
    public void submitList(@Nullable List<T> newList) {
        submitListWithCallback(newList, null);
    }

    /**
     * Pass a new List to the AsyncListDiffer.
     * <p>
     * If a List is already present, a diff will be computed asynchronously on a background thread.
     * When the diff is computed, it will be applied (dispatched to the {@link ListUpdateCallback}),
     * and the new List will be swapped in.
     * <p>
     * The commit callback can be used to know when the List is committed, but note that it
     * may not be executed. If List B is submitted immediately after List A, and is
     * committed directly, the callback associated with List A will not be run.
     *
     * @param newList  The new List.
     * @param callback Optional callback to execute when the list is committed, or null.
     */
    public void submitListWithCallback(@Nullable final List<T> newList, @Nullable final Runnable callback) {
        // incrementing generation means any currently-running diff is discarded when it finishes
        final int runGeneration = ++maxScheduledGeneration;
        // The generation rises even on the early returns below, so any diff still running for an
        // older submit gets dropped.
        List<T> previousList = currentList;

        // same list, nothing to diff
        if (newList == previousList) {
            // Compared by identity: the same instance counts as unchanged even if it was mutated
            // in place, and only the callback runs.
            if (callback != null) callback.run();
            return;
        }
        List<T> previousReadOnlyList = readOnlyList;// readOnlyList 的值是指向 上一个列表数据集的 因为后面currentList会被重新赋值，故这里需先存下上一个的readOnlyList 作为回调传出去

        // simple case: list -> null
        if (newList == null) {
            //原始集合不为空 新数据集为空
            int countRemoved = currentList.size();
            // previousList is non-null here, since null to null returned above, and all of its
            // rows are reported removed.
            currentList = null;
            readOnlyList = Collections.emptyList();
            // notify last, after list is updated
            updateCallback.onRemoved(0, countRemoved);
            dispatchUpdates(previousReadOnlyList, callback);
            return;
        }
        // From no list, every row is inserted at once without diffing.
        if (previousList == null) {
            //原始集合为空 新数据集不为空
            currentList = newList;
            readOnlyList = Collections.unmodifiableList(newList);
            // notify last, after list is updated
            updateCallback.onInserted(0, newList.size());
            dispatchUpdates(previousReadOnlyList, callback);
            return;
        }
        // Both lists are non-null and distinct, so the diff runs on the config's background
        // executor. Its callback is lost if a newer submit commits first.
        listConfig.getBackgroundThreadExecutor()
                .execute(new DiffTask<>(this, previousList, newList, runGeneration, callback));
    }


    /**
     * Interface to be notified when a new list is passed to ListDiffer.
     * <p>
     * Can be used to observe updates to the current List, such as to update an empty state when
     * {@link ListDiffer#getCurrentList()} becomes empty, or to track whether scroll position has
     * been reset.
     */
    public interface ListChangeListener<T> {

        /**
         * Called after the current List has been updated.
         *
         * @param previousList The previous list.
         * @param currentList  The new current list.
         */
        void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
    }

    /**
     * handler.post always queues the command, even when execute is called on the main thread.
     */
    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }

}
