package unnamed;

import android.webkit.WebView;

/**
 * Routing client bound to its fragment. Page-finished events are ignored.
 */
public class PageClient extends ModalFragment.RoutingViewClient {
    public final RouterWebFragment owner;

    public PageClient(RouterWebFragment owner) {
        // RoutingViewClient is an inner class of ModalFragment, so its constructor needs the
        // qualified owner.super() call.
        owner.super();
        this.owner = owner;
    }
    @Override public void onPageFinished(WebView view, String url) {
    }
}
