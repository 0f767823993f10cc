/*
 * Turns a Future into an observable. On subscription it blocks the subscribing thread on
 * Future.get, using the stored timeout when a TimeUnit is set, then delivers the single value or
 * an error. The subscriber receives the ValueSubscription before the wait starts, so it can be
 * cancelled while the thread is blocked.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Wait for the result of the Future for the specified time.
 *
 * @param <T>
 *     the future result type
 */
public final class FutureObservable<T> extends Observable<T> {

  public final Future<? extends T> future;
  public final long timeout;
  public final TimeUnit timeUnit;

  public FutureObservable(final Future<? extends T> future, final long timeout,
      final TimeUnit timeUnit) {
    this.future = future;
    this.timeout = timeout;
    this.timeUnit = timeUnit;
  }

  @Override
  public void subscribeActual(final StreamSubscriber<? super T> observer) {
    final ValueSubscription<T> subscription = new ValueSubscription<>(observer);
    observer.onSubscribe(subscription);

    final T v;
    try {
      // A null timeUnit means waiting without limit; otherwise a timeout raises TimeoutException,
      // which is handled below like any other failure.
      if (timeUnit != null) {
        v = future.get(timeout, timeUnit);
      } else {
        v = future.get();
      }
    } catch (final Throwable ex) {
      // Every failure, including interruption or cancellation of the future, is reported to
      // CrashReporter2, but it reaches onError only while the subscription is not cancelled.
      CrashReporter2.report(ex);
      if (!subscription.isCancelled()) {
        observer.onError(ex);
      }
      return;
    }

    // A null result becomes an error, so complete is never reached with null.
    if (v == null) {
      observer.onError(new NullPointerException("The future returned null"));
    } else {
      subscription.complete(v);
    }
  }
}
