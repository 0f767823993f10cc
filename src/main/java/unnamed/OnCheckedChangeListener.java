package unnamed;

import android.widget.CompoundButton;

/**
 * The data-binding checked-change callback: a binding hands one of these to a compound button
 * with a source id, and a change calls the binding back with that id.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener listener;
    public final int sourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        listener._internalCallbackOnCheckedChanged(sourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
