/*
 * An Observable with no items. Subscribing hands the observer to EmptySubscription.complete, call
 * returns null, and EMPTY is the shared instance.
 */
package unnamed;

public final class EmptyObservable extends Observable<Object> implements ScalarCallable<Object> {
    public static final Observable<Object> EMPTY = new EmptyObservable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super Object> observer) {
        EmptySubscription.complete(observer);
    }
}
