/*
 * Supplies Dependency2 values from a Module, passing each result through
 * Preconditions.checkNotNull with a message about non-@Nullable @Provides methods.
 */
package unnamed;

public final class DependencyProvider implements TypedStream<Dependency2> {

    public final Module module;

    public DependencyProvider(Module module) {
        this.module = module;
    }

    public static DependencyProvider create(Module module) {
        return new DependencyProvider(module);
    }

    public static Dependency2 provideNonNull(Module module) {
        return Preconditions.checkNotNull(module.provideDependency(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dependency2 get() {
        // Nothing is cached, so every get asks the module again.
        Dependency2 dependency = provideNonNull(module);
        return dependency;
    }
}
