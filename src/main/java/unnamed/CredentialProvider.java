/*
 * A contract extending ApiInterface that supplies a possibly null Play Services credential.
 */
package unnamed;

import com.google.android.gms.auth.api.credentials.Credential;

public interface CredentialProvider extends ApiInterface {

    @Nullable
    Credential getCredential();
}
