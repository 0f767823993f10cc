package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Generic-motion listener that a binding hands to its views: it forwards each event, with the id it
 * was made with, to the binding's onMotion.
 */
public final class MotionListener implements View.OnGenericMotionListener {
    public final MotionListenerCallback callback;
    public final int sourceId;

    public MotionListener(MotionListenerCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onGenericMotion(View view, MotionEvent event) {
        return callback.onMotion(sourceId, view, event);
    }

    public interface MotionListenerCallback {
        boolean onMotion(int sourceId, View view, MotionEvent event);
    }
}
