/*
 * Maps rows of the PlaybackPositions table in a Realm database onto PageListModel objects. The
 * nested PlaybackPositionsColumnInfo resolves each column key once from the schema, and each proxy
 * instance reads and writes its bound row through those keys. Static helpers turn JSON objects,
 * JSON streams or unmanaged PageListModel instances into managed rows. They either create new rows
 * (copy, insert) or overwrite a row found by the url primary key (update, insertOrUpdate), and
 * they recurse into PlaybackPositionProxy for the collection list. Each proxy this file constructs
 * is made while BaseRealm.objectContext holds the realm, row and column info, and that context is
 * cleared afterward. The cache maps passed along record objects already written in one pass, so a
 * linked object reached twice gets only one row.
 */
package unnamed;

import io.realm.ProxyState;
import io.realm.internal.android.JsonUtils;
import android.annotation.TargetApi;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.BaseRealm;
import io.realm.Realm;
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
 * Managed view of one PlaybackPositions row: each overridden accessor checks that the realm is
 * usable and then goes to the row through a key in columnInfo, not to any state of PageListModel
 * itself.
 */
public class PlaybackPositionsRealmProxy extends PageListModel implements RealmObjectProxy, PlaybackPositionsRealmInterface {
    /**
     * Built once when the class loads; describes the eight persisted columns and their types, and
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the resolved column keys of the PlaybackPositions table so accessors never look
     * columns up by name per call; the key fields follow the stored column names, so limitIndex
     * serves getPageSize and dateCreatedIndex serves getDate.
     */
    public static final class PlaybackPositionsColumnInfo extends ColumnInfo {
        public long totalPageCountIndex;
        public long totalRowCountIndex;
        public long pageIndexIndex;
        public long orderByIndex;
        /**
         * Key of the url primary-key column; the lookups that decide between creating and reusing
         * a row search this column.
         */
        public long urlIndex;
        public long limitIndex;
        /**
         * Key of the list column that links to PlaybackPosition rows; getList wraps it as a
         * RealmList of VideoProgress.
         */
        public long collectionIndex;
        public long dateCreatedIndex;
        /**
         * Largest column key the schema reports, used to size each OsObjectBuilder in copy and
         * update.
         */
        public long maxColumnIndexValue;

        public PlaybackPositionsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 equals the number of columns registered below; keep the two in step when a
            // column is added.
            super(8);
            // The schema must contain a class named PlaybackPositions, the same text as
            // INTERNAL_CLASS_NAME, getSimpleClassName and the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlaybackPositions");
            this.totalPageCountIndex = addColumnDetails("totalPageCount", "totalPageCount", objectSchemaInfo);
            this.totalRowCountIndex = addColumnDetails("totalRowCount", "totalRowCount", objectSchemaInfo);
            this.pageIndexIndex = addColumnDetails("pageIndex", "pageIndex", objectSchemaInfo);
            this.orderByIndex = addColumnDetails("orderBy", "orderBy", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.collectionIndex = addColumnDetails("collection", "collection", objectSchemaInfo);
            this.dateCreatedIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Backs copy(boolean): the base class receives the mutable flag, then copy(src, this)
         * fills all nine key fields from src.
         */
        public PlaybackPositionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PlaybackPositionsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be PlaybackPositionsColumnInfo or these casts throw
            // ClassCastException; a new key field needs a line here as well, or copies keep it at
            // zero.
            PlaybackPositionsColumnInfo src = (PlaybackPositionsColumnInfo) rawSrc;
            PlaybackPositionsColumnInfo dst = (PlaybackPositionsColumnInfo) rawDst;
            dst.totalPageCountIndex = src.totalPageCountIndex;
            dst.totalRowCountIndex = src.totalRowCountIndex;
            dst.pageIndexIndex = src.pageIndexIndex;
            dst.orderByIndex = src.orderByIndex;
            dst.urlIndex = src.urlIndex;
            dst.limitIndex = src.limitIndex;
            dst.collectionIndex = src.collectionIndex;
            dst.dateCreatedIndex = src.dateCreatedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Must stay equal to getSimpleClassName() and to the name used by the schema and the column
         * lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "PlaybackPositions";
    }

