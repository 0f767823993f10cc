package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VideoDownload extends RealmObject implements Identifiable2, RealmModel3,
    AccountBase, VideoDownloadProxyInterface {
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
  @zcf public long videoEntryId;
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
  public Date startDate;
  public boolean autoDelete;
  public boolean paused;
  public boolean active;
  public boolean finished;
  public int expiryUnit;
  public float rate;
  @FloatRange(from = 0, to = 100) public float percentDownloaded;

  /**
   * Defaults: inactive, not finished, no start date, and expiry of 14 days. Created and updated
   * dates are set to now.
   */
  public VideoDownload() {
    // Managed proxies need their object context before any field is set.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    setActive(false);
    setStartDate(null);
    setExpiryAmount(14);
    // Calendar.add with DAY_OF_MONTH adds whole days, so the default window is start date plus 14
    // days.
    setExpiryUnit(Calendar.DAY_OF_MONTH);
    setCreatedDate(new Date());
    setFinished(false);
    setUpdatedDate(new Date());
  }

  /**
   * Builds the id list from this show's completed downloads. It then returns the matching
   * VideoEntry rows sorted by "sequence", not in download order. If there are no completed
   * downloads, the id array is empty.
   */
  public static List<VideoEntry> findMediaForShow(long showId) {
    try (Realm realm = CalneriaClient.openRealm()) {
      // This opens its own realm, separate from the one held by the try block.
      List<VideoDownload> episodes = VideoDownload.findCompletedByShowId(showId);
      int length = episodes.size();
      Long[] need = new Long[length];
      for (int i = 0; i < length; i++) {
        // Matching uses the record id, not the video entry id.
        need[i] = episodes.get(i).readRecordId();
      }
      return realm.F1(VideoEntry.class).t0("id", need).m1("sequence", Sort.ASCENDING).V();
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
    try (Realm realm = CalneriaClient.openRealm()) {
      // Only downloads at or above COMPLETION_CUTOFF are checked. The first one for which
      // isExpired() returns true is returned, and null comes back when none matches.
      for (VideoDownload download : realm.F1(VideoDownload.class)
          .f0("percentDownloaded",
              COMPLETION_CUTOFF)
          .G("videoId", instanceId).V()) {
        if (download.isExpired()) {
          return download;
        }
      }
      return null;
    }
  }

  @Nullable
  public static VideoDownload findValidByVideo(
      @NonNull ContentEntry video
  ) {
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
    try (Realm realm = CalneriaClient.openRealm()) {
      return realm.F1(VideoDownload.class)
          .f0("percentDownloaded",
              COMPLETION_CUTOFF)
          .G("videoInstanceId", instanceId).X();
    }
  }

  public static long countByVideoEntryId(long entryId) {
    try (Realm realm = CalneriaClient.openRealm()) {
      // Counts only downloads at or above COMPLETION_CUTOFF, so in-progress downloads for the same
      // entry are not included.
      return realm.F1(VideoDownload.class)
          .f0("percentDownloaded",
              COMPLETION_CUTOFF)
          .G("videoEntryId", entryId).p();
    }
  }

  /**
   * Completed downloads for a show, ordered by sequence.
   */
  @NonNull
  public static List<VideoDownload> findCompletedByShowId(long showId) {
    try (Realm realm = CalneriaClient.openRealm()) {
      // The result is sorted by "sequence", which findMediaForShow also relies on when it builds
      // its id list.
      return realm.F1(VideoDownload.class)
          .f0("percentDownloaded",
              COMPLETION_CUTOFF)
          .G("showId", showId)
          .m1("sequence", Sort.ASCENDING).V();
    }
  }

  /**
   * Completed downloads for a video entry.
   */
  @NonNull
  public static List<VideoDownload> findCompletedByVideoEntryId(long videoId) {
    try (Realm realm = CalneriaClient.openRealm()) {
      return realm.F1(VideoDownload.class)
          .f0("percentDownloaded",
              COMPLETION_CUTOFF)
          .G("videoEntryId", videoId).V();
    }
  }

  @NonNull
  public static List<VideoDownload> findCompletedByVideoEntry(@NonNull VideoEntry entry) {
    return findCompletedByVideoEntryId(entry.getId());
  }

  public long readRecordId() {
    return getRecordId();
  }

  public long readDownloadedBytes() {
    return getDownloadedBytes();
  }

  public long readVideoEntryId() {
    return getVideoEntryId();
  }

  public long readShowId() {
    return getShowId();
  }

  public String readGroup() {
    return getGroup();
  }

  public String readStreamUrl() {
    return getStreamUrl();
  }

  public boolean readPaused() {
    return isPaused();
  }

  public boolean readFinished() {
    return isFinished();
  }

  public boolean readActive() {
    return isActive();
  }

  /**
   * With no start date this returns false, whatever the expiry settings are.
   */
  public boolean isExpired() {
    Date start = getStartDate();
    if (start == null) {
      return false;
    }

    // The expiry moment is start plus expiryAmount units of expiryUnit. For example, a start at
    // noon with the defaults gives noon 14 days later.
    Calendar date = Calendar.getInstance();
    date.setTime(start);
    date.add(getExpiryUnit(), getExpiryAmount());

    // The comparison uses the server date, not the device clock, so changing the local time does
    // not move the result.
    return !date.getTime().before(CalneriaClient.getServerDate());
  }

  public void writePaused(boolean paused) {
    setPaused(paused);
  }

  public void writeStatus(String status) {
    setStatus(status);
  }

  public void writeFinished(boolean finished) {
    setFinished(finished);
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

  public void writeNote(String note) {
    setNote(note);
  }

  public void writeSourceUrl(String sourceUrl) {
    setSourceUrl(sourceUrl);
  }

  public void writeName(String name) {
    setName(name);
  }

  public void writeCreatedDate(Date createdDate) {
    setCreatedDate(createdDate);
  }

  public void writeUpdatedDate(Date updatedDate) {
    setUpdatedDate(updatedDate);
  }

  public void writeCategory(String category) {
    setCategory(category);
  }

  /**
   * Negative values are ignored and the previous percentage is kept. Values above 100 are stored
   * unchanged, because the range annotation is not checked at runtime.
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
   * Nothing changes when the same timestamp is written again. A new value also resets createdDate
   * to now, so createdDate records when the timestamp last changed.
   */
  public void writeTimestamp(long timestamp) {
    if (getTimestamp() != timestamp) {
      setCreatedDate(new Date());
      setTimestamp(timestamp);
    }
  }

  public void writePosition(int position) {
    setPosition(position);
  }

  public String readStatus() {
    return getStatus();
  }

  public void writeMetadata(String metadata) {
    setMetadata(metadata);
  }

  public int readResolution() {
    return getResolution();
  }

  public void writePriority(int priority) {
    setPriority(priority);
  }

  @NonNull
  public String readDirectory() {
    return getDirectory();
  }

  public void writeLastError(String errorMessage) {
    setLastError(errorMessage);
  }

  public String readNote() {
    return getNote();
  }

  public void writeDownloadId(long downloadId) {
    setDownloadId(downloadId);
  }

  public String readSourceUrl() {
    return getSourceUrl();
  }

  public void writeFileName(String fileName) {
    setFileName(fileName);
  }

  public String readName() {
    return getName();
  }

  public void writeThumbnailUrl(String thumbnailUrl) {
    setThumbnailUrl(thumbnailUrl);
  }

  public Date readCreatedDate() {
    return getCreatedDate();
  }

  public void writeAttempts(int attempts) {
    setAttempts(attempts);
  }

  public Date readUpdatedDate() {
    return getUpdatedDate();
  }

  public void writeKey(String key) {
    setKey(key);
  }

  public String readCategory() {
    return getCategory();
  }

  /**
   * A null list clears the tags. Otherwise the elements are copied into a new RealmList, so later
   * changes to the caller's list are not stored.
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

  /**
   * The value is returned as stored, so it is only within 0 to 100 if every write kept it there.
   */
  @FloatRange(from = 0, to = 100)
  public float readPercentDownloaded() {
    return getPercentDownloaded();
  }

  public void writeLocalPath(String resolvePath) {
    setLocalPath(resolvePath);
  }

  public void writeAutoDelete(boolean autoDelete) {
    setAutoDelete(autoDelete);
  }

  public float readRate() {
    return getRate();
  }

  /**
   * A null start date makes isExpired() return false.
   */
  public void writeStartDate(Date startDate) {
    setStartDate(startDate);
  }

  @Override
  public long getId() {
    return getShowId();
  }

  public long readTimestamp() {
    return getTimestamp();
  }

  public void writeExpiryAmount(int expiryAmount) {
    setExpiryAmount(expiryAmount);
  }

  public void writeExpiryUnit(int expiryUnit) {
    setExpiryUnit(expiryUnit);
  }

  public int readPosition() {
    return getPosition();
  }

  public boolean isAutoDeleteEnabled() {
    return isAutoDelete();
  }

  public String readMetadata() {
    return getMetadata();
  }

  /**
   * Only the first assignment takes effect: 0 means unset, and a non-zero id is never overwritten
   * here. When the id is still 0, a null entry throws NullPointerException.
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
    setRecordId(recordId);
  }

  public String readLastError() {
    return getLastError();
  }

  public void writeDownloadedBytes(long downloadedBytes) {
    setDownloadedBytes(downloadedBytes);
  }

  public long readDownloadId() {
    return getDownloadId();
  }

  public void writeShowId(long showId) {
    setShowId(showId);
  }

  public String readFileName() {
    return getFileName();
  }

  public void writeGroup(String group) {
    setGroup(group);
  }

  public String readThumbnailUrl() {
    return getThumbnailUrl();
  }

  public void writeStreamUrl(String streamUrl) {
    setStreamUrl(streamUrl);
  }

  public int readAttempts() {
    return getAttempts();
  }

  public String readKey() {
    return getKey();
  }

  /**
   * Always returns a new, non-null list, which is empty when no tags are stored. Changing it does
   * not change the stored tags.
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
    return getLocalPath();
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

  @Override
  public int getPosition() {
    return this.position;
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

  /**
   * Source-only marker annotation.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Tracked {}
}
