/*
 * Read-only iterator over the strings of a StringSet, passing hasNext and next to an iterator that
 * is taken from StringSet.getStrings once at construction.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator over the elements of a {@link StringSet}.
 *
 */
public final class StringIterator implements Iterator<String> {

    public final StringSet source;
    public Iterator<String> iterator;

    public StringIterator(StringSet source) {
        this.source = source;
        this.iterator = StringSet.getStrings(this.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final String next() {
        return iterator.next();
    }

    @Override
    public final void remove() {
        // Removal always throws, so the StringSet cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
