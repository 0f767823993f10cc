package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads racks by url and the further pages of racks and charts; every page of one url is merged
 * into the one stored collection of that url.
 */
public class PageLoader extends ApiClient {

    public static void loadPage(@NonNull String url, @Nullable PageCallback<Rack> callback) {
        fetchModel(queryByField(Rack.class, "url", RackLoader.fullPathOf(url)), RackLoader.service.getRack(url), callback);
    }

    public static void loadNextPage(@NonNull String url, int page, int rackLimit, @Nullable PageCallback<Rack> callback) {
        fetchModel(queryByField(Rack.class, "url", url), RackLoader.service.getRackPage(url, page, rackLimit), callback);
    }

    /** Same as loadNextPage, run on the calling thread. */
    public static void loadPreviousPage(@NonNull String url, int page, int rackLimit, @Nullable PageCallback<Rack> callback) {
        fetchModelAsync(queryByField(Rack.class, "url", url), RackLoader.service.getRackPage(url, page, rackLimit), callback, false);
    }

    public static void loadPage(@NonNull String url, int page, int limit, @Nullable PageCallback<PagedRequest> callback) {
        fetchModel(queryByField(PagedRequest.class, "url", url), RackLoader.service.getChartsPage(url, page, limit), callback);
    }

    public static void loadPageInBackground(@NonNull String url, int page, int limit, @Nullable PageCallback<PagedRequest> callback) {
        fetchModelAsync(queryByField(PagedRequest.class, "url", url), RackLoader.service.getChartsPage(url, page, limit), callback, false);
    }
}
