/*
 * Declares a realmGet$/realmSet$ pair for each stored column of the page model: its type, paging
 * counts, order, URL, page size, entry list and creation date. PlaylistVideoEntries implements
 * them on its fields, and its Pageable methods read through them.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "PlaylistVideoEntries" that PlaylistVideoEntriesRealmProxy overrides on its model.
 */
public interface PlaylistVideoEntriesRealmProxyInterface {
    String realmGet$playlistType();

    void realmSet$playlistType(String value);

    int realmGet$totalPageCount();

    void realmSet$totalPageCount(int value);

    int realmGet$totalRowCount();

    void realmSet$totalRowCount(int value);

    int realmGet$pageIndex();

    void realmSet$pageIndex(int value);

    String realmGet$orderBy();

    void realmSet$orderBy(String value);

    String realmGet$url();

    void realmSet$url(String value);

    int realmGet$limit();

    void realmSet$limit(int value);

    RealmList<PlaylistVideoEntry> realmGet$collection();

    void realmSet$collection(RealmList<PlaylistVideoEntry> value);

    Date realmGet$dateCreated();

    void realmSet$dateCreated(Date value);
}
