/*
 * Subscribes to a variable set of single-value sources and, when each has emitted, passes their
 * values as an array to the zipper and emits the result. The sources are first collected into an
 * array. A null entry or a failing iteration sends an error downstream. No sources completes with
 * no value. One source is mapped through ArrayZipper. Otherwise a ZipSubscriber coordinates one
 * inner observer per source.
 */
package unnamed;

import java.util.Arrays;

public final class ZipObservable<T, R> extends BaseObservable<R> {
    public final Iterable<? extends SingleSource<? extends T>> sources;

    public final Function<? super Object[], ? extends R> zipper;

    public ZipObservable(Iterable<? extends SingleSource<? extends T>> sources,
                         Function<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super R> downstream) {
        SingleSource<? extends T>[] sources = new SingleSource[8];
        int count = 0;

        try {
            for (SingleSource<? extends T> element : this.sources) {
                if (element == null) {
                    ObserverUtils.error(new NullPointerException("One of the sources is null"), downstream);
                    return;
                }
                if (count == sources.length) {
                    // Grows by a quarter: 8 becomes 10, then 12, then 15.
                    sources = Arrays.copyOf(sources, count + (count >> 2));
                }
                sources[count++] = element;
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
            ObserverUtils.error(e, downstream);
            return;
        }

        if (count == 0) {
            ObserverUtils.complete(downstream);
            return;
        }

        if (count == 1) {
            // A single source needs no coordinator; its value is wrapped in a one-element array
            // for the zipper.
            sources[0].subscribe(new SingleMapper.MapperObserver<>(downstream, new ArrayZipper()));
            return;
        }

        ZipArrayObservable.ZipSubscriber<T, R> parent = new ZipArrayObservable.ZipSubscriber<>(downstream, count, zipper);

        // Signalled before any source subscribes, so the downstream can dispose mid-loop; the loop
        // checks for that before each subscription.
        downstream.onSubscribe(parent);

        for (int i = 0; i < count; i++) {
            if (parent.isDisposed()) {
                return;
            }
            sources[i].subscribe(parent.observers[i]);
        }
    }

    public final class ArrayZipper implements Function<T, R> {
        @Override
        public R apply(T t) throws Exception {
            // A null zipper result is turned into an error carrying this message.
            return ObjectHelper.requireNonNull(zipper.apply(new Object[]{t}), "The zipper returned a null value");
        }
    }
}
