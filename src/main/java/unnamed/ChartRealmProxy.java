/*
 * Binds the Chart model to a Realm table row. Each getter and setter reads or writes one column of
 * the row held in proxyState, and link and list fields resolve to proxies of other models. Static
 * helpers build the expected schema, resolve column indices, create or update rows from JSON, copy
 * unmanaged object graphs into a realm, insert graphs by raw row index, and make detached copies
 * limited by depth. Within this file, every proxy is constructed right after a thread-local object
 * context is filled with the realm, row and column info; realm$injectObjectContext pulls those
 * values in, and the caller then clears the context. The identity-keyed caches passed through the
 * static helpers map each source object to a single row, which also handles cyclic graphs.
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
import io.realm.RealmList;
import io.realm.BaseRealm;
import io.realm.Realm;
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
 * Extends the model so callers still see a Chart. Every accessor is redirected to the row in
 * proxyState instead of to Java fields, which is why the accessors are overridden one by one.
 */
public class ChartRealmProxy extends Chart implements RealmObjectProxy, ChartRealmProxyInterface {

    // Holds the class name of the model.
    public static final class Names {
        public static final String CLASS_NAME = "Chart";
    }

    /**
     * Holds the column index of each Chart property as resolved from the live schema, so accessors
     * address columns by number rather than by name on every read or write.
     */
    public static final class ChartColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long chartTypeIndex;
        public long genreIndex;
        public long chartVideoEntriesIndex;
        public long chartShowsIndex;
        /**
         * Highest column index in the Chart table schema. copy and update hand it to
         * OsObjectBuilder when they build or overwrite a row.
         */
        public long maxColumnIndex;

