/*
 * Maps the TrackInfo model onto a Realm table whose schema name is "ShowLanguage". The table has a
 * long primary key id, a nullable string customId, two links to Language objects and a required
 * boolean hardsubbed. Each proxy instance wraps one row: its accessors read and write that row
 * through proxyState and the column indexes in columnInfo, both taken from the thread-local object
 * context that the caller sets just before calling the constructor. The static methods move whole
 * objects in and out of a Realm: copyOrUpdate picks copy or update, the insert families write rows
 * through native table calls, the JSON methods build objects from JSONObject or JsonReader input,
 * and createDetachedCopy makes unmanaged copies down to a depth limit. Every object-graph method
 * passes a cache map along, so an object reached twice, even through a cycle, is handled once, and
 * Language links are delegated to the matching static method of LanguageRealmProxy.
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
 * A row-backed view of TrackInfo: it extends the model type so it can be handed out wherever
 * TrackInfo is expected, while every accessor is overridden to go to the underlying row instead of
 * plain fields.
 */
@SuppressWarnings("all")
public class ShowLanguageRealmProxy extends TrackInfo
    implements RealmObjectProxy, ShowLanguageRealmProxyInterface {

  /**
   * Holds the column number of each of the five persisted properties, resolved once by name so
   * accessors can address columns by number; super(5) sizes the base for five columns.
   */
  public static final class ShowLanguageColumnInfo extends ColumnInfo {
    public long idIndex;
    public long customIdIndex;
    public long spokenLanguageIndex;
    public long subtitleLanguageIndex;
    public long hardsubbedIndex;
    public long maxColumnIndexValue;

    /**
     * Looks up each property by name in the "ShowLanguage" object schema, and each
     * addColumnDetails call returns the index stored in the matching field; the two name arguments
     * are identical for every property here.
     */
    public ShowLanguageColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShowLanguage");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.customIdIndex = addColumnDetails("customId", "customId", objectSchemaInfo);
      this.spokenLanguageIndex = addColumnDetails("spokenLanguage", "spokenLanguage", objectSchemaInfo);
      this.subtitleLanguageIndex = addColumnDetails("subtitleLanguage", "subtitleLanguage", objectSchemaInfo);
      this.hardsubbedIndex = addColumnDetails("hardsubbed", "hardsubbed", objectSchemaInfo);
      // Highest column index of the schema, which is passed to every OsObjectBuilder created in
      // copy and update.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Used by copy(boolean): the base constructor receives the mutable flag, then copy(src, this)
     * transfers every index field, so both objects agree column for column.
     */
    public ShowLanguageColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new ShowLanguageColumnInfo(this, mutable);
    }

    /**
     * Both arguments must really be ShowLanguageColumnInfo or the casts throw ClassCastException;
     * a new index field must be added here too, or copies leave it at zero.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ShowLanguageColumnInfo src = (ShowLanguageColumnInfo) rawSrc;
      final ShowLanguageColumnInfo dst = (ShowLanguageColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.customIdIndex = src.customIdIndex;
      dst.spokenLanguageIndex = src.spokenLanguageIndex;
      dst.subtitleLanguageIndex = src.subtitleLanguageIndex;
      dst.hardsubbedIndex = src.hardsubbedIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class is loaded, so getExpectedObjectSchemaInfo always returns this same
   * instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Neither field has an initializer: they are filled by realm$injectObjectContext, and a Java
   * field with no initializer is not reset after the superclass constructor returns, so values set
   * during super() survive.
   */
  public ShowLanguageColumnInfo columnInfo;
  public ProxyState<TrackInfo> proxyState;

  /**
   * proxyState must already be non-null here, or this line throws NullPointerException, so
   * construction only works while an object context is set. After this call the setters take their
   * managed path and setId throws.
   */
  public ShowLanguageRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once injected, so a second call cannot replace the row or column info this
    // proxy was built with.
    if (proxyState != null) {
      return;
    }
    // Reads the per-thread context the caller filled just before constructing this proxy; realm,
    // row, default-value flag and excluded fields all come from it, and the caller clears it
    // afterwards.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ShowLanguageColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<TrackInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal when their Realms have the same path, their rows sit in tables of the
    // same name, and the row indexes match; the exact-class check means an unmanaged TrackInfo is
    // never equal to a proxy.
    if (this == o) return true;
    if (o == null) return false;
    Class<?> realmTypeClass = o.getClass();
    if (ShowLanguageRealmProxy.class != realmTypeClass) return false;
    ShowLanguageRealmProxy other = (ShowLanguageRealmProxy) o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = other.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = other.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal proxies hash alike; starting
    // from 17, each part is added after multiplying the running result by 31.
    String path = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objectKey = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its upper and lower halves: for index 5 the
    // upper half is 0 and the term is 5, and for 2^32 + 1 it is (int) 2^32, which is 0.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("cast")
  public long getId() {
    // Each managed read first checks that the owning Realm is still usable, then reads column
    // idIndex of the proxied row.
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  @Override
  public void setId(long value) {
    // During construction the call is ignored so object creation does not fail. Afterwards the
    // primary key is fixed, and any call, even with the current value, throws RealmException once
    // the Realm check passes.
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public java.lang.String getCustomId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.customIdIndex);
  }

  @Override
  public void setCustomId(java.lang.String value) {
    // During construction the value is written only when the context accepts default values, going
    // through the table with a trailing true flag rather than through the row. Afterwards a null
    // clears the column and any other string replaces it.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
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
  public Language getSpokenLanguage() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link reads as null; otherwise realm.get wraps the linked row index as a Language with
    // no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.spokenLanguageIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Language.class, proxyState.getRow$realm().getLink(columnInfo.spokenLanguageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setSpokenLanguage(Language value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped when the field is among the excluded fields; createOrUpdateUsingJsonObject adds
      // this name whenever its JSON has the key, and then sets the field itself after creation.
      if (proxyState.getExcludeFields$realm().contains("spokenLanguage")) {
        return;
      }
      // A link can only point at a stored row, so an unmanaged Language is first copied into this
      // Realm and the managed copy is linked instead; the cast assumes the owning BaseRealm is a
      // Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.spokenLanguageIndex);
      } else {
        // The value is validated against this proxy's state before the row index is taken from its
        // proxy state and written with the trailing true flag.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.spokenLanguageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    // Unlike the construction path, an unmanaged value is not copied here: it goes straight to
    // checkValidObject and then to the cast to RealmObjectProxy for its row index.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.spokenLanguageIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.spokenLanguageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @Override
  public Language getSubtitleLanguage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.subtitleLanguageIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Language.class, proxyState.getRow$realm().getLink(columnInfo.subtitleLanguageIndex), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors setSpokenLanguage on subtitleLanguageIndex, including the exclusion check under the
   * name "subtitleLanguage".
   */
  @Override
  public void setSubtitleLanguage(Language value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("subtitleLanguage")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.subtitleLanguageIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.subtitleLanguageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.subtitleLanguageIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.subtitleLanguageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @Override
  public boolean isHardsubbed() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.hardsubbedIndex);
  }

  @Override
  public void setHardsubbed(boolean value) {
    // A primitive has no null case; during construction the write again depends only on the
    // accept-default flag.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.hardsubbedIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.hardsubbedIndex, value);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves fresh indexes from the given schema; the static methods below instead reuse the
   * instance held by realm.getSchema().getColumnInfo.
   */
  public static ShowLanguageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ShowLanguageColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static TrackInfo copyOrUpdate(Realm realm, ShowLanguageColumnInfo columnInfo, TrackInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object managed by a Realm on another thread is rejected. One managed by a Realm with the
    // same path is returned unchanged, so nothing is copied. One from a different path falls
    // through and is copied like an unmanaged object.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies already produced in this call tree, so an
    // object met twice yields the same managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TrackInfo) cachedRealmObject;
    }

    TrackInfo realmObject = null;
    boolean canUpdate = update;
    // When an update is requested, the id is looked up first; findFirstLong gives -1 when no row
    // has it, and the call then falls back to copy. For id 7 stored at row 3, a proxy for row 3 is
    // built and cached, and update overwrites its fields.
    if (canUpdate) {
      Table table = realm.getTable(TrackInfo.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
      if (rowIndex != -1L) {
        try {
          // The proxy constructor reads this thread-local context; finally clears it even if
          // construction throws, so a stale row cannot reach the next proxy built on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ShowLanguageRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row holding the scalar fields, then attaches the links through the new proxy's
   * setters.
   */
  public static TrackInfo copy(Realm realm, ShowLanguageColumnInfo columnInfo, TrackInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TrackInfo) cachedRealmObject;
    }

    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TrackInfo.class), columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idIndex, newObject.getId());
    builder.addString(columnInfo.customIdIndex, newObject.getCustomId());
    builder.addBoolean(columnInfo.hardsubbedIndex, newObject.isHardsubbed());

    // Create the underlying object and cache it before setting any object references
    ShowLanguageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching before the links are followed lets a Language graph that leads back to newObject
    // find this copy instead of recursing without end.
    cache.put(newObject, realmObjectCopy);

    // A Language already produced in this call tree is linked as is; otherwise
    // LanguageRealmProxy.copyOrUpdate handles it with the same update flag, cache and import
    // flags. The setter runs after construction has finished, so it writes through the managed
    // path.
    Language spokenLanguageObj = newObject.getSpokenLanguage();
    if (spokenLanguageObj == null) {
      realmObjectCopy.setSpokenLanguage(null);
    } else {
      Language cachelanguage = (Language) cache.get(spokenLanguageObj);
      if (cachelanguage != null) {
        realmObjectCopy.setSpokenLanguage(cachelanguage);
      } else {
        realmObjectCopy.setSpokenLanguage(LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), spokenLanguageObj, update, cache, flags));
      }
    }

    Language subtitleLanguageObj = newObject.getSubtitleLanguage();
    if (subtitleLanguageObj == null) {
      realmObjectCopy.setSubtitleLanguage(null);
    } else {
      Language cachelanguage = (Language) cache.get(subtitleLanguageObj);
      if (cachelanguage != null) {
        realmObjectCopy.setSubtitleLanguage(cachelanguage);
      } else {
        realmObjectCopy.setSubtitleLanguage(LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), subtitleLanguageObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Collects every field of newObject, including null for absent links, into one builder for the
   * existing row, and returns the proxy that copyOrUpdate already built for it. Linked Language
   * objects are handled with update forced to true.
   */
  public static TrackInfo update(Realm realm, ShowLanguageColumnInfo columnInfo, TrackInfo realmObject, TrackInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TrackInfo.class), columnInfo.maxColumnIndexValue, flags);

    // id receives the same value that was used to find the row, so the primary key is unchanged.
    builder.addInteger(columnInfo.idIndex, newObject.getId());
    builder.addString(columnInfo.customIdIndex, newObject.getCustomId());

    Language spokenLanguageObj = newObject.getSpokenLanguage();
    if (spokenLanguageObj == null) {
      builder.addNull(columnInfo.spokenLanguageIndex);
    } else {
      Language cachelanguage = (Language) cache.get(spokenLanguageObj);
      if (cachelanguage != null) {
        builder.addObject(columnInfo.spokenLanguageIndex, cachelanguage);
      } else {
        builder.addObject(columnInfo.spokenLanguageIndex, LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), spokenLanguageObj, true, cache, flags));
      }
    }

    Language subtitleLanguageObj = newObject.getSubtitleLanguage();
    if (subtitleLanguageObj == null) {
      builder.addNull(columnInfo.subtitleLanguageIndex);
    } else {
      Language cachelanguage = (Language) cache.get(subtitleLanguageObj);
      if (cachelanguage != null) {
        builder.addObject(columnInfo.subtitleLanguageIndex, cachelanguage);
      } else {
        builder.addObject(columnInfo.subtitleLanguageIndex, LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), subtitleLanguageObj, true, cache, flags));
      }
    }

    builder.addBoolean(columnInfo.hardsubbedIndex, newObject.isHardsubbed());

    // Applies all values gathered above to the row found by the primary key lookup.
    builder.updateExistingObject();

    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints as "Invalid object" instead of failing on the first getter, which
    // would run checkIfValid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ShowLanguage = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customId:");
    stringBuilder.append(getCustomId() != null ? getCustomId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{spokenLanguage:");
    // Links print only the word Language or null, which keeps the output short and never follows a
    // link cycle.
    stringBuilder.append(getSpokenLanguage() != null ? "Language" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtitleLanguage:");
    stringBuilder.append(getSubtitleLanguage() != null ? "Language" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hardsubbed:");
    stringBuilder.append(isHardsubbed());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @SuppressWarnings("cast")
  public static TrackInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Link keys present in the JSON are excluded from default-value writes during creation,
    // because the code further down sets them explicitly.
    final List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("spokenLanguage")) {
      excludeFields.add("spokenLanguage");
    }
    if (json.has("subtitleLanguage")) {
      excludeFields.add("subtitleLanguage");
    }
    TrackInfo obj = null;
    // With update on and a non-null id, an existing row with that id is reused through a fresh
    // proxy; in every other case obj stays null and a new object is created.
    if (update) {
      Table table = realm.getTable(TrackInfo.class);
      ShowLanguageColumnInfo columnInfo = (ShowLanguageColumnInfo) realm.getSchema().getColumnInfo(TrackInfo.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = -1L;
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TrackInfo.class), false, Collections.<String> emptyList());
          obj = new ShowLanguageRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // A missing id key throws, but an explicit JSON null id is passed on to createObjectInternal
      // as a null primary key.
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        obj = (ShowLanguageRealmProxy) realm.createObjectInternal(TrackInfo.class, null, true, excludeFields);
      } else {
        obj = (ShowLanguageRealmProxy) realm.createObjectInternal(TrackInfo.class, json.getLong("id"), true, excludeFields);
      }
    }

    // Only keys present in the JSON are applied, so on update an absent key leaves the stored
    // value as it was, while an explicit null clears customId or a link.
    if (json.has("customId")) {
      if (json.isNull("customId")) {
        ((ShowLanguageRealmProxyInterface) obj).setCustomId(null);
      } else {
        ((ShowLanguageRealmProxyInterface) obj).setCustomId((String) json.getString("customId"));
      }
    }
    if (json.has("spokenLanguage")) {
      if (json.isNull("spokenLanguage")) {
        ((ShowLanguageRealmProxyInterface) obj).setSpokenLanguage(null);
      } else {
        // The nested object is created or updated first, with the same update flag, and then
        // linked.
        Language spokenLanguageObj = LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("spokenLanguage"), update);
        ((ShowLanguageRealmProxyInterface) obj).setSpokenLanguage(spokenLanguageObj);
      }
    }
    if (json.has("subtitleLanguage")) {
      if (json.isNull("subtitleLanguage")) {
        ((ShowLanguageRealmProxyInterface) obj).setSubtitleLanguage(null);
      } else {
        Language subtitleLanguageObj = LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("subtitleLanguage"), update);
        ((ShowLanguageRealmProxyInterface) obj).setSubtitleLanguage(subtitleLanguageObj);
      }
    }
    // hardsubbed is required in the schema, so a JSON null throws; by then the object has already
    // been created or found in the Realm.
    if (json.has("hardsubbed")) {
      if (json.isNull("hardsubbed")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hardsubbed' to null.");
      } else {
        ((ShowLanguageRealmProxyInterface) obj).setHardsubbed((boolean) json.getBoolean("hardsubbed"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(11)
  public static TrackInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Reads into an unmanaged TrackInfo, so the setters called here are the model's own, and only
    // the finished object is copied into the Realm.
    TrackInfo obj = new TrackInfo();
    boolean jsonHasPrimaryKey = false;
    // Keys may come in any order; unknown keys are skipped with skipValue, so the reader stays
    // aligned on the next name.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A null id is rejected here, unlike createOrUpdateUsingJsonObject, which accepts a JSON
        // null id.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          ((ShowLanguageRealmProxyInterface) obj).setId((long) reader.nextLong());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("customId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ShowLanguageRealmProxyInterface) obj).setCustomId(null);
        } else {
          ((ShowLanguageRealmProxyInterface) obj).setCustomId((String) reader.nextString());
        }
      } else if (name.equals("spokenLanguage")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ShowLanguageRealmProxyInterface) obj).setSpokenLanguage(null);
        } else {
          // The nested object is consumed from the same reader, so the reader must be at the start
          // of that object when this runs.
          Language spokenLanguageObj = LanguageRealmProxy.createUsingJsonStream(realm, reader);
          ((ShowLanguageRealmProxyInterface) obj).setSpokenLanguage(spokenLanguageObj);
        }
      } else if (name.equals("subtitleLanguage")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ShowLanguageRealmProxyInterface) obj).setSubtitleLanguage(null);
        } else {
          Language subtitleLanguageObj = LanguageRealmProxy.createUsingJsonStream(realm, reader);
          ((ShowLanguageRealmProxyInterface) obj).setSubtitleLanguage(subtitleLanguageObj);
        }
      } else if (name.equals("hardsubbed")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'hardsubbed' to null.");
        } else {
          ((ShowLanguageRealmProxyInterface) obj).setHardsubbed((boolean) reader.nextBoolean());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The id check runs only after the whole object is read, so a stream with no id key throws
    // with the reader already past the closing brace.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // This object is written to the Realm only here, after every key has been read.
    return realm.copyToRealm(obj);
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the schema the Realm must hold for "ShowLanguage": five persisted properties and no
    // computed ones. The flags mark id as primary key, indexed and required, leave customId
    // nullable and unindexed, and make hardsubbed required; both links target "Language".
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShowLanguage", 5, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("customId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("spokenLanguage", RealmFieldType.OBJECT, "Language");
    builder.addPersistedLinkProperty("subtitleLanguage", RealmFieldType.OBJECT, "Language");
    builder.addPersistedProperty("hardsubbed", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Writes one object as a new row through native table calls and returns its row index; an object
   * already managed by a Realm with the same path is not rewritten, and its own row index is
   * returned.
   */
  public static long insert(Realm realm, TrackInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(TrackInfo.class);
    long tableNativePtr = table.getNativePtr();
    ShowLanguageColumnInfo columnInfo = (ShowLanguageColumnInfo) realm.getSchema().getColumnInfo(TrackInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    // Looks for an existing row with this id; finding one raises the duplicate primary key error,
    // so insert never overwrites. For an absent id 7, a row keyed 7 is created and its index used.
    Long primaryKeyValue = ((ShowLanguageRealmProxyInterface) object).getId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShowLanguageRealmProxyInterface) object).getId());
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ShowLanguageRealmProxyInterface) object).getId());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before the links are written, so a Language graph that leads back to
    // this object resolves to this row instead of inserting again.
    cache.put(object, rowIndex);
    String realmGet$customId = ((ShowLanguageRealmProxyInterface) object).getCustomId();
    // Null customId and null links are left unwritten, so the new row keeps whatever those columns
    // start with.
    if (realmGet$customId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
    }

    Language spokenLanguageObj = ((ShowLanguageRealmProxyInterface) object).getSpokenLanguage();
    if (spokenLanguageObj != null) {
      // The cache holds row indexes, so a Language already inserted in this pass is linked without
      // a second insert.
      Long cacheLanguage = cache.get(spokenLanguageObj);
      if (cacheLanguage == null) {
        cacheLanguage = LanguageRealmProxy.insert(realm, spokenLanguageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.spokenLanguageIndex, rowIndex, cacheLanguage, false);
    }

    Language subtitleLanguageObj = ((ShowLanguageRealmProxyInterface) object).getSubtitleLanguage();
    if (subtitleLanguageObj != null) {
      Long cacheLanguage = cache.get(subtitleLanguageObj);
      if (cacheLanguage == null) {
        cacheLanguage = LanguageRealmProxy.insert(realm, subtitleLanguageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.subtitleLanguageIndex, rowIndex, cacheLanguage, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hardsubbedIndex, rowIndex, ((ShowLanguageRealmProxyInterface) object).isHardsubbed(), false);
    return rowIndex;
  }

  /**
   * Runs the single-object insert steps for each element, with the table and column lookups done
   * once. Objects already in the cache are skipped, and managed objects from the same path are
   * only recorded, so later links to them resolve to their existing rows.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(TrackInfo.class);
    long tableNativePtr = table.getNativePtr();
    ShowLanguageColumnInfo columnInfo = (ShowLanguageColumnInfo) realm.getSchema().getColumnInfo(TrackInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    TrackInfo object = null;
    while (objects.hasNext()) {
      object = (TrackInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        Long primaryKeyValue = ((ShowLanguageRealmProxyInterface) object).getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShowLanguageRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ShowLanguageRealmProxyInterface) object).getId());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$customId = ((ShowLanguageRealmProxyInterface) object).getCustomId();
        if (realmGet$customId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
        }

        Language spokenLanguageObj = ((ShowLanguageRealmProxyInterface) object).getSpokenLanguage();
        if (spokenLanguageObj != null) {
          Long cacheLanguage = cache.get(spokenLanguageObj);
          if (cacheLanguage == null) {
            cacheLanguage = LanguageRealmProxy.insert(realm, spokenLanguageObj, cache);
          }
          table.setLink(columnInfo.spokenLanguageIndex, rowIndex, cacheLanguage, false);
        }

        Language subtitleLanguageObj = ((ShowLanguageRealmProxyInterface) object).getSubtitleLanguage();
        if (subtitleLanguageObj != null) {
          Long cacheLanguage = cache.get(subtitleLanguageObj);
          if (cacheLanguage == null) {
            cacheLanguage = LanguageRealmProxy.insert(realm, subtitleLanguageObj, cache);
          }
          table.setLink(columnInfo.subtitleLanguageIndex, rowIndex, cacheLanguage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hardsubbedIndex, rowIndex, ((ShowLanguageRealmProxyInterface) object).isHardsubbed(), false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same id is reused and overwritten instead of raising
   * a duplicate key error.
   */
  public static long insertOrUpdate(Realm realm, TrackInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(TrackInfo.class);
    long tableNativePtr = table.getNativePtr();
    ShowLanguageColumnInfo columnInfo = (ShowLanguageColumnInfo) realm.getSchema().getColumnInfo(TrackInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    Long primaryKeyValue = ((ShowLanguageRealmProxyInterface) object).getId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShowLanguageRealmProxyInterface) object).getId());
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ShowLanguageRealmProxyInterface) object).getId());
    }
    cache.put(object, rowIndex);
    // The row may already hold values, so a null customId and null links are written as null
    // explicitly rather than skipped as in insert.
    String realmGet$customId = ((ShowLanguageRealmProxyInterface) object).getCustomId();
    if (realmGet$customId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
    }

    Language spokenLanguageObj = ((ShowLanguageRealmProxyInterface) object).getSpokenLanguage();
    if (spokenLanguageObj != null) {
      Long cacheLanguage = cache.get(spokenLanguageObj);
      if (cacheLanguage == null) {
        // Linked Language objects also go through insertOrUpdate, so they follow the same
        // create-or-overwrite rule as this row.
        cacheLanguage = LanguageRealmProxy.insertOrUpdate(realm, spokenLanguageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.spokenLanguageIndex, rowIndex, cacheLanguage, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.spokenLanguageIndex, rowIndex);
    }

    Language subtitleLanguageObj = ((ShowLanguageRealmProxyInterface) object).getSubtitleLanguage();
    if (subtitleLanguageObj != null) {
      Long cacheLanguage = cache.get(subtitleLanguageObj);
      if (cacheLanguage == null) {
        cacheLanguage = LanguageRealmProxy.insertOrUpdate(realm, subtitleLanguageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.subtitleLanguageIndex, rowIndex, cacheLanguage, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.subtitleLanguageIndex, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hardsubbedIndex, rowIndex, ((ShowLanguageRealmProxyInterface) object).isHardsubbed(), false);
    return rowIndex;
  }

  /**
   * Per-object steps match insertOrUpdate(), with the same cache skipping as insert().
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(TrackInfo.class);
    long tableNativePtr = table.getNativePtr();
    ShowLanguageColumnInfo columnInfo = (ShowLanguageColumnInfo) realm.getSchema().getColumnInfo(TrackInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    TrackInfo object = null;
    while (objects.hasNext()) {
      object = (TrackInfo) objects.next();
      // An object in the cache was written earlier in this call tree, possibly as the link of an
      // earlier element, and is not written twice.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        Long primaryKeyValue = ((ShowLanguageRealmProxyInterface) object).getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShowLanguageRealmProxyInterface) object).getId());
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ShowLanguageRealmProxyInterface) object).getId());
        }
        cache.put(object, rowIndex);
        String realmGet$customId = ((ShowLanguageRealmProxyInterface) object).getCustomId();
        if (realmGet$customId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
        }

        Language spokenLanguageObj = ((ShowLanguageRealmProxyInterface) object).getSpokenLanguage();
        if (spokenLanguageObj != null) {
          Long cacheLanguage = cache.get(spokenLanguageObj);
          if (cacheLanguage == null) {
            cacheLanguage = LanguageRealmProxy.insertOrUpdate(realm, spokenLanguageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.spokenLanguageIndex, rowIndex, cacheLanguage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.spokenLanguageIndex, rowIndex);
        }

        Language subtitleLanguageObj = ((ShowLanguageRealmProxyInterface) object).getSubtitleLanguage();
        if (subtitleLanguageObj != null) {
          Long cacheLanguage = cache.get(subtitleLanguageObj);
          if (cacheLanguage == null) {
            cacheLanguage = LanguageRealmProxy.insertOrUpdate(realm, subtitleLanguageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.subtitleLanguageIndex, rowIndex, cacheLanguage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.subtitleLanguageIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hardsubbedIndex, rowIndex, ((ShowLanguageRealmProxyInterface) object).isHardsubbed(), false);
      }
    }
  }

  public static TrackInfo createDetachedCopy(TrackInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // currentDepth counts from the top call; a source deeper than maxDepth, or a null source,
    // becomes null. With maxDepth 1, this object is at depth 0, its Languages are copied at 1, and
    // their own links at 2 become null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache keeps, for each source, its copy and the smallest depth at which it was filled.
    // Reached again at the same or a greater depth, the copy is returned as is; reached at a
    // smaller depth, it is filled again so its links can go deeper.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TrackInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TrackInfo();
      // Caching before the fields are copied lets a cycle back to this object return the copy
      // still being filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (TrackInfo) cachedObject.object;
      }
      unmanagedObject = (TrackInfo) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((ShowLanguageRealmProxyInterface) unmanagedObject).setId(((ShowLanguageRealmProxyInterface) realmObject).getId());
    ((ShowLanguageRealmProxyInterface) unmanagedObject).setCustomId(((ShowLanguageRealmProxyInterface) realmObject).getCustomId());

    // Deep copy of spokenLanguage
    ((ShowLanguageRealmProxyInterface) unmanagedObject).setSpokenLanguage(LanguageRealmProxy.createDetachedCopy(((ShowLanguageRealmProxyInterface) realmObject).getSpokenLanguage(), currentDepth + 1, maxDepth, cache));

    // Deep copy of subtitleLanguage
    ((ShowLanguageRealmProxyInterface) unmanagedObject).setSubtitleLanguage(LanguageRealmProxy.createDetachedCopy(((ShowLanguageRealmProxyInterface) realmObject).getSubtitleLanguage(), currentDepth + 1, maxDepth, cache));
    ((ShowLanguageRealmProxyInterface) unmanagedObject).setHardsubbed(((ShowLanguageRealmProxyInterface) realmObject).isHardsubbed());
    return unmanagedObject;
  }

  /**
   * Sets the thread-local context, runs the constructor that reads it, then clears it; copy uses
   * this to wrap the row that the builder has just created.
   */
  public static ShowLanguageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackInfo.class), false, Collections.<String>emptyList());
    ShowLanguageRealmProxy obj = new ShowLanguageRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Schema name of this class, which differs from the Java model name TrackInfo but matches the
   * name in createExpectedObjectSchemaInfo and the column lookup.
   */
  public static String getSimpleClassName() {
    return "ShowLanguage";
  }

  /**
   * Holds the same schema name as a compile-time constant.
   */
  public static final class ClassNames {
    public static final String className = "ShowLanguage";
  }
}
