/*
 * Binds the RatingDistribution model to a Realm table of four columns: id as the long primary key,
 * ratingValue and ratingCount as ints, and ratingWidth as a float. Static helpers bring data in by
 * copying or updating objects through OsObjectBuilder, by writing rows directly through native
 * table calls, or by parsing JSON, and they also produce detached unmanaged copies. Instances read
 * and write their bound row through the column keys held in RatingDistributionColumnInfo. A proxy
 * takes its realm, row and column info from the thread's object context, so each creating method
 * here sets that context before new and clears it afterwards.
 */
package unnamed;

import android.annotation.TargetApi;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ProxyState;
import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.Realm;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingDistributionRealmProxy extends RatingDistribution
        implements RealmObjectProxy, RatingDistributionRealmProxyInterface {

    /**
     * Holds the table column keys for the four fields, looked up by name in the schema, plus the
     * highest column index, which sizes OsObjectBuilder.
     */
    public static final class RatingDistributionColumnInfo extends ColumnInfo {
        public long idColumnKey;
        public long ratingValueColumnKey;
        public long ratingCountColumnKey;
        public long ratingWidthColumnKey;
        public long maxColumnIndexValue;

        public RatingDistributionColumnInfo(OsSchemaInfo schemaInfo) {
            // Four matches the number of columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RatingDistribution");
            this.idColumnKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.ratingValueColumnKey = this.addColumnDetails("ratingValue", "ratingValue", objectSchemaInfo);
            this.ratingCountColumnKey = this.addColumnDetails("ratingCount", "ratingCount", objectSchemaInfo);
            this.ratingWidthColumnKey = this.addColumnDetails("ratingWidth", "ratingWidth", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the base constructor receives the mutable flag, then copy(src, this)
         * transfers the five key fields.
         */
        public RatingDistributionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RatingDistributionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing another ColumnInfo subtype throws
         * ClassCastException. All five fields are copied, including maxColumnIndexValue.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RatingDistributionColumnInfo src = (RatingDistributionColumnInfo) rawSrc;
            final RatingDistributionColumnInfo dst = (RatingDistributionColumnInfo) rawDst;
            dst.idColumnKey = src.idColumnKey;
            dst.ratingValueColumnKey = src.ratingValueColumnKey;
            dst.ratingCountColumnKey = src.ratingCountColumnKey;
            dst.ratingWidthColumnKey = src.ratingWidthColumnKey;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Both fields are assigned only by realm$injectObjectContext and stay null until then, yet
     * every accessor below dereferences them.
     */
    public RatingDistributionColumnInfo columnInfo;
    public ProxyState<RatingDistribution> proxyState;

    /**
     * proxyState is dereferenced here and is only ever assigned by realm$injectObjectContext,
     * which reads the thread's object context. The creating methods in this class set that context
     * before calling new.
     */
    public RatingDistributionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from an unmanaged object's four values and returns a proxy bound to it
     * through newProxyInstance. The builder gathers all values first, and createNewObject inserts
     * them as one row. The cache is checked first and filled afterwards, so a source object met
     * twice in one operation maps to one managed copy.
     */
    public static RatingDistribution copy(Realm realm, RatingDistributionColumnInfo columnInfo, RatingDistribution newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cacheRealmObject = cache.get(newObject);
        if (cacheRealmObject != null) {
            return (RatingDistribution) cacheRealmObject;
        }
        Table table = realm.getTable(RatingDistribution.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idColumnKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.ratingValueColumnKey, newObject.realmGet$ratingValue());
        builder.addInteger(columnInfo.ratingCountColumnKey, newObject.realmGet$ratingCount());
        builder.addFloat(columnInfo.ratingWidthColumnKey, newObject.realmGet$ratingWidth());
        RatingDistributionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object itself when a Realm at the same path already manages it. With update set,
     * it looks up the id: a hit binds a proxy to that row and overwrites its values through
     * updateRow, while a miss, or update unset, creates a new row through copy. Example: with
     * update true and id 7 stored at row 3, the result is a proxy on row 3 carrying the source's
     * values.
     */
    public static RatingDistribution copyOrUpdate(Realm realm, RatingDistributionColumnInfo columnInfo, RatingDistribution object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so a managed object from another thread is
                // rejected even when its path matches this Realm's path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RatingDistribution) cachedRealmObject;
        }
        RatingDistributionRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(RatingDistribution.class);
            long rowIndex = table.findFirstLong(columnInfo.idColumnKey, object.realmGet$id());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor call and cleared in finally,
                    // so a failure does not leave this row's context behind for the next proxy
                    // made on the thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new RatingDistributionRealmProxy();
                    // Caching before updateRow means a later visit to the same source object in
                    // this operation returns this proxy instead of updating again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? updateRow(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one object as a new row through native table calls, without building a proxy, and
     * returns the row index. A managed object from a Realm at the same path is not rewritten; its
     * existing row index is returned. An id that already exists throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, RatingDistribution object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RatingDistribution.class);
        long tableNativePtr = table.getNativePtr();
        RatingDistributionRealmProxy.RatingDistributionColumnInfo columnInfo = (RatingDistributionColumnInfo) realm.getSchema().getColumnInfo(RatingDistribution.class);
        long idColumnKey = columnInfo.idColumnKey;
        long rowIndex;
        Long primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumnKey, object.realmGet$id());
        } else {
            rowIndex = -1;
        }
        // nativeFindFirstInt gives -1 when no row has this id. For example, if id 7 is absent the
        // result is -1, so a row keyed 7 is created and its index is used for the three column
        // writes below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is recorded before the other columns are written. When the same cache map is
        // passed to the bulk overloads, they use these entries to skip objects already handled.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingValueColumnKey, rowIndex, object.realmGet$ratingValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountColumnKey, rowIndex, object.realmGet$ratingCount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.ratingWidthColumnKey, rowIndex, object.realmGet$ratingWidth(), false);
        return rowIndex;
    }

    /**
     * Writes rows the same way as the single-object insert, but the table, native pointer and
     * column keys are resolved once before the loop. Objects already in the cache are skipped, so
     * an object repeated in the iterator is written once. Each element must be a
     * RatingDistribution, or the cast throws ClassCastException. Row indexes are left in the cache
     * rather than returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RatingDistribution.class);
        long tableNativePtr = table.getNativePtr();
        RatingDistributionRealmProxy.RatingDistributionColumnInfo columnInfo = (RatingDistributionColumnInfo) realm.getSchema().getColumnInfo(RatingDistribution.class);
        long idColumnKey = columnInfo.idColumnKey;
        RatingDistribution object = null;
        while (iterator.hasNext()) {
            object = (RatingDistribution) iterator.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from this Realm only has its existing row index recorded;
                // nothing is written for it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex;
            Long primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumnKey, object.realmGet$id());
            } else {
                rowIndex = -1;
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingValueColumnKey, rowIndex, object.realmGet$ratingValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountColumnKey, rowIndex, object.realmGet$ratingCount(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.ratingWidthColumnKey, rowIndex, object.realmGet$ratingWidth(), false);
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is reused and overwritten
     * instead of raising a duplicate-key error. Example: if id 7 is already at row 3, rowIndex is
     * 3, the three value columns of row 3 are replaced, and 3 is returned.
     */
    public static long insertOrUpdate(Realm realm, RatingDistribution object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RatingDistribution.class);
        long tableNativePtr = table.getNativePtr();
        RatingDistributionRealmProxy.RatingDistributionColumnInfo columnInfo = (RatingDistributionColumnInfo) realm.getSchema().getColumnInfo(RatingDistribution.class);
        long idColumnKey = columnInfo.idColumnKey;
        long rowIndex = Long.valueOf(object.realmGet$id()) != null ? Table.nativeFindFirstInt(tableNativePtr, idColumnKey, object.realmGet$id()) : -1;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idColumnKey, Long.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingValueColumnKey, rowIndex, object.realmGet$ratingValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountColumnKey, rowIndex, object.realmGet$ratingCount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.ratingWidthColumnKey, rowIndex, object.realmGet$ratingWidth(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert: cached objects
     * are passed over, and managed objects from this Realm only record their index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RatingDistribution.class);
        long tableNativePtr = table.getNativePtr();
        RatingDistributionRealmProxy.RatingDistributionColumnInfo columnInfo = (RatingDistributionColumnInfo) realm.getSchema().getColumnInfo(RatingDistribution.class);
        long idColumnKey = columnInfo.idColumnKey;
        RatingDistribution object = null;
        while (iterator.hasNext()) {
            object = (RatingDistribution) iterator.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Long.valueOf(object.realmGet$id()) != null ? Table.nativeFindFirstInt(tableNativePtr, idColumnKey, object.realmGet$id()) : -1;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idColumnKey, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingValueColumnKey, rowIndex, object.realmGet$ratingValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountColumnKey, rowIndex, object.realmGet$ratingCount(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.ratingWidthColumnKey, rowIndex, object.realmGet$ratingWidth(), false);
        }
    }

    /**
     * The thread's object context holds the realm, row and column info while the constructor runs,
     * so the new proxy can draw its state from it. The context is cleared right afterwards so it
     * does not carry over to the next proxy.
     */
    public static RatingDistributionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(RatingDistribution.class), false, Collections.emptyList());
        RatingDistributionRealmProxy obj = new RatingDistributionRealmProxy();
        realmObjectContext.clear();
        return obj;
    }

    public static RatingDistributionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RatingDistributionColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged RatingDistribution holding the current values, or returns null past
     * maxDepth or for null input. The cache records the shallowest depth at which each source was
     * copied. A visit at the same or a greater depth reuses the earlier copy, while a shallower
     * visit refills it and lowers minDepth. Example: an object cached at depth 2 and now reached
     * at depth 1 has its fields written again, and minDepth becomes 1.
     */
    public static RatingDistribution createDetachedCopy(RatingDistribution realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RatingDistribution unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RatingDistribution();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (RatingDistribution) cachedObject.object;
        } else {
            unmanagedObject = (RatingDistribution) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$ratingValue(realmObject.realmGet$ratingValue());
        unmanagedObject.realmSet$ratingCount(realmObject.realmGet$ratingCount());
        unmanagedObject.realmSet$ratingWidth(realmObject.realmGet$ratingWidth());
        return unmanagedObject;
    }

    /**
     * Describes the table as Realm expects it: four persisted properties and no computed ones. The
     * three flags are primary key, indexed and required in that order, so id is the indexed
     * primary key and all four fields are required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RatingDistribution", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("ratingValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ratingCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ratingWidth", RealmFieldType.FLOAT, false, false, true);
        return builder.build();
    }

    /**
     * With update set, a non-null JSON id that matches a row binds a proxy to that row. Otherwise
     * a new object is created with the JSON id, or with null when the id is JSON null, and a
     * missing id key throws. The remaining fields are set only when their keys are present; a
     * present null throws, and absent keys leave the row's current values. Example:
     * {"id":7,"ratingCount":3} with update set and row 7 present changes only ratingCount, to 3.
     */
    public static RatingDistribution createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        RatingDistributionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RatingDistribution.class);
            long pkColumnKey = ((RatingDistributionColumnInfo) realm.getSchema().getColumnInfo(RatingDistribution.class)).idColumnKey;
            long rowIndex = -1;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RatingDistribution.class), false, Collections.emptyList());
                    obj = new RatingDistributionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The object must exist before the field setters below run, since they write straight into
        // its row.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RatingDistributionRealmProxy) realm.createObjectInternal(RatingDistribution.class, null, true, excludeFields);
                } else {
                    obj = (RatingDistributionRealmProxy) realm.createObjectInternal(RatingDistribution.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("ratingValue")) {
            if (json.isNull("ratingValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingValue' to null.");
            } else {
                obj.realmSet$ratingValue((int) json.getInt("ratingValue"));
            }
        }
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            } else {
                obj.realmSet$ratingCount((int) json.getInt("ratingCount"));
            }
        }
        if (json.has("ratingWidth")) {
            if (json.isNull("ratingWidth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingWidth' to null.");
            } else {
                // JSON numbers are read as double and narrowed to float, so any extra precision is
                // lost.
                obj.realmSet$ratingWidth((float) json.getDouble("ratingWidth"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object field by field into an unmanaged RatingDistribution, then copies it
     * into the Realm. Unknown names are skipped. A null for any known field throws after its null
     * token is consumed. Example: {"id":1,"extra":[2]} skips extra and copies a row with id 1,
     * with the other fields at whatever a new RatingDistribution holds.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RatingDistribution createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RatingDistribution obj = new RatingDistribution();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ratingValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingValue' to null.");
                } else {
                    obj.realmSet$ratingValue((int) reader.nextInt());
                }
            } else if (name.equals("ratingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
                } else {
                    obj.realmSet$ratingCount((int) reader.nextInt());
                }
            } else if (name.equals("ratingWidth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingWidth' to null.");
                } else {
                    obj.realmSet$ratingWidth((float) reader.nextDouble());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check waits until endObject, so the reader is already past the whole object when
        // this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        } else {
            return realm.copyToRealm(obj);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return OBJECT_SCHEMA_INFO;
    }

    public static String getSimpleClassName() {
        return "RatingDistribution";
    }

    /**
     * newObject is the proxy already bound to the target row, and update is the source whose four
     * values are written. updateExistingObject applies them through the builder, and the bound
     * proxy is returned.
     */
    public static RatingDistribution updateRow(Realm realm, RatingDistributionColumnInfo columnInfo, RatingDistribution newObject, RatingDistribution update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RatingDistribution.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idColumnKey, update.realmGet$id());
        builder.addInteger(columnInfo.ratingValueColumnKey, update.realmGet$ratingValue());
        builder.addInteger(columnInfo.ratingCountColumnKey, update.realmGet$ratingCount());
        builder.addFloat(columnInfo.ratingWidthColumnKey, update.realmGet$ratingWidth());
        builder.updateExistingObject();
        return newObject;
    }

    /**
     * Each getter checks that the Realm is still valid before reading from the bound row rather
     * than from a Java field.
     */
    @Override
    public float realmGet$ratingWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.ratingWidthColumnKey);
    }

    /**
     * While the proxy is under construction, the value is written only if default values are
     * accepted, and then with the last setLong flag set to true; otherwise the call is ignored.
     * After construction, the Realm is checked and the row is written directly.
     */
    @Override
    public void realmSet$ratingCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ratingCountColumnKey, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ratingCountColumnKey, value);
        }
    }

    /**
     * Follows the same construction rules as realmSet$ratingCount, for the ratingValue column.
     */
    @Override
    public void realmSet$ratingValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ratingValueColumnKey, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ratingValueColumnKey, value);
        }
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColumnKey);
    }

    /**
     * Setting id is silently ignored while the proxy is under construction. Afterwards it always
     * throws, so a row's primary key is fixed once the row exists.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The body runs once per instance: a non-null proxyState means the context has already been
     * taken. At the time of the call, the context must hold this proxy's realm, row and column
     * info.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RatingDistributionColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RatingDistribution>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Two proxies are equal when they point to the same row: same Realm path, same table name and
     * same row index, whatever their field values. Only exact RatingDistributionRealmProxy
     * instances can be equal, so an unmanaged RatingDistribution never is.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RatingDistributionRealmProxy.class != o.getClass()) {
            return false;
        }
        RatingDistributionRealmProxy realmObject = (RatingDistributionRealmProxy) o;
        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = realmObject.proxyState.getRealm$realm().getPath();
        if (realmName == null ? otherRealmName != null : !realmName.equals(otherRealmName)) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = realmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return proxyState.getRow$realm().getIndex() == realmObject.proxyState.getRow$realm().getIndex();
    }

    /**
     * Mixes the same three values that equals compares, so equal proxies hash alike. The long
     * index is folded by XOR of its high and low halves; for example, row 3 contributes 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$ratingValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingValueColumnKey);
    }

    /**
     * Checks validity first and returns a fixed text instead of reading the fields of an object
     * that is no longer valid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "RatingDistribution = proxy["
                + "{id:"
                + realmGet$id()
                + "}"
                + ","
                + "{ratingValue:"
                + realmGet$ratingValue()
                + "}"
                + ","
                + "{ratingCount:"
                + realmGet$ratingCount()
                + "}"
                + ","
                + "{ratingWidth:"
                + realmGet$ratingWidth()
                + "}"
                + "]";
    }

    /**
     * Follows the same construction rules as the other setters, writing a float.
     */
    @Override
    public void realmSet$ratingWidth(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.ratingWidthColumnKey, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.ratingWidthColumnKey, value);
        }
    }

    @Override
    public int realmGet$ratingCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingCountColumnKey);
    }

    /**
     * Exposes the model's class name as a compile-time constant.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "RatingDistribution";
    }
}
