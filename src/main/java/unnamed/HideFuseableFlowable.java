/*
 * Passes only the completion or error of an upstream stream to a subscriber and discards every
 * item. subscribeActual wraps the subscriber in a HideSubscriber, which is both the downstream's
 * subscription and an always-empty queue: poll returns null and isEmpty returns true, so a fusing
 * consumer finds nothing to drain. Upstream demand is made unbounded at subscription, so requests
 * from downstream are ignored.
 */
package unnamed;

public final class HideFuseableFlowable<T> extends SourceOperator<T, T> {

    public HideFuseableFlowable(Observable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> subscriber) {
        upstream.subscribe(new HideSubscriber<>(subscriber));
    }

    public static final class HideSubscriber<T> implements FuseableQueue<T>, FuseableSubscription<T> {

        public final StreamSubscriber<? super T> downstream;

        /**
         * Set in onSubscribe; cancel dereferences it, so cancel must not run before a subscription
         * arrives.
         */
        public Subscription subscription;

        public HideSubscriber(StreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            subscription.cancel();
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        @NullableReturn
        public T poll() {
            return null;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // Downstream receives this object as its subscription before upstream is asked for
            // items.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // items are dropped; only terminal events are forwarded
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * Masks the requested mode with 2: a request of 3 returns 2, and a request of 1 returns 0.
         */
        @Override
        public int requestFusion(int mode) {
            // only async fusion is accepted
            return mode & 2;
        }

        @Override
        public boolean offer(T value) {
            throw new UnsupportedOperationException("Should not be called!");
        }

        @Override
        public void clear() {
        }

        @Override
        public boolean test(T t1, T t2) {
            throw new UnsupportedOperationException("Should not be called!");
        }

        @Override
        public void request(long arg0) {
        }
    }
}
