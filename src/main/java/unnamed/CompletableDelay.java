/*
 * Completes a subscriber after a delay. Subscribing schedules a one-shot task on the given
 * scheduler that calls onComplete, and the handle given to the subscriber can cancel that task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableDelay extends MessageHandler {
    public final long delay;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public CompletableDelay(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Message2 s) {
        DelayedDisposer d = new DelayedDisposer(s);
        // onSubscribe runs before anything is scheduled, so the subscriber holds the handle before
        // onComplete can fire on the scheduler's thread.
        s.onSubscribe(d);
        d.setResource(this.scheduler.scheduleDirect(d, this.delay, this.unit));
    }

    /**
     * Keeps the scheduled task's Disposable in its own atomic reference, so dispose() and
     * setResource both work on that one slot.
     */
    public static final class DelayedDisposer extends AtomicReference<Disposable> implements Disposable, Runnable {
        public static final long serialVersionUID = 3167244060586201109L;
        public final Message2 downstream;

        public DelayedDisposer(Message2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        public void setResource(Disposable d) {
            DisposableHelper.replace(this, d);
        }
    }
}
