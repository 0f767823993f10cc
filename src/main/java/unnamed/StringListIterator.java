/*
 * Walks the list returned by StringListHolder.getList for its owner, starting at a given index.
 * Every read and move is forwarded to that list's own ListIterator, while add, remove and set
 * throw, so the list cannot be changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public ListIterator<String> iterator;
    public final int startIndex;

    public final StringListHolder owner;

    public StringListIterator(StringListHolder stringListHolder, int index) {
        this.owner = stringListHolder;
        this.startIndex = index;
        // The iterator is taken once here. The index follows List.listIterator rules: 0 through
        // size is allowed, anything else throws IndexOutOfBoundsException at construction.
        this.iterator = StringListHolder.getList(this.owner).listIterator(this.startIndex);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return this.iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
