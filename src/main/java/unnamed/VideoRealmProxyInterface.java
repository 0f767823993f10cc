/*
 * Lists the getter and setter pairs of a Video row: its language, hard-subbed flag, instance
 * lists, rights, aspect ratio and the id of its video entry.
 */
package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "Video" that VideoRealmProxy overrides on its model.
 */
public interface VideoRealmProxyInterface {
    long getId();

    void setId(long value);

    String getCustomId();

    void setCustomId(String value);

    Language getLanguage();

    void setLanguage(Language value);

    boolean getHardSubbed();

    void setHardSubbed(boolean value);

    RealmList<VideoInstance> getVideoInstances();

    void setVideoInstances(RealmList<VideoInstance> value);

    /**
     * Alongside the flat instance list, each VideoInstanceGroup holds its own list of
     * VideoInstance rows.
     */
    RealmList<VideoInstanceGroup> getGroupedVideoInstances();

    void setGroupedVideoInstances(RealmList<VideoInstanceGroup> value);

    RealmList<VideoRight> getVideoRights();

    void setVideoRights(RealmList<VideoRight> value);

    RealmList<Aip> getAips();

    void setAips(RealmList<Aip> value);

    long getVideoEntryId();

    void setVideoEntryId(long value);

    NamedEntity getAspectRatio();

    void setAspectRatio(NamedEntity value);
}
