/*
 * Emits one Boolean telling whether every item from a source satisfies a predicate. Subscribing
 * wraps the downstream in an AllMatchObserver, which tests each item as it arrives. The first item
 * that fails the test disposes the upstream and emits false. Completion with no failed item emits
 * true, and an upstream error is forwarded. The done flag lets at most one terminal signal reach
 * the downstream, and errors that arrive after it go to ErrorHandler.reportError. toSingle builds
 * a separate AllMatchSingle over the same source and predicate and wraps it with
 * ErrorHandler.wrap.
 */
package unnamed;

public final class AllMatchObservable<T> extends BaseSingle<Boolean> implements ToSingleOperator<Boolean> {

    public final Source<T> source;

    public final Predicate<? super T> predicate;

    public AllMatchObservable(Source<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Single<Boolean> toSingle() {
        return ErrorHandler.wrap(new AllMatchSingle<>(source, predicate));
    }

    @Override
    public void subscribeActual(SingleObserverOut<? super Boolean> observer) {
        source.subscribe(new AllMatchObserver<>(observer, predicate));
    }

    public static final class AllMatchObserver<T> implements Observer<T>, Disposable {

        public final SingleObserverOut<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public AllMatchObserver(SingleObserverOut<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored and this observer handed downstream only when
            // DisposableHelper.validate accepts d.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // An empty source reaches here with no items tested, so it yields true.
            downstream.onSuccess(true);
        }

        @Override
        public void onError(Throwable ex) {
            if (done) {
                ErrorHandler.reportError(ex);
                return;
            }
            done = true;
            downstream.onError(ex);
        }

        @Override
        public void onNext(T element) {
            if (done) {
                return;
            }
            boolean b;
            try {
                b = predicate.test(element);
            } catch (Throwable ex) {
                // A throwing predicate stops the upstream, then goes through onError so that done
                // is set and the downstream receives the exception.
                CrashReporter.report(ex);
                upstream.dispose();
                onError(ex);
                return;
            }
            // done is set before disposing, so any items the upstream still delivers are ignored.
            if (!b) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(false);
            }
        }
    }
}
