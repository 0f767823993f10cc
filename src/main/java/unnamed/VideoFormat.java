/*
 * Holds one VideoFormat row, keyed by the string primaryKey rather than a numeric id; VideoQuality
 * links to it through its videoFormat field.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "VideoFormat" (managed through VideoFormatRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoFormat extends RealmObject implements VideoFormatRealmInterface {
    public String name;
    public String videoFormatType;
    /**
     * The table's primary key, so no two stored formats share it.
     */
    @PrimaryKey
    public String primaryKey;

    public VideoFormat() {
        // The check is true only for Realm's proxy subclass, which then attaches to its Realm; a
        // plain new VideoFormat stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String getVideoFormatType() {
        return videoFormatType;
    }

    @Override
    public void setVideoFormatType(String value) {
        this.videoFormatType = value;
    }

    @Override
    public String getPrimaryKey() {
        return primaryKey;
    }

    @Override
    public void setPrimaryKey(String value) {
        this.primaryKey = value;
    }
}
