package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the analytics providers that the app configuration names, one per configured service.
 * A service the app has no provider for is skipped; each provider reads its on/off switch,
 * whitelist and renames from its own configuration.
 */
public final class AnalyticsProviders {
    private AnalyticsProviders() {
    }

    @NonNull
    public static BaseSettingsEntry[] create(@NonNull Application application, @Nullable List<Analytics> configs) {
        List<BaseSettingsEntry> providers = new ArrayList<>();
        if (configs != null) {
            for (Analytics config : configs) {
                BaseSettingsEntry provider = create(config);
                if (provider != null) {
                    providers.add(provider);
                }
            }
        }
        return providers.toArray(new BaseSettingsEntry[0]);
    }

    @Nullable
    public static BaseSettingsEntry create(@Nullable Analytics config) {
        if (config == null || config.realmGet$service() == null) {
            return null;
        }
        switch (config.realmGet$service()) {
            case FirebaseAnalyticsTracker.NAME:
                return new FirebaseAnalyticsTracker(config);
            case FacebookEventLogger.PROVIDER_NAME:
                return new FacebookEventLogger(config);
            case KochavaTracker.NETWORK_NAME:
                return new KochavaTracker(config);
            case PinpointAnalyticsPlugin.PLUGIN_NAME:
                return new PinpointAnalyticsPlugin(config);
            default:
                return null;
        }
    }
}
