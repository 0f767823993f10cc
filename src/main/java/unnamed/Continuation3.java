package unnamed;

/**
 * Receives the previous result and returns the next task.
 */
public interface Continuation3<TResult, TContinuationResult> {
   @NonNull2
   Task2<TContinuationResult> continueWith(TResult result) throws Exception;
}
