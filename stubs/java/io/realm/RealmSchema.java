/* Stand-in for Realm Java's io.realm.RealmSchema: the tables and column infos of an open Realm. */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Offers only table and column-info lookups; Realm's RealmSchema also hands out RealmObjectSchema
 * objects through get, create and remove, which this stub lacks.
 */
public class RealmSchema {
    private final BaseRealm realm;
    private final OsSchemaInfo osSchemaInfo;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(BaseRealm realm, OsSchemaInfo osSchemaInfo) {
        this.realm = realm;
        this.osSchemaInfo = osSchemaInfo;
    }

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(className);
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> modelClass = Util.getOriginalModelClass(clazz);
        ColumnInfo info = columnInfos.get(modelClass);
        if (info == null) {
            info = realm.getConfiguration().getSchemaMediator().createColumnInfo(modelClass, osSchemaInfo);
            columnInfos.put(modelClass, info);
        }
        return info;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        RealmProxyMediator mediator = realm.getConfiguration().getSchemaMediator();
        return realm.sharedRealm.getTable(mediator.getSimpleClassName(clazz));
    }

    public Table getTable(String className) {
        return realm.sharedRealm.getTable(className);
    }
}
