package unnamed;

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

@SuppressWarnings("all")
public class ShowLanguageRealmProxy extends TrackInfo
    implements RealmObjectProxy, ShowLanguageRealmProxyInterface {

  /**
   * Column keys for the five persisted fields of the "ShowLanguage" table, which backs the
   * TrackInfo model. Every proxy, builder and native write here reads its column positions from
   * this holder.
   */
  public static final class ShowLanguageColumnInfo extends ColumnInfo {
    public long idIndex;
    public long customIdIndex;
    public long spokenLanguageIndex;
    public long subtitleLanguageIndex;
    public long hardsubbedIndex;
    public long maxColumnIndexValue;

    public ShowLanguageColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 must match the number of fields declared in createExpectedObjectSchemaInfo.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ShowLanguage");
      this.idIndex = b("id", "id", objectSchemaInfo);
      this.customIdIndex = b("customId", "customId", objectSchemaInfo);
      this.spokenLanguageIndex = b("spokenLanguage", "spokenLanguage", objectSchemaInfo);
      this.subtitleLanguageIndex = b("subtitleLanguage", "subtitleLanguage", objectSchemaInfo);
      this.hardsubbedIndex = b("hardsubbed", "hardsubbed", objectSchemaInfo);
      // Passed to every OsObjectBuilder this class creates.
      this.maxColumnIndexValue = objectSchemaInfo.d();
    }

    /**
     * Copies every key from src, so the new holder starts identical and only its mutable flag
     * differs.
     */
    public ShowLanguageColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new ShowLanguageColumnInfo(this, mutable);
    }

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
   * Built once when the class loads. Its table name and field list must match
   * ShowLanguageColumnInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public ShowLanguageColumnInfo columnInfo;
  public ProxyState<TrackInfo> proxyState;

  public ShowLanguageRealmProxy() {
    proxyState.p();
  }

  /**
   * Runs at most once: once proxyState is set, later calls return early and keep the first
   * context. It takes the columnInfo and state from the context filled in by objectContext.g()
   * just before this class is constructed.
   */
  @Override
  public void b9() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
    this.columnInfo = (ShowLanguageColumnInfo) context.c();
    this.proxyState = new ProxyState<TrackInfo>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    Class<?> realmTypeClass = o.getClass();
    if (ShowLanguageRealmProxy.class != realmTypeClass) return false;
    ShowLanguageRealmProxy other = (ShowLanguageRealmProxy) o;

    String path = proxyState.f().y();
    String otherPath = other.proxyState.f().y();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.g().c().I();
    String otherTableName = other.proxyState.g().c().I();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.g().H0() == other.proxyState.g().H0();
  }

  @Override
  public int hashCode() {
    String path = proxyState.f().y();
    String tableName = proxyState.g().c().I();
    long objectKey = proxyState.g().H0();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("cast")
  public long getId() {
    proxyState.f().j();
    return (long) proxyState.g().D(columnInfo.idIndex);
  }

  /**
   * The id is the primary key. Outside the i() branch every call throws, even when the new value
   * equals the current one.
   */
  @Override
  public void setId(long value) {
    if (proxyState.i()) {
      return;
    }
    proxyState.f().j();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public java.lang.String getCustomId() {
    proxyState.f().j();
    return proxyState.g().K(columnInfo.customIdIndex);
  }

  @Override
  public void setCustomId(java.lang.String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().n0(columnInfo.customIdIndex, row.H0(), true);
      } else {
        row.c().o0(columnInfo.customIdIndex, row.H0(), value, true);
      }
      return;
    }
    proxyState.f().j();
    if (value == null) {
      proxyState.g().o(columnInfo.customIdIndex);
    } else {
      proxyState.g().a(columnInfo.customIdIndex, value);
    }
  }

  @Override
  public Language getSpokenLanguage() {
    proxyState.f().j();
    if (proxyState.g().I(columnInfo.spokenLanguageIndex)) {
      return null;
    }
    return proxyState.f().t(Language.class, proxyState.g().u(columnInfo.spokenLanguageIndex), false, Collections.<String>emptyList());
  }

  /**
   * In the i() branch the setter returns without writing when d() is false or when the field name
   * is listed by e(). Those are the same names createOrUpdateUsingJsonObject puts in
   * excludeFields.
   */
  @Override
  public void setSpokenLanguage(Language value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("spokenLanguage")) {
        return;
      }
      // A value that Jb rejects is first copied in with j0, so a row key exists before the link is
      // written.
      if (value != null && !RealmObject.Jb(value)) {
        value = ((Realm) proxyState.f()).j0(value);
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.H(columnInfo.spokenLanguageIndex);
      } else {
        proxyState.c(value);
        row.c().l0(columnInfo.spokenLanguageIndex, row.H0(), ((RealmObjectProxy) value).j5().g().H0(), true);
      }
      return;
    }
    proxyState.f().j();
    // Null clears the link. Any other value goes through proxyState.c() before its row key is
    // stored.
    if (value == null) {
      proxyState.g().H(columnInfo.spokenLanguageIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.spokenLanguageIndex, ((RealmObjectProxy) value).j5().g().H0());
  }

  @Override
  public Language getSubtitleLanguage() {
    proxyState.f().j();
    if (proxyState.g().I(columnInfo.subtitleLanguageIndex)) {
      return null;
    }
    return proxyState.f().t(Language.class, proxyState.g().u(columnInfo.subtitleLanguageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setSubtitleLanguage(Language value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // The rules from setSpokenLanguage apply here too; only the column and the excluded name
      // differ.
      if (proxyState.e().contains("subtitleLanguage")) {
        return;
      }
      if (value != null && !RealmObject.Jb(value)) {
        value = ((Realm) proxyState.f()).j0(value);
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.H(columnInfo.subtitleLanguageIndex);
      } else {
        proxyState.c(value);
        row.c().l0(columnInfo.subtitleLanguageIndex, row.H0(), ((RealmObjectProxy) value).j5().g().H0(), true);
      }
      return;
    }
    proxyState.f().j();
    if (value == null) {
      proxyState.g().H(columnInfo.subtitleLanguageIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.subtitleLanguageIndex, ((RealmObjectProxy) value).j5().g().H0());
  }

  @Override
  public boolean isHardsubbed() {
    proxyState.f().j();
    return proxyState.g().C(columnInfo.hardsubbedIndex);
  }

  @Override
  public void setHardsubbed(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().h0(columnInfo.hardsubbedIndex, row.H0(), value, true);
      return;
    }
    proxyState.f().j();
    proxyState.g().z(columnInfo.hardsubbedIndex, value);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ShowLanguageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ShowLanguageColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static TrackInfo copyOrUpdate(Realm realm, ShowLanguageColumnInfo columnInfo, TrackInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.j5().f() != null) {
        final BaseRealm otherRealm = cachedRealmObject.j5().f();
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.y().equals(realm.y())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TrackInfo) cachedRealmObject;
    }

    TrackInfo realmObject = null;
    boolean canUpdate = update;
    // Updating is possible only when a row with this id already exists. Otherwise the call falls
    // back to copy().
    if (canUpdate) {
      Table table = realm.h1(TrackInfo.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = table.q(pkColumnIndex, object.getId());
      if (rowIndex != -1L) {
        try {
          // g() and a() are paired in a finally block, so the pairing holds even if constructing
          // the proxy throws.
          objectContext.g(realm, table.N(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ShowLanguageRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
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
   * Scalar fields go into the builder first. The links are set afterwards through the proxy's own
   * setters, and each linked Language goes through the same cache.
   */
  public static TrackInfo copy(Realm realm, ShowLanguageColumnInfo columnInfo, TrackInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TrackInfo) cachedRealmObject;
    }

    OsObjectBuilder builder = new OsObjectBuilder(realm.h1(TrackInfo.class), columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.A(columnInfo.idIndex, newObject.getId());
    builder.P(columnInfo.customIdIndex, newObject.getCustomId());
    builder.k(columnInfo.hardsubbedIndex, newObject.isHardsubbed());

    // Create the underlying object and cache it before setting any object references
    ShowLanguageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S());
    // The copy is cached before the links are followed, so a nested copyOrUpdate that reaches
    // newObject again gets this copy rather than creating a second row.
    cache.put(newObject, realmObjectCopy);

    Language spokenLanguageObj = newObject.getSpokenLanguage();
    if (spokenLanguageObj == null) {
      realmObjectCopy.setSpokenLanguage(null);
    } else {
      Language cachelanguage = (Language) cache.get(spokenLanguageObj);
      if (cachelanguage != null) {
        realmObjectCopy.setSpokenLanguage(cachelanguage);
      } else {
        realmObjectCopy.setSpokenLanguage(LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.z().i(Language.class), spokenLanguageObj, update, cache, flags));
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
        realmObjectCopy.setSubtitleLanguage(LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.z().i(Language.class), subtitleLanguageObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes every field of realmObject's row from newObject in one builder call. Null links are
   * cleared and not left as they were. Nested Language objects are always copied with update set
   * to true.
   */
  public static TrackInfo update(Realm realm, ShowLanguageColumnInfo columnInfo, TrackInfo realmObject, TrackInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.h1(TrackInfo.class), columnInfo.maxColumnIndexValue, flags);

    builder.A(columnInfo.idIndex, newObject.getId());
    builder.P(columnInfo.customIdIndex, newObject.getCustomId());

    Language spokenLanguageObj = newObject.getSpokenLanguage();
    if (spokenLanguageObj == null) {
      builder.H(columnInfo.spokenLanguageIndex);
    } else {
      Language cachelanguage = (Language) cache.get(spokenLanguageObj);
      if (cachelanguage != null) {
        builder.I(columnInfo.spokenLanguageIndex, cachelanguage);
      } else {
        builder.I(columnInfo.spokenLanguageIndex, LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.z().i(Language.class), spokenLanguageObj, true, cache, flags));
      }
    }

    Language subtitleLanguageObj = newObject.getSubtitleLanguage();
    if (subtitleLanguageObj == null) {
      builder.H(columnInfo.subtitleLanguageIndex);
    } else {
      Language cachelanguage = (Language) cache.get(subtitleLanguageObj);
      if (cachelanguage != null) {
        builder.I(columnInfo.subtitleLanguageIndex, cachelanguage);
      } else {
        builder.I(columnInfo.subtitleLanguageIndex, LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.z().i(Language.class), subtitleLanguageObj, true, cache, flags));
      }
    }

    builder.k(columnInfo.hardsubbedIndex, newObject.isHardsubbed());

    // The builder is applied once, after all fields, including both links, have been added.
    builder.U();

    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When Kb reports false, no getter runs.
    if (!RealmObject.Kb(this)) {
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
    // Links are printed as their type name only and are not expanded.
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
  public ProxyState<?> j5() {
    return proxyState;
  }

  @SuppressWarnings("cast")
  public static TrackInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Link fields present in the JSON are excluded from object creation, because they are set
    // below from nested objects.
    final List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("spokenLanguage")) {
      excludeFields.add("spokenLanguage");
    }
    if (json.has("subtitleLanguage")) {
      excludeFields.add("subtitleLanguage");
    }
    TrackInfo obj = null;
    if (update) {
      Table table = realm.h1(TrackInfo.class);
      ShowLanguageColumnInfo columnInfo = (ShowLanguageColumnInfo) realm.z().i(TrackInfo.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = -1L;
      // A null id never matches an existing row, so it always takes the create path.
      if (!json.isNull("id")) {
        rowIndex = table.q(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
        try {
          objectContext.g(realm, table.N(rowIndex), realm.z().i(TrackInfo.class), false, Collections.<String> emptyList());
          obj = new ShowLanguageRealmProxy();
        } finally {
          objectContext.a();
        }
      }
    }
    if (obj == null) {
      // The id key is required only when no existing row was found.
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        obj = (ShowLanguageRealmProxy) realm.B0(TrackInfo.class, null, true, excludeFields);
      } else {
        obj = (ShowLanguageRealmProxy) realm.B0(TrackInfo.class, json.getLong("id"), true, excludeFields);
      }
    }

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
  @ApiLevel(11)
  public static TrackInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Builds an unmanaged object first and copies it in with j0 at the end. If a key repeats, the
    // later value overwrites the earlier one.
    TrackInfo obj = new TrackInfo();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing.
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
        // Unknown keys are skipped, so extra JSON fields are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs after the whole object is read, so the id may appear in any position.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.j0(obj);
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The name, field count and field order must agree with ShowLanguageColumnInfo. Both links
    // point to the "Language" table.
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("ShowLanguage", 5, 0);
    builder.c("id", RealmFieldType.INTEGER, true, true, true);
    builder.c("customId", RealmFieldType.STRING, false, false, false);
    builder.b("spokenLanguage", RealmFieldType.OBJECT, "Language");
    builder.b("subtitleLanguage", RealmFieldType.OBJECT, "Language");
    builder.c("hardsubbed", RealmFieldType.BOOLEAN, false, false, true);
    return builder.e();
  }

  /**
   * Returns the row key. An object already managed by a Realm with this path is not written again.
   * Null customId and null links are skipped, so an existing row keeps its old values for them.
   */
  public static long insert(Realm realm, TrackInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.j5().f() != null && proxy.j5().f().y().equals(realm.y())) {
        return proxy.j5().g().H0();
      }
    }
    Table table = realm.h1(TrackInfo.class);
    long tableNativePtr = table.getNativePtr();
    ShowLanguageColumnInfo columnInfo = (ShowLanguageColumnInfo) realm.z().i(TrackInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    // getId returns a primitive long, so this box is never null and the lookup always runs.
    Long primaryKeyValue = ((ShowLanguageRealmProxyInterface) object).getId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ShowLanguageRealmProxyInterface) object).getId());
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ShowLanguageRealmProxyInterface) object).getId());
    } else {
      // Reached only when a row with this id already exists.
      Table.q0(primaryKeyValue);
    }
    // The row key is recorded before nested inserts, so any path that leads back to this object
    // reuses the key.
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
   * Objects already in the cache are skipped. Managed objects from a Realm with the same path are
   * only recorded with their existing key. All other objects follow the same steps as insert().
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.h1(TrackInfo.class);
    long tableNativePtr = table.getNativePtr();
    ShowLanguageColumnInfo columnInfo = (ShowLanguageColumnInfo) realm.z().i(TrackInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    TrackInfo object = null;
    while (objects.hasNext()) {
      object = (TrackInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.j5().f() != null && proxy.j5().f().y().equals(realm.y())) {
            cache.put(object, proxy.j5().g().H0());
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
          Table.q0(primaryKeyValue);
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
          table.l0(columnInfo.spokenLanguageIndex, rowIndex, cacheLanguage, false);
        }

        Language subtitleLanguageObj = ((ShowLanguageRealmProxyInterface) object).getSubtitleLanguage();
        if (subtitleLanguageObj != null) {
          Long cacheLanguage = cache.get(subtitleLanguageObj);
          if (cacheLanguage == null) {
            cacheLanguage = LanguageRealmProxy.insert(realm, subtitleLanguageObj, cache);
          }
          table.l0(columnInfo.subtitleLanguageIndex, rowIndex, cacheLanguage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hardsubbedIndex, rowIndex, ((ShowLanguageRealmProxyInterface) object).isHardsubbed(), false);
      }
    }
  }

  /**
   * Unlike insert(), this overwrites an existing row with this id. Null customId and null links
   * are written as null, so stale values do not survive.
   */
  public static long insertOrUpdate(Realm realm, TrackInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.j5().f() != null && proxy.j5().f().y().equals(realm.y())) {
        return proxy.j5().g().H0();
      }
    }
    Table table = realm.h1(TrackInfo.class);
    long tableNativePtr = table.getNativePtr();
    ShowLanguageColumnInfo columnInfo = (ShowLanguageColumnInfo) realm.z().i(TrackInfo.class);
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
    return rowIndex;
  }

  /**
   * Per-object steps match insertOrUpdate(), with the same cache skipping as insertList().
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.h1(TrackInfo.class);
    long tableNativePtr = table.getNativePtr();
    ShowLanguageColumnInfo columnInfo = (ShowLanguageColumnInfo) realm.z().i(TrackInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    TrackInfo object = null;
    while (objects.hasNext()) {
      object = (TrackInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.j5().f() != null && proxy.j5().f().y().equals(realm.y())) {
            cache.put(object, proxy.j5().g().H0());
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

  /**
   * Returns null past maxDepth or for a null source. Links are copied one level deeper. The cache
   * stores the shallowest depth at which each object was copied.
   */
  public static TrackInfo createDetachedCopy(TrackInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TrackInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TrackInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object first copied at a deeper level is filled in again when it is reached at a
      // shallower one. For example, with maxDepth 1, an object seen first at depth 1 gets null
      // links because depth 2 exceeds the limit. When it is seen later at depth 0, its links are
      // copied at depth 1.
      if (currentDepth >= cachedObject.a) {
        return (TrackInfo) cachedObject.b;
      }
      unmanagedObject = (TrackInfo) cachedObject.b;
      cachedObject.a = currentDepth;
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
   * Sets up the context read by b9 before construction and calls a() afterwards.
   */
  public static ShowLanguageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
    objectContext.g(realm, row, realm.z().i(TrackInfo.class), false, Collections.<String>emptyList());
    ShowLanguageRealmProxy obj = new ShowLanguageRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Returns the schema table name, not the Java class name TrackInfo.
   */
  public static String getSimpleClassName() {
    return "ShowLanguage";
  }

  public static final class ClassNames {
    public static final String className = "ShowLanguage";
  }
}
