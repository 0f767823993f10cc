/*
 * Realm-persisted record of one video download. Static queries open a Realm and keep only rows
 * whose percentage is at or above a 99 percent cutoff. Many readX/writeX methods route to a field
 * with a different name; readName and writeName, for example, both use languageCode. In each pair
 * shown, a value written with writeX comes back through the matching readX, but it may not come
 * back through getX. Expiry is kept in startDate, expiryAmount and expiryUnit, which isExpired
 * combines against the server date. The constructor sets defaults before callers fill in the rest.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VideoDownload extends RealmObject implements Identifiable, RealmModel,
    AccountBase, VideoDownloadProxyInterface, VideoDownloadRealmProxyInterface {
  /**
   * Percent threshold used to count a download as completed.
   */
  private static final float COMPLETION_CUTOFF = 99f;

  public long recordId;
  public long downloadId;
  public String directory;
  public int resolution;
  public String note;
  public String sourceUrl;
  public String name;
  public String lastError;
  public long videoEntryId;
  public long showId;
  public String status;
  public Date createdDate;
  public Date updatedDate;
  public long timestamp;
  public int position;
  public int priority;
  public int attempts;
  public int expiryAmount;
  public RealmList<String> tags;
  public String metadata;
  public String category;
  public String thumbnailUrl;
  public String localPath;
  public String fileName;
  public long downloadedBytes;
  public String streamUrl;
  public String group;
  public String key;
  /**
   * Null, the constructor default, makes isExpired return false, so findValidByVideoId skips the
   * row until a start date is written.
   */
  public Date startDate;
  public boolean autoDelete;
  public boolean paused;
  public boolean active;
  public boolean finished;
  /**
   * A java.util.Calendar field constant that isExpired passes to Calendar.add; DAY_OF_MONTH there
   * adds whole days.
   */
  public int expiryUnit;
  public float rate;
  /**
   * Every static query compares this with COMPLETION_CUTOFF, directly or through another query,
   * and so does isCompleted; writePercentDownloaded drops negative values but does not cap
   * anything above 100.
   */
  @FloatRange(from = 0, to = 100) public float percentDownloaded;
  /**
   * Primary key; getId and readVideoEntryId return it, and findValidByVideoId filters on it.
   */
  @PrimaryKey public long videoId;
  public long videoInstanceId;
  public String offlineKey;
  public String videoInstanceUrl;
  public RealmList<String> streamKeys;
  public boolean downloadError;
  public int renewalLimit;
  public String title;
  public String extraTitle;
  public String description;
  public int seasonNumber;
  public String episodeNumber;
  public int sequence;
  public String slug;
  public long mediaType;
  public int duration;
  public Date releaseDate;
  public String coverUrl;
  public String fileExtension;
  public String languageCode;
  public String languageName;
  public String showName;
  public String rating;
  public String showYear;
  public String showPosterUrl;
  /**
   * Written by writeTimestamp and read by readTimestamp, and by getPosition after narrowing to
   * int.
   */
  public long progressPosition;
  public Date progressDate;
  public boolean watched;

  /**
   * The defaults are inactive, no start date, a 14-day expiry window, created and updated dates
   * set to now, and finished false; the expiry window only matters once a start date is set.
   */
  public VideoDownload() {
    // Managed proxies need their object context before any field is set.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    setActive(false);
    setStartDate(null);
    setExpiryAmount(14);
    setExpiryUnit(Calendar.DAY_OF_MONTH);
    setCreatedDate(new Date());
    setFinished(false);
    setUpdatedDate(new Date());
  }

  /**
   * Maps the show's completed downloads to their VideoEntry rows. Each download's readRecordId,
   * which is its videoEntryId, goes into an id array. The entries whose id is in that array come
   * back sorted by sequence, ascending. Three downloads pointing at entries 7, 9 and 7 give three
   * ids and at most two entries.
   */
  public static List<VideoEntry> findMediaForShow(long showId) {
    try (Realm realm = ApiClient.openRealm()) {
      List<VideoDownload> episodes = VideoDownload.findCompletedByShowId(showId);
      int length = episodes.size();
      // A boxed Long array matches the RealmQuery.in overload for integer fields.
      Long[] need = new Long[length];
      for (int i = 0; i < length; i++) {
        need[i] = episodes.get(i).readRecordId();
      }
      return realm.where(VideoEntry.class).in("id", need).sort("sequence", Sort.ASCENDING).findAll();
    }
  }

  /**
   * Get a completed download for a video that has not expired yet.
   *
   * @param instanceId The video id.
   * @return The video download, or null.
   */
  @Nullable
  public static VideoDownload findValidByVideoId(long instanceId) {
    try (Realm realm = ApiClient.openRealm()) {
      // Scans the completed rows for this video id in query order and returns the first one for
      // which isExpired is true. That is the first row whose expiry point is not before the server
      // date; rows without a start date are passed over.
      for (VideoDownload download : realm.where(VideoDownload.class)
          .greaterThanOrEqualTo("percentDownloaded",
              COMPLETION_CUTOFF)
          .equalTo("videoId", instanceId).findAll()) {
        if (download.isExpired()) {
          return download;
        }
      }
      // Reached when no completed row exists for the id, or when none passes isExpired.
      return null;
    }
  }

  @Nullable
  public static VideoDownload findValidByVideo(
      @NonNull ContentEntry video
  ) {
    // The ContentEntry id is matched against videoId, the primary key.
    return findValidByVideoId(video.getId());
  }

  /**
   * Find a completed download by video instance id.
   *
   * @param instanceId A video instance id.
   * @return A video download record.
   */
  @Nullable
  public static VideoDownload findByVideoInstanceId(long instanceId) {
    try (Realm realm = ApiClient.openRealm()) {
      // findFirst returns null when no completed row has this instance id; with several, no sort
      // here fixes which one is returned.
      return realm.where(VideoDownload.class)
          .greaterThanOrEqualTo("percentDownloaded",
              COMPLETION_CUTOFF)
          .equalTo("videoInstanceId", instanceId).findFirst();
    }
  }

  public static long countByVideoEntryId(long entryId) {
    try (Realm realm = ApiClient.openRealm()) {
      // Rows still below the cutoff for the same entry are not counted.
      return realm.where(VideoDownload.class)
          .greaterThanOrEqualTo("percentDownloaded",
              COMPLETION_CUTOFF)
          .equalTo("videoEntryId", entryId).count();
    }
  }

  /**
   * Completed downloads for a show, ordered by sequence.
   */
  @NonNull
  public static List<VideoDownload> findCompletedByShowId(long showId) {
    try (Realm realm = ApiClient.openRealm()) {
      // Filters on the showId field, which writeDownloadId writes; writeShowId writes
      // videoInstanceId instead. An empty result, not null, comes back when nothing matches.
      return realm.where(VideoDownload.class)
          .greaterThanOrEqualTo("percentDownloaded",
              COMPLETION_CUTOFF)
          .equalTo("showId", showId)
          .sort("sequence", Sort.ASCENDING).findAll();
    }
  }

  /**
   * Completed downloads for a video entry.
   */
  @NonNull
  public static List<VideoDownload> findCompletedByVideoEntryId(long videoId) {
    try (Realm realm = ApiClient.openRealm()) {
      return realm.where(VideoDownload.class)
          .greaterThanOrEqualTo("percentDownloaded",
              COMPLETION_CUTOFF)
          .equalTo("videoEntryId", videoId).findAll();
    }
  }

  @NonNull
  public static List<VideoDownload> findCompletedByVideoEntry(@NonNull VideoEntry entry) {
    return findCompletedByVideoEntryId(entry.getId());
  }

  /**
   * Returns videoEntryId, the field that writeRecordId and assignVideoEntry set, not the recordId
   * field behind getRecordId.
   */
  public long readRecordId() {
    return getVideoEntryId();
  }

  /**
   * Returns mediaType, which writeDownloadedBytes writes; getDownloadedBytes reads the separate
   * downloadedBytes field.
   */
  public long readDownloadedBytes() {
    return getMediaType();
  }

  public long readVideoEntryId() {
    return getVideoId();
  }

  /**
   * Returns videoInstanceId, which writeShowId writes and getInstanceId also reads; getShowId
   * reads showId instead.
   */
  public long readShowId() {
    return getVideoInstanceId();
  }

  public String readGroup() {
    return getGroup();
  }

  public String readStreamUrl() {
    return getStreamUrl();
  }

  /**
   * Reads the watched flag, which writePaused writes; isPaused reads the separate paused field.
   */
  public boolean readPaused() {
    return isWatched();
  }

  /**
   * Reads downloadError, which writeFinished writes; isFinished and the constructor's setFinished
   * use the finished field.
   */
  public boolean readFinished() {
    return isFailed();
  }

  public boolean readActive() {
    return isActive();
  }

  /**
   * Adds expiryAmount units of expiryUnit to startDate and returns true while that point is not
   * before the server date. With the defaults, a start ten days before the server date gives start
   * plus 14 days, still ahead, so the result is true. A start twenty days back gives false.
   */
  public boolean isExpired() {
    Date start = getStartDate();
    if (start == null) {
      return false;
    }

    Calendar date = Calendar.getInstance();
    date.setTime(start);
    date.add(getExpiryUnit(), getExpiryAmount());

    return !date.getTime().before(ApiClient.getServerDate());
  }

  public void writePaused(boolean paused) {
    setWatched(paused);
  }

  public void writeStatus(String status) {
    setStatus(status);
  }

  public void writeFinished(boolean finished) {
    setFailed(finished);
  }

  public void writeActive(boolean active) {
    setActive(active);
  }

  public void writeResolution(int resolution) {
    setResolution(resolution);
  }

  public void writeDirectory(@NonNull String directory) {
    setDirectory(directory);
  }

  /**
   * Stores into coverUrl, which readNote reads back; getNote reads the note field.
   */
  public void writeNote(String note) {
    setCoverUrl(note);
  }

  public void writeSourceUrl(String sourceUrl) {
    setSourceUrl(sourceUrl);
  }

  /**
   * Stores into languageCode, which readName reads back; getName reads the name field.
   */
  public void writeName(String name) {
    setLanguageCode(name);
  }

  /**
   * Stores into progressDate, which writeTimestamp also overwrites with the current time whenever
   * the position changes, so readCreatedDate can return that later time.
   */
  public void writeCreatedDate(Date createdDate) {
    setProgressDate(createdDate);
  }

  public void writeUpdatedDate(Date updatedDate) {
    setUpdatedDate(updatedDate);
  }

  /**
   * Stores into offlineKey, which readCategory reads back; getCategory reads the category field.
   */
  public void writeCategory(String category) {
    setOfflineKey(category);
  }

  /**
   * A negative value leaves the stored percentage unchanged. Values over 100 are stored as given,
   * and anything from 99 up makes the row count as completed.
   */
  public void writePercentDownloaded(@FloatRange(from = 0, to = 100) float percentDownloaded) {
    if (percentDownloaded < 0) {
      return;
    }

    setPercentDownloaded(percentDownloaded);
  }

  public void writeRate(float rate) {
    setRate(rate);
  }

  /**
   * Only a changed value updates progressPosition and sets progressDate to now; writing the same
   * value again leaves progressDate at its earlier time.
   */
  public void writeTimestamp(long timestamp) {
    if (getProgressPosition() != timestamp) {
      setProgressDate(new Date());
      setProgressPosition(timestamp);
    }
  }

  /**
   * Stores into resolution, the same field writeResolution uses, so each call overwrites the
   * other; readPosition and getResolution both read it.
   */
  public void writePosition(int position) {
    setResolution(position);
  }

  public String readStatus() {
    return getStatus();
  }

  public void writeMetadata(String metadata) {
    setMetadata(metadata);
  }

  public int readDuration() {
    return getDuration();
  }

  public void writePriority(int priority) {
    setPriority(priority);
  }

  @NonNull
  public String readDirectory() {
    return getDirectory();
  }

  /**
   * Stores into episodeNumber, which readLastError reads back; getLastError reads the lastError
   * field.
   */
  public void writeLastError(String errorMessage) {
    setEpisodeNumber(errorMessage);
  }

  public String readNote() {
    return getCoverUrl();
  }

  /**
   * Stores into showId, the field that findCompletedByShowId filters on.
   */
  public void writeDownloadId(long downloadId) {
    setShowId(downloadId);
  }

  public String readSourceUrl() {
    return getSourceUrl();
  }

  public void writeFileName(String fileName) {
    setThumbnailUrl(fileName);
  }

  public String readName() {
    return getLanguageCode();
  }

  /**
   * Stores into title, while writeFileName stores into thumbnailUrl; readThumbnailUrl and
   * readFileName read these same two fields back.
   */
  public void writeThumbnailUrl(String thumbnailUrl) {
    setTitle(thumbnailUrl);
  }

  public Date readCreatedDate() {
    return getProgressDate();
  }

  public void writeAttempts(int attempts) {
    setAttempts(attempts);
  }

  public Date readUpdatedDate() {
    return getUpdatedDate();
  }

  /**
   * Stores into slug, which readKey reads back; getKey reads the key field.
   */
  public void writeKey(String key) {
    setSlug(key);
  }

  public String readCategory() {
    return getOfflineKey();
  }

  /**
   * The elements are copied into a new RealmList, so later changes to the caller's list are not
   * stored; null clears the tags.
   */
  public void writeTags(List<String> tags) {
    if (tags == null) {
      setTags(null);
    } else {
      RealmList<String> realmTags = new RealmList<>();
      realmTags.addAll(tags);
      setTags(realmTags);
    }
  }

  @FloatRange(from = 0, to = 100)
  public float readPercentDownloaded() {
    return getPercentDownloaded();
  }

  /**
   * Stores into extraTitle, which readLocalPath reads back; getLocalPath reads the localPath
   * field.
   */
  public void writeLocalPath(String resolvePath) {
    setExtraTitle(resolvePath);
  }

  public void writeAutoDelete(boolean autoDelete) {
    setAutoDelete(autoDelete);
  }

  public float readRate() {
    return getRate();
  }

  public void writeStartDate(Date startDate) {
    setStartDate(startDate);
  }

  @Override
  public long getId() {
    return getVideoId();
  }

  public long readTimestamp() {
    return getProgressPosition();
  }

  public void writeExpiryAmount(int expiryAmount) {
    setExpiryAmount(expiryAmount);
  }

  public void writeExpiryUnit(int expiryUnit) {
    setExpiryUnit(expiryUnit);
  }

  public int readPosition() {
    return getResolution();
  }

  public boolean isAutoDeleteEnabled() {
    return isAutoDelete();
  }

  public String readMetadata() {
    return getMetadata();
  }

  /**
   * Sets videoEntryId only while it is still 0, so the first entry assigned stays, whereas
   * writeRecordId overwrites it every time. A null videoEntry throws only when the id is 0.
   */
  public void assignVideoEntry(ContentEntry videoEntry) {
    if (getVideoEntryId() == 0) {
      setVideoEntryId(videoEntry.getId());
    }
  }

  public int readPriority() {
    return getPriority();
  }

  public void writeRecordId(long recordId) {
    setVideoEntryId(recordId);
  }

  public String readLastError() {
    return getEpisodeNumber();
  }

  public void writeDownloadedBytes(long downloadedBytes) {
    setMediaType(downloadedBytes);
  }

  public long readDownloadId() {
    return getShowId();
  }

  public void writeShowId(long showId) {
    setVideoInstanceId(showId);
  }

  public String readFileName() {
    return getThumbnailUrl();
  }

  public void writeGroup(String group) {
    setGroup(group);
  }

  public String readThumbnailUrl() {
    return getTitle();
  }

  public void writeStreamUrl(String streamUrl) {
    setStreamUrl(streamUrl);
  }

  public int readAttempts() {
    return getAttempts();
  }

  public String readKey() {
    return getSlug();
  }

  /**
   * Returns a new ArrayList, empty when no tags are stored, so callers never get null and their
   * edits do not reach the record.
   */
  @NonNull
  public List<String> readTagList() {
    List<String> tags = new ArrayList<>();
    if (getTags() != null) {
      tags.addAll(getTags());
    }
    return tags;
  }

  public String readLocalPath() {
    return getExtraTitle();
  }

  public Date readStartDate() {
    return getStartDate();
  }

  public int readExpiryAmount() {
    return getExpiryAmount();
  }

  public int readExpiryUnit() {
    return getExpiryUnit();
  }

  @Override
  public String getLocalPath() {
    return localPath;
  }

  @Override
  public void setLocalPath(String localPath) {
    this.localPath = localPath;
  }

  @Override
  public float getRate() {
    return rate;
  }

  @Override
  public void setRate(float rate) {
    this.rate = rate;
  }

  @Override
  public Date getStartDate() {
    return startDate;
  }

  @Override
  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  @Override
  public int getExpiryAmount() {
    return expiryAmount;
  }

  @Override
  public void setExpiryAmount(int expiryAmount) {
    this.expiryAmount = expiryAmount;
  }

  @Override
  public int getExpiryUnit() {
    return expiryUnit;
  }

  @Override
  public void setExpiryUnit(int expiryUnit) {
    this.expiryUnit = expiryUnit;
  }

  @Override
  public boolean isAutoDelete() {
    return autoDelete;
  }

  @Override
  public void setAutoDelete(boolean autoDelete) {
    this.autoDelete = autoDelete;
  }

  @Override
  public long getShowId() {
    return showId;
  }

  @Override
  public void setShowId(long showId) {
    this.showId = showId;
  }

  @Override
  public long getVideoEntryId() {
    return videoEntryId;
  }

  @Override
  public void setVideoEntryId(long videoEntryId) {
    this.videoEntryId = videoEntryId;
  }

  @Override
  public long getDownloadId() {
    return downloadId;
  }

  @Override
  public void setDownloadId(long downloadId) {
    this.downloadId = downloadId;
  }

  @Override
  public String getStreamUrl() {
    return streamUrl;
  }

  @Override
  public void setStreamUrl(String streamUrl) {
    this.streamUrl = streamUrl;
  }

  @Override
  public String getSourceUrl() {
    return this.sourceUrl;
  }

  @Override
  public void setSourceUrl(String sourceUrl) {
    this.sourceUrl = sourceUrl;
  }

  @Override
  public String getGroup() {
    return this.group;
  }

  @Override
  public void setGroup(String group) {
    this.group = group;
  }

  @Override
  public int getAttempts() {
    return this.attempts;
  }

  @Override
  public void setAttempts(int attempts) {
    this.attempts = attempts;
  }

  @Override
  public long getRecordId() {
    return this.recordId;
  }

  @Override
  public void setRecordId(long videoId) {
    this.recordId = videoId;
  }

  @Override
  public long getDownloadedBytes() {
    return this.downloadedBytes;
  }

  @Override
  public void setDownloadedBytes(long bytesDownloaded) {
    this.downloadedBytes = bytesDownloaded;
  }

  @Override
  public String getLastError() {
    return this.lastError;
  }

  @Override
  public void setLastError(String lastError) {
    this.lastError = lastError;
  }

  @Override
  public int getResolution() {
    return this.resolution;
  }

  @Override
  public void setResolution(int resolution) {
    this.resolution = resolution;
  }

  @Override
  public String getDirectory() {
    return this.directory;
  }

  @Override
  public void setDirectory(String directory) {
    this.directory = directory;
  }

  @Override
  public String getFileName() {
    return this.fileName;
  }

  @Override
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String getNote() {
    return this.note;
  }

  @Override
  public void setNote(String note) {
    this.note = note;
  }

  @Override
  public Date getCreatedDate() {
    return this.createdDate;
  }

  @Override
  public void setCreatedDate(Date createdDate) {
    this.createdDate = createdDate;
  }

  @Override
  public Date getUpdatedDate() {
    return this.updatedDate;
  }

  @Override
  public void setUpdatedDate(Date updatedDate) {
    this.updatedDate = updatedDate;
  }

  @Override
  public RealmList<String> getTags() {
    return this.tags;
  }

  @Override
  public void setTags(RealmList<String> tags) {
    this.tags = tags;
  }

  @Override
  public String getCategory() {
    return this.category;
  }

  @Override
  public void setCategory(String category) {
    this.category = category;
  }

  @Override
  public String getMetadata() {
    return this.metadata;
  }

  @Override
  public void setMetadata(String metadata) {
    this.metadata = metadata;
  }

  @Override
  public String getThumbnailUrl() {
    return this.thumbnailUrl;
  }

  @Override
  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  @Override
  public int getPriority() {
    return this.priority;
  }

  @Override
  public void setPriority(int priority) {
    this.priority = priority;
  }

  /**
   * Narrows progressPosition from long to int, so a value of 2^31 becomes -2^31.
   */
  @Override
  public int getPosition() {
    return (int) getProgressPosition();
  }

  @Override
  public void setPosition(int position) {
    this.position = position;
  }

  @Override
  public long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public void noOpTimestamp(long timestamp) {
    // Intentionally empty.
  }

  @Override
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public boolean isPaused() {
    return paused;
  }

  @Override
  public void setPaused(boolean paused) {
    this.paused = paused;
  }

  @Override
  public float getPercentDownloaded() {
    return percentDownloaded;
  }

  @Override
  public void setPercentDownloaded(float percentDownloaded) {
    this.percentDownloaded = percentDownloaded;
  }

  @Override
  public boolean isFinished() {
    return finished;
  }

  @Override
  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public void setKey(String key) {
    this.key = key;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public void setActive(boolean active) {
    this.active = active;
  }

  @Override
  public String getStatus() {
    return status;
  }

  @Override
  public void setStatus(String status) {
    this.status = status;
  }

  public long getVideoId() {
    return videoId;
  }

  public void setVideoId(long videoId) {
    this.videoId = videoId;
  }

  public long getVideoInstanceId() {
    return videoInstanceId;
  }

  public void setVideoInstanceId(long videoInstanceId) {
    this.videoInstanceId = videoInstanceId;
  }

  public String getOfflineKey() {
    return offlineKey;
  }

  public void setOfflineKey(String offlineKey) {
    this.offlineKey = offlineKey;
  }

  public String getVideoInstanceUrl() {
    return videoInstanceUrl;
  }

  public void setVideoInstanceUrl(String videoInstanceUrl) {
    this.videoInstanceUrl = videoInstanceUrl;
  }

  public int getRenewalLimit() {
    return renewalLimit;
  }

  public void setRenewalLimit(int renewalLimit) {
    this.renewalLimit = renewalLimit;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getExtraTitle() {
    return extraTitle;
  }

  public void setExtraTitle(String extraTitle) {
    this.extraTitle = extraTitle;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public int getSeasonNumber() {
    return seasonNumber;
  }

  public void setSeasonNumber(int seasonNumber) {
    this.seasonNumber = seasonNumber;
  }

  public String getEpisodeNumber() {
    return episodeNumber;
  }

  public void setEpisodeNumber(String episodeNumber) {
    this.episodeNumber = episodeNumber;
  }

  public int getSequence() {
    return sequence;
  }

  public void setSequence(int sequence) {
    this.sequence = sequence;
  }

  public String getSlug() {
    return slug;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  public long getMediaType() {
    return mediaType;
  }

  public void setMediaType(long mediaType) {
    this.mediaType = mediaType;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public Date getReleaseDate() {
    return releaseDate;
  }

  public void setReleaseDate(Date releaseDate) {
    this.releaseDate = releaseDate;
  }

  public String getCoverUrl() {
    return coverUrl;
  }

  public void setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
  }

  public String getFileExtension() {
    return fileExtension;
  }

  public void setFileExtension(String fileExtension) {
    this.fileExtension = fileExtension;
  }

  public String getLanguageCode() {
    return languageCode;
  }

  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }

  public String getLanguageName() {
    return languageName;
  }

  public void setLanguageName(String languageName) {
    this.languageName = languageName;
  }

  public String getShowName() {
    return showName;
  }

  public void setShowName(String showName) {
    this.showName = showName;
  }

  public String getRating() {
    return rating;
  }

  public void setRating(String rating) {
    this.rating = rating;
  }

  public String getShowYear() {
    return showYear;
  }

  public void setShowYear(String showYear) {
    this.showYear = showYear;
  }

  public String getShowPosterUrl() {
    return showPosterUrl;
  }

  public void setShowPosterUrl(String showPosterUrl) {
    this.showPosterUrl = showPosterUrl;
  }

  public long getProgressPosition() {
    return progressPosition;
  }

  public void setProgressPosition(long progressPosition) {
    this.progressPosition = progressPosition;
  }

  public Date getProgressDate() {
    return progressDate;
  }

  public void setProgressDate(Date progressDate) {
    this.progressDate = progressDate;
  }

  public boolean isWatched() {
    return watched;
  }

  public void setWatched(boolean watched) {
    this.watched = watched;
  }

  public boolean isFailed() {
    return downloadError;
  }

  public void setFailed(boolean failed) {
    this.downloadError = failed;
  }

  /**
   * Sets the id of the video (language variant) that this row downloads.
   */
  public void setVideo(@Nullable ContentEntry video) {
    // A null video stores 0 as the video id.
    setVideoId(video != null ? video.getId() : 0L);
  }

  /**
   * The expiry window counts whole days from the download date.
   */
  public void setExpirationDays(int days) {
    // The unit is reset as well, so a unit set earlier through writeExpiryUnit is replaced by
    // days.
    setExpiryAmount(days);
    setExpiryUnit(Calendar.DAY_OF_MONTH);
  }

  public void setDownloadDate(Date downloadDate) {
    // Starts the expiry window that isExpired measures; until a start date is set, isExpired
    // returns false.
    setStartDate(downloadDate);
  }

  /**
   * The stream keys as "period.group.track" strings.
   */
  @NonNull
  public List<String> getStreamKeys() {
    // Copies into a new list, empty when none are stored, so null never reaches callers.
    List<String> keys = new ArrayList<>();
    if (streamKeys != null) {
      keys.addAll(streamKeys);
    }
    return keys;
  }

  /**
   * Null clears the keys; otherwise the strings are copied into a new RealmList, so the caller's
   * list is not kept.
   */
  public void setStreamKeys(@Nullable List<String> keys) {
    if (keys == null) {
      streamKeys = null;
    } else {
      streamKeys = new RealmList<>();
      streamKeys.addAll(keys);
    }
  }

  /**
   * The URL that the download was fetched from; the download cache serves it offline.
   */
  public String getLocalUrl() {
    return getVideoInstanceUrl();
  }

  public long getInstanceId() {
    return getVideoInstanceId();
  }

  public boolean isCompleted() {
    // Uses the same cutoff as the queries, so 99.0 counts as completed and 98.9 does not.
    return getPercentDownloaded() >= COMPLETION_CUTOFF;
  }

  /**
   * The first completed download of an episode, or null.
   */
  @Nullable
  public static VideoDownload findByEntry(@Nullable VideoEntry entry) {
    // A null entry returns null without opening a query; otherwise the result is the first
    // completed download in query order, or null when there is none.
    if (entry == null) {
      return null;
    }
    List<VideoDownload> downloads = findCompletedByVideoEntry(entry);
    return downloads.isEmpty() ? null : downloads.get(0);
  }

  /**
   * Source-only marker annotation.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Tracked {}


    // Plain field accessors that the Realm proxy overrides.
    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public RealmList<String> realmGet$streamKeys() {
        return streamKeys;
    }

    @Override
    public void realmSet$streamKeys(RealmList<String> value) {
        this.streamKeys = value;
    }
}
