/*
 * Re-subscribes to an upstream Flowable after each error for as long as a predicate, given the
 * retry count and the error, approves. The downstream sees one SubscriptionArbiter for the whole
 * run, so its requests carry across each new upstream subscription. Items already delivered are
 * deducted first, so that demand is not requested twice. A work-in-progress counter turns errors
 * that arrive synchronously into loop turns rather than nested calls.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryOperator<T> extends AbstractFlowableWithUpstream<T, T> {
    public final BiPredicate<? super Integer, ? super Throwable> retryPredicate;

    public RetryOperator(Flowable<T> source, BiPredicate<? super Integer, ? super Throwable> retryPredicate) {
        super(source);
        this.retryPredicate = retryPredicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> stream) {
        // false: the arbiter does not cancel the previous upstream when a new one is set, since
        // each replaced upstream has already ended with an error.
        SubscriptionArbiter sa = new SubscriptionArbiter(false);
        // The downstream gets the arbiter before any upstream exists, so the arbiter holds its
        // early requests and any cancellation.
        stream.onSubscribe(sa);

        RetrySubscriber<T> parent = new RetrySubscriber<>(stream, retryPredicate, sa, source);
        parent.resubscribe();
    }

    public static final class RetrySubscriber<T> extends AtomicInteger implements FlowableSubscriber<T> {

        public static final long serialVersionUID = -7098360935104053232L;

        public final Subscriber<? super T> downstream;

        public final SubscriptionArbiter sa;

        public final Publisher<? extends T> source;

        public final BiPredicate<? super Integer, ? super Throwable> predicate;

        /**
         * Errors seen so far. It is incremented before the predicate sees it, so the first call
         * gets 1.
         */
        public int retries;

        /**
         * Items delivered since the last resubscription; resubscribe resets it and reports it to
         * the arbiter.
         */
        public long produced;

        public RetrySubscriber(Subscriber<? super T> downstream, BiPredicate<? super Integer, ? super Throwable> predicate,
                        SubscriptionArbiter sa, Publisher<? extends T> source) {
            this.downstream = downstream;
            this.sa = sa;
            this.source = source;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            sa.setSubscription(s);
        }

        @Override
        public void onNext(T value) {
            produced++;

            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            boolean b;
            try {
                // With a predicate (n, e) -> n <= 3, three resubscriptions happen and the fourth
                // error goes downstream.
                b = predicate.test(++retries, e);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other error from the predicate is delivered
                // together with the original one.
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            if (!b) {
                downstream.onError(e);
                return;
            }
            resubscribe();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        // only the first caller loops; concurrent calls are counted and replayed as further subscriptions
        public void resubscribe() {
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    // Stops once the downstream has cancelled, without subscribing again.
                    if (sa.isCancelled()) {
                        return;
                    }

                    long p = produced;
                    // Deducts delivered items from the arbiter's outstanding request: a request of
                    // 10 with 4 delivered leaves 6 for the new subscription.
                    if (p != 0L) {
                        produced = 0L;
                        sa.produced(p);
                    }
                    source.subscribe(this);

                    // Subtracts the calls handled so far; a nonzero result means another
                    // resubscribe arrived meanwhile, so the loop subscribes again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
