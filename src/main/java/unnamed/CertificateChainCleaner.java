package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Turns a raw peer chain into the chain used for trust checks. clean may throw
 * SSLPeerUnverifiedException.
 */
public abstract class CertificateChainCleaner {

    public static final Companion Companion = new Companion(null);

    /**
     * Returns the cleaned certificate chain for the given raw chain and hostname.
     */
    @NotNull
    public abstract List<Certificate> clean(
            @NotNull List<? extends Certificate> chain,
            @NotNull String hostname
    ) throws SSLPeerUnverifiedException;

    public static final class Companion {

        public Companion() {
        }

        /**
         * Returns the platform's cleaner for the given trust manager.
         */
        @NotNull
        public final CertificateChainCleaner fromTrustManager(@NotNull X509TrustManager trustManager) {
            // The current platform chooses which implementation is returned.
            return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
        }

        /**
         * Returns a cleaner that uses the given CA certificates as trust roots.
         */
        @NotNull
        public final CertificateChainCleaner fromCertificates(@NotNull X509Certificate... caCerts) {
            // Copies the array, so later changes to the caller's array do not alter the trust
            // roots. The certificates themselves are shared.
            return new BasicCertificateChainCleaner(new BasicTrustRootIndex(Arrays.copyOf(caCerts, caCerts.length)));
        }

        /**
         * The marker is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
