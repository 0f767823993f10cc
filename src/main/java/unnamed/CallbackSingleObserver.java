/*
 * An observer that hands one terminal outcome (success, error or completion) to one of three
 * callbacks, and holds its upstream subscription in its own atomic reference so that dispose can
 * cancel it. Each terminal method first marks the reference disposed and then runs its callback. A
 * callback failure is rethrown if fatal and otherwise sent to the global error handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSingleObserver<T>
    extends AtomicReference<DisposableResource>
    implements DownstreamObserver<T>, DisposableResource, ErrorHandlingIntrospection {

  public static final long serialVersionUID = -6076952298809384986L;

  public final ConsumerWithException<? super T>    onSuccess;
  public final CompletionAction onComplete;
  public final ConsumerWithException<? super Throwable> onError;

  public CallbackSingleObserver(ConsumerWithException<? super T> success, ConsumerWithException<? super Throwable> error, CompletionAction comp) {
    this.onSuccess = success;
    this.onError = error;
    this.onComplete = comp;
  }

  @Override
  public boolean hasCustomOnError() {
    // Compared by reference against the shared default handler, so only a caller-supplied error
    // callback counts as custom.
    return onError != FunctionDefaults.MISSING_ERROR_HANDLER;
  }

  @Override
  public void dispose() {
    DisposeSupport.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposeSupport.isDisposed(get());
  }

  @Override
  public void onSubscribe(DisposableResource disposable) {
    DisposeSupport.setOnce(this, disposable);
  }

  @Override
  public void onComplete() {
    // Marking disposed before the callback means isDisposed already reports true while the
    // callback runs.
    lazySet(DisposeSupport.DISPOSED);
    try {
      onComplete.run();
    } catch (Throwable ex) {
      CrashReporter2.rethrowIfFatal(ex);
      ErrorHandler.reportError(ex);
    }
  }

  @Override
  public void onError(Throwable error) {
    lazySet(DisposeSupport.DISPOSED);
    try {
      onError.accept(error);
    } catch (Throwable ex) {
      CrashReporter2.rethrowIfFatal(ex);
      // Wraps the original error together with the callback's failure so the report loses neither.
      ErrorHandler.reportError(new CombinedException(error, ex));
    }
  }

  @Override
  public void handleSuccess(T any) {
    lazySet(DisposeSupport.DISPOSED);
    try {
      onSuccess.accept(any);
    } catch (Throwable ex) {
      CrashReporter2.rethrowIfFatal(ex);
      ErrorHandler.reportError(ex);
    }
  }
}
