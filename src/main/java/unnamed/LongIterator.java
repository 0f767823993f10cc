/*
 * Base for read-only iterators over primitive longs: subclasses implement nextLong, the final next
 * boxes each value into a Long, and remove refuses to change anything.
 */
package unnamed;

import java.util.Iterator;

public abstract class LongIterator implements Iterator<Long>, n2g {
    @Override
    @shg
    public final Long next() {
        return nextLong();
    }

    public abstract long nextLong();

    /**
     * @throws UnsupportedOperationException always
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
