/*
 * Maps Action objects onto rows of a Realm table with three nullable string columns.
 * ActionColumnInfo resolves the column indexes per schema. Each proxy binds to one row through its
 * ProxyState, which realm$injectObjectContext fills from a thread-local context that
 * newProxyInstance sets just before construction. The static copy and insert methods move
 * unmanaged objects into the table, createDetachedCopy moves data back out, and the two JSON
 * readers build objects from JSON. Rows are never matched by key, so each object not already in
 * this Realm gets a new row.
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
 * Managed proxy of Action, stored in the Realm table "Action". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class ActionRealmProxy extends Action implements RealmObjectProxy, ActionRealmProxyInterface {

    /**
     * Column indexes are looked up by name in the schema, so the accessors never depend on column
     * positions; maxColumnIndex sizes the OsObjectBuilder in copy.
     */
    public static final class ActionColumnInfo extends ColumnInfo {
        public long typeIndex;
        public long urlIndex;
        public long routeIndex;
        public long maxColumnIndex;

        ActionColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns tracked, matching the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Action");
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.routeIndex = addColumnDetails("route", "route", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        ActionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ActionColumnInfo(this, mutable);
        }

        /**
         * Copies every index including maxColumnIndex; a column field added to this class must be
         * copied here too, or duplicates would leave it at zero.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActionColumnInfo src = (ActionColumnInfo) rawSrc;
            final ActionColumnInfo dst = (ActionColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.urlIndex = src.urlIndex;
            dst.routeIndex = src.routeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private ActionColumnInfo columnInfo;
    private ProxyState<Action> proxyState;

    /**
     * proxyState is already set here: Action's constructor calls realm$injectObjectContext before
     * this body runs, and the field has no initializer, so that value survives. Finishing
     * construction switches the setters from the default-value path to normal checked writes.
     */
    public ActionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding instead of rebinding to whatever context is
        // current.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context holds the realm, row, column info and flags that
        // newProxyInstance set just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Action>(this);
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
    public String getType() {
        // checkIfValid runs before each read, so a closed or wrong-thread Realm fails here before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // During construction a write counts as a default value. It is dropped when the context
        // does not accept defaults, which newProxyInstance passes as false; otherwise it goes
        // through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        // After construction every write checks the Realm first; null clears the column, which the
        // schema allows because the property is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public String getUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        // Same construction-time and null handling as setType, applied to the url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    @Override
    public String getRoute() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.routeIndex);
    }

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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and no computed ones. The booleans mark each property as not
        // a primary key, not indexed and not required, so all three accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Action", 3, 0);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("route", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ActionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Action";
    }

    /**
     * Creates a new row on every call, then copies only the keys present in json. A missing key
     * leaves its column as created; an explicit JSON null stores null. For example,
     * {"type":"SHOW"} sets type and leaves url and route untouched.
     */
    public static Action createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        Action obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(Action.class, true, excludeFields);
        }
        final ActionRealmProxyInterface objProxy = (ActionRealmProxyInterface) obj;
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.setType(null);
            } else {
                objProxy.setType(json.getString("type"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.setUrl(null);
            } else {
                objProxy.setUrl(json.getString("url"));
            }
        }
        if (json.has("route")) {
            if (json.isNull("route")) {
                objProxy.setRoute(null);
            } else {
                objProxy.setRoute(json.getString("route"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static Action createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Action obj = new Action();
        final ActionRealmProxyInterface objProxy = (ActionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("type")) {
                // A JSON null still has to be consumed with skipValue before null is stored, or
                // the reader would stay on that token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setType(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setType(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setUrl(null);
                }
            } else if (name.equals("route")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRoute(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setRoute(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object reaches the Realm only here, after the whole JSON object is read, so an
        // IOException while parsing leaves nothing written.
        return realm.copyToRealm(obj);
    }

    private static ActionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Sets the thread-local context that Action's constructor reads, with acceptDefaultValue
        // false so any setter call during construction is dropped. The context is cleared right
        // after, so no later construction picks up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Action.class), false, Collections.<String>emptyList());
        ActionRealmProxy obj = new ActionRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Action copyOrUpdate(Realm realm, ActionColumnInfo columnInfo, Action object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed in a Realm at the same path is returned as is. One from a
        // Realm on another thread is rejected, and one from a different path falls through to be
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its copy within one operation, so an object reached
        // twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Action) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Action copy(Realm realm, ActionColumnInfo columnInfo, Action newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Action) cachedRealmObject;
        }
        ActionRealmProxyInterface realmObjectSource = (ActionRealmProxyInterface) newObject;
        Table table = realm.getTable(Action.class);
        // All three values, null included, are staged in the builder and written as one new row by
        // createNewObject; flags carry the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.typeIndex, realmObjectSource.getType());
        builder.addString(columnInfo.urlIndex, realmObjectSource.getUrl());
        builder.addString(columnInfo.routeIndex, realmObjectSource.getRoute());
        ActionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation, so a later reference to the same source returns this proxy
        // instead of making another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, Action object, Map<RealmModel, Long> cache) {
        // When the object is already in this Realm, its existing row index is returned and nothing
        // is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Action.class);
        long tableNativePtr = table.getNativePtr();
        ActionColumnInfo columnInfo = (ActionColumnInfo) realm.getSchema().getColumnInfo(Action.class);
        ActionRealmProxyInterface source = (ActionRealmProxyInterface) object;
        long rowIndex = OsObject.createRow(table);
        // Cached before the columns are filled, so the iterator overload below skips this object
        // if it appears again.
        cache.put(object, rowIndex);
        String typeValue = source.getType();
        // Null values are skipped, not written, leaving the new row's column as created; the final
        // false marks an ordinary value rather than a default.
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        String urlValue = source.getUrl();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        }
        String routeValue = source.getRoute();
        if (routeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, routeValue, false);
        }
        return rowIndex;
    }

    /**
     * Each object not yet in the cache gets its own row; a repeat within the iterator is inserted
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Action object = (Action) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same as insert except that nulls are written explicitly. There is no key to match an
     * existing row, so every object not already in this Realm still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, Action object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Action.class);
        long tableNativePtr = table.getNativePtr();
        ActionColumnInfo columnInfo = (ActionColumnInfo) realm.getSchema().getColumnInfo(Action.class);
        ActionRealmProxyInterface source = (ActionRealmProxyInterface) object;
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String typeValue = source.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String urlValue = source.getUrl();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String routeValue = source.getRoute();
        if (routeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, routeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Action object = (Action) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache records the shallowest depth each
     * source was copied at. Meeting it again at the same or a deeper depth reuses the copy, while
     * a shallower visit refills it and lowers minDepth. For example, a copy made at depth 2 and
     * met again at depth 1 is refilled and gets minDepth 1.
     */
    public static Action createDetachedCopy(Action realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Action unmanagedObject;
        if (cachedObject == null) {
            // A plain Action, so the setters below assign its fields rather than writing a row.
            unmanagedObject = new Action();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Action) cachedObject.object;
            }
            unmanagedObject = (Action) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ActionRealmProxyInterface unmanagedCopy = (ActionRealmProxyInterface) unmanagedObject;
        ActionRealmProxyInterface realmSource = (ActionRealmProxyInterface) realmObject;
        unmanagedCopy.setType(realmSource.getType());
        unmanagedCopy.setUrl(realmSource.getUrl());
        unmanagedCopy.setRoute(realmSource.getRoute());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose Realm is closed or whose row was deleted prints as Invalid object
        // instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A row with type SHOW and null url and route prints as Action =
        // proxy[{type:SHOW},{url:null},{route:null}].
        StringBuilder stringBuilder = new StringBuilder("Action = proxy[");
        stringBuilder.append("{type:").append(getType()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:").append(getUrl()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{route:").append(getRoute()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity, not its values: Realm path, table name and row index, the
        // same three things equals compares. Two proxies of the same row therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its two halves; for example, index 5
        // gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another ActionRealmProxy can be equal; an unmanaged Action is never equal to a
        // proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActionRealmProxy other = (ActionRealmProxy) o;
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
        // Equal when both refer to the same row index of the same table in a Realm at the same
        // path.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
