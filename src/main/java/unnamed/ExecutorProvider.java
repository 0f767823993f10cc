/*
 * Supplies a scheduled executor by asking ExecutorFactory for a one-thread scheduled pool on every
 * getExecutor call.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements ExecutorSource {
    public ExecutorProvider(ExecutorModule module) {
    }

    @Override
    public final ScheduledExecutorService getExecutor() {
        return ExecutorFactory.getInstance().newScheduledThreadPool(1, PoolOptions.SCHEDULED);
    }
}
