/*
 * Binds the UserShows model to rows of a Realm table named "UserShows": each getter and setter
 * reads or writes one column of the row held in the proxy state, after checking that the Realm is
 * still valid. The nested column-info class maps each field to its column index, and the static
 * helpers use it to build the schema, create objects from JSON, copy unmanaged objects in, write
 * rows directly through native table calls, and make detached copies. A proxy takes its Realm, row
 * and column info from the thread's object context, so callers set that context before
 * constructing a proxy and clear it afterwards. The url column is the primary key: update paths
 * look rows up by it, and it cannot change once an object exists.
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
import io.realm.RealmList;
import io.realm.BaseRealm;
import io.realm.Realm;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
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
 * Each instance stands for one stored row, so its accessors go to that row rather than to plain
 * fields. The static methods are the entry points for copying, inserting and importing UserShows
 * objects.
 */
public class UserShowsRealmProxy extends UserShows
        implements RealmObjectProxy, UserShowsRealmInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * instead of rebuilding the schema on each call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this object's table, taken from the object context in
     * realm$injectObjectContext; every accessor finds its column through this.
     */
    public UserShowsColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy. It must already
     * be non-null when the constructor body runs, because the constructor calls
     * setConstructionFinished on it.
     */
    public ProxyState<UserShows> proxyState;
    /**
     * Filled on first use by getCollection, so later calls return the same RealmList wrapper over
     * the stored link list.
     */
    public RealmList<UserShow> collectionCache;

    public static final class ClassNameHelper {
        /**
         * Must match the table name used in createExpectedObjectSchemaInfo, in the column-info
         * lookup and in getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "UserShows";
    }

    /**
     * Maps each persisted field to its column index in the UserShows table. It can be copied, so a
     * mutable or immutable snapshot of the indexes can be kept apart from the original.
     */
    public static final class UserShowsColumnInfo extends ColumnInfo {
        public long totalPageCountIndex;
        public long totalRowCountIndex;
        public long pageIndexIndex;
        public long orderByIndex;
        public long urlIndex;
        public long limitIndex;
        public long collectionIndex;
        public long dateCreatedIndex;
        public long maxColumnIndex;

        public UserShowsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of eight matches the eight addColumnDetails calls below. A new field
            // needs both a higher count and its own call.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserShows");
            this.totalPageCountIndex = this.addColumnDetails("totalPageCount", "totalPageCount", objectSchemaInfo);
            this.totalRowCountIndex = this.addColumnDetails("totalRowCount", "totalRowCount", objectSchemaInfo);
            this.pageIndexIndex = this.addColumnDetails("pageIndex", "pageIndex", objectSchemaInfo);
            this.orderByIndex = this.addColumnDetails("orderBy", "orderBy", objectSchemaInfo);
            this.urlIndex = this.addColumnDetails("url", "url", objectSchemaInfo);
            this.limitIndex = this.addColumnDetails("limit", "limit", objectSchemaInfo);
            this.collectionIndex = this.addColumnDetails("collection", "collection", objectSchemaInfo);
            this.dateCreatedIndex = this.addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            // Kept alongside the per-field indexes because copy and update pass it to
            // OsObjectBuilder whenever they write a whole row.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The base class copies its own state first, then copy(src, this) fills the index fields.
         * src must really be a UserShowsColumnInfo, or the cast inside copy fails.
         */
        public UserShowsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserShowsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserShowsColumnInfo src = (UserShowsColumnInfo) rawSrc;
            final UserShowsColumnInfo dst = (UserShowsColumnInfo) rawDst;
            dst.totalPageCountIndex = src.totalPageCountIndex;
            dst.totalRowCountIndex = src.totalRowCountIndex;
            dst.pageIndexIndex = src.pageIndexIndex;
            dst.orderByIndex = src.orderByIndex;
            dst.urlIndex = src.urlIndex;
            dst.limitIndex = src.limitIndex;
            dst.collectionIndex = src.collectionIndex;
            dst.dateCreatedIndex = src.dateCreatedIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Marking construction finished switches every setter from the default-value path to the
     * normal write path for the rest of the proxy's life.
     */
    public UserShowsRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Reads the long stored in the column and narrows it to int, so a stored value outside int
     * range wraps; for example 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int getTotalPageCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.totalPageCountIndex);
    }

    /**
     * While under construction, the value is written only if default values are accepted. It goes
     * through the table with the last argument true, which marks it as a default value. After
     * construction, the Realm is checked and the row is written directly.
     */
    @Override
    public void setTotalPageCount(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.totalPageCountIndex, row.getIndex(), (long) value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.totalPageCountIndex, (long) value);
        }
    }

    /**
     * Same narrowing read as getTotalPageCount, from the totalRowCount column.
     */
    @Override
    @SuppressWarnings("cast")
    public int getTotalRowCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.totalRowCountIndex);
    }

    /**
     * Uses the same construction-time and normal write paths as setTotalPageCount.
     */
    @Override
    public void setTotalRowCount(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.totalRowCountIndex, row.getIndex(), (long) value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.totalRowCountIndex, (long) value);
        }
    }

    /**
     * Same narrowing read as getTotalPageCount, from the pageIndex column.
     */
    @Override
    @SuppressWarnings("cast")
    public int getPageIndex() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.pageIndexIndex);
    }

    /**
     * Uses the same two write paths as setTotalPageCount.
     */
    @Override
    public void setPageIndex(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.pageIndexIndex, row.getIndex(), (long) value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.pageIndexIndex, (long) value);
        }
    }

    /**
     * The schema marks orderBy as not required, so this can return null.
     */
    @Override
    public String getOrderBy() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.orderByIndex);
    }

    /**
     * Null goes through setNull rather than setString on both paths, because the column accepts
     * null values.
     */
    @Override
    public void setOrderBy(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.orderByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.orderByIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.orderByIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.orderByIndex, value);
            }
        }
    }

    /**
     * url is the primary key column. The schema does not mark it required, so null is a possible
     * key.
     */
    @Override
    public String getUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlIndex);
    }

    /**
     * During construction the call does nothing, because the key is already supplied when the row
     * is created, as createObjectInternal and OsObjectBuilder do with url. After construction,
     * every call that passes the validity check throws, so a key can never be changed in place.
     */
    @Override
    public void setUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
        }
    }

    /**
     * Same narrowing read as getTotalPageCount, from the limit column.
     */
    @Override
    @SuppressWarnings("cast")
    public int getLimit() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.limitIndex);
    }

    /**
     * Uses the same two write paths as setTotalPageCount.
     */
    @Override
    public void setLimit(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.limitIndex, row.getIndex(), (long) value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.limitIndex, (long) value);
        }
    }

    /**
     * On first call, wraps the row's link list in a RealmList and caches it. Because the wrapper
     * reads the stored list directly, later changes to the links show through the same object.
     */
    @Override
    public RealmList<UserShow> getCollection() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.collectionCache != null) {
            return this.collectionCache;
        } else {
            final OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.collectionIndex);
            this.collectionCache = new RealmList<UserShow>(UserShow.class, osList, this.proxyState.getRealm$realm());
            return this.collectionCache;
        }
    }

    /**
     * Replaces the stored links with the given items. During construction it first honours the
     * default-value flag and the excluded fields. In every case it then writes through the link
     * list, in place when the lengths match or by rebuilding otherwise.
     */
    @Override
    public void setCollection(RealmList<UserShow> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // JSON import marks collection as excluded when it fills the list itself afterwards,
            // so no default list should be written here first.
            if (this.proxyState.getExcludeFields$realm().contains("collection")) {
                return;
            }

            // An unmanaged list cannot be linked directly. It is rebuilt so that unmanaged items
            // are copied into this Realm first, while null or already managed items are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                // The cast is needed because copyToRealm is called on the Realm type, not on
                // BaseRealm.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<UserShow> original = value;
                value = new RealmList<>();
                for (UserShow item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both the construction path and the normal path share one write.
        this.proxyState.getRealm$realm().checkIfValid();
        final OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.collectionIndex);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place. For example, three items over three stored links make three setRow calls and no
        // removals.
        if (value != null && value.size() == osList.size()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                // Each item is checked against this Realm before its row index is read and linked.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different length or null: the stored list is emptied first. A null value therefore
            // leaves an empty link list, and two stored links replaced by three items become three
            // addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The null check comes first because the column is nullable; getDate is reached only when a
     * value is stored.
     */
    @Override
    public Date getDateCreated() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateCreatedIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getDate(this.columnInfo.dateCreatedIndex);
    }

    /**
     * Follows setOrderBy: null is written with setNull on both paths, and any other value with
     * setDate.
     */
    @Override
    public void setDateCreated(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dateCreatedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(this.columnInfo.dateCreatedIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dateCreatedIndex);
            } else {
                this.proxyState.getRow$realm().setDate(this.columnInfo.dateCreatedIndex, value);
            }
        }
    }

    /**
     * Declares the eight persisted columns and no computed ones. For addPersistedProperty the
     * three flags are primary key, indexed and required. The four int columns are required,
     * orderBy and dateCreated may be null, and url is the indexed primary key that may also be
     * null. collection is a list of links to UserShow rows.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserShows", 8, 0);
        builder.addPersistedProperty("totalPageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalRowCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pageIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("collection", RealmFieldType.LIST, "UserShow");
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Same name as the table and INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "UserShows";
    }

    /**
     * Finds or creates the managed object, then applies only the keys present in the JSON. An
     * absent key leaves its column unchanged or at its default. For example, {"url":"a","limit":5}
     * with update false creates a row keyed "a" and sets limit to 5. Required int fields set to
     * JSON null throw, and the collection is rebuilt from the array.
     */
    @SuppressWarnings("cast")
    public static UserShows createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity one, because collection is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        UserShowsRealmProxy obj = null;
        // In update mode the existing row is looked up by url. org.json's isNull is also true when
        // the key is absent, so a JSON without url can match a row whose key is null.
        if (update) {
            final Table table = realm.getTable(UserShows.class);
            final long pkColumnIndex = ((UserShowsColumnInfo) realm.getSchema().getColumnInfo(UserShows.class)).urlIndex;
            long rowIndex;
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("url"));
            }
            // -1 means no row has that key. obj then stays null, and a new object is created
            // below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failed construction does not leave it
                // set for the next proxy on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserShows.class), false, Collections.<String> emptyList());
                    obj = new UserShowsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding collection stops setCollection from writing a default list during
            // construction, because the list is filled from the JSON array below.
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            // The key is passed to createObjectInternal, which is why setUrl ignores values during
            // construction.
            if (json.has("url")) {
                if (json.isNull("url")) {
                    obj = (UserShowsRealmProxy) realm.createObjectInternal(UserShows.class, null, true, excludeFields);
                } else {
                    obj = (UserShowsRealmProxy) realm.createObjectInternal(UserShows.class, json.getString("url"), true, excludeFields);
                }
            } else {
                // A new row cannot be made without its primary key. This is reached only when no
                // existing row was matched.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }
        // An explicit null throws because the column is required; the json.getInt value is written
        // through the proxy setter.
        if (json.has("totalPageCount")) {
            if (json.isNull("totalPageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
            } else {
                obj.setTotalPageCount((int) json.getInt("totalPageCount"));
            }
        }
        if (json.has("totalRowCount")) {
            if (json.isNull("totalRowCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
            } else {
                obj.setTotalRowCount((int) json.getInt("totalRowCount"));
            }
        }
        if (json.has("pageIndex")) {
            if (json.isNull("pageIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
            } else {
                obj.setPageIndex((int) json.getInt("pageIndex"));
            }
        }
        // orderBy is nullable, so a JSON null is stored as null instead of throwing.
        if (json.has("orderBy")) {
            if (json.isNull("orderBy")) {
                obj.setOrderBy(null);
            } else {
                obj.setOrderBy((String) json.getString("orderBy"));
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            } else {
                obj.setLimit((int) json.getInt("limit"));
            }
        }
        // An existing list is cleared and refilled in array order. Each element is created or
        // updated by UserShowProxy with the same update flag. A JSON null empties the list through
        // setCollection.
        if (json.has("collection")) {
            if (json.isNull("collection")) {
                obj.setCollection(null);
            } else {
                obj.getCollection().clear();
                JSONArray array = json.getJSONArray("collection");
                for (int i = 0; i < array.length(); i++) {
                    UserShow item = UserShowProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getCollection().add(item);
                }
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                obj.setDateCreated(null);
            } else {
                // A string date is parsed by JsonUtils.stringToDate, and anything else is read as
                // a long number of milliseconds; for example, 0 gives the start of the epoch.
                Object timestamp = json.get("dateCreated");
                if (timestamp instanceof String) {
                    obj.setDateCreated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.setDateCreated(new Date(json.getLong("dateCreated")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged UserShows, accepting keys in any
     * order, then copies it into the Realm in one step. The url key must appear, even with a null
     * value.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserShows createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UserShows obj = new UserShows();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalPageCount")) {
                // skipValue consumes the null token before the exception, so the reader is not
                // left on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
                } else {
                    obj.setTotalPageCount((int) reader.nextInt());
                }
            } else if (name.equals("totalRowCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
                } else {
                    obj.setTotalRowCount((int) reader.nextInt());
                }
            } else if (name.equals("pageIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
                } else {
                    obj.setPageIndex((int) reader.nextInt());
                }
            } else if (name.equals("orderBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOrderBy(null);
                } else {
                    obj.setOrderBy((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUrl(null);
                } else {
                    obj.setUrl((String) reader.nextString());
                }
                // Set for a null value too, since null is an allowed key. Only a url that never
                // appears fails below.
                foundPrimaryKey = true;
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                } else {
                    obj.setLimit((int) reader.nextInt());
                }
            } else if (name.equals("collection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCollection(null);
                } else {
                    // A fresh list is assigned before the array is read. Each parsed item is then
                    // appended in array order.
                    obj.setCollection(new RealmList<UserShow>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserShow item = UserShowProxy.createUsingJsonStream(realm, reader);
                        obj.getCollection().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDateCreated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps greater than -1 are applied. A number such as -5 is consumed
                    // and dropped, so dateCreated stays unset.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.setDateCreated(new Date(timestamp));
                    }
                } else {
                    obj.setDateCreated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped, so extra fields in the JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        // Nothing reaches the Realm until the whole object has been read, so an exception thrown
        // while parsing leaves the Realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread's object context, constructing, then
     * clearing the context. No default values are accepted and no fields are excluded.
     */
    public static UserShowsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserShows.class), false, Collections.<String> emptyList());
        UserShowsRealmProxy obj = new UserShowsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed UserShows for the object. A proxy already in this Realm comes back
     * unchanged. A proxy from another thread throws. An object seen earlier in this copy returns
     * its cached result. Otherwise, in update mode an existing row with the same url is
     * overwritten, and in all other cases a new row is created by copy.
     */
    public static UserShows copyOrUpdate(Realm realm, UserShowsColumnInfo columnInfo, UserShows object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object reached twice, for
        // example through two collections, is copied only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UserShows) cachedRealmObject;
        } else {
            UserShows realmObject = null;
            // canUpdate drops to false when no row has this url, so the object is copied as new
            // even in update mode. The update flag is still passed to copy, so linked items can be
            // updated.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(UserShows.class);
                long pkColumnIndex = columnInfo.urlIndex;
                String value = object.getUrl();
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
                        realmObject = new UserShowsRealmProxy();
                        // Cached before update runs, so a link from the collection back to this
                        // object resolves to this proxy instead of starting another copy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the scalar columns and the key into a new row with OsObjectBuilder, wraps that row in
     * a proxy, then fills the collection from the source list. Items already copied come from the
     * cache; the rest go through UserShowProxy.copyOrUpdate.
     */
    public static UserShows copy(Realm realm, UserShowsColumnInfo columnInfo, UserShows newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserShows) cachedRealmObject;
        } else {
            Table table = realm.getTable(UserShows.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addInteger(columnInfo.totalPageCountIndex, newObject.getTotalPageCount());
            builder.addInteger(columnInfo.totalRowCountIndex, newObject.getTotalRowCount());
            builder.addInteger(columnInfo.pageIndexIndex, newObject.getPageIndex());
            builder.addString(columnInfo.orderByIndex, newObject.getOrderBy());
            builder.addString(columnInfo.urlIndex, newObject.getUrl());
            builder.addInteger(columnInfo.limitIndex, newObject.getLimit());
            builder.addDate(columnInfo.dateCreatedIndex, newObject.getDateCreated());
            UserShowsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached before the collection is processed, so a link back to this object inside the
            // list resolves to the new copy.
            cache.put(newObject, realmObjectCopy);
            RealmList<UserShow> collectionList = newObject.getCollection();
            if (collectionList != null) {
                RealmList<UserShow> collectionRealmList = realmObjectCopy.getCollection();
                // Cleared before adding, so only the source items end up in the list.
                collectionRealmList.clear();
                for (int i = 0; i < collectionList.size(); i++) {
                    UserShow collectionItem = collectionList.get(i);
                    UserShow cachecollection = (UserShow) cache.get(collectionItem);
                    if (cachecollection != null) {
                        collectionRealmList.add(cachecollection);
                    } else {
                        collectionRealmList.add(UserShowProxy.copyOrUpdate(realm, (UserShowProxy.UserShowColumnInfo) realm.getSchema().getColumnInfo(UserShow.class), collectionItem, update, cache, flags));
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the table through native calls without creating proxies, and
     * returns its row index. A proxy already in this Realm returns its own row index. A url that
     * already exists throws, so this path never overwrites.
     */
    public static long insert(Realm realm, UserShows object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserShows.class);
        long tableNativePtr = table.getNativePtr();
        UserShowsColumnInfo columnInfo = (UserShowsColumnInfo) realm.getSchema().getColumnInfo(UserShows.class);
        long pkColumnIndex = columnInfo.urlIndex;
        String primaryKeyValue = object.getUrl();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No row has this key, so a new row is created with the key already set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a collection item linking back here reuses this
        // row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, (long) object.getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, (long) object.getTotalRowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, (long) object.getPageIndex(), false);
        // A null orderBy is skipped, leaving the new row's default. dateCreated below is handled
        // the same way.
        String orderBy = object.getOrderBy();
        if (orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, orderBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, (long) object.getLimit(), false);
        RealmList<UserShow> collection = object.getCollection();
        if (collection != null) {
            // Link targets are resolved from the cache first, and otherwise inserted by
            // UserShowProxy.insert, which may add more rows to the cache.
            OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
            for (UserShow collectionItem : collection) {
                Long cacheItemIndexcollection = cache.get(collectionItem);
                if (cacheItemIndexcollection == null) {
                    cacheItemIndexcollection = UserShowProxy.insert(realm, collectionItem, cache);
                }
                collectionOsList.addRow(cacheItemIndexcollection);
            }
        }
        Date dateCreated = object.getDateCreated();
        if (dateCreated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreated.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, using one table lookup and one column-info lookup for all objects.
     * Each object is written like the single form, and a duplicate url throws midway, after
     * earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserShows.class);
        long tableNativePtr = table.getNativePtr();
        UserShowsColumnInfo columnInfo = (UserShowsColumnInfo) realm.getSchema().getColumnInfo(UserShows.class);
        long pkColumnIndex = columnInfo.urlIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (UserShows) objects.next();
            // Objects already in the cache were written earlier in this batch or as a link target,
            // and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((UserShowsRealmInterface) object).getUrl();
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
                cache.put(object, (Long) rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, (long) ((UserShowsRealmInterface) object).getTotalPageCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, (long) ((UserShowsRealmInterface) object).getTotalRowCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, (long) ((UserShowsRealmInterface) object).getPageIndex(), false);
                String orderBy = ((UserShowsRealmInterface) object).getOrderBy();
                if (orderBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, orderBy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, (long) ((UserShowsRealmInterface) object).getLimit(), false);
                RealmList<UserShow> collection = ((UserShowsRealmInterface) object).getCollection();
                if (collection != null) {
                    OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
                    for (UserShow collectionItem : collection) {
                        Long cacheItemIndexcollection = cache.get(collectionItem);
                        if (cacheItemIndexcollection == null) {
                            cacheItemIndexcollection = UserShowProxy.insert(realm, collectionItem, cache);
                        }
                        collectionOsList.addRow(cacheItemIndexcollection);
                    }
                }
                Date dateCreated = ((UserShowsRealmInterface) object).getDateCreated();
                if (dateCreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreated.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same url is reused and overwritten instead of
     * throwing. Null values are written as explicit nulls, so they clear what the row held before.
     */
    public static long insertOrUpdate(Realm realm, UserShows object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserShows.class);
        long tableNativePtr = table.getNativePtr();
        UserShowsColumnInfo columnInfo = (UserShowsColumnInfo) realm.getSchema().getColumnInfo(UserShows.class);
        long pkColumnIndex = columnInfo.urlIndex;
        String primaryKeyValue = object.getUrl();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is reused without error.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, (long) object.getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, (long) object.getTotalRowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, (long) object.getPageIndex(), false);
        String orderBy = object.getOrderBy();
        if (orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, orderBy, false);
        } else {
            // Written explicitly, because a reused row could still hold an old orderBy.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, (long) object.getLimit(), false);
        // Same-length lists overwrite links slot by slot. Otherwise the list is emptied and
        // rebuilt, and a null collection leaves it empty. Link targets come from the cache or from
        // UserShowProxy.insertOrUpdate.
        OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
        RealmList<UserShow> collection = object.getCollection();
        if (collection != null && collection.size() == collectionOsList.size()) {
            int objects = collection.size();
            for (int i = 0; i < objects; i++) {
                UserShow collectionItem = collection.get(i);
                Long cacheItemIndexcollection = cache.get(collectionItem);
                if (cacheItemIndexcollection == null) {
                    cacheItemIndexcollection = UserShowProxy.insertOrUpdate(realm, collectionItem, cache);
                }
                collectionOsList.setRow(i, cacheItemIndexcollection);
            }
        } else {
            collectionOsList.removeAll();
            if (collection != null) {
                for (UserShow collectionItem : collection) {
                    Long cacheItemIndexcollection = cache.get(collectionItem);
                    if (cacheItemIndexcollection == null) {
                        cacheItemIndexcollection = UserShowProxy.insertOrUpdate(realm, collectionItem, cache);
                    }
                    collectionOsList.addRow(cacheItemIndexcollection);
                }
            }
        }
        Date dateCreated = object.getDateCreated();
        if (dateCreated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreated.getTime(), false);
        } else {
            // Cleared explicitly, because a reused row could still hold an old date.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, skipping objects already in the cache. Each remaining object
     * reuses or creates its row and has every column overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserShows.class);
        long tableNativePtr = table.getNativePtr();
        UserShowsColumnInfo columnInfo = (UserShowsColumnInfo) realm.getSchema().getColumnInfo(UserShows.class);
        long pkColumnIndex = columnInfo.urlIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (UserShows) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((UserShowsRealmInterface) object).getUrl();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, (long) ((UserShowsRealmInterface) object).getTotalPageCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, (long) ((UserShowsRealmInterface) object).getTotalRowCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, (long) ((UserShowsRealmInterface) object).getPageIndex(), false);
                String orderBy = ((UserShowsRealmInterface) object).getOrderBy();
                if (orderBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, orderBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, (long) ((UserShowsRealmInterface) object).getLimit(), false);
                OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
                RealmList<UserShow> collection = ((UserShowsRealmInterface) object).getCollection();
                if (collection != null && collection.size() == collectionOsList.size()) {
                    // Named objects2 because a local variable cannot reuse the name of the
                    // iterator parameter objects.
                    int objects2 = collection.size();
                    for (int i = 0; i < objects2; i++) {
                        UserShow collectionItem = collection.get(i);
                        Long cacheItemIndexcollection = cache.get(collectionItem);
                        if (cacheItemIndexcollection == null) {
                            cacheItemIndexcollection = UserShowProxy.insertOrUpdate(realm, collectionItem, cache);
                        }
                        collectionOsList.setRow(i, cacheItemIndexcollection);
                    }
                } else {
                    collectionOsList.removeAll();
                    if (collection != null) {
                        for (UserShow collectionItem : collection) {
                            Long cacheItemIndexcollection = cache.get(collectionItem);
                            if (cacheItemIndexcollection == null) {
                                cacheItemIndexcollection = UserShowProxy.insertOrUpdate(realm, collectionItem, cache);
                            }
                            collectionOsList.addRow(cacheItemIndexcollection);
                        }
                    }
                }
                Date dateCreated = ((UserShowsRealmInterface) object).getDateCreated();
                if (dateCreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreated.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds fresh column info from the given schema. The constructor reads the "UserShows" object
     * schema from it.
     */
    public static UserShowsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserShowsColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. For example, with maxDepth 1
     * the root at depth 0 copies its collection, and each item at depth 1 gets its own links cut
     * off. The cache stores each copy with the shallowest depth at which it was reached.
     */
    public static UserShows createDetachedCopy(UserShows realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserShows unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserShows();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy holds at
                // least as many levels.
                return (UserShows) cachedObject.object;
            } else {
                // Reached earlier at a deeper level, where fewer links could be followed. The same
                // object is refilled from here with more depth. For example, an item first seen at
                // depth 2 with maxDepth 2 had a null collection, and seen again at depth 1 it gets
                // its items.
                unmanagedObject = (UserShows) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.setTotalPageCount((int) realmObject.getTotalPageCount());
        unmanagedObject.setTotalRowCount((int) realmObject.getTotalRowCount());
        unmanagedObject.setPageIndex((int) realmObject.getPageIndex());
        unmanagedObject.setOrderBy(realmObject.getOrderBy());
        unmanagedObject.setUrl(realmObject.getUrl());
        unmanagedObject.setLimit((int) realmObject.getLimit());
        // At the last allowed depth the collection is set to null instead of being followed.
        if (currentDepth == maxDepth) {
            unmanagedObject.setCollection(null);
        } else {
            RealmList<UserShow> managedcollectionList = realmObject.getCollection();
            RealmList<UserShow> unmanagedcollectionList = new RealmList<UserShow>();
            unmanagedObject.setCollection(unmanagedcollectionList);
            int nextDepth = currentDepth + 1;
            int size = managedcollectionList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper and shares the same cache, so repeated or
                // cyclic links resolve to one copy.
                UserShow item = UserShowProxy.createDetachedCopy(managedcollectionList.get(i), nextDepth, maxDepth, cache);
                unmanagedcollectionList.add(item);
            }
        }
        unmanagedObject.setDateCreated(realmObject.getDateCreated());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing managed object with the values of newObject, then
     * returns the same realmObject. Collection items are copied or updated through
     * UserShowProxy.copyOrUpdate with update set to true.
     */
    public static UserShows update(Realm realm, UserShowsColumnInfo columnInfo, UserShows realmObject, UserShows newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserShows.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.totalPageCountIndex, newObject.getTotalPageCount());
        builder.addInteger(columnInfo.totalRowCountIndex, newObject.getTotalRowCount());
        builder.addInteger(columnInfo.pageIndexIndex, newObject.getPageIndex());
        builder.addString(columnInfo.orderByIndex, newObject.getOrderBy());
        builder.addString(columnInfo.urlIndex, newObject.getUrl());
        builder.addInteger(columnInfo.limitIndex, newObject.getLimit());
        RealmList<UserShow> collectionList = newObject.getCollection();
        if (collectionList != null) {
            RealmList<UserShow> collectionManagedCopy = new RealmList<UserShow>();
            for (int i = 0; i < collectionList.size(); i++) {
                UserShow collectionItem = collectionList.get(i);
                UserShow cachecollection = (UserShow) cache.get(collectionItem);
                if (cachecollection != null) {
                    collectionManagedCopy.add(cachecollection);
                } else {
                    collectionManagedCopy.add(UserShowProxy.copyOrUpdate(realm, (UserShowProxy.UserShowColumnInfo) realm.getSchema().getColumnInfo(UserShow.class), collectionItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.collectionIndex, collectionManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored links are cleared.
            builder.addObjectList(columnInfo.collectionIndex, new RealmList<UserShow>());
        }
        builder.addDate(columnInfo.dateCreatedIndex, newObject.getDateCreated());
        // All columns, including url and the rebuilt link list, are written to the existing row in
        // one step.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Reads the Realm, row, column info and flags that the caller put in the thread's object
     * context. It returns at once if proxyState is already set, so a second call has no effect.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserShowsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserShows>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Two proxies are equal when they belong to the same Realm file path, the same table and the
     * same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserShowsRealmProxy aUserShows = (UserShowsRealmProxy)o;

        final String path = this.proxyState.getRealm$realm().getPath();
        final String otherPath = aUserShows.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aUserShows.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (this.proxyState.getRow$realm().getIndex() != aUserShows.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same three values as equals, so equal proxies hash alike. The row index folds
     * its high half into its low half; for example, 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which
     * narrows to 0.
     */
    @Override
    public int hashCode() {
        final String path = this.proxyState.getRealm$realm().getPath();
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final long rowIndex = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lets the static helpers and other proxies reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" for a deleted object or one whose Realm is closed, instead of
     * reading its columns. Otherwise it lists each field, prints nulls as "null", and shows the
     * collection only by its size, for example RealmList<UserShow>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "UserShows = proxy[" +
                "{totalPageCount:" +
                getTotalPageCount() +
                "}" +
                "," +
                "{totalRowCount:" +
                getTotalRowCount() +
                "}" +
                "," +
                "{pageIndex:" +
                getPageIndex() +
                "}" +
                "," +
                "{orderBy:" +
                (getOrderBy() != null ? getOrderBy() : "null") +
                "}" +
                "," +
                "{url:" +
                (getUrl() != null ? getUrl() : "null") +
                "}" +
                "," +
                "{limit:" +
                getLimit() +
                "}" +
                "," +
                "{collection:" +
                "RealmList<UserShow>[" +
                getCollection().size() +
                "]" +
                "}" +
                "," +
                "{dateCreated:" +
                (getDateCreated() != null ? getDateCreated() : "null") +
                "}" +
                "]";
    }

}
