/*
 * Stops a SwipeRefreshRecyclerView's refresh spinner when a page request finishes, on success and
 * on error alike; the result object and code are ignored.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.calneria.views.views.SwipeRefreshRecyclerView;

public class SwipeRefreshCallback implements PageCallback<Object> {
    public final SwipeRefreshRecyclerView recyclerView;

    public SwipeRefreshCallback(SwipeRefreshRecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSuccess(@Nullable Object object, int code) {
        stopRefreshing();
    }

    @Override
    public void onError(@Nullable Object object, int code, @Nullable Throwable t) {
        stopRefreshing();
    }

    private void stopRefreshing()
    {
        // This reaches the layout through the view's binding, which must exist before a callback
        // arrives.
        recyclerView.binding.refreshLayout.setRefreshing(false);
    }
}
