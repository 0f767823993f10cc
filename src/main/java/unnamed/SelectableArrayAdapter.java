package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

/**
 * An ArrayAdapter whose rows can be disabled one by one (a disabled row can't be picked) and
 * which keeps its row layout for subclasses that inflate rows themselves.
 */
public abstract class SelectableArrayAdapter<T> extends ArrayAdapter<T> {
    public final int resource;
    public final SparseBooleanArray disabled = new SparseBooleanArray();

    public SelectableArrayAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull T[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.resource = resource;
    }

    public void setItemEnabled(int position, boolean enabled) {
        if (enabled) {
            disabled.delete(position);
        } else {
            disabled.put(position, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return disabled.size() == 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return !disabled.get(position, false);
    }

    /** The type of the rows' items. */
    public abstract Class<T> getItemClass();
}
