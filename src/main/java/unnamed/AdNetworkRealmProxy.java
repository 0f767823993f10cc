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

public class AdNetworkRealmProxy extends AdNetwork
    implements RealmObjectProxy, AdNetworkRealmProxyInterface {

    public static final class AdNetworkColumnInfo extends ColumnInfo {
        public long maxColumnIndex;
        public long sequenceIndex;
        public long maxRepeatIndex;
        public long networkTypeIndex;
        public long nameIndex;
        public long urlIndex;

        public AdNetworkColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 must match the number of fields passed to the schema builder in
            // createExpectedObjectSchemaInfo. Change both together when a field is added or
            // removed.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AdNetwork");
            this.sequenceIndex = b("sequence", "sequence", objectSchemaInfo);
            this.maxRepeatIndex = b("maxRepeat", "maxRepeat", objectSchemaInfo);
            this.networkTypeIndex = b("networkType", "networkType", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.urlIndex = b("url", "url", objectSchemaInfo);
            // Read after the five column lookups. insert and update use it to size their
            // OsObjectBuilder, so it must cover every column index above.
            this.maxColumnIndex = objectSchemaInfo.d();
        }

        public AdNetworkColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The copy gets the same column indexes as the source, because d copies all six
            // fields, maxColumnIndex included.
            d(src, this);
        }

        @Override
        public final ColumnInfo c(boolean mutable) {
            return new AdNetworkColumnInfo(this, mutable);
        }

        @Override
        public final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdNetworkColumnInfo src = (AdNetworkColumnInfo) rawSrc;
            final AdNetworkColumnInfo dst = (AdNetworkColumnInfo) rawDst;
            dst.sequenceIndex = src.sequenceIndex;
            dst.maxRepeatIndex = src.maxRepeatIndex;
            dst.networkTypeIndex = src.networkTypeIndex;
            dst.nameIndex = src.nameIndex;
            dst.urlIndex = src.urlIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class ClassNameHolder {
        public static final String TABLE_NAME = "AdNetwork";
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public AdNetworkColumnInfo columnInfo;
    public ProxyState<AdNetwork> proxyState;

    public AdNetworkRealmProxy() {
        proxyState.p();
    }

    @Override
    public void injectContext() {
        // Only the first call reads the thread-local context. Later calls keep the state that is
        // already bound.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this realm, row and column info. Every call site shown
        // sets it with g before building a proxy and clears it with a afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        this.columnInfo = (AdNetworkColumnInfo) context.c();
        this.proxyState = new ProxyState<AdNetwork>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int readSequence() {
        proxyState.f().j();
        // The column value is narrowed to int. A stored 4294967297 reads back as 1.
        return (int) proxyState.g().D(columnInfo.sequenceIndex);
    }

    @Override
    public void writeSequence(int value) {
        // When i() holds but d() does not, the value is silently dropped and nothing is written.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.sequenceIndex, row.H0(), value, true);
        } else {
            proxyState.f().j();
            proxyState.g().f(columnInfo.sequenceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int readMaxRepeat() {
        proxyState.f().j();
        return (int) proxyState.g().D(columnInfo.maxRepeatIndex);
    }

    @Override
    public void writeMaxRepeat(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.maxRepeatIndex, row.H0(), value, true);
        } else {
            proxyState.f().j();
            proxyState.g().f(columnInfo.maxRepeatIndex, value);
        }
    }

    @Override
    public String readNetworkType() {
        proxyState.f().j();
        return proxyState.g().K(columnInfo.networkTypeIndex);
    }

    @Override
    public void writeNetworkType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null needs its own call because strings and nulls are written through different
            // methods. networkType and url are not marked required in the schema, so null is
            // allowed.
            if (value == null) {
                row.c().n0(columnInfo.networkTypeIndex, row.H0(), true);
                return;
            }
            row.c().o0(columnInfo.networkTypeIndex, row.H0(), value, true);
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().o(columnInfo.networkTypeIndex);
                return;
            }
            proxyState.g().a(columnInfo.networkTypeIndex, value);
        }
    }

    @Override
    public String readName() {
        proxyState.f().j();
        return proxyState.g().K(columnInfo.nameIndex);
    }

    @Override
    public void writeName(String value) {
        // The primary key can never be set through this proxy. The call is ignored when i() holds
        // and throws otherwise, even if the value is unchanged.
        if (proxyState.i()) {
            return;
        }
        proxyState.f().j();
        throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    @Override
    public String readUrl() {
        proxyState.f().j();
        return proxyState.g().K(columnInfo.urlIndex);
    }

    @Override
    public void writeUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().n0(columnInfo.urlIndex, row.H0(), true);
                return;
            }
            row.c().o0(columnInfo.urlIndex, row.H0(), value, true);
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().o(columnInfo.urlIndex);
                return;
            }
            proxyState.g().a(columnInfo.urlIndex, value);
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("AdNetwork", 5, 0);
        // sequence and maxRepeat are the fields whose last flag is true. They are also the fields
        // the JSON loaders refuse null for.
        builder.c("sequence", RealmFieldType.INTEGER, false, false, true);
        builder.c("maxRepeat", RealmFieldType.INTEGER, false, false, true);
        builder.c("networkType", RealmFieldType.STRING, false, false, false);
        // name is the only field with the first two flags set. Every insert and update path looks
        // rows up by this column.
        builder.c("name", RealmFieldType.STRING, true, true, false);
        builder.c("url", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AdNetworkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdNetworkColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "AdNetwork";
    }

    public static AdNetwork createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AdNetworkRealmProxy obj = null;
        if (update) {
            Table table = realm.h1(AdNetwork.class);
            long pkColumnIndex = ((AdNetworkColumnInfo) realm.z().i(AdNetwork.class)).nameIndex;
            long rowIndex;
            // org.json's isNull is also true when the key is absent. So with update set, a JSON
            // object with no name matches a row whose key is null, and then the missing-key check
            // below is never reached.
            if (json.isNull("name")) {
                rowIndex = table.r(pkColumnIndex);
            } else {
                rowIndex = table.s(pkColumnIndex, json.getString("name"));
            }
            // -1 means no row has this key. The object is then created below, as if update were
            // false.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
                // The context is cleared in finally, so a failed proxy construction does not leave
                // the thread-local pointing at this row.
                try {
                    objectContext.g(realm, table.N(rowIndex), realm.z().i(AdNetwork.class), false, Collections.<String> emptyList());
                    obj = new AdNetworkRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Only reached when no existing row was reused. The primary key is required here, but
            // an explicit null is passed through as a null key.
            if (json.has("name")) {
                if (json.isNull("name")) {
                    obj = (AdNetworkRealmProxy) realm.B0(AdNetwork.class, null, true, excludeFields);
                } else {
                    obj = (AdNetworkRealmProxy) realm.B0(AdNetwork.class, json.getString("name"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
            }
        }
        // Absent fields leave the column as it is. For the two int fields, an explicit null is an
        // error rather than a reset.
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                ((AdNetworkRealmProxyInterface) obj).writeSequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("maxRepeat")) {
            if (json.isNull("maxRepeat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxRepeat' to null.");
            } else {
                ((AdNetworkRealmProxyInterface) obj).writeMaxRepeat((int) json.getInt("maxRepeat"));
            }
        }
        if (json.has("networkType")) {
            if (json.isNull("networkType")) {
                ((AdNetworkRealmProxyInterface) obj).writeNetworkType(null);
            } else {
                ((AdNetworkRealmProxyInterface) obj).writeNetworkType((String) json.getString("networkType"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((AdNetworkRealmProxyInterface) obj).writeUrl(null);
            } else {
                ((AdNetworkRealmProxyInterface) obj).writeUrl((String) json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object from the stream and copies it into the realm only after the whole
     * object has been read. A thrown error therefore leaves no partial row from this method.
     */
    @TargetApiLevel(11)
    public static AdNetwork createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AdNetwork obj = new AdNetwork();
        boolean nameFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left in
                    // front of an unread value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                } else {
                    ((AdNetworkRealmProxyInterface) obj).writeSequence((int) reader.nextInt());
                }
            } else if (name.equals("maxRepeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxRepeat' to null.");
                } else {
                    ((AdNetworkRealmProxyInterface) obj).writeMaxRepeat((int) reader.nextInt());
                }
            } else if (name.equals("networkType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdNetworkRealmProxyInterface) obj).writeNetworkType(null);
                } else {
                    ((AdNetworkRealmProxyInterface) obj).writeNetworkType((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdNetworkRealmProxyInterface) obj).writeName(null);
                } else {
                    ((AdNetworkRealmProxyInterface) obj).writeName((String) reader.nextString());
                }
                // A null name still counts as present. Only a missing key fails the check after
                // the loop.
                nameFound = true;
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AdNetworkRealmProxyInterface) obj).writeUrl(null);
                } else {
                    ((AdNetworkRealmProxyInterface) obj).writeUrl((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, value and all, so extra fields in the stream are
                // tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!nameFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
        }
        return realm.j0(obj);
    }

    public static AdNetwork insert(Realm realm, AdNetworkColumnInfo columnInfo, AdNetwork object, boolean update, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to their managed copies. An object reached twice in one
        // copy operation gets a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdNetwork) cachedRealmObject;
        }
        Table table = realm.h1(AdNetwork.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.z(columnInfo.sequenceIndex, ((AdNetworkRealmProxyInterface) object).readSequence());
        builder.z(columnInfo.maxRepeatIndex, ((AdNetworkRealmProxyInterface) object).readMaxRepeat());
        builder.P(columnInfo.networkTypeIndex, ((AdNetworkRealmProxyInterface) object).readNetworkType());
        builder.P(columnInfo.nameIndex, ((AdNetworkRealmProxyInterface) object).readName());
        builder.P(columnInfo.urlIndex, ((AdNetworkRealmProxyInterface) object).readUrl());
        // builder.S() creates the row from the values set above. The proxy is cached under the
        // source object so later references reuse it.
        AdNetworkRealmProxy realmObjectCopy = (AdNetworkRealmProxy) createProxyFromRow(realm, builder.S());
        cache.put(object, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    public static AdNetworkRealmProxy createProxyFromRow(
        BaseRealm realm,
        Row row
    ) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
        // No finally here. If the constructor throws, a is never called and the context stays set.
        objectContext.g(realm, row, realm.z().i(AdNetwork.class), false, Collections.<String>emptyList());
        AdNetworkRealmProxy realmObject = new AdNetworkRealmProxy();
        objectContext.a();
        return realmObject;
    }

    public static AdNetwork insertOrUpdate(Realm realm, AdNetworkColumnInfo columnInfo, AdNetwork object, boolean update, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.getProxyState().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)objProxy).getProxyState().f();
                // Objects managed by a realm with a different a are rejected. If both realms
                // report equal y(), the object is already managed there and is returned unchanged.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.y().equals(realm.y())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdNetwork) cachedRealmObject;
        }
        AdNetwork realmObject = null;
        boolean canUpdate = update;
        // With update set, a matching key turns this into an update of the existing row. If there
        // is no match, canUpdate becomes false and the object is inserted.
        if (canUpdate) {
            Table table = realm.h1(AdNetwork.class);
            long pkColumnIndex = columnInfo.nameIndex;
            String value = ((AdNetworkRealmProxyInterface) object).readName();
            long rowIndex;
            if (value == null) {
                rowIndex = table.r(pkColumnIndex);
            } else {
                rowIndex = table.s(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.N(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AdNetworkRealmProxy();
                    // Cached before update runs, so repeat references to the same source object
                    // during this copy return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // update is also passed to insert. A missing key therefore falls back to insert even when
        // an update was requested.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    public static long insertRow(Realm realm, AdNetwork object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.getProxyState().f() != null && objProxy.getProxyState().f().y().equals(realm.y())) {
                // An object already managed by a realm reporting the same y() keeps its own row,
                // and nothing is written.
                return objProxy.getProxyState().g().H0();
            }
        }
        Table table = realm.h1(AdNetwork.class);
        long tableNativePtr = table.getNativePtr();
        AdNetworkColumnInfo columnInfo = (AdNetworkColumnInfo) realm.z().i(AdNetwork.class);
        long pkColumnIndex = columnInfo.nameIndex;
        String primaryKeyValue = ((AdNetworkRealmProxyInterface) object).readName();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.q0(primaryKeyValue);
        }
        // The row index is cached before the fields are written. Other objects reached later in
        // the same batch can then resolve this one.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readSequence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxRepeatIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readMaxRepeat(), false);
        String networkTypeValue = ((AdNetworkRealmProxyInterface) object).readNetworkType();
        // Null strings are skipped rather than written. This path only writes fresh values, so a
        // null here leaves the column at whatever the row holds.
        if (networkTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, networkTypeValue, false);
        }
        String urlValue = ((AdNetworkRealmProxyInterface) object).readUrl();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        }
        return rowIndex;
    }

    public static void insertRows(Realm realm, Iterator<? extends RealmModel3> objects, Map<RealmModel3, Long> cache) {
        Table table = realm.h1(AdNetwork.class);
        long tableNativePtr = table.getNativePtr();
        AdNetworkColumnInfo columnInfo = (AdNetworkColumnInfo) realm.z().i(AdNetwork.class);
        long pkColumnIndex = columnInfo.nameIndex;
        while (objects.hasNext()) {
            AdNetwork object = (AdNetwork) objects.next();
            // Objects already placed earlier in this batch, or by another call sharing the cache,
            // are not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.getProxyState().f() != null && objProxy.getProxyState().f().y().equals(realm.y())) {
                    // Managed objects from a realm reporting the same y() are recorded under their
                    // existing row and not rewritten.
                    cache.put(object, objProxy.getProxyState().g().H0());
                    continue;
                }
            }
            String primaryKeyValue = ((AdNetworkRealmProxyInterface) object).readName();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // a row with this primary key already exists
                Table.q0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readSequence(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRepeatIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readMaxRepeat(), false);
            String networkTypeValue = ((AdNetworkRealmProxyInterface) object).readNetworkType();
            if (networkTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, networkTypeValue, false);
            }
            String urlValue = ((AdNetworkRealmProxyInterface) object).readUrl();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
            }
        }
    }

    public static long insertOrUpdateRow(Realm realm, AdNetwork object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.getProxyState().f() != null && objProxy.getProxyState().f().y().equals(realm.y())) {
                return objProxy.getProxyState().g().H0();
            }
        }
        Table table = realm.h1(AdNetwork.class);
        long tableNativePtr = table.getNativePtr();
        AdNetworkColumnInfo columnInfo = (AdNetworkColumnInfo) realm.z().i(AdNetwork.class);
        long pkColumnIndex = columnInfo.nameIndex;
        String primaryKeyValue = ((AdNetworkRealmProxyInterface) object).readName();
        long foundIndex;
        if (primaryKeyValue == null) {
            foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with this key is reused and overwritten. Only a missing key creates a
        // row.
        long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readSequence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxRepeatIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readMaxRepeat(), false);
        String networkTypeValue = ((AdNetworkRealmProxyInterface) object).readNetworkType();
        if (networkTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, networkTypeValue, false);
        } else {
            // Null is written explicitly because the row may already exist with an old value.
            // Skipping it, as insertRow does, would keep the stale string.
            Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, false);
        }
        String urlValue = ((AdNetworkRealmProxyInterface) object).readUrl();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateRows(Realm realm, Iterator<? extends RealmModel3> objects, Map<RealmModel3, Long> cache) {
        Table table = realm.h1(AdNetwork.class);
        long tableNativePtr = table.getNativePtr();
        AdNetworkColumnInfo columnInfo = (AdNetworkColumnInfo) realm.z().i(AdNetwork.class);
        long pkColumnIndex = columnInfo.nameIndex;
        while (objects.hasNext()) {
            AdNetwork object = (AdNetwork) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.getProxyState().f() != null && objProxy.getProxyState().f().y().equals(realm.y())) {
                    cache.put(object, objProxy.getProxyState().g().H0());
                    continue;
                }
            }
            String primaryKeyValue = ((AdNetworkRealmProxyInterface) object).readName();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // No duplicate check here, unlike insertRows. An existing row with the key is simply
            // overwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readSequence(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRepeatIndex, rowIndex, ((AdNetworkRealmProxyInterface) object).readMaxRepeat(), false);
            String networkTypeValue = ((AdNetworkRealmProxyInterface) object).readNetworkType();
            if (networkTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, networkTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeIndex, rowIndex, false);
            }
            String urlValue = ((AdNetworkRealmProxyInterface) object).readUrl();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
        }
    }

    public static AdNetwork createDetachedCopy(AdNetwork realmObject, int currentDepth, int maxDepth, Map<RealmModel3, CacheData<RealmModel3>> cache) {
        // Depth is counted from the root of the copy. With maxDepth 2, an object reached at depth
        // 3 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel3> cachedObject = cache.get(realmObject);
        AdNetwork unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdNetwork();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel3>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is. Reaching the
            // object at a shallower depth than before refills it and records the new depth. For
            // example, a copy first made at depth 2 and reached again at depth 1 is refilled, and
            // its depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (AdNetwork) cachedObject.b;
            }
            unmanagedObject = (AdNetwork) cachedObject.b;
            cachedObject.a = currentDepth; // Reset current depth from previous min depth
        }
        ((AdNetworkRealmProxyInterface) unmanagedObject).writeSequence(((AdNetworkRealmProxyInterface) realmObject).readSequence());
        ((AdNetworkRealmProxyInterface) unmanagedObject).writeMaxRepeat(((AdNetworkRealmProxyInterface) realmObject).readMaxRepeat());
        ((AdNetworkRealmProxyInterface) unmanagedObject).writeNetworkType(((AdNetworkRealmProxyInterface) realmObject).readNetworkType());
        ((AdNetworkRealmProxyInterface) unmanagedObject).writeName(((AdNetworkRealmProxyInterface) realmObject).readName());
        ((AdNetworkRealmProxyInterface) unmanagedObject).writeUrl(((AdNetworkRealmProxyInterface) realmObject).readUrl());
        return unmanagedObject;
    }

    /**
     * realmObject must already be bound to the row whose key matches newObject. update writes into
     * that row and returns realmObject, not a new proxy.
     */
    public static AdNetwork update(Realm realm, AdNetworkColumnInfo columnInfo, AdNetwork realmObject, AdNetwork newObject, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(AdNetwork.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.z(columnInfo.sequenceIndex, ((AdNetworkRealmProxyInterface) newObject).readSequence());
        builder.z(columnInfo.maxRepeatIndex, ((AdNetworkRealmProxyInterface) newObject).readMaxRepeat());
        builder.P(columnInfo.networkTypeIndex, ((AdNetworkRealmProxyInterface) newObject).readNetworkType());
        builder.P(columnInfo.nameIndex, ((AdNetworkRealmProxyInterface) newObject).readName());
        builder.P(columnInfo.urlIndex, ((AdNetworkRealmProxyInterface) newObject).readUrl());
        // Applies all five values to the existing row, the key column included. The row's key
        // keeps its value because update is only reached after a lookup by newObject's name.
        builder.U();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any field is read, so an object that fails Kb prints a fixed string
        // instead of reading its row.
        if (!RealmObjectUtils.Kb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdNetwork = proxy[");
        stringBuilder.append("{sequence:");
        stringBuilder.append(readSequence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxRepeat:");
        stringBuilder.append(readMaxRepeat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkType:");
        stringBuilder.append(readNetworkType() != null ? readNetworkType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(readName() != null ? readName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(readUrl() != null ? readUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Built from y(), the table name and the row index, the same three things equals compares, so
     * equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().y();
        String tableName = proxyState.g().c().I();
        long rowIndex = proxyState.g().H0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by xoring its halves. Row 0x1_0000_0002 gives
        // 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match. A plain AdNetwork, or any subclass of this proxy, is never
        // equal to it.
        if (o == null || AdNetworkRealmProxy.class != o.getClass()) return false;

        AdNetworkRealmProxy aAdNetwork = (AdNetworkRealmProxy)o;

        String path = proxyState.f().y();
        String otherPath = aAdNetwork.proxyState.f().y();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().I();
        String otherTableName = aAdNetwork.proxyState.g().c().I();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when y(), the table name and the row index all match. The
        // field values are never compared.
        if (proxyState.g().H0() != aAdNetwork.proxyState.g().H0()) return false;

        return true;
    }
}