    /**
     * Set from the thread's object context in realm$injectObjectContext; every accessor takes its
     * column keys from here.
     */
    public PlaybackPositionsColumnInfo columnInfo;
    /**
     * Carries the realm, the bound row, the construction flag, the default-value flag and the
     * excluded fields; the accessors dereference it without a null check.
     */
    public ProxyState<PageListModel> proxyState;
    /**
     * Per-proxy wrapper built on the first getList call; later calls return this same instance, so
     * all callers share one RealmList.
     */
    public RealmList<VideoProgress> collectionCache;

    public PlaybackPositionsRealmProxy() {
        // proxyState must already be non-null when this body runs, since it is dereferenced here;
        // after this call setters write straight to the row instead of taking the construction
        // path.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes repeated calls keep the first context. Values come from the object
        // that callers prepare on BaseRealm.objectContext just before constructing a proxy.
        if (this.proxyState == null) {
            // BaseRealm.objectContext is thread-local, so this picks up whatever the current
            // thread set just before constructing the proxy.
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The cast requires the context to carry this class's column info; a ColumnInfo of any
            // other model class throws ClassCastException.
            this.columnInfo = (PlaybackPositionsColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            // When false, the setters called during construction change nothing, which keeps an
            // existing row intact while it is being wrapped.
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            // Of the setters, only setList consults this set, skipping the collection field while
            // it is listed.
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Same shape as the other getters: checkIfValid throws when the realm can no longer be used,
     * then the stored long is narrowed to int, keeping its low 32 bits; values written by
     * setTotalPageCount come from an int, so they read back unchanged.
     */
    @Override
    public int getTotalPageCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.totalPageCountIndex);
    }

    /**
     * Three paths shared by every setter: after construction the value goes through the row,
     * during construction it is written only when the context accepts default values, and
     * otherwise the call is ignored. The contexts set in this file for existing rows pass false,
     * so assignments made while wrapping such a row leave it as it is.
     */
    @Override
    public void setTotalPageCount(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.totalPageCountIndex, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // The table-level call is used while construction is still under way, with true as the
            // last argument because the value is written as a default.
            row.getTable().setLong(this.columnInfo.totalPageCountIndex, row.getIndex(), (long) value, true);
        }
    }

