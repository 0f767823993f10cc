package unnamed;

import java.util.concurrent.Callable;

/**
 * Defers the creation of the actual publisher through the given callable until a subscriber
 * arrives.
 *
 * @param <T> the value type
 */
public final class DeferredFlowable<T> extends lhe<T> {

  public final Callable<? extends hog<? extends T>> supplier;

  public DeferredFlowable(Callable<? extends hog<? extends T>> supplier) {
    this.supplier = supplier;
  }

  @Override
  public void o6(iog<? super T> subscriber) {
    hog<? extends T> p;

    // The supplier runs once per subscriber, so each subscriber gets its own publisher.
    try {
      p = xke.g(supplier.call(), "The publisher supplied is null");
    } catch (Throwable e) {
      pje.b(e);
      b8f.b(e, subscriber);
      return;
    }

    p.e(subscriber);
  }
}
