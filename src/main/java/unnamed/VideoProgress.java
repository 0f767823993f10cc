/*
 * Holds one playback-progress record for a video entry as a Realm object that Jackson reads and
 * writes through its getters and setters, and keeps linked local records in step with it.
 * syncProgress sends the record to ProgressApi, updating an existing id or creating a new record.
 * On success it marks the linked playlist entry watched or unwatched and may move the show on
 * through PageLoader2.markFirstUnwatchedEpisode. refreshLinkedEntries resets the linked playlist
 * entry inside a Realm transaction and advances the show when its next entry's progress is
 * complete.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnore;
import io.realm.internal.RealmObjectProxy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.RealmObject;
import io.realm.Realm;
/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoProgress extends RealmObject implements Identifiable, PlaybackPositionInterface {
  /**
   * An id of 0 or below sends syncProgress down the create path instead of the update path.
   */
  @PrimaryKey
  public long id;
  public long position;
  public int positionInMinutes;
  public long videoEntryId;
  /**
   * A value above 80 counts as complete in isComplete(), even when complete is false.
   */
  public int percentageWatched;
  public boolean complete;
  public long dateUpdated;
  public long dateAdded;
  @Nullable
  public Long languageId;

  public VideoProgress() {
    // Proxy instances get their object context injected before any field is written.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    assignComplete(false);
  }

  /**
   * Returns only the stored complete flag, unlike isComplete(), which also counts
   * percentageWatched above 80; a null argument throws a NullPointerException.
   */
  public static boolean isCompleteFor(final VideoProgress v) {
    return v.retrieveComplete();
  }

  /**
   * Fetch the progress state for this id
   *
   * @param callback Receive progress result
   */
  public void fetchProgress(@Nullable final PageCallback<VideoProgress> callback) {
    // Passes this record's id and the callback, which may be null, straight to ProgressApi.
    ProgressApi.fetchProgress(this.getId(), callback);
  }

  /**
   * Refresh all linked entries on this model given its current state.
   *
   * The linked playlist entry is reset, and when the show's next video entry is already
   * complete, the show is moved on to its first unwatched episode.
   */
  public void refreshLinkedEntries() {
    // The Realm closes when the block exits; the ids are copied into locals first so the
    // transaction looks the records up again instead of using this instance.
    try (Realm ar = ApiClient.openRealm()) {
      final long videoProgressId = this.getId();
      final long videoEntryId = this.getVideoEntryId();

      ar.executeTransaction((final Realm transaction) -> {
        final VideoProgress self = RealmRxUtils.findById(VideoProgress.class, videoProgressId);
        // When this record is not found, the entry is looked up by videoEntryId; when it is found,
        // its own getVideoEntry() result is used, and that result may be null.
        VideoEntry entry = self == null ? RealmRxUtils.findById(VideoEntry.class, videoEntryId) : self.getVideoEntry();

        if (self == null && entry == null) {
          return;
        }

        if (null != entry) {
          final PlaylistVideoEntry playlistVideoEntry = entry.getSmartPlaylistVideoEntry();

          if (null != playlistVideoEntry) {
            // The playlist entry is reset to unwatched here whatever this record's progress is.
            playlistVideoEntry.setWatched(false);
          }

          final Season season = entry.getSeason();

          if (null != season) {
            final TvShow tvShow = transaction.where(TvShow.class)
                .equalTo("id", Long.valueOf(season.getShowId()))
                .findFirst();

            if (null != tvShow) {
              final Long nextVideoEntryId = tvShow.getNextVideoEntryId();

              if (null != nextVideoEntryId) {
                final VideoProgress preloadedVideoProgress = transaction.where(VideoProgress.class)
                    .equalTo("videoEntryId", nextVideoEntryId)
                    .findFirst();

                // For example, if the show's next entry has a stored progress with
                // percentageWatched 90, isComplete() is true and the show moves to its first
                // unwatched episode.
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
    // The entry and its id are captured before the request, so the success handler compares
    // against the values at send time.
    final long videoEntryId = getVideoEntryId();
    final VideoEntry entry = getVideoEntry();

    if (null != entry) {
      final Season season = entry.getSeason();

      if (null != season) {
        try (Realm ar = ApiClient.openRealm()) {
          final TvShow tvShow = ar.where(TvShow.class).equalTo("id", Long.valueOf(season.getShowId())).findFirst();

          // Only an incomplete record, judged by the stored flag and not the 80 percent rule,
          // makes this entry the show's next entry.
          if (null != tvShow && !retrieveComplete()) {
            tvShow.setNextVideoEntryIdJson(entry.getId());
          }
        }
      }
    }

    // Captured before the request so the handler can reattach this playlist entry if the entry's
    // link is gone by then.
    final PlaylistVideoEntry playlistVideoEntry = null != entry ? entry.getSmartPlaylistVideoEntry() : null;

    final PageCallback<VideoProgress> pageCallback = new PageCallback<VideoProgress>() {
      @Override
      public void onSuccess(@NonNull final VideoProgress res, final int pageToken) {
        if (null != entry && null != playlistVideoEntry) {
          final PlaylistVideoEntry linkedPlaylistVideoEntry = entry.getSmartPlaylistVideoEntry();

          // Reattaches only when the link was lost and the playlist entry still points at this
          // same entry, compared by id.
          final VideoEntry pointedEntry = playlistVideoEntry.getVideoEntry();
          if (linkedPlaylistVideoEntry == null && null != pointedEntry && pointedEntry.getId() == videoEntryId) {
            entry.setSmartPlaylistVideoEntry(playlistVideoEntry);
          }

          // Unless watched is locked, watched follows this instance's stored complete flag, not
          // the returned res; for example, a stored false sets watched false even if res reports
          // completion.
          if (!playlistVideoEntry.isWatchedLocked() && VideoProgress.isCompleteFor(VideoProgress.this)) {
            playlistVideoEntry.setWatched(true);
          } else if (!playlistVideoEntry.isWatchedLocked() && !VideoProgress.isCompleteFor(VideoProgress.this)) {
            playlistVideoEntry.setWatched(false);
          }
        }

        // The caller's callback runs before the show is advanced below.
        if (null != callback) {
          callback.onSuccess(res, pageToken);
        }

        if (null != entry) {
          // Completion here uses res.isComplete(), so a returned percentage above 80 also counts;
          // the show moves on only if its next entry is this one.
          if (res.isComplete()) {
            final Season season = entry.getSeason();

            if (season != null) {
              try (Realm ar = ApiClient.openRealm()) {
                final TvShow tvShow = ar.where(TvShow.class).equalTo("id", Long.valueOf(season.getShowId())).findFirst();

                if (null != tvShow) {
                  final Long nextEntryId = tvShow.getNextVideoEntryId();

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
      public void onError(@Nullable final VideoProgress model, final int pageToken, @Nullable final Throwable t) {
        // Errors are only forwarded; no linked record is changed.
        if (null != callback) {
          callback.onError(model, pageToken, t);
        }
      }
    };

    // An id of 0 takes the create path keyed by videoEntryId, and a positive id updates that
    // record; both send the language id, position and stored complete flag.
    if (getId() > 0L) {
      ProgressApi.updateProgress(this.getId(), this.retrieveLanguageId(), this.retrievePosition(), this.retrieveComplete(), pageCallback);
    } else {
      ProgressApi.createProgress(videoEntryId, this.retrieveLanguageId(), this.retrievePosition(), this.retrieveComplete(), pageCallback);
    }
  }

  @JsonIgnore
  @Nullable
  public VideoEntry getVideoEntry() {
    // Returns the first VideoEntry whose id equals videoEntryId, or null if there is none; the
    // Realm opened here closes when the method returns.
    try (Realm ar = ApiClient.openRealm()) {
      return ar.where(VideoEntry.class)
          .equalTo("id", retrieveVideoEntryId())
          .findFirst();
    }
  }

  @JsonGetter("dateAdded")
  public long getDateAdded() {
    return retrieveDateAdded();
  }

  @JsonGetter("dateUpdated")
  public long getDateUpdated() {
    return retrieveDateUpdated();
  }

  @JsonGetter("languageId")
  @Nullable
  public Long getLanguageId() {
    return retrieveLanguageId();
  }

  @JsonGetter("percentageWatched")
  public int getPercentageWatched() {
    return retrievePercentageWatched();
  }

  @JsonGetter("position")
  public long getPosition() {
    return retrievePosition();
  }

  @JsonGetter("positionInMinutes")
  public int getPositionInMinutes() {
    return retrievePositionInMinutes();
  }

  @JsonGetter("videoEntryId")
  public long getVideoEntryId() {
    return retrieveVideoEntryId();
  }

  @JsonGetter("complete")
  public boolean isComplete() {
    // Stored complete false with percentageWatched 81 gives true, and with 80 gives false; because
    // this is the JSON getter for complete, serialized output can say true while the stored field
    // is false.
    return retrieveComplete() || retrievePercentageWatched() > 80;
  }

  /**
   * Writes the stored flag directly, so the 80 percent rule is not applied to incoming JSON.
   */
  @JsonSetter("complete")
  public void setComplete(final boolean complete) {
    assignComplete(complete);
  }

  @JsonSetter("dateAdded")
  public void setDateAdded(final long dateAdded) {
    assignDateAdded(dateAdded);
  }

  @JsonSetter("dateUpdated")
  public void setDateUpdated(final long dateUpdated) {
    assignDateUpdated(dateUpdated);
  }

  @JsonSetter("languageId")
  public void setLanguageId(@Nullable final Long languageId) {
    assignLanguageId(languageId);
  }

  @JsonSetter("percentageWatched")
  public void setPercentageWatched(final int percentageWatched) {
    assignPercentageWatched(percentageWatched);
  }

  @JsonGetter("id")
  public long getId() {
    return retrieveId();
  }

  @JsonSetter("position")
  public void setPosition(final long position) {
    assignPosition(position);
  }

  @JsonSetter("positionInMinutes")
  public void setPositionInMinutes(final int positionInMinutes) {
    assignPositionInMinutes(positionInMinutes);
  }

  @JsonSetter("videoEntryId")
  public void setVideoEntryId(final long videoEntryId) {
    assignVideoEntryId(videoEntryId);
  }

  @JsonSetter("id")
  public void setId(final long id) {
    assignId(id);
  }

  /**
   * The assign and retrieve overrides write and read the public fields with no checks, so any
   * value, including a null languageId or a negative position, is stored as given.
   */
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
  public long retrieveVideoEntryId() {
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
  public long retrieveId() {
    return id;
  }

  @Override
  public long retrievePosition() {
    return position;
  }

  @Override
  public int retrievePositionInMinutes() {
    return positionInMinutes;
  }

  @Override
  public long retrieveDateAdded() {
    return dateAdded;
  }

  @Override
  public long retrieveDateUpdated() {
    return dateUpdated;
  }

  @Override
  public boolean retrieveComplete() {
    return complete;
  }

  @Override
  public int retrievePercentageWatched() {
    return percentageWatched;
  }

  @Override
  public Long retrieveLanguageId() {
    return languageId;
  }
}
