package unnamed;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Maps positions to items for DiffUtil, and lets the config's ItemCallback see only non-null
 * pairs.
 */
public class DiffCallbackAdapter<T> extends DiffUtil.Callback {
    public final DiffTask<T> diffTask;

    public DiffCallbackAdapter(DiffTask<T> diffTask) {
        this.diffTask = diffTask;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final T oldItem = diffTask.oldList.get(oldItemPosition);
        final T newItem = diffTask.newList.get(newItemPosition);
        // A pair with exactly one null item counts as two different items.
        if (oldItem != null && newItem != null) {
            return diffTask.parent.listConfig.getDiffCallback()
                    .areItemsTheSame(oldItem, newItem);
        }
        // If both items are null we consider them the same.
        return oldItem == null && newItem == null;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final T oldItem = diffTask.oldList.get(oldItemPosition);
        final T newItem = diffTask.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return diffTask.parent.listConfig.getDiffCallback()
                    .areContentsTheSame(oldItem, newItem);
        }
        // Two nulls have equal contents. A mixed pair never reports as the same item, so it lands
        // on the throw.
        if (oldItem == null && newItem == null) {
            return true;
        }
        // There is an implementation bug if we reach this point.
        throw new AssertionError();
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        final T oldItem = diffTask.oldList.get(oldItemPosition);
        final T newItem = diffTask.newList.get(newItemPosition);
        // Only non-null pairs get a payload; a null on either side throws.
        if (oldItem != null && newItem != null) {
            return diffTask.parent.listConfig.getDiffCallback()
                    .getChangePayload(oldItem, newItem);
        }
        // There is an implementation bug if we reach this point.
        throw new AssertionError();
    }

    @Override
    public int getNewListSize() {
        return diffTask.newList.size();
    }

    @Override
    public int getOldListSize() {
        return diffTask.oldList.size();
    }
}
