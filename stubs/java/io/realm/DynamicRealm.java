/* Stand-in for Realm Java's io.realm.DynamicRealm: string-named access to the in-memory store, without model classes. */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;

public class DynamicRealm extends BaseRealm {

    private DynamicRealm(RealmConfiguration configuration) {
        super(configuration, new OsSchemaInfo(Collections.<OsObjectSchemaInfo>emptyList()));
        referenceCount = 1;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Each call builds a new instance with an empty schema and a reference count of one; Realm
        // Java hands back the thread's cached instance for the same configuration.
        return new DynamicRealm(configuration);
    }

    @Override
    void onClosed() {
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        final Table table = sharedRealm.getTable(className);
        return new RealmQuery<>(this, DynamicRealmObject.class, table, () -> RealmQuery.allRows(table),
                index -> new DynamicRealmObject(this, table.getUncheckedRow(index)));
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }
}
