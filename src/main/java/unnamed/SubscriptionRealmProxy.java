/*
 * Maps a subscription record between the Java object model and the Realm table named
 * "Subscription", which has 22 persisted columns including an integer primary key "id" and a link
 * to a PaymentMethod row. SubscriptionColumnInfo resolves each property name to a column key once,
 * and every accessor then reads or writes the bound Row through that key. A proxy is never filled
 * field by field after creation: callers stage a realm, row and column info in
 * BaseRealm.objectContext, construct the proxy, and then clear the context. Static helpers bring
 * data in from JSON objects, streamed JSON, unmanaged objects and bulk iterators. Other helpers
 * build detached copies, and equality is based on row identity.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import io.realm.internal.android.JsonUtils;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one Subscription row: getters and setters go straight to the database row
 * instead of Java fields, so reads after another write see the new value without reloading. It
 * also implements SubscriptionRealmProxyInterface so that the static helpers can read and write
 * both managed proxies and plain BillingSubscriptionEntity instances through one set of method
 * names.
 */
public class SubscriptionRealmProxy extends BillingSubscriptionEntity
        implements RealmObjectProxy, SubscriptionRealmProxyInterface {

    /**
     * Holds the column key for each of the 22 Subscription properties. A proxy looks up every
     * value through these keys instead of through property names, so the name lookup happens once
     * per schema and not on every field access. Instances are shared by all proxies of a realm,
     * and copy(boolean) produces independent snapshots.
     */
    public static final class SubscriptionColumnInfo extends ColumnInfo {
        /**
         * Each of the following long fields is the key of one column, filled by addColumnDetails
         * in the constructor below. The getters, the setters, OsObjectBuilder and the native Table
         * calls all address the column by this key.
         */
        public long idIndex;
        public long billingDayOfMonthIndex;
        public long billingPeriodEndDateIndex;
        public long billingPeriodStartDateIndex;
        public long currentBillingCycleIndex;
        public long daysPastDueIndex;
        public long failureCountIndex;
        public long firstBillingDateIndex;
        public long neverExpiresIndex;
        public long nextBillingDateIndex;
        public long nextBillingPeriodAmountIndex;
        public long numberOfBillingCyclesIndex;
        public long paidThroughDateIndex;
        public long statusIndex;
        public long priceIndex;
        public long trialDurationIndex;
        public long trialDurationUnitIndex;
        public long merchantAccountIndex;
        public long dateAddedIndex;
        public long dateCancelledIndex;
        public long paymentMethodIndex;
        public long nextBillingPeriodAmountFormattedIndex;
        // value taken from the object schema and handed to OsObjectBuilder
        public long objectSchemaValue;

        /**
         * Reads the live "Subscription" object schema and records the key of every column, keyed
         * by property name. Each addColumnDetails call takes the same string twice, so the Java
         * field name and the stored column name are the same for all 22 properties.
         */
        public SubscriptionColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 22 as the expected number of columns, which matches the 22 addColumnDetails
            // calls below. Adding or removing a persisted property means changing this count
            // together with createExpectedObjectSchemaInfo and the copy method.
            super(22);
            // Throws or fails further down if the schema has no "Subscription" class, so this
            // constructor must only run after the schema has been created from
            // createExpectedObjectSchemaInfo or an equal schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Subscription");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.billingDayOfMonthIndex = addColumnDetails("billingDayOfMonth", "billingDayOfMonth", objectSchemaInfo);
            this.billingPeriodEndDateIndex = addColumnDetails("billingPeriodEndDate", "billingPeriodEndDate", objectSchemaInfo);
            this.billingPeriodStartDateIndex = addColumnDetails("billingPeriodStartDate", "billingPeriodStartDate", objectSchemaInfo);
            this.currentBillingCycleIndex = addColumnDetails("currentBillingCycle", "currentBillingCycle", objectSchemaInfo);
            this.daysPastDueIndex = addColumnDetails("daysPastDue", "daysPastDue", objectSchemaInfo);
            this.failureCountIndex = addColumnDetails("failureCount", "failureCount", objectSchemaInfo);
            this.firstBillingDateIndex = addColumnDetails("firstBillingDate", "firstBillingDate", objectSchemaInfo);
            this.neverExpiresIndex = addColumnDetails("neverExpires", "neverExpires", objectSchemaInfo);
            this.nextBillingDateIndex = addColumnDetails("nextBillingDate", "nextBillingDate", objectSchemaInfo);
            this.nextBillingPeriodAmountIndex = addColumnDetails("nextBillingPeriodAmount", "nextBillingPeriodAmount", objectSchemaInfo);
            this.numberOfBillingCyclesIndex = addColumnDetails("numberOfBillingCycles", "numberOfBillingCycles", objectSchemaInfo);
            this.paidThroughDateIndex = addColumnDetails("paidThroughDate", "paidThroughDate", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.trialDurationIndex = addColumnDetails("trialDuration", "trialDuration", objectSchemaInfo);
            this.trialDurationUnitIndex = addColumnDetails("trialDurationUnit", "trialDurationUnit", objectSchemaInfo);
            this.merchantAccountIndex = addColumnDetails("merchantAccount", "merchantAccount", objectSchemaInfo);
            this.dateAddedIndex = addColumnDetails("dateAdded", "dateAdded", objectSchemaInfo);
            this.dateCancelledIndex = addColumnDetails("dateCancelled", "dateCancelled", objectSchemaInfo);
            this.paymentMethodIndex = addColumnDetails("paymentMethod", "paymentMethod", objectSchemaInfo);
            this.nextBillingPeriodAmountFormattedIndex = addColumnDetails("nextBillingPeriodAmountFormatted", "nextBillingPeriodAmountFormatted", objectSchemaInfo);
            // Stores the schema's highest column index; copyInsert and update hand it to
            // OsObjectBuilder when they size a new builder for this table.
            this.objectSchemaValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own bookkeeping and
         * the mutability flag, and then the typed copy below fills in every column key.
         */
        public SubscriptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call every key field would stay at 0, and all accessors on a proxy
            // built from the copy would address the first column.
            copy(src, this);
        }

        /**
         * Returns a new SubscriptionColumnInfo with the same keys; later changes to the copy's
         * fields do not touch this instance, because every key is a primitive long.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SubscriptionColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one SubscriptionColumnInfo into another. Both arguments must
         * really be SubscriptionColumnInfo, otherwise the casts below throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // A cast is needed because the base signature takes ColumnInfo, and only this subclass
            // has the typed key fields.
            final SubscriptionColumnInfo src = (SubscriptionColumnInfo) rawSrc;
            final SubscriptionColumnInfo dst = (SubscriptionColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.billingDayOfMonthIndex = src.billingDayOfMonthIndex;
            dst.billingPeriodEndDateIndex = src.billingPeriodEndDateIndex;
            dst.billingPeriodStartDateIndex = src.billingPeriodStartDateIndex;
            dst.currentBillingCycleIndex = src.currentBillingCycleIndex;
            dst.daysPastDueIndex = src.daysPastDueIndex;
            dst.failureCountIndex = src.failureCountIndex;
            dst.firstBillingDateIndex = src.firstBillingDateIndex;
            dst.neverExpiresIndex = src.neverExpiresIndex;
            dst.nextBillingDateIndex = src.nextBillingDateIndex;
            dst.nextBillingPeriodAmountIndex = src.nextBillingPeriodAmountIndex;
            dst.numberOfBillingCyclesIndex = src.numberOfBillingCyclesIndex;
            dst.paidThroughDateIndex = src.paidThroughDateIndex;
            dst.statusIndex = src.statusIndex;
            dst.priceIndex = src.priceIndex;
            dst.trialDurationIndex = src.trialDurationIndex;
            dst.trialDurationUnitIndex = src.trialDurationUnitIndex;
            dst.merchantAccountIndex = src.merchantAccountIndex;
            dst.dateAddedIndex = src.dateAddedIndex;
            dst.dateCancelledIndex = src.dateCancelledIndex;
            dst.paymentMethodIndex = src.paymentMethodIndex;
            dst.nextBillingPeriodAmountFormattedIndex = src.nextBillingPeriodAmountFormattedIndex;
            // objectSchemaValue must be copied as well, otherwise an OsObjectBuilder created from
            // a copied info would get a value of 0.
            dst.objectSchemaValue = src.objectSchemaValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's realm, taken from the object context in
     * realm$injectObjectContext; every accessor reads its key from here.
     */
    public SubscriptionColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, its row and the construction-time flags; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<BillingSubscriptionEntity> proxyState;

    /**
     * Takes no arguments, because the realm, row and column info arrive through
     * BaseRealm.objectContext, which callers such as createProxyFromRow set just before new
     * SubscriptionRealmProxy() and clear just after.
     */
    public SubscriptionRealmProxy() {
        // proxyState must already be non-null here, filled by realm$injectObjectContext from the
        // object context. The call ends the construction phase, so later setter calls take the
        // checked write path and no longer the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column info, default-value flag and excluded fields that
     * the caller put in the object context. It runs only once for each proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call a no-op, so a proxy that is already bound never
        // gets rebound to whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context holds what the factory methods in this class set just before constructing
        // the proxy; if it has been cleared, the values read below will not describe a row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as
        // createOrUpdateUsingJsonObject, copyOrUpdate and createProxyFromRow do.
        this.columnInfo = (SubscriptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BillingSubscriptionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flag that decides whether setter calls during construction are written to the
        // row or ignored; see the isUnderConstruction branches in the setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields listed here are skipped by setPaymentMethodValue while under construction;
        // createOrUpdateUsingJsonObject adds "paymentMethod" when the JSON will supply that link
        // itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long getIdValue() {
        // checkIfValid is called before every row access so that use of a closed realm, or use
        // from the wrong thread, fails here instead of reading from a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The primary key is stored as an integer column and read back as a long, so no narrowing
        // takes place here, unlike the int getters below.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key cannot be changed on a managed object. During construction the call is
     * accepted and ignored, because createObjectInternal or createRowWithPrimaryKey have already
     * written the key into the row.
     */
    @Override
    public void setIdValue(long value) {
        if (proxyState.isUnderConstruction()) {
            // nothing to do while the object is under construction
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The validity check runs before the throw, so a call on a closed realm reports the
            // invalid realm and not the primary-key message.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getBillingDayOfMonthValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits; a stored
        // 4294967297 (2^32 + 1) would come back as 1. Values written through the int setter always
        // fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.billingDayOfMonthIndex);
    }

    /**
     * Every setter below follows this two-way pattern. While the proxy is being constructed, a
     * write goes in through the Table API flagged as a default value, and only if default values
     * are accepted. Afterwards the write checks the realm and goes through the Row. The pattern
     * lets field initializers in the entity constructor run without overwriting values the caller
     * supplied.
     */
    @Override
    public void setBillingDayOfMonthValue(int value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, for example for proxies built by
            // createProxyFromRow, initializer assignments made during construction are dropped,
            // and the existing row data is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row index and a final true flag, which the
            // Row-based path below does not pass; this marks the write as a construction-time
            // default.
            row.getTable().setLong(columnInfo.billingDayOfMonthIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Normal path after construction: the int is widened to long, so every int value is
            // stored exactly.
            proxyState.getRow$realm().setLong(columnInfo.billingDayOfMonthIndex, value);
        }
    }

    /**
     * Date columns are nullable in the schema, so the null check must come first; getDate is only
     * read once the column is known to hold a value.
     */
    @Override
    public Date getBillingPeriodEndDateValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check a null date column would be read as a Date object instead of null,
        // and callers testing for null would miss unset dates.
        if (proxyState.getRow$realm().isNull(columnInfo.billingPeriodEndDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.billingPeriodEndDateIndex);
    }

    /**
     * Null is written as an explicit null; any other Date is stored as a timestamp in the same
     * column, both during and after construction.
     */
    @Override
    public void setBillingPeriodEndDateValue(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null argument is sent to setNull and not to setDate, which needs a real Date
            // object to read a timestamp from.
            if (value == null) {
                row.getTable().setNull(columnInfo.billingPeriodEndDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.billingPeriodEndDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The same null split as the construction branch, but through the bound Row after
            // checkIfValid.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.billingPeriodEndDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.billingPeriodEndDateIndex, value);
            }
        }
    }

    /**
     * Same null-then-getDate sequence as getBillingPeriodEndDateValue, applied to the start-date
     * column.
     */
    @Override
    public Date getBillingPeriodStartDateValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.billingPeriodStartDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.billingPeriodStartDateIndex);
    }

    /**
     * Same structure as setBillingPeriodEndDateValue: construction-time default write through the
     * table, or checked write through the row, with null sent to setNull.
     */
    @Override
    public void setBillingPeriodStartDateValue(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingPeriodStartDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.billingPeriodStartDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.billingPeriodStartDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.billingPeriodStartDateIndex, value);
            }
        }
    }

    /**
     * Reads the cycle counter as a long and narrows it to int, with the same 32-bit truncation as
     * getBillingDayOfMonthValue.
     */
    @Override
    @SuppressWarnings("cast")
    public int getCurrentBillingCycleValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentBillingCycleIndex);
    }

    /**
     * Non-nullable integer column; a primitive int can never be null, so there is no null branch,
     * unlike the Date and String setters.
     */
    @Override
    public void setCurrentBillingCycleValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentBillingCycleIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.currentBillingCycleIndex, value);
        }
    }

    /**
     * Narrowed from the long stored in the column; any value written through setDaysPastDueValue
     * fits an int and comes back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int getDaysPastDueValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysPastDueIndex);
    }

    /**
     * The only difference from the other int setters is the column key, daysPastDueIndex.
     */
    @Override
    public void setDaysPastDueValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daysPastDueIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.daysPastDueIndex, value);
        }
    }

    /**
     * Same long-to-int narrowing as the other integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int getFailureCountValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.failureCountIndex);
    }

    /**
     * Writes the failure count through the construction or post-construction path; there is no
     * range check, so negative values are stored as given.
     */
    @Override
    public void setFailureCountValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.failureCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.failureCountIndex, value);
        }
    }

    /**
     * Nullable date getter: returns null for an unset column and otherwise the stored timestamp as
     * a Date.
     */
    @Override
    public Date getFirstBillingDateValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.firstBillingDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.firstBillingDateIndex);
    }

    /**
     * Nullable date setter following the construction-time and post-construction split described
     * at setBillingDayOfMonthValue.
     */
    @Override
    public void setFirstBillingDateValue(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstBillingDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.firstBillingDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstBillingDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.firstBillingDateIndex, value);
            }
        }
    }

    /**
     * Boolean column marked as required in the schema, so getBoolean is called directly with no
     * null check.
     */
    @Override
    public boolean isNeverExpiresValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.neverExpiresIndex);
    }

    /**
     * Writes a primitive boolean; the construction branch again depends on
     * getAcceptDefaultValue$realm.
     */
    @Override
    public void setNeverExpiresValue(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.neverExpiresIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.neverExpiresIndex, value);
        }
    }

    /**
     * Returns null when the next billing date column is unset, and the stored Date otherwise.
     */
    @Override
    public Date getNextBillingDateValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nextBillingDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.nextBillingDateIndex);
    }

    /**
     * Null clears the column with setNull; a Date is stored with setDate.
     */
    @Override
    public void setNextBillingDateValue(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextBillingDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.nextBillingDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nextBillingDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.nextBillingDateIndex, value);
            }
        }
    }

    /**
     * Float column read with getFloat; the cast to float does not change the value.
     */
    @Override
    @SuppressWarnings("cast")
    public float getNextBillingPeriodAmountValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Amounts are kept as 32-bit floats, so a JSON value such as 9.99 is stored as the nearest
        // float and may print with extra digits.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.nextBillingPeriodAmountIndex);
    }

    /**
     * No null branch, because the column is required and the parameter is a primitive float.
     */
    @Override
    public void setNextBillingPeriodAmountValue(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.nextBillingPeriodAmountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.nextBillingPeriodAmountIndex, value);
        }
    }

    /**
     * Integer count read as long and narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getNumberOfBillingCyclesValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfBillingCyclesIndex);
    }

    /**
     * Stores the cycle count; a value of 0 is written like any other value, with no special
     * meaning in this class.
     */
    @Override
    public void setNumberOfBillingCyclesValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfBillingCyclesIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.numberOfBillingCyclesIndex, value);
        }
    }

    /**
     * Nullable date getter for the paid-through column.
     */
    @Override
    public Date getPaidThroughDateValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paidThroughDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.paidThroughDateIndex);
    }

    /**
     * Nullable date setter for the paid-through column, with null going to setNull.
     */
    @Override
    public void setPaidThroughDateValue(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paidThroughDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.paidThroughDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paidThroughDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.paidThroughDateIndex, value);
            }
        }
    }

    /**
     * Unlike the date getters, there is no isNull check before getString; the result is returned
     * as read, and the nullable-string setters can store null in this column.
     */
    @Override
    public String getStatusValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * String columns are nullable here, so null is written with setNull and not passed to
     * setString.
     */
    @Override
    public void setStatusValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
            }
        }
    }

    /**
     * Reads the price as a 32-bit float; see getNextBillingPeriodAmountValue for the precision
     * this gives.
     */
    @Override
    @SuppressWarnings("cast")
    public float getPriceValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceIndex);
    }

    /**
     * Required float column: there is no null path, and the value goes straight to setFloat.
     */
    @Override
    public void setPriceValue(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.priceIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.priceIndex, value);
        }
    }

    /**
     * Trial length read as long and narrowed to int; the unit it is counted in is held in a
     * separate string column.
     */
    @Override
    @SuppressWarnings("cast")
    public int getTrialDurationValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.trialDurationIndex);
    }

    /**
     * Stores the trial length as an integer, with no check against the unit column.
     */
    @Override
    public void setTrialDurationValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.trialDurationIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.trialDurationIndex, value);
        }
    }

    /**
     * Returns the raw string from the unit column; no validation or mapping is applied.
     */
    @Override
    public String getTrialDurationUnitValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.trialDurationUnitIndex);
    }

    /**
     * Nullable string setter; null and non-null values take separate calls in both branches.
     */
    @Override
    public void setTrialDurationUnitValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trialDurationUnitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.trialDurationUnitIndex, row.getIndex(), value, true);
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

    /**
     * Returns the merchant account string as stored, possibly null.
     */
    @Override
    public String getMerchantAccountValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.merchantAccountIndex);
    }

    /**
     * Nullable string setter for the merchant account column.
     */
    @Override
    public void setMerchantAccountValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.merchantAccountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.merchantAccountIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.merchantAccountIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.merchantAccountIndex, value);
            }
        }
    }

    /**
     * Nullable date getter for the date-added column.
     */
    @Override
    public Date getDateAddedValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateAddedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateAddedIndex);
    }

    /**
     * Nullable date setter for the date-added column.
     */
    @Override
    public void setDateAddedValue(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateAddedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateAddedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateAddedIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateAddedIndex, value);
            }
        }
    }

    /**
     * Nullable date getter; a null here means no cancellation date is stored.
     */
    @Override
    public Date getDateCancelledValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateCancelledIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateCancelledIndex);
    }

    /**
     * Nullable date setter for the cancellation column; passing null clears a date already stored.
     */
    @Override
    public void setDateCancelledValue(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCancelledIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateCancelledIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateCancelledIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateCancelledIndex, value);
            }
        }
    }

    /**
     * Link getter: the row holds only the target row index of a PaymentMethod, and this method
     * turns that index into a managed PaymentMethod object.
     */
    @Override
    public PaymentMethod getPaymentMethodValue() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first, so getLink is only called when the link points at a row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentMethodIndex)) {
            return null;
        }
        // Builds a new managed PaymentMethod for the linked row on each call, with default values
        // not accepted and no excluded fields, so two calls return distinct objects for the same
        // row.
        return proxyState.getRealm$realm().get(PaymentMethod.class, proxyState.getRow$realm().getLink(columnInfo.paymentMethodIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this subscription to a PaymentMethod, or clears the link for null. The target must be
     * a managed object in the same realm, because only its row index is stored.
     */
    @Override
    public void setPaymentMethodValue(PaymentMethod value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Set by createOrUpdateUsingJsonObject when the JSON carries its own paymentMethod, so
            // a default assigned during construction does not create a PaymentMethod row that the
            // JSON would then replace.
            if (proxyState.getExcludeFields$realm().contains("paymentMethod")) {
                return;
            }
            // An unmanaged PaymentMethod given during construction is first copied into the realm,
            // so that it has a row index the link can point to.
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast assumes the proxy belongs to a Realm and not to another BaseRealm
                // subtype, because copyToRealm is called on Realm.
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentMethodIndex);
            } else {
                // Checks the target before its row index is read, so a link is never written to an
                // object that fails this check.
                proxyState.checkValidObject(value);
                // Stores the link as the target proxy's row index; the cast to RealmObjectProxy
                // holds because the value is either managed already or was made managed just
                // above.
                row.getTable().setLink(columnInfo.paymentMethodIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // After construction no unmanaged value is copied in; it is passed to checkValidObject
            // unchanged before linking.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.paymentMethodIndex);
            } else {
                proxyState.checkValidObject(value);
                Row targetRow = proxyState.getRow$realm();
                // Writes the target row index into the link column of this proxy's own row.
                targetRow.setLink(columnInfo.paymentMethodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the stored formatted amount string; it is kept apart from the float amount and is
     * not derived from it here.
     */
    @Override
    public String getNextBillingPeriodAmountFormattedValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextBillingPeriodAmountFormattedIndex);
    }

    /**
     * Nullable string setter for the formatted amount column.
     */
    @Override
    public void setNextBillingPeriodAmountFormattedValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextBillingPeriodAmountFormattedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nextBillingPeriodAmountFormattedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nextBillingPeriodAmountFormattedIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nextBillingPeriodAmountFormattedIndex, value);
            }
        }
    }

    /**
     * Returns the schema that createExpectedObjectSchemaInfo built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column-key map for the given schema; the schema must contain a
     * "Subscription" class.
     */
    public static SubscriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriptionColumnInfo(schemaInfo);
    }

    /**
     * "Subscription" is the table and class name used throughout, and differs from the Java class
     * name BillingSubscriptionEntity.
     */
    public static String getSimpleClassName() {
        return "Subscription";
    }

    /**
     * Exposes the same "Subscription" name as a compile-time constant for code that needs it
     * without calling a method.
     */
    public static final class ClassNameHolder {
        public static final String className = "Subscription";
    }

    /**
     * Describes the Subscription table: 22 persisted properties in a fixed order, each with its
     * type and primary-key, indexed and required flags. Its order and flags must match what the
     * accessors expect, for example the nullable Date and String columns and the required
     * primitive columns.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, 22 persisted properties and 0 computed properties; the
        // 22 must match the property calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Subscription", 22, 0);
        // id is the only property passed true for primary key and index, and it is required, so
        // copyOrUpdate, insert and insertOrUpdate can look rows up by id with findFirstLong or
        // nativeFindFirstInt.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Primitive int fields are registered as required (last flag true), because a Java int
        // cannot hold null.
        builder.addPersistedProperty("billingDayOfMonth", RealmFieldType.INTEGER, false, false, true);
        // Date columns are registered with required false, which is what allows the setters'
        // setNull calls and the getters' isNull checks.
        builder.addPersistedProperty("billingPeriodEndDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("billingPeriodStartDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("currentBillingCycle", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("daysPastDue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("failureCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("firstBillingDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("neverExpires", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("nextBillingDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("nextBillingPeriodAmount", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("numberOfBillingCycles", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("paidThroughDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("trialDuration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("trialDurationUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("merchantAccount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateAdded", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("dateCancelled", RealmFieldType.DATE, false, false, false);
        // paymentMethod is an OBJECT link to the "PaymentMethod" class rather than a stored value,
        // which is why this uses a separate builder method.
        builder.addPersistedLinkProperty("paymentMethod", RealmFieldType.OBJECT, "PaymentMethod");
        builder.addPersistedProperty("nextBillingPeriodAmountFormatted", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates or updates a managed Subscription from a JSONObject. With update true and a JSON id
     * matching an existing row, that row is reused. Otherwise a new row is created with the JSON
     * id. Then each key in the JSON is applied through the setters, and keys that are absent leave
     * the row unchanged. For example, JSON holding only id 5 and status "active" with update true
     * changes just the status of row 5.
     */
    @SuppressWarnings("cast")
    public static BillingSubscriptionEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects property names that the setters must skip while the new object is under
        // construction; at most "paymentMethod" is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        BillingSubscriptionEntity obj = null;
        // Without update the lookup is skipped, so a JSON id that already exists goes to
        // createObjectInternal, which does not reuse the row.
        if (update) {
            Table table = realm.getTable(BillingSubscriptionEntity.class);
            SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.getSchema().getColumnInfo(BillingSubscriptionEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // A null or missing id leaves rowIndex at -1 and falls through to creation, so an
            // update without a usable id becomes an insert.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // -1 from findFirstLong means no row has this id; only a found row is wrapped here.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the context to the existing row with default values not accepted, so
                    // initializers run during construction do not overwrite the stored data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BillingSubscriptionEntity.class), false, Collections.<String> emptyList());
                    // The proxy constructor reads the context just set; obj is the proxy of the
                    // found row.
                    obj = new SubscriptionRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failure during construction does not
                    // leave it bound to this row for the next proxy built afterwards.
                    objectContext.clear();
                }
            }
        }
        // Reached when update was false or no row matched the id; a new row is created instead.
        if (obj == null) {
            // With "paymentMethod" excluded, the new object starts with no default link; the JSON
            // value is applied at the end of this method.
            if (json.has("paymentMethod")) {
                excludeFields.add("paymentMethod");
            }
            // The JSON must contain an "id" key, even if its value is null; otherwise this method
            // throws before any row is created.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed on as a null primary key, and a number is read with
            // getLong, to createObjectInternal.
            if (json.isNull("id")) {
                obj = (SubscriptionRealmProxy) realm.createObjectInternal(BillingSubscriptionEntity.class, null, true, excludeFields);
            } else {
                obj = (SubscriptionRealmProxy) realm.createObjectInternal(BillingSubscriptionEntity.class, json.getLong("id"), true, excludeFields);
            }
        }
        // Each non-nullable field follows the same rule: an absent key is skipped, a JSON null
        // throws IllegalArgumentException, and any other value is converted and set. Fields set
        // before the throw keep their new values in the row.
        if (json.has("billingDayOfMonth")) {
            if (json.isNull("billingDayOfMonth")) {
                // The row may already exist or have been created by this point, so the exception
                // stops the method with the earlier fields already written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'billingDayOfMonth' to null.");
            } else {
                ((SubscriptionRealmProxyInterface) obj).setBillingDayOfMonthValue((int) json.getInt("billingDayOfMonth"));
            }
        }
        if (json.has("billingPeriodEndDate")) {
            if (json.isNull("billingPeriodEndDate")) {
                ((SubscriptionRealmProxyInterface) obj).setBillingPeriodEndDateValue(null);
            } else {
                // Dates are accepted in two forms: a String is parsed by JsonUtils.stringToDate,
                // and any other value is read with getLong as milliseconds since the epoch, so 0
                // becomes 1970-01-01T00:00:00Z.
                Object timestamp = json.get("billingPeriodEndDate");
                // This checks the Java type that JSONObject returns, so a numeric string such as
                // "1500000000000" goes to stringToDate and not to getLong.
                if (timestamp instanceof String) {
                    ((SubscriptionRealmProxyInterface) obj).setBillingPeriodEndDateValue(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setBillingPeriodEndDateValue(new Date(json.getLong("billingPeriodEndDate")));
                }
            }
        }
        if (json.has("billingPeriodStartDate")) {
            if (json.isNull("billingPeriodStartDate")) {
                ((SubscriptionRealmProxyInterface) obj).setBillingPeriodStartDateValue(null);
            } else {
                Object timestamp = json.get("billingPeriodStartDate");
                if (timestamp instanceof String) {
                    ((SubscriptionRealmProxyInterface) obj).setBillingPeriodStartDateValue(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setBillingPeriodStartDateValue(new Date(json.getLong("billingPeriodStartDate")));
                }
            }
        }
        if (json.has("currentBillingCycle")) {
            if (json.isNull("currentBillingCycle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentBillingCycle' to null.");
            } else {
                ((SubscriptionRealmProxyInterface) obj).setCurrentBillingCycleValue((int) json.getInt("currentBillingCycle"));
            }
        }
        if (json.has("daysPastDue")) {
            if (json.isNull("daysPastDue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'daysPastDue' to null.");
            } else {
                ((SubscriptionRealmProxyInterface) obj).setDaysPastDueValue((int) json.getInt("daysPastDue"));
            }
        }
        if (json.has("failureCount")) {
            if (json.isNull("failureCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'failureCount' to null.");
            } else {
                ((SubscriptionRealmProxyInterface) obj).setFailureCountValue((int) json.getInt("failureCount"));
            }
        }
        if (json.has("firstBillingDate")) {
            if (json.isNull("firstBillingDate")) {
                ((SubscriptionRealmProxyInterface) obj).setFirstBillingDateValue(null);
            } else {
                Object timestamp = json.get("firstBillingDate");
                if (timestamp instanceof String) {
                    ((SubscriptionRealmProxyInterface) obj).setFirstBillingDateValue(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setFirstBillingDateValue(new Date(json.getLong("firstBillingDate")));
                }
            }
        }
        // getBoolean throws JSONException when the value is neither a boolean nor a string that
        // JSONObject converts to one.
        if (json.has("neverExpires")) {
            if (json.isNull("neverExpires")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'neverExpires' to null.");
            } else {
                ((SubscriptionRealmProxyInterface) obj).setNeverExpiresValue((boolean) json.getBoolean("neverExpires"));
            }
        }
        if (json.has("nextBillingDate")) {
            if (json.isNull("nextBillingDate")) {
                ((SubscriptionRealmProxyInterface) obj).setNextBillingDateValue(null);
            } else {
                Object timestamp = json.get("nextBillingDate");
                if (timestamp instanceof String) {
                    ((SubscriptionRealmProxyInterface) obj).setNextBillingDateValue(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setNextBillingDateValue(new Date(json.getLong("nextBillingDate")));
                }
            }
        }
        // Decimal amounts are read as double and cast to float, so 19.99 is stored as the nearest
        // float value.
        if (json.has("nextBillingPeriodAmount")) {
            if (json.isNull("nextBillingPeriodAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextBillingPeriodAmount' to null.");
            } else {
                ((SubscriptionRealmProxyInterface) obj).setNextBillingPeriodAmountValue((float) json.getDouble("nextBillingPeriodAmount"));
            }
        }
        if (json.has("numberOfBillingCycles")) {
            if (json.isNull("numberOfBillingCycles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfBillingCycles' to null.");
            } else {
                ((SubscriptionRealmProxyInterface) obj).setNumberOfBillingCyclesValue((int) json.getInt("numberOfBillingCycles"));
            }
        }
        if (json.has("paidThroughDate")) {
            if (json.isNull("paidThroughDate")) {
                ((SubscriptionRealmProxyInterface) obj).setPaidThroughDateValue(null);
            } else {
                Object timestamp = json.get("paidThroughDate");
                if (timestamp instanceof String) {
                    ((SubscriptionRealmProxyInterface) obj).setPaidThroughDateValue(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setPaidThroughDateValue(new Date(json.getLong("paidThroughDate")));
                }
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((SubscriptionRealmProxyInterface) obj).setStatusValue(null);
            } else {
                ((SubscriptionRealmProxyInterface) obj).setStatusValue((String) json.getString("status"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                ((SubscriptionRealmProxyInterface) obj).setPriceValue((float) json.getDouble("price"));
            }
        }
        if (json.has("trialDuration")) {
            if (json.isNull("trialDuration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialDuration' to null.");
            } else {
                ((SubscriptionRealmProxyInterface) obj).setTrialDurationValue((int) json.getInt("trialDuration"));
            }
        }
        if (json.has("trialDurationUnit")) {
            if (json.isNull("trialDurationUnit")) {
                ((SubscriptionRealmProxyInterface) obj).setTrialDurationUnitValue(null);
            } else {
                ((SubscriptionRealmProxyInterface) obj).setTrialDurationUnitValue((String) json.getString("trialDurationUnit"));
            }
        }
        if (json.has("merchantAccount")) {
            if (json.isNull("merchantAccount")) {
                ((SubscriptionRealmProxyInterface) obj).setMerchantAccountValue(null);
            } else {
                ((SubscriptionRealmProxyInterface) obj).setMerchantAccountValue((String) json.getString("merchantAccount"));
            }
        }
        if (json.has("dateAdded")) {
            if (json.isNull("dateAdded")) {
                ((SubscriptionRealmProxyInterface) obj).setDateAddedValue(null);
            } else {
                Object timestamp = json.get("dateAdded");
                if (timestamp instanceof String) {
                    ((SubscriptionRealmProxyInterface) obj).setDateAddedValue(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setDateAddedValue(new Date(json.getLong("dateAdded")));
                }
            }
        }
        if (json.has("dateCancelled")) {
            if (json.isNull("dateCancelled")) {
                ((SubscriptionRealmProxyInterface) obj).setDateCancelledValue(null);
            } else {
                Object timestamp = json.get("dateCancelled");
                if (timestamp instanceof String) {
                    ((SubscriptionRealmProxyInterface) obj).setDateCancelledValue(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setDateCancelledValue(new Date(json.getLong("dateCancelled")));
                }
            }
        }
        // A nested paymentMethod object is created or updated first with the same update flag, and
        // the subscription is then linked to the managed result.
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                ((SubscriptionRealmProxyInterface) obj).setPaymentMethodValue(null);
            } else {
                // getJSONObject throws JSONException if paymentMethod is present but is not a JSON
                // object, for example a bare number.
                PaymentMethod paymentMethodObj = PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentMethod"), update);
                ((SubscriptionRealmProxyInterface) obj).setPaymentMethodValue(paymentMethodObj);
            }
        }
        if (json.has("nextBillingPeriodAmountFormatted")) {
            if (json.isNull("nextBillingPeriodAmountFormatted")) {
                ((SubscriptionRealmProxyInterface) obj).setNextBillingPeriodAmountFormattedValue(null);
            } else {
                ((SubscriptionRealmProxyInterface) obj).setNextBillingPeriodAmountFormattedValue((String) json.getString("nextBillingPeriodAmountFormatted"));
            }
        }
        // Returns either the proxy of the existing row or the one created by createObjectInternal;
        // both are bound to realm.
        return obj;
    }

    /**
     * Streaming variant: reads one JSON object into a new unmanaged BillingSubscriptionEntity,
     * then copies it into the realm as a new object. Unlike createOrUpdateUsingJsonObject it never
     * updates an existing row.
     */
    @RequiresApi(11)
    public static BillingSubscriptionEntity createUsingJsonStream( final Realm realm, JsonReader reader)
            throws IOException {
        // Records whether an id was read; the check runs after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged object collects all the values first, so no row exists until copyToRealm at
        // the end.
        final BillingSubscriptionEntity obj = new BillingSubscriptionEntity();
        // The reader must be positioned at the start of an object; endObject below consumes the
        // matching close brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek is checked before reading, because nextLong and nextInt cannot consume a
                // JSON null.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past this value
                    // when the exception leaves the method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setIdValue((long) reader.nextLong());
                    // Set only when a numeric id was read; a null id throws above, so it never
                    // reaches this flag.
                    jsonHasPrimaryKey = true;
                }
            }
            else if (name.equals("billingDayOfMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'billingDayOfMonth' to null.");
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setBillingDayOfMonthValue((int) reader.nextInt());
                }
            } else if (name.equals("billingPeriodEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setBillingPeriodEndDateValue((Date) null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric date token is read as epoch milliseconds.
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are applied; for a value such as -1 the key is
                    // consumed but the field is left unchanged, so it stays null unless set
                    // earlier in the stream.
                    if (timestamp > -1L) {
                        ((SubscriptionRealmProxyInterface) obj).setBillingPeriodEndDateValue(new Date(timestamp));
                    }
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setBillingPeriodEndDateValue(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("billingPeriodStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setBillingPeriodStartDateValue((Date) null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        ((SubscriptionRealmProxyInterface) obj).setBillingPeriodStartDateValue(new Date(timestamp));
                    }
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setBillingPeriodStartDateValue(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("currentBillingCycle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentBillingCycle' to null.");
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setCurrentBillingCycleValue((int) reader.nextInt());
                }
            } else if (name.equals("daysPastDue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'daysPastDue' to null.");
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setDaysPastDueValue((int) reader.nextInt());
                }
            } else if (name.equals("failureCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'failureCount' to null.");
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setFailureCountValue((int) reader.nextInt());
                }
            } else if (name.equals("firstBillingDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setFirstBillingDateValue((Date) null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        ((SubscriptionRealmProxyInterface) obj).setFirstBillingDateValue(new Date(timestamp));
                    }
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setFirstBillingDateValue(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("neverExpires")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'neverExpires' to null.");
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setNeverExpiresValue((boolean) reader.nextBoolean());
                }
            } else if (name.equals("nextBillingDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setNextBillingDateValue((Date) null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        ((SubscriptionRealmProxyInterface) obj).setNextBillingDateValue(new Date(timestamp));
                    }
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setNextBillingDateValue(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("nextBillingPeriodAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextBillingPeriodAmount' to null.");
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setNextBillingPeriodAmountValue((float) reader.nextDouble());
                }
            } else if (name.equals("numberOfBillingCycles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfBillingCycles' to null.");
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setNumberOfBillingCyclesValue((int) reader.nextInt());
                }
            } else if (name.equals("paidThroughDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setPaidThroughDateValue((Date) null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        ((SubscriptionRealmProxyInterface) obj).setPaidThroughDateValue(new Date(timestamp));
                    }
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setPaidThroughDateValue(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setStatusValue((String) null);
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setStatusValue((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setPriceValue((float) reader.nextDouble());
                }
            } else if (name.equals("trialDuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trialDuration' to null.");
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setTrialDurationValue((int) reader.nextInt());
                }
            } else if (name.equals("trialDurationUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setTrialDurationUnitValue((String) null);
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setTrialDurationUnitValue((String) reader.nextString());
                }
            } else if (name.equals("merchantAccount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setMerchantAccountValue((String) null);
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setMerchantAccountValue((String) reader.nextString());
                }
            } else if (name.equals("dateAdded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setDateAddedValue((Date) null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        ((SubscriptionRealmProxyInterface) obj).setDateAddedValue(new Date(timestamp));
                    }
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setDateAddedValue(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dateCancelled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setDateCancelledValue((Date) null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        ((SubscriptionRealmProxyInterface) obj).setDateCancelledValue(new Date(timestamp));
                    }
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setDateCancelledValue(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("paymentMethod")) {
                // A null token clears the link on the unmanaged object; otherwise the nested
                // object is read from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setPaymentMethodValue((PaymentMethod) null);
                } else {
                    // Hands the reader to the PaymentMethod streaming reader, which consumes the
                    // whole nested object and returns a PaymentMethod created in the realm; the
                    // unmanaged subscription then holds a reference to it.
                    final PaymentMethod paymentMethodObj = PaymentMethodRealmProxy.createUsingJsonStream(realm, reader);
                    ((SubscriptionRealmProxyInterface) obj).setPaymentMethodValue(paymentMethodObj);
                }
            } else if (name.equals("nextBillingPeriodAmountFormatted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SubscriptionRealmProxyInterface) obj).setNextBillingPeriodAmountFormattedValue((String) null);
                } else {
                    ((SubscriptionRealmProxyInterface) obj).setNextBillingPeriodAmountFormattedValue((String) reader.nextString());
                }
            } else {
                // Keys not listed above are consumed and ignored, so unknown JSON properties do
                // not cause an error.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; the reader is then positioned after this
        // subscription.
        reader.endObject();
        // The id check comes after reading, so a stream with no id is consumed completely before
        // it fails, and nothing has been written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the filled unmanaged object into a new managed row, and the managed
        // copy is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Copies an object into realm, or updates the row with the same id when update is true. The
     * cache maps source objects to their managed counterparts, so an object reached twice in one
     * copy is only copied once. For an object already managed by this realm the same instance is
     * returned unchanged.
     */
    public static BillingSubscriptionEntity copyOrUpdate(Realm realm, SubscriptionColumnInfo columnInfo, BillingSubscriptionEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already belong to a realm; plain BillingSubscriptionEntity instances
        // skip straight to the cache check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's realm is rejected before its fields are
                // read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparing paths lets an object that already lives in the target realm be
                // returned as is, without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked before any lookup, so an object met again through a link resolves
        // to the copy made earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BillingSubscriptionEntity) cachedRealmObject;
        }

        BillingSubscriptionEntity realmObject = null;
        // canUpdate starts as update and is switched off when no row has the id, so that case
        // becomes an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BillingSubscriptionEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Finds the row by primary key; with update true and an id of 42 that is already
            // stored, rowIndex is that row and the row is updated rather than inserted.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((SubscriptionRealmProxyInterface) object).getIdValue());
            // -1 is the not-found result; a new row is then created in copyInsert.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row with default values not accepted, so building the proxy
                    // does not change the stored fields before update writes the new ones.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SubscriptionRealmProxy();
                    // The source is cached before update runs, so a link back to this same object
                    // found during update resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Chooses between overwriting the found row and inserting a new one; the same cache and
        // flags go to both.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copyInsert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row from an unmanaged object. The 21 non-link fields go into OsObjectBuilder,
     * the row is created in one step, and the paymentMethod link is set afterwards. The new row's
     * id comes from newObject, so a duplicate id is left for the builder to handle.
     */
    public static BillingSubscriptionEntity copyInsert(Realm realm, SubscriptionColumnInfo columnInfo, BillingSubscriptionEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second check against the cache, for callers that come here without going through
        // copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (BillingSubscriptionEntity) realmObjectProxy;
        }

        Table table = realm.getTable(BillingSubscriptionEntity.class);
        // The builder gathers values by column key and writes the row in one createNewObject call,
        // so there are no half-filled rows visible while the fields are set.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.objectSchemaValue, flags);
        // The id is added like any other integer; it becomes the new row's primary key.
        builder.addInteger(columnInfo.idIndex, ((SubscriptionRealmProxyInterface) newObject).getIdValue());
        builder.addInteger(columnInfo.billingDayOfMonthIndex, ((SubscriptionRealmProxyInterface) newObject).getBillingDayOfMonthValue());
        builder.addDate(columnInfo.billingPeriodEndDateIndex, ((SubscriptionRealmProxyInterface) newObject).getBillingPeriodEndDateValue());
        builder.addDate(columnInfo.billingPeriodStartDateIndex, ((SubscriptionRealmProxyInterface) newObject).getBillingPeriodStartDateValue());
        builder.addInteger(columnInfo.currentBillingCycleIndex, ((SubscriptionRealmProxyInterface) newObject).getCurrentBillingCycleValue());
        builder.addInteger(columnInfo.daysPastDueIndex, ((SubscriptionRealmProxyInterface) newObject).getDaysPastDueValue());
        builder.addInteger(columnInfo.failureCountIndex, ((SubscriptionRealmProxyInterface) newObject).getFailureCountValue());
        builder.addDate(columnInfo.firstBillingDateIndex, ((SubscriptionRealmProxyInterface) newObject).getFirstBillingDateValue());
        // Primitives are boxed for the builder's object-typed parameters; the value is unchanged.
        builder.addBoolean(columnInfo.neverExpiresIndex, (Boolean)((SubscriptionRealmProxyInterface) newObject).isNeverExpiresValue());
        builder.addDate(columnInfo.nextBillingDateIndex, ((SubscriptionRealmProxyInterface) newObject).getNextBillingDateValue());
        builder.addFloat(columnInfo.nextBillingPeriodAmountIndex, (Float)((SubscriptionRealmProxyInterface) newObject).getNextBillingPeriodAmountValue());
        builder.addInteger(columnInfo.numberOfBillingCyclesIndex, ((SubscriptionRealmProxyInterface) newObject).getNumberOfBillingCyclesValue());
        builder.addDate(columnInfo.paidThroughDateIndex, ((SubscriptionRealmProxyInterface) newObject).getPaidThroughDateValue());
        builder.addString(columnInfo.statusIndex, ((SubscriptionRealmProxyInterface) newObject).getStatusValue());
        builder.addFloat(columnInfo.priceIndex, (Float)((SubscriptionRealmProxyInterface) newObject).getPriceValue());
        builder.addInteger(columnInfo.trialDurationIndex, ((SubscriptionRealmProxyInterface) newObject).getTrialDurationValue());
        builder.addString(columnInfo.trialDurationUnitIndex, ((SubscriptionRealmProxyInterface) newObject).getTrialDurationUnitValue());
        builder.addString(columnInfo.merchantAccountIndex, ((SubscriptionRealmProxyInterface) newObject).getMerchantAccountValue());
        builder.addDate(columnInfo.dateAddedIndex, ((SubscriptionRealmProxyInterface) newObject).getDateAddedValue());
        builder.addDate(columnInfo.dateCancelledIndex, ((SubscriptionRealmProxyInterface) newObject).getDateCancelledValue());
        builder.addString(columnInfo.nextBillingPeriodAmountFormattedIndex, ((SubscriptionRealmProxyInterface) newObject).getNextBillingPeriodAmountFormattedValue());

        // Creates the row from the collected values and wraps it in a proxy with default values
        // not accepted.
        SubscriptionRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.createNewObject());
        // Cached before the link is copied, so a PaymentMethod that leads back to this
        // subscription resolves to this copy and not to a second insert.
        cache.put(newObject, realmObjectCopy);

        // The link is set only after the row exists, because setPaymentMethodValue writes to the
        // proxy's own row.
        PaymentMethod paymentMethodObj = ((SubscriptionRealmProxyInterface) newObject).getPaymentMethodValue();
        if (paymentMethodObj == null) {
            realmObjectCopy.setPaymentMethodValue(null);
        } else {
            // A PaymentMethod already copied in this operation is reused, so two subscriptions
            // sharing one source PaymentMethod link to one managed row.
            PaymentMethod cachepaymentMethod = (PaymentMethod) cache.get(paymentMethodObj);
            if (cachepaymentMethod != null) {
                realmObjectCopy.setPaymentMethodValue(cachepaymentMethod);
            } else {
                // Otherwise the PaymentMethod is copied or updated with the same update flag and
                // cache, and the result is linked.
                realmObjectCopy.setPaymentMethodValue(PaymentMethodRealmProxy.copyOrUpdate(realm, (PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), paymentMethodObj, update, cache, flags));
            }
        }
        // Returns the new managed proxy, whose link has already been set.
        return realmObjectCopy;
    }

    /**
     * Inserts one object with direct native table calls and no proxy objects, and returns the new
     * row index. Null nullable fields are not written, so those columns keep whatever
     * createRowWithPrimaryKey put in them. An id that already exists throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, BillingSubscriptionEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not inserted again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BillingSubscriptionEntity.class);
        // The raw table pointer is read once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.getSchema().getColumnInfo(BillingSubscriptionEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        // getIdValue returns a primitive long, which is boxed here; the boxed value is used for
        // the lookup and for the duplicate-key message.
        Long primaryKeyValue = ((SubscriptionRealmProxyInterface) object).getIdValue();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SubscriptionRealmProxyInterface) object).getIdValue());
        }
        if (rowIndex == -1L) {
            // No row has this id, so a row is created with the id as primary key; the remaining
            // columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SubscriptionRealmProxyInterface) object).getIdValue());
        } else {
            // An existing row with the same id is reported as a duplicate key, and the fields
            // below are not written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a PaymentMethod whose insertion reaches this
        // object again finds its row index in the cache.
        cache.put(object, rowIndex);
        // The final false passed to each native setter marks these writes as normal writes and not
        // construction defaults, unlike the setters' under-construction branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.billingDayOfMonthIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getBillingDayOfMonthValue(), false);
        // Dates are written as epoch milliseconds from getTime(); a null date causes no write,
        // because the row is new.
        java.util.Date realmGet$billingPeriodEndDate = ((SubscriptionRealmProxyInterface) object).getBillingPeriodEndDateValue();
        if (realmGet$billingPeriodEndDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.billingPeriodEndDateIndex, rowIndex, realmGet$billingPeriodEndDate.getTime(), false);
        }
        java.util.Date realmGet$billingPeriodStartDate = ((SubscriptionRealmProxyInterface) object).getBillingPeriodStartDateValue();
        if (realmGet$billingPeriodStartDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.billingPeriodStartDateIndex, rowIndex, realmGet$billingPeriodStartDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentBillingCycleIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getCurrentBillingCycleValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysPastDueIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getDaysPastDueValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.failureCountIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getFailureCountValue(), false);
        java.util.Date realmGet$firstBillingDate = ((SubscriptionRealmProxyInterface) object).getFirstBillingDateValue();
        if (realmGet$firstBillingDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.firstBillingDateIndex, rowIndex, realmGet$firstBillingDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.neverExpiresIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).isNeverExpiresValue(), false);
        java.util.Date realmGet$nextBillingDate = ((SubscriptionRealmProxyInterface) object).getNextBillingDateValue();
        if (realmGet$nextBillingDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.nextBillingDateIndex, rowIndex, realmGet$nextBillingDate.getTime(), false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.nextBillingPeriodAmountIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getNextBillingPeriodAmountValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfBillingCyclesIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getNumberOfBillingCyclesValue(), false);
        java.util.Date realmGet$paidThroughDate = ((SubscriptionRealmProxyInterface) object).getPaidThroughDateValue();
        if (realmGet$paidThroughDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.paidThroughDateIndex, rowIndex, realmGet$paidThroughDate.getTime(), false);
        }
        String realmGet$status = ((SubscriptionRealmProxyInterface) object).getStatusValue();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getPriceValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialDurationIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getTrialDurationValue(), false);
        String realmGet$trialDurationUnit = ((SubscriptionRealmProxyInterface) object).getTrialDurationUnitValue();
        if (realmGet$trialDurationUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, realmGet$trialDurationUnit, false);
        }
        String realmGet$merchantAccount = ((SubscriptionRealmProxyInterface) object).getMerchantAccountValue();
        if (realmGet$merchantAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchantAccountIndex, rowIndex, realmGet$merchantAccount, false);
        }
        java.util.Date realmGet$dateAdded = ((SubscriptionRealmProxyInterface) object).getDateAddedValue();
        if (realmGet$dateAdded != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
        }
        java.util.Date realmGet$dateCancelled = ((SubscriptionRealmProxyInterface) object).getDateCancelledValue();
        if (realmGet$dateCancelled != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, realmGet$dateCancelled.getTime(), false);
        }

        // A null PaymentMethod leaves the link unset; a non-null one is linked by row index.
        PaymentMethod paymentMethodObj = ((SubscriptionRealmProxyInterface) object).getPaymentMethodValue();
        if (paymentMethodObj != null) {
            // A PaymentMethod inserted earlier in this operation is linked by its cached row
            // index, so it is not inserted a second time.
            Long cachepaymentMethod = cache.get(paymentMethodObj);
            if (cachepaymentMethod == null) {
                // Otherwise the PaymentMethod is inserted now with the same cache, and its new row
                // index is used.
                cachepaymentMethod = PaymentMethodRealmProxy.insert(realm, paymentMethodObj, cache);
            }
            // Writes the target row index into this row's link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, cachepaymentMethod, false);
        }
        String realmGet$nextBillingPeriodAmountFormatted = ((SubscriptionRealmProxyInterface) object).getNextBillingPeriodAmountFormattedValue();
        if (realmGet$nextBillingPeriodAmountFormatted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextBillingPeriodAmountFormattedIndex, rowIndex, realmGet$nextBillingPeriodAmountFormatted, false);
        }
        // The returned row index is the same value put in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert: each object not already in the cache is written with the same steps as
     * the single-object version. Objects already in the cache are skipped, so duplicates in the
     * iterator are inserted once. An id that already exists in the table throws and stops the loop
     * part way through.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BillingSubscriptionEntity.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.getSchema().getColumnInfo(BillingSubscriptionEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        BillingSubscriptionEntity object = null;
        while (objects.hasNext()) {
            object = (BillingSubscriptionEntity) objects.next();
            // containsKey, and not a null check, is used because the cache maps objects to row
            // indexes and an object is skipped as soon as it has an entry.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this realm is only recorded in the cache with
                    // its row index; no row is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = ((SubscriptionRealmProxyInterface) object).getIdValue();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SubscriptionRealmProxyInterface) object).getIdValue());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SubscriptionRealmProxyInterface) object).getIdValue());
                } else {
                    // Any object whose id is already in the table ends the whole loop with an
                    // exception; objects handled earlier in the loop stay inserted.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.billingDayOfMonthIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getBillingDayOfMonthValue(), false);
                java.util.Date realmGet$billingPeriodEndDate = ((SubscriptionRealmProxyInterface) object).getBillingPeriodEndDateValue();
                if (realmGet$billingPeriodEndDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.billingPeriodEndDateIndex, rowIndex, realmGet$billingPeriodEndDate.getTime(), false);
                }
                java.util.Date realmGet$billingPeriodStartDate = ((SubscriptionRealmProxyInterface) object).getBillingPeriodStartDateValue();
                if (realmGet$billingPeriodStartDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.billingPeriodStartDateIndex, rowIndex, realmGet$billingPeriodStartDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.currentBillingCycleIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getCurrentBillingCycleValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysPastDueIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getDaysPastDueValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.failureCountIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getFailureCountValue(), false);
                java.util.Date realmGet$firstBillingDate = ((SubscriptionRealmProxyInterface) object).getFirstBillingDateValue();
                if (realmGet$firstBillingDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.firstBillingDateIndex, rowIndex, realmGet$firstBillingDate.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.neverExpiresIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).isNeverExpiresValue(), false);
                java.util.Date realmGet$nextBillingDate = ((SubscriptionRealmProxyInterface) object).getNextBillingDateValue();
                if (realmGet$nextBillingDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.nextBillingDateIndex, rowIndex, realmGet$nextBillingDate.getTime(), false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.nextBillingPeriodAmountIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getNextBillingPeriodAmountValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfBillingCyclesIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getNumberOfBillingCyclesValue(), false);
                java.util.Date realmGet$paidThroughDate = ((SubscriptionRealmProxyInterface) object).getPaidThroughDateValue();
                if (realmGet$paidThroughDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.paidThroughDateIndex, rowIndex, realmGet$paidThroughDate.getTime(), false);
                }
                String realmGet$status = ((SubscriptionRealmProxyInterface) object).getStatusValue();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getPriceValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trialDurationIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getTrialDurationValue(), false);
                String realmGet$trialDurationUnit = ((SubscriptionRealmProxyInterface) object).getTrialDurationUnitValue();
                if (realmGet$trialDurationUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, realmGet$trialDurationUnit, false);
                }
                String realmGet$merchantAccount = ((SubscriptionRealmProxyInterface) object).getMerchantAccountValue();
                if (realmGet$merchantAccount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.merchantAccountIndex, rowIndex, realmGet$merchantAccount, false);
                }
                java.util.Date realmGet$dateAdded = ((SubscriptionRealmProxyInterface) object).getDateAddedValue();
                if (realmGet$dateAdded != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
                }
                java.util.Date realmGet$dateCancelled = ((SubscriptionRealmProxyInterface) object).getDateCancelledValue();
                if (realmGet$dateCancelled != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, realmGet$dateCancelled.getTime(), false);
                }

                PaymentMethod paymentMethodObj = ((SubscriptionRealmProxyInterface) object).getPaymentMethodValue();
                if (paymentMethodObj != null) {
                    Long cachepaymentMethod = cache.get(paymentMethodObj);
                    if (cachepaymentMethod == null) {
                        cachepaymentMethod = PaymentMethodRealmProxy.insert(realm, paymentMethodObj, cache);
                    }
                    // This version sets the link through the Table wrapper rather than
                    // nativeSetLink, with the same column, row, target and flag.
                    table.setLink(columnInfo.paymentMethodIndex, rowIndex, cachepaymentMethod, false);
                }
                String realmGet$nextBillingPeriodAmountFormatted = ((SubscriptionRealmProxyInterface) object).getNextBillingPeriodAmountFormattedValue();
                if (realmGet$nextBillingPeriodAmountFormatted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextBillingPeriodAmountFormattedIndex, rowIndex, realmGet$nextBillingPeriodAmountFormatted, false);
                }
            }
        }
    }

    /**
     * Upsert by primary key: reuses the row with the object's id if there is one and creates it
     * otherwise, then overwrites every column. Unlike insert, null dates, strings and links are
     * written as explicit nulls, so a reused row does not keep old values for fields that are null
     * in the object.
     */
    public static long insertOrUpdate(Realm realm, BillingSubscriptionEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BillingSubscriptionEntity.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.getSchema().getColumnInfo(BillingSubscriptionEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Long primaryKeyValue = ((SubscriptionRealmProxyInterface) object).getIdValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SubscriptionRealmProxyInterface) object).getIdValue());
        }
        // There is no duplicate-key branch; when the id is found, rowIndex already points at the
        // row to overwrite.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SubscriptionRealmProxyInterface) object).getIdValue());
        }
        // Cached before the PaymentMethod is handled, so a link cycle back to this object resolves
        // to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.billingDayOfMonthIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getBillingDayOfMonthValue(), false);
        java.util.Date realmGet$billingPeriodEndDate = ((SubscriptionRealmProxyInterface) object).getBillingPeriodEndDateValue();
        if (realmGet$billingPeriodEndDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.billingPeriodEndDateIndex, rowIndex, realmGet$billingPeriodEndDate.getTime(), false);
        } else {
            // Clears the column explicitly; without this call a reused row would keep its previous
            // end date when the object's date is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.billingPeriodEndDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$billingPeriodStartDate = ((SubscriptionRealmProxyInterface) object).getBillingPeriodStartDateValue();
        if (realmGet$billingPeriodStartDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.billingPeriodStartDateIndex, rowIndex, realmGet$billingPeriodStartDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingPeriodStartDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentBillingCycleIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getCurrentBillingCycleValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysPastDueIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getDaysPastDueValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.failureCountIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getFailureCountValue(), false);
        java.util.Date realmGet$firstBillingDate = ((SubscriptionRealmProxyInterface) object).getFirstBillingDateValue();
        if (realmGet$firstBillingDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.firstBillingDateIndex, rowIndex, realmGet$firstBillingDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstBillingDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.neverExpiresIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).isNeverExpiresValue(), false);
        java.util.Date realmGet$nextBillingDate = ((SubscriptionRealmProxyInterface) object).getNextBillingDateValue();
        if (realmGet$nextBillingDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.nextBillingDateIndex, rowIndex, realmGet$nextBillingDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextBillingDateIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.nextBillingPeriodAmountIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getNextBillingPeriodAmountValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfBillingCyclesIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getNumberOfBillingCyclesValue(), false);
        java.util.Date realmGet$paidThroughDate = ((SubscriptionRealmProxyInterface) object).getPaidThroughDateValue();
        if (realmGet$paidThroughDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.paidThroughDateIndex, rowIndex, realmGet$paidThroughDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paidThroughDateIndex, rowIndex, false);
        }
        String realmGet$status = ((SubscriptionRealmProxyInterface) object).getStatusValue();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getPriceValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialDurationIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getTrialDurationValue(), false);
        String realmGet$trialDurationUnit = ((SubscriptionRealmProxyInterface) object).getTrialDurationUnitValue();
        if (realmGet$trialDurationUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, realmGet$trialDurationUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, false);
        }
        String realmGet$merchantAccount = ((SubscriptionRealmProxyInterface) object).getMerchantAccountValue();
        if (realmGet$merchantAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchantAccountIndex, rowIndex, realmGet$merchantAccount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.merchantAccountIndex, rowIndex, false);
        }
        java.util.Date realmGet$dateAdded = ((SubscriptionRealmProxyInterface) object).getDateAddedValue();
        if (realmGet$dateAdded != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
        }
        java.util.Date realmGet$dateCancelled = ((SubscriptionRealmProxyInterface) object).getDateCancelledValue();
        if (realmGet$dateCancelled != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, realmGet$dateCancelled.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, false);
        }

        PaymentMethod paymentMethodObj = ((SubscriptionRealmProxyInterface) object).getPaymentMethodValue();
        if (paymentMethodObj != null) {
            Long cachepaymentMethod = cache.get(paymentMethodObj);
            if (cachepaymentMethod == null) {
                cachepaymentMethod = PaymentMethodRealmProxy.insertOrUpdate(realm, paymentMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, cachepaymentMethod, false);
        } else {
            // A null PaymentMethod removes any link the reused row had, matching the explicit
            // nulls for the other fields.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex);
        }
        String realmGet$nextBillingPeriodAmountFormatted = ((SubscriptionRealmProxyInterface) object).getNextBillingPeriodAmountFormattedValue();
        if (realmGet$nextBillingPeriodAmountFormatted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextBillingPeriodAmountFormattedIndex, rowIndex, realmGet$nextBillingPeriodAmountFormatted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextBillingPeriodAmountFormattedIndex, rowIndex, false);
        }

        // Returns the row index of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk upsert: applies the single-object insertOrUpdate steps to each object not yet in the
     * cache. Objects whose id already exists overwrite their row rather than throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BillingSubscriptionEntity.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionColumnInfo columnInfo = (SubscriptionColumnInfo) realm.getSchema().getColumnInfo(BillingSubscriptionEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        BillingSubscriptionEntity object = null;
        while (objects.hasNext()) {
            object = (BillingSubscriptionEntity) objects.next();
            // Objects seen earlier in this call, including ones reached through a PaymentMethod
            // link, are skipped.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((SubscriptionRealmProxyInterface) object).getIdValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SubscriptionRealmProxyInterface) object).getIdValue());
                }
                // Only a missing id leads to a new row; for a found id the loop continues into the
                // overwrite steps with that row index.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SubscriptionRealmProxyInterface) object).getIdValue());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.billingDayOfMonthIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getBillingDayOfMonthValue(), false);
                java.util.Date realmGet$billingPeriodEndDate = ((SubscriptionRealmProxyInterface) object).getBillingPeriodEndDateValue();
                if (realmGet$billingPeriodEndDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.billingPeriodEndDateIndex, rowIndex, realmGet$billingPeriodEndDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingPeriodEndDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$billingPeriodStartDate = ((SubscriptionRealmProxyInterface) object).getBillingPeriodStartDateValue();
                if (realmGet$billingPeriodStartDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.billingPeriodStartDateIndex, rowIndex, realmGet$billingPeriodStartDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingPeriodStartDateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.currentBillingCycleIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getCurrentBillingCycleValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysPastDueIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getDaysPastDueValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.failureCountIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getFailureCountValue(), false);
                java.util.Date realmGet$firstBillingDate = ((SubscriptionRealmProxyInterface) object).getFirstBillingDateValue();
                if (realmGet$firstBillingDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.firstBillingDateIndex, rowIndex, realmGet$firstBillingDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstBillingDateIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.neverExpiresIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).isNeverExpiresValue(), false);
                java.util.Date realmGet$nextBillingDate = ((SubscriptionRealmProxyInterface) object).getNextBillingDateValue();
                if (realmGet$nextBillingDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.nextBillingDateIndex, rowIndex, realmGet$nextBillingDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextBillingDateIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.nextBillingPeriodAmountIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getNextBillingPeriodAmountValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfBillingCyclesIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getNumberOfBillingCyclesValue(), false);
                java.util.Date realmGet$paidThroughDate = ((SubscriptionRealmProxyInterface) object).getPaidThroughDateValue();
                if (realmGet$paidThroughDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.paidThroughDateIndex, rowIndex, realmGet$paidThroughDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paidThroughDateIndex, rowIndex, false);
                }
                String realmGet$status = ((SubscriptionRealmProxyInterface) object).getStatusValue();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getPriceValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trialDurationIndex, rowIndex, ((SubscriptionRealmProxyInterface) object).getTrialDurationValue(), false);
                String realmGet$trialDurationUnit = ((SubscriptionRealmProxyInterface) object).getTrialDurationUnitValue();
                if (realmGet$trialDurationUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, realmGet$trialDurationUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trialDurationUnitIndex, rowIndex, false);
                }
                String realmGet$merchantAccount = ((SubscriptionRealmProxyInterface) object).getMerchantAccountValue();
                if (realmGet$merchantAccount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.merchantAccountIndex, rowIndex, realmGet$merchantAccount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.merchantAccountIndex, rowIndex, false);
                }
                java.util.Date realmGet$dateAdded = ((SubscriptionRealmProxyInterface) object).getDateAddedValue();
                if (realmGet$dateAdded != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGet$dateAdded.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
                }
                java.util.Date realmGet$dateCancelled = ((SubscriptionRealmProxyInterface) object).getDateCancelledValue();
                if (realmGet$dateCancelled != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, realmGet$dateCancelled.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCancelledIndex, rowIndex, false);
                }

                PaymentMethod paymentMethodObj = ((SubscriptionRealmProxyInterface) object).getPaymentMethodValue();
                if (paymentMethodObj != null) {
                    Long cachepaymentMethod = cache.get(paymentMethodObj);
                    if (cachepaymentMethod == null) {
                        cachepaymentMethod = PaymentMethodRealmProxy.insertOrUpdate(realm, paymentMethodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, cachepaymentMethod, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex);
                }
                String realmGet$nextBillingPeriodAmountFormatted = ((SubscriptionRealmProxyInterface) object).getNextBillingPeriodAmountFormattedValue();
                if (realmGet$nextBillingPeriodAmountFormatted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextBillingPeriodAmountFormattedIndex, rowIndex, realmGet$nextBillingPeriodAmountFormatted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextBillingPeriodAmountFormattedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing Row in a new proxy by setting the object context, calling the constructor,
     * and clearing the context again. Default values are not accepted, so the row's data is left
     * as it is.
     */
    public static SubscriptionRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is taken from the realm's schema, not passed in, so the proxy always
        // uses this realm's column keys.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BillingSubscriptionEntity.class), false, Collections.<String> emptyList());
        SubscriptionRealmProxy result = new SubscriptionRealmProxy();
        // Cleared so that the next proxy constructed does not pick up this row by mistake.
        objectContext.clear();
        return result;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including the
     * id and the link, using OsObjectBuilder and updateExistingObject. The row to update is
     * identified by the id added to the builder, so newObject must carry the same id that
     * copyOrUpdate looked up.
     */
    public static BillingSubscriptionEntity update(Realm realm, SubscriptionColumnInfo columnInfo, BillingSubscriptionEntity realmObject, BillingSubscriptionEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BillingSubscriptionEntity.class);
        // The builder is sized with objectSchemaValue from the column info, in the same way as in
        // copyInsert.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.objectSchemaValue, flags);
        builder.addInteger(columnInfo.idIndex, ((SubscriptionRealmProxyInterface) newObject).getIdValue());
        builder.addInteger(columnInfo.billingDayOfMonthIndex, ((SubscriptionRealmProxyInterface) newObject).getBillingDayOfMonthValue());
        builder.addDate(columnInfo.billingPeriodEndDateIndex, ((SubscriptionRealmProxyInterface) newObject).getBillingPeriodEndDateValue());
        builder.addDate(columnInfo.billingPeriodStartDateIndex, ((SubscriptionRealmProxyInterface) newObject).getBillingPeriodStartDateValue());
        builder.addInteger(columnInfo.currentBillingCycleIndex, ((SubscriptionRealmProxyInterface) newObject).getCurrentBillingCycleValue());
        builder.addInteger(columnInfo.daysPastDueIndex, ((SubscriptionRealmProxyInterface) newObject).getDaysPastDueValue());
        builder.addInteger(columnInfo.failureCountIndex, ((SubscriptionRealmProxyInterface) newObject).getFailureCountValue());
        builder.addDate(columnInfo.firstBillingDateIndex, ((SubscriptionRealmProxyInterface) newObject).getFirstBillingDateValue());
        builder.addBoolean(columnInfo.neverExpiresIndex, (Boolean)((SubscriptionRealmProxyInterface) newObject).isNeverExpiresValue());
        builder.addDate(columnInfo.nextBillingDateIndex, ((SubscriptionRealmProxyInterface) newObject).getNextBillingDateValue());
        builder.addFloat(columnInfo.nextBillingPeriodAmountIndex, (Float)((SubscriptionRealmProxyInterface) newObject).getNextBillingPeriodAmountValue());
        builder.addInteger(columnInfo.numberOfBillingCyclesIndex, ((SubscriptionRealmProxyInterface) newObject).getNumberOfBillingCyclesValue());
        builder.addDate(columnInfo.paidThroughDateIndex, ((SubscriptionRealmProxyInterface) newObject).getPaidThroughDateValue());
        builder.addString(columnInfo.statusIndex, ((SubscriptionRealmProxyInterface) newObject).getStatusValue());
        builder.addFloat(columnInfo.priceIndex, (Float)((SubscriptionRealmProxyInterface) newObject).getPriceValue());
        builder.addInteger(columnInfo.trialDurationIndex, ((SubscriptionRealmProxyInterface) newObject).getTrialDurationValue());
        builder.addString(columnInfo.trialDurationUnitIndex, ((SubscriptionRealmProxyInterface) newObject).getTrialDurationUnitValue());
        builder.addString(columnInfo.merchantAccountIndex, ((SubscriptionRealmProxyInterface) newObject).getMerchantAccountValue());
        builder.addDate(columnInfo.dateAddedIndex, ((SubscriptionRealmProxyInterface) newObject).getDateAddedValue());
        builder.addDate(columnInfo.dateCancelledIndex, ((SubscriptionRealmProxyInterface) newObject).getDateCancelledValue());

        // Unlike copyInsert, the link is resolved here before the write and put into the builder,
        // so every column changes in the single updateExistingObject call.
        PaymentMethod paymentMethodObj = ((SubscriptionRealmProxyInterface) newObject).getPaymentMethodValue();
        if (paymentMethodObj == null) {
            builder.addNull(columnInfo.paymentMethodIndex);
        } else {
            PaymentMethod cachepaymentMethod = (PaymentMethod) cache.get(paymentMethodObj);
            if (cachepaymentMethod != null) {
                builder.addObject(columnInfo.paymentMethodIndex, cachepaymentMethod);
            } else {
                // An uncached PaymentMethod is copied with update fixed to true, so a matching
                // PaymentMethod row is updated and not inserted again.
                builder.addObject(columnInfo.paymentMethodIndex, PaymentMethodRealmProxy.copyOrUpdate(realm, (PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), paymentMethodObj, true, cache, flags));
            }
        }
        // The formatted amount is added after the link; the builder addresses values by column
        // key, so the order of these calls does not change the result.
        builder.addString(columnInfo.nextBillingPeriodAmountFormattedIndex, ((SubscriptionRealmProxyInterface) newObject).getNextBillingPeriodAmountFormattedValue());

        // Writes every collected value into the row that has the given id; fields that are null in
        // newObject become null in the row.
        builder.updateExistingObject();
        // Returns the proxy that copyOrUpdate built for the found row; it now shows the updated
        // values.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed subscription, following the paymentMethod link up to
     * maxDepth levels. The cache maps each managed object to its copy and the depth at which that
     * copy was filled, so shared and cyclic links produce one copy each. Example: with maxDepth 0
     * the subscription is copied at depth 0, the nested call runs at depth 1, which exceeds 0, and
     * returns null, so the copy has no paymentMethod.
     */
    public static BillingSubscriptionEntity createDetachedCopy(BillingSubscriptionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        // A null object, or a depth beyond maxDepth, gives null; this is how the link recursion
        // stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks for a copy already made earlier in this detach operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BillingSubscriptionEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was filled at this depth or a shallower one, so it already
                // contains at least as much of the link graph.
                return (BillingSubscriptionEntity) cachedObject.object;
            } else {
                unmanagedObject = (BillingSubscriptionEntity) cachedObject.object;
                // The object is reached again at a shallower depth, so the cached copy is refilled
                // from here and its links can go deeper than before; for example, a copy first
                // made at depth 2 and now reached at depth 1 gets its paymentMethod copied at
                // depth 2 instead of 3.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Create a new object.
            unmanagedObject = new BillingSubscriptionEntity();
            // Cached before the fields are copied, so a link leading back to this subscription
            // returns this copy and does not recurse without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SubscriptionRealmProxyInterface) unmanagedObject).setIdValue(((SubscriptionRealmProxyInterface) realmObject).getIdValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setBillingDayOfMonthValue(((SubscriptionRealmProxyInterface) realmObject).getBillingDayOfMonthValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setBillingPeriodEndDateValue(((SubscriptionRealmProxyInterface) realmObject).getBillingPeriodEndDateValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setBillingPeriodStartDateValue(((SubscriptionRealmProxyInterface) realmObject).getBillingPeriodStartDateValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setCurrentBillingCycleValue(((SubscriptionRealmProxyInterface) realmObject).getCurrentBillingCycleValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setDaysPastDueValue(((SubscriptionRealmProxyInterface) realmObject).getDaysPastDueValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setFailureCountValue(((SubscriptionRealmProxyInterface) realmObject).getFailureCountValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setFirstBillingDateValue(((SubscriptionRealmProxyInterface) realmObject).getFirstBillingDateValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setNeverExpiresValue(((SubscriptionRealmProxyInterface) realmObject).isNeverExpiresValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setNextBillingDateValue(((SubscriptionRealmProxyInterface) realmObject).getNextBillingDateValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setNextBillingPeriodAmountValue(((SubscriptionRealmProxyInterface) realmObject).getNextBillingPeriodAmountValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setNumberOfBillingCyclesValue(((SubscriptionRealmProxyInterface) realmObject).getNumberOfBillingCyclesValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setPaidThroughDateValue(((SubscriptionRealmProxyInterface) realmObject).getPaidThroughDateValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setStatusValue(((SubscriptionRealmProxyInterface) realmObject).getStatusValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setPriceValue(((SubscriptionRealmProxyInterface) realmObject).getPriceValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setTrialDurationValue(((SubscriptionRealmProxyInterface) realmObject).getTrialDurationValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setTrialDurationUnitValue(((SubscriptionRealmProxyInterface) realmObject).getTrialDurationUnitValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setMerchantAccountValue(((SubscriptionRealmProxyInterface) realmObject).getMerchantAccountValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setDateAddedValue(((SubscriptionRealmProxyInterface) realmObject).getDateAddedValue());
        ((SubscriptionRealmProxyInterface) unmanagedObject).setDateCancelledValue(((SubscriptionRealmProxyInterface) realmObject).getDateCancelledValue());

        // Deep copy of paymentMethod
        ((SubscriptionRealmProxyInterface) unmanagedObject).setPaymentMethodValue(PaymentMethodRealmProxy.createDetachedCopy(((SubscriptionRealmProxyInterface) realmObject).getPaymentMethodValue(), currentDepth + 1, maxDepth, cache));
        ((SubscriptionRealmProxyInterface) unmanagedObject).setNextBillingPeriodAmountFormattedValue(((SubscriptionRealmProxyInterface) realmObject).getNextBillingPeriodAmountFormattedValue());
        // The copy is unmanaged and no longer reads from the realm; later changes to the row do
        // not show in it.
        return unmanagedObject;
    }

    /**
     * Lists every field as {name:value}, in schema order, inside "Subscription = proxy[...]". Null
     * dates and strings are printed as "null", and the link is only named rather than expanded.
     */
    @Override
    public String toString() {
        // A deleted object or a closed realm gives "Invalid object" instead of letting the getters
        // below fail inside checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text starts with the "Subscription" table name and not the Java class name.
        StringBuilder stringBuilder = new StringBuilder("Subscription = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getIdValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingDayOfMonth:");
        stringBuilder.append(getBillingDayOfMonthValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingPeriodEndDate:");
        stringBuilder.append(getBillingPeriodEndDateValue() != null ? getBillingPeriodEndDateValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingPeriodStartDate:");
        stringBuilder.append(getBillingPeriodStartDateValue() != null ? getBillingPeriodStartDateValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentBillingCycle:");
        stringBuilder.append(getCurrentBillingCycleValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daysPastDue:");
        stringBuilder.append(getDaysPastDueValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{failureCount:");
        stringBuilder.append(getFailureCountValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstBillingDate:");
        stringBuilder.append(getFirstBillingDateValue() != null ? getFirstBillingDateValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{neverExpires:");
        stringBuilder.append(isNeverExpiresValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextBillingDate:");
        stringBuilder.append(getNextBillingDateValue() != null ? getNextBillingDateValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextBillingPeriodAmount:");
        stringBuilder.append(getNextBillingPeriodAmountValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfBillingCycles:");
        stringBuilder.append(getNumberOfBillingCyclesValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidThroughDate:");
        stringBuilder.append(getPaidThroughDateValue() != null ? getPaidThroughDateValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatusValue() != null ? getStatusValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPriceValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialDuration:");
        stringBuilder.append(getTrialDurationValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialDurationUnit:");
        stringBuilder.append(getTrialDurationUnitValue() != null ? getTrialDurationUnitValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{merchantAccount:");
        stringBuilder.append(getMerchantAccountValue() != null ? getMerchantAccountValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAdded:");
        stringBuilder.append(getDateAddedValue() != null ? getDateAddedValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCancelled:");
        stringBuilder.append(getDateCancelledValue() != null ? getDateCancelledValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        // Only "PaymentMethod" or "null" is printed, so printing a subscription never prints the
        // linked object's fields.
        stringBuilder.append(getPaymentMethodValue() != null ? "PaymentMethod" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextBillingPeriodAmountFormatted:");
        stringBuilder.append(getNextBillingPeriodAmountFormattedValue() != null ? getNextBillingPeriodAmountFormattedValue() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder constructor.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers in this class read this object's realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the realm path, the table name and the row index, the same three values
     * that equals compares, so equal proxies hash alike even when they are different Java objects.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination: each part is added after multiplying the running result by
        // 31, and a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves; a row index
        // of 5 gives 5, and 2^32 + 5 gives 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index. The field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain BillingSubscriptionEntity is never equal to a
        // proxy, even with the same field values.
        if (o == null || SubscriptionRealmProxy.class != o.getClass()) return false;

        SubscriptionRealmProxy aSubscription = (SubscriptionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSubscription.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null path is never equal
        // to a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSubscription.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and same table but a different row index means a different object, even if
        // every field holds the same value.
        if (proxyState.getRow$realm().getIndex() != aSubscription.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
