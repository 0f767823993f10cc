/*
 * Stand-in for Realm Java's io.realm.BaseRealm: what Realm and DynamicRealm share. Instances are
 * cached per thread and path with a reference count, as in Realm: close() closes the instance when
 * the last holder on that thread closes it. The data live in memory in an OsSharedRealm per path.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseRealm implements Closeable {
    static volatile Context applicationContext;

    /** The context a proxy reads while it is being constructed (see RealmObjectProxy.realm$injectObjectContext). */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final long threadId;
    protected final RealmConfiguration configuration;
    final OsSharedRealm sharedRealm;
    private final RealmSchema schema;
    private final Handler handler;
    private final List<Runnable> listeners = new ArrayList<>();
    int referenceCount;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration, OsSchemaInfo schemaInfo) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.sharedRealm = OsSharedRealm.getInstance(configuration.getPath(), schemaInfo);
        this.schema = new RealmSchema(this, schemaInfo);
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
        sharedRealm.refreshReadVersion();
        if (handler != null) {
            addStoreListener(sharedRealm::refreshReadVersion);
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    public boolean isEmpty() {
        checkIfValid();
        return sharedRealm.isEmpty();
    }

    /**
     * There is no thread check here, unlike Realm, whose isClosed() throws IllegalStateException
     * when called from a thread other than the one the instance belongs to.
     */
    public boolean isClosed() {
        return closed;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    /** Moves this instance to the latest version: the objects it holds drop rows that other threads deleted. */
    public void refresh() {
        // There is no check for an open transaction here, unlike Realm, which throws
        // IllegalStateException when refresh() is called inside a transaction.
        checkIfValid();
        sharedRealm.refreshReadVersion();
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (Table table : sharedRealm.getTables()) {
            sharedRealm.clearTable(table);
        }
    }

    RealmProxyMediator mediator() {
        return configuration.getSchemaMediator();
    }

    /** The managed proxy of a stored row. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        return mediator().newInstance(clazz, this, table.getUncheckedRow(rowIndex), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    /** Runs the listener on this instance's thread after every commit, while the instance is open. */
    Runnable addStoreListener(Runnable listener) {
        // as Realm's, a listener sees one version: no other thread commits while it runs
        Runnable onCommit = () -> {
            // With no Looper, the listener runs at once on whichever thread commits; Realm refuses
            // change listeners on a thread without a Looper and throws IllegalStateException
            // instead.
            if (handler == null || handler.getLooper() == Looper.myLooper()) {
                if (!closed) {
                    sharedRealm.runWithoutWriters(listener);
                }
            } else {
                handler.post(() -> {
                    if (!closed) {
                        sharedRealm.runWithoutWriters(listener);
                    }
                });
            }
        };
        listeners.add(onCommit);
        sharedRealm.addChangeListener(onCommit);
        return onCommit;
    }

    void removeStoreListener(Runnable onCommit) {
        listeners.remove(onCommit);
        sharedRealm.removeChangeListener(onCommit);
    }

    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (closed) {
            return;
        }
        if (--referenceCount > 0) {
            return;
        }
        if (sharedRealm.isInTransaction()) {
            sharedRealm.cancelTransaction();
        }
        for (Runnable listener : listeners) {
            sharedRealm.removeChangeListener(listener);
        }
        listeners.clear();
        sharedRealm.releaseReadVersion();
        closed = true;
        onClosed();
    }

    abstract void onClosed();

    /** What a proxy needs while it is constructed: its Realm, row and column info. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields == null ? Collections.<String>emptyList() : excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}
