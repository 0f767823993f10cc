/*
 * Declares a getter and a setter for each stored value of a download record. Counts, ids and sizes
 * use primitive types, and flags use boolean. Text, dates and the two string lists use reference
 * types, so those values can be null. Some accessors use get, set or is names and a few use
 * realmGet$ or realmSet$ names, so callers have to use each name exactly as declared.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "OfflineVideo" that VideoDownloadRealmProxy overrides on VideoDownload.
 */
public interface VideoDownloadRealmProxyInterface {
    /**
     * The record, download, video entry, show, video and video instance ids are all declared as
     * long, so none of them is narrowed to int.
     */
    long getRecordId();

    void setRecordId(long value);

    long getDownloadId();

    void setDownloadId(long value);

    String getDirectory();

    void setDirectory(String value);

    int getResolution();

    void setResolution(int value);

    String getNote();

    void setNote(String value);

    String getSourceUrl();

    void setSourceUrl(String value);

    String getName();

    void setName(String value);

    String getLastError();

    void setLastError(String value);

    long getVideoEntryId();

    void setVideoEntryId(long value);

    long getShowId();

    void setShowId(long value);

    String getStatus();

    void setStatus(String value);

    Date getCreatedDate();

    void setCreatedDate(Date value);

    Date getUpdatedDate();

    void setUpdatedDate(Date value);

    long getTimestamp();

    void setTimestamp(long value);

    /**
     * The read side of position is named realmGet$position while the write side is setPosition, so
     * code that reads this value has to call the realmGet$ name.
     */
    int realmGet$position();

    void setPosition(int value);

    int getPriority();

    void setPriority(int value);

    int getAttempts();

    void setAttempts(int value);

    int getExpiryAmount();

    void setExpiryAmount(int value);

    /**
     * Tags are a RealmList of plain String values rather than linked objects, and setTags takes a
     * whole list.
     */
    RealmList<String> getTags();

    void setTags(RealmList<String> value);

    String getMetadata();

    void setMetadata(String value);

    String getCategory();

    void setCategory(String value);

    String getThumbnailUrl();

    void setThumbnailUrl(String value);

    String getLocalPath();

    void setLocalPath(String value);

    String getFileName();

    void setFileName(String value);

    long getDownloadedBytes();

    void setDownloadedBytes(long value);

    String getStreamUrl();

    void setStreamUrl(String value);

    String getGroup();

    void setGroup(String value);

    String getKey();

    void setKey(String value);

    Date getStartDate();

    void setStartDate(Date value);

    /**
     * The boolean accessors use the is prefix for reading and set for writing.
     */
    boolean isAutoDelete();

    void setAutoDelete(boolean value);

    boolean isPaused();

    void setPaused(boolean value);

    boolean isActive();

    void setActive(boolean value);

    boolean isFinished();

    void setFinished(boolean value);

    /**
     * The expiry amount and this unit are two separate ints, and no method here combines them.
     */
    int getExpiryUnit();

    void setExpiryUnit(int value);

    float getRate();

    void setRate(float value);

    float getPercentDownloaded();

    void setPercentDownloaded(float value);

    long getVideoId();

    void setVideoId(long value);

    long getVideoInstanceId();

    void setVideoInstanceId(long value);

    String getOfflineKey();

    void setOfflineKey(String value);

    String getVideoInstanceUrl();

    void setVideoInstanceUrl(String value);

    /**
     * Stream keys use the realmGet$ and realmSet$ names for both directions, unlike tags, which
     * use getTags and setTags.
     */
    RealmList<String> realmGet$streamKeys();

    void realmSet$streamKeys(RealmList<String> value);

    boolean isFailed();

    void setFailed(boolean value);

    int getRenewalLimit();

    void setRenewalLimit(int value);

    String getTitle();

    void setTitle(String value);

    String getExtraTitle();

    void setExtraTitle(String value);

    String getDescription();

    void setDescription(String value);

    int getSeasonNumber();

    void setSeasonNumber(int value);

    String getEpisodeNumber();

    void setEpisodeNumber(String value);

    int getSequence();

    void setSequence(int value);

    String getSlug();

    void setSlug(String value);

    long getMediaType();

    void setMediaType(long value);

    int getDuration();

    void setDuration(int value);

    Date getReleaseDate();

    void setReleaseDate(Date value);

    String getCoverUrl();

    void setCoverUrl(String value);

    String getFileExtension();

    void setFileExtension(String value);

    String getLanguageCode();

    void setLanguageCode(String value);

    String getLanguageName();

    void setLanguageName(String value);

    String getShowName();

    void setShowName(String value);

    String getRating();

    void setRating(String value);

    String getShowYear();

    void setShowYear(String value);

    String getShowPosterUrl();

    void setShowPosterUrl(String value);

    /**
     * This long progress position is separate from the int returned by realmGet$position.
     */
    long getProgressPosition();

    void setProgressPosition(long value);

    Date getProgressDate();

    void setProgressDate(Date value);

    boolean isWatched();

    void setWatched(boolean value);
}
