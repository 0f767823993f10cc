/*
 * Stand-in for Realm Java's io.realm.RealmList: an ArrayList while unmanaged; once managed, a view
 * of a list cell of a stored row (links to other rows, or plain values).
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    final BaseRealm realm;
    private final Map<Object, Runnable> listeners = new HashMap<>();

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.unmanagedList = new ArrayList<>(Arrays.asList(objects));
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        if (realm == null) {
            return true;
        }
        return !realm.isClosed() && osList.isValid();
    }

    public boolean isLoaded() {
        return true;
    }

    private boolean holdsModels() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        if (holdsModels()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getRowIndex(location), false, Collections.<String>emptyList());
        }
        Object value = osList.getValue(location);
        if (value instanceof Long && clazz != Long.class) {
            long v = (Long) value;
            if (clazz == Integer.class) {
                value = (int) v;
            } else if (clazz == Short.class) {
                value = (short) v;
            } else if (clazz == Byte.class) {
                value = (byte) v;
            }
        }
        return (E) value;
    }

    /**
     * A managed list is iterated over the entries it holds when the iteration starts (taken while no
     * other thread is inside a write transaction), so a commit made meanwhile on another thread does
     * not shift the entries under the loop.
     */
    @Override
    public Iterator<E> iterator() {
        if (!isManaged()) {
            return super.iterator();
        }
        realm.checkIfValid();
        final List<E> entries = new ArrayList<>();
        // Unlike Realm, whose managed iterator reads the stored list live and throws
        // ConcurrentModificationException when the list changes other than through the iterator,
        // this one walks a copy. Entries added or set while the loop runs are not seen, and no
        // such exception is thrown.
        realm.sharedRealm.runWithoutWriters(() -> {
            for (int i = 0, n = size(); i < n; i++) {
                entries.add(get(i));
            }
        });
        // remove() takes the last returned entry out of the stored list, as Realm's iterator does
        return new Iterator<E>() {
            private int next, last = -1, removed;

            @Override
            public boolean hasNext() {
                return next < entries.size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                last = next;
                return entries.get(next++);
            }

            @Override
            public void remove() {
                if (last < 0) {
                    throw new IllegalStateException("next() must be called before remove()");
                }
                RealmList.this.remove(last - removed++);
                last = -1;
            }
        };
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    /** The row of a model, copied into the Realm first when it is unmanaged. */
    @SuppressWarnings("unchecked")
    private long rowOf(E object) {
        RealmModel model = (RealmModel) object;
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        if (!RealmObject.isManaged(model)) {
            Realm typed = (Realm) realm;
            model = typed.getTable(model.getClass()).hasPrimaryKey() ? typed.copyToRealmOrUpdate(model) : typed.copyToRealm(model);
        } else if (((RealmObjectProxy) model).realmGet$proxyState().getRealm$realm() != realm) {
            throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getIndex();
    }

    private Object valueOf(E object) {
        if (object instanceof Byte || object instanceof Short || object instanceof Integer) {
            return ((Number) object).longValue();
        }
        if (object instanceof Date) {
            return new Date(((Date) object).getTime());
        }
        return object;
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
            return;
        }
        realm.checkIfValid();
        if (holdsModels()) {
            osList.insertRow(location, rowOf(object));
        } else {
            osList.insertValue(location, valueOf(object));
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            return unmanagedList.set(location, object);
        }
        realm.checkIfValid();
        E old = get(location);
        if (holdsModels()) {
            osList.setRow(location, rowOf(object));
        } else {
            osList.setValue(location, valueOf(object));
        }
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        realm.checkIfValid();
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        realm.checkIfValid();
        osList.removeAll();
        modCount++;
    }

    public void move(int oldPos, int newPos) {
        if (!isManaged()) {
            unmanagedList.add(newPos, unmanagedList.remove(oldPos));
            return;
        }
        realm.checkIfValid();
        osList.move(oldPos, newPos);
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
        return (RealmQuery<E>) RealmQuery.createQueryFromList(realm, (Class<? extends RealmModel>) clazz, osList);
    }

    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
        realm.checkIfInTransaction();
        boolean any = size() > 0;
        osList.deleteAll();
        return any;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        checkManagedForListener();
        // Unlike Realm, a null listener is not rejected and no Looper thread is required.
        // Registering the same listener twice leaves two store listeners, so it runs twice per
        // commit and removal detaches only the newer one; Realm ignores a duplicate registration.
        listeners.put(listener, realm.addStoreListener(() -> listener.onChange(this)));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        checkManagedForListener();
        // The listener runs after every commit, even one that leaves this list untouched, and
        // always gets a null change set. Realm calls it only when the collection changed, with a
        // change set listing insertions, deletions and modifications.
        listeners.put(listener, realm.addStoreListener(() -> listener.onChange(this, null)));
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        removeListener(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        removeListener(listener);
    }

    private void removeListener(Object listener) {
        Runnable r = listeners.remove(listener);
        if (r != null) {
            realm.removeStoreListener(r);
        }
    }

    private void checkManagedForListener() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
    }

    /** Emits the list now and after every commit; an unmanaged list is emitted once. */
    public Flowable<RealmList<E>> asFlowable() {
        if (!isManaged()) {
            return Flowable.just(this);
        }
        final BaseRealm r = realm;
        return Flowable.create(emitter -> {
            emitter.onNext(this);
            Runnable listener = r.addStoreListener(() -> {
                if (!emitter.isCancelled() && isValid()) {
                    emitter.onNext(this);
                }
            });
            emitter.setCancellable(() -> r.removeStoreListener(listener));
        }, BackpressureStrategy.LATEST);
    }
}
