/*
 * Maps the Analytics model onto a database table row. A managed instance reads and writes its
 * seven columns through a Row, using the column indices held in AnalyticsColumnInfo. Static
 * methods build rows from JSON, copy or update unmanaged objects into a Realm, bulk-insert them,
 * and produce detached in-memory copies. The string column service is the primary key, and looking
 * it up decides whether a row is reused, created, or rejected as a duplicate. The three object
 * lists link to AnalyticsEvent, AnalyticsParamater and AnalyticsConversion rows; every copy,
 * insert and detach path hands each element to the matching proxy class, and they share one
 * identity cache per operation. A proxy is constructed only while BaseRealm.objectContext holds
 * the realm, row and column info that realm$injectObjectContext reads into proxyState.
 */
package unnamed;

import io.realm.ProxyUtils;
import android.annotation.TargetApi;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ProxyState;
import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.BaseRealm;
import io.realm.Realm;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Analytics whose accessors go to a database row instead of plain fields, reached
 * through proxyState and columnInfo. The equal-size list assignment rule and the primary-key
 * lookup rule recur across its setters and static import paths, so a change to one usually needs
 * the same change in its siblings.
 */
public class AnalyticsRealmProxy extends unnamed.Analytics
        implements RealmObjectProxy, AnalyticsRealmProxyInterface {

    /**
     * Holds one column index per persisted property, resolved by name against the "Analytics"
     * object schema. Accessors never hard-code column positions, so they follow whatever layout
     * the schema reports.
     */
    public static final class AnalyticsColumnInfo extends ColumnInfo {
        
        /**
         * Each index below is the value addColumnDetails returned for the property of the same
         * name. Accessors and the static import paths pass these to Row, Table and OsList calls.
         */
        public long serviceIndex;
        public long idIndex;
        public long enabledIndex;
        public long eventMapIndex;
        public long eventParameterMapIndex;
        public long conversionIndex;
        public long whitelistIndex;
        /**
         * Taken from the schema rather than counted here. copy and update pass it to
         * OsObjectBuilder so the builder can address every column of the table.
         */
        public long maxColumnIndex;

        public AnalyticsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to the superclass matches the seven properties registered below and in
            // createExpectedObjectSchemaInfo. Adding a property means raising this count as well
            // as adding an addColumnDetails call and a field.
            super(7);
            // The lookup name must equal the schema name used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNames.CLASS_NAME. Otherwise no object schema is found
            // for this model.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Analytics");
            this.serviceIndex = addColumnDetails("service", "service", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.eventMapIndex = addColumnDetails("eventMap", "eventMap", objectSchemaInfo);
            this.eventParameterMapIndex = addColumnDetails("eventParameterMap", "eventParameterMap", objectSchemaInfo);
            this.conversionIndex = addColumnDetails("conversion", "conversion", objectSchemaInfo);
            this.whitelistIndex = addColumnDetails("whitelist", "whitelist", objectSchemaInfo);
            // Read after all properties are registered so it reflects the full column layout.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Creates a copy of src with the requested mutability. The superclass copies its own
         * state, and copy(src, this) then transfers every index field declared here.
         */
        public AnalyticsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AnalyticsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnalyticsColumnInfo src = (AnalyticsColumnInfo) rawSrc;
            final AnalyticsColumnInfo dst = (AnalyticsColumnInfo) rawDst;
            dst.serviceIndex = src.serviceIndex;
            dst.idIndex = src.idIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.eventMapIndex = src.eventMapIndex;
            dst.eventParameterMapIndex = src.eventParameterMapIndex;
            dst.conversionIndex = src.conversionIndex;
            dst.whitelistIndex = src.whitelistIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. It describes
     * the layout this proxy expects the table to have.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread's object context. Every accessor depends
     * on it, so it must be set before any getter or setter runs.
     */
    public AnalyticsColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the acceptDefaultValue flag and the exclude
     * list for this proxy. It is null until realm$injectObjectContext runs.
     */
    public ProxyState<unnamed.Analytics> proxyState;
    /**
     * This field and the three below are lazily built wrappers over the row's list columns. The
     * matching getter creates each on first use and then returns the same instance for the life of
     * this proxy, so all callers see one live list.
     */
    public RealmList<unnamed.AnalyticsParamater> eventParameterMapList;
    public RealmList<unnamed.AnalyticsEvent> eventMapList;
    public RealmList<unnamed.AnalyticsConversion> conversionList;
    public RealmList<String> whitelistList;

    /**
     * proxyState must already be non-null here. Callers in this class set BaseRealm.objectContext
     * before calling new, so that realm$injectObjectContext can fill proxyState from it. Marking
     * construction finished switches the setters from their default-value branch to their normal
     * write branch.
     */
    public AnalyticsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info. Every caller in this
        // class passes realm.getSchema().getColumnInfo(Analytics.class) or the columnInfo it was
        // given.
        this.columnInfo = (AnalyticsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<unnamed.Analytics>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$service() {
        proxyState.getRealm$realm().checkIfValid();
        // The service column is nullable (it is not required in the schema), so this can return
        // null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIndex);
    }

    @Override
    public void realmSet$service(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        // The validity check comes before the throw, so an unusable Realm reports that condition
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'service' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction contexts in this class pass false for acceptDefaultValue. Assignments
            // made while such a proxy is being built are therefore dropped, and wrapping an
            // existing row does not overwrite its stored id.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, as opposed to the
                // ordinary Row.setNull used after construction.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        // enabled is a required column (set up in createExpectedObjectSchemaInfo), so the Row
        // always has a boolean here and there is no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledIndex);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enabledIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enabledIndex, value);
        }
    }

    @Override
    public RealmList<unnamed.AnalyticsEvent> realmGet$eventMap() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eventMapList != null) {
            return eventMapList;
        } else {
            // getModelList returns the OsList of links for this column. The wrapper is tied to
            // AnalyticsEvent.class so its elements come back as that model.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventMapIndex);
            eventMapList = new RealmList<unnamed.AnalyticsEvent>(AnalyticsEvent.class, osList, proxyState.getRealm$realm());
            return eventMapList;
        }
    }

    @Override
    public void realmSet$eventMap(RealmList<unnamed.AnalyticsEvent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("eventMap")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A managed list already refers to rows and is
            // written as it is.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<unnamed.AnalyticsEvent> original = value;
                value = new RealmList<unnamed.AnalyticsEvent>();
                for (unnamed.AnalyticsEvent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm creates a new row for the element, and the returned managed
                        // object takes its place in the rebuilt list.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The OsList is fetched fresh from the row rather than taken from the cached eventMapList,
        // so the write goes to the stored list even if no wrapper exists yet.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventMapIndex);
        // Equal lengths: overwrite each element in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                unnamed.AnalyticsEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the target row index is stored in the link list. For example, with 3 stored
                // links and 3 new elements, position i is overwritten with element i's row index,
                // and nothing is removed or appended.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ, or value is null: the stored links are cleared first. A null value
            // therefore leaves an empty list, and for example 3 stored links replaced by 2
            // elements become two appended links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                unnamed.AnalyticsEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends, so the stored order follows the order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<unnamed.AnalyticsParamater> realmGet$eventParameterMap() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eventParameterMapList != null) {
            return eventParameterMapList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventParameterMapIndex);
            eventParameterMapList = new RealmList<unnamed.AnalyticsParamater>(AnalyticsParamater.class, osList, proxyState.getRealm$realm());
            return eventParameterMapList;
        }
    }

    @Override
    public void realmSet$eventParameterMap(RealmList<unnamed.AnalyticsParamater> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // The exclude name must match the string createOrUpdateUsingJsonObject adds, or JSON
            // input would be set twice.
            if (proxyState.getExcludeFields$realm().contains("eventParameterMap")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<unnamed.AnalyticsParamater> original = value;
                value = new RealmList<unnamed.AnalyticsParamater>();
                for (unnamed.AnalyticsParamater item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Uses the eventParameterMap column index; mixing up the indices here would write links
        // into another list column.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventParameterMapIndex);
        // Equal lengths: overwrite each element in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                unnamed.AnalyticsParamater linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing before the null check means null empties the stored list rather than
            // leaving it untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                unnamed.AnalyticsParamater linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<unnamed.AnalyticsConversion> realmGet$conversion() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (conversionList != null) {
            return conversionList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conversionIndex);
            conversionList = new RealmList<unnamed.AnalyticsConversion>(AnalyticsConversion.class, osList, proxyState.getRealm$realm());
            return conversionList;
        }
    }

    @Override
    public void realmSet$conversion(RealmList<unnamed.AnalyticsConversion> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("conversion")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<unnamed.AnalyticsConversion> original = value;
                value = new RealmList<unnamed.AnalyticsConversion>();
                for (unnamed.AnalyticsConversion item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm gives each unmanaged conversion element its own new row
                        // before it is linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conversionIndex);
        // Equal lengths: overwrite each element in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                unnamed.AnalyticsConversion linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null or differently sized value replaces the stored links wholesale, for example 4
            // stored links and 1 new element leaves exactly 1 link.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                unnamed.AnalyticsConversion linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<String> realmGet$whitelist() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (whitelistList != null) {
            return whitelistList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.whitelistIndex, RealmFieldType.STRING_LIST);
            whitelistList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return whitelistList;
        }
    }

    @Override
    public void realmSet$whitelist(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("whitelist")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.whitelistIndex, RealmFieldType.STRING_LIST);
        // Cleared before the null check, so a null value leaves an empty stored list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                // Null elements are stored as nulls; the value-list property is registered as not
                // required, which allows them.
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Describes the layout this proxy expects. The builder is given 7 persisted properties and 0
     * computed ones. For addPersistedProperty the booleans are primary key, indexed and required:
     * service is the indexed primary key and may be null; id is optional; enabled is required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Analytics", 7, 0);
        builder.addPersistedProperty("service", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, true);
        // Link lists name their target model by schema name, so these strings must match the names
        // the target classes register.
        builder.addPersistedLinkProperty("eventMap", RealmFieldType.LIST, "AnalyticsEvent");
        builder.addPersistedLinkProperty("eventParameterMap", RealmFieldType.LIST, "AnalyticsParamater");
        builder.addPersistedLinkProperty("conversion", RealmFieldType.LIST, "AnalyticsConversion");
        // The false marks list elements as not required, which is why the whitelist writers can
        // call addNull.
        builder.addPersistedValueListProperty("whitelist", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Resolves this model's column indices against the given schema. The result is what the column
     * info casts elsewhere in this class expect.
     */
    public static AnalyticsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnalyticsColumnInfo(schemaInfo);
    }

    /**
     * Returns the instance built once in the static initializer, not a fresh build per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static String getSimpleClassName() {
        // Must match the name used in the schema builder and in AnalyticsColumnInfo.
        return "Analytics";
    }

    @SuppressWarnings("cast")
    public static unnamed.Analytics createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 matches the four list fields that may be excluded. A list named in the JSON
        // is excluded from construction-time defaults because the code below fills it.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("eventMap")) {
            excludeFields.add("eventMap");
        }
        if (json.has("eventParameterMap")) {
            excludeFields.add("eventParameterMap");
        }
        if (json.has("conversion")) {
            excludeFields.add("conversion");
        }
        if (json.has("whitelist")) {
            excludeFields.add("whitelist");
        }
        unnamed.Analytics obj = null;
        // org.json's isNull is also true for an absent key. So with update set and no "service" in
        // the JSON, the lookup searches for a row whose key is null, and if one exists it is
        // updated without the missing-key error below.
        if (update) {
            Table table = realm.getTable(unnamed.Analytics.class);
            AnalyticsRealmProxy.AnalyticsColumnInfo columnInfo = (AnalyticsRealmProxy.AnalyticsColumnInfo) realm.getSchema().getColumnInfo(unnamed.Analytics.class);
            long pkColumnIndex = columnInfo.serviceIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("service")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("service"));
            }
            if (rowIndex != Table.NO_MATCH) {

                // The context is set only for this construction and cleared in finally. If the
                // constructor throws, a stale row still does not remain for the next proxy built
                // on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false refuses default values, so building the proxy does not overwrite the
                    // matched row's columns before the JSON values are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(unnamed.Analytics.class), false, Collections.<String> emptyList());
                    obj = new AnalyticsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A key must then be present, even if
        // null, because the row is created with it and it cannot be set afterwards.
        if (obj == null) {
            if (json.has("service")) {
                if (json.isNull("service")) {
                    // A JSON null key creates a row whose primary key is null, which the nullable
                    // service column permits. The true accepts default values on the new object,
                    // and excludeFields protects the lists named in the JSON.
                    obj = (AnalyticsRealmProxy) realm.createObjectInternal(unnamed.Analytics.class, null, true, excludeFields);
                } else {
                    obj = (AnalyticsRealmProxy) realm.createObjectInternal(unnamed.Analytics.class, json.getString("service"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'service'.");
            }
        }

        // Only keys that are present are applied, so a partial JSON on an updated row leaves the
        // other columns as they were.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((AnalyticsRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((AnalyticsRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("enabled")) {
            // enabled is a required boolean column, so an explicit null is rejected instead of
            // being stored.
            if (json.isNull("enabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
            } else {
                ((AnalyticsRealmProxyInterface) obj).realmSet$enabled((boolean) json.getBoolean("enabled"));
            }
        }
        // null clears the stored list through realmSet$eventMap. An array first clears the managed
        // list and then appends one child per element.
        if (json.has("eventMap")) {
            if (json.isNull("eventMap")) {
                ((AnalyticsRealmProxyInterface) obj).realmSet$eventMap(null);
            } else {
                ((AnalyticsRealmProxyInterface) obj).realmGet$eventMap().clear();
                // Each element is created or updated by AnalyticsEventRealmProxy with the same
                // update flag and appended in array order. clear only removes the links, not the
                // previously linked rows.
                JSONArray array = json.getJSONArray("eventMap");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    unnamed.AnalyticsEvent eventMapItem = AnalyticsEventRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((AnalyticsRealmProxyInterface) obj).realmGet$eventMap().add(eventMapItem);
                }
            }
        }
        if (json.has("eventParameterMap")) {
            if (json.isNull("eventParameterMap")) {
                ((AnalyticsRealmProxyInterface) obj).realmSet$eventParameterMap(null);
            } else {
                ((AnalyticsRealmProxyInterface) obj).realmGet$eventParameterMap().clear();
                // Same clear-then-append handling as eventMap; each element goes through
                // AnalyticsParamaterProxy.
                JSONArray array = json.getJSONArray("eventParameterMap");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    unnamed.AnalyticsParamater eventParameterMapItem = AnalyticsParamaterProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((AnalyticsRealmProxyInterface) obj).realmGet$eventParameterMap().add(eventParameterMapItem);
                }
            }
        }
        if (json.has("conversion")) {
            if (json.isNull("conversion")) {
                ((AnalyticsRealmProxyInterface) obj).realmSet$conversion(null);
            } else {
                ((AnalyticsRealmProxyInterface) obj).realmGet$conversion().clear();
                // Same handling again; each conversion element is created or updated by
                // AnalyticsConversionProxy before being linked.
                JSONArray array = json.getJSONArray("conversion");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    unnamed.AnalyticsConversion conversionItem = AnalyticsConversionProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((AnalyticsRealmProxyInterface) obj).realmGet$conversion().add(conversionItem);
                }
            }
        }
        // The string list is delegated to ProxyUtils, which receives the managed list and the key
        // name. It runs for every call, whether or not the key is present.
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$whitelist(), json, "whitelist");
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static unnamed.Analytics createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set whenever the "service" name appears, even with a null value. A null key therefore
        // counts as present, and only a missing name triggers the error at the end.
        boolean jsonHasPrimaryKey = false;
        final unnamed.Analytics obj = new unnamed.Analytics();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("service")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AnalyticsRealmProxyInterface) obj).realmSet$service((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    // Every null branch in this loop does the same before acting.
                    reader.skipValue();
                    ((AnalyticsRealmProxyInterface) obj).realmSet$service(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AnalyticsRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((AnalyticsRealmProxyInterface) obj).realmSet$id(null);
                }
            } else if (name.equals("enabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((AnalyticsRealmProxyInterface) obj).realmSet$enabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null is consumed before throwing, but the method still fails; enabled
                    // cannot be null.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
                }
            } else if (name.equals("eventMap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AnalyticsRealmProxyInterface) obj).realmSet$eventMap(null);
                } else {
                    ((AnalyticsRealmProxyInterface) obj).realmSet$eventMap(new RealmList<unnamed.AnalyticsEvent>());
                    // The unmanaged list was assigned just before, so each child built by
                    // AnalyticsEventRealmProxy.createUsingJsonStream is added to that in-memory
                    // list, in stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        unnamed.AnalyticsEvent item = AnalyticsEventRealmProxy.createUsingJsonStream(realm, reader);
                        ((AnalyticsRealmProxyInterface) obj).realmGet$eventMap().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("eventParameterMap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AnalyticsRealmProxyInterface) obj).realmSet$eventParameterMap(null);
                } else {
                    ((AnalyticsRealmProxyInterface) obj).realmSet$eventParameterMap(new RealmList<unnamed.AnalyticsParamater>());
                    // Same array handling for eventParameterMap, with children read by
                    // AnalyticsParamaterProxy.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        unnamed.AnalyticsParamater item = AnalyticsParamaterProxy.createUsingJsonStream(realm, reader);
                        ((AnalyticsRealmProxyInterface) obj).realmGet$eventParameterMap().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("conversion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AnalyticsRealmProxyInterface) obj).realmSet$conversion(null);
                } else {
                    ((AnalyticsRealmProxyInterface) obj).realmSet$conversion(new RealmList<unnamed.AnalyticsConversion>());
                    // Same array handling for conversion, with children read by
                    // AnalyticsConversionProxy.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        unnamed.AnalyticsConversion item = AnalyticsConversionProxy.createUsingJsonStream(realm, reader);
                        ((AnalyticsRealmProxyInterface) obj).realmGet$conversion().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("whitelist")) {
                ((AnalyticsRealmProxyInterface) obj).realmSet$whitelist(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown names are skipped, so extra keys in the stream are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key can appear anywhere among
        // the names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'service'.");
        }
        // Returns the managed copy; the unmanaged obj built above is not itself attached to the
        // Realm.
        return realm.copyToRealm(obj);
    }

    // Wraps an existing row in a new managed proxy.
    public static AnalyticsRealmProxy newManagedProxy(BaseRealm realm, Row row) {
        // The thread's context carries the realm, row and column info into
        // realm$injectObjectContext during the new below. The false refuses default values, and
        // the empty list excludes nothing.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(unnamed.Analytics.class), false, Collections.<String> emptyList());
        AnalyticsRealmProxy obj = new AnalyticsRealmProxy();
        // Cleared right after construction so the context does not leak into the next proxy
        // created on this thread.
        objectContext.clear();
        return obj;
    }

    public static unnamed.Analytics copyOrUpdate(Realm realm, AnalyticsColumnInfo columnInfo, unnamed.Analytics object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm with the same path is returned unchanged. One from
        // another thread is rejected. One from a Realm at a different path falls through and is
        // copied like an unmanaged object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced in this operation. An object
        // reached twice, for example through two lists, maps to one row instead of being copied
        // again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (unnamed.Analytics) cachedRealmObject;
        }

        unnamed.Analytics realmObject = null;
        boolean canUpdate = update;
        // Only the update path searches by primary key. A null service looks for the row whose key
        // is null.
        if (canUpdate) {
            Table table = realm.getTable(unnamed.Analytics.class);
            long pkColumnIndex = columnInfo.serviceIndex;
            String value = ((AnalyticsRealmProxyInterface) object).realmGet$service();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No existing row, so the object is copied as new even though update was
                // requested. copy still receives the original update flag for its children.
                canUpdate = false;
            } else {
                try {
                    // Builds a proxy over the matched row with default values refused. It is
                    // cached before update runs so that children linking back to this object reuse
                    // it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AnalyticsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes newObject's values onto the matched row. copy creates a new row through
        // OsObjectBuilder.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static unnamed.Analytics copy(Realm realm, AnalyticsColumnInfo columnInfo, unnamed.Analytics newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, and an object copied earlier in
        // this operation must not get a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (unnamed.Analytics) cachedRealmObject;
        }

        Table table = realm.getTable(unnamed.Analytics.class);
        // The builder collects values by column index and writes them when createNewObject is
        // called; maxColumnIndex lets it address every column.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serviceIndex, newObject.realmGet$service());
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addBoolean(columnInfo.enabledIndex, newObject.realmGet$enabled());
        // whitelist is added here with the scalar columns because its strings need no rows of
        // their own.
        builder.addStringList(columnInfo.whitelistIndex, newObject.realmGet$whitelist());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        AnalyticsRealmProxy realmObjectCopy = newManagedProxy(realm, row);
        // Caching before the lists are filled means a child whose own lists lead back to newObject
        // finds this copy in the cache, instead of copying newObject again and recursing without
        // end.
        cache.put(newObject, realmObjectCopy);

        RealmList<unnamed.AnalyticsEvent> eventMapList = newObject.realmGet$eventMap();
        if (eventMapList != null) {
            RealmList<unnamed.AnalyticsEvent> eventMapManagedCopy = realmObjectCopy.realmGet$eventMap();
            // The new row's list is cleared before elements are appended.
            eventMapManagedCopy.clear();
            for (int i = 0; i < eventMapList.size(); i++) {
                unnamed.AnalyticsEvent eventMapItem = eventMapList.get(i);
                // A cached child reuses the row made for it earlier in this operation; otherwise
                // AnalyticsEventRealmProxy.copyOrUpdate produces it with the same update flag,
                // cache and flags.
                unnamed.AnalyticsEvent cacheeventMap = (unnamed.AnalyticsEvent) cache.get(eventMapItem);
                if (cacheeventMap != null) {
                    eventMapManagedCopy.add(cacheeventMap);
                } else {
                    eventMapManagedCopy.add(AnalyticsEventRealmProxy.copyOrUpdate(realm, (AnalyticsEventRealmProxy.AnalyticsEventColumnInfo) realm.getSchema().getColumnInfo(unnamed.AnalyticsEvent.class), eventMapItem, update, cache, flags));
                }
            }
        }

        RealmList<unnamed.AnalyticsParamater> eventParameterMapList = newObject.realmGet$eventParameterMap();
        if (eventParameterMapList != null) {
            RealmList<unnamed.AnalyticsParamater> eventParameterMapManagedCopy = realmObjectCopy.realmGet$eventParameterMap();
            eventParameterMapManagedCopy.clear();
            for (int i = 0; i < eventParameterMapList.size(); i++) {
                unnamed.AnalyticsParamater eventParameterMapItem = eventParameterMapList.get(i);
                // Same cache-first rule for eventParameterMap elements, delegating misses to
                // AnalyticsParamaterProxy.copyOrUpdate.
                unnamed.AnalyticsParamater cacheeventParameterMap = (unnamed.AnalyticsParamater) cache.get(eventParameterMapItem);
                if (cacheeventParameterMap != null) {
                    eventParameterMapManagedCopy.add(cacheeventParameterMap);
                } else {
                    eventParameterMapManagedCopy.add(AnalyticsParamaterProxy.copyOrUpdate(realm, (AnalyticsParamaterProxy.AnalyticsParamaterColumnInfo) realm.getSchema().getColumnInfo(unnamed.AnalyticsParamater.class), eventParameterMapItem, update, cache, flags));
                }
            }
        }

        RealmList<unnamed.AnalyticsConversion> conversionList = newObject.realmGet$conversion();
        if (conversionList != null) {
            RealmList<unnamed.AnalyticsConversion> conversionManagedCopy = realmObjectCopy.realmGet$conversion();
            conversionManagedCopy.clear();
            for (int i = 0; i < conversionList.size(); i++) {
                unnamed.AnalyticsConversion conversionItem = conversionList.get(i);
                // Same cache-first rule for conversion elements, delegating misses to
                // AnalyticsConversionProxy.copyOrUpdate.
                unnamed.AnalyticsConversion cacheconversion = (unnamed.AnalyticsConversion) cache.get(conversionItem);
                if (cacheconversion != null) {
                    conversionManagedCopy.add(cacheconversion);
                } else {
                    conversionManagedCopy.add(AnalyticsConversionProxy.copyOrUpdate(realm, (AnalyticsConversionProxy.AnalyticsConversionColumnInfo) realm.getSchema().getColumnInfo(unnamed.AnalyticsConversion.class), conversionItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without building proxies and returns its row index. A same-path managed
     * object just returns its own index. Otherwise a row is created for its service key, and a key
     * already in the table goes to throwDuplicatePrimaryKeyException instead of reusing the row.
     * The cache maps each written object to its row index and is shared with the child proxies'
     * insert calls.
     */
    public static long insert(Realm realm, unnamed.Analytics object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(unnamed.Analytics.class);
        long tableNativePtr = table.getNativePtr();
        AnalyticsColumnInfo columnInfo = (AnalyticsColumnInfo) realm.getSchema().getColumnInfo(unnamed.Analytics.class);
        long pkColumnIndex = columnInfo.serviceIndex;
        String primaryKeyValue = ((AnalyticsRealmProxyInterface) object).realmGet$service();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // The native find calls work on the raw table pointer, with null and non-null keys
            // searched separately.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a child that links back to this object finds
        // its row index in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$id = ((AnalyticsRealmProxyInterface) object).realmGet$id();
        // A null id is simply not written, so the new row keeps whatever that column holds after
        // creation.
        if (realmGet$id != null) {
            // The final false marks this as an ordinary write, not a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, ((AnalyticsRealmProxyInterface) object).realmGet$enabled(), false);

        RealmList<unnamed.AnalyticsEvent> eventMapList = ((AnalyticsRealmProxyInterface) object).realmGet$eventMap();
        if (eventMapList != null) {
            // The row was just created, so this list starts empty and items are only appended;
            // there is no overwrite branch as in insertOrUpdate.
            OsList eventMapOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventMapIndex);
            for (unnamed.AnalyticsEvent eventMapItem : eventMapList) {
                Long cacheItemIndexeventMap = cache.get(eventMapItem);
                if (cacheItemIndexeventMap == null) {
                    // A child not yet in the cache is inserted by its own proxy, which also
                    // records it in the same cache and returns its row index.
                    cacheItemIndexeventMap = AnalyticsEventRealmProxy.insert(realm, eventMapItem, cache);
                }
                eventMapOsList.addRow(cacheItemIndexeventMap);
            }
        }

        RealmList<unnamed.AnalyticsParamater> eventParameterMapList = ((AnalyticsRealmProxyInterface) object).realmGet$eventParameterMap();
        if (eventParameterMapList != null) {
            OsList eventParameterMapOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventParameterMapIndex);
            for (unnamed.AnalyticsParamater eventParameterMapItem : eventParameterMapList) {
                Long cacheItemIndexeventParameterMap = cache.get(eventParameterMapItem);
                if (cacheItemIndexeventParameterMap == null) {
                    // Same cache-or-insert rule for eventParameterMap children, through
                    // AnalyticsParamaterProxy.insert.
                    cacheItemIndexeventParameterMap = AnalyticsParamaterProxy.insert(realm, eventParameterMapItem, cache);
                }
                eventParameterMapOsList.addRow(cacheItemIndexeventParameterMap);
            }
        }

        RealmList<unnamed.AnalyticsConversion> conversionList = ((AnalyticsRealmProxyInterface) object).realmGet$conversion();
        if (conversionList != null) {
            OsList conversionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversionIndex);
            for (unnamed.AnalyticsConversion conversionItem : conversionList) {
                Long cacheItemIndexconversion = cache.get(conversionItem);
                if (cacheItemIndexconversion == null) {
                    // Same cache-or-insert rule for conversion children, through
                    // AnalyticsConversionProxy.insert.
                    cacheItemIndexconversion = AnalyticsConversionProxy.insert(realm, conversionItem, cache);
                }
                conversionOsList.addRow(cacheItemIndexconversion);
            }
        }

        RealmList<String> whitelistList = ((AnalyticsRealmProxyInterface) object).realmGet$whitelist();
        if (whitelistList != null) {
            // Strings are written directly into the value list, with null elements kept as nulls.
            OsList whitelistOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.whitelistIndex);
            for (String whitelistItem : whitelistList) {
                if (whitelistItem == null) {
                    whitelistOsList.addNull();
                } else {
                    whitelistOsList.addString(whitelistItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are looked up
     * once, then each object is written as in the single-object insert. Objects already in the
     * cache are skipped, so a duplicate in the iterator, or an object already inserted as
     * someone's child, is written once. A same-path managed object is only recorded with its
     * existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(unnamed.Analytics.class);
        long tableNativePtr = table.getNativePtr();
        AnalyticsColumnInfo columnInfo = (AnalyticsColumnInfo) realm.getSchema().getColumnInfo(unnamed.Analytics.class);
        long pkColumnIndex = columnInfo.serviceIndex;
        while (objects.hasNext()) {
            // Every element is cast to Analytics, so the iterator must yield only this model.
            unnamed.Analytics object = (unnamed.Analytics) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((AnalyticsRealmProxyInterface) object).realmGet$service();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, an existing key is not reused. Objects earlier in
                    // the same iterator already have their rows, so two objects sharing a service
                    // value also reach this branch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$id = ((AnalyticsRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, ((AnalyticsRealmProxyInterface) object).realmGet$enabled(), false);

                RealmList<unnamed.AnalyticsEvent> eventMapList = ((AnalyticsRealmProxyInterface) object).realmGet$eventMap();
                if (eventMapList != null) {
                    // A fresh row's list is empty, so elements are only appended in iteration
                    // order.
                    OsList eventMapOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventMapIndex);
                    for (unnamed.AnalyticsEvent eventMapItem : eventMapList) {
                        Long cacheItemIndexeventMap = cache.get(eventMapItem);
                        if (cacheItemIndexeventMap == null) {
                            cacheItemIndexeventMap = AnalyticsEventRealmProxy.insert(realm, eventMapItem, cache);
                        }
                        eventMapOsList.addRow(cacheItemIndexeventMap);
                    }
                }

                RealmList<unnamed.AnalyticsParamater> eventParameterMapList = ((AnalyticsRealmProxyInterface) object).realmGet$eventParameterMap();
                if (eventParameterMapList != null) {
                    OsList eventParameterMapOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventParameterMapIndex);
                    for (unnamed.AnalyticsParamater eventParameterMapItem : eventParameterMapList) {
                        Long cacheItemIndexeventParameterMap = cache.get(eventParameterMapItem);
                        if (cacheItemIndexeventParameterMap == null) {
                            cacheItemIndexeventParameterMap = AnalyticsParamaterProxy.insert(realm, eventParameterMapItem, cache);
                        }
                        eventParameterMapOsList.addRow(cacheItemIndexeventParameterMap);
                    }
                }

                RealmList<unnamed.AnalyticsConversion> conversionList = ((AnalyticsRealmProxyInterface) object).realmGet$conversion();
                if (conversionList != null) {
                    OsList conversionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversionIndex);
                    for (unnamed.AnalyticsConversion conversionItem : conversionList) {
                        Long cacheItemIndexconversion = cache.get(conversionItem);
                        if (cacheItemIndexconversion == null) {
                            cacheItemIndexconversion = AnalyticsConversionProxy.insert(realm, conversionItem, cache);
                        }
                        conversionOsList.addRow(cacheItemIndexconversion);
                    }
                }

                RealmList<String> whitelistList = ((AnalyticsRealmProxyInterface) object).realmGet$whitelist();
                if (whitelistList != null) {
                    // The whitelist strings are appended with nulls preserved, exactly as in the
                    // single-object insert.
                    OsList whitelistOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.whitelistIndex);
                    for (String whitelistItem : whitelistList) {
                        if (whitelistItem == null) {
                            whitelistOsList.addNull();
                        } else {
                            whitelistOsList.addString(whitelistItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same service key is overwritten instead of
     * rejected, and the row index is returned. A null id is written as null so the stored value is
     * replaced. Each link list is overwritten in place when sizes match and otherwise cleared and
     * rebuilt, and a null list leaves it empty. Children go through their proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, unnamed.Analytics object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(unnamed.Analytics.class);
        long tableNativePtr = table.getNativePtr();
        AnalyticsColumnInfo columnInfo = (AnalyticsColumnInfo) realm.getSchema().getColumnInfo(unnamed.Analytics.class);
        long pkColumnIndex = columnInfo.serviceIndex;
        String primaryKeyValue = ((AnalyticsRealmProxyInterface) object).realmGet$service();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; a found row is reused and all its columns are
            // rewritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id = ((AnalyticsRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // Writing null explicitly is what separates this from insert: an updated row must not
            // keep an old id when the new object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, ((AnalyticsRealmProxyInterface) object).realmGet$enabled(), false);

        // The list is bound before the sizes are compared, because the current stored size decides
        // which branch runs.
        OsList eventMapOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventMapIndex);
        RealmList<unnamed.AnalyticsEvent> eventMapList = ((AnalyticsRealmProxyInterface) object).realmGet$eventMap();
        if (eventMapList != null && eventMapList.size() == eventMapOsList.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = eventMapList.size();
            for (int i = 0; i < objects; i++) {
                unnamed.AnalyticsEvent eventMapItem = eventMapList.get(i);
                Long cacheItemIndexeventMap = cache.get(eventMapItem);
                if (cacheItemIndexeventMap == null) {
                    cacheItemIndexeventMap = AnalyticsEventRealmProxy.insertOrUpdate(realm, eventMapItem, cache);
                }
                // Same length: for example 2 stored links and 2 new elements, each position is
                // replaced by the new element's row index, with no removal.
                eventMapOsList.setRow(i, cacheItemIndexeventMap);
            }
        } else {
            // Different length, or a null source list: all stored links are removed and the new
            // ones appended, so null ends as an empty list.
            eventMapOsList.removeAll();
            if (eventMapList != null) {
                for (unnamed.AnalyticsEvent eventMapItem : eventMapList) {
                    Long cacheItemIndexeventMap = cache.get(eventMapItem);
                    if (cacheItemIndexeventMap == null) {
                        cacheItemIndexeventMap = AnalyticsEventRealmProxy.insertOrUpdate(realm, eventMapItem, cache);
                    }
                    eventMapOsList.addRow(cacheItemIndexeventMap);
                }
            }
        }

        OsList eventParameterMapOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventParameterMapIndex);
        RealmList<unnamed.AnalyticsParamater> eventParameterMapList = ((AnalyticsRealmProxyInterface) object).realmGet$eventParameterMap();
        if (eventParameterMapList != null && eventParameterMapList.size() == eventParameterMapOsList.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = eventParameterMapList.size();
            for (int i = 0; i < objects; i++) {
                unnamed.AnalyticsParamater eventParameterMapItem = eventParameterMapList.get(i);
                Long cacheItemIndexeventParameterMap = cache.get(eventParameterMapItem);
                if (cacheItemIndexeventParameterMap == null) {
                    cacheItemIndexeventParameterMap = AnalyticsParamaterProxy.insertOrUpdate(realm, eventParameterMapItem, cache);
                }
                // Same overwrite-in-place rule for eventParameterMap, with misses inserted or
                // updated by AnalyticsParamaterProxy.
                eventParameterMapOsList.setRow(i, cacheItemIndexeventParameterMap);
            }
        } else {
            // For example 3 stored links and a null source list leave 0 links.
            eventParameterMapOsList.removeAll();
            if (eventParameterMapList != null) {
                for (unnamed.AnalyticsParamater eventParameterMapItem : eventParameterMapList) {
                    Long cacheItemIndexeventParameterMap = cache.get(eventParameterMapItem);
                    if (cacheItemIndexeventParameterMap == null) {
                        cacheItemIndexeventParameterMap = AnalyticsParamaterProxy.insertOrUpdate(realm, eventParameterMapItem, cache);
                    }
                    eventParameterMapOsList.addRow(cacheItemIndexeventParameterMap);
                }
            }
        }

        OsList conversionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversionIndex);
        RealmList<unnamed.AnalyticsConversion> conversionList = ((AnalyticsRealmProxyInterface) object).realmGet$conversion();
        if (conversionList != null && conversionList.size() == conversionOsList.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = conversionList.size();
            for (int i = 0; i < objects; i++) {
                unnamed.AnalyticsConversion conversionItem = conversionList.get(i);
                Long cacheItemIndexconversion = cache.get(conversionItem);
                if (cacheItemIndexconversion == null) {
                    cacheItemIndexconversion = AnalyticsConversionProxy.insertOrUpdate(realm, conversionItem, cache);
                }
                // Same overwrite-in-place rule for conversion, with misses handled by
                // AnalyticsConversionProxy.insertOrUpdate.
                conversionOsList.setRow(i, cacheItemIndexconversion);
            }
        } else {
            conversionOsList.removeAll();
            if (conversionList != null) {
                for (unnamed.AnalyticsConversion conversionItem : conversionList) {
                    Long cacheItemIndexconversion = cache.get(conversionItem);
                    if (cacheItemIndexconversion == null) {
                        cacheItemIndexconversion = AnalyticsConversionProxy.insertOrUpdate(realm, conversionItem, cache);
                    }
                    conversionOsList.addRow(cacheItemIndexconversion);
                }
            }
        }

        OsList whitelistOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.whitelistIndex);
        // The string list has no in-place branch: it is always cleared before refilling, so its
        // old values never survive.
        whitelistOsList.removeAll();
        RealmList<String> whitelistList = ((AnalyticsRealmProxyInterface) object).realmGet$whitelist();
        if (whitelistList != null) {
            for (String whitelistItem : whitelistList) {
                if (whitelistItem == null) {
                    whitelistOsList.addNull();
                } else {
                    whitelistOsList.addString(whitelistItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Lookups are done once, then each object not yet in the cache is
     * written as in the single-object version. A repeated object is handled once, and an object
     * whose key matches an earlier one in the iterator overwrites that row instead of failing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(unnamed.Analytics.class);
        long tableNativePtr = table.getNativePtr();
        AnalyticsColumnInfo columnInfo = (AnalyticsColumnInfo) realm.getSchema().getColumnInfo(unnamed.Analytics.class);
        long pkColumnIndex = columnInfo.serviceIndex;
        while (objects.hasNext()) {
            unnamed.Analytics object = (unnamed.Analytics) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-path managed object is only recorded, so any child objects that
                        // link to it get its existing row index.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((AnalyticsRealmProxyInterface) object).realmGet$service();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$id = ((AnalyticsRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    // As in the single-object version, a missing id clears the stored one.
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, ((AnalyticsRealmProxyInterface) object).realmGet$enabled(), false);

                OsList eventMapOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventMapIndex);
                RealmList<unnamed.AnalyticsEvent> eventMapList = ((AnalyticsRealmProxyInterface) object).realmGet$eventMap();
                // The stored list's current size, not the previous object's, decides between
                // in-place overwrite and clear-and-append.
                if (eventMapList != null && eventMapList.size() == eventMapOsList.size()) {
                    // Equal lengths: overwrite each element in place.
                    int objectCount = eventMapList.size();
                    for (int i = 0; i < objectCount; i++) {
                        unnamed.AnalyticsEvent eventMapItem = eventMapList.get(i);
                        Long cacheItemIndexeventMap = cache.get(eventMapItem);
                        if (cacheItemIndexeventMap == null) {
                            cacheItemIndexeventMap = AnalyticsEventRealmProxy.insertOrUpdate(realm, eventMapItem, cache);
                        }
                        eventMapOsList.setRow(i, cacheItemIndexeventMap);
                    }
                } else {
                    // Clear-and-append path: for example 1 stored link and 3 new elements become
                    // exactly those 3, in order.
                    eventMapOsList.removeAll();
                    if (eventMapList != null) {
                        for (unnamed.AnalyticsEvent eventMapItem : eventMapList) {
                            Long cacheItemIndexeventMap = cache.get(eventMapItem);
                            if (cacheItemIndexeventMap == null) {
                                cacheItemIndexeventMap = AnalyticsEventRealmProxy.insertOrUpdate(realm, eventMapItem, cache);
                            }
                            eventMapOsList.addRow(cacheItemIndexeventMap);
                        }
                    }
                }

                OsList eventParameterMapOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventParameterMapIndex);
                RealmList<unnamed.AnalyticsParamater> eventParameterMapList = ((AnalyticsRealmProxyInterface) object).realmGet$eventParameterMap();
                if (eventParameterMapList != null && eventParameterMapList.size() == eventParameterMapOsList.size()) {
                    // Equal lengths: overwrite each element in place.
                    int objectCount = eventParameterMapList.size();
                    for (int i = 0; i < objectCount; i++) {
                        unnamed.AnalyticsParamater eventParameterMapItem = eventParameterMapList.get(i);
                        Long cacheItemIndexeventParameterMap = cache.get(eventParameterMapItem);
                        if (cacheItemIndexeventParameterMap == null) {
                            cacheItemIndexeventParameterMap = AnalyticsParamaterProxy.insertOrUpdate(realm, eventParameterMapItem, cache);
                        }
                        eventParameterMapOsList.setRow(i, cacheItemIndexeventParameterMap);
                    }
                } else {
                    // Same clear-and-append rule for eventParameterMap.
                    eventParameterMapOsList.removeAll();
                    if (eventParameterMapList != null) {
                        for (unnamed.AnalyticsParamater eventParameterMapItem : eventParameterMapList) {
                            Long cacheItemIndexeventParameterMap = cache.get(eventParameterMapItem);
                            if (cacheItemIndexeventParameterMap == null) {
                                cacheItemIndexeventParameterMap = AnalyticsParamaterProxy.insertOrUpdate(realm, eventParameterMapItem, cache);
                            }
                            eventParameterMapOsList.addRow(cacheItemIndexeventParameterMap);
                        }
                    }
                }

                OsList conversionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversionIndex);
                RealmList<unnamed.AnalyticsConversion> conversionList = ((AnalyticsRealmProxyInterface) object).realmGet$conversion();
                if (conversionList != null && conversionList.size() == conversionOsList.size()) {
                    // Equal lengths: overwrite each element in place.
                    int objectCount = conversionList.size();
                    for (int i = 0; i < objectCount; i++) {
                        unnamed.AnalyticsConversion conversionItem = conversionList.get(i);
                        Long cacheItemIndexconversion = cache.get(conversionItem);
                        if (cacheItemIndexconversion == null) {
                            cacheItemIndexconversion = AnalyticsConversionProxy.insertOrUpdate(realm, conversionItem, cache);
                        }
                        conversionOsList.setRow(i, cacheItemIndexconversion);
                    }
                } else {
                    // Same clear-and-append rule for conversion.
                    conversionOsList.removeAll();
                    if (conversionList != null) {
                        for (unnamed.AnalyticsConversion conversionItem : conversionList) {
                            Long cacheItemIndexconversion = cache.get(conversionItem);
                            if (cacheItemIndexconversion == null) {
                                cacheItemIndexconversion = AnalyticsConversionProxy.insertOrUpdate(realm, conversionItem, cache);
                            }
                            conversionOsList.addRow(cacheItemIndexconversion);
                        }
                    }
                }

                OsList whitelistOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.whitelistIndex);
                // Cleared unconditionally before the new strings are appended, as in the
                // single-object version.
                whitelistOsList.removeAll();
                RealmList<String> whitelistList = ((AnalyticsRealmProxyInterface) object).realmGet$whitelist();
                if (whitelistList != null) {
                    for (String whitelistItem : whitelistList) {
                        if (whitelistItem == null) {
                            whitelistOsList.addNull();
                        } else {
                            whitelistOsList.addString(whitelistItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged Analytics holding this object's values, following links down to
     * maxDepth. The cache keys source objects to their copies and the shallowest depth at which
     * each was filled. An object seen again at an equal or deeper level returns its existing copy,
     * and one reached higher up is filled again with more depth. Past maxDepth, or for a null
     * source, the result is null.
     */
    public static unnamed.Analytics createDetachedCopy(unnamed.Analytics realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            // Example with maxDepth 1: the root at depth 0 copies its lists with children at depth
            // 1, and those children get null lists; anything asked for at depth 2 returns null.
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        unnamed.Analytics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new unnamed.Analytics();
            // The copy is cached before its fields are filled, so a link cycle leading back here
            // returns this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy unless it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy first filled at depth 2 and reached again at depth 3 is
                // returned as it is.
                return (unnamed.Analytics)cachedObject.object;
            }
            unmanagedObject = (unnamed.Analytics) cachedObject.object;
            // Reached again at a shallower depth, for example 2 then 1: minDepth drops to 1 and
            // the same copy is refilled below, so its lists now reach one level further.
            cachedObject.minDepth = currentDepth;
        }
        ((AnalyticsRealmProxyInterface) unmanagedObject).realmSet$service(((AnalyticsRealmProxyInterface) realmObject).realmGet$service());
        ((AnalyticsRealmProxyInterface) unmanagedObject).realmSet$id(((AnalyticsRealmProxyInterface) realmObject).realmGet$id());
        ((AnalyticsRealmProxyInterface) unmanagedObject).realmSet$enabled(((AnalyticsRealmProxyInterface) realmObject).realmGet$enabled());

        // Deep copy of eventMap
        if (currentDepth == maxDepth) {
            ((AnalyticsRealmProxyInterface) unmanagedObject).realmSet$eventMap(null);
        } else {
            // Below maxDepth the list is rebuilt as a new unmanaged RealmList of detached children
            // at the next depth, keeping the managed order.
            RealmList<unnamed.AnalyticsEvent> managedeventMapList = ((AnalyticsRealmProxyInterface) realmObject).realmGet$eventMap();
            RealmList<unnamed.AnalyticsEvent> unmanagedeventMapList = new RealmList<unnamed.AnalyticsEvent>();
            ((AnalyticsRealmProxyInterface) unmanagedObject).realmSet$eventMap(unmanagedeventMapList);
            int nextDepth = currentDepth + 1;
            int size = managedeventMapList.size();
            for (int i = 0; i < size; i++) {
                 // The child uses the same cache, so an AnalyticsEvent shared by several lists
                 // becomes one detached object.
                 unnamed.AnalyticsEvent item = AnalyticsEventRealmProxy.createDetachedCopy(managedeventMapList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventMapList.add(item);
            }
        }

        // Deep copy of eventParameterMap
        if (currentDepth == maxDepth) {
            ((AnalyticsRealmProxyInterface) unmanagedObject).realmSet$eventParameterMap(null);
        } else {
            // Same depth rule for eventParameterMap; at maxDepth the field is left null instead.
            RealmList<unnamed.AnalyticsParamater> managedeventParameterMapList = ((AnalyticsRealmProxyInterface) realmObject).realmGet$eventParameterMap();
            RealmList<unnamed.AnalyticsParamater> unmanagedeventParameterMapList = new RealmList<unnamed.AnalyticsParamater>();
            ((AnalyticsRealmProxyInterface) unmanagedObject).realmSet$eventParameterMap(unmanagedeventParameterMapList);
            int nextDepth = currentDepth + 1;
            int size = managedeventParameterMapList.size();
            for (int i = 0; i < size; i++) {
                 // Children are detached by AnalyticsParamaterProxy with the shared cache.
                 unnamed.AnalyticsParamater item = AnalyticsParamaterProxy.createDetachedCopy(managedeventParameterMapList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventParameterMapList.add(item);
            }
        }

        // Deep copy of conversion
        if (currentDepth == maxDepth) {
            ((AnalyticsRealmProxyInterface) unmanagedObject).realmSet$conversion(null);
        } else {
            // Same depth rule for conversion, with children detached by AnalyticsConversionProxy.
            RealmList<unnamed.AnalyticsConversion> managedconversionList = ((AnalyticsRealmProxyInterface) realmObject).realmGet$conversion();
            RealmList<unnamed.AnalyticsConversion> unmanagedconversionList = new RealmList<unnamed.AnalyticsConversion>();
            ((AnalyticsRealmProxyInterface) unmanagedObject).realmSet$conversion(unmanagedconversionList);
            int nextDepth = currentDepth + 1;
            int size = managedconversionList.size();
            for (int i = 0; i < size; i++) {
                 unnamed.AnalyticsConversion item = AnalyticsConversionProxy.createDetachedCopy(managedconversionList.get(i), nextDepth, maxDepth, cache);
                unmanagedconversionList.add(item);
            }
        }

        ((AnalyticsRealmProxyInterface) unmanagedObject).realmSet$whitelist(new RealmList<String>());
        ((AnalyticsRealmProxyInterface) unmanagedObject).realmGet$whitelist().addAll(((AnalyticsRealmProxyInterface) realmObject).realmGet$whitelist());

        // The whitelist strings above are copied at any depth, including maxDepth, because they
        // are values rather than links.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every column of newObject and returns
     * realmObject. Scalars and the whitelist go into an OsObjectBuilder. Each link list is rebuilt
     * from newObject's elements, reusing cached results and sending misses to the child's
     * copyOrUpdate with update forced true. A null list in newObject becomes an empty list, so the
     * stored links are cleared. All collected values are written together by updateExistingObject.
     */
    public static unnamed.Analytics update(Realm realm, AnalyticsColumnInfo columnInfo, unnamed.Analytics realmObject, unnamed.Analytics newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(unnamed.Analytics.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.serviceIndex, ((AnalyticsRealmProxyInterface) newObject).realmGet$service());
        builder.addString(columnInfo.idIndex, ((AnalyticsRealmProxyInterface) newObject).realmGet$id());
        // enabled is always written, since a primitive boolean has no absent state to skip.
        builder.addBoolean(columnInfo.enabledIndex, ((AnalyticsRealmProxyInterface) newObject).realmGet$enabled());

        // Add all unmanaged object reference fields
        RealmList<unnamed.AnalyticsEvent> eventMapList = ((AnalyticsRealmProxyInterface) newObject).realmGet$eventMap();
        if (eventMapList != null) {
            // A new unmanaged list collects the managed targets; the builder later writes their
            // links in this order.
            RealmList<unnamed.AnalyticsEvent> eventMapManagedCopy = new RealmList<unnamed.AnalyticsEvent>();
            for (int i = 0; i < eventMapList.size(); i++) {
                unnamed.AnalyticsEvent eventMapItem = eventMapList.get(i);
                unnamed.AnalyticsEvent cacheeventMap = (unnamed.AnalyticsEvent) cache.get(eventMapItem);
                if (cacheeventMap != null) {
                    eventMapManagedCopy.add(cacheeventMap);
                } else {
                    // Children are always copied with update true, so one with an existing key
                    // overwrites that row rather than adding a second.
                    eventMapManagedCopy.add(AnalyticsEventRealmProxy.copyOrUpdate(realm, (AnalyticsEventRealmProxy.AnalyticsEventColumnInfo) realm.getSchema().getColumnInfo(unnamed.AnalyticsEvent.class), eventMapItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eventMapIndex, eventMapManagedCopy);
        } else {
            // Passing an empty list instead of skipping the column is what clears the stored links
            // when newObject has none.
            builder.addObjectList(columnInfo.eventMapIndex, new RealmList<unnamed.AnalyticsEvent>());
        }

        RealmList<unnamed.AnalyticsParamater> eventParameterMapList = ((AnalyticsRealmProxyInterface) newObject).realmGet$eventParameterMap();
        if (eventParameterMapList != null) {
            RealmList<unnamed.AnalyticsParamater> eventParameterMapManagedCopy = new RealmList<unnamed.AnalyticsParamater>();
            for (int i = 0; i < eventParameterMapList.size(); i++) {
                unnamed.AnalyticsParamater eventParameterMapItem = eventParameterMapList.get(i);
                unnamed.AnalyticsParamater cacheeventParameterMap = (unnamed.AnalyticsParamater) cache.get(eventParameterMapItem);
                if (cacheeventParameterMap != null) {
                    eventParameterMapManagedCopy.add(cacheeventParameterMap);
                } else {
                    // Same rule for eventParameterMap: cached targets are reused and misses go
                    // through AnalyticsParamaterProxy.copyOrUpdate with update true.
                    eventParameterMapManagedCopy.add(AnalyticsParamaterProxy.copyOrUpdate(realm, (AnalyticsParamaterProxy.AnalyticsParamaterColumnInfo) realm.getSchema().getColumnInfo(unnamed.AnalyticsParamater.class), eventParameterMapItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eventParameterMapIndex, eventParameterMapManagedCopy);
        } else {
            // An empty list clears stored eventParameterMap links when newObject's list is null.
            builder.addObjectList(columnInfo.eventParameterMapIndex, new RealmList<unnamed.AnalyticsParamater>());
        }

        RealmList<unnamed.AnalyticsConversion> conversionList = ((AnalyticsRealmProxyInterface) newObject).realmGet$conversion();
        if (conversionList != null) {
            RealmList<unnamed.AnalyticsConversion> conversionManagedCopy = new RealmList<unnamed.AnalyticsConversion>();
            for (int i = 0; i < conversionList.size(); i++) {
                unnamed.AnalyticsConversion conversionItem = conversionList.get(i);
                unnamed.AnalyticsConversion cacheconversion = (unnamed.AnalyticsConversion) cache.get(conversionItem);
                if (cacheconversion != null) {
                    conversionManagedCopy.add(cacheconversion);
                } else {
                    // Same rule for conversion, through AnalyticsConversionProxy.copyOrUpdate with
                    // update true.
                    conversionManagedCopy.add(AnalyticsConversionProxy.copyOrUpdate(realm, (AnalyticsConversionProxy.AnalyticsConversionColumnInfo) realm.getSchema().getColumnInfo(unnamed.AnalyticsConversion.class), conversionItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.conversionIndex, conversionManagedCopy);
        } else {
            // An empty list clears stored conversion links when newObject's list is null.
            builder.addObjectList(columnInfo.conversionIndex, new RealmList<unnamed.AnalyticsConversion>());
        }

        builder.addStringList(columnInfo.whitelistIndex, ((AnalyticsRealmProxyInterface) newObject).realmGet$whitelist());
        // The builder writes every column it collected in one step; nothing reaches the row before
        // this call.
        builder.updateExistingObject();
        // Returns the proxy over the updated row; newObject itself remains unmanaged.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Analytics = proxy[");
        stringBuilder.append("{service:");
        stringBuilder.append(realmGet$service() != null ? realmGet$service() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        // Appended directly, as true or false, since enabled cannot be null.
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventMap:");
        stringBuilder.append("RealmList<AnalyticsEvent>[").append(realmGet$eventMap().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventParameterMap:");
        stringBuilder.append("RealmList<AnalyticsParamater>[").append(realmGet$eventParameterMap().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversion:");
        stringBuilder.append("RealmList<AnalyticsConversion>[").append(realmGet$conversion().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whitelist:");
        // Only the size is shown, so the text stays short however long the lists are.
        stringBuilder.append("RealmList<String>[").append(realmGet$whitelist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnalyticsRealmProxy aAnalytics = (AnalyticsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAnalytics.proxyState.getRealm$realm().getPath();
        // Null paths are compared as well: two null paths match, and one null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnalytics.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table, so matching row indices mean both proxies refer to the same stored
        // object.
        if (proxyState.getRow$realm().getIndex() != aAnalytics.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The schema name as a constant; it must stay equal to the name in
     * createExpectedObjectSchemaInfo and getSimpleClassName.
     */
    public static final class ClassNames {
        public static final String CLASS_NAME = "Analytics";
    }
}
