/*
 * Collects upstream items into collections over time windows and emits each closed collection
 * downstream. subscribeActual picks one of three subscribers: one for back-to-back windows with no
 * size cap, one for back-to-back windows that also close when maxSize items arrive, and one for
 * windows whose span and start interval differ. Each subscriber adds items to its open buffer or
 * buffers under a lock on itself, and closes buffers from a scheduled run method as well as on
 * size or completion. Fresh collections come from bufferSupplier, and a failure there cancels
 * upstream and passes the exception on toward V.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferWithTime<T, U extends Collection<? super T>> extends
        SourceOperator<T, U> {
    /**
     * Length of each window. When timeShift equals it, windows are back to back; otherwise a new
     * window opens every timeShift and each stays open for timeSpan. Example in seconds: timeSpan
     * 3 and timeShift 1 keeps three windows open at once, so an item lands in three buffers.
     * timeSpan 1 and timeShift 3 leaves two-second gaps whose items are dropped.
     */
    public final long timeSpan;
    public final long timeShift;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final Callable<U> bufferSupplier;
    /**
     * Integer.MAX_VALUE means no size cap. The cap only matters when timeSpan equals timeShift,
     * since BufferSkipSubscriber is never given it.
     */
    public final int maxSize;
    /**
     * When true, a size-triggered emission restarts the time window; only
     * BufferTimedSizeSubscriber reads it.
     */
    public final boolean eagerTrim;

    public BufferWithTime(Flowable<T> source, long timeSpan, long timeShift, TimeUnit unit, Scheduler scheduler, Callable<U> bufferSupplier, int maxSize,
                          boolean eagerTrim) {
        super(source);
        this.timeSpan = timeSpan;
        this.timeShift = timeShift;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSupplier = bufferSupplier;
        this.maxSize = maxSize;
        this.eagerTrim = eagerTrim;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super U> t) {
        // Back-to-back windows with no size cap need no worker of their own, because the unbounded
        // subscriber schedules directly on scheduler.
        if (timeSpan == timeShift && maxSize == Integer.MAX_VALUE) {
            upstream.subscribe(new BufferTimedUnboundedSubscriber<>(
                    new SerializedSubscriber<>(t),
                    bufferSupplier, timeSpan, unit, scheduler));
            return;
        }

        // Created only for the two remaining cases and handed to the subscriber, which disposes it
        // when cancelled or on error.
        Scheduler.Worker w = scheduler.createWorker();

        if (timeSpan == timeShift) {
            upstream.subscribe(new BufferTimedSizeSubscriber<T, U>(
                    new SerializedSubscriber<U>(t), bufferSupplier, timeSpan, unit, maxSize,
                    eagerTrim, w));
            return;
        }

        // Span and shift differ here: windows overlap when timeSpan is larger than timeShift and
        // leave gaps when it is smaller.
        upstream.subscribe(new BufferSkipSubscriber<T, U>(new SerializedSubscriber<U>(t),
                bufferSupplier, timeSpan, timeShift, unit, w));
    }

    /**
     * Closes a buffer either when the periodic timer fires or when the buffer reaches maxSize
     * items, whichever comes first.
     */
    public static final class BufferTimedSizeSubscriber<T, U extends Collection<? super T>>
            extends QueueDrainSubscriber<T, U, U> implements Subscription, Runnable, Disposable {
        public final Callable<U> bufferSupplier;
        public final long timeSpan;
        public final TimeUnit unit;
        public final int maxSize;
        public final boolean eagerTrim;
        public final Scheduler.Worker worker;

        /**
         * The current open collection. It is null after cancel, error or completion, and briefly
         * while onNext swaps in a fresh one; onNext and run both return early on null.
         */
        public U buffer;

        /**
         * Handle of the periodic task; it is replaced on each size-triggered emission when
         * eagerTrim is set.
         */
        public Disposable timer;

        public Subscription upstream;

        /**
         * producerIndex counts size-triggered closes and consumerIndex counts the replacement
         * buffers installed after them. They differ only between those two steps in onNext, and
         * run skips its tick then.
         */
        public long producerIndex;

        public long consumerIndex;

        public BufferTimedSizeSubscriber(StreamSubscriber<? super U> actual, Callable<U> bufferSupplier, long timeSpan,
                                         TimeUnit unit, int maxSize, boolean eagerTrim, Scheduler.Worker worker) {
            super(actual, new d6f<U>());
            this.bufferSupplier = bufferSupplier;
            this.timeSpan = timeSpan;
            this.unit = unit;
            this.maxSize = maxSize;
            this.eagerTrim = eagerTrim;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            // Nulling the buffer under the lock makes later onNext and run calls return early
            // instead of touching a discarded collection.
            synchronized (this) {
                buffer = null;
            }
            upstream.cancel();
            worker.dispose();
        }

        @Override
        public void cancel() {
            // Repeated calls see cancelled already set and skip dispose.
            if (!cancelled) {
                cancelled = true;
                dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            // Disposal is judged by the worker, which both dispose and onError release.
            return worker.isDisposed();
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Setup runs only when SubscriptionHelper.validate accepts s given the current
            // upstream.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                U b;

                try {
                    b = ObjectHelper.requireNonNull(bufferSupplier.call(), "The supplied buffer is null");
                } catch (Throwable e) {
                    CrashReporter2.throwIfFatal(e);

                    // The supplier failed before V.onSubscribe was called, so the worker and s are
                    // released and the error goes through b8f.b with V instead of a direct
                    // onError.
                    worker.dispose();
                    s.cancel();

                    b8f.b(e, V);
                    return;
                }

                buffer = b;

                // Downstream sees onSubscribe before the timer is started, so no tick can reach it
                // earlier.
                V.onSubscribe(this);

                // The first tick comes after one timeSpan, then one every timeSpan.
                timer = worker.schedulePeriodically(this, timeSpan, timeSpan, unit);

                // Upstream demand is unbounded; downstream demand goes separately through request.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            U b;
            synchronized (this) {
                b = buffer;
                if (b == null) {
                    return;
                }

                // Example with maxSize 3: the first two items return here. The third makes the
                // size 3, so the buffer is detached and producerIndex advances.
                b.add(t);
                if (b.size() < maxSize) {
                    return;
                }
                buffer = null;
                producerIndex++;
            }

            // With eagerTrim the timer is stopped before emitting, so no tick on the old schedule
            // can close the replacement buffer.
            if (eagerTrim) {
                timer.dispose();
            }

            // The full buffer is handed to m outside the lock. Timer ticks arriving meanwhile
            // return early because buffer stays null until the replacement is installed below.
            m(b, false, this);

            try {
                b = ObjectHelper.requireNonNull(bufferSupplier.call(), "The supplied buffer is null");
            } catch (Throwable e) {
                CrashReporter2.throwIfFatal(e);
                cancel();
                V.onError(e);
                return;
            }

            // Installing the new buffer and advancing consumerIndex in one locked step brings the
            // two indices level again.
            synchronized (this) {
                buffer = b;
                consumerIndex++;
            }

            // The next time-based close comes one full timeSpan after the size-triggered one.
            // Example: with timeSpan 10 s, a buffer that fills at 4 s gets its next tick at 14 s
            // rather than 10 s.
            if (eagerTrim) {
                Scheduler.Worker w = worker;
                timer = w.schedulePeriodically(this, timeSpan, timeSpan, unit);
            }
        }

        @Override
        public void onError(Throwable t) {
            // The pending partial buffer is discarded, not emitted, on error.
            synchronized (this) {
                buffer = null;
            }
            V.onError(t);

            worker.dispose();
        }

        @Override
        public void onComplete() {
            U b;
            synchronized (this) {
                b = buffer;
                buffer = null;
            }

            // A null buffer means cancel or onError already ran, so nothing is emitted and the
            // worker is left as it is.
            if (b != null) {
                // The last partial buffer is queued and done is set before c() is checked; that
                // check decides whether QueueDrainHelper.e runs here.
                queue.offer(b);
                done = true;
                if (c()) {
                    QueueDrainHelper.e(queue, V, false, this, this);
                }

                worker.dispose();
            }
        }

        @Override
        public boolean accept(StreamSubscriber<? super U> a, U v) {
            // Each drained buffer reaches a as a single onNext, and the method always returns
            // true.
            a.onNext(v);
            return true;
        }

        @Override
        public void request(long n) {
            n(n);
        }

        /**
         * A timer tick creates the fresh buffer before taking the lock, so the supplier never runs
         * while the lock is held.
         */
        @Override
        public void run() {
            U next;

            try {
                next = ObjectHelper.requireNonNull(bufferSupplier.call(), "The supplied buffer is null");
            } catch (Throwable e) {
                CrashReporter2.throwIfFatal(e);
                cancel();
                V.onError(e);
                return;
            }

            U current;
            synchronized (this) {
                current = buffer;
                // If the subscriber has finished or a size-triggered swap is under way, the tick
                // does nothing and the freshly made buffer is discarded.
                if (current == null || producerIndex != consumerIndex) {
                    return;
                }
                buffer = next;
            }

            // The closed buffer is passed to m after the lock is released, even when no item
            // arrived during the window.
            m(current, false, this);
        }
    }

    /**
     * Closes the current buffer only on timer ticks. It has no size cap and no worker of its own,
     * and schedules through scheduler.i.
     */
    public static final class BufferTimedUnboundedSubscriber<T, U extends Collection<? super T>>
            extends QueueDrainSubscriber<T, U, U> implements Subscription, Runnable, Disposable {
        public final Callable<U> bufferSupplier;
        public final long timeSpan;
        public final TimeUnit unit;
        public final Scheduler scheduler;

        public U buffer;

        /**
         * Atomic, so onSubscribe can install its task only if the slot is still empty, for example
         * when cancel has not yet disposed it.
         */
        public final AtomicReference<Disposable> timer = new AtomicReference<Disposable>();

        public Subscription upstream;

        public BufferTimedUnboundedSubscriber(StreamSubscriber<? super U> actual, Callable<U> bufferSupplier, long timeSpan,
                                              TimeUnit unit, Scheduler scheduler) {
            super(actual, new d6f<U>());
            this.bufferSupplier = bufferSupplier;
            this.timeSpan = timeSpan;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            // dispose and cancel take the same path here.
            cancel();
        }

        @Override
        public void cancel() {
            cancelled = true;
            upstream.cancel();
            DisposableHelper.dispose(timer);
        }

        @Override
        public boolean isDisposed() {
            // Reports disposed only when the slot holds DisposableHelper.DISPOSED. Before
            // onSubscribe stores a task the slot is null, so this returns false.
            return timer.get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                U b;

                try {
                    b = ObjectHelper.requireNonNull(bufferSupplier.call(), "The supplied buffer is null");
                } catch (Throwable e) {
                    CrashReporter2.throwIfFatal(e);

                    // cancel calls upstream.cancel, which works here because the field was set to
                    // s just above.
                    cancel();

                    b8f.b(e, V);
                    return;
                }

                buffer = b;

                V.onSubscribe(this);

                // V.onSubscribe may have cancelled synchronously; if so, no request is made and no
                // timer is started.
                if (!cancelled) {
                    s.request(Long.MAX_VALUE);
                    Disposable disposable = scheduler.i(this, timeSpan, timeSpan, unit);

                    // If the slot is no longer null, as after a cancel during this setup, the
                    // newly scheduled task is disposed at once so it does not keep firing.
                    if (!timer.compareAndSet(null, disposable)) {
                        disposable.dispose();
                    }
                }
            }
        }

        @Override
        public void onNext(T t) {
            // There is no size check: items accumulate until the next tick swaps the buffer.
            synchronized (this) {
                U b = buffer;
                if (b == null) {
                    return;
                }
                b.add(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            // The timer is stopped first, so no tick emits after the error.
            DisposableHelper.dispose(timer);
            synchronized (this) {
                buffer = null;
            }
            V.onError(t);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(timer);
            U b;
            synchronized (this) {
                b = buffer;
                // The buffer is null once onError or an earlier onComplete has run.
                if (b == null) {
                    return;
                }
                buffer = null;
            }

            queue.offer(b);
            done = true;
            if (c()) {
                // Null is passed where the other two subscribers pass a disposable; the timer was
                // already disposed at the top of this method.
                QueueDrainHelper.e(queue, V, false, null, this);
            }
        }

        @Override
        public boolean accept(StreamSubscriber<? super U> a, U v) {
            V.onNext(v);
            return true;
        }

        @Override
        public void request(long n) {
            n(n);
        }

        /**
         * As in the size subscriber, the supplier runs outside the lock. There is no index check,
         * because no other method here swaps in a new buffer.
         */
        @Override
        public void run() {
            U next;

            try {
                next = ObjectHelper.requireNonNull(bufferSupplier.call(), "The supplied buffer is null");
            } catch (Throwable e) {
                CrashReporter2.throwIfFatal(e);
                cancel();
                V.onError(e);
                return;
            }

            U current;
            synchronized (this) {
                current = buffer;
                if (current == null) {
                    return;
                }
                buffer = next;
            }

            l(current, false, this);
        }
    }

    /**
     * Keeps a list of open buffers: a new one opens every timeShift, and each closes timeSpan
     * after it opened.
     */
    public static final class BufferSkipSubscriber<T, U extends Collection<? super T>>
            extends QueueDrainSubscriber<T, U, U> implements Subscription, Runnable {
        public final Callable<U> bufferSupplier;
        public final long timeSpan;
        public final long timeShift;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        /**
         * Open buffers in opening order, guarded by the lock on this. onNext, run, BufferRemover,
         * onComplete and clear all share it.
         */
        public final List<U> buffers;

        public Subscription upstream;

        public BufferSkipSubscriber(
                StreamSubscriber<? super U> actual, Callable<U> bufferSupplier, long timeSpan,
                long timeShift, TimeUnit unit, Scheduler.Worker worker) {
            super(actual, new d6f<U>());
            this.bufferSupplier = bufferSupplier;
            this.timeSpan = timeSpan;
            this.timeShift = timeShift;
            this.unit = unit;
            this.worker = worker;
            this.buffers = new LinkedList<U>();
        }

        @Override
        public void cancel() {
            cancelled = true;
            upstream.cancel();
            worker.dispose();
            // Open buffers are dropped without being emitted.
            clear();
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (!SubscriptionHelper.validate(this.upstream, s)) {
                return;
            }

            this.upstream = s;

            U b;

            try {
                b = ObjectHelper.requireNonNull(bufferSupplier.call(), "The supplied buffer is null");
            } catch (Throwable e) {
                CrashReporter2.throwIfFatal(e);

                worker.dispose();
                s.cancel();

                b8f.b(e, V);
                return;
            }

            // The first window opens right here, because the periodic task below first fires only
            // after timeShift.
            buffers.add(b);

            V.onSubscribe(this);

            s.request(Long.MAX_VALUE);

            worker.schedulePeriodically(this, timeShift, timeShift, unit);

            // Example with timeSpan 3 s and timeShift 1 s: windows open at 0, 1 and 2 s and close
            // at 3, 4 and 5 s.
            worker.schedule(new BufferRemover(b), timeSpan, unit);
        }

        @Override
        public void onNext(T t) {
            synchronized (this) {
                // Each item is added to every open window; during a gap with no open window it is
                // dropped.
                for (U b : buffers) {
                    b.add(t);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // done is set and open buffers are discarded before the error is delivered.
            done = true;
            worker.dispose();
            clear();
            V.onError(t);
        }

        @Override
        public void onComplete() {
            List<U> list;

            synchronized (this) {
                // The buffers are copied and the list cleared under the lock, then queued outside
                // it in opening order.
                list = new ArrayList<U>(buffers);
                buffers.clear();
            }

            for (U u : list) {
                queue.offer(u);
            }
            done = true;
            if (c()) {
                QueueDrainHelper.e(queue, V, false, worker, this);
            }
        }

        @Override
        public boolean accept(StreamSubscriber<? super U> a, U v) {
            a.onNext(v);
            return true;
        }

        public void clear() {
            synchronized (this) {
                buffers.clear();
            }
        }

        @Override
        public void request(long n) {
            n(n);
        }

        @Override
        public void run() {
            // An early exit skips the supplier call after cancel.
            if (cancelled) {
                return;
            }

            U b;

            try {
                b = ObjectHelper.requireNonNull(bufferSupplier.call(), "The supplied buffer is null");
            } catch (Throwable e) {
                CrashReporter2.throwIfFatal(e);
                cancel();
                V.onError(e);
                return;
            }

            synchronized (this) {
                // Checked again under the lock, because cancel may have run while the supplier was
                // busy; otherwise a buffer could be added after clear.
                if (cancelled) {
                    return;
                }
                buffers.add(b);
            }

            // Each new window schedules its own close timeSpan from now.
            worker.schedule(new BufferRemover(b), timeSpan, unit);
        }

        // Emits a buffer once its time span has elapsed.
        public final class BufferRemover implements Runnable {
            public final U buffer;

            public BufferRemover(U buffer) {
                this.buffer = buffer;
            }

            @Override
            public void run() {
                // Locks the enclosing subscriber, the same monitor onNext and run use, so the
                // removal cannot interleave with an add.
                synchronized (BufferSkipSubscriber.this) {
                    buffers.remove(buffer);
                }

                // The buffer is emitted only after it has left the list, so no later item can be
                // added to it.
                m(buffer, false, worker);
            }
        }
    }
}
