package unnamed;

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
 * Proxy bound to one row of the Shows table. Getters and setters go through proxyState and
 * columnInfo, and their names differ from the column names; for example, getBaseUrl reads the key
 * column url.
 */
public class ShowsRealmProxy extends PageModel
    implements RealmObjectProxy, PageModelInterface {

    public static final class ClassNames {
        /**
         * Must match getTableName, the schema builder and the lookup in ShowsColumnInfo.
         */
        public static final String TABLE_NAME = "Shows";
    }

    /**
     * Holds one column index per field of the Shows table. A new index field must be looked up in
     * the schema constructor and also copied in d.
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
        public long maxColumnIndex;

        /**
         * Column names must match createExpectedObjectSchemaInfo exactly. Several index names
         * differ from their columns: totalRowsIndex reads totalRowCount, currentPageIndex reads
         * pageIndex, orderIndex reads orderBy, baseUrlIndex reads url, itemsIndex reads
         * collection, and dateIndex reads dateCreated.
         */
        public ShowsColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Shows");
            this.totalPageCountIndex = b("totalPageCount", "totalPageCount", objectSchemaInfo);
            this.totalRowsIndex = b("totalRowCount", "totalRowCount", objectSchemaInfo);
            this.currentPageIndex = b("pageIndex", "pageIndex", objectSchemaInfo);
            this.orderIndex = b("orderBy", "orderBy", objectSchemaInfo);
            this.baseUrlIndex = b("url", "url", objectSchemaInfo);
            this.limitIndex = b("limit", "limit", objectSchemaInfo);
            this.itemsIndex = b("collection", "collection", objectSchemaInfo);
            this.dateIndex = b("dateCreated", "dateCreated", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.d();
        }

        /**
         * Copies every index from src through d. An index field left out of d would stay 0 in the
         * copy.
         */
        public ShowsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        public final ColumnInfo c(boolean mutable) {
            return new ShowsColumnInfo(this, mutable);
        }

        @Override
        public final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    public ShowsColumnInfo columnInfo;
    public ProxyState<PageModel> proxyState;
    public RealmList<TvShow> itemsRealmList;
    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public ShowsRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b9() {
        // Runs only once per proxy; later calls keep the columnInfo and proxyState from the first
        // call.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        // The cast requires the context to hold the Shows column info when this runs.
        this.columnInfo = (ShowsColumnInfo) context.c();
        this.proxyState = new ProxyState<PageModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int getTotalPageCount() {
        proxyState.f().j();
        return (int) proxyState.g().D(columnInfo.totalPageCountIndex);
    }

    @Override
    public void setTotalPageCount(int value) {
        // Two write paths, chosen by proxyState.i(). On the i() path, a false d() drops the value
        // without error. The other setters follow the same shape.
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.totalPageCountIndex, row.H0(), value, true);
        } else {
            proxyState.f().j();
            proxyState.g().f(columnInfo.totalPageCountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getTotalRows() {
        proxyState.f().j();
        return (int) proxyState.g().D(columnInfo.totalRowsIndex);
    }

    @Override
    public void setTotalRowCountValue(int value) {
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.totalRowsIndex, row.H0(), value, true);
        } else {
            proxyState.f().j();
            proxyState.g().f(columnInfo.totalRowsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getCurrentPage() {
        proxyState.f().j();
        return (int) proxyState.g().D(columnInfo.currentPageIndex);
    }

    @Override
    public void setCurrentPage(int value) {
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.currentPageIndex, row.H0(), value, true);
        } else {
            proxyState.f().j();
            proxyState.g().f(columnInfo.currentPageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrder() {
        proxyState.f().j();
        return (java.lang.String) proxyState.g().K(columnInfo.orderIndex);
    }

    @Override
    public void setOrder(String value) {
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().n0(columnInfo.orderIndex, row.H0(), true);
            } else {
                row.c().o0(columnInfo.orderIndex, row.H0(), value, true);
            }
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().o(columnInfo.orderIndex);
            } else {
                proxyState.g().a(columnInfo.orderIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getBaseUrl() {
        proxyState.f().j();
        return (java.lang.String) proxyState.g().K(columnInfo.baseUrlIndex);
    }

    @Override
    public void setBaseUrl(String value) {
        // The primary key can only be set while the object is being created.
        if (!proxyState.i()) {
            proxyState.f().j();
            throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getLimit() {
        proxyState.f().j();
        return (int) proxyState.g().D(columnInfo.limitIndex);
    }

    @Override
    public void setLimit(int value) {
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.limitIndex, row.H0(), value, true);
        } else {
            proxyState.f().j();
            proxyState.g().f(columnInfo.limitIndex, value);
        }
    }

    @Override
    public RealmList<TvShow> getItems() {
        proxyState.f().j();
        // use the cached value if available
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            OsList osList = proxyState.g().E(columnInfo.itemsIndex);
            itemsRealmList = new RealmList<TvShow>(TvShow.class, osList, proxyState.f());
            return itemsRealmList;
        }
    }

    @Override
    public void setItems(RealmList<TvShow> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("collection")) {
                return;
            }
            // Only on the i() path. Null items and items for which RealmObject.Jb is true are
            // kept; every other item is replaced by the result of realm.j0. This builds a new
            // list, so the caller's list object is not modified.
            if (value != null && !value.N0()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<TvShow> original = value;
                value = new RealmList<TvShow>();
                for (TvShow item : original) {
                    if (item == null || RealmObject.Jb(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.j0(item));
                    }
                }
            }
        }

        proxyState.f().j();
        OsList osList = proxyState.g().E(columnInfo.itemsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.R()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // The cast assumes each element is a RealmObjectProxy once proxyState.c has
                // returned.
                osList.P(i, ((RealmObjectProxy) linkedObject).j5().g().H0());
            }
        }
        else {
            // A null value also lands here: E() runs and the method returns with no items
            // appended.
            osList.E();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.j(((RealmObjectProxy) linkedObject).j5().g().H0());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getDate() {
        proxyState.f().j();
        // A null date is detected with l() and returned as null without calling F().
        if (proxyState.g().l(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().F(columnInfo.dateIndex);
    }

    @Override
    public void setDate(Date value) {
        if (proxyState.i()) {
            // default value of the field.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().n0(columnInfo.dateIndex, row.H0(), true);
            } else {
                row.c().i0(columnInfo.dateIndex, row.H0(), (java.util.Date) value, true);
            }
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().o(columnInfo.dateIndex);
            } else {
                proxyState.g().x(columnInfo.dateIndex, (java.util.Date) value);
            }
        }
    }

    @Override
    public String toString() {
        // Checked first because every getter below reads the row.
        if (!RealmObject.Kb(this)) {
            return "Invalid object";
        }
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
                stringBuilder.append(getBaseUrl() != null ? getBaseUrl() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{limit:");
                stringBuilder.append(getLimit());
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{collection:");
                // Only the item count is printed, under the schema class name Show.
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
    public ProxyState<?> j5() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a plain PageModel never equals a proxy even when its values
        // match.
        if (o == null || ShowsRealmProxy.class != o.getClass()) return false;

        ShowsRealmProxy aPageModel = (ShowsRealmProxy)o;

        String path = proxyState.f().y();
        String otherPath = aPageModel.proxyState.f().y();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().I();
        String otherTableName = aPageModel.proxyState.g().c().I();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same y(), table name and row index identify the same stored object.
        if (proxyState.g().H0() != aPageModel.proxyState.g().H0()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.f().y();
        String tableName = proxyState.g().c().I();
        long rowIndex = proxyState.g().H0();

        // Built from the same three values as equals, so proxies that are equal also hash alike.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For example, 5 gives 5, and 2^32 gives 1
        // because the high word 1 is XORed onto the low word 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static String getTableName() {
        return "Shows";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ShowsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShowsColumnInfo(schemaInfo);
    }

    public static ShowsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
        // The column info given here is the one b9 casts to ShowsColumnInfo. The constructor runs
        // between this call and objectContext.a(), and must stay there.
        objectContext.g(realm, row, realm.z().i(PageModel.class), false, Collections.<String>emptyList());
        ShowsRealmProxy proxyObject = new ShowsRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null. Example with maxDepth
     * 1: a page at depth 0 has its items copied at depth 1. A page copied at depth 1 gets items
     * set to null, not to an empty list.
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
            if (currentDepth >= cachedObject.a) {
                //noinspection unchecked
                return (PageModel) cachedObject.b;
            }
            unmanagedObject = (PageModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.setTotalPageCount(realmObject.getTotalPageCount());
        unmanagedObject.setTotalRowCountValue(realmObject.getTotalRows());
        unmanagedObject.setCurrentPage(realmObject.getCurrentPage());
        unmanagedObject.setOrder(realmObject.getOrder());
        unmanagedObject.setBaseUrl(realmObject.getBaseUrl());
        unmanagedObject.setLimit(realmObject.getLimit());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            RealmList<TvShow> managedItemsList = realmObject.getItems();
            RealmList<TvShow> unmanagedItemsList = new RealmList<TvShow>();
            unmanagedObject.setItems(unmanagedItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedItemsList.size();
            for (int i = 0; i < size; i++) {
                TvShow item = ShowRealmProxy.createDetachedCopy(managedItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedItemsList.add(item);
            }
        }

        unmanagedObject.setDate(realmObject.getDate());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static PageModel update(Realm realm, ShowsColumnInfo columnInfo, PageModel realmObject, PageModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(PageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.z(columnInfo.totalPageCountIndex, newObject.getTotalPageCount());
        builder.z(columnInfo.totalRowsIndex, newObject.getTotalRows());
        builder.z(columnInfo.currentPageIndex, newObject.getCurrentPage());
        builder.P(columnInfo.orderIndex, newObject.getOrder());
        builder.P(columnInfo.baseUrlIndex, newObject.getBaseUrl());
        builder.z(columnInfo.limitIndex, newObject.getLimit());

        // Replace the items list; a missing list is stored as an empty one
        {
            RealmList<TvShow> itemsList = newObject.getItems();
            if (itemsList != null) {
                RealmList<TvShow> itemsManagedCopy = new RealmList<TvShow>();
                for (int i = 0; i < itemsList.size(); i++) {
                    TvShow itemsItem = itemsList.get(i);
                    TvShow cacheitem = (TvShow) cache.get(itemsItem);
                    if (cacheitem != null) {
                        itemsManagedCopy.add(cacheitem);
                    } else {
                        // Items are always written with update true here, whatever flag the caller
                        // of copyOrUpdate passed.
                        itemsManagedCopy.add(ShowRealmProxy.copyOrUpdate(realm, (ShowRealmProxy.ShowColumnInfo) realm.z().i(TvShow.class), itemsItem, true, cache, flags));
                    }
                }
                builder.L(columnInfo.itemsIndex, itemsManagedCopy);
            } else {
                builder.L(columnInfo.itemsIndex, new RealmList<TvShow>());
            }
        }
        builder.q(columnInfo.dateIndex, newObject.getDate());

        builder.U();
        // Returns the proxy that was found by key, not newObject.
        return realmObject;
    }

    public static PageModel copyOrUpdate(Realm realm, ShowsColumnInfo columnInfo, PageModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).j5().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).j5().f();
                // Checked before the y() comparison, so an object whose realm has a different a is
                // refused even when y() matches.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same y(): the object is returned unchanged and update is not applied.
                if (otherRealm.y().equals(realm.y())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PageModel) cachedRealmObject;
        }

        PageModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(PageModel.class);
            long pkColumnIndex = columnInfo.baseUrlIndex;
            String primaryKeyValue = object.getBaseUrl();
            long rowIndex;
            // A null key is looked up with table.r and any other key with table.s. Both are
            // treated as "no row" when they return -1.
            if (primaryKeyValue == null) {
                rowIndex = table.r(pkColumnIndex);
            } else {
                rowIndex = table.s(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                try {
                    // Inside try so that objectContext.a() runs even if constructing the proxy
                    // throws. The cache entry lets later references to the same object reuse this
                    // proxy.
                    objectContext.g(realm, table.N(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ShowsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has that key, so copy runs instead and still receives the caller's update
                // flag for the items.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PageModel copy(Realm realm, ShowsColumnInfo columnInfo, PageModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PageModel) cachedRealmObject;
        }


        Table table = realm.h1(PageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.z(columnInfo.totalPageCountIndex, newObject.getTotalPageCount());
        builder.z(columnInfo.totalRowsIndex, newObject.getTotalRows());
        builder.z(columnInfo.currentPageIndex, newObject.getCurrentPage());
        builder.P(columnInfo.orderIndex, newObject.getOrder());
        builder.P(columnInfo.baseUrlIndex, newObject.getBaseUrl());
        builder.z(columnInfo.limitIndex, newObject.getLimit());
        builder.q(columnInfo.dateIndex, newObject.getDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        ShowsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S());
        cache.put(newObject, realmObjectCopy);

        // Deep copy of items
        RealmList<TvShow> itemsList = newObject.getItems();
        if (itemsList != null) {
            RealmList<TvShow> itemsManagedCopy = realmObjectCopy.getItems();
            // The new row's list is emptied before items are copied in. With a null source list,
            // the list is left as the row was created.
            itemsManagedCopy.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                TvShow itemsItem = itemsList.get(i);
                TvShow cacheitem = (TvShow) cache.get(itemsItem);
                if (cacheitem != null) {
                    itemsManagedCopy.add(cacheitem);
                } else {
                    itemsManagedCopy.add(ShowRealmProxy.copyOrUpdate(realm, (ShowRealmProxy.ShowColumnInfo) realm.z().i(TvShow.class), itemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, PageModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same y() is not written again; its row
        // index is returned unchanged.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).j5().f() != null
                && ((RealmObjectProxy) object).j5().f().y().equals(realm.y())) {
            return ((RealmObjectProxy) object).j5().g().H0();
        }
        Table table = realm.h1(PageModel.class);
        long tableNativePtr = table.getNativePtr();
        ShowsColumnInfo columnInfo = (ShowsColumnInfo) realm.z().i(PageModel.class);
        long pkColumnIndex = columnInfo.baseUrlIndex;
        String primaryKeyValue = object.getBaseUrl();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Table.q0 gets the key only when a row with it already exists. insertOrUpdate has no
            // such call and writes over the found row.
            Table.q0(primaryKeyValue);
        }
        // Recorded before the items are written, so later cache lookups of this object yield this
        // row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, object.getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowsIndex, rowIndex, object.getTotalRows(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPageIndex, rowIndex, object.getCurrentPage(), false);
        String orderValue = object.getOrder();
        // A null order is not written, so the column is left as it is. insertOrUpdate writes null
        // instead.
        if (orderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, orderValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, object.getLimit(), false);

        RealmList<TvShow> itemsList = object.getItems();
        // Items are appended to the row's current list; nothing is removed from it first.
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.N(rowIndex), columnInfo.itemsIndex);
            for (TvShow itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = ShowRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.j(cacheItemIndexitems);
            }
        }

        java.util.Date dateValue = object.getDate();
        if (dateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.getTime(), false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.h1(PageModel.class);
        long tableNativePtr = table.getNativePtr();
        ShowsColumnInfo columnInfo = (ShowsColumnInfo) realm.z().i(PageModel.class);
        long pkColumnIndex = columnInfo.baseUrlIndex;
        PageModel object = null;
        while (objects.hasNext()) {
            object = (PageModel) objects.next();
            // Objects already in the cache, whether from earlier in this iterator or put there by
            // the caller, are skipped without any write.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).j5().f() != null
                    && ((RealmObjectProxy) object).j5().f().y().equals(realm.y())) {
                cache.put(object, ((RealmObjectProxy) object).j5().g().H0());
                continue;
            }
            String primaryKeyValue = object.getBaseUrl();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.q0(primaryKeyValue);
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
                OsList itemsOsList = new OsList(table.N(rowIndex), columnInfo.itemsIndex);
                for (TvShow itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = ShowRealmProxy.insert(realm, itemsItem, cache);
                    }
                    itemsOsList.j(cacheItemIndexitems);
                }
            }

            java.util.Date dateValue = object.getDate();
            if (dateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.getTime(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, PageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).j5().f() != null
                && ((RealmObjectProxy) object).j5().f().y().equals(realm.y())) {
            return ((RealmObjectProxy) object).j5().g().H0();
        }
        Table table = realm.h1(PageModel.class);
        long tableNativePtr = table.getNativePtr();
        ShowsColumnInfo columnInfo = (ShowsColumnInfo) realm.z().i(PageModel.class);
        long pkColumnIndex = columnInfo.baseUrlIndex;
        String primaryKeyValue = object.getBaseUrl();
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

        OsList itemsOsList = new OsList(table.N(rowIndex), columnInfo.itemsIndex);
        RealmList<TvShow> itemsList = object.getItems();
        // Example: a stored list of 3 and a new list of 3 means each position is set with P. A new
        // list of 2 takes the E() branch and then 2 items are appended. A null items list never
        // matches, so it goes to the E() branch and nothing is appended.
        if (itemsList != null && itemsList.size() == itemsOsList.R()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                TvShow itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = ShowRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.P(i, cacheItemIndexitems);
            }
        } else {
            itemsOsList.E();
            if (itemsList != null) {
                for (TvShow itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = ShowRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.j(cacheItemIndexitems);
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

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.h1(PageModel.class);
        long tableNativePtr = table.getNativePtr();
        ShowsColumnInfo columnInfo = (ShowsColumnInfo) realm.z().i(PageModel.class);
        long pkColumnIndex = columnInfo.baseUrlIndex;
        PageModel object = null;
        while (objects.hasNext()) {
            object = (PageModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).j5().f() != null
                    && ((RealmObjectProxy) object).j5().f().y().equals(realm.y())) {
                cache.put(object, ((RealmObjectProxy) object).j5().g().H0());
                continue;
            }
            String primaryKeyValue = object.getBaseUrl();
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

            OsList itemsOsList = new OsList(table.N(rowIndex), columnInfo.itemsIndex);
            RealmList<TvShow> itemsList = object.getItems();
            if (itemsList != null && itemsList.size() == itemsOsList.R()) {
                int objectCount = itemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TvShow itemsItem = itemsList.get(i);
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = ShowRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.P(i, cacheItemIndexitems);
                }
            } else {
                itemsOsList.E();
                if (itemsList != null) {
                    for (TvShow itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = ShowRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.j(cacheItemIndexitems);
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
     * When update is true and a row with the JSON's url exists, that row is edited in place.
     * Otherwise a new object is made with the url as its key. Only keys present in the JSON are
     * written; absent keys keep their current or default values.
     */
    public static PageModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        PageModel obj = null;
        if (update) {
            Table table = realm.h1(PageModel.class);
            long pkColumnIndex = ((ShowsColumnInfo) realm.z().i(PageModel.class)).baseUrlIndex;
            long rowIndex;
            // org.json's isNull is also true when the key is absent, so a JSON object without
            // "url" looks up the row whose key is null. If that row is found, the object is edited
            // without a url. If it is not found, the has("url") check below throws.
            if (json.isNull("url")) {
                rowIndex = table.r(pkColumnIndex);
            } else {
                rowIndex = table.s(pkColumnIndex, json.getString("url"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
                try {
                    objectContext.g(realm, table.N(rowIndex), realm.z().i(PageModel.class), false, Collections.<String>emptyList());
                    obj = new ShowsRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            if (json.has("url")) {
                if (json.isNull("url")) {
                    obj = (ShowsRealmProxy) realm.B0(PageModel.class, null, true, excludeFields);
                } else {
                    obj = (ShowsRealmProxy) realm.B0(PageModel.class, json.getString("url"), true, excludeFields);
                }
            } else {
                // Reached only when no row was found for update. An update that found a row by a
                // null key carries on even though "url" is missing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }
        if (json.has("totalPageCount")) {
            if (json.isNull("totalPageCount")) {
                // Fields are written one at a time, so a throw here leaves the fields already
                // handled above changed on obj.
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
                Object timestamp = json.get("dateCreated");
                // A string goes through JsonUtils.b. Anything else is read with getLong as
                // milliseconds since the epoch; for example, 1500 is 1.5 seconds after it.
                if (timestamp instanceof String) {
                    ((ShowsRealmProxy) obj).setDate(JsonUtils.b((String) timestamp));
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
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalPageCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, so a caller that catches the
                    // exception finds the reader just past this value.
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
                    obj.setBaseUrl(null);
                } else {
                    obj.setBaseUrl((String) reader.nextString());
                }
                // Set for a null url too. Only a missing "url" key is rejected, and only after the
                // whole object has been read from the stream.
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
                    // A fresh list replaces any earlier one, so if "collection" is repeated only
                    // the last array is kept.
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
                    // Only timestamps of 0 or more are stored. A negative number, -1 included, is
                    // consumed but leaves the date as it was on the new PageModel.
                    if (timestamp > -1) {
                        obj.setDate(new Date(timestamp));
                    }
                } else {
                    obj.setDate(JsonUtils.b(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped together with their values.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        // This object reaches realm.j0 only here, after every field was read and the key check
        // passed.
        return realm.j0(obj);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 must equal the number of fields added below and the count passed to super in
        // ShowsColumnInfo.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Shows", 8, 0);
        builder.c("totalPageCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("totalRowCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("pageIndex", RealmFieldType.INTEGER, false, false, true);
        builder.c("orderBy", RealmFieldType.STRING, false, false, false);
        // url is the key column. copyOrUpdate, insert and both JSON readers look rows up by it
        // through baseUrlIndex.
        builder.c("url", RealmFieldType.STRING, true, true, false);
        builder.c("limit", RealmFieldType.INTEGER, false, false, true);
        // Links to the class named "Show", the same name toString prints for this list.
        builder.b("collection", RealmFieldType.LIST, "Show");
        builder.c("dateCreated", RealmFieldType.DATE, false, false, false);
        return builder.e();
    }
}
