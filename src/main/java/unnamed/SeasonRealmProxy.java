/*
 * Binds the Season model to one row of a Realm table and moves Season data between Java objects,
 * JSON and that table. SeasonColumnInfo resolves the column index of each field from the schema,
 * and every getter and setter of the proxy reads or writes the bound row through those indices.
 * The proxy's state comes from a thread-local object context, which the static helpers set before
 * constructing a proxy and clear afterwards. The static helpers import and export data: from a
 * JSONObject or a streaming reader, by copying or updating an unmanaged Season, by bulk insert
 * through native table calls, or by making a detached copy down to a depth limit. Shared or cyclic
 * references are handled by a cache map that each recursive helper fills before it descends into
 * the two ImageInstance links.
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
 * Subclasses Season so that every accessor reads from or writes to the bound table row rather than
 * Java fields; the interface lets the bulk helpers call the same accessors on managed and
 * unmanaged objects alike.
 */
public class SeasonRealmProxy extends Season implements RealmObjectProxy, SeasonRealmProxyInterface {

    /**
     * Holds the column index of each persisted field of the "Season" table, looked up once per
     * schema so that each accessor can address a column by number instead of by name.
     */
    public static final class SeasonColumnInfo extends ColumnInfo {
        /**
         * Each index below is the value returned by addColumnDetails for the field of the same
         * name, and the accessors pass it straight to Row and Table calls.
         */
        public long idIndex;
        public long customIdIndex;
        public long nameIndex;
        public long seasonNumberIndex;
        public long showIdIndex;
        public long episodeCountIndex;
        public long portraitNormalSmallIndex;
        public long portraitNormalLargeIndex;
        /**
         * Taken from the schema rather than counted here; OsObjectBuilder uses it to size its
         * column buffer in copy and update.
         */
        public long maxColumnIndex;

        /**
         * Looks up the "Season" object schema and records every column index; field names and
         * internal column names are the same for all eight fields.
         */
        public SeasonColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight is the number of columns registered below, one per persisted field.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Season");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.customIdIndex = this.addColumnDetails("customId", "customId", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.seasonNumberIndex = this.addColumnDetails("seasonNumber", "seasonNumber", objectSchemaInfo);
            this.showIdIndex = this.addColumnDetails("showId", "showId", objectSchemaInfo);
            this.episodeCountIndex = this.addColumnDetails("episodeCount", "episodeCount", objectSchemaInfo);
            this.portraitNormalSmallIndex = this.addColumnDetails("portraitNormalSmall", "portraitNormalSmall", objectSchemaInfo);
            this.portraitNormalLargeIndex = this.addColumnDetails("portraitNormalLarge", "portraitNormalLarge", objectSchemaInfo);
            // Must be read after the columns are registered, since it describes the same schema
            // object.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy with the given mutability and then fills in this class's own index fields,
         * which the base constructor does not know about.
         */
        public SeasonColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Lets the base class duplicate column info without knowing the concrete subclass.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SeasonRealmProxy.SeasonColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be SeasonColumnInfo instances, or the casts throw
         * ClassCastException; all nine index fields are copied, including maxColumnIndex.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            SeasonRealmProxy.SeasonColumnInfo src = (SeasonRealmProxy.SeasonColumnInfo)rawSrc;
            SeasonRealmProxy.SeasonColumnInfo dst = (SeasonRealmProxy.SeasonColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.customIdIndex = src.customIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.seasonNumberIndex = src.seasonNumberIndex;
            dst.showIdIndex = src.showIdIndex;
            dst.episodeCountIndex = src.episodeCountIndex;
            dst.portraitNormalSmallIndex = src.portraitNormalSmallIndex;
            dst.portraitNormalLargeIndex = src.portraitNormalLargeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Name under which the model's table is registered in the schema, matching the string passed
     * to the schema builder below.
     */
    public static final class ClassNames {
        public static final String CLASS_NAME = "Season";
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread's object context; every accessor depends on
     * it being a SeasonColumnInfo for the same schema as the bound row.
     */
    public SeasonColumnInfo columnInfo;
    /**
     * Carries the realm, bound row, default-value flag and excluded field names; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Season> proxyState;

    /**
     * proxyState is dereferenced here, so it must already exist when this body runs; the helpers
     * in this class set the thread's object context before every construction so that injection
     * can fill it.
     */
    public SeasonRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy; the early return makes a second
     * call a no-op, so state set by the first call is never overwritten.
     */
    @Override
    public void realm$injectObjectContext() {
        if(this.proxyState != null) {
            return;
        }
        // The context is thread-local; callers must have called set on it, as newProxyInstance and
        // copyOrUpdate do, or the values read here belong to nothing.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SeasonColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the realm is still usable, then reads the value from the bound
     * row at the column index.
     */
    @Override
    public long getId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    /**
     * The primary key is written when the row is created, so during construction this setter does
     * nothing, and after construction any call throws, even one with the current value.
     */
    @Override
    public void setId(long value) {
        if(!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field \'id\' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the nullable column holds null.
     */
    @Override
    public String getCustomId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.customIdIndex);
    }

    /**
     * Both nullable string setters follow the same pattern; a null value stores null because the
     * column is declared nullable in the schema.
     */
    @Override
    public void setCustomId(String value) {
        // During construction, values come from the model's field initializers, so they are
        // written through the table with the default flag set to true.
        if(this.proxyState.isUnderConstruction()) {
            // When the context does not accept defaults, initializer values are dropped and the
            // row keeps what it was created with.
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(this.columnInfo.customIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.customIdIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction the write goes straight to the row, after checking that the
            // realm is still usable.
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.customIdIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.customIdIndex, value);
            }
        }
    }

    @Override
    public String getName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Stored in a 64-bit integer column; the cast narrows back to int, so only values that fit in
     * an int round-trip unchanged.
     */
    @Override
    public int getSeasonNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.seasonNumberIndex);
    }

