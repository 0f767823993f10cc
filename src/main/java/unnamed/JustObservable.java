/*
 * An Observable holding one value. Subscribers receive it through a ScalarSubscription, and call
 * returns the same value directly.
 */
package unnamed;

public final class JustObservable<T> extends Observable<T> implements ScalarCallable<T> {
    public final T value;

    public JustObservable(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> observer) {
        observer.onSubscribe(new ScalarSubscription<T>(observer, value));
    }
}
