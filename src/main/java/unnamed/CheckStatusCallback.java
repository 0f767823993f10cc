/*
 * A status-based callback that wraps itself in a CallbackStub and registers that stub with the
 * client proxy, together with the stored CredentialRequest, when attached. When the call fails,
 * the base class gets a CredentialResult built from the failing Status.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class CheckStatusCallback extends StatusCallbackBase {
    public final CredentialRequest callback;

    public CheckStatusCallback(CheckStatusOptions builder, ResultCallback resultCallback, CredentialRequest listener) {
        super(resultCallback);
        this.callback = listener;
    }

    @Override
    public final void attachRemoteCallback(Context context, ClientProxy innerApi) throws RemoteException {
        CallbackStub stub = new CallbackStub(this);
        innerApi.attachCallback(stub, this.callback);
    }

    @Override
    public final ApiInterface createFailedResult(Status status) {
        return CredentialResult.fromStatus(status);
    }
}
