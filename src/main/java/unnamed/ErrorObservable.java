/*
 * A source that emits no items and sends each subscriber an error that is fetched from the
 * supplier when the subscription happens.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ErrorObservable<T> extends Flowable<T> {
  public final Callable<? extends Throwable> errorSupplier;

  public ErrorObservable(Callable<? extends Throwable> errorSupplier) {
    this.errorSupplier = errorSupplier;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> observer) {
    Throwable error;
    try {
      error = ObjectHelper.requireNonNull(errorSupplier.call(),
          "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
    } catch (Throwable t) {
      // If the supplier throws, or returns null, the resulting exception becomes the delivered
      // error instead.
      error = t;
      pje.b(error);
    }
    EmptySubscription.error(error, observer);
  }
}
