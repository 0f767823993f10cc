/*
 * Pairs a Status with a Credential that may be null and returns both through the
 * CredentialProvider getters, with fromStatus building the form without a credential.
 */
package unnamed;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

/**
 * Result holding a status and an optional credential.
 */
public final class CredentialResult implements CredentialProvider {

    public final Status status;
    @Nullable
    public final Credential credential;

    public CredentialResult(Status status, @Nullable Credential credential) {
        this.status = status;
        this.credential = credential;
    }

    /**
     * Results built this way return null from getCredential, so callers must check for null before
     * using the credential.
     */
    public static CredentialResult fromStatus(Status status) {
        return new CredentialResult(status, null);
    }

    @Nullable
    @Override
    public final Credential getCredential() {
        return credential;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
