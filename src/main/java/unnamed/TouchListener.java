package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that a binding hands to its views: it forwards each event, with the id it was made
 * with, to the binding's onTouch.
 */
public final class TouchListener implements View.OnTouchListener {
    public final TouchListenerCallback callback;
    public final int sourceId;

    public TouchListener(TouchListenerCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return callback.onTouch(sourceId, view, event);
    }

    public interface TouchListenerCallback {
        boolean onTouch(int sourceId, View view, MotionEvent event);
    }
}
