/*
 * Turns a publisher into a blocking iterator that returns only the newest value. iterator()
 * materializes the source, so values, the error and completion all arrive as notifications in
 * onNext. onNext parks the latest one in pending and signals the semaphore. hasNext waits on that
 * signal when current is empty, then moves the parked notification into current. next consumes it
 * from there.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Blocking iterable over the source; each read returns the latest value
 * that arrived, values arriving between two reads are dropped.
 * @param <T> the value type
 */
public final class BlockingIterable<T> implements Iterable<T> {
    public final Publisher<? extends T> source;
    public BlockingIterable(Publisher<? extends T> source) {
        this.source = source;
    }
    @Override
    public Iterator<T> iterator() {
        BlockingIterator<T> iterator = new BlockingIterator<T>();
        // The subscription starts before the iterator is returned, so values sent before the first
        // hasNext call are already kept, latest only.
        Flowable.fromPublisher(source).materialize().subscribe(iterator);
        return iterator;
    }
    public static final class BlockingIterator<T> extends DisposableSubscriber<Notification<T>> implements Iterator<T> {
        /**
         * Holds at most one permit, since a release happens only when pending goes from empty to
         * set, and each acquire empties pending again.
         */
        public final Semaphore ready = new Semaphore(0);
        public final AtomicReference<Notification<T>> pending = new AtomicReference<Notification<T>>();
        /** Used only by the iterating thread, so no need to be volatile. */
        public Notification<T> current;
        @Override
        public void onNext(Notification<T> t) {
            // A notification already waiting is replaced without a new permit, so values 1, 2 and
            // 3 arriving before one read yield only 3.
            if (pending.getAndSet(t) == null) {
                ready.release();
            }
        }
        @Override
        public void onError(Throwable t) {
            ErrorHandler.onError(t);
        }
        @Override
        public void onComplete() {
            // completion arrives as a notification in onNext
        }
        @Override
        public boolean hasNext() {
            if (current != null) {
                if (current.isOnError()) {
                    throw ExceptionHelper.wrapOrThrow(current.getError());
                }
            }
            // Blocks only when current is null; a value that next has not yet taken is reported
            // again without waiting.
            if ((current == null || current.isOnNext()) && current == null) {
                try {
                    BlockingCheck.verify();
                    ready.acquire();
                    Notification<T> t = pending.getAndSet(null);
                    this.current = t;
                    if (t.isOnError()) {
                        throw ExceptionHelper.wrapOrThrow(t.getError());
                    }
                } catch (InterruptedException ex) {
                    dispose();
                    // Storing the interruption as current makes each later hasNext call throw
                    // again instead of blocking.
                    this.current = Notification.createOnError(ex);
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
            }
            // A completion notification stays in current, so later calls keep returning false.
            return current.isOnNext();
        }
        @Override
        public T next() {
            if (hasNext()) {
                if (current.isOnNext()) {
                    T v = current.getValue();
                    current = null;
                    return v;
                }
            }
            throw new NoSuchElementException();
        }
        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }
    }
}
