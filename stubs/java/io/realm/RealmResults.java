/*
 * Stand-in for Realm Java's io.realm.RealmResults: the live result of a query. It runs its query
 * again whenever the store has changed since it last looked, so it always shows the stored rows.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<Long> rows;
    private long seenVersion = -1;
    private final Map<Object, Runnable> listeners = new HashMap<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private OsSharedRealm store() {
        return query.realm.sharedRealm;
    }

    private List<Long> rows() {
        query.realm.checkIfValid();
        if (rows == null || seenVersion != store().getVersion() || store().isInTransaction()) {
            rows = query.rows();
            seenVersion = store().getVersion();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return query.materialize(rows().get(location));
    }

    @Override
    public int size() {
        if (!isValid()) {
            return 0;
        }
        return rows().size();
    }

    public boolean isValid() {
        return !query.realm.isClosed();
    }

    /** The contents of the results' table and of every table it links to, directly or not. */
    private List<Object> contentSnapshot() {
        List<Object> out = new ArrayList<>();
        java.util.Deque<Table> todo = new java.util.ArrayDeque<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        todo.add(query.table);
        seen.add(query.table.getObjectSchemaInfo().getClassName());
        while (!todo.isEmpty()) {
            Table table = todo.poll();
            out.add(table.contentSnapshot());
            for (io.realm.internal.OsObjectSchemaInfo.Property p : table.getObjectSchemaInfo().getProperties()) {
                if (p.linkedClassName != null && !p.linkedClassName.isEmpty() && seen.add(p.linkedClassName)) {
                    todo.add(query.realm.getSchema().getTable(p.linkedClassName));
                }
            }
        }
        return out;
    }

    public boolean isManaged() {
        return true;
    }

    public boolean isLoaded() {
        // Always true here, since this stub never runs a query in the background; in Realm Java,
        // results from an asynchronous query report false until that query has finished.
        return true;
    }

    public boolean load() {
        return true;
    }

    public E first() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return size() == 0 ? defaultValue : get(0);
    }

    public E last() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return size() == 0 ? defaultValue : get(size() - 1);
    }

    /** As in Realm Java, iterating walks a snapshot of the rows, so a loop may delete what it visits. */
    @Override
    public java.util.Iterator<E> iterator() {
        final java.util.Iterator<Long> ids = new ArrayList<>(rows()).iterator();
        return new java.util.Iterator<E>() {
            @Override
            public boolean hasNext() {
                return ids.hasNext();
            }

            @Override
            public E next() {
                return query.materialize(ids.next());
            }
        };
    }

    /** A query over exactly these results. */
    public RealmQuery<E> where() {
        final List<Long> snapshot = new ArrayList<>(rows());
        return query.copy(() -> snapshot);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public boolean deleteAllFromRealm() {
        query.realm.checkIfValid();
        query.realm.checkIfInTransaction();
        List<Long> current = new ArrayList<>(rows());
        for (long row : current) {
            if (query.table.isRowAttached(row)) {
                RealmObject.deleteFromRealm((RealmModel) query.materialize(row));
            }
        }
        return !current.isEmpty();
    }

    public void deleteFromRealm(int location) {
        RealmObject.deleteFromRealm((RealmModel) get(location));
    }

    public boolean deleteFirstFromRealm() {
        if (size() == 0) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // The listener runs after every commit to the store, even one that left these results
        // unchanged, while Realm Java calls a results listener only when the results changed; this
        // stub also accepts a null listener, where Realm Java throws IllegalArgumentException.
        listeners.put(listener, query.realm.addStoreListener(() -> listener.onChange(this)));
    }

    /** As Realm's: the change set names the rows that left the results and those that came in. */
    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        final List<List<Long>> seen = new ArrayList<>(java.util.Collections.singletonList(new ArrayList<>(rows())));
        // This callback likewise fires on every commit, possibly with empty insertion and deletion
        // ranges, where Realm Java stays silent for an unchanged result set.
        listeners.put(listener, query.realm.addStoreListener(() -> {
            final List<Long> before = seen.set(0, new ArrayList<>(rows()));
            final List<Long> after = seen.get(0);
            listener.onChange(this, new OrderedCollectionChangeSet() {
                @Override
                public Range[] getDeletionRanges() {
                    return ranges(before, after);
                }

                @Override
                public Range[] getInsertionRanges() {
                    return ranges(after, before);
                }
            });
        }));
    }

    /** The runs of positions in rows whose row is not among others. */
    private static OrderedCollectionChangeSet.Range[] ranges(List<Long> rows, List<Long> others) {
        final List<OrderedCollectionChangeSet.Range> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            int start = i;
            while (i < rows.size() && !others.contains(rows.get(i))) {
                i++;
            }
            if (i > start) {
                out.add(new OrderedCollectionChangeSet.Range(start, i - start));
            }
        }
        return out.toArray(new OrderedCollectionChangeSet.Range[0]);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    public void removeAllChangeListeners() {
        for (Runnable r : listeners.values()) {
            query.realm.removeStoreListener(r);
        }
        listeners.clear();
    }

    private void removeListener(Object listener) {
        Runnable r = listeners.remove(listener);
        if (r != null) {
            query.realm.removeStoreListener(r);
        }
    }

    /** Emits these results now and after every commit while the Realm is open. */
    public Flowable<RealmResults<E>> asFlowable() {
        final BaseRealm realm = query.realm;
        return Flowable.create(emitter -> {
            emitter.onNext(this);
            // As Realm's collection notifications: a commit notifies only when it changed the
            // results' objects or what they link to.
            final Object[] seen = new Object[1];
            query.realm.sharedRealm.runWithoutWriters(() -> seen[0] = contentSnapshot());
            Runnable listener = realm.addStoreListener(() -> {
                if (!emitter.isCancelled() && isValid()) {
                    Object now = contentSnapshot();
                    if (!now.equals(seen[0])) {
                        seen[0] = now;
                        emitter.onNext(this);
                    }
                }
            });
            emitter.setCancellable(() -> realm.removeStoreListener(listener));
        }, BackpressureStrategy.LATEST);
    }
}
