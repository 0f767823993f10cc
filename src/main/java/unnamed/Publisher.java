package unnamed;

/**
 * Source of elements that can be consumed by a {@link StreamSubscriber}.
 *
 * @param <T> the type of element signaled.
 */
public interface Publisher<T> {

    /**
     * Subscribes the given {@link StreamSubscriber} to this {@link Publisher}.
     *
     * @param s the {@link StreamSubscriber} that will consume signals from this {@link
     *                   Publisher}
     */
    void subscribe(StreamSubscriber<? super T> s);
}
