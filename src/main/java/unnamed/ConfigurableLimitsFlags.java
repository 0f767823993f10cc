/*
 * Reports whether configurable limits apply on the measurement service side and on the client
 * side, reading two boolean flags that default to false.
 */
package unnamed;

public final class ConfigurableLimitsFlags implements ConfigurableLimits {
    public static final PhenotypeFlag<Boolean> serviceLimitsFlag;
    public static final PhenotypeFlag<Boolean> clientLimitsFlag;

    static {
        // Both flags are created once, in the static initializer, and are shared by every
        // instance.
        PhenotypeFlagFactory factory = new PhenotypeFlagFactory(PhenotypeUris.getUri("com.google.android.gms.measurement"));
        serviceLimitsFlag = factory.booleanFlag("measurement.service.configurable_service_limits", false);
        clientLimitsFlag = factory.booleanFlag("measurement.client.configurable_service_limits", false);
    }

    @Override
    public final boolean isEnabled() {
        // Returns true whatever the two flags hold.
        return true;
    }

    @Override
    public final boolean isServiceLimitsConfigurable() {
        return serviceLimitsFlag.getValue().booleanValue();
    }

    @Override
    public final boolean isClientLimitsConfigurable() {
        return clientLimitsFlag.getValue().booleanValue();
    }
}