        public ChartColumnInfo(OsSchemaInfo schemaInfo) {
            // Six is the number of columns registered below, so it must change together with the
            // addColumnDetails calls.
            super(6);
            // Each addColumnDetails call maps a Java field name to the column of the same name in
            // the Chart object schema and returns that column's index. A property missing from the
            // schema would surface here, when column info is created.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Chart");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.chartTypeIndex = addColumnDetails("chartType", "chartType", objectSchemaInfo);
            this.genreIndex = addColumnDetails("genre", "genre", objectSchemaInfo);
            this.chartVideoEntriesIndex = addColumnDetails("chartVideoEntries", "chartVideoEntries", objectSchemaInfo);
            this.chartShowsIndex = addColumnDetails("chartShows", "chartShows", objectSchemaInfo);
            // Read from the schema rather than counted, so it reflects the real table even if it
            // holds more columns than this class knows.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutable flag, and
         * every index field is then taken from src.
         */
        public ChartColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent snapshot of the indices, so later changes to one instance do not
         * touch the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChartColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ChartColumnInfo or the casts throw ClassCastException. Every
         * index field, including maxColumnIndex, is copied, so any new column field must also be
         * added here.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChartColumnInfo src = (ChartColumnInfo) rawSrc;
            final ChartColumnInfo dst = (ChartColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.chartTypeIndex = src.chartTypeIndex;
            dst.genreIndex = src.genreIndex;
            dst.chartVideoEntriesIndex = src.chartVideoEntriesIndex;
            dst.chartShowsIndex = src.chartShowsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the object context and null until then. Every accessor
     * depends on it for column indices.
     */
    public ChartColumnInfo columnInfo;
    /**
     * Holds the realm and the row this proxy reads from. Once it is non-null, later calls to
     * realm$injectObjectContext do nothing.
     */
    public ProxyState<Chart> proxyState;
    /**
     * Wrapper over the chartVideoEntries link list. It is created by the first
     * getChartVideoEntries call and returned by every later call.
     */
    public RealmList<VideoEntry> chartVideoEntriesRealmList;
    /**
     * Same lazy cache for the chartShows list, filled by realmGetChartItems.
     */
    public RealmList<TvShow> chartShowsRealmList;

    /**
     * Calls proxyState directly, so realm$injectObjectContext must already have run when this body
     * starts, or it throws NullPointerException. Marking construction as finished switches the
     * setters from default-value handling to normal writes.
     */
    public ChartRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes the method idempotent. The context is read only on the first call, so a later call
        // cannot rebind the proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread holder that the caller fills before constructing the proxy.
        // Every value below comes from it, so it must be set on this thread and not yet cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChartColumnInfo) context.getColumnInfo();
        ProxyState<Chart> target = new ProxyState<Chart>(this);
        proxyState = target;
        target.setRealm$realm(context.getRealm());
        target.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are only consulted by the setters while the proxy
        // is still under construction.
        target.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        target.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long getId() {
        proxyState.getRealm$realm().checkIfValid();
        // Every getter first validates the realm and then reads the column straight from the row,
        // so no field values are cached except the two list wrappers.
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // The model's own initializer may call setId while the object is being built. That call is
        // dropped so the primary key chosen when the row was created stays in place.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null; the schema declares name as optional.
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // Assignments during construction come from the model's field initializers. They are
        // applied only when the context accepts default values, otherwise they are ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the plain Row
                // writes used after construction.
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, a null value is stored as null in the column rather than rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public ChartType getChartType() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null rather than as a proxy over a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.chartTypeIndex)) {
            return null;
        }
        // Builds a ChartType proxy for the linked row index. The empty list means no fields are
        // excluded on the returned object.
        return proxyState.getRealm$realm().get(ChartType.class, proxyState.getRow$realm().getLink(columnInfo.chartTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setChartType(ChartType value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller will set chartType itself, as createOrUpdateUsingJsonObject
            // arranges for keys present in its JSON.
            if (proxyState.getExcludeFields$realm().contains("chartType")) {
                return;
            }
            // A link can only point at a row of this realm, so an unmanaged ChartType is first
            // copied in with copyToRealm. A managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chartTypeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Stores the target's row index as the link value and marks it as a default value.
            row.getTable().setLink(columnInfo.chartTypeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction the write goes straight to the row. A null value clears the link
        // and leaves the target row untouched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chartTypeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link is set to the row index of the value's own proxy state, which is why value must
        // be a managed proxy here.
        proxyState.getRow$realm().setLink(columnInfo.chartTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public Genre getGenre() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.genreIndex)) {
            return null;
        }
        // Fetches a Genre proxy for the linked row; a null link returned null just above.
        return proxyState.getRealm$realm().get(Genre.class, proxyState.getRow$realm().getLink(columnInfo.genreIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setGenre(Genre value) {
        // Applies the same default-value, exclusion and copy-in rules as setChartType, keyed by
        // the field name genre.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("genre")) {
                return;
            }
            // Unmanaged Genre objects are copied into this realm before they can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.genreIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.genreIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal write path: a null value clears the link, and anything else must be a valid
        // managed object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.genreIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.genreIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RealmList<VideoEntry> getChartVideoEntries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (chartVideoEntriesRealmList != null) {
            return chartVideoEntriesRealmList;
        } else {
            // The RealmList wraps the row's link list, so the cached instance reflects later
            // changes to that list without being rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chartVideoEntriesIndex);
            chartVideoEntriesRealmList = new RealmList<VideoEntry>(VideoEntry.class, osList, proxyState.getRealm$realm());
            return chartVideoEntriesRealmList;
        }
    }

    @Override
    public void setChartVideoEntries(RealmList<VideoEntry> value) {
        // During construction the list is first made managed item by item: null and managed items
        // are kept, and unmanaged items are copied into the realm. Unlike the single-link setters,
        // this branch does not return, so the converted list falls through to the write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("chartVideoEntries")) {
                return;
            }
            // A managed list is used as it is, without copying its items.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VideoEntry> original = value;
                value = new RealmList<VideoEntry>();
                for (VideoEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored link list of this row, which the code below brings into line with
        // value.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.chartVideoEntriesIndex);
        // Example: the stored list has 3 links and value has 3 items, so positions 0 to 2 are
        // overwritten in place. If value had 2 items, the stored list would be emptied and both
        // items appended.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value therefore leaves the list empty rather than unchanged.
            links.removeAll();
            if (value == null) {
                return;
            }
            // Add all elements
            int objectCount = value.size();
            // Items are appended in the order of value, so the stored order matches it exactly.
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Accessor for the chartShows column even though the method name does not mention it. The list
     * wrapper is cached in chartShowsRealmList just as the video entries are.
     */
    @Override
    public RealmList<TvShow> realmGetChartItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (chartShowsRealmList != null) {
            return chartShowsRealmList;
        } else {
            // Wraps the chartShows link list of this row as TvShow objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chartShowsIndex);
            chartShowsRealmList = new RealmList<TvShow>(TvShow.class, osList, proxyState.getRealm$realm());
            return chartShowsRealmList;
        }
    }

    /**
     * Uses the same conversion and sync rules as setChartVideoEntries, applied to the chartShows
     * column and to the chartShows key in excludeFields.
     */
    @Override
    public void realmSetChartItems(RealmList<TvShow> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("chartShows")) {
                return;
            }
            // Unmanaged TvShow items are copied into the realm one by one, and null or managed
            // items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TvShow> original = value;
                value = new RealmList<TvShow>();
                for (TvShow item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.chartShowsIndex);
        // If the lengths are equal the stored positions are overwritten in place; otherwise the
        // list is cleared and rebuilt below.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value leaves the chartShows list empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            // Add all elements
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Gives the static helpers and other proxies access to this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Six persisted properties and no computed ones. The three true flags on id mark it as primary
     * key, indexed and required, while name is an optional string. chartShows targets the schema
     * class named Show even though the Java side types it as TvShow.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Chart", 6, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("chartType", RealmFieldType.OBJECT, "ChartType");
        builder.addPersistedLinkProperty("genre", RealmFieldType.OBJECT, "Genre");
        builder.addPersistedLinkProperty("chartVideoEntries", RealmFieldType.LIST, "VideoEntry");
        builder.addPersistedLinkProperty("chartShows", RealmFieldType.LIST, "Show");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load instead of rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices from the schema passed in, so the result matches the actual
     * table of that realm.
     */
    public static ChartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChartColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Chart";
    }

    /**
     * Creates or updates a managed Chart from a JSONObject. Link and list keys present in the JSON
     * go into excludeFields, so createObjectInternal does not apply the model's defaults to them.
     * Their JSON values are then written by the code below.
     */
    public static Chart createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("chartType")) {
            excludeFields.add("chartType");
        }
        if (json.has("genre")) {
            excludeFields.add("genre");
        }
        if (json.has("chartVideoEntries")) {
            excludeFields.add("chartVideoEntries");
        }
        if (json.has("chartShows")) {
            excludeFields.add("chartShows");
        }
        ChartRealmProxy obj = null;
        // With update set, an existing row with the same id is looked up. If one is found, a proxy
        // is bound to it through the object context, which the finally block clears even when
        // construction throws.
        if (update) {
            Table table = realm.getTable(Chart.class);
            // Takes the primary key column from the realm's column info, since the row lookup
            // needs the index and not the name.
            long pkColumnIndex = ((ChartColumnInfo) realm.getSchema().getColumnInfo(Chart.class)).idIndex;
            long rowIndex = -1L;
            // A null id skips the lookup, so rowIndex stays -1 and a new object is created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Chart.class), false, Collections.<String> emptyList());
                    obj = new ChartRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A missing id key is an error, while
            // an explicit null id is passed to createObjectInternal as a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (ChartRealmProxy) realm.createObjectInternal(Chart.class, null, true, excludeFields);
            } else {
                obj = (ChartRealmProxy) realm.createObjectInternal(Chart.class, json.getLong("id"), true, excludeFields);
            }
        }
        // A missing key leaves the field unchanged, while an explicit JSON null clears it.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName(null);
            } else {
                obj.setName((String) json.getString("name"));
            }
        }
        if (json.has("chartType")) {
            if (json.isNull("chartType")) {
                obj.setChartType(null);
            } else {
                // The nested object is built by its own proxy with the same update flag and is
                // then linked through the normal setter.
                ChartType chartTypeObj = ChartTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chartType"), update);
                obj.setChartType(chartTypeObj);
            }
        }
        if (json.has("genre")) {
            if (json.isNull("genre")) {
                obj.setGenre(null);
            } else {
                Genre genreObj = GenreRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("genre"), update);
                obj.setGenre(genreObj);
            }
        }
        if (json.has("chartVideoEntries")) {
            if (json.isNull("chartVideoEntries")) {
                obj.setChartVideoEntries(null);
            } else {
                // The list is cleared and then refilled in JSON array order, so an array present
                // in the JSON replaces the stored contents. Each element is created or updated
                // before it is appended.
                obj.getChartVideoEntries().clear();
                JSONArray array = json.getJSONArray("chartVideoEntries");
                for (int i = 0; i < array.length(); i++) {
                    VideoEntry item = VideoEntryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getChartVideoEntries().add(item);
                }
            }
        }
        if (json.has("chartShows")) {
            if (json.isNull("chartShows")) {
                obj.realmSetChartItems(null);
            } else {
                // Same replace-by-array rule for chartShows, with elements built by
                // ShowRealmProxy.
                obj.realmGetChartItems().clear();
                JSONArray array = json.getJSONArray("chartShows");
                for (int i = 0; i < array.length(); i++) {
                    TvShow item = ShowRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGetChartItems().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Chart, then copies the finished
     * object into the realm with a single copyToRealm call. Nested values are read by their own
     * proxies from the same reader.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static Chart createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Chart obj = new Chart();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id fails at once. The value is skipped first, so the reader is already
                // past it when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // Called on a plain Chart rather than a proxy, so the id is stored on the
                    // unmanaged object and no construction rules apply.
                    obj.setId((long) reader.nextLong());
                }
                // Records that id was seen. The check runs only after the whole object has been
                // read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName((String) reader.nextString());
                }
            } else if (name.equals("chartType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setChartType(null);
                } else {
                    ChartType chartTypeObj = ChartTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setChartType(chartTypeObj);
                }
            } else if (name.equals("genre")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setGenre(null);
                } else {
                    Genre genreObj = GenreRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setGenre(genreObj);
                }
            } else if (name.equals("chartVideoEntries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setChartVideoEntries(null);
                } else {
                    // A fresh unmanaged list is set first so the additions below have a target.
                    // The array is then read element by element until it ends.
                    obj.setChartVideoEntries(new RealmList<VideoEntry>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoEntry item = VideoEntryRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getChartVideoEntries().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("chartShows")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSetChartItems(null);
                } else {
                    // Same pattern for chartShows: set an empty list, then fill it from the array.
                    obj.realmSetChartItems(new RealmList<TvShow>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TvShow item = ShowRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGetChartItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Raised only after endObject, so a missing id still consumes the entire JSON object from
        // the reader.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned Chart is the managed copy, not the obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying one object graph. Managed objects of this realm are returned
     * unchanged, objects of a realm on another thread are rejected, and cache hits return the copy
     * made earlier in the same operation. With update, a row with the same id is overwritten;
     * otherwise, or when no such row exists, a new row is created by copy.
     */
    public static Chart copyOrUpdate(Realm realm, ChartColumnInfo columnInfo, Chart object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the same realm, so the object is already stored there.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object. A hit means this object was already copied in the
        // same call tree, which keeps cycles from recursing without end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Chart) cachedRealmObject;
        }

        ChartRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Chart.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ChartRealmProxyInterface) object).getId());
            // No matching row, so the code falls back to creating one. update is still passed on
            // to copy so nested objects may be updated.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ChartRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // object resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Only one of the two paths runs. update receives the bound proxy, and copy receives the
        // original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source Chart. The scalars go into the row through OsObjectBuilder,
     * then links and lists are filled through the setters of the new proxy.
     */
    public static Chart copy(Realm realm, ChartColumnInfo columnInfo, Chart newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Chart) cachedRealmObject;
        }

        Table table = realm.getTable(Chart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id is written when the row is created, because setId refuses changes afterwards.
        builder.addInteger(columnInfo.idIndex, ((ChartRealmProxyInterface) newObject).getId());
        builder.addString(columnInfo.nameIndex, ((ChartRealmProxyInterface) newObject).getName());
        // createNewObject inserts the row, and newProxyForRow binds a proxy to it.
        ChartRealmProxy realmObject = newProxyForRow(realm, builder.createNewObject());
        // Registered in the cache before links are copied. Example: if an object reached through
        // chartType or a list refers back to this Chart, the recursive copy finds this entry and
        // links to the new row instead of copying the Chart again.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ChartType chartTypeObj = ((ChartRealmProxyInterface) newObject).getChartType();
        if (chartTypeObj == null) {
            ((ChartRealmProxyInterface) realmObject).setChartType(null);
        } else {
            // Reuses a copy made earlier in this operation; otherwise the object is copied or
            // updated through its own proxy with the same update flag and cache.
            ChartType cachechartType = (ChartType) cache.get(chartTypeObj);
            if (cachechartType != null) {
                ((ChartRealmProxyInterface) realmObject).setChartType(cachechartType);
            } else {
                ((ChartRealmProxyInterface) realmObject).setChartType(ChartTypeRealmProxy.copyOrUpdate(realm, (ChartTypeRealmProxy.ChartTypeColumnInfo) realm.getSchema().getColumnInfo(ChartType.class), chartTypeObj, update, cache, flags));
            }
        }

        // Same resolution for genre: null clears the link, a cached copy is reused, and anything
        // else is copied or updated.
        Genre genreObj = ((ChartRealmProxyInterface) newObject).getGenre();
        if (genreObj == null) {
            ((ChartRealmProxyInterface) realmObject).setGenre(null);
        } else {
            Genre cachegenre = (Genre) cache.get(genreObj);
            if (cachegenre != null) {
                ((ChartRealmProxyInterface) realmObject).setGenre(cachegenre);
            } else {
                ((ChartRealmProxyInterface) realmObject).setGenre(GenreRealmProxy.copyOrUpdate(realm, (GenreRealmProxy.GenreColumnInfo) realm.getSchema().getColumnInfo(Genre.class), genreObj, update, cache, flags));
            }
        }

        // A null source list skips this step. Otherwise the target list is cleared and filled in
        // source order, each item resolved through the cache first.
        RealmList<VideoEntry> chartVideoEntriesList = ((ChartRealmProxyInterface) newObject).getChartVideoEntries();
        if (chartVideoEntriesList != null) {
            RealmList<VideoEntry> chartVideoEntriesRealmList = ((ChartRealmProxyInterface) realmObject).getChartVideoEntries();
            chartVideoEntriesRealmList.clear();
            for (int i = 0; i < chartVideoEntriesList.size(); i++) {
                VideoEntry chartVideoEntriesItem = chartVideoEntriesList.get(i);
                VideoEntry cachechartVideoEntries = (VideoEntry) cache.get(chartVideoEntriesItem);
                if (cachechartVideoEntries != null) {
                    chartVideoEntriesRealmList.add(cachechartVideoEntries);
                } else {
                    chartVideoEntriesRealmList.add(VideoEntryRealmProxy.copyOrUpdate(realm, (VideoEntryRealmProxy.VideoEntryColumnInfo) realm.getSchema().getColumnInfo(VideoEntry.class), chartVideoEntriesItem, update, cache, flags));
                }
            }
        }

        // chartShows is copied the same way, with items resolved by ShowRealmProxy.
        RealmList<TvShow> chartShowsList = ((ChartRealmProxyInterface) newObject).realmGetChartItems();
        if (chartShowsList != null) {
            RealmList<TvShow> chartShowsRealmList = ((ChartRealmProxyInterface) realmObject).realmGetChartItems();
            chartShowsRealmList.clear();
            for (int i = 0; i < chartShowsList.size(); i++) {
                TvShow chartShowsItem = chartShowsList.get(i);
                TvShow cachechartShows = (TvShow) cache.get(chartShowsItem);
                if (cachechartShows != null) {
                    chartShowsRealmList.add(cachechartShows);
                } else {
                    chartShowsRealmList.add(ShowRealmProxy.copyOrUpdate(realm, (ShowRealmProxy.ShowColumnInfo) realm.getSchema().getColumnInfo(TvShow.class), chartShowsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    // Creates a proxy bound to the given row of the Chart table.
    public static ChartRealmProxy newProxyForRow(BaseRealm realm, Row row) {
        // The context is filled only for the constructor, which reads it through
        // realm$injectObjectContext. It is cleared right after so it cannot carry over to the next
        // proxy created on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Chart.class), false, Collections.<String>emptyList());
        ChartRealmProxy proxy = new ChartRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes an object graph straight into tables using row indices instead of proxies, and
     * returns the row index. An object already managed by this realm returns its own index. The
     * cache maps each source object to its row, so shared and cyclic references reuse a single
     * row.
     */
    public static long insert(Realm realm, Chart object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectWithRealm = (RealmObjectProxy) object;
            if (objectWithRealm.realmGet$proxyState().getRealm$realm() != null && objectWithRealm.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectWithRealm.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The native table pointer and column info are fetched once and reused for every column
        // write below.
        Table table = realm.getTable(Chart.class);
        long tableNativePtr = table.getNativePtr();
        ChartColumnInfo columnInfo = (ChartColumnInfo) realm.getSchema().getColumnInfo(Chart.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((ChartRealmProxyInterface) object).getId();
        if (((Long) primaryKeyValue) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChartRealmProxyInterface) object).getId());
        }
        // insert never overwrites. A row with the same id makes throwDuplicatePrimaryKeyException
        // throw; otherwise a new row holding the id is created.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ChartRealmProxyInterface) object).getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists, so nested inserts that refer back to this object link
        // to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((ChartRealmProxyInterface) object).getName();
        // A null name is not written, so the new row keeps its column default.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        ChartType chartTypeObj = ((ChartRealmProxyInterface) object).getChartType();
        // For a nested link, its row is reused from the cache or inserted recursively, and that
        // row index is stored as the link.
        if (chartTypeObj != null) {
            Long cachechartType = cache.get(chartTypeObj);
            if (cachechartType == null) {
                cachechartType = ChartTypeRealmProxy.insert(realm, chartTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chartTypeIndex, rowIndex, cachechartType, false);
        }

        // Genre follows the same rule, and a null genre leaves the link unset on the new row.
        Genre genreObj = ((ChartRealmProxyInterface) object).getGenre();
        if (genreObj != null) {
            Long cachegenre = cache.get(genreObj);
            if (cachegenre == null) {
                cachegenre = GenreRealmProxy.insert(realm, genreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreIndex, rowIndex, cachegenre, false);
        }

        RealmList<VideoEntry> chartVideoEntriesList = ((ChartRealmProxyInterface) object).getChartVideoEntries();
        // Items are appended to the new row's list in source order. An item already seen in this
        // call is linked through its cached row index, so repeated items point at a single row.
        if (chartVideoEntriesList != null) {
            OsList chartVideoEntriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartVideoEntriesIndex);
            for (VideoEntry chartVideoEntriesItem : chartVideoEntriesList) {
                Long cachechartVideoEntries = cache.get(chartVideoEntriesItem);
                if (cachechartVideoEntries == null) {
                    cachechartVideoEntries = VideoEntryRealmProxy.insert(realm, chartVideoEntriesItem, cache);
                }
                chartVideoEntriesOsList.addRow(cachechartVideoEntries);
            }
        }

        // chartShows is filled the same way, and items are inserted through ShowRealmProxy when
        // they are not yet cached.
        RealmList<TvShow> chartShowsList = ((ChartRealmProxyInterface) object).realmGetChartItems();
        if (chartShowsList != null) {
            OsList chartShowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartShowsIndex);
            for (TvShow chartShowsItem : chartShowsList) {
                Long cachechartShows = cache.get(chartShowsItem);
                if (cachechartShows == null) {
                    cachechartShows = ShowRealmProxy.insert(realm, chartShowsItem, cache);
                }
                chartShowsOsList.addRow(cachechartShows);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table handle and one column info across the iterator.
     * Objects already in the cache are skipped, so a repeat in the iterator is inserted only once.
     */
    @SuppressWarnings("unchecked")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Chart.class);
        long tableNativePtr = table.getNativePtr();
        ChartColumnInfo columnInfo = (ChartColumnInfo) realm.getSchema().getColumnInfo(Chart.class);
        long pkColumnIndex = columnInfo.idIndex;
        ChartRealmProxyInterface object = null;
        while (objects.hasNext()) {
            object = (Chart) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectWithRealm = (RealmObjectProxy) object;
                    // A managed object of this realm is recorded with its existing index and is
                    // not rewritten.
                    if (objectWithRealm.realmGet$proxyState().getRealm$realm() != null && objectWithRealm.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) cache).put(object, objectWithRealm.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((ChartRealmProxyInterface) object).getId();
                if (((Long) primaryKeyValue) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChartRealmProxyInterface) object).getId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ChartRealmProxyInterface) object).getId());
                } else {
                    // A second object with an id already in the table stops the bulk insert with
                    // an exception, and rows written before it stay in place.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                ((Map) cache).put(object, rowIndex);
                String realmGet$name = ((ChartRealmProxyInterface) object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }

                ChartType chartTypeObj = ((ChartRealmProxyInterface) object).getChartType();
                if (chartTypeObj != null) {
                    Long cachechartType = cache.get(chartTypeObj);
                    if (cachechartType == null) {
                        cachechartType = ChartTypeRealmProxy.insert(realm, chartTypeObj, cache);
                    }
                    table.setLink(columnInfo.chartTypeIndex, rowIndex, cachechartType, false);
                }

                Genre genreObj = ((ChartRealmProxyInterface) object).getGenre();
                if (genreObj != null) {
                    Long cachegenre = cache.get(genreObj);
                    if (cachegenre == null) {
                        cachegenre = GenreRealmProxy.insert(realm, genreObj, cache);
                    }
                    table.setLink(columnInfo.genreIndex, rowIndex, cachegenre, false);
                }

                RealmList<VideoEntry> chartVideoEntriesList = ((ChartRealmProxyInterface) object).getChartVideoEntries();
                if (chartVideoEntriesList != null) {
                    OsList chartVideoEntriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartVideoEntriesIndex);
                    for (VideoEntry chartVideoEntriesItem : chartVideoEntriesList) {
                        Long cachechartVideoEntries = cache.get(chartVideoEntriesItem);
                        if (cachechartVideoEntries == null) {
                            cachechartVideoEntries = VideoEntryRealmProxy.insert(realm, chartVideoEntriesItem, cache);
                        }
                        chartVideoEntriesOsList.addRow(cachechartVideoEntries);
                    }
                }

                RealmList<TvShow> chartShowsList = ((ChartRealmProxyInterface) object).realmGetChartItems();
                if (chartShowsList != null) {
                    OsList chartShowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartShowsIndex);
                    for (TvShow chartShowsItem : chartShowsList) {
                        Long cachechartShows = cache.get(chartShowsItem);
                        if (cachechartShows == null) {
                            cachechartShows = ShowRealmProxy.insert(realm, chartShowsItem, cache);
                        }
                        chartShowsOsList.addRow(cachechartShows);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten. Every column is written,
     * so a null name or null link clears the stored value instead of leaving it.
     */
    public static long insertOrUpdate(Realm realm, Chart object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectWithRealm = (RealmObjectProxy) object;
            if (objectWithRealm.realmGet$proxyState().getRealm$realm() != null && objectWithRealm.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectWithRealm.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Chart.class);
        long tableNativePtr = table.getNativePtr();
        ChartColumnInfo columnInfo = (ChartColumnInfo) realm.getSchema().getColumnInfo(Chart.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((ChartRealmProxyInterface) object).getId();
        if (((Long) primaryKeyValue) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChartRealmProxyInterface) object).getId());
        }
        // There is no duplicate check here; a matching id just selects the row to update.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ChartRealmProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((ChartRealmProxyInterface) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        ChartType chartTypeObj = ((ChartRealmProxyInterface) object).getChartType();
        if (chartTypeObj != null) {
            Long cachechartType = cache.get(chartTypeObj);
            if (cachechartType == null) {
                cachechartType = ChartTypeRealmProxy.insertOrUpdate(realm, chartTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chartTypeIndex, rowIndex, cachechartType, false);
        } else {
            // Clearing a link does not delete the ChartType row it pointed to.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chartTypeIndex, rowIndex);
        }

        Genre genreObj = ((ChartRealmProxyInterface) object).getGenre();
        if (genreObj != null) {
            Long cachegenre = cache.get(genreObj);
            if (cachegenre == null) {
                cachegenre = GenreRealmProxy.insertOrUpdate(realm, genreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genreIndex, rowIndex, cachegenre, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genreIndex, rowIndex);
        }

        // Lists are synced as in the setters. Equal lengths overwrite positions in place, other
        // lengths clear and append, and a null source list leaves the stored list empty. Example:
        // 4 stored items and a source of 2 means all 4 are removed and 2 appended.
        OsList chartVideoEntriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartVideoEntriesIndex);
        RealmList<VideoEntry> chartVideoEntriesList = ((ChartRealmProxyInterface) object).getChartVideoEntries();
        if (chartVideoEntriesList != null && chartVideoEntriesList.size() == chartVideoEntriesOsList.size()) {
            int objectCount = chartVideoEntriesList.size();
            for (int i = 0; i < objectCount; i++) {
                VideoEntry chartVideoEntriesItem = chartVideoEntriesList.get(i);
                Long cachechartVideoEntries = cache.get(chartVideoEntriesItem);
                if (cachechartVideoEntries == null) {
                    cachechartVideoEntries = VideoEntryRealmProxy.insertOrUpdate(realm, chartVideoEntriesItem, cache);
                }
                chartVideoEntriesOsList.setRow(i, cachechartVideoEntries);
            }
        } else {
            chartVideoEntriesOsList.removeAll();
            if (chartVideoEntriesList != null) {
                for (VideoEntry chartVideoEntriesItem : chartVideoEntriesList) {
                    Long cachechartVideoEntries = cache.get(chartVideoEntriesItem);
                    if (cachechartVideoEntries == null) {
                        cachechartVideoEntries = VideoEntryRealmProxy.insertOrUpdate(realm, chartVideoEntriesItem, cache);
                    }
                    chartVideoEntriesOsList.addRow(cachechartVideoEntries);
                }
            }
        }

        // chartShows is synced by the same rules, resolving items through
        // ShowRealmProxy.insertOrUpdate.
        OsList chartShowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartShowsIndex);
        RealmList<TvShow> chartShowsList = ((ChartRealmProxyInterface) object).realmGetChartItems();
        if (chartShowsList != null && chartShowsList.size() == chartShowsOsList.size()) {
            int objectCount = chartShowsList.size();
            for (int i = 0; i < objectCount; i++) {
                TvShow chartShowsItem = chartShowsList.get(i);
                Long cachechartShows = cache.get(chartShowsItem);
                if (cachechartShows == null) {
                    cachechartShows = ShowRealmProxy.insertOrUpdate(realm, chartShowsItem, cache);
                }
                chartShowsOsList.setRow(i, cachechartShows);
            }
        } else {
            chartShowsOsList.removeAll();
            if (chartShowsList != null) {
                for (TvShow chartShowsItem : chartShowsList) {
                    Long cachechartShows = cache.get(chartShowsItem);
                    if (cachechartShows == null) {
                        cachechartShows = ShowRealmProxy.insertOrUpdate(realm, chartShowsItem, cache);
                    }
                    chartShowsOsList.addRow(cachechartShows);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate over an iterator with a shared cache. Objects already cached are
     * skipped, and existing rows with a matching id are overwritten.
     */
    @SuppressWarnings("unchecked")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Chart.class);
        long tableNativePtr = table.getNativePtr();
        ChartColumnInfo columnInfo = (ChartColumnInfo) realm.getSchema().getColumnInfo(Chart.class);
        long pkColumnIndex = columnInfo.idIndex;
        ChartRealmProxyInterface object = null;
        while (objects.hasNext()) {
            object = (Chart) objects.next();
            // The containsKey check lets a caller pre-seed the cache with objects it does not want
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectWithRealm = (RealmObjectProxy) object;
                    if (objectWithRealm.realmGet$proxyState().getRealm$realm() != null && objectWithRealm.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) cache).put(object, objectWithRealm.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((ChartRealmProxyInterface) object).getId();
                if (((Long) primaryKeyValue) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChartRealmProxyInterface) object).getId());
                }
                if (rowIndex == -1L) {
                    // A new row is created only when no row holds this id; otherwise the found row
                    // is overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ChartRealmProxyInterface) object).getId());
                }
                ((Map) cache).put(object, rowIndex);
                String realmGet$name = ((ChartRealmProxyInterface) object).getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                ChartType chartTypeObj = ((ChartRealmProxyInterface) object).getChartType();
                if (chartTypeObj != null) {
                    Long cachechartType = cache.get(chartTypeObj);
                    if (cachechartType == null) {
                        cachechartType = ChartTypeRealmProxy.insertOrUpdate(realm, chartTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chartTypeIndex, rowIndex, cachechartType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.chartTypeIndex, rowIndex);
                }

                Genre genreObj = ((ChartRealmProxyInterface) object).getGenre();
                if (genreObj != null) {
                    Long cachegenre = cache.get(genreObj);
                    if (cachegenre == null) {
                        cachegenre = GenreRealmProxy.insertOrUpdate(realm, genreObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.genreIndex, rowIndex, cachegenre, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.genreIndex, rowIndex);
                }

                OsList chartVideoEntriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartVideoEntriesIndex);
                RealmList<VideoEntry> chartVideoEntriesList = ((ChartRealmProxyInterface) object).getChartVideoEntries();
                if (chartVideoEntriesList != null && chartVideoEntriesList.size() == chartVideoEntriesOsList.size()) {
                    int objectCount = chartVideoEntriesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VideoEntry chartVideoEntriesItem = chartVideoEntriesList.get(i);
                        Long cachechartVideoEntries = cache.get(chartVideoEntriesItem);
                        if (cachechartVideoEntries == null) {
                            cachechartVideoEntries = VideoEntryRealmProxy.insertOrUpdate(realm, chartVideoEntriesItem, cache);
                        }
                        chartVideoEntriesOsList.setRow(i, cachechartVideoEntries);
                    }
                } else {
                    chartVideoEntriesOsList.removeAll();
                    if (chartVideoEntriesList != null) {
                        for (VideoEntry chartVideoEntriesItem : chartVideoEntriesList) {
                            Long cachechartVideoEntries = cache.get(chartVideoEntriesItem);
                            if (cachechartVideoEntries == null) {
                                cachechartVideoEntries = VideoEntryRealmProxy.insertOrUpdate(realm, chartVideoEntriesItem, cache);
                            }
                            chartVideoEntriesOsList.addRow(cachechartVideoEntries);
                        }
                    }
                }

                OsList chartShowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chartShowsIndex);
                RealmList<TvShow> chartShowsList = ((ChartRealmProxyInterface) object).realmGetChartItems();
                if (chartShowsList != null && chartShowsList.size() == chartShowsOsList.size()) {
                    int objectCount = chartShowsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TvShow chartShowsItem = chartShowsList.get(i);
                        Long cachechartShows = cache.get(chartShowsItem);
                        if (cachechartShows == null) {
                            cachechartShows = ShowRealmProxy.insertOrUpdate(realm, chartShowsItem, cache);
                        }
                        chartShowsOsList.setRow(i, cachechartShows);
                    }
                } else {
                    chartShowsOsList.removeAll();
                    if (chartShowsList != null) {
                        for (TvShow chartShowsItem : chartShowsList) {
                            Long cachechartShows = cache.get(chartShowsItem);
                            if (cachechartShows == null) {
                                cachechartShows = ShowRealmProxy.insertOrUpdate(realm, chartShowsItem, cache);
                            }
                            chartShowsOsList.addRow(cachechartShows);
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed Chart, following links down to maxDepth levels. Null
     * input or a depth past maxDepth returns null. The cache maps each managed object to its copy
     * and to the smallest depth at which it was filled.
     */
    public static Chart createDetachedCopy(Chart realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example with maxDepth 0: the Chart itself is copied at depth 0, chartType and genre are
        // requested at depth 1 and come back null, and both lists are set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Chart unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Chart();
            // The cache entry is added before any links are followed, so a link back to this Chart
            // reuses this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Chart)cachedObject.object;
            }
            // The same instance is refilled at the lower depth so its deeper links can now be
            // copied, and every holder of this instance sees the fuller copy.
            unmanagedObject = (Chart) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((ChartRealmProxyInterface) unmanagedObject).setId(((ChartRealmProxyInterface) realmObject).getId());
        ((ChartRealmProxyInterface) unmanagedObject).setName(((ChartRealmProxyInterface) realmObject).getName());
        // Deep copy of chartType
        ((ChartRealmProxyInterface) unmanagedObject).setChartType(ChartTypeRealmProxy.createDetachedCopy(((ChartRealmProxyInterface) realmObject).getChartType(), currentDepth + 1, maxDepth, cache));
        // Deep copy of genre
        ((ChartRealmProxyInterface) unmanagedObject).setGenre(GenreRealmProxy.createDetachedCopy(((ChartRealmProxyInterface) realmObject).getGenre(), currentDepth + 1, maxDepth, cache));

        // Deep copy of chartVideoEntries
        if (currentDepth == maxDepth) {
            ((ChartRealmProxyInterface) unmanagedObject).setChartVideoEntries(null);
        } else {
        // Below maxDepth the list is copied item by item at the next depth. At maxDepth the list
        // was set to null instead, because its items would lie past the limit.
        RealmList<VideoEntry> managedchartVideoEntriesList = ((ChartRealmProxyInterface) realmObject).getChartVideoEntries();
            RealmList<VideoEntry> unmanagedchartVideoEntriesList = new RealmList<VideoEntry>();
            ((ChartRealmProxyInterface) unmanagedObject).setChartVideoEntries(unmanagedchartVideoEntriesList);
            int nextDepth = currentDepth + 1;
            int size = managedchartVideoEntriesList.size();
            for (int i = 0; i < size; i++) {
                // An item at nextDepth greater than maxDepth comes back as null; this is the case
                // that the maxDepth check above avoids.
                VideoEntry item = VideoEntryRealmProxy.createDetachedCopy(managedchartVideoEntriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedchartVideoEntriesList.add(item);
            }
        }

        // Deep copy of chartShows
        if (currentDepth == maxDepth) {
            ((ChartRealmProxyInterface) unmanagedObject).realmSetChartItems(null);
        } else {
        // chartShows follows the same depth rule, copying items through ShowRealmProxy.
        RealmList<TvShow> managedchartShowsList = ((ChartRealmProxyInterface) realmObject).realmGetChartItems();
            RealmList<TvShow> unmanagedchartShowsList = new RealmList<TvShow>();
            ((ChartRealmProxyInterface) unmanagedObject).realmSetChartItems(unmanagedchartShowsList);
            int nextDepth = currentDepth + 1;
            int size = managedchartShowsList.size();
            for (int i = 0; i < size; i++) {
                TvShow item = ShowRealmProxy.createDetachedCopy(managedchartShowsList.get(i), nextDepth, maxDepth, cache);
                unmanagedchartShowsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject, collecting them in OsObjectBuilder
     * and applying them in one updateExistingObject call. Nested objects are resolved from the
     * cache or through copyOrUpdate with update forced to true, so they are updated as well.
     */
    public static Chart update(Realm realm, ChartColumnInfo columnInfo, Chart realmObject, Chart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Chart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id is written again with the same value it was matched on, which keeps the row's
        // primary key unchanged.
        builder.addInteger(columnInfo.idIndex, ((ChartRealmProxyInterface) newObject).getId());
        builder.addString(columnInfo.nameIndex, ((ChartRealmProxyInterface) newObject).getName());

        ChartType chartTypeObj = ((ChartRealmProxyInterface) newObject).getChartType();
        if (chartTypeObj == null) {
            // A null link is written as null, which clears any link the row held before.
            builder.addNull(columnInfo.chartTypeIndex);
        } else {
            ChartType cachechartType = (ChartType) cache.get(chartTypeObj);
            if (cachechartType != null) {
                builder.addObject(columnInfo.chartTypeIndex, cachechartType);
            } else {
                builder.addObject(columnInfo.chartTypeIndex, ChartTypeRealmProxy.copyOrUpdate(realm, (ChartTypeRealmProxy.ChartTypeColumnInfo) realm.getSchema().getColumnInfo(ChartType.class), chartTypeObj, true, cache, flags));
            }
        }

        Genre genreObj = ((ChartRealmProxyInterface) newObject).getGenre();
        if (genreObj == null) {
            builder.addNull(columnInfo.genreIndex);
        } else {
            Genre cachegenre = (Genre) cache.get(genreObj);
            if (cachegenre != null) {
                builder.addObject(columnInfo.genreIndex, cachegenre);
            } else {
                builder.addObject(columnInfo.genreIndex, GenreRealmProxy.copyOrUpdate(realm, (GenreRealmProxy.GenreColumnInfo) realm.getSchema().getColumnInfo(Genre.class), genreObj, true, cache, flags));
            }
        }

        RealmList<VideoEntry> chartVideoEntriesList = ((ChartRealmProxyInterface) newObject).getChartVideoEntries();
        if (chartVideoEntriesList != null) {
            // A list of managed items is built first and handed to the builder, which replaces the
            // whole stored list with it.
            RealmList<VideoEntry> chartVideoEntriesManagedList = new RealmList<VideoEntry>();
            for (int i = 0; i < chartVideoEntriesList.size(); i++) {
                VideoEntry chartVideoEntriesItem = chartVideoEntriesList.get(i);
                VideoEntry cachechartVideoEntries = (VideoEntry) cache.get(chartVideoEntriesItem);
                if (cachechartVideoEntries != null) {
                    chartVideoEntriesManagedList.add(cachechartVideoEntries);
                } else {
                    chartVideoEntriesManagedList.add(VideoEntryRealmProxy.copyOrUpdate(realm, (VideoEntryRealmProxy.VideoEntryColumnInfo) realm.getSchema().getColumnInfo(VideoEntry.class), chartVideoEntriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.chartVideoEntriesIndex, chartVideoEntriesManagedList);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.chartVideoEntriesIndex, new RealmList<VideoEntry>());
        }

        RealmList<TvShow> chartShowsList = ((ChartRealmProxyInterface) newObject).realmGetChartItems();
        if (chartShowsList != null) {
            RealmList<TvShow> chartShowsManagedList = new RealmList<TvShow>();
            for (int i = 0; i < chartShowsList.size(); i++) {
                TvShow chartShowsItem = chartShowsList.get(i);
                TvShow cachechartShows = (TvShow) cache.get(chartShowsItem);
                if (cachechartShows != null) {
                    chartShowsManagedList.add(cachechartShows);
                } else {
                    chartShowsManagedList.add(ShowRealmProxy.copyOrUpdate(realm, (ShowRealmProxy.ShowColumnInfo) realm.getSchema().getColumnInfo(TvShow.class), chartShowsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.chartShowsIndex, chartShowsManagedList);
        } else {
            builder.addObjectList(columnInfo.chartShowsIndex, new RealmList<TvShow>());
        }

        // All columns gathered above are applied here. realmObject is returned as it is because it
        // already points at the updated row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Link fields print only their type name or null, and lists print their size, so the output
     * never follows links into other objects.
     */
    @Override
    public String toString() {
        // Checked first because every getter below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Chart =
        // proxy[{id:7},{name:null},{chartType:null},{genre:Genre},{chartVideoEntries:RealmList<VideoEntry>[2]},{chartShows:RealmList<Show>[0]}].
        StringBuilder stringBuilder = new StringBuilder("Chart = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chartType:");
        stringBuilder.append(getChartType() != null ? "ChartType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genre:");
        stringBuilder.append(getGenre() != null ? "Genre" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chartVideoEntries:");
        stringBuilder.append("RealmList<VideoEntry>[").append(getChartVideoEntries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chartShows:");
        stringBuilder.append("RealmList<Show>[").append(realmGetChartItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, table name and row index, the same three values that equals
     * compares, so equal proxies produce equal hashes regardless of field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves. Example: row index
        // 5 adds (int)(5 ^ 0) = 5 to the running total.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged Chart never equals a
        // proxy.
        if (o == null || ChartRealmProxy.class != o.getClass()) return false;

        ChartRealmProxy aChart = (ChartRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChart.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChart.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they name the same row in the same table of the same realm
        // file, whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aChart.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
