/*
 * Stream operator that passes upstream items straight through and, once upstream completes,
 * subscribes to a single-value fallback whose result reaches the subscriber through emitNext and
 * complete. Each subscription gets its own SwitchIfEmptySubscriber, which holds the fallback's
 * handle in an atomic reference so that cancel disposes it along with upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchIfEmptyObservable<T> extends SourceOperator<T, T> {

    public final SingleSourceResult<? extends T> fallback;

    public SwitchIfEmptyObservable(StreamSource<T> source, SingleSourceResult<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> s) {
        SwitchIfEmptySubscriber<T> parent = new SwitchIfEmptySubscriber<T>(s, fallback);
        upstream.subscribe(parent);
    }

    public static final class SwitchIfEmptySubscriber<T> extends ForwardingSubscriber<T, T> implements SingleResultObserver<T> {

        public static final long serialVersionUID = -7346385463600070225L;
        public final AtomicReference<ResourceHandle> otherDisposable;
        public SingleSourceResult<? extends T> other;

        public SwitchIfEmptySubscriber(StreamSubscriber<? super T> actual, SingleSourceResult<? extends T> other) {
            super(actual);
            this.other = other;
            this.otherDisposable = new AtomicReference<ResourceHandle>();
        }

        @Override
        public void emitNext(T value) {
            complete(value);
        }

        @Override
        public void cancel() {
            super.cancel();
            ResourceHandles.dispose(otherDisposable);
        }

        @Override
        public void onSubscribe(ResourceHandle s) {
            // setOnce stores the fallback's handle only if none is stored yet.
            ResourceHandles.setOnce(otherDisposable, s);
        }

        @Override
        public void onComplete() {
            // The finished upstream handle is replaced by the cancelled marker before switching.
            upstream = SubscriptionStates.CANCELLED;

            // The main source is done; continue with the other source once
            SingleSourceResult<? extends T> o = other;
            // The field is cleared before subscribing, so the fallback is reached once and is not
            // retained afterwards.
            other = null;
            o.subscribe(this);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(T value) {
            // produced counts the items already forwarded downstream.
            produced++;

            downstream.onNext(value);
        }
    }
}
