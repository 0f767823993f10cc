/*
 * Subscribes a TakeSubscriber that requests every item, counts them, and on reaching the target
 * index cancels the upstream and emits that item as the Maybe's success. If the source ends first,
 * the Maybe completes empty, and an error is forwarded unless a result was already sent.
 * fuseToFlowable offers the same operation as a FlowableElementAt with no default value and no
 * error when the source is too short.
 */
package unnamed;

/**
 * Emits the source value at the given index, or completes if the source ends before reaching it.
 *
 * @param <T> the value type
 */
public final class TakeObservable<T> extends Maybe<T> implements FuseToFlowable<T> {

    public final Flowable<T> source;
    /**
     * Zero-based: count 0 selects the first item.
     */
    public final long count;

    public TakeObservable(Flowable<T> source, long count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Flowable<T> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableElementAt<>(source, count, null, false));
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> s) {
        source.subscribe(new TakeSubscriber<>(s, count));
    }

    public static final class TakeSubscriber<T> implements FlowableSubscriber<T>, Disposable {

        public final MaybeObserver<? super T> downstream;
        public Subscription upstream;
        /**
         * Number of items seen before the target index; it rises by one for each skipped item.
         */
        public long received;
        /**
         * Set once a terminal signal has been sent downstream, so later signals are ignored or
         * routed to RxJavaPlugins.
         */
        public boolean done;

        public final long limit;

        public TakeSubscriber(MaybeObserver<? super T> downstream, long limit) {
            this.downstream = downstream;
            this.limit = limit;
        }

        @Override
        public void dispose() {
            // Cancels before marking CANCELLED; isDisposed depends on that marker.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription while one is already set.
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;

                // Downstream gets this disposer before any request, so it can dispose before items
                // arrive.
                downstream.onSubscribe(this);

                // Requests without a bound because every item up to the index has to be seen.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onComplete() {
            // Reaching this with done false means the source ended before the index, so the Maybe
            // completes without a value.
            upstream = SubscriptionHelper.CANCELLED;
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error arriving after the result was sent cannot reach downstream, so it goes
                // to the global handler.
                RxJavaPlugins.onError(t);
                return;
            }

            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            long c = received;
            // With limit 2, items a and b raise received to 2, and the third item c is emitted and
            // the upstream cancelled.
            if (c == limit) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(t);
                return;
            }
            received = c + 1;
        }
    }
}
