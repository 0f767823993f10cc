/*
 * Each of the three overrides, for sign-out, sign-in and access revocation, ignores its arguments
 * and throws UnsupportedOperationException. Because that exception is unchecked, none of them
 * throws the declared RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * A SignInCallbacks instance that throws for all calls.
 */
public class UnsupportedSignInStub extends SignInCallbacks {
    @Override
    public void onSignOut(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSignIn(GoogleSignInAccount signInAccount, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRevokeAccess(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
