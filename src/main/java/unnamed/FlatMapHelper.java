/*
 * Shortcuts for flat-mapping when a value can be read synchronously through Callable.
 * trySubscribeScalar calls the source, maps its value to an inner publisher, and then either
 * delivers that publisher's own Callable value in a SingleValueSubscription or subscribes the
 * subscriber to it. It returns false only when the source is not Callable, which leaves the
 * ordinary path to the caller. ScalarFlatMapPublisher does the same for a value already in hand,
 * running the mapper on each subscription.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FlatMapHelper {
    /**
     * Static-only holder; calling the constructor always throws.
     */
    public FlatMapHelper() {
        throw new IllegalStateException("No instances!");
    }

    public static <T, U> FlowSource<U> scalarFlatMap(T value, ValueMapper<? super T, ? extends StreamPublisher<? extends U>> mapper) {
        return ErrorHandler.onAssembly(new ScalarFlatMapPublisher<>(value, mapper));
    }

    public static <T, R> boolean trySubscribeScalar(StreamPublisher<T> publisher, StreamSubscriber<? super R> s, ValueMapper<? super T, ? extends StreamPublisher<? extends R>> mapper) {
        if (publisher instanceof Callable) {


            T t;
            try {
                // Every failure goes through throwIfFatal before the subscriber receives it as an
                // error, and the method still returns true because the case was handled here.
                t = ((Callable<T>) publisher).call();
            } catch (Throwable e) {
                CrashReporter2.throwIfFatal(e);
                EmptySubscriptions.error(e, s);
                return true;
            }

            // A null source value counts as empty: the subscriber completes and the mapper never
            // runs.
            if (t == null) {
                EmptySubscriptions.complete(s);
                return true;
            }

            StreamPublisher<? extends R> r;
            try {
                r = ObjectChecks.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable e) {
                CrashReporter2.throwIfFatal(e);
                EmptySubscriptions.error(e, s);
                return true;
            }

            // If the inner publisher is also Callable, its value is read directly. Null completes
            // the subscriber; any other value is delivered alone without subscribing to the inner
            // publisher.
            if (r instanceof Callable) {


                R v;
                try {
                    v = ((Callable<R>) r).call();
                } catch (Throwable e) {
                    CrashReporter2.throwIfFatal(e);
                    EmptySubscriptions.error(e, s);
                    return true;
                }
                if (v == null) {
                    EmptySubscriptions.complete(s);
                    return true;
                }
                s.onSubscribe(new SingleValueSubscription<R>(s, v));
            } else {
                r.subscribe(s);
            }

            return true;
        }
        return false;
    }

    public static final class ScalarFlatMapPublisher<T, R> extends FlowSource<R> {

        public final T value;
        public final ValueMapper<? super T, ? extends StreamPublisher<? extends R>> mapper;

        public ScalarFlatMapPublisher(T value, ValueMapper<? super T, ? extends StreamPublisher<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @Override
        public void subscribeActual(StreamSubscriber<? super R> s) {

            StreamPublisher<? extends R> p;

            try {
                // The mapper runs once per subscription, so each subscriber gets its own inner
                // publisher.
                p = ObjectChecks.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
            } catch (Throwable e) {
                EmptySubscriptions.error(e, s);
                return;
            }

            if (p instanceof Callable) {


                R v;

                try {
                    v = ((Callable<R>) p).call();
                } catch (Throwable e) {
                    CrashReporter2.throwIfFatal(e);
                    EmptySubscriptions.error(e, s);
                    return;
                }

                if (v == null) {
                    EmptySubscriptions.complete(s);
                    return;
                }

                s.onSubscribe(new SingleValueSubscription<R>(s, v));
            } else {
                p.subscribe(s);
            }
        }

    }

}
