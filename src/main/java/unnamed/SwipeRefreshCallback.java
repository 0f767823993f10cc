package unnamed;

import com.calneria.views.views.SwipeRefreshRecyclerView;

public class SwipeRefreshCallback implements PageCallback<Object> {
    public final SwipeRefreshRecyclerView recyclerView;

    public SwipeRefreshCallback(SwipeRefreshRecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSuccess(@a1 Object object, int code) {
        // Success and error both end the refresh, so the spinner stops whatever the load result.
        stopRefreshing();
    }

    @Override
    public void onError(@a1 Object object, int code, @a1 Throwable t) {
        stopRefreshing();
    }

    private void stopRefreshing()
    {
        SwipeRefreshRecyclerView.bindingOf(recyclerView).refreshLayout.setRefreshing(false);
    }
}
