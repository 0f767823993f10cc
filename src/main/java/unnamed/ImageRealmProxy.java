/*
 * Binds the Image model to a row in a Realm table named "Image", so getters and setters read and
 * write the row directly instead of Java fields. Static methods move data into the table by
 * several routes: from a JSONObject or a streaming JsonReader, by copying or updating an object
 * graph (copyOrUpdate, copy, update), or by low-level row writes (insert, insertOrUpdate). A
 * detached unmanaged copy can be made with createDetachedCopy. Each proxy gets its realm, row and
 * column indices from the thread-local BaseRealm.objectContext, which callers set just before
 * construction and clear after it. Links to ImageType, ImageInfo and ImageInstance are resolved
 * through their own proxy classes, with a shared identity cache so that a graph reached twice maps
 * to one row.
 */
package unnamed;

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

import androidx.annotation.RequiresApi;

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

public class ImageRealmProxy extends Image
    implements RealmObjectProxy, ImageRealmModel {

    /**
     * Holds the column index of each Image property in the current schema, so accessors address
     * cells by number rather than by name.
     */
    public static final class ImageColumnInfo extends ColumnInfo {
        public long idIndex;
        public long customIdIndex;
        public long imageTypeIndex;
        public long imageInfoIndex;
        public long imageInstancesIndex;
        public long maxColumnIndex;

        public ImageColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity of five matches the five addColumnDetails calls below; adding a property
            // means raising this count too.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Image");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.customIdIndex = addColumnDetails("customId", "customId", objectSchemaInfo);
            this.imageTypeIndex = addColumnDetails("imageType", "imageType", objectSchemaInfo);
            this.imageInfoIndex = addColumnDetails("imageInfo", "imageInfo", objectSchemaInfo);
            this.imageInstancesIndex = addColumnDetails("imageInstances", "imageInstances", objectSchemaInfo);
            // The highest column index in the table; OsObjectBuilder uses it to size its buffer of
            // values.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the base class copies its own state, then copy(src, this) fills in the
         * five indices and maxColumnIndex.
         */
        public ImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ImageColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ImageColumnInfo src = (ImageColumnInfo) rawSrc;
            ImageColumnInfo dst = (ImageColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.customIdIndex = src.customIdIndex;
            dst.imageTypeIndex = src.imageTypeIndex;
            dst.imageInfoIndex = src.imageInfoIndex;
            dst.imageInstancesIndex = src.imageInstancesIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class ClassNameHolder {
        /**
         * Table name for the Image model, the same literal used by the schema builder and
         * getSimpleClassName.
         */
        public static final String CLASS_NAME = "Image";
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; each accessor uses it to find the
     * cell for a property.
     */
    public ImageColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it carries the realm, the row, whether
     * default values are accepted and which fields are excluded.
     */
    public ProxyState<Image> proxyState;
    /**
     * Lazily created wrapper around the row's imageInstances list, reused by later
     * getImageInstances calls on this proxy.
     */
    public RealmList<ImageInstance> imageInstancesRealmList;

    public ImageRealmProxy() {
        // Marks construction as over, so from here on setters write straight to the row, and setId
        // throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The caller must set this context before construction (see newProxy); otherwise these
        // getters return whatever the context last held.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long getId() {
        // Fails if the realm was closed or is used from another thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // The primary key cannot be changed: during construction the value is ignored, since the
        // key column is filled when the row is created; after construction any call throws.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getCustomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customIdIndex);
    }

    @Override
    public void setCustomId(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, writes are dropped unless the context accepts default values,
            // so binding a proxy to an existing row does not overwrite its stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags the write as a default value, as it happens during
                // construction.
                row.getTable().setNull(columnInfo.customIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.customIdIndex, row.getIndex(), value, true);
        } else {
            // After construction, writes go straight to the row; a null argument stores null,
            // because customId is nullable in the schema.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.customIdIndex, value);
        }
    }

    @Override
    public ImageType getImageType() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null instead of calling getLink on an empty cell.
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageTypeIndex)) {
            return null;
        }
        // Builds a managed ImageType proxy for the linked row index; nothing is cached, so each
        // call creates a new proxy.
        return proxyState.getRealm$realm().get(ImageType.class, proxyState.getRow$realm().getLink(columnInfo.imageTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setImageType(ImageType value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in excludeFields are skipped during construction;
            // createOrUpdateUsingJsonObject lists the link keys present in the JSON because it
            // sets them itself right after the object is created.
            if (proxyState.getExcludeFields$realm().contains("imageType")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged value is first copied into
            // this realm and the copy is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imageTypeIndex);
                return;
            }
            // Throws if the value is unmanaged or belongs to another realm; its row index is only
            // meaningful in this realm's table.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.imageTypeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.imageTypeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.imageTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public ImageInfo getImageInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageInfo.class, proxyState.getRow$realm().getLink(columnInfo.imageInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setImageInfo(ImageInfo value) {
        // Same steps as setImageType, applied to the imageInfo link column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("imageInfo")) {
                return;
            }
            // An unmanaged ImageInfo is copied into the realm first, since only managed rows can
            // be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imageInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.imageInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.imageInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.imageInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<ImageInstance> getImageInstances() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imageInstancesRealmList != null) {
            return imageInstancesRealmList;
        } else {
            // The list is bound to the live row, so later writes through the returned RealmList
            // change the stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageInstancesIndex);
            imageInstancesRealmList = new RealmList<ImageInstance>(ImageInstance.class, osList, proxyState.getRealm$realm());
            return imageInstancesRealmList;
        }
    }

    @Override
    public void setImageInstances(RealmList<ImageInstance> value) {
        // During construction, with defaults accepted and the field not excluded, an unmanaged
        // list is rebuilt from managed elements before the write below; null items and already
        // managed items are kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("imageInstances")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ImageInstance> original = value;
                value = new RealmList<ImageInstance>();
                for (ImageInstance item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged element is copied into the realm one by one, so a list of
                        // n unmanaged items creates n new ImageInstance rows.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach this point; the stored list is then
        // overwritten to match value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageInstancesIndex);
        // Example: stored list of 3 and value of 3 gives three setRow calls in place; stored 3 and
        // value 2 clears the list and appends 2 rows.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageInstance linkedObject = value.get(i);
                // Every element must be managed by this realm; an unmanaged or foreign element
                // throws here, possibly after earlier positions were already overwritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty rather than erasing the column.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageInstance linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and zero computed ones, matching the five columns that
        // ImageColumnInfo resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Image", 5, 0);
        // id is an integer that is the primary key, indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // customId is an optional, unindexed string.
        builder.addPersistedProperty("customId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("imageType", RealmFieldType.OBJECT, "ImageType");
        builder.addPersistedLinkProperty("imageInfo", RealmFieldType.OBJECT, "ImageInfo");
        // imageInstances is a list of links into the ImageInstance table, unlike the two
        // single-object links above.
        builder.addPersistedLinkProperty("imageInstances", RealmFieldType.LIST, "ImageInstance");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Image";
    }

    /**
     * With update true, an existing row whose id matches is reused; otherwise a new row is created
     * with the JSON id. Only keys present in the JSON are written, so absent keys keep their
     * stored values on update.
     */
    public static Image createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity three covers the three link fields that may be excluded from default-value
        // handling.
        final List<String> excludeFields = new ArrayList<String>(3);
        ImageRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Image.class);
            long pkColumnIndex = ((ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class)).idIndex;
            // -1 means no row was found; it also stays -1 when id is JSON null, so that case goes
            // to the create path.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag rejects default values, so building the proxy leaves the
                    // existing row's fields untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Image.class), false, Collections.<String> emptyList());
                    obj = new ImageRealmProxy();
                } finally {
                    // The finally block clears the thread-local context even if construction
                    // throws, so a stale row is not picked up by the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists; link keys present in the JSON
        // are excluded from defaults because they are written below.
        if (obj == null) {
            if (json.has("imageType")) {
                excludeFields.add("imageType");
            }
            if (json.has("imageInfo")) {
                excludeFields.add("imageInfo");
            }
            if (json.has("imageInstances")) {
                excludeFields.add("imageInstances");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id asks for a row with a null primary key; how that is handled
                    // is up to createObjectInternal.
                    obj = (ImageRealmProxy) realm.createObjectInternal(Image.class, null, true, excludeFields);
                } else {
                    obj = (ImageRealmProxy) realm.createObjectInternal(Image.class, (Long) json.getLong("id"), true, excludeFields);
                }
            } else {
                // The id key is required to create a row; nothing has been written to the table at
                // this point.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("customId")) {
            if (json.isNull("customId")) {
                obj.setCustomId(null);
            } else {
                obj.setCustomId((String) json.getString("customId"));
            }
        }
        if (json.has("imageType")) {
            if (json.isNull("imageType")) {
                obj.setImageType(null);
            } else {
                // Nested objects pass the same update flag, so an Image update also updates its
                // linked ImageType by that type's primary key.
                ImageType imageTypeObj = ImageTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("imageType"), update);
                obj.setImageType(imageTypeObj);
            }
        }
        if (json.has("imageInfo")) {
            if (json.isNull("imageInfo")) {
                obj.setImageInfo(null);
            } else {
                ImageInfo imageInfoObj = ImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("imageInfo"), update);
                obj.setImageInfo(imageInfoObj);
            }
        }
        if (json.has("imageInstances")) {
            if (json.isNull("imageInstances")) {
                obj.setImageInstances(null);
            } else {
                // The stored list is emptied, then each array element is created or updated and
                // appended in order; an empty JSON array leaves an empty list.
                obj.getImageInstances().clear();
                JSONArray array = json.getJSONArray("imageInstances");
                for (int i = 0; i < array.length(); i++) {
                    ImageInstance item = ImageInstanceProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getImageInstances().add(item);
                }
            }
        }
        return obj;
    }

    @RequiresApi(11)
    public static Image createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Image obj = new Image();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is left past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.setId((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("customId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCustomId(null);
                } else {
                    obj.setCustomId((String) reader.nextString());
                }
            } else if (name.equals("imageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImageType(null);
                } else {
                    ImageType imageTypeObj = ImageTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setImageType(imageTypeObj);
                }
            } else if (name.equals("imageInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImageInfo(null);
                } else {
                    ImageInfo imageInfoObj = ImageInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setImageInfo(imageInfoObj);
                }
            } else if (name.equals("imageInstances")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImageInstances(null);
                } else {
                    // The setter installs a fresh empty list, and the getter returns it so each
                    // parsed element can be appended.
                    obj.setImageInstances(new RealmList<ImageInstance>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ImageInstance item = ImageInstanceProxy.createUsingJsonStream(realm, reader);
                        obj.getImageInstances().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, nested or not, so extra JSON
                // keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only checked after the object ends, so a missing id is detected after all other keys
        // were read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nested objects created above are handed to copyToRealm together with this object in one
        // call.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Image for object: the object itself if already managed by this realm, a
     * cached result if the graph already visited it, an updated existing row when update is true
     * and the id matches, or a new copy otherwise.
     */
    public static Image copyOrUpdate(Realm realm, ImageColumnInfo columnInfo, Image object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread cannot be read here, so this throws before any
                // row is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the same realm, so the object is returned with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps unmanaged objects to their managed results across one whole copy, so an
        // object reached twice in a graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        }

        Image realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Image.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            // With no stored row of this id, the call becomes a plain copy even though update was
            // requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ImageRealmProxy();
                    // Cached before update runs, so links in the graph that lead back to this
                    // object resolve to the existing proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the two plain columns, then sets each link column; linked objects
     * are resolved through the cache or copied or updated in turn with the same update flag.
     */
    public static Image copy(Realm realm, ImageColumnInfo columnInfo, Image newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        }

        Table table = realm.getTable(Image.class);
        // OsObjectBuilder gathers values by column index and writes them as one new row when
        // createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.customIdIndex, newObject.getCustomId());

        ImageRealmProxy realmObjectCopy = newProxy(realm, builder.createNewObject());
        // Cached before the links are copied, so a cycle that returns to newObject finds this copy
        // instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageType imageTypeObj = newObject.getImageType();
        if (imageTypeObj == null) {
            realmObjectCopy.setImageType(null);
        } else {
            ImageType cacheimageType = (ImageType) cache.get(imageTypeObj);
            if (cacheimageType != null) {
                realmObjectCopy.setImageType(cacheimageType);
            } else {
                ImageTypeRealmProxy.ImageTypeColumnInfo imageTypeColumnInfo = (ImageTypeRealmProxy.ImageTypeColumnInfo) realm.getSchema().getColumnInfo(ImageType.class);
                realmObjectCopy.setImageType(ImageTypeRealmProxy.copyOrUpdate(realm, imageTypeColumnInfo, imageTypeObj, update, cache, flags));
            }
        }

        ImageInfo imageInfoObj = newObject.getImageInfo();
        if (imageInfoObj == null) {
            realmObjectCopy.setImageInfo(null);
        } else {
            ImageInfo cacheimageInfo = (ImageInfo) cache.get(imageInfoObj);
            if (cacheimageInfo != null) {
                realmObjectCopy.setImageInfo(cacheimageInfo);
            } else {
                ImageInfoRealmProxy.ImageInfoColumnInfo imageInfoColumnInfo = (ImageInfoRealmProxy.ImageInfoColumnInfo) realm.getSchema().getColumnInfo(ImageInfo.class);
                realmObjectCopy.setImageInfo(ImageInfoRealmProxy.copyOrUpdate(realm, imageInfoColumnInfo, imageInfoObj, update, cache, flags));
            }
        }

        RealmList<ImageInstance> imageInstancesList = newObject.getImageInstances();
        // A null source list leaves the new row's list as created, empty.
        if (imageInstancesList != null) {
            RealmList<ImageInstance> imageInstancesRealmList = realmObjectCopy.getImageInstances();
            // The list is cleared before appending, so the result holds exactly the source
            // elements in source order.
            imageInstancesRealmList.clear();
            for (int i = 0; i < imageInstancesList.size(); i++) {
                ImageInstance imageInstancesItem = imageInstancesList.get(i);
                ImageInstance cacheimageInstances = (ImageInstance) cache.get(imageInstancesItem);
                if (cacheimageInstances != null) {
                    imageInstancesRealmList.add(cacheimageInstances);
                } else {
                    imageInstancesRealmList.add(ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo) realm.getSchema().getColumnInfo(ImageInstance.class), imageInstancesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged Image straight into the table and returns its row index; an object
     * already managed by this realm just returns its own index. Null customId and null links are
     * left unwritten, so the new row keeps its empty cells.
     */
    public static long insert(Realm realm, Image object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
            // insert never overwrites: a stored row with the same id throws a duplicate primary
            // key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are written, so a linked object that leads back
        // here reuses this row.
        cache.put(object, rowIndex);
        String realmGet$customId = object.getCustomId();
        if (realmGet$customId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
        }

        ImageType imageTypeObj = object.getImageType();
        if (imageTypeObj != null) {
            Long cacheimageType = cache.get(imageTypeObj);
            if (cacheimageType == null) {
                cacheimageType = ImageTypeRealmProxy.insert(realm, imageTypeObj, cache);
            }
            // The final false is the default-value flag; these writes are normal writes.
            Table.nativeSetLink(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, cacheimageType, false);
        }

        ImageInfo imageInfoObj = object.getImageInfo();
        if (imageInfoObj != null) {
            Long cacheimageInfo = cache.get(imageInfoObj);
            if (cacheimageInfo == null) {
                cacheimageInfo = ImageInfoRealmProxy.insert(realm, imageInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageInfoIndex, rowIndex, cacheimageInfo, false);
        }

        RealmList<ImageInstance> imageInstancesList = object.getImageInstances();
        if (imageInstancesList != null) {
            // The list of a newly created row starts empty, so each item is appended in order.
            OsList imageInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageInstancesIndex);
            for (ImageInstance imageInstancesItem : imageInstancesList) {
                Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                if (cacheItemIndextimeInstances == null) {
                    cacheItemIndextimeInstances = ImageInstanceProxy.insert(realm, imageInstancesItem, cache);
                }
                imageInstancesOsList.addRow(cacheItemIndextimeInstances);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: objects already in the cache are skipped, objects managed by this
     * realm only record their row index, and each remaining one is inserted with the same rules,
     * including the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class);
        long pkColumnIndex = columnInfo.idIndex;
        Image object = null;
        while (objects.hasNext()) {
            object = (Image) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((ImageRealmModel) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImageRealmModel) object).getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ImageRealmModel) object).getId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$customId = ((ImageRealmModel) object).getCustomId();
            if (realmGet$customId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
            }

            ImageType imageTypeObj = ((ImageRealmModel) object).getImageType();
            if (imageTypeObj != null) {
                Long cacheimageType = cache.get(imageTypeObj);
                if (cacheimageType == null) {
                    cacheimageType = ImageTypeRealmProxy.insert(realm, imageTypeObj, cache);
                }
                table.setLink(columnInfo.imageTypeIndex, rowIndex, cacheimageType, false);
            }

            ImageInfo imageInfoObj = ((ImageRealmModel) object).getImageInfo();
            if (imageInfoObj != null) {
                Long cacheimageInfo = cache.get(imageInfoObj);
                if (cacheimageInfo == null) {
                    cacheimageInfo = ImageInfoRealmProxy.insert(realm, imageInfoObj, cache);
                }
                table.setLink(columnInfo.imageInfoIndex, rowIndex, cacheimageInfo, false);
            }

            RealmList<ImageInstance> imageInstancesList = ((ImageRealmModel) object).getImageInstances();
            if (imageInstancesList != null) {
                OsList imageInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageInstancesIndex);
                for (ImageInstance imageInstancesItem : imageInstancesList) {
                    Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                    if (cacheItemIndextimeInstances == null) {
                        cacheItemIndextimeInstances = ImageInstanceProxy.insert(realm, imageInstancesItem, cache);
                    }
                    imageInstancesOsList.addRow(cacheItemIndextimeInstances);
                }
            }
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused and overwritten instead of
     * throwing; null customId and null links are written as null, so the row ends up matching the
     * object.
     */
    public static long insertOrUpdate(Realm realm, Image object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        cache.put(object, rowIndex);
        String realmGet$customId = object.getCustomId();
        if (realmGet$customId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
        } else {
            // Writes null explicitly, so an update clears a customId stored earlier.
            Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
        }

        ImageType imageTypeObj = object.getImageType();
        if (imageTypeObj != null) {
            Long cacheimageType = cache.get(imageTypeObj);
            if (cacheimageType == null) {
                cacheimageType = ImageTypeRealmProxy.insertOrUpdate(realm, imageTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, cacheimageType, false);
        } else {
            // Clears an existing link, so an update removes the old reference when the object has
            // none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageTypeIndex, rowIndex);
        }

        ImageInfo imageInfoObj = object.getImageInfo();
        if (imageInfoObj != null) {
            Long cacheimageInfo = cache.get(imageInfoObj);
            if (cacheimageInfo == null) {
                cacheimageInfo = ImageInfoRealmProxy.insertOrUpdate(realm, imageInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageInfoIndex, rowIndex, cacheimageInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageInfoIndex, rowIndex);
        }

        // Same list rule as setImageInstances: equal length overwrites each position, any other
        // length clears and appends, and a null list leaves the stored list empty.
        OsList imageInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageInstancesIndex);
        RealmList<ImageInstance> imageInstancesList = object.getImageInstances();
        if (imageInstancesList != null && imageInstancesList.size() == imageInstancesOsList.size()) {
            int objectCount = imageInstancesList.size();
            for (int i = 0; i < objectCount; i++) {
                ImageInstance imageInstancesItem = imageInstancesList.get(i);
                Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                if (cacheItemIndextimeInstances == null) {
                    cacheItemIndextimeInstances = ImageInstanceProxy.insertOrUpdate(realm, imageInstancesItem, cache);
                }
                imageInstancesOsList.setRow(i, cacheItemIndextimeInstances);
            }
        } else {
            imageInstancesOsList.removeAll();
            if (imageInstancesList != null) {
                for (ImageInstance imageInstancesItem : imageInstancesList) {
                    Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                    if (cacheItemIndextimeInstances == null) {
                        cacheItemIndextimeInstances = ImageInstanceProxy.insertOrUpdate(realm, imageInstancesItem, cache);
                    }
                    imageInstancesOsList.addRow(cacheItemIndextimeInstances);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, skipping objects already cached and only recording the row
     * index of objects already managed by this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class);
        long pkColumnIndex = columnInfo.idIndex;
        Image object = null;
        while (objects.hasNext()) {
            object = (Image) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((ImageRealmModel) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImageRealmModel) object).getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ImageRealmModel) object).getId());
            }
            cache.put(object, rowIndex);
            String realmGet$customId = ((ImageRealmModel) object).getCustomId();
            if (realmGet$customId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
            }

            ImageType imageTypeObj = ((ImageRealmModel) object).getImageType();
            if (imageTypeObj != null) {
                Long cacheimageType = cache.get(imageTypeObj);
                if (cacheimageType == null) {
                    cacheimageType = ImageTypeRealmProxy.insertOrUpdate(realm, imageTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, cacheimageType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageTypeIndex, rowIndex);
            }

            ImageInfo imageInfoObj = ((ImageRealmModel) object).getImageInfo();
            if (imageInfoObj != null) {
                Long cacheimageInfo = cache.get(imageInfoObj);
                if (cacheimageInfo == null) {
                    cacheimageInfo = ImageInfoRealmProxy.insertOrUpdate(realm, imageInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageInfoIndex, rowIndex, cacheimageInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageInfoIndex, rowIndex);
            }

            OsList imageInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageInstancesIndex);
            RealmList<ImageInstance> imageInstancesList = ((ImageRealmModel) object).getImageInstances();
            if (imageInstancesList != null && imageInstancesList.size() == imageInstancesOsList.size()) {
                int objectCount = imageInstancesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ImageInstance imageInstancesItem = imageInstancesList.get(i);
                    Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                    if (cacheItemIndextimeInstances == null) {
                        cacheItemIndextimeInstances = ImageInstanceProxy.insertOrUpdate(realm, imageInstancesItem, cache);
                    }
                    imageInstancesOsList.setRow(i, cacheItemIndextimeInstances);
                }
            } else {
                imageInstancesOsList.removeAll();
                if (imageInstancesList != null) {
                    for (ImageInstance imageInstancesItem : imageInstancesList) {
                        Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                        if (cacheItemIndextimeInstances == null) {
                            cacheItemIndextimeInstances = ImageInstanceProxy.insertOrUpdate(realm, imageInstancesItem, cache);
                        }
                        imageInstancesOsList.addRow(cacheItemIndextimeInstances);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Image down to maxDepth link levels. The cache keeps
     * one copy per managed object and the lowest depth at which it was filled, so shared or cyclic
     * references map to the same copy.
     */
    public static Image createDetachedCopy(Image realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example with maxDepth 0: the Image is copied at depth 0, its links are requested at
        // depth 1 and come back null, and its list is set to null below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Image unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Image();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel> (currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (Image) cachedObject.object;
            }
            unmanagedObject = (Image) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of id and customId
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setCustomId(realmObject.getCustomId());

        // Deep copy of imageType
        unmanagedObject.setImageType(ImageTypeRealmProxy.createDetachedCopy(realmObject.getImageType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of imageInfo
        unmanagedObject.setImageInfo(ImageInfoRealmProxy.createDetachedCopy(realmObject.getImageInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of imageInstances
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null, not empty, so callers can tell it was cut
            // off from a stored empty list.
            unmanagedObject.setImageInstances(null);
        } else {
            RealmList<ImageInstance> managedimageInstancesList = realmObject.getImageInstances();
            RealmList<ImageInstance> unmanagedimageInstancesList = new RealmList<ImageInstance>();
            unmanagedObject.setImageInstances(unmanagedimageInstancesList);
            int nextDepth = currentDepth + 1;
            // Each element is copied at depth currentDepth + 1 and added in order; an element cut
            // off by depth is added as null.
            int size = managedimageInstancesList.size();
            for (int i = 0; i < size; i++) {
                ImageInstance item = ImageInstanceProxy.createDetachedCopy(managedimageInstancesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimageInstancesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row by setting the thread-local context just for the
     * constructor; default values are rejected and no fields are excluded.
     */
    public static ImageRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Image.class), false, Collections.<String>emptyList());
        ImageRealmProxy proxyObject = new ImageRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Rewrites every column of the existing row that realmObject points at from newObject's
     * values, with linked objects copied or updated using update=true. The same realmObject is
     * returned.
     */
    public static Image update(Realm realm, ImageColumnInfo columnInfo, Image realmObject, Image newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Image.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.customIdIndex, newObject.getCustomId());

        ImageType imageTypeObj = newObject.getImageType();
        if (imageTypeObj == null) {
            // A null link writes null, which clears any stored link.
            builder.addNull(columnInfo.imageTypeIndex);
        } else {
            ImageType cacheimageType = (ImageType) cache.get(imageTypeObj);
            if (cacheimageType != null) {
                builder.addObject(columnInfo.imageTypeIndex, cacheimageType);
            } else {
                ImageTypeRealmProxy.ImageTypeColumnInfo imageTypeColumnInfo = (ImageTypeRealmProxy.ImageTypeColumnInfo) realm.getSchema().getColumnInfo(ImageType.class);
                builder.addObject(columnInfo.imageTypeIndex, ImageTypeRealmProxy.copyOrUpdate(realm, imageTypeColumnInfo, imageTypeObj, true, cache, flags));
            }
        }

        ImageInfo imageInfoObj = newObject.getImageInfo();
        if (imageInfoObj == null) {
            builder.addNull(columnInfo.imageInfoIndex);
        } else {
            ImageInfo cacheimageInfo = (ImageInfo) cache.get(imageInfoObj);
            if (cacheimageInfo != null) {
                builder.addObject(columnInfo.imageInfoIndex, cacheimageInfo);
            } else {
                ImageInfoRealmProxy.ImageInfoColumnInfo imageInfoColumnInfo = (ImageInfoRealmProxy.ImageInfoColumnInfo) realm.getSchema().getColumnInfo(ImageInfo.class);
                builder.addObject(columnInfo.imageInfoIndex, ImageInfoRealmProxy.copyOrUpdate(realm, imageInfoColumnInfo, imageInfoObj, true, cache, flags));
            }
        }

        RealmList<ImageInstance> imageInstancesList = newObject.getImageInstances();
        if (imageInstancesList != null) {
            RealmList<ImageInstance> imageInstancesManagedCopy = new RealmList<ImageInstance>();
            for (int i = 0; i < imageInstancesList.size(); i++) {
                ImageInstance imageInstancesItem = imageInstancesList.get(i);
                ImageInstance cacheimageInstances = (ImageInstance) cache.get(imageInstancesItem);
                if (cacheimageInstances != null) {
                    imageInstancesManagedCopy.add(cacheimageInstances);
                } else {
                    imageInstancesManagedCopy.add(ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo) realm.getSchema().getColumnInfo(ImageInstance.class), imageInstancesItem, true, cache, flags));
                }
            }
            // The list of managed copies replaces the stored list as a whole when the row is
            // written.
            builder.addObjectList(columnInfo.imageInstancesIndex, imageInstancesManagedCopy);
        } else {
            // A null source list stores an empty list, so an update clears the old elements.
            builder.addObjectList(columnInfo.imageInstancesIndex, new RealmList<ImageInstance>());
        }

        // All collected values are written to the existing row in one step; until this call the
        // row is unchanged.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Image = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("customId:");
        stringBuilder.append(getCustomId() != null ? getCustomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageType:");
        stringBuilder.append(getImageType() != null ? "ImageType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageInfo:");
        stringBuilder.append(getImageInfo() != null ? "ImageInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageInstances:");
        stringBuilder.append("RealmList<ImageInstance>[").append(getImageInstances().size()).append("]");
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
}