    @Override
    public int getTotalRowCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.totalRowCountIndex);
    }

    @Override
    public void setTotalRowCount(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.totalRowCountIndex, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.totalRowCountIndex, row.getIndex(), (long) value, true);
        }
    }

    @Override
    public int getPageIndex() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.pageIndexIndex);
    }

    @Override
    public void setPageIndex(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.pageIndexIndex, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.pageIndexIndex, row.getIndex(), (long) value, true);
        }
    }

    @Override
    public String getOrderBy() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.orderByIndex);
    }

    /**
     * orderBy is nullable in the schema, so null is written as setNull rather than as a string;
     * the construction path repeats the same split.
     */
    @Override
    public void setOrderBy(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.orderByIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.orderByIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.orderByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.orderByIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String getUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlIndex);
    }

    /**
     * url is the primary key: after construction any call throws once realm validity is checked,
     * and during construction the call does nothing, because the key is supplied when the row is
     * created by createObjectInternal, createRowWithPrimaryKey or the object builder.
     */
    @Override
    public void setUrl(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the column stored as limit; the JSON key and the toString label also use limit.
     */
    @Override
    public int getPageSize() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.limitIndex);
    }

    @Override
    public void setPageSize(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.limitIndex, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.limitIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * Builds the RealmList over the row's native link list on the first call and caches it, so
     * repeated calls on one proxy return the same object.
     */
    @Override
    public RealmList<VideoProgress> getList() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.collectionCache != null) {
            return this.collectionCache;
        }
        this.collectionCache = new RealmList<>(VideoProgress.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.collectionIndex), this.proxyState.getRealm$realm());
        return this.collectionCache;
    }

    @Override
    public void setList(RealmList<VideoProgress> value) {
        // Counter shared by both filling loops below.
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("collection")) {
                return;
            }
            // Unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<VideoProgress> original = new RealmList<>();
                for (VideoProgress item : value) {
                    // Null items and items for which RealmObject.Jb is true are kept as given; all others
                    // go through realm.j0.
                    if (item == null || RealmObject.isManaged(item)) {
                        original.add(item);
                    } else {
                        original.add(realm.copyToRealm(item));
                    }
                }
                // From here on value holds only nulls, managed items or fresh copies; the linking
                // loop below runs checkValidObject on each element.
                value = original;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Native link list stored in this row's collection column.
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.collectionIndex);
        // A null value or a size change clears the list and appends every element; equal sizes
        // overwrite each slot in place, so replacing 3 stored links with 3 items makes three
        // setRow calls and no removals. A null value leaves the list empty.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value != null) {
                int objects = value.size();
                while (i < objects) {
                    VideoProgress linkedObject = value.get(i);
                    // Checks each element against this proxy's realm before its row key is read.
                    this.proxyState.checkValidObject(linkedObject);
                    // Each element must be a RealmObjectProxy; its row key is what the list stores.
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                    i++;
                }
            }
            return;
        }
        int objects2 = value.size();
        while (i < objects2) {
            VideoProgress linkedObject2 = value.get(i);
            this.proxyState.checkValidObject(linkedObject2);
            // Overwrites slot i with the element's row key, keeping the list length unchanged.
            osList.setRow(i, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getIndex());
            i++;
        }
    }

    /**
     * dateCreated is nullable, so the null test comes first and returns null instead of reading a
     * timestamp.
     */
    @Override
    public Date getDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateCreatedIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getDate(this.columnInfo.dateCreatedIndex);
    }

    @Override
    public void setDate(Date value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dateCreatedIndex);
            } else {
                this.proxyState.getRow$realm().setDate(this.columnInfo.dateCreatedIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dateCreatedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(this.columnInfo.dateCreatedIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * 8 persisted and 0 computed properties. The three flags are primary key, indexed and
     * required: url alone is primary key and indexed, the four integer columns are required and so
     * can't hold null, and orderBy and dateCreated accept null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlaybackPositions", 8, 0);
        builder.addPersistedProperty("totalPageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalRowCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pageIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
        // The list links to the class named PlaybackPosition, which is why the list helpers below
        // delegate to PlaybackPositionProxy.
        builder.addPersistedLinkProperty("collection", RealmFieldType.LIST, "PlaybackPosition");
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * With update true, a row whose url matches the JSON url is wrapped and overwritten; otherwise
     * a new row keyed by url is created. Only keys present in the JSON are written, so absent keys
     * keep the row's current values. A missing url throws only when no existing row was found.
     */
    public static PageListModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<>(1);
        PlaybackPositionsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PageListModel.class);
            long pkColumnIndex = ((PlaybackPositionsColumnInfo) realm.getSchema().getColumnInfo(PageListModel.class)).urlIndex;
            // org.json's isNull is also true for an absent key, so a JSON object without url
            // searches for a row whose url is null.
            long rowIndex = json.isNull("url") ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, json.getString("url"));
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false makes setter calls during construction no-ops, so the found row is
                    // untouched until the proxy exists; the empty list excludes no field.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PageListModel.class), false, Collections.emptyList());
                    obj = new PlaybackPositionsRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing collection stops setList's default-value path from writing the list while
            // the row is created; the JSON array is applied further down instead.
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            if (!json.has("url")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            } else if (json.isNull("url")) {
                // A null url is passed through as a null primary key; true lets default values be
                // written into the new row.
                obj = (PlaybackPositionsRealmProxy) realm.createObjectInternal(PageListModel.class, null, true, excludeFields);
            } else {
                obj = (PlaybackPositionsRealmProxy) realm.createObjectInternal(PageListModel.class, json.getString("url"), true, excludeFields);
            }
        }
        // Each non-nullable integer key rejects an explicit null with IllegalArgumentException; by
        // then a new row may already have been created above.
        if (json.has("totalPageCount")) {
            if (json.isNull("totalPageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
            }
            obj.setTotalPageCount(json.getInt("totalPageCount"));
        }
        if (json.has("totalRowCount")) {
            if (json.isNull("totalRowCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
            }
            obj.setTotalRowCount(json.getInt("totalRowCount"));
        }
        if (json.has("pageIndex")) {
            if (json.isNull("pageIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
            }
            obj.setPageIndex(json.getInt("pageIndex"));
        }
        if (json.has("orderBy")) {
            if (json.isNull("orderBy")) {
                obj.setOrderBy(null);
            } else {
                obj.setOrderBy(json.getString("orderBy"));
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            }
            // The JSON key limit feeds setPageSize, matching the stored column name.
            obj.setPageSize(json.getInt("limit"));
        }
        // An explicit null empties the list; otherwise the list is cleared and each array element
        // is created or updated by PlaybackPositionProxy with the same update flag and appended,
        // so the stored order follows the array.
        if (json.has("collection")) {
            if (json.isNull("collection")) {
                obj.setList(null);
            } else {
                obj.getList().clear();
                JSONArray array = json.getJSONArray("collection");
                for (int i = 0; i < array.length(); i++) {
                    obj.getList().add(PlaybackPositionProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                obj.setDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read as epoch
                // milliseconds, so 1500 becomes one and a half seconds after the epoch.
                Object date = json.get("dateCreated");
                if (date instanceof String) {
                    obj.setDate(JsonUtils.stringToDate((String) date));
                } else {
                    obj.setDate(new Date(json.getLong("dateCreated")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged PageListModel and then copies it into the realm;
     * unknown keys are skipped. This path never looks for an existing row, and url must appear
     * (null allowed), or IllegalArgumentException is thrown after the whole object has been
     * consumed.
     */
    @TargetApi(11)
    public static PageListModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        PageListModel obj = new PageListModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalPageCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader just past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
                }
                obj.setTotalPageCount(reader.nextInt());
            } else if (name.equals("totalRowCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
                }
                obj.setTotalRowCount(reader.nextInt());
            } else if (name.equals("pageIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
                }
                obj.setPageIndex(reader.nextInt());
            } else if (name.equals("orderBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setOrderBy(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setOrderBy(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setUrl(null);
                }
                // Set for a null url too, so an explicit null still counts as a present key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                }
                obj.setPageSize(reader.nextInt());
            } else if (name.equals("collection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setList(null);
                } else {
                    // A fresh list is assigned first; each array element is built by
                    // PlaybackPositionProxy.createUsingJsonStream and appended in array order.
                    obj.setList(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoProgress item = PlaybackPositionProxy.createUsingJsonStream(realm, reader);
                        obj.getList().add(item);
                    }
                    reader.endArray();
                }
            } else if (!name.equals("dateCreated")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                obj.setDate(null);
            } else if (reader.peek() == JsonToken.NUMBER) {
                long timestamp = reader.nextLong();
                // Negative numbers are consumed but not stored, so -1 leaves the date as it was,
                // while 0 is stored.
                if (timestamp > -1) {
                    obj.setDate(new Date(timestamp));
                }
            } else {
                obj.setDate(JsonUtils.stringToDate(reader.nextString()));
            }
        }
        reader.endObject();
        // The copy into the realm happens only after endObject, once every key has been read.
        if (jsonHasPrimaryKey) {
            return realm.copyToRealm(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
    }

    /**
     * Returns the argument as is when a realm at the same path on the same thread already manages
     * it, and throws when its realm belongs to another thread. Otherwise, with update true and a
     * row holding the same url, update overwrites that row; every other case goes to copy.
     */
    public static PageListModel copyOrUpdate(Realm realm, PlaybackPositionsColumnInfo columnInfo2, PageListModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to proxies made earlier in this operation, so an object
        // reached twice, for example through two lists, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PageListModel) cachedRealmObject;
        }
        boolean canUpdate = update;
        PlaybackPositionsRealmProxy obj = null;
        if (canUpdate) {
            Table table = realm.getTable(PageListModel.class);
            long pkColumnIndex = columnInfo2.urlIndex;
            String value = object.getUrl();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo2, false, Collections.emptyList());
                    obj = new PlaybackPositionsRealmProxy();
                    // Cached before update runs, so a link back to this object from its own list
                    // reuses this proxy instead of recursing.
                    cache.put(object, obj);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this url, so copy creates one; the caller's update flag still goes
                // along for the list items.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo2, obj, object, cache, set);
        }
        return copy(realm, columnInfo2, object, update, cache, set);
    }

    /**
     * Writes all scalar columns through one builder, wraps the new row and caches the proxy before
     * the list is copied, so list items that lead back to this object find it in cache. Each list
     * item comes from cache or from PlaybackPositionProxy.copyOrUpdate.
     */
    public static PageListModel copy(Realm realm, PlaybackPositionsColumnInfo columnInfo2, PageListModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PageListModel) cachedRealmObject;
        }
        Table table = realm.getTable(PageListModel.class);
        // set carries the caller's ImportFlag choices into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo2.maxColumnIndexValue, set);
        builder.addInteger(columnInfo2.totalPageCountIndex, newObject.getTotalPageCount());
        builder.addInteger(columnInfo2.totalRowCountIndex, newObject.getTotalRowCount());
        builder.addInteger(columnInfo2.pageIndexIndex, newObject.getPageIndex());
        builder.addString(columnInfo2.orderByIndex, newObject.getOrderBy());
        builder.addString(columnInfo2.urlIndex, newObject.getUrl());
        builder.addInteger(columnInfo2.limitIndex, newObject.getPageSize());
        builder.addDate(columnInfo2.dateCreatedIndex, newObject.getDate());
        PlaybackPositionsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        RealmList<VideoProgress> list = newObject.getList();
        if (list != null) {
            RealmList<VideoProgress> list2 = realmObjectCopy.getList();
            // The new row's list is emptied first, then filled in source order.
            list2.clear();
            for (int i = 0; i < list.size(); i++) {
                VideoProgress listItem = list.get(i);
                VideoProgress cacheItem = (VideoProgress) cache.get(listItem);
                if (cacheItem != null) {
                    list2.add(cacheItem);
                } else {
                    list2.add(PlaybackPositionProxy.copyOrUpdate(realm, (PlaybackPositionProxy.PlaybackPositionColumnInfo) realm.getSchema().getColumnInfo(VideoProgress.class), listItem, update, cache, set));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its row key. An object managed by a
     * realm at the same path returns its own key without writing. An existing url makes
     * throwDuplicatePrimaryKeyException throw, so this method never overwrites a row. Null orderBy
     * and dateCreated are left unwritten.
     */
    public static long insert(Realm realm, PageListModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PageListModel.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackPositionsColumnInfo columnInfo2 = (PlaybackPositionsColumnInfo) realm.getSchema().getColumnInfo(PageListModel.class);
        long pkColumnIndex = columnInfo2.urlIndex;
        String value = object.getUrl();
        long rowIndex = value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before the list is walked, so a linked object that leads back here maps to this
        // row.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo2.totalPageCountIndex, rowIndex, (long) object.getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.totalRowCountIndex, rowIndex, (long) object.getTotalRowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.pageIndexIndex, rowIndex, (long) object.getPageIndex(), false);
        String orderBy = object.getOrderBy();
        if (orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.orderByIndex, rowIndex, orderBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo2.limitIndex, rowIndex, (long) object.getPageSize(), false);
        RealmList<VideoProgress> list = object.getList();
        if (list != null) {
            // Links are appended in iteration order; an item already in cache reuses its row key,
            // and any other item is inserted by PlaybackPositionProxy.insert, so a shared item
            // gets one row.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo2.collectionIndex);
            Iterator<VideoProgress> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                VideoProgress linkedObject = it.next();
                Long aLong = (Long) cache.get(linkedObject);
                if (aLong == null) {
                    aLong = Long.valueOf(PlaybackPositionProxy.insert(realm, linkedObject, cache));
                }
                osList.addRow(aLong.longValue());
            }
        }
        Date realmGet$date = object.getDate();
        if (realmGet$date != null) {
            // Stored as the epoch milliseconds from Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo2.dateCreatedIndex, rowIndex, realmGet$date.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps over an iterator, with the table, native pointer and
     * column info looked up once. Elements already in cache are skipped, and elements managed by a
     * realm at the same path are only recorded in cache with their own row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PageListModel.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackPositionsColumnInfo columnInfo2 = (PlaybackPositionsColumnInfo) realm.getSchema().getColumnInfo(PageListModel.class);
        long pkColumnIndex = columnInfo2.urlIndex;
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            // Each element must be a PageListModel, or this cast throws ClassCastException.
            PlaybackPositionsRealmInterface object = (PageListModel) it.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    String value = object.getUrl();
                    long rowIndex = value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(value);
                    }
                    ((Map) cache).put(object, Long.valueOf(rowIndex));
                    Table.nativeSetLong(tableNativePtr, columnInfo2.totalPageCountIndex, rowIndex, (long) object.getTotalPageCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.totalRowCountIndex, rowIndex, (long) object.getTotalRowCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.pageIndexIndex, rowIndex, (long) object.getPageIndex(), false);
                    String orderBy = object.getOrderBy();
                    if (orderBy != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.orderByIndex, rowIndex, orderBy, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo2.limitIndex, rowIndex, (long) object.getPageSize(), false);
                    RealmList<VideoProgress> list = object.getList();
                    if (list != null) {
                        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo2.collectionIndex);
                        Iterator<VideoProgress> it2 = list.iterator();
                        while (it2.hasNext()) {
                            VideoProgress linkedObject = it2.next();
                            Long aLong = (Long) cache.get(linkedObject);
                            if (aLong == null) {
                                aLong = Long.valueOf(PlaybackPositionProxy.insert(realm, linkedObject, cache));
                            }
                            osList.addRow(aLong.longValue());
                        }
                    }
                    Date realmGet$date = object.getDate();
                    if (realmGet$date != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo2.dateCreatedIndex, rowIndex, realmGet$date.getTime(), false);
                    }
                } else {
                    ((Map) cache).put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                }
            }
        }
    }

    /**
     * Same as insert, except that a row with the same url is reused and overwritten instead of
     * raising an error. Null orderBy and dateCreated are written as null, so old values on a
     * reused row are cleared, and the stored list is brought in line with the object's list.
     */
    public static long insertOrUpdate(Realm realm, PageListModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PageListModel.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackPositionsColumnInfo columnInfo2 = (PlaybackPositionsColumnInfo) realm.getSchema().getColumnInfo(PageListModel.class);
        long pkColumnIndex = columnInfo2.urlIndex;
        String value = object.getUrl();
        long rowIndex = value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo2.totalPageCountIndex, rowIndex, (long) object.getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.totalRowCountIndex, rowIndex, (long) object.getTotalRowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.pageIndexIndex, rowIndex, (long) object.getPageIndex(), false);
        String orderBy = object.getOrderBy();
        if (orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.orderByIndex, rowIndex, orderBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.orderByIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo2.limitIndex, rowIndex, (long) object.getPageSize(), false);
        // Same rule as setList: a null list or a size change clears the list and appends; equal
        // sizes overwrite each slot, so 2 stored links and 2 items give two setRow calls. A null
        // list leaves it empty.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo2.collectionIndex);
        RealmList<VideoProgress> list = object.getList();
        if (list == null || list.size() != osList.size()) {
            osList.removeAll();
            if (list != null) {
                Iterator<VideoProgress> it = list.iterator();
                while (it.hasNext()) {
                    VideoProgress linkedObject = it.next();
                    Long aLong = (Long) cache.get(linkedObject);
                    if (aLong == null) {
                        aLong = Long.valueOf(PlaybackPositionProxy.insertOrUpdate(realm, linkedObject, cache));
                    }
                    osList.addRow(aLong.longValue());
                }
            }
        } else {
            int objects = list.size();
            for (int i = 0; i < objects; i++) {
                VideoProgress linkedObject2 = (VideoProgress) list.get(i);
                Long aLong2 = (Long) cache.get(linkedObject2);
                if (aLong2 == null) {
                    aLong2 = Long.valueOf(PlaybackPositionProxy.insertOrUpdate(realm, linkedObject2, cache));
                }
                osList.setRow((long) i, aLong2.longValue());
            }
        }
        Date realmGet$date = object.getDate();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo2.dateCreatedIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.dateCreatedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate with the same skip and cache rules as the bulk insert; the
     * table, pointer and column info are looked up once per batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PageListModel.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackPositionsColumnInfo columnInfo2 = (PlaybackPositionsColumnInfo) realm.getSchema().getColumnInfo(PageListModel.class);
        long pkColumnIndex = columnInfo2.urlIndex;
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            PlaybackPositionsRealmInterface object = (PageListModel) it.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    String value = object.getUrl();
                    long rowIndex = value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                    }
                    ((Map) cache).put(object, Long.valueOf(rowIndex));
                    Table.nativeSetLong(tableNativePtr, columnInfo2.totalPageCountIndex, rowIndex, (long) object.getTotalPageCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.totalRowCountIndex, rowIndex, (long) object.getTotalRowCount(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.pageIndexIndex, rowIndex, (long) object.getPageIndex(), false);
                    String orderBy = object.getOrderBy();
                    if (orderBy != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.orderByIndex, rowIndex, orderBy, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo2.orderByIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo2.limitIndex, rowIndex, (long) object.getPageSize(), false);
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo2.collectionIndex);
                    RealmList<VideoProgress> list = object.getList();
                    if (list == null || list.size() != osList.size()) {
                        osList.removeAll();
                        if (list != null) {
                            Iterator<VideoProgress> it2 = list.iterator();
                            while (it2.hasNext()) {
                                VideoProgress linkedObject = it2.next();
                                Long aLong = (Long) cache.get(linkedObject);
                                if (aLong == null) {
                                    aLong = Long.valueOf(PlaybackPositionProxy.insertOrUpdate(realm, linkedObject, cache));
                                }
                                osList.addRow(aLong.longValue());
                            }
                        }
                    } else {
                        int objects = list.size();
                        for (int i = 0; i < objects; i++) {
                            VideoProgress linkedObject2 = list.get(i);
                            Long aLong2 = (Long) cache.get(linkedObject2);
                            if (aLong2 == null) {
                                aLong2 = Long.valueOf(PlaybackPositionProxy.insertOrUpdate(realm, linkedObject2, cache));
                            }
                            osList.setRow((long) i, aLong2.longValue());
                        }
                    }
                    Date realmGet$date = object.getDate();
                    if (realmGet$date != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo2.dateCreatedIndex, rowIndex, realmGet$date.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo2.dateCreatedIndex, rowIndex, false);
                    }
                } else {
                    ((Map) cache).put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                }
            }
        }
    }

    /**
     * Builds an unmanaged PageListModel from a managed one, following links down to maxDepth, and
     * returns null for a null object or when currentDepth exceeds maxDepth. cache stores each copy
     * with the smallest depth it was made at, so a shared object is copied once but refilled when
     * it is reached again at a shallower depth.
     */
    public static PageListModel createDetachedCopy(PageListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        PageListModel unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PageListModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (PageListModel) cachedObject.object;
        } else {
            // Reached at a shallower depth than before: the same copy is refilled so more levels
            // of links fit, and the new depth is recorded.
            unmanagedObject = (PageListModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PageListModel unmanagedObject2 = unmanagedObject;
        unmanagedObject2.setTotalPageCount(realmObject.getTotalPageCount());
        unmanagedObject2.setTotalRowCount(realmObject.getTotalRowCount());
        unmanagedObject2.setPageIndex(realmObject.getPageIndex());
        unmanagedObject2.setOrderBy(realmObject.getOrderBy());
        unmanagedObject2.setUrl(realmObject.getUrl());
        unmanagedObject2.setPageSize(realmObject.getPageSize());
        // At the depth limit the list is not followed and is set to null; with maxDepth 0 only
        // scalars are copied, and with maxDepth 1 each list item is also copied at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject2.setList(null);
        } else {
            RealmList<VideoProgress> managedlistValue = realmObject.getList();
            RealmList<VideoProgress> unmanagedlistValue = new RealmList<>();
            unmanagedObject2.setList(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                unmanagedlistValue.add(PlaybackPositionProxy.createDetachedCopy((VideoProgress) managedlistValue.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject2.setDate(realmObject.getDate());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with newObject's values in one builder pass and
     * returns realmObject. A null list on newObject empties the stored list, and list items come
     * from cache or from PlaybackPositionProxy.copyOrUpdate with update true, whatever flag the
     * caller started with.
     */
    public static PageListModel update(Realm realm, PlaybackPositionsColumnInfo columnInfo2, PageListModel realmObject, PageListModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        Table table = realm.getTable(PageListModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo2.maxColumnIndexValue, set);
        builder.addInteger(columnInfo2.totalPageCountIndex, Integer.valueOf(newObject.getTotalPageCount()));
        builder.addInteger(columnInfo2.totalRowCountIndex, Integer.valueOf(newObject.getTotalRowCount()));
        builder.addInteger(columnInfo2.pageIndexIndex, Integer.valueOf(newObject.getPageIndex()));
        builder.addString(columnInfo2.orderByIndex, newObject.getOrderBy());
        builder.addString(columnInfo2.urlIndex, newObject.getUrl());
        builder.addInteger(columnInfo2.limitIndex, Integer.valueOf(newObject.getPageSize()));
        RealmList<VideoProgress> list = newObject.getList();
        if (list != null) {
            RealmList<VideoProgress> list2 = new RealmList<>();
            for (int i = 0; i < list.size(); i++) {
                VideoProgress listItem = (VideoProgress) list.get(i);
                VideoProgress cacheItem = (VideoProgress) cache.get(listItem);
                if (cacheItem != null) {
                    list2.add(cacheItem);
                } else {
                    list2.add(PlaybackPositionProxy.copyOrUpdate(realm, (PlaybackPositionProxy.PlaybackPositionColumnInfo) realm.getSchema().getColumnInfo(VideoProgress.class), listItem, true, cache, set));
                }
            }
            builder.addObjectList(columnInfo2.collectionIndex, list2);
        } else {
            builder.addObjectList(columnInfo2.collectionIndex, new RealmList<>());
        }
        builder.addDate(columnInfo2.dateCreatedIndex, newObject.getDate());
        // Applies every value collected above to the existing row in one call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Builds a fresh set of column keys from the given schema.
     */
    public static PlaybackPositionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlaybackPositionsColumnInfo(schemaInfo);
    }

    // Wraps an existing row in a new proxy bound to the given realm
    public static PlaybackPositionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread's context with this row and column info and refuses default values, so
        // construction reads these values and leaves the row untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PageListModel.class), false, Collections.emptyList());
        PlaybackPositionsRealmProxy obj = new PlaybackPositionsRealmProxy();
        // Cleared right after construction so a later proxy made on this thread doesn't pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static String getSimpleClassName() {
        return "PlaybackPositions";
    }

    /**
     * Equal when the realm paths match, the table names match and the row keys match; field values
     * are not compared. Because the exact class is checked, an unmanaged PageListModel never
     * equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PlaybackPositionsRealmProxy.class != o.getClass()) {
            return false;
        }
        PlaybackPositionsRealmProxy aPlaybackPositions = (PlaybackPositionsRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aPlaybackPositions.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlaybackPositions.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() != aPlaybackPositions.proxyState.getRow$realm().getIndex()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same three parts equals compares, so equal proxies hash equally: (pathHash + 527)
     * * 31, plus tableHash, times 31, plus the row key folded as in Long.hashCode. With path and
     * table hashes 0 and row key 5 that gives 527 * 31 * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex)));
    }

    /**
     * Returns "Invalid object" for a proxy whose row or realm is no longer valid instead of
     * letting the getters throw; otherwise it lists each column under its stored name, printing
     * null for null strings and dates and only the size of collection.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlaybackPositions = proxy[");
        stringBuilder.append("{totalPageCount:");
        stringBuilder.append(getTotalPageCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalRowCount:");
        stringBuilder.append(getTotalRowCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageIndex:");
        stringBuilder.append(getPageIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderBy:");
        String orderBy = getOrderBy();
        String str = "null";
        stringBuilder.append(orderBy != null ? getOrderBy() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(getPageSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collection:");
        // The label names the linked class PlaybackPosition rather than the Java element type.
        stringBuilder.append("RealmList<PlaybackPosition>[");
        stringBuilder.append(getList().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        stringBuilder.append(getDate() != null ? (Object) getDate() : str);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
