/*
 * Backs a Rotator with a row of the Realm table "Rotator". A proxy is built only while the caller
 * has set the thread's BaseRealm object context to a realm, row and RotatorColumnInfo, and every
 * getter and setter then checks the realm and reads or writes that row by column index. The static
 * methods move whole graphs: JSON readers, copyOrUpdate with copy and update for unmanaged
 * objects, insert and insertOrUpdate writing through native table calls, and createDetachedCopy
 * back to plain objects. Each step passes the items list's slides to the matching
 * RotatorItemRealmProxy method.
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
 * Managed proxy of Rotator, stored in the Realm table "Rotator". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class RotatorRealmProxy extends Rotator implements RealmObjectProxy, RotatorRealmProxyInterface {

    /**
     * Column indexes of the six persisted fields, resolved from the realm's schema so accessors
     * and copiers never look columns up by name; maxColumnIndex sizes each OsObjectBuilder.
     */
    public static final class RotatorColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long descriptionIndex;
        public long typeIndex;
        public long urlIndex;
        public long itemsIndex;
        public long intervalIndex;
        public long maxColumnIndex;

        RotatorColumnInfo(OsSchemaInfo schemaInfo) {
            // Six is the count of columns registered below, one per persisted field.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Rotator");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
            this.intervalIndex = addColumnDetails("interval", "interval", objectSchemaInfo);
            // Read from the schema, not counted here; copy and update pass it to OsObjectBuilder.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the base class copies its own state with the mutable flag, then
         * copy(src, this) carries over every index of this class.
         */
        RotatorColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RotatorColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RotatorColumnInfo, or the casts throw ClassCastException; every
         * field, maxColumnIndex included, is copied so a copy resolves the same columns.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RotatorColumnInfo src = (RotatorColumnInfo) rawSrc;
            final RotatorColumnInfo dst = (RotatorColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.typeIndex = src.typeIndex;
            dst.urlIndex = src.urlIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.intervalIndex = src.intervalIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * These three fields have no initializers, so the values set by realm$injectObjectContext
     * during Rotator's constructor survive the subclass's own field initialization.
     */
    private RotatorColumnInfo columnInfo;
    private ProxyState<Rotator> proxyState;
    /**
     * Lazily built wrapper of the row's items list; getItems returns this same instance each time,
     * and setItems compares against it.
     */
    private RealmList<RotatorItem> itemsRealmList;

    /**
     * proxyState is already set here because Rotator's constructor called
     * realm$injectObjectContext; ending construction switches the setters from default-value
     * writes to normal checked writes.
     */
    public RotatorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds; later calls keep the existing row and realm.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that the creator stored on this thread just
        // before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RotatorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Rotator>(this);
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
    public String getName() {
        // checkIfValid runs before any row access, so a read through an invalid realm fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // While construction is unfinished the write is kept only if the context accepts default
        // values, and the final true marks it as a default write on the table.
        if (proxyState.isUnderConstruction()) {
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
        // A null name is stored as a null cell, so the column must be nullable, as the schema
        // below declares it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        // Same two-phase write as setName, for the description column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // Same two-phase write as setName, for the type column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public String getUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * Unlike the other setters, never writes: under construction it returns, afterwards it checks
     * the realm and always throws, so a stored rotator keeps the url it was created with.
     */
    @Override
    public void setUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    public RealmList<RotatorItem> getItems() {
        // The OsList is wrapped once; later calls reuse itemsRealmList, so every caller works on
        // the same list object.
        proxyState.getRealm$realm().checkIfValid();
        if (itemsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            itemsRealmList = new RealmList<RotatorItem>(RotatorItem.class, osList, proxyState.getRealm$realm());
        }
        return itemsRealmList;
    }

    @Override
    public void setItems(RealmList<RotatorItem> value) {
        // While under construction, an unmanaged list is rebuilt first: managed and null items are
        // kept as they are and every other item is copied into this realm with copyToRealm, so
        // only managed rows reach the link loop below. Skipped when defaults are not accepted or
        // 'items' is in the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RotatorItem> original = value;
                value = new RealmList<RotatorItem>();
                for (RotatorItem item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        // Passing back the list from getItems returns early; otherwise removeAll below would empty
        // the very list being iterated, since both wrap the same column.
        if (value != null && value == itemsRealmList) {
            return;
        }
        // Replace, not append: old links are dropped first, and a null value leaves the list
        // empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RotatorItem linkedObject : value) {
            // Each item must pass checkValidObject before it is cast to a proxy and its row index
            // linked; the cast means only managed objects can be linked.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public int getInterval() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long and narrowed to int, which keeps the low 32 bits: a stored 4294967297
        // reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.intervalIndex);
    }

    @Override
    public void setInterval(int value) {
        // No null branch because an int cannot be null; the column is declared required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.intervalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.intervalIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Six persisted properties and no computed ones. The boolean triples are primary key,
        // indexed and required: url is the indexed primary key yet nullable, the strings are
        // nullable, and interval is required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Rotator", 6, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        // items links to the RotatorItem table as an ordered list of rows.
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "RotatorItem");
        builder.addPersistedProperty("interval", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column indexes against the given schema.
     */
    public static RotatorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RotatorColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Rotator";
    }

    /**
     * With update on, looks up an existing row by the JSON's url and binds a proxy to it;
     * otherwise, or with no match, creates a row whose primary key comes from the JSON. Then each
     * field present in the JSON is written through the proxy's setters, keys that are absent leave
     * the row unchanged, and a missing url on create or a null interval throws
     * IllegalArgumentException.
     */
    public static Rotator createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Holds 'items' when the JSON carries it, so the new row does not take a default list that
        // the loop below would replace.
        final List<String> excludeFields = new ArrayList<String>(1);
        Rotator obj = null;
        if (update) {
            Table table = realm.getTable(Rotator.class);
            RotatorColumnInfo columnInfo = (RotatorColumnInfo) realm.getSchema().getColumnInfo(Rotator.class);
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update on and no url
            // the lookup targets a row whose url is null.
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(columnInfo.urlIndex);
            } else {
                rowIndex = table.findFirstString(columnInfo.urlIndex, json.getString("url"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context holds the found row only while the proxy is constructed; the
                    // finally clears it even if construction throws, so no later construction on
                    // this thread picks it up.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new RotatorRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row had this url.
        if (obj == null) {
            if (json.has("items")) {
                excludeFields.add("items");
            }
            if (json.has("url")) {
                if (json.isNull("url")) {
                    obj = realm.createObjectInternal(Rotator.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(Rotator.class, json.getString("url"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }
        // obj is a managed proxy here, so each setter below writes straight to its row.
        final RotatorRealmProxyInterface objProxy = (RotatorRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName(json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.setDescription(null);
            } else {
                objProxy.setDescription(json.getString("description"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.setType(null);
            } else {
                objProxy.setType(json.getString("type"));
            }
        }
        if (json.has("items")) {
            if (json.isNull("items")) {
                objProxy.setItems(null);
            } else {
                // The stored list is emptied and refilled in JSON order; each element goes through
                // RotatorItemRealmProxy with the same update flag.
                objProxy.getItems().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    RotatorItem item = RotatorItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getItems().add(item);
                }
            }
        }
        if (json.has("interval")) {
            if (json.isNull("interval")) {
                // An explicit null interval throws, while an absent key keeps the row's current
                // value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'interval' to null.");
            } else {
                // Read as long then narrowed, keeping the low 32 bits.
                objProxy.setInterval((int) json.getLong("interval"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain Rotator, skipping unknown keys, and only at the end
     * copies it into the realm; the setters called here are Rotator's plain field setters, which
     * is why setUrl may be used. A url key must appear, even with a null value, or
     * IllegalArgumentException is thrown after the whole object is consumed.
     */
    @TargetApi(11)
    public static Rotator createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Rotator obj = new Rotator();
        final RotatorRealmProxyInterface objProxy = (RotatorRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Never taken; it only lets every field test below read as an else-if.
            if (false) {
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setName(reader.nextString());
                } else {
                    // The null token is consumed before the field is cleared, keeping the reader
                    // aligned with the next name.
                    reader.skipValue();
                    objProxy.setName(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setDescription(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setType(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setType(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setUrl(null);
                }
                // Set even for a null url, so an explicit null still counts as a present primary
                // key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setItems(null);
                } else {
                    // A fresh list is attached first because getItems on a plain Rotator returns
                    // only what was set.
                    objProxy.setItems(new RealmList<RotatorItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RotatorItem item = RotatorItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("interval")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setInterval((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    // The null is consumed before throwing, as interval is non-nullable.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'interval' to null.");
                }
            } else {
                // Unknown keys, including nested values, are skipped whole so the reader stays on
                // the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to row through the thread's object context, which is cleared right after
     * construction.
     */
    private static RotatorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Rotator.class), false, Collections.<String>emptyList());
        RotatorRealmProxy obj = new RotatorRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object already managed by a realm at the same path unchanged, and refuses one
     * from a realm on another thread. With update on and a row already holding the object's url,
     * binds a proxy to that row and overwrites it via update; otherwise inserts a new row via
     * copy. The cache, keyed by source object, makes an object reached twice in one graph map to a
     * single managed object.
     */
    public static Rotator copyOrUpdate(Realm realm, RotatorColumnInfo columnInfo, Rotator object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object of another realm file falls through and is copied like an unmanaged
            // one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Rotator) cachedRealmObject;
        }
        Rotator realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Rotator.class);
            String value = ((RotatorRealmProxyInterface) object).getUrl();
            long rowIndex = value == null ? table.findFirstNull(columnInfo.urlIndex) : table.findFirstString(columnInfo.urlIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new RotatorRealmProxy();
                    // Cached before update runs, so the same source reached again while its items
                    // are copied maps to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is false here when update was off or no row matched.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Rotator copy(Realm realm, RotatorColumnInfo columnInfo, Rotator newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Rotator) cachedRealmObject;
        }
        RotatorRealmProxyInterface realmObjectSource = (RotatorRealmProxyInterface) newObject;
        Table table = realm.getTable(Rotator.class);
        // Scalar columns are gathered in the builder and written in one step by createNewObject,
        // which yields the new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.getDescription());
        builder.addString(columnInfo.typeIndex, realmObjectSource.getType());
        builder.addString(columnInfo.urlIndex, realmObjectSource.getUrl());
        builder.addInteger(columnInfo.intervalIndex, realmObjectSource.getInterval());
        RotatorRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the items are copied, so a cycle back to newObject returns this copy
        // instead of copying again.
        cache.put(newObject, realmObjectCopy);
        // A null source list leaves the new row's list empty; each slide is taken from the cache
        // or copied with the same update flag, keeping order.
        RealmList<RotatorItem> itemsList = realmObjectSource.getItems();
        if (itemsList != null) {
            RealmList<RotatorItem> itemsManagedCopy = realmObjectCopy.getItems();
            itemsManagedCopy.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                RotatorItem item = itemsList.get(i);
                RotatorItem cacheItem = (RotatorItem) cache.get(item);
                if (cacheItem != null) {
                    itemsManagedCopy.add(cacheItem);
                } else {
                    itemsManagedCopy.add(RotatorItemRealmProxy.copyOrUpdate(realm, (RotatorItemRealmProxy.RotatorItemColumnInfo) realm.getSchema().getColumnInfo(RotatorItem.class), item, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    static Rotator update(Realm realm, RotatorColumnInfo columnInfo, Rotator realmObject, Rotator newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites every column of the already matched row with the source's values, url
        // included, which is equal because the row was found by that url. Items are rebuilt as
        // managed slides, nested ones always with update true, and a null source list writes an
        // empty list. Returns realmObject, the proxy bound by copyOrUpdate.
        RotatorRealmProxyInterface realmObjectSource = (RotatorRealmProxyInterface) newObject;
        Table table = realm.getTable(Rotator.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.getDescription());
        builder.addString(columnInfo.typeIndex, realmObjectSource.getType());
        builder.addString(columnInfo.urlIndex, realmObjectSource.getUrl());
        RealmList<RotatorItem> itemsList = realmObjectSource.getItems();
        RealmList<RotatorItem> itemsManagedCopy = new RealmList<RotatorItem>();
        if (itemsList != null) {
            for (int i = 0; i < itemsList.size(); i++) {
                RotatorItem item = itemsList.get(i);
                RotatorItem cacheItem = (RotatorItem) cache.get(item);
                if (cacheItem != null) {
                    itemsManagedCopy.add(cacheItem);
                } else {
                    itemsManagedCopy.add(RotatorItemRealmProxy.copyOrUpdate(realm, (RotatorItemRealmProxy.RotatorItemColumnInfo) realm.getSchema().getColumnInfo(RotatorItem.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.itemsIndex, itemsManagedCopy);
        builder.addInteger(columnInfo.intervalIndex, realmObjectSource.getInterval());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Inserts without building proxies and returns the row index. An object already managed by a
     * realm at this path returns its own index; otherwise a row is created for its url, and an
     * existing row with that url makes throwDuplicatePrimaryKeyException throw. Null strings are
     * skipped, leaving those cells as the new row has them, and slides not yet in cache are
     * inserted recursively.
     */
    public static long insert(Realm realm, Rotator object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Rotator.class);
        long tableNativePtr = table.getNativePtr();
        RotatorColumnInfo columnInfo = (RotatorColumnInfo) realm.getSchema().getColumnInfo(Rotator.class);
        RotatorRealmProxyInterface source = (RotatorRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.urlIndex;
        Object primaryKeyValue = source.getUrl();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the items are inserted, so the map from object to row index is complete
        // for anything reached again.
        cache.put(object, rowIndex);
        String nameValue = source.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        String descriptionValue = source.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        }
        String typeValue = source.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        }
        RealmList<RotatorItem> itemsList = source.getItems();
        // Wraps the items column of the new row, which starts empty, so links are only appended.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        if (itemsList != null) {
            for (RotatorItem item : itemsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // Slides already inserted in this call are linked to their existing row
                    // instead of inserted twice.
                    cacheItemIndex = RotatorItemRealmProxy.insert(realm, item, cache);
                }
                itemsOsList.addRow(cacheItemIndex);
            }
        }
        // Interval is always written since an int has no null.
        Table.nativeSetLong(tableNativePtr, columnInfo.intervalIndex, rowIndex, source.getInterval(), false);
        return rowIndex;
    }

    /**
     * Skips objects already in cache, so an object listed twice is inserted once instead of
     * failing the duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Rotator object = (Rotator) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a row already holding the url is reused instead of throwing, and the object
     * is written over it: null strings are written as null rather than skipped, and the items list
     * is emptied before being relinked, with slides written through
     * RotatorItemRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Rotator object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Rotator.class);
        long tableNativePtr = table.getNativePtr();
        RotatorColumnInfo columnInfo = (RotatorColumnInfo) realm.getSchema().getColumnInfo(Rotator.class);
        RotatorRealmProxyInterface source = (RotatorRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.urlIndex;
        Object primaryKeyValue = source.getUrl();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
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
        String descriptionValue = source.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String typeValue = source.getType();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        RealmList<RotatorItem> itemsList = source.getItems();
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        // Emptying first makes the row's list equal the source's, instead of appending to old
        // links.
        itemsOsList.removeAll();
        if (itemsList != null) {
            for (RotatorItem item : itemsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RotatorItemRealmProxy.insertOrUpdate(realm, item, cache);
                }
                itemsOsList.addRow(cacheItemIndex);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.intervalIndex, rowIndex, source.getInterval(), false);
        return rowIndex;
    }

    /**
     * Skips objects already in cache, so repeats in the iterator are written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            Rotator object = (Rotator) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds a plain Rotator from a managed one, cutting links deeper than maxDepth. The cache
     * keeps, per source, the copy and the shallowest depth seen: a source met again at equal or
     * greater depth returns the existing copy, while one met shallower refills the same copy with
     * the deeper limit. For example, with maxDepth 0 the rotator keeps its scalars and url but
     * items is null; with maxDepth 1 its slides are copied at depth 1.
     */
    public static Rotator createDetachedCopy(Rotator realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Rotator unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Rotator();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Rotator) cachedObject.object;
            }
            unmanagedObject = (Rotator) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RotatorRealmProxyInterface unmanagedCopy = (RotatorRealmProxyInterface) unmanagedObject;
        RotatorRealmProxyInterface realmSource = (RotatorRealmProxyInterface) realmObject;
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setDescription(realmSource.getDescription());
        unmanagedCopy.setType(realmSource.getType());
        // Allowed here because the copy is a plain Rotator, whose setUrl only sets the field.
        unmanagedCopy.setUrl(realmSource.getUrl());
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null, not empty.
            unmanagedCopy.setItems(null);
        } else {
            RealmList<RotatorItem> manageditemsList = realmSource.getItems();
            RealmList<RotatorItem> unmanageditemsList = new RealmList<RotatorItem>();
            unmanagedCopy.setItems(unmanageditemsList);
            for (int i = 0; i < manageditemsList.size(); i++) {
                // Each slide is copied one level deeper with the same cache, keeping list order.
                unmanageditemsList.add(RotatorItemRealmProxy.createDetachedCopy(manageditemsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.setInterval(realmSource.getInterval());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Rotator = proxy[");
        stringBuilder.append("{name:").append(getName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:").append(getDescription()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:").append(getType()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:").append(getUrl()).append("}");
        stringBuilder.append(",");
        // Items are shown only by count, e.g. RealmList<RotatorItem>[3].
        stringBuilder.append("{items:").append("RealmList<RotatorItem>[" + getItems().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interval:").append(getInterval()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its values: realm path, table name and row index combined
     * with the 17/31 scheme, the index folded to int by XOR of its halves, so row 5 contributes 5.
     * Two proxies of the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another RotatorRealmProxy of the same realm path, table and row index; field
     * values are not compared, and a plain Rotator is never equal because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RotatorRealmProxy other = (RotatorRealmProxy) o;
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
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
