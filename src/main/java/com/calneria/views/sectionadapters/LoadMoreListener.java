/*
 * Receives debounced attach events from a section and requests the next page of that section's
 * collection, with at most one request in flight.
 */
package com.calneria.views.sectionadapters;

import io.reactivex.functions.Consumer;
import java.util.Optional;
import unnamed.Pageable;

public class LoadMoreListener implements Consumer<Optional> {
    public final BaseCollectionSection section;
    public boolean loading;

    public LoadMoreListener(BaseCollectionSection section) {
        this.section = section;
        this.loading = false;
    }

    @Override
    public void accept(Optional o) {
        // The flag stays set until LoadMoreCallback clears it, so events arriving in the meantime
        // are ignored.
        if (!loading) {
            loading = true;
            String url = ((Pageable) BaseCollectionSection.collectionOf(section)).getUrl();
            ((Pageable) BaseCollectionSection.collectionOf(section)).loadNextPage(new LoadMoreCallback(this, url));
        }
    }

    public static boolean setLoadingFlag(LoadMoreListener instance, boolean b) {
        instance.loading = b;
        return b;
    }
}
