package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Holds the connectivity state of a channel.
 */
@ThreadSafe
public final class ChannelState {

    public ArrayList<StateCallback> callbacks = new ArrayList<>();
    public volatile ConnectivityState state = ConnectivityState.IDLE;

    /**
     * Returns the current state of this channel.
     */
    public ConnectivityState getState() {
        // Reads the volatile field once, so the null check and the return see the same value.
        ConnectivityState state = this.state;
        if (state == null) {
            throw new UnsupportedOperationException("Channel state API is not implemented");
        }
        return state;
    }

    /**
     * Sets the new state of this channel.
     */

    @SuppressWarnings("ReferenceEquality")
    public void setState(@NotNull ConnectivityState newState) {
        Preconditions2.checkNotNull(newState, "newState");
        // SHUTDOWN is terminal, and later states are ignored once it is reached. Setting the
        // current state again notifies no one.
        if (state == newState || state == ConnectivityState.SHUTDOWN) {
            return;
        }
        state = newState;
        if (callbacks.isEmpty()) {
            return;
        }

        // Swap out callbacks list
        ArrayList<StateCallback> prevCallbacks = callbacks;
        // The list is swapped before dispatch, so a callback added during dispatch waits for the
        // next change instead of firing for this one. Each callback fires at most once.
        callbacks = new ArrayList<>();
        for (StateCallback cb : prevCallbacks) {
            cb.dispatch();
        }
    }

    /**
     * Registers one-off callback for the next state change.
     * <p/>
     * If {@code source} does not match the current state, the callback is handed to the
     * executor immediately.
     */
    public void addCallback(Runnable callback, Executor executor, ConnectivityState source) {
        Preconditions2.checkNotNull(callback, "callback");
        Preconditions2.checkNotNull(executor, "executor");
        Preconditions2.checkNotNull(source, "source");
        StateCallback cb = new StateCallback(callback, executor);

        // A state that already differs from source means the change has happened, so the callback
        // is dispatched at once rather than queued.
        if (state != source) {
            cb.dispatch();
        } else {
            callbacks.add(cb);
        }
    }

    public static final class StateCallback {
        public final Runnable callback;
        public final Executor executor;

        public StateCallback(Runnable callback, Executor executor) {
            this.callback = callback;
            this.executor = executor;
        }

        public void dispatch() {
            executor.execute(callback);
        }
    }
}
