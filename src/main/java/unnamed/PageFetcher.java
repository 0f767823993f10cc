package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads the further pages of a genres list, merged into the stored list of its url.
 */
public class PageFetcher extends ApiClient {

    public static void fetchPage(@NonNull String url, int page, int limit, @Nullable PageCallback<PagedListResponse> callback) {
        fetchModel(queryByField(PagedListResponse.class, "url", url), RackLoader.service.getGenresPage(url, page, limit), callback);
    }

    public static void fetchPageAsync(@NonNull String url, int page, int limit, @Nullable PageCallback<PagedListResponse> callback) {
        fetchModelAsync(queryByField(PagedListResponse.class, "url", url), RackLoader.service.getGenresPage(url, page, limit), callback, false);
    }
}
