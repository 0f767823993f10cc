/*
 * Connects a finished task to a dependent ResultTask. onComplete schedules a CompletionRunnable on
 * the given executor with this object and the finished task. The success, error and cancel
 * callbacks each pass their outcome straight into taskSource, which settles it as a result, an
 * exception or a cancellation.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on an executor and forwards the outcome to a result task.
 *
 */
public final class TaskContinuation<TResult, TContinuationResult> implements ExceptionListener,
        ErrorListener2, SuccessListener<TContinuationResult>, TaskListener<TResult>
{

  public final Executor executor;
  public final Continuation3<TResult, TContinuationResult> continuation;
  public final ResultTask<TContinuationResult> taskSource;

  public TaskContinuation(@NonNull Executor executor,
                          @NonNull Continuation3<TResult, TContinuationResult> continuation,
                          @NonNull ResultTask<TContinuationResult> taskSource)
  {
    this.executor = executor;
    this.continuation = continuation;
    this.taskSource = taskSource;
  }

  /**
   * Static accessor for the continuation, for code that holds a raw TaskContinuation.
   */
  public static Continuation3 getContinuation(TaskContinuation taskContinuation) {
    return taskContinuation.continuation;
  }

  @Override
  public final void onError(@NonNull Exception exception) {
    this.taskSource.setException(exception);
  }

  @Override
  public final void onSuccess(TContinuationResult result) {
    this.taskSource.setResult(result);
  }

  @Override
  public final void onCanceled() {
    this.taskSource.setCanceled();
  }

  /**
   * The completed task is handled on the executor instead of the thread that finished it. The
   * runnable receives this object along with the task.
   */
  @Override
  public final void onComplete(@NonNull Task2<TResult> task) {
    // handle the completed task on the executor
    this.executor.execute(new CompletionRunnable(this, task));
  }

  @Override
  public final void cancel() {
    // This listener cannot be cancelled, and any attempt always throws.
    throw new UnsupportedOperationException();
  }
}
