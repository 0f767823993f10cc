/*
 * Binds UserShow objects to rows of a Realm table with the columns id, showId and dateAdded, and
 * moves data between JSON, unmanaged objects and stored rows. A proxy takes its realm, row and
 * column indices from the thread-local object context, which callers set just before constructing
 * it and clear afterwards. Its accessors then read and write that row through the indices in
 * UserShowColumnInfo. The static copy, update, insert and insertOrUpdate paths key rows by id and
 * record each handled object in a caller-supplied cache, so an object reached twice is written
 * once.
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

public class UserShowProxy extends UserShow
    implements RealmObjectProxy, UserShowProxyInterface {

    /**
     * Holds the table's class name as a constant.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "UserShow";
    }

    /**
     * Caches each column's index in the current schema, so accessors and builders address columns
     * by number rather than by name.
     */
    public static final class UserShowColumnInfo extends ColumnInfo {
        public long idIndex;
        public long showIdIndex;
        public long dateAddedIndex;
        /**
         * Sizes the OsObjectBuilder in copy and update, so it must cover every column index used
         * there.
         */
        public long maxColumnIndex;

        /**
         * Looks up each column by name in the live schema. The 3 passed to super matches the three
         * columns registered below.
         */
        public UserShowColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserShow");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.showIdIndex = addColumnDetails("showId", "showId", objectSchemaInfo);
            this.dateAddedIndex = addColumnDetails("dateAdded", "dateAdded", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Makes a copy of another column info with the requested mutability, then copies the
         * indices over.
         */
        public UserShowColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserShowColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserShowColumnInfo src = (UserShowColumnInfo) rawSrc;
            final UserShowColumnInfo dst = (UserShowColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.showIdIndex = src.showIdIndex;
            dst.dateAddedIndex = src.dateAddedIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it, so a proxy used
     * before injection throws NullPointerException.
     */
    public UserShowColumnInfo columnInfo;
    public ProxyState<UserShow> proxyState;

    /**
     * proxyState must already be non-null here, so realm$injectObjectContext has to have run
     * before this line. After this call, setters stop being treated as under construction.
     */
    public UserShowProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context set by the caller. The early return keeps a second call from replacing
     * an already bound state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserShowColumnInfo) context.getColumnInfo();
        ProxyState<UserShow> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Stores whether field initializers may write their values into the row during
        // construction; setShowId and setDateAdded read this flag.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long getId() {
        // Fails if the owning realm is no longer usable, before any read of the row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * During construction the call is ignored: the id reaches the row through createObjectInternal
     * or the object builder, not through this setter. Once built, any call throws, even with an
     * equal value.
     */
    @Override
    public void setId(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long getShowId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.showIdIndex);
    }

    /**
     * While under construction it writes only when the context accepts default values, marking the
     * write as a default. Afterwards it checks the realm and writes the row directly.
     */
    @Override
    public void setShowId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.showIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.showIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getDateAdded() {
        proxyState.getRealm$realm().checkIfValid();
        // dateAdded is a nullable column, so a null cell is returned as null rather than read as a
        // date.
        if (proxyState.getRow$realm().isNull(columnInfo.dateAddedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateAddedIndex);
    }

    @Override
    public void setDateAdded(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateAddedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateAddedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateAddedIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateAddedIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * id is registered as an integer primary key, showId as a required integer and dateAdded as an
     * optional date. These flags explain why the JSON paths reject null for id and showId but
     * accept it for dateAdded.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserShow", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("showId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dateAdded", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserShowColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserShowColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserShow";
    }

    /**
     * With update true and a non-null id, the existing row with that id is wrapped. Otherwise a
     * new row is created, which requires the "id" key even when updating. Keys absent from the
     * JSON leave the row's current values untouched.
     */
    @SuppressWarnings("cast")
    public static UserShow createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        UserShow obj = null;
        if (update) {
            Table table = realm.getTable(UserShow.class);
            UserShowColumnInfo columnInfo = (UserShowColumnInfo) realm.getSchema().getColumnInfo(UserShow.class);
            long pkColumnKey = columnInfo.idIndex;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                // findFirstLong returns -1 when no row has this id, which sends control to the
                // creation branch below.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The proxy constructor reads the thread-local context, so it is filled just for
                // this construction. The finally block clears it even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserShow.class), false, Collections.<String> emptyList());
                    obj = new UserShowProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A present but null id is passed to createObjectInternal as null.
                obj = (UserShowProxy) realm.createObjectInternal(UserShow.class, null, true, excludeFields);
            } else {
                obj = (UserShowProxy) realm.createObjectInternal(UserShow.class, json.getLong("id"), true, excludeFields);
            }
        }

        final UserShowProxyInterface objProxy = (UserShowProxyInterface) obj;
        if (json.has("showId")) {
            if (json.isNull("showId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showId' to null.");
            } else {
                objProxy.setShowId((long) json.getLong("showId"));
            }
        }
        if (json.has("dateAdded")) {
            if (json.isNull("dateAdded")) {
                objProxy.setDateAdded(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read as
                // milliseconds since the epoch, so 0 becomes 1970-01-01T00:00:00Z.
                Object timestamp = json.get("dateAdded");
                if (timestamp instanceof String) {
                    objProxy.setDateAdded(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setDateAdded(new Date(json.getLong("dateAdded")));
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged UserShow, then copies it into the realm through
     * copyToRealm. Keys other than the three fields are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UserShow createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final UserShow obj = new UserShow();
        final UserShowProxyInterface objProxy = (UserShowProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.setId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("showId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showId' to null.");
                } else {
                    objProxy.setShowId((long) reader.nextLong());
                }
            } else if (name.equals("dateAdded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setDateAdded(null);
                } else {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            objProxy.setDateAdded(new Date(timestamp));
                        }
                    } else {
                        objProxy.setDateAdded(JsonUtils.stringToDate(reader.nextString()));
                    }
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is read, so "id" may appear in any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * A managed object from the same realm file is returned as is, and one from another thread is
     * rejected. Otherwise the cache is consulted, and then the object is either merged into the
     * row with the same id or copied into a new row.
     */
    public static UserShow copyOrUpdate(Realm realm, UserShowColumnInfo columnInfo, UserShow object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects managed by a different realm file on the same thread fall through and
                // are copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied during the current operation, for example
        // through another reference in the same graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserShow) cachedRealmObject;
        }

        UserShow realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserShow.class);
            long pkColumnKey = columnInfo.idIndex;
            // findFirstLong returns -1 when no row has this id. That case switches to copy, so
            // update=true still creates the row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((UserShowProxyInterface) object).getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserShowProxy();
                    // Caches the proxy before update writes the fields, so later references to the
                    // same object resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all three values in an OsObjectBuilder, creates the row in one step and returns a
     * proxy bound to it. The result is cached under the source object.
     */
    public static UserShow copy(Realm realm, UserShowColumnInfo columnInfo, UserShow newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserShow) cachedRealmObject;
        }

        Table table = realm.getTable(UserShow.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.showIdIndex, newObject.getShowId());
        builder.addDate(columnInfo.dateAddedIndex, newObject.getDateAdded());

        UserShowProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds a new row for the object and returns its row index; an id already in the table throws
     * through throwDuplicatePrimaryKeyException. A managed object from the same realm file returns
     * its own row index and is not written.
     */
    public static long insert(Realm realm, UserShow object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserShow.class);
        long tableNativePtr = table.getNativePtr();
        UserShowColumnInfo columnInfo = (UserShowColumnInfo) realm.getSchema().getColumnInfo(UserShow.class);
        long pkColumnKey = columnInfo.idIndex;
        Long primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((UserShowProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((UserShowProxyInterface) object).getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caches the row before the remaining columns are written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, ((UserShowProxyInterface)object).getShowId(), false);
        Date realmGet$dateAdded = ((UserShowProxyInterface) object).getDateAdded();
        // A null dateAdded is not written at all, so the new row keeps whatever the table gives
        // it.
        if (realmGet$dateAdded != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are fetched once for the whole
     * loop. Objects already in the cache are skipped, so duplicates in the iterator are written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserShow.class);
        long tableNativePtr = table.getNativePtr();
        UserShowColumnInfo columnInfo = (UserShowColumnInfo) realm.getSchema().getColumnInfo(UserShow.class);
        long pkColumnKey = columnInfo.idIndex;
        UserShow object = null;
        while (objects.hasNext()) {
            object = (UserShow) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects from the same realm file are only mapped to their existing row
                // index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = object.getId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((UserShowProxyInterface) object).getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((UserShowProxyInterface) object).getId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, ((UserShowProxyInterface)object).getShowId(), false);
                Date realmGet$dateAdded = ((UserShowProxyInterface) object).getDateAdded();
                if (realmGet$dateAdded != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising an
     * error.
     */
    public static long insertOrUpdate(Realm realm, UserShow object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserShow.class);
        long tableNativePtr = table.getNativePtr();
        UserShowColumnInfo columnInfo = (UserShowColumnInfo) realm.getSchema().getColumnInfo(UserShow.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = -1L;
        Long primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((UserShowProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((UserShowProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, ((UserShowProxyInterface)object).getShowId(), false);
        Date realmGet$dateAdded = ((UserShowProxyInterface) object).getDateAdded();
        if (realmGet$dateAdded != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
        } else {
            // Unlike insert, a null dateAdded is written as an explicit null, so updating an
            // existing row clears its old date.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-realm short cut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserShow.class);
        long tableNativePtr = table.getNativePtr();
        UserShowColumnInfo columnInfo = (UserShowColumnInfo) realm.getSchema().getColumnInfo(UserShow.class);
        long pkColumnKey = columnInfo.idIndex;
        UserShow object = null;
        while (objects.hasNext()) {
            object = (UserShow) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((UserShowProxyInterface) object).getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((UserShowProxyInterface) object).getId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, ((UserShowProxyInterface)object).getShowId(), false);
                Date realmGet$dateAdded = ((UserShowProxyInterface) object).getDateAdded();
                if (realmGet$dateAdded != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged copy of the row's fields. The cache records the shallowest depth at
     * which each object was copied. Example: an object first copied at depth 2 is copied again if
     * later reached at depth 1, and its minDepth becomes 1; reached at depth 3, the cached copy is
     * returned unchanged. Beyond maxDepth, or for null, the result is null.
     */
    public static UserShow createDetachedCopy(UserShow realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserShow unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserShow();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserShow) cachedObject.object;
            }
            unmanagedObject = (UserShow) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((UserShowProxyInterface) unmanagedObject).setId(((UserShowProxyInterface) realmObject).getId());
        ((UserShowProxyInterface) unmanagedObject).setShowId(((UserShowProxyInterface) realmObject).getShowId());
        ((UserShowProxyInterface) unmanagedObject).setDateAdded(((UserShowProxyInterface) realmObject).getDateAdded());
        return unmanagedObject;
    }

    // Builds a proxy bound to the given row through the thread's object context
    public static UserShowProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserShow.class), false, Collections.<String> emptyList());
        UserShowProxy obj = new UserShowProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites all three columns of the row behind realmObject with newObject's values and
     * returns realmObject itself. newObject's id is written again, so it must equal the id of the
     * row it was matched to.
     */
    public static UserShow update(Realm realm, UserShowColumnInfo columnInfo, UserShow realmObject, UserShow newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserShow.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addInteger(columnInfo.idIndex, ((UserShowProxyInterface) newObject).getId());
        builder.addInteger(columnInfo.showIdIndex, ((UserShowProxyInterface) newObject).getShowId());
        builder.addDate(columnInfo.dateAddedIndex, ((UserShowProxyInterface) newObject).getDateAdded());

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object returns the fixed text without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserShow = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showId:");
        stringBuilder.append(getShowId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAdded:");
        // A null date is printed as the text "null".
        stringBuilder.append(getDateAdded() != null ? getDateAdded() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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
        if (o == null) return false;
        if (UserShowProxy.class != o.getClass()) return false;

        UserShowProxy aUserShow = (UserShowProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserShow.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserShow.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aUserShow.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
