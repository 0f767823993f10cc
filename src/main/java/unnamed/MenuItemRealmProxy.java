/*
 * Ties MenuItem objects to rows of a Realm table with an integer primary key id and three nullable
 * string columns: name, route and iconUrl. MenuItemColumnInfo resolves each column's index from
 * the schema, and every accessor uses those indices on the row held in proxyState.
 * realm$injectObjectContext fills proxyState from the per-thread object context during the
 * MenuItem constructor. The static methods move data across that boundary: they read JSON into a
 * new or matching row, copy or insert unmanaged objects with a cache so one object is written
 * once, and copy a row back into a plain MenuItem. A proxy can only be built while the object
 * context is set, so every creator sets it first and clears it afterwards.
 */
package unnamed;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.ProxyUtils;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of MenuItem, stored in the Realm table "MenuItem". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class MenuItemRealmProxy extends MenuItem implements RealmObjectProxy, MenuItemRealmProxyInterface {

    /**
     * Column indices of the four properties, read from the live schema rather than assumed from
     * declaration order. maxColumnIndex sizes the OsObjectBuilder used by copy and update.
     */
    public static final class MenuItemColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long routeIndex;
        public long iconUrlIndex;
        public long maxColumnIndex;

        MenuItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns this info tracks, one per persisted property.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuItem");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.routeIndex = addColumnDetails("route", "route", objectSchemaInfo);
            this.iconUrlIndex = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) then carries over every index.
         */
        MenuItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MenuItemColumnInfo(this, mutable);
        }

        /**
         * Must copy every index field. One left out would keep its default of 0 in the new info
         * and point an accessor at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MenuItemColumnInfo src = (MenuItemColumnInfo) rawSrc;
            final MenuItemColumnInfo dst = (MenuItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.routeIndex = src.routeIndex;
            dst.iconUrlIndex = src.iconUrlIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns it as the shape the
     * MenuItem table is declared to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * These two fields must not get initializers. Java runs a subclass's field initializers after
     * the superclass constructor, so an initializer would wipe out what realm$injectObjectContext
     * stored during the MenuItem constructor.
     */
    private MenuItemColumnInfo columnInfo;
    private ProxyState<MenuItem> proxyState;

    /**
     * proxyState is not null here only because the MenuItem constructor has already injected it.
     * Finishing construction ends the phase in which setters write default values and setId is
     * silently accepted.
     */
    public MenuItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when the state is already set, so a repeated call cannot rebind the
        // proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per-thread state that the creator of a proxy fills just before
        // construction. It supplies the realm, the row, the column info and the default-value flag
        // that this proxy keeps for its lifetime.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MenuItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MenuItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long getId() {
        // Each getter first checks that the realm is still usable, then reads the bound row at the
        // column index resolved in MenuItemColumnInfo.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // During construction the id has already been written along with the row, so the call is
        // ignored.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        // The realm is validated first, so a closed or wrong-thread realm fails with its own error
        // before the primary-key error is thrown.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // While the object is under construction, values are written only when the context accepts
        // defaults. The final true passes the default flag to the table write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // Once constructed, null sets the nullable column to null and any other value replaces the
        // stored string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getRoute() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.routeIndex);
    }

    /**
     * Same construction and null handling as setName, applied to the route column.
     */
    @Override
    public void setRoute(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.routeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.routeIndex, value);
    }

    @Override
    public String getIconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconUrlIndex);
    }

    /**
     * Same construction and null handling as setName, applied to the iconUrl column.
     */
    @Override
    public void setIconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four persisted properties and no computed ones. The three true flags make id the primary
        // key, indexed and required, while the string columns are none of these and so accept
        // null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MenuItem", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("route", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MenuItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MenuItem";
    }

    /**
     * With update set, a row whose id matches the JSON id is reused through a proxy; otherwise a
     * new row is created with that id, and JSON without an id throws. Only keys present are
     * written. For example, {"id":5,"name":null} with update set and row 5 present sets name to
     * null and leaves route and iconUrl as they were.
     */
    public static MenuItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        MenuItem obj = null;
        if (update) {
            Table table = realm.getTable(MenuItem.class);
            MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, leaving rowIndex at NO_MATCH, and is passed below
            // to createObjectInternal as a null key.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must point at the matching row while the proxy is constructed.
                    // The finally clears it even if construction throws, so no stale row is left
                    // for the next proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new MenuItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObjectInternal(MenuItem.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(MenuItem.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For each string key, absence leaves the column untouched, an explicit JSON null writes
        // null, and any other value is read as a string.
        final MenuItemRealmProxyInterface objProxy = (MenuItemRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName(json.getString("name"));
            }
        }
        if (json.has("route")) {
            if (json.isNull("route")) {
                objProxy.setRoute(null);
            } else {
                objProxy.setRoute(json.getString("route"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                objProxy.setIconUrl(null);
            } else {
                objProxy.setIconUrl(json.getString("iconUrl"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static MenuItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final MenuItem obj = new MenuItem();
        final MenuItemRealmProxyInterface objProxy = (MenuItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // A null id is consumed first so the reader stays at the next name, then rejected
                // because the key is required.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setName(null);
                }
            } else if (name.equals("route")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRoute(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setRoute(null);
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setIconUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setIconUrl(null);
                }
            } else {
                // Values under unknown names are skipped whatever their shape, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check can only follow the whole object, since id may appear after the other
        // fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm creates the managed row from the collected values and returns its proxy in
        // place of the unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the per-thread context to the given row, builds the proxy whose super constructor picks
     * the context up, then clears it again for the next creation.
     */
    private static MenuItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MenuItem.class), false, Collections.<String>emptyList());
        MenuItemRealmProxy obj = new MenuItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when a realm at the same path already manages it. One managed on
     * another thread throws. Otherwise the cache, which maps source objects to managed copies, is
     * checked. With update set, a row with the same id is then overwritten in place; if there is
     * no such row, or update is off, a new row is created by copy.
     */
    public static MenuItem copyOrUpdate(Realm realm, MenuItemColumnInfo columnInfo, MenuItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MenuItem) cachedRealmObject;
        }
        MenuItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MenuItem.class);
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((MenuItemRealmProxyInterface) object).getId());
            // No row with that id means nothing to update, so the call falls back to copy and a
            // new row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new MenuItemRealmProxy();
                    // Cached before update runs, so the same source object met again during this
                    // operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A cache hit returns the earlier copy, so one unmanaged object yields one row. Otherwise all
     * four values go into an OsObjectBuilder that creates the row in one step, and the wrapping
     * proxy is cached under the source object.
     */
    public static MenuItem copy(Realm realm, MenuItemColumnInfo columnInfo, MenuItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuItem) cachedRealmObject;
        }
        MenuItemRealmProxyInterface realmObjectSource = (MenuItemRealmProxyInterface) newObject;
        Table table = realm.getTable(MenuItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.routeIndex, realmObjectSource.getRoute());
        builder.addString(columnInfo.iconUrlIndex, realmObjectSource.getIconUrl());
        MenuItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes all four columns, nulls included, through the builder onto the existing row, then
     * returns realmObject, the proxy copyOrUpdate already bound to the row with the matching id.
     */
    static MenuItem update(Realm realm, MenuItemColumnInfo columnInfo, MenuItem realmObject, MenuItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MenuItemRealmProxyInterface realmObjectSource = (MenuItemRealmProxyInterface) newObject;
        Table table = realm.getTable(MenuItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.routeIndex, realmObjectSource.getRoute());
        builder.addString(columnInfo.iconUrlIndex, realmObjectSource.getIconUrl());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes straight to the native table without creating a proxy. An object already managed in a
     * realm at the same path just returns its row index. Otherwise a new row is created with the
     * id, an existing id throws a duplicate-key exception, and null strings are skipped so those
     * columns keep the new row's default.
     */
    public static long insert(Realm realm, MenuItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MenuItem.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
        MenuItemRealmProxyInterface source = (MenuItemRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getId();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached under the source object before the strings are set. The iterator
        // overloads use this entry to skip objects already written.
        cache.put(object, rowIndex);
        String nameValue = source.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        String routeValue = source.getRoute();
        if (routeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, routeValue, false);
        }
        String iconUrlValue = source.getIconUrl();
        if (iconUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, iconUrlValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped. A list holding the same object twice therefore
     * inserts it once instead of hitting the duplicate-key exception on the second pass.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MenuItem object = (MenuItem) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and null strings are
     * written as null so older values are cleared. For example, an object with id 7 and a null
     * route, written over a stored row 7 that has a route, leaves that row's route null.
     */
    public static long insertOrUpdate(Realm realm, MenuItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MenuItem.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
        MenuItemRealmProxyInterface source = (MenuItemRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getId();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String nameValue = source.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            // Writing null here, rather than skipping as insert does, is what clears a value left
            // by an earlier write to the same row.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String routeValue = source.getRoute();
        if (routeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, routeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeIndex, rowIndex, false);
        }
        String iconUrlValue = source.getIconUrl();
        if (iconUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, iconUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same cache-based skipping as the insert overload, so each object is written at most once per
     * call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MenuItem object = (MenuItem) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null for a null object or when currentDepth is past maxDepth. The cache keeps each
     * copy with the smallest depth it was made at. Reached again at that depth or deeper, the
     * existing copy is returned. Reached shallower, the same copy is refilled and minDepth is
     * lowered. For example, an object copied first at depth 2 and met again at depth 1 is
     * refilled, and minDepth becomes 1.
     */
    public static MenuItem createDetachedCopy(MenuItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MenuItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MenuItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (MenuItem) cachedObject.object;
            }
            unmanagedObject = (MenuItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MenuItemRealmProxyInterface unmanagedCopy = (MenuItemRealmProxyInterface) unmanagedObject;
        MenuItemRealmProxyInterface realmSource = (MenuItemRealmProxyInterface) realmObject;
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setRoute(realmSource.getRoute());
        unmanagedCopy.setIconUrl(realmSource.getIconUrl());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted row or closed realm yields a fixed text instead of letting the getters below
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MenuItem = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(getName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{route:").append(getRoute()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:").append(getIconUrl()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, table name and row index rather than field values, so it stays
     * stable while columns change and agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half before
        // the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are bound to the same row index of the same table in the
     * same realm file. An unmanaged MenuItem never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MenuItemRealmProxy other = (MenuItemRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
