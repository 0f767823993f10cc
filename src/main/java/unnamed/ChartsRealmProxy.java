/*
 * Maps a PagedRequest model onto the "Charts" table of a Realm database and moves data between
 * that table and plain objects. A thread-local object context gives each new proxy its realm, row
 * and column keys, and every accessor reads or writes that row through the ChartsColumnInfo keys.
 * Static helpers build the expected schema, import from JSON, insert or upsert plain objects, copy
 * them in through OsObjectBuilder and make detached copies. Nested Chart items are handed on to
 * ChartRealmProxy. The url column is the primary key, and the JSON, insert and copy paths look
 * rows up by it before creating one.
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
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.RequiresApi;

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
 * Every accessor override here reads or writes the backing row rather than a Java field, checking
 * first that the realm is still valid.
 */
public class ChartsRealmProxy extends PagedRequest
    implements RealmObjectProxy, ChartsInterface {

    /**
     * Holds the column keys of the "Charts" table. They are looked up by property name once per
     * schema, so accessors can address columns without name lookups.
     */
    public static final class ChartsColumnInfo extends ColumnInfo {
        public long totalPageCountCol;
        public long totalRowCountCol;
        public long pageIndexCol;
        public long orderByCol;
        public long urlCol;
        public long limitCol;
        public long collectionCol;
        public long dateCreatedCol;
        public long columnCount;

        public ChartsColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument sizes the base class for the eight properties registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Charts");
            this.totalPageCountCol = addColumnDetails("totalPageCount", "totalPageCount", objectSchemaInfo);
            this.totalRowCountCol = addColumnDetails("totalRowCount", "totalRowCount", objectSchemaInfo);
            this.pageIndexCol = addColumnDetails("pageIndex", "pageIndex", objectSchemaInfo);
            this.orderByCol = addColumnDetails("orderBy", "orderBy", objectSchemaInfo);
            this.urlCol = addColumnDetails("url", "url", objectSchemaInfo);
            this.limitCol = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.collectionCol = addColumnDetails("collection", "collection", objectSchemaInfo);
            this.dateCreatedCol = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            // Kept for OsObjectBuilder, which copy and update size with it.
            this.columnCount = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor. The base class takes the mutable flag, and copy(src, this) fills in
         * the column keys.
         */
        public ChartsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChartsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChartsColumnInfo src = (ChartsColumnInfo) rawSrc;
            final ChartsColumnInfo dst = (ChartsColumnInfo) rawDst;
            dst.totalPageCountCol = src.totalPageCountCol;
            dst.totalRowCountCol = src.totalRowCountCol;
            dst.pageIndexCol = src.pageIndexCol;
            dst.orderByCol = src.orderByCol;
            dst.urlCol = src.urlCol;
            dst.limitCol = src.limitCol;
            dst.collectionCol = src.collectionCol;
            dst.dateCreatedCol = src.dateCreatedCol;
            dst.columnCount = src.columnCount;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the context's column info; null until then.
     */
    public ChartsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That method also uses it as the flag that the
     * proxy is already set up.
     */
    public ProxyState<PagedRequest> proxyState;
    /**
     * Filled lazily by getListValue and reused afterwards, so callers get the same RealmList
     * instance for the row's list.
     */
    public RealmList<Chart> collectionCache;

    /**
     * proxyState has no initializer, so this body relies on realm$injectObjectContext having
     * assigned it before it runs. Ending the construction phase here means later setter calls take
     * the live-row path.
     */
    public ChartsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so state already taken from the context is not replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local that createFromRow, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before they construct the proxy. It must be set
        // when this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChartsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int getTotalPageCountValue() {
        // Throws if the realm is closed or used from another thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits. For example, a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPageCountCol);
    }

    @Override
    public void setTotalPageCountValue(int value) {
        // While the proxy is still being built, writes go through the table with the default flag
        // set. They are dropped entirely when the context does not accept default values. After
        // construction, writes go straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The last argument marks the value as a default for the row being built.
            row.getTable().setLong(columnInfo.totalPageCountCol, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // An int widens to long without loss, so any int read back through
            // getTotalPageCountValue is unchanged.
            proxyState.getRow$realm().setLong(columnInfo.totalPageCountCol, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getTotalRowCountValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalRowCountCol);
    }

    @Override
    public void setTotalRowCountValue(int value) {
        // Same two-phase write as setTotalPageCountValue, on the totalRowCount column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalRowCountCol, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalRowCountCol, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getPageIndexValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageIndexCol);
    }

    @Override
    public void setPageIndexValue(int value) {
        // Same two-phase write, on the pageIndex column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pageIndexCol, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.pageIndexCol, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getOrderByValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the nullable orderBy column holds null.
        return proxyState.getRow$realm().getString(columnInfo.orderByCol);
    }

    @Override
    public void setOrderByValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // orderBy is nullable, so a null argument stores null in the column instead of a
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.orderByCol, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderByCol, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderByCol);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderByCol, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getUrlValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlCol);
    }

    @Override
    public void setUrlValue(String value) {
        // url is the primary key. During construction this setter does nothing, because the key is
        // fixed when the row is created. After construction, any call throws, even when the value
        // is unchanged.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the "limit" column, so page size and limit are one stored value.
     */
    @SuppressWarnings("cast")
    @Override
    public int getPageSizeValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitCol);
    }

    @Override
    public void setPageSizeValue(int value) {
        // Same two-phase write, on the limit column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.limitCol, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.limitCol, value);
        }
    }

    @Override
    public RealmList<Chart> getListValue() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (collectionCache != null) {
            return collectionCache;
        } else {
            // The RealmList is backed by the row's OsList, so adds and removes made through it
            // change the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionCol);
            collectionCache = new RealmList<>(Chart.class, osList, proxyState.getRealm$realm());
            return collectionCache;
        }
    }

    @Override
    public void setListValue(RealmList<Chart> value) {
        // The construction-time branch only screens and normalises the input. The write below runs
        // in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller has marked collection as excluded.
            // createOrUpdateUsingJsonObject does this because it fills the list itself.
            if (proxyState.getExcludeFields$realm().contains("collection")) {
                return;
            }
            // An unmanaged list is rebuilt so every element is managed. Null and already managed
            // items pass through, and the rest are copied in with copyToRealm. For example,
            // [managed A, unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Chart> original = value;
                value = new RealmList<>();
                for (Chart item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the list is written to the row in either phase.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionCol);
        // Comparing with the current size decides between overwriting in place and clearing then
        // rebuilding.
        long objectCount = osList.size();

        if (value != null && value.size() == objectCount) {
            // Equal sizes: overwrite each row in place instead of clearing the list.
            for (int i = 0, size = value.size(); i < size; i++) {
                Chart linkedObject = value.get(i);
                // Throws unless the item is a valid managed object of this realm. The cast on the
                // next line relies on that check.
                proxyState.checkValidObject(linkedObject);
                // For example, current links [r5, r7, r9] and a new list of rows [r2, r7, r4] give
                // setRow calls at positions 0, 1 and 2 with no removals.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or value is null, so all links are dropped first. A null value
            // therefore leaves an empty list rather than the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0, size = value.size(); i < size; i++) {
                Chart linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date getDateValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first, so a null timestamp maps to a null Date.
        if (proxyState.getRow$realm().isNull(columnInfo.dateCreatedCol)) {
            return null;
        }
        // Although named for a generic date, this reads the dateCreated column.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateCreatedCol);
    }

    @Override
    public void setDateValue(Date value) {
        // Same two-phase write, with null clearing the nullable dateCreated column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCreatedCol, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateCreatedCol, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateCreatedCol);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateCreatedCol, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the class name used by the schema, "Charts", not the PagedRequest model name.
     */
    public static String getSimpleClassName() {
        return "Charts";
    }

    public static final class ChartsClassName {
        public static final String className = "Charts";
    }

    /**
     * Declares eight persisted properties and no computed ones. The three booleans are primary
     * key, indexed and required. So url is the nullable, indexed primary key; the four integers
     * are required; orderBy and dateCreated may be null; and collection is a list of links to
     * Chart.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Charts", 8, 0);
        builder.addPersistedProperty("totalPageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalRowCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pageIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("collection", RealmFieldType.LIST, "Chart");
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called per schema. The keys it returns are what proxies of that realm receive through their
     * context.
     */
    public static ChartsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChartsColumnInfo(schemaInfo);
    }

    /**
     * With update true, reuses the row whose url matches the JSON. Otherwise, or when no row
     * matches, it creates a row keyed by url. It then sets every property present in the JSON.
     * Absent keys leave values untouched, and null on a required integer throws
     * IllegalArgumentException.
     */
    public static PagedRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity one, because collection is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<>(1);
        ChartsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PagedRequest.class);
            long pkColumnIndex = ((ChartsColumnInfo) realm.getSchema().getColumnInfo(PagedRequest.class)).urlCol;
            long rowIndex;
            // org.json isNull is also true for a missing key, so JSON without url looks up the row
            // whose url is null.
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("url"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor pulls its realm, row and column info from this
                // thread-local context. So the context is set just before construction and cleared
                // in finally, even if construction throws.
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // false: the proxy for an existing row is built without accepting default
                    // values.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PagedRequest.class), false, Collections.<String> emptyList());
                    obj = new ChartsRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        if (obj == null) {
            // The list is filled from JSON further down, so createObjectInternal is told to leave
            // collection alone.
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            // A new row needs its primary key up front. This is reached only when update is false
            // or no matching row was found.
            if (!json.has("url")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
            if (json.isNull("url")) {
                // true lets createObjectInternal accept default values, which the JSON values
                // below then overwrite where present.
                obj = (ChartsRealmProxy) realm.createObjectInternal(PagedRequest.class, null, true, excludeFields);
            } else {
                obj = (ChartsRealmProxy) realm.createObjectInternal(PagedRequest.class, json.getString("url"), true, excludeFields);
            }
        }
        if (json.has("totalPageCount")) {
            if (json.isNull("totalPageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
            }
            // getInt accepts a number or a numeric string and throws JSONException otherwise.
            obj.setTotalPageCountValue(json.getInt("totalPageCount"));
        }
        if (json.has("totalRowCount")) {
            if (json.isNull("totalRowCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
            }
            obj.setTotalRowCountValue(json.getInt("totalRowCount"));
        }
        if (json.has("pageIndex")) {
            if (json.isNull("pageIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
            }
            obj.setPageIndexValue(json.getInt("pageIndex"));
        }
        if (json.has("orderBy")) {
            if (json.isNull("orderBy")) {
                obj.setOrderByValue(null);
            } else {
                obj.setOrderByValue(json.getString("orderBy"));
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            }
            // The JSON key limit feeds the page-size setter, which writes the limit column.
            obj.setPageSizeValue(json.getInt("limit"));
        }
        if (json.has("collection")) {
            if (json.isNull("collection")) {
                // A JSON null empties the stored list through setListValue.
                obj.setListValue(null);
            } else {
                // Existing links are dropped first, so the JSON array replaces the list. Each
                // element is imported with the same update flag and then appended. For example, a
                // row linking [A, B] and JSON holding one chart C ends up with [C].
                obj.getListValue().clear();
                JSONArray array = json.getJSONArray("collection");
                for (int i = 0; i < array.length(); i++) {
                    Chart item = ChartRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getListValue().add(item);
                }
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                obj.setDateValue(null);
            } else {
                // dateCreated may arrive as a string, parsed by JsonUtils.stringToDate, or as a
                // number taken as milliseconds since the epoch.
                Object timestamp = json.get("dateCreated");
                if (timestamp instanceof String) {
                    obj.setDateValue(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.setDateValue(new Date(json.getLong("dateCreated")));
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged PagedRequest, then copies it into the realm.
     * Unknown keys are skipped, and a missing url key throws only after the whole object has been
     * read.
     */
    @RequiresApi(11)
    public static PagedRequest createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged model, so the setters below are those of PagedRequest, not this proxy's row
        // setters.
        final PagedRequest obj = new PagedRequest();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalPageCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
                }
                obj.setTotalPageCountValue(reader.nextInt());
            } else if (name.equals("totalRowCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
                }
                obj.setTotalRowCountValue(reader.nextInt());
            } else if (name.equals("pageIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
                }
                obj.setPageIndexValue(reader.nextInt());
            } else if (name.equals("orderBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setOrderByValue(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setOrderByValue(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setUrlValue(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setUrlValue(null);
                }
                // Set even for a null url, since null is an allowed key value. Only a missing url
                // key is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                }
                obj.setPageSizeValue(reader.nextInt());
            } else if (name.equals("collection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setListValue(null);
                } else {
                    // A fresh list is installed before the loop appends each Chart that
                    // ChartRealmProxy parses from the array.
                    obj.setListValue(new RealmList<Chart>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Chart item = ChartRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getListValue().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDateValue(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored. A negative timestamp leaves the date
                    // at its initial value.
                    if (timestamp > -1) {
                        obj.setDateValue(new Date(timestamp));
                    }
                } else {
                    obj.setDateValue(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are consumed whole, nested values included, so parsing resumes at
                // the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        // copyToRealm creates the managed row from the unmanaged object, including its nested
        // Charts, and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Inserts one plain object without creating a proxy and returns its row index. The cache maps
     * objects already inserted to their rows and is shared with nested ChartRealmProxy.insert
     * calls, so a Chart reached twice is linked to one row.
     */
    public static long insert(Realm realm, PagedRequest object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not inserted again; its current
        // row index is returned.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PagedRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChartsColumnInfo columnInfo = (ChartsColumnInfo) realm.getSchema().getColumnInfo(PagedRequest.class);
        long pkColumnIndex = columnInfo.urlCol;
        String primaryKeyValue = object.getUrlValue();
        // A null url searches for the row with the null key; any other value searches for an equal
        // string.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: an existing row with this url raises a duplicate primary
            // key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is walked, so a Chart that links back to this object finds this
        // row instead of inserting it again.
        cache.put(object, rowIndex);
        long orderByColKey = columnInfo.orderByCol;
        String orderByValue = object.getOrderByValue();
        // A null orderBy is not written, so the new row keeps its initial value for the column.
        if (orderByValue != null) {
            Table.nativeSetString(tableNativePtr, orderByColKey, rowIndex, orderByValue, false);
        }
        // The final false marks these as explicit values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountCol, rowIndex, object.getTotalPageCountValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountCol, rowIndex, object.getTotalRowCountValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexCol, rowIndex, object.getPageIndexValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitCol, rowIndex, object.getPageSizeValue(), false);
        RealmList<Chart> collectionList = object.getListValue();
        if (collectionList != null) {
            // Links are appended to the new row's list. Each Chart uses its cached row or is
            // inserted now.
            OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionCol);
            for (Chart collectionItem : collectionList) {
                Long cacheItemIndexcollection = cache.get(collectionItem);
                if (cacheItemIndexcollection == null) {
                    cacheItemIndexcollection = ChartRealmProxy.insert(realm, collectionItem, cache);
                }
                collectionOsList.addRow(cacheItemIndexcollection);
            }
        }
        java.util.Date dateValue = object.getDateValue();
        if (dateValue != null) {
            // Stored as milliseconds since the epoch, taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedCol, rowIndex, dateValue.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, sharing one table, pointer and column info across the iterator.
     * Objects already in the cache are skipped, and managed objects of the same realm are only
     * recorded in the cache. Every element must be a PagedRequest, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PagedRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChartsColumnInfo columnInfo = (ChartsColumnInfo) realm.getSchema().getColumnInfo(PagedRequest.class);
        long pkColumnIndex = columnInfo.urlCol;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (PagedRequest) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Same lookup, duplicate check and column writes as the single-object insert, through
            // ChartsInterface casts.
            String primaryKeyValue = ((ChartsInterface) object).getUrlValue();
            long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long orderByColKey = columnInfo.orderByCol;
            String orderByValue = ((ChartsInterface) object).getOrderByValue();
            if (orderByValue != null) {
                Table.nativeSetString(tableNativePtr, orderByColKey, rowIndex, orderByValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountCol, rowIndex, ((ChartsInterface) object).getTotalPageCountValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountCol, rowIndex, ((ChartsInterface) object).getTotalRowCountValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexCol, rowIndex, ((ChartsInterface) object).getPageIndexValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.limitCol, rowIndex, ((ChartsInterface) object).getPageSizeValue(), false);
            RealmList<Chart> collectionList = ((ChartsInterface) object).getListValue();
            if (collectionList != null) {
                OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionCol);
                for (Chart collectionItem : collectionList) {
                    Long cacheItemIndexcollection = cache.get(collectionItem);
                    if (cacheItemIndexcollection == null) {
                        cacheItemIndexcollection = ChartRealmProxy.insert(realm, collectionItem, cache);
                    }
                    collectionOsList.addRow(cacheItemIndexcollection);
                }
            }
            java.util.Date dateValue = ((ChartsInterface) object).getDateValue();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedCol, rowIndex, dateValue.getTime(), false);
            }
        }
    }

    /**
     * Upsert form of insert. A row with the same url is reused instead of raising an exception,
     * and every column is written, nulls included, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, PagedRequest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PagedRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChartsColumnInfo columnInfo = (ChartsColumnInfo) realm.getSchema().getColumnInfo(PagedRequest.class);
        long pkColumnIndex = columnInfo.urlCol;
        String primaryKeyValue = object.getUrlValue();
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        // Only a missing key creates a row. A match keeps its row and falls through to be
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long orderByColKey = columnInfo.orderByCol;
        String orderByValue = object.getOrderByValue();
        if (orderByValue != null) {
            Table.nativeSetString(tableNativePtr, orderByColKey, rowIndex, orderByValue, false);
        } else {
            // Null is written explicitly because a reused row may still hold an old orderBy value.
            Table.nativeSetNull(tableNativePtr, orderByColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountCol, rowIndex, object.getTotalPageCountValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountCol, rowIndex, object.getTotalRowCountValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexCol, rowIndex, object.getPageIndexValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitCol, rowIndex, object.getPageSizeValue(), false);
        // The row's list is opened before the sizes are compared; a newly created row has an empty
        // list.
        OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionCol);
        RealmList<Chart> collectionList = object.getListValue();
        if (collectionList != null && collectionList.size() == collectionOsList.size()) {
            // Equal sizes: overwrite each row in place instead of clearing the list.
            for (int i = 0, size = collectionList.size(); i < size; i++) {
                Chart collectionItem = collectionList.get(i);
                Long cacheItemIndexcollection = cache.get(collectionItem);
                if (cacheItemIndexcollection == null) {
                    // Nested Charts are upserted too, so linked items whose keys already exist are
                    // updated rather than duplicated.
                    cacheItemIndexcollection = ChartRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                }
                collectionOsList.setRow(i, cacheItemIndexcollection);
            }
        } else {
            // Sizes differ or the list is null, so old links are cleared, and a null list leaves
            // the stored list empty. For example, three stored links and a list of two give one
            // removeAll and two addRow calls.
            collectionOsList.removeAll();
            if (collectionList != null) {
                for (Chart collectionItem : collectionList) {
                    Long cacheItemIndexcollection = cache.get(collectionItem);
                    if (cacheItemIndexcollection == null) {
                        cacheItemIndexcollection = ChartRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                    }
                    collectionOsList.addRow(cacheItemIndexcollection);
                }
            }
        }
        java.util.Date dateValue = object.getDateValue();
        if (dateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedCol, rowIndex, dateValue.getTime(), false);
        } else {
            // Cleared for the same reason as orderBy: a reused row may hold an old date.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedCol, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert. It uses the same skip rules as the batch insert and the same per-row writes as
     * the single upsert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PagedRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChartsColumnInfo columnInfo = (ChartsColumnInfo) realm.getSchema().getColumnInfo(PagedRequest.class);
        long pkColumnIndex = columnInfo.urlCol;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (PagedRequest) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((ChartsInterface) object).getUrlValue();
            long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long orderByColKey = columnInfo.orderByCol;
            String orderByValue = ((ChartsInterface) object).getOrderByValue();
            if (orderByValue != null) {
                Table.nativeSetString(tableNativePtr, orderByColKey, rowIndex, orderByValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, orderByColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountCol, rowIndex, ((ChartsInterface) object).getTotalPageCountValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountCol, rowIndex, ((ChartsInterface) object).getTotalRowCountValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexCol, rowIndex, ((ChartsInterface) object).getPageIndexValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.limitCol, rowIndex, ((ChartsInterface) object).getPageSizeValue(), false);
            OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionCol);
            RealmList<Chart> collectionList = ((ChartsInterface) object).getListValue();
            if (collectionList != null && collectionList.size() == collectionOsList.size()) {
                // Equal sizes: overwrite each row in place instead of clearing the list.
                for (int i = 0, size = collectionList.size(); i < size; i++) {
                    Chart collectionItem = collectionList.get(i);
                    Long cacheItemIndexcollection = cache.get(collectionItem);
                    if (cacheItemIndexcollection == null) {
                        cacheItemIndexcollection = ChartRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                    }
                    collectionOsList.setRow(i, cacheItemIndexcollection);
                }
            } else {
                collectionOsList.removeAll();
                if (collectionList != null) {
                    for (Chart collectionItem : collectionList) {
                        Long cacheItemIndexcollection = cache.get(collectionItem);
                        if (cacheItemIndexcollection == null) {
                            cacheItemIndexcollection = ChartRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                        }
                        collectionOsList.addRow(cacheItemIndexcollection);
                    }
                }
            }
            java.util.Date dateValue = ((ChartsInterface) object).getDateValue();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedCol, rowIndex, dateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedCol, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. The cache maps each managed
     * object to its copy and the shallowest depth it was copied at, so shared and cyclic links
     * reuse one copy.
     */
    public static PagedRequest createDetachedCopy(PagedRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null link, the caller receives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        PagedRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PagedRequest();
            // Registered before fields and links are copied, so a cycle back to this object
            // returns the copy still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level.
            if (currentDepth >= cachedObject.minDepth) {
                return (PagedRequest) cachedObject.object;
            }
            unmanagedObject = (PagedRequest) cachedObject.object;
            // The copy is refilled at the shallower depth so its links can reach further. For
            // example, a copy cached at depth 2 with maxDepth 2 had a null list; met again at
            // depth 0, it is refilled and its list copied.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setTotalPageCountValue(realmObject.getTotalPageCountValue());
        unmanagedObject.setTotalRowCountValue(realmObject.getTotalRowCountValue());
        unmanagedObject.setPageIndexValue(realmObject.getPageIndexValue());
        unmanagedObject.setOrderByValue(realmObject.getOrderByValue());
        // Calls the unmanaged PagedRequest setter, not this proxy's primary-key guard.
        unmanagedObject.setUrlValue(realmObject.getUrlValue());
        unmanagedObject.setPageSizeValue(realmObject.getPageSizeValue());

        // Deep copy of collection
        if (currentDepth == maxDepth) {
            // At the depth limit, links are not followed and the list is left null rather than
            // empty.
            unmanagedObject.setListValue(null);
        } else {
            RealmList<Chart> managedcollectionList = realmObject.getListValue();
            RealmList<Chart> unmanagedcollectionList = new RealmList<>();
            // Installed before filling, so the copy holds a list even when the source list is
            // empty.
            unmanagedObject.setListValue(unmanagedcollectionList);
            int nextDepth = currentDepth + 1;
            int size = managedcollectionList.size();
            for (int i = 0; i < size; i++) {
                Chart item = ChartRealmProxy.createDetachedCopy(managedcollectionList.get(i), nextDepth, maxDepth, cache);
                unmanagedcollectionList.add(item);
            }
        }
        unmanagedObject.setDateValue(realmObject.getDateValue());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. It fills the thread-local context that
     * realm$injectObjectContext reads, constructs the proxy, then clears the context.
     */
    public static ChartsRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(PagedRequest.class), false, Collections.<String> emptyList());
        ChartsRealmProxy obj = new ChartsRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A managed object of the same realm path is
     * returned as is, and a cached result is reused. Otherwise, when update is true and the url
     * already exists, the row is updated in place; in every other case the object is copied into a
     * new row.
     */
    public static PagedRequest copyOrUpdate(Realm realm, ChartsColumnInfo columnInfo, PagedRequest object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected before the paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache holds objects already handled in this operation, so shared references map to
        // one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PagedRequest) cachedRealmObject;
        }

        ChartsRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PagedRequest.class);
            long pkColumnIndex = columnInfo.urlCol;
            long rowIndex;
            String primaryKeyValue = object.getUrlValue();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this url, so the call falls back to copy, which creates one.
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ChartsRealmProxy();
                    // Cached before update runs, so nested links back to this object resolve to
                    // the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's scalar values through OsObjectBuilder, then fills its
     * Chart list. flags are passed to the builder and to nested copies.
     */
    public static PagedRequest copy(Realm realm, ChartsColumnInfo columnInfo, PagedRequest newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectSource = cache.get(newObject);
        if (realmObjectSource != null) {
            return (PagedRequest) realmObjectSource;
        }

        Table table = realm.getTable(PagedRequest.class);
        // columnCount sizes the builder to the table's column range.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount, flags);
        builder.addInteger(columnInfo.totalPageCountCol, newObject.getTotalPageCountValue());
        builder.addInteger(columnInfo.totalRowCountCol, newObject.getTotalRowCountValue());
        builder.addInteger(columnInfo.pageIndexCol, newObject.getPageIndexValue());
        builder.addString(columnInfo.orderByCol, newObject.getOrderByValue());
        builder.addString(columnInfo.urlCol, newObject.getUrlValue());
        builder.addInteger(columnInfo.limitCol, newObject.getPageSizeValue());
        // dateCreated goes in with the scalars. collection is filled only after the row exists,
        // because the list belongs to the created row.
        builder.addDate(columnInfo.dateCreatedCol, newObject.getDateValue());
        ChartsRealmProxy realmObjectCopy = ChartsRealmProxy.createFromRow(realm, builder.createNewObject());
        // Cached before the list is copied, so a Chart linking back to this object reuses this
        // copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<Chart> collectionList = newObject.getListValue();
        if (collectionList != null) {
            RealmList<Chart> collectionRealmList = realmObjectCopy.getListValue();
            // Removes any links the new row's list already holds, so the source list is reproduced
            // exactly.
            collectionRealmList.clear();
            for (int i = 0; i < collectionList.size(); i++) {
                Chart collectionItem = collectionList.get(i);
                Chart cachecollection = (Chart) cache.get(collectionItem);
                if (cachecollection != null) {
                    collectionRealmList.add((Chart) cachecollection);
                } else {
                    // Uncached items go through ChartRealmProxy.copyOrUpdate with the caller's
                    // update flag.
                    collectionRealmList.add(
                            ChartRealmProxy.copyOrUpdate(realm, (ChartRealmProxy.ChartColumnInfo) realm.getSchema().getColumnInfo(Chart.class), collectionItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject in one builder
     * step and returns the same proxy. url is written back with the value the row was found by.
     */
    public static PagedRequest update(Realm realm, ChartsColumnInfo columnInfo, PagedRequest realmObject, PagedRequest newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PagedRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount, flags);
        builder.addInteger(columnInfo.totalPageCountCol, newObject.getTotalPageCountValue());
        builder.addInteger(columnInfo.totalRowCountCol, newObject.getTotalRowCountValue());
        builder.addInteger(columnInfo.pageIndexCol, newObject.getPageIndexValue());
        builder.addString(columnInfo.orderByCol, newObject.getOrderByValue());
        builder.addString(columnInfo.urlCol, newObject.getUrlValue());
        builder.addInteger(columnInfo.limitCol, newObject.getPageSizeValue());

        RealmList<Chart> collectionList = newObject.getListValue();
        if (collectionList != null) {
            // Nested Charts are always upserted here, whatever update flag the caller started
            // with. They are collected into a list that replaces the stored one.
            RealmList<Chart> collectionManagedCopy = new RealmList<>();
            for (int i = 0; i < collectionList.size(); i++) {
                Chart collectionItem = collectionList.get(i);
                Chart cachecollection = (Chart) cache.get(collectionItem);
                if (cachecollection != null) {
                    collectionManagedCopy.add((Chart) cachecollection);
                } else {
                    collectionManagedCopy.add(
                            ChartRealmProxy.copyOrUpdate(realm, (ChartRealmProxy.ChartColumnInfo) realm.getSchema().getColumnInfo(Chart.class), collectionItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.collectionCol, collectionManagedCopy);
        } else {
            // A null list is written as an empty list, so the existing links are removed.
            builder.addObjectList(columnInfo.collectionCol, new RealmList<Chart>());
        }
        builder.addDate(columnInfo.dateCreatedCol, newObject.getDateValue());
        // Writes all collected values to the existing row in a single step.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below throw once the object is invalid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Charts = proxy[");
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
        stringBuilder.append(getOrderByValue() != null ? getOrderByValue() : "null");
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
        // Only the element count is printed, so linked Charts are not walked.
        stringBuilder.append("RealmList<Chart>[").append(getListValue().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        stringBuilder.append(getDateValue() != null ? getDateValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combination of the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves; for rowIndex 5 the high half
        // is zero, so this term adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof, so only two ChartsRealmProxy instances can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChartsRealmProxy aPagedRequest = (ChartsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPagedRequest.proxyState.getRealm$realm().getPath();
        // Null paths are equal only to each other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPagedRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPagedRequest.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }
}
