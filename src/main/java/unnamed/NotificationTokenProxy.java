/*
 * Backs the NotificationToken model with a row of the "NotificationToken" table, which holds a
 * required primary key id and two nullable strings, reference and notificationChannel. Each proxy
 * reads and writes its row through columnInfo and proxyState, both filled from the thread's
 * BaseRealm object context by realm$injectObjectContext, so every creation site sets that context
 * just before new and clears it after. The static methods turn outside input into rows: JSON
 * objects and streams, unmanaged objects via copy, copyOrUpdate and update, and native writes via
 * insert and insertOrUpdate. createDetachedCopy goes the other way, from a row to an unmanaged
 * object.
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
 * Every getter and setter here reads or writes the bound row, not inherited fields.
 */
public class NotificationTokenProxy extends NotificationToken implements RealmObjectProxy, NotificationTokenInterface {

    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo; it describes the
     * schema this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the realm this proxy lives in, taken from the object context instead of
     * being looked up on each call; null until realm$injectObjectContext runs.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the realm, the row, and the under-construction and default-value flags the setters
     * consult; the constructor and every accessor dereference it.
     */
    public ProxyState<NotificationToken> proxyState;

    @SuppressWarnings("all")
    public static final class ClassName {
        /**
         * Must match the table name spelled out in ColumnInfo, createExpectedObjectSchemaInfo and
         * getSimpleClassName; all four read "NotificationToken".
         */
        public static final java.lang.String NAME = "NotificationToken";
    }

    @SuppressWarnings("all")
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {

        public long idIndex;
        public long referenceIndex;
        public long notificationChannelIndex;
        /**
         * Highest column index of the table, used to size each OsObjectBuilder in copy and update.
         */
        public long maxColumnIndexValue;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationToken");
            // Both name arguments are the same here; the returned index is kept for the accessors.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.referenceIndex = this.addColumnDetails("reference", "reference", objectSchemaInfo);
            this.notificationChannelIndex = this.addColumnDetails("notificationChannel", "notificationChannel", objectSchemaInfo);
            maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the superclass copies its own state, then copy fills the four fields
         * of this subclass.
         */
        public ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.referenceIndex = src.referenceIndex;
            dst.notificationChannelIndex = src.notificationChannelIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public NotificationTokenProxy() {
        // proxyState must already be set when this body runs, and the only shown place assigning
        // it is realm$injectObjectContext, which reads the thread's object context; the three
        // shown creation sites each set that context first. Marking construction finished switches
        // the setters from their under-construction path to normal row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context a creation site filled just before new; its values are
        // copied out so the proxy keeps them after the context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long getId() {
        // Each getter validates the realm before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // The value is never stored here: during construction the call is ignored, and afterwards
        // it always throws, because the id is written when the row is created
        // (createObjectInternal, OsObjectBuilder.addInteger or createRowWithPrimaryKey).
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getReference() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    @Override
    public void setReference(String value) {
        // During construction a write happens only if the context accepted default values; every
        // shown creation site passes false, so values assigned while constructing are dropped.
        // When accepted, the write goes through the table with a trailing true flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.referenceIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the realm is checked, then null clears the column and any other
        // string replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
    }

    @Override
    public String getNotificationChannel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notificationChannelIndex);
    }

    @Override
    public void setNotificationChannel(String value) {
        // Same two paths as setReference, applied to notificationChannelIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationChannelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.notificationChannelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notificationChannelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notificationChannelIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state so static helpers can read another proxy's realm and row, as
        // copyOrUpdate and insert do.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a plain NotificationToken never equals a proxy; two
        // distinct proxies are equal when their realm paths, table names and row indexes agree.
        if (o == null || NotificationTokenProxy.class != o.getClass()) return false;

        NotificationTokenProxy aNotificationToken = (NotificationTokenProxy)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aNotificationToken.proxyState.getRealm$realm().getPath();
        // Compared null-safely: two null paths match, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aNotificationToken.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Decided last by row index, once realm file and table are known to match.
        return proxyState.getRow$realm().getIndex() == aNotificationToken.proxyState.getRow$realm().getIndex();

    }

