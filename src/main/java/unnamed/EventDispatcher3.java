/*
 * Callback registry for map-change listeners: dispatchEvent notifies every registered listener
 * through the shared static notifier, which forwards the sender map and extra object to
 * onMapChanged.
 */
package unnamed;

public class EventDispatcher3 extends CallbackRegistry<ObservableMap.OnMapChangedCallback, ObservableMap, Object> {

    public static CallbackRegistry.NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object> notifier = new CallbackRegistry.NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object>() {
        @Override public void onNotifyCallback(ObservableMap.OnMapChangedCallback listener, ObservableMap observable, int cause, Object extra) {
            listener.onMapChanged(observable, extra);
        }
    };

    public EventDispatcher3() {
        super(notifier);
    }

    public void dispatchEvent(@NonNull ObservableMap sender, @Nullable Object extra) {
        // The cause is fixed at 0, and the notifier ignores it.
        notifyCallbacks(sender, 0, extra);
    }
}
