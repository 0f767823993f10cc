/*
 * Stores the PageModel type as rows of the "Shows" table in a Realm database, so each getter and
 * setter reads or writes a column of one row instead of a Java field. ShowsColumnInfo looks up the
 * column index of every persisted property once per schema. Each proxy keeps those indices
 * together with a ProxyState that holds its Realm, its row and its construction flags. Static
 * helpers move data the other way. copy, copyOrUpdate and update go through an OsObjectBuilder,
 * insert and insertOrUpdate write straight to the native table, and the JSON readers build rows
 * from a JSONObject or a JsonReader stream. Existing rows are found by the "url" primary key, and
 * "collection" elements go to the matching ShowRealmProxy helper with the same identity cache, so
 * a repeated or cyclic object is handled once.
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
 * Every accessor goes through proxyState and columnInfo, which realm$injectObjectContext fills
 * from the thread's current object context.
 */
public class ShowsRealmProxy extends PageModel
    implements RealmObjectProxy, PageModelInterface {

    /**
     * Holds the Realm class name under which this model is stored, the same name
     * getSimpleClassName returns.
     */
    public static final class ClassNames {
        public static final String TABLE_NAME = "Shows";
    }

    /**
     * Maps each property to its column index in the "Shows" table. Several Java field names differ
     * from the stored property names: orderIndex is "orderBy", baseUrlIndex is "url" and
     * itemsIndex is "collection". Lookups by stored name must therefore use those names.
     */
    public static final class ShowsColumnInfo extends ColumnInfo {
        public long totalPageCountIndex;
        public long totalRowsIndex;
        public long currentPageIndex;
        public long orderIndex;
        public long baseUrlIndex;
        public long limitIndex;
        public long itemsIndex;
        public long dateIndex;
        /**
         * Highest column index in the opened schema, passed to every OsObjectBuilder created in
         * copy and update.
         */
        public long maxColumnIndex;

        public ShowsColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for the eight persisted properties registered below.
            super(8);
            // Indices are read from the "Shows" class of the schema that was actually opened, one
            // addColumnDetails call per property.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Shows");
            this.totalPageCountIndex = addColumnDetails("totalPageCount", "totalPageCount", objectSchemaInfo);
            this.totalRowsIndex = addColumnDetails("totalRowCount", "totalRowCount", objectSchemaInfo);
            this.currentPageIndex = addColumnDetails("pageIndex", "pageIndex", objectSchemaInfo);
            this.orderIndex = addColumnDetails("orderBy", "orderBy", objectSchemaInfo);
            this.baseUrlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("collection", "collection", objectSchemaInfo);
            this.dateIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the mutable flag goes to ColumnInfo, and the
         * index fields are then filled by copy(src, this).
         */
        public ShowsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new ShowsColumnInfo holding the same indices.
            return new ShowsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException unless both arguments are ShowsColumnInfo
            // instances.
            final ShowsColumnInfo src = (ShowsColumnInfo) rawSrc;
            final ShowsColumnInfo dst = (ShowsColumnInfo) rawDst;
            dst.totalPageCountIndex = src.totalPageCountIndex;
            dst.totalRowsIndex = src.totalRowsIndex;
            dst.currentPageIndex = src.currentPageIndex;
            dst.orderIndex = src.orderIndex;
            dst.baseUrlIndex = src.baseUrlIndex;
            dst.limitIndex = src.limitIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.dateIndex = src.dateIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Column indices for this row's table, taken from the object context in
     * realm$injectObjectContext.
     */
    public ShowsColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this object; null until realm$injectObjectContext runs.
     */
    public ProxyState<PageModel> proxyState;
    /**
     * Created by the first getItems call and reused afterwards, so every call returns the same
     * RealmList over the same native list.
     */
    public RealmList<TvShow> itemsRealmList;
    /**
     * Built once when the class is loaded, and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public ShowsRealmProxy() {
        // Ends construction, so setters stop taking their default-value branch. proxyState must
        // already be set when this body runs, because it is dereferenced without a null check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is set by newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject just before they construct a proxy, and they clear it
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShowsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PageModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters write anything during construction.
        // excludeFields lists the properties that setItems must leave untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int getTotalPageCount() {
        // The Realm is validated before each read.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only its low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPageCountIndex);
    }

    @Override
    public void setTotalPageCount(int value) {
        // During construction the value is written through the Table with the default flag set to
        // true, and only if defaults are accepted. After construction the Realm is validated and
        // the row is written directly.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalPageCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalPageCountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getTotalRows() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "totalRowCount" column, which setTotalRowCountValue writes.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalRowsIndex);
    }

    @Override
    public void setTotalRowCountValue(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalRowsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalRowsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getCurrentPage() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored "pageIndex" property.
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentPageIndex);
    }

    @Override
    public void setCurrentPage(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentPageIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.currentPageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads "orderBy"; a null cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderIndex);
    }

    @Override
    public void setOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a null cell, because "orderBy" is a nullable column.
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getBaseUrlValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "url" primary key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.baseUrlIndex);
    }

    @Override
    public void setBaseUrl(String value) {
        // The primary key can only be set while the object is being created.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getLimit() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored "limit" property.
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitIndex);
    }

    @Override
    public void setLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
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
    public RealmList<TvShow> getItems() {
        // Validation runs even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            // getModelList gives the native link list for "collection"; wrapping it ties the
            // RealmList to this row and this Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            itemsRealmList = new RealmList<TvShow>(TvShow.class, osList, proxyState.getRealm$realm());
            return itemsRealmList;
        }
    }

    @Override
    public void setItems(RealmList<TvShow> value) {
        // During construction the method respects the default-value and excluded-field settings.
        // An unmanaged list is first replaced by a new list in which unmanaged elements are copied
        // in with copyToRealm, while null and already managed elements are kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("collection")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TvShow> original = value;
                value = new RealmList<TvShow>();
                for (TvShow item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on both construction and normal calls write to the native OsList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before its row index is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
        else {
            osList.removeAll();
            // A null value leaves the stored list empty rather than null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell returns null without calling getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    @Override
    public void setDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), (java.util.Date) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateIndex, (java.util.Date) value);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like Shows =
        // proxy[{totalPageCount:3},{totalRowCount:40},...,{collection:RealmList<Show>[20]},{dateCreated:null}],
        // with labels taken from the stored property names.
        StringBuilder stringBuilder = new StringBuilder("Shows = proxy[");
                stringBuilder.append("{totalPageCount:");
                stringBuilder.append(getTotalPageCount());
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{totalRowCount:");
                stringBuilder.append(getTotalRows());
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{pageIndex:");
                stringBuilder.append(getCurrentPage());
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{orderBy:");
                stringBuilder.append(getOrder() != null ? getOrder() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{url:");
                stringBuilder.append(getBaseUrlValue() != null ? getBaseUrlValue() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{limit:");
                stringBuilder.append(getLimit());
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{collection:");
                // Only the list size is printed, not the elements, so linked objects are never
                // walked.
                stringBuilder.append("RealmList<Show>[").append(getItems().size()).append("]");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{dateCreated:");
                stringBuilder.append(getDate() != null ? getDate() : "null");
                stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is the Realm file path, the table name and the row index, so two distinct proxy
        // objects over the same row are equal.
        if (this == o) return true;
        // getClass is compared exactly, so a plain PageModel never equals a proxy.
        if (o == null || ShowsRealmProxy.class != o.getClass()) return false;

        ShowsRealmProxy aPageModel = (ShowsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPageModel.proxyState.getRealm$realm().getPath();
        // The path comparison is null-safe; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPageModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared last, by index only.
        if (proxyState.getRow$realm().getIndex() != aPageModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies get equal hashes.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. Row 5
        // contributes 5, while row 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static String getSimpleClassName() {
        return "Shows";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-index lookup for this class from a given schema.
     */
    public static ShowsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShowsColumnInfo(schemaInfo);
    }

    /**
     * Makes a proxy for an existing row. The thread's object context is set to this realm and row
     * with the PageModel column info, defaults off and no excluded fields. The proxy is then
     * constructed and the context cleared, so later constructions on this thread do not pick it
     * up.
     */
    public static ShowsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PageModel.class), false, Collections.<String>emptyList());
        ShowsRealmProxy proxyObject = new ShowsRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Produces an unmanaged PageModel with the same values and follows the "collection" list for
     * up to maxDepth levels. It returns null for null input or when currentDepth already exceeds
     * maxDepth.
     */
    public static PageModel createDetachedCopy(PageModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // see if it's already in cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PageModel unmanagedObject;
        if (cachedObject == null) {
            // Object does not yet exist in cache, use this object.
            unmanagedObject = new PageModel();
            // add the copy to cache before recursing to prevent infinite recursion when we encounter a loop (e.g. child.getParent().getChildren()...
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (PageModel) cachedObject.object;
            }
            // A copy cached at a deeper level is refilled here and its lower depth recorded, so
            // its list can now be followed further. Example: an object first met at depth 2 with
            // maxDepth 2 got null items; met again at depth 1, it is reused and its items are
            // copied.
            unmanagedObject = (PageModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The setters run on a plain PageModel, not a proxy, so the primary-key guard of this
        // class's setBaseUrl does not apply to the copy.
        unmanagedObject.setTotalPageCount(realmObject.getTotalPageCount());
        unmanagedObject.setTotalRowCountValue(realmObject.getTotalRows());
        unmanagedObject.setCurrentPage(realmObject.getCurrentPage());
        unmanagedObject.setOrder(realmObject.getOrder());
        unmanagedObject.setBaseUrl(realmObject.getBaseUrlValue());
        unmanagedObject.setLimit(realmObject.getLimit());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            RealmList<TvShow> managedItemsList = realmObject.getItems();
            RealmList<TvShow> unmanagedItemsList = new RealmList<TvShow>();
            // The list is attached before it is filled, so if a cycle leads back to this object
            // the cached copy already holds it.
            unmanagedObject.setItems(unmanagedItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper through the same cache, so an element
                // shared by several lists becomes one shared unmanaged copy.
                TvShow item = ShowRealmProxy.createDetachedCopy(managedItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedItemsList.add(item);
            }
        }

        // The date is copied whatever the depth.
        unmanagedObject.setDate(realmObject.getDate());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static PageModel update(Realm realm, ShowsColumnInfo columnInfo, PageModel realmObject, PageModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PageModel.class);
        // The builder collects values by column index and writes them together at
        // updateExistingObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalPageCountIndex, newObject.getTotalPageCount());
        builder.addInteger(columnInfo.totalRowsIndex, newObject.getTotalRows());
        builder.addInteger(columnInfo.currentPageIndex, newObject.getCurrentPage());
        builder.addString(columnInfo.orderIndex, newObject.getOrder());
        builder.addString(columnInfo.baseUrlIndex, newObject.getBaseUrlValue());
        builder.addInteger(columnInfo.limitIndex, newObject.getLimit());

        // Replace the items list; a missing list is stored as an empty one
        {
            RealmList<TvShow> itemsList = newObject.getItems();
            if (itemsList != null) {
                RealmList<TvShow> itemsManagedCopy = new RealmList<TvShow>();
                for (int i = 0; i < itemsList.size(); i++) {
                    TvShow itemsItem = itemsList.get(i);
                    // Elements already handled in this operation are reused from the cache. The
                    // rest go to ShowRealmProxy.copyOrUpdate with update set to true.
                    TvShow cacheitem = (TvShow) cache.get(itemsItem);
                    if (cacheitem != null) {
                        itemsManagedCopy.add(cacheitem);
                    } else {
                        itemsManagedCopy.add(ShowRealmProxy.copyOrUpdate(realm, (ShowRealmProxy.ShowColumnInfo) realm.getSchema().getColumnInfo(TvShow.class), itemsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.itemsIndex, itemsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.itemsIndex, new RealmList<TvShow>());
            }
        }
        builder.addDate(columnInfo.dateIndex, newObject.getDate());

        // Values reach the row only at this call. Returning realmObject hands back the proxy
        // created in copyOrUpdate.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns a managed PageModel for object, in this order of preference: the object itself if it
     * already lives in this Realm file; a cached result from earlier in the same operation; an
     * updated existing row, when update is true and the key is found; otherwise a new row.
     */
    public static PageModel copyOrUpdate(Realm realm, ShowsColumnInfo columnInfo, PageModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object is already in this Realm, so it is
                // returned without copying. A managed object from a different file falls through
                // and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one operation, so an object
        // met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PageModel) cachedRealmObject;
        }

        PageModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PageModel.class);
            long pkColumnIndex = columnInfo.baseUrlIndex;
            String primaryKeyValue = object.getBaseUrlValue();
            long rowIndex;
            // A null key is matched against the row whose "url" is null. A result of -1 means no
            // row matched.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                try {
                    // The proxy is bound to the found row, and the finally block clears the
                    // thread's context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ShowsRealmProxy();
                    // The proxy is cached before update runs, so list elements that lead back here
                    // reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this key, so the object is created instead of updated.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // The update flag is passed on, so list elements are also upserted when requested.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values and returns its proxy; newObject itself stays
     * unmanaged.
     */
    public static PageModel copy(Realm realm, ShowsColumnInfo columnInfo, PageModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PageModel) cachedRealmObject;
        }


        Table table = realm.getTable(PageModel.class);
        // Every column except the list goes into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalPageCountIndex, newObject.getTotalPageCount());
        builder.addInteger(columnInfo.totalRowsIndex, newObject.getTotalRows());
        builder.addInteger(columnInfo.currentPageIndex, newObject.getCurrentPage());
        builder.addString(columnInfo.orderIndex, newObject.getOrder());
        builder.addString(columnInfo.baseUrlIndex, newObject.getBaseUrlValue());
        builder.addInteger(columnInfo.limitIndex, newObject.getLimit());
        builder.addDate(columnInfo.dateIndex, newObject.getDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        ShowsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Deep copy of items
        RealmList<TvShow> itemsList = newObject.getItems();
        // A null list leaves the new row's list as it was created.
        if (itemsList != null) {
            // The new row's list is cleared before filling, so it ends up holding only newObject's
            // elements, in order.
            RealmList<TvShow> itemsManagedCopy = realmObjectCopy.getItems();
            itemsManagedCopy.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                TvShow itemsItem = itemsList.get(i);
                TvShow cacheitem = (TvShow) cache.get(itemsItem);
                if (cacheitem != null) {
                    itemsManagedCopy.add(cacheitem);
                } else {
                    // Elements not yet in the cache are copied or upserted according to update,
                    // sharing the same cache.
                    itemsManagedCopy.add(ShowRealmProxy.copyOrUpdate(realm, (ShowRealmProxy.ShowColumnInfo) realm.getSchema().getColumnInfo(TvShow.class), itemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls and returns the row index; no proxy is
     * created. An object already managed by this Realm file is not rewritten, and its row index is
     * returned.
     */
    public static long insert(Realm realm, PageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PageModel.class);
        long tableNativePtr = table.getNativePtr();
        ShowsColumnInfo columnInfo = (ShowsColumnInfo) realm.getSchema().getColumnInfo(PageModel.class);
        long pkColumnIndex = columnInfo.baseUrlIndex;
        String primaryKeyValue = object.getBaseUrlValue();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the key is unused. An existing key throws through
        // throwDuplicatePrimaryKeyException, so insert never overwrites.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is cached before the list is written, so cycles that reach this object reuse
        // the row.
        cache.put(object, rowIndex);
        // The trailing false marks ordinary writes, unlike the true default flag that the setters
        // pass during construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, object.getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowsIndex, rowIndex, object.getTotalRows(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPageIndex, rowIndex, object.getCurrentPage(), false);
        String orderValue = object.getOrder();
        // A null order is skipped, leaving the new row's column at its initial value.
        if (orderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, orderValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, object.getLimit(), false);

        RealmList<TvShow> itemsList = object.getItems();
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
            // Elements are appended in order. Each is inserted through ShowRealmProxy.insert
            // unless the cache already holds its row index.
            for (TvShow itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = ShowRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }

        java.util.Date dateValue = object.getDate();
        if (dateValue != null) {
            // The date is stored as milliseconds from Date.getTime; a null date is not written.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The Table, its native pointer and the column info are fetched once for
     * all objects. Objects already in the cache are skipped, and objects already managed by this
     * file only record their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PageModel.class);
        long tableNativePtr = table.getNativePtr();
        ShowsColumnInfo columnInfo = (ShowsColumnInfo) realm.getSchema().getColumnInfo(PageModel.class);
        long pkColumnIndex = columnInfo.baseUrlIndex;
        PageModel object = null;
        while (objects.hasNext()) {
            // Each element must be a PageModel, or this cast throws.
            object = (PageModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = object.getBaseUrlValue();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // As in the single insert, a duplicate key throws and ends the loop.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, object.getTotalPageCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalRowsIndex, rowIndex, object.getTotalRows(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentPageIndex, rowIndex, object.getCurrentPage(), false);
            String orderValue = object.getOrder();
            if (orderValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, orderValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, object.getLimit(), false);

            RealmList<TvShow> itemsList = object.getItems();
            if (itemsList != null) {
                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
                for (TvShow itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = ShowRealmProxy.insert(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }

            java.util.Date dateValue = object.getDate();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten. Null order and null date
     * are written as nulls, so old values do not survive.
     */
    public static long insertOrUpdate(Realm realm, PageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PageModel.class);
        long tableNativePtr = table.getNativePtr();
        ShowsColumnInfo columnInfo = (ShowsColumnInfo) realm.getSchema().getColumnInfo(PageModel.class);
        long pkColumnIndex = columnInfo.baseUrlIndex;
        String primaryKeyValue = object.getBaseUrlValue();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate check: a row that was found is updated in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, object.getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowsIndex, rowIndex, object.getTotalRows(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPageIndex, rowIndex, object.getCurrentPage(), false);
        String orderValue = object.getOrder();
        if (orderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, orderValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, object.getLimit(), false);

        // The row's list is matched to object's list the same way setItems does it. Equal lengths
        // overwrite by index; otherwise the list is emptied and refilled, and a null list leaves
        // it empty.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        RealmList<TvShow> itemsList = object.getItems();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                TvShow itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    // Elements are upserted too, so an element whose key already exists updates
                    // that row.
                    cacheItemIndexitems = ShowRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndexitems);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (TvShow itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = ShowRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
        }

        java.util.Date dateValue = object.getDate();
        if (dateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PageModel.class);
        long tableNativePtr = table.getNativePtr();
        ShowsColumnInfo columnInfo = (ShowsColumnInfo) realm.getSchema().getColumnInfo(PageModel.class);
        long pkColumnIndex = columnInfo.baseUrlIndex;
        PageModel object = null;
        while (objects.hasNext()) {
            object = (PageModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = object.getBaseUrlValue();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, object.getTotalPageCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalRowsIndex, rowIndex, object.getTotalRows(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentPageIndex, rowIndex, object.getCurrentPage(), false);
            String orderValue = object.getOrder();
            if (orderValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, orderValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, object.getLimit(), false);

            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
            RealmList<TvShow> itemsList = object.getItems();
            if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                int objectCount = itemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TvShow itemsItem = itemsList.get(i);
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = ShowRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow(i, cacheItemIndexitems);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    for (TvShow itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = ShowRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndexitems);
                    }
                }
            }

            java.util.Date dateValue = object.getDate();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds or updates a managed PageModel from a JSONObject. When update is true and a row with
     * the JSON "url" exists, that row is reused; otherwise a new row is created with that key.
     */
    public static PageModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity of one, since "collection" is the only property ever excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        PageModel obj = null;
        if (update) {
            Table table = realm.getTable(PageModel.class);
            long pkColumnIndex = ((ShowsColumnInfo) realm.getSchema().getColumnInfo(PageModel.class)).baseUrlIndex;
            long rowIndex;
            // org.json's isNull is also true when "url" is absent, so a missing key searches for
            // the row whose key is null.
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("url"));
            }
            // With no match obj stays null, and a new object is created below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PageModel.class), false, Collections.<String>emptyList());
                    obj = new ShowsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON supplies "collection", that property is excluded from creation and is
            // set only from the JSON further down.
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            if (json.has("url")) {
                if (json.isNull("url")) {
                    // The cast relies on createObjectInternal returning this proxy type for
                    // PageModel.
                    obj = (ShowsRealmProxy) realm.createObjectInternal(PageModel.class, null, true, excludeFields);
                } else {
                    obj = (ShowsRealmProxy) realm.createObjectInternal(PageModel.class, json.getString("url"), true, excludeFields);
                }
            } else {
                // Without a key no row can be created, so the call fails before any field is set.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }
        // Each field is written only if its key is present; an absent key keeps the row's current
        // or initial value. The non-nullable int fields reject an explicit null.
        if (json.has("totalPageCount")) {
            if (json.isNull("totalPageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
            } else {
                ((ShowsRealmProxy) obj).setTotalPageCount((int) json.getInt("totalPageCount"));
            }
        }
        if (json.has("totalRowCount")) {
            if (json.isNull("totalRowCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
            } else {
                ((ShowsRealmProxy) obj).setTotalRowCountValue((int) json.getInt("totalRowCount"));
            }
        }
        if (json.has("pageIndex")) {
            if (json.isNull("pageIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
            } else {
                ((ShowsRealmProxy) obj).setCurrentPage((int) json.getInt("pageIndex"));
            }
        }
        if (json.has("orderBy")) {
            if (json.isNull("orderBy")) {
                ((ShowsRealmProxy) obj).setOrder(null);
            } else {
                ((ShowsRealmProxy) obj).setOrder((String) json.getString("orderBy"));
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            } else {
                ((ShowsRealmProxy) obj).setLimit((int) json.getInt("limit"));
            }
        }
        if (json.has("collection")) {
            if (json.isNull("collection")) {
                ((ShowsRealmProxy) obj).setItems(null);
            } else {
                ((ShowsRealmProxy) obj).getItems().clear();
                // The list is cleared first. Each array element is then created or updated from
                // its JSONObject and appended, so the stored list follows the array's order.
                JSONArray array = json.getJSONArray("collection");
                for (int i = 0; i < array.length(); i++) {
                    TvShow item = ShowRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ShowsRealmProxy) obj).getItems().add(item);
                }
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                ((ShowsRealmProxy) obj).setDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds through getLong.
                Object timestamp = json.get("dateCreated");
                if (timestamp instanceof String) {
                    ((ShowsRealmProxy) obj).setDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ShowsRealmProxy) obj).setDate(new Date(json.getLong("dateCreated")));
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static PageModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        PageModel obj = new PageModel();
        reader.beginObject();
        // Set whenever the name "url" is seen, even with a null value, so a null key is accepted
        // but a missing one is rejected.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalPageCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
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
                    obj.setTotalRowCountValue((int) reader.nextInt());
                }
            } else if (name.equals("pageIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
                } else {
                    obj.setCurrentPage((int) reader.nextInt());
                }
            } else if (name.equals("orderBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOrder(null);
                } else {
                    obj.setOrder((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // setBaseUrl here is called on a plain PageModel, not on a proxy, so the
                    // primary-key guard does not apply.
                    obj.setBaseUrl(null);
                } else {
                    obj.setBaseUrl((String) reader.nextString());
                }
                hasPrimaryKey = true;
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
                    obj.setItems(null);
                } else {
                    // A fresh list replaces any earlier one. Each element is read from the same
                    // reader by ShowRealmProxy.createUsingJsonStream.
                    obj.setItems(new RealmList<TvShow>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TvShow item = ShowRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of zero or more are applied: -5 leaves the date unchanged,
                    // while 0 sets the epoch.
                    if (timestamp > -1) {
                        obj.setDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    obj.setDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been read, so the reader is already past it when this
        // throws.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        // Returns the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares class "Shows" with eight persisted properties and no computed ones. Each
        // addPersistedProperty call passes primary-key, indexed and required flags in that order,
        // so the four int columns are required, "orderBy" and "dateCreated" may be null, and "url"
        // is the indexed, nullable primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Shows", 8, 0);
        builder.addPersistedProperty("totalPageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalRowCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pageIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
        // "collection" links to objects of the schema class "Show", matching the label printed by
        // toString.
        builder.addPersistedLinkProperty("collection", RealmFieldType.LIST, "Show");
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }
}
