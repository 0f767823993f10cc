/*
 * Declares a get and set pair for each of the twelve ImageInfo columns: id, height, width,
 * fileSize, and eight string columns. ImageInfo implements the pairs over its public fields.
 */
package unnamed;

/**
 * The accessors of the Realm table "ImageInfo" that ImageInfoRealmProxy overrides on its model.
 */
public interface ImageInfoRealmProxyInterface {
    /**
     * Maps to the primary key column of ImageInfo.
     */
    long getId();

    void setId(long value);

    int getHeight();

    void setHeight(int value);

    int getWidth();

    void setWidth(int value);

    long getFileSize();

    void setFileSize(long value);

    String getFileName();

    void setFileName(String value);

    String getMimetype();

    void setMimetype(String value);

    String getDpi();

    void setDpi(String value);

    String getUrl();

    void setUrl(String value);

    String getFilePath();

    void setFilePath(String value);

    String getBasePath();

    void setBasePath(String value);

    String getS3Bucket();

    void setS3Bucket(String value);

    String getFullPath();

    void setFullPath(String value);
}
