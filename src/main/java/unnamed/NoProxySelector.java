/*
 * A ProxySelector that uses no proxies and is shared through INSTANCE: select throws
 * IllegalArgumentException for a null URI and otherwise returns frf.f applied to Proxy.NO_PROXY,
 * and connectFailed ignores every failure report.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    @NotNull
    public List<Proxy> select(@Nullable URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null".toString());
        }
        // always a direct connection
        return frf.f(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(@Nullable URI uri, @Nullable SocketAddress sa, @Nullable IOException ioe) {
    }
}
