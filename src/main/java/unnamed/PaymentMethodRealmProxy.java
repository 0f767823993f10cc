/*
 * Binds a PaymentMethod to a row of the Realm table "PaymentMethod", which has a long primary key
 * id, two nullable strings and a required boolean. PaymentMethodColumnInfo resolves each column's
 * index from the schema. The instance accessors read and write those columns through the
 * ProxyState that realm$injectObjectContext fills from the thread-local BaseRealm.objectContext.
 * Static helpers move data in bulk: insert and insertOrUpdate write unmanaged objects straight
 * into the table by native pointer, copy and copyOrUpdate go through OsObjectBuilder and return
 * managed proxies, and createDetachedCopy makes unmanaged copies. Two JSON readers build objects
 * from a JSONObject or a JsonReader. Each place that constructs a proxy sets the object context
 * just before the constructor and clears it afterwards.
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
 * Instances are managed views: no field value is held in the object, so every getter and setter
 * goes to the bound row.
 */
public class PaymentMethodRealmProxy extends PaymentMethod
        implements RealmObjectProxy, PaymentMethodRealmProxyInterface {

    /**
     * Maps the four property names to column indexes in the open Realm's schema, so accessors
     * never look columns up by name.
     */
    public static final class PaymentMethodColumnInfo extends ColumnInfo {
        /**
         * Each index is valid only for the schema it was read from, and is copied as a whole by
         * copy(ColumnInfo, ColumnInfo).
         */
        public long idColumnIndex;
        public long imageUrlColumnIndex;
        public long paymentInstrumentTypeColumnIndex;
        public long defaultMethodColumnIndex;
        /**
         * Highest column index in the table, passed to OsObjectBuilder as the size of the column
         * set it fills.
         */
        public long maxColumnIndex;

        /**
         * Registers the columns under identical Java and internal names, so a renamed field must
         * be changed in both arguments and in createExpectedObjectSchemaInfo.
         */
        public PaymentMethodColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentMethod");
            this.idColumnIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.imageUrlColumnIndex = this.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.paymentInstrumentTypeColumnIndex = this.addColumnDetails("paymentInstrumentType", "paymentInstrumentType", objectSchemaInfo);
            this.defaultMethodColumnIndex = this.addColumnDetails("defaultMethod", "defaultMethod", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of src with the requested mutability, then pulls the five index fields
         * across with copy(src, this).
         */
        public PaymentMethodColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Gives callers a separate snapshot, so a later change to one set of indexes does not
         * reach the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentMethodColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be PaymentMethodColumnInfo, or the casts throw ClassCastException;
         * every field declared above must be listed here or the copy silently keeps a stale value.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            PaymentMethodColumnInfo srcInfo = (PaymentMethodColumnInfo)src;
            PaymentMethodColumnInfo dstInfo = (PaymentMethodColumnInfo)dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.imageUrlColumnIndex = srcInfo.imageUrlColumnIndex;
            dstInfo.paymentInstrumentTypeColumnIndex = srcInfo.paymentInstrumentTypeColumnIndex;
            dstInfo.defaultMethodColumnIndex = srcInfo.defaultMethodColumnIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * The same table name also appears as a literal in getSimpleClassName, the column info
     * constructor and the schema builder, so all of these must stay in step.
     */
    public static final class ClassName {
        public static final String className = "PaymentMethod";
    }

    /**
     * Set once by realm$injectObjectContext and read by every accessor to find the column of each
     * property.
     */
    public PaymentMethodColumnInfo columnInfo;
    /**
     * Holds the row, the owning Realm, the accept-default flag and the excluded fields for this
     * proxy.
     */
    public ProxyState<PaymentMethod> proxyState;
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already be set when this body runs, so callers fill BaseRealm.objectContext
     * first; from here on setters leave the under-construction branch.
     */
    public PaymentMethodRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy only on the first call, so a second call
     * cannot rebind an already bound proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (PaymentMethodColumnInfo)context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }

    }

    /**
     * The Realm is validated before the row is read; the value comes straight from the id column
     * each time.
     */
    @Override
    public long getId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idColumnIndex);
    }

    @Override
    public void setId(long value) {
        // the primary key can only be written while the object is being built
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        // Any change to id outside construction raises RealmException, even when the new value
        // equals the stored one, because no comparison is made.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A SQL-style null in the column comes back as a Java null.
     */
    @Override
    public String getImageUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.imageUrlColumnIndex);
    }

    /**
     * Null values become an explicit null in the column rather than an empty string.
     */
    @Override
    public void setImageUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // While under construction, a write is dropped unless default values are accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the last argument true,
            // marking it as a default value, while after construction it goes through the row
            // directly.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.imageUrlColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.imageUrlColumnIndex, row.getIndex(), value, true);
            }
        } else {
            // Validation happens only on the post-construction path; the construction path relies
            // on the caller that holds the context.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.imageUrlColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.imageUrlColumnIndex, value);
            }
        }

    }

    @Override
    public String getPaymentInstrumentType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.paymentInstrumentTypeColumnIndex);
    }

    /**
     * Same rules as setImageUrl: writes during construction are dropped unless defaults are
     * accepted, and null is stored as a column null.
     */
    @Override
    public void setPaymentInstrumentType(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.paymentInstrumentTypeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.paymentInstrumentTypeColumnIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.paymentInstrumentTypeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.paymentInstrumentTypeColumnIndex, value);
            }
        }

    }

    /**
     * A primitive boolean column, so there is no null case to handle here.
     */
    @Override
    public boolean isDefaultMethod() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.defaultMethodColumnIndex);
    }

    /**
     * No null branch is needed because the value is a primitive; the construction rule matches the
     * string setters.
     */
    @Override
    public void setDefaultMethod(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The final true flags the write as a default value, as in the string setters.
            row.getTable().setBoolean(this.columnInfo.defaultMethodColumnIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.defaultMethodColumnIndex, value);
        }

    }

    /**
     * Exposes the binding so the static helpers can check which Realm and row a proxy belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Called once per opened schema; the result is what the copy and update helpers receive as
     * columnInfo.
     */
    public static PaymentMethodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentMethodColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Matches ClassName.className and the table name used throughout.
     */
    public static String getSimpleClassName() {
        return "PaymentMethod";
    }

    /**
     * Writes one object into the table without creating a proxy, and returns the row index it
     * occupies.
     */
    public static long insert(Realm realm, PaymentMethod object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is not written again; its
        // current row index is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(PaymentMethod.class);
            long tableNativePtr = table.getNativePtr();
            PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo)realm.getSchema().getColumnInfo(PaymentMethod.class);
            long primaryKeyColumnIndex = columnInfo.idColumnIndex;
            // Looks up an existing row with this id; -1 means none was found.
            long rowIndex = Long.valueOf(object.getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId()) : -1L;
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
            } else {
                // insert never overwrites: a second object with id 5, when a row with id 5 exists,
                // ends in a duplicate primary key exception.
                Table.throwDuplicatePrimaryKeyException(object.getId());
            }

            // The cache records the row before the fields are written, so the object maps to its
            // row even while the rest of the write is in progress.
            cache.put(object, rowIndex);
            // Null strings are skipped, leaving the new row's column at its initial value, which
            // differs from insertOrUpdate.
            String realmGet$imageUrl = object.getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
            }

            String realmGet$paymentInstrumentType = object.getPaymentInstrumentType();
            if (realmGet$paymentInstrumentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentInstrumentTypeColumnIndex, rowIndex, realmGet$paymentInstrumentType, false);
            }

            // The boolean is written in every case, since a primitive always has a value.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultMethodColumnIndex, rowIndex, object.isDefaultMethod(), false);
            return rowIndex;
        }
    }

    /**
     * Bulk form of insert: the table, pointer and column indexes are resolved once and reused for
     * each object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaymentMethod.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo)realm.getSchema().getColumnInfo(PaymentMethod.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;

        // The nested endless loops exit only through the return when the iterator runs dry, or
        // when an exception propagates.
        while(true) {
            while(true) {
                PaymentMethod object;
                // Skips any object already in the cache, so an object appearing twice in the
                // iterator is written once.
                do {
                    if (!objects.hasNext()) {
                        return;
                    }

                    object = (PaymentMethod)objects.next();
                } while(cache.containsKey(object));

                // Objects already managed by this Realm path are only recorded in the cache with
                // their existing row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Long.valueOf(object.getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId()) : -1L;
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
                    } else {
                        Table.throwDuplicatePrimaryKeyException(object.getId());
                    }

                    cache.put(object, rowIndex);
                    String realmGet$imageUrl = object.getImageUrl();
                    if (realmGet$imageUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
                    }

                    String realmGet$paymentInstrumentType = object.getPaymentInstrumentType();
                    if (realmGet$paymentInstrumentType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.paymentInstrumentTypeColumnIndex, rowIndex, realmGet$paymentInstrumentType, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultMethodColumnIndex, rowIndex, object.isDefaultMethod(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising a duplicate key error.
     */
    public static long insertOrUpdate(Realm realm, PaymentMethod object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(PaymentMethod.class);
            long tableNativePtr = table.getNativePtr();
            PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo)realm.getSchema().getColumnInfo(PaymentMethod.class);
            long primaryKeyColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = Long.valueOf(object.getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId()) : -1L;
            // Only a missing id creates a new row; a found row index falls through and is updated
            // in place.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
            }

            // The object maps to the row whether it was created or reused.
            cache.put(object, rowIndex);
            String realmGet$imageUrl = object.getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                // Null is written explicitly so that updating an existing row clears an old image
                // URL instead of keeping it.
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, false);
            }

            String realmGet$paymentInstrumentType = object.getPaymentInstrumentType();
            if (realmGet$paymentInstrumentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentInstrumentTypeColumnIndex, rowIndex, realmGet$paymentInstrumentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentInstrumentTypeColumnIndex, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultMethodColumnIndex, rowIndex, object.isDefaultMethod(), false);
            return rowIndex;
        }
    }

    /**
     * Bulk insertOrUpdate: cached objects are skipped, objects managed by this Realm are only
     * cached, and every other object either updates the row with its id or creates one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaymentMethod.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo)realm.getSchema().getColumnInfo(PaymentMethod.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;

        while(true) {
            while(true) {
                PaymentMethod object;
                do {
                    if (!objects.hasNext()) {
                        return;
                    }

                    object = (PaymentMethod)objects.next();
                } while(cache.containsKey(object));

                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Long.valueOf(object.getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId()) : -1L;
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
                    }

                    cache.put(object, rowIndex);
                    String realmGet$imageUrl = object.getImageUrl();
                    if (realmGet$imageUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, false);
                    }

                    String realmGet$paymentInstrumentType = object.getPaymentInstrumentType();
                    if (realmGet$paymentInstrumentType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.paymentInstrumentTypeColumnIndex, rowIndex, realmGet$paymentInstrumentType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.paymentInstrumentTypeColumnIndex, rowIndex, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultMethodColumnIndex, rowIndex, object.isDefaultMethod(), false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject down to maxDepth levels, using the cache to reuse
     * copies already made and to track the shallowest depth each was made at.
     */
    public static PaymentMethod createDetachedCopy(PaymentMethod realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null.
        if (currentDepth <= maxDepth && realmObject != null) {
            PaymentMethod unmanagedObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new PaymentMethod();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy made at depth 3 is reused unchanged for a request at depth 4, since 4 >=
                // 3.
                if (currentDepth >= cachedObject.minDepth) {
                    return (PaymentMethod)cachedObject.object;
                }

                // A request at depth 1 for a copy made at depth 3 refills that same copy and
                // lowers its minDepth to 1, so later calls at depth 1 or deeper reuse it.
                unmanagedObject = (PaymentMethod)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // Copies the values read from the managed object into the plain fields.
            unmanagedObject.setId(realmObject.getId());
            unmanagedObject.setImageUrl(realmObject.getImageUrl());
            unmanagedObject.setPaymentInstrumentType(realmObject.getPaymentInstrumentType());
            unmanagedObject.setDefaultMethod(realmObject.isDefaultMethod());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites the row already bound to realmObject with every value from newObject, then
     * returns the managed realmObject, not newObject.
     */
    public static PaymentMethod update(Realm realm, PaymentMethodColumnInfo columnInfo, PaymentMethod realmObject, PaymentMethod newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PaymentMethod.class);
        // The builder collects every column before writing, so all four values are applied in one
        // step; flags carry the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idColumnIndex, newObject.getId());
        builder.addString(columnInfo.imageUrlColumnIndex, newObject.getImageUrl());
        builder.addString(columnInfo.paymentInstrumentTypeColumnIndex, newObject.getPaymentInstrumentType());
        builder.addBoolean(columnInfo.defaultMethodColumnIndex, newObject.isDefaultMethod());
        // Writes the collected values to the row whose primary key matches the id added above.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * For an object whose id is 7, with a null image URL, type "card" and default true, this
     * produces PaymentMethod =
     * proxy[{id:7},{imageUrl:null},{paymentInstrumentType:card},{defaultMethod:true}].
     */
    @Override
    public String toString() {
        // An invalid object is not read at all, because the getters would validate and fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("PaymentMethod = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.getId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imageUrl:");
            stringBuilder.append(this.getImageUrl() != null ? this.getImageUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{paymentInstrumentType:");
            stringBuilder.append(this.getPaymentInstrumentType() != null ? this.getPaymentInstrumentType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{defaultMethod:");
            stringBuilder.append(this.isDefaultMethod());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Two proxies are equal when they are of exactly this class and point at the same row index of
     * the same table in a Realm with the same path.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && PaymentMethodRealmProxy.class == o.getClass()) {
            PaymentMethodRealmProxy aPaymentMethod = (PaymentMethodRealmProxy)o;
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = aPaymentMethod.proxyState.getRealm$realm().getPath();
            // Two null paths count as equal, while a null path against a non-null one does not.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = aPaymentMethod.proxyState.getRow$realm().getTable().getName();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            // With path and table already matched, the row index alone decides equality.
            return this.proxyState.getRow$realm().getIndex() == aPaymentMethod.proxyState.getRow$realm().getIndex();
        } else {
            return false;
        }
    }

    /**
     * Combines the same three inputs that equals compares, so equal proxies get equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for row 5 the high half is 0, so this term adds
        // 5.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Describes the table this class expects, which is checked against or used to create the
     * stored schema.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "PaymentMethod" class with room for its four persisted properties.
        io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder("PaymentMethod", 4, 0);
        // id is the primary key, indexed and required, which is why setId refuses changes after
        // construction.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paymentInstrumentType", RealmFieldType.STRING, false, false, false);
        // defaultMethod is required, which matches the JSON readers rejecting a null value for it.
        builder.addPersistedProperty("defaultMethod", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Builds or updates a managed PaymentMethod from a JSONObject; only keys present in the JSON
     * are applied.
     */
    public static PaymentMethod createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        PaymentMethodRealmProxy obj = null;
        // With update set and an existing row for the given id, the proxy is bound to that row
        // instead of creating a new one.
        if (update) {
            Table table = realm.getTable(PaymentMethod.class);
            long pkColumnIndex = ((PaymentMethodColumnInfo)realm.getSchema().getColumnInfo(PaymentMethod.class)).idColumnIndex;
            long rowIndex = -1L;
            // A JSON null id leaves rowIndex at -1, so no existing row is used.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }

            if (rowIndex != -1L) {
                // The thread-local context must hold the row while the constructor runs, since
                // realm$injectObjectContext reads it there.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();

                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PaymentMethod.class), false, Collections.emptyList());
                    obj = new PaymentMethodRealmProxy();
                } finally {
                    // Clearing in finally stops a failed construction from leaving the row in the
                    // shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        // Reached when update is off or no row matched; a JSON object without an id key is
        // rejected before anything is created.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }

            // Creates the object through the Realm with the id as its primary key value, null when
            // the JSON id is null.
            if (json.isNull("id")) {
                obj = (PaymentMethodRealmProxy)realm.createObjectInternal(PaymentMethod.class, (Object)null, true, excludeFields);
            } else {
                obj = (PaymentMethodRealmProxy)realm.createObjectInternal(PaymentMethod.class, json.getLong("id"), true, excludeFields);
            }
        }

        // A missing key leaves the column as it was, while a present null key writes null.
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.setImageUrl((String)null);
            } else {
                obj.setImageUrl(json.getString("imageUrl"));
            }
        }

        if (json.has("paymentInstrumentType")) {
            if (json.isNull("paymentInstrumentType")) {
                obj.setPaymentInstrumentType((String)null);
            } else {
                obj.setPaymentInstrumentType(json.getString("paymentInstrumentType"));
            }
        }

        // A present but null defaultMethod fails because the column is required; an absent key
        // leaves the current value.
        if (json.has("defaultMethod")) {
            if (json.isNull("defaultMethod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultMethod' to null.");
            }

            obj.setDefaultMethod(json.getBoolean("defaultMethod"));
        }

        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged PaymentMethod, then copies it into the Realm only
     * after the whole object has parsed.
     */
    @TargetApi(11)
    public static PaymentMethod createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        PaymentMethod obj = new PaymentMethod();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; a different token makes
        // beginObject fail.
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is left past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }

                // Marks that an id was seen; the check runs only after the whole object has been
                // read.
                obj.setId(reader.nextLong());
                jsonHasPrimaryKey = true;
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImageUrl((String)null);
                } else {
                    obj.setImageUrl(reader.nextString());
                }
            } else if (name.equals("paymentInstrumentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPaymentInstrumentType((String)null);
                } else {
                    obj.setPaymentInstrumentType(reader.nextString());
                }
            } else if (name.equals("defaultMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultMethod' to null.");
                }

                obj.setDefaultMethod(reader.nextBoolean());
            } else {
                // Unknown names have their values skipped, so extra JSON fields are ignored
                // instead of failing.
                reader.skipValue();
            }
        }

        reader.endObject();
        // An object with no id key is rejected only after endObject, so the reader has consumed
        // the whole object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        } else {
            // Nothing reaches the Realm until this copy, so a parse failure above leaves the Realm
            // unchanged.
            return realm.copyToRealm(obj);
        }
    }

    /**
     * Wraps an existing row in a new proxy by placing the row in the thread-local context just for
     * the constructor call.
     */
    public static PaymentMethodRealmProxy newFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentMethod.class), false, Collections.emptyList());
        PaymentMethodRealmProxy obj = new PaymentMethodRealmProxy();
        // Clears the context so a later proxy cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PaymentMethod for object: the same instance if it is already managed here,
     * a cached result, an updated existing row, or a new copy.
     */
    public static PaymentMethod copyOrUpdate(Realm realm, PaymentMethodColumnInfo columnInfo, PaymentMethod object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is refused before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A managed object from a Realm with the same path needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this call chain returns its earlier result, so shared
        // references map to one managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentMethod)cachedRealmObject;
        } else {
            PaymentMethodRealmProxy realmObject = null;
            boolean canUpdate = update;
            // With update set, the id is looked up; if no row has it, canUpdate drops to false and
            // a new copy is made instead.
            if (update) {
                Table table = realm.getTable(PaymentMethod.class);
                long pkColumnIndex = columnInfo.idColumnIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
                // A missing row does not end the update path with an error; it falls back to copy
                // with a new row.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds a proxy to the found row and caches it before update runs, so
                        // repeat visits reuse it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new PaymentMethodRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // update overwrites the found row; copy creates a row and still receives the original
            // update flag.
            return (PaymentMethod)(canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags));
        }
    }

    /**
     * Creates a new row holding newObject's values and returns a managed proxy for it, unless the
     * cache already holds one.
     */
    public static PaymentMethod copy(Realm realm, PaymentMethodColumnInfo columnInfo, PaymentMethod newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaymentMethod)cachedRealmObject;
        } else {
            Table table = realm.getTable(PaymentMethod.class);
            // All four values go into one builder so the row is created with them set together.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addInteger(columnInfo.idColumnIndex, newObject.getId());
            builder.addString(columnInfo.imageUrlColumnIndex, newObject.getImageUrl());
            builder.addString(columnInfo.paymentInstrumentTypeColumnIndex, newObject.getPaymentInstrumentType());
            builder.addBoolean(columnInfo.defaultMethodColumnIndex, newObject.isDefaultMethod());
            // createNewObject makes the row, and newFromRow wraps it in a proxy bound to this
            // Realm.
            PaymentMethodRealmProxy realmObject = newFromRow(realm, builder.createNewObject());
            // Caching the result lets later visits to the same newObject reuse this proxy instead
            // of making a second row.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }
}
