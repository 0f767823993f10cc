/*
 * Parallel flat-map stage. On subscribe it wraps each downstream subscriber in a per-rail
 * subscriber built by FlatMapSupport from the mapper, delayError, maxConcurrency and bufferSize.
 * It then subscribes the source with those wrappers, so rail i feeds subscriber i and the
 * parallelism stays the source's.
 */
package unnamed;

public final class ParallelFlatMapOperator<T, R> extends ParallelStream<R> {

  public final ParallelStream<T> source;

  public final Mapper<? super T, ? extends StreamSource<? extends R>> mapper;

  public final boolean delayError;

  public final int maxConcurrency;

  public final int bufferSize;

  public ParallelFlatMapOperator(ParallelStream<T> source,
                               Mapper<? super T, ? extends StreamSource<? extends R>> mapper,
                               boolean delayError, int maxConcurrency, int bufferSize) {
    this.source = source;
    this.mapper = mapper;
    this.delayError = delayError;
    this.maxConcurrency = maxConcurrency;
    this.bufferSize = bufferSize;
  }

  @Override
  public int parallelism() {
    return source.parallelism();
  }

  @Override
  public void subscribe(StreamSubscriber<? super R>[] subscribers) {
    // When validate returns false, nothing is subscribed to the source.
    if (!validate(subscribers)) {
      return;
    }

    int n = subscribers.length;
    StreamSubscriber<? super T>[] parents = new StreamSubscriber[n];

    for (int i = 0; i < n; i++) {
      parents[i] = FlatMapSupport.createSubscriber(subscribers[i], mapper, delayError, maxConcurrency, bufferSize);
    }

    source.subscribe(parents);
  }
}
