package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A section header model that carries the items of a list section (BaseListSection takes them
 * from getItems).
 */
public class BaseList<T> extends ShelfHeaderItemModel {
    @NonNull
    public final List<T> items;

    public BaseList(@NonNull List<T> items) {
        this.items = items;
    }

    @NonNull
    public List<T> getItems() {
        return items;
    }
}
