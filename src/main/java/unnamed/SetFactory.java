package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A {@link Factory} implementation for constructing {@link Set} instances from individual and
 * collection providers. It always calls {@link Collections#unmodifiableSet} on the resultant set.
 */
public final class SetFactory<T> implements Factory<Set<T>> {
  /**
   * One shared empty set serves every element type. Being empty and immutable, it never hands out
   * an element of the wrong type.
   */
  public static final Factory<Set<Object>> EMPTY_SET_PROVIDER =
      InstanceSupplier.of(Collections.<Object>emptySet());

  public final List<Provider<T>> instanceProviders;
  public final List<Provider<Collection<T>>> collectionProviders;

  /**
   * Returns a new builder.
   *
   * @param individualProviderSize the number of individual {@code T} providers that will be added
   * @param collectionProviderSize the number of {@code Collection<T>} providers that will be added
   */
  public static <T> Builder<T> builder(
      int individualProviderSize, int collectionProviderSize) {
    return new Builder<T>(individualProviderSize, collectionProviderSize);
  }

  /** Returns a factory that always supplies an empty set. */
  @SuppressWarnings("unchecked")
  public static <T> Factory<Set<T>> empty() {
    // The double cast goes through the raw type. That is sound only because the shared set has no
    // elements and cannot be changed.
    return (Factory<Set<T>>) (Factory) EMPTY_SET_PROVIDER;
  }

  /**
   * The factory keeps the builder's own lists, not copies. Later add calls on that builder change
   * what get() returns.
   */
  private SetFactory(List<Provider<T>> instanceProviders,
      List<Provider<Collection<T>>> collectionProviders) {
    this.instanceProviders = instanceProviders;
    this.collectionProviders = collectionProviders;
  }

  /**
   * Provides an unmodifiable set containing the contents of the {@link Provider}s given at
   * construction.
   */
  @Override
  public Set<T> get() {
    // The size is only a capacity hint. For example, two single providers plus collections of 3
    // and 4 give 9, but duplicates collapse, so the set may end up smaller.
    int size = instanceProviders.size();

    // One collection per collection provider.
    List<Collection<T>> collections = new ArrayList<Collection<T>>(collectionProviders.size());

    // Each collection provider is called exactly once per get(). The results are kept so the
    // second loop reuses them instead of calling get() again.
    for (Provider<Collection<T>> provider : collectionProviders) {
      Collection<T> c = provider.get();
      size += c.size();
      collections.add(c);
    }
    Set<T> result = SizedCollections.newSetWithExpectedSize(size);

    for (Provider<T> p : instanceProviders) {
      result.add(Preconditions.b(p.get()));
    }
    for (Collection<T> c : collections) {
      for (T element : c) {
        result.add(Preconditions.b(element));
      }
    }
    // Every call builds a new set; callers only ever see an unmodifiable view of it.
    return Collections.unmodifiableSet(result);
  }

  /**
   * Builder for {@link SetFactory}.
   */
  public static final class Builder<T> {
    public final List<Provider<T>> instanceProviders;
    public final List<Provider<Collection<T>>> collectionProviders;

    private Builder(int individualProviderSize, int collectionProviderSize) {
      // The sizes only set starting capacity; adding more providers than announced still works.
      this.instanceProviders = SizedCollections.newListWithCapacity(individualProviderSize);
      this.collectionProviders = SizedCollections.newListWithCapacity(collectionProviderSize);
    }

    /**
     * Adds the given provider to the set being constructed.
     */
    public Builder<T> addProvider(Provider<? extends T> provider) {
      // WARNING: this is only safe because SetFactory only exposes
      // unmodifiable views of its contents and it only copies the value returned by provider.
      @SuppressWarnings("unchecked")
      Provider<T> safeProvider = (Provider<T>) provider;
      instanceProviders.add(safeProvider);
      return this;
    }

    /**
     * Adds the given provider of collections to the set being constructed.
     */
    public Builder<T> addCollectionProvider(Provider<? extends Collection<? extends T>> provider) {
      // WARNING: this is only safe because SetFactory only exposes
      // unmodifiable views of its contents and it only copies the contents out of the Collection
      // returned by provider.
      @SuppressWarnings("unchecked")
      Provider<Collection<T>> safeProvider = (Provider<Collection<T>>) provider;
      collectionProviders.add(safeProvider);
      return this;
    }

    /**
     * Returns a new {@link SetFactory}.
     */
    public SetFactory<T> build() {
      return new SetFactory<T>(instanceProviders, collectionProviders);
    }
  }
}
