/*
 * Receives a Status through a binder stub and passes it to StatusUtils, which settles the held
 * task completion source.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusTaskCallback extends ResultCallbacks.Stub {

    public final TaskCompletionSource2 taskSource;

    public StatusTaskCallback(StatusClient client, TaskCompletionSource2 taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onStatusResult(Status status) throws RemoteException {
        StatusUtils.setStatusResult(status, taskSource);
    }
}
