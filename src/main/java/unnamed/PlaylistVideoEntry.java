/*
 * Stores one entry of a playlist: the linked video entry's id, its place in the sequence, the
 * owning playlist and its id, a type and a watched flag. getVideoEntry resolves the video id
 * against the stored VideoEntry table, and isWatchedLocked uses the type to decide whether the
 * watched flag follows playback.
 */
package unnamed;

import io.realm.Realm;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;

/**
 * Model of the Realm table "PlaylistVideoEntry" (managed through PlaylistVideoEntryRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaylistVideoEntry extends RealmObject implements PlaylistVideoEntryRealmProxyInterface {
    @PrimaryKey
    public long id;
    /**
     * Matches the id of a stored VideoEntry; getVideoEntry looks it up by this value.
     */
    public long videoEntryId;
    public long sequence;
    public Playlist playlist;
    public long playlistId;
    /**
     * Compared case-insensitively in isWatchedLocked.
     */
    public String type;
    public boolean watched;
    public Date dateAdded;

    public PlaylistVideoEntry() {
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
    public long getVideoEntryId() {
        return videoEntryId;
    }

    @Override
    public void setVideoEntryId(long value) {
        this.videoEntryId = value;
    }

    @Override
    public long getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(long value) {
        this.sequence = value;
    }

    @Override
    public Playlist getPlaylist() {
        return playlist;
    }

    @Override
    public void setPlaylist(Playlist value) {
        this.playlist = value;
    }

    @Override
    public long getPlaylistId() {
        return playlistId;
    }

    @Override
    public void setPlaylistId(long value) {
        this.playlistId = value;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String value) {
        this.type = value;
    }

    @Override
    public boolean getWatched() {
        return watched;
    }

    @Override
    public void setWatched(boolean value) {
        this.watched = value;
    }

    @Override
    public Date getDateAdded() {
        return dateAdded;
    }

    @Override
    public void setDateAdded(Date value) {
        this.dateAdded = value;
    }

    /** The stored video entry this playlist entry points at, or null. */
    public VideoEntry getVideoEntry() {
        // The Realm is closed when the try block ends, so the managed result is copied out with
        // copyFromRealm; returning it managed would leave the caller an object tied to a closed
        // Realm.
        try (Realm realm = ApiClient.openRealm()) {
            VideoEntry entry = realm.where(VideoEntry.class).equalTo("id", getVideoEntryId()).findFirst();
            return entry == null ? null : realm.copyFromRealm(entry);
        }
    }

    /** Only entries of the smart playlist follow playback progress; the others keep their watched flag. */
    public boolean isWatchedLocked() {
        // A null type also counts as locked, since equalsIgnoreCase on null returns false; "smart
        // playlist" in any letter case unlocks.
        return !"SMART PLAYLIST".equalsIgnoreCase(getType());
    }
}
