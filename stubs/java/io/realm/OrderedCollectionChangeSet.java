/* Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet: the stand-in reports every change as a whole refresh, so it holds no ranges. */
package io.realm;

public interface OrderedCollectionChangeSet {

    /** Ranges of rows inserted in the new list; the stand-in reports none. */
    default Range[] getInsertionRanges() {
        return new Range[0];
    }

    /** Ranges of rows deleted from the old list; the stand-in reports none. */
    default Range[] getDeletionRanges() {
        return new Range[0];
    }

    /** A run of rows: its first index and how many. */
    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
