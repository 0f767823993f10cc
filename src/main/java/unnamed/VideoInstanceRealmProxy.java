/*
 * Binds the VideoInstance model to a Realm table row. Each managed instance carries a ProxyState
 * holding its Realm, its row and its construction flags, and its getters and setters read and
 * write that row directly. Static helpers move data in from JSON objects or streams, by copying
 * unmanaged object graphs (copyOrUpdate, copy, update), or by writing rows through native table
 * calls (insert, insertOrUpdate); createDetachedCopy moves data back out. New proxies are built by
 * filling the thread-local BaseRealm object context, calling the constructor, then clearing the
 * context. The id column is the primary key, and identity-keyed caches passed through each helper
 * make shared or cyclic references resolve to one row.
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of VideoInstance whose overrides replace in-memory field access with row
 * access. An instance is only usable while its Realm is open and its row exists, which each
 * accessor checks through checkIfValid before touching the row.
 */
public class VideoInstanceRealmProxy extends VideoInstance implements RealmObjectProxy, VideoInstanceRealmProxyInterface {

    /**
     * Column keys for the nine persisted properties, resolved once from the live schema by name so
     * that accessors never look a column up per call. The copy constructor and the copy methods
     * let Realm produce mutable or immutable copies of the same key set.
     */
    public static final class VideoInstanceColumnInfo extends ColumnInfo {
        public long idIndex;
        public long customIdIndex;
        public long videoQualityIndex;
        public long bitrateIndex;
        public long filenameIndex;
        public long videoInstanceTypeIndex;
        public long rtmpUrlIndex;
        public long httpUrlIndex;
        public long lastUpdateDateIndex;
        /**
         * Largest column key in the table's schema. Every OsObjectBuilder created in copy and
         * update receives this value together with the table.
         */
        public long maxColumnIndex;

        public VideoInstanceColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for nine column entries, one for each addColumnDetails call below.
            // Adding a persisted field means raising this count, the schema builder's property
            // count and the copy method together.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoInstance");
            // Each call maps a Java field name to the column of the same name and returns its key.
            // The two names are identical for every property here.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.customIdIndex = this.addColumnDetails("customId", "customId", objectSchemaInfo);
            this.videoQualityIndex = this.addColumnDetails("videoQuality", "videoQuality", objectSchemaInfo);
            this.bitrateIndex = this.addColumnDetails("bitrate", "bitrate", objectSchemaInfo);
            this.filenameIndex = this.addColumnDetails("filename", "filename", objectSchemaInfo);
            this.videoInstanceTypeIndex = this.addColumnDetails("videoInstanceType", "videoInstanceType", objectSchemaInfo);
            this.rtmpUrlIndex = this.addColumnDetails("rtmpUrl", "rtmpUrl", objectSchemaInfo);
            this.httpUrlIndex = this.addColumnDetails("httpUrl", "httpUrl", objectSchemaInfo);
            this.lastUpdateDateIndex = this.addColumnDetails("lastUpdateDate", "lastUpdateDate", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of src. The super call records the mutability flag, and copy(src, this)
         * then transfers every key, so src must be a VideoInstanceColumnInfo.
         */
        public VideoInstanceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VideoInstanceColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if they receive column info for another model.
            // Every key in dst is overwritten, maxColumnIndex included.
            VideoInstanceColumnInfo src = (VideoInstanceColumnInfo) rawSrc;
            VideoInstanceColumnInfo dst = (VideoInstanceColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.customIdIndex = src.customIdIndex;
            dst.videoQualityIndex = src.videoQualityIndex;
            dst.bitrateIndex = src.bitrateIndex;
            dst.filenameIndex = src.filenameIndex;
            dst.videoInstanceTypeIndex = src.videoInstanceTypeIndex;
            dst.rtmpUrlIndex = src.rtmpUrlIndex;
            dst.httpUrlIndex = src.httpUrlIndex;
            dst.lastUpdateDateIndex = src.lastUpdateDateIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Holds the schema class name. The same string is used by the column-info lookup, the schema
     * builder and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String CLASS_NAME = "VideoInstance";
    }

    /**
     * Column keys for this instance's table, taken from the object context during injection. Every
     * accessor indexes the row through these keys.
     */
    public VideoInstanceColumnInfo columnInfo;
    /**
     * Holds this object's Realm, row, default-value and exclude-field settings. It is null until
     * realm$injectObjectContext runs, and every accessor and the constructor dereference it.
     */
    public ProxyState<VideoInstance> proxyState;
    /**
     * Expected schema, built once at class initialisation and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = VideoInstanceRealmProxy.buildExpectedObjectSchemaInfo();

    /**
     * Marks construction as finished, so later setter calls take their normal write path instead
     * of the isUnderConstruction branch. This assumes proxyState is already assigned. The only
     * assignment in this class is in realm$injectObjectContext, which reads the thread-local
     * context that every creation site here fills just before calling new.
     */
    public VideoInstanceRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per object. If state already exists, the context is not read
        // again, so a later, unrelated context cannot rebind this proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject set immediately before constructing a proxy. The cast
        // assumes the context holds VideoInstance column info. The default-value and exclude-field
        // settings copied below steer the setters' construction branch.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (VideoInstanceColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public long getId() {
        // The validity check comes first, so a closed Realm or an access from the wrong thread
        // fails before the row is read. The id is read as a 64-bit integer.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // During construction, writes to the key are silently ignored, because the row was already
        // created with its key. After construction, any call throws once the Realm passes its
        // validity check, even when the value equals the current one.
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getCustomId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the string from the row on every call. A null cell comes back as null, since the
        // column is optional in the expected schema.
        return this.proxyState.getRow$realm().getString(this.columnInfo.customIdIndex);
    }

