/*
 * Maps LoginPin objects onto rows of a Realm table with five columns: an integer primary key id,
 * two nullable strings, a nullable date and a required boolean. The schema is built once into
 * schemaInfo, and LoginPinColumnInfo resolves each property to a column index; every accessor and
 * static helper reads or writes through those indexes. A proxy instance takes its realm, row,
 * column info and default-value mode from the shared object context, which callers set before
 * constructing the proxy and clear afterwards. The static helpers create or update rows from a
 * JSONObject, a JsonReader stream, unmanaged objects or batches of them, and turn managed rows
 * back into detached copies.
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
import io.realm.BaseRealm;
import io.realm.Realm;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPinRealmProxy extends LoginPin
    implements RealmObjectProxy, LoginPinRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * rather than building a new one.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the same table name that the schema builder, the column-info lookup and
     * getSimpleClassName use.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "LoginPin";
    }

    /**
     * Caches the column index of each of the five properties so that accessors and builders pass
     * numeric indexes instead of looking up names on every call.
     */
    public static final class LoginPinColumnInfo extends ColumnInfo {
        public long idIndex;
        public long pinIndex;
        public long pinKeyIndex;
        public long expiryIndex;
        public long expiredIndex;
        /**
         * Taken from the schema's highest column index and used as the size given to
         * OsObjectBuilder in copy and update.
         */
        public long columnCount;

        public LoginPinColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for five column entries, one for each addColumnDetails call below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoginPin");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.pinIndex = addColumnDetails("pin", "pin", objectSchemaInfo);
            this.pinKeyIndex = addColumnDetails("pinKey", "pinKey", objectSchemaInfo);
            this.expiryIndex = addColumnDetails("expiry", "expiry", objectSchemaInfo);
            this.expiredIndex = addColumnDetails("expired", "expired", objectSchemaInfo);
            this.columnCount = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor; the base class takes the mutable flag, and copy(other, this) fills in
         * the per-column indexes the base does not know about.
         */
        public LoginPinColumnInfo(ColumnInfo other, boolean mutable) {
            super(other, mutable);
            copy(other, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LoginPinColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is column info for another
            // class.
            final LoginPinColumnInfo src = (LoginPinColumnInfo) rawSrc;
            final LoginPinColumnInfo dst = (LoginPinColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.pinIndex = src.pinIndex;
            dst.pinKeyIndex = src.pinKeyIndex;
            dst.expiryIndex = src.expiryIndex;
            dst.expiredIndex = src.expiredIndex;
            dst.columnCount = src.columnCount;
        }
    }

    /**
     * Set by realm$injectObjectContext; every getter and setter indexes the row through it.
     */
    public LoginPinColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row and tracks whether construction is still in progress,
     * which changes how the setters behave.
     */
    public ProxyState<LoginPin> proxyState;

    /**
     * proxyState must already be non-null here, because it is dereferenced without a check; from
     * this point on, setters write through to the row instead of being treated as
     * construction-time defaults.
     */
    public LoginPinRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so a repeated call cannot rebind it to whatever
        // row the context currently holds.
        if (proxyState != null) {
            return;
        }

        // The context must have been filled by the caller (as newProxyInstance and copyOrUpdate
        // do) before this runs; otherwise the proxy would bind to whatever the context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoginPinColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LoginPin>(this);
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
        // Checks that the realm is still usable before touching the row, as every getter and the
        // post-construction branch of every setter do.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // While the proxy is under construction the primary key is already fixed by the row that
        // was created, so the call is ignored.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        // After construction, any call ends in a RealmException, even with the current value; the
        // id of a managed row cannot be changed through this proxy.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getPin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pinIndex);
    }

    @Override
    public void setPin(String value) {
        // During construction a value is written only when the context allowed default values;
        // otherwise the call has no effect.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value; a null argument clears the
                // nullable pin column rather than storing a string.
                row.getTable().setNull(columnInfo.pinIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pinIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the write goes straight through the row, and null is stored as a
        // null column value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pinIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pinIndex, value);
    }

    @Override
    public String getPinKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pinKeyIndex);
    }

    @Override
    public void setPinKey(String value) {
        // Same construction-time rule as setPin: skipped unless default values are accepted,
        // otherwise written with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pinKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pinKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        // A normal write after construction; null clears the column, and any other value replaces
        // the stored string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pinKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pinKeyIndex, value);
    }

    @Override
    public Date getExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        // The expiry column is nullable, so a null cell is returned as null instead of being read
        // as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.expiryIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expiryIndex);
    }

    @Override
    public void setExpiry(Date value) {
        // Same construction-time rule as the other setters, with null clearing the date column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.expiryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.expiryIndex, value);
    }

    @Override
    public boolean getExpired() {
        proxyState.getRealm$realm().checkIfValid();
        // The expired column is required in the schema, so there is no null check before reading
        // it.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.expiredIndex);
    }

    @Override
    public void setExpired(boolean value) {
        // Being a primitive, the value is never null, so the construction-time branch has only the
        // default-value check and a single write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.expiredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.expiredIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and no computed ones; the three flags on each property are
        // primary key, indexed and required, so id is all three, expired is only required, and the
        // other three properties are optional.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoginPin", 5, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("pin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pinKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expiry", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("expired", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static LoginPinColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoginPinColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LoginPin";
    }

    /**
     * With update set, the row whose id matches the JSON id is reused when it exists; otherwise a
     * new row is created with that id. Only keys present in the JSON are then written, so
     * {"id":7,"pin":"a"} updating an existing row 7 changes pin and leaves pinKey, expiry and
     * expired as they were.
     */
    public static LoginPin createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        LoginPinRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LoginPin.class);
            final LoginPinColumnInfo columnInfo = (LoginPinColumnInfo) realm.getSchema().getColumnInfo(LoginPin.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // A null JSON id skips the lookup, so rowIndex stays -1 and the code falls through to
            // row creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the proxy constructor and is cleared in finally,
                    // so a failure cannot leave this row in the context for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LoginPin.class), false, Collections.<String> emptyList());
                    obj = new LoginPinRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched, so a JSON object without an id key
            // is rejected in both cases.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed to createObjectInternal as a null primary key value.
            if (json.isNull("id")) {
                obj = (LoginPinRealmProxy) realm.createObjectInternal(LoginPin.class, null, true, excludeFields);
            } else {
                obj = (LoginPinRealmProxy) realm.createObjectInternal(LoginPin.class, json.getLong("id"), true, excludeFields);
            }
        }

        // For every optional field, an absent key leaves the column unchanged, while an explicit
        // JSON null clears it.
        if (json.has("pin")) {
            if (json.isNull("pin")) {
                ((LoginPinRealmProxyInterface) obj).setPin(null);
            } else {
                ((LoginPinRealmProxyInterface) obj).setPin((String) json.getString("pin"));
            }
        }
        if (json.has("pinKey")) {
            if (json.isNull("pinKey")) {
                ((LoginPinRealmProxyInterface) obj).setPinKey(null);
            } else {
                ((LoginPinRealmProxyInterface) obj).setPinKey((String) json.getString("pinKey"));
            }
        }
        if (json.has("expiry")) {
            if (json.isNull("expiry")) {
                ((LoginPinRealmProxyInterface) obj).setExpiry(null);
            } else {
                // Accepts either a string, parsed by JsonUtils.stringToDate, or a number read as
                // milliseconds since the epoch; for example, 86400000 becomes one day after
                // 1970-01-01 UTC.
                Object timestamp = json.get("expiry");
                if (timestamp instanceof String) {
                    ((LoginPinRealmProxyInterface) obj).setExpiry(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((LoginPinRealmProxyInterface) obj).setExpiry(new java.util.Date(json.getLong("expiry")));
                }
            }
        }
        // expired is a required column, so a JSON null is rejected instead of being stored.
        if (json.has("expired")) {
            if (json.isNull("expired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expired' to null.");
            } else {
                ((LoginPinRealmProxyInterface) obj).setExpired((boolean) json.getBoolean("expired"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged LoginPin field by field while reading the stream, and only after the
     * whole object has been read does it copy the result into the realm; keys it does not
     * recognise are skipped.
     */
    @TargetApi(11)
    public static LoginPin createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final LoginPin obj = new LoginPin();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the exception, because the id column cannot
                // hold null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((LoginPinRealmProxyInterface) obj).setId((long) reader.nextLong());
                }
                // Set only after a non-null id has been read, since the null case throws before
                // reaching this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("pin")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((LoginPinRealmProxyInterface) obj).setPin((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on to the next name, because
                    // setting the field does not advance the reader.
                    reader.skipValue();
                    ((LoginPinRealmProxyInterface) obj).setPin(null);
                }
            } else if (name.equals("pinKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((LoginPinRealmProxyInterface) obj).setPinKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((LoginPinRealmProxyInterface) obj).setPinKey(null);
                }
            } else if (name.equals("expiry")) {
                // A numeric expiry is read as epoch milliseconds; any other non-null token is read
                // as a string and parsed into a date.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LoginPinRealmProxyInterface) obj).setExpiry(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers leave expiry unset rather than storing a date; for example,
                    // -5 is ignored while 0 becomes the epoch itself.
                    if (timestamp > -1) {
                        ((LoginPinRealmProxyInterface) obj).setExpiry(new java.util.Date(timestamp));
                    }
                } else {
                    ((LoginPinRealmProxyInterface) obj).setExpiry(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("expired")) {
                // A null for the required expired field is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expired' to null.");
                } else {
                    ((LoginPinRealmProxyInterface) obj).setExpired((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects included, so the
                // loop stays aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the entire object has been consumed, so a missing id is reported
        // after parsing finishes.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Places the realm, row and column info in the shared context, constructs a proxy that picks
     * them up, and clears the context again.
     */
    public static LoginPinRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoginPin.class), false, Collections.<String> emptyList());
        LoginPinRealmProxy proxyObject = new LoginPinRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * A managed object from this same realm file is returned unchanged, one from a realm on
     * another thread is rejected, and one already handled in this pass comes from the cache.
     * Otherwise, with update set, a row with the same id is overwritten, and in every other case a
     * new row is created by copy.
     */
    public static LoginPin copyOrUpdate(Realm realm, LoginPinColumnInfo columnInfo, LoginPin object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different realm file on the same thread is not returned
                // here; it falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already made for it in this
        // pass, so an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoginPin) cachedRealmObject;
        }

        LoginPin realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LoginPin.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((LoginPinRealmProxyInterface) object).getId());
            // No row has this id, so the call falls back to copy, which creates a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new LoginPinRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // in this pass resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all five source fields into an OsObjectBuilder, creates the row from it, wraps the
     * row in a new proxy, and records that proxy in the cache for the source object.
     */
    public static LoginPin copy(Realm realm, LoginPinColumnInfo columnInfo, LoginPin newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoginPin) cachedRealmObject;
        }

        LoginPinRealmProxyInterface realmObjectSource = (LoginPinRealmProxyInterface) newObject;

        Table table = realm.getTable(LoginPin.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.pinIndex, realmObjectSource.getPin());
        builder.addString(columnInfo.pinKeyIndex, realmObjectSource.getPinKey());
        builder.addDate(columnInfo.expiryIndex, realmObjectSource.getExpiry());
        builder.addBoolean(columnInfo.expiredIndex, realmObjectSource.getExpired());

        LoginPinRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row index for an object already managed by this realm file. Otherwise
     * it finds or creates the row by id, raises a duplicate-key error if the id is already
     * present, and writes the fields, skipping null ones. The cache maps each source object to its
     * row index.
     */
    public static long insert(Realm realm, LoginPin object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LoginPin.class);
        long tableNativePtr = table.getNativePtr();
        LoginPinColumnInfo columnInfo = (LoginPinColumnInfo) realm.getSchema().getColumnInfo(LoginPin.class);
        long pkColumnIndex = columnInfo.idIndex;
        // getId returns a primitive long, so the boxed value is never null and the lookup below
        // always runs.
        Long primaryKeyValue = ((LoginPinRealmProxyInterface) object).getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LoginPinRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LoginPinRealmProxyInterface)object).getId());
        } else {
            // An existing row with the same id stops the insert with the duplicate primary key
            // error before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so the cache holds the row index even though the
        // fields are still unset.
        cache.put(object, rowIndex);
        String realmGet$pin = ((LoginPinRealmProxyInterface)object).getPin();
        // A null pin is not written, so the new row keeps the value it was created with.
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
        }
        String realmGet$pinKey = ((LoginPinRealmProxyInterface)object).getPinKey();
        if (realmGet$pinKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinKeyIndex, rowIndex, realmGet$pinKey, false);
        }
        java.util.Date realmGet$expiry = ((LoginPinRealmProxyInterface)object).getExpiry();
        if (realmGet$expiry != null) {
            // Dates are stored as the millisecond value returned by getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryIndex, rowIndex, realmGet$expiry.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.expiredIndex, rowIndex, ((LoginPinRealmProxyInterface)object).getExpired(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column indexes once for the whole batch.
     * Objects already in the cache are skipped, so the same instance appearing twice is inserted
     * once, and objects already managed by this realm file are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoginPin.class);
        long tableNativePtr = table.getNativePtr();
        LoginPinColumnInfo columnInfo = (LoginPinColumnInfo) realm.getSchema().getColumnInfo(LoginPin.class);
        long pkColumnIndex = columnInfo.idIndex;
        LoginPin object = null;
        while (objects.hasNext()) {
            object = (LoginPin) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // As in the single-object insert, this boxed primitive is never null, so the id
                // lookup always runs.
                Long primaryKeyValue = ((LoginPinRealmProxyInterface) object).getId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LoginPinRealmProxyInterface) object).getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LoginPinRealmProxyInterface)object).getId());
                } else {
                    // A second object in the batch with an id already present in the table raises
                    // the same duplicate-key error as the single insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$pin = ((LoginPinRealmProxyInterface)object).getPin();
                // Null fields are skipped, as in the single insert.
                if (realmGet$pin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
                }
                String realmGet$pinKey = ((LoginPinRealmProxyInterface)object).getPinKey();
                if (realmGet$pinKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinKeyIndex, rowIndex, realmGet$pinKey, false);
                }
                java.util.Date realmGet$expiry = ((LoginPinRealmProxyInterface)object).getExpiry();
                if (realmGet$expiry != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryIndex, rowIndex, realmGet$expiry.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.expiredIndex, rowIndex, ((LoginPinRealmProxyInterface)object).getExpired(), false);
            }
        }
    }

    /**
     * Works like insert, except that a row with the same id is reused instead of raising an error,
     * and null fields are explicitly set to null so stale values are cleared. For example, an
     * existing row 3 with pin "a" ends with a null pin when the object has id 3 and a null pin.
     */
    public static long insertOrUpdate(Realm realm, LoginPin object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LoginPin.class);
        long tableNativePtr = table.getNativePtr();
        LoginPinColumnInfo columnInfo = (LoginPinColumnInfo) realm.getSchema().getColumnInfo(LoginPin.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Long.valueOf never returns null, so this test always passes and the id lookup always
        // runs.
        if (Long.valueOf(((LoginPinRealmProxyInterface) object).getId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LoginPinRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LoginPinRealmProxyInterface)object).getId());
        }
        cache.put(object, rowIndex);
        String realmGet$pin = ((LoginPinRealmProxyInterface)object).getPin();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
        } else {
            // Overwrites any previous pin, since the row may be an existing one that was found by
            // id.
            Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, rowIndex, false);
        }
        String realmGet$pinKey = ((LoginPinRealmProxyInterface)object).getPinKey();
        if (realmGet$pinKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinKeyIndex, rowIndex, realmGet$pinKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinKeyIndex, rowIndex, false);
        }
        java.util.Date realmGet$expiry = ((LoginPinRealmProxyInterface)object).getExpiry();
        if (realmGet$expiry != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryIndex, rowIndex, realmGet$expiry.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.expiredIndex, rowIndex, ((LoginPinRealmProxyInterface)object).getExpired(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, pointer and column indexes are resolved once, cached
     * objects are skipped, and each remaining object creates or overwrites the row with its id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoginPin.class);
        long tableNativePtr = table.getNativePtr();
        LoginPinColumnInfo columnInfo = (LoginPinColumnInfo) realm.getSchema().getColumnInfo(LoginPin.class);
        long pkColumnIndex = columnInfo.idIndex;
        LoginPin object = null;
        while (objects.hasNext()) {
            object = (LoginPin) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                // Always true for the same reason as in the single-object form, so each object's
                // id is looked up.
                if (Long.valueOf(((LoginPinRealmProxyInterface) object).getId()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LoginPinRealmProxyInterface) object).getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LoginPinRealmProxyInterface)object).getId());
                }
                cache.put(object, rowIndex);
                String realmGet$pin = ((LoginPinRealmProxyInterface)object).getPin();
                if (realmGet$pin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, rowIndex, false);
                }
                String realmGet$pinKey = ((LoginPinRealmProxyInterface)object).getPinKey();
                if (realmGet$pinKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinKeyIndex, rowIndex, realmGet$pinKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pinKeyIndex, rowIndex, false);
                }
                java.util.Date realmGet$expiry = ((LoginPinRealmProxyInterface)object).getExpiry();
                if (realmGet$expiry != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryIndex, rowIndex, realmGet$expiry.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryIndex, rowIndex, false);
                }
                // The required boolean is always written, with no null case.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.expiredIndex, rowIndex, ((LoginPinRealmProxyInterface)object).getExpired(), false);
            }
        }
    }

    /**
     * Returns null for a null input or once currentDepth passes maxDepth. The cache keeps, for
     * each managed source, its unmanaged copy and the shallowest depth at which it was reached. A
     * repeat visit at the same or a deeper depth returns the cached copy; a shallower visit
     * refills that copy and lowers the recorded depth, so a copy first reached at depth 2 and
     * later at depth 1 ends with minDepth 1.
     */
    public static LoginPin createDetachedCopy(LoginPin realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoginPin unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LoginPin();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned without copying the
            // fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (LoginPin) cachedObject.object;
            } else {
                unmanagedObject = (LoginPin) cachedObject.object;
                // The existing copy is kept and refilled, so earlier references to it see the
                // refreshed fields.
                cachedObject.minDepth = currentDepth;
            }
        }
        ((LoginPinRealmProxyInterface) unmanagedObject).setId(((LoginPinRealmProxyInterface) realmObject).getId());
        ((LoginPinRealmProxyInterface) unmanagedObject).setPin(((LoginPinRealmProxyInterface) realmObject).getPin());
        ((LoginPinRealmProxyInterface) unmanagedObject).setPinKey(((LoginPinRealmProxyInterface) realmObject).getPinKey());
        ((LoginPinRealmProxyInterface) unmanagedObject).setExpiry(((LoginPinRealmProxyInterface) realmObject).getExpiry());
        ((LoginPinRealmProxyInterface) unmanagedObject).setExpired(((LoginPinRealmProxyInterface) realmObject).getExpired());
        // All five fields have been copied into the unmanaged object through its setters, and the
        // object is returned.
        return unmanagedObject;
    }

    /**
     * Writes all five fields of newObject onto the row that realmObject already points at, and
     * returns that same managed proxy. The id written is the one the row was found by in
     * copyOrUpdate, so the key value is the same.
     */
    public static LoginPin update(Realm realm, LoginPinColumnInfo columnInfo, LoginPin realmObject, LoginPin newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        LoginPinRealmProxyInterface realmObjectSource = (LoginPinRealmProxyInterface) newObject;
        Table table = realm.getTable(LoginPin.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.pinIndex, realmObjectSource.getPin());
        builder.addString(columnInfo.pinKeyIndex, realmObjectSource.getPinKey());
        builder.addDate(columnInfo.expiryIndex, realmObjectSource.getExpiry());
        builder.addBoolean(columnInfo.expiredIndex, realmObjectSource.getExpired());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid reports false, a fixed text is returned instead of reading the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id 7 with only expired set gives LoginPin =
        // proxy[{id:7},{pin:null},{pinKey:null},{expiry:null},{expired:false}].
        StringBuilder stringBuilder = new StringBuilder("LoginPin = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pin:");
        stringBuilder.append(getPin() != null ? getPin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinKey:");
        stringBuilder.append(getPinKey() != null ? getPinKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiry:");
        stringBuilder.append(getExpiry() != null ? getExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expired:");
        stringBuilder.append(getExpired());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the row index, the same three
        // values equals compares, so equal proxies have equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves; index 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged LoginPin never equals a proxy.
        if (o == null || LoginPinRealmProxy.class != o.getClass()) return false;

        LoginPinRealmProxy aLoginPin = (LoginPinRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLoginPin.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoginPin.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row of the same table in the same
        // realm file, whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aLoginPin.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
