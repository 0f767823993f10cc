/*
 * Iterates unsigned bytes: subclasses supply hasNext and c(), which yields the next raw byte; next
 * passes it to UByte.b, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

@SinceKotlin(version = "1.3")
@ExperimentalUnsigned
public abstract class UByteIterator implements Iterator<UByte>, MappedMarker {

    @Override
    @NonNull
    public final UByte next() {
        return UByte.b(c());
    }

    // Returns the next element as its raw byte value
    public abstract byte c();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
