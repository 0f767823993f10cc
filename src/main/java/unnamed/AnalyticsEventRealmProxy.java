/*
 * Maps the AnalyticsEvent model onto a Realm table of four nullable string columns, with
 * serviceKey as the primary key. Each proxy instance reads and writes its fields directly on the
 * row held in proxyState, and getters and setters check that the owning Realm is still valid
 * first. The static helpers declare the expected schema, resolve column indices, build or update
 * rows from JSON, copy unmanaged objects into a Realm, bulk insert, and make detached copies.
 * Every `new AnalyticsEventRealmProxy()` here is preceded by filling the thread-local
 * BaseRealm.objectContext and followed by clearing it, because realm$injectObjectContext pulls the
 * realm, row and column info from that context.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class AnalyticsEventRealmProxy extends AnalyticsEvent
    implements RealmObjectProxy, AnalyticsEventRealmProxyInterface {

  /**
   * Holds the resolved native column index of each of the four fields, plus the highest column
   * index, for one schema; proxies and the static helpers address cells only through these values.
   */
  public static final class AnalyticsEventColumnInfo extends ColumnInfo {
    public long serviceIndex;
    public long keyIndex;
    public long mappedIndex;
    public long serviceKeyIndex;
    public long maxColumnIndexValue;

    public AnalyticsEventColumnInfo(OsSchemaInfo schemaInfo) {
      // Four is the number of columns registered below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnalyticsEvent");
      // Each index is looked up by property name in the "AnalyticsEvent" object schema, so it
      // reflects the actual file layout rather than declaration order.
      this.serviceIndex = addColumnDetails("service", "service", objectSchemaInfo);
      this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
      this.mappedIndex = addColumnDetails("mapped", "mapped", objectSchemaInfo);
      this.serviceKeyIndex = addColumnDetails("serviceKey", "serviceKey", objectSchemaInfo);
      // Used to size every OsObjectBuilder in copy and update, so the builder can address any
      // column index up to this value.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * The base constructor takes the mutability flag, then copy fills in the four indices and the
     * maximum from src.
     */
    public AnalyticsEventColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      // Produces an independent copy with the requested mutability, built through the copy
      // constructor above.
      return new AnalyticsEventColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts assume the two arguments were created for this same model; any other ColumnInfo
      // subclass throws ClassCastException.
      final AnalyticsEventColumnInfo src = (AnalyticsEventColumnInfo) rawSrc;
      final AnalyticsEventColumnInfo dst = (AnalyticsEventColumnInfo) rawDst;
      dst.serviceIndex = src.serviceIndex;
      dst.keyIndex = src.keyIndex;
      dst.mappedIndex = src.mappedIndex;
      dst.serviceKeyIndex = src.serviceKeyIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once at class load by createExpectedObjectSchemaInfo and shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static final class ClassName {

    public static final String CLASS_NAME="AnalyticsEvent";

  }

  /**
   * Stays null until realm$injectObjectContext copies it from the thread-local context; every
   * getter and setter dereferences it.
   */
  @SuppressWarnings("unused")
  public AnalyticsEventColumnInfo columnInfo;
  /**
   * Carries the realm, row, exclude list and construction state for this instance; it is null
   * until realm$injectObjectContext runs.
   */
  public ProxyState<AnalyticsEvent> proxyState;

  @SuppressWarnings("unused")
  public AnalyticsEventRealmProxy() {
    // Relies on proxyState already being populated from the thread-local context; if the context
    // was not set, this throws NullPointerException. After this call, isUnderConstruction is false
    // and setters write through the row.
    proxyState.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public String getService() {
    // A closed or invalidated Realm makes checkIfValid throw before the row is read; a null cell
    // comes back as null.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void setService(String value) {
    // During construction, writes go to the table with the final true argument, which marks them
    // as default values. If the state is not loaded, the value is dropped silently.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.serviceIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.serviceIndex, row.getIndex(), value, true);
      return;
    }
    // After construction, the validity check runs first; a null value clears the cell instead of
    // storing a string.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.serviceIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.serviceIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getKey() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void setKey(String value) {
    // Same construction and null handling as setService, applied to the key column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.keyIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getMapped() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mappedIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void setMapped(String value) {
    // Same construction and null handling as setService, applied to the mapped column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mappedIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mappedIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mappedIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mappedIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getServiceKey() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceKeyIndex);
  }

  @Override
  public void setServiceKey(String value) {
    // During construction the primary key is already fixed by the row chosen for this proxy, so
    // the value is ignored rather than written.
    if (proxyState.isUnderConstruction()) {
      // Ignored while the object is being constructed.
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Once constructed, every call throws, even when the value matches the current key; the row
    // has to be deleted and recreated to change its key.
    throw new RealmException("Primary key field 'serviceKey' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object still answers toString without touching its row, which would otherwise
    // throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // A row with service "a", no key, mapped "m" and serviceKey "k" prints as AnalyticsEvent =
    // proxy[{service:a},{key:null},{mapped:m},{serviceKey:k}].
    StringBuilder stringBuilder = new StringBuilder("AnalyticsEvent = proxy[");
    stringBuilder.append("{service:");
    stringBuilder.append(getService() != null ? getService() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{key:");
    stringBuilder.append(getKey() != null ? getKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mapped:");
    stringBuilder.append(getMapped() != null ? getMapped() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceKey:");
    stringBuilder.append(getServiceKey() != null ? getServiceKey() : "null");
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
    // Hashes the same three values that equals compares (file path, table name and row index), so
    // equal proxies share a hash code.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by XOR of its high and low halves; for index 5 the high
    // half is 0, so the term is 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in the same Realm
   * file, even if they are separate Java objects. An exact class match is required, so a plain
   * AnalyticsEvent never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || AnalyticsEventRealmProxy.class != o.getClass()) return false;

    AnalyticsEventRealmProxy aAnalyticsEvent = (AnalyticsEventRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aAnalyticsEvent.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAnalyticsEvent.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aAnalyticsEvent.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares four persisted properties and no computed ones.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnalyticsEvent", 4, 0);
    // The three boolean flags are primary key, indexed and required; all false here leaves service
    // nullable and unindexed.
    builder.addPersistedProperty("service", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mapped", RealmFieldType.STRING, false, false, false);
    // serviceKey is the primary key and indexed, but not required, so one row may hold a null key.
    builder.addPersistedProperty("serviceKey", RealmFieldType.STRING, true, true, false);
    return builder.build();
  }

  public static AnalyticsEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AnalyticsEventColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return ClassName.CLASS_NAME;
  }

  public static AnalyticsEvent createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Nothing is excluded, so createObjectInternal treats every field as available.
    final List<String> excludeFields = Collections.<String> emptyList();
    AnalyticsEvent obj = null;
    // With update on, an existing row whose key matches the JSON serviceKey is reused; a JSON null
    // matches the row holding a null key.
    if (update) {
      Table table = realm.getTable(AnalyticsEvent.class);
      AnalyticsEventColumnInfo columnInfo = (AnalyticsEventColumnInfo) realm.getSchema().getColumnInfo(AnalyticsEvent.class);
      long pkColumnIndex = columnInfo.serviceKeyIndex;
      long rowIndex;
      // isNull is true for both an explicit null and a missing name, so a JSON without serviceKey
      // looks up the null-key row here, while the create branch below still rejects it.
      if (json.isNull("serviceKey")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("serviceKey"));
      }
      // findFirst returns -1 when no row matches, which leaves obj null and falls through to
      // creation.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is cleared in finally so a failing constructor cannot leave a stale row on
          // this thread's context.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AnalyticsEvent.class), false, Collections.<String> emptyList());
          obj = new AnalyticsEventRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // The key is passed to createObjectInternal at creation time because setServiceKey refuses
      // changes once the object exists.
      if (json.has("serviceKey")) {
        if (json.isNull("serviceKey")) {
          obj = (AnalyticsEventRealmProxy) realm.createObjectInternal(AnalyticsEvent.class, null, true, excludeFields);
        } else {
          obj = (AnalyticsEventRealmProxy) realm.createObjectInternal(AnalyticsEvent.class, json.getString("serviceKey"), true, excludeFields);
        }
      } else {
        // Reached whenever no existing row was reused and the JSON lacks the serviceKey name.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceKey'.");
      }
    }
    // A field absent from the JSON keeps its current value, which matters when an existing row is
    // updated; a field present as null is cleared.
    if (json.has("service")) {
      if (json.isNull("service")) {
        ((AnalyticsEventRealmProxyInterface) obj).setService(null);
      } else {
        ((AnalyticsEventRealmProxyInterface) obj).setService((String) json.getString("service"));
      }
    }
    if (json.has("key")) {
      if (json.isNull("key")) {
        ((AnalyticsEventRealmProxyInterface) obj).setKey(null);
      } else {
        ((AnalyticsEventRealmProxyInterface) obj).setKey((String) json.getString("key"));
      }
    }
    if (json.has("mapped")) {
      if (json.isNull("mapped")) {
        ((AnalyticsEventRealmProxyInterface) obj).setMapped(null);
      } else {
        ((AnalyticsEventRealmProxyInterface) obj).setMapped((String) json.getString("mapped"));
      }
    }
    return obj;
  }

  @RequiresApi(11)
  public static AnalyticsEvent createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Values are first collected on a plain unmanaged object and are only copied into the Realm
    // after the whole JSON object has been read.
    AnalyticsEvent obj = new AnalyticsEvent();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("service")) {
        // A JSON null has to be consumed with skipValue before the field is set to null; otherwise
        // the reader would stay on that token.
        if (reader.peek() != JsonToken.NULL) {
          ((AnalyticsEventRealmProxyInterface) obj).setService((String) reader.nextString());
        } else {
          reader.skipValue();
          ((AnalyticsEventRealmProxyInterface) obj).setService(null);
        }
      } else if (name.equals("key")) {
        if (reader.peek() != JsonToken.NULL) {
          ((AnalyticsEventRealmProxyInterface) obj).setKey((String) reader.nextString());
        } else {
          reader.skipValue();
          ((AnalyticsEventRealmProxyInterface) obj).setKey(null);
        }
      } else if (name.equals("mapped")) {
        if (reader.peek() != JsonToken.NULL) {
          ((AnalyticsEventRealmProxyInterface) obj).setMapped((String) reader.nextString());
        } else {
          reader.skipValue();
          ((AnalyticsEventRealmProxyInterface) obj).setMapped(null);
        }
      } else if (name.equals("serviceKey")) {
        // The flag is set even for a null value, so an explicit null serviceKey counts as present
        // and the object gets a null key.
        if (reader.peek() != JsonToken.NULL) {
          ((AnalyticsEventRealmProxyInterface) obj).setServiceKey((String) reader.nextString());
        } else {
          reader.skipValue();
          ((AnalyticsEventRealmProxyInterface) obj).setServiceKey(null);
        }
        jsonHasPrimaryKey = true;
      } else {
        // Names other than the four fields are consumed and ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs only after endObject, so the whole object is read even when it ends up
    // rejected.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceKey'.");
    }
    // The returned object is the managed copy, not the unmanaged obj built above.
    return realm.copyToRealm(obj);
  }

  public static AnalyticsEventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Fills the thread-local context, constructs the proxy that reads it, and clears it, in that
    // order; the proxy is bound to row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AnalyticsEvent.class), false, Collections.<String> emptyList());
    AnalyticsEventRealmProxy obj = new AnalyticsEventRealmProxy();
    objectContext.clear();
    return obj;
  }

  public static AnalyticsEvent copyOrUpdate(Realm realm, AnalyticsEventColumnInfo columnInfo, AnalyticsEvent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy already managed by a Realm with the same path is returned unchanged, with no copy
    // and no cache entry.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        // A managed object from a Realm on another thread is rejected before any path comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Objects already handled during this copy are returned from the cache, so an object
    // referenced twice maps to one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AnalyticsEvent) cachedRealmObject;
    }

    AnalyticsEvent realmObject = null;
    if (update) {
      Table table = realm.getTable(AnalyticsEvent.class);
      long pkColumnIndex = columnInfo.serviceKeyIndex;
      long rowIndex;
      // The lookup key is read from the source object, so a null serviceKey looks up the row
      // holding a null key.
      String value = ((AnalyticsEventRealmProxyInterface) object).getServiceKey();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        try {
          // The existing row is wrapped in a proxy and cached before update runs, so the cache
          // maps the source object to this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new AnalyticsEventRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // If no row has this key, update is switched off and the object is inserted as new; for
        // example, update=true with serviceKey "x" absent leads to copy creating the row.
        update = false;
      }
    }

    // The flag now tells whether a matching row was found, not only what the caller asked for.
    if (update) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static AnalyticsEvent copy(Realm realm, AnalyticsEventColumnInfo columnInfo, AnalyticsEvent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returning the cached result prevents a second row from being created for the same source
    // object within one call tree.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AnalyticsEvent) cachedRealmObject;
    }

    Table table = realm.getTable(AnalyticsEvent.class);
    // The builder collects all four values, including the primary key, and writes them in one
    // createNewObject call.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.serviceIndex, ((AnalyticsEventRealmProxyInterface) newObject).getService());
    builder.addString(columnInfo.keyIndex, ((AnalyticsEventRealmProxyInterface) newObject).getKey());
    builder.addString(columnInfo.mappedIndex, ((AnalyticsEventRealmProxyInterface) newObject).getMapped());
    builder.addString(columnInfo.serviceKeyIndex, ((AnalyticsEventRealmProxyInterface) newObject).getServiceKey());

    // The new row is wrapped through newProxyInstance and cached against newObject so later
    // references reuse it.
    AnalyticsEventRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  public static long insert(Realm realm, AnalyticsEvent object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // A proxy already stored in this Realm is not written again; its existing row index is
      // returned.
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(AnalyticsEvent.class);
    long tableNativePtr = table.getNativePtr();
    AnalyticsEventColumnInfo columnInfo = (AnalyticsEventColumnInfo) realm.getSchema().getColumnInfo(AnalyticsEvent.class);
    long pkColumnIndex = columnInfo.serviceKeyIndex;
    String primaryKeyValue = object.getServiceKey();
    long rowIndex;
    // A null key is looked up as a null cell, so at most one object with a null serviceKey can be
    // inserted.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A new row is created with only its key set; a key that already exists is reported through
    // throwDuplicatePrimaryKeyException instead.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row is recorded in the cache before the fields are written, mapping the object to its
    // row.
    cache.put(object, rowIndex);
    String serviceValue = object.getService();
    // Null fields are skipped, so the new row keeps its column defaults for them; the final false
    // argument marks these as non-default writes.
    if (serviceValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceIndex, rowIndex, serviceValue, false);
    }
    String keyValue = object.getKey();
    if (keyValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, keyValue, false);
    }
    String mappedValue = object.getMapped();
    if (mappedValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mappedIndex, rowIndex, mappedValue, false);
    }
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, native pointer, column info and key column are resolved once and reused for every
    // object in the loop.
    Table table = realm.getTable(AnalyticsEvent.class);
    long tableNativePtr = table.getNativePtr();
    AnalyticsEventColumnInfo columnInfo = (AnalyticsEventColumnInfo) realm.getSchema().getColumnInfo(AnalyticsEvent.class);
    long pkColumnIndex = columnInfo.serviceKeyIndex;
    while (objects.hasNext()) {
      AnalyticsEvent object = (AnalyticsEvent) objects.next();
      // An object already in the cache, for instance a duplicate in the iterator, is processed
      // only once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        // A proxy of this same Realm is not rewritten; its row index goes into the cache so
        // callers can still find it.
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      String primaryKeyValue = object.getServiceKey();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // Unlike insertOrUpdate, an existing key here is treated as an error.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String serviceValue = object.getService();
      if (serviceValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.serviceIndex, rowIndex, serviceValue, false);
      }
      String keyValue = object.getKey();
      if (keyValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, keyValue, false);
      }
      String mappedValue = object.getMapped();
      if (mappedValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mappedIndex, rowIndex, mappedValue, false);
      }
    }
  }

  /**
   * Unlike insert, an existing row with the same key is reused, and every column is rewritten.
   */
  public static long insertOrUpdate(Realm realm, AnalyticsEvent object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(AnalyticsEvent.class);
    long tableNativePtr = table.getNativePtr();
    AnalyticsEventColumnInfo columnInfo = (AnalyticsEventColumnInfo) realm.getSchema().getColumnInfo(AnalyticsEvent.class);
    long pkColumnIndex = columnInfo.serviceKeyIndex;
    String primaryKeyValue = object.getServiceKey();
    long foundRowIndex;
    if (primaryKeyValue == null) {
      foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Falls back to creating a row with this key only when the lookup returned -1.
    long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
    cache.put(object, rowIndex);
    String serviceValue = object.getService();
    if (serviceValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceIndex, rowIndex, serviceValue, false);
    } else {
      // A null field is written as null explicitly, so a reused row loses its old value and ends
      // up matching the object.
      Table.nativeSetNull(tableNativePtr, columnInfo.serviceIndex, rowIndex, false);
    }
    String keyValue = object.getKey();
    if (keyValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, keyValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
    }
    String mappedValue = object.getMapped();
    if (mappedValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mappedIndex, rowIndex, mappedValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mappedIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(AnalyticsEvent.class);
    long tableNativePtr = table.getNativePtr();
    AnalyticsEventColumnInfo columnInfo = (AnalyticsEventColumnInfo) realm.getSchema().getColumnInfo(AnalyticsEvent.class);
    long pkColumnIndex = columnInfo.serviceKeyIndex;
    while (objects.hasNext()) {
      AnalyticsEvent object = (AnalyticsEvent) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      String primaryKeyValue = object.getServiceKey();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // A matching row is reused silently instead of raising a duplicate-key error.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String serviceValue = object.getService();
      if (serviceValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.serviceIndex, rowIndex, serviceValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.serviceIndex, rowIndex, false);
      }
      String keyValue = object.getKey();
      if (keyValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, keyValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
      }
      String mappedValue = object.getMapped();
      if (mappedValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mappedIndex, rowIndex, mappedValue, false);
        // The continue skips the null write below, which is reached only when mapped is null.
        continue;
      }
      Table.nativeSetNull(tableNativePtr, columnInfo.mappedIndex, rowIndex, false);
    }
  }

  public static AnalyticsEvent createDetachedCopy(AnalyticsEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Objects deeper than maxDepth come back as null; for example, maxDepth 0 with currentDepth 1
    // returns null, as does a null input.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AnalyticsEvent unmanagedObject;
    // The first time an object is seen, a fresh unmanaged object is cached with the depth at which
    // it was reached.
    if (cachedObject == null) {
      unmanagedObject = new AnalyticsEvent();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // If the object was already copied at this depth or shallower, the cached copy is reused
      // without refilling it.
      if (currentDepth >= cachedObject.minDepth) {
        return (AnalyticsEvent) cachedObject.object;
      }
      // Reached at a shallower depth than before: the same unmanaged instance is refilled and its
      // recorded depth is lowered.
      unmanagedObject = (AnalyticsEvent) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.setService(realmObject.getService());
    unmanagedObject.setKey(realmObject.getKey());
    unmanagedObject.setMapped(realmObject.getMapped());
    // This is the unmanaged model's own setter, so the key is copied even though proxies reject
    // key changes.
    unmanagedObject.setServiceKey(realmObject.getServiceKey());
    return unmanagedObject;
  }

  public static AnalyticsEvent update(Realm realm, AnalyticsEventColumnInfo columnInfo, AnalyticsEvent realmObject, AnalyticsEvent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(AnalyticsEvent.class);
    // All four values from newObject, including the unchanged key, are collected before being
    // written onto the row with the matching key.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.serviceIndex, ((AnalyticsEventRealmProxyInterface) newObject).getService());
    builder.addString(columnInfo.keyIndex, ((AnalyticsEventRealmProxyInterface) newObject).getKey());
    builder.addString(columnInfo.mappedIndex, ((AnalyticsEventRealmProxyInterface) newObject).getMapped());
    builder.addString(columnInfo.serviceKeyIndex, ((AnalyticsEventRealmProxyInterface) newObject).getServiceKey());
    // Writes the collected values onto the existing row; the managed object passed in is returned,
    // and it now reflects those values.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("all")
  public void realm$injectObjectContext() {
    // An already initialised proxy keeps its state, so repeated calls are harmless.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that the factory methods set just before construction; that context
    // supplies the realm, row, column info, exclude list and default-value flag.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AnalyticsEventColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<AnalyticsEvent>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
  }
}
