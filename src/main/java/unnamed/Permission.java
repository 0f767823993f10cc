package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Permission" (managed through PermissionRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Permission extends RealmObject implements PermissionRealmProxyInterface {
    @PrimaryKey
    public long id;
    public String value;
    public Long resourceId;
    public String videoQualityType;

    public Permission() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getEntryId() {
        return id;
    }

    @Override
    public String getSubtitleUrl() {
        return value;
    }

    @Override
    public Long getDuration() {
        return resourceId;
    }

    @Override
    public String getTitle() {
        return videoQualityType;
    }

    @Override
    public void setSlug(String value) {
        this.value = value;
    }

    @Override
    public void setDuration(Long value) {
        this.resourceId = value;
    }

    @Override
    public void setTitle(String value) {
        this.videoQualityType = value;
    }
}
