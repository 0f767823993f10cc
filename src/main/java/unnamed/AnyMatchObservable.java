package unnamed;

/**
 * Checks whether any of the emitted items match a predicate.
 *
 * <p>An empty source results in false.
 *
 * @param <T> The type of the source items.
 */
public final class AnyMatchObservable<T> extends Single<Boolean>
      implements FuseToObservable<Boolean> {

  // The source observable whose items are tested.
  public final ObservableSource<T> source;

  // Predicate applied to each source item.
  public final Predicate<? super T> predicate;

  /**
   * @param source    The observable from which items are consumed.
   * @param predicate Function that tests each item.
   */
  public AnyMatchObservable(ObservableSource<T> source,
        Predicate<? super T> predicate
  ) {
    this.source = source;
    this.predicate = predicate;
  }

  /**
   * Subscribes an observer to the source that tests each item against the predicate.
   *
   * @param observer The observer which receives the result.
   */
  @Override
  public void subscribeActual(
        SingleObserver<? super Boolean> observer) {
    source.subscribe(
          new AnyMatchObserver<T>(observer, this.predicate)
    );
  }

  // Returns the equivalent Observable form of this operator.
  @Override
  public Observable<Boolean> fuseToObservable() {
    return RxJavaPlugins.onAssembly(
          new ObservableAny<T>(this.source, this.predicate)
    );
  }

  /**
   * Observer that tests each item and signals true on the first match,
   * or false when the source completes without one.
   *
   * @param <T> Type of the Observable items.
   */
  public static final class AnyMatchObserver<T> implements Observer<T>,
        Disposable {

    // The downstream observer receiving the result.
    public final SingleObserver<? super Boolean> downstream;

    // The predicate applied to each item.
    public final Predicate<? super T> predicate;

    // The upstream subscription.
    public Disposable upstream;

    // Set once a result or error has been delivered downstream.
    public boolean done;

    /**
     * @param actual    Observer receiving the result.
     * @param predicate Function that tests each item.
     */
    public AnyMatchObserver(
          SingleObserver<? super Boolean> actual,
          Predicate<? super T> predicate) {
      this.downstream = actual;
      this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Disposable upstream) {
      // Rejects a second subscription, so upstream is set only once.
      if (DisposableHelper.validate(this.upstream, upstream)) {
        this.upstream = upstream;
        this.downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T item) {
      // Items that arrive after a result or error are ignored.
      if (done) {
        return;
      }

      boolean b;
      try {
        b = predicate.test(item);
      } catch (Throwable ex) {
        // Fatal errors are rethrown; upstream is disposed before onError so no further items are
        // tested.
        Exceptions.throwIfFatal(ex);
        upstream.dispose();

        onError(ex);
        return;
      }

      if (b) {
        // done is set before dispose and onSuccess so later items and completion are ignored;
        // items after the first match are never tested.
        done = true;
        upstream.dispose();

        downstream.onSuccess(Boolean.TRUE);
      }
    }

    @Override
    public void onError(Throwable throwable) {
      // Downstream has already terminated, so a late error goes to the global RxJavaPlugins
      // handler.
      if (done) {
        RxJavaPlugins.onError(throwable);
      } else {
        done = true;
        downstream.onError(throwable);
      }
    }

    @Override
    public void onComplete() {
      // Completion with no match gives false, which covers an empty source.
      if (!done) {
        done = true;
        downstream.onSuccess(Boolean.FALSE);
      }
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
