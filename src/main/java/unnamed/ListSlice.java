/*
 * A reusable random-access view onto a range of another list: setRange moves the window and get
 * reads through it. Until setRange is called, offset and length are 0, so the slice is empty.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListSlice<E> extends AbstractList<E> implements RandomAccess {
    public final List<E> backingList;
    public int offset;
    public int length;

    public ListSlice(@NotNull List<? extends E> list) {
        Intrinsics.q(list, "list");
        this.backingList = (List<E>) list;
    }

    public final void setRange(int startIndex, int endIndex) {
        AbstractList.Companion.d(startIndex, endIndex, backingList.size());
        this.offset = startIndex;
        // Range 2 to 5 gives offset 2 and length 3, covering indices 2, 3 and 4.
        this.length = endIndex - startIndex;
    }

    @Override
    public int getSize() {
        return this.length;
    }

    @Override
    public E get(int index) {
        AbstractList.Companion.b(index, this.length);
        return this.backingList.get(this.offset + index);
    }
}
