/* Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet: the stand-in reports every change as a whole refresh, so it holds no ranges. */
package io.realm;

public interface OrderedCollectionChangeSet {
}
