/*
 * Persists a RotatorItem as one Realm table row with two nullable string columns (name,
 * description), two single links (image to Image, action to Action) and one list of Image links.
 * Column indices are read from the live schema into RotatorItemColumnInfo, and every accessor and
 * static writer addresses columns through them. A proxy gets its row, Realm and column info from
 * the thread-local object context, which newProxyInstance sets before construction and clears
 * afterwards. The static methods create rows from JSON, copy unmanaged object graphs into a Realm,
 * detach managed graphs back into plain objects, and bulk insert. Identity caches shared with the
 * Image and Action proxies map each source object to its single row, so shared references and
 * cycles resolve to that row.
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
import io.realm.RealmList;
import io.realm.BaseRealm;
import io.realm.Realm;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.RealmFieldType;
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
 * Purpose is to persist information about a rotator item.
 */
public class RotatorItemRealmProxy extends RotatorItem
    implements RealmObjectProxy, RotatorItemRealmProxyInterface {

  /**
   * Holds the column index of each RotatorItem property as found in the opened schema, so
   * accessors do not depend on a fixed column order.
   */
  public static final class RotatorItemColumnInfo extends ColumnInfo {
    public long maxColumnIndex;
    public long nameIndex;
    public long descriptionIndex;
    public long imageIndex;
    public long imagesIndex;
    public long actionIndex;

    public RotatorItemColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 is the number of properties registered below, matching the five persisted properties
      // declared in createExpectedObjectSchemaInfo.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RotatorItem");
      // addColumnDetails looks up the column for the Java field name and the internal name (both
      // "name" here), records it in the base class and returns its index.
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
      this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
      this.actionIndex = addColumnDetails("action", "action", objectSchemaInfo);
      // Kept so copy() can size an OsObjectBuilder to cover every column of the table, including
      // any beyond the five used here.
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * The base constructor copies what ColumnInfo itself tracks, and copy(src, this) then fills in
     * the index fields that only this subclass declares.
     */
    public RotatorItemColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new RotatorItemColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RotatorItemColumnInfo src = (RotatorItemColumnInfo) rawSrc;
      final RotatorItemColumnInfo dst = (RotatorItemColumnInfo) rawDst;
      dst.nameIndex = src.nameIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.imageIndex = src.imageIndex;
      dst.imagesIndex = src.imagesIndex;
      dst.actionIndex = src.actionIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext, and read by every accessor to find the column of each
   * property.
   */
  public RotatorItemColumnInfo columnInfo;
  /**
   * Carries the Realm, row, default-value flag and excluded fields for this proxy, and also tracks
   * whether it is still under construction.
   */
  public ProxyState<RotatorItem> proxyState;
  /**
   * Caches the RealmList wrapper over the native list, so repeated realmGet$images calls return
   * the same object.
   */
  public RealmList<Image> imagesList;

  public RotatorItemRealmProxy() {
    // After this call the setters stop taking the construction-time default-value path and use the
    // checked path instead.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection happen at most once, so a second call cannot replace the
    // row or Realm this proxy is bound to.
    if (this.proxyState != null) {
      return;
    }

    // Reads what newProxyInstance stored for this thread just before constructing the proxy; the
    // column info must be a RotatorItemColumnInfo or the cast fails.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RotatorItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RotatorItem>(this);

    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    // Verifies the Realm is still usable on this thread before the native row is read.
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // While under construction, values are written as defaults only if the context allows it;
    // otherwise the assignment is dropped and the column keeps its value.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        // The trailing true marks the write as a default value, unlike the normal path further
        // down.
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Outside construction, the Realm is validated and a null argument clears the column instead
    // of storing a string.
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(columnInfo.nameIndex);
    } else {
      this.proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    // Follows the same construction and normal paths as realmSet$name, but targets the description
    // column.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
      }
      return;
    }

    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
    } else {
      this.proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }
  }

  @Override
  public Image realmGet$image() {
    this.proxyState.getRealm$realm().checkIfValid();
    // A missing link is returned as null rather than as a proxy.
    if (this.proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
      return null;
    }
    // Returns a managed Image proxy for the linked row index, with no excluded fields.
    return this.proxyState.getRealm$realm().get(Image.class, this.proxyState.getRow$realm().getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$image(Image value) {
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject lists "image" here when the JSON carries it, so the
      // constructor default is skipped and the JSON value set afterwards is the only one written.
      if (this.proxyState.getExcludeFields$realm().contains("image")) {
        return;
      }
      // An unmanaged Image must first become a row in this Realm, because links store row indices;
      // the cast assumes the proxy belongs to a Realm and not some other BaseRealm.
      if (value != null && !RealmObject.isManaged(value)) {
        final BaseRealm realm = this.proxyState.getRealm$realm();
        value = ((Realm) realm).copyToRealm(value);
      }

      final Row row = this.proxyState.getRow$realm();

      if (value == null) {
        row.nullifyLink(columnInfo.imageIndex);
        return;
      }
      // Rejects objects that cannot be linked from this row before their row index is used.
      this.proxyState.checkValidObject(value);
      // The final true stores the link as a default value, as with the string columns.
      row.getTable().setLink(columnInfo.imageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    this.proxyState.getRow$realm().setLink(columnInfo.imageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @Override
  public RealmList<Image> realmGet$images() {
    this.proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (imagesList != null) {
      return imagesList;
    } else {
      // The native list is live, so the cached wrapper keeps reflecting later changes to the row's
      // list.
      OsList osList = this.proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
      imagesList = new RealmList<Image>(Image.class, osList, this.proxyState.getRealm$realm());
      return imagesList;
    }
  }

  @Override
  public void realmSet$images(RealmList<Image> value) {
    // The counter is declared outside both loops below, which each run it from zero.
    int i = 0;
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("images")) {
        return;
      }
      // an unmanaged list gets its unmanaged items copied into the Realm
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        final RealmList<Image> original = value;
        value = new RealmList<Image>();
        // Order is kept and null or already managed items pass through unchanged. For example,
        // [managed A, unmanaged B] becomes [A, copy of B], with B inserted into the Realm.
        for (Image item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add((Image) realm.copyToRealm(item));
          }
        }
      }
    }

    // Both the construction path and the normal path reach this point, so a construction-time
    // assignment still writes the list here.
    this.proxyState.getRealm$realm().checkIfValid();
    OsList osList = this.proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
    // lists of equal length are overwritten element by element
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (; i < objects; i++) {
        Image linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        // Each position is repointed in place. For example, if the stored list has 3 entries and
        // the value has 3, three setRow calls run and no entries are removed.
        osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // With lengths 3 and 2, the stored list is emptied and two rows are appended. A null value
      // also empties the list and then returns, so it behaves like an empty list.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (; i < objects; i++) {
        Image linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public Action realmGet$action() {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(columnInfo.actionIndex)) {
      return null;
    }
    return this.proxyState.getRealm$realm().get(Action.class, this.proxyState.getRow$realm().getLink(columnInfo.actionIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$action(Action value) {
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("action")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        final BaseRealm realm = this.proxyState.getRealm$realm();
        value = ((Realm) realm).copyToRealm(value);
      }

      final Row row = this.proxyState.getRow$realm();

      if (value == null) {
        row.nullifyLink(columnInfo.actionIndex);
        return;
      }
      this.proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.actionIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().nullifyLink(columnInfo.actionIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    this.proxyState.getRow$realm().setLink(columnInfo.actionIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the table "RotatorItem" with 5 persisted properties and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RotatorItem", 5, 0);
    // The three false flags leave name with no primary key and no index, and allow null.
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    // Link properties name their target table, here "Image"; images uses LIST and the other two
    // links use OBJECT.
    builder.addPersistedLinkProperty("image", RealmFieldType.OBJECT, "Image");
    builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Image");
    builder.addPersistedLinkProperty("action", RealmFieldType.OBJECT, "Action");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call reads indices from the given schema and builds a new column info.
   */
  public static RotatorItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RotatorItemColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "RotatorItem";
  }

  public static final class ClassNameHelper {
    /**
     * The internal table name, which matches the name used in the schema and column lookups above.
     */
    public static final String INTERNAL_CLASS_NAME = "RotatorItem";
  }

  @SuppressWarnings("cast")
  public static RotatorItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    // Link keys present in the JSON are excluded from default values during creation, so the
    // model's default links are not written before the JSON values. The capacity of 3 matches the
    // three link fields.
    final List<String> excludeFields = new ArrayList<String>(3);
    if (json.has("image")) {
      excludeFields.add("image");
    }
    if (json.has("images")) {
      excludeFields.add("images");
    }
    if (json.has("action")) {
      excludeFields.add("action");
    }
    // The true argument lets the model constructor's defaults be written, except for the fields in
    // excludeFields.
    RotatorItem obj = realm.createObjectInternal(RotatorItem.class, true, excludeFields);

    // A missing key leaves the column at its default value, while an explicit JSON null stores
    // null.
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((RotatorItemRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((RotatorItemRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        ((RotatorItemRealmProxyInterface) obj).realmSet$description(null);
      } else {
        ((RotatorItemRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
      }
    }
    if (json.has("image")) {
      if (json.isNull("image")) {
        ((RotatorItemRealmProxyInterface) obj).realmSet$image(null);
      } else {
        // The nested object is created or updated by the Image proxy and then linked.
        Image imageObj = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
        ((RotatorItemRealmProxyInterface) obj).realmSet$image(imageObj);
      }
    }
    if (json.has("images")) {
      if (json.isNull("images")) {
        ((RotatorItemRealmProxyInterface) obj).realmSet$images(null);
      } else {
        ((RotatorItemRealmProxyInterface) obj).realmGet$images().clear();
        JSONArray array = json.getJSONArray("images");
        // Items are appended in array order. For example, an array of two objects results in two
        // links, each to a row produced by the Image proxy.
        for (int i = 0; i < array.length(); i++) {
          Image item = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((RotatorItemRealmProxyInterface) obj).realmGet$images().add(item);
        }
      }
    }
    if (json.has("action")) {
      if (json.isNull("action")) {
        ((RotatorItemRealmProxyInterface) obj).realmSet$action(null);
      } else {
        // Converted by the Action proxy before linking; a JSON null instead clears the link.
        Action actionObj = ActionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("action"), update);
        ((RotatorItemRealmProxyInterface) obj).realmSet$action(actionObj);
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static RotatorItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // On an unmanaged model the setter calls only change Java fields; no row exists yet.
    RotatorItem obj = new RotatorItem();
    reader.beginObject();
    while (reader.hasNext()) {
      // Keys may come in any order; keys not handled here are skipped at the final else, so
      // unknown fields are ignored.
      String name = reader.nextName();
      if (name.equals("name")) {
        // A null token must be consumed with skipValue, or the reader would stay on it and the
        // next nextName would fail.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RotatorItemRealmProxyInterface) obj).realmSet$name(null);
        } else {
          ((RotatorItemRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("description")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RotatorItemRealmProxyInterface) obj).realmSet$description(null);
        } else {
          ((RotatorItemRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
        }
      } else if (name.equals("image")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RotatorItemRealmProxyInterface) obj).realmSet$image(null);
        } else {
          Image imageObj = ImageRealmProxy.createUsingJsonStream(realm, reader);
          ((RotatorItemRealmProxyInterface) obj).realmSet$image(imageObj);
        }
      } else if (name.equals("images")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RotatorItemRealmProxyInterface) obj).realmSet$images(null);
        } else {
          ((RotatorItemRealmProxyInterface) obj).realmSet$images(new RealmList<Image>());
          reader.beginArray();
          while (reader.hasNext()) {
            Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
            ((RotatorItemRealmProxyInterface) obj).realmGet$images().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("action")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RotatorItemRealmProxyInterface) obj).realmSet$action(null);
        } else {
          Action actionObj = ActionRealmProxy.createUsingJsonStream(realm, reader);
          ((RotatorItemRealmProxyInterface) obj).realmSet$action(actionObj);
        }
      } else {
        // Skips the whole value, including nested objects or arrays, so parsing stays aligned with
        // the next key.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The returned object is the managed copy; the temporary obj is not attached to the Realm.
    return realm.copyToRealm(obj);
  }

  /**
   * The order matters: the context must be set before the constructor so injection finds this row,
   * and cleared afterwards so the next proxy built on this thread cannot pick up a stale row.
   */
  public static RotatorItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false means setters on this proxy never write construction-time defaults, and no fields
    // are excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RotatorItem.class), false, Collections.<String>emptyList());
    RotatorItemRealmProxy obj = new RotatorItemRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object itself if it already belongs to a Realm at the same path. Objects from a
   * Realm on another thread are rejected, and anything else, including objects managed by a
   * different Realm file on this thread, is copied.
   */
  public static RotatorItem copyOrUpdate(Realm realm, RotatorItemColumnInfo columnInfo, RotatorItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Crossing threads throws an IllegalArgumentException instead of copying the object.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit means this object was already copied during the current operation, so the same
    // proxy is returned and shared references stay shared.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RotatorItem) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates the row with its string values in one step and then fills in the links; update and
   * flags are forwarded to the nested copies.
   */
  public static RotatorItem copy(Realm realm, RotatorItemColumnInfo columnInfo, RotatorItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RotatorItem) cachedRealmObject;
    }

    Table table = realm.getTable(RotatorItem.class);
    // The builder collects values by column index and is sized by maxColumnIndex; flags are passed
    // through to row creation.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.addString(columnInfo.nameIndex, ((RotatorItemRealmProxyInterface) newObject).realmGet$name());
    builder.addString(columnInfo.descriptionIndex, ((RotatorItemRealmProxyInterface) newObject).realmGet$description());

    // createNewObject inserts the row with the collected strings, and newProxyInstance wraps it in
    // a managed proxy.
    RotatorItemRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // The new proxy is cached before any links are followed, so a link that leads back to
    // newObject resolves to this row instead of recursing forever.
    cache.put(newObject, realmObject);

    Image imageObj = ((RotatorItemRealmProxyInterface) newObject).realmGet$image();
    if (imageObj == null) {
      // The proxy's construction has finished, so this setter takes the normal path; a null source
      // link clears the link on the new row.
      realmObject.realmSet$image(null);
    } else {
      Image cachedimage = (Image) cache.get(imageObj);
      if (cachedimage != null) {
        realmObject.realmSet$image(cachedimage);
      } else {
        // A referenced Image that has not been copied yet goes through the Image proxy's
        // copyOrUpdate with the same cache.
        realmObject.realmSet$image(ImageRealmProxy.copyOrUpdate(realm, (ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imageObj, update, cache, flags));
      }
    }

    RealmList<Image> imagesList = ((RotatorItemRealmProxyInterface) newObject).realmGet$images();
    if (imagesList != null) {
      RealmList<Image> imagesRealmList = realmObject.realmGet$images();
      // The new row's list is cleared before copying so it ends up with exactly the source items,
      // in the same order.
      imagesRealmList.clear();
      for (int i = 0; i < imagesList.size(); i++) {
        Image imagesItem = imagesList.get(i);
        Image cacheimages = (Image) cache.get(imagesItem);
        if (cacheimages != null) {
          imagesRealmList.add(cacheimages);
        } else {
          imagesRealmList.add(ImageRealmProxy.copyOrUpdate(realm, (ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
        }
      }
    }

    Action actionObj = ((RotatorItemRealmProxyInterface) newObject).realmGet$action();
    if (actionObj == null) {
      realmObject.realmSet$action(null);
    } else {
      Action cachedaction = (Action) cache.get(actionObj);
      if (cachedaction != null) {
        realmObject.realmSet$action(cachedaction);
      } else {
        // Handled like image: a cached Action copy is reused, otherwise the Action proxy copies
        // it.
        realmObject.realmSet$action(ActionRealmProxy.copyOrUpdate(realm, (ActionRealmProxy.ActionColumnInfo) realm.getSchema().getColumnInfo(Action.class), actionObj, update, cache, flags));
      }
    }

    return realmObject;
  }

  /**
   * Builds a plain copy down to maxDepth levels of links, sharing one cache so an object reached
   * by several paths becomes one detached object. For example, with maxDepth 0 the root keeps its
   * strings, image and action become null, and images is set to null.
   */
  public static RotatorItem createDetachedCopy(RotatorItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null when the input is null or deeper than the limit; this is how links below
    // maxDepth end up as null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RotatorItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RotatorItem();
      // The cache entry records the depth at which this object was first detached.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // the object was already detached at this depth or closer to the root
      if (currentDepth >= cachedObject.minDepth) {
        return (RotatorItem) cachedObject.object;
      }
      // The object was first reached deeper and is now reached nearer the root, so its fields are
      // refilled with more levels below it and its minimum depth is lowered.
      unmanagedObject = (RotatorItem) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((RotatorItemRealmProxyInterface) unmanagedObject).realmSet$name(((RotatorItemRealmProxyInterface) realmObject).realmGet$name());
    ((RotatorItemRealmProxyInterface) unmanagedObject).realmSet$description(((RotatorItemRealmProxyInterface) realmObject).realmGet$description());

    Image imageObj = ((RotatorItemRealmProxyInterface) realmObject).realmGet$image();
    // All links are detached one level deeper than this object.
    int nextDepth = currentDepth + 1;
    ((RotatorItemRealmProxyInterface) unmanagedObject).realmSet$image(ImageRealmProxy.createDetachedCopy(imageObj, nextDepth, maxDepth, cache));

    // At the depth limit the list is set to null and not to an empty list, which separates "not
    // loaded" from "empty".
    if (currentDepth == maxDepth) {
      ((RotatorItemRealmProxyInterface) unmanagedObject).realmSet$images(null);
    } else {
      RealmList<Image> managedImagesList = ((RotatorItemRealmProxyInterface) realmObject).realmGet$images();
      RealmList<Image> unmanagedImagesList = new RealmList<Image>();
      ((RotatorItemRealmProxyInterface) unmanagedObject).realmSet$images(unmanagedImagesList);
      int size = managedImagesList.size();
      for (int i = 0; i < size; i++) {
        unmanagedImagesList.add(ImageRealmProxy.createDetachedCopy(managedImagesList.get(i), nextDepth, maxDepth, cache));
      }
    }

    ((RotatorItemRealmProxyInterface) unmanagedObject).realmSet$action(ActionRealmProxy.createDetachedCopy(((RotatorItemRealmProxyInterface) realmObject).realmGet$action(), nextDepth, maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * Writes the object as a new row and returns that row's index. If the object is already managed
   * by a Realm at the same path, nothing is written and its existing row index is returned.
   */
  public static long insert(Realm realm, RotatorItem object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(RotatorItem.class);
    long tableNativePtr = table.getNativePtr();
    RotatorItemColumnInfo columnInfo = (RotatorItemColumnInfo) realm.getSchema().getColumnInfo(RotatorItem.class);
    long rowIndex = OsObject.createRow(table);
    // The index is cached before links are followed, so cycles and repeated references reuse this
    // row.
    cache.put(object, rowIndex);

    String nameValue = ((RotatorItemRealmProxyInterface) object).realmGet$name();
    // Null strings are skipped instead of written, leaving those columns at whatever a new row
    // holds.
    if (nameValue != null) {
      // The final false marks the value as an explicit, non-default write.
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
    }
    String descriptionValue = ((RotatorItemRealmProxyInterface) object).realmGet$description();
    if (descriptionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
    }

    Image imageObj = ((RotatorItemRealmProxyInterface) object).realmGet$image();
    if (imageObj != null) {
      Long cacheimage = cache.get(imageObj);
      if (cacheimage == null) {
        // The Image proxy's insert returns the row index it created or reused and adds it to the
        // same cache.
        cacheimage = ImageRealmProxy.insert(realm, imageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
    }

    RealmList<Image> imagesList = ((RotatorItemRealmProxyInterface) object).realmGet$images();
    if (imagesList != null) {
      // Appends to the new row's list column in source order, inserting any uncached Image first.
      OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
      for (Image imagesItem : imagesList) {
        Long cacheimages = cache.get(imagesItem);
        if (cacheimages == null) {
          cacheimages = ImageRealmProxy.insert(realm, imagesItem, cache);
        }
        imagesOsList.addRow(cacheimages);
      }
    }

    Action actionObj = ((RotatorItemRealmProxyInterface) object).realmGet$action();
    if (actionObj != null) {
      Long cacheaction = cache.get(actionObj);
      if (cacheaction == null) {
        cacheaction = ActionRealmProxy.insert(realm, actionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.actionIndex, rowIndex, cacheaction, false);
    }
    return rowIndex;
  }

  /**
   * Resolves the table and column info once for the whole batch; every element must be a
   * RotatorItem or the cast fails.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RotatorItem.class);
    long tableNativePtr = table.getNativePtr();
    RotatorItemColumnInfo columnInfo = (RotatorItemColumnInfo) realm.getSchema().getColumnInfo(RotatorItem.class);
    while (objects.hasNext()) {
      RotatorItem object = (RotatorItem) objects.next();
      // Objects already in the cache, such as duplicates in the iterator or items written as links
      // earlier, are skipped.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects from the same Realm path are only recorded with their existing row
          // index, so later links to them reuse it.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);

      String nameValue = ((RotatorItemRealmProxyInterface) object).realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
      }
      String descriptionValue = ((RotatorItemRealmProxyInterface) object).realmGet$description();
      if (descriptionValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
      }

      Image imageObj = ((RotatorItemRealmProxyInterface) object).realmGet$image();
      if (imageObj != null) {
        Long cacheimage = cache.get(imageObj);
        if (cacheimage == null) {
          cacheimage = ImageRealmProxy.insert(realm, imageObj, cache);
        }
        // Sets the link through the Table wrapper, with false marking it as a non-default write.
        table.setLink(columnInfo.imageIndex, rowIndex, cacheimage, false);
      }

      RealmList<Image> imagesList = ((RotatorItemRealmProxyInterface) object).realmGet$images();
      if (imagesList != null) {
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        for (Image imagesItem : imagesList) {
          Long cacheimages = cache.get(imagesItem);
          if (cacheimages == null) {
            cacheimages = ImageRealmProxy.insert(realm, imagesItem, cache);
          }
          imagesOsList.addRow(cacheimages);
        }
      }

      Action actionObj = ((RotatorItemRealmProxyInterface) object).realmGet$action();
      if (actionObj != null) {
        Long cacheaction = cache.get(actionObj);
        if (cacheaction == null) {
          cacheaction = ActionRealmProxy.insert(realm, actionObj, cache);
        }
        table.setLink(columnInfo.actionIndex, rowIndex, cacheaction, false);
      }
    }
  }

  /**
   * Unlike insert, null strings are stored as null, absent links are cleared, and the list is
   * rewritten, so every column ends up matching the source object. A new row is still created,
   * since the table has no primary key.
   */
  public static long insertOrUpdate(Realm realm, RotatorItem object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(RotatorItem.class);
    long tableNativePtr = table.getNativePtr();
    RotatorItemColumnInfo columnInfo = (RotatorItemColumnInfo) realm.getSchema().getColumnInfo(RotatorItem.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    String nameValue = ((RotatorItemRealmProxyInterface) object).realmGet$name();
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
    } else {
      // An explicit null write in place of the skip that insert uses.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String descriptionValue = ((RotatorItemRealmProxyInterface) object).realmGet$description();
    if (descriptionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }

    Image imageObj = ((RotatorItemRealmProxyInterface) object).realmGet$image();
    if (imageObj != null) {
      Long cacheimage = cache.get(imageObj);
      if (cacheimage == null) {
        // Nested objects go through insertOrUpdate too, so the same write rules apply down the
        // graph.
        cacheimage = ImageRealmProxy.insertOrUpdate(realm, imageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
    } else {
      // Clears the link when the source has no image.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
    }

    // The equal-length branch applies when the row's list already holds as many entries as the
    // source. For example, with source 2 and stored 0, the list is emptied and two rows are
    // appended.
    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
    RealmList<Image> imagesList = ((RotatorItemRealmProxyInterface) object).realmGet$images();
    // lists of equal length are overwritten element by element
    if (imagesList != null && imagesList.size() == imagesOsList.size()) {
      int objects = imagesList.size();
      for (int i = 0; i < objects; i++) {
        Image imagesItem = imagesList.get(i);
        Long cacheimages = cache.get(imagesItem);
        if (cacheimages == null) {
          cacheimages = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
        }
        imagesOsList.setRow(i, cacheimages);
      }
    } else {
      // A null source list leaves the stored list empty.
      imagesOsList.removeAll();
      if (imagesList != null) {
        for (Image imagesItem : imagesList) {
          Long cacheimages = cache.get(imagesItem);
          if (cacheimages == null) {
            cacheimages = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
          }
          imagesOsList.addRow(cacheimages);
        }
      }
    }

    Action actionObj = ((RotatorItemRealmProxyInterface) object).realmGet$action();
    if (actionObj != null) {
      Long cacheaction = cache.get(actionObj);
      if (cacheaction == null) {
        cacheaction = ActionRealmProxy.insertOrUpdate(realm, actionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.actionIndex, rowIndex, cacheaction, false);
    } else {
      // Clears the link when the source has no action.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate that uses the same write rules and skips the same cached or
   * already managed objects.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RotatorItem.class);
    long tableNativePtr = table.getNativePtr();
    RotatorItemColumnInfo columnInfo = (RotatorItemColumnInfo) realm.getSchema().getColumnInfo(RotatorItem.class);
    while (objects.hasNext()) {
      RotatorItem object = (RotatorItem) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      // Caching here lets later elements that link to this object reuse the new row index.
      cache.put(object, rowIndex);

      String nameValue = ((RotatorItemRealmProxyInterface) object).realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      String descriptionValue = ((RotatorItemRealmProxyInterface) object).realmGet$description();
      if (descriptionValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
      }

      Image imageObj = ((RotatorItemRealmProxyInterface) object).realmGet$image();
      if (imageObj != null) {
        Long cacheimage = cache.get(imageObj);
        if (cacheimage == null) {
          cacheimage = ImageRealmProxy.insertOrUpdate(realm, imageObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
      }

      // Each object in the batch gets its own OsList over its own new row.
      OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
      RealmList<Image> imagesList = ((RotatorItemRealmProxyInterface) object).realmGet$images();
      // lists of equal length are overwritten element by element
      if (imagesList != null && imagesList.size() == imagesOsList.size()) {
        int objectCount = imagesList.size();
        for (int i = 0; i < objectCount; i++) {
          Image imagesItem = imagesList.get(i);
          Long cacheimages = cache.get(imagesItem);
          if (cacheimages == null) {
            cacheimages = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
          }
          imagesOsList.setRow(i, cacheimages);
        }
      } else {
        imagesOsList.removeAll();
        if (imagesList != null) {
          for (Image imagesItem : imagesList) {
            Long cacheimages = cache.get(imagesItem);
            if (cacheimages == null) {
              cacheimages = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
            }
            imagesOsList.addRow(cacheimages);
          }
        }
      }

      Action actionObj = ((RotatorItemRealmProxyInterface) object).realmGet$action();
      if (actionObj != null) {
        Long cacheaction = cache.get(actionObj);
        if (cacheaction == null) {
          cacheaction = ActionRealmProxy.insertOrUpdate(realm, actionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.actionIndex, rowIndex, cacheaction, false);
        // The continue skips the nullify below, so that line runs only when actionObj is null.
        continue;
      }
      Table.nativeNullifyLink(tableNativePtr, columnInfo.actionIndex, rowIndex);
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid or deleted object prints a fixed text instead of reading its row, which would
    // fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RotatorItem = proxy[");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    stringBuilder.append(realmGet$image() != null ? "Image" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{images:");
    stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{action:");
    stringBuilder.append(realmGet$action() != null ? "Action" : "null");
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
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by combining its high and low halves with XOR. For
    // example, row index 5 adds 5, and 2^32 + 5 adds 1 ^ 5 = 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so an unmanaged RotatorItem is never equal to a proxy.
    if (o == null || RotatorItemRealmProxy.class != o.getClass()) return false;

    RotatorItemRealmProxy aRotatorItem = (RotatorItemRealmProxy)o;

    String path = this.proxyState.getRealm$realm().getPath();
    String otherPath = aRotatorItem.proxyState.getRealm$realm().getPath();
    // Null-safe path comparison: two null paths count as equal, while one null path counts as
    // different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = this.proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRotatorItem.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same Realm path, table and row index mean both proxies refer to the same stored object.
    if (this.proxyState.getRow$realm().getIndex() != aRotatorItem.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
