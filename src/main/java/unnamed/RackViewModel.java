package unnamed;

import androidx.annotation.Nullable;

/**
 * Header model of a rack's title row: the rack's name as title and its description as subtitle.
 */
public class RackViewModel extends ShelfHeaderItemModel {
    @Nullable
    public final Rack rack;

    public RackViewModel(@Nullable Rack rack) {
        this.rack = rack;
        if (RealmRxUtils.isValidValue(rack)) {
            this.title = rack.getName();
            this.subtitle = rack.getDescription();
        }
    }

    @Nullable
    public Rack getRack() {
        return rack;
    }

    /**
     * Id of the row: the rack's url, as a number.
     */
    public long getId() {
        return RealmRxUtils.isValidValue(rack) && rack.getUrl() != null ? rack.getUrl().hashCode() : 0;
    }
}
