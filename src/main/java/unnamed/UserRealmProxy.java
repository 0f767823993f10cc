/*
 * Binds a UserProfile to one row of the "User" table and moves data between that row and plain
 * objects, JSON and native table calls. Each realmGet$ or realmSet$ method reaches its column
 * through the UserColumnInfo indexes held in columnInfo. The per-object state lives in proxyState,
 * which realm$injectObjectContext fills from the thread's BaseRealm.objectContext. Callers must
 * therefore set that context before `new UserRealmProxy()` and clear it afterwards. The static
 * copy, update, insert, JSON and detach paths pass linked roles, permissions, subscription, plan
 * type and plan to the matching static method of each linked class's proxy. They share one cache
 * map per call, so an object met twice, or a cycle, maps to a single row or copy.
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
 * Managed proxy of UserProfile, stored in the Realm table "User". Written in the form of the other generated
 * proxies: getters and setters read and write the bound row, and the static methods copy, insert,
 * detach and read objects of this class from JSON.
 */
@SuppressWarnings("all")
public class UserRealmProxy extends UserProfile implements RealmObjectProxy, UserRealmProxyInterface {

    /**
     * Holds the column index of each of the 33 persisted User fields, looked up by name in the
     * schema of the open Realm. The column count passed to super, the fields below, both copy
     * paths and createExpectedObjectSchemaInfo all list the same columns and must change together
     * when a field is added or removed.
     */
    public static final class UserColumnInfo extends ColumnInfo {
        public long activeIndex;
        public long rolesIndex;
        public long displayNameIndex;
        public long referenceIndex;
        public long emailValidatedIndex;
        public long subbedIndex;
        public long matureIndex;
        public long notifyMyShowsIndex;
        public long notifyPushAnnouncementsIndex;
        public long premiumModalShownIndex;
        /**
         * Index of the primary key column. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate search this column to find an existing row.
         */
        public long idIndex;
        public long languageCodeIndex;
        public long parentalLockIndex;
        public long setupCompleteIndex;
        public long identifierIndex;
        public long planTypeIndex;
        public long permissionsIndex;
        public long activePlanTypeNameIndex;
        public long activeSubscriptionIndex;
        public long providersIndex;
        public long firstNameIndex;
        public long nameIndex;
        public long lastNameIndex;
        public long lastLoginIndex;
        public long lapsedSubscriberIndex;
        public long creationDateIndex;
        public long notifyAnnouncementsIndex;
        public long notifyPushMyShowsIndex;
        public long activePlanTypeIndex;
        public long emailIndex;
        public long avatarUrlIndex;
        public long cancelledSubscriptionEndDateIndex;
        public long activePlanIndex;
        /**
         * The schema's highest column index, not a column of its own. copy and update pass it to
         * OsObjectBuilder as the size of the row being built.
         */
        public long maxColumnIndex;

        /**
         * Fills every index from the schema named "User", the table name, which differs from the
         * Java class name UserProfile. Both arguments of each addColumnDetails call are the same
         * string because the field and column names are equal here.
         */
        UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(33);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.rolesIndex = addColumnDetails("roles", "roles", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.referenceIndex = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.emailValidatedIndex = addColumnDetails("emailValidated", "emailValidated", objectSchemaInfo);
            this.subbedIndex = addColumnDetails("subbed", "subbed", objectSchemaInfo);
            this.matureIndex = addColumnDetails("mature", "mature", objectSchemaInfo);
            this.notifyMyShowsIndex = addColumnDetails("notifyMyShows", "notifyMyShows", objectSchemaInfo);
            this.notifyPushAnnouncementsIndex = addColumnDetails("notifyPushAnnouncements", "notifyPushAnnouncements", objectSchemaInfo);
            this.premiumModalShownIndex = addColumnDetails("premiumModalShown", "premiumModalShown", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.languageCodeIndex = addColumnDetails("languageCode", "languageCode", objectSchemaInfo);
            this.parentalLockIndex = addColumnDetails("parentalLock", "parentalLock", objectSchemaInfo);
            this.setupCompleteIndex = addColumnDetails("setupComplete", "setupComplete", objectSchemaInfo);
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.planTypeIndex = addColumnDetails("planType", "planType", objectSchemaInfo);
            this.permissionsIndex = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.activePlanTypeNameIndex = addColumnDetails("activePlanTypeName", "activePlanTypeName", objectSchemaInfo);
            this.activeSubscriptionIndex = addColumnDetails("activeSubscription", "activeSubscription", objectSchemaInfo);
            this.providersIndex = addColumnDetails("providers", "providers", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.lastLoginIndex = addColumnDetails("lastLogin", "lastLogin", objectSchemaInfo);
            this.lapsedSubscriberIndex = addColumnDetails("lapsedSubscriber", "lapsedSubscriber", objectSchemaInfo);
            this.creationDateIndex = addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.notifyAnnouncementsIndex = addColumnDetails("notifyAnnouncements", "notifyAnnouncements", objectSchemaInfo);
            this.notifyPushMyShowsIndex = addColumnDetails("notifyPushMyShows", "notifyPushMyShows", objectSchemaInfo);
            this.activePlanTypeIndex = addColumnDetails("activePlanType", "activePlanType", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.cancelledSubscriptionEndDateIndex = addColumnDetails("cancelledSubscriptionEndDate", "cancelledSubscriptionEndDate", objectSchemaInfo);
            this.activePlanIndex = addColumnDetails("activePlan", "activePlan", objectSchemaInfo);
            // Read last, after all 33 columns are registered; OsObjectBuilder later uses it to
            // size the row it writes.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another UserColumnInfo. The super constructor handles the mutable flag,
         * and the local copy call fills every index field from src.
         */
        UserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the ColumnInfo base make its own snapshots while keeping the subclass type, so the
         * casts to UserColumnInfo elsewhere stay valid.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserColumnInfo(this, mutable);
        }

        /**
         * Copies each index one by one. A field added to the class but left out here keeps
         * whatever value dst already held, so its getters and setters would reach the wrong column
         * after a snapshot.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserColumnInfo src = (UserColumnInfo) rawSrc;
            final UserColumnInfo dst = (UserColumnInfo) rawDst;
            dst.activeIndex = src.activeIndex;
            dst.rolesIndex = src.rolesIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.referenceIndex = src.referenceIndex;
            dst.emailValidatedIndex = src.emailValidatedIndex;
            dst.subbedIndex = src.subbedIndex;
            dst.matureIndex = src.matureIndex;
            dst.notifyMyShowsIndex = src.notifyMyShowsIndex;
            dst.notifyPushAnnouncementsIndex = src.notifyPushAnnouncementsIndex;
            dst.premiumModalShownIndex = src.premiumModalShownIndex;
            dst.idIndex = src.idIndex;
            dst.languageCodeIndex = src.languageCodeIndex;
            dst.parentalLockIndex = src.parentalLockIndex;
            dst.setupCompleteIndex = src.setupCompleteIndex;
            dst.identifierIndex = src.identifierIndex;
            dst.planTypeIndex = src.planTypeIndex;
            dst.permissionsIndex = src.permissionsIndex;
            dst.activePlanTypeNameIndex = src.activePlanTypeNameIndex;
            dst.activeSubscriptionIndex = src.activeSubscriptionIndex;
            dst.providersIndex = src.providersIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.lastLoginIndex = src.lastLoginIndex;
            dst.lapsedSubscriberIndex = src.lapsedSubscriberIndex;
            dst.creationDateIndex = src.creationDateIndex;
            dst.notifyAnnouncementsIndex = src.notifyAnnouncementsIndex;
            dst.notifyPushMyShowsIndex = src.notifyPushMyShowsIndex;
            dst.activePlanTypeIndex = src.activePlanTypeIndex;
            dst.emailIndex = src.emailIndex;
            dst.avatarUrlIndex = src.avatarUrlIndex;
            dst.cancelledSubscriptionEndDateIndex = src.cancelledSubscriptionEndDateIndex;
            dst.activePlanIndex = src.activePlanIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads. It describes the table layout this proxy expects, and
     * getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every column access reads its index from here.
     */
    private UserColumnInfo columnInfo;
    /**
     * Holds the bound Realm, the row, the construction flag, the accept-default flag and the
     * excluded field names for this one proxy.
     */
    private ProxyState<UserProfile> proxyState;
    /**
     * Cached by realmGet$roles so repeated calls return one RealmList. The setter compares against
     * this instance to detect a list being assigned to itself.
     */
    private RealmList<Role> rolesRealmList;
    private RealmList<Permission> permissionsRealmList;
    /**
     * The same lazy cache as the two lists above, but for a list of plain strings rather than of
     * linked rows.
     */
    private RealmList<String> providersRealmList;

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs.
     * After setConstructionFinished, the setters stop treating writes as default values and write
     * the row directly.
     */
    public UserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once the state exists, so a second call cannot rebind the proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context holds the Realm, row, column info, accept-default flag and
        // excluded fields that the caller stored with objectContext.set just before constructing
        // the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserProfile>(this);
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
     * Like the other column getters, this one first calls checkIfValid on the Realm, which rejects
     * a closed Realm or a call from another thread. It then reads the column straight from the
     * bound row, so the value is never cached in the object.
     */
    @Override
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    /**
     * Two write paths are used. While the row is being built (isUnderConstruction), the value is
     * dropped when defaults are not accepted; otherwise it is written through the table with the
     * default flag true. After construction the Realm is checked and the row is written normally.
     * The boolean setters below follow the same shape; active is required in the schema, so there
     * is no null case.
     */
    @Override
    public void realmSet$active(boolean value) {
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
     * The list is created on first use from the row's link list and then reused. Its contents
     * always reflect the stored rows, because the RealmList is a view over the OsList and holds no
     * copy.
     */
    @Override
    public RealmList realmGet$roles() {
        proxyState.getRealm$realm().checkIfValid();
        if (rolesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rolesIndex);
            rolesRealmList = new RealmList<Role>(Role.class, osList, proxyState.getRealm$realm());
        }
        return rolesRealmList;
    }

    /**
     * During construction the setter returns early if defaults are refused or roles is among the
     * excluded fields. An unmanaged list is rebuilt so that each unmanaged Role is copied into
     * this Realm with copyToRealm; null items and already-managed items are kept as they are.
     */
    @Override
    public void realmSet$roles(RealmList rawValue) {
        RealmList<Role> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("roles")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Role> original = value;
                value = new RealmList<Role>();
                for (Role item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rolesIndex);
        // If the value is the proxy's own cached list, it returns before removeAll. Both share the
        // same OsList, so clearing first would also empty the value that is about to be copied
        // back in.
        if (value != null && value == rolesRealmList) {
            return;
        }
        // The stored list is always fully replaced. For example, a stored list [r1, r2] set to
        // [r3] ends up as [r3], and a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Role linkedObject : value) {
            // Rejects an item that is not a valid managed object of this Realm. Only the item's
            // row index is then added to the link list.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty cell, since displayName is optional in the schema.
     */
    @Override
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    /**
     * A string setter has one more branch than a boolean setter: null becomes setNull on the
     * column, both during construction and after it. This is possible only because displayName is
     * not required in the schema.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
    }

    /**
     * Plain column read. reference is an optional string, so the result may be null.
     */
    @Override
    public String realmGet$reference() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    /**
     * Same nullable-string pattern as displayName, on referenceIndex.
     */
    @Override
    public void realmSet$reference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.referenceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
    }

    /**
     * emailValidated is a required boolean; an unset row reads as false.
     */
    @Override
    public boolean realmGet$emailValidated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.emailValidatedIndex);
    }

    /**
     * Required boolean, so there is no null path. The JSON readers throw on null before this
     * setter is reached.
     */
    @Override
    public void realmSet$emailValidated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.emailValidatedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.emailValidatedIndex, value);
    }

