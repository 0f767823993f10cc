/*
 * Lists the get and set pairs for each Shelf column. Shelf implements them over its public fields,
 * so code that goes through this interface works the same on a plain Shelf.
 */
package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "Shelf" that ShelfRealmProxy overrides on its model.
 */
public interface ShelfRealmProxyInterface {
    String getName();

    void setName(String value);

    String getDescription();

    void setDescription(String value);

    String getType();

    void setType(String value);

    Action getAction();

    void setAction(Action value);

    RealmList<Image> getImages();

    void setImages(RealmList<Image> value);

    String getUrl();

    void setUrl(String value);

    PagedListResponse getGenresCollection();

    void setGenresCollection(PagedListResponse value);

    /**
     * Paired with setShowsCollection below; both act on Shelf's showsCollection field.
     */
    PageModel getShows();

    void setShowsCollection(PageModel value);

    PagedResult getVideoEntriesCollection();

    void setVideoEntriesCollection(PagedResult value);

    String getHint();

    void setHint(String value);
}
