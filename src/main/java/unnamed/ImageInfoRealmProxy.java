/*
 * Binds ImageInfo model objects to rows of a Realm table named "ImageInfo" with twelve persisted
 * columns, of which the integer column id is the primary key. A proxy instance keeps no field
 * values of its own: every getter and setter goes through the Row held in its ProxyState, using
 * column indexes resolved once into ImageInfoColumnInfo. Static helpers move data in and out of
 * the table: JSON objects and streams are imported, unmanaged objects are copied or merged by
 * primary key, batches are written through native table calls, and managed rows are turned back
 * into unmanaged copies. Every proxy is built the same way: a caller fills the thread's
 * BaseRealm.objectContext, calls the constructor, and then clears the context.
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

/**
 * Extends the model class so that code holding an ImageInfo reference can be given a proxy
 * instead. The overridden accessors send each read and write to the underlying row.
 */
public class ImageInfoRealmProxy extends ImageInfo
    implements RealmObjectProxy, ImageInfoRealmProxyInterface {

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. Its property
   * list and flags describe the exact table layout this proxy reads and writes.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the internal table name. It is the same literal used by the schema builder, by the
   * column lookup and by getSimpleClassName, so renaming one means renaming all of them.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ImageInfo";
  }

  /**
   * Caches each property's column index so accessors can address a column by number instead of by
   * name. Each index is a long that comes from the schema, so these values follow the real table
   * layout, not the order of the Java fields.
   */
  public static final class ImageInfoColumnInfo extends ColumnInfo {
    public long idIndex;
    public long heightIndex;
    public long widthIndex;
    public long fileSizeIndex;
    public long fileNameIndex;
    public long mimetypeIndex;
    public long dpiIndex;
    public long urlIndex;
    public long filePathIndex;
    public long basePathIndex;
    public long s3BucketIndex;
    public long fullPathIndex;
    /**
     * Highest column index in the table. copy and update pass it to OsObjectBuilder when they
     * assemble a row.
     */
    public long maxColumnIndexValue;

    /**
     * The 12 passed to super matches the twelve addColumnDetails calls below. Adding a property
     * means updating this count, the builder count in createExpectedObjectSchemaInfo, and the copy
     * method.
     */
    public ImageInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(12);
      // Each addColumnDetails call takes the Java field name and the internal column name; here
      // the two are identical for every property. The call returns the index stored in the
      // matching field.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageInfo");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
      this.widthIndex = addColumnDetails("width", "width", objectSchemaInfo);
      this.fileSizeIndex = addColumnDetails("fileSize", "fileSize", objectSchemaInfo);
      this.fileNameIndex = addColumnDetails("fileName", "fileName", objectSchemaInfo);
      this.mimetypeIndex = addColumnDetails("mimetype", "mimetype", objectSchemaInfo);
      this.dpiIndex = addColumnDetails("dpi", "dpi", objectSchemaInfo);
      this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
      this.filePathIndex = addColumnDetails("filePath", "filePath", objectSchemaInfo);
      this.basePathIndex = addColumnDetails("basePath", "basePath", objectSchemaInfo);
      this.s3BucketIndex = addColumnDetails("s3Bucket", "s3Bucket", objectSchemaInfo);
      this.fullPathIndex = addColumnDetails("fullPath", "fullPath", objectSchemaInfo);
      // Read after every column is registered, so it covers the full set of twelve columns.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * The superclass copies its own state and the mutable flag; copy(src, this) then duplicates
     * the index fields that only this subclass knows about.
     */
    public ImageInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Produces an independent snapshot of the indexes with the requested mutability. It delegates
     * to the copy constructor, which in turn relies on copy(src, dst).
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new ImageInfoColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to ImageInfoColumnInfo, so passing another ColumnInfo subclass
     * throws ClassCastException. Every index field, including maxColumnIndexValue, must be listed
     * here, or the destination keeps its old value for the missing one.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ImageInfoColumnInfo src = (ImageInfoColumnInfo) rawSrc;
      final ImageInfoColumnInfo dst = (ImageInfoColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.heightIndex = src.heightIndex;
      dst.widthIndex = src.widthIndex;
      dst.fileSizeIndex = src.fileSizeIndex;
      dst.fileNameIndex = src.fileNameIndex;
      dst.mimetypeIndex = src.mimetypeIndex;
      dst.dpiIndex = src.dpiIndex;
      dst.urlIndex = src.urlIndex;
      dst.filePathIndex = src.filePathIndex;
      dst.basePathIndex = src.basePathIndex;
      dst.s3BucketIndex = src.s3BucketIndex;
      dst.fullPathIndex = src.fullPathIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Both fields are null until realm$injectObjectContext runs. Every accessor dereferences them
   * without a check.
   */
  public ImageInfoColumnInfo columnInfo;
  public ProxyState<ImageInfo> proxyState;

  /**
   * The body dereferences proxyState, so the field must already be set by
   * realm$injectObjectContext before this line runs. Every constructing call in this class first
   * fills the thread's object context for that reason. Once the construction flag is cleared,
   * setters stop taking their construction-time path.
   */
  public ImageInfoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * The early return makes injection happen once, so a second call never replaces the row or Realm
   * already bound. Otherwise it copies the Realm, row, column info, default-value flag and
   * excluded fields out of the thread-local context that the caller set just before constructing
   * the proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ImageInfoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ImageInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * The owning Realm is validated before the read, and the value comes straight from the row's id
   * column rather than from a Java field.
   */
  @Override
  public long getId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  /**
   * During construction the call is ignored, because the key value comes from the row itself,
   * which was created with its id by createObjectInternal or OsObjectBuilder. After construction
   * the Realm is validated and the call always throws, even when the value equals the current id.
   */
  @Override
  public void setId(long value) {
    if (proxyState.isUnderConstruction()) {
      // The primary key is set while the object is being created
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * The column holds a 64-bit integer, so the cast keeps only the low 32 bits; a stored 4294967297
   * reads back as 1.
   */
  @Override
  public int getHeight() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
  }

  /**
   * During construction the value is written only when the context accepted default values;
   * otherwise it is dropped silently. After construction the write goes through the Row once the
   * Realm has been validated. Every non-key setter below follows this same two-path rule.
   */
  @Override
  public void setHeight(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes through the table by row index, and the trailing true marks the write as a default
      // value. This path is taken only while the proxy is still under construction.
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.heightIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.heightIndex, value);
  }

  /**
   * Same narrowing cast as getHeight, since width is stored as a 64-bit integer.
   */
  @Override
  public int getWidth() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.widthIndex);
  }

  /**
   * Follows the same construction-time and validated-write rule as setHeight, applied to the width
   * column.
   */
  @Override
  public void setWidth(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.widthIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.widthIndex, value);
  }

  /**
   * No cast is needed here: the Java type and the column are both 64-bit.
   */
  @Override
  public long getFileSize() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.fileSizeIndex);
  }

  /**
   * Same two-path rule as setHeight; the long value is stored unchanged.
   */
  @Override
  public void setFileSize(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.fileSizeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.fileSizeIndex, value);
  }

  /**
   * Returns null when the column holds null, since the schema marks string columns as optional.
   */
  @Override
  public String getFileName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.fileNameIndex);
  }

  /**
   * Adds null handling to the setter pattern: null clears the column with setNull in both paths,
   * and any other value is stored with setString.
   */
  @Override
  public void setFileName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.fileNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(this.columnInfo.fileNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fileNameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.fileNameIndex, value);
    }
  }

  /**
   * Reads the optional mimetype column; null is returned as is.
   */
  @Override
  public String getMimetype() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mimetypeIndex);
  }

  /**
   * Uses the same null-aware pattern as setFileName for the mimetype column.
   */
  @Override
  public void setMimetype(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.mimetypeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(this.columnInfo.mimetypeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mimetypeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.mimetypeIndex, value);
    }
  }

  /**
   * dpi is stored as a string column, not a number, so any text is kept exactly as given.
   */
  @Override
  public String getDpi() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.dpiIndex);
  }

  /**
   * Uses the same null-aware pattern as setFileName; the value is stored as text without parsing.
   */
  @Override
  public void setDpi(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.dpiIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(this.columnInfo.dpiIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dpiIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.dpiIndex, value);
    }
  }

  /**
   * Reads the optional url column straight from the row.
   */
  @Override
  public String getUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.urlIndex);
  }

  /**
   * Uses the same null-aware construction and validated-write paths as the other string setters.
   */
  @Override
  public void setUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.urlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(this.columnInfo.urlIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.urlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }
  }

  /**
   * Reads the optional filePath column after validating the Realm.
   */
  @Override
  public String getFilePath() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.filePathIndex);
  }

  /**
   * Uses the same null-aware pattern; null clears the filePath column.
   */
  @Override
  public void setFilePath(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.filePathIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(this.columnInfo.filePathIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.filePathIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.filePathIndex, value);
    }
  }

  /**
   * Reads the optional basePath column.
   */
  @Override
  public String getBasePath() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.basePathIndex);
  }

  /**
   * Uses the same null-aware pattern for the basePath column.
   */
  @Override
  public void setBasePath(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.basePathIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(this.columnInfo.basePathIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.basePathIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.basePathIndex, value);
    }
  }

  /**
   * Reads the optional s3Bucket column.
   */
  @Override
  public String getS3Bucket() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.s3BucketIndex);
  }

  /**
   * Uses the same null-aware pattern for the s3Bucket column.
   */
  @Override
  public void setS3Bucket(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.s3BucketIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(this.columnInfo.s3BucketIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.s3BucketIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.s3BucketIndex, value);
    }
  }

  /**
   * Reads the optional fullPath column. The value is read as stored and is not derived from the
   * other path columns.
   */
  @Override
  public String getFullPath() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.fullPathIndex);
  }

  /**
   * Uses the same null-aware pattern; fullPath is written on its own, apart from filePath and
   * basePath.
   */
  @Override
  public void setFullPath(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(this.columnInfo.fullPathIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(this.columnInfo.fullPathIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fullPathIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.fullPathIndex, value);
    }
  }

  /**
   * Exposes the bound Realm and row so the static helpers can tell whether an object is already
   * managed, and by which file.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The 12 is the number of persisted properties added below. In each addPersistedProperty call
   * the flags are primary key, indexed and required. Only id is key and indexed. The integer
   * columns are required, which is why the JSON importers reject null for them, while all string
   * columns are optional.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImageInfo", 12, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("height", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("width", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("fileSize", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("fileName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mimetype", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("dpi", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("filePath", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("basePath", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("s3Bucket", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fullPath", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the instance built at class load instead of building a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column indexes against the schema passed in. Each call returns a new
   * ImageInfoColumnInfo.
   */
  public static ImageInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ImageInfoColumnInfo(schemaInfo);
  }

  /**
   * Same name as ClassNameHelper.INTERNAL_CLASS_NAME.
   */
  public static String getSimpleClassName() {
    return "ImageInfo";
  }

  /**
   * With update true, an existing row whose id matches is reused; otherwise a new object is
   * created with the JSON id. After that, only the keys present in the JSON are applied, so absent
   * keys keep their current values. For example, {"id":5,"width":10} with update true and row 5
   * present changes only width.
   */
  @SuppressWarnings("cast")
  public static ImageInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // An empty list means no fields are excluded when a new object is created.
    final List<String> excludeFields = Collections.<String> emptyList();
    ImageInfoRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(ImageInfo.class);
      ImageInfoColumnInfo columnInfo = (ImageInfoColumnInfo) realm.getSchema().getColumnInfo(ImageInfo.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      // A null or absent id skips the lookup, so rowIndex stays NO_MATCH and a new object is
      // created below.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The context carries the found row to the proxy constructor. The finally block clears it
        // even if construction fails, so stale state cannot reach the next object built on this
        // thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ImageInfo.class), false, Collections.<String> emptyList());
          obj = new ImageInfoRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no matching row exists. A missing id key throws here,
    // whereas an explicit JSON null passes a null primary key to createObjectInternal.
    if (obj == null) {
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        obj = (ImageInfoRealmProxy) realm.createObjectInternal(ImageInfo.class, null, true, excludeFields);
      } else {
        obj = (ImageInfoRealmProxy) realm.createObjectInternal(ImageInfo.class, json.getLong("id"), true, excludeFields);
      }
    }

    // Construction has already finished by this point, so each setter writes straight through the
    // row. A JSON null for a required integer throws, and it does so after the object already
    // exists.
    if (json.has("height")) {
      if (json.isNull("height")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
      } else {
        obj.setHeight((int) json.getInt("height"));
      }
    }
    if (json.has("width")) {
      if (json.isNull("width")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
      } else {
        obj.setWidth((int) json.getInt("width"));
      }
    }
    // fileSize is read with getLong, so values beyond int range keep their full width, unlike
    // height and width.
    if (json.has("fileSize")) {
      if (json.isNull("fileSize")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
      } else {
        obj.setFileSize((long) json.getLong("fileSize"));
      }
    }
    // String keys accept JSON null, which clears the column. An absent key leaves the column
    // untouched.
    if (json.has("fileName")) {
      if (json.isNull("fileName")) {
        obj.setFileName(null);
      } else {
        obj.setFileName((String) json.getString("fileName"));
      }
    }
    if (json.has("mimetype")) {
      if (json.isNull("mimetype")) {
        obj.setMimetype(null);
      } else {
        obj.setMimetype((String) json.getString("mimetype"));
      }
    }
    if (json.has("dpi")) {
      if (json.isNull("dpi")) {
        obj.setDpi(null);
      } else {
        obj.setDpi((String) json.getString("dpi"));
      }
    }
    if (json.has("url")) {
      if (json.isNull("url")) {
        obj.setUrl(null);
      } else {
        obj.setUrl((String) json.getString("url"));
      }
    }
    if (json.has("filePath")) {
      if (json.isNull("filePath")) {
        obj.setFilePath(null);
      } else {
        obj.setFilePath((String) json.getString("filePath"));
      }
    }
    if (json.has("basePath")) {
      if (json.isNull("basePath")) {
        obj.setBasePath(null);
      } else {
        obj.setBasePath((String) json.getString("basePath"));
      }
    }
    if (json.has("s3Bucket")) {
      if (json.isNull("s3Bucket")) {
        obj.setS3Bucket(null);
      } else {
        obj.setS3Bucket((String) json.getString("s3Bucket"));
      }
    }
    if (json.has("fullPath")) {
      if (json.isNull("fullPath")) {
        obj.setFullPath(null);
      } else {
        obj.setFullPath((String) json.getString("fullPath"));
      }
    }
    return obj;
  }

  /**
   * Reads the stream once into a plain unmanaged ImageInfo and copies it into the Realm only after
   * the whole object has been read. Unlike the JSONObject path, it never looks up or updates an
   * existing row.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static ImageInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain model instance, not a proxy, so setters here just fill fields and the primary-key
    // rule in setId does not apply.
    ImageInfo obj = new ImageInfo();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // The null token is consumed before throwing, so the reader has moved past the value when
        // the exception surfaces.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          // Sets the flag that the check after the loop uses to confirm the primary key was
          // present.
          obj.setId((long) reader.nextLong());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("height")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
        } else {
          obj.setHeight((int) reader.nextInt());
        }
      } else if (name.equals("width")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
        } else {
          obj.setWidth((int) reader.nextInt());
        }
      } else if (name.equals("fileSize")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
        } else {
          obj.setFileSize((long) reader.nextLong());
        }
      } else if (name.equals("fileName")) {
        // For optional strings, the null token is skipped and null is stored, leaving the reader
        // positioned at the next name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setFileName(null);
        } else {
          obj.setFileName((String) reader.nextString());
        }
      } else if (name.equals("mimetype")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setMimetype(null);
        } else {
          obj.setMimetype((String) reader.nextString());
        }
      } else if (name.equals("dpi")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setDpi(null);
        } else {
          obj.setDpi((String) reader.nextString());
        }
      } else if (name.equals("url")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setUrl(null);
        } else {
          obj.setUrl((String) reader.nextString());
        }
      } else if (name.equals("filePath")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setFilePath(null);
        } else {
          obj.setFilePath((String) reader.nextString());
        }
      } else if (name.equals("basePath")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setBasePath(null);
        } else {
          obj.setBasePath((String) reader.nextString());
        }
      } else if (name.equals("s3Bucket")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setS3Bucket(null);
        } else {
          obj.setS3Bucket((String) reader.nextString());
        }
      } else if (name.equals("fullPath")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.setFullPath(null);
        } else {
          obj.setFullPath((String) reader.nextString());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs only after the whole object has been consumed, so a missing id is reported at
    // the end even if other fields were valid.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // Only this final call touches the Realm; any earlier exception leaves the database unchanged.
    return realm.copyToRealm(obj);
  }

  /**
   * A proxy already managed by a Realm at the same path is returned as is. An object from a
   * different file is copied, while one bound to a Realm on another thread is rejected. With
   * update true and an existing row for the id, that row is overwritten; otherwise a new row is
   * created.
   */
  public static ImageInfo copyOrUpdate(Realm realm, ImageInfoColumnInfo columnInfo, ImageInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so a same-file object held on another
        // thread is still rejected.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A hit means this source object was already copied or updated earlier in the same operation,
    // so the earlier managed result is reused.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ImageInfo) cachedRealmObject;
    }

    ImageInfo realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ImageInfo.class);
      long pkColumnIndex = columnInfo.idIndex;
      // The lookup uses the source object's id; a row found here decides between the update path
      // and the copy path.
      long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
      if (rowIndex == Table.NO_MATCH) {
        // No existing row, so control falls through to copy, which inserts a new row.
        canUpdate = false;
      } else {
        try {
          // The proxy is bound to the found row through the thread context, and the context is
          // cleared in the finally block whatever happens.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ImageInfoRealmProxy();
          // Cached before update runs, so later references to the same source object resolve to
          // this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects all twelve values, id included, into the builder and inserts a single row. That row
   * is then wrapped in a proxy and cached against the source object.
   */
  public static ImageInfo copy(Realm realm, ImageInfoColumnInfo columnInfo, ImageInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ImageInfo) cachedRealmObject;
    }

    Table table = realm.getTable(ImageInfo.class);
    // maxColumnIndexValue tells the builder how many column slots the row needs.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    builder.addInteger(columnInfo.idIndex, newObject.getId());
    builder.addInteger(columnInfo.heightIndex, newObject.getHeight());
    builder.addInteger(columnInfo.widthIndex, newObject.getWidth());
    builder.addInteger(columnInfo.fileSizeIndex, newObject.getFileSize());
    builder.addString(columnInfo.fileNameIndex, newObject.getFileName());
    builder.addString(columnInfo.mimetypeIndex, newObject.getMimetype());
    builder.addString(columnInfo.dpiIndex, newObject.getDpi());
    builder.addString(columnInfo.urlIndex, newObject.getUrl());
    builder.addString(columnInfo.filePathIndex, newObject.getFilePath());
    builder.addString(columnInfo.basePathIndex, newObject.getBasePath());
    builder.addString(columnInfo.s3BucketIndex, newObject.getS3Bucket());
    builder.addString(columnInfo.fullPathIndex, newObject.getFullPath());

    // The row is created only here, with every column value already staged.
    Row row = builder.createNewObject();
    ImageInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes one object without building a proxy and returns its row index. A managed object from
   * the same file just returns its existing row index. Otherwise an existing id raises the
   * duplicate-key exception, a new row is created with the key, and only non-null strings are
   * written, so null fields keep the new row's initial column value.
   */
  public static long insert(Realm realm, ImageInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ImageInfo.class);
    long tableNativePtr = table.getNativePtr();
    ImageInfoColumnInfo columnInfo = (ImageInfoColumnInfo) realm.getSchema().getColumnInfo(ImageInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    // The id is boxed here so it can be passed to the duplicate-key exception, which reports the
    // id value.
    Object primaryKeyValue = object.getId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
    } else {
      // A match means the id is already present in the table, so the duplicate-key exception is
      // raised with that value.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the columns are written, mapping the source object to the row chosen for it.
    cache.put(object, rowIndex);
    // The trailing false marks each native write as a regular value, not a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.getHeight(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, object.getWidth(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, object.getFileSize(), false);
    String realmGet$fileName = object.getFileName();
    if (realmGet$fileName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
    }
    String realmGet$mimetype = object.getMimetype();
    if (realmGet$mimetype != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mimetypeIndex, rowIndex, realmGet$mimetype, false);
    }
    String realmGet$dpi = object.getDpi();
    if (realmGet$dpi != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dpiIndex, rowIndex, realmGet$dpi, false);
    }
    String realmGet$url = object.getUrl();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    }
    String realmGet$filePath = object.getFilePath();
    if (realmGet$filePath != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
    }
    String realmGet$basePath = object.getBasePath();
    if (realmGet$basePath != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.basePathIndex, rowIndex, realmGet$basePath, false);
    }
    String realmGet$s3Bucket = object.getS3Bucket();
    if (realmGet$s3Bucket != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s3BucketIndex, rowIndex, realmGet$s3Bucket, false);
    }
    String realmGet$fullPath = object.getFullPath();
    if (realmGet$fullPath != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fullPathIndex, rowIndex, realmGet$fullPath, false);
    }
    return rowIndex;
  }

  /**
   * The batch form of insert. The table, native pointer and column info are fetched once for the
   * whole loop. An object already in the cache is skipped, so an object repeated in the iterator
   * is written only once. Each element is cast to ImageInfo, so a different model type throws
   * ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ImageInfo.class);
    long tableNativePtr = table.getNativePtr();
    ImageInfoColumnInfo columnInfo = (ImageInfoColumnInfo) realm.getSchema().getColumnInfo(ImageInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    ImageInfo object = null;
    while (objects.hasNext()) {
      object = (ImageInfo) objects.next();
      if(!cache.containsKey(object)) {
        // A managed object from the same file is only recorded with its current row index; nothing
        // is written for it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // Same rule as the single-object insert: an existing id raises the duplicate-key
        // exception.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.getHeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, object.getWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, object.getFileSize(), false);
        String realmGet$fileName = object.getFileName();
        if (realmGet$fileName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        }
        String realmGet$mimetype = object.getMimetype();
        if (realmGet$mimetype != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mimetypeIndex, rowIndex, realmGet$mimetype, false);
        }
        String realmGet$dpi = object.getDpi();
        if (realmGet$dpi != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dpiIndex, rowIndex, realmGet$dpi, false);
        }
        String realmGet$url = object.getUrl();
        if (realmGet$url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$filePath = object.getFilePath();
        if (realmGet$filePath != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
        }
        String realmGet$basePath = object.getBasePath();
        if (realmGet$basePath != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.basePathIndex, rowIndex, realmGet$basePath, false);
        }
        String realmGet$s3Bucket = object.getS3Bucket();
        if (realmGet$s3Bucket != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.s3BucketIndex, rowIndex, realmGet$s3Bucket, false);
        }
        String realmGet$fullPath = object.getFullPath();
        if (realmGet$fullPath != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fullPathIndex, rowIndex, realmGet$fullPath, false);
        }
      }
    }
  }

  /**
   * Like insert, except that an existing row with the same id is reused instead of rejected. Every
   * column is written, and null strings are stored as explicit nulls, so clearing a field in Java
   * clears it in the row. For example, if row 7 holds fileName "a.png" and the object with id 7
   * has fileName null, the column becomes null.
   */
  public static long insertOrUpdate(Realm realm, ImageInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ImageInfo.class);
    long tableNativePtr = table.getNativePtr();
    ImageInfoColumnInfo columnInfo = (ImageInfoColumnInfo) realm.getSchema().getColumnInfo(ImageInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.getId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
    }
    // A new row is created only when no row has this id. Otherwise the found index is kept and
    // overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.getHeight(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, object.getWidth(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, object.getFileSize(), false);
    String realmGet$fileName = object.getFileName();
    if (realmGet$fileName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
    } else {
      // This else branch is what separates insertOrUpdate from insert, which leaves the column
      // untouched when the value is null.
      Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
    }
    String realmGet$mimetype = object.getMimetype();
    if (realmGet$mimetype != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mimetypeIndex, rowIndex, realmGet$mimetype, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mimetypeIndex, rowIndex, false);
    }
    String realmGet$dpi = object.getDpi();
    if (realmGet$dpi != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dpiIndex, rowIndex, realmGet$dpi, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dpiIndex, rowIndex, false);
    }
    String realmGet$url = object.getUrl();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    }
    String realmGet$filePath = object.getFilePath();
    if (realmGet$filePath != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, rowIndex, false);
    }
    String realmGet$basePath = object.getBasePath();
    if (realmGet$basePath != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.basePathIndex, rowIndex, realmGet$basePath, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.basePathIndex, rowIndex, false);
    }
    String realmGet$s3Bucket = object.getS3Bucket();
    if (realmGet$s3Bucket != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s3BucketIndex, rowIndex, realmGet$s3Bucket, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s3BucketIndex, rowIndex, false);
    }
    String realmGet$fullPath = object.getFullPath();
    if (realmGet$fullPath != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fullPathIndex, rowIndex, realmGet$fullPath, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fullPathIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * The batch form of insertOrUpdate. Column info is fetched once, cached objects are skipped,
   * same-file managed objects are only recorded, and all others are written with the
   * overwrite-and-null rules of the single-object version.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ImageInfo.class);
    long tableNativePtr = table.getNativePtr();
    ImageInfoColumnInfo columnInfo = (ImageInfoColumnInfo) realm.getSchema().getColumnInfo(ImageInfo.class);
    long pkColumnIndex = columnInfo.idIndex;
    ImageInfo object = null;
    while (objects.hasNext()) {
      object = (ImageInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // An existing row is reused without error, unlike in the batch insert.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, object.getHeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, object.getWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, object.getFileSize(), false);
        String realmGet$fileName = object.getFileName();
        if (realmGet$fileName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        String realmGet$mimetype = object.getMimetype();
        if (realmGet$mimetype != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mimetypeIndex, rowIndex, realmGet$mimetype, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mimetypeIndex, rowIndex, false);
        }
        String realmGet$dpi = object.getDpi();
        if (realmGet$dpi != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dpiIndex, rowIndex, realmGet$dpi, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dpiIndex, rowIndex, false);
        }
        String realmGet$url = object.getUrl();
        if (realmGet$url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$filePath = object.getFilePath();
        if (realmGet$filePath != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, rowIndex, false);
        }
        String realmGet$basePath = object.getBasePath();
        if (realmGet$basePath != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.basePathIndex, rowIndex, realmGet$basePath, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.basePathIndex, rowIndex, false);
        }
        String realmGet$s3Bucket = object.getS3Bucket();
        if (realmGet$s3Bucket != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.s3BucketIndex, rowIndex, realmGet$s3Bucket, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.s3BucketIndex, rowIndex, false);
        }
        String realmGet$fullPath = object.getFullPath();
        if (realmGet$fullPath != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fullPathIndex, rowIndex, realmGet$fullPath, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fullPathIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Returns null for a null input or when currentDepth exceeds maxDepth. The cache maps each
   * managed object to its unmanaged copy and the smallest depth at which it was reached. A hit at
   * the same or deeper depth is returned as is. A hit at a shallower depth refills the same copy
   * and lowers minDepth, so depth 3 followed by depth 1 ends with minDepth 1.
   */
  public static ImageInfo createDetachedCopy(ImageInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ImageInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ImageInfo();
      // Cached before the fields are filled, and the entry records the depth at which the object
      // was first reached.
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (ImageInfo) cachedObject.object;
      }
      unmanagedObject = (ImageInfo) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The schema has only integer and string columns, so the copy is field by field, with no
    // recursion into linked objects.
    unmanagedObject.setId(realmObject.getId());
    unmanagedObject.setHeight(realmObject.getHeight());
    unmanagedObject.setWidth(realmObject.getWidth());
    unmanagedObject.setFileSize(realmObject.getFileSize());
    unmanagedObject.setFileName(realmObject.getFileName());
    unmanagedObject.setMimetype(realmObject.getMimetype());
    unmanagedObject.setDpi(realmObject.getDpi());
    unmanagedObject.setUrl(realmObject.getUrl());
    unmanagedObject.setFilePath(realmObject.getFilePath());
    unmanagedObject.setBasePath(realmObject.getBasePath());
    unmanagedObject.setS3Bucket(realmObject.getS3Bucket());
    unmanagedObject.setFullPath(realmObject.getFullPath());
    return unmanagedObject;
  }

  /**
   * Stages all twelve values from newObject, id included, and writes them over the existing row in
   * one step. The method returns realmObject, the proxy over that row, not the unmanaged source.
   */
  public static ImageInfo update(Realm realm, ImageInfoColumnInfo columnInfo, ImageInfo realmObject, ImageInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(ImageInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    builder.addInteger(columnInfo.idIndex, newObject.getId());
    builder.addInteger(columnInfo.heightIndex, newObject.getHeight());
    builder.addInteger(columnInfo.widthIndex, newObject.getWidth());
    builder.addInteger(columnInfo.fileSizeIndex, newObject.getFileSize());
    builder.addString(columnInfo.fileNameIndex, newObject.getFileName());
    builder.addString(columnInfo.mimetypeIndex, newObject.getMimetype());
    builder.addString(columnInfo.dpiIndex, newObject.getDpi());
    builder.addString(columnInfo.urlIndex, newObject.getUrl());
    builder.addString(columnInfo.filePathIndex, newObject.getFilePath());
    builder.addString(columnInfo.basePathIndex, newObject.getBasePath());
    builder.addString(columnInfo.s3BucketIndex, newObject.getS3Bucket());
    builder.addString(columnInfo.fullPathIndex, newObject.getFullPath());

    // Existing columns are overwritten here. String nulls from newObject are staged just like
    // values.
    builder.updateExistingObject();
    return realmObject;
  }

  // Wraps a row in a new proxy using the thread's object context
  public static ImageInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The constructor reads the realm, row and column info from this context, so it has to be set
    // before new and cleared after, or the next proxy built on this thread could bind the wrong
    // row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageInfo.class), false, Collections.<String> emptyList());
    ImageInfoRealmProxy obj = new ImageInfoRealmProxy();
    objectContext.clear();
    return obj;
  }

  @Override
  public String toString() {
    // A proxy whose row or Realm is no longer valid prints a fixed marker instead of reading
    // columns that would fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces output such as "ImageInfo = proxy[{id:5},{height:10},...,{fullPath:null}]". Null
    // strings are written as the text null, and entries follow the schema order.
    StringBuilder stringBuilder = new StringBuilder("ImageInfo = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{height:");
    stringBuilder.append(getHeight());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{width:");
    stringBuilder.append(getWidth());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fileSize:");
    stringBuilder.append(getFileSize());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fileName:");
    stringBuilder.append(getFileName() != null ? getFileName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mimetype:");
    stringBuilder.append(getMimetype() != null ? getMimetype() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dpi:");
    stringBuilder.append(getDpi() != null ? getDpi() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(getUrl() != null ? getUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filePath:");
    stringBuilder.append(getFilePath() != null ? getFilePath() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{basePath:");
    stringBuilder.append(getBasePath() != null ? getBasePath() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{s3Bucket:");
    stringBuilder.append(getS3Bucket() != null ? getS3Bucket() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fullPath:");
    stringBuilder.append(getFullPath() != null ? getFullPath() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The hash comes from the Realm file path, the table name and the row index, not from field
   * values. Two proxies over the same row in the same file therefore hash alike, and editing a
   * column does not change the result.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int. For 4294967301 (2^32 + 5), the high half 1 XOR the low
    // half 5 gives 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
