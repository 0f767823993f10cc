/*
 * Packages a TaskRunner, its TaskState and a TaskCallback so they can run on any Runnable-based
 * executor, where run hands all three to the static TaskRunner.runTask.
 */
package unnamed;

public final class RunnableTask implements Runnable {

  public final TaskRunner owner;
  public final TaskState state;
  public final TaskCallback listener;

  public RunnableTask(TaskRunner owner, TaskState state,
      TaskCallback listener) {
    super();
    this.owner = owner;
    this.state = state;
    this.listener = listener;
  }

  @Override
  public final void run() {
    TaskRunner.runTask(owner, state, listener);
  }
}