    @Override
    public void setCustomId(String value) {
        // Construction branch: the write happens only when the context accepts default values. It
        // goes through the table, using the row index and a trailing true flag, instead of through
        // the row's own setter. For example, a proxy built by newProxyInstance or copyOrUpdate has
        // acceptDefaultValue false, so this write is dropped entirely.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.customIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.customIdIndex, row.getIndex(), (String)value, true);
            }
            return;
        }
        // Normal path: after the validity check, a null value is stored as a null cell, which the
        // optional string column permits.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.customIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.customIdIndex, (String)value);
    }

    @Override
    public VideoQuality getVideoQuality() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null link yields null. Otherwise the linked row key is passed to the Realm, which
        // returns a VideoQuality object for that row with no excluded fields.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.videoQualityIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(VideoQuality.class, this.proxyState.getRow$realm().getLink(this.columnInfo.videoQualityIndex), false, Collections.emptyList());
    }

    @Override
    public void setVideoQuality(VideoQuality value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field in the context's exclude set receives no default.
            // createOrUpdateUsingJsonObject excludes any link the JSON supplies, so no constructor
            // default is stored before the JSON value is written.
            if (this.proxyState.getExcludeFields$realm().contains("videoQuality")) {
                return;
            }
            // A link can only target a managed row, so an unmanaged default is first copied into
            // this Realm. The cast assumes the owning Realm is a Realm rather than another
            // BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (VideoQuality)((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.videoQualityIndex);
            } else {
                // checkValidObject runs before the link is made, and the target's row index is
                // taken from its own proxy state.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.videoQualityIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.videoQualityIndex);
            return;
        }
        // Normal path: the target must pass checkValidObject and must be a RealmObjectProxy,
        // because the cast reads its row index. Unlike the construction branch, this path does not
        // copy an unmanaged value into the Realm first.
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.videoQualityIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public int getBitrate() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer. The value is narrowed to int on read, and setBitrate
        // widens it to long on write.
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.bitrateIndex);
    }

    @Override
    public void setBitrate(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // During construction, the default bitrate is written through the table with the
            // trailing true flag. There is no null branch, because an int cannot be null.
            row.getTable().setLong(this.columnInfo.bitrateIndex, row.getIndex(), (long)value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.bitrateIndex, (long)value);
    }

    @Override
    public String getFilename() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same read pattern as getCustomId: the validity check first, then an optional string that
        // may come back null.
        return this.proxyState.getRow$realm().getString(this.columnInfo.filenameIndex);
    }

    @Override
    public void setFilename(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.filenameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.filenameIndex, row.getIndex(), (String)value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.filenameIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.filenameIndex, (String)value);
    }

    @Override
    public VideoInstanceType getVideoInstanceType() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same null-link handling as getVideoQuality, resolving the link against the
        // VideoInstanceType class.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.videoInstanceTypeIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(VideoInstanceType.class, this.proxyState.getRow$realm().getLink(this.columnInfo.videoInstanceTypeIndex), false, Collections.emptyList());
    }

    @Override
    public void setVideoInstanceType(VideoInstanceType value) {
        // Mirrors setVideoQuality. The write is skipped when the JSON import supplies this key;
        // otherwise an unmanaged default is copied into the Realm and then linked by its row
        // index.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("videoInstanceType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (VideoInstanceType)((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.videoInstanceTypeIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.videoInstanceTypeIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.videoInstanceTypeIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.videoInstanceTypeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String getRtmpUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.rtmpUrlIndex);
    }

    @Override
    public void setRtmpUrl(String value) {
        // Same pattern as setCustomId: construction writes only when defaults are accepted, null
        // becomes a null cell, and any other value is stored as a string.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.rtmpUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.rtmpUrlIndex, row.getIndex(), (String)value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.rtmpUrlIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.rtmpUrlIndex, (String)value);
    }

    @Override
    public String getHttpUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.httpUrlIndex);
    }

    @Override
    public void setHttpUrl(String value) {
        // Same construction and normal-path handling as the other optional strings; nothing here
        // checks the string's format.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.httpUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.httpUrlIndex, row.getIndex(), (String)value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.httpUrlIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.httpUrlIndex, (String)value);
    }

    @Override
    public long getLastUpdateDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Read as a raw long. No unit or conversion is applied here.
        return this.proxyState.getRow$realm().getLong(this.columnInfo.lastUpdateDateIndex);
    }

    @Override
    public void setLastUpdateDate(long value) {
        // Unlike bitrate, there is no narrowing: the long is stored as is on both the construction
        // path and the normal path.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.lastUpdateDateIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.lastUpdateDateIndex, value);
    }

    public static OsObjectSchemaInfo buildExpectedObjectSchemaInfo() {
        // Declares nine persisted properties and zero computed ones. The booleans after each type
        // are the primary-key, indexed and required flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoInstance", 9, 0);
        // id is the primary key, indexed and required. The findFirstLong, nativeFindFirstInt and
        // createRowWithPrimaryKey calls below rely on this.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Strings are not required, so null is a storable value for customId, filename, rtmpUrl
        // and httpUrl.
        builder.addPersistedProperty("customId", RealmFieldType.STRING, false, false, false);
        // An object link names its target class. Links may be null, which matches the nullifyLink
        // calls in the setters.
        builder.addPersistedLinkProperty("videoQuality", RealmFieldType.OBJECT, "VideoQuality");
        // bitrate and lastUpdateDate are required integers, which is why both JSON importers
        // reject an explicit null for them.
        builder.addPersistedProperty("bitrate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("filename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("videoInstanceType", RealmFieldType.OBJECT, "VideoInstanceType");
        builder.addPersistedProperty("rtmpUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("httpUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastUpdateDate", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Takes the live schema and resolves column keys by name, so the VideoInstance object schema
     * must already be present in schemaInfo.
     */
    public static VideoInstanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoInstanceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VideoInstance";
    }

    /**
     * Returns a managed object holding the JSON's values. With update true, it first looks for an
     * existing row with the same id and reuses it; otherwise, or when no row matches, it creates a
     * row keyed by the JSON id. Only keys present in the JSON are written, so absent keys keep
     * their current or default values. For example, with update true, an existing row 5 and JSON
     * holding id 5 and bitrate 800, only bitrate changes.
     */
    public static VideoInstance createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        VideoInstance obj = null;
        if (update) {
            Table table = realm.getTable(VideoInstance.class);
            long rowIndex = -1;
            VideoInstanceColumnInfo columnInfo = (VideoInstanceColumnInfo)realm.getSchema().getColumnInfo(VideoInstance.class);
            // In org.json, isNull is true both for a missing key and for an explicit null. A
            // missing or null id therefore skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                // findFirstLong returns -1 when no row has that id, which sends control to the
                // creation branch below.
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                // The thread-local context is set so that the new proxy binds to the found row,
                // and it is cleared in finally so that a failing constructor does not leave it set
                // for the next object built on this thread. Because acceptDefaultValue is false,
                // setter calls made during construction are ignored and stored values are not
                // overwritten.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoInstance.class), false, Collections.emptyList());
                    obj = new VideoInstanceRealmProxy();
                }
                finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Links supplied by the JSON are excluded from defaults at creation. This keeps
            // createObjectInternal from storing a constructor default that the code below replaces
            // anyway.
            ArrayList<String> excludeFields = new ArrayList<String>(2);
            if (json.has("videoQuality")) {
                excludeFields.add("videoQuality");
            }
            if (json.has("videoInstanceType")) {
                excludeFields.add("videoInstanceType");
            }
            // Creating a row requires the id key. A JSON null id is passed on as a null key, and a
            // missing key throws. For example, with update true and no id in the JSON, control
            // falls through the lookup above and ends in this exception.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (VideoInstanceRealmProxy)realm.createObjectInternal(VideoInstance.class, null, true, excludeFields);
                } else {
                    obj = (VideoInstanceRealmProxy)realm.createObjectInternal(VideoInstance.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each optional string follows the same rule: an explicit JSON null clears the column, a
        // value replaces it, and an absent key leaves it untouched.
        if (json.has("customId")) {
            if (json.isNull("customId")) {
                ((VideoInstanceRealmProxyInterface)obj).setCustomId(null);
            } else {
                ((VideoInstanceRealmProxyInterface)obj).setCustomId(json.getString("customId"));
            }
        }
        // The nested object is created or updated in the same Realm, with the same update flag,
        // before it is linked. A JSON null removes the link.
        if (json.has("videoQuality")) {
            if (json.isNull("videoQuality")) {
                ((VideoInstanceRealmProxyInterface)obj).setVideoQuality(null);
            } else {
                ((VideoInstanceRealmProxyInterface)obj).setVideoQuality(VideoQualityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("videoQuality"), update));
            }
        }
        // A required integer: an explicit JSON null throws IllegalArgumentException. Fields set
        // earlier in this method have already been written to the object by then.
        if (json.has("bitrate")) {
            if (json.isNull("bitrate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bitrate' to null.");
            }
            ((VideoInstanceRealmProxyInterface)obj).setBitrate((int)json.getInt("bitrate"));
        }
        if (json.has("filename")) {
            if (json.isNull("filename")) {
                ((VideoInstanceRealmProxyInterface)obj).setFilename(null);
            } else {
                ((VideoInstanceRealmProxyInterface)obj).setFilename(json.getString("filename"));
            }
        }
        if (json.has("videoInstanceType")) {
            if (json.isNull("videoInstanceType")) {
                ((VideoInstanceRealmProxyInterface)obj).setVideoInstanceType(null);
            } else {
                ((VideoInstanceRealmProxyInterface)obj).setVideoInstanceType(VideoInstanceTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("videoInstanceType"), update));
            }
        }
        if (json.has("rtmpUrl")) {
            if (json.isNull("rtmpUrl")) {
                ((VideoInstanceRealmProxyInterface)obj).setRtmpUrl(null);
            } else {
                ((VideoInstanceRealmProxyInterface)obj).setRtmpUrl(json.getString("rtmpUrl"));
            }
        }
        if (json.has("httpUrl")) {
            if (json.isNull("httpUrl")) {
                ((VideoInstanceRealmProxyInterface)obj).setHttpUrl(null);
            } else {
                ((VideoInstanceRealmProxyInterface)obj).setHttpUrl(json.getString("httpUrl"));
            }
        }
        // Follows the same null rule as bitrate. The value is read as a long and stored without
        // conversion.
        if (json.has("lastUpdateDate")) {
            if (json.isNull("lastUpdateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateDate' to null.");
            }
            ((VideoInstanceRealmProxyInterface)obj).setLastUpdateDate((long)json.getLong("lastUpdateDate"));
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged VideoInstance, then copies the finished object
     * into the Realm with copyToRealm rather than an update path. The reader must be positioned at
     * the start of the object, and it is left just past the object's end.
     */
    @TargetApi(11)
    public static VideoInstance createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are collected on a plain object first, so VideoInstance's own setters run.
        // Nothing reaches the Realm until the final copy.
        VideoInstance obj = new VideoInstance();
        VideoInstanceRealmProxyInterface objProxy = (VideoInstanceRealmProxyInterface)obj;
        reader.beginObject();
        // Set only when a non-null id value is read, and checked once the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the exception is thrown, so the reader is not
                // left sitting on it. The exception still aborts the whole import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                objProxy.setId(reader.nextLong());
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("customId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCustomId(null);
                    continue;
                }
                objProxy.setCustomId(reader.nextString());
                continue;
            }
            if (name.equals("videoQuality")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setVideoQuality(null);
                    continue;
                }
                // The nested object is read from the same reader, which advances past it. The
                // returned object becomes the link value.
                objProxy.setVideoQuality(VideoQualityRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("bitrate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bitrate' to null.");
                }
                objProxy.setBitrate(reader.nextInt());
                continue;
            }
            if (name.equals("filename")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setFilename(null);
                    continue;
                }
                objProxy.setFilename(reader.nextString());
                continue;
            }
            if (name.equals("videoInstanceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setVideoInstanceType(null);
                    continue;
                }
                objProxy.setVideoInstanceType(VideoInstanceTypeRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            if (name.equals("rtmpUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setRtmpUrl(null);
                    continue;
                }
                objProxy.setRtmpUrl(reader.nextString());
                continue;
            }
            if (name.equals("httpUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setHttpUrl(null);
                    continue;
                }
                objProxy.setHttpUrl(reader.nextString());
                continue;
            }
            if (name.equals("lastUpdateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateDate' to null.");
                }
                objProxy.setLastUpdateDate(reader.nextLong());
                continue;
            }
            // Names that match no property have their value skipped, including any nested object
            // or array.
            reader.skipValue();
        }
        reader.endObject();
        // A missing id is reported only after endObject, so a stream without one is read
        // completely before the failure.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the collected object and its linked objects into the Realm and returns the
        // managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object in realm. That is the object itself if it is
     * already managed by the same file; an earlier copy from cache; the existing row with the same
     * id, overwritten, when update is true and such a row exists; or otherwise a fresh copy. cache
     * maps source objects to their managed copies for a whole operation, and flags are passed to
     * each builder.
     */
    public static VideoInstance copyOrUpdate(Realm realm, VideoInstanceColumnInfo columnInfo, VideoInstance object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm baseRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is rejected before any other check,
            // even if it belongs to the same file.
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file on the same thread means the object is already in place. A managed
            // object from a different file falls through and is copied like an unmanaged one.
            if (baseRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit covers objects reached twice in one graph, such as two instances linking the
        // same target, so only one row results.
        RealmModel realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (VideoInstance)realmObject;
        }
        boolean canUpdate = update;
        VideoInstanceRealmProxy realmObjectCopy = null;
        if (canUpdate) {
            Table table = realm.getTable(VideoInstance.class);
            // The lookup key comes from the source object's getter. For an unmanaged source, that
            // is its in-memory id.
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((VideoInstanceRealmProxyInterface)object).getId());
            if (rowIndex != -1) {
                try {
                    // acceptDefaultValue is false, so constructing the proxy does not overwrite
                    // the existing row. The proxy is cached before update runs, so links that lead
                    // back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new VideoInstanceRealmProxy();
                    cache.put(object, (RealmObjectProxy)realmObjectCopy);
                }
                finally {
                    objectContext.clear();
                }
            } else {
                // No row has that id, so the method switches to copy. The original update flag is
                // still passed on, so nested objects can still be updated.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return VideoInstanceRealmProxy.update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        }
        return VideoInstanceRealmProxy.copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar values in a single builder call, then sets the two
     * links. The copy is cached before any link is followed, so a cycle that leads back to
     * newObject reuses the new row instead of recursing without end.
     */
    public static VideoInstance copy(Realm realm, VideoInstanceColumnInfo columnInfo, VideoInstance newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoInstance)cachedRealmObject;
        }
        VideoInstanceRealmProxyInterface realmObjectSource = (VideoInstanceRealmProxyInterface)newObject;
        Table table = realm.getTable(VideoInstance.class);
        // Links are not added to the builder. They are set afterwards through the new proxy's
        // setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getId());
        builder.addString(columnInfo.customIdIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getCustomId());
        builder.addInteger(columnInfo.bitrateIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getBitrate());
        builder.addString(columnInfo.filenameIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getFilename());
        builder.addString(columnInfo.rtmpUrlIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getRtmpUrl());
        builder.addString(columnInfo.httpUrlIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getHttpUrl());
        builder.addInteger(columnInfo.lastUpdateDateIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getLastUpdateDate());
        // createNewObject inserts the row, and newProxyInstance wraps it in a fully constructed
        // proxy, so the link setters below take their normal write path.
        VideoInstanceRealmProxy realmObjectCopy = VideoInstanceRealmProxy.newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        // The source link is read through the source's own getter. For a managed source from
        // another file, this yields that file's object, which is then copied too.
        VideoQuality videoQuality = ((VideoInstanceRealmProxyInterface)realmObjectSource).getVideoQuality();
        if (videoQuality == null) {
            ((VideoInstanceRealmProxyInterface)realmObjectCopy).setVideoQuality(null);
        } else {
            // A cached target is linked directly. Otherwise it is copied or updated with this
            // call's update flag, cache and flags.
            RealmObjectProxy cacheVideoQuality = (RealmObjectProxy)cache.get(videoQuality);
            if (cacheVideoQuality != null) {
                ((VideoInstanceRealmProxyInterface)realmObjectCopy).setVideoQuality((VideoQuality)cacheVideoQuality);
            } else {
                ((VideoInstanceRealmProxyInterface)realmObjectCopy).setVideoQuality(VideoQualityRealmProxy.copyOrUpdate(realm, (VideoQualityRealmProxy.VideoQualityColumnInfo)realm.getSchema().getColumnInfo(VideoQuality.class), videoQuality, update, cache, flags));
            }
        }
        VideoInstanceType videoInstanceType = ((VideoInstanceRealmProxyInterface)realmObjectSource).getVideoInstanceType();
        if (videoInstanceType == null) {
            ((VideoInstanceRealmProxyInterface)realmObjectCopy).setVideoInstanceType(null);
        } else {
            RealmObjectProxy cacheVideoInstanceType = (RealmObjectProxy)cache.get(videoInstanceType);
            if (cacheVideoInstanceType != null) {
                ((VideoInstanceRealmProxyInterface)realmObjectCopy).setVideoInstanceType((VideoInstanceType)cacheVideoInstanceType);
            } else {
                ((VideoInstanceRealmProxyInterface)realmObjectCopy).setVideoInstanceType(VideoInstanceTypeRealmProxy.copyOrUpdate(realm, (VideoInstanceTypeRealmProxy.VideoInstanceTypeColumnInfo)realm.getSchema().getColumnInfo(VideoInstanceType.class), videoInstanceType, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls, without building proxies, and returns
     * its row index. An object already managed by this file returns its own index and nothing is
     * written. An existing row with the same id goes to throwDuplicatePrimaryKeyException, so this
     * path never overwrites a row.
     */
    public static long insert(Realm realm, VideoInstance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoInstance.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceColumnInfo columnInfo = (VideoInstanceColumnInfo)realm.getSchema().getColumnInfo(VideoInstance.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = -1;
        Long primaryKeyValue = ((VideoInstanceRealmProxyInterface)object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((VideoInstanceRealmProxyInterface)object).getId());
        }
        if (rowIndex == -1) {
            // The row is created with its key. The remaining columns hold their defaults until
            // they are written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((VideoInstanceRealmProxyInterface)object).getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before links are followed, so a link cycle back to this object finds
        // its row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGetter$customId = ((VideoInstanceRealmProxyInterface)object).getCustomId();
        // Null strings are skipped rather than written, because the row was just created and needs
        // no clearing.
        if (realmGetter$customId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGetter$customId, false);
        }
        VideoQuality videoQualityObj = ((VideoInstanceRealmProxyInterface)object).getVideoQuality();
        if (videoQualityObj != null) {
            // A linked object already inserted in this pass is linked by its cached index.
            // Otherwise it is inserted first, and a duplicate id in that object throws as well.
            Long cacheVideoQuality = cache.get(videoQualityObj);
            if (cacheVideoQuality == null) {
                cacheVideoQuality = VideoQualityRealmProxy.insert(realm, videoQualityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoQualityIndex, rowIndex, cacheVideoQuality, false);
        }
        // Required integers are always written, whatever their value.
        Table.nativeSetLong(tableNativePtr, columnInfo.bitrateIndex, rowIndex, ((VideoInstanceRealmProxyInterface)object).getBitrate(), false);
        String realmGetter$filename = ((VideoInstanceRealmProxyInterface)object).getFilename();
        if (realmGetter$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGetter$filename, false);
        }
        VideoInstanceType videoInstanceTypeObj = ((VideoInstanceRealmProxyInterface)object).getVideoInstanceType();
        if (videoInstanceTypeObj != null) {
            Long cacheVideoInstanceType = cache.get(videoInstanceTypeObj);
            if (cacheVideoInstanceType == null) {
                cacheVideoInstanceType = VideoInstanceTypeRealmProxy.insert(realm, videoInstanceTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoInstanceTypeIndex, rowIndex, cacheVideoInstanceType, false);
        }
        String realmGetter$rtmpUrl = ((VideoInstanceRealmProxyInterface)object).getRtmpUrl();
        if (realmGetter$rtmpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rtmpUrlIndex, rowIndex, realmGetter$rtmpUrl, false);
        }
        String realmGetter$httpUrl = ((VideoInstanceRealmProxyInterface)object).getHttpUrl();
        if (realmGetter$httpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.httpUrlIndex, rowIndex, realmGetter$httpUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateIndex, rowIndex, ((VideoInstanceRealmProxyInterface)object).getLastUpdateDate(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column keys are fetched once,
     * then each element is handled like the single-object insert. Elements already in cache are
     * skipped, and managed objects from this file are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        VideoInstance object2;
        Table table = realm.getTable(VideoInstance.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceColumnInfo columnInfo = (VideoInstanceColumnInfo)realm.getSchema().getColumnInfo(VideoInstance.class);
        long pkColumnKey = columnInfo.idIndex;
        while (object.hasNext()) {
            object2 = (VideoInstance)object.next();
            // Skipping cached elements means that duplicates in the iterator, and objects already
            // inserted as links of earlier elements, produce one row each.
            if (cache.containsKey(object2)) {
                continue;
            }
            if (object2 instanceof RealmObjectProxy && ((RealmObjectProxy)object2).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object2).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object2, ((RealmObjectProxy)object2).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = -1;
            Long primaryKeyValue = ((VideoInstanceRealmProxyInterface)object2).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((VideoInstanceRealmProxyInterface)object2).getId());
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((VideoInstanceRealmProxyInterface)object2).getId());
            } else {
                // A duplicate id aborts the batch at this element. Rows written for earlier
                // elements are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object2, rowIndex);
            String realmGetter$customId = ((VideoInstanceRealmProxyInterface)object2).getCustomId();
            if (realmGetter$customId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGetter$customId, false);
            }
            VideoQuality videoQualityObj = ((VideoInstanceRealmProxyInterface)object2).getVideoQuality();
            if (videoQualityObj != null) {
                Long cacheVideoQuality = cache.get(videoQualityObj);
                if (cacheVideoQuality == null) {
                    cacheVideoQuality = VideoQualityRealmProxy.insert(realm, videoQualityObj, cache);
                }
                // Links in the batch are written through Table.setLink, not the native call used
                // by the single-object insert.
                table.setLink(columnInfo.videoQualityIndex, rowIndex, cacheVideoQuality, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitrateIndex, rowIndex, ((VideoInstanceRealmProxyInterface)object2).getBitrate(), false);
            String realmGetter$filename = ((VideoInstanceRealmProxyInterface)object2).getFilename();
            if (realmGetter$filename != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGetter$filename, false);
            }
            VideoInstanceType videoInstanceTypeObj = ((VideoInstanceRealmProxyInterface)object2).getVideoInstanceType();
            if (videoInstanceTypeObj != null) {
                Long cacheVideoInstanceType = cache.get(videoInstanceTypeObj);
                if (cacheVideoInstanceType == null) {
                    cacheVideoInstanceType = VideoInstanceTypeRealmProxy.insert(realm, videoInstanceTypeObj, cache);
                }
                table.setLink(columnInfo.videoInstanceTypeIndex, rowIndex, cacheVideoInstanceType, false);
            }
            String realmGetter$rtmpUrl = ((VideoInstanceRealmProxyInterface)object2).getRtmpUrl();
            if (realmGetter$rtmpUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rtmpUrlIndex, rowIndex, realmGetter$rtmpUrl, false);
            }
            String realmGetter$httpUrl = ((VideoInstanceRealmProxyInterface)object2).getHttpUrl();
            if (realmGetter$httpUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.httpUrlIndex, rowIndex, realmGetter$httpUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateIndex, rowIndex, ((VideoInstanceRealmProxyInterface)object2).getLastUpdateDate(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of raising an error. Every column is written, with null strings and absent links written
     * explicitly, so the row ends up matching the object. For example, if row 7 stores filename
     * a.mp4 and the object has id 7 with a null filename, that column becomes null.
     */
    public static long insertOrUpdate(Realm realm, VideoInstance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoInstance.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceColumnInfo columnInfo = (VideoInstanceColumnInfo)realm.getSchema().getColumnInfo(VideoInstance.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = -1;
        Long primaryKeyValue = ((VideoInstanceRealmProxyInterface)object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((VideoInstanceRealmProxyInterface)object).getId());
        }
        // A row is created only when none exists; a found row index is kept and written over.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((VideoInstanceRealmProxyInterface)object).getId());
        }
        cache.put(object, rowIndex);
        String realmGetter$customId = ((VideoInstanceRealmProxyInterface)object).getCustomId();
        if (realmGetter$customId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGetter$customId, false);
        } else {
            // An explicit null is needed on this path because the row may already hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
        }
        VideoQuality videoQualityObj = ((VideoInstanceRealmProxyInterface)object).getVideoQuality();
        if (videoQualityObj != null) {
            Long cacheVideoQuality = cache.get(videoQualityObj);
            if (cacheVideoQuality == null) {
                // Linked objects are themselves inserted or updated, not merely inserted.
                cacheVideoQuality = VideoQualityRealmProxy.insertOrUpdate(realm, videoQualityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoQualityIndex, rowIndex, cacheVideoQuality, false);
        } else {
            // When the object has no link, any link already on the row is cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoQualityIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bitrateIndex, rowIndex, ((VideoInstanceRealmProxyInterface)object).getBitrate(), false);
        String realmGetter$filename = ((VideoInstanceRealmProxyInterface)object).getFilename();
        if (realmGetter$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGetter$filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filenameIndex, rowIndex, false);
        }
        VideoInstanceType videoInstanceTypeObj = ((VideoInstanceRealmProxyInterface)object).getVideoInstanceType();
        if (videoInstanceTypeObj != null) {
            Long cacheVideoInstanceType = cache.get(videoInstanceTypeObj);
            if (cacheVideoInstanceType == null) {
                cacheVideoInstanceType = VideoInstanceTypeRealmProxy.insertOrUpdate(realm, videoInstanceTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoInstanceTypeIndex, rowIndex, cacheVideoInstanceType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoInstanceTypeIndex, rowIndex);
        }
        String realmGetter$rtmpUrl = ((VideoInstanceRealmProxyInterface)object).getRtmpUrl();
        if (realmGetter$rtmpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rtmpUrlIndex, rowIndex, realmGetter$rtmpUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rtmpUrlIndex, rowIndex, false);
        }
        String realmGetter$httpUrl = ((VideoInstanceRealmProxyInterface)object).getHttpUrl();
        if (realmGetter$httpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.httpUrlIndex, rowIndex, realmGetter$httpUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.httpUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateIndex, rowIndex, ((VideoInstanceRealmProxyInterface)object).getLastUpdateDate(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-element steps. The table and column keys are
     * resolved once outside the loop, and cached elements are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        VideoInstance object2;
        Table table = realm.getTable(VideoInstance.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceColumnInfo columnInfo = (VideoInstanceColumnInfo)realm.getSchema().getColumnInfo(VideoInstance.class);
        long pkColumnKey = columnInfo.idIndex;
        while (object.hasNext()) {
            object2 = (VideoInstance)object.next();
            // Cached elements were already written earlier in this call, possibly as links, so
            // skipping them avoids writing the same row twice.
            if (cache.containsKey(object2)) continue;
            if (object2 instanceof RealmObjectProxy && ((RealmObjectProxy)object2).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object2).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object2, ((RealmObjectProxy)object2).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = -1;
            Long primaryKeyValue = ((VideoInstanceRealmProxyInterface)object2).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((VideoInstanceRealmProxyInterface)object2).getId());
            }
            if (rowIndex == -1) {
                // Rows are created only for ids not yet present; other elements overwrite their
                // existing row.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((VideoInstanceRealmProxyInterface)object2).getId());
            }
            cache.put(object2, rowIndex);
            String realmGetter$customId = ((VideoInstanceRealmProxyInterface)object2).getCustomId();
            if (realmGetter$customId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGetter$customId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
            }
            VideoQuality videoQualityObj = ((VideoInstanceRealmProxyInterface)object2).getVideoQuality();
            if (videoQualityObj != null) {
                Long cacheVideoQuality = cache.get(videoQualityObj);
                if (cacheVideoQuality == null) {
                    cacheVideoQuality = VideoQualityRealmProxy.insertOrUpdate(realm, videoQualityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.videoQualityIndex, rowIndex, cacheVideoQuality, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.videoQualityIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitrateIndex, rowIndex, ((VideoInstanceRealmProxyInterface)object2).getBitrate(), false);
            String realmGetter$filename = ((VideoInstanceRealmProxyInterface)object2).getFilename();
            if (realmGetter$filename != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filenameIndex, rowIndex, realmGetter$filename, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filenameIndex, rowIndex, false);
            }
            VideoInstanceType videoInstanceTypeObj = ((VideoInstanceRealmProxyInterface)object2).getVideoInstanceType();
            if (videoInstanceTypeObj != null) {
                Long cacheVideoInstanceType = cache.get(videoInstanceTypeObj);
                if (cacheVideoInstanceType == null) {
                    cacheVideoInstanceType = VideoInstanceTypeRealmProxy.insertOrUpdate(realm, videoInstanceTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.videoInstanceTypeIndex, rowIndex, cacheVideoInstanceType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.videoInstanceTypeIndex, rowIndex);
            }
            String realmGetter$rtmpUrl = ((VideoInstanceRealmProxyInterface)object2).getRtmpUrl();
            if (realmGetter$rtmpUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rtmpUrlIndex, rowIndex, realmGetter$rtmpUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rtmpUrlIndex, rowIndex, false);
            }
            String realmGetter$httpUrl = ((VideoInstanceRealmProxyInterface)object2).getHttpUrl();
            if (realmGetter$httpUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.httpUrlIndex, rowIndex, realmGetter$httpUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.httpUrlIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateDateIndex, rowIndex, ((VideoInstanceRealmProxyInterface)object2).getLastUpdateDate(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links up to maxDepth levels; links beyond
     * that depth become null. cache maps each source object to its copy and the smallest depth at
     * which that copy was filled, so a shared object yields one copy and cycles stop.
     */
    public static VideoInstance createDetachedCopy(VideoInstance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cacheEntry;
        VideoInstance unmanagedObject;
        // For example, with maxDepth 1 the root is copied at depth 0 and its linked objects at
        // depth 1. Their own links are requested at depth 2 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        cacheEntry = cache.get(realmObject);
        if (cacheEntry == null) {
            unmanagedObject = new VideoInstance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheEntry.minDepth) {
            return (VideoInstance)cacheEntry.object;
        } else {
            // Seen before only at a greater depth: the same copy is refilled from this shallower
            // depth so its links reach further, and the recorded depth is lowered.
            unmanagedObject = (VideoInstance)cacheEntry.object;
            ((RealmObjectProxy.CacheData)cacheEntry).minDepth = currentDepth;
        }
        // Fields are set through the interface on the unmanaged copy, so VideoInstance's own
        // setters run. Link fields receive recursive copies made at currentDepth plus one.
        VideoInstanceRealmProxyInterface unmanagedObjectProxy = (VideoInstanceRealmProxyInterface)unmanagedObject;
        VideoInstanceRealmProxyInterface realmSource = (VideoInstanceRealmProxyInterface)realmObject;
        ((VideoInstanceRealmProxyInterface)unmanagedObjectProxy).setId(((VideoInstanceRealmProxyInterface)realmSource).getId());
        ((VideoInstanceRealmProxyInterface)unmanagedObjectProxy).setCustomId(((VideoInstanceRealmProxyInterface)realmSource).getCustomId());
        ((VideoInstanceRealmProxyInterface)unmanagedObjectProxy).setVideoQuality(VideoQualityRealmProxy.createDetachedCopy(((VideoInstanceRealmProxyInterface)realmSource).getVideoQuality(), currentDepth + 1, maxDepth, cache));
        ((VideoInstanceRealmProxyInterface)unmanagedObjectProxy).setBitrate(((VideoInstanceRealmProxyInterface)realmSource).getBitrate());
        ((VideoInstanceRealmProxyInterface)unmanagedObjectProxy).setFilename(((VideoInstanceRealmProxyInterface)realmSource).getFilename());
        ((VideoInstanceRealmProxyInterface)unmanagedObjectProxy).setVideoInstanceType(VideoInstanceTypeRealmProxy.createDetachedCopy(((VideoInstanceRealmProxyInterface)realmSource).getVideoInstanceType(), currentDepth + 1, maxDepth, cache));
        ((VideoInstanceRealmProxyInterface)unmanagedObjectProxy).setRtmpUrl(((VideoInstanceRealmProxyInterface)realmSource).getRtmpUrl());
        ((VideoInstanceRealmProxyInterface)unmanagedObjectProxy).setHttpUrl(((VideoInstanceRealmProxyInterface)realmSource).getHttpUrl());
        ((VideoInstanceRealmProxyInterface)unmanagedObjectProxy).setLastUpdateDate(((VideoInstanceRealmProxyInterface)realmSource).getLastUpdateDate());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy. The context is filled so that construction binds to row,
     * then cleared so that the next construction on this thread does not pick it up.
     * acceptDefaultValue is false, so construction writes nothing to the row.
     */
    public static VideoInstanceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoInstance.class), false, Collections.emptyList());
        VideoInstanceRealmProxy proxy = new VideoInstanceRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Overwrites the row behind realmObject with every value from newObject in one builder pass,
     * null strings and null links included, and returns realmObject rather than newObject. The id
     * is added to the builder along with the other columns. Linked objects not found in cache are
     * copied or updated with update forced to true.
     */
    public static VideoInstance update(Realm realm, VideoInstanceColumnInfo columnInfo, VideoInstance realmObject, VideoInstance newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        VideoInstanceRealmProxyInterface realmObjectSource = (VideoInstanceRealmProxyInterface)newObject;
        Table table = realm.getTable(VideoInstance.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getId());
        builder.addString(columnInfo.customIdIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getCustomId());
        VideoQuality videoQuality = ((VideoInstanceRealmProxyInterface)realmObjectSource).getVideoQuality();
        // A null link is written as null, so an old link on the row is cleared.
        if (videoQuality == null) {
            builder.addNull(columnInfo.videoQualityIndex);
        } else {
            RealmObjectProxy cacheVideoQuality = (RealmObjectProxy)cache.get(videoQuality);
            if (cacheVideoQuality != null) {
                builder.addObject(columnInfo.videoQualityIndex, (RealmModel)cacheVideoQuality);
            } else {
                builder.addObject(columnInfo.videoQualityIndex, VideoQualityRealmProxy.copyOrUpdate(realm, (VideoQualityRealmProxy.VideoQualityColumnInfo)realm.getSchema().getColumnInfo(VideoQuality.class), videoQuality, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.bitrateIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getBitrate());
        builder.addString(columnInfo.filenameIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getFilename());
        VideoInstanceType videoInstanceType = ((VideoInstanceRealmProxyInterface)realmObjectSource).getVideoInstanceType();
        if (videoInstanceType == null) {
            builder.addNull(columnInfo.videoInstanceTypeIndex);
        } else {
            RealmObjectProxy cacheVideoInstanceType = (RealmObjectProxy)cache.get(videoInstanceType);
            if (cacheVideoInstanceType != null) {
                builder.addObject(columnInfo.videoInstanceTypeIndex, (RealmModel)cacheVideoInstanceType);
            } else {
                builder.addObject(columnInfo.videoInstanceTypeIndex, VideoInstanceTypeRealmProxy.copyOrUpdate(realm, (VideoInstanceTypeRealmProxy.VideoInstanceTypeColumnInfo)realm.getSchema().getColumnInfo(VideoInstanceType.class), videoInstanceType, true, cache, flags));
            }
        }
        builder.addString(columnInfo.rtmpUrlIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getRtmpUrl());
        builder.addString(columnInfo.httpUrlIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getHttpUrl());
        builder.addInteger(columnInfo.lastUpdateDateIndex, ((VideoInstanceRealmProxyInterface)realmObjectSource).getLastUpdateDate());
        // All collected values are written in one call at the end.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns Invalid object for a deleted row or a closed Realm instead of letting the getters
     * throw. Linked objects are not expanded: each link appears only as its type name or null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoInstance = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(this.getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customId:");
        // A null string is printed as the word null, the same as for an absent link.
        stringBuilder.append(this.getCustomId() != null ? this.getCustomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoQuality:");
        stringBuilder.append(this.getVideoQuality() != null ? "VideoQuality" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitrate:");
        stringBuilder.append(this.getBitrate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(this.getFilename() != null ? this.getFilename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoInstanceType:");
        stringBuilder.append(this.getVideoInstanceType() != null ? "VideoInstanceType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rtmpUrl:");
        stringBuilder.append(this.getRtmpUrl() != null ? this.getRtmpUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{httpUrl:");
        stringBuilder.append(this.getHttpUrl() != null ? this.getHttpUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateDate:");
        stringBuilder.append(this.getLastUpdateDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is the Realm file path, the table name and the row index, the same three values
        // equals compares, so two proxies for one row hash alike. Field values play no part.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high half onto its low half. Row index
        // 5 contributes 5, since its high half is zero. With a null path and a null table name,
        // the result would be 31 times 527, plus 5, which is 16342.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a plain VideoInstance, or any other class, is never
        // equal to a proxy, even with the same values.
        if (o == null || VideoInstanceRealmProxy.class != o.getClass()) {
            return false;
        }
        VideoInstanceRealmProxy aVideoInstance = (VideoInstanceRealmProxy)o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aVideoInstance.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely. Proxies from different Realm files are unequal even at
        // the same row index.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoInstance.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Two proxies are equal only when both point at the same row index in the same table of
        // the same file.
        return this.proxyState.getRow$realm().getIndex() == aVideoInstance.proxyState.getRow$realm().getIndex();
    }
}
