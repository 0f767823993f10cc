package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import io.realm.Realm;

/**
 * The app config stored by the last config load (AppConfigRpc), read from the local store.
 */
public final class ConfigStore {

    private ConfigStore() {
    }

    /**
     * The stored config, detached from the store, or null before the first load.
     */
    @Nullable
    public static AppConfig getConfig() {
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            final AppConfig config = realm.where(AppConfig.class).findFirst();
            return config != null ? realm.copyFromRealm(config) : null;
        }
    }

    /**
     * Drops the stored config, so that the next start loads it again.
     */
    public static void reset() {
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            realm.executeTransaction(r -> r.delete(AppConfig.class));
        }
    }

    /**
     * The region the app runs in. No service of the API tells it, so it is the device's region.
     */
    public static void loadGeo(@NonNull PageCallback<String> callback) {
        callback.onSuccess(Locale.getDefault().getCountry(), 200);
    }
}
