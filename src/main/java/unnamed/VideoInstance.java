package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "VideoInstance" (managed through VideoInstanceRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoInstance extends RealmObject implements VideoInstanceRealmProxyInterface {
    @PrimaryKey
    public long id;
    public String customId;
    public VideoQuality videoQuality;
    public int bitrate;
    public String filename;
    public VideoInstanceType videoInstanceType;
    public String rtmpUrl;
    public String httpUrl;
    public long lastUpdateDate;

    public VideoInstance() {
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
    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    @Override
    public void setVideoQuality(VideoQuality value) {
        this.videoQuality = value;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public void setBitrate(int value) {
        this.bitrate = value;
    }

    @Override
    public String getFilename() {
        return filename;
    }

    @Override
    public void setFilename(String value) {
        this.filename = value;
    }

    @Override
    public VideoInstanceType getVideoInstanceType() {
        return videoInstanceType;
    }

    @Override
    public void setVideoInstanceType(VideoInstanceType value) {
        this.videoInstanceType = value;
    }

    @Override
    public String getRtmpUrl() {
        return rtmpUrl;
    }

    @Override
    public void setRtmpUrl(String value) {
        this.rtmpUrl = value;
    }

    @Override
    public String getHttpUrl() {
        return httpUrl;
    }

    @Override
    public void setHttpUrl(String value) {
        this.httpUrl = value;
    }

    @Override
    public long getLastUpdateDate() {
        return lastUpdateDate;
    }

    @Override
    public void setLastUpdateDate(long value) {
        this.lastUpdateDate = value;
    }

    /**
     * The id of the video (ContentEntry) whose instance list holds this instance: the API serves
     * instances under their video, so refetches need it. 0 when no stored video holds it.
     */
    public long getVideoId() {
        try (io.realm.Realm realm = ApiClient.openRealm()) {
            ContentEntry video = realm.where(ContentEntry.class).equalTo("videoInstances.id", getId()).findFirst();
            return video != null ? video.getId() : 0L;
        }
    }

    /**
     * Whether the instance's URL is stale: its last update (epoch millis) is older than the
     * app's expiry window (ExpiryChecker), so it is fetched again before a download.
     */
    public boolean isExpired() {
        return ExpiryChecker.isExpired(new java.util.Date(getLastUpdateDate()));
    }

    /**
     * Marks the URL stale (last update at the epoch) so that the presenter fetches the instance
     * again before the next load. Called inside a Realm transaction.
     */
    public void invalidateUrl() {
        setLastUpdateDate(0L);
    }
}
