/*
 * Maps the Permission model onto a Realm table with four columns: an integer primary key id, a
 * string value, a nullable integer resourceId and a string videoQualityType. A proxy instance
 * reads and writes its bound row through proxyState. proxyState gets its realm, row, column
 * indices and flags from the thread-local object context, which callers fill just before
 * construction and clear just after. Static helpers bring data in from JSON objects, JSON streams,
 * unmanaged objects and batched native inserts, and createDetachedCopy turns rows back into plain
 * Permission objects. Every path uses the indices held in PermissionColumnInfo, so the schema and
 * the column names must stay in step.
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

public class PermissionRealmProxy extends Permission
    implements RealmObjectProxy, PermissionRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, resolved by name once against the live
     * schema so accessors never look columns up by name. super(4) sizes the base for the four
     * properties. Adding a field needs a new index field here, a new addColumnDetails call and a
     * new line in copy, or copied infos silently keep a zero index.
     */
    public static final class PermissionColumnInfo extends ColumnInfo {
        public long idIndex;
        public long valueIndex;
        public long resourceIdIndex;
        public long videoQualityTypeIndex;
        /**
         * Highest column index in the table's schema; copy and update pass it to OsObjectBuilder
         * along with the per-field indices.
         */
        public long maxColumnIndex;

        public PermissionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Permission");
            // The Java accessor pair is getEntryId/setEntryId, but the persisted property and
            // column are both named "id", which is the name used in JSON and in the schema
            // builder.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.resourceIdIndex = addColumnDetails("resourceId", "resourceId", objectSchemaInfo);
            this.videoQualityTypeIndex = addColumnDetails("videoQualityType", "videoQualityType", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the base constructor records mutability, and copy(src, this) then
         * carries over every index, including maxColumnIndex.
         */
        public PermissionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PermissionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PermissionColumnInfo src = (PermissionColumnInfo) rawSrc;
            final PermissionColumnInfo dst = (PermissionColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.valueIndex = src.valueIndex;
            dst.resourceIdIndex = src.resourceIdIndex;
            dst.videoQualityTypeIndex = src.videoQualityTypeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the shape
     * this class expects the Permission table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy is only usable after injection.
     */
    public PermissionColumnInfo columnInfo;
    public ProxyState<Permission> proxyState;

    public PermissionRealmProxy() {
      // Ends the under-construction phase: from here on the three nullable setters write straight
      // to the row, and setEntryId throws instead of being ignored.
      proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PermissionColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long getEntryId() {
        // checkIfValid runs before every read so an invalid realm state surfaces as an exception
        // before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public String getValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public Long getResourceId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.resourceIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.resourceIdIndex);
    }

    @Override
    public String getVideoQualityType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoQualityTypeIndex);
    }

    @Override
    public void setEntryId(long value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void setValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.valueIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
            }
        }
    }

    @Override
    public void setResourceId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.resourceIdIndex, row.getIndex(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.resourceIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.resourceIdIndex, (long) value);
            }
        }
    }

    @Override
    public void setVideoQualityType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoQualityTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoQualityTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoQualityTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.videoQualityTypeIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 4 persisted and 0 computed properties. The three booleans per
        // property are primary key, indexed and required: id is all three, and the other fields
        // are none of them, which is why value, resourceId and videoQualityType may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Permission", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("resourceId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("videoQualityType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indices against the given schema; the result is what columnInfo holds
     * once cast in realm$injectObjectContext.
     */
    public static PermissionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PermissionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Permission";
    }

    /**
     * Holds the model name "Permission", the same string used for the schema lookup and the
     * builder.
     */
    public static final class ClassNames {
        public static final String NAME = "Permission";
    }

    public static Permission createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Permission obj = null;
        if (update) {
            Table table = realm.getTable(Permission.class);
            PermissionColumnInfo columnInfo = (PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Stays -1 when "id" is JSON null or no row has that id, so obj remains null and the
            // creation branch below runs.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor reads this context, so set must come immediately
                    // before new, with the default-value flag false and no excluded fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Permission.class), false, Collections.<String> emptyList());
                    obj = new PermissionRealmProxy();
                } finally {
                    // Clearing in finally keeps a stale row or realm from leaking into the next
                    // proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (PermissionRealmProxy) realm.createObjectInternal(Permission.class, null, true, excludeFields);
                } else {
                    obj = (PermissionRealmProxy) realm.createObjectInternal(Permission.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        PermissionRealmProxyInterface objProxy = (PermissionRealmProxyInterface) obj;
        // Each field is set only if its key exists, and an explicit JSON null is passed as null,
        // which the setters turn into a cleared column.
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.setValue(null);
            } else {
                objProxy.setValue((String) json.getString("value"));
            }
        }
        if (json.has("resourceId")) {
            if (json.isNull("resourceId")) {
                objProxy.setResourceId(null);
            } else {
                objProxy.setResourceId((long) json.getLong("resourceId"));
            }
        }
        if (json.has("videoQualityType")) {
            if (json.isNull("videoQualityType")) {
                objProxy.setVideoQualityType(null);
            } else {
                objProxy.setVideoQualityType((String) json.getString("videoQualityType"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Permission createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Permission obj = new Permission();
        PermissionRealmProxyInterface objProxy = (PermissionRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the value when the exception is seen.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.setEntryId((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setValue(null);
                } else {
                    objProxy.setValue((String) reader.nextString());
                }
            } else if (name.equals("resourceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setResourceId(null);
                } else {
                    objProxy.setResourceId((long) reader.nextLong());
                }
            } else if (name.equals("videoQualityType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setVideoQualityType(null);
                } else {
                    objProxy.setVideoQualityType((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id can only be detected after endObject, because JSON keys may appear in any
        // order.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    public static Permission copyOrUpdate(Realm realm, PermissionColumnInfo columnInfo, Permission object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed input is short-circuited: an object managed on another thread is rejected, and
        // one already in a realm with the same path is returned unchanged, so it is neither copied
        // nor updated.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            final ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the managed object made earlier in the same operation, so repeated
        // references to one instance map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Permission) cachedRealmObject;
        }

        Permission realmObject = null;
        boolean canUpdate = update;
        // canUpdate falls back to false when no row has the id, so update mode still creates rows
        // for keys it has not seen.
        if (canUpdate) {
            Table table = realm.getTable(Permission.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((PermissionRealmProxyInterface) object).getEntryId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PermissionRealmProxy();
                    // The proxy is cached before update fills it, so later lookups of the same
                    // source object during this operation return this instance.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with id 4 present → update writes onto row 4; update true with id 4
        // absent, or update false → copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Permission copy(Realm realm, PermissionColumnInfo columnInfo, Permission newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new managed row from an unmanaged object, or returns the cached copy if this
        // instance was already copied in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Permission) cachedRealmObject;
        }
        PermissionRealmProxyInterface realmObjectSource = (PermissionRealmProxyInterface) newObject;
        Table table = realm.getTable(Permission.class);
        // All four column values are staged in the builder and written together by
        // createNewObject, which yields the row that createProxyFromRow wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getEntryId());
        builder.addString(columnInfo.valueIndex, realmObjectSource.getValue());
        builder.addInteger(columnInfo.resourceIdIndex, realmObjectSource.getResourceId());
        builder.addString(columnInfo.videoQualityTypeIndex, realmObjectSource.getVideoQualityType());

        PermissionRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.createNewObject());
        // Caching the new proxy against the source object makes the cache hit at the top of this
        // method return it on a repeated copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static Permission update(Realm realm, PermissionColumnInfo columnInfo, Permission realmObject, Permission newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Stages all four columns from newObject and applies them with updateExistingObject, then
        // returns the proxy that copyOrUpdate already bound to the matched row and cached.
        Table table = realm.getTable(Permission.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        PermissionRealmProxyInterface realmObjectSource = (PermissionRealmProxyInterface)newObject;
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getEntryId());
        builder.addString(columnInfo.valueIndex, realmObjectSource.getValue());
        builder.addInteger(columnInfo.resourceIdIndex, realmObjectSource.getResourceId());
        builder.addString(columnInfo.videoQualityTypeIndex, realmObjectSource.getVideoQualityType());
        builder.updateExistingObject();
        return realmObject;
    }

    public static long insert(Realm realm, Permission object, Map<RealmModel, Long> cache) {
        // Writes one object straight into the table without building a proxy and returns its row
        // index. An object already managed by a realm with the same path just reports its own row
        // index. An id that already exists raises through throwDuplicatePrimaryKeyException
        // instead of overwriting the row.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Permission.class);
        long tableNativePtr = table.getNativePtr();
        PermissionColumnInfo columnInfo = (PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((PermissionRealmProxyInterface) object).getEntryId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PermissionRealmProxyInterface) object).getEntryId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PermissionRealmProxyInterface) object).getEntryId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording object → row lets the batched insert skip objects that were already written.
        cache.put(object, rowIndex);
        // Null fields are not written at all, so the fresh row keeps whatever its nullable columns
        // start with.
        String realmGet$value = ((PermissionRealmProxyInterface)object).getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        Long realmGet$resourceId = ((PermissionRealmProxyInterface)object).getResourceId();
        if (realmGet$resourceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, realmGet$resourceId, false);
        }
        String realmGet$videoQualityType = ((PermissionRealmProxyInterface)object).getVideoQualityType();
        if (realmGet$videoQualityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, realmGet$videoQualityType, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batched form of insert: the table, native pointer and column info are looked up once and
        // then reused for every object. Objects already in cache are skipped. Managed objects on
        // the same path are only recorded with their existing row index, and nothing is written
        // for them.
        Table table = realm.getTable(Permission.class);
        long tableNativePtr = table.getNativePtr();
        PermissionColumnInfo columnInfo = (PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Object primaryKeyValue = ((PermissionRealmProxyInterface) object).getEntryId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PermissionRealmProxyInterface) object).getEntryId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PermissionRealmProxyInterface) object).getEntryId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$value = ((PermissionRealmProxyInterface)object).getValue();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            }
            Long realmGet$resourceId = ((PermissionRealmProxyInterface)object).getResourceId();
            if (realmGet$resourceId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, realmGet$resourceId, false);
            }
            String realmGet$videoQualityType = ((PermissionRealmProxyInterface)object).getVideoQualityType();
            if (realmGet$videoQualityType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, realmGet$videoQualityType, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Permission object, Map<RealmModel, Long> cache) {
        // Like insert, but a row with the same id is reused instead of raising, and every nullable
        // column is written, with nulls going through nativeSetNull. The row therefore ends up
        // matching the object exactly. Example: an existing row with id 7 and resourceId 3, given
        // an object with id 7 and resourceId null, is found and its resourceId is cleared.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Permission.class);
        long tableNativePtr = table.getNativePtr();
        PermissionColumnInfo columnInfo = (PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((PermissionRealmProxyInterface) object).getEntryId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PermissionRealmProxyInterface) object).getEntryId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PermissionRealmProxyInterface) object).getEntryId());
        }
        // The cache holds the row index whether the row was found or newly created, and the
        // batched variant relies on it to skip duplicates.
        cache.put(object, rowIndex);
        String realmGet$value = ((PermissionRealmProxyInterface)object).getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        Long realmGet$resourceId = ((PermissionRealmProxyInterface)object).getResourceId();
        if (realmGet$resourceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, realmGet$resourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, false);
        }
        String realmGet$videoQualityType = ((PermissionRealmProxyInterface)object).getVideoQualityType();
        if (realmGet$videoQualityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, realmGet$videoQualityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batched form of insertOrUpdate, with the same per-object steps. Objects seen earlier in
        // this call or already present in cache are skipped, so an instance listed twice is
        // written once.
        Table table = realm.getTable(Permission.class);
        long tableNativePtr = table.getNativePtr();
        PermissionColumnInfo columnInfo = (PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((PermissionRealmProxyInterface) object).getEntryId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PermissionRealmProxyInterface) object).getEntryId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PermissionRealmProxyInterface) object).getEntryId());
            }
            cache.put(object, rowIndex);
            String realmGet$value = ((PermissionRealmProxyInterface)object).getValue();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }
            Long realmGet$resourceId = ((PermissionRealmProxyInterface)object).getResourceId();
            if (realmGet$resourceId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, realmGet$resourceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, false);
            }
            String realmGet$videoQualityType = ((PermissionRealmProxyInterface)object).getVideoQualityType();
            if (realmGet$videoQualityType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, realmGet$videoQualityType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, false);
            }
        }
    }

    public static Permission createDetachedCopy(Permission realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth and for a null source. The cache maps each managed object to
        // its unmanaged copy and the shallowest depth at which the copy was made. A hit at the
        // same or a deeper depth reuses the copy as it is; a hit at a shallower depth refills that
        // same copy and lowers minDepth. Example: first copied at depth 2, reached again at depth
        // 1, the same object is repopulated and minDepth becomes 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Permission unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Permission();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Permission) cachedObject.object;
            }
            unmanagedObject = (Permission) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        PermissionRealmProxyInterface unmanagedCopy = (PermissionRealmProxyInterface) unmanagedObject;
        PermissionRealmProxyInterface realmSource = (PermissionRealmProxyInterface) realmObject;
        // Values go through the setters of the unmanaged Permission, so the result is independent
        // of the row and stays readable after the realm closes.
        unmanagedCopy.setEntryId(realmSource.getEntryId());
        unmanagedCopy.setValue(realmSource.getValue());
        unmanagedCopy.setResourceId(realmSource.getResourceId());
        unmanagedCopy.setVideoQualityType(realmSource.getVideoQualityType());

        return unmanagedObject;
    }

    public static PermissionRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        // Wraps an existing row in a proxy by filling the thread-local context, constructing the
        // proxy, which absorbs that context, and then clearing it. The default-value flag is false
        // and no fields are excluded.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(Permission.class), false, Collections.<String> emptyList());
        PermissionRealmProxy obj = new PermissionRealmProxy();
        context.clear();
        return obj;
    }

    public String toString() {
        // A row that is no longer valid is reported as "Invalid object" instead of being read.
        // Otherwise the output looks like Permission =
        // proxy[{id:5},{value:null},{resourceId:9},{videoQualityType:x}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Permission = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getEntryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceId:");
        stringBuilder.append(getResourceId() != null ? getResourceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoQualityType:");
        stringBuilder.append(getVideoQualityType() != null ? getVideoQualityType() : "null");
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class clazz = o.getClass();
        Class aClazz = PermissionRealmProxy.class;
        if (aClazz != clazz) return false;

        PermissionRealmProxy aPermission = (PermissionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPermission.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null on only one side
        // means not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPermission.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPermission.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
