package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Produces a {@link ListenableFuture} for a value of type {@code V}.
 * @param <V>
 */
@GwtCompatible
@GwtIncompatible
public interface AsyncLoader<V> {

  /**
   * May throw any exception, so callers must handle checked failures raised while creating the
   * task.
   */
  ListenableFuture<V> call() throws Exception;
}
