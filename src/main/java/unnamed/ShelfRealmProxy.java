/*
 * Maps the Shelf model onto a Realm table row and moves Shelf data between unmanaged objects, the
 * database and JSON. ShelfColumnInfo resolves each property name to a column key once per schema.
 * The instance accessors then read and write the bound Row through proxyState, and the setters
 * take a separate path while the object is still under construction. The static copy, update,
 * insert and detach methods each pass a cache map through the nested proxies of Action, Image and
 * the three collection links, so an object reached twice maps to one row or one copy. Lookups of
 * existing rows go through the url primary key.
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

public class ShelfRealmProxy extends Shelf<Object>
        implements RealmObjectProxy, ShelfRealmProxyInterface {

    /**
     * Holds the column key of each of the ten Shelf properties as read from the live schema, so
     * accessors never look columns up by name at run time. maxColumnIndex is the schema's highest
     * column index and sizes the OsObjectBuilder used by copy and update.
     */
    public static final class ShelfColumnInfo extends ColumnInfo {
        public long nameColumn;
        public long descriptionColumn;
        public long typeColumn;
        public long actionColumn;
        public long imagesColumn;
        public long urlColumn;
        public long genresCollectionColumn;
        public long showsCollectionColumn;
        public long videoEntriesCollectionColumn;
        public long hintColumn;
        public long maxColumnIndex;

        /**
         * super(10) reserves room for the ten properties registered below. Each addColumnDetails
         * call maps the Java field name to the stored column name, which are the same strings
         * here, and returns the column key kept in the matching field.
         */
        public ShelfColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Shelf");
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.actionColumn = addColumnDetails("action", "action", objectSchemaInfo);
            this.imagesColumn = addColumnDetails("images", "images", objectSchemaInfo);
            this.urlColumn = addColumnDetails("url", "url", objectSchemaInfo);
            this.genresCollectionColumn = addColumnDetails("genresCollection", "genresCollection", objectSchemaInfo);
            this.showsCollectionColumn = addColumnDetails("showsCollection", "showsCollection", objectSchemaInfo);
            this.videoEntriesCollectionColumn = addColumnDetails("videoEntriesCollection", "videoEntriesCollection", objectSchemaInfo);
            this.hintColumn = addColumnDetails("hint", "hint", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Passes src and the mutability flag to the base class, then copies every Shelf column key
         * and maxColumnIndex from src into this instance through copy(src, this).
         */
        public ShelfColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ShelfColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ShelfColumnInfo instances, or the casts throw ClassCastException.
         * Every key field, maxColumnIndex included, is copied. A property added to the class but
         * not to this list would keep the default key of zero in copies.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShelfColumnInfo src = (ShelfColumnInfo) rawSrc;
            final ShelfColumnInfo dst = (ShelfColumnInfo) rawDst;
            dst.nameColumn = src.nameColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.typeColumn = src.typeColumn;
            dst.actionColumn = src.actionColumn;
            dst.imagesColumn = src.imagesColumn;
            dst.urlColumn = src.urlColumn;
            dst.genresCollectionColumn = src.genresCollectionColumn;
            dst.showsCollectionColumn = src.showsCollectionColumn;
            dst.videoEntriesCollectionColumn = src.videoEntriesCollectionColumn;
            dst.hintColumn = src.hintColumn;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table class name used by the schema builder and by ShelfColumnInfo, and equal to the
         * string returned by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "Shelf";
    }

    /**
     * Built once when the class initializes, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys of the Realm this object is bound to, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row with these keys.
     */
    public ShelfColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and Row and carries the construction flag, the
     * accept-default-value flag and the excluded field names that the setters consult.
     */
    public ProxyState<Shelf> proxyState;
    /**
     * Lazily created wrapper over the images list column; getImages fills it on its first call and
     * returns the same instance afterwards.
     */
    public RealmList<Image> imagesList;

    /**
     * Ends the construction phase, after which the setters skip their isUnderConstruction branch
     * and write directly through the row. proxyState is dereferenced here, so it must already be
     * set when this body runs.
     */
    public ShelfRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, column info and the two construction options from the thread-local
     * object context into a fresh ProxyState. Callers in this class fill that context with
     * objectContext.set just before creating the proxy and clear it right after, so the data read
     * here belongs to the object currently being built.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it; running again would replace the bound row with
        // whatever the context happens to hold now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry ShelfColumnInfo; any other ColumnInfo type makes this cast throw
        // ClassCastException.
        this.columnInfo = (ShelfColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Shelf>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid guards the read against an unusable Realm instance before the row is touched; a
     * null column value comes back as null.
     */
    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * While the object is under construction, the write happens only if the proxy accepts default
     * values, and it goes through the table-level setter with its default flag set to true. After
     * construction the Realm is validated first and the row is written directly. A null value is
     * stored as null, not as an empty string.
     */
    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Without accept-default-value the construction-time call is dropped, so the column
            // keeps whatever the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColumn, (String) value);
        }
    }

    /**
     * Reads the description column of the bound row after validating the Realm; null is returned
     * as is.
     */
    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    /**
     * Same two-phase write as setName, applied to the description column: a default-flagged table
     * write during construction, a validated row write after it.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColumn, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColumn, (String) value);
        }
    }

    /**
     * Reads the type column of the bound row after validating the Realm.
     */
    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * Same two-phase write as setName, applied to the type column.
     */
    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeColumn, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColumn, (String) value);
        }
    }

    /**
     * A null link returns null. Otherwise the linked Action is fetched from the Realm by the
     * stored row index. Unlike getImages, nothing is cached, so each call asks the Realm again.
     */
    @Override
    public Action getAction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Action.class, proxyState.getRow$realm().getLink(columnInfo.actionColumn), false, Collections.<String>emptyList());
    }

    /**
     * During construction the call is ignored when default values are refused or when "action" is
     * in the exclude list, a list that createOrUpdateUsingJsonObject builds for link fields it
     * will set itself. An unmanaged Action is copied into the Realm first so that a row index
     * exists to link to. After construction no copy is made and the value goes straight to
     * checkValidObject; null clears the link.
     */
    @Override
    public void setAction(Action value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }

            // value is replaced by the managed copy, so the link below points at the new row.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.actionColumn);
            } else {
                proxyState.checkValidObject(value);
                // The target row index is read through the value's own proxy state, which is why
                // the value is cast to RealmObjectProxy here.
                row.getTable().setLink(columnInfo.actionColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.actionColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.actionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<Image> getImages() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesList != null) {
            return imagesList;
        } else {
            // The wrapper is built over the row's list column through OsList and stored in
            // imagesList, so later calls skip this step and return the same RealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColumn);
            imagesList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return imagesList;
        }
    }

    /**
     * Unlike the scalar setters, the under-construction branch does not return after preparing the
     * list. It only turns an unmanaged list into one whose elements are managed, then falls
     * through to the same write path used after construction. Elements that are null or already
     * managed are kept as they are; the others are copied in with copyToRealm.
     */
    @Override
    public void setImages(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }

            // Unmanaged entries are copied into the Realm first
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Image> original = value;
                value = new RealmList<Image>();
                Iterator<Image> it = original.iterator();
                while (it.hasNext()) {
                    Image linkedObject = it.next();
                    if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
                        value.add(linkedObject);
                    } else {
                        value.add(realm.copyToRealm(linkedObject));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColumn);
        // When the new list has the same size as the stored one, each slot is replaced by
        // position; any other size, including a null value, empties the stored list first and then
        // appends. Example: stored 3 and new 3 gives setRow at 0, 1 and 2; stored 3 and new 5
        // gives removeAll, then five addRow calls; null gives removeAll only.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite the entries in place
            int objects = value.size();
            for (int i=0; i < objects; i++) {
                Image linkedObject = value.get(i);
                // checkValidObject runs on each element before its row index is taken; if it
                // throws, the slots before that element have already been replaced.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing comes before the null check, so a null value leaves the stored list empty
            // rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i=0; i < objects; i++) {
                Image linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the url column, which holds the primary key; null is a possible key value.
     */
    @Override
    public String getUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColumn);
    }

    /**
     * url is the primary key. Once construction has finished, any call throws RealmException after
     * validating the Realm. During construction the call does nothing, because rows in this class
     * receive their key when created, through createObjectInternal, createRowWithPrimaryKey or the
     * builder.
     */
    @Override
    public void setUrl(String value) {
        // The primary key can only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // Validation comes first, so an unusable Realm reports its own error instead of the
            // primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for an empty link; otherwise returns the linked row as a PagedListResponse,
     * fetched from the Realm by row index.
     */
    @Override
    public PagedListResponse getGenresCollection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.genresCollectionColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PagedListResponse.class, proxyState.getRow$realm().getLink(columnInfo.genresCollectionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as setAction, applied to the genresCollection column, with the exclude-list check
     * keyed by "genresCollection".
     */
    @Override
    public void setGenresCollection(PagedListResponse value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("genresCollection")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.genresCollectionColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.genresCollectionColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.genresCollectionColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.genresCollectionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Getter for the showsCollection column; callers in this class pair it with
     * setShowsCollection. A null link returns null.
     */
    @Override
    public PageModel getShows() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.showsCollectionColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PageModel.class, proxyState.getRow$realm().getLink(columnInfo.showsCollectionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as setAction, applied to the showsCollection column, with the exclude-list check
     * keyed by "showsCollection".
     */
    @Override
    public void setShowsCollection(PageModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("showsCollection")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.showsCollectionColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.showsCollectionColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.showsCollectionColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.showsCollectionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty link; otherwise returns the linked row as a PagedResult.
     */
    @Override
    public PagedResult getVideoEntriesCollection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoEntriesCollectionColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PagedResult.class, proxyState.getRow$realm().getLink(columnInfo.videoEntriesCollectionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as setAction, applied to the videoEntriesCollection column, with the exclude-list
     * check keyed by "videoEntriesCollection".
     */
    @Override
    public void setVideoEntriesCollection(PagedResult value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("videoEntriesCollection")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.videoEntriesCollectionColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.videoEntriesCollectionColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.videoEntriesCollectionColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.videoEntriesCollectionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the hint column after validating the Realm.
     */
    @Override
    public String getHint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hintColumn);
    }

    /**
     * Same two-phase write as setName, applied to the hint column.
     */
    @Override
    public void setHint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hintColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hintColumn, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hintColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hintColumn, (String) value);
        }
    }

    /**
     * Describes the Shelf table this proxy expects: ten persisted properties and no computed ones,
     * declared in the same order in which ShelfColumnInfo registers its keys. name, description,
     * type, url and hint are strings; action and the three collection fields are single-object
     * links; images is a list of Image. Link targets are named by their schema class names as
     * written.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Shelf", 10, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("action", RealmFieldType.OBJECT, "Action");
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Image");
        // The two true flags mark url as the primary key and as indexed, which the key lookups in
        // insert, insertOrUpdate and copyOrUpdate rely on. The final false leaves url nullable, so
        // a null key is valid and is found with the null search.
        builder.addPersistedProperty("url", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("genresCollection", RealmFieldType.OBJECT, "Genres");
        builder.addPersistedLinkProperty("showsCollection", RealmFieldType.OBJECT, "Shows");
        builder.addPersistedLinkProperty("videoEntriesCollection", RealmFieldType.OBJECT, "VideoEntries");
        builder.addPersistedProperty("hint", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from the given schema; each call builds a new ShelfColumnInfo.
     */
    public static ShelfRealmProxy.ShelfColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShelfRealmProxy.ShelfColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context is filled with the realm, the row
     * and the Shelf column info, with default values refused and nothing excluded. The context is
     * cleared after construction, so a later proxy built on this thread does not pick up this row.
     */
    public static ShelfRealmProxy createRealmObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Shelf.class), false, Collections.<String>emptyList());
        ShelfRealmProxy proxy = new ShelfRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Overwrites an existing managed Shelf row with every field of newObject through one
     * OsObjectBuilder, then returns realmObject, the proxy for that row. Nested objects are
     * resolved through the cache first. Otherwise copyOrUpdate is called on them with update fixed
     * to true, whatever the caller passed. Values are staged as the getters return them, nulls
     * included.
     */
    public static Shelf update(Realm realm, ShelfColumnInfo columnInfo, Shelf realmObject, Shelf newObject, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Sizing the builder with maxColumnIndex lets it address any column key held in
        // columnInfo.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Shelf.class), columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameColumn, ((ShelfRealmProxyInterface) newObject).getName());
        builder.addString(columnInfo.descriptionColumn, ((ShelfRealmProxyInterface) newObject).getDescription());
        builder.addString(columnInfo.typeColumn, ((ShelfRealmProxyInterface) newObject).getType());

        // Add "object reference" fields
        Action actionObj = ((ShelfRealmProxyInterface) newObject).getAction();
        if (actionObj == null) {
            builder.addNull(columnInfo.actionColumn);
        } else {
            // The cache maps source objects to proxies already created in this operation, which
            // keeps a shared or cyclic Action from being copied twice.
            Action cachedaction = (Action) cache.get(actionObj);
            if (cachedaction != null) {
                builder.addObject(columnInfo.actionColumn, cachedaction);
            } else {
                builder.addObject(columnInfo.actionColumn, ActionRealmProxy.copyOrUpdate(realm, (ActionRealmProxy.ActionColumnInfo) realm.getSchema().getColumnInfo(Action.class), actionObj, true, cache, flags));
            }
        }

        // Add all the links (even if the list is empty)
        RealmList<Image> imagesList = ((ShelfRealmProxyInterface) newObject).getImages();
        // A null images list is written as an empty list, so an update clears any images the row
        // had. A non-null list is rebuilt, element by element, into a new RealmList of managed
        // Images.
        if (imagesList != null) {
            RealmList<Image> imagesManagedCopy = new RealmList<Image>();
            for (int i = 0; i < imagesList.size(); i++) {
                Image imagesItem = imagesList.get(i);
                Image cacheimages = (Image) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    imagesManagedCopy.add(ImageRealmProxy.copyOrUpdate(realm, (ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesColumn, imagesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.imagesColumn, new RealmList<Image>());
        }
        // The key staged here equals the one copyOrUpdate used to find this row, since both come
        // from newObject.getUrl().
        builder.addString(columnInfo.urlColumn, ((ShelfRealmProxyInterface) newObject).getUrl());

        PagedListResponse genresCollectionObj = ((ShelfRealmProxyInterface) newObject).getGenresCollection();
        if (genresCollectionObj == null) {
            builder.addNull(columnInfo.genresCollectionColumn);
        } else {
            PagedListResponse cachegenresCollection = (PagedListResponse) cache.get(genresCollectionObj);
            if (cachegenresCollection != null) {
                builder.addObject(columnInfo.genresCollectionColumn, cachegenresCollection);
            } else {
                builder.addObject(columnInfo.genresCollectionColumn, GenresRealmProxy.copyOrUpdate(realm, (GenresRealmProxy.GenresColumnInfo) realm.getSchema().getColumnInfo(PagedListResponse.class), genresCollectionObj, true, cache, flags));
            }
        }

        PageModel showsCollectionObj = ((ShelfRealmProxyInterface) newObject).getShows();
        if (showsCollectionObj == null) {
            builder.addNull(columnInfo.showsCollectionColumn);
        } else {
            PageModel cacheshowsCollection = (PageModel) cache.get(showsCollectionObj);
            if (cacheshowsCollection != null) {
                builder.addObject(columnInfo.showsCollectionColumn, cacheshowsCollection);
            } else {
                builder.addObject(columnInfo.showsCollectionColumn, ShowsRealmProxy.copyOrUpdate(realm, (ShowsRealmProxy.ShowsColumnInfo) realm.getSchema().getColumnInfo(PageModel.class), showsCollectionObj, true, cache, flags));
            }
        }

        PagedResult videoEntriesCollectionObj = ((ShelfRealmProxyInterface) newObject).getVideoEntriesCollection();
        if (videoEntriesCollectionObj == null) {
            builder.addNull(columnInfo.videoEntriesCollectionColumn);
        } else {
            PagedResult cachevideoEntriesCollection = (PagedResult) cache.get(videoEntriesCollectionObj);
            if (cachevideoEntriesCollection != null) {
                builder.addObject(columnInfo.videoEntriesCollectionColumn, cachevideoEntriesCollection);
            } else {
                builder.addObject(columnInfo.videoEntriesCollectionColumn, VideoEntriesRealmProxy.copyOrUpdate(realm, (VideoEntriesRealmProxy.VideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PagedResult.class), videoEntriesCollectionObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.hintColumn, ((ShelfRealmProxyInterface) newObject).getHint());

        // Applies the staged values to the existing row; the add calls above only collected them
        // in the builder.
        builder.updateExistingObject();

        return realmObject;
    }

    /**
     * Writes one unmanaged Shelf as a new row using low-level Table calls and returns its row
     * index; the cache maps each model already handled to its row index. An object already managed
     * by a Realm at the same path is not copied, and its current row index is returned. A url
     * already present is passed to throwDuplicatePrimaryKeyException rather than reused.
     */
    public static long insert(Realm realm, Shelf object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }

        Table table = realm.getTable(Shelf.class);
        long tableNativePtr = table.getNativePtr();
        ShelfColumnInfo columnInfo = (ShelfColumnInfo) realm.getSchema().getColumnInfo(Shelf.class);
        // The url column key doubles as the primary-key column for the search and for row creation
        // below.
        long primaryKeyColumnIndex = columnInfo.urlColumn;
        String primaryKeyValue = ((ShelfRealmProxyInterface) object).getUrl();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up with the null search, since the string search needs a value;
        // either search returns NO_MATCH when nothing matches.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, which is why setUrl can ignore calls
            // during construction.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before any link is followed, so a nested object that points back at
        // this Shelf finds its row index instead of inserting it again.
        cache.put(object, rowIndex);

        // Null strings are skipped, leaving the column as the new row holds it; only non-null
        // values are written.
        String realmGet$name = ((ShelfRealmProxyInterface) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((ShelfRealmProxyInterface) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }
        String realmGet$type = ((ShelfRealmProxyInterface) object).getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        }

        // A linked Action is inserted through its own proxy unless the cache already holds its row
        // index; a null link is left unset.
        Action actionObj = ((ShelfRealmProxyInterface) object).getAction();
        if (actionObj != null) {
            Long cacheactionactionobjRow = (Long) cache.get(actionObj);
            if (cacheactionactionobjRow == null) {
                cacheactionactionobjRow = ActionRealmProxy.insert(realm, actionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.actionColumn, rowIndex, cacheactionactionobjRow, false);
        }

        RealmList<Image> imagesList = ((ShelfRealmProxyInterface) object).getImages();
        if (imagesList != null) {
            // The OsList is opened on the new row's images column and the elements are appended in
            // order, repeats included. An Image not yet in the cache is inserted first, and the
            // row index from that insert is appended.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColumn);
            for (Image imagesItem : imagesList) {
                Long cacheitemImagesItem = cache.get(imagesItem);
                if (cacheitemImagesItem == null) {
                    cacheitemImagesItem = ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheitemImagesItem);
            }
        }

        // The three collection links follow the same pattern as action, each target inserted
        // through its own proxy class when it is not already cached.
        PagedListResponse genresCollectionObj = ((ShelfRealmProxyInterface) object).getGenresCollection();
        if (genresCollectionObj != null) {
            Long cachegenresCollectiongenresCollectionRow = (Long) cache.get(genresCollectionObj);
            if (cachegenresCollectiongenresCollectionRow == null) {
                cachegenresCollectiongenresCollectionRow = GenresRealmProxy.insert(realm, genresCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genresCollectionColumn, rowIndex, cachegenresCollectiongenresCollectionRow, false);
        }

        PageModel showsCollectionObj = ((ShelfRealmProxyInterface) object).getShows();
        if (showsCollectionObj != null) {
            Long cacheshowsshowsCollectionRow = (Long) cache.get(showsCollectionObj);
            if (cacheshowsshowsCollectionRow == null) {
                cacheshowsshowsCollectionRow = ShowsRealmProxy.insert(realm, showsCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.showsCollectionColumn, rowIndex, cacheshowsshowsCollectionRow, false);
        }

        PagedResult videoEntriesCollectionObj = ((ShelfRealmProxyInterface) object).getVideoEntriesCollection();
        if (videoEntriesCollectionObj != null) {
            Long cachevideoEntriesvideoEntriesCollectionRow = (Long) cache.get(videoEntriesCollectionObj);
            if (cachevideoEntriesvideoEntriesCollectionRow == null) {
                cachevideoEntriesvideoEntriesCollectionRow = VideoEntriesRealmProxy.insert(realm, videoEntriesCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoEntriesCollectionColumn, rowIndex, cachevideoEntriesvideoEntriesCollectionRow, false);
        }

        String realmGet$hint = ((ShelfRealmProxyInterface) object).getHint();
        if (realmGet$hint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hintColumn, rowIndex, realmGet$hint, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every Shelf from the iterator with the same per-field steps as the single insert,
     * but reuses one Table, one native pointer and one column info for the whole batch. Objects
     * already in the cache are skipped, and managed objects from a Realm at the same path are
     * cached with their row index instead of copied. Links are set through table.setLink here
     * rather than Table.nativeSetLink.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Shelf.class);
        long tableNativePtr = table.getNativePtr();
        ShelfColumnInfo columnInfo = (ShelfColumnInfo) realm.getSchema().getColumnInfo(Shelf.class);
        long primaryKeyColumnIndex = columnInfo.urlColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to Shelf, so an iterator that yields other model types throws
            // ClassCastException.
            object = (Shelf) objects.next();
            // Repeated elements in the batch, and objects already inserted as links of earlier
            // ones, are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // The key lookup and row creation match the single insert, including the null-key
            // search.
            String primaryKeyValue = ((ShelfRealmProxyInterface) object).getUrl();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // As in the single insert, a url already in the table is reported instead of
                // reused as a row.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its links are inserted, for the same cycle reason as in the single
            // insert.
            cache.put(object, rowIndex);

            String realmGet$name = ((ShelfRealmProxyInterface) object).getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            String realmGet$description = ((ShelfRealmProxyInterface) object).getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
            }
            String realmGet$type = ((ShelfRealmProxyInterface) object).getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            }

            Action actionObj = ((ShelfRealmProxyInterface) object).getAction();
            if (actionObj != null) {
                Long cacheactionactionobjRow = (Long) cache.get(actionObj);
                if (cacheactionactionobjRow == null) {
                    cacheactionactionobjRow = ActionRealmProxy.insert(realm, actionObj, cache);
                }
                table.setLink(columnInfo.actionColumn, rowIndex, cacheactionactionobjRow, false);
            }

            RealmList<Image> imagesList = ((ShelfRealmProxyInterface) object).getImages();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColumn);
                for (Image imagesItem : imagesList) {
                    Long cacheitemImagesItem = cache.get(imagesItem);
                    if (cacheitemImagesItem == null) {
                        cacheitemImagesItem = ImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheitemImagesItem);
                }
            }

            PagedListResponse genresCollectionObj = ((ShelfRealmProxyInterface) object).getGenresCollection();
            if (genresCollectionObj != null) {
                Long cachegenresCollectiongenresCollectionRow = (Long) cache.get(genresCollectionObj);
                if (cachegenresCollectiongenresCollectionRow == null) {
                    cachegenresCollectiongenresCollectionRow = GenresRealmProxy.insert(realm, genresCollectionObj, cache);
                }
                table.setLink(columnInfo.genresCollectionColumn, rowIndex, cachegenresCollectiongenresCollectionRow, false);
            }

            PageModel showsCollectionObj = ((ShelfRealmProxyInterface) object).getShows();
            if (showsCollectionObj != null) {
                Long cacheshowsshowsCollectionRow = (Long) cache.get(showsCollectionObj);
                if (cacheshowsshowsCollectionRow == null) {
                    cacheshowsshowsCollectionRow = ShowsRealmProxy.insert(realm, showsCollectionObj, cache);
                }
                table.setLink(columnInfo.showsCollectionColumn, rowIndex, cacheshowsshowsCollectionRow, false);
            }

            PagedResult videoEntriesCollectionObj = ((ShelfRealmProxyInterface) object).getVideoEntriesCollection();
            if (videoEntriesCollectionObj != null) {
                Long cachevideoEntriesvideoEntriesCollectionRow = (Long) cache.get(videoEntriesCollectionObj);
                if (cachevideoEntriesvideoEntriesCollectionRow == null) {
                    cachevideoEntriesvideoEntriesCollectionRow = VideoEntriesRealmProxy.insert(realm, videoEntriesCollectionObj, cache);
                }
                table.setLink(columnInfo.videoEntriesCollectionColumn, rowIndex, cachevideoEntriesvideoEntriesCollectionRow, false);
            }

            String realmGet$hint = ((ShelfRealmProxyInterface) object).getHint();
            if (realmGet$hint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hintColumn, rowIndex, realmGet$hint, false);
            }
        }
    }

    /**
     * Works like insert, but a url that is already stored selects that row for overwriting instead
     * of raising an error. Because that row may hold old data, every non-key column is written:
     * null strings are set to null, null links are cleared, and the images list is rewritten, so
     * the row ends up matching the object instead of merging with it. Nested objects go through
     * their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Shelf object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Shelf.class);
        long tableNativePtr = table.getNativePtr();
        ShelfColumnInfo columnInfo = (ShelfColumnInfo) realm.getSchema().getColumnInfo(Shelf.class);
        long primaryKeyColumnIndex = columnInfo.urlColumn;
        String primaryKeyValue = ((ShelfRealmProxyInterface) object).getUrl();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // With no else branch, an existing row is reused as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The explicit null writes matter here because the row may be an existing one with older
        // values.
        String realmGet$name = ((ShelfRealmProxyInterface) object).getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$description = ((ShelfRealmProxyInterface) object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        String realmGet$type = ((ShelfRealmProxyInterface) object).getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }

        // A null action clears the link with nativeNullifyLink instead of leaving the old target
        // in place.
        Action actionObj = ((ShelfRealmProxyInterface) object).getAction();
        if (actionObj != null) {
            Long cacheactionactionobjRow = (Long) cache.get(actionObj);
            if (cacheactionactionobjRow == null) {
                cacheactionactionobjRow = ActionRealmProxy.insertOrUpdate(realm, actionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.actionColumn, rowIndex, cacheactionactionobjRow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionColumn, rowIndex);
        }

        // The OsList is opened before the new list is read, so the two sizes can be compared.
        // Equal sizes overwrite slots in place with setRow; otherwise the list is emptied and
        // refilled. Example: stored [a, b] and new [c, d] makes slot 0 c and slot 1 d; new [c]
        // gives removeAll, then addRow(c); a null list leaves it empty.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColumn);
        RealmList<Image> imagesList = ((ShelfRealmProxyInterface) object).getImages();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheitemImagesItem = cache.get(imagesItem);
                if (cacheitemImagesItem == null) {
                    cacheitemImagesItem = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheitemImagesItem);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheitemImagesItem = cache.get(imagesItem);
                    if (cacheitemImagesItem == null) {
                        cacheitemImagesItem = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheitemImagesItem);
                }
            }
        }

        // The collection links follow the action pattern: a cached or freshly upserted row index
        // is linked, and null clears the link.
        PagedListResponse genresCollectionObj = ((ShelfRealmProxyInterface) object).getGenresCollection();
        if (genresCollectionObj != null) {
            Long cachegenresCollectiongenresCollectionRow = (Long) cache.get(genresCollectionObj);
            if (cachegenresCollectiongenresCollectionRow == null) {
                cachegenresCollectiongenresCollectionRow = GenresRealmProxy.insertOrUpdate(realm, genresCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genresCollectionColumn, rowIndex, cachegenresCollectiongenresCollectionRow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genresCollectionColumn, rowIndex);
        }

        PageModel showsCollectionObj = ((ShelfRealmProxyInterface) object).getShows();
        if (showsCollectionObj != null) {
            Long cacheshowsshowsCollectionRow = (Long) cache.get(showsCollectionObj);
            if (cacheshowsshowsCollectionRow == null) {
                cacheshowsshowsCollectionRow = ShowsRealmProxy.insertOrUpdate(realm, showsCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.showsCollectionColumn, rowIndex, cacheshowsshowsCollectionRow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.showsCollectionColumn, rowIndex);
        }

        PagedResult videoEntriesCollectionObj = ((ShelfRealmProxyInterface) object).getVideoEntriesCollection();
        if (videoEntriesCollectionObj != null) {
            Long cachevideoEntriesvideoEntriesCollectionRow = (Long) cache.get(videoEntriesCollectionObj);
            if (cachevideoEntriesvideoEntriesCollectionRow == null) {
                cachevideoEntriesvideoEntriesCollectionRow = VideoEntriesRealmProxy.insertOrUpdate(realm, videoEntriesCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoEntriesCollectionColumn, rowIndex, cachevideoEntriesvideoEntriesCollectionRow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoEntriesCollectionColumn, rowIndex);
        }

        String realmGet$hint = ((ShelfRealmProxyInterface) object).getHint();
        if (realmGet$hint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hintColumn, rowIndex, realmGet$hint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hintColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, using the same skip rules as the batch insert. Each object
     * overwrites the row that matches its url or gets a new one, and every non-key column is
     * rewritten as in the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Shelf.class);
        long tableNativePtr = table.getNativePtr();
        ShelfColumnInfo columnInfo = (ShelfColumnInfo) realm.getSchema().getColumnInfo(Shelf.class);
        long primaryKeyColumnIndex = columnInfo.urlColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Shelf) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from a Realm at the same path only records its row index in the
            // cache; its fields are not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((ShelfRealmProxyInterface) object).getUrl();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A missing key creates the row; an existing one is overwritten by the writes
                // below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((ShelfRealmProxyInterface) object).getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            String realmGet$description = ((ShelfRealmProxyInterface) object).getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
            }
            String realmGet$type = ((ShelfRealmProxyInterface) object).getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
            }

            Action actionObj = ((ShelfRealmProxyInterface) object).getAction();
            if (actionObj != null) {
                Long cacheactionactionobjRow = (Long) cache.get(actionObj);
                if (cacheactionactionobjRow == null) {
                    cacheactionactionobjRow = ActionRealmProxy.insertOrUpdate(realm, actionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.actionColumn, rowIndex, cacheactionactionobjRow, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.actionColumn, rowIndex);
            }

            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColumn);
            RealmList<Image> imagesList = ((ShelfRealmProxyInterface) object).getImages();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // Java does not allow this local to reuse the name objects, which belongs to the
                // iterator parameter.
                int objects1 = imagesList.size();
                for (int i = 0; i < objects1; i++) {
                    Image imagesItem = imagesList.get(i);
                    Long cacheitemImagesItem = cache.get(imagesItem);
                    if (cacheitemImagesItem == null) {
                        cacheitemImagesItem = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheitemImagesItem);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Image imagesItem : imagesList) {
                        Long cacheitemImagesItem = cache.get(imagesItem);
                        if (cacheitemImagesItem == null) {
                            cacheitemImagesItem = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheitemImagesItem);
                    }
                }
            }

            PagedListResponse genresCollectionObj = ((ShelfRealmProxyInterface) object).getGenresCollection();
            if (genresCollectionObj != null) {
                Long cachegenresCollectiongenresCollectionRow = (Long) cache.get(genresCollectionObj);
                if (cachegenresCollectiongenresCollectionRow == null) {
                    cachegenresCollectiongenresCollectionRow = GenresRealmProxy.insertOrUpdate(realm, genresCollectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genresCollectionColumn, rowIndex, cachegenresCollectiongenresCollectionRow, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.genresCollectionColumn, rowIndex);
            }

            PageModel showsCollectionObj = ((ShelfRealmProxyInterface) object).getShows();
            if (showsCollectionObj != null) {
                Long cacheshowsshowsCollectionRow = (Long) cache.get(showsCollectionObj);
                if (cacheshowsshowsCollectionRow == null) {
                    cacheshowsshowsCollectionRow = ShowsRealmProxy.insertOrUpdate(realm, showsCollectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.showsCollectionColumn, rowIndex, cacheshowsshowsCollectionRow, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.showsCollectionColumn, rowIndex);
            }

            PagedResult videoEntriesCollectionObj = ((ShelfRealmProxyInterface) object).getVideoEntriesCollection();
            if (videoEntriesCollectionObj != null) {
                Long cachevideoEntriesvideoEntriesCollectionRow = (Long) cache.get(videoEntriesCollectionObj);
                if (cachevideoEntriesvideoEntriesCollectionRow == null) {
                    cachevideoEntriesvideoEntriesCollectionRow = VideoEntriesRealmProxy.insertOrUpdate(realm, videoEntriesCollectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.videoEntriesCollectionColumn, rowIndex, cachevideoEntriesvideoEntriesCollectionRow, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.videoEntriesCollectionColumn, rowIndex);
            }

            String realmGet$hint = ((ShelfRealmProxyInterface) object).getHint();
            if (realmGet$hint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hintColumn, rowIndex, realmGet$hint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hintColumn, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Shelf, following links down to maxDepth. The cache
     * maps each managed object to its copy and to the smallest depth at which that copy was
     * filled, so an object reached repeatedly yields one copy and cycles end. Returns null for a
     * null object or when currentDepth exceeds maxDepth.
     */
    public static Shelf createDetachedCopy(Shelf realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A raw CacheData cast is used because the map's value type is generic.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Shelf unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are set, so a cycle back to this Shelf
            // returns the same instance.
            unmanagedObject = new Shelf();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at the same or a shallower depth is returned as is. When the
            // object is reached again closer to the root, the existing copy is refilled from this
            // depth, so its links can reach deeper. Example: first seen at depth 2 with maxDepth
            // 2, its images were set to null; a later visit at depth 1 copies them at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (Shelf) cachedObject.object;
            }
            unmanagedObject = (Shelf) cachedObject.object;
            // Recording the shallower depth stops later visits at depth 1 or more from refilling
            // the copy again.
            cachedObject.minDepth = currentDepth;
        }
        ((ShelfRealmProxyInterface) unmanagedObject).setName(((ShelfRealmProxyInterface) realmObject).getName());
        ((ShelfRealmProxyInterface) unmanagedObject).setDescription(((ShelfRealmProxyInterface) realmObject).getDescription());
        ((ShelfRealmProxyInterface) unmanagedObject).setType(((ShelfRealmProxyInterface) realmObject).getType());

        // Deep copy of action
        ((ShelfRealmProxyInterface) unmanagedObject).setAction(ActionRealmProxy.createDetachedCopy(((ShelfRealmProxyInterface) realmObject).getAction(), currentDepth + 1, maxDepth, cache));

        // Deep copy of images
        if (currentDepth == maxDepth) {
            ((ShelfRealmProxyInterface) unmanagedObject).setImages(null);
        } else {
            // This branch runs below maxDepth; at maxDepth the images are set to null rather than
            // emptied. An empty list is attached to the copy first and then filled in source
            // order.
            RealmList<Image> managedimagesList = ((ShelfRealmProxyInterface) realmObject).getImages();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            ((ShelfRealmProxyInterface) unmanagedObject).setImages(unmanagedimagesList);
            // Each Image is copied one level deeper than this Shelf, so maxDepth bounds the whole
            // graph and not just this object.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        ((ShelfRealmProxyInterface) unmanagedObject).setUrl(((ShelfRealmProxyInterface) realmObject).getUrl());

        // Deep copy of genresCollection
        ((ShelfRealmProxyInterface) unmanagedObject).setGenresCollection(GenresRealmProxy.createDetachedCopy(((ShelfRealmProxyInterface) realmObject).getGenresCollection(), currentDepth + 1, maxDepth, cache));

        // Deep copy of showsCollection
        ((ShelfRealmProxyInterface) unmanagedObject).setShowsCollection(ShowsRealmProxy.createDetachedCopy(((ShelfRealmProxyInterface) realmObject).getShows(), currentDepth + 1, maxDepth, cache));

        // Deep copy of videoEntriesCollection
        ((ShelfRealmProxyInterface) unmanagedObject).setVideoEntriesCollection(VideoEntriesRealmProxy.createDetachedCopy(((ShelfRealmProxyInterface) realmObject).getVideoEntriesCollection(), currentDepth + 1, maxDepth, cache));
        ((ShelfRealmProxyInterface) unmanagedObject).setHint(((ShelfRealmProxyInterface) realmObject).getHint());
        // Later visits that reach this Shelf at an equal or greater depth receive this same
        // instance through the cache entry made above.
        return unmanagedObject;
    }

    /**
     * Creates or updates a managed Shelf from a JSONObject. With update true, a row whose url
     * equals the JSON url is reused; otherwise a new object is created through
     * createObjectInternal, which requires a url key in the JSON. Only keys present in the JSON
     * are applied, so absent keys leave stored values alone on update, while an explicit JSON null
     * clears the field. Nested objects are built recursively with the same update flag.
     */
    public static Shelf createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds the link fields the JSON will set, so the setters skip them while the new object
        // is under construction. Its capacity of five matches the five link fields checked below.
        final List<String> excludeFields = new ArrayList<String>(5);
        Shelf obj = null;
        if (update) {
            Table table = realm.getTable(Shelf.class);
            ShelfColumnInfo columnInfo = (ShelfColumnInfo) realm.getSchema().getColumnInfo(Shelf.class);
            long pkColumnIndex = columnInfo.urlColumn;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is also true when the key is missing, so a JSON object without url
            // searches for the row keyed by null.
            if (json.isNull("url")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("url"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy for the matched row is built while the thread-local context points at
                // it, and finally clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Shelf.class), false, Collections.<String> emptyList());
                    obj = new ShelfRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched; a new object is created here.
        if (obj == null) {
            if (json.has("action")) {
                excludeFields.add("action");
            }
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("genresCollection")) {
                excludeFields.add("genresCollection");
            }
            if (json.has("showsCollection")) {
                excludeFields.add("showsCollection");
            }
            if (json.has("videoEntriesCollection")) {
                excludeFields.add("videoEntriesCollection");
            }
            // A null url creates an object keyed by null. A missing url key throws
            // IllegalArgumentException before any field is set.
            if (json.has("url")) {
                if (json.isNull("url")) {
                    obj = (ShelfRealmProxy) realm.createObjectInternal(Shelf.class, null, true, excludeFields);
                } else {
                    obj = (ShelfRealmProxy) realm.createObjectInternal(Shelf.class, json.getString("url"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }
        // From here the object has finished construction, so each setter below writes straight to
        // the row.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ShelfRealmProxyInterface) obj).setName(null);
            } else {
                ((ShelfRealmProxyInterface) obj).setName((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((ShelfRealmProxyInterface) obj).setDescription(null);
            } else {
                ((ShelfRealmProxyInterface) obj).setDescription((String) json.getString("description"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((ShelfRealmProxyInterface) obj).setType(null);
            } else {
                ((ShelfRealmProxyInterface) obj).setType((String) json.getString("type"));
            }
        }
        // A nested action is created or updated through its own proxy first and then linked; a
        // JSON null clears the link.
        if (json.has("action")) {
            if (json.isNull("action")) {
                ((ShelfRealmProxyInterface) obj).setAction(null);
            } else {
                Action actionObj = ActionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("action"), update);
                ((ShelfRealmProxyInterface) obj).setAction(actionObj);
            }
        }
        // A non-null array replaces the list content: the list is cleared, and each element is
        // appended after being created or updated from its own JSON object. A JSON null goes
        // through setImages(null), which empties the list. An element that is not a JSON object
        // makes getJSONObject throw JSONException.
        if (json.has("images")) {
            if (json.isNull("images")) {
                ((ShelfRealmProxyInterface) obj).setImages(null);
            } else {
                ((ShelfRealmProxyInterface) obj).getImages().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Nested Images receive the same update flag as this Shelf.
                    Image imagesObj = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((ShelfRealmProxyInterface) obj).getImages().add(imagesObj);
                }
            }
        }
        // The three collection links follow the action pattern, each built by the linked type's
        // own proxy.
        if (json.has("genresCollection")) {
            if (json.isNull("genresCollection")) {
                ((ShelfRealmProxyInterface) obj).setGenresCollection(null);
            } else {
                PagedListResponse genresCollectionObj = GenresRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("genresCollection"), update);
                ((ShelfRealmProxyInterface) obj).setGenresCollection(genresCollectionObj);
            }
        }
        if (json.has("showsCollection")) {
            if (json.isNull("showsCollection")) {
                ((ShelfRealmProxyInterface) obj).setShowsCollection(null);
            } else {
                PageModel showsCollectionObj = ShowsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("showsCollection"), update);
                ((ShelfRealmProxyInterface) obj).setShowsCollection(showsCollectionObj);
            }
        }
        if (json.has("videoEntriesCollection")) {
            if (json.isNull("videoEntriesCollection")) {
                ((ShelfRealmProxyInterface) obj).setVideoEntriesCollection(null);
            } else {
                PagedResult videoEntriesCollectionObj = VideoEntriesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("videoEntriesCollection"), update);
                ((ShelfRealmProxyInterface) obj).setVideoEntriesCollection(videoEntriesCollectionObj);
            }
        }
        if (json.has("hint")) {
            if (json.isNull("hint")) {
                ((ShelfRealmProxyInterface) obj).setHint(null);
            } else {
                ((ShelfRealmProxyInterface) obj).setHint((String) json.getString("hint"));
            }
        }
        // Returns the managed proxy, whether it was bound to an existing row or created above.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged Shelf, then writes it with
     * copyToRealm; this path has no update mode. Names this method does not know are skipped. The
     * url key must appear, even with a null value, or IllegalArgumentException is thrown after the
     * whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Shelf createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The Shelf is a plain unmanaged object, so its setters only fill fields in memory until
        // the final copy.
        Shelf obj = new Shelf();
        reader.beginObject();
        // Tracks whether url appeared at all, since a JSON null value and a missing key must be
        // told apart.
        boolean hasUrl = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A JSON null has to be consumed with skipValue, or the reader would still sit on
                // the null token when nextName is called.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShelfRealmProxyInterface) obj).setName(null);
                } else {
                    ((ShelfRealmProxyInterface) obj).setName((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShelfRealmProxyInterface) obj).setDescription(null);
                } else {
                    ((ShelfRealmProxyInterface) obj).setDescription((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShelfRealmProxyInterface) obj).setType(null);
                } else {
                    ((ShelfRealmProxyInterface) obj).setType((String) reader.nextString());
                }
            } else if (name.equals("action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShelfRealmProxyInterface) obj).setAction(null);
                } else {
                    // Nested links are read from the same reader by the linked type's own proxy.
                    Action actionObj = ActionRealmProxy.createUsingJsonStream(realm, reader);
                    ((ShelfRealmProxyInterface) obj).setAction(actionObj);
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShelfRealmProxyInterface) obj).setImages(null);
                } else {
                    ((ShelfRealmProxyInterface) obj).setImages(new RealmList<Image>());
                    // The images array is read in place: a new list is attached first, and each
                    // parsed Image is appended through getImages.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((ShelfRealmProxyInterface) obj).getImages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShelfRealmProxyInterface) obj).setUrl(null);
                } else {
                    ((ShelfRealmProxyInterface) obj).setUrl((String) reader.nextString());
                }
                // hasUrl is set for null values too, so an explicit null url passes the check
                // below.
                hasUrl = true;
            } else if (name.equals("genresCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShelfRealmProxyInterface) obj).setGenresCollection(null);
                } else {
                    PagedListResponse genresCollectionObj = GenresRealmProxy.createUsingJsonStream(realm, reader);
                    ((ShelfRealmProxyInterface) obj).setGenresCollection(genresCollectionObj);
                }
            } else if (name.equals("showsCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShelfRealmProxyInterface) obj).setShowsCollection(null);
                } else {
                    PageModel showsCollectionObj = ShowsRealmProxy.createUsingJsonStream(realm, reader);
                    ((ShelfRealmProxyInterface) obj).setShowsCollection(showsCollectionObj);
                }
            } else if (name.equals("videoEntriesCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShelfRealmProxyInterface) obj).setVideoEntriesCollection(null);
                } else {
                    PagedResult videoEntriesCollectionObj = VideoEntriesRealmProxy.createUsingJsonStream(realm, reader);
                    ((ShelfRealmProxyInterface) obj).setVideoEntriesCollection(videoEntriesCollectionObj);
                }
            } else if (name.equals("hint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShelfRealmProxyInterface) obj).setHint(null);
                } else {
                    ((ShelfRealmProxyInterface) obj).setHint((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // The object must be closed before the url check, so the reader is positioned after this
        // object when the method returns or throws.
        reader.endObject();
        if (!hasUrl) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        // Only at this point is the Shelf itself written to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a Shelf into this Realm. Objects that belong to a Realm on another
     * thread are rejected, and objects already managed by a Realm at the same path are returned
     * unchanged. With update true and a row matching the url, that row is overwritten through
     * update; otherwise copy creates a new row.
     */
    public static Shelf copyOrUpdate(Realm realm, ShelfColumnInfo columnInfo, Shelf object, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so a same-file object from another
                // thread is rejected instead of returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its proxy, which keeps shared and
        // cyclic references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Shelf) cachedRealmObject;
        }

        Shelf realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Looks the url up the same way as insert does, with the null search for a null key.
            Table table = realm.getTable(Shelf.class);
            long pkColumnIndex = columnInfo.urlColumn;
            String value = ((ShelfRealmProxyInterface) object).getUrl();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No matching url turns the update into a plain copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ShelfRealmProxy();
                    // The existing row's proxy is cached before update runs, so nested references
                    // back to this Shelf resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and url "x" already stored, update fills row "x"; with update
        // true and "x" absent, copy runs; with update false, copy runs without a lookup.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. Plain strings, the url key among them, are staged in the
     * builder and written by createNewObject; links and the images list are then set through the
     * new proxy's setters. The update flag only reaches nested copyOrUpdate calls.
     */
    public static Shelf copy(Realm realm, ShelfColumnInfo columnInfo, Shelf newObject, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Shelf) cachedRealmObject;
        }

        Table table = realm.getTable(Shelf.class);
        // Sizing the builder with maxColumnIndex lets it address any Shelf column key.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameColumn, ((ShelfRealmProxyInterface) newObject).getName());
        builder.addString(columnInfo.descriptionColumn, ((ShelfRealmProxyInterface) newObject).getDescription());
        builder.addString(columnInfo.typeColumn, ((ShelfRealmProxyInterface) newObject).getType());
        // The key is staged with the other strings so the row is created with it, since setUrl
        // refuses changes after construction.
        builder.addString(columnInfo.urlColumn, ((ShelfRealmProxyInterface) newObject).getUrl());
        builder.addString(columnInfo.hintColumn, ((ShelfRealmProxyInterface) newObject).getHint());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // createRealmObject returns a proxy whose construction has finished, so the setters below
        // take their normal post-construction path.
        ShelfRealmProxy realmObject = createRealmObject(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Add "object reference" fields
        Action actionObj = ((ShelfRealmProxyInterface) newObject).getAction();
        if (actionObj == null) {
            ((ShelfRealmProxyInterface) realmObject).setAction(null);
        } else {
            // Each link reuses a cached proxy when its target was already copied in this
            // operation; otherwise the target is copied with the caller's update flag.
            Action cacheaction = (Action) cache.get(actionObj);
            if (cacheaction != null) {
                ((ShelfRealmProxyInterface) realmObject).setAction(cacheaction);
            } else {
                ((ShelfRealmProxyInterface) realmObject).setAction(ActionRealmProxy.copyOrUpdate(realm, (ActionRealmProxy.ActionColumnInfo) realm.getSchema().getColumnInfo(Action.class), actionObj, update, cache, flags));
            }
        }

        // Add all list fields
        RealmList<Image> imagesList = ((ShelfRealmProxyInterface) newObject).getImages();
        // A null source list leaves the new row's list as created; a non-null one is copied in
        // order.
        if (imagesList != null) {
            // The managed list is cleared before filling, so it holds exactly the source elements
            // in source order.
            RealmList<Image> imagesManagedCopy = ((ShelfRealmProxyInterface) realmObject).getImages();
            imagesManagedCopy.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                Image imagesItem = imagesList.get(i);
                Image cacheimages = (Image) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    imagesManagedCopy.add(ImageRealmProxy.copyOrUpdate(realm, (ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
                }
            }
        }

        // Add "object reference" fields
        PagedListResponse genresCollectionObj = ((ShelfRealmProxyInterface) newObject).getGenresCollection();
        if (genresCollectionObj == null) {
            ((ShelfRealmProxyInterface) realmObject).setGenresCollection(null);
        } else {
            PagedListResponse cachegenresCollection = (PagedListResponse) cache.get(genresCollectionObj);
            if (cachegenresCollection != null) {
                ((ShelfRealmProxyInterface) realmObject).setGenresCollection(cachegenresCollection);
            } else {
                ((ShelfRealmProxyInterface) realmObject).setGenresCollection(GenresRealmProxy.copyOrUpdate(realm, (GenresRealmProxy.GenresColumnInfo) realm.getSchema().getColumnInfo(PagedListResponse.class), genresCollectionObj, update, cache, flags));
            }
        }

        // Add "object reference" fields
        PageModel showsCollectionObj = ((ShelfRealmProxyInterface) newObject).getShows();
        if (showsCollectionObj == null) {
            ((ShelfRealmProxyInterface) realmObject).setShowsCollection(null);
        } else {
            PageModel cacheshowsCollection = (PageModel) cache.get(showsCollectionObj);
            if (cacheshowsCollection != null) {
                ((ShelfRealmProxyInterface) realmObject).setShowsCollection(cacheshowsCollection);
            } else {
                ((ShelfRealmProxyInterface) realmObject).setShowsCollection(ShowsRealmProxy.copyOrUpdate(realm, (ShowsRealmProxy.ShowsColumnInfo) realm.getSchema().getColumnInfo(PageModel.class), showsCollectionObj, update, cache, flags));
            }
        }

        // Add "object reference" fields
        PagedResult videoEntriesCollectionObj = ((ShelfRealmProxyInterface) newObject).getVideoEntriesCollection();
        if (videoEntriesCollectionObj == null) {
            ((ShelfRealmProxyInterface) realmObject).setVideoEntriesCollection(null);
        } else {
            PagedResult cachevideoEntriesCollection = (PagedResult) cache.get(videoEntriesCollectionObj);
            if (cachevideoEntriesCollection != null) {
                ((ShelfRealmProxyInterface) realmObject).setVideoEntriesCollection(cachevideoEntriesCollection);
            } else {
                ((ShelfRealmProxyInterface) realmObject).setVideoEntriesCollection(VideoEntriesRealmProxy.copyOrUpdate(realm, (VideoEntriesRealmProxy.VideoEntriesColumnInfo) realm.getSchema().getColumnInfo(PagedResult.class), videoEntriesCollectionObj, update, cache, flags));
            }
        }

        // The returned proxy is the same instance that was stored in the cache above.
        return realmObject;
    }

    public static String getSimpleClassName() {
        // Same string as ClassNameHelper.INTERNAL_CLASS_NAME and the schema entry.
        return "Shelf";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding so other proxies can read this object's Realm and row index, as the
        // link setters here do with their values.
        return proxyState;
    }

    @Override
    public String toString() {
        // Produces a one-line summary: strings appear by value, links as a fixed label or null,
        // and images as its size. Example: a Shelf with name "A", no description, type or action
        // and two images begins Shelf =
        // proxy[{name:A},{description:null},{type:null},{action:null},{images:RealmList<Image>[2]}
        // and goes on in the same form. An invalid object prints "Invalid object" without touching
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Shelf = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        // Link values print a fixed label rather than the linked object's content, which keeps the
        // string short and stops the output from following cycles.
        stringBuilder.append(getAction() != null ? "Action" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Image>[").append(getImages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genresCollection:");
        stringBuilder.append(getGenresCollection() != null ? "Genres" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showsCollection:");
        stringBuilder.append(getShows() != null ? "Shows" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoEntriesCollection:");
        stringBuilder.append(getVideoEntriesCollection() != null ? "VideoEntries" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hint:");
        stringBuilder.append(getHint() != null ? getHint() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, the table name and the row index, so proxies for the same row in
        // the same file hash equally whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves. Example: with both
        // strings treated as null and row index 5, the result goes 17, then 527, then 16337, then
        // 31 * 16337 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
