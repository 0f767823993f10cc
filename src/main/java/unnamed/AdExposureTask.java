/*
 * A queued task that, when executed, asks the holder's service to begin exposure for one ad unit,
 * passing the task's inherited timestamp.
 */
package unnamed;

import android.os.RemoteException;

/**
 * The conceptual ad exposure task
 *
 */
public final class AdExposureTask extends CallbackHolder.Task {
    public final CallbackHolder owner;
    public final String adUnitId;

    public AdExposureTask(CallbackHolder caller, String adUnitId) {
        caller.super();
        this.owner=caller;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() throws RemoteException {
        CallbackHolder.getService(owner).beginAdUnitExposure(this.adUnitId, timestamp);
    }
}
