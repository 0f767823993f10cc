/*
 * Walks a ByteContainer's bytes from front to back, reading each one by index through byteAt with
 * a cursor that only moves forward.
 */
package unnamed;

import java.util.NoSuchElementException;

/** An iterator over the bytes contained in a {@link ByteContainer}. */
public final class ByteArrayIterator extends ByteIteratorBase {

    public final ByteContainer source;
    /**
     * The size is read once at construction, so later changes to the container's size do not move
     * this bound.
     */
    public final int length;
    public int position = 0;

    public ByteArrayIterator(ByteContainer source) {
        this.source = source;
        this.length = source.size();
    }

    @Override
    public final boolean hasNext() {
        return position < length;
    }

    @Override
    public final byte nextByte() {
        if (position >= length) {
            throw new NoSuchElementException();
        }
        return source.byteAt(position++);
    }
}
