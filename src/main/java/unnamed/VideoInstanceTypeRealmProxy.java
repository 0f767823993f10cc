/*
 * Backs a managed VideoInstanceType row in a Realm database. Its accessors read and write the
 * row's two columns, an integer primary key id and a nullable string name, through a ProxyState
 * bound to one Realm and one row. A proxy is only built while BaseRealm.objectContext holds the
 * realm, row and column info; realm$injectObjectContext copies these into proxyState, and the
 * constructor then marks construction finished. The static methods bring data in from JSON objects
 * and streams, through copyOrUpdate (which either copies or updates through OsObjectBuilder), and
 * through insert or insertOrUpdate, which write straight to the native table; every one of them is
 * keyed on id. createDetachedCopy goes the other way and copies a row into an unmanaged object.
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

public class VideoInstanceTypeRealmProxy extends VideoInstanceType
    implements RealmObjectProxy, VideoInstanceTypeModel {

    /**
     * A deleted or closed object returns the fixed text "Invalid object" without reading its row.
     * Otherwise, for id 3 and name "HD" the result is VideoInstanceType = proxy[{id:3},{name:HD}],
     * and a null name is shown as the word null.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoInstanceType = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is made of the realm file path, the table name and the row index, the same three
     * things equals compares, so two proxies for the same row hash alike. The long index is folded
     * to an int by xoring its high and low halves: index 5 gives 5 ^ 0 = 5.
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
        if (this == o) return true;
        // Only an exact VideoInstanceTypeRealmProxy can be equal to this one; an unmanaged
        // VideoInstanceType never is, even when it has the same id.
        if (o == null || VideoInstanceTypeRealmProxy.class != o.getClass()) return false;
        VideoInstanceTypeRealmProxy aVideoInstanceType = (VideoInstanceTypeRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVideoInstanceType.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoInstanceType.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aVideoInstanceType.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Describes the table this code expects: class name VideoInstanceType, with two persisted
     * properties and no computed ones.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoInstanceType", 2, 0);
        // id is the primary key; it is indexed and required, so the column is not nullable.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // name is neither a key nor indexed, and it may hold null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VideoInstanceTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoInstanceTypeColumnInfo(schemaInfo);
    }

    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field has an initializer, so a value assigned before this class's constructor body
     * runs is not reset by field initialisation. Every accessor indexes the row through the keys
     * held in columnInfo.
     */
    public VideoInstanceTypeColumnInfo columnInfo;
    public ProxyState<VideoInstanceType> proxyState;

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VideoInstanceType";
    }

    /**
     * Holds the column keys for id and name, resolved against an opened schema. Accessors and
     * import methods address the row with these keys rather than with fixed positions.
     */
    public static final class VideoInstanceTypeColumnInfo extends ColumnInfo {
        public long maxColumnIndex;
        public long idColKey;
        public long nameColKey;

        public VideoInstanceTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns this info tracks.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoInstanceType");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            // maxColumnIndex sizes every OsObjectBuilder made in copy and update.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The base class handles mutability, and copy(src, this) then takes
         * over the three key fields.
         */
        public VideoInstanceTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VideoInstanceTypeColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be VideoInstanceTypeColumnInfo, or the casts throw
         * ClassCastException. A column added to this class needs a line here, or copies lose its
         * key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoInstanceTypeColumnInfo src = (VideoInstanceTypeColumnInfo) rawSrc;
            final VideoInstanceTypeColumnInfo dst = (VideoInstanceTypeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * proxyState must already be non-null when this body runs, or the call throws
     * NullPointerException; that is why every construction below happens while
     * BaseRealm.objectContext is set. After this line the setters treat the object as live rather
     * than under construction.
     */
    public VideoInstanceTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Only the first call sets up proxyState; later calls return early and keep that state. The
     * column info and the other values come from whatever BaseRealm.objectContext holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Whatever the caller put into this thread's context is taken as is. The
        // acceptDefaultValue flag copied here decides whether realmSet$name writes anything while
        // the object is under construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VideoInstanceTypeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<VideoInstanceType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        // checkIfValid runs before each read and write, so the owning Realm can reject the access
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // While the object is under construction the value is ignored, since the key is written
        // when the row is created. After construction any call throws, whatever the value, because
        // id is the primary key.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Under construction, the write goes straight to the table with the default flag set, but
        // only when the context accepted default values; otherwise the call is dropped. After
        // construction, the row is written directly once the validity check passes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        }
    }

    public static String getSimpleClassName() {
        return "VideoInstanceType";
    }

    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * With update true, a row whose id matches json "id" is wrapped and then written; in every
     * other case a new row is created from "id". Only keys present in json are written, so a
     * matched row with no "name" key keeps its stored name.
     */
    public static VideoInstanceType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        VideoInstanceType obj = null;
        if (update) {
            Table table = realm.getTable(VideoInstanceType.class);
            long pkColumnIndex = ((VideoInstanceTypeColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceType.class)).idColKey;
            long rowIndex = -1L;
            // A null or absent id leaves rowIndex at -1, so the lookup is skipped and the create
            // branch below runs.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is built with default values refused and no excluded fields. The
                    // finally clears the context even if the constructor throws, so the context
                    // cannot leak into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoInstanceType.class), false, Collections.<String> emptyList());
                    obj = new VideoInstanceTypeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A present but null id is passed on as a
        // null key, and a missing id throws.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (VideoInstanceTypeRealmProxy) realm.createObjectInternal(VideoInstanceType.class, null, true, excludeFields);
                } else {
                    obj = (VideoInstanceTypeRealmProxy) realm.createObjectInternal(VideoInstanceType.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Both branches arrive here with a proxy whose construction is finished, so the setter
        // writes straight to the row.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((VideoInstanceTypeModel) obj).realmSet$name(null);
            } else {
                ((VideoInstanceTypeModel) obj).realmSet$name((String) json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged VideoInstanceType, then copies it in with
     * copyToRealm. The object returned is that managed copy, not obj.
     */
    @TargetApi(11)
    public static VideoInstanceType createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        VideoInstanceType obj = new VideoInstanceType();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed before the exception is thrown, and nothing is copied into
                // the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((VideoInstanceTypeModel) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((VideoInstanceTypeModel) obj).realmSet$name(null);
                }
            } else {
                // Unknown keys are skipped so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so an object without an id is read to its end
        // before failing; for example {"name":"x"} throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Copies any VideoInstanceType into realm. An object already managed by a realm with the same
     * path comes back unchanged, and one from a realm on another thread is rejected. Otherwise the
     * id decides between updating an existing row and copying into a new one. cache maps source
     * objects to the proxies made for them during this operation, so an object that is seen twice
     * yields a single row.
     */
    public static VideoInstanceType copyOrUpdate(Realm realm, VideoInstanceTypeColumnInfo columnInfo, VideoInstanceType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread is checked before path, so an object from the same file opened on another
                // thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoInstanceType) cachedRealmObject;
        }

        VideoInstanceType realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VideoInstanceType.class);
            long pkColumnIndex = columnInfo.idColKey;
            // Example: with update true and id 7 matching no row, the lookup gives -1, canUpdate
            // turns false and copy inserts a new row. With a match, the existing row is wrapped
            // and cached before update runs.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new VideoInstanceTypeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding newObject's id and name. The cache check first returns the proxy
     * already made for the same source object.
     */
    public static VideoInstanceType copy(Realm realm, VideoInstanceTypeColumnInfo columnInfo, VideoInstanceType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (VideoInstanceType) realmObjectProxy;
        }

        Table table = realm.getTable(VideoInstanceType.class);
        // flags carries the caller's ImportFlag set into the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());

        builder.addString(columnInfo.nameColKey, ((VideoInstanceTypeModel) newObject).realmGet$name());

        // createNewObject returns the new row, which newProxyInstance wraps. Caching the wrapper
        // lets later references to newObject reuse this copy.
        VideoInstanceTypeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes every column of newObject, including the unchanged id, through updateExistingObject,
     * and returns the proxy copyOrUpdate made for the matched row. cache is not consulted here.
     */
    public static VideoInstanceType update(Realm realm, VideoInstanceTypeColumnInfo columnInfo, VideoInstanceType realmObject, VideoInstanceType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VideoInstanceType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, ((VideoInstanceTypeModel) newObject).realmGet$name());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Copies a managed row into a new unmanaged VideoInstanceType, limited by depth. cache maps
     * each source object to its copy and to the shallowest depth at which that copy was filled.
     */
    public static VideoInstanceType createDetachedCopy(VideoInstanceType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the object is copied at depth 0, and null is returned at depth
        // 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoInstanceType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoInstanceType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached copy is reused as is when it was first met at this depth or a shallower
            // one. When it is met shallower than before, for example at depth 1 after depth 3, the
            // same copy is refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoInstanceType) cachedObject.object;
            }
            unmanagedObject = (VideoInstanceType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Wraps row in a proxy by setting this thread's context, constructing, then clearing the
     * context. The context carries this class's column info from the realm schema, refuses default
     * values and excludes no fields.
     */
    public static VideoInstanceTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoInstanceType.class), false, Collections.<String> emptyList());
        VideoInstanceTypeRealmProxy obj = new VideoInstanceTypeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes object as a new row through native table calls and returns its row index. An object
     * already managed by a realm at the same path is not copied; its own index is returned
     * instead. An id that is already present throws a duplicate-key exception.
     */
    public static long insert(Realm realm, VideoInstanceType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoInstanceType.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceTypeColumnInfo columnInfo = (VideoInstanceTypeColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceType.class);
        long pkColumnIndex = columnInfo.idColKey;
        long rowIndex = -1L;
        // Boxing a long never yields null, so the lookup below always runs.
        Long primaryKeyValue = ((VideoInstanceTypeModel) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey creates the row with its id already set, leaving only name
            // to write.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // A null name is not written, so the new row keeps the column's initial value.
        String realmGet$name = ((VideoInstanceTypeModel) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single insert's steps for each object from the iterator, sharing one table, native
     * pointer and column info across all of them. Objects already in cache are skipped, so an
     * object that appears more than once is inserted once. Managed objects from this realm are
     * only recorded with their own index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoInstanceType.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceTypeColumnInfo columnInfo = (VideoInstanceTypeColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceType.class);
        long pkColumnIndex = columnInfo.idColKey;
        VideoInstanceType object = null;
        while (objects.hasNext()) {
            object = (VideoInstanceType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((VideoInstanceTypeModel) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((VideoInstanceTypeModel) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a matching id reuses the existing row instead of throwing, so
     * that row is overwritten in place.
     */
    public static long insertOrUpdate(Realm realm, VideoInstanceType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoInstanceType.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceTypeColumnInfo columnInfo = (VideoInstanceTypeColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceType.class);
        long pkColumnIndex = columnInfo.idColKey;
        long rowIndex = -1L;
        Long primaryKeyValue = ((VideoInstanceTypeModel) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((VideoInstanceTypeModel) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate that skips objects already in cache. Two distinct source
     * objects with id 4 both resolve to the same row, and the second one's name wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoInstanceType.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceTypeColumnInfo columnInfo = (VideoInstanceTypeColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceType.class);
        long pkColumnIndex = columnInfo.idColKey;
        VideoInstanceType object = null;
        while (objects.hasNext()) {
            object = (VideoInstanceType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((VideoInstanceTypeModel) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((VideoInstanceTypeModel) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
            }
        }
    }
}
