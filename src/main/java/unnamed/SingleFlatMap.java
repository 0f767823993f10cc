/*
 * Turns the value of a MaybeSource into a result from another source. The mapper builds a
 * SingleSourceResult from the value, and that source's success or error is relayed downstream. The
 * main observer is itself an AtomicReference of the current Disposable, and the inner observer
 * gets it as its parent reference, so one dispose call on the main observer covers both stages. An
 * upstream that completes without a value completes downstream directly and never calls the
 * mapper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMap<T, R> extends BaseObservable<R> {

    public final MaybeSource<T> upstream;

    public final Function<? super T, ? extends SingleSourceResult<? extends R>> mapper;

    public SingleFlatMap(MaybeSource<T> source, Function<? super T, ? extends SingleSourceResult<? extends R>> mapper) {
        this.upstream = source;
        this.mapper = mapper;
    }

    @Override public void subscribeActual(DownstreamObserver<? super R> observer) {
        upstream.subscribe(new FlatMapMainObserver<T, R>(observer, mapper));
    }

    public static final class FlatMapMainObserver<T, R>
            extends AtomicReference<Disposable> implements DownstreamObserver<T>, Disposable {

        public static final long serialVersionUID = 4827726964688405508L;

        public final DownstreamObserver<? super R> downstream;

        public final Function<? super T, ? extends SingleSourceResult<? extends R>> mapper;

        public FlatMapMainObserver(DownstreamObserver<? super R> actual,
                                   Function<? super T, ? extends SingleSourceResult<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override public void onSubscribe(Disposable d) {
            // downstream.onSubscribe receives this main observer, not the upstream disposable, so
            // disposal from downstream goes through the shared reference.
            if (DisposableHelper.o(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override public void onSuccess(T value) {
            SingleSourceResult<? extends R> ss;

            try {
                // The mapper call and null check are inside the try, so a null SingleSource is
                // reported through onError the same way as an exception thrown by the mapper.
                ss = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null SingleSource");
            } catch (final Throwable e) {
                Exceptions.b(e);
                onError(e);
                return;
            }

            // The inner observer receives the same downstream and this observer as its parent
            // reference.
            ss.subscribe(new FlatMapInnerObserver<R>(this, downstream));
        }

        @Override public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override public void onComplete() {
            downstream.onComplete();
        }

        @Override public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }

    public static final class FlatMapInnerObserver<R> implements SingleObserverOut<R> {

        public final AtomicReference<Disposable> parent;

        public final DownstreamObserver<? super R> downstream;

        public FlatMapInnerObserver(AtomicReference<Disposable> parent,
                                    DownstreamObserver<? super R> actual) {
            this.parent = parent;
            this.downstream = actual;
        }

        @Override public void onSubscribe(final Disposable d) {
            // The inner source's disposable goes through DisposableHelper together with the parent
            // reference shared with the main observer.
            DisposableHelper.d(parent, d);
        }

        @Override public void onSuccess(R value) {
            downstream.onSuccess(value);
        }

        @Override public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
