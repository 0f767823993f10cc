/*
 * Maps AnalyticsParamater objects onto rows of a Realm table that has the string columns service,
 * key and mapped, plus the primary key serviceKey. A proxy is bound to one row through
 * BaseRealm.objectContext: callers fill the context, construct the proxy against it and then clear
 * it. The getters and setters then read and write that row through the column indexes held in
 * AnalyticsParamaterColumnInfo. Static helpers bring data in from a JSONObject, a JsonReader or an
 * unmanaged object, either through OsObjectBuilder or by writing native table cells directly.
 * createDetachedCopy takes data back out into unmanaged objects, and every lookup of an existing
 * row goes through the serviceKey column.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ProxyState;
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

/**
 * Managed form of AnalyticsParamater. Its state lives in the bound row, not in inherited fields,
 * so each accessor goes through proxyState and columnInfo. Both of these stay null until
 * realm$injectObjectContext runs.
 */
public class AnalyticsParamaterProxy extends AnalyticsParamater
        implements RealmObjectProxy, AnalyticsParamaterModel {

    /**
     * Holds the table column index of each field, resolved by name from the schema of the opened
     * Realm, so accessors never look columns up by name. Copies made through copy(boolean) carry
     * the same index values.
     */
    public static final class AnalyticsParamaterColumnInfo extends ColumnInfo {
        public long serviceColumnIndex;
        public long keyColumnIndex;
        public long mappedColumnIndex;
        public long serviceKeyColumnIndex;
        public long maxColumnIndex;

        public AnalyticsParamaterColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered by the addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnalyticsParamater");
            this.serviceColumnIndex = addColumnDetails("service", "service", objectSchemaInfo);
            this.keyColumnIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.mappedColumnIndex = addColumnDetails("mapped", "mapped", objectSchemaInfo);
            this.serviceKeyColumnIndex = addColumnDetails("serviceKey", "serviceKey", objectSchemaInfo);
            // maxColumnIndex sizes the OsObjectBuilder in copy and update, so it is read only
            // after all columns are registered.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The super call handles the mutable flag, and
         * copy(src, this) then carries over the five index fields.
         */
        public AnalyticsParamaterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AnalyticsParamaterColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnalyticsParamaterColumnInfo src = (AnalyticsParamaterColumnInfo) rawSrc;
            final AnalyticsParamaterColumnInfo dst = (AnalyticsParamaterColumnInfo) rawDst;
            dst.serviceColumnIndex = src.serviceColumnIndex;
            dst.keyColumnIndex = src.keyColumnIndex;
            dst.mappedColumnIndex = src.mappedColumnIndex;
            dst.serviceKeyColumnIndex = src.serviceKeyColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Must match the table name used in createExpectedObjectSchemaInfo, getSimpleClassName and
         * the column lookup in AnalyticsParamaterColumnInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "AnalyticsParamater";
    }

    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set together in realm$injectObjectContext, and every accessor dereferences
     * them, so a proxy used before injection fails with NullPointerException.
     */
    public AnalyticsParamaterColumnInfo columnInfo;
    public ProxyState<AnalyticsParamater> proxyState;

    /**
     * Expects proxyState to be set by the time this body runs. Each construction site in this
     * class first fills BaseRealm.objectContext with the realm, row and column info, and clears it
     * afterwards. Marking construction finished switches the setters from default-value mode to
     * normal writes.
     */
    public AnalyticsParamaterProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the binding to the first row is never replaced.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that the caller filled just before constructing the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AnalyticsParamaterColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row
        // at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$service() {
        // checkIfValid throws if the Realm is closed or is used from another thread, before the
        // row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceColumnIndex);
    }

    @Override
    public void realmSet$service(String value) {
        // Two modes. During construction, a value counts as a default and goes straight to the
        // table with the default flag set; afterwards, it is a normal write to the bound row.
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written, directly to the table.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than a user write.
                row.getTable().setNull(columnInfo.serviceColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.serviceColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        // The validity check comes before the null branch, so a closed Realm fails the same way
        // for null and non-null values.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the cell, which the schema allows because the column is declared not
            // required.
            proxyState.getRow$realm().setNull(columnInfo.serviceColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        // Same read path as realmGet$service, using keyColumnIndex.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColumnIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // Same write rules as realmSet$service. The call is ignored during construction unless
        // default values are accepted; otherwise the value is checked and written to the key
        // column.
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written, directly to the table.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.keyColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mapped() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mappedColumnIndex);
    }

    @Override
    public void realmSet$mapped(String value) {
        // Same write rules as the other plain string setters, applied to mappedColumnIndex.
        if (proxyState.isUnderConstruction()) {
            // While under construction only default values are written, directly to the table.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mappedColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mappedColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mappedColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mappedColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceKey() {
        // This is the primary key column. The value read here is what copyOrUpdate and the insert
        // methods use to find an existing row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceKeyColumnIndex);
    }

    @Override
    public void realmSet$serviceKey(String value) {
        // The primary key is fixed when the row is created (by createObjectInternal,
        // createRowWithPrimaryKey or OsObjectBuilder), so construction-time calls have nothing to
        // write.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is being constructed.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one that passes the current value. Because
        // the validity check runs first, a closed Realm reports that instead.
        throw new RealmException("Primary key field 'serviceKey' cannot be changed after object was created.");
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity for four persisted properties, matching the four addPersistedProperty calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnalyticsParamater", 4, 0);
        // The three flags after the type are isPrimaryKey, isIndexed and isRequired. All four
        // strings are nullable.
        builder.addPersistedProperty("service", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mapped", RealmFieldType.STRING, false, false, false);
        // serviceKey is the primary key and is indexed, which makes it the column that
        // findFirstString and findFirstNull search.
        builder.addPersistedProperty("serviceKey", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static AnalyticsParamaterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnalyticsParamaterColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AnalyticsParamater";
    }

    @SuppressWarnings("cast")
    public static AnalyticsParamater createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AnalyticsParamaterProxy obj = null;
        // With update set, an existing row whose serviceKey matches the JSON value is reused.
        // JSONObject.isNull also returns true when the key is absent, so with update a missing
        // serviceKey can match a row whose key is null.
        if (update) {
            Table table = realm.getTable(AnalyticsParamater.class);
            // Column info comes from the realm's schema, because this static method has no
            // instance columnInfo.
            long pkColumnIndex = ((AnalyticsParamaterColumnInfo) realm.getSchema().getColumnInfo(AnalyticsParamater.class)).serviceKeyColumnIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("serviceKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("serviceKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false because the found row already holds data and is
                    // not receiving defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AnalyticsParamater.class), false, Collections.<String> emptyList());
                    obj = new AnalyticsParamaterProxy();
                } finally {
                    // The finally block clears the thread-local context even if construction
                    // throws, so a later proxy is not bound to this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Without update, or when no row matched, the key must be present (null is allowed),
            // because the row is created with it.
            if (!json.has("serviceKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceKey'.");
            }
            if (json.isNull("serviceKey")) {
                // createObjectInternal creates the row with the given primary key. This is a
                // create, not a reuse of an existing row.
                obj = (AnalyticsParamaterProxy) realm.createObjectInternal(AnalyticsParamater.class, null, true, excludeFields);
            } else {
                obj = (AnalyticsParamaterProxy) realm.createObjectInternal(AnalyticsParamater.class, json.getString("serviceKey"), true, excludeFields);
            }
        }
        // Only fields present in the JSON are written: absent ones keep their current values, and
        // an explicit null clears the column. serviceKey is not set here because it is fixed at
        // creation.
        if (json.has("service")) {
            if (json.isNull("service")) {
                ((AnalyticsParamaterModel) obj).realmSet$service(null);
            } else {
                ((AnalyticsParamaterModel) obj).realmSet$service((String) json.getString("service"));
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                ((AnalyticsParamaterModel) obj).realmSet$key(null);
            } else {
                ((AnalyticsParamaterModel) obj).realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("mapped")) {
            if (json.isNull("mapped")) {
                ((AnalyticsParamaterModel) obj).realmSet$mapped(null);
            } else {
                ((AnalyticsParamaterModel) obj).realmSet$mapped((String) json.getString("mapped"));
            }
        }
        return obj;
    }

    @RequiresApi(11)
    @SuppressWarnings("cast")
    public static AnalyticsParamater createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are gathered into an unmanaged object first, because the primary key may come
        // after the other fields in the stream. The row is created only once the whole object has
        // been read.
        AnalyticsParamater obj = new AnalyticsParamater();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("service")) {
                // A JSON null must be consumed with skipValue before the next name is read;
                // otherwise the reader stays on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AnalyticsParamaterModel) obj).realmSet$service(null);
                } else {
                    ((AnalyticsParamaterModel) obj).realmSet$service((String) reader.nextString());
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AnalyticsParamaterModel) obj).realmSet$key(null);
                } else {
                    ((AnalyticsParamaterModel) obj).realmSet$key((String) reader.nextString());
                }
            } else if (name.equals("mapped")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AnalyticsParamaterModel) obj).realmSet$mapped(null);
                } else {
                    ((AnalyticsParamaterModel) obj).realmSet$mapped((String) reader.nextString());
                }
            } else if (name.equals("serviceKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AnalyticsParamaterModel) obj).realmSet$serviceKey(null);
                } else {
                    ((AnalyticsParamaterModel) obj).realmSet$serviceKey((String) reader.nextString());
                }
                // Set even for a null key, since null is an accepted primary key value here.
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a stream without serviceKey is fully consumed before
        // this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceKey'.");
        }
        // copyToRealm creates the managed row from the collected values. This path always creates
        // and never updates.
        return realm.copyToRealm(obj);
    }

    public static AnalyticsParamater copyOrUpdate(Realm realm, AnalyticsParamaterColumnInfo columnInfo, AnalyticsParamater object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm at the same path is returned as is. One from
        // another thread is rejected, and one from a different Realm file falls through and is
        // copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already in the cache returns its earlier managed copy instead of
        // producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AnalyticsParamater) cachedRealmObject;
        }

        AnalyticsParamater realmObject = null;
        boolean canUpdate = update;
        // With update, the primary key chooses between updating and copying. For example, a
        // serviceKey "a" already stored leads to update(), while an unknown key resets canUpdate
        // and falls back to copy().
        if (canUpdate) {
            Table table = realm.getTable(AnalyticsParamater.class);
            long pkColumnIndex = columnInfo.serviceKeyColumnIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((AnalyticsParamaterModel) object).realmGet$serviceKey();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row and cached before update() writes its
                    // columns, so the cache already points at the managed object.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AnalyticsParamaterProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AnalyticsParamater copy(Realm realm, AnalyticsParamaterColumnInfo columnInfo, AnalyticsParamater newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnalyticsParamater) cachedRealmObject;
        }

        Table table = realm.getTable(AnalyticsParamater.class);
        // maxColumnIndex gives the builder room for every column index up to the highest one in
        // the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serviceColumnIndex, ((AnalyticsParamaterModel) newObject).realmGet$service());
        builder.addString(columnInfo.keyColumnIndex, ((AnalyticsParamaterModel) newObject).realmGet$key());
        builder.addString(columnInfo.mappedColumnIndex, ((AnalyticsParamaterModel) newObject).realmGet$mapped());
        // The primary key is added along with the other values, so createNewObject can create the
        // complete row in one step.
        builder.addString(columnInfo.serviceKeyColumnIndex, ((AnalyticsParamaterModel) newObject).realmGet$serviceKey());

        // Create the underlying object and cache it
        AnalyticsParamaterProxy realmObjectCopy = copyToRealm(realm, builder.createNewObject());
        // Caching after creation lets later lookups of the same source object return this proxy
        // instead of creating a duplicate row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, AnalyticsParamater object, Map<RealmModel,Long> cache) {
        // An object already stored in this Realm file is not inserted again; its existing row
        // index is returned, and the cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AnalyticsParamater.class);
        // Works on the native table pointer directly, bypassing proxies and OsObjectBuilder, so no
        // managed objects are created.
        long tableNativePtr = table.getNativePtr();
        AnalyticsParamaterColumnInfo columnInfo = (AnalyticsParamaterColumnInfo) realm.getSchema().getColumnInfo(AnalyticsParamater.class);
        long pkColumnIndex = columnInfo.serviceKeyColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((AnalyticsParamaterModel) object).realmGet$serviceKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // insert never overwrites. A matching key, including a second null key, raises a
        // duplicate-primary-key exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded in the cache before the other columns are written.
        cache.put(object, rowIndex);
        String realmGet$service = ((AnalyticsParamaterModel) object).realmGet$service();
        // Null values are skipped rather than written, leaving whatever the newly created row
        // already holds.
        if (realmGet$service != null) {
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.serviceColumnIndex, rowIndex, realmGet$service, false);
        }
        String realmGet$key = ((AnalyticsParamaterModel) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColumnIndex, rowIndex, realmGet$key, false);
        }
        String realmGet$mapped = ((AnalyticsParamaterModel) object).realmGet$mapped();
        if (realmGet$mapped != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mappedColumnIndex, rowIndex, realmGet$mapped, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are resolved once for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AnalyticsParamater.class);
        long tableNativePtr = table.getNativePtr();
        AnalyticsParamaterColumnInfo columnInfo = (AnalyticsParamaterColumnInfo) realm.getSchema().getColumnInfo(AnalyticsParamater.class);
        long pkColumnIndex = columnInfo.serviceKeyColumnIndex;
        AnalyticsParamater object = null;
        while (objects.hasNext()) {
            object = (AnalyticsParamater) objects.next();
            // Objects already in the cache, such as the same instance appearing twice in the
            // iterator, are skipped without adding a second row or raising a duplicate-key error.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Unlike the single-object insert, managed objects of this Realm are recorded in
                // the cache with their row index.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((AnalyticsParamaterModel) object).realmGet$serviceKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A key that already exists, whether stored earlier or inserted by an earlier
                // element of this iterator, throws here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$service = ((AnalyticsParamaterModel) object).realmGet$service();
            if (realmGet$service != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceColumnIndex, rowIndex, realmGet$service, false);
            }
            String realmGet$key = ((AnalyticsParamaterModel) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColumnIndex, rowIndex, realmGet$key, false);
            }
            String realmGet$mapped = ((AnalyticsParamaterModel) object).realmGet$mapped();
            if (realmGet$mapped != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mappedColumnIndex, rowIndex, realmGet$mapped, false);
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same serviceKey is reused and
     * overwritten instead of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, AnalyticsParamater object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AnalyticsParamater.class);
        long tableNativePtr = table.getNativePtr();
        AnalyticsParamaterColumnInfo columnInfo = (AnalyticsParamaterColumnInfo) realm.getSchema().getColumnInfo(AnalyticsParamater.class);
        long pkColumnIndex = columnInfo.serviceKeyColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((AnalyticsParamaterModel) object).realmGet$serviceKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // There is no else branch, so a matching row is simply overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$service = ((AnalyticsParamaterModel) object).realmGet$service();
        if (realmGet$service != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceColumnIndex, rowIndex, realmGet$service, false);
        } else {
            // Nulls are written explicitly here, unlike in insert, because a reused row may still
            // hold older values that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceColumnIndex, rowIndex, false);
        }
        String realmGet$key = ((AnalyticsParamaterModel) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColumnIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColumnIndex, rowIndex, false);
        }
        String realmGet$mapped = ((AnalyticsParamaterModel) object).realmGet$mapped();
        if (realmGet$mapped != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mappedColumnIndex, rowIndex, realmGet$mapped, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mappedColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. If two distinct objects in one iterator share a serviceKey,
     * both write to the same row and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AnalyticsParamater.class);
        long tableNativePtr = table.getNativePtr();
        AnalyticsParamaterColumnInfo columnInfo = (AnalyticsParamaterColumnInfo) realm.getSchema().getColumnInfo(AnalyticsParamater.class);
        long pkColumnIndex = columnInfo.serviceKeyColumnIndex;
        AnalyticsParamater object = null;
        while (objects.hasNext()) {
            object = (AnalyticsParamater) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((AnalyticsParamaterModel) object).realmGet$serviceKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$service = ((AnalyticsParamaterModel) object).realmGet$service();
            if (realmGet$service != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceColumnIndex, rowIndex, realmGet$service, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceColumnIndex, rowIndex, false);
            }
            String realmGet$key = ((AnalyticsParamaterModel) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyColumnIndex, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyColumnIndex, rowIndex, false);
            }
            String realmGet$mapped = ((AnalyticsParamaterModel) object).realmGet$mapped();
            if (realmGet$mapped != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mappedColumnIndex, rowIndex, realmGet$mapped, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mappedColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy: the context is filled, the constructor binds to it, and
     * the context is cleared again for the next construction.
     */
    public static AnalyticsParamaterProxy copyToRealm(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AnalyticsParamater.class), false, Collections.<String> emptyList());
        AnalyticsParamaterProxy proxy = new AnalyticsParamaterProxy();
        objectContext.clear();
        return proxy;
    }

    public static AnalyticsParamater createDetachedCopy(AnalyticsParamater realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth. For example, with maxDepth 0 only the top-level object at
        // currentDepth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnalyticsParamater unmanagedObject;
        // The cache remembers the shallowest depth at which each source was copied, so depth
        // limits count from the nearest occurrence of an object.
        if (cachedObject == null) {
            unmanagedObject = new AnalyticsParamater();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at minDepth 2 and met again at depth 1 has the same
            // unmanaged instance refilled, and minDepth becomes 1. Met at depth 2 or 3, it is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (AnalyticsParamater) cachedObject.object;
            }
            unmanagedObject = (AnalyticsParamater) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AnalyticsParamaterModel unmanagedCopy = (AnalyticsParamaterModel) unmanagedObject;
        AnalyticsParamaterModel realmSource = (AnalyticsParamaterModel) realmObject;
        // All four values are copied, the primary key included, because the unmanaged instance is
        // not bound to any row.
        unmanagedCopy.realmSet$service(realmSource.realmGet$service());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$mapped(realmSource.realmGet$mapped());
        unmanagedCopy.realmSet$serviceKey(realmSource.realmGet$serviceKey());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row from newObject. realmObject is the proxy that
     * copyOrUpdate already bound to that row, and it is returned as the result.
     */
    public static AnalyticsParamater update(Realm realm, AnalyticsParamaterColumnInfo columnInfo, AnalyticsParamater realmObject, AnalyticsParamater newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AnalyticsParamater.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.serviceColumnIndex, ((AnalyticsParamaterModel) newObject).realmGet$service());
        builder.addString(columnInfo.keyColumnIndex, ((AnalyticsParamaterModel) newObject).realmGet$key());
        builder.addString(columnInfo.mappedColumnIndex, ((AnalyticsParamaterModel) newObject).realmGet$mapped());
        // The key written here is the one used to find the row, so the row keeps its identity.
        builder.addString(columnInfo.serviceKeyColumnIndex, ((AnalyticsParamaterModel) newObject).realmGet$serviceKey());
        // Unlike createNewObject in copy, updateExistingObject writes over the existing row
        // instead of adding one.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm yields "Invalid object" instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: AnalyticsParamater =
        // proxy[{service:a},{key:null},{mapped:b},{serviceKey:k}], with null fields shown as the
        // text null.
        StringBuilder stringBuilder = new StringBuilder("AnalyticsParamater = proxy[");
        stringBuilder.append("{service:");
        stringBuilder.append(realmGet$service() != null ? realmGet$service() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapped:");
        stringBuilder.append(realmGet$mapped() != null ? realmGet$mapped() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceKey:");
        stringBuilder.append(realmGet$serviceKey() != null ? realmGet$serviceKey() : "null");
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
        // Identity is the Realm file path, the table name and the row index, not the column
        // values. Two proxies created separately for the same row therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For row 5 the high half is 0, so the term is 5
        // and the result is 31*(31*(31*17+pathHash)+tableHash)+5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AnalyticsParamaterProxy can be equal; an unmanaged AnalyticsParamater with
        // the same values is not.
        if (o == null || AnalyticsParamaterProxy.class != o.getClass()) return false;
        AnalyticsParamaterProxy aAnalyticsParamater = (AnalyticsParamaterProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAnalyticsParamater.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnalyticsParamater.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, table and row index means both proxies point at the same stored object; field
        // values are not compared.
        if (proxyState.getRow$realm().getIndex() != aAnalyticsParamater.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
