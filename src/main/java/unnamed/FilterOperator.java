package unnamed;

/**
 * Emits whether every upstream value passes the predicate.
 * @param <T> the upstream value type
 */
public final class FilterOperator<T> extends SourceOperator<T, Boolean> {

    /** The predicate every value is tested against. */
    public final ItemPredicate<? super T> predicate;

    /**
     * Constructs a FilterOperator with the given source and predicate instances.
     * @param source the source instance
     * @param predicate the predicate
     */
    public FilterOperator(Observable<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super Boolean> s) {
        // Each subscription gets its own PredicateSubscriber, so state is never shared between
        // subscribers.
        source.subscribe(new PredicateSubscriber<T>(s, predicate));
    }

    /**
     * Subscriber that tests each value against the predicate.
     * @param <T> the value type
     */
    public static final class PredicateSubscriber<T> extends ScalarResultSubscription<Boolean> implements FlowSubscriber<T> {

        /**
         * Generated serial version id
         */
        public static final long serialVersionUID = -3521127104134758517L;

        /**
         * Actual upstream
         */
        public Subscription upstream;

        public final ItemPredicate<? super T> predicate;

        /**
         * Set once the result is decided. Any later signal is dropped or routed to the global
         * handler.
         */
        public boolean done;

        public PredicateSubscriber(StreamSubscriber<? super Boolean> actual, ItemPredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void cancel() {
            // Cancels both the pending result and the upstream.
            super.cancel();
            upstream.cancel();
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionChecks.validate(this.upstream, s)) {
                this.upstream = s;

                // downstream gets this subscription before anything is requested, so it can cancel
                // before any value arrives.
                downstream.onSubscribe(this);

                // Unbounded demand, because every value must be tested and only one result is
                // emitted.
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
                // A throwing predicate cancels upstream and surfaces as onError. Fatal errors are
                // rethrown by throwIfFatal.
                b = predicate.test(t);
            } catch (Throwable ex) {
                CrashReporter2.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            // The first failing value ends the stream with false, and later values are ignored.
            if (!b) {
                done = true;
                upstream.cancel();
                complete(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Downstream has already terminated, so late errors go to the global handler
                // instead.
                ErrorHandler.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // An empty source completes with true.
            complete(true);
        }
    }
}
