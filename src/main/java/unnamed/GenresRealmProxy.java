/*
 * Maps the "Genres" table onto the PagedListResponse model and keeps every read and write of a
 * managed instance on its bound native row. GenresColumnInfo turns the eight property names into
 * column indices, and the instance accessors use those indices through proxyState. The static
 * methods bring data in and out. createOrUpdateUsingJsonObject and createUsingJsonStream import
 * JSON. copyOrUpdate chooses between copy and update. insert and insertOrUpdate write straight
 * through native Table calls, and createDetachedCopy builds unmanaged copies. Before any proxy is
 * constructed, the thread-local BaseRealm.objectContext must be set, and it is cleared afterwards,
 * so that realm$injectObjectContext can bind the new instance. Nested Genre items go to
 * GenreRealmProxy, and identity caches make sure each source object is written once.
 */
package unnamed;

import io.realm.internal.android.JsonUtils;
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
import android.annotation.TargetApi;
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
 * Managed view of one PagedListResponse row. Its accessors never touch the superclass fields. They
 * read and write the row held by proxyState, at the column indices held in columnInfo, and
 * realm$injectObjectContext fills both.
 */
public class GenresRealmProxy extends PagedListResponse
        implements RealmObjectProxy, GenresInterface {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance,
     * so the schema description is not rebuilt on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchema = createExpectedObjectSchemaInfo();
    /**
     * Column indices for the table this proxy is bound to, taken from the object context during
     * injection. Every getter and setter indexes the row through it.
     */
    public GenresColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag and the excluded fields for this
     * instance. A null value is what realm$injectObjectContext takes to mean "not yet injected".
     */
    public ProxyState<PagedListResponse> proxyState;
    /**
     * Built lazily by getList and returned as it is on later calls. setList does not replace it;
     * it writes to the column's OsList directly.
     */
    public RealmList<Genre> collectionCache;

    @SuppressWarnings("unused")
    public static final class GenresColumnInfo extends ColumnInfo {
        public long totalPageCountIndex;
        public long totalRowCountIndex;
        public long pageIndexIndex;
        public long orderByIndex;
        public long urlIndex;
        public long limitIndex;
        public long collectionIndex;
        public long dateCreatedIndex;
        /**
         * Highest column index in the table schema. It is passed to OsObjectBuilder so the builder
         * can hold a value for every column.
         */
        public long maxColumnIndex;

        public GenresColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight addColumnDetails calls below and the eight properties
            // declared in createExpectedObjectSchemaInfo. Adding a property means changing all
            // three places together.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Genres");
            // Each call takes the Java-side name and the stored column name, which are identical
            // here, and returns the column index. The "limit", "collection" and "dateCreated"
            // columns are served by getPageSize, getList and getTimestamp.
            this.totalPageCountIndex = addColumnDetails("totalPageCount", "totalPageCount", objectSchemaInfo);
            this.totalRowCountIndex = addColumnDetails("totalRowCount", "totalRowCount", objectSchemaInfo);
            this.pageIndexIndex = addColumnDetails("pageIndex", "pageIndex", objectSchemaInfo);
            this.orderByIndex = addColumnDetails("orderBy", "orderBy", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.collectionIndex = addColumnDetails("collection", "collection", objectSchemaInfo);
            this.dateCreatedIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            // Read after all columns are registered, from the same object schema that gave the
            // indices above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        public GenresColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor takes what ColumnInfo itself holds. copy(src, this) then fills
            // in the eight index fields and maxColumnIndex that only this subclass declares.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Gives a new instance through the copy constructor, so the caller gets its own object
            // with the given mutability.
            return new GenresColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo for some
            // other model, so this is only for pairs of GenresColumnInfo.
            final GenresColumnInfo src = (GenresColumnInfo) rawSrc;
            final GenresColumnInfo dst = (GenresColumnInfo) rawDst;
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

    public static final class ClassNameHelper {
        /**
         * Must stay equal to the name used in getObjectSchemaInfo, in the schema builder and in
         * getSimpleClassName, since all of them look up the same table.
         */
        public static final String INTERNAL_CLASS_NAME = "Genres";
    }

    public GenresRealmProxy() {
        // Ends the under-construction phase. From here on, each setter takes its row branch, and
        // setUrl throws instead of doing nothing.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once per instance. A second call returns at once, so it cannot
        // rebind a live proxy to whatever context is current at that moment.
        if (proxyState != null) {
            return;
        }

        // The callers in this file set this thread-local context just before constructing a proxy
        // and clear it right after. The realm, row, column info, flag and excluded fields read
        // here therefore belong to that one construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (GenresColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int getTotalPageCount() {
        // checkIfValid comes before any row access, so a closed realm or a wrong thread fails here
        // and not inside the native read. The column holds a long, and the cast keeps only the low
        // 32 bits. For example, 2147483648 reads back as -2147483648.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPageCountIndex);
    }

    @Override
    public void setTotalPageCount(int value) {
        // There are two write paths. While the object is being built, the setter writes only if
        // the context allows default values, and then writes through the table at this row's
        // index. Once built, it checks the realm and writes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The row is written through its table, by column and row index, and not through
            // Row.setLong, which the finished path uses.
            row.getTable().setLong(columnInfo.totalPageCountIndex, row.getIndex(), value, true);
        } else {
            // Same validity check as the getters, applied to writes on a finished object.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalPageCountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getTotalRowCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as getTotalPageCount: the stored long is cast to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalRowCountIndex);
    }

    @Override
    public void setTotalRowCount(int value) {
        // Same two-path pattern as setTotalPageCount, for the totalRowCount column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalRowCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalRowCountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getPageIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the pageIndex column with the same check and int cast as the other integer
        // getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageIndexIndex);
    }

    @Override
    public void setPageIndex(int value) {
        // Same two-path pattern for pageIndex: during construction it writes only when default
        // values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pageIndexIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.pageIndexIndex, value);
        }
    }

    @Override
    public String getOrderBy() {
        proxyState.getRealm$realm().checkIfValid();
        // Gives null when the column holds null. orderBy is declared nullable in the schema.
        return proxyState.getRow$realm().getString(columnInfo.orderByIndex);
    }

    @Override
    public void setOrderBy(String value) {
        // orderBy is nullable, so both paths send null to setNull and anything else to setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is routed to setNull here because setString is only ever given a
            // non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.orderByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderByIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderByIndex, value);
            }
        }
    }

    @Override
    public String getUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // url is the primary key column. It is fixed when the row is created, by
        // createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey.
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        // During construction the primary key is already on the row from creation, so the call is
        // dropped without any write.
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is being built
            return;
        } else {
            // Even on this path the realm is checked first, so a closed realm reports that before
            // the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            // Any change of url after creation ends here. This is why the JSON import never sets
            // url on a proxy, and why copy and update pass it only through OsObjectBuilder.
            throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getPageSize() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the column stored as "limit". The property and its JSON key are "limit", but the
        // accessor is getPageSize.
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitIndex);
    }

    @Override
    public void setPageSize(int value) {
        // Same two-path pattern, for the "limit" column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.limitIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.limitIndex, value);
        }
    }

    @Override
    public RealmList<Genre> getList() {
        // The validity check runs on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (collectionCache != null) {
            return collectionCache;
        } else {
            // On the first call, the row's link-list column is wrapped in a RealmList typed to
            // Genre and stored in collectionCache.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionIndex);
            collectionCache = new RealmList<>(Genre.class, osList, proxyState.getRealm$realm());
            return collectionCache;
        }
    }

    @Override
    public void setList(RealmList<Genre> value) {
        // During construction three things can end the call early: default values not accepted, or
        // "collection" excluded. createOrUpdateUsingJsonObject excludes "collection" when the JSON
        // has that key, so the import fills the list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("collection")) {
                return;
            }

            // An unmanaged input list is rebuilt so that every element can be linked by row. Null
            // and managed items are kept as they are, and unmanaged ones are copied in with
            // copyToRealm. For example, [managedA, plainB] becomes [managedA, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Genre> original = value;
                value = new RealmList<>();

                for (Genre item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path arrive here to write the list. Only a
        // finished object skips the copying above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Genre linkedObject = value.get(i);
                // Each element must be valid and belong to this realm before its row index is
                // read. checkValidObject is where a foreign or unmanaged element fails.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Used when the sizes differ or the value is null. The list is emptied first, so null
            // leaves an empty list. For example, 2 items replacing 3 stored ones gives removeAll
            // followed by two appends.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Genre linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in input order, so the stored order follows the given
                // list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public Date getTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // dateCreated is nullable, so the null check comes before getDate. An unset timestamp
        // gives null and not a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.dateCreatedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateCreatedIndex);
    }

    @Override
    public void setTimestamp(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCreatedIndex, row.getIndex(), true);
            } else {
                // Non-null dates are written through the table during construction, matching the
                // other setters' construction path.
                row.getTable().setDate(columnInfo.dateCreatedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateCreatedIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateCreatedIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the live state object itself. copyOrUpdate, insert, setList and equals read its
        // realm and row through this method.
        return proxyState;
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object other) {
        // Equality means the same stored row. Two proxies are equal when their realm path, their
        // table name and their row index all match, even if they are distinct Java objects.
        if (this == other) return true;
        if (other == null) return false;
        if (GenresRealmProxy.class != other.getClass()) return false;

        GenresRealmProxy otherProxy = (GenresRealmProxy) other;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null against a non-null
        // path counts as unequal. The table-name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the cheaper string checks have shown that both
        // proxies point into the same table.
        if (proxyState.getRow$realm().getIndex() != otherProxy.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies always give the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int. For example, rowIndex 5 gives 5 ^ 0 = 5,
        // while rowIndex 4294967296 gives 4294967296 ^ 1, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Reads every field through the getters. "limit" shows getPageSize and the list shows only its
     * size, as in "{collection:RealmList<Genre>[3]}". An object failing RealmObject.isValid
     * gives "Invalid object" without any field being read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Genres = proxy[");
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
        // Null strings are printed as the text "null". The getter is called a second time to
        // append the value.
        stringBuilder.append(getOrderBy() != null ? getOrderBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(getPageSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collection:");
        stringBuilder.append("RealmList<Genre>[").append(getList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        // The cast to Object lets the conditional mix a Date and a String. A Date is appended in
        // its own toString form.
        stringBuilder.append(getTimestamp() != null ? (Object) getTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static String getSimpleClassName() {
        // Gives the same internal name as ClassNameHelper.INTERNAL_CLASS_NAME.
        return "Genres";
    }

    @SuppressWarnings("cast")
    public static GenresColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds the column mapping fresh from the given schema on every call. Nothing is cached
        // here.
        return new GenresColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for eight persisted properties and no computed ones, matching the eight add calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Genres", 8, 0);
        // The three booleans mark primary key, indexed and required. The integer columns are
        // required, so they never hold null, which is why the JSON importers reject null for them.
        builder.addPersistedProperty("totalPageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalRowCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pageIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderBy", RealmFieldType.STRING, false, false, false);
        // url is the only primary key and is indexed. It is not required, so a null url is a valid
        // key, and the lookups search for it with findFirstNull.
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
        // Link list to the "Genre" table. It has no nullability flags because the list column
        // itself is never null; it is only empty.
        builder.addPersistedLinkProperty("collection", RealmFieldType.LIST, "Genre");
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchema;
    }

    /**
     * Finds the row or creates it first, then applies each present JSON key through the proxy
     * setters. With update true, an existing row with the same url is reused. Otherwise a new
     * object is created, and the primary key is required.
     */
    public static PagedListResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        PagedListResponse obj = null;
        if (update) {
            Table table = realm.getTable(PagedListResponse.class);
            final GenresColumnInfo columnInfo = (GenresColumnInfo) realm.getSchema().getColumnInfo(PagedListResponse.class);
            // The lookup uses the url column. A missing key and an explicit JSON null both pass
            // json.isNull, so both search for the row whose url is null.
            long pkColumnIndex = columnInfo.urlIndex;
            long rowIndex = -1L;
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("url"));
            }
            // -1 means no row matched. On a match, a proxy is bound to that row through the object
            // context, and the finally block clears the context even if construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PagedListResponse.class), false, Collections.<String> emptyList());
                    obj = new GenresRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // "collection" is excluded during creation so that setList does nothing while the
            // object is built. The list is then filled from the JSON further below.
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            if (json.has("url")) {
                if (json.isNull("url")) {
                    // A JSON null url creates the row with a null primary key, which the schema
                    // allows.
                    obj = (GenresRealmProxy) realm.createObjectInternal(PagedListResponse.class, null, true, excludeFields);
                } else {
                    obj = (GenresRealmProxy) realm.createObjectInternal(PagedListResponse.class, json.getString("url"), true, excludeFields);
                }
            } else {
                // Reached only when a new object must be created and the JSON has no "url" key.
                // When update matched the null-url row, a missing key never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }

        final GenresRealmProxy objProxy = (GenresRealmProxy) obj;
        // Absent keys leave the stored value untouched. Present but null keys throw for the
        // required integer columns.
        if (json.has("totalPageCount")) {
            if (json.isNull("totalPageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
            } else {
                // The value is set through the proxy setter after construction, so it goes to the
                // row directly.
                objProxy.setTotalPageCount((int) json.getInt("totalPageCount"));
            }
        }
        if (json.has("totalRowCount")) {
            if (json.isNull("totalRowCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
            } else {
                objProxy.setTotalRowCount((int) json.getInt("totalRowCount"));
            }
        }
        if (json.has("pageIndex")) {
            if (json.isNull("pageIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
            } else {
                objProxy.setPageIndex((int) json.getInt("pageIndex"));
            }
        }
        // orderBy is nullable, so an explicit JSON null clears the stored value instead of
        // throwing.
        if (json.has("orderBy")) {
            if (json.isNull("orderBy")) {
                objProxy.setOrderBy(null);
            } else {
                objProxy.setOrderBy((String) json.getString("orderBy"));
            }
        }
        // The JSON key is "limit", which maps to setPageSize.
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            } else {
                objProxy.setPageSize((int) json.getInt("limit"));
            }
        }
        // A JSON null empties the stored list through setList. An array clears the current list,
        // then creates or updates each element through GenreRealmProxy with the same update flag,
        // and appends them in array order.
        if (json.has("collection")) {
            if (json.isNull("collection")) {
                objProxy.setList(null);
            } else {
                objProxy.getList().clear();
                JSONArray array = json.getJSONArray("collection");
                for (int i = 0; i < array.length(); i++) {
                    // Each array entry must be a JSON object, because getJSONObject throws
                    // otherwise.
                    Genre item = GenreRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getList().add(item);
                }
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                objProxy.setTimestamp(null);
            } else {
                // A string date is parsed by JsonUtils.stringToDate. Any other value is read as a
                // long of milliseconds, so "dateCreated": 0 gives the epoch.
                Object timestamp = json.get("dateCreated");
                if (timestamp instanceof String) {
                    objProxy.setTimestamp(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setTimestamp(new Date(json.getLong("dateCreated")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object into a new unmanaged PagedListResponse, with unknown names
     * skipped. It checks that url appeared, then copies the finished object into the realm in one
     * step.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PagedListResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final PagedListResponse obj = new PagedListResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalPageCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader does not stop on
                    // an unread value.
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
                // url is handled like any other field here because the object is still unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUrl(null);
                } else {
                    obj.setUrl((String) reader.nextString());
                }
                // Set whether the url was null or a string. Only a missing key fails the check
                // after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                } else {
                    obj.setPageSize((int) reader.nextInt());
                }
            } else if (name.equals("collection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setList(null);
                } else {
                    // The list is set fresh, then filled while the array is read. GenreRealmProxy
                    // reads exactly one element value per loop pass.
                    obj.setList(new RealmList<Genre>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Genre item = GenreRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTimestamp(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.setTimestamp(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed as a
                    // date.
                    obj.setTimestamp(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped value and all, so extra JSON keys never cause an
                // error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been read, so every field is consumed before the
        // missing key is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Gives the managed counterpart of object. A proxy already in this realm comes back as it is.
     * With update, a row holding the same url is overwritten through update. Otherwise copy
     * creates a new row.
     */
    @SuppressWarnings("cast")
    public static PagedListResponse copyOrUpdate(Realm realm, GenresColumnInfo columnInfo, PagedListResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from a realm on another thread are rejected. A managed object of a realm at
            // a different path on the same thread falls through and is copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this call tree, so a source
        // met twice, or in a cycle, gives the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PagedListResponse) cachedRealmObject;
        }

        PagedListResponse realmObject = null;
        boolean canUpdate = update;
        // A url with no matching row turns the update into a plain copy, so update true with a new
        // key still creates the row.
        if (canUpdate) {
            Table table = realm.getTable(PagedListResponse.class);
            long pkColumnIndex = columnInfo.urlIndex;
            String value = ((GenresInterface) object).getUrl();
            long rowIndex = -1L;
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
                    realmObject = new GenresRealmProxy();
                    // The proxy is cached before update runs, so nested items that point back to
                    // this object reuse it and do not copy it again.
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
     * Creates a new row from an unmanaged object. Scalars go through OsObjectBuilder, and the row
     * is created and cached before the Genre list is linked.
     */
    public static PagedListResponse copy(Realm realm, GenresColumnInfo columnInfo, PagedListResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PagedListResponse) cachedRealmObject;
        }

        Table table = realm.getTable(PagedListResponse.class);
        // The builder holds values indexed by column up to maxColumnIndex. The import flags are
        // passed along for it to use when it writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalPageCountIndex, ((GenresInterface) newObject).getTotalPageCount());
        builder.addInteger(columnInfo.totalRowCountIndex, ((GenresInterface) newObject).getTotalRowCount());
        builder.addInteger(columnInfo.pageIndexIndex, ((GenresInterface) newObject).getPageIndex());
        builder.addString(columnInfo.orderByIndex, ((GenresInterface) newObject).getOrderBy());
        // The primary key is given to the builder with the other scalars, so it is on the row when
        // createNewObject runs.
        builder.addString(columnInfo.urlIndex, ((GenresInterface) newObject).getUrl());
        builder.addInteger(columnInfo.limitIndex, ((GenresInterface) newObject).getPageSize());
        builder.addDate(columnInfo.dateCreatedIndex, ((GenresInterface) newObject).getTimestamp());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Binds a proxy to the new row through the object context, the same way copyOrUpdate and
        // the JSON import bind found rows.
        GenresRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Genre> collectionList = ((GenresInterface) newObject).getList();
        if (collectionList != null) {
            RealmList<Genre> collectionRealmList = realmObjectCopy.getList();
            // The new row's list is cleared first, then filled in source order. Each element is
            // either the cached managed copy or the result of GenreRealmProxy.copyOrUpdate with
            // the same update flag.
            collectionRealmList.clear();
            for (int i = 0; i < collectionList.size(); i++) {
                Genre collectionItem = collectionList.get(i);
                Genre cacheCollection = (Genre) cache.get(collectionItem);
                if (cacheCollection != null) {
                    collectionRealmList.add(cacheCollection);
                } else {
                    collectionRealmList.add(GenreRealmProxy.copyOrUpdate(realm, (GenreRealmProxy.GenreColumnInfo) realm.getSchema().getColumnInfo(Genre.class), collectionItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object by native calls without building proxies and gives its row index. A proxy
     * already managed by this realm gives its own row index with nothing written or cached.
     */
    public static long insert(Realm realm, PagedListResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PagedListResponse.class);
        long tableNativePtr = table.getNativePtr();
        GenresColumnInfo columnInfo = (GenresColumnInfo) realm.getSchema().getColumnInfo(PagedListResponse.class);
        long pkColumnIndex = columnInfo.urlIndex;
        long rowIndex = -1L;
        String value = ((GenresInterface) object).getUrl();
        // Looks up the primary key first. A null url looks for the row with a null key.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            // If the key is free, a row is created with it. If it is taken,
            // throwDuplicatePrimaryKeyException is called, because plain insert never overwrites a
            // row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The row index is cached before the list is walked, so Genre items that lead back to this
        // object resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((GenresInterface) object).getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((GenresInterface) object).getTotalRowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((GenresInterface) object).getPageIndex(), false);
        String orderBy = ((GenresInterface) object).getOrderBy();
        // A null orderBy is not written, and the new row keeps its initial value for that column.
        // The timestamp below is handled the same way.
        if (orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, orderBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((GenresInterface) object).getPageSize(), false);

        RealmList<Genre> collectionList = ((GenresInterface) object).getList();
        if (collectionList != null) {
            // Items are appended in list order. Each row index comes from the cache or from
            // GenreRealmProxy.insert, so a Genre shared by two lists is inserted once.
            OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
            for (Genre collectionItem : collectionList) {
                Long cacheItemIndex = cache.get(collectionItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = GenreRealmProxy.insert(realm, collectionItem, cache);
                }
                collectionOsList.addRow(cacheItemIndex);
            }
        }
        java.util.Date timestamp = ((GenresInterface) object).getTimestamp();
        if (timestamp != null) {
            // The date is stored as its millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, timestamp.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insert. The table, native pointer and column info are looked up once, and
     * then each object gets the same steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PagedListResponse.class);
        long tableNativePtr = table.getNativePtr();
        GenresColumnInfo columnInfo = (GenresColumnInfo) realm.getSchema().getColumnInfo(PagedListResponse.class);
        long pkColumnIndex = columnInfo.urlIndex;
        PagedListResponse object = null;
        while (objects.hasNext()) {
            object = (PagedListResponse) objects.next();
            // Objects already in the cache are skipped, so a repeated object in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm are only recorded with their existing row
                    // index, with no write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                String value = ((GenresInterface) object).getUrl();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                } else {
                    // A url that is already taken throws here, which ends the whole batch at that
                    // object.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                // Cached before the list is processed, for the same cycle reason as in the single
                // insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((GenresInterface) object).getTotalPageCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((GenresInterface) object).getTotalRowCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((GenresInterface) object).getPageIndex(), false);
                String orderBy = ((GenresInterface) object).getOrderBy();
                if (orderBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, orderBy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((GenresInterface) object).getPageSize(), false);

                RealmList<Genre> collectionList = ((GenresInterface) object).getList();
                if (collectionList != null) {
                    // Each inserted object's list starts from the new row's list, and the item
                    // rows are appended in order.
                    OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
                    for (Genre collectionItem : collectionList) {
                        Long cacheItemIndex = cache.get(collectionItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = GenreRealmProxy.insert(realm, collectionItem, cache);
                        }
                        collectionOsList.addRow(cacheItemIndex);
                    }
                }
                java.util.Date timestamp = ((GenresInterface) object).getTimestamp();
                if (timestamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, timestamp.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same url is overwritten instead of rejected. Nullable fields
     * are written even when null, so old values on a reused row are cleared.
     */
    public static long insertOrUpdate(Realm realm, PagedListResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PagedListResponse.class);
        long tableNativePtr = table.getNativePtr();
        GenresColumnInfo columnInfo = (GenresColumnInfo) realm.getSchema().getColumnInfo(PagedListResponse.class);
        long pkColumnIndex = columnInfo.urlIndex;
        long rowIndex = -1L;
        String value = ((GenresInterface) object).getUrl();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            // Only a missing key creates a row. A found row is reused as it is.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((GenresInterface) object).getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((GenresInterface) object).getTotalRowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((GenresInterface) object).getPageIndex(), false);
        String orderBy = ((GenresInterface) object).getOrderBy();
        if (orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, orderBy, false);
        } else {
            // Unlike insert, a null orderBy is written as null, because the reused row may still
            // hold an earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((GenresInterface) object).getPageSize(), false);

        OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
        RealmList<Genre> collectionList = ((GenresInterface) object).getList();
        // When the sizes match, each position is overwritten in place with setRow. For example, 3
        // new items over 3 stored ones give three setRow calls. Otherwise the list is cleared and
        // rebuilt, and a null list leaves it empty.
        if (collectionList != null && collectionList.size() == collectionOsList.size()) {
            // Replace all items in the link list when sizes are equal.
            int objects = collectionList.size();
            for (int i = 0; i < objects; i++) {
                Genre collectionItem = collectionList.get(i);
                Long cacheItemIndex = cache.get(collectionItem);
                if (cacheItemIndex == null) {
                    // Nested items go through GenreRealmProxy.insertOrUpdate, so they may also
                    // overwrite existing Genre rows.
                    cacheItemIndex = GenreRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                }
                collectionOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Delete all existing items and replace the complete list.
            collectionOsList.removeAll();
            if (collectionList != null) {
                for (Genre collectionItem : collectionList) {
                    Long cacheItemIndex = cache.get(collectionItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = GenreRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                    }
                    collectionOsList.addRow(cacheItemIndex);
                }
            }
        }
        java.util.Date timestamp = ((GenresInterface) object).getTimestamp();
        if (timestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, timestamp.getTime(), false);
        } else {
            // Clears a stale timestamp on a reused row, matching the orderBy handling above.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already cached are skipped, managed ones of this realm
     * are only recorded, and the rest are created or overwritten by url.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PagedListResponse.class);
        long tableNativePtr = table.getNativePtr();
        GenresColumnInfo columnInfo = (GenresColumnInfo) realm.getSchema().getColumnInfo(PagedListResponse.class);
        long pkColumnIndex = columnInfo.urlIndex;
        PagedListResponse object = null;
        while (objects.hasNext()) {
            object = (PagedListResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                String value = ((GenresInterface) object).getUrl();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    // A found row is reused, so unlike batch insert a repeated url never throws. A
                    // later object with the same url overwrites the earlier one's values.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((GenresInterface) object).getTotalPageCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((GenresInterface) object).getTotalRowCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((GenresInterface) object).getPageIndex(), false);
                String orderBy = ((GenresInterface) object).getOrderBy();
                if (orderBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, orderBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((GenresInterface) object).getPageSize(), false);

                OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
                RealmList<Genre> collectionList = ((GenresInterface) object).getList();
                // Same list rule as the single version: matching sizes overwrite by position, and
                // any other size clears and rebuilds.
                if (collectionList != null && collectionList.size() == collectionOsList.size()) {
                    // Replace all items in the link list when sizes are equal.
                    int objectsSize = collectionList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Genre collectionItem = collectionList.get(i);
                        Long cacheItemIndex = cache.get(collectionItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = GenreRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                        }
                        collectionOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    // Delete all existing items and replace the complete list.
                    collectionOsList.removeAll();
                    if (collectionList != null) {
                        for (Genre collectionItem : collectionList) {
                            Long cacheItemIndex = cache.get(collectionItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = GenreRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                            }
                            collectionOsList.addRow(cacheItemIndex);
                        }
                    }
                }
                java.util.Date timestamp = ((GenresInterface) object).getTimestamp();
                if (timestamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, timestamp.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth. The cache holds, for each
     * source, the copy made and the smallest depth at which it was reached.
     */
    public static PagedListResponse createDetachedCopy(PagedListResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // null means too deep or no source. A caller adding the result to a list receives that
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PagedListResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PagedListResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PagedListResponse) cachedObject.object;
            } else {
                unmanagedObject = (PagedListResponse) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        GenresInterface unmanagedCopy = (GenresInterface) unmanagedObject;
        GenresInterface realmSource = (GenresInterface) realmObject;
        unmanagedCopy.setTotalPageCount(realmSource.getTotalPageCount());
        unmanagedCopy.setTotalRowCount(realmSource.getTotalRowCount());
        unmanagedCopy.setPageIndex(realmSource.getPageIndex());
        unmanagedCopy.setOrderBy(realmSource.getOrderBy());
        // Written on an unmanaged object, where setting the primary key is allowed.
        unmanagedCopy.setUrl(realmSource.getUrl());
        unmanagedCopy.setPageSize(realmSource.getPageSize());

        // Deep copy of list
        if (currentDepth == maxDepth) {
            unmanagedCopy.setList(null);
        } else {
            RealmList<Genre> managedlistList = realmSource.getList();
            RealmList<Genre> unmanagedlistList = new RealmList<Genre>();
            // The new list is attached before it is filled. Entries added below are therefore
            // already in the copy, even if a nested copy reaches this object again.
            unmanagedCopy.setList(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied at nextDepth. With maxDepth 1 and currentDepth 0, each Genre is
                // copied at depth 1, its own links end at the limit, and null items are appended
                // as they come.
                Genre item = GenreRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }
        unmanagedCopy.setTimestamp(realmSource.getTimestamp());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the values of newObject, all at once
     * through OsObjectBuilder, and gives back realmObject. List items are resolved to managed
     * Genre objects first.
     */
    public static PagedListResponse update(Realm realm, GenresColumnInfo columnInfo, PagedListResponse realmObject, PagedListResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PagedListResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalPageCountIndex, ((GenresInterface) newObject).getTotalPageCount());
        builder.addInteger(columnInfo.totalRowCountIndex, ((GenresInterface) newObject).getTotalRowCount());
        builder.addInteger(columnInfo.pageIndexIndex, ((GenresInterface) newObject).getPageIndex());
        builder.addString(columnInfo.orderByIndex, ((GenresInterface) newObject).getOrderBy());
        // The primary key goes in with the other values. It is the same url that copyOrUpdate used
        // to find this row.
        builder.addString(columnInfo.urlIndex, ((GenresInterface) newObject).getUrl());
        builder.addInteger(columnInfo.limitIndex, ((GenresInterface) newObject).getPageSize());

        // Add all Object references by iterating through all list items and create/cache references to existing nested Realm Objects.
        RealmList<Genre> collectionList = ((GenresInterface) newObject).getList();
        if (collectionList != null) {
            RealmList<Genre> collectionManagedCopy = new RealmList<Genre>();
            for (int i = 0; i < collectionList.size(); i++) {
                Genre collectionItem = collectionList.get(i);
                Genre cachecollection = (Genre) cache.get(collectionItem);
                if (cachecollection != null) {
                    collectionManagedCopy.add(cachecollection);
                } else {
                    // Uncached items go through GenreRealmProxy.copyOrUpdate with update true, so
                    // nested Genres are overwritten by key as well.
                    collectionManagedCopy.add(GenreRealmProxy.copyOrUpdate(realm, (GenreRealmProxy.GenreColumnInfo) realm.getSchema().getColumnInfo(Genre.class), collectionItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.collectionIndex, collectionManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored links are cleared and
            // not kept.
            builder.addObjectList(columnInfo.collectionIndex, new RealmList<Genre>());
        }
        builder.addDate(columnInfo.dateCreatedIndex, ((GenresInterface) newObject).getTimestamp());
        // Nothing is written to the row until this call. All the values collected above are
        // applied together.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Binds a new proxy to the given row through the thread-local context and clears the context
     * afterwards. copy uses it for newly created rows.
     */
    public static GenresRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema, and no fields are excluded, so the proxy
        // sees every column.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PagedListResponse.class), false, Collections.<String> emptyList());
        GenresRealmProxy obj = new GenresRealmProxy();
        objectContext.clear();
        return obj;
    }
}
