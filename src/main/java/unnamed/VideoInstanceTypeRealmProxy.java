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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoInstanceTypeRealmProxy extends VideoInstanceType
    implements wjf, VideoInstanceTypeModel {

    public String toString() {
        if (!ncf.Kb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoInstanceType = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        // A null name prints as the text null, which cannot be told apart from a name that is
        // literally "null".
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares (realm path, table name, row
        // index). Both methods must change together or equal proxies could hash differently.
        String realmName = proxyState.f().y();
        String tableName = proxyState.g().c().I();
        long rowIndex = proxyState.g().H0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves, e.g.
        // 0x1_00000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so a subclass instance is never equal to this proxy.
        if (o == null || VideoInstanceTypeRealmProxy.class != o.getClass()) return false;
        VideoInstanceTypeRealmProxy aVideoInstanceType = (VideoInstanceTypeRealmProxy)o;

        String path = proxyState.f().y();
        String otherPath = aVideoInstanceType.proxyState.f().y();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().I();
        String otherTableName = aVideoInstanceType.proxyState.g().c().I();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().H0() != aVideoInstanceType.proxyState.g().H0()) return false;

        return true;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The "VideoInstanceType" literal is repeated in ClassNameHelper, getSimpleClassName and
        // the column-info lookup, and all copies must stay identical.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("VideoInstanceType", 2, 0);
        builder.c("id", RealmFieldType.INTEGER, true, true, true);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VideoInstanceTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoInstanceTypeColumnInfo(schemaInfo);
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public VideoInstanceTypeColumnInfo columnInfo;
    public acf<VideoInstanceType> proxyState;

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VideoInstanceType";
    }

    public static final class VideoInstanceTypeColumnInfo extends jjf {
        public long maxColumnIndex;
        public long idColKey;
        public long nameColKey;

        public VideoInstanceTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two column keys read below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("VideoInstanceType");
            this.idColKey = b("id", "id", objectSchemaInfo);
            this.nameColKey = b("name", "name", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.d();
        }

        public VideoInstanceTypeColumnInfo(jjf src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        public final jjf c(boolean mutable) {
            return new VideoInstanceTypeColumnInfo(this, mutable);
        }

        @Override
        public final void d(jjf rawSrc, jjf rawDst) {
            final VideoInstanceTypeColumnInfo src = (VideoInstanceTypeColumnInfo) rawSrc;
            final VideoInstanceTypeColumnInfo dst = (VideoInstanceTypeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public VideoInstanceTypeRealmProxy() {
        proxyState.p();
    }

    /**
     * Only the first call sets up proxyState; later calls return early and keep that state. The
     * column info and the other values come from whatever bbf.o holds at that moment.
     */
    @Override
    public void b9() {
        if (proxyState != null) {
            return;
        }
        final bbf.h context = bbf.o.get();
        columnInfo = (VideoInstanceTypeColumnInfo) context.c();
        proxyState = new acf<VideoInstanceType>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public long realmGet$id() {
        proxyState.f().j();
        return proxyState.g().D(columnInfo.idColKey);
    }

    /**
     * When i() is false, the setter always throws. When it is true, the call returns without
     * writing, so the id keeps the value it had when the row was created.
     */
    @Override
    public void realmSet$id(long value) {
        if (!proxyState.i()) {
            proxyState.f().j();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().j();
        return proxyState.g().K(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // In this branch the setter silently does nothing when d() is false. A null value and a
        // non-null value go through different table calls.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            yjf row = proxyState.g();
            if (value == null) {
                row.c().n0(columnInfo.nameColKey, row.H0(), true);
            } else {
                row.c().o0(columnInfo.nameColKey, row.H0(), value, true);
            }
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().o(columnInfo.nameColKey);
            } else {
                proxyState.g().a(columnInfo.nameColKey, value);
            }
        }
    }

    public static String getSimpleClassName() {
        return "VideoInstanceType";
    }

    public acf<?> j5() {
        return proxyState;
    }

    public static VideoInstanceType createOrUpdateUsingJsonObject(dcf realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        VideoInstanceType obj = null;
        if (update) {
            Table table = realm.h1(VideoInstanceType.class);
            long pkColumnIndex = ((VideoInstanceTypeColumnInfo) realm.z().i(VideoInstanceType.class)).idColKey;
            long rowIndex = -1L;
            // A JSON null id leaves rowIndex at -1, so no existing row is used and a new object is
            // created with a null key below.
            if (!json.isNull("id")) {
                rowIndex = table.q(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final bbf.h objectContext = bbf.o.get();
                try {
                    objectContext.g(realm, table.N(rowIndex), realm.z().i(VideoInstanceType.class), false, Collections.<String> emptyList());
                    obj = new VideoInstanceTypeRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (VideoInstanceTypeRealmProxy) realm.B0(VideoInstanceType.class, null, true, excludeFields);
                } else {
                    obj = (VideoInstanceTypeRealmProxy) realm.B0(VideoInstanceType.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // The id key must be present even when update is true. An absent key throws, while
                // a JSON null goes to the create call above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // An absent "name" leaves the current value untouched. Only an explicit JSON null clears
        // it.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((VideoInstanceTypeModel) obj).realmSet$name(null);
            } else {
                ((VideoInstanceTypeModel) obj).realmSet$name((String) json.getString("name"));
            }
        }
        return obj;
    }

    @e(11)
    public static VideoInstanceType createUsingJsonStream(dcf realm, JsonReader reader)
        throws IOException {
        VideoInstanceType obj = new VideoInstanceType();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null is skipped before throwing, so the reader is not left on an unread
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // If the stream repeats "id", the last value wins.
                    obj.realmSet$id((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((VideoInstanceTypeModel) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((VideoInstanceTypeModel) obj).realmSet$name(null);
                }
            } else {
                // Unknown keys are skipped so that extra fields in the stream do not fail the
                // parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed before the missing key is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.j0(obj);
    }

    public static VideoInstanceType copyOrUpdate(dcf realm, VideoInstanceTypeColumnInfo columnInfo, VideoInstanceType object, boolean update, Map<lcf, wjf> cache, Set<pbf> flags) {
        if (object instanceof wjf) {
            wjf realmObjectProxy = (wjf) object;
            if (realmObjectProxy.j5().f() != null) {
                bbf otherRealm = realmObjectProxy.j5().f();
                // Fails when the source object's realm has a different a than this one. An object
                // from the same path is returned as is, with no copy.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.y().equals(realm.y())) {
                    return object;
                }
            }
        }
        final bbf.h objectContext = bbf.o.get();
        // The cache is checked before any lookup, so each source object yields a single result
        // within one call tree.
        wjf cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoInstanceType) cachedRealmObject;
        }

        VideoInstanceType realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(VideoInstanceType.class);
            long pkColumnIndex = columnInfo.idColKey;
            long rowIndex = table.q(pkColumnIndex, object.realmGet$id());
            // No row has this id, so the update request falls back to a plain copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.N(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new VideoInstanceTypeRealmProxy();
                    cache.put(object, (wjf) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static VideoInstanceType copy(dcf realm, VideoInstanceTypeColumnInfo columnInfo, VideoInstanceType newObject, boolean update, Map<lcf, wjf> cache, Set<pbf> flags) {
        // Checked again here because copy can also be called directly, without going through
        // copyOrUpdate.
        wjf realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (VideoInstanceType) realmObjectProxy;
        }

        Table table = realm.h1(VideoInstanceType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.A(columnInfo.idColKey, newObject.realmGet$id());

        builder.P(columnInfo.nameColKey, ((VideoInstanceTypeModel) newObject).realmGet$name());

        VideoInstanceTypeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static VideoInstanceType update(dcf realm, VideoInstanceTypeColumnInfo columnInfo, VideoInstanceType realmObject, VideoInstanceType newObject, Map<lcf, wjf> cache, Set<pbf> flags) {
        Table table = realm.h1(VideoInstanceType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // Writes every field from newObject, including the id the row was found by, and returns
        // the existing proxy rather than a new one.
        builder.A(columnInfo.idColKey, newObject.realmGet$id());
        builder.P(columnInfo.nameColKey, ((VideoInstanceTypeModel) newObject).realmGet$name());
        builder.U();
        return realmObject;
    }

    public static VideoInstanceType createDetachedCopy(VideoInstanceType realmObject, int currentDepth, int maxDepth, Map<lcf, wjf.a<lcf>> cache) {
        // Past maxDepth, or for a null source, the result is null rather than a partial object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        wjf.a<lcf> cachedObject = cache.get(realmObject);
        VideoInstanceType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoInstanceType();
            cache.put(realmObject, new wjf.a<lcf>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused. If the object is now reached
            // at a shallower depth, for example first at 3 and then at 1, its fields are filled
            // again and the depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (VideoInstanceType) cachedObject.b;
            }
            unmanagedObject = (VideoInstanceType) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * The context must be filled before the proxy is constructed, because b9 reads it during
     * construction; a() is called once the proxy exists. The other factories follow the same order
     * inside try/finally.
     */
    public static VideoInstanceTypeRealmProxy newProxyInstance(bbf realm, yjf row) {
        bbf.h objectContext = bbf.o.get();
        objectContext.g(realm, row, realm.z().i(VideoInstanceType.class), false, Collections.<String> emptyList());
        VideoInstanceTypeRealmProxy obj = new VideoInstanceTypeRealmProxy();
        objectContext.a();
        return obj;
    }

    public static long insert(dcf realm, VideoInstanceType object, Map<lcf, Long> cache) {
        if (object instanceof wjf && ((wjf)object).j5().f() != null && ((wjf)object).j5().f().y().equals(realm.y())) {
            return ((wjf)object).j5().g().H0();
        }
        Table table = realm.h1(VideoInstanceType.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceTypeColumnInfo columnInfo = (VideoInstanceTypeColumnInfo) realm.z().i(VideoInstanceType.class);
        long pkColumnIndex = columnInfo.idColKey;
        long rowIndex = -1L;
        Long primaryKeyValue = ((VideoInstanceTypeModel) object).realmGet$id();
        // realmGet$id returns a primitive long, so the boxed key is never null and the lookup
        // always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
        } else {
            // Unlike insertOrUpdate, a row that already holds this key goes through Table.q0
            // before it is used.
            Table.q0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // A null name leaves the column as it is. insertOrUpdate writes an explicit null instead.
        String realmGet$name = ((VideoInstanceTypeModel) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    public static void insertAll(dcf realm, Iterator<? extends lcf> objects, Map<lcf, Long> cache) {
        Table table = realm.h1(VideoInstanceType.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceTypeColumnInfo columnInfo = (VideoInstanceTypeColumnInfo) realm.z().i(VideoInstanceType.class);
        long pkColumnIndex = columnInfo.idColKey;
        VideoInstanceType object = null;
        while (objects.hasNext()) {
            object = (VideoInstanceType) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof wjf && ((wjf)object).j5().f() != null && ((wjf)object).j5().f().y().equals(realm.y())) {
                    cache.put(object, ((wjf)object).j5().g().H0());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((VideoInstanceTypeModel) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
                } else {
                    Table.q0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((VideoInstanceTypeModel) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
            }
        }
    }

    public static long insertOrUpdate(dcf realm, VideoInstanceType object, Map<lcf, Long> cache) {
        if (object instanceof wjf && ((wjf)object).j5().f() != null && ((wjf)object).j5().f().y().equals(realm.y())) {
            return ((wjf)object).j5().g().H0();
        }
        Table table = realm.h1(VideoInstanceType.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceTypeColumnInfo columnInfo = (VideoInstanceTypeColumnInfo) realm.z().i(VideoInstanceType.class);
        long pkColumnIndex = columnInfo.idColKey;
        long rowIndex = -1L;
        Long primaryKeyValue = ((VideoInstanceTypeModel) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((VideoInstanceTypeModel) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // An explicit null is written, so an existing name is cleared when the object's name
            // is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateAll(dcf realm, Iterator<? extends lcf> objects, Map<lcf, Long> cache) {
        Table table = realm.h1(VideoInstanceType.class);
        long tableNativePtr = table.getNativePtr();
        VideoInstanceTypeColumnInfo columnInfo = (VideoInstanceTypeColumnInfo) realm.z().i(VideoInstanceType.class);
        long pkColumnIndex = columnInfo.idColKey;
        VideoInstanceType object = null;
        while (objects.hasNext()) {
            object = (VideoInstanceType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof wjf && ((wjf)object).j5().f() != null && ((wjf)object).j5().f().y().equals(realm.y())) {
                    cache.put(object, ((wjf)object).j5().g().H0());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((VideoInstanceTypeModel) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((VideoInstanceTypeModel) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((VideoInstanceTypeModel) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
            }
        }
    }
}
