/*
 * Receives binder calls for the begin-sign-in callback. Transaction code 1 carries a Status
 * followed by a SignInResult; both are read in that order and passed to onSignInResult.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class BeginSignInCallbackStub extends BinderStub implements BeginSignInCallback {
	public BeginSignInCallbackStub() {
		super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if(code == 1) {
			onSignInResult(ParcelHelper.readTyped(data, Status.CREATOR), ParcelHelper.readTyped(data, SignInResult.CREATOR));
			return true;
		} else {
			// Any other code returns false, which reports it as not handled.
			return false;
		}
	}
}
