/*
 * Binds a Playlist to one row of the stored table. The column-info holder locates the id, name and
 * type columns, the proxy state ties the instance to its Realm and row, and every accessor goes
 * through both. A proxy can only be built while a per-thread object context is set, which
 * realm$injectObjectContext reads during the superclass constructor. The creating code sets that
 * context before each construction and clears it afterwards. The static methods move data between
 * plain objects, JSON and rows: copyOrUpdate chooses update or copy by the id, insert fails on an
 * id that already exists, insertOrUpdate overwrites it, and createDetachedCopy builds an unmanaged
 * copy.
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
 * Managed proxy of Playlist, stored in the Realm table "Playlist". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class PlaylistRealmProxy extends Playlist implements RealmObjectProxy, PlaylistRealmProxyInterface {

    /**
     * Column indexes of the three persisted fields, looked up by name so accessors can address
     * cells without string lookups.
     */
    public static final class PlaylistColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long playlistTypeIndex;
        public long maxColumnIndex;

        /**
         * Reads the indexes from the schema's "Playlist" entry. super(3) matches the three
         * persisted fields. maxColumnIndex is later used to size each OsObjectBuilder.
         */
        PlaylistColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Playlist");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.playlistTypeIndex = addColumnDetails("playlistType", "playlistType", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index from an existing holder. The mutable flag goes to the ColumnInfo
         * base.
         */
        PlaylistColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PlaylistColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this class, or the casts throw ClassCastException. All four
         * indexes are copied so the two holders agree.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlaylistColumnInfo src = (PlaylistColumnInfo) rawSrc;
            final PlaylistColumnInfo dst = (PlaylistColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.playlistTypeIndex = src.playlistTypeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private PlaylistColumnInfo columnInfo;
    /**
     * Set by realm$injectObjectContext. It stays null if the proxy is built with no context set on
     * the thread.
     */
    private ProxyState<Playlist> proxyState;

    /**
     * proxyState is already set here only because Playlist's constructor injected the context
     * first. setConstructionFinished then ends the phase in which setters treat writes as default
     * values.
     */
    public PlaylistRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection keeps the first binding.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the creating code set just before the constructor. The
        // row, column info and field exclusions all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlaylistColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Playlist>(this);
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
        // checkIfValid fails on a closed Realm or when called from another thread, so reads never
        // reach a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // While the row is being created, the id was already supplied with the row, so the value
        // passed in is ignored.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Past construction every call throws. It first checks validity, so a closed Realm reports
        // that error instead.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // During construction a value is written only when the context accepts default values. The
        // final true argument marks the write as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // After construction the write goes straight to the row. Null clears the cell, since the
        // column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getPlaylistType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.playlistTypeIndex);
    }

    @Override
    public void setPlaylistType(String value) {
        // Same two-phase handling as setName, applied to the type column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playlistTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.playlistTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playlistTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.playlistTypeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // One table named "Playlist" with three persisted properties and no computed ones. id is
        // an INTEGER primary key that is indexed and required. name and playlistType are nullable
        // strings.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Playlist", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("playlistType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PlaylistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlaylistColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Playlist";
    }

    /**
     * With update true, a row whose id matches the JSON id is reused. Otherwise a new row is
     * created with that id. Only keys present in the JSON are written: an absent name leaves the
     * stored value, and an explicit null clears it. For example, {"id":5,"name":null} on existing
     * row 5 clears its name and keeps its type.
     */
    public static Playlist createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        Playlist obj = null;
        if (update) {
            Table table = realm.getTable(Playlist.class);
            PlaylistColumnInfo columnInfo = (PlaylistColumnInfo) realm.getSchema().getColumnInfo(Playlist.class);
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a JSON without id skips
            // the lookup and reaches the throw further down.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the constructor and cleared in finally, so
                    // later constructions on this thread are not bound to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new PlaylistRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObjectInternal(Playlist.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(Playlist.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Without an id no row can be created, so the whole object is rejected before any
                // field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final PlaylistRealmProxyInterface objProxy = (PlaylistRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName(json.getString("name"));
            }
        }
        if (json.has("playlistType")) {
            if (json.isNull("playlistType")) {
                objProxy.setPlaylistType(null);
            } else {
                objProxy.setPlaylistType(json.getString("playlistType"));
            }
        }
        return obj;
    }

    /**
     * Reads into an unmanaged Playlist, whose setters just assign fields, and then stores it with
     * copyToRealm. Unknown names are skipped. A null id throws right after its value is consumed.
     * A missing id throws only once the whole object has been read.
     */
    @TargetApi(11)
    public static Playlist createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Playlist obj = new Playlist();
        final PlaylistRealmProxyInterface objProxy = (PlaylistRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setId((long) reader.nextLong());
                } else {
                    reader.skipValue();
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
            } else if (name.equals("playlistType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setPlaylistType(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setPlaylistType(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the finished object into a new managed row and returns that managed copy, not the
        // object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets this thread's context to the given row, builds the proxy so it binds to that row, then
     * clears the context.
     */
    private static PlaylistRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Playlist.class), false, Collections.<String>emptyList());
        PlaylistRealmProxy obj = new PlaylistRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by the same Realm file is returned unchanged. One from another
     * thread's Realm throws. The cache keeps an object met twice in one graph from being copied
     * twice. When update is true and a row with the same id exists, that row is updated; otherwise
     * a new row is copied in.
     */
    public static Playlist copyOrUpdate(Realm realm, PlaylistColumnInfo columnInfo, Playlist object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Playlist) cachedRealmObject;
        }
        Playlist realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Playlist.class);
            // Looks up the existing row by the source's id. If none is found, canUpdate turns
            // false and the copy path runs.
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((PlaylistRealmProxyInterface) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new PlaylistRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source object resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Playlist copy(Realm realm, PlaylistColumnInfo columnInfo, Playlist newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Playlist) cachedRealmObject;
        }
        // All three columns are written through one builder, so the new row appears with every
        // value at once.
        PlaylistRealmProxyInterface realmObjectSource = (PlaylistRealmProxyInterface) newObject;
        Table table = realm.getTable(Playlist.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.playlistTypeIndex, realmObjectSource.getPlaylistType());
        PlaylistRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached by source object, so a repeated source in the same call returns this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Overwrites all three columns of the existing row, nulls included, and returns the proxy
     * passed in rather than a new one.
     */
    static Playlist update(Realm realm, PlaylistColumnInfo columnInfo, Playlist realmObject, Playlist newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PlaylistRealmProxyInterface realmObjectSource = (PlaylistRealmProxyInterface) newObject;
        Table table = realm.getTable(Playlist.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.playlistTypeIndex, realmObjectSource.getPlaylistType());
        builder.updateExistingObject();
        return realmObject;
    }

    public static long insert(Realm realm, Playlist object, Map<RealmModel, Long> cache) {
        // An object already managed in this Realm file needs no insert; its row index is returned
        // as it stands.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Playlist.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistColumnInfo columnInfo = (PlaylistColumnInfo) realm.getSchema().getColumnInfo(Playlist.class);
        PlaylistRealmProxyInterface source = (PlaylistRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getId();
        long rowIndex;
        // Finds a row by id so that an existing id can be rejected below.
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws a duplicate primary key exception, so insert never overwrites an existing
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so bulk inserts skip this object if it appears
        // again.
        cache.put(object, rowIndex);
        String nameValue = source.getName();
        // Null names are not written, leaving the new row's column as it was created.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        String playlistTypeValue = source.getPlaylistType();
        if (playlistTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playlistTypeIndex, rowIndex, playlistTypeValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so a list holding one object twice inserts it
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Playlist object = (Playlist) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same lookup as insert, but an existing id reuses that row instead of throwing.
     */
    public static long insertOrUpdate(Realm realm, Playlist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Playlist.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistColumnInfo columnInfo = (PlaylistColumnInfo) realm.getSchema().getColumnInfo(Playlist.class);
        PlaylistRealmProxyInterface source = (PlaylistRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getId();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String nameValue = source.getName();
        // Unlike insert, null is written as well, so a null in the source clears a value stored
        // before.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String playlistTypeValue = source.getPlaylistType();
        if (playlistTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playlistTypeIndex, rowIndex, playlistTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playlistTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same caching rule as the bulk insert, applied to insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Playlist object = (Playlist) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * unmanaged copy and the smallest depth it was reached at. For example, a copy first made at
     * depth 2 and met again at depth 1 is refilled and recorded at depth 1, while meeting it at
     * depth 3 returns it as it is.
     */
    public static Playlist createDetachedCopy(Playlist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Playlist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Playlist();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Playlist) cachedObject.object;
            }
            unmanagedObject = (Playlist) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PlaylistRealmProxyInterface unmanagedCopy = (PlaylistRealmProxyInterface) unmanagedObject;
        PlaylistRealmProxyInterface realmSource = (PlaylistRealmProxyInterface) realmObject;
        // These are the plain Playlist setters, which assign fields, since the new object is not a
        // proxy.
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setPlaylistType(realmSource.getPlaylistType());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields this text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id 7 with no type gives Playlist =
        // proxy[{id:7},{name:...},{playlistType:null}].
        StringBuilder stringBuilder = new StringBuilder("Playlist = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(getName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlistType:").append(getPlaylistType()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from where the row lives (Realm path, table name, row index), not from
        // field values, so two proxies of the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR-ing its upper and lower halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another proxy of this exact class can be equal. A plain Playlist with the same id
        // is not.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlaylistRealmProxy other = (PlaylistRealmProxy) o;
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
        // Equal when path, table and row index all match, which keeps equals consistent with
        // hashCode.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
