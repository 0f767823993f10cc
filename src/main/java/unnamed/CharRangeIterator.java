/*
 * Yields chars from first toward last in steps of step, ending on last, using an int cursor and a
 * hasMore flag. nextChar returns the cursor and advances it, or clears hasMore once last itself is
 * returned.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends AbstractCharIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public CharRangeIterator(char first, char last, int step) {
        int firstValue = first;
        this.step = step;
        this.last = last;
        boolean hasMore = true;
        // An empty range starts with hasMore false and the cursor parked at last. For example,
        // first 'c', last 'a' and step 1 give an empty range.
        if (step > 0 ? firstValue > last : firstValue < last) {
            hasMore = false;
        }
        this.hasMore = hasMore;
        this.next = !hasMore ? this.last : firstValue;
    }

    @Override
    public char nextChar() {
        int value = this.next;
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next += this.step;
        }

        return (char)value;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }
}
