package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An Iterable that returns the most recent value of a source flowable, starting with an initial value.
 *
 * @param <T> the value type
 */
public final class BlockingIterable2<T> implements Iterable<T> {

    public final Flowable<T> source;
    public final T initialValue;

    public BlockingIterable2(Flowable<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        // Each iterator gets its own subscriber, so every iteration starts again from the initial
        // value.
        BlockingLatestSubscriber<T> s = new BlockingLatestSubscriber<>(initialValue);
        source.n6(s);
        return s.iterator2();
    }

    /**
     * Subscriber that stores only the latest item from the upstream and allows iterating
     * on it.
     *
     * @param <T> the item type
     */
    public static final class BlockingLatestSubscriber<T> extends vaf<T> {
        /**
         * Volatile because onNext runs on the upstream thread while the iterator reads on another.
         * It holds a value, an error or the end marker.
         */
        public volatile Object latestValue;

        public BlockingLatestSubscriber(T initialValue) {
            latestValue = v8f.z(initialValue);
        }

        @Override
        public void onNext(T t) {
            latestValue = v8f.z(t);
        }

        @Override
        public void onError(Throwable e) {
            latestValue = v8f.l(e);
        }

        @Override
        public void onComplete() {
            latestValue = v8f.f();
        }

        public BlockingLatestSubscriber<T>.LatestIterator iterator2() {
            return new LatestIterator();
        }

        public final class LatestIterator implements Iterator<T> {

            /**
             * The value read by hasNext, consumed by next.
             */
            public Object pendingValue;

            @Override
            public boolean hasNext() {
                // hasNext never blocks. Before the end it stays true and yields whatever value is
                // latest, possibly the same one again.
                pendingValue = latestValue;
                return !v8f.v(pendingValue);
            }

            @Override
            public T next() {
                try {
                    // next without a preceding hasNext reads the latest value directly.
                    Object o = (pendingValue != null ? pendingValue : latestValue);
                    //Nothing to get
                    if (v8f.v(o)) {
                        throw new NoSuchElementException();
                    }

                    //Error
                    if (v8f.x(o)) {
                        // An error from upstream is rethrown to the iterating caller.
                        throw p8f.f(v8f.q(o));
                    }

                    //Got the next value
                    return v8f.u(o);
                } finally {
                    // Cleared even when next throws, so a stale snapshot is never returned twice.
                    pendingValue = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }

    }
}
