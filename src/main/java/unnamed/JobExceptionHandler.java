/*
 * Logs any exception that escapes a thread through the job runner's logger, and does nothing when
 * that logger is null.
 */
package unnamed;

public final class JobExceptionHandler implements Thread.UncaughtExceptionHandler {

  public final JobRunner jobRunner;

  public JobExceptionHandler(JobRunner jobRunner) {
    this.jobRunner = jobRunner;
  }

  @Override public final void uncaughtException(Thread thread, Throwable ex) {
    final Logger l = jobRunner.getLogger();
    if (l != null) {
      l.error("Job execution failed", ex);
    }
  }
}
