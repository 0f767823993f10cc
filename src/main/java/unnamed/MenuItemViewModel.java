package unnamed;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * The row model of a drawer menu entry: its title and, for a highlighted entry, its colour (0 keeps
 * the row's own colour).
 */
public class MenuItemViewModel extends ShelfHeaderItemModel {
    @NonNull
    public final MenuNode menuItem;
    @ColorInt
    public int color = 0;

    public MenuItemViewModel(@NonNull MenuNode menuItem) {
        this.menuItem = menuItem;
        setTitle(menuItem.getTitle());
    }

    @NonNull
    public MenuNode getMenuItem() {
        return menuItem;
    }

    public int getColor() {
        return color;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        notifyChange();
    }
}
