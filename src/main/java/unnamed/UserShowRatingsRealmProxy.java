/*
 * Binds a UserShowRatings object to a row of its Realm table and moves data between that row,
 * plain objects and JSON. Each instance takes its realm, row and column indexes from the shared
 * object context while the superclass constructor runs. newProxyInstance and the lookup branches
 * set that context just before construction and clear it afterwards. Getters and setters address
 * the row through the indexes in UserShowRatingsColumnInfo. The static copy, insert, detach and
 * JSON methods pass a cache map so an object met twice is handled once, and they hand the linked
 * UserShowRating items to UserShowRatingProxy.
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
 * Managed proxy of UserShowRatings, stored in the Realm table "UserShowRatings". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class UserShowRatingsRealmProxy extends UserShowRatings implements RealmObjectProxy, UserShowRatingsRealmProxyInterface {

    /**
     * Column indexes of the eight persisted properties, looked up once from the schema so
     * accessors can address row columns without name lookups; maxColumnIndex sizes the
     * OsObjectBuilder used by copy and update.
     */
    public static final class UserShowRatingsColumnInfo extends ColumnInfo {
        public long totalPageCountIndex;
        public long totalRowCountIndex;
        public long pageIndexIndex;
        public long orderByIndex;
        public long urlIndex;
        public long limitIndex;
        public long collectionIndex;
        public long dateCreatedIndex;
        public long maxColumnIndex;

        UserShowRatingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 8 matches the eight columns registered below, so adding a persisted
            // property means raising it as well.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserShowRatings");
            this.totalPageCountIndex = addColumnDetails("totalPageCount", "totalPageCount", objectSchemaInfo);
            this.totalRowCountIndex = addColumnDetails("totalRowCount", "totalRowCount", objectSchemaInfo);
            this.pageIndexIndex = addColumnDetails("pageIndex", "pageIndex", objectSchemaInfo);
            this.orderByIndex = addColumnDetails("orderBy", "orderBy", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.limitIndex = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.collectionIndex = addColumnDetails("collection", "collection", objectSchemaInfo);
            this.dateCreatedIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            // maxColumnIndex is read from the schema, not computed from the indexes above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Backs copy(boolean): it takes every index from src through copy(src, this).
         */
        UserShowRatingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserShowRatingsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserShowRatingsColumnInfo src = (UserShowRatingsColumnInfo) rawSrc;
            final UserShowRatingsColumnInfo dst = (UserShowRatingsColumnInfo) rawDst;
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
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * These fields must stay without initializers. realm$injectObjectContext assigns them from
     * inside the superclass constructor, before this class's initializers would run, so an
     * initializer here would overwrite what was injected.
     */
    private UserShowRatingsColumnInfo columnInfo;
    private ProxyState<UserShowRatings> proxyState;
    /**
     * Cached wrapper returned by getCollection; setCollection compares against it by identity.
     */
    private RealmList<UserShowRating> collectionRealmList;

    /**
     * When this body runs, the UserShowRatings constructor has already called
     * realm$injectObjectContext, so proxyState is set. Marking construction finished here makes
     * setters leave their under-construction path.
     */
    public UserShowRatingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the first binding is never replaced by whatever the
        // context holds later.
        if (this.proxyState != null) {
            return;
        }
        // Callers fill this context with set(...) right before constructing the proxy and clear it
        // afterwards; the realm, row, column info and construction flags are all read from it
        // here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserShowRatingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserShowRatings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide, while construction is under way, whether
        // setters write at all and whether setCollection skips the list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int getTotalPageCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long that is narrowed to int, so only values within the int range
        // read back unchanged; a stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPageCountIndex);
    }

    @Override
    public void setTotalPageCount(int value) {
        // While under construction, a write happens only when default values are accepted. It goes
        // through the Table call with its last flag set to true, not through the row setter after
        // checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalPageCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalPageCountIndex, value);
    }

    @Override
    public int getTotalRowCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalRowCountIndex);
    }

    @Override
    public void setTotalRowCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalRowCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalRowCountIndex, value);
    }

    @Override
    public int getPageIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageIndexIndex);
    }

    @Override
    public void setPageIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pageIndexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pageIndexIndex, value);
    }

    @Override
    public String getOrderBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderByIndex);
    }

    @Override
    public void setOrderBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // orderBy is a nullable string column, so null is stored with setNull and any other
            // value with setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.orderByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderByIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The same null split as above, for a proxy whose construction has finished.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderByIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderByIndex, value);
    }

    @Override
    public String getUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        // Outside construction this always throws after the validity check, even when value equals
        // the stored url.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    public int getLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitIndex);
    }

    @Override
    public void setLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.limitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.limitIndex, value);
    }

    @Override
    public RealmList<UserShowRating> getCollection() {
        proxyState.getRealm$realm().checkIfValid();
        // The OsList is wrapped once and the same RealmList instance is returned on later calls;
        // setCollection's identity check relies on that.
        if (collectionRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionIndex);
            collectionRealmList = new RealmList<UserShowRating>(UserShowRating.class, osList, proxyState.getRealm$realm());
        }
        return collectionRealmList;
    }

    @Override
    public void setCollection(RealmList<UserShowRating> value) {
        // Under construction the list is written only if default values are accepted and
        // "collection" is not excluded. createOrUpdateUsingJsonObject excludes it when its JSON
        // carries its own list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("collection")) {
                return;
            }
            // An unmanaged list is rebuilt so every element is managed before linking. Null and
            // already-managed items are kept as they are, and the others are copied in with
            // copyToRealm. For example, a list of two plain ratings becomes a new list holding
            // their two managed copies.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserShowRating> original = value;
                value = new RealmList<UserShowRating>();
                for (UserShowRating item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        // The construction branch has no return at its end, so both paths reach the row write
        // below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.collectionIndex);
        // Passing in the list that getCollection returned must leave it untouched: removeAll below
        // would empty that very list before the loop reads it, ending with zero items.
        if (value != null && value == collectionRealmList) {
            return;
        }
        // The stored list is replaced, not merged: existing links are removed first, and a null
        // value leaves the list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (UserShowRating linkedObject : value) {
            // Each element goes through checkValidObject before its row index is appended, so the
            // stored list holds row links only.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public Date getDateCreated() {
        proxyState.getRealm$realm().checkIfValid();
        // dateCreated is nullable, so a null cell returns null instead of being read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.dateCreatedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateCreatedIndex);
    }

    @Override
    public void setDateCreated(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCreatedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateCreatedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCreatedIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateCreatedIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 8 persisted and 0 computed properties. addPersistedProperty takes the name, the
        // type and the primary-key, indexed and required flags. The four integers are required,
        // orderBy and dateCreated may be null, and url is the indexed primary key, which may also
        // be null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserShowRatings", 8, 0);
        builder.addPersistedProperty("totalPageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalRowCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pageIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("limit", RealmFieldType.INTEGER, false, false, true);
        // collection is a list of links to rows of the UserShowRating table, not stored values.
        builder.addPersistedLinkProperty("collection", RealmFieldType.LIST, "UserShowRating");
        builder.addPersistedProperty("dateCreated", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserShowRatingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserShowRatingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserShowRatings";
    }

    /**
     * Applies a JSONObject to a managed object. With update set, the row whose url matches is
     * reused; otherwise a new row is created with the JSON's url as primary key. Only keys present
     * in the JSON are written, so omitted fields keep their existing or default values.
     */
    public static UserShowRatings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        UserShowRatings obj = null;
        if (update) {
            Table table = realm.getTable(UserShowRatings.class);
            UserShowRatingsColumnInfo columnInfo = (UserShowRatingsColumnInfo) realm.getSchema().getColumnInfo(UserShowRatings.class);
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so in update mode a JSON without
            // url looks for the row whose url is null.
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(columnInfo.urlIndex);
            } else {
                rowIndex = table.findFirstString(columnInfo.urlIndex, json.getString("url"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the constructor call and cleared in finally,
                    // so a failure during construction leaves no binding behind for the next
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new UserShowRatingsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding collection stops setCollection from writing a default list during
            // creation, because the JSON's own list is written further down.
            if (json.has("collection")) {
                excludeFields.add("collection");
            }
            if (json.has("url")) {
                if (json.isNull("url")) {
                    obj = realm.createObjectInternal(UserShowRatings.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(UserShowRatings.class, json.getString("url"), true, excludeFields);
                }
            } else {
                // Reached only when no row was reused and the JSON has no url key at all; an
                // explicit null url is accepted and becomes a null primary key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }
        final UserShowRatingsRealmProxyInterface objProxy = (UserShowRatingsRealmProxyInterface) obj;
        if (json.has("totalPageCount")) {
            if (json.isNull("totalPageCount")) {
                // A null given for a required integer throws instead of being stored as 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
            } else {
                // The long is narrowed to int without a range check: 3000000000 in the JSON is
                // stored as -1294967296.
                objProxy.setTotalPageCount((int) json.getLong("totalPageCount"));
            }
        }
        if (json.has("totalRowCount")) {
            if (json.isNull("totalRowCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
            } else {
                objProxy.setTotalRowCount((int) json.getLong("totalRowCount"));
            }
        }
        if (json.has("pageIndex")) {
            if (json.isNull("pageIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
            } else {
                objProxy.setPageIndex((int) json.getLong("pageIndex"));
            }
        }
        if (json.has("orderBy")) {
            if (json.isNull("orderBy")) {
                objProxy.setOrderBy(null);
            } else {
                objProxy.setOrderBy(json.getString("orderBy"));
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
            } else {
                objProxy.setLimit((int) json.getLong("limit"));
            }
        }
        if (json.has("collection")) {
            if (json.isNull("collection")) {
                objProxy.setCollection(null);
            } else {
                // The list is cleared and rebuilt in array order, and each element goes through
                // UserShowRatingProxy.createOrUpdateUsingJsonObject with the same update flag.
                objProxy.getCollection().clear();
                JSONArray array = json.getJSONArray("collection");
                for (int i = 0; i < array.length(); i++) {
                    UserShowRating item = UserShowRatingProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getCollection().add(item);
                }
            }
        }
        if (json.has("dateCreated")) {
            if (json.isNull("dateCreated")) {
                objProxy.setDateCreated(null);
            } else {
                Object timestamp = json.get("dateCreated");
                // A string timestamp is parsed with JsonUtils.stringToDate; any other value is
                // read as a long and passed to the Date constructor as milliseconds.
                if (timestamp instanceof String) {
                    objProxy.setDateCreated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setDateCreated(new Date(json.getLong("dateCreated")));
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static UserShowRatings createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final UserShowRatings obj = new UserShowRatings();
        final UserShowRatingsRealmProxyInterface objProxy = (UserShowRatingsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty if (false) branch only starts the chain, so every field test can be an
            // else-if.
            if (false) {
            } else if (name.equals("totalPageCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTotalPageCount((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    // The null is consumed before throwing, so the reader is already past the
                    // value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPageCount' to null.");
                }
            } else if (name.equals("totalRowCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTotalRowCount((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRowCount' to null.");
                }
            } else if (name.equals("pageIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setPageIndex((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageIndex' to null.");
                }
            } else if (name.equals("orderBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setOrderBy(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setOrderBy(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain UserShowRatings, not a proxy, so setUrl only assigns the
                    // field and the proxy's primary-key rule does not apply.
                    objProxy.setUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setUrl(null);
                }
                // Set for a null url as well, so only an absent url key throws once the object has
                // been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("limit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setLimit((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limit' to null.");
                }
            } else if (name.equals("collection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCollection(null);
                } else {
                    // A fresh unmanaged list is set first and filled in array order, each element
                    // read from the same reader by UserShowRatingProxy.createUsingJsonStream.
                    objProxy.setCollection(new RealmList<UserShowRating>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserShowRating item = UserShowRatingProxy.createUsingJsonStream(realm, reader);
                        objProxy.getCollection().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dateCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setDateCreated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored; a negative number such as -5 is
                    // consumed but leaves dateCreated unset.
                    if (timestamp > -1) {
                        objProxy.setDateCreated(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed as a date.
                    objProxy.setDateCreated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        // The managed copy returned here, not obj, is the object bound to the stored row.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the object context, constructs the proxy so its superclass constructor picks up the
     * given row, then clears the context. The row must already exist.
     */
    private static UserShowRatingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserShowRatings.class), false, Collections.<String>emptyList());
        UserShowRatingsRealmProxy obj = new UserShowRatingsRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static UserShowRatings copyOrUpdate(Realm realm, UserShowRatingsColumnInfo columnInfo, UserShowRatings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed input is checked first: one from another thread is rejected, and one already
        // stored in a Realm at the same path is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // in one call tree is copied once and shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserShowRatings) cachedRealmObject;
        }
        UserShowRatings realmObject = null;
        boolean canUpdate = update;
        // Updating needs an existing row with the same url, where null matches a null key. Without
        // one, canUpdate turns false and the call falls back to copy, which creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(UserShowRatings.class);
            String value = ((UserShowRatingsRealmProxyInterface) object).getUrl();
            long rowIndex = value == null ? table.findFirstNull(columnInfo.urlIndex) : table.findFirstString(columnInfo.urlIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new UserShowRatingsRealmProxy();
                    // The existing proxy is cached before update runs, so nested copies that lead
                    // back to this object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy, or returns the cached copy
     * if newObject was already handled in this call.
     */
    public static UserShowRatings copy(Realm realm, UserShowRatingsColumnInfo columnInfo, UserShowRatings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserShowRatings) cachedRealmObject;
        }
        UserShowRatingsRealmProxyInterface realmObjectSource = (UserShowRatingsRealmProxyInterface) newObject;
        Table table = realm.getTable(UserShowRatings.class);
        // Scalar and date columns are collected in the builder and written when the row is
        // created. The collection is linked afterwards, because its links go on that row's list.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.totalPageCountIndex, realmObjectSource.getTotalPageCount());
        builder.addInteger(columnInfo.totalRowCountIndex, realmObjectSource.getTotalRowCount());
        builder.addInteger(columnInfo.pageIndexIndex, realmObjectSource.getPageIndex());
        builder.addString(columnInfo.orderByIndex, realmObjectSource.getOrderBy());
        builder.addString(columnInfo.urlIndex, realmObjectSource.getUrl());
        builder.addInteger(columnInfo.limitIndex, realmObjectSource.getLimit());
        builder.addDate(columnInfo.dateCreatedIndex, realmObjectSource.getDateCreated());
        // createNewObject creates the row and newProxyInstance binds a proxy to it.
        UserShowRatingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the list is copied, so an item graph that leads back to this
        // source gets this copy instead of starting a second one.
        cache.put(newObject, realmObjectCopy);
        RealmList<UserShowRating> collectionList = realmObjectSource.getCollection();
        if (collectionList != null) {
            RealmList<UserShowRating> collectionManagedCopy = realmObjectCopy.getCollection();
            // The new row's list is cleared and then filled in source order. A cached item is
            // reused, and any other goes through UserShowRatingProxy.copyOrUpdate with the
            // caller's update flag.
            collectionManagedCopy.clear();
            for (int i = 0; i < collectionList.size(); i++) {
                UserShowRating item = collectionList.get(i);
                UserShowRating cacheItem = (UserShowRating) cache.get(item);
                if (cacheItem != null) {
                    collectionManagedCopy.add(cacheItem);
                } else {
                    collectionManagedCopy.add(UserShowRatingProxy.copyOrUpdate(realm, (UserShowRatingProxy.UserShowRatingColumnInfo) realm.getSchema().getColumnInfo(UserShowRating.class), item, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, the list
     * included, and returns realmObject itself.
     */
    static UserShowRatings update(Realm realm, UserShowRatingsColumnInfo columnInfo, UserShowRatings realmObject, UserShowRatings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserShowRatingsRealmProxyInterface realmObjectSource = (UserShowRatingsRealmProxyInterface) newObject;
        Table table = realm.getTable(UserShowRatings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.totalPageCountIndex, realmObjectSource.getTotalPageCount());
        builder.addInteger(columnInfo.totalRowCountIndex, realmObjectSource.getTotalRowCount());
        builder.addInteger(columnInfo.pageIndexIndex, realmObjectSource.getPageIndex());
        builder.addString(columnInfo.orderByIndex, realmObjectSource.getOrderBy());
        builder.addString(columnInfo.urlIndex, realmObjectSource.getUrl());
        builder.addInteger(columnInfo.limitIndex, realmObjectSource.getLimit());
        RealmList<UserShowRating> collectionList = realmObjectSource.getCollection();
        // The full list is gathered before addObjectList, and updateExistingObject then writes all
        // columns together; a null source list is passed as an empty list.
        RealmList<UserShowRating> collectionManagedCopy = new RealmList<UserShowRating>();
        if (collectionList != null) {
            for (int i = 0; i < collectionList.size(); i++) {
                UserShowRating item = collectionList.get(i);
                UserShowRating cacheItem = (UserShowRating) cache.get(item);
                if (cacheItem != null) {
                    collectionManagedCopy.add(cacheItem);
                } else {
                    // Items are always passed with update set to true here, whatever flag
                    // copyOrUpdate received.
                    collectionManagedCopy.add(UserShowRatingProxy.copyOrUpdate(realm, (UserShowRatingProxy.UserShowRatingColumnInfo) realm.getSchema().getColumnInfo(UserShowRating.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.collectionIndex, collectionManagedCopy);
        builder.addDate(columnInfo.dateCreatedIndex, realmObjectSource.getDateCreated());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes a row straight from object's values without creating a proxy and returns its row
     * index. A managed object already in a Realm at this path just returns its own index, with no
     * writes.
     */
    public static long insert(Realm realm, UserShowRatings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserShowRatings.class);
        long tableNativePtr = table.getNativePtr();
        UserShowRatingsColumnInfo columnInfo = (UserShowRatingsColumnInfo) realm.getSchema().getColumnInfo(UserShowRatings.class);
        UserShowRatingsRealmProxyInterface source = (UserShowRatingsRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.urlIndex;
        Object primaryKeyValue = source.getUrl();
        long rowIndex;
        // A null url is looked up as a null key, any other value as a string.
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same url is never overwritten here: the duplicate raises an
            // exception, which is what sets insert apart from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the list is written, so a later reference to this object
        // links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, source.getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, source.getTotalRowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, source.getPageIndex(), false);
        String orderByValue = source.getOrderBy();
        // A null orderBy or dateCreated is simply not written, because the row was just created
        // and holds no earlier value to clear.
        if (orderByValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, orderByValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, source.getLimit(), false);
        RealmList<UserShowRating> collectionList = source.getCollection();
        // The new row's list is opened as an OsList, and items are appended to it by row index.
        OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
        if (collectionList != null) {
            for (UserShowRating item : collectionList) {
                // Items already written in this call reuse their cached row index; the others are
                // inserted through UserShowRatingProxy.insert and linked by the index it returns.
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = UserShowRatingProxy.insert(realm, item, cache);
                }
                collectionOsList.addRow(cacheItemIndex);
            }
        }
        Date dateCreatedValue = source.getDateCreated();
        if (dateCreatedValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreatedValue.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object of the batch that the shared cache has not seen yet. The cache fills
     * across the whole batch, so an object reached both directly and through another's list is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserShowRatings object = (UserShowRatings) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same url is reused and all its columns are
     * overwritten instead of raising.
     */
    public static long insertOrUpdate(Realm realm, UserShowRatings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserShowRatings.class);
        long tableNativePtr = table.getNativePtr();
        UserShowRatingsColumnInfo columnInfo = (UserShowRatingsColumnInfo) realm.getSchema().getColumnInfo(UserShowRatings.class);
        UserShowRatingsRealmProxyInterface source = (UserShowRatingsRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.urlIndex;
        Object primaryKeyValue = source.getUrl();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPageCountIndex, rowIndex, source.getTotalPageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalRowCountIndex, rowIndex, source.getTotalRowCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageIndexIndex, rowIndex, source.getPageIndex(), false);
        String orderByValue = source.getOrderBy();
        if (orderByValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderByIndex, rowIndex, orderByValue, false);
        } else {
            // Unlike insert, nulls are written explicitly here, because the row may be an existing
            // one whose old value must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderByIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.limitIndex, rowIndex, source.getLimit(), false);
        RealmList<UserShowRating> collectionList = source.getCollection();
        OsList collectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.collectionIndex);
        // Existing links are removed first, so the stored list ends up equal to the source list
        // instead of having the items appended.
        collectionOsList.removeAll();
        if (collectionList != null) {
            for (UserShowRating item : collectionList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // Items not yet cached go through UserShowRatingProxy.insertOrUpdate, so the
                    // whole graph is written with update behaviour.
                    cacheItemIndex = UserShowRatingProxy.insertOrUpdate(realm, item, cache);
                }
                collectionOsList.addRow(cacheItemIndex);
            }
        }
        Date dateCreatedValue = source.getDateCreated();
        if (dateCreatedValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreatedValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; it skips objects the cache already holds.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserShowRatings object = (UserShowRatings) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed object into a plain UserShowRatings and follows links down to maxDepth
     * levels. A null input, or a call beyond that depth, returns null.
     */
    public static UserShowRatings createDetachedCopy(UserShowRatings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserShowRatings unmanagedObject;
        // The cache records the shallowest depth at which each source was copied. Reached again at
        // the same or a deeper depth, the earlier copy is returned; reached at a shallower depth,
        // that same copy is refilled so its links reach further. For example, with maxDepth 2, a
        // copy first made at depth 2 has a null collection; reached again at depth 1, it is
        // refilled and its collection gets items.
        if (cachedObject == null) {
            unmanagedObject = new UserShowRatings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserShowRatings) cachedObject.object;
            }
            unmanagedObject = (UserShowRatings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UserShowRatingsRealmProxyInterface unmanagedCopy = (UserShowRatingsRealmProxyInterface) unmanagedObject;
        UserShowRatingsRealmProxyInterface realmSource = (UserShowRatingsRealmProxyInterface) realmObject;
        unmanagedCopy.setTotalPageCount(realmSource.getTotalPageCount());
        unmanagedCopy.setTotalRowCount(realmSource.getTotalRowCount());
        unmanagedCopy.setPageIndex(realmSource.getPageIndex());
        unmanagedCopy.setOrderBy(realmSource.getOrderBy());
        unmanagedCopy.setUrl(realmSource.getUrl());
        unmanagedCopy.setLimit(realmSource.getLimit());
        // At maxDepth the list is not followed and stays null, so a maxDepth of 0 gives a copy
        // without items.
        if (currentDepth == maxDepth) {
            unmanagedCopy.setCollection(null);
        } else {
            RealmList<UserShowRating> managedcollectionList = realmSource.getCollection();
            RealmList<UserShowRating> unmanagedcollectionList = new RealmList<UserShowRating>();
            // The new list is attached before it is filled, and each item is detached one level
            // deeper with the same cache.
            unmanagedCopy.setCollection(unmanagedcollectionList);
            for (int i = 0; i < managedcollectionList.size(); i++) {
                unmanagedcollectionList.add(UserShowRatingProxy.createDetachedCopy(managedcollectionList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.setDateCreated(realmSource.getDateCreated());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading a row it can no longer reach.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserShowRatings = proxy[");
        stringBuilder.append("{totalPageCount:").append(getTotalPageCount()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalRowCount:").append(getTotalRowCount()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageIndex:").append(getPageIndex()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderBy:").append(getOrderBy()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:").append(getUrl()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:").append(getLimit()).append("}");
        stringBuilder.append(",");
        // The list is shown by its size only, for example RealmList<UserShowRating>[3] for three
        // items.
        stringBuilder.append("{collection:").append("RealmList<UserShowRating>[" + getCollection().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:").append(getDateCreated()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, table name and row index, so it matches equals
        // and ignores field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to an int by XOR-ing its high and low halves; an index of
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only objects of this exact proxy class can be equal, so a plain UserShowRatings with the
        // same values never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserShowRatingsRealmProxy other = (UserShowRatingsRealmProxy) o;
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
        // Two proxies are equal when they point at the same row of the same table in a Realm at
        // the same path, even as separate instances.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
