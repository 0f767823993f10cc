package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "VideoInstanceGroup" that VideoInstanceGroupRealmProxy overrides on its model.
 */
public interface VideoInstanceGroupRealmProxyInterface {
    String getId();

    void setId(String value);

    String getVideoFormat();

    void setVideoFormat(String value);

    RealmList<VideoInstance> getGroupedVideoInstances();

    void setGroupedVideoInstances(RealmList<VideoInstance> value);
}
