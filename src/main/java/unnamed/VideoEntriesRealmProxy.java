/*
 * Maps the PagedResult model onto the native "VideoEntries" table, whose rows are keyed by the url
 * string and link to a list of VideoEntry rows in the "collection" column. A proxy instance reads
 * and writes one native row through ProxyState, using column indexes that VideoEntriesColumnInfo
 * resolves from the schema. The static helpers build such rows from JSON objects, JSON streams or
 * unmanaged objects, update rows found by url, and copy rows back out as detached objects. Before
 * each proxy is constructed, the per-thread BaseRealm.objectContext must be filled, and it is
 * cleared afterwards. Identity caches map each source object to its result so that shared or
 * cyclic VideoEntry links are handled once.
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
 * Realm proxy for the "VideoEntries" table: one page of VideoEntry rows, keyed by its url.
 */
public class VideoEntriesRealmProxy extends PagedResult
    implements RealmObjectProxy, PagedResultInterface {

    /**
     * Holds the native column index of each persisted field of "VideoEntries", resolved once per
     * schema so that every accessor below can address its column by a long instead of by name.
     */
    public static final class VideoEntriesColumnInfo extends ColumnInfo {
        public long totalPageCountIndex;
        public long totalRowCountIndex;
        public long pageIndexIndex;
        public long orderByIndex;
        public long dateCreatedIndex;
        public long urlIndex;
        public long limitIndex;
        public long collectionIndex;
        /**
         * Highest column index in the table's schema, handed to OsObjectBuilder in copy and update
         * so that the builder can size its column slots.
         */
        public long maxColumnIndexValue;

        public VideoEntriesColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 8 matches the eight addColumnDetails calls below, one per persisted
            // field including the "collection" link list.
            super(8);
            // The lookup is by the table name "VideoEntries", not by the Java class name, so the
            // table name, this string and ClassNameHolder.TABLE_NAME must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoEntries");
            this.totalPageCountIndex = addColumnDetails("totalPageCount", "totalPageCount", objectSchemaInfo);
            this.totalRowCountIndex = addColumnDetails("totalRowCount", "totalRowCount", objectSchemaInfo);
            this.pageIndexIndex = addColumnDetails("pageIndex", "pageIndex", objectSchemaInfo);
            this.orderByIndex = addColumnDetails("orderBy", "orderBy", objectSchemaInfo);
            this.dateCreatedIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.collectionIndex = addColumnDetails("collection", "collection", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the schema as stored rather
            // than the eight fields listed here.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the super call carries the mutable flag, and the index fields are
         * copied next because ColumnInfo's base state does not include these subclass fields.
         */
        public VideoEntriesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies into this new instance so that the copy addresses the same columns as the
            // source.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance with the same indexes, so that changing the copy when
            // mutable leaves the source untouched.
            return new VideoEntriesColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be VideoEntriesColumnInfo instances; any other ColumnInfo type
            // fails here with a ClassCastException.
            final VideoEntriesColumnInfo src = (VideoEntriesColumnInfo) rawSrc;
            final VideoEntriesColumnInfo dst = (VideoEntriesColumnInfo) rawDst;
            dst.totalPageCountIndex = src.totalPageCountIndex;
            dst.totalRowCountIndex = src.totalRowCountIndex;
            dst.pageIndexIndex = src.pageIndexIndex;
            dst.orderByIndex = src.orderByIndex;
            dst.dateCreatedIndex = src.dateCreatedIndex;
            dst.urlIndex = src.urlIndex;
            dst.limitIndex = src.limitIndex;
            dst.collectionIndex = src.collectionIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Column indexes for the row this proxy wraps, set together with proxyState in
     * realm$injectObjectContext.
     */
    public VideoEntriesColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and native row; every accessor goes through it, and its
     * under-construction flag decides how setters write.
     */
    public ProxyState<PagedResult> proxyState;
    /**
     * Lazily filled by getItemsValue so that repeated calls return the same RealmList wrapper over
     * the row's native link list.
     */
    public RealmList<VideoEntry> itemsRealmList;

    public VideoEntriesRealmProxy() {
        // proxyState must already be non-null when this body runs, which realm$injectObjectContext
        // provides from the thread's object context; after this call setters write straight to the
        // row instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per instance, so a second call cannot rebind the proxy
        // to another row.
        if (this.proxyState != null) {
            return;
        }

        // The object context is per thread and must have been filled by objectContext.set before
        // this proxy is created, as newProxyInstance and the lookups in copyOrUpdate and
        // createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoEntriesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PagedResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int getTotalPageCountValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit integer, so the cast keeps only its low 32 bits: a stored value
        // of 4294967297 is returned as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPageCountIndex);
    }

    @Override
    public void setTotalPageCountField(int value) {
        // While the object is still being constructed, writes come from field initialisers, and
        // they are applied only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value in the native table, unlike the
            // plain Row.setLong used once construction is finished.
            row.getTable().setLong(columnInfo.totalPageCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once constructed, the Realm is checked for validity and the row is written directly; the
        // int widens to long without loss.
        proxyState.getRow$realm().setLong(columnInfo.totalPageCountIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getTotalRowCountValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as getTotalPageCountValue: only the low 32 bits of the stored long come
        // back.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalRowCountIndex);
    }

    @Override
    public void setTotalRowCountValue(int value) {
        // Follows the same two-phase rule as setTotalPageCountField: during construction it writes
        // a default only if accepted, otherwise it writes the row directly.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalRowCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalRowCountIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getPageIndexValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "pageIndex" column, narrowed to int like the other integer getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageIndexIndex);
    }

    @Override
    public void setPageIndexValue(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pageIndexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pageIndexIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrderByValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The orderBy column is nullable in the schema, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderByIndex);
    }

    @Override
    public void setOrderByValue(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string is stored as a native null rather than as text, so the getter later
            // returns null, not the empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.orderByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the column to null on a finished object, matching the schema where orderBy is
            // not required.
            proxyState.getRow$realm().setNull(columnInfo.orderByIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderByIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getFetchDateValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks isNull first so that an empty date column yields null instead of being read as a
        // timestamp; the getter maps the "dateCreated" column.
        return proxyState.getRow$realm().isNull(columnInfo.dateCreatedIndex) ? null : proxyState.getRow$realm().getDate(columnInfo.dateCreatedIndex);
    }

    @Override
    public void setFetchDateValue(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null date is stored as a native null with the default
                // flag, the same as setOrderByValue does for strings.
                row.getTable().setNull(columnInfo.dateCreatedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateCreatedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCreatedIndex);
        } else {
            // Writes the Date straight to the "dateCreated" column of the finished row.
            proxyState.getRow$realm().setDate(columnInfo.dateCreatedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUrlValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the primary key; the schema allows it to be null, so callers and the lookups
        // below handle a null url.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void setUrlValue(String value) {
        // During construction the url is not written here; createObjectInternal and
        // createRowWithPrimaryKey set the key column when the row is created.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // After construction the key is immutable, so any call on a valid object ends in this
        // exception, even when the new value equals the current one.
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int getPageSizeValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The getter for page size reads the "limit" column; both names refer to the same stored
        // integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitIndex);
    }

    @Override
    public void setPageSizeValue(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the page size into the "limit" column as a default value while the object is
            // being built.
            row.getTable().setLong(columnInfo.limitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.limitIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<VideoEntry> getItemsValue() {
        // The validity check runs before the cache is used, so a proxy whose Realm has been closed
        // fails here even when the list was built earlier.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemsRealmList != null) {
            // Returns the same wrapper on every call, so changes made through it are seen by later
            // callers within this proxy.
            return itemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionIndex);
            // The RealmList wraps the native list directly, so adding or removing through it
            // changes the stored links.
            itemsRealmList = new RealmList<VideoEntry>(VideoEntry.class, osList, proxyState.getRealm$realm());
            return itemsRealmList;
        }
    }

    @Override
    public void setItemsValue(RealmList<VideoEntry> value) {
        if (proxyState.isUnderConstruction()) {
            // A default list is dropped unless the context accepts defaults, so building a proxy
            // never creates VideoEntry rows from an initialiser.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("collection")) {
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VideoEntry> original = value;
                value = new RealmList<VideoEntry>();
                //noinspection Convert2streamapi
                for (VideoEntry obj : original) {
                    // Null elements are kept here so that checkValidObject below can reject them;
                    // managed elements keep their existing rows.
                    if (obj == null || RealmObject.isManaged(obj)) {
                        value.add(obj);
                    } else {
                        // Each unmanaged VideoEntry becomes a new managed copy, so later edits to
                        // the original object do not reach the stored list.
                        value.add(realm.copyToRealm(obj));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Under construction, an unmanaged list is rebuilt first, so
        // every non-null element is managed before its row index is read. Elements that are null
        // or already managed are kept as they are. The rest go through copyToRealm.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionIndex);
        // For lists of equal lengths we're able to just replace its' entries and reduce the number of select/delete/insert operations
        // to apply. This is applied faster and reduces the possibility of us hitting the Core's change event notification limit,
        // which will throw away all previous changes and mark the whole table as altered/refresh all.
        if (value != null && value.size() == osList.size()) {
            // With equal sizes each slot is overwritten in place: a stored list of rows 4, 7, 9
            // and a new list of rows 4, 8, 9 leads to three setRow calls, and only slot 1 actually
            // changes.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VideoEntry linkedObject = value.get(i);
                // Rejects a null element and any object that is not managed by this Realm, so that
                // only rows of this file are linked.
                proxyState.checkValidObject(linkedObject);
                // Stores the linked object's row index in slot i, which is why every element must
                // already be a managed proxy.
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ, or value is null: the whole native list is emptied and rebuilt from
            // scratch.
            osList.removeAll();
            if (value == null) {
                // A null value leaves the list empty rather than removing the column, so a later
                // getItemsValue returns an empty list.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VideoEntry linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in the order of value, so the stored order matches the caller's list.
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking first keeps the getters below from throwing on a deleted row or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoEntries = proxy[");
        stringBuilder.append("{totalPageCount:");
        stringBuilder.append(getTotalPageCountValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalRowCount:");
        stringBuilder.append(getTotalRowCountValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageIndex:");
        stringBuilder.append(getPageIndexValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderBy:");
        // Each getter is called twice on the non-null path; on a null value the text "null" is
        // shown instead.
        stringBuilder.append(getOrderByValue() != null ? getOrderByValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        stringBuilder.append(getFetchDateValue() != null ? getFetchDateValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrlValue() != null ? getUrlValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(getPageSizeValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collection:");
        // Only the number of linked entries is printed, e.g. "RealmList<VideoEntry>[3]", not the
        // entries themselves.
        stringBuilder.append("RealmList<VideoEntry>[").append(getItemsValue().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on Realm path, table name and row index only, so two proxies for the
        // same row hash alike, consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: for row index 5 the high half is 0 and the term
        // is 5, so the result is (17 * 31 + pathHash) * 31 + tableHash, times 31, plus 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so an unmanaged PagedResult never equals a proxy, even
        // with identical field values.
        if (VideoEntriesRealmProxy.class != o.getClass()) return false;

        VideoEntriesRealmProxy aVideoEntries = (VideoEntriesRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVideoEntries.proxyState.getRealm$realm().getPath();
        // A null-tolerant comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoEntries.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, same table and same row index mean both proxies address the same stored
        // object.
        if (proxyState.getRow$realm().getIndex() != aVideoEntries.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        // The name under which this model is known in the schema, which is the table name rather
        // than PagedResult.
        return "VideoEntries";
    }

    public static final class ClassNameHolder {
        /**
         * Kept equal to the name used in createExpectedObjectSchemaInfo and in the column info
         * lookup.
         */
        public static final String TABLE_NAME = "VideoEntries";
    }

    @SuppressWarnings("cast")
    public static PagedResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the one field, "collection", that can be excluded from default values
        // below.
        final List<String> excludeFields = new ArrayList<String>(1);
        VideoEntriesRealmProxy obj = null;
        // With update set, the url decides whether an existing row is reused; without it a new row
        // is always created.
        if (update) {
            Table table = realm.getTable(PagedResult.class);
            long pkColumnIndex = ((VideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PagedResult.class)).urlIndex;
            long rowIndex;
            // A JSON null url looks for the row whose key column is null, since the key column is
            // nullable.
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("url"));
            }
            // -1 means no row holds this url, so obj stays null and a new row is created further
            // down.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument declines default values, so binding a proxy to an
                    // existing row cannot overwrite its fields with initialiser values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PagedResult.class), false, Collections.<String> emptyList());
                    obj = new VideoEntriesRealmProxy();
                } finally {
                    // Cleared in finally so that a failure while building the proxy does not leave
                    // this row bound in the thread's context for the next construction.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON brings its own list, the initialiser's default list is excluded so
            // that it is not copied into the Realm and then discarded.
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            if (json.has("url")) {
                if (json.isNull("url")) {
                    // The primary key is given to createObjectInternal here, which is why the code
                    // below never calls setUrlValue on the JSON object path.
                    obj = (VideoEntriesRealmProxy) realm.createObjectInternal(PagedResult.class, null, true, excludeFields);
                } else {
                    obj = (VideoEntriesRealmProxy) realm.createObjectInternal(PagedResult.class, json.getString("url"), true, excludeFields);
                }
            } else {
                // A new row cannot be created without a key; the field must be present, though it
                // may be JSON null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }
        if (json.has("totalPageCount")) {
            if (json.isNull("totalPageCount")) {
                // The integer columns are required in the schema, so JSON null is rejected rather
                // than stored as 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
            } else {
                ((PagedResultInterface) obj).setTotalPageCountField((int) json.getInt("totalPageCount"));
            }
        }
        if (json.has("totalRowCount")) {
            if (json.isNull("totalRowCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
            } else {
                ((PagedResultInterface) obj).setTotalRowCountValue((int) json.getInt("totalRowCount"));
            }
        }
        if (json.has("pageIndex")) {
            if (json.isNull("pageIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
            } else {
                ((PagedResultInterface) obj).setPageIndexValue((int) json.getInt("pageIndex"));
            }
        }
        if (json.has("orderBy")) {
            if (json.isNull("orderBy")) {
                ((PagedResultInterface) obj).setOrderByValue(null);
            } else {
                ((PagedResultInterface) obj).setOrderByValue((String) json.getString("orderBy"));
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                ((PagedResultInterface) obj).setFetchDateValue(null);
            } else {
                // Accepts either form: a string goes through JsonUtils.stringToDate, and anything
                // else is read as milliseconds, e.g. 0 becomes the start of the Unix epoch.
                Object timestamp = json.get("dateCreated");
                if (timestamp instanceof String) {
                    ((PagedResultInterface) obj).setFetchDateValue(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((PagedResultInterface) obj).setFetchDateValue(new Date(json.getLong("dateCreated")));
                }
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            } else {
                ((PagedResultInterface) obj).setPageSizeValue((int) json.getInt("limit"));
            }
        }
        if (json.has("collection")) {
            if (json.isNull("collection")) {
                ((PagedResultInterface) obj).setItemsValue(null);
            } else {
                ((PagedResultInterface) obj).getItemsValue().clear();
                JSONArray array = json.getJSONArray("collection");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated with the same update flag, so nested
                    // entries follow the parent's rule for existing keys.
                    VideoEntry item = VideoEntryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((PagedResultInterface) obj).getItemsValue().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static PagedResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on an unmanaged object because the url may arrive after other fields
        // in the stream, and the row can only be created once the key is known.
        PagedResult obj = new PagedResult();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalPageCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
                } else {
                    ((PagedResultInterface) obj).setTotalPageCountField((int) reader.nextInt());
                }
            } else if (name.equals("totalRowCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
                } else {
                    ((PagedResultInterface) obj).setTotalRowCountValue((int) reader.nextInt());
                }
            } else if (name.equals("pageIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
                } else {
                    ((PagedResultInterface) obj).setPageIndexValue((int) reader.nextInt());
                }
            } else if (name.equals("orderBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PagedResultInterface) obj).setOrderByValue(null);
                } else {
                    ((PagedResultInterface) obj).setOrderByValue((String) reader.nextString());
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PagedResultInterface) obj).setFetchDateValue(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are not stored, so a timestamp of -1 leaves dateCreated at
                    // its initial value; 0 and above become a Date.
                    if (timestamp > -1) {
                        ((PagedResultInterface) obj).setFetchDateValue(new Date(timestamp));
                    }
                } else {
                    ((PagedResultInterface) obj).setFetchDateValue(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PagedResultInterface) obj).setUrlValue(null);
                } else {
                    ((PagedResultInterface) obj).setUrlValue((String) reader.nextString());
                }
                // Set for both a string and a JSON null, since a null url is an accepted key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                } else {
                    ((PagedResultInterface) obj).setPageSizeValue((int) reader.nextInt());
                }
            } else if (name.equals("collection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PagedResultInterface) obj).setItemsValue(null);
                } else {
                    ((PagedResultInterface) obj).setItemsValue(new RealmList<VideoEntry>());
                    // The array's elements are read in order and each one is parsed by
                    // VideoEntryRealmProxy.createUsingJsonStream.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoEntry item = VideoEntryRealmProxy.createUsingJsonStream(realm, reader);
                        ((PagedResultInterface) obj).getItemsValue().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names not listed above are skipped together with their values, whatever their
                // nesting, so extra JSON keys do nothing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read; the other fields are parsed first and then
        // discarded when the url is absent.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        // Only here does the object enter the Realm, so a failure in parsing leaves no partial row
        // behind.
        return realm.copyToRealm(obj);
    }

    public static PagedResult copyOrUpdate(Realm realm, VideoEntriesColumnInfo columnInfo, PagedResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed skip copying; an unmanaged object reaches the cache lookup
        // below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects from a Realm on another thread are refused before anything is read
            // from them.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object is already stored here, so the same instance is returned
            // without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in this copy operation returns its earlier result, which keeps
        // shared or cyclic references to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PagedResult) cachedRealmObject;
        }

        PagedResult realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PagedResult.class);
            long pkColumnIndex = columnInfo.urlIndex;
            String value = ((PagedResultInterface) object).getUrlValue();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row holds this url, so the call falls back to creating a new row even though
            // update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new VideoEntriesRealmProxy();
                    // Cached before update runs, so a link back to this object from its nested
                    // entries resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // An existing row with this url has all its fields overwritten from object.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // update is still passed on so that nested VideoEntry objects can update rows of their
            // own when their keys exist.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PagedResult copy(Realm realm, VideoEntriesColumnInfo columnInfo, PagedResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be reached directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PagedResult) cachedRealmObject;
        }

        Table table = realm.getTable(PagedResult.class);
        // Scalar fields are collected into the builder first and written in one step by
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalPageCountIndex, ((PagedResultInterface) newObject).getTotalPageCountValue());
        builder.addInteger(columnInfo.totalRowCountIndex, ((PagedResultInterface) newObject).getTotalRowCountValue());
        builder.addInteger(columnInfo.pageIndexIndex, ((PagedResultInterface) newObject).getPageIndexValue());
        builder.addString(columnInfo.orderByIndex, ((PagedResultInterface) newObject).getOrderByValue());
        builder.addDate(columnInfo.dateCreatedIndex, ((PagedResultInterface) newObject).getFetchDateValue());
        // The url is given to the builder like any other field, which is how the new row gets its
        // primary key.
        builder.addString(columnInfo.urlIndex, ((PagedResultInterface) newObject).getUrlValue());
        builder.addInteger(columnInfo.limitIndex, ((PagedResultInterface) newObject).getPageSizeValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Binds a proxy to the new row with default values declined, so its list starts as stored,
        // not from an initialiser.
        VideoEntriesRealmProxy realmObject = newProxyInstance(realm, row);
        // Caching before the list is filled lets a cycle back to newObject resolve to realmObject
        // instead of copying it again.
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<VideoEntry> itemsList = ((PagedResultInterface) newObject).getItemsValue();
        if (itemsList != null) {
            RealmList<VideoEntry> itemsRealmList = ((PagedResultInterface) realmObject).getItemsValue();
            // Starts from an empty list so the links match itemsList exactly, in the same order.
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                VideoEntry itemsItem = itemsList.get(i);
                // Entries already copied in this operation are linked by their cached proxy
                // instead of being copied a second time.
                VideoEntry cacheitemsItem = (VideoEntry) cache.get(itemsItem);
                if (cacheitemsItem != null) {
                    itemsRealmList.add(cacheitemsItem);
                } else {
                    itemsRealmList.add(VideoEntryRealmProxy.copyOrUpdate(realm, (VideoEntryRealmProxy.VideoEntryColumnInfo) realm.getSchema().getColumnInfo(VideoEntry.class), itemsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    public static long insert(Realm realm, PagedResult object, Map<RealmModel,Long> cache) {
        // An object already stored in this Realm is not inserted again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PagedResult.class);
        long tableNativePtr = table.getNativePtr();
        VideoEntriesColumnInfo columnInfo = (VideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PagedResult.class);
        long rowIndex;
        String primaryKeyValue = ((PagedResultInterface) object).getUrlValue();
        if (primaryKeyValue == null) {
            // Finds any row that already holds this key, with a null url matching the row whose
            // key column is null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.urlIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The row is created with its key in one call, so no row ever exists without a url.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlIndex, primaryKeyValue);
        } else {
            // Plain insert refuses to overwrite: an existing row with the same url raises a
            // duplicate key error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is walked, so a VideoEntry that links back to this object
        // reuses this row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((PagedResultInterface) object).getTotalPageCountValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((PagedResultInterface) object).getTotalRowCountValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((PagedResultInterface) object).getPageIndexValue(), false);
        String realmGet$orderBy = ((PagedResultInterface) object).getOrderByValue();
        // Null strings and dates are skipped because a freshly created row already holds null in
        // these nullable columns.
        if (realmGet$orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
        }
        java.util.Date realmGet$dateCreated = ((PagedResultInterface) object).getFetchDateValue();
        if (realmGet$dateCreated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
        }
        // The page size is written to the "limit" column, like the other integer fields, without
        // the default flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((PagedResultInterface) object).getPageSizeValue(), false);

        RealmList<VideoEntry> itemsList = ((PagedResultInterface) object).getItemsValue();
        if (itemsList != null) {
            // Wraps the native link list of the new row so that entries can be appended by row
            // index.
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
            for (VideoEntry itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    // An entry not yet inserted in this batch is inserted now; its returned row
                    // index is what gets linked.
                    cacheItemIndexitems = VideoEntryRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, with the table, pointer and column info looked
     * up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PagedResult.class);
        long tableNativePtr = table.getNativePtr();
        VideoEntriesColumnInfo columnInfo = (VideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PagedResult.class);
        long rowIndex;
        while (objects.hasNext()) {
            PagedResult object = (PagedResult) objects.next();
            // Objects already inserted earlier in this batch, for example as nested entries, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is only recorded with its row index; none of
                    // its fields are written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PagedResultInterface) object).getUrlValue();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.urlIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlIndex, primaryKeyValue);
                } else {
                    // As in single insert, a url already present in the table raises a duplicate
                    // key error.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((PagedResultInterface) object).getTotalPageCountValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((PagedResultInterface) object).getTotalRowCountValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((PagedResultInterface) object).getPageIndexValue(), false);
                String realmGet$orderBy = ((PagedResultInterface) object).getOrderByValue();
                if (realmGet$orderBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
                }
                java.util.Date realmGet$dateCreated = ((PagedResultInterface) object).getFetchDateValue();
                if (realmGet$dateCreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((PagedResultInterface) object).getPageSizeValue(), false);

                RealmList<VideoEntry> itemsList = ((PagedResultInterface) object).getItemsValue();
                if (itemsList != null) {
                    OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
                    for (VideoEntry itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = VideoEntryRealmProxy.insert(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndexitems);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same url is overwritten instead of rejected.
     */
    public static long insertOrUpdate(Realm realm, PagedResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PagedResult.class);
        long tableNativePtr = table.getNativePtr();
        VideoEntriesColumnInfo columnInfo = (VideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PagedResult.class);
        long rowIndex;
        String primaryKeyValue = ((PagedResultInterface) object).getUrlValue();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.urlIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlIndex, primaryKeyValue);
        }
        // Only a missing url creates a row; otherwise the found row is updated in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((PagedResultInterface) object).getTotalPageCountValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((PagedResultInterface) object).getTotalRowCountValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((PagedResultInterface) object).getPageIndexValue(), false);
        String realmGet$orderBy = ((PagedResultInterface) object).getOrderByValue();
        if (realmGet$orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
        } else {
            // The row may already exist with a value, so a null field is written as an explicit
            // null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
        }
        java.util.Date realmGet$dateCreated = ((PagedResultInterface) object).getFetchDateValue();
        if (realmGet$dateCreated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
        } else {
            // Clears a previously stored date when the object's date is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((PagedResultInterface) object).getPageSizeValue(), false);

        // The OsList is built before the size check because its current length decides between
        // setting slots and rebuilding.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
        RealmList<VideoEntry> itemsList = ((PagedResultInterface) object).getItemsValue();
        // Equal lengths reuse the slots with setRow; otherwise the list is cleared and refilled,
        // as in setItemsValue.
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                VideoEntry itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    // Nested entries are inserted or updated by their own key, so existing
                    // VideoEntry rows are overwritten, not duplicated.
                    cacheItemIndexitems = VideoEntryRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndexitems);
            }
        } else {
            // A null itemsList leaves the stored list empty after this call.
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (VideoEntry itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = VideoEntryRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
        }

        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the table and column info resolved once for every
     * object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PagedResult.class);
        long tableNativePtr = table.getNativePtr();
        VideoEntriesColumnInfo columnInfo = (VideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PagedResult.class);
        long rowIndex;
        while (objects.hasNext()) {
            PagedResult object = (PagedResult) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this Realm is recorded by row index and left unchanged.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PagedResultInterface) object).getUrlValue();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.urlIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.urlIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Only a url not found in the table creates a row; a found row is updated in
                    // place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.urlIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((PagedResultInterface) object).getTotalPageCountValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((PagedResultInterface) object).getTotalRowCountValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((PagedResultInterface) object).getPageIndexValue(), false);
                String realmGet$orderBy = ((PagedResultInterface) object).getOrderByValue();
                if (realmGet$orderBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
                }
                java.util.Date realmGet$dateCreated = ((PagedResultInterface) object).getFetchDateValue();
                if (realmGet$dateCreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((PagedResultInterface) object).getPageSizeValue(), false);

                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
                RealmList<VideoEntry> itemsList = ((PagedResultInterface) object).getItemsValue();
                // Same in-place rule as the single insertOrUpdate: equal lengths overwrite the
                // slots, any other case rebuilds the list.
                if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                    int objectCount = itemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VideoEntry itemsItem = itemsList.get(i);
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = VideoEntryRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.setRow(i, cacheItemIndexitems);
                    }
                } else {
                    itemsOsList.removeAll();
                    if (itemsList != null) {
                        for (VideoEntry itemsItem : itemsList) {
                            Long cacheItemIndexitems = cache.get(itemsItem);
                            if (cacheItemIndexitems == null) {
                                cacheItemIndexitems = VideoEntryRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                            }
                            itemsOsList.addRow(cacheItemIndexitems);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed row out into an unmanaged PagedResult, following links down to maxDepth
     * levels; deeper or null input gives null.
     */
    public static PagedResult createDetachedCopy(PagedResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PagedResult unmanagedObject;
        if (cachedObject == null) {
            // Object not be present in the cache.
            unmanagedObject = new PagedResult();
            // Put the DTO in the cache before recursing to break cycles.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object is already in the cache.
            // This is either an update of an existing copy or an object
            // with cycles, so either replace the existing with a newer copy
            // or return the object in the cache.

            // If the current depth is smaller than the previous minimum depth, we have not
            // yet updated it.
            if (currentDepth < cachedObject.minDepth) {
                // Reached earlier at a greater depth, the copy is refilled from this shallower
                // depth so that its nested list can go deeper.
                unmanagedObject = (PagedResult) cachedObject.object;
                cachedObject.minDepth = currentDepth;

            } else {
                // Already copied at this depth or a shallower one, so the earlier copy is reused
                // as it is.
                return (PagedResult) cachedObject.object;
            }
        }
        PagedResultInterface unmanagedCopy = (PagedResultInterface) unmanagedObject;
        PagedResultInterface realmSource = (PagedResultInterface) realmObject;
        unmanagedCopy.setTotalPageCountField((int) realmSource.getTotalPageCountValue());
        unmanagedCopy.setTotalRowCountValue((int) realmSource.getTotalRowCountValue());
        unmanagedCopy.setPageIndexValue((int) realmSource.getPageIndexValue());
        unmanagedCopy.setOrderByValue((String) realmSource.getOrderByValue());
        unmanagedCopy.setFetchDateValue((Date) realmSource.getFetchDateValue());
        // The url is set on an unmanaged object here, where setUrlValue's primary key guard does
        // not apply.
        unmanagedCopy.setUrlValue((String) realmSource.getUrlValue());
        unmanagedCopy.setPageSizeValue((int) realmSource.getPageSizeValue());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed: with maxDepth 0 the copy holds only the
            // scalar fields and a null list.
            unmanagedCopy.setItemsValue(null);
        } else {
            RealmList<VideoEntry> manageditemsList = realmSource.getItemsValue();
            RealmList<VideoEntry> unmanageditemsList = new RealmList<VideoEntry>();
            // The empty list is installed first and filled afterwards, so entries added below
            // belong to the copy.
            unmanagedCopy.setItemsValue(unmanageditemsList);
            // Each nested entry is one level deeper: for currentDepth 0 and maxDepth 1, entries
            // are copied at depth 1, where their own links stop.
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                VideoEntry item = VideoEntryRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    public static PagedResult update(Realm realm, VideoEntriesColumnInfo columnInfo, PagedResult realmObject, PagedResult newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PagedResult.class);
        // Builds the full set of column values from newObject and applies them to the existing row
        // in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalPageCountIndex, ((PagedResultInterface) newObject).getTotalPageCountValue());
        builder.addInteger(columnInfo.totalRowCountIndex, ((PagedResultInterface) newObject).getTotalRowCountValue());
        builder.addInteger(columnInfo.pageIndexIndex, ((PagedResultInterface) newObject).getPageIndexValue());
        builder.addString(columnInfo.orderByIndex, ((PagedResultInterface) newObject).getOrderByValue());
        builder.addDate(columnInfo.dateCreatedIndex, ((PagedResultInterface) newObject).getFetchDateValue());
        // The url is added with the same value the row was found by, so the key is written back
        // unchanged.
        builder.addString(columnInfo.urlIndex, ((PagedResultInterface) newObject).getUrlValue());
        builder.addInteger(columnInfo.limitIndex, ((PagedResultInterface) newObject).getPageSizeValue());

        // Add all unmanaged sub-objects
        RealmList<VideoEntry> itemsList = ((PagedResultInterface) newObject).getItemsValue();
        if (itemsList != null) {
            // Entries are resolved to managed objects first, because the builder links rows and
            // cannot take unmanaged entries.
            RealmList<VideoEntry> itemsManagedCopy = new RealmList<VideoEntry>();
            for (int i = 0; i < itemsList.size(); i++) {
                VideoEntry itemsItem = itemsList.get(i);
                VideoEntry cacheitems = (VideoEntry) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsManagedCopy.add(cacheitems);
                } else {
                    // Nested entries are always copied with update true here, so existing
                    // VideoEntry rows with matching keys are overwritten.
                    itemsManagedCopy.add(VideoEntryRealmProxy.copyOrUpdate(realm, (VideoEntryRealmProxy.VideoEntryColumnInfo) realm.getSchema().getColumnInfo(VideoEntry.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.collectionIndex, itemsManagedCopy);
        } else {
            // A null list in newObject is stored as an empty list, clearing any links the row held
            // before.
            builder.addObjectList(columnInfo.collectionIndex, new RealmList<VideoEntry>());
        }

        // Writes the collected values over the row bound to realmObject, which is why realmObject
        // itself is returned unchanged.
        builder.updateExistingObject();

        return realmObject;
    }

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 8 matches the eight properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoEntries", 8, 0);
        // In Realm's builder the three booleans are primary key, indexed and required, so the
        // integer fields are required and cannot be null.
        builder.addPersistedProperty("totalPageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalRowCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pageIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, false, false, false);
        // url is the primary key and indexed but not required, which is why a null url is a valid
        // key throughout this class.
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
        // The "collection" column is a list of links into the "VideoEntry" table.
        builder.addPersistedLinkProperty("collection", RealmFieldType.LIST, "VideoEntry");
        return builder.build();
    }

    public static VideoEntriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column indexes for the given schema; used once the table exists.
        return new VideoEntriesColumnInfo(schemaInfo);
    }

    public static VideoEntriesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument declines default values, so a proxy for an existing row never gets
        // initialiser values such as a default list written over its data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PagedResult.class), false, Collections.<String>emptyList());
        VideoEntriesRealmProxy obj = new VideoEntriesRealmProxy();
        // Cleared straight after construction so that the next proxy built on this thread does not
        // pick up this row.
        objectContext.clear();
        return obj;
    }
}
