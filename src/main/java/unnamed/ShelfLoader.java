package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads shelves (a titled row of shows, episodes or genres) into storage.
 */
public class ShelfLoader extends ApiClient {

    public static void load(@NonNull String url, @Nullable PageCallback<Shelf> callback) {
        fetchModel(queryByField(Shelf.class, "url", RackLoader.fullPathOf(url)), RackLoader.service.getShelf(url), callback);
    }

    public static void loadShelfByApi(@NonNull String api, @Nullable PageCallback<Shelf> callback) {
        load(api, callback);
    }

    /** The default shelf. */
    public static void loadAllShelves(@Nullable PageCallback<Shelf> callback) {
        fetchModel(queryByField(Shelf.class, "url", getFullPath("shelves")), RackLoader.service.getDefaultShelf(), callback);
    }
}
