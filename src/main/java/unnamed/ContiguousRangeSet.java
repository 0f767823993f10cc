/*
 * Models an immutable sorted set that holds every value of a discrete domain lying within a range.
 * ofRange clips an unbounded end to the domain's minimum or maximum, then picks an empty or a
 * regular implementation. The public view methods check their arguments and pass them on to the
 * abstract subSetBetween, tailSetFrom and headSetTo, which subclasses implement. The descending
 * view wraps this set.
 */
package unnamed;

import java.util.NoSuchElementException;

@Emulated(emulated = true)
public abstract class ContiguousRangeSet<C extends Comparable> extends ImmutableSortedSetBase<C> {

    /**
     * Supplies the minimum, maximum and nearest values that are used to clip ranges and to decide
     * whether a set is empty.
     */
    public final DiscreteDomain<C> domain;


    public ContiguousRangeSet(DiscreteDomain<C> domain) {
        // Elements use natural ordering, so comparator() compares them with compareTo.
        super(Ordering.natural());
        this.domain = domain;
    }

    @Deprecated
    public static <E> ImmutableSortedSetBase.SortedSetBuilder<E> builder() {
        // Always throws; sets of this type are made from a range and a domain instead.
        throw new UnsupportedOperationException();
    }

    @GwtIncompatible
    public static ContiguousRangeSet<Integer> closedIntRange(int lower, int upper) {
        // Example: closedIntRange(1, 3) holds 1, 2 and 3.
        return ofRange(RangeBounds.closed(lower, upper), DiscreteDomain.integers());
    }

    @GwtIncompatible
    public static ContiguousRangeSet<Long> closedLongRange(long lower, long upper) {
        return ofRange(RangeBounds.closed(lower, upper), DiscreteDomain.longs());
    }

    @GwtIncompatible
    public static ContiguousRangeSet<Integer> openIntRange(int lower, int upper) {
        // Example: openIntRange(1, 2) is empty, because the least integer above 1 is 2, the
        // greatest integer below 2 is 1, and 2 > 1.
        return ofRange(RangeBounds.open(lower, upper), DiscreteDomain.integers());
    }

    @GwtIncompatible
    public static ContiguousRangeSet<Long> openLongRange(long lower, long upper) {
        return ofRange(RangeBounds.open(lower, upper), DiscreteDomain.longs());
    }

    public static <C extends Comparable> ContiguousRangeSet<C> ofRange(RangeBounds<C> range, DiscreteDomain<C> domain) {

        Preconditions2.checkNotNull(range);
        Preconditions2.checkNotNull(domain);
        RangeBounds<C> effectiveRange = range;
        try {
            // An unbounded end is clipped to the domain's min or max. If the domain throws
            // NoSuchElementException there, it surfaces as an IllegalArgumentException.
            if (!range.hasLowerBound()) {
                effectiveRange = effectiveRange.intersection(RangeBounds.atLeast(domain.minValue()));
            }
            if (!range.hasUpperBound()) {
                effectiveRange = effectiveRange.intersection(RangeBounds.atMost(domain.maxValue()));
            }
        } catch (NoSuchElementException e) {
            throw new IllegalArgumentException(e);
        }

        // Empty when the clipped range is empty or no domain value lies between the bounds
        boolean empty = effectiveRange.isEmpty()
                || RangeBounds.compareOrThrow(
                        range.lowerBound.leastValueAbove(domain),
                        range.upperBound.greatestValueBelow(domain))
                        > 0;

        return empty ? new EmptyContiguousSet<C>(domain) : new RegularContiguousSet<C>(effectiveRange, domain);
    }

    @Override
    public ContiguousRangeSet<C> subSet(C fromElement, C toElement) {
        Preconditions2.checkNotNull(fromElement);
        Preconditions2.checkNotNull(toElement);
        // Equal endpoints pass this check; reversed endpoints throw.
        Preconditions2.checkArgument(comparator().compare(fromElement, toElement) <= 0);
        // The default is half-open: from is included and to is excluded.
        return subSetBetween(fromElement, true, toElement, false);
    }

    @Override
    @Internal
    public ContiguousRangeSet<C> subSet(C fromElement, boolean fromInclusive, C toElement, boolean toInclusive) {
        Preconditions2.checkNotNull(fromElement);
        Preconditions2.checkNotNull(toElement);
        Preconditions2.checkArgument(comparator().compare(fromElement, toElement) <= 0);
        return subSetBetween(fromElement, fromInclusive, toElement, toInclusive);
    }


    @Override
    public ContiguousRangeSet<C> tailSet(C fromElement) {
        // tailSet includes its bound by default, while headSet excludes it.
        return tailSetFrom(Preconditions2.checkNotNull(fromElement), true);
    }

    @Override
    @Internal
    public ContiguousRangeSet<C> tailSet(C fromElement, boolean inclusive) {
        return tailSetFrom(Preconditions2.checkNotNull(fromElement), inclusive);
    }

    @Override
    public String toString() {
        // Prints the range rather than the elements, so the text stays short however many values
        // the range covers.
        return range().toString();
    }

    @Override
    public ContiguousRangeSet<C> headSet(C toElement) {
        return headSetTo(Preconditions2.checkNotNull(toElement), false);
    }

    @Override
    @Internal
    public ContiguousRangeSet<C> headSet(C toElement, boolean inclusive) {
        return headSetTo(Preconditions2.checkNotNull(toElement), inclusive);
    }

    @Override
    @Internal
    public ImmutableSortedSetBase<C> createDescendingSet() {
        return new DescendingContiguousSet<C>(this);
    }

    public abstract ContiguousRangeSet<C> intersectWith(ContiguousRangeSet<C> other);

    public abstract RangeBounds<C> range();

    public abstract RangeBounds<C> rangeFromCuts(Cut lowerBound, Cut upperBound);

    /**
     * Implementations receive arguments that the public overloads have already null-checked and,
     * for subsets, order-checked.
     */
    @Override
    public abstract ContiguousRangeSet<C> subSetBetween(C fromElement, boolean fromInclusive, C toElement, boolean toInclusive);

    @Override
    public abstract ContiguousRangeSet<C> tailSetFrom(C fromElement, boolean inclusive);

    @Override
    public abstract ContiguousRangeSet<C> headSetTo(C toElement, boolean inclusive);

}