    /**
     * subbed is a required boolean column read directly from the row.
     */
    @Override
    public boolean realmGet$subbed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.subbedIndex);
    }

    /**
     * Same boolean setter pattern as active, on subbedIndex.
     */
    @Override
    public void realmSet$subbed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.subbedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.subbedIndex, value);
    }

    /**
     * mature is a required boolean. TransactionFragment writes this column on the stored profile
     * after a successful save.
     */
    @Override
    public boolean realmGet$mature() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.matureIndex);
    }

    /**
     * During construction the value is taken only when defaults are accepted; later writes need an
     * open, same-thread Realm inside a write transaction.
     */
    @Override
    public void realmSet$mature(boolean value) {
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
     * notifyMyShows is a required boolean column.
     */
    @Override
    public boolean realmGet$notifyMyShows() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.notifyMyShowsIndex);
    }

    /**
     * Same boolean setter pattern, on notifyMyShowsIndex.
     */
    @Override
    public void realmSet$notifyMyShows(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.notifyMyShowsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notifyMyShowsIndex, value);
    }

    /**
     * notifyPushAnnouncements is a required boolean column.
     */
    @Override
    public boolean realmGet$notifyPushAnnouncements() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.notifyPushAnnouncementsIndex);
    }

    /**
     * Same boolean setter pattern, on notifyPushAnnouncementsIndex.
     */
    @Override
    public void realmSet$notifyPushAnnouncements(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.notifyPushAnnouncementsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notifyPushAnnouncementsIndex, value);
    }

    /**
     * premiumModalShown is a required boolean column.
     */
    @Override
    public boolean realmGet$premiumModalShown() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.premiumModalShownIndex);
    }

    /**
     * Same boolean setter pattern, on premiumModalShownIndex.
     */
    @Override
    public void realmSet$premiumModalShown(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.premiumModalShownIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.premiumModalShownIndex, value);
    }

    /**
     * id is the primary key: an integer that is required and indexed in the schema. The cast to
     * long changes nothing.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Unlike the other setters, this one never writes. During construction it returns, and
     * afterwards it always throws, even when the new value equals the stored one.
     * createDetachedCopy and createUsingJsonStream call it only on plain UserProfile objects, not
     * on this proxy.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * languageCode is an optional string and may read as null.
     */
    @Override
    public String realmGet$languageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.languageCodeIndex);
    }

    /**
     * Same nullable-string pattern, on languageCodeIndex.
     */
    @Override
    public void realmSet$languageCode(String value) {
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
     * parentalLock is a required boolean column.
     */
    @Override
    public boolean realmGet$parentalLock() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.parentalLockIndex);
    }

    /**
     * Same boolean setter pattern, on parentalLockIndex.
     */
    @Override
    public void realmSet$parentalLock(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.parentalLockIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.parentalLockIndex, value);
    }

    /**
     * setupComplete is a required boolean column.
     */
    @Override
    public boolean realmGet$setupComplete() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.setupCompleteIndex);
    }

    /**
     * Same boolean setter pattern, on setupCompleteIndex.
     */
    @Override
    public void realmSet$setupComplete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.setupCompleteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.setupCompleteIndex, value);
    }

    /**
     * identifier is an optional string column, separate from the integer primary key id.
     */
    @Override
    public String realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    /**
     * Same nullable-string pattern, on identifierIndex.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identifierIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.identifierIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identifierIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identifierIndex, value);
    }

    /**
     * planType is an optional string column. It is separate from the activePlanType link and from
     * activePlanTypeName.
     */
    @Override
    public String realmGet$planType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.planTypeIndex);
    }

    /**
     * Same nullable-string pattern, on planTypeIndex.
     */
    @Override
    public void realmSet$planType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.planTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.planTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.planTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.planTypeIndex, value);
    }

    /**
     * Same lazy, cached view as realmGet$roles, built over the permissions link list.
     */
    @Override
    public RealmList realmGet$permissions() {
        proxyState.getRealm$realm().checkIfValid();
        if (permissionsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsIndex);
            permissionsRealmList = new RealmList<Permission>(Permission.class, osList, proxyState.getRealm$realm());
        }
        return permissionsRealmList;
    }

    /**
     * Mirrors realmSet$roles. It skips the write when "permissions" is excluded, copies unmanaged
     * items in during construction, returns early on self-assignment, and otherwise replaces the
     * whole list.
     */
    @Override
    public void realmSet$permissions(RealmList rawValue) {
        RealmList<Permission> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Permission> original = value;
                value = new RealmList<Permission>();
                for (Permission item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsIndex);
        if (value != null && value == permissionsRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Permission linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * activePlanTypeName is an optional string column.
     */
    @Override
    public String realmGet$activePlanTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.activePlanTypeNameIndex);
    }

    /**
     * Same nullable-string pattern, on activePlanTypeNameIndex.
     */
    @Override
    public void realmSet$activePlanTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activePlanTypeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.activePlanTypeNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activePlanTypeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activePlanTypeNameIndex, value);
    }

    /**
     * An empty link returns null. Otherwise the linked row is wrapped as a managed
     * BillingSubscriptionEntity through Realm.get, which is told not to accept defaults and given
     * no excluded fields. Each call builds a new wrapper object for the same row.
     */
    @Override
    public BillingSubscriptionEntity realmGet$activeSubscription() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.activeSubscriptionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BillingSubscriptionEntity.class, proxyState.getRow$realm().getLink(columnInfo.activeSubscriptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an excluded field or refused defaults skip the write, and an unmanaged
     * value is first copied into this Realm. Afterwards null clears the link. Any other value must
     * be a valid managed object of this Realm, and only its row index is stored.
     */
    @Override
    public void realmSet$activeSubscription(BillingSubscriptionEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("activeSubscription")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.activeSubscriptionIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.activeSubscriptionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Unlike roles and permissions, providers is a list of values. It is opened with getValueList
     * as STRING_LIST and cached like the link lists.
     */
    @Override
    public RealmList realmGet$providers() {
        proxyState.getRealm$realm().checkIfValid();
        if (providersRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.providersIndex, RealmFieldType.STRING_LIST);
            providersRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return providersRealmList;
    }

    /**
     * Strings are values, so there is no copyToRealm step as there is for linked objects. The same
     * self-assignment check and full replacement apply, and null entries are kept as null items;
     * for example, ["a", null] is stored as two items.
     */
    @Override
    public void realmSet$providers(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("providers")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.providersIndex, RealmFieldType.STRING_LIST);
        if (value != null && value == providersRealmList) {
            return;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * firstName is an optional string column.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    /**
     * Same nullable-string pattern, on firstNameIndex.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
    }

    /**
     * name is an optional string column, separate from firstName and lastName.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same nullable-string pattern, on nameIndex.
     */
    @Override
    public void realmSet$name(String value) {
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
     * lastName is an optional string column.
     */
    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    /**
     * Same nullable-string pattern, on lastNameIndex.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
    }

    /**
     * The null test comes first so that an empty optional date cell returns null instead of being
     * read as a date.
     */
    @Override
    public Date realmGet$lastLogin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLoginIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastLoginIndex);
    }

    /**
     * A date setter follows the nullable-string pattern but writes with setDate. Null clears the
     * cell, which is allowed because lastLogin is optional.
     */
    @Override
    public void realmSet$lastLogin(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLoginIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastLoginIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastLoginIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastLoginIndex, value);
    }

    /**
     * lapsedSubscriber is a required boolean column.
     */
    @Override
    public boolean realmGet$lapsedSubscriber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.lapsedSubscriberIndex);
    }

    /**
     * Same boolean setter pattern, on lapsedSubscriberIndex.
     */
    @Override
    public void realmSet$lapsedSubscriber(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.lapsedSubscriberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.lapsedSubscriberIndex, value);
    }

    /**
     * Same null-first date read as lastLogin, on creationDateIndex.
     */
    @Override
    public Date realmGet$creationDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.creationDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.creationDateIndex);
    }

    /**
     * Same nullable-date pattern, on creationDateIndex.
     */
    @Override
    public void realmSet$creationDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.creationDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creationDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.creationDateIndex, value);
    }

    /**
     * notifyAnnouncements is a required boolean column, distinct from notifyPushAnnouncements.
     */
    @Override
    public boolean realmGet$notifyAnnouncements() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.notifyAnnouncementsIndex);
    }

    /**
     * Same boolean setter pattern, on notifyAnnouncementsIndex.
     */
    @Override
    public void realmSet$notifyAnnouncements(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.notifyAnnouncementsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notifyAnnouncementsIndex, value);
    }

    /**
     * notifyPushMyShows is a required boolean column, distinct from notifyMyShows.
     */
    @Override
    public boolean realmGet$notifyPushMyShows() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.notifyPushMyShowsIndex);
    }

    /**
     * Same boolean setter pattern, on notifyPushMyShowsIndex.
     */
    @Override
    public void realmSet$notifyPushMyShows(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.notifyPushMyShowsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notifyPushMyShowsIndex, value);
    }

    /**
     * Same single-link read as activeSubscription, producing a managed PlanType or null.
     */
    @Override
    public PlanType realmGet$activePlanType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.activePlanTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PlanType.class, proxyState.getRow$realm().getLink(columnInfo.activePlanTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same single-link write as activeSubscription. It honours the "activePlanType" exclusion and
     * copies an unmanaged value in only during construction.
     */
    @Override
    public void realmSet$activePlanType(PlanType value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("activePlanType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.activePlanTypeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.activePlanTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * email is an optional string column.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * Same nullable-string pattern, on emailIndex.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }

    /**
     * avatarUrl is an optional string column.
     */
    @Override
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarUrlIndex);
    }

    /**
     * Same nullable-string pattern, on avatarUrlIndex.
     */
    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarUrlIndex, value);
    }

    /**
     * Same null-first date read, on cancelledSubscriptionEndDateIndex.
     */
    @Override
    public Date realmGet$cancelledSubscriptionEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cancelledSubscriptionEndDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.cancelledSubscriptionEndDateIndex);
    }

    /**
     * Same nullable-date pattern, on cancelledSubscriptionEndDateIndex.
     */
    @Override
    public void realmSet$cancelledSubscriptionEndDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancelledSubscriptionEndDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.cancelledSubscriptionEndDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cancelledSubscriptionEndDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.cancelledSubscriptionEndDateIndex, value);
    }

    /**
     * Same single-link read, producing a managed Plan or null.
     */
    @Override
    public Plan realmGet$activePlan() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.activePlanIndex)) {
            return null;
        }
        // Each call wraps the linked row anew, so two reads give equal but distinct Plan objects.
        return proxyState.getRealm$realm().get(Plan.class, proxyState.getRow$realm().getLink(columnInfo.activePlanIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same single-link write, honouring the "activePlan" exclusion during construction.
     */
    @Override
    public void realmSet$activePlan(Plan value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("activePlan")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.activePlanIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.activePlanIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the expected table: 33 persisted properties and no computed ones. For
     * addPersistedProperty the three flags are primary key, indexed and required. All booleans are
     * required, all strings and dates are optional, and id is primary, indexed and required. The
     * link targets use table names, which need not match class names: Role lists point at
     * "SecurityRole" and BillingSubscriptionEntity at "Subscription".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("User", 33, 0);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("roles", RealmFieldType.LIST, "SecurityRole");
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("emailValidated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("subbed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mature", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("notifyMyShows", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("notifyPushAnnouncements", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("premiumModalShown", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("languageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parentalLock", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("setupComplete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("planType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("permissions", RealmFieldType.LIST, "Permission");
        builder.addPersistedProperty("activePlanTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("activeSubscription", RealmFieldType.OBJECT, "Subscription");
        // The final false marks the string items as optional, so the list may hold null entries,
        // as the providers setter and insert allow.
        builder.addPersistedValueListProperty("providers", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastLogin", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("lapsedSubscriber", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("creationDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("notifyAnnouncements", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("notifyPushMyShows", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("activePlanType", RealmFieldType.OBJECT, "PlanType");
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cancelledSubscriptionEndDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("activePlan", RealmFieldType.OBJECT, "Plan");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the indexes from the schema of the Realm being opened. The positions can differ from
     * file to file, which is why every accessor reads its index at runtime.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, which matches the name used by UserColumnInfo and the schema builder
     * rather than the Java class name.
     */
    public static String getSimpleClassName() {
        return "User";
    }

    /**
     * With update true, it first looks for a row whose id equals the JSON id and binds a proxy to
     * it. Otherwise it creates a new row keyed by that id. After that, each key present in the
     * JSON overwrites its field, and missing keys leave the row as it is. For example,
     * {"id":7,"email":null} on an existing user 7 clears only email.
     */
    public static UserProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity five matches the five link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        UserProfile obj = null;
        if (update) {
            Table table = realm.getTable(UserProfile.class);
            UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
            // rowIndex stays NO_MATCH when the JSON id is null or missing, so such input always
            // goes on to create a row.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds to the found row with defaults refused and nothing excluded. The
                    // finally block clears the thread-local context even if construction throws,
                    // so later proxies on this thread are not bound to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    obj = new UserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Links present in the JSON are excluded from creation, so the setters skip them while the
        // row is under construction. They are set from the JSON a few lines below instead.
        if (obj == null) {
            if (json.has("roles")) {
                excludeFields.add("roles");
            }
            if (json.has("permissions")) {
                excludeFields.add("permissions");
            }
            if (json.has("activeSubscription")) {
                excludeFields.add("activeSubscription");
            }
            if (json.has("activePlanType")) {
                excludeFields.add("activePlanType");
            }
            if (json.has("activePlan")) {
                excludeFields.add("activePlan");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id passes a null key to createObjectInternal; a missing id is
                    // rejected below instead.
                    obj = realm.createObjectInternal(UserProfile.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(UserProfile.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final UserRealmProxyInterface objProxy = (UserRealmProxyInterface) obj;
        // Required boolean fields follow one rule: an absent key is skipped, an explicit null
        // throws IllegalArgumentException, and any other value is read with getBoolean.
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                objProxy.realmSet$active(json.getBoolean("active"));
            }
        }
        if (json.has("roles")) {
            if (json.isNull("roles")) {
                objProxy.realmSet$roles(null);
            } else {
                // The stored list is cleared and rebuilt, so the JSON array replaces it. Each
                // element goes through the role proxy's JSON method with the same update flag,
                // which may reuse an existing role row.
                objProxy.realmGet$roles().clear();
                JSONArray array = json.getJSONArray("roles");
                for (int i = 0; i < array.length(); i++) {
                    Role item = SecurityRoleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$roles().add(item);
                }
            }
        }
        // Optional strings map JSON null to a null column and otherwise use getString; an absent
        // key leaves the column unchanged.
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                objProxy.realmSet$displayName(null);
            } else {
                objProxy.realmSet$displayName(json.getString("displayName"));
            }
        }
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                objProxy.realmSet$reference(null);
            } else {
                objProxy.realmSet$reference(json.getString("reference"));
            }
        }
        if (json.has("emailValidated")) {
            if (json.isNull("emailValidated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailValidated' to null.");
            } else {
                objProxy.realmSet$emailValidated(json.getBoolean("emailValidated"));
            }
        }
        if (json.has("subbed")) {
            if (json.isNull("subbed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subbed' to null.");
            } else {
                objProxy.realmSet$subbed(json.getBoolean("subbed"));
            }
        }
        if (json.has("mature")) {
            if (json.isNull("mature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mature' to null.");
            } else {
                objProxy.realmSet$mature(json.getBoolean("mature"));
            }
        }
        if (json.has("notifyMyShows")) {
            if (json.isNull("notifyMyShows")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyMyShows' to null.");
            } else {
                objProxy.realmSet$notifyMyShows(json.getBoolean("notifyMyShows"));
            }
        }
        if (json.has("notifyPushAnnouncements")) {
            if (json.isNull("notifyPushAnnouncements")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyPushAnnouncements' to null.");
            } else {
                objProxy.realmSet$notifyPushAnnouncements(json.getBoolean("notifyPushAnnouncements"));
            }
        }
        if (json.has("premiumModalShown")) {
            if (json.isNull("premiumModalShown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'premiumModalShown' to null.");
            } else {
                objProxy.realmSet$premiumModalShown(json.getBoolean("premiumModalShown"));
            }
        }
        if (json.has("languageCode")) {
            if (json.isNull("languageCode")) {
                objProxy.realmSet$languageCode(null);
            } else {
                objProxy.realmSet$languageCode(json.getString("languageCode"));
            }
        }
        if (json.has("parentalLock")) {
            if (json.isNull("parentalLock")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentalLock' to null.");
            } else {
                objProxy.realmSet$parentalLock(json.getBoolean("parentalLock"));
            }
        }
        if (json.has("setupComplete")) {
            if (json.isNull("setupComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'setupComplete' to null.");
            } else {
                objProxy.realmSet$setupComplete(json.getBoolean("setupComplete"));
            }
        }
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                objProxy.realmSet$identifier(null);
            } else {
                objProxy.realmSet$identifier(json.getString("identifier"));
            }
        }
        if (json.has("planType")) {
            if (json.isNull("planType")) {
                objProxy.realmSet$planType(null);
            } else {
                objProxy.realmSet$planType(json.getString("planType"));
            }
        }
        if (json.has("permissions")) {
            if (json.isNull("permissions")) {
                objProxy.realmSet$permissions(null);
            } else {
                // Same clear-and-rebuild as roles, with each element built by the permission
                // proxy.
                objProxy.realmGet$permissions().clear();
                JSONArray array = json.getJSONArray("permissions");
                for (int i = 0; i < array.length(); i++) {
                    Permission item = PermissionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$permissions().add(item);
                }
            }
        }
        if (json.has("activePlanTypeName")) {
            if (json.isNull("activePlanTypeName")) {
                objProxy.realmSet$activePlanTypeName(null);
            } else {
                objProxy.realmSet$activePlanTypeName(json.getString("activePlanTypeName"));
            }
        }
        if (json.has("activeSubscription")) {
            if (json.isNull("activeSubscription")) {
                objProxy.realmSet$activeSubscription(null);
            } else {
                // The nested object becomes a row through the subscription proxy with the same
                // update flag before the link is set.
                BillingSubscriptionEntity activeSubscriptionObj = SubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("activeSubscription"), update);
                objProxy.realmSet$activeSubscription(activeSubscriptionObj);
            }
        }
        // Unlike the other fields, providers is passed to ProxyUtils with the JSON and its key,
        // with no has() test here.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$providers(), json, "providers");
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName(json.getString("firstName"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName(json.getString("lastName"));
            }
        }
        if (json.has("lastLogin")) {
            if (json.isNull("lastLogin")) {
                objProxy.realmSet$lastLogin(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // taken as milliseconds; for example 0 becomes new Date(0). creationDate and
                // cancelledSubscriptionEndDate below follow the same rule.
                Object timestamp = json.get("lastLogin");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastLogin(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastLogin(new Date(json.getLong("lastLogin")));
                }
            }
        }
        if (json.has("lapsedSubscriber")) {
            if (json.isNull("lapsedSubscriber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lapsedSubscriber' to null.");
            } else {
                objProxy.realmSet$lapsedSubscriber(json.getBoolean("lapsedSubscriber"));
            }
        }
        if (json.has("creationDate")) {
            if (json.isNull("creationDate")) {
                objProxy.realmSet$creationDate(null);
            } else {
                Object timestamp = json.get("creationDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$creationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$creationDate(new Date(json.getLong("creationDate")));
                }
            }
        }
        if (json.has("notifyAnnouncements")) {
            if (json.isNull("notifyAnnouncements")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyAnnouncements' to null.");
            } else {
                objProxy.realmSet$notifyAnnouncements(json.getBoolean("notifyAnnouncements"));
            }
        }
        if (json.has("notifyPushMyShows")) {
            if (json.isNull("notifyPushMyShows")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifyPushMyShows' to null.");
            } else {
                objProxy.realmSet$notifyPushMyShows(json.getBoolean("notifyPushMyShows"));
            }
        }
        if (json.has("activePlanType")) {
            if (json.isNull("activePlanType")) {
                objProxy.realmSet$activePlanType(null);
            } else {
                // Like activeSubscription, the nested plan type is created or updated through its
                // proxy first.
                PlanType activePlanTypeObj = PlanTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("activePlanType"), update);
                objProxy.realmSet$activePlanType(activePlanTypeObj);
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email(json.getString("email"));
            }
        }
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                objProxy.realmSet$avatarUrl(null);
            } else {
                objProxy.realmSet$avatarUrl(json.getString("avatarUrl"));
            }
        }
        if (json.has("cancelledSubscriptionEndDate")) {
            if (json.isNull("cancelledSubscriptionEndDate")) {
                objProxy.realmSet$cancelledSubscriptionEndDate(null);
            } else {
                Object timestamp = json.get("cancelledSubscriptionEndDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$cancelledSubscriptionEndDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$cancelledSubscriptionEndDate(new Date(json.getLong("cancelledSubscriptionEndDate")));
                }
            }
        }
        if (json.has("activePlan")) {
            if (json.isNull("activePlan")) {
                objProxy.realmSet$activePlan(null);
            } else {
                Plan activePlanObj = PlanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("activePlan"), update);
                objProxy.realmSet$activePlan(activePlanObj);
            }
        }
        // The returned object is the managed proxy bound to the created or found row.
        return obj;
    }

    /**
     * Reads the whole JSON object into a plain UserProfile and only at the end copies it into the
     * Realm. There is no update mode, and unknown keys are skipped. JsonReader needs API level 11,
     * as the annotation states.
     */
    @TargetApi(11)
    public static UserProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final UserProfile obj = new UserProfile();
        final UserRealmProxyInterface objProxy = (UserRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch only starts the else-if chain; each key read from the stream
            // matches at most one branch.
            if (false) {
            } else if (name.equals("active")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$active(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing, as in every required-field
                    // branch here.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                }
            } else if (name.equals("roles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roles(null);
                } else {
                    // A fresh plain list is set and then filled one item per array element through
                    // the role proxy's stream reader.
                    objProxy.realmSet$roles(new RealmList<Role>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Role item = SecurityRoleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$roles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayName(null);
                }
            } else if (name.equals("reference")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reference(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reference(null);
                }
            } else if (name.equals("emailValidated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$emailValidated(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'emailValidated' to null.");
                }
            } else if (name.equals("subbed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subbed(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subbed' to null.");
                }
            } else if (name.equals("mature")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mature(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mature' to null.");
                }
            } else if (name.equals("notifyMyShows")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notifyMyShows(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyMyShows' to null.");
                }
            } else if (name.equals("notifyPushAnnouncements")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notifyPushAnnouncements(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyPushAnnouncements' to null.");
                }
            } else if (name.equals("premiumModalShown")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$premiumModalShown(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'premiumModalShown' to null.");
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Recorded after either branch, though the null branch has already thrown. Only a
                // non-null id reaches this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("languageCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$languageCode(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$languageCode(null);
                }
            } else if (name.equals("parentalLock")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentalLock(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentalLock' to null.");
                }
            } else if (name.equals("setupComplete")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$setupComplete(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'setupComplete' to null.");
                }
            } else if (name.equals("identifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identifier(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identifier(null);
                }
            } else if (name.equals("planType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$planType(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$planType(null);
                }
            } else if (name.equals("permissions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$permissions(null);
                } else {
                    objProxy.realmSet$permissions(new RealmList<Permission>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Permission item = PermissionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$permissions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("activePlanTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$activePlanTypeName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$activePlanTypeName(null);
                }
            } else if (name.equals("activeSubscription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$activeSubscription(null);
                } else {
                    BillingSubscriptionEntity activeSubscriptionObj = SubscriptionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$activeSubscription(activeSubscriptionObj);
                }
            } else if (name.equals("providers")) {
                // ProxyUtils reads the providers value into a new RealmList of strings, which
                // replaces the field.
                objProxy.realmSet$providers(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                }
            } else if (name.equals("lastLogin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastLogin(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastLogin(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastLogin(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("lapsedSubscriber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lapsedSubscriber(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lapsedSubscriber' to null.");
                }
            } else if (name.equals("creationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$creationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$creationDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$creationDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("notifyAnnouncements")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notifyAnnouncements(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyAnnouncements' to null.");
                }
            } else if (name.equals("notifyPushMyShows")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notifyPushMyShows(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifyPushMyShows' to null.");
                }
            } else if (name.equals("activePlanType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$activePlanType(null);
                } else {
                    PlanType activePlanTypeObj = PlanTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$activePlanType(activePlanTypeObj);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatarUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatarUrl(null);
                }
            } else if (name.equals("cancelledSubscriptionEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cancelledSubscriptionEndDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$cancelledSubscriptionEndDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$cancelledSubscriptionEndDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("activePlan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$activePlan(null);
                } else {
                    Plan activePlanObj = PlanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$activePlan(activePlanObj);
                }
            } else {
                // Keys that match no field are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object is read, so a missing key fails here
        // rather than while reading.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm runs inside the caller's write transaction and returns the managed copy, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to a row that already exists, such as one just made by OsObjectBuilder.
     * The context is set with this table's column info and cleared right after construction.
     */
    private static UserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserProfile.class), false, Collections.<String>emptyList());
        UserRealmProxy obj = new UserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides between reusing, updating and creating. An object already managed by a Realm at the
     * same path is returned as is. An object from another thread's Realm is rejected. An object
     * already in the cache returns its earlier result. With update true, a row with the same id is
     * updated in place; otherwise copy creates a new row.
     */
    public static UserProfile copyOrUpdate(Realm realm, UserColumnInfo columnInfo, UserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Comparing thread ids blocks cross-thread use before any row is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfile) cachedRealmObject;
        }
        UserProfile realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserProfile.class);
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((UserRealmProxyInterface) object).realmGet$id());
            // No row has this id, so even in update mode the object is created by copy instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new UserRealmProxy();
                    // The proxy is cached before update runs, so a nested object that points back
                    // to this user resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from the object in two phases. The builder first writes every plain
     * column and the providers list in a single createNewObject call. The result is cached, and
     * then the roles, permissions and the three single links are set on the managed copy, each
     * linked object taken from the cache or passed to its own proxy's copyOrUpdate with the same
     * update flag.
     */
    public static UserProfile copy(Realm realm, UserColumnInfo columnInfo, UserProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProfile) cachedRealmObject;
        }
        UserRealmProxyInterface realmObjectSource = (UserRealmProxyInterface) newObject;
        Table table = realm.getTable(UserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addBoolean(columnInfo.activeIndex, realmObjectSource.realmGet$active());
        builder.addString(columnInfo.displayNameIndex, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.referenceIndex, realmObjectSource.realmGet$reference());
        builder.addBoolean(columnInfo.emailValidatedIndex, realmObjectSource.realmGet$emailValidated());
        builder.addBoolean(columnInfo.subbedIndex, realmObjectSource.realmGet$subbed());
        builder.addBoolean(columnInfo.matureIndex, realmObjectSource.realmGet$mature());
        builder.addBoolean(columnInfo.notifyMyShowsIndex, realmObjectSource.realmGet$notifyMyShows());
        builder.addBoolean(columnInfo.notifyPushAnnouncementsIndex, realmObjectSource.realmGet$notifyPushAnnouncements());
        builder.addBoolean(columnInfo.premiumModalShownIndex, realmObjectSource.realmGet$premiumModalShown());
        // The id goes in with the other columns, so the new row is created with its primary key
        // already set.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.languageCodeIndex, realmObjectSource.realmGet$languageCode());
        builder.addBoolean(columnInfo.parentalLockIndex, realmObjectSource.realmGet$parentalLock());
        builder.addBoolean(columnInfo.setupCompleteIndex, realmObjectSource.realmGet$setupComplete());
        builder.addString(columnInfo.identifierIndex, realmObjectSource.realmGet$identifier());
        builder.addString(columnInfo.planTypeIndex, realmObjectSource.realmGet$planType());
        builder.addString(columnInfo.activePlanTypeNameIndex, realmObjectSource.realmGet$activePlanTypeName());
        builder.addStringList(columnInfo.providersIndex, realmObjectSource.realmGet$providers());
        builder.addString(columnInfo.firstNameIndex, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.lastNameIndex, realmObjectSource.realmGet$lastName());
        builder.addDate(columnInfo.lastLoginIndex, realmObjectSource.realmGet$lastLogin());
        builder.addBoolean(columnInfo.lapsedSubscriberIndex, realmObjectSource.realmGet$lapsedSubscriber());
        builder.addDate(columnInfo.creationDateIndex, realmObjectSource.realmGet$creationDate());
        builder.addBoolean(columnInfo.notifyAnnouncementsIndex, realmObjectSource.realmGet$notifyAnnouncements());
        builder.addBoolean(columnInfo.notifyPushMyShowsIndex, realmObjectSource.realmGet$notifyPushMyShows());
        builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.avatarUrlIndex, realmObjectSource.realmGet$avatarUrl());
        builder.addDate(columnInfo.cancelledSubscriptionEndDateIndex, realmObjectSource.realmGet$cancelledSubscriptionEndDate());
        UserRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are walked means a cycle such as a role pointing back to this
        // user resolves to this copy.
        cache.put(newObject, realmObjectCopy);
        RealmList<Role> rolesList = realmObjectSource.realmGet$roles();
        if (rolesList != null) {
            RealmList<Role> rolesManagedCopy = realmObjectCopy.realmGet$roles();
            // The new row's list is cleared before items are added, so only the source list's
            // items end up in it, in the same order.
            rolesManagedCopy.clear();
            for (int i = 0; i < rolesList.size(); i++) {
                Role item = rolesList.get(i);
                Role cacheItem = (Role) cache.get(item);
                if (cacheItem != null) {
                    rolesManagedCopy.add(cacheItem);
                } else {
                    rolesManagedCopy.add(SecurityRoleRealmProxy.copyOrUpdate(realm, (SecurityRoleRealmProxy.SecurityRoleColumnInfo) realm.getSchema().getColumnInfo(Role.class), item, update, cache, flags));
                }
            }
        }
        RealmList<Permission> permissionsList = realmObjectSource.realmGet$permissions();
        if (permissionsList != null) {
            RealmList<Permission> permissionsManagedCopy = realmObjectCopy.realmGet$permissions();
            permissionsManagedCopy.clear();
            for (int i = 0; i < permissionsList.size(); i++) {
                Permission item = permissionsList.get(i);
                Permission cacheItem = (Permission) cache.get(item);
                if (cacheItem != null) {
                    permissionsManagedCopy.add(cacheItem);
                } else {
                    permissionsManagedCopy.add(PermissionRealmProxy.copyOrUpdate(realm, (PermissionRealmProxy.PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class), item, update, cache, flags));
                }
            }
        }
        BillingSubscriptionEntity activeSubscriptionObj = realmObjectSource.realmGet$activeSubscription();
        // A null source link is written as null explicitly rather than left at the new row's
        // default.
        if (activeSubscriptionObj == null) {
            realmObjectCopy.realmSet$activeSubscription(null);
        } else {
            BillingSubscriptionEntity cacheactiveSubscription = (BillingSubscriptionEntity) cache.get(activeSubscriptionObj);
            if (cacheactiveSubscription != null) {
                realmObjectCopy.realmSet$activeSubscription(cacheactiveSubscription);
            } else {
                realmObjectCopy.realmSet$activeSubscription(SubscriptionRealmProxy.copyOrUpdate(realm, (SubscriptionRealmProxy.SubscriptionColumnInfo) realm.getSchema().getColumnInfo(BillingSubscriptionEntity.class), activeSubscriptionObj, update, cache, flags));
            }
        }
        PlanType activePlanTypeObj = realmObjectSource.realmGet$activePlanType();
        if (activePlanTypeObj == null) {
            realmObjectCopy.realmSet$activePlanType(null);
        } else {
            PlanType cacheactivePlanType = (PlanType) cache.get(activePlanTypeObj);
            if (cacheactivePlanType != null) {
                realmObjectCopy.realmSet$activePlanType(cacheactivePlanType);
            } else {
                realmObjectCopy.realmSet$activePlanType(PlanTypeRealmProxy.copyOrUpdate(realm, (PlanTypeRealmProxy.PlanTypeColumnInfo) realm.getSchema().getColumnInfo(PlanType.class), activePlanTypeObj, update, cache, flags));
            }
        }
        Plan activePlanObj = realmObjectSource.realmGet$activePlan();
        if (activePlanObj == null) {
            realmObjectCopy.realmSet$activePlan(null);
        } else {
            Plan cacheactivePlan = (Plan) cache.get(activePlanObj);
            if (cacheactivePlan != null) {
                realmObjectCopy.realmSet$activePlan(cacheactivePlan);
            } else {
                realmObjectCopy.realmSet$activePlan(PlanRealmProxy.copyOrUpdate(realm, (PlanRealmProxy.PlanColumnInfo) realm.getSchema().getColumnInfo(Plan.class), activePlanObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the existing row in one builder pass that ends in
     * updateExistingObject, then returns the proxy that copyOrUpdate bound to that row. Linked
     * objects are resolved through the cache or copied with update forced to true, so nested
     * objects are also updated by id rather than duplicated.
     */
    static UserProfile update(Realm realm, UserColumnInfo columnInfo, UserProfile realmObject, UserProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserRealmProxyInterface realmObjectSource = (UserRealmProxyInterface) newObject;
        Table table = realm.getTable(UserProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addBoolean(columnInfo.activeIndex, realmObjectSource.realmGet$active());
        RealmList<Role> rolesList = realmObjectSource.realmGet$roles();
        // When the source list is null, an empty list is still passed to the builder, so the
        // stored roles list ends up empty.
        RealmList<Role> rolesManagedCopy = new RealmList<Role>();
        if (rolesList != null) {
            for (int i = 0; i < rolesList.size(); i++) {
                Role item = rolesList.get(i);
                Role cacheItem = (Role) cache.get(item);
                if (cacheItem != null) {
                    rolesManagedCopy.add(cacheItem);
                } else {
                    rolesManagedCopy.add(SecurityRoleRealmProxy.copyOrUpdate(realm, (SecurityRoleRealmProxy.SecurityRoleColumnInfo) realm.getSchema().getColumnInfo(Role.class), item, true, cache, flags));
                }
            }
        }
        // The whole list is handed over at once, replacing the stored list instead of merging with
        // it.
        builder.addObjectList(columnInfo.rolesIndex, rolesManagedCopy);
        builder.addString(columnInfo.displayNameIndex, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.referenceIndex, realmObjectSource.realmGet$reference());
        builder.addBoolean(columnInfo.emailValidatedIndex, realmObjectSource.realmGet$emailValidated());
        builder.addBoolean(columnInfo.subbedIndex, realmObjectSource.realmGet$subbed());
        builder.addBoolean(columnInfo.matureIndex, realmObjectSource.realmGet$mature());
        builder.addBoolean(columnInfo.notifyMyShowsIndex, realmObjectSource.realmGet$notifyMyShows());
        builder.addBoolean(columnInfo.notifyPushAnnouncementsIndex, realmObjectSource.realmGet$notifyPushAnnouncements());
        builder.addBoolean(columnInfo.premiumModalShownIndex, realmObjectSource.realmGet$premiumModalShown());
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.languageCodeIndex, realmObjectSource.realmGet$languageCode());
        builder.addBoolean(columnInfo.parentalLockIndex, realmObjectSource.realmGet$parentalLock());
        builder.addBoolean(columnInfo.setupCompleteIndex, realmObjectSource.realmGet$setupComplete());
        builder.addString(columnInfo.identifierIndex, realmObjectSource.realmGet$identifier());
        builder.addString(columnInfo.planTypeIndex, realmObjectSource.realmGet$planType());
        RealmList<Permission> permissionsList = realmObjectSource.realmGet$permissions();
        RealmList<Permission> permissionsManagedCopy = new RealmList<Permission>();
        if (permissionsList != null) {
            for (int i = 0; i < permissionsList.size(); i++) {
                Permission item = permissionsList.get(i);
                Permission cacheItem = (Permission) cache.get(item);
                if (cacheItem != null) {
                    permissionsManagedCopy.add(cacheItem);
                } else {
                    permissionsManagedCopy.add(PermissionRealmProxy.copyOrUpdate(realm, (PermissionRealmProxy.PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class), item, true, cache, flags));
                }
            }
        }
        builder.addObjectList(columnInfo.permissionsIndex, permissionsManagedCopy);
        builder.addString(columnInfo.activePlanTypeNameIndex, realmObjectSource.realmGet$activePlanTypeName());
        BillingSubscriptionEntity activeSubscriptionObj = realmObjectSource.realmGet$activeSubscription();
        if (activeSubscriptionObj == null) {
            // A null link is written as addNull, which clears any link the stored row had.
            builder.addNull(columnInfo.activeSubscriptionIndex);
        } else {
            BillingSubscriptionEntity cacheactiveSubscription = (BillingSubscriptionEntity) cache.get(activeSubscriptionObj);
            if (cacheactiveSubscription != null) {
                builder.addObject(columnInfo.activeSubscriptionIndex, cacheactiveSubscription);
            } else {
                builder.addObject(columnInfo.activeSubscriptionIndex, SubscriptionRealmProxy.copyOrUpdate(realm, (SubscriptionRealmProxy.SubscriptionColumnInfo) realm.getSchema().getColumnInfo(BillingSubscriptionEntity.class), activeSubscriptionObj, true, cache, flags));
            }
        }
        // The value list is handed to the builder the same way as in copy.
        builder.addStringList(columnInfo.providersIndex, realmObjectSource.realmGet$providers());
        builder.addString(columnInfo.firstNameIndex, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.lastNameIndex, realmObjectSource.realmGet$lastName());
        builder.addDate(columnInfo.lastLoginIndex, realmObjectSource.realmGet$lastLogin());
        builder.addBoolean(columnInfo.lapsedSubscriberIndex, realmObjectSource.realmGet$lapsedSubscriber());
        builder.addDate(columnInfo.creationDateIndex, realmObjectSource.realmGet$creationDate());
        builder.addBoolean(columnInfo.notifyAnnouncementsIndex, realmObjectSource.realmGet$notifyAnnouncements());
        builder.addBoolean(columnInfo.notifyPushMyShowsIndex, realmObjectSource.realmGet$notifyPushMyShows());
        PlanType activePlanTypeObj = realmObjectSource.realmGet$activePlanType();
        if (activePlanTypeObj == null) {
            builder.addNull(columnInfo.activePlanTypeIndex);
        } else {
            PlanType cacheactivePlanType = (PlanType) cache.get(activePlanTypeObj);
            if (cacheactivePlanType != null) {
                builder.addObject(columnInfo.activePlanTypeIndex, cacheactivePlanType);
            } else {
                builder.addObject(columnInfo.activePlanTypeIndex, PlanTypeRealmProxy.copyOrUpdate(realm, (PlanTypeRealmProxy.PlanTypeColumnInfo) realm.getSchema().getColumnInfo(PlanType.class), activePlanTypeObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.avatarUrlIndex, realmObjectSource.realmGet$avatarUrl());
        builder.addDate(columnInfo.cancelledSubscriptionEndDateIndex, realmObjectSource.realmGet$cancelledSubscriptionEndDate());
        Plan activePlanObj = realmObjectSource.realmGet$activePlan();
        if (activePlanObj == null) {
            builder.addNull(columnInfo.activePlanIndex);
        } else {
            Plan cacheactivePlan = (Plan) cache.get(activePlanObj);
            if (cacheactivePlan != null) {
                builder.addObject(columnInfo.activePlanIndex, cacheactivePlan);
            } else {
                builder.addObject(columnInfo.activePlanIndex, PlanRealmProxy.copyOrUpdate(realm, (PlanRealmProxy.PlanColumnInfo) realm.getSchema().getColumnInfo(Plan.class), activePlanObj, true, cache, flags));
            }
        }
        // Everything is written to the row found by primary key in this single call, after all
        // linked objects have already been resolved.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Adds the object without building proxies, using native table calls, and returns its row
     * index. An object already managed by this Realm path just returns its own row. If a row with
     * the same id exists, it throws a duplicate-key error. The new row gets only the non-null
     * values, so null strings, dates and links keep the defaults of a fresh row.
     */
    public static long insert(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
        UserRealmProxyInterface source = (UserRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.realmGet$id();
        long rowIndex;
        // The id is boxed from a long here, so the lookup runs nativeFindFirstInt on the id
        // column.
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before any link is followed, so children that refer back to this
        // object reuse this row.
        cache.put(object, rowIndex);
        // The last argument false marks a real value, not a default; all native setters here pass
        // it.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, source.realmGet$active(), false);
        RealmList<Role> rolesList = source.realmGet$roles();
        OsList rolesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesIndex);
        if (rolesList != null) {
            for (Role item : rolesList) {
                // A role already inserted earlier in this call reuses its cached row index;
                // otherwise the role proxy inserts it and records it.
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SecurityRoleRealmProxy.insert(realm, item, cache);
                }
                rolesOsList.addRow(cacheItemIndex);
            }
        }
        String displayNameValue = source.realmGet$displayName();
        // Null optional strings are skipped rather than written, because a newly created row is
        // already null there.
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, displayNameValue, false);
        }
        String referenceValue = source.realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.emailValidatedIndex, rowIndex, source.realmGet$emailValidated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.subbedIndex, rowIndex, source.realmGet$subbed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.matureIndex, rowIndex, source.realmGet$mature(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyMyShowsIndex, rowIndex, source.realmGet$notifyMyShows(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyPushAnnouncementsIndex, rowIndex, source.realmGet$notifyPushAnnouncements(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.premiumModalShownIndex, rowIndex, source.realmGet$premiumModalShown(), false);
        String languageCodeValue = source.realmGet$languageCode();
        if (languageCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeIndex, rowIndex, languageCodeValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parentalLockIndex, rowIndex, source.realmGet$parentalLock(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.setupCompleteIndex, rowIndex, source.realmGet$setupComplete(), false);
        String identifierValue = source.realmGet$identifier();
        if (identifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, identifierValue, false);
        }
        String planTypeValue = source.realmGet$planType();
        if (planTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planTypeIndex, rowIndex, planTypeValue, false);
        }
        RealmList<Permission> permissionsList = source.realmGet$permissions();
        OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
        if (permissionsList != null) {
            for (Permission item : permissionsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PermissionRealmProxy.insert(realm, item, cache);
                }
                permissionsOsList.addRow(cacheItemIndex);
            }
        }
        String activePlanTypeNameValue = source.realmGet$activePlanTypeName();
        if (activePlanTypeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activePlanTypeNameIndex, rowIndex, activePlanTypeNameValue, false);
        }
        BillingSubscriptionEntity activeSubscriptionObj = source.realmGet$activeSubscription();
        // A link is written only for a non-null subscription. The nested row comes from the cache
        // or from the subscription proxy's insert.
        if (activeSubscriptionObj != null) {
            Long cacheactiveSubscription = cache.get(activeSubscriptionObj);
            if (cacheactiveSubscription == null) {
                cacheactiveSubscription = SubscriptionRealmProxy.insert(realm, activeSubscriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activeSubscriptionIndex, rowIndex, cacheactiveSubscription, false);
        }
        RealmList<String> providersList = source.realmGet$providers();
        OsList providersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.providersIndex);
        // Items are appended to the new row's empty value list, with null entries written as
        // nulls.
        if (providersList != null) {
            for (String item : providersList) {
                if (item == null) {
                    providersOsList.addNull();
                } else {
                    providersOsList.addString(item);
                }
            }
        }
        String firstNameValue = source.realmGet$firstName();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstNameValue, false);
        }
        String nameValue = source.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        String lastNameValue = source.realmGet$lastName();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastNameValue, false);
        }
        Date lastLoginValue = source.realmGet$lastLogin();
        if (lastLoginValue != null) {
            // Dates are stored as timestamps in milliseconds, taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, lastLoginValue.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lapsedSubscriberIndex, rowIndex, source.realmGet$lapsedSubscriber(), false);
        Date creationDateValue = source.realmGet$creationDate();
        if (creationDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, creationDateValue.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyAnnouncementsIndex, rowIndex, source.realmGet$notifyAnnouncements(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyPushMyShowsIndex, rowIndex, source.realmGet$notifyPushMyShows(), false);
        PlanType activePlanTypeObj = source.realmGet$activePlanType();
        if (activePlanTypeObj != null) {
            Long cacheactivePlanType = cache.get(activePlanTypeObj);
            if (cacheactivePlanType == null) {
                cacheactivePlanType = PlanTypeRealmProxy.insert(realm, activePlanTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activePlanTypeIndex, rowIndex, cacheactivePlanType, false);
        }
        String emailValue = source.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
        }
        String avatarUrlValue = source.realmGet$avatarUrl();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, avatarUrlValue, false);
        }
        Date cancelledSubscriptionEndDateValue = source.realmGet$cancelledSubscriptionEndDate();
        if (cancelledSubscriptionEndDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.cancelledSubscriptionEndDateIndex, rowIndex, cancelledSubscriptionEndDateValue.getTime(), false);
        }
        Plan activePlanObj = source.realmGet$activePlan();
        if (activePlanObj != null) {
            Long cacheactivePlan = cache.get(activePlanObj);
            if (cacheactivePlan == null) {
                cacheactivePlan = PlanRealmProxy.insert(realm, activePlanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activePlanIndex, rowIndex, cacheactivePlan, false);
        }
        return rowIndex;
    }

    /**
     * Walks the iterator and skips objects already in the cache, so an object listed twice, or
     * already inserted as a child, is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserProfile object = (UserProfile) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Same fast path as insert, except that a row with the same id is reused instead of raising an
     * error. Every column is then written, so the row ends up matching the object. For example, a
     * stored email "a" with a null email on the object is cleared with nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
        UserRealmProxyInterface source = (UserRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = source.realmGet$id();
        long rowIndex;
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Number) primaryKeyValue).longValue());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, source.realmGet$active(), false);
        RealmList<Role> rolesList = source.realmGet$roles();
        OsList rolesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesIndex);
        // The stored list is emptied before the items are added, so an existing row's roles are
        // replaced, not appended to.
        rolesOsList.removeAll();
        if (rolesList != null) {
            for (Role item : rolesList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SecurityRoleRealmProxy.insertOrUpdate(realm, item, cache);
                }
                rolesOsList.addRow(cacheItemIndex);
            }
        }
        String displayNameValue = source.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, displayNameValue, false);
        } else {
            // Unlike insert, a null value is written as null here, because the row may be an
            // existing one with an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String referenceValue = source.realmGet$reference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, referenceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.emailValidatedIndex, rowIndex, source.realmGet$emailValidated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.subbedIndex, rowIndex, source.realmGet$subbed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.matureIndex, rowIndex, source.realmGet$mature(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyMyShowsIndex, rowIndex, source.realmGet$notifyMyShows(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyPushAnnouncementsIndex, rowIndex, source.realmGet$notifyPushAnnouncements(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.premiumModalShownIndex, rowIndex, source.realmGet$premiumModalShown(), false);
        String languageCodeValue = source.realmGet$languageCode();
        if (languageCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeIndex, rowIndex, languageCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageCodeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parentalLockIndex, rowIndex, source.realmGet$parentalLock(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.setupCompleteIndex, rowIndex, source.realmGet$setupComplete(), false);
        String identifierValue = source.realmGet$identifier();
        if (identifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, identifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }
        String planTypeValue = source.realmGet$planType();
        if (planTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planTypeIndex, rowIndex, planTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.planTypeIndex, rowIndex, false);
        }
        RealmList<Permission> permissionsList = source.realmGet$permissions();
        OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
        // Same replacement as roles, with each permission resolved through insertOrUpdate.
        permissionsOsList.removeAll();
        if (permissionsList != null) {
            for (Permission item : permissionsList) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PermissionRealmProxy.insertOrUpdate(realm, item, cache);
                }
                permissionsOsList.addRow(cacheItemIndex);
            }
        }
        String activePlanTypeNameValue = source.realmGet$activePlanTypeName();
        if (activePlanTypeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activePlanTypeNameIndex, rowIndex, activePlanTypeNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activePlanTypeNameIndex, rowIndex, false);
        }
        BillingSubscriptionEntity activeSubscriptionObj = source.realmGet$activeSubscription();
        if (activeSubscriptionObj != null) {
            Long cacheactiveSubscription = cache.get(activeSubscriptionObj);
            if (cacheactiveSubscription == null) {
                cacheactiveSubscription = SubscriptionRealmProxy.insertOrUpdate(realm, activeSubscriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activeSubscriptionIndex, rowIndex, cacheactiveSubscription, false);
        } else {
            // A null link removes any link already stored on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activeSubscriptionIndex, rowIndex);
        }
        RealmList<String> providersList = source.realmGet$providers();
        OsList providersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.providersIndex);
        // The provider strings are replaced, not merged.
        providersOsList.removeAll();
        if (providersList != null) {
            for (String item : providersList) {
                if (item == null) {
                    providersOsList.addNull();
                } else {
                    providersOsList.addString(item);
                }
            }
        }
        String firstNameValue = source.realmGet$firstName();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String nameValue = source.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String lastNameValue = source.realmGet$lastName();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        Date lastLoginValue = source.realmGet$lastLogin();
        if (lastLoginValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, lastLoginValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lapsedSubscriberIndex, rowIndex, source.realmGet$lapsedSubscriber(), false);
        Date creationDateValue = source.realmGet$creationDate();
        if (creationDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, creationDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyAnnouncementsIndex, rowIndex, source.realmGet$notifyAnnouncements(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notifyPushMyShowsIndex, rowIndex, source.realmGet$notifyPushMyShows(), false);
        PlanType activePlanTypeObj = source.realmGet$activePlanType();
        if (activePlanTypeObj != null) {
            Long cacheactivePlanType = cache.get(activePlanTypeObj);
            if (cacheactivePlanType == null) {
                cacheactivePlanType = PlanTypeRealmProxy.insertOrUpdate(realm, activePlanTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activePlanTypeIndex, rowIndex, cacheactivePlanType, false);
        } else {
            // Clears any plan-type link left from earlier data when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activePlanTypeIndex, rowIndex);
        }
        String emailValue = source.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String avatarUrlValue = source.realmGet$avatarUrl();
        if (avatarUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, avatarUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
        }
        Date cancelledSubscriptionEndDateValue = source.realmGet$cancelledSubscriptionEndDate();
        if (cancelledSubscriptionEndDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.cancelledSubscriptionEndDateIndex, rowIndex, cancelledSubscriptionEndDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelledSubscriptionEndDateIndex, rowIndex, false);
        }
        Plan activePlanObj = source.realmGet$activePlan();
        if (activePlanObj != null) {
            Long cacheactivePlan = cache.get(activePlanObj);
            if (cacheactivePlan == null) {
                cacheactivePlan = PlanRealmProxy.insertOrUpdate(realm, activePlanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activePlanIndex, rowIndex, cacheactivePlan, false);
        } else {
            // Clears any stored plan link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activePlanIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Same as the bulk insert: cached objects are skipped and the rest go through insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserProfile object = (UserProfile) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds a plain UserProfile from a managed one, following links up to maxDepth. Scalars are
     * always copied. At currentDepth == maxDepth the two object lists are set to null. The single
     * links are passed on at currentDepth + 1 and so come back null beyond the limit. For example,
     * with maxDepth 0 the copy has its scalars and providers, but roles, permissions,
     * subscription, plan type and plan are all null.
     */
    public static UserProfile createDetachedCopy(UserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a call past the depth limit, yields null, which is how nested links end
        // up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An earlier copy reached at the same depth or shallower already holds at least as
            // much data and is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserProfile) cachedObject.object;
            }
            unmanagedObject = (UserProfile) cachedObject.object;
            // This object is now reached at a shallower depth than before, so the cached copy is
            // refilled to go deeper; minDepth records the new depth.
            cachedObject.minDepth = currentDepth;
        }
        UserRealmProxyInterface unmanagedCopy = (UserRealmProxyInterface) unmanagedObject;
        UserRealmProxyInterface realmSource = (UserRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$roles(null);
        } else {
            RealmList<Role> managedrolesList = realmSource.realmGet$roles();
            RealmList<Role> unmanagedrolesList = new RealmList<Role>();
            unmanagedCopy.realmSet$roles(unmanagedrolesList);
            // The plain list is attached before it is filled, and each role is detached one level
            // deeper through its own proxy.
            for (int i = 0; i < managedrolesList.size(); i++) {
                unmanagedrolesList.add(SecurityRoleRealmProxy.createDetachedCopy(managedrolesList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$reference(realmSource.realmGet$reference());
        unmanagedCopy.realmSet$emailValidated(realmSource.realmGet$emailValidated());
        unmanagedCopy.realmSet$subbed(realmSource.realmGet$subbed());
        unmanagedCopy.realmSet$mature(realmSource.realmGet$mature());
        unmanagedCopy.realmSet$notifyMyShows(realmSource.realmGet$notifyMyShows());
        unmanagedCopy.realmSet$notifyPushAnnouncements(realmSource.realmGet$notifyPushAnnouncements());
        unmanagedCopy.realmSet$premiumModalShown(realmSource.realmGet$premiumModalShown());
        // Safe to call on the plain copy, since only the proxy's setter refuses to change the id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$languageCode(realmSource.realmGet$languageCode());
        unmanagedCopy.realmSet$parentalLock(realmSource.realmGet$parentalLock());
        unmanagedCopy.realmSet$setupComplete(realmSource.realmGet$setupComplete());
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$planType(realmSource.realmGet$planType());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$permissions(null);
        } else {
            RealmList<Permission> managedpermissionsList = realmSource.realmGet$permissions();
            RealmList<Permission> unmanagedpermissionsList = new RealmList<Permission>();
            unmanagedCopy.realmSet$permissions(unmanagedpermissionsList);
            for (int i = 0; i < managedpermissionsList.size(); i++) {
                unmanagedpermissionsList.add(PermissionRealmProxy.createDetachedCopy(managedpermissionsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$activePlanTypeName(realmSource.realmGet$activePlanTypeName());
        unmanagedCopy.realmSet$activeSubscription(SubscriptionRealmProxy.createDetachedCopy(realmSource.realmGet$activeSubscription(), currentDepth + 1, maxDepth, cache));
        // Provider strings are copied whatever the depth, because they hold no links.
        unmanagedCopy.realmSet$providers(new RealmList<String>());
        unmanagedCopy.realmGet$providers().addAll(realmSource.realmGet$providers());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$lastLogin(realmSource.realmGet$lastLogin());
        unmanagedCopy.realmSet$lapsedSubscriber(realmSource.realmGet$lapsedSubscriber());
        unmanagedCopy.realmSet$creationDate(realmSource.realmGet$creationDate());
        unmanagedCopy.realmSet$notifyAnnouncements(realmSource.realmGet$notifyAnnouncements());
        unmanagedCopy.realmSet$notifyPushMyShows(realmSource.realmGet$notifyPushMyShows());
        unmanagedCopy.realmSet$activePlanType(PlanTypeRealmProxy.createDetachedCopy(realmSource.realmGet$activePlanType(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
        unmanagedCopy.realmSet$cancelledSubscriptionEndDate(realmSource.realmGet$cancelledSubscriptionEndDate());
        unmanagedCopy.realmSet$activePlan(PlanRealmProxy.createDetachedCopy(realmSource.realmGet$activePlan(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Gives a one-line view of the bound row. An invalid object prints a fixed text instead of
     * touching the row. Lists print only their sizes and links print only a type name or "null",
     * so related objects are never expanded.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{active:").append(realmGet$active()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roles:").append("RealmList<Role>[" + realmGet$roles().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:").append(realmGet$displayName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:").append(realmGet$reference()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailValidated:").append(realmGet$emailValidated()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subbed:").append(realmGet$subbed()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mature:").append(realmGet$mature()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyMyShows:").append(realmGet$notifyMyShows()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyPushAnnouncements:").append(realmGet$notifyPushAnnouncements()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{premiumModalShown:").append(realmGet$premiumModalShown()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageCode:").append(realmGet$languageCode()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentalLock:").append(realmGet$parentalLock()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setupComplete:").append(realmGet$setupComplete()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:").append(realmGet$identifier()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planType:").append(realmGet$planType()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:").append("RealmList<Permission>[" + realmGet$permissions().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activePlanTypeName:").append(realmGet$activePlanTypeName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeSubscription:").append(realmGet$activeSubscription() != null ? "BillingSubscriptionEntity" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providers:").append("RealmList<String>[" + realmGet$providers().size() + "]").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:").append(realmGet$firstName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:").append(realmGet$lastName()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLogin:").append(realmGet$lastLogin()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lapsedSubscriber:").append(realmGet$lapsedSubscriber()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:").append(realmGet$creationDate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyAnnouncements:").append(realmGet$notifyAnnouncements()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyPushMyShows:").append(realmGet$notifyPushMyShows()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activePlanType:").append(realmGet$activePlanType() != null ? "PlanType" : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:").append(realmGet$email()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:").append(realmGet$avatarUrl()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelledSubscriptionEndDate:").append(realmGet$cancelledSubscriptionEndDate()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activePlan:").append(realmGet$activePlan() != null ? "Plan" : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the Realm path, the table name and the row index, the same values
     * equals compares. The long row index is folded to an int by XOR of its two halves; for
     * example, row 5 adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, the same Realm file path, the same
     * table name and the same row index. Two proxies bound to one row are therefore equal, while a
     * plain UserProfile never equals a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserRealmProxy other = (UserRealmProxy) o;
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
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
