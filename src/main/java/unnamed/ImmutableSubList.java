/*
 * A read-only window of size elements onto another BaseImmutableList, starting at offset. Reads
 * shift their index by offset into the delegate, and further sublists are taken from the delegate
 * directly with shifted bounds. The internal array bounds shift the same way, so callers can copy
 * straight from the shared backing array.
 */
package unnamed;

import java.util.List;

public final class ImmutableSubList extends BaseImmutableList {
    public final BaseImmutableList delegate;
    public final transient int offset;

    public final transient int size;

    public ImmutableSubList(BaseImmutableList delegate, int offset, int size) {
        this.delegate = delegate;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, this.size);
        // With offset 2, get(0) reads delegate index 2; the index must be below size, not below
        // the delegate's size.
        return this.delegate.get(index + this.offset);
    }

    @Override
    public BaseImmutableList immutableSubList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size);
        BaseImmutableList list = this.delegate;
        int start = this.offset;
        // Bounds are checked against this view first, then moved into the delegate's index space;
        // for example, offset 2 and range 1 to 3 ask the delegate for 3 to 5.
        return (BaseImmutableList) list.subList(fromIndex + start, start + toIndex);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return immutableSubList(fromIndex, toIndex);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public int internalArrayStart() {
        return delegate.internalArrayStart() + offset;
    }

    @Override
    public int internalArrayEnd() {
        // The end is exclusive: with delegate start 0, offset 2 and size 3, the view covers array
        // slots 2 to 4.
        return delegate.internalArrayStart() + offset + size;
    }
}
