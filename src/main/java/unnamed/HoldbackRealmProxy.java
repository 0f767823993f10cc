/*
 * Binds Holdback objects to rows of the Realm table "SimulcastHoldback" and moves their data
 * between JSON, unmanaged objects and that table. A proxy is built only while the thread's
 * BaseRealm.objectContext holds a realm, row and column info: the Holdback constructor calls
 * realm$injectObjectContext, which copies that context into proxyState before this class's
 * constructor body runs. Getters and setters then read and write the bound row through the column
 * indexes in HoldbackColumnInfo. The static methods cover the other paths:
 * createOrUpdateUsingJsonObject and createUsingJsonStream read JSON, copyOrUpdate/copy/update copy
 * unmanaged objects in, insert and insertOrUpdate write rows directly, and createDetachedCopy
 * copies a row back out.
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
 * Managed proxy of Holdback, stored in the Realm table "SimulcastHoldback". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class HoldbackRealmProxy extends Holdback implements RealmObjectProxy, HoldbackRealmProxyInterface {

    /**
     * Column indexes of "SimulcastHoldback" as resolved against the schema of one open Realm; each
     * accessor and static writer looks its column up here, not by name.
     */
    public static final class HoldbackColumnInfo extends ColumnInfo {
        public long idIndex;
        public long startDateIndex;
        public long endDateIndex;
        public long maxColumnIndex;

        HoldbackColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns this info describes: id, startDate and endDate.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SimulcastHoldback");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            // maxColumnIndex sizes the OsObjectBuilder used in copy and update.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the copy(src, this) call fills in the three
         * indexes and maxColumnIndex.
         */
        HoldbackColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HoldbackColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HoldbackColumnInfo src = (HoldbackColumnInfo) rawSrc;
            final HoldbackColumnInfo dst = (HoldbackColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; the schema the Realm expects for this table, handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the column info in the thread's object context.
     */
    private HoldbackColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags of this proxy; null until
     * realm$injectObjectContext runs, so the constructor relies on the Holdback constructor having
     * called it first.
     */
    private ProxyState<Holdback> proxyState;

    public HoldbackRealmProxy() {
        // Marks construction as done, so from here the setters write straight to the row and setId
        // throws; any setter call made before this line takes the under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once: a second call keeps the first context.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread value that callers such as newProxyInstance set just before
        // creating the proxy and clear just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HoldbackColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Holdback>(this);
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
        proxyState.getRealm$realm().checkIfValid();
        // Reads the id column of the bound row after checking that the Realm is still usable.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // During construction the call is ignored; the id was already given when the row was
        // created.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once built, a proxy's id can't change: any call after construction ends in this
        // exception.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Date getStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column is returned as null, without calling getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startDateIndex);
    }

    @Override
    public void setStartDate(Date value) {
        // Under construction, writes happen only when the context accepted default values; then
        // the value goes in through the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startDateIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, the Realm is checked first, then null clears the column and any
        // other date is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.startDateIndex, value);
    }

    @Override
    public Date getEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as getStartDate, for the endDate column.
        if (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.endDateIndex);
    }

    @Override
    public void setEndDate(Date value) {
        // Mirrors setStartDate for the endDate column, with the same construction-time and
        // after-construction branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endDateIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and no computed ones; the names and order here must match
        // HoldbackColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SimulcastHoldback", 3, 0);
        // id is an integer primary key, indexed and required; the two date columns below are
        // neither, so they may hold null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("endDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HoldbackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HoldbackColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SimulcastHoldback";
    }

    /**
     * Reads one JSON object into a managed Holdback. With update true and a non-null id that
     * matches an existing row, that row is bound to a new proxy; otherwise a row is created with
     * the JSON id, and a JSON object without an id key throws. Then each date key that is present
     * is written: null clears it, a string is parsed with JsonUtils.stringToDate, and anything
     * else is read as milliseconds, so {"id":7,"startDate":1000} sets startDate to 1000 ms after
     * the epoch. Absent date keys leave the row as it was.
     */
    public static Holdback createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Passed to createObjectInternal; no field of this class is excluded.
        final List<String> excludeFields = new ArrayList<String>(0);
        Holdback obj = null;
        if (update) {
            Table table = realm.getTable(Holdback.class);
            HoldbackColumnInfo columnInfo = (HoldbackColumnInfo) realm.getSchema().getColumnInfo(Holdback.class);
            long rowIndex = Table.NO_MATCH;
            // isNull also holds when the key is absent, so a JSON object with no id skips the
            // lookup and reaches the exception below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be cleared in finally so a failed construction doesn't
                    // leave this row bound for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new HoldbackRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON id that is present but null is passed on as a null primary key.
                    obj = realm.createObjectInternal(Holdback.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(Holdback.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final HoldbackRealmProxyInterface objProxy = (HoldbackRealmProxyInterface) obj;
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.setStartDate(null);
            } else {
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    objProxy.setStartDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setStartDate(new Date(json.getLong("startDate")));
                }
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                objProxy.setEndDate(null);
            } else {
                Object timestamp = json.get("endDate");
                if (timestamp instanceof String) {
                    objProxy.setEndDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setEndDate(new Date(json.getLong("endDate")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads a JSON stream into an unmanaged Holdback, so the setters below just fill its fields,
     * and then copies it into the Realm with copyToRealm. Keys other than id, startDate and
     * endDate are skipped; a null id throws, and so does a stream with no id key once the object
     * has been read.
     */
    @TargetApi(11)
    public static Holdback createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Holdback obj = new Holdback();
        final HoldbackRealmProxyInterface objProxy = (HoldbackRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    // The value is skipped before the throw, so the reader has moved past it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setStartDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers become dates: for -5 the date stays as it was,
                    // while 0 gives the epoch itself.
                    if (timestamp > -1) {
                        objProxy.setStartDate(new Date(timestamp));
                    }
                } else {
                    // A non-null value that isn't a number is read as a string and parsed with
                    // JsonUtils.stringToDate.
                    objProxy.setStartDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setEndDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.setEndDate(new Date(timestamp));
                    }
                } else {
                    objProxy.setEndDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are consumed so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so every field before the failure has
        // already been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Binds the given row to a new proxy by setting the thread's object context around the
     * constructor and clearing it afterwards.
     */
    private static HoldbackRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Holdback.class), false, Collections.<String>emptyList());
        HoldbackRealmProxy obj = new HoldbackRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Holdback for object. An object already managed by a Realm on the same path
     * comes back as is; one from a Realm on another thread throws. The cache maps each source
     * object to the managed copy made in this call, so an object met twice is copied once. With
     * update true and an id already in the table, that row is bound and overwritten by update; in
     * every other case copy makes a new row.
     */
    public static Holdback copyOrUpdate(Realm realm, HoldbackColumnInfo columnInfo, Holdback object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is refused before any path check.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Holdback) cachedRealmObject;
        }
        Holdback realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Holdback.class);
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((HoldbackRealmProxyInterface) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                // No row has this id, so the call falls back to copy even though update was
                // requested.
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new HoldbackRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new row holding the id and both dates of newObject, then binds it to a new proxy.
     * The cache is checked first, and the result is put into it, so a source object yields at most
     * one row per copy pass.
     */
    public static Holdback copy(Realm realm, HoldbackColumnInfo columnInfo, Holdback newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Holdback) cachedRealmObject;
        }
        HoldbackRealmProxyInterface realmObjectSource = (HoldbackRealmProxyInterface) newObject;
        Table table = realm.getTable(Holdback.class);
        // Values are gathered in the builder and written together by createNewObject, with the
        // import flags applied there.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addDate(columnInfo.startDateIndex, realmObjectSource.getStartDate());
        builder.addDate(columnInfo.endDateIndex, realmObjectSource.getEndDate());
        HoldbackRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Overwrites all three columns of the row that realmObject is bound to with newObject's
     * values, null dates included, and returns realmObject itself.
     */
    static Holdback update(Realm realm, HoldbackColumnInfo columnInfo, Holdback realmObject, Holdback newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        HoldbackRealmProxyInterface realmObjectSource = (HoldbackRealmProxyInterface) newObject;
        Table table = realm.getTable(Holdback.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id is written too; copyOrUpdate found this row by that same id, so the value is
        // unchanged.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addDate(columnInfo.startDateIndex, realmObjectSource.getStartDate());
        builder.addDate(columnInfo.endDateIndex, realmObjectSource.getEndDate());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes object straight into the table without making a proxy, and returns the row index. An
     * object already managed by a Realm at this path just returns its own row index. An id already
     * in the table throws the duplicate primary key exception. The index is cached before the
     * dates are written.
     */
    public static long insert(Realm realm, Holdback object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Holdback.class);
        long tableNativePtr = table.getNativePtr();
        HoldbackColumnInfo columnInfo = (HoldbackColumnInfo) realm.getSchema().getColumnInfo(Holdback.class);
        HoldbackRealmProxyInterface source = (HoldbackRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getId();
        long rowIndex;
        // getId returns a primitive long boxed here, and the non-null branch searches the id
        // column for it.
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Only non-null dates are written; a null leaves the new row's column at its default.
        Date startDateValue = source.getStartDate();
        if (startDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, startDateValue.getTime(), false);
        }
        Date endDateValue = source.getEndDate();
        if (endDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, endDateValue.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator in turn; objects already in the cache were written
     * earlier in the same pass and are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Holdback object = (Holdback) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten, not
     * rejected.
     */
    public static long insertOrUpdate(Realm realm, Holdback object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Holdback.class);
        long tableNativePtr = table.getNativePtr();
        HoldbackColumnInfo columnInfo = (HoldbackColumnInfo) realm.getSchema().getColumnInfo(Holdback.class);
        HoldbackRealmProxyInterface source = (HoldbackRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getId();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date startDateValue = source.getStartDate();
        if (startDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, startDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        Date endDateValue = source.getEndDate();
        if (endDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, endDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same loop as the iterator form of insert, calling insertOrUpdate for each object not yet in
     * the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Holdback object = (Holdback) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed Holdback into a new unmanaged one. Depths past maxDepth yield null: with
     * maxDepth 0, depth 0 copies and depth 1 returns null. The cache keeps one copy per source
     * object and the least depth it was reached at.
     */
    public static Holdback createDetachedCopy(Holdback realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Holdback unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Holdback();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the earlier copy is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Holdback) cachedObject.object;
            }
            // Reached now at a smaller depth than before, the cached copy is refilled and its
            // recorded depth lowered, so the shallowest visit governs the copy.
            unmanagedObject = (Holdback) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        HoldbackRealmProxyInterface unmanagedCopy = (HoldbackRealmProxyInterface) unmanagedObject;
        HoldbackRealmProxyInterface realmSource = (HoldbackRealmProxyInterface) realmObject;
        // These setters are Holdback's own field setters, so the copy has no link to the row.
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setStartDate(realmSource.getStartDate());
        unmanagedCopy.setEndDate(realmSource.getEndDate());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose row is gone or whose Realm is closed prints as "Invalid object" and its
        // columns are never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SimulcastHoldback = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:").append(getStartDate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:").append(getEndDate()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes realm path, table name and row index with the 17/31 scheme, the same
        // three things equals compares. For row index 5 the last term is (int)(5 ^ 0) = 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the long row index into an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another HoldbackRealmProxy can be equal; an unmanaged Holdback never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HoldbackRealmProxy other = (HoldbackRealmProxy) o;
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
        // With path and table equal, two proxies are equal exactly when they point at the same row
        // index.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
