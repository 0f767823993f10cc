/* Stand-in for Realm Java's io.realm.RealmChangeListener (in-memory Realm stand-in). */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
