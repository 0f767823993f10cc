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

    /** The row id in the menu list: the node's place in the menu as the screen builds it. */
    @Override
    public long getId() {
        return id;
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
