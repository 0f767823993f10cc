/* Stand-in for Realm Java's io.realm.RealmObject: the base of the app's models, and helpers over any model. */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy;
    }

    /** An unmanaged object is always valid; a managed one while its Realm is open and its row exists. */
    public static boolean isValid(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            Row row = state.getRow$realm();
            return state.getRealm$realm() != null && !state.getRealm$realm().isClosed() && row != null && row.isAttached();
        }
        return object != null;
    }

    public static boolean isLoaded(RealmModel object) {
        return true;
    }

    public static void deleteFromRealm(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        if (state.getRow$realm() == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        BaseRealm realm = state.getRealm$realm();
        realm.checkIfValid();
        realm.checkIfInTransaction();
        Row row = state.getRow$realm();
        if (!row.isAttached()) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        row.getTable().getSharedRealm().deleteRow(row.getTable(), row.getIndex());
    }

    /** Emits the object now and after every commit while it stays valid. */
    public static <E extends RealmModel> Flowable<E> asFlowable(final E object) {
        if (!(object instanceof RealmObjectProxy)) {
            // Here an unmanaged object is emitted once; Realm throws IllegalArgumentException
            // instead, since it cannot create an observable from an unmanaged object.
            return Flowable.just(object);
        }
        final BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        return Flowable.create(emitter -> {
            emitter.onNext(object);
            // This fires after every commit, even one that leaves the object untouched; Realm
            // emits only when the object itself changed.
            Runnable listener = realm.addStoreListener(() -> {
                if (!emitter.isCancelled() && isValid(object)) {
                    emitter.onNext(object);
                }
            });
            emitter.setCancellable(() -> realm.removeStoreListener(listener));
        }, BackpressureStrategy.LATEST);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** Blocks until an async query result is loaded; the stand-in's objects are always loaded. */
    public final boolean load() {
        return true;
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        return asFlowable((E) this);
    }
}
