/*
 * Lists offline shows and lets the user select them through a contextual action mode. The view
 * model comes from a provider scoped to this fragment. A count observer swaps the list's empty
 * placeholder on and off, and a boolean offline-mode observer starts or finishes the action mode.
 * The Edit menu item sets that flag to true. Closing the action mode sets it back to false, so the
 * flag and the visible mode stay in step. The same view model object is cast to both
 * CalneriaOfflineShowViewModel and CalneriaOfflineViewModel, so it must be an instance of both.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;

import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.calneria.views.viewmodels.CalneriaOfflineShowViewModel;
import com.calneria.views.viewmodels.CalneriaOfflineViewModel;
import com.calneria.views.views.SwipeRefreshRecyclerView;

public class CalneriaOfflineShowFragment extends RackFragment {
    /**
     * Set from the value startSupportActionMode returns, so a later false can finish it; it is not
     * cleared after finishing.
     */
    public ActionMode actionMode;
    @Override
    public CalneriaOfflineShowViewModel createViewModel(@NonNull FragmentActivity host) {
        // The provider is keyed to this fragment and uses a factory built from the host activity.
        ViewModelProvider provider = ViewModelProviders.of(this, createViewModelFactory(host));
        return provider.get(CalneriaOfflineShowViewModel.class);
    }
    @Override
    public void onRefresh() {
        // A pull-to-refresh only hides the spinner; nothing is reloaded.
        hideRefresh();
    }
    // Shows the empty placeholder when there are no offline shows.
    public Observer<Integer> emptyStateObserver = showCount -> {
        // The observer can fire while no list view exists, and in that case it changes nothing.
        SwipeRefreshRecyclerView recyclerView = getRecyclerView();
        if(recyclerView != null) {
            // The count is unboxed here, so the LiveData must never post null.
            if(showCount == 0) {
                recyclerView.setBackgroundView(R.layout.calneria_list_item_offline_empty);
            } else {
                recyclerView.detachBackgroundView();
            }
        }
    };
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and re-added on the next onActivityCreated.
        super.onActivityCreated(savedInstanceState);
        ((CalneriaOfflineShowViewModel) getViewModel()).getShowCount().observe(getViewLifecycleOwner(), emptyStateObserver);
        ((CalneriaOfflineViewModel) getViewModel()).getOfflineMode().observe(getViewLifecycleOwner(), selectionModeObserver);
    }
    public ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning true after inflating lets the mode start with the context menu's items.
            mode.getMenuInflater().inflate(R.menu.calneria_offline_video_context_menu, menu);
            return true;
        }
        @Override
        public boolean onPrepareActionMode(ActionMode ActionMode, Menu menu) {
            return true;
        }
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();
            // Delete only calls bindFooter with the context; the mode stays open, and every item
            // is reported as handled.
            if(id == R.id.menu_delete) {
                ((CalneriaOfflineViewModel) getViewModel()).bindFooter(getContext());
            }
            return true;
        }
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            ((CalneriaOfflineViewModel) getViewModel()).setOfflineMode(false);
        }
    };
    /**
     * True starts the action mode and keeps it so false can finish it. Nothing happens while
     * detached from an activity, and the activity must be a AppCompatActivity or the cast throws.
     */
    public Observer<Boolean> selectionModeObserver = enabled -> {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(enabled) {
                // The callback's onDestroyActionMode resets the flag to false, so ending the mode
                // any way re-arms Edit.
                actionMode = ((AppCompatActivity) activity).startSupportActionMode(actionModeCallback);
            } else if(actionMode != null) {
                actionMode.finish();
            }
        }
    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The search item comes from menus inflated before this one and is hidden only while this
        // fragment's menu is built; it may be absent.
        MenuItem item = menu.findItem(R.id.action_search);
        if(item != null) item.setVisible(false);
        inflater.inflate(R.menu.calneria_offline_show_menu, menu);
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Setting the flag to true reaches selectionModeObserver, which starts the action mode.
        if(id == R.id.menu_edit) {
            ((CalneriaOfflineViewModel) getViewModel()).setOfflineMode(true);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
