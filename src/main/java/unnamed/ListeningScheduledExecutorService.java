/*
 * Narrows the return types of the four ScheduledExecutorService scheduling methods to
 * ListenableScheduledFuture, while also extending ListeningExecutorService. Callers of an
 * implementation therefore get listenable results from every scheduling call without casting.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@sc9
public interface ListeningScheduledExecutorService
        extends ScheduledExecutorService, ListeningExecutorService {
    ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit delayUnit);

    <T> ListenableScheduledFuture<T> schedule(Callable<T> callable, long delay, TimeUnit timeUnit);

    ListenableScheduledFuture<?> scheduleAtFixedRate(
            Runnable command, long initialDelay, long period, TimeUnit unit);

    ListenableScheduledFuture<?> scheduleWithFixedDelay(
            Runnable command, long initialDelay, long delay, TimeUnit unit);
}
