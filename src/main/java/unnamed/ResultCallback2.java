/*
 * Single-method callback that is handed a ProgressTracker through onResult.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ProgressTracker tracker);
}
