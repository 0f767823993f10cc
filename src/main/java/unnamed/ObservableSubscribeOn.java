/*
 * Defers subscribing to a source until a separate completion signal arrives. subscribeActual hands
 * a SubscribeOnObserver to the consumer. That observer reports itself to downstream once its first
 * Disposable is stored, and when the consumer's signal completes it subscribes the real source
 * with a ForwardingObserver. Both stages keep their Disposable in the same AtomicReference, so one
 * dispose call covers whichever stage is active, and errors from either stage reach downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSubscribeOn<T>
extends BaseObservable<T> {
    public final SingleSource<T> source;
    public final MessageConsumer scheduler;

    public ObservableSubscribeOn(SingleSource<T> singleSource, MessageConsumer messageConsumer) {
        this.source = singleSource;
        this.scheduler = messageConsumer;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super T> observer) {
        // Nothing is subscribed to the source here; that happens later in
        // SubscribeOnObserver.onComplete.
        this.scheduler.accept(new SubscribeOnObserver<T>(observer, this.source));
    }

    public static final class ForwardingObserver<T>
    implements DownstreamObserver<T> {
        public final DownstreamObserver<? super T> downstream;
        public final AtomicReference<Disposable> upstream;

        public ForwardingObserver(AtomicReference<Disposable> atomicReference, DownstreamObserver<? super T> downstreamObserver) {
            this.upstream = atomicReference;
            this.downstream = downstreamObserver;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Stores the source's Disposable in the reference shared with SubscribeOnObserver, in
            // place of the first stage's one; downstream is not told again because it already
            // holds the SubscribeOnObserver.
            DisposableHelper.set(this.upstream, disposable);
        }
    }

    public static final class SubscribeOnObserver<T>
    extends AtomicReference<Disposable>
    implements Message2,
    Disposable {
        public static final long serialVersionUID = 703409937383992161L;
        public final DownstreamObserver<? super T> downstream;
        public final SingleSource<T> source;

        public SubscribeOnObserver(DownstreamObserver<? super T> downstreamObserver, SingleSource<T> singleSource) {
            this.downstream = downstreamObserver;
            this.source = singleSource;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable)this.get());
        }

        @Override
        public void onComplete() {
            // Passes this as the shared reference, so the forwarding stage's Disposable lands
            // where dispose and isDisposed look.
            this.source.subscribe(new ForwardingObserver<T>(this, this.downstream));
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Downstream receives this object rather than the raw Disposable, and only when set
            // returns true.
            if (DisposableHelper.set(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }
    }

}
