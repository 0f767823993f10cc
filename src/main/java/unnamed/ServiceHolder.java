/*
 * Memoizes a lazily supplied StatusProvider, by default a DefaultStatusProvider, and answers busy
 * and ready checks on the shared INSTANCE through static methods that both go through get.
 */
package unnamed;

public final class ServiceHolder implements LazyValue {
    public static ServiceHolder INSTANCE = new ServiceHolder();
    public final LazyValue<StatusProvider> provider;

    public ServiceHolder() {
        this(LazyValues.ofInstance(new DefaultStatusProvider()));
    }

    public ServiceHolder(LazyValue<StatusProvider> lazyValue) {
        this.provider = LazyValues.memoize(lazyValue);
    }

    public static boolean isActiveFlag() {
        return ((StatusProvider) INSTANCE.get()).isBusy();
    }

    public static boolean isEnabledFlag() {
        return ((StatusProvider) INSTANCE.get()).isReady();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
