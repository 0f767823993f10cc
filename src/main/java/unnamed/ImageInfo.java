/*
 * ImageInfo describes one stored image file: pixel height and width, size in bytes, name, MIME
 * type, DPI, and several location strings (URL, file path, base path, S3 bucket, full path).
 * Jackson fills the public fields from the API's JSON and drops unknown keys. A plain instance
 * keeps its values in these fields, and its accessors read and write them directly.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "ImageInfo" (managed through ImageInfoRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageInfo extends RealmObject implements ImageInfoRealmProxyInterface {
    /**
     * The primary key, so no two ImageInfo rows share an id. Image and ImageInstance both link to
     * rows of this table.
     */
    @PrimaryKey
    public long id;
    public int height;
    public int width;
    /**
     * Held as a long, so file sizes above the int range are kept exactly.
     */
    public long fileSize;
    public String fileName;
    public String mimetype;
    public String dpi;
    public String url;
    public String filePath;
    public String basePath;
    public String s3Bucket;
    public String fullPath;

    /**
     * When this object is a proxy subclass, it takes its Realm, row and column indexes from the
     * thread-local object context here. That happens before the subclass constructor body runs, so
     * the proxy's accessors are bound by the time they can be called. A plain instance skips this.
     */
    public ImageInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The accessors below only read and write the public fields on a plain instance, with no
     * checks or conversion.
     */
    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long value) {
        this.id = value;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setHeight(int value) {
        this.height = value;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void setWidth(int value) {
        this.width = value;
    }

    @Override
    public long getFileSize() {
        return fileSize;
    }

    @Override
    public void setFileSize(long value) {
        this.fileSize = value;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public void setFileName(String value) {
        this.fileName = value;
    }

    @Override
    public String getMimetype() {
        return mimetype;
    }

    @Override
    public void setMimetype(String value) {
        this.mimetype = value;
    }

    @Override
    public String getDpi() {
        return dpi;
    }

    @Override
    public void setDpi(String value) {
        this.dpi = value;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String value) {
        this.url = value;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public void setFilePath(String value) {
        this.filePath = value;
    }

    @Override
    public String getBasePath() {
        return basePath;
    }

    @Override
    public void setBasePath(String value) {
        this.basePath = value;
    }

    @Override
    public String getS3Bucket() {
        return s3Bucket;
    }

    @Override
    public void setS3Bucket(String value) {
        this.s3Bucket = value;
    }

    @Override
    public String getFullPath() {
        return fullPath;
    }

    @Override
    public void setFullPath(String value) {
        this.fullPath = value;
    }
}
