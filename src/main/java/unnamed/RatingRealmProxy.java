/*
 * Maps a Rating model onto a Realm table row with six persisted columns and moves Rating data into
 * and out of a Realm. The columns are an integer id key, three nullable strings, a link to
 * RatingSystem and a required boolean. Proxy instances are managed views: getters and setters read
 * and write the row held in proxyState, using column keys cached in RatingColumnInfo. Static
 * methods build or update rows from a JSONObject, a JsonReader stream or a plain Rating, either
 * through OsObjectBuilder or through direct native Table calls, and createDetachedCopy goes the
 * other way to unmanaged objects. Each proxy constructed here is preceded by filling the thread's
 * object context and followed by clearing it. The copy, insert and detach paths take a cache keyed
 * by source object, so an object reached twice in one call is handled once.
 */
package unnamed;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingRealmProxy extends Rating
    implements RealmObjectProxy, RatingRealmProxyInterface {

  /**
   * Holds the Rating table's column keys as read from the live schema, so accessors never look a
   * column up by name; super(6) sizes the base for the six persisted columns.
   */
  public static final class RatingColumnInfo extends ColumnInfo {
    public long idColKey;
    public long ratingCodeColKey;
    public long descriptionColKey;
    public long slugColKey;
    public long ratingSystemColKey;
    public long matureColKey;
    /**
     * Highest column index in the Rating schema; copy and update pass it to OsObjectBuilder to
     * size the row they build.
     */
    public long maxColumnIndexValue;

    public RatingColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      // Each addColumnDetails call maps a Java field name to its stored column name (identical
      // here) and returns the key that the matching accessor uses.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Rating");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.ratingCodeColKey = addColumnDetails("ratingCode", "ratingCode", objectSchemaInfo);
      this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
      this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
      this.ratingSystemColKey = addColumnDetails("ratingSystem", "ratingSystem", objectSchemaInfo);
      this.matureColKey = addColumnDetails("mature", "mature", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor behind copy(boolean): the superclass records mutability, then copy(src,
     * this) fills in all seven key fields.
     */
    public RatingColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new RatingColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RatingColumnInfo src = (RatingColumnInfo) rawSrc;
      final RatingColumnInfo dst = (RatingColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.ratingCodeColKey = src.ratingCodeColKey;
      dst.descriptionColKey = src.descriptionColKey;
      dst.slugColKey = src.slugColKey;
      dst.ratingSystemColKey = src.ratingSystemColKey;
      dst.matureColKey = src.matureColKey;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once at class load and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them,
   * so a proxy can only be used after injection.
   */
  public RatingColumnInfo columnInfo;
  public ProxyState<Rating> proxyState;

  public RatingRealmProxy() {
    // proxyState must already be non-null when this line runs, or it throws NullPointerException;
    // it comes from realm$injectObjectContext, which is why each caller in this class fills the
    // thread's object context before calling this constructor. Once construction is marked
    // finished, setters write to the row directly instead of taking their under-construction
    // branch.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens once per proxy; a second call keeps the existing state rather than reading
    // the thread's context again, which callers clear right after construction.
    if (this.proxyState != null) {
      return;
    }
    // The context is a per-thread slot that the caller fills just before construction; the realm,
    // row, column info, default-value flag and excluded field names are all copied out of it here.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RatingColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Rating>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  public void setId(long value) {
    // The primary key is written when the row is created (createObjectInternal,
    // createRowWithPrimaryKey or builder.addInteger), so during construction this setter does
    // nothing. Afterwards it throws, even when the value is unchanged, once the realm check
    // passes.
    if (proxyState.isUnderConstruction()) {
      // Primary Key
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public long getId() {
    // The realm check runs before every row read in these getters, so an unusable Realm fails here
    // rather than inside the native row.
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  public String getRatingCode() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ratingCodeColKey);
  }

  public void setRatingCode(String value) {
    // While the proxy is still being built, writes are dropped unless the context allowed default
    // values. When they are allowed, the write goes through the table with the default flag set to
    // true instead of through the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null is stored as a real null because ratingCode is declared nullable in the schema.
      if (value == null) {
        row.getTable().setNull(columnInfo.ratingCodeColKey, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ratingCodeColKey, row.getIndex(), value, true);
      }
      return;
    }
    // After construction, a write needs a usable Realm and then goes straight to the row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ratingCodeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.ratingCodeColKey, value);
    }
  }

  public String getDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
  }

  public void setDescription(String value) {
    // Follows the same construction, default-value and null rules as setRatingCode, applied to the
    // description column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionColKey, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionColKey, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }
  }

  public String getSlug() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.slugColKey);
  }

  public void setSlug(String value) {
    // Follows the same construction, default-value and null rules as setRatingCode, applied to the
    // slug column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.slugColKey, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.slugColKey, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.slugColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public RatingSystem getRatingSystem() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link returns null without touching RatingSystem. Otherwise the linked row key is
    // resolved through the realm into a RatingSystem proxy, with defaults off and no excluded
    // fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.ratingSystemColKey)) {
      return null;
    }
    return (RatingSystem) proxyState.getRealm$realm().get(RatingSystem.class, proxyState.getRow$realm().getLink(columnInfo.ratingSystemColKey), false, Collections.<String>emptyList());
  }

  public void setRatingSystem(RatingSystem value) {
    // During construction the link is set only if defaults are accepted and "ratingSystem" is not
    // excluded. createOrUpdateUsingJsonObject uses that exclusion so that its own explicit set
    // after construction is the one that counts.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("ratingSystem")) {
        return;
      }
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        // An unmanaged RatingSystem is first copied into this Realm, so the link always points at
        // a managed row; a managed one is linked as it is.
        final RatingSystem linkedObject = isManaged ? value : ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        final Row row = proxyState.getRow$realm();
        proxyState.checkValidObject(linkedObject);
        final Row linkedObjectRow = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
        // The link stores the target row's index, which is why the target must already be a
        // managed row with its own proxy state.
        row.getTable().setLink(columnInfo.ratingSystemColKey, row.getIndex(), linkedObjectRow.getIndex(), true);
      } else {
        proxyState.getRow$realm().nullifyLink(columnInfo.ratingSystemColKey);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Clearing the link needs no checks on a target, so null returns right after nullifying.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.ratingSystemColKey);
      return;
    }
    // checkValidObject vets the target before its row is read; the cast on the next line relies on
    // the value being a managed proxy.
    proxyState.checkValidObject(value);
    final Row row = proxyState.getRow$realm();
    final Row linkedObjectRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();

    row.setLink(columnInfo.ratingSystemColKey, linkedObjectRow.getIndex());
  }

  public boolean getMature() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.matureColKey);
  }

  public void setMature(boolean value) {
    // mature is a required boolean column, so unlike the string setters there is no null branch.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.matureColKey, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.matureColKey, value);
  }

  /**
   * The builder is told to expect six persisted properties and no computed ones. The boolean
   * arguments of addPersistedProperty are primary key, indexed and required, in that order.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Rating", 6, 0);
    // id is the primary key, indexed and required; the JSON paths reject a missing id for this
    // reason.
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
    // The three string columns are neither key, index nor required, so they accept null.
    builder.addPersistedProperty("ratingCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
    // Link columns carry no nullability flags here; an OBJECT link to RatingSystem may be empty.
    builder.addPersistedLinkProperty("ratingSystem", RealmFieldType.OBJECT, "RatingSystem");
    // mature is required, which is why both JSON readers throw on a null mature value instead of
    // storing it.
    builder.addPersistedProperty("mature", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static RatingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RatingColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    // The table and class name for this model; it is also the string passed to getObjectSchemaInfo
    // and to the schema builder.
    return "Rating";
  }

  public static final class ClassName {
    public static final String CLASS_NAME = "Rating";
  }

  /**
   * With update true, an existing row whose id matches json's id is wrapped in a proxy and
   * overwritten. Otherwise a new row is created, keyed by the id value or by null when json's id
   * is null. Only keys that are present are applied, so on update an absent key leaves its column
   * unchanged. A nested ratingSystem object is created or updated recursively with the same update
   * flag.
   */
  public static Rating createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    // The link is excluded while the new object is built and then set explicitly below, so any
    // value written during construction cannot override the one from JSON.
    if (json.has("ratingSystem")) {
      excludeFields.add("ratingSystem");
    }
    Rating obj = null;
    if (update) {
      Table table = realm.getTable(Rating.class);
      RatingColumnInfo columnInfo = (RatingColumnInfo) realm.getSchema().getColumnInfo(Rating.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      // A JSON null id skips the lookup, so it never matches an existing row and falls through to
      // creation with a null key.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Defaults are off here so that wrapping an existing row cannot overwrite its stored
          // values during construction; the finally block clears the context even if construction
          // throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          obj = new RatingRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Reached when update is false or no row matched. A missing "id" key is rejected, but a
      // present null is passed on as a null primary key.
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        obj = (RatingRealmProxy) realm.createObjectInternal(Rating.class, null, true, excludeFields);
      } else {
        obj = (RatingRealmProxy) realm.createObjectInternal(Rating.class, json.getLong("id"), true, excludeFields);
      }
    }

    // Because obj is now a managed proxy, each setter below writes straight into the row.
    final RatingRealmProxyInterface objProxy = (RatingRealmProxyInterface) obj;
    if (json.has("ratingCode")) {
      if (json.isNull("ratingCode")) {
        objProxy.setRatingCode(null);
      } else {
        objProxy.setRatingCode((String) json.getString("ratingCode"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        objProxy.setDescription(null);
      } else {
        objProxy.setDescription((String) json.getString("description"));
      }
    }
    if (json.has("slug")) {
      if (json.isNull("slug")) {
        objProxy.setSlug(null);
      } else {
        objProxy.setSlug((String) json.getString("slug"));
      }
    }
    if (json.has("ratingSystem")) {
      if (json.isNull("ratingSystem")) {
        objProxy.setRatingSystem(null);
      } else {
        // The nested object goes through RatingSystemRealmProxy's own JSON path first, so the
        // value linked here is already managed.
        RatingSystem ratingSystemObj = RatingSystemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ratingSystem"), update);
        objProxy.setRatingSystem(ratingSystemObj);
      }
    }
    if (json.has("mature")) {
      if (json.isNull("mature")) {
        // By the time this throws, the row has already been created or found and the earlier
        // fields written.
        throw new IllegalArgumentException("Trying to set non-nullable field 'mature' to null.");
      } else {
        objProxy.setMature((boolean) json.getBoolean("mature"));
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static Rating createUsingJsonStream(Realm realm, JsonReader reader) throws
      IOException {
    // Fields are collected into a plain unmanaged Rating and copied into the Realm only after the
    // whole object is read. For example, {"id":7,"extra":1} sets id 7, skips "extra" and then
    // calls copyToRealm.
    Rating obj = new Rating();
    final RatingRealmProxyInterface objProxy = (RatingRealmProxyInterface) obj;
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // skipValue consumes the null token before the throw, keeping the reader at a consistent
        // position.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          objProxy.setId((long) reader.nextLong());
        }
        // The flag is set only on a non-null id; a null id has already thrown above.
        jsonHasPrimaryKey = true;
      } else if (name.equals("ratingCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setRatingCode(null);
        } else {
          objProxy.setRatingCode((String) reader.nextString());
        }
      } else if (name.equals("description")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setDescription(null);
        } else {
          objProxy.setDescription((String) reader.nextString());
        }
      } else if (name.equals("slug")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setSlug(null);
        } else {
          objProxy.setSlug((String) reader.nextString());
        }
      } else if (name.equals("ratingSystem")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setRatingSystem(null);
        } else {
          // The nested object is read from the same reader, so this loop resumes at the key that
          // follows it.
          RatingSystem ratingSystemObj = RatingSystemRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.setRatingSystem(ratingSystemObj);
        }
      } else if (name.equals("mature")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mature' to null.");
        } else {
          objProxy.setMature((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown keys are consumed and ignored, so extra JSON fields do not fail the import.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The id check waits until the object is fully read, so a missing id is only reported after
    // every other field has been parsed.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The unmanaged object, including any unmanaged RatingSystem attached above, is handed to
    // copyToRealm, which produces the managed result.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed Rating for object. An object already managed by a Realm at the same path
   * comes back as is. Otherwise, when update is true and a row with the same id exists, that row
   * is overwritten through update; in all other cases a new row is made through copy. cache maps
   * source objects to their managed results for the whole operation.
   */
  public static Rating copyOrUpdate(Realm realm, RatingColumnInfo columnInfo, Rating object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // The thread check runs before the path comparison, so an object from another thread is
        // rejected even when it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A hit means this source object was already copied or updated earlier in the same operation,
    // for example through a cycle of links, so that result is reused.
    if (cachedRealmObject != null) {
      return (Rating) cachedRealmObject;
    }

    Rating realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Rating.class);
      long pkColumnKey = columnInfo.idColKey;
      // The lookup uses the source object's id; a miss turns the update into a plain copy.
      long rowIndex = table.findFirstLong(pkColumnKey, object.getId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new RatingRealmProxy();
          // The proxy is cached before update runs, so a link that leads back to this object
          // resolves to the same managed row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject's values and returns its proxy. The scalar columns go into
   * one OsObjectBuilder call, and the link is set only after the row exists and is cached.
   */
  public static Rating copy(Realm realm, RatingColumnInfo columnInfo, Rating newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Rating) cachedRealmObject;
    }

    // The builder writes only the scalar columns; a row whose id is already taken is left for
    // createNewObject to handle.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Rating.class), columnInfo.maxColumnIndexValue, flags);
    builder.addInteger(columnInfo.idColKey, newObject.getId());
    builder.addString(columnInfo.ratingCodeColKey, newObject.getRatingCode());
    builder.addString(columnInfo.descriptionColKey, newObject.getDescription());
    builder.addString(columnInfo.slugColKey, newObject.getSlug());
    builder.addBoolean(columnInfo.matureColKey, newObject.getMature());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    RatingRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add the field that references another Realm object
    RatingSystem ratingSystemObj = newObject.getRatingSystem();
    // A null source link clears the column. Otherwise the link target is resolved in two steps:
    // the cache, then a recursive copyOrUpdate.
    if (ratingSystemObj == null) {
      realmObjectCopy.setRatingSystem(null);
    } else {
      // A cache hit reuses a managed copy made earlier in this operation; two Ratings that share
      // one unmanaged RatingSystem therefore end up linked to a single RatingSystem row.
      RatingSystem cacherratingSystem = (RatingSystem) cache.get(ratingSystemObj);
      if (cacherratingSystem != null) {
        realmObjectCopy.setRatingSystem(cacherratingSystem);
      } else {
        // The update flag is passed on, so the linked object is updated or copied under the same
        // rule as its parent.
        realmObjectCopy.setRatingSystem(RatingSystemRealmProxy.copyOrUpdate(realm, (RatingSystemRealmProxy.RatingSystemColumnInfo) realm.getSchema().getColumnInfo(RatingSystem.class), ratingSystemObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one Rating through native table calls, with no proxy creation, and returns its row
   * index. A Rating already managed by a Realm at this path returns its own row index unchanged.
   * If a row with the same id already exists, throwDuplicatePrimaryKeyException is called instead
   * of overwriting it.
   */
  public static long insert(Realm realm, Rating object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Rating.class);
    long tableNativePtr = table.getNativePtr();
    RatingColumnInfo columnInfo = (RatingColumnInfo) realm.getSchema().getColumnInfo(Rating.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    // The id is boxed into an Object so that it can be passed to throwDuplicatePrimaryKeyException
    // when a matching row is found.
    Object primaryKeyValue = object.getId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((long)object.getId()));
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row is cached before the link is followed, so a RatingSystem that refers back to this
    // Rating finds it already inserted.
    cache.put(object, rowIndex);
    String realmGet$ratingCode = object.getRatingCode();
    // Null strings are not written, so on a new row these columns keep whatever the row was
    // created with.
    if (realmGet$ratingCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ratingCodeColKey, rowIndex, realmGet$ratingCode, false);
    }
    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    }
    String realmGet$slug = object.getSlug();
    if (realmGet$slug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
    }

    RatingSystem ratingSystemObj = object.getRatingSystem();
    if (ratingSystemObj != null) {
      // The cache maps source objects to row indexes; a miss inserts the RatingSystem recursively
      // and reuses its returned index.
      Long cacheratingSystem = cache.get(ratingSystemObj);
      if (cacheratingSystem == null) {
        cacheratingSystem = RatingSystemRealmProxy.insert(realm, ratingSystemObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.ratingSystemColKey, rowIndex, cacheratingSystem, false);
    }
    // mature has no null case, so it is always written.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.matureColKey, rowIndex, object.getMature(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert that shares one table handle and one column lookup across every element;
   * the iterator must yield only Rating objects, or the cast throws.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Rating.class);
    long tableNativePtr = table.getNativePtr();
    RatingColumnInfo columnInfo = (RatingColumnInfo) realm.getSchema().getColumnInfo(Rating.class);
    long pkColumnKey = columnInfo.idColKey;
    Rating object = null;
    while (objects.hasNext()) {
      object = (Rating) objects.next();
      // Objects already in the cache, placed there by this batch or by a recursive link insert,
      // are skipped, so each source object is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A Rating already managed by a Realm at this path is only recorded with its existing
          // row index; none of its columns are rewritten.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RatingRealmProxyInterface) object).getId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((RatingRealmProxyInterface) object).getId());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((RatingRealmProxyInterface) object).getId());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$ratingCode = ((RatingRealmProxyInterface) object).getRatingCode();
        if (realmGet$ratingCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ratingCodeColKey, rowIndex, realmGet$ratingCode, false);
        }
        String realmGet$description = ((RatingRealmProxyInterface) object).getDescription();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$slug = ((RatingRealmProxyInterface) object).getSlug();
        if (realmGet$slug != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }

        RatingSystem ratingSystemObj = ((RatingRealmProxyInterface) object).getRatingSystem();
        if (ratingSystemObj != null) {
          Long cacheratingSystem = cache.get(ratingSystemObj);
          if (cacheratingSystem == null) {
            cacheratingSystem = RatingSystemRealmProxy.insert(realm, ratingSystemObj, cache);
          }
          table.setLink(columnInfo.ratingSystemColKey, rowIndex, cacheratingSystem, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.matureColKey, rowIndex, ((RatingRealmProxyInterface) object).getMature(), false);
      }
    }
  }

  /**
   * Like insert, except that a row with a matching id is reused and overwritten instead of being
   * rejected. Every column is written, null or not, so the row ends up equal to the source object.
   */
  public static long insertOrUpdate(Realm realm, Rating object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Rating.class);
    long tableNativePtr = table.getNativePtr();
    RatingColumnInfo columnInfo = (RatingColumnInfo) realm.getSchema().getColumnInfo(Rating.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((RatingRealmProxyInterface) object).getId();
    if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((RatingRealmProxyInterface) object).getId());
        }
    if (rowIndex == Table.NO_MATCH) {
      // Only a missing id creates a row; a found row keeps its index and has all its columns
      // replaced below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((RatingRealmProxyInterface) object).getId());
    }
    cache.put(object, rowIndex);
    String realmGet$ratingCode = ((RatingRealmProxyInterface) object).getRatingCode();
    if (realmGet$ratingCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ratingCodeColKey, rowIndex, realmGet$ratingCode, false);
    } else {
      // Writing null explicitly clears a value left from the previous contents of a reused row,
      // which insert never needs to do for a fresh row.
      Table.nativeSetNull(tableNativePtr, columnInfo.ratingCodeColKey, rowIndex, false);
    }
    String realmGet$description = ((RatingRealmProxyInterface) object).getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }
    String realmGet$slug = ((RatingRealmProxyInterface) object).getSlug();
    if (realmGet$slug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
    }

    RatingSystem ratingSystemObj = ((RatingRealmProxyInterface) object).getRatingSystem();
    if (ratingSystemObj != null) {
      Long cacheratingSystem = cache.get(ratingSystemObj);
      if (cacheratingSystem == null) {
        // The linked object is upserted too, so an existing RatingSystem with the same id is
        // updated rather than rejected.
        cacheratingSystem = RatingSystemRealmProxy.insertOrUpdate(realm, ratingSystemObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.ratingSystemColKey, rowIndex, cacheratingSystem, false);
    } else {
      // A null source link empties the column, again so that no stale link survives on a reused
      // row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.ratingSystemColKey, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.matureColKey, rowIndex, ((RatingRealmProxyInterface) object).getMature(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: cached objects are skipped, objects already managed at this path
   * are only cached, and every other element has its row found or created and then fully
   * overwritten.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Rating.class);
    long tableNativePtr = table.getNativePtr();
    RatingColumnInfo columnInfo = (RatingColumnInfo) realm.getSchema().getColumnInfo(Rating.class);
    long pkColumnKey = columnInfo.idColKey;
    Rating object = null;
    while (objects.hasNext()) {
      object = (Rating) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RatingRealmProxyInterface) object).getId();
                if (primaryKeyValue != null) {
                  rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((RatingRealmProxyInterface) object).getId());
                }
        if (rowIndex == Table.NO_MATCH) {
          // As in the single-object form, a row is created only when no row carries this id; a
          // match is overwritten in place.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((RatingRealmProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);
        String realmGet$ratingCode = ((RatingRealmProxyInterface) object).getRatingCode();
        if (realmGet$ratingCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ratingCodeColKey, rowIndex, realmGet$ratingCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.ratingCodeColKey, rowIndex, false);
        }
        String realmGet$description = ((RatingRealmProxyInterface) object).getDescription();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$slug = ((RatingRealmProxyInterface) object).getSlug();
        if (realmGet$slug != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }

        RatingSystem ratingSystemObj = ((RatingRealmProxyInterface) object).getRatingSystem();
        if (ratingSystemObj != null) {
          Long cacheratingSystem = cache.get(ratingSystemObj);
          if (cacheratingSystem == null) {
            cacheratingSystem = RatingSystemRealmProxy.insertOrUpdate(realm, ratingSystemObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.ratingSystemColKey, rowIndex, cacheratingSystem, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.ratingSystemColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.matureColKey, rowIndex, ((RatingRealmProxyInterface) object).getMature(), false);
      }
    }
  }

  /**
   * Returns an unmanaged copy of realmObject that follows links down to maxDepth. The root is at
   * currentDepth, and each link adds one. With maxDepth 0 the Rating is copied, but the
   * RatingSystem call runs at depth 1, returns null, and the copy ends with no link. cache maps
   * each managed source to its copy and the shallowest depth at which it was copied.
   */
  public static Rating createDetachedCopy(Rating realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit or at a null link there is nothing to copy, so the link in the parent
    // copy becomes null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Rating unmanagedObject;
    if (cachedObject == null) {
      // Reference not been seen before, add entry to cache and continue
      unmanagedObject = new Rating();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reference already been seen: return the cached copy unless it was made at a deeper level
      if (currentDepth >= cachedObject.minDepth) {
        return (Rating) cachedObject.object;
      }
      // Reuse cached object and record the shallower depth
      unmanagedObject = (Rating) cachedObject.object;
      // Example: a Rating first copied at depth 2 with maxDepth 2 has a null RatingSystem. Met
      // again at depth 1, it is refilled from here, and this time its RatingSystem is copied at
      // depth 2.
      cachedObject.minDepth = currentDepth;
    }

    // The copy is written through the shared interface, so these setters take the plain unmanaged
    // path of Rating rather than this class's row-backed one.
    RatingRealmProxyInterface unmanagedCopy = (RatingRealmProxyInterface) unmanagedObject;
    RatingRealmProxyInterface realmSource = (RatingRealmProxyInterface) realmObject;

    // Deep copy of id
    unmanagedCopy.setId(realmSource.getId());

    // Deep copy of ratingCode
    unmanagedCopy.setRatingCode(realmSource.getRatingCode());

    // Deep copy of description
    unmanagedCopy.setDescription(realmSource.getDescription());

    // Deep copy of slug
    unmanagedCopy.setSlug(realmSource.getSlug());

    // Deep copy of ratingSystem
    unmanagedCopy.setRatingSystem(RatingSystemRealmProxy.createDetachedCopy(realmSource.getRatingSystem(), currentDepth + 1, maxDepth, cache));

    // Deep copy of mature
    unmanagedCopy.setMature(realmSource.getMature());

    // The same unmanaged instance is returned for every path that reaches this source, so shared
    // references in the managed graph stay shared in the copy.
    return unmanagedObject;
  }

  /**
   * Wraps an existing row in a proxy, with defaults off and no excluded fields, so construction
   * never writes to the row; the context is cleared right after, so it does not leak into the next
   * construction on this thread.
   */
  public static RatingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Rating.class), false, Collections.<String>emptyList());
    RatingRealmProxy obj = new RatingRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites the row behind realmObject with every column taken from newObject, in a single
   * updateExistingObject call, and returns realmObject. Unlike copy, the link goes into the same
   * builder as the scalars, because the row already exists and is already cached by copyOrUpdate.
   */
  public static Rating update(Realm realm, RatingColumnInfo columnInfo, Rating realmObject, Rating newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Rating.class), columnInfo.maxColumnIndexValue, flags);
    builder.addInteger(columnInfo.idColKey, newObject.getId());
    builder.addString(columnInfo.ratingCodeColKey, newObject.getRatingCode());
    builder.addString(columnInfo.descriptionColKey, newObject.getDescription());
    builder.addString(columnInfo.slugColKey, newObject.getSlug());

    RatingSystem ratingSystemObj = newObject.getRatingSystem();
    if (ratingSystemObj == null) {
      // A null source link is written as a null, clearing any link the row held before.
      builder.addNull(columnInfo.ratingSystemColKey);
    } else {
      RatingSystem cacherratingSystem = (RatingSystem) cache.get(ratingSystemObj);
      if (cacherratingSystem != null) {
        builder.addObject(columnInfo.ratingSystemColKey, cacherratingSystem);
      } else {
        // The linked object is always copied or updated with update set to true, whatever flag the
        // top-level caller used.
        builder.addObject(columnInfo.ratingSystemColKey, RatingSystemRealmProxy.copyOrUpdate(realm, (RatingSystemRealmProxy.RatingSystemColumnInfo) realm.getSchema().getColumnInfo(RatingSystem.class), ratingSystemObj, true, cache, flags));
      }
    }
    builder.addBoolean(columnInfo.matureColKey, newObject.getMature());

    // Nothing is written to the row until this call; every add above only stages a value in the
    // builder.
    builder.updateExistingObject();
    return realmObject;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // An invalid object, for example one whose row was deleted, prints a fixed marker instead of
    // reading its columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Rating = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ratingCode:");
    stringBuilder.append(getRatingCode() != null ? getRatingCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(getDescription() != null ? getDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{slug:");
    stringBuilder.append(getSlug() != null ? getSlug() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ratingSystem:");
    // Only whether a link is set is printed, not the linked object's contents, which keeps the
    // output short and avoids following links.
    stringBuilder.append(getRatingSystem() != null ? "RatingSystem" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mature:");
    stringBuilder.append(getMature());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Identity is the Realm file path, the table name and the row index, matching equals; two
    // proxies for the same row hash the same, whatever their field values.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits. Row 5 gives 5 ^ 0 = 5. Row 4294967297 gives 4294967297
    // >>> 32 = 1, then 4294967297 ^ 1 = 4294967296, and the int cast yields 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a plain unmanaged Rating never equals a proxy, even
    // when every field value is the same.
    if (o == null || RatingRealmProxy.class != o.getClass()) return false;

    RatingRealmProxy aRating = (RatingRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aRating.proxyState.getRealm$realm().getPath();
    // Null paths are equal only to each other; the same pattern is used for the table names below.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRating.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With the same file and table, the row index alone decides equality.
    if (proxyState.getRow$realm().getIndex() != aRating.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
