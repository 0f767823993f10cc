/*
 * Wraps a Publisher so that each subscriber receives the source items passed through mapper, by
 * subscribing a MapFlowable.MapSubscriber around that subscriber to the source.
 */
package unnamed;

public final class ObservableMap2<T, U> extends Observable<U> {
    public final Publisher<T> source;

    public final Function<? super T, ? extends U> mapper;

    public ObservableMap2(Publisher<T> source, Function<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super U> s) {
        source.subscribe(new MapFlowable.MapSubscriber<T, U>(s, mapper));
    }
}
