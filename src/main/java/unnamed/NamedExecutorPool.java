/*
 * Event channel that dispatches through a queued dispatcher on the given executor. The
 * constructors differ only in the channel name, "default" when none is given, and in the error
 * listener, DefaultErrorListener.INSTANCE unless one is supplied.
 */
package unnamed;

import java.util.concurrent.Executor;

@GwtIncompatible
public class NamedExecutorPool extends EventChannel {
    public NamedExecutorPool(String threadName, Executor executor) {
        super(threadName, executor, EventDispatcher.queued(), EventChannel.DefaultErrorListener.INSTANCE);
    }

    public NamedExecutorPool(Executor executor, ErrorListener errorHandler) {
        super("default", executor, EventDispatcher.queued(), errorHandler);
    }

    public NamedExecutorPool(Executor executor) {
        super("default", executor, EventDispatcher.queued(), EventChannel.DefaultErrorListener.INSTANCE);
    }
}
