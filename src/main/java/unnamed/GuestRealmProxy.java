/*
 * Binds a UserRecord to a row of the Realm table "Guest", which has an integer primary key id,
 * link lists to Permission and SecurityRole rows, and planType, mature and guid columns. Each
 * instance takes its Realm, row and column indices from the thread's BaseRealm.objectContext when
 * constructed, so callers set that context, construct, then clear it. Accessors check that the
 * Realm is valid and then go straight to the row; setters called during construction honour the
 * accept-default and excluded-field settings. The static methods do several jobs: they build the
 * expected schema, copy unmanaged objects in through OsObjectBuilder, insert or upsert through
 * native table calls keyed on id, detach copies down to a depth limit, and parse JSON. Linked
 * items are delegated to PermissionRealmProxy and SecurityRoleRealmProxy, sharing one identity
 * cache per operation so that each source object is written once.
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
 * Managed proxy of UserRecord, stored in the Realm table "Guest". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class GuestRealmProxy extends UserRecord implements RealmObjectProxy, GuestRealmProxyInterface {

    /**
     * Holds the column index of each Guest property as found in the opened Realm's schema, so that
     * accessors never look columns up by name.
     */
    public static final class GuestColumnInfo extends ColumnInfo {
        public long idIndex;
        public long permissionsIndex;
        public long rolesIndex;
        public long planTypeIndex;
        public long matureIndex;
        public long guidIndex;
        public long maxColumnIndex;

        GuestColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the six properties registered below; the count must change together with
            // the addColumnDetails calls.
            super(6);
            // Indices are read from the schema that is actually open rather than fixed in code, so
            // they follow the table as it exists on disk.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Guest");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.permissionsIndex = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.rolesIndex = addColumnDetails("roles", "roles", objectSchemaInfo);
            this.planTypeIndex = addColumnDetails("planType", "planType", objectSchemaInfo);
            this.matureIndex = addColumnDetails("mature", "mature", objectSchemaInfo);
            this.guidIndex = addColumnDetails("guid", "guid", objectSchemaInfo);
            // maxColumnIndex is the highest column index in the table; copy and update pass it to
            // OsObjectBuilder to size its buffers.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean); the base constructor takes the mutability flag, and copy(src,
         * this) then transfers every index field.
         */
        GuestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GuestColumnInfo(this, mutable);
        }

        /**
         * Must assign every index field, maxColumnIndex included; a field left out would keep
         * Java's default of 0 in copies, which is the index of a different column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GuestColumnInfo src = (GuestColumnInfo) rawSrc;
            final GuestColumnInfo dst = (GuestColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.permissionsIndex = src.permissionsIndex;
            dst.rolesIndex = src.rolesIndex;
            dst.planTypeIndex = src.planTypeIndex;
            dst.matureIndex = src.matureIndex;
            dst.guidIndex = src.guidIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, together with proxyState; every accessor
     * dereferences both.
     */
    private GuestColumnInfo columnInfo;
    private ProxyState<UserRecord> proxyState;
    /**
     * These are lazily created wrappers around the row's two link lists, cached so that repeated
     * getter calls return the same RealmList instance. storePermissions and storeRoles compare an
     * incoming list against them by identity.
     */
    private RealmList<Permission> permissionsRealmList;
    private RealmList<Role> rolesRealmList;

    /**
     * Dereferences proxyState, which only realm$injectObjectContext assigns, so an instance can be
     * built only while the thread's objectContext holds a row. After this call, setters stop
     * taking the under-construction path and write to the row normally.
     */
    public GuestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if the proxy is already bound, so a second call cannot move it to another
     * row. Otherwise it copies the Realm, row, column info, default-value flag and excluded field
     * names out of the thread-local context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GuestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserRecord>(this);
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
    public long getIdValue() {
        // checkIfValid runs before any row read, so a closed Realm or a call from the wrong thread
        // fails with Realm's own exception.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * During construction the call is ignored. Afterwards it throws RealmException once
     * checkIfValid has passed, so an invalid Realm is reported first. The key can therefore only
     * be chosen when the row is created, as createObjectInternal, OsObjectBuilder and
     * createRowWithPrimaryKey do.
     */
    @Override
    public void storeId(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns a RealmList over the row's live OsList, so adding to or removing from it writes
     * straight to the link column, which needs an open write transaction.
     */
    @Override
    public RealmList getPermissionSet() {
        proxyState.getRealm$realm().checkIfValid();
        if (permissionsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsIndex);
            permissionsRealmList = new RealmList<Permission>(Permission.class, osList, proxyState.getRealm$realm());
        }
        return permissionsRealmList;
    }

    /**
     * During construction, the assignment is skipped unless default values are accepted and
     * "permissions" is not in the excluded fields. createOrUpdateUsingJsonObject excludes it
     * whenever the JSON carries the key and fills it afterwards.
     */
    @Override
    public void storePermissions(RealmList rawValue) {
        RealmList<Permission> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
            // Only managed rows can be linked, so an unmanaged list is rebuilt with each unmanaged
            // item copied in through copyToRealm; null items and already managed items are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Permission> original = value;
                value = new RealmList<Permission>();
                for (Permission item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        // Outside construction, and after the construction checks pass, the list is replaced
        // wholesale: existing links are removed, then each element's row index is appended in
        // order.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsIndex);
        // Passing back the list that getPermissionSet returned is a no-op, because clearing first
        // would empty the very list that is about to be iterated.
        if (value != null && value == permissionsRealmList) {
            return;
        }
        osList.removeAll();
        // null leaves the link column empty; the list itself is never null.
        if (value == null) {
            return;
        }
        for (Permission linkedObject : value) {
            // checkValidObject checks each element before its row index is linked.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy wrapper as getPermissionSet, over the roles link column.
     */
    @Override
    public RealmList getRoleSet() {
        proxyState.getRealm$realm().checkIfValid();
        if (rolesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rolesIndex);
            rolesRealmList = new RealmList<Role>(Role.class, osList, proxyState.getRealm$realm());
        }
        return rolesRealmList;
    }

    /**
     * Mirrors storePermissions for the roles column: the "roles" exclusion during construction,
     * copying of unmanaged items, the identity check against rolesRealmList, and a full
     * replacement otherwise.
     */
    @Override
    public void storeRoles(RealmList rawValue) {
        RealmList<Role> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("roles")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Role> original = value;
                value = new RealmList<Role>();
                for (Role item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rolesIndex);
        if (value != null && value == rolesRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Role linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String getPlanTypeField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.planTypeIndex);
    }

    /**
     * During construction, when defaults are accepted, the value is written through the table with
     * the last argument true, marking it as a default value rather than an explicit change. A null
     * clears the nullable column on either path.
     */
    @Override
    public void storePlanType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.planTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.planTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.planTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.planTypeIndex, value);
    }

    @Override
    public boolean isMatureFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.matureIndex);
    }

    /**
     * mature is a required boolean, so there is no null branch; the construction path again writes
     * it as a default value.
     */
    @Override
    public void setMatureFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.matureIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.matureIndex, value);
    }

    @Override
    public String getGuidField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.guidIndex);
    }

    /**
     * Same construction and normal paths as storePlanType, for the nullable guid column.
     */
    @Override
    public void storeGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.guidIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.guidIndex, value);
    }

    /**
     * Declares the table this model expects: six persisted properties and no computed ones. id is
     * an indexed, required integer primary key. The two lists link to the Permission and
     * SecurityRole tables. planType and guid are nullable strings, and mature is a required
     * boolean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Guest", 6, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedLinkProperty("permissions", RealmFieldType.LIST, "Permission");
        builder.addPersistedLinkProperty("roles", RealmFieldType.LIST, "SecurityRole");
        builder.addPersistedProperty("planType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mature", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("guid", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called for each opened schema; the static methods below cast the schema's column info back
     * to GuestColumnInfo.
     */
    public static GuestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GuestColumnInfo(schemaInfo);
    }

    /**
     * Name of the backing table, which differs from the Java class UserRecord.
     */
    public static String getSimpleClassName() {
        return "Guest";
    }

    /**
     * With update true and a non-null id, a row that already has that id is rebound and reused;
     * otherwise a new row is created with the JSON id as its key. JSON without an "id" key throws
     * IllegalArgumentException. Fields are then applied only when their key is present, so absent
     * keys keep their current or default values. Example: {"id":5,"mature":true} with update true
     * and row 5 present rebinds row 5 and sets only mature.
     */
    public static UserRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        UserRecord obj = null;
        if (update) {
            Table table = realm.getTable(UserRecord.class);
            GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class);
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it is set for the
                // found row and cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new GuestRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Lists present in the JSON are excluded from default-value assignment when the row is
            // created, since they are filled from the JSON just below.
            if (json.has("permissions")) {
                excludeFields.add("permissions");
            }
            if (json.has("roles")) {
                excludeFields.add("roles");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObjectInternal(UserRecord.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(UserRecord.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final GuestRealmProxyInterface objProxy = (GuestRealmProxyInterface) obj;
        if (json.has("permissions")) {
            if (json.isNull("permissions")) {
                objProxy.storePermissions(null);
            } else {
                // Existing links are cleared first, so the JSON array replaces the list. Each
                // element is created or updated through PermissionRealmProxy with the same update
                // flag and appended in array order; getPermissionSet returns the cached wrapper on
                // every call.
                objProxy.getPermissionSet().clear();
                JSONArray array = json.getJSONArray("permissions");
                for (int i = 0; i < array.length(); i++) {
                    Permission item = PermissionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getPermissionSet().add(item);
                }
            }
        }
        if (json.has("roles")) {
            if (json.isNull("roles")) {
                objProxy.storeRoles(null);
            } else {
                // Same replacement as for permissions, with elements built by
                // SecurityRoleRealmProxy.
                objProxy.getRoleSet().clear();
                JSONArray array = json.getJSONArray("roles");
                for (int i = 0; i < array.length(); i++) {
                    Role item = SecurityRoleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getRoleSet().add(item);
                }
            }
        }
        if (json.has("planType")) {
            if (json.isNull("planType")) {
                objProxy.storePlanType(null);
            } else {
                objProxy.storePlanType(json.getString("planType"));
            }
        }
        // A JSON null for the required mature column throws; an absent key leaves the value
        // unchanged.
        if (json.has("mature")) {
            if (json.isNull("mature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mature' to null.");
            } else {
                objProxy.setMatureFlag(json.getBoolean("mature"));
            }
        }
        // A JSON null clears guid, and an absent key leaves it unchanged; planType above follows
        // the same rule.
        if (json.has("guid")) {
            if (json.isNull("guid")) {
                objProxy.storeGuid(null);
            } else {
                objProxy.storeGuid(json.getString("guid"));
            }
        }
        return obj;
    }

    /**
     * Reads the object field by field into an unmanaged UserRecord and creates the Guest row only
     * at the end, through copyToRealm. Nested permissions and roles are parsed by the linked
     * proxies' own createUsingJsonStream as they are read. Unknown names are skipped. The id must
     * appear and be non-null, and a null mature also throws.
     */
    @TargetApi(11)
    public static UserRecord createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final UserRecord obj = new UserRecord();
        final GuestRealmProxyInterface objProxy = (GuestRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.storeId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("permissions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.storePermissions(null);
                } else {
                    // A fresh list is assigned before the array is read, and each parsed item is
                    // then appended through getPermissionSet.
                    objProxy.storePermissions(new RealmList<Permission>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Permission item = PermissionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getPermissionSet().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("roles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.storeRoles(null);
                } else {
                    objProxy.storeRoles(new RealmList<Role>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Role item = SecurityRoleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getRoleSet().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("planType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.storePlanType(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.storePlanType(null);
                }
            } else if (name.equals("mature")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setMatureFlag(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mature' to null.");
                }
            } else if (name.equals("guid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.storeGuid(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.storeGuid(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because JSON keys may arrive in any order.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context carries this Realm's column info for
     * UserRecord, rejects default values and excludes no fields.
     */
    private static GuestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserRecord.class), false, Collections.<String>emptyList());
        GuestRealmProxy obj = new GuestRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, and the
     * cached copy when the same source was already handled in this operation. Otherwise, with
     * update true, it looks up a row with the source's id: a match is bound and overwritten
     * through update, and no match falls back to copy. Objects managed by a Realm on another
     * thread are rejected before the path test.
     */
    public static UserRecord copyOrUpdate(Realm realm, GuestColumnInfo columnInfo, UserRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserRecord) cachedRealmObject;
        }
        UserRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserRecord.class);
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((GuestRealmProxyInterface) object).getIdValue());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new GuestRealmProxy();
                    // Caching before update lets a link cycle that leads back to this source
                    // resolve to the row being updated instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate starts as the update flag and is cleared when no row has the id, so update
        // runs only with a bound realmObject.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Scalars and the primary key are buffered in an OsObjectBuilder, and the row is created in
     * one step. The new proxy is cached before the lists are filled, so a list item that links
     * back to this source reuses it. Each list element is taken from the cache or passed to its
     * proxy's copyOrUpdate with the caller's update flag.
     */
    public static UserRecord copy(Realm realm, GuestColumnInfo columnInfo, UserRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserRecord) cachedRealmObject;
        }
        GuestRealmProxyInterface realmObjectSource = (GuestRealmProxyInterface) newObject;
        Table table = realm.getTable(UserRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getIdValue());
        builder.addString(columnInfo.planTypeIndex, realmObjectSource.getPlanTypeField());
        builder.addBoolean(columnInfo.matureIndex, realmObjectSource.isMatureFlag());
        builder.addString(columnInfo.guidIndex, realmObjectSource.getGuidField());
        // createNewObject writes the buffered values as a new row, and newProxyInstance binds a
        // proxy to that row.
        GuestRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        RealmList<Permission> permissionsList = realmObjectSource.getPermissionSet();
        if (permissionsList != null) {
            RealmList<Permission> permissionsManagedCopy = realmObjectCopy.getPermissionSet();
            permissionsManagedCopy.clear();
            for (int i = 0; i < permissionsList.size(); i++) {
                Permission item = permissionsList.get(i);
                Permission cacheItem = (Permission) cache.get(item);
                if (cacheItem != null) {
                    permissionsManagedCopy.add(cacheItem);
                } else {
                    permissionsManagedCopy.add(PermissionRealmProxy.copyOrUpdate(realm, (PermissionRealmProxy.PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class), item, update, cache, flags));
                }
            }
        }
        RealmList<Role> rolesList = realmObjectSource.getRoleSet();
        if (rolesList != null) {
            RealmList<Role> rolesManagedCopy = realmObjectCopy.getRoleSet();
            rolesManagedCopy.clear();
            for (int i = 0; i < rolesList.size(); i++) {
                Role item = rolesList.get(i);
                Role cacheItem = (Role) cache.get(item);
                if (cacheItem != null) {
                    rolesManagedCopy.add(cacheItem);
                } else {
                    rolesManagedCopy.add(SecurityRoleRealmProxy.copyOrUpdate(realm, (SecurityRoleRealmProxy.SecurityRoleColumnInfo) realm.getSchema().getColumnInfo(Role.class), item, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the already bound realmObject from newObject in one
     * updateExistingObject call. Linked items are always copied with update true, so linked rows
     * with matching keys are overwritten as well. A null source list is stored as an empty list.
     */
    static UserRecord update(Realm realm, GuestColumnInfo columnInfo, UserRecord realmObject, UserRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        GuestRealmProxyInterface realmObjectSource = (GuestRealmProxyInterface) newObject;
        Table table = realm.getTable(UserRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getIdValue());
        RealmList<Permission> permissionsList = realmObjectSource.getPermissionSet();
        RealmList<Permission> permissionsManagedCopy = new RealmList<Permission>();
        if (permissionsList != null) {
            for (int i = 0; i < permissionsList.size(); i++) {
                Permission item = permissionsList.get(i);
                Permission cacheItem = (Permission) cache.get(item);
                if (cacheItem != null) {
                    permissionsManagedCopy.add(cacheItem);
                } else {
                    permissionsManagedCopy.add(PermissionRealmProxy.copyOrUpdate(realm, (PermissionRealmProxy.PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class), item, true, cache, flags));
                }
            }
        }
        // Lists are buffered like scalars, so the row's links are replaced by exactly these items
        // in this order.
        builder.addObjectList(columnInfo.permissionsIndex, permissionsManagedCopy);
        RealmList<Role> rolesList = realmObjectSource.getRoleSet();
        RealmList<Role> rolesManagedCopy = new RealmList<Role>();
        if (rolesList != null) {
            for (int i = 0; i < rolesList.size(); i++) {
                Role item = rolesList.get(i);
                Role cacheItem = (Role) cache.get(item);
                if (cacheItem != null) {
                    rolesManagedCopy.add(cacheItem);
                } else {
                    rolesManagedCopy.add(SecurityRoleRealmProxy.copyOrUpdate(realm, (SecurityRoleRealmProxy.SecurityRoleColumnInfo) realm.getSchema().getColumnInfo(Role.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.rolesIndex, rolesManagedCopy);
        builder.addString(columnInfo.planTypeIndex, realmObjectSource.getPlanTypeField());
        builder.addBoolean(columnInfo.matureIndex, realmObjectSource.isMatureFlag());
        builder.addString(columnInfo.guidIndex, realmObjectSource.getGuidField());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Inserts through native table calls without creating proxies. An object already managed by
     * this Realm returns its row index unchanged. Otherwise a new row is created with the id as
     * its primary key, and an existing row with the same id makes
     * throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, UserRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserRecord.class);
        long tableNativePtr = table.getNativePtr();
        GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class);
        GuestRealmProxyInterface source = (GuestRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getIdValue();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the lists are filled, so repeated or cyclic references to
        // this object resolve to it. Linked items that are not yet cached are inserted
        // recursively, and their indices are appended.
        cache.put(object, rowIndex);
        RealmList<Permission> permissionsList = source.getPermissionSet();
        OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
        if (permissionsList != null) {
            for (Permission item : permissionsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PermissionRealmProxy.insert(realm, item, cache);
                }
                permissionsOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Role> rolesList = source.getRoleSet();
        OsList rolesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesIndex);
        if (rolesList != null) {
            for (Role item : rolesList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SecurityRoleRealmProxy.insert(realm, item, cache);
                }
                rolesOsList.addRow(cacheItemIndex);
            }
        }
        // Null strings are not written, so the new row keeps its null; mature is written in every
        // case.
        String planTypeValue = source.getPlanTypeField();
        if (planTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planTypeIndex, rowIndex, planTypeValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.matureIndex, rowIndex, source.isMatureFlag(), false);
        String guidValue = source.getGuidField();
        if (guidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, guidValue, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache, whether inserted earlier in this batch or reached through
     * another object's list, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserRecord object = (UserRecord) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and every column is
     * overwritten. Both link lists are emptied and refilled, and null strings are written as null
     * rather than skipped, so values from the earlier row do not survive. Linked items go through
     * insertOrUpdate as well.
     */
    public static long insertOrUpdate(Realm realm, UserRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserRecord.class);
        long tableNativePtr = table.getNativePtr();
        GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class);
        GuestRealmProxyInterface source = (GuestRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getIdValue();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        RealmList<Permission> permissionsList = source.getPermissionSet();
        OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
        permissionsOsList.removeAll();
        if (permissionsList != null) {
            for (Permission item : permissionsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PermissionRealmProxy.insertOrUpdate(realm, item, cache);
                }
                permissionsOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Role> rolesList = source.getRoleSet();
        OsList rolesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesIndex);
        rolesOsList.removeAll();
        if (rolesList != null) {
            for (Role item : rolesList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SecurityRoleRealmProxy.insertOrUpdate(realm, item, cache);
                }
                rolesOsList.addRow(cacheItemIndex);
            }
        }
        String planTypeValue = source.getPlanTypeField();
        if (planTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planTypeIndex, rowIndex, planTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.planTypeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.matureIndex, rowIndex, source.isMatureFlag(), false);
        String guidValue = source.getGuidField();
        if (guidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, guidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Skips objects already in the cache, as the batch insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserRecord object = (UserRecord) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged UserRecord from a managed one, following links down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth at which it was copied.
     * A revisit at the same or a deeper depth returns that copy; a shallower revisit refills the
     * same object so that more of its links are included. Example: with maxDepth 1, a copy at
     * depth 0 copies the permissions and roles at depth 1, where their own lists are cut off.
     */
    public static UserRecord createDetachedCopy(UserRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, yields null, which the caller adds to its list
        // unchanged.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserRecord();
            // The copy is registered before its fields are filled, so a link cycle back to this
            // object returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserRecord) cachedObject.object;
            }
            unmanagedObject = (UserRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        GuestRealmProxyInterface unmanagedCopy = (GuestRealmProxyInterface) unmanagedObject;
        GuestRealmProxyInterface realmSource = (GuestRealmProxyInterface) realmObject;
        unmanagedCopy.storeId(realmSource.getIdValue());
        // At the depth limit the lists are set to null instead of copied, which ends the
        // recursion.
        if (currentDepth == maxDepth) {
            unmanagedCopy.storePermissions(null);
        } else {
            RealmList<Permission> managedpermissionsList = realmSource.getPermissionSet();
            RealmList<Permission> unmanagedpermissionsList = new RealmList<Permission>();
            // The empty list is attached before it is filled, and items are appended in source
            // order, each copied one level deeper.
            unmanagedCopy.storePermissions(unmanagedpermissionsList);
            for (int i = 0; i < managedpermissionsList.size(); i++) {
                unmanagedpermissionsList.add(PermissionRealmProxy.createDetachedCopy(managedpermissionsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.storeRoles(null);
        } else {
            RealmList<Role> managedrolesList = realmSource.getRoleSet();
            RealmList<Role> unmanagedrolesList = new RealmList<Role>();
            unmanagedCopy.storeRoles(unmanagedrolesList);
            for (int i = 0; i < managedrolesList.size(); i++) {
                unmanagedrolesList.add(SecurityRoleRealmProxy.createDetachedCopy(managedrolesList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // Scalars are copied at every depth, the limit included.
        unmanagedCopy.storePlanType(realmSource.getPlanTypeField());
        unmanagedCopy.setMatureFlag(realmSource.isMatureFlag());
        unmanagedCopy.storeGuid(realmSource.getGuidField());
        return unmanagedObject;
    }

    /**
     * Lists are summarised by their size only. An invalid object, for example a deleted row or one
     * in a closed Realm, prints a fixed marker instead of reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Guest = proxy[");
        stringBuilder.append("{id:").append(getIdValue()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:").append("RealmList<Permission>[" + getPermissionSet().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roles:").append("RealmList<Role>[" + getRoleSet().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planType:").append(getPlanTypeField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mature:").append(isMatureFlag()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guid:").append(getGuidField()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is the Realm file path, the table name and the row index, matching equals. The
     * 64-bit row index is folded to an int by XOR of its two halves; for example, row index 3
     * contributes 3.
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
     * Proxies are equal when they are of the same class and point at the same row index in the
     * same table of the same Realm file. Separate proxy instances for one row therefore compare
     * equal, while an unmanaged UserRecord never equals a proxy because the class test fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GuestRealmProxy other = (GuestRealmProxy) o;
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
