/*
 * Reduces a Flowable to one Boolean that is true only when every item passes the predicate.
 * subscribeActual wraps the Single's observer in AllMatchSubscriber, which pulls all items and
 * tests each in turn. On the first failing item it cancels the source and emits false. Completion
 * with no failure, including an empty source, emits true, and a done flag keeps downstream to one
 * terminal signal.
 */
package unnamed;

public final class AllMatchFlowable<T> extends Single<Boolean> implements ToFlowable<Boolean> {
    public final Flowable<T> source;
    public final Predicate<? super T> predicate;
    public AllMatchFlowable(Flowable<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(SingleObserverOut<? super Boolean> observer) {
        source.subscribeWith(new AllMatchSubscriber<>(observer, predicate));
    }

    @Override
    public Flowable<Boolean> toFlowable() {
        return ErrorHandler.onAssembly(new FilterOperator<>(source, predicate));
    }

    public static final class AllMatchSubscriber<T>
            implements FlowableSubscriber<T>, Disposable {
        public final SingleObserverOut<? super Boolean> downstream;
        public final Predicate<? super T> predicate;
        public Subscription upstream;
        public boolean done;

        public AllMatchSubscriber(SingleObserverOut<? super Boolean> source, Predicate<? super T> predicate) {
            this.downstream = source;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
                // Requests an unbounded amount, since the answer can only be true after every item
                // has been seen.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                CrashReporter2.throwIfFatal(ex);
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                onError(ex);
                return;
            }
            if (!b) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error that comes after a result was already emitted cannot reach downstream,
                // so it goes to the global handler.
                ErrorHandler.onError(t);
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(true);
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            // Disposed once upstream is the CANCELLED marker, which dispose and every terminal
            // path set.
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
