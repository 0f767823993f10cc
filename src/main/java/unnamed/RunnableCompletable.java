/*
 * Runs the stored Action on each subscribe call, after first handing the observer a fresh
 * Disposable. It then reports completion or the action's error. If the observer disposed in the
 * meantime, completion is dropped and the error goes to ErrorHandler.onError instead.
 */
package unnamed;

public final class RunnableCompletable extends MessageHandler {
  public final Action action;

  public RunnableCompletable(Action action) {
    this.action = action;
  }

  @Override
  public void subscribeObserver(Message2 observer) {
    Disposable d = DisposableFactory.create();
    observer.onSubscribe(d);
    try {
      action.run();
    } catch (Throwable ex) {
      ExceptionHelper.throwIfFatal(ex);
      if (!d.isDisposed()) {
        observer.onError(ex);
      } else {
        ErrorHandler.onError(ex);
      }
      return;
    }
    if (!d.isDisposed()) {
      observer.onComplete();
    }
  }
}
