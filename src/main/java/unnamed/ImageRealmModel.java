package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "Image" that ImageRealmProxy overrides on its model.
 */
public interface ImageRealmModel {
    long getId();

    void setId(long value);

    String getCustomId();

    void setCustomId(String value);

    ImageType getImageType();

    void setImageType(ImageType value);

    ImageInfo getImageInfo();

    void setImageInfo(ImageInfo value);

    RealmList<ImageInstance> getImageInstances();

    void setImageInstances(RealmList<ImageInstance> value);
}
