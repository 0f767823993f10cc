/*
 * The view model decides which of the two radio buttons is checked and receives the user's pick.
 * setViewModel stores it and flags a rebind; executeBindings checks one button, unchecks the other
 * and reattaches click listeners that call setNewestFirst. The view model is not registered as an
 * observable, so the buttons are rebound from it only when setViewModel or invalidateAll runs
 * again. The state variable is stored, but nothing in executeBindings reads it.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;

/**
 * Binding of the calneria_modal_sort_episode_preferences layout (layout folder) for ModalSortEpisodePreferencesBinding. It maps the views the base names by id and keeps
 * the variables that callers set. The two choices show the view model's order and pick it.
 */
public class CalneriaModalSortEpisodePreferencesBinding extends ModalSortEpisodePreferencesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.calneria_list_item_video_entry_season_sort_newest_episode_first, 2);
        sViewsWithIds.put(R.id.calneria_list_item_video_entry_season_sort_oldest_episode_first, 3);
    }

    @NonNull
    public final RadioButton newestFirst;
    @NonNull
    public final RadioButton oldestFirst;
    /**
     * Starts true so the first executePendingBindings sets the buttons even before a view model is
     * given.
     */
    public boolean dirty = true;

    public CalneriaModalSortEpisodePreferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CalneriaModalSortEpisodePreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title from slot 1 goes to the base class; the radio buttons come from slots 2 and 3.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        newestFirst = (RadioButton) bindings[2];
        oldestFirst = (RadioButton) bindings[3];
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable SortEpisodePreferencesViewModel viewModel) {
        this.mViewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setState(@Nullable FullScreenDialogFragment state) {
        this.mState = state;
        // Stores the state without setting dirty, so hasPendingBindings does not report this
        // change.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.viewModel == variableId) {
            setViewModel((SortEpisodePreferencesViewModel) variable);
            return true;
        }
        if (CodeTable.state == variableId) {
            setState((FullScreenDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        SortEpisodePreferencesViewModel viewModel = mViewModel;
        // A null model counts as oldest first. With no model, newest is false, so oldestFirst is
        // checked, newestFirst is unchecked, and both listeners below are cleared.
        boolean newest = viewModel != null && viewModel.isNewestFirst();
        newestFirst.setChecked(newest);
        oldestFirst.setChecked(!newest);
        // Listeners are replaced on every bind and capture the local model, so a later
        // setViewModel reaches clicks only after the next bind; with a null model the listeners
        // are removed.
        newestFirst.setOnClickListener(viewModel != null ? v -> viewModel.setNewestFirst(v.getContext(), true) : null);
        oldestFirst.setOnClickListener(viewModel != null ? v -> viewModel.setNewestFirst(v.getContext(), false) : null);
    }
}
