/*
 * Maps a Device record onto one Realm table row and moves Device data between that row, JSON
 * input, detached plain objects and the bulk insert paths. DeviceColumnInfo looks up each field's
 * column index once from the schema, and every getter, setter and static copy method uses those
 * indices instead of looking names up. A proxy is bound to its row through a thread-local object
 * context: the caller sets the context, constructs the proxy, then clears the context, and
 * realm$injectObjectContext copies the realm, row and column info into proxyState. The static copy
 * and insert methods take a cache map so that a Java object met twice in one call maps to one row.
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
 * Managed view of one Device row. Reads and writes go straight to the row held in proxyState
 * rather than to Java fields, so a value read here always reflects the stored row. The static
 * methods below are the entry points that create, find or update rows for plain Device objects.
 */
public class DeviceRealmProxy extends Device
    implements RealmObjectProxy, DeviceRealmProxyInterface {

    /**
     * Holds the table column index of each Device field, resolved from the live schema. Every row
     * access in this class passes one of these longs, so the indices must match the open Realm's
     * table or reads and writes land in the wrong column.
     */
    public static final class DeviceColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; the JSON, copyOrUpdate, insert and insertOrUpdate paths look
         * rows up by it.
         */
        public long idIndex;
        public long guidIndex;
        public long deviceReferenceTypeIndex;
        public long referenceIndex;
        public long operatingSystemIndex;
        public long operatingSystemVersionIndex;
        public long deviceMakeIndex;
        public long deviceModelIndex;
        public long deviceManufacturerIndex;
        public long appPackageIndex;
        public long appVersionIndex;
        /**
         * Highest column index in the table. copy and update pass it to OsObjectBuilder as the
         * size of the value set they fill.
         */
        public long maxColumnIndex;

        /**
         * Resolves all eleven column indices by name from the schema entry named "Device", the
         * same class name that createExpectedObjectSchemaInfo declares.
         */
        public DeviceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed here matches the eleven addColumnDetails calls below.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Device");
            // addColumnDetails records the mapping from Java field name to Realm column name and
            // returns that column's index. Both names are the same for every field here, so
            // renaming a field means changing both strings and the schema builder together.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.guidIndex = this.addColumnDetails("guid", "guid", objectSchemaInfo);
            this.deviceReferenceTypeIndex = this.addColumnDetails("deviceReferenceType", "deviceReferenceType", objectSchemaInfo);
            this.referenceIndex = this.addColumnDetails("reference", "reference", objectSchemaInfo);
            this.operatingSystemIndex = this.addColumnDetails("operatingSystem", "operatingSystem", objectSchemaInfo);
            this.operatingSystemVersionIndex = this.addColumnDetails("operatingSystemVersion", "operatingSystemVersion", objectSchemaInfo);
            this.deviceMakeIndex = this.addColumnDetails("deviceMake", "deviceMake", objectSchemaInfo);
            this.deviceModelIndex = this.addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
            this.deviceManufacturerIndex = this.addColumnDetails("deviceManufacturer", "deviceManufacturer", objectSchemaInfo);
            this.appPackageIndex = this.addColumnDetails("appPackage", "appPackage", objectSchemaInfo);
            this.appVersionIndex = this.addColumnDetails("appVersion", "appVersion", objectSchemaInfo);
            // Read after the eleven columns are registered, so it covers them all.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class handles the mutability flag, and
         * copy(src, this) then fills in the Device-specific index fields, which the base class
         * does not know about.
         */
        public DeviceColumnInfo(ColumnInfo src, boolean mutableColumnInfo) {
            super(src, mutableColumnInfo);
            // Without this call every index field of the new object would stay 0 and all its
            // accesses would hit column 0.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutableColumnInfo) {
            return new DeviceColumnInfo(this, mutableColumnInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeviceColumnInfo src = (DeviceColumnInfo) rawSrc;
            final DeviceColumnInfo dst = (DeviceColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.guidIndex = src.guidIndex;
            dst.deviceReferenceTypeIndex = src.deviceReferenceTypeIndex;
            dst.referenceIndex = src.referenceIndex;
            dst.operatingSystemIndex = src.operatingSystemIndex;
            dst.operatingSystemVersionIndex = src.operatingSystemVersionIndex;
            dst.deviceMakeIndex = src.deviceMakeIndex;
            dst.deviceModelIndex = src.deviceModelIndex;
            dst.deviceManufacturerIndex = src.deviceManufacturerIndex;
            dst.appPackageIndex = src.appPackageIndex;
            dst.appVersionIndex = src.appVersionIndex;
            // maxColumnIndex is copied too, so a builder sized from a copy matches one sized from
            // the source.
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo. That method
     * reads no static fields, so the order of static initialisers does not matter here.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns the shared instance built at class initialisation; callers get the same object every
     * time.
     */
    public static final OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Set only by realm$injectObjectContext. It stays null until then, so any getter or setter
     * called earlier fails with a NullPointerException.
     */
    public DeviceColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefaultValue flag and excluded fields for this proxy.
     * realm$injectObjectContext also uses null here to tell whether injection has already
     * happened.
     */
    public ProxyState<Device> proxyState;

    /**
     * Requires proxyState to be non-null when this runs; otherwise this line throws. The methods
     * here that construct a proxy always set the thread-local context first and clear it
     * afterwards.
     */
    public DeviceRealmProxy() {
        // Ends the construction phase. From here on the setters take their direct-write branch and
        // setIdValue always throws.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call returns at once and keeps the row bound by the
        // first.
        if (this.proxyState != null) {
            return;
        }

        // Must run while a caller holds the context set, as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject do; a cleared context yields no row or realm.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with Device column info; the callers in this class
        // pass realm.getSchema().getColumnInfo(Device.class).
        this.columnInfo = (DeviceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Device>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long getIdValue() {
        // checkIfValid runs before the row is touched, so using the object after its Realm is no
        // longer valid fails in this check.
        this.proxyState.getRealm$realm().checkIfValid();
        return (long) this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }


    @Override
    public String getGuidValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.guidIndex);
    }


    @Override
    public String getDeviceReferenceTypeValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.deviceReferenceTypeIndex);
    }


    @Override
    public String getReferenceValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.referenceIndex);
    }


    @Override
    public String getOperatingSystemValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.operatingSystemIndex);
    }


    @Override
    public String getOperatingSystemVersionValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.operatingSystemVersionIndex);
    }


    @Override
    public String getDeviceMakeValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.deviceMakeIndex);
    }


    @Override
    public String getDeviceModelValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.deviceModelIndex);
    }


    @Override
    public String getDeviceManufacturerValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.deviceManufacturerIndex);
    }


    @Override
    public String getAppPackageValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.appPackageIndex);
    }


    @Override
    public String getAppVersionValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.appVersionIndex);
    }


    @Override
    public void setIdValue(long value) {
        if (!this.proxyState.isUnderConstruction()) {
            // Checks validity first, so a closed Realm reports that problem instead of the
            // primary-key message.
            this.proxyState.getRealm$realm().checkIfValid();
            /* Primary Key change not possible */
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }


    @Override
    public void setGuidValue(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as every context in this
            // class is, writes made during construction are dropped. Values assigned by Device's
            // own field initialisers therefore do not overwrite the stored row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                // The Table form is used because construction may not be finished yet; the row
                // index comes from the bound row and the trailing true marks the value as a
                // default.
                this.proxyState.getRow$realm().getTable()
                    .setNull(
                        this.columnInfo.guidIndex,
                        this.proxyState.getRow$realm().getIndex(), true);
            } else {
                this.proxyState.getRow$realm().getTable()
                    .setString(
                        this.columnInfo.guidIndex,
                        this.proxyState.getRow$realm().getIndex(), value, true);
            }
        } else {
            // Outside construction every write first checks validity, so a write after the Realm
            // is no longer valid throws before the row changes.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // The row-level setters take only the column index, because the row is already
                // bound.
                this.proxyState.getRow$realm().setNull(this.columnInfo.guidIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.guidIndex, value);
            }
        }
    }


    @Override
    public void setDeviceReferenceTypeValue(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                this.proxyState.getRow$realm().getTable()
                    .setNull(
                        this.columnInfo.deviceReferenceTypeIndex,
                        this.proxyState.getRow$realm().getIndex(), true);
            } else {
                this.proxyState.getRow$realm().getTable()
                    .setString(
                        this.columnInfo.deviceReferenceTypeIndex,
                        this.proxyState.getRow$realm().getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.deviceReferenceTypeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.deviceReferenceTypeIndex, value);
            }
        }
    }


    @Override
    public void setReferenceValue(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                this.proxyState.getRow$realm().getTable()
                    .setNull(
                        this.columnInfo.referenceIndex,
                        this.proxyState.getRow$realm().getIndex(), true);
            } else {
                this.proxyState.getRow$realm().getTable()
                    .setString(
                        this.columnInfo.referenceIndex,
                        this.proxyState.getRow$realm().getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.referenceIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.referenceIndex, value);
            }
        }
    }


    @Override
    public void setOperatingSystemValue(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                this.proxyState.getRow$realm().getTable()
                    .setNull(
                        this.columnInfo.operatingSystemIndex,
                        this.proxyState.getRow$realm().getIndex(), true);
            } else {
                this.proxyState.getRow$realm().getTable()
                    .setString(
                        this.columnInfo.operatingSystemIndex,
                        this.proxyState.getRow$realm().getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.operatingSystemIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.operatingSystemIndex, value);
            }
        }
    }


    @Override
    public void setOperatingSystemVersionValue(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                this.proxyState.getRow$realm().getTable()
                    .setNull(
                        this.columnInfo.operatingSystemVersionIndex,
                        this.proxyState.getRow$realm().getIndex(), true);
            } else {
                this.proxyState.getRow$realm().getTable()
                    .setString(
                        this.columnInfo.operatingSystemVersionIndex,
                        this.proxyState.getRow$realm().getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.operatingSystemVersionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.operatingSystemVersionIndex, value);
            }
        }
    }


    @Override
    public void setDeviceMakeValue(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                this.proxyState.getRow$realm().getTable()
                    .setNull(
                        this.columnInfo.deviceMakeIndex,
                        this.proxyState.getRow$realm().getIndex(), true);
            } else {
                this.proxyState.getRow$realm().getTable()
                    .setString(
                        this.columnInfo.deviceMakeIndex,
                        this.proxyState.getRow$realm().getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.deviceMakeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.deviceMakeIndex, value);
            }
        }
    }


    @Override
    public void setDeviceModelValue(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                this.proxyState.getRow$realm().getTable()
                    .setNull(
                        this.columnInfo.deviceModelIndex,
                        this.proxyState.getRow$realm().getIndex(), true);
            } else {
                this.proxyState.getRow$realm().getTable()
                    .setString(
                        this.columnInfo.deviceModelIndex,
                        this.proxyState.getRow$realm().getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.deviceModelIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.deviceModelIndex, value);
            }
        }
    }


    @Override
    public void setDeviceManufacturerValue(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                this.proxyState.getRow$realm().getTable()
                    .setNull(
                        this.columnInfo.deviceManufacturerIndex,
                        this.proxyState.getRow$realm().getIndex(), true);
            } else {
                this.proxyState.getRow$realm().getTable()
                    .setString(
                        this.columnInfo.deviceManufacturerIndex,
                        this.proxyState.getRow$realm().getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.deviceManufacturerIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.deviceManufacturerIndex, value);
            }
        }
    }


    @Override
    public void setAppPackageValue(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                this.proxyState.getRow$realm().getTable()
                    .setNull(
                        this.columnInfo.appPackageIndex,
                        this.proxyState.getRow$realm().getIndex(), true);
            } else {
                this.proxyState.getRow$realm().getTable()
                    .setString(
                        this.columnInfo.appPackageIndex,
                        this.proxyState.getRow$realm().getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.appPackageIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.appPackageIndex, value);
            }
        }
    }


    @Override
    public void setAppVersionValue(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                this.proxyState.getRow$realm().getTable()
                    .setNull(
                        this.columnInfo.appVersionIndex,
                        this.proxyState.getRow$realm().getIndex(), true);
            } else {
                this.proxyState.getRow$realm().getTable()
                    .setString(
                        this.columnInfo.appVersionIndex,
                        this.proxyState.getRow$realm().getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.appVersionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.appVersionIndex, value);
            }
        }
    }


    /**
     * Declares the table layout this class expects: one integer primary key and ten nullable
     * strings. DeviceColumnInfo resolves its indices against a table of this shape, so adding or
     * renaming a field means changing both places.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the eleven persisted properties added below and none of the other kind.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Device", 11, 0);
        // id is an INTEGER column; the three true flags mark it as primary key, indexed and
        // required, so it can never hold null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Each string column is declared with all three flags false: not a key, not indexed, not
        // required, which is why the getters may return null.
        builder.addPersistedProperty("guid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceReferenceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("operatingSystem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("operatingSystemVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceMake", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceManufacturer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appPackage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appVersion", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Resolves column indices for the given schema; the result is the columnInfo that copy,
     * copyOrUpdate and update later take.
     */
    public static DeviceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeviceColumnInfo(schemaInfo);
    }

    /**
     * Holds the Realm class name as a constant; it matches the name used in the schema builder and
     * in DeviceColumnInfo.
     */
    public static final class ClassNames {
        public static final String className = "Device";
    }

    /**
     * Returns the same name as ClassNames.className.
     */
    public static String getSimpleClassName() {
        return "Device";
    }

    /**
     * Builds or updates a managed Device from a JSONObject. With update true, an existing row with
     * the same id is reused; otherwise a new row is created with the JSON id. Only keys present in
     * the JSON are written: a missing key leaves the column untouched and an explicit JSON null
     * writes null.
     */
    public static Device createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Empty list passed to createObjectInternal, so no field is excluded from the new object's
        // defaults.
        final List<String> excludeFields = Collections.<String> emptyList();
        DeviceRealmProxy obj = null;
        // Lookup by primary key happens only when the caller asks for an update; otherwise a row
        // with a clashing id goes to createObjectInternal.
        if (update) {
            Table table = realm.getTable(Device.class);
            long pkColumnIndex = ((DeviceColumnInfo)realm.getSchema().getColumnInfo(Device.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null. Either
            // way no lookup runs, rowIndex stays NO_MATCH, and control reaches the creation branch
            // below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A match binds a proxy to the existing row instead of creating one, so the field
            // writes below overwrite it in place.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument means acceptDefaultValue is off for this proxy; the
                    // context is set just for the constructor, which reads it through
                    // realm$injectObjectContext.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Device.class), false, Collections.<String> emptyList());
                    obj = new DeviceRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next proxy created on the thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: update true and the JSON
        // {"guid":"a"} has no id, so the lookup is skipped and, with obj still null, the has("id")
        // test below fails and an IllegalArgumentException is thrown.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed to createObjectInternal as a null primary
                    // key.
                    obj = (DeviceRealmProxy) realm.createObjectInternal(Device.class, null, true, excludeFields);
                } else {
                    obj = (DeviceRealmProxy) realm.createObjectInternal(Device.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A JSON object with no id key is rejected before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // has() separates a missing key, left untouched, from an explicit null, which is written
        // as null; the nine blocks below follow the same pattern.
        if (json.has("guid")) {
            if (json.isNull("guid")) {
                obj.setGuidValue(null);
            } else {
                obj.setGuidValue((String) json.getString("guid"));
            }
        }
        if (json.has("deviceReferenceType")) {
            if (json.isNull("deviceReferenceType")) {
                obj.setDeviceReferenceTypeValue(null);
            } else {
                obj.setDeviceReferenceTypeValue((String) json.getString("deviceReferenceType"));
            }
        }
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                obj.setReferenceValue(null);
            } else {
                obj.setReferenceValue((String) json.getString("reference"));
            }
        }
        if (json.has("operatingSystem")) {
            if (json.isNull("operatingSystem")) {
                obj.setOperatingSystemValue(null);
            } else {
                obj.setOperatingSystemValue((String) json.getString("operatingSystem"));
            }
        }
        if (json.has("operatingSystemVersion")) {
            if (json.isNull("operatingSystemVersion")) {
                obj.setOperatingSystemVersionValue(null);
            } else {
                obj.setOperatingSystemVersionValue((String) json.getString("operatingSystemVersion"));
            }
        }
        if (json.has("deviceMake")) {
            if (json.isNull("deviceMake")) {
                obj.setDeviceMakeValue(null);
            } else {
                obj.setDeviceMakeValue((String) json.getString("deviceMake"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                obj.setDeviceModelValue(null);
            } else {
                obj.setDeviceModelValue((String) json.getString("deviceModel"));
            }
        }
        if (json.has("deviceManufacturer")) {
            if (json.isNull("deviceManufacturer")) {
                obj.setDeviceManufacturerValue(null);
            } else {
                obj.setDeviceManufacturerValue((String) json.getString("deviceManufacturer"));
            }
        }
        if (json.has("appPackage")) {
            if (json.isNull("appPackage")) {
                obj.setAppPackageValue(null);
            } else {
                obj.setAppPackageValue((String) json.getString("appPackage"));
            }
        }
        if (json.has("appVersion")) {
            if (json.isNull("appVersion")) {
                obj.setAppVersionValue(null);
            } else {
                obj.setAppVersionValue((String) json.getString("appVersion"));
            }
        }
        // Returns the proxy bound to the found or created row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain Device, then copies it into the Realm.
     * Unlike the JSONObject path, it always creates through copyToRealm and never looks up an
     * existing row.
     */
    @TargetApi(11)
    public static Device createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Device collects the values first; nothing touches the Realm until the whole
        // object has been read.
        final Device obj = new Device();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for null before reading, because nextLong or nextString on a null
                // token would fail with a less specific error.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader is past the
                    // value when the error surfaces.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.setIdValue((long) reader.nextLong());
                }
                // Set only after a non-null id is read; a null id has already thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("guid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setGuidValue(null);
                } else {
                    obj.setGuidValue((String) reader.nextString());
                }
            } else if (name.equals("deviceReferenceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDeviceReferenceTypeValue(null);
                } else {
                    obj.setDeviceReferenceTypeValue((String) reader.nextString());
                }
            } else if (name.equals("reference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReferenceValue(null);
                } else {
                    obj.setReferenceValue((String) reader.nextString());
                }
            } else if (name.equals("operatingSystem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOperatingSystemValue(null);
                } else {
                    obj.setOperatingSystemValue((String) reader.nextString());
                }
            } else if (name.equals("operatingSystemVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOperatingSystemVersionValue(null);
                } else {
                    obj.setOperatingSystemVersionValue((String) reader.nextString());
                }
            } else if (name.equals("deviceMake")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDeviceMakeValue(null);
                } else {
                    obj.setDeviceMakeValue((String) reader.nextString());
                }
            } else if (name.equals("deviceModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDeviceModelValue(null);
                } else {
                    obj.setDeviceModelValue((String) reader.nextString());
                }
            } else if (name.equals("deviceManufacturer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDeviceManufacturerValue(null);
                } else {
                    obj.setDeviceManufacturerValue((String) reader.nextString());
                }
            } else if (name.equals("appPackage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAppPackageValue(null);
                } else {
                    obj.setAppPackageValue((String) reader.nextString());
                }
            } else if (name.equals("appVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAppVersionValue(null);
                } else {
                    obj.setAppVersionValue((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their values, so extra keys in the JSON are
                // ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so input without an id is fully consumed
        // before the error is raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the plain object into the Realm and returns the managed result; obj itself stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to the given row by putting realm, row and Device column info into the
     * thread-local context for the duration of the constructor. acceptDefaultValue is false, so
     * writes made during construction do not change the row.
     */
    public static DeviceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Must precede the constructor: realm$injectObjectContext reads this context and the
        // constructor needs proxyState set.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Device.class), false, Collections.<String> emptyList());
        DeviceRealmProxy obj = new DeviceRealmProxy();
        // Clears the context so the next proxy built on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Device for object, reusing what can be reused. A proxy already in this
     * Realm's path is returned as it is. An object already copied during this call comes back from
     * the cache. With update true, the row with the same id is overwritten; otherwise a new row is
     * created through copy.
     */
    public static Device copyOrUpdate(Realm realm, DeviceColumnInfo columnInfo, Device object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already belong to a Realm; a plain Device skips straight to the cache
        // check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm currentRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm instance is rejected before any
                // write.
                if (currentRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so it is returned
                // unchanged and nothing is copied. A different path falls through and the object
                // is copied.
                if (currentRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed ones for the whole copy. Example: one plain
        // Device reached twice in a graph is copied on the first visit and returned from here on
        // the second, so only one row is created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Device) cachedRealmObject;
        }
        Device realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Device.class);
            // Despite the name, this holds the row index of the first row whose id equals object's
            // id, or NO_MATCH.
            long pkColumnIndex = table.findFirstLong(columnInfo.idIndex, object.getIdValue());
            // No existing row means nothing to update, so the method falls back to creating one
            // through copy.
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row with default values off, then cached
                    // before update runs, so the source object already maps to it while it is
                    // filled.
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new DeviceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: update true and id 7 already stored, so update overwrites row 7 and returns its
        // proxy; id 7 absent, so copy inserts a new row with id 7.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every field of newObject and returns a proxy bound to it. A cached
     * entry for newObject is returned instead, so repeated calls within one operation create only
     * one row.
     */
    public static Device copy(Realm realm, DeviceColumnInfo columnInfo, Device newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Device) cachedRealmObject;
        }

        Table table = realm.getTable(Device.class);
        // The builder collects all column values first; the row is created in one step by
        // createNewObject below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.getIdValue());
        builder.addString(columnInfo.guidIndex, newObject.getGuidValue());
        builder.addString(columnInfo.deviceReferenceTypeIndex, newObject.getDeviceReferenceTypeValue());
        builder.addString(columnInfo.referenceIndex, newObject.getReferenceValue());
        builder.addString(columnInfo.operatingSystemIndex, newObject.getOperatingSystemValue());
        builder.addString(columnInfo.operatingSystemVersionIndex, newObject.getOperatingSystemVersionValue());
        builder.addString(columnInfo.deviceMakeIndex, newObject.getDeviceMakeValue());
        builder.addString(columnInfo.deviceModelIndex, newObject.getDeviceModelValue());
        builder.addString(columnInfo.deviceManufacturerIndex, newObject.getDeviceManufacturerValue());
        builder.addString(columnInfo.appPackageIndex, newObject.getAppPackageValue());
        builder.addString(columnInfo.appVersionIndex, newObject.getAppVersionValue());

        // Create the underlying object and cache it
        DeviceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object so that later references to the same object within this
        // call resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        // The returned proxy is managed; newObject itself is left unmanaged.
        return realmObjectCopy;
    }

    /**
     * Writes one Device into the table without creating a proxy and returns its row index. A
     * managed object already in this Realm returns its own row index and nothing is written. An
     * existing row with the same id makes the call throw instead of overwriting it.
     */
    public static long insert(Realm realm, Device object, Map<RealmModel, Long> cache) {
        // The path comparison is what makes an object count as already stored here; a proxy from
        // another Realm file is inserted like a plain object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        long pkColumnIndex = columnInfo.idIndex;
        // getIdValue returns a primitive long, which is boxed here, so this value is never null
        // and the search below always runs.
        Long primaryKeyValue = object.getIdValue();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getIdValue());
        }
        // No match: a new row is created carrying the id, and its index is used for every string
        // write below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getIdValue());
        } else {
            // A row with this id already exists, so the call throws here and no string field is
            // written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the string writes, so the cache maps the object to its row index even
        // though the strings are set afterwards.
        cache.put(object, rowIndex);
        String realmGet$guid = object.getGuidValue();
        // Null strings are skipped: the row is brand new, so its nullable columns have no earlier
        // value to clear. The final false marks the write as not a default value.
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
        }
        String realmGet$deviceReferenceType = object.getDeviceReferenceTypeValue();
        if (realmGet$deviceReferenceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceReferenceTypeIndex, rowIndex, realmGet$deviceReferenceType, false);
        }
        String realmGet$reference = object.getReferenceValue();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        }
        String realmGet$operatingSystem = object.getOperatingSystemValue();
        if (realmGet$operatingSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingSystemIndex, rowIndex, realmGet$operatingSystem, false);
        }
        String realmGet$operatingSystemVersion = object.getOperatingSystemVersionValue();
        if (realmGet$operatingSystemVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingSystemVersionIndex, rowIndex, realmGet$operatingSystemVersion, false);
        }
        String realmGet$deviceMake = object.getDeviceMakeValue();
        if (realmGet$deviceMake != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, realmGet$deviceMake, false);
        }
        String realmGet$deviceModel = object.getDeviceModelValue();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        }
        String realmGet$deviceManufacturer = object.getDeviceManufacturerValue();
        if (realmGet$deviceManufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceManufacturerIndex, rowIndex, realmGet$deviceManufacturer, false);
        }
        String realmGet$appPackage = object.getAppPackageValue();
        if (realmGet$appPackage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appPackageIndex, rowIndex, realmGet$appPackage, false);
        }
        String realmGet$appVersion = object.getAppVersionValue();
        if (realmGet$appVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appVersionIndex, rowIndex, realmGet$appVersion, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert for many Device objects. Table, column info and native pointer are
     * looked up once for the whole batch, and the cache both records each object's row and skips
     * objects already handled in the same call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        long pkColumnIndex = columnInfo.idIndex;
        Device object = null;
        while (objects.hasNext()) {
            object = (Device) objects.next();
            // An object already in the cache, for example one appearing twice in the iterator, is
            // written only once.
            if(!cache.containsKey(object)) {
                // A managed object from this Realm is only recorded with its existing row index;
                // nothing is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = object.getIdValue();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getIdValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getIdValue());
                } else {
                    // Throws on the first object whose id already has a row. Rows created for
                    // earlier objects in the batch are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // The cast goes through the proxy interface so the same getter works for plain and
                // managed Device objects.
                String realmGet$guid = ((DeviceRealmProxyInterface) object).getGuidValue();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
                }
                String realmGet$deviceReferenceType = ((DeviceRealmProxyInterface) object).getDeviceReferenceTypeValue();
                if (realmGet$deviceReferenceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceReferenceTypeIndex, rowIndex, realmGet$deviceReferenceType, false);
                }
                String realmGet$reference = ((DeviceRealmProxyInterface) object).getReferenceValue();
                if (realmGet$reference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
                }
                String realmGet$operatingSystem = ((DeviceRealmProxyInterface) object).getOperatingSystemValue();
                if (realmGet$operatingSystem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatingSystemIndex, rowIndex, realmGet$operatingSystem, false);
                }
                String realmGet$operatingSystemVersion = ((DeviceRealmProxyInterface) object).getOperatingSystemVersionValue();
                if (realmGet$operatingSystemVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatingSystemVersionIndex, rowIndex, realmGet$operatingSystemVersion, false);
                }
                String realmGet$deviceMake = ((DeviceRealmProxyInterface) object).getDeviceMakeValue();
                if (realmGet$deviceMake != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, realmGet$deviceMake, false);
                }
                String realmGet$deviceModel = ((DeviceRealmProxyInterface) object).getDeviceModelValue();
                if (realmGet$deviceModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
                }
                String realmGet$deviceManufacturer = ((DeviceRealmProxyInterface) object).getDeviceManufacturerValue();
                if (realmGet$deviceManufacturer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceManufacturerIndex, rowIndex, realmGet$deviceManufacturer, false);
                }
                String realmGet$appPackage = ((DeviceRealmProxyInterface) object).getAppPackageValue();
                if (realmGet$appPackage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appPackageIndex, rowIndex, realmGet$appPackage, false);
                }
                String realmGet$appVersion = ((DeviceRealmProxyInterface) object).getAppVersionValue();
                if (realmGet$appVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appVersionIndex, rowIndex, realmGet$appVersion, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of causing an
     * error. Every string column is written, and null values are written as null, so the row ends
     * up matching object exactly.
     */
    public static long insertOrUpdate(Realm realm, Device object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = object.getIdValue();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getIdValue());
        }
        // Only when no row has this id is a new one created; otherwise the found row is reused and
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getIdValue());
        }
        cache.put(object, rowIndex);
        String realmGet$guid = object.getGuidValue();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
        } else {
            // Null is written explicitly here because the reused row may still hold an earlier
            // value. Example: stored guid "x" and object guid null leaves the column null
            // afterwards.
            Table.nativeSetNull(tableNativePtr, columnInfo.guidIndex, rowIndex, false);
        }
        String realmGet$deviceReferenceType = object.getDeviceReferenceTypeValue();
        if (realmGet$deviceReferenceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceReferenceTypeIndex, rowIndex, realmGet$deviceReferenceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceReferenceTypeIndex, rowIndex, false);
        }
        String realmGet$reference = object.getReferenceValue();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String realmGet$operatingSystem = object.getOperatingSystemValue();
        if (realmGet$operatingSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingSystemIndex, rowIndex, realmGet$operatingSystem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatingSystemIndex, rowIndex, false);
        }
        String realmGet$operatingSystemVersion = object.getOperatingSystemVersionValue();
        if (realmGet$operatingSystemVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingSystemVersionIndex, rowIndex, realmGet$operatingSystemVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatingSystemVersionIndex, rowIndex, false);
        }
        String realmGet$deviceMake = object.getDeviceMakeValue();
        if (realmGet$deviceMake != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, realmGet$deviceMake, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, false);
        }
        String realmGet$deviceModel = object.getDeviceModelValue();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
        }
        String realmGet$deviceManufacturer = object.getDeviceManufacturerValue();
        if (realmGet$deviceManufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceManufacturerIndex, rowIndex, realmGet$deviceManufacturer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceManufacturerIndex, rowIndex, false);
        }
        String realmGet$appPackage = object.getAppPackageValue();
        if (realmGet$appPackage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appPackageIndex, rowIndex, realmGet$appPackage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appPackageIndex, rowIndex, false);
        }
        String realmGet$appVersion = object.getAppVersionValue();
        if (realmGet$appVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appVersionIndex, rowIndex, realmGet$appVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appVersionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each object not yet cached is matched by id to an existing row
     * or given a new one, then all ten string columns are overwritten, with nulls written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Device.class);
        long tableNativePtr = table.getNativePtr();
        DeviceColumnInfo columnInfo = (DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class);
        long pkColumnIndex = columnInfo.idIndex;
        Device object = null;
        while (objects.hasNext()) {
            object = (Device) objects.next();
            // Objects seen earlier in the same call are skipped, so an object listed twice is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = object.getIdValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getIdValue());
                }
                // An existing id reuses its row instead of throwing, which is the difference from
                // bulk insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getIdValue());
                }
                cache.put(object, rowIndex);
                String realmGet$guid = ((DeviceRealmProxyInterface) object).getGuidValue();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guidIndex, rowIndex, false);
                }
                String realmGet$deviceReferenceType = ((DeviceRealmProxyInterface) object).getDeviceReferenceTypeValue();
                if (realmGet$deviceReferenceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceReferenceTypeIndex, rowIndex, realmGet$deviceReferenceType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceReferenceTypeIndex, rowIndex, false);
                }
                String realmGet$reference = ((DeviceRealmProxyInterface) object).getReferenceValue();
                if (realmGet$reference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
                }
                String realmGet$operatingSystem = ((DeviceRealmProxyInterface) object).getOperatingSystemValue();
                if (realmGet$operatingSystem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatingSystemIndex, rowIndex, realmGet$operatingSystem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operatingSystemIndex, rowIndex, false);
                }
                String realmGet$operatingSystemVersion = ((DeviceRealmProxyInterface) object).getOperatingSystemVersionValue();
                if (realmGet$operatingSystemVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatingSystemVersionIndex, rowIndex, realmGet$operatingSystemVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operatingSystemVersionIndex, rowIndex, false);
                }
                String realmGet$deviceMake = ((DeviceRealmProxyInterface) object).getDeviceMakeValue();
                if (realmGet$deviceMake != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, realmGet$deviceMake, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceMakeIndex, rowIndex, false);
                }
                String realmGet$deviceModel = ((DeviceRealmProxyInterface) object).getDeviceModelValue();
                if (realmGet$deviceModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, realmGet$deviceModel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelIndex, rowIndex, false);
                }
                String realmGet$deviceManufacturer = ((DeviceRealmProxyInterface) object).getDeviceManufacturerValue();
                if (realmGet$deviceManufacturer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceManufacturerIndex, rowIndex, realmGet$deviceManufacturer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceManufacturerIndex, rowIndex, false);
                }
                String realmGet$appPackage = ((DeviceRealmProxyInterface) object).getAppPackageValue();
                if (realmGet$appPackage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appPackageIndex, rowIndex, realmGet$appPackage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appPackageIndex, rowIndex, false);
                }
                String realmGet$appVersion = ((DeviceRealmProxyInterface) object).getAppVersionValue();
                if (realmGet$appVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appVersionIndex, rowIndex, realmGet$appVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appVersionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Device into a new plain Device that no longer reads from the Realm. The
     * depth limit and the cache keep repeated or deep references from being copied without end.
     * The cache records the shallowest depth at which each source was copied.
     */
    public static Device createDetachedCopy(Device realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or given null, the result is null. Example: currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Device unmanagedObject;
        // First visit: a new plain Device is created and cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new Device();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. Example: cached at
            // minDepth 1 and reached again at depth 3, the cached copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (Device) cachedObject.object;
            }
            unmanagedObject = (Device) cachedObject.object;
            // Reached at a shallower depth than before, the cached copy is refilled and its
            // minDepth lowered. Example: cached at depth 3 and now reached at depth 1, minDepth
            // becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        ((DeviceRealmProxyInterface) unmanagedObject).setIdValue(((DeviceRealmProxyInterface) realmObject).getIdValue());
        ((DeviceRealmProxyInterface) unmanagedObject).setGuidValue(((DeviceRealmProxyInterface) realmObject).getGuidValue());
        ((DeviceRealmProxyInterface) unmanagedObject).setDeviceReferenceTypeValue(((DeviceRealmProxyInterface) realmObject).getDeviceReferenceTypeValue());
        ((DeviceRealmProxyInterface) unmanagedObject).setReferenceValue(((DeviceRealmProxyInterface) realmObject).getReferenceValue());
        ((DeviceRealmProxyInterface) unmanagedObject).setOperatingSystemValue(((DeviceRealmProxyInterface) realmObject).getOperatingSystemValue());
        ((DeviceRealmProxyInterface) unmanagedObject).setOperatingSystemVersionValue(((DeviceRealmProxyInterface) realmObject).getOperatingSystemVersionValue());
        ((DeviceRealmProxyInterface) unmanagedObject).setDeviceMakeValue(((DeviceRealmProxyInterface) realmObject).getDeviceMakeValue());
        ((DeviceRealmProxyInterface) unmanagedObject).setDeviceModelValue(((DeviceRealmProxyInterface) realmObject).getDeviceModelValue());
        ((DeviceRealmProxyInterface) unmanagedObject).setDeviceManufacturerValue(((DeviceRealmProxyInterface) realmObject).getDeviceManufacturerValue());
        ((DeviceRealmProxyInterface) unmanagedObject).setAppPackageValue(((DeviceRealmProxyInterface) realmObject).getAppPackageValue());
        ((DeviceRealmProxyInterface) unmanagedObject).setAppVersionValue(((DeviceRealmProxyInterface) realmObject).getAppVersionValue());
        // The copy is unmanaged: the setters above run on a plain Device, so later changes to it
        // do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all field values of newObject and returns
     * realmObject. It passes every field, not only changed ones, and uses the same builder as copy
     * with updateExistingObject instead of createNewObject.
     */
    public static Device update(Realm realm, DeviceColumnInfo columnInfo, Device realmObject, Device newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Device.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, newObject.getIdValue());
        builder.addString(columnInfo.guidIndex, newObject.getGuidValue());
        builder.addString(columnInfo.deviceReferenceTypeIndex, newObject.getDeviceReferenceTypeValue());
        builder.addString(columnInfo.referenceIndex, newObject.getReferenceValue());
        builder.addString(columnInfo.operatingSystemIndex, newObject.getOperatingSystemValue());
        builder.addString(columnInfo.operatingSystemVersionIndex, newObject.getOperatingSystemVersionValue());
        builder.addString(columnInfo.deviceMakeIndex, newObject.getDeviceMakeValue());
        builder.addString(columnInfo.deviceModelIndex, newObject.getDeviceModelValue());
        builder.addString(columnInfo.deviceManufacturerIndex, newObject.getDeviceManufacturerValue());
        builder.addString(columnInfo.appPackageIndex, newObject.getAppPackageValue());
        builder.addString(columnInfo.appVersionIndex, newObject.getAppVersionValue());
        // Applies the collected values to the existing row; no new row is created.
        builder.updateExistingObject();
        // Returns the proxy built in copyOrUpdate, which now reads the updated values.
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because each getter below would otherwise fail in checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The fields appear in schema order, each wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Device = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getIdValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guid:");
        // A null column is printed as the word null. The getter runs twice for a non-null value,
        // each time reading the row.
        stringBuilder.append(getGuidValue() != null ? getGuidValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceReferenceType:");
        stringBuilder.append(getDeviceReferenceTypeValue() != null ? getDeviceReferenceTypeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(getReferenceValue() != null ? getReferenceValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatingSystem:");
        stringBuilder.append(getOperatingSystemValue() != null ? getOperatingSystemValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatingSystemVersion:");
        stringBuilder.append(getOperatingSystemVersionValue() != null ? getOperatingSystemVersionValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceMake:");
        stringBuilder.append(getDeviceMakeValue() != null ? getDeviceMakeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceModel:");
        stringBuilder.append(getDeviceModelValue() != null ? getDeviceModelValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceManufacturer:");
        stringBuilder.append(getDeviceManufacturerValue() != null ? getDeviceManufacturerValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appPackage:");
        stringBuilder.append(getAppPackageValue() != null ? getAppPackageValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appVersion:");
        stringBuilder.append(getAppVersionValue() != null ? getAppVersionValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity rather than its contents: Realm file path, table name and row
     * index. Two proxies of the same row hash alike, which is consistent with equals, and editing
     * a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the three parts with the usual 17 and 31 multipliers; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Example: row 5 gives 5, while row 4294967297
        // (2^32 + 1) gives 4294967296 ^ 1 ... cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain Device is never equal to a proxy even when it
        // holds the same values.
        if (o == null || DeviceRealmProxy.class != o.getClass()) return false;

        DeviceRealmProxy aDevice = (DeviceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDevice.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: both paths null counts as a match, exactly one null as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDevice.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: the same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aDevice.proxyState.getRow$realm().getIndex()) return false;
        return true;
    }
}
