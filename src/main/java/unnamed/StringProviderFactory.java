/*
 * Builds a reactive string source on each get by asking the module to provide one for the input
 * that inputProvider currently supplies. The module's result is passed through
 * ProvisionChecks.checkNotNull with a message for a null result.
 */
package unnamed;

public final class StringProviderFactory implements TypedStream<ReactiveSource<String>> {
    public final StringModule module;

    public final ValueProvider<ModuleInput> inputProvider;

    public StringProviderFactory(StringModule module, ValueProvider<ModuleInput> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    public static StringProviderFactory create(StringModule module, ValueProvider<ModuleInput> inputProvider) {
        return new StringProviderFactory(module, inputProvider);
    }

    public static ReactiveSource<String> provideString(StringModule instance, ModuleInput input) {
        return ProvisionChecks.<ReactiveSource<String>>checkNotNull(instance.provide(input),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReactiveSource<String> get() {
        // inputProvider is queried on every call, not once at construction.
        return provideString(module, inputProvider.get());
    }
}
