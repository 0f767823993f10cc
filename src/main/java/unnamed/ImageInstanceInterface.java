package unnamed;

import io.realm.RealmModel;

/**
 * The accessors of the Realm table "ImageInstance" that ImageInstanceProxy overrides on its model.
 */
public interface ImageInstanceInterface extends RealmModel {
    long getId();

    void setId(long l);

    String getCustomId();

    void setCustomId(String str);

    ImageInstanceType getImageInstanceType();

    void setImageInstanceType(ImageInstanceType imageInstanceType);

    ImageInfo getImageInfo();

    void setImageInfo(ImageInfo imageInfo);
}
