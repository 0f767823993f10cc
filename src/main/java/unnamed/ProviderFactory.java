/*
 * Instance factory that builds a new provider instance per request from the module's source and
 * options, read through ProviderModule's static accessors at each create call.
 */
package unnamed;

/**
 * Factory that creates a {@link ProviderInstance} for each request.
 *
 */
public final class ProviderFactory implements InstanceFactory {
    public final ProviderModule provider;

    public ProviderFactory(ProviderModule listener) {
        this.provider = listener;
    }

    @Override
    public final ProviderInstance create(ProviderRequest request) {
        return new ProviderInstance(ProviderModule.getSource(this.provider), ProviderModule.getOptions(this.provider), request);
    }
}
