/*
 * Holds one VideoInstanceGroup row: a string id, a video format stored as a plain string rather
 * than a link to the VideoFormat table, and a to-many list of VideoInstance rows.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "VideoInstanceGroup" (managed through VideoInstanceGroupRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoInstanceGroup extends RealmObject implements VideoInstanceGroupRealmProxyInterface {
    @PrimaryKey
    public String id;
    public String videoFormat;
    /**
     * A Realm to-many link. On an unmanaged object it stays null until set, while a managed proxy
     * supplies the stored list.
     */
    public RealmList<VideoInstance> groupedVideoInstances;

    public VideoInstanceGroup() {
        // True only for Realm's proxy subclass, which attaches to its Realm here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String value) {
        this.id = value;
    }

    @Override
    public String getVideoFormat() {
        return videoFormat;
    }

    @Override
    public void setVideoFormat(String value) {
        this.videoFormat = value;
    }

    @Override
    public RealmList<VideoInstance> getGroupedVideoInstances() {
        return groupedVideoInstances;
    }

    @Override
    public void setGroupedVideoInstances(RealmList<VideoInstance> value) {
        this.groupedVideoInstances = value;
    }
}
