/*
 * Binds a Rack model object to one row of the Realm table "Rack", so that once the object is
 * managed, each field read or write goes straight to that row. Column positions are resolved once
 * per schema into RackColumnInfo and shared with every accessor through the columnInfo field.
 * proxyState holds the realm, row, default-value flag and excluded field names, all taken from the
 * thread's object context when the proxy is built. Static helpers bring data in from a JSONObject,
 * from streamed JSON, by copying or updating an unmanaged Rack keyed on its url primary key, or by
 * bulk native inserts that map objects to row indexes through a cache. Other helpers bring data
 * out as detached copies limited by depth, and linked Action, Image and list items are passed to
 * their own proxy classes with the same cache, so shared or cyclic references are written only
 * once.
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

public class RackRealmProxy extends unnamed.Rack
    implements RealmObjectProxy, unnamed.RackRealmProxyInterface {

    /**
     * Built once when the class loads. It describes the table layout this proxy expects, and
     * getExpectedObjectSchemaInfo hands it out.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Binds the proxy to the realm, row and column info that the caller placed in the thread-local
     * object context. The early return keeps an existing binding, so a second call cannot move the
     * proxy to another row. It has to run between objectContext.set and objectContext.clear, or
     * there is no row to read.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (unnamed.RackRealmProxy.RackColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Rack>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Maps each persisted field to its column index in the current schema. Accessors read these
     * indexes instead of looking columns up by name. maxColumnIndex sizes the OsObjectBuilder
     * buffers used by copy and update.
     */
    public static final class RackColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long descriptionIndex;
        public long actionIndex;
        public long imagesIndex;
        public long collectionIndex;
        public long totalPageCountIndex;
        public long totalRowCountIndex;
        public long pageIndexIndex;
        public long orderByIndex;
        public long urlIndex;
        public long limitIndex;
        public long dateCreatedIndex;
        public long maxColumnIndex;

        public RackColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed here has to match the number of addColumnDetails calls below and the
            // property count given to the schema builder. Adding a field means changing all three.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Rack");
            // The first argument is the Java-side field name and the second is the column name in
            // the table. They are the same for every field here.
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.collectionIndex = addColumnDetails("collection", "collection", objectSchemaInfo);
            this.totalPageCountIndex = addColumnDetails("totalPageCount", "totalPageCount", objectSchemaInfo);
            this.totalRowCountIndex = addColumnDetails("totalRowCount", "totalRowCount", objectSchemaInfo);
            this.pageIndexIndex = addColumnDetails("pageIndex", "pageIndex", objectSchemaInfo);
            this.orderByIndex = addColumnDetails("orderBy", "orderBy", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.dateCreatedIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            // This value is read before any row is written, so that the builder can allocate room
            // for every column.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a snapshot of an existing column map. The mutable flag goes to the base class,
         * and copy(src, this) then fills in every index field.
         */
        public RackColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RackColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RackColumnInfo src = (RackColumnInfo) rawSrc;
            final RackColumnInfo dst = (RackColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.actionIndex = src.actionIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.collectionIndex = src.collectionIndex;
            dst.totalPageCountIndex = src.totalPageCountIndex;
            dst.totalRowCountIndex = src.totalRowCountIndex;
            dst.pageIndexIndex = src.pageIndexIndex;
            dst.orderByIndex = src.orderByIndex;
            dst.urlIndex = src.urlIndex;
            dst.limitIndex = src.limitIndex;
            dst.dateCreatedIndex = src.dateCreatedIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class TableNames {
        public static final String CLASS_NAME = "Rack";
    }

    /**
     * Set only by realm$injectObjectContext. Every getter and setter dereferences it together with
     * proxyState.
     */
    public RackColumnInfo columnInfo;
    public ProxyState<Rack> proxyState;
    /**
     * Caches the RealmList wrapper for the images column after the first read, so repeated
     * getImagesField calls return the same live list.
     */
    public RealmList<Image> imagesRealmList;
    /**
     * The same kind of cache for the "collection" column, filled by realmGet$panels2.
     */
    public RealmList<ContentItem> collectionRealmList;

    /**
     * proxyState is dereferenced here, so it has to be set before this body runs. After this line,
     * isUnderConstruction turns false and setters write straight to the row instead of taking the
     * default-value path.
     */
    public RackRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public String getNameField() {
        // checkIfValid throws if the Realm is no longer usable from this call, so a stale proxy
        // fails here rather than reading freed data.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Setters have two modes. After construction they validate the Realm and write directly,
     * storing null when given null. While under construction, which covers the model's own field
     * initializers, they write only if defaults are accepted, and they pass a trailing true to the
     * table write to mark the value as a default.
     */
    @Override
    public void setName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            return;
        }

        // When defaults are not accepted, assignments made while the object is being built are
        // dropped, so they cannot overwrite the values the row was created with.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String getDescriptionField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Follows the same two-mode pattern as setName, for the nullable description column.
     */
    @Override
    public void setDescriptionField(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
        }
    }

    /**
     * A null link comes back as null. Otherwise the target row index is wrapped in a managed
     * Action through the Realm, with no excluded fields.
     */
    @Override
    public Action getActionField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Action.class, proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.<String>emptyList());
    }

    /**
     * After construction, a non-null value must be a valid managed object, which checkValidObject
     * checks. The link then stores the target's row index, and null clears the link.
     */
    @Override
    public void setActionField(Action value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.actionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // createOrUpdateUsingJsonObject adds "action" to the excluded names when the JSON carries
        // that key. That way a default assigned during construction is skipped, and the JSON value
        // set later wins.
        if (proxyState.getExcludeFields$realm().contains("action")) {
            return;
        }
        // A link can only point at a stored row, so an unmanaged default Action is copied into the
        // Realm first and the link is set to the managed copy.
        if (value != null && !RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.actionIndex);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.actionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    /**
     * Returns a live view over the row's list column. It is built once per proxy and then served
     * from imagesRealmList.
     */
    @Override
    public RealmList<Image> getImagesField() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * While under construction, the same checks as setActionField apply first. An unmanaged list
     * is then rebuilt with each unmanaged item copied into the Realm, and nulls and managed items
     * kept as they are. Both modes then share the write below.
     */
    @Override
    public void setImages(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
        // Reconciles the stored list with value. For example, a stored list of 3 and a new list of
        // 3 gives three setRow calls that overwrite positions 0 to 2. A new list of 2 clears the
        // stored list and appends 2 rows.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty, not null, because removeAll has already
            // run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every item has to be a managed object of this Realm. An unmanaged item fails
                // here, part way through rewriting the list.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /** The model's own panel accessors read its field; on a stored rack they go to the row. */
    @Override
    public RealmList<ContentItem> getPanels2() {
        return realmGet$panels2();
    }

    @Override
    public void setPanels(RealmList<ContentItem> value) {
        realmSet$panels2(value);
    }

    @Override
    public RealmList<ContentItem> realmGet$panels2() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (collectionRealmList != null) {
            return collectionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionIndex);
            collectionRealmList = new RealmList<ContentItem>(ContentItem.class, osList, proxyState.getRealm$realm());
            return collectionRealmList;
        }
    }

    /**
     * Works like setImages for the "collection" list. The exclusion check below uses the column
     * name "collection", not the accessor name.
     */
    @Override
    public void realmSet$panels2(RealmList<ContentItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("collection")) {
                return;
            }
            // Unmanaged items are copied into the Realm while the list is rebuilt, so every
            // element can be linked by its row index.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ContentItem> original = value;
                value = new RealmList<ContentItem>();
                for (ContentItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionIndex);
        // Equal lengths overwrite in place. Any other length, or null, clears the list and then
        // appends the new items, if there are any.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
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

    /**
     * The column holds a long, and the cast keeps only its low 32 bits. For example, a stored
     * 4294967297 reads back as 1.
     */
    @Override
    public int getTotalPageCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPageCountIndex);
    }

    /**
     * The int is widened to long on write, so values written through this setter always read back
     * unchanged.
     */
    @Override
    public void setTotalPageCountField(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalPageCountIndex, value);
            return;
        }

        // Integer columns are required, so there is no null branch. Under construction, the value
        // is written only as a default.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.totalPageCountIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the required integer column and narrows it to int in the same way as
     * getTotalPageCount.
     */
    @Override
    public int getTotalRowCountField() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalRowCountIndex);
    }

    @Override
    public void setTotalRowCountField(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalRowCountIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.totalRowCountIndex, row.getIndex(), value, true);
    }

    /**
     * Uses the same long-to-int narrowing as the other integer getters.
     */
    @Override
    public int getPageIndexField() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageIndexIndex);
    }

    @Override
    public void setPageIndexField(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.pageIndexIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.pageIndexIndex, row.getIndex(), value, true);
    }

    @Override
    public String getOrderByField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderByIndex);
    }

    /**
     * Follows the same two-mode pattern as setName, for the nullable orderBy column.
     */
    @Override
    public void setOrderByField(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderByIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.orderByIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.orderByIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.orderByIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String getUrlField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * On a managed row the url cannot change: after construction this throws once the validity
     * check passes. During construction the value is ignored, because the key was already fixed
     * when the row was created by createObjectInternal or createRowWithPrimaryKey.
     */
    @Override
    public void setUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            // read only
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
        }
        // Primary key fields are not allowed to be changed after they are created,
        // just ignore any set operations to the primary key field
    }

    /**
     * Reads the "limit" column through limitIndex, narrowed to int like the other counters.
     */
    @Override
    public int getRackLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitIndex);
    }

    @Override
    public void setRackLimitField(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.limitIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.limitIndex, row.getIndex(), value, true);
    }

    /**
     * The date column is nullable, so isNull is checked before getDate and a missing value comes
     * back as null.
     */
    @Override
    public Date getDateField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateCreatedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateCreatedIndex);
    }

    /**
     * Follows the same two-mode pattern as the string setters, using setDate for non-null values.
     */
    @Override
    public void setDateField(Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateCreatedIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.dateCreatedIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.dateCreatedIndex, row.getIndex(), true);
        } else {
            row.getTable().setDate(columnInfo.dateCreatedIndex, row.getIndex(), value, true);
        }
    }

    /**
     * The builder arguments are the class name, the 12 persisted properties and 0 computed ones.
     * Each addPersistedProperty passes name, type, primary key, indexed and required. The four
     * integer columns are required, which is why the JSON readers reject null for them, and the
     * strings and the date may be null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Rack", 12, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("action", RealmFieldType.OBJECT, "Action");
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Image");
        // The "collection" list targets the table named Panel. Its items are typed ContentItem on
        // the Java side and handled by PanelRealmProxy.
        builder.addPersistedLinkProperty("collection", RealmFieldType.LIST, "Panel");
        builder.addPersistedProperty("totalPageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalRowCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pageIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderBy", RealmFieldType.STRING, false, false, false);
        // url is the only primary key column and it is indexed. Every lookup below uses
        // findFirstString or findFirstNull on it.
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RackColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Rack";
    }

    /**
     * When update is true, this first looks for a row whose url matches the JSON and wraps it. If
     * no row is found, it creates a row keyed by url. It then applies only the keys present in the
     * JSON, so absent keys leave the row's existing values untouched. It returns the managed
     * proxy.
     */
    @SuppressWarnings("cast")
    public static unnamed.Rack createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 3 covers the three link columns that can be excluded from defaults.
        final List<String> excludeFields = new ArrayList<String>(3);
        unnamed.Rack obj = null;
        if (update) {
            Table table = realm.getTable(unnamed.Rack.class);
            long pkColumnIndex = ((RackColumnInfo) realm.getSchema().getColumnInfo(unnamed.Rack.class)).urlIndex;
            long rowIndex;
            // JSONObject.isNull is also true for a missing key, so an update with no url looks for
            // the row whose url is null. If none exists, the object is created below and the
            // missing key throws.
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("url"));
            }
            // findFirst returns -1 when no row matches. In that case obj stays null and a new row
            // is created below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor reads the object context set here. Clearing it in
                    // finally means a failing constructor cannot leave this thread's context
                    // pointing at the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(unnamed.Rack.class), false, Collections.<String> emptyList());
                    obj = new unnamed.RackRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // New rows are created with defaults accepted. Link fields that the JSON supplies are
        // excluded, so their defaults are not stored only to be replaced.
        if (obj == null) {
            if (json.has("action")) {
                excludeFields.add("action");
            }
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            if (json.has("url")) {
                if (json.isNull("url")) {
                    // A JSON null url creates a row whose primary key is null, which is allowed
                    // because the url column is nullable.
                    obj = (unnamed.RackRealmProxy) realm.createObjectInternal(unnamed.Rack.class, null, true, excludeFields);
                } else {
                    obj = (unnamed.RackRealmProxy) realm.createObjectInternal(unnamed.Rack.class, json.getString("url"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }
        // obj is a proxy on both paths, so every setter below writes straight to the row.
        final unnamed.RackRealmProxyInterface objProxy = (unnamed.RackRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.setDescriptionField(null);
            } else {
                objProxy.setDescriptionField((String) json.getString("description"));
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                objProxy.setActionField(null);
            } else {
                Action actionObj = ActionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("action"), update);
                objProxy.setActionField(actionObj);
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.setImages(null);
            } else {
                // The stored list is emptied and refilled in JSON order. Each element is created
                // or updated by ImageRealmProxy with the same update flag before it is linked.
                objProxy.getImagesField().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    Image item = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getImagesField().add(item);
                }
            }
        }
        if (json.has("collection")) {
            if (json.isNull("collection")) {
                objProxy.realmSet$panels2(null);
            } else {
                objProxy.realmGet$panels2().clear();
                JSONArray array = json.getJSONArray("collection");
                for (int i = 0; i < array.length(); i++) {
                    ContentItem item = PanelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$panels2().add(item);
                }
            }
        }
        // A null for a required integer column throws. Fields set earlier in this method have
        // already been written by then.
        if (json.has("totalPageCount")) {
            if (json.isNull("totalPageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
            } else {
                objProxy.setTotalPageCountField((int) json.getInt("totalPageCount"));
            }
        }
        if (json.has("totalRowCount")) {
            if (json.isNull("totalRowCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
            } else {
                objProxy.setTotalRowCountField((int) json.getInt("totalRowCount"));
            }
        }
        if (json.has("pageIndex")) {
            if (json.isNull("pageIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
            } else {
                objProxy.setPageIndexField((int) json.getInt("pageIndex"));
            }
        }
        if (json.has("orderBy")) {
            if (json.isNull("orderBy")) {
                objProxy.setOrderByField(null);
            } else {
                objProxy.setOrderByField((String) json.getString("orderBy"));
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            } else {
                objProxy.setRackLimitField((int) json.getInt("limit"));
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                objProxy.setDateField(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate. Any other value is read
                // with getLong as milliseconds, so 0 becomes the start of the epoch.
                Object timestamp = json.get("dateCreated");
                if (timestamp instanceof String) {
                    objProxy.setDateField(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setDateField(new Date(json.getLong("dateCreated")));
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged Rack in memory from the reader's tokens and then stores it with
     * copyToRealm. Unlike the JSONObject path, this never looks up an existing row first. The url
     * key must appear, but its value may be null.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static unnamed.Rack createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain Rack, not a proxy, so the setters below run the model's own code and
        // touch no row.
        final unnamed.Rack obj = new unnamed.Rack();
        final unnamed.RackRealmProxyInterface objProxy = (unnamed.RackRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A JSON null has to be consumed with skipValue before the field is set. Otherwise
                // the reader would still be positioned on the null token when nextName is called.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setName(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDescriptionField((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setDescriptionField(null);
                }
            } else if (name.equals("action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setActionField(null);
                } else {
                    // The nested object is read from the same reader and comes back from
                    // ActionRealmProxy's stream reader, which leaves the reader after that object.
                    Action actionObj = ActionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setActionField(actionObj);
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setImages(null);
                } else {
                    // A fresh list is installed before the array is read, so getImagesField
                    // returns a list the loop can append to.
                    objProxy.setImages(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getImagesField().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("collection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$panels2(null);
                } else {
                    // Uses the same pattern for "collection": install an empty list, then append
                    // each item that PanelRealmProxy reads from the stream.
                    objProxy.realmSet$panels2(new RealmList<ContentItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentItem item = PanelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$panels2().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("totalPageCount")) {
                // The null token is consumed before throwing. The exception still ends the parse,
                // and obj is discarded.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
                } else {
                    objProxy.setTotalPageCountField((int) reader.nextInt());
                }
            } else if (name.equals("totalRowCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
                } else {
                    objProxy.setTotalRowCountField((int) reader.nextInt());
                }
            } else if (name.equals("pageIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
                } else {
                    objProxy.setPageIndexField((int) reader.nextInt());
                }
            } else if (name.equals("orderBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setOrderByField((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setOrderByField(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setUrl(null);
                }
                // This flag is set whether the url value is a string or null, so a JSON null url
                // still counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("limit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                } else {
                    objProxy.setRackLimitField((int) reader.nextInt());
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setDateField(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only non-negative numbers are stored. For example, -1 leaves dateCreated
                    // unset, while 0 stores the start of the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.setDateField(new Date(timestamp));
                    }
                } else {
                    objProxy.setDateField(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The url check runs only after the whole object has been consumed, so the reader is
        // already past it when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        } else {
            return realm.copyToRealm(obj);
        }
    }

    /**
     * Returns object unchanged if it is already managed by a Realm at the same path. It throws if
     * that Realm belongs to another thread. Otherwise the cache is consulted, and with update set
     * the url is looked up: a matching row is updated in place, and anything else is copied into a
     * new row.
     */
    public static unnamed.Rack copyOrUpdate(Realm realm, RackColumnInfo columnInfo, unnamed.Rack object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies, so an object reached twice in
        // one copy is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (unnamed.Rack) cachedRealmObject;
        } else {
            unnamed.Rack realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(unnamed.Rack.class);
                long pkColumnIndex = columnInfo.urlIndex;
                String value = ((unnamed.RackRealmProxyInterface) object).getUrlField();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    // With no matching row, the call falls back to copy. update is still passed
                    // along, so nested objects may be updated.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new unnamed.RackRealmProxy();
                        // The wrapped row is cached before update runs, so a nested reference back
                        // to this rack resolves to the same proxy.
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
    }

    /**
     * Writes every plain column into a new row through OsObjectBuilder, wraps that row, caches it,
     * and then links the Action, images and collection items, copying or updating each one as
     * needed. A cached source returns its earlier copy instead.
     */
    public static unnamed.Rack copy(Realm realm, RackColumnInfo columnInfo, unnamed.Rack newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (unnamed.Rack) cachedRealmObject;
        } else {
            Table table = realm.getTable(unnamed.Rack.class);

            // The builder collects values by column index up to maxColumnIndex and writes them
            // together in createNewObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.nameIndex, newObject.getNameField());
            builder.addString(columnInfo.descriptionIndex, newObject.getDescriptionField());
            builder.addInteger(columnInfo.totalPageCountIndex, newObject.getTotalPageCount());
            builder.addInteger(columnInfo.totalRowCountIndex, newObject.getTotalRowCountField());
            builder.addInteger(columnInfo.pageIndexIndex, newObject.getPageIndexField());
            builder.addString(columnInfo.orderByIndex, newObject.getOrderByField());
            builder.addString(columnInfo.urlIndex, newObject.getUrlField());
            builder.addInteger(columnInfo.limitIndex, newObject.getRackLimit());
            builder.addDate(columnInfo.dateCreatedIndex, newObject.getDateField());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The row is wrapped so that the link setters below can run on a managed proxy.
            unnamed.RackRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            Action actionObj = newObject.getActionField();
            // A null source Action stores no link. A cached one is reused. Any other is copied or
            // updated by ActionRealmProxy with the same cache and flags.
            if (actionObj == null) {
                ((unnamed.RackRealmProxyInterface) realmObjectCopy).setActionField(null);
            } else {
                Action cacheaction = (Action) cache.get(actionObj);
                if (cacheaction != null) {
                    ((unnamed.RackRealmProxyInterface) realmObjectCopy).setActionField(cacheaction);
                } else {
                    ((unnamed.RackRealmProxyInterface) realmObjectCopy).setActionField(ActionRealmProxy.copyOrUpdate(realm, (ActionRealmProxy.ActionColumnInfo) realm.getSchema().getColumnInfo(Action.class), actionObj, update, cache, flags));
                }
            }

            RealmList<Image> imagesList = newObject.getImagesField();
            // Items are appended in the source order. Each one is either already cached or is
            // copied or updated first, so the new list holds only managed objects.
            if (imagesList != null) {
                RealmList<Image> imagesRealmList = ((unnamed.RackRealmProxyInterface) realmObjectCopy).getImagesField();
                imagesRealmList.clear();
                for (int i = 0; i < imagesList.size(); i++) {
                    Image item = imagesList.get(i);
                    Image cacheitem = (Image) cache.get(item);
                    if (cacheitem != null) {
                        imagesRealmList.add(cacheitem);
                    } else {
                        imagesRealmList.add(ImageRealmProxy.copyOrUpdate(realm, (ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), item, update, cache, flags));
                    }
                }
            }

            RealmList<ContentItem> panels2List = newObject.realmGet$panels2();
            // Uses the same pattern for the collection list, with PanelRealmProxy handling
            // uncached items.
            if (panels2List != null) {
                RealmList<ContentItem> panels2RealmList = ((unnamed.RackRealmProxyInterface) realmObjectCopy).realmGet$panels2();
                panels2RealmList.clear();
                for (int i = 0; i < panels2List.size(); i++) {
                    ContentItem item = panels2List.get(i);
                    ContentItem cacheitem = (ContentItem) cache.get(item);
                    if (cacheitem != null) {
                        panels2RealmList.add(cacheitem);
                    } else {
                        panels2RealmList.add(PanelRealmProxy.copyOrUpdate(realm, (PanelRealmProxy.PanelColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class), item, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one unmanaged Rack into a new row through native table calls and returns its row
     * index. An object already managed at the same path just returns its existing row index. The
     * cache maps each written object to its row, so linked objects are inserted only once.
     */
    public static long insert(Realm realm, unnamed.Rack object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(unnamed.Rack.class);
        long tableNativePtr = table.getNativePtr();
        RackColumnInfo columnInfo = (RackColumnInfo) realm.getSchema().getColumnInfo(unnamed.Rack.class);
        long pkColumnIndex = columnInfo.urlIndex;
        String primaryKeyValue = ((unnamed.RackRealmProxyInterface) object).getUrlField();
        long rowIndex;
        // A null url is looked up with findFirstNull, because the primary key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this url, one is created with the key already set, so the key is never
        // written afterwards.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Where insertOrUpdate simply reuses a matching row, this path passes the key to
            // Table.throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before any links are followed, so a reference that cycles back to this
        // object gets this row index instead of recursing.
        cache.put(object, rowIndex);
        String realmGet$name = ((unnamed.RackRealmProxyInterface) object).getNameField();
        // Null strings are not written, so the new row keeps what it was created with for that
        // column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((unnamed.RackRealmProxyInterface) object).getDescriptionField();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }

        Action actionObj = ((unnamed.RackRealmProxyInterface) object).getActionField();
        if (actionObj != null) {
            Long cacheaction = cache.get(actionObj);
            if (cacheaction == null) {
                cacheaction = ActionRealmProxy.insert(realm, actionObj, cache);
            }
            // The trailing false marks a normal write rather than a default value, the same as
            // every native set in the insert methods.
            Table.nativeSetLink(tableNativePtr, columnInfo.actionIndex, rowIndex, cacheaction, false);
        }

        RealmList<Image> imagesList = ((unnamed.RackRealmProxyInterface) object).getImagesField();
        if (imagesList != null) {
            // Appends each item's row index to the new row's list in iteration order, inserting
            // uncached items first.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (Image imagesItem : imagesList) {
                Long cacheItemIndexitem = cache.get(imagesItem);
                if (cacheItemIndexitem == null) {
                    cacheItemIndexitem = ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndexitem);
            }
        }

        RealmList<ContentItem> panels2List = ((unnamed.RackRealmProxyInterface) object).realmGet$panels2();
        if (panels2List != null) {
            OsList panels2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
            for (ContentItem panels2Item : panels2List) {
                Long cacheItemIndexpanels2Item = cache.get(panels2Item);
                if (cacheItemIndexpanels2Item == null) {
                    cacheItemIndexpanels2Item = PanelRealmProxy.insert(realm, panels2Item, cache);
                }
                panels2OsList.addRow(cacheItemIndexpanels2Item);
            }
        }
        // The required integer columns are written unconditionally, since the model's int getters
        // always return a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getTotalRowCountField(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getPageIndexField(), false);
        String realmGet$orderBy = ((unnamed.RackRealmProxyInterface) object).getOrderByField();
        if (realmGet$orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getRackLimit(), false);
        Date realmGet$dateCreated = ((unnamed.RackRealmProxyInterface) object).getDateField();
        if (realmGet$dateCreated != null) {
            // The date is stored as milliseconds from getTime. A null date is skipped, like the
            // strings.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects with the table, native pointer and column map looked up once. Objects
     * already in the cache are skipped, so a repeated object in the iterator is written once.
     * Managed objects from the same path only record their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(unnamed.Rack.class);
        long tableNativePtr = table.getNativePtr();
        RackColumnInfo columnInfo = (RackColumnInfo) realm.getSchema().getColumnInfo(unnamed.Rack.class);
        long pkColumnIndex = columnInfo.urlIndex;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((unnamed.RackRealmProxyInterface) object).getUrlField();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, an existing url is passed to
                    // Table.throwDuplicatePrimaryKeyException instead of being reused.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((unnamed.RackRealmProxyInterface) object).getNameField();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$description = ((unnamed.RackRealmProxyInterface) object).getDescriptionField();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }

                Action actionObj = ((unnamed.RackRealmProxyInterface) object).getActionField();
                if (actionObj != null) {
                    Long cacheaction = cache.get(actionObj);
                    if (cacheaction == null) {
                        cacheaction = ActionRealmProxy.insert(realm, actionObj, cache);
                    }
                    // Sets the link through table.setLink with the same arguments that
                    // nativeSetLink takes in the single-object insert.
                    table.setLink(columnInfo.actionIndex, rowIndex, cacheaction, false);
                }

                RealmList<Image> imagesList = ((unnamed.RackRealmProxyInterface) object).getImagesField();
                if (imagesList != null) {
                    // Each new row gets its own OsList view, and items are appended after
                    // inserting any that are not yet cached.
                    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                    for (Image imagesItem : imagesList) {
                        Long cacheItemIndexitem = cache.get(imagesItem);
                        if (cacheItemIndexitem == null) {
                            cacheItemIndexitem = ImageRealmProxy.insert(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndexitem);
                    }
                }

                RealmList<ContentItem> panels2List = ((unnamed.RackRealmProxyInterface) object).realmGet$panels2();
                if (panels2List != null) {
                    OsList panels2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
                    for (ContentItem panels2Item : panels2List) {
                        Long cacheItemIndexpanels2Item = cache.get(panels2Item);
                        if (cacheItemIndexpanels2Item == null) {
                            cacheItemIndexpanels2Item = PanelRealmProxy.insert(realm, panels2Item, cache);
                        }
                        panels2OsList.addRow(cacheItemIndexpanels2Item);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getTotalPageCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getTotalRowCountField(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getPageIndexField(), false);
                String realmGet$orderBy = ((unnamed.RackRealmProxyInterface) object).getOrderByField();
                if (realmGet$orderBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getRackLimit(), false);
                Date realmGet$dateCreated = ((unnamed.RackRealmProxyInterface) object).getDateField();
                if (realmGet$dateCreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, except that a matching url reuses the existing row. Every column is rewritten,
     * including explicit nulls and link clearing, so no stale value from the old row survives. It
     * returns the row index used.
     */
    public static long insertOrUpdate(Realm realm, unnamed.Rack object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(unnamed.Rack.class);
        long tableNativePtr = table.getNativePtr();
        RackColumnInfo columnInfo = (RackColumnInfo) realm.getSchema().getColumnInfo(unnamed.Rack.class);
        long pkColumnIndex = columnInfo.urlIndex;
        String primaryKeyValue = ((unnamed.RackRealmProxyInterface) object).getUrlField();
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
        String realmGet$name = ((unnamed.RackRealmProxyInterface) object).getNameField();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // The row may be an old one, so a null value has to be written as null to replace what
            // it held.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = ((unnamed.RackRealmProxyInterface) object).getDescriptionField();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        Action actionObj = ((unnamed.RackRealmProxyInterface) object).getActionField();
        if (actionObj != null) {
            Long cacheaction = cache.get(actionObj);
            if (cacheaction == null) {
                cacheaction = ActionRealmProxy.insertOrUpdate(realm, actionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.actionIndex, rowIndex, cacheaction, false);
        } else {
            // A missing Action clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
        }

        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<Image> imagesList = ((unnamed.RackRealmProxyInterface) object).getImagesField();
        // For example, 2 new images against 2 stored ones overwrite positions 0 and 1. 3 against
        // 2, or a null list, empty the stored list and then append whatever is given.
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // Lists of equal length: overwrite each element in place
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndexitem = cache.get(imagesItem);
                if (cacheItemIndexitem == null) {
                    cacheItemIndexitem = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndexitem);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndexitem = cache.get(imagesItem);
                    if (cacheItemIndexitem == null) {
                        cacheItemIndexitem = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndexitem);
                }
            }
        }

        // The collection list is reconciled the same way, with PanelRealmProxy inserting or
        // updating uncached items.
        OsList panels2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
        RealmList<ContentItem> panels2List = ((unnamed.RackRealmProxyInterface) object).realmGet$panels2();
        if (panels2List != null && panels2List.size() == panels2OsList.size()) {
            // Lists of equal length: overwrite each element in place
            int objects = panels2List.size();
            for (int i = 0; i < objects; i++) {
                ContentItem panels2Item = panels2List.get(i);
                Long cacheItemIndexpanels2Item = cache.get(panels2Item);
                if (cacheItemIndexpanels2Item == null) {
                    cacheItemIndexpanels2Item = PanelRealmProxy.insertOrUpdate(realm, panels2Item, cache);
                }
                panels2OsList.setRow(i, cacheItemIndexpanels2Item);
            }
        } else {
            panels2OsList.removeAll();
            if (panels2List != null) {
                for (ContentItem panels2Item : panels2List) {
                    Long cacheItemIndexpanels2Item = cache.get(panels2Item);
                    if (cacheItemIndexpanels2Item == null) {
                        cacheItemIndexpanels2Item = PanelRealmProxy.insertOrUpdate(realm, panels2Item, cache);
                    }
                    panels2OsList.addRow(cacheItemIndexpanels2Item);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getTotalRowCountField(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getPageIndexField(), false);
        String realmGet$orderBy = ((unnamed.RackRealmProxyInterface) object).getOrderByField();
        if (realmGet$orderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
        } else {
            // A null orderBy is written as null so a reused row does not keep its old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getRackLimit(), false);
        Date realmGet$dateCreated = ((unnamed.RackRealmProxyInterface) object).getDateField();
        if (realmGet$dateCreated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
        } else {
            // The same goes for the date: null clears a value left from the reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate logic for each object, with shared table and column lookups. Objects
     * already in the cache are skipped, and managed objects from the same path only record their
     * row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(unnamed.Rack.class);
        long tableNativePtr = table.getNativePtr();
        RackColumnInfo columnInfo = (RackColumnInfo) realm.getSchema().getColumnInfo(unnamed.Rack.class);
        long pkColumnIndex = columnInfo.urlIndex;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((unnamed.RackRealmProxyInterface) object).getUrlField();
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
                String realmGet$name = ((unnamed.RackRealmProxyInterface) object).getNameField();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$description = ((unnamed.RackRealmProxyInterface) object).getDescriptionField();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }

                Action actionObj = ((unnamed.RackRealmProxyInterface) object).getActionField();
                if (actionObj != null) {
                    Long cacheaction = cache.get(actionObj);
                    if (cacheaction == null) {
                        cacheaction = ActionRealmProxy.insertOrUpdate(realm, actionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.actionIndex, rowIndex, cacheaction, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
                }

                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                RealmList<Image> imagesList = ((unnamed.RackRealmProxyInterface) object).getImagesField();
                if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                    // Lists of equal length: overwrite each element in place
                    int objectsSize = imagesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Image imagesItem = imagesList.get(i);
                        Long cacheItemIndexitem = cache.get(imagesItem);
                        if (cacheItemIndexitem == null) {
                            cacheItemIndexitem = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.setRow(i, cacheItemIndexitem);
                    }
                } else {
                    imagesOsList.removeAll();
                    if (imagesList != null) {
                        for (Image imagesItem : imagesList) {
                            Long cacheItemIndexitem = cache.get(imagesItem);
                            if (cacheItemIndexitem == null) {
                                cacheItemIndexitem = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                            }
                            imagesOsList.addRow(cacheItemIndexitem);
                        }
                    }
                }

                OsList panels2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
                RealmList<ContentItem> panels2List = ((unnamed.RackRealmProxyInterface) object).realmGet$panels2();
                // Uses the same in-place or rebuild rule as for images, applied to the collection
                // column of each row.
                if (panels2List != null && panels2List.size() == panels2OsList.size()) {
                    // Lists of equal length: overwrite each element in place
                    int objectsSize = panels2List.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ContentItem panels2Item = panels2List.get(i);
                        Long cacheItemIndexpanels2Item = cache.get(panels2Item);
                        if (cacheItemIndexpanels2Item == null) {
                            cacheItemIndexpanels2Item = PanelRealmProxy.insertOrUpdate(realm, panels2Item, cache);
                        }
                        panels2OsList.setRow(i, cacheItemIndexpanels2Item);
                    }
                } else {
                    panels2OsList.removeAll();
                    if (panels2List != null) {
                        for (ContentItem panels2Item : panels2List) {
                            Long cacheItemIndexpanels2Item = cache.get(panels2Item);
                            if (cacheItemIndexpanels2Item == null) {
                                cacheItemIndexpanels2Item = PanelRealmProxy.insertOrUpdate(realm, panels2Item, cache);
                            }
                            panels2OsList.addRow(cacheItemIndexpanels2Item);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getTotalPageCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getTotalRowCountField(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getPageIndexField(), false);
                String realmGet$orderBy = ((unnamed.RackRealmProxyInterface) object).getOrderByField();
                if (realmGet$orderBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, realmGet$orderBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, ((unnamed.RackRealmProxyInterface) object).getRackLimit(), false);
                Date realmGet$dateCreated = ((unnamed.RackRealmProxyInterface) object).getDateField();
                if (realmGet$dateCreated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Rack into a new unmanaged one, following links only to maxDepth. A null
     * source, or one beyond maxDepth, gives null. For example, with maxDepth 1, a rack at depth 0
     * copies its list items at depth 1, but the items' own links would be at depth 2 and come back
     * null.
     */
    public static unnamed.Rack createDetachedCopy(unnamed.Rack realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        unnamed.Rack unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new unnamed.Rack();
            // The cache records the depth at which each source was first copied, so shared or
            // cyclic references reuse one copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it if it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (unnamed.Rack) cachedObject.object;
            }
            unmanagedObject = (unnamed.Rack) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unnamed.RackRealmProxyInterface unmanagedCopy = (unnamed.RackRealmProxyInterface) unmanagedObject;
        unnamed.RackRealmProxyInterface realmSource = (unnamed.RackRealmProxyInterface) realmObject;
        unmanagedCopy.setName(realmSource.getNameField());
        unmanagedCopy.setDescriptionField(realmSource.getDescriptionField());

        // Deep copy of action
        unmanagedCopy.setActionField(ActionRealmProxy.createDetachedCopy(realmSource.getActionField(), currentDepth + 1, maxDepth, cache));

        // Deep copy of images
        if (currentDepth == maxDepth) {
            unmanagedCopy.setImages(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.getImagesField();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.setImages(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Deep copy of panels2
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$panels2(null);
        } else {
            RealmList<ContentItem> managedpanels2List = realmSource.realmGet$panels2();
            RealmList<ContentItem> unmanagedpanels2List = new RealmList<ContentItem>();
            unmanagedCopy.realmSet$panels2(unmanagedpanels2List);
            int nextDepth = currentDepth + 1;
            int size = managedpanels2List.size();
            for (int i = 0; i < size; i++) {
                ContentItem item = PanelRealmProxy.createDetachedCopy(managedpanels2List.get(i), nextDepth, maxDepth, cache);
                unmanagedpanels2List.add(item);
            }
        }
        unmanagedCopy.setTotalPageCountField(realmSource.getTotalPageCount());
        unmanagedCopy.setTotalRowCountField(realmSource.getTotalRowCountField());
        unmanagedCopy.setPageIndexField(realmSource.getPageIndexField());
        unmanagedCopy.setOrderByField(realmSource.getOrderByField());
        // unmanagedCopy is a plain Rack, so its own url setter runs here, not this proxy's setUrl,
        // which throws on managed rows.
        unmanagedCopy.setUrl(realmSource.getUrlField());
        unmanagedCopy.setRackLimitField(realmSource.getRackLimit());
        unmanagedCopy.setDateField(realmSource.getDateField());
        return unmanagedObject;
    }

    /**
     * Wraps a row in a new proxy by setting the thread's object context, running the constructor,
     * which reads the context, and clearing it again. The context is cleared only when
     * construction returns normally.
     */
    public static unnamed.RackRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(unnamed.Rack.class), false, Collections.<String> emptyList());
        unnamed.RackRealmProxy obj = new unnamed.RackRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites every column of the row that realmObject already wraps from newObject's values, in
     * one updateExistingObject call, and returns realmObject. Linked objects are taken from the
     * cache or copied or updated with update forced on, so nested rows with matching keys are
     * updated as well.
     */
    public static unnamed.Rack update(Realm realm, RackColumnInfo columnInfo, unnamed.Rack realmObject, unnamed.Rack newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(unnamed.Rack.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameIndex, ((unnamed.RackRealmProxyInterface) newObject).getNameField());
        builder.addString(columnInfo.descriptionIndex, ((unnamed.RackRealmProxyInterface) newObject).getDescriptionField());

        Action actionObj = ((unnamed.RackRealmProxyInterface) newObject).getActionField();
        if (actionObj == null) {
            // A null Action is written as null, clearing any existing link.
            builder.addNull(columnInfo.actionIndex);
        } else {
            Action cacheaction = (Action) cache.get(actionObj);
            if (cacheaction != null) {
                builder.addObject(columnInfo.actionIndex, cacheaction);
            } else {
                builder.addObject(columnInfo.actionIndex, ActionRealmProxy.copyOrUpdate(realm, (ActionRealmProxy.ActionColumnInfo) realm.getSchema().getColumnInfo(Action.class), actionObj, true, cache, flags));
            }
        }

        RealmList<Image> imagesList = ((unnamed.RackRealmProxyInterface) newObject).getImagesField();
        if (imagesList != null) {
            RealmList<Image> imagesManagedCopy = new RealmList<Image>();
            for (int i = 0; i < imagesList.size(); i++) {
                Image imagesItem = imagesList.get(i);
                Image cacheitem = (Image) cache.get(imagesItem);
                if (cacheitem != null) {
                    imagesManagedCopy.add(cacheitem);
                } else {
                    imagesManagedCopy.add(ImageRealmProxy.copyOrUpdate(realm, (ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, true, cache, flags));
                }
            }
            // The list is gathered as managed objects and handed to the builder whole, replacing
            // the stored list's contents.
            builder.addObjectList(columnInfo.imagesIndex, imagesManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is emptied rather
            // than left as it was.
            builder.addObjectList(columnInfo.imagesIndex, new RealmList<Image>());
        }

        RealmList<ContentItem> panels2List = ((unnamed.RackRealmProxyInterface) newObject).realmGet$panels2();
        if (panels2List != null) {
            RealmList<ContentItem> panels2ManagedCopy = new RealmList<ContentItem>();
            for (int i = 0; i < panels2List.size(); i++) {
                ContentItem panels2Item = panels2List.get(i);
                ContentItem cacheitem = (ContentItem) cache.get(panels2Item);
                if (cacheitem != null) {
                    panels2ManagedCopy.add(cacheitem);
                } else {
                    panels2ManagedCopy.add(PanelRealmProxy.copyOrUpdate(realm, (PanelRealmProxy.PanelColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class), panels2Item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.collectionIndex, panels2ManagedCopy);
        } else {
            // The collection uses the same rule: null becomes an empty list.
            builder.addObjectList(columnInfo.collectionIndex, new RealmList<ContentItem>());
        }
        builder.addInteger(columnInfo.totalPageCountIndex, ((unnamed.RackRealmProxyInterface) newObject).getTotalPageCount());
        builder.addInteger(columnInfo.totalRowCountIndex, ((unnamed.RackRealmProxyInterface) newObject).getTotalRowCountField());
        builder.addInteger(columnInfo.pageIndexIndex, ((unnamed.RackRealmProxyInterface) newObject).getPageIndexField());
        builder.addString(columnInfo.orderByIndex, ((unnamed.RackRealmProxyInterface) newObject).getOrderByField());
        // url is written back with the other values and carries the same key the row was found by.
        builder.addString(columnInfo.urlIndex, ((unnamed.RackRealmProxyInterface) newObject).getUrlField());
        builder.addInteger(columnInfo.limitIndex, ((unnamed.RackRealmProxyInterface) newObject).getRackLimit());
        builder.addDate(columnInfo.dateCreatedIndex, ((unnamed.RackRealmProxyInterface) newObject).getDateField());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * A deleted or unusable object prints "Invalid object". For a live one, links print only their
     * type name and lists only their size, so the output never follows references. For example, a
     * rack with no action and 2 images shows {action:null} and {images:RealmList<Image>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Rack = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(getNameField() != null ? getNameField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescriptionField() != null ? getDescriptionField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(getActionField() != null ? "Action" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Image>[").append(getImagesField().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collection:");
        stringBuilder.append("RealmList<Panel>[").append(realmGet$panels2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPageCount:");
        stringBuilder.append(getTotalPageCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalRowCount:");
        stringBuilder.append(getTotalRowCountField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageIndex:");
        stringBuilder.append(getPageIndexField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderBy:");
        stringBuilder.append(getOrderByField() != null ? getOrderByField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrlField() != null ? getUrlField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(getRackLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        stringBuilder.append(getDateField() != null ? (Object) getDateField() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the row index, which are the same
     * values equals compares. Folding the long row index as (int)(rowIndex ^ rowIndex >>> 32)
     * leaves small indexes unchanged, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even if they are separate Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an unmanaged Rack never equals a proxy, even with identical
        // field values.
        if (o == null || unnamed.RackRealmProxy.class != o.getClass()) return false;
        unnamed.RackRealmProxy aRack = (unnamed.RackRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRack.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRack.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have already matched.
        if (proxyState.getRow$realm().getIndex() != aRack.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
