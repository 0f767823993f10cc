/*
 * Maps rows of the "AdNetwork" table in a Realm database onto MediaFileEntry objects. Each proxy
 * instance reads and writes the five columns of one row (sequence, maxRepeat, networkType, name,
 * url) through a ProxyState that holds the Realm and the Row. The static methods bring data in or
 * out: building from a JSONObject or a JsonReader stream, copying or updating a plain object, bulk
 * insert and insertOrUpdate through native table calls, and detaching a row into a plain copy.
 * Rows are matched by the string primary key name, which may be null and can only be set when a
 * row is created. Proxies are made by filling the thread-local BaseRealm.objectContext,
 * constructing the proxy, and then clearing the context; realm$injectObjectContext reads that
 * context into the proxy's state.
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
 * Managed view of one AdNetwork row, typed as MediaFileEntry. Field values are read from and
 * written to the row through the read/write methods of AdNetworkRealmProxyInterface.
 */
public class AdNetworkRealmProxy extends MediaFileEntry
    implements RealmObjectProxy, AdNetworkRealmProxyInterface {

    /**
     * Holds the column index of each of the five AdNetwork properties as resolved in the open
     * Realm's schema. The accessors and static writers look columns up here rather than by name.
     */
    public static final class AdNetworkColumnInfo extends ColumnInfo {
        /**
         * Largest column index in the object schema, passed to OsObjectBuilder when a row is built
         * or updated.
         */
        public long maxColumnIndex;
        public long sequenceIndex;
        public long maxRepeatIndex;
        public long networkTypeIndex;
        public long nameIndex;
        public long urlIndex;

        /**
         * Resolves each property by name in the "AdNetwork" object schema; the 5 given to super
         * matches the five columns registered below.
         */
        public AdNetworkColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdNetwork");
            this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.maxRepeatIndex = addColumnDetails("maxRepeat", "maxRepeat", objectSchemaInfo);
            this.networkTypeIndex = addColumnDetails("networkType", "networkType", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            // Read after all columns are added, so it covers every index stored above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean); the mutable flag goes to the base class and the indexes are then
         * copied from src.
         */
        public AdNetworkColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AdNetworkColumnInfo(this, mutable);
        }

        /**
         * Copies all six index fields; both arguments must be AdNetworkColumnInfo instances or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdNetworkColumnInfo src = (AdNetworkColumnInfo) rawSrc;
            final AdNetworkColumnInfo dst = (AdNetworkColumnInfo) rawDst;
            dst.sequenceIndex = src.sequenceIndex;
            dst.maxRepeatIndex = src.maxRepeatIndex;
            dst.networkTypeIndex = src.networkTypeIndex;
            dst.nameIndex = src.nameIndex;
            dst.urlIndex = src.urlIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Table name as a compile-time constant, the same string used in the schema lookups above.
     */
    public static final class ClassNameHolder {
        public static final String TABLE_NAME = "AdNetwork";
    }

    /**
     * Built once when the class loads; describes the five persisted properties the Realm file is
     * expected to contain.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields are set by realm$injectObjectContext and are null until it runs.
     */
    public AdNetworkColumnInfo columnInfo;
    public ProxyState<MediaFileEntry> proxyState;

    /**
     * proxyState must already be non-null here, so realm$injectObjectContext has to run first.
     * After construction is marked finished, the setters write to the row directly instead of
     * taking the under-construction path.
     */
    public AdNetworkRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy, so the caller must fill the context
     * with objectContext.set before constructing. The null check stops a second call from
     * replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context holds the Realm, row, column info, default-value flag and excluded fields
        // for the proxy being built on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdNetworkColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MediaFileEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int readSequence() {
        // Checks that the Realm is still usable before touching the row. The stored long is
        // narrowed to int, so a stored 4294967297 reads back as 1.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    /**
     * During construction the write applies only when the context accepts default values, and it
     * goes through the table with true as the final default-value argument. Afterwards, the method
     * checks validity and writes to the row directly.
     */
    @Override
    public void writeSequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sequenceIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, value);
        }
    }

    /**
     * Same validity check and narrowing from the stored long as readSequence.
     */
    @Override
    @SuppressWarnings("cast")
    public int readMaxRepeat() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxRepeatIndex);
    }

    /**
     * Same two paths as writeSequence, applied to the maxRepeat column.
     */
    @Override
    public void writeMaxRepeat(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxRepeatIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxRepeatIndex, value);
        }
    }

    @Override
    public String readNetworkType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.networkTypeIndex);
    }

    /**
     * A null value clears the nullable column with setNull on either path instead of calling
     * setString. During construction the write is dropped when defaults are not accepted.
     */
    @Override
    public void writeNetworkType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.networkTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.networkTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.networkTypeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.networkTypeIndex, value);
        }
    }

    @Override
    public String readName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * name is the primary key. During construction the call is ignored because the key is supplied
     * when the row itself is created. On a finished proxy any call, even with the current value,
     * throws RealmException after the validity check.
     */
    @Override
    public void writeName(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    @Override
    public String readUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * Same null handling and construction rules as writeNetworkType, applied to the url column.
     */
    @Override
    public void writeUrl(String value) {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
        }
    }

    /**
     * The builder takes 5 persisted and 0 computed properties. The three booleans of
     * addPersistedProperty are primary key, indexed and required. sequence and maxRepeat are
     * required integers, networkType and url are optional strings, and name is the indexed primary
     * key that may hold null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AdNetwork", 5, 0);
        builder.addPersistedProperty("sequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("maxRepeat", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("networkType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Indexes are resolved by property name against the given schema, so they reflect the file
     * actually opened.
     */
    public static AdNetworkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdNetworkColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AdNetwork";
    }

    /**
     * Finds or creates the row for a JSON object and copies the fields present in it. With update
     * set, the row is looked up by name; org.json's isNull also returns true for a missing key, so
     * an object without "name" searches for a row whose key is null. When no row is found, or
     * update is false, "name" must be present, as a value or an explicit null, and becomes the new
     * row's key.
     */
    public static MediaFileEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when the object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        AdNetworkRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MediaFileEntry.class);
            long pkColumnIndex = ((AdNetworkColumnInfo) realm.getSchema().getColumnInfo(MediaFileEntry.class)).nameIndex;
            long rowIndex;
            if (json.isNull("name")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("name"));
            }
            // -1 means no row holds this key, so obj stays null and a new row is created below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the thread-local context even if construction throws, so the
                // next proxy made on this thread does not pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MediaFileEntry.class), false, Collections.<String> emptyList());
                    obj = new AdNetworkRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the key goes in at creation, which is
        // why name is not written among the fields below.
        if (obj == null) {
            if (json.has("name")) {
                if (json.isNull("name")) {
                    // The true argument lets createObjectInternal accept default values, so the
                    // setters below take effect while the object is still being built.
                    obj = (AdNetworkRealmProxy) realm.createObjectInternal(MediaFileEntry.class, null, true, excludeFields);
                } else {
                    obj = (AdNetworkRealmProxy) realm.createObjectInternal(MediaFileEntry.class, json.getString("name"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
            }
        }
        // An explicit null on a required integer throws rather than storing 0. org.json's getInt
        // also parses numeric strings, so {"sequence":"3"} writes 3.
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                ((AdNetworkRealmProxyInterface) obj).writeSequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("maxRepeat")) {
            if (json.isNull("maxRepeat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxRepeat' to null.");
            } else {
                ((AdNetworkRealmProxyInterface) obj).writeMaxRepeat((int) json.getInt("maxRepeat"));
            }
        }
        // For nullable strings, an explicit JSON null clears the column and a missing key leaves
        // it as it was.
        if (json.has("networkType")) {
            if (json.isNull("networkType")) {
                ((AdNetworkRealmProxyInterface) obj).writeNetworkType(null);
            } else {
                ((AdNetworkRealmProxyInterface) obj).writeNetworkType((String) json.getString("networkType"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((AdNetworkRealmProxyInterface) obj).writeUrl(null);
            } else {
                ((AdNetworkRealmProxyInterface) obj).writeUrl((String) json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain MediaFileEntry, then copies it into the
     * Realm with copyToRealm, so the row is created only after the whole object has been read.
     * Unknown keys are skipped, and a null on sequence or maxRepeat throws.
     */
    @TargetApi(11)
    public static MediaFileEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MediaFileEntry obj = new MediaFileEntry();
        boolean nameFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sequence")) {
                // skipValue consumes the null before the exception, leaving the reader just past
                // this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                } else {
                    ((AdNetworkRealmProxyInterface) obj).writeSequence((int) reader.nextInt());
                }
            } else if (name.equals("maxRepeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxRepeat' to null.");
                } else {
                    ((AdNetworkRealmProxyInterface) obj).writeMaxRepeat((int) reader.nextInt());
                }
            } else if (name.equals("networkType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdNetworkRealmProxyInterface) obj).writeNetworkType(null);
                } else {
                    ((AdNetworkRealmProxyInterface) obj).writeNetworkType((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdNetworkRealmProxyInterface) obj).writeName(null);
                } else {
                    ((AdNetworkRealmProxyInterface) obj).writeName((String) reader.nextString());
                }
                // Set whether the key was a string or null, so an explicit null key satisfies the
                // check below.
                nameFound = true;
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdNetworkRealmProxyInterface) obj).writeUrl(null);
                } else {
                    ((AdNetworkRealmProxyInterface) obj).writeUrl((String) reader.nextString());
                }
            } else {
                // Keys outside the five known fields are consumed and ignored, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so "name" may appear at any position.
        if (!nameFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a new row from the object's values and returns a proxy for it. The cache maps each
     * source object to its managed copy, so a source seen a second time returns the same proxy
     * instead of making a second row.
     */
    public static MediaFileEntry copy(Realm realm, AdNetworkColumnInfo columnInfo, MediaFileEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MediaFileEntry) cachedRealmObject;
        }
        Table table = realm.getTable(MediaFileEntry.class);
        // All five columns, including the name key, are collected first and written together by
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.sequenceIndex, ((AdNetworkRealmProxyInterface) object).readSequence());
        builder.addInteger(columnInfo.maxRepeatIndex, ((AdNetworkRealmProxyInterface) object).readMaxRepeat());
        builder.addString(columnInfo.networkTypeIndex, ((AdNetworkRealmProxyInterface) object).readNetworkType());
        builder.addString(columnInfo.nameIndex, ((AdNetworkRealmProxyInterface) object).readName());
        builder.addString(columnInfo.urlIndex, ((AdNetworkRealmProxyInterface) object).readUrl());
        // createNewObject returns the new Row, which createProxyFromRow wraps in a proxy bound to
        // this Realm.
        AdNetworkRealmProxy realmObjectCopy = (AdNetworkRealmProxy) createProxyFromRow(realm, builder.createNewObject());
        // Keyed by the source object, so the lookup at the top of this method finds it next time.
        cache.put(object, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Builds a proxy for an existing row by filling the thread-local context, constructing the
     * proxy, which takes its state from that context, and clearing the context again.
     */
    public static AdNetworkRealmProxy createProxyFromRow(
        BaseRealm realm,
        Row row
    ) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting default values, so setter calls made during construction are
        // ignored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MediaFileEntry.class), false, Collections.<String>emptyList());
        AdNetworkRealmProxy realmObject = new AdNetworkRealmProxy();
        objectContext.clear();
        return realmObject;
    }

    /**
     * Returns a managed object for object by reusing, updating or creating a row. An object
     * already managed by a Realm with the same path is returned unchanged, and one managed on
     * another thread is rejected. With update set and a row holding the same name, that row is
     * overwritten by update. Otherwise, including update with no matching row, copy makes a new
     * row.
     */
    public static MediaFileEntry copyOrUpdate(Realm realm, AdNetworkColumnInfo columnInfo, MediaFileEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // A proxy whose ProxyState has no Realm is treated like a plain object and copied.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)objProxy).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file, so no copy is needed. A different path on the same thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this copy pass returns its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MediaFileEntry) cachedRealmObject;
        }
        MediaFileEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MediaFileEntry.class);
            long pkColumnIndex = columnInfo.nameIndex;
            String value = ((AdNetworkRealmProxyInterface) object).readName();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AdNetworkRealmProxy();
                    // Cached before update runs, so later lookups of the same source return this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For example, with update true and name "x" absent from the table, rowIndex is -1,
        // canUpdate becomes false and copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the object straight into the table through native calls without building a proxy, and
     * returns the row index. An object already managed by a Realm with the same path is not
     * written; its own row index is returned. A name already present in the table makes the call
     * throw instead of overwriting.
     */
    public static long insert(Realm realm, MediaFileEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(MediaFileEntry.class);
        // The raw table pointer is what the static native setters below take.
        long tableNativePtr = table.getNativePtr();
        AdNetworkColumnInfo columnInfo = (AdNetworkColumnInfo) realm.getSchema().getColumnInfo(MediaFileEntry.class);
        long pkColumnIndex = columnInfo.nameIndex;
        String primaryKeyValue = ((AdNetworkRealmProxyInterface) object).readName();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The new row is created with the key already set, so the name column is not written again
        // below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, keyed by the source object.
        cache.put(object, rowIndex);
        // The trailing false is the default-value flag, so these count as ordinary writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readSequence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxRepeatIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readMaxRepeat(), false);
        String networkTypeValue = ((AdNetworkRealmProxyInterface) object).readNetworkType();
        // A null string is not written at all, so the column keeps what the newly created row
        // holds.
        if (networkTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, networkTypeValue, false);
        }
        String urlValue = ((AdNetworkRealmProxyInterface) object).readUrl();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert; the table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped, so a source repeated in the
     * iterator gives one row. Two different objects with the same name still make the second one
     * throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MediaFileEntry.class);
        long tableNativePtr = table.getNativePtr();
        AdNetworkColumnInfo columnInfo = (AdNetworkColumnInfo) realm.getSchema().getColumnInfo(MediaFileEntry.class);
        long pkColumnIndex = columnInfo.nameIndex;
        while (objects.hasNext()) {
            // Each element must be a MediaFileEntry or the cast throws ClassCastException.
            MediaFileEntry object = (MediaFileEntry) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = ((AdNetworkRealmProxyInterface) object).readName();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // a row with this primary key already exists
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readSequence(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRepeatIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readMaxRepeat(), false);
            String networkTypeValue = ((AdNetworkRealmProxyInterface) object).readNetworkType();
            if (networkTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, networkTypeValue, false);
            }
            String urlValue = ((AdNetworkRealmProxyInterface) object).readUrl();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the same name is overwritten instead of raising the
     * duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, MediaFileEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(MediaFileEntry.class);
        long tableNativePtr = table.getNativePtr();
        AdNetworkColumnInfo columnInfo = (AdNetworkColumnInfo) realm.getSchema().getColumnInfo(MediaFileEntry.class);
        long pkColumnIndex = columnInfo.nameIndex;
        String primaryKeyValue = ((AdNetworkRealmProxyInterface) object).readName();
        long foundIndex;
        if (primaryKeyValue == null) {
            foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // For example, with name "x" already at row 4, foundIndex is 4 and that row is rewritten;
        // with no match, foundIndex is -1 and a new row is created.
        long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readSequence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxRepeatIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readMaxRepeat(), false);
        String networkTypeValue = ((AdNetworkRealmProxyInterface) object).readNetworkType();
        // Unlike insert, null is written explicitly because the target may be an existing row
        // whose old value must be cleared.
        if (networkTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, networkTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, false);
        }
        String urlValue = ((AdNetworkRealmProxyInterface) object).readUrl();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; cached objects are skipped as in the bulk insert. A name
     * already present just selects that row, so two objects with the same name in one batch leave
     * the later object's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MediaFileEntry.class);
        long tableNativePtr = table.getNativePtr();
        AdNetworkColumnInfo columnInfo = (AdNetworkColumnInfo) realm.getSchema().getColumnInfo(MediaFileEntry.class);
        long pkColumnIndex = columnInfo.nameIndex;
        while (objects.hasNext()) {
            MediaFileEntry object = (MediaFileEntry) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = ((AdNetworkRealmProxyInterface) object).readName();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readSequence(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRepeatIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readMaxRepeat(), false);
            String networkTypeValue = ((AdNetworkRealmProxyInterface) object).readNetworkType();
            if (networkTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, networkTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, false);
            }
            String urlValue = ((AdNetworkRealmProxyInterface) object).readUrl();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
        }
    }

    /**
     * Makes a plain MediaFileEntry holding the row's values, or returns null past maxDepth or for
     * a null input. The cache keeps one copy per managed object, tagged with the smallest depth at
     * which it was reached. A copy cached at depth 1 is returned as is at depth 2, but reached at
     * depth 0 it is refilled and its depth lowered to 0.
     */
    public static MediaFileEntry createDetachedCopy(MediaFileEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MediaFileEntry unmanagedObject;
        if (cachedObject == null) {
            // Cached before the fields are copied, so the same source met again returns this copy.
            unmanagedObject = new MediaFileEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached at the same or a deeper level than before, so the existing copy is already
            // complete enough.
            if (currentDepth >= cachedObject.minDepth) {
                return (MediaFileEntry) cachedObject.object;
            }
            unmanagedObject = (MediaFileEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset current depth from previous min depth
        }
        ((AdNetworkRealmProxyInterface) unmanagedObject).writeSequence(((AdNetworkRealmProxyInterface) realmObject).readSequence());
        ((AdNetworkRealmProxyInterface) unmanagedObject).writeMaxRepeat(((AdNetworkRealmProxyInterface) realmObject).readMaxRepeat());
        ((AdNetworkRealmProxyInterface) unmanagedObject).writeNetworkType(((AdNetworkRealmProxyInterface) realmObject).readNetworkType());
        ((AdNetworkRealmProxyInterface) unmanagedObject).writeName(((AdNetworkRealmProxyInterface) realmObject).readName());
        ((AdNetworkRealmProxyInterface) unmanagedObject).writeUrl(((AdNetworkRealmProxyInterface) realmObject).readUrl());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all five values of newObject, the name
     * key included, in a single updateExistingObject call. It then returns realmObject itself,
     * which reads the new values from that row.
     */
    public static MediaFileEntry update(Realm realm, AdNetworkColumnInfo columnInfo, MediaFileEntry realmObject, MediaFileEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MediaFileEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.sequenceIndex, ((AdNetworkRealmProxyInterface) newObject).readSequence());
        builder.addInteger(columnInfo.maxRepeatIndex, ((AdNetworkRealmProxyInterface) newObject).readMaxRepeat());
        builder.addString(columnInfo.networkTypeIndex, ((AdNetworkRealmProxyInterface) newObject).readNetworkType());
        builder.addString(columnInfo.nameIndex, ((AdNetworkRealmProxyInterface) newObject).readName());
        builder.addString(columnInfo.urlIndex, ((AdNetworkRealmProxyInterface) newObject).readUrl());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object gives "Invalid object" instead of reaching the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields print in schema order, with null strings shown as "null", e.g. MediaFileEntry =
        // proxy[{sequence:1},{maxRepeat:3},{networkType:null},{name:a},{url:null}].
        StringBuilder stringBuilder = new StringBuilder("MediaFileEntry = proxy[");
        stringBuilder.append("{sequence:");
        stringBuilder.append(readSequence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxRepeat:");
        stringBuilder.append(readMaxRepeat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkType:");
        stringBuilder.append(readNetworkType() != null ? readNetworkType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(readName() != null ? readName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(readUrl() != null ? readUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods use this to find the Realm and row behind a managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row lives, not its values: Realm path, table name and row index, the same
     * three things equals compares. The long index is folded to an int by XORing its two halves,
     * so 5 stays 5 while 4294967297 (2^32 + 1) folds to 0.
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
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same row index in the same table of Realms
        // with the same path; field values are never compared.
        if (this == o) return true;
        // The exact class must match. A plain MediaFileEntry, or any subclass of this proxy, is never
        // equal to it.
        if (o == null || AdNetworkRealmProxy.class != o.getClass()) return false;

        AdNetworkRealmProxy aAdNetwork = (AdNetworkRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAdNetwork.proxyState.getRealm$realm().getPath();
        // Null-safe comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdNetwork.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAdNetwork.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
