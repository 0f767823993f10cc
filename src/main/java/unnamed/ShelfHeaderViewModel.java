package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calneria.routing.Router;

/**
 * View model of a shelf row: its title, description and "more" link, read from the shelf, and the
 * width the rack measured for its items.
 */
public class ShelfHeaderViewModel extends ShelfHeaderItemModel {
    @Nullable
    public final Shelf shelf;
    public float shelfWidth;

    public ShelfHeaderViewModel() {
        this(null);
    }

    public ShelfHeaderViewModel(@Nullable Shelf shelf) {
        this.shelf = shelf;
    }

    /**
     * A stable id for the shelf row, taken from the shelf's id; 0 without a shelf.
     */
    public long getId() {
        String id = shelf != null ? shelf.getId() : null;
        return id != null ? id.hashCode() & 0xffffffffL : 0;
    }

    /**
     * The section the shelf shows by default; shelves keep no such section.
     */
    @Nullable
    public CollectionSection getDefaultSection() {
        return null;
    }

    @Bindable
    @Nullable
    public String getListTitle() {
        return shelf != null ? shelf.getName() : null;
    }

    @Bindable
    @Nullable
    public String getListSubtitle() {
        return shelf != null ? shelf.getDescription() : null;
    }

    /**
     * Whether the shelf has a "more" link to open.
     */
    @Bindable
    public boolean isShowing() {
        return shelf != null && shelf.getAction() != null;
    }

    @Bindable
    @Nullable
    public String getMoreLabel() {
        return shelf != null ? shelf.getHint() : null;
    }

    public float getShelfWidth() {
        return shelfWidth;
    }

    public void setShelfWidth(float shelfWidth) {
        this.shelfWidth = shelfWidth;
    }

    /**
     * Opens the shelf's "more" link.
     */
    public void onHeaderClicked(@NonNull Context context) {
        Action action = shelf != null ? shelf.getAction() : null;
        Router router = getRouter(context);
        if (action != null && router != null) {
            router.routeRequest(action);
        }
    }
}
