/*
 * Binds an App model to one row of the "App" table in a Realm database, so reads and writes of its
 * six fields go straight to row columns located through AppColumnInfo. A proxy takes its realm,
 * row and column indices from the thread's BaseRealm object context, which createProxy and the
 * key-lookup paths fill just before calling the constructor and clear right after. Static helpers
 * move data into the realm: JSON object and stream parsers, copy or update from unmanaged objects
 * through OsObjectBuilder, bulk inserts that write native cells directly, and createDetachedCopy
 * for the reverse direction. appPackage is the primary key, so every write path first searches
 * that column to decide whether to create, reuse or reject a row.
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

public  class AppRealmProxy extends App
    implements RealmObjectProxy, AppRealmProxyInterface {

    /**
     * Holds the column index of each App field as resolved in the open schema. Every getter,
     * setter and static writer reads its index from here rather than from a fixed position,
     * because indices are only known once the schema is loaded.
     */
    public static final class AppColumnInfo extends ColumnInfo {
        public long nameColumnIndex;
        public long appPackageColumnIndex;
        public long versionCodeColumnIndex;
        public long versionColumnIndex;
        public long minApiColumnIndex;
        public long changeListColumnIndex;
        /**
         * Highest column index in the table schema; copy and update pass it to OsObjectBuilder to
         * size its per-column buffer.
         */
        public long maxColumnIndexValue;

        public AppColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for six column entries, one per addColumnDetails call below; adding a
            // field means raising this count and adding a matching line.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("App");
            // addColumnDetails records the mapping from Java field name to column name (identical
            // here) and returns the column's index in objectSchemaInfo.
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.appPackageColumnIndex = addColumnDetails("appPackage", "appPackage", objectSchemaInfo);
            this.versionCodeColumnIndex = addColumnDetails("versionCode", "versionCode", objectSchemaInfo);
            this.versionColumnIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.minApiColumnIndex = addColumnDetails("minApi", "minApi", objectSchemaInfo);
            this.changeListColumnIndex = addColumnDetails("changeList", "changeList", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): super records the mutability, then copy(src,
         * this) fills the seven index fields from src.
         */
        public AppColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AppColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppColumnInfo src = (AppColumnInfo) rawSrc;
            final AppColumnInfo dst = (AppColumnInfo) rawDst;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.appPackageColumnIndex = src.appPackageColumnIndex;
            dst.versionCodeColumnIndex = src.versionCodeColumnIndex;
            dst.versionColumnIndex = src.versionColumnIndex;
            dst.minApiColumnIndex = src.minApiColumnIndex;
            dst.changeListColumnIndex = src.changeListColumnIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; each accessor below dereferences columnInfo
     * and proxyState, so a proxy used before injection throws NullPointerException.
     */
    public AppColumnInfo columnInfo;
    public ProxyState<App> proxyState;

    public AppRealmProxy() {
        // proxyState must already be non-null here. Marking construction finished switches every
        // setter from the default-value path to the checked direct-write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call can't rebind this proxy to whatever
        // row the object context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // The context is per-thread state filled by the caller with realm, row, column info,
        // default-value flag and exclude list just before construction; all five are copied onto
        // this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AppColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<App>(this);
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
    public String realmGet$name() {
        // checkIfValid throws if the realm is closed or used from another thread, so the row is
        // never read in that state.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * After construction the value goes straight to the row after the validity check, with null
     * stored as a column null. During construction it is written only if the context accepts
     * default values, through the table-level setter whose last argument marks the write as a
     * default; otherwise the call has no effect.
     */
    @Override
    public void realmSet$name(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$appPackage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appPackageColumnIndex);
    }

    @Override
    public void realmSet$appPackage(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'appPackage' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$versionCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer; the narrowing cast keeps the low 32 bits, so only
        // values written through the int setter read back exactly, e.g. a stored 4294967297 would
        // read as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionCodeColumnIndex);
    }

    @Override
    public void realmSet$versionCode(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.versionCodeColumnIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionCodeColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versionColumnIndex);
    }

    @Override
    public void realmSet$version(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.versionColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.versionColumnIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.versionColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public int realmGet$minApi() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing cast as realmGet$versionCode.
        return (int) proxyState.getRow$realm().getLong(columnInfo.minApiColumnIndex);
    }

    @Override
    public void realmSet$minApi(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.minApiColumnIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minApiColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String realmGet$changeList() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.changeListColumnIndex);
    }

    @Override
    public void realmSet$changeList(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.changeListColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.changeListColumnIndex, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.changeListColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.changeListColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Six persisted and no computed properties. The three flags on each addPersistedProperty
        // are primary key, indexed and required, in that order: appPackage alone is key and
        // indexed, versionCode and minApi alone are required, and the other three strings accept
        // null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("App", 6, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appPackage", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("versionCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("version", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("minApi", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("changeList", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Called with the open realm's schema; the resulting indices feed createProxy, copy, update
     * and the insert paths.
     */
    public static AppColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "App";
    }

    /**
     * With update true, looks up an existing row by the JSON primary key and wraps it; with update
     * false, or when no row matches, creates a new row keyed by that value. Afterwards only keys
     * present in json are written, so absent keys keep the row's current or default values.
     * Example: {"appPackage":"a","minApi":21} with update true and a row "a" present changes
     * minApi only.
     */
    public static App createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AppRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(App.class);
            AppColumnInfo columnInfo = (AppColumnInfo) realm.getSchema().getColumnInfo(App.class);
            long pkColumnIndex = columnInfo.appPackageColumnIndex;
            long rowIndex;
            // org.json isNull is true both for an explicit null and for a missing key, so a JSON
            // object without appPackage searches for the row whose key is null.
            if (json.isNull("appPackage")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("appPackage"));
            }
            // -1 is the not-found result of both lookups; in that case obj stays null and the
            // creation branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // Cleared in finally so a failing constructor can't leave this row in the thread's
                // context.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(App.class), false, Collections.<String> emptyList());
                    obj = new AppRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // Checked only when no existing row was reused; with update true and no appPackage
            // key, a matching null-key row is reused without reaching this check.
            if (!json.has("appPackage")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appPackage'.");
            }
            if (json.isNull("appPackage")) {
                // The key is handed to createObjectInternal because the key setter ignores writes
                // during construction and rejects them afterwards; true lets default values be
                // written.
                obj = (AppRealmProxy) realm.createObjectInternal(App.class, null, true, excludeFields);
            } else {
                obj = (AppRealmProxy) realm.createObjectInternal(App.class, json.getString("appPackage"), true, excludeFields);
            }
        }

        if (json.has("name")) {
            if (json.isNull("name")) {
                ((AppRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((AppRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // A required int column rejects an explicit null with IllegalArgumentException; by then
        // the row already exists and name may already be written.
        if (json.has("versionCode")) {
            if (json.isNull("versionCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'versionCode' to null.");
            } else {
                ((AppRealmProxyInterface) obj).realmSet$versionCode((int) json.getInt("versionCode"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                ((AppRealmProxyInterface) obj).realmSet$version(null);
            } else {
                ((AppRealmProxyInterface) obj).realmSet$version((String) json.getString("version"));
            }
        }
        // Same null rejection as versionCode; json.getInt converts numeric values to int before
        // the setter.
        if (json.has("minApi")) {
            if (json.isNull("minApi")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minApi' to null.");
            } else {
                ((AppRealmProxyInterface) obj).realmSet$minApi((int) json.getInt("minApi"));
            }
        }
        if (json.has("changeList")) {
            if (json.isNull("changeList")) {
                ((AppRealmProxyInterface) obj).realmSet$changeList(null);
            } else {
                ((AppRealmProxyInterface) obj).realmSet$changeList((String) json.getString("changeList"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged App from the stream, then copies it in with copyToRealm, so any exception
     * before the last line leaves the realm unchanged. Keys other than the six fields are skipped.
     * A NULL token is consumed before setting null or throwing so the reader stays on the next
     * name.
     */
    @TargetApi(11)
    public static App createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final App obj = new App();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((AppRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("appPackage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppRealmProxyInterface) obj).realmSet$appPackage(null);
                } else {
                    ((AppRealmProxyInterface) obj).realmSet$appPackage((String) reader.nextString());
                }
                // Set for an explicit null too; only an absent appPackage key fails the check
                // after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("versionCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'versionCode' to null.");
                } else {
                    ((AppRealmProxyInterface) obj).realmSet$versionCode((int) reader.nextInt());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppRealmProxyInterface) obj).realmSet$version(null);
                } else {
                    ((AppRealmProxyInterface) obj).realmSet$version((String) reader.nextString());
                }
            } else if (name.equals("minApi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minApi' to null.");
                } else {
                    ((AppRealmProxyInterface) obj).realmSet$minApi((int) reader.nextInt());
                }
            } else if (name.equals("changeList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AppRealmProxyInterface) obj).realmSet$changeList(null);
                } else {
                    ((AppRealmProxyInterface) obj).realmSet$changeList((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appPackage'.");
        }
        // Returns the managed copy produced by copyToRealm, not the unmanaged obj filled above.
        return (App) realm.copyToRealm(obj);
    }

    /**
     * Returns a managed App for object: the object itself if a realm at the same path already
     * manages it, the cached result if this operation already copied it, the existing row
     * overwritten from it when update is true and its key is found, and otherwise a new row from
     * copy. An object managed by a realm on another thread is refused with
     * IllegalArgumentException.
     */
    public static App copyOrUpdate(Realm realm, AppColumnInfo columnInfo, App object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so no copy is
                // made; a different path falls through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for one whole copy operation, so
        // a source reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (App) cachedRealmObject;
        }
        App realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(App.class);
            long pkColumnIndex = columnInfo.appPackageColumnIndex;
            String value = ((AppRealmProxyInterface) object).realmGet$appPackage();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row with this key turns update off, so the call ends in copy and creates a fresh
            // row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AppRealmProxy();
                    // Stored before update runs, so a repeat of object within this operation
                    // returns this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all six values from newObject, writes them into one new row through OsObjectBuilder,
     * wraps the row with createProxy and records the pair in cache. The primary key goes in
     * through the builder because a finished proxy's key setter throws.
     */
    public static App copy(Realm realm, AppColumnInfo columnInfo, App newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (App) cachedRealmObject;
        }

        AppRealmProxyInterface realmObjectSource = (AppRealmProxyInterface) newObject;
        Table table = realm.getTable(App.class);
        // maxColumnIndexValue sizes the builder; flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.nameColumnIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.appPackageColumnIndex, realmObjectSource.realmGet$appPackage());
        builder.addInteger(columnInfo.versionCodeColumnIndex, realmObjectSource.realmGet$versionCode());
        builder.addString(columnInfo.versionColumnIndex, realmObjectSource.realmGet$version());
        builder.addInteger(columnInfo.minApiColumnIndex, realmObjectSource.realmGet$minApi());
        builder.addString(columnInfo.changeListColumnIndex, realmObjectSource.realmGet$changeList());

        AppRealmProxy realmObjectCopy = createProxy(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into a fresh row and returns its index without building a proxy. An object
     * already managed by a realm at the same path just returns its own row index. A key already in
     * the table throws through throwDuplicatePrimaryKeyException, so this method never overwrites
     * a row.
     */
    public static long insert(Realm realm, App object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(App.class);
        long tableNativePtr = table.getNativePtr();
        AppColumnInfo columnInfo = (AppColumnInfo) realm.getSchema().getColumnInfo(App.class);
        long pkColumnIndex = columnInfo.appPackageColumnIndex;
        String primaryKeyValue = ((AppRealmProxyInterface) object).realmGet$appPackage();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // The exception leaves before cache.put, so a rejected object is never recorded in the
            // cache.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, mapping the source object to its new row index for the
        // caller.
        cache.put(object, rowIndex);
        String realmGet$name = ((AppRealmProxyInterface) object).realmGet$name();
        // A null string is skipped rather than written as null, since the row was just created;
        // insertOrUpdate writes nulls explicitly because it may reuse an older row.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionCodeColumnIndex, rowIndex, ((AppRealmProxyInterface) object).realmGet$versionCode(), false);
        String realmGet$version = ((AppRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, realmGet$version, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.minApiColumnIndex, rowIndex, ((AppRealmProxyInterface) object).realmGet$minApi(), false);
        String realmGet$changeList = ((AppRealmProxyInterface) object).realmGet$changeList();
        if (realmGet$changeList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.changeListColumnIndex, rowIndex, realmGet$changeList, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once, then applies the single-object
     * insert steps to each element. Objects already in cache are skipped, so a duplicate reference
     * in the iterator is written once; a managed object from the same path only records its row
     * index. Each element is cast to App, so another model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(App.class);
        long tableNativePtr = table.getNativePtr();
        AppColumnInfo columnInfo = (AppColumnInfo) realm.getSchema().getColumnInfo(App.class);
        long pkColumnIndex = columnInfo.appPackageColumnIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (App) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((AppRealmProxyInterface) object).realmGet$appPackage();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key ends the loop at that element; rows written for earlier
                    // elements stay written and stay recorded in cache.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((AppRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionCodeColumnIndex, rowIndex, ((AppRealmProxyInterface) object).realmGet$versionCode(), false);
                String realmGet$version = ((AppRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, realmGet$version, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.minApiColumnIndex, rowIndex, ((AppRealmProxyInterface) object).realmGet$minApi(), false);
                String realmGet$changeList = ((AppRealmProxyInterface) object).realmGet$changeList();
                if (realmGet$changeList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.changeListColumnIndex, rowIndex, realmGet$changeList, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a matching key reuses that row instead of throwing, so every column
     * is overwritten from object. Example: an object with key "a" and null version, over a row "a"
     * whose version is "1.0", leaves that row's version null.
     */
    public static long insertOrUpdate(Realm realm, App object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(App.class);
        long tableNativePtr = table.getNativePtr();
        AppColumnInfo columnInfo = (AppColumnInfo) realm.getSchema().getColumnInfo(App.class);
        long pkColumnIndex = columnInfo.appPackageColumnIndex;
        String primaryKeyValue = ((AppRealmProxyInterface) object).realmGet$appPackage();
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
        String realmGet$name = ((AppRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            // The explicit null is needed because a reused row can still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionCodeColumnIndex, rowIndex, ((AppRealmProxyInterface) object).realmGet$versionCode(), false);
        String realmGet$version = ((AppRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.minApiColumnIndex, rowIndex, ((AppRealmProxyInterface) object).realmGet$minApi(), false);
        String realmGet$changeList = ((AppRealmProxyInterface) object).realmGet$changeList();
        if (realmGet$changeList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.changeListColumnIndex, rowIndex, realmGet$changeList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.changeListColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate with the same cache skip and same-path shortcut as the bulk
     * insert; an existing key never fails, its row is overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(App.class);
        long tableNativePtr = table.getNativePtr();
        AppColumnInfo columnInfo = (AppColumnInfo) realm.getSchema().getColumnInfo(App.class);
        long pkColumnIndex = columnInfo.appPackageColumnIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (App) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((AppRealmProxyInterface) object).realmGet$appPackage();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((AppRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionCodeColumnIndex, rowIndex, ((AppRealmProxyInterface) object).realmGet$versionCode(), false);
                String realmGet$version = ((AppRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.minApiColumnIndex, rowIndex, ((AppRealmProxyInterface) object).realmGet$minApi(), false);
                String realmGet$changeList = ((AppRealmProxyInterface) object).realmGet$changeList();
                if (realmGet$changeList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.changeListColumnIndex, rowIndex, realmGet$changeList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.changeListColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged App holding the realm object's six values; returns null for null input
     * or once currentDepth exceeds maxDepth. The cache keeps one copy per source, tagged with the
     * smallest depth it was reached at. Example: first reached at depth 2, then at depth 1, the
     * second call refills the same copy and lowers minDepth to 1; a later call at depth 3 returns
     * it unchanged.
     */
    public static App createDetachedCopy(App realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        App unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new App();
            // Stored before the fields are copied, so a cycle back to this source reuses the copy
            // instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (App) cachedObject.object;
            }
            unmanagedObject = (App) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((AppRealmProxyInterface) unmanagedObject).realmSet$name(((AppRealmProxyInterface) realmObject).realmGet$name());
        ((AppRealmProxyInterface) unmanagedObject).realmSet$appPackage(((AppRealmProxyInterface) realmObject).realmGet$appPackage());
        ((AppRealmProxyInterface) unmanagedObject).realmSet$versionCode(((AppRealmProxyInterface) realmObject).realmGet$versionCode());
        ((AppRealmProxyInterface) unmanagedObject).realmSet$version(((AppRealmProxyInterface) realmObject).realmGet$version());
        ((AppRealmProxyInterface) unmanagedObject).realmSet$minApi(((AppRealmProxyInterface) realmObject).realmGet$minApi());
        ((AppRealmProxyInterface) unmanagedObject).realmSet$changeList(((AppRealmProxyInterface) realmObject).realmGet$changeList());
        return unmanagedObject;
    }

    // Wraps the given row in a new proxy bound to the realm's object context.
    public static AppRealmProxy createProxy(BaseRealm realm, Row row) {
        // The context is filled before construction so the new proxy can take realm, row and
        // column info from it; default values are off and no fields are excluded.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(App.class), false, Collections.<String> emptyList());
        AppRealmProxy proxy = new AppRealmProxy();
        // Cleared so the next proxy built on this thread doesn't pick up this row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes all six values of newObject into the row behind realmObject and returns realmObject
     * itself. Every column, key included, is rewritten from newObject; the key already matches
     * because copyOrUpdate found the row by it. cache is left alone because copyOrUpdate has
     * stored the pair.
     */
    public static App update(Realm realm, AppColumnInfo columnInfo, App realmObject, App newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AppRealmProxyInterface realmObjectSource = (AppRealmProxyInterface) newObject;
        Table table = realm.getTable(App.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.nameColumnIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.appPackageColumnIndex, realmObjectSource.realmGet$appPackage());
        builder.addInteger(columnInfo.versionCodeColumnIndex, realmObjectSource.realmGet$versionCode());
        builder.addString(columnInfo.versionColumnIndex, realmObjectSource.realmGet$version());
        builder.addInteger(columnInfo.minApiColumnIndex, realmObjectSource.realmGet$minApi());
        builder.addString(columnInfo.changeListColumnIndex, realmObjectSource.realmGet$changeList());

        // Nothing reaches the row until this call; the add calls above only stage values in the
        // builder.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose row or realm is no longer valid can't be read, so a fixed text is returned
        // instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: App =
        // proxy[{name:Foo},{appPackage:a},{versionCode:3},{version:null},{minApi:21},{changeList:null}];
        // null strings print as the word null.
        StringBuilder stringBuilder = new StringBuilder("App = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appPackage:");
        stringBuilder.append(realmGet$appPackage() != null ? realmGet$appPackage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versionCode:");
        stringBuilder.append(realmGet$versionCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minApi:");
        stringBuilder.append(realmGet$minApi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeList:");
        stringBuilder.append(realmGet$changeList() != null ? realmGet$changeList() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the stored object's identity, not its field values: realm path, table name and
        // row index, so two proxies for the same row hash alike even when obtained separately.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // With seed 17 and multiplier 31 the result is 31*(31*(31*17 + pathHash) + tableHash) +
        // indexFold.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int; for an index below 2^32, e.g. 5, the high half is
        // zero and the term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an unmanaged App or any other class never equals a proxy.
        if (o == null || AppRealmProxy.class != o.getClass()) return false;

        AppRealmProxy aApp = (AppRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aApp.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: paths match when both are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aApp.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, same table and same row index mean the same stored object, the same three
        // inputs hashCode uses, which keeps the two methods consistent.
        if (proxyState.getRow$realm().getIndex() != aApp.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Exposes the table's class name as a constant; it has to stay in step with the name given to
     * the schema builder and to getObjectSchemaInfo.
     */
    public static final class Names {
        public static final String CLASS_NAME = "App";
    }
}
