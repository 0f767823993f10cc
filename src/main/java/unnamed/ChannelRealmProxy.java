/*
 * Maps a NavItem model onto a "Channel" table in a Realm database and holds every read, write,
 * copy and import path for it. Each instance is a managed view of one table row. The per-thread
 * object context supplies the Realm, the row and the column indexes. Accessors then read or write
 * that row directly, with separate rules while the object is still under construction. Static
 * helpers build the expected schema and the column index map, create objects from a JSON object or
 * stream, copy unmanaged objects into a Realm, insert or upsert by primary key, and make detached
 * copies; the id primary key is how every update path finds an existing row.
 */
package unnamed;

import android.annotation.TargetApi;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ProxyState;
import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.Realm;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends NavItem so a managed object can be passed wherever a NavItem is expected, while the
 * overridden accessors go to the table row instead of fields.
 */
public class ChannelRealmProxy extends NavItem
    implements RealmObjectProxy, ChannelRealmProxyInterface {

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands back this same
     * instance every time.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Binds this proxy to the Realm, row, column indexes, default-value flag and excluded fields
     * that the caller placed in the thread's object context just before constructing it.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return means only the first call binds; a later call on the same object keeps
        // the original row even if the thread context now holds another one.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold a ChannelColumnInfo; a column map for any other
        // table fails here with a ClassCastException.
        this.columnInfo = (ChannelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NavItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Caches the numeric position of each "Channel" column, resolved by name once, so each
     * accessor reads by index and never searches by name.
     */
    public static final class ChannelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long typeIndex;
        public long apiIndex;
        public long nameIndex;
        public long routeIndex;
        public long guestAllowedIndex;
        public long isPrimaryIndex;
        public long iconUrlIndex;
        public long maxColumnIndex;

        public ChannelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the eight columns registered below.
            super(8);
            // The lookup uses the table name "Channel", the same string as TABLE_NAME,
            // getSimpleClassName and createExpectedObjectSchemaInfo, so all of them must change
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Channel");
            // Each call records the column under its field name and column name, which are
            // identical here, and returns that column's index in the live schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.apiIndex = addColumnDetails("api", "api", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.routeIndex = addColumnDetails("route", "route", objectSchemaInfo);
            this.guestAllowedIndex = addColumnDetails("guestAllowed", "guestAllowed", objectSchemaInfo);
            this.isPrimaryIndex = addColumnDetails("isPrimary", "isPrimary", objectSchemaInfo);
            this.iconUrlIndex = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            // Passed to OsObjectBuilder in copy and update together with the per-column indexes.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the base class takes the mutable flag, then copy moves every index
         * over from src.
         */
        public ChannelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChannelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChannelColumnInfo src = (ChannelColumnInfo) rawSrc;
            final ChannelColumnInfo dst = (ChannelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.apiIndex = src.apiIndex;
            dst.nameIndex = src.nameIndex;
            dst.routeIndex = src.routeIndex;
            dst.guestAllowedIndex = src.guestAllowedIndex;
            dst.isPrimaryIndex = src.isPrimaryIndex;
            dst.iconUrlIndex = src.iconUrlIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Must stay equal to the "Channel" strings used for the schema and the column lookup.
     */
    public static final class TableNameHolder {
        public static final String TABLE_NAME = "Channel";
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    public ChannelColumnInfo columnInfo;
    public ProxyState<NavItem> proxyState;

    /**
     * proxyState must already be set from the object context (see realm$injectObjectContext) when
     * this body runs. Marking construction as finished moves the setters from the default-value
     * branch to normal checked writes on the row.
     */
    public ChannelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public long getIdValue() {
        // Validity is checked before each read, so a Realm that can no longer be used raises an
        // error instead of yielding a value from a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // Reads by the index resolved in ChannelColumnInfo.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setIdValue(long value) {
        // Outside construction the id can never change, because it is the primary key that every
        // update path searches by. During construction the value is dropped in both branches,
        // since the row is created with its key before the proxy wraps it.
        if (proxyState.isUnderConstruction()) {
            // Nothing is written while the object is being constructed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            // The validity check runs first, so an unusable Realm reports that problem rather than
            // the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getTypeValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setTypeValue(String value) {
        // During construction a value is written only when the context accepts default values;
        // otherwise the call returns and the column keeps what the row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The write goes through the table with the row's index, and the trailing true flags
            // it as a default value rather than an ordinary change.
            final Row row = proxyState.getRow$realm();
            // type is a nullable column, so null takes the setNull call instead of setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            // Once construction is finished, the write goes straight to the row after the same
            // validity check the getters use.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public String getApiValue() {
        // May return null, like every string column here: type, api, name, route and iconUrl are
        // all nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiIndex);
    }

    @Override
    public void setApiValue(String value) {
        // Follows the same construction rule as setTypeValue: skipped unless default values are
        // accepted, and otherwise written as a default through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apiIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.apiIndex, row.getIndex(), value, true);
            }
        } else {
            // A null argument clears the column rather than storing an empty string.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.apiIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.apiIndex, value);
            }
        }
    }

    @Override
    public String getNameValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setNameValue(String value) {
        // Same two-phase write as the other string setters; only the column index differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String getRouteValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routeIndex);
    }

    @Override
    public void setRouteValue(String value) {
        // Route writes follow the identical null and construction rules as name and type.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.routeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.routeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.routeIndex, value);
            }
        }
    }

    /**
     * The boolean columns are required, so this read always yields true or false and has no null
     * case.
     */
    @Override
    public boolean isGuestAllowedValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.guestAllowedIndex);
    }

    @Override
    public void setGuestAllowedValue(boolean value) {
        // The parameter is primitive and the column is required, so, unlike the string setters,
        // there is no null branch in either phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.guestAllowedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.guestAllowedIndex, value);
        }
    }

    /**
     * Reads the isPrimary column; its setter is setPrimaryValue.
     */
    @Override
    public boolean isPrimaryValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPrimaryIndex);
    }

    @Override
    public void setPrimaryValue(boolean value) {
        // Same construction rule as setGuestAllowedValue; the column index is the only difference.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPrimaryIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isPrimaryIndex, value);
        }
    }

    @Override
    public String getIconUrlValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlIndex);
    }

    /**
     * Last of the string setters, with the same null and construction handling as setTypeValue.
     */
    @Override
    public void setIconUrlValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.iconUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iconUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.iconUrlIndex, value);
            }
        }
    }

    /**
     * Declares the layout a Realm file must have for this table: eight persisted properties and no
     * computed ones. The three flags after each type are primary key, indexed and required. So id
     * is an indexed, required primary key, the five strings are optional, and the two booleans are
     * required, which is why the JSON readers reject null for guestAllowed and isPrimary.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Channel", 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("api", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("route", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("guestAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isPrimary", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("iconUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The schema passed in must already contain a "Channel" table, because the constructor looks
     * it up by that name.
     */
    public static ChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Channel";
    }

    /**
     * Wraps an existing row as a managed object. The context is set before construction because
     * the new proxy takes its Realm and row from it. It is cleared afterwards so a later
     * construction on this thread does not pick up this row. Default values are off and no fields
     * are excluded.
     */
    public static ChannelRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(NavItem.class), false, Collections.<String> emptyList());
        ChannelRealmProxy proxyObject = new ChannelRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Creates or updates one object from a parsed JSON object. With update true and a non-null id
     * that matches a row, that row is wrapped and changed; otherwise a new row is created with the
     * JSON id. Only keys present in the JSON are written. For example, {"id":5,"name":"x"} with
     * update true and row 5 present changes name alone and leaves the other columns as they were.
     */
    public static NavItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        NavItem obj = null;
        if (update) {
            Table table = realm.getTable(NavItem.class);
            ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(NavItem.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Starting at NO_MATCH means that update false, a null id or an unknown id all fall
            // through to creation below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The try/finally clears the thread's object context even if construction
                    // throws, so later proxies on this thread are not bound to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NavItem.class), false, Collections.<String> emptyList());
                    obj = new unnamed.ChannelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or no row matched.
        if (obj == null) {
            // A missing "id" key is rejected, but an explicit JSON null is passed on to
            // createObjectInternal as a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (unnamed.ChannelRealmProxy) realm.createObjectInternal(NavItem.class, null, true, excludeFields);
                } else {
                    // The row is created with its primary key in one step, because setIdValue
                    // refuses to change the id once the object exists.
                    obj = (unnamed.ChannelRealmProxy) realm.createObjectInternal(NavItem.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For optional string columns, an explicit JSON null clears the column while an absent key
        // leaves it untouched.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((ChannelRealmProxyInterface) obj).setTypeValue(null);
            } else {
                ((ChannelRealmProxyInterface) obj).setTypeValue((String) json.getString("type"));
            }
        }
        if (json.has("api")) {
            if (json.isNull("api")) {
                ((ChannelRealmProxyInterface) obj).setApiValue(null);
            } else {
                ((ChannelRealmProxyInterface) obj).setApiValue((String) json.getString("api"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ChannelRealmProxyInterface) obj).setNameValue(null);
            } else {
                ((ChannelRealmProxyInterface) obj).setNameValue((String) json.getString("name"));
            }
        }
        if (json.has("route")) {
            if (json.isNull("route")) {
                ((ChannelRealmProxyInterface) obj).setRouteValue(null);
            } else {
                ((ChannelRealmProxyInterface) obj).setRouteValue((String) json.getString("route"));
            }
        }
        // A JSON null for a required boolean raises IllegalArgumentException. By this point the
        // object has already been created or fetched, and the string fields above have been
        // written to it.
        if (json.has("guestAllowed")) {
            if (json.isNull("guestAllowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guestAllowed' to null.");
            } else {
                ((ChannelRealmProxyInterface) obj).setGuestAllowedValue((boolean) json.getBoolean("guestAllowed"));
            }
        }
        if (json.has("isPrimary")) {
            if (json.isNull("isPrimary")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrimary' to null.");
            } else {
                ((ChannelRealmProxyInterface) obj).setPrimaryValue((boolean) json.getBoolean("isPrimary"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                ((ChannelRealmProxyInterface) obj).setIconUrlValue(null);
            } else {
                ((ChannelRealmProxyInterface) obj).setIconUrlValue((String) json.getString("iconUrl"));
            }
        }
        // The result is a managed object in both branches.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged NavItem, then returns the managed copy
     * made by copyToRealm. Unlike createOrUpdateUsingJsonObject, it never looks for an existing
     * row, and it requires "id" to be present and non-null. Unknown keys are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NavItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are gathered in an unmanaged NavItem first because the stream may list keys in
        // any order, with id last, while a managed row needs its key when created.
        NavItem obj = new NavItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is rejected outright; this path has no null-key case, unlike the
                // JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((ChannelRealmProxyInterface) obj).setIdValue((long) reader.nextLong());
                }
                // The flag is checked only after the closing brace, so a missing id is detected
                // once the whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                // A null token is skipped explicitly before setting null, because nextString would
                // fail on it.
                if (reader.peek() != JsonToken.NULL) {
                    ((ChannelRealmProxyInterface) obj).setTypeValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChannelRealmProxyInterface) obj).setTypeValue(null);
                }
            } else if (name.equals("api")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChannelRealmProxyInterface) obj).setApiValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChannelRealmProxyInterface) obj).setApiValue(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChannelRealmProxyInterface) obj).setNameValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChannelRealmProxyInterface) obj).setNameValue(null);
                }
            } else if (name.equals("route")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChannelRealmProxyInterface) obj).setRouteValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChannelRealmProxyInterface) obj).setRouteValue(null);
                }
            } else if (name.equals("guestAllowed")) {
                // Required boolean: a null token is consumed and then rejected with the same
                // message as the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guestAllowed' to null.");
                } else {
                    ((ChannelRealmProxyInterface) obj).setGuestAllowedValue((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPrimary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPrimary' to null.");
                } else {
                    ((ChannelRealmProxyInterface) obj).setPrimaryValue((boolean) reader.nextBoolean());
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ChannelRealmProxyInterface) obj).setIconUrlValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ChannelRealmProxyInterface) obj).setIconUrlValue(null);
                }
            } else {
                // Keys that are not columns are skipped together with their whole value, nested
                // objects and arrays included, so extra input fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned for whatever follows in the
        // stream.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned object is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed NavItem for object, checking in this order: the same object if it is
     * already managed by a Realm at this path, a result already in cache, an existing row with the
     * same id updated from object when update is true, and otherwise a new copy. An object managed
     * on another thread is rejected before anything is written.
     */
    public static NavItem copyOrUpdate(Realm realm, ChannelColumnInfo columnInfo, NavItem object,
                                       boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a cross-thread object is
                // refused even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already managed here and is returned as is.
                // Objects from another file fall through and are copied like unmanaged ones.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the result already produced in this operation, so a
        // source reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NavItem) cachedRealmObject;
        } else {
            unnamed.ChannelRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(NavItem.class);
                long pkColumnIndex = columnInfo.idIndex;
                // Matching is by primary key alone; no match downgrades the call to a plain copy.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((ChannelRealmProxyInterface) object).getIdValue());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new unnamed.ChannelRealmProxy();
                        // Cached before update runs, so further references to the same source
                        // during this operation resolve to this wrapper.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update writes object's values onto the matched row; copy creates a new row.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values through an OsObjectBuilder, wraps it with
     * newProxyInstance and records it in cache. All eight columns are passed, nulls included, so
     * the new row mirrors the source.
     */
    public static NavItem copy(Realm realm, ChannelColumnInfo columnInfo, NavItem newObject,
                               boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NavItem) cachedRealmObject;
        } else {
            Table table = realm.getTable(NavItem.class);
            // The flags go to the builder unchanged; this method reads none of them itself.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all fields
            builder.addInteger(columnInfo.idIndex, ((ChannelRealmProxyInterface) newObject).getIdValue());
            builder.addString(columnInfo.typeIndex, ((ChannelRealmProxyInterface) newObject).getTypeValue());
            builder.addString(columnInfo.apiIndex, ((ChannelRealmProxyInterface) newObject).getApiValue());
            builder.addString(columnInfo.nameIndex, ((ChannelRealmProxyInterface) newObject).getNameValue());
            builder.addString(columnInfo.routeIndex, ((ChannelRealmProxyInterface) newObject).getRouteValue());
            builder.addBoolean(columnInfo.guestAllowedIndex, ((ChannelRealmProxyInterface) newObject).isGuestAllowedValue());
            builder.addBoolean(columnInfo.isPrimaryIndex, ((ChannelRealmProxyInterface) newObject).isPrimaryValue());
            builder.addString(columnInfo.iconUrlIndex, ((ChannelRealmProxyInterface) newObject).getIconUrlValue());

            // Create the underlying object and cache it
            unnamed.ChannelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The source object is the key, so a second call for the same source returns this
            // result from the check at the top.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Inserts one object through direct native table writes and returns its row index, without
     * creating a managed wrapper. An object already managed by a Realm at this path is not written
     * again; its own row index is returned.
     */
    public static long insert(Realm realm, NavItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NavItem.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(NavItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((ChannelRealmProxyInterface) object).getIdValue();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChannelRealmProxyInterface) object).getIdValue());
        }
        // Insert never reuses a row: when a row with this id already exists, it goes to
        // throwDuplicatePrimaryKeyException instead of being overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded in the cache before the column writes, so the batch form skips this object if
        // it appears again.
        cache.put(object, rowIndex);
        String realmGet$type = ((ChannelRealmProxyInterface) object).getTypeValue();
        // Null strings are skipped rather than written, leaving the new row's column at its
        // initial value. insertOrUpdate writes null explicitly because its row may already hold
        // data.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$api = ((ChannelRealmProxyInterface) object).getApiValue();
        if (realmGet$api != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiIndex, rowIndex, realmGet$api, false);
        }
        String realmGet$name = ((ChannelRealmProxyInterface) object).getNameValue();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$route = ((ChannelRealmProxyInterface) object).getRouteValue();
        if (realmGet$route != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
        }
        // The booleans are written unconditionally since they are primitives. The trailing false
        // on each native write marks it as an ordinary value rather than a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.guestAllowedIndex, rowIndex, ((ChannelRealmProxyInterface) object).isGuestAllowedValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryIndex, rowIndex, ((ChannelRealmProxyInterface) object).isPrimaryValue(), false);
        String realmGet$iconUrl = ((ChannelRealmProxyInterface) object).getIconUrlValue();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, with one table lookup and one column map for all objects. An object
     * already in cache is skipped, and an object managed at this path is recorded with its own row
     * index. Every other object gets a new row, or, on a repeated id, goes to
     * throwDuplicatePrimaryKeyException. With two distinct unmanaged objects both carrying id 7,
     * the first gets a row and the second hits the duplicate branch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NavItem.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(NavItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        NavItem object = null;
        while (objects.hasNext()) {
            object = (NavItem) objects.next();
            // Objects already handled earlier in this batch, or by an earlier call sharing the
            // cache, are not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Object primaryKeyValue = ((ChannelRealmProxyInterface) object).getIdValue();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChannelRealmProxyInterface) object).getIdValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$type = ((ChannelRealmProxyInterface) object).getTypeValue();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
            String realmGet$api = ((ChannelRealmProxyInterface) object).getApiValue();
            if (realmGet$api != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiIndex, rowIndex, realmGet$api, false);
            }
            String realmGet$name = ((ChannelRealmProxyInterface) object).getNameValue();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$route = ((ChannelRealmProxyInterface) object).getRouteValue();
            if (realmGet$route != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.guestAllowedIndex, rowIndex, ((ChannelRealmProxyInterface) object).isGuestAllowedValue(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryIndex, rowIndex, ((ChannelRealmProxyInterface) object).isPrimaryValue(), false);
            String realmGet$iconUrl = ((ChannelRealmProxyInterface) object).getIconUrlValue();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
            }
        }
    }

    /**
     * Upserts one object: an existing row with the same id is reused and every column is
     * overwritten, and otherwise a new row is created. Unlike insert, a repeated id is not an
     * error.
     */
    public static long insertOrUpdate(Realm realm, NavItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NavItem.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(NavItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ChannelRealmProxyInterface) object).getIdValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChannelRealmProxyInterface) object).getIdValue());
        }
        // Only a missing match creates a row. With row id 3 present, an object with id 3 rewrites
        // that row and the row count stays the same.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ChannelRealmProxyInterface) object).getIdValue());
        }
        cache.put(object, rowIndex);
        String realmGet$type = ((ChannelRealmProxyInterface) object).getTypeValue();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            // Null is written explicitly because a reused row may still hold an older string;
            // skipping it would leave that old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$api = ((ChannelRealmProxyInterface) object).getApiValue();
        if (realmGet$api != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiIndex, rowIndex, realmGet$api, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiIndex, rowIndex, false);
        }
        String realmGet$name = ((ChannelRealmProxyInterface) object).getNameValue();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$route = ((ChannelRealmProxyInterface) object).getRouteValue();
        if (realmGet$route != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.guestAllowedIndex, rowIndex, ((ChannelRealmProxyInterface) object).isGuestAllowedValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryIndex, rowIndex, ((ChannelRealmProxyInterface) object).isPrimaryValue(), false);
        String realmGet$iconUrl = ((ChannelRealmProxyInterface) object).getIconUrlValue();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert following the same per-object rules as the single insertOrUpdate. The cache and
     * the same-path check skip objects already handled, so a list holding one object twice writes
     * it once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NavItem.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.getSchema().getColumnInfo(NavItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        NavItem object = null;
        while (objects.hasNext()) {
            object = (NavItem) objects.next();
            // Skipping cached objects also keeps the cache's row index for each object from being
            // replaced within the batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((ChannelRealmProxyInterface) object).getIdValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChannelRealmProxyInterface) object).getIdValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                // A new row is only created when no row with this id exists; otherwise the loop
                // overwrites the found row below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ChannelRealmProxyInterface) object).getIdValue());
            }
            cache.put(object, rowIndex);
            String realmGet$type = ((ChannelRealmProxyInterface) object).getTypeValue();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                // As in the single upsert, null is written explicitly so a reused row does not
                // keep an old string.
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String realmGet$api = ((ChannelRealmProxyInterface) object).getApiValue();
            if (realmGet$api != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiIndex, rowIndex, realmGet$api, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiIndex, rowIndex, false);
            }
            String realmGet$name = ((ChannelRealmProxyInterface) object).getNameValue();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$route = ((ChannelRealmProxyInterface) object).getRouteValue();
            if (realmGet$route != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.routeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.guestAllowedIndex, rowIndex, ((ChannelRealmProxyInterface) object).isGuestAllowedValue(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrimaryIndex, rowIndex, ((ChannelRealmProxyInterface) object).isPrimaryValue(), false);
            String realmGet$iconUrl = ((ChannelRealmProxyInterface) object).getIconUrlValue();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged NavItem holding the row's current values. Past maxDepth, or for a null
     * source, it returns null. The cache ties each source to one copy and to the lowest depth at
     * which it was reached.
     */
    public static NavItem createDetachedCopy(NavItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 1 returns null, while a call at depth 0
        // copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NavItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NavItem();
            // The copy is registered before its fields are filled.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached first at depth 2 and later at depth 1, the cached copy is refilled and
                // minDepth drops to 1. Reached again at depth 3, it is returned unchanged.
                return (NavItem)cachedObject.object;
            }
            unmanagedObject = (NavItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copy all fields.
        ChannelRealmProxyInterface unmanagedCopy = (ChannelRealmProxyInterface) unmanagedObject;
        ChannelRealmProxyInterface realmSource = (ChannelRealmProxyInterface) realmObject;
        // All eight columns are copied, id included, so handing the copy to copyOrUpdate with
        // update true would match the same row by id.
        unmanagedCopy.setIdValue(realmSource.getIdValue());
        unmanagedCopy.setTypeValue(realmSource.getTypeValue());
        unmanagedCopy.setApiValue(realmSource.getApiValue());
        unmanagedCopy.setNameValue(realmSource.getNameValue());
        unmanagedCopy.setRouteValue(realmSource.getRouteValue());
        unmanagedCopy.setGuestAllowedValue(realmSource.isGuestAllowedValue());
        unmanagedCopy.setPrimaryValue(realmSource.isPrimaryValue());
        unmanagedCopy.setIconUrlValue(realmSource.getIconUrlValue());

        return unmanagedObject;
    }

    /**
     * Writes newObject's values onto the row already matched in copyOrUpdate and returns
     * realmObject, the wrapper for that row. All eight columns are passed, so a null string on
     * newObject clears the stored value.
     */
    public static NavItem update(Realm realm, ChannelColumnInfo columnInfo, NavItem realmObject, NavItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(NavItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, ((ChannelRealmProxyInterface) newObject).getIdValue());
        builder.addString(columnInfo.typeIndex, ((ChannelRealmProxyInterface) newObject).getTypeValue());
        builder.addString(columnInfo.apiIndex, ((ChannelRealmProxyInterface) newObject).getApiValue());
        builder.addString(columnInfo.nameIndex, ((ChannelRealmProxyInterface) newObject).getNameValue());
        builder.addString(columnInfo.routeIndex, ((ChannelRealmProxyInterface) newObject).getRouteValue());
        builder.addBoolean(columnInfo.guestAllowedIndex, ((ChannelRealmProxyInterface) newObject).isGuestAllowedValue());
        builder.addBoolean(columnInfo.isPrimaryIndex, ((ChannelRealmProxyInterface) newObject).isPrimaryValue());
        builder.addString(columnInfo.iconUrlIndex, ((ChannelRealmProxyInterface) newObject).getIconUrlValue());
        // Applies the collected values to the existing row with this id instead of adding a row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * For a valid object this yields, for example, "Channel =
     * proxy[{id:5},{type:null},{api:null},{name:Home},{route:null},{guestAllowed:true},{isPrimary:false},{iconUrl:null}]".
     * A deleted row or closed Realm gives "Invalid object", so the getters' validity checks are
     * never reached.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Channel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getIdValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // Null strings print as the text null; a non-null value is read twice, once for the test
        // and once to append.
        stringBuilder.append(getTypeValue() != null ? getTypeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{api:");
        stringBuilder.append(getApiValue() != null ? getApiValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getNameValue() != null ? getNameValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{route:");
        stringBuilder.append(getRouteValue() != null ? getRouteValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestAllowed:");
        stringBuilder.append(isGuestAllowedValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrimary:");
        stringBuilder.append(isPrimaryValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(getIconUrlValue() != null ? getIconUrlValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm file path, table name and row index, the same three values equals compares,
     * so two proxies for one row in one file hash alike. It starts at 17 and folds in each part
     * with a factor of 31.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. Row index 3
        // contributes 3, and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their classes match exactly and they point at the same row index
     * of the same table in the same Realm file. Column values are not compared, so two rows with
     * identical contents are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class test means a plain NavItem or any subclass never equals a proxy.
        if (ChannelRealmProxy.class != o.getClass()) return false;

        ChannelRealmProxy aNavItem = (ChannelRealmProxy)o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aNavItem.proxyState.getRealm$realm().getPath();
        // This null-aware comparison treats two null paths as equal and a null path as unequal to
        // a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNavItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name agree.
        if (this.proxyState.getRow$realm().getIndex() != aNavItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
