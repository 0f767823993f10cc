/*
 * Collects every upstream item into one container made per subscription, then emits that container
 * once the upstream completes. subscribeActual asks the supplier for the container and subscribes
 * a CollectSubscriber upstream. That subscriber passes each item with the container to the
 * collector and forwards errors. Its done flag stops further collecting after the first terminal
 * event.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CollectWithSupplier<T, U> extends AbstractObservableWithUpstream<T, U> {

  public final BiConsumer<? super U, ? super T> collector;
  public final Callable<? extends U> initialSupplier;

  public CollectWithSupplier(ObservableSource<T> source, Callable<? extends U> initialSupplier,
      BiConsumer<? super U, ? super T> collector) {
    super(source);
    this.initialSupplier = initialSupplier;
    this.collector = collector;
  }

  @Override
  public void subscribeActual(Observer<? super U> t) {
    U initialValue;

    try {
      // The supplier runs once per subscription, so each subscriber gets its own container; a null
      // result becomes an error here.
      initialValue = ObjectHelper.requireNonNull(initialSupplier.call(), "The initialSupplier returned a null value");
    } catch (Throwable e) {
      // On failure the downstream receives the error and the upstream is never subscribed.
      EmptyDisposable.error(e, t);
      return;
    }

    source.subscribe(new CollectSubscriber<T, U>(t, initialValue, collector));
  }

  public static final class CollectSubscriber<T, U> implements Observer<T>, Disposable {

    public final Observer<? super U> downstream;
    public final BiConsumer<? super U, ? super T> collector;
    /**
     * The container is never replaced, so the collector has to change it in place.
     */
    public final U initialValue;

    public Disposable upstream;

    public boolean done;

    public CollectSubscriber(Observer<? super U> actual, U initialValue, BiConsumer<? super U, ? super T> collector) {
      this.downstream = actual;
      this.collector = collector;
      this.initialValue = initialValue;
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }

      try {
        collector.accept(initialValue, t);
      } catch (Throwable e) {
        // Disposing first stops further items; onError then sets done, so any late onNext returns
        // early.
        upstream.dispose();
        onError(e);
      }
    }

    @Override
    public void onError(Throwable t) {
      if (done) {
        RxJavaPlugins.onError(t);
        return;
      }
      done = true;
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      if (done) {
        return;
      }
      done = true;
      // An upstream that completes without items still emits the untouched initial container.
      downstream.onNext(initialValue);
      downstream.onComplete();
    }
  }
}
