package unnamed;

import androidx.annotation.NonNull;

/**
 * View model of a paged list of shows (a shelf of shows or a search result); it only fixes
 * DetailViewModel's item type to PageModel.
 */
public class ShowsViewModel extends DetailViewModel<PageModel> {
    public ShowsViewModel(@NonNull PageModel item) {
        super(item);
    }
}
