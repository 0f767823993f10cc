package unnamed;

/**
 * The accessors of the Realm table "Playlist" that PlaylistRealmProxy overrides on Playlist.
 */
public interface PlaylistRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);

    String getPlaylistType();

    void setPlaylistType(String value);
}
