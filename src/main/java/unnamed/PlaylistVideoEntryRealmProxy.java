/*
 * Binds the PlaylistVideoEntry model to its Realm table, so that object fields are read from and
 * written to a table row instead of being kept on the Java object. A nested column-info class
 * resolves each field name to its column index once per schema, and every accessor then uses that
 * index on the row held in the proxy state. The static methods move data into the table: from a
 * JSON object, from a streaming JSON reader, from unmanaged object graphs (copy, copyOrUpdate,
 * update), and through the lower-level insert and insertOrUpdate paths that write columns by
 * native table pointer. A detached-copy method goes the other way and builds unmanaged objects up
 * to a depth limit. The thread-local object context has to be filled before a proxy is constructed
 * and cleared afterwards, because construction reads the realm, row and column info from it.
 */
package unnamed;

import io.realm.internal.android.JsonUtils;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each accessor checks that the owning realm is still valid and then works on the bound row. A
 * setter behaves differently while the proxy is still under construction: it is ignored unless
 * default values are accepted, and otherwise it writes through the table with the trailing flag
 * set to true so the write counts as a default.
 */
public class PlaylistVideoEntryRealmProxy extends PlaylistVideoEntry
    implements RealmObjectProxy,
        PlaylistVideoEntryRealmProxyInterface {

    /**
     * Holds the table's class name, the same string used for the schema lookup and in
     * createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PlaylistVideoEntry";
    }

    /**
     * Caches the column index of each persisted field so accessors need no name lookup. One
     * instance is shared by every proxy of this class in a schema, and its values are copied
     * between instances through copy.
     */
    public static final class PlaylistVideoEntryColumnInfo extends ColumnInfo {
        public long idIndex;
        public long videoEntryIdIndex;
        public long sequenceIndex;
        public long playlistIndex;
        public long playlistIdIndex;
        public long typeIndex;
        public long watchedIndex;
        public long dateAddedIndex;
        /**
         * Highest column index in the object schema. copy and update pass it to OsObjectBuilder to
         * size its column buffer.
         */
        public long maxColumnIndexValue;

        /**
         * Resolves each column by its field name in the "PlaylistVideoEntry" object schema. The
         * name passed to addColumnDetails is the same for the Java field and the stored column.
         */
        public PlaylistVideoEntryColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the eight persisted columns that are registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlaylistVideoEntry");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.videoEntryIdIndex = this.addColumnDetails("videoEntryId", "videoEntryId", objectSchemaInfo);
            this.sequenceIndex = this.addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.playlistIndex = this.addColumnDetails("playlist", "playlist", objectSchemaInfo);
            this.playlistIdIndex = this.addColumnDetails("playlistId", "playlistId", objectSchemaInfo);
            this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.watchedIndex = this.addColumnDetails("watched", "watched", objectSchemaInfo);
            this.dateAddedIndex = this.addColumnDetails("dateAdded", "dateAdded", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * then every cached index is copied over field by field.
         */
        public PlaylistVideoEntryColumnInfo(ColumnInfo src, boolean mutate) {
            super(src, mutate);
            copy(src, this);
        }

        /**
         * Returns a fresh column info with the same indices. The caller's mutate flag decides
         * whether the copy may be changed later.
         */
        @Override
        public final ColumnInfo copy(boolean mutate) {
            return new PlaylistVideoEntryColumnInfo(this, mutate);
        }

        /**
         * Both arguments must be PlaylistVideoEntryColumnInfo, because the casts fail on any other
         * ColumnInfo subtype. Every index field and maxColumnIndexValue is overwritten in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlaylistVideoEntryColumnInfo src = (PlaylistVideoEntryColumnInfo) rawSrc;
            final PlaylistVideoEntryColumnInfo dst = (PlaylistVideoEntryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.videoEntryIdIndex = src.videoEntryIdIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.playlistIndex = src.playlistIndex;
            dst.playlistIdIndex = src.playlistIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.watchedIndex = src.watchedIndex;
            dst.dateAddedIndex = src.dateAddedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread-local
     * object context.
     */
    public PlaylistVideoEntryColumnInfo columnInfo;
    public ProxyState<PlaylistVideoEntry> proxyState;

    /**
     * proxyState is only assigned in realm$injectObjectContext, so that method must already have
     * run when this body executes; otherwise this line fails on null. Marking construction as
     * finished makes the setters stop treating writes as defaults.
     */
    public PlaylistVideoEntryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return on a non-null proxyState means the context is taken only once, so a later
     * call cannot rebind the proxy to another row.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is thread-local and holds whatever the caller set just before construction,
        // such as newProxyInstance, which sets it, constructs the proxy and then clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlaylistVideoEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid throws if the realm was closed or is used from the wrong thread, before the row
     * is read. Every getter below follows the same pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public long getId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // primary key field doesn't allow value change after being set.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Outside construction, any call is rejected, even one with the current value. The
        // validity check runs first, so a closed realm reports that problem instead of the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long getVideoEntryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.videoEntryIdIndex);
    }

    /**
     * During construction, a write with acceptDefaultValue false is dropped, so the value already
     * in the row is kept. With acceptDefaultValue true the value goes through the table and is
     * flagged as a default by the final true argument.
     */
    @Override
    public void setVideoEntryId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.videoEntryIdIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path once construction has finished: the value is written straight to the bound
        // row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoEntryIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long getSequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    /**
     * Follows the same construction and default rules as setVideoEntryId, applied to the sequence
     * column.
     */
    @Override
    public void setSequence(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.sequenceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, value);
    }

    /**
     * Returns null for an empty link. Otherwise the linked row is wrapped as a Playlist proxy of
     * the same realm, with default values not accepted and no excluded fields.
     */
    @Override
    public Playlist getPlaylist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.playlistIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Playlist.class, proxyState.getRow$realm().getLink(columnInfo.playlistIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to a Playlist row, or clears the link on null. During construction the write
     * is skipped when defaults are not accepted or when "playlist" is in the excluded fields.
     * createOrUpdateUsingJsonObject adds it there whenever the JSON has that key, so the JSON
     * value is applied afterwards.
     */
    @Override
    public void setPlaylist(Playlist value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("playlist")) {
                return;
            }
            // A default value that is not yet managed is first copied into this realm, because a
            // link can only target an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.playlistIndex);
            } else {
                // The object is validated by the proxy state before its row index is read and
                // stored as the link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.playlistIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // After construction an unmanaged value is not copied here. It goes straight to
        // checkValidObject, and only a passing object has its row index linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.playlistIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.playlistIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getPlaylistId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.playlistIdIndex);
    }

    /**
     * Follows the same construction and default rules as setVideoEntryId, applied to the
     * playlistId column.
     */
    @Override
    public void setPlaylistId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.playlistIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.playlistIdIndex, value);
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * type is a nullable string column, so null clears the cell instead of being written as a
     * string. During construction the same rule applies through the table.
     */
    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is handled first and returns early, so setString is only ever called with a
        // non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    public boolean getWatched() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.watchedIndex);
    }

    /**
     * Follows the same construction and default rules as the long setters, for the boolean watched
     * column.
     */
    @Override
    public void setWatched(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.watchedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.watchedIndex, value);
    }

    /**
     * The cell is tested for null first, so an unset date comes back as null without calling
     * getDate.
     */
    @Override
    public Date getDateAdded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateAddedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateAddedIndex);
    }

    /**
     * Nullable date column: null clears the cell, and any other Date is stored as a timestamp. The
     * same construction rules apply as in the other setters.
     */
    @Override
    public void setDateAdded(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dateAddedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(this.columnInfo.dateAddedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateAddedIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateAddedIndex, value);
    }

    /**
     * Describes eight persisted properties and no computed ones. This schema is what the realm is
     * expected to contain for this class.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlaylistVideoEntry", 8, 0);
        // The flags are primary key, indexed and required, so id is an indexed, non-null primary
        // key.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("videoEntryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sequence", RealmFieldType.INTEGER, false, false, true);
        // A link column pointing at the Playlist table. Link columns may be null, which matches
        // getPlaylist returning null.
        builder.addPersistedLinkProperty("playlist", RealmFieldType.OBJECT, "Playlist");
        builder.addPersistedProperty("playlistId", RealmFieldType.INTEGER, false, false, true);
        // type and dateAdded pass false for required, so they are the only nullable scalar
        // columns. The JSON readers below reject null for every other scalar field.
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("watched", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("dateAdded", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column info bound to the given schema, which resolves every column index
     * again.
     */
    public static PlaylistVideoEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlaylistVideoEntryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PlaylistVideoEntry";
    }

    /**
     * Fills a managed entry from a JSON object. With update true, an existing row with the same id
     * is reused. Otherwise a new row is created, which needs an "id" key. Only keys present in the
     * JSON are written, so missing keys keep the row's current or default values.
     */
    public static PlaylistVideoEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that the object constructor must not fill with defaults, because the
        // JSON will supply them.
        final List<String> excludeFields = new ArrayList<String>(1);
        PlaylistVideoEntryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PlaylistVideoEntry.class);
            PlaylistVideoEntryColumnInfo columnInfo = (PlaylistVideoEntryColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntry.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so without an "id" no lookup is
            // made and control reaches the creation branch, which then throws.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A match is wrapped in a proxy through the thread-local context. The finally block
            // clears the context even when construction throws, so a stale row cannot leak into
            // the next proxy made on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PlaylistVideoEntry.class), false, Collections.<String> emptyList());
                    obj = new PlaylistVideoEntryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding "playlist" keeps setPlaylist from writing a default link while the object
            // is being constructed; the JSON value is set further down.
            if (json.has("playlist")) {
                excludeFields.add("playlist");
            }
            // A present but null id is passed to createObjectInternal as a null primary key. What
            // happens then is decided inside the realm.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (PlaylistVideoEntryRealmProxy) realm.createObjectInternal(PlaylistVideoEntry.class, null, true, excludeFields);
                } else {
                    obj = (PlaylistVideoEntryRealmProxy) realm.createObjectInternal(PlaylistVideoEntry.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Non-nullable fields raise IllegalArgumentException for a JSON null, while an absent key
        // simply leaves the field alone. The same pattern repeats for sequence, playlistId and
        // watched.
        if (json.has("videoEntryId")) {
            if (json.isNull("videoEntryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoEntryId' to null.");
            } else {
                obj.setVideoEntryId(json.getLong("videoEntryId"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                obj.setSequence(json.getLong("sequence"));
            }
        }
        // A nested JSON object becomes a Playlist through its own proxy with the same update flag,
        // so with update true an existing playlist with the same key can be reused. A JSON null
        // clears the link.
        if (json.has("playlist")) {
            if (json.isNull("playlist")) {
                obj.setPlaylist(null);
            } else {
                Playlist playlistObj = PlaylistRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("playlist"), update);
                obj.setPlaylist(playlistObj);
            }
        }
        if (json.has("playlistId")) {
            if (json.isNull("playlistId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playlistId' to null.");
            } else {
                obj.setPlaylistId(json.getLong("playlistId"));
            }
        }
        // A JSON null clears the nullable type column. Any other value is read with getString.
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.setType(null);
            } else {
                obj.setType(json.getString("type"));
            }
        }
        if (json.has("watched")) {
            if (json.isNull("watched")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'watched' to null.");
            } else {
                obj.setWatched(json.getBoolean("watched"));
            }
        }
        // dateAdded accepts either a date string, parsed by JsonUtils.stringToDate, or a number
        // taken as milliseconds since the epoch. For example, 1000 gives a Date one second after
        // the epoch.
        if (json.has("dateAdded")) {
            if (json.isNull("dateAdded")) {
                obj.setDateAdded(null);
            } else {
                Object timestamp = json.get("dateAdded");
                if (timestamp instanceof String) {
                    obj.setDateAdded(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.setDateAdded(new Date(json.getLong("dateAdded")));
                }
            }
        }
        // The object returned is always the managed proxy. Fields that were absent from the JSON
        // keep whatever the row held before.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged PlaylistVideoEntry and copies it
     * into the realm only once the whole object has been read. Unknown names are skipped, so extra
     * keys are tolerated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PlaylistVideoEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance is used, so the setters only store values in memory and nothing
        // reaches the realm until copyToRealm.
        final PlaylistVideoEntry obj = new PlaylistVideoEntry();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Unlike the JSONObject path, a null id is rejected here. skipValue consumes the null
            // first, so the reader is positioned past the value when the exception is thrown.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.setId(reader.nextLong());
                }
                // Recorded so that the check after endObject can reject an object with no id, even
                // when id is the last key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("videoEntryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoEntryId' to null.");
                } else {
                    obj.setVideoEntryId(reader.nextLong());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                } else {
                    obj.setSequence(reader.nextLong());
                }
            } else if (name.equals("playlist")) {
                // A nested object is parsed recursively by
                // PlaylistRealmProxy.createUsingJsonStream, which returns a managed Playlist that
                // is then linked from the unmanaged entry.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPlaylist(null);
                } else {
                    Playlist playlistObj = PlaylistRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setPlaylist(playlistObj);
                }
            } else if (name.equals("playlistId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'playlistId' to null.");
                } else {
                    obj.setPlaylistId(reader.nextLong());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setType(null);
                } else {
                    obj.setType(reader.nextString());
                }
            } else if (name.equals("watched")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'watched' to null.");
                } else {
                    obj.setWatched(reader.nextBoolean());
                }
            } else if (name.equals("dateAdded")) {
                // A number is taken as epoch milliseconds, and a negative number leaves dateAdded
                // unset. Any other token is read as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDateAdded(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.setDateAdded(new Date(timestamp));
                    }
                } else {
                    obj.setDateAdded(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole, so the
                // reader stays in step for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs after endObject, so the full object has been consumed even when it is
        // rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm also copies the linked playlist and returns the managed version, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed entry for the given object. An object already managed by a realm at the
     * same path is returned unchanged. Otherwise, with update true, the row whose id matches is
     * overwritten, and if no row matches or update is false, a new row is copied.
     */
    public static PlaylistVideoEntry copyOrUpdate(Realm realm, PlaylistVideoEntryColumnInfo columnInfo, PlaylistVideoEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object may only come from a realm on the same thread, because its row
                // cannot be read from another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm file, so nothing
                // needs copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so an
        // object reached twice, for example through the playlist link, gets only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlaylistVideoEntry) cachedRealmObject;
        }

        PlaylistVideoEntryRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PlaylistVideoEntry.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The id is looked up in the primary-key column. Only a match allows an update; with
            // no match, canUpdate becomes false and the object is copied.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built under the thread-local context, and
                    // the context is cleared in finally so it never outlives this construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PlaylistVideoEntryRealmProxy();
                    // The object is cached before update runs, so a nested playlist that links
                    // back to this entry finds the proxy instead of copying it again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row found above. copy creates a new one and keeps the
        // caller's update flag for the nested playlist.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields and then resolves the playlist link. A
     * cached copy of newObject is returned without creating a second row.
     */
    public static PlaylistVideoEntry copy(Realm realm, PlaylistVideoEntryColumnInfo columnInfo, PlaylistVideoEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PlaylistVideoEntry) cachedRealmObject;
        }

        Table table = realm.getTable(PlaylistVideoEntry.class);
        // The builder collects column values and writes them in one step when createNewObject
        // runs. The import flags passed in control how the builder treats the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.videoEntryIdIndex, newObject.getVideoEntryId());
        builder.addInteger(columnInfo.sequenceIndex, newObject.getSequence());
        builder.addInteger(columnInfo.playlistIdIndex, newObject.getPlaylistId());
        builder.addString(columnInfo.typeIndex, newObject.getType());
        builder.addBoolean(columnInfo.watchedIndex, newObject.getWatched());
        builder.addDate(columnInfo.dateAddedIndex, newObject.getDateAdded());

        // The playlist link is set once the new row exists.
        PlaylistVideoEntryRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before the playlist is followed, so a playlist graph that leads
        // back to this entry reuses this row.
        cache.put(newObject, realmObject);

        Playlist playlistObj = newObject.getPlaylist();
        if (playlistObj == null) {
            realmObject.setPlaylist(null);
        } else {
            // A playlist already copied in this operation is linked directly. Otherwise it goes
            // through PlaylistRealmProxy.copyOrUpdate with the same update flag, cache and flags.
            Playlist cachedPlaylist = (Playlist) cache.get(playlistObj);
            if (cachedPlaylist != null) {
                realmObject.setPlaylist(cachedPlaylist);
            } else {
                PlaylistRealmProxy.PlaylistColumnInfo playlistInfo = (PlaylistRealmProxy.PlaylistColumnInfo) realm.getSchema().getColumnInfo(Playlist.class);
                realmObject.setPlaylist(PlaylistRealmProxy.copyOrUpdate(realm, playlistInfo, playlistObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed entry, following the playlist link until maxDepth. An
     * object is copied at most once per cache, and the shallowest depth at which it was reached is
     * kept.
     */
    public static PlaylistVideoEntry createDetachedCopy(PlaylistVideoEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, the result is null. For example, with maxDepth 0
        // the entry is copied but its playlist, requested at depth 1, becomes null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            PlaylistVideoEntry unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new PlaylistVideoEntry();
                // The new copy is cached with its depth before its fields are filled, so cycles
                // through the playlist end at the cached object.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth is reused as it is.
                if (currentDepth >= cachedObject.minDepth) {
                    return (PlaylistVideoEntry) cachedObject.object;
                }
                // An object first copied deeper is filled again from this shallower depth and its
                // recorded depth is lowered. For example, if it was first copied at depth 2 with
                // maxDepth 2, its playlist was cut off; reached again at depth 1, the playlist can
                // now be copied at depth 2.
                unmanagedObject = (PlaylistVideoEntry) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            unmanagedObject.setId(realmObject.getId());
            unmanagedObject.setVideoEntryId(realmObject.getVideoEntryId());
            unmanagedObject.setSequence(realmObject.getSequence());
            // The playlist is copied one level deeper with the same cache and limit, and may come
            // back null when the limit is reached.
            unmanagedObject.setPlaylist(PlaylistRealmProxy.createDetachedCopy(realmObject.getPlaylist(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.setPlaylistId(realmObject.getPlaylistId());
            unmanagedObject.setType(realmObject.getType());
            unmanagedObject.setWatched(realmObject.getWatched());
            unmanagedObject.setDateAdded(realmObject.getDateAdded());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes one object straight into the table and returns its row index. An object already
     * managed by this realm just returns its current row, without any write. A matching id in the
     * table makes throwDuplicatePrimaryKeyException raise an error.
     */
    public static long insert(Realm realm, PlaylistVideoEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PlaylistVideoEntry.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistVideoEntryColumnInfo columnInfo = (PlaylistVideoEntryColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed so it can be passed to throwDuplicatePrimaryKeyException if a duplicate
        // is found.
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // A new row is created carrying the primary key, and the remaining columns are then set on
        // it by index.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the playlist is inserted, so a link back to this object
        // resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, object.getVideoEntryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, object.getSequence(), false);

        // When the playlist was inserted earlier in this call its cached row is reused; otherwise
        // it is inserted now and its row index is linked. A null playlist is skipped because the
        // row was just created and holds no earlier link.
        Playlist playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cacheplaylistObj = cache.get(playlistObj);
            if (cacheplaylistObj == null) {
                cacheplaylistObj = PlaylistRealmProxy.insert(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylistObj, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.playlistIdIndex, rowIndex, object.getPlaylistId(), false);
        String realmGetterTypeResult = object.getType();
        // Null type and dateAdded are skipped for the same reason: the new row has no earlier
        // value to clear.
        if (realmGetterTypeResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterTypeResult, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.watchedIndex, rowIndex, object.getWatched(), false);
        java.util.Date realmGetterDateAddedResult = object.getDateAdded();
        if (realmGetterDateAddedResult != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGetterDateAddedResult.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts a batch of objects with the rules of the single-object insert. The table pointer and
     * column info are looked up once for the whole loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PlaylistVideoEntry.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistVideoEntryColumnInfo columnInfo = (PlaylistVideoEntryColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        PlaylistVideoEntry object = null;
        while (objects.hasNext()) {
            object = (PlaylistVideoEntry) objects.next();
            // Objects already in the cache were written earlier in this batch, or through a link,
            // and are skipped.
            if(!cache.containsKey(object)) {
                // An object already managed by this realm only has its existing row index cached,
                // so later links to it point at that row.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
                } else {
                    // A row with the same id raises a duplicate primary-key error, which stops the
                    // batch; rows written before it are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, object.getVideoEntryId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, object.getSequence(), false);

                Playlist playlistObj = object.getPlaylist();
                if (playlistObj != null) {
                    Long cacheplaylistObj = cache.get(playlistObj);
                    if (cacheplaylistObj == null) {
                        cacheplaylistObj = PlaylistRealmProxy.insert(realm, playlistObj, cache);
                    }
                    // The link is set through the Table object here, while the single-object
                    // insert uses the native setter; both take the same column, row and target.
                    table.setLink(columnInfo.playlistIndex, rowIndex, cacheplaylistObj, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.playlistIdIndex, rowIndex, object.getPlaylistId(), false);
                String realmGetterTypeResult = object.getType();
                if (realmGetterTypeResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterTypeResult, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.watchedIndex, rowIndex, object.getWatched(), false);
                java.util.Date realmGetterDateAddedResult = object.getDateAdded();
                if (realmGetterDateAddedResult != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGetterDateAddedResult.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with a matching id is overwritten instead of raising an error. Null
     * fields are written explicitly so that a reused row loses its earlier values.
     */
    public static long insertOrUpdate(Realm realm, PlaylistVideoEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PlaylistVideoEntry.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistVideoEntryColumnInfo columnInfo = (PlaylistVideoEntryColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // A new row is only created when no row has this id; otherwise the existing row index is
        // kept and every column below replaces its contents.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex =  OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        // The row is cached before the playlist recursion, so a link cycle back to this entry
        // resolves to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, object.getVideoEntryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, object.getSequence(), false);

        Playlist playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cacheplaylistObj = cache.get(playlistObj);
            if (cacheplaylistObj == null) {
                cacheplaylistObj = PlaylistRealmProxy.insertOrUpdate(realm, playlistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylistObj, false);
        } else {
            // Clearing the link here matters for a reused row, which may still point at an older
            // playlist.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.playlistIdIndex, rowIndex, object.getPlaylistId(), false);
        String realmGetterTypeResult = object.getType();
        if (realmGetterTypeResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterTypeResult, false);
        } else {
            // type is set to null explicitly, so a reused row does not keep a stale string.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.watchedIndex, rowIndex, object.getWatched(), false);
        java.util.Date realmGetterDateAddedResult = object.getDateAdded();
        if (realmGetterDateAddedResult != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGetterDateAddedResult.getTime(), false);
        } else {
            // The same applies to dateAdded: a reused row's earlier timestamp is cleared when the
            // object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet in the cache is either mapped to its
     * existing managed row or written into a found or new row with every column replaced.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PlaylistVideoEntry.class);
        long tableNativePtr = table.getNativePtr();
        PlaylistVideoEntryColumnInfo columnInfo = (PlaylistVideoEntryColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        PlaylistVideoEntry object = null;
        while (objects.hasNext()) {
            object = (PlaylistVideoEntry) objects.next();
            // Objects cached by earlier items or by link recursion are skipped, so an object
            // listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Without a matching id a row is created. With a match the row is reused, and
                    // there is no duplicate error in this path.
                    rowIndex =  OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, object.getVideoEntryId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, object.getSequence(), false);

                Playlist playlistObj = object.getPlaylist();
                if (playlistObj != null) {
                    Long cacheplaylistObj = cache.get(playlistObj);
                    if (cacheplaylistObj == null) {
                        cacheplaylistObj = PlaylistRealmProxy.insertOrUpdate(realm, playlistObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playlistIndex, rowIndex, cacheplaylistObj, false);
                } else {
                    // A null playlist clears any earlier link on a reused row, as in the
                    // single-object insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.playlistIdIndex, rowIndex, object.getPlaylistId(), false);
                String realmGetterTypeResult = object.getType();
                if (realmGetterTypeResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterTypeResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.watchedIndex, rowIndex, object.getWatched(), false);
                java.util.Date realmGetterDateAddedResult = object.getDateAdded();
                if (realmGetterDateAddedResult != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, realmGetterDateAddedResult.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before construction, because
     * the proxy takes its realm, row and column info from it, and it is cleared afterwards.
     */
    public static PlaylistVideoEntryRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are not accepted and no fields are excluded, so the proxy only reads and
        // writes the row as it stands.
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(PlaylistVideoEntry.class), false, Collections.<String> emptyList());
        PlaylistVideoEntryRealmProxy obj = new PlaylistVideoEntryRealmProxy();
        // Unlike the try/finally blocks above, the clear is skipped if construction throws,
        // leaving the context filled on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values through one
     * builder, and returns realmObject, now holding the new data.
     */
    public static PlaylistVideoEntry update(Realm realm, PlaylistVideoEntryColumnInfo columnInfo, PlaylistVideoEntry realmObject, PlaylistVideoEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PlaylistVideoEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.videoEntryIdIndex, newObject.getVideoEntryId());
        builder.addInteger(columnInfo.sequenceIndex, newObject.getSequence());

        // A null playlist becomes a null link. Otherwise an already cached copy is linked, or the
        // playlist goes through PlaylistRealmProxy.copyOrUpdate with update forced to true, so an
        // existing playlist row with the same key is updated.
        Playlist playlistObj = newObject.getPlaylist();
        if (playlistObj == null) {
            builder.addNull(columnInfo.playlistIndex);
        } else {
            Playlist cachedPlaylist = (Playlist) cache.get(playlistObj);
            if (cachedPlaylist != null) {
                builder.addObject(columnInfo.playlistIndex, cachedPlaylist);
            } else {
                PlaylistRealmProxy.PlaylistColumnInfo playlistInfo = (PlaylistRealmProxy.PlaylistColumnInfo) realm.getSchema().getColumnInfo(Playlist.class);
                builder.addObject(columnInfo.playlistIndex, PlaylistRealmProxy.copyOrUpdate(realm, playlistInfo, playlistObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.playlistIdIndex, newObject.getPlaylistId());
        builder.addString(columnInfo.typeIndex, newObject.getType());
        builder.addBoolean(columnInfo.watchedIndex, newObject.getWatched());
        builder.addDate(columnInfo.dateAddedIndex, newObject.getDateAdded());

        // Writes all collected values onto the existing row matched by the primary key set in the
        // builder, instead of creating a row.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Gives a one-line summary of the row, or "Invalid object" when the object is no longer valid,
     * so a deleted row or closed realm is never read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlaylistVideoEntry = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoEntryId:");
        stringBuilder.append(getVideoEntryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(getSequence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlist:");
        // The linked playlist is shown only as its class name or null, so printing an entry never
        // prints the playlist itself.
        stringBuilder.append(getPlaylist() != null ? "Playlist" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlistId:");
        stringBuilder.append(getPlaylistId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watched:");
        stringBuilder.append(getWatched());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAdded:");
        stringBuilder.append(getDateAdded() != null ? getDateAdded() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row index, so two proxies for the same row
     * in the same realm file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination: a null path or table name adds 0. For rowIndex 5 the high 32
        // bits are zero, so the last step adds 5 to 31 times the previous result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
