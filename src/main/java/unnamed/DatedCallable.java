/*
 * A continuation that binds a task store and a date, so that when a task finishes,
 * TaskStore.handleCompletion gets all three and its return value becomes the continuation's
 * result.
 */
package unnamed;

import java.util.Date;

public final class DatedCallable implements Continuation2 {

  public final TaskStore store;
  public final Date date;

  public DatedCallable(TaskStore store, Date date) {

    this.store = store;
    this.date = date;
  }

  public static Continuation2 of(TaskStore store, Date date) {

    return new DatedCallable(store, date);
  }

  @Override
  public Object then(Task2 task) throws Exception {

    return TaskStore.handleCompletion(store, date, task);
  }
}
