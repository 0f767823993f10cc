/*
 * Holds a shelf header's title, subtitle, margins and section as bindable properties, notifying
 * each change by property id. The checked state is not stored here: it reads and writes the
 * expanded state of the section when the section is an ExpandableSection. stateListener follows
 * the current section so that an expansion change re-notifies checked. setItem moves the listener
 * from the old section to the new one, and unbind removes it and drops the section.
 */
package unnamed;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;

public class ShelfHeaderItemModel extends BaseViewModel {
    public CharSequence title;
    public CharSequence subtitle;
    public CollectionSection item;

    public float bottomMargin;
    public float topMargin;
    /**
     * Ignores both arguments and only re-notifies checked, which then rereads the section.
     */
    public CollectionSection.ExpandableSection.ExpansionListener stateListener = (section, expanded)
            -> notifyPropertyChanged(CodeTable.checked);

    @Bindable
    @Nullable
    public CharSequence getTitle() {
        return title;
    }

    public int getItemId() {
        // The id follows the section's hashCode, and is 0 when there is no section.
        return item != null ? item.hashCode() : 0;
    }

    @Bindable
    public boolean isChecked() {
        // False for a null or non-expandable section.
        return item instanceof CollectionSection.ExpandableSection
                && ((CollectionSection.ExpandableSection) item).isExpanded();
    }

    @Bindable
    @Nullable
    public CharSequence getSubtitle() {
        return subtitle;
    }

    public CollectionSection getSection() {
        return item;
    }

    @Bindable
    public float getBottomMargin() {  return bottomMargin;  }
    @Bindable
    public float getTopMargin() {    return topMargin;  }

    public void setTitle(@Nullable CharSequence title) {
        this.title = title;
        notifyPropertyChanged(CodeTable.title);
    }

    /**
     * Sends no notification itself; with a null or non-expandable section the call does nothing.
     */
    public void setChecked(boolean isChecked) {
        if (item instanceof CollectionSection.ExpandableSection) {
            ((CollectionSection.ExpandableSection) item).setExpanded(isChecked);
        }
    }

    public void setSubtitle(@Nullable CharSequence subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(CodeTable.subtitle);
    }

    @Override
    public void unbind() {
        super.unbind();
        if (item instanceof CollectionSection.ExpandableSection) {
            ((CollectionSection.ExpandableSection) item).removeListener(stateListener);
        }
        this.item = null;
    }

    public void setItem(CollectionSection section) {
        // The listener is removed from the old section first, so the old section's expansion no
        // longer notifies this model.
        if (item instanceof CollectionSection.ExpandableSection) {
            ((CollectionSection.ExpandableSection) item).removeListener(stateListener);
        }
        this.item = section;
        if (item instanceof CollectionSection.ExpandableSection) {
            ((CollectionSection.ExpandableSection) item).addListener(stateListener);
        }
        // checked is notified even when the new section is null or the same as before.
        notifyPropertyChanged(CodeTable.checked);
    }
    public void setBottomMargin(float margin) {
        bottomMargin = margin;
        notifyPropertyChanged(CodeTable.bottomMargin);
    }
    public void setTopMargin(float margin) {
        topMargin = margin;
        notifyPropertyChanged(CodeTable.topMargin);
    }
}
