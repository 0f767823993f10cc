package unnamed;

import java.util.Arrays;
import java.util.Random;

/**
 * A list of indices defining an alternate or user-defined display order.
 * Clients can access the maintained list by index, starting at 0 for the first.
 * Methods that modify the list return a new instance that is effectively read-only.
 * In this way, methods can easily be chained.
 */
public interface IndexSequence {

  /**
   * The size of this sequence.
   */
  int size();

  /**
   * Removes a range from the sequence.
   * The start is inclusive, and the end is exclusive.
   */
  IndexSequence removeRange(int start, int end);

  /**
   * The sequence index of the element before the current one, or '-1' if unavailable.
   */
  int previous(int from);

  /**
   * The sequence index of the element after the current one, or '-1' if unavailable.
   */
  int next(int from);

  /**
   * The last sequence index of this sequence, or '-1' if unavailable.
   */
  int last();

  /**
   * Resets the sequence such that its size is zero.
   */
  IndexSequence clear();

  /**
   * The first sequence index of this sequence, or '-1' if unavailable.
   */
  int first();

  /**
   * Inserts `count` new indices, numbered from `start`, at random locations in the sequence.
   */
  IndexSequence insertRandom(int start, int count);

  /**
   * A linear sequence listing indices of an arbitrary size in increasing order.
   */
  final class LinearSequence implements IndexSequence {

    /**
     * The element at sequence position i is the index i itself, so only the length is stored.
     */
    public final int length;

    public LinearSequence(int length) {
      this.length = length;
    }

    @Override public int size() {
      return this.length;
    }

    @Override public IndexSequence removeRange(int start, int end) {
      // The result is shorter by end - start; for example, length 10 with [2, 5) removed gives
      // length 7.
      return new LinearSequence(length - end + start);
    }

    @Override public int next(int from) {
      from++;
      return from < this.length ? from : -1;
    }

    @Override public int last() {
      int last = this.length;
      return last > 0 ? last - 1 : -1;
    }

    @Override public IndexSequence clear() {
      return new LinearSequence(0);
    }

    @Override public int first() {
      return this.length > 0 ? 0 : -1;
    }

    @Override public IndexSequence insertRandom(int start, int count) {
      // Inserting at random places in an increasing sequence still gives an increasing sequence,
      // so only the length changes.
      return new LinearSequence(length + count);
    }

    @Override public int previous(int from) {
      // Only the lower bound is checked; `from` at or past the length is stepped back without a
      // check.
      from--;
      return from >= 0 ? from : -1;
    }
  }

  /**
   * A shuffled sequence listing indices of an arbitrary size in a random order.
   */
  class ShuffledSequence implements IndexSequence {

    public final int [] order;

    public final int [] positions;

    public final Random random;

    public ShuffledSequence(int length) {
      this(length, new Random());
    }

    /**
     * Inside-out Fisher-Yates shuffle: each i goes to a random slot j <= i, and the slot's
     * previous value moves to i. The result is a permutation of 0..length-1.
     */
    public static int [] shuffle(int length, Random random) {
      int [] array = new int[length];
      for (int i = 0; i < length; i++) {
        int j = random.nextInt(i + 1);
        array[i] = array[j];
        array[j] = i;
      }
      return array;
    }

    public ShuffledSequence(int length, long seed) {
      this(length, new Random(seed));
    }

    /**
     * Copies `order` so that later changes to the caller's array don't reach this sequence.
     */
    public ShuffledSequence(int [] order, long seed) {
      this(Arrays.copyOf(order, order.length), new Random(seed));
    }

    public ShuffledSequence(int length, Random random) {
      this(shuffle(length, random), random);
    }

    /**
     * `order` is kept without a copy and must be a permutation of 0..length-1. Otherwise the
     * `positions` fill goes out of bounds or leaves stale entries.
     */
    public ShuffledSequence(int [] order, Random random) {
      this.order = order;
      this.random = random;
      positions = new int[order.length];
      for (int i = 0; i < order.length; i++) {
        // `positions` is the inverse of `order`: for each element value it holds where that value
        // sits.
        positions[order[i]] = i;
      }
    }

    @Override public int size() {
      return order.length;
    }

    /**
     * Drops values in [start, end), shifts values >= end down by end - start, and keeps the
     * relative order. For example, [3,0,4,1,2] with [1,3) removed becomes [1,0,2].
     */
    @Override public IndexSequence removeRange(int start, int end) {
      int difference = end - start;
      int [] order = new int[this.order.length - (end - start)];
      int skipped = 0;
      for (int i = 0; i < this.order.length; i++) {
        if (this.order[i] >= start && this.order[i] < end)
          skipped++;
        else
          order[i - skipped] = this.order[i] >= start ? this.order[i] - difference : this.order[i];
      }
      // Seeding from this sequence's generator keeps derived sequences reproducible when the first
      // seed is fixed.
      return new ShuffledSequence(order, new Random(random.nextLong()));
    }

    @Override public int previous(int from) {
      // `from` is an element value, not a position, and must lie in 0..size-1. The first element
      // returns -1.
      if ((from = positions[from] - 1) >= 0)
        return (from = order[from]);
      else
        return -1;
    }

    @Override public int next(int from) {
      // `from` is an element value; the last element returns -1.
      if ((from = positions[from] + 1) < order.length)
        return (from = order[from]);
      else
        return -1;
    }

    @Override public int last() {
      return order.length > 0 ? order[order.length - 1] : -1;
    }

    @Override public IndexSequence clear() {
      return new ShuffledSequence(0, new Random(random.nextLong()));
    }

    @Override public int first() {
      return order.length > 0 ? order[0] : -1;
    }

    @Override public IndexSequence insertRandom(int from, int count) {
      // New values from..from+count-1 go to random positions, and existing values >= from move up
      // by count so the result stays a permutation. For example, [1,0] with from 1, count 1 and
      // insertion point 0 gives [1,2,0].
      int [] insertions = new int[count];
      int [] indices = new int[count];
      for (int i = 0; i < indices.length; i++) {
        // Random insertion point in the existing order; order.length allows appending.
        int index = random.nextInt(order.length + 1);
        insertions[i] = index;
        // Shuffle the new indices among themselves.
        int random = this.random.nextInt(i + 1);
        indices[i] = indices[random];
        indices[random] = from + i;
      }
      // Sorted insertion points let one pass merge them in; equal points put several new values in
      // a row before the same existing entry.
      Arrays.sort(insertions);
      // Make room for the new indices.
      int [] shuffled = new int[this.order.length + count];
      for (int i = 0, j = 0, k = 0; i < shuffled.length; i++) {
        // Insert a new index when the next insertion point is before the current existing entry.
        if (j < count && k == insertions[j]) {
          shuffled[i] = indices[j];
          j++;
        }
        else {
          // Otherwise, copy the next existing index.
          shuffled[i] = this.order[k];
          // Existing indices at or above the insertion start move up by the number of insertions.
          if (shuffled[i] >= from)
            shuffled[i] += count;
          k++;
        }
      }
      return new ShuffledSequence(shuffled, new Random(random.nextLong()));
    }
  }
}
