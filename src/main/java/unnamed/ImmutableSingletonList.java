/*
 * Immutable list backed by an array plus a separate size, so only the first size slots count as
 * elements; EMPTY uses a zero-length array. get checks the index against size, not against the
 * array length. copyInto returns the next free destination index: for example, size 3 copied at
 * offset 5 returns 8.
 */
package unnamed;

public final class ImmutableSingletonList<E> extends BaseImmutableList<E> {
    public static final BaseImmutableList<Object> EMPTY = new ImmutableSingletonList<>(new Object[0], 0);


    
    public final transient Object[] elements;
    
    public final transient int size;
    
    public ImmutableSingletonList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    /**
     * Elements always start at array index 0, and the list never reports itself as a partial view.
     */
    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int sizeInternal() {
        return size;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int copyInto(Object[] dst, int dstOffset) {
        System.arraycopy(elements, 0, dst, dstOffset, size);
        return dstOffset + size;
    }

    @Override
    public final E get(int index) {
        IndexChecks.checkElementIndex(index, size);
        return (E) elements[index];
    }

    @Override
    public final int size() {
        return size;
    }
}
