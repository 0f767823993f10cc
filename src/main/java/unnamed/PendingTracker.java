/*
 * Tracks outstanding pending results and task completion sources, each with a flag, in
 * synchronized weak-key maps, so an entry disappears once its key is garbage-collected.
 * trackResult and trackTask record an entry and register a listener on it. cancelFlagged fails
 * only flagged entries with one status, and cancelAll fails every entry with another status; both
 * go through cancelPending.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingTracker {

  /**
   * Collections.synchronizedMap locks each call, but iterating the map needs its lock to be held
   * explicitly.
   */
  public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
  public final Map<TaskCompletionSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap<>());

  /**
   * Returns the live map, not a copy.
   */
  public static Map<BasePendingResult<?>, Boolean> getPendingResults(PendingTracker tracker) {
    return tracker.pendingResults;
  }

  private final void cancelPending(boolean cancelAll, Status status) {
    Map<BasePendingResult<?>, Boolean> results;
    // Copies the map under its own lock, as iterating a synchronized map requires. The
    // cancellations then run from the snapshots with no lock held, so changes to the maps during
    // cancellation do not disturb the loops.
    synchronized (pendingResults) {
      results = new HashMap<>(pendingResults);
    }
    Map<TaskCompletionSource<?>, Boolean> tasks;
    synchronized (pendingTasks) {
      tasks = new HashMap<>(pendingTasks);
    }
    // Flagged entries are always cancelled; unflagged ones only when cancelling all.
    for (Map.Entry<BasePendingResult<?>, Boolean> entry : results.entrySet()) {
      if (cancelAll || entry.getValue()) {
        entry.getKey().w(status);
      }
    }
    for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : tasks.entrySet()) {
      if (cancelAll || entry.getValue()) {
        entry.getKey().d(new StatusException(status));
      }
    }
  }

  public static Map<TaskCompletionSource<?>, Boolean> getPendingTasks(PendingTracker tracker) {
    return tracker.pendingTasks;
  }

  public final void trackResult(BasePendingResult<? extends Result> result, boolean flagged) {
    this.pendingResults.put(result, flagged);
    result.c(new PendingResultListener(this, result));
  }

  public final <TResult> void trackTask(TaskCompletionSource<TResult> taskCompletionSource, boolean flagged) {
    this.pendingTasks.put(taskCompletionSource, flagged);
    taskCompletionSource.getTask().e(new PendingTaskListener(this, taskCompletionSource));
  }

  public final boolean hasPending() {
    return !this.pendingResults.isEmpty() || !this.pendingTasks.isEmpty();
  }

  /**
   * cancelAll=false, so entries tracked with flagged=false stay pending.
   */
  public final void cancelFlagged() { this.cancelPending(false, ClientStatuses.CANCEL_FLAGGED); }

  public final void cancelAll() { this.cancelPending(true, ConnectionStatuses.CANCEL_ALL); }

}
