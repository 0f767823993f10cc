/*
 * Turns each observer signal into an entry offered to a queue supplied by the caller. Items,
 * errors and completion are wrapped by NotificationLite, and a dispose that succeeds adds
 * CANCEL_TOKEN. The upstream Disposable is held as this object's own AtomicReference value.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An Observer that enqueues the received items and the terminal indicators.
 *
 * @param <T>
 *            the item type
 */
public final class QueueingObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

  public static final long serialVersionUID = -4875965440900746268L;

  public final Queue<Object> queue;

  public QueueingObserver(Queue<Object> queue) {
    this.queue = queue;
  }

  @Override
  public void dispose() {
    // DisposableHelper.dispose returns true only for the call that actually disposes, so repeated
    // dispose calls enqueue the token once.
    if (DisposableHelper.dispose(this)) {
      queue.offer(CANCEL_TOKEN);
    }
  }

  @Override
  public boolean isDisposed() {
    return get() == DisposableHelper.DISPOSED;
  }

  @Override
  public void onSubscribe(Disposable d) {
    DisposableHelper.set(this, d);
  }

  @Override
  public void onComplete() {
    queue.offer(NotificationLite.complete());
  }

  @Override
  public void onError(Throwable ex) {
    queue.offer(NotificationLite.error(ex));
  }

  @Override
  public void onNext(T value) {
    queue.offer(NotificationLite.next(value));
  }


  public static final Object CANCEL_TOKEN = new Object();
}
