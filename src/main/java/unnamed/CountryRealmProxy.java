/*
 * Binds the Country model to one row of a Realm table: each getter and setter reads or writes that
 * row through column indices resolved once from the schema into CountryColumnInfo. A proxy only
 * works after realm$injectObjectContext copies the realm, row, column info and flags from the
 * thread's shared object context, so the static helpers set that context, construct the proxy and
 * clear it, in that order. The static methods import from JSON, JSON streams or unmanaged objects
 * keyed by id, and export detached copies, passing the rating system link to
 * RatingSystemRealmProxy and sharing a cache.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryRealmProxy extends Country
    implements RealmObjectProxy, CountryRealmInterface {

    /**
     * Column indices for the Country table, looked up by field name in the schema;
     * maxColumnIndexValue sizes the OsObjectBuilder used by copy and update.
     */
    public static final class CountryColumnInfo extends ColumnInfo {
        public long idIndex;
        public long countryCodeIndex;
        public long nameIndex;
        public long ratingSystemIndex;
        public long maxColumnIndexValue;

        public CountryColumnInfo(OsSchemaInfo info) {
            // The 4 matches the four addColumnDetails calls below; a new persisted field needs
            // both a lookup here and a property in createExpectedObjectSchemaInfo.
            super(4);
            final OsObjectSchemaInfo schemaInfo = info.getObjectSchemaInfo("Country");
            idIndex = addColumnDetails("id", "id", schemaInfo);
            countryCodeIndex = addColumnDetails("countryCode", "countryCode", schemaInfo);
            nameIndex = addColumnDetails("name", "name", schemaInfo);
            ratingSystemIndex = addColumnDetails("ratingSystem", "ratingSystem", schemaInfo);
            maxColumnIndexValue = schemaInfo.getMaxColumnIndex();
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CountryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo othercolInfo) {
            final CountryColumnInfo otherInfo = (CountryColumnInfo) other;
            CountryColumnInfo othercolInfo1 = (CountryColumnInfo) othercolInfo;
            othercolInfo1.idIndex = otherInfo.idIndex;
            othercolInfo1.countryCodeIndex = otherInfo.countryCodeIndex;
            othercolInfo1.nameIndex = otherInfo.nameIndex;
            othercolInfo1.ratingSystemIndex = otherInfo.ratingSystemIndex;
            othercolInfo1.maxColumnIndexValue = otherInfo.maxColumnIndexValue;
        }

        /**
         * Used by copy(boolean): the base class takes the mutable flag, then the indices are
         * copied from src into this.
         */
        public CountryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }

    // Holds the name of the Realm class
    public static final class ClassNames {
        public static final String CLASS_NAME = "Country";
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this shared instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this and proxyState stay null until realm$injectObjectContext runs; every accessor
     * below dereferences them.
     */
    public CountryColumnInfo columnInfo;
    public ProxyState<Country> proxyState;

    public CountryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so an already bound proxy keeps its realm and row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per-thread state that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy; its values only
        // belong to this proxy between their set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CountryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Country>(this);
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
        // The realm is checked before every row read so a closed or invalid realm is reported
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key is not writable
            return;
        }
        // After construction, any attempt to change the key checks the realm and then always
        // throws, even when value equals the current id.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getCountryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryCodeIndex);
    }

    @Override
    public void setCountryCode(String value) {
        // While the object is being created the write is dropped unless default values are
        // accepted; then it goes through the table with the trailing true argument rather than
        // through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                 row.getTable().setNull(columnInfo.countryCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value is stored as an explicit null in the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryCodeIndex, value);
        }
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // Follows the same construction-time and null rules as setCountryCode, on the name column.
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public RatingSystem getRatingSystem() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null without asking the realm for an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.ratingSystemIndex)) {
            return null;
        }
         // Turns the linked row index into a managed RatingSystem through the realm.
         return proxyState.getRealm$realm().get(RatingSystem.class, proxyState.getRow$realm().getLink(columnInfo.ratingSystemIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setRatingSystem(RatingSystem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left untouched during construction;
            // createOrUpdateUsingJsonObject excludes ratingSystem so that the JSON value can be
            // set afterwards.
            if (proxyState.getExcludeFields$realm().contains("ratingSystem")) {
                return;
            }
            // An unmanaged rating system is first copied into this realm so that there is a row to
            // link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value =  ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ratingSystemIndex);
            } else {
                // The given object is validated before its row index is written as the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.ratingSystemIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ratingSystemIndex);
        } else {
            // Outside construction an unmanaged value is not copied in first; it goes straight to
            // checkValidObject.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.ratingSystemIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property names and types declared here must agree with the names CountryColumnInfo looks
        // up; id is the integer key and ratingSystem links to the RatingSystem class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Country", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("countryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("ratingSystem", RealmFieldType.OBJECT, "RatingSystem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CountryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Country";
    }

    public static Country createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        Country obj = null;
        // With update set, a stored row whose id equals the JSON id is bound to a proxy and
        // overwritten; otherwise a new row is created with that id. Example: for JSON
        // {"id":7,"name":"X"} with a stored id 7, only name changes; with no stored 7, a new row 7
        // is created.
        if (update) {
            final Table pkTable =  realm.getTable(Country.class);
            final CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
            final long pkColumnIndex = columnInfo.idIndex;
            // A JSON null id skips the lookup by using -1, the same value the lookup gives when
            // nothing matches, so the create branch below runs.
            final long rowIndex = json.isNull("id") ? -1L : pkTable.findFirstLong(pkColumnIndex, json.getLong("id"));
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the constructor and cleared in finally, so a
                    // failing construction does not leave this row bound for the next proxy
                    // created on the thread.
                    objectContext.set(realm, pkTable.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Country.class), false, Collections.<String> emptyList());
                    obj =  new CountryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // ratingSystem is excluded from creation-time defaults because it is set from the JSON
            // further down, once the object exists.
            if (json.has("ratingSystem")) {
                excludeFields.add("ratingSystem");
            }
            // A missing id key throws; a present JSON null id passes null as the key to
            // createObjectInternal.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj =  (CountryRealmProxy) realm.createObjectInternal(Country.class, null, true, excludeFields);
                } else {
                    obj =  (CountryRealmProxy) realm.createObjectInternal(Country.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
                obj.setCountryCode(null);
            } else {
                obj.setCountryCode(json.getString("countryCode"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName(null);
            } else {
                obj.setName(json.getString("name"));
            }
        }
        // The nested JSON object is imported recursively with the same update flag before the link
        // is set.
        if (json.has("ratingSystem")) {
            if (json.isNull("ratingSystem")) {
                obj.setRatingSystem(null);
            } else {
                RatingSystem ratingSystemObj = RatingSystemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ratingSystem"), update);
                obj.setRatingSystem(ratingSystemObj);
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static Country createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered into an unmanaged Country and copied into the realm only after the
        // whole object was read, so a missing id throws before this Country is stored.
        final Country obj = new Country();
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.setId(reader.nextLong());
                }
                hasId = true;
            } else if (name.equals("countryCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCountryCode(null);
                } else {
                    obj.setCountryCode(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName(reader.nextString());
                }
            } else if (name.equals("ratingSystem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRatingSystem(null);
                } else {
                    // The nested object is consumed from the same reader, keeping the stream
                    // position in step.
                    RatingSystem ratingSystemObj = RatingSystemRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setRatingSystem(ratingSystemObj);
                }
            } else {
                // Unknown keys are skipped together with their values, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    public static Country copyOrUpdate(Realm realm, CountryColumnInfo columnInfo, Country object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm on another thread is rejected; one managed by a
        // realm at the same path is returned as is, with no copy.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results, so an object reached again in the same
        // operation, for instance through a cycle, is returned instead of being copied twice.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (Country) realmObject;
        }

        Country realmObject1 = null;
        boolean canUpdate = update;
        // With update set, the stored row with the same id is wrapped in a proxy and cached; when
        // no such row exists canUpdate falls to false and a fresh copy is made. Example: id 3
        // absent from the table goes to copy, id 3 present goes to update.
        if (canUpdate) {
            final Table table = realm.getTable(Country.class);
            final long pkColumnIndex = columnInfo.idIndex;
            final long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject1 = new CountryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject1, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields into a new row with one OsObjectBuilder call, then sets the link on
     * the resulting proxy.
     */
    public static Country copy(Realm realm, CountryColumnInfo columnInfo, Country newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy)cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Country) realmObjectProxy;
        }

        final Table table = realm.getTable(Country.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.countryCodeIndex, newObject.getCountryCode());
        builder.addString(columnInfo.nameIndex, newObject.getName());

        // Create the underlying object and cache it before setting the object reference
        CountryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching here means any recursive copy that reaches newObject again gets this proxy from
        // the cache check at the start of copy or copyOrUpdate.
        cache.put(newObject, realmObjectCopy);

        // Finally set the field that references another Realm object
        RatingSystem ratingSystemObj = newObject.getRatingSystem();
        if (ratingSystemObj == null) {
            realmObjectCopy.setRatingSystem(null);
        } else {
            // A rating system already handled in this operation is linked directly; otherwise it
            // is copied or updated with the same update flag and shared cache.
            RatingSystem cacheratingSystem = (RatingSystem) cache.get(ratingSystemObj);
            if (cacheratingSystem != null) {
                realmObjectCopy.setRatingSystem(cacheratingSystem);
            } else {
                realmObjectCopy.setRatingSystem(RatingSystemRealmProxy.copyOrUpdate(realm, (RatingSystemRealmProxy.RatingSystemColumnInfo) realm.getSchema().getColumnInfo(RatingSystem.class), ratingSystemObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight to the table without creating proxies and returns the row index; an object
     * already managed by this realm just returns its current row index.
     */
    public static long insert(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        final Table table = realm.getTable(Country.class);
        final long tableNativePtr = table.getNativePtr();
        final CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        final long pkColumnIndex = columnInfo.idIndex;

        long rowIndex = -1L;
        Long primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // A stored row with the same id makes insert throw a duplicate primary key exception; only
        // an unused id creates a row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the link is followed so repeated references to this object
        // reuse the same row.
        cache.put(object, rowIndex);
        String countryCode = object.getCountryCode();
        // Null strings are not written here, while insertOrUpdate writes an explicit null for
        // them.
        if (countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, countryCode, false);
        }
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
        }

        RatingSystem ratingSystemObj = object.getRatingSystem();
        // A rating system already inserted in this call supplies its cached row index; otherwise
        // it is inserted recursively and its returned index used for the link.
        if (ratingSystemObj != null) {
            Long cache_ratingSystem = cache.get(ratingSystemObj);
            if (cache_ratingSystem == null) {
                cache_ratingSystem = RatingSystemRealmProxy.insert(realm, ratingSystemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ratingSystemIndex, rowIndex, cache_ratingSystem, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each object; objects already in the cache are
     * skipped, so an object repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(Country.class);
        final long tableNativePtr = table.getNativePtr();
        final CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        final long pkColumnIndex = columnInfo.idIndex;
        Country object = null;
        while (objects.hasNext()) {
            object = (Country) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Managed objects of this realm are only recorded with their current row
                    // index, without writing.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Long primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String countryCode = object.getCountryCode();
                if (countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, countryCode, false);
                }
                String name = object.getName();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
                }

                RatingSystem ratingSystemObj = object.getRatingSystem();
                if (ratingSystemObj != null) {
                    Long cache_ratingSystem = cache.get(ratingSystemObj);
                    if (cache_ratingSystem == null) {
                        cache_ratingSystem = RatingSystemRealmProxy.insert(realm, ratingSystemObj, cache);
                    }
                    table.setLink(columnInfo.ratingSystemIndex, rowIndex, cache_ratingSystem, false);
                }
            }
        }
    }

    /**
     * Unlike insert, a matching id reuses the stored row and overwrites every column, writing
     * nulls and clearing the link where the source has none. Example: a stored id 9 named "A" and
     * a source id 9 with a null name ends with a null name.
     */
    public static long insertOrUpdate(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        final Table table = realm.getTable(Country.class);
        final long tableNativePtr = table.getNativePtr();
        final CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        final long pkColumnIndex = columnInfo.idIndex;

        long rowIndex = -1L;
        if(Long.valueOf(object.getId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // A row is created only when no stored row has this id.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.getId()));
        }
        cache.put(object, rowIndex);
        String countryCode = object.getCountryCode();
        if (countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
        }
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        RatingSystem ratingSystemObj = object.getRatingSystem();
        if (ratingSystemObj != null) {
            Long cache_ratingSystem = cache.get(ratingSystemObj);
            if (cache_ratingSystem == null) {
                cache_ratingSystem = RatingSystemRealmProxy.insertOrUpdate(realm, ratingSystemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ratingSystemIndex, rowIndex, cache_ratingSystem, false);
        } else {
            // A missing rating system clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ratingSystemIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules; objects already in the cache
     * are skipped, so each is written once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        final CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnIndex = columnInfo.idIndex;
        Country object = null;
        while (objects.hasNext()) {
            object = (Country) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                if(Long.valueOf(object.getId()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
                }
                cache.put(object, rowIndex);
                String countryCode = object.getCountryCode();
                if (countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, countryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
                }
                String name = object.getName();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                RatingSystem ratingSystemObj = object.getRatingSystem();
                if (ratingSystemObj != null) {
                    Long cache_ratingSystem = cache.get(ratingSystemObj);
                    if (cache_ratingSystem == null) {
                        cache_ratingSystem = RatingSystemRealmProxy.insertOrUpdate(realm, ratingSystemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ratingSystemIndex, rowIndex, cache_ratingSystem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ratingSystemIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, following links while currentDepth stays within maxDepth.
     * Example: with maxDepth 1, a Country at depth 0 is copied and its rating system is requested
     * at depth 1, while a Country reached at depth 2 returns null.
     */
    public static Country createDetachedCopy(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Country();
            // The new object is cached before its fields are filled, so a cycle that leads back to
            // realmObject reuses it instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Country) cachedObject.object;
            } else {
                unmanagedObject = (Country) cachedObject.object;
                // Example: a Country first reached at depth 2 and later at depth 1 is refilled, so
                // its link is followed one level further than before.
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setCountryCode(realmObject.getCountryCode());
        unmanagedObject.setName(realmObject.getName());

        // Deep copy of ratingSystem
        unmanagedObject.setRatingSystem(RatingSystemRealmProxy.createDetachedCopy(realmObject.getRatingSystem(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Sets the thread context, constructs the proxy so it binds to row, then clears the context
     * for the next caller.
     */
    public static CountryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Country.class), false, Collections.<String> emptyList());
        CountryRealmProxy proxy = new CountryRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Rewrites every column of the stored row from newObject in one builder call; a null rating
     * system writes a null link, and a non-cached one is copied or updated with update forced to
     * true.
     */
    public static Country update(Realm realm, CountryColumnInfo columnInfo, Country realmObject, Country newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(Country.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.countryCodeIndex, newObject.getCountryCode());
        builder.addString(columnInfo.nameIndex, newObject.getName());

        RatingSystem ratingSystemObj = newObject.getRatingSystem();
        if (ratingSystemObj == null) {
            builder.addNull(columnInfo.ratingSystemIndex);
        } else {
            RatingSystem cacheratingSystem = (RatingSystem) cache.get(ratingSystemObj);
            if (cacheratingSystem != null) {
                builder.addObject(columnInfo.ratingSystemIndex, cacheratingSystem);
            } else {
                builder.addObject(columnInfo.ratingSystemIndex, RatingSystemRealmProxy.copyOrUpdate(realm, (RatingSystemRealmProxy.RatingSystemColumnInfo) realm.getSchema().getColumnInfo(RatingSystem.class), ratingSystemObj, true, cache, flags));
            }
        }

        // The link value is added to the builder with the scalars, so all columns change in this
        // single call; realmObject is returned and already points at that row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object gives fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(getCountryCode() != null ? getCountryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingSystem:");
        // Only the linked class name is printed, never the linked object's fields.
        stringBuilder.append(getRatingSystem() != null ? "RatingSystem" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from realm path, table name and row index, so two proxies for the same
        // row in the same realm hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index folds its high 32 bits into the low ones before the int cast; for index 5
        // that contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
