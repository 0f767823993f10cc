package unnamed;

import android.view.View;

/**
 * Focus-change listener that a binding hands to its views: it forwards each change, with the id it
 * was made with, to the binding's handleFocusChange.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final FocusCallback callback;
    public final int sourceId;

    public FocusListener(FocusCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        callback.handleFocusChange(sourceId, view, hasFocus);
    }

    public interface FocusCallback {
        void handleFocusChange(int sourceId, View view, boolean hasFocus);
    }
}
