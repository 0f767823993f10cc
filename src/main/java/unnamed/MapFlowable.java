/*
 * Applies a mapper function to each upstream value and passes the result downstream, picking a
 * conditional or a plain subscriber to match what downstream is. Both subscribers turn a null
 * mapper result into an error and send mapper exceptions to fail. Both also support operator
 * fusion. Once fused, onNext only signals downstream, and the downstream pulls values through
 * poll, which maps each item it takes from the upstream queue.
 */
package unnamed;

/**
 * Maps a sequence of values into the same sequence of values with a different type.
 *
 * @param <T> the source value type
 * @param <U> the output value type
 */
public final class MapFlowable<T, U> extends AbstractFlowableWithUpstream<T, U> {

    /**
     * Applied once per value; shared by every subscriber this instance creates.
     */
    public final Function<? super T, ? extends U> mapper;

    public MapFlowable(Flowable<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> s) {
        // A ConditionalSubscriber downstream gets the conditional variant, so each value's accept
        // or skip answer from tryOnNext reaches upstream.
        if (s instanceof ConditionalSubscriber) {
            source.subscribe(new ConditionalMapSubscriber<T, U>((ConditionalSubscriber<? super U>) s, mapper));
        } else {
            source.subscribe(new MapSubscriber<T, U>(s, mapper));
        }
    }

    public static final class MapSubscriber<T, U> extends BasicFuseableSubscriber<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapSubscriber(Subscriber<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // With a fused mode in effect no mapping happens here; the null onNext only tells
            // downstream to drain, and poll does the mapping.
            if (sourceMode != NONE) {
                a.onNext(null);
                return;
            }

            U v;

            try {
                // A null from the mapper becomes an exception here, so it takes the same fail path
                // as a thrown error.
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            a.onNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            // The mode returned decides where mapping happens: NONE keeps it in onNext, any other
            // mode moves it into poll.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        @RxNullable
        public U poll() throws Exception {
            T t = qs.poll();
            // A null from the queue means nothing is available, so null is returned without
            // calling the mapper; mapper exceptions propagate out of poll.
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }

    public static final class ConditionalMapSubscriber<T, U> extends BasicFuseableConditionalSubscriber<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public ConditionalMapSubscriber(ConditionalSubscriber<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            if (sourceMode != NONE) {
                a.onNext(null);
                return;
            }

            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            a.onNext(v);
        }

        @Override
        public boolean tryOnNext(T t) {
            // After termination every value is reported as not accepted.
            if (done) {
                return false;
            }
            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                // True reports the value as consumed, so upstream does not treat the failed value
                // as skipped.
                return true;
            }
            // The downstream's own accept or skip answer is passed back upstream unchanged.
            return a.tryOnNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        @RxNullable
        public U poll() throws Exception {
            T t = qs.poll();
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }
}