    @Override
    public int hashCode() {
        // Built from the same three parts as equals, so equal proxies hash alike.
        final String path = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for index 5 the high half is 0 and the term is 5;
        // for index 4294967297 the xor with its high half 1 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("all")
    public static String getSimpleClassName() {
        return "NotificationToken";
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and no computed ones; id is the primary key, indexed and
        // required, while both strings are optional.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NotificationToken", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("reference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("notificationChannel", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every call shares one schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves this type's column indexes from the given schema info.
        return new ColumnInfo(schemaInfo);
    }

    /**
     * With update set, an existing row whose id equals the JSON id is wrapped in a proxy;
     * otherwise, or when no row matches, a new object is created, which needs an "id" key. Only
     * keys present in the JSON are then applied, so absent fields keep their value while an
     * explicit null clears them.
     */
    public static NotificationToken createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        NotificationTokenProxy obj = null;
        if (update) {
            Table table = realm.getTable(NotificationToken.class);
            long pkColumnIndex = ((ColumnInfo) realm.getSchema().getColumnInfo(NotificationToken.class)).idIndex;
            long rowIndex = -1L;
            // json.isNull is true for a missing key as well as a JSON null, so either leaves
            // rowIndex at -1 and falls through to creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NotificationToken.class), false, Collections.<String> emptyList());
                    obj = new NotificationTokenProxy();
                } finally {
                    // Cleared in finally so a failing constructor does not leave the context set
                    // for the next object on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached with update false, with no matching row, or with a null or missing id; only
            // a missing key throws here, and a null id is passed on as a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (NotificationTokenProxy) realm.createObjectInternal(NotificationToken.class, null, true, excludeFields);
            } else {
                // json.getLong throws JSONException if the value cannot be read as a number.
                obj = (NotificationTokenProxy) realm.createObjectInternal(NotificationToken.class, json.getLong("id"), true, excludeFields);
            }
        }

