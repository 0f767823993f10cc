/*
 * A Realm-stored video entry that Jackson builds from JSON, ignoring unknown properties. Each
 * public getter and setter reads or writes its data through the matching ...Field accessor of
 * VideoEntryRealmProxyInterface rather than touching the field directly. Beyond plain data, the
 * entry answers questions about its videoList of ContentEntry variants: which variant to play for
 * given permissions and language, what access an account has, whether the entry is premium, and
 * which right (any, broadcast, AVOD or SVOD) starts first. Entries created from a bare JSON id
 * pick up any playback progress already stored locally.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmResults;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.Realm;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoEntry extends RealmObject
    implements AccountBase, Identifiable, VideoEntryRealmProxyInterface {

  /**
   * Primary key; it appears in JSON as "id" through getId and setId.
   */
  @PrimaryKey
  public long videoId;

  public int duration;

  public boolean mature;

  public int durationInMinutes;

  public int runtime;

  public String showTitle;

  @JsonIgnore
  @Nullable
  public PlaylistVideoEntry smartPlaylistVideoEntry;

  public long showId;

  public boolean hasSubbedVideo;

  public int sequence;

  public boolean canWatchOffline;

  public String customId;

  public String episodeNumber;

  public String name;

  public boolean hasDubbedVideo;

  public String shortCode;

  public VideoEntryType videoEntryType;

  public String showSlug;

  public String slug;

  /**
   * Language and right variants of this entry; every selection method below walks this list and
   * returns its empty answer when the list is null or no longer valid.
   */
  @Nullable
  public RealmList<ContentEntry> videoList;

  @Nullable
  public ImageInstance showPortraitInstance;

  /**
   * Set from locally stored progress in fromVideoEntryId, or by a JSON "playbackPosition"
   * property.
   */
  @Nullable
  public VideoProgress playbackPosition;

  @Nullable
  public String synopsis;

  @Nullable
  public Date releaseDate;

  @Nullable
  public RealmList<Image> images;

  public Season season;

  /**
   * The Realm object context is injected first, when this instance is a proxy, because the field
   * setter below may be overridden by the proxy and needs that context. canWatchOffline defaults
   * to true until JSON supplies a value.
   */
  public VideoEntry() {

    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    setCanWatchOfflineField(true);
  }

  /**
   * Jackson calls this with the JSON "id" to create the instance and then applies the remaining
   * properties through the setters, so a JSON "playbackPosition" replaces what is loaded here. The
   * realm is closed by try-with-resources before the entry is used.
   */
  @JsonCreator
  public static VideoEntry fromVideoEntryId(@JsonProperty("id") long videoEntryId) {

    VideoProgress localVideoProgress;

    try (Realm defaultRealm = ApiClient.openRealm()) {

      localVideoProgress = defaultRealm.where(VideoProgress.class)
          .equalTo("videoEntryId", videoEntryId)
          .findFirst();

      // Detaches a copy so the progress object remains usable after the realm closes; when no
      // progress is stored, playbackPosition stays null.
      if (localVideoProgress != null) {
        localVideoProgress = defaultRealm.copyFromRealm(localVideoProgress);
      }

      VideoEntry videoEntry = new VideoEntry();
      videoEntry.setId(videoEntryId);
      videoEntry.setPlaybackPosition(localVideoProgress);
      return videoEntry;
    }
  }

  @JsonGetter("hasSubbedVideo")
  public boolean getHasSubbedVideo() {

    return isHasSubbedVideoField();
  }

  @JsonSetter("canWatchOffline")
  public void setCanWatchOffline(boolean value) {

    setCanWatchOfflineField(value);
  }

  @JsonSetter("customId")
  public void setCustomId(@Nullable String customId) {

    setCustomIdField(customId);
  }

  @JsonSetter("duration")
  public void setDuration(int duration) {

    setDurationField(duration);
  }

  @JsonSetter("durationInMinutes")
  public void setDurationInMinutes(int durationInMinutes) {

    setDurationInMinutesField(durationInMinutes);
  }

  @JsonSetter("episodeNumber")
  public void setEpisodeNumber(String episodeNumber) {

    setEpisodeNumberField(episodeNumber);
  }

  @JsonSetter("hasDubbedVideo")
  public void setHasDubbedVideo(boolean hasDubbedVideo) {

    setHasDubbedVideoField(hasDubbedVideo);
  }

  @JsonSetter("hasSubbedVideo")
  public void setHasSubbedVideo(boolean hasSubbedVideo) {

    setHasSubbedVideoField(hasSubbedVideo);
  }

  @JsonSetter("images")
  public void setImages(@Nullable RealmList<Image> images) {

    assignImages(images);
  }

  @JsonSetter("name")
  public void setName(String name) {

    setNameField(name);
  }

  @JsonSetter("playbackPosition")
  public void setPlaybackPosition(@Nullable VideoProgress playbackPosition) {

    setPlaybackPositionField(playbackPosition);
  }

  @JsonSetter("releaseDate")
  public void setReleaseDate(
      @Nullable Date releaseDate) {

    setReleaseDateField(releaseDate);
  }

  @JsonSetter("runtime")
  public void setRuntime(int runtime) {

    setRuntimeField(runtime);
  }

  @JsonSetter("season")
  public void setSeason(@Nullable Season season) {

    setSeasonField(season);
  }

  @JsonSetter("sequence")
  public void setSequence(int sequence) {

    setSequenceField(sequence);
  }

  @JsonSetter("shortCode")
  public void setShortCode(String shortCode) {

    setShortCodeField(shortCode);
  }

  @JsonSetter("showId")
  public void setShowId(long showId) {

    setShowIdField(showId);
  }

  @JsonSetter("showPortraitInstance")
  public void setShowPortraitInstance(
      @Nullable ImageInstance showPortraitInstance) {

    setShowPortraitField(showPortraitInstance);
  }

  @JsonSetter("showSlug")
  public void setShowSlug(String showSlug) {

    setShowSlugField(showSlug);
  }

  /**
   * Returns the video right (from getVideoRight) that starts first across the variants, or null
   * for a null, invalid or empty list.
   */
  @Nullable
  public VideoRight getEarliestAiringVideo() {

    VideoRight match = null;
    if (getVideoListField() != null && getVideoListField().isValid()) {
      for (ContentEntry videoRight : (RealmList<ContentEntry>) getVideoListField()) {
        VideoRight right = videoRight.getVideoRight();
        // The first variant's right is taken even if it is null; after that, a right replaces the
        // match when the current match is null or the right starts strictly earlier. For example,
        // start days 5, none, 2 select day 2, and a tie keeps the earlier variant.
        if (match == null || (right != null && right.getStartDate().before(match.getStartDate()))) {
          match = right;
        }
      }
    }
    return match;
  }

  @JsonSetter("showTitle")
  public void setShowTitle(String showTitle) {

    setShowTitleField(showTitle);
  }

  @JsonGetter("customId")
  @Nullable
  public String getCustomId() {

    return getCustomIdField();
  }

  @JsonSetter("slug")
  public void setSlug(String slug) {

    setSlugField(slug);
  }

  @JsonGetter("duration")
  public int getDuration() {

    return getDurationField();
  }

  @JsonSetter("smartPlaylistVideoEntry")
  public void setSmartPlaylistVideoEntry(
      @Nullable PlaylistVideoEntry playlistVideoEntry) {

    setSmartPlaylistField(playlistVideoEntry);
  }

  @JsonGetter("durationInMinutes")
  public int getDurationInMinutes() {

    return getDurationInMinutesField();
  }

  /**
   * The synopsis for the video
   */

  @JsonSetter("synopsis")
  public void setSynopsis(@Nullable String synopsis) {

    setSynopsisField(synopsis);
  }

  @JsonGetter("episodeNumber")
  public String getEpisodeNumber() {

    return getEpisodeNumberField();
  }

  @JsonSetter("videoEntryType")
  public void setVideoEntryType(
      @NonNull VideoEntryType videoEntryType) {

    setVideoEntryTypeField(videoEntryType);
  }

  @JsonSetter("images")
  @Nullable
  public List<Image> getImages() {

    return getImagesField();
  }

  @JsonSetter("videoList")
  public void setVideoList(@Nullable RealmList<ContentEntry> videoList) {

    setVideoListField(videoList);
  }

  @JsonGetter("name")
  public String getName() {

    return getNameField();
  }

  @NonNull
  public RealmResults<VideoDownload> queryDownloads() {

    // The realm stays open so the returned live results remain valid for the caller.
    Realm realm = ApiClient.openRealm();
    // Matches on getId(), so the id must be set before this is called.
    return realm.where(VideoDownload.class)
        .equalTo("videoEntryId", getId()).findAll();
  }

  @JsonIgnore
  @NonNull
  public Permission.AccessState checkAvailability(@Nullable BaseAccount account) {

    // A null account is NOT_AVAILABLE; otherwise the account's permissions are checked, with -1
    // passed as the second argument.
    return account == null ? Permission.AccessState.NOT_AVAILABLE : checkAvailabilityFor(account.getPermissions(), -1);
  }

  @JsonIgnore
  @NonNull
  public Permission.AccessState checkAvailabilityAt(@Nullable BaseAccount account, int intent) {

    return account == null ? Permission.AccessState.NOT_AVAILABLE : checkAvailabilityFor(account.getPermissions(), intent);
  }

  @JsonIgnore
  @NonNull
  public Permission.AccessState checkAvailabilityInList(@NonNull List<Permission> permissions) {

    return checkAvailabilityFor(permissions, -1);
  }

  /**
   * Combines the access states of all variants into one answer, using the rules traced in the loop
   * below.
   */
  @JsonIgnore
  @NonNull
  public Permission.AccessState checkAvailabilityFor(@NonNull List<Permission> permissions, int videoList) {

    Permission.AccessState result = Permission.AccessState.NOT_AVAILABLE;
    if (getVideoListField() != null && getVideoListField().isValid()) {
      for (ContentEntry videoRight : (RealmList<ContentEntry>) getVideoListField()) {
        Permission.AccessState state = videoRight.checkAccess(permissions, videoList);
        // OK from any variant settles the answer, so the remaining variants are not checked.
        if (Permission.AccessState.OK == state) {
          return Permission.AccessState.OK;
        }
        if (Permission.AccessState.NOT_AVAILABLE != state) {
          // SVOD_ONLY is kept only while the result is still NOT_AVAILABLE, and any other
          // non-NOT_AVAILABLE state overwrites the result. So states SVOD_ONLY, X, SVOD_ONLY give
          // X; states NOT_AVAILABLE, SVOD_ONLY give SVOD_ONLY; and a null, invalid or empty list
          // gives NOT_AVAILABLE.
          if (state == Permission.AccessState.SVOD_ONLY) {
            if (result == Permission.AccessState.NOT_AVAILABLE) {
              result = state;
            }
          } else {
            result = state;
          }
        }
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if ((o instanceof VideoEntry)) {
      // Entries are equal only when both pass RealmRxUtils.isNotUnloaded and their ids match; if
      // either fails that check, the result is false. Objects that are not VideoEntry fall back to
      // super.equals.
      return (RealmRxUtils.isNotUnloaded(o)) && (RealmRxUtils.isNotUnloaded(this)) && (((VideoEntry)o).getId() == getId());
    }
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Falls back to super.hashCode when the entry is not loaded, which matches equals, since that
    // case never compares ids.
    if (!RealmRxUtils.isNotUnloaded(this)) {
      return super.hashCode();
    }
    long id = getId();
    // Folds the id the same way Long.hashCode does: id 5 gives 5, and id 2^32 gives 1.
    return (int) (id ^ (id >>> 32));
  }

  @JsonGetter("playbackPosition")
  @Nullable
  public VideoProgress getPlaybackPosition() {

    return getPlaybackPositionField();
  }

  /**
   * Finds the right video based on the account's permissions and locale.
   */
  @JsonIgnore
  @Nullable
  public ContentEntry findMatchingVideo(@Nullable BaseAccount account, @NonNull String eventType) {

    // A null account passes null permissions, and findBestMatchingVideo returns null for those.
    return findBestMatchingVideo(account != null ? account.getPermissions() : null, eventType);
  }

  /**
   * Finds the right video based on permissions and locale.
   */
  @Nullable
  public ContentEntry findBestMatchingVideo(
      @Nullable List<Permission> permissions, @NonNull String locale) {

    ContentEntry match = null;
    // Returns null when permissions are null or the list is null, invalid or empty; a non-null
    // permission list that matches no variant still reaches the fallback below.
    if (permissions == null
        || getVideoListField() == null
        || !getVideoListField().isValid()
        || getVideoListField() == null
        || getVideoListField().size() == 0) {
      return match;
    }

    // Only the primary language subtag is compared, lower-cased: "en-US" becomes "en", which
    // matches any language code starting with "en".
    locale = locale.toLowerCase().split("-")[0];
    for (ContentEntry videoRight : (RealmList<ContentEntry>) getVideoListField()) {
      if (!videoRight.hasPermission(permissions) || !videoRight.isPlayable()) {
        continue;
      }
      // Each permitted, playable variant becomes the fallback, so when no language matches, the
      // last such variant is returned.
      match = videoRight;
      Language lang = videoRight.getLanguage();
      if (lang != null && lang.getCode().toLowerCase().startsWith(locale)) {
        return videoRight;
      }
    }
    // If no variant is both permitted and playable, the first variant is returned anyway, so a
    // non-empty list yields a non-null result here.
    if (match == null) {
      match = (ContentEntry) getVideoListField().get(0);
    }
    return match;
  }

  /**
   * The release date of the video
   */
  @JsonGetter("releaseDate")
  @Nullable
  public Date getReleaseDate() {

    return getReleaseDateField();
  }

  @JsonGetter("runtime")
  public int getRuntime() {

    return getRuntimeField();
  }

  @JsonSetter("mature")
  public void setMature(boolean mature) {

    setMatureField(mature);
  }

  @JsonGetter("season")
  @Nullable
  public Season getSeason() {

    return getSeasonField();
  }

  @Override
  @JsonGetter("id")
  public long getId() {

    return getIdField();
  }

  @JsonGetter("sequence")
  public int getSequence() {

    return getSequenceField();
  }

  @JsonGetter("mature")
  public boolean isMature() {

    return isMatureField();
  }

  @JsonGetter("shortCode")
  public String getShortCode() {

    return getShortCodeField();
  }

  @JsonGetter("showId")
  public long getShowId() {

    return getShowIdField();
  }

  @JsonSetter("showPortraitInstance")
  @Nullable
  public ImageInstance getShowPortraitInstance() {

    return getShowPortraitField();
  }

  @JsonGetter("showSlug")
  public String getShowSlug() {

    return getShowSlugField();
  }

  @JsonGetter("showTitle")
  public String getShowTitle() {

    return getShowTitleField();
  }

  @JsonGetter("slug")
  public String getSlug() {

    return getSlugField();
  }

  @JsonGetter("smartPlaylistVideoEntry")
  @JsonIgnore
  @Nullable
  public PlaylistVideoEntry getSmartPlaylistVideoEntry() {

    return getSmartPlaylistField();
  }

  /**
   * Returns the earliest broadcast right
   */
  @Nullable
  public VideoRight getEarliestAiringVideoEntry() {

    VideoRight match = null;
    if (getVideoListField() != null && getVideoListField().isValid()) {
      for (ContentEntry videoRight : (RealmList<ContentEntry>) getVideoListField()) {
        VideoRight right = videoRight.getBroadcastRight();
        // Same selection rule as getEarliestAiringVideo, applied to each variant's broadcast
        // right.
        if (match == null || (right != null && right.getStartDate().before(match.getStartDate()))) {
          match = right;
        }
      }
    }
    return match;
  }

  @JsonGetter("synopsis")
  @Nullable
  public String getSynopsis() {

    return getSynopsisField();
  }

  @JsonGetter("videoEntryType")
  @NonNull
  public VideoEntryType getVideoEntryType() {

    return getVideoEntryTypeField();
  }

  @JsonGetter("videoList")
  @Nullable
  public List<ContentEntry> getVideoList() {

    return getVideoListField();
  }

  /**
   * A premium entry is for subscribers only and locked to the viewer: it has language variants,
   * none of them carries the free (AVOD) right, and the signed-in account's permissions open none.
   */
  @JsonIgnore
  public boolean isPremium() {
    List<ContentEntry> videos = getVideoList();
    if (videos == null || videos.isEmpty()) {
      return false;
    }
    for (ContentEntry video : videos) {
      if (video.getRight("AVOD") != null) {
        return false;
      }
    }
    // Uses the active session; if it is null, checkAvailability gives NOT_AVAILABLE, so without a
    // signed-in account every non-empty entry with no AVOD right counts as premium.
    return !isAvailable(AccountApi.getActiveSession());
  }

  public boolean isAvailable(@Nullable BaseAccount account) {

    // Only OK counts; SVOD_ONLY and every other state count as unavailable.
    return checkAvailability(account) == Permission.AccessState.OK;
  }

  @JsonGetter("canWatchOffline")
  public boolean isCanWatchOffline() {

    return isCanWatchOfflineField();
  }

  @Override
  @JsonSetter("id")
  public void setId(long id) {

    setIdField(id);
  }

  @JsonGetter("hasDubbedVideo")
  public boolean isHasDubbedVideo() {

    return isHasDubbedVideoField();
  }

    /**
     * These plain accessors back every public getter and setter, so a proxy subclass that
     * overrides them sees every read and write made through the public methods.
     */
    @Override
    public void assignImages(RealmList value) {
        images = value;
    }

    @Override
    public RealmList getImagesField() {
        return images;
    }

    @Override
    public int getDurationInMinutesField() {
        return durationInMinutes;
    }

    @Override
    public ImageInstance getShowPortraitField() {
        return showPortraitInstance;
    }

    @Override
    public String getShowSlugField() {
        return showSlug;
    }

    @Override
    public String getSlugField() {
        return slug;
    }

    @Override
    public long getShowIdField() {
        return showId;
    }

    @Override
    public void setMatureField(boolean value) {
    mature = value;
  }

    @Override
    public void setSlugField(String value) {
        slug = value;
    }

    @Override
    public int getSequenceField() {
        return sequence;
    }

    @Override
    public boolean isCanWatchOfflineField() {
        return canWatchOffline;
    }

    @Override
    public void setSynopsisField(String value) {
    synopsis = value;
    }

    @Override
    public void setVideoEntryTypeField(VideoEntryType value) {
    videoEntryType = value;
    }

    @Override
    public void setShowIdField(long value) {
        showId = value;
    }

    @Override
    public void setDurationInMinutesField(int value) {
        durationInMinutes = value;
    }

    @Override
    public void setShowSlugField(String value) {
        showSlug = value;
    }

    @Override
    public boolean isMatureField() {
        return mature;
    }

    @Override
    public void setShortCodeField(String value) {
    shortCode = value;
    }

    @Override
    public boolean isHasDubbedVideoField() {
        return hasDubbedVideo;
    }

    @Override
    public void setSequenceField(int value) {
        sequence = value;
    }

    @Override
    public void setPlaybackPositionField(VideoProgress value) {
        playbackPosition = value;
    }

    @Override
    public int getDurationField() {
        return duration;
    }

    @Override
    public int getRuntimeField() {
    return runtime;
    }

    @Override
    public boolean isHasSubbedVideoField() {
        return hasSubbedVideo;
    }

    @Override
    public String getEpisodeNumberField() {
        return episodeNumber;
    }

    @Override
    public String getSynopsisField() {
        return synopsis;
    }

    @Override
    public VideoEntryType getVideoEntryTypeField() {
    return videoEntryType;
    }

    @Override
    public void setSmartPlaylistField(
        PlaylistVideoEntry weekVideoEntry) {
    smartPlaylistVideoEntry = weekVideoEntry;
    }

    @Override
    public void setShowTitleField(String value) {
        showTitle = value;
    }

    @Override
    public String getShortCodeField() {
        return shortCode;
    }

    @Override
    public void setRuntimeField(int value) {
        runtime = value;
    }

    @Override
    public void setHasSubbedVideoField(boolean value) {
        hasSubbedVideo = value;
    }

    @Override
    public void setDurationField(int value) {
        duration = value;
    }

    @Override
    public VideoProgress getPlaybackPositionField() {
    return playbackPosition;
    }

    @Override
    public Season getSeasonField() {
    return season;
    }

    @Override
    public long getIdField() {
    // The primary key lives in videoId; JSON calls it "id".
    return videoId;
  }

    @Override
    public void setIdField(long videoId) {
        this.videoId = videoId;
    }

    @Override
    public void setSeasonField(Season value) {
        season = value;
    }

  @Override
  public void setNameField(String name) {
    this.name = name;
  }

  @Override
  public String getNameField() {
    return name;
  }

  @Override
  public PlaylistVideoEntry getSmartPlaylistField() {
    return smartPlaylistVideoEntry;
  }

  @Override
  public RealmList getVideoListField() {
    return videoList;
  }

    @Override
    public void setEpisodeNumberField(String value) {
        episodeNumber = value;
    }

    @Override
    public Date getReleaseDateField() {
    return releaseDate;
    }

    @Override
    public String getShowTitleField() {
    return showTitle;
    }

    @Override
    public void setShowPortraitField(
        ImageInstance imageInstance) {
        showPortraitInstance = imageInstance;
    }

    @Override
    public void setHasDubbedVideoField(boolean value) {
        hasDubbedVideo = value;
    }

    @Override
    public void setReleaseDateField(Date releaseDate) {
    this.releaseDate = releaseDate;
    }

    @Override
    public void setVideoListField(RealmList value) {
        videoList = value;
    }

    @Override
    public String getCustomIdField() {
    return customId;
    }

    @Override
    public void setCanWatchOfflineField(boolean value) {
        canWatchOffline = value;
    }

    @Override
    public void setCustomIdField(String value) {
        customId = value;
    }

  /** The free (ad-supported) right that opens first across the video list, or null. */
  @JsonIgnore
  @Nullable
  public VideoRight getAvodRight() {
    return getEarliestRight("AVOD");
  }

  /** The subscription right that opens first across the video list, or null. */
  @JsonIgnore
  @Nullable
  public VideoRight getSvodRight() {
    return getEarliestRight("SVOD");
  }

  // Same selection rule as getEarliestAiringVideo, for the rights of the given name.
  @Nullable
  private VideoRight getEarliestRight(String rightName) {
    VideoRight match = null;
    if (getVideoListField() != null && getVideoListField().isValid()) {
      for (ContentEntry video : (RealmList<ContentEntry>) getVideoListField()) {
        VideoRight right = video.getRight(rightName);
        // Variants without the named right are skipped; e.g. AVOD start days none, 7, 3 select day
        // 3, and a null result means no variant carries that right.
        if (right != null && (match == null || right.getStartDate().before(match.getStartDate()))) {
          match = right;
        }
      }
    }
    return match;
  }
}
