package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.RequiresApi;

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

public class ImageRealmProxy extends Image
    implements RealmObjectProxy, ImageRealmModel {

    public static final class ImageColumnInfo extends ColumnInfo {
        public long idIndex;
        public long customIdIndex;
        public long imageTypeIndex;
        public long imageInfoIndex;
        public long imageInstancesIndex;
        public long maxColumnIndex;

        /**
         * Column indexes are looked up by field name in the schema, so they do not depend on the
         * order of the columns.
         */
        public ImageColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Image");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.customIdIndex = b("customId", "customId", objectSchemaInfo);
            this.imageTypeIndex = b("imageType", "imageType", objectSchemaInfo);
            this.imageInfoIndex = b("imageInfo", "imageInfo", objectSchemaInfo);
            this.imageInstancesIndex = b("imageInstances", "imageInstances", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.d();
        }

        public ImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        public final ColumnInfo c(boolean mutable) {
            return new ImageColumnInfo(this, mutable);
        }

        /**
         * Copies every index. A new field must be added here too, or copies leave it at 0.
         */
        @Override
        public final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ImageColumnInfo src = (ImageColumnInfo) rawSrc;
            ImageColumnInfo dst = (ImageColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.customIdIndex = src.customIdIndex;
            dst.imageTypeIndex = src.imageTypeIndex;
            dst.imageInfoIndex = src.imageInfoIndex;
            dst.imageInstancesIndex = src.imageInstancesIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "Image";
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public ImageColumnInfo columnInfo;
    public ProxyState<Image> proxyState;
    public RealmList<ImageInstance> imageInstancesRealmList;

    public ImageRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its setup once; any later call returns at once because proxyState is already set.
     * columnInfo and the proxy state are taken from the context that newProxy and the callers fill
     * just before constructing a proxy.
     */
    @Override
    public void b9() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.o.get();
        this.columnInfo = (ImageColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public long getId() {
        proxyState.f().j();
        return proxyState.g().D(columnInfo.idIndex);
    }

    /**
     * id is the primary key. When i() is false, any call throws, even with the current value; when
     * i() is true, the call does nothing.
     */
    @Override
    public void setId(long value) {
        if (!proxyState.i()) {
            proxyState.f().j();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getCustomId() {
        proxyState.f().j();
        return proxyState.g().K(columnInfo.customIdIndex);
    }

    @Override
    public void setCustomId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Both branches store null as a null column value rather than skipping the write.
            if (value == null) {
                row.c().n0(columnInfo.customIdIndex, row.H0(), true);
                return;
            }
            row.c().o0(columnInfo.customIdIndex, row.H0(), value, true);
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().o(columnInfo.customIdIndex);
                return;
            }
            proxyState.g().a(columnInfo.customIdIndex, value);
        }
    }

    @Override
    public ImageType getImageType() {
        proxyState.f().j();
        if (proxyState.g().I(columnInfo.imageTypeIndex)) {
            return null;
        }
        return proxyState.f().t(ImageType.class, proxyState.g().u(columnInfo.imageTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setImageType(ImageType value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A field whose name is in e() is left as it is.
            if (proxyState.e().contains("imageType")) {
                return;
            }
            // The link stores the row index of value's proxy. A value for which Jb returns false
            // is therefore first passed through realm.j0, and the result is what gets linked.
            if (value != null && !RealmObject.Jb(value)) {
                final Realm realm = (Realm) proxyState.f();
                value = realm.j0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.H(columnInfo.imageTypeIndex);
                return;
            }
            proxyState.c(value);
            row.c().l0(columnInfo.imageTypeIndex, row.H0(), ((RealmObjectProxy) value).j5().g().H0(), true);
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().H(columnInfo.imageTypeIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().d(columnInfo.imageTypeIndex, ((RealmObjectProxy) value).j5().g().H0());
        }
    }

    @Override
    public ImageInfo getImageInfo() {
        proxyState.f().j();
        if (proxyState.g().I(columnInfo.imageInfoIndex)) {
            return null;
        }
        return proxyState.f().t(ImageInfo.class, proxyState.g().u(columnInfo.imageInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setImageInfo(ImageInfo value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("imageInfo")) {
                return;
            }
            // As in setImageType, a value for which Jb returns false is replaced by the result of
            // realm.j0 before linking.
            if (value != null && !RealmObject.Jb(value)) {
                final Realm realm = (Realm) proxyState.f();
                value = realm.j0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.H(columnInfo.imageInfoIndex);
                return;
            }
            proxyState.c(value);
            row.c().l0(columnInfo.imageInfoIndex, row.H0(), ((RealmObjectProxy) value).j5().g().H0(), true);
        } else {
            proxyState.f().j();
            if (value == null) {
                proxyState.g().H(columnInfo.imageInfoIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().d(columnInfo.imageInfoIndex, ((RealmObjectProxy) value).j5().g().H0());
        }
    }

    @Override
    public RealmList<ImageInstance> getImageInstances() {
        proxyState.f().j();
        // use the cached value if available
        if (imageInstancesRealmList != null) {
            return imageInstancesRealmList;
        } else {
            // One RealmList wrapper is built per proxy and kept, so later calls return the same
            // instance.
            OsList osList = proxyState.g().E(columnInfo.imageInstancesIndex);
            imageInstancesRealmList = new RealmList<ImageInstance>(ImageInstance.class, osList, proxyState.f());
            return imageInstancesRealmList;
        }
    }

    @Override
    public void setImageInstances(RealmList<ImageInstance> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("imageInstances")) {
                return;
            }
            // Items are gathered into a new list, so the caller's list is not changed. Null items
            // and items for which Jb is true are kept as they are; the others go through realm.j0.
            if (value != null && !value.N0()) {
                final Realm realm = (Realm) proxyState.f();
                RealmList<ImageInstance> original = value;
                value = new RealmList<ImageInstance>();
                for (ImageInstance item : original) {
                    if (item == null || RealmObject.Jb(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.j0(item));
                    }
                }
            }
        }

        // Both paths reach the shared write below. Unlike the link setters, this setter has no
        // separate else branch.
        proxyState.f().j();
        OsList osList = proxyState.g().E(columnInfo.imageInstancesIndex);
        // A null value skips this path; it clears the stored list and returns, leaving the list
        // empty.
        if (value != null && value.size() == osList.R()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageInstance linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.P(i, ((RealmObjectProxy) linkedObject).j5().g().H0());
            }
        } else {
            osList.E();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ImageInstance linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.j(((RealmObjectProxy) linkedObject).j5().g().H0());
            }
        }
    }

    /**
     * The count 5 must match the five fields added here and the 5 passed to super in
     * ImageColumnInfo. The link and list fields name their target class by its simple name.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Image", 5, 0);
        builder.c("id", RealmFieldType.INTEGER, true, true, true);
        builder.c("customId", RealmFieldType.STRING, false, false, false);
        builder.b("imageType", RealmFieldType.OBJECT, "ImageType");
        builder.b("imageInfo", RealmFieldType.OBJECT, "ImageInfo");
        builder.b("imageInstances", RealmFieldType.LIST, "ImageInstance");
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Image";
    }

    /**
     * Creates or updates an Image from a JSONObject. Only keys present in the JSON are written.
     * Absent keys keep the stored values of an existing row, and keys holding JSON null set the
     * field to null. The call throws if there is no "id" key, including when update is set but no
     * row matched.
     */
    public static Image createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        ImageRealmProxy obj = null;
        if (update) {
            Table table = realm.h1(Image.class);
            long pkColumnIndex = ((ImageColumnInfo) realm.z().i(Image.class)).idIndex;
            long rowIndex = -1L;
            // isNull is true both for a missing "id" and for a JSON null, so either case leaves
            // rowIndex at -1 and skips the lookup.
            if (!json.isNull("id")) {
                rowIndex = table.q(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
                try {
                    // a() sits in finally, so it runs even if building the proxy throws.
                    objectContext.g(realm, table.N(rowIndex), realm.z().i(Image.class), false, Collections.<String> emptyList());
                    obj = new ImageRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are passed in excludeFields when the row is created.
            // They are filled below from the nested JSON objects.
            if (json.has("imageType")) {
                excludeFields.add("imageType");
            }
            if (json.has("imageInfo")) {
                excludeFields.add("imageInfo");
            }
            if (json.has("imageInstances")) {
                excludeFields.add("imageInstances");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed through as a null primary key.
                    obj = (ImageRealmProxy) realm.B0(Image.class, null, true, excludeFields);
                } else {
                    obj = (ImageRealmProxy) realm.B0(Image.class, (Long) json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("customId")) {
            if (json.isNull("customId")) {
                obj.setCustomId(null);
            } else {
                obj.setCustomId((String) json.getString("customId"));
            }
        }
        if (json.has("imageType")) {
            if (json.isNull("imageType")) {
                obj.setImageType(null);
            } else {
                ImageType imageTypeObj = ImageTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("imageType"), update);
                obj.setImageType(imageTypeObj);
            }
        }
        if (json.has("imageInfo")) {
            if (json.isNull("imageInfo")) {
                obj.setImageInfo(null);
            } else {
                ImageInfo imageInfoObj = ImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("imageInfo"), update);
                obj.setImageInfo(imageInfoObj);
            }
        }
        if (json.has("imageInstances")) {
            if (json.isNull("imageInstances")) {
                obj.setImageInstances(null);
            } else {
                // The stored list is cleared before the JSON items are appended, so the result
                // holds exactly the JSON array, in its order.
                obj.getImageInstances().clear();
                JSONArray array = json.getJSONArray("imageInstances");
                for (int i = 0; i < array.length(); i++) {
                    // Nested objects use the same update flag as this one.
                    ImageInstance item = ImageInstanceProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getImageInstances().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Image and copies it into the Realm with j0 only
     * after the closing brace. Unknown keys are skipped, and a repeated key keeps its last value.
     * The missing-id check runs only after the whole object has been consumed.
     */
    @RequiresApi(11)
    public static Image createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Image obj = new Image();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.setId((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("customId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCustomId(null);
                } else {
                    obj.setCustomId((String) reader.nextString());
                }
            } else if (name.equals("imageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImageType(null);
                } else {
                    ImageType imageTypeObj = ImageTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setImageType(imageTypeObj);
                }
            } else if (name.equals("imageInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImageInfo(null);
                } else {
                    ImageInfo imageInfoObj = ImageInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setImageInfo(imageInfoObj);
                }
            } else if (name.equals("imageInstances")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImageInstances(null);
                } else {
                    // A fresh list is set before the items are read, so an earlier
                    // "imageInstances" key in the same object is discarded.
                    obj.setImageInstances(new RealmList<ImageInstance>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ImageInstance item = ImageInstanceProxy.createUsingJsonStream(realm, reader);
                        obj.getImageInstances().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.j0(obj);
    }

    /**
     * An object that already belongs to this Realm is returned unchanged. If otherRealm.a differs
     * from realm.a, the call is rejected. Otherwise, with update set and a row holding the same
     * id, that row is overwritten; if no such row exists, a new one is copied even though update
     * was requested.
     */
    public static Image copyOrUpdate(Realm realm, ImageColumnInfo columnInfo, Image object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.j5().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.j5().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.y().equals(realm.y())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
        // The cache maps source objects to their managed results for the whole operation. A hit
        // means the object was already handled, which keeps shared and cyclic graphs from being
        // copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        }

        Image realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(Image.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.q(pkColumnIndex, object.getId());
            // A value of -1 means no row has this id, so a plain copy is made instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.N(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ImageRealmProxy();
                    // The proxy is cached before update() walks the links, so a cycle back to
                    // object reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Image copy(Realm realm, ImageColumnInfo columnInfo, Image newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        }

        Table table = realm.h1(Image.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Only the scalar fields go through the builder. Links are set afterwards through the
        // setters, once the row exists.
        builder.A(columnInfo.idIndex, newObject.getId());
        builder.P(columnInfo.customIdIndex, newObject.getCustomId());

        ImageRealmProxy realmObjectCopy = newProxy(realm, builder.S());
        // The copy goes into the cache before any link is followed. A link that leads back to
        // newObject, directly or through the list, then resolves to this copy rather than being
        // copied again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageType imageTypeObj = newObject.getImageType();
        if (imageTypeObj == null) {
            realmObjectCopy.setImageType(null);
        } else {
            ImageType cacheimageType = (ImageType) cache.get(imageTypeObj);
            if (cacheimageType != null) {
                realmObjectCopy.setImageType(cacheimageType);
            } else {
                ImageTypeRealmProxy.ImageTypeColumnInfo imageTypeColumnInfo = (ImageTypeRealmProxy.ImageTypeColumnInfo) realm.z().i(ImageType.class);
                realmObjectCopy.setImageType(ImageTypeRealmProxy.copyOrUpdate(realm, imageTypeColumnInfo, imageTypeObj, update, cache, flags));
            }
        }

        ImageInfo imageInfoObj = newObject.getImageInfo();
        if (imageInfoObj == null) {
            realmObjectCopy.setImageInfo(null);
        } else {
            ImageInfo cacheimageInfo = (ImageInfo) cache.get(imageInfoObj);
            if (cacheimageInfo != null) {
                realmObjectCopy.setImageInfo(cacheimageInfo);
            } else {
                ImageInfoRealmProxy.ImageInfoColumnInfo imageInfoColumnInfo = (ImageInfoRealmProxy.ImageInfoColumnInfo) realm.z().i(ImageInfo.class);
                realmObjectCopy.setImageInfo(ImageInfoRealmProxy.copyOrUpdate(realm, imageInfoColumnInfo, imageInfoObj, update, cache, flags));
            }
        }

        RealmList<ImageInstance> imageInstancesList = newObject.getImageInstances();
        if (imageInstancesList != null) {
            RealmList<ImageInstance> imageInstancesRealmList = realmObjectCopy.getImageInstances();
            // The new row's list is cleared and refilled in source order. Items found in the cache
            // are reused, so an object that appears twice is copied once.
            imageInstancesRealmList.clear();
            for (int i = 0; i < imageInstancesList.size(); i++) {
                ImageInstance imageInstancesItem = imageInstancesList.get(i);
                ImageInstance cacheimageInstances = (ImageInstance) cache.get(imageInstancesItem);
                if (cacheimageInstances != null) {
                    imageInstancesRealmList.add(cacheimageInstances);
                } else {
                    imageInstancesRealmList.add(ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo) realm.z().i(ImageInstance.class), imageInstancesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object directly to the native table and returns its row index. An object already
     * managed by this Realm returns its own row without any write.
     */
    public static long insert(Realm realm, Image object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).j5().f() != null && ((RealmObjectProxy)object).j5().f().y().equals(realm.y())) {
            return ((RealmObjectProxy)object).j5().g().H0();
        }
        Table table = realm.h1(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.z().i(Image.class);
        long pkColumnIndex = columnInfo.idIndex;
        // getId() returns a primitive long, so this boxed value is never null and the lookup
        // always runs.
        Object primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
            Table.q0(primaryKeyValue);
        }
        // The row is cached before links are followed, so a link back to this object reuses the
        // row instead of inserting it again.
        cache.put(object, rowIndex);
        // A null customId is not written here, and null links below are left untouched as well.
        // insertOrUpdate, by contrast, writes these explicitly.
        String realmGet$customId = object.getCustomId();
        if (realmGet$customId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
        }

        ImageType imageTypeObj = object.getImageType();
        if (imageTypeObj != null) {
            Long cacheimageType = cache.get(imageTypeObj);
            if (cacheimageType == null) {
                cacheimageType = ImageTypeRealmProxy.insert(realm, imageTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, cacheimageType, false);
        }

        ImageInfo imageInfoObj = object.getImageInfo();
        if (imageInfoObj != null) {
            Long cacheimageInfo = cache.get(imageInfoObj);
            if (cacheimageInfo == null) {
                cacheimageInfo = ImageInfoRealmProxy.insert(realm, imageInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageInfoIndex, rowIndex, cacheimageInfo, false);
        }

        RealmList<ImageInstance> imageInstancesList = object.getImageInstances();
        if (imageInstancesList != null) {
            // Items are appended to the row's list without clearing it first.
            OsList imageInstancesOsList = new OsList(table.N(rowIndex), columnInfo.imageInstancesIndex);
            for (ImageInstance imageInstancesItem : imageInstancesList) {
                Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                if (cacheItemIndextimeInstances == null) {
                    cacheItemIndextimeInstances = ImageInstanceProxy.insert(realm, imageInstancesItem, cache);
                }
                imageInstancesOsList.j(cacheItemIndextimeInstances);
            }
        }

        return rowIndex;
    }

    /**
     * Performs the same writes as insert for each object. Objects already in the cache, including
     * repeats in the iterator, are written once. Objects already managed by this Realm are only
     * recorded with their row index.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.h1(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.z().i(Image.class);
        long pkColumnIndex = columnInfo.idIndex;
        Image object = null;
        while (objects.hasNext()) {
            object = (Image) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).j5().f() != null && ((RealmObjectProxy)object).j5().f().y().equals(realm.y())) {
                cache.put(object, ((RealmObjectProxy)object).j5().g().H0());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((ImageRealmModel) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImageRealmModel) object).getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ImageRealmModel) object).getId());
            } else {
                Table.q0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$customId = ((ImageRealmModel) object).getCustomId();
            if (realmGet$customId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
            }

            ImageType imageTypeObj = ((ImageRealmModel) object).getImageType();
            if (imageTypeObj != null) {
                Long cacheimageType = cache.get(imageTypeObj);
                if (cacheimageType == null) {
                    cacheimageType = ImageTypeRealmProxy.insert(realm, imageTypeObj, cache);
                }
                table.l0(columnInfo.imageTypeIndex, rowIndex, cacheimageType, false);
            }

            ImageInfo imageInfoObj = ((ImageRealmModel) object).getImageInfo();
            if (imageInfoObj != null) {
                Long cacheimageInfo = cache.get(imageInfoObj);
                if (cacheimageInfo == null) {
                    cacheimageInfo = ImageInfoRealmProxy.insert(realm, imageInfoObj, cache);
                }
                table.l0(columnInfo.imageInfoIndex, rowIndex, cacheimageInfo, false);
            }

            RealmList<ImageInstance> imageInstancesList = ((ImageRealmModel) object).getImageInstances();
            if (imageInstancesList != null) {
                OsList imageInstancesOsList = new OsList(table.N(rowIndex), columnInfo.imageInstancesIndex);
                for (ImageInstance imageInstancesItem : imageInstancesList) {
                    Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                    if (cacheItemIndextimeInstances == null) {
                        cacheItemIndextimeInstances = ImageInstanceProxy.insert(realm, imageInstancesItem, cache);
                    }
                    imageInstancesOsList.j(cacheItemIndextimeInstances);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same id is reused. Fields that are null on the object
     * are cleared so the row ends up matching it: a null customId is written as null and null
     * links are nullified.
     */
    public static long insertOrUpdate(Realm realm, Image object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).j5().f() != null && ((RealmObjectProxy)object).j5().f().y().equals(realm.y())) {
            return ((RealmObjectProxy)object).j5().g().H0();
        }
        Table table = realm.h1(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.z().i(Image.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        cache.put(object, rowIndex);
        String realmGet$customId = object.getCustomId();
        if (realmGet$customId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
        }

        ImageType imageTypeObj = object.getImageType();
        if (imageTypeObj != null) {
            Long cacheimageType = cache.get(imageTypeObj);
            if (cacheimageType == null) {
                cacheimageType = ImageTypeRealmProxy.insertOrUpdate(realm, imageTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, cacheimageType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageTypeIndex, rowIndex);
        }

        ImageInfo imageInfoObj = object.getImageInfo();
        if (imageInfoObj != null) {
            Long cacheimageInfo = cache.get(imageInfoObj);
            if (cacheimageInfo == null) {
                cacheimageInfo = ImageInfoRealmProxy.insertOrUpdate(realm, imageInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageInfoIndex, rowIndex, cacheimageInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageInfoIndex, rowIndex);
        }

        // The stored list is replaced, not merged. If the sizes are equal, each slot is
        // overwritten in place; otherwise the list is cleared and refilled, and a null source list
        // leaves it empty. For example, with 3 stored items a 3-item source gives three in-place
        // writes, while a 2-item source gives a clear and then two appends.
        OsList imageInstancesOsList = new OsList(table.N(rowIndex), columnInfo.imageInstancesIndex);
        RealmList<ImageInstance> imageInstancesList = object.getImageInstances();
        if (imageInstancesList != null && imageInstancesList.size() == imageInstancesOsList.R()) {
            int objectCount = imageInstancesList.size();
            for (int i = 0; i < objectCount; i++) {
                ImageInstance imageInstancesItem = imageInstancesList.get(i);
                Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                if (cacheItemIndextimeInstances == null) {
                    cacheItemIndextimeInstances = ImageInstanceProxy.insertOrUpdate(realm, imageInstancesItem, cache);
                }
                imageInstancesOsList.P(i, cacheItemIndextimeInstances);
            }
        } else {
            imageInstancesOsList.E();
            if (imageInstancesList != null) {
                for (ImageInstance imageInstancesItem : imageInstancesList) {
                    Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                    if (cacheItemIndextimeInstances == null) {
                        cacheItemIndextimeInstances = ImageInstanceProxy.insertOrUpdate(realm, imageInstancesItem, cache);
                    }
                    imageInstancesOsList.j(cacheItemIndextimeInstances);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object, with the same cache and already-managed rules as
     * insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.h1(Image.class);
        long tableNativePtr = table.getNativePtr();
        ImageColumnInfo columnInfo = (ImageColumnInfo) realm.z().i(Image.class);
        long pkColumnIndex = columnInfo.idIndex;
        Image object = null;
        while (objects.hasNext()) {
            object = (Image) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).j5().f() != null && ((RealmObjectProxy)object).j5().f().y().equals(realm.y())) {
                cache.put(object, ((RealmObjectProxy)object).j5().g().H0());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((ImageRealmModel) object).getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ImageRealmModel) object).getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ImageRealmModel) object).getId());
            }
            cache.put(object, rowIndex);
            String realmGet$customId = ((ImageRealmModel) object).getCustomId();
            if (realmGet$customId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customIdIndex, rowIndex, realmGet$customId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customIdIndex, rowIndex, false);
            }

            ImageType imageTypeObj = ((ImageRealmModel) object).getImageType();
            if (imageTypeObj != null) {
                Long cacheimageType = cache.get(imageTypeObj);
                if (cacheimageType == null) {
                    cacheimageType = ImageTypeRealmProxy.insertOrUpdate(realm, imageTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageTypeIndex, rowIndex, cacheimageType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageTypeIndex, rowIndex);
            }

            ImageInfo imageInfoObj = ((ImageRealmModel) object).getImageInfo();
            if (imageInfoObj != null) {
                Long cacheimageInfo = cache.get(imageInfoObj);
                if (cacheimageInfo == null) {
                    cacheimageInfo = ImageInfoRealmProxy.insertOrUpdate(realm, imageInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageInfoIndex, rowIndex, cacheimageInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageInfoIndex, rowIndex);
            }

            OsList imageInstancesOsList = new OsList(table.N(rowIndex), columnInfo.imageInstancesIndex);
            RealmList<ImageInstance> imageInstancesList = ((ImageRealmModel) object).getImageInstances();
            if (imageInstancesList != null && imageInstancesList.size() == imageInstancesOsList.R()) {
                int objectCount = imageInstancesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ImageInstance imageInstancesItem = imageInstancesList.get(i);
                    Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                    if (cacheItemIndextimeInstances == null) {
                        cacheItemIndextimeInstances = ImageInstanceProxy.insertOrUpdate(realm, imageInstancesItem, cache);
                    }
                    imageInstancesOsList.P(i, cacheItemIndextimeInstances);
                }
            } else {
                imageInstancesOsList.E();
                if (imageInstancesList != null) {
                    for (ImageInstance imageInstancesItem : imageInstancesList) {
                        Long cacheItemIndextimeInstances = cache.get(imageInstancesItem);
                        if (cacheItemIndextimeInstances == null) {
                            cacheItemIndextimeInstances = ImageInstanceProxy.insertOrUpdate(realm, imageInstancesItem, cache);
                        }
                        imageInstancesOsList.j(cacheItemIndextimeInstances);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed Image into plain objects down to maxDepth link hops. Scalars are always
     * copied, and each link is copied at currentDepth + 1, so anything past maxDepth comes back
     * null. With maxDepth 0, id and customId are copied, imageType and imageInfo become null, and
     * imageInstances is set to null rather than to an empty list.
     */
    public static Image createDetachedCopy(Image realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Image unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Image();
            // The copy is cached before its links are followed. A cycle that leads back to this
            // object then returns this same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel> (currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth
            if (currentDepth >= cachedObject.a) {
                return (Image) cachedObject.b;
            }
            // The object was reached again at a lower depth. The existing instance is refilled so
            // that links cut off at the deeper level are copied now, and the lower depth is
            // recorded.
            unmanagedObject = (Image) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of id and customId
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setCustomId(realmObject.getCustomId());

        // Deep copy of imageType
        unmanagedObject.setImageType(ImageTypeRealmProxy.createDetachedCopy(realmObject.getImageType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of imageInfo
        unmanagedObject.setImageInfo(ImageInfoRealmProxy.createDetachedCopy(realmObject.getImageInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of imageInstances
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null, not empty.
            unmanagedObject.setImageInstances(null);
        } else {
            RealmList<ImageInstance> managedimageInstancesList = realmObject.getImageInstances();
            RealmList<ImageInstance> unmanagedimageInstancesList = new RealmList<ImageInstance>();
            unmanagedObject.setImageInstances(unmanagedimageInstancesList);
            int nextDepth = currentDepth + 1;
            int size = managedimageInstancesList.size();
            for (int i = 0; i < size; i++) {
                ImageInstance item = ImageInstanceProxy.createDetachedCopy(managedimageInstancesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimageInstancesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * The context is filled with realm and row before the proxy is constructed, and a() is called
     * once the proxy exists.
     */
    public static ImageRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.o.get();
        objectContext.g(realm, row, realm.z().i(Image.class), false, Collections.<String>emptyList());
        ImageRealmProxy proxyObject = new ImageRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Overwrites every field of an existing row from newObject, including id. A null link clears
     * that link, and a null list leaves the stored list empty. Nested objects are always handled
     * with update true, whatever the caller passed.
     */
    public static Image update(Realm realm, ImageColumnInfo columnInfo, Image realmObject, Image newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(Image.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.A(columnInfo.idIndex, newObject.getId());
        builder.P(columnInfo.customIdIndex, newObject.getCustomId());

        ImageType imageTypeObj = newObject.getImageType();
        if (imageTypeObj == null) {
            builder.H(columnInfo.imageTypeIndex);
        } else {
            ImageType cacheimageType = (ImageType) cache.get(imageTypeObj);
            if (cacheimageType != null) {
                builder.I(columnInfo.imageTypeIndex, cacheimageType);
            } else {
                ImageTypeRealmProxy.ImageTypeColumnInfo imageTypeColumnInfo = (ImageTypeRealmProxy.ImageTypeColumnInfo) realm.z().i(ImageType.class);
                builder.I(columnInfo.imageTypeIndex, ImageTypeRealmProxy.copyOrUpdate(realm, imageTypeColumnInfo, imageTypeObj, true, cache, flags));
            }
        }

        ImageInfo imageInfoObj = newObject.getImageInfo();
        if (imageInfoObj == null) {
            builder.H(columnInfo.imageInfoIndex);
        } else {
            ImageInfo cacheimageInfo = (ImageInfo) cache.get(imageInfoObj);
            if (cacheimageInfo != null) {
                builder.I(columnInfo.imageInfoIndex, cacheimageInfo);
            } else {
                ImageInfoRealmProxy.ImageInfoColumnInfo imageInfoColumnInfo = (ImageInfoRealmProxy.ImageInfoColumnInfo) realm.z().i(ImageInfo.class);
                builder.I(columnInfo.imageInfoIndex, ImageInfoRealmProxy.copyOrUpdate(realm, imageInfoColumnInfo, imageInfoObj, true, cache, flags));
            }
        }

        RealmList<ImageInstance> imageInstancesList = newObject.getImageInstances();
        if (imageInstancesList != null) {
            RealmList<ImageInstance> imageInstancesManagedCopy = new RealmList<ImageInstance>();
            for (int i = 0; i < imageInstancesList.size(); i++) {
                ImageInstance imageInstancesItem = imageInstancesList.get(i);
                ImageInstance cacheimageInstances = (ImageInstance) cache.get(imageInstancesItem);
                if (cacheimageInstances != null) {
                    imageInstancesManagedCopy.add(cacheimageInstances);
                } else {
                    imageInstancesManagedCopy.add(ImageInstanceProxy.copyOrUpdate(realm, (ImageInstanceProxy.ImageInstanceColumnInfo) realm.z().i(ImageInstance.class), imageInstancesItem, true, cache, flags));
                }
            }
            builder.L(columnInfo.imageInstancesIndex, imageInstancesManagedCopy);
        } else {
            builder.L(columnInfo.imageInstancesIndex, new RealmList<ImageInstance>());
        }

        builder.U();
        // Returns the proxy for the existing row, not newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns the placeholder before any field is read.
        if (!RealmObject.Kb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Image = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("customId:");
        stringBuilder.append(getCustomId() != null ? getCustomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageType:");
        // Link fields print only their type name and the list prints only its size, so nested
        // objects are not walked.
        stringBuilder.append(getImageType() != null ? "ImageType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageInfo:");
        stringBuilder.append(getImageInfo() != null ? "ImageInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageInstances:");
        stringBuilder.append("RealmList<ImageInstance>[").append(getImageInstances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> j5() {
        return proxyState;
    }

    /**
     * The hash depends on the Realm name, table name and row index, so proxies for the same row
     * hash alike and field values have no effect. The row index is folded to 32 bits by XOR of its
     * halves: 5 gives 5, and 2^32 + 1 gives 1 ^ 1 = 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().y();
        String tableName = proxyState.g().c().I();
        long rowIndex = proxyState.g().H0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
