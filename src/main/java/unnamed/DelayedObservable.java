/*
 * A reactive source that stores a publisher and a delay; each subscription subscribes that
 * publisher with a DelayedSubscriber.ForwardingSubscriber built from the downstream subscriber and
 * the stored delay.
 */
package unnamed;

public final class DelayedObservable<T> extends ReactiveSource<T> {
    public final long delay;
    public final ReactivePublisher<T> publisher;

    public DelayedObservable(ReactivePublisher<T> publisher, long delay) {
        this.publisher = publisher;
        this.delay = delay;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> subscriber) {
        publisher.subscribe(new DelayedSubscriber.ForwardingSubscriber<>(subscriber, delay));
    }
}
