package unnamed;

/**
 * Link between a publisher and one subscriber: request signals demand, cancel ends it.
 */
public interface Subscription {
    /**
     * Requests the given number of items.
     * @param n the number of items to request
     */
    void request(long n);

    /**
     * Cancels the subscription.
     */
    void cancel();
}
