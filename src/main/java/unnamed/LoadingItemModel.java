/*
 * Adapts a PagedListResponse to the DetailViewModel base by handing it straight to the superclass
 * constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public class LoadingItemModel extends DetailViewModel<PagedListResponse> {
  public LoadingItemModel(@NonNull PagedListResponse item) {
    super(item);
  }
}
