package unnamed;

/**
 * The accessors of the Realm table "VideoQuality" that VideoQualityRealmProxy overrides on its model.
 */
public interface VideoQualityRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);

    String getDescription();

    void setDescription(String value);

    String getVideoQualityType();

    void setVideoQualityType(String value);

    VideoFormat getVideoFormat();

    void setVideoFormat(VideoFormat value);
}
