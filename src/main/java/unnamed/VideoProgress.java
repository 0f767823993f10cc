package unnamed;

import io.realm.RealmObject;
import io.realm.Realm;
/**
 * Fields present in the JSON payload but absent from this class are skipped instead of failing the
 * parse.
 */
@IgnoreUnknown(ignoreUnknown = true)
public class VideoProgress extends RealmObject implements Identifiable2, PlaybackPositionInterface {
  @PrimaryKey
  public long id;
  public long position;
  public int positionInMinutes;
  public long videoEntryId;
  public int percentageWatched;
  public boolean complete;
  public long dateUpdated;
  public long dateAdded;
  @Nullable
  public Long languageId;

  public VideoProgress() {
    // A managed proxy needs its Realm context before any field is touched, including the
    // assignment below.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    assignComplete(false);
  }

  /**
   * Reads only the stored flag. A record at 95 percent with the flag off returns false here but
   * true from isComplete.
   */
  public static boolean isCompleteFor(final VideoProgress v) {
    return v.readComplete();
  }

  /**
   * Fetch the progress state for this id
   *
   * @param callback Receive progress result
   */
  public void fetchProgress(@Nullable final PageCallback<VideoProgress> callback) {
    ProgressApi.fetchProgress(this.getId(), callback);
  }

  /**
   * Refresh all linked entries on this model given its current state.
   *
   * The linked playlist entry is reset, and when the show's next video entry is already
   * complete, the show is moved on to its first unwatched episode.
   */
  public void refreshLinkedEntries() {
    try (Realm ar = ApiClient.openRealm()) {
      // The ids are copied out first so the transaction can look the records up again in its own
      // Realm.
      final long videoProgressId = this.getId();
      final long videoEntryId = this.getVideoEntryId();

      ar.executeTransaction((final Realm transaction) -> {
        final VideoProgress self = RealmRxUtils.findById(VideoProgress.class, videoProgressId);
        // When no progress record is stored, the entry is found by its video entry id instead.
        VideoEntry entry = self == null ? RealmRxUtils.findById(VideoEntry.class, videoEntryId) : self.getVideoEntry();

        if (self == null && entry == null) {
          return;
        }

        if (null != entry) {
          final PlaylistVideoEntry playlistVideoEntry = entry.getSmartPlaylistVideoEntry();

          if (null != playlistVideoEntry) {
            playlistVideoEntry.setWatched(false);
          }

          final Season season = entry.getSeason();

          if (null != season) {
            final TvShow tvShow = transaction.where(TvShow.class)
                .equalTo("id", Long.valueOf(season.getTvShowId()))
                .findFirst();

            if (null != tvShow) {
              final Long nextVideoEntryId = tvShow.getNextVideoEntryId();

              if (null != nextVideoEntryId) {
                final VideoProgress preloadedVideoProgress = transaction.where(VideoProgress.class)
                    .equalTo("videoEntryId", nextVideoEntryId)
                    .findFirst();

                // Uses isComplete, so a next entry watched past 80 percent also counts as done and
                // the show moves on.
                if (preloadedVideoProgress != null && preloadedVideoProgress.isComplete()) {
                  PageLoader2.markFirstUnwatchedEpisode(tvShow.getId(), null);
                }
              }
            }
          }
        }
      });
    }
  }

  /**
   * Synchronize the video progress with the API. If this progress does not exist, create one.
   *
   * Method also updates the linked playlist entry and tv show.
   *
   * @param callback Callback for result
   */
  public void syncProgress(@Nullable final PageCallback<VideoProgress> callback) {
    // Captured now because both the create call and the success check below compare against this
    // id.
    final long videoEntryId = getVideoEntryId();
    final VideoEntry entry = getVideoEntry();

    if (null != entry) {
      final Season season = entry.getSeason();

      if (null != season) {
        try (Realm ar = ApiClient.openRealm()) {
          final TvShow tvShow = ar.where(TvShow.class).equalTo("id", Long.valueOf(season.getTvShowId())).findFirst();

          // Only unfinished progress becomes the show's next entry. This uses the stored flag, not
          // the 80 percent rule.
          if (null != tvShow && !readComplete()) {
            tvShow.setNextVideoEntryIdJson(entry.getId());
          }
        }
      }
    }

    // Taken before the request. onSuccess compares it with the entry's link at that later time.
    final PlaylistVideoEntry playlistVideoEntry = null != entry ? entry.getSmartPlaylistVideoEntry() : null;

    final PageCallback<VideoProgress> pageCallback = new PageCallback<VideoProgress>() {
      @Override
      public void onSuccess(@NonNull final VideoProgress res, final int pageToken) {
        if (null != entry && null != playlistVideoEntry) {
          final PlaylistVideoEntry linkedPlaylistVideoEntry = entry.getSmartPlaylistVideoEntry();

          // Reattaches only when the link was lost and the playlist entry still points at this
          // same entry object, compared by reference.
          if (linkedPlaylistVideoEntry == null && playlistVideoEntry.getVideoEntry() == entry) {
            entry.setSmartPlaylistVideoEntry(playlistVideoEntry);
          }

          // Uses this object's own complete flag, not the response. While the watched state is
          // locked, neither branch changes it.
          if (!playlistVideoEntry.isWatchedLocked() && VideoProgress.isCompleteFor(VideoProgress.this)) {
            playlistVideoEntry.setWatched(true);
          } else if (!playlistVideoEntry.isWatchedLocked() && !VideoProgress.isCompleteFor(VideoProgress.this)) {
            playlistVideoEntry.setWatched(false);
          }
        }

        // The caller hears the result before the show is advanced.
        if (null != callback) {
          callback.onSuccess(res, pageToken);
        }

        if (null != entry) {
          // Here the server's answer decides, with the 80 percent rule included.
          if (res.isComplete()) {
            final Season season = entry.getSeason();

            if (season != null) {
              try (Realm ar = ApiClient.openRealm()) {
                final TvShow tvShow = ar.where(TvShow.class).equalTo("id", Long.valueOf(season.getTvShowId())).findFirst();

                if (null != tvShow) {
                  final Long nextEntryId = tvShow.getNextVideoEntryId();

                  // Advances only when this entry was the show's next one. Finishing any other
                  // episode leaves the show alone.
                  if (null != nextEntryId && nextEntryId.longValue() == videoEntryId) {
                    PageLoader2.markFirstUnwatchedEpisode(tvShow.getId(), null);
                  }
                }
              }
            }
          }
        }
      }

      @Override
      public void onFailure(@Nullable final VideoProgress model, final int pageToken, @Nullable final Throwable t) {
        if (null != callback) {
          callback.onFailure(model, pageToken, t);
        }
      }
    };

    // A positive id means the record already exists remotely, so it is updated. Zero or a negative
    // id creates one keyed by the video entry id.
    if (getId() > 0L) {
      ProgressApi.updateProgress(this.getId(), this.readLanguageId(), this.readPosition(), this.readComplete(), pageCallback);
    } else {
      ProgressApi.createProgress(videoEntryId, this.readLanguageId(), this.readPosition(), this.readComplete(), pageCallback);
    }
  }

