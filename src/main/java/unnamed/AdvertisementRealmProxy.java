/*
 * Maps the AdInfo model onto a Realm table named "Advertisement", which has a long primary key id
 * and six nullable string columns. AdvertisementColumnInfo resolves the column indexes from the
 * schema once, and each proxy reads and writes its row through those indexes via its ProxyState.
 * Proxies take their realm, row and flags from the thread-local BaseRealm.objectContext, so every
 * construction here is bracketed by objectContext.set and clear. Static entry points bring data in
 * from JSON, by copyOrUpdate choosing between copy and update, or by bulk native writes in insert
 * and insertOrUpdate, all keyed on id and using a caller's identity cache. createDetachedCopy goes
 * the other way and returns plain AdInfo instances, while equals and hashCode identify a proxy by
 * realm path, table name and row index.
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
 * Managed view of one Advertisement row: every realmGet$ and realmSet$ here goes to the row held
 * in proxyState rather than to a Java field.
 */
public class AdvertisementRealmProxy extends AdInfo
    implements RealmObjectProxy, AdvertisementRealmInterface {

    /**
     * Holds the column index of each of the seven persisted properties, looked up by name in the
     * "Advertisement" object schema. maxColumnIndex is passed to every OsObjectBuilder created in
     * copy and update.
     */
    public static final class AdvertisementColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long scriptUrlIndex;
        public long webHtmlIndex;
        public long zidIndex;
        public long adTypeIndex;
        public long maxColumnIndex;

        public AdvertisementColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns registered below, so it has to change whenever a property
            // is added or removed.
            super(7);
            // Each addColumnDetails call maps a Java-side field name to the stored column name,
            // which is the same here, and returns that column's index. The accessors then use that
            // index for every read and write.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Advertisement");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.scriptUrlIndex = addColumnDetails("scriptUrl", "scriptUrl", objectSchemaInfo);
            this.webHtmlIndex = addColumnDetails("webHtml", "webHtml", objectSchemaInfo);
            this.zidIndex = addColumnDetails("zid", "zid", objectSchemaInfo);
            this.adTypeIndex = addColumnDetails("adType", "adType", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The base class copies its own state, then
         * copy(src, this) copies the eight index fields, so the new instance sees the same columns
         * whether or not it is mutable.
         */
        public AdvertisementColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AdvertisementColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AdvertisementColumnInfo, or the cast throws
            // ClassCastException. A field added to this class has to be copied here too, or copies
            // keep its default of 0.
            final AdvertisementColumnInfo src = (AdvertisementColumnInfo) rawSrc;
            final AdvertisementColumnInfo dst = (AdvertisementColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.scriptUrlIndex = src.scriptUrlIndex;
            dst.webHtmlIndex = src.webHtmlIndex;
            dst.zidIndex = src.zidIndex;
            dst.adTypeIndex = src.adTypeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Stored table name, which differs from the Java class AdInfo. The schema builder,
         * AdvertisementColumnInfo and getSimpleClassName all use this same literal and have to
         * agree.
         */
        public static final String INTERNAL_CLASS_NAME = "Advertisement";
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolved column indexes for this proxy's realm, taken from the object context in
     * realm$injectObjectContext.
     */
    public AdvertisementColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this proxy; it is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<AdInfo> proxyState;

    /**
     * The body dereferences proxyState, so the state must already exist when it runs;
     * realm$injectObjectContext is the code shown that creates it. Marking construction finished
     * switches every setter from the default-value path to the checked write path.
     */
    public AdvertisementRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the state with whatever the thread's
        // context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is filled by objectContext.set just before a proxy is
        // constructed, as in newProxyInstance and copyOrUpdate. Read at any other time, it holds
        // whatever was last set or cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdvertisementColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        // Each getter first checks that the realm is still usable, then reads the row at the
        // cached column index; the string getters below take the same two steps and return null
        // for a null cell.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // While the object is being constructed the id write is dropped without error, since the
        // row is created already carrying its key. After construction any call fails, but
        // checkIfValid runs first, so a closed or invalid realm is reported before the primary-key
        // error.
        if (!proxyState.isUnderConstruction()) {
            // Primary Key
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction AdInfo's own initialisation may call this setter. If the context
        // refused default values, as when an existing row is wrapped, the call is ignored so the
        // stored value survives. Otherwise the value goes straight to the table, with the final
        // flag set to true to mark it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the realm is checked first and the write goes through the row. Null
        // becomes a null cell, which the column allows because createExpectedObjectSchemaInfo
        // declares it not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Same two-phase rule as realmSet$name: during construction the value is kept only when
        // defaults are accepted, and it is then flagged as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction a null clears the cell and returns before setString is reached.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String realmGet$scriptUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scriptUrlIndex);
    }

    @Override
    public void realmSet$scriptUrl(String value) {
        // Under construction with defaults refused, as for a proxy made over an existing row, the
        // scriptUrl value is discarded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scriptUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scriptUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scriptUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scriptUrlIndex, value);
    }

    @Override
    public String realmGet$webHtml() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.webHtmlIndex);
    }

    @Override
    public void realmSet$webHtml(String value) {
        // The null and non-null branches both pass the row's own index to the table, so the value
        // lands in this proxy's row only.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.webHtmlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.webHtmlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.webHtmlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.webHtmlIndex, value);
    }

    @Override
    public String realmGet$zid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zidIndex);
    }

    @Override
    public void realmSet$zid(String value) {
        // zid follows the same rules as the other string columns: it is nullable, default-aware
        // during construction and checked afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zidIndex, value);
    }

    @Override
    public String realmGet$adType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.adTypeIndex);
    }

    @Override
    public void realmSet$adType(String value) {
        // adType is the last column written by the JSON, copy and insert paths, but its order
        // among the columns has no effect on the result.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.adTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adTypeIndex, value);
    }

    /**
     * The Builder arguments are the table name, 7 persisted properties and 0 computed ones. The
     * three booleans on each property mark primary key, indexed and required: id is all three, so
     * it cannot be null, while each string column is none of them, which is why the setters can
     * store null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Advertisement", 7, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scriptUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("webHtml", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("adType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened realm; the result supplies the column indexes that every
     * proxy and static helper of this class reads.
     */
    public static AdvertisementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdvertisementColumnInfo(schemaInfo);
    }

    /**
     * Same literal as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Advertisement";
    }

    /**
     * With update true, this first looks for a row whose id equals json's id and, if one exists,
     * writes into a proxy on that row; otherwise it creates a new object, which requires an "id"
     * key. Only keys present in json are then written, so absent keys leave an existing row's
     * columns unchanged. Example: update true and {"id":4,"name":null} with row 4 present sets
     * name to null and keeps the other five strings.
     */
    public static AdInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so the created object skips no fields.
        final List<String> excludeFields = Collections.emptyList();
        AdInfo obj = null;
        if (update) {
            Table table = realm.getTable(AdInfo.class);
            long pkColumnIndex = ((AdvertisementColumnInfo) realm.getSchema().getColumnInfo(AdInfo.class)).idIndex;
            // -1 means no match. It is both the result of findFirstLong when nothing is found and
            // the starting value kept when id is JSON null, which sends that case to the create
            // branch.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false tells the new proxy to refuse default values, so AdInfo's
                    // initialisation cannot overwrite the stored columns. clear in the finally
                    // block keeps this row out of any later construction on the thread, even if
                    // the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AdInfo.class), false, Collections.<String> emptyList());
                    obj = new AdvertisementRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has the given id. A JSON null id is passed as a
        // null key to createObjectInternal, while a missing key is rejected before anything is
        // written.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument accepts default values, so values set during AdInfo's
                    // initialisation are written to the new row before the JSON fields below.
                    obj = (AdvertisementRealmProxy) realm.createObjectInternal(AdInfo.class, null, true, excludeFields);
                } else {
                    obj = (AdvertisementRealmProxy) realm.createObjectInternal(AdInfo.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each optional field follows the same rule: a missing key is skipped, JSON null stores
        // null, and anything else is read with getString and stored. The object is past
        // construction here, so these calls take the setter's checked write path.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((AdvertisementRealmInterface) obj).realmSet$name(null);
            } else {
                ((AdvertisementRealmInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((AdvertisementRealmInterface) obj).realmSet$description(null);
            } else {
                ((AdvertisementRealmInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("scriptUrl")) {
            if (json.isNull("scriptUrl")) {
                ((AdvertisementRealmInterface) obj).realmSet$scriptUrl(null);
            } else {
                ((AdvertisementRealmInterface) obj).realmSet$scriptUrl((String) json.getString("scriptUrl"));
            }
        }
        if (json.has("webHtml")) {
            if (json.isNull("webHtml")) {
                ((AdvertisementRealmInterface) obj).realmSet$webHtml(null);
            } else {
                ((AdvertisementRealmInterface) obj).realmSet$webHtml((String) json.getString("webHtml"));
            }
        }
        if (json.has("zid")) {
            if (json.isNull("zid")) {
                ((AdvertisementRealmInterface) obj).realmSet$zid(null);
            } else {
                ((AdvertisementRealmInterface) obj).realmSet$zid((String) json.getString("zid"));
            }
        }
        if (json.has("adType")) {
            if (json.isNull("adType")) {
                ((AdvertisementRealmInterface) obj).realmSet$adType(null);
            } else {
                ((AdvertisementRealmInterface) obj).realmSet$adType((String) json.getString("adType"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a fresh unmanaged AdInfo and only then copies it into the
     * realm, so nothing is written if parsing fails part-way. Unlike
     * createOrUpdateUsingJsonObject, this path never looks up an existing row by id; copyToRealm
     * receives the object whatever its id.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AdInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id key was seen. The check comes after endObject, so the whole object
        // is consumed before a missing key is reported.
        boolean jsonHasPrimaryKey = false;
        AdInfo obj = new AdInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed with skipValue before the exception, which leaves the
                // reader past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((AdvertisementRealmInterface) obj).realmSet$id(reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdvertisementRealmInterface) obj).realmSet$name(null);
                } else {
                    ((AdvertisementRealmInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdvertisementRealmInterface) obj).realmSet$description(null);
                } else {
                    ((AdvertisementRealmInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("scriptUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdvertisementRealmInterface) obj).realmSet$scriptUrl(null);
                } else {
                    ((AdvertisementRealmInterface) obj).realmSet$scriptUrl((String) reader.nextString());
                }
            } else if (name.equals("webHtml")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdvertisementRealmInterface) obj).realmSet$webHtml(null);
                } else {
                    ((AdvertisementRealmInterface) obj).realmSet$webHtml((String) reader.nextString());
                }
            } else if (name.equals("zid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdvertisementRealmInterface) obj).realmSet$zid(null);
                } else {
                    ((AdvertisementRealmInterface) obj).realmSet$zid((String) reader.nextString());
                }
            } else if (name.equals("adType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdvertisementRealmInterface) obj).realmSet$adType(null);
                } else {
                    ((AdvertisementRealmInterface) obj).realmSet$adType((String) reader.nextString());
                }
            } else {
                // Keys other than the seven columns, including nested objects or arrays, are
                // skipped whole by skipValue, which keeps the loop aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed result of copyToRealm is returned, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The constructor reads the realm, row and column info from
     * the thread-local context set here, with default values refused so the row's contents are
     * kept. clear afterwards stops the next construction on this thread from picking up this row.
     */
    public static AdvertisementRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdInfo.class), false, Collections.<String> emptyList());
        AdvertisementRealmProxy proxyObject = new AdvertisementRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object already managed by a realm on the same thread and path is returned unchanged, and
     * one from another thread is refused. Otherwise the cache, keyed by source object, returns a
     * copy made earlier in the same operation. Failing that, with update true an existing row with
     * the same id is overwritten by update, and in every other case copy inserts a new row.
     */
    public static AdInfo copyOrUpdate(Realm realm, AdvertisementColumnInfo columnInfo, AdInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Compared before the path, so an object from another thread is refused even when
                // it lives in this same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one copy operation, so an object reached twice maps to a
        // single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdInfo) cachedRealmObject;
        }

        AdInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AdInfo.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((AdvertisementRealmInterface) object).realmGet$id());
            // No row has this id, so control falls through to copy, which inserts a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source object in this operation gets this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AdvertisementRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with a row holding id 9 goes to update, which overwrites that row;
        // update false, or no row 9, goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all seven values of newObject. The builder collects each value by
     * column index, and createNewObject creates the row in one step, so no proxy exists until the
     * row is complete; flags reach the builder unchanged.
     */
    public static AdInfo copy(Realm realm, AdvertisementColumnInfo columnInfo, AdInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (AdInfo) realmObjectProxy;
        }

        Table table = realm.getTable(AdInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, ((AdvertisementRealmInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameIndex, ((AdvertisementRealmInterface) newObject).realmGet$name());
        builder.addString(columnInfo.descriptionIndex, ((AdvertisementRealmInterface) newObject).realmGet$description());
        builder.addString(columnInfo.scriptUrlIndex, ((AdvertisementRealmInterface) newObject).realmGet$scriptUrl());
        builder.addString(columnInfo.webHtmlIndex, ((AdvertisementRealmInterface) newObject).realmGet$webHtml());
        builder.addString(columnInfo.zidIndex, ((AdvertisementRealmInterface) newObject).realmGet$zid());
        builder.addString(columnInfo.adTypeIndex, ((AdvertisementRealmInterface) newObject).realmGet$adType());
        // newProxyInstance wraps the freshly created row, and the cache entry then lets later
        // references to newObject in this operation reuse it.
        AdvertisementRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Inserts one object with raw table calls and returns its row index, without building a proxy.
     * An object already managed by a realm at the same path is not copied, and its own row index
     * is returned instead. A second row with the same id is refused through
     * throwDuplicatePrimaryKeyException, and null strings are not written at all, leaving those
     * columns at the new row's initial value.
     */
    public static long insert(Realm realm, AdInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AdInfo.class);
        // The native table pointer is taken once and reused by every native write below.
        long tableNativePtr = table.getNativePtr();
        AdvertisementColumnInfo columnInfo = (AdvertisementColumnInfo) realm.getSchema().getColumnInfo(AdInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        Number primaryKeyValue = ((AdvertisementRealmInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AdvertisementRealmInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey adds a row that already holds the id, so the key is in place
            // before any string column is set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AdvertisementRealmInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the object to its row index for the caller, before its columns are filled.
        cache.put(object, rowIndex);

        String realmGet$name = ((AdvertisementRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // The trailing false is the isDefault flag: these are the object's own values, not
            // defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        String realmGet$description = ((AdvertisementRealmInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }

        String realmGet$scriptUrl = ((AdvertisementRealmInterface) object).realmGet$scriptUrl();
        if (realmGet$scriptUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scriptUrlIndex, rowIndex, realmGet$scriptUrl, false);
        }

        String realmGet$webHtml = ((AdvertisementRealmInterface) object).realmGet$webHtml();
        if (realmGet$webHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webHtmlIndex, rowIndex, realmGet$webHtml, false);
        }

        String realmGet$zid = ((AdvertisementRealmInterface) object).realmGet$zid();
        if (realmGet$zid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zidIndex, rowIndex, realmGet$zid, false);
        }

        String realmGet$adType = ((AdvertisementRealmInterface) object).realmGet$adType();
        if (realmGet$adType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adTypeIndex, rowIndex, realmGet$adType, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, where the table, native pointer and column info are fetched once for
     * the whole iterator. Objects already in the cache are skipped, so an object repeated in the
     * input is written once. Every element must be an AdInfo, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdInfo.class);
        long tableNativePtr = table.getNativePtr();
        AdvertisementColumnInfo columnInfo = (AdvertisementColumnInfo) realm.getSchema().getColumnInfo(AdInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (AdInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this same realm path is only recorded with its
                    // existing row index, and the loop moves on.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Number primaryKeyValue = ((AdvertisementRealmInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AdvertisementRealmInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AdvertisementRealmInterface) object).realmGet$id());
                } else {
                    // A duplicate id throws here, so later objects in the iterator are not
                    // processed, while rows written for earlier ones stay in place.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$name = ((AdvertisementRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }

                String realmGet$description = ((AdvertisementRealmInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }

                String realmGet$scriptUrl = ((AdvertisementRealmInterface) object).realmGet$scriptUrl();
                if (realmGet$scriptUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scriptUrlIndex, rowIndex, realmGet$scriptUrl, false);
                }

                String realmGet$webHtml = ((AdvertisementRealmInterface) object).realmGet$webHtml();
                if (realmGet$webHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.webHtmlIndex, rowIndex, realmGet$webHtml, false);
                }

                String realmGet$zid = ((AdvertisementRealmInterface) object).realmGet$zid();
                if (realmGet$zid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zidIndex, rowIndex, realmGet$zid, false);
                }

                String realmGet$adType = ((AdvertisementRealmInterface) object).realmGet$adType();
                if (realmGet$adType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adTypeIndex, rowIndex, realmGet$adType, false);
                }
            }
        }
    }

    /**
     * Same shape as insert, but an existing row with the same id is reused instead of refused, and
     * null strings are written as explicit nulls. Example: row 3 holds name "A"; an object with id
     * 3 and a null name leaves row 3's name null, where insert would have thrown on id 3.
     */
    public static long insertOrUpdate(Realm realm, AdInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AdInfo.class);
        long tableNativePtr = table.getNativePtr();
        AdvertisementColumnInfo columnInfo = (AdvertisementColumnInfo) realm.getSchema().getColumnInfo(AdInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Number primaryKeyValue = ((AdvertisementRealmInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AdvertisementRealmInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AdvertisementRealmInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((AdvertisementRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Writing null here, which insert does not do, clears any value the reused row held
            // before.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        String realmGet$description = ((AdvertisementRealmInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        String realmGet$scriptUrl = ((AdvertisementRealmInterface) object).realmGet$scriptUrl();
        if (realmGet$scriptUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scriptUrlIndex, rowIndex, realmGet$scriptUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scriptUrlIndex, rowIndex, false);
        }

        String realmGet$webHtml = ((AdvertisementRealmInterface) object).realmGet$webHtml();
        if (realmGet$webHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webHtmlIndex, rowIndex, realmGet$webHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webHtmlIndex, rowIndex, false);
        }

        String realmGet$zid = ((AdvertisementRealmInterface) object).realmGet$zid();
        if (realmGet$zid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zidIndex, rowIndex, realmGet$zid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zidIndex, rowIndex, false);
        }

        String realmGet$adType = ((AdvertisementRealmInterface) object).realmGet$adType();
        if (realmGet$adType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adTypeIndex, rowIndex, realmGet$adType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. Objects already in the cache are
     * skipped, and a managed object from this realm path is only recorded by its row index; the
     * table and column info are looked up once, before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdInfo.class);
        long tableNativePtr = table.getNativePtr();
        AdvertisementColumnInfo columnInfo = (AdvertisementColumnInfo) realm.getSchema().getColumnInfo(AdInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (AdInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Number primaryKeyValue = ((AdvertisementRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AdvertisementRealmInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((AdvertisementRealmInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((AdvertisementRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    // Explicit nulls make each upserted row hold exactly the object's current
                    // values, with no leftover values from earlier writes.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                String realmGet$description = ((AdvertisementRealmInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }

                String realmGet$scriptUrl = ((AdvertisementRealmInterface) object).realmGet$scriptUrl();
                if (realmGet$scriptUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scriptUrlIndex, rowIndex, realmGet$scriptUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scriptUrlIndex, rowIndex, false);
                }

                String realmGet$webHtml = ((AdvertisementRealmInterface) object).realmGet$webHtml();
                if (realmGet$webHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.webHtmlIndex, rowIndex, realmGet$webHtml, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.webHtmlIndex, rowIndex, false);
                }

                String realmGet$zid = ((AdvertisementRealmInterface) object).realmGet$zid();
                if (realmGet$zid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zidIndex, rowIndex, realmGet$zid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zidIndex, rowIndex, false);
                }

                String realmGet$adType = ((AdvertisementRealmInterface) object).realmGet$adType();
                if (realmGet$adType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adTypeIndex, rowIndex, realmGet$adType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces a plain AdInfo holding realmObject's current values. Depth counts how far this
     * object is from where detaching started, and beyond maxDepth, or for null input, the result
     * is null. The cache maps each managed object to its copy and the smallest depth it was
     * reached at, so one object yields one copy.
     */
    public static AdInfo createDetachedCopy(AdInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is reused as is. If the object is now
            // reached at a shallower depth, the same copy is filled again and its depth is
            // lowered. Example: reached first at depth 2, then at depth 1, gives 1 < 2, so the
            // fields are rewritten and minDepth becomes 1; a later visit at depth 1 or 2 returns
            // the copy at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (AdInfo) cachedObject.object;
            }
            unmanagedObject = (AdInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((AdvertisementRealmInterface) unmanagedObject).realmSet$id(((AdvertisementRealmInterface) realmObject).realmGet$id());
        ((AdvertisementRealmInterface) unmanagedObject).realmSet$name(((AdvertisementRealmInterface) realmObject).realmGet$name());
        ((AdvertisementRealmInterface) unmanagedObject).realmSet$description(((AdvertisementRealmInterface) realmObject).realmGet$description());
        ((AdvertisementRealmInterface) unmanagedObject).realmSet$scriptUrl(((AdvertisementRealmInterface) realmObject).realmGet$scriptUrl());
        ((AdvertisementRealmInterface) unmanagedObject).realmSet$webHtml(((AdvertisementRealmInterface) realmObject).realmGet$webHtml());
        ((AdvertisementRealmInterface) unmanagedObject).realmSet$zid(((AdvertisementRealmInterface) realmObject).realmGet$zid());
        ((AdvertisementRealmInterface) unmanagedObject).realmSet$adType(((AdvertisementRealmInterface) realmObject).realmGet$adType());
        // The returned AdInfo is an instance created by this method, not a proxy; its seven values
        // were read through the managed accessors.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's seven values. The builder also
     * carries the id column, and updateExistingObject writes the collected values into the
     * existing row. The return value is the existing proxy made in copyOrUpdate, not newObject.
     */
    public static AdInfo update(Realm realm, AdvertisementColumnInfo columnInfo, AdInfo realmObject, AdInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AdInfo.class), columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, ((AdvertisementRealmInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameIndex, ((AdvertisementRealmInterface) newObject).realmGet$name());
        builder.addString(columnInfo.descriptionIndex, ((AdvertisementRealmInterface) newObject).realmGet$description());
        builder.addString(columnInfo.scriptUrlIndex, ((AdvertisementRealmInterface) newObject).realmGet$scriptUrl());
        builder.addString(columnInfo.webHtmlIndex, ((AdvertisementRealmInterface) newObject).realmGet$webHtml());
        builder.addString(columnInfo.zidIndex, ((AdvertisementRealmInterface) newObject).realmGet$zid());
        builder.addString(columnInfo.adTypeIndex, ((AdvertisementRealmInterface) newObject).realmGet$adType());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Fields are read only when RealmObject.Kb(this) is true; otherwise the result is
        // fixed text.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // 68 is only the starting capacity; the builder grows as needed for longer field values.
        StringBuilder stringBuilder = new StringBuilder(68);
        stringBuilder.append("Advertisement").append(" = proxy[");
        stringBuilder.append("{id:");
        // Example output for id 7 with only name "Banner" set: Advertisement =
        // proxy[{id:7},{name:Banner},{description:null},{scriptUrl:null},{webHtml:null},{zid:null},{adType:null}].
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each string getter is called twice, once for the null test and once for the value, and
        // each call runs its own validity check; a null value prints as the text null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scriptUrl:");
        stringBuilder.append(realmGet$scriptUrl() != null ? realmGet$scriptUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webHtml:");
        stringBuilder.append(realmGet$webHtml() != null ? realmGet$webHtml() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zid:");
        stringBuilder.append(realmGet$zid() != null ? realmGet$zid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adType:");
        stringBuilder.append(realmGet$adType() != null ? realmGet$adType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Read by copyOrUpdate, insert and insertOrUpdate to tell whether an object is already
        // managed, and by which realm and thread.
        return proxyState;
    }

    /**
     * Hashes where the row lives, not its field values, which keeps it in line with equals: two
     * proxies fetched separately for the same row of the same file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starting at 17 and multiplying by 31 per part mixes the three parts in order; a null
        // path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. Example: index
        // 0x100000003 gives 0x100000003 ^ 0x1 = 0x100000002, whose low 32 bits are 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file. Only instances of exactly this class can be equal, so a plain AdInfo with the
     * same values never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AdvertisementRealmProxy.class != o.getClass()) return false;

        AdvertisementRealmProxy aAdvertisement = (AdvertisementRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAdvertisement.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths count as equal, while one null path and one non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdvertisement.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name, because an index identifies a row
        // only within one table.
        if (proxyState.getRow$realm().getIndex() != aAdvertisement.proxyState.getRow$realm().getIndex()) return false;
        return true;
    }

}
