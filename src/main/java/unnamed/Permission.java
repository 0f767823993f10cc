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
    public String getValue() {
        return value;
    }

    @Override
    public Long getResourceId() {
        return resourceId;
    }

    @Override
    public String getVideoQualityType() {
        return videoQualityType;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void setResourceId(Long value) {
        this.resourceId = value;
    }

    @Override
    public void setVideoQualityType(String value) {
        this.videoQualityType = value;
    }

    /**
     * Whether the list grants the named permission ("watchSubbed", "canSkipCredits"...), matched
     * exactly.
     */
    public static boolean hasPermission(@androidx.annotation.Nullable java.util.List<Permission> permissions,
                                        @androidx.annotation.NonNull String name) {
        if (permissions != null) {
            for (Permission permission : permissions) {
                if (permission != null && name.equals(permission.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What an account may do with a video entry, as checked against its permissions. */
    public enum AccessState {
        OK, NOT_AVAILABLE, SVOD_ONLY, AVOD_HOLDBACK, SVOD_COMING_SOON, AVOD_COMING_SOON
    }

    @Override
    public void setEntryId(long id) {
        this.id = id;
    }
}
