/*
 * Turns a stream into a single result holding the element at a zero-based index. The subscriber
 * requests everything and counts elements; on reaching the index it cancels upstream and succeeds
 * with that element. If the stream completes first, the default value is emitted instead, or
 * NoSuchElementException when the default is null. fuseToStream offers the same operation as an
 * ElementAtStream.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementFlowable<T> extends SingleResult<T> implements StreamFusible<T> {

    public final EventStream<T> source;

    public final long index;

    public final T defaultValue;

    public SingleElementFlowable(EventStream<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserverOut<? super T> observer) {
        source.subscribe(new SingleElementSubscriber<>(observer, index, defaultValue));
    }

    @Override
    public EventStream<T> fuseToStream() {
        return ErrorHandler.onAssembly(new ElementAtStream<>(source, index, defaultValue, true));
    }

    public static final class SingleElementSubscriber<T> implements StreamSubscriber<T>, Releasable {

        public final SingleObserverOut<? super T> downstream;

        public final long index;
        public final T defaultValue;

        public UpstreamSubscription upstream;

        /**
         * Number of elements seen so far. With index 2, elements a and b raise the count to 2, and
         * c, arriving while the count equals the index, is emitted.
         */
        public long count;

        /**
         * Set once a terminal signal has gone downstream. Later onNext calls are then ignored, and
         * later errors go to ErrorHandler.onError.
         */
        public boolean done;

        public SingleElementSubscriber(SingleObserverOut<? super T> downstream, long index, T defaultValue) {
            this.downstream = downstream;
            this.index = index;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionState.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionState.CANCELLED;
        }

        @Override
        public void onSubscribe(UpstreamSubscription subscription) {
            if (SubscriptionState.validate(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
                // Requests without limit, since the elements before the index must also arrive to
                // be counted and dropped.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            if (c == index) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionState.CANCELLED;
                downstream.onSuccess(t);
            } else {
                count = c + 1;
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorHandler.onError(t);
                return;
            }
            done = true;
            // Marks upstream as cancelled without calling cancel, since an erroring source has
            // already stopped.
            upstream = SubscriptionState.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionState.CANCELLED;
            // After a success, done is already true, so completion emits nothing more.
            if (!done) {
                done = true;
                T v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
