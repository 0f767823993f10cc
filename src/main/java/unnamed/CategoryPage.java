package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The drawer's category entries, as CategoryLoader hands them over.
 */
public class CategoryPage {
    @NonNull
    public final List<MenuNode> items;

    public CategoryPage(@NonNull List<MenuNode> items) {
        this.items = items;
    }

    @NonNull
    public List<MenuNode> getItems() {
        return items;
    }
}
