/*
 * Shows a view while the cast remote media client has media loaded, and applies the configured
 * hidden visibility otherwise. Visibility is recomputed on each update and after a session
 * connects. On session end the view is hidden before super runs.
 */
package unnamed;

import android.view.View;

public final class ViewVisibilityBinding extends MediaImageBase {
    public final View targetView;
    public final int visibilityWhenHidden;

    public ViewVisibilityBinding(View targetView, int visibilityWhenHidden) {
        this.targetView = targetView;
        this.visibilityWhenHidden = visibilityWhenHidden;
    }

    private final void updateVisibility() {
        RemoteMediaClient it = getRemoteMediaClient();
        // A null client counts as not loaded, so the view is hidden.
        if (it != null && it.isMediaLoaded()) {
            targetView.setVisibility(View.VISIBLE);
        } else {
            targetView.setVisibility(visibilityWhenHidden);
        }

    }

    @Override
    public final void onUpdate() {
        updateVisibility();
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        updateVisibility();
    }

    @Override
    public final void onSessionEnded() {
        // Hides the view without querying the client.
        targetView.setVisibility(visibilityWhenHidden);
        super.onSessionEnded();
    }
}