  @PropertyIgnore
  @Nullable
  public VideoEntry getVideoEntry() {
    try (Realm ar = ApiClient.openRealm()) {
      // Null when no entry has this id.
      return ar.where(VideoEntry.class)
          .equalTo("id", readVideoEntryId())
          .findFirst();
    }
  }

  @PropertyGetter("dateAdded")
  public long getDateAdded() {
    return readDateAdded();
  }

  @PropertyGetter("dateUpdated")
  public long getDateUpdated() {
    return readDateUpdated();
  }

  @PropertyGetter("languageId")
  @Nullable
  public Long getLanguageId() {
    return readLanguageId();
  }

  @PropertyGetter("percentageWatched")
  public int getPercentageWatched() {
    return readPercentageWatched();
  }

  @PropertyGetter("position")
  public long getPosition() {
    return readPosition();
  }

  @PropertyGetter("positionInMinutes")
  public int getPositionInMinutes() {
    return readPositionInMinutes();
  }

  @PropertyGetter("videoEntryId")
  public long getVideoEntryId() {
    return readVideoEntryId();
  }

  @PropertyGetter("complete")
  public boolean isComplete() {
    // Example: 80 percent is not complete and 81 is, whatever the stored flag says.
    return readComplete() || readPercentageWatched() > 80;
  }

  @PropertySetter("complete")
  public void setComplete(final boolean complete) {
    assignComplete(complete);
  }

  @PropertySetter("dateAdded")
  public void setDateAdded(final long dateAdded) {
    assignDateAdded(dateAdded);
  }

  @PropertySetter("dateUpdated")
  public void setDateUpdated(final long dateUpdated) {
    assignDateUpdated(dateUpdated);
  }

  @PropertySetter("languageId")
  public void setLanguageId(@Nullable final Long languageId) {
    assignLanguageId(languageId);
  }

  @PropertySetter("percentageWatched")
  public void setPercentageWatched(final int percentageWatched) {
    assignPercentageWatched(percentageWatched);
  }

  @PropertyGetter("id")
  public long getId() {
    return readId();
  }

  @PropertySetter("position")
  public void setPosition(final long position) {
    assignPosition(position);
  }

  @PropertySetter("positionInMinutes")
  public void setPositionInMinutes(final int positionInMinutes) {
    assignPositionInMinutes(positionInMinutes);
  }

  @PropertySetter("videoEntryId")
  public void setVideoEntryId(final long videoEntryId) {
    assignVideoEntryId(videoEntryId);
  }

  @PropertySetter("id")
  public void setId(final long id) {
    assignId(id);
  }

  @Override
  public void assignDateAdded(final long dateAdded) {
    this.dateAdded = dateAdded;
  }

  @Override
  public void assignDateUpdated(final long dateUpdated) {
    this.dateUpdated = dateUpdated;
  }

  @Override
  public void assignLanguageId(final Long languageId) {
    this.languageId = languageId;
  }

  @Override
  public void assignVideoEntryId(final long videoEntryId) {
    this.videoEntryId = videoEntryId;
  }

  @Override
  public long readVideoEntryId() {
    return videoEntryId;
  }

  @Override
  public void assignPercentageWatched(final int percentageWatched) {
    this.percentageWatched = percentageWatched;
  }

  @Override
  public void assignId(final long id) {
    this.id = id;
  }

  @Override
  public void assignPosition(final long newPosition) {
    this.position = newPosition;
  }

  @Override
  public void assignPositionInMinutes(final int positionInMinutes) {
    this.positionInMinutes = positionInMinutes;
  }

  @Override
  public void assignComplete(final boolean complete) {
    this.complete = complete;
  }

  @Override
  public long readId() {
    return id;
  }

  @Override
  public long readPosition() {
    return position;
  }

  @Override
  public int readPositionInMinutes() {
    return positionInMinutes;
  }

  @Override
  public long readDateAdded() {
    return dateAdded;
  }

  @Override
  public long readDateUpdated() {
    return dateUpdated;
  }

  @Override
  public boolean readComplete() {
    return complete;
  }

  @Override
  public int readPercentageWatched() {
    return percentageWatched;
  }

  @Override
  public Long readLanguageId() {
    return languageId;
  }
}
