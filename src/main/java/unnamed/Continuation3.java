/*
 * Declares one callback that turns a result into a non-null Task and may throw Exception.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public interface Continuation3<TResult, TContinuationResult> {
   @NonNull
   Task<TContinuationResult> continueWith(TResult result) throws Exception;
}
