/*
 * Producer side of a task: it owns one TaskImpl and forwards results and exceptions to it. The
 * cancel-token constructor registers a CancelHandler that holds this source.
 */
package unnamed;

public class TaskCompletionSource2<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource2() {
    }

    public TaskCompletionSource2(@NeverNull CancelToken cancelToken) {
        cancelToken.addCancelListener(new CancelHandler(this));
    }

    public static TaskImpl taskOf(TaskCompletionSource2 source) {
        return source.task;
    }

    @NeverNull
    public Task2<TResult> getTask() {
        return this.task;
    }

    public void setException(@NeverNull Exception e) {
        this.task.setException(e);
    }

    public void setResult(TResult result) {
        this.task.setResult(result);
    }

    /**
     * The try variants return the task's answer on whether this completion took effect.
     */
    public boolean trySetException(@NeverNull Exception e) {
        return this.task.trySetException(e);
    }

    public boolean trySetResult(TResult result) {
        return this.task.trySetResult(result);
    }
}
