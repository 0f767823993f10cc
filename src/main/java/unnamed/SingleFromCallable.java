/*
 * Turns a completion signal from a MessageConsumer source into a single value. Subscribing wraps
 * the downstream observer in a CallableObserver, which forwards the subscription and errors
 * unchanged. On completion it emits the callable's result, or defaultValue when callable is null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends SingleBase<T> {
  public final MessageConsumer sce;
  public final T defaultValue;
  public final Callable<? extends T> callable;

  public SingleFromCallable(MessageConsumer sce, Callable<? extends T> callable, T defaultValue) {
    this.sce = sce;
    this.defaultValue = defaultValue;
    this.callable = callable;
  }

  @Override
  public void subscribeActual(SingleObserverOut<? super T> observer) {
    // Each subscriber gets its own CallableObserver and its own subscription to sce, so the
    // callable runs once per completion per subscriber.
    sce.subscribe(new CallableObserver(observer));
  }

  public final class CallableObserver implements Message2 {
    public final SingleObserverOut<? super T> downstream;

    public CallableObserver(SingleObserverOut<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
      downstream.onSubscribe(d);
    }

    // On completion, emit the callable's result if there is a callable, otherwise the default value.
    @Override
    public void onComplete() {
      T v;
      if (callable != null) {
        try {
          v = callable.call();
        } catch (Throwable e) {
          // The throwable is handed to CrashReporter2.throwIfFatal before being forwarded as an
          // error.
          CrashReporter2.throwIfFatal(e);
          downstream.onError(e);
          // Returning here keeps the observer from also receiving a success signal.
          return;
        }
      } else
        v = defaultValue;

      // A null from either the callable or defaultValue becomes a NullPointerException error,
      // since onSuccess only ever receives non-null values.
      if (v == null) {
        downstream.onError(new NullPointerException("The value supplied is null"));
      } else {
        downstream.onSuccess(v);
      }
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }
  }
}
