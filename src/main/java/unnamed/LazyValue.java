package unnamed;

/**
 * Defines a Lazy value.
 */
public interface LazyValue<T> {

  /**
   * Returns the value. Caching is left to implementations.
   */
  T get();

}
