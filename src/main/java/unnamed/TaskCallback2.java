/*
 * Task runner callback that forwards cancellation to its target's handleCancel().
 */
package unnamed;

public final class TaskCallback2 extends TaskRunner.Callback {
  public final TaskOwner target;

  public TaskCallback2(TaskOwner target) {
    this.target = target;
  }

  @Override
  public final void onCancel() {
    target.handleCancel();
  }
}
