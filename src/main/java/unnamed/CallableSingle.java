/*
 * Runs the wrapped callable when an observer subscribes and reports the outcome once. A value goes
 * to onSuccess, null to onComplete and a thrown exception to onError, each only while the empty
 * disposable handed to onSubscribe is still undisposed.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Emits the value returned by a callable, or completes if it returns null.
 */
public final class CallableSingle<T> extends BaseObservable<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    /**
     * Lets callers read the value synchronously without subscribing; exceptions propagate
     * unchanged.
     */
    @Override
    public T call() throws Exception {
        return callable.call();
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super T> observer) {
        Disposable dis = DisposableFactory.empty();
        observer.onSubscribe(dis);

        if (!dis.isDisposed()) {

            T value;

            try {
                value = callable.call();
            } catch (Throwable e) {
                CrashReporter2.throwIfFatal(e);
                if (!dis.isDisposed()) {
                    observer.onError(e);
                } else {
                    // A disposed observer no longer takes events, so the error goes to
                    // ErrorHandler rather than being lost.
                    ErrorHandler.onError(e);
                }

                return;
            }

            if (!dis.isDisposed()) {
                if (value == null) {
                    observer.onComplete();
                    return;
                }

                observer.onSuccess(value);
            }
        }
    }
}
