/*
 * Maps one persisted record onto a native table row and converts it to and from JSON, unmanaged
 * copies and bulk inserts. The record has a numeric primary key id, two required boolean flags, an
 * optional text plan type and two links to other objects. UserLoginColumnInfo resolves each
 * field's column index from the schema once, and every proxy reads and writes its row through
 * those indexes and its ProxyState. The static helpers first find or create a row by id and fill
 * the plain columns, then follow the two links into the other proxies' matching helpers. One cache
 * map is passed through a whole call, so an object reached twice maps to one row or copy. A proxy
 * takes its realm, row and column info from a per-thread object context, which must be set before
 * the proxy is constructed and cleared afterwards.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ProxyState;
import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.Realm;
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

/**
 * Managed proxy over one row; its getters and setters bypass the model's fields and go through
 * proxyState to the native row.
 */
public class UserLoginRealmProxy extends SubscriptionResult
    implements RealmObjectProxy, UserLoginRealmProxyInterface {

    /**
     * Holds the native column index of each persisted field, looked up by name in the "UserLogin"
     * object schema, so accessors never search for a column by name.
     */
    public static final class UserLoginColumnInfo extends ColumnInfo {
        public long idIndex;
        public long loggedInIndex;
        public long signedUpIndex;
        public long planTypeIndex;
        public long userIndex;
        public long guestIndex;
        /**
         * Highest column index in the object schema; OsObjectBuilder takes it as the column bound
         * when it creates or updates a row.
         */
        public long maxColumnIndex;

        public UserLoginColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed here is the number of columns registered below; adding or removing a
            // field means changing both.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserLogin");
            // Each call maps a Java field name to a schema column name, identical here, and
            // returns that column's index.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.loggedInIndex = this.addColumnDetails("loggedIn", "loggedIn", objectSchemaInfo);
            this.signedUpIndex = this.addColumnDetails("signedUp", "signedUp", objectSchemaInfo);
            this.planTypeIndex = this.addColumnDetails("planType", "planType", objectSchemaInfo);
            this.userIndex = this.addColumnDetails("user", "user", objectSchemaInfo);
            this.guestIndex = this.addColumnDetails("guest", "guest", objectSchemaInfo);
            // Read from the schema rather than derived from the six indexes, so it also covers
            // columns the schema holds beyond these.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Delegates to the copying constructor, which copies the base details and all seven
            // index fields.
            return new UserLoginColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be UserLoginColumnInfo; any other ColumnInfo subtype
            // fails here with ClassCastException.
            final UserLoginColumnInfo src = (UserLoginColumnInfo) rawSrc;
            final UserLoginColumnInfo dst = (UserLoginColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.loggedInIndex = src.loggedInIndex;
            dst.signedUpIndex = src.signedUpIndex;
            dst.planTypeIndex = src.planTypeIndex;
            dst.userIndex = src.userIndex;
            dst.guestIndex = src.guestIndex;
            // maxColumnIndex is copied along with the indexes, so builders made from the copy use
            // the same bound as the source.
            dst.maxColumnIndex = src.maxColumnIndex;
        }

        public UserLoginColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor copies the shared details; the copy call that follows fills the
            // index fields declared in this class.
            super(src, mutable);
            copy(src, this);
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public UserLoginRealmProxy() {
        // proxyState has no field initializer and is only assigned in realm$injectObjectContext,
        // so that method must already have run when this body runs, or this call dereferences
        // null.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public long getId() {
        // Every getter validates the Realm instance first, then reads the value straight from the
        // row at the cached column index.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // During construction the call is ignored, because the id already went in when the row was
        // created with its primary key.
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Once construction is over, any call throws after the validity check, whatever the value;
        // the primary key is fixed for the life of the row.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean getLoggedIn() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.loggedInIndex);
    }

    @Override
    public void setLoggedIn(boolean value) {
        // Setters run while the proxy is still under construction only write when the object
        // context accepts default values; otherwise they return silently and leave the row
        // untouched.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // Writes through the table with the row's index and the final flag set to true, which
            // the after-construction branch below does not pass.
            row.getTable().setBoolean(this.columnInfo.loggedInIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            // After construction a normal write through the row, preceded by the validity check.
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.loggedInIndex, value);
        }
    }

    @Override
    public boolean getSignedUp() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.signedUpIndex);
    }

    @Override
    public void setSignedUp(boolean value) {
        // Same construction rules as setLoggedIn, applied to the signedUp column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.signedUpIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.signedUpIndex, value);
        }
    }

    @Override
    public String getPlanType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.planTypeIndex);
    }

    @Override
    public void setPlanType(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // Null is allowed because the schema marks planType as not required; it clears the
            // column rather than storing a string.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.planTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.planTypeIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.planTypeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.planTypeIndex, value);
            }
        }
    }

    @Override
    public UserProfile getUser() {
        this.proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null here instead of a proxy for a missing row.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.userIndex)) {
            return null;
        }

        // getLink returns the target row index, and the Realm builds a UserProfile proxy over that
        // row with default values off and no excluded fields.
        return (UserProfile) this.proxyState.getRealm$realm().get(UserProfile.class, this.proxyState.getRow$realm().getLink(this.columnInfo.userIndex), false,
            Collections.<String>emptyList());
    }

    @Override
    public void setUser(UserProfile value) {
        // During construction the link is written only when defaults are accepted and "user" is
        // not excluded.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "user" in the excluded fields when its JSON has
            // that key, so the value set from JSON afterwards is the only one written.
            if (this.proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // A link must point at a row, so an unmanaged object is first copied into this Realm;
            // the cast means the owning instance has to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link and returns before checkValidObject, which only applies to
                // a real target.
                row.nullifyLink(this.columnInfo.userIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            // Stores the target's row index in the link column, with the final flag set to true as
            // in the other construction-time writes.
            row.getTable().setLink(this.columnInfo.userIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // After construction nothing is copied; the value goes to checkValidObject before its row
        // index is read.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.userIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public UserRecord getGuest() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.guestIndex)) {
            return null;
        }

        return (UserRecord) this.proxyState.getRealm$realm().get(UserRecord.class, this.proxyState.getRow$realm().getLink(this.columnInfo.guestIndex), false,
            Collections.<String>emptyList());
    }

    @Override
    public void setGuest(UserRecord value) {
        // Mirrors setUser for the guest link: the same construction checks, "guest" as the
        // excluded-field name, and copyToRealm for unmanaged values.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("guest")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.guestIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.guestIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Same after-construction path as setUser: validate the Realm, clear on null, otherwise
        // check the object and link its row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.guestIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.guestIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The "UserLogin" class has six persisted properties and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserLogin", 6, 0);
        // The three flags after the type mark id as the primary key, indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("loggedIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("signedUp", RealmFieldType.BOOLEAN, false, false, true);
        // planType is the only property built with required set to false, which is why its setters
        // and the JSON readers accept null.
        builder.addPersistedProperty("planType", RealmFieldType.STRING, false, false, false);
        // The link targets are named by their schema class names "User" and "Guest", not by Java
        // class names.
        builder.addPersistedLinkProperty("user", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty("guest", RealmFieldType.OBJECT, "Guest");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once at class load; callers share it rather than rebuilding
        // the schema.
        return expectedObjectSchemaInfo;
    }

    public static UserLoginColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new UserLoginColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the name the column info and schema builder use, and the constant in
        // ClassName.
        return "UserLogin";
    }

    public static final class ClassName {
        public static final String className = "UserLogin";
    }

    /**
     * Applies a JSON object to a row. With update set, an existing row whose id matches is reused;
     * otherwise a new row is created with the JSON id. Only keys present in the JSON are written,
     * required booleans reject null, and nested objects are created or updated recursively with
     * the same update flag.
     */
    public static SubscriptionResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Sized 2 because at most the two link field names are ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        UserLoginRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SubscriptionResult.class);
            // The schema's column info for the model class is cast to this class's column info to
            // reach the primary key index.
            long pkColumnIndex = ((UserLoginColumnInfo) realm.getSchema().getColumnInfo(SubscriptionResult.class)).idIndex;
            long rowIndex = -1L;
            // A JSON null id skips the lookup, so rowIndex stays -1 and a new row is created with
            // a null key below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off here, so any setter run while the proxy is
                    // constructed returns without writing over the existing row's data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SubscriptionResult.class), false, Collections.<String> emptyList());
                    obj = new UserLoginRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor does not leave this thread's
                    // context pointing at this row for the next proxy.
                    objectContext.clear();
                }
            }
        }

        // Reached when update is false or no row matched the id; the new row is created with
        // default values accepted.
        if (obj == null) {
            // Link keys present in the JSON are excluded from construction-time writes, so the
            // nested objects read below set them instead.
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("guest")) {
                excludeFields.add("guest");
            }
            // The id key must be present even on the creation path; a missing key throws, and an
            // explicit null passes a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (UserLoginRealmProxy) realm.createObjectInternal(SubscriptionResult.class, null, true, excludeFields);
                } else {
                    obj = (UserLoginRealmProxy) realm.createObjectInternal(SubscriptionResult.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Thrown only when neither update found a row nor the key exists, so no row has
                // been created yet.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // An absent key leaves the column as it is; a null throws. For {"id":5,"loggedIn":null},
        // row 5 has already been found or created before this throws.
        if (json.has("loggedIn")) {
            if (json.isNull("loggedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loggedIn' to null.");
            } else {
                ((UserLoginRealmProxyInterface) obj).setLoggedIn((boolean) json.getBoolean("loggedIn"));
            }
        }
        // Same rules as loggedIn: absent keeps the value, null throws.
        if (json.has("signedUp")) {
            if (json.isNull("signedUp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signedUp' to null.");
            } else {
                ((UserLoginRealmProxyInterface) obj).setSignedUp((boolean) json.getBoolean("signedUp"));
            }
        }
        // planType accepts an explicit null and clears the column.
        if (json.has("planType")) {
            if (json.isNull("planType")) {
                ((UserLoginRealmProxyInterface) obj).setPlanType(null);
            } else {
                ((UserLoginRealmProxyInterface) obj).setPlanType((String) json.getString("planType"));
            }
        }
        // The proxy is fully constructed by now, so setUser takes its normal path and links the
        // returned managed object.
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((UserLoginRealmProxyInterface) obj).setUser(null);
            } else {
                // The nested object is created or updated by UserRealmProxy with the same update
                // flag before it is linked.
                UserProfile userObj = UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                ((UserLoginRealmProxyInterface) obj).setUser(userObj);
            }
        }
        // Same handling as user, delegating the nested object to GuestRealmProxy.
        if (json.has("guest")) {
            if (json.isNull("guest")) {
                ((UserLoginRealmProxyInterface) obj).setGuest(null);
            } else {
                UserRecord guestObj = GuestRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("guest"), update);
                ((UserLoginRealmProxyInterface) obj).setGuest(guestObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a fresh unmanaged object and copies it into the
     * Realm only after the object is closed. Keys can come in any order, so the primary key check
     * waits until the end; unknown keys are skipped, and nested objects are read and stored before
     * this one.
     */
    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    public static SubscriptionResult createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SubscriptionResult obj = new SubscriptionResult();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the throw, so the reader is past the value
                // when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((UserLoginRealmProxyInterface) obj).setId((long) reader.nextLong());
                }
                // Set only after a non-null id was read; a null id has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("loggedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loggedIn' to null.");
                } else {
                    ((UserLoginRealmProxyInterface) obj).setLoggedIn((boolean) reader.nextBoolean());
                }
            } else if (name.equals("signedUp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'signedUp' to null.");
                } else {
                    ((UserLoginRealmProxyInterface) obj).setSignedUp((boolean) reader.nextBoolean());
                }
            } else if (name.equals("planType")) {
                // planType is the only scalar field whose null is stored instead of rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserLoginRealmProxyInterface) obj).setPlanType(null);
                } else {
                    ((UserLoginRealmProxyInterface) obj).setPlanType((String) reader.nextString());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserLoginRealmProxyInterface) obj).setUser(null);
                } else {
                    // The nested reader consumes the whole nested object from the same stream, so
                    // the loop resumes at the next key of this object.
                    UserProfile userObj = UserRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserLoginRealmProxyInterface) obj).setUser(userObj);
                }
            } else if (name.equals("guest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserLoginRealmProxyInterface) obj).setGuest(null);
                } else {
                    UserRecord guestObj = GuestRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserLoginRealmProxyInterface) obj).setGuest(guestObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after every key has been read, because the id may be the last key in the
        // stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object built above becomes managed here; until this call nothing for this
        // object is in the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed version of object in this Realm. An object already managed by this same
     * Realm path is returned as is, and one from another thread is rejected. A cache hit returns
     * the copy made earlier in this call; otherwise, with update set, a row matching the id is
     * overwritten, and if there is none a new row is copied in.
     */
    public static SubscriptionResult copyOrUpdate(Realm realm, UserLoginColumnInfo columnInfo, SubscriptionResult object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path, so an object from another thread throws even when it
            // belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                    + " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same path: the object already lives in this Realm, so no copy is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object and shared with nested calls, so an object reached
        // twice in one graph yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubscriptionResult) cachedRealmObject;
        }

        SubscriptionResult realmObject = null;
        boolean canUpdate = update;

        if (canUpdate) {
            Table table = realm.getTable(SubscriptionResult.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the source's id in the primary key column; -1 means no row has that id.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((UserLoginRealmProxyInterface) object).getId());
            if (rowIndex != -1L) {
                try {
                    // Default values are off, so constructing the proxy cannot write over the row
                    // found by id.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserLoginRealmProxy();
                    // Cached before updateEmbeddedObject follows the links, so later lookups of
                    // the same source during that walk find this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row the update path is dropped, but copy still receives the
                // original update flag for the linked objects.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return updateEmbeddedObject(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values. The four plain columns go in one OsObjectBuilder
     * call, the row is wrapped in a proxy and cached, and only then are the two links copied or
     * updated and set through the proxy setters.
     */
    public static SubscriptionResult copy(Realm realm, UserLoginColumnInfo columnInfo, SubscriptionResult newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source was already copied during the current call, so the same
        // managed copy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubscriptionResult) cachedRealmObject;
        }

        UserLoginRealmProxyInterface realmObjectSource = (UserLoginRealmProxyInterface) newObject;

        Table table = realm.getTable(SubscriptionResult.class);
        // The builder collects values by column index and creates the row with all of them at
        // once, including the primary key.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addBoolean(columnInfo.loggedInIndex, realmObjectSource.getLoggedIn());
        builder.addBoolean(columnInfo.signedUpIndex, realmObjectSource.getSignedUp());
        builder.addString(columnInfo.planTypeIndex, realmObjectSource.getPlanType());

        // newProxyInstance runs the constructor, so construction is finished and the link setters
        // below take their after-construction path.
        UserLoginRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are followed, so when the walk reaches this source again it
        // returns this copy instead of making another.
        cache.put(newObject, realmObjectCopy);

        UserProfile userObj = realmObjectSource.getUser();
        if (userObj == null) {
            realmObjectCopy.setUser(null);
        } else {
            // A cached entry means the linked object was already copied in this call and is linked
            // directly.
            UserProfile cacheuser = (UserProfile) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.setUser(cacheuser);
            } else {
                // An uncached link target goes through UserRealmProxy.copyOrUpdate with the same
                // update flag, cache and flags.
                realmObjectCopy.setUser(UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), userObj, update, cache, flags));
            }
        }

        UserRecord guestObj = realmObjectSource.getGuest();
        if (guestObj == null) {
            realmObjectCopy.setGuest(null);
        } else {
            UserRecord cacheguest = (UserRecord) cache.get(guestObj);
            if (cacheguest != null) {
                realmObjectCopy.setGuest(cacheguest);
            } else {
                // Same handling as the user link, through GuestRealmProxy.copyOrUpdate.
                realmObjectCopy.setGuest(GuestRealmProxy.copyOrUpdate(realm, (GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class), guestObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with raw native table calls and returns the row index, without
     * creating proxies. An object already managed by this Realm path returns its own row index. A
     * new row is created with the object's id, and an id that already has a row is not reused.
     */
    public static long insert(Realm realm, SubscriptionResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SubscriptionResult.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginColumnInfo columnInfo = (UserLoginColumnInfo) realm.getSchema().getColumnInfo(SubscriptionResult.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((UserLoginRealmProxyInterface) object).getId();
        if (primaryKeyValue != null) {
            // Finds the first row whose primary key equals the id; -1 when there is none.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserLoginRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserLoginRealmProxyInterface) object).getId());
        } else {
            // An existing id goes to Table.throwDuplicatePrimaryKeyException instead of being
            // written over, unlike insertOrUpdate, which writes into that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the links are followed, so a linked object that leads
        // back here gets this row index.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loggedInIndex, rowIndex, ((UserLoginRealmProxyInterface) object).getLoggedIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.signedUpIndex, rowIndex, ((UserLoginRealmProxyInterface) object).getSignedUp(), false);
        String realmGet$planType = ((UserLoginRealmProxyInterface) object).getPlanType();
        // A null planType writes nothing here, while insertOrUpdate writes an explicit null.
        if (realmGet$planType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planTypeIndex, rowIndex, realmGet$planType, false);
        }

        UserProfile userObj = ((UserLoginRealmProxyInterface) object).getUser();
        if (userObj != null) {
            // A cached row index means the linked object was already inserted in this call;
            // otherwise it is inserted now and its new row index is linked.
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = Long.valueOf(UserRealmProxy.insert(realm, userObj, cache));
            }
            // A null link writes nothing here; insertOrUpdate clears it instead.
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        }

        UserRecord guestObj = ((UserLoginRealmProxyInterface) object).getGuest();
        if (guestObj != null) {
            Long cacheguest = cache.get(guestObj);
            if (cacheguest == null) {
                cacheguest = Long.valueOf(GuestRealmProxy.insert(realm, guestObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guestIndex, rowIndex, cacheguest, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer and column info are resolved once for all objects,
     * then each object goes through the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SubscriptionResult.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginColumnInfo columnInfo = (UserLoginColumnInfo) realm.getSchema().getColumnInfo(SubscriptionResult.class);
        long pkColumnIndex = columnInfo.idIndex;
        SubscriptionResult object = null;
        while (objects.hasNext()) {
            // Every element must be this model type; anything else fails the cast with
            // ClassCastException.
            object = (SubscriptionResult) objects.next();
            // Objects already in the cache were written earlier in this call, possibly as a link
            // target, and are skipped, so a repeated element is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this Realm path just records its own row index, so links to
                // it resolve without a new row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((UserLoginRealmProxyInterface) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserLoginRealmProxyInterface)object).getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserLoginRealmProxyInterface)object).getId());
            } else {
                // As in the single insert, an id that already has a row is not reused.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.loggedInIndex, rowIndex, ((UserLoginRealmProxyInterface)object).getLoggedIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.signedUpIndex, rowIndex, ((UserLoginRealmProxyInterface)object).getSignedUp(), false);
            String realmGet$planType = ((UserLoginRealmProxyInterface)object).getPlanType();
            if (realmGet$planType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.planTypeIndex, rowIndex, realmGet$planType, false);
            }

            UserProfile userObj = ((UserLoginRealmProxyInterface) object).getUser();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = UserRealmProxy.insert(realm, userObj, cache);
                }
                // Links are written through table.setLink here, while the single insert calls
                // Table.nativeSetLink.
                table.setLink(columnInfo.userIndex, rowIndex, cacheuser, false);
            }

            UserRecord guestObj = ((UserLoginRealmProxyInterface) object).getGuest();
            if (guestObj != null) {
                Long cacheguest = cache.get(guestObj);
                if (cacheguest == null) {
                    cacheguest = GuestRealmProxy.insert(realm, guestObj, cache);
                }
                table.setLink(columnInfo.guestIndex, rowIndex, cacheguest, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a row matching the id is reused and overwritten. Null
     * planType and null links are written as explicit nulls so old values are cleared. Example: a
     * row with id 7 and planType "x", given an object with id 7 and a null planType, ends with a
     * null planType.
     */
    public static long insertOrUpdate(Realm realm, SubscriptionResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SubscriptionResult.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginColumnInfo columnInfo = (UserLoginColumnInfo) realm.getSchema().getColumnInfo(SubscriptionResult.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((UserLoginRealmProxyInterface) object).getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserLoginRealmProxyInterface)object).getId());
        }
        if (rowIndex == -1L) {
            // A new row is created only when the id is absent; otherwise rowIndex keeps the
            // existing row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserLoginRealmProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loggedInIndex, rowIndex, ((UserLoginRealmProxyInterface) object).getLoggedIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.signedUpIndex, rowIndex, ((UserLoginRealmProxyInterface) object).getSignedUp(), false);
        String realmGet$planType = ((UserLoginRealmProxyInterface) object).getPlanType();
        if (realmGet$planType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planTypeIndex, rowIndex, realmGet$planType, false);
        } else {
            // Clearing on null is what lets an update remove a previously stored plan type.
            Table.nativeSetNull(tableNativePtr, columnInfo.planTypeIndex, rowIndex, false);
        }

        UserProfile userObj = ((UserLoginRealmProxyInterface) object).getUser();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // Linked objects are also inserted or updated, not only inserted, so existing
                // target rows with the same key are reused.
                cacheuser = Long.valueOf(UserRealmProxy.insertOrUpdate(realm, userObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        } else {
            // A null link clears any link the reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
        }

        UserRecord guestObj = ((UserLoginRealmProxyInterface) object).getGuest();
        if (guestObj != null) {
            Long cacheguest = cache.get(guestObj);
            if (cacheguest == null) {
                cacheguest = Long.valueOf(GuestRealmProxy.insertOrUpdate(realm, guestObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guestIndex, rowIndex, cacheguest, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.guestIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps, cache skipping and handling of
     * managed objects as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SubscriptionResult.class);
        long tableNativePtr = table.getNativePtr();
        UserLoginColumnInfo columnInfo = (UserLoginColumnInfo) realm.getSchema().getColumnInfo(SubscriptionResult.class);
        long pkColumnIndex = columnInfo.idIndex;
        SubscriptionResult object = null;
        while (objects.hasNext()) {
            object = (SubscriptionResult) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((UserLoginRealmProxyInterface) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserLoginRealmProxyInterface)object).getId());
            }
            if (rowIndex == -1L) {
                // An id that already has a row keeps that row, and its columns are overwritten
                // below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserLoginRealmProxyInterface)object).getId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.loggedInIndex, rowIndex, ((UserLoginRealmProxyInterface)object).getLoggedIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.signedUpIndex, rowIndex, ((UserLoginRealmProxyInterface)object).getSignedUp(), false);
            String realmGet$planType = ((UserLoginRealmProxyInterface)object).getPlanType();
            if (realmGet$planType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.planTypeIndex, rowIndex, realmGet$planType, false);
            } else {
                // Clears an existing plan type when the object has none.
                Table.nativeSetNull(tableNativePtr, columnInfo.planTypeIndex, rowIndex, false);
            }

            UserProfile userObj = ((UserLoginRealmProxyInterface) object).getUser();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
            } else {
                // Both links are cleared when null, so every column of a reused row reflects the
                // new object.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
            }

            UserRecord guestObj = ((UserLoginRealmProxyInterface) object).getGuest();
            if (guestObj != null) {
                Long cacheguest = cache.get(guestObj);
                if (cacheguest == null) {
                    cacheguest = GuestRealmProxy.insertOrUpdate(realm, guestObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.guestIndex, rowIndex, cacheguest, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.guestIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels below
     * it. Links are requested at currentDepth + 1, so with maxDepth 0 the top object is copied and
     * its links are asked for at depth 1, past the limit. The cache maps each source object to its
     * copy and the shallowest depth it was filled at.
     */
    public static SubscriptionResult createDetachedCopy(SubscriptionResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source such as an empty link, the copy is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubscriptionResult unmanagedObject;
        if (cachedObject != null) {
            // A copy already filled at this depth or shallower is reused unchanged. Example:
            // cached at depth 2 and reached again at depth 1, so 1 < 2 and it is filled again from
            // here, with minDepth lowered to 1 so its links reach one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (SubscriptionResult) cachedObject.object;
            } else {
                unmanagedObject = (SubscriptionResult) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before its fields and links are filled, so a cycle back to
            // this source returns the same copy.
            unmanagedObject = new SubscriptionResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        UserLoginRealmProxyInterface unmanagedCopy = (UserLoginRealmProxyInterface) unmanagedObject;
        UserLoginRealmProxyInterface realmSource = (UserLoginRealmProxyInterface) realmObject;
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setLoggedIn(realmSource.getLoggedIn());
        unmanagedCopy.setSignedUp(realmSource.getSignedUp());
        unmanagedCopy.setPlanType(realmSource.getPlanType());

        // Both links are copied one level deeper, sharing the same cache and maxDepth.
        unmanagedCopy.setUser(UserRealmProxy.createDetachedCopy(realmSource.getUser(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setGuest(GuestRealmProxy.createDetachedCopy(realmSource.getGuest(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    // Wraps the given row in a new managed proxy.
    public static UserLoginRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context carries default values off and no excluded fields, so constructing the proxy
        // writes nothing into the row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SubscriptionResult.class), false, Collections.<String>emptyList());
        UserLoginRealmProxy obj = new UserLoginRealmProxy();
        // Cleared right after construction so no later proxy created on this thread picks up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes every field of newObject, the two links included, into the existing row behind
     * realmObject in one builder call. A null link is added as an explicit null and clears the
     * stored link. Linked objects that are not cached are copied or updated with update forced to
     * true, and the proxy passed in is returned.
     */
    public static SubscriptionResult updateEmbeddedObject(Realm realm, UserLoginColumnInfo columnInfo, SubscriptionResult realmObject, SubscriptionResult newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserLoginRealmProxyInterface realmObjectSource = (UserLoginRealmProxyInterface) newObject;
        Table table = realm.getTable(SubscriptionResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id is included so the builder can find the existing row to update.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.getId());
        builder.addBoolean(columnInfo.loggedInIndex, realmObjectSource.getLoggedIn());
        builder.addBoolean(columnInfo.signedUpIndex, realmObjectSource.getSignedUp());
        builder.addString(columnInfo.planTypeIndex, realmObjectSource.getPlanType());

        UserProfile userObj = realmObjectSource.getUser();
        if (userObj == null) {
            // An explicit null here clears a link the row already has.
            builder.addNull(columnInfo.userIndex);
        } else {
            UserProfile cacheuser = (UserProfile) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userIndex, cacheuser);
            } else {
                // Linked objects are always copied or updated with update set to true on this
                // path, whatever flag the top call received.
                builder.addObject(columnInfo.userIndex, UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), userObj, true, cache, flags));
            }
        }

        UserRecord guestObj = realmObjectSource.getGuest();
        if (guestObj == null) {
            builder.addNull(columnInfo.guestIndex);
        } else {
            UserRecord cacheguest = (UserRecord) cache.get(guestObj);
            if (cacheguest != null) {
                builder.addObject(columnInfo.guestIndex, cacheguest);
            } else {
                builder.addObject(columnInfo.guestIndex, GuestRealmProxy.copyOrUpdate(realm, (GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class), guestObj, true, cache, flags));
            }
        }

        // All values collected above are applied to the existing row together.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets up the proxy; later calls return and keep the original row and
        // realm.
        if (this.proxyState != null) {
            return;
        }

        // Every value below comes from this thread's object context, so a caller must set it
        // before constructing a proxy and clear it afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (UserLoginColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<SubscriptionResult>(this);
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        // The accepted-default flag and excluded fields decide whether the setters write while the
        // proxy is under construction.
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Set once by realm$injectObjectContext and read by every accessor for column indexes.
     */
    public UserLoginColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction state every accessor goes through.
     */
    public ProxyState<SubscriptionResult> proxyState;

    /**
     * Two proxies are equal when they share the Realm path, the table name and the row index, so
     * separate proxies over one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // The exact class must match, so a subclass or a plain unmanaged model object never equals
        // a proxy.
        if (UserLoginRealmProxy.class != o.getClass())
            return false;

        UserLoginRealmProxy obj = (UserLoginRealmProxy) o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath =obj.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path; otherwise the strings are compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = obj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The row index is compared last, after the Realm path and table name.
        if (this.proxyState.getRow$realm().getIndex() != obj.proxyState.getRow$realm().getIndex())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies get equal hash codes.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objIndex = this.proxyState.getRow$realm().getIndex();
        // Starts at 17 and folds in each part times 31; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded by XOR of its two halves; for index 0x100000002 that is 1 XOR
        // 2, giving 3.
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints as "Invalid object" instead of reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print only as the text User, Guest or null, so printing never follows a linked
        // object.
        return "UserLogin = proxy[" + "{id:" + getId() + "}" + "," + "{loggedIn:" + getLoggedIn() + "}" + "," + "{signedUp:" + getSignedUp() + "}" + "," + "{planType:" + (getPlanType() != null ? getPlanType() : "null") + "}" + "," + "{user:" + (getUser() != null ? "User" : "null") + "}" + "," + "{guest:" + (getGuest() != null ? "Guest" : "null") + "}" + "]";
    }
}
