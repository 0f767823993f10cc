/*
 * Maps the AnalyticsConversion model onto a Realm table with four nullable string columns, where
 * serviceKey is the primary key that every lookup here searches. A proxy is bound to one table
 * row: realm$injectObjectContext pulls the realm, row and column indices from the shared object
 * context, which newProxyInstance and the lookup paths fill just before construction and clear
 * right after. Every getter and setter then reads or writes that row. The static methods bring
 * data in from JSON objects, JSON streams and other objects, and can write straight through native
 * table pointers and return row indices. createDetachedCopy goes the other way, and equals and
 * hashCode identify a proxy by realm path, table name and row index.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class AnalyticsConversionProxy extends AnalyticsConversion
    implements RealmObjectProxy, AnalyticsConversionProxyInterface {

  /**
   * Holds the table's class name, used by the schema builder, by the column lookup in
   * AnalyticsConversionColumnInfo and by getSimpleClassName.
   */
  public static final class ClassName {
    public static final String CLASS_NAME = "AnalyticsConversion";
  }

  /**
   * Exposes the row binding set up by realm$injectObjectContext; copyOrUpdate and insert read it
   * from other objects to tell whether those objects already live in a realm, and in which file.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Caches the native column index of each property, so accessors don't resolve column names on
   * every read or write.
   */
  public static final class AnalyticsConversionColumnInfo extends ColumnInfo {

    public long serviceColumn;
    public long keyColumn;
    public long mappedColumn;
    public long serviceKeyColumn;
    /**
     * Highest column index reported by the schema, passed to OsObjectBuilder as its size in copy
     * and update.
     */
    public long columnCount;

    public AnalyticsConversionColumnInfo(OsSchemaInfo schemaInfo) {
      // Reserves room for the four columns registered below; the name-to-index lookups need the
      // object schema fetched by class name first.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassName.CLASS_NAME);
      this.serviceColumn = addColumnDetails("service", "service", objectSchemaInfo);
      this.keyColumn = addColumnDetails("key", "key", objectSchemaInfo);
      this.mappedColumn = addColumnDetails("mapped", "mapped", objectSchemaInfo);
      this.serviceKeyColumn = addColumnDetails("serviceKey", "serviceKey", objectSchemaInfo);
      // The index lookups above must all succeed against the realm's schema, so the order of
      // properties there has to match what createExpectedObjectSchemaInfo declares.
      this.columnCount = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * The base class takes src and the mutable flag, then copy moves the five index fields across.
     */
    public AnalyticsConversionColumnInfo(ColumnInfo src, boolean mutable){
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new AnalyticsConversionColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AnalyticsConversionColumnInfo src = (AnalyticsConversionColumnInfo) rawSrc;
      final AnalyticsConversionColumnInfo dst = (AnalyticsConversionColumnInfo) rawDst;
      dst.serviceColumn = src.serviceColumn;
      dst.keyColumn = src.keyColumn;
      dst.mappedColumn = src.mappedColumn;
      dst.serviceKeyColumn = src.serviceKeyColumn;
      dst.columnCount = src.columnCount;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them, so a proxy is only usable once it is bound to a row.
   */
  public AnalyticsConversionColumnInfo columnInfo;
  public ProxyState<AnalyticsConversion> proxyState;
  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Dereferences proxyState, so the object context must already be injected by this point.
   * Finishing construction switches the setters from default-value table writes to ordinary
   * checked row writes.
   */
  public AnalyticsConversionProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * The early return keeps an already bound proxy from being rebound to whatever context happens
   * to be current.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // Reads the context that the caller filled just before constructing this proxy; the caller
    // clears it afterwards.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AnalyticsConversionColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<AnalyticsConversion>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Decides whether setters called during construction are applied or dropped; newProxyInstance
    // and the primary-key lookups in this file pass false.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks the realm is still valid before reading, so a stale proxy fails at once instead of
   * reading an unusable row.
   */
  @Override
  public String getService() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceColumn);
  }

  /**
   * During construction the value goes straight into the table with the default flag set, or is
   * dropped when the context disallows defaults. After construction it is written to the row
   * following a validity check, with null stored as a null cell.
   */
  @Override
  public void setService(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
          row.getTable().setNull(columnInfo.serviceColumn, row.getIndex(), true);
      } else {
          row.getTable().setString(columnInfo.serviceColumn, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.serviceColumn);
    } else {
        proxyState.getRow$realm().setString(columnInfo.serviceColumn, value);
    }
  }

  @Override
  public String getKey() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColumn);
  }

  /**
   * Same two-phase rule as setService, applied to the key column.
   */
  @Override
  public void setKey(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
          row.getTable().setNull(columnInfo.keyColumn, row.getIndex(), true);
      } else {
          row.getTable().setString(columnInfo.keyColumn, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.keyColumn);
    } else {
        proxyState.getRow$realm().setString(columnInfo.keyColumn, value);
    }
  }

  @Override
  public String getMapped() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mappedColumn);
  }

  /**
   * Same two-phase rule as setService, applied to the mapped column.
   */
  @Override
  public void setMapped(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
          row.getTable().setNull(columnInfo.mappedColumn, row.getIndex(), true);
      } else {
          row.getTable().setString(columnInfo.mappedColumn, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.mappedColumn);
    } else {
        proxyState.getRow$realm().setString(columnInfo.mappedColumn, value);
    }
  }

  @Override
  public String getServiceKey() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceKeyColumn);
  }

  /**
   * Construction-time calls are ignored because the key is fixed when the row is created; any
   * later call throws after the validity check, so the key can only be chosen at creation.
   */
  @Override
  public void setServiceKey(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field.
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'serviceKey' cannot be changed after object was created.");
  }

  /**
   * Declares the table the code expects: four string properties in the same order as the column
   * lookups, with serviceKey the only one flagged differently, as the primary key.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(ClassName.CLASS_NAME, 4, 0);
    builder.addPersistedProperty("service", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mapped", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("serviceKey", RealmFieldType.STRING, true, true, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static AnalyticsConversionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AnalyticsConversionColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return ClassName.CLASS_NAME;
  }

  /**
   * With update set, it first looks for an existing row whose serviceKey matches the JSON and
   * binds a proxy to it; otherwise it creates a new row keyed by serviceKey. Only the service, key
   * and mapped entries present in the JSON are then written, so absent entries leave an existing
   * row's values untouched while explicit nulls clear them.
   */
  @SuppressWarnings("cast")
  public static AnalyticsConversion createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    AnalyticsConversionProxy obj = null;
    if (update) {
      Table table = realm.getTable(AnalyticsConversion.class);
      AnalyticsConversionColumnInfo columnInfo = (AnalyticsConversionColumnInfo) realm.getSchema().getColumnInfo(AnalyticsConversion.class);
      long pkColumnIndex = columnInfo.serviceKeyColumn;
      long rowIndex;
      // JSONObject.isNull is also true when serviceKey is absent, so an update without a key
      // matches the first row whose key is null, if one exists.
      if (json.isNull("serviceKey")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("serviceKey"));
      }
      // -1 means no row with this primary key
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Construction sits inside try so the shared context is cleared even if it throws,
          // leaving no stale row for the next proxy.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AnalyticsConversion.class), false, Collections.<String> emptyList());
          obj = new AnalyticsConversionProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Still null when update is false or when no row matched the key.
    if (obj == null) {
      // A missing serviceKey is an error here because a new row cannot be created without a
      // primary key value; an explicit JSON null is accepted as a null key.
      if (json.has("serviceKey")) {
        if (json.isNull("serviceKey")) {
          obj = (AnalyticsConversionProxy) realm.createObjectInternal(AnalyticsConversion.class, null, true, excludeFields);
        } else {
          obj = (AnalyticsConversionProxy) realm.createObjectInternal(AnalyticsConversion.class, json.getString("serviceKey"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceKey'.");
      }
    }
    // The setters go through the proxy, so each write lands on the bound row after construction
    // has finished.
    if (json.has("service")) {
      if (json.isNull("service")) {
        ((AnalyticsConversionProxyInterface) obj).setService(null);
      } else {
        ((AnalyticsConversionProxyInterface) obj).setService((String) json.getString("service"));
      }
    }
    if (json.has("key")) {
      if (json.isNull("key")) {
        ((AnalyticsConversionProxyInterface) obj).setKey(null);
      } else {
        ((AnalyticsConversionProxyInterface) obj).setKey((String) json.getString("key"));
      }
    }
    if (json.has("mapped")) {
      if (json.isNull("mapped")) {
        ((AnalyticsConversionProxyInterface) obj).setMapped(null);
      } else {
        ((AnalyticsConversionProxyInterface) obj).setMapped((String) json.getString("mapped"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into an unmanaged AnalyticsConversion, skipping unknown names, then
   * copies it into the realm. Entries may come in any order, but serviceKey must appear, even as
   * null, or the method throws after the whole object has been consumed.
   */
  @TargetApi(11)
  @SuppressWarnings("cast")
  public static AnalyticsConversion createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    AnalyticsConversion obj = new AnalyticsConversion();
    boolean foundPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("service")) {
        if (reader.peek() != JsonToken.NULL) {
          ((AnalyticsConversionProxyInterface) obj).setService((String) reader.nextString());
        } else {
          // The null token must be consumed before the null is stored, or the reader would stay on
          // the value and the next nextName call would fail.
          reader.skipValue();
          ((AnalyticsConversionProxyInterface) obj).setService(null);
        }
      } else if (name.equals("key")) {
        if (reader.peek() != JsonToken.NULL) {
          ((AnalyticsConversionProxyInterface) obj).setKey((String) reader.nextString());
        } else {
          reader.skipValue();
          ((AnalyticsConversionProxyInterface) obj).setKey(null);
        }
      } else if (name.equals("mapped")) {
        if (reader.peek() != JsonToken.NULL) {
          ((AnalyticsConversionProxyInterface) obj).setMapped((String) reader.nextString());
        } else {
          reader.skipValue();
          ((AnalyticsConversionProxyInterface) obj).setMapped(null);
        }
      } else if (name.equals("serviceKey")) {
        if (reader.peek() != JsonToken.NULL) {
          ((AnalyticsConversionProxyInterface) obj).setServiceKey((String) reader.nextString());
        } else {
          reader.skipValue();
          ((AnalyticsConversionProxyInterface) obj).setServiceKey(null);
        }
        // Set for null values too, so {"serviceKey": null} passes the check below.
        foundPrimaryKey = true;
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serviceKey'.");
    }
    // copyToRealm returns the managed copy, which is what callers receive instead of the unmanaged
    // obj filled above.
    return realm.copyToRealm(obj);
  }

  /**
   * Fills the shared object context, constructs a proxy that pulls the row from it, then clears it
   * so the next construction starts from an empty context.
   */
  public static AnalyticsConversionProxy newProxyInstance(BaseRealm realm, Row row) {
    // Binds the new proxy to the given row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AnalyticsConversion.class), false, Collections.<String> emptyList());
    AnalyticsConversionProxy obj = new AnalyticsConversionProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object itself when it already belongs to this realm's file, rejects objects from a
   * realm on another thread, and reuses a cached result so one source object maps to one managed
   * object. Otherwise it updates the row with a matching serviceKey when update is set and such a
   * row exists, and copies into a new row in every other case.
   */
  public static AnalyticsConversion copyOrUpdate(Realm realm, AnalyticsConversionColumnInfo columnInfo, AnalyticsConversion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // The thread check runs before the path check, so an object from the same file held by
        // another thread's instance is still rejected.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache spans one copy operation, so a source object reached twice yields the same managed
    // object rather than a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AnalyticsConversion) cachedRealmObject;
    }

    AnalyticsConversionProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(AnalyticsConversion.class);
      long pkColumnIndex = columnInfo.serviceKeyColumn;
      long rowIndex;
      String value = ((AnalyticsConversionProxyInterface) object).getServiceKey();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // Example: update is true, serviceKey is "a" and no row holds "a", so canUpdate drops to
      // false and the object is copied into a new row instead.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new AnalyticsConversionProxy();
          // Cached before update runs, so later references to the same source resolve to this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from all four values of newObject, including the primary key, then binds a
   * proxy to that row and caches it against the source.
   */
  public static AnalyticsConversion copy(Realm realm, AnalyticsConversionColumnInfo columnInfo, AnalyticsConversion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AnalyticsConversion) cachedRealmObject;
    }

    AnalyticsConversionProxyInterface realmObjectSource = (AnalyticsConversionProxyInterface) newObject;

    Table table = realm.getTable(AnalyticsConversion.class);
    // The builder is sized by columnCount so every column index added below fits.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount, flags);

    builder.addString(columnInfo.serviceColumn, realmObjectSource.getService());
    builder.addString(columnInfo.keyColumn, realmObjectSource.getKey());
    builder.addString(columnInfo.mappedColumn, realmObjectSource.getMapped());
    builder.addString(columnInfo.serviceKeyColumn, realmObjectSource.getServiceKey());

    // createNewObject inserts the row; newProxyInstance only binds a proxy to it.
    AnalyticsConversionProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes one object straight through the native table pointer and returns its row index, without
   * building a proxy. An object already managed by this realm file returns its existing index;
   * otherwise an existing serviceKey counts as a duplicate and throws, so insert never overwrites
   * a row.
   */
  public static long insert(Realm realm, AnalyticsConversion object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(AnalyticsConversion.class);
    long tableNativePtr = table.getNativePtr();
    AnalyticsConversionColumnInfo columnInfo = (AnalyticsConversionColumnInfo) realm.getSchema().getColumnInfo(AnalyticsConversion.class);
    long pkColumnIndex = columnInfo.serviceKeyColumn;
    long rowIndex;
    String primaryKeyValue = ((AnalyticsConversionProxyInterface) object).getServiceKey();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Example: key "a" not found gives -1, so a row keyed "a" is created; key "a" found goes to
    // the duplicate exception instead.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the field writes, so callers holding the cache can resolve this object to
    // its row.
    cache.put(object, rowIndex);
    String realmGet$service = ((AnalyticsConversionProxyInterface)object).getService();
    // Null fields are skipped here, whereas insertOrUpdate writes nulls explicitly.
    if (realmGet$service != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceColumn, rowIndex, realmGet$service, false);
    }
    String realmGet$key = ((AnalyticsConversionProxyInterface)object).getKey();
    if (realmGet$key != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.keyColumn, rowIndex, realmGet$key, false);
    }
    String realmGet$mapped = ((AnalyticsConversionProxyInterface)object).getMapped();
    if (realmGet$mapped != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mappedColumn, rowIndex, realmGet$mapped, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, pointer and column info are fetched once for the whole
   * iterator. Objects already in cache are skipped, so a repeated entry is inserted once, while a
   * different object whose key already exists still throws.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(AnalyticsConversion.class);
    long tableNativePtr = table.getNativePtr();
    AnalyticsConversionColumnInfo columnInfo = (AnalyticsConversionColumnInfo) realm.getSchema().getColumnInfo(AnalyticsConversion.class);
    long pkColumnIndex = columnInfo.serviceKeyColumn;
    AnalyticsConversion object = null;
    while (objects.hasNext()) {
      object = (AnalyticsConversion) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy objectProxy = (RealmObjectProxy)object;
          // A managed object from this realm file is only recorded with its current row index, not
          // rewritten.
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        long rowIndex;
        String primaryKeyValue = ((AnalyticsConversionProxyInterface) object).getServiceKey();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$service = ((AnalyticsConversionProxyInterface)object).getService();
        if (realmGet$service != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.serviceColumn, rowIndex, realmGet$service, false);
        }
        String realmGet$key = ((AnalyticsConversionProxyInterface)object).getKey();
        if (realmGet$key != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.keyColumn, rowIndex, realmGet$key, false);
        }
        String realmGet$mapped = ((AnalyticsConversionProxyInterface)object).getMapped();
        if (realmGet$mapped != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mappedColumn, rowIndex, realmGet$mapped, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same serviceKey is reused instead of rejected, and every
   * non-key column is overwritten, with null where the object holds null.
   */
  public static long insertOrUpdate(Realm realm, AnalyticsConversion object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(AnalyticsConversion.class);
    long tableNativePtr = table.getNativePtr();
    AnalyticsConversionColumnInfo columnInfo = (AnalyticsConversionColumnInfo) realm.getSchema().getColumnInfo(AnalyticsConversion.class);
    long pkColumnIndex = columnInfo.serviceKeyColumn;
    long rowIndex;
    String primaryKeyValue = ((AnalyticsConversionProxyInterface) object).getServiceKey();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a found row keeps its index and its key, which is not
    // written here.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$service = ((AnalyticsConversionProxyInterface)object).getService();
    if (realmGet$service != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceColumn, rowIndex, realmGet$service, false);
    } else {
      // Nulls are written explicitly so old values are cleared: a row with mapped "x", written
      // from an object whose mapped is null, ends with a null mapped column.
      Table.nativeSetNull(tableNativePtr, columnInfo.serviceColumn, rowIndex, false);
    }
    String realmGet$key = ((AnalyticsConversionProxyInterface)object).getKey();
    if (realmGet$key != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.keyColumn, rowIndex, realmGet$key, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.keyColumn, rowIndex, false);
    }
    String realmGet$mapped = ((AnalyticsConversionProxyInterface)object).getMapped();
    if (realmGet$mapped != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mappedColumn, rowIndex, realmGet$mapped, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mappedColumn, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same per-object rules. The cache check writes each
   * distinct object once, and two different objects sharing one serviceKey both write to one row,
   * the later one winning.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(AnalyticsConversion.class);
    long tableNativePtr = table.getNativePtr();
    AnalyticsConversionColumnInfo columnInfo = (AnalyticsConversionColumnInfo) realm.getSchema().getColumnInfo(AnalyticsConversion.class);
    long pkColumnIndex = columnInfo.serviceKeyColumn;
    AnalyticsConversion object = null;
    while (objects.hasNext()) {
      object = (AnalyticsConversion) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy objectProxy = (RealmObjectProxy)object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        long rowIndex;
        String primaryKeyValue = ((AnalyticsConversionProxyInterface) object).getServiceKey();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$service = ((AnalyticsConversionProxyInterface)object).getService();
        if (realmGet$service != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.serviceColumn, rowIndex, realmGet$service, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.serviceColumn, rowIndex, false);
        }
        String realmGet$key = ((AnalyticsConversionProxyInterface)object).getKey();
        if (realmGet$key != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.keyColumn, rowIndex, realmGet$key, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.keyColumn, rowIndex, false);
        }
        String realmGet$mapped = ((AnalyticsConversionProxyInterface)object).getMapped();
        if (realmGet$mapped != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mappedColumn, rowIndex, realmGet$mapped, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mappedColumn, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object and returns null past maxDepth. The cache records
   * each copy with the smallest depth it was reached at, so shared references map to one copy.
   */
  public static AnalyticsConversion createDetachedCopy(AnalyticsConversion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 0 only the root is copied at depth 0; any call with currentDepth 1
    // returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AnalyticsConversion unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (AnalyticsConversion)cachedObject.object;
      } else {
        unmanagedObject = (AnalyticsConversion)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      // Cached before its fields are filled, so a reference back to the same object during filling
      // finds this instance.
      unmanagedObject = new AnalyticsConversion();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    ((AnalyticsConversionProxyInterface) unmanagedObject).setService(((AnalyticsConversionProxyInterface) realmObject).getService());
    ((AnalyticsConversionProxyInterface) unmanagedObject).setKey(((AnalyticsConversionProxyInterface) realmObject).getKey());
    ((AnalyticsConversionProxyInterface) unmanagedObject).setMapped(((AnalyticsConversionProxyInterface) realmObject).getMapped());
    ((AnalyticsConversionProxyInterface) unmanagedObject).setServiceKey(((AnalyticsConversionProxyInterface) realmObject).getServiceKey());
    return unmanagedObject;
  }

  /**
   * Overwrites all four columns of the row bound to realmObject with newObject's values and
   * returns realmObject itself, so callers get the proxy created in copyOrUpdate.
   */
  public static AnalyticsConversion update(Realm realm, AnalyticsConversionColumnInfo columnInfo, AnalyticsConversion realmObject, AnalyticsConversion newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    AnalyticsConversionProxyInterface realmObjectSource = (AnalyticsConversionProxyInterface) newObject;
    Table table = realm.getTable(AnalyticsConversion.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount, flags);
    builder.addString(columnInfo.serviceColumn, ((AnalyticsConversionProxyInterface) realmObjectSource).getService());
    builder.addString(columnInfo.keyColumn, ((AnalyticsConversionProxyInterface) realmObjectSource).getKey());
    builder.addString(columnInfo.mappedColumn, ((AnalyticsConversionProxyInterface) realmObjectSource).getMapped());
    builder.addString(columnInfo.serviceKeyColumn, ((AnalyticsConversionProxyInterface) realmObjectSource).getServiceKey());
    // The serviceKey written here equals the key of the row copyOrUpdate matched, so the key
    // column keeps its value.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * An invalid proxy prints "Invalid object" without touching its row; otherwise each field prints
   * in braces, e.g. AnalyticsConversion = proxy[{service:s},{key:null},{mapped:m},{serviceKey:k}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AnalyticsConversion = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("service:");
    stringBuilder.append(getService() != null ? getService() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("key:");
    stringBuilder.append(getKey() != null ? getKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("mapped:");
    stringBuilder.append(getMapped() != null ? getMapped() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("serviceKey:");
    stringBuilder.append(getServiceKey() != null ? getServiceKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the realm file path, table name and row index, the same three values equals compares,
   * so equal proxies hash alike; it needs a bound proxy because proxyState is dereferenced.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits: row 5 contributes 5, and row 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in the same realm
   * file, even as distinct instances.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check means a plain unmanaged AnalyticsConversion never equals a proxy.
    if (o == null || AnalyticsConversionProxy.class != o.getClass()) return false;

    AnalyticsConversionProxy aAnalyticsConversion = (AnalyticsConversionProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aAnalyticsConversion.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAnalyticsConversion.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row index is compared last, after path and table have matched.
    if (proxyState.getRow$realm().getIndex() != aAnalyticsConversion.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
