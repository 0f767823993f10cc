/*
 * Result listener that stores a task result on its dispatcher, hands it to every registered
 * callback in list order, then empties the callback list and clears the dispatcher's listener
 * reference.
 */
package unnamed;

import java.util.LinkedList;

public final class CompletionNotifier implements ResultListener {

    public CompletionNotifier(final ResultDispatcher owner) {
        notifier = owner;
    }

    @Override public final void onResult(final TaskResult result) {
        // Set the result
        ResultDispatcher.setResult(notifier, result);

        // Notify the registered interested parties
        final LinkedList<ResultDispatcher.Callback> callbacks = (LinkedList<ResultDispatcher.Callback>) ResultDispatcher.getCallbacks(notifier);
        for (final ResultDispatcher.Callback callback : callbacks) {
            // Each callback receives the result read back from the dispatcher rather than the
            // argument itself.
            callback.onComplete(ResultDispatcher.getResult(notifier));
        }

        // Clear out registered callbacks
        ResultDispatcher.getCallbacks(notifier).clear();

        ResultDispatcher.setListener(notifier, null);
    }

    public final ResultDispatcher notifier;
}
