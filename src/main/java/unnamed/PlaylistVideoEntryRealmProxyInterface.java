package unnamed;

import java.util.Date;

/**
 * The accessors of the Realm table "PlaylistVideoEntry" that PlaylistVideoEntryRealmProxy overrides on its model.
 */
public interface PlaylistVideoEntryRealmProxyInterface {
    long getId();

    void setId(long value);

    long getVideoEntryId();

    void setVideoEntryId(long value);

    long getSequence();

    void setSequence(long value);

    Playlist getPlaylist();

    void setPlaylist(Playlist value);

    long getPlaylistId();

    void setPlaylistId(long value);

    String getType();

    void setType(String value);

    boolean getWatched();

    void setWatched(boolean value);

    Date getDateAdded();

    void setDateAdded(Date value);
}
