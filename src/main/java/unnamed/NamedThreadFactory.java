/*
 * Creates threads from the platform default factory. Each thread gets the same fixed name, and its
 * task is wrapped in a PriorityRunnable carrying the configured priority.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

@ApiMarker
public class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int priority;
    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    @ApiMarker
    public NamedThreadFactory(String name) {
        this(name, 0);
    }

    public NamedThreadFactory(String name, int priority) {
        this.name = Arguments.checkNotNull(name, "Name must not be null");
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(new PriorityRunnable(runnable, priority));
        // Every thread gets this identical name in place of the default factory's numbered one.
        thread.setName(name);
        return thread;
    }
}
