package unnamed;

/**
 * Both a subscriber of input values and a publisher of output values.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public interface ObservableChannel<T, R> extends StreamSubscriber<T>, Publisher<R> {

}
