/*
 * Binds a swipe-to-refresh list to a rack view model. A pull gesture asks the model to reload, and
 * the model's loading state drives the spinner through loadingObserver. The observer is attached
 * in onActivityCreated and detached in onDestroyView, so those two calls must stay paired. A
 * missing refresh view is tolerated everywhere.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;

import com.calneria.views.viewmodels.CalneriaRackViewModel;
import com.calneria.views.viewmodels.CalneriaRecyclerViewModel;
import com.calneria.views.views.SwipeRefreshRecyclerView;

public class RackFragment extends BaseRackFragment implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * A null value counts as false, so the spinner shows only while loading is explicitly true.
	 */
	public Observer<Boolean> loadingObserver = (value) -> {
		if (value != null && value) {
			this.showRefresh();
		} else {
			this.hideRefresh();
		}
	};

	public void hideRefresh() {
		SwipeRefreshRecyclerView recyclerView = this.getRefreshView();
		if (recyclerView != null) {
			recyclerView.setRefreshing(false);
		}
	}

	public void showRefresh() {
		SwipeRefreshRecyclerView recyclerView = this.getRefreshView();
		if (recyclerView != null) {
			recyclerView.setRefreshing(true);
		}
	}

	@Override
	public void onRefresh() {
		// Reloads only while the device is connected.
		if (DeviceUtils.isConnected()) {
			((CalneriaRackViewModel)this.getViewModel()).reload();
		} else {
			// With no connection nothing reloads, so the spinner left by the swipe gesture is
			// cleared here; otherwise it would keep spinning.
			this.hideRefresh();
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		SwipeRefreshRecyclerView recyclerView = this.getRefreshView();
		if (recyclerView != null) {
			// With no refresh view, pull gestures go unhandled, but the loading observer is still
			// attached.
			recyclerView.setOnRefreshListener(this);
		}

		((CalneriaRackViewModel)this.getViewModel()).getLoadingState().observe(this, this.loadingObserver);
	}

	@Override
	public void onDestroyView() {
		((CalneriaRackViewModel)this.getViewModel()).getLoadingState().removeObserver(this.loadingObserver);
		super.onDestroyView();
	}

	@Override
	public CalneriaRecyclerViewModel createViewModel(@NonNull FragmentActivity activity) {
		// Scoped to this fragment, so each fragment instance gets its own rack view model, built
		// by the factory made from the host activity.
		return ViewModelProviders.of(this, this.createViewModelFactory(activity)).get(CalneriaRackViewModel.class);
	}
}
