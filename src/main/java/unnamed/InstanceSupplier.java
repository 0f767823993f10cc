package unnamed;

/**
 * Always-supply-the-instance implementation of a supplier
 */
public final class InstanceSupplier<T> implements Factory<T>, Lazy<T> {
  
  /**
   * A supplier that always returns null
   */
  public static final InstanceSupplier<Object> EMPTY = new InstanceSupplier<>(null);
  
  /**
   * Create a new Supplier that provides the instance when you request it
   */
  public static <T> Factory<T> of (T instance) {
    // Throws on null; callers with a possibly null value use ofNullable to get EMPTY.
    return new InstanceSupplier<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  /**
   * Create a new Supplier that provides the instance when you request it,
   * or the empty supplier when the instance is null
   */
  public static <T> Factory<T> ofNullable (T instance) {
    return instance == null ? empty() : new InstanceSupplier<>(instance);
  }

  /**
   * Return an empty supplier
   */
  @SuppressWarnings("unchecked")
  public static <T> InstanceSupplier<T> empty () {
    return (InstanceSupplier<T>) EMPTY;
  }
  
  public final T instance;

  public InstanceSupplier (T instance) {
    this.instance = instance;
  }

  @Override
  public T get () {
    return instance;
  }

}
