package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Cache;

/**
 * The cache of API responses kept by the shared HTTP client.
 */
public final class CacheStore {

    private CacheStore() {
    }

    /**
     * Drops every cached response, so the next calls go to the server.
     */
    public static void clear(@NonNull Context context) {
        final Cache cache = ApiClient.getHttpClient().cache();
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
    }
}
