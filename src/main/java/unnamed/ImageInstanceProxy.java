/*
 * Maps the ImageInstance model onto a Realm table row with four columns: a required integer
 * primary key id, a nullable customId string, and links to an ImageInstanceType row and an
 * ImageInfo row. Managed instances are made by setting BaseRealm's thread-local object context and
 * then constructing the proxy, which takes its realm, row, column keys and default-value settings
 * from that context. After that, the accessors read and write the row directly. Objects enter the
 * table from JSON objects, JSON streams, copy/copyOrUpdate, or the insert/insertOrUpdate helpers
 * that write rows without building proxies. A map passed through each of these calls records the
 * objects already handled, so shared or cyclic links are written once, and linked objects are
 * handed to ImageInstanceTypeRealmProxy and ImageInfoRealmProxy with that same map.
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

/**
 * Each instance wraps one row. Every accessor dereferences proxyState and columnInfo, so an
 * instance can only be used after realm$injectObjectContext has filled both.
 */
public class ImageInstanceProxy extends ImageInstance implements RealmObjectProxy, ImageInstanceInterface {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken from the object context; every row read and write in the
     * accessors indexes the row through these keys.
     */
    public ImageInstanceColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<ImageInstance> proxyState;

    /**
     * Callers such as createProxy set BaseRealm.objectContext before constructing and clear it
     * afterwards, so the realm and row are available while the object is built. Once construction
     * is marked finished, the setters write straight to the row instead of treating values as
     * defaults.
     */
    public ImageInstanceProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // unnamed.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Only the first call has any effect; later calls keep the existing state even if the
        // thread-local context has changed since.
        if (this.proxyState == null) {
            // The context is per thread, so the code constructing the proxy must have set it on
            // this same thread.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (ImageInstanceColumnInfo) objectContext.getColumnInfo();
            ProxyState<ImageInstance> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            // The default-value flag and the excluded field names decide whether setters called
            // during construction write anything (see setCustomId and the two link setters).
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    @Override // unnamed.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // unnamed.ImageInstance, unnamed.ImageInstanceInterface
    public long getId() {
        // checkIfValid runs before any row access, so reading from a closed Realm or from the
        // wrong thread fails here rather than inside the row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idColumnKey);
    }

    @Override // unnamed.ImageInstance, unnamed.ImageInstanceInterface
    public void setId(long l) {
        // While the object is under construction the call does nothing, because the id is supplied
        // when the row is created (through createObjectInternal or OsObjectBuilder). After
        // construction, any call throws, whatever the value passed.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override // unnamed.ImageInstance, unnamed.ImageInstanceInterface
    public String getCustomId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.customIdColumnKey);
    }

