/*
 * Maps the Aip model onto a Realm table row with a long primary key id, a nullable string timecode
 * and a link named type to an AipType row. Instance accessors read and write the row held by
 * proxyState through the column indexes cached in AipColumnInfo, and they check that the owning
 * Realm is still valid first. The static helpers put Aip data into a Realm from JSON, from
 * unmanaged instances or by raw row inserts, and they turn a managed object back into an unmanaged
 * copy. Each helper hands the type link to the matching AipTypeRealmProxy helper. A proxy is made
 * by setting the thread's BaseRealm.objectContext to a row and its column info, constructing
 * AipRealmProxy, then clearing the context. The cache maps passed between helpers let each source
 * object map to one row across nested calls.
 */
package unnamed;

import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ProxyState;
import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.Realm;
import android.annotation.TargetApi;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class AipRealmProxy extends Aip
    implements RealmObjectProxy, AipRealmProxyInterface {

    /**
     * Holds the column index of each Aip property in the open table, so the accessors never look a
     * column up by name; maxColumnIndex sizes the OsObjectBuilder in copy and update.
     */
    public static final class AipColumnInfo extends ColumnInfo {
        public long idIndex;
        public long timecodeIndex;
        public long typeIndex;
        public long maxColumnIndex;

        public AipColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for three column details, one for each persisted property added below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Aip");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.timecodeIndex = addColumnDetails("timecode", "timecode", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            // Taken from the schema itself rather than from the three indexes above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The base constructor knows nothing of the index fields, so copy(src, this) fills them
         * afterwards; mutable is only passed on to ColumnInfo.
         */
        public AipColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AipColumnInfo(this, mutable);
        }

        /**
         * Both sides are cast to AipColumnInfo, so passing any other ColumnInfo subtype throws
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AipColumnInfo src = (AipColumnInfo) rawSrc;
            final AipColumnInfo dst = (AipColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.timecodeIndex = src.timecodeIndex;
            dst.typeIndex = src.typeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Aip";
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext copies them from the thread's object
     * context.
     */
    public AipColumnInfo columnInfo;
    public ProxyState<Aip> proxyState;

    public AipRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so an already bound proxy keeps its row and column info.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot that newProxyFromRow, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy and clear right
        // after, so it must hold Aip column info at this point or the cast fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AipColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long getId() {
        // Fails on a closed Realm before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // While the object is being built the primary key is already fixed by row creation, so the
        // call is ignored; afterwards every call throws, even with the id the row already has.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String getTimecode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timecodeIndex);
    }

    @Override
    public void setTimecode(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is written only when the context accepts default values;
            // the trailing true marks the write as a default value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null clears the column, which is allowed because timecode is declared nullable in
            // createExpectedObjectSchemaInfo.
            if (value == null) {
                row.getTable().setNull(columnInfo.timecodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timecodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timecodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.timecodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public AipType getType() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null; otherwise the linked row index is wrapped as an AipType object
        // of the same Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.typeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AipType.class, proxyState.getRow$realm().getLink(columnInfo.typeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setType(AipType value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When a JSON import will set type itself it lists "type" in excludeFields, so a
            // default assigned during construction doesn't copy an extra AipType into the Realm.
            if (proxyState.getExcludeFields$realm().contains("type")) {
                return;
            }
            // A link can only point at a row, so an unmanaged AipType is first copied into this
            // Realm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.typeIndex);
            } else {
                // Rejects a value that isn't a valid managed object of this Realm before its row
                // index is used.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.typeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.typeIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.typeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints "Invalid object" instead of
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only the presence of type is printed, not its fields: id 7, timecode "00:10" and a set
        // type give "Aip = proxy[{id:7},{timecode:00:10},{type:AipType}]".
        StringBuilder stringBuilder = new StringBuilder("Aip = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timecode:");
        stringBuilder.append(getTimecode() != null ? getTimecode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? "AipType" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Aip", 3, 0);
        // The three flags are primary key, indexed and required, so id is a required, indexed
        // primary key while timecode below is nullable and unindexed.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("timecode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("type", RealmFieldType.OBJECT, "AipType");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A fresh column info is built for each schema, because indexes can differ between Realm
     * files.
     */
    public static AipColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AipColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "Aip";
    }

    public static Aip createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                    boolean update) throws JSONException {
        // Only type can ever be excluded, hence capacity 1.
        List<String> excludeFields = new ArrayList<String>(1);
        Aip obj = null;
        // With update, an existing row with the same id is reused and the JSON fields overwrite
        // it.
        if (update) {
            Table table = realm.getTable(Aip.class);
            long pkColumnIndex = ((AipColumnInfo) realm.getSchema().getColumnInfo(Aip.class)).idIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is also true for a missing key, so an absent id skips the lookup,
            // reaches the creation branch and ends in the exception below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused for an existing row, so model defaults can't
                    // overwrite stored data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Aip.class), false, Collections.<String>emptyList());
                    obj = new AipRealmProxy();
                } finally {
                    // Cleared in finally even if construction throws, so the next proxy built on
                    // this thread doesn't pick up this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("type")) {
                excludeFields.add("type");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on as a null primary key.
                    obj = (AipRealmProxy) realm.createObjectInternal(Aip.class, null, true, excludeFields);
                } else {
                    obj = (AipRealmProxy) realm.createObjectInternal(Aip.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final AipRealmProxyInterface objProxy = (AipRealmProxyInterface) obj;
        // Only keys present in the JSON are touched: a missing key leaves the stored or default
        // value, while an explicit null clears it.
        if (json.has("timecode")) {
            if (json.isNull("timecode")) {
                objProxy.setTimecode(null);
            } else {
                objProxy.setTimecode((String) json.getString("timecode"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.setType(null);
            } else {
                // The nested object is imported with the same update flag, so
                // {"id":1,"type":{...}} creates or updates the AipType row before it is linked
                // here.
                AipType typeObj = AipTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("type"), update);
                objProxy.setType(typeObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Aip createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The stream is read into an unmanaged Aip that is copied in only at the end by
        // copyToRealm, so this path has no update mode.
        Aip obj = new Aip();
        final AipRealmProxyInterface objProxy = (AipRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.setId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("timecode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setTimecode(null);
                } else {
                    objProxy.setTimecode((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setType(null);
                } else {
                    // The nested type object is read from the same reader at its current position.
                    AipType typeObj = AipTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setType(typeObj);
                }
            } else {
                // Unknown keys are consumed and ignored, so extra JSON fields don't break the
                // import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs after the whole object is read, so key order in the JSON doesn't
        // matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Binds the row through the per-thread context, constructs the proxy and clears the context;
     * copy and copyOrUpdate use it to wrap new rows.
     */
    public static AipRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Aip.class), false, Collections.<String>emptyList());
        AipRealmProxy obj = new AipRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it already belongs to a Realm at the same path,
     * otherwise returns an existing copy from cache, an updated row matched by id, or a new row
     * from copy.
     */
    public static Aip copyOrUpdate(Realm realm, AipColumnInfo columnInfo, Aip object, boolean update, Map<RealmModel,  RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are rejected before the path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the object made earlier in this same copy, which is how cycles
        // through links end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Aip) cachedRealmObject;
        }

        Aip realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Aip.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((AipRealmProxyInterface) object).getId());
            if (rowIndex == -1L) {
                // No row holds this id, so the call falls back to copy even in update mode; update
                // is still passed on so nested links get updated.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AipRealmProxy();
                    // Cached before update runs, so a nested reference back to this object reuses
                    // realmObject instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from id and timecode, then sets the type link using a cached copy or a
     * recursive copyOrUpdate with the same update flag.
     */
    public static Aip copy(Realm realm, AipColumnInfo columnInfo, Aip newObject, boolean update, Map<RealmModel,  RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Aip) cachedRealmObject;
        }
        Table table = realm.getTable(Aip.class);
        // flags carries the caller's ImportFlag options into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, ((AipRealmProxyInterface) newObject).getId());
        builder.addString(columnInfo.timecodeIndex, ((AipRealmProxyInterface) newObject).getTimecode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        AipRealmProxy realmObject = newProxyFromRow(realm, row);
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        AipType typeObj = ((AipRealmProxyInterface) newObject).getType();
        // realmObject is fully constructed by now, so setType(null) takes the ordinary path and
        // clears the link.
        if (typeObj == null) {
            ((AipRealmProxyInterface) realmObject).setType(null);
        } else {
            AipType cachetypeObj = (AipType) cache.get(typeObj);
            if (cachetypeObj != null) {
                ((AipRealmProxyInterface) realmObject).setType(cachetypeObj);
            } else {
                ((AipRealmProxyInterface) realmObject).setType(AipTypeRealmProxy.copyOrUpdate(realm, (AipTypeRealmProxy.AipTypeColumnInfo) realm.getSchema().getColumnInfo(AipType.class), typeObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight through the native table, bypassing proxies, records its row
     * index in cache and returns it; it never overwrites an existing row.
     */
    public static long insert(Realm realm, Aip object, Map<RealmModel,  Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at this path is not written again; its own row
            // index is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Aip.class);
        long tableNativePtr = table.getNativePtr();
        AipColumnInfo columnInfo = (AipColumnInfo) realm.getSchema().getColumnInfo(Aip.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Long primaryKeyValue = ((AipRealmProxyInterface) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AipRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AipRealmProxyInterface) object).getId());
        } else {
            // A row with the same id already exists, so the insert fails with a duplicate primary
            // key error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the type link is written, so a link cycle leading back to this object
        // finds its row.
        cache.put(object, rowIndex);
        String realmGet$timecode = ((AipRealmProxyInterface) object).getTimecode();
        // A null timecode is not written, so the new row keeps the column's initial value.
        if (realmGet$timecode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timecodeIndex, rowIndex, realmGet$timecode, false);
        }

        AipType typeObj = ((AipRealmProxyInterface) object).getType();
        if (typeObj != null) {
            // The linked AipType is inserted only if cache has no row for it, then linked by row
            // index.
            Long cacheaipTypeIndex = cache.get(typeObj);
            if (cacheaipTypeIndex == null) {
                cacheaipTypeIndex = AipTypeRealmProxy.insert(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheaipTypeIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table and column info are looked up once, and objects already in
     * cache, for example reached earlier through another object's link, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,  Long> cache) {
        Table table = realm.getTable(Aip.class);
        long tableNativePtr = table.getNativePtr();
        AipColumnInfo columnInfo = (AipColumnInfo) realm.getSchema().getColumnInfo(Aip.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Aip) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is only recorded with its existing row index,
                    // nothing is written.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = -1L;
            Long primaryKeyValue = ((AipRealmProxyInterface) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AipRealmProxyInterface) object).getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AipRealmProxyInterface) object).getId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$timecode = ((AipRealmProxyInterface) object).getTimecode();
            if (realmGet$timecode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timecodeIndex, rowIndex, realmGet$timecode, false);
            }

            AipType typeObj = ((AipRealmProxyInterface) object).getType();
            if (typeObj != null) {
                Long cacheaipTypeIndex = cache.get(typeObj);
                if (cacheaipTypeIndex == null) {
                    cacheaipTypeIndex = AipTypeRealmProxy.insert(realm, typeObj, cache);
                }
                table.setLink(columnInfo.typeIndex, rowIndex, cacheaipTypeIndex, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of rejected.
     */
    public static long insertOrUpdate(Realm realm, Aip object, Map<RealmModel,  Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Aip.class);
        long tableNativePtr = table.getNativePtr();
        AipColumnInfo columnInfo = (AipColumnInfo) realm.getSchema().getColumnInfo(Aip.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        if (Long.valueOf(((AipRealmProxyInterface) object).getId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AipRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(((AipRealmProxyInterface) object).getId()));
        }
        cache.put(object, rowIndex);
        String realmGet$timecode = ((AipRealmProxyInterface) object).getTimecode();
        if (realmGet$timecode != null) {
            // Unlike insert, null is written explicitly: an existing row with id 5 and timecode
            // "a" ends with timecode null when the object has none.
            Table.nativeSetString(tableNativePtr, columnInfo.timecodeIndex, rowIndex, realmGet$timecode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timecodeIndex, rowIndex, false);
        }

        AipType typeObj = ((AipRealmProxyInterface) object).getType();
        if (typeObj != null) {
            Long cacheaipTypeIndex = cache.get(typeObj);
            if (cacheaipTypeIndex == null) {
                cacheaipTypeIndex = AipTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheaipTypeIndex, false);
        } else {
            // A missing type clears any link the reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, skipping objects already in cache and recording managed objects
     * of this Realm without writing them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,  Long> cache) {
        Table table = realm.getTable(Aip.class);
        long tableNativePtr = table.getNativePtr();
        AipColumnInfo columnInfo = (AipColumnInfo) realm.getSchema().getColumnInfo(Aip.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Aip) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = -1L;
            if (Long.valueOf(((AipRealmProxyInterface) object).getId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AipRealmProxyInterface) object).getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AipRealmProxyInterface) object).getId());
            }
            cache.put(object, rowIndex);
            String realmGet$timecode = ((AipRealmProxyInterface) object).getTimecode();
            if (realmGet$timecode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timecodeIndex, rowIndex, realmGet$timecode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timecodeIndex, rowIndex, false);
            }

            AipType typeObj = ((AipRealmProxyInterface) object).getType();
            if (typeObj != null) {
                Long cacheaipTypeIndex = cache.get(typeObj);
                if (cacheaipTypeIndex == null) {
                    cacheaipTypeIndex = AipTypeRealmProxy.insertOrUpdate(realm, typeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.typeIndex, rowIndex, cacheaipTypeIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.typeIndex, rowIndex);
            }
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth link levels: with maxDepth 0 the Aip is copied but
     * type is null, because its call at depth 1 exceeds the limit.
     */
    public static Aip createDetachedCopy(Aip realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to its unmanaged copy and the smallest depth at which it
        // was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Aip unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Aip();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or shallower is reused as is.
                return (Aip) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, so the same copy is refilled and can
                // now hold deeper links: first at depth 2 with maxDepth 2 its type was cut off,
                // now at depth 0 type is copied down to depth 1.
                unmanagedObject = (Aip) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        AipRealmProxyInterface unmanagedCopy = (AipRealmProxyInterface) unmanagedObject;
        AipRealmProxyInterface realmSource = (AipRealmProxyInterface) realmObject;
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setTimecode(realmSource.getTimecode());

        // Deep copy of type
        unmanagedCopy.setType(AipTypeRealmProxy.createDetachedCopy(realmSource.getType(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Collects every field of newObject, including a null type, and writes them over the row bound
     * to realmObject, which is then returned.
     */
    public static Aip update(Realm realm, AipColumnInfo columnInfo, Aip realmObject, Aip newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Aip.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, ((AipRealmProxyInterface) newObject).getId());
        builder.addString(columnInfo.timecodeIndex, ((AipRealmProxyInterface) newObject).getTimecode());

        // Add all fields that reference other Realm Objects, either directly or through a list
        AipType typeObj = ((AipRealmProxyInterface) newObject).getType();
        if (typeObj == null) {
            builder.addNull(columnInfo.typeIndex);
        } else {
            AipType cachetypeObj = (AipType) cache.get(typeObj);
            if (cachetypeObj != null) {
                builder.addObject(columnInfo.typeIndex, cachetypeObj);
            } else {
                // Nested objects are always copied with update true, since this path only runs
                // when the caller asked for an update.
                builder.addObject(columnInfo.typeIndex, AipTypeRealmProxy.copyOrUpdate(realm, (AipTypeRealmProxy.AipTypeColumnInfo) realm.getSchema().getColumnInfo(AipType.class), typeObj, true, cache, flags));
            }
        }

        // Writes the collected values into the existing row that carries the same primary key.
        builder.updateExistingObject();
        return realmObject;
    }
}
