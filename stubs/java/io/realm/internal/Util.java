/* Stand-in for Realm Java's io.realm.internal.Util: the model class behind a proxy class. */
package io.realm.internal;

import io.realm.RealmModel;

public final class Util {
    private Util() {
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        if (RealmObjectProxy.class.isAssignableFrom(clazz) && superclass != null) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }
}
