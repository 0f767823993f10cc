package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Transforms a value into a future.
 */
@GwtCompatible public interface AsyncFunction<I, O> {

  /**
   * @param input the value to transform
   * @return a future of the result of the transformation
   * @throws Exception if unable to compute a result
   */
  ListenableFuture<O> apply(@RuntimeMarker I input) throws Exception;
}
