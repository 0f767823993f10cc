package unnamed;

/**
 * An observable that only signals subscription and never emits or terminates.
 */
public final class EmptyObservable2 extends Observable<Object> {

  /**
   * Shared instance. It has no state, so one serves every subscriber.
   */
  public static final Observable<Object> EMPTY = new EmptyObservable2();

  @Override
  public void subscribeActual(final StreamSubscriber<? super Object> observer) {
    observer.onSubscribe(EmptySubscription.INSTANCE);
  }
}
