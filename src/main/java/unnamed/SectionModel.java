package unnamed;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Selection state shared by the rows of one offline list section: on while the user picks
 * downloads to delete. The offline row layouts read it as "selectable" (video rows) and
 * "sectionSelected" (show rows).
 */
public class SectionModel extends BaseObservable {
    public boolean selectionMode;

    @Bindable
    public boolean isSelectable() {
        return selectionMode;
    }

    @Bindable
    public boolean isSectionSelected() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyPropertyChanged(CodeTable.selectable);
        notifyPropertyChanged(CodeTable.sectionSelected);
    }
}
