/*
 * Lists the getter and setter pairs a VideoInstance offers, with the quality and the instance type
 * as links to their own tables.
 */
package unnamed;

/**
 * The accessors of the Realm table "VideoInstance" that VideoInstanceRealmProxy overrides on its model.
 */
public interface VideoInstanceRealmProxyInterface {
    long getId();

    void setId(long value);

    String getCustomId();

    void setCustomId(String value);

    VideoQuality getVideoQuality();

    void setVideoQuality(VideoQuality value);

    int getBitrate();

    void setBitrate(int value);

    String getFilename();

    void setFilename(String value);

    VideoInstanceType getVideoInstanceType();

    void setVideoInstanceType(VideoInstanceType value);

    String getRtmpUrl();

    void setRtmpUrl(String value);

    String getHttpUrl();

    void setHttpUrl(String value);

    /**
     * Epoch milliseconds, read by VideoInstance.isExpired; 0 marks the URL as stale.
     */
    long getLastUpdateDate();

    void setLastUpdateDate(long value);
}
