/*
 * Managed proxy that maps RatingSystem onto a Realm table with an integer primary key id and a
 * nullable string name. A proxy learns its realm, row and column indices from the thread-local
 * BaseRealm.objectContext, which each factory here sets just before constructing it and clears
 * afterwards; realm$injectObjectContext reads that context. Static helpers bring objects into the
 * realm from a JSONObject, a JsonReader stream or another object, with copyOrUpdate choosing
 * between copy and update. insert and insertOrUpdate write rows natively, and createDetachedCopy
 * builds unmanaged copies. Equality and hashing use realm path, table name and row index rather
 * than field values.
 */
package unnamed;

import io.realm.ProxyState;
import android.annotation.TargetApi;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.Realm;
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

public class RatingSystemRealmProxy extends RatingSystem
    implements RealmObjectProxy, RatingSystemRealmProxyInterface {

    /**
     * Holds the column indices resolved from the schema for the RatingSystem table; copy keeps
     * them in step when a ColumnInfo is duplicated.
     */
    public static final class RatingSystemColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long maxColumnIndex;

        public RatingSystemColumnInfo(OsSchemaInfo schemaInfo) {
            // Two columns are registered below, id and name.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RatingSystem");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            // Passed to OsObjectBuilder in copy and update.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        public RatingSystemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills the three index fields from src, which must be a RatingSystemColumnInfo or the
            // cast in copy fails.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RatingSystemColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RatingSystemColumnInfo src = (RatingSystemColumnInfo) rawSrc;
            final RatingSystemColumnInfo dst = (RatingSystemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class ClassNameHolder {
        /**
         * Table name used in schema lookups; getSimpleClassName returns the same text.
         */
        public static final String CLASS_NAME = "RatingSystem";
    }

    public static final  OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    
    /**
     * Set by realm$injectObjectContext from the thread's object context and null until then.
     */
    public RatingSystemColumnInfo columnInfo;
    /**
     * Carries the realm, row and construction flags that every accessor reads.
     */
    public ProxyState<RatingSystem> proxyState;
    

    /**
     * Marks construction finished; before that, setId ignores its value and setName writes only
     * when default values are accepted.
     */
    public RatingSystemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect, so a proxy keeps the row it was built with.
        if (proxyState != null) {
            return;
        }
        // The caller must already have set this thread's context to the target row, as createProxy
        // and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RatingSystemColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RatingSystem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    
    @Override
    public long getId() {
            // Checks that the realm is still valid before reading the row.
            proxyState.getRealm$realm().checkIfValid();
            return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }
    @Override
    public void setId(long value) {
            // While under construction the value is ignored because the key is supplied when the
            // row is created; after that, any call throws.
            if (!proxyState.isUnderConstruction()) {
                proxyState.getRealm$realm().checkIfValid();
                throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
            }
    }
    @Override
    public String getName() {
            proxyState.getRealm$realm().checkIfValid();
            return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }
    @Override
    public void setName(String value) {if (proxyState.isUnderConstruction()) {
            // The under-construction write passes true as its last argument and is skipped
            // entirely unless default values are accepted.
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
    }
    else {
            proxyState.getRealm$realm().checkIfValid();
            // A null name is stored as a null cell, since the column is not required.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
    }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property list must match RatingSystemColumnInfo and the accessors: id is the primary key and
        // cannot be null, while name may be null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RatingSystem", 2, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once when the class loads.
        return SCHEMA_INFO;
    }

    public static RatingSystemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RatingSystemColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static RatingSystem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.emptyList();
        RatingSystem obj = null;
        if (update) {
            Table table = realm.getTable(RatingSystem.class);
            RatingSystemColumnInfo columnInfo = (RatingSystemColumnInfo) realm.getSchema().getColumnInfo(RatingSystem.class);
            // The id column is the primary key used for the lookup.
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // org.json's isNull is true for a missing key as well as for a JSON null, so either
            // case skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only while the proxy is constructed and is cleared in
                    // finally, even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RatingSystem.class), false, Collections.emptyList());
                    obj = new RatingSystemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this id; for example, {"id":5} with no row 5
        // creates a new object with key 5.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on as a null key.
                    obj = (RatingSystemRealmProxy) realm.createObjectInternal(RatingSystem.class, null, true, excludeFields);
                } else {
                    obj = (RatingSystemRealmProxy) realm.createObjectInternal(RatingSystem.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A missing id key is rejected here, including after an update lookup that found
                // nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Name is written only when its key is present, so an update from {"id":5} leaves row 5's
        // existing name unchanged.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RatingSystemRealmProxyInterface) obj).setName(null);
            } else {
                ((RatingSystemRealmProxyInterface) obj).setName((String) json.getString("name"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RatingSystem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and copies it in at the end, so nothing reaches the
        // realm if parsing throws.
        RatingSystem obj = new RatingSystem();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.setId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id fails after endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    public static RatingSystem copyOrUpdate(Realm realm, RatingSystemColumnInfo columnInfo, RatingSystem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by a realm with the same path are returned as they are; objects
        // from another thread's realm are rejected.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm realm1 = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (realm1 != null) {
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this operation returns the same proxy, so repeated
        // references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RatingSystem) cachedRealmObject;
        }

        RatingSystem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RatingSystem.class);
            long pkColumnIndex = columnInfo.idIndex;
            // A missing id switches to a plain copy; for example, with update true and no row for
            // id 7, copy creates that row.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RatingSystemRealmProxy();
                    // Caches the proxy for the existing row before update runs.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the row that was found, while copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RatingSystem copy(Realm realm, RatingSystemColumnInfo columnInfo, RatingSystem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RatingSystem) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RatingSystem.class),
                columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, ((RatingSystemRealmProxyInterface) newObject).getId());
        builder.addString(columnInfo.nameIndex, ((RatingSystemRealmProxyInterface) newObject).getName());

        // Create the underlying object and cache it
        RatingSystemRealmProxy realmObject = RatingSystemRealmProxy.createProxy(realm, builder.createNewObject());
        // Caching by the source object lets later references in the same operation reuse this row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    public static RatingSystemRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set around the constructor so the new proxy can take its row and column
        // info from it, then cleared for the next object.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RatingSystem.class), false, Collections.emptyList());
        RatingSystemRealmProxy proxy = new RatingSystemRealmProxy();
        objectContext.clear();
        return proxy;
    }

    public static long insert(Realm realm, RatingSystem object, Map<RealmModel,Long> cache) {
        // A proxy already managed by a realm with the same path is not written again; its row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RatingSystem.class);
        long tableNativePtr = table.getNativePtr();
        RatingSystemColumnInfo columnInfo = (RatingSystemColumnInfo) realm.getSchema().getColumnInfo(RatingSystem.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = ((RatingSystemRealmProxyInterface) object).getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // Looks up the id with the native finder to detect an existing row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RatingSystemRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RatingSystemRealmProxyInterface) object).getId());
        } else {
            // An id that already has a row goes to throwDuplicatePrimaryKeyException instead of
            // being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((RatingSystemRealmProxyInterface) object).getName();
        // A null name is not written, so the new row keeps the column's default.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert; the table and column info are resolved once before the loop.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RatingSystem.class);
        long tableNativePtr = table.getNativePtr();
        RatingSystemColumnInfo columnInfo = (RatingSystemColumnInfo) realm.getSchema().getColumnInfo(RatingSystem.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            RatingSystemRealmProxyInterface object = (RatingSystem) objects.next();
            long rowIndex = -1L;
            // Objects already in the cache are skipped, so duplicates in the iterator are written
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are only recorded under their own row index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                ((Map) cache).put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Long primaryKeyValue = ((RatingSystemRealmProxyInterface) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RatingSystemRealmProxyInterface) object).getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RatingSystemRealmProxyInterface) object).getId());
            } else {
                // Same duplicate-key handling as the single-object insert.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            ((Map) cache).put(object, rowIndex);
            String realmGetter$name = ((RatingSystemRealmProxyInterface) object).getName();
            if (realmGetter$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetter$name, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of being
     * an error.
     */
    public static long insertOrUpdate(Realm realm, RatingSystem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RatingSystem.class);
        long tableNativePtr = table.getNativePtr();
        RatingSystemColumnInfo columnInfo = (RatingSystemColumnInfo) realm.getSchema().getColumnInfo(RatingSystem.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = ((RatingSystemRealmProxyInterface) object).getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RatingSystemRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RatingSystemRealmProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((RatingSystemRealmProxyInterface) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null name is written explicitly so that an update clears any
            // earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as bulk insert.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RatingSystem.class);
        long tableNativePtr = table.getNativePtr();
        RatingSystemColumnInfo columnInfo = (RatingSystemColumnInfo) realm.getSchema().getColumnInfo(RatingSystem.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            RatingSystemRealmProxyInterface object = (RatingSystem) objects.next();
            long rowIndex = -1L;
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                ((Map) cache).put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Long primaryKeyValue = ((RatingSystemRealmProxyInterface) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RatingSystemRealmProxyInterface) object).getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RatingSystemRealmProxyInterface) object).getId());
            }
            ((Map) cache).put(object, rowIndex);
            String realmGetter$name = ((RatingSystemRealmProxyInterface) object).getName();
            if (realmGetter$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetter$name, false);
            } else {
                // Clears the name on updated rows when the source has none.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
        }
    }

    public static RatingSystem createDetachedCopy(RatingSystem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth; for example, with maxDepth 0, depth 0 copies and depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RatingSystem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RatingSystem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RatingSystem) cachedObject.object;
            } else {
                // For example, an object first copied at depth 2 and now met at depth 1 is
                // refilled and has its minDepth lowered to 1.
                unmanagedObject = (RatingSystem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Fields are copied through the managed object's getters into the unmanaged one.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        return unmanagedObject;
    }

    /**
     * Rewrites both fields from newObject onto the existing row and returns the proxy passed in,
     * not newObject.
     */
    public static RatingSystem update(Realm realm, RatingSystemColumnInfo columnInfo, RatingSystem realmObject, RatingSystem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RatingSystem.class), columnInfo.maxColumnIndex, flags);
        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, ((RatingSystemRealmProxyInterface) newObject).getId());
        builder.addString(columnInfo.nameIndex, ((RatingSystemRealmProxyInterface) newObject).getName());
        // Writes into the row already found by id rather than creating one.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Avoids the getters, which check the realm's validity, when the object is invalid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RatingSystem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null name prints as the text null.
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity, not field values, drives the hash, so two proxies for the same row of the same
        // file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves, as
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain RatingSystem or a subclass is never equal.
        if (o == null || RatingSystemRealmProxy.class != o.getClass()) return false;
        RatingSystemRealmProxy aRatingSystem = (RatingSystemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRatingSystem.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRatingSystem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when realm path, table name and row index all match.
        if (proxyState.getRow$realm().getIndex() != aRatingSystem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
    /**
     * Matches ClassNameHolder.CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "RatingSystem";
    }


}
