/*
 * Stand-in for Realm Java's native shared Realm (io.realm.internal.OsSharedRealm): here the whole
 * store of one Realm path, kept in memory as one Table per class. Writes take the write lock from
 * beginTransaction to commit; cancel restores the rows saved at begin; commit notifies listeners.
 * A read that must see one version (Realm's callbacks and listeners) holds the same lock meanwhile.
 * Each thread's Realm reads at a version, as in Realm: rows that a later commit deleted stay readable
 * to the objects it holds (Table.row) until it moves on (refreshReadVersion).
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private volatile Thread writer;
    private Map<String, List<Object[]>> snapshot;
    private volatile long version;
    private final ThreadLocal<Long> readVersion = new ThreadLocal<>();
    private long schemaVersion = -1;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** The store of a path, created with the schema's tables the first time it is opened. */
    public static synchronized OsSharedRealm getInstance(String path, OsSchemaInfo schemaInfo) {
        OsSharedRealm store = STORES.get(path);
        if (store == null) {
            store = new OsSharedRealm(path);
            STORES.put(path, store);
        }
        for (OsObjectSchemaInfo info : schemaInfo.getAll()) {
            if (!store.tables.containsKey(info.getClassName())) {
                store.tables.put(info.getClassName(), new Table(store, info));
            }
        }
        return store;
    }

    /** Drops the stored data of a path (Realm.deleteRealm). */
    public static synchronized boolean deleteStore(String path) {
        return STORES.remove(path) != null;
    }

    public String getPath() {
        return path;
    }

    public Table getTable(String className) {
        Table table = tables.get(className);
        if (table == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema for this Realm.");
        }
        return table;
    }

    public boolean hasTable(String className) {
        return tables.containsKey(className);
    }

    public Iterable<Table> getTables() {
        return tables.values();
    }

    public long getVersion() {
        return version;
    }

    /** The schema version the store was written with, -1 while it was never opened typed. */
    public long getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public boolean isEmpty() {
        for (Table table : tables.values()) {
            if (table.size() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves this thread's Realm to the latest version: when it opens, commits, refreshes, and on its
     * looper's turn after another thread's commit.
     */
    public void refreshReadVersion() {
        readVersion.set(version);
    }

    /** Drops this thread's version when its Realm closes: the next one opens at the latest. */
    public void releaseReadVersion() {
        readVersion.remove();
    }

    /** Whether this thread's Realm reads a version before the given one (outside a write, which reads the latest). */
    boolean readsBefore(long version) {
        Long read = readVersion.get();
        return read != null && read < version && !isInTransaction();
    }

    public boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        writer = Thread.currentThread();
        snapshot = new HashMap<>();
        for (Table table : tables.values()) {
            snapshot.put(table.getName(), table.copyRows());
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        version++;
        readVersion.set(version);
        writer = null;
        writeLock.unlock();
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        for (Table table : tables.values()) {
            List<Object[]> rows = snapshot.get(table.getName());
            if (rows != null) {
                table.restoreRows(rows);
            }
        }
        snapshot = null;
        writer = null;
        writeLock.unlock();
    }

    /** Runs a read while no other thread holds a write transaction. */
    public void runWithoutWriters(Runnable read) {
        writeLock.lock();
        try {
            read.run();
        } finally {
            writeLock.unlock();
        }
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    /** Removes a row and every link and list entry that points at it. */
    public void deleteRow(Table target, long rowIndex) {
        target.removeRow(rowIndex);
        for (Table table : tables.values()) {
            table.dropLinksTo(target.getName(), rowIndex);
        }
    }

    /** Empties a table and drops the links that point into it. */
    public void clearTable(Table target) {
        checkInTransaction();
        for (long i = 0; i < target.getRowCount(); i++) {
            if (target.isRowAttached(i)) {
                deleteRow(target, i);
            }
        }
    }
}
