package unnamed;

import java.util.Iterator;

/** An iterator over a sequence of values of type `UShort`. */
@ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
public abstract class UShortIterator implements Iterator<UShort>, KMappedMarker {
    /**
     * Returns the raw value of the next element.
     */
    public abstract short c();

    /**
     * Always throws, because the sequence is read-only through this iterator.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns the next element in the iteration.
     */
    @Override
    @NotNull
    public final UShort next() {
        // Each call moves the iteration forward by one element.
        return UShort.b(c());
    }
}
