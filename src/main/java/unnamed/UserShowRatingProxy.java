/*
 * Realm-managed view of a UserShowRating row. Each getter and setter reads or writes one integer
 * column of the row held in proxyState. Static helpers describe the expected schema and build
 * objects from JSON. They also copy unmanaged objects into a Realm (copyOrUpdate, copy,
 * updateUnmanaged), write rows through native table calls (insert, insertOrUpdate) and make
 * unmanaged copies (createDetachedCopy). A proxy is only constructed after the per-thread
 * BaseRealm.objectContext has been filled with realm, row and column info, and each creation path
 * clears it afterwards. Equality and hashing use realm path, table and row index.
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

public class UserShowRatingProxy extends UserShowRating implements RealmObjectProxy, UserShowRatingProxyInterface {

    /**
     * Maps the three property names to their column indices in the open Realm's table. The indices
     * are read from the live schema rather than fixed.
     */
    public static final class UserShowRatingColumnInfo extends ColumnInfo {
        public long idIndex;
        public long showIdIndex;
        public long ratingIndex;
        public long maxColumnIndex;

        public UserShowRatingColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserShowRating");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.showIdIndex = addColumnDetails("showId", "showId", objectSchemaInfo);
            this.ratingIndex = addColumnDetails("rating", "rating", objectSchemaInfo);
            // maxColumnIndex sizes the OsObjectBuilder in copy and updateUnmanaged.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The superclass copies its own state, then copy(src, this) fills
         * the four index fields declared in this subclass.
         */
        public UserShowRatingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserShowRatingColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be UserShowRatingColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            UserShowRatingColumnInfo srcInfo = (UserShowRatingColumnInfo) rawSrcColumnInfo;
            UserShowRatingColumnInfo dstInfo = (UserShowRatingColumnInfo) rawDstColumnInfo;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.showIdIndex = srcInfo.showIdIndex;
            dstInfo.ratingIndex = srcInfo.ratingIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    public static final class ClassNameHelper {
        public static final String CLASS_NAME = "UserShowRating";
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();
    public UserShowRatingColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and every getter and setter dereferences it.
     */
    public ProxyState<UserShowRating> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from a set objectContext, or this throws NullPointerException. Once construction is marked
     * finished, setters stop taking the under-construction path.
     */
    public UserShowRatingProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy, because a second call keeps the existing state. Row, column
        // info and flags come from this thread's objectContext, so the caller must have set it
        // just before.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (UserShowRatingColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<UserShowRating>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public long getId() {
        // checkIfValid makes the read fail on a closed Realm or from the wrong thread instead of
        // touching the native row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // During construction the value is ignored, because the key is supplied when the row is
        // created (createObjectInternal, createRowWithPrimaryKey, OsObjectBuilder). After
        // construction every call throws, even with an unchanged value.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public long getShowId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.showIdIndex);
    }

    @Override
    public void setShowId(long value) {
        // While under construction, the value is written only if the context accepts default
        // values. The write uses the table-level setLong, whose last flag marks it as a default;
        // otherwise the call does nothing. The realmObjectContext.set calls in this file pass
        // false.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.showIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction: validate the Realm, then write through the row.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.showIdIndex, value);
    }

    @Override
    public int getRating() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a long. The cast keeps the low 32 bits, so a value written by setRating
        // comes back unchanged.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.ratingIndex);
    }

    @Override
    public void setRating(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.ratingIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.ratingIndex, value);
    }

    public static String getSimpleClassName() {
        return "UserShowRating";
    }

    /**
     * Declares 3 persisted properties and 0 computed ones. The flags mark id as primary key and
     * indexed, and mark all three properties as required, so none can hold null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserShowRating", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("showId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rating", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return objectSchemaInfo;
    }

    public static UserShowRatingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserShowRatingColumnInfo(schemaInfo);
    }

    /**
     * Fills an unmanaged UserShowRating from the stream and copies it into the Realm only at the
     * end, so a parse failure part way through writes nothing.
     */
    @TargetApi(11)
    public static UserShowRating createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserShowRating obj = new UserShowRating();
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (nextName.equals("id")) {
                // The null token is consumed before throwing, and showId and rating follow the
                // same rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.setId(reader.nextLong());
                hasPrimaryKey = true;
            } else if (nextName.equals("showId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showId' to null.");
                }
                obj.setShowId(reader.nextLong());
            } else if (nextName.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                }
                obj.setRating(reader.nextInt());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id is needed as the primary key, so an object without one is rejected after being
        // fully read.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy from copyToRealm, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * With update true, an existing row whose id equals json's id is wrapped and edited in place;
     * otherwise a new row is created with that id. Only keys present in json are written. For
     * {"id":5,"rating":3} on an existing row 5, showId keeps its stored value and rating becomes
     * 3.
     */
    public static UserShowRating createOrUpdateUsingJsonObject(Realm realm,
                                                               JSONObject json,
                                                               boolean update) throws JSONException {
        UserShowRatingProxy userShowRating = null;
        List emptyList = Collections.emptyList();
        if (update) {
            Table table = realm.getTable(UserShowRating.class);
            long idColumn = ((UserShowRatingColumnInfo) realm.getSchema().getColumnInfo(UserShowRating.class)).idIndex;
            long rowIndex = -1;
            // An absent or null id skips the lookup and leaves rowIndex at -1, so the creation
            // branch below decides.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(idColumn, json.getLong("id"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the constructor call and cleared in finally,
                    // so a failure cannot leave it pointing at this row.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserShowRating.class), false, Collections.emptyList());
                    userShowRating = new UserShowRatingProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (userShowRating == null) {
            if (json.has("id")) {
                // An explicit JSON null id is passed on to createObjectInternal as a null primary
                // key.
                if (json.isNull("id")) {
                    userShowRating = (UserShowRatingProxy) realm.createObjectInternal(UserShowRating.class, null, true, emptyList);
                } else {
                    userShowRating = (UserShowRatingProxy) realm.createObjectInternal(UserShowRating.class, Long.valueOf(json.getLong("id")), true, emptyList);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Absent keys are left alone. A present null is rejected because both columns are
        // required.
        if (json.has("showId")) {
            if (json.isNull("showId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showId' to null.");
            }
            userShowRating.setShowId(json.getLong("showId"));
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            }
            userShowRating.setRating(json.getInt("rating"));
        }
        return userShowRating;
    }

    /**
     * An object already managed by a Realm with the same path on this thread is returned as is;
     * one from another thread is rejected. The map pairs source objects with managed ones for this
     * run, so an object reached twice is copied once.
     */
    public static UserShowRating copyOrUpdate(Realm realm,
                                              UserShowRatingColumnInfo userShowRatingColumnInfo, UserShowRating userShowRating, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (userShowRating instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) userShowRating;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return userShowRating;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = map.get(userShowRating);
        if (cachedRealmObject != null) {
            return (UserShowRating) cachedRealmObject;
        }
        UserShowRating existingObject = null;
        if (update) {
            Table table = realm.getTable(UserShowRating.class);
            // The source's getId gives the key to look up, and -1 means no row holds it.
            long rowIndex = table.findFirstLong(userShowRatingColumnInfo.idIndex, userShowRating.getId());
            if (rowIndex != -1) {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), userShowRatingColumnInfo, false, Collections.emptyList());
                    UserShowRatingProxy userShowRatingProxy = new UserShowRatingProxy();
                    map.put(userShowRating, userShowRatingProxy);
                    existingObject = userShowRatingProxy;
                } finally {
                    realmObjectContext.clear();
                }
            } else {
                // No row with that id exists, so the call falls through to copy, which creates
                // one.
                update = false;
            }
        }
        // update stays true only when a row was found, so existingObject is non-null on this
        // branch.
        return update ? updateUnmanaged(realm, userShowRatingColumnInfo, existingObject, userShowRating, map, set
        ) : copy(realm, userShowRatingColumnInfo, userShowRating, update, map, set);
    }

    /**
     * A source already in map returns its managed copy instead of creating a second row.
     */
    public static UserShowRating copy(Realm realm, UserShowRatingColumnInfo userShowRatingColumnInfo, UserShowRating userShowRating, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        UserShowRating cachedObject = (UserShowRating) map.get(userShowRating);
        if (cachedObject != null) {
            return cachedObject;
        }
        // OsObjectBuilder collects all three values, id included, and creates the row in one call,
        // so the primary key is fixed at creation; set carries the import flags.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(UserShowRating.class),
                userShowRatingColumnInfo.maxColumnIndex, set);
        osObjectBuilder.addInteger(userShowRatingColumnInfo.idIndex, Long.valueOf(userShowRating.getId()));
        osObjectBuilder.addInteger(userShowRatingColumnInfo.showIdIndex, Long.valueOf(userShowRating.getShowId()));
        osObjectBuilder.addInteger(userShowRatingColumnInfo.ratingIndex, Integer.valueOf(userShowRating.getRating()));
        // newProxyInstance wraps the new row. The map entry lets later references to the same
        // source reuse it.
        UserShowRatingProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        map.put(userShowRating, newProxyInstance);
        return newProxyInstance;
    }

    // Writes the values of newObject into the row of the existing managed object.
    public static UserShowRating updateUnmanaged(Realm realm, UserShowRatingColumnInfo userShowRatingColumnInfo, UserShowRating realmObject, UserShowRating newObject, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Every column is rewritten from newObject, id included. The id was just used to find this
        // row, so it does not change.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(UserShowRating.class),
                userShowRatingColumnInfo.maxColumnIndex, set);
        osObjectBuilder.addInteger(userShowRatingColumnInfo.idIndex, Long.valueOf(newObject.getId()));
        osObjectBuilder.addInteger(userShowRatingColumnInfo.showIdIndex, Long.valueOf(newObject.getShowId()));
        osObjectBuilder.addInteger(userShowRatingColumnInfo.ratingIndex, Integer.valueOf(newObject.getRating()));
        osObjectBuilder.updateExistingObject();
        // realmObject is the proxy built in copyOrUpdate and already stored in the map, and it now
        // reflects the updated row.
        return realmObject;
    }

    /**
     * Writes one object straight to the native table and returns its row index. An object already
     * managed by a Realm with the same path simply returns its current row index.
     */
    public static long insert(Realm realm, UserShowRating object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(UserShowRating.class);
        long tableNativePtr = table.getNativePtr();
        UserShowRatingColumnInfo columnInfo = (UserShowRatingColumnInfo) realm.getSchema().getColumnInfo(UserShowRating.class);
        long idColumn = columnInfo.idIndex;
        Long primaryKey = object.getId();
        long rowIndex;
        if (primaryKey != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumn, object.getId());
        } else {
            rowIndex = -1L;
        }
        // -1 means the id is free, so a row is created with it. A row already holding the id
        // throws a duplicate primary key exception before any field is written.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idColumn, object.getId());
        } else {
            // an object with this primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        // The cache maps each source object to its row index for the caller.
        cache.put(object, rowIndex);
        // The final false writes these as ordinary values, not as defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, object.getShowId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.getRating(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column info are fetched once, and objects already
     * in the cache are skipped, so a repeat in the iterator is written once. A duplicate id
     * against a stored row still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserShowRating.class);
        long tableNativePtr = table.getNativePtr();
        UserShowRatingColumnInfo columnInfo = (UserShowRatingColumnInfo) realm.getSchema().getColumnInfo(UserShowRating.class);
        long idColumn = columnInfo.idIndex;
        while (objects.hasNext()) {
            UserShowRating object = (UserShowRating) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            Long primaryKey = object.getId();
            long rowIndex;
            if (primaryKey != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumn, object.getId());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idColumn, object.getId());
            } else {
                // an object with this primary key already exists
                Table.throwDuplicatePrimaryKeyException(primaryKey);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, object.getShowId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.getRating(), false);
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is reused and overwritten
     * instead of throwing.
     */
    public static long insertOrUpdate(Realm realm, UserShowRating object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(UserShowRating.class);
        long tableNativePtr = table.getNativePtr();
        UserShowRatingColumnInfo columnInfo = (UserShowRatingColumnInfo) realm.getSchema().getColumnInfo(UserShowRating.class);
        long idColumn = columnInfo.idIndex;
        long foundRowIndex;
        if (Long.valueOf(object.getId()) != null) {
            foundRowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumn, object.getId());
        } else {
            foundRowIndex = -1L;
        }
        // A row is created only when none has the id; either way, showId and rating are written
        // next. If id 7 is stored with rating 2, an object with id 7 and rating 4 leaves one row 7
        // with rating 4.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, idColumn, Long.valueOf(object.getId()))
                : foundRowIndex;
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, object.getShowId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.getRating(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserShowRating.class);
        long tableNativePtr = table.getNativePtr();
        UserShowRatingColumnInfo columnInfo = (UserShowRatingColumnInfo) realm.getSchema().getColumnInfo(UserShowRating.class);
        long idColumn = columnInfo.idIndex;
        while (objects.hasNext()) {
            UserShowRating object = (UserShowRating) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex;
            if (Long.valueOf(object.getId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumn, object.getId());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idColumn, object.getId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, object.getShowId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.getRating(), false);
        }
    }

    /**
     * Copies a managed object into a plain UserShowRating, using map so each source yields one
     * copy. currentDepth is the nesting level of this call, and maxDepth caps it.
     */
    public static UserShowRating createDetachedCopy(UserShowRating userShowRating, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        UserShowRating detachedCopy;
        // Beyond maxDepth, or for null input, no copy is made and null is returned.
        if (currentDepth > maxDepth || userShowRating == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = map.get(userShowRating);
        if (cacheData == null) {
            detachedCopy = new UserShowRating();
            map.put(userShowRating, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            // Reached again at the same or a greater depth than before, the earlier copy is reused
            // as is. For example, a copy cached at depth 2 and visited at depth 3 is returned
            // unchanged.
            return (UserShowRating) cacheData.object;
        } else {
            // Reached at a shallower depth, for example 1 after 2, minDepth drops to 1 and the
            // same copy's fields are rewritten below.
            UserShowRating cachedCopy = (UserShowRating) cacheData.object;
            cacheData.minDepth = currentDepth;
            detachedCopy = cachedCopy;
        }
        detachedCopy.setId(userShowRating.getId());
        detachedCopy.setShowId(userShowRating.getShowId());
        detachedCopy.setRating(userShowRating.getRating());
        return detachedCopy;
    }

    /**
     * Points this thread's objectContext at the given row so the constructor can pick it up, then
     * clears it.
     */
    public static UserShowRatingProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(UserShowRating.class), false, Collections.emptyList());
        UserShowRatingProxy userShowRatingProxy = new UserShowRatingProxy();
        realmObjectContext.clear();
        return userShowRatingProxy;
    }

    @Override
    public String toString() {
        // Checked first because the getters below read through the Realm and row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("UserShowRating = proxy[");
        sb.append("{id:");
        sb.append(getId());
        sb.append("}");
        sb.append(",");
        sb.append("{showId:");
        sb.append(getShowId());
        sb.append("}");
        sb.append(",");
        sb.append("{rating:");
        sb.append(getRating());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Two proxies are equal when they refer to the same row, meaning the same Realm path, table
     * name and row index; field values are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so an unmanaged UserShowRating never equals a proxy.
        if (obj == null || UserShowRatingProxy.class != obj.getClass()) {
            return false;
        }
        UserShowRatingProxy other = (UserShowRatingProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() != other.proxyState.getRow$realm().getIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        int pathHash = path != null ? path.hashCode() : 0;
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        int tableNameHash = tableName != null ? tableName.hashCode() : 0;
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // Combines the same three values that equals compares, so equal proxies hash alike, and
        // the two halves of the row index are XORed into an int. With a null path, a null table
        // name and row index 0, the result is (527*31)*31 = 506447.
        return ((((pathHash + 527) * 31) + tableNameHash) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }
}
