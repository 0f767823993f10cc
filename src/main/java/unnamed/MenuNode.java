package unnamed;

import androidx.annotation.Nullable;

import io.realm.RealmObject;

/**
 * One entry of the main screen's drawer menu: a title and the action that opens it.
 */
public class MenuNode extends RealmObject implements AccountBase {
    public long id;
    @Nullable
    public String title;
    @Nullable
    public Action action;

    /**
     * The row id in the menu list. The list keeps one row model per id, so entries the screen builds
     * without one (id 0) are told apart by their title and link.
     */
    @Override
    public long getId() {
        if (id != 0) {
            return id;
        }
        String link = action != null ? action.getUrl() : null;
        return ((long) String.valueOf(title).hashCode() << 32) ^ String.valueOf(link).hashCode();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public Action getAction() {
        return action;
    }

    public void setAction(@Nullable Action action) {
        this.action = action;
    }
}