    /**
     * Widens the int to long for the integer column; the construction and normal paths match those
     * of the string setters, minus the null case because this column is required.
     */
    @Override
    public void setSeasonNumber(int value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.seasonNumberIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.seasonNumberIndex, (long)value);
        }
    }

    /**
     * Read as a full long, so no narrowing happens for this column.
     */
    @Override
    public long getShowId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.showIdIndex);
    }

    @Override
    public void setShowId(long value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.showIdIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.showIdIndex, value);
        }
    }

    /**
     * Same narrowing as getSeasonNumber: the value is stored as a long and returned as an int.
     */
    @Override
    public int getEpisodeCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.episodeCountIndex);
    }

    @Override
    public void setEpisodeCount(int value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.episodeCountIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.episodeCountIndex, (long)value);
        }
    }

    /**
     * Returns null for an empty link; otherwise it asks the realm for an ImageInstance bound to
     * the linked row index, so each call returns a new proxy for that row.
     */
    @Override
    public ImageInstance getPortraitNormalSmall() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.portraitNormalSmallIndex)?null:(ImageInstance)this.proxyState.getRealm$realm().get(ImageInstance.class, this.proxyState.getRow$realm().getLink(this.columnInfo.portraitNormalSmallIndex), false, Collections.emptyList());
    }

    /**
     * Both link setters use this flow; a null value clears the link, and a non-null value must
     * resolve to a row in this realm before its row index is stored.
     */
    @Override
    public void setPortraitNormalSmall(ImageInstance value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Fields named in excludeFields are set by the caller after construction, for example
            // by createOrUpdateUsingJsonObject, so the initializer value is skipped here.
            if(this.proxyState.getExcludeFields$realm().contains("portraitNormalSmall")) {
                return;
            }

            // An unmanaged image passed during construction is first copied into the same realm,
            // so that it has a row index to link to.
            if(value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                value = (ImageInstance)realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.nullifyLink(this.columnInfo.portraitNormalSmallIndex);
            } else {
                // The value is checked by proxyState before its row index is read, so only a value
                // that passes that check is linked.
                this.proxyState.checkValidObject((RealmModel)value);
                row.getTable().setLink(this.columnInfo.portraitNormalSmallIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // Outside construction no copy is made; the value goes straight to the check and then
            // to setLink.
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.portraitNormalSmallIndex);
            } else {
                this.proxyState.checkValidObject((RealmModel)value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.portraitNormalSmallIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Mirrors getPortraitNormalSmall for the second link column.
     */
    @Override
    public ImageInstance getPortraitNormalLarge() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.portraitNormalLargeIndex)?null:(ImageInstance)this.proxyState.getRealm$realm().get(ImageInstance.class, this.proxyState.getRow$realm().getLink(this.columnInfo.portraitNormalLargeIndex), false, Collections.emptyList());
    }

    /**
     * Same steps as setPortraitNormalSmall, using the portraitNormalLarge column and exclusion
     * name.
     */
    @Override
    public void setPortraitNormalLarge(ImageInstance value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if(this.proxyState.getExcludeFields$realm().contains("portraitNormalLarge")) {
                return;
            }

            if(value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                value = (ImageInstance)realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.nullifyLink(this.columnInfo.portraitNormalLargeIndex);
            } else {
                this.proxyState.checkValidObject((RealmModel)value);
                row.getTable().setLink(this.columnInfo.portraitNormalLargeIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.portraitNormalLargeIndex);
            } else {
                this.proxyState.checkValidObject((RealmModel)value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.portraitNormalLargeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Exposes the bound state so that the static helpers can reach another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines realm path, table name and row index, so two proxies bound to the same row of the
     * same realm file hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        // Standard 17/31 accumulation; a null path or table name contributes 0.
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        // Folds the 64-bit index into 32 bits: for row 5 this is 5, and for row 2^32 + 1 the high
        // and low words are both 1, so they cancel to 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Lists every field in declaration order; link fields print only the type name or "null" so
     * that the linked object is not walked.
     */
    @Override
    public String toString() {
        // Checked first because reading a field of a deleted object or of a closed realm would
        // fail inside the getters below.
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Season = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customId:");
        // Each getter call checks the realm again; the nullable strings are fetched twice, once
        // for the test and once for the value.
        stringBuilder.append(getCustomId() != null ? getCustomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonNumber:");
        stringBuilder.append(getSeasonNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showId:");
        stringBuilder.append(getShowId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{episodeCount:");
        stringBuilder.append(getEpisodeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portraitNormalSmall:");
        stringBuilder.append(getPortraitNormalSmall() != null ? "ImageInstance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portraitNormalLarge:");
        stringBuilder.append(getPortraitNormalLarge() != null ? "ImageInstance" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Same name as ClassNames.CLASS_NAME and the schema entry.
     */
    public static String getSimpleClassName() {
        return "Season";
    }

    /**
     * Declares the table as eight persisted properties and no computed ones; the booleans are
     * primary key, indexed and required, in that order.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Season", 8, 0);
        // id is the only primary key and indexed column and is required, so it can never hold
        // null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // The two string columns are optional, which is why their setters and the JSON readers
        // accept null.
        builder.addPersistedProperty("customId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // The three counters are required integers; every importer in this class rejects null for
        // them.
        builder.addPersistedProperty("seasonNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("showId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("episodeCount", RealmFieldType.INTEGER, false, false, true);
        // Both links point at the ImageInstance table and may be empty.
        builder.addPersistedLinkProperty("portraitNormalSmall", RealmFieldType.OBJECT, "ImageInstance");
        builder.addPersistedLinkProperty("portraitNormalLarge", RealmFieldType.OBJECT, "ImageInstance");
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to build the index table that proxies of this class share.
     */
    public static SeasonRealmProxy.SeasonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SeasonRealmProxy.SeasonColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates a managed Season from a JSONObject; only keys present in the JSON are
     * written, so with an existing row any absent field keeps its stored value.
     */
    public static Season createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<>(2);
        Season obj = null;
        // In update mode, the row whose id matches the JSON "id" is reused; a null "id" leaves
        // rowIndex at -1, so a new object is created below.
        if(update) {
            Table table = realm.getTable(Season.class);
            long pkColumnIndex = ((SeasonColumnInfo)realm.getSchema().getColumnInfo(Season.class)).idIndex;
            long rowIndex = -1L;
            if(!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }

            if(rowIndex != -1L) {
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

                try {
                    // A proxy bound to the found row is built under a temporarily set context; the
                    // default-value flag is false, so setters during construction do not overwrite
                    // stored values.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Season.class), false, Collections.emptyList());
                    obj = new SeasonRealmProxy();
                } finally {
                    // Cleared in finally so that a failing constructor does not leave a stale row
                    // in the thread's context.
                    context.clear();
                }
            }
        }

        // Reached when not updating or when no row matched; a new row is created with the JSON
        // primary key.
        if(obj == null) {
            // Link keys present in the JSON are excluded from default values because they are set
            // explicitly further down.
            if(json.has("portraitNormalSmall")) {
                excludeFields.add("portraitNormalSmall");
            }

            if(json.has("portraitNormalLarge")) {
                excludeFields.add("portraitNormalLarge");
            }

            // The key must be present, but a JSON null is passed on as a null primary key to
            // createObjectInternal.
            if(json.has("id")) {
                if(json.isNull("id")) {
                    obj = (SeasonRealmProxy)realm.createObjectInternal(Season.class, null, true, excludeFields);
                } else {
                    obj = (SeasonRealmProxy)realm.createObjectInternal(Season.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn\'t have the primary key field \'id\'.");
            }
        }

        // From here on the same obj is filled whether it was found or created; for strings a JSON
        // null writes null.
        if(json.has("customId")) {
            if(json.isNull("customId")) {
                obj.setCustomId(null);
            } else {
                obj.setCustomId(json.getString("customId"));
            }
        }

        if(json.has("name")) {
            if(json.isNull("name")) {
                obj.setName(null);
            } else {
                obj.setName(json.getString("name"));
            }
        }

        // Required integer columns reject an explicit JSON null with IllegalArgumentException,
        // raised after the object and any earlier fields have already been written.
        if(json.has("seasonNumber")) {
            if(json.isNull("seasonNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'seasonNumber\' to null.");
            }

            obj.setSeasonNumber(json.getInt("seasonNumber"));
        }

        if(json.has("showId")) {
            if(json.isNull("showId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'showId\' to null.");
            }

            obj.setShowId(json.getLong("showId"));
        }

        if(json.has("episodeCount")) {
            if(json.isNull("episodeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'episodeCount\' to null.");
            }

            obj.setEpisodeCount(json.getInt("episodeCount"));
        }

        // A nested object is built or updated recursively with the same update flag and then
        // linked; a JSON null clears the link.
        if(json.has("portraitNormalSmall")) {
            if(json.isNull("portraitNormalSmall")) {
                obj.setPortraitNormalSmall(null);
            } else {
                obj.setPortraitNormalSmall(ImageInstanceProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("portraitNormalSmall"), update));
            }
        }

        if(json.has("portraitNormalLarge")) {
            if(json.isNull("portraitNormalLarge")) {
                obj.setPortraitNormalLarge(null);
            } else {
                obj.setPortraitNormalLarge(ImageInstanceProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("portraitNormalLarge"), update));
            }
        }

        return obj;
    }

    /**
     * JsonReader is available from API level 11, hence the annotation.
     */
    @TargetApi(11)
    public static Season createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected into a plain unmanaged Season first and copied into the realm only
        // once the whole JSON object has been read.
        Season obj = new Season();
        reader.beginObject();
        boolean foundPrimaryKey = false;

        while(reader.hasNext()) {
            String name = reader.nextName();
            if(name.equals("id")) {
                // A null primary key is consumed and then rejected; the same pattern is used for
                // the three required integers.
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'id\' to null.");
                }

                // Any later "id" key overwrites this one, since the loop does not stop at the
                // first match.
                obj.setId(reader.nextLong());
                foundPrimaryKey = true;
            } else if(name.equals("customId")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCustomId(null);
                } else {
                    obj.setCustomId(reader.nextString());
                }
            } else if(name.equals("name")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName(reader.nextString());
                }
            } else if(name.equals("seasonNumber")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'seasonNumber\' to null.");
                }

                obj.setSeasonNumber(reader.nextInt());
            } else if(name.equals("showId")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'showId\' to null.");
                }

                obj.setShowId(reader.nextLong());
            } else if(name.equals("episodeCount")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'episodeCount\' to null.");
                }

                obj.setEpisodeCount(reader.nextInt());
            } else if(name.equals("portraitNormalSmall")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPortraitNormalSmall(null);
                } else {
                    // A nested image is read from the same reader, which leaves it positioned
                    // after that sub-object for the next key.
                    obj.setPortraitNormalSmall(ImageInstanceProxy.createUsingJsonStream(realm, reader));
                }
            } else if(name.equals("portraitNormalLarge")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPortraitNormalLarge(null);
                } else {
                    obj.setPortraitNormalLarge(ImageInstanceProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown keys are skipped whole, including nested objects and arrays, so extra
                // fields in the input are ignored.
                reader.skipValue();
            }
        }

        reader.endObject();
        // Checked only after the object is fully read, so a missing id is reported even when it
        // would have come last.
        if(!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn\'t have the primary key field \'id\'.");
        } else {
            // copyToRealm writes the collected object and its nested images into the realm and
            // returns the managed copy.
            return (Season)realm.copyToRealm(obj);
        }
    }

    /**
     * Binds a new proxy to an existing row by setting the thread's context around the constructor;
     * the caller must already have the row from this realm.
     */
    public static SeasonRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(Season.class), false, Collections.emptyList());
        SeasonRealmProxy obj = new SeasonRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns a managed Season for object, reusing it, reusing a cached result, updating the row
     * with the same id, or inserting a new row.
     */
    public static Season copyOrUpdate(Realm realm, SeasonColumnInfo columnInfo, Season object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm is checked for thread and path before anything is
        // copied.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm cachedRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are bound to the thread that opened their realm, so a mismatch
            // throws at once.
            if(cachedRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // Same realm file means the object is already stored here, so it is returned
            // unchanged.
            if(cachedRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        SeasonRealmProxy realmObject = null;
        // The cache maps each source object to its managed counterpart; a hit returns the same
        // managed object for shared or cyclic references.
        RealmObjectProxy cachedObject = cache.get(object);
        if(cachedObject != null) {
            return (Season)cachedObject;
        } else {
            // Starts from the caller's flag and drops to a plain copy when no row has the object's
            // id.
            boolean canUpdate = update;
            if(update) {
                Table proxyClass = realm.getTable(Season.class);
                // findFirstLong returns -1 when no row has the id; for example id 42 with no row
                // 42 leads to copy below.
                long proxyTarget = proxyClass.findFirstLong(columnInfo.idIndex, object.getId());
                if(proxyTarget == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, proxyClass.getUncheckedRow(proxyTarget), columnInfo, false, Collections.emptyList());
                        realmObject = new SeasonRealmProxy();
                        // Cached before update runs, so that links reaching back to this object
                        // find it instead of recursing forever.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // update rewrites the found row in place; copy creates a new row with the object's id.
            return canUpdate?update(realm, columnInfo, realmObject, object, cache, flags):copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding newObject's fields, then fills its two links, reusing cached or
     * recursively copied images.
     */
    public static Season copy(Realm realm, SeasonColumnInfo columnInfo, Season newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if(cachedRealmObject != null) {
            return (Season)cachedRealmObject;
        } else {
            Table table = realm.getTable(Season.class);
            // Scalar fields are collected in the builder and written in one native call by
            // createNewObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addInteger(columnInfo.idIndex, Long.valueOf(newObject.getId()));
            builder.addString(columnInfo.customIdIndex, newObject.getCustomId());
            builder.addString(columnInfo.nameIndex, newObject.getName());
            builder.addInteger(columnInfo.seasonNumberIndex, Integer.valueOf(newObject.getSeasonNumber()));
            builder.addInteger(columnInfo.showIdIndex, Long.valueOf(newObject.getShowId()));
            builder.addInteger(columnInfo.episodeCountIndex, Integer.valueOf(newObject.getEpisodeCount()));
            // Links are left out of the builder because the linked images may not exist yet; they
            // are set through the proxy once the row exists.
            SeasonRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached before the links are followed, so an image whose chain leads back to this
            // Season resolves to this row.
            cache.put(newObject, realmObjectCopy);
            ImageInstance portraitNormalSmallObj = newObject.getPortraitNormalSmall();
            if(portraitNormalSmallObj == null) {
                realmObjectCopy.setPortraitNormalSmall(null);
            } else {
                // An image already copied earlier in this operation is reused, so two links to the
                // same image point at one row.
                ImageInstance cachePortraitNormalSmallObj = (ImageInstance)cache.get(portraitNormalSmallObj);
                if(cachePortraitNormalSmallObj != null) {
                    realmObjectCopy.setPortraitNormalSmall(cachePortraitNormalSmallObj);
                } else {
                    // The update flag is passed down, so an image with a matching primary key may
                    // be updated rather than duplicated.
                    realmObjectCopy.setPortraitNormalSmall(ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo)realm.getSchema().getColumnInfo(ImageInstance.class), portraitNormalSmallObj, update, cache, flags));
                }
            }

            ImageInstance portraitNormalLargeObj = newObject.getPortraitNormalLarge();
            if(portraitNormalLargeObj == null) {
                realmObjectCopy.setPortraitNormalLarge(null);
            } else {
                ImageInstance cachePortraitNormalLargeObj = (ImageInstance)cache.get(portraitNormalLargeObj);
                if(cachePortraitNormalLargeObj != null) {
                    realmObjectCopy.setPortraitNormalLarge(cachePortraitNormalLargeObj);
                } else {
                    realmObjectCopy.setPortraitNormalLarge(ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo)realm.getSchema().getColumnInfo(ImageInstance.class), portraitNormalLargeObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Inserts one Season through direct native table calls, without building proxies, and returns
     * its row index; an object already in this realm returns its own index.
     */
    public static long insert(Realm realm, Season object, Map<RealmModel, Long> cache) {
        // Managed objects of the same realm file are not written again.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(Season.class);
            long tableNativePtr = table.getNativePtr();
            SeasonColumnInfo columnInfo = (SeasonColumnInfo)realm.getSchema().getColumnInfo(Season.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            Long primaryKeyValue = Long.valueOf(object.getId());
            // For any id the lookup runs, and a match means the key is already taken.
            if(primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
            }

            // Plain insert never overwrites: a free id gets a new row, and a taken id throws a
            // duplicate key exception.
            if(rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.getId()));
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }

            // Recorded before the links are written, so recursive inserts that reach this object
            // reuse this row.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$customId = object.getCustomId();
            // A null string is simply not written, so the freshly created row keeps what it was
            // created with.
            if(realmGet$customId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
            }

            String realmGet$name = object.getName();
            if(realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }

            // The three required integers are always written, widened to long.
            Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberIndex, rowIndex, (long)object.getSeasonNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, object.getShowId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.episodeCountIndex, rowIndex, (long)object.getEpisodeCount(), false);
            ImageInstance portraitNormalSmallObj = object.getPortraitNormalSmall();
            Long cacheportraitNormalLargeOb;
            // Despite its name, this variable holds the target row index of whichever link is
            // being handled; the cache is checked before inserting the image recursively.
            if(portraitNormalSmallObj != null) {
                cacheportraitNormalLargeOb = (Long)cache.get(portraitNormalSmallObj);
                if(cacheportraitNormalLargeOb == null) {
                    cacheportraitNormalLargeOb = Long.valueOf(ImageInstanceProxy.insert(realm, portraitNormalSmallObj, cache));
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.portraitNormalSmallIndex, rowIndex, cacheportraitNormalLargeOb.longValue(), false);
            }

            // The same local is reused for the large portrait link.
            portraitNormalSmallObj = object.getPortraitNormalLarge();
            if(portraitNormalSmallObj != null) {
                cacheportraitNormalLargeOb = (Long)cache.get(portraitNormalSmallObj);
                if(cacheportraitNormalLargeOb == null) {
                    cacheportraitNormalLargeOb = Long.valueOf(ImageInstanceProxy.insert(realm, portraitNormalSmallObj, cache));
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.portraitNormalLargeIndex, rowIndex, cacheportraitNormalLargeOb.longValue(), false);
            }

            return rowIndex;
        }
    }

    /**
     * Bulk form of insert: the table, pointer and column info are fetched once and reused for
     * every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Season.class);
        long tableNativePtr = table.getNativePtr();
        SeasonColumnInfo columnInfo = (SeasonColumnInfo)realm.getSchema().getColumnInfo(Season.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(objects.hasNext()) {
            // Every element must be a Season, or the cast throws ClassCastException.
            SeasonRealmProxyInterface object = (Season)objects.next();
            // Objects already in the cache, whether from earlier in this loop or from recursive
            // inserts, are skipped so each is written at most once.
            if(!cache.containsKey(object)) {
                // A managed object of this realm is only recorded with its existing row index and
                // not written again.
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map)cache).put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long rowIndex = -1L;
                    Long primaryKeyValue = Long.valueOf(object.getId());
                    if(primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
                    }

                    if(rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.getId()));
                    } else {
                        // As in the single insert, an id already present aborts the whole call
                        // with a duplicate key exception; rows written for earlier elements stay
                        // written.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }

                    ((Map)cache).put(object, Long.valueOf(rowIndex));
                    String realmGet$customId = object.getCustomId();
                    if(realmGet$customId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
                    }

                    String realmGet$name = object.getName();
                    if(realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberIndex, rowIndex, (long)object.getSeasonNumber(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, object.getShowId(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.episodeCountIndex, rowIndex, (long)object.getEpisodeCount(), false);
                    ImageInstance portraitNormalSmallObj = object.getPortraitNormalSmall();
                    Long cacheportraitNormalLargeOb;
                    if(portraitNormalSmallObj != null) {
                        cacheportraitNormalLargeOb = (Long)cache.get(portraitNormalSmallObj);
                        if(cacheportraitNormalLargeOb == null) {
                            cacheportraitNormalLargeOb = Long.valueOf(ImageInstanceProxy.insert(realm, portraitNormalSmallObj, cache));
                        }

                        table.setLink(columnInfo.portraitNormalSmallIndex, rowIndex, cacheportraitNormalLargeOb.longValue(), false);
                    }

                    portraitNormalSmallObj = object.getPortraitNormalLarge();
                    if(portraitNormalSmallObj != null) {
                        cacheportraitNormalLargeOb = (Long)cache.get(portraitNormalSmallObj);
                        if(cacheportraitNormalLargeOb == null) {
                            cacheportraitNormalLargeOb = Long.valueOf(ImageInstanceProxy.insert(realm, portraitNormalSmallObj, cache));
                        }

                        table.setLink(columnInfo.portraitNormalLargeIndex, rowIndex, cacheportraitNormalLargeOb.longValue(), false);
                    }
                }
            }
        }

    }

    /**
     * Like insert, but a row with the same id is reused and every column is overwritten, so the
     * row ends up mirroring the object.
     */
    public static long insertOrUpdate(Realm realm, Season object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(Season.class);
            long tableNativePtr = table.getNativePtr();
            SeasonColumnInfo columnInfo = (SeasonColumnInfo)realm.getSchema().getColumnInfo(Season.class);
            long pkColumnIndex = columnInfo.idIndex;
            Long primaryKeyValue = Long.valueOf(((SeasonRealmProxyInterface)object).getId());
            long rowIndex = -1L;
            if(primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SeasonRealmProxyInterface)object).getId());
            }

            // No duplicate check here: an existing row for the id is simply written over.
            if(rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(((SeasonRealmProxyInterface)object).getId()));
            }

            // Cached before the links, so a cycle back to this object resolves to this row instead
            // of recursing.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$customId = ((SeasonRealmProxyInterface)object).getCustomId();
            if(realmGet$customId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
            } else {
                // Unlike insert, null is written explicitly, because a reused row may still hold
                // an old string.
                Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
            }

            String realmGet$name = ((SeasonRealmProxyInterface)object).getName();
            if(realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberIndex, rowIndex, (long)((SeasonRealmProxyInterface)object).getSeasonNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, ((SeasonRealmProxyInterface)object).getShowId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.episodeCountIndex, rowIndex, (long)((SeasonRealmProxyInterface)object).getEpisodeCount(), false);
            ImageInstance portraitNormalSmallObj = ((SeasonRealmProxyInterface)object).getPortraitNormalSmall();
            Long cacheportraitNormalLargeOb;
            if(portraitNormalSmallObj != null) {
                cacheportraitNormalLargeOb = (Long)cache.get(portraitNormalSmallObj);
                if(cacheportraitNormalLargeOb == null) {
                    // Nested images are inserted or updated by their own primary keys, mirroring
                    // this method's behaviour.
                    cacheportraitNormalLargeOb = Long.valueOf(ImageInstanceProxy.insertOrUpdate(realm, portraitNormalSmallObj, cache));
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.portraitNormalSmallIndex, rowIndex, cacheportraitNormalLargeOb.longValue(), false);
            } else {
                // A null link is cleared explicitly so that a reused row drops any previous image.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.portraitNormalSmallIndex, rowIndex);
            }

            portraitNormalSmallObj = ((SeasonRealmProxyInterface)object).getPortraitNormalLarge();
            if(portraitNormalSmallObj != null) {
                cacheportraitNormalLargeOb = (Long)cache.get(portraitNormalSmallObj);
                if(cacheportraitNormalLargeOb == null) {
                    cacheportraitNormalLargeOb = Long.valueOf(ImageInstanceProxy.insertOrUpdate(realm, portraitNormalSmallObj, cache));
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.portraitNormalLargeIndex, rowIndex, cacheportraitNormalLargeOb.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.portraitNormalLargeIndex, rowIndex);
            }

            return rowIndex;
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps and the same cache-based
     * skipping as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Season.class);
        long tableNativePtr = table.getNativePtr();
        SeasonColumnInfo columnInfo = (SeasonColumnInfo)realm.getSchema().getColumnInfo(Season.class);
        long pkColumnIndex = columnInfo.idIndex;

        while(objects.hasNext()) {
            Season object = (Season)objects.next();
            // Duplicates within the iterator, or objects already written by recursion, are written
            // only once.
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long rowIndex = -1L;
                    Long primaryKeyValue = Long.valueOf(object.getId());
                    if(primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
                    }

                    if(rowIndex == -1L) {
                        // An id with no row gets one; an existing row is reused and overwritten
                        // below.
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.getId()));
                    }

                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$customId = object.getCustomId();
                    if(realmGet$customId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
                    }

                    String realmGet$name = object.getName();
                    if(realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.seasonNumberIndex, rowIndex, (long)object.getSeasonNumber(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.showIdIndex, rowIndex, object.getShowId(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.episodeCountIndex, rowIndex, (long)object.getEpisodeCount(), false);
                    ImageInstance portraitNormalSmallObj = object.getPortraitNormalSmall();
                    Long cacheportraitNormalLargeOb;
                    if(portraitNormalSmallObj != null) {
                        cacheportraitNormalLargeOb = (Long)cache.get(portraitNormalSmallObj);
                        if(cacheportraitNormalLargeOb == null) {
                            cacheportraitNormalLargeOb = Long.valueOf(ImageInstanceProxy.insertOrUpdate(realm, portraitNormalSmallObj, cache));
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.portraitNormalSmallIndex, rowIndex, cacheportraitNormalLargeOb.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.portraitNormalSmallIndex, rowIndex);
                    }

                    portraitNormalSmallObj = object.getPortraitNormalLarge();
                    if(portraitNormalSmallObj != null) {
                        cacheportraitNormalLargeOb = (Long)cache.get(portraitNormalSmallObj);
                        if(cacheportraitNormalLargeOb == null) {
                            cacheportraitNormalLargeOb = Long.valueOf(ImageInstanceProxy.insertOrUpdate(realm, portraitNormalSmallObj, cache));
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.portraitNormalLargeIndex, rowIndex, cacheportraitNormalLargeOb.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.portraitNormalLargeIndex, rowIndex);
                    }
                }
            }
        }

    }

    /**
     * Copies a managed Season into a plain Season, following links until currentDepth exceeds
     * maxDepth; deeper links come back null.
     */
    public static Season createDetachedCopy(Season realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, the Season at depth 0 and its images at depth 1 are copied, and
        // anything the images link to, at depth 2, becomes null.
        if(currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            Season unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new Season();
                // Each new copy is cached with the depth at which it was first reached.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reached again at the same or a deeper level: the existing copy already covers at
                // least as much, so it is returned as is.
                if(currentDepth >= cachedObject.minDepth) {
                    return (Season)cachedObject.object;
                }

                // Reached at a shallower level than before: the same copy is refilled so that its
                // links can go deeper; for example a copy first made at depth 2 and now reached at
                // depth 1 gets minDepth 1.
                unmanagedObject = (Season)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            unmanagedObject.setId(realmObject.getId());
            unmanagedObject.setCustomId(realmObject.getCustomId());
            unmanagedObject.setName(realmObject.getName());
            unmanagedObject.setSeasonNumber(realmObject.getSeasonNumber());
            unmanagedObject.setShowId(realmObject.getShowId());
            unmanagedObject.setEpisodeCount(realmObject.getEpisodeCount());
            // Links are copied at one level deeper; the shared cache makes repeated images map to
            // one detached object.
            unmanagedObject.setPortraitNormalSmall(ImageInstanceProxy.createDetachedCopy(realmObject.getPortraitNormalSmall(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.setPortraitNormalLarge(ImageInstanceProxy.createDetachedCopy(realmObject.getPortraitNormalLarge(), currentDepth + 1, maxDepth, cache));
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Rewrites an existing row with every field of newObject, including links, and returns the
     * proxy that copyOrUpdate bound to that row.
     */
    public static Season update(Realm realm, SeasonColumnInfo columnInfo, Season realmObject, Season newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Season.class);
        // Unlike copy, the links are added to the builder too, because the target row already
        // exists and can be written in one call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, Long.valueOf(newObject.getId()));
        builder.addString(columnInfo.customIdIndex, newObject.getCustomId());
        builder.addString(columnInfo.nameIndex, newObject.getName());
        builder.addInteger(columnInfo.seasonNumberIndex, Integer.valueOf(newObject.getSeasonNumber()));
        builder.addInteger(columnInfo.showIdIndex, Long.valueOf(newObject.getShowId()));
        builder.addInteger(columnInfo.episodeCountIndex, Integer.valueOf(newObject.getEpisodeCount()));
        ImageInstance realmGet$portraitNormalSmall = newObject.getPortraitNormalSmall();
        if(realmGet$portraitNormalSmall == null) {
            // A null image clears the link column so that the row drops any previous portrait.
            builder.addNull(columnInfo.portraitNormalSmallIndex);
        } else {
            ImageInstance imageInstanceCache = (ImageInstance)cache.get(realmGet$portraitNormalSmall);
            if(imageInstanceCache != null) {
                builder.addObject(columnInfo.portraitNormalSmallIndex, imageInstanceCache);
            } else {
                // The image is copied or updated with update forced to true, so a stored image
                // with the same key is overwritten.
                builder.addObject(columnInfo.portraitNormalSmallIndex, ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo)realm.getSchema().getColumnInfo(ImageInstance.class), realmGet$portraitNormalSmall, true, cache, flags));
            }
        }

        ImageInstance realmGet$portraitNormalLarge = newObject.getPortraitNormalLarge();
        if(realmGet$portraitNormalLarge == null) {
            builder.addNull(columnInfo.portraitNormalLargeIndex);
        } else {
            ImageInstance imageInstanceCache1 = (ImageInstance)cache.get(realmGet$portraitNormalLarge);
            if(imageInstanceCache1 != null) {
                builder.addObject(columnInfo.portraitNormalLargeIndex, imageInstanceCache1);
            } else {
                builder.addObject(columnInfo.portraitNormalLargeIndex, ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo)realm.getSchema().getColumnInfo(ImageInstance.class), realmGet$portraitNormalLarge, true, cache, flags));
            }
        }

        // Writes all collected values to the row identified by the primary key added above.
        builder.updateExistingObject();
        // The same proxy passed in is returned; it now reads the values just written.
        return realmObject;
    }
}
