/*
 * Adapts a callback to an event handler: each result event goes to the handler, while the listener
 * goes to the base callback.
 */
package unnamed;

public final class ReceiverAdapter extends ApiCallbacks.BaseCallback<ResultEvent> {
    public final EventHandler handler;

    public ReceiverAdapter(EventHandler handler, ApiCallbacks.Listener listener) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final void onResult(ResultEvent event) {
        handler.handle(event);
    }
}
