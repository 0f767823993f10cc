package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

/**
 * A {@link Continuation2} is a function which is called with a completed {@link Task}.
 */
public interface Continuation2<TResult, TContinuationResult> {

    /**
     * Called when the specified task has completed.
     *
     * @param task The task that completed.
     * @return The result of the continuation.
     */
    TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
