/*
 * An operation bound to a CallbackHolder instance that, on execute, calls resetAnalyticsData on
 * the holder's service with timestamp.
 */
package unnamed;

import android.os.RemoteException;

public final class ResetAnalyticsCallback extends CallbackHolder.Operation {
    public final CallbackHolder service;

    public ResetAnalyticsCallback(CallbackHolder holder) {
        holder.super();
        this.service = holder;
    }

    @Override
    public final void execute() throws RemoteException {
        CallbackHolder.getService(this.service).resetAnalyticsData(timestamp);
    }
}
