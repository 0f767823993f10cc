/*
 * Turns each dpg item from source into an npg value for the subscriber, and turns a source error
 * into one final npg item followed by completion, so that error reaches downstream as an item.
 */
package unnamed;

public final class MaterializedFlowable<T> extends bie<npg<T>> {

  public final bie<dpg<T>> source;

  public MaterializedFlowable(bie<dpg<T>> source) {
    this.source = source;
  }

  @Override
  public void J5(iie<? super npg<T>> subscriber) {
    source.d(new MaterializeSubscriber<>(subscriber));
  }

  public static class MaterializeSubscriber<R> implements iie<dpg<R>> {

    public final iie<? super npg<R>> downstream;

    public MaterializeSubscriber(iie<? super npg<R>> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onNext(dpg<R> response) {
      downstream.onNext(npg.e(response));
    }

    @Override
    public void h(hje disposable) {
      downstream.h(disposable);
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
      // If delivering the error item throws, that new throwable goes to onError; if that also
      // throws, both are wrapped in oje and handed to y9f.Y, and onComplete is skipped.
      try {
        downstream.onNext(npg.b(throwable));
      } catch (Throwable innerThrowable) {
        try {
          downstream.onError(innerThrowable);
        } catch (Throwable bothThrowables) {
          pje.b(bothThrowables);
          y9f.Y(new oje(innerThrowable, bothThrowables));
        }
        return;
      }

      downstream.onComplete();
    }
  }
}
