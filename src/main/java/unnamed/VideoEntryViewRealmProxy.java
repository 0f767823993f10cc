/*
 * Maps a VideoEntryView model onto a Realm table row with four columns: a long primary key id, a
 * required videoEntryId, a nullable languageId and a nullable dateCompleted. Column indexes are
 * resolved once into a VideoEntryViewColumnInfo, and every accessor reads or writes through the
 * realm and row held in proxyState. The static helpers that build proxies first fill the
 * thread-local BaseRealm.objectContext with a realm, row and column info, then construct the proxy
 * so realm$injectObjectContext can take them, then clear the context. Other static helpers import
 * from JSON, copy unmanaged objects into a realm, bulk insert or upsert through native table
 * calls, and make detached copies.
 */
package unnamed;

import io.realm.internal.android.JsonUtils;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoEntryViewRealmProxy extends VideoEntryView
        implements RealmObjectProxy, VideoEntryViewRealmProxyInterface {

    /**
     * Holds the class name that the schema and column lookups use for this model.
     */
    public static final class ClassNames {
        public static final String MODEL_NAME = "VideoEntryView";
    }

    /**
     * Caches the column index of each field for this model's table, so accessors do not look
     * columns up by name on every call.
     */
    public static final class VideoEntryViewColumnInfo extends ColumnInfo {
        public long idIndex;
        public long videoEntryIdIndex;
        public long languageIdIndex;
        public long dateCompletedIndex;
        /**
         * Read from the schema and passed to OsObjectBuilder in copy and update along with the
         * table.
         */
        public long maxColumnIndexValue;

        public VideoEntryViewColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 matches the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoEntryView");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.videoEntryIdIndex = this.addColumnDetails("videoEntryId", "videoEntryId", objectSchemaInfo);
            this.languageIdIndex = this.addColumnDetails("languageId", "languageId", objectSchemaInfo);
            this.dateCompletedIndex = this.addColumnDetails("dateCompleted", "dateCompleted", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a snapshot of another column info; super copies the base state, then copy fills
         * the four indexes and the max index.
         */
        public VideoEntryViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VideoEntryViewColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another model.
            final VideoEntryViewColumnInfo src = (VideoEntryViewColumnInfo) rawSrc;
            final VideoEntryViewColumnInfo dst = (VideoEntryViewColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.videoEntryIdIndex = src.videoEntryIdIndex;
            dst.languageIdIndex = src.languageIdIndex;
            dst.dateCompletedIndex = src.dateCompletedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, then returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext from the object context; every getter and setter indexes
     * the row with it.
     */
    public VideoEntryViewColumnInfo columnInfo;
    public ProxyState<VideoEntryView> proxyState;

    /**
     * Ends the construction phase, after which setters write straight to the row instead of taking
     * the under-construction path; proxyState must already be non-null when this line runs.
     */
    public VideoEntryViewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection runs once per instance; a later call keeps the existing state.
        if (proxyState != null) {
            return;
        }
        // The static factories must call objectContext.set before constructing a proxy, or this
        // context holds nothing for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VideoEntryViewColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long getId() {
        // checkIfValid runs before every read, so reading from a closed realm fails here rather
        // than at the native layer.
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes to id are ignored while the object is under construction, because the id was already
     * given when the row was created; once construction ends, every call throws after the validity
     * check.
     */
    public void setId(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public long getVideoEntryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.videoEntryIdIndex);
    }

    /**
     * While under construction the value is written through the table at this row's index, and
     * only when the context accepts default values; otherwise the call does nothing and the row
     * keeps what it was created with.
     */
    public void setVideoEntryId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoEntryIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.videoEntryIdIndex, value);
        }
    }

    /**
     * A null cell becomes null rather than 0, so callers can tell an unset languageId from a
     * stored zero.
     */
    public Long getLanguageId() {
        proxyState.getRealm$realm().checkIfValid();
        if (!proxyState.getRow$realm().isNull(columnInfo.languageIdIndex)) {
            return (long) proxyState.getRow$realm().getLong(columnInfo.languageIdIndex);
        } else {
            return null;
        }
    }

    /**
     * A null value clears the cell with setNull; the same two paths as setVideoEntryId apply
     * during and after construction.
     */
    public void setLanguageId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.languageIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.languageIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.languageIdIndex, value);
            }
        }
    }

    /**
     * Returns null for a null cell; otherwise returns the stored timestamp as a Date.
     */
    public Date getDateCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateCompletedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateCompletedIndex);
    }

    /**
     * Null clears the cell, and a Date is stored as a timestamp; during construction the write
     * happens only when default values are accepted.
     */
    public void setDateCompleted(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCompletedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateCompletedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateCompletedIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateCompletedIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints as "Invalid object" instead of reading columns
        // from its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id 1, videoEntryId 2 and no language or date, this builds "VideoEntryView =
        // proxy[{id:1},{videoEntryId:2},{languageId:null},{dateCompleted:null}]".
        StringBuilder stringBuilder = new StringBuilder("VideoEntryView = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoEntryId:");
        stringBuilder.append(getVideoEntryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageId:");
        stringBuilder.append(getLanguageId() != null ? getLanguageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCompleted:");
        stringBuilder.append(getDateCompleted() != null ? getDateCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from where the object is stored, namely realm path, table name and row index,
     * not from field values, so two proxies for the same row hash alike. For row 5 the last term
     * folds the long to int as 5 ^ 0 = 5.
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
     * Two proxies are equal only if they are of this exact class and point at the same realm path,
     * table name and row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || VideoEntryViewRealmProxy.class != o.getClass()) return false;

        VideoEntryViewRealmProxy aVideoEntryView = (VideoEntryViewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVideoEntryView.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoEntryView.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aVideoEntryView.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Declares the schema this proxy expects: "VideoEntryView" with 4 persisted properties and 0
     * computed ones. The flags make id the primary key, indexed and required, make videoEntryId
     * required, and leave languageId and dateCompleted optional, which matches the nullable
     * getters.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoEntryView", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("videoEntryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("languageId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("dateCompleted", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VideoEntryViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoEntryViewColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VideoEntryView";
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update set and a non-null id
     * that matches a row, that row is wrapped and its fields are overwritten. Otherwise a new
     * object is created with the JSON id. Keys absent from the JSON leave fields unchanged, and a
     * null videoEntryId throws.
     */
    @SuppressWarnings("cast")
    public static VideoEntryView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        VideoEntryView obj = null;
        if (update) {
            Table table = realm.getTable(VideoEntryView.class);
            VideoEntryViewColumnInfo columnInfo = (VideoEntryViewColumnInfo) realm.getSchema().getColumnInfo(VideoEntryView.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so a missing id skips the lookup
            // here and then fails below with the missing primary key error.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled so the new proxy's injection binds to the found row;
                    // the finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoEntryView.class), false, Collections.<String> emptyList());
                    obj = new VideoEntryViewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null id is passed to createObjectInternal as a null key.
                    obj = (VideoEntryViewRealmProxy) realm.createObjectInternal(VideoEntryView.class, null, true, excludeFields);
                } else {
                    obj = (VideoEntryViewRealmProxy) realm.createObjectInternal(VideoEntryView.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final VideoEntryViewRealmProxyInterface objProxy = (VideoEntryViewRealmProxyInterface) obj;
        if (json.has("videoEntryId")) {
            if (json.isNull("videoEntryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoEntryId' to null.");
            } else {
                objProxy.setVideoEntryId((long) json.getLong("videoEntryId"));
            }
        }
        if (json.has("languageId")) {
            if (json.isNull("languageId")) {
                objProxy.setLanguageId(null);
            } else {
                objProxy.setLanguageId((long) json.getLong("languageId"));
            }
        }
        if (json.has("dateCompleted")) {
            if (json.isNull("dateCompleted")) {
                objProxy.setDateCompleted(null);
            } else {
                // A string is parsed with JsonUtils.stringToDate; any other value is read as epoch
                // milliseconds, so 1500000000000 becomes new Date(1500000000000L).
                Object timestamp = json.get("dateCompleted");
                if (timestamp instanceof String) {
                    objProxy.setDateCompleted(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setDateCompleted(new Date(json.getLong("dateCompleted")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged VideoEntryView, setting fields in the
     * order they appear and skipping unknown names, and only then copies it into the realm. The id
     * check happens after the whole object is read, so a missing id still consumes the object
     * before throwing.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VideoEntryView createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final VideoEntryView obj = new VideoEntryView();
        final VideoEntryViewRealmProxyInterface objProxy = (VideoEntryViewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.setId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("videoEntryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoEntryId' to null.");
                } else {
                    objProxy.setVideoEntryId((long) reader.nextLong());
                }
            } else if (name.equals("languageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setLanguageId(null);
                } else {
                    objProxy.setLanguageId((long) reader.nextLong());
                }
            } else if (name.equals("dateCompleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setDateCompleted(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps above -1 are stored: 0 becomes the epoch, while -5 leaves
                    // dateCompleted unset.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.setDateCompleted(new Date(timestamp));
                    }
                } else {
                    objProxy.setDateCompleted(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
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
     * Returns an object that is already managed by a realm with the same path unchanged, and
     * throws if it belongs to a realm on another thread. The cache returns the proxy already made
     * for a source object, so a second reference to the same object is not copied twice. With
     * update set and a matching id, the existing row is wrapped and overwritten; otherwise a new
     * row is copied.
     */
    public static VideoEntryView copyOrUpdate(Realm realm, VideoEntryViewColumnInfo columnInfo, VideoEntryView object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a different thread fails even when the
                // path matches.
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
            return (VideoEntryView) cachedRealmObject;
        }

        VideoEntryView realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VideoEntryView.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new VideoEntryViewRealmProxy();
                    // The source is cached before update runs, so references met during the update
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all four values of newObject in one OsObjectBuilder call, wraps it
     * in a proxy and caches that proxy under the source object. A second call with the same source
     * returns the cached proxy and creates no row.
     */
    public static VideoEntryView copy(Realm realm, VideoEntryViewColumnInfo columnInfo, VideoEntryView newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoEntryView) cachedRealmObject;
        }

        Table table = realm.getTable(VideoEntryView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.videoEntryIdIndex, newObject.getVideoEntryId());
        builder.addInteger(columnInfo.languageIdIndex, newObject.getLanguageId());
        builder.addDate(columnInfo.dateCompletedIndex, newObject.getDateCompleted());

        // createNewObject makes the row, and newProxyInstance wraps it with this realm's column
        // info.
        VideoEntryViewRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts through native table calls and returns only the row index, building no proxy. An
     * object already managed by the same realm path returns its own row index. A row that already
     * has this id throws through throwDuplicatePrimaryKeyException. A null languageId or
     * dateCompleted is not written, so the new row keeps whatever value it was created with.
     */
    public static long insert(Realm realm, VideoEntryView object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(VideoEntryView.class);
        long tableNativePtr = table.getNativePtr();
        VideoEntryViewColumnInfo columnInfo = (VideoEntryViewColumnInfo) realm.getSchema().getColumnInfo(VideoEntryView.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKey = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKey != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        // The source is mapped to its row index so later callers sharing the cache can find it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, object.getVideoEntryId(), false);
        Long languageIdObj = object.getLanguageId();
        if (languageIdObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, languageIdObj, false);
        }
        java.util.Date dateCompletedObj = object.getDateCompleted();
        if (dateCompletedObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCompletedIndex, rowIndex, dateCompletedObj.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, and objects managed by the
     * same realm only have their existing row index recorded. Each remaining object gets a new
     * row, and a duplicate id throws partway through, after earlier objects have been inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoEntryView.class);
        long tableNativePtr = table.getNativePtr();
        VideoEntryViewColumnInfo columnInfo = (VideoEntryViewColumnInfo) realm.getSchema().getColumnInfo(VideoEntryView.class);
        long pkColumnIndex = columnInfo.idIndex;
        VideoEntryView object = null;
        while (objects.hasNext()) {
            object = (VideoEntryView) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKey = ((VideoEntryViewRealmProxyInterface) object).getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKey != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoEntryViewRealmProxyInterface) object).getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoEntryViewRealmProxyInterface) object).getId());
                }  else {
                    Table.throwDuplicatePrimaryKeyException((Object)primaryKey);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, ((VideoEntryViewRealmProxyInterface) object).getVideoEntryId(), false);
                Long languageIdObj = ((VideoEntryViewRealmProxyInterface) object).getLanguageId();
                if (languageIdObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, languageIdObj, false);
                }
                java.util.Date dateCompletedObj = ((VideoEntryViewRealmProxyInterface) object).getDateCompleted();
                if (dateCompletedObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCompletedIndex, rowIndex, dateCompletedObj.getTime(), false);
                }
            }
        }
    }

    /**
     * Same as insert, except that a row already holding this id is reused and overwritten rather
     * than rejected. Null languageId and dateCompleted are written as explicit nulls, so older
     * values in a reused row do not remain.
     */
    public static long insertOrUpdate(Realm realm, VideoEntryView object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(VideoEntryView.class);
        long tableNativePtr = table.getNativePtr();
        VideoEntryViewColumnInfo columnInfo = (VideoEntryViewColumnInfo) realm.getSchema().getColumnInfo(VideoEntryView.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, object.getVideoEntryId(), false);
        Long languageIdObj = object.getLanguageId();
        if (languageIdObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, languageIdObj, false);
        } else {
            // An explicit null clears any languageId left from an earlier write to a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIdIndex, rowIndex, false);
        }
        java.util.Date dateCompletedObj = object.getDateCompleted();
        if (dateCompletedObj != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCompletedIndex, rowIndex, dateCompletedObj.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCompletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: it has the same cache and same-realm skipping as the bulk
     * insert, and upserts each remaining object by id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoEntryView.class);
        long tableNativePtr = table.getNativePtr();
        VideoEntryViewColumnInfo columnInfo = (VideoEntryViewColumnInfo) realm.getSchema().getColumnInfo(VideoEntryView.class);
        long pkColumnIndex = columnInfo.idIndex;
        VideoEntryView object = null;
        while (objects.hasNext()) {
            object = (VideoEntryView) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = ((VideoEntryViewRealmProxyInterface) object).getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoEntryViewRealmProxyInterface) object).getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoEntryViewRealmProxyInterface) object).getId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, ((VideoEntryViewRealmProxyInterface) object).getVideoEntryId(), false);
                Long languageIdObj = ((VideoEntryViewRealmProxyInterface) object).getLanguageId();
                if (languageIdObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, languageIdObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIdIndex, rowIndex, false);
                }
                java.util.Date dateCompletedObj = ((VideoEntryViewRealmProxyInterface) object).getDateCompleted();
                if (dateCompletedObj != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCompletedIndex, rowIndex, dateCompletedObj.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCompletedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, with the cache keeping one copy per source at the shallowest depth
     * seen. With maxDepth 2, a call at depth 3 returns null. A source cached at depth 1 and
     * reached again at depth 2 returns the cached copy as it is; reached at depth 0, the same copy
     * is refilled and its minDepth drops to 0.
     */
    public static VideoEntryView createDetachedCopy(VideoEntryView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final VideoEntryView unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoEntryView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoEntryView)cachedObject.object;
            }
            unmanagedObject = (VideoEntryView)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setVideoEntryId(realmObject.getVideoEntryId());
        unmanagedObject.setLanguageId(realmObject.getLanguageId());
        unmanagedObject.setDateCompleted(realmObject.getDateCompleted());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, constructing the proxy
     * and then clearing the context; the proxy's injection reads the row during construction.
     */
    public static VideoEntryViewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoEntryView.class), false, Collections.<String> emptyList());
        VideoEntryViewRealmProxy obj = new VideoEntryViewRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with the values of newObject,
     * and returns realmObject. The id written is the one the row was found by in copyOrUpdate, so
     * the key stays the same.
     */
    public static VideoEntryView update(Realm realm, VideoEntryViewColumnInfo columnInfo, VideoEntryView realmObject, VideoEntryView newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        VideoEntryViewRealmProxyInterface realmObjectSource = (VideoEntryViewRealmProxyInterface) newObject;
        Table table = realm.getTable(VideoEntryView.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addInteger(columnInfo.videoEntryIdIndex, realmObjectSource.getVideoEntryId());
        builder.addInteger(columnInfo.languageIdIndex, realmObjectSource.getLanguageId());
        builder.addDate(columnInfo.dateCompletedIndex, realmObjectSource.getDateCompleted());

        // Applies the collected values to the existing row in one step instead of one setter call
        // per field.
        builder.updateExistingObject();

        return realmObject;
    }

    /**
     * Exposes the realm and row that the static helpers check to decide whether an object is
     * already managed by a given realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
