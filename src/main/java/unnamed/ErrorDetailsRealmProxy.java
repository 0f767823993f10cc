/*
 * Managed proxy of ErrorDetails for the Realm table "Error", which has two columns: a nullable
 * list of strings, errorMessages, and a nullable string, field. An instance is bound to one row.
 * Its accessors check the Realm, then read or write that row through the cached column indices of
 * ErrorDetailsColumnInfo. The static methods move objects between unmanaged and managed form: they
 * create objects from JSON, copy them in through OsObjectBuilder, insert rows directly, and detach
 * copies. Identity, as used by equals and hashCode, is the Realm file path, the table name and the
 * row index, not the field values. The table has no primary key, so every create, copy or insert
 * of an unmanaged object adds a new row.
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
 * Managed proxy of ErrorDetails, stored in the Realm table "Error". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class ErrorDetailsRealmProxy extends ErrorDetails implements RealmObjectProxy, ErrorDetailsRealmProxyInterface {

    /**
     * Caches the column indices of the "Error" table so the accessors do not look them up by name
     * on each call. super(2) sizes it for the two columns.
     */
    public static final class ErrorDetailsColumnInfo extends ColumnInfo {
        public long errorMessagesIndex;
        public long fieldIndex;
        public long maxColumnIndex;

        ErrorDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // The columns are looked up under the table name "Error", not under the Java class
            // name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Error");
            this.errorMessagesIndex = addColumnDetails("errorMessages", "errorMessages", objectSchemaInfo);
            this.fieldIndex = addColumnDetails("field", "field", objectSchemaInfo);
            // OsObjectBuilder in copy uses this value to size the values it collects for a new
            // row.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies the indices of another instance; the mutable flag is handed to ColumnInfo as
         * given.
         */
        ErrorDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ErrorDetailsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ErrorDetailsColumnInfo, or the casts throw
            // ClassCastException.
            final ErrorDetailsColumnInfo src = (ErrorDetailsColumnInfo) rawSrc;
            final ErrorDetailsColumnInfo dst = (ErrorDetailsColumnInfo) rawDst;
            dst.errorMessagesIndex = src.errorMessagesIndex;
            dst.fieldIndex = src.fieldIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext and stay null until
     * it runs.
     */
    private ErrorDetailsColumnInfo columnInfo;
    private ProxyState<ErrorDetails> proxyState;
    /**
     * Lazily created wrapper of the row's list, kept so repeated reads return the same RealmList.
     */
    private RealmList<String> errorMessagesRealmList;

    public ErrorDetailsRealmProxy() {
        // proxyState has no initializer, so a value set by realm$injectObjectContext while the
        // superclass was being constructed survives to this line. Without that value, this line
        // throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first call.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before it constructs the
        // proxy. Its Realm, row and column info become this proxy's binding.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ErrorDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ErrorDetails>(this);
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
    public RealmList realmGetErrorMessages() {
        // checkIfValid makes the read fail if the Realm is closed or used from another thread.
        proxyState.getRealm$realm().checkIfValid();
        // The list is created only once, and it stays live over the row, so later reads see later
        // writes.
        if (errorMessagesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.errorMessagesIndex, RealmFieldType.STRING_LIST);
            errorMessagesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return errorMessagesRealmList;
    }

    @Override
    public void realmSetErrorMessages(RealmList rawValue) {
        RealmList<String> value = rawValue;
        // While the object is being built, a value is ignored when defaults are not accepted or
        // when errorMessages is an excluded field. This stops the value from overwriting the row's
        // initial content.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("errorMessages")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.errorMessagesIndex, RealmFieldType.STRING_LIST);
        // Assigning the list that already backs this row returns at once. Otherwise removeAll
        // would empty the very list about to be copied, and the row would end with no elements.
        if (value != null && value == errorMessagesRealmList) {
            return;
        }
        // The old elements are always removed first, so a null value leaves an empty list. Null
        // elements in the given list are stored as null entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public String realmGetField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fieldIndex);
    }

    @Override
    public void realmSetField(String value) {
        // During construction the value is written through the table with the default flag set to
        // true. Null is stored as null, which the column allows.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fieldIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fieldIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column through the row instead of storing a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fieldIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fieldIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema has two persisted properties and no computed ones. This must match the two
        // columns that ErrorDetailsColumnInfo resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Error", 2, 0);
        builder.addPersistedValueListProperty("errorMessages", RealmFieldType.STRING_LIST, false);
        // Not a primary key, not indexed and not required, so the column accepts null.
        builder.addPersistedProperty("field", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ErrorDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ErrorDetailsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Error";
    }

    /**
     * Each call makes a new managed object, because the table has no key to match an existing row.
     * A field that is missing from the JSON keeps its default, while an explicit JSON null stores
     * null.
     */
    public static ErrorDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        ErrorDetails obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(ErrorDetails.class, true, excludeFields);
        }
        final ErrorDetailsRealmProxyInterface objProxy = (ErrorDetailsRealmProxyInterface) obj;
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGetErrorMessages(), json, "errorMessages");
        if (json.has("field")) {
            if (json.isNull("field")) {
                objProxy.realmSetField(null);
            } else {
                objProxy.realmSetField(json.getString("field"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static ErrorDetails createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The values are first collected into an unmanaged ErrorDetails and copied into the Realm
        // at the end. copyToRealm requires the caller to be inside a write transaction.
        final ErrorDetails obj = new ErrorDetails();
        final ErrorDetailsRealmProxyInterface objProxy = (ErrorDetailsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("errorMessages")) {
                objProxy.realmSetErrorMessages(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("field")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSetField(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSetField(null);
                }
            } else {
                // Keys other than errorMessages and field are skipped without error.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The order matters: the context is filled before construction because
     * realm$injectObjectContext reads it, and cleared afterwards so a later construction on this
     * thread cannot pick up this row.
     */
    private static ErrorDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ErrorDetails.class), false, Collections.<String>emptyList());
        ErrorDetailsRealmProxy obj = new ErrorDetailsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm on another thread is rejected. One already managed by a
     * Realm with the same path is returned as it is. An object seen earlier in the same operation
     * returns its cached copy, and any other object is copied into a new row.
     */
    public static ErrorDetails copyOrUpdate(Realm realm, ErrorDetailsColumnInfo columnInfo, ErrorDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (ErrorDetails) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ErrorDetails copy(Realm realm, ErrorDetailsColumnInfo columnInfo, ErrorDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ErrorDetails) cachedRealmObject;
        }
        ErrorDetailsRealmProxyInterface realmObjectSource = (ErrorDetailsRealmProxyInterface) newObject;
        Table table = realm.getTable(ErrorDetails.class);
        // The builder collects both column values and creates the row in one step through
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addStringList(columnInfo.errorMessagesIndex, realmObjectSource.realmGetErrorMessages());
        builder.addString(columnInfo.fieldIndex, realmObjectSource.realmGetField());
        ErrorDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached, so the same source object reached again in this operation maps to
        // this row instead of a second one.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, ErrorDetails object, Map<RealmModel, Long> cache) {
        // An object already stored in a Realm with the same path is not written again; only its
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ErrorDetails.class);
        long tableNativePtr = table.getNativePtr();
        ErrorDetailsColumnInfo columnInfo = (ErrorDetailsColumnInfo) realm.getSchema().getColumnInfo(ErrorDetails.class);
        ErrorDetailsRealmProxyInterface source = (ErrorDetailsRealmProxyInterface) object;
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its values are written, so a repeated reference found later
        // reuses this index.
        cache.put(object, rowIndex);
        RealmList<String> errorMessagesList = source.realmGetErrorMessages();
        OsList errorMessagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorMessagesIndex);
        if (errorMessagesList != null) {
            for (String item : errorMessagesList) {
                if (item == null) {
                    errorMessagesOsList.addNull();
                } else {
                    errorMessagesOsList.addString(item);
                }
            }
        }
        String fieldValue = source.realmGetField();
        // A null field is left as the new row's default and not written.
        if (fieldValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fieldIndex, rowIndex, fieldValue, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ErrorDetails object = (ErrorDetails) objects.next();
            // Objects already in the cache are skipped, so an object listed twice in the iterator
            // is inserted once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, ErrorDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ErrorDetails.class);
        long tableNativePtr = table.getNativePtr();
        ErrorDetailsColumnInfo columnInfo = (ErrorDetailsColumnInfo) realm.getSchema().getColumnInfo(ErrorDetails.class);
        ErrorDetailsRealmProxyInterface source = (ErrorDetailsRealmProxyInterface) object;
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<String> errorMessagesList = source.realmGetErrorMessages();
        OsList errorMessagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.errorMessagesIndex);
        // Unlike insert, this clears the list before filling it. It also writes null explicitly
        // for a null field, while insert leaves the default.
        errorMessagesOsList.removeAll();
        if (errorMessagesList != null) {
            for (String item : errorMessagesList) {
                if (item == null) {
                    errorMessagesOsList.addNull();
                } else {
                    errorMessagesOsList.addString(item);
                }
            }
        }
        String fieldValue = source.realmGetField();
        if (fieldValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fieldIndex, rowIndex, fieldValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fieldIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ErrorDetails object = (ErrorDetails) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static ErrorDetails createDetachedCopy(ErrorDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ErrorDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ErrorDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at the same or a shallower depth, that copy is
            // reused. A shallower visit lowers minDepth and fills the copy again: for example, an
            // object cached at depth 2 and met again at depth 1 is refilled and gets minDepth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ErrorDetails) cachedObject.object;
            }
            unmanagedObject = (ErrorDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ErrorDetailsRealmProxyInterface unmanagedCopy = (ErrorDetailsRealmProxyInterface) unmanagedObject;
        ErrorDetailsRealmProxyInterface realmSource = (ErrorDetailsRealmProxyInterface) realmObject;
        // A fresh RealmList is given to the copy so that it does not share the managed list, and
        // addAll then copies the strings into it.
        unmanagedCopy.realmSetErrorMessages(new RealmList<String>());
        unmanagedCopy.realmGetErrorMessages().addAll(realmSource.realmGetErrorMessages());
        unmanagedCopy.realmSetField(realmSource.realmGetField());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is deleted or whose Realm is closed prints "Invalid object" instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Error = proxy[");
        // The list is shown only by its size. For example, two messages and field x give "Error =
        // proxy[{errorMessages:RealmList<String>[2]},{field:x}]".
        stringBuilder.append("{errorMessages:").append("RealmList<String>[" + realmGetErrorMessages().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{field:").append(realmGetField()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the row's location, not from its values, so it stays the same
        // when errorMessages or field change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XOR of its high and low halves. Index 5
        // adds 5, and index 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another ErrorDetailsRealmProxy can be equal. Two proxies are equal when they point
        // to the same path, table and row index.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorDetailsRealmProxy other = (ErrorDetailsRealmProxy) o;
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
