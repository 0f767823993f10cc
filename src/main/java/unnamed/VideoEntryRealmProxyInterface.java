/*
 * Declares accessor pairs for a video entry record: scalar values (ids, durations, flags, text, a
 * Date), links to other model types such as PlaylistVideoEntry, VideoEntryType, ImageInstance,
 * VideoProgress and Season, and two raw RealmList collections. Each getter has a setter that takes
 * the same type, with two exceptions: the images list is written through assignImages, and setId
 * has no matching getter here.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "VideoEntry" that VideoEntryRealmProxy overrides on VideoEntry.
 */
public interface VideoEntryRealmProxyInterface {
    long getIdField();

    void setIdField(long value);

    int getDurationField();

    void setDurationField(int value);

    boolean isMatureField();

    void setMatureField(boolean value);

    int getDurationInMinutesField();

    void setDurationInMinutesField(int value);

    int getRuntimeField();

    void setRuntimeField(int value);

    String getShowTitleField();

    void setShowTitleField(String value);

    PlaylistVideoEntry getSmartPlaylistField();

    void setSmartPlaylistField(PlaylistVideoEntry value);

    long getShowIdField();

    void setShowIdField(long value);

    boolean isHasSubbedVideoField();

    void setHasSubbedVideoField(boolean value);

    int getSequenceField();

    void setSequenceField(int value);

    boolean isCanWatchOfflineField();

    void setCanWatchOfflineField(boolean value);

    String getCustomIdField();

    void setCustomIdField(String value);

    String getEpisodeNumberField();

    void setEpisodeNumberField(String value);

    String getNameField();

    void setNameField(String value);

    boolean isHasDubbedVideoField();

    void setHasDubbedVideoField(boolean value);

    String getShortCodeField();

    void setShortCodeField(String value);

    VideoEntryType getVideoEntryTypeField();

    void setVideoEntryTypeField(VideoEntryType value);

    String getShowSlugField();

    void setShowSlugField(String value);

    String getSlugField();

    void setSlugField(String value);

    /**
     * Raw RealmList: this signature does not fix the element type, so callers must cast the
     * elements themselves.
     */
    RealmList getVideoListField();

    void setVideoListField(RealmList value);

    ImageInstance getShowPortraitField();

    void setShowPortraitField(ImageInstance value);

    VideoProgress getPlaybackPositionField();

    void setPlaybackPositionField(VideoProgress value);

    String getSynopsisField();

    void setSynopsisField(String value);

    Date getReleaseDateField();

    void setReleaseDateField(Date value);

    RealmList getImagesField();

    /**
     * Unlike every other pair, the images list has no set-prefixed setter and is written through
     * this method.
     */
    void assignImages(RealmList value);

    Season getSeasonField();

    void setSeasonField(Season value);

    /**
     * Stands outside the getter/setter pattern: it takes a long as setIdField does, and no getId
     * is declared beside it.
     */
    void setId(long id);
}
