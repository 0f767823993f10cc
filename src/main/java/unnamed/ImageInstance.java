/*
 * ImageInstance is one entry in the instance list of an Image. It has its own id, a customId
 * string, a link to its ImageInstanceType, and a link to the ImageInfo that describes its file.
 * Jackson fills the public fields and ignores unknown JSON keys.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "ImageInstance" (managed through ImageInstanceProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageInstance extends RealmObject implements ImageInstanceInterface {
    /**
     * The primary key of the ImageInstance table.
     */
    @PrimaryKey
    public long id;
    public String customId;
    public ImageInstanceType imageInstanceType;
    public ImageInfo imageInfo;

    /**
     * A proxy subclass instance is bound to its row from the thread-local context here, before its
     * own constructor body runs. A plain instance skips this.
     */
    public ImageInstance() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long l) {
        this.id = l;
    }

    @Override
    public String getCustomId() {
        return customId;
    }

    @Override
    public void setCustomId(String str) {
        this.customId = str;
    }

    @Override
    public ImageInstanceType getImageInstanceType() {
        return imageInstanceType;
    }

    @Override
    public void setImageInstanceType(ImageInstanceType imageInstanceType) {
        this.imageInstanceType = imageInstanceType;
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }
}
