package unnamed;

/**
 * Notified either of cancellation or with the task once it completes.
 */
public interface TaskListener<TResult> {
    void cancel();

    void onComplete(@NonNull Task2<TResult> task);
}
