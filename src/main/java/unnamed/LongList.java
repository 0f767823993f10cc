/*
 * A growable list of primitive longs stored in an array that is replaced by a larger copy when
 * full. Reads are bounds-checked against size, and the copy handed out is trimmed.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public static final int DEFAULT_CAPACITY = 32;

    public int size;
    /**
     * Only the first size slots are live; capacity beyond them is spare.
     */
    public long[] elements;

    public LongList() {
        this(DEFAULT_CAPACITY);
    }

    public LongList(int initialCapacity) {
        // A negative capacity makes the array allocation throw NegativeArraySizeException.
        elements = new long[initialCapacity];
    }

    public void add(long element) {
        if (size == elements.length) {
            // Capacity doubles. A list created with capacity 0 grows to length 1 on its first
            // write.
            elements = Arrays.copyOf(elements, Math.max(2 * size, 1));
        }

        elements[size++] = element;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }

        return elements[index];
    }

    public int size() {
        return size;
    }

    public long[] toArray() {
        // Trimming to size hides spare capacity; for example, three adds to a default list yield
        // length 3, not 32.
        return Arrays.copyOf(elements, size);
    }
}
