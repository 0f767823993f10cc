/*
 * Related-rack callback for a show page that ignores load errors and lowers the reported item
 * count to exclude the show's own sections.
 */
package com.calneria.views.viewmodels;

import androidx.annotation.Nullable;
import unnamed.RealmRxUtils;
import unnamed.Rack;
import unnamed.TvShow;

public class ShowLoadCallback extends CalneriaRackViewModel.RackPageCallback {
    private TvShow show;

    public ShowLoadCallback(CalneriaShowViewModel owner, int requestId, TvShow show) {
        owner.super(requestId);
        this.show = show;
    }

    @Override
    public void onError(@Nullable Rack item, int responseCode, @Nullable Throwable error) {

    }

    @Override
    public int getItemCount() {
        // Example: a base count of 10 gives 9, or 7 for a loaded show of type 0.
        int count = super.getItemCount() - 1;
        if(RealmRxUtils.isNotUnloaded(show) &&
                show.getShowTypeJson() == 0) {
            count -= 2;
        }

        return count;
    }
}
