package unnamed;

/** Runs a task through its owner and then notifies the owner. */
public final class DispatchTask implements Runnable {
    
    public final Task task;
    
    public final TaskRunner owner;

    public DispatchTask(TaskRunner owner, Task task) { this.owner = owner; this.task = task; }

    @Override
    public final void run() {
        // afterRun is called only if runTask returns normally; an exception skips it.
        TaskRunner.runTask(owner, task);
        owner.afterRun();
    }
}
