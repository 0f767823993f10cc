package unnamed;

import android.view.View;

/**
 * The data-binding long-click callback: a binding hands one of these to a view with a source id,
 * and a long click calls the binding back with that id.
 */
public final class OnLongClickListener implements View.OnLongClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return listener._internalCallbackOnLongClick(sourceId, callbackArg_0);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
    }
}
