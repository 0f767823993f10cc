/*
 * Binds Genre objects to rows of the Realm table "Genre" and moves data between plain Genre
 * objects, JSON and that table. A proxy instance works only after realm$injectObjectContext has
 * read the thread's object context, so each construction site sets that context just before and
 * clears it after. Getters read the bound row and setters write it, except while the object is
 * under construction. Static methods build the expected schema and column indexes, create or
 * update objects from JSON, copy or update objects into a Realm through OsObjectBuilder, insert
 * rows through native table calls, and make detached copies.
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
 * Managed proxy of Genre, stored in the Realm table "Genre". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class GenreRealmProxy extends Genre implements RealmObjectProxy, GenreRealmProxyInterface {

    /**
     * Holds column indexes looked up by name in the actual schema. Every accessor goes through
     * these, so they follow the stored file's column order, not the field order in Genre.
     */
    public static final class GenreColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long slugIndex;
        public long maxColumnIndex;

        GenreColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns added below: id, name and slug.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Genre");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            // Handed to OsObjectBuilder in copy and update.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean); the mutable flag is passed to the base class, then every index is
         * copied over.
         */
        GenreColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GenreColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GenreColumnInfo src = (GenreColumnInfo) rawSrc;
            final GenreColumnInfo dst = (GenreColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.slugIndex = src.slugIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private GenreColumnInfo columnInfo;
    private ProxyState<Genre> proxyState;

    /**
     * Genre's constructor has already run realm$injectObjectContext, so proxyState is set by now.
     * Marking construction finished makes later setter calls write to the row instead of the
     * construction-time path.
     */
    public GenreRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guards against a second call replacing the state that is already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that callers fill with objectContext.set right before new
        // GenreRealmProxy() and clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GenreColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Genre>(this);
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
        // Every row access first runs checkIfValid, so use of a closed Realm or use from the wrong
        // thread fails here.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // During construction the id was already written when the row was created, so the call is
        // ignored. After construction every call is rejected, even one with the same value.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // During construction a value is written only when acceptDefaultValue is set, and the
        // final true argument marks it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null clears the column; the schema below declares name and slug as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    @Override
    public void setSlug(String value) {
        // Same construction-time rule as setName, applied to the slug column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes class "Genre" with 3 persisted properties and 0 computed ones; this must agree
        // with the columns GenreColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Genre", 3, 0);
        // The three flags are primary key, indexed and required: id has all three, name and slug
        // have none.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GenreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GenreColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Genre";
    }

    /**
     * When update is true, an existing row with the JSON's id is reused, and only the name and
     * slug keys present in the JSON are written. Absent keys leave their column unchanged:
     * {"id":5,"slug":null} on existing row 5 keeps its name and clears its slug.
     */
    public static Genre createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        Genre obj = null;
        if (update) {
            Table table = realm.getTable(Genre.class);
            GenreColumnInfo columnInfo = (GenreColumnInfo) realm.getSchema().getColumnInfo(Genre.class);
            long rowIndex = Table.NO_MATCH;
            // A null id skips the lookup, so the method goes on to create a row.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set inside try, so clear() runs even if the proxy constructor
                    // throws and no row is left on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new GenreRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // JSON without an "id" key is rejected. Otherwise a new row is created with the given
            // key, and the other fields are set below through the proxy.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObjectInternal(Genre.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(Genre.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final GenreRealmProxyInterface objProxy = (GenreRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName(json.getString("name"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.setSlug(null);
            } else {
                objProxy.setSlug(json.getString("slug"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static Genre createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Genre obj = new Genre();
        final GenreRealmProxyInterface objProxy = (GenreRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch only starts the else-if chain of key names.
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    // A null id fails here after its value is skipped; a missing id is caught
                    // after the loop.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setName(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSlug(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSlug(null);
                }
            } else {
                // Unknown keys are skipped, so extra fields in the JSON do not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row: the thread's object context is set so the new proxy binds to this
     * row, then cleared.
     */
    private static GenreRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Genre.class), false, Collections.<String>emptyList());
        GenreRealmProxy obj = new GenreRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object that already belongs to this Realm file is returned as it is, and a managed object
     * from another thread is rejected. Otherwise the cache keeps one object from being copied
     * twice in a single call tree. With update on and a row that has the same id, that row is
     * overwritten; in every other case copy creates a new row.
     */
    public static Genre copyOrUpdate(Realm realm, GenreColumnInfo columnInfo, Genre object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different file on the same thread is not returned here; it
            // is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Genre) cachedRealmObject;
        }
        Genre realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Genre.class);
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((GenreRealmProxyInterface) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new GenreRealmProxy();
                    // Cached before update runs; the copy path caches only after the row is
                    // created.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: with update true and id 7 in the table, update overwrites row 7. If id 7 is
        // absent, canUpdate becomes false and copy creates row 7.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Genre copy(Realm realm, GenreColumnInfo columnInfo, Genre newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Genre) cachedRealmObject;
        }
        GenreRealmProxyInterface realmObjectSource = (GenreRealmProxyInterface) newObject;
        Table table = realm.getTable(Genre.class);
        // The builder collects the three column values; createNewObject then creates the row,
        // which newProxyInstance wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.slugIndex, realmObjectSource.getSlug());
        GenreRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    static Genre update(Realm realm, GenreColumnInfo columnInfo, Genre realmObject, Genre newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        GenreRealmProxyInterface realmObjectSource = (GenreRealmProxyInterface) newObject;
        Table table = realm.getTable(Genre.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // All three columns are written, nulls included, so a null name or slug in the source
        // clears the stored value; the id is written again with the value it was found by.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.slugIndex, realmObjectSource.getSlug());
        builder.updateExistingObject();
        // Returns the proxy built in copyOrUpdate, which now reads the updated row.
        return realmObject;
    }

    /**
     * Writes straight to the table through native calls and returns the row index without building
     * a proxy. An object already managed by this Realm file just returns its own row index.
     */
    public static long insert(Realm realm, Genre object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Genre.class);
        long tableNativePtr = table.getNativePtr();
        GenreColumnInfo columnInfo = (GenreColumnInfo) realm.getSchema().getColumnInfo(Genre.class);
        GenreRealmProxyInterface source = (GenreRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        // The long id is boxed so the lookup and createRowWithPrimaryKey can take it as an Object
        // key.
        Object primaryKeyValue = source.getId();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an id that already exists is an error: insert only adds rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written; the iterator overload checks this map to skip
        // objects already inserted.
        cache.put(object, rowIndex);
        String nameValue = source.getName();
        // A null name or slug is not written, so the new row keeps the column's default.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        String slugValue = source.getSlug();
        if (slugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slugValue, false);
        }
        return rowIndex;
    }

    /**
     * The cache is checked first, so an object that appears more than once in the iterator is
     * inserted only once per call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Genre object = (Genre) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is reused and overwritten
     * instead of raising an error.
     */
    public static long insertOrUpdate(Realm realm, Genre object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Genre.class);
        long tableNativePtr = table.getNativePtr();
        GenreColumnInfo columnInfo = (GenreColumnInfo) realm.getSchema().getColumnInfo(Genre.class);
        GenreRealmProxyInterface source = (GenreRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getId();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String nameValue = source.getName();
        if (nameValue != null) {
            // Here a null value writes null and clears the stored value, whereas insert leaves
            // that column unset.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String slugValue = source.getSlug();
        if (slugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slugValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Genre object = (Genre) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns an unmanaged Genre holding the row's values, or null when the depth passes maxDepth
     * or the object is null. Each cache entry records the shallowest depth at which the object was
     * reached. Reached at depth 2 when cached at minDepth 1, the cached copy is returned as it is.
     * Cached at 3 and reached at 1, the copy is filled again and minDepth drops to 1.
     */
    public static Genre createDetachedCopy(Genre realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Genre unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Genre();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Genre) cachedObject.object;
            }
            unmanagedObject = (Genre) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        GenreRealmProxyInterface unmanagedCopy = (GenreRealmProxyInterface) unmanagedObject;
        GenreRealmProxyInterface realmSource = (GenreRealmProxyInterface) realmObject;
        // On a plain Genre setId just sets the field; only the proxy's setId refuses changes.
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setSlug(realmSource.getSlug());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm gives this text instead of letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Genre = proxy[{id:3},{name:Drama},{slug:drama}].
        StringBuilder stringBuilder = new StringBuilder("Genre = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(getName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:").append(getSlug()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the file path, table name and row index, so two proxies of the same
     * row hash alike, as equals requires. The last step folds the high 32 bits of the index into
     * the low ones; row index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point to the same file, table and row index; field
        // values are never compared.
        if (this == o) {
            return true;
        }
        // Because classes must match exactly, a plain Genre never equals a proxy, even with the
        // same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GenreRealmProxy other = (GenreRealmProxy) o;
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
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
