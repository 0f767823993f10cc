package unnamed;

/**
 * Base class for operators that wrap an upstream source.
 *
 * @param <T> input type
 * @param <R> output type
 */
public abstract class SourceOperator<T, R> extends Flowable<R> implements Transformer<T> {
    public final Flowable<T> upstream;

    public SourceOperator(Flowable<T> upstream) {
        // A null upstream fails here, at construction, with "source is null".
        this.upstream = ObjectHelper.requireNonNull(upstream,"source is null");
    }

    @Override
    public final Publisher<T> source() {
        return upstream;
    }
}
