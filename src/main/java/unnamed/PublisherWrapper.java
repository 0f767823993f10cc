/*
 * Wraps each downstream subscriber in a WrappingSubscriber before passing it to b.n6, so
 * downstream never holds the upstream subscription itself. The wrapper relays onNext, onError and
 * onComplete as they arrive, and forwards request and cancel to the subscription it stored. That
 * stored subscription exists only after o has run, so request and cancel must come after it.
 */
package unnamed;

public final class PublisherWrapper<T> extends goe<T, T> {
    public PublisherWrapper(lhe<T> source) {
        super(source);
    }

    @Override
    public void o6(iog<? super T> actual) {
        b.n6(new WrappingSubscriber<>(actual));
    }

    // Passes every signal through unchanged and hands itself downstream in place of the upstream subscription.
    public static final class WrappingSubscriber<T> implements qhe<T>, jog {

        public final iog<? super T> downstream;
        public jog subscription;

        public WrappingSubscriber(iog<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            this.subscription.cancel();
        }

        @Override
        public void o(jog subscription) {
            // The subscription is stored, and the wrapper handed downstream, only when e8f.u
            // accepts it.
            if (e8f.u(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.o(this);
            }
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onNext(T next) {
            this.downstream.onNext(next);
        }

        @Override
        public void request(long amount) {
            this.subscription.request(amount);
        }
    }
}
