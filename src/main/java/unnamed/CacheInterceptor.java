/*
 * Sends requests through a call factory, running each call via FirebasePerfOkHttpClient.execute,
 * and can own an HTTP disk cache. The Context and File constructors funnel into the (File, long)
 * one, which builds a client around a new Cache and marks it as owned, so shutdown closes it. A
 * client passed in directly keeps externalCache true, so its cache is left open.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;

public final class CacheInterceptor implements Transport {
    // false only when this instance created the cache itself and must close it
    public boolean externalCache = true;

    @Nullable2
    public final HttpCall.Factory callFactory;
    public final Cache cache;

    public CacheInterceptor(Context context) {
        this(HttpUtils.defaultCacheDir(context));
    }

    public CacheInterceptor(File cache) {
        this(cache, HttpUtils.defaultCacheSize(cache));
    }

    public CacheInterceptor(File cache, long maxSize) {
        this(new HttpClient.Builder().cache(new Cache(cache, maxSize)).build());
        externalCache = false;
    }

    public CacheInterceptor(Context context, long maxSize) {
        this(HttpUtils.defaultCacheDir(context), maxSize);
    }

    public CacheInterceptor(HttpClient client) {
        callFactory = client;
        cache = client.cache();
    }

    public CacheInterceptor(HttpCall.Factory callFactory) {
        this.callFactory = callFactory;
        // A bare call factory exposes no cache, so shutdown has nothing to close.
        cache = null;
    }

    @NonNull2
    @Override
    public Response send(@NonNull2 Request request) throws IOException {
        return FirebasePerfOkHttpClient.execute(callFactory.newCall(request));
    }

    @Override
    public void shutdown() {
        if (!externalCache && cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }
}
