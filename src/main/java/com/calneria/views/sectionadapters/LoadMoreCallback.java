/*
 * Page callback used by the load-more listener. Whether a page request succeeds or fails, it
 * clears the listener's loading flag so the next attach event can start another request.
 */
package com.calneria.views.sectionadapters;

import io.realm.RealmObject;
import unnamed.ErrorLogger;
import androidx.annotation.Nullable;
import unnamed.PageCallback;

public class LoadMoreCallback implements PageCallback<RealmObject> {
    public final LoadMoreListener listener;
    public final String url;

    public LoadMoreCallback(LoadMoreListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onSuccess(@Nullable RealmObject model, int count) {
        LoadMoreListener.setLoadingFlag(listener, false);
    }

    @Override
    public void onError(@Nullable RealmObject model, int count, @Nullable Throwable error) {
        // Wraps the url and status count in an exception that keeps the cause chain for the log.
        ErrorLogger.log("Error while trying to load more: " + url,
                new RuntimeException("Error while trying to load more: " + url + ", status: " + count, error));
        LoadMoreListener.setLoadingFlag(listener, false);
    }
}
