package unnamed;

/**
 * Hands a task result and its callback to the owning runner.
 */
public final class TaskDispatcher implements Runnable {

    public TaskDispatcher(TaskRunner taskRunner, TaskResult result, TaskCallback outgoingCallback) {
        owner = taskRunner;
        taskResult = result;
        callback = outgoingCallback;
    }

    @Override
    public final void run() {
        // Passes the three values captured at construction to the static dispatch, so this object
        // can be posted as a Runnable.
        TaskRunner.dispatch(owner, taskResult, callback);
    }

    public final TaskRunner owner;
    public final TaskResult taskResult;
    public final TaskCallback callback;
}
