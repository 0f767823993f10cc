/*
 * Relays an activity stop to the delegate of the owner's holder, wrapping the activity and adding
 * the inherited timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStopCallback extends CallbackHolder.Stub
{
    public final CallbackHolder.Owner callbackOwner;
    public final Activity activity;

    public ActivityStopCallback (final CallbackHolder.Owner callbackOwner, final Activity activity)
    {
        // The qualified super call binds the owner's holder as the enclosing instance of the inner
        // stub class.
        callbackOwner.holder.super();
        this.callbackOwner = callbackOwner;
        this.activity = activity;
    }

    @Override
    public final void notifyActivityStopped () throws RemoteException
    {
        CallbackHolder.getDelegate(callbackOwner.holder).onActivityStopped(ObjectWrapper.wrap(activity),timestamp);
    }
}
