/*
 * Stores VideoInstanceGroup records in Realm's native tables: a string primary key id, a nullable
 * string videoFormat and an ordered list of links to VideoInstance rows. A managed proxy is built
 * through the thread-local BaseRealm.objectContext. A caller fills it with realm, row and column
 * info, constructs the proxy, then clears it, and realm$injectObjectContext copies those values
 * into proxyState. Accessors read and write the bound row through the column indices in
 * VideoInstanceGroupColumnInfo. The static helpers move data in and out of the realm:
 * copyOrUpdate, copy and update through proxies and OsObjectBuilder; insert and insertOrUpdate
 * through direct native table calls; two JSON readers; and createDetachedCopy for unmanaged
 * graphs. Each helper hands list items to VideoInstanceRealmProxy along with the same identity
 * cache, so an item reached twice maps to one row or copy.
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

@SuppressWarnings("all")
public class VideoInstanceGroupRealmProxy extends VideoInstanceGroup
    implements RealmObjectProxy, VideoInstanceGroupRealmProxyInterface {

    /**
     * Holds the column index of each persisted property in the VideoInstanceGroup table of the
     * open schema, so accessors and helpers address columns by number instead of looking them up
     * by name.
     */
    public static final class VideoInstanceGroupColumnInfo extends ColumnInfo {

        public long idIndex;
        public long videoFormatIndex;
        public long groupedVideoInstancesIndex;
        /**
         * Highest column index in the table's schema; copy and update size their OsObjectBuilder
         * with it.
         */
        public long maxColumnIndex;

        public VideoInstanceGroupColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the three column details registered just below.
            super(3);
            // The lookup uses the internal name "VideoInstanceGroup", which has to match the name
            // declared in createExpectedObjectSchemaInfo or no schema entry is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoInstanceGroup");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.videoFormatIndex = addColumnDetails("videoFormat", "videoFormat", objectSchemaInfo);
            this.groupedVideoInstancesIndex = addColumnDetails("groupedVideoInstances", "groupedVideoInstances", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the superclass handles the mutability flag, then copy(src, this)
         * duplicates all four index fields.
         */
        public VideoInstanceGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VideoInstanceGroupColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoInstanceGroupColumnInfo src = (VideoInstanceGroupColumnInfo) rawSrc;
            final VideoInstanceGroupColumnInfo dst = (VideoInstanceGroupColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.videoFormatIndex = src.videoFormatIndex;
            dst.groupedVideoInstancesIndex = src.groupedVideoInstancesIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VideoInstanceGroup";
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the context's column info; every accessor
     * depends on it to locate columns.
     */
    public VideoInstanceGroupColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields of this managed object; once
     * it is non-null, realm$injectObjectContext leaves the object alone, so the binding is set at
     * most once.
     */
    public ProxyState<VideoInstanceGroup> proxyState;
    /**
     * Lazily built wrapper over the row's link list, kept so repeated getGroupedVideoInstances
     * calls return the same RealmList instance.
     */
    public RealmList<VideoInstance> groupedVideoInstancesList;

    /**
     * proxyState must already be filled from the thread-local context when this body runs, since
     * it is dereferenced here; after this call setters stop taking their under-construction
     * branch.
     */
    public VideoInstanceGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoInstanceGroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VideoInstanceGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // checkIfValid runs before every row read so that a realm that can no longer be used fails
        // here instead of inside the native call.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String getVideoFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoFormatIndex);
    }

    @Override
    public void setVideoFormat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoFormatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoFormatIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoFormatIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.videoFormatIndex, value);
        }
    }

    @Override
    public RealmList<VideoInstance> getGroupedVideoInstances() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (groupedVideoInstancesList != null) {
            return groupedVideoInstancesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupedVideoInstancesIndex);
            groupedVideoInstancesList = new RealmList<VideoInstance>(VideoInstance.class, osList, proxyState.getRealm$realm());
            return groupedVideoInstancesList;
        }
    }

    @Override
    public void setGroupedVideoInstances(RealmList<VideoInstance> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("groupedVideoInstances")) {
                return;
            }
            // Unmanaged items are copied into the realm first, because the loops below take each
            // element's row index from its proxyState, which only managed objects have; null and
            // already-managed elements are kept unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VideoInstance> original = value;
                value = new RealmList<VideoInstance>();
                for (VideoInstance item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.groupedVideoInstancesIndex);
        // Equal lengths overwrite in place, for example 3 stored links and 3 new items give three
        // setRow calls. A new list of 2 against 3 stored gives removeAll followed by two addRow
        // calls, and a null value only clears the list.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VideoInstance linkedObject = value.get(i);
                // Each element is checked as a managed object usable by this proxy's realm before
                // it is cast to RealmObjectProxy for its row index.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VideoInstance linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /* Real Object Helper Methods */

    public static String getSimpleClassName() {
        return "VideoInstanceGroup";
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted and zero computed properties. The flags read primary key, indexed,
        // required: id is the indexed primary key, videoFormat is optional and therefore nullable,
        // and groupedVideoInstances links to the VideoInstance class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoInstanceGroup", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("videoFormat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("groupedVideoInstances", RealmFieldType.LIST, "VideoInstance");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    public static VideoInstanceGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoInstanceGroupColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy down to maxDepth, keyed in the cache by source object so one source
     * yields one copy. With maxDepth 1, the group at depth 0 gets its fields and list, and each
     * item is copied at depth 1, where VideoInstanceRealmProxy cuts its own links. With maxDepth
     * 0, the list is set to null.
     */
    public static VideoInstanceGroup createDetachedCopy(VideoInstanceGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null source the result is null, and the calling loop adds
        // that null as a list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoInstanceGroup standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new VideoInstanceGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoInstanceGroup)cachedObject.object;
            } else {
                standaloneObject = (VideoInstanceGroup)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // standaloneObject is a plain VideoInstanceGroup, so this reaches the model's own setter
        // and not the throwing proxy override above.
        standaloneObject.setId(((VideoInstanceGroupRealmProxyInterface) realmObject).getId());
        standaloneObject.setVideoFormat(((VideoInstanceGroupRealmProxyInterface) realmObject).getVideoFormat());

        // Deep copy of groupedVideoInstances
        if (currentDepth == maxDepth) {
            standaloneObject.setGroupedVideoInstances(null);
        } else {
            RealmList<VideoInstance> managedgroupedVideoInstancesList = ((VideoInstanceGroupRealmProxyInterface) realmObject).getGroupedVideoInstances();
            RealmList<VideoInstance> standalonegroupedVideoInstancesList = new RealmList<VideoInstance>();
            // The empty list is attached before it is filled, so a cycle that leads back to this
            // group through an item finds the cached copy already holding this list.
            standaloneObject.setGroupedVideoInstances(standalonegroupedVideoInstancesList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupedVideoInstancesList.size();
            for (int i = 0; i < size; i++) {
                VideoInstance item = VideoInstanceRealmProxy.createDetachedCopy(managedgroupedVideoInstancesList.get(i), nextDepth, maxDepth, cache);
                standalonegroupedVideoInstancesList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * With update set, an existing row whose id matches is wrapped and modified. Otherwise a new
     * row is created with the JSON id. After that, videoFormat and the list are written only for
     * keys present in the JSON, and absent keys leave the stored values untouched.
     */
    public static VideoInstanceGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        VideoInstanceGroup obj = null;
        if (update) {
            Table table = realm.getTable(VideoInstanceGroup.class);
            VideoInstanceGroupColumnInfo columnInfo = (VideoInstanceGroupColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceGroup.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so in update mode a JSON
            // object without id searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the setters from writing defaults onto the
                    // existing row while the wrapper is constructed; the finally block clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoInstanceGroup.class), false, Collections.<String> emptyList());
                    obj = new VideoInstanceGroupRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("groupedVideoInstances")) {
                // Excluding the list field stops the setter from writing a default list while the
                // row is being created, since the JSON value replaces the list below.
                excludeFields.add("groupedVideoInstances");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal returns a managed proxy, so the cast holds; a null JSON
                    // id creates the row with a null primary key.
                    obj = (VideoInstanceGroupRealmProxy) realm.createObjectInternal(VideoInstanceGroup.class, null, true, excludeFields);
                } else {
                    obj = (VideoInstanceGroupRealmProxy) realm.createObjectInternal(VideoInstanceGroup.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was found or update was false, and the JSON
                // lacks the id key entirely.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("videoFormat")) {
            if (json.isNull("videoFormat")) {
                ((VideoInstanceGroupRealmProxyInterface) obj).setVideoFormat(null);
            } else {
                ((VideoInstanceGroupRealmProxyInterface) obj).setVideoFormat((String) json.getString("videoFormat"));
            }
        }
        if (json.has("groupedVideoInstances")) {
            if (json.isNull("groupedVideoInstances")) {
                ((VideoInstanceGroupRealmProxyInterface) obj).setGroupedVideoInstances(null);
            } else {
                ((VideoInstanceGroupRealmProxyInterface) obj).getGroupedVideoInstances().clear();
                // The getter returns the cached live list, so the clear above and each add write
                // straight into the stored links. Array elements are converted recursively with
                // the same update flag and appended in array order.
                JSONArray array = json.getJSONArray("groupedVideoInstances");
                for (int i = 0; i < array.length(); i++) {
                    VideoInstance item = VideoInstanceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((VideoInstanceGroupRealmProxyInterface) obj).getGroupedVideoInstances().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static VideoInstanceGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        VideoInstanceGroup obj = new VideoInstanceGroup();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((VideoInstanceGroupRealmProxyInterface) obj).setId((String) reader.nextString());
                } else {
                    // skipValue consumes the JSON null token so the reader is positioned on the
                    // next name before the setter runs.
                    reader.skipValue();
                    ((VideoInstanceGroupRealmProxyInterface) obj).setId(null);
                }
                // A null id still counts as present; only a missing id name triggers the exception
                // after the object is closed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("videoFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((VideoInstanceGroupRealmProxyInterface) obj).setVideoFormat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((VideoInstanceGroupRealmProxyInterface) obj).setVideoFormat(null);
                }
            } else if (name.equals("groupedVideoInstances")) {
                // Nested objects are read straight from the same reader in array order; endArray
                // must follow the last element before the next name can be read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoInstanceGroupRealmProxyInterface) obj).setGroupedVideoInstances(null);
                } else {
                    ((VideoInstanceGroupRealmProxyInterface) obj).setGroupedVideoInstances(new RealmList<VideoInstance>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoInstance item = VideoInstanceRealmProxy.createUsingJsonStream(realm, reader);
                        ((VideoInstanceGroupRealmProxyInterface) obj).getGroupedVideoInstances().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so the reader stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The caller receives the managed copy returned here, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * A proxy already bound to a realm at the same path is returned unchanged. A proxy from
     * another thread throws. A cache hit returns the earlier result. Otherwise, with update set, a
     * row with the same id is looked up: a match goes to update, and no match falls through to
     * copy, which creates a new row.
     */
    public static VideoInstanceGroup copyOrUpdate(Realm realm, VideoInstanceGroupColumnInfo columnInfo, VideoInstanceGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so an object from the same
                // file but a different thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                     throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoInstanceGroup) cachedRealmObject;
        }

        VideoInstanceGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VideoInstanceGroup.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            String value = ((VideoInstanceGroupRealmProxyInterface) object).getId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                try {
                    // Binds the found row with defaults refused and no excluded fields, so
                    // constructing the proxy writes nothing to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new VideoInstanceGroupRealmProxy();
                    // The source is cached before update runs, so any nested item that refers back
                    // to this same source resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so copy below creates a new row for it.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding id and videoFormat in one builder call, wraps it in a proxy, then
     * fills the link list. Nested items go through the cache or
     * VideoInstanceRealmProxy.copyOrUpdate with the same update flag, cache and flags.
     */
    public static VideoInstanceGroup copy(Realm realm, VideoInstanceGroupColumnInfo columnInfo, VideoInstanceGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoInstanceGroup) cachedRealmObject;
        }

        VideoInstanceGroupRealmProxyInterface realmObjectSource = (VideoInstanceGroupRealmProxyInterface) newObject;

        Table table = realm.getTable(VideoInstanceGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.videoFormatIndex, realmObjectSource.getVideoFormat());

        // Create the row and cache it before copying the list references
        VideoInstanceGroupRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the list is copied lets a cycle through a VideoInstance back to newObject
        // resolve to this new row instead of creating a second one.
        cache.put(newObject, realmObjectCopy);

        RealmList<VideoInstance> groupedVideoInstancesList = realmObjectSource.getGroupedVideoInstances();
        if (groupedVideoInstancesList != null) {
            RealmList<VideoInstance> groupedVideoInstancesRealmList = realmObjectCopy.getGroupedVideoInstances();
            // Cleared before appending so the new row ends up with exactly the source items, in
            // source order.
            groupedVideoInstancesRealmList.clear();
            for (int i = 0; i < groupedVideoInstancesList.size(); i++) {
                VideoInstance groupedVideoInstancesItem = groupedVideoInstancesList.get(i);
                VideoInstance cachegroupedVideoInstances = (VideoInstance) cache.get(groupedVideoInstancesItem);
                if (cachegroupedVideoInstances != null) {
                    groupedVideoInstancesRealmList.add(cachegroupedVideoInstances);
                } else {
                    groupedVideoInstancesRealmList.add(VideoInstanceRealmProxy.copyOrUpdate(realm, (VideoInstanceRealmProxy.VideoInstanceColumnInfo) realm.getSchema().getColumnInfo(VideoInstance.class), groupedVideoInstancesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls without creating proxies and returns its row
     * index; a managed object of this realm just returns its existing row. An existing row with
     * the same id makes throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, VideoInstanceGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoInstanceGroup.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceGroupColumnInfo columnInfo = (VideoInstanceGroupColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        Object primaryKeyValue = ((VideoInstanceGroupRealmProxyInterface) object).getId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the row before the list is walked lets a list item that links back to this
        // object reuse this row.
        cache.put(object, rowIndex);
        String realmGet$videoFormat = ((VideoInstanceGroupRealmProxyInterface) object).getVideoFormat();
        // Only a non-null videoFormat is written; otherwise the freshly created row keeps its
        // initial value for that column.
        if (realmGet$videoFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoFormatIndex, rowIndex, realmGet$videoFormat, false);
        }

        RealmList<VideoInstance> groupedVideoInstancesList = ((VideoInstanceGroupRealmProxyInterface) object).getGroupedVideoInstances();
        // A null list leaves the link list empty. Otherwise the items are appended in order, with
        // each uncached item inserted recursively through VideoInstanceRealmProxy.insert.
        if (groupedVideoInstancesList != null) {
            OsList groupedVideoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupedVideoInstancesIndex);
            for (VideoInstance groupedVideoInstancesItem : groupedVideoInstancesList) {
                Long cacheItemIndexgroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                if (cacheItemIndexgroupedVideoInstances == null) {
                    cacheItemIndexgroupedVideoInstances = VideoInstanceRealmProxy.insert(realm, groupedVideoInstancesItem, cache);
                }
                groupedVideoInstancesOsList.addRow(cacheItemIndexgroupedVideoInstances);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once. Objects
     * already in the cache are skipped, so one object repeated in the iterator is written once.
     * Each element is cast to VideoInstanceGroup, so an element of another type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoInstanceGroup.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceGroupColumnInfo columnInfo = (VideoInstanceGroupColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        VideoInstanceGroup object = null;
        while (objects.hasNext()) {
            object = (VideoInstanceGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is recorded under its existing row index and
                    // nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                Object primaryKeyValue = ((VideoInstanceGroupRealmProxyInterface) object).getId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$videoFormat = ((VideoInstanceGroupRealmProxyInterface) object).getVideoFormat();
                if (realmGet$videoFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoFormatIndex, rowIndex, realmGet$videoFormat, false);
                }

                RealmList<VideoInstance> groupedVideoInstancesList = ((VideoInstanceGroupRealmProxyInterface) object).getGroupedVideoInstances();
                if (groupedVideoInstancesList != null) {
                    OsList groupedVideoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupedVideoInstancesIndex);
                    for (VideoInstance groupedVideoInstancesItem : groupedVideoInstancesList) {
                        Long cacheItemIndexgroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                        if (cacheItemIndexgroupedVideoInstances == null) {
                            cacheItemIndexgroupedVideoInstances = VideoInstanceRealmProxy.insert(realm, groupedVideoInstancesItem, cache);
                        }
                        groupedVideoInstancesOsList.addRow(cacheItemIndexgroupedVideoInstances);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except a row with the same id is reused and overwritten instead of raising a
     * duplicate-key error. Every column is written, including null, and the link list is replaced.
     */
    public static long insertOrUpdate(Realm realm, VideoInstanceGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoInstanceGroup.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceGroupColumnInfo columnInfo = (VideoInstanceGroupColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        Object primaryKeyValue = ((VideoInstanceGroupRealmProxyInterface) object).getId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$videoFormat = ((VideoInstanceGroupRealmProxyInterface) object).getVideoFormat();
        if (realmGet$videoFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoFormatIndex, rowIndex, realmGet$videoFormat, false);
        } else {
            // An explicit null is written here, unlike in insert, because a reused row may still
            // hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.videoFormatIndex, rowIndex, false);
        }

        OsList groupedVideoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupedVideoInstancesIndex);
        RealmList<VideoInstance> groupedVideoInstancesList = ((VideoInstanceGroupRealmProxyInterface) object).getGroupedVideoInstances();
        // If the stored list and the object's list both have 2 entries, setRow overwrites
        // positions 0 and 1. If the object has 3 entries, removeAll runs and then three addRow
        // calls. A null list leaves the row with an empty link list.
        if (groupedVideoInstancesList != null && groupedVideoInstancesList.size() == groupedVideoInstancesOsList.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the target list.
            int objects = groupedVideoInstancesList.size();
            for (int i = 0; i < objects; i++) {
                VideoInstance groupedVideoInstancesItem = groupedVideoInstancesList.get(i);
                Long cacheItemIndexgroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                if (cacheItemIndexgroupedVideoInstances == null) {
                    cacheItemIndexgroupedVideoInstances =  VideoInstanceRealmProxy.insertOrUpdate(realm, groupedVideoInstancesItem, cache);
                }
                groupedVideoInstancesOsList.setRow(i, cacheItemIndexgroupedVideoInstances);
            }
        } else {
            groupedVideoInstancesOsList.removeAll();
            if (groupedVideoInstancesList != null) {
                for (VideoInstance groupedVideoInstancesItem : groupedVideoInstancesList) {
                    Long cacheItemIndexgroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                    if (cacheItemIndexgroupedVideoInstances == null) {
                        cacheItemIndexgroupedVideoInstances =  VideoInstanceRealmProxy.insertOrUpdate(realm, groupedVideoInstancesItem, cache);
                    }
                    groupedVideoInstancesOsList.addRow(cacheItemIndexgroupedVideoInstances);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. Lookups are shared across the
     * batch, and any object already in the cache is skipped, including one that appears earlier in
     * the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoInstanceGroup.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceGroupColumnInfo columnInfo = (VideoInstanceGroupColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        VideoInstanceGroup object = null;
        while (objects.hasNext()) {
            object = (VideoInstanceGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already-managed objects of this realm are only recorded by row index, so
                    // their stored values are left as they are.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                Object primaryKeyValue = ((VideoInstanceGroupRealmProxyInterface) object).getId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$videoFormat = ((VideoInstanceGroupRealmProxyInterface) object).getVideoFormat();
                if (realmGet$videoFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoFormatIndex, rowIndex, realmGet$videoFormat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoFormatIndex, rowIndex, false);
                }

                OsList groupedVideoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupedVideoInstancesIndex);
                RealmList<VideoInstance> groupedVideoInstancesList = ((VideoInstanceGroupRealmProxyInterface) object).getGroupedVideoInstances();
                if (groupedVideoInstancesList != null && groupedVideoInstancesList.size() == groupedVideoInstancesOsList.size()) {
                    // For lists of equal lengths, set each element directly instead of clearing the target list.
                    int objectCount = groupedVideoInstancesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VideoInstance groupedVideoInstancesItem = groupedVideoInstancesList.get(i);
                        Long cacheItemIndexgroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                        if (cacheItemIndexgroupedVideoInstances == null) {
                            cacheItemIndexgroupedVideoInstances = VideoInstanceRealmProxy.insertOrUpdate(realm, groupedVideoInstancesItem, cache);
                        }
                        groupedVideoInstancesOsList.setRow(i, cacheItemIndexgroupedVideoInstances);
                    }
                } else {
                    groupedVideoInstancesOsList.removeAll();
                    if (groupedVideoInstancesList != null) {
                        for (VideoInstance groupedVideoInstancesItem : groupedVideoInstancesList) {
                            Long cacheItemIndexgroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                            if (cacheItemIndexgroupedVideoInstances == null) {
                                cacheItemIndexgroupedVideoInstances = VideoInstanceRealmProxy.insertOrUpdate(realm, groupedVideoInstancesItem, cache);
                            }
                            groupedVideoInstancesOsList.addRow(cacheItemIndexgroupedVideoInstances);
                        }
                    }
                }

            }
        }
    }

    /**
     * Wraps an existing row as a managed proxy by filling the thread-local context that
     * realm$injectObjectContext reads, with defaults refused and no excluded fields. Clearing
     * afterwards keeps a later construction on this thread from picking up this row.
     */
    public static VideoInstanceGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoInstanceGroup.class), false, Collections.<String>emptyList());
        VideoInstanceGroupRealmProxy obj = new VideoInstanceGroupRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with values from newObject. List items come from the
     * cache or from VideoInstanceRealmProxy.copyOrUpdate with update forced to true. A null source
     * list writes an empty list. The target proxy passed in is the return value.
     */
    public static VideoInstanceGroup update(Realm realm, VideoInstanceGroupColumnInfo columnInfo, VideoInstanceGroup realmObject, VideoInstanceGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        VideoInstanceGroupRealmProxyInterface realmObjectTarget = (VideoInstanceGroupRealmProxyInterface) realmObject;
        VideoInstanceGroupRealmProxyInterface realmObjectSource = (VideoInstanceGroupRealmProxyInterface) newObject;
        Table table = realm.getTable(VideoInstanceGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.getId());
        builder.addString(columnInfo.videoFormatIndex, realmObjectSource.getVideoFormat());

        // Add all nested objects
        RealmList<VideoInstance> groupedVideoInstancesList = realmObjectSource.getGroupedVideoInstances();
        if (groupedVideoInstancesList != null) {
            RealmList<VideoInstance> groupedVideoInstancesManagedCopy = new RealmList<VideoInstance>();
            for (int i = 0; i < groupedVideoInstancesList.size(); i++) {
                VideoInstance groupedVideoInstancesItem = groupedVideoInstancesList.get(i);
                VideoInstance cachegroupedVideoInstances = (VideoInstance) cache.get(groupedVideoInstancesItem);
                if (cachegroupedVideoInstances != null) {
                    groupedVideoInstancesManagedCopy.add(cachegroupedVideoInstances);
                } else {
                    groupedVideoInstancesManagedCopy.add(VideoInstanceRealmProxy.copyOrUpdate(realm, (VideoInstanceRealmProxy.VideoInstanceColumnInfo) realm.getSchema().getColumnInfo(VideoInstance.class), groupedVideoInstancesItem, true, cache, flags));
                }
            }
            // The whole list is handed to the builder at once; the row is not touched until
            // updateExistingObject runs.
            builder.addObjectList(columnInfo.groupedVideoInstancesIndex, groupedVideoInstancesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.groupedVideoInstancesIndex, new RealmList<VideoInstance>());
        }

        // Every value collected above is applied in this one call; nothing earlier in the method
        // writes to the row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoInstanceGroup = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoFormat:");
        stringBuilder.append(getVideoFormat() != null ? getVideoFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupedVideoInstances:");
        stringBuilder.append("RealmList<VideoInstance>[").append(getGroupedVideoInstances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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

        VideoInstanceGroupRealmProxy aVideoInstanceGroup = (VideoInstanceGroupRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVideoInstanceGroup.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoInstanceGroup.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aVideoInstanceGroup.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
