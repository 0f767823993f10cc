/* Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException (in-memory Realm stand-in). */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }

    public RealmPrimaryKeyConstraintException(String message, Throwable cause) {
        super(message, cause);
    }
}
