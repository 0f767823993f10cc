/*
 * Binds TvShow to rows of the Realm table named Show. Each instance wraps one row through
 * proxyState and columnInfo, which realm$injectObjectContext takes from the thread's
 * BaseRealm.objectContext while the object is built. Instance getters read the row after a
 * validity check; setters either write defaults during construction or write the row directly
 * afterwards. The static methods move whole object graphs: JSON objects and streams create or
 * update rows, copyOrUpdate, copy and update bring unmanaged graphs in, insert and insertOrUpdate
 * write rows directly by index, and createDetachedCopy reads rows back out to a chosen depth.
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
 * Managed proxy of TvShow, stored in the Realm table "Show". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class ShowRealmProxy extends TvShow implements RealmObjectProxy, ShowRealmProxyInterface {

    /**
     * Keeps the column index of each of the 40 persisted Show properties. Each index is looked up
     * by name once, so the accessors can address cells by number. Instances reach the proxy from
     * the object context, or from realm.getSchema().getColumnInfo(TvShow.class) in the static
     * methods. The index fields must therefore match, name for name, the columns declared in
     * createExpectedObjectSchemaInfo; a field missing from the constructor would silently stay 0.
     */
    public static final class ShowColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key. findFirstLong and nativeFindFirstInt search it to decide
         * between updating an existing row and creating a new one, and createRowWithPrimaryKey
         * fills it when insert makes a row.
         */
        public long idIndex;
        public long nameIndex;
        public long customIdIndex;
        public long originalNameIndex;
        public long slugIndex;
        public long showTypeIndex;
        public long yearOfProductionIndex;
        public long copyrightIndex;
        public long shortCopyrightIndex;
        public long matureIndex;
        public long taglineIndex;
        public long keywordsIndex;
        public long shortSynopsisIndex;
        public long mediumSynopsisIndex;
        public long longSynopsisIndex;
        public long simulcastStartDateIndex;
        public long simulcastEndDateIndex;
        /**
         * The list in this column links to the class named ShowLanguage, whose Java type here is
         * TrackInfo. Items of this list are created, copied and inserted through
         * ShowLanguageRealmProxy.
         */
        public long languagesIndex;
        public long genresIndex;
        public long seasonsIndex;
        public long imagesIndex;
        /**
         * Single link to the class named SimulcastHoldback, whose Java type here is Holdback. An
         * unset link reads back as null.
         */
        public long simulcastHoldbackIndex;
        public long ratingIndex;
        public long userShowIndex;
        public long userShowRatingIndex;
        public long tagsIndex;
        public long countriesOfOriginIndex;
        public long directorsIndex;
        public long castIndex;
        public long crewIndex;
        public long producersIndex;
        public long ratingDistributionsIndex;
        /**
         * Nullable integer column. The getter tests isNull first and returns null for an empty
         * cell, rather than 0.
         */
        public long nextVideoEntryIdIndex;
        public long meanRatingIndex;
        public long medianRatingIndex;
        public long episodeCountIndex;
        public long videoEntriesIndex;
        public long colourThemeIndex;
        public long keyColourIndex;
        public long userProgressIndex;
        /**
         * Not a property column: it holds the highest column index of the Show schema entry and is
         * handed to every OsObjectBuilder in copy and update.
         */
        public long maxColumnIndex;

        /**
         * Resolves each property by name in the Show entry of the file's schema. The two names
         * given to addColumnDetails are the Java field name and the stored column name, which are
         * identical here. The 40 passed to super equals both the number of lookups below and the
         * property count declared in createExpectedObjectSchemaInfo, so adding a column means
         * changing all three.
         */
        ShowColumnInfo(OsSchemaInfo schemaInfo) {
            super(40);
            // Show is also the name returned by getSimpleClassName and the name given to the
            // schema builder; the three must agree for this lookup to find the entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Show");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.customIdIndex = addColumnDetails("customId", "customId", objectSchemaInfo);
            this.originalNameIndex = addColumnDetails("originalName", "originalName", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.showTypeIndex = addColumnDetails("showType", "showType", objectSchemaInfo);
            this.yearOfProductionIndex = addColumnDetails("yearOfProduction", "yearOfProduction", objectSchemaInfo);
            this.copyrightIndex = addColumnDetails("copyright", "copyright", objectSchemaInfo);
            this.shortCopyrightIndex = addColumnDetails("shortCopyright", "shortCopyright", objectSchemaInfo);
            this.matureIndex = addColumnDetails("mature", "mature", objectSchemaInfo);
            this.taglineIndex = addColumnDetails("tagline", "tagline", objectSchemaInfo);
            this.keywordsIndex = addColumnDetails("keywords", "keywords", objectSchemaInfo);
            this.shortSynopsisIndex = addColumnDetails("shortSynopsis", "shortSynopsis", objectSchemaInfo);
            this.mediumSynopsisIndex = addColumnDetails("mediumSynopsis", "mediumSynopsis", objectSchemaInfo);
            this.longSynopsisIndex = addColumnDetails("longSynopsis", "longSynopsis", objectSchemaInfo);
            this.simulcastStartDateIndex = addColumnDetails("simulcastStartDate", "simulcastStartDate", objectSchemaInfo);
            this.simulcastEndDateIndex = addColumnDetails("simulcastEndDate", "simulcastEndDate", objectSchemaInfo);
            this.languagesIndex = addColumnDetails("languages", "languages", objectSchemaInfo);
            this.genresIndex = addColumnDetails("genres", "genres", objectSchemaInfo);
            this.seasonsIndex = addColumnDetails("seasons", "seasons", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.simulcastHoldbackIndex = addColumnDetails("simulcastHoldback", "simulcastHoldback", objectSchemaInfo);
            this.ratingIndex = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.userShowIndex = addColumnDetails("userShow", "userShow", objectSchemaInfo);
            this.userShowRatingIndex = addColumnDetails("userShowRating", "userShowRating", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.countriesOfOriginIndex = addColumnDetails("countriesOfOrigin", "countriesOfOrigin", objectSchemaInfo);
            this.directorsIndex = addColumnDetails("directors", "directors", objectSchemaInfo);
            this.castIndex = addColumnDetails("cast", "cast", objectSchemaInfo);
            this.crewIndex = addColumnDetails("crew", "crew", objectSchemaInfo);
            this.producersIndex = addColumnDetails("producers", "producers", objectSchemaInfo);
            this.ratingDistributionsIndex = addColumnDetails("ratingDistributions", "ratingDistributions", objectSchemaInfo);
            this.nextVideoEntryIdIndex = addColumnDetails("nextVideoEntryId", "nextVideoEntryId", objectSchemaInfo);
            this.meanRatingIndex = addColumnDetails("meanRating", "meanRating", objectSchemaInfo);
            this.medianRatingIndex = addColumnDetails("medianRating", "medianRating", objectSchemaInfo);
            this.episodeCountIndex = addColumnDetails("episodeCount", "episodeCount", objectSchemaInfo);
            this.videoEntriesIndex = addColumnDetails("videoEntries", "videoEntries", objectSchemaInfo);
            this.colourThemeIndex = addColumnDetails("colourTheme", "colourTheme", objectSchemaInfo);
            this.keyColourIndex = addColumnDetails("keyColour", "keyColour", objectSchemaInfo);
            this.userProgressIndex = addColumnDetails("userProgress", "userProgress", objectSchemaInfo);
            // Read last, from the same schema entry, once all 40 column details are registered.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The base constructor takes its shared state from src with the
         * requested mutability, and copy(src, this) then fills in the index fields, which the base
         * class knows nothing about.
         */
        ShowColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Keeps the subclass type in copies, so code that casts column info to ShowColumnInfo
         * keeps working when it is handed a copy.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShowColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ShowColumnInfo, or the casts throw ClassCastException. Each index
         * is copied one by one. A column added to the class needs a line here as well as in the
         * constructor; otherwise a copy keeps 0 for that index and every access through the copy
         * hits the wrong cell.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShowColumnInfo src = (ShowColumnInfo) rawSrc;
            final ShowColumnInfo dst = (ShowColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.customIdIndex = src.customIdIndex;
            dst.originalNameIndex = src.originalNameIndex;
            dst.slugIndex = src.slugIndex;
            dst.showTypeIndex = src.showTypeIndex;
            dst.yearOfProductionIndex = src.yearOfProductionIndex;
            dst.copyrightIndex = src.copyrightIndex;
            dst.shortCopyrightIndex = src.shortCopyrightIndex;
            dst.matureIndex = src.matureIndex;
            dst.taglineIndex = src.taglineIndex;
            dst.keywordsIndex = src.keywordsIndex;
            dst.shortSynopsisIndex = src.shortSynopsisIndex;
            dst.mediumSynopsisIndex = src.mediumSynopsisIndex;
            dst.longSynopsisIndex = src.longSynopsisIndex;
            dst.simulcastStartDateIndex = src.simulcastStartDateIndex;
            dst.simulcastEndDateIndex = src.simulcastEndDateIndex;
            dst.languagesIndex = src.languagesIndex;
            dst.genresIndex = src.genresIndex;
            dst.seasonsIndex = src.seasonsIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.simulcastHoldbackIndex = src.simulcastHoldbackIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.userShowIndex = src.userShowIndex;
            dst.userShowRatingIndex = src.userShowRatingIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.countriesOfOriginIndex = src.countriesOfOriginIndex;
            dst.directorsIndex = src.directorsIndex;
            dst.castIndex = src.castIndex;
            dst.crewIndex = src.crewIndex;
            dst.producersIndex = src.producersIndex;
            dst.ratingDistributionsIndex = src.ratingDistributionsIndex;
            dst.nextVideoEntryIdIndex = src.nextVideoEntryIdIndex;
            dst.meanRatingIndex = src.meanRatingIndex;
            dst.medianRatingIndex = src.medianRatingIndex;
            dst.episodeCountIndex = src.episodeCountIndex;
            dst.videoEntriesIndex = src.videoEntriesIndex;
            dst.colourThemeIndex = src.colourThemeIndex;
            dst.keyColourIndex = src.keyColourIndex;
            dst.userProgressIndex = src.userProgressIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * object on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set once in realm$injectObjectContext from the object context. Every accessor of this
     * instance finds its cells through these indices.
     */
    private ShowColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, whether default values are accepted, the excluded
     * field names and whether construction has finished. Null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<TvShow> proxyState;
    /**
     * Each list wrapper is made on the first call of its getter and then reused, so a getter
     * always returns the same RealmList object for this proxy. The matching setter compares the
     * value it gets with this field by identity, to catch a list being assigned back to its own
     * field.
     */
    private RealmList<TrackInfo> languagesRealmList;
    private RealmList<Genre> genresRealmList;
    private RealmList<Season> seasonsRealmList;
    private RealmList<Image> imagesRealmList;
    private RealmList<Tag> tagsRealmList;
    private RealmList<Country> countriesOfOriginRealmList;
    private RealmList<Person> directorsRealmList;
    private RealmList<Person> castRealmList;
    private RealmList<Person> crewRealmList;
    private RealmList<Person> producersRealmList;
    private RealmList<RatingDistribution> ratingDistributionsRealmList;
    private RealmList<VideoEntry> videoEntriesRealmList;

    /**
     * proxyState must already exist here: realm$injectObjectContext sets it from
     * BaseRealm.objectContext while the object is being constructed. That is why every method of
     * this class that creates a proxy fills the context first. Once construction is marked
     * finished, the setters stop treating writes as defaults; they check validity and write the
     * row directly.
     */
    public ShowRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if state already exists, so only the first call counts. Otherwise it copies
     * the Realm, the row, the column info, the default-value flag and the excluded fields from the
     * thread-local context. The caller must therefore have set that context for the target row
     * before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShowColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TvShow>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives Realm and other proxies access to the row binding. The list and link setters below
     * read each linked object's row index through this method on that object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid fails when the Realm is closed or used from another thread, and every accessor
     * here runs it before touching the row. The stored long is returned as it is, since the id
     * column holds a full 64-bit integer.
     */
    @Override
    public long getIdField() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Every row is created with its key already in place, whether by createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder. Any call after construction throws
     * RealmException, so the id of a stored show cannot change. On a closed Realm, checkIfValid
     * fails first and the caller gets that error instead.
     */
    @Override
    public void setIdField(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * name is a nullable string column, so a cell that was never set, or was cleared, reads back
     * as null.
     */
    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * During construction a value is stored only when the object context accepts default values.
     * The trailing true on each table write marks the value as a default, and this branch skips
     * the validity check. After construction, null clears the cell and any other string replaces
     * it: setName(null) on a managed show makes getName return null.
     */
    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Contexts built to wrap an existing row pass false here: copyOrUpdate,
            // newProxyInstance and the update path of createOrUpdateUsingJsonObject all do. Values
            // the superclass assigns while being constructed therefore never overwrite stored
            // data.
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
     * customId is a separate, nullable string column. The schema marks it neither primary key nor
     * indexed, so nothing here keeps it unique.
     */
    @Override
    public String getCustomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customIdIndex);
    }

    /**
     * Same order of checks as setName: a possible default during construction, and afterwards a
     * validity check followed by a plain write or clear of the cell.
     */
    @Override
    public void setCustomId(String value) {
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
     * Nullable string: an unset original name reads back as null, not as an empty string.
     */
    @Override
    public String getOriginalName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originalNameIndex);
    }

    /**
     * Construction writes happen only when defaults are accepted. After that, null clears the cell
     * and any string replaces it; the primary name column is not touched.
     */
    @Override
    public void setOriginalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalNameIndex, value);
    }

    /**
     * Nullable string column that is not indexed; no method in this class searches by slug.
     */
    @Override
    public String getSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    /**
     * Follows the nullable string pattern: a null value clears the slug rather than being
     * rejected.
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
     * showType is kept in an integer column as a 64-bit value and narrowed to int here. Every
     * value written through setShowType fits in an int, so the cast gives it back unchanged.
     */
    @Override
    public int getShowType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.showTypeIndex);
    }

    /**
     * The column is required, so there is no null branch. The int is widened to long on write: 3
     * is stored as 3L and read back as 3.
     */
    @Override
    public void setShowType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.showTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.showTypeIndex, value);
    }

    /**
     * The year of production is kept as text, not as a number, and may be null.
     */
    @Override
    public String getYearOfProduction() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.yearOfProductionIndex);
    }

    /**
     * Nullable string: during construction it is written as a default if defaults are accepted;
     * afterwards it is written or cleared directly.
     */
    @Override
    public void setYearOfProduction(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearOfProductionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.yearOfProductionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearOfProductionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yearOfProductionIndex, value);
    }

    @Override
    public String getCopyright() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.copyrightIndex);
    }

    /**
     * A null value clears the column. Because the column is not required, null is accepted here
     * and never throws.
     */
    @Override
    public void setCopyright(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.copyrightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.copyrightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.copyrightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.copyrightIndex, value);
    }

    @Override
    public String getShortCopyright() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortCopyrightIndex);
    }

    @Override
    public void setShortCopyright(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortCopyrightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortCopyrightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortCopyrightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortCopyrightIndex, value);
    }

    /**
     * mature is a required boolean, so the cell always holds true or false, never null.
     */
    @Override
    public boolean isMature() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.matureIndex);
    }

    /**
     * No null branch: the required column takes only a primitive, and both JSON readers throw on a
     * null mature before reaching this setter.
     */
    @Override
    public void setMature(boolean value) {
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

    @Override
    public String getTagline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.taglineIndex);
    }

    @Override
    public void setTagline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taglineIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.taglineIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taglineIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taglineIndex, value);
    }

    /**
     * keywords is a single string column, not a list. Any splitting into separate words is left to
     * the caller.
     */
    @Override
    public String getKeywords() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keywordsIndex);
    }

    @Override
    public void setKeywords(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keywordsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.keywordsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keywordsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keywordsIndex, value);
    }

    /**
     * The three synopsis lengths are three independent nullable columns, and each getter reads
     * only its own cell.
     */
    @Override
    public String getShortSynopsis() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortSynopsisIndex);
    }

    /**
     * Writing one synopsis leaves the medium and long ones unchanged; nothing here fills one
     * synopsis from another.
     */
    @Override
    public void setShortSynopsis(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortSynopsisIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortSynopsisIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortSynopsisIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortSynopsisIndex, value);
    }

    @Override
    public String getMediumSynopsis() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediumSynopsisIndex);
    }

    @Override
    public void setMediumSynopsis(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediumSynopsisIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediumSynopsisIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediumSynopsisIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediumSynopsisIndex, value);
    }

    @Override
    public String getLongSynopsis() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longSynopsisIndex);
    }

    /**
     * Same write rules as the other nullable strings: a null clears the cell, and during
     * construction the write counts as a default.
     */
    @Override
    public void setLongSynopsis(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longSynopsisIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.longSynopsisIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longSynopsisIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longSynopsisIndex, value);
    }

    /**
     * The date column is nullable. isNull is checked first, so an empty cell yields null rather
     * than a Date.
     */
    @Override
    public Date getSimulcastStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.simulcastStartDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.simulcastStartDateIndex);
    }

    /**
     * Dates are written as given. During construction with defaults accepted, a null is stored as
     * a null default.
     */
    @Override
    public void setSimulcastStartDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.simulcastStartDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.simulcastStartDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.simulcastStartDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.simulcastStartDateIndex, value);
    }

    /**
     * Same null handling as the start date. The two dates are independent columns, and nothing
     * here checks that the end comes after the start.
     */
    @Override
    public Date getSimulcastEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.simulcastEndDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.simulcastEndDateIndex);
    }

    @Override
    public void setSimulcastEndDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.simulcastEndDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.simulcastEndDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.simulcastEndDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.simulcastEndDateIndex, value);
    }

    /**
     * Builds the wrapper over the row's list on first use. The RealmList is a live view of the
     * managed list, so later changes to it in the Realm show through without another call.
     */
    @Override
    public RealmList getLanguages() {
        proxyState.getRealm$realm().checkIfValid();
        if (languagesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.languagesIndex);
            languagesRealmList = new RealmList<TrackInfo>(TrackInfo.class, osList, proxyState.getRealm$realm());
        }
        return languagesRealmList;
    }

    /**
     * During construction the list is ignored when defaults are refused, or when languages is
     * among the excluded fields; createOrUpdateUsingJsonObject excludes it when the JSON carries
     * the key. An unmanaged list is replaced by a new list in which unmanaged items are copied
     * into the Realm, while managed items and nulls are kept. Both paths then reach the common
     * write below, which unlinks the old entries and links the row of each item in order.
     */
    @Override
    public void setLanguages(RealmList rawValue) {
        RealmList<TrackInfo> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("languages")) {
                return;
            }
            // Only unmanaged lists are rebuilt. A managed list is linked item by item as it
            // stands.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TrackInfo> original = value;
                value = new RealmList<TrackInfo>();
                for (TrackInfo item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.languagesIndex);
        // Assigning the field its own wrapper returns early. removeAll on the line below would
        // otherwise empty that same list before the loop reads it, leaving no languages at all.
        if (value != null && value == languagesRealmList) {
            return;
        }
        // Unlinks the old entries only; the rows they pointed to stay in their own table.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (TrackInfo linkedObject : value) {
            // Each item must be a valid managed object of this Realm, or checkValidObject throws.
            // After construction an unmanaged item is not copied in first, unlike in the
            // construction branch above.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same caching as getLanguages; this list holds links into the Genre table.
     */
    @Override
    public RealmList getGenres() {
        proxyState.getRealm$realm().checkIfValid();
        if (genresRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.genresIndex);
            genresRealmList = new RealmList<Genre>(Genre.class, osList, proxyState.getRealm$realm());
        }
        return genresRealmList;
    }

    /**
     * Same rules as setLanguages, with genres as the excluded field name. A null list leaves the
     * column empty.
     */
    @Override
    public void setGenres(RealmList rawValue) {
        RealmList<Genre> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("genres")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Genre> original = value;
                value = new RealmList<Genre>();
                for (Genre item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.genresIndex);
        // As in setLanguages, the field's own wrapper returns early so that removeAll cannot empty
        // the list being assigned.
        if (value != null && value == genresRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Genre linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList getSeasons() {
        proxyState.getRealm$realm().checkIfValid();
        if (seasonsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seasonsIndex);
            seasonsRealmList = new RealmList<Season>(Season.class, osList, proxyState.getRealm$realm());
        }
        return seasonsRealmList;
    }

    /**
     * Same steps as setLanguages for the seasons column: construction may copy unmanaged seasons
     * in, then the old links are removed and each season's row is linked.
     */
    @Override
    public void setSeasons(RealmList rawValue) {
        RealmList<Season> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("seasons")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Season> original = value;
                value = new RealmList<Season>();
                for (Season item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seasonsIndex);
        if (value != null && value == seasonsRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Rows are linked in the order of the given list, so seasons keep the order the caller
        // passed.
        for (Season linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList getImages() {
        proxyState.getRealm$realm().checkIfValid();
        if (imagesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
        }
        return imagesRealmList;
    }

    /**
     * Images follow the same rules. The excluded field name checked is images, the same name JSON
     * import adds when the key is present.
     */
    @Override
    public void setImages(RealmList rawValue) {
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
     * isNullLink is checked first. Otherwise realm.get builds a new object for the linked row on
     * each call, so two calls give two Java objects for the same row.
     */
    @Override
    public Holdback getSimulcastHoldback() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.simulcastHoldbackIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Holdback.class, proxyState.getRow$realm().getLink(columnInfo.simulcastHoldbackIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged holdback is copied into the Realm with copyToRealm so that
     * it can be linked; a managed one is linked as it is. After construction the value must
     * already be a valid managed object of this Realm. Null clears the link without deleting the
     * holdback row.
     */
    @Override
    public void setSimulcastHoldback(Holdback value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("simulcastHoldback")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.simulcastHoldbackIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.simulcastHoldbackIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The Java type Rating maps to the class named Rating; an unset link gives null.
     */
    @Override
    public Rating getRating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ratingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Rating.class, proxyState.getRow$realm().getLink(columnInfo.ratingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as setSimulcastHoldback; the excluded field name checked is rating.
     */
    @Override
    public void setRating(Rating value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rating")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ratingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.ratingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public UserShow getUserShow() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userShowIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserShow.class, proxyState.getRow$realm().getLink(columnInfo.userShowIndex), false, Collections.<String>emptyList());
    }

    /**
     * Clearing the link with null leaves the UserShow row in its table; only this show's reference
     * to it is removed.
     */
    @Override
    public void setUserShow(UserShow value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userShow")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userShowIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userShowIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public UserShowRating getUserShowRating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userShowRatingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserShowRating.class, proxyState.getRow$realm().getLink(columnInfo.userShowRatingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Like the other single links, this writes the row index of the value. Setting the same object
     * twice just writes the same index again.
     */
    @Override
    public void setUserShowRating(UserShowRating value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userShowRating")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userShowRatingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userShowRatingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Wraps the tags list lazily, as the other list getters do, and returns the cached wrapper on
     * later calls.
     */
    @Override
    public RealmList getTags() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
            tagsRealmList = new RealmList<Tag>(Tag.class, osList, proxyState.getRealm$realm());
        }
        return tagsRealmList;
    }

    /**
     * Copies unmanaged tags in only while the proxy is under construction. After that, every tag
     * must already be managed by this Realm.
     */
    @Override
    public void setTags(RealmList rawValue) {
        RealmList<Tag> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Tag> original = value;
                value = new RealmList<Tag>();
                for (Tag item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        if (value != null && value == tagsRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Tag linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList getCountriesOfOrigin() {
        proxyState.getRealm$realm().checkIfValid();
        if (countriesOfOriginRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesOfOriginIndex);
            countriesOfOriginRealmList = new RealmList<Country>(Country.class, osList, proxyState.getRealm$realm());
        }
        return countriesOfOriginRealmList;
    }

    /**
     * Same list-write steps as setLanguages, for the countriesOfOrigin column.
     */
    @Override
    public void setCountriesOfOrigin(RealmList rawValue) {
        RealmList<Country> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("countriesOfOrigin")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Country> original = value;
                value = new RealmList<Country>();
                for (Country item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesOfOriginIndex);
        if (value != null && value == countriesOfOriginRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Country linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * directors, cast, crew and producers are four separate list columns that all link to the
     * Person table, so one Person row can be linked from several of them.
     */
    @Override
    public RealmList getDirectors() {
        proxyState.getRealm$realm().checkIfValid();
        if (directorsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.directorsIndex);
            directorsRealmList = new RealmList<Person>(Person.class, osList, proxyState.getRealm$realm());
        }
        return directorsRealmList;
    }

    /**
     * Writing directors touches only this column. The same Person rows linked from cast, crew or
     * producers are left as they are.
     */
    @Override
    public void setDirectors(RealmList rawValue) {
        RealmList<Person> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("directors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Person> original = value;
                value = new RealmList<Person>();
                for (Person item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.directorsIndex);
        if (value != null && value == directorsRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Person linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList getCast() {
        proxyState.getRealm$realm().checkIfValid();
        if (castRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.castIndex);
            castRealmList = new RealmList<Person>(Person.class, osList, proxyState.getRealm$realm());
        }
        return castRealmList;
    }

    /**
     * Replaces the cast links in list order. A person listed twice in the given list is linked
     * twice, since nothing here removes repeats.
     */
    @Override
    public void setCast(RealmList rawValue) {
        RealmList<Person> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cast")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Person> original = value;
                value = new RealmList<Person>();
                for (Person item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.castIndex);
        if (value != null && value == castRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Person linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList getCrew() {
        proxyState.getRealm$realm().checkIfValid();
        if (crewRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.crewIndex);
            crewRealmList = new RealmList<Person>(Person.class, osList, proxyState.getRealm$realm());
        }
        return crewRealmList;
    }

    @Override
    public void setCrew(RealmList rawValue) {
        RealmList<Person> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("crew")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Person> original = value;
                value = new RealmList<Person>();
                for (Person item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.crewIndex);
        if (value != null && value == crewRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Person linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList getProducers() {
        proxyState.getRealm$realm().checkIfValid();
        if (producersRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.producersIndex);
            producersRealmList = new RealmList<Person>(Person.class, osList, proxyState.getRealm$realm());
        }
        return producersRealmList;
    }

    @Override
    public void setProducers(RealmList rawValue) {
        RealmList<Person> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("producers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Person> original = value;
                value = new RealmList<Person>();
                for (Person item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.producersIndex);
        if (value != null && value == producersRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Person linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList getRatingDistributions() {
        proxyState.getRealm$realm().checkIfValid();
        if (ratingDistributionsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ratingDistributionsIndex);
            ratingDistributionsRealmList = new RealmList<RatingDistribution>(RatingDistribution.class, osList, proxyState.getRealm$realm());
        }
        return ratingDistributionsRealmList;
    }

    /**
     * Same steps as setLanguages for the ratingDistributions column.
     */
    @Override
    public void setRatingDistributions(RealmList rawValue) {
        RealmList<RatingDistribution> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ratingDistributions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RatingDistribution> original = value;
                value = new RealmList<RatingDistribution>();
                for (RatingDistribution item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ratingDistributionsIndex);
        if (value != null && value == ratingDistributionsRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RatingDistribution linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns a boxed Long: null when the cell is empty, otherwise the stored value, so 42 gives
     * Long 42.
     */
    @Override
    public Long getNextVideoEntryId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nextVideoEntryIdIndex)) {
            return null;
        }
        return (Long) (long) proxyState.getRow$realm().getLong(columnInfo.nextVideoEntryIdIndex);
    }

    /**
     * A null value clears the cell rather than storing 0, so an empty cell stays distinct from an
     * id of 0.
     */
    @Override
    public void setNextVideoEntryId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextVideoEntryIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.nextVideoEntryIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextVideoEntryIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.nextVideoEntryIdIndex, value);
    }

    /**
     * Required float column, so the value is never null.
     */
    @Override
    public float getMeanRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.meanRatingIndex);
    }

    /**
     * Stored as a 32-bit float: 4.25 is kept exactly, while 0.1 is kept as the nearest float.
     */
    @Override
    public void setMeanRating(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.meanRatingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.meanRatingIndex, value);
    }

    @Override
    public float getMedianRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.medianRatingIndex);
    }

    /**
     * The median is kept apart from the mean. Neither one is computed from the rating
     * distributions in this class.
     */
    @Override
    public void setMedianRating(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.medianRatingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.medianRatingIndex, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed to int, like showType.
     */
    @Override
    public int getEpisodeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.episodeCountIndex);
    }

    @Override
    public void setEpisodeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.episodeCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.episodeCountIndex, value);
    }

    /**
     * Links to the VideoEntry table. The wrapper is cached like the other lists.
     */
    @Override
    public RealmList getVideoEntries() {
        proxyState.getRealm$realm().checkIfValid();
        if (videoEntriesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoEntriesIndex);
            videoEntriesRealmList = new RealmList<VideoEntry>(VideoEntry.class, osList, proxyState.getRealm$realm());
        }
        return videoEntriesRealmList;
    }

    /**
     * Same steps as setLanguages. An empty list unlinks every entry and adds none.
     */
    @Override
    public void setVideoEntries(RealmList rawValue) {
        RealmList<VideoEntry> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videoEntries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VideoEntry> original = value;
                value = new RealmList<VideoEntry>();
                for (VideoEntry item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoEntriesIndex);
        if (value != null && value == videoEntriesRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (VideoEntry linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Colour values are stored as plain strings; nothing here parses or checks their format.
     */
    @Override
    public String getColourTheme() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colourThemeIndex);
    }

    @Override
    public void setColourTheme(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colourThemeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colourThemeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colourThemeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colourThemeIndex, value);
    }

    @Override
    public String getKeyColour() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColourIndex);
    }

    /**
     * Nullable string setter; writing keyColour leaves colourTheme unchanged.
     */
    @Override
    public void setKeyColour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColourIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyColourIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColourIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyColourIndex, value);
    }

    /**
     * userProgress is a required integer column, read back as int.
     */
    @Override
    public int getUserProgress() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userProgressIndex);
    }

    /**
     * No null path: the column is required, and both JSON readers reject a null userProgress
     * before calling this setter.
     */
    @Override
    public void setUserProgress(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userProgressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userProgressIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this code expects: class name Show, 40 persisted properties and no
        // computed ones, in the same order as the lookups in ShowColumnInfo. For
        // addPersistedProperty the three flags are primary key, indexed and required. Required
        // columns cannot hold null, which is why the JSON readers throw on null for showType,
        // mature, both ratings, episodeCount and userProgress.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Show", 40, 0);
        // id is the primary key, indexed and required, so every Show row has a distinct, non-null
        // id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        // showType, like mature, the two ratings, episodeCount and userProgress, is required, so
        // those cells cannot hold null.
        builder.addPersistedProperty("showType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("yearOfProduction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("copyright", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shortCopyright", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mature", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("tagline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("keywords", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shortSynopsis", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mediumSynopsis", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("longSynopsis", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("simulcastStartDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("simulcastEndDate", RealmFieldType.DATE, false, false, false);
        // List links name their target class by its stored name, not its Java name: TrackInfo
        // objects live in ShowLanguage. A wrong name here would point the column at a different
        // table.
        builder.addPersistedLinkProperty("languages", RealmFieldType.LIST, "ShowLanguage");
        builder.addPersistedLinkProperty("genres", RealmFieldType.LIST, "Genre");
        builder.addPersistedLinkProperty("seasons", RealmFieldType.LIST, "Season");
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Image");
        // Object links name their target class the same way: Holdback objects are stored in the
        // class named SimulcastHoldback.
        builder.addPersistedLinkProperty("simulcastHoldback", RealmFieldType.OBJECT, "SimulcastHoldback");
        builder.addPersistedLinkProperty("rating", RealmFieldType.OBJECT, "Rating");
        builder.addPersistedLinkProperty("userShow", RealmFieldType.OBJECT, "UserShow");
        builder.addPersistedLinkProperty("userShowRating", RealmFieldType.OBJECT, "UserShowRating");
        builder.addPersistedLinkProperty("tags", RealmFieldType.LIST, "Tag");
        builder.addPersistedLinkProperty("countriesOfOrigin", RealmFieldType.LIST, "Country");
        builder.addPersistedLinkProperty("directors", RealmFieldType.LIST, "Person");
        builder.addPersistedLinkProperty("cast", RealmFieldType.LIST, "Person");
        builder.addPersistedLinkProperty("crew", RealmFieldType.LIST, "Person");
        builder.addPersistedLinkProperty("producers", RealmFieldType.LIST, "Person");
        builder.addPersistedLinkProperty("ratingDistributions", RealmFieldType.LIST, "RatingDistribution");
        // Not required, so nextVideoEntryId can be null and maps to a boxed Long.
        builder.addPersistedProperty("nextVideoEntryId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("meanRating", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("medianRating", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("episodeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("videoEntries", RealmFieldType.LIST, "VideoEntry");
        builder.addPersistedProperty("colourTheme", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("keyColour", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userProgress", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built once at class initialisation, the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh ShowColumnInfo whose indices are resolved at that moment from the schema's
     * Show entry.
     */
    public static ShowColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShowColumnInfo(schemaInfo);
    }

    /**
     * The stored class name, which differs from the Java class TvShow.
     */
    public static String getSimpleClassName() {
        return "Show";
    }

    /**
     * Reads a show from a JSONObject into the Realm. With update true and a non-null id matching
     * an existing row, that row is wrapped and updated; otherwise a new row is created with the
     * JSON id. Only keys present in the JSON are written, so with update true a partial object
     * changes just those columns: {"id":7,"name":"A"} renames an existing show 7 and leaves its
     * other columns as stored.
     */
    public static TvShow createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Names of link fields present in the JSON. They are passed to createObjectInternal so
        // that the setters skip their defaults while the new row is built, since the JSON values
        // are written right after.
        final List<String> excludeFields = new ArrayList<String>(16);
        TvShow obj = null;
        if (update) {
            Table table = realm.getTable(TvShow.class);
            ShowColumnInfo columnInfo = (ShowColumnInfo) realm.getSchema().getColumnInfo(TvShow.class);
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for a null id and for a missing one. Either way the lookup
            // is skipped and the method falls through to the creation path.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the proxy constructor, which reads it. The
                // finally block clears it even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false refuses default values, so building the wrapper leaves the existing
                    // row's data untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new ShowRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when no row has the JSON id, or when the id is null or
        // missing.
        if (obj == null) {
            if (json.has("languages")) {
                excludeFields.add("languages");
            }
            if (json.has("genres")) {
                excludeFields.add("genres");
            }
            if (json.has("seasons")) {
                excludeFields.add("seasons");
            }
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("simulcastHoldback")) {
                excludeFields.add("simulcastHoldback");
            }
            if (json.has("rating")) {
                excludeFields.add("rating");
            }
            if (json.has("userShow")) {
                excludeFields.add("userShow");
            }
            if (json.has("userShowRating")) {
                excludeFields.add("userShowRating");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            if (json.has("countriesOfOrigin")) {
                excludeFields.add("countriesOfOrigin");
            }
            if (json.has("directors")) {
                excludeFields.add("directors");
            }
            if (json.has("cast")) {
                excludeFields.add("cast");
            }
            if (json.has("crew")) {
                excludeFields.add("crew");
            }
            if (json.has("producers")) {
                excludeFields.add("producers");
            }
            if (json.has("ratingDistributions")) {
                excludeFields.add("ratingDistributions");
            }
            if (json.has("videoEntries")) {
                excludeFields.add("videoEntries");
            }
            // A missing id throws before any row exists. An explicit null asks
            // createObjectInternal for a null key, and any other value is read with getLong.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.createObjectInternal(TvShow.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(TvShow.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, writes go through the proxy's setters; construction has finished, so each
        // is an ordinary checked write to the row.
        final ShowRealmProxyInterface objProxy = (ShowRealmProxyInterface) obj;
        // Every scalar key follows the same rule: absent means untouched, JSON null means clear
        // the column, and anything else is converted and written.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.setName(null);
            } else {
                objProxy.setName(json.getString("name"));
            }
        }
        if (json.has("customId")) {
            if (json.isNull("customId")) {
                objProxy.setCustomId(null);
            } else {
                objProxy.setCustomId(json.getString("customId"));
            }
        }
        if (json.has("originalName")) {
            if (json.isNull("originalName")) {
                objProxy.setOriginalName(null);
            } else {
                objProxy.setOriginalName(json.getString("originalName"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.setSlug(null);
            } else {
                objProxy.setSlug(json.getString("slug"));
            }
        }
        // showType is required, so an explicit null throws. By then the row has already been
        // created or found, and the keys handled before this one are written.
        if (json.has("showType")) {
            if (json.isNull("showType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showType' to null.");
            } else {
                // getLong followed by a cast to int keeps the low 32 bits: 7 stays 7, but
                // 4294967297 becomes 1.
                objProxy.setShowType((int) json.getLong("showType"));
            }
        }
        if (json.has("yearOfProduction")) {
            if (json.isNull("yearOfProduction")) {
                objProxy.setYearOfProduction(null);
            } else {
                objProxy.setYearOfProduction(json.getString("yearOfProduction"));
            }
        }
        if (json.has("copyright")) {
            if (json.isNull("copyright")) {
                objProxy.setCopyright(null);
            } else {
                objProxy.setCopyright(json.getString("copyright"));
            }
        }
        if (json.has("shortCopyright")) {
            if (json.isNull("shortCopyright")) {
                objProxy.setShortCopyright(null);
            } else {
                objProxy.setShortCopyright(json.getString("shortCopyright"));
            }
        }
        if (json.has("mature")) {
            if (json.isNull("mature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mature' to null.");
            } else {
                objProxy.setMature(json.getBoolean("mature"));
            }
        }
        if (json.has("tagline")) {
            if (json.isNull("tagline")) {
                objProxy.setTagline(null);
            } else {
                objProxy.setTagline(json.getString("tagline"));
            }
        }
        if (json.has("keywords")) {
            if (json.isNull("keywords")) {
                objProxy.setKeywords(null);
            } else {
                objProxy.setKeywords(json.getString("keywords"));
            }
        }
        if (json.has("shortSynopsis")) {
            if (json.isNull("shortSynopsis")) {
                objProxy.setShortSynopsis(null);
            } else {
                objProxy.setShortSynopsis(json.getString("shortSynopsis"));
            }
        }
        if (json.has("mediumSynopsis")) {
            if (json.isNull("mediumSynopsis")) {
                objProxy.setMediumSynopsis(null);
            } else {
                objProxy.setMediumSynopsis(json.getString("mediumSynopsis"));
            }
        }
        if (json.has("longSynopsis")) {
            if (json.isNull("longSynopsis")) {
                objProxy.setLongSynopsis(null);
            } else {
                objProxy.setLongSynopsis(json.getString("longSynopsis"));
            }
        }
        if (json.has("simulcastStartDate")) {
            if (json.isNull("simulcastStartDate")) {
                objProxy.setSimulcastStartDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate. Any other value is read as
                // milliseconds since the epoch, so 0 becomes the epoch itself.
                Object timestamp = json.get("simulcastStartDate");
                if (timestamp instanceof String) {
                    objProxy.setSimulcastStartDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setSimulcastStartDate(new Date(json.getLong("simulcastStartDate")));
                }
            }
        }
        if (json.has("simulcastEndDate")) {
            if (json.isNull("simulcastEndDate")) {
                objProxy.setSimulcastEndDate(null);
            } else {
                Object timestamp = json.get("simulcastEndDate");
                if (timestamp instanceof String) {
                    objProxy.setSimulcastEndDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.setSimulcastEndDate(new Date(json.getLong("simulcastEndDate")));
                }
            }
        }
        // A JSON null unlinks every language. An array replaces the list: the current links are
        // cleared, then each element is created or updated through ShowLanguageRealmProxy with the
        // same update flag and appended in array order.
        if (json.has("languages")) {
            if (json.isNull("languages")) {
                objProxy.setLanguages(null);
            } else {
                objProxy.getLanguages().clear();
                JSONArray array = json.getJSONArray("languages");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array element is not an object.
                    TrackInfo item = ShowLanguageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getLanguages().add(item);
                }
            }
        }
        if (json.has("genres")) {
            if (json.isNull("genres")) {
                objProxy.setGenres(null);
            } else {
                objProxy.getGenres().clear();
                JSONArray array = json.getJSONArray("genres");
                for (int i = 0; i < array.length(); i++) {
                    Genre item = GenreRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getGenres().add(item);
                }
            }
        }
        if (json.has("seasons")) {
            if (json.isNull("seasons")) {
                objProxy.setSeasons(null);
            } else {
                objProxy.getSeasons().clear();
                JSONArray array = json.getJSONArray("seasons");
                for (int i = 0; i < array.length(); i++) {
                    Season item = SeasonRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getSeasons().add(item);
                }
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.setImages(null);
            } else {
                objProxy.getImages().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    Image item = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getImages().add(item);
                }
            }
        }
        if (json.has("simulcastHoldback")) {
            if (json.isNull("simulcastHoldback")) {
                objProxy.setSimulcastHoldback(null);
            } else {
                // The holdback is built or updated by its own proxy from the nested object, then
                // linked. A JSON null only unlinks it; the holdback row stays.
                Holdback simulcastHoldbackObj = HoldbackRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("simulcastHoldback"), update);
                objProxy.setSimulcastHoldback(simulcastHoldbackObj);
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                objProxy.setRating(null);
            } else {
                Rating ratingObj = RatingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rating"), update);
                objProxy.setRating(ratingObj);
            }
        }
        if (json.has("userShow")) {
            if (json.isNull("userShow")) {
                objProxy.setUserShow(null);
            } else {
                UserShow userShowObj = UserShowProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userShow"), update);
                objProxy.setUserShow(userShowObj);
            }
        }
        if (json.has("userShowRating")) {
            if (json.isNull("userShowRating")) {
                objProxy.setUserShowRating(null);
            } else {
                UserShowRating userShowRatingObj = UserShowRatingProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userShowRating"), update);
                objProxy.setUserShowRating(userShowRatingObj);
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.setTags(null);
            } else {
                objProxy.getTags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    Tag item = TagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getTags().add(item);
                }
            }
        }
        if (json.has("countriesOfOrigin")) {
            if (json.isNull("countriesOfOrigin")) {
                objProxy.setCountriesOfOrigin(null);
            } else {
                objProxy.getCountriesOfOrigin().clear();
                JSONArray array = json.getJSONArray("countriesOfOrigin");
                for (int i = 0; i < array.length(); i++) {
                    Country item = CountryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getCountriesOfOrigin().add(item);
                }
            }
        }
        // Each of the four person arrays is handled on its own through PersonRealmProxy with the
        // same update flag; clearing one list leaves the other three as they were.
        if (json.has("directors")) {
            if (json.isNull("directors")) {
                objProxy.setDirectors(null);
            } else {
                objProxy.getDirectors().clear();
                JSONArray array = json.getJSONArray("directors");
                for (int i = 0; i < array.length(); i++) {
                    Person item = PersonRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getDirectors().add(item);
                }
            }
        }
        if (json.has("cast")) {
            if (json.isNull("cast")) {
                objProxy.setCast(null);
            } else {
                objProxy.getCast().clear();
                JSONArray array = json.getJSONArray("cast");
                for (int i = 0; i < array.length(); i++) {
                    Person item = PersonRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getCast().add(item);
                }
            }
        }
        if (json.has("crew")) {
            if (json.isNull("crew")) {
                objProxy.setCrew(null);
            } else {
                objProxy.getCrew().clear();
                JSONArray array = json.getJSONArray("crew");
                for (int i = 0; i < array.length(); i++) {
                    Person item = PersonRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getCrew().add(item);
                }
            }
        }
        if (json.has("producers")) {
            if (json.isNull("producers")) {
                objProxy.setProducers(null);
            } else {
                objProxy.getProducers().clear();
                JSONArray array = json.getJSONArray("producers");
                for (int i = 0; i < array.length(); i++) {
                    Person item = PersonRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getProducers().add(item);
                }
            }
        }
        if (json.has("ratingDistributions")) {
            if (json.isNull("ratingDistributions")) {
                objProxy.setRatingDistributions(null);
            } else {
                objProxy.getRatingDistributions().clear();
                JSONArray array = json.getJSONArray("ratingDistributions");
                for (int i = 0; i < array.length(); i++) {
                    RatingDistribution item = RatingDistributionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getRatingDistributions().add(item);
                }
            }
        }
        // nextVideoEntryId is nullable, so a JSON null clears it instead of throwing as the
        // required integers do.
        if (json.has("nextVideoEntryId")) {
            if (json.isNull("nextVideoEntryId")) {
                objProxy.setNextVideoEntryId(null);
            } else {
                objProxy.setNextVideoEntryId((long) json.getLong("nextVideoEntryId"));
            }
        }
        if (json.has("meanRating")) {
            if (json.isNull("meanRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meanRating' to null.");
            } else {
                // getDouble followed by a narrowing cast: 4.25 is kept exactly, while 0.1 becomes
                // the nearest float.
                objProxy.setMeanRating((float) json.getDouble("meanRating"));
            }
        }
        if (json.has("medianRating")) {
            if (json.isNull("medianRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'medianRating' to null.");
            } else {
                objProxy.setMedianRating((float) json.getDouble("medianRating"));
            }
        }
        if (json.has("episodeCount")) {
            if (json.isNull("episodeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'episodeCount' to null.");
            } else {
                objProxy.setEpisodeCount((int) json.getLong("episodeCount"));
            }
        }
        if (json.has("videoEntries")) {
            if (json.isNull("videoEntries")) {
                objProxy.setVideoEntries(null);
            } else {
                objProxy.getVideoEntries().clear();
                JSONArray array = json.getJSONArray("videoEntries");
                for (int i = 0; i < array.length(); i++) {
                    VideoEntry item = VideoEntryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.getVideoEntries().add(item);
                }
            }
        }
        if (json.has("colourTheme")) {
            if (json.isNull("colourTheme")) {
                objProxy.setColourTheme(null);
            } else {
                objProxy.setColourTheme(json.getString("colourTheme"));
            }
        }
        if (json.has("keyColour")) {
            if (json.isNull("keyColour")) {
                objProxy.setKeyColour(null);
            } else {
                objProxy.setKeyColour(json.getString("keyColour"));
            }
        }
        if (json.has("userProgress")) {
            if (json.isNull("userProgress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userProgress' to null.");
            } else {
                objProxy.setUserProgress((int) json.getLong("userProgress"));
            }
        }
        // The returned object is managed: either the wrapper of the existing row or the proxy that
        // createObjectInternal made.
        return obj;
    }

    /**
     * Reads one show object from a stream without building a JSON tree. Values are collected into
     * a plain TvShow and copied into the Realm in one step at the end; this path takes no update
     * flag. The API level 11 target is where JsonReader became available.
     */
    @TargetApi(11)
    public static TvShow createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set only once a non-null id has been read, and checked after the whole object is
        // consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain object, not a proxy, so the setters called through the interface below only
        // store values on it until copyToRealm.
        final TvShow obj = new TvShow();
        final ShowRealmProxyInterface objProxy = (ShowRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // A null id is consumed with skipValue before the throw, so the reader is already
                // past the value when the exception leaves.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setIdField((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setName(null);
                }
            } else if (name.equals("customId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setCustomId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setCustomId(null);
                }
            } else if (name.equals("originalName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setOriginalName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setOriginalName(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setSlug(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setSlug(null);
                }
            } else if (name.equals("showType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShowType((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showType' to null.");
                }
            } else if (name.equals("yearOfProduction")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setYearOfProduction(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setYearOfProduction(null);
                }
            } else if (name.equals("copyright")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setCopyright(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setCopyright(null);
                }
            } else if (name.equals("shortCopyright")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShortCopyright(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setShortCopyright(null);
                }
            } else if (name.equals("mature")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setMature(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mature' to null.");
                }
            } else if (name.equals("tagline")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setTagline(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setTagline(null);
                }
            } else if (name.equals("keywords")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setKeywords(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setKeywords(null);
                }
            } else if (name.equals("shortSynopsis")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setShortSynopsis(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setShortSynopsis(null);
                }
            } else if (name.equals("mediumSynopsis")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setMediumSynopsis(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setMediumSynopsis(null);
                }
            } else if (name.equals("longSynopsis")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setLongSynopsis(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setLongSynopsis(null);
                }
            } else if (name.equals("simulcastStartDate")) {
                // Dates accept three forms: null clears the field, a number is taken as epoch
                // milliseconds, and a string is parsed by JsonUtils.stringToDate. A number below
                // zero is read but not stored, so -1 leaves the field as it was, while 0 is stored
                // as the epoch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSimulcastStartDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.setSimulcastStartDate(new Date(timestamp));
                    }
                } else {
                    objProxy.setSimulcastStartDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("simulcastEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSimulcastEndDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.setSimulcastEndDate(new Date(timestamp));
                    }
                } else {
                    objProxy.setSimulcastEndDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("languages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setLanguages(null);
                } else {
                    // A fresh plain list is set first. Each array element is then read by
                    // ShowLanguageRealmProxy from the same reader and appended, so elements keep
                    // their array order.
                    objProxy.setLanguages(new RealmList<TrackInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call consumes one object from the reader, leaving it at the next
                        // element or at the array end for hasNext.
                        TrackInfo item = ShowLanguageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getLanguages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("genres")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setGenres(null);
                } else {
                    objProxy.setGenres(new RealmList<Genre>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Genre item = GenreRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getGenres().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("seasons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSeasons(null);
                } else {
                    objProxy.setSeasons(new RealmList<Season>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Season item = SeasonRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getSeasons().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setImages(null);
                } else {
                    objProxy.setImages(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getImages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("simulcastHoldback")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setSimulcastHoldback(null);
                } else {
                    // Reads the nested holdback from the current reader position and links it on
                    // the plain object; copyToRealm at the end brings it in with the show if it is
                    // still unmanaged.
                    Holdback simulcastHoldbackObj = HoldbackRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setSimulcastHoldback(simulcastHoldbackObj);
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setRating(null);
                } else {
                    Rating ratingObj = RatingRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.setRating(ratingObj);
                }
            } else if (name.equals("userShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setUserShow(null);
                } else {
                    UserShow userShowObj = UserShowProxy.createUsingJsonStream(realm, reader);
                    objProxy.setUserShow(userShowObj);
                }
            } else if (name.equals("userShowRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setUserShowRating(null);
                } else {
                    UserShowRating userShowRatingObj = UserShowRatingProxy.createUsingJsonStream(realm, reader);
                    objProxy.setUserShowRating(userShowRatingObj);
                }
            } else if (name.equals("tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setTags(null);
                } else {
                    objProxy.setTags(new RealmList<Tag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Tag item = TagRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getTags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("countriesOfOrigin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCountriesOfOrigin(null);
                } else {
                    objProxy.setCountriesOfOrigin(new RealmList<Country>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Country item = CountryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getCountriesOfOrigin().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("directors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setDirectors(null);
                } else {
                    objProxy.setDirectors(new RealmList<Person>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Person item = PersonRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getDirectors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cast")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCast(null);
                } else {
                    objProxy.setCast(new RealmList<Person>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Person item = PersonRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getCast().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("crew")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setCrew(null);
                } else {
                    objProxy.setCrew(new RealmList<Person>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Person item = PersonRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getCrew().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("producers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setProducers(null);
                } else {
                    objProxy.setProducers(new RealmList<Person>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Person item = PersonRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getProducers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ratingDistributions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setRatingDistributions(null);
                } else {
                    objProxy.setRatingDistributions(new RealmList<RatingDistribution>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RatingDistribution item = RatingDistributionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getRatingDistributions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("nextVideoEntryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setNextVideoEntryId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.setNextVideoEntryId(null);
                }
            } else if (name.equals("meanRating")) {
                // meanRating is required, so a JSON null throws once the value is skipped. Any
                // number is narrowed from double to float.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setMeanRating((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'meanRating' to null.");
                }
            } else if (name.equals("medianRating")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setMedianRating((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'medianRating' to null.");
                }
            } else if (name.equals("episodeCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setEpisodeCount((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'episodeCount' to null.");
                }
            } else if (name.equals("videoEntries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.setVideoEntries(null);
                } else {
                    objProxy.setVideoEntries(new RealmList<VideoEntry>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoEntry item = VideoEntryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.getVideoEntries().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("colourTheme")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setColourTheme(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setColourTheme(null);
                }
            } else if (name.equals("keyColour")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setKeyColour(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.setKeyColour(null);
                }
            } else if (name.equals("userProgress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.setUserProgress((int) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userProgress' to null.");
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // fields in the payload do not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a show whose id comes last in the object is still
        // accepted.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm copies the plain show and its unmanaged links into the Realm and returns the
        // managed copy; the object returned is not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Constructs a proxy for an existing row. The context must hold the row while the constructor
     * runs, since realm$injectObjectContext reads it, and it is cleared right after so it does not
     * linger for the next object built on this thread. Defaults are refused, so the row's data
     * stays as it is.
     */
    private static ShowRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TvShow.class), false, Collections.<String>emptyList());
        ShowRealmProxy obj = new ShowRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an object into this Realm and returns its managed form. An object already managed by
     * this same Realm file comes back unchanged, and one from another thread is rejected. With
     * update true and an existing row of the same id, update overwrites that row; otherwise copy
     * makes a new one.
     */
    public static TvShow copyOrUpdate(Realm realm, ShowColumnInfo columnInfo, TvShow object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to their thread, so one from another thread's Realm is
            // refused before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file on the same thread means the object is already stored here, so nothing
            // is copied. A managed object from another file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed counterpart for the whole operation. An
        // object reached twice in the graph is copied once, and a cycle ends at the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TvShow) cachedRealmObject;
        }
        TvShow realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TvShow.class);
            // Looks up the row by the source's id. NO_MATCH switches to copy, which will create
            // the row.
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((ShowRealmProxyInterface) object).getIdField());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ShowRealmProxy();
                    // Cached before update runs, so a link in the graph back to this show resolves
                    // to the existing row instead of starting a second update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update writes into the row found above. copy receives the caller's update flag and hands
        // it on to the linked objects.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object that has none. Scalar columns are gathered in an
     * OsObjectBuilder and written by one createNewObject call; then lists and links are filled on
     * the new proxy, each linked object taken from the cache or passed to its own copyOrUpdate.
     */
    public static TvShow copy(Realm realm, ShowColumnInfo columnInfo, TvShow newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TvShow) cachedRealmObject;
        }
        ShowRealmProxyInterface realmObjectSource = (ShowRealmProxyInterface) newObject;
        Table table = realm.getTable(TvShow.class);
        // The builder gets the table's highest column index and the caller's import flags
        // unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id goes in with the other scalars, so the row is created with its primary key in
        // place.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getIdField());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.customIdIndex, realmObjectSource.getCustomId());
        builder.addString(columnInfo.originalNameIndex, realmObjectSource.getOriginalName());
        builder.addString(columnInfo.slugIndex, realmObjectSource.getSlug());
        builder.addInteger(columnInfo.showTypeIndex, realmObjectSource.getShowType());
        builder.addString(columnInfo.yearOfProductionIndex, realmObjectSource.getYearOfProduction());
        builder.addString(columnInfo.copyrightIndex, realmObjectSource.getCopyright());
        builder.addString(columnInfo.shortCopyrightIndex, realmObjectSource.getShortCopyright());
        builder.addBoolean(columnInfo.matureIndex, realmObjectSource.isMature());
        builder.addString(columnInfo.taglineIndex, realmObjectSource.getTagline());
        builder.addString(columnInfo.keywordsIndex, realmObjectSource.getKeywords());
        builder.addString(columnInfo.shortSynopsisIndex, realmObjectSource.getShortSynopsis());
        builder.addString(columnInfo.mediumSynopsisIndex, realmObjectSource.getMediumSynopsis());
        builder.addString(columnInfo.longSynopsisIndex, realmObjectSource.getLongSynopsis());
        builder.addDate(columnInfo.simulcastStartDateIndex, realmObjectSource.getSimulcastStartDate());
        builder.addDate(columnInfo.simulcastEndDateIndex, realmObjectSource.getSimulcastEndDate());
        builder.addInteger(columnInfo.nextVideoEntryIdIndex, realmObjectSource.getNextVideoEntryId());
        builder.addFloat(columnInfo.meanRatingIndex, realmObjectSource.getMeanRating());
        builder.addFloat(columnInfo.medianRatingIndex, realmObjectSource.getMedianRating());
        builder.addInteger(columnInfo.episodeCountIndex, realmObjectSource.getEpisodeCount());
        builder.addString(columnInfo.colourThemeIndex, realmObjectSource.getColourTheme());
        builder.addString(columnInfo.keyColourIndex, realmObjectSource.getKeyColour());
        builder.addInteger(columnInfo.userProgressIndex, realmObjectSource.getUserProgress());
        // Creates the row and wraps it in a proxy that refuses defaults, so the values just
        // written stay.
        ShowRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any list or link is followed, so a linked object that points back to this
        // show gets this copy rather than a second one.
        cache.put(newObject, realmObjectCopy);
        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and filled in source order.
        RealmList<TrackInfo> languagesList = realmObjectSource.getLanguages();
        if (languagesList != null) {
            RealmList<TrackInfo> languagesManagedCopy = realmObjectCopy.getLanguages();
            languagesManagedCopy.clear();
            for (int i = 0; i < languagesList.size(); i++) {
                TrackInfo item = languagesList.get(i);
                // A language already copied in this operation is reused from the cache; otherwise
                // its own copyOrUpdate copies or updates it with the same update flag.
                TrackInfo cacheItem = (TrackInfo) cache.get(item);
                if (cacheItem != null) {
                    languagesManagedCopy.add(cacheItem);
                } else {
                    languagesManagedCopy.add(ShowLanguageRealmProxy.copyOrUpdate(realm, (ShowLanguageRealmProxy.ShowLanguageColumnInfo) realm.getSchema().getColumnInfo(TrackInfo.class), item, update, cache, flags));
                }
            }
        }
        RealmList<Genre> genresList = realmObjectSource.getGenres();
        if (genresList != null) {
            RealmList<Genre> genresManagedCopy = realmObjectCopy.getGenres();
            genresManagedCopy.clear();
            for (int i = 0; i < genresList.size(); i++) {
                Genre item = genresList.get(i);
                Genre cacheItem = (Genre) cache.get(item);
                if (cacheItem != null) {
                    genresManagedCopy.add(cacheItem);
                } else {
                    genresManagedCopy.add(GenreRealmProxy.copyOrUpdate(realm, (GenreRealmProxy.GenreColumnInfo) realm.getSchema().getColumnInfo(Genre.class), item, update, cache, flags));
                }
            }
        }
        RealmList<Season> seasonsList = realmObjectSource.getSeasons();
        if (seasonsList != null) {
            RealmList<Season> seasonsManagedCopy = realmObjectCopy.getSeasons();
            seasonsManagedCopy.clear();
            for (int i = 0; i < seasonsList.size(); i++) {
                Season item = seasonsList.get(i);
                Season cacheItem = (Season) cache.get(item);
                if (cacheItem != null) {
                    seasonsManagedCopy.add(cacheItem);
                } else {
                    seasonsManagedCopy.add(SeasonRealmProxy.copyOrUpdate(realm, (SeasonRealmProxy.SeasonColumnInfo) realm.getSchema().getColumnInfo(Season.class), item, update, cache, flags));
                }
            }
        }
        RealmList<Image> imagesList = realmObjectSource.getImages();
        if (imagesList != null) {
            RealmList<Image> imagesManagedCopy = realmObjectCopy.getImages();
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
        // Single links go through the proxy's setters. These now run with construction finished
        // and so require a managed value, which the cache or copyOrUpdate supplies.
        Holdback simulcastHoldbackObj = realmObjectSource.getSimulcastHoldback();
        if (simulcastHoldbackObj == null) {
            realmObjectCopy.setSimulcastHoldback(null);
        } else {
            Holdback cachesimulcastHoldback = (Holdback) cache.get(simulcastHoldbackObj);
            if (cachesimulcastHoldback != null) {
                realmObjectCopy.setSimulcastHoldback(cachesimulcastHoldback);
            } else {
                realmObjectCopy.setSimulcastHoldback(HoldbackRealmProxy.copyOrUpdate(realm, (HoldbackRealmProxy.HoldbackColumnInfo) realm.getSchema().getColumnInfo(Holdback.class), simulcastHoldbackObj, update, cache, flags));
            }
        }
        Rating ratingObj = realmObjectSource.getRating();
        if (ratingObj == null) {
            realmObjectCopy.setRating(null);
        } else {
            Rating cacherating = (Rating) cache.get(ratingObj);
            if (cacherating != null) {
                realmObjectCopy.setRating(cacherating);
            } else {
                realmObjectCopy.setRating(RatingRealmProxy.copyOrUpdate(realm, (RatingRealmProxy.RatingColumnInfo) realm.getSchema().getColumnInfo(Rating.class), ratingObj, update, cache, flags));
            }
        }
        UserShow userShowObj = realmObjectSource.getUserShow();
        if (userShowObj == null) {
            realmObjectCopy.setUserShow(null);
        } else {
            UserShow cacheuserShow = (UserShow) cache.get(userShowObj);
            if (cacheuserShow != null) {
                realmObjectCopy.setUserShow(cacheuserShow);
            } else {
                realmObjectCopy.setUserShow(UserShowProxy.copyOrUpdate(realm, (UserShowProxy.UserShowColumnInfo) realm.getSchema().getColumnInfo(UserShow.class), userShowObj, update, cache, flags));
            }
        }
        UserShowRating userShowRatingObj = realmObjectSource.getUserShowRating();
        if (userShowRatingObj == null) {
            realmObjectCopy.setUserShowRating(null);
        } else {
            UserShowRating cacheuserShowRating = (UserShowRating) cache.get(userShowRatingObj);
            if (cacheuserShowRating != null) {
                realmObjectCopy.setUserShowRating(cacheuserShowRating);
            } else {
                realmObjectCopy.setUserShowRating(UserShowRatingProxy.copyOrUpdate(realm, (UserShowRatingProxy.UserShowRatingColumnInfo) realm.getSchema().getColumnInfo(UserShowRating.class), userShowRatingObj, update, cache, flags));
            }
        }
        RealmList<Tag> tagsList = realmObjectSource.getTags();
        if (tagsList != null) {
            RealmList<Tag> tagsManagedCopy = realmObjectCopy.getTags();
            tagsManagedCopy.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                Tag item = tagsList.get(i);
                Tag cacheItem = (Tag) cache.get(item);
                if (cacheItem != null) {
                    tagsManagedCopy.add(cacheItem);
                } else {
                    tagsManagedCopy.add(TagRealmProxy.copyOrUpdate(realm, (TagRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Tag.class), item, update, cache, flags));
                }
            }
        }
        RealmList<Country> countriesOfOriginList = realmObjectSource.getCountriesOfOrigin();
        if (countriesOfOriginList != null) {
            RealmList<Country> countriesOfOriginManagedCopy = realmObjectCopy.getCountriesOfOrigin();
            countriesOfOriginManagedCopy.clear();
            for (int i = 0; i < countriesOfOriginList.size(); i++) {
                Country item = countriesOfOriginList.get(i);
                Country cacheItem = (Country) cache.get(item);
                if (cacheItem != null) {
                    countriesOfOriginManagedCopy.add(cacheItem);
                } else {
                    countriesOfOriginManagedCopy.add(CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), item, update, cache, flags));
                }
            }
        }
        // All four person lists consult the same cache, so a Person that appears in both directors
        // and cast is copied once and linked from both.
        RealmList<Person> directorsList = realmObjectSource.getDirectors();
        if (directorsList != null) {
            RealmList<Person> directorsManagedCopy = realmObjectCopy.getDirectors();
            directorsManagedCopy.clear();
            for (int i = 0; i < directorsList.size(); i++) {
                Person item = directorsList.get(i);
                Person cacheItem = (Person) cache.get(item);
                if (cacheItem != null) {
                    directorsManagedCopy.add(cacheItem);
                } else {
                    directorsManagedCopy.add(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class), item, update, cache, flags));
                }
            }
        }
        RealmList<Person> castList = realmObjectSource.getCast();
        if (castList != null) {
            RealmList<Person> castManagedCopy = realmObjectCopy.getCast();
            castManagedCopy.clear();
            for (int i = 0; i < castList.size(); i++) {
                Person item = castList.get(i);
                Person cacheItem = (Person) cache.get(item);
                if (cacheItem != null) {
                    castManagedCopy.add(cacheItem);
                } else {
                    castManagedCopy.add(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class), item, update, cache, flags));
                }
            }
        }
        RealmList<Person> crewList = realmObjectSource.getCrew();
        if (crewList != null) {
            RealmList<Person> crewManagedCopy = realmObjectCopy.getCrew();
            crewManagedCopy.clear();
            for (int i = 0; i < crewList.size(); i++) {
                Person item = crewList.get(i);
                Person cacheItem = (Person) cache.get(item);
                if (cacheItem != null) {
                    crewManagedCopy.add(cacheItem);
                } else {
                    crewManagedCopy.add(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class), item, update, cache, flags));
                }
            }
        }
        RealmList<Person> producersList = realmObjectSource.getProducers();
        if (producersList != null) {
            RealmList<Person> producersManagedCopy = realmObjectCopy.getProducers();
            producersManagedCopy.clear();
            for (int i = 0; i < producersList.size(); i++) {
                Person item = producersList.get(i);
                Person cacheItem = (Person) cache.get(item);
                if (cacheItem != null) {
                    producersManagedCopy.add(cacheItem);
                } else {
                    producersManagedCopy.add(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class), item, update, cache, flags));
                }
            }
        }
        RealmList<RatingDistribution> ratingDistributionsList = realmObjectSource.getRatingDistributions();
        if (ratingDistributionsList != null) {
            RealmList<RatingDistribution> ratingDistributionsManagedCopy = realmObjectCopy.getRatingDistributions();
            ratingDistributionsManagedCopy.clear();
            for (int i = 0; i < ratingDistributionsList.size(); i++) {
                RatingDistribution item = ratingDistributionsList.get(i);
                RatingDistribution cacheItem = (RatingDistribution) cache.get(item);
                if (cacheItem != null) {
                    ratingDistributionsManagedCopy.add(cacheItem);
                } else {
                    ratingDistributionsManagedCopy.add(RatingDistributionRealmProxy.copyOrUpdate(realm, (RatingDistributionRealmProxy.RatingDistributionColumnInfo) realm.getSchema().getColumnInfo(RatingDistribution.class), item, update, cache, flags));
                }
            }
        }
        RealmList<VideoEntry> videoEntriesList = realmObjectSource.getVideoEntries();
        if (videoEntriesList != null) {
            RealmList<VideoEntry> videoEntriesManagedCopy = realmObjectCopy.getVideoEntries();
            videoEntriesManagedCopy.clear();
            for (int i = 0; i < videoEntriesList.size(); i++) {
                VideoEntry item = videoEntriesList.get(i);
                VideoEntry cacheItem = (VideoEntry) cache.get(item);
                if (cacheItem != null) {
                    videoEntriesManagedCopy.add(cacheItem);
                } else {
                    videoEntriesManagedCopy.add(VideoEntryRealmProxy.copyOrUpdate(realm, (VideoEntryRealmProxy.VideoEntryColumnInfo) realm.getSchema().getColumnInfo(VideoEntry.class), item, update, cache, flags));
                }
            }
        }
        // Returns the new managed proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Overwrites an existing row with every column of newObject. Unlike copy, lists and links are
     * also collected into the builder, and updateExistingObject writes them all at once. Linked
     * objects always go through copyOrUpdate with update true.
     */
    static TvShow update(Realm realm, ShowColumnInfo columnInfo, TvShow realmObject, TvShow newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ShowRealmProxyInterface realmObjectSource = (ShowRealmProxyInterface) newObject;
        Table table = realm.getTable(TvShow.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id is the one copyOrUpdate looked up, so the write lands on that same row.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getIdField());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addString(columnInfo.customIdIndex, realmObjectSource.getCustomId());
        builder.addString(columnInfo.originalNameIndex, realmObjectSource.getOriginalName());
        builder.addString(columnInfo.slugIndex, realmObjectSource.getSlug());
        builder.addInteger(columnInfo.showTypeIndex, realmObjectSource.getShowType());
        builder.addString(columnInfo.yearOfProductionIndex, realmObjectSource.getYearOfProduction());
        builder.addString(columnInfo.copyrightIndex, realmObjectSource.getCopyright());
        builder.addString(columnInfo.shortCopyrightIndex, realmObjectSource.getShortCopyright());
        builder.addBoolean(columnInfo.matureIndex, realmObjectSource.isMature());
        builder.addString(columnInfo.taglineIndex, realmObjectSource.getTagline());
        builder.addString(columnInfo.keywordsIndex, realmObjectSource.getKeywords());
        builder.addString(columnInfo.shortSynopsisIndex, realmObjectSource.getShortSynopsis());
        builder.addString(columnInfo.mediumSynopsisIndex, realmObjectSource.getMediumSynopsis());
        builder.addString(columnInfo.longSynopsisIndex, realmObjectSource.getLongSynopsis());
        builder.addDate(columnInfo.simulcastStartDateIndex, realmObjectSource.getSimulcastStartDate());
        builder.addDate(columnInfo.simulcastEndDateIndex, realmObjectSource.getSimulcastEndDate());
        RealmList<TrackInfo> languagesList = realmObjectSource.getLanguages();
        // Built even when the source list is null, so a null list is written as an empty one and
        // removes the row's old links.
        RealmList<TrackInfo> languagesManagedCopy = new RealmList<TrackInfo>();
        if (languagesList != null) {
            for (int i = 0; i < languagesList.size(); i++) {
                TrackInfo item = languagesList.get(i);
                TrackInfo cacheItem = (TrackInfo) cache.get(item);
                if (cacheItem != null) {
                    languagesManagedCopy.add(cacheItem);
                } else {
                    // true here whatever the caller's flag was, since updating the show also
                    // updates the objects it links.
                    languagesManagedCopy.add(ShowLanguageRealmProxy.copyOrUpdate(realm, (ShowLanguageRealmProxy.ShowLanguageColumnInfo) realm.getSchema().getColumnInfo(TrackInfo.class), item, true, cache, flags));
                }
            }
        }
        // Only queued in the builder; nothing reaches the row until updateExistingObject below.
        builder.addObjectList(columnInfo.languagesIndex, languagesManagedCopy);
        RealmList<Genre> genresList = realmObjectSource.getGenres();
        RealmList<Genre> genresManagedCopy = new RealmList<Genre>();
        if (genresList != null) {
            for (int i = 0; i < genresList.size(); i++) {
                Genre item = genresList.get(i);
                Genre cacheItem = (Genre) cache.get(item);
                if (cacheItem != null) {
                    genresManagedCopy.add(cacheItem);
                } else {
                    genresManagedCopy.add(GenreRealmProxy.copyOrUpdate(realm, (GenreRealmProxy.GenreColumnInfo) realm.getSchema().getColumnInfo(Genre.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.genresIndex, genresManagedCopy);
        RealmList<Season> seasonsList = realmObjectSource.getSeasons();
        RealmList<Season> seasonsManagedCopy = new RealmList<Season>();
        if (seasonsList != null) {
            for (int i = 0; i < seasonsList.size(); i++) {
                Season item = seasonsList.get(i);
                Season cacheItem = (Season) cache.get(item);
                if (cacheItem != null) {
                    seasonsManagedCopy.add(cacheItem);
                } else {
                    seasonsManagedCopy.add(SeasonRealmProxy.copyOrUpdate(realm, (SeasonRealmProxy.SeasonColumnInfo) realm.getSchema().getColumnInfo(Season.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.seasonsIndex, seasonsManagedCopy);
        RealmList<Image> imagesList = realmObjectSource.getImages();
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
        Holdback simulcastHoldbackObj = realmObjectSource.getSimulcastHoldback();
        if (simulcastHoldbackObj == null) {
            // A null link is queued as null, which clears the stored link when the builder writes.
            builder.addNull(columnInfo.simulcastHoldbackIndex);
        } else {
            Holdback cachesimulcastHoldback = (Holdback) cache.get(simulcastHoldbackObj);
            if (cachesimulcastHoldback != null) {
                builder.addObject(columnInfo.simulcastHoldbackIndex, cachesimulcastHoldback);
            } else {
                builder.addObject(columnInfo.simulcastHoldbackIndex, HoldbackRealmProxy.copyOrUpdate(realm, (HoldbackRealmProxy.HoldbackColumnInfo) realm.getSchema().getColumnInfo(Holdback.class), simulcastHoldbackObj, true, cache, flags));
            }
        }
        Rating ratingObj = realmObjectSource.getRating();
        if (ratingObj == null) {
            builder.addNull(columnInfo.ratingIndex);
        } else {
            Rating cacherating = (Rating) cache.get(ratingObj);
            if (cacherating != null) {
                builder.addObject(columnInfo.ratingIndex, cacherating);
            } else {
                builder.addObject(columnInfo.ratingIndex, RatingRealmProxy.copyOrUpdate(realm, (RatingRealmProxy.RatingColumnInfo) realm.getSchema().getColumnInfo(Rating.class), ratingObj, true, cache, flags));
            }
        }
        UserShow userShowObj = realmObjectSource.getUserShow();
        if (userShowObj == null) {
            builder.addNull(columnInfo.userShowIndex);
        } else {
            UserShow cacheuserShow = (UserShow) cache.get(userShowObj);
            if (cacheuserShow != null) {
                builder.addObject(columnInfo.userShowIndex, cacheuserShow);
            } else {
                builder.addObject(columnInfo.userShowIndex, UserShowProxy.copyOrUpdate(realm, (UserShowProxy.UserShowColumnInfo) realm.getSchema().getColumnInfo(UserShow.class), userShowObj, true, cache, flags));
            }
        }
        UserShowRating userShowRatingObj = realmObjectSource.getUserShowRating();
        if (userShowRatingObj == null) {
            builder.addNull(columnInfo.userShowRatingIndex);
        } else {
            UserShowRating cacheuserShowRating = (UserShowRating) cache.get(userShowRatingObj);
            if (cacheuserShowRating != null) {
                builder.addObject(columnInfo.userShowRatingIndex, cacheuserShowRating);
            } else {
                builder.addObject(columnInfo.userShowRatingIndex, UserShowRatingProxy.copyOrUpdate(realm, (UserShowRatingProxy.UserShowRatingColumnInfo) realm.getSchema().getColumnInfo(UserShowRating.class), userShowRatingObj, true, cache, flags));
            }
        }
        RealmList<Tag> tagsList = realmObjectSource.getTags();
        RealmList<Tag> tagsManagedCopy = new RealmList<Tag>();
        if (tagsList != null) {
            for (int i = 0; i < tagsList.size(); i++) {
                Tag item = tagsList.get(i);
                Tag cacheItem = (Tag) cache.get(item);
                if (cacheItem != null) {
                    tagsManagedCopy.add(cacheItem);
                } else {
                    tagsManagedCopy.add(TagRealmProxy.copyOrUpdate(realm, (TagRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(Tag.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.tagsIndex, tagsManagedCopy);
        RealmList<Country> countriesOfOriginList = realmObjectSource.getCountriesOfOrigin();
        RealmList<Country> countriesOfOriginManagedCopy = new RealmList<Country>();
        if (countriesOfOriginList != null) {
            for (int i = 0; i < countriesOfOriginList.size(); i++) {
                Country item = countriesOfOriginList.get(i);
                Country cacheItem = (Country) cache.get(item);
                if (cacheItem != null) {
                    countriesOfOriginManagedCopy.add(cacheItem);
                } else {
                    countriesOfOriginManagedCopy.add(CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.countriesOfOriginIndex, countriesOfOriginManagedCopy);
        RealmList<Person> directorsList = realmObjectSource.getDirectors();
        RealmList<Person> directorsManagedCopy = new RealmList<Person>();
        if (directorsList != null) {
            for (int i = 0; i < directorsList.size(); i++) {
                Person item = directorsList.get(i);
                Person cacheItem = (Person) cache.get(item);
                if (cacheItem != null) {
                    directorsManagedCopy.add(cacheItem);
                } else {
                    directorsManagedCopy.add(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.directorsIndex, directorsManagedCopy);
        RealmList<Person> castList = realmObjectSource.getCast();
        RealmList<Person> castManagedCopy = new RealmList<Person>();
        if (castList != null) {
            for (int i = 0; i < castList.size(); i++) {
                Person item = castList.get(i);
                Person cacheItem = (Person) cache.get(item);
                if (cacheItem != null) {
                    castManagedCopy.add(cacheItem);
                } else {
                    castManagedCopy.add(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.castIndex, castManagedCopy);
        RealmList<Person> crewList = realmObjectSource.getCrew();
        RealmList<Person> crewManagedCopy = new RealmList<Person>();
        if (crewList != null) {
            for (int i = 0; i < crewList.size(); i++) {
                Person item = crewList.get(i);
                Person cacheItem = (Person) cache.get(item);
                if (cacheItem != null) {
                    crewManagedCopy.add(cacheItem);
                } else {
                    crewManagedCopy.add(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.crewIndex, crewManagedCopy);
        RealmList<Person> producersList = realmObjectSource.getProducers();
        RealmList<Person> producersManagedCopy = new RealmList<Person>();
        if (producersList != null) {
            for (int i = 0; i < producersList.size(); i++) {
                Person item = producersList.get(i);
                Person cacheItem = (Person) cache.get(item);
                if (cacheItem != null) {
                    producersManagedCopy.add(cacheItem);
                } else {
                    producersManagedCopy.add(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.producersIndex, producersManagedCopy);
        RealmList<RatingDistribution> ratingDistributionsList = realmObjectSource.getRatingDistributions();
        RealmList<RatingDistribution> ratingDistributionsManagedCopy = new RealmList<RatingDistribution>();
        if (ratingDistributionsList != null) {
            for (int i = 0; i < ratingDistributionsList.size(); i++) {
                RatingDistribution item = ratingDistributionsList.get(i);
                RatingDistribution cacheItem = (RatingDistribution) cache.get(item);
                if (cacheItem != null) {
                    ratingDistributionsManagedCopy.add(cacheItem);
                } else {
                    ratingDistributionsManagedCopy.add(RatingDistributionRealmProxy.copyOrUpdate(realm, (RatingDistributionRealmProxy.RatingDistributionColumnInfo) realm.getSchema().getColumnInfo(RatingDistribution.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.ratingDistributionsIndex, ratingDistributionsManagedCopy);
        // Each add call names its own column index, so queueing these scalars after the lists does
        // not change where any value lands.
        builder.addInteger(columnInfo.nextVideoEntryIdIndex, realmObjectSource.getNextVideoEntryId());
        builder.addFloat(columnInfo.meanRatingIndex, realmObjectSource.getMeanRating());
        builder.addFloat(columnInfo.medianRatingIndex, realmObjectSource.getMedianRating());
        builder.addInteger(columnInfo.episodeCountIndex, realmObjectSource.getEpisodeCount());
        RealmList<VideoEntry> videoEntriesList = realmObjectSource.getVideoEntries();
        RealmList<VideoEntry> videoEntriesManagedCopy = new RealmList<VideoEntry>();
        if (videoEntriesList != null) {
            for (int i = 0; i < videoEntriesList.size(); i++) {
                VideoEntry item = videoEntriesList.get(i);
                VideoEntry cacheItem = (VideoEntry) cache.get(item);
                if (cacheItem != null) {
                    videoEntriesManagedCopy.add(cacheItem);
                } else {
                    videoEntriesManagedCopy.add(VideoEntryRealmProxy.copyOrUpdate(realm, (VideoEntryRealmProxy.VideoEntryColumnInfo) realm.getSchema().getColumnInfo(VideoEntry.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.videoEntriesIndex, videoEntriesManagedCopy);
        builder.addString(columnInfo.colourThemeIndex, realmObjectSource.getColourTheme());
        builder.addString(columnInfo.keyColourIndex, realmObjectSource.getKeyColour());
        builder.addInteger(columnInfo.userProgressIndex, realmObjectSource.getUserProgress());
        // Writes all the queued values to the row with this id in one step.
        builder.updateExistingObject();
        // Returns the proxy copyOrUpdate made for the row, now reading the new values.
        return realmObject;
    }

    /**
     * Writes a show straight into the table by row index, without creating a managed proxy, and
     * returns the row index. A row that already has this id causes a throw, so insert never
     * overwrites. Linked objects are inserted through their own proxies, sharing the same cache of
     * row indices.
     */
    public static long insert(Realm realm, TvShow object, Map<RealmModel, Long> cache) {
        // A managed object whose Realm file is this one already has a row, so its index is
        // returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TvShow.class);
        long tableNativePtr = table.getNativePtr();
        ShowColumnInfo columnInfo = (ShowColumnInfo) realm.getSchema().getColumnInfo(TvShow.class);
        ShowRealmProxyInterface source = (ShowRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        // getIdField returns a long, which is boxed here; the search uses its long value.
        Object primaryKeyValue = source.getIdField();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        // NO_MATCH means no row has this id yet, so a row is created with the key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing id throws instead of being updated; insertOrUpdate is the variant that
            // reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any link is followed, so an object that leads back to this show links to
        // this row instead of inserting it twice.
        cache.put(object, rowIndex);
        // On a new row a null string is simply not written, leaving the cell empty. The final
        // false marks the write as an ordinary value, not a default.
        String nameValue = source.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        String customIdValue = source.getCustomId();
        if (customIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, customIdValue, false);
        }
        String originalNameValue = source.getOriginalName();
        if (originalNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalNameIndex, rowIndex, originalNameValue, false);
        }
        String slugValue = source.getSlug();
        if (slugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slugValue, false);
        }
        // Required columns are written unconditionally with the source's primitive value.
        Table.nativeSetLong(tableNativePtr, columnInfo.showTypeIndex, rowIndex, source.getShowType(), false);
        String yearOfProductionValue = source.getYearOfProduction();
        if (yearOfProductionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearOfProductionIndex, rowIndex, yearOfProductionValue, false);
        }
        String copyrightValue = source.getCopyright();
        if (copyrightValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.copyrightIndex, rowIndex, copyrightValue, false);
        }
        String shortCopyrightValue = source.getShortCopyright();
        if (shortCopyrightValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCopyrightIndex, rowIndex, shortCopyrightValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.matureIndex, rowIndex, source.isMature(), false);
        String taglineValue = source.getTagline();
        if (taglineValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taglineIndex, rowIndex, taglineValue, false);
        }
        String keywordsValue = source.getKeywords();
        if (keywordsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsIndex, rowIndex, keywordsValue, false);
        }
        String shortSynopsisValue = source.getShortSynopsis();
        if (shortSynopsisValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortSynopsisIndex, rowIndex, shortSynopsisValue, false);
        }
        String mediumSynopsisValue = source.getMediumSynopsis();
        if (mediumSynopsisValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediumSynopsisIndex, rowIndex, mediumSynopsisValue, false);
        }
        String longSynopsisValue = source.getLongSynopsis();
        if (longSynopsisValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longSynopsisIndex, rowIndex, longSynopsisValue, false);
        }
        Date simulcastStartDateValue = source.getSimulcastStartDate();
        if (simulcastStartDateValue != null) {
            // Dates are stored as epoch milliseconds taken from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.simulcastStartDateIndex, rowIndex, simulcastStartDateValue.getTime(), false);
        }
        Date simulcastEndDateValue = source.getSimulcastEndDate();
        if (simulcastEndDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.simulcastEndDateIndex, rowIndex, simulcastEndDateValue.getTime(), false);
        }
        RealmList<TrackInfo> languagesList = source.getLanguages();
        // Wraps the new row's list column. Entries are appended in the order of the source list.
        OsList languagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languagesIndex);
        if (languagesList != null) {
            for (TrackInfo item : languagesList) {
                // The cache maps objects to row indices. A language already inserted is linked by
                // its index; otherwise ShowLanguageRealmProxy.insert writes it and returns the new
                // index.
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ShowLanguageRealmProxy.insert(realm, item, cache);
                }
                languagesOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Genre> genresList = source.getGenres();
        OsList genresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.genresIndex);
        if (genresList != null) {
            for (Genre item : genresList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = GenreRealmProxy.insert(realm, item, cache);
                }
                genresOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Season> seasonsList = source.getSeasons();
        OsList seasonsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seasonsIndex);
        if (seasonsList != null) {
            for (Season item : seasonsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SeasonRealmProxy.insert(realm, item, cache);
                }
                seasonsOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Image> imagesList = source.getImages();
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
        Holdback simulcastHoldbackObj = source.getSimulcastHoldback();
        // A null link is left unset on the new row, which already reads as null.
        if (simulcastHoldbackObj != null) {
            Long cachesimulcastHoldback = cache.get(simulcastHoldbackObj);
            if (cachesimulcastHoldback == null) {
                cachesimulcastHoldback = HoldbackRealmProxy.insert(realm, simulcastHoldbackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.simulcastHoldbackIndex, rowIndex, cachesimulcastHoldback, false);
        }
        Rating ratingObj = source.getRating();
        if (ratingObj != null) {
            Long cacherating = cache.get(ratingObj);
            if (cacherating == null) {
                cacherating = RatingRealmProxy.insert(realm, ratingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ratingIndex, rowIndex, cacherating, false);
        }
        UserShow userShowObj = source.getUserShow();
        if (userShowObj != null) {
            Long cacheuserShow = cache.get(userShowObj);
            if (cacheuserShow == null) {
                cacheuserShow = UserShowProxy.insert(realm, userShowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userShowIndex, rowIndex, cacheuserShow, false);
        }
        UserShowRating userShowRatingObj = source.getUserShowRating();
        if (userShowRatingObj != null) {
            Long cacheuserShowRating = cache.get(userShowRatingObj);
            if (cacheuserShowRating == null) {
                cacheuserShowRating = UserShowRatingProxy.insert(realm, userShowRatingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userShowRatingIndex, rowIndex, cacheuserShowRating, false);
        }
        RealmList<Tag> tagsList = source.getTags();
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        if (tagsList != null) {
            for (Tag item : tagsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = TagRealmProxy.insert(realm, item, cache);
                }
                tagsOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Country> countriesOfOriginList = source.getCountriesOfOrigin();
        OsList countriesOfOriginOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesOfOriginIndex);
        if (countriesOfOriginList != null) {
            for (Country item : countriesOfOriginList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = CountryRealmProxy.insert(realm, item, cache);
                }
                countriesOfOriginOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Person> directorsList = source.getDirectors();
        OsList directorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.directorsIndex);
        if (directorsList != null) {
            for (Person item : directorsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PersonRealmProxy.insert(realm, item, cache);
                }
                directorsOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Person> castList = source.getCast();
        OsList castOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.castIndex);
        if (castList != null) {
            for (Person item : castList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PersonRealmProxy.insert(realm, item, cache);
                }
                castOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Person> crewList = source.getCrew();
        OsList crewOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crewIndex);
        if (crewList != null) {
            for (Person item : crewList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PersonRealmProxy.insert(realm, item, cache);
                }
                crewOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Person> producersList = source.getProducers();
        OsList producersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.producersIndex);
        if (producersList != null) {
            for (Person item : producersList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PersonRealmProxy.insert(realm, item, cache);
                }
                producersOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<RatingDistribution> ratingDistributionsList = source.getRatingDistributions();
        OsList ratingDistributionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ratingDistributionsIndex);
        if (ratingDistributionsList != null) {
            for (RatingDistribution item : ratingDistributionsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RatingDistributionRealmProxy.insert(realm, item, cache);
                }
                ratingDistributionsOsList.addRow(cacheItemIndex);
            }
        }
        Long nextVideoEntryIdValue = source.getNextVideoEntryId();
        if (nextVideoEntryIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nextVideoEntryIdIndex, rowIndex, nextVideoEntryIdValue, false);
        }
        // Both ratings and episodeCount are required, so they are written even when they are zero.
        Table.nativeSetFloat(tableNativePtr, columnInfo.meanRatingIndex, rowIndex, source.getMeanRating(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.medianRatingIndex, rowIndex, source.getMedianRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeCountIndex, rowIndex, source.getEpisodeCount(), false);
        RealmList<VideoEntry> videoEntriesList = source.getVideoEntries();
        OsList videoEntriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoEntriesIndex);
        if (videoEntriesList != null) {
            for (VideoEntry item : videoEntriesList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = VideoEntryRealmProxy.insert(realm, item, cache);
                }
                videoEntriesOsList.addRow(cacheItemIndex);
            }
        }
        String colourThemeValue = source.getColourTheme();
        if (colourThemeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colourThemeIndex, rowIndex, colourThemeValue, false);
        }
        String keyColourValue = source.getKeyColour();
        if (keyColourValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColourIndex, rowIndex, keyColourValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userProgressIndex, rowIndex, source.getUserProgress(), false);
        // Returns the new row index, which is also what the cache now holds for this object.
        return rowIndex;
    }

    /**
     * Inserts each show that is not yet in the cache. Objects reached earlier, directly or as
     * links of another show, are skipped. Every element must be a TvShow or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            TvShow object = (TvShow) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but a row that already has the id is reused and every column is overwritten.
     * The row ends up matching the source exactly, nulls and empty lists included.
     */
    public static long insertOrUpdate(Realm realm, TvShow object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TvShow.class);
        long tableNativePtr = table.getNativePtr();
        ShowColumnInfo columnInfo = (ShowColumnInfo) realm.getSchema().getColumnInfo(TvShow.class);
        ShowRealmProxyInterface source = (ShowRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.getIdField();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        // When the id is found the row is reused; no exception is thrown, unlike in insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String nameValue = source.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            // An existing row may hold an old name, so a null source value is written explicitly
            // as null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String customIdValue = source.getCustomId();
        if (customIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, customIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
        }
        String originalNameValue = source.getOriginalName();
        if (originalNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalNameIndex, rowIndex, originalNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalNameIndex, rowIndex, false);
        }
        String slugValue = source.getSlug();
        if (slugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slugValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.showTypeIndex, rowIndex, source.getShowType(), false);
        String yearOfProductionValue = source.getYearOfProduction();
        if (yearOfProductionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearOfProductionIndex, rowIndex, yearOfProductionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearOfProductionIndex, rowIndex, false);
        }
        String copyrightValue = source.getCopyright();
        if (copyrightValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.copyrightIndex, rowIndex, copyrightValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.copyrightIndex, rowIndex, false);
        }
        String shortCopyrightValue = source.getShortCopyright();
        if (shortCopyrightValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCopyrightIndex, rowIndex, shortCopyrightValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortCopyrightIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.matureIndex, rowIndex, source.isMature(), false);
        String taglineValue = source.getTagline();
        if (taglineValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taglineIndex, rowIndex, taglineValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taglineIndex, rowIndex, false);
        }
        String keywordsValue = source.getKeywords();
        if (keywordsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsIndex, rowIndex, keywordsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keywordsIndex, rowIndex, false);
        }
        String shortSynopsisValue = source.getShortSynopsis();
        if (shortSynopsisValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortSynopsisIndex, rowIndex, shortSynopsisValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortSynopsisIndex, rowIndex, false);
        }
        String mediumSynopsisValue = source.getMediumSynopsis();
        if (mediumSynopsisValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediumSynopsisIndex, rowIndex, mediumSynopsisValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediumSynopsisIndex, rowIndex, false);
        }
        String longSynopsisValue = source.getLongSynopsis();
        if (longSynopsisValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longSynopsisIndex, rowIndex, longSynopsisValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longSynopsisIndex, rowIndex, false);
        }
        Date simulcastStartDateValue = source.getSimulcastStartDate();
        if (simulcastStartDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.simulcastStartDateIndex, rowIndex, simulcastStartDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.simulcastStartDateIndex, rowIndex, false);
        }
        Date simulcastEndDateValue = source.getSimulcastEndDate();
        if (simulcastEndDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.simulcastEndDateIndex, rowIndex, simulcastEndDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.simulcastEndDateIndex, rowIndex, false);
        }
        RealmList<TrackInfo> languagesList = source.getLanguages();
        OsList languagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languagesIndex);
        // Old links are removed before the source items are appended, so the list is replaced
        // rather than extended. A null source list leaves it empty.
        languagesOsList.removeAll();
        if (languagesList != null) {
            for (TrackInfo item : languagesList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // Linked languages also go through insertOrUpdate, so their existing rows are
                    // overwritten as well.
                    cacheItemIndex = ShowLanguageRealmProxy.insertOrUpdate(realm, item, cache);
                }
                languagesOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Genre> genresList = source.getGenres();
        OsList genresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.genresIndex);
        genresOsList.removeAll();
        if (genresList != null) {
            for (Genre item : genresList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = GenreRealmProxy.insertOrUpdate(realm, item, cache);
                }
                genresOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Season> seasonsList = source.getSeasons();
        OsList seasonsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seasonsIndex);
        seasonsOsList.removeAll();
        if (seasonsList != null) {
            for (Season item : seasonsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SeasonRealmProxy.insertOrUpdate(realm, item, cache);
                }
                seasonsOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Image> imagesList = source.getImages();
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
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
        Holdback simulcastHoldbackObj = source.getSimulcastHoldback();
        if (simulcastHoldbackObj != null) {
            Long cachesimulcastHoldback = cache.get(simulcastHoldbackObj);
            if (cachesimulcastHoldback == null) {
                cachesimulcastHoldback = HoldbackRealmProxy.insertOrUpdate(realm, simulcastHoldbackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.simulcastHoldbackIndex, rowIndex, cachesimulcastHoldback, false);
        } else {
            // A null holdback unlinks the old one; the holdback row itself stays in its table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.simulcastHoldbackIndex, rowIndex);
        }
        Rating ratingObj = source.getRating();
        if (ratingObj != null) {
            Long cacherating = cache.get(ratingObj);
            if (cacherating == null) {
                cacherating = RatingRealmProxy.insertOrUpdate(realm, ratingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ratingIndex, rowIndex, cacherating, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ratingIndex, rowIndex);
        }
        UserShow userShowObj = source.getUserShow();
        if (userShowObj != null) {
            Long cacheuserShow = cache.get(userShowObj);
            if (cacheuserShow == null) {
                cacheuserShow = UserShowProxy.insertOrUpdate(realm, userShowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userShowIndex, rowIndex, cacheuserShow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userShowIndex, rowIndex);
        }
        UserShowRating userShowRatingObj = source.getUserShowRating();
        if (userShowRatingObj != null) {
            Long cacheuserShowRating = cache.get(userShowRatingObj);
            if (cacheuserShowRating == null) {
                cacheuserShowRating = UserShowRatingProxy.insertOrUpdate(realm, userShowRatingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userShowRatingIndex, rowIndex, cacheuserShowRating, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userShowRatingIndex, rowIndex);
        }
        RealmList<Tag> tagsList = source.getTags();
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        tagsOsList.removeAll();
        if (tagsList != null) {
            for (Tag item : tagsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = TagRealmProxy.insertOrUpdate(realm, item, cache);
                }
                tagsOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Country> countriesOfOriginList = source.getCountriesOfOrigin();
        OsList countriesOfOriginOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesOfOriginIndex);
        countriesOfOriginOsList.removeAll();
        if (countriesOfOriginList != null) {
            for (Country item : countriesOfOriginList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = CountryRealmProxy.insertOrUpdate(realm, item, cache);
                }
                countriesOfOriginOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Person> directorsList = source.getDirectors();
        OsList directorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.directorsIndex);
        directorsOsList.removeAll();
        if (directorsList != null) {
            for (Person item : directorsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PersonRealmProxy.insertOrUpdate(realm, item, cache);
                }
                directorsOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Person> castList = source.getCast();
        OsList castOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.castIndex);
        castOsList.removeAll();
        if (castList != null) {
            for (Person item : castList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PersonRealmProxy.insertOrUpdate(realm, item, cache);
                }
                castOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Person> crewList = source.getCrew();
        OsList crewOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crewIndex);
        crewOsList.removeAll();
        if (crewList != null) {
            for (Person item : crewList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PersonRealmProxy.insertOrUpdate(realm, item, cache);
                }
                crewOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<Person> producersList = source.getProducers();
        OsList producersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.producersIndex);
        producersOsList.removeAll();
        if (producersList != null) {
            for (Person item : producersList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PersonRealmProxy.insertOrUpdate(realm, item, cache);
                }
                producersOsList.addRow(cacheItemIndex);
            }
        }
        RealmList<RatingDistribution> ratingDistributionsList = source.getRatingDistributions();
        OsList ratingDistributionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ratingDistributionsIndex);
        ratingDistributionsOsList.removeAll();
        if (ratingDistributionsList != null) {
            for (RatingDistribution item : ratingDistributionsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RatingDistributionRealmProxy.insertOrUpdate(realm, item, cache);
                }
                ratingDistributionsOsList.addRow(cacheItemIndex);
            }
        }
        Long nextVideoEntryIdValue = source.getNextVideoEntryId();
        if (nextVideoEntryIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nextVideoEntryIdIndex, rowIndex, nextVideoEntryIdValue, false);
        } else {
            // null clears the cell. An id of 0 would be stored as 0, so the two cases stay
            // distinct.
            Table.nativeSetNull(tableNativePtr, columnInfo.nextVideoEntryIdIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.meanRatingIndex, rowIndex, source.getMeanRating(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.medianRatingIndex, rowIndex, source.getMedianRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.episodeCountIndex, rowIndex, source.getEpisodeCount(), false);
        RealmList<VideoEntry> videoEntriesList = source.getVideoEntries();
        OsList videoEntriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoEntriesIndex);
        videoEntriesOsList.removeAll();
        if (videoEntriesList != null) {
            for (VideoEntry item : videoEntriesList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = VideoEntryRealmProxy.insertOrUpdate(realm, item, cache);
                }
                videoEntriesOsList.addRow(cacheItemIndex);
            }
        }
        String colourThemeValue = source.getColourTheme();
        if (colourThemeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colourThemeIndex, rowIndex, colourThemeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colourThemeIndex, rowIndex, false);
        }
        String keyColourValue = source.getKeyColour();
        if (keyColourValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColourIndex, rowIndex, keyColourValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColourIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userProgressIndex, rowIndex, source.getUserProgress(), false);
        // Returns the index of the created or reused row.
        return rowIndex;
    }

    /**
     * Same as the insert loop, except that each show not yet cached is created or overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            TvShow object = (TvShow) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Reads a managed show back into a plain TvShow, following lists and links down to maxDepth.
     * The cache records each copy with the shallowest depth at which it was made, so shared
     * objects are copied once and a cycle ends where it meets an existing copy.
     */
    public static TvShow createDetachedCopy(TvShow realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, no copy is made and the caller stores null
        // in place of the link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TvShow unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TvShow();
            // Registered before any field is copied, so a link back to this show during the copy
            // finds this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already holds at least as much of the
            // graph, so it is returned as it is. A show reached first at depth 2 and later at
            // depth 0 is refilled at depth 0, so its lists get expanded as well.
            if (currentDepth >= cachedObject.minDepth) {
                return (TvShow) cachedObject.object;
            }
            unmanagedObject = (TvShow) cachedObject.object;
            // The shallower depth replaces the recorded one before the copy is refilled.
            cachedObject.minDepth = currentDepth;
        }
        ShowRealmProxyInterface unmanagedCopy = (ShowRealmProxyInterface) unmanagedObject;
        ShowRealmProxyInterface realmSource = (ShowRealmProxyInterface) realmObject;
        // The plain object's own setters store these values; the id is copied like any other
        // field.
        unmanagedCopy.setIdField(realmSource.getIdField());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setCustomId(realmSource.getCustomId());
        unmanagedCopy.setOriginalName(realmSource.getOriginalName());
        unmanagedCopy.setSlug(realmSource.getSlug());
        unmanagedCopy.setShowType(realmSource.getShowType());
        unmanagedCopy.setYearOfProduction(realmSource.getYearOfProduction());
        unmanagedCopy.setCopyright(realmSource.getCopyright());
        unmanagedCopy.setShortCopyright(realmSource.getShortCopyright());
        unmanagedCopy.setMature(realmSource.isMature());
        unmanagedCopy.setTagline(realmSource.getTagline());
        unmanagedCopy.setKeywords(realmSource.getKeywords());
        unmanagedCopy.setShortSynopsis(realmSource.getShortSynopsis());
        unmanagedCopy.setMediumSynopsis(realmSource.getMediumSynopsis());
        unmanagedCopy.setLongSynopsis(realmSource.getLongSynopsis());
        unmanagedCopy.setSimulcastStartDate(realmSource.getSimulcastStartDate());
        unmanagedCopy.setSimulcastEndDate(realmSource.getSimulcastEndDate());
        // At maxDepth the lists are set to null rather than empty, so a list cut off by depth can
        // be told apart from one that is truly empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.setLanguages(null);
        } else {
            RealmList<TrackInfo> managedlanguagesList = realmSource.getLanguages();
            RealmList<TrackInfo> unmanagedlanguagesList = new RealmList<TrackInfo>();
            unmanagedCopy.setLanguages(unmanagedlanguagesList);
            // Each language is handed to ShowLanguageRealmProxy one level deeper, sharing the same
            // cache.
            for (int i = 0; i < managedlanguagesList.size(); i++) {
                unmanagedlanguagesList.add(ShowLanguageRealmProxy.createDetachedCopy(managedlanguagesList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.setGenres(null);
        } else {
            RealmList<Genre> managedgenresList = realmSource.getGenres();
            RealmList<Genre> unmanagedgenresList = new RealmList<Genre>();
            unmanagedCopy.setGenres(unmanagedgenresList);
            for (int i = 0; i < managedgenresList.size(); i++) {
                unmanagedgenresList.add(GenreRealmProxy.createDetachedCopy(managedgenresList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.setSeasons(null);
        } else {
            RealmList<Season> managedseasonsList = realmSource.getSeasons();
            RealmList<Season> unmanagedseasonsList = new RealmList<Season>();
            unmanagedCopy.setSeasons(unmanagedseasonsList);
            for (int i = 0; i < managedseasonsList.size(); i++) {
                unmanagedseasonsList.add(SeasonRealmProxy.createDetachedCopy(managedseasonsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.setImages(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.getImages();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.setImages(unmanagedimagesList);
            for (int i = 0; i < managedimagesList.size(); i++) {
                unmanagedimagesList.add(ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // Single links are always passed on with depth plus one. At maxDepth that depth is already
        // past the limit.
        unmanagedCopy.setSimulcastHoldback(HoldbackRealmProxy.createDetachedCopy(realmSource.getSimulcastHoldback(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setRating(RatingRealmProxy.createDetachedCopy(realmSource.getRating(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setUserShow(UserShowProxy.createDetachedCopy(realmSource.getUserShow(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setUserShowRating(UserShowRatingProxy.createDetachedCopy(realmSource.getUserShowRating(), currentDepth + 1, maxDepth, cache));
        if (currentDepth == maxDepth) {
            unmanagedCopy.setTags(null);
        } else {
            RealmList<Tag> managedtagsList = realmSource.getTags();
            RealmList<Tag> unmanagedtagsList = new RealmList<Tag>();
            unmanagedCopy.setTags(unmanagedtagsList);
            for (int i = 0; i < managedtagsList.size(); i++) {
                unmanagedtagsList.add(TagRealmProxy.createDetachedCopy(managedtagsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.setCountriesOfOrigin(null);
        } else {
            RealmList<Country> managedcountriesOfOriginList = realmSource.getCountriesOfOrigin();
            RealmList<Country> unmanagedcountriesOfOriginList = new RealmList<Country>();
            unmanagedCopy.setCountriesOfOrigin(unmanagedcountriesOfOriginList);
            for (int i = 0; i < managedcountriesOfOriginList.size(); i++) {
                unmanagedcountriesOfOriginList.add(CountryRealmProxy.createDetachedCopy(managedcountriesOfOriginList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.setDirectors(null);
        } else {
            RealmList<Person> manageddirectorsList = realmSource.getDirectors();
            RealmList<Person> unmanageddirectorsList = new RealmList<Person>();
            unmanagedCopy.setDirectors(unmanageddirectorsList);
            for (int i = 0; i < manageddirectorsList.size(); i++) {
                unmanageddirectorsList.add(PersonRealmProxy.createDetachedCopy(manageddirectorsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.setCast(null);
        } else {
            RealmList<Person> managedcastList = realmSource.getCast();
            RealmList<Person> unmanagedcastList = new RealmList<Person>();
            unmanagedCopy.setCast(unmanagedcastList);
            for (int i = 0; i < managedcastList.size(); i++) {
                unmanagedcastList.add(PersonRealmProxy.createDetachedCopy(managedcastList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.setCrew(null);
        } else {
            RealmList<Person> managedcrewList = realmSource.getCrew();
            RealmList<Person> unmanagedcrewList = new RealmList<Person>();
            unmanagedCopy.setCrew(unmanagedcrewList);
            for (int i = 0; i < managedcrewList.size(); i++) {
                unmanagedcrewList.add(PersonRealmProxy.createDetachedCopy(managedcrewList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.setProducers(null);
        } else {
            RealmList<Person> managedproducersList = realmSource.getProducers();
            RealmList<Person> unmanagedproducersList = new RealmList<Person>();
            unmanagedCopy.setProducers(unmanagedproducersList);
            for (int i = 0; i < managedproducersList.size(); i++) {
                unmanagedproducersList.add(PersonRealmProxy.createDetachedCopy(managedproducersList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.setRatingDistributions(null);
        } else {
            RealmList<RatingDistribution> managedratingDistributionsList = realmSource.getRatingDistributions();
            RealmList<RatingDistribution> unmanagedratingDistributionsList = new RealmList<RatingDistribution>();
            unmanagedCopy.setRatingDistributions(unmanagedratingDistributionsList);
            for (int i = 0; i < managedratingDistributionsList.size(); i++) {
                unmanagedratingDistributionsList.add(RatingDistributionRealmProxy.createDetachedCopy(managedratingDistributionsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // nextVideoEntryId is copied as a Long, so an empty cell stays null in the plain object.
        unmanagedCopy.setNextVideoEntryId(realmSource.getNextVideoEntryId());
        unmanagedCopy.setMeanRating(realmSource.getMeanRating());
        unmanagedCopy.setMedianRating(realmSource.getMedianRating());
        unmanagedCopy.setEpisodeCount(realmSource.getEpisodeCount());
        if (currentDepth == maxDepth) {
            unmanagedCopy.setVideoEntries(null);
        } else {
            RealmList<VideoEntry> managedvideoEntriesList = realmSource.getVideoEntries();
            RealmList<VideoEntry> unmanagedvideoEntriesList = new RealmList<VideoEntry>();
            unmanagedCopy.setVideoEntries(unmanagedvideoEntriesList);
            for (int i = 0; i < managedvideoEntriesList.size(); i++) {
                unmanagedvideoEntriesList.add(VideoEntryRealmProxy.createDetachedCopy(managedvideoEntriesList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.setColourTheme(realmSource.getColourTheme());
        unmanagedCopy.setKeyColour(realmSource.getKeyColour());
        unmanagedCopy.setUserProgress(realmSource.getUserProgress());
        // The result is not managed: later changes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Lists every column in schema order. Lists appear only as their type and size, and single
     * links only as their type name or null, so the text stays short and never follows links.
     */
    @Override
    public String toString() {
        // A deleted object or a closed Realm gives this fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Show = proxy[");
        stringBuilder.append("{id:").append(getIdField()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(getName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customId:").append(getCustomId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalName:").append(getOriginalName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:").append(getSlug()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showType:").append(getShowType()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yearOfProduction:").append(getYearOfProduction()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{copyright:").append(getCopyright()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortCopyright:").append(getShortCopyright()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mature:").append(isMature()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagline:").append(getTagline()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keywords:").append(getKeywords()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortSynopsis:").append(getShortSynopsis()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediumSynopsis:").append(getMediumSynopsis()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longSynopsis:").append(getLongSynopsis()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simulcastStartDate:").append(getSimulcastStartDate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simulcastEndDate:").append(getSimulcastEndDate()).append("}");
        stringBuilder.append(",");
        // Shows the count of linked languages, for example RealmList<TrackInfo>[3] for three, not
        // the languages themselves.
        stringBuilder.append("{languages:").append("RealmList<TrackInfo>[" + getLanguages().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genres:").append("RealmList<Genre>[" + getGenres().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasons:").append("RealmList<Season>[" + getSeasons().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:").append("RealmList<Image>[" + getImages().size() + "]").append("}");
        stringBuilder.append(",");
        // Shows only whether the link is set.
        stringBuilder.append("{simulcastHoldback:").append(getSimulcastHoldback() != null ? "Holdback" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:").append(getRating() != null ? "Rating" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userShow:").append(getUserShow() != null ? "UserShow" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userShowRating:").append(getUserShowRating() != null ? "UserShowRating" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:").append("RealmList<Tag>[" + getTags().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countriesOfOrigin:").append("RealmList<Country>[" + getCountriesOfOrigin().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directors:").append("RealmList<Person>[" + getDirectors().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cast:").append("RealmList<Person>[" + getCast().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crew:").append("RealmList<Person>[" + getCrew().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{producers:").append("RealmList<Person>[" + getProducers().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingDistributions:").append("RealmList<RatingDistribution>[" + getRatingDistributions().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextVideoEntryId:").append(getNextVideoEntryId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meanRating:").append(getMeanRating()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medianRating:").append(getMedianRating()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeCount:").append(getEpisodeCount()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoEntries:").append("RealmList<VideoEntry>[" + getVideoEntries().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colourTheme:").append(getColourTheme()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyColour:").append(getKeyColour()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProgress:").append(getUserProgress()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm file path, the table name and the row index, so two proxies for the
     * same row hash alike, in line with equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int with xor of its two halves: row 5 gives 5, and
        // the upper bits only matter for very large indices.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point to the same row of the same
     * table in the same Realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A plain TvShow, or any other class, is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShowRealmProxy other = (ShowRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // With the path and table equal, the row index decides.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
