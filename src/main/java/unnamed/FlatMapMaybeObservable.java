/*
 * Maybe operator that maps the upstream success value to another MaybeSource and relays that inner
 * source's single signal downstream. Each subscriber gets its own parent observer, which keeps the
 * upstream Disposable in a field. The parent is also an AtomicReference, and that reference is
 * what dispose clears and isDisposed reads. Upstream errors and empty completions go straight
 * downstream, and a mapper failure or a null mapper result becomes onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybeObservable<T, R> extends AbstractMaybeWithUpstream<T, R> {
    public final Function<? super T, ? extends MaybeSource<? extends R>> mapper;

    public FlatMapMaybeObservable(MaybeSource<T> source, Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override public void subscribeActual(final MaybeObserver<? super R> downstream) {
        final FlatMapMaybeObserver<T, R> parent = new FlatMapMaybeObserver<T, R>(downstream, mapper);
        source.subscribe(parent);
    }

    public static final class FlatMapMaybeObserver<T, R> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {

        public static final long serialVersionUID = 4375739915521278546L;

        public final MaybeObserver<? super R> downstream;

        public final Function<? super T, ? extends MaybeSource<? extends R>> mapper;

        public Disposable upstream;

        public FlatMapMaybeObserver(MaybeObserver<? super R> actual, Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void dispose() {
            // Clears the parent's own reference slot first, then cancels upstream.
            DisposableHelper.dispose(this);
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reads only the reference slot, which dispose sets first, so this reports true once
            // dispose has run.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second subscription when upstream is already set, so only the
            // first Disposable is kept and forwarded.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            MaybeSource<? extends R> source;

            try {
                // A null result is turned into an exception here, so the catch below reports it as
                // onError, just as it does when the mapper throws.
                source = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null MaybeSource");
            } catch (Exception ex) {
                Exceptions.b(ex);
                downstream.onError(ex);
                return;
            }
            // If downstream disposed while the mapper ran, the mapped source is never subscribed.
            if (!isDisposed()) {
                source.subscribe(new InnerObserver());
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * Forwards the mapped source's success, error or completion downstream unchanged.
         */
        public final class InnerObserver implements MaybeObserver<R> {

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.o(FlatMapMaybeObserver.this, d);
            }

            @Override
            public void onSuccess(R value) {
                downstream.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }

    }
}
