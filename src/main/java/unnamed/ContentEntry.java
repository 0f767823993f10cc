package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Video" (managed through VideoRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentEntry extends RealmObject implements VideoRealmProxyInterface {
    @PrimaryKey
    public long id;
    public String customId;
    public Language language;
    public boolean hardSubbed;
    public RealmList<VideoInstance> videoInstances;
    public RealmList<VideoInstanceGroup> groupedVideoInstances;
    public RealmList<VideoRight> videoRights;
    public RealmList<Aip> aips;
    public long videoEntryId;
    public NamedEntity aspectRatio;

    public ContentEntry() {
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
    public Language getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(Language value) {
        this.language = value;
    }

    @Override
    public boolean getHardSubbed() {
        return hardSubbed;
    }

    @Override
    public void setHardSubbed(boolean value) {
        this.hardSubbed = value;
    }

    @Override
    public RealmList<VideoInstance> getVideoInstances() {
        return videoInstances;
    }

    @Override
    public void setVideoInstances(RealmList<VideoInstance> value) {
        this.videoInstances = value;
    }

    @Override
    public RealmList<VideoInstanceGroup> getGroupedVideoInstances() {
        return groupedVideoInstances;
    }

    @Override
    public void setGroupedVideoInstances(RealmList<VideoInstanceGroup> value) {
        this.groupedVideoInstances = value;
    }

    @Override
    public RealmList<VideoRight> getVideoRights() {
        return videoRights;
    }

    @Override
    public void setVideoRights(RealmList<VideoRight> value) {
        this.videoRights = value;
    }

    @Override
    public RealmList<Aip> getAips() {
        return aips;
    }

    @Override
    public void setAips(RealmList<Aip> value) {
        this.aips = value;
    }

    @Override
    public long getVideoEntryId() {
        return videoEntryId;
    }

    @Override
    public void setVideoEntryId(long value) {
        this.videoEntryId = value;
    }

    @Override
    public NamedEntity getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public void setAspectRatio(NamedEntity value) {
        this.aspectRatio = value;
    }
}