        // Example: {"id":7,"reference":null} sets reference to null and leaves notificationChannel
        // untouched.
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                obj.setReference(null);
            } else {
                obj.setReference(json.getString("reference"));
            }
        }
        if (json.has("notificationChannel")) {
            if (json.isNull("notificationChannel")) {
                obj.setNotificationChannel(null);
            } else {
                obj.setNotificationChannel(json.getString("notificationChannel"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static NotificationToken createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final NotificationToken obj = new NotificationToken();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.setId(reader.nextLong());
                jsonHasPrimaryKey = true;
            } else if (name.equals("reference")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setReference(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setReference(null);
                }
            } else if (name.equals("notificationChannel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setNotificationChannel(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setNotificationChannel(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because id may follow the other names; a
        // missing id throws before anything is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a new row from all three field values in one OsObjectBuilder, wraps it in a proxy
     * and records it in cache, so a later copy of the same object in one operation returns this
     * proxy instead of making a second row.
     */
    public static NotificationToken copy(Realm realm, ColumnInfo columnInfo, NotificationToken object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotificationToken) cachedRealmObject;
        }

        Table table = realm.getTable(NotificationToken.class);
        // Sized by maxColumnIndexValue and given the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields

        builder.addInteger(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.referenceIndex, object.getReference());
        builder.addString(columnInfo.notificationChannelIndex, object.getNotificationChannel());


        // Create the underlying object and cache it
        NotificationTokenProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObject);

        return realmObject;
    }

    /**
     * Chooses between returning the object unchanged, returning a cached proxy, updating the row
     * with the same id, or copying to a new row.
     */
    public static NotificationToken copyOrUpdate(Realm realm, ColumnInfo columnInfo, NotificationToken object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected; one from the same
                // realm file is returned as is, since it is already stored there.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (NotificationToken) realmObject;
        }

        NotificationTokenProxy realmObjectCopy = null;
        // With update set, the id picks the row; if no row has it, update is cleared and the
        // object is copied to a new row instead.
        if (update) {
            Table table = realm.getTable(NotificationToken.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new NotificationTokenProxy();
                    // Cached before update runs, so a repeat of the same object in this operation
                    // reuses the proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the object to the table with native calls, builds no proxy, and returns its row
     * index; an id already in the table makes throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, NotificationToken object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm keeps its row
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(NotificationToken.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(NotificationToken.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String referenceValue = object.getReference();
        // Only non-null strings are written; a null leaves the new row's column as it was created.
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        }
        String notificationChannelValue = object.getNotificationChannel();
        if (notificationChannelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationChannelIndex, rowIndex, notificationChannelValue, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column indexes once, then handles each object
     * as the single-object insert does; objects already in cache are skipped, and managed objects
     * of this realm are only recorded with their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NotificationToken.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(NotificationToken.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            NotificationToken object = (NotificationToken) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            Long primaryKeyValue = object.getId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
            } else {
                // Throws partway through the iterator, after earlier objects have already been
                // written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String referenceValue = object.getReference();
            if (referenceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
            }
            String notificationChannelValue = object.getNotificationChannel();
            if (notificationChannelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notificationChannelIndex, rowIndex, notificationChannelValue, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and every field is
     * written.
     */
    public static long insertOrUpdate(Realm realm, NotificationToken object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(NotificationToken.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(NotificationToken.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // Example: inserting id 3 twice leaves one row; the second call finds it and overwrites
        // both strings, clearing any that are now null.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        cache.put(object, rowIndex);
        // Unlike insert, null values overwrite the stored ones
        String referenceValue = object.getReference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String notificationChannelValue = object.getNotificationChannel();
        if (notificationChannelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationChannelIndex, rowIndex, notificationChannelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationChannelIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert; a repeated
     * id never throws, since the found row is reused.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NotificationToken.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(NotificationToken.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            NotificationToken object = (NotificationToken) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            Object primaryKeyValue = object.getId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
            }
            cache.put(object, rowIndex);
            String referenceValue = object.getReference();
            if (referenceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
            }
            String notificationChannelValue = object.getNotificationChannel();
            if (notificationChannelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notificationChannelIndex, rowIndex, notificationChannelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notificationChannelIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, using cache so each managed object maps to one
     * copy; returns null when realmObject is null or currentDepth exceeds maxDepth.
     */
    public static NotificationToken createDetachedCopy(NotificationToken realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NotificationToken unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NotificationToken();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NotificationToken)cachedObject.object;
            }
            // Example: first reached at depth 2, then at depth 1, the second call finds minDepth
            // 2, refills the same copy and lowers minDepth to 1; reaching it again at depth 1 or
            // deeper returns the copy as is.
            unmanagedObject = (NotificationToken) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All three fields are scalars, so no recursion follows and currentDepth is not passed on.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setReference(realmObject.getReference());
        unmanagedObject.setNotificationChannel(realmObject.getNotificationChannel());
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to row by filling the thread's object context for the constructor, with
     * default values not accepted and no excluded fields, then clears it.
     */
    public static NotificationTokenProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NotificationToken.class), false, Collections.<String> emptyList());
        NotificationTokenProxy proxyObject = new NotificationTokenProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Writes all three fields of newObject through a builder, id included, and returns
     * realmObject, the proxy copyOrUpdate already bound to the matching row; realmObject itself is
     * not read.
     */
    public static NotificationToken update(Realm realm, ColumnInfo columnInfo, NotificationToken realmObject, NotificationToken newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(NotificationToken.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.referenceIndex, newObject.getReference());
        builder.addString(columnInfo.notificationChannelIndex, newObject.getNotificationChannel());

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output for id 5, reference "abc" and no channel: NotificationToken =
        // proxy[{id:5},{reference:abc},{notificationChannel:null}].
        StringBuilder stringBuilder = new StringBuilder("NotificationToken = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        // A stored null and the string "null" print the same.
        stringBuilder.append(getReference() != null ? getReference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationChannel:");
        stringBuilder.append(getNotificationChannel() != null ? getNotificationChannel() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
