/*
 * A rack-based list screen for offline videos whose edit mode lives in the offline view model.
 * Choosing the edit menu item sets that mode to true, the mode observer then opens a contextual
 * action mode, and closing the action mode sets the mode back to false. A separate observer of the
 * show count leaves the screen when the count reaches zero. The delete action item asks the view
 * model to bindFooter with the current context.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.calneria.views.viewmodels.CalneriaOfflineViewModel;
import com.calneria.views.views.SwipeRefreshRecyclerView;

public class OfflineVideosFragment extends RackFragment {

    public ActionMode actionMode;

    @Override
    public CalneriaOfflineViewModel createViewModel(@NonNull FragmentActivity fragment) {
        return ViewModelProviders.of(this, createViewModelFactory(fragment)).get(CalneriaOfflineViewModel.class);
    }

    /**
     * Pull-to-refresh only dismisses the spinner; nothing is reloaded here.
     */
    @Override
    public void onRefresh() {
        hideRefresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Both observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and are registered again for each new view.
        super.onActivityCreated(savedInstanceState);

        ((CalneriaOfflineViewModel) getViewModel()).getShowCount().observe(getViewLifecycleOwner(), itemCountObserver);
        ((CalneriaOfflineViewModel) getViewModel()).getOfflineMode().observe(getViewLifecycleOwner(), actionModeObserver);
    }

    /**
     * Acts only while the recycler view exists: a count of 0 navigates up out of the screen, and
     * any other count removes the background view.
     */
    public Observer<Integer> itemCountObserver = count -> {
        SwipeRefreshRecyclerView rv = getRecyclerView();
        if(rv != null) {
            // leave the screen once no offline videos remain
            if(count == 0) {
                Activity activity = getActivity();
                if(activity != null) {
                    activity.onNavigateUp();
                }
            } else {
                rv.detachBackgroundView();
            }
        }
    };

    /**
     * The host must be an AppCompatActivity for the cast. When false arrives with an action mode
     * open, finish triggers onDestroyActionMode, which clears the field and sets the mode to false
     * again. If that value comes back here, actionMode is null and nothing happens.
     */
    public Observer<Boolean> actionModeObserver = visible -> {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(visible) {
                actionMode = ((AppCompatActivity) activity).startSupportActionMode(this.actionModeCallback);
            } else if(actionMode != null) {
                actionMode.finish();
            }
        }
    };

    public ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.getMenuInflater().inflate(R.menu.calneria_offline_video_context_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            if(menuItem.getItemId() == R.id.menu_delete) {
                ((CalneriaOfflineViewModel) getViewModel()).bindFooter(getContext());
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Clearing the field first keeps actionModeObserver from finishing a mode that is
            // already gone. Resetting the mode covers the user closing the bar directly, so the
            // view model and the bar stay in step.
            OfflineVideosFragment.this.actionMode = null;
            ((CalneriaOfflineViewModel) getViewModel()).setOfflineMode(false);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Hides a search item already in the menu before this screen's items are added; findItem
        // returns null when there is none.
        MenuItem item = menu.findItem(R.id.action_search);
        if(item != null) {
            item.setVisible(false);
        }
        inflater.inflate(R.menu.calneria_offline_video_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.menu_edit) {
            ((CalneriaOfflineViewModel) getViewModel()).setOfflineMode(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
