/* Stand-in for Realm Java's io.realm.Case (in-memory Realm stand-in). */
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE;

    public boolean getValue() {
        return this == SENSITIVE;
    }
}
