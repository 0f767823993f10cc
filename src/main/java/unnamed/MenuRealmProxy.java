/*
 * Binds a Menu object to a row of the Realm table "Menu", which has id as primary key, name as a
 * nullable string and menuItems as a list of links to MenuItem rows. A proxy is tied to its row
 * through the thread's object context before it is constructed; after that, its accessors read and
 * write that row. While the proxy is still under construction, its setters write only default
 * values, and only when defaults are accepted. Static methods move data in and out: JSON readers
 * create or update rows, copyOrUpdate, copy and update copy an unmanaged object graph in through
 * an identity cache, insert and insertOrUpdate write rows directly, and createDetachedCopy builds
 * unmanaged copies down to a depth limit. Every linked MenuItem goes through the matching method
 * of MenuItemRealmProxy.
 */
package unnamed;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.ProxyUtils;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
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
 * Managed proxy of Menu, stored in the Realm table "Menu". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class MenuRealmProxy extends Menu implements RealmObjectProxy, MenuRealmProxyInterface {

    /**
     * Column indexes of the three persisted properties, looked up by name in the Realm's schema,
     * so each proxy reads whichever columns the opened file actually uses.
     */
    public static final class MenuColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long menuItemsIndex;
        public long maxColumnIndex;

        MenuColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of column details added below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Menu");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.menuItemsIndex = addColumnDetails("menuItems", "menuItems", objectSchemaInfo);
            // copy and update use this to size their OsObjectBuilder.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The subclass indexes are filled only by copy(src, this); without that call they would
         * all stay 0.
         */
        MenuColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MenuColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be MenuColumnInfo instances; any other ColumnInfo makes these
            // casts throw ClassCastException.
            final MenuColumnInfo src = (MenuColumnInfo) rawSrc;
            final MenuColumnInfo dst = (MenuColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.menuItemsIndex = src.menuItemsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once, when the class loads, and returned as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * realm$injectObjectContext sets this field and proxyState, so both stay null until the proxy
     * is bound to a row.
     */
    private MenuColumnInfo columnInfo;
    private ProxyState<Menu> proxyState;
    /**
     * Filled lazily by getMenuItems so that repeated calls return the same list object;
     * setMenuItems compares its argument against this reference.
     */
    private RealmList<MenuItem> menuItemsRealmList;

    /**
     * Once construction is marked finished, setters write straight to the row and setId throws.
     */
    public MenuRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the proxy is already bound, so a second call cannot rebind it to
        // whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Callers put the Realm, row, column info and flags into this per-thread context just
        // before calling new MenuRealmProxy() and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MenuColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Menu>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long getId() {
        // checkIfValid comes before every row access, so a Realm that is no longer usable raises
        // its error before any value is read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        // Outside construction the call always ends in an exception, and the validity check runs
        // first so that an unusable Realm reports that error instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is written only when defaults are accepted, and the
            // trailing true marks the write as a default.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public RealmList<MenuItem> getMenuItems() {
        proxyState.getRealm$realm().checkIfValid();
        // The native list is wrapped once and then reused, so later calls and setMenuItems see the
        // same list object.
        if (menuItemsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menuItemsIndex);
            menuItemsRealmList = new RealmList<MenuItem>(MenuItem.class, osList, proxyState.getRealm$realm());
        }
        return menuItemsRealmList;
    }

    @Override
    public void setMenuItems(RealmList<MenuItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field that the JSON import will fill by itself is skipped here, so the list is not
            // written twice.
            if (proxyState.getExcludeFields$realm().contains("menuItems")) {
                return;
            }
            // The row list can hold only managed objects. Each unmanaged item is therefore copied
            // into the Realm with copyToRealm, while null and already-managed items are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MenuItem> original = value;
                value = new RealmList<MenuItem>();
                for (MenuItem item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menuItemsIndex);
        // Passing the cached list back in returns at once; otherwise removeAll would empty the
        // very list that the loop below reads from.
        if (value != null && value == menuItemsRealmList) {
            return;
        }
        // The list is always replaced as a whole, and a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (MenuItem linkedObject : value) {
            // checkValidObject rejects items that are not valid managed objects of this Realm, and
            // the cast to RealmObjectProxy on the next line depends on that check.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are 3 persisted and 0 computed properties. The three booleans mark id as
        // primary key, indexed and required, and name as none of these.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Menu", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("menuItems", RealmFieldType.LIST, "MenuItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MenuColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Menu";
    }

    /**
     * When update is true, the method looks for a row whose id equals json "id" and binds a proxy
     * to it. If no row is found, or update is false, a new row is created with that id. Either
     * way, "name" and "menuItems" are then written only when their keys are present. For example,
     * with update set, {"id":5,"menuItems":[{},{}]} and an existing row 5, the name stays
     * unchanged and the list is refilled with two items.
     */
    public static Menu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        Menu obj = null;
        if (update) {
            Table table = realm.getTable(Menu.class);
            MenuColumnInfo columnInfo = (MenuColumnInfo) realm.getSchema().getColumnInfo(Menu.class);
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a missing "id" skips the
            // lookup and then reaches the exception below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally block clears the thread's context even when construction throws,
                    // so the next proxy built on this thread does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new MenuRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // menuItems is excluded from the defaults of the new row because it is written from
            // the JSON below.
            if (json.has("menuItems")) {
                excludeFields.add("menuItems");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObjectInternal(Menu.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(Menu.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final MenuRealmProxyInterface objProxy = (MenuRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName(json.getString("name"));
            }
        }
        if (json.has("menuItems")) {
            if (json.isNull("menuItems")) {
                objProxy.setMenuItems(null);
            } else {
                // The list is cleared first, so an existing row keeps only the items listed in the
                // JSON, and each item is created or updated with the same update flag.
                objProxy.getMenuItems().clear();
                JSONArray array = json.getJSONArray("menuItems");
                for (int i = 0; i < array.length(); i++) {
                    MenuItem item = MenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getMenuItems().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static Menu createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Menu obj = new Menu();
        final MenuRealmProxyInterface objProxy = (MenuRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // A JSON null for id is skipped first, so the reader stays in a consistent state,
                // and then rejected.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setName(null);
                }
            } else if (name.equals("menuItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setMenuItems(null);
                } else {
                    // A fresh unmanaged list is set before the nested items are read, and each
                    // item is appended as soon as it is parsed.
                    objProxy.setMenuItems(new RealmList<MenuItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MenuItem item = MenuItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getMenuItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so any extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been read, so "id" may appear anywhere within
        // it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Binds row to a new proxy through the thread's context and then clears the context, in the
     * same way the try blocks elsewhere in this class do.
     */
    private static MenuRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Menu.class), false, Collections.<String>emptyList());
        MenuRealmProxy obj = new MenuRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Menu copyOrUpdate(Realm realm, MenuColumnInfo columnInfo, Menu object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm on another thread is rejected. One managed by a
        // Realm with the same path is returned unchanged, and one from a different path falls
        // through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed result, so an object reached twice in a
        // graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Menu) cachedRealmObject;
        }
        Menu realmObject = null;
        boolean canUpdate = update;
        // With update set, the primary key selects an existing row; when none matches, the object
        // is copied as a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(Menu.class);
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((MenuRealmProxyInterface) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new MenuRealmProxy();
                    // The proxy is cached before update runs, so a nested MenuItem that links back
                    // to this Menu resolves to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Menu copy(Realm realm, MenuColumnInfo columnInfo, Menu newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Menu) cachedRealmObject;
        }
        MenuRealmProxyInterface realmObjectSource = (MenuRealmProxyInterface) newObject;
        Table table = realm.getTable(Menu.class);
        // The builder collects the column values, and createNewObject then creates the row with
        // all of them at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        MenuRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy goes into the cache before its list is filled, so cycles through MenuItem end
        // at this copy instead of recursing again.
        cache.put(newObject, realmObjectCopy);
        RealmList<MenuItem> menuItemsList = realmObjectSource.getMenuItems();
        if (menuItemsList != null) {
            RealmList<MenuItem> menuItemsManagedCopy = realmObjectCopy.getMenuItems();
            // The list is cleared before the source items are appended, so the copy holds exactly
            // the source items in order.
            menuItemsManagedCopy.clear();
            for (int i = 0; i < menuItemsList.size(); i++) {
                MenuItem item = menuItemsList.get(i);
                MenuItem cacheItem = (MenuItem) cache.get(item);
                if (cacheItem != null) {
                    menuItemsManagedCopy.add(cacheItem);
                } else {
                    // An item that is not in the cache is copied or updated by MenuItemRealmProxy
                    // with the same update flag, which also caches it.
                    menuItemsManagedCopy.add(MenuItemRealmProxy.copyOrUpdate(realm, (MenuItemRealmProxy.MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class), item, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the row bound to realmObject with the values of newObject. The
     * menuItems list is rebuilt in full and applied with addObjectList, and nested items are
     * always copied with update set to true. It returns the same proxy that was passed in.
     */
    static Menu update(Realm realm, MenuColumnInfo columnInfo, Menu realmObject, Menu newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MenuRealmProxyInterface realmObjectSource = (MenuRealmProxyInterface) newObject;
        Table table = realm.getTable(Menu.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        RealmList<MenuItem> menuItemsList = realmObjectSource.getMenuItems();
        RealmList<MenuItem> menuItemsManagedCopy = new RealmList<MenuItem>();
        if (menuItemsList != null) {
            for (int i = 0; i < menuItemsList.size(); i++) {
                MenuItem item = menuItemsList.get(i);
                MenuItem cacheItem = (MenuItem) cache.get(item);
                if (cacheItem != null) {
                    menuItemsManagedCopy.add(cacheItem);
                } else {
                    menuItemsManagedCopy.add(MenuItemRealmProxy.copyOrUpdate(realm, (MenuItemRealmProxy.MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.menuItemsIndex, menuItemsManagedCopy);
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes the object's values straight into the table and returns the row index, without
     * building any proxy. An object managed by a Realm with the same path just returns its own row
     * index. A new row is created for an unused id; an id already in the table throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, Menu object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Menu.class);
        long tableNativePtr = table.getNativePtr();
        MenuColumnInfo columnInfo = (MenuColumnInfo) realm.getSchema().getColumnInfo(Menu.class);
        MenuRealmProxyInterface source = (MenuRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getId();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before its list is filled, so repeated or cyclic references reuse this
        // row index.
        cache.put(object, rowIndex);
        String nameValue = source.getName();
        // A null name is never written, so the new row keeps its column default.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        RealmList<MenuItem> menuItemsList = source.getMenuItems();
        OsList menuItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuItemsIndex);
        if (menuItemsList != null) {
            for (MenuItem item : menuItemsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // An item that is not in the cache is inserted through MenuItemRealmProxy, and
                    // the returned index is linked.
                    cacheItemIndex = MenuItemRealmProxy.insert(realm, item, cache);
                }
                menuItemsOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache, such as ones inserted as links of an earlier Menu, are
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Menu object = (Menu) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, but when a row with this id already exists it is overwritten instead of
     * rejected. A null name is written as null, and the list is cleared before it is refilled. For
     * example, if row 7 holds three items and the source lists two, row 7 ends up with those two
     * items.
     */
    public static long insertOrUpdate(Realm realm, Menu object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Menu.class);
        long tableNativePtr = table.getNativePtr();
        MenuColumnInfo columnInfo = (MenuColumnInfo) realm.getSchema().getColumnInfo(Menu.class);
        MenuRealmProxyInterface source = (MenuRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getId();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String nameValue = source.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        RealmList<MenuItem> menuItemsList = source.getMenuItems();
        OsList menuItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuItemsIndex);
        // Clearing first means the stored list matches the source exactly, even for a row that
        // already existed.
        menuItemsOsList.removeAll();
        if (menuItemsList != null) {
            for (MenuItem item : menuItemsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MenuItemRealmProxy.insertOrUpdate(realm, item, cache);
                }
                menuItemsOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Menu object = (Menu) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy no deeper than maxDepth. With maxDepth 1, the Menu at depth 0 gets
     * its items copied at depth 1. Those items are handled by MenuItemRealmProxy, and at depth 1
     * this method sets menuItems to null. An object already cached at the same or a shallower
     * depth is returned as it is. One cached deeper is refilled at the current depth, so its links
     * reach further.
     */
    public static Menu createDetachedCopy(Menu realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Menu unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Menu();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Menu) cachedObject.object;
            }
            unmanagedObject = (Menu) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MenuRealmProxyInterface unmanagedCopy = (MenuRealmProxyInterface) unmanagedObject;
        MenuRealmProxyInterface realmSource = (MenuRealmProxyInterface) realmObject;
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setName(realmSource.getName());
        // At the depth limit the list is set to null rather than left empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.setMenuItems(null);
        } else {
            RealmList<MenuItem> managedmenuItemsList = realmSource.getMenuItems();
            RealmList<MenuItem> unmanagedmenuItemsList = new RealmList<MenuItem>();
            unmanagedCopy.setMenuItems(unmanagedmenuItemsList);
            for (int i = 0; i < managedmenuItemsList.size(); i++) {
                unmanagedmenuItemsList.add(MenuItemRealmProxy.createDetachedCopy(managedmenuItemsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text, so its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Menu = proxy[");
        stringBuilder.append("{id:").append(getId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(getName()).append("}");
        stringBuilder.append(",");
        // Only the list's size is shown, not its items.
        stringBuilder.append("{menuItems:").append("RealmList<MenuItem>[" + getMenuItems().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Two proxies of the same row in the same file and table get the same hash. The 64-bit row
        // index is folded by XOR of its high and low halves, so row 5 adds 5 and the rest comes
        // from the two names.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a proxy never equals an unmanaged Menu or an instance of
        // any other class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MenuRealmProxy other = (MenuRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Path and table already match at this point, so an equal row index means both proxies
        // point to the same row.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
