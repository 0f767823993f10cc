package unnamed;

/**
 * Produces a {@link LoadTask} for a value of type {@code V}.
 * @param <V>
 */
@Compatible
@Incompatible
public interface AsyncLoader<V> {

  /**
   * May throw any exception, so callers must handle checked failures raised while creating the
   * task.
   */
  LoadTask<V> call() throws Exception;
}
