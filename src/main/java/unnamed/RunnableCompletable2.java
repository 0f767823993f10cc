/*
 * Runs an Action as a source that emits no items. It runs the action once per subscription and
 * then signals completion or error. It also runs the action once per call() when used as a
 * Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCompletable2<T> extends BaseObservable<T> implements Callable<T> {
    public final Action runnable;

    public RunnableCompletable2(Action runnable) {
        this.runnable = runnable;
    }

    @Override
    public T call() throws Exception {
        this.runnable.run();
        // Always null; only the action's side effect matters.
        return null;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super T> observer) {
        Disposable d = DisposableHelper.create();
        observer.onSubscribe(d);
        // If the observer disposes inside onSubscribe, the action never runs.
        if (!d.isDisposed()) {
            try {
                this.runnable.run();
            } catch (Throwable ex) {
                // The failure is recorded before deciding whether it can still reach the observer.
                CrashReporter2.record(ex);
                // Errors that arrive after disposal go to the global handler.
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    ErrorHandler.handleUndeliverable(ex);
                }
                return;
            }
            // Disposal during the run suppresses completion, so a disposed observer gets no
            // terminal signal.
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}
