/*
 * Backs the Plan model with a row of a Realm table. Each instance carries a ProxyState that ties
 * it to a Realm, a Row and a PlanColumnInfo, and every getter and setter reads or writes that row
 * by column index rather than a Java field. The static methods move data into the table from JSON
 * objects, JSON streams, unmanaged Plan instances or iterators of them, and createDetachedCopy
 * copies it back out into plain objects. Every path that builds a proxy first fills the
 * thread-local BaseRealm.objectContext and clears it afterwards, because realm$injectObjectContext
 * reads its Realm, row and column info from there. PlanColumnInfo resolves column indexes by name
 * against the schema that createExpectedObjectSchemaInfo describes, so the field names in both
 * must stay in step.
 */
package unnamed;

import androidx.annotation.RequiresApi;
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
 * Managed view of a Plan. Its state lives in the row reached through proxyState and columnInfo,
 * and every accessor goes through them.
 */
public class PlanRealmProxy
        extends Plan
        implements RealmObjectProxy, PlanModel2 {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the Plan table, taken from the object context on injection. Every
     * accessor uses it to address the row.
     */
    public PlanColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields. It is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Plan> proxyState;

    /**
     * Ends the construction phase. From here on, setters skip the default-value branch and write
     * straight to the row after a validity check. The proxyState field must already be set when
     * this line runs.
     */
    public PlanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy's own fields so that later accessors
     * no longer depend on that context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per instance; a second call leaves the existing state
        // untouched.
        if(this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that creators such as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before calling the constructor and clear just
        // after.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (PlanColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // This flag decides whether a setter called during construction writes its value to the
        // row or drops it.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public long getId() {
        // Throws before the read if the owning Realm fails its validity check, so a proxy whose
        // Realm is unusable never returns a value.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed at creation. Once construction is finished, any call throws; during
     * construction, the value is not written to the row.
     */
    @Override
    public void setId(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // The validity check runs first, so an unusable Realm is reported before the
            // primary-key message.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getReference() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    /**
     * Every setter in this class follows this pattern. During construction, the value is stored
     * only when default values are accepted. Afterwards, the Realm is checked and the row updated,
     * and a null becomes a null cell because the column is optional.
     */
    @Override
    public void setReference(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, as for proxies made by newProxyInstance or by
            // copyOrUpdate, a setter called during construction stores nothing.
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // Writes through the table rather than the row, passing true as the last
                    // argument, the flag Table takes for values written as defaults.
                    row.getTable().setNull(columnInfo.referenceIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.referenceIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Outside construction, every write first requires the Realm to pass its validity
            // check; the row setters also need an active write transaction.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
            }
        }
    }

    /**
     * Reads the optional description column; a null cell comes back as null.
     */
    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * Same read path as the other optional string columns; there is no caching, so each call goes
     * to the row.
     */
    @Override
    public String getShortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortDescriptionIndex);
    }

    @Override
    public void setShortDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.shortDescriptionIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.shortDescriptionIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shortDescriptionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shortDescriptionIndex, value);
            }
        }
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
                }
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
    public String getPaymentProcessor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentProcessorIndex);
    }

    @Override
    public void setPaymentProcessor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.paymentProcessorIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.paymentProcessorIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentProcessorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.paymentProcessorIndex, value);
            }
        }
    }

    /**
     * The column stores a long, and the cast keeps only the low 32 bits, so a stored 4294967301
     * reads back as 5. Values written through setSequence always fit.
     */
    @Override
    public int getSequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int)proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    /**
     * Numeric setters have no null branch because the column is required and the parameter is a
     * primitive.
     */
    @Override
    public void setSequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // The int widens to long for storage; for example, -1 is stored as -1L.
                row.getTable().setLong(columnInfo.sequenceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, value);
        }
    }

    /**
     * Optional string column; a null cell is returned as null.
     */
    @Override
    public String getCurrencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyCodeIndex);
    }

    @Override
    public void setCurrencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.currencyCodeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.currencyCodeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currencyCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.currencyCodeIndex, value);
            }
        }
    }

    /**
     * Narrowed from the stored long to int the same way as getSequence.
     */
    @Override
    public int getBillingFrequency() {
        proxyState.getRealm$realm().checkIfValid();
        return (int)proxyState.getRow$realm().getLong(columnInfo.billingFrequencyIndex);
    }

    @Override
    public void setBillingFrequency(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.billingFrequencyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.billingFrequencyIndex, value);
        }
    }

    /**
     * Stored and returned as a 32-bit float, with no conversion in either direction.
     */
    @Override
    public float getPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.priceIndex);
    }

    @Override
    public void setPrice(float value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setFloat(columnInfo.priceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.priceIndex, value);
        }
    }

    /**
     * Narrowed from long to int like the other integer getters.
     */
    @Override
    public int getTrialDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int)proxyState.getRow$realm().getLong(columnInfo.trialDurationIndex);
    }

    @Override
    public void setTrialDuration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.trialDurationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.trialDurationIndex, value);
        }
    }

    @Override
    public String getTrialDurationUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.trialDurationUnitIndex);
    }

    @Override
    public void setTrialDurationUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.trialDurationUnitIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.trialDurationUnitIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.trialDurationUnitIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.trialDurationUnitIndex, value);
            }
        }
    }

    @Override
    public String getLanguageTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.languageTagIndex);
    }

    @Override
    public void setLanguageTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.languageTagIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.languageTagIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.languageTagIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.languageTagIndex, value);
            }
        }
    }


    /**
     * Describes the table the Realm file must contain: class name Plan with 13 persisted
     * properties and 0 computed ones. The three booleans are primary key, indexed and required, in
     * that order. Only id is the primary key and indexed. The id and the four numeric columns are
     * required, which is why the JSON readers throw on null for those numeric fields.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Plan", 13, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("reference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shortDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paymentProcessor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("billingFrequency", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("price", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("trialDuration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("trialDurationUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("languageTag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves this schema's column indexes into a new PlanColumnInfo.
     */
    public static PlanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlanColumnInfo(schemaInfo);
    }

    /**
     * Name of the class in the schema, matching the string used in createExpectedObjectSchemaInfo
     * and Constants.
     */
    public static String getSimpleClassName() {
        return "Plan";
    }

    /**
     * Applies a JSONObject to a managed Plan. With update true, it first looks for a row whose id
     * equals the JSON id and, if one is found, edits that row in place; otherwise it creates a new
     * object with the given id. Keys absent from the JSON leave their fields untouched, so on
     * update only the supplied fields change.
     */
    public static Plan createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded when creating from a JSONObject.
        List<String> excludeFields = Collections.emptyList();
        PlanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Plan.class);
            long pkColumnIndex = ((PlanColumnInfo) realm.getSchema().getColumnInfo(Plan.class)).idIndex;
            // -1 is the no-match sentinel that findFirstLong returns and the check below tests.
            long rowIndex = -1;
            // isNull is also true when the key is absent, so a missing or null id skips the lookup
            // and falls through to the create branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // On a hit, the proxy is built directly on the found row, so the setters below change
            // that existing row.
            if (rowIndex != -1) {
                // The proxy constructor reads the Realm, row and column info from this
                // thread-local context. The context is filled just before new and cleared in
                // finally, even if construction throws.
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    // false disables default values and the empty list excludes no fields, so the
                    // setters below write straight to the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Plan.class), false, Collections.emptyList());
                    obj = new PlanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // An absent id is an error, while a JSON null id is passed on as a null key. For
            // example, {"name":"x"} throws, and {"id":null} reaches createObjectInternal with
            // null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument is the accept-default-values flag, so setters called on
                    // the new proxy during construction would write through.
                    obj = (PlanRealmProxy) realm.createObjectInternal(Plan.class, null, true, excludeFields);
                } else {
                    obj = (PlanRealmProxy) realm.createObjectInternal(Plan.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For optional string fields, a JSON null clears the cell and any other value is read with
        // getString.
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                obj.setReference(null);
            } else {
                obj.setReference((String) json.getString("reference"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.setDescription(null);
            } else {
                obj.setDescription((String) json.getString("description"));
            }
        }
        if (json.has("shortDescription")) {
            if (json.isNull("shortDescription")) {
                obj.setShortDescription(null);
            } else {
                obj.setShortDescription((String) json.getString("shortDescription"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName(null);
            } else {
                obj.setName((String) json.getString("name"));
            }
        }
        if (json.has("paymentProcessor")) {
            if (json.isNull("paymentProcessor")) {
                obj.setPaymentProcessor(null);
            } else {
                obj.setPaymentProcessor((String) json.getString("paymentProcessor"));
            }
        }
        // Required numeric fields cannot be cleared. A JSON null throws here, and any fields
        // handled earlier in this call stay written on the object.
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                obj.setSequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("currencyCode")) {
            if (json.isNull("currencyCode")) {
                obj.setCurrencyCode(null);
            } else {
                obj.setCurrencyCode((String) json.getString("currencyCode"));
            }
        }
        if (json.has("billingFrequency")) {
            if (json.isNull("billingFrequency")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingFrequency' to null.");
            } else {
                obj.setBillingFrequency((int) json.getInt("billingFrequency"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                // getDouble is narrowed to float, so 0.1 becomes the nearest float, about
                // 0.100000001.
                obj.setPrice((float) json.getDouble("price"));
            }
        }
        if (json.has("trialDuration")) {
            if (json.isNull("trialDuration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialDuration' to null.");
            } else {
                obj.setTrialDuration((int) json.getInt("trialDuration"));
            }
        }
        if (json.has("trialDurationUnit")) {
            if (json.isNull("trialDurationUnit")) {
                obj.setTrialDurationUnit(null);
            } else {
                obj.setTrialDurationUnit((String) json.getString("trialDurationUnit"));
            }
        }
        if (json.has("languageTag")) {
            if (json.isNull("languageTag")) {
                obj.setLanguageTag(null);
            } else {
                obj.setLanguageTag((String) json.getString("languageTag"));
            }
        }
        // Returns the managed proxy: either the matched row or the newly created object.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged Plan, then hands it to copyToRealm,
     * so nothing reaches the Realm until the whole object has been read. Unlike
     * createOrUpdateUsingJsonObject, there is no update mode, and a null id is rejected.
     */
    @RequiresApi(11)
    public static Plan createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Plan obj = new Plan();
        reader.beginObject();
        // Records whether an id key was seen; it is checked only after endObject has consumed the
        // whole object.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token first, so the reader is positioned after the
                // value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.setId((long) reader.nextLong());
                // Set only after a non-null number has been read for id.
                foundPrimaryKey = true;
            } else if (name.equals("reference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReference(null);
                } else {
                    obj.setReference((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDescription(null);
                } else {
                    obj.setDescription((String) reader.nextString());
                }
            } else if (name.equals("shortDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setShortDescription(null);
                } else {
                    obj.setShortDescription((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName((String) reader.nextString());
                }
            } else if (name.equals("paymentProcessor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPaymentProcessor(null);
                } else {
                    obj.setPaymentProcessor((String) reader.nextString());
                }
            } else if (name.equals("sequence")) {
                // A JSON null for a required numeric field throws after its token is consumed, and
                // fields read earlier are discarded with the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                }
                obj.setSequence((int) reader.nextInt());
            } else if (name.equals("currencyCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCurrencyCode(null);
                } else {
                    obj.setCurrencyCode((String) reader.nextString());
                }
            } else if (name.equals("billingFrequency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'billingFrequency' to null.");
                }
                obj.setBillingFrequency((int) reader.nextInt());
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                }
                // nextDouble is narrowed to float, the same as in the JSONObject path.
                obj.setPrice((float) reader.nextDouble());
            } else if (name.equals("trialDuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trialDuration' to null.");
                }
                obj.setTrialDuration((int) reader.nextInt());
            } else if (name.equals("trialDurationUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTrialDurationUnit(null);
                } else {
                    obj.setTrialDurationUnit((String) reader.nextString());
                }
            } else if (name.equals("languageTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLanguageTag(null);
                } else {
                    obj.setLanguageTag((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"name":"a"} is read to its end and then rejected, while
        // {"id":7,"extra":[1]} is copied with id 7.
        if (foundPrimaryKey) {
            // copyToRealm writes the unmanaged object, and its managed result is what the caller
            // receives.
            return (Plan) realm.copyToRealm(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Returns a managed Plan for object. That is the object itself if it already belongs to this
     * Realm's file, the cached result if this object was already handled in the same operation,
     * the existing row updated in place when update is true and the id matches, or a fresh copy
     * otherwise.
     */
    public static Plan copyOrUpdate(Realm realm, PlanColumnInfo columnInfo, Plan object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm2 = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is rejected even if both Realms
                // open the same file, because the thread check runs before the path check.
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for one operation, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Plan) cachedRealmObject;
        }
        Plan realmObject = null;
        // canUpdate becomes false when no row has the id, and the call then creates a new object
        // instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Plan.class);
            // Looks up the source object's id directly in the primary-key column.
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((PlanModel2) object).getId());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // finally clears the context even if the proxy constructor throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new PlanRealmProxy();
                    // Cached before updateProxy runs, so later lookups of the same object in this
                    // operation return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrites every column of the matched row with the source object's values.
            return updateProxy(realm, columnInfo, realmObject, object, cache, flags);
        }
        // Creates a new row; copy checks the cache again before building it.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row holding all 13 values of newObject and returns the managed proxy for it.
     * The id is added with the other columns, so the row is created with its primary key at once.
     * If newObject already has an entry in cache, that entry is returned and no row is written.
     */
    public static Plan copy(Realm realm, PlanColumnInfo columnInfo, Plan newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Plan) cachedRealmObject;
        }
        // maxColumnIndexValue sizes the builder so that every column index up to the largest one
        // fits; flags are passed through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Plan.class), columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, ((PlanModel2) newObject).getId());
        builder.addString(columnInfo.referenceIndex, ((PlanModel2) newObject).getReference());
        builder.addString(columnInfo.descriptionIndex, ((PlanModel2) newObject).getDescription());
        builder.addString(columnInfo.shortDescriptionIndex, ((PlanModel2) newObject).getShortDescription());
        builder.addString(columnInfo.nameIndex, ((PlanModel2) newObject).getName());
        builder.addString(columnInfo.paymentProcessorIndex, ((PlanModel2) newObject).getPaymentProcessor());
        // The builder takes boxed values for the int and float columns, while string values, null
        // included, are handed over unchanged.
        builder.addInteger(columnInfo.sequenceIndex, Integer.valueOf(((PlanModel2) newObject).getSequence()));
        builder.addString(columnInfo.currencyCodeIndex, ((PlanModel2) newObject).getCurrencyCode());
        builder.addInteger(columnInfo.billingFrequencyIndex, Integer.valueOf(((PlanModel2) newObject).getBillingFrequency()));
        builder.addFloat(columnInfo.priceIndex, Float.valueOf(((PlanModel2) newObject).getPrice()));
        builder.addInteger(columnInfo.trialDurationIndex, Integer.valueOf(((PlanModel2) newObject).getTrialDuration()));
        builder.addString(columnInfo.trialDurationUnitIndex, ((PlanModel2) newObject).getTrialDurationUnit());
        builder.addString(columnInfo.languageTagIndex, ((PlanModel2) newObject).getLanguageTag());
        // createNewObject writes the row, and newProxyInstance wraps it in a proxy with default
        // values turned off.
        PlanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later references to the same source object reuse this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes every field of newObject, nulls included, onto the existing row behind realmObject,
     * then returns realmObject itself. Nothing is merged: a null in newObject replaces the stored
     * value. The id written is the one used to find the row, so the key stays the same.
     */
    public static Plan updateProxy(Realm realm, PlanColumnInfo columnInfo, Plan realmObject, Plan newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Plan.class), columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, ((PlanModel2) newObject).getId());
        builder.addString(columnInfo.referenceIndex, ((PlanModel2) newObject).getReference());
        builder.addString(columnInfo.descriptionIndex, ((PlanModel2) newObject).getDescription());
        builder.addString(columnInfo.shortDescriptionIndex, ((PlanModel2) newObject).getShortDescription());
        builder.addString(columnInfo.nameIndex, ((PlanModel2) newObject).getName());
        builder.addString(columnInfo.paymentProcessorIndex, ((PlanModel2) newObject).getPaymentProcessor());
        builder.addInteger(columnInfo.sequenceIndex, Integer.valueOf(((PlanModel2) newObject).getSequence()));
        builder.addString(columnInfo.currencyCodeIndex, ((PlanModel2) newObject).getCurrencyCode());
        builder.addInteger(columnInfo.billingFrequencyIndex, Integer.valueOf(((PlanModel2) newObject).getBillingFrequency()));
        builder.addFloat(columnInfo.priceIndex, Float.valueOf(((PlanModel2) newObject).getPrice()));
        builder.addInteger(columnInfo.trialDurationIndex, Integer.valueOf(((PlanModel2) newObject).getTrialDuration()));
        builder.addString(columnInfo.trialDurationUnitIndex, ((PlanModel2) newObject).getTrialDurationUnit());
        builder.addString(columnInfo.languageTagIndex, ((PlanModel2) newObject).getLanguageTag());
        // Applies all collected values to the existing row in one step.
        builder.updateExistingObject();
        return (Plan) realmObject;
    }

    /**
     * Copies a managed Plan into a new unmanaged one, using cache so the same source yields the
     * same copy. Returns null when realmObject is null or currentDepth exceeds maxDepth. Plan has
     * no link fields, so depth affects only whether this one object is copied.
     */
    public static Plan createDetachedCopy(Plan realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Plan unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Plan();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (Plan) cachedObject.object;
        } else {
            // Reached at a shallower depth than before, for example cached at 3 and now seen at 1.
            // The same copy is refilled below, and minDepth becomes 1.
            unmanagedObject = (Plan) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field is read through the managed getters, so each read runs the source Realm's
        // validity check.
        unmanagedObject.setId(((PlanModel2) realmObject).getId());
        unmanagedObject.setReference(((PlanModel2) realmObject).getReference());
        unmanagedObject.setDescription(((PlanModel2) realmObject).getDescription());
        unmanagedObject.setShortDescription(((PlanModel2) realmObject).getShortDescription());
        unmanagedObject.setName(((PlanModel2) realmObject).getName());
        unmanagedObject.setPaymentProcessor(((PlanModel2) realmObject).getPaymentProcessor());
        unmanagedObject.setSequence(((PlanModel2) realmObject).getSequence());
        unmanagedObject.setCurrencyCode(((PlanModel2) realmObject).getCurrencyCode());
        unmanagedObject.setBillingFrequency(((PlanModel2) realmObject).getBillingFrequency());
        unmanagedObject.setPrice(((PlanModel2) realmObject).getPrice());
        unmanagedObject.setTrialDuration(((PlanModel2) realmObject).getTrialDuration());
        unmanagedObject.setTrialDurationUnit(((PlanModel2) realmObject).getTrialDurationUnit());
        unmanagedObject.setLanguageTag(((PlanModel2) realmObject).getLanguageTag());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is set immediately before the constructor
     * and cleared right after, since realm$injectObjectContext reads it during construction.
     * Default values are off and no fields are excluded.
     */
    public static PlanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Plan.class), false, Collections.emptyList());
        PlanRealmProxy obj = new PlanRealmProxy();
        realmObjectContext.clear();
        return obj;
    }

    /**
     * Writes a Plan as a new row through direct table calls, without creating a proxy, and returns
     * the row index. An object already managed by this Realm's file returns its own row index
     * unchanged. A row that already has this id causes a duplicate primary key exception.
     */
    public static long insert(Realm realm, Plan object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Plan.class);
        // The native pointer is fetched once and reused for every set call below.
        long tableNativePtr = table.getNativePtr();
        PlanColumnInfo columnInfo = (PlanColumnInfo) realm.getSchema().getColumnInfo(Plan.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long l = Long.valueOf(((PlanModel2) object).getId());
        long rowIndex = -1;
        if (l != null) {
            // Looks up the id; -1 means no row has it yet.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PlanModel2) object).getId());
        }
        if (rowIndex == -1) {
            // Creates the row with its primary key already set; the other columns are filled
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(((PlanModel2) object).getId()));
        } else {
            // An existing id is an error here, whereas insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(l);
        }
        // Records the mapping from source object to row index before the columns are filled.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$reference = ((PlanModel2) object).getReference();
        // Null strings are skipped, so the new row keeps its initial value in that optional
        // column.
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        }
        String realmGet$description = ((PlanModel2) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$shortDescription = ((PlanModel2) object).getShortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        }
        String realmGet$name = ((PlanModel2) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$paymentProcessor = ((PlanModel2) object).getPaymentProcessor();
        if (realmGet$paymentProcessor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentProcessorIndex, rowIndex, realmGet$paymentProcessor, false);
        }
        // Required numeric columns are written unconditionally; the final false is the default
        // flag, left off for these writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, (long) ((PlanModel2) object).getSequence(), false);
        String realmGet$currencyCode = ((PlanModel2) object).getCurrencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.billingFrequencyIndex, rowIndex, (long) ((PlanModel2) object).getBillingFrequency(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, ((PlanModel2) object).getPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialDurationIndex, rowIndex, (long) ((PlanModel2) object).getTrialDuration(), false);
        String realmGet$trialDurationUnit = ((PlanModel2) object).getTrialDurationUnit();
        if (realmGet$trialDurationUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, realmGet$trialDurationUnit, false);
        }
        String realmGet$languageTag = ((PlanModel2) object).getLanguageTag();
        if (realmGet$languageTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageTagIndex, rowIndex, realmGet$languageTag, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten, so a duplicate
     * key does not throw. Every column is written and null strings are stored as null. For
     * example, a stored row with name "a" and an object with the same id and a null name ends up
     * with a null name.
     */
    public static long insertOrUpdate(Realm realm, Plan object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Plan.class);
        long tableNativePtr = table.getNativePtr();
        PlanColumnInfo columnInfo = (PlanColumnInfo) realm.getSchema().getColumnInfo(Plan.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = Long.valueOf(((PlanModel2) object).getId());
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PlanModel2) object).getId());
        }
        // Only a miss creates a row; on a hit, rowIndex keeps pointing at the existing one.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(((PlanModel2) object).getId()));
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$reference = ((PlanModel2) object).getReference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        } else {
            // Writes an explicit null so a reused row does not keep its previous string.
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String realmGet$description = ((PlanModel2) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$shortDescription = ((PlanModel2) object).getShortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
        }
        String realmGet$name = ((PlanModel2) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$paymentProcessor = ((PlanModel2) object).getPaymentProcessor();
        if (realmGet$paymentProcessor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentProcessorIndex, rowIndex, realmGet$paymentProcessor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentProcessorIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, (long) ((PlanModel2) object).getSequence(), false);
        String realmGet$currencyCode = ((PlanModel2) object).getCurrencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.billingFrequencyIndex, rowIndex, (long) ((PlanModel2) object).getBillingFrequency(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, ((PlanModel2) object).getPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialDurationIndex, rowIndex, (long) ((PlanModel2) object).getTrialDuration(), false);
        String realmGet$trialDurationUnit = ((PlanModel2) object).getTrialDurationUnit();
        if (realmGet$trialDurationUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, realmGet$trialDurationUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, false);
        }
        String realmGet$languageTag = ((PlanModel2) object).getLanguageTag();
        if (realmGet$languageTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageTagIndex, rowIndex, realmGet$languageTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageTagIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator of Plan objects. Objects already present in cache are
     * skipped, managed objects of this Realm's file are recorded under their own row index, and
     * every other object gets a new row. A duplicate id throws part way through, leaving objects
     * handled earlier already inserted.
     */
    public static void insert(Realm realm, Iterator<? extends  RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Plan.class);
        long tableNativePtr = table.getNativePtr();
        PlanColumnInfo columnInfo = (PlanColumnInfo) realm.getSchema().getColumnInfo(Plan.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (object.hasNext()) {
            // Each element is cast to PlanModel2, so every item must implement it, or the cast
            // throws ClassCastException.
            PlanModel2 object2 = (PlanModel2) object.next();
            // Because of this cache check, the same object appearing twice in the iterator is
            // written only once.
            if (!cache.containsKey(object2)) {
                if (object2 instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object2;
                    // The double negation is true only when the object has a Realm and that
                    // Realm's path equals this one's.
                    if (!(realmObjectProxy.realmGet$proxyState().getRealm$realm() == null || !realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                        ((Map) cache).put(object2, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        // The object is already managed here, so only its row index is recorded.
                        continue;
                    }
                }
                long rowIndex = -1;
                Long primaryKeyValue = Long.valueOf(object2.getId());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object2.getId());
                }
                if (rowIndex == -1) {
                    // A new id creates the row, while an existing id goes to the duplicate-key
                    // exception below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object2.getId()));
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                ((Map) cache).put(object2, Long.valueOf(rowIndex));
                String realmGet$reference = object2.getReference();
                if (realmGet$reference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
                }
                String realmGet$description = object2.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$shortDescription = object2.getShortDescription();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
                }
                String realmGet$name = object2.getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$paymentProcessor = object2.getPaymentProcessor();
                if (realmGet$paymentProcessor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentProcessorIndex, rowIndex, realmGet$paymentProcessor, false);
                }
                // Numeric columns are always written, since they are required and read from
                // primitives.
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, (long) object2.getSequence(), false);
                String realmGet$currencyCode = object2.getCurrencyCode();
                if (realmGet$currencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.billingFrequencyIndex, rowIndex, (long) object2.getBillingFrequency(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, object2.getPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trialDurationIndex, rowIndex, (long) object2.getTrialDuration(), false);
                String realmGet$trialDurationUnit = object2.getTrialDurationUnit();
                if (realmGet$trialDurationUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, realmGet$trialDurationUnit, false);
                }
                String realmGet$languageTag = object2.getLanguageTag();
                if (realmGet$languageTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageTagIndex, rowIndex, realmGet$languageTag, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, following the same loop as the batch insert. The difference is
     * that a matching id reuses the row and every column is written, nulls included, so duplicates
     * never throw.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Plan.class);
        long tableNativePtr = table.getNativePtr();
        PlanColumnInfo columnInfo = (PlanColumnInfo) realm.getSchema().getColumnInfo(Plan.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (object.hasNext()) {
            PlanModel2 object2 = (PlanModel2) object.next();
            if (!cache.containsKey(object2)) {
                if (object2 instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object2;
                    if (!(realmObjectProxy.realmGet$proxyState().getRealm$realm() == null || !realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                        ((Map) cache).put(object2, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long rowIndex = -1;
                Long primaryKeyValue = Long.valueOf(object2.getId());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object2.getId());
                }
                if (rowIndex == -1) {
                    // A miss creates the row, and a hit leaves rowIndex on the matched row so it
                    // is overwritten in place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object2.getId()));
                }
                ((Map) cache).put(object2, Long.valueOf(rowIndex));
                String realmGet$reference = object2.getReference();
                if (realmGet$reference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
                } else {
                    // Clears any old value on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
                }
                String realmGet$description = object2.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$shortDescription = object2.getShortDescription();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
                }
                String realmGet$name = object2.getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$paymentProcessor = object2.getPaymentProcessor();
                if (realmGet$paymentProcessor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentProcessorIndex, rowIndex, realmGet$paymentProcessor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentProcessorIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, (long) object2.getSequence(), false);
                String realmGet$currencyCode = object2.getCurrencyCode();
                if (realmGet$currencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.billingFrequencyIndex, rowIndex, (long) object2.getBillingFrequency(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, object2.getPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trialDurationIndex, rowIndex, (long) object2.getTrialDuration(), false);
                String realmGet$trialDurationUnit = object2.getTrialDurationUnit();
                if (realmGet$trialDurationUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, realmGet$trialDurationUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, false);
                }
                String realmGet$languageTag = object2.getLanguageTag();
                if (realmGet$languageTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageTagIndex, rowIndex, realmGet$languageTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageTagIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Exposes proxyState to the static helpers, which reach it through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. Only exact PlanRealmProxy instances can match, so an object of any other
     * class, such as an unmanaged Plan, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            // Compares class identity rather than using instanceof, so a subclass instance never
            // compares equal.
            if (PlanRealmProxy.class == clazz) {
                PlanRealmProxy aPlan = (PlanRealmProxy) o;
                String path = this.proxyState.getRealm$realm().getPath();
                String otherPath = aPlan.proxyState.getRealm$realm().getPath();
                // Two null paths compare equal, and a null path never equals a non-null one; the
                // table names below follow the same rule.
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }
                // Compares table names rather than Table objects.
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aPlan.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }
                // The same row index within the same file and table means the same object.
                if (this.proxyState.getRow$realm().getIndex() == aPlan.proxyState.getRow$realm().getIndex()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. It starts
     * from 527, which is 17 times 31, adds the path's hash, multiplies by 31, adds the table
     * name's hash, and folds the 64-bit row index into 32 bits.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int i = 0;
        int result = ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0);
        // A zero index would fold to zero anyway, so this branch only skips the arithmetic.
        if (rowIndex != 0) {
            // XORs the high and low halves. Row 5 gives 5, while row 4294967297 gives 1 ^
            // 4294967297 = 4294967296, whose low 32 bits are 0.
            i = (int) ((rowIndex >>> 32) ^ rowIndex);
        }
        return (result * 31) + i;
    }

    @Override
    public String toString() {
        // An invalid proxy prints fixed text instead of calling getters, which would fail their
        // validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
         }
        // Each getter runs its own validity check. Null strings print as the word null, and the
        // numbers and the float use Java's default formatting.
        return "Plan = proxy[{id:" + getId() + "}" + "," + "{reference:" + (getReference() != null ? getReference() : "null") + "}" + "," + "{description:" + (getDescription() != null ? getDescription() : "null") + "}" + "," + "{shortDescription:" + (getShortDescription() != null ? getShortDescription() : "null") + "}" + "," + "{name:" + (getName() != null ? getName() : "null") + "}" + "," + "{paymentProcessor:" + (getPaymentProcessor() != null ? getPaymentProcessor() : "null") + "}" + "," + "{sequence:" + getSequence() + "}" + "," + "{currencyCode:" + (getCurrencyCode() != null ? getCurrencyCode() : "null") + "}" + "," + "{billingFrequency:" + getBillingFrequency() + "}" + "," + "{price:" + getPrice() + "}" + "," + "{trialDuration:" + getTrialDuration() + "}" + "," + "{trialDurationUnit:" + (getTrialDurationUnit() != null ? getTrialDurationUnit() : "null") + "}" + "," + "{languageTag:" + (getLanguageTag() != null ? getLanguageTag() : "null") + "}" + "]";
    }

    /**
     * Holds the class name string used for the Plan table.
     */
    public static final class Constants {
        public static final String PLAN_CLASS_NAME;

        public Constants() {
        }

        static {
            // Assigned in a static block, so the field is not a compile-time constant and other
            // classes read it at run time rather than inlining it.
            PLAN_CLASS_NAME="Plan";
        }
    }

    /**
     * Holds one column index per Plan field, plus maxColumnIndexValue, which OsObjectBuilder uses
     * to size its column buffer in copy and updateProxy.
     */
    public static final class PlanColumnInfo extends ColumnInfo {
        public long billingFrequencyIndex;
        public long currencyCodeIndex;
        public long descriptionIndex;
        public long idIndex;
        public long languageTagIndex;
        public long maxColumnIndexValue;
        public long nameIndex;
        public long paymentProcessorIndex;
        public long priceIndex;
        public long referenceIndex;
        public long sequenceIndex;
        public long shortDescriptionIndex;
        public long trialDurationIndex;
        public long trialDurationUnitIndex;

        public PlanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the 13 fields registered below.
            super(13);
            // Looks up the Plan class in the given schema; the names passed below must match those
            // in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Plan");
            // addColumnDetails pairs the Java field name with the column name, identical here, and
            // returns that column's index in this schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.referenceIndex = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.shortDescriptionIndex = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.paymentProcessorIndex = addColumnDetails("paymentProcessor", "paymentProcessor", objectSchemaInfo);
            this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.currencyCodeIndex = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.billingFrequencyIndex = addColumnDetails("billingFrequency", "billingFrequency", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.trialDurationIndex = addColumnDetails("trialDuration", "trialDuration", objectSchemaInfo);
            this.trialDurationUnitIndex = addColumnDetails("trialDurationUnit", "trialDurationUnit", objectSchemaInfo);
            this.languageTagIndex = addColumnDetails("languageTag", "languageTag", objectSchemaInfo);
            // The largest column index in the table, used to size OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the base class copies its own details with the requested mutability,
         * then copy fills in the Plan-specific indexes.
         */
        public PlanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new PlanColumnInfo with the same indexes and the given mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PlanColumnInfo(this, mutable);
        }

        /**
         * Copies all 14 long fields, the 13 column indexes plus maxColumnIndexValue, from source
         * to destination. Both arguments must be PlanColumnInfo, or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            PlanColumnInfo src = (PlanColumnInfo) rawSrcColumnInfo;
            PlanColumnInfo dst = (PlanColumnInfo) rawDstColumnInfo;
            dst.idIndex = src.idIndex;
            dst.referenceIndex = src.referenceIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.shortDescriptionIndex = src.shortDescriptionIndex;
            dst.nameIndex = src.nameIndex;
            dst.paymentProcessorIndex = src.paymentProcessorIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.currencyCodeIndex = src.currencyCodeIndex;
            dst.billingFrequencyIndex = src.billingFrequencyIndex;
            dst.priceIndex = src.priceIndex;
            dst.trialDurationIndex = src.trialDurationIndex;
            dst.trialDurationUnitIndex = src.trialDurationUnitIndex;
            dst.languageTagIndex = src.languageTagIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
