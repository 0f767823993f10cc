/*
 * Forwards item-change events to registered View2.BaseView callbacks. dispatch hands the item and
 * index to notifyCallbacks, and the shared CALLBACK notifier calls onItemChanged on each callback
 * with them.
 */
package unnamed;

/**
 * Dispatcher for View2 based views.
 */
public class ItemDispatcher extends CallbackDispatcher<View2.BaseView, View2, Void> {

    public static final CallbackDispatcher.Notifier<View2.BaseView, View2, Void> CALLBACK = new CallbackDispatcher.Notifier<View2.BaseView, View2, Void>() {
        @Override
        public void notifyCallback(View2.BaseView dao, View2 item, int index, Void unused) {
            dao.onItemChanged(item, index);
        }
    };

    public ItemDispatcher() {
        super(CALLBACK);
    }

    public void dispatch(@NonNull View2 item, int index) {
        notifyCallbacks(item, index, null);
    }

}
