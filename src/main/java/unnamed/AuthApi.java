/*
 * Declares sign-in, reading a sign-in credential from a result Intent, and sign-out as an
 * options-based API.
 */
package unnamed;

import android.content.Intent;

public interface AuthApi extends ApiInterface<AuthOptions> {
    Task2<SignInResult> requestSignIn(@NonNull2 SignInRequest signInRequest);

    SignInCredential fromIntent(@Nullable Intent intent) throws StatusException;

    Task2<Void> getSignOutTask();
}
