package unnamed;

import java.util.NoSuchElementException;

/**
 * Steps through the longs from start to end, both inclusive.
 */
public abstract class LongRangeIterator implements LongIterator
{
    public final long start;
    
    public final long end;
    
    public long current;
    
    public LongRangeIterator(long start, long end)
    {
        this.start = start;
        this.end = end;
        reset();
    }

    /**
     * Moves back to just before the start of the range.
     */
    @Override
    public void reset()
    {
        // Starts one before start so the first next() lands on start. For a range 5 to 7, next()
        // returns true three times (current 5, 6, 7) and then false at 8.
        current = start - 1;
    }

    /**
     * Returns true while a further next() would still land inside the range.
     */
    @Override
    public boolean hasNext()
    {
        return current < end;
    }

    /**
     * Throws if the current position lies outside the range.
     */
    public final void checkCurrent()
    {
        // Before the first next(), or after next() has returned false, current is outside the
        // range and this throws.
        if (current < start || current > end)
        {
            throw new NoSuchElementException();
        }
    }

    /**
     * Gets the current long at this point within the iteration
     * @return the current long within the iteration
     */
    public final long getCurrent()
    {
        return current;
    }

    /**
     * Advances by one and returns whether the new position is still inside the range.
     */
    @Override
    public boolean next()
    {
        current++;
        return current <= end;
    }

}
