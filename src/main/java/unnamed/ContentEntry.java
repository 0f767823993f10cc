package unnamed;

import java.util.List;
import java.util.Date;
import androidx.annotation.Nullable;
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

    // ---- rights: each VideoRight gives one kind of access ("AVOD", "SVOD", "BROADCAST") for a period

    /** The first right of the given kind, or null. */
    @Nullable
    public VideoRight getRight(String rightName) {
        RealmList<VideoRight> rights = getVideoRights();
        if (rights == null) {
            return null;
        }
        for (VideoRight videoRight : rights) {
            Right right = videoRight.getRight();
            if (right != null && rightName.equalsIgnoreCase(right.getName())) {
                return videoRight;
            }
        }
        return null;
    }

    /** The right to watch on demand: the subscription right, else the free one. */
    @Nullable
    public VideoRight getVideoRight() {
        VideoRight svod = getRight("SVOD");
        return svod != null ? svod : getRight("AVOD");
    }

    @Nullable
    public VideoRight getBroadcastRight() {
        return getRight("BROADCAST");
    }

    /** True when a granted permission names a right of this video that is open now. */
    public boolean hasPermission(List<Permission> permissions) {
        return checkAccess(permissions, -1) == Permission.AccessState.OK;
    }

    /** A video plays when it has at least one instance to stream. */
    public boolean isPlayable() {
        RealmList<VideoInstance> instances = getVideoInstances();
        return instances != null && !instances.isEmpty();
    }

    /**
     * OK when a permitted right is open now; SVOD_ONLY when only a subscription right is open;
     * AVOD_HOLDBACK when the free right opens later than the subscription one; the COMING_SOON
     * states when the only rights open later; NOT_AVAILABLE otherwise. videoList is unused here.
     */
    public Permission.AccessState checkAccess(List<Permission> permissions, int videoList) {
        Date now = ApiClient.getServerDate();
        VideoRight svod = getRight("SVOD");
        VideoRight avod = getRight("AVOD");
        boolean svodOpen = isOpen(svod, now);
        boolean avodOpen = isOpen(avod, now);
        if ((svodOpen && isPermitted(permissions, "SVOD")) || (avodOpen && isPermitted(permissions, "AVOD"))) {
            return Permission.AccessState.OK;
        }
        if (svodOpen) {
            return avod != null && avod.getStartDate() != null && avod.getStartDate().after(now)
                    ? Permission.AccessState.AVOD_HOLDBACK : Permission.AccessState.SVOD_ONLY;
        }
        if (isUpcoming(svod, now)) {
            return Permission.AccessState.SVOD_COMING_SOON;
        }
        if (isUpcoming(avod, now)) {
            return Permission.AccessState.AVOD_COMING_SOON;
        }
        return Permission.AccessState.NOT_AVAILABLE;
    }

    private static boolean isOpen(@Nullable VideoRight right, Date now) {
        return right != null && (right.getStartDate() == null || !right.getStartDate().after(now))
                && (right.getEndDate() == null || right.getEndDate().after(now));
    }

    private static boolean isUpcoming(@Nullable VideoRight right, Date now) {
        return right != null && right.getStartDate() != null && right.getStartDate().after(now);
    }

    private static boolean isPermitted(@Nullable List<Permission> permissions, String rightName) {
        if (permissions == null) {
            return false;
        }
        for (Permission permission : permissions) {
            if (rightName.equalsIgnoreCase(permission.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The instances the account may download or play: those with no quality type, or whose
     * quality type a permission of the account names. maxHeight is the largest track height
     * wanted (-1 for any); DASH track selection applies it to the instance's tracks.
     */
    public List<VideoInstance> getVideoInstances(@Nullable BaseAccount account, long maxHeight) {
        List<VideoInstance> compatible = new java.util.ArrayList<>();
        RealmList<VideoInstance> instances = getVideoInstances();
        if (instances == null) {
            return compatible;
        }
        for (VideoInstance instance : instances) {
            VideoQuality quality = instance.getVideoQuality();
            String type = quality != null ? quality.getVideoQualityType() : null;
            if (type == null || isQualityPermitted(account, type)) {
                compatible.add(instance);
            }
        }
        return compatible;
    }

    /**
     * Ids of the instances that the permissions allow (no quality type, or a quality type that a
     * permission names), in list order. PlayerView walks them to fall back to the next instance.
     */
    public int[] getInstanceIds(@Nullable List<Permission> permissions) {
        List<Integer> ids = new java.util.ArrayList<>();
        RealmList<VideoInstance> instances = getVideoInstances();
        if (instances != null) {
            for (VideoInstance instance : instances) {
                VideoQuality quality = instance.getVideoQuality();
                String type = quality != null ? quality.getVideoQualityType() : null;
                boolean permitted = type == null;
                if (!permitted && permissions != null) {
                    for (Permission permission : permissions) {
                        permitted |= type.equals(permission.getVideoQualityType());
                    }
                }
                if (permitted) {
                    ids.add((int) instance.getId());
                }
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /**
     * The url of this language variant for the audio/subtitle menu: the stream of its first
     * instance that the permissions allow, or null when the variant is not open to them (for
     * subscribers only, or not yet available).
     */
    @Nullable
    public String getSubtitleUrl(@Nullable List<Permission> permissions) {
        if (!hasPermission(permissions)) {
            return null;
        }
        VideoInstance instance = findVideoInstance(null, permissions, null);
        return instance != null ? instance.getHttpUrl() : null;
    }

    /**
     * The instance to play: the one with id preferredId when the permissions allow it, else the
     * allowed one already playing at currentUrl, else the first allowed one; null when none is.
     */
    @Nullable
    public VideoInstance findVideoInstance(@Nullable String currentUrl, @Nullable List<Permission> permissions, @Nullable Integer preferredId) {
        int[] ids = getInstanceIds(permissions);
        if (ids.length == 0) {
            return null;
        }
        VideoInstance first = null, playing = null;
        for (VideoInstance instance : getVideoInstances()) {
            boolean allowed = false;
            for (int id : ids) {
                allowed |= id == instance.getId();
            }
            if (!allowed) {
                continue;
            }
            if (preferredId != null && preferredId == instance.getId()) {
                return instance;
            }
            if (first == null) {
                first = instance;
            }
            if (playing == null && currentUrl != null && currentUrl.equals(instance.getHttpUrl())) {
                playing = instance;
            }
        }
        return playing != null ? playing : first;
    }

    private static boolean isQualityPermitted(@Nullable BaseAccount account, String qualityType) {
        if (account == null) {
            return false;
        }
        for (Permission permission : account.getPermissions()) {
            if (qualityType.equals(permission.getVideoQualityType())) {
                return true;
            }
        }
        return false;
    }
}
