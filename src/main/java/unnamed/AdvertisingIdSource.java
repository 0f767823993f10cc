/*
 * Exposes the advertising ID as a macro function keyed by ADVERTISER_ID, asking its
 * AdvertisingIdProvider for the ID on every fetch; the Context constructor uses the provider's
 * shared instance.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class AdvertisingIdSource extends MacroFunction {
    public static final String ADVERTISER_ID_KEY =
            ComparisonOperator.ADVERTISER_ID.toString();
    public final AdvertisingIdProvider idProvider;

    public AdvertisingIdSource(Context context) {
        this(AdvertisingIdProvider.getInstance(context));
    }

    @CrashReporter
    public AdvertisingIdSource(AdvertisingIdProvider idProvider) {
        super(ADVERTISER_ID_KEY);
        this.idProvider = idProvider;
        // The result is discarded here.
        this.idProvider.getAdvertisingId();
    }

    @Override
    public final boolean isAvailable() {
        // Always false, whether or not the provider currently has an ID.
        return false;
    }

    @Override
    public final EvalExpression fetchValue(
            Map<String, EvalExpression> parameters) {
        String id = this.idProvider.getAdvertisingId();
        // A null ID becomes ValueConverter's default value rather than a null result.
        return id == null ? ValueConverter.defaultValue() : ValueConverter.toValue(id);
    }
}