    @Override // unnamed.ImageInstance, unnamed.ImageInstanceInterface
    public void setCustomId(String str) {
        // After construction, a null value clears the column and any string overwrites it.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.customIdColumnKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.customIdColumnKey, str);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.customIdColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.customIdColumnKey, row.getIndex(), str, true);
            }
        }
    }

    @Override // unnamed.ImageInstance, unnamed.ImageInstanceInterface
    public ImageInstanceType getImageInstanceType() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null rather than as an object.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.imageInstanceTypeColumnKey)) {
            return null;
        }
        // getLink yields the target's row key, and get wraps that row in a managed
        // ImageInstanceType from the same Realm, without accepting defaults.
        return this.proxyState.getRealm$realm().get(ImageInstanceType.class, this.proxyState.getRow$realm().getLink(this.columnInfo.imageInstanceTypeColumnKey), false, Collections.emptyList());
    }

    @Override // unnamed.ImageInstance, unnamed.ImageInstanceInterface
    public void setImageInstanceType(ImageInstanceType imageInstanceType) {
        // After construction, null clears the link. Any other target must pass checkValidObject
        // before its row key is stored in the link column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (imageInstanceType == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.imageInstanceTypeColumnKey);
                return;
            }
            this.proxyState.checkValidObject(imageInstanceType);
            this.proxyState.getRow$realm().setLink(this.columnInfo.imageInstanceTypeColumnKey, ((RealmObjectProxy) imageInstanceType).realmGet$proxyState().getRow$realm().getIndex());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("imageInstanceType")) {
            // An object for which RealmObject.Jb is false is first passed through j0, and the
            // link then points at the row key of the result.
            if (imageInstanceType != null && !RealmObject.isManaged(imageInstanceType)) {
                imageInstanceType = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(imageInstanceType);
            }
            Row row = this.proxyState.getRow$realm();
            if (imageInstanceType == null) {
                row.nullifyLink(this.columnInfo.imageInstanceTypeColumnKey);
                return;
            }
            this.proxyState.checkValidObject(imageInstanceType);
            // The trailing true marks this link as a default-value write.
            row.getTable().setLink(this.columnInfo.imageInstanceTypeColumnKey, row.getIndex(), ((RealmObjectProxy) imageInstanceType).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    @Override // unnamed.ImageInstance, unnamed.ImageInstanceInterface
    public ImageInfo getImageInfo() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.imageInfoColumnKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(ImageInfo.class, this.proxyState.getRow$realm().getLink(this.columnInfo.imageInfoColumnKey), false, Collections.emptyList());
    }

    @Override // unnamed.ImageInstance, unnamed.ImageInstanceInterface
    public void setImageInfo(ImageInfo imageInfo) {
        // Same rules as setImageInstanceType: null clears the link, and other targets are checked
        // and then linked by row key.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (imageInfo == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.imageInfoColumnKey);
                return;
            }
            this.proxyState.checkValidObject(imageInfo);
            this.proxyState.getRow$realm().setLink(this.columnInfo.imageInfoColumnKey, ((RealmObjectProxy) imageInfo).realmGet$proxyState().getRow$realm().getIndex());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("imageInfo")) {
            // An unmanaged ImageInfo is copied into the Realm first, because a link can only point
            // at an existing row.
            if (imageInfo != null && !RealmObject.isManaged(imageInfo)) {
                imageInfo = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(imageInfo);
            }
            Row row = this.proxyState.getRow$realm();
            if (imageInfo == null) {
                row.nullifyLink(this.columnInfo.imageInfoColumnKey);
                return;
            }
            this.proxyState.checkValidObject(imageInfo);
            row.getTable().setLink(this.columnInfo.imageInfoColumnKey, row.getIndex(), ((RealmObjectProxy) imageInfo).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and no computed ones, matching the four column keys
        // in ImageInstanceColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImageInstance", 4, 0);
        // The flags are primary key, indexed and required, in that order. id is all three, while
        // customId is none of them, so customId may hold null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("customId", RealmFieldType.STRING, false, false, false);
        // Each link property names its target class, which must also be present in the schema.
        builder.addPersistedLinkProperty("imageInstanceType", RealmFieldType.OBJECT, "ImageInstanceType");
        builder.addPersistedLinkProperty("imageInfo", RealmFieldType.OBJECT, "ImageInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys by property name from the schema of an opened Realm.
     */
    public static ImageInstanceColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ImageInstanceColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "ImageInstance";
    }

    /**
     * When update is true and a row with the JSON's id already exists, that row is updated;
     * otherwise a new row is created. Only keys present in the JSON are written afterwards.
     */
    public static ImageInstance createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Holds the names of link fields present in the JSON. Passing them to createObjectInternal
        // stops the link setters from writing defaults for fields that are set below anyway.
        List<String> excludeFields = new ArrayList<>(2);
        ImageInstanceProxy proxy = null;
        if (update) {
            Table table = realm.getTable(ImageInstance.class);
            long idColumnKey = ((ImageInstanceColumnInfo) realm.getSchema().getColumnInfo(ImageInstance.class)).idColumnKey;
            // org.json's isNull is true both for a missing id and for a JSON null id, so either
            // case skips the lookup, and -1 means no matching row. Example: for {"id": 7} with a
            // stored row of id 7, the lookup returns that row's key and the proxy wraps it.
            long rowKey = (!json.isNull("id") ? table.findFirstLong(idColumnKey, json.getLong("id")) : -1L);
            if (rowKey != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here because the row already holds real values.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(ImageInstance.class), false, Collections.emptyList());
                    ImageInstanceProxy imageInstanceProxy = new ImageInstanceProxy();
                    // The context is cleared on both the normal and the error path, so a later
                    // proxy on this thread does not pick up this row.
                    objectContext.clear();
                    proxy = imageInstanceProxy;
                } catch (Throwable error) {
                    objectContext.clear();
                    throw error;
                }
            }
        }
        if (proxy == null) {
            if (json.has("imageInstanceType")) {
                excludeFields.add("imageInstanceType");
            }
            if (json.has("imageInfo")) {
                excludeFields.add("imageInfo");
            }
            // A missing id is rejected even when update was requested, since the lookup above
            // could not have found a row.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            } else if (json.isNull("id")) {
                // A JSON null id is passed on as a null primary key; createObjectInternal decides
                // whether that is accepted.
                proxy = (ImageInstanceProxy) realm.createObjectInternal(ImageInstance.class, null, true, excludeFields);
            } else {
                proxy = (ImageInstanceProxy) realm.createObjectInternal(ImageInstance.class, Long.valueOf(json.getLong("id")), true, excludeFields);
            }
        }
        // Keys absent from the JSON leave their column untouched. This matters for updates:
        // {"id":7} on its own changes nothing on an existing row.
        if (json.has("customId")) {
            if (json.isNull("customId")) {
                proxy.setCustomId(null);
            } else {
                proxy.setCustomId(json.getString("customId"));
            }
        }
        if (json.has("imageInstanceType")) {
            if (json.isNull("imageInstanceType")) {
                proxy.setImageInstanceType(null);
            } else {
                // The nested object is created or updated recursively with the same update flag
                // before it is linked.
                proxy.setImageInstanceType(ImageInstanceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("imageInstanceType"), update));
            }
        }
        if (json.has("imageInfo")) {
            if (json.isNull("imageInfo")) {
                proxy.setImageInfo(null);
            } else {
                proxy.setImageInfo(ImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("imageInfo"), update));
            }
        }
        return proxy;
    }

    @TargetApi(11)
    public static ImageInstance createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        ImageInstance imageInstance = new ImageInstance();
        boolean hasPrimaryKey = false;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // The null token is consumed before throwing, so the reader sits after the value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                imageInstance.setId(jsonReader.nextLong());
                hasPrimaryKey = true;
            } else if (nextName.equals("customId")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    imageInstance.setCustomId(null);
                } else {
                    imageInstance.setCustomId(jsonReader.nextString());
                }
            } else if (nextName.equals("imageInstanceType")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    imageInstance.setImageInstanceType(null);
                } else {
                    imageInstance.setImageInstanceType(ImageInstanceTypeRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (!nextName.equals("imageInfo")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                imageInstance.setImageInfo(null);
            } else {
                imageInstance.setImageInfo(ImageInfoRealmProxy.createUsingJsonStream(realm, jsonReader));
            }
        }
        jsonReader.endObject();
        // A missing id key is only detected after endObject, once every field has been read;
        // copyToRealm then writes the collected values.
        if (hasPrimaryKey) {
            return realm.copyToRealm(imageInstance);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Writes a new row without creating a proxy and returns its row key. An object already managed
     * by a Realm at the same path just returns its existing row key, and nothing is written.
     */
    public static long insert(Realm realm, ImageInstance imageInstance, Map<RealmModel, Long> map) {
        long rowKey;
        if ((imageInstance instanceof RealmObjectProxy) && ((RealmObjectProxy) imageInstance).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) imageInstance).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) imageInstance).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ImageInstance.class);
        long nativePtr = table.getNativePtr();
        ImageInstanceColumnInfo imageInstanceColumnInfo = (ImageInstanceColumnInfo) realm.getSchema().getColumnInfo(ImageInstance.class);
        long idColumnKey = imageInstanceColumnInfo.idColumnKey;
        Long idValue = imageInstance.getId();
        if (idValue != null) {
            // Searches the id column; -1 means the id is still free.
            rowKey = Table.nativeFindFirstInt(nativePtr, idColumnKey, imageInstance.getId());
        } else {
            rowKey = -1;
        }
        // An existing row with this id is an error here, unlike in insertOrUpdate, which reuses
        // the row.
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, idColumnKey, imageInstance.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(idValue);
        }
        long objectRowKey = rowKey;
        // The row key is recorded before the links are written, so a link that leads back to this
        // object finds it in the map instead of inserting it again.
        map.put(imageInstance, Long.valueOf(objectRowKey));
        String customId = imageInstance.getCustomId();
        // A null customId is not written, so the new row's column keeps its initial value.
        if (customId != null) {
            Table.nativeSetString(nativePtr, imageInstanceColumnInfo.customIdColumnKey, objectRowKey, customId, false);
        }
        ImageInstanceType imageInstanceType = imageInstance.getImageInstanceType();
        if (imageInstanceType != null) {
            // A linked object already inserted during this call is linked by its recorded row key;
            // any other linked object is first inserted through its own proxy.
            Long linkKey = map.get(imageInstanceType);
            if (linkKey == null) {
                linkKey = Long.valueOf(ImageInstanceTypeRealmProxy.insert(realm, imageInstanceType, map));
            }
            Table.nativeSetLink(nativePtr, imageInstanceColumnInfo.imageInstanceTypeColumnKey, objectRowKey, linkKey.longValue(), false);
        }
        ImageInfo imageInfo = imageInstance.getImageInfo();
        if (imageInfo != null) {
            Long infoLinkKey = map.get(imageInfo);
            if (infoLinkKey == null) {
                infoLinkKey = Long.valueOf(ImageInfoRealmProxy.insert(realm, imageInfo, map));
            }
            Table.nativeSetLink(nativePtr, imageInstanceColumnInfo.imageInfoColumnKey, objectRowKey, infoLinkKey.longValue(), false);
        }
        return objectRowKey;
    }

    /**
     * Bulk variant of insert: the table, native pointer and column keys are fetched once for the
     * whole iterator, and each object then goes through the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long rowKey;
        Table table = realm.getTable(ImageInstance.class);
        long nativePtr = table.getNativePtr();
        ImageInstanceColumnInfo imageInstanceColumnInfo = (ImageInstanceColumnInfo) realm.getSchema().getColumnInfo(ImageInstance.class);
        long idColumnKey = imageInstanceColumnInfo.idColumnKey;
        while (it.hasNext()) {
            ImageInstanceInterface imageInstanceInterface = (ImageInstance) it.next();
            // Objects already in the map are skipped, for example one reached earlier as a link or
            // the same object appearing twice in the iterator, so neither case causes a
            // duplicate-key error.
            if (!map.containsKey(imageInstanceInterface)) {
                if (!(imageInstanceInterface instanceof RealmObjectProxy) || ((RealmObjectProxy) imageInstanceInterface).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) imageInstanceInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    Long idValue = imageInstanceInterface.getId();
                    if (idValue != null) {
                        rowKey = Table.nativeFindFirstInt(nativePtr, idColumnKey, imageInstanceInterface.getId());
                    } else {
                        rowKey = -1;
                    }
                    if (rowKey == -1) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, idColumnKey, imageInstanceInterface.getId());
                    } else {
                        Table.throwDuplicatePrimaryKeyException(idValue);
                    }
                    map.put(imageInstanceInterface, Long.valueOf(rowKey));
                    String customId = imageInstanceInterface.getCustomId();
                    if (customId != null) {
                        Table.nativeSetString(nativePtr, imageInstanceColumnInfo.customIdColumnKey, rowKey, customId, false);
                    }
                    ImageInstanceType imageInstanceType = imageInstanceInterface.getImageInstanceType();
                    if (imageInstanceType != null) {
                        Long linkKey = map.get(imageInstanceType);
                        if (linkKey == null) {
                            linkKey = Long.valueOf(ImageInstanceTypeRealmProxy.insert(realm, imageInstanceType, map));
                        }
                        table.setLink(imageInstanceColumnInfo.imageInstanceTypeColumnKey, rowKey, linkKey.longValue(), false);
                    }
                    ImageInfo imageInfo = imageInstanceInterface.getImageInfo();
                    if (imageInfo != null) {
                        Long infoLinkKey = map.get(imageInfo);
                        if (infoLinkKey == null) {
                            infoLinkKey = Long.valueOf(ImageInfoRealmProxy.insert(realm, imageInfo, map));
                        }
                        table.setLink(imageInstanceColumnInfo.imageInfoColumnKey, rowKey, infoLinkKey.longValue(), false);
                    }
                } else {
                    // An object already managed by this Realm only has its row key recorded, so
                    // later links to it resolve without another write.
                    map.put(imageInstanceInterface, Long.valueOf(((RealmObjectProxy) imageInstanceInterface).realmGet$proxyState().getRow$realm().getIndex()));
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same id is overwritten instead of rejected.
     * Every column is written, including nulls.
     */
    public static long insertOrUpdate(Realm realm, ImageInstance imageInstance, Map<RealmModel, Long> map) {
        long rowKey;
        if ((imageInstance instanceof RealmObjectProxy) && ((RealmObjectProxy) imageInstance).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) imageInstance).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) imageInstance).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ImageInstance.class);
        long nativePtr = table.getNativePtr();
        ImageInstanceColumnInfo imageInstanceColumnInfo = (ImageInstanceColumnInfo) realm.getSchema().getColumnInfo(ImageInstance.class);
        long idColumnKey = imageInstanceColumnInfo.idColumnKey;
        if (Long.valueOf(imageInstance.getId()) != null) {
            rowKey = Table.nativeFindFirstInt(nativePtr, idColumnKey, imageInstance.getId());
        } else {
            rowKey = -1;
        }
        // Reuses the row that was found, or creates a new one with the id as its primary key.
        long createRowWithPrimaryKey = rowKey == -1 ? OsObject.createRowWithPrimaryKey(table, idColumnKey, Long.valueOf(imageInstance.getId())) : rowKey;
        map.put(imageInstance, Long.valueOf(createRowWithPrimaryKey));
        String customId = imageInstance.getCustomId();
        if (customId != null) {
            Table.nativeSetString(nativePtr, imageInstanceColumnInfo.customIdColumnKey, createRowWithPrimaryKey, customId, false);
        } else {
            // A null customId is written as null explicitly, because an existing row may still
            // hold an older value.
            Table.nativeSetNull(nativePtr, imageInstanceColumnInfo.customIdColumnKey, createRowWithPrimaryKey, false);
        }
        ImageInstanceType imageInstanceType = imageInstance.getImageInstanceType();
        if (imageInstanceType != null) {
            Long linkKey = map.get(imageInstanceType);
            if (linkKey == null) {
                // Linked objects not yet in the map are upserted as well, not just inserted.
                linkKey = Long.valueOf(ImageInstanceTypeRealmProxy.insertOrUpdate(realm, imageInstanceType, map));
            }
            Table.nativeSetLink(nativePtr, imageInstanceColumnInfo.imageInstanceTypeColumnKey, createRowWithPrimaryKey, linkKey.longValue(), false);
        } else {
            // A null link is cleared explicitly for the same reason, so a link from an earlier
            // write does not survive.
            Table.nativeNullifyLink(nativePtr, imageInstanceColumnInfo.imageInstanceTypeColumnKey, createRowWithPrimaryKey);
        }
        ImageInfo imageInfo = imageInstance.getImageInfo();
        if (imageInfo != null) {
            Long infoLinkKey = map.get(imageInfo);
            if (infoLinkKey == null) {
                infoLinkKey = Long.valueOf(ImageInfoRealmProxy.insertOrUpdate(realm, imageInfo, map));
            }
            Table.nativeSetLink(nativePtr, imageInstanceColumnInfo.imageInfoColumnKey, createRowWithPrimaryKey, infoLinkKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, imageInstanceColumnInfo.imageInfoColumnKey, createRowWithPrimaryKey);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Bulk variant of insertOrUpdate with the same per-object steps. Unlike the bulk insert, an
     * existing id reuses its row instead of raising a duplicate-key error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long rowKey;
        Table table = realm.getTable(ImageInstance.class);
        long nativePtr = table.getNativePtr();
        ImageInstanceColumnInfo imageInstanceColumnInfo = (ImageInstanceColumnInfo) realm.getSchema().getColumnInfo(ImageInstance.class);
        long idColumnKey = imageInstanceColumnInfo.idColumnKey;
        while (it.hasNext()) {
            ImageInstanceInterface imageInstanceInterface = (ImageInstance) it.next();
            if (!map.containsKey(imageInstanceInterface)) {
                if (!(imageInstanceInterface instanceof RealmObjectProxy) || ((RealmObjectProxy) imageInstanceInterface).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) imageInstanceInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    if (Long.valueOf(imageInstanceInterface.getId()) != null) {
                        rowKey = Table.nativeFindFirstInt(nativePtr, idColumnKey, imageInstanceInterface.getId());
                    } else {
                        rowKey = -1;
                    }
                    if (rowKey == -1) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, idColumnKey, imageInstanceInterface.getId());
                    }
                    // The row key is recorded before the links, so cycles through the links end at
                    // this row.
                    map.put(imageInstanceInterface, Long.valueOf(rowKey));
                    String customId = imageInstanceInterface.getCustomId();
                    if (customId != null) {
                        Table.nativeSetString(nativePtr, imageInstanceColumnInfo.customIdColumnKey, rowKey, customId, false);
                    } else {
                        Table.nativeSetNull(nativePtr, imageInstanceColumnInfo.customIdColumnKey, rowKey, false);
                    }
                    ImageInstanceType imageInstanceType = imageInstanceInterface.getImageInstanceType();
                    if (imageInstanceType != null) {
                        Long linkKey = map.get(imageInstanceType);
                        if (linkKey == null) {
                            linkKey = Long.valueOf(ImageInstanceTypeRealmProxy.insertOrUpdate(realm, imageInstanceType, map));
                        }
                        Table.nativeSetLink(nativePtr, imageInstanceColumnInfo.imageInstanceTypeColumnKey, rowKey, linkKey.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(nativePtr, imageInstanceColumnInfo.imageInstanceTypeColumnKey, rowKey);
                    }
                    ImageInfo imageInfo = imageInstanceInterface.getImageInfo();
                    if (imageInfo != null) {
                        Long infoLinkKey = map.get(imageInfo);
                        if (infoLinkKey == null) {
                            infoLinkKey = Long.valueOf(ImageInfoRealmProxy.insertOrUpdate(realm, imageInfo, map));
                        }
                        Table.nativeSetLink(nativePtr, imageInstanceColumnInfo.imageInfoColumnKey, rowKey, infoLinkKey.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(nativePtr, imageInstanceColumnInfo.imageInfoColumnKey, rowKey);
                    }
                } else {
                    map.put(imageInstanceInterface, Long.valueOf(((RealmObjectProxy) imageInstanceInterface).realmGet$proxyState().getRow$realm().getIndex()));
                }
            }
        }
    }

    /**
     * Copies a managed object into plain ImageInstance objects, following links down to maxDepth.
     * Example with maxDepth 0: the top object is copied at depth 0, and its links are requested at
     * depth 1, which exceeds maxDepth, so both come back null.
     */
    public static ImageInstance createDetachedCopy(ImageInstance imageInstance, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        ImageInstance detachedCopy;
        // A null source, or a depth beyond maxDepth, yields null.
        if (currentDepth <= maxDepth && imageInstance != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(imageInstance);
            if (cacheData == null) {
                detachedCopy = new ImageInstance();
                map.put(imageInstance, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
            } else if (currentDepth >= cacheData.minDepth) {
                return (ImageInstance) cacheData.object;
            } else {
                // An object first copied at a deeper level is refilled and its recorded depth
                // lowered, so its links are followed further this time. Example: with maxDepth 2,
                // an object first reached at depth 2 had its links cut off; when it is reached
                // again at depth 1, its links are copied at depth 2.
                detachedCopy = (ImageInstance) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            detachedCopy.setId(imageInstance.getId());
            detachedCopy.setCustomId(imageInstance.getCustomId());
            int nextDepth = currentDepth + 1;
            detachedCopy.setImageInstanceType(ImageInstanceTypeRealmProxy.createDetachedCopy(imageInstance.getImageInstanceType(), nextDepth, maxDepth, map));
            detachedCopy.setImageInfo(ImageInfoRealmProxy.createDetachedCopy(imageInstance.getImageInfo(), nextDepth, maxDepth, map));
            return detachedCopy;
        }
        return null;
    }

    /**
     * Overwrites the existing row behind the managed imageInstance with every field of the source
     * imageInstance2, then returns imageInstance. All four columns are collected in one
     * OsObjectBuilder and written together by updateExistingObject.
     */
    public static ImageInstance update(Realm realm, ImageInstanceColumnInfo imageInstanceColumnInfo, ImageInstance imageInstance, ImageInstance imageInstance2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(ImageInstance.class), imageInstanceColumnInfo.maxColumnIndex, set);
        osObjectBuilder.addInteger(imageInstanceColumnInfo.idColumnKey, imageInstance2.getId());
        osObjectBuilder.addString(imageInstanceColumnInfo.customIdColumnKey, imageInstance2.getCustomId());
        ImageInstanceType sourceType = imageInstance2.getImageInstanceType();
        // A null source link is written as null, which clears any link the row had.
        if (sourceType == null) {
            osObjectBuilder.addNull(imageInstanceColumnInfo.imageInstanceTypeColumnKey);
        } else {
            // A linked object already handled in this operation is reused; otherwise it is copied
            // or updated with update forced to true.
            ImageInstanceType imageInstanceType = (ImageInstanceType) map.get(sourceType);
            if (imageInstanceType != null) {
                osObjectBuilder.addObject(imageInstanceColumnInfo.imageInstanceTypeColumnKey, imageInstanceType);
            } else {
                osObjectBuilder.addObject(imageInstanceColumnInfo.imageInstanceTypeColumnKey, ImageInstanceTypeRealmProxy.copyOrUpdate(realm, (ImageInstanceTypeRealmProxy.ImageInstanceTypeColumnInfo) realm.getSchema().getColumnInfo(ImageInstanceType.class), sourceType, true, map, set));
            }
        }
        ImageInfo sourceInfo = imageInstance2.getImageInfo();
        if (sourceInfo == null) {
            osObjectBuilder.addNull(imageInstanceColumnInfo.imageInfoColumnKey);
        } else {
            ImageInfo imageInfo = (ImageInfo) map.get(sourceInfo);
            if (imageInfo != null) {
                osObjectBuilder.addObject(imageInstanceColumnInfo.imageInfoColumnKey, imageInfo);
            } else {
                osObjectBuilder.addObject(imageInstanceColumnInfo.imageInfoColumnKey, ImageInfoRealmProxy.copyOrUpdate(realm, (ImageInfoRealmProxy.ImageInfoColumnInfo) realm.getSchema().getColumnInfo(ImageInfo.class), sourceInfo, true, map, set));
            }
        }
        osObjectBuilder.updateExistingObject();
        return imageInstance;
    }

    /**
     * Returns a managed ImageInstance for the given object. It comes back unchanged if it already
     * belongs to this Realm, from the map if it was already handled in this operation, updated in
     * place when update is true and a row with its id exists, and otherwise copied into a new row.
     */
    public static ImageInstance copyOrUpdate(Realm realm, ImageInstanceColumnInfo imageInstanceColumnInfo, ImageInstance imageInstance, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (imageInstance instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) imageInstance;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread's Realm are rejected before any copying
                // starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return imageInstance;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(imageInstance);
        if (cachedProxy != null) {
            return (ImageInstance) cachedProxy;
        }
        ImageInstanceProxy imageInstanceProxy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(ImageInstance.class);
            // findFirstLong returns -1 when no row has this id, and the object is then copied
            // instead of updated.
            long rowKey = table.findFirstLong(imageInstanceColumnInfo.idColumnKey, imageInstance.getId());
            if (rowKey == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), imageInstanceColumnInfo, false, Collections.emptyList());
                    imageInstanceProxy = new ImageInstanceProxy();
                    // The proxy is recorded before update runs, so links that lead back to this
                    // object resolve to it.
                    map.put(imageInstance, imageInstanceProxy);
                } finally {
                    // The finally block clears the context even if constructing the proxy throws.
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        if (canUpdate) {
            return update(realm, imageInstanceColumnInfo, imageInstanceProxy, imageInstance, map, set);
        }
        // linked objects are still copied with the caller's update flag
        return copy(realm, imageInstanceColumnInfo, imageInstance, update, map, set);
    }

    /**
     * Creates a new row from the object's values and returns a proxy for it; an object already in
     * the map returns its recorded proxy instead.
     */
    public static ImageInstance copy(Realm realm, ImageInstanceColumnInfo imageInstanceColumnInfo, ImageInstance imageInstance, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(imageInstance);
        if (realmObjectProxy != null) {
            return (ImageInstance) realmObjectProxy;
        }
        // The primitive columns go through the builder so they are present when the row is
        // created; the links are set afterwards through the proxy's setters, after construction
        // has finished.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(ImageInstance.class), imageInstanceColumnInfo.maxColumnIndex, set);
        osObjectBuilder.addInteger(imageInstanceColumnInfo.idColumnKey, imageInstance.getId());
        osObjectBuilder.addString(imageInstanceColumnInfo.customIdColumnKey, imageInstance.getCustomId());
        ImageInstanceProxy createProxy = createProxy(realm, osObjectBuilder.createNewObject());
        // Recording the proxy before following the links lets a cycle back to this object end at
        // this proxy.
        map.put(imageInstance, createProxy);
        ImageInstanceType sourceType = imageInstance.getImageInstanceType();
        if (sourceType == null) {
            createProxy.setImageInstanceType(null);
        } else {
            ImageInstanceType imageInstanceType = (ImageInstanceType) map.get(sourceType);
            if (imageInstanceType != null) {
                createProxy.setImageInstanceType(imageInstanceType);
            } else {
                // A linked object not yet handled is copied or updated first, since
                // setImageInstanceType needs a managed target.
                createProxy.setImageInstanceType(ImageInstanceTypeRealmProxy.copyOrUpdate(realm, (ImageInstanceTypeRealmProxy.ImageInstanceTypeColumnInfo) realm.getSchema().getColumnInfo(ImageInstanceType.class), sourceType, update, map, set));
            }
        }
        ImageInfo sourceInfo = imageInstance.getImageInfo();
        if (sourceInfo == null) {
            createProxy.setImageInfo(null);
        } else {
            ImageInfo imageInfo = (ImageInfo) map.get(sourceInfo);
            if (imageInfo != null) {
                createProxy.setImageInfo(imageInfo);
            } else {
                // Same handling for the ImageInfo link, using ImageInfo's own column info.
                createProxy.setImageInfo(ImageInfoRealmProxy.copyOrUpdate(realm, (ImageInfoRealmProxy.ImageInfoColumnInfo) realm.getSchema().getColumnInfo(ImageInfo.class), sourceInfo, update, map, set));
            }
        }
        return createProxy;
    }

    /**
     * Builds a proxy for an existing row by setting the thread-local context that
     * realm$injectObjectContext reads, then clears it so later constructions on this thread start
     * fresh.
     */
    public static ImageInstanceProxy createProxy(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(ImageInstance.class), false, Collections.emptyList());
        ImageInstanceProxy imageInstanceProxy = new ImageInstanceProxy();
        objectContext.clear();
        return imageInstanceProxy;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the realm path, the table name and the row key, so two proxies for the same row
        // of the same Realm file hash alike. Example with null path, null name and row key 5: (527
        // + 0) * 31 = 16337, then (16337 + 0) * 31 = 506447, plus 5 gives 506452.
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowKey = this.proxyState.getRow$realm().getIndex();
        int tableNameHash = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        // (rowKey >>> 32) ^ rowKey folds the high half of the key into the low half before the int
        // cast, so keys that differ only above bit 31 can still hash differently.
        return ((hashCode + tableNameHash) * 31) + ((int) ((rowKey >>> 32) ^ rowKey));
    }

    @Override // java.lang.Object
    public String toString() {
        // A deleted row or a closed Realm prints a fixed text instead of reading any columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ImageInstance = proxy[");
        sb.append("{id:");
        sb.append(getId());
        sb.append("}");
        sb.append(",");
        sb.append("{customId:");
        sb.append(getCustomId() != null ? getCustomId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{imageInstanceType:");
        // Links print only their type name or null, so the output never walks into linked objects.
        // Example: ImageInstance =
        // proxy[{id:7},{customId:null},{imageInstanceType:null},{imageInfo:ImageInfo}].
        sb.append(getImageInstanceType() != null ? "ImageInstanceType" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{imageInfo:");
        sb.append(getImageInfo() != null ? "ImageInfo" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Column keys of the ImageInstance table, looked up by property name. maxColumnIndex sizes
     * every OsObjectBuilder made in update and copy.
     */
    public static final class ImageInstanceColumnInfo extends ColumnInfo {
        public long customIdColumnKey;
        public long idColumnKey;
        public long imageInfoColumnKey;
        public long imageInstanceTypeColumnKey;
        public long maxColumnIndex;

        /**
         * Produces a new holder with the same keys through the copying constructor.
         */
        @Override // unnamed.ColumnInfo
        public final ColumnInfo copy(boolean z) {
            return new ImageInstanceColumnInfo(this, z);
        }

        @Override // unnamed.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ImageInstanceColumnInfo imageInstanceColumnInfo = (ImageInstanceColumnInfo) columnInfo;
            ImageInstanceColumnInfo imageInstanceColumnInfo2 = (ImageInstanceColumnInfo) columnInfo2;
            imageInstanceColumnInfo2.idColumnKey = imageInstanceColumnInfo.idColumnKey;
            imageInstanceColumnInfo2.customIdColumnKey = imageInstanceColumnInfo.customIdColumnKey;
            imageInstanceColumnInfo2.imageInstanceTypeColumnKey = imageInstanceColumnInfo.imageInstanceTypeColumnKey;
            imageInstanceColumnInfo2.imageInfoColumnKey = imageInstanceColumnInfo.imageInfoColumnKey;
            imageInstanceColumnInfo2.maxColumnIndex = imageInstanceColumnInfo.maxColumnIndex;
        }

        public ImageInstanceColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 4 matches the number of properties registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ImageInstance");
            this.idColumnKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.customIdColumnKey = addColumnDetails("customId", "customId", objectSchemaInfo);
            this.imageInstanceTypeColumnKey = addColumnDetails("imageInstanceType", "imageInstanceType", objectSchemaInfo);
            this.imageInfoColumnKey = addColumnDetails("imageInfo", "imageInfo", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        public ImageInstanceColumnInfo(ColumnInfo columnInfo, boolean z) {
            // The base class receives the source and the flag, and then the keys are copied field
            // by field.
            super(columnInfo, z);
            copy(columnInfo, this);
        }
    }

    /**
     * CLASS_NAME is the same name used for the schema and the table throughout the proxy.
     */
    public static final class ClassInfo {
        public static final String CLASS_NAME = "ImageInstance";
    }
}
