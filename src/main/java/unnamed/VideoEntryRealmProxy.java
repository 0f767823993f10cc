/*
 * Binds VideoEntry objects to rows of the Realm table "VideoEntry" and moves them between
 * unmanaged objects, JSON and the database. Each proxy reaches its row through proxyState and
 * columnInfo. realm$injectObjectContext fills both from the object context, which callers set just
 * before construction and clear just after. Each accessor checks the Realm before it touches the
 * row, and each setter takes a separate path while the object is still under construction. The
 * static copy and insert methods share an identity cache. That cache maps each object reached
 * twice, or through a cycle of links, to one row, and every new object goes into it before any of
 * its links are followed.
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
 * Managed proxy of VideoEntry, stored in the Realm table "VideoEntry". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class VideoEntryRealmProxy extends VideoEntry implements RealmObjectProxy, VideoEntryRealmProxyInterface {

    /**
     * Holds the position of every VideoEntry column. The positions are resolved once from the
     * schema so that each accessor can index the row directly instead of looking up a column by
     * name. Realm duplicates an instance through the two copy methods below, so any index field
     * added here must also be copied there.
     */
    public static final class VideoEntryColumnInfo extends ColumnInfo {
        /**
         * Every column of the table has one index field here, and each field name follows its Java
         * field name rather than its column name.
         */
        public long videoIdIndex;
        public long durationIndex;
        public long matureIndex;
        public long durationInMinutesIndex;
        public long runtimeIndex;
        public long showTitleIndex;
        public long smartPlaylistVideoEntryIndex;
        public long showIdIndex;
        public long hasSubbedVideoIndex;
        public long sequenceIndex;
        public long canWatchOfflineIndex;
        public long customIdIndex;
        public long episodeNumberIndex;
        public long nameIndex;
        public long hasDubbedVideoIndex;
        public long shortCodeIndex;
        public long videoEntryTypeIndex;
        public long showSlugIndex;
        public long slugIndex;
        public long videoListIndex;
        public long showPortraitInstanceIndex;
        public long playbackPositionIndex;
        public long synopsisIndex;
        public long releaseDateIndex;
        public long imagesIndex;
        public long seasonIndex;
        /**
         * This field is taken from the schema rather than counted here. copy and update pass it to
         * each OsObjectBuilder they create.
         */
        public long maxColumnIndex;

        /**
         * Resolves every index from the live schema. The 26 passed to the base class matches the
         * 26 addColumnDetails calls here and the 26 properties declared in
         * createExpectedObjectSchemaInfo, so a new column has to be added in all three places.
         */
        VideoEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // The class name has to match the one used by createExpectedObjectSchemaInfo and
            // returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoEntry");
            // The column is "id", the name the app's queries use; the Java field is videoId.
            this.videoIdIndex = addColumnDetails("videoId", "id", objectSchemaInfo);
            // Every column after the primary key keeps its Java field name, so only the primary
            // key differs between field name and column name.
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.matureIndex = addColumnDetails("mature", "mature", objectSchemaInfo);
            this.durationInMinutesIndex = addColumnDetails("durationInMinutes", "durationInMinutes", objectSchemaInfo);
            this.runtimeIndex = addColumnDetails("runtime", "runtime", objectSchemaInfo);
            this.showTitleIndex = addColumnDetails("showTitle", "showTitle", objectSchemaInfo);
            this.smartPlaylistVideoEntryIndex = addColumnDetails("smartPlaylistVideoEntry", "smartPlaylistVideoEntry", objectSchemaInfo);
            this.showIdIndex = addColumnDetails("showId", "showId", objectSchemaInfo);
            this.hasSubbedVideoIndex = addColumnDetails("hasSubbedVideo", "hasSubbedVideo", objectSchemaInfo);
            this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.canWatchOfflineIndex = addColumnDetails("canWatchOffline", "canWatchOffline", objectSchemaInfo);
            this.customIdIndex = addColumnDetails("customId", "customId", objectSchemaInfo);
            this.episodeNumberIndex = addColumnDetails("episodeNumber", "episodeNumber", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.hasDubbedVideoIndex = addColumnDetails("hasDubbedVideo", "hasDubbedVideo", objectSchemaInfo);
            this.shortCodeIndex = addColumnDetails("shortCode", "shortCode", objectSchemaInfo);
            this.videoEntryTypeIndex = addColumnDetails("videoEntryType", "videoEntryType", objectSchemaInfo);
            this.showSlugIndex = addColumnDetails("showSlug", "showSlug", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            // videoList and images are list columns. Their indexes are used to open OsList views
            // rather than to read single cells.
            this.videoListIndex = addColumnDetails("videoList", "videoList", objectSchemaInfo);
            this.showPortraitInstanceIndex = addColumnDetails("showPortraitInstance", "showPortraitInstance", objectSchemaInfo);
            this.playbackPositionIndex = addColumnDetails("playbackPosition", "playbackPosition", objectSchemaInfo);
            this.synopsisIndex = addColumnDetails("synopsis", "synopsis", objectSchemaInfo);
            this.releaseDateIndex = addColumnDetails("releaseDate", "releaseDate", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.seasonIndex = addColumnDetails("season", "season", objectSchemaInfo);
            // Recorded after all columns are resolved, so it reflects the schema file rather than
            // this class.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * This is the copy constructor used by copy(boolean): the base class records the
         * mutability flag, and then every index is copied from src.
         */
        VideoEntryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Realm calls this method to get a separate instance with the requested mutability. The
         * index values themselves are copied by the two-argument copy method.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VideoEntryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume that the arguments are VideoEntryColumnInfo objects, so any other
            // ColumnInfo subclass throws ClassCastException.
            final VideoEntryColumnInfo src = (VideoEntryColumnInfo) rawSrc;
            final VideoEntryColumnInfo dst = (VideoEntryColumnInfo) rawDst;
            // Every index field, including maxColumnIndex, is listed here. A field left out would
            // stay at 0 in the destination, and its accessors would then point at the first
            // column.
            dst.videoIdIndex = src.videoIdIndex;
            dst.durationIndex = src.durationIndex;
            dst.matureIndex = src.matureIndex;
            dst.durationInMinutesIndex = src.durationInMinutesIndex;
            dst.runtimeIndex = src.runtimeIndex;
            dst.showTitleIndex = src.showTitleIndex;
            dst.smartPlaylistVideoEntryIndex = src.smartPlaylistVideoEntryIndex;
            dst.showIdIndex = src.showIdIndex;
            dst.hasSubbedVideoIndex = src.hasSubbedVideoIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.canWatchOfflineIndex = src.canWatchOfflineIndex;
            dst.customIdIndex = src.customIdIndex;
            dst.episodeNumberIndex = src.episodeNumberIndex;
            dst.nameIndex = src.nameIndex;
            dst.hasDubbedVideoIndex = src.hasDubbedVideoIndex;
            dst.shortCodeIndex = src.shortCodeIndex;
            dst.videoEntryTypeIndex = src.videoEntryTypeIndex;
            dst.showSlugIndex = src.showSlugIndex;
            dst.slugIndex = src.slugIndex;
            dst.videoListIndex = src.videoListIndex;
            dst.showPortraitInstanceIndex = src.showPortraitInstanceIndex;
            dst.playbackPositionIndex = src.playbackPositionIndex;
            dst.synopsisIndex = src.synopsisIndex;
            dst.releaseDateIndex = src.releaseDateIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.seasonIndex = src.seasonIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext. Until that call
     * runs, every accessor would hit a null proxyState.
     */
    private VideoEntryColumnInfo columnInfo;
    private ProxyState<VideoEntry> proxyState;
    /**
     * These are lazily created views of the two list columns. They are kept so that each getter
     * call returns the same live list, and so that the setters can tell when they are handed that
     * same list back.
     */
    private RealmList<ContentEntry> videoListRealmList;
    private RealmList<Image> imagesRealmList;

    /**
     * proxyState is not assigned here; this body relies on realm$injectObjectContext having filled
     * it already. That is why each construction of this class sits between objectContext.set and
     * objectContext.clear. After this call, isUnderConstruction is false, so the setters stop
     * using their construction-time branch.
     */
    public VideoEntryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so an existing row binding is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded fields that the
        // caller placed in the object context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VideoEntry>(this);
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
     * Reads the primary key column, which is stored under the name "id". checkIfValid comes first
     * in every accessor, so a closed Realm or use from another thread fails before the row is
     * read.
     */
    @Override
    public long getIdField() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.videoIdIndex);
    }

    /**
     * During construction the value is ignored. After construction the Realm is checked first, so
     * an invalid Realm reports that problem. Then every call is refused with RealmException, even
     * one that passes the current value.
     */
    @Override
    public void setIdField(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'videoId' cannot be changed after object was created.");
    }

    /**
     * Integer columns are read as long, and the cast keeps only the low 32 bits. A stored
     * 4294967386 (2^32 + 90) would therefore come back as 90.
     */
    @Override
    public int getDurationField() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * Shows the setter pattern that the plain columns share. Under construction, the value is
     * written only if the context accepts defaults, and then it goes through the table with the
     * default flag set; if defaults are not accepted, the call does nothing. After construction,
     * the Realm is checked and the value is written to the bound row.
     */
    @Override
    public void setDurationField(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value rather than an explicit
            // assignment.
            row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for storage, so no range is lost on write.
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    /**
     * This is a required boolean column, so the result is a plain boolean with no null case.
     */
    @Override
    public boolean isMatureField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.matureIndex);
    }

    /**
     * Writes a boolean column under the same construction rules as setDurationField.
     */
    @Override
    public void setMatureField(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.matureIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.matureIndex, value);
    }

    /**
     * Minutes are stored in their own required integer column, and nothing here derives them from
     * duration or converts between the two.
     */
    @Override
    public int getDurationInMinutesField() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationInMinutesIndex);
    }

    /**
     * Stores the value as given, with no link to duration, and follows the construction rules of
     * setDurationField.
     */
    @Override
    public void setDurationInMinutesField(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationInMinutesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationInMinutesIndex, value);
    }

    /**
     * Another required integer column that is narrowed from long to int on read.
     */
    @Override
    public int getRuntimeField() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.runtimeIndex);
    }

    /**
     * Stores runtime unchanged and follows the construction rules of setDurationField.
     */
    @Override
    public void setRuntimeField(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.runtimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.runtimeIndex, value);
    }

    /**
     * This is an optional string column, so the result is null when the cell holds null.
     */
    @Override
    public String getShowTitleField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.showTitleIndex);
    }

    /**
     * Nullable strings take their own branch: a null value becomes setNull in both the
     * construction path and the normal path, and setString is called only with a real value.
     */
    @Override
    public void setShowTitleField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.showTitleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.showTitleIndex, value);
    }

    /**
     * Returns null for an empty link. Otherwise realm.get wraps the linked row index in a managed
     * PlaylistVideoEntry proxy. The wrapper is built on every call and is not cached the way the
     * lists are.
     */
    @Override
    public PlaylistVideoEntry getSmartPlaylistField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.smartPlaylistVideoEntryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PlaylistVideoEntry.class, proxyState.getRow$realm().getLink(columnInfo.smartPlaylistVideoEntryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. Under construction, the value is dropped when defaults are not accepted, or
     * when the field is in the excluded set. JSON import fills that set so that a default does not
     * overwrite the value it is about to write. An unmanaged value is first copied into this
     * Realm. Unlike the plain setters, this branch does not return; it falls through so the link
     * is stored the same way in both phases.
     */
    @Override
    public void setSmartPlaylistField(PlaylistVideoEntry value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("smartPlaylistVideoEntry")) {
                return;
            }
            // copyToRealm needs a Realm, hence the cast. A value that is already managed is used
            // as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link but leaves the target row in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.smartPlaylistVideoEntryIndex);
            return;
        }
        // checkValidObject rejects a value that is not a managed, valid object of this proxy's
        // Realm before its row index is read.
        proxyState.checkValidObject(value);
        // A link stores only the target's row index, which is taken from the value's own proxy
        // state.
        proxyState.getRow$realm().setLink(columnInfo.smartPlaylistVideoEntryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Show id is a required long column, so it is read without a narrowing cast.
     */
    @Override
    public long getShowIdField() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.showIdIndex);
    }

    /**
     * Follows the construction rules of setDurationField and keeps the full long value.
     */
    @Override
    public void setShowIdField(long value) {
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
     * Required boolean column with no null case.
     */
    @Override
    public boolean isHasSubbedVideoField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasSubbedVideoIndex);
    }

    /**
     * Boolean setter that follows the setDurationField pattern.
     */
    @Override
    public void setHasSubbedVideoField(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasSubbedVideoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasSubbedVideoIndex, value);
    }

    /**
     * Sequence is stored as long and narrowed to int on read, so only the low 32 bits survive.
     */
    @Override
    public int getSequenceField() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    /**
     * Same pattern as setDurationField; the int widens to long when it is written.
     */
    @Override
    public void setSequenceField(int value) {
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
     * Required boolean column read directly from the row.
     */
    @Override
    public boolean isCanWatchOfflineField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canWatchOfflineIndex);
    }

    /**
     * Same construction rules as the other boolean setters.
     */
    @Override
    public void setCanWatchOfflineField(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canWatchOfflineIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canWatchOfflineIndex, value);
    }

    /**
     * Optional string, so the result is null when the cell holds null.
     */
    @Override
    public String getCustomIdField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customIdIndex);
    }

    /**
     * Follows setShowTitleField, including the separate null branch in both phases.
     */
    @Override
    public void setCustomIdField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.customIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customIdIndex, value);
    }

    /**
     * The episode number is a string column rather than an integer, so it comes back exactly as
     * the stored text, or as null.
     */
    @Override
    public String getEpisodeNumberField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.episodeNumberIndex);
    }

    /**
     * Nullable string setter with the same two null branches as setShowTitleField.
     */
    @Override
    public void setEpisodeNumberField(String value) {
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
     * Optional string read from the name column.
     */
    @Override
    public String getNameField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same nullable string handling as setShowTitleField.
     */
    @Override
    public void setNameField(String value) {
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
     * Required boolean column.
     */
    @Override
    public boolean isHasDubbedVideoField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasDubbedVideoIndex);
    }

    /**
     * Boolean setter with the setDurationField construction rules.
     */
    @Override
    public void setHasDubbedVideoField(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasDubbedVideoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasDubbedVideoIndex, value);
    }

    /**
     * Optional string column; the result is null when the cell holds null.
     */
    @Override
    public String getShortCodeField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortCodeIndex);
    }

    /**
     * Nullable string setter following setShowTitleField.
     */
    @Override
    public void setShortCodeField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortCodeIndex, value);
    }

    /**
     * Reads the link the same way as getSmartPlaylistField, but for the VideoEntryType target.
     */
    @Override
    public VideoEntryType getVideoEntryTypeField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoEntryTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoEntryType.class, proxyState.getRow$realm().getLink(columnInfo.videoEntryTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as setSmartPlaylistField; the excluded-field name checked here is
     * "videoEntryType".
     */
    @Override
    public void setVideoEntryTypeField(VideoEntryType value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videoEntryType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.videoEntryTypeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.videoEntryTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Optional string column, separate from slug.
     */
    @Override
    public String getShowSlugField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.showSlugIndex);
    }

    /**
     * Nullable string setter following setShowTitleField.
     */
    @Override
    public void setShowSlugField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showSlugIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.showSlugIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showSlugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.showSlugIndex, value);
    }

    /**
     * Optional string column for the entry's own slug.
     */
    @Override
    public String getSlugField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    /**
     * Same nullable string handling as the other string setters.
     */
    @Override
    public void setSlugField(String value) {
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
     * Opens the list column as an OsList once and caches the RealmList that wraps it. Later calls
     * return the same live list, and changes made to that list write straight to the row.
     */
    @Override
    public RealmList getVideoListField() {
        proxyState.getRealm$realm().checkIfValid();
        // The view is created lazily, so a proxy that never reads the list never opens it.
        if (videoListRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoListIndex);
            videoListRealmList = new RealmList<ContentEntry>(ContentEntry.class, osList, proxyState.getRealm$realm());
        }
        return videoListRealmList;
    }

    /**
     * Replaces the whole list. Under construction, an unmanaged list is rebuilt as a new list in
     * which unmanaged items are copied into this Realm, while managed and null items are kept; for
     * example, [managed a, unmanaged b] becomes [a, copy of b]. The normal path then clears the
     * stored list and adds the row index of each item in order. A null value leaves the list
     * empty.
     */
    @Override
    public void setVideoListField(RealmList rawValue) {
        RealmList<ContentEntry> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videoList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ContentEntry> original = value;
                value = new RealmList<ContentEntry>();
                // Items are copied one at a time, so each gets its own row before it is linked.
                for (ContentEntry item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoListIndex);
        // Handing back the cached live list does nothing. Without this check, removeAll would
        // empty that very list before the loop below reads it.
        if (value != null && value == videoListRealmList) {
            return;
        }
        // removeAll drops the links only; the target rows stay in their table.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (ContentEntry linkedObject : value) {
            // Each item has to be managed in this Realm before its row index can be added.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the linked ImageInstance, or null when the link is empty.
     */
    @Override
    public ImageInstance getShowPortraitField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.showPortraitInstanceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageInstance.class, proxyState.getRow$realm().getLink(columnInfo.showPortraitInstanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter that works like setSmartPlaylistField. The excluded-field name is the column
     * name "showPortraitInstance", not the accessor name.
     */
    @Override
    public void setShowPortraitField(ImageInstance value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("showPortraitInstance")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.showPortraitInstanceIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.showPortraitInstanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The link is stored in the playbackPosition column and returned as a VideoProgress, or as
     * null when it is empty.
     */
    @Override
    public VideoProgress getPlaybackPositionField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.playbackPositionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VideoProgress.class, proxyState.getRow$realm().getLink(columnInfo.playbackPositionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as setSmartPlaylistField, with "playbackPosition" as the excluded-field name.
     */
    @Override
    public void setPlaybackPositionField(VideoProgress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("playbackPosition")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.playbackPositionIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.playbackPositionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Optional string column.
     */
    @Override
    public String getSynopsisField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.synopsisIndex);
    }

    /**
     * Nullable string setter following setShowTitleField.
     */
    @Override
    public void setSynopsisField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.synopsisIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.synopsisIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.synopsisIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.synopsisIndex, value);
    }

    /**
     * The date column is optional, so isNull is checked before getDate, and an unset date comes
     * back as null.
     */
    @Override
    public Date getReleaseDateField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.releaseDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.releaseDateIndex);
    }

    /**
     * Dates follow the nullable-string pattern: null goes to setNull and any other value goes to
     * setDate.
     */
    @Override
    public void setReleaseDateField(Date value) {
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
     * Same lazily cached live list as getVideoListField, over the images column.
     */
    @Override
    public RealmList getImagesField() {
        proxyState.getRealm$realm().checkIfValid();
        if (imagesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
        }
        return imagesRealmList;
    }

    /**
     * Setter for the images list under a different name. Its steps match setVideoListField, with
     * "images" as the excluded-field name.
     */
    @Override
    public void assignImages(RealmList rawValue) {
        RealmList<Image> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
        // Same identity check as in setVideoListField, so the cached images list is not cleared
        // before it is read.
        if (value != null && value == imagesRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Image linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the linked Season, or null when the link is empty.
     */
    @Override
    public Season getSeasonField() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.seasonIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Season.class, proxyState.getRow$realm().getLink(columnInfo.seasonIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as setSmartPlaylistField, with "season" as the excluded-field name.
     */
    @Override
    public void setSeasonField(Season value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("season")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.seasonIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.seasonIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the table that the Realm expects: 26 persisted properties and no computed ones. The
     * three flags of addPersistedProperty are primary key, indexed and required, so "id" has all
     * three, numbers and booleans are required, and strings and the date are optional. Link
     * properties name their target class by its schema name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VideoEntry", 26, 0);
        // The primary key is declared under the column name "id", which matches the mapping in
        // VideoEntryColumnInfo.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mature", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("durationInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("runtime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("showTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("smartPlaylistVideoEntry", RealmFieldType.OBJECT, "PlaylistVideoEntry");
        builder.addPersistedProperty("showId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("hasSubbedVideo", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("canWatchOffline", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("customId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("episodeNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hasDubbedVideo", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("shortCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("videoEntryType", RealmFieldType.OBJECT, "VideoEntryType");
        builder.addPersistedProperty("showSlug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        // This list targets the schema class "Video", which the Java code handles as ContentEntry
        // through VideoRealmProxy.
        builder.addPersistedLinkProperty("videoList", RealmFieldType.LIST, "Video");
        builder.addPersistedLinkProperty("showPortraitInstance", RealmFieldType.OBJECT, "ImageInstance");
        // The target schema class is "PlaybackPosition", which the Java code handles as
        // VideoProgress through PlaybackPositionProxy.
        builder.addPersistedLinkProperty("playbackPosition", RealmFieldType.OBJECT, "PlaybackPosition");
        builder.addPersistedProperty("synopsis", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("releaseDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Image");
        builder.addPersistedLinkProperty("season", RealmFieldType.OBJECT, "Season");
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loaded, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema, so the result holds the actual column positions of the opened
     * file.
     */
    public static VideoEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoEntryColumnInfo(schemaInfo);
    }

    /**
     * Must equal the class name used in the schema and the column-info lookup above.
     */
    public static String getSimpleClassName() {
        return "VideoEntry";
    }

    /**
     * Imports one JSON object. With update set, a row whose primary key equals json.videoId is
     * reused, and only the keys present in the JSON are written; otherwise a new row is created
     * with that key. An absent key leaves its column untouched, and null on a required field
     * throws IllegalArgumentException. Nested objects and arrays are imported recursively with the
     * same update flag. For example, {"videoId":5,"duration":90} with update true and row 5
     * present changes only duration, to 90.
     */
    public static VideoEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The capacity of 7 matches the seven link and list fields that may be added below.
        final List<String> excludeFields = new ArrayList<String>(7);
        VideoEntry obj = null;
        if (update) {
            Table table = realm.getTable(VideoEntry.class);
            VideoEntryColumnInfo columnInfo = (VideoEntryColumnInfo) realm.getSchema().getColumnInfo(VideoEntry.class);
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. A missing or null videoId
            // therefore skips the lookup, and the object goes down the create branch.
            if (!json.isNull("videoId")) {
                rowIndex = table.findFirstLong(columnInfo.videoIdIndex, json.getLong("videoId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set so that the constructor binds to the row that was found.
                    // It is cleared in finally, so a failure does not leave it set for the next
                    // construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new VideoEntryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link and list fields present in the JSON are excluded from defaults at creation. The
            // setters then skip those fields during construction, and the values read below are
            // the only ones written.
            if (json.has("smartPlaylistVideoEntry")) {
                excludeFields.add("smartPlaylistVideoEntry");
            }
            if (json.has("videoEntryType")) {
                excludeFields.add("videoEntryType");
            }
            if (json.has("videoList")) {
                excludeFields.add("videoList");
            }
            if (json.has("showPortraitInstance")) {
                excludeFields.add("showPortraitInstance");
            }
            if (json.has("playbackPosition")) {
                excludeFields.add("playbackPosition");
            }
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("season")) {
                excludeFields.add("season");
            }
            // Creating a row needs the primary key up front, so a JSON object without the videoId
            // key is rejected here.
            if (json.has("videoId")) {
                if (json.isNull("videoId")) {
                    // A JSON null key is passed on as null. The third argument, true, asks
                    // createObjectInternal to accept default values.
                    obj = realm.createObjectInternal(VideoEntry.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(VideoEntry.class, json.getLong("videoId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'videoId'.");
            }
        }
        // From here on, obj is either a proxy on an existing row or a newly created one, and every
        // write goes through its proxy setters.
        final VideoEntryRealmProxyInterface objProxy = (VideoEntryRealmProxyInterface) obj;
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                // getLong followed by a cast to int, so a JSON number outside the int range keeps
                // only its low 32 bits.
                objProxy.setDurationField((int) json.getLong("duration"));
            }
        }
        if (json.has("mature")) {
            if (json.isNull("mature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mature' to null.");
            } else {
                objProxy.setMatureField(json.getBoolean("mature"));
            }
        }
        if (json.has("durationInMinutes")) {
            if (json.isNull("durationInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'durationInMinutes' to null.");
            } else {
                objProxy.setDurationInMinutesField((int) json.getLong("durationInMinutes"));
            }
        }
        if (json.has("runtime")) {
            if (json.isNull("runtime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'runtime' to null.");
            } else {
                objProxy.setRuntimeField((int) json.getLong("runtime"));
            }
        }
        // Optional strings accept null and store it as null instead of throwing.
        if (json.has("showTitle")) {
            if (json.isNull("showTitle")) {
                objProxy.setShowTitleField(null);
            } else {
                objProxy.setShowTitleField(json.getString("showTitle"));
            }
        }
        if (json.has("smartPlaylistVideoEntry")) {
            if (json.isNull("smartPlaylistVideoEntry")) {
                objProxy.setSmartPlaylistField(null);
            } else {
                // The nested object is created or updated by its own proxy, with the same update
                // flag, before it is linked.
                PlaylistVideoEntry smartPlaylistVideoEntryObj = PlaylistVideoEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("smartPlaylistVideoEntry"), update);
                objProxy.setSmartPlaylistField(smartPlaylistVideoEntryObj);
            }
        }
        if (json.has("showId")) {
            if (json.isNull("showId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showId' to null.");
            } else {
                // Show id keeps the full long that getLong returns.
                objProxy.setShowIdField((long) json.getLong("showId"));
            }
        }
        if (json.has("hasSubbedVideo")) {
            if (json.isNull("hasSubbedVideo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasSubbedVideo' to null.");
            } else {
                objProxy.setHasSubbedVideoField(json.getBoolean("hasSubbedVideo"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                objProxy.setSequenceField((int) json.getLong("sequence"));
            }
        }
        if (json.has("canWatchOffline")) {
            if (json.isNull("canWatchOffline")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canWatchOffline' to null.");
            } else {
                objProxy.setCanWatchOfflineField(json.getBoolean("canWatchOffline"));
            }
        }
        if (json.has("customId")) {
            if (json.isNull("customId")) {
                objProxy.setCustomIdField(null);
            } else {
                objProxy.setCustomIdField(json.getString("customId"));
            }
        }
        if (json.has("episodeNumber")) {
            if (json.isNull("episodeNumber")) {
                objProxy.setEpisodeNumberField(null);
            } else {
                objProxy.setEpisodeNumberField(json.getString("episodeNumber"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setNameField(null);
            } else {
                objProxy.setNameField(json.getString("name"));
            }
        }
        if (json.has("hasDubbedVideo")) {
            if (json.isNull("hasDubbedVideo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasDubbedVideo' to null.");
            } else {
                objProxy.setHasDubbedVideoField(json.getBoolean("hasDubbedVideo"));
            }
        }
        if (json.has("shortCode")) {
            if (json.isNull("shortCode")) {
                objProxy.setShortCodeField(null);
            } else {
                objProxy.setShortCodeField(json.getString("shortCode"));
            }
        }
        if (json.has("videoEntryType")) {
            if (json.isNull("videoEntryType")) {
                objProxy.setVideoEntryTypeField(null);
            } else {
                VideoEntryType videoEntryTypeObj = VideoEntryTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("videoEntryType"), update);
                objProxy.setVideoEntryTypeField(videoEntryTypeObj);
            }
        }
        if (json.has("showSlug")) {
            if (json.isNull("showSlug")) {
                objProxy.setShowSlugField(null);
            } else {
                objProxy.setShowSlugField(json.getString("showSlug"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.setSlugField(null);
            } else {
                objProxy.setSlugField(json.getString("slug"));
            }
        }
        if (json.has("videoList")) {
            if (json.isNull("videoList")) {
                objProxy.setVideoListField(null);
            } else {
                // The stored list is cleared first. With update, the JSON array therefore replaces
                // the previous contents rather than adding to them, and an empty array leaves the
                // list empty.
                objProxy.getVideoListField().clear();
                JSONArray array = json.getJSONArray("videoList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported in array order and appended to the live list.
                    ContentEntry item = VideoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getVideoListField().add(item);
                }
            }
        }
        if (json.has("showPortraitInstance")) {
            if (json.isNull("showPortraitInstance")) {
                objProxy.setShowPortraitField(null);
            } else {
                ImageInstance showPortraitInstanceObj = ImageInstanceProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("showPortraitInstance"), update);
                objProxy.setShowPortraitField(showPortraitInstanceObj);
            }
        }
        if (json.has("playbackPosition")) {
            if (json.isNull("playbackPosition")) {
                objProxy.setPlaybackPositionField(null);
            } else {
                VideoProgress playbackPositionObj = PlaybackPositionProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("playbackPosition"), update);
                objProxy.setPlaybackPositionField(playbackPositionObj);
            }
        }
        if (json.has("synopsis")) {
            if (json.isNull("synopsis")) {
                objProxy.setSynopsisField(null);
            } else {
                objProxy.setSynopsisField(json.getString("synopsis"));
            }
        }
        if (json.has("releaseDate")) {
            if (json.isNull("releaseDate")) {
                objProxy.setReleaseDateField(null);
            } else {
                // The value may be a date string or a number. A string goes through
                // JsonUtils.stringToDate, and anything else is read with getLong as milliseconds
                // since the epoch.
                Object timestamp = json.get("releaseDate");
                if (timestamp instanceof String) {
                    objProxy.setReleaseDateField(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setReleaseDateField(new Date(json.getLong("releaseDate")));
                }
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.assignImages(null);
            } else {
                // Same clear-then-append handling as videoList, applied to images.
                objProxy.getImagesField().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    Image item = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getImagesField().add(item);
                }
            }
        }
        if (json.has("season")) {
            if (json.isNull("season")) {
                objProxy.setSeasonField(null);
            } else {
                // The nested season is imported by SeasonRealmProxy with the same update flag
                // before it is linked.
                Season seasonObj = SeasonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("season"), update);
                objProxy.setSeasonField(seasonObj);
            }
        }
        // Returns the managed object, whether it was reused or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged VideoEntry and copies it into the Realm only at
     * the end, so this entry's row is not created until the whole object has been read. Unknown
     * names are skipped, and null on a required field throws once its token has been consumed.
     * Unlike createOrUpdateUsingJsonObject, this method has no update mode.
     */
    @TargetApi(11)
    public static VideoEntry createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set when videoId is read, so the key may appear anywhere in the stream.
        boolean jsonHasPrimaryKey = false;
        final VideoEntry obj = new VideoEntry();
        final VideoEntryRealmProxyInterface objProxy = (VideoEntryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch lets every field test below be written as an else-if of the
            // same form.
            if (false) {
            } else if (name.equals("videoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The key is set on the unmanaged object and goes into the Realm with it at
                    // the final copy.
                    objProxy.setIdField((long) reader.nextLong());
                } else {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoId' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong is narrowed to int, the same as in the JSONObject path.
                    objProxy.setDurationField((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                }
            } else if (name.equals("mature")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setMatureField(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mature' to null.");
                }
            } else if (name.equals("durationInMinutes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setDurationInMinutesField((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'durationInMinutes' to null.");
                }
            } else if (name.equals("runtime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setRuntimeField((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'runtime' to null.");
                }
            } else if (name.equals("showTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShowTitleField(reader.nextString());
                } else {
                    reader.skipValue();
                    // Optional strings take a JSON null after skipping the token.
                    objProxy.setShowTitleField(null);
                }
            } else if (name.equals("smartPlaylistVideoEntry")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSmartPlaylistField(null);
                } else {
                    // The nested call reads the whole sub-object from the same reader, leaving the
                    // reader at the next name.
                    PlaylistVideoEntry smartPlaylistVideoEntryObj = PlaylistVideoEntryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setSmartPlaylistField(smartPlaylistVideoEntryObj);
                }
            } else if (name.equals("showId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShowIdField((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showId' to null.");
                }
            } else if (name.equals("hasSubbedVideo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setHasSubbedVideoField(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasSubbedVideo' to null.");
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSequenceField((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                }
            } else if (name.equals("canWatchOffline")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setCanWatchOfflineField(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canWatchOffline' to null.");
                }
            } else if (name.equals("customId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setCustomIdField(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setCustomIdField(null);
                }
            } else if (name.equals("episodeNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setEpisodeNumberField(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setEpisodeNumberField(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setNameField(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setNameField(null);
                }
            } else if (name.equals("hasDubbedVideo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setHasDubbedVideoField(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasDubbedVideo' to null.");
                }
            } else if (name.equals("shortCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShortCodeField(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setShortCodeField(null);
                }
            } else if (name.equals("videoEntryType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setVideoEntryTypeField(null);
                } else {
                    VideoEntryType videoEntryTypeObj = VideoEntryTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setVideoEntryTypeField(videoEntryTypeObj);
                }
            } else if (name.equals("showSlug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShowSlugField(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setShowSlugField(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSlugField(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSlugField(null);
                }
            } else if (name.equals("videoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setVideoListField(null);
                } else {
                    // An empty list is set first, and each parsed element is then appended through
                    // getVideoListField, one array element at a time.
                    objProxy.setVideoListField(new RealmList<ContentEntry>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentEntry item = VideoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getVideoListField().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("showPortraitInstance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setShowPortraitField(null);
                } else {
                    ImageInstance showPortraitInstanceObj = ImageInstanceProxy.createUsingJsonStream(realm, reader);
                    objProxy.setShowPortraitField(showPortraitInstanceObj);
                }
            } else if (name.equals("playbackPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setPlaybackPositionField(null);
                } else {
                    VideoProgress playbackPositionObj = PlaybackPositionProxy.createUsingJsonStream(realm, reader);
                    objProxy.setPlaybackPositionField(playbackPositionObj);
                }
            } else if (name.equals("synopsis")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSynopsisField(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSynopsisField(null);
                }
            } else if (name.equals("releaseDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setReleaseDateField(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps of 0 or more are stored. A number such as -1 or -5 is read
                    // and dropped, leaving releaseDate as the new VideoEntry had it.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.setReleaseDateField(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // as a date.
                    objProxy.setReleaseDateField(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.assignImages(null);
                } else {
                    // Same install-then-append handling as videoList, for images.
                    objProxy.assignImages(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getImagesField().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("season")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSeasonField(null);
                } else {
                    Season seasonObj = SeasonRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setSeasonField(seasonObj);
                }
            } else {
                // An unrecognised name is skipped together with its whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key test comes after endObject, so the stream has been fully consumed by the time a
        // missing videoId is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'videoId'.");
        }
        // Returns the managed copy created by copyToRealm, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. It uses the same set, construct and clear sequence
     * as the JSON and copy paths, so the constructor picks up this row and the Realm's column
     * info.
     */
    private static VideoEntryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoEntry.class), false, Collections.<String>emptyList());
        VideoEntryRealmProxy obj = new VideoEntryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed VideoEntry for the given object. An object already managed by a Realm with
     * the same path is returned unchanged, and one managed by a Realm on another thread is
     * refused. A cache hit returns the copy made earlier in the same operation, which ends cycles.
     * With update, an existing row with the same primary key is reused and overwritten by update;
     * otherwise, or when no such row exists, copy creates a new row.
     */
    public static VideoEntry copyOrUpdate(Realm realm, VideoEntryColumnInfo columnInfo, VideoEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching file path means the object already lives in this Realm, so no copy is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoEntry) cachedRealmObject;
        }
        VideoEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VideoEntry.class);
            // The lookup uses the source's videoId. When nothing matches, canUpdate turns false
            // and the object is copied as a new row.
            long rowIndex = table.findFirstLong(columnInfo.videoIdIndex, ((VideoEntryRealmProxyInterface) object).getIdField());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new VideoEntryRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object that is not yet in this Realm. All plain columns go into
     * one OsObjectBuilder, the new row is cached, and then each link and list is set through the
     * proxy setters. Each setter reuses a cached copy or recurses into the target class's
     * copyOrUpdate with the same update flag.
     */
    public static VideoEntry copy(Realm realm, VideoEntryColumnInfo columnInfo, VideoEntry newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A cache hit means this object was already copied earlier in the same operation.
        if (cachedRealmObject != null) {
            return (VideoEntry) cachedRealmObject;
        }
        VideoEntryRealmProxyInterface realmObjectSource = (VideoEntryRealmProxyInterface) newObject;
        Table table = realm.getTable(VideoEntry.class);
        // The builder collects every non-link value, so the row is created with all of them at
        // once.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // Only scalar, string and date columns are added here; links and lists are set after the
        // row exists.
        builder.addInteger(columnInfo.videoIdIndex, realmObjectSource.getIdField());
        builder.addInteger(columnInfo.durationIndex, realmObjectSource.getDurationField());
        builder.addBoolean(columnInfo.matureIndex, realmObjectSource.isMatureField());
        builder.addInteger(columnInfo.durationInMinutesIndex, realmObjectSource.getDurationInMinutesField());
        builder.addInteger(columnInfo.runtimeIndex, realmObjectSource.getRuntimeField());
        builder.addString(columnInfo.showTitleIndex, realmObjectSource.getShowTitleField());
        builder.addInteger(columnInfo.showIdIndex, realmObjectSource.getShowIdField());
        builder.addBoolean(columnInfo.hasSubbedVideoIndex, realmObjectSource.isHasSubbedVideoField());
        builder.addInteger(columnInfo.sequenceIndex, realmObjectSource.getSequenceField());
        builder.addBoolean(columnInfo.canWatchOfflineIndex, realmObjectSource.isCanWatchOfflineField());
        builder.addString(columnInfo.customIdIndex, realmObjectSource.getCustomIdField());
        builder.addString(columnInfo.episodeNumberIndex, realmObjectSource.getEpisodeNumberField());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getNameField());
        builder.addBoolean(columnInfo.hasDubbedVideoIndex, realmObjectSource.isHasDubbedVideoField());
        builder.addString(columnInfo.shortCodeIndex, realmObjectSource.getShortCodeField());
        builder.addString(columnInfo.showSlugIndex, realmObjectSource.getShowSlugField());
        builder.addString(columnInfo.slugIndex, realmObjectSource.getSlugField());
        builder.addString(columnInfo.synopsisIndex, realmObjectSource.getSynopsisField());
        builder.addDate(columnInfo.releaseDateIndex, realmObjectSource.getReleaseDateField());
        // The row is created here, and newProxyInstance binds a proxy to it.
        VideoEntryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any link is followed, so a link chain that returns to newObject reuses
        // this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);
        PlaylistVideoEntry smartPlaylistVideoEntryObj = realmObjectSource.getSmartPlaylistField();
        if (smartPlaylistVideoEntryObj == null) {
            // A null is set explicitly when the source has no playlist entry.
            realmObjectCopy.setSmartPlaylistField(null);
        } else {
            // The cache maps source objects to their managed copies, so a target already copied in
            // this operation is linked directly.
            PlaylistVideoEntry cachesmartPlaylistVideoEntry = (PlaylistVideoEntry) cache.get(smartPlaylistVideoEntryObj);
            if (cachesmartPlaylistVideoEntry != null) {
                realmObjectCopy.setSmartPlaylistField(cachesmartPlaylistVideoEntry);
            } else {
                realmObjectCopy.setSmartPlaylistField(PlaylistVideoEntryRealmProxy.copyOrUpdate(realm, (PlaylistVideoEntryRealmProxy.PlaylistVideoEntryColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntry.class), smartPlaylistVideoEntryObj, update, cache, flags));
            }
        }
        VideoEntryType videoEntryTypeObj = realmObjectSource.getVideoEntryTypeField();
        if (videoEntryTypeObj == null) {
            realmObjectCopy.setVideoEntryTypeField(null);
        } else {
            VideoEntryType cachevideoEntryType = (VideoEntryType) cache.get(videoEntryTypeObj);
            if (cachevideoEntryType != null) {
                realmObjectCopy.setVideoEntryTypeField(cachevideoEntryType);
            } else {
                realmObjectCopy.setVideoEntryTypeField(VideoEntryTypeRealmProxy.copyOrUpdate(realm, (VideoEntryTypeRealmProxy.VideoEntryTypeColumnInfo) realm.getSchema().getColumnInfo(VideoEntryType.class), videoEntryTypeObj, update, cache, flags));
            }
        }
        RealmList<ContentEntry> videoListList = realmObjectSource.getVideoListField();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in the source order.
        if (videoListList != null) {
            RealmList<ContentEntry> videoListManagedCopy = realmObjectCopy.getVideoListField();
            videoListManagedCopy.clear();
            for (int i = 0; i < videoListList.size(); i++) {
                ContentEntry item = videoListList.get(i);
                ContentEntry cacheItem = (ContentEntry) cache.get(item);
                if (cacheItem != null) {
                    videoListManagedCopy.add(cacheItem);
                } else {
                    // Items not yet copied go through VideoRealmProxy with the ContentEntry column
                    // info.
                    videoListManagedCopy.add(VideoRealmProxy.copyOrUpdate(realm, (VideoRealmProxy.ContentEntryColumnInfo) realm.getSchema().getColumnInfo(ContentEntry.class), item, update, cache, flags));
                }
            }
        }
        ImageInstance showPortraitInstanceObj = realmObjectSource.getShowPortraitField();
        if (showPortraitInstanceObj == null) {
            realmObjectCopy.setShowPortraitField(null);
        } else {
            ImageInstance cacheshowPortraitInstance = (ImageInstance) cache.get(showPortraitInstanceObj);
            if (cacheshowPortraitInstance != null) {
                realmObjectCopy.setShowPortraitField(cacheshowPortraitInstance);
            } else {
                realmObjectCopy.setShowPortraitField(ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo) realm.getSchema().getColumnInfo(ImageInstance.class), showPortraitInstanceObj, update, cache, flags));
            }
        }
        VideoProgress playbackPositionObj = realmObjectSource.getPlaybackPositionField();
        if (playbackPositionObj == null) {
            realmObjectCopy.setPlaybackPositionField(null);
        } else {
            VideoProgress cacheplaybackPosition = (VideoProgress) cache.get(playbackPositionObj);
            if (cacheplaybackPosition != null) {
                realmObjectCopy.setPlaybackPositionField(cacheplaybackPosition);
            } else {
                realmObjectCopy.setPlaybackPositionField(PlaybackPositionProxy.copyOrUpdate(realm, (PlaybackPositionProxy.PlaybackPositionColumnInfo) realm.getSchema().getColumnInfo(VideoProgress.class), playbackPositionObj, update, cache, flags));
            }
        }
        RealmList<Image> imagesList = realmObjectSource.getImagesField();
        if (imagesList != null) {
            // Same clear-and-refill step for images, reusing cached copies by identity.
            RealmList<Image> imagesManagedCopy = realmObjectCopy.getImagesField();
            imagesManagedCopy.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                Image item = imagesList.get(i);
                Image cacheItem = (Image) cache.get(item);
                if (cacheItem != null) {
                    imagesManagedCopy.add(cacheItem);
                } else {
                    imagesManagedCopy.add(ImageRealmProxy.copyOrUpdate(realm, (ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), item, update, cache, flags));
                }
            }
        }
        Season seasonObj = realmObjectSource.getSeasonField();
        if (seasonObj == null) {
            realmObjectCopy.setSeasonField(null);
        } else {
            Season cacheseason = (Season) cache.get(seasonObj);
            if (cacheseason != null) {
                realmObjectCopy.setSeasonField(cacheseason);
            } else {
                realmObjectCopy.setSeasonField(SeasonRealmProxy.copyOrUpdate(realm, (SeasonRealmProxy.SeasonColumnInfo) realm.getSchema().getColumnInfo(Season.class), seasonObj, update, cache, flags));
            }
        }
        // Returns the proxy of the new row, not newObject.
        return realmObjectCopy;
    }

    /**
     * Overwrites an existing row with every value of newObject, including links and lists, and
     * then returns realmObject, the proxy already bound to that row. Nested objects are resolved
     * with update true, so they also replace rows that share their primary key.
     */
    static VideoEntry update(Realm realm, VideoEntryColumnInfo columnInfo, VideoEntry realmObject, VideoEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        VideoEntryRealmProxyInterface realmObjectSource = (VideoEntryRealmProxyInterface) newObject;
        Table table = realm.getTable(VideoEntry.class);
        // Unlike in copy, links and lists also go through the builder, so updateExistingObject
        // writes the whole row in one call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.videoIdIndex, realmObjectSource.getIdField());
        builder.addInteger(columnInfo.durationIndex, realmObjectSource.getDurationField());
        builder.addBoolean(columnInfo.matureIndex, realmObjectSource.isMatureField());
        builder.addInteger(columnInfo.durationInMinutesIndex, realmObjectSource.getDurationInMinutesField());
        builder.addInteger(columnInfo.runtimeIndex, realmObjectSource.getRuntimeField());
        builder.addString(columnInfo.showTitleIndex, realmObjectSource.getShowTitleField());
        PlaylistVideoEntry smartPlaylistVideoEntryObj = realmObjectSource.getSmartPlaylistField();
        if (smartPlaylistVideoEntryObj == null) {
            // A null link is written as null, which clears whatever the row linked to before.
            builder.addNull(columnInfo.smartPlaylistVideoEntryIndex);
        } else {
            PlaylistVideoEntry cachesmartPlaylistVideoEntry = (PlaylistVideoEntry) cache.get(smartPlaylistVideoEntryObj);
            if (cachesmartPlaylistVideoEntry != null) {
                builder.addObject(columnInfo.smartPlaylistVideoEntryIndex, cachesmartPlaylistVideoEntry);
            } else {
                builder.addObject(columnInfo.smartPlaylistVideoEntryIndex, PlaylistVideoEntryRealmProxy.copyOrUpdate(realm, (PlaylistVideoEntryRealmProxy.PlaylistVideoEntryColumnInfo) realm.getSchema().getColumnInfo(PlaylistVideoEntry.class), smartPlaylistVideoEntryObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.showIdIndex, realmObjectSource.getShowIdField());
        builder.addBoolean(columnInfo.hasSubbedVideoIndex, realmObjectSource.isHasSubbedVideoField());
        builder.addInteger(columnInfo.sequenceIndex, realmObjectSource.getSequenceField());
        builder.addBoolean(columnInfo.canWatchOfflineIndex, realmObjectSource.isCanWatchOfflineField());
        builder.addString(columnInfo.customIdIndex, realmObjectSource.getCustomIdField());
        builder.addString(columnInfo.episodeNumberIndex, realmObjectSource.getEpisodeNumberField());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getNameField());
        builder.addBoolean(columnInfo.hasDubbedVideoIndex, realmObjectSource.isHasDubbedVideoField());
        builder.addString(columnInfo.shortCodeIndex, realmObjectSource.getShortCodeField());
        VideoEntryType videoEntryTypeObj = realmObjectSource.getVideoEntryTypeField();
        if (videoEntryTypeObj == null) {
            builder.addNull(columnInfo.videoEntryTypeIndex);
        } else {
            VideoEntryType cachevideoEntryType = (VideoEntryType) cache.get(videoEntryTypeObj);
            if (cachevideoEntryType != null) {
                builder.addObject(columnInfo.videoEntryTypeIndex, cachevideoEntryType);
            } else {
                builder.addObject(columnInfo.videoEntryTypeIndex, VideoEntryTypeRealmProxy.copyOrUpdate(realm, (VideoEntryTypeRealmProxy.VideoEntryTypeColumnInfo) realm.getSchema().getColumnInfo(VideoEntryType.class), videoEntryTypeObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.showSlugIndex, realmObjectSource.getShowSlugField());
        builder.addString(columnInfo.slugIndex, realmObjectSource.getSlugField());
        RealmList<ContentEntry> videoListList = realmObjectSource.getVideoListField();
        // A fresh list is built unconditionally, so a null source list writes an empty list and
        // removes the old links.
        RealmList<ContentEntry> videoListManagedCopy = new RealmList<ContentEntry>();
        if (videoListList != null) {
            for (int i = 0; i < videoListList.size(); i++) {
                ContentEntry item = videoListList.get(i);
                ContentEntry cacheItem = (ContentEntry) cache.get(item);
                if (cacheItem != null) {
                    videoListManagedCopy.add(cacheItem);
                } else {
                    videoListManagedCopy.add(VideoRealmProxy.copyOrUpdate(realm, (VideoRealmProxy.ContentEntryColumnInfo) realm.getSchema().getColumnInfo(ContentEntry.class), item, true, cache, flags));
                }
            }
        }
        // The built list replaces the row's list as a whole, in the source order.
        builder.addObjectList(columnInfo.videoListIndex, videoListManagedCopy);
        ImageInstance showPortraitInstanceObj = realmObjectSource.getShowPortraitField();
        if (showPortraitInstanceObj == null) {
            builder.addNull(columnInfo.showPortraitInstanceIndex);
        } else {
            ImageInstance cacheshowPortraitInstance = (ImageInstance) cache.get(showPortraitInstanceObj);
            if (cacheshowPortraitInstance != null) {
                builder.addObject(columnInfo.showPortraitInstanceIndex, cacheshowPortraitInstance);
            } else {
                builder.addObject(columnInfo.showPortraitInstanceIndex, ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo) realm.getSchema().getColumnInfo(ImageInstance.class), showPortraitInstanceObj, true, cache, flags));
            }
        }
        VideoProgress playbackPositionObj = realmObjectSource.getPlaybackPositionField();
        if (playbackPositionObj == null) {
            builder.addNull(columnInfo.playbackPositionIndex);
        } else {
            VideoProgress cacheplaybackPosition = (VideoProgress) cache.get(playbackPositionObj);
            if (cacheplaybackPosition != null) {
                builder.addObject(columnInfo.playbackPositionIndex, cacheplaybackPosition);
            } else {
                builder.addObject(columnInfo.playbackPositionIndex, PlaybackPositionProxy.copyOrUpdate(realm, (PlaybackPositionProxy.PlaybackPositionColumnInfo) realm.getSchema().getColumnInfo(VideoProgress.class), playbackPositionObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.synopsisIndex, realmObjectSource.getSynopsisField());
        builder.addDate(columnInfo.releaseDateIndex, realmObjectSource.getReleaseDateField());
        RealmList<Image> imagesList = realmObjectSource.getImagesField();
        // Same replacement of the whole list for images.
        RealmList<Image> imagesManagedCopy = new RealmList<Image>();
        if (imagesList != null) {
            for (int i = 0; i < imagesList.size(); i++) {
                Image item = imagesList.get(i);
                Image cacheItem = (Image) cache.get(item);
                if (cacheItem != null) {
                    imagesManagedCopy.add(cacheItem);
                } else {
                    imagesManagedCopy.add(ImageRealmProxy.copyOrUpdate(realm, (ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.imagesIndex, imagesManagedCopy);
        Season seasonObj = realmObjectSource.getSeasonField();
        if (seasonObj == null) {
            builder.addNull(columnInfo.seasonIndex);
        } else {
            Season cacheseason = (Season) cache.get(seasonObj);
            if (cacheseason != null) {
                builder.addObject(columnInfo.seasonIndex, cacheseason);
            } else {
                builder.addObject(columnInfo.seasonIndex, SeasonRealmProxy.copyOrUpdate(realm, (SeasonRealmProxy.SeasonColumnInfo) realm.getSchema().getColumnInfo(Season.class), seasonObj, true, cache, flags));
            }
        }
        // Writes all the collected values to the existing row in one call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Writes an object straight to the table without creating proxies and returns the new row
     * index. An object already managed by a Realm with this file path is answered with its row
     * index unchanged. A primary key that already exists throws through
     * throwDuplicatePrimaryKeyException. The cache maps objects to row indexes, so shared or
     * cyclic links are inserted only once.
     */
    public static long insert(Realm realm, VideoEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoEntry.class);
        long tableNativePtr = table.getNativePtr();
        VideoEntryColumnInfo columnInfo = (VideoEntryColumnInfo) realm.getSchema().getColumnInfo(VideoEntry.class);
        VideoEntryRealmProxyInterface source = (VideoEntryRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.videoIdIndex;
        // getIdField returns a long, which is boxed here for the shared lookup code below.
        Object primaryKeyValue = source.getIdField();
        long rowIndex;
        // rowIndex is NO_MATCH when no row holds this key yet.
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error here; insertOrUpdate is the variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any link is written, so a link path back to this object gets this row
        // index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, source.getDurationField(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.matureIndex, rowIndex, source.isMatureField(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationInMinutesIndex, rowIndex, source.getDurationInMinutesField(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.runtimeIndex, rowIndex, source.getRuntimeField(), false);
        // Null strings, dates and links are skipped rather than written, leaving those cells as
        // createRowWithPrimaryKey left them.
        String showTitleValue = source.getShowTitleField();
        if (showTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showTitleIndex, rowIndex, showTitleValue, false);
        }
        PlaylistVideoEntry smartPlaylistVideoEntryObj = source.getSmartPlaylistField();
        if (smartPlaylistVideoEntryObj != null) {
            // A cached row index means the target was inserted earlier in this operation;
            // otherwise the target is inserted now and its index is used for the link.
            Long cachesmartPlaylistVideoEntry = cache.get(smartPlaylistVideoEntryObj);
            if (cachesmartPlaylistVideoEntry == null) {
                cachesmartPlaylistVideoEntry = PlaylistVideoEntryRealmProxy.insert(realm, smartPlaylistVideoEntryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smartPlaylistVideoEntryIndex, rowIndex, cachesmartPlaylistVideoEntry, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, source.getShowIdField(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSubbedVideoIndex, rowIndex, source.isHasSubbedVideoField(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, source.getSequenceField(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canWatchOfflineIndex, rowIndex, source.isCanWatchOfflineField(), false);
        String customIdValue = source.getCustomIdField();
        if (customIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, customIdValue, false);
        }
        String episodeNumberValue = source.getEpisodeNumberField();
        if (episodeNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNumberIndex, rowIndex, episodeNumberValue, false);
        }
        String nameValue = source.getNameField();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDubbedVideoIndex, rowIndex, source.isHasDubbedVideoField(), false);
        String shortCodeValue = source.getShortCodeField();
        if (shortCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, shortCodeValue, false);
        }
        VideoEntryType videoEntryTypeObj = source.getVideoEntryTypeField();
        if (videoEntryTypeObj != null) {
            Long cachevideoEntryType = cache.get(videoEntryTypeObj);
            if (cachevideoEntryType == null) {
                cachevideoEntryType = VideoEntryTypeRealmProxy.insert(realm, videoEntryTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoEntryTypeIndex, rowIndex, cachevideoEntryType, false);
        }
        String showSlugValue = source.getShowSlugField();
        if (showSlugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showSlugIndex, rowIndex, showSlugValue, false);
        }
        String slugValue = source.getSlugField();
        if (slugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slugValue, false);
        }
        RealmList<ContentEntry> videoListList = source.getVideoListField();
        // The list view is opened on the new row and filled only when the source list is non-null.
        OsList videoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoListIndex);
        if (videoListList != null) {
            for (ContentEntry item : videoListList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = VideoRealmProxy.insert(realm, item, cache);
                }
                videoListOsList.addRow(cacheItemIndex);
            }
        }
        ImageInstance showPortraitInstanceObj = source.getShowPortraitField();
        if (showPortraitInstanceObj != null) {
            Long cacheshowPortraitInstance = cache.get(showPortraitInstanceObj);
            if (cacheshowPortraitInstance == null) {
                cacheshowPortraitInstance = ImageInstanceProxy.insert(realm, showPortraitInstanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.showPortraitInstanceIndex, rowIndex, cacheshowPortraitInstance, false);
        }
        VideoProgress playbackPositionObj = source.getPlaybackPositionField();
        if (playbackPositionObj != null) {
            Long cacheplaybackPosition = cache.get(playbackPositionObj);
            if (cacheplaybackPosition == null) {
                cacheplaybackPosition = PlaybackPositionProxy.insert(realm, playbackPositionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playbackPositionIndex, rowIndex, cacheplaybackPosition, false);
        }
        String synopsisValue = source.getSynopsisField();
        if (synopsisValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.synopsisIndex, rowIndex, synopsisValue, false);
        }
        Date releaseDateValue = source.getReleaseDateField();
        if (releaseDateValue != null) {
            // Dates are stored as the milliseconds returned by Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.releaseDateIndex, rowIndex, releaseDateValue.getTime(), false);
        }
        RealmList<Image> imagesList = source.getImagesField();
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        if (imagesList != null) {
            for (Image item : imagesList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ImageRealmProxy.insert(realm, item, cache);
                }
                imagesOsList.addRow(cacheItemIndex);
            }
        }
        Season seasonObj = source.getSeasonField();
        if (seasonObj != null) {
            Long cacheseason = cache.get(seasonObj);
            if (cacheseason == null) {
                cacheseason = SeasonRealmProxy.insert(realm, seasonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.seasonIndex, rowIndex, cacheseason, false);
        }
        // Returns the index of the row that was just created.
        return rowIndex;
    }

    /**
     * Inserts a batch. Objects already in the cache, for example ones inserted earlier as a link
     * of another object in the batch, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            VideoEntry object = (VideoEntry) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same primary key is reused instead of
     * rejected, and every column is written. Null strings, dates and links are set to null, and
     * both lists are cleared before they are refilled. For example, an object with videoId 5 and a
     * null synopsis turns row 5's stored synopsis into null.
     */
    public static long insertOrUpdate(Realm realm, VideoEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VideoEntry.class);
        long tableNativePtr = table.getNativePtr();
        VideoEntryColumnInfo columnInfo = (VideoEntryColumnInfo) realm.getSchema().getColumnInfo(VideoEntry.class);
        VideoEntryRealmProxyInterface source = (VideoEntryRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.videoIdIndex;
        Object primaryKeyValue = source.getIdField();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when none holds this key; otherwise the existing row index is
            // kept.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, source.getDurationField(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.matureIndex, rowIndex, source.isMatureField(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationInMinutesIndex, rowIndex, source.getDurationInMinutesField(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.runtimeIndex, rowIndex, source.getRuntimeField(), false);
        String showTitleValue = source.getShowTitleField();
        if (showTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showTitleIndex, rowIndex, showTitleValue, false);
        } else {
            // Null is written explicitly because a reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.showTitleIndex, rowIndex, false);
        }
        PlaylistVideoEntry smartPlaylistVideoEntryObj = source.getSmartPlaylistField();
        if (smartPlaylistVideoEntryObj != null) {
            Long cachesmartPlaylistVideoEntry = cache.get(smartPlaylistVideoEntryObj);
            if (cachesmartPlaylistVideoEntry == null) {
                cachesmartPlaylistVideoEntry = PlaylistVideoEntryRealmProxy.insertOrUpdate(realm, smartPlaylistVideoEntryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smartPlaylistVideoEntryIndex, rowIndex, cachesmartPlaylistVideoEntry, false);
        } else {
            // Clears any earlier link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.smartPlaylistVideoEntryIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, source.getShowIdField(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSubbedVideoIndex, rowIndex, source.isHasSubbedVideoField(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, source.getSequenceField(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canWatchOfflineIndex, rowIndex, source.isCanWatchOfflineField(), false);
        String customIdValue = source.getCustomIdField();
        if (customIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, customIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
        }
        String episodeNumberValue = source.getEpisodeNumberField();
        if (episodeNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.episodeNumberIndex, rowIndex, episodeNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.episodeNumberIndex, rowIndex, false);
        }
        String nameValue = source.getNameField();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDubbedVideoIndex, rowIndex, source.isHasDubbedVideoField(), false);
        String shortCodeValue = source.getShortCodeField();
        if (shortCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, shortCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeIndex, rowIndex, false);
        }
        VideoEntryType videoEntryTypeObj = source.getVideoEntryTypeField();
        if (videoEntryTypeObj != null) {
            Long cachevideoEntryType = cache.get(videoEntryTypeObj);
            if (cachevideoEntryType == null) {
                cachevideoEntryType = VideoEntryTypeRealmProxy.insertOrUpdate(realm, videoEntryTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoEntryTypeIndex, rowIndex, cachevideoEntryType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoEntryTypeIndex, rowIndex);
        }
        String showSlugValue = source.getShowSlugField();
        if (showSlugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showSlugIndex, rowIndex, showSlugValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showSlugIndex, rowIndex, false);
        }
        String slugValue = source.getSlugField();
        if (slugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slugValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }
        RealmList<ContentEntry> videoListList = source.getVideoListField();
        OsList videoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoListIndex);
        // Existing links in the list are removed before the source items are added, so the stored
        // list ends up matching the source list.
        videoListOsList.removeAll();
        if (videoListList != null) {
            for (ContentEntry item : videoListList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // Items are resolved with insertOrUpdate, so linked objects also replace rows
                    // that share their key.
                    cacheItemIndex = VideoRealmProxy.insertOrUpdate(realm, item, cache);
                }
                videoListOsList.addRow(cacheItemIndex);
            }
        }
        ImageInstance showPortraitInstanceObj = source.getShowPortraitField();
        if (showPortraitInstanceObj != null) {
            Long cacheshowPortraitInstance = cache.get(showPortraitInstanceObj);
            if (cacheshowPortraitInstance == null) {
                cacheshowPortraitInstance = ImageInstanceProxy.insertOrUpdate(realm, showPortraitInstanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.showPortraitInstanceIndex, rowIndex, cacheshowPortraitInstance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.showPortraitInstanceIndex, rowIndex);
        }
        VideoProgress playbackPositionObj = source.getPlaybackPositionField();
        if (playbackPositionObj != null) {
            Long cacheplaybackPosition = cache.get(playbackPositionObj);
            if (cacheplaybackPosition == null) {
                cacheplaybackPosition = PlaybackPositionProxy.insertOrUpdate(realm, playbackPositionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playbackPositionIndex, rowIndex, cacheplaybackPosition, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playbackPositionIndex, rowIndex);
        }
        String synopsisValue = source.getSynopsisField();
        if (synopsisValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.synopsisIndex, rowIndex, synopsisValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.synopsisIndex, rowIndex, false);
        }
        Date releaseDateValue = source.getReleaseDateField();
        if (releaseDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.releaseDateIndex, rowIndex, releaseDateValue.getTime(), false);
        } else {
            // An unset date clears any older date on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateIndex, rowIndex, false);
        }
        RealmList<Image> imagesList = source.getImagesField();
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        // Same clearing step for images; a null source list leaves the list empty.
        imagesOsList.removeAll();
        if (imagesList != null) {
            for (Image item : imagesList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ImageRealmProxy.insertOrUpdate(realm, item, cache);
                }
                imagesOsList.addRow(cacheItemIndex);
            }
        }
        Season seasonObj = source.getSeasonField();
        if (seasonObj != null) {
            Long cacheseason = cache.get(seasonObj);
            if (cacheseason == null) {
                cacheseason = SeasonRealmProxy.insertOrUpdate(realm, seasonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.seasonIndex, rowIndex, cacheseason, false);
        } else {
            // A null season clears any previous season link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.seasonIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            VideoEntry object = (VideoEntry) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Copies a managed VideoEntry, and the graph it links to, into unmanaged objects down to
     * maxDepth. Links are copied at currentDepth + 1, so with maxDepth 1 the entry's linked
     * objects are copied but their own links become null. Lists are set to null only when
     * currentDepth equals maxDepth. The cache records the shallowest depth at which each object
     * was copied, so shared and cyclic references become one unmanaged object.
     */
    public static VideoEntry createDetachedCopy(VideoEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The object was already copied at this depth or a shallower one, so the earlier copy
            // reaches at least as deep as this call could.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoEntry) cachedObject.object;
            }
            // The object is now reached at a shallower depth, so the same unmanaged object is
            // filled again from here to include deeper links, and minDepth is lowered. For
            // example, an object first met at depth 2 with maxDepth 2 got no lists; met again at
            // depth 1, it gets them.
            unmanagedObject = (VideoEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        VideoEntryRealmProxyInterface unmanagedCopy = (VideoEntryRealmProxyInterface) unmanagedObject;
        VideoEntryRealmProxyInterface realmSource = (VideoEntryRealmProxyInterface) realmObject;
        // Plain values are copied straight across, and each link goes through its target proxy's
        // createDetachedCopy.
        unmanagedCopy.setIdField(realmSource.getIdField());
        unmanagedCopy.setDurationField(realmSource.getDurationField());
        unmanagedCopy.setMatureField(realmSource.isMatureField());
        unmanagedCopy.setDurationInMinutesField(realmSource.getDurationInMinutesField());
        unmanagedCopy.setRuntimeField(realmSource.getRuntimeField());
        unmanagedCopy.setShowTitleField(realmSource.getShowTitleField());
        unmanagedCopy.setSmartPlaylistField(PlaylistVideoEntryRealmProxy.createDetachedCopy(realmSource.getSmartPlaylistField(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setShowIdField(realmSource.getShowIdField());
        unmanagedCopy.setHasSubbedVideoField(realmSource.isHasSubbedVideoField());
        unmanagedCopy.setSequenceField(realmSource.getSequenceField());
        unmanagedCopy.setCanWatchOfflineField(realmSource.isCanWatchOfflineField());
        unmanagedCopy.setCustomIdField(realmSource.getCustomIdField());
        unmanagedCopy.setEpisodeNumberField(realmSource.getEpisodeNumberField());
        unmanagedCopy.setNameField(realmSource.getNameField());
        unmanagedCopy.setHasDubbedVideoField(realmSource.isHasDubbedVideoField());
        unmanagedCopy.setShortCodeField(realmSource.getShortCodeField());
        unmanagedCopy.setVideoEntryTypeField(VideoEntryTypeRealmProxy.createDetachedCopy(realmSource.getVideoEntryTypeField(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setShowSlugField(realmSource.getShowSlugField());
        unmanagedCopy.setSlugField(realmSource.getSlugField());
        // At the last level the list is set to null rather than to an empty list, so an uncopied
        // list can be told apart from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedCopy.setVideoListField(null);
        } else {
            RealmList<ContentEntry> managedvideoListList = realmSource.getVideoListField();
            RealmList<ContentEntry> unmanagedvideoListList = new RealmList<ContentEntry>();
            // The new list is attached before it is filled, and its items are added in the managed
            // list's order.
            unmanagedCopy.setVideoListField(unmanagedvideoListList);
            for (int i = 0; i < managedvideoListList.size(); i++) {
                unmanagedvideoListList.add(VideoRealmProxy.createDetachedCopy(managedvideoListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.setShowPortraitField(ImageInstanceProxy.createDetachedCopy(realmSource.getShowPortraitField(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setPlaybackPositionField(PlaybackPositionProxy.createDetachedCopy(realmSource.getPlaybackPositionField(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setSynopsisField(realmSource.getSynopsisField());
        unmanagedCopy.setReleaseDateField(realmSource.getReleaseDateField());
        if (currentDepth == maxDepth) {
            // Same depth rule for images: null at the last level, otherwise a detached copy of
            // each item.
            unmanagedCopy.assignImages(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.getImagesField();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.assignImages(unmanagedimagesList);
            for (int i = 0; i < managedimagesList.size(); i++) {
                unmanagedimagesList.add(ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.setSeasonField(SeasonRealmProxy.createDetachedCopy(realmSource.getSeasonField(), currentDepth + 1, maxDepth, cache));
        // Returns the unmanaged copy; when a cycle led back to an object, its earlier copy is the
        // one returned.
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of all 26 fields. Links print only their class name or null, and
     * lists print only their size, so the text does not follow the object graph. An invalid object
     * prints "Invalid object" without reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoEntry = proxy[");
        stringBuilder.append("{videoId:").append(getIdField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:").append(getDurationField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mature:").append(isMatureField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationInMinutes:").append(getDurationInMinutesField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{runtime:").append(getRuntimeField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showTitle:").append(getShowTitleField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smartPlaylistVideoEntry:").append(getSmartPlaylistField() != null ? "PlaylistVideoEntry" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showId:").append(getShowIdField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSubbedVideo:").append(isHasSubbedVideoField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:").append(getSequenceField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canWatchOffline:").append(isCanWatchOfflineField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customId:").append(getCustomIdField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeNumber:").append(getEpisodeNumberField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(getNameField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasDubbedVideo:").append(isHasDubbedVideoField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortCode:").append(getShortCodeField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoEntryType:").append(getVideoEntryTypeField() != null ? "VideoEntryType" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showSlug:").append(getShowSlugField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:").append(getSlugField()).append("}");
        stringBuilder.append(",");
        // Only the list size is shown, for example RealmList<ContentEntry>[3] for three entries.
        stringBuilder.append("{videoList:").append("RealmList<ContentEntry>[" + getVideoListField().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showPortraitInstance:").append(getShowPortraitField() != null ? "ImageInstance" : "null").append("}");
        stringBuilder.append(",");
        // The playbackPosition link is labelled with its Java type, VideoProgress.
        stringBuilder.append("{playbackPosition:").append(getPlaybackPositionField() != null ? "VideoProgress" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synopsis:").append(getSynopsisField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseDate:").append(getReleaseDateField()).append("}");
        stringBuilder.append(",");
        // The images list is summarised by its size in the same way as videoList.
        stringBuilder.append("{images:").append("RealmList<Image>[" + getImagesField().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{season:").append(getSeasonField() != null ? "Season" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity rather than its values: the Realm file path, the table name and
     * the row index, combined with the usual 17 and 31 factors. Two proxies of the same row
     * therefore hash alike even when they were created separately, which matches equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR of its high and low halves. For row index 5
        // the high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index; field
     * values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so only another VideoEntryRealmProxy can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoEntryRealmProxy other = (VideoEntryRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Within the same file and table, equality comes down to the row index alone.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
