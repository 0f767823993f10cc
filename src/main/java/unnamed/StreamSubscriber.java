/*
 * The callbacks a stream delivers to a consumer: subscription, values, error and completion.
 */
package unnamed;

public interface StreamSubscriber<T> {
    public void onSubscribe(Subscription subscription);
    public void onComplete();
    public void onError(Throwable t);
    public void onNext(T o);
}
