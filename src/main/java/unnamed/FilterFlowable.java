/*
 * Passes on only the items of a parallel flowable, rail by rail, that satisfy a predicate.
 * subscribe wraps each rail's subscriber in a filtering subscriber and subscribes the wrapped
 * array to the source. The conditional variant is chosen when the downstream can itself report
 * acceptance. Both variants share FilterBaseSubscriber, which forwards request and cancel
 * upstream. When an item is dropped, it requests one more, so filtered items do not use up the
 * downstream's demand.
 */
package unnamed;

public final class FilterFlowable<T> extends Flowable<T> {

    public final Flowable<T> source;

    public final Predicate<? super T> predicate;

    public FilterFlowable(Flowable<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }


    @Override
    public int parallelism() {
        // Filtering does not change the rail count, so the source's parallelism is reported
        // unchanged.
        return source.parallelism();
    }

    @Override
    public void subscribe(Subscriber<? super T>[] subscribers) {
        // When validate returns false, no wrapper is created and the source is not subscribed.
        if (!validate(subscribers)) {
            return;
        }
        int n = subscribers.length;
        @SuppressWarnings("unchecked")
        Subscriber<? super T>[] parents = new Subscriber[n];

        for (int i = 0; i < n; i++) {
            Subscriber<? super T> z = subscribers[i];
            // A ConditionalSubscriber can say whether it took an item, so its wrapper passes that
            // answer back, and a refusal downstream also leads to a replacement request.
            if (z instanceof ConditionalSubscriber) {
                parents[i] = new FilterConditionalSubscriber<T>((ConditionalSubscriber<? super T>) z, predicate);
            } else {
                parents[i] = new FilterSubscriber<T>(z, predicate);
            }
        }

        source.subscribe(parents);
    }

    public abstract static class FilterBaseSubscriber<T>
            implements ConditionalSubscriber<T>, Subscription {
        public final Predicate<? super T> predicate;

        /**
         * Stored by onSubscribe; request and cancel dereference it, so they must only be called
         * after onSubscribe.
         */
        public Subscription subscription;

        /**
         * Set by onComplete or onError. After that, tryOnNext drops items, and a second onError
         * goes to ErrorHandler instead of downstream.
         */
        public boolean done;

        public FilterBaseSubscriber(Predicate<? super T> predicate) {
            this.predicate = predicate;
        }

        @Override
        public final void cancel() {
            subscription.cancel();
        }

        @Override
        public final void onNext(T t) {
            // Each dropped item used one unit of demand, and requesting 1 replaces it. Example:
            // downstream requests 3, the source emits a, b and c, and b fails the predicate, so
            // one more item is requested to still deliver 3. Nothing is requested once done is
            // set.
            if (!tryOnNext(t) && !done) {
                subscription.request(1L);
            }
        }

        @Override
        public final void request(long n) {
            subscription.request(n);
        }
    }

    public static final class FilterConditionalSubscriber<T> extends FilterBaseSubscriber<T> {

        public final ConditionalSubscriber<? super T> downstream;

        public FilterConditionalSubscriber(ConditionalSubscriber<? super T> downstream,
                                    Predicate<? super T> predicate) {
            super(predicate);
            this.downstream = downstream;
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // A throwing predicate is reported, the upstream is cancelled before the error is
                // signalled so no more items arrive, and the stream ends with onError; the item
                // counts as not accepted.
                CrashReporter2.report(e);
                cancel();
                onError(e);
                return false;
            }
            if (b) {
                // The answer comes from downstream, so an item that passes here but is refused
                // there also makes onNext request a replacement.
                return downstream.tryOnNext(t);
            }
            return false;
        }
        
        @Override
        public void onSubscribe(Subscription s) {
            // Only a subscription that validate accepts is stored. The wrapper itself is handed
            // downstream, so downstream requests and cancels pass through this class.
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorHandler.handle(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }
    }

    public static final class FilterSubscriber<T> extends FilterBaseSubscriber<T> {

        public final Subscriber<? super T> downstream;

        public FilterSubscriber(Subscriber<? super T> downstream,
                         Predicate<? super T> predicate) {
            super(predicate);
            this.downstream = downstream;
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                CrashReporter2.report(e);
                cancel();
                onError(e);
                return false;
            }
            if (b) {
                // A plain subscriber cannot refuse, so a passing item counts as accepted.
                downstream.onNext(t);
                return true;
            }
            return false;
        }
        
        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorHandler.handle(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }
    }
}
