package unnamed;

/**
 * The accessors of the Realm table "VideoFormat" that VideoFormatRealmProxy overrides on its model.
 */
public interface VideoFormatRealmInterface {
    String getName();

    void setName(String value);

    String getVideoFormatType();

    void setVideoFormatType(String value);

    String getPrimaryKey();

    void setPrimaryKey(String value);
}
