/*
 * Binds a VideoDownload to one row of the Realm table "OfflineVideo" and moves its 64 persisted
 * fields between Java objects, JSON and that table. Each accessor first checks that the owning
 * Realm is still valid, then reads or writes the bound Row through column indices held in
 * VideoDownloadColumnInfo. Setters take a separate path while proxyState reports the object under
 * construction. The static methods build the expected schema, resolve column indices, parse JSON
 * objects and streams, and write objects in through copy, update, insert and insertOrUpdate, all
 * keyed on the videoId primary key, while createDetachedCopy fills a plain VideoDownload from a
 * managed one. A proxy works only after realm$injectObjectContext has taken its Realm, row and
 * column info from the thread-local object context, which the static factories set just before
 * construction and clear right after.
 */
package unnamed;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.ProxyUtils;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of VideoDownload, stored in the Realm table "OfflineVideo". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class VideoDownloadRealmProxy extends VideoDownload implements RealmObjectProxy, VideoDownloadRealmProxyInterface {

    /**
     * Holds the column index of each persisted field of "OfflineVideo". The indices are looked up
     * once from the schema and reused by every accessor and static writer, so no column is
     * resolved by name on each access. Each field ending in Index pairs with the schema property
     * of the same stem. maxColumnIndex sizes the OsObjectBuilder used in copy and update.
     */
    public static final class VideoDownloadColumnInfo extends ColumnInfo {
        /**
         * Every Index field holds the value addColumnDetails returned for its property, or the
         * value copied from another instance by copy(src, dst); until one of those runs it is 0.
         */
        public long recordIdIndex;
        public long downloadIdIndex;
        public long directoryIndex;
        public long resolutionIndex;
        public long noteIndex;
        public long sourceUrlIndex;
        public long nameIndex;
        public long lastErrorIndex;
        public long videoEntryIdIndex;
        public long showIdIndex;
        public long statusIndex;
        public long createdDateIndex;
        public long updatedDateIndex;
        public long timestampIndex;
        public long positionIndex;
        public long priorityIndex;
        public long attemptsIndex;
        public long expiryAmountIndex;
        public long tagsIndex;
        public long metadataIndex;
        public long categoryIndex;
        public long thumbnailUrlIndex;
        public long localPathIndex;
        public long fileNameIndex;
        public long downloadedBytesIndex;
        public long streamUrlIndex;
        public long groupIndex;
        public long keyIndex;
        public long startDateIndex;
        public long autoDeleteIndex;
        public long pausedIndex;
        public long activeIndex;
        public long finishedIndex;
        public long expiryUnitIndex;
        public long rateIndex;
        public long percentDownloadedIndex;
        public long videoIdIndex;
        public long videoInstanceIdIndex;
        public long offlineKeyIndex;
        public long videoInstanceUrlIndex;
        public long streamKeysIndex;
        /**
         * Backs isFailed and setFailed; the schema property and the JSON key are both
         * "downloadError", so the column name and the accessor names do not match.
         */
        public long downloadErrorIndex;
        public long renewalLimitIndex;
        public long titleIndex;
        public long extraTitleIndex;
        public long descriptionIndex;
        public long seasonNumberIndex;
        public long episodeNumberIndex;
        public long sequenceIndex;
        public long slugIndex;
        public long mediaTypeIndex;
        public long durationIndex;
        public long releaseDateIndex;
        public long coverUrlIndex;
        public long fileExtensionIndex;
        public long languageCodeIndex;
        public long languageNameIndex;
        public long showNameIndex;
        public long ratingIndex;
        public long showYearIndex;
        public long showPosterUrlIndex;
        public long progressPositionIndex;
        public long progressDateIndex;
        public long watchedIndex;
        /**
         * Taken from the schema rather than counted here, and copied along with the indices, so a
         * copied column info sizes OsObjectBuilder the same way the original does.
         */
        public long maxColumnIndex;

        /**
         * Resolves every column index from the live schema of "OfflineVideo". The 64 passed to
         * super is the number of columns the base class makes room for, and it matches the 64
         * addColumnDetails calls below. Each call passes the Java field name and the stored column
         * name, which are the same string for every field here.
         */
        VideoDownloadColumnInfo(OsSchemaInfo schemaInfo) {
            super(64);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfflineVideo");
            // Each index is found by name in objectSchemaInfo, so it is whatever column the stored
            // schema assigns to that name, not the position of the call in this list.
            this.recordIdIndex = addColumnDetails("recordId", "recordId", objectSchemaInfo);
            this.downloadIdIndex = addColumnDetails("downloadId", "downloadId", objectSchemaInfo);
            this.directoryIndex = addColumnDetails("directory", "directory", objectSchemaInfo);
            this.resolutionIndex = addColumnDetails("resolution", "resolution", objectSchemaInfo);
            this.noteIndex = addColumnDetails("note", "note", objectSchemaInfo);
            this.sourceUrlIndex = addColumnDetails("sourceUrl", "sourceUrl", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.lastErrorIndex = addColumnDetails("lastError", "lastError", objectSchemaInfo);
            this.videoEntryIdIndex = addColumnDetails("videoEntryId", "videoEntryId", objectSchemaInfo);
            this.showIdIndex = addColumnDetails("showId", "showId", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.createdDateIndex = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.updatedDateIndex = addColumnDetails("updatedDate", "updatedDate", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.priorityIndex = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.attemptsIndex = addColumnDetails("attempts", "attempts", objectSchemaInfo);
            this.expiryAmountIndex = addColumnDetails("expiryAmount", "expiryAmount", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.metadataIndex = addColumnDetails("metadata", "metadata", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.thumbnailUrlIndex = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.localPathIndex = addColumnDetails("localPath", "localPath", objectSchemaInfo);
            this.fileNameIndex = addColumnDetails("fileName", "fileName", objectSchemaInfo);
            this.downloadedBytesIndex = addColumnDetails("downloadedBytes", "downloadedBytes", objectSchemaInfo);
            this.streamUrlIndex = addColumnDetails("streamUrl", "streamUrl", objectSchemaInfo);
            this.groupIndex = addColumnDetails("group", "group", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.autoDeleteIndex = addColumnDetails("autoDelete", "autoDelete", objectSchemaInfo);
            this.pausedIndex = addColumnDetails("paused", "paused", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.finishedIndex = addColumnDetails("finished", "finished", objectSchemaInfo);
            this.expiryUnitIndex = addColumnDetails("expiryUnit", "expiryUnit", objectSchemaInfo);
            this.rateIndex = addColumnDetails("rate", "rate", objectSchemaInfo);
            this.percentDownloadedIndex = addColumnDetails("percentDownloaded", "percentDownloaded", objectSchemaInfo);
            this.videoIdIndex = addColumnDetails("videoId", "videoId", objectSchemaInfo);
            this.videoInstanceIdIndex = addColumnDetails("videoInstanceId", "videoInstanceId", objectSchemaInfo);
            this.offlineKeyIndex = addColumnDetails("offlineKey", "offlineKey", objectSchemaInfo);
            this.videoInstanceUrlIndex = addColumnDetails("videoInstanceUrl", "videoInstanceUrl", objectSchemaInfo);
            this.streamKeysIndex = addColumnDetails("streamKeys", "streamKeys", objectSchemaInfo);
            this.downloadErrorIndex = addColumnDetails("downloadError", "downloadError", objectSchemaInfo);
            this.renewalLimitIndex = addColumnDetails("renewalLimit", "renewalLimit", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.extraTitleIndex = addColumnDetails("extraTitle", "extraTitle", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.seasonNumberIndex = addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
            this.episodeNumberIndex = addColumnDetails("episodeNumber", "episodeNumber", objectSchemaInfo);
            this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.mediaTypeIndex = addColumnDetails("mediaType", "mediaType", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.releaseDateIndex = addColumnDetails("releaseDate", "releaseDate", objectSchemaInfo);
            this.coverUrlIndex = addColumnDetails("coverUrl", "coverUrl", objectSchemaInfo);
            this.fileExtensionIndex = addColumnDetails("fileExtension", "fileExtension", objectSchemaInfo);
            this.languageCodeIndex = addColumnDetails("languageCode", "languageCode", objectSchemaInfo);
            this.languageNameIndex = addColumnDetails("languageName", "languageName", objectSchemaInfo);
            this.showNameIndex = addColumnDetails("showName", "showName", objectSchemaInfo);
            this.ratingIndex = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.showYearIndex = addColumnDetails("showYear", "showYear", objectSchemaInfo);
            this.showPosterUrlIndex = addColumnDetails("showPosterUrl", "showPosterUrl", objectSchemaInfo);
            this.progressPositionIndex = addColumnDetails("progressPosition", "progressPosition", objectSchemaInfo);
            this.progressDateIndex = addColumnDetails("progressDate", "progressDate", objectSchemaInfo);
            this.watchedIndex = addColumnDetails("watched", "watched", objectSchemaInfo);
            // Read after all columns are resolved; copy and update pass it to OsObjectBuilder as
            // the highest column index the builder may fill.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column info: the base class records the mutability flag and
         * copy(src, this) then moves every index across. src must be a VideoDownloadColumnInfo, or
         * the cast inside copy throws ClassCastException.
         */
        VideoDownloadColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this column info without knowing the subclass; the clone
         * carries the same indices as this instance and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VideoDownloadColumnInfo(this, mutable);
        }

        /**
         * Copies all 64 column indices plus maxColumnIndex from src to dst. A field added to this
         * class must also be copied here; otherwise a copy built through the copy constructor
         * keeps 0 for it, which points at a different column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a column info of another model class is
            // passed in.
            final VideoDownloadColumnInfo src = (VideoDownloadColumnInfo) rawSrc;
            final VideoDownloadColumnInfo dst = (VideoDownloadColumnInfo) rawDst;
            dst.recordIdIndex = src.recordIdIndex;
            dst.downloadIdIndex = src.downloadIdIndex;
            dst.directoryIndex = src.directoryIndex;
            dst.resolutionIndex = src.resolutionIndex;
            dst.noteIndex = src.noteIndex;
            dst.sourceUrlIndex = src.sourceUrlIndex;
            dst.nameIndex = src.nameIndex;
            dst.lastErrorIndex = src.lastErrorIndex;
            dst.videoEntryIdIndex = src.videoEntryIdIndex;
            dst.showIdIndex = src.showIdIndex;
            dst.statusIndex = src.statusIndex;
            dst.createdDateIndex = src.createdDateIndex;
            dst.updatedDateIndex = src.updatedDateIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.positionIndex = src.positionIndex;
            dst.priorityIndex = src.priorityIndex;
            dst.attemptsIndex = src.attemptsIndex;
            dst.expiryAmountIndex = src.expiryAmountIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.metadataIndex = src.metadataIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.thumbnailUrlIndex = src.thumbnailUrlIndex;
            dst.localPathIndex = src.localPathIndex;
            dst.fileNameIndex = src.fileNameIndex;
            dst.downloadedBytesIndex = src.downloadedBytesIndex;
            dst.streamUrlIndex = src.streamUrlIndex;
            dst.groupIndex = src.groupIndex;
            dst.keyIndex = src.keyIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.autoDeleteIndex = src.autoDeleteIndex;
            dst.pausedIndex = src.pausedIndex;
            dst.activeIndex = src.activeIndex;
            dst.finishedIndex = src.finishedIndex;
            dst.expiryUnitIndex = src.expiryUnitIndex;
            dst.rateIndex = src.rateIndex;
            dst.percentDownloadedIndex = src.percentDownloadedIndex;
            dst.videoIdIndex = src.videoIdIndex;
            dst.videoInstanceIdIndex = src.videoInstanceIdIndex;
            dst.offlineKeyIndex = src.offlineKeyIndex;
            dst.videoInstanceUrlIndex = src.videoInstanceUrlIndex;
            dst.streamKeysIndex = src.streamKeysIndex;
            dst.downloadErrorIndex = src.downloadErrorIndex;
            dst.renewalLimitIndex = src.renewalLimitIndex;
            dst.titleIndex = src.titleIndex;
            dst.extraTitleIndex = src.extraTitleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.seasonNumberIndex = src.seasonNumberIndex;
            dst.episodeNumberIndex = src.episodeNumberIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.slugIndex = src.slugIndex;
            dst.mediaTypeIndex = src.mediaTypeIndex;
            dst.durationIndex = src.durationIndex;
            dst.releaseDateIndex = src.releaseDateIndex;
            dst.coverUrlIndex = src.coverUrlIndex;
            dst.fileExtensionIndex = src.fileExtensionIndex;
            dst.languageCodeIndex = src.languageCodeIndex;
            dst.languageNameIndex = src.languageNameIndex;
            dst.showNameIndex = src.showNameIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.showYearIndex = src.showYearIndex;
            dst.showPosterUrlIndex = src.showPosterUrlIndex;
            dst.progressPositionIndex = src.progressPositionIndex;
            dst.progressDateIndex = src.progressDateIndex;
            dst.watchedIndex = src.watchedIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in realm$injectObjectContext from the object context; every getter and setter indexes
     * the row through it.
     */
    private VideoDownloadColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it then holds the Realm, the row, the
     * accept-default-value flag and the excluded field names that steer the setters.
     */
    private ProxyState<VideoDownload> proxyState;
    /**
     * Created by the first getTags call and kept, so later calls return the same list object;
     * setTags compares against it so that a list is never cleared onto itself.
     */
    private RealmList<String> tagsRealmList;
    /**
     * Same caching as tagsRealmList, for the streamKeys column read through realmGet$streamKeys
     * and written through realmSet$streamKeys.
     */
    private RealmList<String> streamKeysRealmList;

    /**
     * Marks construction finished. From then on the setters leave the under-construction branch
     * and write straight to the Row after a validity check.
     */
    public VideoDownloadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, accept-default-value flag and excluded fields out of the
     * thread-local object context, which newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject fill just before constructing a proxy. The early return turns
     * a second call into a no-op, so the binding made the first time is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and holds only the binding set by the current factory call, so
        // this must run between the factory's set and its clear, or the proxy binds to whatever
        // the context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoDownloadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VideoDownload>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the binding to the static helpers: copyOrUpdate, insert and insertOrUpdate use it to
     * tell whether an object is already managed and by which Realm file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the required INTEGER column recordId. checkIfValid runs before the row is touched, and
     * every getter in this class starts the same way. The cast to long changes nothing because
     * getLong already returns a long.
     */
    @Override
    public long getRecordId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.recordIdIndex);
    }

    /**
     * Every scalar setter follows this pattern. While the object is under construction, the value
     * is written only if the context accepts default values, and it goes through the Table with
     * the trailing flag true, marking it as a default; otherwise it is dropped without error.
     * After construction the value goes straight to the Row after a validity check. Example: with
     * the flag false, a call during construction returns at once and the column keeps the value
     * the row was created with.
     */
    @Override
    public void setRecordId(long value) {
        if (proxyState.isUnderConstruction()) {
            // createOrUpdateUsingJsonObject creates objects with this flag true, while the proxies
            // built by newProxyInstance and copyOrUpdate pass false, so defaults reach the row
            // only on the first path.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The under-construction write goes through the row's Table with the row index because
            // that form carries the default flag; the Row setter used after construction takes no
            // such flag.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recordIdIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the Realm is validated first, so a closed Realm reports that before
        // any write is attempted.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recordIdIndex, value);
    }

    /**
     * Required INTEGER column, so the stored value is returned as it is; a JSON null for
     * downloadId is rejected by both JSON readers before any setter runs.
     */
    @Override
    public long getDownloadId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.downloadIdIndex);
    }

    /**
     * Same two-path write as setRecordId. copy and update pass this value to builder.addInteger,
     * and insert and insertOrUpdate write it with Table.nativeSetLong.
     */
    @Override
    public void setDownloadId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.downloadIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.downloadIdIndex, value);
    }

    /**
     * Reads the nullable STRING column directory. Unlike the Date getters, the String getters call
     * no isNull check before reading the cell.
     */
    @Override
    public String getDirectory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.directoryIndex);
    }

    /**
     * String setters add a null branch to the pattern: null is written with setNull rather than
     * setString, both in the under-construction path, where the default flag is set, and in the
     * normal path. The directory column is nullable in the schema, so both branches store a valid
     * value.
     */
    @Override
    public void setDirectory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.directoryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.directoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.directoryIndex, value);
    }

    /**
     * Stored as a 64-bit INTEGER and narrowed with (int). A stored value that does not fit keeps
     * only its low 32 bits, so 4294967297 reads back as 1.
     */
    @Override
    public int getResolution() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.resolutionIndex);
    }

    /**
     * The int widens to long when written, so any int set here reads back unchanged through
     * getResolution; a JSON null for resolution throws in the JSON readers before this is called.
     */
    @Override
    public void setResolution(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.resolutionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.resolutionIndex, value);
    }

    /**
     * Nullable text column; in the JSON readers a null note becomes setNote(null) rather than an
     * error.
     */
    @Override
    public String getNote() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    /**
     * Same null-aware write as setDirectory. insert skips a null note because it fills a new row,
     * while insertOrUpdate writes an explicit null.
     */
    @Override
    public void setNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
    }

    /**
     * Nullable text column read directly from the row after the validity check.
     */
    @Override
    public String getSourceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sourceUrlIndex);
    }

    /**
     * Null clears the column with setNull in either path; a non-null value is stored as it is.
     */
    @Override
    public void setSourceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceUrlIndex, value);
    }

    /**
     * Nullable text column; toString prints it as {name:...}, showing null when the cell is empty.
     */
    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Accepts null. The JSON readers call it with the raw string from the "name" key, and with
     * null when that key holds JSON null.
     */
    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Nullable text column; it is unrelated to the boolean column read by isFailed and stores
     * whatever string the caller set.
     */
    @Override
    public String getLastError() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastErrorIndex);
    }

    /**
     * Null-aware like the other String setters; insertOrUpdate overwrites an old value with null
     * when the source holds none.
     */
    @Override
    public void setLastError(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastErrorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastErrorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastErrorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastErrorIndex, value);
    }

    /**
     * Required INTEGER column returned as a long; JSON null for videoEntryId throws before
     * reaching the setter.
     */
    @Override
    public long getVideoEntryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.videoEntryIdIndex);
    }

    /**
     * Uses the two-path long write. The value has no primary-key role; only videoId is the key.
     */
    @Override
    public void setVideoEntryId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoEntryIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoEntryIdIndex, value);
    }

    /**
     * Required INTEGER column; no null is possible because the schema marks it required.
     */
    @Override
    public long getShowId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.showIdIndex);
    }

    /**
     * Two-path long write; after construction Row.setLong replaces the stored value directly.
     */
    @Override
    public void setShowId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.showIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.showIdIndex, value);
    }

    /**
     * Nullable text column; the proxy applies no check on which strings it holds.
     */
    @Override
    public String getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Null goes to setNull and any other string is stored verbatim in both paths.
     */
    @Override
    public void setStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * Checks isNull before getDate, so an empty timestamp cell is returned as null instead of
     * being read as a date.
     */
    @Override
    public Date getCreatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdDateIndex);
    }

    /**
     * Date setters use setDate and setNull. The JSON readers turn a number into new Date(millis)
     * and a string into JsonUtils.stringToDate before calling this; for example 1000 becomes a
     * date one second after the epoch.
     */
    @Override
    public void setCreatedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdDateIndex, value);
    }

    /**
     * Same isNull-then-getDate read as getCreatedDate; insert stores this column from
     * updatedDateValue.getTime() as a timestamp in milliseconds.
     */
    @Override
    public Date getUpdatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedDateIndex);
    }

    /**
     * Null clears the column and a Date is stored as a timestamp; the date is stored as a value,
     * not as the Date object.
     */
    @Override
    public void setUpdatedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedDateIndex, value);
    }

    /**
     * A plain required long column, separate from the Date columns: it is never null and never
     * goes through date parsing in the JSON readers.
     */
    @Override
    public long getTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    /**
     * Two-path long write; the JSON readers pass json.getLong or reader.nextLong straight through
     * without conversion.
     */
    @Override
    public void setTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
    }

    /**
     * The getter for position keeps the realmGet$ name while its setter is setPosition; copy,
     * update, insert, insertOrUpdate, createDetachedCopy and toString all read position through
     * this method.
     */
    @Override
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    /**
     * Int widened to long on write. The JSON readers narrow the JSON long with (int) before
     * calling this, so 4294967297 arrives as 1.
     */
    @Override
    public void setPosition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    /**
     * Required INTEGER column narrowed to int; values beyond the int range keep only their low 32
     * bits.
     */
    @Override
    public int getPriority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priorityIndex);
    }

    /**
     * Two-path int write; default values are written only when the context accepts them.
     */
    @Override
    public void setPriority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priorityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priorityIndex, value);
    }

    /**
     * Required INTEGER column narrowed to int on read.
     */
    @Override
    public int getAttempts() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attemptsIndex);
    }

    /**
     * Same int write as setPriority; JSON null for attempts throws in the JSON readers before this
     * runs.
     */
    @Override
    public void setAttempts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.attemptsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.attemptsIndex, value);
    }

    /**
     * Required INTEGER column narrowed to int on read; it is stored separately from expiryUnit,
     * and the proxy does not combine the two.
     */
    @Override
    public int getExpiryAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expiryAmountIndex);
    }

    /**
     * Two-path int write; an int always fits the 64-bit column, so nothing is lost on the way in.
     */
    @Override
    public void setExpiryAmount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expiryAmountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expiryAmountIndex, value);
    }

    /**
     * Returns a RealmList over the row's STRING_LIST column, built on the first call and then
     * reused, so two calls return the same object. The list is managed: changes made through it go
     * straight to the row.
     */
    @Override
    public RealmList<String> getTags() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsRealmList == null) {
            // The OsList is a view of the row's list column, not a snapshot, so the RealmList
            // built from it sees later changes to the row.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsIndex, RealmFieldType.STRING_LIST);
            tagsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return tagsRealmList;
    }

    /**
     * Replaces the whole tags list. Under construction it returns early when defaults are not
     * accepted or when "tags" is an excluded field; otherwise, unlike the scalar setters, it does
     * not return and falls through to the managed write below.
     */
    @Override
    public void setTags(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field keeps the list the row was created with; copy paths pass the names
            // they do not want overwritten through this set.
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsIndex, RealmFieldType.STRING_LIST);
        // Assigning the cached list to itself returns here. Without this check, removeAll would
        // empty the very list about to be iterated and the column would end up empty.
        if (value != null && value == tagsRealmList) {
            return;
        }
        // Replaces rather than merges: the old items are removed before the new ones are appended,
        // so setting [a, b] over [c] leaves exactly [a, b].
        osList.removeAll();
        // A null value clears the list and stops there; the column keeps existing as an empty
        // list.
        if (value == null) {
            return;
        }
        for (String item : value) {
            // Null items are stored as null entries, which the schema allows for this list, so [x,
            // null] keeps both positions.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Nullable text column; the proxy stores it as an opaque string and does not parse it.
     */
    @Override
    public String getMetadata() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.metadataIndex);
    }

    /**
     * Null-aware String write; the JSON readers pass the raw string from the "metadata" key.
     */
    @Override
    public void setMetadata(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.metadataIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.metadataIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.metadataIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.metadataIndex, value);
    }

    /**
     * Nullable text column read directly from the row after the validity check.
     */
    @Override
    public String getCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    /**
     * Same two-path null-aware write as the other String setters.
     */
    @Override
    public void setCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
    }

    /**
     * Nullable text column; toString prints it as {thumbnailUrl:...}.
     */
    @Override
    public String getThumbnailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailUrlIndex);
    }

    /**
     * Null clears the column; any other string is stored as given.
     */
    @Override
    public void setThumbnailUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbnailUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailUrlIndex, value);
    }

    /**
     * Nullable text column; the proxy does not check the text it holds.
     */
    @Override
    public String getLocalPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localPathIndex);
    }

    /**
     * Null-aware String write; insertOrUpdate mirrors it with nativeSetString or nativeSetNull.
     */
    @Override
    public void setLocalPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.localPathIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localPathIndex, value);
    }

    /**
     * Nullable text column read directly from the row.
     */
    @Override
    public String getFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileNameIndex);
    }

    /**
     * Two-path null-aware write; during construction it is skipped when the context does not
     * accept defaults.
     */
    @Override
    public void setFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileNameIndex, value);
    }

    /**
     * Required INTEGER column returned as a full long, so counts beyond the int range are kept,
     * unlike the int-typed columns.
     */
    @Override
    public long getDownloadedBytes() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.downloadedBytesIndex);
    }

    /**
     * Two-path long write with no narrowing anywhere on the JSON path: both readers pass the JSON
     * long straight through.
     */
    @Override
    public void setDownloadedBytes(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.downloadedBytesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.downloadedBytesIndex, value);
    }

    /**
     * Nullable text column read directly from the row.
     */
    @Override
    public String getStreamUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streamUrlIndex);
    }

    /**
     * Same null-aware write as setDirectory.
     */
    @Override
    public void setStreamUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streamUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.streamUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streamUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streamUrlIndex, value);
    }

    /**
     * Nullable text column; the column name group is used as a plain property name here.
     */
    @Override
    public String getGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupIndex);
    }

    /**
     * Null clears the column in either path.
     */
    @Override
    public void setGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupIndex, value);
    }

    /**
     * Nullable text column; it is not the table's primary key, which is videoId.
     */
    @Override
    public String getKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    /**
     * Null-aware String write; unlike setVideoId it may be changed at any time after construction.
     */
    @Override
    public void setKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
    }

    /**
     * Returns null for an empty cell, otherwise the stored date.
     */
    @Override
    public Date getStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startDateIndex);
    }

    /**
     * Date write; a negative number in a JSON stream never reaches here because
     * createUsingJsonStream drops it.
     */
    @Override
    public void setStartDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.startDateIndex, value);
    }

    /**
     * Required BOOLEAN column, so it always reads true or false.
     */
    @Override
    public boolean isAutoDelete() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.autoDeleteIndex);
    }

    /**
     * Two-path boolean write using setBoolean; JSON null for autoDelete throws before reaching
     * this.
     */
    @Override
    public void setAutoDelete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.autoDeleteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.autoDeleteIndex, value);
    }

    /**
     * Required BOOLEAN column read directly.
     */
    @Override
    public boolean isPaused() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.pausedIndex);
    }

    /**
     * Same two-path boolean write as setAutoDelete.
     */
    @Override
    public void setPaused(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pausedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pausedIndex, value);
    }

    /**
     * Required BOOLEAN column read directly; the proxy keeps it apart from paused and finished,
     * and nothing here ties the three together.
     */
    @Override
    public boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    /**
     * Two-path boolean write; each flag is set on its own.
     */
    @Override
    public void setActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
    }

    /**
     * Required BOOLEAN column read directly.
     */
    @Override
    public boolean isFinished() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.finishedIndex);
    }

    /**
     * Two-path boolean write; insert and insertOrUpdate always write this column, since a boolean
     * cannot be null.
     */
    @Override
    public void setFinished(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.finishedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.finishedIndex, value);
    }

    /**
     * Required INTEGER column narrowed to int.
     */
    @Override
    public int getExpiryUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expiryUnitIndex);
    }

    /**
     * Two-path int write; the JSON readers narrow JSON longs with (int) first.
     */
    @Override
    public void setExpiryUnit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expiryUnitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expiryUnitIndex, value);
    }

    /**
     * Required FLOAT column read with getFloat.
     */
    @Override
    public float getRate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.rateIndex);
    }

    /**
     * Float write. The JSON readers obtain a double and narrow it with (float), so for example 0.1
     * is stored as the nearest float value.
     */
    @Override
    public void setRate(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.rateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.rateIndex, value);
    }

    /**
     * Required FLOAT column read with getFloat.
     */
    @Override
    public float getPercentDownloaded() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.percentDownloadedIndex);
    }

    /**
     * Same float write as setRate; values pass through as given, with no range check.
     */
    @Override
    public void setPercentDownloaded(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.percentDownloadedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.percentDownloadedIndex, value);
    }

    /**
     * Reads the primary key column. It is indexed, and every lookup in copyOrUpdate,
     * createOrUpdateUsingJsonObject, insert and insertOrUpdate goes through it.
     */
    @Override
    public long getVideoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.videoIdIndex);
    }

    /**
     * Under construction the call is ignored whatever the default-value flag says; afterwards it
     * always throws, so videoId never changes on a managed object. A new key needs a new row
     * created with that key.
     */
    @Override
    public void setVideoId(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        // The validity check comes first, so a closed Realm reports that rather than the primary
        // key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'videoId' cannot be changed after object was created.");
    }

    /**
     * Required INTEGER column returned as a long; it plays no part in row lookup.
     */
    @Override
    public long getVideoInstanceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.videoInstanceIdIndex);
    }

    /**
     * Two-path long write; videoInstanceId may change freely, unlike videoId.
     */
    @Override
    public void setVideoInstanceId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoInstanceIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoInstanceIdIndex, value);
    }

    /**
     * Nullable text column read directly from the row.
     */
    @Override
    public String getOfflineKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offlineKeyIndex);
    }

    /**
     * Null-aware String write in both paths.
     */
    @Override
    public void setOfflineKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offlineKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.offlineKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offlineKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offlineKeyIndex, value);
    }

    /**
     * Nullable text column read directly from the row.
     */
    @Override
    public String getVideoInstanceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoInstanceUrlIndex);
    }

    /**
     * Null clears the column; a non-null value is stored verbatim.
     */
    @Override
    public void setVideoInstanceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoInstanceUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoInstanceUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoInstanceUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoInstanceUrlIndex, value);
    }

    /**
     * Same lazy, cached, managed list as getTags, for the streamKeys column; the first call builds
     * it and later calls return that same object.
     */
    @Override
    public RealmList<String> realmGet$streamKeys() {
        proxyState.getRealm$realm().checkIfValid();
        if (streamKeysRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.streamKeysIndex, RealmFieldType.STRING_LIST);
            streamKeysRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return streamKeysRealmList;
    }

    /**
     * Replaces the streamKeys list with the same rules as setTags: an early return under
     * construction when defaults are refused or "streamKeys" is excluded, a no-op when the cached
     * list is passed back, removeAll, then the items appended in order.
     */
    @Override
    public void realmSet$streamKeys(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("streamKeys")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.streamKeysIndex, RealmFieldType.STRING_LIST);
        // Guards against self-assignment: clearing first and then iterating the same list would
        // leave it empty.
        if (value != null && value == streamKeysRealmList) {
            return;
        }
        // Old entries are dropped before the new ones are added, so the result equals value item
        // for item.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // Null items are kept as null entries rather than skipped.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Reads the required BOOLEAN column named downloadError; toString also prints it under that
     * name.
     */
    @Override
    public boolean isFailed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.downloadErrorIndex);
    }

    /**
     * Two-path boolean write to the downloadError column; both JSON readers call this for the
     * "downloadError" key.
     */
    @Override
    public void setFailed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.downloadErrorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.downloadErrorIndex, value);
    }

    /**
     * Required INTEGER column narrowed to int.
     */
    @Override
    public int getRenewalLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.renewalLimitIndex);
    }

    /**
     * Two-path int write with no bounds check on the value.
     */
    @Override
    public void setRenewalLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.renewalLimitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.renewalLimitIndex, value);
    }

    /**
     * Nullable text column read directly from the row.
     */
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Null-aware String write in both paths.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    /**
     * Nullable text column, stored separately from title.
     */
    @Override
    public String getExtraTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.extraTitleIndex);
    }

    /**
     * Same null-aware write as setTitle.
     */
    @Override
    public void setExtraTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extraTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.extraTitleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extraTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.extraTitleIndex, value);
    }

    /**
     * Nullable text column; its length is not limited by the proxy.
     */
    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Null clears the column in either path.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Required INTEGER column narrowed to int.
     */
    @Override
    public int getSeasonNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seasonNumberIndex);
    }

    /**
     * Two-path int write; JSON null for seasonNumber throws before this is reached.
     */
    @Override
    public void setSeasonNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seasonNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seasonNumberIndex, value);
    }

    /**
     * Unlike seasonNumber, which is a required integer, episodeNumber is nullable text, so JSON
     * strings pass through unchanged and JSON null is accepted.
     */
    @Override
    public String getEpisodeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.episodeNumberIndex);
    }

    /**
     * Null-aware String write; a JSON number in this key reaches here only after
     * JSONObject.getString or JsonReader.nextString has turned it into text.
     */
    @Override
    public void setEpisodeNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.episodeNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.episodeNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.episodeNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.episodeNumberIndex, value);
    }

    /**
     * Required INTEGER column narrowed to int.
     */
    @Override
    public int getSequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    /**
     * Two-path int write.
     */
    @Override
    public void setSequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sequenceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, value);
    }

    /**
     * Nullable text column read directly from the row.
     */
    @Override
    public String getSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    /**
     * Null-aware String write in both paths.
     */
    @Override
    public void setSlug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
    }

    /**
     * Required INTEGER column returned as a full long, unlike most integer fields here, which are
     * narrowed to int.
     */
    @Override
    public long getMediaType() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mediaTypeIndex);
    }

    /**
     * Two-path long write; the JSON long passes through without narrowing.
     */
    @Override
    public void setMediaType(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mediaTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mediaTypeIndex, value);
    }

    /**
     * Required INTEGER column narrowed to int.
     */
    @Override
    public int getDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * Two-path int write; the JSON readers narrow the value with (int) beforehand.
     */
    @Override
    public void setDuration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    /**
     * Returns null for an empty cell; otherwise the stored date.
     */
    @Override
    public Date getReleaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.releaseDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.releaseDateIndex);
    }

    /**
     * Date write; both JSON readers accept a string or a millisecond number for releaseDate.
     */
    @Override
    public void setReleaseDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.releaseDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.releaseDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.releaseDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.releaseDateIndex, value);
    }

    /**
     * Nullable text column read directly from the row.
     */
    @Override
    public String getCoverUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.coverUrlIndex);
    }

    /**
     * Null-aware String write.
     */
    @Override
    public void setCoverUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.coverUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coverUrlIndex, value);
    }

    /**
     * Nullable text column; the stored text is returned as it is.
     */
    @Override
    public String getFileExtension() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileExtensionIndex);
    }

    /**
     * Null clears the column in either path.
     */
    @Override
    public void setFileExtension(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileExtensionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileExtensionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileExtensionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileExtensionIndex, value);
    }

    /**
     * Nullable text column; the proxy performs no validation of the code.
     */
    @Override
    public String getLanguageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.languageCodeIndex);
    }

    /**
     * Null-aware String write.
     */
    @Override
    public void setLanguageCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.languageCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageCodeIndex, value);
    }

    /**
     * Nullable text column, stored apart from languageCode with nothing here keeping the two in
     * step.
     */
    @Override
    public String getLanguageName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.languageNameIndex);
    }

    /**
     * Same null-aware write as setLanguageCode.
     */
    @Override
    public void setLanguageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.languageNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageNameIndex, value);
    }

    /**
     * Nullable text column read directly from the row.
     */
    @Override
    public String getShowName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.showNameIndex);
    }

    /**
     * Null-aware String write in both paths.
     */
    @Override
    public void setShowName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.showNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.showNameIndex, value);
    }

    /**
     * Nullable text column, so any text can be stored, not just numbers.
     */
    @Override
    public String getRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ratingIndex);
    }

    /**
     * Null clears the column; other values are stored verbatim.
     */
    @Override
    public void setRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ratingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ratingIndex, value);
    }

    /**
     * Stored as nullable text, not as an integer, so a value like "2019" is kept as a string and
     * null is allowed.
     */
    @Override
    public String getShowYear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.showYearIndex);
    }

    /**
     * Null-aware String write; no numeric parsing takes place.
     */
    @Override
    public void setShowYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showYearIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.showYearIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showYearIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.showYearIndex, value);
    }

    /**
     * Nullable text column read directly from the row.
     */
    @Override
    public String getShowPosterUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.showPosterUrlIndex);
    }

    /**
     * Null-aware String write in both paths.
     */
    @Override
    public void setShowPosterUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showPosterUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.showPosterUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showPosterUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.showPosterUrlIndex, value);
    }

    /**
     * Required INTEGER column returned as a full long.
     */
    @Override
    public long getProgressPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.progressPositionIndex);
    }

    /**
     * Two-path long write; nothing ties it to progressDate, which is written separately.
     */
    @Override
    public void setProgressPosition(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.progressPositionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.progressPositionIndex, value);
    }

    /**
     * isNull is checked first so an unset progress date comes back as null.
     */
    @Override
    public Date getProgressDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.progressDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.progressDateIndex);
    }

    /**
     * Date write; insert skips a null progressDate while insertOrUpdate writes an explicit null.
     */
    @Override
    public void setProgressDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.progressDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.progressDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.progressDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.progressDateIndex, value);
    }

    /**
     * Required BOOLEAN column read directly.
     */
    @Override
    public boolean isWatched() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.watchedIndex);
    }

    /**
     * Two-path boolean write; it is the last column in schema order and is written last by every
     * copy path.
     */
    @Override
    public void setWatched(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.watchedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.watchedIndex, value);
    }

    /**
     * Declares the layout the stored "OfflineVideo" table must match: 64 persisted properties and
     * no computed ones, which are the 64 and 0 given to the builder. The three booleans after each
     * type are primary key, indexed and required. Every long, int, float and boolean column is
     * required, every String and Date column is nullable, and videoId alone is the indexed primary
     * key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfflineVideo", 64, 0);
        builder.addPersistedProperty("recordId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("downloadId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("directory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("resolution", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sourceUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastError", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoEntryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("showId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("updatedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("priority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("attempts", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expiryAmount", RealmFieldType.INTEGER, false, false, true);
        // String lists take only a flag for required items; false lets the list hold null entries,
        // which the setters and insert paths write with addNull.
        builder.addPersistedValueListProperty("tags", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("metadata", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("thumbnailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("localPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("downloadedBytes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("streamUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("group", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("autoDelete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("paused", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("finished", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("expiryUnit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rate", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("percentDownloaded", RealmFieldType.FLOAT, false, false, true);
        // The single primary key, also indexed; copyOrUpdate, createOrUpdateUsingJsonObject,
        // insert and insertOrUpdate all find rows through this column.
        builder.addPersistedProperty("videoId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("videoInstanceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("offlineKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoInstanceUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("streamKeys", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("downloadError", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("renewalLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("extraTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("seasonNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("episodeNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mediaType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("releaseDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("coverUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fileExtension", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("languageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("languageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showYear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showPosterUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("progressPosition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("progressDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("watched", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers get the shared instance, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema; the returned object resolves each column index by name, as its
     * constructor shows.
     */
    public static VideoDownloadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoDownloadColumnInfo(schemaInfo);
    }

    /**
     * The table name, which differs from the Java class name VideoDownload; toString uses the same
     * name in its output.
     */
    public static String getSimpleClassName() {
        return "OfflineVideo";
    }

    /**
     * Creates or updates one managed VideoDownload from a JSONObject. With update set and a
     * non-null videoId matching a row, a proxy is bound to that row; otherwise a new row is
     * created with the key from json. Each key present in json is then written through the proxy
     * setters, and absent keys leave the column as it is. Example: {"videoId":7,"title":null} with
     * update set and a row keyed 7 clears only title. JSON null in a required field throws
     * IllegalArgumentException after earlier fields have already been written.
     */
    public static VideoDownload createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Stays empty: nothing is excluded when an object is created from a JSONObject.
        final List<String> excludeFields = new ArrayList<String>(0);
        VideoDownload obj = null;
        // Only the update path looks for an existing row; with update clear a new row is always
        // requested, even if one with this key exists.
        if (update) {
            Table table = realm.getTable(VideoDownload.class);
            VideoDownloadColumnInfo columnInfo = (VideoDownloadColumnInfo) realm.getSchema().getColumnInfo(VideoDownload.class);
            long rowIndex = Table.NO_MATCH;
            // A JSON-null videoId skips the lookup and leaves rowIndex at NO_MATCH; json.isNull
            // also returns true for an absent key, so a missing key skips it too.
            if (!json.isNull("videoId")) {
                rowIndex = table.findFirstLong(columnInfo.videoIdIndex, json.getLong("videoId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its binding from this thread-local context, and the
                // finally clears it even if construction throws, so the binding does not carry
                // over to the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new VideoDownloadRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The primary key is passed to createObjectInternal rather than set later, because
        // setVideoId refuses any change once construction is finished.
        if (obj == null) {
            if (json.has("videoId")) {
                if (json.isNull("videoId")) {
                    // A JSON-null key is passed on as a null primary key; whether the table
                    // accepts it is decided inside createObjectInternal.
                    obj = realm.createObjectInternal(VideoDownload.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(VideoDownload.class, json.getLong("videoId"), true, excludeFields);
                }
            } else {
                // The key must be present when no row was reused; for example {"title":"x"} fails
                // here before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'videoId'.");
            }
        }
        // From here each present key is written through the proxy's setters straight to the row; a
        // key that is absent leaves that column untouched, so on the update path it keeps its old
        // value.
        final VideoDownloadRealmProxyInterface objProxy = (VideoDownloadRealmProxyInterface) obj;
        // Required fields follow one shape: an absent key is skipped, a JSON null throws, and any
        // other value is read with getLong, getDouble or getBoolean and cast to the field's type.
        if (json.has("recordId")) {
            if (json.isNull("recordId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recordId' to null.");
            } else {
                objProxy.setRecordId((long) json.getLong("recordId"));
            }
        }
        if (json.has("downloadId")) {
            if (json.isNull("downloadId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadId' to null.");
            } else {
                objProxy.setDownloadId((long) json.getLong("downloadId"));
            }
        }
        if (json.has("directory")) {
            if (json.isNull("directory")) {
                objProxy.setDirectory(null);
            } else {
                objProxy.setDirectory(json.getString("directory"));
            }
        }
        if (json.has("resolution")) {
            if (json.isNull("resolution")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resolution' to null.");
            } else {
                // (int) narrows the JSON long, so 4294967297 would be stored as 1.
                objProxy.setResolution((int) json.getLong("resolution"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                objProxy.setNote(null);
            } else {
                objProxy.setNote(json.getString("note"));
            }
        }
        if (json.has("sourceUrl")) {
            if (json.isNull("sourceUrl")) {
                objProxy.setSourceUrl(null);
            } else {
                objProxy.setSourceUrl(json.getString("sourceUrl"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName(json.getString("name"));
            }
        }
        if (json.has("lastError")) {
            if (json.isNull("lastError")) {
                objProxy.setLastError(null);
            } else {
                objProxy.setLastError(json.getString("lastError"));
            }
        }
        if (json.has("videoEntryId")) {
            if (json.isNull("videoEntryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoEntryId' to null.");
            } else {
                objProxy.setVideoEntryId((long) json.getLong("videoEntryId"));
            }
        }
        if (json.has("showId")) {
            if (json.isNull("showId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showId' to null.");
            } else {
                objProxy.setShowId((long) json.getLong("showId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.setStatus(null);
            } else {
                objProxy.setStatus(json.getString("status"));
            }
        }
        // Date fields accept either a string, parsed by JsonUtils.stringToDate, or a number taken
        // as milliseconds since the epoch; for example 1000 becomes new Date(1000).
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                objProxy.setCreatedDate(null);
            } else {
                // The raw value is fetched first only to test its type; the numeric branch then
                // reads it again with getLong.
                Object timestamp = json.get("createdDate");
                if (timestamp instanceof String) {
                    objProxy.setCreatedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setCreatedDate(new Date(json.getLong("createdDate")));
                }
            }
        }
        if (json.has("updatedDate")) {
            if (json.isNull("updatedDate")) {
                objProxy.setUpdatedDate(null);
            } else {
                Object timestamp = json.get("updatedDate");
                if (timestamp instanceof String) {
                    objProxy.setUpdatedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setUpdatedDate(new Date(json.getLong("updatedDate")));
                }
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                objProxy.setTimestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                objProxy.setPosition((int) json.getLong("position"));
            }
        }
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            } else {
                objProxy.setPriority((int) json.getLong("priority"));
            }
        }
        if (json.has("attempts")) {
            if (json.isNull("attempts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attempts' to null.");
            } else {
                objProxy.setAttempts((int) json.getLong("attempts"));
            }
        }
        if (json.has("expiryAmount")) {
            if (json.isNull("expiryAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiryAmount' to null.");
            } else {
                objProxy.setExpiryAmount((int) json.getLong("expiryAmount"));
            }
        }
        // Fills the existing managed tags list from the "tags" key through ProxyUtils; this is the
        // one field here not written by a plain setter, and how an absent or null key is treated
        // is up to ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(objProxy.getTags(), json, "tags");
        if (json.has("metadata")) {
            if (json.isNull("metadata")) {
                objProxy.setMetadata(null);
            } else {
                objProxy.setMetadata(json.getString("metadata"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.setCategory(null);
            } else {
                objProxy.setCategory(json.getString("category"));
            }
        }
        if (json.has("thumbnailUrl")) {
            if (json.isNull("thumbnailUrl")) {
                objProxy.setThumbnailUrl(null);
            } else {
                objProxy.setThumbnailUrl(json.getString("thumbnailUrl"));
            }
        }
        if (json.has("localPath")) {
            if (json.isNull("localPath")) {
                objProxy.setLocalPath(null);
            } else {
                objProxy.setLocalPath(json.getString("localPath"));
            }
        }
        if (json.has("fileName")) {
            if (json.isNull("fileName")) {
                objProxy.setFileName(null);
            } else {
                objProxy.setFileName(json.getString("fileName"));
            }
        }
        if (json.has("downloadedBytes")) {
            if (json.isNull("downloadedBytes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadedBytes' to null.");
            } else {
                objProxy.setDownloadedBytes((long) json.getLong("downloadedBytes"));
            }
        }
        if (json.has("streamUrl")) {
            if (json.isNull("streamUrl")) {
                objProxy.setStreamUrl(null);
            } else {
                objProxy.setStreamUrl(json.getString("streamUrl"));
            }
        }
        if (json.has("group")) {
            if (json.isNull("group")) {
                objProxy.setGroup(null);
            } else {
                objProxy.setGroup(json.getString("group"));
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.setKey(null);
            } else {
                objProxy.setKey(json.getString("key"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.setStartDate(null);
            } else {
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    objProxy.setStartDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setStartDate(new Date(json.getLong("startDate")));
                }
            }
        }
        if (json.has("autoDelete")) {
            if (json.isNull("autoDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoDelete' to null.");
            } else {
                objProxy.setAutoDelete(json.getBoolean("autoDelete"));
            }
        }
        if (json.has("paused")) {
            if (json.isNull("paused")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paused' to null.");
            } else {
                objProxy.setPaused(json.getBoolean("paused"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                objProxy.setActive(json.getBoolean("active"));
            }
        }
        if (json.has("finished")) {
            if (json.isNull("finished")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finished' to null.");
            } else {
                objProxy.setFinished(json.getBoolean("finished"));
            }
        }
        if (json.has("expiryUnit")) {
            if (json.isNull("expiryUnit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiryUnit' to null.");
            } else {
                objProxy.setExpiryUnit((int) json.getLong("expiryUnit"));
            }
        }
        if (json.has("rate")) {
            if (json.isNull("rate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rate' to null.");
            } else {
                // getDouble is narrowed to float, so precision beyond float is lost; 0.1 is stored
                // as the nearest float value.
                objProxy.setRate((float) json.getDouble("rate"));
            }
        }
        if (json.has("percentDownloaded")) {
            if (json.isNull("percentDownloaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'percentDownloaded' to null.");
            } else {
                objProxy.setPercentDownloaded((float) json.getDouble("percentDownloaded"));
            }
        }
        // videoId is not applied here: it was fixed when the row was found or created above, and
        // setVideoId would throw on this finished proxy.
        if (json.has("videoInstanceId")) {
            if (json.isNull("videoInstanceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoInstanceId' to null.");
            } else {
                objProxy.setVideoInstanceId((long) json.getLong("videoInstanceId"));
            }
        }
        if (json.has("offlineKey")) {
            if (json.isNull("offlineKey")) {
                objProxy.setOfflineKey(null);
            } else {
                objProxy.setOfflineKey(json.getString("offlineKey"));
            }
        }
        if (json.has("videoInstanceUrl")) {
            if (json.isNull("videoInstanceUrl")) {
                objProxy.setVideoInstanceUrl(null);
            } else {
                objProxy.setVideoInstanceUrl(json.getString("videoInstanceUrl"));
            }
        }
        // Fills the managed streamKeys list through ProxyUtils, in the same way as tags above.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$streamKeys(), json, "streamKeys");
        if (json.has("downloadError")) {
            if (json.isNull("downloadError")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadError' to null.");
            } else {
                // The JSON key downloadError feeds setFailed, matching the column read by
                // isFailed.
                objProxy.setFailed(json.getBoolean("downloadError"));
            }
        }
        if (json.has("renewalLimit")) {
            if (json.isNull("renewalLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewalLimit' to null.");
            } else {
                objProxy.setRenewalLimit((int) json.getLong("renewalLimit"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.setTitle(null);
            } else {
                objProxy.setTitle(json.getString("title"));
            }
        }
        if (json.has("extraTitle")) {
            if (json.isNull("extraTitle")) {
                objProxy.setExtraTitle(null);
            } else {
                objProxy.setExtraTitle(json.getString("extraTitle"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.setDescription(null);
            } else {
                objProxy.setDescription(json.getString("description"));
            }
        }
        if (json.has("seasonNumber")) {
            if (json.isNull("seasonNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seasonNumber' to null.");
            } else {
                objProxy.setSeasonNumber((int) json.getLong("seasonNumber"));
            }
        }
        if (json.has("episodeNumber")) {
            if (json.isNull("episodeNumber")) {
                objProxy.setEpisodeNumber(null);
            } else {
                objProxy.setEpisodeNumber(json.getString("episodeNumber"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                objProxy.setSequence((int) json.getLong("sequence"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.setSlug(null);
            } else {
                objProxy.setSlug(json.getString("slug"));
            }
        }
        if (json.has("mediaType")) {
            if (json.isNull("mediaType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mediaType' to null.");
            } else {
                objProxy.setMediaType((long) json.getLong("mediaType"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.setDuration((int) json.getLong("duration"));
            }
        }
        if (json.has("releaseDate")) {
            if (json.isNull("releaseDate")) {
                objProxy.setReleaseDate(null);
            } else {
                Object timestamp = json.get("releaseDate");
                if (timestamp instanceof String) {
                    objProxy.setReleaseDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setReleaseDate(new Date(json.getLong("releaseDate")));
                }
            }
        }
        if (json.has("coverUrl")) {
            if (json.isNull("coverUrl")) {
                objProxy.setCoverUrl(null);
            } else {
                objProxy.setCoverUrl(json.getString("coverUrl"));
            }
        }
        if (json.has("fileExtension")) {
            if (json.isNull("fileExtension")) {
                objProxy.setFileExtension(null);
            } else {
                objProxy.setFileExtension(json.getString("fileExtension"));
            }
        }
        if (json.has("languageCode")) {
            if (json.isNull("languageCode")) {
                objProxy.setLanguageCode(null);
            } else {
                objProxy.setLanguageCode(json.getString("languageCode"));
            }
        }
        if (json.has("languageName")) {
            if (json.isNull("languageName")) {
                objProxy.setLanguageName(null);
            } else {
                objProxy.setLanguageName(json.getString("languageName"));
            }
        }
        if (json.has("showName")) {
            if (json.isNull("showName")) {
                objProxy.setShowName(null);
            } else {
                objProxy.setShowName(json.getString("showName"));
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                objProxy.setRating(null);
            } else {
                objProxy.setRating(json.getString("rating"));
            }
        }
        if (json.has("showYear")) {
            if (json.isNull("showYear")) {
                objProxy.setShowYear(null);
            } else {
                objProxy.setShowYear(json.getString("showYear"));
            }
        }
        if (json.has("showPosterUrl")) {
            if (json.isNull("showPosterUrl")) {
                objProxy.setShowPosterUrl(null);
            } else {
                objProxy.setShowPosterUrl(json.getString("showPosterUrl"));
            }
        }
        if (json.has("progressPosition")) {
            if (json.isNull("progressPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'progressPosition' to null.");
            } else {
                objProxy.setProgressPosition((long) json.getLong("progressPosition"));
            }
        }
        if (json.has("progressDate")) {
            if (json.isNull("progressDate")) {
                objProxy.setProgressDate(null);
            } else {
                Object timestamp = json.get("progressDate");
                if (timestamp instanceof String) {
                    objProxy.setProgressDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setProgressDate(new Date(json.getLong("progressDate")));
                }
            }
        }
        if (json.has("watched")) {
            if (json.isNull("watched")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'watched' to null.");
            } else {
                objProxy.setWatched(json.getBoolean("watched"));
            }
        }
        // On the update path this is the proxy bound to the existing row; otherwise it is the
        // object createObjectInternal returned.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged VideoDownload and only then copies
     * it in with copyToRealm, so nothing reaches the Realm until the whole object is read and the
     * primary key is confirmed. Unknown keys are skipped. There is no update mode: copyToRealm
     * does not update an existing row with the same videoId.
     */
    @TargetApi(11)
    public static VideoDownload createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set when a non-null videoId is read and checked only after endObject, so the key may
        // appear anywhere in the object.
        boolean jsonHasPrimaryKey = false;
        final VideoDownload obj = new VideoDownload();
        final VideoDownloadRealmProxyInterface objProxy = (VideoDownloadRealmProxyInterface) obj;
        // Expects the reader to be at the start of an object; beginObject throws otherwise, and
        // endObject below expects its close.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch only opens the else-if chain; each key is matched by exact,
            // case-sensitive name.
            if (false) {
            } else if (name.equals("recordId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRecordId((long) reader.nextLong());
                } else {
                    // For required fields the null token is consumed and then rejected; the object
                    // is still unmanaged, so the Realm has not been touched.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recordId' to null.");
                }
            } else if (name.equals("downloadId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDownloadId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadId' to null.");
                }
            } else if (name.equals("directory")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDirectory(reader.nextString());
                } else {
                    // For nullable fields the null token is consumed and the field is set to null
                    // explicitly.
                    reader.skipValue();
                    objProxy.setDirectory(null);
                }
            } else if (name.equals("resolution")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setResolution((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resolution' to null.");
                }
            } else if (name.equals("note")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setNote(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setNote(null);
                }
            } else if (name.equals("sourceUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSourceUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSourceUrl(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setName(null);
                }
            } else if (name.equals("lastError")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setLastError(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setLastError(null);
                }
            } else if (name.equals("videoEntryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setVideoEntryId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoEntryId' to null.");
                }
            } else if (name.equals("showId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShowId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showId' to null.");
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setStatus(null);
                }
            } else if (name.equals("createdDate")) {
                // Date keys branch on the token type: NULL clears the field, NUMBER is taken as
                // milliseconds, and anything else is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCreatedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are consumed but not applied, leaving the field as it was;
                    // -5 is ignored while 0 sets the epoch itself.
                    if (timestamp > -1) {
                        objProxy.setCreatedDate(new Date(timestamp));
                    }
                } else {
                    objProxy.setCreatedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setUpdatedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.setUpdatedDate(new Date(timestamp));
                    }
                } else {
                    objProxy.setUpdatedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTimestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setPosition((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
            } else if (name.equals("priority")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setPriority((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                }
            } else if (name.equals("attempts")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setAttempts((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attempts' to null.");
                }
            } else if (name.equals("expiryAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setExpiryAmount((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expiryAmount' to null.");
                }
            } else if (name.equals("tags")) {
                // createRealmListWithJsonStream consumes the array value, and the list it returns
                // becomes the object's tags.
                objProxy.setTags(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("metadata")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setMetadata(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setMetadata(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setCategory(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setCategory(null);
                }
            } else if (name.equals("thumbnailUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setThumbnailUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setThumbnailUrl(null);
                }
            } else if (name.equals("localPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setLocalPath(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setLocalPath(null);
                }
            } else if (name.equals("fileName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setFileName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setFileName(null);
                }
            } else if (name.equals("downloadedBytes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDownloadedBytes((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadedBytes' to null.");
                }
            } else if (name.equals("streamUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setStreamUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setStreamUrl(null);
                }
            } else if (name.equals("group")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setGroup(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setGroup(null);
                }
            } else if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setKey(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setKey(null);
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setStartDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.setStartDate(new Date(timestamp));
                    }
                } else {
                    objProxy.setStartDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("autoDelete")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setAutoDelete(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autoDelete' to null.");
                }
            } else if (name.equals("paused")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setPaused(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paused' to null.");
                }
            } else if (name.equals("active")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setActive(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                }
            } else if (name.equals("finished")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setFinished(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'finished' to null.");
                }
            } else if (name.equals("expiryUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setExpiryUnit((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expiryUnit' to null.");
                }
            } else if (name.equals("rate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rate' to null.");
                }
            } else if (name.equals("percentDownloaded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setPercentDownloaded((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'percentDownloaded' to null.");
                }
            } else if (name.equals("videoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The key is stored on the unmanaged object and becomes the row's primary key
                    // when copyToRealm creates the row.
                    objProxy.setVideoId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoId' to null.");
                }
                // Reached only after a non-null value was read, because the null branch throws
                // first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("videoInstanceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setVideoInstanceId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoInstanceId' to null.");
                }
            } else if (name.equals("offlineKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setOfflineKey(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setOfflineKey(null);
                }
            } else if (name.equals("videoInstanceUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setVideoInstanceUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setVideoInstanceUrl(null);
                }
            } else if (name.equals("streamKeys")) {
                // Same list handling as tags, for the streamKeys key.
                objProxy.realmSet$streamKeys(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("downloadError")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setFailed(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadError' to null.");
                }
            } else if (name.equals("renewalLimit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRenewalLimit((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'renewalLimit' to null.");
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setTitle(null);
                }
            } else if (name.equals("extraTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setExtraTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setExtraTitle(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setDescription(null);
                }
            } else if (name.equals("seasonNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSeasonNumber((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seasonNumber' to null.");
                }
            } else if (name.equals("episodeNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setEpisodeNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setEpisodeNumber(null);
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSequence((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSlug(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSlug(null);
                }
            } else if (name.equals("mediaType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setMediaType((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mediaType' to null.");
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDuration((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                }
            } else if (name.equals("releaseDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setReleaseDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.setReleaseDate(new Date(timestamp));
                    }
                } else {
                    objProxy.setReleaseDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("coverUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setCoverUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setCoverUrl(null);
                }
            } else if (name.equals("fileExtension")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setFileExtension(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setFileExtension(null);
                }
            } else if (name.equals("languageCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setLanguageCode(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setLanguageCode(null);
                }
            } else if (name.equals("languageName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setLanguageName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setLanguageName(null);
                }
            } else if (name.equals("showName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShowName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setShowName(null);
                }
            } else if (name.equals("rating")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRating(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setRating(null);
                }
            } else if (name.equals("showYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShowYear(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setShowYear(null);
                }
            } else if (name.equals("showPosterUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShowPosterUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setShowPosterUrl(null);
                }
            } else if (name.equals("progressPosition")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setProgressPosition((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'progressPosition' to null.");
                }
            } else if (name.equals("progressDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setProgressDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.setProgressDate(new Date(timestamp));
                    }
                } else {
                    objProxy.setProgressDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("watched")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setWatched(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'watched' to null.");
                }
            } else {
                // The value of an unknown key is skipped whole, including any nested object or
                // array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so key order does not matter; a stream with
        // videoId as its last key still passes.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'videoId'.");
        }
        // copyToRealm turns the unmanaged object into a managed one and returns that managed
        // object, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy: it fills the thread-local context, constructs the proxy,
     * which binds itself in realm$injectObjectContext, and clears the context again. The false
     * flag means setters called while the proxy is built write no defaults, so the row keeps the
     * values it already holds.
     */
    private static VideoDownloadRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoDownload.class), false, Collections.<String>emptyList());
        VideoDownloadRealmProxy obj = new VideoDownloadRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed VideoDownload for object. An object already managed by a Realm on this
     * thread with the same file path comes back unchanged; one managed on another thread is
     * refused. With update set and a row holding the same videoId, that row is overwritten through
     * update; otherwise copy creates a new row.
     */
    public static VideoDownload copyOrUpdate(Realm realm, VideoDownloadColumnInfo columnInfo, VideoDownload object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // getRealm$realm is non-null only for an object already bound to a Realm; unmanaged
        // objects skip this block.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the same Realm file, so nothing needs copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies during one operation, so a source
        // reached twice ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoDownload) cachedRealmObject;
        }
        VideoDownload realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VideoDownload.class);
            // The lookup uses the source's videoId, so update matches rows by primary key only.
            long rowIndex = table.findFirstLong(columnInfo.videoIdIndex, ((VideoDownloadRealmProxyInterface) object).getVideoId());
            if (rowIndex == Table.NO_MATCH) {
                // No row matched, so the call falls through to copy and a new row is made even
                // though update was requested.
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new VideoDownloadRealmProxy();
                    // Caching before update means that another reference to the same source met
                    // during this operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is true only when update was requested and a matching row was found; copy
        // still receives the original update flag.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers every column value of the source in an OsObjectBuilder, videoId included, and
     * creates the row with one createNewObject call. The new row is wrapped by newProxyInstance
     * and cached against the source. A cache hit returns the earlier copy without touching the
     * table.
     */
    public static VideoDownload copy(Realm realm, VideoDownloadColumnInfo columnInfo, VideoDownload newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoDownload) cachedRealmObject;
        }
        VideoDownloadRealmProxyInterface realmObjectSource = (VideoDownloadRealmProxyInterface) newObject;
        Table table = realm.getTable(VideoDownload.class);
        // maxColumnIndex sizes the builder, and flags are handed on so that the import flags
        // decide how the builder writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.recordIdIndex, realmObjectSource.getRecordId());
        builder.addInteger(columnInfo.downloadIdIndex, realmObjectSource.getDownloadId());
        builder.addString(columnInfo.directoryIndex, realmObjectSource.getDirectory());
        builder.addInteger(columnInfo.resolutionIndex, realmObjectSource.getResolution());
        builder.addString(columnInfo.noteIndex, realmObjectSource.getNote());
        builder.addString(columnInfo.sourceUrlIndex, realmObjectSource.getSourceUrl());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.lastErrorIndex, realmObjectSource.getLastError());
        builder.addInteger(columnInfo.videoEntryIdIndex, realmObjectSource.getVideoEntryId());
        builder.addInteger(columnInfo.showIdIndex, realmObjectSource.getShowId());
        builder.addString(columnInfo.statusIndex, realmObjectSource.getStatus());
        builder.addDate(columnInfo.createdDateIndex, realmObjectSource.getCreatedDate());
        builder.addDate(columnInfo.updatedDateIndex, realmObjectSource.getUpdatedDate());
        builder.addInteger(columnInfo.timestampIndex, realmObjectSource.getTimestamp());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.addInteger(columnInfo.priorityIndex, realmObjectSource.getPriority());
        builder.addInteger(columnInfo.attemptsIndex, realmObjectSource.getAttempts());
        builder.addInteger(columnInfo.expiryAmountIndex, realmObjectSource.getExpiryAmount());
        // String lists are passed as whole RealmLists; the builder reads their items from the
        // source.
        builder.addStringList(columnInfo.tagsIndex, realmObjectSource.getTags());
        builder.addString(columnInfo.metadataIndex, realmObjectSource.getMetadata());
        builder.addString(columnInfo.categoryIndex, realmObjectSource.getCategory());
        builder.addString(columnInfo.thumbnailUrlIndex, realmObjectSource.getThumbnailUrl());
        builder.addString(columnInfo.localPathIndex, realmObjectSource.getLocalPath());
        builder.addString(columnInfo.fileNameIndex, realmObjectSource.getFileName());
        builder.addInteger(columnInfo.downloadedBytesIndex, realmObjectSource.getDownloadedBytes());
        builder.addString(columnInfo.streamUrlIndex, realmObjectSource.getStreamUrl());
        builder.addString(columnInfo.groupIndex, realmObjectSource.getGroup());
        builder.addString(columnInfo.keyIndex, realmObjectSource.getKey());
        builder.addDate(columnInfo.startDateIndex, realmObjectSource.getStartDate());
        builder.addBoolean(columnInfo.autoDeleteIndex, realmObjectSource.isAutoDelete());
        builder.addBoolean(columnInfo.pausedIndex, realmObjectSource.isPaused());
        builder.addBoolean(columnInfo.activeIndex, realmObjectSource.isActive());
        builder.addBoolean(columnInfo.finishedIndex, realmObjectSource.isFinished());
        builder.addInteger(columnInfo.expiryUnitIndex, realmObjectSource.getExpiryUnit());
        builder.addFloat(columnInfo.rateIndex, realmObjectSource.getRate());
        builder.addFloat(columnInfo.percentDownloadedIndex, realmObjectSource.getPercentDownloaded());
        builder.addInteger(columnInfo.videoIdIndex, realmObjectSource.getVideoId());
        builder.addInteger(columnInfo.videoInstanceIdIndex, realmObjectSource.getVideoInstanceId());
        builder.addString(columnInfo.offlineKeyIndex, realmObjectSource.getOfflineKey());
        builder.addString(columnInfo.videoInstanceUrlIndex, realmObjectSource.getVideoInstanceUrl());
        builder.addStringList(columnInfo.streamKeysIndex, realmObjectSource.realmGet$streamKeys());
        builder.addBoolean(columnInfo.downloadErrorIndex, realmObjectSource.isFailed());
        builder.addInteger(columnInfo.renewalLimitIndex, realmObjectSource.getRenewalLimit());
        builder.addString(columnInfo.titleIndex, realmObjectSource.getTitle());
        builder.addString(columnInfo.extraTitleIndex, realmObjectSource.getExtraTitle());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.getDescription());
        builder.addInteger(columnInfo.seasonNumberIndex, realmObjectSource.getSeasonNumber());
        builder.addString(columnInfo.episodeNumberIndex, realmObjectSource.getEpisodeNumber());
        builder.addInteger(columnInfo.sequenceIndex, realmObjectSource.getSequence());
        builder.addString(columnInfo.slugIndex, realmObjectSource.getSlug());
        builder.addInteger(columnInfo.mediaTypeIndex, realmObjectSource.getMediaType());
        builder.addInteger(columnInfo.durationIndex, realmObjectSource.getDuration());
        builder.addDate(columnInfo.releaseDateIndex, realmObjectSource.getReleaseDate());
        builder.addString(columnInfo.coverUrlIndex, realmObjectSource.getCoverUrl());
        builder.addString(columnInfo.fileExtensionIndex, realmObjectSource.getFileExtension());
        builder.addString(columnInfo.languageCodeIndex, realmObjectSource.getLanguageCode());
        builder.addString(columnInfo.languageNameIndex, realmObjectSource.getLanguageName());
        builder.addString(columnInfo.showNameIndex, realmObjectSource.getShowName());
        builder.addString(columnInfo.ratingIndex, realmObjectSource.getRating());
        builder.addString(columnInfo.showYearIndex, realmObjectSource.getShowYear());
        builder.addString(columnInfo.showPosterUrlIndex, realmObjectSource.getShowPosterUrl());
        builder.addInteger(columnInfo.progressPositionIndex, realmObjectSource.getProgressPosition());
        builder.addDate(columnInfo.progressDateIndex, realmObjectSource.getProgressDate());
        builder.addBoolean(columnInfo.watchedIndex, realmObjectSource.isWatched());
        // The row exists only after createNewObject; newProxyInstance then binds a fresh proxy to
        // it.
        VideoDownloadRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching under the source object lets later references in the same operation reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the row bound to realmObject with the source's values, videoId
     * included, through updateExistingObject. Values are written even when they equal the stored
     * ones. Returns the proxy passed in, not a new one. cache is not consulted here, since
     * copyOrUpdate has already recorded realmObject in it.
     */
    static VideoDownload update(Realm realm, VideoDownloadColumnInfo columnInfo, VideoDownload realmObject, VideoDownload newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        VideoDownloadRealmProxyInterface realmObjectSource = (VideoDownloadRealmProxyInterface) newObject;
        Table table = realm.getTable(VideoDownload.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.recordIdIndex, realmObjectSource.getRecordId());
        builder.addInteger(columnInfo.downloadIdIndex, realmObjectSource.getDownloadId());
        builder.addString(columnInfo.directoryIndex, realmObjectSource.getDirectory());
        builder.addInteger(columnInfo.resolutionIndex, realmObjectSource.getResolution());
        builder.addString(columnInfo.noteIndex, realmObjectSource.getNote());
        builder.addString(columnInfo.sourceUrlIndex, realmObjectSource.getSourceUrl());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.lastErrorIndex, realmObjectSource.getLastError());
        builder.addInteger(columnInfo.videoEntryIdIndex, realmObjectSource.getVideoEntryId());
        builder.addInteger(columnInfo.showIdIndex, realmObjectSource.getShowId());
        builder.addString(columnInfo.statusIndex, realmObjectSource.getStatus());
        builder.addDate(columnInfo.createdDateIndex, realmObjectSource.getCreatedDate());
        builder.addDate(columnInfo.updatedDateIndex, realmObjectSource.getUpdatedDate());
        builder.addInteger(columnInfo.timestampIndex, realmObjectSource.getTimestamp());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.addInteger(columnInfo.priorityIndex, realmObjectSource.getPriority());
        builder.addInteger(columnInfo.attemptsIndex, realmObjectSource.getAttempts());
        builder.addInteger(columnInfo.expiryAmountIndex, realmObjectSource.getExpiryAmount());
        builder.addStringList(columnInfo.tagsIndex, realmObjectSource.getTags());
        builder.addString(columnInfo.metadataIndex, realmObjectSource.getMetadata());
        builder.addString(columnInfo.categoryIndex, realmObjectSource.getCategory());
        builder.addString(columnInfo.thumbnailUrlIndex, realmObjectSource.getThumbnailUrl());
        builder.addString(columnInfo.localPathIndex, realmObjectSource.getLocalPath());
        builder.addString(columnInfo.fileNameIndex, realmObjectSource.getFileName());
        builder.addInteger(columnInfo.downloadedBytesIndex, realmObjectSource.getDownloadedBytes());
        builder.addString(columnInfo.streamUrlIndex, realmObjectSource.getStreamUrl());
        builder.addString(columnInfo.groupIndex, realmObjectSource.getGroup());
        builder.addString(columnInfo.keyIndex, realmObjectSource.getKey());
        builder.addDate(columnInfo.startDateIndex, realmObjectSource.getStartDate());
        builder.addBoolean(columnInfo.autoDeleteIndex, realmObjectSource.isAutoDelete());
        builder.addBoolean(columnInfo.pausedIndex, realmObjectSource.isPaused());
        builder.addBoolean(columnInfo.activeIndex, realmObjectSource.isActive());
        builder.addBoolean(columnInfo.finishedIndex, realmObjectSource.isFinished());
        builder.addInteger(columnInfo.expiryUnitIndex, realmObjectSource.getExpiryUnit());
        builder.addFloat(columnInfo.rateIndex, realmObjectSource.getRate());
        builder.addFloat(columnInfo.percentDownloadedIndex, realmObjectSource.getPercentDownloaded());
        builder.addInteger(columnInfo.videoIdIndex, realmObjectSource.getVideoId());
        builder.addInteger(columnInfo.videoInstanceIdIndex, realmObjectSource.getVideoInstanceId());
        builder.addString(columnInfo.offlineKeyIndex, realmObjectSource.getOfflineKey());
        builder.addString(columnInfo.videoInstanceUrlIndex, realmObjectSource.getVideoInstanceUrl());
        builder.addStringList(columnInfo.streamKeysIndex, realmObjectSource.realmGet$streamKeys());
        builder.addBoolean(columnInfo.downloadErrorIndex, realmObjectSource.isFailed());
        builder.addInteger(columnInfo.renewalLimitIndex, realmObjectSource.getRenewalLimit());
        builder.addString(columnInfo.titleIndex, realmObjectSource.getTitle());
        builder.addString(columnInfo.extraTitleIndex, realmObjectSource.getExtraTitle());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.getDescription());
        builder.addInteger(columnInfo.seasonNumberIndex, realmObjectSource.getSeasonNumber());
        builder.addString(columnInfo.episodeNumberIndex, realmObjectSource.getEpisodeNumber());
        builder.addInteger(columnInfo.sequenceIndex, realmObjectSource.getSequence());
        builder.addString(columnInfo.slugIndex, realmObjectSource.getSlug());
        builder.addInteger(columnInfo.mediaTypeIndex, realmObjectSource.getMediaType());
        builder.addInteger(columnInfo.durationIndex, realmObjectSource.getDuration());
        builder.addDate(columnInfo.releaseDateIndex, realmObjectSource.getReleaseDate());
        builder.addString(columnInfo.coverUrlIndex, realmObjectSource.getCoverUrl());
        builder.addString(columnInfo.fileExtensionIndex, realmObjectSource.getFileExtension());
        builder.addString(columnInfo.languageCodeIndex, realmObjectSource.getLanguageCode());
        builder.addString(columnInfo.languageNameIndex, realmObjectSource.getLanguageName());
        builder.addString(columnInfo.showNameIndex, realmObjectSource.getShowName());
        builder.addString(columnInfo.ratingIndex, realmObjectSource.getRating());
        builder.addString(columnInfo.showYearIndex, realmObjectSource.getShowYear());
        builder.addString(columnInfo.showPosterUrlIndex, realmObjectSource.getShowPosterUrl());
        builder.addInteger(columnInfo.progressPositionIndex, realmObjectSource.getProgressPosition());
        builder.addDate(columnInfo.progressDateIndex, realmObjectSource.getProgressDate());
        builder.addBoolean(columnInfo.watchedIndex, realmObjectSource.isWatched());
        // Unlike copy, this makes no new row and no new proxy.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes one object straight to the table without creating a proxy and returns its row index.
     * An object already managed by this Realm returns its own row index untouched. Otherwise a row
     * is created under the source's videoId; if a row with that key exists,
     * Table.throwDuplicatePrimaryKeyException throws. Null String and Date values are skipped
     * because this method always fills a row it has just created.
     */
    public static long insert(Realm realm, VideoDownload object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoDownload.class);
        long tableNativePtr = table.getNativePtr();
        VideoDownloadColumnInfo columnInfo = (VideoDownloadColumnInfo) realm.getSchema().getColumnInfo(VideoDownload.class);
        VideoDownloadRealmProxyInterface source = (VideoDownloadRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.videoIdIndex;
        // getVideoId returns a long, which is boxed into a Long here; the same value is used for
        // the lookup and for createRowWithPrimaryKey.
        Object primaryKeyValue = source.getVideoId();
        long rowIndex;
        // nativeFindFirstInt returns NO_MATCH when no row holds this videoId, which is the only
        // case that goes on to create a row.
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the columns are filled, with the row index as the value; insert(iterator)
        // uses this map to skip objects it has already written.
        cache.put(object, rowIndex);
        // The trailing false on each native setter marks the write as a normal value, not a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.recordIdIndex, rowIndex, source.getRecordId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadIdIndex, rowIndex, source.getDownloadId(), false);
        String directoryValue = source.getDirectory();
        // Only non-null strings are written; skipping null leaves the cell as the new row holds
        // it.
        if (directoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directoryIndex, rowIndex, directoryValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.resolutionIndex, rowIndex, source.getResolution(), false);
        String noteValue = source.getNote();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
        }
        String sourceUrlValue = source.getSourceUrl();
        if (sourceUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceUrlIndex, rowIndex, sourceUrlValue, false);
        }
        String nameValue = source.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        String lastErrorValue = source.getLastError();
        if (lastErrorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastErrorIndex, rowIndex, lastErrorValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, source.getVideoEntryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, source.getShowId(), false);
        String statusValue = source.getStatus();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
        }
        Date createdDateValue = source.getCreatedDate();
        if (createdDateValue != null) {
            // Dates are stored as millisecond timestamps taken from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdDateIndex, rowIndex, createdDateValue.getTime(), false);
        }
        Date updatedDateValue = source.getUpdatedDate();
        if (updatedDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateIndex, rowIndex, updatedDateValue.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, source.getTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, source.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityIndex, rowIndex, source.getPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attemptsIndex, rowIndex, source.getAttempts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiryAmountIndex, rowIndex, source.getExpiryAmount(), false);
        RealmList<String> tagsList = source.getTags();
        // The list column is wrapped over the new row and appended to directly; a null source list
        // leaves it empty.
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        if (tagsList != null) {
            for (String item : tagsList) {
                if (item == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(item);
                }
            }
        }
        String metadataValue = source.getMetadata();
        if (metadataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metadataIndex, rowIndex, metadataValue, false);
        }
        String categoryValue = source.getCategory();
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, categoryValue, false);
        }
        String thumbnailUrlValue = source.getThumbnailUrl();
        if (thumbnailUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, thumbnailUrlValue, false);
        }
        String localPathValue = source.getLocalPath();
        if (localPathValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localPathIndex, rowIndex, localPathValue, false);
        }
        String fileNameValue = source.getFileName();
        if (fileNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, fileNameValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadedBytesIndex, rowIndex, source.getDownloadedBytes(), false);
        String streamUrlValue = source.getStreamUrl();
        if (streamUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamUrlIndex, rowIndex, streamUrlValue, false);
        }
        String groupValue = source.getGroup();
        if (groupValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, rowIndex, groupValue, false);
        }
        String keyValue = source.getKey();
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, keyValue, false);
        }
        Date startDateValue = source.getStartDate();
        if (startDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, startDateValue.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoDeleteIndex, rowIndex, source.isAutoDelete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedIndex, rowIndex, source.isPaused(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, source.isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedIndex, rowIndex, source.isFinished(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiryUnitIndex, rowIndex, source.getExpiryUnit(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.rateIndex, rowIndex, source.getRate(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.percentDownloadedIndex, rowIndex, source.getPercentDownloaded(), false);
        // videoId is not written here again: createRowWithPrimaryKey already stored it.
        Table.nativeSetLong(tableNativePtr, columnInfo.videoInstanceIdIndex, rowIndex, source.getVideoInstanceId(), false);
        String offlineKeyValue = source.getOfflineKey();
        if (offlineKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offlineKeyIndex, rowIndex, offlineKeyValue, false);
        }
        String videoInstanceUrlValue = source.getVideoInstanceUrl();
        if (videoInstanceUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoInstanceUrlIndex, rowIndex, videoInstanceUrlValue, false);
        }
        RealmList<String> streamKeysList = source.realmGet$streamKeys();
        // Same direct append as for tags; null items become null entries.
        OsList streamKeysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.streamKeysIndex);
        if (streamKeysList != null) {
            for (String item : streamKeysList) {
                if (item == null) {
                    streamKeysOsList.addNull();
                } else {
                    streamKeysOsList.addString(item);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadErrorIndex, rowIndex, source.isFailed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.renewalLimitIndex, rowIndex, source.getRenewalLimit(), false);
        String titleValue = source.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        }
        String extraTitleValue = source.getExtraTitle();
        if (extraTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraTitleIndex, rowIndex, extraTitleValue, false);
        }
        String descriptionValue = source.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberIndex, rowIndex, source.getSeasonNumber(), false);
        String episodeNumberValue = source.getEpisodeNumber();
        if (episodeNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNumberIndex, rowIndex, episodeNumberValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, source.getSequence(), false);
        String slugValue = source.getSlug();
        if (slugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slugValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, source.getMediaType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, source.getDuration(), false);
        Date releaseDateValue = source.getReleaseDate();
        if (releaseDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.releaseDateIndex, rowIndex, releaseDateValue.getTime(), false);
        }
        String coverUrlValue = source.getCoverUrl();
        if (coverUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, coverUrlValue, false);
        }
        String fileExtensionValue = source.getFileExtension();
        if (fileExtensionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileExtensionIndex, rowIndex, fileExtensionValue, false);
        }
        String languageCodeValue = source.getLanguageCode();
        if (languageCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeIndex, rowIndex, languageCodeValue, false);
        }
        String languageNameValue = source.getLanguageName();
        if (languageNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageNameIndex, rowIndex, languageNameValue, false);
        }
        String showNameValue = source.getShowName();
        if (showNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showNameIndex, rowIndex, showNameValue, false);
        }
        String ratingValue = source.getRating();
        if (ratingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingIndex, rowIndex, ratingValue, false);
        }
        String showYearValue = source.getShowYear();
        if (showYearValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showYearIndex, rowIndex, showYearValue, false);
        }
        String showPosterUrlValue = source.getShowPosterUrl();
        if (showPosterUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showPosterUrlIndex, rowIndex, showPosterUrlValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.progressPositionIndex, rowIndex, source.getProgressPosition(), false);
        Date progressDateValue = source.getProgressDate();
        if (progressDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.progressDateIndex, rowIndex, progressDateValue.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.watchedIndex, rowIndex, source.isWatched(), false);
        return rowIndex;
    }

    /**
     * Inserts each object not already in the cache. An iterator yielding A, B, A writes two rows,
     * because the second A is found in the cache and skipped. Every element must be a
     * VideoDownload or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            VideoDownload object = (VideoDownload) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same videoId is reused instead of rejected, and
     * every column is written so no old value survives: nulls are written explicitly and both
     * string lists are emptied before refilling. Returns the row index, which is also cached
     * against the object.
     */
    public static long insertOrUpdate(Realm realm, VideoDownload object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoDownload.class);
        long tableNativePtr = table.getNativePtr();
        VideoDownloadColumnInfo columnInfo = (VideoDownloadColumnInfo) realm.getSchema().getColumnInfo(VideoDownload.class);
        VideoDownloadRealmProxyInterface source = (VideoDownloadRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.videoIdIndex;
        Object primaryKeyValue = source.getVideoId();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row holds the key; otherwise the found row is
            // overwritten in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.recordIdIndex, rowIndex, source.getRecordId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadIdIndex, rowIndex, source.getDownloadId(), false);
        String directoryValue = source.getDirectory();
        if (directoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directoryIndex, rowIndex, directoryValue, false);
        } else {
            // The explicit setNull is needed because the row may be an existing one holding an old
            // value; insert can skip this step only because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.directoryIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.resolutionIndex, rowIndex, source.getResolution(), false);
        String noteValue = source.getNote();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        String sourceUrlValue = source.getSourceUrl();
        if (sourceUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceUrlIndex, rowIndex, sourceUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceUrlIndex, rowIndex, false);
        }
        String nameValue = source.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String lastErrorValue = source.getLastError();
        if (lastErrorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastErrorIndex, rowIndex, lastErrorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastErrorIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, source.getVideoEntryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, source.getShowId(), false);
        String statusValue = source.getStatus();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Date createdDateValue = source.getCreatedDate();
        if (createdDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdDateIndex, rowIndex, createdDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
        }
        Date updatedDateValue = source.getUpdatedDate();
        if (updatedDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateIndex, rowIndex, updatedDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, source.getTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, source.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityIndex, rowIndex, source.getPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attemptsIndex, rowIndex, source.getAttempts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiryAmountIndex, rowIndex, source.getExpiryAmount(), false);
        RealmList<String> tagsList = source.getTags();
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        // Cleared first so the stored list ends up equal to the source list: stored [a, b] and
        // source [c] give [c], not [a, b, c].
        tagsOsList.removeAll();
        if (tagsList != null) {
            for (String item : tagsList) {
                if (item == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(item);
                }
            }
        }
        String metadataValue = source.getMetadata();
        if (metadataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.metadataIndex, rowIndex, metadataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.metadataIndex, rowIndex, false);
        }
        String categoryValue = source.getCategory();
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, categoryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String thumbnailUrlValue = source.getThumbnailUrl();
        if (thumbnailUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, thumbnailUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, false);
        }
        String localPathValue = source.getLocalPath();
        if (localPathValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localPathIndex, rowIndex, localPathValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localPathIndex, rowIndex, false);
        }
        String fileNameValue = source.getFileName();
        if (fileNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, fileNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadedBytesIndex, rowIndex, source.getDownloadedBytes(), false);
        String streamUrlValue = source.getStreamUrl();
        if (streamUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamUrlIndex, rowIndex, streamUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamUrlIndex, rowIndex, false);
        }
        String groupValue = source.getGroup();
        if (groupValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, rowIndex, groupValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIndex, rowIndex, false);
        }
        String keyValue = source.getKey();
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, keyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        Date startDateValue = source.getStartDate();
        if (startDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, startDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoDeleteIndex, rowIndex, source.isAutoDelete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedIndex, rowIndex, source.isPaused(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, source.isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedIndex, rowIndex, source.isFinished(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiryUnitIndex, rowIndex, source.getExpiryUnit(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.rateIndex, rowIndex, source.getRate(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.percentDownloadedIndex, rowIndex, source.getPercentDownloaded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.videoInstanceIdIndex, rowIndex, source.getVideoInstanceId(), false);
        String offlineKeyValue = source.getOfflineKey();
        if (offlineKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offlineKeyIndex, rowIndex, offlineKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offlineKeyIndex, rowIndex, false);
        }
        String videoInstanceUrlValue = source.getVideoInstanceUrl();
        if (videoInstanceUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoInstanceUrlIndex, rowIndex, videoInstanceUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoInstanceUrlIndex, rowIndex, false);
        }
        RealmList<String> streamKeysList = source.realmGet$streamKeys();
        OsList streamKeysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.streamKeysIndex);
        // Same clear-then-append as for tags, so streamKeys matches the source exactly.
        streamKeysOsList.removeAll();
        if (streamKeysList != null) {
            for (String item : streamKeysList) {
                if (item == null) {
                    streamKeysOsList.addNull();
                } else {
                    streamKeysOsList.addString(item);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadErrorIndex, rowIndex, source.isFailed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.renewalLimitIndex, rowIndex, source.getRenewalLimit(), false);
        String titleValue = source.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String extraTitleValue = source.getExtraTitle();
        if (extraTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraTitleIndex, rowIndex, extraTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extraTitleIndex, rowIndex, false);
        }
        String descriptionValue = source.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberIndex, rowIndex, source.getSeasonNumber(), false);
        String episodeNumberValue = source.getEpisodeNumber();
        if (episodeNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNumberIndex, rowIndex, episodeNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeNumberIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, source.getSequence(), false);
        String slugValue = source.getSlug();
        if (slugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slugValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mediaTypeIndex, rowIndex, source.getMediaType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, source.getDuration(), false);
        Date releaseDateValue = source.getReleaseDate();
        if (releaseDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.releaseDateIndex, rowIndex, releaseDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateIndex, rowIndex, false);
        }
        String coverUrlValue = source.getCoverUrl();
        if (coverUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, coverUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
        }
        String fileExtensionValue = source.getFileExtension();
        if (fileExtensionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileExtensionIndex, rowIndex, fileExtensionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileExtensionIndex, rowIndex, false);
        }
        String languageCodeValue = source.getLanguageCode();
        if (languageCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeIndex, rowIndex, languageCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageCodeIndex, rowIndex, false);
        }
        String languageNameValue = source.getLanguageName();
        if (languageNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageNameIndex, rowIndex, languageNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageNameIndex, rowIndex, false);
        }
        String showNameValue = source.getShowName();
        if (showNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showNameIndex, rowIndex, showNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showNameIndex, rowIndex, false);
        }
        String ratingValue = source.getRating();
        if (ratingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingIndex, rowIndex, ratingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingIndex, rowIndex, false);
        }
        String showYearValue = source.getShowYear();
        if (showYearValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showYearIndex, rowIndex, showYearValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showYearIndex, rowIndex, false);
        }
        String showPosterUrlValue = source.getShowPosterUrl();
        if (showPosterUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showPosterUrlIndex, rowIndex, showPosterUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showPosterUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.progressPositionIndex, rowIndex, source.getProgressPosition(), false);
        Date progressDateValue = source.getProgressDate();
        if (progressDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.progressDateIndex, rowIndex, progressDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.progressDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.watchedIndex, rowIndex, source.isWatched(), false);
        return rowIndex;
    }

    /**
     * Same cache-skipping loop as insert(iterator), calling insertOrUpdate for each object the
     * cache does not already hold.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            VideoDownload object = (VideoDownload) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Produces an unmanaged VideoDownload holding the current values of a managed one. Returns
     * null when realmObject is null or currentDepth exceeds maxDepth. The cache, keyed by the
     * managed object, stores the copy and the smallest depth at which it was reached. A later
     * visit at that depth or deeper reuses the copy, while a shallower visit refills it and lowers
     * minDepth. Example: maxDepth 0 and currentDepth 0 copies; currentDepth 1 returns null.
     */
    public static VideoDownload createDetachedCopy(VideoDownload realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoDownload unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoDownload();
            // The new copy is cached before its fields are filled, so a repeat visit to the same
            // object during this copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Cached with minDepth 2 and revisited at depth 1, the copy is refilled and minDepth
            // becomes 1; revisited at depth 3 it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoDownload) cachedObject.object;
            }
            unmanagedObject = (VideoDownload) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        VideoDownloadRealmProxyInterface unmanagedCopy = (VideoDownloadRealmProxyInterface) unmanagedObject;
        VideoDownloadRealmProxyInterface realmSource = (VideoDownloadRealmProxyInterface) realmObject;
        unmanagedCopy.setRecordId(realmSource.getRecordId());
        unmanagedCopy.setDownloadId(realmSource.getDownloadId());
        unmanagedCopy.setDirectory(realmSource.getDirectory());
        unmanagedCopy.setResolution(realmSource.getResolution());
        unmanagedCopy.setNote(realmSource.getNote());
        unmanagedCopy.setSourceUrl(realmSource.getSourceUrl());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setLastError(realmSource.getLastError());
        unmanagedCopy.setVideoEntryId(realmSource.getVideoEntryId());
        unmanagedCopy.setShowId(realmSource.getShowId());
        unmanagedCopy.setStatus(realmSource.getStatus());
        unmanagedCopy.setCreatedDate(realmSource.getCreatedDate());
        unmanagedCopy.setUpdatedDate(realmSource.getUpdatedDate());
        unmanagedCopy.setTimestamp(realmSource.getTimestamp());
        unmanagedCopy.setPosition(realmSource.realmGet$position());
        unmanagedCopy.setPriority(realmSource.getPriority());
        unmanagedCopy.setAttempts(realmSource.getAttempts());
        unmanagedCopy.setExpiryAmount(realmSource.getExpiryAmount());
        // A new list is set on the copy and then filled with the stored strings, so the copy holds
        // its own list rather than the managed one.
        unmanagedCopy.setTags(new RealmList<String>());
        unmanagedCopy.getTags().addAll(realmSource.getTags());
        unmanagedCopy.setMetadata(realmSource.getMetadata());
        unmanagedCopy.setCategory(realmSource.getCategory());
        unmanagedCopy.setThumbnailUrl(realmSource.getThumbnailUrl());
        unmanagedCopy.setLocalPath(realmSource.getLocalPath());
        unmanagedCopy.setFileName(realmSource.getFileName());
        unmanagedCopy.setDownloadedBytes(realmSource.getDownloadedBytes());
        unmanagedCopy.setStreamUrl(realmSource.getStreamUrl());
        unmanagedCopy.setGroup(realmSource.getGroup());
        unmanagedCopy.setKey(realmSource.getKey());
        unmanagedCopy.setStartDate(realmSource.getStartDate());
        unmanagedCopy.setAutoDelete(realmSource.isAutoDelete());
        unmanagedCopy.setPaused(realmSource.isPaused());
        unmanagedCopy.setActive(realmSource.isActive());
        unmanagedCopy.setFinished(realmSource.isFinished());
        unmanagedCopy.setExpiryUnit(realmSource.getExpiryUnit());
        unmanagedCopy.setRate(realmSource.getRate());
        unmanagedCopy.setPercentDownloaded(realmSource.getPercentDownloaded());
        // videoId is copied like any other field, so the copy carries the same primary key as its
        // source.
        unmanagedCopy.setVideoId(realmSource.getVideoId());
        unmanagedCopy.setVideoInstanceId(realmSource.getVideoInstanceId());
        unmanagedCopy.setOfflineKey(realmSource.getOfflineKey());
        unmanagedCopy.setVideoInstanceUrl(realmSource.getVideoInstanceUrl());
        // Same fresh-list-then-addAll copy as for tags.
        unmanagedCopy.realmSet$streamKeys(new RealmList<String>());
        unmanagedCopy.realmGet$streamKeys().addAll(realmSource.realmGet$streamKeys());
        unmanagedCopy.setFailed(realmSource.isFailed());
        unmanagedCopy.setRenewalLimit(realmSource.getRenewalLimit());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setExtraTitle(realmSource.getExtraTitle());
        unmanagedCopy.setDescription(realmSource.getDescription());
        unmanagedCopy.setSeasonNumber(realmSource.getSeasonNumber());
        unmanagedCopy.setEpisodeNumber(realmSource.getEpisodeNumber());
        unmanagedCopy.setSequence(realmSource.getSequence());
        unmanagedCopy.setSlug(realmSource.getSlug());
        unmanagedCopy.setMediaType(realmSource.getMediaType());
        unmanagedCopy.setDuration(realmSource.getDuration());
        unmanagedCopy.setReleaseDate(realmSource.getReleaseDate());
        unmanagedCopy.setCoverUrl(realmSource.getCoverUrl());
        unmanagedCopy.setFileExtension(realmSource.getFileExtension());
        unmanagedCopy.setLanguageCode(realmSource.getLanguageCode());
        unmanagedCopy.setLanguageName(realmSource.getLanguageName());
        unmanagedCopy.setShowName(realmSource.getShowName());
        unmanagedCopy.setRating(realmSource.getRating());
        unmanagedCopy.setShowYear(realmSource.getShowYear());
        unmanagedCopy.setShowPosterUrl(realmSource.getShowPosterUrl());
        unmanagedCopy.setProgressPosition(realmSource.getProgressPosition());
        unmanagedCopy.setProgressDate(realmSource.getProgressDate());
        unmanagedCopy.setWatched(realmSource.isWatched());
        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of every field in schema order as {name:value} pairs inside
     * "OfflineVideo = proxy[...]", each value read through the getters. String lists appear only
     * as their size, so three tags print as {tags:RealmList<String>[3]}. A deleted or closed
     * object prints "Invalid object" instead of reaching a getter that would throw.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfflineVideo = proxy[");
        stringBuilder.append("{recordId:").append(getRecordId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadId:").append(getDownloadId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directory:").append(getDirectory()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resolution:").append(getResolution()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:").append(getNote()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceUrl:").append(getSourceUrl()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(getName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastError:").append(getLastError()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoEntryId:").append(getVideoEntryId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showId:").append(getShowId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:").append(getStatus()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:").append(getCreatedDate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedDate:").append(getUpdatedDate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:").append(getTimestamp()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:").append(realmGet$position()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:").append(getPriority()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attempts:").append(getAttempts()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryAmount:").append(getExpiryAmount()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:").append("RealmList<String>[" + getTags().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metadata:").append(getMetadata()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:").append(getCategory()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:").append(getThumbnailUrl()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPath:").append(getLocalPath()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:").append(getFileName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedBytes:").append(getDownloadedBytes()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streamUrl:").append(getStreamUrl()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group:").append(getGroup()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:").append(getKey()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:").append(getStartDate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoDelete:").append(isAutoDelete()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paused:").append(isPaused()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:").append(isActive()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finished:").append(isFinished()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryUnit:").append(getExpiryUnit()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate:").append(getRate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentDownloaded:").append(getPercentDownloaded()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:").append(getVideoId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoInstanceId:").append(getVideoInstanceId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offlineKey:").append(getOfflineKey()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoInstanceUrl:").append(getVideoInstanceUrl()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streamKeys:").append("RealmList<String>[" + realmGet$streamKeys().size() + "]").append("}");
        stringBuilder.append(",");
        // Labelled downloadError, the column name, although the value comes from isFailed.
        stringBuilder.append("{downloadError:").append(isFailed()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewalLimit:").append(getRenewalLimit()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:").append(getTitle()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraTitle:").append(getExtraTitle()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:").append(getDescription()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonNumber:").append(getSeasonNumber()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeNumber:").append(getEpisodeNumber()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:").append(getSequence()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:").append(getSlug()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaType:").append(getMediaType()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:").append(getDuration()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseDate:").append(getReleaseDate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverUrl:").append(getCoverUrl()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileExtension:").append(getFileExtension()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageCode:").append(getLanguageCode()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageName:").append(getLanguageName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showName:").append(getShowName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:").append(getRating()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showYear:").append(getShowYear()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showPosterUrl:").append(getShowPosterUrl()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progressPosition:").append(getProgressPosition()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progressDate:").append(getProgressDate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watched:").append(isWatched()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is the Realm file path, the table name and the row index, matching equals; field
     * values are not hashed, so the hash stays the same when the row's values change. The row
     * index is folded to 32 bits by XOR of its two halves, so index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        // Starting at 17 and multiplying by 31 before each part makes the order of the parts
        // count: the same path and table name in swapped roles give a different hash.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row of the same
     * table in the same Realm file. An unmanaged VideoDownload is never equal to a proxy, because
     * the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoDownloadRealmProxy other = (VideoDownloadRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Compares with nulls allowed: two null paths count as equal, one null path and one
        // non-null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Path and table already match, so the row index alone decides equality.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
