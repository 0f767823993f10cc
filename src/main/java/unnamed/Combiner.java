/*
 * Folds a result into an accumulated state and returns the new state, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Combiner<TInput, TResult> {

  @Nullable
  TInput combine(TInput state, TResult result);
}
