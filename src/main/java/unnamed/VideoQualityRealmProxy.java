/*
 * Binds VideoQuality objects to table rows that hold an integer primary key id, three nullable
 * strings and a link to a VideoFormat row. A proxy reads and writes its row through the indexes in
 * VideoQualityColumnInfo and through a ProxyState. realm$injectObjectContext fills that ProxyState
 * from the thread's object context, which newProxyInstance and similar calls set around the
 * constructor. The static methods insert, upsert, copy or update rows from unmanaged objects,
 * import JSON and build detached copies, each handing the videoFormat link to a
 * VideoFormatRealmProxy method. The insert, copy and detached-copy paths pass one identity map
 * down, so an object met twice maps to one row or copy.
 */
package unnamed;

import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ProxyState;
import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.Realm;
import android.annotation.TargetApi;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoQualityRealmProxy extends VideoQuality implements RealmObjectProxy, VideoQualityRealmProxyInterface {

    /**
     * Column indexes of the VideoQuality table, looked up once by property name from the schema;
     * every getter, setter and static writer in this file addresses cells through these fields
     * rather than through names.
     */
    public static final class VideoQualityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long videoQualityTypeIndex;
        public long videoFormatIndex;
        /**
         * Largest column index in the table's schema, used only to size the OsObjectBuilder in
         * update and copy.
         */
        public long maxColumnIndexValue;

        public VideoQualityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of columns registered below; adding a persisted property means
            // raising it and extending this constructor and the field-by-field copy together.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoQuality");
            // Java field name and stored column name are the same for every property here;
            // addColumnDetails returns the index that the proxy later passes to Row and Table
            // calls.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.videoQualityTypeIndex = addColumnDetails("videoQualityType", "videoQualityType", objectSchemaInfo);
            this.videoFormatIndex = addColumnDetails("videoFormat", "videoFormat", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, then the index fields
         * are filled from src.
         */
        public VideoQualityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VideoQualityColumnInfo(this, mutable);
        }

        /**
         * Copies every index field across, including maxColumnIndexValue; both arguments are cast,
         * so passing another model's column info throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoQualityColumnInfo src = (VideoQualityColumnInfo) rawSrc;
            final VideoQualityColumnInfo dst = (VideoQualityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.videoQualityTypeIndex = src.videoQualityTypeIndex;
            dst.videoFormatIndex = src.videoFormatIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them
     * without a null check.
     */
    public VideoQualityColumnInfo columnInfo;
    public ProxyState<VideoQuality> proxyState;

    /**
     * The body needs proxyState to be non-null already, which realm$injectObjectContext provides;
     * once this line runs, isUnderConstruction turns false and every setter switches from the
     * construction path to the validated path.
     */
    public VideoQualityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local object context, so it must run while a caller such as
     * newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject has set it. The early return
     * keeps a second call from replacing the state bound the first time. The default-value flag
     * and excluded field list copied here decide which setter calls made during construction are
     * honoured.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VideoQualityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<VideoQuality>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm and then reads the cell straight
     * from the bound row, so no value is held in the proxy itself.
     */
    @Override
    public long getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Never writes the column. During construction the call is ignored because the row was created
     * with its key already set, by createRowWithPrimaryKey, createObjectInternal or the builder's
     * addInteger; afterwards it always throws.
     */
    @Override
    public void setId(long value) {
        // The primary key can only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // checkIfValid runs before the throw, so an unusable Realm is reported ahead of the
            // key-change error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Two paths, chosen by isUnderConstruction. Inside the constructor the write goes through the
     * Table with the default flag set, and only when default values are accepted; after
     * construction the Realm is checked and the row is written directly. A null value clears the
     * nullable column instead of storing a string.
     */
    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            // The factories in this file that wrap an existing row pass false for this flag, so
            // setter calls made while such a proxy is built are dropped and the stored values
            // survive.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                // The trailing true marks the write as a default value rather than a normal
                // change.
                proxyState.getRow$realm().getTable().setNull(columnInfo.nameIndex, proxyState.getRow$realm().getIndex(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.nameIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same two-path logic as setName, applied to the description column.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.descriptionIndex, proxyState.getRow$realm().getIndex(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.descriptionIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String getVideoQualityType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoQualityTypeIndex);
    }

    /**
     * Same two-path logic as setName, applied to the videoQualityType column.
     */
    @Override
    public void setVideoQualityType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.videoQualityTypeIndex, proxyState.getRow$realm().getIndex(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.videoQualityTypeIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoQualityTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoQualityTypeIndex, value);
    }

    /**
     * An empty link yields null; otherwise realm.get builds a VideoFormat for the linked row
     * index, with default values not accepted and no fields excluded.
     */
    @Override
    public VideoFormat getVideoFormat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoFormatIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoFormat.class, proxyState.getRow$realm().getLink(columnInfo.videoFormatIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is skipped when defaults are not accepted or when videoFormat
     * is in the excluded list, which createOrUpdateUsingJsonObject fills when the JSON carries
     * that key. An unmanaged value is first copied into this Realm because a link needs a target
     * row index; the link is then written through the Table with the default flag set.
     */
    @Override
    public void setVideoFormat(VideoFormat value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videoFormat")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.videoFormatIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.videoFormatIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction no copy is made: the value is cast to RealmObjectProxy to read its
        // row index, so it must already be a managed object that passes checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.videoFormatIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.videoFormatIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the table layout: five persisted properties and no computed ones. For id the three
     * flags mark it as primary key, indexed and required. The strings pass false for all three, so
     * they are nullable, and videoFormat links to the VideoFormat table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoQuality", 5, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoQualityType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("videoFormat", RealmFieldType.OBJECT, "VideoFormat");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against a live schema; the static writers below fetch this kind of
     * object again through realm.getSchema().getColumnInfo.
     */
    public static VideoQualityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoQualityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VideoQuality";
    }

    /**
     * Holds the table name as a constant, matching getSimpleClassName and the name given to the
     * schema builder.
     */
    public static final class ClassName {
        public static final String className = "VideoQuality";
    }

    /**
     * Writes an object into a new row without creating proxies and returns its row index. An
     * object already managed by a Realm with the same path returns its existing row and nothing is
     * written. Otherwise the id must be absent from the table: if a row with id 7 exists,
     * inserting another id 7 throws through throwDuplicatePrimaryKeyException. Null strings are
     * simply not written, so those columns keep the new row's initial value.
     */
    public static long insert(Realm realm, VideoQuality object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoQuality.class);
        long tableNativePtr = table.getNativePtr();
        VideoQualityColumnInfo columnInfo = (VideoQualityColumnInfo) realm.getSchema().getColumnInfo(VideoQuality.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = object.getId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // nativeFindFirstInt gives -1 when no row has this id, and that is the only case in which
        // a row is created.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so the cache lookups here and in the nested
        // VideoFormat insert, which shares the map, can resolve this object to its row.
        cache.put(object, rowIndex);
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            // The final false writes the value as a normal change, not as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$videoQualityType = object.getVideoQualityType();
        if (realmGet$videoQualityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, realmGet$videoQualityType, false);
        }

        VideoFormat videoFormatObj = object.getVideoFormat();
        if (videoFormatObj != null) {
            // A VideoFormat already written in this operation is linked by its cached row index
            // instead of being inserted a second time.
            Long cacheitemIndexVideoformat = cache.get(videoFormatObj);
            if (cacheitemIndexVideoformat == null) {
                cacheitemIndexVideoformat = VideoFormatRealmProxy.insert(realm, videoFormatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoFormatIndex, rowIndex, cacheitemIndexVideoformat, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table handle and column info. Objects already in the
     * cache are skipped, so an object appearing twice in the iterator is written once. A managed
     * object of the same Realm is only recorded with its row index. The duplicate-key rule and the
     * field writes match the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoQuality.class);
        long tableNativePtr = table.getNativePtr();
        VideoQualityColumnInfo columnInfo = (VideoQualityColumnInfo) realm.getSchema().getColumnInfo(VideoQuality.class);
        long pkColumnIndex = columnInfo.idIndex;
        VideoQuality object = null;
        while (objects.hasNext()) {
            object = (VideoQuality) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    // continue skips the field writes, so insert never rewrites an object already
                    // stored in this Realm.
                    continue;
                }
                Long primaryKeyValue = object.getId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$description = object.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$videoQualityType = object.getVideoQualityType();
                if (realmGet$videoQualityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, realmGet$videoQualityType, false);
                }

                VideoFormat videoFormatObj = object.getVideoFormat();
                if (videoFormatObj != null) {
                    Long cacheitemIndexVideoformat = cache.get(videoFormatObj);
                    if (cacheitemIndexVideoformat == null) {
                        cacheitemIndexVideoformat = VideoFormatRealmProxy.insert(realm, videoFormatObj, cache);
                    }
                    table.setLink(columnInfo.videoFormatIndex, rowIndex, cacheitemIndexVideoformat, false);
                }
            }
        }
    }

    /**
     * Upsert of one object: the row with the same id is reused, or created when missing, and every
     * column is then overwritten. Unlike insert, nulls are written explicitly and a missing
     * videoFormat clears the link, so the row ends up mirroring the object. For example, an
     * existing row with id 7 and name HD gets a null name when the object's name is null.
     */
    public static long insertOrUpdate(Realm realm, VideoQuality object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoQuality.class);
        long tableNativePtr = table.getNativePtr();
        VideoQualityColumnInfo columnInfo = (VideoQualityColumnInfo) realm.getSchema().getColumnInfo(VideoQuality.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1;
        if (Long.valueOf(object.getId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$videoQualityType = object.getVideoQualityType();
        if (realmGet$videoQualityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, realmGet$videoQualityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, false);
        }

        VideoFormat videoFormatObj = object.getVideoFormat();
        if (videoFormatObj != null) {
            Long cacheitemIndexVideoformat = cache.get(videoFormatObj);
            if (cacheitemIndexVideoformat == null) {
                // Uncached nested objects go through VideoFormatRealmProxy.insertOrUpdate, keeping
                // the upsert mode for the linked row.
                cacheitemIndexVideoformat = VideoFormatRealmProxy.insertOrUpdate(realm, videoFormatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoFormatIndex, rowIndex, cacheitemIndexVideoformat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoFormatIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are ignored and managed objects of the same Realm are only recorded. Each remaining object
     * is upserted by id with a full overwrite, including nulls and clearing of the link.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoQuality.class);
        long tableNativePtr = table.getNativePtr();
        VideoQualityColumnInfo columnInfo = (VideoQualityColumnInfo) realm.getSchema().getColumnInfo(VideoQuality.class);
        long pkColumnIndex = columnInfo.idIndex;
        VideoQuality object = null;
        while (objects.hasNext()) {
            object = (VideoQuality) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1;
                if (Long.valueOf(object.getId()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$description = object.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$videoQualityType = object.getVideoQualityType();
                if (realmGet$videoQualityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, realmGet$videoQualityType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoQualityTypeIndex, rowIndex, false);
                }

                VideoFormat videoFormatObj = object.getVideoFormat();
                if (videoFormatObj != null) {
                    Long cacheitemIndexVideoformat = cache.get(videoFormatObj);
                    if (cacheitemIndexVideoformat == null) {
                        cacheitemIndexVideoformat = VideoFormatRealmProxy.insertOrUpdate(realm, videoFormatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.videoFormatIndex, rowIndex, cacheitemIndexVideoformat, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.videoFormatIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object graph down to maxDepth. Beyond that depth, or
     * for a null input, it returns null. With maxDepth 0 the VideoQuality itself is copied, but
     * its videoFormat, requested at depth 1, becomes null. The cache maps each source object to
     * its copy and to the shallowest depth at which it was filled.
     */
    public static VideoQuality createDetachedCopy(VideoQuality realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoQuality unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoQuality();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoQuality) cachedObject.object;
            } else {
                unmanagedObject = (VideoQuality) cachedObject.object;
                // Reached at a shallower depth than before, so the same copy is refilled below and
                // its link can be followed one level further. For example, an object first met at
                // depth 2 with maxDepth 2 got a null videoFormat; met again at depth 1, its
                // videoFormat is copied at depth 2.
                cachedObject.minDepth = currentDepth;
            }
        }
        // Fields are copied through the plain model setters of the unmanaged object, and the link
        // recursion passes currentDepth + 1 together with the shared cache.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setVideoQualityType(realmObject.getVideoQualityType());

        // Deep copy of videoFormat
        unmanagedObject.setVideoFormat(VideoFormatRealmProxy.createDetachedCopy(realmObject.getVideoFormat(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy by setting the thread's object context only for the
     * constructor, which reads it through realm$injectObjectContext. Default values are not
     * accepted, so the row's stored values are not overwritten while the proxy is built.
     */
    public static VideoQualityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoQuality.class), false, Collections.<String> emptyList());
        VideoQualityRealmProxy proxy = new VideoQualityRealmProxy();
        // Cleared right after construction so that the next proxy built on this thread cannot pick
        // up this row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Overwrites the row behind realmObject with the values of newObject and returns that same
     * realmObject. All scalar columns, including the id, are handed to an OsObjectBuilder. The
     * link target comes from the cache when it was already processed; otherwise it goes through
     * copyOrUpdate with update forced to true. The import flags go to the builder unchanged.
     */
    public static VideoQuality update(Realm realm, VideoQualityColumnInfo columnInfo, VideoQuality realmObject, VideoQuality newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VideoQuality.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.nameIndex, newObject.getName());
        builder.addString(columnInfo.descriptionIndex, newObject.getDescription());
        builder.addString(columnInfo.videoQualityTypeIndex, newObject.getVideoQualityType());

        // Add "object reference" fields
        VideoFormat videoFormatObj = newObject.getVideoFormat();
        // A null videoFormat is added as an explicit null, so updating clears any existing link.
        if (videoFormatObj == null) {
            builder.addNull(columnInfo.videoFormatIndex);
        } else {
            VideoFormat cachevideoFormat = (VideoFormat) cache.get(videoFormatObj);
            if (cachevideoFormat != null) {
                builder.addObject(columnInfo.videoFormatIndex, cachevideoFormat);
            } else {
                VideoFormatRealmProxy.VideoFormatColumnInfo videoformatInfo = (VideoFormatRealmProxy.VideoFormatColumnInfo) realm.getSchema().getColumnInfo(VideoFormat.class);
                VideoFormat videoFormat = VideoFormatRealmProxy.copyOrUpdate(realm, videoformatInfo, videoFormatObj, true, cache, flags);
                builder.addObject(columnInfo.videoFormatIndex, videoFormat);
            }
        }

        // Applies the collected values to the existing row.
        builder.updateExistingObject();

        return realmObject;
    }

    /**
     * Imports one JSON object. With update set, a non-null id that matches a row makes the proxy
     * wrap that row; otherwise a new object is created with the JSON id. Only keys present in the
     * JSON are then written, so when an existing row was taken, an absent key keeps its stored
     * value. Without an id key, IllegalArgumentException is thrown unless an existing row was
     * taken.
     */
    public static VideoQuality createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        VideoQualityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VideoQuality.class);
            VideoQualityColumnInfo columnInfo = (VideoQualityColumnInfo) realm.getSchema().getColumnInfo(VideoQuality.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key, so an absent id skips the lookup
            // as well.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context is cleared in finally, so a failing constructor cannot leave it set
                // for the next object built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoQuality.class), false, Collections.<String> emptyList());
                    obj = new VideoQualityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("videoFormat")) {
                // Keeps object creation from applying a videoFormat default when the JSON supplies
                // that key, because the JSON value is set further down. For JSON with id 3 and a
                // null videoFormat, the row is created without the default and the link is then
                // cleared.
                excludeFields.add("videoFormat");
            }
            // The third argument lets default values be applied to the new object, except for the
            // fields in excludeFields.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (VideoQualityRealmProxy) realm.createObjectInternal(VideoQuality.class, null, true, excludeFields);
                } else {
                    obj = (VideoQualityRealmProxy) realm.createObjectInternal(VideoQuality.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName(null);
            } else {
                obj.setName((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.setDescription(null);
            } else {
                obj.setDescription((String) json.getString("description"));
            }
        }
        if (json.has("videoQualityType")) {
            if (json.isNull("videoQualityType")) {
                obj.setVideoQualityType(null);
            } else {
                obj.setVideoQualityType((String) json.getString("videoQualityType"));
            }
        }
        // The nested object is imported with the same update flag before it is linked. Because obj
        // has finished construction, the link goes through the validated setter path, which needs
        // a managed VideoFormat.
        if (json.has("videoFormat")) {
            if (json.isNull("videoFormat")) {
                obj.setVideoFormat(null);
            } else {
                VideoFormat videoFormatObj = VideoFormatRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("videoFormat"), update);
                obj.setVideoFormat(videoFormatObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged VideoQuality, then stores it with
     * copyToRealm. Unknown names are skipped, a nested videoFormat is read recursively from the
     * same reader, and key order does not matter. A null id throws as soon as it is met; a missing
     * id throws only after the closing brace has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VideoQuality createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        VideoQuality obj = new VideoQuality();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.setId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDescription(null);
                } else {
                    obj.setDescription((String) reader.nextString());
                }
            } else if (name.equals("videoQualityType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVideoQualityType(null);
                } else {
                    obj.setVideoQualityType((String) reader.nextString());
                }
            } else if (name.equals("videoFormat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVideoFormat(null);
                } else {
                    VideoFormat videoFormatObj = VideoFormatRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setVideoFormat(videoFormatObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a new row for an unmanaged object and returns its proxy, or returns the proxy
     * already made for that object in this operation. Scalars go into the builder first. The link
     * is set afterwards through the proxy's validated setter, using the cached target or a nested
     * copyOrUpdate that keeps the caller's update flag.
     */
    public static VideoQuality copy(Realm realm, VideoQualityColumnInfo columnInfo, VideoQuality newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoQuality) cachedRealmObject;
        }

        Table table = realm.getTable(VideoQuality.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.nameIndex, newObject.getName());
        builder.addString(columnInfo.descriptionIndex, newObject.getDescription());
        builder.addString(columnInfo.videoQualityTypeIndex, newObject.getVideoQualityType());

        // Create the underlying object and cache it before setting any values so that the object can be referenced during recursive updates.
        VideoQualityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // Finally add the field that references another Realm object
        VideoFormat videoFormatObj = newObject.getVideoFormat();
        if (videoFormatObj == null) {
            realmObject.setVideoFormat(null);
        } else {
            VideoFormat cachevideoFormat = (VideoFormat) cache.get(videoFormatObj);
            if (cachevideoFormat != null) {
                realmObject.setVideoFormat(cachevideoFormat);
            } else {
                VideoFormatRealmProxy.VideoFormatColumnInfo videoformatInfo = (VideoFormatRealmProxy.VideoFormatColumnInfo) realm.getSchema().getColumnInfo(VideoFormat.class);
                VideoFormat videoFormat = VideoFormatRealmProxy.copyOrUpdate(realm, videoformatInfo, videoFormatObj, update, cache, flags);
                realmObject.setVideoFormat(videoFormat);
            }
        }

        return realmObject;
    }

    /**
     * Gives the static helpers in this file access to the Realm and the row behind a proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
    /**
     * Entry point for copying an object into this Realm. A proxy bound to a Realm on another
     * thread is rejected, and one bound to a Realm with the same path is returned unchanged. A
     * proxy from a different path is treated like an unmanaged object. With update set, a matching
     * id turns the call into update on that row; otherwise copy inserts a new row, so id 5 absent
     * with update true falls through to copy.
     */
    public static VideoQuality copyOrUpdate(Realm realm, VideoQualityColumnInfo columnInfo, VideoQuality object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // Fetched before the cache check so that the try/finally below can set and clear it around
        // the proxy constructor.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoQuality) cachedRealmObject;
        } else {
            VideoQuality realmObject = null;
            // Starts as the caller's update flag and drops to false when no row has this id, which
            // selects copy below.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(VideoQuality.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new VideoQualityRealmProxy();
                        // The proxy is cached before update runs, so a link that leads back to
                        // this object during the nested copy resolves to this proxy instead of
                        // being copied again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Shows each column as name:value in braces inside VideoQuality = proxy[...]. Null strings
     * print as null, and the link prints only as VideoFormat or null, so nothing of the linked
     * object is printed. An object with id 1, name HD and nothing else prints VideoQuality =
     * proxy[{id:1},{name:HD},{description:null},{videoQualityType:null},{videoFormat:null}].
     */
    @Override
    public String toString() {
        // Checked first, so the getters below run only on a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoQuality = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description");
        stringBuilder.append(":");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("videoQualityType");
        stringBuilder.append(":");
        stringBuilder.append(getVideoQualityType() != null ? getVideoQualityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("videoFormat");
        stringBuilder.append(":");
        stringBuilder.append(getVideoFormat() != null ? "VideoFormat" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity comes from the Realm path, the table name and the row index, matching equals, so
     * two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: row index 5 contributes 5, and index 2^32
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have exactly this class and share the Realm path, table name
     * and row index, so distinct proxy objects for the same row compare equal. An unmanaged
     * VideoQuality is never equal to a proxy, because the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (VideoQualityRealmProxy.class != o.getClass()) return false;
        VideoQualityRealmProxy aVideoQuality = (VideoQualityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVideoQuality.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoQuality.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aVideoQuality.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
