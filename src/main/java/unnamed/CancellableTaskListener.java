/*
 * Runs a cancel notification on the given executor when a finished task reports that it was
 * cancelled. Nothing happens if cancel() has already cleared the listener. The lock guards only
 * the listener field, which onComplete reads and cancel() writes from possibly different threads.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CancellableTaskListener<TResult> implements TaskListener<TResult> {
	public final Executor executor;
	@GuardedBy("mLock")
	public OnCanceledListener listener;
	public final Object lock = new Object();

	public CancellableTaskListener(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	public static Object getLock(CancellableTaskListener taskListener) {
		return taskListener.lock;
	}

	public static OnCanceledListener getListener(CancellableTaskListener taskListener) {
		return taskListener.listener;
	}

	@Override
	public final void onComplete(@NonNull Task<TResult> task) {
		// Tasks that succeed or fail are ignored; only a cancelled outcome leads to a
		// notification.
		if (task.isCanceled()) {
			synchronized (this.lock) {
				// The null check is made under the lock, but the executor call is made after the
				// lock is released, so no lock is held while the runnable is posted.
				if (this.listener == null) {
					return;
				}
			}

			this.executor.execute(new NotifyListenerRunnable(this));

		}
	}

	@Override
	public final void cancel() {
		synchronized (this.lock) {
			// Once cleared, any later onComplete returns at the null check without posting
			// anything.
			this.listener = null;
		}
	}
}
