package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * What the single-choice list dialog (ChoiceListDialog, layout calneria_view_dialog_list) shows:
 * its title, the rows and the checked row, and where a pick goes. A pick checks the row and is
 * handed to the dialog's item listener; the titled button confirms the checked row.
 */
public class ListDialogPresenter extends BaseObservable {
    @Nullable
    public String title;
    @Nullable
    public ListAdapter adapter;
    public int selectedIndex;
    @Nullable
    public AdapterView.OnItemClickListener onItemClickListener;

    @Bindable
    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        notifyChange();
    }

    @Nullable
    public ListAdapter getListAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable ListAdapter adapter) {
        this.adapter = adapter;
        notifyChange();
    }

    @Bindable
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyChange();
    }

    /** The button shows while there are rows to confirm. */
    public boolean isButtonVisible() {
        return adapter != null && !adapter.isEmpty();
    }

    @Nullable
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(@Nullable AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void onItemClick(@Nullable AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null && !adapter.isEnabled(position)) {
            return;
        }
        setSelectedIndex(position);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(parent, view, position, id);
        }
    }

    /** Confirms the checked row, as a pick of it. */
    public void onButtonClick(View view) {
        if (adapter != null && selectedIndex >= 0 && selectedIndex < adapter.getCount()) {
            onItemClick(null, view, selectedIndex, adapter.getItemId(selectedIndex));
        }
    }
}
