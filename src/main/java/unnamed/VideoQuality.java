/*
 * Holds one VideoQuality row: a numeric id, a name, a description, a type string and a to-one link
 * to a VideoFormat row. VideoInstance links to it in turn, so an instance reaches its format
 * through its quality.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "VideoQuality" (managed through VideoQualityRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoQuality extends RealmObject implements VideoQualityRealmProxyInterface {
    @PrimaryKey
    public long id;
    public String name;
    public String description;
    public String videoQualityType;
    /**
     * A to-one Realm link; it is null when no format is linked.
     */
    public VideoFormat videoFormat;

    public VideoQuality() {
        // The check passes only for Realm's proxy subclass, which attaches to its Realm; objects
        // built with new, such as those Jackson builds from JSON, stay unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long value) {
        this.id = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        this.name = value;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String value) {
        this.description = value;
    }

    @Override
    public String getVideoQualityType() {
        return videoQualityType;
    }

    @Override
    public void setVideoQualityType(String value) {
        this.videoQualityType = value;
    }

    @Override
    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    @Override
    public void setVideoFormat(VideoFormat value) {
        this.videoFormat = value;
    }
}
