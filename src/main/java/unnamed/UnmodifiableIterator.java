/*
 * Iterator base whose next defers to the subclass's nextElement and whose remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class UnmodifiableIterator implements BaseIterator {
    @Override
    public Object next() {
        return nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
