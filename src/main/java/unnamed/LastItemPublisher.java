/*
 * Reduces a Publisher to its final item. LastItemSubscriber requests every item and overwrites
 * item on each onNext. On completion it emits the last item through onSuccess, or calls onComplete
 * if no item arrived. An error discards the stored item and is passed downstream. The subscriber
 * is also the Disposable handed downstream, and dispose cancels the upstream subscription.
 */
package unnamed;

public final class LastItemPublisher<T> extends BaseObservable<T> {

    public LastItemPublisher(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super T> observer) {
        source.subscribe(new LastItemSubscriber<>(observer));
    }


    public static final class LastItemSubscriber<T> implements Subscriber<T>, Disposable {
        public final DownstreamObserver<? super T> downstream;

        public Subscription subscription;

        public T item;

        public LastItemSubscriber(DownstreamObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // The subscriber goes on only when setOnce accepts s. Downstream receives this
            // subscriber before the unbounded request, so it can dispose early.
            if (SubscriptionHelper.setOnce(this.subscription, s)) {
                this.subscription = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            item = t;
        }

        @Override
        public void onError(Throwable t) {
            subscription = SubscriptionHelper.CANCELLED;
            item = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            subscription = SubscriptionHelper.CANCELLED;
            T item = this.item;
            // A null item means no onNext arrived, so an empty source ends with onComplete rather
            // than onSuccess.
            if (item != null) {
                this.item = null;
                downstream.onSuccess(item);
            } else {
                downstream.onComplete();
            }
        }
    }

    public final Publisher<T> source;

}
