/* Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet: RealmResults' listeners get the rows deleted and inserted; no other change is reported. */
package io.realm;

public interface OrderedCollectionChangeSet {

    /** Ranges of rows inserted in the new list; none unless the implementation reports them. */
    default Range[] getInsertionRanges() {
        return new Range[0];
    }

    /** Ranges of rows deleted from the old list; none unless the implementation reports them. */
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
