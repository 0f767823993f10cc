/*
 * Maps a panel model onto a Realm table row and converts between that row and unmanaged objects.
 * The model is a type string plus three single-object links to rotator, shelf and advertisement
 * data. A proxy is bound to its row through a thread-local object context that createProxy fills
 * and realm$injectObjectContext reads. After that, every getter and setter works through
 * proxyState and the column indices in PanelColumnInfo. The import paths (JSON object, JSON
 * stream, copy, insert, insertOrUpdate) and createDetachedCopy recurse into the linked types'
 * proxies and share an identity cache, so an object reached twice, including through a cycle, is
 * written or copied once.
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
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.RealmFieldType;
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

public class PanelRealmProxy extends ContentItem
    implements RealmObjectProxy, PanelRealmInterface {
  /**
   * Built once when the class loads; it describes the stored class "Panel" so Realm can check its
   * table against it or create it.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indices for this class in the bound Realm; realm$injectObjectContext is the only code
   * here that sets it.
   */
  public PanelColumnInfo columnInfo;
  /**
   * Holds the bound Realm, the row and the construction flags; it stays null until
   * realm$injectObjectContext runs, so an accessor used before binding fails.
   */
  public ProxyState<ContentItem> proxyState;

  public PanelRealmProxy() {
    // Marks construction as done, so later setter calls take the managed branch; proxyState must
    // already have been set by realm$injectObjectContext when this runs, otherwise this line
    // throws.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early on repeat calls, so an existing binding is never replaced by whatever context
    // the thread holds later.
    if (this.proxyState != null) {
      return;
    }

    // Reads the thread-local context that createProxy set just before construction; its realm,
    // row, default-value flag and excluded fields become this proxy's state.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (PanelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ContentItem>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  // The model's own field accessors; on a stored panel they go to the row.
  @Override
  public String currentType() {
    return getType();
  }

  @Override
  public void storeType(String d) {
    setType(d);
  }

  @Override
  public void storeRotatorData(Rotator rotator) {
    setRotatorData(rotator);
  }

  @Override
  public void storeShelfData(Shelf shelf) {
    setShelfData(shelf);
  }

  @Override
  public void storeAdvertisementData(AdInfo adInfo) {
    setAdvertisementData(adInfo);
  }

  @Override
  public String getType() {
    // Throws if the Realm is closed or used from another thread, then reads the string column; a
    // null column value comes back as null.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.typeIndex);
  }

  @Override
  public void setType(String value) {
    // During construction a write is kept only when the context allows default values; otherwise
    // values assigned by the model's constructor are dropped so they cannot overwrite the stored
    // row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
      } else {
        // The trailing true marks this write as a default value rather than a user change.
        row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
      }
    } else {
      // After construction the ordinary row API is used, and the Realm must be valid.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.typeIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
      }
    }
  }

  @Override
  public Rotator currentRotatorData() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link gives null instead of a proxy; otherwise the linked row key is turned into a
    // managed Rotator proxy with no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.rotatorDataIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Rotator.class, proxyState.getRow$realm().getLink(columnInfo.rotatorDataIndex), false, Collections.<String> emptyList());
  }

  @Override
  public void setRotatorData(Rotator value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in the exclude list, such as a link a JSON import fills in itself, gets no
      // default link.
      if (proxyState.getExcludeFields$realm().contains("rotatorData")) {
        return;
      }
      // A link can only point at a stored row, so an unmanaged Rotator is first copied into the
      // Realm; the cast requires this proxy to be bound to a Realm instance.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.rotatorDataIndex);
      } else {
        // checkValidObject rejects a value that is not a valid managed object of this Realm before
        // its row index is read.
        proxyState.checkValidObject(value);
        // Stores the linked row's index as a default link, marked by the trailing true.
        row.getTable().setLink(columnInfo.rotatorDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.rotatorDataIndex);
      } else {
        proxyState.checkValidObject(value);
        // Outside construction the link is written through the row, and the value must pass the
        // same validity check first.
        proxyState.getRow$realm().setLink(columnInfo.rotatorDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public Shelf currentShelfData() {
    // Shelf link getter; it handles a null link the same way as currentRotatorData.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.shelfDataIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Shelf.class, proxyState.getRow$realm().getLink(columnInfo.shelfDataIndex), false, Collections.<String> emptyList());
  }

  @Override
  public void setShelfData(Shelf value) {
    // Follows the same construction rules as setRotatorData: the write is dropped without
    // default-value permission or when "shelfData" is excluded, and an unmanaged value is copied
    // in first.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("shelfData")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.shelfDataIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.shelfDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.shelfDataIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.shelfDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public AdInfo currentAdvertisementData() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.advertisementDataIndex)) {
      return null;
    }
    // The schema declares this link column against class "Advertisement", while the Java type read
    // here is AdInfo.
    return proxyState.getRealm$realm().get(AdInfo.class, proxyState.getRow$realm().getLink(columnInfo.advertisementDataIndex), false, Collections.<String> emptyList());
  }

  @Override
  public void setAdvertisementData(AdInfo value) {
    // Follows the same construction rules as the other link setters, with "advertisementData" as
    // the excluded-field key.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("advertisementData")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.advertisementDataIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.advertisementDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.advertisementDataIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.advertisementDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares class "Panel" with 4 persisted and 0 computed properties; "type" is a string that
    // is not a primary key, not indexed and not required, so it may hold null, and each link
    // targets one object of the named class.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Panel", 4, 0);
    builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("rotatorData", RealmFieldType.OBJECT, "Rotator");
    builder.addPersistedLinkProperty("shelfData", RealmFieldType.OBJECT, "Shelf");
    builder.addPersistedLinkProperty("advertisementData", RealmFieldType.OBJECT, "Advertisement");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves this class's column indices against a concrete schema.
   */
  public static PanelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PanelColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "Panel";
  }

  /**
   * Creates a new managed row and fills only the keys present in json: a missing key leaves the
   * column at its default, and an explicit JSON null clears it. Links present in json go into the
   * exclude list first, so createObjectInternal sets no default for them. Nested objects are built
   * by their own proxies and then linked. Example: {"type":"hero","shelfData":null} excludes
   * shelfData, sets type to "hero" and clears the shelf link.
   */
  public static ContentItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(3);
    if (json.has("rotatorData")) {
      excludeFields.add("rotatorData");
    }
    if (json.has("shelfData")) {
      excludeFields.add("shelfData");
    }
    if (json.has("advertisementData")) {
      excludeFields.add("advertisementData");
    }
    // The true argument asks for default values to be accepted while the new object is
    // constructed.
    ContentItem obj = realm.createObjectInternal(ContentItem.class, true, excludeFields);

    final PanelRealmInterface objProxy = (PanelRealmInterface) obj;
    if (json.has("type")) {
      if (json.isNull("type")) {
        objProxy.setType(null);
      } else {
        objProxy.setType(json.getString("type"));
      }
    }
    if (json.has("rotatorData")) {
      if (json.isNull("rotatorData")) {
        objProxy.setRotatorData(null);
      } else {
        Rotator rotatorDataObj = RotatorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rotatorData"), update);
        objProxy.setRotatorData(rotatorDataObj);
      }
    }
    if (json.has("shelfData")) {
      if (json.isNull("shelfData")) {
        objProxy.setShelfData(null);
      } else {
        Shelf shelfDataObj = ShelfRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shelfData"), update);
        objProxy.setShelfData(shelfDataObj);
      }
    }
    if (json.has("advertisementData")) {
      if (json.isNull("advertisementData")) {
        objProxy.setAdvertisementData(null);
      } else {
        AdInfo advertisementDataObj = AdvertisementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("advertisementData"), update);
        objProxy.setAdvertisementData(advertisementDataObj);
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into an unmanaged ContentItem, then copies the whole graph into realm in
   * one step. Unknown keys are skipped. Null tokens are consumed with skipValue so the reader
   * stays aligned. Nested objects are read recursively from the same reader, which must be
   * positioned at this object's start.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ContentItem createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final ContentItem obj = new ContentItem();
    final PanelRealmInterface objProxy = (PanelRealmInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("type")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.setType(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.setType(null);
        }
      } else if (name.equals("rotatorData")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setRotatorData(null);
        } else {
          Rotator rotatorDataObj = RotatorRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.setRotatorData(rotatorDataObj);
        }
      } else if (name.equals("shelfData")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setShelfData(null);
        } else {
          Shelf shelfDataObj = ShelfRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.setShelfData(shelfDataObj);
        }
      } else if (name.equals("advertisementData")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setAdvertisementData(null);
        } else {
          AdInfo advertisementDataObj = AdvertisementRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.setAdvertisementData(advertisementDataObj);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Returns an object already managed by a Realm with the same path unchanged and rejects objects
   * owned by a Realm on another thread. Anything else is answered with its cached copy or with a
   * new one from copy.
   */
  public static ContentItem copyOrUpdate(Realm realm, PanelColumnInfo columnInfo,
      ContentItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so an object from another thread is never
        // returned as is.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ContentItem) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Writes the type column through an OsObjectBuilder and creates the row, then resolves each
   * link. A null link is cleared, an object already in cache is reused, and anything else is
   * copied or updated by the linked type's proxy with the same cache and flags.
   */
  public static ContentItem copy(Realm realm, PanelColumnInfo columnInfo, ContentItem newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ContentItem) cachedRealmObject;
    }

    // maxColumnIndex sizes the builder's column slots for this table.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ContentItem.class), columnInfo.maxColumnIndex, flags);
    builder.addString(columnInfo.typeIndex, newObject.getType());

    // Create the underlying object and cache it before setting any object references,
    // so circular references resolve to this copy.
    PanelRealmProxy realmObjectCopy = (PanelRealmProxy) createProxy(realm, builder.createNewObject());

    cache.put(newObject, realmObjectCopy);
    Rotator rotatorDataObj = newObject.currentRotatorData();
    if (rotatorDataObj == null) {
      realmObjectCopy.setRotatorData(null);
    } else {
      // A hit here links the copy made earlier in this same operation, so a shared or cyclic
      // Rotator is not copied twice.
      Rotator cachertatorData = (Rotator) cache.get(rotatorDataObj);
      if (cachertatorData != null) {
        realmObjectCopy.setRotatorData(cachertatorData);
      } else {
        RotatorRealmProxy.RotatorColumnInfo rotatorDataColumnInfo = (RotatorRealmProxy.RotatorColumnInfo) realm.getSchema().getColumnInfo(Rotator.class);
        Rotator copyrotatorData = RotatorRealmProxy.copyOrUpdate(realm, rotatorDataColumnInfo, rotatorDataObj, update, cache, flags);
        realmObjectCopy.setRotatorData(copyrotatorData);
      }
    }
    Shelf shelfDataObj = newObject.currentShelfData();
    if (shelfDataObj == null) {
      realmObjectCopy.setShelfData(null);
    } else {
      Shelf cacheShelfData = (Shelf) cache.get(shelfDataObj);
      if (cacheShelfData != null) {
        realmObjectCopy.setShelfData(cacheShelfData);
      } else {
        ShelfRealmProxy.ShelfColumnInfo shelfDataColumnInfo = (ShelfRealmProxy.ShelfColumnInfo) realm.getSchema().getColumnInfo(Shelf.class);
        Shelf copyShelfData = ShelfRealmProxy.copyOrUpdate(realm, shelfDataColumnInfo, shelfDataObj, update, cache, flags);
        realmObjectCopy.setShelfData(copyShelfData);
      }
    }
    AdInfo advertisementDataObj = newObject.currentAdvertisementData();
    if (advertisementDataObj == null) {
      realmObjectCopy.setAdvertisementData(null);
    } else {
      AdInfo cacheAdvertisementData = (AdInfo) cache.get(advertisementDataObj);
      if (cacheAdvertisementData != null) {
        realmObjectCopy.setAdvertisementData(cacheAdvertisementData);
      } else {
        AdvertisementRealmProxy.AdvertisementColumnInfo advertisementDataColumnInfo = (AdvertisementRealmProxy.AdvertisementColumnInfo) realm.getSchema().getColumnInfo(AdInfo.class);
        AdInfo copyAdvertisementData = AdvertisementRealmProxy.copyOrUpdate(realm, advertisementDataColumnInfo, advertisementDataObj, update, cache, flags);
        realmObjectCopy.setAdvertisementData(copyAdvertisementData);
      }
    }
    return realmObjectCopy;
  }

  // Builds a proxy bound to the given row through the thread's object context.
  public static PanelRealmProxy createProxy(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Sets the context that the constructor's injection reads: this Realm, the row, this class's
    // column info, no default values and no excluded fields.
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(ContentItem.class), false, Collections.<String> emptyList());
    PanelRealmProxy obj = new PanelRealmProxy();
    // Cleared right after construction so a later proxy built on this thread cannot pick up this
    // row.
    objectContext.clear();
    return obj;
  }

  /**
   * Writes one object straight through the native table API and returns its row key. An object
   * already managed by a Realm with the same path is not written again; its current row index is
   * returned instead. Otherwise a new row is created on each call, and its key is cached before
   * the links are written, so a link leading back to this object finds the key. A null type and
   * null links are left unwritten.
   */
  public static long insert(Realm realm, ContentItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ContentItem.class);
    long tableNativePtr = table.getNativePtr();
    PanelColumnInfo columnInfo = (PanelColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$type = ((PanelRealmInterface) object).getType();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
    }

    Rotator rotatorDataObj = ((PanelRealmInterface) object).currentRotatorData();
    if (rotatorDataObj != null) {
      Long cacherotatorData = cache.get(rotatorDataObj);
      if (cacherotatorData == null) {
        cacherotatorData = RotatorRealmProxy.insert(realm, rotatorDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.rotatorDataIndex, objKey, cacherotatorData, false);
    }

    Shelf shelfDataObj = ((PanelRealmInterface) object).currentShelfData();
    if (shelfDataObj != null) {
      Long cacheShelfData = cache.get(shelfDataObj);
      if (cacheShelfData == null) {
        cacheShelfData = ShelfRealmProxy.insert(realm, shelfDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.shelfDataIndex, objKey, cacheShelfData, false);
    }

    AdInfo advertisementDataObj = ((PanelRealmInterface) object).currentAdvertisementData();
    if (advertisementDataObj != null) {
      Long cacheAdvertisementData = cache.get(advertisementDataObj);
      if (cacheAdvertisementData == null) {
        cacheAdvertisementData = AdvertisementRealmProxy.insert(realm, advertisementDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.advertisementDataIndex, objKey, cacheAdvertisementData, false);
    }
    return objKey;
  }

  /**
   * Bulk form of insert. The table and column info are looked up once. Objects already in cache
   * are skipped, and managed objects of the same Realm are cached with their row index without
   * being written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ContentItem.class);
    long tableNativePtr = table.getNativePtr();
    PanelColumnInfo columnInfo = (PanelColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class);
    ContentItem object = null;
    while (objects.hasNext()) {
      object = (ContentItem) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$type = ((PanelRealmInterface) object).getType();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
      }

      Rotator rotatorDataObj = ((PanelRealmInterface) object).currentRotatorData();
      if (rotatorDataObj != null) {
        Long cacherotatorData = cache.get(rotatorDataObj);
        if (cacherotatorData == null) {
          cacherotatorData = RotatorRealmProxy.insert(realm, rotatorDataObj, cache);
        }
        table.setLink(columnInfo.rotatorDataIndex, objKey, cacherotatorData, false);
      }

      Shelf shelfDataObj = ((PanelRealmInterface) object).currentShelfData();
      if (shelfDataObj != null) {
        Long cacheShelfData = cache.get(shelfDataObj);
        if (cacheShelfData == null) {
          cacheShelfData = ShelfRealmProxy.insert(realm, shelfDataObj, cache);
        }
        table.setLink(columnInfo.shelfDataIndex, objKey, cacheShelfData, false);
      }

      AdInfo advertisementDataObj = ((PanelRealmInterface) object).currentAdvertisementData();
      if (advertisementDataObj != null) {
        Long cacheAdvertisementData = cache.get(advertisementDataObj);
        if (cacheAdvertisementData == null) {
          cacheAdvertisementData = AdvertisementRealmProxy.insert(realm, advertisementDataObj, cache);
        }
        table.setLink(columnInfo.advertisementDataIndex, objKey, cacheAdvertisementData, false);
      }
    }
  }

  /**
   * Works like insert, but null values are written explicitly: a null type becomes a null string
   * and a null link is nullified, so every column of the new row comes from the object. Linked
   * objects go through their proxies' insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, ContentItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ContentItem.class);
    long tableNativePtr = table.getNativePtr();
    PanelColumnInfo columnInfo = (PanelColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$type = ((PanelRealmInterface) object).getType();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
    }

    Rotator rotatorDataObj = ((PanelRealmInterface) object).currentRotatorData();
    if (rotatorDataObj != null) {
      Long cacherotatorData = cache.get(rotatorDataObj);
      if (cacherotatorData == null) {
        cacherotatorData = RotatorRealmProxy.insertOrUpdate(realm, rotatorDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.rotatorDataIndex, objKey, cacherotatorData, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.rotatorDataIndex, objKey);
    }

    Shelf shelfDataObj = ((PanelRealmInterface) object).currentShelfData();
    if (shelfDataObj != null) {
      Long cacheShelfData = cache.get(shelfDataObj);
      if (cacheShelfData == null) {
        cacheShelfData = ShelfRealmProxy.insertOrUpdate(realm, shelfDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.shelfDataIndex, objKey, cacheShelfData, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.shelfDataIndex, objKey);
    }

    AdInfo advertisementDataObj = ((PanelRealmInterface) object).currentAdvertisementData();
    if (advertisementDataObj != null) {
      Long cacheAdvertisementData = cache.get(advertisementDataObj);
      if (cacheAdvertisementData == null) {
        cacheAdvertisementData = AdvertisementRealmProxy.insertOrUpdate(realm, advertisementDataObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.advertisementDataIndex, objKey, cacheAdvertisementData, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.advertisementDataIndex, objKey);
    }
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate, with the same skipping of cached and same-Realm objects as the
   * bulk insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ContentItem.class);
    long tableNativePtr = table.getNativePtr();
    PanelColumnInfo columnInfo = (PanelColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class);
    ContentItem object = null;
    while (objects.hasNext()) {
      object = (ContentItem) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$type = ((PanelRealmInterface) object).getType();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
      }

      Rotator rotatorDataObj = ((PanelRealmInterface) object).currentRotatorData();
      if (rotatorDataObj != null) {
        Long cacherotatorData = cache.get(rotatorDataObj);
        if (cacherotatorData == null) {
          cacherotatorData = RotatorRealmProxy.insertOrUpdate(realm, rotatorDataObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.rotatorDataIndex, objKey, cacherotatorData, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.rotatorDataIndex, objKey);
      }

      Shelf shelfDataObj = ((PanelRealmInterface) object).currentShelfData();
      if (shelfDataObj != null) {
        Long cacheShelfData = cache.get(shelfDataObj);
        if (cacheShelfData == null) {
          cacheShelfData = ShelfRealmProxy.insertOrUpdate(realm, shelfDataObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.shelfDataIndex, objKey, cacheShelfData, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.shelfDataIndex, objKey);
      }

      AdInfo advertisementDataObj = ((PanelRealmInterface) object).currentAdvertisementData();
      if (advertisementDataObj != null) {
        Long cacheAdvertisementData = cache.get(advertisementDataObj);
        if (cacheAdvertisementData == null) {
          cacheAdvertisementData = AdvertisementRealmProxy.insertOrUpdate(realm, advertisementDataObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.advertisementDataIndex, objKey, cacheAdvertisementData, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.advertisementDataIndex, objKey);
      }
    }
  }

  /**
   * Builds an unmanaged copy down to maxDepth link levels; beyond that, or for a null source, it
   * returns null. cache maps each source to its copy and to the lowest depth at which it was
   * filled. Example with maxDepth 1: the panel at depth 0 is copied, its linked objects at depth 1
   * are copied, and their own links at depth 2 become null.
   */
  public static ContentItem createDetachedCopy(ContentItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ContentItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ContentItem();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // The object was already filled at this depth or a shallower one, so its links reach at
        // least as deep; it is returned as is.
        return (ContentItem)cachedObject.object;
      }
      // Reached at a shallower depth than before, for example 1 after 2, so the same instance is
      // refilled and its minDepth lowered, letting links that were cut off be copied one level
      // further.
      unmanagedObject = (ContentItem)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    PanelRealmInterface unmanagedCopy = (PanelRealmInterface) unmanagedObject;
    PanelRealmInterface realmSource = (PanelRealmInterface) realmObject;
    unmanagedCopy.setType(realmSource.getType());

    // Deep copy of rotatorData
    unmanagedCopy.setRotatorData(RotatorRealmProxy.createDetachedCopy(realmSource.currentRotatorData(), currentDepth + 1, maxDepth, cache));

    // Deep copy of shelfData
    unmanagedCopy.setShelfData(ShelfRealmProxy.createDetachedCopy(realmSource.currentShelfData(), currentDepth + 1, maxDepth, cache));

    // Deep copy of advertisementData
    unmanagedCopy.setAdvertisementData(AdvertisementRealmProxy.createDetachedCopy(realmSource.currentAdvertisementData(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // A deleted object or a closed Realm gives "Invalid object" before any row is read. Links are
    // shown only by class name or "null", for example Panel =
    // proxy[{type:hero},{rotatorData:null},{shelfData:Shelf},{advertisementData:null}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Panel = proxy[");
    stringBuilder.append("{type:");
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rotatorData:");
    stringBuilder.append(currentRotatorData() != null ? "Rotator" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shelfData:");
    stringBuilder.append(currentShelfData() != null ? "Shelf" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{advertisementData:");
    stringBuilder.append(currentAdvertisementData() != null ? "Advertisement" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash comes from the Realm file path, the table name and the row index, not from field
    // values, so two proxies for the same row hash the same.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XORing its high and low halves; an index of 5 adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check means a plain unmanaged ContentItem never equals a proxy.
    if (o == null || PanelRealmProxy.class != o.getClass()) return false;

    PanelRealmProxy aPanel = (PanelRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aPanel.proxyState.getRealm$realm().getPath();
    // Equal Realm path, table name and row index mean the same stored object; field values are not
    // compared.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPanel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aPanel.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * This is the Realm class name that PanelColumnInfo looks up in the schema; it must match the
   * name in createExpectedObjectSchemaInfo and getSimpleClassName.
   */
  public static final class ClassName {
    public static final String CLASS_NAME = "Panel";
  }

  /**
   * Holds the column indices of the four properties in one schema, plus the largest column index,
   * which copy passes to OsObjectBuilder.
   */
  public static final class PanelColumnInfo extends ColumnInfo {
    public long maxColumnIndex;
    public long typeIndex;
    public long rotatorDataIndex;
    public long shelfDataIndex;
    public long advertisementDataIndex;

    public PanelColumnInfo(OsSchemaInfo schemaInfo) {
      // 4 is the number of column details this info will hold.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassName.CLASS_NAME);

      // addColumnDetails maps a Java field name to its column name, which is the same here, and
      // returns that column's index in objectSchemaInfo.
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.rotatorDataIndex = addColumnDetails("rotatorData", "rotatorData", objectSchemaInfo);
      this.shelfDataIndex = addColumnDetails("shelfData", "shelfData", objectSchemaInfo);
      this.advertisementDataIndex = addColumnDetails("advertisementData", "advertisementData", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    public PanelColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new PanelColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Copies every index, including maxColumnIndex; both arguments must be PanelColumnInfo,
      // otherwise the casts throw.
      final PanelColumnInfo src = (PanelColumnInfo) rawSrc;
      final PanelColumnInfo dst = (PanelColumnInfo) rawDst;
      dst.typeIndex = src.typeIndex;
      dst.rotatorDataIndex = src.rotatorDataIndex;
      dst.shelfDataIndex = src.shelfDataIndex;
      dst.advertisementDataIndex = src.advertisementDataIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }
}
