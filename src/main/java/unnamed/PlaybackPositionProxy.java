/*
 * Maps one database table row of play-position data onto the model class VideoProgress, which it
 * extends. The proxy reads and writes a managed row through ProxyState and uses the column indexes
 * in its nested ColumnInfo. Static helpers move data in and out of the store: building rows from a
 * JSONObject or a JsonReader, copying or updating from an unmanaged object, bulk native inserts,
 * and detached copies. The helpers that create proxies set the thread-local object context before
 * calling the constructor and clear it afterwards. The constructor reads that context through
 * realm$injectObjectContext.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy has no fields of its own for the data. Each getter reads the bound Row, and each
 * setter writes to it, unless the object is still under construction.
 */
public class PlaybackPositionProxy
        extends unnamed.VideoProgress
        implements RealmObjectProxy, PlaybackPositionInterface {

    /**
     * Holds the table name used inside the store, the same string given to the schema builder and
     * returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PlaybackPosition";
    }

    /**
     * Caches the column index of each persisted property so that accessors do not look columns up
     * by name on every call.
     */
    public static final class PlaybackPositionColumnInfo
            extends ColumnInfo {
        /**
         * Each index field is filled once from the live schema and then only copied between
         * instances by copy(ColumnInfo, ColumnInfo).
         */
        public long idIndex;
        public long dateAddedIndex;
        public long dateUpdatedIndex;
        public long positionIndex;
        public long completeIndex;
        public long positionInMinutesIndex;
        public long percentageWatchedIndex;
        public long videoEntryIdIndex;
        public long languageIdIndex;
        /**
         * Highest column index in the table, used to size every OsObjectBuilder in copy and
         * update.
         */
        public long maxColumnIndex;

        /**
         * Resolves each property name against the object schema named PlaybackPosition and records
         * the index that addColumnDetails returns. The Java field name and the column name are the
         * same string for all nine properties.
         */
        public PlaybackPositionColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of persisted properties registered below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlaybackPosition");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.dateAddedIndex = this.addColumnDetails("dateAdded", "dateAdded", objectSchemaInfo);
            this.dateUpdatedIndex = this.addColumnDetails("dateUpdated", "dateUpdated", objectSchemaInfo);
            this.positionIndex = this.addColumnDetails("position", "position", objectSchemaInfo);
            this.completeIndex = this.addColumnDetails("complete", "complete", objectSchemaInfo);
            this.positionInMinutesIndex = this.addColumnDetails("positionInMinutes", "positionInMinutes", objectSchemaInfo);
            this.percentageWatchedIndex = this.addColumnDetails("percentageWatched", "percentageWatched", objectSchemaInfo);
            this.videoEntryIdIndex = this.addColumnDetails("videoEntryId", "videoEntryId", objectSchemaInfo);
            this.languageIdIndex = this.addColumnDetails("languageId", "languageId", objectSchemaInfo);
            // Read from the schema rather than counted, because the table can hold more columns
            // than this class maps.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the base class takes the mutability flag, then all ten index fields
         * are cloned from src.
         */
        public PlaybackPositionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Produces an independent instance with the requested mutability, so callers can change
         * one copy without touching the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new unnamed.PlaybackPositionProxy.PlaybackPositionColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be PlaybackPositionColumnInfo, or the casts throw
         * ClassCastException. Every index field plus maxColumnIndex is copied.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            unnamed.PlaybackPositionProxy.PlaybackPositionColumnInfo src2 = (unnamed.PlaybackPositionProxy.PlaybackPositionColumnInfo) src;
            unnamed.PlaybackPositionProxy.PlaybackPositionColumnInfo dst2 = (unnamed.PlaybackPositionProxy.PlaybackPositionColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.dateAddedIndex = src2.dateAddedIndex;
            dst2.dateUpdatedIndex = src2.dateUpdatedIndex;
            dst2.positionIndex = src2.positionIndex;
            dst2.completeIndex = src2.completeIndex;
            dst2.positionInMinutesIndex = src2.positionInMinutesIndex;
            dst2.percentageWatchedIndex = src2.percentageWatchedIndex;
            dst2.videoEntryIdIndex = src2.videoEntryIdIndex;
            dst2.languageIdIndex = src2.languageIdIndex;
            dst2.maxColumnIndex = src2.maxColumnIndex;
        }
    }


    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance
     * instead of rebuilding it.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread-local context; accessors use it to find
     * their columns.
     */
    public PlaybackPositionProxy.PlaybackPositionColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and Row and tracks whether construction has finished. The
     * accessors below assume it is non-null.
     */
    public ProxyState<unnamed.VideoProgress> proxyState;

    /**
     * proxyState must already be filled by realm$injectObjectContext when this body runs. After
     * this call, setters write straight to the row instead of taking the under-construction path.
     */
    public PlaybackPositionProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that the creating helper set just before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once per instance, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so each helper must set it and build the proxy on the same
        // thread.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (unnamed.PlaybackPositionProxy.PlaybackPositionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings(value = {"cast", "rawtypes", "unchecked"})
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Every getter first calls checkIfValid on the owning Realm and only then reads the cell at
     * the cached column index.
     */
    @Override
    public long retrieveId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    /**
     * While under construction the value is dropped, so a default id set by the model's
     * constructor never reaches the row. After that, any call throws, because the primary key is
     * fixed once the row exists.
     */
    @Override
    public void assignId(long id) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check runs before the exception, so a closed or wrong-thread Realm reports
        // that problem instead of the primary-key error.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long retrieveDateAdded() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.dateAddedIndex);
    }

    /**
     * Shares the pattern used by every non-key setter. During construction a value is written only
     * when the context allows default values, and it is marked as a default (the final true). Once
     * construction has finished, the write goes straight to the row after the validity check.
     */
    @Override
    public void assignDateAdded(long dateAdded) {
        if (this.proxyState.isUnderConstruction()) {
            // With defaults not accepted, assignments made while the model's constructor runs are
            // ignored, so they cannot overwrite values already stored in the row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The row's table is written through directly, without a Realm validity check, because
            // the proxy is still being built.
            row.getTable().setLong(this.columnInfo.dateAddedIndex, row.getIndex(), dateAdded, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.dateAddedIndex, dateAdded);
    }

    @Override
    public long retrieveDateUpdated() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.dateUpdatedIndex);
    }

    /**
     * Same construction and default-value rules as assignDateAdded, applied to the dateUpdated
     * column.
     */
    @Override
    public void assignDateUpdated(long dateUpdated) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.dateUpdatedIndex, row.getIndex(), dateUpdated, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.dateUpdatedIndex, dateUpdated);
    }

    @Override
    public long retrievePosition() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.positionIndex);
    }

    /**
     * Same rules as assignDateAdded, applied to the position column.
     */
    @Override
    public void assignPosition(long position) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.positionIndex, row.getIndex(), position, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.positionIndex, position);
    }

    /**
     * The boolean column is read with getBoolean. The other non-null properties are all integer
     * columns.
     */
    @Override
    public boolean retrieveComplete() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.completeIndex);
    }

    /**
     * Same flow as the integer setters, but it uses setBoolean for the boolean column.
     */
    @Override
    public void assignComplete(boolean complete) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.completeIndex, row.getIndex(), complete, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.completeIndex, complete);
    }

    /**
     * The column stores a long and is narrowed to int. A stored 4294967301 (2^32 + 5) would come
     * back as 5.
     */
    @Override
    public int retrievePositionInMinutes() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.positionInMinutesIndex);
    }

    /**
     * The int is widened to long for storage, so any int value fits the column.
     */
    @Override
    public void assignPositionInMinutes(int positionInMinutes) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.positionInMinutesIndex, row.getIndex(), positionInMinutes, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.positionInMinutesIndex, positionInMinutes);
    }

    /**
     * Narrowed from long to int in the same way as retrievePositionInMinutes.
     */
    @Override
    public int retrievePercentageWatched() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.percentageWatchedIndex);
    }

    /**
     * Same rules as assignDateAdded. The int argument is widened to long before it is stored.
     */
    @Override
    public void assignPercentageWatched(int percentageWatched) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.percentageWatchedIndex, row.getIndex(), percentageWatched, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.percentageWatchedIndex, percentageWatched);
    }

    @Override
    public long retrieveVideoEntryId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.videoEntryIdIndex);
    }

    /**
     * Same rules as assignDateAdded, applied to the videoEntryId column.
     */
    @Override
    public void assignVideoEntryId(long videoEntryId) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.videoEntryIdIndex, row.getIndex(), videoEntryId, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.videoEntryIdIndex, videoEntryId);
    }

    /**
     * languageId is the only nullable column. A null cell is returned as Java null, and any other
     * value is read as a long and boxed.
     */
    @Override
    public Long retrieveLanguageId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.languageIdIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.languageIdIndex);
    }

    /**
     * Handles null on both paths: setNull while under construction (also marked as a default), and
     * Row.setNull afterwards.
     */
    @Override
    public void assignLanguageId(Long languageId) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (languageId == null) {
                row.getTable().setNull(this.columnInfo.languageIdIndex, row.getIndex(), true);
                return;
            }
            // A non-null Long is unboxed here, so the null check above has to come first.
            row.getTable().setLong(this.columnInfo.languageIdIndex, row.getIndex(), languageId, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (languageId == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.languageIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.languageIdIndex, languageId);
    }

    /**
     * Declares the schema this class expects: nine persisted properties and no computed properties
     * (the 0).
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlaybackPosition", 9, 0);
        // id is registered as primary key, indexed and required. The other properties pass false
        // for the first two flags.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("dateAdded", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dateUpdated", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("positionInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("percentageWatched", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("videoEntryId", RealmFieldType.INTEGER, false, false, true);
        // The final false makes languageId optional, which matches the nullable Long accessors.
        // Every other property is required.
        builder.addPersistedProperty("languageId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new ColumnInfo from the given live schema, unlike the cached expected
     * schemaInfo.
     */
    public static PlaybackPositionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlaybackPositionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PlaybackPosition";
    }

    /**
     * Creates or updates one managed object from a JSONObject. Keys that are missing leave their
     * fields untouched. A null value for a required field throws. A null languageId clears that
     * column. Example: with update true, the JSON {"id":7,"position":120} and an existing row 7,
     * only position changes.
     */
    public static unnamed.VideoProgress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        unnamed.VideoProgress obj = null;
        List<String> excludeFields = Collections.emptyList();
        // Only in update mode is an existing row with the same id looked up. If id is absent or
        // null, rowIndex stays -1 and the code falls through to creation.
        if (update) {
            Table table = realm.getTable(unnamed.VideoProgress.class);
            long pkColumnIndex = ((PlaybackPositionColumnInfo) realm.getSchema().getColumnInfo(unnamed.VideoProgress.class)).idIndex;
            long rowIndex = -1;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs, because the proxy's
                    // injection reads it. The finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(unnamed.VideoProgress.class), false, Collections.emptyList());
                    obj = new PlaybackPositionProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No matching row was found, or update is false, so a new row is created with the JSON id
        // as primary key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (PlaybackPositionProxy) realm.createObjectInternal(unnamed.VideoProgress.class, null, true, excludeFields);
                } else {
                    obj = (PlaybackPositionProxy) realm.createObjectInternal(unnamed.VideoProgress.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // The id key is mandatory when a new row has to be made. It is not checked on the
                // update path once a row has been found.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("dateAdded")) {
            if (json.isNull("dateAdded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateAdded' to null.");
            }
            // obj is managed here, so each assign call writes straight to the row.
            obj.assignDateAdded(json.getLong("dateAdded"));
        }
        if (json.has("dateUpdated")) {
            if (json.isNull("dateUpdated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateUpdated' to null.");
            }
            obj.assignDateUpdated(json.getLong("dateUpdated"));
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            obj.assignPosition(json.getLong("position"));
        }
        if (json.has("complete")) {
            if (json.isNull("complete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'complete' to null.");
            }
            obj.assignComplete(json.getBoolean("complete"));
        }
        if (json.has("positionInMinutes")) {
            if (json.isNull("positionInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'positionInMinutes' to null.");
            }
            // The two minute and percentage fields are read with getInt to match their int
            // setters.
            obj.assignPositionInMinutes(json.getInt("positionInMinutes"));
        }
        if (json.has("percentageWatched")) {
            if (json.isNull("percentageWatched")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'percentageWatched' to null.");
            }
            obj.assignPercentageWatched(json.getInt("percentageWatched"));
        }
        if (json.has("videoEntryId")) {
            if (json.isNull("videoEntryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoEntryId' to null.");
            }
            obj.assignVideoEntryId(json.getLong("videoEntryId"));
        }
        // Unlike the other fields, a JSON null here is accepted and stored as null.
        if (json.has("languageId")) {
            if (json.isNull("languageId")) {
                obj.assignLanguageId(null);
            } else {
                obj.assignLanguageId(json.getLong("languageId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged VideoProgress, then copies it into the
     * Realm. A new row is always created; existing rows are not looked up. Keys may arrive in any
     * order, and unknown keys are skipped.
     */
    @TargetApi(11)
    public static unnamed.VideoProgress createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        unnamed.VideoProgress obj = new unnamed.VideoProgress();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the exception is thrown, for
                // every required field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.assignId(reader.nextLong());
                // Records that the primary key was seen; the check runs only after the whole
                // object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dateAdded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateAdded' to null.");
                }
                obj.assignDateAdded(reader.nextLong());
            } else if (name.equals("dateUpdated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateUpdated' to null.");
                }
                obj.assignDateUpdated(reader.nextLong());
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                obj.assignPosition(reader.nextLong());
            } else if (name.equals("complete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'complete' to null.");
                }
                obj.assignComplete(reader.nextBoolean());
            } else if (name.equals("positionInMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'positionInMinutes' to null.");
                }
                obj.assignPositionInMinutes(reader.nextInt());
            } else if (name.equals("percentageWatched")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'percentageWatched' to null.");
                }
                obj.assignPercentageWatched(reader.nextInt());
            } else if (name.equals("videoEntryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoEntryId' to null.");
                }
                obj.assignVideoEntryId(reader.nextLong());
            } else if (name.equals("languageId")) {
                // A null languageId is consumed and stored as null instead of being rejected.
                if (reader.peek() != JsonToken.NULL) {
                    obj.assignLanguageId(reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.assignLanguageId(null);
                }
            } else {
                // Unknown property names have their whole value skipped, including nested objects
                // or arrays, so parsing continues at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the finished unmanaged object into a managed one.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given input. An object already managed by this same Realm
     * file is returned unchanged. A managed object from another thread is rejected. If update is
     * set and a row with the same id exists, that row is overwritten; otherwise a new row is
     * created. The cache maps inputs already processed to their managed results, so repeated
     * references resolve to one row.
     */
    public static unnamed.VideoProgress copyOrUpdate(Realm realm, PlaybackPositionColumnInfo columnInfo, unnamed.VideoProgress object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path comparison, so an object from another thread
            // is rejected even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already in this Realm, so nothing is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (unnamed.VideoProgress) cachedRealmObject;
        }

        unnamed.VideoProgress realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(unnamed.VideoProgress.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the primary key of the incoming object. -1 means there is no row to update,
            // and the code switches to copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.retrieveId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new PlaybackPositionProxy();
                    // The cache entry is added before update runs, so a nested reference to the
                    // same input during the update would resolve to this proxy.
                    cache.put(object, (PlaybackPositionProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes into the found row; copy makes a new row.
        return (canUpdate)
                ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row holding all nine values of newObject. The result is a new proxy bound to
     * that row. If newObject was already copied in this operation, the cached proxy is returned
     * instead.
     */
    public static unnamed.VideoProgress copy(Realm realm, PlaybackPositionColumnInfo columnInfo, unnamed.VideoProgress newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (unnamed.VideoProgress) cachedRealmObject;
        }

        Table table = realm.getTable(unnamed.VideoProgress.class);
        // The builder is sized by maxColumnIndex and carries the caller's ImportFlag set into the
        // native create.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.retrieveId());
        builder.addInteger(columnInfo.dateAddedIndex, newObject.retrieveDateAdded());
        builder.addInteger(columnInfo.dateUpdatedIndex, newObject.retrieveDateUpdated());
        builder.addInteger(columnInfo.positionIndex, newObject.retrievePosition());
        builder.addBoolean(columnInfo.completeIndex, newObject.retrieveComplete());
        builder.addInteger(columnInfo.positionInMinutesIndex, newObject.retrievePositionInMinutes());
        builder.addInteger(columnInfo.percentageWatchedIndex, newObject.retrievePercentageWatched());
        builder.addInteger(columnInfo.videoEntryIdIndex, newObject.retrieveVideoEntryId());
        // languageId may be null here, which the builder receives as a null Long.
        builder.addInteger(columnInfo.languageIdIndex, newObject.retrieveLanguageId());

        // The row is created only now, after every value has been staged, so it is written in one
        // step.
        Row row = builder.createNewObject();
        unnamed.PlaybackPositionProxy realmObjectCopy = newProxyFromRow((BaseRealm) realm, row);
        // Caching the result makes later references to the same unmanaged object reuse this row
        // instead of creating a duplicate.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building a proxy and returns
     * its row index. An object already managed by this Realm file is not written again; its row
     * index is returned as is. An existing row with the same id raises a duplicate-primary-key
     * error.
     */
    public static long insert(Realm realm, unnamed.VideoProgress object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(unnamed.VideoProgress.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackPositionColumnInfo columnInfo = (PlaybackPositionColumnInfo) realm.getSchema().getColumnInfo(unnamed.VideoProgress.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = object.retrieveId();
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.retrieveId()) : -1;
        if (rowIndex == -1) {
            // A new row is created with only the primary key set; the remaining columns are then
            // filled one by one below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.retrieveId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so this input maps to its row even while those writes
        // are in progress.
        cache.put(object, rowIndex);
        // The final false marks each write as a real value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, object.retrieveDateAdded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateUpdatedIndex, rowIndex, object.retrieveDateUpdated(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.retrievePosition(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.completeIndex, rowIndex, object.retrieveComplete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionInMinutesIndex, rowIndex, object.retrievePositionInMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.percentageWatchedIndex, rowIndex, object.retrievePercentageWatched(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, object.retrieveVideoEntryId(), false);
        // languageId is written only when present. A null leaves the freshly created row's cell as
        // created.
        Number languageId = object.retrieveLanguageId();
        if (languageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, languageId.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert(Realm, VideoProgress, Map). The table pointer and column info are read
     * once for all objects. Objects already in the cache are skipped, and objects already managed
     * by this Realm file are cached under their current row index without being written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(unnamed.VideoProgress.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackPositionColumnInfo columnInfo = (PlaybackPositionColumnInfo) realm.getSchema().getColumnInfo(unnamed.VideoProgress.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmModel object = (unnamed.VideoProgress) objects.next();
            // Skipping objects already in the cache means an object repeated in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Objects are read through PlaybackPositionInterface, because the iterator only
            // promises RealmModel.
            Long primaryKeyValue = ((PlaybackPositionInterface) object).retrieveId();
            long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PlaybackPositionInterface) object).retrieveId()) : -1;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PlaybackPositionInterface) object).retrieveId());
            } else {
                // Duplicate primary keys end the whole batch with an exception; rows written
                // before it remain.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, ((PlaybackPositionInterface) object).retrieveDateAdded(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateUpdatedIndex, rowIndex, ((PlaybackPositionInterface) object).retrieveDateUpdated(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((PlaybackPositionInterface) object).retrievePosition(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completeIndex, rowIndex, ((PlaybackPositionInterface) object).retrieveComplete(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionInMinutesIndex, rowIndex, ((PlaybackPositionInterface) object).retrievePositionInMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.percentageWatchedIndex, rowIndex, ((PlaybackPositionInterface) object).retrievePercentageWatched(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, ((PlaybackPositionInterface) object).retrieveVideoEntryId(), false);
            Number languageId = ((PlaybackPositionInterface) object).retrieveLanguageId();
            if (languageId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, languageId.longValue(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of causing an
     * error. A new row is made only when no match exists. Every column is written, so the row ends
     * up holding exactly the input's values.
     */
    public static long insertOrUpdate(Realm realm, unnamed.VideoProgress object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(unnamed.VideoProgress.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackPositionColumnInfo columnInfo = (PlaybackPositionColumnInfo) realm.getSchema().getColumnInfo(unnamed.VideoProgress.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Long.valueOf(object.retrieveId()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.retrieveId()) : -1L;
        if (rowIndex == -1L) {
            // Only reached when no row has this id; otherwise rowIndex already points at the row
            // to overwrite.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.retrieveId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, object.retrieveDateAdded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateUpdatedIndex, rowIndex, object.retrieveDateUpdated(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.retrievePosition(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.completeIndex, rowIndex, object.retrieveComplete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionInMinutesIndex, rowIndex, object.retrievePositionInMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.percentageWatchedIndex, rowIndex, object.retrievePercentageWatched(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, object.retrieveVideoEntryId(), false);
        Number languageId = object.retrieveLanguageId();
        if (languageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, languageId.longValue(), false);
        } else {
            // Null is written explicitly, because an existing row may still hold an older
            // languageId that has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object rules as insertOrUpdate(), with cached objects skipped as in insert().
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(unnamed.VideoProgress.class);
        long tableNativePtr = table.getNativePtr();
        PlaybackPositionColumnInfo columnInfo = (PlaybackPositionColumnInfo) realm.getSchema().getColumnInfo(unnamed.VideoProgress.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            RealmModel object = (unnamed.VideoProgress) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Finds the row holding this object's id. A miss (-1) leads to a new row just below.
            long rowIndex = Long.valueOf(((PlaybackPositionInterface) object).retrieveId()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PlaybackPositionInterface) object).retrieveId()) : -1;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PlaybackPositionInterface) object).retrieveId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateAddedIndex, rowIndex, ((PlaybackPositionInterface) object).retrieveDateAdded(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateUpdatedIndex, rowIndex, ((PlaybackPositionInterface) object).retrieveDateUpdated(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((PlaybackPositionInterface) object).retrievePosition(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completeIndex, rowIndex, ((PlaybackPositionInterface) object).retrieveComplete(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionInMinutesIndex, rowIndex, ((PlaybackPositionInterface) object).retrievePositionInMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.percentageWatchedIndex, rowIndex, ((PlaybackPositionInterface) object).retrievePercentageWatched(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, ((PlaybackPositionInterface) object).retrieveVideoEntryId(), false);
            Number languageId = ((PlaybackPositionInterface) object).retrieveLanguageId();
            if (languageId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.languageIdIndex, rowIndex, languageId.longValue(), false);
            } else {
                // Clears any languageId left from the row's earlier contents, as in the
                // single-object form.
                Table.nativeSetNull(tableNativePtr, columnInfo.languageIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context, constructing the
     * proxy (which reads the context), then clearing it. Clearing stops the next construction on
     * this thread from picking up this row.
     */
    public static PlaybackPositionProxy newProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument disables default values, so assignments made by the model's
        // constructor do not overwrite the row's stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(unnamed.VideoProgress.class), false, Collections.<String>emptyList());
        unnamed.PlaybackPositionProxy obj = new unnamed.PlaybackPositionProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the existing row with newObject's values and returns realmObject,
     * the proxy already bound to that row. The cache is not used here, because copyOrUpdate has
     * already registered the proxy.
     */
    public static unnamed.VideoProgress update(Realm realm, PlaybackPositionColumnInfo columnInfo, unnamed.VideoProgress realmObject, unnamed.VideoProgress newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(unnamed.VideoProgress.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, newObject.retrieveId());
        builder.addInteger(columnInfo.dateAddedIndex, newObject.retrieveDateAdded());
        builder.addInteger(columnInfo.dateUpdatedIndex, newObject.retrieveDateUpdated());
        builder.addInteger(columnInfo.positionIndex, newObject.retrievePosition());
        builder.addBoolean(columnInfo.completeIndex, newObject.retrieveComplete());
        builder.addInteger(columnInfo.positionInMinutesIndex, newObject.retrievePositionInMinutes());
        builder.addInteger(columnInfo.percentageWatchedIndex, newObject.retrievePercentageWatched());
        builder.addInteger(columnInfo.videoEntryIdIndex, newObject.retrieveVideoEntryId());
        builder.addInteger(columnInfo.languageIdIndex, newObject.retrieveLanguageId());
        // All nine staged values are written in one call, with the same ImportFlag set that copy
        // uses.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object with all nine values copied over. Depth limits
     * how far the copy reaches: with maxDepth 0, a call at depth 0 copies, and a call at depth 1
     * returns null. The cache lets an object reached more than once map to one unmanaged copy.
     */
    public static unnamed.VideoProgress createDetachedCopy(unnamed.VideoProgress realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input and a depth past the limit both give null, so callers can pass either
        // without checking.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        unnamed.VideoProgress unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new unnamed.VideoProgress();
            // The new copy goes into the cache before its fields are filled, together with the
            // depth at which it was first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // a copy made at the same or a shallower depth is reused as it is
            if (currentDepth >= cachedObject.minDepth) {
                return (unnamed.VideoProgress) cachedObject.object;
            }
            // The copy was made deeper than the current depth, so it is reused but refilled, and
            // its recorded depth is lowered to the current one. Example: first made at depth 2 and
            // now reached at depth 1, minDepth becomes 1.
            unmanagedObject = (unnamed.VideoProgress) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The getters on realmObject check validity first, so an object from a closed Realm throws
        // here.
        unmanagedObject.assignId(realmObject.retrieveId());
        unmanagedObject.assignDateAdded(realmObject.retrieveDateAdded());
        unmanagedObject.assignDateUpdated(realmObject.retrieveDateUpdated());
        unmanagedObject.assignPosition(realmObject.retrievePosition());
        unmanagedObject.assignComplete(realmObject.retrieveComplete());
        unmanagedObject.assignPositionInMinutes(realmObject.retrievePositionInMinutes());
        unmanagedObject.assignPercentageWatched(realmObject.retrievePercentageWatched());
        unmanagedObject.assignVideoEntryId(realmObject.retrieveVideoEntryId());
        unmanagedObject.assignLanguageId(realmObject.retrieveLanguageId());
        return unmanagedObject;
    }

    /**
     * Renders every property in declaration order, for example PlaybackPosition =
     * proxy[{id:7},{dateAdded:...},...,{languageId:null}].
     */
    @Override
    public String toString() {
        // The validity check comes first, because the getters would throw on a deleted row or a
        // closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlaybackPosition = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(retrieveId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAdded:");
        stringBuilder.append(retrieveDateAdded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateUpdated:");
        stringBuilder.append(retrieveDateUpdated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(retrievePosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{complete:");
        stringBuilder.append(retrieveComplete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionInMinutes:");
        stringBuilder.append(retrievePositionInMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentageWatched:");
        stringBuilder.append(retrievePercentageWatched());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoEntryId:");
        stringBuilder.append(retrieveVideoEntryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageId:");
        // A null languageId is printed as the word null. Any other value is appended as the boxed
        // Long.
        stringBuilder.append((retrieveLanguageId() != null) ? (Object) retrieveLanguageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the Realm file path, the table name and the row index, the same three
     * values equals compares, so it depends on where the row lives, not on its field values.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        // Standard 31-multiplier combination starting from 17. A null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded into 32 bits by XOR-ing its high half into its low half. For
        // index 5 this gives 5. For index 2^32 + 1 it gives 2^32, which the int cast truncates to
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have exactly this class and point at the same row index
     * in the same table of the same Realm file. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so a subclass or a plain unmanaged VideoProgress never equals a
        // proxy.
        if (PlaybackPositionProxy.class != o.getClass()) return false;

        unnamed.PlaybackPositionProxy aPlaybackPosition = (PlaybackPositionProxy) o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aPlaybackPosition.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a single null counts as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlaybackPosition.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is checked last, after path and table have matched, since an index alone does
        // not identify a row.
        if (this.proxyState.getRow$realm().getIndex() != aPlaybackPosition.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
