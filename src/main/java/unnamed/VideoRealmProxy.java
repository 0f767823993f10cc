/*
 * Maps the ContentEntry model onto the Realm table named "Video". Each instance holds a ProxyState
 * with the Realm and Row, and every accessor reads or writes that row through column indices
 * cached in ContentEntryColumnInfo. Static helpers bring data in from a JSONObject, from a
 * JsonReader stream, from unmanaged objects (copyOrUpdate, copyHelper, update) and by raw row
 * writes (insert, insertOrUpdate). createDetachedCopy takes data back out into plain objects, down
 * to a depth limit. Nested Language, NamedEntity and list elements go to their own proxies'
 * matching helpers. Every proxy constructed here is built between setting and clearing
 * BaseRealm.objectContext, from which realm$injectObjectContext takes its state.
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
import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

/**
 * Subclasses ContentEntry so a managed row can be handed out wherever a ContentEntry is expected.
 * Each overridden accessor works on the row and never calls the superclass.
 */
public class VideoRealmProxy extends ContentEntry
    implements RealmObjectProxy, VideoRealmProxyInterface {

    /**
     * Built once when the class is initialised and then shared. getExpectedObjectSchemaInfo
     * returns this same instance rather than running the builder again.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the row's table, taken from the object context in
     * realm$injectObjectContext. Every accessor indexes the row with these values, so they must
     * come from the schema of the Realm that owns the row.
     */
    public ContentEntryColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row and the construction flags. It stays null until
     * realm$injectObjectContext runs, yet the constructor and every accessor dereference it.
     */
    public ProxyState<ContentEntry> proxyState;
    /**
     * Wrappers around the row's link lists, one per list column, built lazily. After the first
     * getter call the same RealmList is returned, so every caller shares one live view of the
     * stored list.
     */
    public RealmList<VideoInstance> videoInstancesList;
    public RealmList<VideoInstanceGroup> groupedVideoInstancesList;
    public RealmList<VideoRight> videoRightsList;
    public RealmList<Aip> aipsList;

    /**
     * Records which column each persisted field occupies in the "Video" table. The indices are
     * looked up once per schema and are then copied between instances rather than looked up again.
     */
    public static final class ContentEntryColumnInfo extends ColumnInfo {
        public long idIndex;
        public long customIdIndex;
        public long languageIndex;
        public long hardSubbedIndex;
        public long videoInstancesIndex;
        public long groupedVideoInstancesIndex;
        public long videoRightsIndex;
        public long aipsIndex;
        public long videoEntryIdIndex;
        public long aspectRatioIndex;
        public long maxColumnIndex;

        public ContentEntryColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten slots: one for each addColumnDetails call below, matching the ten properties
            // declared in createExpectedObjectSchemaInfo. A new persisted field needs a new slot,
            // a new index field, a lookup here and a line in copy.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Video");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.customIdIndex = addColumnDetails("customId", "customId", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.hardSubbedIndex = addColumnDetails("hardSubbed", "hardSubbed", objectSchemaInfo);
            this.videoInstancesIndex = addColumnDetails("videoInstances", "videoInstances", objectSchemaInfo);
            this.groupedVideoInstancesIndex = addColumnDetails("groupedVideoInstances", "groupedVideoInstances", objectSchemaInfo);
            this.videoRightsIndex = addColumnDetails("videoRights", "videoRights", objectSchemaInfo);
            this.aipsIndex = addColumnDetails("aips", "aips", objectSchemaInfo);
            this.videoEntryIdIndex = addColumnDetails("videoEntryId", "videoEntryId", objectSchemaInfo);
            this.aspectRatioIndex = addColumnDetails("aspectRatio", "aspectRatio", objectSchemaInfo);
            // Highest column index in the table. copyHelper and update use it to size their
            // OsObjectBuilder so it can hold a value for any column.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutable flag, and
         * copy(src, this) fills the index fields, so the new instance starts with the same column
         * positions as src.
         */
        public ContentEntryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ContentEntryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentEntryColumnInfo src = (ContentEntryColumnInfo) rawSrc;
            final ContentEntryColumnInfo dst = (ContentEntryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.customIdIndex = src.customIdIndex;
            dst.languageIndex = src.languageIndex;
            dst.hardSubbedIndex = src.hardSubbedIndex;
            dst.videoInstancesIndex = src.videoInstancesIndex;
            dst.groupedVideoInstancesIndex = src.groupedVideoInstancesIndex;
            dst.videoRightsIndex = src.videoRightsIndex;
            dst.aipsIndex = src.aipsIndex;
            dst.videoEntryIdIndex = src.videoEntryIdIndex;
            dst.aspectRatioIndex = src.aspectRatioIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class ClassNameHolder {
        /**
         * Table name of this model. The same literal appears in getSimpleClassName, in the column
         * lookup, in the schema builder and in the toString prefix, so they must change together.
         */
        public static final String CLASS_NAME = "Video";
    }

    public VideoRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have filled
        // it from the thread's object context. Marking construction finished switches every setter
        // from its construction branch to its normal branch, which writes straight to the row and
        // refuses any change to the primary key.
        proxyState.setConstructionFinished();
    }

    public static String getSimpleClassName() {
        return "Video";
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when state is already present. Repeated calls therefore keep the first
        // Realm and Row rather than re-reading a context that may since have been cleared or
        // refilled.
        if (proxyState != null) {
            return;
        }
        // The context is a per-thread slot that callers fill just before constructing a proxy (see
        // createRealmObject). The column info, Realm, row, accept-default flag and excluded field
        // names are all copied out of it here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long getId() {
        // checkIfValid runs before each read, so a closed Realm or an access from the wrong thread
        // fails with an exception instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * id is the primary key. While the object is under construction the call returns without
     * writing, because the key is supplied when the row is created (createObjectInternal,
     * OsObjectBuilder.addInteger, createRowWithPrimaryKey). Once construction has finished, every
     * call throws, even one that passes the current value.
     */
    @Override
    public void setId(long value) {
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
        // Two paths. While under construction, the write is dropped unless the context accepts
        // default values; otherwise it goes through the Table with a last argument of true, which
        // marks it as a default value. After construction, the write goes straight to the row
        // after checkIfValid. Every context set in this file passes false for the accept flag, so
        // proxies built here over existing rows ignore writes made during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // customId is declared not required in the schema, so null is stored as a real null
            // through setNull rather than rejected. setString is reached only with a non-null
            // value.
            if (value == null) {
                row.getTable().setNull(columnInfo.customIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customIdIndex, value);
        }
    }

    @Override
    public Language getLanguage() {
        // Returns null for an empty link. Otherwise it asks the Realm for a managed Language at
        // the linked row index, with no excluded fields. Unlike the list getters, nothing is kept
        // in a field between calls.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.languageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Language.class, proxyState.getRow$realm().getLink(columnInfo.languageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setLanguage(Language value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Fields named in the exclusion list are left untouched during construction.
            // createOrUpdateUsingJsonObject puts each link key found in its JSON on that list and
            // sets those links itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("language")) {
                return;
            }

            // During construction, an unmanaged Language is first copied into this Realm with
            // copyToRealm so the link can point at a real row. A value that is already managed is
            // linked as it is.
            if (value != null && !(RealmObject.isManaged(value))) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.languageIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's row index, taken from the target's own ProxyState.
                // checkValidObject just before it rejects a value that is not a valid managed
                // object of this Realm, because only such an object has a row index here.
                row.getTable().setLink(columnInfo.languageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction there is no automatic copy. An unmanaged Language reaches
        // checkValidObject and is rejected, so callers must pass a managed object, or null to
        // clear the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.languageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.languageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public boolean getHardSubbed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hardSubbedIndex);
    }

    @Override
    public void setHardSubbed(boolean value) {
        // hardSubbed is a required boolean, so unlike customId there is no null branch. Otherwise
        // the construction path and the normal path follow setCustomId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hardSubbedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hardSubbedIndex, value);
    }

    @Override
    public RealmList<VideoInstance> getVideoInstances() {
        // Validity is checked before the cached wrapper is returned, so even a list that was built
        // earlier fails fast once the Realm is closed or is used from another thread.
        proxyState.getRealm$realm().checkIfValid();

        if (videoInstancesList != null) {
            return videoInstancesList;
        }

        // The RealmList wraps the row's native OsList for the videoInstances column. Adding or
        // removing through it changes the stored links directly, so such changes need a write
        // transaction.
        videoInstancesList = new RealmList<VideoInstance>(VideoInstance.class, proxyState.getRow$realm().getModelList(columnInfo.videoInstancesIndex), proxyState.getRealm$realm());
        return videoInstancesList;
    }

    @Override
    public void setVideoInstances(RealmList<VideoInstance> value) {
        // Unlike the scalar setters, the construction branch does not return after preparing the
        // value. It only makes sure every element is managed and then falls through to the common
        // write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("videoInstances")) {
                return;
            }

            // An unmanaged list is replaced by a new list in the same order, with each unmanaged
            // element swapped for its copyToRealm result. Null elements and elements that are
            // already managed are kept as they are. A managed list passes through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<VideoInstance> original = value;
                value = new RealmList<VideoInstance>();
                for (VideoInstance item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        final OsList links = proxyState.getRow$realm().getModelList(columnInfo.videoInstancesIndex);
        // Example: with stored [a, b, c] and new [d, e, f] the sizes match, giving three setRow
        // calls. New [d, e] instead gives removeAll and then two addRow calls. A null value takes
        // the second branch, empties the stored list and returns.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                VideoInstance linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm. After the copy step
                // above this holds for unmanaged input, but an element from another Realm is
                // rejected here, possibly after earlier positions have already been rewritten.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                VideoInstance linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<VideoInstanceGroup> getGroupedVideoInstances() {
        proxyState.getRealm$realm().checkIfValid();

        // Same lazy wrapper as getVideoInstances, over the groupedVideoInstances column. The
        // wrapper stays in groupedVideoInstancesList for the life of this proxy.
        if (groupedVideoInstancesList != null) {
            return groupedVideoInstancesList;
        }

        groupedVideoInstancesList = new RealmList<VideoInstanceGroup>(VideoInstanceGroup.class, proxyState.getRow$realm().getModelList(columnInfo.groupedVideoInstancesIndex), proxyState.getRealm$realm());
        return groupedVideoInstancesList;
    }

    @Override
    public void setGroupedVideoInstances(RealmList<VideoInstanceGroup> value) {
        // Same rules as setVideoInstances, applied to the groupedVideoInstances column.
        // Construction calls are dropped when defaults are refused or the field is excluded,
        // unmanaged elements are copied in, and the stored list is then rewritten in place or
        // rebuilt.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("groupedVideoInstances")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<VideoInstanceGroup> original = value;
                value = new RealmList<VideoInstanceGroup>();
                for (VideoInstanceGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        final OsList links = proxyState.getRow$realm().getModelList(columnInfo.groupedVideoInstancesIndex);
        // Example: a stored list of 2 groups and a new list of 0 differ in size, so removeAll runs
        // and the empty loop adds nothing. A new list of 0 against a stored list of 0 takes the
        // equal-size branch and does nothing at all.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                VideoInstanceGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                VideoInstanceGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<VideoRight> getVideoRights() {
        proxyState.getRealm$realm().checkIfValid();

        // Same lazy wrapper as the other list getters, over the videoRights column.
        if (videoRightsList != null) {
            return videoRightsList;
        }

        videoRightsList = new RealmList<VideoRight>(VideoRight.class, proxyState.getRow$realm().getModelList(columnInfo.videoRightsIndex), proxyState.getRealm$realm());
        return videoRightsList;
    }

    @Override
    public void setVideoRights(RealmList<VideoRight> value) {
        // Same contract as setVideoInstances, for the videoRights column and VideoRight elements.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("videoRights")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<VideoRight> original = value;
                value = new RealmList<VideoRight>();
                for (VideoRight item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        final OsList links = proxyState.getRow$realm().getModelList(columnInfo.videoRightsIndex);
        // A null value against an empty stored list skips the first branch, removes nothing and
        // returns. The column is never set to a missing list; it can only become empty.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                VideoRight linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                VideoRight linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<Aip> getAips() {
        proxyState.getRealm$realm().checkIfValid();

        // Same lazy wrapper as the other list getters, over the aips column.
        if (aipsList != null) {
            return aipsList;
        }

        aipsList = new RealmList<Aip>(Aip.class, proxyState.getRow$realm().getModelList(columnInfo.aipsIndex), proxyState.getRealm$realm());
        return aipsList;
    }

    @Override
    public void setAips(RealmList<Aip> value) {
        // Same contract as setVideoInstances, for the aips column and Aip elements.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("aips")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<Aip> original = value;
                value = new RealmList<Aip>();
                for (Aip item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        final OsList links = proxyState.getRow$realm().getModelList(columnInfo.aipsIndex);
        // Equal sizes are compared against the stored OsList as it is now, so a value obtained
        // from getAips on this same proxy takes the element-by-element branch and rewrites each
        // position with its current target.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Aip linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Aip linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public long getVideoEntryId() {
        // A required integer column, so the row holds a number and the getter returns a primitive
        // with no null check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.videoEntryIdIndex);
    }

    @Override
    public void setVideoEntryId(long value) {
        // Follows setHardSubbed: a required long with no null branch, dropped during construction
        // unless defaults are accepted.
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

    @Override
    public NamedEntity getAspectRatio() {
        // Same as getLanguage, but the linked object comes from the aspectRatio column and is
        // fetched as NamedEntity.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.aspectRatioIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NamedEntity.class, proxyState.getRow$realm().getLink(columnInfo.aspectRatioIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAspectRatio(NamedEntity value) {
        // Mirrors setLanguage for the aspectRatio link. It is excluded during JSON construction
        // when the key is present, unmanaged values are copied in only while under construction,
        // and null clears the link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("aspectRatio")) {
                return;
            }

            if (value != null && !(RealmObject.isManaged(value))) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.aspectRatioIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.aspectRatioIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.aspectRatioIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.aspectRatioIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String toString() {
        // An invalid object (deleted, or its Realm closed) prints a fixed marker instead of
        // calling getters that would throw. Otherwise fields appear in schema order, links show
        // only a placeholder name or null, and lists show only their size, e.g. "Video =
        // proxy[{id:5},{customId:null},{language:null},{hardSubbed:false},{videoInstances:RealmList<VideoInstance>[2]},...]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Video = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customId:");
        stringBuilder.append(getCustomId() != null ? getCustomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(getLanguage() != null ? "Language" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hardSubbed:");
        stringBuilder.append(getHardSubbed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoInstances:");
        stringBuilder.append("RealmList<VideoInstance>[").append(getVideoInstances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupedVideoInstances:");
        stringBuilder.append("RealmList<VideoInstanceGroup>[").append(getGroupedVideoInstances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoRights:");
        stringBuilder.append("RealmList<VideoRight>[").append(getVideoRights().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aips:");
        stringBuilder.append("RealmList<Aip>[").append(getAips().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoEntryId:");
        stringBuilder.append(getVideoEntryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aspectRatio:");
        stringBuilder.append(getAspectRatio() != null ? "AspectRatio" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from where the row lives, not from its field values: the Realm file path,
        // the table name and the row index. Two proxies for the same row of the same file hash
        // alike, and editing fields leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ?  tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. Row index 7
        // has a zero high half, so this step adds 7 to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table "Video" with 10 persisted properties and 0 computed ones. In
        // addPersistedProperty the three flags are primary key, indexed and required. id has all
        // three, customId has none and so is nullable, and hardSubbed and videoEntryId are only
        // required. Link properties name their target class, OBJECT for a single link and LIST for
        // a list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Video", 10, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("customId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("language", RealmFieldType.OBJECT, "Language");
        builder.addPersistedProperty("hardSubbed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("videoInstances", RealmFieldType.LIST, "VideoInstance");
        builder.addPersistedLinkProperty("groupedVideoInstances", RealmFieldType.LIST, "VideoInstanceGroup");
        builder.addPersistedLinkProperty("videoRights", RealmFieldType.LIST, "VideoRight");
        builder.addPersistedLinkProperty("aips", RealmFieldType.LIST, "Aip");
        builder.addPersistedProperty("videoEntryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("aspectRatio", RealmFieldType.OBJECT, "AspectRatio");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ContentEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column info by looking up each column of "Video" in the given schema.
        return new ContentEntryColumnInfo(schemaInfo);
    }

    /**
     * Applies a JSONObject to a managed ContentEntry. With update true, a non-null id that matches
     * an existing row reuses that row; otherwise a new object is created with the id from the
     * JSON. Each key present in the JSON is then written. Absent keys leave the field as it is,
     * null clears nullable fields and links but throws for required ones, and nested objects are
     * created or updated by their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static ContentEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link fields that can be added below.
        final List<String> excludeFields = new ArrayList<String>(6);
        ContentEntry obj = null;
        if (update) {
            Table table = realm.getTable(ContentEntry.class);
            ContentEntryColumnInfo columnInfo = (ContentEntryColumnInfo) realm.getSchema().getColumnInfo(ContentEntry.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null. Either
            // case skips the lookup and leaves rowIndex at NO_MATCH, so the creation path below
            // runs.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy takes its Realm and row from the thread's object context. The
                    // context is filled just before construction and cleared in finally even if
                    // construction throws, and its false flag makes writes during construction be
                    // ignored.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ContentEntry.class), false, Collections.<String> emptyList());
                    obj = new VideoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link keys found in the JSON are excluded so the link setters do nothing during
            // construction. They are then set from the JSON below, once the object exists.
            if (json.has("language")) {
                excludeFields.add("language");
            }
            if (json.has("videoInstances")) {
                excludeFields.add("videoInstances");
            }
            if (json.has("groupedVideoInstances")) {
                excludeFields.add("groupedVideoInstances");
            }
            if (json.has("videoRights")) {
                excludeFields.add("videoRights");
            }
            if (json.has("aips")) {
                excludeFields.add("aips");
            }
            if (json.has("aspectRatio")) {
                excludeFields.add("aspectRatio");
            }
            // Creation needs the id key. An explicit null passes a null key to
            // createObjectInternal, while a missing key throws before anything is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (VideoRealmProxy) realm.createObjectInternal(ContentEntry.class, null, true, excludeFields);
                } else {
                    obj = (VideoRealmProxy) realm.createObjectInternal(ContentEntry.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, obj is either the proxy over the existing row or the newly created object.
        // An absent key leaves its field unchanged, which matters on update:
        // {"id":5,"hardSubbed":true} changes only hardSubbed on the row with id 5.
        if (json.has("customId")) {
            if (json.isNull("customId")) {
                ((VideoRealmProxyInterface) obj).setCustomId(null);
            } else {
                ((VideoRealmProxyInterface) obj).setCustomId((String) json.getString("customId"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                ((VideoRealmProxyInterface) obj).setLanguage(null);
            } else {
                // The nested Language is created or updated through its own proxy with the same
                // update flag, and is then linked.
                Language languageObj = LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("language"), update);
                ((VideoRealmProxyInterface) obj).setLanguage(languageObj);
            }
        }
        if (json.has("hardSubbed")) {
            if (json.isNull("hardSubbed")) {
                // hardSubbed is required, so a JSON null is refused. obj has already been found or
                // created by the time this check runs.
                throw new IllegalArgumentException("Trying to set non-nullable field 'hardSubbed' to null.");
            } else {
                ((VideoRealmProxyInterface) obj).setHardSubbed((boolean) json.getBoolean("hardSubbed"));
            }
        }
        if (json.has("videoInstances")) {
            if (json.isNull("videoInstances")) {
                ((VideoRealmProxyInterface) obj).setVideoInstances(null);
            } else {
                ((VideoRealmProxyInterface) obj).getVideoInstances().clear();
                // A non-null array replaces the list contents. The live list was just cleared, and
                // each element is created or updated through VideoInstanceRealmProxy and appended
                // in array order, so [x, y] leaves exactly two links.
                JSONArray array = json.getJSONArray("videoInstances");
                for (int i = 0; i < array.length(); i++) {
                    VideoInstance item = VideoInstanceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((VideoRealmProxyInterface) obj).getVideoInstances().add((VideoInstance) item);
                }
            }
        }
        if (json.has("groupedVideoInstances")) {
            if (json.isNull("groupedVideoInstances")) {
                ((VideoRealmProxyInterface) obj).setGroupedVideoInstances(null);
            } else {
                ((VideoRealmProxyInterface) obj).getGroupedVideoInstances().clear();
                JSONArray array = json.getJSONArray("groupedVideoInstances");
                for (int i = 0; i < array.length(); i++) {
                    VideoInstanceGroup item = VideoInstanceGroupRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((VideoRealmProxyInterface) obj).getGroupedVideoInstances().add((VideoInstanceGroup) item);
                }
            }
        }
        if (json.has("videoRights")) {
            if (json.isNull("videoRights")) {
                ((VideoRealmProxyInterface) obj).setVideoRights(null);
            } else {
                ((VideoRealmProxyInterface) obj).getVideoRights().clear();
                JSONArray array = json.getJSONArray("videoRights");
                for (int i = 0; i < array.length(); i++) {
                    VideoRight item = VideoRightRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((VideoRealmProxyInterface) obj).getVideoRights().add((VideoRight) item);
                }
            }
        }
        if (json.has("aips")) {
            if (json.isNull("aips")) {
                ((VideoRealmProxyInterface) obj).setAips(null);
            } else {
                ((VideoRealmProxyInterface) obj).getAips().clear();
                JSONArray array = json.getJSONArray("aips");
                for (int i = 0; i < array.length(); i++) {
                    Aip item = AipRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((VideoRealmProxyInterface) obj).getAips().add((Aip) item);
                }
            }
        }
        if (json.has("videoEntryId")) {
            if (json.isNull("videoEntryId")) {
                // videoEntryId is required, so a JSON null is refused here as it is for
                // hardSubbed.
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoEntryId' to null.");
            } else {
                ((VideoRealmProxyInterface) obj).setVideoEntryId((long) json.getLong("videoEntryId"));
            }
        }
        if (json.has("aspectRatio")) {
            if (json.isNull("aspectRatio")) {
                ((VideoRealmProxyInterface) obj).setAspectRatio(null);
            } else {
                // The nested aspect ratio is created or updated through NamedEntityRealmProxy with
                // the same update flag, and is then linked.
                NamedEntity aspectRatioObj = NamedEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("aspectRatio"), update);
                ((VideoRealmProxyInterface) obj).setAspectRatio(aspectRatioObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged ContentEntry, then copies it into the
     * Realm with copyToRealm. The ContentEntry itself is written only after the closing brace has
     * been read and the id check has passed. Keys are handled in stream order, and there is no
     * update flag in this path.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ContentEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ContentEntry obj = new ContentEntry();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader has moved past the
                // value. A required id cannot be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((VideoRealmProxyInterface) obj).setId((long) reader.nextLong());
                }
                // Set only after a non-null id has been read, so the check after the loop fails
                // when the key never appeared.
                jsonHasPrimaryKey = true;
            } else if (name.equals("customId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoRealmProxyInterface) obj).setCustomId(null);
                } else {
                    ((VideoRealmProxyInterface) obj).setCustomId((String) reader.nextString());
                }
            } else if (name.equals("language")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoRealmProxyInterface) obj).setLanguage(null);
                } else {
                    Language languageObj = LanguageRealmProxy.createUsingJsonStream(realm, reader);
                    ((VideoRealmProxyInterface) obj).setLanguage(languageObj);
                }
            } else if (name.equals("hardSubbed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hardSubbed' to null.");
                } else {
                    ((VideoRealmProxyInterface) obj).setHardSubbed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("videoInstances")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoRealmProxyInterface) obj).setVideoInstances(null);
                } else {
                    ((VideoRealmProxyInterface) obj).setVideoInstances(new RealmList<VideoInstance>());
                    // beginArray and endArray bracket the nested parse. Each element is parsed
                    // from the same reader, so each nested call has to leave the reader on the
                    // next element or on the array end.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoInstance item = VideoInstanceRealmProxy.createUsingJsonStream(realm, reader);
                        ((VideoRealmProxyInterface) obj).getVideoInstances().add((VideoInstance) item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("groupedVideoInstances")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoRealmProxyInterface) obj).setGroupedVideoInstances(null);
                } else {
                    ((VideoRealmProxyInterface) obj).setGroupedVideoInstances(new RealmList<VideoInstanceGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoInstanceGroup item = VideoInstanceGroupRealmProxy.createUsingJsonStream(realm, reader);
                        ((VideoRealmProxyInterface) obj).getGroupedVideoInstances().add((VideoInstanceGroup) item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("videoRights")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoRealmProxyInterface) obj).setVideoRights(null);
                } else {
                    ((VideoRealmProxyInterface) obj).setVideoRights(new RealmList<VideoRight>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoRight item = VideoRightRealmProxy.createUsingJsonStream(realm, reader);
                        ((VideoRealmProxyInterface) obj).getVideoRights().add((VideoRight) item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("aips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoRealmProxyInterface) obj).setAips(null);
                } else {
                    ((VideoRealmProxyInterface) obj).setAips(new RealmList<Aip>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Aip item = AipRealmProxy.createUsingJsonStream(realm, reader);
                        ((VideoRealmProxyInterface) obj).getAips().add((Aip) item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("videoEntryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoEntryId' to null.");
                } else {
                    ((VideoRealmProxyInterface) obj).setVideoEntryId((long) reader.nextLong());
                }
            } else if (name.equals("aspectRatio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VideoRealmProxyInterface) obj).setAspectRatio(null);
                } else {
                    NamedEntity aspectRatioObj = NamedEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((VideoRealmProxyInterface) obj).setAspectRatio(aspectRatioObj);
                }
            } else {
                // Unrecognised keys are skipped together with any nested object or array under
                // them, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check comes after endObject because the key may appear anywhere in the object.
        // For example, {"hardSubbed":true} is read in full and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only at this point is the assembled object written to the Realm. The returned value is
        // the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ContentEntry for object. An object already managed in the same file is
     * returned as it is, and one managed on another thread throws. Otherwise the cache is
     * consulted. With update true, an existing row with the same id is overwritten through update;
     * in every other case copyHelper creates a new row.
     */
    public static ContentEntry copyOrUpdate(Realm realm, ContentEntryColumnInfo columnInfo, ContentEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so no copy is needed. A
                // managed object from another file on this thread falls through and is copied like
                // an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed counterpart for the whole operation. A hit
        // means this object was already reached through another reference, so the same managed
        // object is returned instead of a second copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentEntry) cachedRealmObject;
        }
        ContentEntry realmObject = null;
        boolean canUpdate = update;
        // A missing id row turns the update into a plain copy. copyHelper still receives the
        // original update flag, so nested objects are still copied or updated with it.
        if (canUpdate) {
            Table table = realm.getTable(ContentEntry.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((VideoRealmProxyInterface) object).getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // The proxy over the found row is cached before update runs, so nested objects
                    // that refer back to this one resolve to it instead of starting another copy.
                    realmObject = new VideoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copyHelper(realm, columnInfo, object, update, cache, flags);
    }

    public static ContentEntry copyHelper(Realm realm, ContentEntryColumnInfo columnInfo, ContentEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copyHelper is public and can be called without
        // copyOrUpdate. A hit returns the existing managed copy.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (ContentEntry) realmObjectProxy;
        }

        Table table = realm.getTable(ContentEntry.class);
        // The builder gathers column values and creates the row in one step. Only the four scalar
        // columns are added to it; the links are set on the managed copy afterwards.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, ((VideoRealmProxyInterface) object).getId());
        builder.addString(columnInfo.customIdIndex, ((VideoRealmProxyInterface) object).getCustomId());
        builder.addBoolean(columnInfo.hardSubbedIndex, ((VideoRealmProxyInterface) object).getHardSubbed());
        builder.addInteger(columnInfo.videoEntryIdIndex, ((VideoRealmProxyInterface) object).getVideoEntryId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in the model
        ContentEntry realmObjectCopy = createRealmObject(realm, builder.createNewObject());
        cache.put(object, (RealmObjectProxy) realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Language languageObj = ((VideoRealmProxyInterface) object).getLanguage();
        // A null source link is written as null explicitly. A linked Language that is already
        // cached is reused; otherwise it is copied or updated with the same update flag and the
        // shared cache.
        if (languageObj == null) {
            ((VideoRealmProxyInterface) realmObjectCopy).setLanguage(null);
        } else {
            Language cachelanguage = (Language) cache.get(languageObj);
            if (cachelanguage != null) {
                ((VideoRealmProxyInterface) realmObjectCopy).setLanguage(cachelanguage);
            } else {
                ((VideoRealmProxyInterface) realmObjectCopy).setLanguage(LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), languageObj, update, cache, flags));
            }
        }
        RealmList<VideoInstance> videoInstancesList = ((VideoRealmProxyInterface) object).getVideoInstances();
        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in source order: items found in the cache are reused, and the rest
        // go through VideoInstanceRealmProxy.copyOrUpdate with the shared cache.
        if (videoInstancesList != null) {
            RealmList<VideoInstance> videoInstancesRealmList = ((VideoRealmProxyInterface) realmObjectCopy).getVideoInstances();
            videoInstancesRealmList.clear();
            for (int i = 0; i < videoInstancesList.size(); i++) {
                VideoInstance videoInstancesItem = videoInstancesList.get(i);
                VideoInstance cachevideoInstances = (VideoInstance) cache.get(videoInstancesItem);
                if (cachevideoInstances != null) {
                    videoInstancesRealmList.add(cachevideoInstances);
                } else {
                    videoInstancesRealmList.add(VideoInstanceRealmProxy.copyOrUpdate(realm, (VideoInstanceRealmProxy.VideoInstanceColumnInfo) realm.getSchema().getColumnInfo(VideoInstance.class), videoInstancesItem, update, cache, flags));
                }
            }
        }
        RealmList<VideoInstanceGroup> groupedVideoInstancesList = ((VideoRealmProxyInterface) object).getGroupedVideoInstances();
        if (groupedVideoInstancesList != null) {
            RealmList<VideoInstanceGroup> groupedVideoInstancesRealmList = ((VideoRealmProxyInterface) realmObjectCopy).getGroupedVideoInstances();
            groupedVideoInstancesRealmList.clear();
            for (int i = 0; i < groupedVideoInstancesList.size(); i++) {
                VideoInstanceGroup groupedVideoInstancesItem = groupedVideoInstancesList.get(i);
                VideoInstanceGroup cachegroupedVideoInstances = (VideoInstanceGroup) cache.get(groupedVideoInstancesItem);
                if (cachegroupedVideoInstances != null) {
                    groupedVideoInstancesRealmList.add(cachegroupedVideoInstances);
                } else {
                    groupedVideoInstancesRealmList.add(VideoInstanceGroupRealmProxy.copyOrUpdate(realm, (VideoInstanceGroupRealmProxy.VideoInstanceGroupColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceGroup.class), groupedVideoInstancesItem, update, cache, flags));
                }
            }
        }
        RealmList<VideoRight> videoRightsList = ((VideoRealmProxyInterface) object).getVideoRights();
        if (videoRightsList != null) {
            RealmList<VideoRight> videoRightsRealmList = ((VideoRealmProxyInterface) realmObjectCopy).getVideoRights();
            videoRightsRealmList.clear();
            for (int i = 0; i < videoRightsList.size(); i++) {
                VideoRight videoRightsItem = videoRightsList.get(i);
                VideoRight cachevideoRights = (VideoRight) cache.get(videoRightsItem);
                if (cachevideoRights != null) {
                    videoRightsRealmList.add(cachevideoRights);
                } else {
                    videoRightsRealmList.add(VideoRightRealmProxy.copyOrUpdate(realm, (VideoRightRealmProxy.VideoRightColumnInfo) realm.getSchema().getColumnInfo(VideoRight.class), videoRightsItem, update, cache, flags));
                }
            }
        }
        RealmList<Aip> aipsList = ((VideoRealmProxyInterface) object).getAips();
        if (aipsList != null) {
            RealmList<Aip> aipsRealmList = ((VideoRealmProxyInterface) realmObjectCopy).getAips();
            aipsRealmList.clear();
            for (int i = 0; i < aipsList.size(); i++) {
                Aip aipsItem = aipsList.get(i);
                Aip cacheaips = (Aip) cache.get(aipsItem);
                if (cacheaips != null) {
                    aipsRealmList.add(cacheaips);
                } else {
                    aipsRealmList.add(AipRealmProxy.copyOrUpdate(realm, (AipRealmProxy.AipColumnInfo) realm.getSchema().getColumnInfo(Aip.class), aipsItem, update, cache, flags));
                }
            }
        }
        NamedEntity aspectRatioObj = ((VideoRealmProxyInterface) object).getAspectRatio();
        // Same treatment as language, for the aspect ratio link through NamedEntityRealmProxy.
        if (aspectRatioObj == null) {
            ((VideoRealmProxyInterface) realmObjectCopy).setAspectRatio(null);
        } else {
            NamedEntity cacheaspectRatio = (NamedEntity) cache.get(aspectRatioObj);
            if (cacheaspectRatio != null) {
                ((VideoRealmProxyInterface) realmObjectCopy).setAspectRatio(cacheaspectRatio);
            } else {
                ((VideoRealmProxyInterface) realmObjectCopy).setAspectRatio(NamedEntityRealmProxy.copyOrUpdate(realm, (NamedEntityRealmProxy.NamedEntityColumnInfo) realm.getSchema().getColumnInfo(NamedEntity.class), aspectRatioObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls and returns its row index, recording
     * each written object's row in cache. An object already managed in this Realm file returns its
     * own index without writing. An id that already exists raises the duplicate key exception
     * rather than being overwritten. Null customId, null links and null lists are skipped, leaving
     * the new row's defaults.
     */
    public static long insert(Realm realm, ContentEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ContentEntry.class);
        long tableNativePtr = table.getNativePtr();
        ContentEntryColumnInfo columnInfo = (ContentEntryColumnInfo) realm.getSchema().getColumnInfo(ContentEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = ((VideoRealmProxyInterface) object).getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoRealmProxyInterface) object).getId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its id already set, so no separate id write follows.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoRealmProxyInterface) object).getId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before any link is followed, so a nested object that refers back
        // to this one finds the index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$customId = ((VideoRealmProxyInterface) object).getCustomId();
        if (realmGet$customId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
        }
        Language languageObj = ((VideoRealmProxyInterface) object).getLanguage();
        // A linked Language is inserted first unless the cache already holds its row index. The
        // link then stores that index.
        if (languageObj != null) {
            Long cachelanguage = cache.get(languageObj);
            if (cachelanguage == null) {
                cachelanguage = LanguageRealmProxy.insert(realm, languageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.languageIndex, rowIndex, cachelanguage, false);
        }
        // Required columns are written unconditionally. The false argument marks these as ordinary
        // values, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hardSubbedIndex, rowIndex, ((VideoRealmProxyInterface) object).getHardSubbed(), false);
        RealmList<VideoInstance> videoInstancesList = ((VideoRealmProxyInterface) object).getVideoInstances();
        if (videoInstancesList != null) {
            // An OsList over the new row's list column. Each element is inserted first if it is
            // not cached, and its row index is then appended, so list order follows the source.
            OsList videoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoInstancesIndex);
            for (VideoInstance videoInstancesItem : videoInstancesList) {
                Long cachevideoInstances = cache.get(videoInstancesItem);
                if (cachevideoInstances == null) {
                    cachevideoInstances = VideoInstanceRealmProxy.insert(realm, videoInstancesItem, cache);
                }
                videoInstancesOsList.addRow(cachevideoInstances);
            }
        }
        RealmList<VideoInstanceGroup> groupedVideoInstancesList = ((VideoRealmProxyInterface) object).getGroupedVideoInstances();
        if (groupedVideoInstancesList != null) {
            OsList groupedVideoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupedVideoInstancesIndex);
            for (VideoInstanceGroup groupedVideoInstancesItem : groupedVideoInstancesList) {
                Long cachegroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                if (cachegroupedVideoInstances == null) {
                    cachegroupedVideoInstances = VideoInstanceGroupRealmProxy.insert(realm, groupedVideoInstancesItem, cache);
                }
                groupedVideoInstancesOsList.addRow(cachegroupedVideoInstances);
            }
        }
        RealmList<VideoRight> videoRightsList = ((VideoRealmProxyInterface) object).getVideoRights();
        if (videoRightsList != null) {
            OsList videoRightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoRightsIndex);
            for (VideoRight videoRightsItem : videoRightsList) {
                Long cachevideoRights = cache.get(videoRightsItem);
                if (cachevideoRights == null) {
                    cachevideoRights = VideoRightRealmProxy.insert(realm, videoRightsItem, cache);
                }
                videoRightsOsList.addRow(cachevideoRights);
            }
        }
        RealmList<Aip> aipsList = ((VideoRealmProxyInterface) object).getAips();
        if (aipsList != null) {
            OsList aipsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aipsIndex);
            for (Aip aipsItem : aipsList) {
                Long cacheaips = cache.get(aipsItem);
                if (cacheaips == null) {
                    cacheaips = AipRealmProxy.insert(realm, aipsItem, cache);
                }
                aipsOsList.addRow(cacheaips);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, ((VideoRealmProxyInterface) object).getVideoEntryId(), false);
        NamedEntity aspectRatioObj = ((VideoRealmProxyInterface) object).getAspectRatio();
        if (aspectRatioObj != null) {
            Long cacheaspectRatio = cache.get(aspectRatioObj);
            if (cacheaspectRatio == null) {
                cacheaspectRatio = NamedEntityRealmProxy.insert(realm, aspectRatioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aspectRatioIndex, rowIndex, cacheaspectRatio, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert for objects of this model, with the table, native pointer and column
     * info looked up once for the whole iterator. Objects already in cache are skipped, so an
     * object repeated in the iterator is written once. Each remaining object goes through the same
     * steps as the single insert, including the duplicate id exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentEntry.class);
        long tableNativePtr = table.getNativePtr();
        ContentEntryColumnInfo columnInfo = (ContentEntryColumnInfo) realm.getSchema().getColumnInfo(ContentEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        ContentEntry object = null;
        while (objects.hasNext()) {
            // Each element is cast to ContentEntry, so the iterator may only yield this model.
            object = (ContentEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file already has a row. Recording its index lets
                    // later links to it resolve without writing anything.
                    cache.put(object, (((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                    continue;
                }
                Long primaryKeyValue = ((VideoRealmProxyInterface) object).getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoRealmProxyInterface) object).getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoRealmProxyInterface) object).getId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$customId = ((VideoRealmProxyInterface) object).getCustomId();
                if (realmGet$customId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
                }
                Language languageObj = ((VideoRealmProxyInterface) object).getLanguage();
                if (languageObj != null) {
                    Long cachelanguage = cache.get(languageObj);
                    if (cachelanguage == null) {
                        cachelanguage = LanguageRealmProxy.insert(realm, languageObj, cache);
                    }
                    // Here the link is written through the Table object rather than its native
                    // pointer; the stored value is still the target's row index.
                    table.setLink(columnInfo.languageIndex, rowIndex, cachelanguage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hardSubbedIndex, rowIndex, ((VideoRealmProxyInterface) object).getHardSubbed(), false);
                RealmList<VideoInstance> videoInstancesList = ((VideoRealmProxyInterface) object).getVideoInstances();
                if (videoInstancesList != null) {
                    OsList videoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoInstancesIndex);
                    for (VideoInstance videoInstancesItem : videoInstancesList) {
                        Long cachevideoInstances = cache.get(videoInstancesItem);
                        if (cachevideoInstances == null) {
                            cachevideoInstances = VideoInstanceRealmProxy.insert(realm, videoInstancesItem, cache);
                        }
                        videoInstancesOsList.addRow(cachevideoInstances);
                    }
                }
                RealmList<VideoInstanceGroup> groupedVideoInstancesList = ((VideoRealmProxyInterface) object).getGroupedVideoInstances();
                if (groupedVideoInstancesList != null) {
                    OsList groupedVideoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupedVideoInstancesIndex);
                    for (VideoInstanceGroup groupedVideoInstancesItem : groupedVideoInstancesList) {
                        Long cachegroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                        if (cachegroupedVideoInstances == null) {
                            cachegroupedVideoInstances = VideoInstanceGroupRealmProxy.insert(realm, groupedVideoInstancesItem, cache);
                        }
                        groupedVideoInstancesOsList.addRow(cachegroupedVideoInstances);
                    }
                }
                RealmList<VideoRight> videoRightsList = ((VideoRealmProxyInterface) object).getVideoRights();
                if (videoRightsList != null) {
                    OsList videoRightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoRightsIndex);
                    for (VideoRight videoRightsItem : videoRightsList) {
                        Long cachevideoRights = cache.get(videoRightsItem);
                        if (cachevideoRights == null) {
                            cachevideoRights = VideoRightRealmProxy.insert(realm, videoRightsItem, cache);
                        }
                        videoRightsOsList.addRow(cachevideoRights);
                    }
                }
                RealmList<Aip> aipsList = ((VideoRealmProxyInterface) object).getAips();
                if (aipsList != null) {
                    OsList aipsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aipsIndex);
                    for (Aip aipsItem : aipsList) {
                        Long cacheaips = cache.get(aipsItem);
                        if (cacheaips == null) {
                            cacheaips = AipRealmProxy.insert(realm, aipsItem, cache);
                        }
                        aipsOsList.addRow(cacheaips);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, ((VideoRealmProxyInterface) object).getVideoEntryId(), false);
                NamedEntity aspectRatioObj = ((VideoRealmProxyInterface) object).getAspectRatio();
                if (aspectRatioObj != null) {
                    Long cacheaspectRatio = cache.get(aspectRatioObj);
                    if (cacheaspectRatio == null) {
                        cacheaspectRatio = NamedEntityRealmProxy.insert(realm, aspectRatioObj, cache);
                    }
                    table.setLink(columnInfo.aspectRatioIndex, rowIndex, cacheaspectRatio, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an error. Every column is written: null customId and null links are stored as null,
     * and each list is rewritten. Nested objects are handled by their own insertOrUpdate with the
     * shared cache.
     */
    public static long insertOrUpdate(Realm realm, ContentEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(ContentEntry.class);
        long tableNativePtr = table.getNativePtr();
        final ContentEntryColumnInfo columnInfo = (ContentEntryColumnInfo) realm.getSchema().getColumnInfo(ContentEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Long.valueOf((long) ((VideoRealmProxyInterface) object).getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long) ((VideoRealmProxyInterface) object).getId()) : Table.NO_MATCH;
        // With no row for this id, a new row is created with it; otherwise rowIndex already points
        // at the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (long) ((VideoRealmProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);
        String realmGet$customId = ((VideoRealmProxyInterface) object).getCustomId();
        if (realmGet$customId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
        } else {
            // An explicit null write, so a value left in a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
        }
        Language languageObj = ((VideoRealmProxyInterface) object).getLanguage();
        if (languageObj != null) {
            Long cachelanguage = cache.get(languageObj);
            if (cachelanguage == null) {
                cachelanguage = LanguageRealmProxy.insertOrUpdate(realm, languageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.languageIndex, rowIndex, cachelanguage, false);
        } else {
            // A null language clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.languageIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hardSubbedIndex, rowIndex, ((VideoRealmProxyInterface) object).getHardSubbed(), false);
        OsList videoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoInstancesIndex);
        RealmList<VideoInstance> videoInstancesList = ((VideoRealmProxyInterface) object).getVideoInstances();
        // Example: a reused row holding 3 instances and an object with 3 gets three setRow calls
        // in place. An object with 4 gets removeAll and four addRow calls. A null list gets
        // removeAll and nothing added, leaving the stored list empty.
        if (videoInstancesList != null && videoInstancesList.size() == videoInstancesOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = videoInstancesList.size();
            for (int i = 0; i < objects; i++) {
                VideoInstance videoInstancesItem = videoInstancesList.get(i);
                Long cachevideoInstances = cache.get(videoInstancesItem);
                if (cachevideoInstances == null) {
                    cachevideoInstances = VideoInstanceRealmProxy.insertOrUpdate(realm, videoInstancesItem, cache);
                }
                videoInstancesOsList.setRow(i, cachevideoInstances);
            }
        } else {
            videoInstancesOsList.removeAll();
            if (videoInstancesList != null) {
                for (VideoInstance videoInstancesItem : videoInstancesList) {
                    Long cachevideoInstances = cache.get(videoInstancesItem);
                    if (cachevideoInstances == null) {
                        cachevideoInstances = VideoInstanceRealmProxy.insertOrUpdate(realm, videoInstancesItem, cache);
                    }
                    videoInstancesOsList.addRow(cachevideoInstances);
                }
            }
        }
        OsList groupedVideoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupedVideoInstancesIndex);
        RealmList<VideoInstanceGroup> groupedVideoInstancesList = ((VideoRealmProxyInterface) object).getGroupedVideoInstances();
        if (groupedVideoInstancesList != null && groupedVideoInstancesList.size() == groupedVideoInstancesOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = groupedVideoInstancesList.size();
            for (int i = 0; i < objects; i++) {
                VideoInstanceGroup groupedVideoInstancesItem = groupedVideoInstancesList.get(i);
                Long cachegroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                if (cachegroupedVideoInstances == null) {
                    cachegroupedVideoInstances = VideoInstanceGroupRealmProxy.insertOrUpdate(realm, groupedVideoInstancesItem, cache);
                }
                groupedVideoInstancesOsList.setRow(i, cachegroupedVideoInstances);
            }
        } else {
            groupedVideoInstancesOsList.removeAll();
            if (groupedVideoInstancesList != null) {
                for (VideoInstanceGroup groupedVideoInstancesItem : groupedVideoInstancesList) {
                    Long cachegroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                    if (cachegroupedVideoInstances == null) {
                        cachegroupedVideoInstances = VideoInstanceGroupRealmProxy.insertOrUpdate(realm, groupedVideoInstancesItem, cache);
                    }
                    groupedVideoInstancesOsList.addRow(cachegroupedVideoInstances);
                }
            }
        }
        OsList videoRightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoRightsIndex);
        RealmList<VideoRight> videoRightsList = ((VideoRealmProxyInterface) object).getVideoRights();
        if (videoRightsList != null && videoRightsList.size() == videoRightsOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = videoRightsList.size();
            for (int i = 0; i < objects; i++) {
                VideoRight videoRightsItem = videoRightsList.get(i);
                Long cachevideoRights = cache.get(videoRightsItem);
                if (cachevideoRights == null) {
                    cachevideoRights = VideoRightRealmProxy.insertOrUpdate(realm, videoRightsItem, cache);
                }
                videoRightsOsList.setRow(i, cachevideoRights);
            }
        } else {
            videoRightsOsList.removeAll();
            if (videoRightsList != null) {
                for (VideoRight videoRightsItem : videoRightsList) {
                    Long cachevideoRights = cache.get(videoRightsItem);
                    if (cachevideoRights == null) {
                        cachevideoRights = VideoRightRealmProxy.insertOrUpdate(realm, videoRightsItem, cache);
                    }
                    videoRightsOsList.addRow(cachevideoRights);
                }
            }
        }
        OsList aipsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aipsIndex);
        RealmList<Aip> aipsList = ((VideoRealmProxyInterface) object).getAips();
        if (aipsList != null && aipsList.size() == aipsOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = aipsList.size();
            for (int i = 0; i < objects; i++) {
                Aip aipsItem = aipsList.get(i);
                Long cacheaips = cache.get(aipsItem);
                if (cacheaips == null) {
                    cacheaips = AipRealmProxy.insertOrUpdate(realm, aipsItem, cache);
                }
                aipsOsList.setRow(i, cacheaips);
            }
        } else {
            aipsOsList.removeAll();
            if (aipsList != null) {
                for (Aip aipsItem : aipsList) {
                    Long cacheaips = cache.get(aipsItem);
                    if (cacheaips == null) {
                        cacheaips = AipRealmProxy.insertOrUpdate(realm, aipsItem, cache);
                    }
                    aipsOsList.addRow(cacheaips);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, ((VideoRealmProxyInterface) object).getVideoEntryId(), false);
        NamedEntity aspectRatioObj = ((VideoRealmProxyInterface) object).getAspectRatio();
        if (aspectRatioObj != null) {
            Long cacheaspectRatio = cache.get(aspectRatioObj);
            if (cacheaspectRatio == null) {
                cacheaspectRatio = NamedEntityRealmProxy.insertOrUpdate(realm, aspectRatioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aspectRatioIndex, rowIndex, cacheaspectRatio, false);
        } else {
            // As with language, a null aspect ratio clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.aspectRatioIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table lookups are done once, and cached objects are skipped so
     * repeated elements are written once. Every other object overwrites or creates the row with
     * its id, using the same per-column rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentEntry.class);
        long tableNativePtr = table.getNativePtr();
        ContentEntryColumnInfo columnInfo = (ContentEntryColumnInfo) realm.getSchema().getColumnInfo(ContentEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        ContentEntry object = null;
        while (objects.hasNext()) {
            object = (ContentEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, (((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                    continue;
                }
                long rowIndex = Long.valueOf((long) ((VideoRealmProxyInterface) object).getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long) ((VideoRealmProxyInterface) object).getId()) : Table.NO_MATCH;
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (long) ((VideoRealmProxyInterface) object).getId());
                }
                // Cached before the links are followed, so nested objects that refer back resolve
                // to this row.
                cache.put(object, rowIndex);
                String realmGet$customId = ((VideoRealmProxyInterface) object).getCustomId();
                if (realmGet$customId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
                }
                Language languageObj = ((VideoRealmProxyInterface) object).getLanguage();
                if (languageObj != null) {
                    Long cachelanguage = cache.get(languageObj);
                    if (cachelanguage == null) {
                        cachelanguage = LanguageRealmProxy.insertOrUpdate(realm, languageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.languageIndex, rowIndex, cachelanguage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.languageIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hardSubbedIndex, rowIndex, ((VideoRealmProxyInterface) object).getHardSubbed(), false);
                // Lists are rewritten with the same equal-size rule as in the single-object
                // insertOrUpdate.
                OsList videoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoInstancesIndex);
                RealmList<VideoInstance> videoInstancesList = ((VideoRealmProxyInterface) object).getVideoInstances();
                if (videoInstancesList != null && videoInstancesList.size() == videoInstancesOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectsSize = videoInstancesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        VideoInstance videoInstancesItem = videoInstancesList.get(i);
                        Long cachevideoInstances = cache.get(videoInstancesItem);
                        if (cachevideoInstances == null) {
                            cachevideoInstances = VideoInstanceRealmProxy.insertOrUpdate(realm, videoInstancesItem, cache);
                        }
                        videoInstancesOsList.setRow(i, cachevideoInstances);
                    }
                } else {
                    videoInstancesOsList.removeAll();
                    if (videoInstancesList != null) {
                        for (VideoInstance videoInstancesItem : videoInstancesList) {
                            Long cachevideoInstances = cache.get(videoInstancesItem);
                            if (cachevideoInstances == null) {
                                cachevideoInstances = VideoInstanceRealmProxy.insertOrUpdate(realm, videoInstancesItem, cache);
                            }
                            videoInstancesOsList.addRow(cachevideoInstances);
                        }
                    }
                }
                OsList groupedVideoInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupedVideoInstancesIndex);
                RealmList<VideoInstanceGroup> groupedVideoInstancesList = ((VideoRealmProxyInterface) object).getGroupedVideoInstances();
                if (groupedVideoInstancesList != null && groupedVideoInstancesList.size() == groupedVideoInstancesOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectsSize = groupedVideoInstancesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        VideoInstanceGroup groupedVideoInstancesItem = groupedVideoInstancesList.get(i);
                        Long cachegroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                        if (cachegroupedVideoInstances == null) {
                            cachegroupedVideoInstances = VideoInstanceGroupRealmProxy.insertOrUpdate(realm, groupedVideoInstancesItem, cache);
                        }
                        groupedVideoInstancesOsList.setRow(i, cachegroupedVideoInstances);
                    }
                } else {
                    groupedVideoInstancesOsList.removeAll();
                    if (groupedVideoInstancesList != null) {
                        for (VideoInstanceGroup groupedVideoInstancesItem : groupedVideoInstancesList) {
                            Long cachegroupedVideoInstances = cache.get(groupedVideoInstancesItem);
                            if (cachegroupedVideoInstances == null) {
                                cachegroupedVideoInstances = VideoInstanceGroupRealmProxy.insertOrUpdate(realm, groupedVideoInstancesItem, cache);
                            }
                            groupedVideoInstancesOsList.addRow(cachegroupedVideoInstances);
                        }
                    }
                }
                OsList videoRightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoRightsIndex);
                RealmList<VideoRight> videoRightsList = ((VideoRealmProxyInterface) object).getVideoRights();
                if (videoRightsList != null && videoRightsList.size() == videoRightsOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectsSize = videoRightsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        VideoRight videoRightsItem = videoRightsList.get(i);
                        Long cachevideoRights = cache.get(videoRightsItem);
                        if (cachevideoRights == null) {
                            cachevideoRights = VideoRightRealmProxy.insertOrUpdate(realm, videoRightsItem, cache);
                        }
                        videoRightsOsList.setRow(i, cachevideoRights);
                    }
                } else {
                    videoRightsOsList.removeAll();
                    if (videoRightsList != null) {
                        for (VideoRight videoRightsItem : videoRightsList) {
                            Long cachevideoRights = cache.get(videoRightsItem);
                            if (cachevideoRights == null) {
                                cachevideoRights = VideoRightRealmProxy.insertOrUpdate(realm, videoRightsItem, cache);
                            }
                            videoRightsOsList.addRow(cachevideoRights);
                        }
                    }
                }
                OsList aipsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aipsIndex);
                RealmList<Aip> aipsList = ((VideoRealmProxyInterface) object).getAips();
                if (aipsList != null && aipsList.size() == aipsOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectsSize = aipsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Aip aipsItem = aipsList.get(i);
                        Long cacheaips = cache.get(aipsItem);
                        if (cacheaips == null) {
                            cacheaips = AipRealmProxy.insertOrUpdate(realm, aipsItem, cache);
                        }
                        aipsOsList.setRow(i, cacheaips);
                    }
                } else {
                    aipsOsList.removeAll();
                    if (aipsList != null) {
                        for (Aip aipsItem : aipsList) {
                            Long cacheaips = cache.get(aipsItem);
                            if (cacheaips == null) {
                                cacheaips = AipRealmProxy.insertOrUpdate(realm, aipsItem, cache);
                            }
                            aipsOsList.addRow(cacheaips);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.videoEntryIdIndex, rowIndex, ((VideoRealmProxyInterface) object).getVideoEntryId(), false);
                NamedEntity aspectRatioObj = ((VideoRealmProxyInterface) object).getAspectRatio();
                if (aspectRatioObj != null) {
                    Long cacheaspectRatio = cache.get(aspectRatioObj);
                    if (cacheaspectRatio == null) {
                        cacheaspectRatio = NamedEntityRealmProxy.insertOrUpdate(realm, aspectRatioObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.aspectRatioIndex, rowIndex, cacheaspectRatio, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.aspectRatioIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth levels. Scalars
     * are always copied. A link at depth d is copied at depth d + 1, and lists are set to null
     * once d equals maxDepth. The cache, keyed by managed object, keeps each copy with the
     * smallest depth it was reached at, so an object reachable along several paths yields one
     * shared copy.
     */
    public static ContentEntry createDetachedCopy(ContentEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a missing link, null is returned and the caller stores it
        // as an empty link. With maxDepth 0, the language and aspectRatio links of the top object
        // are requested at depth 1 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ContentEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already holds at least as many levels,
            // so it is reused. A copy made deeper is refilled at the current depth. Example: with
            // maxDepth 3, an object first reached at depth 2 and later at depth 1 gets minDepth 1,
            // and its links are copied one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContentEntry) cachedObject.object;
            }
            unmanagedObject = (ContentEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((VideoRealmProxyInterface) unmanagedObject).setId(((VideoRealmProxyInterface) realmObject).getId());
        ((VideoRealmProxyInterface) unmanagedObject).setCustomId(((VideoRealmProxyInterface) realmObject).getCustomId());

        // Deep copy of language
        ((VideoRealmProxyInterface) unmanagedObject).setLanguage(LanguageRealmProxy.createDetachedCopy(((VideoRealmProxyInterface) realmObject).getLanguage(), currentDepth + 1, maxDepth, cache));
        ((VideoRealmProxyInterface) unmanagedObject).setHardSubbed(((VideoRealmProxyInterface) realmObject).getHardSubbed());

        // Deep copy of videoInstances
        if (currentDepth == maxDepth) {
            ((VideoRealmProxyInterface) unmanagedObject).setVideoInstances(null);
        } else {
            // Below the limit, the managed list is walked in order and each element is detached at
            // nextDepth. The new unmanaged list is attached before it is filled and is filled in
            // the same order.
            RealmList<VideoInstance> managedvideoInstancesList = ((VideoRealmProxyInterface) realmObject).getVideoInstances();
            RealmList<VideoInstance> unmanagedvideoInstancesList = new RealmList<VideoInstance>();
            ((VideoRealmProxyInterface) unmanagedObject).setVideoInstances(unmanagedvideoInstancesList);
            int nextDepth = currentDepth + 1;
            int size = managedvideoInstancesList.size();
            for (int i = 0; i < size; i++) {
                VideoInstance item = VideoInstanceRealmProxy.createDetachedCopy(managedvideoInstancesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvideoInstancesList.add(item);
            }
        }

        // Deep copy of groupedVideoInstances
        if (currentDepth == maxDepth) {
            ((VideoRealmProxyInterface) unmanagedObject).setGroupedVideoInstances(null);
        } else {
            // Same depth rule as for videoInstances: at maxDepth the list is null, and below it
            // each group is detached one level deeper.
            RealmList<VideoInstanceGroup> managedgroupedVideoInstancesList = ((VideoRealmProxyInterface) realmObject).getGroupedVideoInstances();
            RealmList<VideoInstanceGroup> unmanagedgroupedVideoInstancesList = new RealmList<VideoInstanceGroup>();
            ((VideoRealmProxyInterface) unmanagedObject).setGroupedVideoInstances(unmanagedgroupedVideoInstancesList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupedVideoInstancesList.size();
            for (int i = 0; i < size; i++) {
                VideoInstanceGroup item = VideoInstanceGroupRealmProxy.createDetachedCopy(managedgroupedVideoInstancesList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupedVideoInstancesList.add(item);
            }
        }

        // Deep copy of videoRights
        if (currentDepth == maxDepth) {
            ((VideoRealmProxyInterface) unmanagedObject).setVideoRights(null);
        } else {
            RealmList<VideoRight> managedvideoRightsList = ((VideoRealmProxyInterface) realmObject).getVideoRights();
            RealmList<VideoRight> unmanagedvideoRightsList = new RealmList<VideoRight>();
            ((VideoRealmProxyInterface) unmanagedObject).setVideoRights(unmanagedvideoRightsList);
            int nextDepth = currentDepth + 1;
            int size = managedvideoRightsList.size();
            for (int i = 0; i < size; i++) {
                VideoRight item = VideoRightRealmProxy.createDetachedCopy(managedvideoRightsList.get(i), nextDepth, maxDepth, cache);
                unmanagedvideoRightsList.add(item);
            }
        }

        // Deep copy of aips
        if (currentDepth == maxDepth) {
            ((VideoRealmProxyInterface) unmanagedObject).setAips(null);
        } else {
            RealmList<Aip> managedaipsList = ((VideoRealmProxyInterface) realmObject).getAips();
            RealmList<Aip> unmanagedaipsList = new RealmList<Aip>();
            ((VideoRealmProxyInterface) unmanagedObject).setAips(unmanagedaipsList);
            int nextDepth = currentDepth + 1;
            int size = managedaipsList.size();
            for (int i = 0; i < size; i++) {
                Aip item = AipRealmProxy.createDetachedCopy(managedaipsList.get(i), nextDepth, maxDepth, cache);
                unmanagedaipsList.add(item);
            }
        }
        ((VideoRealmProxyInterface) unmanagedObject).setVideoEntryId(((VideoRealmProxyInterface) realmObject).getVideoEntryId());

        // Deep copy of aspectRatio
        ((VideoRealmProxyInterface) unmanagedObject).setAspectRatio(NamedEntityRealmProxy.createDetachedCopy(((VideoRealmProxyInterface) realmObject).getAspectRatio(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in a single
     * updateExistingObject call, and returns realmObject itself. Links are resolved through the
     * cache or copied with copyOrUpdate using update true. A null link becomes a null column and a
     * null list becomes an empty one.
     */
    public static ContentEntry update(Realm realm, ContentEntryColumnInfo columnInfo, ContentEntry realmObject, ContentEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ContentEntry.class), columnInfo.maxColumnIndex, flags);
        // The id is written as well. When update is called from copyOrUpdate, it equals the stored
        // key, because the row was found by that id.
        builder.addInteger(columnInfo.idIndex, ((VideoRealmProxyInterface) newObject).getId());
        builder.addString(columnInfo.customIdIndex, ((VideoRealmProxyInterface) newObject).getCustomId());
        Language languageObj = ((VideoRealmProxyInterface) newObject).getLanguage();
        if (languageObj == null) {
            builder.addNull(columnInfo.languageIndex);
        } else {
            Language cachelanguage = (Language) cache.get(languageObj);
            if (cachelanguage != null) {
                builder.addObject(columnInfo.languageIndex, cachelanguage);
            } else {
                builder.addObject(columnInfo.languageIndex, LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), languageObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.hardSubbedIndex, ((VideoRealmProxyInterface) newObject).getHardSubbed());
        // Each list is rebuilt as a standalone RealmList of managed objects before being handed to
        // the builder, which writes it in place of the stored list.
        RealmList<VideoInstance> videoInstancesList = ((VideoRealmProxyInterface) newObject).getVideoInstances();
        if (videoInstancesList != null) {
            RealmList<VideoInstance> videoInstancesManagedCopy = new RealmList<VideoInstance>();
            for (int i = 0; i < videoInstancesList.size(); i++) {
                VideoInstance videoInstancesItem = videoInstancesList.get(i);
                VideoInstance cachevideoInstances = (VideoInstance) cache.get(videoInstancesItem);
                if (cachevideoInstances != null) {
                    videoInstancesManagedCopy.add(cachevideoInstances);
                } else {
                    videoInstancesManagedCopy.add(VideoInstanceRealmProxy.copyOrUpdate(realm, (VideoInstanceRealmProxy.VideoInstanceColumnInfo) realm.getSchema().getColumnInfo(VideoInstance.class), videoInstancesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.videoInstancesIndex, videoInstancesManagedCopy);
        } else {
            // A null source list is written as an empty list, so update clears the stored list.
            // copyHelper, by contrast, skips a null list.
            builder.addObjectList(columnInfo.videoInstancesIndex, new RealmList<VideoInstance>());
        }
        RealmList<VideoInstanceGroup> groupedVideoInstancesList = ((VideoRealmProxyInterface) newObject).getGroupedVideoInstances();
        if (groupedVideoInstancesList != null) {
            RealmList<VideoInstanceGroup> groupedVideoInstancesManagedCopy = new RealmList<VideoInstanceGroup>();
            for (int i = 0; i < groupedVideoInstancesList.size(); i++) {
                VideoInstanceGroup groupedVideoInstancesItem = groupedVideoInstancesList.get(i);
                VideoInstanceGroup cachegroupedVideoInstances = (VideoInstanceGroup) cache.get(groupedVideoInstancesItem);
                if (cachegroupedVideoInstances != null) {
                    groupedVideoInstancesManagedCopy.add(cachegroupedVideoInstances);
                } else {
                    groupedVideoInstancesManagedCopy.add(VideoInstanceGroupRealmProxy.copyOrUpdate(realm, (VideoInstanceGroupRealmProxy.VideoInstanceGroupColumnInfo) realm.getSchema().getColumnInfo(VideoInstanceGroup.class), groupedVideoInstancesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.groupedVideoInstancesIndex, groupedVideoInstancesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.groupedVideoInstancesIndex, new RealmList<VideoInstanceGroup>());
        }
        RealmList<VideoRight> videoRightsList = ((VideoRealmProxyInterface) newObject).getVideoRights();
        if (videoRightsList != null) {
            RealmList<VideoRight> videoRightsManagedCopy = new RealmList<VideoRight>();
            for (int i = 0; i < videoRightsList.size(); i++) {
                VideoRight videoRightsItem = videoRightsList.get(i);
                VideoRight cachevideoRights = (VideoRight) cache.get(videoRightsItem);
                if (cachevideoRights != null) {
                    videoRightsManagedCopy.add(cachevideoRights);
                } else {
                    videoRightsManagedCopy.add(VideoRightRealmProxy.copyOrUpdate(realm, (VideoRightRealmProxy.VideoRightColumnInfo) realm.getSchema().getColumnInfo(VideoRight.class), videoRightsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.videoRightsIndex, videoRightsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.videoRightsIndex, new RealmList<VideoRight>());
        }
        RealmList<Aip> aipsList = ((VideoRealmProxyInterface) newObject).getAips();
        if (aipsList != null) {
            RealmList<Aip> aipsManagedCopy = new RealmList<Aip>();
            for (int i = 0; i < aipsList.size(); i++) {
                Aip aipsItem = aipsList.get(i);
                Aip cacheaips = (Aip) cache.get(aipsItem);
                if (cacheaips != null) {
                    aipsManagedCopy.add(cacheaips);
                } else {
                    aipsManagedCopy.add(AipRealmProxy.copyOrUpdate(realm, (AipRealmProxy.AipColumnInfo) realm.getSchema().getColumnInfo(Aip.class), aipsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.aipsIndex, aipsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.aipsIndex, new RealmList<Aip>());
        }
        builder.addInteger(columnInfo.videoEntryIdIndex, ((VideoRealmProxyInterface) newObject).getVideoEntryId());
        NamedEntity aspectRatioObj = ((VideoRealmProxyInterface) newObject).getAspectRatio();
        if (aspectRatioObj == null) {
            builder.addNull(columnInfo.aspectRatioIndex);
        } else {
            NamedEntity cacheaspectRatio = (NamedEntity) cache.get(aspectRatioObj);
            if (cacheaspectRatio != null) {
                builder.addObject(columnInfo.aspectRatioIndex, cacheaspectRatio);
            } else {
                builder.addObject(columnInfo.aspectRatioIndex, NamedEntityRealmProxy.copyOrUpdate(realm, (NamedEntityRealmProxy.NamedEntityColumnInfo) realm.getSchema().getColumnInfo(NamedEntity.class), aspectRatioObj, true, cache, flags));
            }
        }
        // Nothing reaches the row until this call. The values gathered above are applied together,
        // with the import flags given to the builder.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context carries the Realm, row and
     * column info into construction, with accept-default false and no excluded fields, and is
     * cleared straight after so a later construction on this thread does not pick up this row.
     */
    public static VideoRealmProxy createRealmObject(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentEntry.class), false, Collections.<String> emptyList());
        VideoRealmProxy obj = new VideoRealmProxy();
        objectContext.clear();
        return obj;
    }
}
