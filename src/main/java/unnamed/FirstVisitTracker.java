/*
 * Wraps an optional account as item details and, when a router can be obtained from the context,
 * launches the fixed first-visit route with no arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

import android.content.Context;

import com.calneria.routing.Router;

public class FirstVisitTracker extends ItemWithDetails {
    @Nullable
    public BaseAccount route;

    public FirstVisitTracker(@Nullable BaseAccount route) {
        this.route = route;
    }

    @Nullable
    @Override
    public BaseAccount getDetails() {
        return route;
    }

    public void trackFirstVisit(Context context) {
        Router router = getRouter(context);
        if (router == null) return;

        router.launchRoute("Application_firstvisit", null);
    }
}
