/*
 * A list that forwards each operation to the wrapped List after checking the index through
 * ListIndex, so a bad position is rejected before the delegate sees it. Its size is always the
 * delegate's current size.
 */
package unnamed;

import java.util.List;

public final class ListWrapper<T> extends AbstractRemovableList<T> {

    public final List<T> delegate;

    public ListWrapper(@NotNull List<T> list) {
        Intrinsics.checkNotNullParameter(list, "delegate");
        this.delegate = list;
    }

    @Override
    public int getSize() {
        return this.delegate.size();
    }

    @Override
    public void add(int i, T t) {
        // Insertion uses its own position check, separate from the one shared by get, set and
        // removeAt.
        this.delegate.add(ListIndex.checkPositionForAdd(this, i), t);
    }

    @Override
    public void clear() {
        // Clearing empties the wrapped list itself, not just this view.
        this.delegate.clear();
    }

    @Override
    public T removeAt(int i) {
        return this.delegate.remove(ListIndex.checkPosition(this, i));
    }

    @Override
    public T get(int i) {
        return this.delegate.get(ListIndex.checkPosition(this, i));
    }

    @Override
    public T set(int i, T t) {
        return this.delegate.set(ListIndex.checkPosition(this, i), t);
    }
}
