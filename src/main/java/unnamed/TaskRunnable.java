/*
 * Runs a task on a TaskExecutor's executor, then settles the executor's completion source with the
 * task's result, its cancellation or the exception it threw.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final TaskExecutor runner;
    public final Task2 task;
    public TaskRunnable(TaskExecutor runner, Task2 task) {
        this.runner = runner;
        this.task = task;
    }

    @Override
    public final void run() {
        // A cancellation requested before execution cancels the source and the task never runs.
        if (task.isCancellationRequested()) {
            TaskExecutor.getSource(runner).setCancelled();
            return;
        }

        Object object;
        try {
            object = TaskExecutor.getExecutor(runner).execute(task);
        } catch (TaskExecutionException e) {
            // A TaskExecutionException is unwrapped when its cause is an Exception. If the cause
            // is an Error or absent, the wrapper itself is reported.
            if (e.getCause() instanceof Exception) {
                TaskExecutor.getSource(runner).setException((Exception) e.getCause());
                return;
            }

            TaskExecutor.getSource(runner).setException(e);
            return;
        } catch (Exception e) {
            TaskExecutor.getSource(runner).setException(e);
            return;
        }

        TaskExecutor.getSource(runner).setResult(object);

    }
}
