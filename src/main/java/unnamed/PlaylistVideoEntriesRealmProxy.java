/*
 * Binds the PlaylistVideoEntries model to a row of the "PlaylistVideoEntries" Realm table and
 * moves data between the model, JSON and that table. PlaylistVideoEntriesColumnInfo resolves each
 * column index from the schema by name, and the accessors read and write the bound row through
 * proxyState. proxyState is filled by realm$injectObjectContext from the thread-local
 * BaseRealm.objectContext, so callers set that context, construct the proxy, then clear it. The
 * static methods import JSON, copy unmanaged objects in (copyOrUpdate picks update or copy), write
 * rows through the native table (insert, insertOrUpdate), and build detached copies. url is the
 * primary key, and the collection links to PlaylistVideoEntry rows through
 * PlaylistVideoEntryRealmProxy's matching methods, with identity caches shared across the calls.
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
 * Managed proxy for {@link PlaylistVideoEntries}: maps the model's accessors
 * onto the columns of the underlying Realm row.
 */
@SuppressWarnings("all")
public class PlaylistVideoEntriesRealmProxy extends PlaylistVideoEntries
        implements RealmObjectProxy, PlaylistVideoEntriesRealmProxyInterface {

    /**
     * Holds the table's column indexes, resolved once from the schema by property name. The
     * accessors and the static writers read every column position from here, so none are
     * hard-coded.
     */
    public static final class PlaylistVideoEntriesColumnInfo extends ColumnInfo {
        /**
         * Read from the schema after all columns are registered, and passed to each
         * OsObjectBuilder in copy and update.
         */
        public long maxColumnIndex;
        /**
         * Each of these index fields holds the value addColumnDetails returned for the property of
         * the same name, and is passed as the column argument of the Row and Table calls.
         */
        public long playlistTypeIndex;
        public long totalPageCountIndex;
        public long totalRowCountIndex;
        public long pageIndexIndex;
        public long orderByIndex;
        public long urlIndex;
        public long limitIndex;
        public long collectionIndex;
        public long dateCreatedIndex;

        public PlaylistVideoEntriesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 equals the number of addColumnDetails calls below and the property count in
            // createExpectedObjectSchemaInfo. A new field has to be added in all three places.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlaylistVideoEntries");
            // The first argument is the Java field name and the second the column name in the
            // schema; they are the same for every column of this class.
            this.playlistTypeIndex = addColumnDetails("playlistType", "playlistType", objectSchemaInfo);
            this.totalPageCountIndex = addColumnDetails("totalPageCount", "totalPageCount", objectSchemaInfo);
            this.totalRowCountIndex = addColumnDetails("totalRowCount", "totalRowCount", objectSchemaInfo);
            this.pageIndexIndex = addColumnDetails("pageIndex", "pageIndex", objectSchemaInfo);
            this.orderByIndex = addColumnDetails("orderBy", "orderBy", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.collectionIndex = addColumnDetails("collection", "collection", objectSchemaInfo);
            this.dateCreatedIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            // Taken last, after every column is registered, so it reflects the whole object
            // schema.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The super call takes the base state, and copy(src, this) then
         * fills the index fields this subclass adds.
         */
        public PlaylistVideoEntriesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PlaylistVideoEntriesColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type throws
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlaylistVideoEntriesColumnInfo src = (PlaylistVideoEntriesColumnInfo) rawSrc;
            final PlaylistVideoEntriesColumnInfo dst = (PlaylistVideoEntriesColumnInfo) rawDst;
            // Every index field is copied one by one. A field added to the class but not here
            // would stay 0 in copies and point at the wrong column.
            dst.playlistTypeIndex = src.playlistTypeIndex;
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
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It is the
     * table shape this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and cast to this subclass, so the context must carry column
     * info for this table.
     */
    public PlaylistVideoEntriesColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<PlaylistVideoEntries> proxyState;
    /**
     * Cache for realmGet$collection. It is built on the first read and then returned unchanged.
     */
    public RealmList<PlaylistVideoEntry> collectionList;

    public PlaylistVideoEntriesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An early return makes repeat calls do nothing, so the first context bound to the proxy
        // stays bound.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context has to be filled by objectContext.set before the proxy is
        // constructed. createProxyForRow, copyOrUpdate and createOrUpdateUsingJsonObject do this
        // and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlaylistVideoEntriesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PlaylistVideoEntries>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide whether setters called during construction
        // write to the row at all. The callers in this class pass false and an empty list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$playlistType() {
        // The realm is checked before the row is read. Every getter and every post-construction
        // setter here follows the same order.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playlistTypeIndex);
    }

    @Override
    public void realmSet$playlistType(String value) {
        // Setters act in two modes. While the object is being built, writes go through the Table
        // with the trailing default flag set to true. Once built, writes go straight to the row
        // after a validity check.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, writes made during construction are dropped,
            // so the model's field initializers cannot overwrite an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // playlistType is declared not required in the schema, so null is stored as a null
            // cell through setNull instead of being passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.playlistTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.playlistTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.playlistTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.playlistTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalPageCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are stored as 64-bit longs, and the int cast keeps only the low 32 bits.
        // For example, a stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPageCountIndex);
    }

    @Override
    public void realmSet$totalPageCount(int value) {
        // No null branch is needed because the parameter is a primitive int. Otherwise it follows
        // the same construction and default-flag pattern as the string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalPageCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalPageCountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalRowCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the long cell and narrows it to int, like the other integer getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalRowCountIndex);
    }

    @Override
    public void realmSet$totalRowCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so any int round-trips exactly.
            row.getTable().setLong(columnInfo.totalRowCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalRowCountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pageIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int read as totalPageCount. No validity step is skipped.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageIndexIndex);
    }

    @Override
    public void realmSet$pageIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes issued during construction carry the default flag true, unlike the plain row
            // write below.
            row.getTable().setLong(columnInfo.pageIndexIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.pageIndexIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderBy() {
        proxyState.getRealm$realm().checkIfValid();
        // orderBy is a nullable string column, read with the same pattern as playlistType.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderByIndex);
    }

    @Override
    public void realmSet$orderBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null clears the cell instead of storing an empty string.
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
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the primary key value, which can be null because url is not required in the
        // schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // While the object is being built, the key has already been supplied to
        // createObjectInternal or the OsObjectBuilder, so a constructor assignment is ignored.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call fails, so the primary key of a managed object can never
        // change. The validity check runs first, so a closed realm is reported before the key
        // error.
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$limit() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as a long and narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitIndex);
    }

    @Override
    public void realmSet$limit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-value write during construction, dropped earlier when acceptDefaultValue is
            // false.
            row.getTable().setLong(columnInfo.limitIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.limitIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PlaylistVideoEntry> realmGet$collection() {
        // The realm is validated even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (collectionList != null) {
            return collectionList;
        } else {
            // The RealmList wraps the row's OsList of links, so once built it is reused across
            // calls as a view of that list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionIndex);
            collectionList = new RealmList<PlaylistVideoEntry>(PlaylistVideoEntry.class, osList, proxyState.getRealm$realm());
            return collectionList;
        }
    }

    @Override
    public void realmSet$collection(RealmList<PlaylistVideoEntry> value) {
        // During construction the list is first normalized, then written through the same path as
        // a normal set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "collection" in excludeFields when the JSON
            // carries it, because it fills the list itself after construction. Skipping here
            // avoids writing a default list first.
            if (proxyState.getExcludeFields$realm().contains("collection")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Each unmanaged item is copied into the realm with
            // copyToRealm so it has a row index to link, while nulls and managed items are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PlaylistVideoEntry> original = value;
                value = new RealmList<PlaylistVideoEntry>();
                for (PlaylistVideoEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The validity check runs for both modes, including the construction path above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionIndex);
        // When the new list has as many items as the stored one, each link is overwritten in place
        // with setRow. For example, a stored [A, B] set to [C, D] becomes C at index 0 and D at
        // index 1 without removing anything.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PlaylistVideoEntry linkedObject = value.get(i);
                // Each item is checked and then cast to RealmObjectProxy so its row index can be
                // linked. An item that is not a proxy fails the cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The stored list is emptied before the null check, so setting null leaves an empty
            // list rather than the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Links are appended in the order of the given list.
            for (int i = 0; i < objects; i++) {
                PlaylistVideoEntry linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dateCreated() {
        proxyState.getRealm$realm().checkIfValid();
        // dateCreated is nullable, so a null cell is detected explicitly and returned as null
        // instead of read as a timestamp.
        if (proxyState.getRow$realm().isNull(columnInfo.dateCreatedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateCreatedIndex);
    }

    @Override
    public void realmSet$dateCreated(Date value) {
        if (proxyState.isUnderConstruction()) {
            // Dates follow the same construction and default-flag handling as strings.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCreatedIndex, row.getIndex(), true);
            } else {
                // The Date value is stored as a timestamp through the Table during construction.
                row.getTable().setDate(columnInfo.dateCreatedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null clears the cell. Any other Date goes through setDate.
                proxyState.getRow$realm().setNull(columnInfo.dateCreatedIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateCreatedIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is given the class name, 9 persisted properties and 0 computed ones. Each
        // addPersistedProperty call passes isPrimaryKey, isIndexed and isRequired in that order.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlaylistVideoEntries", 9, 0);
        // playlistType is an optional string, neither key nor indexed.
        builder.addPersistedProperty("playlistType", RealmFieldType.STRING, false, false, false);
        // The integer columns are required, which is why the JSON importers reject null for them.
        builder.addPersistedProperty("totalPageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalRowCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pageIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderBy", RealmFieldType.STRING, false, false, false);
        // url is the primary key and is indexed, but not required, so a null key is allowed. That
        // is why every key lookup has a findFirstNull branch.
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
        // The collection column is a list of links to the PlaylistVideoEntry table rather than a
        // value column.
        builder.addPersistedLinkProperty("collection", RealmFieldType.LIST, "PlaylistVideoEntry");
        // dateCreated is an optional date column.
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load. It is never rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh PlaylistVideoEntriesColumnInfo, resolving every column index from the given
     * schema.
     */
    public static PlaylistVideoEntriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlaylistVideoEntriesColumnInfo(schemaInfo);
    }

    /**
     * Must match TableNameHolder.NAME and the name used by createExpectedObjectSchemaInfo and the
     * column info lookup.
     */
    public static String getSimpleClassName() {
        return "PlaylistVideoEntries";
    }

    @SuppressWarnings("cast")
    public static PlaylistVideoEntries createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
                throws JSONException {
        // A capacity of 1 suffices because "collection" is the only field this method ever
        // excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        PlaylistVideoEntries obj = null;
        // With update, an existing row with the same url is reused. Without it, a new object is
        // always created.
        if (update) {
            Table table = realm.getTable(PlaylistVideoEntries.class);
            PlaylistVideoEntriesColumnInfo columnInfo = (PlaylistVideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntries.class);
            long pkColumnIndex = columnInfo.urlIndex;
            long rowIndex = -1L;
            // org.json's isNull is also true when the key is missing, so with update a JSON object
            // without url looks up the row whose key is null.
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("url"));
            }
            // -1 means no row matched, so obj stays null and the creation branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so construction cannot overwrite the found row
                    // with field defaults. The finally block clears the thread-local even if
                    // construction throws, so later proxies do not bind to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PlaylistVideoEntries.class), false, Collections.<String> emptyList());
                    obj = new PlaylistVideoEntriesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding collection stops the constructor's default list from being written, since
            // the JSON list replaces it below.
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            // When a new object is created, the url key must be present. A null value creates the
            // row with a null primary key.
            if (json.has("url")) {
                if (json.isNull("url")) {
                    obj = (PlaylistVideoEntriesRealmProxy) realm.createObjectInternal(PlaylistVideoEntries.class, null, true, excludeFields);
                } else {
                    obj = (PlaylistVideoEntriesRealmProxy) realm.createObjectInternal(PlaylistVideoEntries.class, json.getString("url"), true, excludeFields);
                }
            } else {
                // Only reached when a new object is needed. An update that matched a row never
                // requires the key in the JSON.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }

        // Each field is applied only when its key is present, so absent keys leave an updated
        // row's existing values or a new row's defaults untouched.
        if (json.has("playlistType")) {
            if (json.isNull("playlistType")) {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$playlistType(null);
            } else {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$playlistType((String) json.getString("playlistType"));
            }
        }
        // The integer columns are required, so a JSON null is rejected with
        // IllegalArgumentException instead of stored. getInt also accepts numeric strings, as
        // org.json converts them.
        if (json.has("totalPageCount")) {
            if (json.isNull("totalPageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
            } else {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$totalPageCount((int) json.getInt("totalPageCount"));
            }
        }
        // Same required-column rule as totalPageCount.
        if (json.has("totalRowCount")) {
            if (json.isNull("totalRowCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
            } else {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$totalRowCount((int) json.getInt("totalRowCount"));
            }
        }
        // Same required-column rule. A missing key simply leaves the value as it was.
        if (json.has("pageIndex")) {
            if (json.isNull("pageIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
            } else {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$pageIndex((int) json.getInt("pageIndex"));
            }
        }
        // orderBy is optional, so a JSON null is stored as null.
        if (json.has("orderBy")) {
            if (json.isNull("orderBy")) {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$orderBy(null);
            } else {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$orderBy((String) json.getString("orderBy"));
            }
        }
        // Same required-column rule as the other integers.
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            } else {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$limit((int) json.getInt("limit"));
            }
        }
        // A JSON null empties the list through the setter. An array clears the existing links
        // first, so the result holds exactly the array's items.
        if (json.has("collection")) {
            if (json.isNull("collection")) {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$collection(null);
            } else {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmGet$collection().clear();
                // Each element goes through
                // PlaylistVideoEntryRealmProxy.createOrUpdateUsingJsonObject with the same update
                // flag, and is appended in array order.
                JSONArray array = json.getJSONArray("collection");
                for (int i = 0; i < array.length(); i++) {
                    PlaylistVideoEntry item = PlaylistVideoEntryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((PlaylistVideoEntriesRealmProxyInterface) obj).realmGet$collection().add(item);
                }
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$dateCreated(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read as a
                // long count of milliseconds since the epoch.
                Object timestamp = json.get("dateCreated");
                if (timestamp instanceof String) {
                    ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$dateCreated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$dateCreated(new Date(json.getLong("dateCreated")));
                }
            }
        }
        // Returns the managed proxy: either the existing row bound above or the newly created
        // object.
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static PlaylistVideoEntries createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is built as a plain unmanaged instance and only copied into the realm at the
        // end, so the model's own setters run here, including realmSet$url.
        PlaylistVideoEntries obj = new PlaylistVideoEntries();
        boolean jsonHasPrimaryKey = false;
            // Reads exactly one JSON object. Keys may come in any order, and unknown keys are
            // skipped.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("playlistType")) {
                    // The null token is consumed with skipValue before the field is set, keeping
                    // the reader in step with the next name.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$playlistType(null);
                    } else {
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$playlistType((String) reader.nextString());
                    }
                } else if (name.equals("totalPageCount")) {
                    // For required integer fields the null token is consumed and then rejected,
                    // which aborts the import with the reader left inside the object.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
                    } else {
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$totalPageCount((int) reader.nextInt());
                    }
                } else if (name.equals("totalRowCount")) {
                    // Same rejection rule as totalPageCount.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
                    } else {
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$totalRowCount((int) reader.nextInt());
                    }
                } else if (name.equals("pageIndex")) {
                    // Same rejection rule for pageIndex.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
                    } else {
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$pageIndex((int) reader.nextInt());
                    }
                } else if (name.equals("orderBy")) {
                    // orderBy accepts null, like playlistType.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$orderBy(null);
                    } else {
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$orderBy((String) reader.nextString());
                    }
                } else if (name.equals("url")) {
                    // A null url is accepted here and becomes a null primary key.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$url(null);
                    } else {
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                    }
                    // The flag is set whether the value was null or a string. Only a missing url
                    // key makes the import fail.
                    jsonHasPrimaryKey = true;
                } else if (name.equals("limit")) {
                    // Same rejection rule for limit.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                    } else {
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$limit((int) reader.nextInt());
                    }
                } else if (name.equals("collection")) {
                    // A JSON null sets the list to null on the unmanaged object.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$collection(null);
                    } else {
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$collection(new RealmList<PlaylistVideoEntry>());
                        // Each nested object is read from the same reader by
                        // PlaylistVideoEntryRealmProxy.createUsingJsonStream, which consumes one
                        // element per call until the array ends.
                        reader.beginArray();
                        while (reader.hasNext()) {
                            PlaylistVideoEntry item = PlaylistVideoEntryRealmProxy.createUsingJsonStream(realm, reader);
                            ((PlaylistVideoEntriesRealmProxyInterface) obj).realmGet$collection().add(item);
                        }
                        // Closes the array so the outer loop resumes at the next name.
                        reader.endArray();
                    }
                } else if (name.equals("dateCreated")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$dateCreated(null);
                    } else if (reader.peek() == JsonToken.NUMBER) {
                        // A numeric token is taken as epoch milliseconds. Negative values are
                        // dropped and the field keeps its prior value; for example, -5 is ignored
                        // while 0 becomes the epoch.
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$dateCreated(new Date(timestamp));
                        }
                    } else {
                        ((PlaylistVideoEntriesRealmProxyInterface) obj).realmSet$dateCreated(JsonUtils.stringToDate(reader.nextString()));
                    }
                } else {
                    // skipValue consumes an unknown key's whole value, including nested objects or
                    // arrays.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Checked only after the whole object is consumed, so the reader is already past it
            // when this throws.
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        // The unmanaged object is copied into the realm, and the managed result is returned.
        return realm.copyToRealm(obj);
    }

    public static PlaylistVideoEntries copyOrUpdate(Realm realm, PlaylistVideoEntriesColumnInfo columnInfo, PlaylistVideoEntries object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm is checked first, because it may not need copying
        // at all.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even an object from the same file
            // but another thread is rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                // Same file and thread: the object is already managed here and is returned
                // unchanged.
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made in the current operation. It stops the same
        // object from being copied twice and ends cycles through linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlaylistVideoEntries) cachedRealmObject;
        }

        PlaylistVideoEntries realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row has the object's key.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PlaylistVideoEntries.class);
            long pkColumnIndex = columnInfo.urlIndex;
            Object value = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$url();
            long rowIndex = -1L;
            // A null key matches the row whose url cell is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) value);
            }
            if (rowIndex == -1L) {
                // No matching row, so a new one is created by copy, which still receives the
                // caller's update flag for nested items.
                canUpdate = false;
            } else {
                try {
                    // Binds the new proxy to the found row with no default values, and clears the
                    // context in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PlaylistVideoEntriesRealmProxy();
                    // Cached before update runs, so a nested item linking back to this object
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row. copy creates a fresh row with the object's key.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PlaylistVideoEntries copy(Realm realm, PlaylistVideoEntriesColumnInfo columnInfo, PlaylistVideoEntries newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means the object was already copied in this operation, and that copy is
        // reused.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PlaylistVideoEntries) cachedRealmObject;
        }

        PlaylistVideoEntriesRealmProxyInterface realmObjectSource = (PlaylistVideoEntriesRealmProxyInterface) newObject;

        Table table = realm.getTable(PlaylistVideoEntries.class);
        // All scalar values are staged in the builder and written as one new row by
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.playlistTypeIndex, realmObjectSource.realmGet$playlistType());
        builder.addInteger(columnInfo.totalPageCountIndex, realmObjectSource.realmGet$totalPageCount());
        builder.addInteger(columnInfo.totalRowCountIndex, realmObjectSource.realmGet$totalRowCount());
        builder.addInteger(columnInfo.pageIndexIndex, realmObjectSource.realmGet$pageIndex());
        builder.addString(columnInfo.orderByIndex, realmObjectSource.realmGet$orderBy());
        // The key is staged like any other column, and the builder creates the row with it.
        builder.addString(columnInfo.urlIndex, realmObjectSource.realmGet$url());
        builder.addInteger(columnInfo.limitIndex, realmObjectSource.realmGet$limit());
        builder.addDate(columnInfo.dateCreatedIndex, realmObjectSource.realmGet$dateCreated());

        // createNewObject inserts the staged row, and createProxyForRow binds a proxy to it.
        PlaylistVideoEntriesRealmProxy realmObjectCopy = createProxyForRow(realm, builder.createNewObject());
        // Cached before the list is copied, so items that link back to this object reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);

        // The collection is linked after the row exists, because links need the new row as their
        // owner.
        RealmList<PlaylistVideoEntry> collectionList = realmObjectSource.realmGet$collection();
        if (collectionList != null) {
            RealmList<PlaylistVideoEntry> collectionRealmList = realmObjectCopy.realmGet$collection();
            // Cleared first so the copy holds only the source's items, in source order.
            collectionRealmList.clear();
            for (int i = 0; i < collectionList.size(); i++) {
                PlaylistVideoEntry collectionItem = collectionList.get(i);
                // A cached item is reused. Otherwise the item goes through
                // PlaylistVideoEntryRealmProxy.copyOrUpdate with the same update flag and cache.
                PlaylistVideoEntry cachecollection = (PlaylistVideoEntry) cache.get(collectionItem);
                if (cachecollection != null) {
                    collectionRealmList.add(cachecollection);
                } else {
                    collectionRealmList.add(PlaylistVideoEntryRealmProxy.copyOrUpdate(realm, (PlaylistVideoEntryRealmProxy.PlaylistVideoEntryColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntry.class), collectionItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, PlaylistVideoEntries object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not written again. Its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PlaylistVideoEntries.class);
        // The native table pointer lets the setters below write cells directly, without building
        // proxies.
        long tableNativePtr = table.getNativePtr();
        PlaylistVideoEntriesColumnInfo columnInfo = (PlaylistVideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntries.class);
        long pkColumnIndex = columnInfo.urlIndex;
        String value = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$url();
        long rowIndex = -1L;
        // The key is looked up first, so insert can detect an existing row with the same url.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            // The row is created with its primary key already set, and the other columns are
            // filled in afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // insert never overwrites: an existing key raises the duplicate primary key exception.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Recorded before the collection is written, so the shared cache can resolve any link to
        // this object to the new row index.
        cache.put(object, rowIndex);
        String realmGet$playlistType = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$playlistType();
        // A null string is not written, leaving the new row's cell as it was created.
        if (realmGet$playlistType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playlistTypeIndex, rowIndex, realmGet$playlistType, false);
        }
        // The integer columns are always written, because primitive ints have no null.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$totalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$totalRowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$pageIndex(), false);
        String realmGet$orderBy = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$orderBy();
        if (realmGet$orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$limit(), false);

        RealmList<PlaylistVideoEntry> collectionList = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$collection();
        if (collectionList != null) {
            // An OsList over the new row's link column. Each item is looked up in the cache or
            // inserted through PlaylistVideoEntryRealmProxy.insert, then appended in order.
            OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
            for (PlaylistVideoEntry collectionItem : collectionList) {
                Long cacheItemIndexcollection = cache.get(collectionItem);
                if (cacheItemIndexcollection == null) {
                    cacheItemIndexcollection = PlaylistVideoEntryRealmProxy.insert(realm, collectionItem, cache);
                }
                collectionOsList.addRow(cacheItemIndexcollection);
            }
        }

        java.util.Date realmGet$dateCreated = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$dateCreated();
        if (realmGet$dateCreated != null) {
            // The Date is stored as its getTime() value in milliseconds. A null date is skipped.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column info are resolved once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PlaylistVideoEntries.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistVideoEntriesColumnInfo columnInfo = (PlaylistVideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntries.class);
        long pkColumnIndex = columnInfo.urlIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element must be a PlaylistVideoEntries, or the cast throws ClassCastException.
            object = (PlaylistVideoEntries) objects.next();
            // Objects already in the cache were written earlier in this batch or by another call
            // sharing the cache, so they are skipped completely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same realm is only recorded with its row index, not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String value = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$url();
                long rowIndex = -1L;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                } else {
                    // As in single insert, a key already present in the table aborts with the
                    // duplicate primary key exception.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                // Cached before the list items are written, matching the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$playlistType = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$playlistType();
                if (realmGet$playlistType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playlistTypeIndex, rowIndex, realmGet$playlistType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$totalPageCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$totalRowCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$pageIndex(), false);
                String realmGet$orderBy = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$orderBy();
                if (realmGet$orderBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$limit(), false);

                RealmList<PlaylistVideoEntry> collectionList = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$collection();
                if (collectionList != null) {
                    // Builds the link list of the new row from cached or newly inserted items.
                    OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
                    for (PlaylistVideoEntry collectionItem : collectionList) {
                        Long cacheItemIndexcollection = cache.get(collectionItem);
                        if (cacheItemIndexcollection == null) {
                            cacheItemIndexcollection = PlaylistVideoEntryRealmProxy.insert(realm, collectionItem, cache);
                        }
                        collectionOsList.addRow(cacheItemIndexcollection);
                    }
                }

                java.util.Date realmGet$dateCreated = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$dateCreated();
                if (realmGet$dateCreated != null) {
                    // Written as epoch milliseconds when not null.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, PlaylistVideoEntries object, Map<RealmModel, Long> cache) {
        // Managed objects of the same file return their row index without any writes.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PlaylistVideoEntries.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistVideoEntriesColumnInfo columnInfo = (PlaylistVideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntries.class);
        long pkColumnIndex = columnInfo.urlIndex;
        String value = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$url();
        long rowIndex = -1L;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Unlike insert, an existing row with the same key is reused and its cells are
        // overwritten. A row is created only when the key is absent.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // Cached before the collection is written, so links that return to this object resolve to
        // this row.
        cache.put(object, rowIndex);
        String realmGet$playlistType = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$playlistType();
        if (realmGet$playlistType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playlistTypeIndex, rowIndex, realmGet$playlistType, false);
        } else {
            // Null is written explicitly here, so an updated row loses an old playlistType rather
            // than keeping it.
            Table.nativeSetNull(tableNativePtr, columnInfo.playlistTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$totalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$totalRowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$pageIndex(), false);
        String realmGet$orderBy = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$orderBy();
        if (realmGet$orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
        } else {
            // Clears orderBy on an existing row when the source value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$limit(), false);

        // The stored link list is reconciled with the source. With equal sizes each position is
        // overwritten with setRow; otherwise it is cleared and rebuilt. For example, 3 stored
        // links and 2 source items means removeAll and then 2 appends.
        OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
        RealmList<PlaylistVideoEntry> collectionList = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$collection();
        if (collectionList != null && collectionList.size() == collectionOsList.size()) {
            int objects = collectionList.size();
            for (int i = 0; i < objects; i++) {
                PlaylistVideoEntry collectionItem = collectionList.get(i);
                Long cacheItemIndexcollection = cache.get(collectionItem);
                if (cacheItemIndexcollection == null) {
                    // Items go through PlaylistVideoEntryRealmProxy.insertOrUpdate, so an existing
                    // item row is updated rather than rejected.
                    cacheItemIndexcollection = PlaylistVideoEntryRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                }
                collectionOsList.setRow(i, cacheItemIndexcollection);
            }
        } else {
            // The clear runs even when the source list is null, which leaves the stored list
            // empty.
            collectionOsList.removeAll();
            if (collectionList != null) {
                for (PlaylistVideoEntry collectionItem : collectionList) {
                    Long cacheItemIndexcollection = cache.get(collectionItem);
                    if (cacheItemIndexcollection == null) {
                        cacheItemIndexcollection = PlaylistVideoEntryRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                    }
                    collectionOsList.addRow(cacheItemIndexcollection);
                }
            }
        }

        java.util.Date realmGet$dateCreated = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$dateCreated();
        if (realmGet$dateCreated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
        } else {
            // A null date clears any timestamp already stored on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The per-object steps match the single-object version, and
     * cached objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PlaylistVideoEntries.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistVideoEntriesColumnInfo columnInfo = (PlaylistVideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntries.class);
        long pkColumnIndex = columnInfo.urlIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (PlaylistVideoEntries) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already-managed objects of this file are recorded with their row index and
                    // left unchanged.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String value = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$url();
                long rowIndex = -1L;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    // A row is created only for a new key. Otherwise the found row is overwritten
                    // below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                }
                cache.put(object, rowIndex);
                String realmGet$playlistType = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$playlistType();
                if (realmGet$playlistType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.playlistTypeIndex, rowIndex, realmGet$playlistType, false);
                } else {
                    // An explicit null write, so stale values on a reused row are cleared.
                    Table.nativeSetNull(tableNativePtr, columnInfo.playlistTypeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$totalPageCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$totalRowCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$pageIndex(), false);
                String realmGet$orderBy = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$orderBy();
                if (realmGet$orderBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$limit(), false);

                OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
                RealmList<PlaylistVideoEntry> collectionList = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$collection();
                if (collectionList != null && collectionList.size() == collectionOsList.size()) {
                    // Named objectsCount so it does not hide the objects iterator being consumed
                    // by the loop.
                    int objectsCount = collectionList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        PlaylistVideoEntry collectionItem = collectionList.get(i);
                        Long cacheItemIndexcollection = cache.get(collectionItem);
                        if (cacheItemIndexcollection == null) {
                            cacheItemIndexcollection = PlaylistVideoEntryRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                        }
                        collectionOsList.setRow(i, cacheItemIndexcollection);
                    }
                } else {
                    // Same rebuild path as the single-object version. A null source list leaves
                    // the stored list empty.
                    collectionOsList.removeAll();
                    if (collectionList != null) {
                        for (PlaylistVideoEntry collectionItem : collectionList) {
                            Long cacheItemIndexcollection = cache.get(collectionItem);
                            if (cacheItemIndexcollection == null) {
                                cacheItemIndexcollection = PlaylistVideoEntryRealmProxy.insertOrUpdate(realm, collectionItem, cache);
                            }
                            collectionOsList.addRow(cacheItemIndexcollection);
                        }
                    }
                }

                java.util.Date realmGet$dateCreated = ((PlaylistVideoEntriesRealmProxyInterface) object).realmGet$dateCreated();
                if (realmGet$dateCreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
                } else {
                    // Clears a previous timestamp when the source date is null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
                }
            }
        }
    }

    public static PlaylistVideoEntries createDetachedCopy(PlaylistVideoEntries realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, nothing is copied and null is returned, so linked
        // objects are cut off at the depth limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // it was filled. This keeps shared or cyclic links to a single copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PlaylistVideoEntries unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PlaylistVideoEntries();
            // Cached before the fields are filled, so a cycle back to this object returns this
            // copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PlaylistVideoEntries) cachedObject.object;
            }
            unmanagedObject = (PlaylistVideoEntries) cachedObject.object;
            // Met at a shallower depth than before, the same copy is refilled so its list reaches
            // further. For example, with maxDepth 2, an object first copied at depth 2 had a null
            // collection; met again at depth 0 it is refilled with its items.
            cachedObject.minDepth = currentDepth;
        }
        PlaylistVideoEntriesRealmProxyInterface unmanagedCopy = (PlaylistVideoEntriesRealmProxyInterface) unmanagedObject;
        PlaylistVideoEntriesRealmProxyInterface realmSource = (PlaylistVideoEntriesRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$playlistType(realmSource.realmGet$playlistType());
        unmanagedCopy.realmSet$totalPageCount(realmSource.realmGet$totalPageCount());
        unmanagedCopy.realmSet$totalRowCount(realmSource.realmGet$totalRowCount());
        unmanagedCopy.realmSet$pageIndex(realmSource.realmGet$pageIndex());
        unmanagedCopy.realmSet$orderBy(realmSource.realmGet$orderBy());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$limit(realmSource.realmGet$limit());

        // Deep copy of collection
        if (currentDepth == maxDepth) {
            // At the depth limit the collection is set to null rather than to an empty list.
            unmanagedCopy.realmSet$collection(null);
        } else {
            RealmList<PlaylistVideoEntry> managedcollectionList = realmSource.realmGet$collection();
            RealmList<PlaylistVideoEntry> unmanagedcollectionList = new RealmList<PlaylistVideoEntry>();
            // The empty list is attached first and filled in place afterwards through the same
            // reference.
            unmanagedCopy.realmSet$collection(unmanagedcollectionList);
            int nextDepth = currentDepth + 1;
            int size = managedcollectionList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through
                // PlaylistVideoEntryRealmProxy.createDetachedCopy, sharing the cache. Items beyond
                // the limit come back as null.
                PlaylistVideoEntry item = PlaylistVideoEntryRealmProxy.createDetachedCopy(managedcollectionList.get(i), nextDepth, maxDepth, cache);
                unmanagedcollectionList.add(item);
            }
        }

        // dateCreated is copied after the list. Field order does not matter for an unmanaged
        // object.
        unmanagedCopy.realmSet$dateCreated(realmSource.realmGet$dateCreated());
        return unmanagedObject;
    }

    // Wraps an existing row in a new proxy bound to the given realm.
    public static PlaylistVideoEntriesRealmProxy createProxyForRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the row with no default values and no excluded fields. The context is cleared
        // right after construction so it does not leak to the next proxy built on this thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PlaylistVideoEntries.class), false, Collections.<String> emptyList());
        PlaylistVideoEntriesRealmProxy proxy = new PlaylistVideoEntriesRealmProxy();
        objectContext.clear();
        return proxy;
    }

    public static PlaylistVideoEntries update(Realm realm, PlaylistVideoEntriesColumnInfo columnInfo, PlaylistVideoEntries realmObject, PlaylistVideoEntries newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every column of newObject is staged and then written over the existing row in one
        // updateExistingObject call.
        PlaylistVideoEntriesRealmProxyInterface realmObjectSource = (PlaylistVideoEntriesRealmProxyInterface) newObject;
        Table table = realm.getTable(PlaylistVideoEntries.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.playlistTypeIndex, realmObjectSource.realmGet$playlistType());
        builder.addInteger(columnInfo.totalPageCountIndex, realmObjectSource.realmGet$totalPageCount());
        builder.addInteger(columnInfo.totalRowCountIndex, realmObjectSource.realmGet$totalRowCount());
        builder.addInteger(columnInfo.pageIndexIndex, realmObjectSource.realmGet$pageIndex());
        builder.addString(columnInfo.orderByIndex, realmObjectSource.realmGet$orderBy());
        // url is staged too. It equals the key copyOrUpdate used to find this row.
        builder.addString(columnInfo.urlIndex, realmObjectSource.realmGet$url());
        builder.addInteger(columnInfo.limitIndex, realmObjectSource.realmGet$limit());

        RealmList<PlaylistVideoEntry> collectionList = realmObjectSource.realmGet$collection();
        // Items are resolved from the cache or through PlaylistVideoEntryRealmProxy.copyOrUpdate
        // with update forced to true, so existing item rows are updated as well.
        if (collectionList != null) {
            RealmList<PlaylistVideoEntry> collectionManagedCopy = new RealmList<PlaylistVideoEntry>();
            for (int i = 0; i < collectionList.size(); i++) {
                PlaylistVideoEntry collectionItem = collectionList.get(i);
                PlaylistVideoEntry cachecollection = (PlaylistVideoEntry) cache.get(collectionItem);
                if (cachecollection != null) {
                    collectionManagedCopy.add(cachecollection);
                } else {
                    collectionManagedCopy.add(PlaylistVideoEntryRealmProxy.copyOrUpdate(realm, (PlaylistVideoEntryRealmProxy.PlaylistVideoEntryColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntry.class), collectionItem, true, cache, flags));
                }
            }
            // The staged list replaces the row's stored links when the update is applied.
            builder.addObjectList(columnInfo.collectionIndex, collectionManagedCopy);
        } else {
            // A null source list becomes an empty list, so the stored links are cleared.
            builder.addObjectList(columnInfo.collectionIndex, new RealmList<PlaylistVideoEntry>());
        }

        builder.addDate(columnInfo.dateCreatedIndex, realmObjectSource.realmGet$dateCreated());
        // Applies all staged values to the existing row. The bound proxy is returned rather than a
        // new one.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed realm yields "Invalid object" instead of a read that would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlaylistVideoEntries = proxy[");
        stringBuilder.append("{playlistType:");
        // Null strings are printed as the text "null".
        stringBuilder.append(realmGet$playlistType() != null ? realmGet$playlistType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPageCount:");
        stringBuilder.append(realmGet$totalPageCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalRowCount:");
        stringBuilder.append(realmGet$totalRowCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageIndex:");
        stringBuilder.append(realmGet$pageIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderBy:");
        stringBuilder.append(realmGet$orderBy() != null ? realmGet$orderBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(realmGet$limit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collection:");
        // The list is shown only by its size, for example "RealmList<PlaylistVideoEntry>[3]", so
        // the linked rows are never loaded.
        stringBuilder.append("RealmList<PlaylistVideoEntry>[").append(realmGet$collection().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        stringBuilder.append(realmGet$dateCreated() != null ? realmGet$dateCreated() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state that the static methods read to get the realm and row of a managed
        // object.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three parts equals compares: realm path, table name and row
        // index. Proxies that are equal therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. For row index
        // 5 the high half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is identity of the underlying row, not of the field values.
        if (this == o) return true;
        if (o == null) return false;
        // Only this exact proxy class can be equal. A plain PlaylistVideoEntries or a subclass
        // never is.
        if (PlaylistVideoEntriesRealmProxy.class != o.getClass()) return false;

        PlaylistVideoEntriesRealmProxy aPlaylistVideoEntries = (PlaylistVideoEntriesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPlaylistVideoEntries.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlaylistVideoEntries.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index means two distinct proxy instances are equal.
        if (proxyState.getRow$realm().getIndex() != aPlaylistVideoEntries.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * NAME must stay equal to getSimpleClassName() and to the table name used in the schema.
     */
    public static final class TableNameHolder {
        public static final String NAME = "PlaylistVideoEntries";
    }
}
