/*
 * Maps the VideoFormat model onto a Realm table row with three string columns: name,
 * videoFormatType and primaryKey, the last being the primary key. Column positions are resolved
 * once into VideoFormatColumnInfo and shared by every accessor and import path. A managed instance
 * is built while BaseRealm's per-thread object context holds a realm, row and column info;
 * realm$injectObjectContext copies that context into proxyState, and the getters and setters then
 * read and write the row directly. Static helpers bring plain objects in from JSON or memory, each
 * first looking up an existing row by primary key, and createDetachedCopy goes the other way,
 * producing an unmanaged snapshot.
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

/**
 * A managed view over exactly one table row. Both instance fields stay null until
 * realm$injectObjectContext fills them, and every accessor dereferences them, so no getter or
 * setter works before that.
 */
public class VideoFormatRealmProxy extends VideoFormat
    implements
        RealmObjectProxy,
        VideoFormatRealmInterface {

    /**
     * Column indexes are looked up by property name in the schema, so they follow the table's
     * actual layout rather than the order of the fields below.
     */
    public static final class VideoFormatColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long videoFormatTypeIndex;
        public long primaryKeyIndex;
        /**
         * Sizes the OsObjectBuilder used by copy and update, so it must cover the highest index of
         * the three columns.
         */
        public long maxColumnIndex;

        public VideoFormatColumnInfo(OsSchemaInfo schemaInfo) {
            // Three is the count of persisted columns registered below and declared in
            // createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoFormat");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.videoFormatTypeIndex = addColumnDetails("videoFormatType", "videoFormatType", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The base class handles the mutable flag, and
         * copy(src, this) then fills the four indexes.
         */
        public VideoFormatColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VideoFormatColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoFormatColumnInfo src = (VideoFormatColumnInfo) rawSrc;
            final VideoFormatColumnInfo dst = (VideoFormatColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.videoFormatTypeIndex = src.videoFormatTypeIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo, so every
     * caller sees the same layout description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public VideoFormatColumnInfo columnInfo;
    public ProxyState<VideoFormat> proxyState;

    /**
     * proxyState must already be populated when this runs; the shown callers set the object
     * context before constructing. Marking construction finished makes later setter calls write
     * through to the row instead of taking the under-construction branch.
     */
    public VideoFormatRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first context, so a proxy never switches to
        // another row.
        if (proxyState != null) {
            return;
        }
        // The context is only meaningful while a caller has set it, which the static helpers below
        // do immediately around each constructor call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info, as every shown
        // caller does.
        columnInfo = (VideoFormatColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        // Validates the owning realm before any row access, so reads on an unusable realm fail
        // here rather than inside the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // True only between the context being injected and the constructor finishing, when the
        // framework may be applying field defaults.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, the assignment is dropped and the row keeps what
                // its creator wrote.
                return;
            }
            // During construction the write goes through the table by row index, and the trailing
            // true marks it as a default value rather than an ordinary set.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // The normal path validates the realm, then writes to the row. Null clears the column,
        // which the schema allows because name is not marked required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getVideoFormatType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoFormatTypeIndex);
    }

    @Override
    public void setVideoFormatType(String value) {
        // Same two-phase pattern as setName: defaults during construction, validated row writes
        // afterwards. Null is allowed because the column is not required.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoFormatTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoFormatTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoFormatTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoFormatTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPrimaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyIndex);
    }

    @Override
    public void setPrimaryKey(String value) {
        // During construction the call is ignored, because the key is supplied when the row is
        // created (createObjectInternal or OsObjectBuilder), not through this setter.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // After construction the realm is validated and the call then always throws, even when
        // value equals the current key.
        proxyState.getRealm$realm().checkIfValid();
        // The primary key of a managed object can't be changed.
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and zero computed ones, matching the column count in
        // VideoFormatColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoFormat", 3, 0);
        // The flags after the type are primary key, indexed and required. name is none of these,
        // so it accepts null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoFormatType", RealmFieldType.STRING, false, false, false);
        // The primary key is indexed but not required, so a null key is legal. That is why every
        // lookup below handles null through findFirstNull.
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    /**
     * Resolves column indexes against the live schema; the result is what every static helper
     * casts getColumnInfo back to.
     */
    public static VideoFormatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoFormatColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VideoFormat";
    }

    /**
     * Same table name used by the schema info and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VideoFormat";
    }

    /**
     * Returns a managed object. With update true and a row matching primaryKey, that row is
     * reused; otherwise a new row is created with the key. Afterwards only fields present in the
     * JSON are written. For example, {"primaryKey":"a","name":null} against an existing row "a"
     * clears name and leaves videoFormatType unchanged.
     */
    @SuppressWarnings("cast")
    public static VideoFormat createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        VideoFormat obj = null;
        if (update) {
            Table table = realm.getTable(VideoFormat.class);
            VideoFormatColumnInfo columnInfo = (VideoFormatColumnInfo) realm.getSchema().getColumnInfo(VideoFormat.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex;
            // org.json's isNull is also true for an absent key, so a JSON object without
            // primaryKey looks up the row whose key is null. If no such row exists, the missing
            // key is rejected below.
            if (json.isNull("primaryKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("primaryKey"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context holds only across the constructor. Clearing it in finally stops
                    // a failing constructor from leaving a stale row for the next proxy created on
                    // this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoFormat.class), false, Collections.<String> emptyList());
                    obj = new VideoFormatRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. An absent key is rejected, while an
        // explicit JSON null creates a row with a null key.
        if (obj == null) {
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            } else if (json.isNull("primaryKey")) {
                obj = (VideoFormat) realm.createObjectInternal(VideoFormat.class, null, true, excludeFields);
            } else {
                obj = (VideoFormat) realm.createObjectInternal(VideoFormat.class, json.getString("primaryKey"), true, excludeFields);
            }
        }
        // obj is managed and fully constructed here, so these setters write straight to the row
        // rather than being treated as defaults.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((VideoFormatRealmInterface) obj).setName(null);
            } else {
                ((VideoFormatRealmInterface) obj).setName((String) json.getString("name"));
            }
        }
        if (json.has("videoFormatType")) {
            if (json.isNull("videoFormatType")) {
                ((VideoFormatRealmInterface) obj).setVideoFormatType(null);
            } else {
                ((VideoFormatRealmInterface) obj).setVideoFormatType((String) json.getString("videoFormatType"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged VideoFormat, then hands it to copyToRealm, which
     * creates a row rather than updating one. What happens on a key collision is left to
     * copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VideoFormat createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain model instance, so the setters below are the model's own. The proxy's row writes
        // and its primary-key exception do not apply.
        VideoFormat obj = new VideoFormat();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed explicitly; otherwise the next nextName call
                    // would find a value where it expects a name.
                    reader.skipValue();
                    ((VideoFormatRealmInterface) obj).setName(null);
                } else {
                    ((VideoFormatRealmInterface) obj).setName((String) reader.nextString());
                }
            } else if (name.equals("videoFormatType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoFormatRealmInterface) obj).setVideoFormatType(null);
                } else {
                    ((VideoFormatRealmInterface) obj).setVideoFormatType((String) reader.nextString());
                }
            } else if (name.equals("primaryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoFormatRealmInterface) obj).setPrimaryKey(null);
                } else {
                    ((VideoFormatRealmInterface) obj).setPrimaryKey((String) reader.nextString());
                }
                // An explicit null key still counts as present, so it passes the check after the
                // loop.
                hasPrimaryKey = true;
            } else {
                // Unknown fields are skipped, including nested objects or arrays, which skipValue
                // consumes whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object is consumed before it is rejected.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a realm at the same path is returned unchanged. One from
     * another thread's realm is rejected, and one already converted in this operation comes from
     * cache. Otherwise, with update true, a row matching the key is updated; with no match, or
     * update false, copy creates a new row.
     */
    public static VideoFormat copyOrUpdate(Realm realm, VideoFormatColumnInfo columnInfo, VideoFormat object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets an object reached several times within one operation map to a single
        // managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoFormat) cachedRealmObject;
        }

        VideoFormat realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VideoFormat.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex;
            String value = ((VideoFormatRealmInterface) object).getPrimaryKey();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // A missed lookup downgrades to copy, so update true still creates a row when the key
            // is new.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new VideoFormatRealmProxy();
                    // Cached before update writes the fields, so further references to the same
                    // source object resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all three columns, including the key, from newObject's getters,
     * then wraps it in a proxy. The update flag is not consulted here.
     */
    public static VideoFormat copy(Realm realm, VideoFormatColumnInfo columnInfo, VideoFormat newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoFormat) cachedRealmObject;
        }

        Table table = realm.getTable(VideoFormat.class);
        // Field values are staged in the builder, and createNewObject writes them together with
        // the row it creates.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameIndex, ((VideoFormatRealmInterface) newObject).getName());
        builder.addString(columnInfo.videoFormatTypeIndex, ((VideoFormatRealmInterface) newObject).getVideoFormatType());
        builder.addString(columnInfo.primaryKeyIndex, ((VideoFormatRealmInterface) newObject).getPrimaryKey());

        // Create the underlying object and cache it
        VideoFormatRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so copyOrUpdate and repeat calls in the same operation
        // return this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes directly through native table calls without creating a proxy and returns the row
     * index. An existing row with the same key raises the duplicate-key exception. Null field
     * values are skipped, leaving the new row's column defaults.
     */
    public static long insert(Realm realm, VideoFormat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed in this realm is not written again; its current row index
            // is returned.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoFormat.class);
        long tableNativePtr = table.getNativePtr();
        VideoFormatColumnInfo columnInfo = (VideoFormatColumnInfo) realm.getSchema().getColumnInfo(VideoFormat.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = ((VideoFormatRealmInterface) object).getPrimaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws, so an existing key never gets its fields overwritten on this path.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is recorded before its fields are written, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$name = ((VideoFormatRealmInterface) object).getName();
        // Skipping null is enough here because the row was just created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$videoFormatType = ((VideoFormatRealmInterface) object).getVideoFormatType();
        if (realmGet$videoFormatType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoFormatTypeIndex, rowIndex, realmGet$videoFormatType, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column info are resolved once for the whole
     * iterator. Objects already in the cache are skipped, so the same instance appearing twice is
     * written once. Two distinct objects sharing a key make the second throw after the first has
     * been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoFormat.class);
        long tableNativePtr = table.getNativePtr();
        VideoFormatColumnInfo columnInfo = (VideoFormatColumnInfo) realm.getSchema().getColumnInfo(VideoFormat.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        VideoFormat object = null;
        while (objects.hasNext()) {
            object = (VideoFormat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object only has its row recorded and nothing written, then the
                    // loop moves on to the next object.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((VideoFormatRealmInterface) object).getPrimaryKey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((VideoFormatRealmInterface) object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$videoFormatType = ((VideoFormatRealmInterface) object).getVideoFormatType();
                if (realmGet$videoFormatType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoFormatTypeIndex, rowIndex, realmGet$videoFormatType, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching key reuses the existing row instead of throwing. Nulls are
     * written explicitly, so stale values are cleared. For example, existing row "a" with name "x"
     * and an object keyed "a" with a null name leaves name null afterwards.
     */
    public static long insertOrUpdate(Realm realm, VideoFormat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoFormat.class);
        long tableNativePtr = table.getNativePtr();
        VideoFormatColumnInfo columnInfo = (VideoFormatColumnInfo) realm.getSchema().getColumnInfo(VideoFormat.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = ((VideoFormatRealmInterface) object).getPrimaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Only a missing key creates a row; otherwise rowIndex is the existing row found just
            // above.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((VideoFormatRealmInterface) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, null must be written because the row may already hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$videoFormatType = ((VideoFormatRealmInterface) object).getVideoFormatType();
        if (realmGet$videoFormatType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoFormatTypeIndex, rowIndex, realmGet$videoFormatType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoFormatTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules as the single form. Cached
     * objects are skipped, so an instance repeated in the iterator is written once. Later distinct
     * objects with an already-seen key overwrite that row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoFormat.class);
        long tableNativePtr = table.getNativePtr();
        VideoFormatColumnInfo columnInfo = (VideoFormatColumnInfo) realm.getSchema().getColumnInfo(VideoFormat.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        VideoFormat object = null;
        while (objects.hasNext()) {
            object = (VideoFormat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((VideoFormatRealmInterface) object).getPrimaryKey();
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
                String realmGet$name = ((VideoFormatRealmInterface) object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$videoFormatType = ((VideoFormatRealmInterface) object).getVideoFormatType();
                if (realmGet$videoFormatType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoFormatTypeIndex, rowIndex, realmGet$videoFormatType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoFormatTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy. The cache keeps one standalone object per source, with the
     * shallowest depth at which it was filled. Beyond maxDepth, or for a null source, the result
     * is null.
     */
    public static VideoFormat createDetachedCopy(VideoFormat realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoFormat standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new VideoFormat();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as-is. For example,
            // cached at depth 1 and reached again at depth 3: 3 >= 1, so it is returned
            // immediately.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoFormat) cachedObject.object;
            }
            // Reached at a shallower depth than before, such as depth 1 after depth 3. The same
            // instance is refilled and minDepth lowered, so all holders share one object.
            standaloneObject = (VideoFormat) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep value copy of all non-RealmObject fields
        ((VideoFormatRealmInterface) standaloneObject).setName(((VideoFormatRealmInterface) realmObject).getName());
        ((VideoFormatRealmInterface) standaloneObject).setVideoFormatType(((VideoFormatRealmInterface) realmObject).getVideoFormatType());
        ((VideoFormatRealmInterface) standaloneObject).setPrimaryKey(((VideoFormatRealmInterface) realmObject).getPrimaryKey());
        // The primaryKey setter on an unmanaged model is the model's own, not the proxy's throwing
        // version.
        return standaloneObject;
    }

    /**
     * Wraps an existing row in a proxy by setting the per-thread context only for the duration of
     * the constructor.
     */
    public static VideoFormatRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoFormat.class), false, Collections.<String> emptyList());
        VideoFormatRealmProxy obj = new VideoFormatRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites all three columns of the row found by key, including the key itself, with the same
     * value it was found by. The already-created proxy realmObject is returned and sees the new
     * values because it reads the row directly.
     */
    public static VideoFormat update(Realm realm, VideoFormatColumnInfo columnInfo, VideoFormat realmObject, VideoFormat newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VideoFormat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameIndex, ((VideoFormatRealmInterface) newObject).getName());
        builder.addString(columnInfo.videoFormatTypeIndex, ((VideoFormatRealmInterface) newObject).getVideoFormatType());
        builder.addString(columnInfo.primaryKeyIndex, ((VideoFormatRealmInterface) newObject).getPrimaryKey());

        // Applies the staged values to the existing row matching the staged key rather than
        // creating a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would otherwise throw on a deleted or closed
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as VideoFormat =
        // proxy[{name:HD},{videoFormatType:null},{primaryKey:k1}]; each getter runs twice, once
        // for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("VideoFormat = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoFormatType:");
        stringBuilder.append(getVideoFormatType() != null ? getVideoFormatType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(getPrimaryKey() != null ? getPrimaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the realm path, table name and row index, not field values, so edits to a row
     * keep its hash. The last term folds the 64-bit index into 32 bits; for example, index 5 gives
     * 5 ^ 0 = 5.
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

    /**
     * Matches hashCode: two proxy instances over the same row of the same realm file are equal.
     * The exact class comparison means a plain VideoFormat never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || VideoFormatRealmProxy.class != o.getClass()) return false;

        VideoFormatRealmProxy aVideoFormat = (VideoFormatRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVideoFormat.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: both paths null counts as a match, and only one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoFormat.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aVideoFormat.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
