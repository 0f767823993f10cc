/* Stand-in for Realm Java's io.realm.ImportFlag (in-memory Realm stand-in). */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
