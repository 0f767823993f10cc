/*
 * Receives a Status from the remote side and passes it straight to the stored RemoteCallOperation,
 * letting any RemoteException propagate.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends UnsupportedSignInStub {
    public final RemoteCallOperation callback;

    public StatusResultCallback(RemoteCallOperation callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        this.callback.execute(status);
    }
}
