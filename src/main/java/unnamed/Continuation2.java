package unnamed;

/**
 * A {@link Continuation2} is a function which is called with a completed {@link unnamed.Task2}.
 */
public interface Continuation2<TResult, TContinuationResult> {

    /**
     * Called when the specified task has completed.
     *
     * @param task The task that completed.
     * @return The result of the continuation.
     */
    TContinuationResult then(@NonNull2 unnamed.Task2<TResult> task) throws Exception;
}
