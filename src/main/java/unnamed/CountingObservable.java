/*
 * Counts the items an observable source emits and delivers the total as a single value once the
 * source completes. Each subscription gets its own CountObserver, so counts are never shared
 * between subscribers. An error from the source is passed downstream instead of a count.
 */
package unnamed;

public final class CountingObservable<T>
extends Single<Long>
implements FuseToObservable<Long> {

    public final ObservableSource<T> source;

    public CountingObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Observable<Long> fuseToObservable() {
        // Fused form that emits the count as an observable instead of a single.
        return RxJavaPlugins.onAssembly(new ObservableCount<T>(source));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> observer) {
        // A fresh counter per subscription starts at zero.
        source.subscribe(new CountObserver(observer));
    }

    public static final class CountObserver implements Observer<Object>, Disposable {

        public final SingleObserver<? super Long> downstream;

        public Disposable upstream;

        public long count;

        public CountObserver(SingleObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second upstream and keeps the first one.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            // Values themselves are ignored and only counted, so an empty source yields 0.
            count++;
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(count);
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Marks the observer disposed after cancelling the upstream.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
