/*
 * Image holds one image record: its own id, a customId string, links to an ImageType and an
 * ImageInfo, and a list of ImageInstance entries. Jackson fills the public fields from JSON and
 * skips any keys it does not know. On a plain instance the accessors just read and write those
 * fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Image" (managed through ImageRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Image extends RealmObject implements ImageRealmModel {
    /**
     * The primary key: at most one row of the Image table holds each id value.
     */
    @PrimaryKey
    public long id;
    public String customId;
    public ImageType imageType;
    public ImageInfo imageInfo;
    /**
     * A RealmList holds the links to many ImageInstance rows. On a plain instance it stays null
     * until it is set.
     */
    public RealmList<ImageInstance> imageInstances;

    /**
     * When this object is a proxy subclass, it is bound to the row in the thread-local object
     * context before the subclass constructor body runs. A plain instance skips this and keeps its
     * field values.
     */
    public Image() {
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
    public String getCustomId() {
        return customId;
    }

    @Override
    public void setCustomId(String value) {
        this.customId = value;
    }

    @Override
    public ImageType getImageType() {
        return imageType;
    }

    @Override
    public void setImageType(ImageType value) {
        this.imageType = value;
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public void setImageInfo(ImageInfo value) {
        this.imageInfo = value;
    }

    @Override
    public RealmList<ImageInstance> getImageInstances() {
        return imageInstances;
    }

    @Override
    public void setImageInstances(RealmList<ImageInstance> value) {
        this.imageInstances = value;
    }
}
