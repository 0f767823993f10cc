/*
 * Operator that relays every event of its source and, once the source completes, subscribes to a
 * second source and relays its events, so the second source's completion ends the sequence.
 * ConcatObserver is itself the AtomicReference holding the current upstream Disposable. It first
 * holds the source's Disposable, is set to null by a compare-and-set on completion, then holds the
 * second source's. dispose() and isDisposed() therefore act on whichever stage is active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableConcatWith<T> extends UpstreamOperator<T, T> {

    public final SingleSource<? extends T> other;

    public ObservableConcatWith(SingleSource<T> source, SingleSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super T> observer) {
        source.subscribe(new ConcatObserver<>(observer, other));
    }

    public static final class ConcatObserver<T> extends AtomicReference<Disposable> implements DownstreamObserver<T>, Disposable {

        public static final long serialVersionUID = -2223459372976438024L;

        public final DownstreamObserver<? super T> downstream;

        public final SingleSource<? extends T> other;

        public ConcatObserver(DownstreamObserver<? super T> downstream, SingleSource<? extends T> other) {
            this.downstream = downstream;
            this.other = other;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first successful set forwards onSubscribe. The inner observer stores its
            // disposable here without calling downstream.onSubscribe again, so downstream sees a
            // single onSubscribe.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // An error from the first source ends the sequence, and the second source is never
            // subscribed.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            Disposable d = get();
            // Skips the second subscription if disposed before completion; clearing the slot to
            // null lets the inner observer's setOnce store the second disposable.
            if (d != DisposableHelper.DISPOSED && compareAndSet(d, null)) {
                other.subscribe(new ConcatInnerObserver<>(downstream, this));
            }
        }

        public static final class ConcatInnerObserver<T> implements DownstreamObserver<T> {

            public final DownstreamObserver<? super T> downstream;
            public final AtomicReference<Disposable>    parent;

            public ConcatInnerObserver(DownstreamObserver<? super T> downstream, AtomicReference<Disposable> parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(parent, d);
            }

            @Override
            public void onNext(T t) {
                downstream.onNext(t);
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
